/*
 * Collects identity-card images and a validity date for a binding flow, then hands the media ids
 * and the date text to a host listener. Picked images come back through onActivityResult. A front
 * or back pick is uploaded at once through the view model, and the OCR result decides which slot
 * it fills. Extra images gather in mediaList and are laid out over five slots. The validity text
 * comes from the OCR back side or from a three-level picker. submit either reports directly or
 * first uploads the extra images, whose ids arrive in onOthersUploaded, and the next-step button
 * is enabled only while isSubmittable holds.
 */
package com.telroren.guitarworld.second.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BindCollectionIdCardBinding;
import com.telroren.guitarworld.second.model.BindCollectionVM;
import com.telroren.guitarworld.second.widgets.BindCollectionImageView;
import com.telroren.models.AliyunOcrIdCardDataBack;
import com.telroren.models.AliyunOcrIdCardDataFace;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.WeChatUploadIdCardResult;
import com.telroren.models.WeChatUploadOthersResult;
import com.telroren.utils.MaskUtils;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.wechatpay.bind.WeChatBindDialogs;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import okhttp3.MultipartBody;

public class BindCollectionIdCardFragment extends VmFragment<BindCollectionVM, BindCollectionIdCardBinding> {
    /**
     * Holds the extra images in the order shown in imgOther1 to imgOther5; refreshImageViews lays
     * the slots out from this list.
     */
    private List<LocalMedia> mediaList;
    /**
     * Passed to every upload call on the view model. Its methods send the built multipart parts
     * back to the view model's upload methods, or show a toast on failure.
     */
    private BindCollectionVM.UploadCallback uploadCallback;

    private OptionsPickerView<String> validityPicker;
    /**
     * Built once in initPicker. months holds one list per year and days one list per year and
     * month, so onDateSelected indexes them by the same positions the picker returns.
     */
    private List<String> years;
    private List<List<String>> months;
    private List<List<List<String>>> days;
    /**
     * Set only when the loaded authentication info is authenticated. The front-side OCR name must
     * equal it, so front uploads are rejected until that info has loaded.
     */
    private String realName;
    private IdCardListener listener;

    /**
     * Required by isSubmittable. It is set true by an OCR long-term or full-range date and by any
     * picker choice, and set false when the OCR text fits neither form.
     */
    private boolean isLongTerm;

    private final int MAX_COUNT = 5;
    /**
     * The image currently being uploaded as front or back. One field serves both sides and is read
     * when the OCR result arrives, to fill whichever slot that result names.
     */
    private LocalMedia pendingMedia;

    /**
     * Request codes sent to the listener with a pick request and expected back in
     * onActivityResult.
     */
    private final static int REQUEST_FRONT = 10086;
    private final static int REQUEST_BACK = 10087;
    private final static int REQUEST_OTHERS = 10088;
    private final static String DASH = "-";
    private final static char DASH_CHAR = DASH.charAt(0);

    public interface IdCardListener {
        void onPickRequest(int code, int maxSize);

        void onSubmit(String frontMediaId, String backMediaId, String validPeriod, List<String> otherMediaIds);

        void showError(String message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_collection_id_card;
    }

    @Override
    protected BindCollectionVM createViewModel() {
        return getViewModel(BindCollectionVM.class);
    }

    @Override
    protected void onError(Throwable throwable) {
    }

    @Override
    protected void initArguments(Bundle arguments) {
    }

    @Override
    protected void initData() {
        mediaList = new ArrayList<>();
        refreshImageViews();

        // Registers onAuthenticationLoaded, then starts the load. The name and masked id number on
        // screen come only from that callback.
        viewModel.observeAuthInfo(this, this::onAuthenticationLoaded);
        viewModel.loadAuthenticationInfo();

        uploadCallback = new BindCollectionVM.UploadCallback() {
            @Override
            public void onSingleUpload(MultipartBody.Part part) {
                viewModel.uploadSingle(part);
            }

            @Override
            public void onMultipleUpload(List<MultipartBody.Part> parts) {
                viewModel.uploadMultiple(parts);
            }

            @Override
            public void onUploadFailed() {
                ToastUtils.showLong("图片上传失败，请重新选择");
            }
        };

        // These observers receive the outcomes of uploads started through uploadCallback: id-card
        // OCR results and the ids of the extra images.
        viewModel.observeIntegerResult(this, BindCollectionIdCardFragment::onIntegerResult);
        viewModel.observeIdCardResult(this, this::onIdCardUploaded);
        viewModel.observeOthersResult(this, this::onOthersUploaded);
    }

