/*
 * Publishes a video post in three steps, each started by the previous one's callback. publish
 * uploads the chosen cover through the view model, or skips to the video when there is no cover.
 * onCoverUploaded keeps the cover URL and calls uploadVideo. The OSS listener's onSuccess calls
 * publishVideoPost, and onPostSaved finishes. Any failure along the way shows relChooseCover as
 * gone and enables txtRelease again, so the user can retry. The linked score and course live in
 * observable fields bound to the layout and are set from FindRelatedActivity results. Leaving by
 * back without publishing saves text, cover path and links as the video draft.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.telroren.aliyun.upload.OssUploadManager;
import com.telroren.aliyun.upload.UploadListener;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.vm.EditPostVM;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.guitarworld.databinding.ActivityEditVideoPostBinding;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PostModel;
import com.telroren.models.UploadResultModel;
import com.telroren.utils.SimpleTextWatcher;

/**
 * 发布视频帖：封面、正文（可带话题、@）、关联的曲谱或课程。先传封面，再传视频，最后保存帖子。
 * 返回时把未发布的内容存为草稿
 */
public class EditVideoPostActivity extends BaseViewModelActivity<EditPostVM, ActivityEditVideoPostBinding> {
    private static final String EXTRA_MEDIA = "KEY_Video_Media";
    private static final String EXTRA_TOPIC = "KEY_Post_Topic";
    private static final String EXTRA_FROM_DRAFT = "KEY_From_Draft";
    /**
     * The request codes tell apart the five pickers that onActivityResult handles.
     */
    private static final int REQUEST_COVER = 1;
    private static final int REQUEST_PU = 2;
    private static final int REQUEST_COURSE = 3;
    private static final int REQUEST_TOPIC = 4;
    private static final int REQUEST_AT_USER = 5;
    /**
     * MAX_WORDS is both the counter's denominator and the limit publish enforces.
     */
    private static final int MAX_WORDS = 500;

    /**
     * chordItem and course are bound to the layout, so setting either to null clears its row on
     * screen.
     */
    private final ObservableField<GuitarChordItem> chordItem = new ObservableField<>();
    private final ObservableField<CourseModel> course = new ObservableField<>();
    private LocalMedia media;
    private String topic;
    private boolean fromDraft;
    /**
     * coverPath is the local cover file; coverUrl is its uploaded address. coverUrl stays null
     * when no cover was chosen, and publishVideoPost then receives null.
     */
    private String coverPath;
    private String coverUrl;
    /**
     * published stays false until the server returns a saved post. onBackPressed uses it to decide
     * whether to save a draft.
     */
    private boolean published;

