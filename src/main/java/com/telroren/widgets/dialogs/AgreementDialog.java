/*
 * Shows a non-cancellable consent dialog whose text depends on two saved preference flags. If the
 * user protocol has not been agreed, it shows the full agreement text with two clickable titles;
 * otherwise, if the update has not been agreed, it shows a privacy-update notice in which both
 * policy mentions are clickable. initContent binds the views that onDialogCreated fills, so it
 * must run first. Title clicks call onUserAgreementClick or onPrivacyClick. Confirm and cancel
 * dismiss the dialog and then report 0 or 1 through onResult.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;

public class AgreementDialog extends BaseCustomDialog
{
    private TextView titleText;
    private TextView contentText;
    private TextView confirmText;
    private TextView cancelText;

    /**
     * This may stay null; every callback site checks it first.
     */
    private OnAgreedListener agreedListener;

    public AgreementDialog(Context context)
    {
        super(context);
    }

    private void buildUserAgreementText()
    {
        String contentString = "欢迎来到吉他世界！\n1.为了更好提供浏览、发布内容、购买曲谱和课程、用户注册等相关服务，我们会根据您使用服务的" +
                "具体功能需要，收集必要的用户信息；\n2.未经您授权，我们不会与第三方共享或对外提供您的信息；\n3.您可以访问、更正、删除您的个" +
                "人信息，我们也将提供注销和更正方式。\n请您阅读完整版吉他世界";
        String AgreementText = "《用户使用协议》";
        String and = "和";
        String PrivacyText = "《隐私政策》";
        String lastString = "，点击“同意”即表示您已阅读并同意全部条款。\n";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(contentString + AgreementText + and + PrivacyText + lastString);

        // Span offsets follow the concatenation order. With a content length of L, the 8-character
        // agreement title covers L..L+8, the 1-character joiner follows, and the 6-character
        // policy title covers L+9..L+15.
        int start = contentString.length() + 0;
        int end = contentString.length() + AgreementText.length();
        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (agreedListener != null)
                {
                    agreedListener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint)
            {
                super.updateDrawState(textPaint);
                // The span draws in bold colour without an underline, so the links are marked by
                // colour and weight only.
                textPaint.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint.setUnderlineText(false);
                textPaint.clearShadowLayer();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        int privacyStart = contentString.length() + AgreementText.length() + and.length();
        int privacyEnd = contentString.length() + AgreementText.length() + and.length() + PrivacyText.length();
        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (agreedListener != null)
                {
                    agreedListener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint)
            {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                //取消清除字体下划线
                textPaint.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        contentText.setText(spannableString);
        // Without LinkMovementMethod, a ClickableSpan receives no taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击时的背景颜色
        contentText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

    }

    private void buildPrivacyNoticeText()
    {
        String contentString =
                "感谢您对吉他世界一直以来的信任！我们依据最新的监管要求更新了吉他世界" + "《隐私政策》" + "，特此向您推送本提示。\n" +
                        "请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用吉他世界相关产品或服务。点击同意即代表您" +
                        "已阅读并同意吉他世界" + "《隐私政策》" + "。\n" +
                        "我们将按照法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。";
        String privacyText = "《隐私政策》";
        String lastPrivacyText = "《隐私政策》";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(contentString);

        // The notice contains the policy title twice. indexOf marks the first occurrence and
        // lastIndexOf marks the second; if the title appeared only once, both spans would cover
        // the same range.
        int start = contentString.indexOf(privacyText);
        int end = contentString.indexOf(privacyText) + privacyText.length();
        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (agreedListener != null)
                {
                    agreedListener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint)
            {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint.setUnderlineText(false);
                textPaint.clearShadowLayer();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        int lastStart = contentString.lastIndexOf(lastPrivacyText);
        int lastEnd = contentString.lastIndexOf(lastPrivacyText) + lastPrivacyText.length();
        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (agreedListener != null)
                {
                    agreedListener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint)
            {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                //取消清除字体下划线
                textPaint.setUnderlineText(false);
            }
        }, lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        contentText.setText(spannableString);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击时的背景颜色
        contentText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    private void onConfirmClick(Dialog dialog, View v)
    {
        // The dialog is dismissed before the listener runs, so the listener may open another
        // dialog or screen.
        dialog.dismiss();
        if (agreedListener != null)
        {
            // Result 0 means confirm; onCancelClick reports 1.
            agreedListener.onResult(0);
        }
    }

    private void onCancelClick(Dialog dialog, View v)
    {
        dialog.dismiss();
        if (agreedListener != null)
        {
            agreedListener.onResult(1);
        }
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    protected void initContent(View view)
    {
        titleText = view.findViewById(R.id.agreement_dialog_title_text);
        contentText = view.findViewById(R.id.agreement_dialog_content_text);
        confirmText = view.findViewById(R.id.agreement_dialog_confirm_text);
        cancelText = view.findViewById(R.id.agreement_dialog_cancel_text);
    }

    @Override
    protected boolean isCanceledOnTouchOutside()
    {
        return false;
    }

    @Override
    protected boolean isFullWidth()
    {
        return false;
    }

    @Override
    protected boolean isFullHeight()
    {
        return false;
    }

    @Override
    protected void onDialogCreated(Dialog dialog)
    {
        // Back presses and outside touches cannot close it, so the confirm and cancel buttons are
        // what produce a result.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Both flags default to false, so a first launch shows the full agreement text.
        boolean agreedUserProtocol = YangPrefs.getInstance().getBoolean(AppConfig.agreedProtocolKey, Boolean.FALSE);
        boolean agreedProtocolUpdate = YangPrefs.getInstance().getBoolean(AppConfig.agreedProtocolUpdateKey, Boolean.FALSE);

        // When both flags are true, neither branch runs, and the title and content keep whatever
        // the layout supplies.
        if (!agreedUserProtocol)
            titleText.setText("服务条款与隐私保护协议");
        else if(!agreedProtocolUpdate)
            titleText.setText("温馨提示");

        if(!agreedUserProtocol)
            buildUserAgreementText();
        else if(!agreedProtocolUpdate)
            buildPrivacyNoticeText();

        confirmText.setOnClickListener(v -> onConfirmClick(dialog,v));
        cancelText.setOnClickListener(v -> onCancelClick(dialog,v));
    }

    @Override
    protected int getGravity()
    {
        return Gravity.CENTER;
    }

    public void setOnAgreedOnClickListener(OnAgreedListener listener)
    {
        this.agreedListener = listener;
    }

    /**
     * Implemented by the caller. onResult receives 0 for confirm and 1 for cancel.
     */
    public interface OnAgreedListener
    {
        void onUserAgreementClick();
        void onPrivacyClick();
        void onResult(int result);
    }
}
