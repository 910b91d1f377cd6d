package com.telroren.guitarworld;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.AboutUsBinding2;
import com.telroren.guitarworld.databinding.CoursePriceBinding;
import com.telroren.guitarworld.databinding.ChangeGuitarModelBinding;
import com.telroren.guitarworld.databinding.DeliveryExpressSuccessBinding;
import com.telroren.guitarworld.databinding.ActivityBuyOrderRefundBindingImpl;
import com.telroren.guitarworld.databinding.ChangePetBinding;
import com.telroren.guitarworld.databinding.RefreshListBinding;
import com.telroren.guitarworld.databinding.ItemLinearBindingImpl;
import com.telroren.guitarworld.databinding.BuyOrderRefundDeliverBinding;
import com.telroren.guitarworld.databinding.ChangePetBinding2;
import com.telroren.guitarworld.databinding.ConsignmentSuccessBinding;
import com.telroren.guitarworld.databinding.AgreementBindingImpl;
import com.telroren.guitarworld.databinding.SecondRefundDetailsBinding;
import com.telroren.guitarworld.databinding.ChangePhoneBinding2;
import com.telroren.guitarworld.databinding.SideBarRecyclerBinding;
import com.telroren.guitarworld.databinding.ChatViewBindingImpl;
import com.telroren.guitarworld.databinding.CreateApplyBindingImpl;
import com.telroren.guitarworld.databinding.AssistantWxBindingImpl;
import com.telroren.guitarworld.databinding.ChatDetailsBindingImpl;
import com.telroren.guitarworld.databinding.ClubEditPageBinding;
import com.telroren.guitarworld.databinding.CommentDetailsPageBinding;
import com.telroren.guitarworld.databinding.SmartRefreshBindingImpl;
import com.telroren.guitarworld.databinding.ChangeRemarkBinding;
import com.telroren.guitarworld.databinding.ClubFragmentBinding;
import com.telroren.guitarworld.databinding.CourseDetailBinding2;
import com.telroren.guitarworld.databinding.AccountSettingsBinding;
import com.telroren.guitarworld.databinding.ConsignmentTakePhotoBinding;
import com.telroren.guitarworld.databinding.ViewPagerTabBinding;
import com.telroren.guitarworld.databinding.CourseVideoListBinding;
import com.telroren.guitarworld.databinding.AddressListBinding;
import com.telroren.guitarworld.databinding.ChangePetTitleBinding;
import com.telroren.guitarworld.databinding.MemberManageBinding;
import com.telroren.guitarworld.databinding.RefreshListEditBindingImpl;
import com.telroren.guitarworld.databinding.RealNameEditBinding;
import com.telroren.guitarworld.databinding.ChangePetTimeBinding;
import com.telroren.guitarworld.databinding.CommentDetailsBinding;
import com.telroren.guitarworld.databinding.CourseTeacherApplyBinding;
import com.telroren.guitarworld.databinding.RefuseReasonBinding;
import com.telroren.guitarworld.databinding.ActivityChangeEmailBinding2;
import com.telroren.guitarworld.databinding.CommentSuccessBinding;
import com.telroren.guitarworld.databinding.VideoPlayerBinding;
import com.telroren.guitarworld.databinding.MakerReviewSuccessBinding;
import com.telroren.guitarworld.databinding.ChangePetBinding3;
import com.telroren.guitarworld.databinding.ConsignmentHeaderBinding;
import com.telroren.guitarworld.databinding.TabbedViewPagerBinding;
import com.telroren.guitarworld.databinding.ChangePetTitleBinding2;
import com.telroren.guitarworld.databinding.ConsignmentDeliveryBinding;
import com.telroren.guitarworld.databinding.AuthenticationNoteBindingImpl;

