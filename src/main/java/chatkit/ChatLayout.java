/*
 * Contract for the chat screen. The owner hands over a ChatInfo, asks for messages by a type code,
 * resends a message with a continue flag and releases the layout. The getters expose the title,
 * details button, unread counter, notice bar, input bar, message list and product card views for
 * direct setup.
 */
package chatkit;

import android.widget.ImageView;
import android.widget.TextView;

import com.telroren.guitarworld.im.input.InputLayout;
import com.telroren.guitarworld.im.input.NoticeLayout;
import com.telroren.guitarworld.im.widgets.MessageRecyclerView;
import com.telroren.guitarworld.second.widgets.SecondConsulProductView;
import com.telroren.models.ChatInfo;
import com.telroren.models.MessageInfo;

/**
 * 聊天界面：标题栏、通知栏、消息列表、输入栏，以及会话消息的加载、重发和释放
 */
public interface ChatLayout {

    void setChatInfo(ChatInfo chatInfo);

    ChatInfo getChatInfo();

    void loadMessages(int type);

    void resendMessage(MessageInfo msg, boolean isContinue);

    void release();

    TextView getTitleText();

    ImageView getChatDetailsAction();

    TextView getUnreadMessageText();

    NoticeLayout getGroupNoticeLayout();

    InputLayout getInputLayout();

    MessageRecyclerView getMessageLayout();

    SecondConsulProductView getSecondProductView();
}
