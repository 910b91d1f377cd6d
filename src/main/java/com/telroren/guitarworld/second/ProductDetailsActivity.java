/*
 * Builds a product detail page from a product id passed in the launching intent. initViews binds
 * the layout, registers view model observers and requests the details; onProductLoaded then fills
 * the banner and tab strip, appends section views to detailsBottomLayout, and requests related
 * products, which onRelatedLoaded hands to the last section. Scrolling the NestedScrollView
 * selects the tab of the section in view, and tapping a tab scrolls to its section, with
 * tabClicked keeping the two apart. Up to two inline video players move into the content frame for
 * full screen and return to their recorded child index, restoring the scroll offset. Clicks on
 * layout ids go through onViewClicked; favourite, share and buy require login.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.ProductDetailsBinding;
import com.telroren.guitarworld.second.model.ProductDetailsViewModel;
import com.telroren.guitarworld.second.widgets.ShareDialog;
import com.telroren.guitarworld.second.widgets.ViewProductComment;
import com.telroren.guitarworld.second.widgets.ViewProductImages;
import com.telroren.guitarworld.second.widgets.ViewProductReport;
import com.telroren.guitarworld.second.widgets.ViewRelatedProduct;
import com.telroren.guitarworld.second.widgets.ViewSecondConfiguration;
import com.telroren.guitarworld.second.widgets.ViewSecondPurchase;
import com.telroren.guitarworld.second.widgets.ViewShoppingProcessNote;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.TabEntity;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.dialogs.CustomerServiceDialog;
import com.telroren.widgets.video.AliyunScreenMode;
import com.telroren.widgets.video.IjkVideoPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class ProductDetailsActivity extends BaseViewModelActivity<ProductDetailsViewModel, ProductDetailsBinding> {

    /**
     * Read from the "ProductID" extra; it stays 0 when the intent or its extras are null, and that
     * 0 is still passed to loadProductDetails.
     */
    private long productId;
    /**
     * Inline size of both players, set in initData: screen width minus 30dp, and a height at 16:9
     * of that width. Both players are re-added at this size when they leave full screen.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Screen width times 4/3, so the banner is taller than it is wide; for example, a 1080px
     * screen gives 1440px.
     */
    public int coverHeight;

    /**
     * One-based number of the visible banner page. It starts at 1 and is set to position + 1, so
     * page 0 shows as 1.
     */
    public ObservableInt bannerIndex = new ObservableInt(1);
    /**
     * Latest NestedScrollView offset, written on every scroll event. The full-screen handlers read
     * it to save where to scroll back to.
     */
    public ObservableInt scrollY = new ObservableInt(0);

    /**
     * Created only when the product has a non-empty video and null otherwise, so each use is
     * null-checked.
     */
    private IjkVideoPlayerView videoPlayer;
    /**
     * Created only for type 2 products that have purchase info and a non-empty sellerVideo.
     */
    private IjkVideoPlayerView sellerVideoPlayer;

    /**
     * Each section view is null until onProductLoaded finds data for it, and only relatedView is
     * created in every case. getTabTitle and the tab listener skip null views and use getTop() of
     * the rest as scroll positions.
     */
    private ViewSecondConfiguration configurationView;
    private ViewProductImages imagesView;
    private ViewProductComment commentView;
    private ViewProductReport reportView;
    private ViewRelatedProduct relatedView;

    /**
     * Built on the first share tap by a logged-in user and reused afterwards, holding the product
     * that was set when it was built.
     */
    private ShareDialog shareDialog;

    /**
     * Null until onProductLoaded receives a non-null model.
     */
    private SecondProduct product;

    // 点击标签滚动期间，不根据滚动位置切换标签
    private final AtomicBoolean tabClicked = new AtomicBoolean(false);
    /**
     * Order matches the tab indices given to commentTabLayout, which indexOf in onContentScrolled depends
     * on.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Index in detailsBottomLayout at which each player was added. It is recorded before addView
     * so that each player goes back to the same slot after full screen.
     */
    private int videoIndex = 0;
    private int sellerVideoIndex = 0;

    /**
     * Method reference to onViewClicked, which dispatches on the id of the clicked view.
     */
    public IdClickAction viewClickListener = this::onViewClicked;
    /**
     * Read once by the layout when the activity is bound, to pad the top bar below the status bar.
     */
    public int statusBarHeight;

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initViews() {
        // Measured before setActivity so that the layout reads the final value when it binds.
        statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        binding.setActivity(this);

        // The observers for favourite results, related products and product details are registered
        // before the details request is sent.
        viewModel.observeOperationResult(this, this::onCollectResult);
        viewModel.observeProductResponse(this, this::onRelatedLoaded);
        viewModel.observeProductDetails(this, this::onProductLoaded);

        // The answer arrives through onProductLoaded, which in turn starts the related-products
        // request.
        viewModel.loadProductDetails(productId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getLong returns 0 when the key is missing, so a missing id and a missing extras bundle
        // end the same way.
        if (intent != null && intent.getExtras() != null) {
            productId = intent.getExtras().getLong("ProductID");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        // Example: on a 1080px screen at density 3, dp2px(30) is 90, so the width is 990 and the
        // height is 990 / 16 * 9 = 556.875, truncated to 556.
        videoWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30);
        videoHeight = (int) (videoWidth / 16F * 9F);

        coverHeight = (int) (ScreenUtils.getScreenWidth(context) / 3F * 4F);

        // ViewPager positions are zero-based, while the shown counter is one-based.
        binding.productDetailsBannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerIndex.set(position + 1);
            }
        });

        // The cast selects the NestedScrollView listener overload rather than View's own
        // setOnScrollChangeListener.
        binding.productDetailsNestScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onContentScrolled);

        binding.commentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set first so that the scroll events caused by smoothScrollTo below do not make
                // onContentScrolled pick a tab.
                tabClicked.set(true);

                int scrollY = 0;
                // The position is turned back into a title because the list varies in length. The
                // first two titles are present only when their data exists, so the same position
                // can mean different sections.
                String title = tabTitles.get(position);
                // Each title leads to the top of its own section view. If that view was never
                // created, scrollY stays 0 and the page scrolls to the top.
                if ("\u8bc4\u4ef7".equals(title) && commentView != null) {
                    scrollY = commentView.getTop();
                } else if ("\u62a5\u544a".equals(title) && reportView != null) {
                    scrollY = reportView.getTop();
                } else if ("\u914d\u7f6e".equals(title) && configurationView != null) {
                    scrollY = configurationView.getTop();
                } else if ("\u56fe\u7247".equals(title) && imagesView != null) {
                    scrollY = imagesView.getTop();
                } else if ("\u63a8\u8350".equals(title) && relatedView != null) {
                    scrollY = relatedView.getTop();
                }

                // getTop() is measured from the top of the section's parent, detailsBottomLayout,
                // and is passed straight to the scroll view as the target.
                binding.productDetailsNestScrollView.smoothScrollTo(0, scrollY);

                // Cleared in a later message on this thread's looper rather than at once; new
                // Handler() takes the looper of the calling thread.
                new Handler().post(this::clearTabClicked);
            }

            @Override
            public void onTabReselect(int position) {

            }

            private void clearTabClicked() {
                tabClicked.set(false);
            }
        });
    }

    @Override
    protected ProductDetailsViewModel createViewModel() {
        return createViewModel(ProductDetailsViewModel.class);
    }

    /**
     * The key must match the one onHandleIntent reads.
     */
    public static Bundle createArguments(long productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("ProductID", productId);
        return bundle;
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected void onAfterDestroy() {
        // Either player may be null if its video was never set up.
        super.onAfterDestroy();

        if (videoPlayer != null) {
            videoPlayer.release();
        }

        if (sellerVideoPlayer != null) {
            sellerVideoPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each player gets the key first, the main video before the seller video, and the activity
        // handles it only if neither one consumes it.
        if (videoPlayer != null && videoPlayer.onKeyDown(keyCode, event)) {
            return true;
        }

        if (sellerVideoPlayer != null && sellerVideoPlayer.onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both inline players are paused when the activity leaves the foreground.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }

        if (sellerVideoPlayer != null) {
            sellerVideoPlayer.pause();
        }
    }

    private void initSellerVideo() {
        // The child count before addView equals the index the player will take, because it is
        // appended last.
        sellerVideoIndex = binding.detailsBottomLayout.getChildCount();

        sellerVideoPlayer = new IjkVideoPlayerView(context);
        sellerVideoPlayer.setDataUrl(product.sellerVideo);
        binding.detailsBottomLayout.addView(sellerVideoPlayer, new LinearLayout.LayoutParams(videoWidth, videoHeight));

        // A one-element array lets the listener lambda keep the saved offset from the Full event
        // until the return event. Each player has its own array.
        final int[] scrollHolder = new int[1];
        sellerVideoPlayer.setOnScreenChangeListener((view, screenMode) -> onSellerVideoScreenChange(scrollHolder, view, screenMode));
    }

    private void initVideo() {
        videoIndex = binding.detailsBottomLayout.getChildCount();

        videoPlayer = new IjkVideoPlayerView(context);
        videoPlayer.setDataUrl(product.video);
        binding.detailsBottomLayout.addView(videoPlayer, new LinearLayout.LayoutParams(videoWidth, videoHeight));

        // Uses the same scroll holder arrangement as initSellerVideo, with its own array.
        final int[] scrollHolder = new int[1];
        videoPlayer.setOnScreenChangeListener((view, screenMode) -> onVideoScreenChange(scrollHolder, view, screenMode));
    }

    /**
     * Later checks overwrite earlier ones, so the result is the last section whose top is at or
     * above scrollY. This relies on the sections being added to detailsBottomLayout in this same order,
     * so their tops increase down the list. Returns null above the first section or when none
     * exist.
     */
    private String getTabTitle(int scrollY) {
        // Example: with the comment top at 0, the report top at 800, the configuration top at 1500
        // and scrollY at 900, only the first two checks pass, so the report title is returned.
        String title = null;
        if (commentView != null && scrollY >= commentView.getTop()) {
            title = "\u8bc4\u4ef7";
        }

        if (reportView != null && scrollY >= reportView.getTop()) {
            title = "\u62a5\u544a";
        }

        if (configurationView != null && scrollY >= configurationView.getTop()) {
            title = "\u914d\u7f6e";
        }

        if (imagesView != null && scrollY >= imagesView.getTop()) {
            title = "\u56fe\u7247";
        }

        if (relatedView != null && scrollY >= relatedView.getTop()) {
            title = "\u63a8\u8350";
        }

        return title;
    }

    /**
     * 轮播图
     */
    private void setupBanner(final ArrayList<String> datas) {
        // Each page inflates a fresh item view from the URL list. A tap on its image opens
        // ImagePreviewActivity with the whole list and the tapped position.
        binding.productDetailsBannerViewPager.setAdapter(new PagerAdapter() {

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_slide_mode, container, false);
                ImageView imageView = view.findViewById(R.id.banner_image);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                GlideUtil.loadImageSimple(context, datas.get(position), imageView);

                // The page must be added to the container here: isViewFromObject matches it by
                // identity with the returned view, and destroyItem removes it.
                container.addView(view);

                imageView.setOnClickListener(v -> openImagePreview(position));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // onProductLoaded calls setupBanner only with a non-null, non-empty list.
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            private void openImagePreview(int position) {
                Bundle arguments = ImagePreviewActivity.createBundle(datas, position);
                openActivityWithExtras(ImagePreviewActivity.class, arguments);
            }
        });
    }

    /**
     * Runs from a posted message after the seller player is back in the column.
     */
    private void restoreSellerVideoScroll(final int[] scrollHolder) {
        // 恢复滚动
        binding.productDetailsNestScrollView.scrollTo(0, scrollHolder[0]);
    }

    /**
     * Does the same as onVideoScreenChange but for the seller player, returning it to
     * sellerVideoIndex. Any mode other than Full counts as leaving full screen.
     */
    private void onSellerVideoScreenChange(final int[] scrollHolder, IjkVideoPlayerView view, AliyunScreenMode screenMode) {
        if (screenMode == AliyunScreenMode.Full) {
            scrollHolder[0] = scrollY.get();
            binding.detailsBottomLayout.removeView(view);
            ViewGroup content = ScreenUtils.getActivity(context).findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            ViewGroup content = ScreenUtils.getActivity(context).findViewById(android.R.id.content);
            content.removeView(view);
            binding.detailsBottomLayout.addView(view, sellerVideoIndex, new LinearLayout.LayoutParams(videoWidth, videoHeight));

            // Posted rather than run at once, so the scroll is applied after this callback returns
            // and the re-added player is in place.
            new Handler().post(() -> restoreSellerVideoScroll(scrollHolder));
        }
    }

    private void restoreVideoScroll(final int[] scrollHolder) {
        // 恢复滚动
        binding.productDetailsNestScrollView.scrollTo(0, scrollHolder[0]);
    }

    /**
     * Entering full screen moves the player out of detailsBottomLayout into the activity's content frame
     * at MATCH_PARENT and saves the scroll offset. Leaving puts it back at videoIndex with the
     * inline 16:9 size.
     */
    private void onVideoScreenChange(final int[] scrollHolder, IjkVideoPlayerView view, AliyunScreenMode screenMode) {
        // Any mode other than Full is handled as leaving full screen.
        if (screenMode == AliyunScreenMode.Full) {
            // Saved before the player leaves the column, since removing it changes the content
            // height and may shift the scroll position.
            scrollHolder[0] = scrollY.get();
            binding.detailsBottomLayout.removeView(view);
            ViewGroup content = ScreenUtils.getActivity(context).findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            ViewGroup content = ScreenUtils.getActivity(context).findViewById(android.R.id.content);
            content.removeView(view);
            binding.detailsBottomLayout.addView(view, videoIndex, new LinearLayout.LayoutParams(videoWidth, videoHeight));

            // Posted for the same reason as in onSellerVideoScreenChange, so the restore runs
            // after this callback.
            new Handler().post(() -> restoreVideoScroll(scrollHolder));
        }
    }

    /**
     * Any non-null result flips the local state instead of reading it from the response. When
     * isFavor is true, it calls setCollect(false) and lowers the count by one. Otherwise it calls
     * setCollect(true), raises the count and sends a tracking event; for example, a count of 5
     * becomes 6.
     */
    private void onCollectResult(BaseResponse result) {
        if (result != null) {
            int favor = product.getFavor();
            if (product.isFavor) {
                product.setCollect(false);
                product.setFavor(favor - 1);
            } else {
                product.setCollect(true);
                product.setFavor(favor + 1);

                EventTracker.sendEventWithValue(context, "event_collect", "collect_product_success", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
            }
        }
    }

    private void onRelatedLoaded(SecondProductResponse response) {
        // relatedView is created in onProductLoaded before the request goes out; the null check
        // covers a response that arrives without it.
        if (response != null && relatedView != null) {
            relatedView.setData(response.getList());
        }
    }

    private void scrollToTop() {
        binding.productDetailsNestScrollView.scrollTo(0, 0);
    }

    /**
     * The tab list is built first. Section views are then appended to detailsBottomLayout in a fixed
     * order that getTabTitle relies on. Sections without data get neither a view nor a tab, except
     * the last three titles, which are always added.
     */
    private void onProductLoaded(SecondProduct model) {
        // A null model leaves the page unbuilt.
        if (model != null) {
            product = model;

            binding.setProduct(model);

            if (model.banner != null && !model.banner.isEmpty()) {
                setupBanner(model.banner);
            }

            // The comment section needs buyOrderInfo plus either evaluation info or a comment
            // list. The same flag decides both the tab and the view, so the two stay in step.
            boolean hasComment = model.buyOrderInfo != null && (model.buyOrderInfo.getEvaluationInfo() != null || model.commentModelList != null);
            if (hasComment) {
                tabTitles.add("\u8bc4\u4ef7");
            }

            if (model.reportInfo != null) {
                tabTitles.add("\u62a5\u544a");
            }

            // These three tabs are added even when their views are not. Tapping such a tab then
            // scrolls to 0, and scrolling never selects it.
            tabTitles.add("\u914d\u7f6e");
            tabTitles.add("\u56fe\u7247");
            tabTitles.add("\u63a8\u8350");

            ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
            for (String title : tabTitles) {
                tabItems.add(new TabEntity(title));
            }
            binding.commentTabLayout.setTabData(tabItems);

            if (hasComment) {
                commentView = new ViewProductComment(context);
                commentView.setLoginCallback(loginChecker);
                commentView.bindData(model.buyOrderInfo, model.commentModelList);
                binding.detailsBottomLayout.addView(commentView);
                addLifecycleObserver(commentView);
            }

            if (model.reportInfo != null) {
                reportView = new ViewProductReport(context);
                reportView.bindReport(model.productNo, model.name, model.quanlity, model.reportInfo);
                binding.detailsBottomLayout.addView(reportView);
                addLifecycleObserver(reportView);
            }

            // The label and player go after the report section and before the configuration
            // section. In getTabTitle they therefore fall within the report section's range.
            if (!TextUtils.isEmpty(product.video)) {
                TextView label = new TextView(context);
                label.setText("\u8bd5\u542c\u89c6\u9891");
                label.setTextColor(ContextCompat.getColor(context, R.color.color_1b1b1b));
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                label.setTypeface(Typeface.DEFAULT_BOLD);
                label.setPadding(ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15));
                binding.detailsBottomLayout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                // initVideo reads product.video, so product must already be assigned above.
                initVideo();
            }

            if (model.configurationInfo != null && model.configurationInfo.getItems() != null) {
                configurationView = new ViewSecondConfiguration(context);
                configurationView.setDataInfo(model.configurationInfo);
                binding.detailsBottomLayout.addView(configurationView);
                addLifecycleObserver(configurationView);
            }

            // The purchase block appears only for type 2 products with purchase info. Its label,
            // description and note appear when there is a seller video or recommend text.
            if (model.purchaseInfo != null && model.type == 2) {
                ViewSecondPurchase viewSecondPurchase = new ViewSecondPurchase(context);
                viewSecondPurchase.setPurchaseInfo(model.purchaseInfo);
                binding.detailsBottomLayout.addView(viewSecondPurchase);

                if (!TextUtils.isEmpty(model.sellerVideo) || !TextUtils.isEmpty(model.purchaseInfo.getRecommend())) {
                    TextView label = new TextView(context);
                    label.setText("\u5356\u5bb6\u81ea\u9274");
                    label.setTextColor(ContextCompat.getColor(context, R.color.color_1b1b1b));
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    label.setTypeface(Typeface.DEFAULT_BOLD);
                    label.setPadding(ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15));
                    binding.detailsBottomLayout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    if (!TextUtils.isEmpty(model.sellerVideo)) {
                        initSellerVideo();
                    }

                    if (!TextUtils.isEmpty(product.purchaseInfo.getRecommend())) {
                        TextView descView = new TextView(context);
                        descView.setText(product.purchaseInfo.getRecommend());
                        descView.setTextColor(ContextCompat.getColor(context, R.color.black));
                        descView.setTextSize(13);
                        // Top padding is 0 when there is no seller video, because the text then
                        // follows the label directly.
                        descView.setPadding(ScreenUtils.dp2px(context, 15), TextUtils.isEmpty(model.sellerVideo) ? 0 : ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15), 0);
                        binding.detailsBottomLayout.addView(descView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }

                    // This note is added whenever the label above is added.
                    TextView tipsView = new TextView(context);
                    tipsView.setText("*\u5356\u5bb6\u63cf\u8ff0\u4ec5\u4f9b\u53c2\u8003\uff0c\u5b9e\u9645\u60c5\u51b5\u4ee5\u68c0\u6d4b\u62a5\u544a\u4e3a\u51c6");
                    tipsView.setTextColor(ContextCompat.getColor(context, R.color.color_FA4E2A));
                    tipsView.setTextSize(12);
                    tipsView.setPadding(ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 8), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 20));
                    binding.detailsBottomLayout.addView(tipsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            if (model.picList != null && !model.picList.isEmpty()) {
                imagesView = new ViewProductImages(context);
                imagesView.setProductImage(model.picList);
                binding.detailsBottomLayout.addView(imagesView);
                addLifecycleObserver(imagesView);
            }

            // The process note and related views are added in every case, after the images
            // section. The related view is filled later by onRelatedLoaded.
            ViewShoppingProcessNote processNoteView = new ViewShoppingProcessNote(context);
            processNoteView.setType(model.type);
            binding.detailsBottomLayout.addView(processNoteView);

            relatedView = new ViewRelatedProduct(context);
            binding.detailsBottomLayout.addView(relatedView);

            // Related products are requested only here, after relatedView exists to receive them.
            viewModel.loadProductResponse(productId);

            // Posted so that the reset to the top runs after this pass has appended all the
            // sections.
            new Handler().post(this::scrollToTop);

            EventTracker.countEvent(context, "event_second_details", "second_details_view_number");
            EventTracker.sendEventWithValue(context, "event_guitar_second", "second_details_view", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
        }
    }

    private void onContentScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Stored on every event, even while tabClicked is set, so the full-screen handlers always
        // read the current offset.
        this.scrollY.set(scrollY);

        if (!tabClicked.get()) {
            String title = getTabTitle(scrollY);
            // A null title, meaning the offset is above the first section, leaves the current tab
            // as it is.
            if (!TextUtils.isEmpty(title)) {
                // Maps the title back to its tab position; indexOf returns -1 only when the title
                // is absent from the list.
                int index = tabTitles.indexOf(title);
                if (index >= 0) {
                    binding.commentTabLayout.setCurrentTab(index);
                }
            }
        }
    }

    private void onViewClicked(int id) {
        if (id == R.id.product_details_back) {
            onBackPressed();
        } else if (id == R.id.product_details_favor) {
            // Sends the opposite of the current state. The local state and count change only when
            // onCollectResult receives a result.
            if (LoginUtils.isLogin()) {
                if (product != null) {
                    viewModel.updateProductStatus(!product.isFavor, product.productId);
                }
            } else {
                onLoginRequired();
            }

            // Tracked on every tap once the product is loaded, whether or not the user is logged
            // in.
            if (product != null) {
                EventTracker.sendEventWithValue(context, "event_guitar_second", "second_details_collect", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
            }
        } else if (id == R.id.product_details_share) {
            if (LoginUtils.isLogin()) {
                // The dialog is built once. Later taps reuse it and call show only when it is not
                // already showing.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(context);
                    shareDialog.setProduct(product);
                }
                if (!shareDialog.isShowing()) {
                    shareDialog.show();
                }
            } else {
                onLoginRequired();
            }

            if (product != null) {
                EventTracker.countEvent(context, "event_second_details", "second_details_share_number");
                EventTracker.sendEventWithValue(context, "event_guitar_second", "second_details_share", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
            }
        } else if (id == R.id.product_details_service) {
            new CustomerServiceDialog(context).show();
        } else if (id == R.id.product_details_buy) {
            if (product != null) {
                // Buying needs a loaded product. The tracking event below is sent even when login
                // is required instead.
                if (LoginUtils.isLogin()) {
                    // open activity to pay
                    openActivityWithExtras(ProductPayActivity.class, ProductPayActivity.createArgs(productId, product.type, product.cover, product.name, product.stock, false,product.seller.wechatSubMerchant));
                } else {
                    onLoginRequired();
                }

                EventTracker.sendEventWithValue(context, "event_guitar_second", "second_details_buy", String.format(Locale.getDefault(), "%d_%s", product.productId, product.name));
            }
        } else if (id == R.id.product_to_top) {
            resetAppBarAndScrollToTop();
        }
    }

    /**
     * Setting the behaviour's offset to 0 expands the app bar. A behaviour other than
     * AppBarLayout.Behavior is left alone, and only the scroll view is reset.
     */
    private void resetAppBarAndScrollToTop() {
        // 展开AppBar
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.productAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

        // 滚动到顶部
        binding.productDetailsNestScrollView.scrollTo(0, 0);
    }
}
