/*
 * One shared instance checks permissions by feature and returns a MissingPermissions holding only
 * those not yet granted. Each check passes its permission names to missing, which asks
 * ContextCompat about each one. Checks that depend on the Android version pass no names where
 * nothing is needed, so their result is empty there. The combined camera-and-storage check merges
 * three results into the first result's list.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

/**
 * 运行时权限检查：按用途列出尚未授予的权限，以及系统定位服务是否开启
 */
public class PermissionHelper {

    private static final PermissionHelper instance = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * 系统定位服务是否开启
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService may return null, and that counts as disabled.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public MissingPermissions getMissingLocationPermissions(Context context) {
        // Both are checked separately, so a user who granted only coarse location gets a list
        // holding just the fine permission.
        return missing(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public MissingPermissions getMissingFineLocationPermission(Context context) {
        return missing(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public MissingPermissions getMissingAudioPermission(Context context) {
        return missing(context, Manifest.permission.RECORD_AUDIO);
    }

    public MissingPermissions getMissingCameraPermission(Context context) {
        return missing(context, Manifest.permission.CAMERA);
    }

    /**
     * 通知权限，Android 13 起才需要申请
     */
    public MissingPermissions getMissingNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return missing(context, Manifest.permission.POST_NOTIFICATIONS);
        }
        // With no names, missing returns an empty result, meaning there is nothing to request.
        return missing(context);
    }

    /**
     * 读取图片和视频，Android 13 起按媒体类型申请
     */
    public MissingPermissions getMissingMediaReadPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return missing(context, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        return missing(context);
    }

    /**
     * 读写存储卡，Android 13 以下才需要申请
     */
    public MissingPermissions getMissingStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return missing(context);
        }
        return missing(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 拍照并读取存储卡
     */
    public MissingPermissions getMissingCameraStoragePermissions(Context context) {
        MissingPermissions result = getMissingCameraPermission(context);
        // On any given version only one of these two adds names. On Android 12 with nothing
        // granted the result is CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE; on Android
        // 13 it is CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO.
        result.getPermissions().addAll(getMissingMediaReadPermissions(context).getPermissions());
        result.getPermissions().addAll(getMissingStoragePermission(context).getPermissions());
        return result;
    }

    private MissingPermissions missing(Context context, String... permissions) {
        MissingPermissions result = new MissingPermissions();
        // Keeps the order of the names passed in; an empty argument list yields an empty result.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }
        return result;
    }
}
