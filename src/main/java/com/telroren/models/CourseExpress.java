/*
 * Describes a course's shipment: delivery status, courier, recipient, tracking number and a
 * timeline of ExpressRecorded steps. getExpressStatus maps status codes to text taken from string
 * resources once, when the class is initialized.
 */
package com.telroren.models;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class CourseExpress {
    /**
     * Resolved during class initialization, so ResourceUtils must be able to load strings before
     * CourseExpress is first used.
     */
    private static final String express_status_1 = ResourceUtils.getString(R.string.express_status_1);
    private static final String express_status_2 = ResourceUtils.getString(R.string.express_status_2);
    private static final String express_status_3 = ResourceUtils.getString(R.string.express_status_3);

    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_WAY = 2;
    public static final int STATUS_RECEIVED = 3;
    public static final int STATUS_ERROR = 4;

    public int expressId;

    public int deliveryStatus;
    public String company;

    public String mobile;

    public String name;

    public String signTime;

    public String address;

    public String number;

    public int status;

    public List<ExpressRecorded> list;

    /**
     * One timeline step: a status text and its time, both as strings.
     */
    public static class ExpressRecorded {
        public String status;
        public String time;
    }

    /**
     * Codes 1 to 3 map to resource strings; STATUS_NONE, STATUS_ERROR and any unknown code all
     * fall to the hard-coded failure text, so 0 and 4 show the same label.
     */
    public static String getExpressStatus(int status) {
        switch (status) {
            case CourseExpress.STATUS_ACCEPTED:
                return express_status_1;
            case CourseExpress.STATUS_WAY:
                return express_status_2;
            case CourseExpress.STATUS_RECEIVED:
                return express_status_3;
            default:
                return "签收失败";
        }
    }
}
