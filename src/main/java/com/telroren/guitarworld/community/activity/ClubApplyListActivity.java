/*
 * Shows the join applications for one club under a header with the club picture, name and
 * application note. The club id comes from the "SocialClubTeamId" extra written by createArgs, and
 * initViews subscribes to five view model streams before loading the club and the first page.
 * Pull-to-refresh asks for page 1 and load-more asks for pageIndex + 1, and pageIndex is then set
 * from the page number in each response. Tapping a row opens an approve/reject dialog and marks
 * the application viewed, while the row's handle button approves a pending application directly.
 * Approvals lower a local pending count that is returned as the activity result on back.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.ClubApplyDescDialog;
import com.telroren.guitarworld.community.dialog.SocialClubApplyDialog;
import com.telroren.guitarworld.community.vm.ClubApplyVM;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 社团申请列表
 */
public class ClubApplyListActivity extends BaseViewModelActivity<ClubApplyVM, RecyclerViewActivityBinding> {
   /**
    * Set to 0 when the extra is missing (see onHandleIntent).
    */
   private long teamId;

   private BaseRecyclerAdapter<SocialClubApplyInfo> adapter;
   private ImageView clubPicView;
   private TextView clubNameView;
   private TextView applyDescView;
   private SocialClubApplyDialog applyDialog;

   private SocialClubModel club;

   /**
    * Pages start at 1; this holds the last page number the server reported.
    */
   private int pageIndex = 1;

   public static Bundle createArgs(long teamId){
      Bundle bundle = new Bundle();
      // The key must match the one read in onHandleIntent.
      bundle.putLong("SocialClubTeamId", teamId);
      return  bundle;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_recycler_view;
   }

   @Override
   protected ClubApplyVM createViewModel() {
      return createViewModel(ClubApplyVM.class);
   }

   @Override
   protected void initViews() {
      viewModel.observeClubLoaded(this, this::onClubLoaded);
      viewModel.observeClubRefreshed(this, this::onClubRefreshed);
      viewModel.observeApplyPassed(this, this::onApplyPassed);
      viewModel.observeApplyUpdated(this, this::onApplyUpdated);
      viewModel.observeApplyList(this, this::onApplyListLoaded);

      // The club header and the application list load independently, and either may arrive first.
      viewModel.loadClub(teamId);
      // 刷新
      pageIndex = 1;
      viewModel.loadApplyList(pageIndex, teamId);
   }

   @Override
   protected void onHandleIntent(Intent intent) {
      if (intent != null){
         teamId = intent.getLongExtra("SocialClubTeamId", 0);
      }
   }

