package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.databinding.CityNameBinding;
import com.telroren.guitarworld.databinding.CourseCommentItemBinding2;
import com.telroren.guitarworld.databinding.CourseItemBinding3;
import com.telroren.guitarworld.databinding.CourseItemBinding4;
import com.telroren.guitarworld.databinding.CourseListItemBindingImpl;
import com.telroren.guitarworld.databinding.CourseDescBinding2;
import com.telroren.guitarworld.databinding.CourseSubCommentItemBinding;
import com.telroren.guitarworld.databinding.CreatorItemBinding2;
import com.telroren.guitarworld.databinding.ExamAnswerBinding;
import com.telroren.guitarworld.databinding.ExpressRecordedItemBinding;
import com.telroren.guitarworld.databinding.AnswerOptionsBinding;
import com.telroren.guitarworld.databinding.AnswerQuestionBinding;
import com.telroren.guitarworld.databinding.AnswerListBinding;
import com.telroren.guitarworld.databinding.AnswerSheetBinding;
import com.telroren.guitarworld.databinding.FilterItemBindingImpl;
import com.telroren.guitarworld.databinding.FingerboardBattleRankBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleRankItemBinding2;
import com.telroren.guitarworld.databinding.FingerboardLevelBindingImpl;
import com.telroren.guitarworld.databinding.FingerboardLevelRankItemBinding;
import com.telroren.guitarworld.databinding.ForwardConversationItemBinding;
import com.telroren.guitarworld.databinding.GroupApplyItemBinding2;
import com.telroren.guitarworld.databinding.GroupTagBinding;
import com.telroren.guitarworld.databinding.GuitarCouponItemBinding;
import com.telroren.guitarworld.databinding.ItemAccountDevicesBinding;
import com.telroren.guitarworld.databinding.ItemCityBinding;
import com.telroren.guitarworld.databinding.ItemCourseBinding2;
import com.telroren.guitarworld.databinding.ItemCustomCommentBinding;
import com.telroren.guitarworld.databinding.ItemSecondMyOrderBinding;
import com.telroren.guitarworld.databinding.BlackListItemBinding;
import com.telroren.guitarworld.databinding.MemberManageItemBinding;
import com.telroren.guitarworld.databinding.OrderManagerItemBinding;
import com.telroren.guitarworld.databinding.PrepareProblemBinding;
import com.telroren.guitarworld.databinding.ProblemPrepareBinding;
import com.telroren.guitarworld.databinding.ProblemPrepareBinding2;
import com.telroren.guitarworld.databinding.ProblemStandardToneBinding;
import com.telroren.guitarworld.databinding.ProductEvaluationItemBindingImpl;
import com.telroren.guitarworld.databinding.PuSheetItemBinding;
import com.telroren.guitarworld.databinding.SecondFilterItemBinding;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoEditBinding;
import com.telroren.guitarworld.databinding.SecondTransactionBinding;
import com.telroren.guitarworld.databinding.SecondTransactionBinding2;
import com.telroren.guitarworld.databinding.SecondUsedNoteBindingImpl;
import com.telroren.guitarworld.databinding.SocialClubApplyItemBinding2;
import com.telroren.guitarworld.databinding.SocialClubItemBindingImpl2;
import com.telroren.guitarworld.databinding.SocialClubItemBinding2;
import com.telroren.guitarworld.databinding.SocialUserItemBinding;
import com.telroren.guitarworld.databinding.SocialUserItemBinding3;
import com.telroren.guitarworld.databinding.SplashBindingImpl;
import com.telroren.guitarworld.databinding.UploadMediaItemBinding;
import com.telroren.guitarworld.databinding.VideoCourseItemBinding;

/**
 * Maps an internal layout id and the root view's tag to the generated binding class for that
 * layout. Each id is tied to exactly one tag string and one binding class. The class name need not
 * resemble the layout name, so the pairing in this switch is the only link between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_14 = 14;

  /**
   * Builds the binding for layout ids 451 to 500, checking each tag before creating it.
   */
