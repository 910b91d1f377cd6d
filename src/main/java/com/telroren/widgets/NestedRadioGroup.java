/*
 * Gives single-choice behavior to CompoundButtons found at any depth inside the group's direct
 * children. When a child is added, HierarchyForwarder gives each button in it an id if it has none
 * and attaches the shared ChildCheckListener. A hierarchy listener set from outside is kept as a
 * delegate and still called. When a button is checked, the previously recorded one is unchecked
 * with ignoreCheckChange set, then checkedId is updated and the group's listener is told. Buttons
 * that are already checked when added make the group adopt their id, and onFinishInflate checks
 * that button again.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持嵌套布局中CompoundButton单选的RadioGroup
 */
@SuppressWarnings("ALL")
public class NestedRadioGroup extends LinearLayout {
    /**
     * Holds View.NO_ID when nothing is checked; the comparisons with -1 below test the same value.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while the group itself unchecks a button, so ChildCheckListener ignores that callback.
     */
    private boolean ignoreCheckChange = false;
    private OnCheckedChangeListener checkedChangeListener;
    private CompoundButton.OnCheckedChangeListener childCheckListener;
    /**
     * Installed once as the real hierarchy listener; setOnHierarchyChangeListener only changes its
     * delegate.
     */
    private HierarchyForwarder hierarchyListener;

    public NestedRadioGroup(Context context) {
        super(context);
        initListeners();
    }

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    /**
     * Depth-first search: returns the view itself when it is a CompoundButton, otherwise the
     * buttons of all its descendants in child order. Returns null, not an empty list, when none is
     * found, and callers check for that.
     */
    private List<CompoundButton> findCompoundButtons(View v) {
        List<CompoundButton> list = null;
        if (v instanceof CompoundButton) {
            list = new ArrayList<>();
            list.add((CompoundButton) v);
        } else if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                List<CompoundButton> childRadioButtons = findCompoundButtons(vg.getChildAt(i));
                if (childRadioButtons != null) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.addAll(childRadioButtons);
                }
            }
        }
        return list;
    }

    /**
     * Must run in every constructor. It uses super.setOnHierarchyChangeListener because the
     * override below only sets a delegate on hierarchyListener, which does not exist before this
     * point.
     */
    private void initListeners() {
        checkedId = View.NO_ID;
        childCheckListener = new ChildCheckListener();
        hierarchyListener = new HierarchyForwarder();
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * findViewById searches the whole subtree, so nested buttons are reached; a missing view or a
     * view that is not a button is ignored.
     */
    private void setButtonChecked(int id, boolean checked) {
        final View checkedView = findViewById(id);
        if (checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    /**
     * Notifies the listener on every call, even when the id is unchanged, as onFinishInflate
     * relies on.
     */
    private void setCheckedId(int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so buttons already checked in the new child are seen here,
        // before the hierarchy listener attaches ChildCheckListener to them. Each checked button
        // found in turn becomes checkedId, so the last one wins.
        List<CompoundButton> list = findCompoundButtons(child);
        if (list != null) {
            for (CompoundButton button : list) {
                if (button.isChecked()) {
                    // The flag stops ChildCheckListener on the previously checked button from
                    // clearing checkedId while it is unchecked here.
                    ignoreCheckChange = true;
                    if (checkedId != -1) {
                        setButtonChecked(checkedId, false);
                    }
                    ignoreCheckChange = false;
                    // An id is needed now because the hierarchy listener, which also assigns ids,
                    // only runs after super.addView.
                    if (button.getId() == View.NO_ID) {
                        button.setId(View.generateViewId());
                    }
                    setCheckedId(button.getId());
                }
            }
        }
        super.addView(child, index, params);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return NestedRadioGroup.class.getName();
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void check(int id) {
        // Checking the id that is already checked does nothing. These steps do not set
        // ignoreCheckChange, so the buttons' own ChildCheckListener also runs. With A checked,
        // check(B) reports NO_ID when A unchecks, then B from B's listener, then B again from the
        // last line.
        if (id != View.NO_ID && (id == checkedId)) {
            return;
        }

        if (checkedId != View.NO_ID) {
            setButtonChecked(checkedId, false);
        }

        if (id != View.NO_ID) {
            setButtonChecked(id, true);
        }

        setCheckedId(id);
    }

    public void clearCheck() {
        // Unchecks the current button through check and reports NO_ID, even when nothing was
        // checked.
        check(View.NO_ID);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The delegate gets every add and remove after the group has done its own handling.
        hierarchyListener.delegate = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected android.widget.LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get WRAP_CONTENT in both directions, whatever the
        // orientation.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params fail this check, and ViewGroup replaces them through
        // generateLayoutParams before the child is added.
        return p instanceof LayoutParams;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkedId is set at this point when addView found an already-checked button during
        // inflation. That button is checked again with callbacks suppressed, and the listener is
        // told once more.
        if (checkedId != View.NO_ID) {
            ignoreCheckChange = true;
            setButtonChecked(checkedId, true);
            ignoreCheckChange = false;
            setCheckedId(checkedId);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }

    /**
     * The parent check limits the wiring to children added directly to this group; buttons deeper
     * in those children are still found by the search.
     */
    private class HierarchyForwarder implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            List<CompoundButton> list = findCompoundButtons(child);
            if (list != null && list.size() > 0) {
                for (CompoundButton button : list) {
                    if (parent == NestedRadioGroup.this && button != null) {
                        if (button.getId() == View.NO_ID) {
                            button.setId(View.generateViewId());
                        }
                        button.setOnCheckedChangeListener(childCheckListener);
                    }
                }
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            List<CompoundButton> list = findCompoundButtons(child);
            if (list != null && list.size() > 0) {
                for (CompoundButton button : list) {
                    if (parent == NestedRadioGroup.this && button != null) {
                        // Removing a button only detaches the listener; checkedId is left
                        // unchanged, even when it held the removed button's id.
                        button.setOnCheckedChangeListener(null);
                    }
                }
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    private class ChildCheckListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Called when the checked state of a compound button has changed.
         *
         * @param buttonView The compound button view whose state has changed.
         * @param isChecked  The new checked state of buttonView.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoreCheckChange) {
                return;
            }
            // An uncheck clears the selection if that button held it; a check records that
            // button's id.
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    setCheckedId(View.NO_ID);
                }
                return;
            }
            // Unchecks the previous button with callbacks suppressed, so its uncheck does not
            // reset checkedId. Example: with A checked, the user taps B, A unchecks silently, and
            // the listener is called once with B.
            ignoreCheckChange = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            ignoreCheckChange = false;
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * Unlike the base params, a missing layout_width or layout_height falls back to WRAP_CONTENT
     * instead of being required.
     */
    public static class LayoutParams extends android.widget.LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr,
                                         int heightAttr) {

            // hasValue guards each read, because getLayoutDimension with a name requires the
            // attribute to be present.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

}
