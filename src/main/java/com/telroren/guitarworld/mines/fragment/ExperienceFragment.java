/*
 * Reports the playing experience chosen in a radio group to a listener as a number from 1 to 5.
 * Only the first selection is reported, because the notified flag blocks every later change. A
 * selection made while no listener is set is not reported and does not use up that single
 * notification.
 */
package com.telroren.guitarworld.mines.fragment;

import android.widget.RadioGroup;

import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PerfectUserInfoBinding3;

public class ExperienceFragment extends BaseFragment<PerfectUserInfoBinding3> {

    private OptionSelectListener listener;
    /**
     * Becomes true after the first report and is never reset.
     */
    private boolean notified = false;

    public interface OptionSelectListener {
        void onSelected(int level);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_user_info_2;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.ageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null && !notified) {
                    notified = true;
                    listener.onSelected(toLevel(checkedId));
                }
            }
        });
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Maps radio button ids to levels, from txtNoob as 1 to txtOver5Year as 5; any other id gives
     * 0.
     */
    private int toLevel(int checkId) {
        if (checkId == R.id.txtNoob) return 1;
        if (checkId == R.id.txtLess1Year) return 2;
        if (checkId == R.id.txtOver1Year) return 3;
        if (checkId == R.id.txtOver3Year) return 4;
        if (checkId == R.id.txtOver5Year) return 5;
        return 0;
    }
}
