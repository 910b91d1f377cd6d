package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.PitchSettingBinding;
import com.telroren.guitarworld.databinding.BeautyLevelBinding;
import com.telroren.guitarworld.databinding.SocialClubUserActionBinding;
import com.telroren.guitarworld.databinding.PitchSettingsBinding;
import com.telroren.guitarworld.databinding.TitleFragmentBinding;
import com.telroren.guitarworld.databinding.GifImageBinding;
import com.telroren.guitarworld.databinding.CommentDialogBinding;
import com.telroren.guitarworld.databinding.PracticeResultBinding;
import com.telroren.guitarworld.databinding.ReviewStatusBinding;
import com.telroren.guitarworld.databinding.CancelConfirmBinding;
import com.telroren.guitarworld.databinding.TrainSingBinding;
import com.telroren.guitarworld.databinding.WebViewAdBinding;
import com.telroren.guitarworld.databinding.CommunityInputDialogBinding;
import com.telroren.guitarworld.databinding.VideoCropBinding;
import com.telroren.guitarworld.databinding.SingChordSettingBinding;
import com.telroren.guitarworld.databinding.WebViewBinding;
import com.telroren.guitarworld.databinding.ClubListBinding;
import com.telroren.guitarworld.databinding.ViewPagerBinding;
import com.telroren.guitarworld.databinding.SingScaleSettingBinding;
import com.telroren.guitarworld.databinding.ImageBinding;
import com.telroren.guitarworld.databinding.FilterListBinding;
import com.telroren.guitarworld.databinding.TakePhotoBinding2;
import com.telroren.guitarworld.databinding.SingIntervalSettingBinding;
import com.telroren.guitarworld.databinding.TitleWebViewBinding;
import com.telroren.guitarworld.databinding.VideoMixedRowBinding;
import com.telroren.guitarworld.databinding.TeacherInfoBinding;
import com.telroren.guitarworld.databinding.ListenToolsBinding;
import com.telroren.guitarworld.databinding.CommentDetailHeadBinding2;
import com.telroren.guitarworld.databinding.SocialClubApplyItemBinding;
import com.telroren.guitarworld.databinding.TopicDetailBinding;
import com.telroren.guitarworld.databinding.WebVideoPlayerBindingImpl;
import com.telroren.guitarworld.databinding.ShareTrainResultBindingImpl;
import com.telroren.guitarworld.databinding.VideoChoiceBindingImpl;
import com.telroren.guitarworld.databinding.TimeSelectBinding2;
import com.telroren.guitarworld.databinding.VideoCoverBinding;
import com.telroren.guitarworld.databinding.CourseCatalogFragmentBinding;
import com.telroren.guitarworld.databinding.CourseCommentItemBinding3;
import com.telroren.guitarworld.databinding.SocialClubDetailBinding;
import com.telroren.guitarworld.databinding.VideoPlayBinding;
import com.telroren.guitarworld.databinding.CourseItemBinding5;
import com.telroren.guitarworld.databinding.ApplyDescBinding;
import com.telroren.guitarworld.databinding.VideoPostDetailActivityBinding;
import com.telroren.guitarworld.databinding.ClubApplyDialogBinding2;
import com.telroren.guitarworld.databinding.TrainEar1SettingActivityBinding;
import com.telroren.guitarworld.databinding.EditPuNameDialogBinding;
import com.telroren.guitarworld.databinding.VideoViewBinding;
import com.telroren.guitarworld.databinding.ApplyInfoDialogBindingImpl;
import com.telroren.guitarworld.databinding.PitchSettingsBindingImpl;
import com.telroren.guitarworld.databinding.ToppingShieldBindingImpl;
import com.telroren.guitarworld.databinding.VipGroupJoinModeBinding;

