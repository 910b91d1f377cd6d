/*
 * Turns post text into styled, clickable text and extracts the same tags as objects.
 * buildSpannable adds spans in a fixed order: emoji images for bracketed codes, then 《title》
 * search links, #topic# links and @user links, each found by its own regular expression. parseTags
 * runs the same three tag patterns over the raw string. When tapped, the three link spans open
 * search, topic detail or a user home page, but if the top activity already shows that same target
 * they show a toast instead.
 */
package com.telroren.guitarworld.community.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.activity.PostTopicDetailActivity;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.guitarworld.im.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本工具
 */
public class SpanTextUtils {
    /** 匹配 《 标题 》 */
    private static final String BOOK_TITLE_REGEX = "《([^《@#]{1,98})》";
    /** 匹配 # 话题 # */
    private static final String TOPIC_REGEX = "#([^《@#]{1,30})#";
    /** 匹配 @ 用户名（以空格结束） */
    private static final String MENTION_REGEX = "@([^《@#]{1,15}) ";
    /** 高亮色 #52CC72 */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#52CC72");

    /**
     * 设置文本内容并处理文本中的特殊字符
     */
    public static void setTextWithSpans(TextView textView, String content) {
        // A null view is ignored, and null content becomes empty text inside buildSpannable.
        if (textView == null) {
            return;
        }
        textView.setText(buildSpannable(content));
    }

