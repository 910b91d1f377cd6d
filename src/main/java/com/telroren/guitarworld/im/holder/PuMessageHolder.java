/*
 * Shows a shared guitar chord sheet as a card with a cover image, name and price. A tap depends on
 * multiSelectMode at bind time: it reports a select-mode click, or it opens GuitarDetailsActivity
 * for the sheet's id. The card has no bubble background.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.MessageCustomPu;
import com.telroren.models.MessageInfo;

import java.util.Locale;

public class PuMessageHolder extends ContentMessageHolder {
    private ImageView coverView;
    private TextView nameView;
    private TextView priceView;

    public PuMessageHolder(View v) {
        super(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_pu;
    }

    @Override
    public void bindViews() {
        coverView = itemView.findViewById(R.id.pu_cover);
        nameView = itemView.findViewById(R.id.pu_name);
        priceView = itemView.findViewById(R.id.pu_price);
    }

    @Override
    public void bindMessage(MessageInfo messageInfo, int position) {
        // The bubble background is removed so the card is drawn without it.
        contentContainer.setBackground(null);
        // Throws ClassCastException if the adapter routes any other message type here.
        MessageCustomPu msg = (MessageCustomPu) messageInfo;
        bindChord(msg, position);
    }

    private void bindChord(MessageCustomPu msg, int position) {
        GuitarChordItem guitarChordItem = msg.guitarChordItem;
        // With a null item the views keep their last content, but a click listener is still set.
        if (guitarChordItem != null) {
            Glide.with(rootView).load(guitarChordItem.qupuView).into(coverView);
            nameView.setText(guitarChordItem.name);
            // The price is formatted to one decimal and followed by the currency suffix.
            priceView.setText(String.format(Locale.getDefault(), "%s吉他币", NumberFormatUtils.formatOneDecimal(guitarChordItem.price)));
        }
        // The listener is replaced on every bind, so it follows the current multiSelectMode.
        if (multiSelectMode) {
            contentContainer.setOnClickListener(v -> {
                onChordClick(position, msg, v);
            });
        } else {
            contentContainer.setOnClickListener(v -> {
                openChordDetail(guitarChordItem, v);
            });
        }
    }

    private void onChordClick(int position, MessageCustomPu msgInfo, View v) {
        if (itemClickListener != null) {
            itemClickListener.onSelectModeClick(v, position, msgInfo);
        }
    }

    private void openChordDetail(GuitarChordItem guitarChordItem, View v) {
        // A null item makes the tap do nothing.
        if (guitarChordItem != null) {
            Bundle bundle = GuitarDetailsActivity.createArguments(guitarChordItem.id);
            Intent intent = new Intent(context, GuitarDetailsActivity.class);
            intent.putExtras(bundle);
            // NEW_TASK lets the activity start even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
