/*
 * Top list row whose visibility is set from outside: setVisible stores a flag, and the next
 * bindContent applies it, either at full width with wrapped height or at zero size and GONE so the
 * row takes no space in the list.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.models.MessageInfo;

public class HeaderMessageHolder extends MessageViewHolder {

    private boolean visible;

    public HeaderMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(MessageInfo msg, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (visible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            rootView.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            rootView.setVisibility(View.GONE);
        }
        rootView.setLayoutParams(params);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
