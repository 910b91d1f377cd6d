/*
 * Binds a comment summary layout to one QuCommentResponse. It shows a title from the count object,
 * a satisfaction line, and up to three label views filled from the response's label list. The
 * response is a plain object rather than an observable, so views change only through setComment or
 * invalidateAll, each setting one bit in dirtyFlags. executeBindings reads and clears the bits,
 * works out which labels the list can fill, fetches only those names and writes text and
 * visibility together.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentCount;
import com.telroren.models.QuCommentLabel;
import com.telroren.models.QuCommentResponse;
import com.telroren.utils.ViewUtils;

import java.util.List;

public class QuCommentBinding extends ViewGuitarDetailsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 6 to 11 carry no expressions and are located by id only; slots 1 to 5 hold the
        // bound text views and the three labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_comment_title, 6);
        sViewsWithIds.put(R.id.details_comment_label_layout, 7);
        sViewsWithIds.put(R.id.guitar_details_comment_recycle, 8);
        sViewsWithIds.put(R.id.guitar_details_post_view_line, 9);
        sViewsWithIds.put(R.id.guitar_details_post_view_all, 10);
        sViewsWithIds.put(R.id.guitar_details_post_recycle, 11);
    }

    /**
     * Bit 0x1 marks a new comment and 0x2 a full rebind; executeBindings ORs branch bits from 0x4
     * upward into its local copy only.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView satisfactionText;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView labelOne;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView labelTwo;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView labelThree;

    public QuCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the root, five bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the single variable is never registered for change
        // notifications.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.view.View) bindings[9]);
        this.rootLayout =(android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView =(TextView) bindings[1];
        this.titleView.setTag(null);
        this.satisfactionText =(TextView) bindings[2];
        this.satisfactionText.setTag(null);
        this.labelOne =(com.telroren.widgets.border.BorderTextView) bindings[3];
        this.labelOne.setTag(null);
        this.labelTwo =(com.telroren.widgets.border.BorderTextView) bindings[4];
        this.labelTwo.setTag(null);
        this.labelThree =(com.telroren.widgets.border.BorderTextView) bindings[5];
        this.labelThree.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title and labels are written before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask that writes views contains 0x2, so a full rebind refreshes all eight
            // writes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.guitarComment is accepted; any other id returns false.
        if (BR.guitarComment == variableId) {
            setComment((com.telroren.models.QuCommentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.telroren.models.QuCommentResponse Comment) {
        // No listener is registered, so edits made inside the response later show only after
        // setComment is called again.
        this.comment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was passed to updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets a concurrent setComment set a fresh bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuCommentResponse comment = this.comment;
        long commentDirtyFlags = dirtyFlags & 0x3L;
        List<QuCommentLabel> labelCount;
        boolean labelCountNotNull;
        String allString;
        String satisfactionString;
        if (commentDirtyFlags != 0) {
            QuCommentCount commentCountDto;
            if (comment != null) {
                // A null comment leaves both the list and the count object null, which hides all
                // three labels and gives a null title.
                labelCount = comment.labelCount;
                commentCountDto = comment.outCommentCountDto;
            } else {
                commentCountDto = null;
                labelCount = null;
            }
            labelCountNotNull = labelCount != null;
            if (commentDirtyFlags != 0) {
                if (labelCountNotNull) {
                    // 0x2880 combines the three per-label size checks (0x2000, 0x800, 0x80); a
                    // null list takes 0x1440 and skips them.
                    dirtyFlags |= 0x2880L;
                } else {
                    dirtyFlags |= 0x1440L;
                }
            }
            String satisfaction;
            if (commentCountDto != null) {
                satisfaction = commentCountDto.getSatisfaction();
                allString = commentCountDto.getAllString();
            } else {
                allString = null;
                satisfaction = null;
            }
            // Java string concatenation appends "null" after the fixed prefix when satisfaction is
            // null.
            satisfactionString = "满意度 " + satisfaction;
        } else {
            allString = null;
            satisfactionString = null;
            labelCount = null;
            labelCountNotNull = false;
        }

        // each label is shown only when the list holds enough entries
        boolean labelOneVisibility;
        boolean labelTwoVisibility;
        boolean labelThreeVisibility;
        // Example: a list of two labels has size 2, so labels one and two become visible and label
        // three does not; an empty list hides all three.
        if ((dirtyFlags & 0x2880L) != 0) {
            int labelCountSize;
            if (labelCount != null) {
                labelCountSize = labelCount.size();
            } else {
                labelCountSize = 0;
            }
            labelOneVisibility = (dirtyFlags & 0x2000L) != 0 && labelCountSize > 0;
            labelThreeVisibility = (dirtyFlags & 0x800L) != 0 && labelCountSize > 2;
            labelTwoVisibility = (dirtyFlags & 0x80L) != 0 && labelCountSize > 1;
        } else {
            labelTwoVisibility = false;
            labelOneVisibility = false;
            labelThreeVisibility = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x3L;
        if (visibilityDirtyFlags != 0) {
            // A null list forces all three flags off, because the size checks above did not run.
            if (!labelCountNotNull) {
                labelTwoVisibility = false;
                labelThreeVisibility = false;
                labelOneVisibility = false;
            }
            if (visibilityDirtyFlags != 0) {
                // Bits 0x20, 0x8 and 0x200 ask for the names of labels two, three and one; 0x10,
                // 0x4 and 0x100 skip the fetch.
                if (labelTwoVisibility) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelThreeVisibility) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelOneVisibility) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            labelTwoVisibility = false;
            labelOneVisibility = false;
            labelThreeVisibility = false;
        }

        String labelOneName;
        if ((dirtyFlags & 0x200L) != 0) {
            QuCommentLabel label;
            if (labelCount != null) {
                // Reached only after size > 0 was confirmed, so index 0 is in range; indexes 1 and
                // 2 below are guarded the same way, and a null entry gives a null name.
                label = labelCount.get(0);
            } else {
                label = null;
            }
            if (label != null) {
                labelOneName = label.getName();
            } else {
                labelOneName = null;
            }
        } else {
            labelOneName = null;
        }
        String labelTwoName;
        if ((dirtyFlags & 0x20L) != 0) {
            QuCommentLabel label;
            if (labelCount != null) {
                label = labelCount.get(1);
            } else {
                label = null;
            }
            if (label != null) {
                labelTwoName = label.getName();
            } else {
                labelTwoName = null;
            }
        } else {
            labelTwoName = null;
        }
        String labelThreeName;
        if ((dirtyFlags & 0x8L) != 0) {
            QuCommentLabel label;
            if (labelCount != null) {
                label = labelCount.get(2);
            } else {
                label = null;
            }
            if (label != null) {
                labelThreeName = label.getName();
            } else {
                labelThreeName = null;
            }
        } else {
            labelThreeName = null;
        }

        long textDirtyFlags = dirtyFlags & 0x3L;
        String labelThreeText;
        String labelTwoText;
        if (textDirtyFlags != 0) {
            // Hidden labels get empty text, which overwrites any name shown for an earlier
            // comment.
            labelThreeText = labelThreeVisibility ? labelThreeName : "";
            labelTwoText = labelTwoVisibility ? labelTwoName : "";
            if (!labelOneVisibility) {
                labelOneName = "";
            }
        } else {
            labelThreeText = null;
            labelTwoText = null;
            labelOneName = null;
        }
        if (textDirtyFlags != 0) {
            // All writes share mask 0x3, so a new comment or a full rebind refreshes the title,
            // the satisfaction line and every label's text and visibility together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, allString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satisfactionText, satisfactionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, labelOneName);
            ViewUtils.setVisible(this.labelOne, labelOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, labelTwoText);
            ViewUtils.setVisible(this.labelTwo, labelTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, labelThreeText);
            ViewUtils.setVisible(this.labelThree, labelThreeVisibility);
        }
    }

}
