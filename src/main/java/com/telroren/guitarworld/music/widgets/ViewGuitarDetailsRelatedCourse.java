/*
 * Related-course card on the score detail page. setData binds the score so the layout shows its
 * course. Of the three taps, one opens the course screen directly and two hand off to the host
 * through MusicBuyInterface. setData and setMusicBuyInterface must both be called first, because
 * each handler checks its field and does nothing when it is null.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.ViewGuitarDetailsRelatedCourseBinding;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.BaseLinearLayout;

/**
 * 曲谱详情页的关联课程：点课程进入课程详情，“打包购买”交给页面的购买流程，点曲谱字样回到页首。
 */
public class ViewGuitarDetailsRelatedCourse extends BaseLinearLayout {

    private ViewGuitarDetailsRelatedCourseBinding binding;
    private MusicBuyInterface musicBuyInterface;
    private GuitarChordItem guitarItem;

    public ViewGuitarDetailsRelatedCourse(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        binding = ViewGuitarDetailsRelatedCourseBinding.inflate(LayoutInflater.from(context), this, true);

        TextView originPrice = findViewById(R.id.relate_course_origin_price);
        // setFlags replaces all paint flags, so anti-alias is set again together with
        // strike-through on the original price.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The whole card opens the course; the buy and title views get their own listeners.
        ViewBindingAdapters.setClickListener(binding.getRoot(), this::openCourse);
        ViewBindingAdapters.setClickListener(findViewById(R.id.relate_package_buy), this::onPackageBuy);
        ViewBindingAdapters.setClickListener(findViewById(R.id.relate_qu_pu_word), this::onScrollToTop);
    }

    public void setData(GuitarChordItem item) {
        this.guitarItem = item;
        binding.setGuitarChordItem(item);
    }

    public void setMusicBuyInterface(MusicBuyInterface musicBuyInterface) {
        this.musicBuyInterface = musicBuyInterface;
    }

    private void openCourse() {
        // A score without a related course leads nowhere.
        if (guitarItem != null && guitarItem.relationCourse != null) {
            CourseDetailActivity.launch(context, guitarItem.relationCourse.id);
        }
    }

    /**
     * 曲谱与课程打包购买
     */
    private void onPackageBuy() {
        if (musicBuyInterface != null && guitarItem != null) {
            // The whole score item is handed over; the host runs the purchase.
            musicBuyInterface.onMusicBuy(guitarItem);
        }
    }

    private void onScrollToTop() {
        if (musicBuyInterface != null) {
            musicBuyInterface.onScrollToTop();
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
     * Both methods must be implemented, unlike the bought control's interfaces, which have
     * defaults.
     */
    public interface MusicBuyInterface {
        void onMusicBuy(GuitarChordItem item);

        void onScrollToTop();
    }
}