    private static void onIntegerResult(Integer integer) {
    }

    /**
     * Shows the masked name and id number only for an authenticated user. An unauthenticated user
     * gets an error message, and null info gets an empty message, both through the listener.
     */
    private void onAuthenticationLoaded(AuthenticationInfo info) {
        if (info != null) {
            if (info.isAuthentication()) {
                this.realName = info.getRealname();
                binding.txtName.setText(MaskUtils.maskTail(info.getRealname()));
                binding.txtIdCardNum.setText(MaskUtils.maskMiddle(info.getIdcard()));
            } else {
                if (listener != null) {
                    listener.showError("请先完成实名认证！");
                }
            }
        } else {
            if (listener != null) {
                listener.showError("");
            }
        }
    }

    /**
     * The slot filled depends on the OCR data, not on the request code. A face result goes to the
     * front slot and a back result to the national slot, and both use pendingMedia and the
     * returned media id.
     */
    private void onIdCardUploaded(WeChatUploadIdCardResult result) {
        if (result != null && result.data != null) {
            AliyunOcrIdCardDataFace face = result.data.face;
            AliyunOcrIdCardDataBack back = result.data.back;

            if (face != null) {
                // A name mismatch clears the front slot and returns before the button state is
                // recomputed.
                if (face.name.equals(realName)) {
                    binding.imgUpHuman.setLocalMedia(pendingMedia);
                    binding.imgUpHuman.setMediaId(result.mediaId);
                } else {
                    binding.imgUpHuman.reset();
                    ToastUtils.showShort("请上传与实名认证信息一致的证件");
                    return;
                }
            } else if (back != null) {
                binding.imgUpNational.setLocalMedia(pendingMedia);
                binding.imgUpNational.setMediaId(result.mediaId);

                updateValidPeriod(back.validPeriod);
            }

            binding.nextStep.setEnabled(isSubmittable());
        } else {
            ToastUtils.showLong("身份证上传失败，请重新选择图片");
        }
    }

    /**
     * Example: "2008.08.08-2028.08.08" has 21 characters, so its last 10, "2028.08.08", are shown
     * as "2028-08-08". Text containing 长期 is shown as 长期. Any other length puts back the picker
     * prompt and blocks submission.
     */
    private void updateValidPeriod(String validPeriod) {
        if (validPeriod.contains("长期")) {
            isLongTerm = true;
            binding.txtValidity.setText("长期");
        } else if (validPeriod.length() == "2008.08.08-2028.08.08".length()) {
            String date = validPeriod.substring(validPeriod.length() - "2028.08.08".length());
            isLongTerm = true;
            binding.txtValidity.setText(date.replace('.', DASH_CHAR));
        } else {
            isLongTerm = false;
            binding.txtValidity.setText("选择");
        }

        binding.nextStep.setEnabled(isSubmittable());
    }

    /**
     * Reached after the extra images are uploaded. It passes the front and back media ids, the
     * shown validity text and the returned ids of the extra images.
     */
    private void onOthersUploaded(WeChatUploadOthersResult result) {
        if (result == null) return;
        if (listener != null) {
            listener.onSubmit(
                    binding.imgUpHuman.getMediaId(),
                    binding.imgUpNational.getMediaId(),
                    binding.txtValidity.getText().toString(),
                    result.mediaIdList);
        }
    }

