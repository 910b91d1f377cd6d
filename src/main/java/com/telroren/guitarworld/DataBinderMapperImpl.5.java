package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.LessonItemBindingImpl;
import com.telroren.guitarworld.databinding.GroupMemberItemBindingImpl;
import com.telroren.guitarworld.databinding.PuMakerGuitarItemBinding;
import com.telroren.guitarworld.databinding.GuitarCustomCountItemBinding;
import com.telroren.guitarworld.databinding.AvatarImageBinding;
import com.telroren.guitarworld.databinding.MemberItemBinding;
import com.telroren.guitarworld.databinding.PuMakerGuitarItemBinding2;
import com.telroren.guitarworld.databinding.StringTextBinding;
import com.telroren.guitarworld.databinding.ModuleItemBindingImpl;
import com.telroren.guitarworld.databinding.ProductAccountItemBindingImpl;
import com.telroren.guitarworld.databinding.PuMakerGuitarItemBindingImpl;
import com.telroren.guitarworld.databinding.SingleTextBindingImpl;
import com.telroren.guitarworld.databinding.NoobSectionPicksBinding;
import com.telroren.guitarworld.databinding.SecondProductItemBinding3;
import com.telroren.guitarworld.databinding.MakerNoticeBindingImpl;
import com.telroren.guitarworld.databinding.SocialUserBindingImpl;
import com.telroren.guitarworld.databinding.CourseOrderItemBinding;
import com.telroren.guitarworld.databinding.CourseCommentItemBinding;
import com.telroren.guitarworld.databinding.MakerSkillItemBinding;
import com.telroren.guitarworld.databinding.SecondBrandItemBinding;
import com.telroren.guitarworld.databinding.ChordItemBinding;
import com.telroren.guitarworld.databinding.CourseSubCommentBinding;
import com.telroren.guitarworld.databinding.GuitarSendItemBinding;
import com.telroren.guitarworld.databinding.ModelMessageBinding;
import com.telroren.guitarworld.databinding.PayDetailItemBindingImpl;
import com.telroren.guitarworld.databinding.FitWidthImageBindingImpl;
import com.telroren.guitarworld.databinding.GroupItemBinding;
import com.telroren.guitarworld.databinding.SecondBuyOrderItemBinding;
import com.telroren.guitarworld.databinding.TextViewItemBindingImpl;
import com.telroren.guitarworld.databinding.ProductReportItemBindingImpl;
import com.telroren.guitarworld.databinding.SocialClubItemBindingImpl3;
import com.telroren.guitarworld.databinding.SingleTextBinding;
import com.telroren.guitarworld.databinding.ProductReportGroupBinding;
import com.telroren.guitarworld.databinding.ChordItemBinding3;
import com.telroren.guitarworld.databinding.MsgInteractionItemBinding;
import com.telroren.guitarworld.databinding.SocialUserItemBinding2;
import com.telroren.guitarworld.databinding.ItemProductReportBinding;
import com.telroren.guitarworld.databinding.ItemCourseBinding;
import com.telroren.guitarworld.databinding.SocialUserItemBindingImpl;
import com.telroren.guitarworld.databinding.ItemPostCommentBindingImpl;
import com.telroren.guitarworld.databinding.ItemQuCommentBindingImpl;
import com.telroren.guitarworld.databinding.ItemSecondProductBindingImpl;
import com.telroren.guitarworld.databinding.NewsCommonItemBinding;
import com.telroren.guitarworld.databinding.PostCommentSubItemBinding2;
import com.telroren.guitarworld.databinding.ReplyEvaluationItemBinding;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding5;
import com.telroren.guitarworld.databinding.NewsCommentItemBinding;
import com.telroren.guitarworld.databinding.PostCoverCardBinding;
import com.telroren.guitarworld.databinding.PostVideoItemBinding2;
import com.telroren.guitarworld.databinding.SchoolItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDER_GROUP_INDEX = 4;

  /**
   * The ids run without gaps from 551 to 600, one per layout. The method name and its switch cover
   * exactly this range, so an id outside it never reaches a case here.
   */
  private static final int LAYOUT_ITEMMSGINTERACTION = 551;

  private static final int LAYOUT_ITEMNEARBYUSER = 552;

  private static final int LAYOUT_ITEMNEWSCOMMENTDETAIL = 553;

  private static final int LAYOUT_ITEMNEWSCOMMON = 554;

  private static final int LAYOUT_ITEMNOOBCOURSECHAPTER = 555;

  private static final int LAYOUT_ITEMNOOBCOURSEDIPLOMA = 556;

  private static final int LAYOUT_ITEMNOOBCOURSEMODULE = 557;

  private static final int LAYOUT_ITEMNOOBCOURSESECTION = 558;

  private static final int LAYOUT_ITEMORDERCOURSEINFO = 559;

  private static final int LAYOUT_ITEMORDERRESULT = 560;

  private static final int LAYOUT_ITEMPAYDETAIL = 561;

  private static final int LAYOUT_ITEMPOPINPUTQUICKREPLY = 562;

  private static final int LAYOUT_ITEMPOPUPSUGGESTTEXT = 563;

  private static final int LAYOUT_ITEMPOSTATUSERLIST = 564;

  private static final int LAYOUT_ITEMPOSTCOMMENT = 565;

  private static final int LAYOUT_ITEMPOSTSUBCOMMENT = 566;

  private static final int LAYOUT_ITEMPOSTTOPICLIST = 567;

  private static final int LAYOUT_ITEMPREVIEWGROUPMEMBER = 568;

  private static final int LAYOUT_ITEMPREVIEWGROUPMEMBERADDSUB = 569;

  private static final int LAYOUT_ITEMPRODUCTACCOUNTDETAILS = 570;

  private static final int LAYOUT_ITEMPRODUCTCOLLECT = 571;

  private static final int LAYOUT_ITEMPRODUCTCOMMENT = 572;

  private static final int LAYOUT_ITEMPRODUCTCOMMENTSUB = 573;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 574;

  private static final int LAYOUT_ITEMPRODUCTREPORT = 575;

  private static final int LAYOUT_ITEMPRODUCTREPORTGROUP = 576;

  private static final int LAYOUT_ITEMPRODUCTREPORTRESULT = 577;

  private static final int LAYOUT_ITEMPUCOMMENT = 578;

  private static final int LAYOUT_ITEMPUMAKEEVALUATION = 579;

  private static final int LAYOUT_ITEMPUMAKEPOSTSHOW = 580;

  private static final int LAYOUT_ITEMPUMAKERGUITARMANGERECYCLE = 581;

  private static final int LAYOUT_ITEMPUMAKERGUITARMANGEREVIEW = 582;

  private static final int LAYOUT_ITEMPUMAKERGUITARMANGESALE = 583;

  private static final int LAYOUT_ITEMPUMAKERNOTICE = 584;

  private static final int LAYOUT_ITEMPUMAKERSKILLLAYOUT = 585;

  private static final int LAYOUT_ITEMPUSEND = 586;

  private static final int LAYOUT_ITEMPUBLICGROUP = 587;

  private static final int LAYOUT_ITEMRECOMMENDLISTCLUB = 588;

  private static final int LAYOUT_ITEMREDEMPTIONMUSIC = 589;

  private static final int LAYOUT_ITEMRELATEDCOURSE = 590;

  private static final int LAYOUT_ITEMRELATEDGUITAR = 591;

  private static final int LAYOUT_ITEMRELATEDPU = 592;

  private static final int LAYOUT_ITEMSCHOOL = 593;

  private static final int LAYOUT_ITEMSEARCHGUITARCUSTOMADD = 594;

  private static final int LAYOUT_ITEMSEARCHTAG = 595;

  private static final int LAYOUT_ITEMSEARCHTOTALTAG = 596;

  private static final int LAYOUT_ITEMSEARCHUSER = 597;

  private static final int LAYOUT_ITEMSECONDBRANDCHOICE = 598;

  private static final int LAYOUT_ITEMSECONDBRANDSEARCH = 599;

  private static final int LAYOUT_ITEMSECONDBUYORDERFREE = 600;

  // Creates the binding for layouts 551 to 600 once the view's tag matches the layout.
  private final ViewDataBinding getDataBinderFor551To600(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case checks the view's tag before it builds anything. A binding is constructed only
    // when the id and the tag name the same layout.
    switch(localizedLayoutId) {
      // Three things in each case must agree: the constant's value, the tag string and the layout
      // name in the error text. Renaming a layout means editing all three together.
      case  LAYOUT_ITEMMSGINTERACTION: {
        // The literal is the receiver of equals, so a view with no tag gives false and reaches the
        // throw below, with "Received: null" in the message, instead of a NullPointerException.
        // The "layout/" prefix and "_0" suffix must match exactly. A tag with any other prefix or
        // index is rejected the same way as a wrong name.
        if ("layout/item_msg_interaction_0".equals(tag)) {
          return new MsgInteractionItemBinding(component, view);
        }
        // Getting here means the id and the tag disagree, so the view was not inflated from this
        // layout. Failing now, with the received tag in the message, stops a binding being built
        // over the wrong view tree.
        throw new IllegalArgumentException("The tag for item_msg_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYUSER: {
        if ("layout/item_nearby_user_0".equals(tag)) {
          // The binding class comes from the case, not from the layout name. Several cases in this
          // switch construct classes whose names differ from their layouts, so check the case
          // itself before changing either side.
          return new SocialUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCOMMENTDETAIL: {
        if ("layout/item_news_comment_detail_0".equals(tag)) {
          // This case and the next one must be read on their own. item_news_comment_detail builds
          // NewsCommonItemBinding, and item_news_common builds NewsCommentItemBinding.
          return new NewsCommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCOMMON: {
        if ("layout/item_news_common_0".equals(tag)) {
          return new NewsCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOOBCOURSECHAPTER: {
        if ("layout/item_noob_course_chapter_0".equals(tag)) {
          return new LessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noob_course_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOOBCOURSEDIPLOMA: {
        if ("layout/item_noob_course_diploma_0".equals(tag)) {
          return new AvatarImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noob_course_diploma is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOOBCOURSEMODULE: {
        if ("layout/item_noob_course_module_0".equals(tag)) {
          return new ModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noob_course_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOOBCOURSESECTION: {
        if ("layout/item_noob_course_section_0".equals(tag)) {
          return new NoobSectionPicksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noob_course_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCOURSEINFO: {
        if ("layout/item_order_course_info_0".equals(tag)) {
          return new CourseOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_course_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRESULT: {
        if ("layout/item_order_result_0".equals(tag)) {
          // Another case where the names do not line up: item_order_result constructs
          // ChordItemBinding. Swapping the class for one that sounds more fitting changes which
          // binding this layout gets.
          return new ChordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYDETAIL: {
        if ("layout/item_pay_detail_0".equals(tag)) {
          return new PayDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPINPUTQUICKREPLY: {
        if ("layout/item_pop_input_quick_reply_0".equals(tag)) {
          return new TextViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_input_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPSUGGESTTEXT: {
        if ("layout/item_popup_suggest_text_0".equals(tag)) {
          // SingleTextBinding here and SingleTextBindingImpl under item_search_total_tag are
          // separate imports. The two layouts get different classes even though the names are
          // close.
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_suggest_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTATUSERLIST: {
        if ("layout/item_post_at_user_list_0".equals(tag)) {
          return new SocialUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_at_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCOMMENT: {
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ItemPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSUBCOMMENT: {
        if ("layout/item_post_sub_comment_0".equals(tag)) {
          return new PostCommentSubItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_sub_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTTOPICLIST: {
        if ("layout/item_post_topic_list_0".equals(tag)) {
          return new PostCoverCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWGROUPMEMBER: {
        if ("layout/item_preview_group_member_0".equals(tag)) {
          return new MemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWGROUPMEMBERADDSUB: {
        if ("layout/item_preview_group_member_add_sub_0".equals(tag)) {
          // item_preview_group_member and item_preview_group_member_add_sub construct different
          // classes, MemberItemBinding and GroupMemberItemBindingImpl. Keep them apart when
          // editing either one.
          return new GroupMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_group_member_add_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTACCOUNTDETAILS: {
        if ("layout/item_product_account_details_0".equals(tag)) {
          return new ProductAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOLLECT: {
        if ("layout/item_product_collect_0".equals(tag)) {
          return new SecondProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOMMENT: {
        if ("layout/item_product_comment_0".equals(tag)) {
          return new CourseCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOMMENTSUB: {
        if ("layout/item_product_comment_sub_0".equals(tag)) {
          return new CourseSubCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_comment_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIMAGE: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new FitWidthImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREPORT: {
        if ("layout/item_product_report_0".equals(tag)) {
          return new ProductReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREPORTGROUP: {
        if ("layout/item_product_report_group_0".equals(tag)) {
          return new ProductReportGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_report_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREPORTRESULT: {
        if ("layout/item_product_report_result_0".equals(tag)) {
          return new ItemProductReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_report_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUCOMMENT: {
        if ("layout/item_pu_comment_0".equals(tag)) {
          return new ItemQuCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKEEVALUATION: {
        if ("layout/item_pu_make_evaluation_0".equals(tag)) {
          return new ReplyEvaluationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_make_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKEPOSTSHOW: {
        if ("layout/item_pu_make_post_show_0".equals(tag)) {
          return new PostVideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_make_post_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKERGUITARMANGERECYCLE: {
        if ("layout/item_pu_maker_guitar_mange_recycle_0".equals(tag)) {
          // The three item_pu_maker_guitar_mange_* layouts each map to their own class: recycle,
          // review and sale in that order. Keep that pairing when editing any of them.
          return new PuMakerGuitarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_maker_guitar_mange_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKERGUITARMANGEREVIEW: {
        if ("layout/item_pu_maker_guitar_mange_review_0".equals(tag)) {
          return new PuMakerGuitarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_maker_guitar_mange_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKERGUITARMANGESALE: {
        if ("layout/item_pu_maker_guitar_mange_sale_0".equals(tag)) {
          return new PuMakerGuitarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_maker_guitar_mange_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKERNOTICE: {
        if ("layout/item_pu_maker_notice_0".equals(tag)) {
          return new MakerNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_maker_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUMAKERSKILLLAYOUT: {
        if ("layout/item_pu_maker_skill_layout_0".equals(tag)) {
          return new MakerSkillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_maker_skill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSEND: {
        if ("layout/item_pu_send_0".equals(tag)) {
          return new GuitarSendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICGROUP: {
        if ("layout/item_public_group_0".equals(tag)) {
          return new GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDLISTCLUB: {
        if ("layout/item_recommend_list_club_0".equals(tag)) {
          return new SocialClubItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_list_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDEMPTIONMUSIC: {
        if ("layout/item_redemption_music_0".equals(tag)) {
          return new ChordItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redemption_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDCOURSE: {
        if ("layout/item_related_course_0".equals(tag)) {
          return new ItemCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDGUITAR: {
        if ("layout/item_related_guitar_0".equals(tag)) {
          return new ItemSecondProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_guitar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDPU: {
        if ("layout/item_related_pu_0".equals(tag)) {
          return new GuitarChordItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_pu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOL: {
        if ("layout/item_school_0".equals(tag)) {
          return new SchoolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGUITARCUSTOMADD: {
        if ("layout/item_search_guitar_custom_add_0".equals(tag)) {
          return new GuitarCustomCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_guitar_custom_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTAG: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new StringTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTOTALTAG: {
        if ("layout/item_search_total_tag_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_total_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new SocialUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDBRANDCHOICE: {
        if ("layout/item_second_brand_choice_0".equals(tag)) {
          return new SecondBrandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_brand_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDBRANDSEARCH: {
        if ("layout/item_second_brand_search_0".equals(tag)) {
          return new ModelMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_brand_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDBUYORDERFREE: {
        if ("layout/item_second_buy_order_free_0".equals(tag)) {
          return new SecondBuyOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_buy_order_free is invalid. Received: " + tag);
      }
    }
    // The switch has no default, so any id outside 551 to 600 falls through to here. Callers get
    // null for an id this range does not own, but an exception for a known id with a wrong tag.
    // The two cases stay distinguishable.
    return null;
  }
}
