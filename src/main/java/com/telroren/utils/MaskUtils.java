/*
 * Masks parts of strings with '*' for display, and returns null or too-short input unchanged. Both
 * methods are static, and the private constructor prevents instances.
 */
package com.telroren.utils;

public class MaskUtils {
    private static final char MASK_CHAR = '*';

    private MaskUtils() {}

    /**
     * 将中间隐藏，保留前6后4
     */
    public static String maskMiddle(String str){
        // An 11-character input gives its first 6 characters, one '*' and its last 4. Length 10
        // and below returns unchanged.
        if(str != null && str.length() > 10){
            int len = str.length();
            int maskLen = len - 10;
            StringBuilder s = new StringBuilder();
            s.append(str.substring(0, 6));
            for (int i = 0;i<maskLen;i++){
                s.append(MASK_CHAR);
            }
            s.append(str.substring(len - 4, len));
            return s.toString();
        }
        return str;
    }

    /**
     * 将后两个字隐藏，长度为2时只隐藏最后一个字
     */
    public static String maskTail(String name){
        // A 3-character name gives its first character followed by "**". Null or one-character
        // input returns as is.
        if(name != null && name.length() > 1){
            StringBuilder s = new StringBuilder();
            if(name.length() == 2){
                s.append(name.charAt(0));
                s.append(MASK_CHAR);
            }else{
                s.append(name.substring(0,name.length() - 2));
                s.append(MASK_CHAR);
                s.append(MASK_CHAR);
            }
            return s.toString();
        }
        return name;
    }
}
