/*
 * Drives a search screen. An EditText is two-way bound to activity.searchText (a MutableLiveData),
 * and view visibility follows that text and activity.keyword (an ObservableField). Typing flows
 * through the inverse listener into searchText; the LiveData change sets dirty bit 0x1 and
 * executeBindings recomputes. The refresh list is gone while the text is empty, the clear button
 * shows only for non-empty text, and the keyword layout (mboundView4) shows only for empty text
 * and a keyword that is not empty. Bit 0x2 tracks keyword, 0x4 the activity and 0x8 a full
 * refresh; activity.uiAction serves as the click handler for back, clear and confirm.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.SecondBrandSearchActivity;

public class SecondBrandSearchBinding extends ActivitySecondBrandSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two lists are held by id only because no expression targets them. They land in
        // slots 7 and 8 of the bindings array.
        sViewsWithIds.put(R.id.second_search_flow_layout, 7);
        sViewsWithIds.put(R.id.second_brand_search_recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    // Writes the edited text back into activity.searchText
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String. It is pushed only if both the
            // activity and its searchText exist, otherwise the edit is dropped.
            String searchTextString = TextViewBindingAdapter.getTextString(mboundView1);
            SecondBrandSearchActivity activityP0 = activity;
            if (activityP0 != null) {
                MutableLiveData<String> activitySearchText = activityP0.searchText;
                if (activitySearchText != null) {
                    // setValue on the LiveData leads back to updateSearchTextFlag and a rebind.
                    // The rebind then sets the same text on the EditText, which
                    // TextViewBindingAdapter.setText skips when it already matches, so the loop
                    // ends.
                    activitySearchText.setValue(searchTextString);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public SecondBrandSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, EditText 1, clear icon 2, confirm text 3, keyword layout 4, back icon
        // 5, refresh layout 6, and the two id-only lists 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SecondBrandSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields registered: slot 0 is searchText (LiveData) and
        // slot 1 is keyword (ObservableField).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.secondBrandSearchBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.secondBrandSearchClear.setTag(null);
        this.refreshLayout.setTag(null);
        this.secondBrandSearchSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is also the only bit that installs the text
                // watcher on the EditText.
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
        boolean variableSet = true;
        // 356: id of the activity variable
        if (BR.secondSearch == variableId) {
            setActivity((com.telroren.guitarworld.second.SecondBrandSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.SecondBrandSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marking 0x4 reaches the text and clear-button block (mask 0xd), the keyword layout
            // (0xf) and the click listeners (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the types registered in executeBindings: slot 0 through
                // updateLiveDataRegistration and slot 1 through updateRegistration.
                return updateSearchTextFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // A keyword change sets only 0x2. That is inside 0xf, so searchText is re-read and
                // the keyword layout's visibility is recomputed, while the text and clear button
                // (0xd) are left unchanged.
                return updateKeywordFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean updateSearchTextFlag(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // any property changed
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateKeywordFlag(androidx.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // any property changed
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.guitarworld.second.SecondBrandSearchActivity activityP0 = activity;
        String activitySearchTextGetValue;
        com.telroren.commonmodule.rxjava.IdClickAction activityUiAction;
        boolean activitySearchTextValueIsEmpty;
        boolean activitySearchTextValueNotNull;

        // 0xf is any pending source. Inside it, searchText is always re-read, because both the
        // keyword layout rule and the clear button depend on its value.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<String> activitySearchText;
            if (activityP0 != null) {
                // read activity.searchText
                activitySearchText = activityP0.searchText;
            }
            else {
                activitySearchText = null;
            }
            // Using the LiveData form of registration makes this binding observe searchText, so
            // the activity's setValue calls arrive through onFieldChange slot 0.
            updateLiveDataRegistration(0, activitySearchText);
            if (activitySearchText != null) {
                // read activity.searchText.value
                activitySearchTextGetValue = activitySearchText.getValue();
            }
            else {
                activitySearchTextGetValue = null;
            }
            // 0xd (searchText, activity, full refresh) leaves out the keyword bit, so the null
            // check is only made when the text views will actually be rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                // read activity.searchText.value != null
                activitySearchTextValueNotNull = activitySearchTextGetValue != null;
                if(activitySearchTextValueNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            else {
                activitySearchTextValueNotNull = false;
            }
            // A null text counts as not empty. For example, value null gives isEmpty false, so the
            // refresh layout stays visible and bit 0x40 rather than 0x80 is set.
            activitySearchTextValueIsEmpty = activitySearchTextGetValue != null ? activitySearchTextGetValue.isEmpty() : false;
            if(activitySearchTextValueIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // 0xc is activity or full refresh, the only cases that can change which uiAction the
            // buttons get.
            if ((dirtyFlags & 0xcL) != 0 && activityP0 != null) {
                // read activity.uiAction
                activityUiAction = activityP0.uiAction;
            }
            else {
                activityUiAction = null;
            }
        }
        else {
            activitySearchTextValueIsEmpty = false;
            activitySearchTextValueNotNull = false;
            activitySearchTextGetValue = null;
            activityUiAction = null;
        }
        // Start from "text is not empty", kept only if the not-null branch bit 0x20 was set. The
        // clear button is therefore visible only for a non-null, non-empty value: "abc" makes it
        // visible, while "" or null hides it.
        boolean clearVisible = (dirtyFlags & 0x20L) != 0 ? !activitySearchTextValueIsEmpty : false;
        boolean keywordLayoutVisible;
        // The keyword is only read, and its registration only refreshed, when the search text is
        // empty (bit 0x80). While text is typed, slot 1 keeps whatever registration it had last.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableField<String> activityKeyword;
            if (activityP0 != null) {
                // read activity.keyword
                activityKeyword = activityP0.keyword;
            }
            else {
                activityKeyword = null;
            }
            // Registration must come before reading, so a later keyword change can still trigger a
            // rebind while the search box stays empty.
            updateRegistration(1, activityKeyword);
            String activityKeywordGet1;
            if (activityKeyword != null) {
                activityKeywordGet1 = activityKeyword.get();
            }
            else {
                activityKeywordGet1 = null;
            }
            // A null keyword counts as not empty, so with empty text and a null keyword the layout
            // is shown. Only an empty string keyword hides it.
            keywordLayoutVisible = !(activityKeywordGet1 != null ? activityKeywordGet1.isEmpty() : false);
        }
        else {
            keywordLayoutVisible = false;
        }
        // Without a text rebind (mask 0xd), clearVisible is forced false, but it is then also not
        // applied, since the setters below sit under the same mask.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!activitySearchTextValueNotNull) {
                clearVisible = false;
            }
        }
        else {
            clearVisible = false;
        }
        // Makes the keyword layout hidden unless a source changed and the text is empty. For
        // example, keyword "bass" with text "" shows it, and the same keyword with text "b" hides
        // it.
        if ((dirtyFlags & 0xfL) == 0 || !activitySearchTextValueIsEmpty) {
            keywordLayoutVisible = false;
        }

        // The EditText value, the refresh layout and the clear button are updated together from
        // one reading of searchText.value.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, activitySearchTextGetValue);
            // setGone takes the empty flag directly, so the list is removed while the box holds an
            // empty string. A null value keeps the list shown.
            com.telroren.utils.ViewUtils.setGone(this.refreshLayout, activitySearchTextValueIsEmpty);
            com.telroren.utils.ViewUtils.setVisible(this.secondBrandSearchClear, clearVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full refresh. One listener is enough because it reads activity
            // at each change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The keyword layout is set under the widest mask because its rule depends on both
        // searchText and keyword.
        if ((dirtyFlags & 0xfL) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.mboundView4, keywordLayoutVisible);
        }
        // The same uiAction handles back, clear and confirm, so the action must tell the three
        // views apart.
        if ((dirtyFlags & 0xcL) != 0) {
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondBrandSearchBack, activityUiAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondBrandSearchClear, activityUiAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondBrandSearchSure, activityUiAction);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.searchText
        flag 1 (0x2L): activity.keyword
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.searchText.value != null false
        flag 5 (0x20L): activity.searchText.value != null true
        flag 6 (0x40L): activity.searchText.value.isEmpty() false
        flag 7 (0x80L): activity.searchText.value.isEmpty() true
    flag mapping end*/
}
