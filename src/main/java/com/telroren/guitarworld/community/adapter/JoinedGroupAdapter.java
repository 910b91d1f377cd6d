/*
 * Reuses SocialGroupAdapter's binding for social groups and changes only the item layout, to the
 * joined-group row of the club detail screen.
 */
package com.telroren.guitarworld.community.adapter;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.adapter.SocialGroupAdapter;
import com.telroren.models.SocialGroupModel;

import java.util.List;

/**
 * 已加入群聊列表适配器
 */
public class JoinedGroupAdapter extends SocialGroupAdapter {
    public JoinedGroupAdapter(@Nullable List<SocialGroupModel> data) {
        super(R.layout.item_club_detail_group_joined, data);
    }
}
