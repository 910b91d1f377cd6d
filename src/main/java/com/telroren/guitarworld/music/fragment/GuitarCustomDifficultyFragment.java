/*
 * Lets the user pick one of three difficulty levels, open the three demo images in a full-screen
 * preview and play three demo audio clips, then moves on to GuitarCustomAdditionalFragment.
 * GuitarCustomMessageFragment opens this step for every category except 70, 80 and 50. The view
 * model belongs to the host activity, so the difficulty chosen here and the header text are shared
 * with the other step fragments. playingIndex tracks which clip is playing: togglePlay, the
 * listener it registers and stopPlayback write it, and the layout reads it through data binding.
 * Playback is stopped before moving to the next step and when the view is destroyed.
 */
package com.telroren.guitarworld.music.fragment;

import android.content.Intent;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.GuitarCustomDifficultyBinding;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.utils.EventBusHelper;

import java.util.ArrayList;

import audio.MidiPlayerListener;

public class GuitarCustomDifficultyFragment extends VmFragment<GuitarCustomMessageViewModel, GuitarCustomDifficultyBinding> {

    // 示例图片地址
    private final String demoUrlOne = "http://cdn.music-app.example/module/pu/customize/demo_d1.gif";
    private final String demoUrlTwo = "http://cdn.music-app.example/module/pu/customize/demo_d2.gif";
    private final String demoUrlThree = "http://cdn.music-app.example/module/pu/customize/demo_d3.gif";

    // 当前正在播放的示例音频序号， 0-没有播放， 1-第一首， 2-第二首， 3-第三首
    private final ObservableInt playingIndex = new ObservableInt(0);

