package com.telroren.guitarworld;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.PictureLabelItemBinding;
import com.telroren.guitarworld.databinding.TrainResultShareBinding;
import com.telroren.guitarworld.databinding.SelectCourseTypeBinding;
import com.telroren.guitarworld.databinding.CourseFragmentBinding;
import com.telroren.guitarworld.databinding.ShareDialogBinding3;
import com.telroren.guitarworld.databinding.ProgressViewBinding;
import com.telroren.guitarworld.databinding.IdCardUploadBinding;
import com.telroren.guitarworld.databinding.ShareDialogBinding4;
import com.telroren.guitarworld.databinding.PostDetailBinding2;
import com.telroren.guitarworld.databinding.GroupListBinding2;
import com.telroren.guitarworld.databinding.PuSheetNameBindingImpl;
import com.telroren.guitarworld.databinding.ShareDialogBinding5;
import com.telroren.guitarworld.databinding.FeedbackDialogBinding;
import com.telroren.guitarworld.databinding.SocialClubItemBinding;
import com.telroren.guitarworld.databinding.DialogImageCloseBinding;
import com.telroren.guitarworld.databinding.ExitDialogBindingImpl;
import com.telroren.guitarworld.databinding.ConfirmDialogBindingImpl;
import com.telroren.guitarworld.databinding.ReplayContentBinding;
import com.telroren.guitarworld.databinding.ClubMemberBinding;
import com.telroren.guitarworld.databinding.ShoppingCarPayBinding2;
import com.telroren.guitarworld.databinding.TextScaleBinding;
import com.telroren.guitarworld.databinding.ReportDialogBinding2;
import com.telroren.guitarworld.databinding.ConfigurationItemBinding;
import com.telroren.guitarworld.databinding.ReportDialogBinding3;
import com.telroren.guitarworld.databinding.CommentPopupBinding;
import com.telroren.guitarworld.databinding.ConfirmDialogBinding;
import com.telroren.guitarworld.databinding.TextPairBinding;
import com.telroren.guitarworld.databinding.ClearanceSafeguardBinding;
import com.telroren.guitarworld.databinding.UpdatePriceBinding;
import com.telroren.guitarworld.databinding.TitleSureBinding;
import com.telroren.guitarworld.databinding.RefreshSearchBinding;
import com.telroren.guitarworld.databinding.SecondFilterBindingImpl;
import com.telroren.guitarworld.databinding.GiveUpBinding;
import com.telroren.guitarworld.databinding.StepGuideBinding;
import com.telroren.guitarworld.databinding.SecondPhotoBindingImpl;
import com.telroren.guitarworld.databinding.ProductActionBinding;
import com.telroren.guitarworld.databinding.TrainResultBinding;
import com.telroren.guitarworld.databinding.ReviewResultDialogBinding;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoBinding2;
import com.telroren.guitarworld.databinding.SecondPosterShareBinding;
import com.telroren.guitarworld.databinding.TrainResultBinding2;
import com.telroren.guitarworld.databinding.ReviewResultBinding;
import com.telroren.guitarworld.databinding.ConsignmentUsedInfoBindingImpl;
import com.telroren.guitarworld.databinding.PayDetailsInstalmentBinding;
import com.telroren.guitarworld.databinding.CancelResetBinding;
import com.telroren.guitarworld.databinding.NoPassQrCodeBinding;
import com.telroren.guitarworld.databinding.ContactListBinding2;
import com.telroren.guitarworld.databinding.ShareDialogBinding8;
import com.telroren.guitarworld.databinding.TrainResultBinding3;
import com.telroren.guitarworld.databinding.TextConfirmDialogBinding;
import com.telroren.guitarworld.databinding.CommentListBinding;

