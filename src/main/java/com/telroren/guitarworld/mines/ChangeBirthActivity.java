/*
 * Picks a birthday on three wheels and saves it with changeProfile. The extras seed the wheel
 * positions. save turns the positions back into year, month and day and clamps the day to the
 * month's length. A successful reply closes the screen with RESULT_OK.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityChangeBirthBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 生日: year, month and day wheels seeded from the BirthYear, BirthMonth and BirthDay extras.
 * "Show" marks a birthday hidden from the profile. The title bar saves it.
 */
public class ChangeBirthActivity extends BaseActivity<ActivityChangeBirthBinding> {
    /**
     * First year on the year wheel, so position 0 is 1940.
     */
    private static final int FIRST_YEAR = 1940;
    /**
     * Seeded from the Show extra and bound into the layout; save does not send it.
     */
    private final ObservableBoolean expanded = new ObservableBoolean();
    private int year;
    private int month;
    private int day;

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras default to year 2000, month 1, day 1.
        year = intent.getIntExtra("BirthYear", 2000);
        month = intent.getIntExtra("BirthMonth", 1);
        day = intent.getIntExtra("BirthDay", 1);
        expanded.set(intent.getBooleanExtra("Show", false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_birth;
    }

    @Override
    protected void initViews() {
        binding.setExpanded(expanded);
        int lastYear = Calendar.getInstance().get(Calendar.YEAR);
        // The day wheel holds years from 1940 to the current year, hour holds months 1–12 and min
        // holds days 1–31, all inclusive.
        binding.day.setAdapter(new ArrayWheelAdapter<>(range(FIRST_YEAR, lastYear)));
        binding.hour.setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        binding.min.setAdapter(new ArrayWheelAdapter<>(range(1, 31)));
        // The year position is clamped both ways: 2000 gives 60, a year past the current one gives
        // the last position, and 1930 gives 0 (1940). Month and day positions are not clamped.
        binding.day.setCurrentItem(Math.max(0, Math.min(year, lastYear) - FIRST_YEAR));
        binding.hour.setCurrentItem(month - 1);
        binding.min.setCurrentItem(day - 1);
        binding.changePetTitleBar.setRight_text("保存");
        binding.changePetTitleBar.showRightText();
        binding.changePetTitleBar.setRightClickListener(this::save);
    }

    @Override
    protected void initData() {
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * A day past the end of the chosen month (30 February) is moved back to the month's last day.
     */
    private void save() {
        // Positions turn back into values: year position 60 gives 2000, and month position 1 gives
        // 2.
        int y = FIRST_YEAR + binding.day.getCurrentItem();
        int m = binding.hour.getCurrentItem() + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m - 1, 1);
        // Example: year 2001, month 2, day position 29 (the 30th). That month has 28 days, so d =
        // 28; in 2000 it would be 29.
        int d = Math.min(binding.min.getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        HashMap<String, Object> params = new HashMap<>();
        params.put("birthYear", y);
        params.put("birthMonth", m);
        params.put("birthDay", d);
        saveProfile(params);
    }

    /**
     * Sends the changed profile fields and closes with RESULT_OK, so MineMsgActivity reloads the
     * member.
     */
    private void saveProfile(HashMap<String, Object> params) {
        // The profile call encrypts nothing, so an empty key list is joined.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
