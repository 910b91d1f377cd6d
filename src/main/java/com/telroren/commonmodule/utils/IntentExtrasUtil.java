package com.telroren.commonmodule.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Intent数据获取安全工具类
 * 
 * <p>该工具类提供了安全的Intent数据获取方法，用于替代直接使用Intent.getXXXExtra()方法。
 * 通过try-catch机制避免在获取数据时抛出异常，同时提供默认值支持。</p>
 * 
 * <p><b>使用示例：</b></p>
 * <pre>
 * String name = IntentExtrasUtil.getStringExtra(intent, "name", "默认名称");
 * int age = IntentExtrasUtil.getIntExtra(intent, "age", 0);
 * </pre>
 */
public class IntentExtrasUtil {
    /**
     * 获取Boolean类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Boolean值，若不存在则返回false
     */
    public static boolean getBooleanExtra(Intent intent, String name){
        // A missing key yields false.
        return getBooleanExtra(intent, name, false);
    }
    
    /**
     * 获取Boolean类型数据（带默认值）
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @param defaultVal 默认值
     * @return 对应的Boolean值，若不存在则返回defaultVal
     */
    public static boolean getBooleanExtra(Intent intent, String name, boolean defaultVal){
        // A null intent or an empty or null name returns the default without reading the extras.
        if(intent == null || TextUtils.isEmpty(name)){
            return defaultVal;
        }

        // Reading extras can throw, for example when the Bundle cannot be unparcelled; any
        // exception falls back to the default.
        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                // Bundle.getBoolean does no conversion. An extra stored as the String "true" or
                // the int 1 returns defaultVal.
                defaultVal = bd.getBoolean(name, defaultVal);
            }
        }catch (Exception e){
        }

        return defaultVal;
    }

    /**
     * 获取Double类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Double值，若不存在则返回0.0
     */
    public static double getDoubleExtra(Intent intent, String name){
        return getDoubleExtra(intent, name, 0.0);
    }
    
    /**
     * 获取Double类型数据（带默认值）
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @param defaultVal 默认值
     * @return 对应的Double值，若不存在则返回defaultVal
     */
    public static double getDoubleExtra(Intent intent, String name, double defaultVal){
        if(intent == null || TextUtils.isEmpty(name)){
            return defaultVal;
        }

        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                Object object = bd.get(name);
                if(object != null){
                    // The value is turned into a string before parsing, so a String "2.5", a Float
                    // or an Integer extra all take the same path. defaultVal is passed to
                    // NumberUtils as its fallback.
                    defaultVal = NumberUtils.toDouble(String.valueOf(object), defaultVal);
                }
            }
        }catch (Exception e){
        }

        return defaultVal;
    }

    /**
     * 获取Float类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Float值，若不存在则返回0.0
     */
    public static double getFloatExtra(Intent intent, String name){
        return getFloatExtra(intent, name, 0.0f);
    }
    
    /**
     * 获取Float类型数据（带默认值）
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @param defaultVal 默认值
     * @return 对应的Float值，若不存在则返回defaultVal
     */
    public static double getFloatExtra(Intent intent, String name, float defaultVal){
        if(intent == null || TextUtils.isEmpty(name)){
            return defaultVal;
        }

        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                Object object = bd.get(name);
                if(object != null){
                    // The float result is widened to the declared double return type.
                    return NumberUtils.toFloat(String.valueOf(object), defaultVal);
                }
            }
        }catch (Exception e){
            return defaultVal;
        }

        return defaultVal;
    }

    /**
     * 获取Int类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Int值，若不存在则返回0
     */
    public static int getIntExtra(Intent intent, String name){
        return getIntExtra(intent, name, 0);
    }
    
    /**
     * 获取Int类型数据（带默认值）
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @param defaultVal 默认值
     * @return 对应的Int值，若不存在则返回defaultVal
     */
    public static int getIntExtra(Intent intent, String name, int defaultVal){
        if(intent == null || TextUtils.isEmpty(name)){
            return defaultVal;
        }

        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                Object object = bd.get(name);
                if(object != null){
                    // A Long extra of 5 becomes "5" before toInt, so the stored numeric type does
                    // not need to be int.
                    defaultVal = NumberUtils.toInt(String.valueOf(object), defaultVal);
                }
            }
        }catch (Exception e){
        }

        return defaultVal;
    }

    /**
     * 获取IntegerArrayList类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Integer列表，若不存在则返回空列表
     */
    public static ArrayList<Integer> getIntegerArrayListExtra(Intent intent, String name){
        // The result is never null. It is a new list, so changing it does not touch the list held
        // in the Intent.
        ArrayList<Integer> arrayList = new ArrayList<>();
        if(intent == null || TextUtils.isEmpty(name)){
            return arrayList;
        }

        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                ArrayList<Integer> temp = bd.getIntegerArrayList(name);
                if(temp != null){
                    arrayList.addAll(temp);
                }
            }
        }catch (Exception e){
        }

        return arrayList;
    }

    /**
     * 获取Long类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Long值，若不存在则返回0
     */
    public static long getLongExtra(Intent intent, String name){
        return getLongExtra(intent, name, 0L);
    }
    
    /**
     * 获取Long类型数据（带默认值）
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @param defaultVal 默认值
     * @return 对应的Long值，若不存在则返回defaultVal
     */
    public static long getLongExtra(Intent intent, String name, long defaultVal){
        if(intent == null || TextUtils.isEmpty(name)){
            return defaultVal;
        }

        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                Object object = bd.get(name);
                if(object != null){
                    defaultVal = NumberUtils.toLong(String.valueOf(object), defaultVal);
                }
            }
        }catch (Exception e){
        }

        return defaultVal;
    }

    /**
     * 获取String类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的String值，若不存在则返回null
     */
    public static String getStringExtra(Intent intent, String name) {
        return getStringExtra(intent, name, null);
    }
    
    /**
     * 获取String类型数据（带默认值）
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @param defaultVal 默认值
     * @return 对应的String值，若不存在则返回defaultVal
     */
    public static String getStringExtra(Intent intent, String name, String defaultVal) {
        if (intent == null || TextUtils.isEmpty(name)) {
            return defaultVal;
        }

        try {
            // 直接从Intent中取
            Bundle bd = intent.getExtras();
            if (bd != null) {
                Object object = bd.get(name);
                if (object != null) {
                    // Non-String extras are converted, so an int 42 returns "42". Only a missing
                    // key or one stored with a null value returns defaultVal.
                    return String.valueOf(object);
                }
            }
        } catch (Exception e) {
        }

        return defaultVal;
    }

    /**
     * 获取StringArrayList类型数据
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的String列表，若不存在则返回空列表
     */
    public static ArrayList<String> getStringArrayListExtra(Intent intent, String name){
        ArrayList<String> arrayList = new ArrayList<>();
        if(intent == null || TextUtils.isEmpty(name)){
            return arrayList;
        }

        try {
            Bundle bd = intent.getExtras();
            if(bd != null){
                ArrayList<String> temp = bd.getStringArrayList(name);
                if(temp != null){
                    arrayList.addAll(temp);
                }
            }
        }catch (Exception e){
        }

        return arrayList;
    }

    /**
     * 获取Uri类型数据，优先返回Intent的data
     * 
     * @param intent 源Intent
     * @param name 数据键名
     * @return 对应的Uri值，若不存在则返回null
     */
    public static Uri getUriExtra(Intent intent, String name){
        if(intent == null){
            return null;
        }

        try {
            // The Intent's data always wins, and name is ignored whenever data is set. name is not
            // checked for empty here.
            Uri uri = intent.getData();
            if(uri != null){
                return uri;
            }

            Bundle bd = intent.getExtras();
            if(bd != null){
                Object object = bd.get(name);
                if(object != null){
                    // A Uri extra is rebuilt from its string form; a String extra is parsed the
                    // same way.
                    return Uri.parse(String.valueOf(object));
                }
            }
        }catch (Exception e){
        }

        return null;
    }
}
