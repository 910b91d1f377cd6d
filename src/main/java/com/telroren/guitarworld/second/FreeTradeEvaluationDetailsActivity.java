/*
 * Shows the evaluations of one second-hand trade order: a header view holds the latest evaluation
 * with its media grid, and the list below it holds the appended evaluations. onHandleIntent reads
 * the order id and the buyer flag, and initData builds the adapters and the header binding.
 * initViews then subscribes to the view model and starts either the buyer load or the seller load.
 * The observers write into headBinding and both adapters, so those must exist before the first
 * callback arrives. The append button checks canAddEvaluation, which the view model sets, before
 * it opens the evaluation screen, and a successful return reloads the list and passes RESULT_OK
 * back to the caller.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseListAdapter;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.EvaluationMediaAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFreeTardeEvaluationDetailsBinding;
import com.telroren.guitarworld.databinding.OrderEvaluationDetailsHeadBinding;
import com.telroren.guitarworld.second.model.FreeTradeEvaluationDetailsViewModel;
import com.telroren.models.ProductEvaluationInfo;
import com.telroren.models.UploadMediaModel;

import java.util.List;

/**
 * 二手交易订单评价详情页面
 */
public class FreeTradeEvaluationDetailsActivity extends BaseViewModelActivity<FreeTradeEvaluationDetailsViewModel, ActivityFreeTardeEvaluationDetailsBinding> {

    /**
     * 跳转追加评价页面
     */
    private final int requestCode = 100;
    /**
     * Lists the appended evaluations; the header view is added to this adapter, so the header and
     * the list scroll together in one RecyclerView.
     */
    private BaseRecyclerAdapter<ProductEvaluationInfo> evaluationAdapter;

    /**
     * 获取跳转参数
     */
    private boolean isBuyer;
    /**
     * Read from the "BuyOrderId" extra; it stays 0 when the intent has no extras.
     */
    private long buyOrderId;

    // 是否可以追加评价
    private boolean canAddEvaluation = false;

    /**
     * Feeds only the header's media grid; each list row builds its own media adapter in convert.
     */
    private EvaluationMediaAdapter mediaAdapter;
    private OrderEvaluationDetailsHeadBinding headBinding;

