/*
 * Control bar for a purchased score page, shared by portrait and landscape screens. Some buttons
 * act on their own: finish, open metronome or tuner, save pages, list published versions. The rest
 * only report to a BoughtInterface set by the host. The host first calls bindChordItem for a
 * score, or setQuPuInfo/bindImages for a bare image list. That choice decides which pages download
 * and whether listen, tutorial, publish and type switching do anything. pianoType is the working
 * copy of the score/numbered-notation choice, and the observables carry display state into the
 * binding.
 */
package com.telroren.guitarworld.music.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.GuitarDetailsBoughtControlBinding;
import com.telroren.guitarworld.tuner.GuitarMetronomeActivity;
import com.telroren.guitarworld.tuner.GuitarTunerActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarPublish;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.BaseLinearLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 已购曲谱页的控制条：返回、曲谱/简谱、单双页、试听、视频教程、发布版本、节拍器、调音器、下载、滚屏，
 * 以及曲谱/简谱切换（更多）。竖屏页和横屏页共用，回调各取所需，其余为空实现。
 */
public class ViewGuitarDetailsBoughtControl extends BaseLinearLayout {

    /**
     * Every call through this field is null-checked; without a host, the buttons that only report
     * to it change at most local state.
     */
    private BoughtInterface boughtInterface;
    private GuitarDetailsBoughtControlBinding binding;
    // 0 曲谱 1 简谱 / 0 单页 1 双页 / 已点试听 / 教程播放中
    private ObservableInt pianoScoreType;
    private ObservableInt pageModel;
    private ObservableBoolean musicClick;
    private ObservableBoolean tutorialClick;
    /**
     * Hidden or shown by bindChordItem according to its hideBottomLayout argument.
     */
    private View bottomLayout;
    private View redDotView;

    /**
     * Null in image mode; onDownloadClick then falls back to images, while listen, tutorial,
     * publish and more all return early.
     */
    private GuitarChordItem chordItem;
    private long quPuId;
    private String title;
    /**
     * Read only by onDownloadClick, and only when there is no chordItem.
     */
    private List<String> images;
    /**
     * 0 曲谱 1 简谱
     */
    private int pianoType;
    private boolean pageModelVisible;

    public ViewGuitarDetailsBoughtControl(Context context) {
        super(context);
    }

    public ViewGuitarDetailsBoughtControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        // Inflating with attachToParent true adds the layout as this view's child, so the
        // binding's views exist for the listeners wired below.
        binding = GuitarDetailsBoughtControlBinding.inflate(LayoutInflater.from(context), this, true);
        pianoScoreType = new ObservableInt();
        pageModel = new ObservableInt();
        musicClick = new ObservableBoolean();
        tutorialClick = new ObservableBoolean();
        // The observables are handed to the binding once here; later set() calls update the layout
        // without rebinding.
        binding.setCount(pianoScoreType);
        binding.setPrice(pageModel);
        binding.setBought(musicClick);
        binding.setSelected(tutorialClick);

        bottomLayout = binding.detailsBoughtControlBottomLayout;
        redDotView = binding.redDotView;
        // 红点在用户打开过“更多”后不再显示
        boolean moreSeen = OtherPrefs.getInstance().getBoolean("KEY_GUITAR_MORE_DIALOG", Boolean.FALSE);
        redDotView.setVisibility(moreSeen ? View.GONE : View.VISIBLE);

