/*
 * Binds a practice-record row for a training mini-game into the same course layout as the score
 * row. It shows a fixed type label, a played-time text, a fixed tagline, and a cover and title
 * chosen by the record's businessId. initViews caches the views first, and bindContent fills them
 * on each bind. A tap on the container opens TrainToolsActivity whichever game was played.
 */
package com.telroren.guitarworld.community.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.activity.TrainToolsActivity;
import com.telroren.models.FootprintModel;
import com.telroren.utils.TimeUtils;

import java.util.Locale;

/**
 * 练习小游戏
 */
public class FootprintPlayHolder extends FootprintViewHolder {
    private TextView typeView;
    private TextView durationView;
    private ImageView coverView;
    private TextView titleView;
    private TextView contentView;

    /**
     * The builder is reused on every bind and cleared before each use, so earlier rows never leak
     * into the text.
     */
    private final StringBuilder durationText = new StringBuilder();

    public FootprintPlayHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footprint_course;
    }

    @Override
    public void initViews() {
        typeView = rootView.findViewById(R.id.footprint_type);
        durationView = rootView.findViewById(R.id.footprint_duration);
        coverView = rootView.findViewById(R.id.footprint_cover);
        titleView = rootView.findViewById(R.id.footprint_title);
        contentView = rootView.findViewById(R.id.footprint_content);
    }

    @Override
    public void bindContent(FootprintModel item, int position) {
        typeView.setText("玩了练琴小游戏");

        // This uses the same rule as the score row, with the 已玩 prefix. For example, 0 hours and
        // 40 minutes give 已玩40分钟, and 0 and 0 give 已玩1分钟.
        int hours = TimeUtils.getHours(item.duration);
        int minutes = TimeUtils.getMinutes(item.duration);

        durationText.setLength(0);
        if (hours > 0) {
            durationText.append(hours).append("小时");
        }
        if (minutes > 0) {
            durationText.append(minutes).append("分钟");
        } else if (hours == 0) {
            durationText.append("1分钟");
        }

        durationView.setText(String.format(Locale.getDefault(), "已玩%s", durationText));

        contentView.setText("和我一起边玩边进步");

        // Ids 20 to 23 share the ear icon and ids 30 to 33 share the sing icon, so only the title
        // tells them apart. An id outside the listed values sets neither cover nor title in this
        // method.
        if (item.businessId == 10) {
            Glide.with(context).load(R.drawable.ic_footprint_board_memory).into(coverView);
            titleView.setText("指板记忆 | 练琴小游戏");
        } else if (item.businessId == 20) {
            Glide.with(context).load(R.drawable.ic_footprint_ear).into(coverView);
            titleView.setText("单音听辨 | 练琴小游戏");
        } else if (item.businessId == 21) {
            Glide.with(context).load(R.drawable.ic_footprint_ear).into(coverView);
            titleView.setText("音程听辨 | 练琴小游戏");
        } else if (item.businessId == 23) {
            Glide.with(context).load(R.drawable.ic_footprint_ear).into(coverView);
            titleView.setText("音阶听辨 | 练琴小游戏");
        } else if (item.businessId == 22) {
            Glide.with(context).load(R.drawable.ic_footprint_ear).into(coverView);
            titleView.setText("和弦听辨 | 练琴小游戏");
        } else if (item.businessId == 30) {
            Glide.with(context).load(R.drawable.ic_footprint_sing).into(coverView);
            titleView.setText("音程视唱 | 练琴小游戏");
        } else if (item.businessId == 31) {
            Glide.with(context).load(R.drawable.ic_footprint_sing).into(coverView);
            titleView.setText("和弦视唱 | 练琴小游戏");
        } else if (item.businessId == 32) {
            Glide.with(context).load(R.drawable.ic_footprint_sing).into(coverView);
            titleView.setText("音阶视唱 | 练琴小游戏");
        } else if (item.businessId == 33) {
            Glide.with(context).load(R.drawable.ic_footprint_sing).into(coverView);
            titleView.setText("单音视唱 | 练琴小游戏");
        }

        // Every game row opens the same screen, and the played id is not passed along.
        ViewBindingAdapters.setClickListener(container, this::openTrainTools);
    }

    private void openTrainTools() {
        // The activity is started from the holder's context with no extras.
        context.startActivity(new Intent(context, TrainToolsActivity.class));
    }
}
