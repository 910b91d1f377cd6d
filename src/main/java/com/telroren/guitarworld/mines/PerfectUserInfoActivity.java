package com.telroren.guitarworld.mines;

import androidx.fragment.app.Fragment;

import com.telroren.guitarworld.mines.fragment.ExperienceFragment;
import com.telroren.guitarworld.mines.fragment.GenderSelectFragment;
import com.telroren.guitarworld.mines.fragment.PerfectInfoTagsFragment;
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
        // Each page reports its first choice once, and the next page follows it: gender, experience, occupation.
        GenderSelectFragment genderPage = new GenderSelectFragment();
        genderPage.setListener(gender -> {
            ExperienceFragment experiencePage = new ExperienceFragment();
            experiencePage.setListener(level -> showPage(new PerfectInfoTagsFragment(), "PerfectInfoTagsFragment"));
            showPage(experiencePage, "ExperienceFragment");
        });
        getSupportFragmentManager().beginTransaction()
                .add(binding.frameLayout.getId(), genderPage, "GenderSelectFragment")
                .commit();
    }

    private void showPage(Fragment page, String tag) {
        getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), page, tag).commit();
    }

    @Override
    protected void initData() {
    }
}
