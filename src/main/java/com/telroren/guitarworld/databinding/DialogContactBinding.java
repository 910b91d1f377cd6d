/*
 * Binds a customer service dialog object onto a contact layout: a phone line, a wechatNumber line,
 * a remark text and three views that share the dialog's click listener. setDialog marks bit 8, and
 * executeBindings then registers the dialog's phoneNumber, wechatNumber and remark
 * ObservableFields as slots 0, 1 and 2. Later changes to those fields come back through
 * onFieldChange as bits 1, 2 and 4. Each write block is gated by its own bit plus 8 and the
 * full-invalidate bit 16, so a change to one field rewrites only its own line.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;
import com.telroren.widgets.dialogs.CustomerServiceDialog;
import com.telroren.guitarworld.BR;

public class DialogContactBinding extends DialogCustomerServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public DialogContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 2, the remark field; only field id 0, which an ObservableField reports when
     * set, is handled, marking bit 4.
     */
    private boolean onContentChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Slot 0, the phone field; id 0 marks bit 1.
     */
    private boolean onPhoneChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Slot 1, the wechatNumber field; id 0 marks bit 2.
     */
    private boolean onWechatChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together lets a field change during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final CustomerServiceDialog dialog = this.dialog;
        String phoneNumber;
        boolean hasWechatNumber;
        String wechatText;
        boolean remarkEmpty;
        IdClickAction dynamicDialogClickListener;
        String phoneText;
        String wechatNumber;
        boolean hasPhoneNumber;
        String remark;
        // 31 covers every bit; with none set, all locals keep empty defaults and no view is
        // written.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is bits 1, 8 and 16: the phone line is recomputed on a phone change, a new dialog
            // or a full invalidate.
            long phoneUpdateDirty = dirtyFlags & 25L;
            if (phoneUpdateDirty != 0L) {
                ObservableField<String> dialogPhoneNumber;
                if (dialog != null) {
                    dialogPhoneNumber = dialog.phoneNumber;
                } else {
                    dialogPhoneNumber = null;
                }

                // Registering on every pass moves slot 0 onto the current dialog's phoneNumber
                // field; with a null dialog it registers null, so no phone events arrive.
                this.updateRegistration(0, dialogPhoneNumber);
                if (dialogPhoneNumber != null) {
                    phoneNumber = dialogPhoneNumber.get();
                } else {
                    phoneNumber = null;
                }

                hasPhoneNumber = phoneNumber != null;
                // Java concatenation turns a null number into the text null after the label, but
                // hasPhoneNumber is then false, so the line is hidden below.
                phoneText = "客服手机号：" + phoneNumber;
                if (phoneUpdateDirty != 0L) {
                    if (hasPhoneNumber) {
                        // Bit 256 marks a non-null phone number, so the visibility check further
                        // down may call isEmpty on it.
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            } else {
                phoneText = null;
                phoneNumber = null;
                hasPhoneNumber = false;
            }

            long wechatUpdateDirty = dirtyFlags & 26L;
            if (wechatUpdateDirty != 0L) {
                ObservableField<String> dialogWechatNumber;
                if (dialog != null) {
                    dialogWechatNumber = dialog.wechatNumber;
                } else {
                    dialogWechatNumber = null;
                }

                // Same pattern for slot 1; bit 64 below marks a non-null wechatNumber.
                this.updateRegistration(1, dialogWechatNumber);
                if (dialogWechatNumber != null) {
                    wechatNumber = dialogWechatNumber.get();
                } else {
                    wechatNumber = null;
                }

                hasWechatNumber = wechatNumber != null;
                wechatText = "客服微信号：" + wechatNumber;
                if (wechatUpdateDirty != 0L) {
                    if (hasWechatNumber) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            } else {
                wechatNumber = null;
                hasWechatNumber = false;
                wechatText = null;
            }

            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> dialogRemark;
                if (dialog != null) {
                    dialogRemark = dialog.remark;
                } else {
                    dialogRemark = null;
                }

                this.updateRegistration(2, dialogRemark);
                if (dialogRemark != null) {
                    remark = dialogRemark.get();
                } else {
                    remark = null;
                }

                // remarkEmpty is true only for a non-null empty string; a null remark yields
                // false, the same as a non-empty one.
                if (remark != null) {
                    remarkEmpty = remark.isEmpty();
                } else {
                    remarkEmpty = false;
                }
            } else {
                remark = null;
                remarkEmpty = false;
            }

            // 24 is bits 8 and 16: the listener changes only with the dialog itself, so field
            // updates do not reassign click handlers; a null dialog installs a null listener on
            // all three views.
            if ((dirtyFlags & 24L) != 0L && dialog != null) {
                dynamicDialogClickListener = dialog.clickListener;
            } else {
                dynamicDialogClickListener = null;
            }
        } else {
            phoneText = null;
            dynamicDialogClickListener = null;
            wechatNumber = null;
            phoneNumber = null;
            remark = null;
            hasPhoneNumber = false;
            hasWechatNumber = false;
            wechatText = null;
            remarkEmpty = false;
        }

        // Each contact line is shown only when its number is non-null and non-empty
        boolean showWechat = (dirtyFlags & 64L) != 0L ? !(wechatNumber != null ? wechatNumber.isEmpty() : false) : false;
        boolean showPhone = (dirtyFlags & 256L) != 0L ? !(phoneNumber != null ? phoneNumber.isEmpty() : false) : false;
        long wechatDirty = 26L & dirtyFlags;
        // Worked cases: "123" sets bit 256 or 64, isEmpty is false and the line is shown; "" is
        // non-null but isEmpty hides it; null leaves hasPhoneNumber or hasWechatNumber false and
        // forces false here. When a line's mask is clear the flag is false, but that view is not
        // written below.
        if (wechatDirty == 0L || !hasWechatNumber) {
            showWechat = false;
        }

        long phoneDirty = dirtyFlags & 25L;
        if (phoneDirty == 0L || !hasPhoneNumber) {
            showPhone = false;
        }

        if ((dirtyFlags & 24L) != 0L) {
            // emailText shows the wechatNumber line and gets the same listener as the phone line
            // and confirm button.
            ViewBindingAdapters.setClickListener(this.confirmButton, dynamicDialogClickListener);
            ViewBindingAdapters.setClickListener(this.phoneText, dynamicDialogClickListener);
            ViewBindingAdapters.setClickListener(this.emailText, dynamicDialogClickListener);
        }

        if (phoneDirty != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, phoneText);
            ViewUtils.setVisible(this.phoneText, showPhone);
        }

        if (wechatDirty != 0L) {
            TextViewBindingAdapter.setText(this.emailText, wechatText);
            ViewUtils.setVisible(this.emailText, showWechat);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, remark);
            // Only an empty remark passes true to ViewUtils.setGone.
            ViewUtils.setGone(this.contentText, remarkEmpty);
        }

    }

    @Override
    public void setDialog(@Nullable CustomerServiceDialog Dialog) {
        // The dialog itself is not registered; its fields are registered in executeBindings, so
        // they start notifying only after the pass that requestRebind schedules.
        this.dialog = Dialog;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is in every mask, so a full invalidate recomputes all four groups and registers
            // all three fields again.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 phone, 1
        // wechatNumber, 2 remark.
        switch (localFieldId) {
            case 0:
                handled = this.onPhoneChanged((ObservableField)object, fieldId);
                break;
            case 1:
                handled = this.onWechatChanged((ObservableField)object, fieldId);
                break;
            case 2:
                handled = this.onContentChanged((ObservableField)object, fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.dialog == variableId) {
            this.setDialog((CustomerServiceDialog)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sIncludes = null;
        // Every mapped view carries a binding expression, so none is looked up by id alone.
        sViewsWithIds = null;
    }

    private DialogContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per ObservableField; slot 1 becomes contentText below.
        super(bindingComponent, root, 3, (BorderTextView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag((String)null);
        this.phoneText.setTag((String)null);
        this.emailText.setTag((String)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((String)null);
        this.contentText = (TextView)bindings[1];
        this.contentText.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
