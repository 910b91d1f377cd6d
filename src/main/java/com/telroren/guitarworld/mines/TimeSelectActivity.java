/*
 * Activity that lets the user pick a year, month and optional day on three wheels, bounded between
 * a start date and today, and returns the pick as an activity result. onHandleIntent stores the
 * start time in seconds, and initData binds and styles the wheels and wires the cancel and confirm
 * buttons. initViews builds the range with setDateRange and fills the wheels through setupWheels,
 * which also installs the year and month listeners. Those listeners rebuild the dependent month
 * and day wheels through fillMonthWheel, populateDays and fillDayWheel. The years, months and days
 * lists mirror the wheel adapters index for index, and submitSelection reads them to produce the
 * result.
 */
package com.telroren.guitarworld.mines;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.contrarywind.view.WheelView;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TimeSelectBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * 时间选择弹框
 *
 */
public class TimeSelectActivity extends BaseActivity<TimeSelectBinding> {
    /**
     * Label of the first day-wheel item; its paired value in days is 0, so a returned Day of 0
     * means no day was chosen.
     */
    private static final String NO_SELECTION_TEXT = "不选择";

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * years, months and days hold the numeric value of each item in the matching wheel's adapter
     * at the same index, so a wheel position maps straight to a value; each fill method clears and
     * rebuilds its list together with the adapter.
     */
    private final List<Integer> years = new java.util.ArrayList<>();
    private final List<Integer> months = new java.util.ArrayList<>();
    private final List<Integer> days = new java.util.ArrayList<>();

    /**
     * 日期范围：结束年、起始年，结束月、起始月，结束日、起始日
     **/
    private int maxYear, minYear;
    /**
     * Months are 1-based here (Calendar.MONTH + 1), unlike the 0-based month that setupWheels
     * receives.
     */
    private int maxMonth, minMonth;
    /**
     * Days of month taken from the range ends; setupWheels may lower maxDay in place to the real
     * length of the end month.
     */
    private int maxDay, minDay;
    /**
     * Start of the allowed range in seconds since the epoch; 0 makes initViews fall back to year
     * 1900.
     */
    private long queryFromTimeUnix;
    /**
     * Year currently shown on the year wheel, kept because the month listener only receives a
     * month position.
     */
    private int selectedYear;

