/*
 * Builds a four-column grid of three action units and turns each pick into a MessageInfo handed to
 * messageListener. A unit is chosen by its name string. The quick words unit swaps in a
 * QuickWordsFragment, the sheet unit opens PuSendActivity for a result, and any other unit opens
 * the system content picker for images. Results come back through the two launchers to
 * onSheetPicked and onImagePicked.
 */
package com.telroren.guitarworld.im.input;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseFragment;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.InputMoreBinding;
import com.telroren.guitarworld.im.PuSendActivity;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.guitarworld.im.utils.MessageTypeUtils;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.InputMoreActionUnit;
import com.telroren.models.MessageCustom;
import com.telroren.models.MessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The "more" panel of the chat input: a picture from the phone is sent as a picture message, a
 * picked quick word (the quick words panel takes this panel's place) as a text, a sheet picked on
 * PuSendActivity as a sheet message.
 */
public class MoreGroupFragment extends BaseFragment<InputMoreBinding> {

    /**
     * Every result path checks this for null; a result that arrives with no listener set is
     * dropped.
     */
    private MessageListener messageListener;
    /**
     * The launchers are made in field initialisers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
    private final ActivityResultLauncher<Intent> pickSheetLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSheetPicked);

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_more;
    }

    @Override
    protected void initView() {
        InputMoreActionUnit image = new InputMoreActionUnit();
        image.iconResId = R.drawable.ic_image_add;
        image.name = "图片";
        InputMoreActionUnit quickWords = new InputMoreActionUnit();
        quickWords.iconResId = R.drawable.ic_input_keyboard;
        quickWords.name = "快捷语";
        InputMoreActionUnit sheet = new InputMoreActionUnit();
        sheet.iconResId = R.drawable.ic_pu_category_score;
        sheet.name = "曲谱";
        // 8 is the unit's variable in item_input_more_action
        BaseRecyclerAdapter<InputMoreActionUnit> adapter = new BaseRecyclerAdapter<>(context, Arrays.asList(image, quickWords, sheet), R.layout.item_input_more_action, 8);
        adapter.setOnItemClickListener(this::onActionClick);
        // Four columns for three units: they fill one row, with a free cell at its end.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    private void onActionClick(BaseViewHolder helper, int position, InputMoreActionUnit item) {
        // Units are matched by the same literal names set in initView; renaming one there without
        // changing it here sends that unit to the image picker.
        if ("快捷语".equals(item.name)) {
            QuickWordsFragment quickWordsFragment = new QuickWordsFragment();
            // Each word the quick words panel reports is sent as a plain text message.
            quickWordsFragment.setListener(word -> {
                if (messageListener != null) {
                    messageListener.onMessage(MessageBuilder.buildTextMessage(word));
                }
            });
            // The quick words panel replaces this one in the same container, and addToBackStack
            // lets back return to this panel. commitAllowingStateLoss does not throw if the state
            // is already saved, but the change can then be lost.
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.input_more_groups, quickWordsFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else if ("曲谱".equals(item.name)) {
            pickSheetLauncher.launch(new Intent(context, PuSendActivity.class));
        } else {
            pickImageLauncher.launch("image/*");
        }
    }

    /**
     * The sheet goes as a custom message of the sheet type, its content the sheet as JSON.
     */
    private void onSheetPicked(ActivityResult result) {
        // A cancelled pick, a missing result intent or no listener sends nothing.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || messageListener == null) {
            return;
        }
        GuitarChordItem item = result.getData().getParcelableExtra(PuSendActivity.GUITAR_SELECT_EXTRA);
        if (item == null) {
            return;
        }
        // The title carries the sheet's name alongside the JSON content.
        MessageCustom custom = new MessageCustom(MessageCustom.TYPE_CUSTOM_PU, JsonUtils.toJson(item));
        custom.title = item.name;
        messageListener.onMessage(MessageBuilder.buildCustomMessage(custom));
    }

    /**
     * The picture is copied into the app's cache, where the IM service takes it from.
     */
    private void onImagePicked(Uri uri) {
        if (uri == null || messageListener == null) {
            return;
        }
        // Each pick gets its own file, named im_image_ plus the current time in ms, so a later
        // pick does not overwrite an earlier one.
        File file = new File(context.getCacheDir(), "im_image_" + System.currentTimeMillis());
        // try-with-resources closes both streams before the message is built, so the file is
        // complete when its path goes to the IM service.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB blocks until read returns -1 at the end of the stream.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On a read or write failure nothing is sent.
            return;
        }
        MessageInfo info = MessageTypeUtils.convertTIMMessage(V2TIMManager.getMessageManager().createImageMessage(file.getPath()));
        messageListener.onMessage(info);
    }

    public interface MessageListener {
        void onMessage(MessageInfo message);
    }
}
