/*
 * One page of a three-page intro pager, where the position argument picks the background colour,
 * images, title text and the action of the next button. When lazily loaded, the page plays three
 * staged entrance animations. First the title layout fades in and then slides from the right to
 * its place, then the content image does the same, and after a one-second pause the next button
 * does too. The slide keyframes are dp distances converted to pixels in initData. The next button
 * moves the host SplashActivity to the following page on pages 0 and 1, and opens the main screen
 * on page 2.
 */
package com.telroren.guitarworld.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.telroren.base.BaseViewModel;
import com.telroren.base.LazyFragment;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SplashActivity;
import com.telroren.guitarworld.databinding.SplashFragmentBinding;

public class SplashFragment extends LazyFragment<BaseViewModel, SplashFragmentBinding> {

    /**
     * Read from the "Position" argument; only 0, 1 and 2 style the page and attach a click action,
     * and any other value leaves the layout defaults with no listener.
     */
    private int position;

    /**
     * Slide keyframes in pixels, filled by initData; if they were still 0 when onLazyLoad runs,
     * every translation keyframe would be 0 and the views would only fade.
     */
    private int translateStart;
    private int translateSecond;
    private int translateThird;
    private int translateFourth;

    @Override
    protected BaseViewModel createViewModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected void onError(Throwable t) {
    }

    @Override
    public void onInvisible(boolean animPlaying) {
    }

    /**
     * Stores the page index under the same "Position" key that initArguments reads back.
     */
    public static SplashFragment newInstance(int position) {
        SplashFragment splashFragment = new SplashFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        splashFragment.setArguments(bundle);

        return splashFragment;
    }

    @Override
    public void onVisible(boolean animPlaying) {
    }

    @Override
    public void onLazyLoad() {
        // Alpha runs 0, 0.5, 1 in 100 ms; the slide then passes through 120, 90, 60 and 30 dp to 0
        // in 500 ms on evenly spaced keyframes.
        ValueAnimator contentAlphaAnim = ObjectAnimator.ofFloat(binding.splashTitleLayout, "alpha", 0f, 0.5f, 1f);
        contentAlphaAnim.setDuration(100);
        ObjectAnimator contentTranslationAnim = ObjectAnimator.ofFloat(binding.splashTitleLayout, "translationX", translateStart, translateSecond, translateThird, translateFourth, 0);
        contentTranslationAnim.setDuration(500);
        AnimatorSet contentAnimator = new AnimatorSet();
        contentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateContent();
            }
        });
        // before() makes the fade finish before the slide starts, so this stage takes about 600 ms
        // before its end listener starts the content stage.
        contentAnimator.play(contentAlphaAnim).before(contentTranslationAnim);
        contentAnimator.start();
    }

    private void animateContent() {
        ValueAnimator textAlphaAnim = ObjectAnimator.ofFloat(binding.splashContentImage, "alpha", 0f, 0.5f, 1f);
        textAlphaAnim.setDuration(100);
        ObjectAnimator textTranslationAnim = ObjectAnimator.ofFloat(binding.splashContentImage, "translationX", translateStart, translateSecond, translateThird, translateFourth, 0);
        textTranslationAnim.setDuration(500);
        AnimatorSet textAnimator = new AnimatorSet();
        textAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 延迟1s
                new Handler().postDelayed(SplashFragment.this::animateButton, 1000);
            }
        });
        textAnimator.play(textAlphaAnim).before(textTranslationAnim);
        textAnimator.start();
    }

    /**
     * Final stage; it has no end listener, so the chain stops here.
     */
    private void animateButton() {
        ValueAnimator buttonAlphaAnim = ObjectAnimator.ofFloat(binding.splashNext, "alpha", 0f, 0.5f, 1f);
        buttonAlphaAnim.setDuration(100);
        ObjectAnimator buttonTranslationAnim = ObjectAnimator.ofFloat(binding.splashNext, "translationX", translateStart, translateSecond, translateThird, translateFourth, 0);
        buttonTranslationAnim.setDuration(500);
        AnimatorSet buttonAnimator = new AnimatorSet();
        buttonAnimator.play(buttonAlphaAnim).before(buttonTranslationAnim);
        buttonAnimator.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initData() {
        // Example: on a screen with density 3, these are about 360, 270, 180 and 90 px.
        translateStart = ScreenUtils.dp2px(context, 120);
        translateSecond = ScreenUtils.dp2px(context, 90);
        translateThird = ScreenUtils.dp2px(context, 60);
        translateFourth = ScreenUtils.dp2px(context, 30);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument gives the first
        // page.
        position = arguments.getInt("Position");
    }

    @Override
    protected void initView() {
        switch (position) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1afb4c28));
                binding.splashTitleImage.setImageResource(R.drawable.ic_splash_music);
                binding.splashTitleText.setText("曲谱");
                binding.splashTitleBg.setImageResource(R.drawable.bg_splash_music_title);
                binding.splashContentImage.setImageResource(R.drawable.bg_splash_music_content);
                binding.splashNext.setImageResource(R.drawable.ic_splash_music_button);
                ViewBindingAdapters.setClickListener(binding.splashNext, this::onMusicClick);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_265F55AC));
                binding.splashTitleImage.setImageResource(R.drawable.ic_splash_course);
                binding.splashTitleText.setText("课程");
                binding.splashTitleBg.setImageResource(R.drawable.bg_splash_course_title);
                binding.splashContentImage.setImageResource(R.drawable.bg_splash_course_content);
                binding.splashNext.setImageResource(R.drawable.ic_splash_course_button);
                ViewBindingAdapters.setClickListener(binding.splashNext, this::onCourseClick);
                break;
            case 2:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_26F2CB51));
                binding.splashTitleImage.setImageResource(R.drawable.ic_splash_second);
                binding.splashTitleText.setText("市场");
                binding.splashTitleBg.setImageResource(R.drawable.bg_splash_second_title);
                binding.splashContentImage.setImageResource(R.drawable.bg_splash_second_content);
                binding.splashNext.setImageResource(R.drawable.ic_splash_second_button);
                ViewBindingAdapters.setClickListener(binding.splashNext, this::onCommunityClick);
                break;
        }
    }

    /**
     * Casts the context to SplashActivity, so this page only works hosted by that activity; page 0
     * moves to page 1.
     */
    private void onMusicClick() {
        ((SplashActivity) context).setCurrentPage(1);
    }

    /**
     * Page 1 moves the pager to page 2.
     */
    private void onCourseClick() {
        ((SplashActivity) context).setCurrentPage(2);
    }

    /**
     * Opens MainActivity on tab 0, then asks ActivityStack to finish its top activity.
     */
    private void onCommunityClick() {
        MainActivity.startWithTab(context, 0);
        ActivityStack.getInstance().finishTopActivity();
    }
}