/**
 * Maps this module's layouts to their binding classes. Lookups run on the tables filled in the
 * static block, and createBinding builds the object for one local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_1 = 1;

  /**
   * Kept exactly as named and valued; only its declaration is shown here.
   */
  private static final int LAYOUT_BLOCK_INDEX = 15;
  private static final int LAYOUT_ID_16 = 16;

  /**
   * In each group below the values rise in steps of 52. For example 384, 436, 488, 540, 592, 644,
   * or 21, 73, 125 … 645 in the next group.
   */
  private static final int layoutId384 = 384;
  private static final int guitarCustomCreatorSearchLayoutId = 436;

  private static final int guitarSearchLayoutId = 488;
  private static final int invoiceApplyLayoutId = 540;
  private static final int layoutId592 = 592;
  private static final int layoutId644 = 644;

  private static final int layoutId21 = 21;
  private static final int layoutId73 = 73;

  private static final int layoutId125 = 125;
  private static final int layoutId177 = 177;
  private static final int layoutId229 = 229;
  private static final int layoutId281 = 281;
  private static final int layoutId333 = 333;
  private static final int layoutId385 = 385;
  private static final int layoutId437 = 437;
  private static final int layoutId489 = 489;
  private static final int layoutId541 = 541;
  private static final int layoutId593 = 593;
  private static final int layoutId645 = 645;

  private static final int layoutId22 = 22;

  private static final int layoutId74 = 74;

  private static final int layoutId126 = 126;
  private static final int layoutId178 = 178;
  private static final int layoutId230 = 230;
  private static final int layoutId282 = 282;
  private static final int layoutId334 = 334;
  private static final int layoutId386 = 386;
  private static final int guitarCustomDetailsLayoutId = 438;
  private static final int guitarStructureLayoutId = 490;
  private static final int layoutId542 = 542;
  private static final int layoutId594 = 594;
  private static final int layoutId646 = 646;

  private static final int layoutId23 = 23;
  private static final int layoutId75 = 75;
  private static final int layoutId127 = 127;
  private static final int layoutId179 = 179;
  private static final int layoutId231 = 231;
  private static final int layoutId283 = 283;
  private static final int layoutId335 = 335;
  private static final int layoutId387 = 387;
  private static final int layoutId439 = 439;
  private static final int layoutId491 = 491;
  private static final int layoutId543 = 543;
  private static final int layoutId595 = 595;
  private static final int layoutId647 = 647;

  private static final int layoutId24 = 24;
  private static final int layoutId76 = 76;
  private static final int layoutId128 = 128;
  private static final int layoutId180 = 180;
  private static final int layoutId232 = 232;
  private static final int layoutId284 = 284;
  private static final int layoutId336 = 336;
  private static final int layoutId388 = 388;
  private static final int guitarCustomMessageLayoutId = 440;
  private static final int guitarTunerLayoutId = 492;
  private static final int layoutId544 = 544;
  private static final int layoutId596 = 596;
  private static final int layoutId648 = 648;

  private static final int layoutId25 = 25;
  private static final int layoutId77 = 77;
  private static final int layoutId129 = 129;
  private static final int layoutId181 = 181;
  private static final int layoutId233 = 233;
  private static final int layoutId285 = 285;
  private static final int layoutId337 = 337;
  private static final int layoutId389 = 389;
  private static final int layoutId441 = 441;
  private static final int layoutId493 = 493;
  private static final int layoutId545 = 545;
  private static final int layoutId597 = 597;
  private static final int layoutId649 = 649;

  private static final int layoutId26 = 26;
  private static final int layoutId78 = 78;
  private static final int layoutId130 = 130;
  private static final int layoutId182 = 182;
  private static final int layoutId234 = 234;
  private static final int layoutId286 = 286;
  private static final int layoutId338 = 338;
  private static final int layoutId390 = 390;
  private static final int guitarDetailBoughtLayoutId = 442;
  private static final int homePageLayoutId = 494;
  private static final int layoutId546 = 546;
  private static final int layoutId598 = 598;
  private static final int layoutId650 = 650;

  /**
   * 674 is only the starting capacity. SparseIntArray grows when more keys are put, so a larger
   * count does not overflow it. It is above 650, the highest constant declared here.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(674);

  static {
    // Runs once, when the class is initialized, so both tables are filled before any instance
    // exists. That means before createBinding or any lookup can run. The two fills run in this
    // order, and reordering them changes the order in which the tables are filled.
    DataBinderMapperImpl.fillLayoutIds();
    DataBinderMapperImpl.fillLayoutIdToCode();
  }

  // Creates the binding for a local layout id after checking the root view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag, the string "layout/<name>_0". A root view carrying any
    // other tag fails fast instead of being bound with the wrong binding class.
    switch(localizedLayoutId) {
    case 1:
      // The literal is the receiver of equals, so a null tag compares false and does not throw
      // NullPointerException. It falls through to the IllegalArgumentException, whose message then
      // reads "Received: null".
      if ("layout/activity_about_us_0".equals(tag)) {
        return new AboutUsBinding2(bindingComponent, root);
      }
      // The thrown message names the layout that was expected and echoes the tag that was actually
      // found, which makes a mismatch traceable from the log alone.
      throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
    // Class names here do not follow the layout names. Case 2 builds ItemLinearBindingImpl for
    // activity_about_us_detail. Read the case to find the class, not the name.
    case 2:
      if ("layout/activity_about_us_detail_0".equals(tag)) {
        return new ItemLinearBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_about_us_detail is invalid. Received: " + tag);
    case 3:
      if ("layout/activity_account_argument_0".equals(tag)) {
        return new AgreementBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_argument is invalid. Received: " + tag);
    case 4:
      if ("layout/activity_account_cancel_0".equals(tag)) {
        // This class and the one in case 5 are not in the import list, so they are written with
        // their full package names.
        return new com.telroren.guitarworld.databinding.AgreementDialogBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
    case 5:
      if ("layout/activity_account_devices_details_0".equals(tag)) {
        return new com.telroren.guitarworld.databinding.AccountDeviceItemBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_devices_details is invalid. Received: " + tag);
    case 6:
      if ("layout/activity_account_devices_manager_0".equals(tag)) {
        // The same pattern appears throughout. The class built for a layout is whatever this case
        // names, so check the case rather than infer the class from the layout's name.
        return new SmartRefreshBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_devices_manager is invalid. Received: " + tag);
    case 7:
      if ("layout/activity_account_security_0".equals(tag)) {
        return new AccountSettingsBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
    case 8:
      if ("layout/activity_address_0".equals(tag)) {
        return new AddressListBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
    case 9:
      if ("layout/activity_ali_account_bind_0".equals(tag)) {
        return new RealNameEditBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_ali_account_bind is invalid. Received: " + tag);
    case 10:
      if ("layout/activity_apply_refuse_0".equals(tag)) {
        return new RefuseReasonBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_apply_refuse is invalid. Received: " + tag);
    case 11:
      if ("layout/activity_apply_review_0".equals(tag)) {
        return new MakerReviewSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_apply_review is invalid. Received: " + tag);
    case 12:
      if ("layout/activity_attention_fans_0".equals(tag)) {
        return new TabbedViewPagerBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_attention_fans is invalid. Received: " + tag);
    case 13:
      if ("layout/activity_authentication_info_0".equals(tag)) {
        return new AuthenticationNoteBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_authentication_info is invalid. Received: " + tag);
    case 14:
      if ("layout/activity_buy_noob_course_0".equals(tag)) {
        return new CoursePriceBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_noob_course is invalid. Received: " + tag);
    case 15:
      // The binding class used for a layout can be changed only in its case here. The tag string
      // must stay exactly as it is, because it is matched against the tag on the root view.
      if ("layout/activity_buy_order_refund_0".equals(tag)) {
        return new ActivityBuyOrderRefundBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_order_refund is invalid. Received: " + tag);
    case 16:
      if ("layout/activity_buy_order_refund_deliver_0".equals(tag)) {
        return new BuyOrderRefundDeliverBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_order_refund_deliver is invalid. Received: " + tag);
    case 17:
      if ("layout/activity_buy_order_refund_details_0".equals(tag)) {
        return new SecondRefundDetailsBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_order_refund_details is invalid. Received: " + tag);
    case 18:
      if ("layout/activity_c2c_chat_0".equals(tag)) {
        return new ChatViewBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_c2c_chat is invalid. Received: " + tag);
    case 19:
      if ("layout/activity_c2c_chat_details_0".equals(tag)) {
        return new ChatDetailsBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_c2c_chat_details is invalid. Received: " + tag);
    case 20:
      if ("layout/activity_c2c_chat_remark_0".equals(tag)) {
        return new ChangeRemarkBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_c2c_chat_remark is invalid. Received: " + tag);
    case 21:
      if ("layout/activity_camera_layout_0".equals(tag)) {
        return new ConsignmentTakePhotoBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_camera_layout is invalid. Received: " + tag);
    case 22:
      if ("layout/activity_change_bio_0".equals(tag)) {
        return new ChangePetTitleBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_bio is invalid. Received: " + tag);
    case 23:
      if ("layout/activity_change_birth_0".equals(tag)) {
        return new ChangePetTimeBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_birth is invalid. Received: " + tag);
    case 24:
      if ("layout/activity_change_email_0".equals(tag)) {
        return new ActivityChangeEmailBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
    case 25:
      if ("layout/activity_change_gender_0".equals(tag)) {
        return new ChangePetBinding3(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_gender is invalid. Received: " + tag);
    case 26:
      if ("layout/activity_change_guitar_age_0".equals(tag)) {
        return new ChangePetTitleBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_guitar_age is invalid. Received: " + tag);
    case 27:
      if ("layout/activity_change_guitar_model_0".equals(tag)) {
        return new ChangeGuitarModelBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_guitar_model is invalid. Received: " + tag);
    case 28:
      if ("layout/activity_change_occupation_0".equals(tag)) {
        return new ChangePetBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_occupation is invalid. Received: " + tag);
    case 29:
      if ("layout/activity_change_pet_0".equals(tag)) {
        return new ChangePetBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_pet is invalid. Received: " + tag);
    case 30:
      if ("layout/activity_change_phone_0".equals(tag)) {
        return new ChangePhoneBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
    case 31:
      if ("layout/activity_club_create_0".equals(tag)) {
        return new ClubEditPageBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_create is invalid. Received: " + tag);
    case 32:
      if ("layout/activity_club_create_apply_0".equals(tag)) {
        return new CreateApplyBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_create_apply is invalid. Received: " + tag);
    case 33:
      if ("layout/activity_club_detail_0".equals(tag)) {
        return new ClubFragmentBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_detail is invalid. Received: " + tag);
    case 34:
      if ("layout/activity_club_introduce_0".equals(tag)) {
        return new ViewPagerTabBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_introduce is invalid. Received: " + tag);
    case 35:
      if ("layout/activity_club_member_manage_0".equals(tag)) {
        return new MemberManageBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_member_manage is invalid. Received: " + tag);
    case 36:
      if ("layout/activity_comment_detail_0".equals(tag)) {
        return new CommentDetailsBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
    case 37:
      if ("layout/activity_comment_success_0".equals(tag)) {
        return new CommentSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
    case 38:
      if ("layout/activity_consignment_0".equals(tag)) {
        return new ConsignmentHeaderBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment is invalid. Received: " + tag);
    case 39:
      if ("layout/activity_consignment_delivery_0".equals(tag)) {
        return new ConsignmentDeliveryBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_delivery is invalid. Received: " + tag);
    case 40:
      if ("layout/activity_consignment_delivery_success_0".equals(tag)) {
        return new DeliveryExpressSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_delivery_success is invalid. Received: " + tag);
    case 41:
      if ("layout/activity_consignment_order_manager_0".equals(tag)) {
        return new RefreshListBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_order_manager is invalid. Received: " + tag);
    case 42:
      if ("layout/activity_consignment_success_0".equals(tag)) {
        return new ConsignmentSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_success is invalid. Received: " + tag);
    case 43:
      if ("layout/activity_country_code_0".equals(tag)) {
        return new SideBarRecyclerBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
    case 44:
      if ("layout/activity_course_assistant_0".equals(tag)) {
        return new AssistantWxBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_assistant is invalid. Received: " + tag);
    case 45:
      // The tag is compared character by character. It must equal the layout name exactly as
      // written here, ending in "detai", or every inflation of this layout throws.
      if ("layout/activity_course_comment_detai_0".equals(tag)) {
        return new CommentDetailsPageBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_comment_detai is invalid. Received: " + tag);
    case 46:
      if ("layout/activity_course_detail_0".equals(tag)) {
        return new CourseDetailBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
    case 47:
      if ("layout/activity_course_download_manager_0".equals(tag)) {
        return new CourseVideoListBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_download_manager is invalid. Received: " + tag);
    case 48:
      if ("layout/activity_course_send_select_0".equals(tag)) {
        return new RefreshListEditBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_send_select is invalid. Received: " + tag);
    case 49:
      if ("layout/activity_course_teacher_apply_0".equals(tag)) {
        return new CourseTeacherApplyBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_teacher_apply is invalid. Received: " + tag);
    case 50:
      if ("layout/activity_course_video_cached_play_0".equals(tag)) {
        return new VideoPlayerBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_video_cached_play is invalid. Received: " + tag);
    }
    // Any id outside 1 to 50 returns null rather than throwing. Callers therefore get null for an
    // unknown id and an exception only for a known id with a wrong tag.
    return null;
  }
}
