/*
 * Shows a text message with emoji spans and web addresses styled as links, or fallback text when
 * the message has no text. Each bind builds a new TextSelectHelper on the body view. Selected text
 * is stored on the holder and the message, then reported to itemClickListener, which also receives
 * link clicks. scheduleRefresh refreshes the helper 120 ms later.
 */
package com.telroren.guitarworld.im.holder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.guitarworld.im.utils.TextSelectHelper;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageTextBean;
import com.telroren.utils.ResourceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageTextHolder extends ContentMessageHolder {
    private TextView bodyView;

    private TextSelectHelper selectHelper;

    private String selectedText;

    /**
     * A single Runnable instance is reused for every delayed refresh.
     */
    private final Runnable refreshTask = () -> {
        this.refreshSelectHelper();
    };

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    private void refreshSelectHelper() {
        selectHelper.refresh();
    }

    public void scheduleRefresh() {
        // Needs bindMessage to have run, because refreshSelectHelper uses selectHelper without a
        // null check.
        bodyView.postDelayed(refreshTask, 120);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void bindViews() {
        bodyView = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void bindMessage(MessageInfo messageInfo, int position) {
        // Rows that are not text messages are left unchanged.
        if (!(messageInfo instanceof MessageTextBean)) {
            return;
        }
        MessageTextBean msg = (MessageTextBean) messageInfo;
        bodyView.setVisibility(View.VISIBLE);
        if (msg.getText() != null) {
            String content = msg.getText();
            // The matcher runs over the raw text, and its offsets are applied directly to the
            // emoji span builder.
            SpannableStringBuilder s = EmojiUtils.buildEmojiSpan(msg.getText());
            // Web addresses in the text are shown as link spans
            String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                    + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\\u4E00-\\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(content);

            while (matcher.find()) {
                String url = matcher.group();
                URLSpan urlSpan = new URLSpan(url) {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ResourceUtils.getColor(R.color.color_0F77F0));
                        ds.setUnderlineText(false);
                    }
                };
                // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start of a match join the
                // span, while text inserted at its end does not.
                s.setSpan(urlSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            bodyView.setText(s);
        } else {
            // Without text, the extra is shown, or the unsupported-message string when the extra
            // is empty.
            if (!TextUtils.isEmpty(msg.getExtra())) {
                bodyView.setText(msg.getExtra());
            } else {
                bodyView.setText(ResourceUtils.getString(R.string.no_support_msg));
            }
        }

        // The long press on the container is consumed here; text selection is handled by the
        // helper built below.
        contentContainer.setOnLongClickListener(v -> true);

        // A new helper is built on every bind, so its listener captures the current message and
        // position.
        selectHelper = new TextSelectHelper.TextSelectBuilder(bodyView)
                .setCursorHandleColor(ResourceUtils.getColor(R.color.color_066fff))
                .setCursorHandleSize(22)
                .setSelectedColor(ResourceUtils.getColor(R.color.color_338BFF))
                .setSelectAll(true)
                .setScrollShow(false)
                .setMagnifierShow(false)
                .setSelectedAllNoPop(true)
                .setShowPopAnimation(false)
                .build();
        selectHelper.setSelectListener(new TextSelectHelper.TextSelectListener() {
            @Override
            public void onReset() {
            }

            @Override
            public void onClickUrl(String hintText) {
                if (itemClickListener != null) {
                    itemClickListener.onUrlClick(contentContainer, hintText);
                }
            }

            @Override
            public void onDismissCustomPop() {
            }

            @Override
            public void onTextSelected(CharSequence s) {
                // The selection is kept on the holder and on the message before the long-click is
                // reported.
                selectedText = s.toString();
                msg.setSelectText(selectedText);
                if (itemClickListener != null) {
                    itemClickListener.onTextLongClick(contentContainer, position, messageInfo);
                }
            }

            @Override
            public void onScrolling() {
            }

            @Override
            public void onClick(View view) {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onLongClick(View view) {
            }
        });
    }
}
