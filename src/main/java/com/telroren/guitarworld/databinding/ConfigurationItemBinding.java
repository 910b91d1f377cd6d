/*
 * Binds one configuration row: a remark EditText with a length counter, plus two views from the
 * parent binding that share the fragment's click action, one of which is enabled from the
 * configuration. Setters store a variable, set a bit in mDirtyFlags and request a rebind, and
 * change callbacks from the observed configuration set narrower bits. executeBindings then reads
 * and clears the bits under the lock and refreshes only the views whose bits were set. Text typed
 * into the remark field flows back through remarkChangeListener into the bound configuration, so
 * the binding works in both directions.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ConfigurationItemBinding extends ConsignmentConfigurationInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container view is looked up by id, and it lands in slot 5 of the bindings array
        // built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.configuration_item_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText remarkInput;
    @NonNull
    private final android.widget.TextView countText;
    // Inverse Binding Event Handlers
    private InverseBindingListener remarkChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of configuration.remark
            //         is configuration.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // configuration
            com.telroren.models.SecondConfiguration configuration = ConfigurationItemBinding.this.configuration;
            // configuration != null
            boolean configurationJavaLangObjectNull = false;



            // configuration is read once into a local, so the null check and the setter act on
            // the same object. With no configuration bound, typed text is dropped.
            configurationJavaLangObjectNull = (configuration) != (null);
            if (configurationJavaLangObjectNull) {


                configuration.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 configuration replaced or wholly changed, 0x2 fragment, 0x4 remark, 0x8 enable,
     * 0x10 full refresh. The field starts with every bit set, but the constructor's invalidateAll
     * narrows it to 0x10 straight away.
     */
    private long mDirtyFlags = -1L;

    public ConfigurationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the remark input and counter at 1 and 2, the two parent-class
        // text views at 3 and 4, and the container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigurationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 is the configuration, registered in
        // setConfiguration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // fields hold the views.
        this.configurationInfoExpressWay.setTag(null);
        this.configurationInfoSellersButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkInput = (android.widget.EditText) bindings[1];
        this.remarkInput.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view gets its initial value and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 on its own falls inside every mask tested in
                // executeBindings, so it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        if (BR.fragment == variableId) {
            setViewModel((com.telroren.guitarworld.second.fragment.ConsignmentConfigurationFragment) variable);
        }
        else if (BR.configurationInfo == variableId) {
            setConfiguration((com.telroren.models.SecondConfiguration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.fragment.ConsignmentConfigurationFragment ViewModel) {
        // The fragment is not observed, so unlike setConfiguration there is no registration. A
        // later change to its optionClickListener reaches the views only on a rebind that carries
        // bit 0x2 or 0x10.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setConfiguration(@Nullable com.telroren.models.SecondConfiguration Configuration) {
        // Moves the slot-0 listener from the previous configuration to this one, so its property
        // notifications arrive in onFieldChange. A null argument just drops the old listener.
        updateRegistration(0, Configuration);
        this.configuration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configurationInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguration((com.telroren.models.SecondConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfiguration(com.telroren.models.SecondConfiguration Configuration, int fieldId) {
        // Field id 0 means the whole object changed. 325 refreshes only the remark and its
        // counter, and 114 only the enabled state of configurationInfoSellersButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.guitarworld.second.fragment.ConsignmentConfigurationFragment viewModel = ConfigurationItemBinding.this.viewModel;
        java.lang.String remarkLengthText = null;
        IdClickAction viewModelClickAction = null;
        com.telroren.models.SecondConfiguration configuration = ConfigurationItemBinding.this.configuration;
        java.lang.String configurationRemark = null;
        boolean configurationEnable = false;

        // Mask 0x12: fragment replaced, or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionClickListener
                    viewModelClickAction = viewModel.optionClickListener;
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {



                // Mask 0x15: configuration, remark or full refresh. Example: the remark "hello"
                // gives "5/300", and a null remark or null configuration gives "0/300".
                if ((dirtyFlags & 0x15L) != 0) {

                        if (configuration != null) {
                            // read configuration.remark
                            configurationRemark = configuration.getRemark();
                        }


                        // remark length counter, shown as "n/300"
                        remarkLengthText = ((configurationRemark != null) ? configurationRemark.length() : 0) + "/300";
                }
                // Mask 0x19: configuration, enable flag or full refresh.
                if ((dirtyFlags & 0x19L) != 0) {

                        // A null configuration leaves this false, which disables configurationInfoSellersButton.
                        if (configuration != null) {
                            // read configuration.enable
                            configurationEnable = configuration.isEnable();
                        }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both views get the same action. With no fragment bound, a null action is passed to
            // each.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.configurationInfoExpressWay, viewModelClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.configurationInfoSellersButton, viewModelClickAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.configurationInfoSellersButton.setEnabled(configurationEnable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, configurationRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, remarkLengthText);
        }
        // Only a full refresh attaches the watcher, so it is set once per invalidateAll rather
        // than on every remark change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkChangeListener);
        }
    }
}