        ViewBindingAdapters.setClickListener(binding.detailsBoughtBack, this::onBack);
        ViewBindingAdapters.setClickListener(binding.ivMoreDot, this::onMoreClick);
        ViewBindingAdapters.setClickListener(binding.detailsBoughtMetronome, () -> openActivity(GuitarMetronomeActivity.class));
        ViewBindingAdapters.setClickListener(binding.detailsBoughtTuner, () -> openActivity(GuitarTunerActivity.class));
        ViewBindingAdapters.setClickListener(binding.detailsBoughtScrolling, this::onScrollClick);
        ViewBindingAdapters.setClickListener(binding.detailsBoughtPublish, this::onPublishClick);
        ViewBindingAdapters.setClickListener(binding.detailsBoughtDownload, this::onDownloadClick);
        // modelText selects type 0 and brandText type 1; selectPianoType ignores a tap on the type
        // already current.
        ViewBindingAdapters.setClickListener(binding.modelText, () -> selectPianoType(0));
        ViewBindingAdapters.setClickListener(binding.brandText, () -> selectPianoType(1));
        ViewBindingAdapters.setClickListener(binding.levelText, this::onPageModelClick);
        ViewBindingAdapters.setClickListener(binding.detailsBoughtListen, this::onMusicClick);
        ViewBindingAdapters.setClickListener(binding.detailsBoughtTutorial, this::onTutorialClick);
    }

    public void setBoughtInterface(BoughtInterface boughtInterface) {
        this.boughtInterface = boughtInterface;
    }

    /**
     * 绑定曲谱（按曲谱打开）
     */
    public void bindChordItem(GuitarChordItem chordItem, boolean hideBottomLayout, int pianoType) {
        this.chordItem = chordItem;
        // This call does not notify the host, and setting pianoType here makes a later tap on the
        // same type a no-op.
        this.pianoType = pianoType;
        binding.setChord(chordItem);
        pianoScoreType.set(pianoType);
        bottomLayout.setVisibility(hideBottomLayout ? View.GONE : View.VISIBLE);
    }

    /**
     * 图片模式：没有曲谱，只有一组图片，id 为图片列表的哈希
     */
    public void setQuPuInfo(long quPuId, String title, List<String> images) {
        this.quPuId = quPuId;
        this.title = title;
        this.images = images;
    }

    /**
     * Same as setQuPuInfo: both only store the values and touch no view.
     */
    public void bindImages(long quPuId, String title, List<String> images) {
        setQuPuInfo(quPuId, title, images);
    }

    /**
     * 多页时才可切换单页/双页
     */
    public void setPageModelVisible(boolean visible) {
        this.pageModelVisible = visible;
        binding.levelText.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the toggle forces single page (0) and, with a host, sends span count 0, so a
        // hidden toggle never leaves double-page mode active.
        if (!visible) {
            pageModel.set(0);
        }
        if (boughtInterface != null && !visible) {
            boughtInterface.onSpanCountChanged(0);
        }
    }

    /**
     * 视频关闭后恢复控制条
     */
    public void resetVideo() {
        // Undoes both onScrollClick, which hides this bar, and onTutorialClick, which marks the
        // tutorial as playing.
        setVisibility(View.VISIBLE);
        tutorialClick.set(false);
    }

    private void selectPianoType(int type) {
        // Without a host nothing changes. Example: pianoType 0 and a tap on brandText sets 1, then
        // sends onPianoTypeChanged(1) and onPageTypeChanged(1).
        if (pianoType == type || boughtInterface == null) {
            return;
        }
        pianoType = type;
        pianoScoreType.set(type);
        boughtInterface.onPianoTypeChanged(type);
        boughtInterface.onPageTypeChanged(type);
    }

    private void onPageModelClick() {
        // Flips between 0 and 1 and reports the new value as the span count; e.g. 0 becomes 1 and
        // onSpanCountChanged(1) is sent.
        pageModel.set(pageModel.get() == 0 ? 1 : 0);
        if (boughtInterface != null) {
            boughtInterface.onSpanCountChanged(pageModel.get());
        }
    }

    private void onMusicClick() {
        if (chordItem != null) {
            // musicClick stays true afterwards, since nothing here resets it. Playback goes to the
            // shared EventBusHelper with a one-item list whose current item is this score.
            musicClick.set(true);
            EventBusHelper.getInstance().play(null, Collections.singletonList(chordItem), chordItem);
        }
    }

    /**
     * 有教程视频时在页内播放，否则打开关联课程
     */
    private void onTutorialClick() {
        if (chordItem == null || boughtInterface == null) {
            return;
        }
        // A non-empty tutorial URL wins over the related course, and with neither the tap does
        // nothing. tutorialClick stays true until resetVideo.
        if (!StringUtils.isEmpty(chordItem.qupuTutorialUrl)) {
            tutorialClick.set(true);
            boughtInterface.onVideoPlay(chordItem.qupuTutorialUrl);
        } else if (chordItem.relationCourse != null) {
            CourseDetailActivity.launch(context, chordItem.relationCourse.id);
        }
    }

    /**
     * 发布：列出曲谱的各版本，选中后由页面加载该版本
     */
    private void onPublishClick() {
        if (chordItem == null) {
            return;
        }
        ApiClient.getService().listPublishes(chordItem.id, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarPublish>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarPublish>> response) {
                        // A missing or empty list shows no dialog.
                        if (response.data == null || response.data.list == null || response.data.list.isEmpty()) {
                            return;
                        }
                        PublishSelectDialog dialog = new PublishSelectDialog(context);
                        dialog.setPublishes(response.data.list);
                        // The chosen id goes to the host twice, in a fixed order: onLoadPurchased
                        // first, then onChordSelected.
                        dialog.setSelectListener(id -> {
                            if (boughtInterface != null) {
                                boughtInterface.onLoadPurchased(id);
                                boughtInterface.onChordSelected(id);
                            }
                        });
                        dialog.show();
                    }
                });
    }

    /**
     * 下载：把当前显示的曲谱页存入相册
     */
    private void onDownloadClick() {
        // Without chordItem the stored images are used. With one, jianpuPic is used only when
        // pianoType is not 0 and it exists, otherwise qupupicCrop. E.g. pianoType 1 with jianpuPic
        // null still saves qupupicCrop.
        List<String> pages = chordItem == null ? images
                : Arrays.asList(pianoType == 0 || chordItem.jianpuPic == null ? chordItem.qupupicCrop : chordItem.jianpuPic);
        // No permission is requested when there are no pages or the first entry is null.
        if (pages == null || pages.isEmpty() || pages.get(0) == null) {
            return;
        }
        PermissionUtils.requestStoragePermission(context, new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                for (String page : pages) {
                    // One asynchronous bitmap load per page; each saves its bitmap to the gallery
                    // when it is ready.
                    Glide.with(context).asBitmap().load(page).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            AppUtils.saveBitmapToGallery(context, resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }
                ToastUtils.showShort("已保存至相册");
            }
        });
    }

    private void onBack() {
        // Only an Activity context can be finished; with any other context the back button does
        // nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void openActivity(Class<?> cls) {
        // Starts the screen from this view's context with no extras.
        context.startActivity(new Intent(context, cls));
    }

    private void onScrollClick() {
        // The bar hides itself before telling the host; resetVideo is the method here that shows
        // it again.
        setVisibility(View.GONE);
        if (boughtInterface != null) {
            // The host gets onScrollClick and then onStartRolling, in that order.
            boughtInterface.onScrollClick();
            boughtInterface.onStartRolling();
        }
    }

    /**
     * 更多：曲谱有简谱时在曲谱/简谱间切换
     */
    private void onMoreClick() {
        // The seen flag is saved on every tap, before the null checks, so the red dot goes away
        // even in image mode.
        OtherPrefs.getInstance().putEntries(new KeyValue("KEY_GUITAR_MORE_DIALOG", true));
        redDotView.setVisibility(View.GONE);

        if (chordItem == null || boughtInterface == null) {
            return;
        }
        // The switch happens only when the target type has pages. E.g. from 0 with jianpuPic null
        // or empty, the tap changes nothing.
        int nextType = pianoType == 0 ? 1 : 0;
        String[] pages = nextType == 0 ? chordItem.qupupicCrop : chordItem.jianpuPic;
        if (pages != null && pages.length > 0) {
            pianoType = nextType;
            boughtInterface.onPianoTypeChanged(pianoType);
            boughtInterface.onPageTypeChanged(pianoType);
        }
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }

    /**
     * 竖屏已购页与横屏页各实现自己用到的回调
     */
    public interface BoughtInterface {
        default void onLoadPurchased(long id) {
        }

        default void onPianoTypeChanged(int type) {
        }

        default void onPageTypeChanged(int currentType) {
        }

        default void onSpanCountChanged(int spanCount) {
        }

        default void onScrollClick() {
        }

        default void onStartRolling() {
        }

        default void onChordSelected(long publishId) {
        }

        default void onVideoPlay(String url) {
        }

        default void onVideoPause() {
        }

        default void onVideoResume() {
        }

        default void onVideoClose() {
        }

        default void onPageChanged(int position) {
        }
    }
}
