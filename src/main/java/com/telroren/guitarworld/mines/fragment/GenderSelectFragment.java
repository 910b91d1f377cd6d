/*
 * Shows a gender radio group and reports only the first choice made, as a numeric code, to a
 * registered listener.
 */
package com.telroren.guitarworld.mines.fragment;

import android.widget.RadioButton;

import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PerfectUserInfoBinding2;

public class GenderSelectFragment extends BaseFragment<PerfectUserInfoBinding2> {

    /**
     * Latches after the first reported choice, so later radio changes in this fragment instance
     * never reach the listener.
     */
    private boolean genderSelected = false;
    private GenderSelectListener listener;

    public interface GenderSelectListener {
        void onGenderSelected(int gender);
    }

    /**
     * Must be set before the user taps: a choice made while no listener is set is not latched and
     * is lost.
     */
    public void setListener(GenderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_user_info_1;
    }

    // 将性别文字转换为编码：男 1，女 2，其他 0
    private int genderToCode(String gender) {
        switch (gender) {
            case "男":
                return 1;
            case "女":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.sexGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked id is resolved back to its button so its label text can be mapped; the
            // lookup yields null when the group is cleared, since the id is then -1.
            RadioButton selectedRadioButton = group.findViewById(checkedId);
            if (selectedRadioButton != null) {
                String selectedGender = selectedRadioButton.getText().toString();
                // Example: tapping the button labelled 女 and then 男 sends only 2.
                if (listener != null && !genderSelected) {
                    genderSelected = true;
                    listener.onGenderSelected(genderToCode(selectedGender));
                }
            }
        });
    }
}
