/*
 * Shows a paged, pull-to-refresh list of nearby users once a location is known, and lets the
 * viewer follow or unfollow each listed user. The activity-scoped view model drives loading: a
 * non-null location triggers a request for page 1, and each page result comes back through
 * onPageLoaded. That callback stores the page number the server reports, hands the rows to the
 * adapter and tells it whether more pages exist. Refresh always asks for page 1 and load-more asks
 * for pageIndex + 1. Follow toggles call the API directly and flip the cached relationship flag
 * only after the server succeeds.
 */
package com.telroren.guitarworld.community.fragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.RecyclerViewSwipeRefreshBinding;
import com.telroren.guitarworld.mines.widgets.LabelFlowLayout;
import com.telroren.guitarworld.news.model.IndexViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.LocationModel;
import com.telroren.models.SocialRelationship;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NearbyUsersFragment extends VmFragment<IndexViewModel, RecyclerViewSwipeRefreshBinding> {
    // 当前第几页
    private int pageIndex = 1;
    /**
     * Built in initView; onError and onPageLoaded call it directly.
     */
    private BaseRecyclerAdapter<SocialUserInfo> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_swiperefresh;
    }

    @Override
    protected IndexViewModel createViewModel() {
        // Scoped to the hosting activity rather than this fragment, so anything else that asks the
        // activity for IndexViewModel gets the same instance and its location and nearby-user
        // results.
        return getActivityViewModel(getActivity(), IndexViewModel.class);
    }

    @Override
    protected void initData() {
        // Nothing requests the list from here except through the location callback, so no nearby
        // users load until a location has been delivered.
        viewModel.observeLocation(this, this::onLocationLoaded);
        viewModel.observeNearbyUsers(this, this::onPageLoaded);
    }

    @Override
    protected void initView() {
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));

        // Starts with no rows; data only arrives through setPageData.
        adapter = new BaseRecyclerAdapter<SocialUserInfo>(context, null, R.layout.item_nearby_user, 425) {
            @Override
            public void convert(BaseViewHolder holder, int position, SocialUserInfo item, Object more) {
                super.convert(holder, position, item, more);

                LabelFlowLayout labelFlowLayout = holder.getView(R.id.labelFlowLayout);
                // Rows are recycled, so fillLabels clears the layout before adding chips;
                // otherwise labels from the previously bound user would remain.
                fillLabels(labelFlowLayout, item);

                // Rebound on every bind so a tap acts on the item currently shown, not the one the
                // recycled view held before.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.follow), () -> onFollowClick(item));
            }

            private void onFollowClick(SocialUserInfo item) {
                // Tapping follow on the viewer's own entry does nothing.
                if (item.isSelf()) {
                    return;
                }

                SocialRelationship relationship = item.relationship;
                // Entries without relationship data ignore the tap, which also keeps toggleFollow
                // from reading a null relationship.
                if (relationship != null) {
                    // Unfollowing needs confirmation in a dialog; following happens at once.
                    if (relationship.getFollowed()) {
                        new CustomDialog.CustomDialogBuilder(NearbyUsersFragment.this.context)
                                .setTitle("确认不再关注？")
                                .setCancelText("取消")
                                .setConfirmText("确认", v -> toggleFollowConfirmed(item, v))
                                .create()
                                .show();
                    } else {
                        NearbyUsersFragment.this.toggleFollow(item);
                    }
                }
            }

            // The dialog's view argument is not used; only the captured item matters.
            private void toggleFollowConfirmed(SocialUserInfo item, View v) {
                NearbyUsersFragment.this.toggleFollow(item);
            }
        };
        adapter.setOnItemClickListener((holder, position, item) -> onItemClick(holder, position, item));
        adapter.setOnLoadMoreListener(this::onLoadMore);
        // The next page is requested when the list scrolls to within 10 items of its end.
        adapter.setPreLoadNumber(10);
        binding.recyclerView.setAdapter(adapter);

        // Inflated with no parent, so layout_ attributes on the footer's root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.nearby_list_footer, null);
        adapter.addFooterView(view);
    }

    /**
     * 填充标签内容
     *
     * @param labelFlowLayout 标签容器
     * @param item            用户信息
     */
    private void fillLabels(LabelFlowLayout labelFlowLayout, SocialUserInfo item) {
        // Adds up to three chips in this order: gender/age, guitar age, occupation; index keeps
        // each insertion right after the previous chip.
        labelFlowLayout.removeAllViews();

        int index = 0;
        // Gender and age share one chip, skipped only when both are 0. Gender 1 shows the male
        // icon and any other non-zero value the female icon; e.g. gender 2 with age 0 gives a chip
        // with just the female icon.
        if (item.gender != 0 || item.age != 0) {
            TextView textView = createLabelView();
            SpanUtils spanUtils = new SpanUtils();
            if (item.gender != 0) {
                spanUtils.append(" ").appendImage(item.gender == 1 ? R.drawable.ic_male : R.drawable.ic_female, ImageSpan.ALIGN_CENTER).append(" ");
            }

            if (item.age != 0) {
                // Age 25 renders as "25岁" after the icon.
                spanUtils.append(item.age + "岁");
            }

            textView.setText(spanUtils.create());
            labelFlowLayout.addView(textView, index++);
        }

        // A null or empty guitar-age text means no chip.
        if (!TextUtils.isEmpty(item.getGuitarAgeWithUnit())) {
            TextView textView = createLabelView();
            textView.setText(item.getGuitarAgeWithUnit());
            labelFlowLayout.addView(textView, index++);
        }

        List<Integer> occupationList = item.occupationList;
        if (occupationList != null && !occupationList.isEmpty()) {
            int occupation = item.getFirstOccupationInt();
            // A negative occupation adds no chip; returning here is harmless because this is the
            // last step.
            if (occupation < 0) {
                return;
            }

            TextView textView = createLabelView();
            // Occupation 0 shows a fixed enthusiast label instead of a lookup through
            // getOccupation.
            if (occupation == 0) {
                textView.setText("吉他爱好者");
            } else {
                textView.setText(item.getOccupation(occupation));
            }
            labelFlowLayout.addView(textView, index);
        }
    }

    /**
     * 创建标签视图
     *
     * @return 标签视图
     */
    private TextView createLabelView() {
        // A new view is made for every chip on every bind; padding, radius and margin are
        // converted from dp to pixels for the screen density.
        RTextView rTextView = new RTextView(context);
        rTextView.setPadding(ScreenUtils.dp2px(context, 6), ScreenUtils.dp2px(context, 2),
                ScreenUtils.dp2px(context, 6), ScreenUtils.dp2px(context, 2));
        rTextView.setTextColor(context.getResources().getColor(R.color.color_99));
        // Text size is set in scaled pixels, so it follows the user's font-size setting.
        rTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        rTextView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        rTextView.setBackground_normal(context.getResources().getColor(R.color.color_f5f5f5));
        rTextView.setCornerRadius(ScreenUtils.dp2px(context, 9));

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = ScreenUtils.dp2px(context, 3);

        rTextView.setLayoutParams(lp);
        return rTextView;
    }

    /**
     * 切换关注状态
     *
     * @param item 用户信息
     */
    private void toggleFollow(SocialUserInfo item) {
        // The only caller has already checked relationship for null.
        SocialRelationship relationship = item.relationship;
        // The request asks for the opposite of the current state: followed true sends follow
        // false.
        boolean follow = !relationship.getFollowed();

        HashMap<String, Object> map = new HashMap<>();
        map.put("follow", follow);
        // The endpoint takes a list of uids; here it holds just this user.
        map.put("uidList", Collections.singletonList(item.uid));

        ApiClient.getService()
                .manageSocialRelationship(RequestParams.create(map))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort(follow ? "关注成功" : "已取消关注");
                        // The local flag changes only after a successful response; on failure it
                        // keeps its old value.
                        relationship.setFollowed(follow);
                    }
                });
    }

    @Override
    protected void onError(Throwable e) {
        // After a failed request the spinner stops and load-more is marked as ended.
        binding.swipeRefresh.setRefreshing(false);
        adapter.loadMoreEnd();
    }

    /**
     * 地址信息获取结果回调
     *
     * @param locationModel 地址信息
     */
    private void onLocationLoaded(LocationModel locationModel) {
        // A null location triggers no request.
        if (locationModel == null) {
            return;
        }

        // Every new location restarts the list at page 1.
        viewModel.loadNearbyUsers(1);
    }

    /**
     * 分页数据加载回调
     *
     * @param result 回调结果
     */
    private void onPageLoaded(BaseListResponse result) {
        // With no pagebar, the previous pageIndex is kept.
        if (result.pagebar != null) {
            pageIndex = result.pagebar.currentPageIndex;
        }
        // The adapter gets the page number along with the rows.
        adapter.setPageData(result.list, pageIndex);
        binding.swipeRefresh.setRefreshing(false);

        // A missing pagebar is treated as having no further pages.
        if (result.pagebar != null) {
            adapter.setHasMore(result.pagebar.hasNextPage);
        } else {
            adapter.loadMoreEnd();
        }
    }

    // 刷新
    private void onRefresh() {
        // pageIndex is not reset here; it is updated when the page-1 result arrives.
        viewModel.loadNearbyUsers(1);
    }

    // 列表项点击
    private void onItemClick(BaseViewHolder holder, int position, SocialUserInfo item) {
        HomePageActivity.start(context, item.uid);
    }

    // 加载更多
    private void onLoadMore() {
        // After page 3 has loaded, this asks for page 4.
        viewModel.loadNearbyUsers(pageIndex + 1);
    }
}
