/*
 * Drives an image preview overlay made of a title text and a "current/total" page counter. These
 * come from three observable holders: a title ObservableField<String>, a position ObservableInt
 * and a total ObservableInt. Each setter registers its holder in its own listener slot (0, 1, 2)
 * and sets the matching dirty bit (1, 2, 4), and invalidateAll sets bit 8. executeBindings uses
 * these bits to redo only the outputs that depend on what changed: the title text and its
 * visibility, the counter text, and the counter's visibility.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.mediaSelect.view.PreviewViewPager;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class PreviewImageBinding extends ImagePreviewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView pageIndexText;
    @NonNull
    private final TextView titleText;
    /**
     * Bit 1 is the title, 2 the position, 4 the total and 8 a full rebind. Bits 16 and 32 are only
     * set on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_preview, 3);
    }

    public PreviewImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots match the three setters' registrations, and bindings[3] is the
        // image_preview view passed up to the superclass.
        super(bindingComponent, root, 3, (PreviewViewPager) bindings[3]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.pageIndexText = (TextView) bindings[1];
        this.pageIndexText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so these cases must stay in
     * step with setTitle (0), setPosition (1) and setTotal (2).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((ObservableField<String>)object, fieldId);
            case 1:
                return this.onPageIndexChanged((ObservableInt)object, fieldId);
            case 2:
                return this.onTotalChanged((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these three handlers reacts only to BR._all, which is what ObservableField and
     * ObservableInt send when their value is set. Any other id returns false and causes no rebind.
     */
    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onPageIndexChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTotalChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField<String> title = super.title;
        ObservableInt position = super.position;
        ObservableInt total = super.total;
        int positionIntValue = 0;
        String titleTextGet = null;
        String positionIntGetTotalIntGet = null;
        int titleNotNull = 0;
        boolean titleVisible = false;
        boolean totalIntTotalIntGetPageIndexText = false;

        // Mask 9 is a title change or a full rebind. A null holder leaves the title text null.
        if ((dirtyFlags & 9L) != 0L) {
            if (title != null) {
                titleTextGet = (String)title.get();
            }

            if (titleTextGet != null) {
                titleNotNull = 1;
            } else {
                titleNotNull = 0;
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (titleNotNull != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // Mask 14 is a position change, a total change or a full rebind, since the counter text
        // depends on both numbers. A null holder counts as 0.
        if ((dirtyFlags & 14L) != 0L) {
            if (position != null) {
                positionIntValue = position.get();
            }

            int totalIntTotalIntGet = 0;
            if (total != null) {
                totalIntTotalIntGet = total.get();
            }

            // page index text shown as "current/total", current counted from 1
            int positionIntPlus1Int = positionIntValue + 1;
            // Example: position 2 and total 5 give "3/5". With both holders null, the text is
            // "1/0".
            positionIntGetTotalIntGet = (new StringBuilder(String.valueOf(positionIntPlus1Int))).append("/").toString();
            positionIntGetTotalIntGet = positionIntGetTotalIntGet + totalIntTotalIntGet;

            // Visibility depends only on the total, so it is computed under mask 12. A total of 1
            // gives "1/1" with the counter hidden, while a total of 2 or more shows it.
            if ((dirtyFlags & 0xc) != 0) {
                if (totalIntTotalIntGet > 1) {
                    totalIntTotalIntGetPageIndexText = true;
                }
            }
        }

        // the title is shown only when it is neither null nor empty
        if ((dirtyFlags & 9L) != 0L && titleNotNull != 0) {
            // titleNotNull guards this line, so isEmpty is never called on a null title.
            titleVisible = !titleTextGet.isEmpty();
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.pageIndexText, positionIntGetTotalIntGet);
        }

        // A position-only change (bit 2) skips this step. Without bit 4 or 8 the visibility flag
        // above stays false, and applying it here would wrongly hide the counter.
        if ((dirtyFlags & 12L) != 0L) {
            ViewUtils.setVisible(this.pageIndexText, totalIntTotalIntGetPageIndexText);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The text is written even when it is empty; the empty title is only hidden.
            TextViewBindingAdapter.setText(this.titleText, titleTextGet);
            ViewUtils.setVisible(this.titleText, titleVisible);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The variable ids are named note, selectPosition and imageSize; they feed title, position
        // and total respectively.
        if (BR.note == variableId) {
            this.setTitle((ObservableField)value);
        } else if (BR.selectPosition == variableId) {
            this.setPosition((ObservableInt)value);
        } else if (BR.imageSize == variableId) {
            this.setTotal((ObservableInt)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * 总照片张数
     */
    @Override
    public void setTotal(@Nullable ObservableInt total) {
        // Uses slot 2, matching case 2 in onFieldChange. Passing a new holder moves the listener
        // onto it.
        this.updateRegistration(2, total);
        super.total = total;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.imageSize);
        super.requestRebind();
    }

    /**
     * 标题
     */
    @Override
    public void setTitle(@Nullable ObservableField<String> title) {
        // Uses slot 0. A title change rewrites both the title text and its visibility, under mask
        // 9.
        this.updateRegistration(0, title);
        super.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable ObservableInt position) {
        // Uses slot 1. A position change rewrites only the counter text, never its visibility.
        this.updateRegistration(1, position);
        super.position = position;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.selectPosition);
        super.requestRebind();
    }
}
