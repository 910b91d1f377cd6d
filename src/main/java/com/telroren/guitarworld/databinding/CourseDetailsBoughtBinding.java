/*
 * Binds five observable inputs to a course-detail control bar. mCount picks which of two tab
 * TextViews is highlighted, and mPrice picks the level text's label. mChord, together with
 * mBought, mSelected and the chord's relationCourse, decides the visibility of the listen,
 * tutorial and bottom-control views. Each setter registers its observable on a fixed slot, sets
 * one dirty bit and requests a rebind, and onFieldChange maps a change on a slot back to that same
 * bit. executeBindings then takes and clears the bits, derives each condition only when its mask
 * is dirty, and writes just the views that depend on it. relationCourse is the one input
 * registered from inside executeBindings rather than by a setter.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * Drives a tab pair, a page-mode label, the audio, tutorial and bottom-control views from mCount,
 * mPrice, mBought, mChord and mSelected. Dirty bits: 0x1 mCount, 0x2 mPrice, 0x4 mBought, 0x8 mChord, 0x10
 * the mChord's relationCourse, 0x20 mSelected, 0x40 full rebind. Higher bits only record which
 * branch a derived condition took in the current pass.
 */
public class CourseDetailsBoughtBinding extends GuitarDetailsBoughtControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids listed here take slots 7 to 15 of the 16-slot array from mapBindings, and the
     * private constructor passes those views on to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.details_bought_back, 7);
        sViewsWithIds.put(R.id.iv_more_dot, 8);
        sViewsWithIds.put(R.id.red_dot_view, 9);
        sViewsWithIds.put(R.id.details_bought_control_bottom_layout, 10);
        sViewsWithIds.put(R.id.details_bought_publish, 11);
        sViewsWithIds.put(R.id.details_bought_metronome, 12);
        sViewsWithIds.put(R.id.details_bought_tuner, 13);
        sViewsWithIds.put(R.id.details_bought_download, 14);
        sViewsWithIds.put(R.id.details_bought_scrolling, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final BorderLinearLayout controlBottomLayout;

    // Dirty flags
    private long mDirtyFlags = -1;

    public CourseDetailsBoughtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot per view that has either a binding tag or an id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CourseDetailsBoughtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (BorderTextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (BorderTextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[8]
                , (View) bindings[9]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.detailsBoughtListen.setTag(null);
        this.levelText.setTag(null);
        this.detailsBoughtTutorial.setTag(null);
        this.brandText.setTag(null);
        this.modelText.setTag(null);
        this.controlBottomLayout = (BorderLinearLayout) bindings[1];
        this.controlBottomLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x41, 0x42, 0x48, 0x4c, 0x78, 0x7c) includes
            // 0x40, so a full rebind recomputes every condition.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A leftover bit from a setter or field callback means a pass is still owed, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches each BR id to the setter named here; for example, BR.pageModel goes to
        // setPrice. Any other id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.pianoScoreType == variableId) {
            setCount((ObservableInt) variable);
        } else if (BR.pageModel == variableId) {
            setPrice((ObservableInt) variable);
        } else if (BR.musicClick == variableId) {
            setBought((ObservableBoolean) variable);
        } else if (BR.guitarChordItem == variableId) {
            setChord((com.telroren.models.GuitarChordItem) variable);
        } else if (BR.tutorialClick == variableId) {
            setSelected((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable ObservableInt Value) {
        // Each setter follows the same order: move the slot's registration to the new value, store
        // it, OR its bit in under the lock, notify the property, then request a rebind. Here that
        // is slot 0 and bit 0x1.
        updateRegistration(0, Value);
        this.mCount = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pianoScoreType);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable ObservableInt Value) {
        // Slot 1 and bit 0x2, which feed only the label masks 0x42 and 0x7c's neighbours are
        // unaffected.
        updateRegistration(1, Value);
        this.mPrice = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }

    @Override
    public void setBought(@Nullable ObservableBoolean Value) {
        // Slot 2 and bit 0x4, which reach the audio mask 0x4c and the outer 0x7c check.
        updateRegistration(2, Value);
        this.mBought = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.musicClick);
        super.requestRebind();
    }

    @Override
    public void setChord(@Nullable com.telroren.models.GuitarChordItem Value) {
        // Slot 3 only reports changes of the chord object itself; its relationCourse is registered
        // separately on slot 4 during executeBindings.
        updateRegistration(3, Value);
        this.mChord = Value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guitarChordItem);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable ObservableBoolean Value) {
        // This uses slot 5, not 4, because slot 4 belongs to the mChord's relationCourse.
        updateRegistration(5, Value);
        this.mSelected = Value;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tutorialClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 shifted left by n. For example, slot 4 (relationCourse) marks 0x10
        // and slot 5 (mSelected) marks 0x20. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onFirstIntChanged((ObservableInt) object, fieldId);
            case 1:
                return onSecondIntChanged((ObservableInt) object, fieldId);
            case 2:
                return onPracticeStateChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
            case 4:
                return onCourseChanged((com.telroren.models.CourseModel) object, fieldId);
            case 5:
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFirstIntChanged(ObservableInt mCount, int fieldId) {
        // Only BR._all marks the value dirty; a change reported under a specific property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondIntChanged(ObservableInt mPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPracticeStateChanged(ObservableBoolean mBought, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.telroren.models.GuitarChordItem mChord, int fieldId) {
        // Because only BR._all counts, a GuitarChordItem that notifies under a specific property
        // id does not lead to a rebind from here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCourseChanged(com.telroren.models.CourseModel relationCourse, int fieldId) {
        // Bit 0x10 feeds only the 0x7c and 0x78 masks, so a relationCourse change re-evaluates the
        // tutorial view but not the tabs, label, audio or bottom layout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(ObservableBoolean mSelected, int fieldId) {
        // Bit 0x20 likewise reaches only 0x7c and 0x78, so an mSelected change touches only the
        // tutorial view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits for another pass. Each field is then read once into a local.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt mCount = this.mCount;
        ObservableInt mPrice = this.mPrice;
        ObservableBoolean mBought = this.mBought;
        GuitarChordItem mChord = this.mChord;
        ObservableBoolean mSelected = this.mSelected;
        // 0x41 means the tabs are recomputed when mCount or a full rebind is dirty.
        long countFlags = dirtyFlags & 0x41L;
        boolean firstTabSelected;
        Drawable secondTabBackground;
        int secondTabTextColor;
        Drawable firstTabBackground;
        int firstTabTextColor;
        boolean secondTabSelected;
        // mCount picks which of the two tab views is highlighted
        if (countFlags != 0) {
            int countGet;
            if (mCount != null) {
                countGet = mCount.get();
            } else {
                // A null mCount is read as 0, which highlights the first tab.
                countGet = 0;
            }
            // A mCount of 1 highlights the second tab and 0 the first. Any other value, for example
            // 2, leaves both plain.
            if (countGet == 1) {
                secondTabSelected = true;
            } else {
                secondTabSelected = false;
            }
            if (countGet == 0) {
                firstTabSelected = true;
            } else {
                firstTabSelected = false;
            }
            if (countFlags != 0) {
                // 1280 is 0x400|0x100 for a mSelected second tab and 640 is 0x200|0x80 otherwise.
                // These bits only mark the branch taken.
                dirtyFlags |= secondTabSelected ? 1280L : 640L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // 16842752 is 0x1000000|0x10000 for a highlighted first tab and 8421376 is
                // 0x800000|0x8000 otherwise. Like the bits above, they are not read again in this
                // pass.
                dirtyFlags |= firstTabSelected ? 16842752L : 8421376L;
            }
            // A mSelected tab gets bg_52cc72_radius_6 and white text; an unselected one gets no
            // background and color_66.
            secondTabBackground = secondTabSelected ? AppCompatResources.getDrawable(this.brandText.getContext(), R.drawable.bg_52cc72_radius_6) : null;
            TextView secondTab = this.brandText;
            secondTabTextColor = secondTabSelected ? ViewDataBinding.getColorFromResource(secondTab, R.color.white)
                    : ViewDataBinding.getColorFromResource(secondTab, R.color.color_66);
            firstTabBackground = firstTabSelected ? AppCompatResources.getDrawable(this.modelText.getContext(), R.drawable.bg_52cc72_radius_6) : null;
            TextView firstTab = this.modelText;
            firstTabTextColor = firstTabSelected ? ViewDataBinding.getColorFromResource(firstTab, R.color.white)
                    : ViewDataBinding.getColorFromResource(firstTab, R.color.color_66);
        } else {
            // These defaults are never written to the views, because the tab updates below use the
            // same 0x41 mask.
            firstTabSelected = false;
            secondTabTextColor = 0;
            firstTabBackground = null;
            firstTabTextColor = 0;
            secondTabBackground = null;
            secondTabSelected = false;
        }
        // 0x42 means the label follows mPrice or a full rebind. For example, mPrice 0 sets 0x40000
        // and takes the first string, while mPrice 3 sets 0x20000 and takes the second.
        long priceFlags = dirtyFlags & 0x42L;
        String pageDisplayText;
        if (priceFlags != 0) {
            boolean doublePage;
            // A null or zero mPrice picks the first label; any other mPrice picks the second.
            if ((mPrice != null ? mPrice.get() : 0) == 0) {
                doublePage = true;
            } else {
                doublePage = false;
            }
            if (priceFlags != 0) {
                dirtyFlags |= doublePage ? 262144L : 131072L;
            }
            pageDisplayText = doublePage ? "\u53cc\u9875\u663e\u793a" : "\u5355\u9875\u663e\u793a";
        } else {
            pageDisplayText = null;
        }
        boolean pianoPu;
        boolean audioEmpty;
        boolean tutorialUrlEmpty;
        // 0x7c means mBought, mChord, relationCourse, mSelected or a full rebind changed. Each mChord
        // check below then narrows this to its own mask.
        if ((dirtyFlags & 0x7cL) != 0) {
            // 0x48 means isPianoPu() is read when mChord or a full rebind is dirty. 0x4000 marks
            // true and 0x2000 marks false, and only 0x4000 is consulted later, for showJianpu.
            long pianoPuFlags = dirtyFlags & 0x48L;
            if (pianoPuFlags != 0) {
                if (mChord != null) {
                    pianoPu = mChord.isPianoPu();
                } else {
                    pianoPu = false;
                }
                if (pianoPuFlags != 0) {
                    if (pianoPu) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                pianoPu = false;
            }
            // 0x4c adds mBought's bit to the mChord mask because hideAudio depends on both.
            // 0x200000 records that audio is present.
            long audioCheckFlags = dirtyFlags & 0x4cL;
            if (audioCheckFlags != 0) {
                // A null mChord or null audio counts as empty audio.
                audioEmpty = StringUtils.isEmpty(mChord != null ? mChord.audio : null);
                if (audioCheckFlags != 0) {
                    if (audioEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                audioEmpty = false;
            }
            // 0x78 covers every input of the tutorial view: mChord, relationCourse, mSelected and
            // a full rebind. 0x1000 marks an empty qupuTutorialUrl and enables the relationCourse
            // lookup below, where a null mChord or null URL counts as empty.
            long tutorialCheckFlags = dirtyFlags & 0x78L;
            if (tutorialCheckFlags != 0) {
                tutorialUrlEmpty = StringUtils.isEmpty(mChord != null ? mChord.qupuTutorialUrl : null);
                if (tutorialCheckFlags != 0) {
                    if (tutorialUrlEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                tutorialUrlEmpty = false;
            }
        } else {
            tutorialUrlEmpty = false;
            audioEmpty = false;
            pianoPu = false;
        }
        boolean boughtGet;
        // mBought is read only when audio is present (0x200000). With empty audio the gone flag is
        // already true.
        if ((dirtyFlags & 0x200000L) != 0 && mBought != null) {
            boughtGet = mBought.get();
        } else {
            boughtGet = false;
        }
        boolean noRelatedContent;
        if ((dirtyFlags & 0x1000L) != 0) {
            CourseModel relationCourse;
            if (mChord != null) {
                relationCourse = mChord.relationCourse;
            } else {
                relationCourse = null;
            }
            // relationCourse is registered on slot 4 only on passes where the tutorial URL is
            // empty. While registered, its changes come back through onCourseChanged as bit 0x10.
            updateRegistration(4, relationCourse);
            if (relationCourse == null) {
                noRelatedContent = true;
            } else {
                noRelatedContent = false;
            }
        } else {
            noRelatedContent = false;
        }
        // showJianpu needs isPianoPu() true (0x4000) and a non-null jianpuPic. The check further
        // down also clears it when neither mChord nor full rebind is dirty.
        boolean showJianpu = (dirtyFlags & 0x4000L) != 0 && (mChord != null ? mChord.jianpuPic : null) != null;
        // A non-empty tutorial URL overrides the relationCourse check, so noRelatedContent ends up
        // true only when the URL is empty and relationCourse is null. 0x80000 marks that related
        // content exists.
        long relatedFlags = dirtyFlags & 0x78L;
        if (relatedFlags != 0) {
            if (!tutorialUrlEmpty) {
                noRelatedContent = false;
            }
            if (relatedFlags != 0) {
                if (noRelatedContent) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            noRelatedContent = false;
        }
        long jianpuFlags = dirtyFlags & 0x48L;
        // With jianpuFlags zero the bottom layout is not written anyway. A false pianoPu forces
        // showJianpu false even if jianpuPic is set.
        if (jianpuFlags == 0 || !pianoPu) {
            showJianpu = false;
        }
        long audioFlags = dirtyFlags & 0x4cL;
        // Empty audio gives true. With audio present, mBought true gives true, and mBought false or
        // null gives false.
        boolean hideAudio = audioFlags != 0 ? audioEmpty ? true : boughtGet : false;
        // mSelected is read only when related content exists (0x80000). Without it, hideTutorial is
        // already true.
        boolean selectedGet = (dirtyFlags & 0x80000L) != 0 && mSelected != null ? mSelected.get() : false;
        long tutorialFlags = dirtyFlags & 0x78L;
        // With no related content this is true; otherwise it follows mSelected.
        boolean hideTutorial = tutorialFlags != 0 ? noRelatedContent ? true : selectedGet : false;
        // Example: non-empty audio with mBought true sets 0x200000, reads true and passes true as
        // the gone flag, while mBought false passes false. Empty audio passes true without reading
        // mBought.
        if (audioFlags != 0) {
            ViewUtils.setGone(this.detailsBoughtListen, hideAudio);
        }
        // Each view is written only when its own mask meets the flags. For example, a change to
        // mPrice alone (0x2) updates only levelText.
        if ((0x42L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.levelText, pageDisplayText);
        }
        // Example: an empty qupuTutorialUrl with a non-null relationCourse and mSelected false
        // sets 0x1000, then 0x80000, reads false and passes false as the gone flag.
        if (tutorialFlags != 0) {
            ViewUtils.setGone(this.detailsBoughtTutorial, hideTutorial);
        }
        // 0x41 means mCount changed or a full rebind is running.
        if ((dirtyFlags & 0x41L) != 0) {
            // brandText is the second tab and modelText the first, and each gets the background,
            // text colour and selected state derived above for it.
            ViewBindingAdapter.setBackground(this.brandText, secondTabBackground);
            this.brandText.setTextColor(secondTabTextColor);
            ViewUtils.setSelected(this.brandText, secondTabSelected);
            ViewBindingAdapter.setBackground(this.modelText, firstTabBackground);
            this.modelText.setTextColor(firstTabTextColor);
            ViewUtils.setSelected(this.modelText, firstTabSelected);
        }
        // The bottom layout is written only when mChord or a full rebind is dirty. A change to
        // mBought or mSelected alone leaves its visibility as last set.
        if (jianpuFlags != 0) {
            ViewUtils.setVisible(this.controlBottomLayout, showJianpu);
        }
    }
}
