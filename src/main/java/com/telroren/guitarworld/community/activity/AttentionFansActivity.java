/*
 * Shows one user's following, fans and clubs as three pager tabs. launch puts the start page and
 * user id into the "Page" and "UID" extras, and onHandleIntent reads them back, using PAGE_FIRST
 * when no page is given. initViews requests the user's social detail, and only when the response
 * has data does it set the title, build the fragments and count labels, wire the tab strip and
 * select the start tab. The start page is taken modulo the tab count, so page 4 opens tab 1
 * (fans). Only moving to the club tab sends a tracking event.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.fragment.SocialFansFragment;
import com.telroren.guitarworld.community.fragment.UserAttentionFragment;
import com.telroren.guitarworld.community.fragment.UserClubFragment;
import com.telroren.guitarworld.databinding.ActivityAttentionFansBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
public class AttentionFansActivity extends BaseActivity<ActivityAttentionFansBinding> {
   /**
    * Tab indexes for launch.
    */
   public static final int PAGE_FIRST = 0;  // 关注
   public static final int PAGE_SECOND = 1; // 粉丝
   public static final int PAGE_THIRD = 2;  // 社团

   /**
    * Source-retained marker for the page argument of launch; it is gone at compile time and does
    * not check the value.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface TabType {
   }

   private int page;
   private int userId;

   /**
    * @param context 上下文
    * @param page    默认显示的分页
    * @param userId  用户id
    */
   public static void launch(Context context, @TabType int page, int userId) {
      Bundle bundle = new Bundle();
      // These keys must match the ones read in onHandleIntent.
      bundle.putInt("Page", page);
      bundle.putInt("UID", userId);

      Intent intent = new Intent(context, AttentionFansActivity.class);
      intent.putExtras(bundle);
      context.startActivity(intent);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_attention_fans;
   }

   @Override
   protected void onHandleIntent(Intent intent) {
      page = IntentExtrasUtil.getIntExtra(intent, "Page", PAGE_FIRST);
      userId = IntentExtrasUtil.getIntExtra(intent, "UID");
   }

   @Override
   protected void initViews() {
      // The request uses the userId read in onHandleIntent, and getLifecycleTransformer ties the
      // subscription to this activity's lifecycle.
      ApiClient.getService().getSocialUserDetail(userId, RequestParams.create())
            .compose(getLifecycleTransformer())
            .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>() {
               @Override
               public void onSuccess(@NonNull BaseResponse<SocialUserInfo> response) {
                  SocialUserInfo data = response.getData();
                  // When data is null nothing is built, so the pager stays empty and the title is
                  // not set.
                  if (data != null) {
                     // The title shows the username of the profile being viewed.
                     binding.title.setTitle_text(data.username);

                     List<Fragment> fragmentList = new ArrayList<>();
                     // Fragment order must match PAGE_FIRST (following), PAGE_SECOND (fans) and
                     // PAGE_THIRD (clubs) and the order of tabTitles below.
                     fragmentList.add(UserAttentionFragment.newInstance(userId));
                     fragmentList.add(SocialFansFragment.newInstance(userId));
                     fragmentList.add(UserClubFragment.newInstance(userId));

                     // The labels use the same order as fragmentList; each one is a fixed word and
                     // the formatted count from the response.
                     List<String> tabTitles = new ArrayList<>();
                     tabTitles.add("关注 " + NumberFormatUtils.formatWanCompact(data.followTotal));
                     tabTitles.add("粉丝 " + NumberFormatUtils.formatWanCompact(data.fansTotal));
                     tabTitles.add("社团 " + NumberFormatUtils.formatWanCompact(data.socialTeamJoinTotal));


                     // The adapter pairs fragmentList and tabTitles by index, so the two lists
                     // must stay the same length.
                     FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);

                     binding.viewPager.setAdapter(pagerAdapter);
                     // The tab strip is bound after setAdapter so the pager already has its pages.
                     binding.slidingTabLayout.setViewPager(binding.viewPager);

                     binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                           // The listener is added before the start tab is selected, so opening
                           // directly on the club tab can also send this event.
                           if (position == PAGE_THIRD) {
                              EventTracker.countEvent(context, "event_club_detail", "club_detail_my_club_list");
                           }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                     });
                     // 定位到传入的分页
                     binding.slidingTabLayout.setCurrentTab(page % fragmentList.size());
                  }
               }
            });

   }

   /**
    * All setup runs in the response callback of initViews, so nothing is needed here.
    */
   @Override
   protected void initData() {

   }
}
