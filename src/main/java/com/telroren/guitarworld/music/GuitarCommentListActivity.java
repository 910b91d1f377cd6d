/*
 * Lists the comments for one score page by page, with a label filter header, a folded-comments
 * note and a link to related buyer videos. The view model does the loading; initViews subscribes
 * onCommentsLoaded and asks for page 1, and pull-to-refresh, load-more and label taps all request
 * again with the current guitarId and selectedLabel. pageIndex is taken from each response's
 * pagebar and decides whether the header and footer are touched and which page the adapter
 * receives. Each row draws its replies by hand and offers a report dialog that rebinds that row
 * afterwards.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarCommentListBinding;
import com.telroren.guitarworld.music.model.GuitarViewModel;
import com.telroren.guitarworld.music.widgets.ViewPuCommentHeader;
import com.telroren.models.QuCommentContent;
import com.telroren.models.QuCommentItem;
import com.telroren.models.QuCommentLabel;
import com.telroren.models.QuCommentResponse;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.reoprt.ReportDialog;

import java.util.ArrayList;
import java.util.List;

import postdetail.PostDetailArgs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarCommentListActivity extends BaseViewModelActivity<GuitarViewModel, ActivityGuitarCommentListBinding> {
    /**
     * Read from the "GuitarId" extra; 0 when missing.
     */
    private int guitarId;
    /**
     * Count of related buyer videos; above zero it shows the right title text and enables
     * openVideoPosts.
     */
    private int relationPostVideoNum;

    private BaseRecyclerAdapter<QuCommentItem> commentAdapter;
    private ViewPuCommentHeader commentHeader;

    /**
     * Filter sent with every load; null for the first request, then set to the first label when
     * the header is built and to the tapped label after that.
     */
    private QuCommentLabel selectedLabel;

    /**
     * Page number of the last applied response; onLoadMore requests the one after it.
     */
    private int pageIndex = 1;

    public static void start(Context context, int guitarId, int relationPostVideoNum) {
        Intent intent = new Intent(context, GuitarCommentListActivity.class);
        intent.putExtra("GuitarId", guitarId);
        intent.putExtra("RelationPostVideoNum", relationPostVideoNum);
        context.startActivity(intent);
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Ends both refresh and load-more as failed so neither indicator keeps spinning after an
        // error.
        binding.smartRefreshLayout.finishRefresh(false);
        binding.smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    protected GuitarViewModel createViewModel() {
        return createViewModel(GuitarViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_comment_list;
    }

    @Override
    protected void initViews() {
        // The first request passes selectedLabel while it is still null.
        viewModel.observeComments(this, this::onCommentsLoaded);

        pageIndex = 1;
        viewModel.loadComments(pageIndex, guitarId, selectedLabel);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            guitarId = intent.getIntExtra("GuitarId", 0);
            relationPostVideoNum = intent.getIntExtra("RelationPostVideoNum", 0);
        }
    }

    @Override
    protected void initData() {
        binding.titleLayout.showRightText();
        binding.titleLayout.setRightClickListener(this::openVideoPosts);

        commentAdapter = new BaseRecyclerAdapter<QuCommentItem>(context, null, R.layout.item_pu_comment, BR.quComment) {
            @Override
            public void convert(BaseViewHolder helper, int position, QuCommentItem item, Object payloads) {
                // super.convert runs first; the reply rows and the more button are then set up for
                // this item.
                super.convert(helper, position, item, payloads);

                LinearLayout linReply = helper.getView(R.id.linReply);
                // Row views are recycled, so the previous item's reply rows must be removed before
                // this item's are added.
                linReply.removeAllViews();

                if (item.getReplyList() != null && !item.getReplyList().isEmpty()) {
                    linReply.setVisibility(View.VISIBLE);

                    for (int i = 0; i < item.getReplyList().size(); i++) {
                        QuCommentContent content = item.getReplyList().get(i);

                        TextView textView = new TextView(context);
                        LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // 第一条之后的回复上边距使用5dp
                        lp.setMargins(0, i > 0 ? ResourceUtils.getDimensionPixelSize(R.dimen.dp_5) : 0, 0, 0);
                        textView.setLayoutParams(lp);
                        textView.setTextColor(ResourceUtils.getColor(R.color.color_5B5B5B));
                        textView.setTextSize(14);
                        textView.setText(content.getContentDetails());

                        linReply.addView(textView);
                    }
                } else {
                    linReply.setVisibility(View.GONE);
                }

                // Set on every bind so the listener uses the item now shown in this row.
                ViewBindingAdapters.setClickListener(helper.getView(R.id.iv_more), () -> onMoreClick(item));
            }
        };

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(commentAdapter);

        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新控件
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Asks for page 1; pageIndex is only updated when the response arrives.
        viewModel.loadComments(1, guitarId, selectedLabel);
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout 刷新控件
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // With pageIndex 3 this asks for page 4; pageIndex itself changes only in
        // onCommentsLoaded.
        int index = pageIndex + 1;
        viewModel.loadComments(index, guitarId, selectedLabel);
    }

    /**
     * 加载评价列表
     *
     * @param response 评价列表数据
     */
    private void onCommentsLoaded(QuCommentResponse response) {
        if (response != null) {
            // The shared helper sets the refresh and load-more state from the pagebar before the
            // data is applied.
            AppUtils.updateRefreshState(binding.smartRefreshLayout, response.pagebar);

            if (response.pagebar != null) {
                // A response without a pagebar keeps the old pageIndex, so its list is applied as
                // that page.
                pageIndex = response.pagebar.currentPageIndex;
            }

            // Header and footer are only touched for a non-empty first page.
            if (pageIndex == 1) {
                if (response.list != null && !response.list.isEmpty()) {
                    // The header is built once; later first pages, including after a label change,
                    // keep its labels and leave selectedLabel as it is.
                    if (commentHeader == null) {
                        commentHeader = new ViewPuCommentHeader(context);
                        commentHeader.setClickListener(this::onLabelSelected);

                        // Labels from outCommentCountDto come first and labelCount follows, so the
                        // first of those becomes the default filter.
                        List<QuCommentLabel> allLabels = new ArrayList<>(response.outCommentCountDto.getSelectLabel());

                        if (response.labelCount != null) {
                            allLabels.addAll(response.labelCount);
                        }

                        if (!allLabels.isEmpty()) {
                            selectedLabel = allLabels.get(0);
                        }

                        commentHeader.updateData(response.outCommentCountDto, allLabels);

                        // The right title text is blank when there are no related videos.
                        binding.titleLayout.setRight_text(relationPostVideoNum > 0 ? ResourceUtils.getString(R.string.buyers_show) : "");

                        commentAdapter.addHeaderView(commentHeader);
                    }

                    // The footer is rebuilt for each non-empty first page so it follows the
                    // current label.
                    commentAdapter.removeAllFooterView();

                    // The folded-comments note appears only for a label with showDefaultGood and
                    // only when the count from getScoreGoodDefault is above zero.
                    if (selectedLabel != null && selectedLabel.showDefaultGood) {
                        if (response.outCommentCountDto.getScoreGoodDefault() > 0) {
                            int topBottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                            int bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
                            int color = getResources().getColor(R.color.color_99);
                            String defaultContent = "已折叠对您购买参考帮助不大的评价（" + response.outCommentCountDto.getScoreGoodDefaultString() + "）";

                            TextView defaultView = new TextView(context);
                            defaultView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            defaultView.setPadding(0, topBottomMargin, 0, bottomMargin);
                            defaultView.setGravity(Gravity.CENTER);
                            defaultView.setText(defaultContent);
                            defaultView.setTextSize(12);
                            defaultView.setTextColor(color);

                            commentAdapter.addFooterView(defaultView);
                        }
                    }
                }
            }

            // Every non-null response reaches the adapter with the current pageIndex, including
            // empty lists.
            commentAdapter.setPageData(response.list, pageIndex);
        }
    }

    /**
     * 选择筛选条件
     */
    private void onLabelSelected(QuCommentLabel label) {
        // Stored so later refresh and load-more calls use it, then the list reloads from page 1.
        selectedLabel = label;

        viewModel.loadComments(1, guitarId, label);
    }

    /**
     * 打开买家秀
     */
    private void openVideoPosts() {
        // Needs a known guitar and at least one related video; otherwise the tap does nothing.
        if (guitarId != 0 && relationPostVideoNum > 0) {
            openActivityWithExtras(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(PostDetailArgs.create(0, guitarId, false, false)));
        }
    }

    /**
     * 更多操作
     *
     * @param item 评论对象
     */
    private void onMoreClick(QuCommentItem item) {
        // Reporting needs a login; without one the tap goes to onLoginRequired.
        if (LoginUtils.isLogin()) {
            ReportDialog reportDialog = new ReportDialog(context);
            reportDialog.bind(item.contentCollect.id, 1);
            // After a report the same item is rebound through refreshItem.
            reportDialog.setOnReportListener(() -> refreshItem(item));
            reportDialog.show();
        } else {
            onLoginRequired();
        }
    }

    /**
     * 刷新列表
     *
     * @param item 评论对象
     */
    private void refreshItem(QuCommentItem item) {
        commentAdapter.refreshItem(item);
    }
}
