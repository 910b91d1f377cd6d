/*
 * Collects twenty-nine views from one inflated RelativeLayout and passes them to
 * ActivityClubDetailBinding; it declares no variables and registers no observables. The public
 * constructor lets mapBindings fill a 30-slot array from the id table. The private one casts each
 * slot to the type the superclass expects and calls invalidateAll. Since nothing is bound, every
 * rebind pass only clears the dirty flag, so the views keep whatever state other code gives them.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderFrameLayout;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public class ClubFragmentBinding extends ActivityClubDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relTopTitle, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.linTitleMove, 3);
        sViewsWithIds.put(R.id.txtTitleMove, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.txtCreateClub, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.bgList, 8);
        sViewsWithIds.put(R.id.clubRefreshLayout, 9);
        sViewsWithIds.put(R.id.clubList, 10);
        sViewsWithIds.put(R.id.txtClubTitle, 11);
        sViewsWithIds.put(R.id.txtJoin, 12);
        sViewsWithIds.put(R.id.imgMore, 13);
        sViewsWithIds.put(R.id.clubRedPoint, 14);
        sViewsWithIds.put(R.id.txtClubMemberNum, 15);
        sViewsWithIds.put(R.id.txtClubMemberOnlineNum, 16);
        sViewsWithIds.put(R.id.txtClubDescription, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.txtTop1, 19);
        sViewsWithIds.put(R.id.txtTop2, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.radioGroupPostGroup, 22);
        sViewsWithIds.put(R.id.radioPost, 23);
        sViewsWithIds.put(R.id.radioPublicGroup, 24);
        sViewsWithIds.put(R.id.radioGroup, 25);
        sViewsWithIds.put(R.id.radioNew, 26);
        sViewsWithIds.put(R.id.radioHot, 27);
        sViewsWithIds.put(R.id.viewPager, 28);
        sViewsWithIds.put(R.id.createPost, 29);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ClubFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus the 29 id-mapped views; the array must have room for the highest
        // slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ClubFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The arguments follow the superclass parameter order, which is why
        // slot numbers jump: bindings[7] (appbar) comes first and bindings[1] (relTopTitle) comes
        // eighteenth. Each of slots 1 to 29 is passed exactly once, and slots 14, 18 and 21 are
        // cast only to View.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (BorderFrameLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (View) bindings[14]
            , (SmartRefreshHorizontal) bindings[9]
            , (ImageView) bindings[29]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[3]
            , (View) bindings[18]
            , (View) bindings[21]
            , (RadioGroup) bindings[25]
            , (RadioGroup) bindings[22]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (LockableViewPager) bindings[28]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tag on the root, then setRootTag ties the root view to this binding
        // before the first invalidate.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, which the field initializer sets after
                // super() returns; 0x1 is the only bit this class uses, and any nonzero value
                // keeps hasPendingBindings true until executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call returns true without changing any view.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so the base class has no field changes to route here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
