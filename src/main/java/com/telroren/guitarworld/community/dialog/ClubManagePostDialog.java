/*
 * Shows a bottom sheet that lets a club admin top or shield a post. updateAndShow stores the club
 * name and the post's current states, labels both buttons, and shows the sheet. Tapping an action
 * opens a CustomDialog confirmation whose wording depends on the current state. Confirming closes
 * the sheet and passes the inverted state to the listener. The sheet never changes isTopped or
 * isShielded itself, so the caller must pass the new states to updateAndShow before showing it
 * again.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseDialog;
import com.telroren.widgets.dialogs.CustomDialog;

/**
 * 社团管理员管理帖子
 */
public class ClubManagePostDialog extends BaseDialog {
    private TextView toppingText;
    private TextView shieldText;

    private boolean isTopped;
    private boolean isShielded;
    /**
     * Placeholder name used in the confirmation messages until updateAndShow supplies the real
     * club name.
     */
    private String clubName = "社团名称";

    public interface OnToppingShieldListener {
        void onToppingChanged(boolean isTopped);

        void onShieldChanged(boolean isShielded);
    }

    private OnToppingShieldListener toppingShieldListener;

    public ClubManagePostDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_club_manage_post;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window == null)
            return;
        window.setWindowAnimations(R.style.dialogBottomAnim);
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        // Pushes the edited attributes back to the window so the width and height take effect.
        onWindowAttributesChanged(params);
    }

    @Override
    protected void initViews() {
        findViewById(R.id.txtCancel).setOnClickListener(this::onCancelClicked);

        toppingText = findViewById(R.id.txtTopping);
        shieldText = findViewById(R.id.txtShield);

        // 置顶
        ViewBindingAdapters.setClickListener(toppingText, new ClickAction() {
            @Override
            public void onClick() {
                showToppingDialog();
            }
        });

        // 屏蔽
        ViewBindingAdapters.setClickListener(shieldText, new ClickAction() {
            @Override
            public void onClick() {
                showShieldDialog();
            }
        });
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * When isTopped is true, the title, message and confirm label switch to the undo wording;
     * clubName is inserted into the message's %s.
     */
    private void showToppingDialog() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle(isTopped ? "取消置顶" : "置顶")
                .setMessage(String.format(isTopped ? "确定要取消此内容在社团[%s]置顶展示吗" : "确定要将此内容在社团[%s]置顶展示吗", clubName))
                .setCancelText("取消")
                .setConfirmText(isTopped ? "确定" : "置顶", this::onToppingClicked)
                .create()
                .show();
    }

    /**
     * Closes the sheet, then reports the requested state, which is the opposite of the current
     * one: a topped post reports false.
     */
    private void onToppingClicked(View view) {
        dismiss();

        if (toppingShieldListener != null) {
            toppingShieldListener.onToppingChanged(!isTopped);
        }
    }

    private void showShieldDialog() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle(isShielded ? "取消屏蔽" : "屏蔽")
                .setMessage(String.format(isShielded ? "取消屏蔽后此内容将出现在社团[%s]中" : "屏蔽后此内容将不再出现在社团[%s]中", clubName))
                .setCancelText("取消")
                .setConfirmText((isShielded ? "确定" : "屏蔽"), this::onShieldClicked)
                .create()
                .show();
    }

    /**
     * Works the same way as onToppingClicked: a shielded post reports false to onShieldChanged.
     */
    private void onShieldClicked(View view) {
        dismiss();

        if (toppingShieldListener != null) {
            toppingShieldListener.onShieldChanged(!isShielded);
        }
    }

    public void setOnToppingShieldListener(OnToppingShieldListener toppingShieldListener) {
        this.toppingShieldListener = toppingShieldListener;
    }

    /**
     * Writes to toppingText and shieldText, so initViews must already have found them. The label
     * is built from string resources: the cancel prefix is added only when the state is active.
     */
    public void updateAndShow(String clubName, boolean isTopped, boolean isShielded) {
        this.clubName = clubName;
        this.isTopped = isTopped;
        this.isShielded = isShielded;

        // One builder is reused for both labels, so it is cleared between them; without the
        // delete, the shield label would start with the topping text.
        StringBuilder builder = new StringBuilder();

        // 更新置顶按钮文本
        if (isTopped) {
            // For example, isTopped true gives the cancel string followed by the topping string;
            // false gives the topping string alone.
            builder.append(ResourceUtils.getString(R.string.cancel));
        }
        builder.append(ResourceUtils.getString(R.string.topping));
        toppingText.setText(builder.toString());


        // 更新屏蔽按钮文本
        builder.delete(0, builder.length());
        if (isShielded) {
            builder.append(ResourceUtils.getString(R.string.cancel));
        }
        builder.append(ResourceUtils.getString(R.string.shield));
        shieldText.setText(builder.toString());

        // 显示对话框
        this.show();
    }
}
