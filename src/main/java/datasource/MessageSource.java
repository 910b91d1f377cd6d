/*
 * The contract for a holder of chat messages: it hands out its messages and notifies registered
 * MessageChangeListener instances of changes.
 */
package datasource;

import com.telroren.models.MessageInfo;

import java.util.List;

import listener.MessageChangeListener;

/**
 * 聊天消息数据源：持有消息列表，并把变更通知给注册的监听者
 */
public interface MessageSource {

    List<MessageInfo> getMessages();

    void registerListener(MessageChangeListener listener);
}
