package com.telroren.guitarworld;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Data binding mapper: layout ID constants and a nested holder that fills the map of
// layout resource names to layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_2 = 2;

  /**
   * Holder for the tag-to-layout lookup table. As a static nested class it is loaded and
   * initialized by the JVM on first use, not when the outer mapper class loads, and that
   * initialization is thread-safe.
   */
  private static class LayoutIdHolder {

    /**
     * Capacity 680 with HashMap's default load factor of 0.75 gives a resize threshold of 510 (680
     * * 0.75). The map can hold up to 510 entries without rehashing, well above the number put
     * below. Keep the capacity above count / 0.75 if many layouts are added.
     */
    static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(680);

    /**
     * Fills the map with one entry per data-bound layout. Each key is "layout/" plus the layout
     * resource name plus "_0", for example "layout/item_message_0" for R.layout.item_message. A
     * lookup must use exactly this string form; a tag that differs in any character returns null
     * from get, not 0. Insertion order has no effect on lookup; entries are kept sorted by name
     * only to ease reading.
     */
    private static void populateLayoutIds() {
      // Local alias of the static map, so each put below refers to the same table that
      // LAYOUT_ID_MAP exposes.
      final HashMap<String, Integer> layoutIds = LAYOUT_ID_MAP;
      // HashMap.put silently replaces an existing key. If the same key is added twice, the later
      // resource id wins and the earlier layout can no longer be found. Keep each key unique when
      // adding entries.
      layoutIds.put("layout/item_fingerboard_battle_rank_0", com.telroren.guitarworld.R.layout.item_fingerboard_battle_rank);
      layoutIds.put("layout/item_fingerboard_level_rank_0", com.telroren.guitarworld.R.layout.item_fingerboard_level_rank);
      // Keys copy the resource names character for character, including spellings such as
      // "fingerbpard", "cmment", "ranl" and "recmmend". If a layout file is renamed, its key and
      // its R.layout reference must be changed together, or the lookup for that layout returns
      // null.
      layoutIds.put("layout/item_fingerbpard_level_0", com.telroren.guitarworld.R.layout.item_fingerbpard_level);
      layoutIds.put("layout/item_fingerbpard_memory_battle_ranl_0", com.telroren.guitarworld.R.layout.item_fingerbpard_memory_battle_ranl);
      layoutIds.put("layout/item_forward_select_0", com.telroren.guitarworld.R.layout.item_forward_select);
      layoutIds.put("layout/item_free_trade_not_listed_0", com.telroren.guitarworld.R.layout.item_free_trade_not_listed);
      layoutIds.put("layout/item_free_trade_on_sell_0", com.telroren.guitarworld.R.layout.item_free_trade_on_sell);
      layoutIds.put("layout/item_free_trade_sold_0", com.telroren.guitarworld.R.layout.item_free_trade_sold);
      layoutIds.put("layout/item_group_apply_info_0", com.telroren.guitarworld.R.layout.item_group_apply_info);
      layoutIds.put("layout/item_group_joined_0", com.telroren.guitarworld.R.layout.item_group_joined);
      layoutIds.put("layout/item_group_member_left_slip_0", com.telroren.guitarworld.R.layout.item_group_member_left_slip);
      layoutIds.put("layout/item_group_member_select_0", com.telroren.guitarworld.R.layout.item_group_member_select);
      layoutIds.put("layout/item_group_member_simple_0", com.telroren.guitarworld.R.layout.item_group_member_simple);
      layoutIds.put("layout/item_guitar_album_0", com.telroren.guitarworld.R.layout.item_guitar_album);
      layoutIds.put("layout/item_guitar_album_pu_0", com.telroren.guitarworld.R.layout.item_guitar_album_pu);
      layoutIds.put("layout/item_guitar_collect_0", com.telroren.guitarworld.R.layout.item_guitar_collect);
      layoutIds.put("layout/item_guitar_config_0", com.telroren.guitarworld.R.layout.item_guitar_config);
      layoutIds.put("layout/item_guitar_coupon_0", com.telroren.guitarworld.R.layout.item_guitar_coupon);
      layoutIds.put("layout/item_guitar_coupon_expire_0", com.telroren.guitarworld.R.layout.item_guitar_coupon_expire);
      layoutIds.put("layout/item_guitar_coupon_select_0", com.telroren.guitarworld.R.layout.item_guitar_coupon_select);
      layoutIds.put("layout/item_guitar_custom_creator_0", com.telroren.guitarworld.R.layout.item_guitar_custom_creator);
      layoutIds.put("layout/item_guitar_custom_order_manager_0", com.telroren.guitarworld.R.layout.item_guitar_custom_order_manager);
      layoutIds.put("layout/item_guitar_detail_album_0", com.telroren.guitarworld.R.layout.item_guitar_detail_album);
      layoutIds.put("layout/item_guitar_details_0", com.telroren.guitarworld.R.layout.item_guitar_details);
      layoutIds.put("layout/item_guitar_details_cmment_0", com.telroren.guitarworld.R.layout.item_guitar_details_cmment);
      layoutIds.put("layout/item_guitar_details_list_0", com.telroren.guitarworld.R.layout.item_guitar_details_list);
      layoutIds.put("layout/item_guitar_details_post_0", com.telroren.guitarworld.R.layout.item_guitar_details_post);
      layoutIds.put("layout/item_guitar_home_page_0", com.telroren.guitarworld.R.layout.item_guitar_home_page);
      layoutIds.put("layout/item_guitar_list_first_0", com.telroren.guitarworld.R.layout.item_guitar_list_first);
      layoutIds.put("layout/item_guitar_music_bought_0", com.telroren.guitarworld.R.layout.item_guitar_music_bought);
      layoutIds.put("layout/item_guitar_order_album_0", com.telroren.guitarworld.R.layout.item_guitar_order_album);
      layoutIds.put("layout/item_guitar_order_manager_0", com.telroren.guitarworld.R.layout.item_guitar_order_manager);
      layoutIds.put("layout/item_guitar_order_print_0", com.telroren.guitarworld.R.layout.item_guitar_order_print);
      layoutIds.put("layout/item_guitar_print_select_0", com.telroren.guitarworld.R.layout.item_guitar_print_select);
      layoutIds.put("layout/item_guitar_publish_0", com.telroren.guitarworld.R.layout.item_guitar_publish);
      layoutIds.put("layout/item_guitar_rank_0", com.telroren.guitarworld.R.layout.item_guitar_rank);
      layoutIds.put("layout/item_guitar_select_0", com.telroren.guitarworld.R.layout.item_guitar_select);
      layoutIds.put("layout/item_guitar_tuber_type_0", com.telroren.guitarworld.R.layout.item_guitar_tuber_type);
      layoutIds.put("layout/item_home_page_course_0", com.telroren.guitarworld.R.layout.item_home_page_course);
      layoutIds.put("layout/item_home_page_second_product_0", com.telroren.guitarworld.R.layout.item_home_page_second_product);
      layoutIds.put("layout/item_im_quick_words_0", com.telroren.guitarworld.R.layout.item_im_quick_words);
      layoutIds.put("layout/item_index_guitar_topic_0", com.telroren.guitarworld.R.layout.item_index_guitar_topic);
      layoutIds.put("layout/item_input_more_action_0", com.telroren.guitarworld.R.layout.item_input_more_action);
      layoutIds.put("layout/item_integral_detail_0", com.telroren.guitarworld.R.layout.item_integral_detail);
      layoutIds.put("layout/item_integral_task_no_remark_0", com.telroren.guitarworld.R.layout.item_integral_task_no_remark);
      layoutIds.put("layout/item_integral_task_note_0", com.telroren.guitarworld.R.layout.item_integral_task_note);
      layoutIds.put("layout/item_invoice_apply_list_0", com.telroren.guitarworld.R.layout.item_invoice_apply_list);
      layoutIds.put("layout/item_invoice_apply_recharge_0", com.telroren.guitarworld.R.layout.item_invoice_apply_recharge);
      layoutIds.put("layout/item_maker_custom_order_manager_0", com.telroren.guitarworld.R.layout.item_maker_custom_order_manager);
      layoutIds.put("layout/item_message_0", com.telroren.guitarworld.R.layout.item_message);
      layoutIds.put("layout/item_message_attention_0", com.telroren.guitarworld.R.layout.item_message_attention);
      layoutIds.put("layout/item_message_comment_0", com.telroren.guitarworld.R.layout.item_message_comment);
      layoutIds.put("layout/item_message_zan_favor_0", com.telroren.guitarworld.R.layout.item_message_zan_favor);
      layoutIds.put("layout/item_mine_bought_locale_pu_bottom_0", com.telroren.guitarworld.R.layout.item_mine_bought_locale_pu_bottom);
      layoutIds.put("layout/item_mine_bought_locale_pu_preview_0", com.telroren.guitarworld.R.layout.item_mine_bought_locale_pu_preview);
      layoutIds.put("layout/item_mixed_row_pic_preview_0", com.telroren.guitarworld.R.layout.item_mixed_row_pic_preview);
      layoutIds.put("layout/item_msg_interaction_0", com.telroren.guitarworld.R.layout.item_msg_interaction);
      layoutIds.put("layout/item_nearby_user_0", com.telroren.guitarworld.R.layout.item_nearby_user);
      layoutIds.put("layout/item_news_comment_detail_0", com.telroren.guitarworld.R.layout.item_news_comment_detail);
      layoutIds.put("layout/item_news_common_0", com.telroren.guitarworld.R.layout.item_news_common);
      layoutIds.put("layout/item_noob_course_chapter_0", com.telroren.guitarworld.R.layout.item_noob_course_chapter);
      layoutIds.put("layout/item_noob_course_diploma_0", com.telroren.guitarworld.R.layout.item_noob_course_diploma);
      layoutIds.put("layout/item_noob_course_module_0", com.telroren.guitarworld.R.layout.item_noob_course_module);
      layoutIds.put("layout/item_noob_course_section_0", com.telroren.guitarworld.R.layout.item_noob_course_section);
      layoutIds.put("layout/item_order_course_info_0", com.telroren.guitarworld.R.layout.item_order_course_info);
      layoutIds.put("layout/item_order_result_0", com.telroren.guitarworld.R.layout.item_order_result);
      layoutIds.put("layout/item_pay_detail_0", com.telroren.guitarworld.R.layout.item_pay_detail);
      layoutIds.put("layout/item_pop_input_quick_reply_0", com.telroren.guitarworld.R.layout.item_pop_input_quick_reply);
      layoutIds.put("layout/item_popup_suggest_text_0", com.telroren.guitarworld.R.layout.item_popup_suggest_text);
      layoutIds.put("layout/item_post_at_user_list_0", com.telroren.guitarworld.R.layout.item_post_at_user_list);
      layoutIds.put("layout/item_post_comment_0", com.telroren.guitarworld.R.layout.item_post_comment);
      layoutIds.put("layout/item_post_sub_comment_0", com.telroren.guitarworld.R.layout.item_post_sub_comment);
      layoutIds.put("layout/item_post_topic_list_0", com.telroren.guitarworld.R.layout.item_post_topic_list);
      layoutIds.put("layout/item_preview_group_member_0", com.telroren.guitarworld.R.layout.item_preview_group_member);
      layoutIds.put("layout/item_preview_group_member_add_sub_0", com.telroren.guitarworld.R.layout.item_preview_group_member_add_sub);
      layoutIds.put("layout/item_product_account_details_0", com.telroren.guitarworld.R.layout.item_product_account_details);
      layoutIds.put("layout/item_product_collect_0", com.telroren.guitarworld.R.layout.item_product_collect);
      layoutIds.put("layout/item_product_comment_0", com.telroren.guitarworld.R.layout.item_product_comment);
      layoutIds.put("layout/item_product_comment_sub_0", com.telroren.guitarworld.R.layout.item_product_comment_sub);
      layoutIds.put("layout/item_product_image_0", com.telroren.guitarworld.R.layout.item_product_image);
      layoutIds.put("layout/item_product_report_0", com.telroren.guitarworld.R.layout.item_product_report);
      layoutIds.put("layout/item_product_report_group_0", com.telroren.guitarworld.R.layout.item_product_report_group);
      layoutIds.put("layout/item_product_report_result_0", com.telroren.guitarworld.R.layout.item_product_report_result);
      layoutIds.put("layout/item_pu_comment_0", com.telroren.guitarworld.R.layout.item_pu_comment);
      layoutIds.put("layout/item_pu_make_evaluation_0", com.telroren.guitarworld.R.layout.item_pu_make_evaluation);
      layoutIds.put("layout/item_pu_make_post_show_0", com.telroren.guitarworld.R.layout.item_pu_make_post_show);
      layoutIds.put("layout/item_pu_maker_guitar_mange_recycle_0", com.telroren.guitarworld.R.layout.item_pu_maker_guitar_mange_recycle);
      layoutIds.put("layout/item_pu_maker_guitar_mange_review_0", com.telroren.guitarworld.R.layout.item_pu_maker_guitar_mange_review);
      layoutIds.put("layout/item_pu_maker_guitar_mange_sale_0", com.telroren.guitarworld.R.layout.item_pu_maker_guitar_mange_sale);
      layoutIds.put("layout/item_pu_maker_notice_0", com.telroren.guitarworld.R.layout.item_pu_maker_notice);
      layoutIds.put("layout/item_pu_maker_skill_layout_0", com.telroren.guitarworld.R.layout.item_pu_maker_skill_layout);
      layoutIds.put("layout/item_pu_send_0", com.telroren.guitarworld.R.layout.item_pu_send);
      layoutIds.put("layout/item_public_group_0", com.telroren.guitarworld.R.layout.item_public_group);
      layoutIds.put("layout/item_recommend_list_club_0", com.telroren.guitarworld.R.layout.item_recommend_list_club);
      layoutIds.put("layout/item_redemption_music_0", com.telroren.guitarworld.R.layout.item_redemption_music);
      layoutIds.put("layout/item_related_course_0", com.telroren.guitarworld.R.layout.item_related_course);
      layoutIds.put("layout/item_related_guitar_0", com.telroren.guitarworld.R.layout.item_related_guitar);
      layoutIds.put("layout/item_related_pu_0", com.telroren.guitarworld.R.layout.item_related_pu);
      layoutIds.put("layout/item_school_0", com.telroren.guitarworld.R.layout.item_school);
      layoutIds.put("layout/item_search_guitar_custom_add_0", com.telroren.guitarworld.R.layout.item_search_guitar_custom_add);
      layoutIds.put("layout/item_search_tag_0", com.telroren.guitarworld.R.layout.item_search_tag);
      layoutIds.put("layout/item_search_total_tag_0", com.telroren.guitarworld.R.layout.item_search_total_tag);
      layoutIds.put("layout/item_search_user_0", com.telroren.guitarworld.R.layout.item_search_user);
      layoutIds.put("layout/item_second_brand_choice_0", com.telroren.guitarworld.R.layout.item_second_brand_choice);
      layoutIds.put("layout/item_second_brand_search_0", com.telroren.guitarworld.R.layout.item_second_brand_search);
      layoutIds.put("layout/item_second_buy_order_free_0", com.telroren.guitarworld.R.layout.item_second_buy_order_free);
      layoutIds.put("layout/item_second_buy_order_info_0", com.telroren.guitarworld.R.layout.item_second_buy_order_info);
      layoutIds.put("layout/item_second_clearance_0", com.telroren.guitarworld.R.layout.item_second_clearance);
      layoutIds.put("layout/item_second_images_0", com.telroren.guitarworld.R.layout.item_second_images);
      layoutIds.put("layout/item_second_model_choice_0", com.telroren.guitarworld.R.layout.item_second_model_choice);
      layoutIds.put("layout/item_second_model_filer_0", com.telroren.guitarworld.R.layout.item_second_model_filer);
      layoutIds.put("layout/item_second_parameters_0", com.telroren.guitarworld.R.layout.item_second_parameters);
      layoutIds.put("layout/item_second_part_add_0", com.telroren.guitarworld.R.layout.item_second_part_add);
      layoutIds.put("layout/item_second_photo_info_0", com.telroren.guitarworld.R.layout.item_second_photo_info);
      layoutIds.put("layout/item_second_product_0", com.telroren.guitarworld.R.layout.item_second_product);
      layoutIds.put("layout/item_second_product_configuration_0", com.telroren.guitarworld.R.layout.item_second_product_configuration);
      layoutIds.put("layout/item_share_to_user_0", com.telroren.guitarworld.R.layout.item_share_to_user);
      layoutIds.put("layout/item_shopping_car_0", com.telroren.guitarworld.R.layout.item_shopping_car);
      layoutIds.put("layout/item_shopping_car_course_0", com.telroren.guitarworld.R.layout.item_shopping_car_course);
      layoutIds.put("layout/item_shopping_car_course_title_0", com.telroren.guitarworld.R.layout.item_shopping_car_course_title);
      layoutIds.put("layout/item_shopping_car_point_0", com.telroren.guitarworld.R.layout.item_shopping_car_point);
      layoutIds.put("layout/item_shopping_car_qu_title_0", com.telroren.guitarworld.R.layout.item_shopping_car_qu_title);
      layoutIds.put("layout/item_sing_setting_interval_0", com.telroren.guitarworld.R.layout.item_sing_setting_interval);
      layoutIds.put("layout/item_singer_0", com.telroren.guitarworld.R.layout.item_singer);
      layoutIds.put("layout/item_user_address_0", com.telroren.guitarworld.R.layout.item_user_address);
      layoutIds.put("layout/item_user_attention_0", com.telroren.guitarworld.R.layout.item_user_attention);
      layoutIds.put("layout/item_user_avatar_list_0", com.telroren.guitarworld.R.layout.item_user_avatar_list);
      layoutIds.put("layout/item_user_club_0", com.telroren.guitarworld.R.layout.item_user_club);
      layoutIds.put("layout/item_user_fans_0", com.telroren.guitarworld.R.layout.item_user_fans);
      layoutIds.put("layout/item_video_post_comment_0", com.telroren.guitarworld.R.layout.item_video_post_comment);
      layoutIds.put("layout/item_video_post_detail_0", com.telroren.guitarworld.R.layout.item_video_post_detail);
      layoutIds.put("layout/item_video_post_sub_comment_0", com.telroren.guitarworld.R.layout.item_video_post_sub_comment);
      layoutIds.put("layout/item_view_refund_service_0", com.telroren.guitarworld.R.layout.item_view_refund_service);
      // The "layout/" prefix names the resource folder, not a file-name prefix. Names like
      // layout_input, pop_*, view_* and search_* take the same "layout/" prefix and "_0" suffix as
      // the item_* entries.
      layoutIds.put("layout/layout_input_0", com.telroren.guitarworld.R.layout.layout_input);
      layoutIds.put("layout/official_course_item_0", com.telroren.guitarworld.R.layout.official_course_item);
      layoutIds.put("layout/pop_about_me_0", com.telroren.guitarworld.R.layout.pop_about_me);
      layoutIds.put("layout/pop_guitar_search_0", com.telroren.guitarworld.R.layout.pop_guitar_search);
      layoutIds.put("layout/pop_search_filter_order_0", com.telroren.guitarworld.R.layout.pop_search_filter_order);
      layoutIds.put("layout/pop_search_filter_quality_0", com.telroren.guitarworld.R.layout.pop_search_filter_quality);
      layoutIds.put("layout/product_comment_detail_head_0", com.telroren.guitarworld.R.layout.product_comment_detail_head);
      layoutIds.put("layout/purchased_courses_item_0", com.telroren.guitarworld.R.layout.purchased_courses_item);
      layoutIds.put("layout/search_guitar_empty_header_view_0", com.telroren.guitarworld.R.layout.search_guitar_empty_header_view);
      layoutIds.put("layout/search_guitar_empty_title_header_view_0", com.telroren.guitarworld.R.layout.search_guitar_empty_title_header_view);
      layoutIds.put("layout/search_hot_pu_item_0", com.telroren.guitarworld.R.layout.search_hot_pu_item);
      layoutIds.put("layout/view_custom_category_sheet_0", com.telroren.guitarworld.R.layout.view_custom_category_sheet);
      layoutIds.put("layout/view_custom_comment_header_0", com.telroren.guitarworld.R.layout.view_custom_comment_header);
      layoutIds.put("layout/view_detail_marker_line_0", com.telroren.guitarworld.R.layout.view_detail_marker_line);
      layoutIds.put("layout/view_guitar_details_bottom_0", com.telroren.guitarworld.R.layout.view_guitar_details_bottom);
      layoutIds.put("layout/view_guitar_details_bought_control_0", com.telroren.guitarworld.R.layout.view_guitar_details_bought_control);
      layoutIds.put("layout/view_guitar_details_comment_0", com.telroren.guitarworld.R.layout.view_guitar_details_comment);
      layoutIds.put("layout/view_guitar_details_notation_control_0", com.telroren.guitarworld.R.layout.view_guitar_details_notation_control);
      layoutIds.put("layout/view_guitar_details_related_course_0", com.telroren.guitarworld.R.layout.view_guitar_details_related_course);
      layoutIds.put("layout/view_heard_home_page_guitar_0", com.telroren.guitarworld.R.layout.view_heard_home_page_guitar);
      layoutIds.put("layout/view_heard_home_page_product_0", com.telroren.guitarworld.R.layout.view_heard_home_page_product);
      layoutIds.put("layout/view_mine_setting_0", com.telroren.guitarworld.R.layout.view_mine_setting);
      layoutIds.put("layout/view_order_evaluation_details_head_0", com.telroren.guitarworld.R.layout.view_order_evaluation_details_head);
      layoutIds.put("layout/view_product_evaluation_0", com.telroren.guitarworld.R.layout.view_product_evaluation);
      layoutIds.put("layout/view_product_evaluation_details_head_0", com.telroren.guitarworld.R.layout.view_product_evaluation_details_head);
      layoutIds.put("layout/view_product_images_0", com.telroren.guitarworld.R.layout.view_product_images);
      layoutIds.put("layout/view_pu_comment_header_0", com.telroren.guitarworld.R.layout.view_pu_comment_header);
      layoutIds.put("layout/view_reentry_setting_0", com.telroren.guitarworld.R.layout.view_reentry_setting);
      layoutIds.put("layout/view_related_product_0", com.telroren.guitarworld.R.layout.view_related_product);
      layoutIds.put("layout/view_search_history_layout_0", com.telroren.guitarworld.R.layout.view_search_history_layout);
      layoutIds.put("layout/view_search_recmmend_layout_0", com.telroren.guitarworld.R.layout.view_search_recmmend_layout);
      layoutIds.put("layout/view_second_configuration_info_0", com.telroren.guitarworld.R.layout.view_second_configuration_info);
      layoutIds.put("layout/view_second_configuration_option_0", com.telroren.guitarworld.R.layout.view_second_configuration_option);
      layoutIds.put("layout/view_second_consul_product_0", com.telroren.guitarworld.R.layout.view_second_consul_product);
      layoutIds.put("layout/view_second_details_info_0", com.telroren.guitarworld.R.layout.view_second_details_info);
      layoutIds.put("layout/view_second_general_0", com.telroren.guitarworld.R.layout.view_second_general);
      layoutIds.put("layout/view_second_images_0", com.telroren.guitarworld.R.layout.view_second_images);
      layoutIds.put("layout/view_second_parameters_0", com.telroren.guitarworld.R.layout.view_second_parameters);
      layoutIds.put("layout/view_second_price_info_0", com.telroren.guitarworld.R.layout.view_second_price_info);
      layoutIds.put("layout/view_second_purchase_info_0", com.telroren.guitarworld.R.layout.view_second_purchase_info);
      layoutIds.put("layout/view_second_search_filter_0", com.telroren.guitarworld.R.layout.view_second_search_filter);
      layoutIds.put("layout/view_second_user_info_0", com.telroren.guitarworld.R.layout.view_second_user_info);
      layoutIds.put("layout/view_second_video_control_layout_0", com.telroren.guitarworld.R.layout.view_second_video_control_layout);
      layoutIds.put("layout/view_shopping_car_point_header_0", com.telroren.guitarworld.R.layout.view_shopping_car_point_header);
      layoutIds.put("layout/view_shopping_process_note_0", com.telroren.guitarworld.R.layout.view_shopping_process_note);
      layoutIds.put("layout/view_track_info_setting_0", com.telroren.guitarworld.R.layout.view_track_info_setting);
      layoutIds.put("layout/view_user_attention_header_0", com.telroren.guitarworld.R.layout.view_user_attention_header);
    }
  }

}
