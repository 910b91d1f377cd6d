package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.CreatorListTitleBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleEndBinding;
import com.telroren.guitarworld.databinding.RefundDetailsBinding;
import com.telroren.guitarworld.databinding.ItemAllowSettingBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding3;
import com.telroren.guitarworld.databinding.FingerboardBinding;
import com.telroren.guitarworld.databinding.FreeTradeOrderDeliverBinding;
import com.telroren.guitarworld.databinding.GroupListBinding;
import com.telroren.guitarworld.databinding.EditAddressBinding;
import com.telroren.guitarworld.databinding.LevelEndBinding;
import com.telroren.guitarworld.databinding.FreeTradeEvaluationBinding;
import com.telroren.guitarworld.databinding.GroupSettingBinding;
import com.telroren.guitarworld.databinding.PostEditorBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleBinding;
import com.telroren.guitarworld.databinding.MerchantApplyBinding;
import com.telroren.guitarworld.databinding.MemberListBinding;
import com.telroren.guitarworld.databinding.ChordCourseRelateBinding;
import com.telroren.guitarworld.databinding.FingerboardTrainBinding;
import com.telroren.guitarworld.databinding.FreeTradeRefundBinding;
import com.telroren.guitarworld.databinding.TitledPointsBinding;
import com.telroren.guitarworld.databinding.ExpressDetailBinding;
import com.telroren.guitarworld.databinding.FingerboardRankBinding2;
import com.telroren.guitarworld.databinding.AddressBinding2;
import com.telroren.guitarworld.databinding.MemberSearchBinding;
import com.telroren.guitarworld.databinding.ContinueBarBinding;
import com.telroren.guitarworld.databinding.FingerboardSettingBinding2;
import com.telroren.guitarworld.databinding.SearchBarBinding;
import com.telroren.guitarworld.databinding.ContactsSearchBinding;
import com.telroren.guitarworld.databinding.FeedbackBinding2;
import com.telroren.guitarworld.databinding.FingerboardShareBinding;
import com.telroren.guitarworld.databinding.GroupAddMemberBinding;
import com.telroren.guitarworld.databinding.GroupMuteBinding;
import com.telroren.guitarworld.databinding.FeedbackBindingImpl;
import com.telroren.guitarworld.databinding.FingerboardFragmentBindingImpl;
import com.telroren.guitarworld.databinding.ChatViewBindingImpl2;
import com.telroren.guitarworld.databinding.GroupNameEditBindingImpl;
import com.telroren.guitarworld.databinding.LoginFragmentBinding;
import com.telroren.guitarworld.databinding.ChatLayoutBinding;
import com.telroren.guitarworld.databinding.GroupSettingsBinding;
import com.telroren.guitarworld.databinding.CheckPassBinding;
import com.telroren.guitarworld.databinding.ForwardBinding;
import com.telroren.guitarworld.databinding.TitleListBinding;
import com.telroren.guitarworld.databinding.CourseVideoManagerBinding2;
import com.telroren.guitarworld.databinding.SearchActivityBinding2;
import com.telroren.guitarworld.databinding.FrameContainerBinding;
import com.telroren.guitarworld.databinding.GroupInfoBinding;
import com.telroren.guitarworld.databinding.CreateGroupBinding;
import com.telroren.guitarworld.databinding.FingerboardCountdownBinding;
import com.telroren.guitarworld.databinding.FreeTradeEvaluationBinding2;
import com.telroren.guitarworld.databinding.GroupNoticeEditBinding;

 /**
  * Maps a layout id and the tag on that layout's root view to the binding class that wraps it. A
  * case label, its tag literal and its binding class must stay together as one triple: moving any
  * one of them to another case pairs a view with a binding built for a different layout.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_314 = 314;
  private static final int LAYOUT_ID_316 = 316;
  private static final int LAYOUT_ID_318 = 318;
  private static final int LAYOUT_ID_320 = 320;

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every id from 51 to 100 has its own case, so inside that range this switch either returns a
    // binding or throws. It never falls through to the trailing null for an id in range.
    switch(layoutId) {
      case 51: {
        // The literal sits on the left of equals, so a null tag fails the check and raises
        // IllegalArgumentException with "Received: null" instead of a NullPointerException. The
        // match is exact and case-sensitive: the whole string, including the "layout/" prefix and
        // the "_0" suffix, must equal the tag.
        if (!"layout/activity_course_video_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_course_video_manager is invalid. Received: " + tag);
        }
        // The binding is only constructed after the tag matches, so its constructor never runs
        // against a view inflated from another layout. A mismatch throws before any field of the
        // binding is touched.
        return new CourseVideoManagerBinding2(component, view);
      }
      case 52: {
        if (!"layout/activity_create_new_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_create_new_group is invalid. Received: " + tag);
        }
        return new CreateGroupBinding(component, view);
      }
      case 53: {
        if (!"layout/activity_creator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_creator is invalid. Received: " + tag);
        }
        return new CreatorListTitleBinding(component, view);
      }
      case 54: {
        if (!"layout/activity_details_landscape_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_details_landscape is invalid. Received: " + tag);
        }
        return new GuitarDetailsBinding3(component, view);
      }
      case 55: {
        if (!"layout/activity_edit_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        return new EditAddressBinding(component, view);
      }
      case 56: {
        if (!"layout/activity_edit_mixed_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_mixed_row is invalid. Received: " + tag);
        }
        return new PostEditorBinding(component, view);
      }
      case 57: {
        if (!"layout/activity_edit_video_post_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_video_post is invalid. Received: " + tag);
        }
        return new ChordCourseRelateBinding(component, view);
      }
      case 58: {
        if (!"layout/activity_express_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_express_details is invalid. Received: " + tag);
        }
        return new ExpressDetailBinding(component, view);
      }
      case 59: {
        if (!"layout/activity_external_url_open_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_external_url_open is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names here. This layout maps to
        // ContinueBarBinding, so the class for a layout cannot be derived from its file name and
        // has to be read from this table.
        return new ContinueBarBinding(component, view);
      }
      case 60: {
        if (!"layout/activity_feedback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        return new FeedbackBinding2(component, view);
      }
      case 61: {
        if (!"layout/activity_feedback_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        return new FeedbackBindingImpl(component, view);
      }
      case 62: {
        if (!"layout/activity_find_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_account is invalid. Received: " + tag);
        }
        // This layout maps to LoginFragmentBinding even though the layout name says find_account.
        // Renaming either side means updating this case by hand.
        return new LoginFragmentBinding(component, view);
      }
      case 63: {
        if (!"layout/activity_find_account_check_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_account_check_pass is invalid. Received: " + tag);
        }
        return new CheckPassBinding(component, view);
      }
      case 64: {
        if (!"layout/activity_find_related_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_related is invalid. Received: " + tag);
        }
        return new SearchActivityBinding2(component, view);
      }
      case 65: {
        if (!"layout/activity_fingerboard_memory_battle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_battle is invalid. Received: " + tag);
        }
        return new FingerboardCountdownBinding(component, view);
      }
      case 66: {
        if (!"layout/activity_fingerboard_memory_battle_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_battle_end is invalid. Received: " + tag);
        }
        return new FingerboardBattleEndBinding(component, view);
      }
      case 67: {
        if (!"layout/activity_fingerboard_memory_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_level is invalid. Received: " + tag);
        }
        return new FingerboardBinding(component, view);
      }
      case 68: {
        if (!"layout/activity_fingerboard_memory_level_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_level_end is invalid. Received: " + tag);
        }
        return new LevelEndBinding(component, view);
      }
      case 69: {
        if (!"layout/activity_fingerboard_memory_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_main is invalid. Received: " + tag);
        }
        return new FingerboardBattleBinding(component, view);
      }
      case 70: {
        if (!"layout/activity_fingerboard_memory_practice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_practice is invalid. Received: " + tag);
        }
        return new FingerboardTrainBinding(component, view);
      }
      case 71: {
        if (!"layout/activity_fingerboard_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_rank is invalid. Received: " + tag);
        }
        return new FingerboardRankBinding2(component, view);
      }
      case 72: {
        if (!"layout/activity_fingerboard_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_setting is invalid. Received: " + tag);
        }
        return new FingerboardSettingBinding2(component, view);
      }
      case 73: {
        if (!"layout/activity_fingerboard_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_share is invalid. Received: " + tag);
        }
        return new FingerboardShareBinding(component, view);
      }
      case 74: {
        if (!"layout/activity_fingerboard_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_view is invalid. Received: " + tag);
        }
        // A layout named as an activity is bound here by a class whose name says fragment. Look
        // the pairing up in this case rather than inferring it from either name.
        return new FingerboardFragmentBindingImpl(component, view);
      }
      case 75: {
        if (!"layout/activity_forward_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_forward_chat is invalid. Received: " + tag);
        }
        return new ChatLayoutBinding(component, view);
      }
      case 76: {
        if (!"layout/activity_forward_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_forward_select is invalid. Received: " + tag);
        }
        return new ForwardBinding(component, view);
      }
      case 77: {
        if (!"layout/activity_fragment_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        return new FrameContainerBinding(component, view);
      }
      case 78: {
        // The tag literal must be spelled exactly as the tag set on the layout's root view.
        // Changing the spelling in one place but not the other makes every inflation of this
        // layout throw. The exception message repeats the same name so the two can be compared.
        if (!"layout/activity_free_tarde_evaluation_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_tarde_evaluation_details is invalid. Received: " + tag);
        }
        // Cases 78 and 81 both relate to evaluation layouts but use different classes:
        // FreeTradeEvaluationBinding2 here and FreeTradeEvaluationBinding at 81. Keep each class
        // on its own case.
        return new FreeTradeEvaluationBinding2(component, view);
      }
      case 79: {
        if (!"layout/activity_free_tarde_refund_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_tarde_refund_details is invalid. Received: " + tag);
        }
        return new RefundDetailsBinding(component, view);
      }
      case 80: {
        if (!"layout/activity_free_trade_deliver_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_deliver is invalid. Received: " + tag);
        }
        return new FreeTradeOrderDeliverBinding(component, view);
      }
      case 81: {
        if (!"layout/activity_free_trade_evaluation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_evaluation is invalid. Received: " + tag);
        }
        return new FreeTradeEvaluationBinding(component, view);
      }
      case 82: {
        if (!"layout/activity_free_trade_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_order is invalid. Received: " + tag);
        }
        // The free_trade_order layout is bound by MerchantApplyBinding. The name mismatch is part
        // of the mapping, so keep this class paired with this tag.
        return new MerchantApplyBinding(component, view);
      }
      case 83: {
        if (!"layout/activity_free_trade_order_refund_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_order_refund is invalid. Received: " + tag);
        }
        return new FreeTradeRefundBinding(component, view);
      }
      case 84: {
        if (!"layout/activity_free_trade_return_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_return_address is invalid. Received: " + tag);
        }
        // The return-address layout uses AddressBinding2, not the EditAddressBinding used by case
        // 55. The two address layouts are separate entries and must stay that way.
        return new AddressBinding2(component, view);
      }
      case 85: {
        if (!"layout/activity_graduate_school_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_graduate_school is invalid. Received: " + tag);
        }
        return new SearchBarBinding(component, view);
      }
      case 86: {
        if (!"layout/activity_group_add_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_add_member is invalid. Received: " + tag);
        }
        return new GroupAddMemberBinding(component, view);
      }
      case 87: {
        if (!"layout/activity_group_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        // The group chat layout is bound by ChatViewBindingImpl2, while forward_chat at case 75
        // uses ChatLayoutBinding. Each chat layout keeps its own binding class.
        return new ChatViewBindingImpl2(component, view);
      }
      case 88: {
        if (!"layout/activity_group_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        return new GroupSettingsBinding(component, view);
      }
      case 89: {
        if (!"layout/activity_group_find_related_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_find_related is invalid. Received: " + tag);
        }
        return new TitleListBinding(component, view);
      }
      case 90: {
        if (!"layout/activity_group_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
        }
        return new GroupInfoBinding(component, view);
      }
      case 91: {
        if (!"layout/activity_group_introduction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_introduction is invalid. Received: " + tag);
        }
        return new GroupNoticeEditBinding(component, view);
      }
      case 92: {
        if (!"layout/activity_group_join_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_join_mode is invalid. Received: " + tag);
        }
        return new ItemAllowSettingBinding(component, view);
      }
      case 93: {
        if (!"layout/activity_group_joined_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_joined is invalid. Received: " + tag);
        }
        return new GroupListBinding(component, view);
      }
      case 94: {
        if (!"layout/activity_group_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
        }
        return new GroupSettingBinding(component, view);
      }
      case 95: {
        if (!"layout/activity_group_manager_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_manager_list is invalid. Received: " + tag);
        }
        return new MemberListBinding(component, view);
      }
      case 96: {
        if (!"layout/activity_group_manager_permission_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_manager_permission is invalid. Received: " + tag);
        }
        return new TitledPointsBinding(component, view);
      }
      case 97: {
        if (!"layout/activity_group_member_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_member_list is invalid. Received: " + tag);
        }
        return new MemberSearchBinding(component, view);
      }
      case 98: {
        if (!"layout/activity_group_member_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_member_select is invalid. Received: " + tag);
        }
        return new ContactsSearchBinding(component, view);
      }
      case 99: {
        if (!"layout/activity_group_mute_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_mute is invalid. Received: " + tag);
        }
        return new GroupMuteBinding(component, view);
      }
      case 100: {
        if (!"layout/activity_group_name_change_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_name_change is invalid. Received: " + tag);
        }
        return new GroupNameEditBindingImpl(component, view);
      }
    }
    // Any layout id outside 51 to 100 reaches this line and yields null rather than an exception.
    // A null result therefore means the id is not handled by this method, while a handled id with
    // a wrong tag always throws. Callers have to tell these two outcomes apart.
    return null;
  }
}
