package com.telroren.guitarworld.mines;

import com.telroren.guitarworld.mines.fragment.GenderSelectFragment;
import com.telroren.models.MemberModel;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PerfectUserInfoBinding;

/**
 * Asks a new member for gender, age group and occupation, one page each.
 */
public class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoBinding> {
    /**
     * A member who has not filled in the profile is asked to after signing in.
     */
    public static boolean needPerfectInfo(MemberModel member) {
        return member != null && !member.fillProfile;
    }

    public static boolean needPerfect(MemberModel member) {
        return needPerfectInfo(member);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_user_info;
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction()
                .add(binding.frameLayout.getId(), new GenderSelectFragment(), "GenderSelectFragment")
                .commit();
    }

    @Override
    protected void initData() {
    }
}
