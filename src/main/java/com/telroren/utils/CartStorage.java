/*
 * Keeps the cart's course ids as one comma-separated preference string. Every operation reloads
 * the list from preferences, changes it and writes it back whole, so no state is cached between
 * calls.
 */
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
                // Empty pieces from stray commas are skipped, so "3,,5" gives [3, 5]; a
                // non-numeric piece makes parseInt throw.
                if (!id.isEmpty()) {
                    ids.add(Integer.parseInt(id));
                }
            }
        }
        return ids;
    }

    /**
     * 从购物车中移除给定课程（删除或支付后），其余课程保留
     */
    public static void saveIds(List<Integer> ids) {
        List<Integer> kept = loadIds();
        // removeAll drops every occurrence of each given id: stored "3,5,7" with [5] becomes
        // "3,7", and removing everything stores an empty string.
        kept.removeAll(ids);
        store(kept);
    }

    private static void store(List<Integer> ids) {
        YangPrefs.getInstance().putEntries(new KeyValue(KEY, TextUtils.join(",", ids)));
    }

    /**
     * 加入课程；已在购物车中时不重复加入并返回 true
     */
    public static boolean addCourse(int courseId) {
        List<Integer> ids = loadIds();
        if (ids.contains(courseId)) {
            // An id already in the cart causes no write.
            return true;
        }
        ids.add(courseId);
        store(ids);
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