private final ViewDataBinding createBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Java rejects duplicate case labels at compile time, which keeps each id mapped once. The ids
    // run contiguously from 451 to 500. An id outside that range matches no case and reaches the
    // null return at the end.
    switch(internalId) {
      case  451: {
        // The tag must equal the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException, whose
        // message then ends in "Received: null". The same holds for every case below.
        if ("layout/fragment_second_purchase_info_0".equals(tag)) {
          return new SecondPurchaseInfoEditBinding(component, view);
        }
        // A mismatch means the view was not tagged as coming from the layout this id names, and
        // the binding class is refused rather than built on it. The message drops the prefix and
        // suffix from the expected name and appends the tag actually received. That shows which
        // layout arrived in place of the expected one.
        throw new IllegalArgumentException("The tag for fragment_second_purchase_info is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/fragment_second_quality_0".equals(tag)) {
          return new SecondTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_quality is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/fragment_second_safeguard_answer_0".equals(tag)) {
          return new AnswerQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_safeguard_answer is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/fragment_second_title_0".equals(tag)) {
          return new SecondTransactionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_title is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/fragment_second_use_info_0".equals(tag)) {
          return new SecondUsedNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_use_info is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/fragment_train_ear_1_answer_0".equals(tag)) {
          return new AnswerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_1_answer is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/fragment_train_ear_1_problem_0".equals(tag)) {
          return new ProblemStandardToneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_1_problem is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/fragment_train_ear_2_answer_0".equals(tag)) {
          return new AnswerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_2_answer is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/fragment_train_ear_2_problem_0".equals(tag)) {
          return new PrepareProblemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_2_problem is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/fragment_train_ear_3_answer_0".equals(tag)) {
          return new ExamAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_3_answer is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/fragment_train_ear_3_problem_0".equals(tag)) {
          return new ProblemPrepareBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_3_problem is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/fragment_train_ear_4_answer_0".equals(tag)) {
          return new AnswerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_4_answer is invalid. Received: " + tag);
      }
      case  464: {
        // The numeric suffixes on binding class names do not follow the exercise numbers.
        // Ear-training problem 3 uses ProblemPrepareBinding2 and problem 4 uses
        // ProblemPrepareBinding, so keep each pairing as written.
        if ("layout/fragment_train_ear_4_problem_0".equals(tag)) {
          return new ProblemPrepareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_4_problem is invalid. Received: " + tag);
      }
      case  465: {
        // Layout names in these tags are matched character for character against the names as they
        // stand, such as "frgment_course_desc" here and "item_fingerbpard_level" further down.
        // Changing a layout name on one side only, in the tag string or in the layout itself,
        // makes this check throw for every view of that layout.
        if ("layout/frgment_course_desc_0".equals(tag)) {
          return new CourseDescBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frgment_course_desc is invalid. Received: " + tag);
      }
      case  466: {
        // This empty-view layout is bound with PuSheetItemBinding. Class names and layout names do
        // not line up one to one, so take the pairing from the id here rather than inferring it
        // from either name.
        if ("layout/guitar_music_bought_empty_view_0".equals(tag)) {
          return new PuSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guitar_music_bought_empty_view is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_account_devices_0".equals(tag)) {
          return new ItemAccountDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_devices is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_buy_order_evaluation_0".equals(tag)) {
          return new ProductEvaluationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_order_evaluation is invalid. Received: " + tag);
      }
      case  469: {
        // SocialClubItemBindingImpl2 here and SocialClubItemBinding2 for item_club_list are
        // distinct classes bound to distinct layouts. Swapping one for the other would build the
        // wrong binding for the view's tag.
        if ("layout/item_choose_club_0".equals(tag)) {
          return new SocialClubItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_club is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_city_code_0".equals(tag)) {
          return new ItemCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_code is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/item_city_district_0".equals(tag)) {
          return new CityNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_district is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_club_apply_info_0".equals(tag)) {
          return new SocialClubApplyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_apply_info is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_club_detail_group_joined_0".equals(tag)) {
          return new GroupTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_detail_group_joined is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_club_list_0".equals(tag)) {
          return new SocialClubItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_list is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_club_member_0".equals(tag)) {
          return new SocialUserItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_member is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_club_member_manage_0".equals(tag)) {
          return new MemberManageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_member_manage is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_consignment_order_manager_0".equals(tag)) {
          return new OrderManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignment_order_manager is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new SocialUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_coupon_choose_0".equals(tag)) {
          return new GuitarCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_choose is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_course_catalog_0".equals(tag)) {
          return new VideoCourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalog is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_course_collect_0".equals(tag)) {
          return new CourseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_collect is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_course_comment_0".equals(tag)) {
          return new CourseCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_comment is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_course_comment_sub_0".equals(tag)) {
          return new CourseSubCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_comment_sub is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_course_group_0".equals(tag)) {
          return new GroupApplyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_course_official_0".equals(tag)) {
          return new CourseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_official is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_course_promotion_0".equals(tag)) {
          return new CourseItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_promotion is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_course_send_0".equals(tag)) {
          return new ItemCourseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_send is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_creator_0".equals(tag)) {
          return new CreatorItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_creator_custom_comment_0".equals(tag)) {
          return new ItemCustomCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_custom_comment is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_custom_apply_info_0".equals(tag)) {
          return new UploadMediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_apply_info is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_dialog_second_filter_0".equals(tag)) {
          return new SecondFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_second_filter is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_express_details_record_0".equals(tag)) {
          return new ExpressRecordedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_details_record is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_fans_black_list_0".equals(tag)) {
          return new BlackListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_black_list is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_fingerboard_battle_rank_0".equals(tag)) {
          return new FingerboardBattleRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerboard_battle_rank is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_fingerboard_level_rank_0".equals(tag)) {
          return new FingerboardLevelRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerboard_level_rank is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_fingerbpard_level_0".equals(tag)) {
          return new FingerboardLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerbpard_level is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_fingerbpard_memory_battle_ranl_0".equals(tag)) {
          return new FingerboardBattleRankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerbpard_memory_battle_ranl is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_forward_select_0".equals(tag)) {
          return new ForwardConversationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forward_select is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_free_trade_not_listed_0".equals(tag)) {
          return new ItemSecondMyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_trade_not_listed is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 451 to 500. A null result means this method holds
    // no binding for the id; it does not signal a tag mismatch, which always throws instead. A
    // caller must check for null before using the result.
    return null;
  }

}
