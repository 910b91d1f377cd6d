/*
 * Builds cascading year, month and day option lists for a three-level picker and picks which
 * WeChat collection-binding dialog to show for an apply result. The static option builders chain
 * in order: yearOptions gives the years, monthListsForYears gives one month list per year, and
 * buildDayOptions walks both by shared index to give each year's day lists per month. Dialog
 * display goes through the lazily created single instance, whose showBindDialog maps the result's
 * state to one dialog.
 */
package app.wechatpay.bind;

import android.app.Dialog;
import android.content.Context;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.second.dialog.WeChatBindCollectionDialog;
import com.telroren.guitarworld.second.dialog.WeChatReviewDialog;
import com.telroren.guitarworld.second.dialog.WeChatReviewFailDialog;
import com.telroren.guitarworld.second.dialog.WeChatReviewPassDialog;
import com.telroren.models.WeChatBindCollectionApplyResult;
import com.telroren.models.WechatPaySubMerchant;
import com.telroren.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class WeChatBindDialogs {

    private static WeChatBindDialogs instance;
    private WeChatBindDialogs(){

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static WeChatBindDialogs getInstance() {
        if (instance == null) {
            instance = new WeChatBindDialogs();
        }
        return instance;
    }

    /**
     * Returns 0 for any month outside 1 to 12, which makes dayList produce an empty list.
     */
    private static int daysInMonth(boolean isLeapYear, int month) {

        int days=0;
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days=31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days=30;
                break;
            case 2:
                days=isLeapYear?29:28;
                break;
        }

        return days;
    }

    private static List<String> dayList(boolean isLeapYear, int month) {
        List<String> days = new ArrayList<>() ;
        int len = daysInMonth(isLeapYear, month);
        for (int i = 1; i <= len; i++) {
            days.add(String.valueOf(i));
        }

        return days;
    }

    /**
     * Each month string must parse as an integer, or Integer.parseInt throws
     * NumberFormatException.
     */
    private static List<List<String>> dayListsForMonths(boolean isLeapYear, List<String> months) {
        List<List<String>> list=new ArrayList<>();
        for(int i=0;i<months.size();i++){
            String month = months.get(i);

            list.add(dayList(isLeapYear,Integer.parseInt(month)));
        }

        return list;
    }

    /**
     * Years and monthsForYears are parallel: monthsForYears needs at least as many entries as
     * years, and each year string other than the non-numeric option must parse as an integer. For
     * a leap year such as 2024 with month "2", the day list runs "1" to "29".
     */
    public static List<List<List<String>>> buildDayOptions(List<String> years, List<List<String>> monthsForYears) {
        List<List<List<String>>> days =  new ArrayList<>();

        for (int i = 0; i < years.size(); i ++) {
            String year = years.get(i);
            List<String> months = monthsForYears.get(i);
            // The non-numeric option from yearOptions cannot be parsed, so it is given non-leap
            // February lengths.
            if(StringUtils.equalsContent(year,"长期")){//长期
                days.add(dayListsForMonths(false,months));
            }else{
                days.add(dayListsForMonths(TimeUtils.isLeapYear(Integer.parseInt(year)), months));
            }
        }

        return days;
    }

    /**
     * Every year gets the same twelve months whatever its value, so the result's size and order
     * match the years list.
     */
    public static List<List<String>> monthListsForYears(List<String> years) {
        List<List<String>> months = new ArrayList<>();
        for (String year : years) {
            months.add(monthList());
        }

        return months;
    }

    private static List<String> monthList() {
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i ++) {
            months.add(String.valueOf(i));
        }
        return months;
    }
    /**
     * If the current year is Y, the list holds Y through Y+30 inclusive, 31 numbered entries,
     * followed by the non-numeric option last, 32 entries in all.
     */
    public static List<String> yearOptions() {
        List<String> years = new ArrayList<>();

        int curYear = TimeUtils.getCurrentYear();
        for (int i = curYear; i <= curYear + 30; i ++) {
            years.add(String.valueOf(i));
        }
        years.add("长期");

        return years;
    }

    private Dialog showApplyDialog(Context context){
        Dialog dialog = new WeChatBindCollectionDialog(context);
        dialog.show();
        return dialog;
    }

    private Dialog showSuccessDialog(Context context){
        Dialog dialog = new WeChatReviewDialog(context);
        dialog.show();
        return dialog;
    }

    private Dialog showRejectDialog(Context context,List<String> problems){
        WeChatReviewFailDialog dialog = new WeChatReviewFailDialog(context);
        dialog.showProblems(problems);
        dialog.show();
        return dialog;
    }

    /**
     * Returns null without showing anything when no sub-merchant is present; the boolean passed to
     * showQrCode is true only when organizationType equals "2500".
     */
    private Dialog showSubMerchantDialog(Context context, String signUrl, WechatPaySubMerchant wechatPaySubMerchant){
        if(wechatPaySubMerchant == null){
            return null;
        }

        WeChatReviewPassDialog dialog = new WeChatReviewPassDialog(context);
        dialog.showQrCode(signUrl, StringUtils.equalsContent(wechatPaySubMerchant.organizationType, "2500"));
        dialog.show();
        return dialog;
    }

    /**
     * Each returned dialog is already showing, so the caller can keep it to dismiss it. Null is
     * returned for a null context or result, for states outside 0 to 3, and for state 3 without a
     * sub-merchant.
     */
    public Dialog showBindDialog(WeChatBindCollectionApplyResult value, Context context){
        if(context == null || value == null){
            return null;
        }

        switch (value.wechatSubMerchantState){
            case 0: return showApplyDialog(context);

            case 1: return showSuccessDialog(context);

            case 2: return showRejectDialog(context,value.rejectReasonList);

            case 3: return showSubMerchantDialog(context,value.signUrl, value.wechatPaySubMerchant);
        }

        return null;
    }
}
