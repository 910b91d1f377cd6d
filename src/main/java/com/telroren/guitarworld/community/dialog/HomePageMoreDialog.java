/*
 * Shows a bottom sheet of actions on a user's home page: chat, report, block and cancel. The
 * caller sets the relationship and the listener. onCreateView binds the relationship into the
 * layout and routes each tap to the listener. Only cancel dismisses the sheet; the other three
 * actions leave closing it to the listener's owner.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.HomePageMoreDialogBinding;
import com.telroren.models.SocialRelationship;

public class HomePageMoreDialog extends BaseBottomDialog<HomePageMoreDialog> {
    private SocialRelationship relationship;
    private OnHomePageMoreListener listener;

    public HomePageMoreDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        HomePageMoreDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_home_page_more, null, false);
        // Binds the relationship held at view creation, so setRelationship must be called before
        // the view is built.
        binding.setSocialRelationship(relationship);

        binding.homePageMoreCancel.setOnClickListener(this::onCancelClicked);
        binding.homePageMoreMsg.setOnClickListener(this::onChatClicked);
        binding.homePageMoreReport.setOnClickListener(this::onReportClicked);
        // The view named secondTextView is the one that triggers block.
        binding.secondTextView.setOnClickListener(this::onBlockClicked);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Does nothing when no listener is set. Unlike cancel, it does not dismiss the sheet.
     */
    private void onChatClicked(View view) {
        if (listener != null)
            listener.onChat();
    }

    private void onReportClicked(View view) {
        if (listener != null)
            listener.onReport();
    }

    private void onBlockClicked(View view) {
        if (listener != null)
            listener.onBlock();
    }

    public void setListener(OnHomePageMoreListener listener) {
        this.listener = listener;
    }

    public void setRelationship(SocialRelationship relationship) {
        this.relationship = relationship;
    }

    public interface OnHomePageMoreListener {
        void onReport();

        void onChat();

        void onBlock();
    }
}
