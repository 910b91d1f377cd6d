/*
 * Keeps the input bar in step with an InputLayout whose state lives in four observables: voice
 * mode, typed text, emoji mode and more mode. Setting the InputLayout or calling invalidateAll
 * marks low flag bits. executeBindings reads whichever observables those bits reach and
 * re-registers a listener on each, so a later change calls onFieldChange. It then picks icons,
 * visibility and text for the views. Typing flows the other way: a text watcher installed on an
 * invalidate pass copies the edit text back into inputText, which can fire onInputTextChanged and
 * another bind.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.input.InputLayout;
import com.telroren.guitarworld.im.input.ReplyPreviewBar;
import com.telroren.guitarworld.im.input.TIMMentionEditText;
import com.telroren.utils.ViewUtils;

public class InputLayoutBinding extends LayoutInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are matched by id. Slots 1 to 5 are found through their layout tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.reply_preview_bar, 6);
        sViewsWithIds.put(R.id.input_more_groups, 7);
    }

    /**
     * This is the reverse path for the text. It reads the edit text as a String and stores it in
     * inputLayout.inputText; if the InputLayout or that field is null, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputLayout.inputText.get()
            String inputTextGet = TextViewBindingAdapter.getTextString(mentionEditText);
            InputLayout inputLayout = InputLayoutBinding.this.inputLayout;
            if (inputLayout != null) {
                ObservableField<String> inputLayoutInputText = inputLayout.inputText;
                if (inputLayoutInputText != null) {
                    // Setting the field can notify the listener registered at local id 2, which
                    // marks bit 0x4 and leads to setText on the same view.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which stops the round trip.
                    inputLayoutInputText.set(inputTextGet);
                }
            }
        }
    };
    /**
     * Primary bits are 0x1 moreMode, 0x2 voiceMode, 0x4 inputText, 0x8 emojiMode, 0x10 the
     * InputLayout variable and 0x20 invalidateAll. Higher bits are added only to the local copy in
     * executeBindings, where they record branch results that steer later steps of the same pass.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public InputLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] argBindings) {
        // 4 is the number of observable local ids, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4, (ImageView) argBindings[5]
                , (Button) argBindings[3]
                , (TIMMentionEditText) argBindings[2]
                , (ImageView) argBindings[4]
                , (FrameLayout) argBindings[7]
                , (ReplyPreviewBar) argBindings[6]
                , (ImageView) argBindings[1]);

        this.sendImage.setTag(null);
        this.sendButton.setTag(null);
        this.mentionEditText.setTag(null);
        this.emojiImage.setTag(null);
        this.rootLayout = (LinearLayout) argBindings[0];
        this.rootLayout.setTag(null);
        this.moreImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone reaches every primary mask tested in executeBindings. It therefore
            // recomputes all views and also installs the text watcher, which no other bit does.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 moreMode, 1
        // voiceMode, 2 inputText, 3 emojiMode.
        switch (localFieldId) {
            case 0: {
                return onMoreStateChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onVoiceStateChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onInputTextChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onEmojiStateChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onMoreStateChanged(ObservableBoolean inputLayoutMoreMode, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Returning true makes the base class
        // schedule a rebind, while false ignores the notification.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceStateChanged(ObservableBoolean inputLayoutVoiceMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputTextChanged(ObservableField<String> inputLayoutInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmojiStateChanged(ObservableBoolean inputLayoutEmojiMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inputLayout == variableId) {
            setInputLayout((InputLayout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputLayout(@Nullable InputLayout inputLayout) {
        this.inputLayout = inputLayout;
        synchronized (this) {
            // 0x10 reaches the voice, text and emoji branches, so a new InputLayout re-reads and
            // re-registers those observables. moreMode is also re-read when the send icon ends up
            // hidden.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners of this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.inputLayout);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits set by observers during the bind stay in the field for the next pass. Branch
            // bits added to this local copy below never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InputLayout inputLayout = this.inputLayout;
        boolean inputLayoutVoiceModeGet;
        Drawable moreImageDrawable;
        String inputLayoutInputTextGet;
        boolean inputTextNotNull;
        Drawable emojiImageDrawable;
        // 0x3f is every primary bit. With none of them set, the later masks are all zero too, so
        // nothing is written.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x32 is voiceMode, the variable or invalidate: the only bits that affect the
            // voice-dependent views.
            long voiceModeFlags = dirtyFlags & 0x32L;
            if (voiceModeFlags != 0L) {
                ObservableBoolean inputLayoutVoiceMode;
                if (inputLayout != null) {
                    inputLayoutVoiceMode = inputLayout.voiceMode;
                } else {
                    inputLayoutVoiceMode = null;
                }
                // Re-registering moves the listener from any previous voiceMode observable to this
                // one, or drops it when this one is null.
                updateRegistration(1, inputLayoutVoiceMode);
                if (inputLayoutVoiceMode != null) {
                    inputLayoutVoiceModeGet = inputLayoutVoiceMode.get();
                } else {
                    // A missing InputLayout or observable counts as voice mode off.
                    inputLayoutVoiceModeGet = false;
                }
                if (voiceModeFlags != 0L) {
                    dirtyFlags |= inputLayoutVoiceModeGet ? 0x800L : 0x400L;
                }
                Context context = this.moreImage.getContext();
                // In voice mode moreImage shows the keyboard icon; otherwise it shows the voice
                // icon.
                moreImageDrawable = inputLayoutVoiceModeGet ? AppCompatResources.getDrawable(context, R.drawable.ic_input_keyboard)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_input_voice);
            } else {
                moreImageDrawable = null;
                inputLayoutVoiceModeGet = false;
            }
            // 0x35 includes the moreMode bit 0x1 besides text, variable and invalidate. A moreMode
            // change therefore re-reads the text, so the send decision below runs again and can
            // reach the moreMode branch.
            long inputTextFlags = dirtyFlags & 0x35L;
            if (inputTextFlags != 0L) {
                ObservableField<String> inputLayoutInputText;
                if (inputLayout != null) {
                    inputLayoutInputText = inputLayout.inputText;
                } else {
                    inputLayoutInputText = null;
                }
                updateRegistration(2, inputLayoutInputText);
                if (inputLayoutInputText != null) {
                    inputLayoutInputTextGet = inputLayoutInputText.get();
                } else {
                    inputLayoutInputTextGet = null;
                }
                // Bit 0x200 marks a non-null text and gates the isEmpty check below; 0x100 marks
                // null.
                inputTextNotNull = inputLayoutInputTextGet != null;
                if (inputTextFlags != 0L) {
                    if (inputTextNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                inputLayoutInputTextGet = null;
                inputTextNotNull = false;
            }
            // 0x38 is emojiMode, the variable or invalidate.
            long emojiModeFlags = dirtyFlags & 0x38L;
            if (emojiModeFlags != 0L) {
                ObservableBoolean inputLayoutEmojiMode;
                if (inputLayout != null) {
                    inputLayoutEmojiMode = inputLayout.emojiMode;
                } else {
                    inputLayoutEmojiMode = null;
                }
                updateRegistration(3, inputLayoutEmojiMode);
                boolean inputLayoutEmojiModeGet;
                if (inputLayoutEmojiMode != null) {
                    inputLayoutEmojiModeGet = inputLayoutEmojiMode.get();
                } else {
                    inputLayoutEmojiModeGet = false;
                }
                if (emojiModeFlags != 0L) {
                    dirtyFlags |= inputLayoutEmojiModeGet ? 0x8000L : 0x4000L;
                }
                // In emoji mode emojiImage shows the keyboard icon; otherwise it shows the emoji
                // icon.
                emojiImageDrawable = inputLayoutEmojiModeGet ? AppCompatResources.getDrawable(emojiImage.getContext(), R.drawable.ic_input_keyboard)
                        : AppCompatResources.getDrawable(emojiImage.getContext(), R.drawable.ic_input_emoji);
            } else {
                emojiImageDrawable = null;
            }
        } else {
            moreImageDrawable = null;
            inputLayoutInputTextGet = null;
            emojiImageDrawable = null;
            inputLayoutVoiceModeGet = false;
            inputTextNotNull = false;
        }
        // the send icon replaces the more icon while there is text to send
        boolean showSend;
        // Bit 0x200 is set only when the text was read in this pass and is non-null. For example,
        // "hi" gives true and "" gives false.
        if ((dirtyFlags & 0x200L) != 0L) {
            showSend = !(inputLayoutInputTextGet != null ? inputLayoutInputTextGet.isEmpty() : false);
        } else {
            showSend = false;
        }
        // When a relevant bit is set, a null text forces false. Bit 0x80 or 0x40 then records the
        // result, and 0x40 alone opens the moreMode branch.
        long sendFlags = dirtyFlags & 0x35L;
        if (sendFlags != 0L) {
            if (!inputTextNotNull) {
                showSend = false;
            }
            if (sendFlags != 0L) {
                if (showSend) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            showSend = false;
        }
        // moreMode is read and registered only when the send icon is not shown. While text is
        // present, its previous registration is left as it was.
        long moreModeFlags = dirtyFlags & 0x40L;
        Drawable sendImageDrawable;
        if (moreModeFlags != 0L) {
            ObservableBoolean inputLayoutMoreMode;
            if (inputLayout != null) {
                inputLayoutMoreMode = inputLayout.moreMode;
            } else {
                inputLayoutMoreMode = null;
            }
            updateRegistration(0, inputLayoutMoreMode);
            boolean inputLayoutMoreModeGet;
            if (inputLayoutMoreMode != null) {
                inputLayoutMoreModeGet = inputLayoutMoreMode.get();
            } else {
                inputLayoutMoreModeGet = false;
            }
            if (moreModeFlags != 0L) {
                dirtyFlags |= inputLayoutMoreModeGet ? 0x2000L : 0x1000L;
            }
            Context context;
            int drawableId;
            // In more mode sendImage gets the close icon; otherwise it gets the more icon.
            if (inputLayoutMoreModeGet) {
                context = sendImage.getContext();
                drawableId = R.drawable.ic_input_more_close;
            } else {
                context = sendImage.getContext();
                drawableId = R.drawable.ic_input_more;
            }
            sendImageDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            sendImageDrawable = null;
        }
        // After a relevant change, present text overrides the more-mode icon. For example, text
        // "hi" with moreMode true still shows ic_input_send.
        long sendImageFlags = 0x35L & dirtyFlags;
        if (sendImageFlags != 0L) {
            if (showSend) {
                sendImageDrawable = AppCompatResources.getDrawable(sendImage.getContext(), R.drawable.ic_input_send);
            }
        } else {
            // Without a relevant change the icon is null and the check below leaves sendImage
            // untouched.
            sendImageDrawable = null;
        }
        if (sendImageFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.sendImage, sendImageDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The voice flag goes to ViewUtils.setVisible for sendButton and to ViewUtils.setGone
            // for the edit text, so both follow voiceMode together.
            ViewUtils.setVisible(this.sendButton, inputLayoutVoiceModeGet);
            ViewUtils.setGone(this.mentionEditText, inputLayoutVoiceModeGet);
            ImageViewBindingAdapter.setImageDrawable(this.moreImage, moreImageDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Text is pushed to the view only on text, variable or invalidate changes.
            TextViewBindingAdapter.setText(this.mentionEditText, inputLayoutInputTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The watcher is installed when invalidateAll runs, which the constructor always
            // triggers, rather than on every bind.
            TextViewBindingAdapter.setTextWatcher(this.mentionEditText, null, null, null, inputTextListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.emojiImage, emojiImageDrawable);
        }
    }
}
