/*
 * Only PermissionHelper fills this, through the package-private add. getPermissions returns the
 * stored list itself, which lets PermissionHelper merge results by appending to it.
 */
package app.permission;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次检查中尚未授予的权限；列表为空表示都已授予
 */
public class MissingPermissions {

    private final List<String> permissions = new ArrayList<>();

    void add(String permission) {
        permissions.add(permission);
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
