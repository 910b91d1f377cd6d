/*
 * Shows selected course works. Each row binds a cover image, a level drawable from the model's
 * score and the display name, using the quick adapter's standard convert step.
 */
package com.telroren.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.R;
import com.telroren.models.NoobCourseWorkModel;

import java.util.List;

public class SelectedWorkAdapter extends BaseQuickAdapter<NoobCourseWorkModel, BaseViewHolder> {

    public SelectedWorkAdapter(List<NoobCourseWorkModel> data) {
        super(R.layout.item_selected_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoobCourseWorkModel item) {
        // mContext is the adapter's context field from BaseQuickAdapter.
        GlideUtil.loadImageSimple(mContext, item.cover, (ImageView) helper.getView(R.id.cover));
        helper.setImageResource(R.id.level, item.getScoreDrawable());
        helper.setText(R.id.title, item.getShowName());
    }
}
