/*
 * Base class for all chat list rows, plus the factory that picks a row class from the adapter's
 * view type. The constructor keeps the item view and its context; the adapter and the action
 * listener are set afterwards through setters, and subclasses read them as protected fields. The
 * factory sets the adapter on every holder except the header one and never sets the listener.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.MessageActionListener;

import com.telroren.adapters.MessageListAdapter;
import com.telroren.guitarworld.R;
import com.telroren.models.MessageInfo;

abstract public class MessageViewHolder extends RecyclerView.ViewHolder {

    protected Context context;
    protected View rootView;
    protected MessageListAdapter adapter;
    protected MessageActionListener itemClickListener;

    public MessageViewHolder(View itemView) {
        super(itemView);
        // rootView is the same view as itemView, kept under the name the subclasses use.
        rootView = itemView;
        context = itemView.getContext();
    }

    /**
     * Each row type fills its views from one message at a given list position.
     */
    abstract public void bindContent(MessageInfo info, int position);

    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(MessageActionListener listener) {
        itemClickListener = listener;
    }

    public static class MessageHolderFactory {

        public static MessageViewHolder create(Context context, ViewGroup parent, MessageListAdapter adapter, int viewType) {
            View itemView;
            MessageViewHolder holder;

            LayoutInflater inflater = LayoutInflater.from(context);

            // The header row returns right away and is the one holder given no adapter.
            if (viewType == MessageListAdapter.TYPE_HEADER) {
                itemView = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
                return new HeaderMessageHolder(itemView);
            } else if (viewType == 128) {
                itemView = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new CustomTipHolder(itemView);
                holder.setAdapter(adapter);
            } else if (viewType >= 256) {
                itemView = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new TipsMessageHolder(itemView);
                holder.setAdapter(adapter);
            } else {
                // All remaining types, including 129 to 145, share the content layout and differ
                // only in holder class.
                itemView = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
                if (viewType == 16) {
                    holder = new MessageTextHolder(itemView);
                } else if (viewType == 32) {
                    holder = new ImageMessageHolder(itemView);
                } else if (viewType == 48) {
                    holder = new AudioMessageHolder(itemView);
                } else if (viewType == 64) {
                    holder = new VideoMessageHolder(itemView);
                } else if (viewType == 80) {
                    holder = new FileMessageHolder(itemView);
                } else if (viewType == 145) {
                    holder = new ReplyHolder(itemView);
                } else if (viewType == 144) {
                    holder = new QuoteMessageHolder(itemView);
                } else if (viewType == 129) {
                    holder = new PostTextHolder(itemView);
                } else if (viewType == 130) {
                    holder = new PostVideoHolder(itemView);
                } else if (viewType == 131) {
                    // 聊天界面的群聊消息分享
                    holder = new GroupShareMessageHolder(itemView);
                } else if (viewType == 132){
                    holder = new CourseHolder(itemView);
                } else if (viewType == 133) {
                    holder = new CourseGroupInviteHolder(itemView);
                } else if (viewType == 134) {
                    holder = new PuMessageHolder(itemView);
                } else if (viewType == 135) {
                    holder = new CustomCreatorHolder(itemView);
                } else {
                    // Any unlisted type in this range, e.g. 100, falls back to the
                    // unsupported-message row rather than failing.
                    holder = new UnsupportedMessageHolder(itemView);
                }
                holder.setAdapter(adapter);
            }
            return holder;
        }
    }
}
