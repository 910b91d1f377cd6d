/*
 * Keeps the conversation list shown by a ConversationListAdapter. Adds and updates go through
 * merge. It replaces any entry with the same conversation id or appends a new one, sorts the whole
 * list by ConversationInfo's natural order, then refreshes the adapter. Deletes remove an entry by
 * id or by position. While no adapter is set, the list still changes but nothing is notified.
 */
package improvider;

import com.telroren.adapters.ConversationListAdapter;
import com.telroren.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表数据：按会话id合并新增和变化的会话，保持排序，并通知绑定的列表适配器刷新
 */
public class ConversationProvider {

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationListAdapter adapter;

    public List<ConversationInfo> getDataSource() {
        // Returns the live list rather than a copy, so any outside change bypasses merge and its
        // notification.
        return dataSource;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void addConversations(List<ConversationInfo> conversations) {
        merge(conversations);
    }

    /**
     * 第一页：清空后放入新数据
     */
    public void setConversations(List<ConversationInfo> conversations) {
        // Clearing before the merge drops conversations that are not in the first page.
        dataSource.clear();
        merge(conversations);
    }

    public void updateConversations(List<ConversationInfo> conversations) {
        merge(conversations);
    }

    public void deleteConversation(String conversationId) {
        int index = indexOf(conversationId);
        if (index >= 0) {
            dataSource.remove(index);
            notifyChanged();
        }
    }

    public void removeConversation(int position) {
        // A position out of range is ignored instead of throwing.
        if (position >= 0 && position < dataSource.size()) {
            dataSource.remove(position);
            notifyChanged();
        }
    }

    public void notifyConversationUpdated(String conversationId) {
        int index = indexOf(conversationId);
        if (index >= 0 && adapter != null) {
            // Redraws one row only and does not re-sort, so a changed sort key takes effect only
            // at the next merge.
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * 已有的会话替换为新数据，没有的加入，然后重新排序
     */
    private void merge(List<ConversationInfo> conversations) {
        // A null list throws NullPointerException here.
        for (ConversationInfo info : conversations) {
            int index = indexOf(info.getConversationId());
            if (index >= 0) {
                // Replacing in place keeps one entry per id; when the incoming list repeats an id,
                // the later entry wins.
                dataSource.set(index, info);
            } else {
                dataSource.add(info);
            }
        }
        // Sorts even when nothing changed, and notifies once per merge rather than once per item.
        Collections.sort(dataSource);
        notifyChanged();
    }

    private int indexOf(String conversationId) {
        // A linear scan, so merging n items into m entries costs about n*m comparisons.
        for (int i = 0; i < dataSource.size(); i++) {
            // Every stored conversation id must be non-null, otherwise equals throws here.
            if (dataSource.get(i).getConversationId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
