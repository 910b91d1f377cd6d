/*
 * Bottom-sheet dialog where the user writes a request to join a group. bindGroup must run first:
 * it stores the group and fills the input with a "我是@nickname" mention, which is also the hint and
 * the fallback message. When shown, the keyboard opens with the cursor at the end, and a counter
 * shows how many of the 100 characters are left as the user types. The apply button closes the
 * dialog and passes the group id and text to the listener.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogApplyJoinGroupBinding;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import android.text.InputFilter.LengthFilter;

import java.util.Locale;

public class ApplyJoinGroupDialog extends BaseBindingDialog<DialogApplyJoinGroupBinding> {
    private static final String MENTION_FORMAT = "我是@%s";
    /**
     * Shared by the length filter and the remaining-count label, so the label reaches 0 exactly
     * when the filter stops input; 37 typed characters shows 63.
     */
    private final int maxLength = 100;
    private SocialGroupModel group;
    private JoinApplyListener listener;
    /**
     * Built in bindGroup from MENTION_FORMAT and sent by the apply button when the input is empty.
     */
    private String defaultMention;

    public ApplyJoinGroupDialog(@NonNull Context context) {
        super(context);

        // 监听弹框是否展示
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyboardUtils2.showKeyboard(binding.edtApplyInfo);

                // Puts the cursor after any prefilled mention so that typing appends to it; a null
                // text gives position 0.
                binding.edtApplyInfo.setSelection(binding.edtApplyInfo.getText() == null ? 0 : binding.edtApplyInfo.getText().length());
            }
        });
    }

    private boolean isSameGroup(SocialGroupModel model) {
        // Compares by groupId only, so a different model object for the same group counts as the
        // same group; returns false while no group is bound.
        return group != null && model != null && group.groupId == model.groupId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_apply_join_group;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogBottomAnim); //设置窗口弹出动画
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);

        // Writes the edited attributes back to the window so the full-width, content-height size
        // takes effect.
        onWindowAttributesChanged(attributes);
    }

    @Override
    protected void initViews() {
        // 关闭弹框事件设置
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.cancelView, binding.txtCancel);

        // Caps the input at maxLength characters, pasted text included.
        binding.edtApplyInfo.setFilters(new InputFilter[]{new LengthFilter(maxLength)});
        binding.edtApplyInfo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText in bindGroup, so the count also
                // matches prefilled text.
                binding.txtRemainderNum.setText(String.valueOf(maxLength - s.length()));
            }
        });

        // 加入按钮点击
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // Closes before the listener check, so the button closes the dialog even when no
                // listener is set.
                dismiss();

                if (listener == null) return;

                String message;
                Editable editable = binding.edtApplyInfo.getText();
                // Empty or blank input (by isEmpty) sends defaultMention instead of an empty
                // message.
                if (editable == null || StringUtils.isEmpty(editable.toString())) {
                    message = defaultMention;
                } else {
                    message = editable.toString();
                }

                // Reads group.groupId, so bindGroup must have stored a group before this click.
                listener.onApply(group.groupId, message);
            }
        }, binding.txtApply);

        // 弹窗两侧点击
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // Only hides the keyboard; the dialog stays open.
                KeyboardUtils2.hideKeyboard(binding.edtApplyInfo);
            }
        }, binding.view);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 设置监听
     */
    public void setListener(JoinApplyListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定群
     *
     * @param group    群数据
     * @param nickname 自己的用户昵称
     */
    public void bindGroup(SocialGroupModel group, String nickname) {
        // A null group changes nothing, so the previous group, mention and text are kept.
        if (group == null) return;

        // 如果跟绑定群一致，则不再进行操作
        if (isSameGroup(group)) return;

        this.group = group;

        // With nickname abc the mention is 我是@abc; a null nickname is formatted by %s as the text
        // null.
        defaultMention = String.format(Locale.CHINA, MENTION_FORMAT, nickname);
        binding.edtApplyInfo.setHint(defaultMention);
        // Replaces anything already typed. Binding the same group again returns early above, so a
        // draft for that group survives.
        binding.edtApplyInfo.setText(defaultMention);
    }

    /**
     * 加入群申请事件监听者
     */
    public interface JoinApplyListener {
        /**
         * groupId is the bound group's id, and message is the typed text or the default mention.
         */
        void onApply(int groupId, String message);
    }
}
