package com.telroren.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.PuSheetModel;

/**
 * 已购谱单宫格：方形封面和名称；新建谱单、已购曲谱、已购课程、回收站为固定格子，
 * 已购曲谱和已购课程上显示未读数
 */
public class PuSheetAdapter extends BaseListAdapter<PuSheetModel> {
    private static final int ID_BADGE = 1;
    private static final int ID_COVER = 2;
    private static final int ID_NAME = 3;

    private final int itemWidth;
    private int sheetUnreadCount;
    private int courseUnreadCount;

    public PuSheetAdapter(Context context, int itemWidth) {
        super(context, null);
        this.itemWidth = itemWidth;
    }

    public void setSheetUnreadCount(int count) {
        sheetUnreadCount = count;
        notifyDataSetChanged();
    }

    public void setCourseUnreadCount(int count) {
        courseUnreadCount = count;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout coverLayout = new FrameLayout(context);
        ImageView cover = new ImageView(context);
        cover.setId(ID_COVER);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverLayout.addView(cover, new FrameLayout.LayoutParams(itemWidth, itemWidth));
        TextView badge = new TextView(context);
        badge.setId(ID_BADGE);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setBackgroundColor(Color.RED);
        badge.setGravity(Gravity.CENTER);
        coverLayout.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        item.addView(coverLayout);

        TextView name = new TextView(context);
        name.setId(ID_NAME);
        name.setSingleLine();
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        name.setPadding(0, ScreenUtils.dp2px(context, 6), 0, 0);
        item.addView(name);
        return new BaseViewHolder(item);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, PuSheetModel item, Object payload) {
        ImageView cover = holder.getView(ID_COVER);
        TextView name = holder.getView(ID_NAME);
        int unread = 0;
        switch (item.getId()) {
            case PuSheetModel.Pu_ADD_SHEET:
                cover.setImageResource(R.drawable.icon_guitar_add);
                name.setText("新建谱单");
                break;
            case PuSheetModel.Pu_COURSE_BOUGHT:
                cover.setImageResource(R.drawable.icon_promotion_course);
                name.setText("已购课程");
                unread = courseUnreadCount;
                break;
            default:
                Glide.with(cover).load(item.getCover()).into(cover);
                name.setText(item.getId() == PuSheetModel.Pu_BOUGHT_All || item.getId() == PuSheetModel.Pu_Recycle
                        ? item.getName() : item.getNameAndNum());
                if (item.getId() == PuSheetModel.Pu_BOUGHT_All) {
                    unread = sheetUnreadCount;
                }
                break;
        }
        TextView badge = holder.getView(ID_BADGE);
        badge.setText(String.valueOf(unread));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