    @Override
    protected void initView() {
        // The front and back slots let the view clear itself and only re-check whether the next
        // step may be enabled. A tap on an empty slot asks the host for a single image.
        binding.imgUpHuman.setCallback(new BindCollectionImageView.BindCollectionCallback() {
            @Override
            public void onCleared() {
                binding.nextStep.setEnabled(isSubmittable());
            }

            @Override
            public boolean shouldClear(BindCollectionImageView imageView) {
                return true;
            }

            @Override
            public void onEmptyClick() {
                if (listener == null) return;
                listener.onPickRequest(REQUEST_FRONT, 1);
            }
        });

        binding.imgUpNational.setCallback(new BindCollectionImageView.BindCollectionCallback() {
            @Override
            public void onCleared() {
                binding.nextStep.setEnabled(isSubmittable());
            }

            @Override
            public boolean shouldClear(BindCollectionImageView imageView) {
                return true;
            }

            @Override
            public void onEmptyClick() {
                if (listener == null) return;
                listener.onPickRequest(REQUEST_BACK, 1);
            }
        });

        ViewBindingAdapters.setClickListener(binding.linValidity, this::showValidityPicker);
        // One callback shared by all five extra slots.
        BindCollectionImageView.BindCollectionCallback callback = new BindCollectionImageView.BindCollectionCallback() {
            @Override
            public void onCleared() {
            }

            @Override
            public boolean shouldClear(BindCollectionImageView imageView) {
                // Removes the slot's media from mediaList and rebuilds the slots, so later images
                // move one slot forward instead of leaving a gap.
                mediaList.remove(imageView.getLocalMedia());
                refreshImageViews();

                return false;
            }

            @Override
            public void onEmptyClick() {
                if (listener == null) return;
                // Asks for at most the slots still free: for example, with 2 images picked, 5
                // minus 2 gives 3.
                listener.onPickRequest(REQUEST_OTHERS, MAX_COUNT - mediaList.size());
            }
        };

        binding.imgOther1.setCallback(callback);
        binding.imgOther2.setCallback(callback);
        binding.imgOther3.setCallback(callback);
        binding.imgOther4.setCallback(callback);
        binding.imgOther5.setCallback(callback);

        ViewBindingAdapters.setClickListener(binding.nextStep, this::submit);
    }

    private void submit() {
        // With no extra images the listener gets a null list at once. Otherwise the images are
        // uploaded first, and the listener is called from onOthersUploaded.
        if (CollectionUtil.isListEmpty(mediaList)) {
            if (listener != null) {
                listener.onSubmit(
                        binding.imgUpHuman.getMediaId(),
                        binding.imgUpNational.getMediaId(),
                        binding.txtValidity.getText().toString(),
                        null
                );
            }
        } else {
            viewModel.submitImages(context, getMediaPaths(), uploadCallback);
        }
    }

    private void showValidityPicker() {
        initPicker();

        validityPicker.show();
    }

    private void initPicker() {
        // Built only once; later calls reuse the picker and its option lists.
        if (validityPicker != null) return;

        validityPicker = new OptionsPickerBuilder(context, this::onDateSelected)
                .setLayoutRes(R.layout.view_id_card_validity_select, this::bindPickerButtons)
                .setBgColor(ResourceUtils.getColor(R.color.black_50))
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.4f)
                .setItemVisibleCount(7)
                .setCyclic(false, false, false)
                .setTextColorCenter(ResourceUtils.getColor(R.color.color_33))
                .setContentTextSize(16)
                .build();

        years = WeChatBindDialogs.yearOptions();
        months = WeChatBindDialogs.monthListsForYears(years);
        days = WeChatBindDialogs.buildDayOptions(years, months);

        validityPicker.setPicker(years, months, days);
    }

    /**
     * op1 to op3 are the chosen positions in years, months and days. When the year entry is 长期
     * only that text is shown; otherwise the three strings are joined with dashes.
     */
    private void onDateSelected(int op1, int op2, int op3, View v) {
        String yearStr = years.get(op1);
        String monthStr = months.get(op1).get(op2);
        String dayStr = days.get(op1).get(op2).get(op3);

        if (StringUtils.equalsContent("长期", yearStr)) {
            binding.txtValidity.setText(yearStr);
        } else {
            String validity = yearStr + "-" + monthStr + "-" + dayStr;
            binding.txtValidity.setText(validity);
        }

        // Any picker choice, long-term or a date, counts as a valid validity for isSubmittable.
        isLongTerm = true;
        binding.nextStep.setEnabled(isSubmittable());
    }

    private void bindPickerButtons(View v) {
        v.findViewById(R.id.txtCancel).setOnClickListener(this::onCancelPicker);
        v.findViewById(R.id.txtSure).setOnClickListener(this::onConfirmPicker);
    }

    private void onCancelPicker(View v) {
        validityPicker.dismiss();
    }

    private void onConfirmPicker(View v) {
        // returnData makes the picker report its current positions to onDateSelected before the
        // picker is closed.
        validityPicker.returnData();
        validityPicker.dismiss();
    }

