/*
 * Shows a footprint entry for a club that was created or joined. The label comes from the entry's
 * type string, and the cover, name and note come from the club in its business data. A click on
 * the container forwards the club to the shared listener when one is set.
 */
package com.telroren.guitarworld.community.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.FootprintBusinessData;
import com.telroren.models.FootprintModel;
import com.telroren.models.SocialClubModel;

/**
 * 社团
 */
public class FootprintClubHolder extends FootprintViewHolder {
    private TextView typeText;
    private ImageView coverImage;
    private TextView titleText;
    private TextView contentText;

    public FootprintClubHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footprint_club;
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
        if (TextUtils.equals(model.type, "social_team_create_success")) {
            typeText.setText("创建了社团");
        } else {
            typeText.setText("加入了社团");
        }

        // 设置内容
        FootprintBusinessData businessData = model.businessData;
        // With no business data or club, the cover, texts and click are not set for this bind.
        if (businessData != null) {
            SocialClubModel club = businessData.team;
            if (club != null) {
                Glide.with(context).load(club.pic).into(coverImage);
                titleText.setText(club.name);
                contentText.setText(club.note);
                ViewBindingAdapters.setClickListener(container, () -> onClubClick(club));
            }
        }
    }

    private void onClubClick(SocialClubModel club) {
        // Does nothing until setClickListener has supplied a listener.
        if (listener != null) {
            listener.onClubClick(club);
        }
    }
}
