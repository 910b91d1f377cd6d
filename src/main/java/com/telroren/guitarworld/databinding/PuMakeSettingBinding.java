/*
 * Gives typed access to the maker settings layout: four clickable LinearLayout rows and a Switch.
 * It also holds two bindable variables, the settings activity and the maker's profile, which
 * subclasses store through the abstract setters. The inflate and bind helpers all target
 * R.layout.activity_pu_make_setting. The two deprecated ones take an explicit component, and the
 * others fill in DataBindingUtil's default component and delegate.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakeSettingActivity;
import com.telroren.models.PuMakerProfile;

public abstract class PuMakeSettingBinding extends ViewDataBinding {

    /**
     * Holds the activity itself as a variable, so layout expressions can reach it, for example for
     * click handling. The view tree therefore keeps a reference to that activity.
     */
    @Bindable
    protected PuMakeSettingActivity settingActivity;

    /**
     * Null until setMakerProfile runs. The switch and rows show profile data only after it is set.
     */
    @Bindable
    protected PuMakerProfile makerProfile;

    @NonNull
    public final LinearLayout puMakeSettingType;

    @NonNull
    public final LinearLayout puMakeSettingLyric;

    @NonNull
    public final LinearLayout puMakeSettingAccount;

    @NonNull
    public final Switch switchView;

    @NonNull
    public final LinearLayout puMakeSettingContract;

    /**
     * The order is account, switch, type, contract, lyric, which differs from the field order
     * above. Swapping two LinearLayout arguments compiles but mislabels the rows.
     */
    protected PuMakeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout puMakeSettingAccount, Switch switchView, LinearLayout puMakeSettingType, LinearLayout puMakeSettingContract, LinearLayout puMakeSettingLyric) {
        super(_bindingComponent, _root, _localFieldCount);
        this.puMakeSettingAccount = puMakeSettingAccount;
        this.switchView = switchView;
        this.puMakeSettingType = puMakeSettingType;
        this.puMakeSettingContract = puMakeSettingContract;
        this.puMakeSettingLyric = puMakeSettingLyric;
    }

    /**
     * Returns null before setSettingActivity has been called.
     */
    @Nullable
    public PuMakeSettingActivity getSettingActivity() {
        return this.settingActivity;
    }

    @Nullable
    public PuMakerProfile getMakerProfile() {
        return this.makerProfile;
    }

    public abstract void setMakerProfile(@Nullable PuMakerProfile makerProfile);

    /**
     * The two setters are independent and can be called in either order. Each one stores only its
     * own variable.
     */
    public abstract void setSettingActivity(@Nullable PuMakeSettingActivity settingActivity);

    @NonNull
    public static PuMakeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate, not to inflate(inflater, component).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PuMakeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the returned binding's root is already a child of root.
        return ViewDataBinding.<PuMakeSettingBinding>inflateInternal(inflater,
                R.layout.activity_pu_make_setting, root, attachToRoot, component);
    }

    @NonNull
    public static PuMakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through inflate(inflater, component), because this class has no inflate(inflater,
        // component) overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PuMakeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller adds the root view to a
        // container itself.
        return ViewDataBinding.<PuMakeSettingBinding>inflateInternal(inflater,
                R.layout.activity_pu_make_setting, null, false, component);
    }

    public static PuMakeSettingBinding bind(@NonNull View view) {
        // The view must already have been inflated from activity_pu_make_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PuMakeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind finds or creates the binding for this layout on the view, and the
        // cast narrows it to this type.
        return (PuMakeSettingBinding)bind(component, view, R.layout.activity_pu_make_setting);
    }
}
