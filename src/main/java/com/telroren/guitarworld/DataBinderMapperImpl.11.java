package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.UpdateStockBinding;
import com.telroren.guitarworld.databinding.GuitarScrollSettingBinding;
import com.telroren.guitarworld.databinding.ImgCloseTxtSureBinding;
import com.telroren.guitarworld.databinding.ShareDialogBinding;
import com.telroren.guitarworld.databinding.ShareDialogBinding2;
import com.telroren.guitarworld.databinding.AudioPlayerBinding;
import com.telroren.guitarworld.databinding.DialogFrameBinding;
import com.telroren.guitarworld.databinding.CheckableItemBinding;
import com.telroren.guitarworld.databinding.CheckableItemBinding2;
import com.telroren.guitarworld.databinding.GroupApplyItemBinding;
import com.telroren.guitarworld.databinding.GuitarPrintCouponBindingImpl;
import com.telroren.guitarworld.databinding.PickerOptionsBindingImpl;
import com.telroren.guitarworld.databinding.ProductPurchaseBinding;
import com.telroren.guitarworld.databinding.DialogTitleBarBinding;
import com.telroren.guitarworld.databinding.DialogOptionsPickerBinding;
import com.telroren.guitarworld.databinding.TunerGuideBinding;
import com.telroren.guitarworld.databinding.CouponListBinding;
import com.telroren.guitarworld.databinding.DialogTitleButtonsBinding;
import com.telroren.guitarworld.databinding.PackagePayBinding;
import com.telroren.guitarworld.databinding.HomePageMoreBinding;
import com.telroren.guitarworld.databinding.CommentMenuBinding;
import com.telroren.guitarworld.databinding.TitleCancelSureDialogBinding;
import com.telroren.guitarworld.databinding.PayConfirmationBinding2;
import com.telroren.guitarworld.databinding.IntegralTaskDialogBinding;
import com.telroren.guitarworld.databinding.PayConfirmDialogBinding;
import com.telroren.guitarworld.databinding.CourseItemBinding2;
import com.telroren.guitarworld.databinding.AddMemberBinding;
import com.telroren.guitarworld.databinding.ShareSheetBinding;
import com.telroren.guitarworld.databinding.PayRechargeBinding;
import com.telroren.guitarworld.databinding.PayConfirmationBinding3;
import com.telroren.guitarworld.databinding.ClubMemberManageBinding;
import com.telroren.guitarworld.databinding.PayRechargeBinding2;
import com.telroren.guitarworld.databinding.ClubApplyDialogBinding;
import com.telroren.guitarworld.databinding.CropImageBindingImpl;
import com.telroren.guitarworld.databinding.PolicyDialogBindingImpl;
import com.telroren.guitarworld.databinding.UninterestedBindingImpl;
import com.telroren.guitarworld.databinding.NoobTrainFinishBinding;
import com.telroren.guitarworld.databinding.DialogContactBinding;
import com.telroren.guitarworld.databinding.DialogConfirmBinding;
import com.telroren.guitarworld.databinding.SocialCommentInputBinding;
import com.telroren.guitarworld.databinding.ChordFinishTimeBindingImpl;
import com.telroren.guitarworld.databinding.LevelGiftCouponBinding;
import com.telroren.guitarworld.databinding.ChordPurchaseBinding;
import com.telroren.guitarworld.databinding.SaveDialogBinding;
import com.telroren.guitarworld.databinding.ColoredHandTipBinding;
import com.telroren.guitarworld.databinding.FingerboardLevelStartBinding;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding6;
import com.telroren.guitarworld.databinding.ShareDialogBinding6;
import com.telroren.guitarworld.databinding.NoobTrainResultBinding;
import com.telroren.guitarworld.databinding.ShareDialogBinding7;
import com.telroren.guitarworld.databinding.UpdateProductPriceBindingImpl;
import com.telroren.guitarworld.databinding.SpeedSettingDialogBinding;
import com.telroren.guitarworld.databinding.FingerGuideBinding;
import com.telroren.guitarworld.databinding.ProgressOverlayBinding;

