/*
 * Fills a row view from a ForwardConversation, showing an optional first-title line, a title and
 * an avatar. setForwardConversation or setVariable stores the model, marks bit 0x1 and schedules a
 * rebind. executeBindings then takes a snapshot of the flags under a lock, clears them, and reads
 * the model's fields. Bit 0x2, which invalidateAll sets, makes the first pass run even before any
 * model arrives. The avatar receives both the photo URL and a drawable chosen by isGroup, so group
 * and one-to-one rows get different images.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

public class ForwardConversationItemBinding extends ForwardSelectItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings receives nulls.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstTitleView;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView photoView;
    @NonNull
    private final android.widget.TextView titleView;

    public ForwardConversationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of binding slots: root layout at 0, first title at 1, photo at 2 and
        // title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForwardConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange, which always returns false, because
        // the model is not observed for changes.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the layout once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.firstTitleView = (android.widget.TextView) bindings[1];
        this.firstTitleView.setTag(null);
        this.photoView = (com.telroren.commonmodule.widgets.CircleImageView) bindings[2];
        this.photoView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs one full bind at construction, so the views show the empty-model state before any
        // conversation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in, so it replaces the all-ones starting
                // value. The mask 0x3 in executeBindings still matches it.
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
        // Only BR.conversation is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.conversation == variableId) {
            setForwardConversation((com.telroren.models.ForwardConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForwardConversation(@Nullable com.telroren.models.ForwardConversation ForwardConversation) {
        this.forwardConversation = ForwardConversation;
        synchronized(this) {
            // The flag is set under the lock so a concurrent executeBindings cannot lose it while
            // it clears mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversation);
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
            // Copying and clearing in one locked step means a setter called during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstTitleViewAndroidTextViewFirstTitle = null;
        boolean androidUtilsContainers = false;
        com.telroren.models.ForwardConversation forwardConversation = ForwardConversationItemBinding.this.forwardConversation;
        java.lang.String photoViewAndroidUrlAndroidDrawableAndroidDrawable = null;
        java.lang.String titleViewAndroidTextViewTitle = null;
        boolean modelObjectForwardConversationIsGroup = false;
        android.graphics.drawable.Drawable modelObjectForwardConversationIsGroup0GuitarRefonlineModulesResourcesDrawableRefonlineIconGroupFaceDefaultGuitarRefonlineModulesResourcesDrawableIconRen1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: no text, isGroup false,
                // icon_ren as the drawable, and the first title hidden.
                if (forwardConversation != null) {
                    // read forwardConversation.firstTitle
                    firstTitleViewAndroidTextViewFirstTitle = forwardConversation.getFirstTitle();
                    // read forwardConversation.isGroup
                    modelObjectForwardConversationIsGroup = forwardConversation.isGroup();
                    // read forwardConversation.title
                    titleViewAndroidTextViewTitle = forwardConversation.getTitle();
                    // read forwardConversation.photoUrl
                    photoViewAndroidUrlAndroidDrawableAndroidDrawable = forwardConversation.getPhotoUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelObjectForwardConversationIsGroup) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Visibility depends only on null: an empty first title still makes the view
                // visible, with no text.
                if (firstTitleViewAndroidTextViewFirstTitle != null) {
                    // read forwardConversation.firstTitle != null
                    androidUtilsContainers = true;
                }

            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(photoView.getContext(), (forwardConversation.isGroup) ? @drawable/icon_group_face_default : @drawable/icon_ren)
            modelObjectForwardConversationIsGroup0GuitarRefonlineModulesResourcesDrawableRefonlineIconGroupFaceDefaultGuitarRefonlineModulesResourcesDrawableIconRen1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(photoView.getContext(), (modelObjectForwardConversationIsGroup) ? com.telroren.guitarworld.R.drawable.icon_group_face_default : com.telroren.guitarworld.R.drawable.icon_ren);
        }

        if((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitleView, firstTitleViewAndroidTextViewFirstTitle);
            com.telroren.utils.ViewUtils.setVisible(this.firstTitleView, androidUtilsContainers);
            // The URL and the isGroup-selected drawable are passed together. For example, isGroup
            // true with a null URL still supplies icon_group_face_default.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.photoView, photoViewAndroidUrlAndroidDrawableAndroidDrawable, modelObjectForwardConversationIsGroup0GuitarRefonlineModulesResourcesDrawableRefonlineIconGroupFaceDefaultGuitarRefonlineModulesResourcesDrawableIconRen1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidTextViewTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forwardConversation
        flag 1 (0x2L): null
        flag 2 (0x4L): forwardConversation.isGroup ? @drawable/icon_group_face_default : @drawable/icon_ren
        flag 3 (0x8L): forwardConversation.isGroup ? @drawable/icon_group_face_default : @drawable/icon_ren
    flag mapping end*/
}
