/*
 * Collects fixed key strings that other code can use by constant name instead of typing the text,
 * so the code that writes an entry and the code that reads it share one spelling. The class holds
 * only public static String fields, with no methods or instance state. All the values are
 * distinct. The constant names and their string values often differ in style, and only the string
 * value takes part in a lookup.
 */
package com.telroren.commonmodule.utils;

/**
 * Each static final String here with a literal value is a compile-time constant, which Java copies
 * into every class that reads it, so a changed value reaches a caller only once that caller is
 * recompiled.
 */
public class AppPrefKeys {
    /**
     * Keys are matched as exact, case-sensitive strings. If a value changes, even only in case,
     * nothing stored or looked up under the old text will match the new one.
     */
    public static final String GUITAR_PRINT_COUPON_NOTE = "GuitarPrintCouponNote";
    public static final String INDEX_GUITAR_TOOLS_NOTE = "IndexGuitarToolsNote";
    public static final String INDEX_GUITAR_MUSIC_NOTE = "IndexGuitarMusicNote";
    public static final String INDEX_GUITAR_MINE_NOTE = "IndexGuitarMineNote";
    public static final String INDEX_GUITAR_TYPE = "IndexGuitarType";
    // 谱子已购
    public static final String GUITAR_MUSIC_BOUGHT_NOTE = "GuitarMusicBoughtNote";
    /**
     * This value and the one above share the prefix GuitarMusicBought, so only a whole-string
     * comparison tells them apart.
     */
    public static final String GUITAR_MUSIC_BOUGHT_SHEET = "GuitarMusicBoughtSheet";
    public static final String GUITAR_MUSIC_SHOPPING_CAR_NOTE = "GuitarMusicShoppingCarNote";
    public static final String GUITAR_BOUGHT_PUBLISH_LAST = "GuitarBoughtPublishLast";
    //阿里云手势密码
    public static final String ALI_YUN_GESTURE_GUIDE_SHOW = "AliYunGestureGuideShow";
    public static final String SHOPPING_CAR_GUITAR_TOP = "ShoppingCarGuitarTop";
    public static final String PASSWORD_SHOW = "PasswordShow";
    /**
     * This value starts with a lower-case letter, unlike its neighbours, and that spelling is part
     * of the key.
     */
    public static final String SHOW_FINGERBOARD_COURSE_TOAST = "showFingerboardCourseToast";

    public static final String MESSAGE_CONTACT_RED_DOT = "MessageContactRedDot";
    public static final String CONTACT_CREATE_GROUP_RED_DOT = "ContactCreateGroupRedDot";
    public static final String POST_FOLLOW_NEW = "PostFollowNew";
    /**
     * These four values use a KEY_ or all-capitals style that does not follow the constant names,
     * e.g. GUIDE_VIDEO_SLIDE_UP_KEY holds KEY_Guide_Video_Slide_Up. Search by the value, not the
     * name, when tracing an entry.
     */
    public static final String GUIDE_VIDEO_SLIDE_UP_KEY = "KEY_Guide_Video_Slide_Up";
    public static final String GUITAR_MORE_DIALOG_KEY = "KEY_GUITAR_MORE_DIALOG";
    public static final String GUITAR_BOUGHT_DIALOG_KEY = "KEY_GUITAR_BOUGHT_DIALOG";
    public static final String COUPON_EXPIRE_DATE_KEY = "COUPON_EXPIRE_DATE";

    public static String GUITAR_DETAILS_TRACK_NOTE = "isGuitarDetailsTrackNote";
    public static final String FIRST_SHOW_GUITAR_BOUGHT = "firstShowGuitarBought";

    public static final String MINE_GUITAR_COURSE_POINT = "mineGuitarCoursePoint";
    public static final String GUITAR_TUNER_GUIDE_DIALOG_SHOW = "GuitarTunerGuideDialogShow";
    //调音设置 是否开启自动 true 开启  false 不开启
    public static final String GUITAR_TUNER_AUTOMATIC = "GuitarTunerAutomatic";
    //调音变调
    public static final String GUITAR_TUNER_TABLE = "GuitarTunerTable";
    public static final String GUITAR_CUSTOM_ITEM = "GuitarCustomItem";
    public static final String SECOND_TRANSACTION = "SecondTransaction";
    public static final String SECOND_VALUATION = "SecondValuation";
    /**
     * 消息通知关闭
     */
    public static final String MESSAGE_NOTIFICATION_CLOSE = "MessageNotificationClose";

    //指板记忆
    /**
     * 指板记忆 回答正确
     */
    public static final String FINGERBOARD_MEMORY_RIGHT = "FingerboardMemoryRight";

    /**
     * 指板记忆 用时
     */
    public static final String FINGERBOARD_MEMORY_TIME = "FingerboardMemoryTime";

    /**
     * 指板记忆 次数
     */
    public static final String FINGERBOARD_MEMORY_TIMES = "FingerboardMemoryTimes";
    /**
     * 指板记忆 总分
     */
    public static final String FINGERBOARD_MEMORY_TOTAL = "FingerboardMemoryTotal";
    /**
     * 指板记忆 设置
     */
    public static final String FINGERBOARD_MEMORY_SETTING = "FingerboardMemorySetting";

    //听音识唱音程
    /**
     * 听音识唱音程 回答正确
     */
    public static final String SING_INTERVAL_RIGHT = "SingIntervalRight";

    /**
     * 听音识唱音程 用时
     */
    public static final String SING_INTERVAL_TIME = "SingIntervalTime";

    /**
     * 听音识唱音程 次数
     */
    public static final String SING_INTERVAL_TIMES = "SingIntervalTimes";
    /**
     * 听音识唱音程 设置
     */
    public static final String SING_INTERVAL_SETTING = "SingIntervalSetting";

    //听音识唱和弦
    /**
     * 听音识唱和弦 回答正确
     */
    public static final String SING_CHORD_RIGHT = "SingChordRight";

    /**
     * 听音识唱和弦 用时
     */
    public static final String SING_CHORD_TIME = "SingChordTime";

    /**
     * 听音识唱和弦 次数
     */
    public static final String SING_CHORD_TIMES = "SingChordTimes";
    /**
     * 听音识唱和弦 设置
     */
    public static final String SING_CHORD_SETTING = "SingChordSetting";

    //听音识唱音阶
    /**
     * 听音识唱音阶 回答正确
     */
    public static final String SING_SCALE_RIGHT = "SingScaleRight";

    /**
     * 听音识唱音阶 用时
     */
    public static final String SING_SCALE_TIME = "SingScaleTime";

    /**
     * 听音识唱音阶 次数
     */
    public static final String SING_SCALE_TIMES = "SingScaleTimes";
    /**
     * 听音识唱音阶 设置
     */
    public static final String SING_SCALE_SETTING = "SingScaleSetting";
}
