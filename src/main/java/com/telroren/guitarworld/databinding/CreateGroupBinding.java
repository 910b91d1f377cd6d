/*
 * Binds the group-creation form's views to seven observables set through setters (a course, the
 * intro, notice and name strings, the group type, a member count and an agreed flag), plus the
 * current course model itself. Each setter registers its observable in a fixed slot, sets one bit
 * in mDirtyFlags and requests a rebind. Later changes from an observable come back through
 * onFieldChange, which sets the same bit. executeBindings takes and clears the bits under the
 * lock, derives texts, drawables, colors and visibility from the current values, and writes only
 * the views whose bits are set. Two inverse listeners copy user edits in nameEdit and introEdit
 * back into groupIntro and groupNotice.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class CreateGroupBinding extends CreateNewGroupBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings fills the bindings array only from
     * this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for views that have an id but no binding
     * expression. The constructor casts by these slot numbers, so a changed number here must be
     * matched there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtIntroductionLength, 17);
        sViewsWithIds.put(R.id.group_chat_layout, 18);
        sViewsWithIds.put(R.id.group_course_layout, 19);
        sViewsWithIds.put(R.id.group_course_related_close, 20);
        sViewsWithIds.put(R.id.group_vip_layout, 21);
        sViewsWithIds.put(R.id.swGroupPublic, 22);
        sViewsWithIds.put(R.id.checkBox_VIPPolicy, 23);
        sViewsWithIds.put(R.id.txtVIPPolicy, 24);
        sViewsWithIds.put(R.id.txtCreateGroup, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundedImageView coverImage;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView vipCheckImage;
    @NonNull
    private final TextView priceLabelText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final ImageView checkImage;
    @NonNull
    private final ImageView checkImageTwo;
    @NonNull
    private final TextView descriptionText;
    // listeners
    private InverseBindingListener titleListener = new InverseBindingListener() {
        // Runs on each text change of nameEdit and pushes the text into groupIntro. That set fires
        // onChangeGroupIntro, which marks bit 0x2, so executeBindings writes the same text back to
        // nameEdit; TextViewBindingAdapter.setText skips a text equal to the current one, which
        // keeps the loop from resetting the edit box.
        @Override
        public void onChange() {
            // Inverse of groupIntro.get()
            //         is groupIntro.set((String) text)
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // groupIntro
            ObservableField<String> groupIntro = CreateGroupBinding.this.groupIntro;
            // groupIntro != null
            boolean hasGroupIntro = false;



            hasGroupIntro = (groupIntro) != (null);
            if (hasGroupIntro) {




                groupIntro.set(((String) (text)));
            }
        }
    };
    /**
     * Two-way path from introEdit into groupNotice. It writes nothing while no groupNotice
     * observable is set.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        // The set fires onChangeGroupNotice and marks bit 0x40, so the next pass writes the same
        // text back into introEdit.
        @Override
        public void onChange() {
            // Inverse of groupNotice.get()
            //         is groupNotice.set((String) text)
            String text = TextViewBindingAdapter.getTextString(introEdit);
            // localize variables for thread safety
            // groupNotice
            ObservableField<String> groupNotice = CreateGroupBinding.this.groupNotice;
            // groupNotice != null
            boolean hasGroupNotice = false;



            hasGroupNotice = (groupNotice) != (null);
            if (hasGroupNotice) {




                groupNotice.set(((String) (text)));
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 course, 0x2 groupIntro, 0x4 type,
     * 0x8 the course model's own fields, 0x10 groupName, 0x20 maxMemberCount, 0x40 groupNotice,
     * 0x80 agreed, 0x100 full rebind. It starts at -1 until the constructor's invalidateAll
     * replaces it with 0x100. Higher bits are added only to executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    public CreateGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated views are gathered into a 26-slot array, indices 0 to 25, which the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CreateGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8
                , (CheckBox) bindings[23]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (BorderLinearLayout) bindings[8]
                , (ImageView) bindings[20]
                , (BorderLinearLayout) bindings[9]
                , (LinearLayout) bindings[21]
                , (BorderLinearLayout) bindings[14]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[16]
                , (SwitchButton) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                );
        // Clears the tags mapBindings used to find these views.
        this.nameEdit.setTag(null);
        this.introEdit.setTag(null);
        this.priceLayout.setTag(null);
        this.privacyLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.chooseLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (RoundedImageView) bindings[10];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[11];
        this.titleView.setTag(null);
        this.vipCheckImage = (ImageView) bindings[12];
        this.vipCheckImage.setTag(null);
        this.priceLabelText = (TextView) bindings[13];
        this.priceLabelText.setTag(null);
        this.priceText = (TextView) bindings[15];
        this.priceText.setTag(null);
        this.checkImage = (ImageView) bindings[5];
        this.checkImage.setTag(null);
        this.checkImageTwo = (ImageView) bindings[6];
        this.checkImageTwo.setTag(null);
        this.descriptionText = (TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its first value and the text watchers
        // are attached.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x100 bit is part of each mask in
                // executeBindings that reads an observable, so on its own it causes every input to
                // be re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout has no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by BR id to a setter and returns false for ids this layout does not handle. The
     * pairing is fixed by this chain: BR.groupAvatar goes to setGroupName, BR.vipPrice to
     * setMaxMemberCount, BR.groupName to setGroupNotice and BR.otherGroupCreate to setAgreed. A
     * value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.relatedCourse == variableId) {
            setCourse((ObservableField<CourseModel>) variable);
        }
        else if (BR.groupIntroduction == variableId) {
            setGroupIntro((ObservableField<String>) variable);
        }
        else if (BR.groupType == variableId) {
            setType((ObservableInt) variable);
        }
        else if (BR.groupAvatar == variableId) {
            setGroupName((ObservableField<String>) variable);
        }
        else if (BR.vipPrice == variableId) {
            setMaxMemberCount((ObservableField<Integer>) variable);
        }
        else if (BR.groupName == variableId) {
            setGroupNotice((ObservableField<String>) variable);
        }
        else if (BR.otherGroupCreate == variableId) {
            setAgreed((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable ObservableField<CourseModel> Course) {
        // Moves the slot-0 listener from the old observable to the new one before storing it, so
        // later set() calls reach onChangeCourse; a null argument only drops the listener. The
        // other setters follow the same order, each with its own slot and bit.
        updateRegistration(0, Course);
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.relatedCourse, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.relatedCourse);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable ObservableField<String> GroupName) {
        updateRegistration(4, GroupName);
        this.groupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groupAvatar);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ObservableInt Type) {
        updateRegistration(2, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupType);
        super.requestRebind();
    }
    @Override
    public void setMaxMemberCount(@Nullable ObservableField<Integer> MaxMemberCount) {
        updateRegistration(5, MaxMemberCount);
        this.maxMemberCount = MaxMemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vipPrice);
        super.requestRebind();
    }
    @Override
    public void setGroupNotice(@Nullable ObservableField<String> GroupNotice) {
        updateRegistration(6, GroupNotice);
        this.groupNotice = GroupNotice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }
    @Override
    public void setGroupIntro(@Nullable ObservableField<String> GroupIntro) {
        updateRegistration(1, GroupIntro);
        this.groupIntro = GroupIntro;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupIntroduction);
        super.requestRebind();
    }
    @Override
    public void setAgreed(@Nullable ObservableBoolean Agreed) {
        updateRegistration(7, Agreed);
        this.agreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.otherGroupCreate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot N to its handler. Each handler marks that slot's
        // bit and returns true, so the framework schedules executeBindings. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((ObservableField<CourseModel>) object, fieldId);
            case 1 :
                return onChangeGroupIntro((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeType((ObservableInt) object, fieldId);
            case 3 :
                // Slot 3 holds the CourseModel itself. It is registered from executeBindings
                // rather than from a setter, so changes inside the current course rebind the
                // title, the cover and the type-driven layouts through bit 0x8.
                return onChangeCourseCover((CourseModel) object, fieldId);
            case 4 :
                return onChangeGroupName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMaxMemberCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeGroupNotice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAgreed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(ObservableField<CourseModel> Course, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id that ObservableField and the primitive observables report on
            // set(), marks the bit; any other field id returns false and changes nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGroupIntro(ObservableField<String> GroupIntro, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeType(ObservableInt Type, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A CourseModel that notifies with a specific property id instead of BR._all is ignored here.
     */
    private boolean onChangeCourseCover(CourseModel CourseCover, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGroupName(ObservableField<String> GroupName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaxMemberCount(ObservableField<Integer> MaxMemberCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGroupNotice(ObservableField<String> GroupNotice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAgreed(ObservableBoolean Agreed, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied to locals, so one pass works on a single set of observables even
        // if a setter runs at the same time.
        ObservableField<CourseModel> course = CreateGroupBinding.this.course;
        ObservableField<String> groupIntro = CreateGroupBinding.this.groupIntro;
        ObservableInt type = CreateGroupBinding.this.type;
        ObservableField<String> groupName = CreateGroupBinding.this.groupName;
        ObservableField<Integer> maxMemberCount = CreateGroupBinding.this.maxMemberCount;
        ObservableField<String> groupNotice = CreateGroupBinding.this.groupNotice;
        ObservableBoolean agreed = CreateGroupBinding.this.agreed;

        // course title and cover
        String courseTitle;
        String courseCover;
        CourseModel courseModel;
        // Mask 0x109 covers a replaced course, changed course contents, or a full rebind.
        if ((dirtyFlags & 0x109L) != 0L) {
            if (course != null) {
                courseModel = course.get();
            } else {
                courseModel = null;
            }
            // Points slot 3 at the current course model and drops the listener on the previous
            // one; with a null model the slot is left empty.
            updateRegistration(3, courseModel);
            if (courseModel != null) {
                courseTitle = courseModel.title;
                courseCover = courseModel.cover;
            } else {
                courseCover = null;
                courseTitle = null;
            }
        } else {
            courseCover = null;
            courseModel = null;
            courseTitle = null;
        }
        // Read only when groupIntro or a full rebind is pending; it is applied to nameEdit under
        // the same mask.
        String groupIntroText = (dirtyFlags & 0x102L) != 0L && groupIntro != null ? groupIntro.get() : null;

        // type dependent values
        long typeDirty = dirtyFlags & 0x10dL;
        int typeValue;
        boolean isTypeTwo;
        boolean isTypeThree;
        Drawable checkImageDrawable;
        // Mask 0x10d adds type to the course bits, because the type-two layouts depend on both. A
        // null type counts as 0, which matches none of the types 1, 2 or 3 tested below.
        if (typeDirty != 0L) {
            if (type != null) {
                typeValue = type.get();
            } else {
                typeValue = 0;
            }
            isTypeTwo = typeValue == 2;
            if (typeDirty != 0L) {
                // Type 2 sets bits 0x1000000 and 0x4000, which later enable the hasCourse and
                // noCourse checks. Any other type sets 0x800000 and 0x2000 instead, which leaves
                // both false.
                if (isTypeTwo) {
                    dirtyFlags |= 0x1004000L;
                } else {
                    dirtyFlags |= 0x802000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (isTypeTwo) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Mask 0x104 narrows to type or a full rebind, so checkImage and the type-three
            // layouts are not redone for a course change alone.
            long typeOnlyDirty = dirtyFlags & 0x104L;
            if (typeOnlyDirty != 0L) {
                boolean isTypeOne = typeValue == 1;
                isTypeThree = typeValue == 3;
                if (typeOnlyDirty != 0L) {
                    dirtyFlags |= isTypeOne ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (isTypeThree) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // checkImage shows the green check only for type 1. For example, type 3 gives the
                // uncheck icon here while the type-three layouts become visible.
                if (isTypeOne) {
                    checkImageDrawable = AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.ic_check_circle_green);
                } else {
                    checkImageDrawable = AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.icon_uncheck);
                }
            } else {
                isTypeThree = false;
                checkImageDrawable = null;
            }
        } else {
            isTypeThree = false;
            typeValue = 0;
            isTypeTwo = false;
            checkImageDrawable = null;
        }

        // group name
        String groupNameValue;
        boolean hasGroupName;
        // Mask 0x110 covers groupName or a full rebind; hasGroupName later controls whether
        // titleText is visible.
        if ((dirtyFlags & 0x110L) != 0L) {
            if (groupName != null) {
                groupNameValue = groupName.get();
            } else {
                groupNameValue = null;
            }
            hasGroupName = groupNameValue != null;
        } else {
            hasGroupName = false;
            groupNameValue = null;
        }

        // max member count
        long maxCountDirty = dirtyFlags & 0x120L;
        boolean maxCountUnset;
        Integer maxCountValue;
        int priceTextColor;
        // Mask 0x120. A null observable and a null value both count as unset.
        if (maxCountDirty != 0L) {
            if (maxMemberCount != null) {
                maxCountValue = maxMemberCount.get();
            } else {
                maxCountValue = null;
            }
            maxCountUnset = maxCountValue == null;
            if (maxCountDirty != 0L) {
                // A set count adds bit 0x200000, which is the only route to building maxCountText
                // below; an unset count adds 0x400000 instead.
                dirtyFlags |= maxCountUnset ? 4195328L : 2097664L;
            }
            // The color comes from the same unset test, so the text and the color of priceText are
            // written together.
            priceTextColor = getColorFromResource(priceText,
                    maxCountUnset ? R.color.color_99 : R.color.color_FEAE30);
        } else {
            priceTextColor = 0;
            maxCountUnset = false;
            maxCountValue = null;
        }
        String groupNoticeText = (dirtyFlags & 0x140L) != 0L && groupNotice != null ? groupNotice.get() : null;

        // agreed
        boolean agreedValue;
        String priceLabel;
        String descriptionLabel;
        // Mask 0x184 includes type as well as agreed, because the vipCheckImage and checkImageTwo
        // drawables depend on both.
        if ((dirtyFlags & 0x184L) != 0L) {
            if (agreed != null) {
                agreedValue = agreed.get();
            } else {
                // A null agreed observable counts as false.
                agreedValue = false;
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags |= agreedValue ? 67112960L : 33556480L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                // True adds 0x40040000, which opens the block below that picks the type-two and
                // type-three check drawables. False adds 0x20020000, which that block does not
                // test, so only the unable icons set later apply.
                dirtyFlags |= agreedValue ? 1074003968L : 537001984L;
            }
            // The labels change only with agreed or a full rebind, not with type. Each state has
            // its own fixed pair of strings, and in the false state both labels use the same
            // string.
            if ((dirtyFlags & 0x180L) != 0L) {
                priceLabel = agreedValue ? "\u9700\u8bbe\u7f6e\u5165\u7fa4\u8d39\u7528"
                        : "\u6210\u4e3a\u5236\u8c31\u5e08/\u8bb2\u5e08\u53ef\u7528";
                descriptionLabel = agreedValue ? "\u9700\u5173\u8054\u76f8\u5e94\u7684\u8bfe\u7a0b"
                        : "\u6210\u4e3a\u5236\u8c31\u5e08/\u8bb2\u5e08\u53ef\u7528";
            } else {
                priceLabel = null;
                descriptionLabel = null;
            }
        } else {
            agreedValue = false;
            priceLabel = null;
            descriptionLabel = null;
        }

        // check images that also depend on agreed
        Drawable checkImageTwoDrawable;
        Drawable vipCheckDrawable;
        if ((dirtyFlags & 0x40040000L) != 0L) {
            if (type != null) {
                // Re-reads type because a pass in which only agreed changed skipped the type
                // branch and left typeValue at 0.
                typeValue = type.get();
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                isTypeTwo = typeValue == 2;
                if ((dirtyFlags & 0x10dL) != 0L) {
                    if (isTypeTwo) {
                        dirtyFlags |= 0x1004000L;
                    } else {
                        dirtyFlags |= 0x802000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (isTypeTwo) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // checkImageTwo gets the green check only for type 2.
                if (isTypeTwo) {
                    checkImageTwoDrawable = AppCompatResources.getDrawable(checkImageTwo.getContext(), R.drawable.ic_check_circle_green);
                } else {
                    checkImageTwoDrawable = AppCompatResources.getDrawable(checkImageTwo.getContext(), R.drawable.icon_uncheck);
                }
            } else {
                checkImageTwoDrawable = null;
            }
            long typeThreeDirty = dirtyFlags & 0x40000L;
            if (typeThreeDirty != 0L) {
                isTypeThree = typeValue == 3;
                if (typeThreeDirty != 0L) {
                    if (isTypeThree) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // vipCheckImage gets the green check only for type 3.
                if (isTypeThree) {
                    vipCheckDrawable = AppCompatResources.getDrawable(vipCheckImage.getContext(), R.drawable.ic_check_circle_green);
                } else {
                    vipCheckDrawable = AppCompatResources.getDrawable(vipCheckImage.getContext(), R.drawable.icon_uncheck);
                }
            } else {
                vipCheckDrawable = null;
            }
        } else {
            vipCheckDrawable = null;
            checkImageTwoDrawable = null;
        }
        String maxCountText;
        // Example: a count of 30 gives the text 30 followed by the fixed suffix string. An unset
        // count never reaches this concatenation.
        if ((dirtyFlags & 0x200000L) != 0L) {
            maxCountText = maxCountValue + "\u5409\u4ed6\u5e01/\u6708";
        } else {
            maxCountText = null;
        }
        boolean agreedChanged = (dirtyFlags & 0x184L) != 0L;
        // With agreed false, both images get the unable icon whatever the type. With agreed true,
        // the drawables chosen above stay; for example, type 2 gives checkImageTwo the green check
        // and vipCheckImage the uncheck icon.
        if (agreedChanged) {
            if (!agreedValue) {
                vipCheckDrawable = AppCompatResources.getDrawable(vipCheckImage.getContext(), R.drawable.ic_check_circle_unable);
                checkImageTwoDrawable = AppCompatResources.getDrawable(checkImageTwo.getContext(), R.drawable.ic_check_circle_unable);
            }
        } else {
            vipCheckDrawable = null;
            checkImageTwoDrawable = null;
        }
        boolean maxCountChanged = (dirtyFlags & 0x120L) != 0L;
        // An unset count shows a fixed placeholder string instead of a price.
        String priceTextValue = maxCountChanged ? (maxCountUnset ? "\u672a\u8bbe\u7f6e" : maxCountText) : null;

        // course presence for the type 2 layouts
        boolean hasCourse;
        boolean noCourse;
        // Reached only when bits 0x1000000 and 0x4000 were set above, that is, when type is 2. The
        // model is re-read and slot 3 is registered again for it.
        if ((dirtyFlags & 0x1004000L) != 0L) {
            if (course != null) {
                courseModel = course.get();
            }
            updateRegistration(3, courseModel);
            hasCourse = (dirtyFlags & 0x1000000L) != 0L && courseModel != null;
            noCourse = (dirtyFlags & 0x4000L) != 0L && courseModel == null;
        } else {
            hasCourse = false;
            noCourse = false;
        }
        long visibilityDirty = dirtyFlags & 0x10dL;
        boolean showPrivacyLayout;
        boolean showPriceLayout;
        // Example: type 2 with a course shows privacyLayout and hides priceLayout; type 2 without
        // a course does the reverse; any other type hides both.
        if (visibilityDirty != 0L) {
            showPrivacyLayout = isTypeTwo ? hasCourse : false;
            showPriceLayout = isTypeTwo ? noCourse : false;
        } else {
            showPrivacyLayout = false;
            showPriceLayout = false;
        }

        // batch finished

        if ((dirtyFlags & 0x102L) != 0L) {
            // nameEdit displays groupIntro, the same observable that titleListener writes, which
            // completes the two-way link.
            TextViewBindingAdapter.setText(this.nameEdit, groupIntroText);
        }
        // Watchers are attached only on a full rebind, that is, from invalidateAll. The adapter
        // replaces any watcher it attached before, so repeated full rebinds do not stack
        // listeners.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.introEdit, null, null, null, descriptionListener);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // introEdit displays groupNotice, the observable that descriptionListener writes.
            TextViewBindingAdapter.setText(this.introEdit, groupNoticeText);
        }
        if (visibilityDirty != 0L) {
            ViewUtils.setVisible(this.priceLayout, showPriceLayout);
            ViewUtils.setVisible(this.privacyLayout, showPrivacyLayout);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            // noticeLayout and chooseLayout are visible only for type 3.
            ViewUtils.setVisible(this.noticeLayout, isTypeThree);
            ViewUtils.setVisible(this.chooseLayout, isTypeThree);
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkImageDrawable);
        }
        if ((0x110L & dirtyFlags) != 0L) {
            // avatarImage and titleText both follow the groupName observable; titleText is visible
            // only while that value is non-null.
            ViewUtils.loadImage(this.avatarImage, groupNameValue, null);
            ViewUtils.setVisible(this.titleText, hasGroupName);
        }
        if ((0x109L & dirtyFlags) != 0L) {
            // With no course or no course model, both the cover and the title passed here are
            // null.
            ViewUtils.loadImage(this.coverImage, courseCover, null);
            TextViewBindingAdapter.setText(this.titleView, courseTitle);
        }
        if (agreedChanged) {
            ImageViewBindingAdapter.setImageDrawable(this.vipCheckImage, vipCheckDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.checkImageTwo, checkImageTwoDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.priceLabelText, priceLabel);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionLabel);
        }
        if (maxCountChanged) {
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            this.priceText.setTextColor(priceTextColor);
        }
    }
}
