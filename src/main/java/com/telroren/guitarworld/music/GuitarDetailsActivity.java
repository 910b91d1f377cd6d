/*
 * Shows the detail page of one score, identified by qupuId, which onHandleIntent reads from the
 * launch extra or from a pu.view deep link and which initViews passes to the view model's detail
 * and related-list loads. Each view model stream has its own binder here: bindGuitarItem rebuilds
 * the tabs and optional sections, bindRelationList fills relatedList, and bindCreator fills the
 * maker block. The page is one NestedScrollView under a tab strip: tapping a tab scrolls to its
 * section, and scrolling by hand moves the tab highlight, with isTabScrolling keeping the two
 * apart. relatedList is shared by the adapter, the cart listener and the playlist that togglePlay
 * builds. Playback goes through the EventBusHelper singleton, which reports back through
 * onPlayStateChanged.
 */
package com.telroren.guitarworld.music;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding;
import com.telroren.guitarworld.dialog.GuitarPromotionNoteDialog;
import com.telroren.guitarworld.music.model.GuitarDetailsViewModel;
import com.telroren.guitarworld.music.widgets.GuitarMessageDialog;
import com.telroren.guitarworld.music.widgets.MusicShareDialog;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBottom;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsComment;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsRelatedCourse;
import com.telroren.guitarworld.shopping.ShoppingPaySuccessActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.GuitarRelationResponse;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.models.SocialRelationship;
import com.telroren.models.SortModel;
import com.telroren.models.TabEntity;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.dialogs.ChordPayFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 吉他谱详情
 */
public class GuitarDetailsActivity extends BaseViewModelActivity<GuitarDetailsViewModel, GuitarDetailsBinding> implements EventBusHelper.MusicPlayListener {

    /**
     * Only true when the player's current item has the same id as currentItem and is playing;
     * bindGuitarItem and onPlayStateChanged recompute it.
     */
    private final ObservableBoolean isCurrentPlaying = new ObservableBoolean(false); // 当前曲谱是否正在播放
    /**
     * Holds the scroll view's latest vertical offset, set on each scroll change, and is bound into
     * the layout by bindGuitarItem.
     */
    private final ObservableInt scrollY = new ObservableInt(0);
    /**
     * Bound into the layout by bindGuitarItem; nothing in this class moves it from its starting 0.
     */
    private final ObservableInt scoreState = new ObservableInt(0);

    /**
     * Set to true when a tab tap starts a smooth scroll and cleared on the next touch-down in the
     * scroll view. While it is true, onScrollChanged does not reselect tabs, so the scroll
     * animation's in-between positions cannot move the highlight away from the tapped tab.
     */
    private final AtomicBoolean isTabScrolling = new AtomicBoolean(false);
    /**
     * Title of the first tab, which points at the score images; bindGuitarItem replaces it for
     * notation and piano scores, and the tab listener compares against it instead of a fixed
     * string.
     */
    private String guitarScoreTab = "吉他谱";

    /**
     * Index i here is tab position i in the strip, so a position from the tab listener maps
     * straight to its title; bindGuitarItem rebuilds it on every detail load.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Flat list shown by the adapter. Each group is a title row (only detailsListTitle set)
     * followed by its items. The adapter holds this same instance, so the list is cleared and
     * refilled in place, never replaced.
     */
    private List<GuitarChordItem> relatedList;

    /**
     * 0 puts qupuView in the top image and jianpuView in the bottom one, and 1 swaps them; it only
     * matters on the two-image piano layout.
     */
    private int scoreMode = 0;
    private MusicShareDialog moreDialog;
    /**
     * 38dp in pixels, subtracted from every section top both when scrolling to a section and when
     * deciding which section has been reached, so the two stay consistent.
     */
    private int toolbarOffset;
    private GuitarChordAdapter2 chordAdapter;
    private ViewGuitarDetailsBottom bottomView;
    private ViewGuitarDetailsComment commentView;

    // 参数
    private int qupuId = -1;

    /**
     * One fragment reused across purchases; showPayDialog replaces its listener and item each
     * time.
     */
    private ChordPayFragment payDialog;

    // 音乐播放控制器
    private EventBusHelper musicPlayer;

    /**
     * 当前音乐信息
     */
    private GuitarChordItem currentItem;

    /**
     * 创作者信息
     */
    private CreatorItemModel creatorModel;

    /**
     * Built once, with the currentItem present at the first tap; later reloads of the detail do
     * not call setItem on it again.
     */
    private GuitarMessageDialog messageDialog;

    /**
     * Uses the same "qupu_id" key that onHandleIntent reads with getIntExtra.
     */
    public static Bundle createArguments(int qupuId) {
        Bundle bundle = new Bundle();
        bundle.putInt("qupu_id", qupuId);

        return bundle;
    }

