/*
 * This is the community variant of the base media chooser. It supplies the layout and the views
 * the base class looks up by id, and plugs in the video-limit adapter. It also formats the done
 * button and routes previews to ImagePreviewActivity. The base class drives these hooks, and this
 * class keeps no state of its own.
 */
package com.telroren.guitarworld.community.mediaSelect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.mediaSelect.MediaChoseActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.guitarworld.R;

import java.util.List;

/**
 * 文件选择
 */
public class MediaChooseActivity extends MediaChoseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_media_choose;
    }

    @Override
    protected TextView getTitleNoteView() {
        // This view is found in the layout returned by getLayoutId, so the id must exist there.
        return findViewById(R.id.select_media_note_text);
    }

    @Override
    protected VideoLimitMediaAdapter createAdapter(Context context, int spanCount, int maxSelectNumber) {
        // Every grid on this screen applies the duration and size checks of
        // VideoLimitMediaAdapter.
        return new VideoLimitMediaAdapter(context, spanCount, maxSelectNumber);
    }

    @Override
    protected View getBackButton() {
        // This view also comes from the community layout, so renaming the id there breaks the back
        // action.
        return findViewById(R.id.toolbar_back);
    }

    @Override
    protected String buildNumberText(List<LocalMedia> mediaSelected, int maxSelectNumber) {
        // The wording matches ImagePreviewActivity so both screens show the same count. For
        // example, 1 of 9 gives 完成(1/9).
        return maxSelectNumber == 1 ? "确定" : ("完成(" + mediaSelected.size() + "/" + maxSelectNumber + ")");
    }

    @Override
    protected void updateNumberView(TextView numberView, List<LocalMedia> mediaSelected, int maxSelectNumber) {
        // The number view is dimmed to half opacity while the selection is empty, as judged by
        // CollectionUtil, and shown fully otherwise.
        numberView.setAlpha(CollectionUtil.isListEmpty(mediaSelected) ? 0.5f : 1);
    }

    @Override
    protected Intent createImageSelectIntent() {
        return new Intent(this, ImagePreviewActivity.class);
    }
}
