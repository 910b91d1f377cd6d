/*
 * Shows one creator's profile together with a paged list of comments on their custom scores,
 * filtered by label, and lets a logged-in user start a custom order with that creator.
 * onHandleIntent reads the creator uid, and initData wires the refresh listeners, the comment
 * adapter, the label header and the empty view. initViews subscribes to the view model and asks
 * for comment page 1 and the creator detail. The two result handlers use the header and adapter
 * that initData creates. pageIndex and selectedLabel are written by the comment handler and the
 * label click, and every later comment request reads them back.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarCustomCreatorDetailsBinding;
import com.telroren.guitarworld.music.model.CreatorViewModel;
import com.telroren.guitarworld.music.widgets.ViewCustomCommentHeader;
import com.telroren.models.CreatorCustomCommentItem;
import com.telroren.models.CreatorCustomCommentResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PagebarModel;
import com.telroren.models.QuCommentContent;
import com.telroren.models.QuCommentItem;
import com.telroren.models.QuCommentLabel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.reoprt.ReportDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarCustomCreatorDetailsActivity extends BaseViewModelActivity<CreatorViewModel, ActivityGuitarCustomCreatorDetailsBinding> {

    /**
     * Creator uid taken from the "MakerUid" extra; it is sent with every comment request and with
     * the detail request.
     */
    private int makerUid;
    /**
     * Last non-null creator detail received; it stays null until the detail arrives, and
     * onSubmitClick does nothing while it is null.
     */
    private CreatorItemModel creator;
    /**
     * Label filter sent with comment requests; it is null on the first load, then set to the first
     * label of the first page-1 response, or by a header click.
     */
    private QuCommentLabel selectedLabel;

    private BaseRecyclerAdapter<QuCommentItem> commentAdapter;
    private ViewCustomCommentHeader commentHeader;
    /**
     * Page index last reported by the server's pagebar; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 1;

    /**
     * A null item is ignored, so the header and binding keep the previous creator.
     */
    private void showCreator(CreatorItemModel item) {
        if (item != null) {
            creator = item;

            commentHeader.setCreator(creator);
            binding.setCreatorItem(creator);
        }
    }

    private void showComments(CreatorCustomCommentResponse response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            PagebarModel pagebar = response.pagebar;
            if (pagebar != null) {
                // The server's currentPageIndex overwrites the local counter, so the next
                // load-more follows the page that actually arrived.
                pageIndex = pagebar.currentPageIndex;
                binding.refreshLayout.setEnableLoadMore(pagebar.hasNextPage);
            }

            // Header labels and the footer are only built for page 1; later pages only add rows.
            if (pageIndex == 1) {
                // Labels are built only while no label is chosen, so refreshes and label clicks
                // keep the existing header.
                if (selectedLabel == null) {
                    // Label order is the selectLabel entries first, then labelCount. With 2 select
                    // labels and 3 counted labels the header gets 5, and the first select label
                    // becomes the default filter.
                    List<QuCommentLabel> labels = new ArrayList<>(response.outCommentCountDto.getSelectLabel());
                    if (response.labelCount != null) {
                        labels.addAll(response.labelCount);
                    }

                    if (!labels.isEmpty()) {
                        selectedLabel = labels.get(0);
                    }

                    // 更新评价数据
                    commentHeader.setCountAndLabels(response.outCommentCountDto, labels);
                }

                // The empty view is used only when page 1 has no comments.
                commentAdapter.setUseEmpty(response.list == null || response.list.isEmpty());
                // The old footer is removed first so that repeated page-1 loads do not stack
                // footers.
                commentAdapter.removeAllFooterView();

                if (response.list != null && !response.list.isEmpty()) {
                    // 设置底部描述视图
                    View footerView = LayoutInflater.from(context).inflate(R.layout.view_creator_details_footer, binding.recyclerView, false);
                    TextView tvScoreGoodDefault = footerView.findViewById(R.id.details_footer_count);
                    TextView tvFooterNote = footerView.findViewById(R.id.details_footer_note);

                    // The folded-comment count shows only when the chosen label has
                    // showDefaultGood and the folded count is above zero.
                    if (selectedLabel != null && selectedLabel.showDefaultGood && response.outCommentCountDto.getScoreGoodDefault() > 0) {
                        tvScoreGoodDefault.setVisibility(View.VISIBLE);
                        tvScoreGoodDefault.setText(String.format(Locale.getDefault(), "已折叠对您购买参考帮助不大的评价（%s）", response.outCommentCountDto.getScoreGoodDefaultString()));
                    } else {
                        tvScoreGoodDefault.setVisibility(View.GONE);
                    }

                    tvFooterNote.setText("仅显示近半年评价数据");
                    commentAdapter.addFooterView(footerView);
                }
            }

            // Each response entry is one score with its comments. One GuitarChordItem is built per
            // entry and attached to each of its comments, then the comments are flattened into a
            // single row list.
            List<QuCommentItem> items = new ArrayList<>();
            if (response.list != null && !response.list.isEmpty()) {
                for (CreatorCustomCommentItem guitarCustomComment : response.list) {
                    GuitarChordItem chordItem = new GuitarChordItem(guitarCustomComment.qupuId,
                            guitarCustomComment.name,
                            guitarCustomComment.subTitle,
                            guitarCustomComment.categoryId,
                            guitarCustomComment.difficulty,
                            guitarCustomComment.edition,
                            guitarCustomComment.mainArtists,
                            guitarCustomComment.editionExt);

                    for (QuCommentItem commentItem : guitarCustomComment.commentList) {
                        commentItem.setChordItem(chordItem);
                    }

                    items.addAll(guitarCustomComment.commentList);
                }
            }

            // pageIndex tells the adapter which page these rows belong to.
            commentAdapter.setPageData(items, pageIndex);
        }
    }

    /**
     * A pull-to-refresh always restarts at page 1 and keeps the current label.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadCustomComments(1, makerUid, selectedLabel);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadCustomComments(pageIndex + 1, makerUid, selectedLabel);
    }

    /**
     * The label is stored before the request so that later load-more calls use the same filter.
     * Because selectedLabel is now non-null, the response will not rebuild the header labels.
     */
    private void onLabelSelected(QuCommentLabel label) {
        selectedLabel = label;
        viewModel.loadCustomComments(1, makerUid, label);
    }

    /**
     * The checks run in order: creator loaded, logged in, not the user's own uid, and makeState
     * exactly 0. Only then does the message screen open. A null or any other makeState shows the
     * busy toast.
     */
    private void onSubmitClick() {
        if (creator != null) {
            if (LoginUtils.isLogin()) {
                if (creator.uid != UserSession.getUid()) {
                    if (creator.makeState != null && creator.makeState == 0) {
                        GuitarCustomMessageActivity.start(context, creator.uid);
                    } else {
                        ToastUtils.showShort("该制谱师暂未空闲");
                    }
                } else {
                    ToastUtils.showShort("不能向自己订制");
                }
            } else {
                onLoginRequired();
            }
        }
    }

    /**
     * The extra key must match the one read in onHandleIntent.
     */
    public static void start(Context context, int makerUid) {
        Intent intent = new Intent(context, GuitarCustomCreatorDetailsActivity.class);
        intent.putExtra("MakerUid", makerUid);
        context.startActivity(intent);
    }

    @Override
    protected void showViewModelError(Throwable error) {
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected CreatorViewModel createViewModel() {
        return createViewModel(CreatorViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_custom_creator_details;
    }

    @Override
    protected void initViews() {
        viewModel.observeCreatorDetail(this, this::showCreator);
        viewModel.observeCustomComments(this, this::showComments);

        // The first request goes out with selectedLabel still null, so the response picks the
        // default label.
        pageIndex = 1;
        viewModel.loadCustomComments(pageIndex, makerUid, selectedLabel);
        viewModel.loadCreatorDetail(makerUid);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        makerUid = IntentExtrasUtil.getIntExtra(intent, "MakerUid");
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Rows are bound through BR.quComment, and the adapter starts with no data.
        commentAdapter = new BaseRecyclerAdapter<QuCommentItem>(context, null, R.layout.item_creator_custom_comment, BR.quComment) {

            // Drops a reported comment from the list locally, without reloading.
            private void removeComment(QuCommentItem item) {
                commentAdapter.removeItem(item);
            }

            /**
             * 显示举报对话框
             */
            private void showReportDialog(QuCommentItem item) {
                if (LoginUtils.isLogin()) {
                    ReportDialog reportDialog = new ReportDialog(GuitarCustomCreatorDetailsActivity.this.context);
                    // The report is tied to the comment's contentCollect id.
                    reportDialog.bind(item.contentCollect.id, 1);
                    reportDialog.setOnReportListener(() -> removeComment(item));
                    reportDialog.show();
                } else {
                    onLoginRequired();
                }
            }

            private void openChordDetail(QuCommentItem item) {
                // A missing chord item or an id of 0 means there is no score to open, so the click
                // does nothing.
                if (item.getChordItem() != null && item.getChordItem().id != 0) {
                    Intent intent = new Intent(GuitarCustomCreatorDetailsActivity.this.context, GuitarDetailsActivity.class);
                    intent.putExtra("qupu_id", item.getChordItem().id);
                    startActivity(intent);
                }
            }

            @Override
            public void convert(BaseViewHolder helper, int position, QuCommentItem data, Object payload) {
                super.convert(helper, position, data, payload);

                LinearLayout replyLayout = helper.getView(R.id.custom_comment_reply_layout);
                // Rows are recycled, so reply views from the previous item are cleared before the
                // current replies are added.
                replyLayout.removeAllViews();

                if (data.getReplyList() == null || data.getReplyList().isEmpty()) {
                    replyLayout.setVisibility(View.GONE);
                } else {
                    replyLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.getReplyList().size(); i++) {
                        QuCommentContent content = data.getReplyList().get(i);

                        TextView textView = new TextView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Every reply except the first gets a 5dp top margin to separate it from
                        // the one above.
                        layoutParams.setMargins(0, i > 0 ? ResourceUtils.getDimensionPixelSize(R.dimen.dp_5) : 0, 0, 0);
                        textView.setLayoutParams(layoutParams);

                        textView.setTextColor(ResourceUtils.getColor(R.color.color_5B5B5B));
                        textView.setTextSize(14);
                        textView.setText(content.getContentDetails());

                        replyLayout.addView(textView);
                    }
                }

                // 更多
                ViewBindingAdapters.setClickListener(helper.getView(R.id.iv_more), () -> showReportDialog(data));

                // 谱曲点击事件
                ViewBindingAdapters.setClickListener(helper.getView(R.id.guitar_custom_comment_qupu_layout), () -> openChordDetail(data));
            }
        };

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(commentAdapter);

        // Label clicks in the header go to onLabelSelected, which reloads page 1 with that label.
        commentHeader = new ViewCustomCommentHeader(context);
        commentHeader.setClickListener(this::onLabelSelected);
        commentAdapter.addHeaderView(commentHeader);

        // The empty view is the root of default_empty_layout cast to TextView. It is top-aligned
        // with 12dp padding inside a 138dp-high area.
        TextView footerView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        footerView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footerView.setPadding(0, ScreenUtils.dp2px(context, 12), 0, 0);
        commentAdapter.setEmptyView(footerView);
        commentAdapter.setEmptyViewHeight(ScreenUtils.dp2px(context, 138));

        ViewBindingAdapters.setClickListener(binding.customCreatorChose, this::onSubmitClick);
    }
}