    @Override
    protected GuitarDetailsViewModel createViewModel() {
        return createViewModel(GuitarDetailsViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_details;
    }

    @Override
    protected void initViews() {
        musicPlayer = EventBusHelper.getInstance();
        musicPlayer.addListener(this);

        // 注册登录事件，登录后重新加载详情
        subscribeEvent(EventMsg.class, this::onLoginEvent);
        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusEvent);

        // The Boolean each success carries is not read; any emission shows the toast.
        viewModel.observeRemoveFromCartSuccess(this, GuitarDetailsActivity::showRemovedFromCartToast);
        viewModel.observeAddToCartSuccess(this, GuitarDetailsActivity::showAddedToCartToast);

        // 观察创作者信息
        viewModel.observeCreator(this, this::bindCreator);

        // 观察关联吉他谱
        viewModel.observeRelation(this, this::bindRelationList);

        viewModel.observeChord(this, this::bindGuitarItem);
        // The follow result comes back through this stream after toggleMakerFollow asks the view
        // model to change it.
        viewModel.observeSocial(this, GuitarDetailsActivity::toggleFollowState);

        // 支付结果
        viewModel.observePayResult(this, this::onPaySuccess);

        // 加载吉他谱详情
        viewModel.loadDetail(qupuId);

        // 关联吉他谱
        viewModel.loadRelation(qupuId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            qupuId = intent.getIntExtra("qupu_id", -1);

            Uri uri = intent.getData();
            if (uri != null) {
                // Only the host is compared; the scheme and path of the link are not checked.
                if (TextUtils.equals("pu.view", uri.getHost())) {
                    String id = uri.getQueryParameter("id");
                    if (id != null) {
                        try {
                            qupuId = Integer.parseInt(id);
                        } catch (NumberFormatException e) {
                            // An id that is not a number leaves the extra value in place.
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        binding.guitarDetailsToolbar.setRightClickListener(this::showMoreActionDialog);

        // 计算偏移量，用于滚动相关功能
        toolbarOffset = ScreenUtils.dp2px(context, 38.f);
        // Every scroll step goes to onScrollChanged, which records the offset, closes a swiped row
        // and syncs the tab highlight.
        binding.guitarDetailsScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        // Touch-down ends tab-driven mode. onScrollTouch returns false so the scroll view still
        // receives and handles the touch itself.
        binding.guitarDetailsScrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));

        binding.guitarDetailsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set before smoothScrollTo starts so the scroll callbacks fired during the
                // animation do not pick a tab themselves.
                isTabScrolling.set(true);
                String title = tabTitles.get(position);
                // The score tab is matched through guitarScoreTab because its text varies by score
                // kind. Example: with guitarDetailsMessageLayout at top 900 and toolbarOffset 114,
                // choosing "详情" scrolls to 786. A title that matches no branch leaves y at 0.
                int y = 0;
                if (TextUtils.equals(guitarScoreTab, title)) {
                    y = binding.guitarDetailsContent.getTop();
                } else if (TextUtils.equals("详情", title)) {
                    y = binding.guitarDetailsMessageLayout.getTop();
                } else if (TextUtils.equals("评价", title)) {
                    y = binding.guitarDetailsCommentContainer.getTop();
                } else if (TextUtils.equals("推荐", title)) {
                    y = binding.guitarDetailsItemRecycle.getTop();
                }
                binding.guitarDetailsScrollView.smoothScrollTo(0, y - toolbarOffset);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Must exist before the adapter is built, because the adapter is handed this instance.
        relatedList = new ArrayList<>();
        // 歌曲列表，与关联歌曲和推荐歌曲
        chordAdapter = new GuitarChordAdapter2(context, relatedList);
        chordAdapter.setOnItemClickListener(this::onRelatedItemClick);
        chordAdapter.setCartActionListener(new CartActionListener() {
            @Override
            public void onCartClick(GuitarChordItem item) {
                // The click only asks the view model; the row's isInCart flag is not changed here,
                // and onBuyCarStatusEvent is where the flags are set and rows refreshed.
                if (item.isInCart) {
                    viewModel.removeFromCart(new int[]{item.id});
                } else {
                    viewModel.addToCart(new int[]{item.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }

            @Override
            public List<GuitarChordItem> getItemList() {
                List<GuitarChordItem> items = new ArrayList<>(relatedList);
                items.add(0, currentItem);
                return items;
            }
        });

        RecyclerView chordList = binding.guitarDetailsItemRecycle;
        chordList.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the list moves with the outer NestedScrollView; its top is
        // the "推荐" section that getTabTitle and the tab listener use.
        chordList.setNestedScrollingEnabled(false);

        // Rows can be swiped open; the adapter reports the open row through getSwipedPosition,
        // which onScrollChanged reads.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
        itemTouchHelper.attachToRecyclerView(chordList);

        chordList.setAdapter(chordAdapter);

        bottomView = binding.articleCommentsBottom;
        // Login checks in the bottom bar go through loginChecker, and its buy action lands in
        // onMusicBuyClick, which opens the pay dialog with isBuy false.
        bottomView.setLoginCallback(loginChecker);
        bottomView.setGuitarMusicBuyInterface(this::onMusicBuyClick);
        // Registered as a lifecycle observer so the bottom bar follows this activity's lifecycle;
        // onBuyCarStatusEvent also calls its onResume directly.
        addLifecycleObserver(bottomView);

        // 播放按钮点击事件
        ViewBindingAdapters.setClickListener(binding.playButton, this::togglePlay);
        ViewBindingAdapters.setClickListener(binding.promotionNote, this::showMoreOptions);
        // AppConfig.printDisabled only decides visibility; the click listener below is attached
        // either way.
        if (AppConfig.printDisabled) {
            binding.guitarDetailsPrintNote.setVisibility(View.GONE);
        } else {
            binding.guitarDetailsPrintNote.setVisibility(View.VISIBLE);
        }

        ViewBindingAdapters.setClickListener(binding.guitarDetailsPrintNote, this::openPrintService);
        // 留言
        ViewBindingAdapters.setClickListener(binding.guitarDetailsMessage, this::showMessageDialog);
        // 歌手
        ViewBindingAdapters.setClickListener(binding.singerName, this::searchBySinger);
        // 关注
        ViewBindingAdapters.setClickListener(binding.followButton, this::toggleMakerFollow);
        // 进入创作者主页
        ViewBindingAdapters.setClickListener(this::openMakerHomepage, binding.creatorAvatar, binding.creatorName);

        // The dot shows until onCorrectErrors in the more dialog stores true under this key, which
        // also hides it on later launches.
        if (OtherPrefs.getInstance().getBoolean("KEY_GUITAR_MORE_DIALOG", false)) {
            binding.redDotView.setVisibility(View.GONE);
        } else {
            binding.redDotView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        musicPlayer.removeListener(this);

        super.onDestroy();
    }

    // 播放状态变化时刷新播放状态或列表
    @Override
    public void onPlayStateChanged(GuitarChordItem item, boolean playing) {
        if (currentItem != null) {
            if (musicPlayer.getPlayingItem() != null && musicPlayer.getPlayingItem().id == currentItem.id) {
                isCurrentPlaying.set(musicPlayer.isPlaying());
            } else {
                isCurrentPlaying.set(false);
                chordAdapter.notifyDataSetChanged();
            }
        }
    }

    // 登录事件
    private void onLoginEvent(EventMsg msg) throws Exception {
        // Events with any other code are ignored.
        if (msg != null && msg.code == EventCode.LOGIN) {
            viewModel.loadDetail(qupuId);
        }
    }

    // 购物车状态变化事件
    private void onBuyCarStatusEvent(BuyCarStatusEvent event) throws Exception {
        // The ids go into a set so each adapter row is checked once. Every row whose id is in the
        // set gets isInCart set to the event's add flag and is refreshed alone. Example: ids [12,
        // 30], add true, qupuId 30: rows 12 and 30 are marked in cart and the detail is reloaded.
        // A null or empty id array does nothing at all.
        int[] puziId = event.getPuziId();
        if (puziId != null && puziId.length > 0) {
            boolean addCart = event.isAddCar();
            Set<Integer> idSet = new HashSet<>();
            for (int id : puziId) {
                idSet.add(id);
            }

            List<GuitarChordItem> items = chordAdapter.getData();
            for (GuitarChordItem item : items) {
                if (idSet.contains(item.id)) {
                    item.isInCart = addCart;
                    chordAdapter.refreshItem(item);
                }
            }

            // The current score is reloaded from the server instead of being patched, so its bound
            // fields come back fresh.
            if (idSet.contains(qupuId)) {
                viewModel.loadDetail(qupuId);
            }

            // Called so the bottom bar refreshes after any cart change it may display.
            bottomView.onResume();
        }
    }

    /**
     * The Boolean argument is not read; the toast text is fixed.
     */
    private static void showRemovedFromCartToast(Boolean success) {
        ToastUtils.showShort("已移出购物车...");
    }

    private static void showAddedToCartToast(Boolean success) {
        ToastUtils.showShort("已加入购物车");
    }

    // 创作者信息
    private void bindCreator(CreatorItemModel creatorItemModel) {
        if (creatorItemModel != null) {
            creatorModel = creatorItemModel;

            binding.setCreator(creatorModel);
            // 曲谱数量
            if (currentItem != null) {
                if (currentItem.isGuitarPu()) {
                    binding.guitarDetailsCreatorPuCount.setText(creatorModel.getGuitarOnSaleCount());
                } else if (currentItem.isPianoPu()) {
                    binding.guitarDetailsCreatorPuCount.setText(creatorModel.getPianoCount());
                } else if (currentItem.isNationPu()) {
                    binding.guitarDetailsCreatorPuCount.setText(creatorModel.getNumberedCount());
                }
            }
        }
    }

    /**
     * Builds the flat list in the fixed order sameName, sameArtist, weekHot. Each non-empty group
     * gets a title row and then its items, tagged with detailsListType for click tracking.
     * Example: 2 sameName, no sameArtist and 3 weekHot give 7 rows: title, 2 items, title, 3
     * items. A null response leaves the old list on screen.
     */
    private void bindRelationList(GuitarRelationResponse response) {
        if (response != null) {
            relatedList.clear();
            if (response.sameName != null && !response.sameName.isEmpty()) {
                for (GuitarChordItem item : response.sameName) {
                    item.detailsListType = "sameName";
                }

                GuitarChordItem listItem = new GuitarChordItem();
                listItem.detailsListTitle = "其他版本";

                relatedList.add(listItem);

                relatedList.addAll(response.sameName);
            }

            if (response.sameArtist != null && !response.sameArtist.isEmpty()) {
                // The first item alone decides the title for the whole sameArtist group.
                GuitarChordItem sample = response.sameArtist.get(0);

                for (GuitarChordItem item : response.sameArtist) {
                    item.detailsListType = "sameArtist";
                }

                GuitarChordItem listItem = new GuitarChordItem();
                listItem.detailsListTitle = sample.isNationPu() ? "相关简谱" : "相关歌曲";

                relatedList.add(listItem);

                relatedList.addAll(response.sameArtist);
            }

            if (response.weekHot != null && !response.weekHot.isEmpty()) {
                for (GuitarChordItem item : response.weekHot) {
                    item.detailsListType = "weekHot";
                }

                GuitarChordItem listItem = new GuitarChordItem();
                listItem.detailsListTitle = "近期热门";

                relatedList.add(listItem);

                relatedList.addAll(response.weekHot);
            }

            chordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on every detail load, including reloads after login or cart events. It sends a view
     * event by score kind, rebuilds the tab titles and the optional course and comment sections,
     * pushes the tabs to the strip, binds the item into the layout and bottom bar, recomputes the
     * play flag and loads the score images. Example: a piano score with no comments and no related
     * videos gives tabs ["钢琴谱", "详情", "推荐"].
     */
    private void bindGuitarItem(GuitarChordItem chordItem) {
        if (chordItem != null) {
            currentItem = chordItem;

            if (currentItem.isGuitarPu()) {
                EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_view", String.format(Locale.getDefault(), "%d_%s", currentItem.id, currentItem.name));
            } else if (currentItem.isPianoPu()) {
                EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_view", String.format(Locale.getDefault(), "%d_%s", currentItem.id, currentItem.name));
            } else if (currentItem.isNationPu()) {
                EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_view", String.format(Locale.getDefault(), "%d_%s", currentItem.id, currentItem.name));
            }

            tabTitles.clear();

            if (currentItem.isNationPu()) {
                guitarScoreTab = "简谱";
            } else if (currentItem.isPianoPu()) {
                guitarScoreTab = "钢琴谱";
            }

            tabTitles.add(guitarScoreTab);

            // Both containers are emptied first; without this, each reload would add another card.
            binding.guitarDetailsRelatedContainer.removeAllViews();
            // The course card appears only when the linked course is bought or its status is 1.
            if (currentItem.relationCourse != null && (currentItem.relationCourse.isBought || currentItem.relationCourse.status == 1)) {
                ViewGuitarDetailsRelatedCourse relatedCourseView = createRelatedCourseView();
                addLifecycleObserver(relatedCourseView);
                binding.guitarDetailsRelatedContainer.addView(relatedCourseView, createCourseLayoutParams());
            }
            tabTitles.add("详情");

            // The comment section and its "评价" tab appear only when there is at least one comment
            // or relationPostVideoNum is above 0; getTabTitle checks commentView to know whether
            // the section exists.
            binding.guitarDetailsCommentContainer.removeAllViews();
            if ((currentItem.commentResponse != null && currentItem.commentResponse.list != null && !currentItem.commentResponse.list.isEmpty()) || currentItem.relationPostVideoNum > 0) {
                tabTitles.add("评价");

                commentView = new ViewGuitarDetailsComment(context);
                commentView.setGuitarDetail(currentItem);
                addLifecycleObserver(commentView);

                binding.guitarDetailsCommentContainer.addView(commentView, createCourseLayoutParams());
            }

            tabTitles.add("推荐");

            ArrayList<CustomTabEntity> tabList = new ArrayList<>();
            for (String title : tabTitles) {
                tabList.add(new TabEntity(title));
            }
            // Set only after tabTitles is complete, so the strip's positions match the list's
            // indexes.
            binding.guitarDetailsTab.setTabData(tabList);

            binding.setChordItem(currentItem);
            bottomView.setData(currentItem);

            // 判断是否播放
            isCurrentPlaying.set(musicPlayer.getPlayingItem() != null && musicPlayer.getPlayingItem().id == currentItem.id && musicPlayer.isPlaying());
            binding.setFollowed(isCurrentPlaying);

            binding.setCommentCount(scrollY);
            binding.setLikeCount(scoreState);

            // Images are loaded last, once currentItem and the bindings are in place.
            showScoreImages();
        }
    }

    /**
     * Flips the followed flag on the relationship object the view model emits and picks the toast
     * from the new value.
     */
    private static void toggleFollowState(SocialRelationship relationship) {
        relationship.setFollowed(!relationship.getFollowed());
        ToastUtils.showShort(relationship.getFollowed() ? "关注成功 " : "已取消关注");
    }

    /**
     * Marks currentItem as bought, passes the first gift coupon if there is one (null otherwise),
     * and opens the success screen with the reward points. A null result does nothing.
     */
    private void onPaySuccess(ShoppingCarPayResult payResult) {
        if (payResult != null) {
            currentItem.setBought(true);

            GuitarCoupon coupon = null;
            if (payResult.pu != null && payResult.pu.giftCouponList != null && !payResult.pu.giftCouponList.isEmpty()) {
                coupon = payResult.pu.giftCouponList.get(0);
            }

            ShoppingPaySuccessActivity.start(context, 1, payResult.rewardPoints, coupon);
        }
    }

    /**
     * Searches with the singer as both the query and the main artist, limited to the current
     * score's type and sorted by sales_week descending.
     */
    private void searchBySinger() {
        if (currentItem != null) {
            GuitarQueryParam searchParams = new GuitarQueryParam(0, currentItem.getSinger());
            searchParams.mainArtist = currentItem.getSinger();
            searchParams.typeList = new int[]{currentItem.type};
            searchParams.orderByDtoList = Collections.singletonList(new SortModel("sales_week", "desc"));
            GuitarListActivity.start(context, searchParams);
        }
    }

    /**
     * Swaps the two images and the type icon. Mode 0 to 1 puts jianpuView on top with the _wu
     * icon; mode 1 to 0 restores qupuView on top with the notation icon.
     */
    private void toggleScoreView(View view) {
        if (scoreMode == 0) {
            scoreMode = 1;

            Glide.with(context).load(currentItem.jianpuView).into(binding.guitarDetailsPuviewTop);
            Glide.with(context).load(currentItem.qupuView).into(binding.guitarDetailsPuviewBottom);
            binding.guitarDetailsPuviewType.setImageResource(R.drawable.ic_piano_score_type_wu);
        } else {
            scoreMode = 0;

            Glide.with(context).load(currentItem.qupuView).into(binding.guitarDetailsPuviewTop);
            Glide.with(context).load(currentItem.jianpuView).into(binding.guitarDetailsPuviewBottom);
            binding.guitarDetailsPuviewType.setImageResource(R.drawable.ic_piano_score_type_notation);
        }
    }

    /**
     * A piano score that has a jianpuView gets the two-image layout, with the mode reset to 0 and
     * the type button made visible only once the top image has loaded. Any other score shows only
     * qupuView, in the bottom image.
     */
    private void showScoreImages() {
        if (currentItem.isPianoPu() && currentItem.jianpuView != null) {
            scoreMode = 0;
            binding.guitarDetailsPuviewTop.setVisibility(View.VISIBLE);
            Glide.with(context).load(currentItem.qupuView).into(new DrawableImageViewTarget(binding.guitarDetailsPuviewTop) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    super.onResourceReady(resource, transition);

                    binding.guitarDetailsPuviewType.setVisibility(View.VISIBLE);
                }
            });

            Glide.with(context).load(currentItem.jianpuView).into(binding.guitarDetailsPuviewBottom);

            binding.guitarDetailsPuviewType.setImageResource(R.drawable.ic_piano_score_type_notation);
            binding.guitarDetailsPuviewType.setOnClickListener(this::toggleScoreView);
        } else {
            Glide.with(context).load(currentItem.qupuView).into(binding.guitarDetailsPuviewBottom);
        }
    }

    /**
     * The scrollY parameter hides the field of the same name, so the ObservableInt has to be
     * reached through this.scrollY.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollY.set(scrollY);

        // -1 means no row in the list is swiped open. Otherwise that row is redrawn, and so
        // closed, on every scroll step.
        if (chordAdapter.getSwipedPosition() != -1) {
            chordAdapter.notifyItemChanged(chordAdapter.getSwipedPosition());
        }

        // Tab syncing runs only for scrolls the user drives; a null title from getTabTitle, or one
        // missing from tabTitles, leaves the highlight where it is.
        if (!isTabScrolling.get()) {
            String showTitle = getTabTitle(scrollY);
            if (!TextUtils.isEmpty(showTitle)) {
                int index = tabTitles.indexOf(showTitle);
                if (index >= 0) {
                    binding.guitarDetailsTab.setCurrentTab(index);
                }
            }
        }
    }

    /**
     * Checks the sections in layout order, and each later match overrides the earlier one, so the
     * deepest section already reached wins. With toolbarOffset 114 and guitarDetailsMessageLayout at top
     * 900, guitarDetailsMessageLayout counts once scrollY reaches 786. Above the score container the result
     * is null, and the caller then leaves the tab unchanged.
     */
    private String getTabTitle(int scrollY) {
        String title = null;
        if (scrollY >= binding.guitarDetailsContent.getTop() - toolbarOffset) {
            title = guitarScoreTab;
        }
        if (scrollY >= binding.guitarDetailsMessageLayout.getTop() - toolbarOffset) {
            title = "详情";
        }
        if (commentView != null && scrollY >= binding.guitarDetailsCommentContainer.getTop() - toolbarOffset) {
            title = "评价";
        }
        if (scrollY >= binding.guitarDetailsItemRecycle.getTop() - toolbarOffset) {
            title = "推荐";
        }

        return title;
    }

    /**
     * Only touch-down matters; returning false leaves the event unconsumed.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTabScrolling.set(false);
        }

        return false;
    }

    /**
     * Needs the creator to have loaded; the tracking event is chosen by the current score's kind.
     */
    private void openMakerHomepage() {
        if (creatorModel != null) {
            HomePageActivity.start(context, creatorModel.uid);

            if (currentItem.isGuitarPu()) {
                EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_maker_homepage");
            } else if (currentItem.isPianoPu()) {
                EventTracker.countEvent(context, "event_piano_details", "piano_details_maker_homepage");
            } else if (currentItem.isNationPu()) {
                EventTracker.countEvent(context, "event_notation_details", "notation_details_maker_homepage");
            }
        }
    }

    /**
     * Title rows, with a non-empty detailsListTitle, ignore clicks. An item row is tracked by its
     * group and by the current score's kind, tracking is skipped while currentItem is null, and
     * then a new instance of this activity is opened with the row's id, stacked on top of this
     * one.
     */
    private void onRelatedItemClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, GuitarChordItem item) {
        if (TextUtils.isEmpty(item.detailsListTitle)) {
            if (!TextUtils.isEmpty(item.detailsListType) && currentItem != null) {
                if (TextUtils.equals("sameName", item.detailsListType)) {
                    if (currentItem.isGuitarPu()) {
                        EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_same_name", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    } else if (currentItem.isPianoPu()) {
                        EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_same_name", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    } else if (currentItem.isNationPu()) {
                        EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_same_name", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    }
                } else if (TextUtils.equals("sameArtist", item.detailsListType)) {
                    if (currentItem.isGuitarPu()) {
                        EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_same_artist", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    } else if (currentItem.isPianoPu()) {
                        EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_same_artist", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    } else if (currentItem.isNationPu()) {
                        EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_same_artist", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    }
                } else if (TextUtils.equals("weekHot", item.detailsListType)) {
                    if (currentItem.isGuitarPu()) {
                        EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_week_hot", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    } else if (currentItem.isPianoPu()) {
                        EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_week_hot", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    } else if (currentItem.isNationPu()) {
                        EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_week_hot", String.format(Locale.getDefault(), "%d_%s_%d", currentItem.id, currentItem.name, item.id));
                    }
                }
            }

            Intent intent = new Intent(context, GuitarDetailsActivity.class);
            intent.putExtra("qupu_id", item.id);
            startActivity(intent);

            EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_relate");
        }
    }

    /**
     * The bottom bar buys with isBuy false; the related course card uses true.
     */
    private void onMusicBuyClick(GuitarChordItem item) {
        showPayDialog(item, false);
    }

    /**
     * Pressing play on the score that is already loaded only toggles pause and play. Any other
     * case starts a new playlist with this score first, followed by the recommend rows, and
     * playback begins at this score.
     */
    private void togglePlay() {
        if (currentItem != null) {
            if (musicPlayer.getPlayingItem() != null && musicPlayer.getPlayingItem().id == currentItem.id) {
                if (musicPlayer.isPlaying()) {
                    musicPlayer.pause();
                } else {
                    musicPlayer.play();
                }
            } else {
                musicPlayer.setPlayingItem(currentItem);

                List<GuitarChordItem> playableList = new ArrayList<>();
                for (GuitarChordItem item : relatedList) {
                    // Section title rows carry no audio and stay out of the playlist.
                    if (TextUtils.isEmpty(item.detailsListTitle)) playableList.add(item);
                }
                // The current score goes first so playback starts there. Example: relatedList
                // [title, A, B, title, C] gives [current, A, B, C].
                playableList.add(0, currentItem);

                musicPlayer.play(null, playableList, currentItem);

                EventTracker.countEvent(context, "event_play", "play_music_number");
                EventTracker.sendEventWithValue(context, "event_play", "play_music", String.format(Locale.getDefault(), "%d_%s", currentItem.id, currentItem.name));
            }
        }
    }

    /**
     * Opens a fresh promotion note dialog on every tap.
     */
    private void showMoreOptions() {
        new GuitarPromotionNoteDialog(context).show();
    }

    /**
     * Needs a login; the tracking event is only sent once the detail has loaded, and the print
     * screen is opened without any extras.
     */
    private void openPrintService() {
        if (LoginUtils.isLogin()) {
            if (currentItem != null) {
                EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_print_service", String.format(Locale.getDefault(), "%d_%s", currentItem.id, currentItem.name));
            }
            openActivity(GuitarPrintActivity.class);
        } else {
            onLoginRequired();
        }
    }

    /**
     * The dialog is made on the first tap and only shown if it is not already showing; the
     * tracking count runs on every tap.
     */
    private void showMessageDialog() {
        if (currentItem != null) {
            if (messageDialog == null) {
                messageDialog = new GuitarMessageDialog(context);
                messageDialog.setItem(currentItem);
            }

            if (!messageDialog.isShowing()) {
                messageDialog.show();
            }

            if (currentItem.isGuitarPu()) {
                EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_message");
            } else if (currentItem.isPianoPu()) {
                EventTracker.countEvent(context, "event_piano_details", "piano_details_message");
            } else if (currentItem.isNationPu()) {
                EventTracker.countEvent(context, "event_notation_details", "notation_details_message");
            }
        }
    }

    /**
     * Needs both the detail and the creator; the result returns through observeSocial to
     * toggleFollowState.
     */
    private void toggleMakerFollow() {
        // 点击关注/取消关注
        if (currentItem != null && creatorModel != null) {
            viewModel.toggleFollow(currentItem.relationship, creatorModel.uid);

            if (currentItem.isGuitarPu()) {
                EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_maker_follow");
            } else if (currentItem.isPianoPu()) {
                EventTracker.countEvent(context, "event_piano_details", "piano_details_maker_follow");
            } else if (currentItem.isNationPu()) {
                EventTracker.countEvent(context, "event_notation_details", "notation_details_maker_follow");
            }
        }
    }

    /**
     * One fragment is reused. Its listener is replaced on every call so confirmation buys the item
     * passed this time, and it is only shown when not already added, so a second call while it is
     * open just rebinds it.
     */
    private void showPayDialog(GuitarChordItem item, boolean isBuy) {
        if (payDialog == null) {
            payDialog = new ChordPayFragment();
        }

        payDialog.setConfirmationListener((useBalance, selectedItem) -> onBuyConfirmed(item, useBalance, selectedItem));
        payDialog.bindChord(item, isBuy);
        if (!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "PackagePayDialogFragment");
        }
    }

    /**
     * The int from the dialog's confirmation is passed straight through as the pay way.
     */
    private void onBuyConfirmed(GuitarChordItem item, boolean useBalance, int payWay) {
        viewModel.purchaseQupu(item, useBalance, payWay);
    }

    /**
     * Needs a login and a loaded detail. The dialog and its callback are made once, so the
     * callback keeps the shareUrl from the first call, while the share text and collected state
     * are refreshed on every call.
     */
    private void showMoreActionDialog() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (currentItem == null) {
            return;
        }

        String tBase = "-吉他谱-音符小站";
        String shareTitle = currentItem.name + tBase;

        String shareUrl = AppConfig.getPuViewPageUrl(currentItem.id);

        if (moreDialog == null) {
            moreDialog = new MusicShareDialog(context);
            moreDialog.setCallback(new MusicShareDialog.MusicShareCallback() {
                @Override
                public void onCopyPassword() {
                    copyPassword(shareUrl);
                }

                @Override
                public void onCorrectErrors() {
                    // Storing the flag hides the red dot now and, through the check in initData,
                    // on later launches.
                    OtherPrefs.getInstance().putEntries(new KeyValue("KEY_GUITAR_MORE_DIALOG", true));
                    binding.redDotView.setVisibility(View.GONE);

                    // Only a bought score can open the report screen; otherwise a toast is shown.
                    if (currentItem.isBought) {
                        GuitarPuReportActivity.start(context, currentItem);
                    } else {
                        ToastUtils.showLong("您暂未购买次曲谱");
                    }
                }

                @Override
                public void onCollect() {
                    toggleFavorite();
                }
            });
        }
        moreDialog.setShareData(shareTitle, "海量优质吉他谱库，就在音符小站", shareUrl);
        moreDialog.setCollected(currentItem.isFavorite);

        if (!moreDialog.isShowing()) {
            moreDialog.show();
        }
    }

    /**
     * Builds the share text from currentItem's name at the time of the call, the fixed wording,
     * the URL and "?src=code", copies it to the clipboard and also stores it under "PasswordShow".
     */
    private void copyPassword(String shareUrl) {
        String uBase = "【" + currentItem.name;
        String uPassword = "】复制打开音符小站，查看吉他谱详情";
        String showStr = uBase + uPassword + shareUrl + "?src=code";

        ClipboardUtils.copyText(showStr);
        OtherPrefs.getInstance().putEntries(new KeyValue("PasswordShow", showStr));
        ToastUtils.showShortWithIcon("口令已复制", 0, 48, R.drawable.bg_toast_green, R.color.white);
    }

    /**
     * The request is chosen from the favorite flag read before the call, and on success the flag
     * is set to the opposite of that snapshot rather than flipped again. The request is tied to
     * this activity's lifecycle through getLifecycleTransformer.
     */
    private void toggleFavorite() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list", Collections.singleton(currentItem.id));
        RequestParams.create(params);

        final boolean favorite = currentItem.isFavorite;
        (favorite ? ApiClient.getService().removeFavoritePu(params) : ApiClient.getService().addFavoritePu(params))
                .compose(getLifecycleTransformer()).subscribe(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NonNull BaseResponse response) {
                currentItem.setFavorite(!favorite);

                if (currentItem.isFavorite) {
                    ToastUtils.showShort("收藏成功");

                    if (currentItem.isGuitarPu()) {
                        EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_collect_success");
                    } else if (currentItem.isPianoPu()) {
                        EventTracker.countEvent(context, "event_piano_details", "piano_details_collect_success");
                    } else if (currentItem.isNationPu()) {
                        EventTracker.countEvent(context, "event_notation_details", "notation_details_collect_success");
                    }

                    EventTracker.sendEventWithValue(context, "event_collect", "collect_pu_success", String.format(Locale.getDefault(), "%d_%s", currentItem.id, currentItem.name));
                } else {
                    ToastUtils.showShort("取消收藏");
                }

                // A closed dialog is not touched here; showMoreActionDialog sets the collected
                // state again when it is next opened.
                if (moreDialog != null && moreDialog.isShowing()) {
                    moreDialog.setCollected(currentItem.isFavorite);
                }
            }
        });
    }

    /**
     * Full width, wrapping its height, with a 12dp bottom margin and 10dp side margins; used for
     * both the course card and the comment card.
     */
    private LinearLayout.LayoutParams createCourseLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtils.dp2px(context, 12.f);
        layoutParams.leftMargin = ScreenUtils.dp2px(context, 10.f);
        layoutParams.rightMargin = ScreenUtils.dp2px(context, 10.f);

        return layoutParams;
    }

    /**
     * Buying from the card opens the pay dialog with isBuy true, and its scroll-to-top jumps
     * straight to 0 instead of animating. The card reads currentItem when it is built, so
     * bindGuitarItem must set currentItem first, which it does.
     */
    private ViewGuitarDetailsRelatedCourse createRelatedCourseView() {
        ViewGuitarDetailsRelatedCourse relatedCourse = new ViewGuitarDetailsRelatedCourse(context);
        relatedCourse.setMusicBuyInterface(new ViewGuitarDetailsRelatedCourse.MusicBuyInterface() {
            @Override
            public void onMusicBuy(GuitarChordItem item) {
                showPayDialog(item, true);
            }

            @Override
            public void onScrollToTop() {
                binding.guitarDetailsScrollView.scrollTo(0, 0);
            }
        });
        relatedCourse.setData(currentItem);

        return relatedCourse;
    }
}