    public static Bundle createBundle(LocalMedia media, String topic, boolean fromDraft) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MEDIA, media);
        bundle.putString(EXTRA_TOPIC, topic);
        bundle.putBoolean(EXTRA_FROM_DRAFT, fromDraft);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // media must be present, because showCover, the cover picker and the upload all read its
        // path.
        media = intent.getParcelableExtra(EXTRA_MEDIA);
        topic = intent.getStringExtra(EXTRA_TOPIC);
        fromDraft = intent.getBooleanExtra(EXTRA_FROM_DRAFT, false);
    }

    @Override
    protected EditPostVM createViewModel() {
        return createViewModel(EditPostVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // A view model error during the cover upload or the save ends the publishing state the
        // same way as onPublishFailed, but without a toast.
        binding.relChooseCover.setVisibility(View.GONE);
        binding.txtRelease.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_video_post;
    }

    @Override
    protected void initData() {
        binding.setChordItem(chordItem);
        binding.setCourseModel(course);
        // Upload progress is ignored; only the finished result moves the publish on.
        viewModel.observeUpload(this, this::onCoverUploaded, progress -> { });
        viewModel.observePost(this, this::onPostSaved);
    }

    @Override
    protected void initViews() {
        // The cover picker gets the video path, and its result comes back as REQUEST_COVER.
        ViewBindingAdapters.setClickListener(binding.imgCover, () -> openActivityForResultWithExtras(SocialVideoCoverSelectActivity.class,
                SocialVideoCoverSelectActivity.createArgs(media.getPath()), REQUEST_COVER));
        // 两行关联各自的清除图标只清除本行
        ViewBindingAdapters.setClickListener(binding.addImage, () -> chordItem.set(null));
        ViewBindingAdapters.setClickListener(binding.backImage, () -> course.set(null));
        ViewBindingAdapters.setClickListener(binding.chooseRelateQuLayout, () -> openActivityForResultWithExtras(FindRelatedActivity.class,
                FindRelatedActivity.createBundle(FindRelatedActivity.TYPE_PU), REQUEST_PU));
        ViewBindingAdapters.setClickListener(binding.chooseCourseLayout, () -> openActivityForResultWithExtras(FindRelatedActivity.class,
                FindRelatedActivity.createBundle(FindRelatedActivity.TYPE_COURSE), REQUEST_COURSE));
        // 《曲谱名》：插入书名号，光标放在中间
        ViewBindingAdapters.setClickListener(binding.imgPostPuName, () -> {
            // getSelectionStart can be -1 when there is no cursor, so it is clamped to 0. With the
            // cursor at 3, "《》" goes in at 3 and the cursor lands at 4, between the two marks.
            int start = Math.max(binding.edtVideoText.getSelectionStart(), 0);
            binding.edtVideoText.getText().insert(start, "《》");
            binding.edtVideoText.setSelection(start + 1);
        });
        ViewBindingAdapters.setClickListener(binding.imgPostTopic, () -> openActivityForResult(PostTopicActivity.class, REQUEST_TOPIC));
        ViewBindingAdapters.setClickListener(binding.imgPostAt, () -> openActivityForResultWithExtras(PostAtUserActivity.class,
                PostAtUserActivity.buildExtras(binding.edtVideoText.getAtUserNameList()), REQUEST_AT_USER));
        ViewBindingAdapters.setClickListener(binding.txtRelease, this::publish);
        binding.edtVideoText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows characters, for example "12/500". It is not capped, so it can
                // read above the limit.
                binding.txtContentInputAlso.setText(s.length() + "/" + MAX_WORDS);
            }
        });

        // A draft restores text, cover path and both links. The video itself still comes from the
        // intent's media.
        if (fromDraft) {
            binding.edtVideoText.setDraft(PostDraftUtils.getDraftTopic());
            coverPath = PostDraftUtils.getDraftCoverPath();
            chordItem.set(PostDraftUtils.getDraftPu());
            course.set(PostDraftUtils.getDraftCourse());
        }
        // A topic passed in is inserted after any draft text is restored, so it is not overwritten
        // by the draft.
        if (!TextUtils.isEmpty(topic)) {
            binding.edtVideoText.insertSpecialObject(new TopicEdittext.TopicObject(topic));
        }
        showCover();
    }

    private void showCover() {
        // Without a chosen cover the video's first frame stands in.
        Glide.with(context).load(TextUtils.isEmpty(coverPath) ? media.getPath() : coverPath).into(binding.imgCover);
    }

    private void publish() {
        // The check runs before anything is uploaded. For example, 501 characters stop here with a
        // toast.
        if (binding.edtVideoText.getText().length() > MAX_WORDS) {
            ToastUtils.showShort("最多可输入" + MAX_WORDS + "字");
            return;
        }
        // Showing relChooseCover and disabling txtRelease blocks a second publish until a success
        // or failure callback runs.
        binding.relChooseCover.setVisibility(View.VISIBLE);
        binding.txtRelease.setEnabled(false);
        // With no cover there is nothing to upload first, so the flow goes straight to the video.
        if (TextUtils.isEmpty(coverPath)) {
            uploadVideo();
        } else {
            viewModel.uploadImage(context, coverPath, false);
        }
    }

    private void onCoverUploaded(UploadResultModel result) {
        // A null result or an empty URL list counts as a failed cover upload, and the video is not
        // sent.
        if (result == null || result.stringList == null || result.stringList.length == 0) {
            onPublishFailed();
            return;
        }
        // Only the first URL is used as the cover.
        coverUrl = result.stringList[0];
        uploadVideo();
    }

    private void uploadVideo() {
        OssUploadManager uploadManager = OssUploadManager.getInstance();
        // A fresh listener is added for each attempt.
        uploadManager.addListener(new UploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                // Each callback removes its own listener first, so a later upload on the shared
                // manager does not call back into this post again.
                uploadManager.removeListener(this);
                // The failure path changes views, so it runs on the UI thread.
                runOnUiThread(EditVideoPostActivity.this::onPublishFailed);
            }

            @Override
            public void onProgress(long progress, long max) {
            }

            @Override
            public void onSuccess(String bucketName, String videoUrl, String filePath) {
                uploadManager.removeListener(this);
                // Text, coverUrl and both links are read when the upload succeeds. Edits made
                // while uploading are therefore included in the post.
                runOnUiThread(() -> viewModel.publishVideoPost(binding.edtVideoText.getText().toString(), coverUrl, videoUrl,
                        media, chordItem.get(), course.get()));
            }
        });
        // The video goes under "social" from the local path of media.
        uploadManager.uploadFile("social", media.getPath());
    }

    private void onPublishFailed() {
        binding.relChooseCover.setVisibility(View.GONE);
        binding.txtRelease.setEnabled(true);
        ToastUtils.showShort("上传失败");
    }

    private void onPostSaved(PostModel post) {
        binding.relChooseCover.setVisibility(View.GONE);
        binding.txtRelease.setEnabled(true);
        // A null post ends the publishing state but keeps the screen and leaves published false,
        // so back still saves a draft.
        if (post == null) {
            return;
        }
        published = true;
        // The stored draft is cleared only after a confirmed save, so a failed publish keeps it.
        PostDraftUtils.clearVideoDraft();
        ToastUtils.showShort("发布成功");
        // The event code 10089 is posted so other screens listening for it can react to the new
        // post.
        postEvent(new EventMsg<>(10089));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data leave the current values unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_COVER) {
            // A new cover replaces the preview at once. coverUrl is rebuilt from this path on the
            // next publish.
            coverPath = data.getStringExtra(SocialVideoCoverSelectActivity.coverFilePathKey);
            showCover();
        } else if (requestCode == REQUEST_PU) {
            chordItem.set(data.getParcelableExtra(FindRelatedActivity.RESULT_PU));
        } else if (requestCode == REQUEST_COURSE) {
            course.set(data.getParcelableExtra(FindRelatedActivity.RESULT_COURSE));
        } else if (requestCode == REQUEST_TOPIC) {
            // Topic and @user results are inserted as special objects rather than plain text, so
            // the editor can list them, as getAtUserNameList does for the @ picker.
            binding.edtVideoText.insertSpecialObject(new TopicEdittext.TopicObject(data.getStringExtra("KEY_Topic")));
        } else if (requestCode == REQUEST_AT_USER) {
            binding.edtVideoText.insertSpecialObject(new TopicEdittext.AtUserObject(data.getStringExtra("KEY_At_User")));
        }
    }

    @Override
    public void onBackPressed() {
        // An unpublished post is kept as the video draft, which PostDraftUtils.openVideoDraft reopens.
        if (!published) {
            // A null coverPath is saved as an empty string, which showCover reads as no cover.
            PostDraftUtils.saveVideoDraft(media, coverPath == null ? "" : coverPath, binding.edtVideoText.getDraft(),
                    chordItem.get(), course.get());
            ToastUtils.showShort("已保存到草稿箱");
        }
        super.onBackPressed();
    }
}
