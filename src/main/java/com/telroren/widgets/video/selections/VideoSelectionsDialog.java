/*
 * Shows a full-height panel docked at the window's end edge that lists a course's videos,
 * highlights the one playing, marks locked entries and reports the tapped video. A caller
 * registers a NextVideoListener, then calls showWithData, which loads the adapter, scrolls to the
 * playing item and shows the dialog. The inner SelectionAdapter reads the dialog's bought flag
 * directly, so both must be set before rows bind. Tapping a row dismisses the dialog before
 * notifying the listener.
 */
package com.telroren.widgets.video.selections;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseListAdapter;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.VideoDetailModel;
import com.telroren.widgets.dialogs.BaseDialog;

import java.util.List;

import listeners.NextVideoListener;

/**
 * 选集对话框
 */
public class VideoSelectionsDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private SelectionAdapter adapter;
    /**
     * Whether the course is bought. showWithData sets it, and the adapter reads it when it binds
     * each row's lock icon.
     */
    private boolean bought;
    private NextVideoListener nextVideoListener;

    public VideoSelectionsDialog(Context context) {
        super(context, R.style.Dialog_Style_light);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selections_video_layout;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogEndAnim);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            window.setGravity(Gravity.END);
            onWindowAttributesChanged(layoutParams);
        }
    }

    @Override
    protected void initViews() {
        // Clicking the selections_layout view closes the dialog.
        findViewById(R.id.selections_layout).setOnClickListener(this::onCloseClick);

        // 列表适配器
        adapter = new SelectionAdapter(context, null);
        adapter.setOnItemClickListener(this::onItemClick);

        // 使用列表布局
        recyclerView = findViewById(R.id.selections_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    // 点击某一项
    private void onItemClick(BaseViewHolder holder, int position, VideoDetailModel item) {
        // Dismisses first, so the dialog is already closing when the listener starts the chosen
        // video. With no listener the tap only closes it.
        dismiss();

        if (nextVideoListener != null) {
            nextVideoListener.onVideoSelected(item);
        }
    }

    /**
     * 显示选集列表数据
     */
    public void showWithData(CourseDetailModel course, VideoDetailModel playingVideo) {
        // A null course counts as not bought, so every row whose item cannot be trial-played shows
        // the lock.
        bought = course != null && course.seriesDetailDto.isBought;

        // The id is set before the data is bound, so rows compare against the new id. With a null
        // playingVideo the previous id stays.
        if (playingVideo != null) {
            // 标记正在播放的视频ID
            adapter.setSelectedId(playingVideo.id);
        }

        // With a null course the adapter keeps whatever list it already had.
        if (course != null) {
            adapter.setNewData(course.videoDetailDtoList);
        }

        if (adapter.getData() != null) {
            // 定位到正在播放的视频在列表中的位置
            int index = adapter.getData().indexOf(playingVideo);
            // indexOf gives -1 when the video is absent. Only indices above zero scroll, so a
            // first-row or missing video leaves the scroll position unchanged.
            if (index > 0) {
                recyclerView.scrollToPosition(index);
            }
        }

        show();
    }

    public void setOnNextVideoListener(NextVideoListener listener) {
        nextVideoListener = listener;
    }

    // 列表适配器
    public class SelectionAdapter extends BaseListAdapter<VideoDetailModel> {
        /**
         * Id of the playing video. Rows whose item id equals it get the selected state on both the
         * number and the title.
         */
        private int selectedId;

        SelectionAdapter(Context context, List<VideoDetailModel> data) {
            super(context, data, R.layout.select_video_dailog_item);
        }

        /**
         * Binds one row: number, title and lock icon. The lock shows only when the course is not
         * bought and item.canTryPlay() is false. For example, a bought course shows no lock on any
         * row.
         */
        @Override
        public void convert(BaseViewHolder holder, int position, VideoDetailModel item, Object payload) {
            // 序号
            TextView positionView = (TextView) holder.getView(R.id.tv_select_video_position);
            // Shows a one-based number, so position 0 reads as 1.
            positionView.setText(String.valueOf(position + 1));
            positionView.setSelected(selectedId == item.id);

            // 标题
            TextView titleView = (TextView) holder.getView(R.id.tv_select_video_title);
            titleView.setText(item.title);
            titleView.setSelected(selectedId == item.id);

            // 锁定状态
            holder.setVisible(R.id.tv_select_video_lock, !bought && !item.canTryPlay());
        }

        /**
         * Takes effect only on rows bound afterwards, which is why showWithData calls it before
         * setNewData.
         */
        void setSelectedId(int id) {
            selectedId = id;
        }
    }

}
