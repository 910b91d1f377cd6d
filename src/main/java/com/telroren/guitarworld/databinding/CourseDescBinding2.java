/*
 * Fills a course description screen from a CourseModel and a TeacherApplyResponse. Setters store
 * the value, set a bit in dirtyFlags and request a rebind. onFieldChange sets bits when the
 * observed courseModel or its relationPu reports a change. executeBindings takes and clears the
 * bits, derives text and visibility values, and rewrites only the view groups whose bits are set.
 * dirtyFlags is shared by these methods and guarded by synchronized(this); bits above 0x10 are
 * only set on the local copy inside executeBindings, to record which branch of a null, bought or
 * state check was taken.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.models.TeacherDetailModel;
import com.telroren.utils.ViewUtils;

public class CourseDescBinding2 extends CourseDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indexes 12 to 15 are found by id, not by binding tag, so mapBindings puts them in
     * those slots of the 16-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.course_desc_title, 12);
        sViewsWithIds.put(R.id.course_desc_group, 13);
        sViewsWithIds.put(R.id.course_desc_teacher_info_layout, 14);
        sViewsWithIds.put(R.id.course_desc_buy_notice, 15);
    }

    // views
    @NonNull
    private final NestedScrollView nestedScrollView;
    /**
     * playCountText comes from binding slot 2 and divider from slot 8; nestedScrollView is slot 0,
     * the root.
     */
    @NonNull
    private final TextView playCountText;
    @NonNull
    private final View divider;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public CourseDescBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CourseDescBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes courseModel and slot 1 observes
        // courseModel.relationPu, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (com.telroren.widgets.BaseWebView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (com.telroren.widgets.ReadMoreTextView) bindings[1]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[4]
                , (com.telroren.widgets.ReadMoreTextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags mapBindings used to find these views, so the tags do not remain on them.
        this.courseDescTeacherArrow.setTag(null);
        this.descWebView.setTag(null);
        this.playImage.setTag(null);
        this.descText.setTag(null);
        this.actionLayout.setTag(null);
        this.courseDescTeacherAvatar.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.playCountText = (android.widget.TextView) bindings[2];
        this.playCountText.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.remarkText.setTag(null);
        this.courseDescTeacherName.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root so later lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone, rather than OR-ing it in, replaces any earlier bits; since the
            // masks 0x1b, 0x11 and 0x14 all contain 0x10, the next pass rewrites every view group.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a variable of the wrong type fails
        // on the cast.
        if (BR.courseModel == variableId) {
            setCourseModel((com.telroren.models.CourseModel) variable);
        } else if (BR.teacherApply == variableId) {
            setTeacherApplyResponse((com.telroren.models.TeacherApplyResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable CourseModel courseModel) {
        // Registers courseModel in slot 0 so its change notices come back through onFieldChange;
        // passing null drops the old registration.
        updateRegistration(0, courseModel);
        this.mCourseModel = courseModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseModel);
        super.requestRebind();
    }

    @Override
    public void setTeacherApplyResponse(@Nullable TeacherApplyResponse teacherApplyResponse) {
        // Not registered for change notices, so edits inside the response show only after it is
        // set again or another rebind runs.
        this.mTeacherApplyResponse = teacherApplyResponse;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.teacherApply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true marks the binding dirty, so ViewDataBinding schedules a rebind.
                return onChangeCourseModel((com.telroren.models.CourseModel) object, fieldId);
            case 1:
                return onChangeCourseModelRelationPu((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourseModel(CourseModel courseModel, int fieldId) {
        // Only a whole-object notice counts; executeBindings reads plain fields, so
        // single-property notices on courseModel are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCourseModelRelationPu(GuitarChordItem courseModelRelationPu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.bought) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CourseModel courseModel = mCourseModel;
        TeacherApplyResponse teacherApplyResponse = mTeacherApplyResponse;
        // 0x1b covers courseModel, relationPu, its bought notice and full invalidation.
        long courseModelDirty = dirtyFlags & 0x1bL;
        GuitarChordItem courseModelRelationPu;
        boolean hasRelationPu;
        String subTitle;
        String description;
        boolean typeIs1;
        String username;
        String introduction;
        String avatar;
        String playCountString;
        if (courseModelDirty != 0L) {
            if (courseModel != null) {
                courseModelRelationPu = courseModel.relationPu;
            } else {
                courseModelRelationPu = null;
            }
            // Moves the slot 1 registration to the current relationPu, so the listener follows
            // when courseModel.relationPu is replaced; null leaves nothing registered.
            updateRegistration(1, courseModelRelationPu);
            hasRelationPu = courseModelRelationPu != null;
            if (courseModelDirty != 0L) {
                if (hasRelationPu) {
                    // 0x400 enables the bought check further down; 0x200 marks an absent
                    // relationPu.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // 0x11 is set only when courseModel itself changed or everything was invalidated;
            // relationPu notices skip re-reading the text fields.
            if ((dirtyFlags & 0x11L) != 0L) {
                int pv;
                int type;
                TeacherDetailModel teacherDetailDto;
                int videoNum;
                if (courseModel != null) {
                    subTitle = courseModel.subTitle;
                    pv = courseModel.pv;
                    type = courseModel.type;
                    teacherDetailDto = courseModel.teacherDetailDto;
                    videoNum = courseModel.videoNum;
                    description = courseModel.description;
                } else {
                    // A null courseModel yields zero counts and null texts, so the views are
                    // cleared rather than left stale.
                    videoNum = 0;
                    pv = 0;
                    type = 0;
                    teacherDetailDto = null;
                    subTitle = null;
                    description = null;
                }
                typeIs1 = type == 1;
                String videoNumText = videoNum + "课时 · ";
                if (teacherDetailDto != null) {
                    username = teacherDetailDto.username;
                    introduction = teacherDetailDto.introduction;
                    avatar = teacherDetailDto.avatar;
                } else {
                    avatar = null;
                    username = null;
                    introduction = null;
                }
                String videoNumAndPvText = videoNumText + pv;
                // With videoNum 12 and pv 340 this gives "12课时 · 340次播放"; a null courseModel gives
                // "0课时 · 0次播放", never null.
                playCountString = videoNumAndPvText + "次播放";
            } else {
                // These defaults are never written to views, because the text group below is
                // guarded by the same 0x11 mask.
                typeIs1 = false;
                playCountString = null;
                avatar = null;
                subTitle = null;
                description = null;
                username = null;
                introduction = null;
            }
        } else {
            typeIs1 = false;
            hasRelationPu = false;
            playCountString = null;
            avatar = null;
            subTitle = null;
            description = null;
            username = null;
            courseModelRelationPu = null;
            introduction = null;
        }

        // 0x14 means teacherApplyResponse was set or everything was invalidated.
        long teacherDirty = dirtyFlags & 0x14L;
        boolean hasTeacherApplyResponse;
        if (teacherDirty != 0L) {
            hasTeacherApplyResponse = teacherApplyResponse != null;
            if (teacherDirty != 0L) {
                if (hasTeacherApplyResponse) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            hasTeacherApplyResponse = false;
        }

        // 0x400 is set only in the courseModel branch above, so bought is read only when
        // relationPu was non-null in this pass.
        long relationPuPresentDirty = dirtyFlags & 0x400L;
        boolean bought;
        if (relationPuPresentDirty != 0L) {
            if (courseModel != null) {
                courseModelRelationPu = courseModel.relationPu;
            }
            updateRegistration(1, courseModelRelationPu);
            if (courseModelRelationPu != null) {
                bought = courseModelRelationPu.isBought();
            } else {
                bought = false;
            }
            if (relationPuPresentDirty != 0L) {
                // 0x100 marks bought, and 0x80 marks not bought, which enables the relationPu
                // state check.
                if (bought) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            bought = false;
        }

        Integer teacherApplyState;
        boolean hasTeacherApplyState;
        // 0x1000 is set only when teacherApplyResponse was non-null in this pass, so its nullable
        // state is read only then.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (teacherApplyResponse != null) {
                teacherApplyState = teacherApplyResponse.state;
            } else {
                teacherApplyState = null;
            }
            hasTeacherApplyState = teacherApplyState != null;
        } else {
            hasTeacherApplyState = false;
            teacherApplyState = null;
        }

        long teacherStateDirty = dirtyFlags & 0x14L;
        if (teacherStateDirty != 0L) {
            // A null response forces the state to count as absent, so 0x40 is set only for a
            // non-null response with a non-null state.
            if (!hasTeacherApplyResponse) {
                hasTeacherApplyState = false;
            }
            if (teacherStateDirty != 0L) {
                if (hasTeacherApplyState) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hasTeacherApplyState = false;
        }

        // only evaluated when the relation item is not bought
        boolean relationPuStateIs1 = (dirtyFlags & 0x80L) != 0L
                && (courseModelRelationPu != null ? courseModelRelationPu.state : 0) == 1;
        boolean showPlayImage;
        boolean teacherApplyStateIs1;
        if ((dirtyFlags & 0x40L) != 0L) {
            // safeUnbox turns null into 0; when 0x40 is set the response and its state are
            // non-null, so the real state is compared.
            int state = ViewDataBinding.safeUnbox(teacherApplyResponse != null ? teacherApplyResponse.state : teacherApplyState);
            showPlayImage = true;
            teacherApplyStateIs1 = state == 1;
        } else {
            showPlayImage = true;
            teacherApplyStateIs1 = false;
        }
        long actionLayoutDirty = dirtyFlags & 0x14L;
        // The action layout shows only when teacher bits are dirty and a state is present: state 1
        // shows it, state 2 or null hides it.
        if (actionLayoutDirty == 0L || !hasTeacherApplyState) {
            teacherApplyStateIs1 = false;
        }
        // A present, bought relationPu keeps the default true; present but not bought shows the
        // image only if relationPu.state is 1; absent hides it.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (!bought) {
                showPlayImage = relationPuStateIs1;
            }
        } else {
            showPlayImage = false;
        }
        long playImageDirty = dirtyFlags & 0x1bL;
        // For a non-null relationPu that is not bought, state 0 hides the play image and state 1
        // shows it.
        boolean playImageVisible = playImageDirty != 0L && hasRelationPu && showPlayImage;

        // Course and teacher texts, avatar and type-dependent visibility are rewritten only when
        // courseModel changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewUtils.setVisible(this.courseDescTeacherArrow, typeIs1);
            ViewUtils.loadContent(this.descWebView, description);
            TextViewBindingAdapter.setText(this.descText, subTitle);
            ViewUtils.loadImage(this.courseDescTeacherAvatar, avatar, null);
            TextViewBindingAdapter.setText(this.playCountText, playCountString);
            ViewUtils.setVisible(this.divider, typeIs1);
            TextViewBindingAdapter.setText(this.remarkText, introduction);
            TextViewBindingAdapter.setText(this.courseDescTeacherName, username);
            ViewUtils.setVisible(this.countText, typeIs1);
        }
        // Play image visibility follows courseModel, relationPu and bought changes.
        if (playImageDirty != 0L) {
            ViewUtils.setVisible(this.playImage, playImageVisible);
        }
        // The action layout depends only on teacherApplyResponse, so it is rewritten only under
        // the 0x14 mask.
        if (actionLayoutDirty != 0L) {
            ViewUtils.setVisible(this.actionLayout, teacherApplyStateIs1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): courseModel
        flag 1 (0x2L): courseModel.relationPu
        flag 2 (0x4L): teacherApplyResponse
        flag 3 (0x8L): courseModel.relationPu.state
        flag 4 (0x10L): null
        flag 5 (0x20L): teacherApplyResponse.state == null
        flag 6 (0x40L): teacherApplyResponse.state != null
        flag 7 (0x80L): courseModel.relationPu.isBought() == false
        flag 8 (0x100L): courseModel.relationPu.isBought() == true
        flag 9 (0x200L): courseModel.relationPu == null
        flag 10 (0x400L): courseModel.relationPu != null
        flag 11 (0x800L): teacherApplyResponse == null
        flag 12 (0x1000L): teacherApplyResponse != null
    flag mapping end*/
}
