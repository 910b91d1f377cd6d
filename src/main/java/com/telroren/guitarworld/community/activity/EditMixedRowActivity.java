/*
 * Screen for writing or editing an image-and-text post. It has a title field and a rich editor
 * that holds text blocks, images, emoji, topics and @-user mentions. The intent either supplies an
 * existing post (positive id) or the saved draft fills the form, and initViews rebuilds the editor
 * from that HTML-like content. Publishing first uploads images that have local paths through the
 * view model, then saves the post with those paths swapped for the returned addresses. The upload
 * and post observers drive a progress dialog and close the screen. Leaving with unsaved input
 * offers to save or discard a draft.
 */
package com.telroren.guitarworld.community.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.SaveDraftDialog;
import com.telroren.guitarworld.community.dialog.UploadProgressDialog;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.vm.EditPostVM;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.guitarworld.databinding.ActivityEditMixedRowBinding;
import com.telroren.lib.richtext.RichTextEditor;
import com.telroren.models.Emoji;
import com.telroren.models.PostModel;
import com.telroren.models.UploadResultModel;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;

import html.HtmlUtils;
import android.text.InputFilter.LengthFilter;

/**
 * 发布图文
 */
public class EditMixedRowActivity extends BaseViewModelActivity<EditPostVM, ActivityEditMixedRowBinding> {
    // 话题选择结果码
    private static final int REQUEST_CODE_TOPIC = 0x68;
    // @提醒选择结果码
    private static final int REQUEST_CODE_AT_USER = 0x69;
    // 帖子id的KEY
    private static final String KEY_POST_ID = "KEY_Post_Id";
    // 帖子标题的KEY
    private static final String KEY_POST_TITLE = "KEY_Post_Title";
    // 帖子内容的KEY
    private static final String KEY_POST_CONTENT = "KEY_Post_Content";
    // 帖子话题KEY
    private static final String KEY_POST_TOPIC = "KEY_Post_Topic";

    // 图片最大可选择个数
    private final int maxImageCount = 9;
    // 发帖内容的最大字数
    private final int maxWordCount = 5000;

    // 帖子id
    private int postId;
    // 标题
    private String title;
    // 帖子内容
    private String content;
    // 帖子话题
    private String topic;
    // 标题输入框数据
    private final ObservableField<String> titleField = new ObservableField<>();
    // 当前输入的字数
    private int currentWords = 0;
    // 帖子未发表时退出，提示对话框
    private SaveDraftDialog saveDraftDialog;
    // 发帖时显示进度条
    private UploadProgressDialog progressDialog;

    /**
     * 检查表单有效性
     */
    private void updatePublishEnabled() {
        String title = titleField.get();
        boolean isContentEmpty = binding.richTextEditor.isContentEmpty();
        // Called on both title and editor changes, so publish is enabled only while the title is
        // non-empty and the editor has some content.
        binding.release.setEnabled(!StringUtils.isEmpty(title) && !isContentEmpty);
    }

    /**
     * 显示当前输入的字数
     */
    private void updateWordCount() {
        // currentWords is cached here and read by onPublishClick to refuse posts over
        // maxWordCount, so it must be refreshed on every editor change.
        currentWords = binding.richTextEditor.getCurrentWords();
        binding.txtLimit.setText(String.format(Locale.getDefault(), "%d/%d", currentWords, maxWordCount));
    }


    /**
     * 获取被@的用户列表
     */
    private ArrayList<String> getAtUserList() {
        return binding.richTextEditor.getAtUserList();
    }

    /**
     * 跳转编辑页面的Bundle
     * @param postId  帖子id
     * @param title   帖子标题
     * @param content 帖子内容
     */
    public static Bundle createEditBundle(int postId, String title, String content) {
        // These keys match the ones read in onHandleIntent. A postId above zero makes the screen
        // load this title and content instead of the draft.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POST_ID, postId);
        bundle.putString(KEY_POST_TITLE, title);
        bundle.putString(KEY_POST_CONTENT, content);
        return bundle;
    }

    public static Bundle createTopicBundle(String topic) {
        Bundle bundle = new Bundle();
        // A null topic leaves the key out, so onHandleIntent gets no topic and initRichEditor
        // inserts none.
        if (topic != null) {
            bundle.putString(KEY_POST_TOPIC, topic);
        }
        return bundle;
    }

