/*
 * Shows the completion diploma for the beginner course and lets the user share or save it as an
 * image. onHandleIntent ignores its intent and reads the diploma and course-work data from the
 * NoobCourseManager singleton. initData then fills the certificate text and wires the buttons.
 * Sharing opens one reusable full-screen dialog whose background is built from a snapshot of the
 * current window. Each share or save action captures the binding's viewShare view as a bitmap at
 * the moment it runs.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobDiplomaBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.dialog.FullscreenShareDialog;
import com.telroren.models.NoobCourseWorkModel;
import com.telroren.models.NoobDiplomaInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;

import course.CourseManager;

/**
 * 新手课程结业证书页面
 */
public class NoobDiplomaActivity extends BaseActivity<NoobDiplomaBinding> {

   /**
    * Read in onHandleIntent; initData fills the certificate only if both of these are non-null.
    */
   private NoobCourseWorkModel courseWork;
   private NoobDiplomaInfo diplomaInfo;

   /**
    * Created on the first share tap and reused afterwards, so its callback is registered only
    * once.
    */
   private FullscreenShareDialog shareDialog;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_noob_diploma;
   }

   @Override
   protected void onHandleIntent(Intent intent) {
      // Both values come from the manager rather than from Intent extras, so whatever the manager
      // holds when the screen opens is what gets shown.
      diplomaInfo = NoobCourseManager.getInstance().getCompletedDiploma();
      courseWork = NoobCourseManager.getInstance().getCourseWork();
   }

   @Override
   protected void initViews() {
   }

   @Override
   protected boolean isPortraitOnly() {
      return false;
   }

   @Override
   protected void initData() {
      ScreenUtils.setFullScreen(context);

      // The diploma is flagged as shown even when the data below is missing and nothing is filled
      // in.
      CourseManager.getInstance().markDiplomaShown();

      binding.imgBack.setOnClickListener(v -> onBackPressed());

      // If either value is null the fields keep their layout defaults and the share button gets no
      // click listener, so sharing is unavailable.
      if (diplomaInfo != null && courseWork != null) {
         binding.txtUserName.setText(diplomaInfo.username);
         binding.diplomaTime.setText(buildDiplomaText());
         binding.txtDiplomaNumber.setText(ResourceUtils.getString(R.string.noobCourseDiplomaText5, diplomaInfo.number));

         binding.txtShareDownload.setOnClickListener(v -> showShareOptions());
      }
   }

   /**
    * 构建证书标题文案。
    *
    * @return 返回证书标题文案。
    */
   private String buildDiplomaText() {
      // diplomaInfo.time is converted to milliseconds before formatting, so it must be in whatever
      // form TimeUtils.toMillis accepts.
      String formattedDate = TimeUtils.formatDate(TimeUtils.toMillis(diplomaInfo.time));
      return ResourceUtils.getString(R.string.noobCourseDiplomaText1, formattedDate);
   }

   /**
    * 格式化持续时长。
    *
    * @param duration 持续时长（秒）。
    * @return 返回格式化后的时长文本。
    */
   private String formatDuration(int duration) {
      // Minutes are taken from what is left after removing hours * 3600 seconds, so a duration of
      // one hour or more shows both parts. A duration under an hour shows only minutes.
      int hours = TimeUtils.getHours((long) duration);
      int minutes = TimeUtils.getMinutes((long) duration - hours * 3600L);
      StringBuilder result = new StringBuilder();
      if (hours > 0) {
         result.append(ResourceUtils.getString(R.string.hours, hours));
      }
      result.append(ResourceUtils.getString(R.string.minutes, minutes));
      return result.toString();
   }

   /** 保存证书图片 */
   private void saveDiplomaImage() {
      PermissionUtils.requestStoragePermission(context, "为了保证正常下载图片，我们需要您允许吉他世界获取写入存储卡中内容的权限。", new PermissionUtils.PermissionCallback() {
         @Override
         protected void onGranted() {
            // The image is captured only after the storage permission is granted, so it reflects
            // the view at that moment.
            Bitmap bitmap = ImageUtils.captureView(binding.viewShare);
            AppUtils.saveBitmapToGallery(context, bitmap);
            ToastUtils.showShort("已保存至本机");
         }
      });
   }

   /** 显示分享选项 */
   private void showShareOptions() {
      View rootView = getWindow().getDecorView();
      if (rootView == null) return;

      // The old cache is dropped before caching is enabled, so getDrawingCache below renders the
      // current screen and not an earlier frame.
      rootView.destroyDrawingCache();
      rootView.setDrawingCacheEnabled(true);

      if (shareDialog == null) {
         shareDialog = new FullscreenShareDialog(context);
         shareDialog.setShareCallback(new FullscreenShareDialog.ShareCallback() {
            @Override
            public void onWeChatShare() {
               shareToFriends();
            }

            @Override
            public void onWeChatCircleShare() {
               shareToMoments();
            }

            @Override
            public void onDownload() {
               saveDiplomaImage();
            }
         });
      }
      // The window snapshot is passed in on every call, so a reused dialog still blurs the current
      // screen.
      shareDialog.showBlurredBackground(rootView.getDrawingCache());
      shareDialog.show();
   }

   /** 分享到好友 */
   private void shareToFriends() {
      Bitmap bitmap = ImageUtils.captureView(binding.viewShare);
      ImageUtils.getInstance().shareToFriends(context, bitmap);
   }

   /** 分享到朋友圈 */
   private void shareToMoments() {
      Bitmap bitmap = ImageUtils.captureView(binding.viewShare);
      ImageUtils.getInstance().shareImageToMoments(context, bitmap);
   }
}
