package com.telroren.commonmodule.utils;

import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Map工具类
 * 
 * <p>该工具类提供了对Map<String, Object>类型集合的常用判断方法，
 * 提高代码可读性和健壮性。</p>
 * 
 * <p>使用示例：</p>
 * <pre>
 * // 检查Map中是否包含特定键
 * boolean hasKey = MapUtil.containsKey(map, "key");
 * 
 * // 检查Map中是否包含多个特定键
 * boolean hasAllKeys = MapUtil.containsAllKeys(map, "key1", "key2", "key3");
 * </pre>
 */
public class MapUtil {

    /**
     * Static helpers only; no instances.
     */
    private MapUtil() {
    }
    
    /**
     * 判断Map中是否包含所有指定键
     * 
     * @param map 要检查的Map对象
     * @param keys 要检查的键数组
     * @return 如果Map包含所有指定键则返回true，否则返回false
     *         如果Map为null或keys为空则返回false
     */
    public static boolean containsAllKeys(Map<String, Object> map, String... keys) {
        // An empty key list returns false, not a vacuous true.
        if (map == null || ArrayUtils.isEmpty(keys)) {
            return false;
        }
        for (String key : keys) {
            // A null key inside keys makes the whole check false.
            if (!containsKey(map, key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断Map中是否包含指定键
     * 
     * @param map 要检查的Map对象
     * @param key 要检查的键
     * @return 如果Map包含指定键则返回true，否则返回false
     *         如果map或key为null则返回false
     */
    public static boolean containsKey(Map<String, Object> map, String key) {
        // This uses containsKey, so a key mapped to a null value still counts as present.
        return (map != null && key != null) ? map.containsKey(key) : false;
    }
}
