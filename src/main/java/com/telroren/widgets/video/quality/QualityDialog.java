/*
 * Shows the video's track definitions as a single-choice list inside an AlertDialog and reports
 * the track the user picks. bind must run before each show. It builds the labels through
 * QualityUtils, creates the ListView once and then reuses it, and installs a fresh adapter and
 * click handler tied to the current track list.
 */
package com.telroren.widgets.video.quality;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 清晰度选择：列出视频的各个清晰度，当前清晰度为选中状态，点击其它清晰度时回调
 */
public class QualityDialog extends AlertDialog {

    private final Activity activity;
    private QualityClickListener qualityClickListener;
    private ListView listView;

    public QualityDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setOnQualityClickListener(QualityClickListener listener) {
        this.qualityClickListener = listener;
    }

    /**
     * 每次打开前重新绑定，列表跟随当前视频
     */
    public void bind(List<TrackInfo> tracks, String currentQuality) {
        // A null list is treated as empty, so the dialog shows no rows.
        final List<TrackInfo> items = tracks != null ? tracks : new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Stays -1 when no track matches currentQuality, and then no row is checked.
        int checked = -1;
        for (int i = 0; i < items.size(); i++) {
            String definition = items.get(i).getVodDefinition();
            labels.add(QualityUtils.getQualityLabel(activity, definition));
            if (definition != null && definition.equals(currentQuality)) {
                checked = i;
            }
        }
        // Created on the first bind only; later binds reuse the view already set on the dialog.
        if (listView == null) {
            listView = new ListView(activity);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            setView(listView);
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, labels));
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
        }
        // Copied into a final local so that the click lambda compares against the checked index
        // from this bind.
        final int current = checked;
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes for every tap, including a tap on the row that is already checked.
            dismiss();
            // 选中当前清晰度时不切换
            if (position != current && qualityClickListener != null) {
                qualityClickListener.onQualityClick(items.get(position));
            }
        });
    }

    public interface QualityClickListener {
        void onQualityClick(TrackInfo track);
    }
}