    // 音频播放器
    private EventBusHelper audioPlayer;

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected GuitarCustomMessageViewModel createViewModel() {
        // Scoped to the host activity, so each step fragment gets the same instance and sees the
        // same difficulty, category and description.
        return getActivityViewModel(getActivity(), GuitarCustomMessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_custom_difficulty;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any demo clip that is still playing so audio does not outlive the view, and resets
        // playingIndex to idle.
        stopPlayback();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The next step hides this fragment instead of removing it, so when Back shows it again
        // the shared header text is set back to this step's title.
        if (!hidden) {
            viewModel.description.setValue("编配级别");
        }
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // playingIndex is 0 when nothing plays and 1 to 3 for the clip that is playing, so the
        // play icons in the layout follow it.
        binding.setObservableIndex(playingIndex);
    }

    @Override
    protected void initView() {
        // Sets the title on first creation; onHiddenChanged covers later re-shows.
        viewModel.description.setValue("编配级别");

        // Each demo loads as a bitmap, and a thumbnail at 10% of the target size shows first while
        // the full image arrives.
        Glide.with(this).asBitmap().load(demoUrlOne).thumbnail(0.1f).into(binding.customDifficultyImageDemo1);
        Glide.with(this).asBitmap().load(demoUrlTwo).thumbnail(0.1f).into(binding.customDifficultyImageDemo2);
        Glide.with(this).asBitmap().load(demoUrlThree).thumbnail(0.1f).into(binding.customDifficultyImageDemo3);

        // 选择版本
        ViewBindingAdapters.setClickListener(binding.customDifficultyLayout1, this::selectBaseVersion);
        ViewBindingAdapters.setClickListener(binding.customDifficultyLayout2, this::selectAdvancedVersion);
        ViewBindingAdapters.setClickListener(binding.customDifficultyLayout3, this::selectDifficultyHigh);

        // 预览示例
        ViewBindingAdapters.setClickListener(binding.customDifficultyImageDemo1Layout, this::previewFirstDemo);
        ViewBindingAdapters.setClickListener(binding.customDifficultyImageDemo2Layout, this::previewSecondDemo);
        ViewBindingAdapters.setClickListener(binding.customDifficultyImageDemo3Layout, this::previewThirdDemo);

        // 播放示例
        ViewBindingAdapters.setClickListener(binding.imageO, this::playFirstDemo);
        ViewBindingAdapters.setClickListener(binding.imageP, this::playSecondDemo);
        ViewBindingAdapters.setClickListener(binding.imageQ, this::playThirdDemo);

        // 下一步：附加信息
        ViewBindingAdapters.setClickListener(binding.textM, this::openAdditionalFragment);

        // setBold applies to the segment appended just before it, so only the middle segment of
        // the credit line is bold.
        SpanUtils spanUtils = new SpanUtils();
        binding.customDifficultyNote.setText(spanUtils
                .append("以上示例曲谱及音频，由")
                .append("制谱师：星河乐器店 ").setBold()
                .append("制作并提供。").create());
    }

    /**
     * 基础版
     */
    private void selectBaseVersion() {
        // A null customizeCategory means no category has been picked yet, so the level is refused
        // in the same way as a level the chosen category does not enable.
        if (viewModel.customizeCategory.getValue() == null || !viewModel.customizeCategory.getValue().baseVersionEnable()) {
            ToastUtils.showShort("此项超出当前制谱师的接单范围");
            return;
        }
        // 1 is the basic level; the other two selectors write 2 and 3 into the same field.
        viewModel.difficulty.set(1);
    }

    /**
     * 进阶版
     */
    private void selectAdvancedVersion() {
        if (viewModel.customizeCategory.getValue() == null || !viewModel.customizeCategory.getValue().advancedVersionEnable()) {
            ToastUtils.showShort("此项超出当前制谱师的接单范围");
            return;
        }
        viewModel.difficulty.set(2);
    }

    /**
     * 高难度
     */
    private void selectDifficultyHigh() {
        if (viewModel.customizeCategory.getValue() == null || !viewModel.customizeCategory.getValue().difficultyHighEnable()) {
            ToastUtils.showShort("此项超出当前制谱师的接单范围");
            return;
        }
        viewModel.difficulty.set(3);
    }

    /**
     * 预览第一张示例图
     */
    private void previewFirstDemo() {
        previewImages(0);
    }

    /**
     * 预览第二张示例图
     */
    private void previewSecondDemo() {
        previewImages(1);
    }

    /**
     * 预览第三张示例图
     */
    private void previewThirdDemo() {
        previewImages(2);
    }

    /**
     * 播放第一首音频
     */
    private void playFirstDemo() {
        togglePlay(1);
    }

    /**
     * 播放第二首音频
     */
    private void playSecondDemo() {
        togglePlay(2);
    }

    /**
     * 播放第三首音频
     */
    private void playThirdDemo() {
        togglePlay(3);
    }

    /**
     * 打开下一步（附加信息）
     */
    private void openAdditionalFragment() {
        // 离开前停止播放
        stopPlayback();

        // 打开下一页
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);

        // Reuses the step if an earlier visit already added it under this tag, so a second trip
        // forward shows the existing instance with its input instead of stacking a duplicate.
        Fragment tempFragment = fm.findFragmentByTag("GuitarCustomAdditionalFragment");
        if (tempFragment == null) {
            ft.add(R.id.custom_fragment_container, new GuitarCustomAdditionalFragment(), "GuitarCustomAdditionalFragment");
        } else {
            ft.show(tempFragment);
        }

        // Hiding instead of replacing keeps this fragment's views and state; the back-stack entry
        // lets Back undo the add or show and the hide, using the last two animations.
        ft.hide(this)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 切换播放状态
     *
     * @param index 第几首
     */
    private void togglePlay(int index) {
        // The player is fetched from EventBusHelper.getInstance() on the first tap only, so it
        // stays null until some clip is played.
        if (audioPlayer == null) {
            audioPlayer = EventBusHelper.getInstance();
        }
        // Whatever is playing is stopped first, so at most one clip plays; when the same index is
        // tapped again, this stop plus the else branch is the whole effect.
        audioPlayer.stop();

        if (playingIndex.get() != index) {
            if (index == 1) {
                audioPlayer.play("http://cdn.music-app.example/module/pu/customize/demo_d1.mp3");
            } else if (index == 2) {
                audioPlayer.play("http://cdn.music-app.example/module/pu/customize/demo_d2.mp3");
            } else {
                // Any index other than 1 or 2 plays the third clip.
                audioPlayer.play("http://cdn.music-app.example/module/pu/customize/demo_d3.mp3");
            }
            // The listener removes itself on completion or error and clears playingIndex, so the
            // icon returns to idle; a new listener is added for each clip started.
            audioPlayer.addListener(new MidiPlayerListener() {
                @Override
                public void onComplete() {
                    audioPlayer.removeListener(this);
                    playingIndex.set(0);
                }

                @Override
                public void onError() {
                    audioPlayer.removeListener(this);
                    playingIndex.set(0);
                }
            });
            // Example: tapping clip 2 while clip 1 plays stops clip 1, starts clip 2 and moves
            // playingIndex from 1 to 2.
            playingIndex.set(index);
        } else {
            playingIndex.set(0);
        }
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        // The player exists only after the first togglePlay, so the null check covers leaving
        // without ever playing.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        // Reset even when no player was created, so the indicator is idle afterwards.
        playingIndex.set(0);
    }

    /**
     * 预览图片
     *
     * @param currentIndex 预览时的当前序号
     */
    private void previewImages(int currentIndex) {
        // The order matches the indices 0 to 2 passed by the three preview handlers, so the tapped
        // image opens first and the others can be swiped to.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(demoUrlOne);
        urls.add(demoUrlTwo);
        urls.add(demoUrlThree);

        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtras(ImagePreviewActivity.createBundle(urls, currentIndex));
        startActivity(intent);
    }
}
