/*
 * Fills a creator's comment-header views from a creator model and a comment-count object. The two
 * setters store their value, mark bit 0x1 or 0x2 and request a rebind. Neither object is observed,
 * so a change inside one shows only after its setter or invalidateAll runs again. executeBindings
 * recomputes the creator texts when 0x1 or the full-bind bit 0x4 is set, and the header text when
 * 0x2 or 0x4 is set. It replaces missing creator values with fixed labels.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.QuCommentCount;
import com.telroren.utils.ViewUtils;

public class CreatorCommentHeaderBinding extends ViewCustomCommentHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views with these ids are located by id into slots 7 through 10. The rest come from
        // tags, giving mapBindings an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creator_customize_price, 7);
        sViewsWithIds.put(R.id.creator_home_page, 8);
        sViewsWithIds.put(R.id.creator_container, 9);
        sViewsWithIds.put(R.id.custom_comment_header_flow_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView avgTimeView;
    @NonNull
    private final android.widget.TextView goodRateView;
    @NonNull
    private final android.widget.TextView rewardNoteView;
    @NonNull
    private final android.widget.TextView customHeaderView;

    public CreatorCommentHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CreatorCommentHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: neither variable is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.telroren.widgets.flowLayout.TagFlowLayout) bindings[10]
            );
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avgTimeView = (android.widget.TextView) bindings[3];
        this.avgTimeView.setTag(null);
        this.goodRateView = (android.widget.TextView) bindings[4];
        this.goodRateView.setTag(null);
        this.rewardNoteView = (android.widget.TextView) bindings[5];
        this.rewardNoteView.setTag(null);
        this.customHeaderView = (android.widget.TextView) bindings[6];
        this.customHeaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit, and every block in executeBindings also tests it, so a
                // full pass recomputes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout.
        if (BR.creator == variableId) {
            setCreator((com.telroren.models.CreatorItemModel) variable);
        }
        else if (BR.commentCount == variableId) {
            setCommentCount((com.telroren.models.QuCommentCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreator(@Nullable com.telroren.models.CreatorItemModel Creator) {
        this.creator = Creator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creator);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable com.telroren.models.QuCommentCount CommentCount) {
        this.commentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatorItemModel creator = CreatorCommentHeaderBinding.this.creator;
        QuCommentCount commentCount = CreatorCommentHeaderBinding.this.commentCount;
        String creatorUsername = null;
        String creatorAvatar = null;

        String goodRate=null, avgTime=null, rewardNote=null;
        boolean hasRewardNote = false, hasGoodRate = false, hasAvgTime = false;

        // 0x5 is creator (0x1) or full bind (0x4). A null creator leaves every field null, so all
        // three has-flags are false and only fallback labels are shown.
        if ((dirtyFlags & 0x5L) != 0) {
            if (creator != null) {
                creatorUsername = creator.username;
                rewardNote = creator.rewardNote;
                goodRate = creator.goodRate;
                creatorAvatar = creator.avatar;
                avgTime = creator.avgTime;
            }

            hasRewardNote = rewardNote != null;
            hasGoodRate = goodRate != null;
            hasAvgTime = avgTime != null;

            // These bits exist only in the local copy and record the null checks for use further
            // down; they are never written back to mDirtyFlags.
            if (hasRewardNote)
                  dirtyFlags |= 0x40L;
            else
                dirtyFlags |= 0x20L;
            if (hasGoodRate) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (hasAvgTime) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        boolean hasComments = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null commentCount counts as 0. Example: getAll() of 3 sets 0x1000 and builds
            // commentCountText, while 0 leaves it null and the header shows only its fixed label.
            hasComments = (commentCount != null ? commentCount.getAll() : 0) > 0;
            if (hasComments) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // The fallback replaces only null values, so an empty avgTime or goodRate string is shown
        // as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // missing values are shown with a placeholder text
            if (!hasAvgTime) {
                avgTime = "\u6682\u65e0";
            }
            if (!hasGoodRate) {
                goodRate = "\u6682\u65e0";
            }
        }
        String commentCountText = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            // 0x1000 is set only when the count is above zero. The text therefore wraps
            // getAllString() between two fixed characters only when there is something to show.
            commentCountText = "\uff08" + (commentCount != null ? commentCount.getAllString() : null) + "\uff09";
        }
        // Example: rewardNote "" sets 0x40 but is empty, giving false; null never sets 0x40; "abc"
        // gives true. Only true keeps the creator's note; otherwise its own fixed label replaces
        // it further down.
        boolean rewardNoteNotEmpty = (dirtyFlags & 0x40L) != 0 && !(rewardNote != null && rewardNote.isEmpty());
        if ((dirtyFlags & 0x5L) != 0) {
            if (!hasRewardNote) {
                rewardNoteNotEmpty = false;
            }
            dirtyFlags |= rewardNoteNotEmpty ? 0x10L : 0x8L;
        }
        String customHeaderText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a count change or full bind. hasComments decides whether commentCountText
            // is appended to the fixed label.
            customHeaderText = "\u8ba2\u5236\u8bc4\u4ef7" + (hasComments ? commentCountText : "");
        }

        // All creator-derived views are set together, so a new creator replaces every one of them,
        // including the fallbacks.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!rewardNoteNotEmpty) {
                rewardNote = "\u6682\u672a\u8bbe\u7f6e";
            }
            ViewUtils.loadImage(this.avatar, creatorAvatar, null);
            TextViewBindingAdapter.setText(this.contentText, creatorUsername);
            TextViewBindingAdapter.setText(this.avgTimeView, avgTime);
            TextViewBindingAdapter.setText(this.goodRateView, goodRate);
            TextViewBindingAdapter.setText(this.rewardNoteView, rewardNote);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.customHeaderView, customHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
