/*
 * Renders one group-join application held in an ObservableField. setGroupApplyInfo registers the
 * field in local slot 0 and sets bit 0x1, and a whole-value change to the field sets the same bit
 * through onInfoChanged. invalidateAll sets bit 0x2. executeBindings reads the current info once
 * and uses its state and content to decide a status label, the label's colour, and whether
 * titleText, divider and stateView are visible. It also fills in the avatar, the username and a
 * join text built around the group name. Either 0x1 or 0x2 causes a full pass over every view, and
 * the higher bits only decide which branch computes the label and the colour.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public class GroupApplyItemBinding extends GroupApplyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 and 9 are found by id. mapBindings fills the other slots from the layout, with
        // slot 0 as the root.
        sViewsWithIds.put(R.id.apply_content_close, 8);
        sViewsWithIds.put(R.id.apply_content_user, 9);
    }

    // views
    @NonNull
    private final BorderLinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView applyTimeView;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView groupNameView;
    @NonNull
    private final BorderTextView stateView;

    public GroupApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 sizes the array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GroupApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed ObservableField.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.applyTimeView = (TextView) bindings[3];
        this.applyTimeView.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.groupNameView = (TextView) bindings[2];
        this.groupNameView.setTag(null);
        this.stateView = (BorderTextView) bindings[4];
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is caught by the 0x3 mask, so it forces the same full pass as a new info
                // value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.applyInfo == variableId) {
            // The cast is unchecked. Any ObservableField is accepted whatever its type argument,
            // and any other type fails with a ClassCastException.
            setGroupApplyInfo((ObservableField<SocialGroupApplyInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupApplyInfo(@Nullable ObservableField<SocialGroupApplyInfo> GroupApplyInfo) {
        // The field is registered before it is stored, so slot 0 tracks the same object that
        // executeBindings then reads.
        updateRegistration(0, GroupApplyInfo);
        this.groupApplyInfo = GroupApplyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((ObservableField<SocialGroupApplyInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onInfoChanged(ObservableField<SocialGroupApplyInfo> info, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case BR._all: {
                synchronized(this) {
                    // A set() on the field arrives here as a whole-value change and takes the same
                    // 0x1 path as setGroupApplyInfo.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<SocialGroupApplyInfo> groupApplyInfo = GroupApplyItemBinding.this.groupApplyInfo;
        String groupApplyInfoUsername = null;
        String groupApplyInfoAvatar = null;
        String groupApplyInfoContent = null;
        int groupApplyInfoState = 0;
        boolean groupApplyInfoContentNotNull = false;
        boolean groupApplyInfoStateEquals0 = false;
        String applyGroupText = null;
        String stateText = null;
        int stateTextColor = 0;
        boolean contentNotEmpty = false;
        boolean showContent = false;

        if ((dirtyFlags & 0x3L) != 0) {
                SocialGroupApplyInfo groupApplyInfoGet = null;
                String groupApplyInfoGroupName = null;

                if (groupApplyInfo != null) {
                    // read groupApplyInfo.get()
                    groupApplyInfoGet = groupApplyInfo.get();
                }
                // If there is no field, or its value is null, every string stays null and state
                // stays 0, so the row takes the state 0 path.
                if (groupApplyInfoGet != null) {
                    groupApplyInfoUsername = groupApplyInfoGet.username;
                    groupApplyInfoAvatar = groupApplyInfoGet.avatar;
                    groupApplyInfoGroupName = groupApplyInfoGet.groupName;
                    groupApplyInfoContent = groupApplyInfoGet.content;
                    groupApplyInfoState = groupApplyInfoGet.state;
                }

                groupApplyInfoContentNotNull = groupApplyInfoContent != null;
                // For example, state 0 sets 0x208, so the 0x104 block below is skipped. State 1 or
                // 2 sets 0x104, and that block picks the label and the colour.
                groupApplyInfoStateEquals0 = groupApplyInfoState == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(groupApplyInfoContentNotNull) {
                            // 0x800 is what allows the emptiness check further down to run.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(groupApplyInfoStateEquals0) {
                            dirtyFlags |= 0x208L;
                    }
                    else {
                            dirtyFlags |= 0x104L;
                    }
                }

                // The join text is a fixed prefix, then the group name, then a fixed closing mark.
                applyGroupText = "\u7533\u8bf7\u52a0\u5165\u7fa4\u201c" + groupApplyInfoGroupName + "\u201d";
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // State is non-zero here. For example, state 1 picks the first fixed label and
                // color_52CC72_50, while state 2, or any other non-zero value, picks the second
                // label and color_DCDCDC.
                boolean groupApplyInfoStateEquals1 = groupApplyInfoState == 1;
                if((dirtyFlags & 0x100L) != 0) {
                    if(groupApplyInfoStateEquals1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(groupApplyInfoStateEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if ((dirtyFlags & 0x100L) != 0) {
                    stateText = groupApplyInfoStateEquals1 ? "\u5df2\u540c\u610f" : "\u5df2\u62d2\u7edd";
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    // The colours are resolved against descriptionText, which is the view whose
                    // text colour they set.
                    stateTextColor = groupApplyInfoStateEquals1 ? ViewDataBinding.getColorFromResource(descriptionText, R.color.color_52CC72_50) : ViewDataBinding.getColorFromResource(descriptionText, R.color.color_DCDCDC);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // This is true only for non-null content with at least one character. Null content
                // never reaches this line, because 0x800 is set only when the content is non-null.
                contentNotEmpty = !(groupApplyInfoContent != null ? groupApplyInfoContent.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // State 0 gets its label and colour only here, since the 0x104 block is skipped
                // for it.
                if (groupApplyInfoStateEquals0) {
                    stateTextColor = ViewDataBinding.getColorFromResource(descriptionText, R.color.color_52CC72);
                }
                if (groupApplyInfoStateEquals0) {
                    stateText = "\u540c\u610f";
                }
                // For example, content "" is non-null, but contentNotEmpty is false, so stateView
                // is hidden. Null content hides it as well.
                showContent = groupApplyInfoContentNotNull ? contentNotEmpty : false;
        }
        else {
                // This branch runs only when neither 0x1 nor 0x2 is set, and in that case no view
                // below is written.
                stateText = null;
                showContent = false;
                stateTextColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views update together. descriptionText carries the state label, and stateView
            // carries the applicant's content.
            TextViewBindingAdapter.setText(this.descriptionText, stateText);
            this.descriptionText.setTextColor(stateTextColor);
            // titleText and divider are shown only for state 0, which includes a null info.
            ViewUtils.setVisible(this.titleText, groupApplyInfoStateEquals0);
            ViewUtils.loadImage(this.avatarView, groupApplyInfoAvatar, null);
            // groupNameView shows the applicant's username, and applyTimeView shows the join text
            // rather than a time.
            TextViewBindingAdapter.setText(this.groupNameView, groupApplyInfoUsername);
            TextViewBindingAdapter.setText(this.applyTimeView, applyGroupText);
            TextViewBindingAdapter.setText(this.stateView, groupApplyInfoContent);
            ViewUtils.setVisible(this.stateView, showContent);
            ViewUtils.setVisible(this.divider, groupApplyInfoStateEquals0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
