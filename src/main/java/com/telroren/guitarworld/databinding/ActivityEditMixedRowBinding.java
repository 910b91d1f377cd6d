/*
 * Callers get an instance either from inflate, which builds the view tree, or from bind, which
 * wraps an existing root. The short overloads supply DataBindingUtil's default component and hand
 * off to the deprecated ones, which all use the same layout id. After the constructor the view
 * fields never change; only editorText is replaced, and only through the subclass setter.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.lib.richtext.RichTextEditor;

/**
 * Binding for the mixed-content editing row. It holds the plain input, the rich text editor, the
 * emoji panel, the toolbar icons, and the send and cancel buttons. Its one bindable value is
 * editorText.
 */
public abstract class ActivityEditMixedRowBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final SocialEmojiInputView emojiInputView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgChooseEmoji;

    @NonNull
    public final ImageView imgChoosePic;

    @NonNull
    public final ImageView imgPostAt;

    @NonNull
    public final ImageView imgPostTopic;

    @NonNull
    public final LinearLayout linTools;

    @NonNull
    public final View line;

    @NonNull
    public final TextView release;

    @NonNull
    public final RichTextEditor richTextEditor;

    @NonNull
    public final TextView txtLimit;

    /**
     * An observable field, so the implementation can react to changes in the text itself and not
     * only to the field being replaced. Null is allowed.
     */
    @Bindable
    protected ObservableField<String> editorText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityEditMixedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomLine, EditText inputEditText,
        SocialEmojiInputView emojiInput, ImageView emojiIcon, ImageView imageIcon,
        ImageView videoIcon, ImageView mentionIcon, ImageView moreIcon, LinearLayout linTools,
        View line, TextView sendButton, RichTextEditor richTextEditor,
        TextView cancelButton) {
        // Every view is stored as given. These references stay the same for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Which field gets a view is fixed by argument slot, not by parameter name: emojiIcon
        // lands in imgBack, imageIcon in imgChooseEmoji, videoIcon in imgChoosePic, mentionIcon in
        // imgPostAt, moreIcon in imgPostTopic, sendButton in release and cancelButton in txtLimit.
        // Callers must therefore pass views in field order.
        this.bottomLine = bottomLine;
        this.editTitle = inputEditText;
        this.emojiInputView = emojiInput;
        this.imgBack = emojiIcon;
        this.imgChooseEmoji = imageIcon;
        this.imgChoosePic = videoIcon;
        this.imgPostAt = mentionIcon;
        this.imgPostTopic = moreIcon;
        this.linTools = linTools;
        this.line = line;
        this.release = sendButton;
        this.richTextEditor = richTextEditor;
        this.txtLimit = cancelButton;
    }

    /**
     * The implementing class handles both the assignment and the rebind. Passing null unbinds the
     * text.
     */
    public abstract void setEditorText(@Nullable ObservableField<String> editorText);

    @Nullable
    public ObservableField<String> getEditorText() {
        // This returns null before any set, and it reflects a value only if the subclass's
        // setEditorText assigns editorText.
        return editorText;
    }

    @NonNull
    public static ActivityEditMixedRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then uses the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Although deprecated, this overload does the actual inflating for the three-argument form.
     */
    @Deprecated
    @NonNull
    public static ActivityEditMixedRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the row is not yet
        // added to root.
        return ViewDataBinding.<ActivityEditMixedRowBinding>inflateInternal(inflater, R.layout.activity_edit_mixed_row, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditMixedRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and attachToRoot false, reached
        // through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditMixedRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the row's root layout params have nothing to resolve against
        // until the row is added.
        return ViewDataBinding.<ActivityEditMixedRowBinding>inflateInternal(inflater, R.layout.activity_edit_mixed_row, null, false, component);
    }

    public static ActivityEditMixedRowBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditMixedRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_edit_mixed_row for the cast to hold.
        return (ActivityEditMixedRowBinding)bind(component, view, R.layout.activity_edit_mixed_row);
    }
}
