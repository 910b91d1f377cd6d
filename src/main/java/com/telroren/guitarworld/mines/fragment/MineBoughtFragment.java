/*
 * Shows the user's purchased score sheets in a three-column grid with pull-to-refresh and paging,
 * backed by HomePageBoughtVM. initData subscribes to the view model's sheet list and user detail,
 * then requests page 1 and the user detail. The first page is prefixed with four fixed entries
 * whose ids the click handlers test, to open the create dialog or the courses screen instead of a
 * sheet. Create, rename and delete requests go straight to ApiClient, and the callback classes in
 * this package update the adapter. Screens started through resultLauncher trigger a user-detail
 * reload when they return OK.
 */
package com.telroren.guitarworld.mines.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.PuSheetAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.guitarworld.mines.MineBoughtCoursesActivity;
import com.telroren.guitarworld.mines.MineBoughtMusicActivity;
import com.telroren.guitarworld.mines.vm.HomePageBoughtVM;
import com.telroren.guitarworld.mines.widgets.PuSheetDialog;
import com.telroren.guitarworld.mines.widgets.RenameSheetDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.PuSheetModel;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//已购页面
public class MineBoughtFragment extends VmFragment<HomePageBoughtVM, FragmentRecyclerViewSwiperBinding> {

    /**
     * Package-visible so CreatePuSheetCallback, DeletePuSheetCallback and RenamePuSheetCallback
     * can change the list; it is created in initView.
     */
    PuSheetAdapter adapter;
    /**
     * Page index last reported by the server; load-more asks for the one after it.
     */
    private int pageIndex = 1;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected HomePageBoughtVM createViewModel() {
        return getViewModel(HomePageBoughtVM.class);
    }

    @Override
    protected void initData() {
        viewModel.observeBoughtSheets(this, this::onListLoaded);

        viewModel.observeUserDetail(this, this::updateUnreadCounts);

        pageIndex = 1;
        viewModel.loadBoughtSheets(pageIndex);

        viewModel.loadUserDetail();

    }