    /**
     * Turns the three wheel positions into values through the parallel lists and returns them as
     * the Year, Month (1-based) and Day extras with RESULT_OK; Day is 0 when the "不选择" item is
     * selected.
     */
    private void submitSelection() {
        int yearPos = yearWheel.getCurrentItem();
        int monthPos = monthWheel.getCurrentItem();
        int day = dayWheel.getCurrentItem();
        int selectedYear = years.get(yearPos);
        int selectedMonth = months.get(monthPos);
        int selectedDay = days.get(day);

        Intent intent = new Intent();
        intent.putExtra("Year", selectedYear);
        intent.putExtra("Month", selectedMonth);
        intent.putExtra("Day", selectedDay);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The year wheel is filled from minYear upward, so position plus minYear is the year. The
     * method rebuilds the month wheel for that year's allowed span, clamps the month position and
     * then rebuilds the day wheel with bounds that depend on whether the month is a range edge.
     */
    private void onYearSelected(List<String> thirtyOneDayMonths, List<String> thirtyDayMonths, int yearIndex) {
        int year = yearIndex + minYear;
        this.selectedYear = year;
        int monthIndex = monthWheel.getCurrentItem();
        // A single-year range limits months on both sides, to minMonth through maxMonth.
        if (minYear == maxYear) {
            fillMonthWheel(minMonth, maxMonth);
            // Clamps a month position that the shorter list no longer holds, e.g. position 11 with
            // a three-item list becomes position 2.
            if (monthIndex > monthWheel.getAdapter().getItemsCount() - 1) {
                monthIndex = monthWheel.getAdapter().getItemsCount() - 1;
                monthWheel.setCurrentItem(monthIndex);
            }
            // The month list starts at minMonth, so position 0 is minMonth.
            int month = monthIndex + minMonth;
            if (minMonth == maxMonth) {
                populateDays(year, month, minDay, maxDay, thirtyOneDayMonths, thirtyDayMonths);
            } else {
                // In a multi-month range the first month starts at minDay and the last one ends at
                // maxDay; populateDays trims the 31 down to the month's real length.
                if (month == minMonth) {
                    populateDays(year, month, minDay, 31, thirtyOneDayMonths, thirtyDayMonths);
                } else if (month == maxMonth) {
                    populateDays(year, month, 1, maxDay, thirtyOneDayMonths, thirtyDayMonths);
                } else {
                    populateDays(year, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
                }
            }
        } else {
            if (year == minYear) {
                fillMonthWheel(minMonth, 12);
                // Same clamp as above, because the first year's list starts at minMonth and can be
                // shorter than the current position.
                if (monthIndex > monthWheel.getAdapter().getItemsCount() - 1) {
                    monthIndex = monthWheel.getAdapter().getItemsCount() - 1;
                    monthWheel.setCurrentItem(monthIndex);
                }
                int month = monthIndex + minMonth;
                if (month == minMonth) {
                    populateDays(year, month, minDay, 31, thirtyOneDayMonths, thirtyDayMonths);
                } else {
                    populateDays(year, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
                }
            } else if (year == maxYear) {
                // The last year runs from January to maxMonth, so position plus 1 is the month.
                fillMonthWheel(1, maxMonth);
                if (monthIndex > monthWheel.getAdapter().getItemsCount() - 1) {
                    monthIndex = monthWheel.getAdapter().getItemsCount() - 1;
                    monthWheel.setCurrentItem(monthIndex);
                }
                int month = monthIndex + 1;
                if (month == maxMonth) {
                    populateDays(year, month, 1, maxDay, thirtyOneDayMonths, thirtyDayMonths);
                } else {
                    populateDays(year, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
                }
            } else {
                // A middle year offers all 12 months, so any earlier position still exists and
                // needs no clamp.
                fillMonthWheel(1, 12);
                int month = monthWheel.getCurrentItem() + 1;
                populateDays(year, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
            }
        }
    }

    /**
     * Converts a month-wheel position to a calendar month by adding the first month of the current
     * list and uses the stored selectedYear for the leap-year check.
     */
    private void onMonthSelected(List<String> thirtyOneDayMonths, List<String> thirtyDayMonths, int monthIndex) {
        int month = monthIndex + 1;
        if (minYear == maxYear) {
            // Here the list starts at minMonth: with minMonth 5, position 2 gives 3 and then 3 + 5
            // − 1 = 7.
            month = month + minMonth - 1;
            if (minMonth == maxMonth) {
                populateDays(selectedYear, month, minDay, maxDay, thirtyOneDayMonths, thirtyDayMonths);
            } else {
                if (minMonth == month) {
                    populateDays(selectedYear, month, minDay, 31, thirtyOneDayMonths, thirtyDayMonths);
                } else if (maxMonth == month) {
                    populateDays(selectedYear, month, 1, maxDay, thirtyOneDayMonths, thirtyDayMonths);
                } else {
                    populateDays(selectedYear, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
                }
            }
        } else {
            if (selectedYear == minYear) {
                month = month + minMonth - 1;
                if (month == minMonth) {
                    populateDays(selectedYear, month, minDay, 31, thirtyOneDayMonths, thirtyDayMonths);
                } else {
                    populateDays(selectedYear, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
                }
            } else if (selectedYear == maxYear) {
                // In the last year the list starts at January, so position plus 1 is already the
                // calendar month.
                if (month == maxMonth) {
                    populateDays(selectedYear, monthWheel.getCurrentItem() + 1, 1, maxDay, thirtyOneDayMonths, thirtyDayMonths);
                } else {
                    populateDays(selectedYear, monthWheel.getCurrentItem() + 1, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
                }
            } else {
                populateDays(selectedYear, month, 1, 31, thirtyOneDayMonths, thirtyDayMonths);
            }
        }
    }

    /**
     * Caps the upper day bound at the month's length, found by the month number in string form; a
     * month in neither list is February and gets 29 or 28 by the Gregorian leap rule. For 2024,
     * month 2 and bounds 1..31, the wheel shows 不选择 and 01日..29日.
     */
    private void populateDays(int year, int month, int minDayConstraint, int maxDayConstraint, List<String> thirtyOneDayMonths, List<String> thirtyDayMonths) {
        if (thirtyOneDayMonths.contains(String.valueOf(month))) {
            fillDayWheel(minDayConstraint, maxDayConstraint > 31 ? 31 : maxDayConstraint);
        } else if (thirtyDayMonths.contains(String.valueOf(month))) {
            fillDayWheel(minDayConstraint, maxDayConstraint > 30 ? 30 : maxDayConstraint);
        } else {
            // Leap rule: 2024 is divisible by 4 and not by 100, so it is leap; 1900 is divisible
            // by 100 but not by 400, so it gets 28; 2000 is divisible by 400, so it gets 29.
            int newMax = (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) ? 29 : 28;
            newMax = maxDayConstraint > newMax ? newMax : maxDayConstraint;
            fillDayWheel(minDayConstraint, newMax);
        }
        // Every refill resets the day wheel to item 0, the "不选择" entry.
        dayWheel.setCurrentItem(0);
    }

    /**
     * Builds labels and values in step, with the placeholder at index 0 and days zero-padded (5
     * becomes "05日"); when first exceeds last only the placeholder remains.
     */
    private void fillDayWheel(int first, int last) {
        days.clear();
        List<String> day = new java.util.ArrayList<>();
        // 添加"不选择"选项
        day.add(NO_SELECTION_TEXT);
        days.add(0); // 0表示"不选择"
        for (int i = first; i <= last; i++) {
            days.add(i);
            if (i < 10) {
                day.add("0" + i + "日");
            } else {
                day.add(i + "日");
            }
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(day);
        dayWheel.setAdapter(adapter);
    }

    /**
     * Has no placeholder, so index i holds month first + i, which the month offset arithmetic in
     * the listeners depends on.
     */
    private void fillMonthWheel(int first, int last) {
        months.clear();
        List<String> month = new java.util.ArrayList<>();
        for (int i = first; i <= last; i++) {
            months.add(i);
            if (i < 10) {
                month.add("0" + i + "月");
            } else {
                month.add(i + "月");
            }
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(month);
        monthWheel.setAdapter(adapter);
    }

    /**
     * Index i holds year first + i, labelled like "2024年"; onYearSelected relies on this offset.
     */
    private void fillYearWheel(int first, int last) {
        years.clear();
        List<String> year = new java.util.ArrayList<>();
        for (int i = first; i <= last; i++) {
            years.add(i);
            year.add(i + "年");
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(year);
        yearWheel.setAdapter(adapter);
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Converts Calendar's 0-based MONTH to 1-based; the range fields must be set before
     * setupWheels runs.
     */
    public void setDateRange(Calendar startCalendar, Calendar endCalendar) {
        minYear = startCalendar.get(Calendar.YEAR);
        maxYear = endCalendar.get(Calendar.YEAR);
        minMonth = startCalendar.get(Calendar.MONTH) + 1;
        maxMonth = endCalendar.get(Calendar.MONTH) + 1;
        minDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        maxDay = endCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * month is the 0-based Calendar month that initViews passes in, which is why the checks below
     * compare against month + 1.
     */
    private void setupWheels(int year, int month, int dayPosition) {
        // Month lengths are kept as strings because lookups use String.valueOf(month).
        String[] thirtyOneDayArray = {"1", "3", "5", "7", "8", "10", "12"};
        String[] thirtyDayArray = {"4", "6", "9", "11"};
        List<String> thirtyOneDayMonths = Arrays.asList(thirtyOneDayArray);
        List<String> thirtyDayMonths = Arrays.asList(thirtyDayArray);
        // Seeds selectedYear so that a month change made before any year change still knows the
        // year.
        selectedYear = year;
        fillYearWheel(minYear, maxYear);
        yearWheel.setCurrentItem(year - minYear);

        if (minYear == maxYear) {
            fillMonthWheel(minMonth, maxMonth);
            // The list starts at minMonth, so the 1-based month month + 1 sits at position month +
            // 1 − minMonth.
            monthWheel.setCurrentItem(month + 1 - minMonth);
        } else {
            if (year == minYear) {
                fillMonthWheel(minMonth, 12);
                monthWheel.setCurrentItem(month + 1 - minMonth);
            } else if (year == maxYear) {
                fillMonthWheel(1, maxMonth);
                monthWheel.setCurrentItem(month);
            } else {
                fillMonthWheel(1, 12);
                monthWheel.setCurrentItem(month);
            }
        }
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
        // With a single-month range the maxDay field itself is capped, so later populateDays calls
        // see the capped value.
        if (minYear == maxYear && minMonth == maxMonth) {
            if (thirtyOneDayMonths.contains(String.valueOf(month + 1))) {
                maxDay = maxDay > 31 ? 31 : maxDay;
                fillDayWheel(minDay, maxDay);
            } else if (thirtyDayMonths.contains(String.valueOf(month + 1))) {
                maxDay = maxDay > 30 ? 30 : maxDay;
                fillDayWheel(minDay, maxDay);
            } else {
                if (isLeapYear) {
                    maxDay = maxDay > 29 ? 29 : maxDay;
                } else {
                    maxDay = maxDay > 28 ? 28 : maxDay;
                }
                fillDayWheel(minDay, maxDay);
            }
            dayWheel.setCurrentItem(0);
        } else {
            if (year == minYear && (month + 1) == minMonth) {
                if (thirtyOneDayMonths.contains(String.valueOf(month + 1))) {
                    fillDayWheel(minDay, 31);
                } else if (thirtyDayMonths.contains(String.valueOf(month + 1))) {
                    fillDayWheel(minDay, 30);
                } else {
                    if (isLeapYear) {
                        fillDayWheel(minDay, 29);
                    } else {
                        fillDayWheel(minDay, 28);
                    }
                }
                dayWheel.setCurrentItem(0);
            } else if (year == maxYear && (month + 1) == maxMonth) {
                if (thirtyOneDayMonths.contains(String.valueOf(month + 1))) {
                    maxDay = maxDay > 31 ? 31 : maxDay;
                    fillDayWheel(1, maxDay);
                } else if (thirtyDayMonths.contains(String.valueOf(month + 1))) {
                    maxDay = maxDay > 30 ? 30 : maxDay;
                    fillDayWheel(1, maxDay);
                } else {
                    if (isLeapYear) {
                        maxDay = maxDay > 29 ? 29 : maxDay;
                    } else {
                        maxDay = maxDay > 28 ? 28 : maxDay;
                    }
                    fillDayWheel(1, maxDay);
                }
                dayWheel.setCurrentItem(0);
            } else {
                if (thirtyOneDayMonths.contains(String.valueOf(month + 1))) {
                    fillDayWheel(1, 31);
                } else if (thirtyDayMonths.contains(String.valueOf(month + 1))) {
                    fillDayWheel(1, 30);
                } else {
                    if (isLeapYear) {
                        fillDayWheel(minDay, 29);
                    } else {
                        fillDayWheel(minDay, 28);
                    }
                }
                dayWheel.setCurrentItem(0);
            }
        }
        // Listeners are installed after the first fill and capture the two month-length lists for
        // every later rebuild.
        yearWheel.setOnItemSelectedListener(index -> this.onYearSelected(thirtyOneDayMonths, thirtyDayMonths, index));
        monthWheel.setOnItemSelectedListener(index -> this.onMonthSelected(thirtyOneDayMonths, thirtyDayMonths, index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_select;
    }

    @Override
    protected void initViews() {

        // A stored start time is converted from seconds to milliseconds; otherwise the start is
        // the current moment moved to year 1900, keeping its month, day and time.
        Calendar startCalendar = Calendar.getInstance();
        if (queryFromTimeUnix != 0) {
            startCalendar.setTime(new Date(queryFromTimeUnix * 1000));
        } else {
            startCalendar.set(Calendar.YEAR, 1900);
        }
        // The range ends now, and the wheels start on today's year and its 0-based month.
        Calendar endCalendar = Calendar.getInstance();
        setDateRange(startCalendar, endCalendar);
        int year = endCalendar.get(Calendar.YEAR);
        int month = endCalendar.get(Calendar.MONTH);
        int day = endCalendar.get(Calendar.DAY_OF_MONTH);
        setupWheels(year, month, day);

        // 动态调整divider高度
        float itemHeight = yearWheel.getItemHeight();
        ViewGroup.LayoutParams layoutParams = binding.dividerLine.getLayoutParams();
        layoutParams.height = (int) itemHeight;
        binding.dividerLine.setLayoutParams(layoutParams);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 获取起始时间
        queryFromTimeUnix = IntentExtrasUtil.getLongExtra(intent, "QueryFromTimeUnix");
    }

    @Override
    protected void initData() {
       // The wheel fields are assigned here; initViews, the listeners and submitSelection all
       // dereference them.
       yearWheel = binding.options1;
       monthWheel = binding.options2;
       dayWheel = binding.options3;
        yearWheel.setTextSize(16f);
        monthWheel.setTextSize(16f);
        dayWheel.setTextSize(16f);
        // 设置分割线样式和颜色
        yearWheel.setDividerType(WheelView.DividerType.FILL);
        monthWheel.setDividerType(WheelView.DividerType.FILL);
        dayWheel.setDividerType(WheelView.DividerType.FILL);
        yearWheel.setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
        monthWheel.setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
        dayWheel.setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
        // 设置行间距倍数
        yearWheel.setLineSpacingMultiplier(2.5f);
        monthWheel.setLineSpacingMultiplier(2.5f);
        dayWheel.setLineSpacingMultiplier(2.5f);
        // 设置分割线之间的文字颜色
        yearWheel.setTextColorCenter(ContextCompat.getColor(context, R.color.color_33));
        monthWheel.setTextColorCenter(ContextCompat.getColor(context, R.color.color_33));
        dayWheel.setTextColorCenter(ContextCompat.getColor(context, R.color.color_33));
        // 设置分割线之外的文字颜色
        yearWheel.setTextColorOut(ContextCompat.getColor(context, R.color.color_99));
        monthWheel.setTextColorOut(ContextCompat.getColor(context, R.color.color_99));
        dayWheel.setTextColorOut(ContextCompat.getColor(context, R.color.color_99));
        // 设置可见条目数
        yearWheel.setItemsVisibleCount(7);
        monthWheel.setItemsVisibleCount(7);
        dayWheel.setItemsVisibleCount(7);
        // 设置字体
        yearWheel.setTypeface(Typeface.DEFAULT_BOLD);
        monthWheel.setTypeface(Typeface.DEFAULT_BOLD);
        dayWheel.setTypeface(Typeface.DEFAULT_BOLD);

        // 设置对齐方式
        yearWheel.setGravity(Gravity.RIGHT);
        monthWheel.setGravity(Gravity.CENTER);
        dayWheel.setGravity(Gravity.LEFT);
        // 关闭循环滚动
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);

        // 点击事件
        ViewBindingAdapters.setClickListener(binding.timeSelectCancel, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.timeSelectSure, ()->submitSelection());
    }
}
