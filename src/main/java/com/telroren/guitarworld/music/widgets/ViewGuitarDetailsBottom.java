/*
 * Implements a fixed-height bottom action bar for a music score detail screen, with share,
 * favorite, cart, buy and bought actions. The host must call setData with a score before any tap
 * has an effect, because handleClick ignores every click while no score is set. Taps from the
 * data-bound layout reach handleClick through clickListener, which branches on the view id. Each
 * action either opens a dialog or screen, starts login, or sends a network request whose result
 * updates the score or the observable cart count. Network calls go through the lifecycle
 * transformer, so results are tied to this view's lifecycle.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewGuitarDetailsBottomBinding;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.shopping.ShoppingCarActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.QupuPackage;
import com.telroren.models.ShoppingCarItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.ShareDialog;

import dialogs.BuyPackageDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

// 乐谱详情底部选项
public class ViewGuitarDetailsBottom extends BaseLinearLayout {
    /**
     * Stays null until init inflates the layout, so setData must not run before init.
     */
    private ViewGuitarDetailsBottomBinding binding;

    // 当前的乐谱
    private GuitarChordItem chordItem;

    // 购物车商品数量
    public ObservableInt cartCount = new ObservableInt(0);

    // 点击回调
    public IdClickAction clickListener = this::handleClick;

    // 购买乐谱回调
    private BuyListener buyListener;

    /**
     * Created lazily on the first share tap and reused on later taps.
     */
    private ShareDialog shareDialog;

    /**
     * Created lazily on the first add-to-cart tap that needs the package choice, then reused.
     */
    private BuyPackageDialog packageDialog;

    public ViewGuitarDetailsBottom(Context context) {
        this(context, null);
    }

    public ViewGuitarDetailsBottom(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewGuitarDetailsBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onCreated() {
    }

    @Override
    protected void onResumed() {
        // Refreshes the cart badge each time the host resumes, so it reflects changes made
        // elsewhere. Logged-out users always see zero.
        if (LoginUtils.isLogin()) {
            loadCartCount();
        } else {
            cartCount.set(0);
        }
    }

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onStopped() {
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void init(Context context) {
        // Lays the inflated children out in a horizontal row centred vertically, on a white
        // background.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));

        // Passing this as the parent with attach set to true adds the layout's children directly
        // to this LinearLayout. setDetailsBottom then gives the layout access to clickListener and
        // cartCount.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_guitar_details_bottom, this, true);
        binding.setDetailsBottom(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's width spec but forces the height to exactly the dp_50 dimension,
        // whatever the layout or the parent asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.dp_50), MeasureSpec.EXACTLY));
    }

    /**
     * Stores the score for the click handlers and hands it to the binding so the layout can show
     * its state. The binding must already exist, so init has to run first.
     */
    public void setData(GuitarChordItem chordItem){
        this.chordItem = chordItem;
        binding.setChordItem(chordItem);
    }

    // 切换收藏状态
    private void toggleFavorite() {
        // The server call takes a collection of ids under "list". Here it is always a single id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("list", Collections.singleton(chordItem.id));

        // The state is captured before sending, so success sets the opposite of what was true at
        // send time. A favorite item is removed and becomes false; a non-favorite item is added
        // and becomes true.
        boolean isFavorite = chordItem.isFavorite;
        (isFavorite ? ApiClient.getService().removeFavoritePu(RequestParams.create(params)) : ApiClient.getService().addFavoritePu(RequestParams.create(params)))
                .compose(getLifecycleTransformer()).subscribe(new ResponseObserver<BaseResponse>() {
            @Override
            protected void onNeedLogin() {
                // The observer calls this when the server reports the session needs login, so the
                // user is sent to login instead.
                AliLoginManager.getInstance().startLogin(context);
            }

            @Override
            public void onSuccess(@NonNull BaseResponse response) {
                // The favorite flag changes only after the server succeeds. A failed request
                // leaves the score as it was.
                chordItem.setFavorite(!isFavorite);
                if (chordItem.isFavorite) {
                    ToastUtils.showShort("\u6536\u85cf\u6210\u529f");

                    // Only one of the three score-kind checks fires, so each success is counted
                    // under one category. A score of none of these kinds records only the general
                    // collect event below.
                    if (chordItem.isGuitarPu()) {
                        EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_collect_success");
                    } else if (chordItem.isPianoPu()) {
                        EventTracker.countEvent(context, "event_piano_details", "piano_details_collect_success");
                    } else if (chordItem.isNationPu()) {
                        EventTracker.countEvent(context, "event_notation_details", "notation_details_collect_success");
                    }
                    // The event value is "id_name". For example, id 42 and name "Song" give
                    // "42_Song".
                    EventTracker.sendEventWithValue(context, "event_collect", "collect_pu_success", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                } else {
                    ToastUtils.showShort("\u53d6\u6d88\u6536\u85cf");
                }
            }
        });
    }

    // 点击事件
    private void handleClick(int id) {
        // Every branch below reads the score, so all taps are ignored until setData supplies one.
        if (chordItem == null) {
            return;
        }

        if (id == R.id.music_details_share) { // 点击分享
            // The dialog opens before tracking, and tracking runs on every share tap whether or
            // not the dialog was already visible.
            showShareDialog();

            if (chordItem.isGuitarPu()) {
                EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_share_number");
                EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_share", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
            } else if (chordItem.isPianoPu()) {
                EventTracker.countEvent(context, "event_piano_details", "piano_details_share_number");
                EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_share", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
            } else if (chordItem.isNationPu()) {
                EventTracker.countEvent(context, "event_notation_details", "notation_details_share_number");
                EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_share", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
            }
        } else if (id == R.id.music_details_collect) { // 点击收藏
            // The request is asynchronous, so the tracking below runs right away, before the
            // favorite result is known.
            toggleFavorite();

            if (chordItem.isGuitarPu()) {
                EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_collect", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
            } else if (chordItem.isPianoPu()) {
                EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_collect", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
            } else if (chordItem.isNationPu()) {
                EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_collect", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
            }
        } else if (id == R.id.music_details_shopping_car_layout) { // 点击购物车
            if (LoginUtils.isLogin()) {
                ShoppingCarActivity.start(this.context);
            } else {
                AliLoginManager.getInstance().startLogin(context);
            }
        } else if (id == R.id.music_details_shopping_car_add) { // 点击加入购物车
            if (LoginUtils.isLogin()) {
                // A score with a related course the user has not bought goes through the package
                // dialog, which lets the user choose whether to add the course too. Otherwise the
                // score is added on its own.
                if (chordItem.relationCourse != null && !chordItem.relationCourse.isBought) {
                    if (packageDialog == null) {
                        packageDialog = new BuyPackageDialog(context);
                        // The listener is set only once, when the dialog is created. It forwards
                        // the user's choice and the selected item to addToCart.
                        packageDialog.setOnAddCartListener((isAddSubCourse, item) -> {
                            addToCart(isAddSubCourse, item);
                        });
                    }
                    // Refreshed on every tap so the dialog reflects the current score even when it
                    // is reused.
                    packageDialog.setData(chordItem);
                    if (!packageDialog.isShowing()) {
                        packageDialog.show();
                    }
                } else {
                    // The duplicate check applies only on this direct path. The package dialog
                    // path sends no isInCart check from here.
                    if (chordItem.isInCart) {
                        ToastUtils.showShort("\u8be5\u5546\u54c1\u5df2\u52a0\u5165\u8d2d\u7269\u8f66\u4e2d");
                    } else {
                        addToCart(false, chordItem);
                    }
                }
                // Tracking fires for every logged-in tap on this button, including when the item
                // was already in the cart or only the dialog was opened.
                if (chordItem.isGuitarPu()) {
                    EventTracker.countEvent(context, "view_guitar_tab_details", "pu_details_add_shopping_car_number");
                    EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_add_shopping_cart", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                } else if (chordItem.isPianoPu()) {
                    EventTracker.countEvent(context, "event_piano_details", "piano_details_add_shopping_car_number");
                    EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_add_shopping_car", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                } else if (chordItem.isNationPu()) {
                    EventTracker.countEvent(context, "event_notation_details", "notation_details_add_shopping_car_number");
                    EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_add_shopping_car", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                }
            } else {
                AliLoginManager.getInstance().startLogin(context);
            }
        } else if (id == R.id.music_details_buy) { // 点击购买
            if (LoginUtils.isLogin()) {
                if (chordItem.isGuitarPu()) {
                    EventTracker.sendEventWithValue(context, "view_guitar_tab_details", "pu_details_buy", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                } else if (chordItem.isPianoPu()) {
                    EventTracker.sendEventWithValue(context, "event_piano_details", "piano_details_buy", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                } else if (chordItem.isNationPu()) {
                    EventTracker.sendEventWithValue(context, "event_notation_details", "notation_details_buy", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                }
                // Buying is handled entirely by the host's listener. With no listener set, the tap
                // only records tracking.
                if (buyListener != null) {
                    buyListener.onBuy(chordItem);
                }
            } else {
                AliLoginManager.getInstance().startLogin(context);
            }
        } else if (id == R.id.music_details_bought) { // 点击已购买
            if (LoginUtils.isLogin()) {
                // Scores of none of the three kinds do not open the bought screen.
                if (chordItem.isGuitarPu() || chordItem.isPianoPu() || chordItem.isNationPu()) {
                    GuitarDetailBoughtActivity.startWithQuPuId(context, chordItem.id, false);
                }
            } else {
                AliLoginManager.getInstance().startLogin(context);
            }
        }
    }

    // 购买回调
    public void setGuitarMusicBuyInterface(BuyListener listener) {
        buyListener = listener;
    }

    // 复制口令到剪切板
    private void copyPassword(String url) {
        // The clipboard text wraps the score name, then a fixed phrase, then the page url with
        // "?src=code" appended.
        String text = "\u3010" + chordItem.name + "\u3011\u590d\u5236\u6253\u5f00\u5409\u4ed6\u4e16\u754c\uff0c\u67e5\u770b\u5409\u4ed6\u8c31\u8be6\u60c5" + url + "?src=code";
        ClipboardUtils.copyText(text);
        // The same text is also saved under the "PasswordShow" key in OtherPrefs.
        OtherPrefs.getInstance().putEntries(new KeyValue("PasswordShow", text));

        ToastUtils.showShortWithIcon("\u53e3\u4ee4\u5df2\u590d\u5236", 0, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
    }

    // 添加到购物车
    private void addToCart(boolean addSubCourse, GuitarChordItem chordItem) {
        HashMap<String, Object> params = new HashMap<>();
        // With the course option and a related course present, a QupuPackage pairing the score id
        // with the course id is sent. Otherwise a single-element id array is sent under "list".
        if (addSubCourse && chordItem.relationCourse != null) {
            params.put("qupuPackage", new QupuPackage(chordItem.id, chordItem.relationCourse.id));
        } else {
            params.put("list", new int[]{this.chordItem.id});
        }

        ApiClient.getService().addToCart(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    protected void onNeedLogin() {
                        AliLoginManager.getInstance().startLogin(context);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("\u52a0\u5165\u6210\u529f");

                        // The badge is bumped locally rather than reloaded from the server. For
                        // example, 3 becomes 4 after one successful add.
                        int count = cartCount.get();
                        cartCount.set(count + 1);
                        // Sets the "ShoppingCarGuitarTop" flag and posts a cart-status event with
                        // the current score's id, so listeners on the bus can update their state.
                        OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop", Boolean.TRUE));
                        RxBus.getInstance().post(new BuyCarStatusEvent(true, new int[]{ViewGuitarDetailsBottom.this.chordItem.id}));
                    }
                });
    }

    // 获取购物车的商品数量
    private void loadCartCount() {
        // This request has no onNeedLogin override. It is only started from onResumed when
        // LoginUtils reports the user is logged in.
        ApiClient.getService().listCartItems(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ShoppingCarItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<ShoppingCarItem>> response) {
                        // The badge shows the number of items in the returned list. Five entries
                        // give 5, and a null data object or an empty list gives 0.
                        if (response.data != null && response.data.list.size() > 0) {
                            cartCount.set(response.data.list.size());
                        } else {
                            cartCount.set(0);
                        }
                    }
                });
    }

    // 购买接口回调
    public interface BuyListener {
        /**
         * Receives the score that was current when the buy button was tapped.
         */
        void onBuy(GuitarChordItem item);
    }

    // 显示分享对话框
    private void showShareDialog() {
        // The url comes from AppConfig for this score's id and is shared through the dialog and
        // the copy-link action.
        final String title = chordItem.name + "-\u5409\u4ed6\u8c31-\u5409\u4ed6\u4e16\u754c";
        final String url = AppConfig.getPuViewPageUrl(chordItem.id);

        // The copy-link listener is registered only when the dialog is first created and keeps the
        // url captured at that moment.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(context);
            shareDialog.setOnCopyLinkListener(() -> copyPassword(url));
        }

        // Title, description and url are set again on every call, so a reused dialog shares the
        // current score.
        shareDialog.setShareInfo(title, "\u6d77\u91cf\u4f18\u8d28\u5409\u4ed6\u8c31\u5e93\uff0c\u5c31\u5728\u5409\u4ed6\u4e16\u754c", url);
        // Showing only when hidden avoids calling show on a dialog that is already visible.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }
}
