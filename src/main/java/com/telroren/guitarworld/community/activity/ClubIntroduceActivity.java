/*
 * Shows a club in two tabs, an introduction fragment and a member list fragment, using the
 * SocialClubModel passed in the intent. The "Page" extra picks the starting tab. Selecting the
 * introduction tab records a tracking event.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.fragment.ClubIntroduceFragment;
import com.telroren.guitarworld.community.fragment.ClubMemberFragment;
import com.telroren.guitarworld.databinding.ActivityClubIntroduceBinding;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class ClubIntroduceActivity extends BaseActivity<ActivityClubIntroduceBinding> {
    //默认显示在全部成员页面
    public static int defaultPage = 1;

    private SocialClubModel socialClub;

    /**
     * Tab index read from the "Page" extra; it defaults to 0, which is the introduction tab.
     */
    private int startPage;

    /**
     * Sends no "Page" extra, so the screen opens on tab 0.
     */
    public static void startWithClub(Context context, SocialClubModel socialClubModel) {
        Intent intent = new Intent(context, ClubIntroduceActivity.class);
        intent.putExtra("SocialClubModel", socialClubModel);
        context.startActivity(intent);
    }

    /**
     * Passes the current value of the mutable static defaultPage, so any change to it affects
     * later calls.
     */
    public static void startWithPage(Context context, SocialClubModel socialClubModel) {
        Intent intent = new Intent(context, ClubIntroduceActivity.class);
        intent.putExtra("SocialClubModel", socialClubModel);
        intent.putExtra("Page", defaultPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_introduce;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Both values stay at their defaults when the intent is null.
            socialClub = intent.getParcelableExtra("SocialClubModel");
            startPage = intent.getIntExtra("Page", 0);
        }
    }

    @Override
    protected void initData() {
        // Without a club in the intent, no title, pager adapter or tabs are set up.
        if (socialClub != null) {
            binding.title.setTitle_text(socialClub.name);

            List<Fragment> fragments = new ArrayList<>();
            fragments.add(ClubIntroduceFragment.newInstance(socialClub));
            // The member fragment receives only the team id and member total, not the whole model.
            fragments.add(ClubMemberFragment.newInstance(socialClub.teamId, socialClub.memberTotal));

            // The order of the titles array must match the order of the fragments list.
            binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(),
                    fragments,
                    new String[]{"介绍", "全部成员"}));
            binding.slidingTabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Only position 0 records an event; selecting the member tab records nothing.
                    switch (position) {
                        case 0:
                            EventTracker.countEvent(context, "event_club_detail", "club_detail_note");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The modulo keeps the index inside the two tabs: Page 1 opens tab 1, 2 opens tab 0,
            // and 3 opens tab 1.
            binding.slidingTabLayout.setCurrentTab(startPage % fragments.size());
        }
    }
}