    /**
     * These keys must match the ones read back in onHandleIntent.
     */
    public static Bundle buildArguments(long buyOrderId, boolean isBuyer){
        Bundle args = new Bundle();
        args.putLong("BuyOrderId", buyOrderId);
        args.putBoolean("Buyer", isBuyer);
        return args;
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected FreeTradeEvaluationDetailsViewModel createViewModel() {
        return createViewModel(FreeTradeEvaluationDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_tarde_evaluation_details;
    }

    @Override
    protected void initViews() {
        // All three observers update views that initData created, and the loads below are what
        // make them fire.
        viewModel.observeAppend(this,this::updateCanAddEvaluation);
        viewModel.observeLatestEvaluation(this,this::bindEvaluationInfo);
        viewModel.observeEvaluationList(this,this::showEvaluations);

        // The buyer flag picks which evaluations are loaded; onActivityResult repeats the same
        // choice when it reloads.
        if (isBuyer){
            // 买家身份查看
            viewModel.loadBuyerEvaluations(buyOrderId);
        }else {
            // 卖家身份查看
            viewModel.loadSellerEvaluations(buyOrderId);
        }

    }

    /**
     * Unboxing into the primitive field means a null value would throw a NullPointerException.
     */
    private void updateCanAddEvaluation(Boolean canAdd) {
        canAddEvaluation = canAdd;
    }

    private void bindEvaluationInfo(ProductEvaluationInfo evaluationInfo) {
        headBinding.setEvaluationInfo(evaluationInfo);
        // If the new evaluation has no media, the header grid is not cleared and keeps its
        // previous data.
        if (evaluationInfo.evaluationHaveMedia()) {
            mediaAdapter.setNewData(evaluationInfo.getMediaModelList());
        }
    }

    private void showEvaluations(List<ProductEvaluationInfo> evaluationList) {
        evaluationAdapter.setNewData(evaluationList);

        // An empty list hides the whole appended section; with 2 items the title reads "追加评价（2）".
        if (evaluationList.isEmpty()){
            headBinding.evaluationLayout.setVisibility(View.GONE);
        }else {
            headBinding.evaluationLayout.setVisibility(View.VISIBLE);
            headBinding.tvEvaluationNumber.setText("追加评价（" + evaluationList.size() + "）");
        }

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras the fields keep their defaults, false and 0.
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            buyOrderId = bundle.getLong("BuyOrderId");
            isBuyer = bundle.getBoolean("Buyer");
        }
    }

    @Override
    protected void initData() {
        // Starts with null data and binds each row's item to the BR.evaluation layout variable;
        // convert adds a media grid to rows that have media.
        evaluationAdapter = new BaseRecyclerAdapter<ProductEvaluationInfo>(context,null,R.layout.item_buy_order_evaluation,BR.evaluation) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, ProductEvaluationInfo item, Object payload) {
                // The super call does the data binding of the row first; the media grid is set up
                // on top of it.
                super.convert(holder, position, item, payload);

                if (item.evaluationHaveMedia()){
                    RecyclerView mediaRecyclerView = (RecyclerView) holder.getView(R.id.evaluation_recycler);

                    // Three columns share the screen width minus 82dp. For example, on a 1080px
                    // screen at density 3, 82dp is 246px, so (1080 - 246) / 3 = 278px, and the
                    // cast truncates any fraction.
                    int cellWidth = (int) (((ScreenUtils.getScreenWidth(FreeTradeEvaluationDetailsActivity.this.context) - ScreenUtils.dp2px(FreeTradeEvaluationDetailsActivity.this.context,82))/3f));
                    // A new adapter is built on each bind; this local shadows the mediaAdapter
                    // field.
                    BaseListAdapter<UploadMediaModel> mediaAdapter = new EvaluationMediaAdapter(FreeTradeEvaluationDetailsActivity.this.context,cellWidth);

                    // Turning off nested scrolling keeps the inner grid from scrolling apart from
                    // the outer list.
                    mediaRecyclerView.setNestedScrollingEnabled(false);
                    mediaRecyclerView.setLayoutManager(new GridLayoutManager(FreeTradeEvaluationDetailsActivity.this.context,3));
                    // Rows are recycled, so without this check every rebind would stack another
                    // 6dp bottom offset on the same grid.
                    if (mediaRecyclerView.getItemDecorationCount() == 0) {
                        mediaRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                outRect.bottom = ScreenUtils.dp2px(FreeTradeEvaluationDetailsActivity.this.context,6);
                            }
                        });
                    }
                    mediaRecyclerView.setAdapter(mediaAdapter);
                    mediaAdapter.setNewData(item.getMediaModelList());
                }
            }
        };

        binding.evaluationDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.evaluationDetailsRecyclerView.setAdapter(evaluationAdapter);

        // The RecyclerView is passed for layout params only; attach is false because addHeaderView
        // inserts the view below.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_order_evaluation_details_head,binding.evaluationDetailsRecyclerView,false);

        evaluationAdapter.addHeaderView(headBinding.getRoot());

        // Uses the same 82dp, three-column width formula as the list rows, so the header and the
        // rows have matching cells.
        int cellWidth = (int) (((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context,82))/3f));
        mediaAdapter = new EvaluationMediaAdapter(context,cellWidth);
        headBinding.evaluationMedia.setNestedScrollingEnabled(false);



        headBinding.evaluationMedia.setLayoutManager(new GridLayoutManager(context,3));
        // The header grid is set up only once, here, so no decoration-count check is needed.
        headBinding.evaluationMedia.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ScreenUtils.dp2px(context,6);
            }
        });
        headBinding.evaluationMedia.setAdapter(mediaAdapter);

        ViewBindingAdapters.setClickListener(binding.freeTradeEvaluationAdd, this::openAddEvaluation);
    }

    private void openAddEvaluation() {
        if (canAddEvaluation){
            // The order id and the buyer flag are passed on, so the evaluation screen can act for
            // the same order and role.
            openActivityForResultWithExtras(FreeTradeEvaluationActivity.class, FreeTradeEvaluationActivity.createArguments(buyOrderId, true, true, isBuyer), requestCode);
        }else {
            ToastUtils.showShort("每24小时只能追加一次");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the append screen counts; setResult lets this screen's
        // caller know the evaluations changed.
        if (requestCode == this.requestCode && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            if (isBuyer){
                // 买家身份查看
                viewModel.loadBuyerEvaluations(buyOrderId);
            }else {
                // 卖家身份查看
                viewModel.loadSellerEvaluations(buyOrderId);
            }
        }
    }
}