    /**
     * 添加@用户 span
     */
    private static void addMentionSpans(SpannableStringBuilder builder) {
        // The trailing space is part of the match, so the link covers it too. For example, "@Tom
        // Lee x" backtracks to "@Tom Lee " and gives the user "Tom Lee". A name at the very end of
        // the text, with no space after it, is not matched.
        Matcher m = Pattern.compile(MENTION_REGEX).matcher(builder);
        while (m.find()) {
            final String userName = m.group(1);
            builder.setSpan(new UserMentionSpan(userName), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void collectMentions(List<TopicEdittext.SpecialObject> list, String content) {
        if (list == null || content == null) {
            return;
        }

        Matcher m = Pattern.compile(MENTION_REGEX).matcher(content);
        while (m.find()) {
            String userName = m.group(1);
            if (userName != null) {
                // group(1) can itself end in a space when two spaces follow the name; for example,
                // "@Tom  " gives "Tom " through backtracking, and one trailing space is cut here.
                if (userName.endsWith(" ")) {
                    userName = userName.substring(0, userName.length() - 1);
                }
                list.add(new TopicEdittext.AtUserObject(userName));
            }
        }
    }

    /**
     * 加载emoji
     */
    public static void addEmojiSpans(SpannableStringBuilder ssb) {
        // The whole match, brackets included, is the lookup key; the lazy quantifier stops at the
        // first ']', and codes with no bitmap stay as plain text.
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(ssb);
        while (matcher.find()) {
            String emojiCode = matcher.group();
            Bitmap bitmap = EmojiUtils.getEmojiMap().get(emojiCode);
            if (bitmap != null) {
                SpanUtils.CustomImageSpan imageSpan = new SpanUtils.CustomImageSpan(bitmap, ImageSpan.ALIGN_CENTER);
                ssb.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 添加《标题》span
     */
    private static void addBookTitleSpans(SpannableStringBuilder builder) {
        Matcher m = Pattern.compile(BOOK_TITLE_REGEX).matcher(builder);
        while (m.find()) {
            // In "看《晴天》" the match runs from 1 to 5. The opening mark at 1 becomes an icon, "晴天"
            // at 2 to 4 becomes a search link, and the closing mark at 4 is covered by a
            // transparent 1x1 image so it does not show.
            builder.setSpan(new SpanUtils.CustomImageSpan(R.drawable.icon_pu_name_edittext, 3), m.start(), m.start() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            final String keyword = m.group(1);
            builder.setSpan(new SearchKeywordSpan(keyword), m.start() + 1, m.end() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new SpanUtils.CustomImageSpan(R.drawable.transparent_1x1, 3), m.end() - 1, m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void collectBookTitles(List<TopicEdittext.SpecialObject> list, String content) {
        if (list == null || content == null) {
            return;
        }

        Matcher m = Pattern.compile(BOOK_TITLE_REGEX).matcher(content);
        while (m.find()) {
            final String keyword = m.group(1);
            if (keyword != null) {
                list.add(new TopicEdittext.BookTitleObject(keyword));
            }
        }
    }

    /**
     * 添加#话题# span
     */
    private static void addTopicSpans(SpannableStringBuilder builder) {
        Matcher m = Pattern.compile(TOPIC_REGEX).matcher(builder);
        // The span covers both # marks, but the topic passed on excludes them; no # may appear
        // inside, so "#a#b#" yields only "#a#".
        while (m.find()) {
            final String topic = m.group(1);
            builder.setSpan(new TopicSpan(topic), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void collectTopics(List<TopicEdittext.SpecialObject> list, String content) {
        if (list == null || content == null) {
            return;
        }

        Matcher m = Pattern.compile(TOPIC_REGEX).matcher(content);
        while (m.find()) {
            final String topic = m.group(1);
            if (topic != null) {
                list.add(new TopicEdittext.TopicObject(topic));
            }
        }
    }


    /**
     * Spans do not change the characters, so each later pattern matches against the same text. A
     * tag that contains an emoji code therefore gets both its link and the image.
     */
    public static SpannableStringBuilder buildSpannable(String content) {
        if (content == null) {
            content = "";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        SpanTextUtils.addEmojiSpans(ssb);
        addBookTitleSpans(ssb);
        addTopicSpans(ssb);
        addMentionSpans(ssb);
        return ssb;
    }

    /**
     * The list is grouped by kind, with all titles first, then all topics, then all mentions, not
     * in text order; null content gives an empty list.
     */
    public static List<TopicEdittext.SpecialObject> parseTags(String content) {
        List<TopicEdittext.SpecialObject> list = new ArrayList<>();

        collectBookTitles(list, content);
        collectTopics(list, content);
        collectMentions(list, content);

        return list;
    }

    private static final class SearchKeywordSpan extends ClickableSpan {
        private final String keyword;

        public SearchKeywordSpan(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A transparent highlight color stops the TextView from painting a colored background
            // behind the pressed link.
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }

            // If search is already on top with the same keyword, only a toast is shown and no
            // second search screen opens.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity instanceof SearchActivity) {
                String activityKeyword = ((SearchActivity) activity).getKeyword();
                if (StringUtils.equalsContent(keyword, activityKeyword)) {
                    ToastUtils.showShort("已经在搜索本关键词了哦");
                    return;
                }
            }

            SearchActivity.startByKeyword(widget.getContext(), keyword);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in the green highlight color without the default underline.
            ds.setColor(HIGHLIGHT_COLOR);
            ds.setUnderlineText(false);
        }
    }

    private static final class TopicSpan extends ClickableSpan {
        private final String topic;

        public TopicSpan(String topic) {
            this.topic = topic;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }

            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The same guard as for search, checked against a topic detail page already on top.
            if (activity instanceof PostTopicDetailActivity) {
                String activityTopic = ((PostTopicDetailActivity) activity).getTopicName();
                if (StringUtils.equalsContent(topic, activityTopic)) {
                    ToastUtils.showShort("已经在查看本话题了哦");
                    return;
                }
            }

            PostTopicDetailActivity.startByTopic(widget.getContext(), topic);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(HIGHLIGHT_COLOR);
            ds.setUnderlineText(false);
        }
    }

    private static final class UserMentionSpan extends ClickableSpan {
        private final String userName;

        public UserMentionSpan(String userName) {
            // Null becomes "", and one trailing space is removed, the same trim as in
            // collectMentions, so both produce the same name.
            if (userName == null) {
                userName = "";
            }
            this.userName = userName.endsWith(" ") ? userName.substring(0, userName.length() - 1) : userName;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }

            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The same guard, so the home page of the user already on top is not opened again.
            if (activity instanceof HomePageActivity) {
                String activityUserName = ((HomePageActivity) activity).getUserName();
                if (StringUtils.equalsContent(userName, activityUserName)) {
                    ToastUtils.showShort("已经在查看该用户了哦");
                    return;
                }
            }

            HomePageActivity.startByName(widget.getContext(), userName);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(HIGHLIGHT_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
