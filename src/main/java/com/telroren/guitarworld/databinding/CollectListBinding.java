/*
 * Binds three observable values to the collect-list views: an observable list, and two observable
 * booleans stored as loading and refreshing. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and writes only the views whose inputs changed. The icon in collectPostAllIcon follows
 * refreshing, and collectPostBottom is shown only while loading is true and the list is not empty.
 * Local slots 0, 1 and 2 are the list, loading and refreshing, and updateRegistration and
 * onFieldChange must agree on that numbering.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.utils.ViewUtils;

/**
 * Binds postList, loading and refreshing. The visibility of container depends on loading and
 * postList, and the image in collectPostAllIcon depends on refreshing.
 */
public class CollectListBinding extends MyCollectPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.postList, 3);
        sViewsWithIds.put(R.id.collect_all_check_text, 4);
        sViewsWithIds.put(R.id.collect_delete, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the list, loading and refreshing as changed, and 0x8 marks a full
     * rebind. Starting at -1 makes every bit read as pending until the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CollectListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slots 3 to 5 are in the id map. Slots 1 and 2 are not, so they are found by
        // layout tag, which is why only container and collectPostAllIcon get their tags cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration. The views are passed
        // in the superclass constructor's order, which is not slot order: 2, 4, 1, 5, 3.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (Button) bindings[5]
                , (PostListView) bindings[3]
        );
        this.collectPostAllIcon.setTag(null);
        this.collectPostBottom.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, since 0x8 alone already passes both
            // the 0xb and 0xc checks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.cacheData == variableId) {
            setPostList((ObservableArrayList) variable);
        } else if (BR.editStatus == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (BR.isCheckAll == variableId) {
            setRefreshing((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostList(@Nullable ObservableArrayList PostList) {
        // Moves the slot 0 observer from the old list to the new one, so later changes to the list
        // call onFieldChange with localFieldId 0.
        updateRegistration(0, PostList);
        this.postList = PostList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cacheData);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        updateRegistration(1, Loading);
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editStatus);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable ObservableBoolean Refreshing) {
        updateRegistration(2, Refreshing);
        this.refreshing = Refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCheckAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0:
                return onItemsChanged((ObservableArrayList) object, fieldId);
            case 1:
                return onAllCheckedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onItemCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(ObservableArrayList PostList, int fieldId) {
        // Only BR._all is handled; returning true makes the base class schedule a rebind, and any
        // other field id changes nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAllCheckedChanged(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemCheckedChanged(ObservableBoolean Refreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList postList = this.postList;
        ObservableBoolean loading = this.loading;
        ObservableBoolean refreshing = this.refreshing;
        boolean showListView = false;
        boolean loadingGet = false;
        boolean refreshingGet = false;
        boolean postListNotEmpty = false;
        Context iconContext = null;
        int iconResId = 0;
        Drawable iconDrawable = null;

        // 0xb covers the list, loading or a full rebind, any of which can change the visibility of
        // collectPostBottom. Bit 0x20 records that loading was true and 0x10 that it was false.
        if ((dirtyFlags & 0xbL) != 0) {

            // read loading.get()
            loadingGet = loading != null ? loading.get() : false;
            if (loadingGet) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // 0xc covers refreshing or a full rebind; 0x80 and 0x40 record refreshing as true or
        // false. Example: if only refreshing changed, dirtyFlags is 0x4, so this block runs but
        // the 0xb blocks do not and the visibility is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // read refreshing.get()
            refreshingGet = refreshing != null ? refreshing.get() : false;
            if (refreshingGet) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            if (refreshingGet) {
                iconContext = collectPostAllIcon.getContext();
                iconResId = R.drawable.ic_check_green;
            } else {
                iconContext = collectPostAllIcon.getContext();
                iconResId = R.drawable.icon_uncheck;
            }

            // A null ObservableBoolean reads as false and so gives the icon_uncheck drawable.
            iconDrawable = AppCompatResources.getDrawable(iconContext, iconResId);
        }

        // postList is only read while loading.get() is true
        postListNotEmpty = ((dirtyFlags & 0x20L) != 0) ? !(postList != null ? postList.isEmpty() : false) : false;

        // Example: with loading true and a list of 2 items, bit 0x20 is set, postListNotEmpty is
        // true and the view is shown. A null list also counts as not empty and shows the view.
        // With loading false, showListView keeps its default of false.
        if ((dirtyFlags & 0xbL) != 0 && loadingGet) {
            // read loading.get() && !postList.isEmpty()
            showListView = postListNotEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collectPostAllIcon, iconDrawable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever any 0xb bit is set, so with loading false the view is hidden even if
            // only the list changed.
            ViewUtils.setVisible(this.collectPostBottom, showListView);
        }
    }
}
