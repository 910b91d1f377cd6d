package com.telroren.commonmodule.utils;

import java.util.List;

/**
 * 集合工具类
 * 
 * <p><b>使用示例：</b></p>
 * <pre>
 * // 判断集合是否为空
 * List<String> list = new ArrayList<>();
 * if (CollectionUtil.isListEmpty(list)) {
 *     // 处理空列表的逻辑
 * }
 * </pre>
 */
public class CollectionUtil {

    /**
     * 判断列表是否为空
     * 
     * @param list 需要检查的列表
     * @return 如果列表为null或没有元素时返回true，否则返回false
     */
    public static boolean isListEmpty(List list) {
        // Null counts as empty, so callers need no separate null check.
        return list == null || list.isEmpty();
    }

}
