/*
 * Builds the guitar course home screen as a fragment that binds observable course, booked-course
 * and promotion state into its layout and fills a promotion strip, an official-course list and a
 * tabbed pager of cooperative-course pages. initView wires the header, click handlers, the
 * countdown handler, the result launchers and both adapters; initData then binds state, observes
 * the view model and triggers the first load. View model callbacks feed bindTeacherApply,
 * handleCourseList and updateTabVisibility, and handleCourseList starts a one-second countdown
 * driven through the handler. Login or logout events clear the current course and reload
 * everything, and the teacher application flow chains login, authentication, a server request and
 * result screens.
 */
package com.telroren.guitarworld.course.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.ActivityHandler;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.course.activity.GuitarCourseOfficialActivity;
import com.telroren.guitarworld.course.model.CourseListViewModel;
import com.telroren.guitarworld.databinding.CourseListBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.mines.ApplyRefuseActivity;
import com.telroren.guitarworld.mines.ApplyReviewActivity;
import com.telroren.guitarworld.mines.MineBoughtCoursesActivity;
import com.telroren.guitarworld.second.AuthenticationInfoActivity;
import com.telroren.guitarworld.shopping.ShoppingCarActivity;
import com.telroren.guitarworld.traintools.activity.TrainToolsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.Promotion;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventTracker;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import category.CategoryNames;

/**
 * Shows the course home page either as a main-activity tab or as a standalone screen, depending on
 * the IndexGuitarCourse argument.
 */
public class CourseListFragment extends VmFragment<CourseListViewModel, CourseListBinding> {

    /**
     * Message code for countdown ticks; refreshCountdown removes and re-posts only this code, so
     * one tick chain runs at a time.
     */
    private static final int REFRESH_WHAT = 100;

    /**
     * Defaults to true and is overwritten from arguments; it decides the header button and whether
     * 49 dp is kept free when tabs are hidden.
     */
    private boolean indexGuitarCourse = true;
    /**
     * Created in initView; refreshCountdown dereferences it, so it must exist before any course
     * list response arrives.
     */
    private ActivityHandler handler;
    private ActivityResultLauncher<Intent> authLauncher;
    private ActivityResultLauncher<Intent> refuseLauncher;
    private BaseRecyclerAdapter<CourseModel> promotionAdapter;
    private BaseRecyclerAdapter<CourseModel> officialAdapter;
    /**
     * Written both by the view model observer and by requestTeacherApply, so it holds whichever
     * response came last.
     */
    private TeacherApplyResponse teacherApply;

    /**
     * First course from the view model; onBookedCourseClick opens its details and login changes
     * reset it to null.
     */
    private final ObservableField<CourseModel> currentCourse = new ObservableField<>();
    /**
     * Booked course picked out of the bought-course response; onPromotionClick opens its details.
     */
    private final ObservableField<CourseModel> bookedCourse = new ObservableField<>();
    /**
     * Promotion of the first promoted course; its remaining time drives the countdown and hiding
     * of the promotion layout.
     */
    private final ObservableField<Promotion> promotion = new ObservableField<>();

