/*
 * A callback from a message source to its view, covering data changes at a position, scroll
 * requests for a message, and a refresh of the multi-select state.
 */
package listener;

import com.telroren.models.MessageInfo;

/**
 * 聊天消息数据源的变更通知：数据增删改、滚动请求、多选状态刷新
 */
public interface MessageChangeListener {

    /**
     * @param type     变更类型（MessageListAdapter.TYPE_*）
     * @param position 变更位置
     */
    void onDataEvent(int type, int position);

    void onScrollRequest(int type, MessageInfo info);

    void refreshSelection();
}
