/*
 * Holds a row view that has no binding logic of its own.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(View itemView) {
        super(itemView);
    }
}
