package com.telroren.guitarworld.im.input;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.InputMoreBinding;
import com.telroren.guitarworld.im.utils.MessageTypeUtils;
import com.telroren.models.InputMoreActionUnit;
import com.telroren.models.MessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * The "more" panel of the chat input: a picture from the phone is sent as a picture message.
 */
public class MoreGroupFragment extends BaseFragment<InputMoreBinding> {

    private MessageListener messageListener;
    private final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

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
        // 8 is the unit's variable in item_input_more_action
        BaseRecyclerAdapter<InputMoreActionUnit> adapter = new BaseRecyclerAdapter<>(context, Collections.singletonList(image), R.layout.item_input_more_action, 8);
        adapter.setOnItemClickListener(this::onActionClick);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    private void onActionClick(BaseViewHolder helper, int position, InputMoreActionUnit item) {
        pickImageLauncher.launch("image/*");
    }

    /**
     * The picture is copied into the app's cache, where the IM service takes it from.
     */
    private void onImagePicked(Uri uri) {
        if (uri == null || messageListener == null) {
            return;
        }
        File file = new File(context.getCacheDir(), "im_image_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        MessageInfo info = MessageTypeUtils.convertTIMMessage(V2TIMManager.getMessageManager().createImageMessage(file.getPath()));
        messageListener.onMessage(info);
    }

    public interface MessageListener {
        void onMessage(MessageInfo message);
    }
}
