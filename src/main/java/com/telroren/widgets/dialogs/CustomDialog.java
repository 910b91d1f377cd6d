/*
 * Shows a title, a message and up to two buttons in one inflated layout, configured from a
 * CustomDialogBuilder. The constructors are package-private, so callers fill the builder's public
 * fields or chained setters and then call create or createWithStyle. The constructor inflates the
 * layout, looks up the views and wires the button clicks, then copies each builder section onto
 * the views. A section with empty text is skipped entirely, and zero sizes or colors count as
 * unset, leaving the layout's values. Either button runs its optional listener and then dismisses.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public class CustomDialog extends Dialog {
    private TextView titleView;
    private TextView messageView;
    private View bottomLayout;
    private BorderTextView confirmButton;
    /**
     * Copied from the builder once, at construction; later changes to the builder do not reach a
     * dialog that already exists.
     */
    private final View.OnClickListener positiveListener;
    private BorderTextView cancelButton;
    private final View.OnClickListener negativeListener;

    CustomDialog(Context context, CustomDialogBuilder builder) {
        this(context, R.style.Dialog_Style, builder);
    }

    /**
     * theme goes straight to Dialog; create passes R.style.Dialog_Style, while createWithStyle
     * passes the caller's style.
     */
    CustomDialog(Context context, int theme, CustomDialogBuilder builder) {
        super(context, theme);

        /* Inflate the dialog layout into this view, so that we can manipulate the buttons/positioning */
        this.setContentView(R.layout.custom_dialog_layout);

        // Initialise views
        initViews();

        // Listeners
        positiveListener = builder.positiveListener;
        // The click handlers wired in initViews read these fields only when a button is clicked,
        // so assigning them after initViews is enough.
        negativeListener = builder.negativeListener;

        // Title
        if (!TextUtils.isEmpty(builder.title)) {
            // Size and color are applied only together with non-empty text; a title size or color
            // with no title has no effect.
            setTitleText(builder.title);
            setTitleSize(builder.titleSize);
            setTitleColor(builder.titleColor);
        }

        // Message
        if (!TextUtils.isEmpty(builder.message)) {
            setMessageText(builder.message);
            setMessageTextSize(builder.messageSize);
            setMessageColor(builder.messageColor);
            // setMessageText centres the text first, then the builder's gravity, Gravity.CENTER
            // unless changed, replaces it.
            setMessageGravity(builder.gravity);
        }

        // Positive button
        if (!TextUtils.isEmpty(builder.confirmText)) {
            // Setting either button's text also makes the shared bottom layout visible, so one
            // non-empty label is enough to show it.
            setConfirmText(builder.confirmText);
            setConfirmTextSize(builder.confirmTextSize);
            setConfirmTextColor(builder.confirmTextColor);
            setConfirmColors(builder.confirmColor);
        }

        // Negative button
        if (!TextUtils.isEmpty(builder.cancelText)) {
            setCancelText(builder.cancelText);
            setCancelTextSize(builder.cancelTextSize);
            setCancelTextColor(builder.cancelTextColor);
            setCancelColors(builder.cancelColor);
        }

        // Whether the dialog should be auto cancelable when touched outside of it
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        // Called after setCanceledOnTouchOutside because Dialog.setCanceledOnTouchOutside(true)
        // also turns cancelable on; in this order a false cancelable still wins and disables both
        // back-press and outside-touch cancelling.
        setCancelable(builder.cancelable);
    }

    /**
     * Runs the caller's listener first and always dismisses afterwards, even when no listener was
     * given, so the listener cannot keep the dialog open.
     */
    private void onPositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Same order as the confirm button: optional negative listener, then dismiss.
     */
    private void onNegativeClick(View v) {
        if (negativeListener != null) {
            negativeListener.onClick(v);
        }
        dismiss();
    }

    private void setMessageText(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        messageView.setGravity(Gravity.CENTER);
    }

    private void setMessageColor(@ColorInt int color) {
        // 0 is the default of the builder's int color fields and means unset, so it is skipped; as
        // a result a color of 0 (fully transparent) can never be applied.
        if (color != 0) {
            messageView.setTextColor(color);
        }
    }

    private void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    private void setMessageTextSize(float size) {
        // A size of 0, the builder's default, keeps the layout's size; any other value is taken as
        // sp, so 16 gives 16sp.
        if (size != 0) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void setCancelText(CharSequence cancel) {
        cancelButton.setText(cancel);
        cancelButton.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    private void setCancelColors(@ColorInt int color) {
        if (color != 0) {
            // One value goes to both the fill and the pressed color; when 0 is given, the layout's
            // own colors stay.
            cancelButton.setLayout_fill_color(color);
            cancelButton.setLayout_pressed_color(color);
        }
    }

    private void setCancelTextColor(@ColorInt int color) {
        if (color != 0) {
            cancelButton.setTextColor(color);
        }
    }

    private void setCancelTextSize(float size) {
        if (size != 0) {
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void setConfirmText(CharSequence confirm) {
        confirmButton.setText(confirm);
        confirmButton.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    private void setConfirmColors(@ColorInt int color) {
        if (color != 0) {
            confirmButton.setLayout_fill_color(color);
            confirmButton.setLayout_pressed_color(color);
        }
    }

    private void setConfirmTextColor(@ColorInt int color) {
        if (color != 0) {
            confirmButton.setTextColor(color);
        }
    }

    private void setConfirmTextSize(float size) {
        if (size != 0) {
            confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void setTitleColor(@ColorInt int color) {
        if (color != 0) {
            titleView.setTextColor(color);
        }
    }

    private void setTitleSize(float size) {
        if (size != 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void setTitleText(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs from the constructor right after setContentView, so these ids must exist in
     * custom_dialog_layout; an override would run before any subclass field initializers.
     */
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = (TextView) findViewById(R.id.tv_message);
        bottomLayout = findViewById(R.id.bottom_layout);
        confirmButton = (BorderTextView) findViewById(R.id.tv_true);
        cancelButton = (BorderTextView) findViewById(R.id.tv_cancel);

        // The method references bind this dialog, so the handlers read the listener fields at
        // click time.
        confirmButton.setOnClickListener(this::onPositiveClick);
        cancelButton.setOnClickListener(this::onNegativeClick);
    }

    /**
     * 只能通过builer创建
     */
    public static final class CustomDialogBuilder {
        /**
         * Kept only to pass to the CustomDialog constructor; the builder itself never touches
         * views.
         */
        private final Context context;

        /**
         * Public fields can be set directly instead of through the setters; CustomDialog reads all
         * of them once, in its constructor.
         */
        public CharSequence title;
        public CharSequence message;
        public CharSequence confirmText;
        public CharSequence cancelText;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        /**
         * Both default to true; see the CustomDialog constructor for how the two interact.
         */
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public int gravity = Gravity.CENTER;
        /**
         * Sizes and colors default to 0, which CustomDialog treats as keeping the layout value.
         */
        public float messageSize;
        public float cancelTextSize;
        public float confirmTextSize;
        public float titleSize;

        @ColorInt
        public int messageColor;
        @ColorInt
        public int titleColor;
        @ColorInt
        public int cancelTextColor;
        @ColorInt
        public int confirmTextColor;
        @ColorInt
        public int cancelColor;
        @ColorInt
        public int confirmColor;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog from the current field values, so one builder can produce
         * several dialogs.
         */
        public CustomDialog create() {
            // Creating the customdialog
            return new CustomDialog(context, this);
        }

        public CustomDialog createWithStyle(int style) {
            // Creating the customdialog
            return new CustomDialog(context, style, this);
        }

        /**
         * 设置取消按钮信息
         * @param cancel 取消信息
         */
        public CustomDialogBuilder setCancelText(CharSequence cancel) {
            this.cancelText = cancel;
            return this;
        }

        /**
         * 设置取消按钮信息
         * @param cancel 取消信息
         * @param listener  取消按钮点击事件
         */
        public CustomDialogBuilder setCancelText(CharSequence cancel, View.OnClickListener listener) {
            // A null listener still sets the text; the button then only dismisses.
            this.cancelText = cancel;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 取消按钮的填充色
         */
        public CustomDialogBuilder setCancelColor(@ColorInt int color) {
            this.cancelColor = color;
            return this;
        }

        /**
         * 取消按钮的字体颜色
         */
        public CustomDialogBuilder setCancelTextColor(@ColorInt int color) {
            this.cancelTextColor = color;
            return this;
        }

        /**
         * 取消按钮的字体大小
         */
        public CustomDialogBuilder setCancelTextSize(float size) {
            this.cancelTextSize = size;
            return this;
        }

        /**
         * 设置确定按钮信息
         * @param confirm 确定信息
         */
        public CustomDialogBuilder setConfirmText(CharSequence confirm) {
            this.confirmText = confirm;
            return this;
        }

        /**
         * 设置确定按钮信息
         * @param confirm 确定信息
         * @param listener  确定按钮点击事件
         */
        public CustomDialogBuilder setConfirmText(CharSequence confirm, View.OnClickListener listener) {
            this.confirmText = confirm;
            this.positiveListener = listener;
            return this;
        }

        /**
         * 确定按钮的填充色
         */
        public CustomDialogBuilder setConfirmColor(@ColorInt int color) {
            this.confirmColor = color;
            return this;
        }

        /**
         * 确定按钮的字体颜色
         */
        public CustomDialogBuilder setConfirmTextColor(@ColorInt int color) {
            this.confirmTextColor = color;
            return this;
        }

        /**
         * 确定按钮的字体大小
         */
        public CustomDialogBuilder setConfirmTextSize(float size) {
            this.confirmTextSize = size;
            return this;
        }

        /**
         * 设置dialog是否可取消
         */
        public CustomDialogBuilder setCancelable(boolean cancelable) {
            // false disables both back-press and outside-touch cancelling, because CustomDialog
            // applies it after canceledOnTouchOutside.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置点击背景空白处是否关闭dialog
         */
        public CustomDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置内容
         */
        public CustomDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * 设置内容颜色
         */
        public CustomDialogBuilder setMessageColor(@ColorInt int color) {
            this.messageColor = color;
            return this;
        }

        /**
         * 设置内容文本格式
         * @param gravity   适配{@link Gravity}类
         */
        public CustomDialogBuilder setGravity(int gravity) {
            // Applied to the message view only, and only when a message is set.
            this.gravity = gravity;
            return this;
        }

        /**
         * 设置内容字体大小
         */
        public CustomDialogBuilder setMessageSize(float size) {
            this.messageSize = size;
            return this;
        }

        /**
         * 设置标题
         */
        public CustomDialogBuilder setTitle(CharSequence title) {
            // A null or empty title leaves the title view untouched, and titleSize and titleColor
            // are then ignored.
            this.title = title;
            return this;
        }

        /**
         * 设置标题颜色
         */
        public CustomDialogBuilder setTitleColor(@ColorInt int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * 设置标题字体大小
         */
        public CustomDialogBuilder setTitleSize(float size) {
            this.titleSize = size;
            return this;
        }
    }
}
