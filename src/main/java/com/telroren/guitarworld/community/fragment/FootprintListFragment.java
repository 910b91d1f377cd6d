/*
 * Shows a paged list of one user's footprints (courses, chord items, groups, clubs and posts) in a
 * swipe-refresh RecyclerView and opens the matching detail screen on a tap. newInstance stores the
 * user id, a hide flag and a registration time in the arguments. initArguments reads them back,
 * initView builds the adapter with its header, empty view and footer, and initData loads page 1.
 * loadFootprints is the one fetch path for the first load, pull-to-refresh and load-more, and each
 * reply sets the shared pageIndex that the next load-more counts from. For a visitor whose target
 * hides footprints, no request is made and only the private empty view is shown.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telroren.adapters.FootprintAdapter;
import com.telroren.base.BaseFragment;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.FootprintModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostModel;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.HashMap;
import postdetail.PostDetailArgs;

public class FootprintListFragment extends BaseFragment<FragmentRecyclerViewSwiperBinding> {
    /**
     * Whose footprints are listed; compared with UserSession.getUid() everywhere to choose between
     * owner and visitor behaviour.
     */
    private int userUid;
    /**
     * When true and the viewer is not the owner, loading, refresh and load-more are all off; for
     * the owner it only adds a header.
     */
    private boolean footprintHide;
    /**
     * Multiplied by 1000 before the footer formats it, so it is held in seconds.
     */
    private long registDate;

    private FootprintAdapter adapter;

    /**
     * Last page shown: 1 after initData, then the page taken from each successful reply.
     */
    private int pageIndex = 1;

    /**
     * Called on the success path: stops the refresh spinner and, when the reply has a pagebar,
     * tells the adapter whether more pages follow; with no pagebar the adapter's hasMore is left
     * as it was.
     */
    private void handlePagebar(PagebarModel pagebar) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (pagebar != null) {
            adapter.setHasMore(pagebar.hasNextPage);
        }
    }

    private void refresh() {
        loadFootprints(1);
    }

    /**
     * Asks for the page after the last one received, e.g. pageIndex 3 requests page 4; pageIndex
     * itself is changed only by the reply.
     */
    private void loadNextPage() {
        loadFootprints(pageIndex + 1);
    }

    public static Fragment newInstance(int uid, boolean hide, long registTime) {
        FootprintListFragment fragment = new FootprintListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("UserUid", uid);
        bundle.putBoolean("FootprintHide", hide);
        bundle.putLong("RegisDate", registTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches one page of 20 footprints for userUid; bindToLifecycle ties the subscription to the
     * fragment's lifecycle.
     */
    private void loadFootprints(int page) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 20);

        ApiClient.getService().listFootprints(userUid, RequestParams.create(paramsMap))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<FootprintModel>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinner stops; pageIndex and the list stay
                        // unchanged, so the next load-more asks for the same page again.
                        super.onError(e);
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<FootprintModel>> response) {
                        BaseListResponse<FootprintModel> data = response.data;
                        handlePagebar(data.pagebar);

                        // The page comes from the server reply when it carries a pagebar, otherwise
                        // from the requested page, and loadNextPage counts on from it.
                        pageIndex = data.pagebar != null ? data.pagebar.currentPageIndex : page;
                        // Only a first-page reply decides whether the empty view is used, so an
                        // empty later page never swaps the list for it.
                        if (pageIndex == 1) {
                            adapter.setUseEmpty(data.getList().isEmpty());
                        }

                        // Sets hasMore false again before setPageData, so the adapter already
                        // knows the end is reached when it takes the last page.
                        if (data.pagebar != null && !data.pagebar.hasNextPage) {
                            adapter.setHasMore(false);
                        }
                        adapter.setPageData(data.getList(), pageIndex);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected void initData() {
        // A visitor to hidden footprints gets no request at all; initView has already set up the
        // private empty view for this case.
        if (userUid != UserSession.getUid()) {
            if (footprintHide) { // 不能访问
                return;
            }
        }

        // Resets the counter so that a later load-more continues from page 1.
        pageIndex = 1;
        loadFootprints(1);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            userUid = bundle.getInt("UserUid");
            // A missing flag counts as visible; a missing uid or time reads as 0.
            footprintHide = bundle.getBoolean("FootprintHide", false);
            registDate = bundle.getLong("RegisDate");
        }
    }

    @Override
    protected void initView() {
        binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.color.white));

        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        adapter = new FootprintAdapter(context, null);
        adapter.setClickListener(new FootprintAdapter.FootprintClickListener() {
            @Override
            public void onCourseClick(CourseModel info) {
                // The owner can open a course whatever its status; a visitor only when status is
                // 1, otherwise a toast is shown.
                if (userUid == UserSession.getUid()) { // 当前登陆用户
                    CourseDetailActivity.launch(context, info.id);
                } else {
                    if (info.status == 1) {// 可见进入详情
                        CourseDetailActivity.launch(context, info.id);
                    } else {
                        ToastUtils.showShort("课程已下架");
                    }
                }
            }

            @Override
            public void onChordClick(GuitarChordItem info) {
                // For the owner, only items for which isGuitarPu, isPianoPu or isNationPu holds
                // open the bought-detail screen, and others do nothing; a visitor gets the public
                // detail screen when state is 1.
                if (userUid == UserSession.getUid()) { // 当前登陆用户
                    if (info.isGuitarPu() || info.isPianoPu() || info.isNationPu()) {
                        GuitarDetailBoughtActivity.startWithQuPuId(context, info.id, false);
                    }
                } else {
                    if (info.state == 1) {// 可见进入详情
                        Bundle bundle = GuitarDetailsActivity.createArguments(info.id);
                        openActivityWithBundle(GuitarDetailsActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("曲谱已下架");
                    }
                }
            }

            @Override
            public void onGroupClick(SocialGroupModel info) {
                GroupChatActivity.start(context, info.imGroupId);
            }

            @Override
            public void onClubClick(SocialClubModel info) {
                Bundle bundle = ClubDetailActivity.createArguments(info.teamId);
                openActivityWithBundle(ClubDetailActivity.class, bundle);
            }

            @Override
            public void onPostClick(PostModel info) {
                // The deletion check runs first, so a post that is both deleted and not in state 1
                // shows the deleted toast.
                if (info.deleteTime > 0) {
                    ToastUtils.showShort("帖子已删除");
                    return;
                }
                if (info.state != 1) {
                    ToastUtils.showShort("帖子已下架");
                    return;
                }

                Bundle bundle = VideoPostDetailActivity.createArguments(PostDetailArgs.create(info.postId, 0, false,true));
                openActivityWithBundle(VideoPostDetailActivity.class, bundle);
            }

            // Same deleted and state checks as onPostClick, but it opens the mixed-row detail
            // screen instead of the video one.
            @Override
            public void onPostAction(PostModel info) {
                if (info.deleteTime > 0) {
                    ToastUtils.showShort("帖子已删除");
                    return;
                }
                if (info.state != 1) {
                    ToastUtils.showShort("帖子已下架");
                    return;
                }

                Bundle bundle = MixedRowDetailActivity.createArguments(info.postId, false);
                openActivityWithBundle(MixedRowDetailActivity.class, bundle);
            }
        });

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more are on for the owner and for visitors to visible
        // footprints, and off only for a visitor to hidden ones.
        if (userUid != UserSession.getUid()) {
            if (footprintHide) { // 不能访问
                binding.swipeRefreshLayout.setEnabled(false);
                adapter.setEnableLoadMore(false);
            } else {
                binding.swipeRefreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
            }
        } else {
            binding.swipeRefreshLayout.setEnabled(true);
            adapter.setEnableLoadMore(true);
        }
        adapter.setOnLoadMoreListener(this::loadNextPage);
        adapter.setPreLoadNumber(5);

        // The header appears only for the owner whose footprints are hidden.
        if (userUid == UserSession.getUid() && footprintHide) { // 当前登陆用户
            adapter.addHeaderLayout(R.layout.view_footprint_header, binding.recyclerView);
        }

        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_footprint_empty, binding.recyclerView, false);
        ImageView imageView = emptyView.findViewById(R.id.footprint_empty_image);
        TextView emptyTextView = emptyView.findViewById(R.id.footprint_empty_txt);
        // The same visitor-and-hidden condition picks the private image and text; every other case
        // gets the generic empty image and text.
        if (userUid != UserSession.getUid() && footprintHide) {
            imageView.setImageResource(R.drawable.icon_post_zan_hide);
            emptyTextView.setText("该用户已将足迹设为私密");
        } else {
            imageView.setImageResource(R.drawable.ic_page_404);
            emptyTextView.setText("暂未发布足迹动态");
        }
        adapter.setEmptyView(emptyView);
        adapter.setEmptyViewHeight(ScreenUtils.dp2px(context, 168.0F));

        View footerView = LayoutInflater.from(context).inflate(R.layout.view_footprint_footer, binding.recyclerView, false);
        TextView dateTextView = footerView.findViewById(R.id.footprint_footer_data);
        dateTextView.setText(TimeUtils.formatTime(registDate * 1000L, TimeUtils.DEFAULT_PATTERN));
        adapter.addFooterView(footerView);

        // Initial state: in the hidden-visitor case the empty view shows with no more pages,
        // because initData will never load; otherwise the empty view stays off until the first
        // page reply sets it.
        if (userUid != UserSession.getUid() && footprintHide) {
            adapter.setUseEmpty(true);
            adapter.setHasMore(false);
        } else {
            adapter.setUseEmpty(false);
            adapter.setHasMore(true);
        }
    }
}
