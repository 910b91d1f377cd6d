/*
 * Shows a club list whose row 0 is a fixed "all clubs" entry and whose other rows show a club's
 * picture, its name, a current-club marker and a red dot for new posts. prependClub rebuilds the
 * data so the chosen club sits right after that entry. selectPosition moves the marker and clears
 * the chosen club's new-post count, so its red dot stays off afterwards.
 */
package com.telroren.guitarworld.community.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部列表适配器
 */
public class SocialClubAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SocialClubModel, BaseViewHolder> {
    /**
     * Layout position of the current club. It starts at 1 because position 0 is the "all clubs"
     * row and prependClub puts the chosen club at index 1.
     */
    private int selectedPosition;

    public SocialClubAdapter(@Nullable List<SocialClubModel> data) {
        super(R.layout.item_club_detail_club, data);
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialClubModel item) {
        // 第一个位置固定为“全部俱乐部”，不显示红点
        if (helper.getLayoutPosition() == 0) {
            // The item at position 0 is a blank placeholder model, so its fields are ignored and
            // the icon and title come from resources.
            helper.setImageResource(R.id.imgClub, R.drawable.icon_all_club).setText(R.id.txtClubTitle, R.string.allClub).setVisible(R.id.imgCurrent, false).setVisible(R.id.redPoint, false);
        } else {
            Glide.with(mContext).load(item.pic).into((ImageView) helper.getView(R.id.imgClub));
            // The red dot appears only on unselected clubs with a positive newPostTotal; the
            // selected club shows the current marker instead, never both.
            helper.setText(R.id.txtClubTitle, item.name).setVisible(R.id.imgCurrent, helper.getLayoutPosition() == selectedPosition).setVisible(R.id.redPoint, helper.getLayoutPosition() != selectedPosition && item.teamMemberInfo != null && item.teamMemberInfo.newPostTotal > 0);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 把俱乐部移到列表首位，并在最前面插入“全部”项
     */
    public void prependClub(SocialClubModel model, List<SocialClubModel> mData) {
        // Works on a copy, so the list passed in is left unchanged by the removal and the inserts
        // below.
        List<SocialClubModel> listMData = new ArrayList<>();
        if (null == mData) {
            listMData = new ArrayList<>();
        } else {
            listMData.addAll(mData);
        }
        if (!listMData.isEmpty()) {
            for (SocialClubModel clubModel : listMData) {
                // Only the first club with the same teamId is removed. Breaking right after the
                // removal keeps the for-each loop from using its iterator again after the list has
                // changed.
                if (clubModel != null && clubModel.teamId == model.teamId) {
                    listMData.remove(clubModel);
                    break;
                }
            }
        }
        listMData.add(0, model);
        // Inserting the blank model at 0 pushes the chosen club to index 1. For example, [A, B, C]
        // with B becomes [placeholder, B, A, C].
        listMData.add(0, new SocialClubModel());
        setNewData(listMData);
    }

    public void selectPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;

        // 清除新的红点信息
        SocialClubModel clubModel = getItem(position);
        // Zeroing the count on the model keeps the red dot hidden when another club is selected
        // later and this row is rebound.
        if (clubModel != null && clubModel.teamMemberInfo != null) {
            clubModel.teamMemberInfo.newPostTotal = 0;
        }

        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }
}
