/*
 * Binds the chapter page layout, which has no variables and no observed fields. It only resolves
 * the layout's views once and hands them to the parent binding, so a rebind just clears the
 * pending flag. The public constructor maps the view tree into an array, and the private one
 * distributes that array. invalidateAll then schedules the first bind, which writes nothing.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.PicksView;

public class ChapterPageBinding extends NoobCourseChapterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.chapterTitle, 2);
        sViewsWithIds.put(R.id.picksView, 3);
        sViewsWithIds.put(R.id.moduleList, 4);
        sViewsWithIds.put(R.id.txtShare, 5);
        sViewsWithIds.put(R.id.txtGuitarStructure, 6);
    }

    /**
     * Starts with every bit set. Bit 0x1 is the only value invalidateAll stores.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChapterPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to any view, so clearing the flag is the whole bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ChapterPageBinding(DataBindingComponent bindingComponent, View root, Object[] argBindings) {
        // 0 is the number of observable fields this binding tracks. The casts follow the slot
        // numbers from sViewsWithIds; for example, slot 2 is the chapterTitle view.
        super(bindingComponent, root, 0, (TextView) argBindings[2]
                , (ImageView) argBindings[1]
                , (RecyclerView) argBindings[4]
                , (PicksView) argBindings[3]
                , (TextView) argBindings[6]
                , (TextView) argBindings[5]);

        this.rootLayout = (ConstraintLayout) argBindings[0];
        // Removes the tag the layout put on the root. setRootTag then records this binding against
        // the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
