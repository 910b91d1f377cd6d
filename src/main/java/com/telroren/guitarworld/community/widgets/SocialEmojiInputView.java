/*
 * An emoji picker panel: it inflates its layout, fills a seven-column grid with the emoji list
 * from EmojiUtils, and turns taps into callbacks. Tapping an emoji passes that Emoji model to
 * onEmojiSelected, and the delete button calls onDeleteClick. Both taps do nothing while no
 * listener is set. The adapter and the spacing decoration are reused from EmojiPanelFragment.
 */
package com.telroren.guitarworld.community.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseListAdapter;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.input.EmojiPanelFragment;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.models.Emoji;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * 动态界面表情选择界面
 */
public class SocialEmojiInputView extends RelativeLayout {
    private RecyclerView emojiList;
    private ImageView deleteButton;

    private OnEmojiListener emojiListener;


    public SocialEmojiInputView(Context context) {
        this(context, null);
    }

    public SocialEmojiInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialEmojiInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * EmojiUtils.init is called before the list is read. The spacing decoration gets three values:
     * the same 7 as the grid's span count, the dp_32 dimension, and the screen width less dp_32.
     * Keep both 7s equal if the column count changes.
     */
    private void initEmojiList(Context context) {
        EmojiUtils.init();
        ArrayList<Emoji> emojis = EmojiUtils.getEmojiList();
        BaseListAdapter mAdapter = new EmojiPanelFragment.EmojiAdapter(context, emojis);
        mAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<Emoji>) (viewHolder, position, model) -> onEmojiItemClick(viewHolder, position, model));
        emojiList.setLayoutManager(new GridLayoutManager(context, 7));
        emojiList.addItemDecoration(new EmojiPanelFragment.GridSpacingItemDecoration(7, ResourceUtils.getDimensionPixelSize(R.dimen.dp_32), ScreenUtils.getScreenWidth(context) - ResourceUtils.getDimensionPixelSize(R.dimen.dp_32)));
        emojiList.setAdapter(mAdapter);
    }

    private void initView(Context context) {
        // Views are looked up only after view_social_emoji_input is inflated into this layout.
        // initEmojiList needs emojiList already assigned.
        inflate(context, R.layout.view_social_emoji_input, this);

        emojiList = findViewById(R.id.emojiList);
        deleteButton = findViewById(R.id.emojiDelete);

        initEmojiList(context);

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiListener != null) {
                    emojiListener.onDeleteClick();
                }
            }
        });
    }

    /**
     * Called by the adapter's item click listener; the tapped cell's Emoji model is what reaches
     * the listener.
     */
    private void onEmojiItemClick(BaseViewHolder viewHolder, int position, Emoji model) {
        // 表情选择
        if (emojiListener != null) {
            emojiListener.onEmojiSelected(model);
        }
    }


    /**
     * Passing null silences both callbacks, since each checks for a listener first.
     */
    public void setEmojiListener(OnEmojiListener listener) {
        this.emojiListener = listener;
    }


    public interface OnEmojiListener {
        void onDeleteClick();

        void onEmojiSelected(Emoji emojiInfo);
    }
}