/**
 * 生成用于将布局绑定到数据的映射器.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_10 = 10;

  // Creates the binding for internal layout ids 251 to 300 after checking the view's layout tag.
private final ViewDataBinding bindLayoutRange251To300(DataBindingComponent component, View view, int internalId,
      Object tag) {
        // The internal id picks the case and the view's tag only confirms it, so the id-to-tag
        // pairing in each case must stay in step with the layouts. The binding class is chosen per
        // case and need not match the layout's name; for example, activity_splash yields
        // ViewPagerBinding. Every case either returns or throws, so no case falls through into the
        // next. The ids run contiguously from 251 to 300; an id added to this range needs its own
        // case here.
        switch (internalId) {
          case  251: {
            // The literal is the receiver of equals, so a null or non-String tag does not raise a
            // NullPointerException. It simply fails the match and reaches the throw below. The tag
            // must be exactly "layout/<layout name>_0", and any other suffix, such as "_1", is
            // rejected.
            if ("layout/activity_social_video_crop_0".equals(tag)) {
              return new VideoCropBinding(component, view);
            }
            // The message includes the received tag for diagnosis. A null tag prints as "Received:
            // null" through string concatenation, so this line itself never fails on null.
            throw new IllegalArgumentException("The tag for activity_social_video_crop is invalid. Received: " + tag);
          }
          case  252: {
            // Worked example: id 252 with tag "layout/activity_splash_0" returns a
            // ViewPagerBinding. The same id with tag "layout/activity_welcome_0" throws, even
            // though that tag is valid for id 278. Tags are never used to redirect to another
            // case.
            if ("layout/activity_splash_0".equals(tag)) {
              return new ViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/activity_take_photo_0".equals(tag)) {
              return new TakePhotoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/activity_teacher_center_0".equals(tag)) {
              return new TeacherInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_center is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/activity_teacher_info_0".equals(tag)) {
              return new WebVideoPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/activity_time_select_0".equals(tag)) {
              return new TimeSelectBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_time_select is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/activity_topic_detail_0".equals(tag)) {
              return new TopicDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/activity_train_ear_0".equals(tag)) {
              return new PracticeResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear is invalid. Received: " + tag);
          }
          case  259: {
            // The four ear-training settings layouts differ only by the digit before "_setting".
            // Each id accepts only its own digit, so swapping ids 259 to 262 would make every one
            // of these views fail the tag check.
            if ("layout/activity_train_ear_1_setting_0".equals(tag)) {
              return new TrainEar1SettingActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_1_setting is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/activity_train_ear_2_setting_0".equals(tag)) {
              // Ids 260 and 262 produce different classes, PitchSettingsBindingImpl and
              // PitchSettingsBinding. Each is tied to its own layout tag, and the two are not
              // interchangeable here.
              return new PitchSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_2_setting is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/activity_train_ear_3_setting_0".equals(tag)) {
              return new PitchSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_3_setting is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/activity_train_ear_4_setting_0".equals(tag)) {
              return new PitchSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_4_setting is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/activity_train_sing_0".equals(tag)) {
              return new TrainSingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/activity_train_sing_chord_setting_0".equals(tag)) {
              return new SingChordSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing_chord_setting is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/activity_train_sing_scale_setting_0".equals(tag)) {
              return new SingScaleSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing_scale_setting is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/activity_train_sing_setting_0".equals(tag)) {
              return new SingIntervalSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing_setting is invalid. Received: " + tag);
          }
          case  267: {
            if ("layout/activity_train_tools_0".equals(tag)) {
              return new ListenToolsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_tools is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/activity_train_tools_share_0".equals(tag)) {
              // Some cases build classes whose names end in "Impl" and others build classes
              // without that suffix. The choice is fixed per id, and this method does not pick
              // between variants at run time.
              return new ShareTrainResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_tools_share is invalid. Received: " + tag);
          }
          case  269: {
            if ("layout/activity_video_cover_select_0".equals(tag)) {
              return new VideoCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_cover_select is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/activity_video_play_land_space_0".equals(tag)) {
              return new VideoPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_play_land_space is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/activity_video_post_detail_0".equals(tag)) {
              return new VideoPostDetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_post_detail is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/activity_video_view_0".equals(tag)) {
              return new VideoViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/activity_vip_group_join_mode_0".equals(tag)) {
              return new VipGroupJoinModeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_group_join_mode is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/activity_we_chat_bind_collection_0".equals(tag)) {
              return new TitleFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_we_chat_bind_collection is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/activity_we_chat_bind_collection_review_0".equals(tag)) {
              return new ReviewStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_we_chat_bind_collection_review is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new WebViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/activity_web_view_ads_0".equals(tag)) {
              return new WebViewAdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view_ads is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/base_webview_activity_0".equals(tag)) {
              return new TitleWebViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_webview_activity is invalid. Received: " + tag);
          }
          case  280: {
            // Layouts whose names do not start with "activity_" or "dialog_" share this same id
            // range. The method treats every layout identically, whatever its prefix.
            if ("layout/comment_detail_head_0".equals(tag)) {
              return new CommentDetailHeadBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for comment_detail_head is invalid. Received: " + tag);
          }
          case  281: {
            // The comparison is an exact string match, so the layout name must stay spelled as
            // "course_catalog_frgment" here and in the message. Changing it on only one side would
            // make this id always throw.
            if ("layout/course_catalog_frgment_0".equals(tag)) {
              return new CourseCatalogFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for course_catalog_frgment is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/course_comment_detail_head_0".equals(tag)) {
              return new CourseCommentItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for course_comment_detail_head is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/course_guitar_item_0".equals(tag)) {
              return new CourseItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for course_guitar_item is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/dialog_add_topic_0".equals(tag)) {
              return new EditPuNameDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_topic is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/dialog_apply_join_group_0".equals(tag)) {
              return new ApplyInfoDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_apply_join_group is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/dialog_beauty_face_level_0".equals(tag)) {
              return new BeautyLevelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_beauty_face_level is invalid. Received: " + tag);
          }
          case  287: {
            if ("layout/dialog_buy_success_0".equals(tag)) {
              return new GifImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_buy_success is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/dialog_cancel_apply_join_group_0".equals(tag)) {
              return new CancelConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cancel_apply_join_group is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/dialog_change_vip_group_price_0".equals(tag)) {
              return new CommunityInputDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_change_vip_group_price is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/dialog_choose_club_0".equals(tag)) {
              return new ClubListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_club is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/dialog_choose_filter_0".equals(tag)) {
              return new FilterListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_filter is invalid. Received: " + tag);
          }
          case  292: {
            if ("layout/dialog_choose_new_post_0".equals(tag)) {
              return new VideoMixedRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_new_post is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/dialog_club_apply_content_0".equals(tag)) {
              return new SocialClubApplyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_apply_content is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/dialog_club_create_post_0".equals(tag)) {
              return new VideoChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_create_post is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/dialog_club_detail_more_0".equals(tag)) {
              return new SocialClubDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_detail_more is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/dialog_club_edit_apply_desc_0".equals(tag)) {
              return new ApplyDescBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_edit_apply_desc is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/dialog_club_join_apply_0".equals(tag)) {
              return new ClubApplyDialogBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_join_apply is invalid. Received: " + tag);
          }
          case  298: {
            if ("layout/dialog_club_manage_post_0".equals(tag)) {
              return new ToppingShieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_manage_post is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/dialog_club_member_manage_more_0".equals(tag)) {
              return new SocialClubUserActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_member_manage_more is invalid. Received: " + tag);
          }
          case  300: {
            // This is the last id in the range. An id of 301 or higher is not checked here and
            // falls through to the null return below.
            if ("layout/dialog_comment_delete_sure_0".equals(tag)) {
              return new CommentDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_comment_delete_sure is invalid. Received: " + tag);
          }
      }
      // This is reached only for ids outside 251 to 300. It returns null instead of throwing, so a
      // null result means "not handled by this range", while an id inside the range with a bad tag
      // always throws. Callers can therefore tell an unknown id from a mismatched view.
      return null;
  }

}
