package com.telroren.guitarworld;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsBottomBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layouts to binding classes for this module. LAYOUT_IDS turns a layout resource id into
 * a code, the code picks a block of 50, and the view tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_1 = 1;

  /**
   * Maps an R.layout resource id to a code from 1 to 674. The capacity matches the highest code,
   * so the array does not grow while it is filled. Code 0 is reserved because SparseIntArray.get
   * returns 0 for a key it does not hold.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(674);

  /**
   * Fills codes 501 to 674. Each code must fall in the block whose createBindingForLayouts method
   * handles it, so changing a number moves the layout to another switch case. If the same layout
   * is put twice, only the last code is kept.
   */
  private static void putLayoutIds501To674() {
    SparseIntArray array = LAYOUT_IDS;
    array.put(com.telroren.guitarworld.R.layout.item_free_trade_on_sell, 501);
    array.put(com.telroren.guitarworld.R.layout.item_free_trade_sold, 502);
    array.put(com.telroren.guitarworld.R.layout.item_group_apply_info, 503);
    array.put(com.telroren.guitarworld.R.layout.item_group_joined, 504);
    array.put(com.telroren.guitarworld.R.layout.item_group_member_left_slip, 505);
    array.put(com.telroren.guitarworld.R.layout.item_group_member_select, 506);
    array.put(com.telroren.guitarworld.R.layout.item_group_member_simple, 507);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_album, 508);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_album_pu, 509);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_collect, 510);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_config, 511);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_coupon, 512);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_coupon_expire, 513);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_coupon_select, 514);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_custom_creator, 515);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_custom_order_manager, 516);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_detail_album, 517);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_details, 518);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_details_cmment, 519);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_details_list, 520);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_details_post, 521);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_home_page, 522);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_list_first, 523);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_music_bought, 524);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_order_album, 525);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_order_manager, 526);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_order_print, 527);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_print_select, 528);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_publish, 529);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_rank, 530);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_select, 531);
    array.put(com.telroren.guitarworld.R.layout.item_guitar_tuber_type, 532);
    array.put(com.telroren.guitarworld.R.layout.item_home_page_course, 533);
    array.put(com.telroren.guitarworld.R.layout.item_home_page_second_product, 534);
    array.put(com.telroren.guitarworld.R.layout.item_im_quick_words, 535);
    array.put(com.telroren.guitarworld.R.layout.item_index_guitar_topic, 536);
    array.put(com.telroren.guitarworld.R.layout.item_input_more_action, 537);
    array.put(com.telroren.guitarworld.R.layout.item_integral_detail, 538);
    array.put(com.telroren.guitarworld.R.layout.item_integral_task_no_remark, 539);
    array.put(com.telroren.guitarworld.R.layout.item_integral_task_note, 540);
    array.put(com.telroren.guitarworld.R.layout.item_invoice_apply_list, 541);
    array.put(com.telroren.guitarworld.R.layout.item_invoice_apply_recharge, 542);
    array.put(com.telroren.guitarworld.R.layout.item_maker_custom_order_manager, 543);
    array.put(com.telroren.guitarworld.R.layout.item_message, 544);
    array.put(com.telroren.guitarworld.R.layout.item_message_attention, 545);
    array.put(com.telroren.guitarworld.R.layout.item_message_comment, 546);
    array.put(com.telroren.guitarworld.R.layout.item_message_zan_favor, 547);
    array.put(com.telroren.guitarworld.R.layout.item_mine_bought_locale_pu_bottom, 548);
    array.put(com.telroren.guitarworld.R.layout.item_mine_bought_locale_pu_preview, 549);
    array.put(com.telroren.guitarworld.R.layout.item_mixed_row_pic_preview, 550);
    array.put(com.telroren.guitarworld.R.layout.item_msg_interaction, 551);
    array.put(com.telroren.guitarworld.R.layout.item_nearby_user, 552);
    array.put(com.telroren.guitarworld.R.layout.item_news_comment_detail, 553);
    array.put(com.telroren.guitarworld.R.layout.item_news_common, 554);
    array.put(com.telroren.guitarworld.R.layout.item_noob_course_chapter, 555);
    array.put(com.telroren.guitarworld.R.layout.item_noob_course_diploma, 556);
    array.put(com.telroren.guitarworld.R.layout.item_noob_course_module, 557);
    array.put(com.telroren.guitarworld.R.layout.item_noob_course_section, 558);
    array.put(com.telroren.guitarworld.R.layout.item_order_course_info, 559);
    array.put(com.telroren.guitarworld.R.layout.item_order_result, 560);
    array.put(com.telroren.guitarworld.R.layout.item_pay_detail, 561);
    array.put(com.telroren.guitarworld.R.layout.item_pop_input_quick_reply, 562);
    array.put(com.telroren.guitarworld.R.layout.item_popup_suggest_text, 563);
    array.put(com.telroren.guitarworld.R.layout.item_post_at_user_list, 564);
    array.put(com.telroren.guitarworld.R.layout.item_post_comment, 565);
    array.put(com.telroren.guitarworld.R.layout.item_post_sub_comment, 566);
    array.put(com.telroren.guitarworld.R.layout.item_post_topic_list, 567);
    array.put(com.telroren.guitarworld.R.layout.item_preview_group_member, 568);
    array.put(com.telroren.guitarworld.R.layout.item_preview_group_member_add_sub, 569);
    array.put(com.telroren.guitarworld.R.layout.item_product_account_details, 570);
    array.put(com.telroren.guitarworld.R.layout.item_product_collect, 571);
    array.put(com.telroren.guitarworld.R.layout.item_product_comment, 572);
    array.put(com.telroren.guitarworld.R.layout.item_product_comment_sub, 573);
    array.put(com.telroren.guitarworld.R.layout.item_product_image, 574);
    array.put(com.telroren.guitarworld.R.layout.item_product_report, 575);
    array.put(com.telroren.guitarworld.R.layout.item_product_report_group, 576);
    array.put(com.telroren.guitarworld.R.layout.item_product_report_result, 577);
    array.put(com.telroren.guitarworld.R.layout.item_pu_comment, 578);
    array.put(com.telroren.guitarworld.R.layout.item_pu_make_evaluation, 579);
    array.put(com.telroren.guitarworld.R.layout.item_pu_make_post_show, 580);
    array.put(com.telroren.guitarworld.R.layout.item_pu_maker_guitar_mange_recycle, 581);
    array.put(com.telroren.guitarworld.R.layout.item_pu_maker_guitar_mange_review, 582);
    array.put(com.telroren.guitarworld.R.layout.item_pu_maker_guitar_mange_sale, 583);
    array.put(com.telroren.guitarworld.R.layout.item_pu_maker_notice, 584);
    array.put(com.telroren.guitarworld.R.layout.item_pu_maker_skill_layout, 585);
    array.put(com.telroren.guitarworld.R.layout.item_pu_send, 586);
    array.put(com.telroren.guitarworld.R.layout.item_public_group, 587);
    array.put(com.telroren.guitarworld.R.layout.item_recommend_list_club, 588);
    array.put(com.telroren.guitarworld.R.layout.item_redemption_music, 589);
    array.put(com.telroren.guitarworld.R.layout.item_related_course, 590);
    array.put(com.telroren.guitarworld.R.layout.item_related_guitar, 591);
    array.put(com.telroren.guitarworld.R.layout.item_related_pu, 592);
    array.put(com.telroren.guitarworld.R.layout.item_school, 593);
    array.put(com.telroren.guitarworld.R.layout.item_search_guitar_custom_add, 594);
    array.put(com.telroren.guitarworld.R.layout.item_search_tag, 595);
    array.put(com.telroren.guitarworld.R.layout.item_search_total_tag, 596);
    array.put(com.telroren.guitarworld.R.layout.item_search_user, 597);
    array.put(com.telroren.guitarworld.R.layout.item_second_brand_choice, 598);
    array.put(com.telroren.guitarworld.R.layout.item_second_brand_search, 599);
    array.put(com.telroren.guitarworld.R.layout.item_second_buy_order_free, 600);
    array.put(com.telroren.guitarworld.R.layout.item_second_buy_order_info, 601);
    array.put(com.telroren.guitarworld.R.layout.item_second_clearance, 602);
    array.put(com.telroren.guitarworld.R.layout.item_second_images, 603);
    array.put(com.telroren.guitarworld.R.layout.item_second_model_choice, 604);
    array.put(com.telroren.guitarworld.R.layout.item_second_model_filer, 605);
    array.put(com.telroren.guitarworld.R.layout.item_second_parameters, 606);
    array.put(com.telroren.guitarworld.R.layout.item_second_part_add, 607);
    array.put(com.telroren.guitarworld.R.layout.item_second_photo_info, 608);
    array.put(com.telroren.guitarworld.R.layout.item_second_product, 609);
    array.put(com.telroren.guitarworld.R.layout.item_second_product_configuration, 610);
    array.put(com.telroren.guitarworld.R.layout.item_share_to_user, 611);
    array.put(com.telroren.guitarworld.R.layout.item_shopping_car, 612);
    array.put(com.telroren.guitarworld.R.layout.item_shopping_car_course, 613);
    array.put(com.telroren.guitarworld.R.layout.item_shopping_car_course_title, 614);
    array.put(com.telroren.guitarworld.R.layout.item_shopping_car_point, 615);
    array.put(com.telroren.guitarworld.R.layout.item_shopping_car_qu_title, 616);
    array.put(com.telroren.guitarworld.R.layout.item_sing_setting_interval, 617);
    array.put(com.telroren.guitarworld.R.layout.item_singer, 618);
    array.put(com.telroren.guitarworld.R.layout.item_user_address, 619);
    array.put(com.telroren.guitarworld.R.layout.item_user_attention, 620);
    array.put(com.telroren.guitarworld.R.layout.item_user_avatar_list, 621);
    array.put(com.telroren.guitarworld.R.layout.item_user_club, 622);
    array.put(com.telroren.guitarworld.R.layout.item_user_fans, 623);
    array.put(com.telroren.guitarworld.R.layout.item_video_post_comment, 624);
    array.put(com.telroren.guitarworld.R.layout.item_video_post_detail, 625);
    array.put(com.telroren.guitarworld.R.layout.item_video_post_sub_comment, 626);
    array.put(com.telroren.guitarworld.R.layout.item_view_refund_service, 627);
    array.put(com.telroren.guitarworld.R.layout.layout_input, 628);
    array.put(com.telroren.guitarworld.R.layout.official_course_item, 629);
    array.put(com.telroren.guitarworld.R.layout.pop_about_me, 630);
    array.put(com.telroren.guitarworld.R.layout.pop_guitar_search, 631);
    array.put(com.telroren.guitarworld.R.layout.pop_search_filter_order, 632);
    array.put(com.telroren.guitarworld.R.layout.pop_search_filter_quality, 633);
    array.put(com.telroren.guitarworld.R.layout.product_comment_detail_head, 634);
    array.put(com.telroren.guitarworld.R.layout.purchased_courses_item, 635);
    array.put(com.telroren.guitarworld.R.layout.search_guitar_empty_header_view, 636);
    array.put(com.telroren.guitarworld.R.layout.search_guitar_empty_title_header_view, 637);
    array.put(com.telroren.guitarworld.R.layout.search_hot_pu_item, 638);
    array.put(com.telroren.guitarworld.R.layout.view_custom_category_sheet, 639);
    array.put(com.telroren.guitarworld.R.layout.view_custom_comment_header, 640);
    array.put(com.telroren.guitarworld.R.layout.view_detail_marker_line, 641);
    array.put(com.telroren.guitarworld.R.layout.view_guitar_details_bottom, 642);
    array.put(com.telroren.guitarworld.R.layout.view_guitar_details_bought_control, 643);
    array.put(com.telroren.guitarworld.R.layout.view_guitar_details_comment, 644);
    array.put(com.telroren.guitarworld.R.layout.view_guitar_details_notation_control, 645);
    array.put(com.telroren.guitarworld.R.layout.view_guitar_details_related_course, 646);
    array.put(com.telroren.guitarworld.R.layout.view_heard_home_page_guitar, 647);
    array.put(com.telroren.guitarworld.R.layout.view_heard_home_page_product, 648);
    array.put(com.telroren.guitarworld.R.layout.view_mine_setting, 649);
    array.put(com.telroren.guitarworld.R.layout.view_order_evaluation_details_head, 650);
    array.put(com.telroren.guitarworld.R.layout.view_product_evaluation, 651);
    array.put(com.telroren.guitarworld.R.layout.view_product_evaluation_details_head, 652);
    array.put(com.telroren.guitarworld.R.layout.view_product_images, 653);
    array.put(com.telroren.guitarworld.R.layout.view_pu_comment_header, 654);
    array.put(com.telroren.guitarworld.R.layout.view_reentry_setting, 655);
    array.put(com.telroren.guitarworld.R.layout.view_related_product, 656);
    array.put(com.telroren.guitarworld.R.layout.view_search_history_layout, 657);
    array.put(com.telroren.guitarworld.R.layout.view_search_recmmend_layout, 658);
    array.put(com.telroren.guitarworld.R.layout.view_second_configuration_info, 659);
    array.put(com.telroren.guitarworld.R.layout.view_second_configuration_option, 660);
    array.put(com.telroren.guitarworld.R.layout.view_second_consul_product, 661);
    array.put(com.telroren.guitarworld.R.layout.view_second_details_info, 662);
    array.put(com.telroren.guitarworld.R.layout.view_second_general, 663);
    array.put(com.telroren.guitarworld.R.layout.view_second_images, 664);
    array.put(com.telroren.guitarworld.R.layout.view_second_parameters, 665);
    array.put(com.telroren.guitarworld.R.layout.view_second_price_info, 666);
    array.put(com.telroren.guitarworld.R.layout.view_second_purchase_info, 667);
    array.put(com.telroren.guitarworld.R.layout.view_second_search_filter, 668);
    array.put(com.telroren.guitarworld.R.layout.view_second_user_info, 669);
    array.put(com.telroren.guitarworld.R.layout.view_second_video_control_layout, 670);
    array.put(com.telroren.guitarworld.R.layout.view_shopping_car_point_header, 671);
    array.put(com.telroren.guitarworld.R.layout.view_shopping_process_note, 672);
    array.put(com.telroren.guitarworld.R.layout.view_track_info_setting, 673);
    array.put(com.telroren.guitarworld.R.layout.view_user_attention_header, 674);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This list holds other mappers this one depends on, while this class resolves only the codes
    // in LAYOUT_IDS.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.commonmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.propertyNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so this mapper returns null for it instead of throwing.
    int code = LAYOUT_IDS.get(layoutId);
    if(code > 0) {
      // The tag names the variant the view was inflated from, so no binding class can be chosen
      // without it. A missing tag is therefore an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in blocks of 50.
      switch((code - 1) / 50) {
        // For example, code 642 gives (642 - 1) / 50 = 12, so case 12 handles it, and codes 50 and
        // 51 go to cases 0 and 1. Because codes start at 1, the subtraction lines each block up on
        // a multiple of 50. Case 13 spans 651 to 700 although the highest code is 674. A code
        // above 700 matches no case and falls through to null.
        case 0: {
          return createBindingForLayouts1To50(component, view, code, tag);
        }
        case 1: {
          return createBindingForLayouts51To100(component, view, code, tag);
        }
        case 2: {
          return createBindingForLayouts101To150(component, view, code, tag);
        }
        case 3: {
          return createBindingForLayouts151To200(component, view, code, tag);
        }
        case 4: {
          return createBindingForLayouts201To250(component, view, code, tag);
        }
        case 5: {
          return createBindingForLayouts251To300(component, view, code, tag);
        }
        case 6: {
          return createBindingForLayouts301To350(component, view, code, tag);
        }
        case 7: {
          return createBindingForLayouts351To400(component, view, code, tag);
        }
        case 8: {
          return createBindingForLayouts401To450(component, view, code, tag);
        }
        case 9: {
          return createBindingForLayouts451To500(component, view, code, tag);
        }
        case 10: {
          return createBindingForLayouts501To550(component, view, code, tag);
        }
        case 11: {
          return createBindingForLayouts551To600(component, view, code, tag);
        }
        case 12: {
          return createBindingForLayouts601To650(component, view, code, tag);
        }
        case 13: {
          return createBindingForLayouts651To700(component, view, code, tag);
        }
      }
    }
    // Reached when the layout id has no code, or when the code lies beyond every switch case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check must come before unboxing, because unboxing a missing key would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The tag is read from the first view, so a null or empty array has nothing to read and
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int code = LAYOUT_IDS.get(layoutId);
    if(code > 0) {
      // Only views[0] is checked for a tag; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 642 is view_guitar_details_bottom
      if (code == 642) {
        // Only the _0 variant of this layout is accepted. Any other tag here throws, while every
        // other known code falls through to null.
        if ("layout/view_guitar_details_bottom_0".equals(tag)) {
          return new GuitarDetailsBottomBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for view_guitar_details_bottom is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Holder class. Its static block runs once, on the first call to getLayoutId, so the tag map is
   * built only when a tag is looked up. Java class initialization completes before any other
   * thread can read sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 680 up to 1024 buckets, which gives a resize threshold of 768 at the default
     * load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(680);

    static {
      loadLayoutKeysFirst();
      loadLayoutKeysSecond();
    }
  }
}