    /**
     * Must be forwarded by the host with the request code. The picked media arrive under
     * "ResultSelect", and an empty or missing list is ignored.
     */
    public void onActivityResult(int code, Intent data) {
        if (data == null) return;
        switch (code) {
            case REQUEST_FRONT:
            case REQUEST_BACK:
            case REQUEST_OTHERS:
                List<LocalMedia> medias = data.getParcelableArrayListExtra("ResultSelect");
                if (CollectionUtil.isListEmpty(medias)) return;

                switch (code) {
                    case REQUEST_FRONT:
                    case REQUEST_BACK:
                        // Only the first picked item is used for front or back. It is kept in
                        // pendingMedia until the OCR result arrives.
                        pendingMedia = medias.get(0);
                        viewModel.uploadImage(context, pendingMedia.getPath(), uploadCallback);
                        break;
                    case REQUEST_OTHERS:
                        // Extra images are only stored and shown here; they are uploaded when
                        // submit runs.
                        mediaList.addAll(medias);
                        refreshImageViews();
                        break;
                }

                break;
        }
    }

    public void setListener(IdCardListener listener) {
        this.listener = listener;
    }

    /**
     * Needs a validity accepted by updateValidPeriod or the picker, plus images in both the front
     * and back slots. The extra images are optional.
     */
    private boolean isSubmittable() {
        if (!isLongTerm) return false;
        if (binding.imgUpHuman.getLocalMedia() == null) return false;
        if (binding.imgUpNational.getLocalMedia() == null) return false;

        return true;
    }

    private List<String> getMediaPaths() {
        List<String> result = new ArrayList<>();
        for (LocalMedia localMedia : mediaList) result.add(localMedia.getPath());

        return result;
    }

    /**
     * Rebuilds the five extra slots from mediaList using fall-through switches. Example with two
     * images: the first switch fills slots 2 and 1, and the second (5 - 2 = 3) empties slots 3 to
     * 5. The third shows slot 3 as the empty add slot. index then becomes 3, so rows lin1 and lin2
     * show and lin3 is hidden.
     */
    private void refreshImageViews() {
        int index = mediaList.size();
        switch (index) {
            case 5:
                bindImageView(binding.imgOther5, mediaList.get(4));
            case 4:
                bindImageView(binding.imgOther4, mediaList.get(3));
            case 3:
                bindImageView(binding.imgOther3, mediaList.get(2));
            case 2:
                bindImageView(binding.imgOther2, mediaList.get(1));
            case 1:
                bindImageView(binding.imgOther1, mediaList.get(0));
        }

        // Each case falls through, emptying and hiding every slot from index + 1 up to the fifth.
        // With five images no case matches.
        switch (MAX_COUNT - index) {
            case 5:
                bindImageView(binding.imgOther1, null);
            case 4:
                bindImageView(binding.imgOther2, null);
            case 3:
                bindImageView(binding.imgOther3, null);
            case 2:
                bindImageView(binding.imgOther4, null);
            case 1:
                bindImageView(binding.imgOther5, null);
        }

        // 只显示紧接在已选图片之后的下一个空位
        switch (index) {
            case 0:
                binding.imgOther1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.imgOther2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.imgOther3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.imgOther4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.imgOther5.setVisibility(View.VISIBLE);
                break;
        }

        // Counts the visible empty add slot too, so the rows are sized for the filled slots plus
        // one, capped at five.
        if (index < MAX_COUNT) {
            index++;
        }

        // Rows follow the slot count: 1 or 2 slots need one row, 3 or 4 need two rows, and 5 need
        // all three.
        if (index > 4) {
            binding.lin1.setVisibility(View.VISIBLE);
            binding.lin2.setVisibility(View.VISIBLE);
            binding.lin3.setVisibility(View.VISIBLE);
        } else if (index > 2) {
            binding.lin1.setVisibility(View.VISIBLE);
            binding.lin2.setVisibility(View.VISIBLE);
            binding.lin3.setVisibility(View.GONE);
        } else {
            binding.lin1.setVisibility(View.VISIBLE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
        }
    }

    /**
     * A null media resets the slot and makes it invisible while still taking space; a non-null
     * media is set and shown.
     */
    private void bindImageView(BindCollectionImageView imageView, LocalMedia media) {
        if (media == null) {
            imageView.reset();
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setLocalMedia(media);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
