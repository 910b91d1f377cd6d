/*
 * A RecyclerView with a vertical LinearLayoutManager stacked from the end. Whenever scrolling
 * settles it asks its OnLoadMoreHandler for older or newer pages and reports the first fully
 * visible row for jump tracking. A touch that ends over no child is reported as an empty-space
 * click before normal handling goes on. The pop menu routes each choice to
 * OnPopActionClickListener by item id, and when it closes it clears selectedPosition and the
 * adapter's selected text. Listeners are set after construction, and each feature does nothing
 * while its listener is null.
 */
package com.telroren.guitarworld.im.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.MessageListAdapter;
import com.telroren.guitarworld.im.utils.BaseChatPresenter;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageTextBean;

import listener.MessageActionListener;

/**
 * The chat's message list: loads older messages at its top and newer ones at its bottom, reports
 * taps on its empty space, and shows the pop menu of a message.
 */
public class MessageRecyclerView extends RecyclerView {
    private OnLoadMoreHandler loadMoreHandler;
    private OnPopActionClickListener popActionClickListener;
    private OnEmptySpaceClickListener emptySpaceClickListener;
    private BaseChatPresenter chatManagerKit;
    /**
     * -1 means no row is selected; updateSelection and the menu's dismiss listener set it back to
     * -1.
     */
    private int selectedPosition = -1;

    public MessageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end lays a list that is shorter than the view against its bottom.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        // Paging is checked only when a scroll settles, not on every scroll frame.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    onScrollIdle();
                }
            }
        });
    }

    private void onScrollIdle() {
        if (loadMoreHandler == null || getAdapter() == null) {
            return;
        }
        // The cast relies on the LinearLayoutManager installed by the constructor.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // With an empty adapter, last is -1, which equals count - 1, so newer messages are
        // requested.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        // Older messages are requested only when the top row is fully shown and not every row
        // fits. For example, rows 0–7 of 30 visible gives 8 < 30; when all 30 fit, the newer
        // branch runs instead.
        if (first == 0 && last - first + 1 < getAdapter().getItemCount()) {
            // 0: older messages, above the first one
            loadMoreHandler.loadMore(0);
        } else if (last == getAdapter().getItemCount() - 1) {
            // 1: newer messages, below the last one
            loadMoreHandler.loadMore(1);
            // Reaching the bottom also calls hideAtMessageJump, which the top branch never does.
            loadMoreHandler.hideAtMessageJump();
        }
        // Called after every settle, whichever branch ran, and with -1 when no row is fully
        // visible.
        loadMoreHandler.checkJumpMessage(first);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // findChildViewUnder returns null where no row lies, for example below the last row of a
        // short list. The event is still passed on to super.
        if (e.getAction() == MotionEvent.ACTION_UP && emptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            emptySpaceClickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    public void scrollToEnd() {
        // The guard keeps an empty list from being scrolled to position -1.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void onRefreshAll() {
        // Refresh and insert both simply scroll to the last row.
        scrollToEnd();
    }

    public void onInsertScroll() {
        scrollToEnd();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The selected row is drawn again; a row that no longer exists is unselected.
     */
    public void updateSelection() {
        // For example, selectedPosition 5 with only 5 rows left becomes -1. A position of -1 is
        // left as it is, and nothing is redrawn.
        if (getAdapter() == null || selectedPosition >= getAdapter().getItemCount()) {
            selectedPosition = -1;
        } else if (selectedPosition >= 0) {
            getAdapter().notifyItemChanged(selectedPosition);
        }
    }

    public void setOnItemClickListener(MessageActionListener listener) {
        // Does nothing unless a MessageListAdapter is already set, so this must be called after
        // setAdapter.
        if (getAdapter() instanceof MessageListAdapter) {
            ((MessageListAdapter) getAdapter()).setClickListener(listener);
        }
    }

    /**
     * The actions of one message: copy (text), quote, forward, select, delete, and resend when it
     * failed to send.
     */
    public void showItemPopMenu(MessageInfo messageInfo, View anchor) {
        if (popActionClickListener == null || messageInfo == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        // Item ids 0–5 give both the menu order and the key for the dispatch below. A failed
        // message gets only ids 0 and 5.
        if (messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
            menu.getMenu().add(0, 0, 0, "重发");
        } else {
            // Copy is offered only for MessageTextBean models.
            if (messageInfo instanceof MessageTextBean) {
                menu.getMenu().add(0, 1, 1, "复制");
            }
            menu.getMenu().add(0, 2, 2, "引用");
            menu.getMenu().add(0, 3, 3, "转发");
            menu.getMenu().add(0, 4, 4, "多选");
        }
        menu.getMenu().add(0, 5, 5, "删除");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    // The menu always passes false for isOnlyResendC2C.
                    popActionClickListener.onResend(messageInfo, false);
                    break;
                case 1:
                    popActionClickListener.onCopy(messageInfo);
                    break;
                case 2:
                    popActionClickListener.onQuote(messageInfo);
                    break;
                case 3:
                    popActionClickListener.onForward(messageInfo);
                    break;
                case 4:
                    popActionClickListener.onEnterSelectMode(messageInfo);
                    break;
                // Only id 5, delete, reaches the default branch.
                default:
                    popActionClickListener.onDelete(messageInfo);
            }
            return true;
        });
        // Runs after any close, whether an item was chosen or not, so the selection and the
        // highlighted text are always cleared.
        menu.setOnDismissListener(m -> {
            selectedPosition = -1;
            if (getAdapter() instanceof MessageListAdapter) {
                ((MessageListAdapter) getAdapter()).cancelSelectedText();
            }
        });
        menu.show();
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        this.popActionClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        this.emptySpaceClickListener = listener;
    }

    public void setChatManagerKit(BaseChatPresenter chatManagerKit) {
        this.chatManagerKit = chatManagerKit;
    }

    public interface OnLoadMoreHandler {
        void onNewMessageJump(boolean hasJumpMessage, String targetMsgId, int unReadCount);

        void loadMore(int type);

        void hideAtMessageJump();

        void checkJumpMessage(int firstVisiblePosition);
    }

    public interface OnPopActionClickListener {
        void onResend(MessageInfo messageInfo, boolean isOnlyResendC2C);

        void onEnterSelectMode(MessageInfo info);

        void onForward(MessageInfo messageInfo);

        void onQuote(MessageInfo messageInfo);

        void onDelete(MessageInfo messageInfo);

        void onCopy(MessageInfo messageInfo);

        void onOperate(MessageInfo messageInfo);
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }
}
