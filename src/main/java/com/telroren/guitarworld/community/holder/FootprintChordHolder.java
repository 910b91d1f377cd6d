/*
 * Binds one practice-record row for a practised score into the shared course row layout. It shows
 * a fixed type label and a practised-time text. When the record carries score data, it also shows
 * the cover, the title with an optional grey subtitle, and the edition info. initViews caches the
 * five views from rootView, and bindContent must run after it on each bind. A tap on the container
 * then hands the bound score to the listener through notifyChordClick.
 */
package com.telroren.guitarworld.community.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.FootprintBusinessData;
import com.telroren.models.FootprintModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.TimeUtils;

import java.util.Locale;

/**
 * 练习曲谱
 */
public class FootprintChordHolder extends FootprintViewHolder {
    private TextView typeView;
    private TextView durationView;
    private ImageView coverView;
    private TextView titleView;
    private TextView contentView;

    /**
     * The builder is reused on every bind instead of allocating a new one, and it is cleared at
     * the start of bindContent so it holds only the current row's text.
     */
    private final StringBuilder durationText = new StringBuilder();

    public FootprintChordHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        // This layout is also used by FootprintPlayHolder, so every id looked up in initViews must
        // exist in it.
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
        typeView.setText("练习曲谱");

        // The duration text is built from the hour and minute parts. For example, 1 and 5 give
        // 1小时5分钟, 2 and 0 give 2小时, and 0 and 0 fall back to 1分钟, so the row never shows an empty
        // time.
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

        durationView.setText(String.format(Locale.getDefault(), "已练习%s", durationText));

        FootprintBusinessData businessData = item.businessData;
        if (businessData != null) {
            GuitarChordItem pu = businessData.pu;

            if (pu != null) {
                // 封面
                Glide.with(context).load(pu.qupuView).into(coverView);
                // 标题
                SpanUtils builder = new SpanUtils()
                        .append(pu.name);

                // SpanUtils applies setForegroundColor to the segment appended just before it, so
                // only the bracketed subtitle turns grey and the name keeps the view's own color.
                if (!StringUtils.isNullOrBlank(pu.subTitle)) {
                    builder.append("（" + pu.subTitle + "）")
                            .setForegroundColor(Color.parseColor("#999999"));
                }

                titleView.setText(builder.create());
                // 内容
                contentView.setText(pu.getItemEditionInfo());
                // The lambda captures this row's pu, so a tap reports the score bound in this
                // call.
                ViewBindingAdapters.setClickListener(container, () -> notifyChordClick(pu));
            }
        }
    }

    private void notifyChordClick(GuitarChordItem item) {
        // Without a listener the tap is dropped silently.
        if (listener != null) {
            listener.onChordClick(item);
        }
    }
}
