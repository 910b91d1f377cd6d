/*
 * Shows one guitar album: the album id comes from the launching intent, then the view model is
 * asked for the album and for the first page of its chord sheets, and each result is drawn when
 * its observer fires. The album fills a picture pager and the data-bound header. The chord list
 * pages forward on load-more using pageIndex, which each response updates from its pagebar. The
 * stored album is what the share and buy actions read, so they act on it only once it has loaded.
 * A login event reloads the album and a pay-success event closes the screen.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.AlbumPuAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarAlbumDetailsBinding;
import com.telroren.guitarworld.music.model.GuitarAlbumViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarAlbum;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventBusHelper;
import com.telroren.widgets.ShareDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Locale;

public class GuitarAlbumDetailsActivity extends BaseViewModelActivity<GuitarAlbumViewModel, ActivityGuitarAlbumDetailsBinding> {
    public int screenWidth;
    /**
     * 1-based number of the banner picture on screen, kept in step by the pager's page-change
     * listener (position 0 shows 1).
     */
    public ObservableInt pageNumber = new ObservableInt(1);
    /**
     * True while the app bar is fully collapsed, as reported by the offset listener added in
     * initData; starts true until the first state change arrives.
     */
    public ObservableBoolean collapsed = new ObservableBoolean(true);
    /**
     * Public click handler that routes the view id of the tapped control to onActionClick.
     */
    public IdClickAction actionListener = (id) -> onActionClick(id);

    /**
     * Read from the GuitarAlbumId extra, 0 when it is missing; every album and chord request uses
     * it.
     */
    private long albumId;
    /**
     * Last chord page shown; load-more asks for pageIndex + 1, and the value advances only when a
     * response reports its currentPageIndex.
     */
    private int pageIndex = 1;

    private AlbumPuAdapter chordAdapter;

    /**
     * Null until the first album arrives; share and buy both check it before using it.
     */
    private GuitarAlbum album;
    private ShareDialog shareDialog;


    /**
     * Installs a new adapter with one page per picture URL on each call, so every album update
     * resets the pager. Each page inflates its own view, loads the image with Glide and opens the
     * full-screen preview at that index when tapped.
     */
    private void initImagePager(ArrayList<String> picList) {
        binding.guitarAlbumBannerViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // The page object is the inflated view itself, because instantiateItem returns the
                // view it added.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_slide_mode, container, false);
                ImageView imageView = view.findViewById(R.id.banner_image);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                GlideUtil.loadImageSimple(context, picList.get(position), imageView);

                // The pager expects instantiateItem to attach the page to the container;
                // destroyItem removes that same view.
                container.addView(view);
                // The captured position makes the preview open on the tapped picture.
                imageView.setOnClickListener(v -> openImagePreview(picList, position, v));

                return view;
            }

            private void openImagePreview(ArrayList list, int pos, View v) {
                Bundle bundle = ImagePreviewActivity.createBundle(list, pos);
                openActivityWithExtras(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Observer for the album result: null is ignored; otherwise the album is stored for later
     * actions, the banner is rebuilt and the binding updated. A view event is then logged whose
     * value is id_name, e.g. album 12 named Folk gives 12_Folk.
     */
    private void showAlbum(GuitarAlbum album) {
        if (album == null) {
            return;
        }

        this.album = album;
        initImagePager(album.picList);

        binding.setAlbum(album);

        EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_album_view", String.format(Locale.getDefault(), "%d_%s", album.id, album.name));
    }

    /**
     * Observer for chord pages: the refresh control is updated from the pagebar first, then
     * pageIndex and the adapter both take the page number the server reports rather than the one
     * requested.
     */
    private void showChordList(BaseListResponse<GuitarChordItem> response) {
        if (response != null) {
            // 更新刷新控件
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            // 更新列表
            pageIndex = response.pagebar.currentPageIndex;

            chordAdapter.setPageData(response.getList(), pageIndex);
        }
    }

    /**
     * After login the album is fetched again under the new account; after a paid order this screen
     * closes.
     */
    private void handleEvent(EventMsg eventMsg) throws Exception {
        if (eventMsg == null) return;

        // 登录成功
        if (eventMsg.code == EventCode.LOGIN) {
            viewModel.loadAlbum(albumId);
        } else if (eventMsg.code == EventCode.GUITAR_PAY_SUCCESS) {
            finish();
        }
    }

    /**
     * Opens the chord sheet's detail screen, passing its id under the qupu_id extra.
     */
    private void onChordItemClick(BaseViewHolder holder, int position, GuitarChordItem item) {
        Intent intent = new Intent();
        intent.setClass(context, GuitarDetailsActivity.class);
        intent.putExtra("qupu_id", item.id);
        startActivity(intent);
    }

    /**
     * Asks for the page after the last one shown; a failed request leaves pageIndex unchanged, so
     * the next load-more asks for the same page again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadAlbumChords(pageIndex + 1, albumId);
    }

    /**
     * Dispatches by view id. The buy button first requires login; then a toast points to the
     * user's own chord sheets if the album is already bought, otherwise the order screen opens.
     * Before the album has loaded it does nothing.
     */
    private void onActionClick(int action) {
        if (action == R.id.album_to_top) {
            scrollToTop();
        } else if (action == R.id.guitar_album_share) {
            showShareDialog();
        } else if (action == R.id.guitar_album_bought_button) {
            if (!LoginUtils.isLogin()) {
                onLoginRequired();
                return;
            }

            if (album != null) {
                if (album.isBought) {
                    ToastUtils.showShort("可前往我的曲谱查看");
                } else {
                    GuitarAlbumOrderBuyActivity.start(context, album);
                }
            }
        }
    }

    /**
     * Scrolling the list alone does not bring the header back, so the app bar offset is set to 0
     * through its CoordinatorLayout behavior to expand it, and then the list jumps to its first
     * item.
     */
    private void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.guitarAlbumAppBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

        binding.recycleView.scrollToPosition(0);
    }

    /**
     * The id travels under the GuitarAlbumId key that onHandleIntent reads.
     */
    public static void start(Context context, long albumId) {
        Intent intent = new Intent(context, GuitarAlbumDetailsActivity.class);
        intent.putExtra("GuitarAlbumId", albumId);
        context.startActivity(intent);
    }

    /**
     * The dialog is built once from the album loaded at that moment: name, sheet count, price to
     * one decimal and page URL. Later calls reuse it, so its text stays the same if the album is
     * reloaded. A share event is logged on every call.
     */
    private void showShareDialog() {
        if (album == null) {
            return;
        }

        if (shareDialog == null) {
            shareDialog = new ShareDialog(context);
            shareDialog.setShareData(album.name,
                    album.num + "份曲谱\n" + "特价" + NumberFormatUtils.formatOneDecimal(album.price) + "吉他币",
                    AppConfig.getPuAlbumPageUrl(album.id),
                    album.cover);
        }

        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

        EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_album_share", String.format(Locale.getDefault(), "%d_%s", album.id, album.name));
    }

    @Override
    protected void showViewModelError(Throwable error) {
        // Any view model failure ends a pending load-more as failed and shows a load-failure
        // toast.
        binding.refreshLayout.finishLoadMore(false);
        ToastUtils.showShort("加载失败");
    }

    @Override
    protected GuitarAlbumViewModel createViewModel() {
        return createViewModel(GuitarAlbumViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_album_details;
    }

    @Override
    protected void initViews() {
        // Hands this activity to the layout binding so its public observables and click handler
        // can be bound.
        binding.setDetailsActivity(this);
        // Observers are registered before the loads below start.
        viewModel.observeAlbum(this, this::showAlbum);
        viewModel.observeChordPage(this, this::showChordList);

        // The first chord page and the album are requested together; their results arrive
        // independently through the observers above.
        pageIndex = 1;
        viewModel.loadAlbumChords(pageIndex, albumId);
        viewModel.loadAlbum(albumId);

        subscribeEvent(EventMsg.class, this::handleEvent);
    }

    @Override
    protected void onHandleIntent(Intent queryIntent) {
        if (queryIntent != null) {
            albumId = queryIntent.getLongExtra("GuitarAlbumId", 0);
        }
    }

    @Override
    protected void initData() {
        screenWidth = ScreenUtils.getScreenWidth(context);

        binding.guitarAlbumAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed state sets the flag; expanded and in-between states
                // clear it.
                collapsed.set(state == State.COLLAPSED);
            }
        });

        binding.guitarAlbumBannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, the shown counter at 1.
                pageNumber.set(position + 1);
            }
        });


        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));

        chordAdapter = new AlbumPuAdapter(context);
        chordAdapter.setOnItemClickListener((holder, position, data) -> onChordItemClick(holder, position, data));

        // The adapter is handed a query built fresh on each call, so it sees the current albumId
        // and pageIndex rather than values captured at setup.
        chordAdapter.setAlbumProvider(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                GuitarQueryParam param = new GuitarQueryParam(0);
                param.albumId = albumId;
                param.currentPage = pageIndex;
                return param;
            }
        });

        binding.recycleView.setAdapter(chordAdapter);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The adapter listens on the shared event bus; the matching removal in onDestroy stops the
        // bus from holding the adapter after the screen is gone.
        EventBusHelper.getInstance().addListener(chordAdapter);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.getInstance().removeListener(chordAdapter);
        super.onDestroy();
    }
}
