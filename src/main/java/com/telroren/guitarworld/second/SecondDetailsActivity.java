/*
 * Shows one second-hand product and lets the viewer collect it, share it, ask the seller about it,
 * or manage their own listing. onHandleIntent reads the product id, initViews registers the view
 * model observers and requests the details, and onProductLoaded rebuilds the section views inside
 * secondDetailsContainer each time details arrive. The scroll view and the four-tab bar drive each
 * other: tapping a tab scrolls to its section, and scrolling picks the tab. Entering or leaving
 * video full screen moves the player between the container and the window's content view. Collect,
 * share and buy arrive from both page buttons and video overlay buttons, and all lead to the same
 * handlers.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySecondDetailsBinding;
import com.telroren.guitarworld.second.model.ProductDetailsViewModel;
import com.telroren.guitarworld.second.widgets.PriceEditViewModel;
import com.telroren.guitarworld.second.widgets.ProductShareDialog;
import com.telroren.guitarworld.second.widgets.QuantityDialog;
import com.telroren.guitarworld.second.widgets.SecondManagerDialog;
import com.telroren.guitarworld.second.widgets.ViewSecondDetailsInfo;
import com.telroren.guitarworld.second.widgets.ViewSecondGeneral;
import com.telroren.guitarworld.second.widgets.ViewSecondImages;
import com.telroren.guitarworld.second.widgets.ViewSecondParameters;
import com.telroren.guitarworld.second.widgets.ViewSecondPriceInfo;
import com.telroren.guitarworld.second.widgets.ViewSecondRelated;
import com.telroren.guitarworld.second.widgets.ViewSecondUserInfo;
import com.telroren.guitarworld.second.widgets.ViewSecondVideoPlayer;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondConsult;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.TabEntity;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.video.AliyunScreenMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 *	二手交易 商品详情页面
 */
public class SecondDetailsActivity extends BaseViewModelActivity<ProductDetailsViewModel, ActivitySecondDetailsBinding> {

    /**
     * Read from the "ProductID" extra and stays 0 if the intent carries no extras; every details,
     * summary and consult request uses it.
     */
    private long productId;
    /**
     * Null until the first onProductLoaded, then replaced by each reload; the click handlers and
     * dialog callbacks read it.
     */
    private SecondProduct product;
    /**
     * Cached by onConsultLoaded so a later buy tap opens the consult screen without another
     * request.
     */
    private SecondConsult consult;
    /**
     * Built on the first share tap from the product at that moment, then reused on each later tap.
     */
    private ProductShareDialog shareDialog;

    /**
     * The section views below are replaced on every product load; the tab bar uses their tops as
     * scroll targets and section boundaries.
     */
    private ViewSecondVideoPlayer videoPlayer;
    private ViewSecondDetailsInfo detailsInfo;
    private ViewSecondParameters parametersView;
    private ViewSecondImages imagesView;
    private ViewSecondRelated relatedView;

