/*
 * Shows a reply message: the reply text in a chat bubble and, next to it, a quote of the message
 * being answered. bind sets the bubble drawable and the gravity for both the text and the quote
 * container, writes the reply text with emoji, then calls bindReply to fill the quote container.
 * If the original message object is present, the quote view is built by reflection from the class
 * the quote names. Otherwise a plain text quote is made from the quote's type label and abstract.
 * Tapping the quote reports the original message id to the item click listener.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.MessageTypeUtils;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.guitarworld.im.widgets.ReplyQuoteView;
import com.telroren.guitarworld.im.widgets.TextReplyQuoteView;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageReplyBean;
import com.telroren.models.MessageReplyQuote;
import com.telroren.models.MessageReplyTextQuote;
import com.telroren.utils.ResourceUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReplyHolder extends ContentMessageHolder {

    private TextView contentView;
    private FrameLayout quoteContainer;

    public ReplyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_reply;
    }

    @Override
    public void initViews() {
        contentView = itemView.findViewById(R.id.reply_content_tv);
        quoteContainer = itemView.findViewById(R.id.quote_frame_layout);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        bubbleView.setBackground(null);

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        LinearLayout.LayoutParams quoteParams = (LinearLayout.LayoutParams) quoteContainer.getLayoutParams();

        // When the holder is on the left side, every message gets the other-party bubble aligned
        // to start. Only on the right side does a self message get its own bubble aligned to end.
        if (isLeftSide) {
            contentView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_chat_other));
            param.gravity = Gravity.START;
            quoteParams.gravity = Gravity.START;
        } else {
            if (msg.isSelf()) {
                contentView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_myself));
                param.gravity = Gravity.END;
                quoteParams.gravity = Gravity.END;
            } else {
                contentView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_chat_other));
                param.gravity = Gravity.START;
                quoteParams.gravity = Gravity.START;
            }
        }

        // The params are edited in place and set back so the new gravity takes effect.
        contentView.setLayoutParams(param);
        quoteContainer.setLayoutParams(quoteParams);

        MessageReplyBean replyBean = (MessageReplyBean) msg;
        // The reply text comes from the content bean's extra field, not from the quote.
        String content = replyBean.getContentMessageBean().getExtra();
        EmojiUtils.setEmojiText(contentView, content, false);

        bindReply(replyBean, position);
    }

    private void bindReply(MessageReplyBean msg, int position) {
        MessageInfo info = msg.getOriginMessageBean();
        MessageReplyQuote quote = msg.getReplyQuoteBean();
        if (info != null) {
            bindQuoteView(quote, msg);
        } else {
            bindTextQuote(quote, msg);
        }
        // The quote tap is wired the same way in every mode, with no multiSelectMode check.
        quoteContainer.setOnClickListener(v -> dispatchReplyClick(position, msg, v));
    }

    private void dispatchReplyClick(int position, MessageReplyBean msg, View view) {
        if (itemClickListener != null) {
            itemClickListener.onQuoteClick(view, position, msg.getOriginMsgId());
        }
    }

    private void bindQuoteView(MessageReplyQuote quote, MessageReplyBean msg) {
        // The quote chooses which view class shows it. A null class returns before the container
        // is changed.
        Class<? extends ReplyQuoteView> clazz = quote.getReplyQuoteViewClass();
        if (clazz == null) {
            return;
        }
        // 通过反射创建对应类型的引用视图
        ReplyQuoteView view = null;
        try {
            // getConstructor only finds a public constructor that takes a Context. Each reflection
            // failure is printed and leaves view null, so the method returns without touching the
            // container.
            Constructor<? extends ReplyQuoteView> constructor = clazz.getConstructor(Context.class);
            view = constructor.newInstance(itemView.getContext());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (view == null) {
            return;
        }
        view.bindQuote(quote);
        view.setSelf(msg.isSelf());
        // Old views are removed first so a recycled row never holds two quote views.
        quoteContainer.removeAllViews();
        quoteContainer.addView(view);
    }

    private void bindTextQuote(MessageReplyQuote quote, MessageReplyBean msg) {
        String hint = MessageTypeUtils.getTypeLabel(quote.getMessageType());
        String abstractString = quote.getDefaultAbstract();
        // For media types only the type label is shown; for other types the label is followed by
        // the abstract text.
        String shownAbstract = MessageTypeUtils.isMediaType(quote.getMessageType()) ? "":abstractString;
        MessageReplyTextQuote textQuote = new MessageReplyTextQuote();
        textQuote.setText(hint+shownAbstract);
        textQuote.setDefaultMsgSender(quote.getDefaultMsgSender());
        TextReplyQuoteView view = new TextReplyQuoteView(itemView.getContext());
        view.bindQuote(textQuote);
        view.setSelf(msg.isSelf());
        quoteContainer.removeAllViews();
        quoteContainer.addView(view);
    }
}
