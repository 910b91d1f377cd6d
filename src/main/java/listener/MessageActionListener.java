/*
 * Callbacks for user actions on chat list items: taps and long presses on heads, content, text,
 * links, names, tags, quotes, avatars and user icons, plus selection, status, preview, reply,
 * re-edit and call. Every method has an empty default, so an implementer overrides only the events
 * it handles, and all other events are silently dropped. Most item events carry the adapter
 * position and the MessageInfo.
 */
package listener;

import android.view.View;

import com.telroren.models.MessageInfo;

/**
 * 聊天消息列表上的点击、长按等操作，各方法默认不处理，按需重写
 */
public interface MessageActionListener {

    /**
     * Head and view events get only the tapped view, with no position or message.
     */
    default void onHeadClick(View view) {
    }

    default void onHeadLongClick(View view) {
    }

    default void onViewClick(View view) {
    }

    default void onViewLongClick(View view) {
    }

    default void onAddMemberClick(View view) {
    }

    default void onShareGroupClick(View view) {
    }

    /**
     * Gets the content string of the tapped text along with the view.
     */
    default void onTextClick(View view, String content) {
    }

    /**
     * Gets the tapped link as a string, without a position or message.
     */
    default void onUrlClick(View view, String url) {
    }

    /**
     * Name and tag events carry the position together with the tapped string.
     */
    default void onNameClick(View view, int position, String name) {
    }

    default void onTagClick(View view, int position, String tag) {
    }

    /**
     * Gets the original message id as a string rather than a MessageInfo.
     */
    default void onQuoteClick(View view, int position, String originMsgId) {
    }

    /**
     * 自定义消息（如群分享）的点击，data 为消息携带的数据
     */
    default void onItemClick(View view, int position, Object data) {
    }

    /**
     * A call whose third argument is typed MessageInfo, or is a bare null, resolves to this
     * overload rather than the Object one. An implementer that handles both must override both.
     */
    default void onItemClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onMessageClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onMessageContentClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onMessageActionClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onContentClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onContentLongClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onLongClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onTextLongClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onTextSelected(View view, int position, MessageInfo messageInfo) {
    }

    default void onAvatarClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onAvatarLongClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onUserIconClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onSelectClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onSelectModeClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onStatusClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onPreviewClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onReplyClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onReEditClick(View view, int position, MessageInfo messageInfo) {
    }

    default void onCallClick(View view, int position, MessageInfo messageInfo) {
    }
}
