/*
 * Fills a three-view item from a GuitarTopic: the cover string goes to a RoundedImageView through
 * ViewUtils.loadImage, and the topic text and getPuListName go to two TextViews. setTopic, reached
 * directly or through setVariable, stores the model and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. Either path calls requestRebind, so the base class later runs executeBindings.
 * That method takes and clears the flags under a lock before touching the views. The root
 * BorderLinearLayout is handed to the parent class as rootLayout, and the other three views stay
 * private here.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class GuitarTopicBindingImpl extends GuitarTopicItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located only by
     * id, so mapBindings finds views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GuitarTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: index 0 is the root and 1 to 3 are the bound child views,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuitarTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable fields, edits inside a GuitarTopic after setTopic do not reach
        // the views until setTopic or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[0]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later; invalidateAll then schedules the first bind.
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
        if (BR.guitarTopic == variableId) {
            setTopic((com.telroren.models.GuitarTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.telroren.models.GuitarTopic Topic) {
        // Storing the model before raising bit 0x1 means a bind triggered by that bit reads the
        // new topic.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarTopic);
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
            // Copying and zeroing the flags under the lock means a setTopic that arrives during
            // the bind raises its bit again and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.GuitarTopic topic = mTopic;
        java.lang.CharSequence topicPuListName = null;
        java.lang.String topicCover = null;
        java.lang.String topicTopic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic all three values stay null, so the image loader receives a
                // null path and both TextViews are cleared.
                if (topic != null) {
                    // read Topic.puListName
                    topicPuListName = topic.getPuListName();
                    // read Topic.cover
                    topicCover = topic.cover;
                    // read Topic.topic
                    topicTopic = topic.topic;
                }
        }
        // Either a new topic (0x1) or a full invalidate (0x2) pushes all three values; with flags
        // 0x0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.loadImage(this.mboundView1, topicCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topicPuListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
