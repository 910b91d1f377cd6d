/*
 * Lists the training tools as an always-expanded two-level list: ear training, sight-singing,
 * fingerboard and the tuner/metronome group. initViews builds the groups in a fixed order, and
 * openTool maps a tapped (group, child) position back to a screen, so the two must change
 * together. Children marked not valid are shown dimmed with a suffix, cannot be selected and are
 * ignored by openTool. Opening the page records the open time through TrainToolsHelper.
 */
package com.telroren.guitarworld.traintools.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainToolsBinding;
import com.telroren.guitarworld.traintools.utils.TrainToolsHelper;
import com.telroren.guitarworld.tuner.GuitarMetronomeActivity;
import com.telroren.guitarworld.tuner.GuitarTunerActivity;
import com.telroren.models.TrainChild;
import com.telroren.models.TrainGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 训练工具：练耳、视唱、指板记忆、调音器与节拍器的入口列表。
 */
public class TrainToolsActivity extends BaseActivity<TrainToolsBinding> {

    /**
     * 工具列表最近一次更新的时间。比上次打开本页时保存的时间新时，入口显示提示标记。
     */
    public static final long latestUpdateTime = 1L;

    /**
     * Filled once in initViews; the adapter and openTool both read it by position.
     */
    private final List<TrainGroup> groups = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_tools;
    }

    /**
     * Runs on every creation of the page, not only on a first visit.
     */
    @Override
    protected void initData() {
        // Opening the page clears the entry marker until the list is updated again.
        TrainToolsHelper.saveOpenTime();
    }

    /**
     * Wraps the children in a new ArrayList, so the member list can grow or shrink, unlike the
     * fixed-size list that Arrays.asList returns.
     */
    private static TrainGroup group(int iconResId, String name, TrainChild... children) {
        TrainGroup group = new TrainGroup(iconResId, name, true);
        group.setMemberList(new ArrayList<>(Arrays.asList(children)));
        return group;
    }

    @Override
    protected void initViews() {
        // Group order 0 to 3 and child order inside each group are the indices that openTool
        // branches on.
        groups.add(group(R.drawable.ic_footprint_ear, "练耳",
                new TrainChild("单音听辨", R.drawable.ic_footprint_ear, true),
                new TrainChild("音程听辨", R.drawable.ic_footprint_ear, true),
                new TrainChild("音阶听辨", R.drawable.ic_footprint_ear, true),
                new TrainChild("和弦听辨", R.drawable.ic_footprint_ear, true)));
        // 单音视唱 has no endpoint and no settings yet.
        groups.add(group(R.drawable.ic_footprint_sing, "视唱",
                new TrainChild("音程视唱", R.drawable.ic_footprint_sing, true),
                new TrainChild("和弦视唱", R.drawable.ic_footprint_sing, true),
                new TrainChild("音阶视唱", R.drawable.ic_footprint_sing, true),
                new TrainChild("单音视唱", R.drawable.ic_footprint_sing, false)));
        groups.add(group(R.drawable.ic_footprint_board_memory, "指板",
                new TrainChild("指板记忆", R.drawable.ic_footprint_board_memory, true)));
        groups.add(group(R.drawable.icon_tuner_knob, "工具",
                new TrainChild("调音器", R.drawable.icon_tuner_knob, true),
                new TrainChild("节拍器", R.drawable.ic_guitar_metronome_start, true)));

        // Every group is expanded right after the adapter is set, so the list opens fully
        // expanded.
        binding.toolList.setAdapter(new ToolAdapter());
        for (int i = 0; i < groups.size(); i++) {
            binding.toolList.expandGroup(i);
        }
        // Returning true consumes the click.
        binding.toolList.setOnChildClickListener((parent, v, group, child, id) -> {
            openTool(group, child);
            return true;
        });
    }

    /**
     * Dispatches by position. Groups 0 and 1 pass child + 1 as the training type (the second child
     * of group 1 gives 2). Group 2 has one entry; in the last group child 0 opens the tuner and
     * any other child opens the metronome.
     */
    private void openTool(int group, int child) {
        // Guards against disabled entries even though isChildSelectable already reports them as
        // not selectable.
        if (!groups.get(group).getMemberList().get(child).isValid()) {
            return;
        }
        if (group == 0) {
            // Ear training types are numbered from 1.
            TrainEarActivity.start(context, child + 1);
        } else if (group == 1) {
            // Sight-singing types follow the child order 音程, 和弦, 音阶, as 1, 2, 3.
            TrainSingActivity.start(context, child + 1);
        } else if (group == 2) {
            openActivity(FingerboardMemoryMainActivity.class);
        } else if (child == 0) {
            openActivity(GuitarTunerActivity.class);
        } else {
            openActivity(GuitarMetronomeActivity.class);
        }
    }

    private class ToolAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).getMemberList().size();
        }

        @Override
        public TrainGroup getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public TrainChild getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getMemberList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions. That is stable only because the list is built once and
            // never reordered.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            TrainGroup group = getGroup(groupPosition);
            return textView(android.R.layout.simple_expandable_list_item_1, group.getName(), group.getHeadIconResId(), group.isValid(), convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TrainChild child = getChild(groupPosition, childPosition);
            // Disabled entries keep their name and gain a suffix rather than being hidden, so the
            // child positions used by openTool stay put.
            String name = child.isValid() ? child.getName() : child.getName() + "（暂未开放）";
            return textView(android.R.layout.simple_list_item_1, name, child.getFootResId(), child.isValid(), convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return getChild(groupPosition, childPosition).isValid();
        }

        /**
         * Reuses convertView when given, so both layouts must have a TextView as root; the
         * android.R list item layouts used here do.
         */
        private View textView(int layout, String text, int iconResId, boolean valid, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
            view.setText(text);
            Drawable icon = ContextCompat.getDrawable(context, iconResId);
            int size = ScreenUtils.dp2px(context, 24f);
            // Bounds must be set because setCompoundDrawablesRelative draws the drawable with its
            // current bounds; this gives 24dp icons.
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawablesRelative(icon, null, null, null);
            view.setCompoundDrawablePadding(ScreenUtils.dp2px(context, 12f));
            // Disabled rows are also faded to 40% opacity.
            view.setEnabled(valid);
            view.setAlpha(valid ? 1f : 0.4f);
            return view;
        }
    }
}
