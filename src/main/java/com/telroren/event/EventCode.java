/*
 * Integer codes that tell EventMsg instances apart on the event bus. Each value must stay unique,
 * because a message is identified by its code alone.
 */
package com.telroren.event;

/**
 * {@link EventMsg} 的 code
 */
public class EventCode {
    public static final int LOGIN = 1;
    public static final int LOGOUT = 2;
    public static final int IM_LOGIN = 3;
    public static final int REFRESH_USER_INFO = 4;
    public static final int REFRESH_USER_PHOTO = 5;
    public static final int REFRESH_MINE_TAB = 6;
    public static final int GUITAR_PAY_SUCCESS = 7;
    public static final int MAKER_CONTRACT_SUCCESS = 8;
    public static final int COOPERATIVE_COURSE_REFRESH = 9;
}
