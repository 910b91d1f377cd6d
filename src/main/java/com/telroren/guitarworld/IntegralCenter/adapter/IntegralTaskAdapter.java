/*
 * Binds points tasks to list rows. Each task's getItemType chooses the layout: type 0 has no
 * remark, and type 1 adds a remark line.
 */
package com.telroren.guitarworld.IntegralCenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.models.IntegralTaskModel;

import java.util.List;

public class IntegralTaskAdapter extends BaseMultiItemQuickAdapter<IntegralTaskModel, BaseViewHolder> {

    public IntegralTaskAdapter(@Nullable List<IntegralTaskModel> data) {
        super(data);

        // These keys must match the values that getItemType returns; a type with no registered
        // layout has nothing to inflate.
        addItemType(0, R.layout.item_integral_task_no_remark);
        addItemType(1, R.layout.item_integral_task_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskModel item) {
        helper.setImageResource(R.id.imgTaskIcon, item.getTaskIconRes());
        helper.setText(R.id.txtTaskNote, item.note);
        helper.setText(R.id.txtTaskPrize, item.getPointNote());

        // 设置任务按钮文字
        helper.setText(R.id.txtDoTask, item.getDoTaskText());

        // 任务完成后降低透明度
        helper.setAlpha(R.id.txtDoTask, item.completed ? 0.4f : 1.0f);

        // 仅备注栏，有备注
        if (item.getItemType() == 1) {
            // Only the type-1 layout contains txtTaskRemark, so the remark is set only for that
            // type.
            helper.setText(R.id.txtTaskRemark, item.getTaskRemark());
        }

        // 设置任务按钮点击事件
        helper.addOnClickListener(R.id.txtDoTask);
    }
}