/**
 * Maps a layout id, plus the tag on a layout's root view, to the binding class that wraps that
 * view. Each id accepts only its own layout's tag. Some ids accept one tag per resource folder, so
 * a single id can yield different binding classes by orientation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_11 = 11;

  /**
   * Handles only ids 301 to 350. Any other id returns null instead of throwing, so null means "not
   * in this range", not "bad tag". The view and binding component go unchanged to the binding
   * constructor. Nothing is cached, so every call builds a new binding object.
   */
  private final ViewDataBinding createBinding6(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
        // The cases follow the alphabetical order of their layout names, from
        // dialog_consignment_express_way at 301 to dialog_product_recall_pay at 350, with no gaps
        // in the numbering.
        switch(localizedLayoutId) {
          // Every case follows the same rule: the tag must equal "layout/<name>_0" exactly, or the
          // "layout-land/" form where one is listed. A null tag never matches, because equals is
          // called on the literal. It therefore ends in the exception with "Received: null" rather
          // than a NullPointerException.
          case  301: {
            // The "_0" suffix is the form of the tag Data Binding sets on the root view of a
            // layout. The comparison is case sensitive, with no prefix or partial matching.
            if ("layout/dialog_consignment_express_way_0".equals(tag)) {
              return new CheckableItemBinding2(bindingComponent, view);
            }
            // A matching id with a non-matching tag is an error and does not fall through to null,
            // because the id already names this layout. For example, id 301 with the tag
            // "layout/dialog_coupon_expire_0" throws here, even though that tag is valid for id
            // 303.
            throw new IllegalArgumentException("The tag for dialog_consignment_express_way is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/dialog_consignment_upload_message_0".equals(tag)) {
              return new ProductPurchaseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_consignment_upload_message is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/dialog_coupon_expire_0".equals(tag)) {
              return new CouponListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_coupon_expire is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/dialog_course_comment_more_0".equals(tag)) {
              return new CommentMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_course_comment_more is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/dialog_course_group_buy_tips_0".equals(tag)) {
              return new CourseItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_course_group_buy_tips is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/dialog_course_pay_0".equals(tag)) {
              return new PayConfirmationBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_course_pay is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/dialog_croping_0".equals(tag)) {
              return new CropImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_croping is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/dialog_customer_service_0".equals(tag)) {
              return new DialogContactBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/dialog_fingerboard_level_gift_0".equals(tag)) {
              return new LevelGiftCouponBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fingerboard_level_gift is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/dialog_fingerboard_level_start_0".equals(tag)) {
              return new FingerboardLevelStartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fingerboard_level_start is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/dialog_free_trade_update_price_0".equals(tag)) {
              return new UpdateProductPriceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_free_trade_update_price is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/dialog_free_trade_update_stock_0".equals(tag)) {
              return new UpdateStockBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_free_trade_update_stock is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/dialog_fullscreen_share_0".equals(tag)) {
              return new ShareDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fullscreen_share is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/dialog_group_apply_content_0".equals(tag)) {
              return new GroupApplyItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_apply_content is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/dialog_group_delete_and_exit_0".equals(tag)) {
              return new DialogTitleBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_delete_and_exit is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/dialog_group_disband_0".equals(tag)) {
              return new DialogTitleButtonsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_disband is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/dialog_group_manage_usual_0".equals(tag)) {
              return new TitleCancelSureDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_manage_usual is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/dialog_group_member_manage_0".equals(tag)) {
              return new AddMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_member_manage is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/dialog_group_member_more_0".equals(tag)) {
              return new ClubMemberManageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_member_more is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/dialog_group_pay_0".equals(tag)) {
              return new PolicyDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_pay is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/dialog_group_tips_usual_0".equals(tag)) {
              return new DialogConfirmBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_tips_usual is invalid. Received: " + tag);
          }
          case  322: {
            if ("layout/dialog_guitar_add_shopping_car_0".equals(tag)) {
              return new ChordPurchaseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_add_shopping_car is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/dialog_guitar_details_0".equals(tag)) {
              return new GuitarChordItemBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_details is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/dialog_guitar_details_notation_setting_0".equals(tag)) {
              return new SpeedSettingDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_details_notation_setting is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/dialog_guitar_details_scroll_0".equals(tag)) {
              return new GuitarScrollSettingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_details_scroll is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/dialog_guitar_music_0".equals(tag)) {
              return new AudioPlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_music is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/dialog_guitar_print_coupon_0".equals(tag)) {
              return new GuitarPrintCouponBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_print_coupon is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/dialog_guitar_tuner_guide_0".equals(tag)) {
              return new TunerGuideBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_tuner_guide is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/dialog_home_page_more_0".equals(tag)) {
              return new HomePageMoreBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_page_more is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/dialog_invite_friends_earn_integral_rule_0".equals(tag)) {
              return new IntegralTaskDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_friends_earn_integral_rule is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/dialog_invite_link_share_0".equals(tag)) {
              return new ShareSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_link_share is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/dialog_join_club_before_comment_0".equals(tag)) {
              return new ClubApplyDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_join_club_before_comment is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/dialog_noob_chord_finish_0".equals(tag)) {
              return new NoobTrainFinishBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_chord_finish is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/dialog_noob_chord_prepare_0".equals(tag)) {
              return new ChordFinishTimeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_chord_prepare is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/dialog_noob_chord_tips_0".equals(tag)) {
              return new ColoredHandTipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_chord_tips is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/dialog_noob_note_finish_0".equals(tag)) {
              return new NoobTrainResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_note_finish is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/dialog_noob_note_tips_0".equals(tag)) {
              return new FingerGuideBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_note_tips is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/dialog_not_in_club_create_post_0".equals(tag)) {
              return new ImgCloseTxtSureBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_not_in_club_create_post is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/dialog_notice_to_buy_0".equals(tag)) {
              return new DialogFrameBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice_to_buy is invalid. Received: " + tag);
          }
          case  340: {
            // Ids 340, 342, 343 and 347 each have a landscape variant and a default variant, and
            // these map to different binding classes. Both tags must be checked; removing either
            // branch makes that variant throw here. The order of the two checks does not change
            // the result, since the tags are distinct exact strings.
            if ("layout-land/dialog_option_select_0".equals(tag)) {
              return new DialogOptionsPickerBinding(bindingComponent, view);
            }
            if ("layout/dialog_option_select_0".equals(tag)) {
              // For id 340, "layout-land/dialog_option_select_0" gives DialogOptionsPickerBinding
              // and "layout/dialog_option_select_0" gives PickerOptionsBindingImpl. The declared
              // return type is only ViewDataBinding, so code holding the result may receive either
              // class.
              return new PickerOptionsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_option_select is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/dialog_package_pay_0".equals(tag)) {
              return new PackagePayBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_package_pay is invalid. Received: " + tag);
          }
          case  342: {
            // Here the default tag is tested first and the landscape tag second, the reverse of
            // cases 340 and 343. Both are exact matches, so the outcome is the same either way.
            if ("layout/dialog_pay_confirmation_0".equals(tag)) {
              return new PayConfirmationBinding2(bindingComponent, view);
            }
            if ("layout-land/dialog_pay_confirmation_0".equals(tag)) {
              return new PayConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_confirmation is invalid. Received: " + tag);
          }
          case  343: {
            // Worked example: id 343 with "layout-land/dialog_pay_recharge_0" returns
            // PayRechargeBinding2, and with "layout/dialog_pay_recharge_0" returns
            // PayRechargeBinding. With "layout/dialog_post_close_0" it throws, even though that
            // tag belongs to id 344.
            if ("layout-land/dialog_pay_recharge_0".equals(tag)) {
              return new PayRechargeBinding2(bindingComponent, view);
            }
            if ("layout/dialog_pay_recharge_0".equals(tag)) {
              return new PayRechargeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_recharge is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/dialog_post_close_0".equals(tag)) {
              return new UninterestedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_close is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/dialog_post_comment_0".equals(tag)) {
              return new SocialCommentInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_comment is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/dialog_post_edit_exit_sure_0".equals(tag)) {
              return new SaveDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_edit_exit_sure is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/dialog_post_more_0".equals(tag)) {
              return new ShareDialogBinding6(bindingComponent, view);
            }
            // The landscape variant of dialog_post_more gives ShareDialogBinding7, while the
            // default gives ShareDialogBinding6.
            if ("layout-land/dialog_post_more_0".equals(tag)) {
              return new ShareDialogBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_more is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/dialog_post_release_progress_0".equals(tag)) {
              return new ProgressOverlayBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_release_progress is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/dialog_post_topic_share_0".equals(tag)) {
              return new ShareDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_topic_share is invalid. Received: " + tag);
          }
          case  350: {
            if ("layout/dialog_product_recall_pay_0".equals(tag)) {
              return new CheckableItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_recall_pay is invalid. Received: " + tag);
          }
        }
        // Reached only for ids outside 301 to 350. Every case above either returns or throws, so
        // none falls through to this line.
        return null;
  }

}
