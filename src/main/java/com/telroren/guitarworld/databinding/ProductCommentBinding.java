/*
 * Binds a product comment screen to two variables. An activity supplies one click handler that is
 * shared by four views. An order info's zan state drives the like button's label, end icon and
 * text color. Setters and the order-info observer OR bits into mDirtyFlags and request a rebind,
 * and executeBindings recomputes only the part whose bits are set: 0x2 for the click handler, and
 * 0x1 or 0x4 for the like button. The full-refresh bit 0x8 covers both parts. Only the order info
 * is registered as observable, under local id 0.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ProductCommentBinding extends ActivityProductCommentBinding  {

    /**
     * No included layouts; the top name, the divider and the recycler view are located by id into
     * slots 5, 6 and 7 and passed to the base class without bound expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_name, 5);
        sViewsWithIds.put(R.id.divider_line, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProductCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the four clickable views at 1 to 4, and the three id-only
        // views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, matching updateRegistration(0, ...) in
        // setOrderInfo.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the root and on the four views that carry bound expressions.
        this.rTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.imageView.setTag(null);
        this.avatarImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings, 0xa and 0xd, so it
                // refreshes the listeners and the like button together.
                mDirtyFlags = 0x8L;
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
        // The variable ids map as written: evaluationDetails sets the activity and buyOrderInfo
        // sets the order info; any other id returns false.
        boolean variableSet = true;
        if (BR.evaluationDetails == variableId) {
            setActivity((com.telroren.guitarworld.second.ProductCommentActivity) variable);
        }
        else if (BR.buyOrderInfo == variableId) {
            setOrderInfo((com.telroren.models.SecondProductOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.ProductCommentActivity Activity) {
        // The activity is stored without registration, so a later change to its clickListener
        // field is not seen until this setter runs again or the binding is invalidated.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluationDetails);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.telroren.models.SecondProductOrderInfo OrderInfo) {
        // Switches observation to the new order info under local id 0, so its property changes
        // reach onInfoChanged.
        updateRegistration(0, OrderInfo);
        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyOrderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((com.telroren.models.SecondProductOrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(com.telroren.models.SecondProductOrderInfo Info, int fieldId) {
        // A whole-object change marks 0x1 and a zan change marks 0x4. Both bits fall inside the
        // 0xd mask, so either one rebuilds the like button; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.zan) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zanText = null;
        com.telroren.models.SecondProductOrderInfo info = orderInfo;
        android.graphics.drawable.Drawable zanDrawable = null;
        boolean infoZan = false;
        com.telroren.guitarworld.second.ProductCommentActivity activity = this.activity;
        IdClickAction activityClickListener = null;
        int zanTextColor = 0;

        // The listener is read only when the activity or a full refresh is dirty; a null activity
        // leaves it null, and that null is still passed to all four views below.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            // read activity.clickListener
            activityClickListener = activity.clickListener;
        }
        // Label, end icon and color are chosen together from one zan value. True picks the first
        // literal, the red like icon and bottom_txt_c; false picks the second literal, the plain
        // icon and color_1b1b1b.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null order info counts as not liked.
                if (info != null) {
                    // read info.zan
                    infoZan = info.isZan();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(infoZan) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read info.zan ? "已赞" : "赞"
                zanText = infoZan ? "已赞" : "赞";
                // read AppCompatResources.getDrawable(firstTextView.getContext(), info.zan ? R.drawable.ic_click_like_red : R.drawable.ic_click_like)
                zanDrawable = AppCompatResources.getDrawable(firstTextView.getContext(), infoZan ? R.drawable.ic_click_like_red : R.drawable.ic_click_like);
                // read ViewDataBinding.getColorFromResource(firstTextView, info.zan ? R.color.bottom_txt_c :R.color.color_1b1b1b)
                zanTextColor = ViewDataBinding.getColorFromResource(firstTextView, infoZan ? R.color.bottom_txt_c :R.color.color_1b1b1b);
        }
        // All four views get the same handler, so telling the views apart is left to the handler.
        if ((dirtyFlags & 0xaL) != 0) {
                ViewBindingAdapters.setClickListener(this.rTextView, activityClickListener);

                ViewBindingAdapters.setClickListener(this.firstTextView, activityClickListener);

                ViewBindingAdapters.setClickListener(this.imageView, activityClickListener);

                ViewBindingAdapters.setClickListener(this.avatarImageView, activityClickListener);
        }
        // Drawable, text and color are written only when the zan mask matched, so a change of
        // activity alone leaves the like button as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.firstTextView, zanDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, zanText);
            this.firstTextView.setTextColor(zanTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): activity
        flag 2 (0x4L): orderInfo.zan
        flag 3 (0x8L): invalidate all
        flags 4-9 (0x10L-0x200L): orderInfo.zan branches
    flag mapping end*/
}
