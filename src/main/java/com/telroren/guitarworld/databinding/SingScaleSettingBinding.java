/*
 * Binds a sing-scale settings screen to a SingScaleSetting observable. Two labels, two seek bars
 * and three radio buttons follow its properties, and the seek bars write their progress back into
 * it. setSingScaleSetting registers the object in observer slot 0, and its property-change
 * callbacks land in onSettingChanged, which maps each property id to one dirty bit.
 * executeBindings snapshots and clears the bits and refreshes only the views whose masks intersect
 * them. The bits are 0x1 (whole object), 0x2 play, 0x4 beatSpeed, 0x8 beatSeekBarValue, 0x10
 * total, 0x20 totalSeekBarValue and 0x40 full invalidation.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SingScaleSetting;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

public class SingScaleSettingBinding extends TrainSingScaleSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the views that carry bindings, so the views listed here take slots 8
        // to 16 and mapBindings gets 17 slots.
        sViewsWithIds.put(R.id.ib_to_back, 8);
        sViewsWithIds.put(R.id.noProblem, 9);
        sViewsWithIds.put(R.id.txtApply, 10);
        sViewsWithIds.put(R.id.sing_setting_interval_switch, 11);
        sViewsWithIds.put(R.id.sing_setting_interval, 12);
        sViewsWithIds.put(R.id.range_midi_picker_min, 13);
        sViewsWithIds.put(R.id.range_midi_picker_max, 14);
        sViewsWithIds.put(R.id.performanceRadioGroup, 15);
        sViewsWithIds.put(R.id.txtResetDefault, 16);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mBeatSpeedView;
    @NonNull
    private final SeekBar mBeatSeekBar;
    @NonNull
    private final TextView mTotalView;
    @NonNull
    private final SeekBar mTotalSeekBar;
    // Inverse Binding Event Handlers
    private InverseBindingListener beatSeekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of singScaleSetting.beatSeekBarValue
            int singScaleSettingBeatSeekBarValueGetProgress1 = mBeatSeekBar.getProgress();
            // singScaleSetting != null
            boolean singScaleSettingJavaLangObjectNull2 = false;
            // singScaleSetting
            SingScaleSetting singScaleSetting3 = singScaleSetting;
            // singScaleSetting != null
            singScaleSettingJavaLangObjectNull2 = (singScaleSetting3) != (null);
            if (singScaleSettingJavaLangObjectNull2) {




                singScaleSetting3.setBeatSeekBarValue(((int) (singScaleSettingBeatSeekBarValueGetProgress1)));
            }
        }
    };
    /**
     * Mirror of the beat listener for the total seek bar, writing into totalSeekBarValue and
     * answering to bit 0x20.
     */
    private InverseBindingListener totalSeekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of singScaleSetting.totalSeekBarValue
            int singScaleSettingTotalSeekBarValueGetProgress1 = mTotalSeekBar.getProgress();
            // singScaleSetting != null
            boolean singScaleSettingJavaLangObjectNull2 = false;
            // singScaleSetting
            SingScaleSetting singScaleSetting3 = singScaleSetting;
            // singScaleSetting != null
            singScaleSettingJavaLangObjectNull2 = (singScaleSetting3) != (null);
            if (singScaleSettingJavaLangObjectNull2) {




                singScaleSetting3.setTotalSeekBarValue(((int) (singScaleSettingTotalSeekBarValueGetProgress1)));
            }
        }
    };
    private long mDirtyFlags = -1L;

    public SingScaleSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SingScaleSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the setting. The parent's parameters are not in slot
        // order; for example, the max picker (slot 14) precedes the min picker (slot 13).
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[15]
                , (StringScrollPicker) bindings[14]
                , (StringScrollPicker) bindings[13]
                , (RadioButton) bindings[2]
                , (RecyclerView) bindings[12]
                , (SwitchCompat) bindings[11]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBeatSpeedView = (TextView) bindings[4];
        this.mBeatSpeedView.setTag(null);
        this.mBeatSeekBar = (SeekBar) bindings[5];
        this.mBeatSeekBar.setTag(null);
        this.mTotalView = (TextView) bindings[6];
        this.mTotalView.setTag(null);
        this.mTotalSeekBar = (SeekBar) bindings[7];
        this.mTotalSeekBar.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, and every mask in executeBindings includes 0x40. A full
            // invalidation therefore refreshes every view and also installs the seek bar
            // listeners.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable is matched by BR.setting, not by a name taken from the setter.
        if (BR.setting == variableId) {
            setSingScaleSetting((SingScaleSetting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSingScaleSetting(@Nullable SingScaleSetting singScaleSetting) {
        // Registering before storing the field replaces the observer on any previous object, so
        // later changes to that object no longer dirty this binding. A null setting leaves the
        // slot empty.
        updateRegistration(0, singScaleSetting);
        this.singScaleSetting = singScaleSetting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSettingChanged((SingScaleSetting) object, fieldId);
        }
        return false;
    }

    private boolean onSettingChanged(SingScaleSetting singScaleSetting, int fieldId) {
        // BR._all means the object reported that everything changed. Bit 0x1 is part of every
        // property mask, so all views refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.play) {
            // play
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.beatSpeed) {
            // beatSpeed
            synchronized (this) {
                // Each specific property sets a single bit. For example, a beatSpeed change sets
                // only 0x4, and the next pass updates only the speed label.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.beatSeekBarValue) {
            // beatSeekBarValue
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.total) {
            // total
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.totalSeekBarValue) {
            // totalSeekBarValue
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes during the bind schedule a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int singScaleSettingPlay = 0;
        SingScaleSetting singScaleSetting = this.singScaleSetting;
        int singScaleSettingBeatSeekBarValue = 0;
        String singScaleSettingBeatSpeedJavaLangStringBpm = null;
        boolean singScaleSettingPlayInt3 = false;
        String singScaleSettingTotalJavaLangString = null;
        int singScaleSettingTotal = 0;
        int singScaleSettingTotalSeekBarValue = 0;
        boolean singScaleSettingTotalInt0 = false;
        boolean singScaleSettingPlayInt1 = false;
        boolean singScaleSettingPlayInt2 = false;
        int singScaleSettingBeatSpeed = 0;
        String singScaleSettingTotalText = null;

        // 0x43 covers play, the whole object and full invalidation. With no setting attached, play
        // stays 0, so all three equality checks are false.
        if ((dirtyFlags & 0x43L) != 0) {

                if (singScaleSetting != null) {
                    // read singScaleSetting.play
                    singScaleSettingPlay = singScaleSetting.getPlay();
                }


                // read singScaleSetting.play == 1
                singScaleSettingPlayInt1 = (singScaleSettingPlay) == (1);
                // read singScaleSetting.play == 3
                singScaleSettingPlayInt3 = (singScaleSettingPlay) == (3);
                // read singScaleSetting.play == 2
                singScaleSettingPlayInt2 = (singScaleSettingPlay) == (2);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (singScaleSetting != null) {
                    // read singScaleSetting.beatSpeed
                    singScaleSettingBeatSpeed = singScaleSetting.getBeatSpeed();
                }


                    // For example, beatSpeed 120 gives "120Bpm"; with no setting the label reads
                    // "0Bpm".
                    singScaleSettingBeatSpeedJavaLangStringBpm = (singScaleSettingBeatSpeed) + ("Bpm");
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (singScaleSetting != null) {
                    // read singScaleSetting.beatSeekBarValue
                    singScaleSettingBeatSeekBarValue = singScaleSetting.getBeatSeekBarValue();
                }
        }
        // 0x51 covers total, the whole object and full invalidation.
        if ((dirtyFlags & 0x51L) != 0) {

                if (singScaleSetting != null) {
                    // read singScaleSetting.total
                    singScaleSettingTotal = singScaleSetting.getTotal();
                }


                    singScaleSettingTotalInt0 = (singScaleSettingTotal) == (0);
                if((dirtyFlags & 0x51L) != 0) {
                    if(singScaleSettingTotalInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    singScaleSettingTotalJavaLangString = (singScaleSettingTotal) + ("题");


                        // read singScaleSetting.total == 0 ? "OFF 题" : singScaleSetting.total + "题"
                        singScaleSettingTotalText = ((singScaleSettingTotalInt0) ? ("OFF 题") : (singScaleSettingTotalJavaLangString));
        }
        // 0x61 covers totalSeekBarValue, the whole object and full invalidation. Without a setting
        // the progress falls back to 0.
        if ((dirtyFlags & 0x61L) != 0) {

                if (singScaleSetting != null) {
                    // read singScaleSetting.totalSeekBarValue
                    singScaleSettingTotalSeekBarValue = singScaleSetting.getTotalSeekBarValue();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mBeatSpeedView, singScaleSettingBeatSpeedJavaLangStringBpm);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            SeekBarBindingAdapter.setProgress(this.mBeatSeekBar, singScaleSettingBeatSeekBarValue);
        }
        // The listeners are attached only on full invalidation. The null callbacks mean only the
        // inverse listeners react to progress changes.
        if ((dirtyFlags & 0x40L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mBeatSeekBar, null, null, null, beatSeekBarListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mTotalSeekBar, null, null, null, totalSeekBarListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mTotalView, singScaleSettingTotalText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SeekBarBindingAdapter.setProgress(this.mTotalSeekBar, singScaleSettingTotalSeekBarValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // firstRadio is checked for play 2, secondRadio for 3 and thirdRadio for 1; any other
            // value, including 0 with no setting, unchecks all three.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, singScaleSettingPlayInt2);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, singScaleSettingPlayInt3);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, singScaleSettingPlayInt1);
        }
    }
}
