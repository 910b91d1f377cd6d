package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.ItemAlbumOrderBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding2;
import com.telroren.guitarworld.databinding.SearchActivityBinding;
import com.telroren.guitarworld.databinding.ClipViewBinding;
import com.telroren.guitarworld.databinding.PuCommentDetailsBinding;
import com.telroren.guitarworld.databinding.GuitarBoughtControlBinding;
import com.telroren.guitarworld.databinding.HomePageSearchBindingImpl;
import com.telroren.guitarworld.databinding.MakerCustomOrderBinding;
import com.telroren.guitarworld.databinding.RefreshListBinding2;
import com.telroren.guitarworld.databinding.GuitarMetronomeBinding;
import com.telroren.guitarworld.databinding.IdentityCheckBindingImpl;
import com.telroren.guitarworld.databinding.MessageCenterBindingImpl;
import com.telroren.guitarworld.databinding.CourseListBinding2;
import com.telroren.guitarworld.databinding.SmartRefreshRecyclerBindingImpl;
import com.telroren.guitarworld.databinding.PaymentMethodBindingImpl;
import com.telroren.guitarworld.databinding.MsgInteractionBindingImpl;
import com.telroren.guitarworld.databinding.RefreshRecycleBinding;
import com.telroren.guitarworld.databinding.AddressBinding;
import com.telroren.guitarworld.databinding.SimpleLinearBinding;
import com.telroren.guitarworld.databinding.BoughtTabBinding;
import com.telroren.guitarworld.databinding.CourseReportBindingImpl;
import com.telroren.guitarworld.databinding.OrderSuccessGiftBindingImpl;
import com.telroren.guitarworld.databinding.VideoPlayerBindingImpl;
import com.telroren.guitarworld.databinding.CourseListBindingImpl;
import com.telroren.guitarworld.databinding.FeedbackBinding;
import com.telroren.guitarworld.databinding.GuitarPrintBinding4;
import com.telroren.guitarworld.databinding.PreviewImageBinding;
import com.telroren.guitarworld.databinding.ActivityLocalePuBinding;
import com.telroren.guitarworld.databinding.GuitarCustomIndexBinding;
import com.telroren.guitarworld.databinding.GuitarChordEditBinding;
import com.telroren.guitarworld.databinding.IntegralAccountInfoBinding;
import com.telroren.guitarworld.databinding.CreatorListBinding;
import com.telroren.guitarworld.databinding.RankListBinding;
import com.telroren.guitarworld.databinding.IntegralInviteBinding;
import com.telroren.guitarworld.databinding.GroupNickNameChangeBinding;
import com.telroren.guitarworld.databinding.SearchHistoryBinding;
import com.telroren.guitarworld.databinding.SearchRecommendBinding;
import com.telroren.guitarworld.databinding.FragmentContainerBinding2;
import com.telroren.guitarworld.databinding.GroupNoticeBinding;
import com.telroren.guitarworld.databinding.GuitarCustomDetailBinding;
import com.telroren.guitarworld.databinding.TitleBarBackBinding;
import com.telroren.guitarworld.databinding.LoginBinding;
import com.telroren.guitarworld.databinding.GuitarAlbumDetailsBinding;
import com.telroren.guitarworld.databinding.CustomMessageBinding;
import com.telroren.guitarworld.databinding.GuitarTunerBindingImpl;
import com.telroren.guitarworld.databinding.LoginCodeCheckBinding;
import com.telroren.guitarworld.databinding.RefreshRecycleListBinding;
import com.telroren.guitarworld.databinding.GuitarDetailBoughtBinding;
import com.telroren.guitarworld.databinding.MineHomePageBindingImpl;
import com.telroren.guitarworld.databinding.MainFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The switch in internalGetViewDataBinding3 uses literal case labels, not these constants.
     * Changing a value here does not change which binding is built for an index.
     */
    private static final int LAYOUT_ID_470 = 470;

    private static final int LAYOUT_ID_522 = 522;

    private static final int LAYOUT_ID_574 = 574;

    private static final int LAYOUT_ID_472 = 472;

    private static final int LAYOUT_ID_524 = 524;

    private static final int LAYOUT_ID_576 = 576;

    private static final int LAYOUT_ID_474 = 474;

    private static final int LAYOUT_ID_526 = 526;

    private static final int LAYOUT_ID_578 = 578;

    private static final int LAYOUT_ID_7 = 7;

    private static final int LAYOUT_ID_476 = 476;

    private static final int LAYOUT_ID_528 = 528;

    private static final int LAYOUT_ID_580 = 580;

    private static final int LAYOUT_ID_478 = 478;

    private static final int LAYOUT_ID_530 = 530;

    private static final int LAYOUT_ID_582 = 582;

    private static final int LAYOUT_ID_428 = 428;

    private static final int LAYOUT_ID_480 = 480;

    private static final int LAYOUT_ID_532 = 532;

    private static final int LAYOUT_ID_584 = 584;

    private static final int LAYOUT_ID_430 = 430;

    private static final int LAYOUT_ID_482 = 482;

    private static final int LAYOUT_ID_534 = 534;

    private static final int LAYOUT_ID_586 = 586;

    private static final int LAYOUT_ID_432 = 432;

    private static final int LAYOUT_ID_484 = 484;

    private static final int LAYOUT_ID_536 = 536;

    private static final int LAYOUT_ID_434 = 434;

    private static final int LAYOUT_ID_486 = 486;

    private static final int LAYOUT_ID_538 = 538;

    private static final int LAYOUT_ID_436 = 436;

    private static final int LAYOUT_ID_488 = 488;

    private static final int LAYOUT_ID_540 = 540;

    private static final int LAYOUT_ID_438 = 438;

    private static final int LAYOUT_ID_490 = 490;

    private static final int LAYOUT_ID_542 = 542;

    private static final int LAYOUT_ID_440 = 440;

    private static final int LAYOUT_ID_492 = 492;

    private static final int LAYOUT_ID_544 = 544;

    private static final int LAYOUT_ID_442 = 442;

    private static final int LAYOUT_ID_494 = 494;

    private static final int LAYOUT_ID_546 = 546;

    // Builds the binding for layout indices 101..150 once the view's tag matches the expected layout.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Only indices 101 to 150 are handled here. Any other internalId skips every case and
      // reaches the null return at the end, so callers must read null as "not in this range" and
      // must not read it as a failed tag check.
      switch(internalId) {
        // Cases run in alphabetical order of layout name, from activity_group_nick_name_change at
        // 101 to activity_mine_bought_locale_pu_preview at 150, with no gaps. Each index pairs one
        // tag with one binding class, and no binding class is used twice in this range. The class
        // name need not echo the layout name. For example, 108 (activity_guitar_coupon) builds
        // CourseListBinding2. An edit must keep the tag and the class of a case together.
        case  101 :
          {
            // The literal is the receiver of equals, so a view with a null tag never causes a
            // NullPointerException here. It fails the match and reaches the throw, whose message
            // then reads "Received: null". The match is exact, so the "layout/" prefix and the
            // "_0" suffix must both be present.
            if ("layout/activity_group_nick_name_change_0".equals(tag)) {
              return new GroupNickNameChangeBinding(component, view);
            }
            // A correct index with a mismatched tag is a hard failure, not a fallback to null. The
            // message names the layout without its "layout/" prefix and "_0" suffix, and appends
            // the tag actually received, for example "Received: layout/activity_main_0" if the
            // wrong view reached case 101.
            throw new IllegalArgumentException("The tag for activity_group_nick_name_change is invalid. Received: " + tag);
          }
        case  102 :
          {
            if ("layout/activity_group_notice_0".equals(tag)) {
              return new GroupNoticeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
          }
        case  103 :
          {
            if ("layout/activity_guitar_album_details_0".equals(tag)) {
              return new GuitarAlbumDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_album_details is invalid. Received: " + tag);
          }
        case  104 :
          {
            if ("layout/activity_guitar_album_list_0".equals(tag)) {
              // This range has three distinct refresh-list classes: RefreshRecycleListBinding
              // here, RefreshListBinding2 at 107 and RefreshRecycleBinding at 109. They are not
              // interchangeable when a case is edited.
              return new RefreshRecycleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_album_list is invalid. Received: " + tag);
          }
        case  105 :
          {
            if ("layout/activity_guitar_album_order_buy_0".equals(tag)) {
              return new ItemAlbumOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_album_order_buy is invalid. Received: " + tag);
          }
        case  106 :
          {
            if ("layout/activity_guitar_comment_details_0".equals(tag)) {
              return new PuCommentDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_comment_details is invalid. Received: " + tag);
          }
        case  107 :
          {
            if ("layout/activity_guitar_comment_list_0".equals(tag)) {
              return new RefreshListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_comment_list is invalid. Received: " + tag);
          }
        case  108 :
          {
            if ("layout/activity_guitar_coupon_0".equals(tag)) {
              // Index 108 uses CourseListBinding2, while 149 uses CourseListBindingImpl. These are
              // two separate classes, so the pairing of each with its tag must be kept.
              return new CourseListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_coupon is invalid. Received: " + tag);
          }
        case  109 :
          {
            if ("layout/activity_guitar_course_official_0".equals(tag)) {
              return new RefreshRecycleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_course_official is invalid. Received: " + tag);
          }
        case  110 :
          {
            if ("layout/activity_guitar_course_report_0".equals(tag)) {
              return new CourseReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_course_report is invalid. Received: " + tag);
          }
        case  111 :
          {
            if ("layout/activity_guitar_custom_0".equals(tag)) {
              return new GuitarCustomIndexBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_custom is invalid. Received: " + tag);
          }
        case  112 :
          {
            if ("layout/activity_guitar_custom_apply_modify_0".equals(tag)) {
              return new FeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_custom_apply_modify is invalid. Received: " + tag);
          }
        case  113 :
          {
            if ("layout/activity_guitar_custom_creator_details_0".equals(tag)) {
              return new CreatorListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_custom_creator_details is invalid. Received: " + tag);
          }
        case  114 :
          {
            if ("layout/activity_guitar_custom_creator_search_0".equals(tag)) {
              return new SearchHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_custom_creator_search is invalid. Received: " + tag);
          }
        case  115 :
          {
            if ("layout/activity_guitar_custom_details_0".equals(tag)) {
              return new GuitarCustomDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_custom_details is invalid. Received: " + tag);
          }
        case  116 :
          {
            if ("layout/activity_guitar_custom_message_0".equals(tag)) {
              return new CustomMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_custom_message is invalid. Received: " + tag);
          }
        case  117 :
          {
            if ("layout/activity_guitar_detail_bought_0".equals(tag)) {
              return new GuitarDetailBoughtBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_detail_bought is invalid. Received: " + tag);
          }
        case  118 :
          {
            if ("layout/activity_guitar_details_0".equals(tag)) {
              return new GuitarDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_details is invalid. Received: " + tag);
          }
        case  119 :
          {
            if ("layout/activity_guitar_details_notation_0".equals(tag)) {
              return new GuitarBoughtControlBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_details_notation is invalid. Received: " + tag);
          }
        case  120 :
          {
            if ("layout/activity_guitar_metronome_0".equals(tag)) {
              return new GuitarMetronomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_metronome is invalid. Received: " + tag);
          }
        case  121 :
          {
            if ("layout/activity_guitar_newest_0".equals(tag)) {
              // Some cases build a class named with an Impl suffix and others a class without one.
              // Each case names the exact class to construct, and the switch does nothing to pick
              // between variants.
              return new SmartRefreshRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_newest is invalid. Received: " + tag);
          }
        case  122 :
          {
            if ("layout/activity_guitar_order_delivery_info_0".equals(tag)) {
              return new AddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_order_delivery_info is invalid. Received: " + tag);
          }
        case  123 :
          {
            if ("layout/activity_guitar_pay_success_0".equals(tag)) {
              return new OrderSuccessGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_pay_success is invalid. Received: " + tag);
          }
        case  124 :
          {
            if ("layout/activity_guitar_print_0".equals(tag)) {
              return new GuitarPrintBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_print is invalid. Received: " + tag);
          }
        case  125 :
          {
            if ("layout/activity_guitar_pu_report_0".equals(tag)) {
              return new GuitarChordEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_pu_report is invalid. Received: " + tag);
          }
        case  126 :
          {
            if ("layout/activity_guitar_rank_list_0".equals(tag)) {
              return new RankListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_rank_list is invalid. Received: " + tag);
          }
        case  127 :
          {
            if ("layout/activity_guitar_search_0".equals(tag)) {
              return new SearchRecommendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_search is invalid. Received: " + tag);
          }
        case  128 :
          {
            if ("layout/activity_guitar_structure_0".equals(tag)) {
              return new TitleBarBackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_structure is invalid. Received: " + tag);
          }
        case  129 :
          {
            if ("layout/activity_guitar_tuner_0".equals(tag)) {
              return new GuitarTunerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guitar_tuner is invalid. Received: " + tag);
          }
        case  130 :
          {
            if ("layout/activity_home_page_0".equals(tag)) {
              return new MineHomePageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
          }
        case  131 :
          {
            if ("layout/activity_home_page_product_search_0".equals(tag)) {
              return new SearchActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_page_product_search is invalid. Received: " + tag);
          }
        case  132 :
          {
            if ("layout/activity_home_page_search_0".equals(tag)) {
              return new HomePageSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_page_search is invalid. Received: " + tag);
          }
        case  133 :
          {
            if ("layout/activity_identity_check_0".equals(tag)) {
              return new IdentityCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_identity_check is invalid. Received: " + tag);
          }
        case  134 :
          {
            if ("layout/activity_identity_check_recharge_0".equals(tag)) {
              return new PaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_identity_check_recharge is invalid. Received: " + tag);
          }
        case  135 :
          {
            if ("layout/activity_identity_check_verify_0".equals(tag)) {
              return new SimpleLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_identity_check_verify is invalid. Received: " + tag);
          }
        case  136 :
          {
            if ("layout/activity_im_video_view_0".equals(tag)) {
              return new VideoPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_im_video_view is invalid. Received: " + tag);
          }
        case  137 :
          {
            if ("layout/activity_image_preview_0".equals(tag)) {
              return new PreviewImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
          }
        case  138 :
          {
            if ("layout/activity_integral_center_0".equals(tag)) {
              return new IntegralAccountInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_integral_center is invalid. Received: " + tag);
          }
        case  139 :
          {
            if ("layout/activity_invite_friends_earn_integral_0".equals(tag)) {
              return new IntegralInviteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite_friends_earn_integral is invalid. Received: " + tag);
          }
        case  140 :
          {
            if ("layout/activity_invoice_apply_0".equals(tag)) {
              return new FragmentContainerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
          }
        case  141 :
          {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
        case  142 :
          {
            if ("layout/activity_login_web_0".equals(tag)) {
              return new LoginCodeCheckBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_web is invalid. Received: " + tag);
          }
        case  143 :
          {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
        case  144 :
          {
            if ("layout/activity_make_image_0".equals(tag)) {
              return new ClipViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_make_image is invalid. Received: " + tag);
          }
        case  145 :
          {
            if ("layout/activity_maker_custom_details_0".equals(tag)) {
              return new MakerCustomOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_maker_custom_details is invalid. Received: " + tag);
          }
        case  146 :
          {
            if ("layout/activity_message_index_0".equals(tag)) {
              return new MessageCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_index is invalid. Received: " + tag);
          }
        case  147 :
          {
            if ("layout/activity_message_interaction_0".equals(tag)) {
              return new MsgInteractionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_interaction is invalid. Received: " + tag);
          }
        case  148 :
          {
            if ("layout/activity_mine_bought_0".equals(tag)) {
              return new BoughtTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mine_bought is invalid. Received: " + tag);
          }
        case  149 :
          {
            if ("layout/activity_mine_bought_course_0".equals(tag)) {
              return new CourseListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mine_bought_course is invalid. Received: " + tag);
          }
        case  150 :
          {
            if ("layout/activity_mine_bought_locale_pu_preview_0".equals(tag)) {
              return new ActivityLocalePuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mine_bought_locale_pu_preview is invalid. Received: " + tag);
          }
      }
      // Reached only when internalId is outside 101..150. A known index with a wrong tag never
      // gets here, because every case block either returns a binding or throws.
      return null;
    }

}