    /**
     * 获取帖子内容
     */
    private String buildPostContent(String[] paths, boolean isAddLineBreak) {
        // Serializes the editor blocks in order: images become img tags, text is HTML-escaped, and
        // each block is followed by <br>. When isAddLineBreak is true, each image whose path does
        // not start with http takes the next entry of paths, so paths must follow the order of
        // getLocalImages. When it is false, local paths are kept, as in drafts. Example: text
        // "a&b", a local image and text "c", with paths {"U"}, give a&amp;b<br><img src="U"
        // alt=""><br>c.
        List<RichTextEditor.ImageItem> items = binding.richTextEditor.buildEditData();
        StringBuilder stringBuilder = new StringBuilder();

        int index = 0;
        for (RichTextEditor.ImageItem item : items) {
            StringBuilder tmp = new StringBuilder();
            // 图片
            if (item.type == 1) {
                if (StringUtils.isEmpty(item.imagePath)) {
                    // Images with no path are dropped here just as in getLocalImages, which keeps
                    // the paths index aligned with the uploaded list.
                    continue;
                }
                tmp.append("<img src=\"");
                // 本地图片替换为上传后的地址
                if (!item.imagePath.startsWith("http") && isAddLineBreak) {
                    // If paths is null or shorter than the number of local images, the src is left
                    // empty.
                    if (paths != null && index < paths.length) {
                        tmp.append(paths[index]);
                        index++;
                    }
                } else {
                    tmp.append(item.imagePath);
                }
                tmp.append("\" alt=\"\">");
            } else {
                tmp.append(StringEscapeUtils.escapeHtml4(item.text));
            }
            stringBuilder.append(tmp).append("<br>");
        }

        // Every block adds a trailing <br>. Text is escaped, so the last occurrence is that
        // trailing separator, and cutting from it leaves separators only between blocks. With no
        // blocks the result is an empty string.
        if (stringBuilder.lastIndexOf("<br>") >= 0) {
            stringBuilder.delete(stringBuilder.lastIndexOf("<br>"), stringBuilder.length());
        }

        return stringBuilder.toString();
    }

    /**
     * 获取本地未上传的图片列表
     */
    private List<RichTextEditor.ImageItem> getLocalImages() {
        // Collects, in editor order, the image blocks that still need uploading: those with a
        // non-empty path not starting with http.
        List<RichTextEditor.ImageItem> items = binding.richTextEditor.buildEditData();
        List<RichTextEditor.ImageItem> imgStrs = new ArrayList<>();
        for (RichTextEditor.ImageItem item : items) {
            if (item.type == 1 && !StringUtils.isEmpty(item.imagePath) && !item.imagePath.startsWith("http")) {
                imgStrs.add(item);
            }
        }
        return imgStrs;
    }