    @Override
    protected void initView() {
        // A single launcher serves both the courses screen and the music screen, and each reports
        // back through onActivityResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onActivityResult);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row, positions 0 to 2 of the three-column grid, gets top spacing.
                if (parent.getChildLayoutPosition(view) < 3) {
                    outRect.top = ScreenUtils.dp2px(context, 15.0F);
                }
                outRect.bottom = ScreenUtils.dp2px(context, 17.0F);
                outRect.left = ScreenUtils.dp2px(context, 15.0F);
            }
        });

        // Cell width is the screen width minus 70dp, split three ways. For example, a 1080px
        // screen at 3x density gives (1080 - 210) / 3 = 290px.
        int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 70.0F)) / 3;
        adapter = new PuSheetAdapter(context, itemWidth);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::onLoadMoreRequested);
        // Load-more fires when the list is scrolled to within six items of its end.
        adapter.setPreLoadNumber(6);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        binding.recyclerView.setAdapter(adapter);
    }

    // 停止刷新并更新是否还有下一页
    private void updateLoadMoreState(PagebarModel pagebar) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // A missing pagebar is treated as the last page.
        if (pagebar != null) {
            adapter.setHasMore(pagebar.hasNextPage);
        } else {
            adapter.setHasMore(false);
        }
    }

    // 加载列表数据
    private void onListLoaded(BaseListResponse response) {
        if (response != null) {
            updateLoadMoreState(response.pagebar);

            // The server's page index replaces the requested one, so both refresh and load-more
            // replies set it here.
            if (response.pagebar != null) {
                pageIndex = response.pagebar.currentPageIndex;
            }
            // Page 1 rebuilds the four fixed entries ahead of the fetched sheets. Their ids (-4,
            // 0, -5, -2) are the same ones that onItemClick and onItemLongClick check.
            if (pageIndex == 1) {
                List<PuSheetModel> list=new ArrayList<>();
                list.add(new PuSheetModel(-4));
                list.add(new PuSheetModel(0));
                list.add(new PuSheetModel(-5));
                list.add(new PuSheetModel(-2));
                list.addAll(response.list);
                adapter.setPageData(list,pageIndex);
            } else {
                // Later pages carry only fetched sheets, passed with their page index.
                adapter.setPageData(response.list, pageIndex);
            }
        }
    }

    @Override
    protected void onError(Throwable throwable) {
    }

    // 更新未读数量
    private void updateUnreadCounts(UserDetailInfoModel detailInfoModel) {
        if (detailInfoModel != null) {
            UserDetailInfoModel.PuInfoBean puInfo = detailInfoModel.puInfo;
            if (puInfo != null) {
                // Both the sheet and the course unread counts are set only when puInfo is present.
                adapter.setSheetUnreadCount(puInfo.notViewNum);
                adapter.setCourseUnreadCount(detailInfoModel.courseInfo.notViewNum);
            }
        }
    }

    private void onActivityResult(ActivityResult result){
        // Only an OK result reloads user detail, which then refreshes the unread counts through
        // the observer set in initData.
        if (result.getResultCode() == Activity.RESULT_OK) {viewModel.loadUserDetail();
        }
    }

    private void onRefreshRequested(){
        // Refresh always asks for page 1; pageIndex changes only when the reply reaches
        // onListLoaded.
        viewModel.loadBoughtSheets(1);
    }
    private void onLoadMoreRequested() {
        viewModel.loadBoughtSheets(pageIndex + 1);
    }

    private void onItemClick(BaseViewHolder holder, int position, PuSheetModel puSheetModel) {
        // Id -4 opens the create dialog and -5 opens the purchased-courses screen. Any other id,
        // including 0 and -2, opens the music screen with the model attached.
        if (puSheetModel.getId() == -4) {
            showCreateDialog();
        } else if (puSheetModel.getId() == -5) {
            Intent intent = new Intent(context, MineBoughtCoursesActivity.class);
            resultLauncher.launch(intent);
            EventTracker.countEvent(context, "event_mine_bought", "mine_bought_course");
        } else {
            Intent intent = new Intent(context, MineBoughtMusicActivity.class);
            intent.putExtra("PuSheetModel", puSheetModel);
            resultLauncher.launch(intent);
        }
    }

    private void onItemLongClick(BaseViewHolder holder, int position, PuSheetModel puSheetModel) {
        // Long-press options apply only to sheets that are not one of the four fixed entries.
        if (puSheetModel.getId() != -4 && puSheetModel.getId() != 0 && puSheetModel.getId() != -5 && puSheetModel.getId() != -2) {
            PuSheetDialog sheetDialog = new PuSheetDialog(context);
            sheetDialog.setListener(new MineSheetOptionsListener(this,puSheetModel));
            sheetDialog.show();
        }
    }

    private void createPuSheet(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // bindToLifecycle ties the request to the fragment's lifecycle; the callback adds the
        // returned sheet to the list.
        ApiClient.getService().saveSheet(RequestParams.create(map)).compose(bindToLifecycle()).subscribe(new CreatePuSheetCallback(this, name));
    }

    private void deletePuSheet(PuSheetModel puSheetModel, View view) {
        HashMap<String, Object> map = new HashMap<>();
        // The delete endpoint takes an array of ids, which here holds just one.
        map.put("list", new int[]{puSheetModel.getId()});
        ApiClient.getService().deleteSheet(RequestParams.create(map)).compose(bindToLifecycle()).subscribe(new DeletePuSheetCallback(this,puSheetModel));
        // The tracking event is sent when the request is issued, not when it succeeds.
        EventTracker.countEvent(context, "event_mine_bought", "mine_bought_pu_sheet_delete");
    }

    private void renamePuSheet(@NonNull PuSheetModel puSheetModel, String name) {
        HashMap<String, Object> map = new HashMap<>();
        // Passing an id makes the same saveSheet call used for creation act on an existing sheet;
        // RenamePuSheetCallback then finds that sheet by the returned id.
        map.put("id", puSheetModel.getId());
        map.put("name", name);
        ApiClient.getService().saveSheet(RequestParams.create(map)).compose(bindToLifecycle())
                .subscribe(new RenamePuSheetCallback(this));
    }

    private void showCreateDialog() {
        // Names are limited to 8 characters, and the entered name goes to createPuSheet.
        RenameSheetDialog renameSheetDialog = new RenameSheetDialog(context, name -> createPuSheet(name)).setTitleAndTextLimited("命名新谱单", "新建谱单", 8);
        renameSheetDialog.show();
        EventTracker.countEvent(context, "event_mine_bought", "mine_bought_pu_sheet_create");
    }

    final void showDeleteDialog(@NonNull PuSheetModel puSheetModel) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定删除")
                .setMessage("确定将此谱单及谱单内所有曲谱永久删除吗，删除后将无法恢复")
                .setCancelText("取消")
                .setConfirmText("确定", (v) -> deletePuSheet(puSheetModel, v))
                .create().show();
    }

    final void showRenameDialog(@NonNull PuSheetModel puSheetModel) {
        // The dialog is prefilled with the current name and has the same 8-character limit as
        // creation.
        RenameSheetDialog renameSheetDialog = new RenameSheetDialog(context, name -> renamePuSheet(puSheetModel, name)).setTitleAndTextLimited("重命名谱单", puSheetModel.getName(), 8);
        renameSheetDialog.show();
    }

}
