/*
 * Lists guitar albums in a two-column grid with pull-to-refresh and load-more, and opens an
 * album's details when it is tapped. Pages come from the view model: initViews and refresh ask for
 * page 1, load-more asks for pageIndex + 1, and each response sets pageIndex and the refresh state
 * from its pagebar. A login event reloads page 1 and a pay-success event closes the list.
 */
package com.telroren.guitarworld.music;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarAlbumListBinding;
import com.telroren.guitarworld.music.model.GuitarAlbumViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarAlbum;
import com.telroren.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarAlbumListActivity extends BaseViewModelActivity<GuitarAlbumViewModel, ActivityGuitarAlbumListBinding> {
    /**
     * Last page shown, taken from the server's pagebar rather than from the request.
     */
    private int pageIndex = 1;

    /**
     * Height for every album cover, equal to one grid column's share of the width.
     */
    private int coverHeight;
    private BaseRecyclerAdapter<GuitarAlbum> albumAdapter;

    private void handleEvent(EventMsg eventMsg) throws Exception {
        if (eventMsg == null) return;

        // 登录成功
        if (eventMsg.code == EventCode.LOGIN) {
            // After login the list restarts from page 1.
            viewModel.loadAlbumPage(1);
        } else if (eventMsg.code == EventCode.GUITAR_PAY_SUCCESS) {
            finish();
        }
    }

    private void showAlbumList(BaseListResponse<GuitarAlbum> response) {
        if (response != null) {
            // 更新刷新控件
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            // 更新列表
            pageIndex = response.pagebar.currentPageIndex;

            // The adapter gets the server's page number along with the items.
            albumAdapter.setPageData(response.getList(), pageIndex);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadAlbumPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadAlbumPage(pageIndex + 1);
    }

    private void onAlbumClick(BaseViewHolder holder, int position, GuitarAlbum album) {
        GuitarAlbumDetailsActivity.start(context, album.id);
    }

    @Override
    protected void showViewModelError(Throwable error) {
        // The failed request may have been either kind, so both refresh and load-more are closed
        // as failed.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected GuitarAlbumViewModel createViewModel() {
        return createViewModel(GuitarAlbumViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_album_list;
    }

    @Override
    protected void initViews() {
        subscribeEvent(EventMsg.class, this::handleEvent);
        viewModel.observeAlbumPage(this, this::showAlbumList);

        pageIndex = 1;
        viewModel.loadAlbumPage(pageIndex);
    }

    @Override
    protected void initData() {
        // Screen width less 40dp, split across the two columns; e.g. a 1080px-wide screen at
        // density 3 gives (1080 - 120) / 2 = 480px.
        coverHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40f)) / 2;

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        albumAdapter = new BaseRecyclerAdapter<GuitarAlbum>(context, null, R.layout.item_guitar_album, BR.guitarAlbum) {
            @Override
            public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // The cover height is set once per created holder rather than on each bind, since
                // it depends only on the screen width; the cast requires the cover's parent to be
                // a LinearLayout.
                BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);

                FrameLayout layout = holder.getView(R.id.guitar_album_cover);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                params.height = coverHeight;
                layout.setLayoutParams(params);


                return holder;
            }
        };

        albumAdapter.setOnItemClickListener((holder, position, data) -> onAlbumClick(holder, position, data));

        // Two columns, matching the halving in coverHeight.
        binding.recycleViewList.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recycleViewList.setAdapter(albumAdapter);
    }
}
