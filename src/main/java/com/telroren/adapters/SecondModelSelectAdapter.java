/*
 * Lists selectable models with a picture, a name and a check mark, and keeps at most one selected
 * model, which tapping toggles and callers can read or set.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondModel;

public class SecondModelSelectAdapter extends BaseListAdapter<SecondModel> {

    //选中的型号信息
    private SecondModel selectedModel;

    public SecondModelSelectAdapter(Context context) {
        super(context, null, R.layout.consignment_model_select_item);
    }

    private void onItemClick(SecondModel model, View v) {
        // Tapping the selected model clears the selection; tapping any other model makes it the
        // only selection. The comparison uses equals, so an equal but distinct instance counts as
        // selected.
        if (model.equals(selectedModel)) {
            selectedModel = null;
        } else {
            selectedModel = model;
        }
        // The whole list is redrawn because the previously checked row must also switch back to
        // the unchecked icon.
        notifyDataSetChanged();
    }

    public SecondModel getSelectedModel() {
        return selectedModel;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, SecondModel model, Object data) {
        // The same placeholder shows while loading and when loading fails.
        Glide.with(context).load(model.getPicUrl())
                .placeholder(R.drawable.model_no_picture)
                .error(R.drawable.model_no_picture)
                .into((ImageView) helper.getView(R.id.model_image));

        helper.setText(R.id.model_name, model.getName());
        helper.setImageResource(R.id.model_select, model.equals(selectedModel) ? R.drawable.ic_check_green : R.drawable.icon_uncheck);

        helper.itemView.setOnClickListener(v -> onItemClick(model, v));
    }

    /**
     * Sets the selection without checking it against the listed items; null clears it.
     */
    public void setSelectedModel(SecondModel model) {
        selectedModel = model;
        notifyDataSetChanged();
    }
}
