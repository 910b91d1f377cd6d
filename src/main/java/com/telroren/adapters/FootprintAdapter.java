/*
 * Lists footprint entries of mixed kinds, choosing a view type for each entry and creating the
 * matching holder through FootprintViewHolder.FootprintHolderFactory. Each holder receives the
 * adapter's FootprintClickListener when it is created, and convert hands the entry and its
 * position to the holder's bindItem.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.community.holder.FootprintViewHolder;
import com.telroren.models.CourseModel;
import com.telroren.models.FootprintModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PostModel;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialGroupModel;

import java.util.List;

/**
 * 足迹adapter
 */
public class FootprintAdapter extends BaseListAdapter<FootprintModel> {
    /**
     * Read only when holders are created, so it should be set before the list first lays out;
     * holders built earlier keep the listener they were given.
     */
    private FootprintClickListener clickListener;


    public FootprintAdapter(Context context, List<FootprintModel> datas) {
        super(context, datas);
    }

    @Override
    public int getDefItemViewType(int position) {
        FootprintModel item = getItem(position);
        if (item != null) {
            return FootprintViewHolder.FootprintHolderFactory.getTypeCode(item);
        }
        // A missing item at this position falls back to type 0.
        return 0;  // 默认
    }

    /**
     * 获取点击监听器
     */
    public FootprintClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, FootprintModel item, Object payload) {
        // Holders of any other type are left unbound.
        if(holder instanceof FootprintViewHolder) {
            ((FootprintViewHolder) holder).bindItem(item, position);
        }
    }

    /**
     * 绑定监听器
     */
    public void setClickListener(FootprintClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The factory receives this adapter and the view type produced by getDefItemViewType, so
        // the factory's create and getTypeCode must agree on the type codes.
        FootprintViewHolder holder = FootprintViewHolder.FootprintHolderFactory.create(context, parent, this, viewType);
        holder.setClickListener(getClickListener());
        return holder;
    }

    /**
     * 点击监听器
     */
    public interface FootprintClickListener {
        /**
         * 课程点击事件
         */
         void onCourseClick(CourseModel model);

        /**
         * 谱子点击事件
         */
         void onChordClick(GuitarChordItem item);

        /**
         * 圈子点击事件
         */
         void onGroupClick(SocialGroupModel model);

        /**
         * 社团点击事件
         */
         void onClubClick(SocialClubModel model);

        /**
         * 博文点击事件
         * @param item 博文
         */
         void onPostClick(PostModel item);

        /**
         * 博文操作事件
         * @param item 博文
         */
         void onPostAction(PostModel item);
    }
}