    /**
     * Builds one CooperativeCourseFragment per type code, passing the code under
     * "CooperativeCourseType" and taking the tab title from CategoryNames, so pages and titles
     * stay index-aligned.
     */
    private void setupCoursePager(List<Integer> courseTypes) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (Integer type : courseTypes) {
            CooperativeCourseFragment fragment = new CooperativeCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("CooperativeCourseType", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(CategoryNames.getName(type));
        }

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Selects the first tab and expands the app bar so a rebuilt pager starts at its top.
        binding.slidingTabLayout.setCurrentTab(0);
        binding.appBar.setExpanded(true);

        //设置标签统计事件
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position indexes the same list the pages were built from, so the type code
                // matches the selected page; codes outside 1 to 6 log no event.
                switch (courseTypes.get(position)) {
                    case 1:
                        EventTracker.countEvent(context, "event_guitar_course", "course_index_zero_based");
                        break;
                    case 2:
                        EventTracker.countEvent(context, "event_guitar_course", "course_index_basic_skill");
                        break;
                    case 3:
                        EventTracker.countEvent(context, "event_guitar_course", "course_index_skill");
                        break;
                    case 4:
                        EventTracker.countEvent(context, "event_guitar_course", "course_index_single_speed");
                        break;
                    case 5:
                        EventTracker.countEvent(context, "event_guitar_course", "course_index_basic_music");
                        break;
                    case 6:
                        EventTracker.countEvent(context, "event_guitar_course", "course_index_style_perform");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupOfficialList() {

        // Shows the full official course list screen, since the home card only holds up to three
        // entries.
        ViewBindingAdapters.setClickListener(binding.txtAllOfficialCourse, () -> openOfficialCourses());

        // Created with no data; handleCourseList supplies at most three items through setNewData.
        officialAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_course_official, BR.courseModel);
        officialAdapter.setOnItemClickListener(CourseListFragment.this::onOfficialCourseClick);

        binding.officialCourseList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.officialCourseList.setAdapter(officialAdapter);
    }

    private void setupPromotionList() {

        promotionAdapter = new BaseRecyclerAdapter<CourseModel>(context, null, R.layout.item_course_promotion, BR.course) {
            @Override
            public void convert(BaseViewHolder holder, int position, CourseModel item, Object payload) {
                // The base binding runs first, then the original price gets a strike-through on
                // every bind because views are recycled.
                super.convert(holder, position, item, payload);

                ((TextView) holder.getView(R.id.txtOriginPrice)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        };
        promotionAdapter.setOnItemClickListener(CourseListFragment.this::onPromotionCourseClick);

        binding.promotionCourseList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.promotionCourseList.setAdapter(promotionAdapter);
    }

    /**
     * Stores the response and passes it to the layout binding so the teacher application area
     * reflects its state.
     */
    private void bindTeacherApply(TeacherApplyResponse response) {
        teacherApply = response;
        binding.setTeacherApply(response);
    }

    /**
     * Splits the response: bought courses are skipped, an unbought booked course becomes the
     * selected one (the last one wins if several are booked), and other unbought courses go to the
     * official list, plus the promotion list when they carry a promotion.
     */
    private void handleCourseList(BaseListResponse<CourseModel> response) {
        List<CourseModel> officialList = new ArrayList<>();
        List<CourseModel> promotionList = new ArrayList<>();
        CourseModel selected = null;
        // A null or empty list leaves all three groups empty, which clears the booked course, the
        // promotion and the promotion strip, and hides the official layout.
        if (response.list != null && !response.list.isEmpty()) {
            for (CourseModel item : response.list) {
                if (!item.isBought) {
                    if (item.book) {
                        selected = item;
                    } else {
                        officialList.add(item);
                        if (item.promotion != null) {
                            promotionList.add(item);
                        }
                    }
                }
            }
        }

        //刷新首页已预订/已营销课程
        bookedCourse.set(selected);
        // Only the first promoted course's promotion feeds the countdown; for example with
        // promoted courses A and B, A's promotion is shown and B only appears in the strip.
        promotion.set(promotionList.isEmpty() ? null : promotionList.get(0).promotion);
        promotionAdapter.setNewData(promotionList);
        // Restarts the countdown for the newly set promotion, cancelling any tick pending for the
        // previous one.
        refreshCountdown();

        //刷新官方课程
        if (!officialList.isEmpty()) {
            // Caps the home list at three; with five candidates, items 0 to 2 are shown and the
            // rest are reached through the full official list.
            int limit = Math.min(officialList.size(), 3);
            officialAdapter.setNewData(officialList.subList(0, limit));
            binding.courseOfficialLayout.setVisibility(View.VISIBLE);
        } else {
            binding.courseOfficialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With category ids it builds the pager and shrinks the app bar child to the 44 dp tab height;
     * without them it hides the tabs and stretches the app bar child over the visible screen.
     */
    private void updateTabVisibility(List<Integer> courseTypes) {
        if (courseTypes != null && !courseTypes.isEmpty()) {
            setupCoursePager(courseTypes);

            // 自定义标签的高度
            int tabHeight = ResourceUtils.getDimensionPixelSize(R.dimen.dp_44);
            binding.linAppBarChild.setMinimumHeight(tabHeight);

            //显示相应的标签页面
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.slidingTabLayout.setVisibility(View.VISIBLE);
        } else {
            // 总高度
            int totalHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.getNavigationBarHeight(context);

            // As a main-activity tab, a further 49 dp is taken off the height computed above.
            if (indexGuitarCourse) {
                totalHeight -= ScreenUtils.dp2px(context, 49.0F);
            }
            binding.linAppBarChild.setMinimumHeight(totalHeight);

            //隐藏标签页面
            binding.viewPager.setVisibility(View.GONE);
            binding.slidingTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores null messages and anything arriving while the activity is finishing, so no reload
     * starts on a closing screen.
     */
    private void onEventMessage(EventMsg msg) throws Exception {
        if (isActivityFinishing() || msg == null) {
            return;
        }

        if (msg.code == EventCode.LOGOUT || msg.code == EventCode.LOGIN) {
            // Clears the previous account's course before reloading so it is not shown while new
            // data loads.
            currentCourse.set(null);
            refreshAllData();
        }
    }

    private void openOfficialCourses() {
        openActivity(GuitarCourseOfficialActivity.class);
        EventTracker.countEvent(context, "event_guitar_course", "course_index_official_list");
    }

    /**
     * Opens the clicked course's details and records both a click count and the course title.
     */
    private void onOfficialCourseClick(BaseViewHolder holder, int position, CourseModel item) {
        CourseDetailActivity.launch(context, item.id);

        EventTracker.countEvent(context, "event_guitar_course", "course_index_to_details_number");
        EventTracker.sendEventWithValue(context, "event_guitar_course", "course_index_to_details", item.title);
    }

    private void onPromotionCourseClick(BaseViewHolder holder, int position, CourseModel item) {
        CourseDetailActivity.launch(context, item.id);

        EventTracker.countEvent(context, "event_guitar_course", "course_index_to_details_number");
        EventTracker.sendEventWithValue(context, "event_guitar_course", "course_index_to_details", item.title);
    }

    /**
     * Opens the main activity's drawer only when hosted there; in any other host the menu click
     * does nothing.
     */
    private void onMenuClick() {
        if (context instanceof MainActivity) {
            ((MainActivity) context).openDrawer();
        }
    }

    /**
     * Used as the back action outside the main-activity tab and closes whichever activity is on
     * top of the stack.
     */
    private static void finishTopActivity() {
        ActivityStack.getInstance().finishTopActivity();
    }

    /**
     * Does nothing until the view model has delivered a first course.
     */
    private void onBookedCourseClick() {
        if (currentCourse.get() != null) {
            CourseDetailActivity.launch(context, currentCourse.get().id);
        }
    }

    private void openBoughtCourses() {
        MineBoughtCoursesActivity.start(context);
    }

    /**
     * Opens the booked course chosen in handleCourseList and records the visit; with no booked
     * course the click is ignored.
     */
    private void onPromotionClick() {
        if (bookedCourse.get() != null) {
            CourseDetailActivity.launch(context, bookedCourse.get().id);

            EventTracker.countEvent(context, "event_guitar_course", "course_index_to_details_number");
            EventTracker.sendEventWithValue(context, "event_guitar_course", "course_index_to_details", bookedCourse.get().title);
        }
    }

    /**
     * 消费所有触摸事件，不再向下传递。
     */
    private static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * 处理计时器消息
     */
    private void onRefreshMessage(Message msg) {
        // Other message codes are ignored, so only countdown ticks refresh the promotion.
        if (msg.what == REFRESH_WHAT) {
            refreshCountdown();
        }
    }

    /**
     * 处理教师实名认证结果
     */
    private void onAuthResult(ActivityResult result) {
        // Only a successful authentication result re-runs the application request; cancelling
        // leaves the screen as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            requestTeacherApply();
        }
    }

    /**
     * 处理教师入驻申请拒绝后重新申请结果
     */
    private void onRefuseResult(ActivityResult result) {
        // After a re-application screen returns OK, the view model reloads the application state
        // that bindTeacherApply shows.
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.loadTeacherApply();
        }
    }

    private void openSearch() {
        // Opens search with the course category string as its argument.
        SearchActivity.start(context, "课程");
    }

    private void openShoppingCart() {
        // Logged-out users are sent to login instead of the cart.
        if (LoginUtils.isLogin()) {
            ShoppingCarActivity.start(context);
        } else {
            startLogin();
        }
    }

    private void openTrainTools() {
        if (LoginUtils.isLogin()) {
            openActivity(TrainToolsActivity.class);
            EventTracker.countEvent(context, "event_guitar_course", "course_index_train_tools_number");
            // The event value joins the user id and a formatted current date with an underscore,
            // for example id 42 gives "42_" followed by the date text.
            EventTracker.sendEventWithValue(context, "event_guitar_course", "course_go_train_tools", String.format(Locale.getDefault(), "%d_%s", UserSession.getUid(), TimeUtils.formatDate(System.currentTimeMillis())));
        } else {
            startLogin();
        }
    }

    private void openAssistant() {
        if (LoginUtils.isLogin()) {
            C2CChatActivity.start(context, AppConfig.customerServiceUid);
            EventTracker.countEvent(context, "event_guitar_course", "course_index_assistant");
        } else {
            startLogin();
        }
    }

    /**
     * Not logged in leads to startLogin(). Logged in but not authenticated opens the authentication
     * screen first; an OK result there continues in onAuthResult.
     */
    private void openTeacherApply() {
        // Authentication is checked only for logged-in users, so a logged-out tap always goes to
        // login first.
        if (LoginUtils.isLogin()) {
            if (UserSession.isAuthenticated()) {
                requestTeacherApply();
            } else {
                Intent intent = new Intent(context, AuthenticationInfoActivity.class);
                intent.putExtra("AuthenticationInfo", "入驻前请先进行实名认证");
                authLauncher.launch(intent);
            }
        } else {
            startLogin();
        }
    }

    /**
     * Reloads all four view model sources; the results return through the observers registered in
     * initData.
     */
    private void refreshAllData() {
        viewModel.loadTeacherApply();
        viewModel.loadBoughtCourses();
        viewModel.loadFirstCourse();
        viewModel.loadCategories();
    }

    /**
     * Pending ticks are removed first, so repeated calls from new data or from ticks never stack
     * up parallel timers.
     */
    private void refreshCountdown() {
        handler.removeMessages(REFRESH_WHAT);
        if (promotion.get() != null) {
            // The remaining time is recomputed before it is read, so each tick uses the current
            // value.
            promotion.get().setRemainTime();
            // While time remains, a tick is posted one second later and re-enters here through
            // onRefreshMessage, forming a one-second loop.
            if (promotion.get().getRemainTime() > 0) {
                Message refreshMessage = handler.obtainMessage(REFRESH_WHAT);
                handler.sendMessageDelayed(refreshMessage, 1000);
            } else if (promotion.get().isFinish()) {
                binding.promotionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the application state and routes by it: no data or no state shows an informational
     * dialog, state 0 opens the review screen, state 2 opens the refusal screen through
     * refuseLauncher, and any other state does nothing.
     */
    private void requestTeacherApply() {
        ApiClient.getService().getTeacherApplyInfo(RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TeacherApplyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeacherApplyResponse> response) {
                        // The field is overwritten with the raw response data, which may be null.
                        teacherApply = response.data;
                        if (teacherApply == null || teacherApply.state == null) {
                            new CustomDialog.CustomDialogBuilder(context)
                                    .setTitle("请使用电脑登录“悦弦”官网填写申请内容")
                                    .setConfirmText("我知道了")
                                    .create().show();
                        } else {
                            if (teacherApply.state == 0) {
                                openActivity(ApplyReviewActivity.class);
                            } else if (teacherApply.state == 2) {
                                // The refusal screen receives its bundle from createBundle(1) and
                                // reports back to onRefuseResult.
                                Bundle bundle = ApplyRefuseActivity.createBundle(1);

                                Intent intent = new Intent(context, ApplyRefuseActivity.class);
                                intent.putExtras(bundle);
                                refuseLauncher.launch(intent);
                            }
                        }
                    }
                });
    }

    @Override
    protected CourseListViewModel createViewModel() {
        return getViewModel(CourseListViewModel.class);
    }

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    /**
     * Each time the fragment is shown again the header offset is reset and the cooperative course
     * pages are told to refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 重新显示时重置头部位置
        if (!hidden) {

            // 重置头部偏移
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
            CoordinatorLayout.Behavior<?> behavior = layoutParams.getBehavior();
            // Only an AppBarLayout behavior carries the offset; any other behavior is left
            // untouched.
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior refreshBehavior = (AppBarLayout.Behavior) behavior;
                if (refreshBehavior.getTopAndBottomOffset() != 0) {
                    // Offset 0 puts the app bar back fully expanded instead of keeping a previous
                    // scroll position.
                    refreshBehavior.setTopAndBottomOffset(0);
                }
            }
            // 通知合作课程刷新
            registerBus(new EventMsg<>(EventCode.COOPERATIVE_COURSE_REFRESH));
        }
    }

    @Override
    protected void initData() {
        // The layout holds the observable fields themselves, so later set calls update the bound
        // views without rebinding.
        binding.setCourseInfo(currentCourse);
        binding.setSelectedCourse(bookedCourse);
        binding.setPromotion(promotion);

        // Each observer routes one view model stream into its handler; they are registered before
        // refreshAllData so the first results are received.
        viewModel.observeTeacherApply(this, this::bindTeacherApply);
        viewModel.observeFirstCourse(this, currentCourse::set);
        viewModel.observeBoughtCourses(this, this::handleCourseList);
        viewModel.observeCategoryIds(this, this::updateTabVisibility);

        refreshAllData();
        // Login and logout events arriving after the initial load are handled in onEventMessage.
        subscribeEvent(EventMsg.class, this::onEventMessage);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // A missing bundle or key keeps the default true, treating the fragment as the
        // main-activity tab.
        if (bundle != null) {
            indexGuitarCourse = bundle.getBoolean("IndexGuitarCourse", true);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        EventTracker.countEvent(context, "event_guitar_course", "course_index_view");
        EventTracker.countEvent(context, "event_course", "course_look");

        // 吉他课首页不显示返回按钮
        if (indexGuitarCourse && context instanceof MainActivity) {
            binding.guitarCourseText.setVisibility(View.GONE);
            binding.guitarCourseBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_index_more));
            ViewBindingAdapters.setClickListener(binding.guitarCourseBack, this::onMenuClick);
        } else {
            binding.guitarCourseText.setVisibility(View.VISIBLE);
            binding.guitarCourseBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_back));
            ViewBindingAdapters.setClickListener(binding.guitarCourseBack, CourseListFragment::finishTopActivity);
        }

        // The handler is built from the host context cast to an Activity, so this fragment must be
        // hosted by an activity.
        handler = new ActivityHandler((Activity) context, CourseListFragment.this::onRefreshMessage);

        // Both launchers are registered during view setup, and AndroidX only accepts registration
        // before the fragment is started.
        authLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), CourseListFragment.this::onAuthResult);
        refuseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), CourseListFragment.this::onRefuseResult);

        ViewBindingAdapters.setClickListener(binding.relSearch, CourseListFragment.this::openSearch);
        ViewBindingAdapters.setClickListener(binding.ivShoppingCart, CourseListFragment.this::openShoppingCart);
        ViewBindingAdapters.setClickListener(binding.relTrainGames, CourseListFragment.this::openTrainTools);
        ViewBindingAdapters.setClickListener(binding.relChooseCourseHelp, CourseListFragment.this::openAssistant);
        ViewBindingAdapters.setClickListener(binding.teacherApplyButton, CourseListFragment.this::openTeacherApply);

        ViewBindingAdapters.setClickListener(binding.currentCourseLayout, CourseListFragment.this::onBookedCourseClick);
        ViewBindingAdapters.setClickListener(binding.musicianGuitarLesson, CourseListFragment.this::openBoughtCourses);
        ViewBindingAdapters.setClickListener(binding.bookedCourseLayout, CourseListFragment.this::onPromotionClick);

        // Both adapters must exist before handleCourseList runs, since it calls setNewData on
        // them.
        setupPromotionList();
        setupOfficialList();

        // The touch listener never calls performClick, which is why initView suppresses the
        // ClickableViewAccessibility lint warning.
        binding.touchInterceptView.setOnTouchListener(CourseListFragment::consumeTouch);
    }
}