    /**
     * 初始化内容编辑器，并填充已有内容
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initRichEditor(String content) {
        // Touching the title closes the emoji panel. Returning false lets the touch still reach
        // the field.
        binding.editTitle.setOnTouchListener(this::onTitleTouch);

        binding.richTextEditor.setHideEmojiListener(this::onHideEmoji);
        binding.richTextEditor.setOnRichTextChangeListener(this::onRichTextChanged);

        // Existing content replaces the editor's default layout. It is parsed as the reverse of
        // buildPostContent, one block per <br>-separated piece, each appended at the end.
        if (!StringUtils.isEmpty(content)) {
            binding.richTextEditor.clearAllLayout();
            List<String> lines = HtmlUtils.splitByDelimiter(content, "<br>");

            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                if (line.contains("<img")) {
                    String imgUrl = HtmlUtils.extractImageSource(line);
                    binding.richTextEditor.addImageViewAtIndex(binding.richTextEditor.getLastIndex(), imgUrl);
                    // A trailing image gets an empty text block after it, so there is a place to
                    // keep typing.
                    if (i == (lines.size() - 1)) {
                        binding.richTextEditor.addEditTextAtIndex(binding.richTextEditor.getLastIndex(), null);
                    }
                } else {
                    // Undoes the escapeHtml4 applied when the content was built.
                    String realText = StringEscapeUtils.unescapeHtml4(line);
                    binding.richTextEditor.addEditTextAtIndex(binding.richTextEditor.getLastIndex(), realText);
                }
            }
        }

        // The topic from the intent is inserted after any loaded content.
        if (!StringUtils.isEmpty(topic)) {
            binding.richTextEditor.insertSpecialText(new TopicEdittext.TopicObject(topic));
        }

        // Sets the counter and currentWords for the loaded content.
        updateWordCount();
    }

    private void onPostResult(PostModel result) {
        // A null result only closes the progress dialog, so the screen stays open for another
        // attempt.
        if (result != null) {
            // 发布成功后清除草稿
            PostDraftUtils.clearTitleAndContent();
            progressDialog.setProgress(false, 100);
            // 提示
            if (result.noTaskPrize) {
                ToastUtils.showShort("发布成功");
            }

            // 发送发帖成功事件
            postEvent(new EventMsg<>(10089));
            finish();
        }
        progressDialog.dismiss();
    }

    private void onUploadResult(UploadResultModel value) {
        // Runs when the upload started in onPublishClick ends. value.stringList holds the returned
        // addresses, which buildPostContent consumes in editor order.
        if (value != null) {
            // 图片上传完成，开始保存帖子
            viewModel.savePost(postId, titleField.get(), buildPostContent(value.stringList, true));
        } else {
            // On failure the screen stays open with its content intact.
            progressDialog.dismiss();
            ToastUtils.showShort("图片上传失败");
        }
    }

    private void onUploadProgress(Integer progress) {
        progressDialog.setProgress(true, progress);
    }

    private boolean onTitleTouch(View v, MotionEvent event) {
        showEmojiPanel(false);
        return false;
    }

    private void onHideEmoji() {
        showEmojiPanel(false);
    }

    private void onRichTextChanged() {
        updateWordCount();
        updatePublishEnabled();  // 更新发布可用状态
    }

    private void onPickImageClick(View v) {
        // The picker opens only from OpenMediaSelectTask once storage permission is granted, and
        // its result comes back in onActivityResult.
        PermissionUtils.requestStoragePermission(context, "为了保证正常的选取图片，我们需要您允许示例应用获取读取存储卡内容的权限。", new OpenMediaSelectTask(this));
    }

    private void onEmojiClick(View v) {
        // Acts as a toggle: a hidden panel is shown, and a visible one is hidden with the keyboard
        // closed as well.
        if(binding.emojiInputView.getVisibility() != View.VISIBLE){
            showEmojiPanel(true);
        }else{
            showEmojiPanel(false);
            KeyboardUtils2.hideKeyboard(getWindow().getDecorView());
        }
    }

    private void onTopicClick(View v) {
        openActivityForResult(PostTopicActivity.class, REQUEST_CODE_TOPIC);
        // The chosen topic returns through onActivityResult under REQUEST_CODE_TOPIC.
        overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
    }

    private void onAtUserClick(View v) {
        // The users already mentioned are passed along, and the pick returns through
        // onActivityResult under REQUEST_CODE_AT_USER.
        openActivityForResultWithExtras(PostAtUserActivity.class, PostAtUserActivity.buildExtras(getAtUserList()), EditMixedRowActivity.REQUEST_CODE_AT_USER);
        overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
    }

    private void onPublishClick(View v) {
        // currentWords is the value from the last updateWordCount. For example, 5001 words is
        // refused with a toast, and nothing is uploaded or saved.
        if (currentWords > maxWordCount) {
            ToastUtils.showShort("超过最大字数限制，最多可输入" + maxWordCount + "字");
        } else {
            List<RichTextEditor.ImageItem> imgStrs = getLocalImages(); // 本地未上传的图片
            // The dialog is sized by the number of local images and shown before either branch, so
            // both branches rely on the observers to close it.
            showProgressDialog(imgStrs.size());
            // 没有需要上传的图片，直接保存
            if (CollectionUtil.isListEmpty(imgStrs)) {
                // 保存帖子
                viewModel.savePost(postId, titleField.get(), buildPostContent(null, true));
            } else {
                // 先上传本地图片
                viewModel.uploadRichImages(context, imgStrs, true);
            }
        }
    }

    private void showEmojiPanel(boolean isShow) {
        // The panel and the keyboard are shown one at a time, and the button shows the keyboard
        // icon while the panel is open.
        binding.imgChooseEmoji.setImageResource(isShow ? R.drawable.icon_post_keybord : R.drawable.icon_post_emoji);

        binding.emojiInputView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            KeyboardUtils2.hideKeyboard(getWindow().getDecorView());
        }
    }

    private void showSaveDraftDialog() {
        // Created once and reused. Its actions read the title and editor at the moment they are
        // tapped.
        if(saveDraftDialog == null){
            saveDraftDialog = new SaveDraftDialog(context);
            saveDraftDialog.setOnActionListener(new SaveDraftDialog.OnActionListener() {
                @Override
                public void onDiscard() {  // 不保存草稿，退出
                    PostDraftUtils.clearTitleAndContent();
                    EditMixedRowActivity.this.finish();
                }

                @Override
                public void onSave() {
                    // Drafts keep local image paths (false), so reopening restores images from the
                    // device without uploading them.
                    PostDraftUtils.saveTitleAndContent(titleField.get(), buildPostContent(null, false));
                    EditMixedRowActivity.this.finish();
                }
            });
        }

        if(!saveDraftDialog.isShowing()){
            saveDraftDialog.show();
        }
    }

    private void showProgressDialog(int count) {
        // A new dialog is built for each publish with that publish's image count.
        progressDialog = new UploadProgressDialog(context, count);
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_mixed_row;
    }

    @Override
    protected void initData() {
        // Upload results feed onUploadResult and onUploadProgress, and post results feed
        // onPostResult.
        viewModel.observeUpload(this, this::onUploadResult, this::onUploadProgress);
        viewModel.observePost(this, this::onPostResult);

        // Binds titleField to the title input, and the rest of the screen reads the title from
        // that field.
        binding.setEditorText(titleField);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        postId = IntentExtrasUtil.getIntExtra(intent, KEY_POST_ID);
        topic = IntentExtrasUtil.getStringExtra(intent, KEY_POST_TOPIC);
        // A positive id means editing that post with the passed title and content. Otherwise the
        // saved draft fills the form. The topic is read in both cases.
        if (postId > 0) {
            title = IntentExtrasUtil.getStringExtra(intent, KEY_POST_TITLE);
            content = IntentExtrasUtil.getStringExtra(intent, KEY_POST_CONTENT);
        } else {
            title = PostDraftUtils.getDraftTitle();
            content = PostDraftUtils.getDraftContent();
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);

        // 绑定标题修改事件, 改变发布按钮状态
        binding.editTitle.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updatePublishEnabled();
            }
        });
        // 限制标题输入字数
        binding.editTitle.setFilters(new InputFilter[]{new LengthFilter(31)});

        // Fills the title from what onHandleIntent read from the intent or the draft.
        titleField.set(title);
        binding.emojiInputView.setEmojiListener(new SocialEmojiInputView.OnEmojiListener() {
            @Override
            public void onDeleteClick() {
                binding.richTextEditor.deleteBackward();
            }

            @Override
            public void onEmojiSelected(Emoji emoji) {
                binding.richTextEditor.insertEmoji(emoji);
            }
        });

        // The emoji panel starts hidden, and onEmojiClick and showEmojiPanel toggle it.
        binding.emojiInputView.setVisibility(View.GONE);
        // Relies on onHandleIntent having already set content and topic.
        initRichEditor(content);

        binding.imgChoosePic.setOnClickListener(this::onPickImageClick);
        binding.imgChooseEmoji.setOnClickListener(this::onEmojiClick);
        binding.imgPostTopic.setOnClickListener(this::onTopicClick);
        binding.imgPostAt.setOnClickListener(this::onAtUserClick);
        binding.release.setOnClickListener(this::onPublishClick);

        // Sets the initial publish state for the loaded title and content.
        updatePublishEnabled();
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected EditPostVM createViewModel() {
        return createViewModel(EditPostVM.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, and results without data, are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // 图片选择结果
            if (requestCode == MediaSelector.REQUEST_CODE_CHOOSE) {
                // Each picked image is inserted in the order the picker returned.
                List<LocalMedia> mSelectList = data.getParcelableArrayListExtra("ResultSelect");
                if (!CollectionUtil.isListEmpty(mSelectList)) {
                    for (LocalMedia media : mSelectList) {
                        binding.richTextEditor.insertImage(media.getPath());
                    }
                }
            } else if (requestCode == EditMixedRowActivity.REQUEST_CODE_TOPIC) {
                // 插入一个话题
                String topic = data.getStringExtra("KEY_Topic");
                binding.richTextEditor.insertSpecialText(new TopicEdittext.TopicObject(topic));

            } else if (requestCode == EditMixedRowActivity.REQUEST_CODE_AT_USER) {
                // 插入一个@用户
                String userIdWithName = data.getStringExtra("KEY_At_User");
                binding.richTextEditor.insertSpecialText(new TopicEdittext.AtUserObject(userIdWithName));

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves directly only when both the title and the editor are empty. Otherwise the draft
        // dialog decides whether to save before finishing.
        if (TextUtils.isEmpty(titleField.get()) && binding.richTextEditor.isContentEmpty()) {
            finish();
        } else {
            showSaveDraftDialog();
        }
    }
}
