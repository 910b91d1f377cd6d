package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseCommentModel;

public class CommentDetailBinding extends ProductCommentDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.badgeImage, 4);
        sViewsWithIds.put(R.id.likeText, 5);
        sViewsWithIds.put(R.id.reply_text, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.contentText, 8);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (CircleImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.comment == variableId) {
            setComment((CourseCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable CourseCommentModel comment) {
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
