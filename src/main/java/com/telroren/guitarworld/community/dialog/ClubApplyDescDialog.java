/*
 * Bottom dialog where the signed-in user writes why they want to join a club and submits the text.
 * Callers set the club name, the starting text and, optionally, a custom save label through
 * setClubInfo or setClubInfoWithPreset. onCreateView reads those fields, so they must be set
 * before the view is built. The save button dismisses the dialog and passes descField's current
 * value to OnApplyDescListener; cancel only dismisses.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogClubEditApplyDescBinding;
import com.telroren.utils.UserSession;

public class ClubApplyDescDialog extends BaseBottomDialog<ClubApplyDescDialog> {
    private OnApplyDescListener listener;

    private String clubName;
    /**
     * Optional label for the save button; when it is null or empty, the layout's own label stays.
     */
    private String presetText;

    // 描述
    private final ObservableField<String> descField = new ObservableField<>("");

    public ClubApplyDescDialog(Context context) {
        super(context);
    }

    /**
     * Dismisses, then passes descField's value at click time to the listener; with no listener
     * set, the text goes nowhere.
     */
    private void onSubmitClick() {
        dismiss();
        if (listener != null) {
            listener.onDescSubmitted(descField.get());
        }
    }

    public void setListener(OnApplyDescListener listener) {
        this.listener = listener;
    }

    public void setClubInfo(String clubName, String editText) {
        // Leaves presetText unchanged, so a label set by an earlier setClubInfoWithPreset call
        // stays in place.
        this.clubName = clubName;
        // 填充文字
        descField.set(editText);
    }

    public void setClubInfoWithPreset(String clubName, String editText, String presetText) {
        this.clubName = clubName;
        // 填充文字
        descField.set(editText);
        this.presetText = presetText;
    }

    @Override
    public View onCreateView() {
        DialogClubEditApplyDescBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_club_edit_apply_desc,
                null,
                false);

        // applyDescName shows the signed-in user's name.
        binding.applyDescName.setText(UserSession.getUserName());
        Glide.with(context).load(UserSession.getAvatar()).into(binding.applyDescPhoto);
        // clubName is read only once, here, so changing it after the view is built does not update
        // the hint.
        binding.editText.setHint("欢迎来到【" + clubName + "】，说说为什么想加入我们吧。");

        ViewBindingAdapters.setClickListener(binding.applyDescCancel, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.applyDescSave, this::onSubmitClick);

        if (!TextUtils.isEmpty(presetText)){
            binding.applyDescSave.setText(presetText);
        }

        // Gives the layout the observable, and the layout reads and shows the description through
        // it.
        binding.setDesc(descField);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {

    }

    public interface OnApplyDescListener {
        void onDescSubmitted(String text);
    }
}
