package com.telroren.guitarworld.traintools.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainToolsBinding;
import com.telroren.guitarworld.traintools.utils.TrainToolsHelper;
import com.telroren.guitarworld.tuner.GuitarMetronomeActivity;
import com.telroren.guitarworld.tuner.GuitarTunerActivity;

/**
 * 训练工具：练耳、指板记忆、调音器与节拍器的入口列表。
 */
public class TrainToolsActivity extends BaseActivity<TrainToolsBinding> {

    /**
     * 工具列表最近一次更新的时间。比上次打开本页时保存的时间新时，入口显示提示标记。
     */
    public static final long latestUpdateTime = 1L;

    private static final String[] GROUPS = {"练耳", "指板", "工具"};
    private static final String[][] TOOLS = {{"练耳一", "练耳二", "练耳三", "练耳四"}, {"指板记忆"}, {"调音器", "节拍器"}};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_tools;
    }

    @Override
    protected void initData() {
        // Opening the page clears the entry marker until the list is updated again.
        TrainToolsHelper.saveOpenTime();
    }

    @Override
    protected void initViews() {
        binding.toolList.setAdapter(new ToolAdapter());
        for (int i = 0; i < GROUPS.length; i++) {
            binding.toolList.expandGroup(i);
        }
        binding.toolList.setOnChildClickListener((parent, v, group, child, id) -> {
            openTool(group, child);
            return true;
        });
    }

    private void openTool(int group, int child) {
        if (group == 0) {
            // Ear training types are numbered from 1.
            TrainEarActivity.start(context, child + 1);
        } else if (group == 1) {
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
            return GROUPS.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return TOOLS[groupPosition].length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return GROUPS[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return TOOLS[groupPosition][childPosition];
        }

        @Override
        public long getGroupId(int groupPosition) {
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
            return textView(android.R.layout.simple_expandable_list_item_1, GROUPS[groupPosition], convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return textView(android.R.layout.simple_list_item_1, TOOLS[groupPosition][childPosition], convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        private View textView(int layout, String text, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
            view.setText(text);
            return view;
        }
    }
}