   @Override
   protected void initData() {
      binding.titleLayout.setTitle_text("入社申请");

      // Refresh and load-more are forwarded to the methods below.
      binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
      binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));

      // 列表
      adapter = new BaseRecyclerAdapter<SocialClubApplyInfo>(context, null, R.layout.item_club_apply_info, 23){
         @Override
         public void convert(BaseViewHolder holder, int position, SocialClubApplyInfo item, Object payload) {
            super.convert(holder, position, item, payload);
            // The handle button approves in place (code 1), but only for an application whose
            // applyState is 0; other states ignore the tap.
            ViewBindingAdapters.setClickListener(holder.getView(R.id.apply_info_handle), () -> handleApprove(item));

            // The photo and the name share one listener that opens the applicant's home page.
            ViewBindingAdapters.setClickListener(() -> openUserHome(item),
                  holder.getView(R.id.apply_info_user_photo),
                  holder.getView(R.id.apply_info_user_name));
         }

         private void handleApprove(SocialClubApplyInfo item) {
            if (item.applyState == 0) {
               // 审批
               viewModel.handleApply(1, item);
            }
         }

         private void openUserHome(SocialClubApplyInfo item) {
            // Rows with no item or no user are not clickable through to a profile.
            if (item != null && item.user != null){
               HomePageActivity.start(context, item.user.uid);
            }
         }
      };
      // A tap elsewhere on the row opens the approve/reject dialog rather than approving at once.
      adapter.setOnItemClickListener((holder, position, item) -> onApplyItemClick(holder, position, item));

      binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      binding.recyclerView.setAdapter(adapter);

      // 头部信息
      View headerView = LayoutInflater.from(context).inflate(R.layout.view_club_apply_header, binding.recyclerView, false);
      clubPicView = headerView.findViewById(R.id.apply_club_pic);   // 社团头像
      clubNameView = headerView.findViewById(R.id.apply_club_name);  // 社团名称
      applyDescView = headerView.findViewById(R.id.apply_desc); // 申请说明
      adapter.addHeaderView(headerView);

      // 空态
      View emptyView = LayoutInflater.from(context).inflate(R.layout.home_page_search_empty_view, binding.recyclerView, false);
      TextView textView = emptyView.findViewById(R.id.empty_text);
      textView.setText("暂无申请");

      // Load-more starts off; onApplyListLoaded sets it again after each page arrives.
      adapter.setEnableLoadMore(false);
      adapter.setEmptyView(emptyView);
   }

   private void onClubLoaded(SocialClubModel clubModel) {
      // The club loaded at startup and a refreshed club are handled the same way: store it and
      // redraw the header.
      club = clubModel;
      bindClubInfo();
   }

   private void onClubRefreshed(SocialClubModel clubModel) {
      club = clubModel;
      bindClubInfo();
   }

   private void onApplyPassed(SocialClubApplyInfo info) {
      if (info != null) {
         if (club != null) {
            // The pending count is lowered locally without reloading the club, so three pending
            // with one approval leaves two, and onBackPressed returns that figure.
            club.pendingApplyTotal--;
         }
         ToastUtils.showShort("操作成功");
         // Only the changed row is redrawn; the list is not reloaded.
         adapter.refreshItem(info);
      }
   }

   private void onApplyUpdated(SocialClubApplyInfo info) {
      if (info != null) {
         adapter.refreshItem(info);
      }
   }

   /**
    * 申请列表加载
    */
   private void onApplyListLoaded( BaseListResponse<SocialClubApplyInfo> baseListResponse) {
      if (baseListResponse != null) {
         AppUtils.updateRefreshState(binding.refreshLayout, baseListResponse.pagebar);
         // The page number comes from the server, so after page 2 arrives load-more asks for page
         // 3.
         pageIndex = baseListResponse.pagebar.currentPageIndex;
         adapter.setEnableLoadMore(pageIndex == 1);
         adapter.setPageData(baseListResponse.getList(), pageIndex);
      } else {
         // A null response ends both the refresh and load-more indicators as failed, and the list
         // is left as it was.
         binding.refreshLayout.finishRefresh(false);
         binding.refreshLayout.finishLoadMore(false);
      }
   }

   @Override
   protected void showViewModelError(Throwable throwable) {
      // Any view model error ends both indicators as failed, whatever the request.
      binding.refreshLayout.finishRefresh(false);
      binding.refreshLayout.finishLoadMore(false);
   }

   /**
    * 刷新
    */
   private void onRefreshRequested( RefreshLayout refreshLayout) {
      // pageIndex is not reset here; it becomes 1 only when the response arrives.
      viewModel.loadApplyList( 1, teamId);
   }

   /**
    * 加载更多
    */
   private void onLoadMoreRequested( RefreshLayout refreshLayout) {
      // With pageIndex 2 this asks for page 3.
      viewModel.loadApplyList(pageIndex + 1, teamId);
   }

   @Override
   public void onBackPressed() {
      // No result is set until the club has loaded, so the caller then gets the platform default
      // of RESULT_CANCELED.
      if (club != null){
         Intent intent = new Intent();
         intent.putExtra("PendingApplyTotal", club.pendingApplyTotal);
         setResult(RESULT_OK, intent);
      }
      super.onBackPressed();
   }

   /**
    * 绑定社团信息
    */
   private void bindClubInfo() {
      if (club != null) {
         Glide.with(context)
               .load(club.pic)
               .into(clubPicView);
         clubNameView.setText(club.name);
         // The note is shown only when it is not empty and joinType is above 0; in every other
         // case the view is hidden.
         if (!TextUtils.isEmpty(club.applyDesc) && club.joinType > 0){
            applyDescView.setVisibility(View.VISIBLE);

            SpanUtils builder = new SpanUtils().append("申请说明：").append(club.applyDesc);
            // Only a member whose identity is 2 gets the highlighted " 修改 " link and a click
            // listener that opens the edit dialog.
            if (club.teamMemberInfo != null && club.teamMemberInfo.identity == 2){
               // SpanUtils applies the color and bold to the segment appended just before them, so
               // only " 修改 " is styled.
               builder.append(" 修改 ").setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72)).setBold();

               ViewBindingAdapters.setClickListener(applyDescView, this::showEditDescDialog);
            }
            applyDescView.setText(builder.create());
         }else {
            applyDescView.setVisibility(View.GONE);
         }
      }
   }

   private void showEditDescDialog(){
      ClubApplyDescDialog dialog = new ClubApplyDescDialog(context);
      // club is not null here, because this dialog is reachable only through the listener set in
      // bindClubInfo after its null check.
      dialog.setClubInfo(club.name, club.applyDesc);
      dialog.setListener(this::submitApplyDesc);
      dialog.show();
   }

   private void submitApplyDesc(String desc) {
      // Sends the new note for this club id to the view model.
      viewModel.updateApplyDesc(teamId,desc);
   }

   // 显示审批操作弹窗
   private void showApplyActions(SocialClubApplyInfo item){
      // The dialog is built once and reused; each call passes in the tapped item.
      if (applyDialog == null){
         applyDialog = new SocialClubApplyDialog(context);
         applyDialog.setListener(new SocialClubApplyDialog.SocialClubApplyListener() {
            @Override
            public void onReject(SocialClubApplyInfo info) {
               // Rejecting asks for confirmation first, and only the confirm button sends the
               // reject.
               new CustomDialog.CustomDialogBuilder(context)
                     .setTitle("拒绝申请")
                     .setMessage("确定拒绝此用户的入社申请？")
                     .setCancelText("取消")
                     .setConfirmText("拒绝", view -> confirmReject(info, view))
                     .create()
                     .show();
            }

            @Override
            public void onApprove(SocialClubApplyInfo info) {
               // As with the row button, approval is sent only for an application in state 0.
               if (info.applyState == 0){
                  // 审批
                  viewModel.handleApply(1, info);
               }
            }

            private void confirmReject(SocialClubApplyInfo info, View view) {
               // Code 2 rejects, where code 1 approves.
               viewModel.handleApply(2,info);
            }
         });
      }

      applyDialog.setApplyInfo(item);
      // show is called only when the dialog is not already visible, so a second tap just swaps in
      // the new item.
      if (!applyDialog.isShowing()){
         applyDialog.show();
      }
      // 未查看过则标记已查看
      if (!item.viewed){
         viewModel.markViewed(item);
      }
   }

   /**
    * Position and holder are not used; only the item matters.
    */
   private void onApplyItemClick(BaseViewHolder holder, int position, SocialClubApplyInfo item){
      showApplyActions(item);
   }


}