/**
 * Maps a layout id plus the tag stored on an inflated root view to the binding class for that
 * layout. Binding class names do not follow layout names: dialog_redemption_rule is bound by
 * DialogImageCloseBinding, and dialog_train_ear_back by GiveUpBinding. Check the pairing here
 * rather than inferring a class from a layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_12 = 12;

  // Builds the binding for layout ids 351 to 400 once the view's tag matches the layout.
  private final ViewDataBinding createBinding7(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Ids in this range run one per layout, in alphabetical order of layout name, from
    // dialog_pu_sheet_rename at 351 to fragment_course_list at 400. Each case accepts only its
    // exact tag string, including the folder prefix and the "_0" suffix. Any other tag throws
    // IllegalArgumentException naming the layout and the tag received, so a binding is never built
    // over a view from a different layout. A null tag throws too, because equals on a string
    // literal returns false for null, and the message then reads "Received: null".
    switch(localizedLayoutId) {
      case 351: {
        if ("layout/dialog_pu_sheet_rename_0".equals(tag)) {
          return new PuSheetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pu_sheet_rename is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/dialog_redemption_rule_0".equals(tag)) {
          return new DialogImageCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redemption_rule is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/dialog_reply_content_0".equals(tag)) {
          return new ReplayContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_content is invalid. Received: " + tag);
      }
      // dialog_report comes from two layout folders that share id 354, so only the tag tells which
      // one was inflated. The default "layout/" version gets ReportDialogBinding2 and the
      // "layout-land/" version gets ReportDialogBinding3. Both checks are needed; without one of
      // them, inflating dialog_report from that folder throws instead of binding.
      case 354: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding2(component, view);
        }
        if ("layout-land/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/dialog_second_clearance_safeguard_0".equals(tag)) {
          return new ClearanceSafeguardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_clearance_safeguard is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/dialog_second_filter_0".equals(tag)) {
          return new SecondFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_filter is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/dialog_second_manager_0".equals(tag)) {
          return new ProductActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_manager is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/dialog_second_poster_share_0".equals(tag)) {
          return new SecondPosterShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_poster_share is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/dialog_second_product_pay_0".equals(tag)) {
          return new PayDetailsInstalmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_product_pay is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/dialog_second_share_0".equals(tag)) {
          return new ShareDialogBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_share is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/dialog_second_upload_0".equals(tag)) {
          return new PictureLabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_upload is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/dialog_share_report_0".equals(tag)) {
          return new ShareDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_report is invalid. Received: " + tag);
      }
      // dialog_share_report_land is a separate layout name in the default folder with its own id.
      // It is not a landscape variant of dialog_share_report at 362, so its tag keeps the
      // "layout/" prefix and it gets a different class, ShareDialogBinding4.
      case 363: {
        if ("layout/dialog_share_report_land_0".equals(tag)) {
          return new ShareDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_report_land is invalid. Received: " + tag);
      }
      // The tag must match the layout name exactly as spelled, dialog_share_report_musice; a tag
      // spelled any other way throws.
      case 364: {
        if ("layout/dialog_share_report_musice_0".equals(tag)) {
          return new ShareDialogBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_report_musice is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/dialog_shoot_video_exit_sure_0".equals(tag)) {
          return new ExitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shoot_video_exit_sure is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/dialog_shopping_car_pay_0".equals(tag)) {
          return new ShoppingCarPayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopping_car_pay is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/dialog_social_comment_more_0".equals(tag)) {
          return new CommentPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_comment_more is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/dialog_sold_order_update_price_0".equals(tag)) {
          return new UpdatePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sold_order_update_price is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/dialog_train_ear_back_0".equals(tag)) {
          return new GiveUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_back is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/dialog_train_ear_finish_0".equals(tag)) {
          return new TrainResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_finish is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/dialog_train_ear_finish_break_0".equals(tag)) {
          return new TrainResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_finish_break is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/dialog_train_ear_reset_0".equals(tag)) {
          return new CancelResetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_reset is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/dialog_train_sing_finish_0".equals(tag)) {
          return new TrainResultBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_sing_finish is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/dialog_train_sing_finish_break_0".equals(tag)) {
          return new TrainResultShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_sing_finish_break is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/dialog_uploading_0".equals(tag)) {
          return new ProgressViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uploading is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/dialog_video_post_comment_area_0".equals(tag)) {
          return new PostDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_comment_area is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/dialog_video_post_long_press_0".equals(tag)) {
          return new FeedbackDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_long_press is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/dialog_video_post_permission_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_permission is invalid. Received: " + tag);
      }
      // dialog_video_speed_land_space also sits in the default folder under its own name and id,
      // so its tag starts with "layout/", not "layout-land/".
      case 379: {
        if ("layout/dialog_video_speed_land_space_0".equals(tag)) {
          return new TextScaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_speed_land_space is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/dialog_vip_group_delete_and_exit_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_group_delete_and_exit is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/dialog_vip_group_disband_0".equals(tag)) {
          return new TitleSureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_group_disband is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/dialog_we_chat_bind_collection_0".equals(tag)) {
          return new StepGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_bind_collection is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/dialog_we_chat_review_0".equals(tag)) {
          return new ReviewResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_review is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/dialog_we_chat_review_fail_0".equals(tag)) {
          return new ReviewResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_review_fail is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/dialog_we_chat_review_pass_0".equals(tag)) {
          return new NoPassQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_review_pass is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/dialog_we_chat_small_business_0".equals(tag)) {
          return new TextConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_small_business is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_bind_collection_business_type_0".equals(tag)) {
          return new SelectCourseTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_collection_business_type is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/fragment_bind_collection_id_card_0".equals(tag)) {
          return new IdCardUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_collection_id_card is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_club_detail_group_0".equals(tag)) {
          return new GroupListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_detail_group is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_club_introduce_0".equals(tag)) {
          return new SocialClubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_introduce is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_club_member_0".equals(tag)) {
          return new ClubMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_member is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_consignment_configuration_info_0".equals(tag)) {
          return new ConfigurationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_configuration_info is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_consignment_message_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_message is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_consignment_model_select_0".equals(tag)) {
          return new RefreshSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_model_select is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_consignment_photo_info_0".equals(tag)) {
          return new SecondPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_photo_info is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_consignment_purchase_info_0".equals(tag)) {
          return new SecondPurchaseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_purchase_info is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/fragment_consignment_use_info_0".equals(tag)) {
          return new ConsignmentUsedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_use_info is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new ContactListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_course_comment_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new CourseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
    }
    // Ids outside 351 to 400 match no case and fall through to null rather than throwing. A null
    // result therefore means the id is not one this method builds, while a wrong tag for a covered
    // id always throws.
    return null;
  }
}
