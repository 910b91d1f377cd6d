/*
 * Provides the base row for the footprint list. It inflates a type-specific layout into a shared
 * frame and shows the date header and bottom line by comparing each entry's date with its
 * neighbours in the adapter. The nested factory maps a type string, and for posts the post type,
 * to a code, then builds the matching subclass and hands it the adapter. bindItem needs that
 * adapter first. Subclasses fill their views in bindContent and send clicks to the listener from
 * setClickListener.
 */
package com.telroren.guitarworld.community.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.FootprintAdapter;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.FootprintModel;
import com.telroren.models.PostModel;

/**
 * 足迹记录 ViewHolder
 */
public abstract class FootprintViewHolder extends BaseViewHolder {
    // 足迹类型
    public static final int TYPE_COURSE = 1, TYPE_PU_VIEW = 2, TYPE_TRAIN = 3, TYPE_GROUP = 4, TYPE_TEAM_CREATE = 5, TYPE_TEAM_ADD = 6,
            TYPE_POST_FAVOR_TXT = 7, TYPE_POST_FAVOR_VIDEO = 8, TYPE_POST_PUB_TXT = 9, TYPE_POST_PUB_VIDEO = 10, TYPE_RESERVED = 11;
    protected View rootView;
    protected Context context;

    private final TextView dateText;
    protected final FrameLayout container;
    private final View bottomLine;
    /**
     * Must be set before bindItem, which reads neighbouring entries through it.
     */
    private FootprintAdapter adapter;
    /**
     * May be null; each subclass checks it before calling.
     */
    protected FootprintAdapter.FootprintClickListener listener;

    public FootprintViewHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.context = rootView.getContext();

        dateText = rootView.findViewById(R.id.footprint_data);
        container = rootView.findViewById(R.id.footprint_container);
        // A layout id of 0 skips both inflation and initViews. Inflation happens only into an
        // empty container.
        if (getLayoutRes() != 0) {
            if (container.getChildCount() == 0) {
                LayoutInflater.from(rootView.getContext()).inflate(getLayoutRes(), container);
            }
            // initViews runs inside this constructor, before subclass field initializers. Subclass
            // view fields must therefore have no initializer, or the views found here would be
            // reset.
            initViews();
        }

        bottomLine = rootView.findViewById(R.id.footprint_bottom_line);
    }

    public void bindItem(FootprintModel model, int position) {
        // 设置日期（和上一条不同才显示）
        if (position > 0) {
            FootprintModel last = adapter.getItem(position - 1);
            if (last != null) {
                if (TextUtils.equals(model.date, last.date)) {
                    dateText.setVisibility(View.GONE);
                } else {
                    dateText.setVisibility(View.VISIBLE);
                    dateText.setText(TimeUtils.formatDate(model.getSimpleDate()));
                }
            }
        } else {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(TimeUtils.formatDate(model.getSimpleDate()));
        }

        // 设置底线（和下一条日期相同才显示）
        FootprintModel next = adapter.getItem(position + 1);
        if (next != null) {
            if (TextUtils.equals(model.date, next.date)) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        // 根据类型设置对应内容
        bindContent(model, position);
    }

    public void setAdapter(FootprintAdapter adapter) {
        this.adapter = adapter;
    }

    public void setClickListener(FootprintAdapter.FootprintClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取布局Id
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 初始化 View
     */
    public abstract void initViews();

    /**
     * 绑定数据
     */
    public abstract void bindContent(FootprintModel model, int position);

    public static class FootprintHolderFactory {
        /**
         * Unknown type strings return 0, and create builds no holder for 0.
         */
        public static int getTypeCode(FootprintModel model) {
            switch (model.type) {
                case "course_series":
                    // 学习课程
                    return TYPE_COURSE;
                case "pu_view":
                    return TYPE_PU_VIEW;
                case "train":
                    return TYPE_TRAIN;
                case "social_team_create_success":
                    // 创建社团
                    return TYPE_TEAM_CREATE;
                case "social_group_msg":
                    return TYPE_GROUP;
                case "social_team_add":
                    // 加入社团
                    return TYPE_TEAM_ADD;
                // A favorited entry with no business data or post falls into the published case.
                // It finds the same missing post and returns 0 from default. A post type of 2
                // selects the video codes, and any other value selects the text codes.
                case "social_post_favor":
                    if (model.businessData != null) {
                        PostModel post = model.businessData.post;
                        if (post != null) {
                            return post.type == 2 ? TYPE_POST_FAVOR_VIDEO : TYPE_POST_FAVOR_TXT;
                        }
                    }
                case "social_post_pub":
                    if (model.businessData != null) {
                        PostModel post = model.businessData.post;
                        if (post != null) {
                            return post.type == 2 ? TYPE_POST_PUB_VIDEO : TYPE_POST_PUB_TXT;
                        }
                    }
                default:
                    return 0;
            }
        }

        /**
         * 根据记录类型创建对应 ViewHolder
         */
        public static FootprintViewHolder create(Context context, ViewGroup parent, FootprintAdapter adapter, int type) {
            // Every holder starts from the same base layout. Codes that match no case, such as 0
            // or TYPE_RESERVED, return null with no adapter set.
            View view = LayoutInflater.from(context).inflate(R.layout.item_footprint_base, parent, false);
            FootprintViewHolder holder = null;
            switch (type) {
                case TYPE_COURSE:
                    // 学习课程
                    holder = new FootprintCourseHolder(view);
                    break;
                case TYPE_PU_VIEW:
                    holder = new FootprintChordHolder(view);
                    break;
                case TYPE_TRAIN:
                    holder = new FootprintPlayHolder(view);
                    break;
                case TYPE_GROUP:
                    // 群内活跃
                    holder = new FootprintGroupHolder(view);
                    break;
                // Create and join share one holder, which picks its label from the type string;
                // the two post pairs below work the same way.
                case TYPE_TEAM_CREATE:
                    // 创建社团
                case TYPE_TEAM_ADD:
                    // 加入社团
                    holder = new FootprintClubHolder(view);
                    break;
                case TYPE_POST_FAVOR_VIDEO:
                    // 收藏的视频帖
                case TYPE_POST_PUB_VIDEO:
                    // 发布的视频帖
                    holder = new FootprintPostVideoHolder(view);
                    break;
                case TYPE_POST_FAVOR_TXT:
                    // 收藏的文本帖
                case TYPE_POST_PUB_TXT:
                    // 发布的文本帖
                    holder = new FootprintPostTxtHolder(view);
                    break;
            }

            if (holder != null) {
                holder.setAdapter(adapter);
            }
            return holder;
        }
    }
}
