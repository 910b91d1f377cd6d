package com.telroren.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地购物车中的课程（课程 id 以逗号分隔存在偏好设置中）
 */
public class CartStorage {
    private static final String KEY = "shoppingCarCourseIds";

    private CartStorage() {
    }

    public static List<Integer> loadIds() {
        List<Integer> ids = new ArrayList<>();
        String stored = YangPrefs.getInstance().getString(KEY);
        if (!TextUtils.isEmpty(stored)) {
            for (String id : stored.split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.parseInt(id));
                }
            }
        }
        return ids;
    }

    public static void saveIds(List<Integer> ids) {
        YangPrefs.getInstance().putEntries(new KeyValue(KEY, TextUtils.join(",", ids)));
    }

    /**
     * 加入课程；已在购物车中时不重复加入并返回 true
     */
    public static boolean addCourse(int courseId) {
        List<Integer> ids = loadIds();
        if (ids.contains(courseId)) {
            return true;
        }
        ids.add(courseId);
        saveIds(ids);
        return false;
    }

    /**
     * 显示购物车中课程数量，没有时隐藏
     */
    public static void showCartCount(TextView view) {
        int count = loadIds().size();
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
