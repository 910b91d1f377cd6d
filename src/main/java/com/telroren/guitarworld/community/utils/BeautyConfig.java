/*
 * Stores and reads two camera settings, the beauty face level and the selected filter position, as
 * ints in CommunityPrefs. The getters turn the -1 that CommunityPrefs.getInt returns for an absent
 * key into a default. The setters drop out-of-range values instead of storing them.
 */
package com.telroren.guitarworld.community.utils;

import com.telroren.commonmodule.utils.KeyValue;

/**
 * description: 美颜配置类
 */
public class BeautyConfig {

    /*美颜等级配置键*/
    private static final String KEY_BEAUTY_FACE_LEVEL = "KEY_Beauty_Face_Level";
    /*滤镜位置配置键*/
    private static final String KEY_FILTER_POS = "KEY_Filter_Pos";

    /**
     * 获取美颜等级，未设置时为30
     */
    public static int getBeautyFaceLevel(){
        int level = CommunityPrefs.getInstance().getInt(KEY_BEAUTY_FACE_LEVEL);
        // A negative value means the key was never written, because setBeautyFaceLevel never
        // stores one; on a fresh install getInt gives -1 and the level is 30.
        return level < 0 ? 30 : level;
    }

    /**
     * 获取滤镜位置
     */
    public static int getFilterPos(){
        int pos = CommunityPrefs.getInstance().getInt(KEY_FILTER_POS);
        return pos < 0 ? 0 : pos;
    }

    /**
     * 设置美颜等级（0~100）
     */
    public static void setBeautyFaceLevel(int level){
        if(level < 0 || level > 100){
            return;
        }
        KeyValue keyValue = new KeyValue(KEY_BEAUTY_FACE_LEVEL,level);
        CommunityPrefs.getInstance().putAll(keyValue);
    }

    /**
     * 设置滤镜位置
     */
    public static void setFilterPos(int pos){
        if(pos < 0){
            return;
        }
        KeyValue keyValue = new KeyValue(KEY_FILTER_POS,pos);
        CommunityPrefs.getInstance().putAll(keyValue);
    }


}
