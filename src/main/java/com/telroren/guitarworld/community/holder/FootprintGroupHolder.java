/*
 * Shows a group-activity footprint: a fixed label, the group's avatar from faceUrl, its name and
 * its member count followed by 人. A click on the container forwards the group to the listener when
 * one is set.
 */
package com.telroren.guitarworld.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.FootprintBusinessData;
import com.telroren.models.FootprintModel;
import com.telroren.models.SocialGroupModel;

import java.util.Locale;

/**
 * 群聊
 */
public class FootprintGroupHolder extends FootprintViewHolder {
    private TextView typeText;
    private ImageView coverImage;
    private TextView titleText;
    private TextView contentText;

    public FootprintGroupHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footprint_group;
    }

    @Override
    public void initViews() {
        typeText = rootView.findViewById(R.id.footprint_type);
        coverImage = rootView.findViewById(R.id.footprint_cover);
        titleText = rootView.findViewById(R.id.footprint_title);
        contentText = rootView.findViewById(R.id.footprint_content);
    }

    @Override
    public void bindContent(FootprintModel model, int position) {
        // 设置类型
        typeText.setText("群内活跃");

        // 设置内容
        FootprintBusinessData businessData = model.businessData;
        // With no business data or group, nothing below is bound.
        if (businessData != null) {
            SocialGroupModel group = businessData.group;
            if (group != null) {
                Glide.with(context).load(group.faceUrl).into(coverImage);
                titleText.setText(group.name);
                // Example: a memberNum of 25 shows "25人"; the %d pattern needs an integer value.
                contentText.setText(String.format(Locale.getDefault(), "%d人", group.memberNum));
                ViewBindingAdapters.setClickListener(container, () -> onGroupClick(group));
            }
        }
    }

    private void onGroupClick(SocialGroupModel group) {
        // The listener stays null until setClickListener is called.
        if (listener != null) {
            listener.onGroupClick(group);
        }
    }
}
