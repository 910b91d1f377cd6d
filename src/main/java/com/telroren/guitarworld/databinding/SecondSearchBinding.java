/*
 * Connects a search screen's views to a SecondSearchActivity that is set as the secondSearch
 * variable. The keyword input is two-way bound to the activity's keywordLiveData, while keyword,
 * searching and clickHandler drive view visibility and click listeners. Setting the activity, or a
 * change in one of its three observed fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Text typed into the input flows back through keywordListener, whose text
 * watcher is attached only on a full rebind.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.SecondSearchActivity;
import com.telroren.guitarworld.second.widgets.ViewSecondSearchFilter;
import com.telroren.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SecondSearchBinding extends ActivitySecondSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expression;
     * slots 9 to 12 are handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_search_filter, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.second_search_hot_word, 12);
    }
    /**
     * Slots 0, 1, 4, 5 and 6 of the bindings array are held privately here; the parent class
     * receives the other views.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatEditText keywordInput;
    @NonNull
    private final TextView hotWordLabel;
    @NonNull
    private final LinearLayout emptyStateLayout;
    @NonNull
    private final FrameLayout keywordFrame;
    // writes the edited text back into activity.keywordLiveData
    private InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(keywordInput);
            // mActivity is read when the edit happens, so text typed while no activity is set, or
            // while its keywordLiveData is null, is dropped.
            SecondSearchActivity activity = mActivity;
            if (activity != null) {
                MutableLiveData<String> activityKeywordLiveData = activity.keywordLiveData;
                if (activityKeywordLiveData != null) {
                    // When slot 0 is registered on this LiveData, the new value comes back through
                    // onKeywordLiveDataChanged as flag 0x1, and the next pass writes the same text
                    // into the input.
                    activityKeywordLiveData.setValue(text);
                }
            }
        }
    };

    public SecondSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array (slots 0 to 12), filled by mapBindings from tagged
        // views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SecondSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots: 0 for keywordLiveData, 1 for keyword and 2 for
        // searching, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ViewSecondSearchFilter) bindings[9]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.keywordInput = (AppCompatEditText) bindings[1];
        this.keywordInput.setTag(null);
        this.hotWordLabel = (TextView) bindings[4];
        this.hotWordLabel.setTag(null);
        this.emptyStateLayout = (LinearLayout) bindings[5];
        this.emptyStateLayout.setTag(null);
        this.keywordFrame = (FrameLayout) bindings[6];
        this.keywordFrame.setTag(null);
        this.secondEditClear.setTag(null);
        this.sarClearHistory.setTag(null);
        this.secondSearchCancel.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that attaches the text watcher,
        // since that step needs flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for everything: every mask tested in executeBindings includes
                // it, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit set by a setter, a field change or
            // invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.secondSearch is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.secondSearch == variableId) {
            setActivity((SecondSearchActivity) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable SecondSearchActivity Activity) {
        // Only the activity is stored here; its keywordLiveData, keyword and searching fields are
        // registered for observation during the next executeBindings, once flag 0x8 forces them to
        // be read.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onKeywordLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onKeywordFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                // Slot 2 is registered with activity.searching, so the object passed here is that
                // ObservableBoolean.
                return onEmptyFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordLiveDataChanged(MutableLiveData<String> object, int fieldId) {
        // Only a BR._all notification counts; flag 0x1 then makes the next pass re-read
        // keywordLiveData and its value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onKeywordFieldChanged(ObservableField<String> object, int fieldId) {
        // Flag 0x2 makes the next pass re-read activity.keyword and reset the visibility of
        // keywordFrame and historyList.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyFlagChanged(ObservableBoolean object, int fieldId) {
        // Flag 0x4 makes the next pass re-read activity.searching and reset the visibility of
        // hotWordLabel.
        if (fieldId == BR._all) {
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
        // Reading and zeroing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keywordLiveDataGetValue = null;
        SecondSearchActivity activity = mActivity;
        boolean keywordLiveDataGetValueJavaLangStringEmpty = false;
        boolean keywordLiveDataGetValueNotNull = false;
        IdClickAction activityClickAction = null;
        boolean keywordKeywordJavaLangStringEmpty = false;
        boolean searchingGet = false;
        boolean clearButtonSelected = false;

        // Bits: 0x1 keywordLiveData, 0x2 keyword, 0x4 searching, 0x8 activity, 0x10 full rebind.
        // Each group below tests its own bit plus 0x8 and 0x10, because a new activity changes
        // every source.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        // read activity.keywordLiveData
                        MutableLiveData<String> keywordLiveData = null;
                        if (activity != null) {
                            keywordLiveData = activity.keywordLiveData;
                        }
                        // Re-registering slot 0 moves observation to the current LiveData, or
                        // drops it when the activity or the field is null. LiveData changes are
                        // delivered only while a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, keywordLiveData);


                        if (keywordLiveData != null) {
                            // read activity.keywordLiveData.getValue()
                            keywordLiveDataGetValue = keywordLiveData.getValue();
                        }


                        // 0x40 and 0x20 exist only in this local copy and record whether the value
                        // was non-null; the clear-history visibility below checks 0x40.
                        keywordLiveDataGetValueNotNull = (keywordLiveDataGetValue) != (null);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(keywordLiveDataGetValueNotNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // A null value leaves isEmpty false, so emptyStateLayout is hidden for
                        // null and shown only for an empty string.
                        if (keywordLiveDataGetValue != null) {
                            // read activity.keywordLiveData.getValue().isEmpty()
                            keywordLiveDataGetValueJavaLangStringEmpty = keywordLiveDataGetValue.isEmpty();
                        }
                }
                // clickHandler is not observed, so it is re-read only when the activity is set or
                // on a full rebind.
                if ((dirtyFlags & 0x18L) != 0 && activity != null) {
                        // read activity.clickHandler
                        activityClickAction = activity.clickHandler;
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read activity.keyword
                        ObservableField<String> keyword = null;
                        if (activity != null) {
                            keyword = activity.keyword;
                        }
                        // Slot 1 now follows the current keyword field, and its changes arrive in
                        // onKeywordFieldChanged.
                        updateRegistration(1, keyword);


                        String keywordKeyword = null;
                        if (keyword != null) {
                            // read activity.keyword.get()
                            keywordKeyword = keyword.get();
                        }


                        // A null keyword counts as non-empty here, so keywordFrame and historyList
                        // are hidden in that case.
                        if (keywordKeyword != null) {
                            // read activity.keyword.get().isEmpty()
                            keywordKeywordJavaLangStringEmpty = keywordKeyword.isEmpty();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read activity.searching
                        ObservableBoolean searching = null;
                        if (activity != null) {
                            searching = activity.searching;
                        }
                        updateRegistration(2, searching);


                        if (searching != null) {
                            // read activity.searching.get()
                            searchingGet = searching.get();
                        }
                }
            }

            // Example: the value "ab" sets 0x40 and isEmpty is false, giving true; "" gives false;
            // null sets 0x20 instead and gives false.
            if ((dirtyFlags & 0x19L) != 0) {
                // the clear button is shown only for a non-null, non-empty keyword
                clearButtonSelected = (keywordLiveDataGetValueNotNull && (dirtyFlags & 0x40L) != 0) ? !(keywordLiveDataGetValueJavaLangStringEmpty) : false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // TextViewBindingAdapter.setText skips text equal to what the view already shows,
                // so writing back the value keywordListener just stored does not reset the input.
                TextViewBindingAdapter.setText(this.keywordInput, keywordLiveDataGetValue);
                ViewUtils.setVisible(this.emptyStateLayout, keywordLiveDataGetValueJavaLangStringEmpty);
                ViewUtils.setVisible(this.sarClearHistory, clearButtonSelected);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // The watcher is attached only on a pass that carries 0x10; the edits it reports
                // reach keywordListener.
                TextViewBindingAdapter.setTextWatcher(this.keywordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordListener);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ViewUtils.setVisible(this.hotWordLabel, searchingGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Both views are shown only when the keyword is an empty string.
                ViewUtils.setVisible(this.keywordFrame, keywordKeywordJavaLangStringEmpty);
                ViewUtils.setVisible(this.historyList, keywordKeywordJavaLangStringEmpty);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // All three buttons share one handler; with no activity set, null is passed for
                // each.
                ViewBindingAdapters.setClickListener(this.secondEditClear, activityClickAction);
                ViewBindingAdapters.setClickListener(this.sarClearHistory, activityClickAction);
                ViewBindingAdapters.setClickListener(this.secondSearchCancel, activityClickAction);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
