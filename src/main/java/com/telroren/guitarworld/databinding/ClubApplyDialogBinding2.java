/*
 * Binds a club join-application dialog to three observable fields: one string is shown and edited
 * in noteEdit, one string is loaded as an image source, and a club model fills read-only name,
 * president, apply-description and note views. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes just the views tied to them. The two strings together set textView2's enabled state
 * and color. noteWatcher, attached on the first pass, copies edits in noteEdit back into nameText,
 * so that field is two-way.
 */
package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderEditText;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClubApplyDialogBinding2 extends ClubJoinApplyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding tags are found by resource id. The values are their slots in the
        // bindings array, 11 and 12, after the tagged views in slots 0 to 10.
        sViewsWithIds.put(R.id.apply_refuse_note, 11);
        sViewsWithIds.put(R.id.apply_desc_cancel, 12);
    }

    // views
    @NonNull
    private final BorderLinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final TextView applyDescView;
    @NonNull
    private final BorderEditText noteEdit;
    @NonNull
    private final TextView noteView;

    // Inverse Binding Event Handlers
    private InverseBindingListener noteWatcher = new InverseBindingListener() {
        // Runs when noteEdit's text changes, once executeBindings has attached it. It stores the
        // current text in nameText, or does nothing while no field is set.
        @Override
        public void onChange() {
            String noteTextString = TextViewBindingAdapter.getTextString(noteEdit);
            // The field is read into a local once, so the null check and set() act on the same
            // object even if setNameText swaps the field in between.
            final ObservableField<String> nameText1 = nameText;
            if (nameText1 != null) {
                nameText1.set(noteTextString);
            }
        }
    };

    // internal
    // 0x1 nameText, 0x2 reasonText, 0x4 clubInfo, 0x8 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array with the tagged views and the two id-mapped
     * views; the private constructor then casts each slot to its view type.
     */
    public ClubApplyDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ClubApplyDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching slots 0 to 2 used by the setters and
        // onFieldChange. The six views pass to the parent binding in the parent constructor's
        // order.
        super(bindingComponent, root, 3
                , (TextView) bindings[12]
                , (RoundedImageView) bindings[7]
                , (BorderTextView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        // Tagged views have their binding tags cleared once they are captured.
        this.avatar.setTag(null);
        this.borderTextView.setTag(null);
        this.imageView.setTag(null);
        this.textView2.setTag(null);
        this.rootLayout = (BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.avatarView = (CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.usernameView = (TextView) bindings[3];
        this.usernameView.setTag(null);
        this.applyDescView = (TextView) bindings[4];
        this.applyDescView.setTag(null);
        this.noteEdit = (BorderEditText) bindings[5];
        this.noteEdit.setTag(null);
        this.noteView = (TextView) bindings[9];
        this.noteView.setTag(null);
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is replaced by the initial-pass bit alone, so
        // the first executeBindings fills every view and attaches noteWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x8 alone is enough,
            // because every block keyed to incoming bits in executeBindings includes it in its
            // mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is unconsumed. It turns false once executeBindings has zeroed
        // the flags and no setter or change has arrived since.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by BR id: content goes to nameText, pic to reasonText and socialClub to clubInfo.
        // The casts check only ObservableField, so any other object type throws. Any other id
        // returns false, so the caller knows the value was not taken.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setNameText((ObservableField<String>) variable);
        } else if (BR.pic == variableId) {
            setReasonText((ObservableField<String>) variable);
        } else if (BR.socialClub == variableId) {
            setClubInfo((ObservableField<SocialClubModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNameText(@Nullable ObservableField<String> NameText) {
        // updateRegistration moves the slot-0 observer from the old field to the new one.
        // onFieldChange uses the same slot number to send later changes to onNoteTextChanged.
        updateRegistration(0, NameText);
        this.nameText = NameText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Outer property observers are told of the swap, and requestRebind schedules
        // executeBindings for the 0x1 bit just set.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setReasonText(@Nullable ObservableField<String> ReasonText) {
        // Same steps as setNameText, using slot 1, bit 0x2 and the pic id.
        updateRegistration(1, ReasonText);
        this.reasonText = ReasonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pic);
        super.requestRebind();
    }

    @Override
    public void setClubInfo(@Nullable ObservableField<SocialClubModel> ClubInfo) {
        // Same steps as setNameText, using slot 2, bit 0x4 and the socialClub id.
        updateRegistration(2, ClubInfo);
        this.clubInfo = ClubInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.socialClub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot numbers given to updateRegistration. A true result makes the
        // binding rebind; an unknown slot returns false and leaves it untouched.
        switch (localFieldId) {
            case 0:
                return onNoteTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onReasonTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onClubChanged((ObservableField<SocialClubModel>) object, fieldId);
        }
        return false;
    }
    private boolean onNoteTextChanged(ObservableField<String> NameText, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the bit.
        // Any other property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReasonTextChanged(ObservableField<String> ReasonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onClubChanged(ObservableField<SocialClubModel> ClubInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one snapshot even if a
        // setter replaces a field meanwhile.
        ObservableField<String> nameText = this.nameText;
        ObservableField<String> reasonText = this.reasonText;
        ObservableField<SocialClubModel> clubInfo = this.clubInfo;
        String nameTextGet = null;
        boolean nameTextIsEmpty = false;
        boolean nameTextIsEmpty1 = false;
        String reasonTextGet = null;
        boolean reasonTextIsEmpty = false;
        String clubInfoNote = null;
        String clubInfoName = null;
        String clubInfoApplyDesc = null;
        String clubInfoPresidentUsername = null;
        String clubInfoPresidentAvatar = null;
        boolean textView2Enabled = false;
        int textView2Color = 0;

        // Bits 0x10 to 0x200 exist only in this local copy and record the name's emptiness: 0x20
        // and 0x100 when it is empty, 0x10 and 0x200 when it is not. Later blocks test them.
        if ((dirtyFlags & 0xbL) != 0) {
            nameTextGet = (nameText != null) ? nameText.get() : null;
            nameTextIsEmpty = TextUtils.isEmpty(nameTextGet);
            if ((dirtyFlags & 0xbL) != 0) {
                if (nameTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            nameTextIsEmpty1 = !nameTextIsEmpty;
            if ((dirtyFlags & 0xbL) != 0) {
                if (nameTextIsEmpty1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The reason is read here only when its field or the initial pass is dirty. Otherwise
            // reasonTextIsEmpty stays false until it is recomputed below in the empty-name case.
            reasonTextGet = (reasonText != null) ? reasonText.get() : null;
            reasonTextIsEmpty = TextUtils.isEmpty(reasonTextGet);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            SocialClubModel clubInfoGet = (clubInfo != null) ? clubInfo.get() : null;
            SocialUserInfo clubInfoPresident = null;
            // A null field, club or president leaves the matching strings null, which clears those
            // views instead of keeping old text.
            if (clubInfoGet != null) {
                clubInfoNote = clubInfoGet.note;
                clubInfoPresident = clubInfoGet.president;
                clubInfoName = clubInfoGet.name;
                clubInfoApplyDesc = clubInfoGet.applyDesc;
            }
            if (clubInfoPresident != null) {
                clubInfoPresidentUsername = clubInfoPresident.username;
                clubInfoPresidentAvatar = clubInfoPresident.avatar;
            }
        }

        // textView2 is enabled when either the name text or the reason text is set
        if ((dirtyFlags & 0x120L) != 0) {
            // This block runs only for an empty name, since 0x20 and 0x100 are set together. It
            // reads the reason again so the value is current even when only nameText changed; the
            // enabled state then follows the reason alone.
            if (reasonText != null) {
                reasonTextGet = reasonText.get();
            }
            reasonTextIsEmpty = TextUtils.isEmpty(reasonTextGet);
            if ((dirtyFlags & 0x100L) != 0) {
                textView2Enabled = !reasonTextIsEmpty;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Worked cases: name "" with reason "x" gives enabled true and color_52cc72. Name ""
            // with reason null gives enabled false and color_52CC72_50. Any non-empty name forces
            // enabled true with the full color.
            boolean bothEmpty = nameTextIsEmpty && reasonTextIsEmpty;
            if (nameTextIsEmpty1) {
                textView2Enabled = true;
            }
            if (bothEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // The resource is resolved through textView2, so the color comes from that view's
            // context.
            textView2Color = getColorFromResource(this.textView2, bothEmpty ? R.color.color_52CC72_50 : R.color.color_52cc72);
        } else {
            textView2Enabled = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Reason emptiness is passed as the same flag to setGone for avatar and imageView and
            // to setVisible for borderTextView. The reason string itself, possibly null, is the
            // source loaded into avatar.
            ViewUtils.setGone(this.avatar, reasonTextIsEmpty);
            ViewUtils.loadImage(this.avatar, reasonTextGet, null);
            ViewUtils.setVisible(this.borderTextView, reasonTextIsEmpty);
            ViewUtils.setGone(this.imageView, reasonTextIsEmpty);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Enabled state and color change together, only after a name, reason or initial bit
            // was set.
            this.textView2.setEnabled(textView2Enabled);
            this.textView2.setTextColor(textView2Color);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All five club views are rewritten together whenever the club field or the initial
            // pass is dirty.
            TextViewBindingAdapter.setText(this.nameView, clubInfoName);
            ViewUtils.loadImage(this.avatarView, clubInfoPresidentAvatar, null);
            TextViewBindingAdapter.setText(this.usernameView, clubInfoPresidentUsername);
            TextViewBindingAdapter.setText(this.applyDescView, clubInfoApplyDesc);
            TextViewBindingAdapter.setText(this.noteView, clubInfoNote);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means nameText changed or this is the first pass. The field's value goes into
            // noteEdit, the reverse direction of noteWatcher.
            TextViewBindingAdapter.setText(this.noteEdit, nameTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on the initial pass and after the write above, so the
            // first text set into noteEdit is not echoed back into nameText.
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noteWatcher);
        }
    }
}
