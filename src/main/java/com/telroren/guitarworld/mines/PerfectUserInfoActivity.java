/*
 * Walks a new member through three pages in one container (gender, experience level, occupation
 * tags) and saves the three answers together. Each page's listener builds and shows the next page,
 * so the pages are chained by callbacks rather than by an index, and showStep keeps the step bar
 * in line with the page on screen. The answers wait in fields until 完成 hands them to
 * PerfectDataVM, and a successful save closes the screen. needPerfectInfo lets callers decide
 * whether to open this screen at all.
 */
package com.telroren.guitarworld.mines;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import com.telroren.guitarworld.mines.fragment.ExperienceFragment;
import com.telroren.guitarworld.mines.fragment.GenderSelectFragment;
import com.telroren.guitarworld.mines.fragment.PerfectInfoTagsFragment;
import com.telroren.guitarworld.mines.vm.PerfectDataVM;
import com.telroren.models.MemberModel;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PerfectUserInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a new member for gender, age group and occupation, one page each.
 */
public class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoBinding> {
    /**
     * The array's length is the number of steps (3) and its entries are the step titles, which
     * showStep reads at index step - 1.
     */
    private static final String[] STEPS = {"性别", "琴龄", "职业"};

    private PerfectDataVM viewModel;
    private int gender;
    private int level;
    /**
     * Starts empty and is replaced by the list the tags page reports on each change.
     */
    private List<String> occupation = new ArrayList<>();

    /**
     * A member who has not filled in the profile is asked to after signing in.
     */
    public static boolean needPerfectInfo(MemberModel member) {
        // A null member gives false, so the prompt never appears without a member.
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
        // The last page's ticks enable 完成 (thirdTextView), which saves all three choices.
        viewModel = createViewModel(PerfectDataVM.class);
        // Only a true result closes the screen, and a false one leaves the user on the last page
        // to try again.
        viewModel.observeSaveResult(this, saved -> {
            if (saved) {
                finish();
            }
        });
        GenderSelectFragment genderPage = new GenderSelectFragment();
        genderPage.setListener(gender -> {
            this.gender = gender;
            ExperienceFragment experiencePage = new ExperienceFragment();
            experiencePage.setListener(level -> {
                this.level = level;
                PerfectInfoTagsFragment tagsPage = new PerfectInfoTagsFragment();
                tagsPage.setListener(selected -> {
                    occupation = selected;
                    // The button is enabled only while at least one tag is picked. For example,
                    // unticking the last tag disables it again.
                    binding.thirdTextView.setEnabled(!selected.isEmpty());
                });
                showPage(tagsPage, "PerfectInfoTagsFragment");
                showStep(3);
            });
            showPage(experiencePage, "ExperienceFragment");
            showStep(2);
        });
        // The first page is added and each later page replaces it in showPage, so the container
        // holds one page at a time.
        getSupportFragmentManager().beginTransaction()
                .add(binding.frameLayout.getId(), genderPage, "GenderSelectFragment")
                .commit();
        showStep(1);
        // The lambda reads the fields when tapped, so it always sends the latest answers.
        ViewBindingAdapters.setClickListener(binding.thirdTextView, () -> viewModel.savePerfectData(gender, level, occupation));
    }

    /**
     * The step bar: "n/3", the bar filled to n and the step's word; the last step shows 完成.
     */
    private void showStep(int step) {
        // For example, step 2 shows "2/3", sets the progress to 2, titles the page 琴龄 and hides
        // thirdTextView. Only step 3 shows it.
        binding.firstTextView.setText(step + "/" + STEPS.length);
        binding.progressBar.setProgress(step);
        binding.secondTextView.setText(STEPS[step - 1]);
        binding.thirdTextView.setVisibility(step == STEPS.length ? View.VISIBLE : View.GONE);
    }

    private void showPage(Fragment page, String tag) {
        // replace removes the page shown before, and no back stack entry is added for the change.
        getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), page, tag).commit();
    }

    @Override
    protected void initData() {
    }
}
