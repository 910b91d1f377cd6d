/*
 * Base for conversation adapters that reads the conversation list from a ConversationProvider on
 * every call instead of keeping a copy. It registers itself with the provider so the provider can
 * trigger refreshes. Until a provider is set it behaves as an empty list.
 */
package com.telroren.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.models.ConversationInfo;

import java.util.List;

import improvider.ConversationProvider;

/**
 * 会话列表的适配器：数据来自 ConversationProvider，数据变化时由它通知刷新
 */
public abstract class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ConversationProvider dataProvider;

    public void setDataProvider(ConversationProvider provider) {
        this.dataProvider = provider;
        // provider must not be null, because setAdapter is called on it directly.
        provider.setAdapter(this);
        notifyDataSetChanged();
    }

    protected List<ConversationInfo> getConversations() {
        return dataProvider != null ? dataProvider.getDataSource() : null;
    }

    protected int getConversationCount() {
        List<ConversationInfo> conversations = getConversations();
        return conversations != null ? conversations.size() : 0;
    }

    public ConversationInfo getItem(int index) {
        List<ConversationInfo> conversations = getConversations();
        // An out-of-range index such as -1, or a missing provider, gives null instead of an
        // exception.
        return conversations != null && index >= 0 && index < conversations.size() ? conversations.get(index) : null;
    }
}
