/*
 * Shows a ranking of creators for one score type, with each creator's weekly popularity, a profile
 * link and a follow button. initViews subscribes to the view model's follow result and ranking
 * list, then loads the ranking for the guitarType read from the intent. Follow taps go to
 * viewModel.toggleFollow, behind a confirmation dialog when the creator is already followed; the
 * follow result callback flips the relationship flag on the returned creator and shows a toast.
 * The title's right button opens user search.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.ActivityCreatorBinding;
import com.telroren.guitarworld.music.model.CreatorViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.Locale;

public class GuitarCreatorActivity extends BaseViewModelActivity<CreatorViewModel, ActivityCreatorBinding> {

    private BaseRecyclerAdapter<CreatorItemModel> creatorAdapter;

    /**
     * Read from the "GuitarType" extra, default 0; it picks the ranking to load and the key into
     * each creator's salesWeekByType.
     */
    private int guitarType = 0;

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected CreatorViewModel createViewModel() {
        return createViewModel(CreatorViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creator;
    }

    @Override
    protected void initViews() {
        // The follow result only flips local state and shows a toast, so a static method is
        // enough.
        viewModel.observeFollowResult(this, GuitarCreatorActivity::toggleFollow);
        viewModel.observeSalesRanking(this, this::onListLoaded);

        viewModel.loadSalesRanking(guitarType);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        guitarType = IntentExtrasUtil.getIntExtra(intent, "GuitarType", 0);
    }

    @Override
    protected void initData() {
        EventTracker.countEvent(context, "event_guitar_pu", "pu_maker_list");

        binding.topTitleLayout.setRightClickListener(this::openSearch);
        (creatorAdapter = new BaseRecyclerAdapter<CreatorItemModel>(context, null, R.layout.item_creator, BR.creator) {
            @Override
            public void convert(BaseViewHolder helper, int position, CreatorItemModel item, Object payloads) {
                super.convert(helper, position, item, payloads);

                int salesWeek = 0;
                // Counts are looked up by the type as a string, and a missing map or entry shows
                // 0; with guitarType 2 the key is "2", and a value of 150 displays as 99+ while 42
                // displays as 42.
                if (item.salesWeekByType != null && item.salesWeekByType.get(String.valueOf(guitarType)) != null) {
                    Integer value = item.salesWeekByType.get(String.valueOf(guitarType));
                    salesWeek = value != null ? value : 0;
                }

                String weekText = "周人气 " + (salesWeek > 99 ? "99+" : salesWeek);
                helper.setText(R.id.sales_week, weekText);

                // Set on every bind so the button acts on the item now shown in this row.
                ViewBindingAdapters.setClickListener(helper.getView(R.id.creator_attention_button), () -> onAttentionClick(item));
            }
        }).setOnItemClickListener((holder, position, item) -> {
            // Opens the creator's home page and records an event whose value is the uid and
            // username joined by an underscore.
            HomePageActivity.start(context, item.uid);
            EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_maker_details",
                    String.format(Locale.getDefault(), "%d_%s", item.uid, item.username));
        });

        binding.creatorListView.setLayoutManager(new LinearLayoutManager(context));
        binding.creatorListView.setAdapter(creatorAdapter);
    }

    /**
     * 切换关注结果
     */
    private static void toggleFollow(CreatorItemModel creator) {
        // Flips followed on the creator returned by the view model, then the toast reads the new
        // value.
        boolean followed = creator.getRelationship().getFollowed();
        creator.getRelationship().setFollowed(!followed);
        ToastUtils.showShort(creator.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }

    /**
     * 加载列表数据
     */
    private void onListLoaded(BaseListResponse response) {
        if (response != null) {
            // setNewData replaces the whole list; a null response leaves the current list in
            // place.
            creatorAdapter.setNewData(response.getList());
        }
    }

    /**
     * 打开搜索
     */
    private void openSearch() {
        SearchActivity.start(context, "用户");
    }

    /**
     * 关注用户点击操作
     *
     * @param item 列表项
     */
    private void onAttentionClick(CreatorItemModel item) {
        if (LoginUtils.isLogin()) {
            // Unfollowing asks for confirmation first, while following toggles right away.
            if (item.getRelationship().getFollowed()) {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确认不再关注？")
                        .setCancelText("取消")
                        .setConfirmText("确认", view -> followUser(item, view))
                        .create()
                        .show();
            } else {
                viewModel.toggleFollow(item);
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 确认后切换关注状态
     *
     * @param item 列表项
     * @param view 点击视图
     */
    private void followUser(CreatorItemModel item, View view) {
        // Runs after the dialog is confirmed and makes the same toggle call as a follow, so the
        // result callback flips followed to false.
        viewModel.toggleFollow(item);
    }
}
