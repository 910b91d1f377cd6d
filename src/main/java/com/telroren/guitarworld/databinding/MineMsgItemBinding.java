/*
 * Concrete binding that fills a member profile layout from a MemberModel. It maps 22 view slots
 * from the inflated tree, hands the ten id-keyed rows in slots 12 to 21 to MineMsgBinding and
 * keeps the twelve tagged views in slots 0 to 11 for itself. setMemberModel stores the model in
 * the inherited memberModel field, registers it as observed field 0 and marks it dirty; a
 * whole-object change notification does the same. executeBindings turns the model into display
 * strings and colors, substituting fixed prompt text and a second color for each missing value,
 * and then writes them to the views.
 */
package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.MemberModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;

import java.util.List;

public class MineMsgItemBinding extends MineMsgBinding {

    /**
     * No included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; these are the views located by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 12 is the
        // FrameLayout and slots 13 to 21 are the BorderLinearLayout rows.
        sViewsWithIds.put(R.id.mine_msg_change_img, 12);
        sViewsWithIds.put(R.id.mine_msg_pet, 13);
        sViewsWithIds.put(R.id.mine_msg_bio, 14);
        sViewsWithIds.put(R.id.mine_msg_gender, 15);
        sViewsWithIds.put(R.id.mine_msg_birthday, 16);
        sViewsWithIds.put(R.id.mine_msg_reside, 17);
        sViewsWithIds.put(R.id.mine_msg_guitar_age, 18);
        sViewsWithIds.put(R.id.mine_msg_guitar_model, 19);
        sViewsWithIds.put(R.id.mine_msg_school, 20);
        sViewsWithIds.put(R.id.mine_msg_guitar_profession, 21);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView graduateSchoolText;
    @NonNull
    private final TextView professionText;
    @NonNull
    private final TextView usernameText;
    @NonNull
    private final TextView uidText;
    @NonNull
    private final TextView bioText;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final TextView birthdayText;
    @NonNull
    private final TextView residenceText;
    @NonNull
    private final TextView guitarAgeText;
    @NonNull
    private final TextView instrumentText;

    public MineMsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 11 come from views carrying binding
        // tags, and 12 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MineMsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the MemberModel. The ten views are
        // passed in the order the parent constructor expects, which is not slot order: it starts
        // with 14, 16, 12.
        super(bindingComponent, root, 1
                , (BorderLinearLayout) bindings[14]
                , (BorderLinearLayout) bindings[16]
                , (FrameLayout) bindings[12]
                , (BorderLinearLayout) bindings[15]
                , (BorderLinearLayout) bindings[18]
                , (BorderLinearLayout) bindings[19]
                , (BorderLinearLayout) bindings[21]
                , (BorderLinearLayout) bindings[13]
                , (BorderLinearLayout) bindings[17]
                , (BorderLinearLayout) bindings[20]
        );
        // Each tagged view has its tag cleared once mapped, so the binding tags do not stay on the
        // views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.graduateSchoolText = (TextView) bindings[10];
        this.graduateSchoolText.setTag(null);
        this.professionText = (TextView) bindings[11];
        this.professionText.setTag(null);
        this.usernameText = (TextView) bindings[2];
        this.usernameText.setTag(null);
        this.uidText = (TextView) bindings[3];
        this.uidText.setTag(null);
        this.bioText = (TextView) bindings[4];
        this.bioText.setTag(null);
        this.genderText = (TextView) bindings[5];
        this.genderText.setTag(null);
        this.birthdayText = (TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.residenceText = (TextView) bindings[7];
        this.residenceText.setTag(null);
        this.guitarAgeText = (TextView) bindings[8];
        this.guitarAgeText.setTag(null);
        this.instrumentText = (TextView) bindings[9];
        this.instrumentText.setTag(null);
        // Marks the root so this binding can later be found from the root view.
        setRootTag(root);
        // Sets dirty bit 1 and schedules the first pass, so the rows show their placeholders even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0, but bit 1 alone still passes the 0x3 mask
            // in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether for the model or a full invalidation, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the member variable is handled; any other id returns false so the caller knows it
        // was not taken, and a value that is not a MemberModel throws ClassCastException on the
        // cast.
        if (BR.member == variableId) {
            setMemberModel((MemberModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberModel(@Nullable MemberModel MemberModel) {
        // Registers the new model under observed slot 0, replacing any earlier registration, so
        // its change notifications reach onFieldChange.
        updateRegistration(0, MemberModel);
        this.memberModel = MemberModel;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the member property before the rebind is scheduled.
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id reports no change.
                return onMemberChanged((MemberModel) object, fieldId);
        }
        return false;
    }
    private boolean onMemberChanged(MemberModel MemberModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A change to one named
        // property returns false and triggers no rebind, so the model must signal a full change
        // for the views to refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberModel memberModel = this.memberModel;
        String avatar = null;
        String username = null;
        String uidString = null;
        String bioString = null;
        int bioColor = 0;
        String genderString = null;
        int genderColor = 0;
        String birthdayString = null;
        int birthdayColor = 0;
        String residenceString = null;
        int residenceColor = 0;
        String guitarAgeString = null;
        int guitarAgeColor = 0;
        String instrumentString = null;
        int instrumentColor = 0;
        String graduateSchoolString = null;
        int graduateSchoolColor = 0;
        String professionString = null;
        int professionColor = 0;
        // The 0x3 mask covers both the model bit and the invalidation bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer time2 = null;
            String bio = null;
            String graduateSchool = null;
            String resideProvince = null;
            String instrument = null;
            Integer birthYear = null;
            Integer gender = null;
            // With a null model uid stays 0, so the uid text shows "0" rather than being empty.
            int uid = 0;
            List<Integer> occupationList = null;
            // A null model leaves every local null, so each row falls back to its placeholder, and
            // the username and avatar are passed as null.
            if (memberModel != null) {
                time2 = memberModel.time2;
                bio = memberModel.bio;
                graduateSchool = memberModel.graduateSchool;
                resideProvince = memberModel.resideProvince;
                instrument = memberModel.instrument;
                birthYear = memberModel.birthYear;
                avatar = memberModel.avatar;
                gender = memberModel.gender;
                uid = memberModel.uid;
                username = memberModel.username;
                occupationList = memberModel.occupationList;
            }
            // TextUtils.isEmpty treats null and "" alike, so either one selects the placeholder.
            boolean bioEmpty = TextUtils.isEmpty(bio);
            boolean graduateSchoolEmpty = TextUtils.isEmpty(graduateSchool);
            boolean residenceEmpty = TextUtils.isEmpty(resideProvince);
            boolean instrumentEmpty = TextUtils.isEmpty(instrument);
            uidString = String.valueOf(uid);

            // missing values show a hint in a lighter color
            guitarAgeColor = getColorFromResource(guitarAgeText, time2 == null ? R.color.color_D8D8D8 : R.color.color_99);
            // Each color is resolved against its own view, which supplies the context for the
            // resource lookup.
            bioColor = getColorFromResource(bioText, bioEmpty ? R.color.color_D8D8D8 : R.color.color_99);
            graduateSchoolColor = getColorFromResource(graduateSchoolText, graduateSchoolEmpty ? R.color.color_D8D8D8 : R.color.color_99);
            residenceColor = getColorFromResource(residenceText, residenceEmpty ? R.color.color_D8D8D8 : R.color.color_99);
            instrumentColor = getColorFromResource(instrumentText, instrumentEmpty ? R.color.color_D8D8D8 : R.color.color_99);
            birthdayColor = getColorFromResource(birthdayText, birthYear == null ? R.color.color_D8D8D8 : R.color.color_99);
            genderColor = getColorFromResource(genderText, gender == null ? R.color.color_D8D8D8 : R.color.color_99);

            // Text and color use the same emptiness test for every row, so a placeholder always
            // appears in the missing-value color and a real value always appears in the other
            // color.
            instrumentString = instrumentEmpty ? "填写你的吉他型号" : instrument;
            bioString = bioEmpty ? "介绍下自己" : bio;
            graduateSchoolString = graduateSchoolEmpty ? "选择学校" : graduateSchool;
            // time2 can only be non-null when the model is non-null, so getGuitarAge is never
            // reached with a null model; the same reasoning covers getReside, getGenderString and
            // getGuitarProfession below.
            guitarAgeString = time2 == null ? "选择你的琴龄" : memberModel.getGuitarAge();
            residenceString = residenceEmpty ? "选择你所在的地区" : memberModel.getReside();
            // A null list and an empty list both count as no profession.
            boolean professionEmpty = occupationList == null || occupationList.isEmpty();
            // Only birthYear is tested, and month and day are appended as stored: for example,
            // year 1995, month 3 and day 7 give 1995年3月7日.
            birthdayString = birthYear == null ? "选择生日"
                    : birthYear + "年" + memberModel.birthMonth + "月" + memberModel.birthDay + "日";
            genderString = gender == null ? "选择性别" : memberModel.getGenderString();
            professionColor = getColorFromResource(professionText, professionEmpty ? R.color.color_D8D8D8 : R.color.color_99);
            professionString = professionEmpty ? "选择职业" : memberModel.getGuitarProfession();
        }
        // Views are written only after every value is computed, in a single pass under the same
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the avatar argument is null.
            ViewUtils.loadImage(this.avatarView, avatar, null);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.graduateSchoolText, graduateSchoolString);
            this.graduateSchoolText.setTextColor(graduateSchoolColor);
            TextViewBindingAdapter.setText(this.professionText, professionString);
            this.professionText.setTextColor(professionColor);
            // The username has no placeholder or color of its own, so a null model leaves it
            // blank.
            TextViewBindingAdapter.setText(this.usernameText, username);
            TextViewBindingAdapter.setText(this.uidText, uidString);
            TextViewBindingAdapter.setText(this.bioText, bioString);
            this.bioText.setTextColor(bioColor);
            TextViewBindingAdapter.setText(this.genderText, genderString);
            this.genderText.setTextColor(genderColor);
            TextViewBindingAdapter.setText(this.birthdayText, birthdayString);
            this.birthdayText.setTextColor(birthdayColor);
            TextViewBindingAdapter.setText(this.residenceText, residenceString);
            this.residenceText.setTextColor(residenceColor);
            TextViewBindingAdapter.setText(this.guitarAgeText, guitarAgeString);
            this.guitarAgeText.setTextColor(guitarAgeColor);
            TextViewBindingAdapter.setText(this.instrumentText, instrumentString);
            this.instrumentText.setTextColor(instrumentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberModel
        flag 1 (0x2L): null
    flag mapping end*/
}
