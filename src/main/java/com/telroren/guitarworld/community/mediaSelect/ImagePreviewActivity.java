/*
 * This community preview screen reuses the base image selector. It supplies only its layout and
 * the texts of the finish button and of each item's check mark.
 */
package com.telroren.guitarworld.community.mediaSelect;

import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.mediaSelect.ImageSelectActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.guitarworld.R;

import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends ImageSelectActivity implements View.OnClickListener {

    @Override
    protected void onSelectionChanged(TextView finishView, List<LocalMedia> selectedMedias, int recordsMaxNumber) {
        // A single-pick limit shows 确定. Otherwise the count is shown, so 2 picked out of 9 gives
        // 完成(2/9).
        finishView.setText(recordsMaxNumber == 1 ? "确定" : ("完成(" + selectedMedias.size() + "/" + recordsMaxNumber + ")"));
    }

    @Override
    protected void updateCheckText(TextView checkView, LocalMedia intem, int recordsMaxNumber) {
        checkView.setSelected(intem.isChecked());
        // When more than one item may be picked, a checked item shows getOrientation as its text.
        // For a single pick it shows buildReplyLabel instead, and an unchecked item shows no text.
        checkView.setText(intem.isChecked() ? (recordsMaxNumber > 1 ? String.valueOf(intem.getOrientation()) : buildReplyLabel()) : "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview_community;
    }
}
