/*
 * Lets the user choose up to three occupation codes and saves them as occupationList. The list
 * from the intent is copied into an observable list that the layout reads for its ticks. Every row
 * toggles its own code through toggle, which enforces the cap. The title-bar button sends a plain
 * copy of the list, and success closes the screen with RESULT_OK.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import java.util.List;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityChangeOccupationBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 职业: up to three of the jobs (codes 1 to 7, and 0 for 其他); the list comes in "GuitarOccupation" and is
 * saved from the title bar.
 */
public class ChangeOccupationActivity extends BaseActivity<ActivityChangeOccupationBinding> {
    /**
     * Checked only when adding, so a longer list from the intent is kept; taps can still remove
     * codes from it.
     */
    private static final int MAX_SELECTED = 3;
    /**
     * Observable, so each add or remove redraws the ticks without extra view code.
     */
    private final ObservableArrayList<Integer> occupations = new ObservableArrayList<>();

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra leaves the list empty; values in the extra are added as given,
        // duplicates included.
        List<Integer> list = intent.getIntegerArrayListExtra("GuitarOccupation");
        if (list != null) {
            occupations.addAll(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_occupation;
    }

    @Override
    protected void initViews() {
        binding.setOccupations(occupations);
        // In the binding's tick order for codes 1 to 7 (textHint is ticked for 1; textJobFive, 其他, for 0).
        TextView[] jobs = {binding.textHint, binding.textJobSix, binding.textJobSeven, binding.textJobOne,
                binding.textJobTwo, binding.textJobFour, binding.textJobThree};
        // For example, index 0 (textHint) gets code 1 and the last index (textJobThree) gets code
        // 7.
        for (int i = 0; i < jobs.length; i++) {
            // Kept as a boxed Integer so that toggle's remove call removes by value.
            final Integer code = i + 1;
            ViewBindingAdapters.setClickListener(jobs[i], () -> toggle(code));
        }
        ViewBindingAdapters.setClickListener(binding.textJobFive, () -> toggle(0));
        binding.changePetTitleBar.setRight_text("保存");
        binding.changePetTitleBar.showRightText();
        binding.changePetTitleBar.setRightClickListener(this::save);
    }

    @Override
    protected void initData() {
    }

    /**
     * Taps on a held code remove it; otherwise the code is added while fewer than three are held.
     * For example, with [1, 4, 0], tapping 4 gives [1, 0], and tapping 5 then gives [1, 0, 5]; a
     * fourth new code only shows the toast.
     */
    private void toggle(Integer code) {
        if (occupations.contains(code)) {
            // With an Integer argument this is remove(Object), which drops the matching value; an
            // int would remove by position instead.
            occupations.remove(code);
        } else if (occupations.size() < MAX_SELECTED) {
            occupations.add(code);
        } else {
            ToastUtils.showShort("最多选择" + MAX_SELECTED + "个");
        }
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // Copied into a plain ArrayList, so the request gets its own list rather than the
        // observable one.
        params.put("occupationList", new ArrayList<>(occupations));
        saveProfile(params);
    }

    /**
     * Sends the changed profile fields and closes with RESULT_OK, so MineMsgActivity reloads the
     * member.
     */
    private void saveProfile(HashMap<String, Object> params) {
        // No key is listed as encrypted, so the list is sent as it is.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        // A failure shows the server message and keeps the current picks.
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