    /**
     * All three are set in initData and are pixel values.
     */
    private int screenWidth, videoHeight, headerOffset;
    /**
     * Mirrors the latest scrollY so the position can be saved before the video goes full screen.
     */
    public ObservableInt scrollPosition = new ObservableInt(0);
    /**
     * Bound to the layout through setShowDetail and toggled by the load and scroll handlers.
     */
    public ObservableBoolean isFloatingVisible = new ObservableBoolean(true);
    /**
     * True while a tab tap is driving the scroll, so onScrollChanged does not overwrite the chosen
     * tab.
     */
    private final AtomicBoolean tabScrolling = new AtomicBoolean(false);
    /**
     * The order must match the section indices 0 to 3 used in onTabReselect and findTabIndex.
     */
    private final List<String> tabTitles = Arrays.asList("概况", "参数", "图片", "推荐");
    private int videoIndex = 0;

    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_details;
    }

    @Override
    protected void initViews() {
        // Shelf changes come back here and trigger a reload. A delete result closes the screen. A
        // favor result updates the counts locally.
        viewModel.observeMyOrderManager(this, this::onOrderManagerLoaded);
        viewModel.observeOrderResult(this, this::onOrderResult);
        viewModel.observeOperationResult(this, this::onFavorResult);
        viewModel.observeProductSummary(this, this::onProductSummaryLoaded);
        viewModel.observeProductDetails(this, this::onProductLoaded);
        viewModel.observeConsult(this, this::onConsultLoaded);

        // Expects productId to have been read from the intent already.
        viewModel.loadProductDetails(productId);
    }

    @Override
    protected ProductDetailsViewModel createViewModel() {
        return createViewModel(ProductDetailsViewModel.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // getLong returns 0 when the key is absent.
            productId = intent.getExtras().getLong("ProductID");
        }
    }

    @Override
    protected void initData() {
        binding.setShowDetail(isFloatingVisible);
        screenWidth = ScreenUtils.getScreenWidth(context);
        // Keeps a 375:500 aspect ratio; for example a 1080 px wide screen gives 1080 / 375 * 500 =
        // 1440 px.
        videoHeight = (int) ((float) screenWidth / 375f * 500f);
        // 44 dp band at the top. It is subtracted from a section top when scrolling to it and
        // added to scrollY when finding the tab, so a section counts as reached when its top meets
        // the bottom of this band.
        headerOffset = ScreenUtils.dp2px(context, 44f);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : tabTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        binding.commentTabLayout.setTabData(mTabEntities);

        binding.commentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // A first selection and a repeat tap both scroll the same way.
                onTabReselect(index);
            }

            @Override
            public void onTabReselect(int position) {
                tabScrolling.set(true);
                // Stays 0 if the target section is not built yet, which makes the target
                // -headerOffset.
                int topY = 0;
                if (position == 0 && detailsInfo != null) {
                    topY = detailsInfo.getTop();
                } else if (position == 1 && parametersView != null) {
                    topY = parametersView.getTop();
                } else if (position == 2 && imagesView != null) {
                    topY = imagesView.getTop();
                } else if (position == 3 && relatedView != null) {
                    topY = relatedView.getTop();
                }
                // For example, a parameters top of 1600 with a headerOffset of 132 scrolls to
                // 1468.
                binding.secondDetailsScrollView.smoothScrollTo(0, topY - headerOffset);
                // The flag is cleared on the next main-thread message, not when the smooth scroll
                // ends.
                new Handler().post(this::resetTabScrolling);
            }

            private void resetTabScrolling() {
                tabScrolling.set(false);
            }
        });
        // The cast selects the NestedScrollView listener overload for the method reference.
        binding.secondDetailsScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        ViewBindingAdapters.setClickListener(binding.backButton, this::onBackPressed);
        // The cover image triggers collect, and the title text triggers buy.
        ViewBindingAdapters.setClickListener(binding.coverImage, this::onCollectClick);
        ViewBindingAdapters.setClickListener(this::onShareClick, binding.shareButton, binding.secondDetailsShare);
        ViewBindingAdapters.setClickListener(binding.titleText, this::onBuyClick);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        scrollPosition.set(scrollY);
        if (videoPlayer != null) {
            // For example, with a video bottom of 1440 and a headerOffset of 132, the floating bar
            // shows once scrollY exceeds 1308.
            isFloatingVisible.set(headerOffset + scrollY > videoPlayer.getBottom());
        }
        // Skipped during a tab-driven scroll so the tapped tab stays selected.
        if (!tabScrolling.get()) {
            int index = findTabIndex(scrollY);
            if (index != -1) {
                binding.commentTabLayout.setVisibility(View.VISIBLE);
                binding.commentTabLayout.setCurrentTab(index);
            } else {
                // INVISIBLE keeps the bar's space in the layout while the details section is still
                // below the band.
                binding.commentTabLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        if (videoPlayer != null) {
            // Frees the player when the activity is torn down.
            videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video is full screen, back only leaves full screen.
        if (videoPlayer != null && videoPlayer.exitFullScreenIfNeeded()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // Stops playback when the screen leaves the foreground.
            videoPlayer.pause();
        }
    }

    private void onOrderManagerLoaded(SecondMyOrderManager order) {
        // Reached after taking the product off or putting it on the shelf, so the page reloads to
        // show the new state.
        viewModel.loadProductDetails(productId);
    }

    private void onOrderResult(BaseResponse resp) {
        // Reached after deleting from the manager dialog, so the screen closes.
        finish();
    }

    private void onFavorResult(BaseResponse resp) {
        // The count and flag are updated locally instead of reloading. For example, favor 5 with
        // isFavor true becomes collect false and favor 4; otherwise favor rises by one and a
        // collect event is sent.
        if (resp != null) {
            int count = product.getFavor();
            if (product.isFavor) {
                product.setCollect(false);
                product.setFavor(--count);
            } else {
                product.setCollect(true);
                product.setFavor(++count);
                EventTracker.sendEventWithValue(context, "event_collect",
                        "collect_product_success", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
            }
        }
    }

    private void onProductSummaryLoaded(SecondProductResponse data) {
        if (data != null && relatedView != null) {
            relatedView.setData(data.getList());
        }
    }

    private void onProductLoaded(SecondProduct data) {
        if (data != null) {
            // Every section is rebuilt from this object, so a repeated load replaces the whole
            // page.
            product = data;
            binding.setProduct(data);

            /// 商品视频在前，没有视频则显示卖家，之后是商品相关
            binding.secondDetailsContainer.removeAllViews();
            // The product video is preferred over the seller video. When either heads the page,
            // the floating bar starts hidden and onScrollChanged reveals it once the page scrolls
            // past the player. Without a video the seller section heads the page and the bar shows
            // at once.
            if (!TextUtils.isEmpty(product.video)) {
                isFloatingVisible.set(false);
                initVideo(product.video);
            } else if (!TextUtils.isEmpty(product.sellerVideo)) {
                isFloatingVisible.set(false);
                initVideo(product.sellerVideo);
            } else {
                isFloatingVisible.set(true);
                ViewSecondUserInfo userInfo = new ViewSecondUserInfo(context);
                userInfo.setData(product);
                binding.secondDetailsContainer.addView(userInfo);

                // Registered so the seller view receives this activity's lifecycle events.
                addLifecycleObserver(userInfo);
            }

            ViewSecondPriceInfo priceInfo = new ViewSecondPriceInfo(context);
            priceInfo.setData(product);
            binding.secondDetailsContainer.addView(priceInfo);

            detailsInfo = new ViewSecondDetailsInfo(context);
            detailsInfo.setData(product);
            binding.secondDetailsContainer.addView(detailsInfo);

            /// 购买信息或使用说明
            if (product.purchaseInfo != null && product.purchaseInfo.purchaseInfoVisible() ||
                    product.usedInfo != null && !TextUtils.isEmpty(product.usedInfo.getUsedNote())) {
                // && binds tighter than ||, so this section appears if either the purchase info or
                // the used note has content.
                ViewSecondGeneral generalInfo = new ViewSecondGeneral(context);
                generalInfo.setData(product);
                binding.secondDetailsContainer.addView(generalInfo);
            }

            /// 参数
            parametersView = new ViewSecondParameters(context);
            parametersView.setDataInfo(product.configurationInfo);
            binding.secondDetailsContainer.addView(parametersView);

            /// 图片集合
            imagesView = new ViewSecondImages(context);
            imagesView.setData(product);
            binding.secondDetailsContainer.addView(imagesView);

            /// 相关宝贝
            relatedView = new ViewSecondRelated(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 8 dp above and 15 dp below the related section, converted to pixels.
            params.topMargin = ScreenUtils.dp2px(context, 8);
            params.bottomMargin = ScreenUtils.dp2px(context, 15);
            binding.secondDetailsContainer.addView(relatedView, params);
            // Requested only now that relatedView exists, so onProductSummaryLoaded has a view to
            // fill.
            viewModel.loadProductSummary(productId);

            // Posted so it runs after this callback returns, resetting any scroll left over from
            // before the rebuild.
            new Handler().post(this::scrollToTop);

            EventTracker.countEvent(context, "event_second_details", "second_details_view_number");
            EventTracker.sendEventWithValue(context, "event_guitar_second",
                    "second_details_view", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
        }
    }

    private void scrollToTop() {
        binding.secondDetailsScrollView.scrollTo(0, 0);
    }

    private void onConsultLoaded(SecondConsult data) {
        // Cached for openConsult, then the consult screen opens straight away.
        consult = data;
        SecondConsulBuyActivity.start(context, data.groupId, 0);
    }

    public static Bundle createArguments(long productId) {
        Bundle bundle = new Bundle();
        // The key must match the one onHandleIntent reads.
        bundle.putLong("ProductID", productId);
        return bundle;
    }

    private void onCollectClick() {
        // 收藏
        if (LoginUtils.isLogin()) {
            if (product != null) {
                viewModel.updateProductStatus(!product.isFavor, product.productId);
            }
        } else {
            onLoginRequired();
        }

        if (product != null) {
            EventTracker.sendEventWithValue(context, "event_guitar_second",
                    "second_details_collect", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
        }
    }

    private void onBuyClick() {
        if (product != null) {
            // Status 2 skips every action, but the buy event is still tracked.
            if (product.productStatus != 2) {
                if (LoginUtils.isLogin()) {
                    // Someone else's listing needs an authenticated user, otherwise the
                    // authentication screen opens. The user's own listing opens the manager dialog
                    // only when actionFree reports an action.
                    if (product.notSelfSell()) {
                        // 他人在售
                        if (UserSession.isAuthenticated()) {
                            openConsult();
                        } else {
                            Intent intent = new Intent(context, AuthenticationInfoActivity.class);
                            intent.putExtra("AuthenticationInfo", "为了交易安全请先进行实名认证");
                            startActivity(intent);
                        }
                    } else if (product.actionFree != null && product.actionFree.haveAction()) {
                        // 自己
                        showManagerDialog();
                    }
                } else {
                    onLoginRequired();
                }
            }
            EventTracker.sendEventWithValue(context, "event_guitar_second",
                    "second_details_buy", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
        }
    }

    private void onShareClick() {
        if (LoginUtils.isLogin()) {
            // Created only once a product exists; until then a tap shows nothing but still counts
            // the share.
            if (shareDialog == null && product != null) {
                shareDialog = new ProductShareDialog(context);
                shareDialog.setShareInfo(product.productId, product.quality, product.name, product.cover, product.price, product.getNewPrice(), product.seller.getAvatar(), product.seller.getUsername());
            }
            if (shareDialog != null && !shareDialog.isShowing()) {
                shareDialog.show();
            }

            EventTracker.countEvent(context, "event_second_details", "second_details_share_number");
        } else {
            onLoginRequired();
        }

        if (product != null) {
            EventTracker.sendEventWithValue(context, "event_guitar_second",
                    "second_details_share", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
        }
    }

    private void showManagerDialog() {
        // Each option either asks for confirmation first or opens an editor, then calls the view
        // model with the current productId.
        SecondManagerDialog dialog = new SecondManagerDialog(context);
        dialog.setProduct(product.actionFree);
        dialog.setListener(new SecondManagerDialog.ManagerListener() {
            @Override
            public void onFirstOption() {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确定要删除订单？")
                        .setCancelText("取消")
                        .setConfirmText("删除", this::deleteOrder)
                        .create().show();
            }

            private void deleteOrder(View view) {
                // The delete result reaches onOrderResult, which closes this screen.
                viewModel.loadOrderResult(product.productId);
            }

            @Override
            public void onSecondOption() {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确认下架该宝贝吗？")
                        .setCancelText("取消")
                        .setConfirmText("确认", this::offShelf)
                        .create().show();
            }

            private void offShelf(View view) {
                // Taking the product off the shelf returns through onOrderManagerLoaded, which
                // reloads the details.
                viewModel.loadBuyOrderManager(product.productId);
            }

            @Override
            public void onThirdOption() {
                PriceEditViewModel pricePanel = new PriceEditViewModel(context);
                pricePanel.setPrices(product.price, product.expressPrice);
                pricePanel.setOnConfirmListener((price, post) -> updatePrice(price, post));
                pricePanel.show();
            }

            @Override
            public void onFourthOption() {
                // 修改商品
                Bundle bundle = SecondTransactionActivity.createEditArgs((long) product.productId, false);
                openActivityWithExtras(SecondTransactionActivity.class, bundle);
            }

            @Override
            public void onFifthOption() {
                QuantityDialog dialog = new QuantityDialog(context);
                dialog.setStock(product.stock);
                dialog.setOnConfirmListener(stock -> updateStock(stock));
                dialog.show();
            }

            @Override
            public void onSixthOption() {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("\n确认上架该宝贝吗？\n")
                        .setCancelText("取消")
                        .setConfirmText("确认", this::onShelf)
                        .create().show();
            }

            private void onShelf(View view) {
                // Putting the product on the shelf goes through the same order-manager observer
                // and reload as taking it off.
                viewModel.loadSellOrderManager(product.productId);
            }

            private void updatePrice(Integer price, Integer post) {
                // Price and postage are passed with stock left null; updateStock below does the
                // reverse with the same call.
                viewModel.updateProductPrice(product.productId, price, post, null);
            }

            private void updateStock(int stock) {
                viewModel.updateProductPrice(product.productId, null, null, stock);
            }
        });
        dialog.show();
    }

    private void openConsult() {
        // Reuses the cached consult; otherwise it loads one, and onConsultLoaded opens the screen
        // when it arrives.
        if (consult != null) {
            SecondConsulBuyActivity.start(context, consult.groupId, 0);
        } else {
            viewModel.loadConsult(productId);
        }
    }

    private void initVideo(String dataSource) {
        // Records the slot the video takes in secondDetailsContainer. Leaving full screen reinserts it at this
        // index so it returns above the other sections.
        videoIndex = binding.secondDetailsContainer.getChildCount();

        // Releases the previous player when a reload builds a new one.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        videoPlayer = new ViewSecondVideoPlayer(context);
        videoPlayer.setVideo(dataSource, product);
        // Fixed at the width and 375:500 height from initData, and restored at this size after
        // full screen.
        binding.secondDetailsContainer.addView(videoPlayer, new LinearLayout.LayoutParams(screenWidth, videoHeight));

        // 全屏前的滚动位置，退出全屏时恢复
        int[] scrollPos = new int[1];

        videoPlayer.setOnScreenChangeListener((videoView, screenMode) -> onVideoScreenChanged(scrollPos, videoView, screenMode));
        // The video's overlay buttons call the same handlers as the page buttons.
        videoPlayer.setClickListener(new ViewSecondVideoPlayer.ClickListener() {
            @Override
            public void onCollect() {
                onCollectClick();
            }

            @Override
            public void onShare() {
                onShareClick();
            }

            @Override
            public void onBuy() {
                onBuyClick();
            }
        });
    }

    /**
     * Sections are checked top to bottom, so the last one whose top is at or above the line wins.
     * This relies on the four views sitting in that order in secondDetailsContainer, and on all four existing,
     * which holds only after onProductLoaded has run. It returns -1 while the line is still above
     * the details section.
     */
    private int findTabIndex(int scrollY) {
        int index = -1;
        // For example, scrollY 1400 plus 132 gives 1532. With details at 900 and parameters at
        // 1600, the index is 0.
        scrollY += headerOffset;
        if (scrollY >= detailsInfo.getTop()) {
            index = 0;
        }
        if (scrollY >= parametersView.getTop()) {
            index = 1;
        }
        if (scrollY >= imagesView.getTop()) {
            index = 2;
        }
        if (scrollY >= relatedView.getTop()) {
            index = 3;
        }
        return index;
    }

    private void restoreVideoScroll(int[] scrollPos) {
        // Restores the page position saved when the video went full screen.
        binding.secondDetailsScrollView.scrollTo(0, scrollPos[0]);
        // Playback resumes if it stopped during the switch.
        if (!videoPlayer.isPlaying()) {
            videoPlayer.play();
        }
    }

    private void onVideoScreenChanged(int[] scrollPos, ViewSecondVideoPlayer videoView, AliyunScreenMode screenMode) {
        if (screenMode == AliyunScreenMode.Full) {
            // The scroll must be saved before the player leaves the container, because removing it
            // changes the content height.
            scrollPos[0] = scrollPosition.get();
            binding.secondDetailsContainer.removeView(videoView);
            ViewGroup parent = ((ViewGroup) ScreenUtils.getActivity(context).findViewById(android.R.id.content));
            // The player is moved to the window's content view at full size so it covers the whole
            // screen.
            parent.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ViewGroup parent = ((ViewGroup) ScreenUtils.getActivity(context).findViewById(android.R.id.content));
            parent.removeView(videoView);
            // Reinserted at the recorded slot with its original size so it sits above the other
            // sections again.
            binding.secondDetailsContainer.addView(videoView, videoIndex, new LinearLayout.LayoutParams(screenWidth, videoHeight));
            // Posted so the scroll is applied after the player is back in the container.
            new Handler().post(() -> restoreVideoScroll(scrollPos));
        }
    }
}
