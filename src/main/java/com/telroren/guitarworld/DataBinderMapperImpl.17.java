package com.telroren.guitarworld;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * DataBinderMapper subclass for this package. The shown part holds only the tag-to-layout table in
 * LayoutIdHolder. A tag that has no entry in that table gets no layout id here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Both constants are private static final ints, so each read in this class is folded to the
     * literal value at compile time. Changing a value takes effect only when this file is
     * recompiled.
     */
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_105 = 105;

    // Maps generated layout tags ("layout/<name>_0", "layout-land/<name>_0") to layout resource ids.
    private static class LayoutIdHolder {
        /**
         * The map lives in a nested holder, so it is created when LayoutIdHolder is first touched,
         * not when DataBinderMapperImpl loads. The JVM's class-initialization lock covers only
         * creating this empty map. The puts in fillLayoutKeys are ordinary unsynchronized HashMap
         * writes and must finish before any other thread reads the map. HashMap rounds the initial
         * capacity of 680 up to a 1024-slot table. With the default load factor of 0.75, the
         * resize threshold is 1024 * 0.75 = 768 entries. The 500 puts below stay under that, so
         * the table is never rehashed while it fills. Going past 768 entries still works but costs
         * one resize to 2048 slots.
         */
        static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(680);

        /**
         * Every key has the form "<resource folder>/<layout name>_0", and lookups are exact string
         * matches. "layout/activity_login_0" is found, but "activity_login_0" and
         * "layout/activity_login" are not. The folder prefix keeps the "layout/" and
         * "layout-land/" keys of one layout apart. Both carry the same int, because R has one id
         * per layout name whatever the folder. The method puts 500 keys: 494 "layout/" keys and 6
         * "layout-land/" keys, which resolve to 494 distinct layout ids. Running it a second time
         * re-puts the same keys with the same values, so the map still holds 500 entries.
         */
        private static void fillLayoutKeys() {
            // put on a key that is already present silently replaces the value and throws nothing.
            // If the same key appeared twice with different ids, the later line would win. Each
            // R.layout int is autoboxed to Integer. get on a key that was never put returns null,
            // and unboxing that null to int throws NullPointerException. The compiler checks only
            // the R.layout reference, never the key string. If a layout file is renamed and only
            // the R name is updated, the code still compiles but keeps a stale key that no tag
            // will match.
            LAYOUT_ID_MAP.put("layout/activity_about_us_0", R.layout.activity_about_us);
            LAYOUT_ID_MAP.put("layout/activity_about_us_detail_0", R.layout.activity_about_us_detail);
            LAYOUT_ID_MAP.put("layout/activity_account_argument_0", R.layout.activity_account_argument);
            LAYOUT_ID_MAP.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
            LAYOUT_ID_MAP.put("layout/activity_account_devices_details_0", R.layout.activity_account_devices_details);
            LAYOUT_ID_MAP.put("layout/activity_account_devices_manager_0", R.layout.activity_account_devices_manager);
            LAYOUT_ID_MAP.put("layout/activity_account_security_0", R.layout.activity_account_security);
            LAYOUT_ID_MAP.put("layout/activity_address_0", R.layout.activity_address);
            LAYOUT_ID_MAP.put("layout/activity_ali_account_bind_0", R.layout.activity_ali_account_bind);
            LAYOUT_ID_MAP.put("layout/activity_apply_refuse_0", R.layout.activity_apply_refuse);
            LAYOUT_ID_MAP.put("layout/activity_apply_review_0", R.layout.activity_apply_review);
            LAYOUT_ID_MAP.put("layout/activity_attention_fans_0", R.layout.activity_attention_fans);
            LAYOUT_ID_MAP.put("layout/activity_authentication_info_0", R.layout.activity_authentication_info);
            LAYOUT_ID_MAP.put("layout/activity_buy_noob_course_0", R.layout.activity_buy_noob_course);
            LAYOUT_ID_MAP.put("layout/activity_buy_order_refund_0", R.layout.activity_buy_order_refund);
            LAYOUT_ID_MAP.put("layout/activity_buy_order_refund_deliver_0", R.layout.activity_buy_order_refund_deliver);
            LAYOUT_ID_MAP.put("layout/activity_buy_order_refund_details_0", R.layout.activity_buy_order_refund_details);
            LAYOUT_ID_MAP.put("layout/activity_c2c_chat_0", R.layout.activity_c2c_chat);
            LAYOUT_ID_MAP.put("layout/activity_c2c_chat_details_0", R.layout.activity_c2c_chat_details);
            LAYOUT_ID_MAP.put("layout/activity_c2c_chat_remark_0", R.layout.activity_c2c_chat_remark);
            LAYOUT_ID_MAP.put("layout/activity_camera_layout_0", R.layout.activity_camera_layout);
            LAYOUT_ID_MAP.put("layout/activity_change_bio_0", R.layout.activity_change_bio);
            LAYOUT_ID_MAP.put("layout/activity_change_birth_0", R.layout.activity_change_birth);
            LAYOUT_ID_MAP.put("layout/activity_change_email_0", R.layout.activity_change_email);
            LAYOUT_ID_MAP.put("layout/activity_change_gender_0", R.layout.activity_change_gender);
            LAYOUT_ID_MAP.put("layout/activity_change_guitar_age_0", R.layout.activity_change_guitar_age);
            LAYOUT_ID_MAP.put("layout/activity_change_guitar_model_0", R.layout.activity_change_guitar_model);
            LAYOUT_ID_MAP.put("layout/activity_change_occupation_0", R.layout.activity_change_occupation);
            LAYOUT_ID_MAP.put("layout/activity_change_pet_0", R.layout.activity_change_pet);
            LAYOUT_ID_MAP.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
            LAYOUT_ID_MAP.put("layout/activity_club_create_0", R.layout.activity_club_create);
            LAYOUT_ID_MAP.put("layout/activity_club_create_apply_0", R.layout.activity_club_create_apply);
            LAYOUT_ID_MAP.put("layout/activity_club_detail_0", R.layout.activity_club_detail);
            LAYOUT_ID_MAP.put("layout/activity_club_introduce_0", R.layout.activity_club_introduce);
            LAYOUT_ID_MAP.put("layout/activity_club_member_manage_0", R.layout.activity_club_member_manage);
            LAYOUT_ID_MAP.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
            LAYOUT_ID_MAP.put("layout/activity_comment_success_0", R.layout.activity_comment_success);
            LAYOUT_ID_MAP.put("layout/activity_consignment_0", R.layout.activity_consignment);
            LAYOUT_ID_MAP.put("layout/activity_consignment_delivery_0", R.layout.activity_consignment_delivery);
            LAYOUT_ID_MAP.put("layout/activity_consignment_delivery_success_0", R.layout.activity_consignment_delivery_success);
            LAYOUT_ID_MAP.put("layout/activity_consignment_order_manager_0", R.layout.activity_consignment_order_manager);
            LAYOUT_ID_MAP.put("layout/activity_consignment_success_0", R.layout.activity_consignment_success);
            LAYOUT_ID_MAP.put("layout/activity_country_code_0", R.layout.activity_country_code);
            LAYOUT_ID_MAP.put("layout/activity_course_assistant_0", R.layout.activity_course_assistant);
            // The key must spell the layout name exactly as R does, here
            // "activity_course_comment_detai". The string and the R field name have to change
            // together.
            LAYOUT_ID_MAP.put("layout/activity_course_comment_detai_0", R.layout.activity_course_comment_detai);
            LAYOUT_ID_MAP.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
            LAYOUT_ID_MAP.put("layout/activity_course_download_manager_0", R.layout.activity_course_download_manager);
            LAYOUT_ID_MAP.put("layout/activity_course_send_select_0", R.layout.activity_course_send_select);
            LAYOUT_ID_MAP.put("layout/activity_course_teacher_apply_0", R.layout.activity_course_teacher_apply);
            LAYOUT_ID_MAP.put("layout/activity_course_video_cached_play_0", R.layout.activity_course_video_cached_play);
            LAYOUT_ID_MAP.put("layout/activity_course_video_manager_0", R.layout.activity_course_video_manager);
            LAYOUT_ID_MAP.put("layout/activity_create_new_group_0", R.layout.activity_create_new_group);
            LAYOUT_ID_MAP.put("layout/activity_creator_0", R.layout.activity_creator);
            // "landscape" here is part of the layout name under "layout/", not a resource-folder
            // qualifier. This entry has nothing to do with the "layout-land/" keys.
            LAYOUT_ID_MAP.put("layout/activity_details_landscape_0", R.layout.activity_details_landscape);
            LAYOUT_ID_MAP.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
            LAYOUT_ID_MAP.put("layout/activity_edit_mixed_row_0", R.layout.activity_edit_mixed_row);
            LAYOUT_ID_MAP.put("layout/activity_edit_video_post_0", R.layout.activity_edit_video_post);
            LAYOUT_ID_MAP.put("layout/activity_express_details_0", R.layout.activity_express_details);
            LAYOUT_ID_MAP.put("layout/activity_external_url_open_0", R.layout.activity_external_url_open);
            LAYOUT_ID_MAP.put("layout/activity_feedback_0", R.layout.activity_feedback);
            LAYOUT_ID_MAP.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
            LAYOUT_ID_MAP.put("layout/activity_find_account_0", R.layout.activity_find_account);
            LAYOUT_ID_MAP.put("layout/activity_find_account_check_pass_0", R.layout.activity_find_account_check_pass);
            LAYOUT_ID_MAP.put("layout/activity_find_related_0", R.layout.activity_find_related);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_memory_battle_0", R.layout.activity_fingerboard_memory_battle);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_memory_battle_end_0", R.layout.activity_fingerboard_memory_battle_end);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_memory_level_0", R.layout.activity_fingerboard_memory_level);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_memory_level_end_0", R.layout.activity_fingerboard_memory_level_end);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_memory_main_0", R.layout.activity_fingerboard_memory_main);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_memory_practice_0", R.layout.activity_fingerboard_memory_practice);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_rank_0", R.layout.activity_fingerboard_rank);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_setting_0", R.layout.activity_fingerboard_setting);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_share_0", R.layout.activity_fingerboard_share);
            LAYOUT_ID_MAP.put("layout/activity_fingerboard_view_0", R.layout.activity_fingerboard_view);
            LAYOUT_ID_MAP.put("layout/activity_forward_chat_0", R.layout.activity_forward_chat);
            LAYOUT_ID_MAP.put("layout/activity_forward_select_0", R.layout.activity_forward_select);
            LAYOUT_ID_MAP.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
            // Both "free_tarde" and "free_trade" appear as separate layout names in this block.
            // Each key follows the spelling of its own resource, so keys cannot be made to agree
            // without renaming the layouts as well.
            LAYOUT_ID_MAP.put("layout/activity_free_tarde_evaluation_details_0", R.layout.activity_free_tarde_evaluation_details);
            LAYOUT_ID_MAP.put("layout/activity_free_tarde_refund_details_0", R.layout.activity_free_tarde_refund_details);
            LAYOUT_ID_MAP.put("layout/activity_free_trade_deliver_0", R.layout.activity_free_trade_deliver);
            LAYOUT_ID_MAP.put("layout/activity_free_trade_evaluation_0", R.layout.activity_free_trade_evaluation);
            LAYOUT_ID_MAP.put("layout/activity_free_trade_order_0", R.layout.activity_free_trade_order);
            LAYOUT_ID_MAP.put("layout/activity_free_trade_order_refund_0", R.layout.activity_free_trade_order_refund);
            LAYOUT_ID_MAP.put("layout/activity_free_trade_return_address_0", R.layout.activity_free_trade_return_address);
            LAYOUT_ID_MAP.put("layout/activity_graduate_school_0", R.layout.activity_graduate_school);
            LAYOUT_ID_MAP.put("layout/activity_group_add_member_0", R.layout.activity_group_add_member);
            LAYOUT_ID_MAP.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
            LAYOUT_ID_MAP.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
            LAYOUT_ID_MAP.put("layout/activity_group_find_related_0", R.layout.activity_group_find_related);
            LAYOUT_ID_MAP.put("layout/activity_group_info_0", R.layout.activity_group_info);
            LAYOUT_ID_MAP.put("layout/activity_group_introduction_0", R.layout.activity_group_introduction);
            LAYOUT_ID_MAP.put("layout/activity_group_join_mode_0", R.layout.activity_group_join_mode);
            LAYOUT_ID_MAP.put("layout/activity_group_joined_0", R.layout.activity_group_joined);
            LAYOUT_ID_MAP.put("layout/activity_group_manage_0", R.layout.activity_group_manage);
            LAYOUT_ID_MAP.put("layout/activity_group_manager_list_0", R.layout.activity_group_manager_list);
            LAYOUT_ID_MAP.put("layout/activity_group_manager_permission_0", R.layout.activity_group_manager_permission);
            LAYOUT_ID_MAP.put("layout/activity_group_member_list_0", R.layout.activity_group_member_list);
            LAYOUT_ID_MAP.put("layout/activity_group_member_select_0", R.layout.activity_group_member_select);
            LAYOUT_ID_MAP.put("layout/activity_group_mute_0", R.layout.activity_group_mute);
            LAYOUT_ID_MAP.put("layout/activity_group_name_change_0", R.layout.activity_group_name_change);
            LAYOUT_ID_MAP.put("layout/activity_group_nick_name_change_0", R.layout.activity_group_nick_name_change);
            LAYOUT_ID_MAP.put("layout/activity_group_notice_0", R.layout.activity_group_notice);
            LAYOUT_ID_MAP.put("layout/activity_guitar_album_details_0", R.layout.activity_guitar_album_details);
            LAYOUT_ID_MAP.put("layout/activity_guitar_album_list_0", R.layout.activity_guitar_album_list);
            LAYOUT_ID_MAP.put("layout/activity_guitar_album_order_buy_0", R.layout.activity_guitar_album_order_buy);
            LAYOUT_ID_MAP.put("layout/activity_guitar_comment_details_0", R.layout.activity_guitar_comment_details);
            LAYOUT_ID_MAP.put("layout/activity_guitar_comment_list_0", R.layout.activity_guitar_comment_list);
            LAYOUT_ID_MAP.put("layout/activity_guitar_coupon_0", R.layout.activity_guitar_coupon);
            LAYOUT_ID_MAP.put("layout/activity_guitar_course_official_0", R.layout.activity_guitar_course_official);
            LAYOUT_ID_MAP.put("layout/activity_guitar_course_report_0", R.layout.activity_guitar_course_report);
            LAYOUT_ID_MAP.put("layout/activity_guitar_custom_0", R.layout.activity_guitar_custom);
            LAYOUT_ID_MAP.put("layout/activity_guitar_custom_apply_modify_0", R.layout.activity_guitar_custom_apply_modify);
            LAYOUT_ID_MAP.put("layout/activity_guitar_custom_creator_details_0", R.layout.activity_guitar_custom_creator_details);
            LAYOUT_ID_MAP.put("layout/activity_guitar_custom_creator_search_0", R.layout.activity_guitar_custom_creator_search);
            LAYOUT_ID_MAP.put("layout/activity_guitar_custom_details_0", R.layout.activity_guitar_custom_details);
            LAYOUT_ID_MAP.put("layout/activity_guitar_custom_message_0", R.layout.activity_guitar_custom_message);
            LAYOUT_ID_MAP.put("layout/activity_guitar_detail_bought_0", R.layout.activity_guitar_detail_bought);
            LAYOUT_ID_MAP.put("layout/activity_guitar_details_0", R.layout.activity_guitar_details);
            LAYOUT_ID_MAP.put("layout/activity_guitar_details_notation_0", R.layout.activity_guitar_details_notation);
            LAYOUT_ID_MAP.put("layout/activity_guitar_metronome_0", R.layout.activity_guitar_metronome);
            LAYOUT_ID_MAP.put("layout/activity_guitar_newest_0", R.layout.activity_guitar_newest);
            LAYOUT_ID_MAP.put("layout/activity_guitar_order_delivery_info_0", R.layout.activity_guitar_order_delivery_info);
            LAYOUT_ID_MAP.put("layout/activity_guitar_pay_success_0", R.layout.activity_guitar_pay_success);
            LAYOUT_ID_MAP.put("layout/activity_guitar_print_0", R.layout.activity_guitar_print);
            LAYOUT_ID_MAP.put("layout/activity_guitar_pu_report_0", R.layout.activity_guitar_pu_report);
            LAYOUT_ID_MAP.put("layout/activity_guitar_rank_list_0", R.layout.activity_guitar_rank_list);
            LAYOUT_ID_MAP.put("layout/activity_guitar_search_0", R.layout.activity_guitar_search);
            LAYOUT_ID_MAP.put("layout/activity_guitar_structure_0", R.layout.activity_guitar_structure);
            LAYOUT_ID_MAP.put("layout/activity_guitar_tuner_0", R.layout.activity_guitar_tuner);
            LAYOUT_ID_MAP.put("layout/activity_home_page_0", R.layout.activity_home_page);
            LAYOUT_ID_MAP.put("layout/activity_home_page_product_search_0", R.layout.activity_home_page_product_search);
            LAYOUT_ID_MAP.put("layout/activity_home_page_search_0", R.layout.activity_home_page_search);
            LAYOUT_ID_MAP.put("layout/activity_identity_check_0", R.layout.activity_identity_check);
            LAYOUT_ID_MAP.put("layout/activity_identity_check_recharge_0", R.layout.activity_identity_check_recharge);
            LAYOUT_ID_MAP.put("layout/activity_identity_check_verify_0", R.layout.activity_identity_check_verify);
            LAYOUT_ID_MAP.put("layout/activity_im_video_view_0", R.layout.activity_im_video_view);
            LAYOUT_ID_MAP.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            LAYOUT_ID_MAP.put("layout/activity_integral_center_0", R.layout.activity_integral_center);
            LAYOUT_ID_MAP.put("layout/activity_invite_friends_earn_integral_0", R.layout.activity_invite_friends_earn_integral);
            LAYOUT_ID_MAP.put("layout/activity_invoice_apply_0", R.layout.activity_invoice_apply);
            LAYOUT_ID_MAP.put("layout/activity_login_0", R.layout.activity_login);
            LAYOUT_ID_MAP.put("layout/activity_login_web_0", R.layout.activity_login_web);
            LAYOUT_ID_MAP.put("layout/activity_main_0", R.layout.activity_main);
            LAYOUT_ID_MAP.put("layout/activity_make_image_0", R.layout.activity_make_image);
            LAYOUT_ID_MAP.put("layout/activity_maker_custom_details_0", R.layout.activity_maker_custom_details);
            LAYOUT_ID_MAP.put("layout/activity_message_index_0", R.layout.activity_message_index);
            LAYOUT_ID_MAP.put("layout/activity_message_interaction_0", R.layout.activity_message_interaction);
            LAYOUT_ID_MAP.put("layout/activity_mine_bought_0", R.layout.activity_mine_bought);
            LAYOUT_ID_MAP.put("layout/activity_mine_bought_course_0", R.layout.activity_mine_bought_course);
            LAYOUT_ID_MAP.put("layout/activity_mine_bought_locale_pu_preview_0", R.layout.activity_mine_bought_locale_pu_preview);
            LAYOUT_ID_MAP.put("layout/activity_mine_bought_music_0", R.layout.activity_mine_bought_music);
            LAYOUT_ID_MAP.put("layout/activity_mine_bought_sheet_add_pu_0", R.layout.activity_mine_bought_sheet_add_pu);
            LAYOUT_ID_MAP.put("layout/activity_mine_bought_sheet_pu_select_0", R.layout.activity_mine_bought_sheet_pu_select);
            LAYOUT_ID_MAP.put("layout/activity_mine_card_0", R.layout.activity_mine_card);
            LAYOUT_ID_MAP.put("layout/activity_mine_msg_0", R.layout.activity_mine_msg);
            LAYOUT_ID_MAP.put("layout/activity_mine_photo_preview_0", R.layout.activity_mine_photo_preview);
            LAYOUT_ID_MAP.put("layout/activity_mixed_row_detail_0", R.layout.activity_mixed_row_detail);
            LAYOUT_ID_MAP.put("layout/activity_mixed_row_preview_0", R.layout.activity_mixed_row_preview);
            LAYOUT_ID_MAP.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
            LAYOUT_ID_MAP.put("layout/activity_my_income_0", R.layout.activity_my_income);
            LAYOUT_ID_MAP.put("layout/activity_new_gift_0", R.layout.activity_new_gift);
            // This is the first layout with a landscape variant. The "layout/" and "layout-land/"
            // keys map to the same R.layout.activity_new_gift, because both files share one
            // resource id. The folder part of the key records which variant the tag came from, and
            // both resolve to the same int. Six layouts in this method have such a pair: this one,
            // dialog_option_select, dialog_pay_confirmation, dialog_pay_recharge, dialog_post_more
            // and dialog_report.
            LAYOUT_ID_MAP.put("layout-land/activity_new_gift_0", R.layout.activity_new_gift);
            LAYOUT_ID_MAP.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
            LAYOUT_ID_MAP.put("layout/activity_noob_chord_0", R.layout.activity_noob_chord);
            LAYOUT_ID_MAP.put("layout/activity_noob_course_chapter_detail_0", R.layout.activity_noob_course_chapter_detail);
            LAYOUT_ID_MAP.put("layout/activity_noob_course_main_0", R.layout.activity_noob_course_main);
            LAYOUT_ID_MAP.put("layout/activity_noob_course_module_detail_0", R.layout.activity_noob_course_module_detail);
            LAYOUT_ID_MAP.put("layout/activity_noob_course_share_0", R.layout.activity_noob_course_share);
            LAYOUT_ID_MAP.put("layout/activity_noob_course_upload_0", R.layout.activity_noob_course_upload);
            LAYOUT_ID_MAP.put("layout/activity_noob_course_video_player_0", R.layout.activity_noob_course_video_player);
            LAYOUT_ID_MAP.put("layout/activity_noob_demo_chord_0", R.layout.activity_noob_demo_chord);
            LAYOUT_ID_MAP.put("layout/activity_noob_demo_plucked_0", R.layout.activity_noob_demo_plucked);
            LAYOUT_ID_MAP.put("layout/activity_noob_demo_press_0", R.layout.activity_noob_demo_press);
            LAYOUT_ID_MAP.put("layout/activity_noob_diploma_0", R.layout.activity_noob_diploma);
            LAYOUT_ID_MAP.put("layout/activity_noob_note_exercise_0", R.layout.activity_noob_note_exercise);
            LAYOUT_ID_MAP.put("layout/activity_noob_tuner_0", R.layout.activity_noob_tuner);
            LAYOUT_ID_MAP.put("layout/activity_order_comment_0", R.layout.activity_order_comment);
            LAYOUT_ID_MAP.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
            LAYOUT_ID_MAP.put("layout/activity_order_manager_0", R.layout.activity_order_manager);
            LAYOUT_ID_MAP.put("layout/activity_pass_change_0", R.layout.activity_pass_change);
            LAYOUT_ID_MAP.put("layout/activity_pass_forgot_0", R.layout.activity_pass_forgot);
            LAYOUT_ID_MAP.put("layout/activity_pay_money_0", R.layout.activity_pay_money);
            LAYOUT_ID_MAP.put("layout/activity_pcm_player_0", R.layout.activity_pcm_player);
            LAYOUT_ID_MAP.put("layout/activity_perfect_user_info_0", R.layout.activity_perfect_user_info);
            LAYOUT_ID_MAP.put("layout/activity_post_at_user_0", R.layout.activity_post_at_user);
            LAYOUT_ID_MAP.put("layout/activity_post_comment_detail_0", R.layout.activity_post_comment_detail);
            LAYOUT_ID_MAP.put("layout/activity_post_comment_detail_dialog_0", R.layout.activity_post_comment_detail_dialog);
            LAYOUT_ID_MAP.put("layout/activity_post_topic_0", R.layout.activity_post_topic);
            LAYOUT_ID_MAP.put("layout/activity_product_account_0", R.layout.activity_product_account);
            LAYOUT_ID_MAP.put("layout/activity_product_account_withdraw_0", R.layout.activity_product_account_withdraw);
            LAYOUT_ID_MAP.put("layout/activity_product_comment_0", R.layout.activity_product_comment);
            LAYOUT_ID_MAP.put("layout/activity_product_comment_success_0", R.layout.activity_product_comment_success);
            LAYOUT_ID_MAP.put("layout/activity_product_details_0", R.layout.activity_product_details);
            LAYOUT_ID_MAP.put("layout/activity_product_evaluation_0", R.layout.activity_product_evaluation);
            LAYOUT_ID_MAP.put("layout/activity_product_order_cancel_success_0", R.layout.activity_product_order_cancel_success);
            LAYOUT_ID_MAP.put("layout/activity_product_order_refund_success_0", R.layout.activity_product_order_refund_success);
            LAYOUT_ID_MAP.put("layout/activity_product_recall_0", R.layout.activity_product_recall);
            LAYOUT_ID_MAP.put("layout/activity_product_recall_success_0", R.layout.activity_product_recall_success);
            LAYOUT_ID_MAP.put("layout/activity_product_success_0", R.layout.activity_product_success);
            LAYOUT_ID_MAP.put("layout/activity_product_update_price_0", R.layout.activity_product_update_price);
            LAYOUT_ID_MAP.put("layout/activity_pu_make_setting_0", R.layout.activity_pu_make_setting);
            LAYOUT_ID_MAP.put("layout/activity_pu_make_state_setting_0", R.layout.activity_pu_make_state_setting);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_account_security_0", R.layout.activity_pu_maker_account_security);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_agreement_0", R.layout.activity_pu_maker_agreement);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_apply_0", R.layout.activity_pu_maker_apply);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_center_0", R.layout.activity_pu_maker_center);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_contract_success_0", R.layout.activity_pu_maker_contract_success);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_contract_sure_0", R.layout.activity_pu_maker_contract_sure);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_data_0", R.layout.activity_pu_maker_data);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_guitar_manage_0", R.layout.activity_pu_maker_guitar_manage);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_guitar_order_0", R.layout.activity_pu_maker_guitar_order);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_my_contract_0", R.layout.activity_pu_maker_my_contract);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_note_0", R.layout.activity_pu_maker_note);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_notice_0", R.layout.activity_pu_maker_notice);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_notice_details_0", R.layout.activity_pu_maker_notice_details);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_skill_0", R.layout.activity_pu_maker_skill);
            LAYOUT_ID_MAP.put("layout/activity_pu_maker_type_0", R.layout.activity_pu_maker_type);
            LAYOUT_ID_MAP.put("layout/activity_public_group_0", R.layout.activity_public_group);
            LAYOUT_ID_MAP.put("layout/activity_quick_words_operate_0", R.layout.activity_quick_words_operate);
            LAYOUT_ID_MAP.put("layout/activity_recruitment_0", R.layout.activity_recruitment);
            // activity_recycler_default, activity_recycler_view and activity_recycler_view_simple
            // are three separate resources with three ids. A tag for one never resolves to
            // another.
            LAYOUT_ID_MAP.put("layout/activity_recycler_default_0", R.layout.activity_recycler_default);
            LAYOUT_ID_MAP.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
            LAYOUT_ID_MAP.put("layout/activity_recycler_view_simple_0", R.layout.activity_recycler_view_simple);
            LAYOUT_ID_MAP.put("layout/activity_redemption_center_0", R.layout.activity_redemption_center);
            LAYOUT_ID_MAP.put("layout/activity_redemption_success_0", R.layout.activity_redemption_success);
            LAYOUT_ID_MAP.put("layout/activity_reside_province_0", R.layout.activity_reside_province);
            LAYOUT_ID_MAP.put("layout/activity_search_0", R.layout.activity_search);
            LAYOUT_ID_MAP.put("layout/activity_second_brand_add_0", R.layout.activity_second_brand_add);
            LAYOUT_ID_MAP.put("layout/activity_second_brand_choice_0", R.layout.activity_second_brand_choice);
            LAYOUT_ID_MAP.put("layout/activity_second_brand_search_0", R.layout.activity_second_brand_search);
            LAYOUT_ID_MAP.put("layout/activity_second_clearance_0", R.layout.activity_second_clearance);
            LAYOUT_ID_MAP.put("layout/activity_second_consul_buy_0", R.layout.activity_second_consul_buy);
            LAYOUT_ID_MAP.put("layout/activity_second_details_0", R.layout.activity_second_details);
            LAYOUT_ID_MAP.put("layout/activity_second_index_0", R.layout.activity_second_index);
            LAYOUT_ID_MAP.put("layout/activity_second_product_pay_0", R.layout.activity_second_product_pay);
            LAYOUT_ID_MAP.put("layout/activity_second_safeguard_0", R.layout.activity_second_safeguard);
            LAYOUT_ID_MAP.put("layout/activity_second_safeguard_answer_0", R.layout.activity_second_safeguard_answer);
            LAYOUT_ID_MAP.put("layout/activity_second_search_0", R.layout.activity_second_search);
            LAYOUT_ID_MAP.put("layout/activity_second_transaction_0", R.layout.activity_second_transaction);
            LAYOUT_ID_MAP.put("layout/activity_second_upload_photo_0", R.layout.activity_second_upload_photo);
            LAYOUT_ID_MAP.put("layout/activity_setting_center_0", R.layout.activity_setting_center);
            LAYOUT_ID_MAP.put("layout/activity_setting_permissions_0", R.layout.activity_setting_permissions);
            LAYOUT_ID_MAP.put("layout/activity_setting_personalized_0", R.layout.activity_setting_personalized);
            LAYOUT_ID_MAP.put("layout/activity_setting_privacy_0", R.layout.activity_setting_privacy);
            LAYOUT_ID_MAP.put("layout/activity_setting_push_0", R.layout.activity_setting_push);
            LAYOUT_ID_MAP.put("layout/activity_shoot_video_0", R.layout.activity_shoot_video);
            LAYOUT_ID_MAP.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
            LAYOUT_ID_MAP.put("layout/activity_singer_0", R.layout.activity_singer);
            LAYOUT_ID_MAP.put("layout/activity_singer_guitar_list_0", R.layout.activity_singer_guitar_list);
            LAYOUT_ID_MAP.put("layout/activity_social_preview_video_0", R.layout.activity_social_preview_video);
            LAYOUT_ID_MAP.put("layout/activity_social_video_cover_select_0", R.layout.activity_social_video_cover_select);
            LAYOUT_ID_MAP.put("layout/activity_social_video_crop_0", R.layout.activity_social_video_crop);
            LAYOUT_ID_MAP.put("layout/activity_splash_0", R.layout.activity_splash);
            LAYOUT_ID_MAP.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
            LAYOUT_ID_MAP.put("layout/activity_teacher_center_0", R.layout.activity_teacher_center);
            LAYOUT_ID_MAP.put("layout/activity_teacher_info_0", R.layout.activity_teacher_info);
            LAYOUT_ID_MAP.put("layout/activity_time_select_0", R.layout.activity_time_select);
            LAYOUT_ID_MAP.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
            LAYOUT_ID_MAP.put("layout/activity_train_ear_0", R.layout.activity_train_ear);
            // For names that end in a digit group, the "_0" suffix is still appended after the
            // full name. "activity_train_ear_1_setting" becomes "activity_train_ear_1_setting_0".
            // Only the final "_0" is the suffix; the "_1" belongs to the name.
            LAYOUT_ID_MAP.put("layout/activity_train_ear_1_setting_0", R.layout.activity_train_ear_1_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_ear_2_setting_0", R.layout.activity_train_ear_2_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_ear_3_setting_0", R.layout.activity_train_ear_3_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_ear_4_setting_0", R.layout.activity_train_ear_4_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_sing_0", R.layout.activity_train_sing);
            LAYOUT_ID_MAP.put("layout/activity_train_sing_chord_setting_0", R.layout.activity_train_sing_chord_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_sing_scale_setting_0", R.layout.activity_train_sing_scale_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_sing_setting_0", R.layout.activity_train_sing_setting);
            LAYOUT_ID_MAP.put("layout/activity_train_tools_0", R.layout.activity_train_tools);
            LAYOUT_ID_MAP.put("layout/activity_train_tools_share_0", R.layout.activity_train_tools_share);
            LAYOUT_ID_MAP.put("layout/activity_video_cover_select_0", R.layout.activity_video_cover_select);
            // "land_space" is part of this layout's name under "layout/". The key is a plain
            // "layout/" entry with its own id, not a landscape variant of another layout.
            LAYOUT_ID_MAP.put("layout/activity_video_play_land_space_0", R.layout.activity_video_play_land_space);
            LAYOUT_ID_MAP.put("layout/activity_video_post_detail_0", R.layout.activity_video_post_detail);
            LAYOUT_ID_MAP.put("layout/activity_video_view_0", R.layout.activity_video_view);
            LAYOUT_ID_MAP.put("layout/activity_vip_group_join_mode_0", R.layout.activity_vip_group_join_mode);
            LAYOUT_ID_MAP.put("layout/activity_we_chat_bind_collection_0", R.layout.activity_we_chat_bind_collection);
            LAYOUT_ID_MAP.put("layout/activity_we_chat_bind_collection_review_0", R.layout.activity_we_chat_bind_collection_review);
            LAYOUT_ID_MAP.put("layout/activity_web_view_0", R.layout.activity_web_view);
            LAYOUT_ID_MAP.put("layout/activity_web_view_ads_0", R.layout.activity_web_view_ads);
            LAYOUT_ID_MAP.put("layout/activity_welcome_0", R.layout.activity_welcome);
            // The map is flat, so any layout name works as a key whatever its prefix.
            // base_webview_activity sits among the activity_ names only because of where the puts
            // fall, not because the prefix is required.
            LAYOUT_ID_MAP.put("layout/base_webview_activity_0", R.layout.base_webview_activity);
            LAYOUT_ID_MAP.put("layout/comment_detail_head_0", R.layout.comment_detail_head);
            // The key keeps the resource name exactly as spelled, "course_catalog_frgment".
            // Prefixes and suffixes in names carry no meaning to the map.
            LAYOUT_ID_MAP.put("layout/course_catalog_frgment_0", R.layout.course_catalog_frgment);
            LAYOUT_ID_MAP.put("layout/course_comment_detail_head_0", R.layout.course_comment_detail_head);
            LAYOUT_ID_MAP.put("layout/course_guitar_item_0", R.layout.course_guitar_item);
            LAYOUT_ID_MAP.put("layout/dialog_add_topic_0", R.layout.dialog_add_topic);
            LAYOUT_ID_MAP.put("layout/dialog_apply_join_group_0", R.layout.dialog_apply_join_group);
            LAYOUT_ID_MAP.put("layout/dialog_beauty_face_level_0", R.layout.dialog_beauty_face_level);
            LAYOUT_ID_MAP.put("layout/dialog_buy_success_0", R.layout.dialog_buy_success);
            LAYOUT_ID_MAP.put("layout/dialog_cancel_apply_join_group_0", R.layout.dialog_cancel_apply_join_group);
            LAYOUT_ID_MAP.put("layout/dialog_change_vip_group_price_0", R.layout.dialog_change_vip_group_price);
            LAYOUT_ID_MAP.put("layout/dialog_choose_club_0", R.layout.dialog_choose_club);
            LAYOUT_ID_MAP.put("layout/dialog_choose_filter_0", R.layout.dialog_choose_filter);
            LAYOUT_ID_MAP.put("layout/dialog_choose_new_post_0", R.layout.dialog_choose_new_post);
            LAYOUT_ID_MAP.put("layout/dialog_club_apply_content_0", R.layout.dialog_club_apply_content);
            LAYOUT_ID_MAP.put("layout/dialog_club_create_post_0", R.layout.dialog_club_create_post);
            LAYOUT_ID_MAP.put("layout/dialog_club_detail_more_0", R.layout.dialog_club_detail_more);
            LAYOUT_ID_MAP.put("layout/dialog_club_edit_apply_desc_0", R.layout.dialog_club_edit_apply_desc);
            LAYOUT_ID_MAP.put("layout/dialog_club_join_apply_0", R.layout.dialog_club_join_apply);
            LAYOUT_ID_MAP.put("layout/dialog_club_manage_post_0", R.layout.dialog_club_manage_post);
            LAYOUT_ID_MAP.put("layout/dialog_club_member_manage_more_0", R.layout.dialog_club_member_manage_more);
            LAYOUT_ID_MAP.put("layout/dialog_comment_delete_sure_0", R.layout.dialog_comment_delete_sure);
            LAYOUT_ID_MAP.put("layout/dialog_consignment_express_way_0", R.layout.dialog_consignment_express_way);
            LAYOUT_ID_MAP.put("layout/dialog_consignment_upload_message_0", R.layout.dialog_consignment_upload_message);
            LAYOUT_ID_MAP.put("layout/dialog_coupon_expire_0", R.layout.dialog_coupon_expire);
            LAYOUT_ID_MAP.put("layout/dialog_course_comment_more_0", R.layout.dialog_course_comment_more);
            LAYOUT_ID_MAP.put("layout/dialog_course_group_buy_tips_0", R.layout.dialog_course_group_buy_tips);
            LAYOUT_ID_MAP.put("layout/dialog_course_pay_0", R.layout.dialog_course_pay);
            LAYOUT_ID_MAP.put("layout/dialog_croping_0", R.layout.dialog_croping);
            LAYOUT_ID_MAP.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
            LAYOUT_ID_MAP.put("layout/dialog_fingerboard_level_gift_0", R.layout.dialog_fingerboard_level_gift);
            LAYOUT_ID_MAP.put("layout/dialog_fingerboard_level_start_0", R.layout.dialog_fingerboard_level_start);
            LAYOUT_ID_MAP.put("layout/dialog_free_trade_update_price_0", R.layout.dialog_free_trade_update_price);
            LAYOUT_ID_MAP.put("layout/dialog_free_trade_update_stock_0", R.layout.dialog_free_trade_update_stock);
            LAYOUT_ID_MAP.put("layout/dialog_fullscreen_share_0", R.layout.dialog_fullscreen_share);
            LAYOUT_ID_MAP.put("layout/dialog_group_apply_content_0", R.layout.dialog_group_apply_content);
            LAYOUT_ID_MAP.put("layout/dialog_group_delete_and_exit_0", R.layout.dialog_group_delete_and_exit);
            LAYOUT_ID_MAP.put("layout/dialog_group_disband_0", R.layout.dialog_group_disband);
            LAYOUT_ID_MAP.put("layout/dialog_group_manage_usual_0", R.layout.dialog_group_manage_usual);
            LAYOUT_ID_MAP.put("layout/dialog_group_member_manage_0", R.layout.dialog_group_member_manage);
            LAYOUT_ID_MAP.put("layout/dialog_group_member_more_0", R.layout.dialog_group_member_more);
            LAYOUT_ID_MAP.put("layout/dialog_group_pay_0", R.layout.dialog_group_pay);
            LAYOUT_ID_MAP.put("layout/dialog_group_tips_usual_0", R.layout.dialog_group_tips_usual);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_add_shopping_car_0", R.layout.dialog_guitar_add_shopping_car);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_details_0", R.layout.dialog_guitar_details);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_details_notation_setting_0", R.layout.dialog_guitar_details_notation_setting);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_details_scroll_0", R.layout.dialog_guitar_details_scroll);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_music_0", R.layout.dialog_guitar_music);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_print_coupon_0", R.layout.dialog_guitar_print_coupon);
            LAYOUT_ID_MAP.put("layout/dialog_guitar_tuner_guide_0", R.layout.dialog_guitar_tuner_guide);
            LAYOUT_ID_MAP.put("layout/dialog_home_page_more_0", R.layout.dialog_home_page_more);
            LAYOUT_ID_MAP.put("layout/dialog_invite_friends_earn_integral_rule_0", R.layout.dialog_invite_friends_earn_integral_rule);
            LAYOUT_ID_MAP.put("layout/dialog_invite_link_share_0", R.layout.dialog_invite_link_share);
            LAYOUT_ID_MAP.put("layout/dialog_join_club_before_comment_0", R.layout.dialog_join_club_before_comment);
            LAYOUT_ID_MAP.put("layout/dialog_noob_chord_finish_0", R.layout.dialog_noob_chord_finish);
            LAYOUT_ID_MAP.put("layout/dialog_noob_chord_prepare_0", R.layout.dialog_noob_chord_prepare);
            LAYOUT_ID_MAP.put("layout/dialog_noob_chord_tips_0", R.layout.dialog_noob_chord_tips);
            LAYOUT_ID_MAP.put("layout/dialog_noob_note_finish_0", R.layout.dialog_noob_note_finish);
            LAYOUT_ID_MAP.put("layout/dialog_noob_note_tips_0", R.layout.dialog_noob_note_tips);
            LAYOUT_ID_MAP.put("layout/dialog_not_in_club_create_post_0", R.layout.dialog_not_in_club_create_post);
            LAYOUT_ID_MAP.put("layout/dialog_notice_to_buy_0", R.layout.dialog_notice_to_buy);
            // Here the "layout-land/" key is put before the "layout/" key, while elsewhere the
            // default comes first. The order has no effect, because the keys differ and HashMap
            // does not keep insertion order.
            LAYOUT_ID_MAP.put("layout-land/dialog_option_select_0", R.layout.dialog_option_select);
            LAYOUT_ID_MAP.put("layout/dialog_option_select_0", R.layout.dialog_option_select);
            LAYOUT_ID_MAP.put("layout/dialog_package_pay_0", R.layout.dialog_package_pay);
            LAYOUT_ID_MAP.put("layout/dialog_pay_confirmation_0", R.layout.dialog_pay_confirmation);
            // The same id appears under both folders. Dropping either line would leave tags from
            // that folder variant without an entry, while the other variant still resolves.
            LAYOUT_ID_MAP.put("layout-land/dialog_pay_confirmation_0", R.layout.dialog_pay_confirmation);
            LAYOUT_ID_MAP.put("layout-land/dialog_pay_recharge_0", R.layout.dialog_pay_recharge);
            LAYOUT_ID_MAP.put("layout/dialog_pay_recharge_0", R.layout.dialog_pay_recharge);
            LAYOUT_ID_MAP.put("layout/dialog_post_close_0", R.layout.dialog_post_close);
            LAYOUT_ID_MAP.put("layout/dialog_post_comment_0", R.layout.dialog_post_comment);
            LAYOUT_ID_MAP.put("layout/dialog_post_edit_exit_sure_0", R.layout.dialog_post_edit_exit_sure);
            LAYOUT_ID_MAP.put("layout/dialog_post_more_0", R.layout.dialog_post_more);
            LAYOUT_ID_MAP.put("layout-land/dialog_post_more_0", R.layout.dialog_post_more);
            LAYOUT_ID_MAP.put("layout/dialog_post_release_progress_0", R.layout.dialog_post_release_progress);
            LAYOUT_ID_MAP.put("layout/dialog_post_topic_share_0", R.layout.dialog_post_topic_share);
            LAYOUT_ID_MAP.put("layout/dialog_product_recall_pay_0", R.layout.dialog_product_recall_pay);
            LAYOUT_ID_MAP.put("layout/dialog_pu_sheet_rename_0", R.layout.dialog_pu_sheet_rename);
            LAYOUT_ID_MAP.put("layout/dialog_redemption_rule_0", R.layout.dialog_redemption_rule);
            LAYOUT_ID_MAP.put("layout/dialog_reply_content_0", R.layout.dialog_reply_content);
            LAYOUT_ID_MAP.put("layout/dialog_report_0", R.layout.dialog_report);
            LAYOUT_ID_MAP.put("layout-land/dialog_report_0", R.layout.dialog_report);
            LAYOUT_ID_MAP.put("layout/dialog_second_clearance_safeguard_0", R.layout.dialog_second_clearance_safeguard);
            LAYOUT_ID_MAP.put("layout/dialog_second_filter_0", R.layout.dialog_second_filter);
            LAYOUT_ID_MAP.put("layout/dialog_second_manager_0", R.layout.dialog_second_manager);
            LAYOUT_ID_MAP.put("layout/dialog_second_poster_share_0", R.layout.dialog_second_poster_share);
            LAYOUT_ID_MAP.put("layout/dialog_second_product_pay_0", R.layout.dialog_second_product_pay);
            LAYOUT_ID_MAP.put("layout/dialog_second_share_0", R.layout.dialog_second_share);
            LAYOUT_ID_MAP.put("layout/dialog_second_upload_0", R.layout.dialog_second_upload);
            LAYOUT_ID_MAP.put("layout/dialog_share_report_0", R.layout.dialog_share_report);
            // dialog_share_report_land sits under "layout/"; "_land" is part of its name. It has
            // its own id, distinct from R.layout.dialog_share_report, and it is not the
            // "layout-land/" variant of dialog_share_report, which has its own key just above.
            LAYOUT_ID_MAP.put("layout/dialog_share_report_land_0", R.layout.dialog_share_report_land);
            LAYOUT_ID_MAP.put("layout/dialog_share_report_musice_0", R.layout.dialog_share_report_musice);
            LAYOUT_ID_MAP.put("layout/dialog_shoot_video_exit_sure_0", R.layout.dialog_shoot_video_exit_sure);
            LAYOUT_ID_MAP.put("layout/dialog_shopping_car_pay_0", R.layout.dialog_shopping_car_pay);
            LAYOUT_ID_MAP.put("layout/dialog_social_comment_more_0", R.layout.dialog_social_comment_more);
            LAYOUT_ID_MAP.put("layout/dialog_sold_order_update_price_0", R.layout.dialog_sold_order_update_price);
            LAYOUT_ID_MAP.put("layout/dialog_train_ear_back_0", R.layout.dialog_train_ear_back);
            LAYOUT_ID_MAP.put("layout/dialog_train_ear_finish_0", R.layout.dialog_train_ear_finish);
            LAYOUT_ID_MAP.put("layout/dialog_train_ear_finish_break_0", R.layout.dialog_train_ear_finish_break);
            LAYOUT_ID_MAP.put("layout/dialog_train_ear_reset_0", R.layout.dialog_train_ear_reset);
            LAYOUT_ID_MAP.put("layout/dialog_train_sing_finish_0", R.layout.dialog_train_sing_finish);
            LAYOUT_ID_MAP.put("layout/dialog_train_sing_finish_break_0", R.layout.dialog_train_sing_finish_break);
            LAYOUT_ID_MAP.put("layout/dialog_uploading_0", R.layout.dialog_uploading);
            LAYOUT_ID_MAP.put("layout/dialog_video_post_comment_area_0", R.layout.dialog_video_post_comment_area);
            LAYOUT_ID_MAP.put("layout/dialog_video_post_long_press_0", R.layout.dialog_video_post_long_press);
            LAYOUT_ID_MAP.put("layout/dialog_video_post_permission_0", R.layout.dialog_video_post_permission);
            // "land_space" is again part of the name, and the key is a "layout/" entry. Only keys
            // that start with "layout-land/" are landscape-folder variants.
            LAYOUT_ID_MAP.put("layout/dialog_video_speed_land_space_0", R.layout.dialog_video_speed_land_space);
            LAYOUT_ID_MAP.put("layout/dialog_vip_group_delete_and_exit_0", R.layout.dialog_vip_group_delete_and_exit);
            LAYOUT_ID_MAP.put("layout/dialog_vip_group_disband_0", R.layout.dialog_vip_group_disband);
            LAYOUT_ID_MAP.put("layout/dialog_we_chat_bind_collection_0", R.layout.dialog_we_chat_bind_collection);
            LAYOUT_ID_MAP.put("layout/dialog_we_chat_review_0", R.layout.dialog_we_chat_review);
            LAYOUT_ID_MAP.put("layout/dialog_we_chat_review_fail_0", R.layout.dialog_we_chat_review_fail);
            LAYOUT_ID_MAP.put("layout/dialog_we_chat_review_pass_0", R.layout.dialog_we_chat_review_pass);
            LAYOUT_ID_MAP.put("layout/dialog_we_chat_small_business_0", R.layout.dialog_we_chat_small_business);
            LAYOUT_ID_MAP.put("layout/fragment_bind_collection_business_type_0", R.layout.fragment_bind_collection_business_type);
            LAYOUT_ID_MAP.put("layout/fragment_bind_collection_id_card_0", R.layout.fragment_bind_collection_id_card);
            LAYOUT_ID_MAP.put("layout/fragment_club_detail_group_0", R.layout.fragment_club_detail_group);
            LAYOUT_ID_MAP.put("layout/fragment_club_introduce_0", R.layout.fragment_club_introduce);
            LAYOUT_ID_MAP.put("layout/fragment_club_member_0", R.layout.fragment_club_member);
            LAYOUT_ID_MAP.put("layout/fragment_consignment_configuration_info_0", R.layout.fragment_consignment_configuration_info);
            LAYOUT_ID_MAP.put("layout/fragment_consignment_message_0", R.layout.fragment_consignment_message);
            LAYOUT_ID_MAP.put("layout/fragment_consignment_model_select_0", R.layout.fragment_consignment_model_select);
            LAYOUT_ID_MAP.put("layout/fragment_consignment_photo_info_0", R.layout.fragment_consignment_photo_info);
            LAYOUT_ID_MAP.put("layout/fragment_consignment_purchase_info_0", R.layout.fragment_consignment_purchase_info);
            LAYOUT_ID_MAP.put("layout/fragment_consignment_use_info_0", R.layout.fragment_consignment_use_info);
            LAYOUT_ID_MAP.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
            LAYOUT_ID_MAP.put("layout/fragment_course_comment_0", R.layout.fragment_course_comment);
            LAYOUT_ID_MAP.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
            LAYOUT_ID_MAP.put("layout/fragment_custom_creator_0", R.layout.fragment_custom_creator);
            LAYOUT_ID_MAP.put("layout/fragment_earn_integral_0", R.layout.fragment_earn_integral);
            LAYOUT_ID_MAP.put("layout/fragment_find_account_0", R.layout.fragment_find_account);
            LAYOUT_ID_MAP.put("layout/fragment_find_by_phone_0", R.layout.fragment_find_by_phone);
            LAYOUT_ID_MAP.put("layout/fragment_find_by_recharge_0", R.layout.fragment_find_by_recharge);
            LAYOUT_ID_MAP.put("layout/fragment_find_by_recharge_order_0", R.layout.fragment_find_by_recharge_order);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_custom_additional_0", R.layout.fragment_guitar_custom_additional);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_custom_difficulty_0", R.layout.fragment_guitar_custom_difficulty);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_custom_message_0", R.layout.fragment_guitar_custom_message);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_custom_sure_0", R.layout.fragment_guitar_custom_sure);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_music_0", R.layout.fragment_guitar_music);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_my_order_0", R.layout.fragment_guitar_my_order);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_print_0", R.layout.fragment_guitar_print);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_print_cover_0", R.layout.fragment_guitar_print_cover);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_print_order_0", R.layout.fragment_guitar_print_order);
            LAYOUT_ID_MAP.put("layout/fragment_guitar_print_select_0", R.layout.fragment_guitar_print_select);
            LAYOUT_ID_MAP.put("layout/fragment_home_page_post_parent_0", R.layout.fragment_home_page_post_parent);
            LAYOUT_ID_MAP.put("layout/fragment_index_0", R.layout.fragment_index);
            LAYOUT_ID_MAP.put("layout/fragment_input_emoji_0", R.layout.fragment_input_emoji);
            LAYOUT_ID_MAP.put("layout/fragment_input_more_0", R.layout.fragment_input_more);
            LAYOUT_ID_MAP.put("layout/fragment_input_quick_words_0", R.layout.fragment_input_quick_words);
            LAYOUT_ID_MAP.put("layout/fragment_invoice_apply_0", R.layout.fragment_invoice_apply);
            LAYOUT_ID_MAP.put("layout/fragment_invoice_apply_message_0", R.layout.fragment_invoice_apply_message);
            LAYOUT_ID_MAP.put("layout/fragment_login_code_0", R.layout.fragment_login_code);
            LAYOUT_ID_MAP.put("layout/fragment_login_overseas_0", R.layout.fragment_login_overseas);
            LAYOUT_ID_MAP.put("layout/fragment_login_pass_0", R.layout.fragment_login_pass);
            LAYOUT_ID_MAP.put("layout/fragment_message_0", R.layout.fragment_message);
            LAYOUT_ID_MAP.put("layout/fragment_mine_0", R.layout.fragment_mine);
            LAYOUT_ID_MAP.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
            LAYOUT_ID_MAP.put("layout/fragment_my_collect_post_0", R.layout.fragment_my_collect_post);
            // The digit before the suffix belongs to the name. "fragment_perfect_user_info_1" plus
            // "_0" gives "fragment_perfect_user_info_1_0". The _1, _2 and _3 entries are three
            // separate layouts.
            LAYOUT_ID_MAP.put("layout/fragment_perfect_user_info_1_0", R.layout.fragment_perfect_user_info_1);
            LAYOUT_ID_MAP.put("layout/fragment_perfect_user_info_2_0", R.layout.fragment_perfect_user_info_2);
            LAYOUT_ID_MAP.put("layout/fragment_perfect_user_info_3_0", R.layout.fragment_perfect_user_info_3);
            LAYOUT_ID_MAP.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
            LAYOUT_ID_MAP.put("layout/fragment_post_list_white_0", R.layout.fragment_post_list_white);
            LAYOUT_ID_MAP.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
            LAYOUT_ID_MAP.put("layout/fragment_preview_video_0", R.layout.fragment_preview_video);
            LAYOUT_ID_MAP.put("layout/fragment_pu_maker_guitar_manage_0", R.layout.fragment_pu_maker_guitar_manage);
            // fragment_recycle_view, fragment_recycler_view, fragment_recycler_view_swiper and
            // fragment_recyclerview_swiperefresh are four distinct resources with near-identical
            // names. Each key maps only to its own id, so the strings are not interchangeable.
            LAYOUT_ID_MAP.put("layout/fragment_recycle_view_0", R.layout.fragment_recycle_view);
            LAYOUT_ID_MAP.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
            LAYOUT_ID_MAP.put("layout/fragment_recycler_view_swiper_0", R.layout.fragment_recycler_view_swiper);
            LAYOUT_ID_MAP.put("layout/fragment_recyclerview_swiperefresh_0", R.layout.fragment_recyclerview_swiperefresh);
            LAYOUT_ID_MAP.put("layout/fragment_redemption_course_0", R.layout.fragment_redemption_course);
            LAYOUT_ID_MAP.put("layout/fragment_redemption_music_0", R.layout.fragment_redemption_music);
            LAYOUT_ID_MAP.put("layout/fragment_search_music_0", R.layout.fragment_search_music);
            LAYOUT_ID_MAP.put("layout/fragment_second_additional_0", R.layout.fragment_second_additional);
            LAYOUT_ID_MAP.put("layout/fragment_second_part_0", R.layout.fragment_second_part);
            LAYOUT_ID_MAP.put("layout/fragment_second_photo_info_0", R.layout.fragment_second_photo_info);
            LAYOUT_ID_MAP.put("layout/fragment_second_preview_0", R.layout.fragment_second_preview);
            LAYOUT_ID_MAP.put("layout/fragment_second_price_0", R.layout.fragment_second_price);
            LAYOUT_ID_MAP.put("layout/fragment_second_purchase_info_0", R.layout.fragment_second_purchase_info);
            LAYOUT_ID_MAP.put("layout/fragment_second_quality_0", R.layout.fragment_second_quality);
            LAYOUT_ID_MAP.put("layout/fragment_second_safeguard_answer_0", R.layout.fragment_second_safeguard_answer);
            LAYOUT_ID_MAP.put("layout/fragment_second_title_0", R.layout.fragment_second_title);
            LAYOUT_ID_MAP.put("layout/fragment_second_use_info_0", R.layout.fragment_second_use_info);
            LAYOUT_ID_MAP.put("layout/fragment_splash_0", R.layout.fragment_splash);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_1_answer_0", R.layout.fragment_train_ear_1_answer);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_1_problem_0", R.layout.fragment_train_ear_1_problem);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_2_answer_0", R.layout.fragment_train_ear_2_answer);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_2_problem_0", R.layout.fragment_train_ear_2_problem);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_3_answer_0", R.layout.fragment_train_ear_3_answer);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_3_problem_0", R.layout.fragment_train_ear_3_problem);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_4_answer_0", R.layout.fragment_train_ear_4_answer);
            LAYOUT_ID_MAP.put("layout/fragment_train_ear_4_problem_0", R.layout.fragment_train_ear_4_problem);
            // The key follows the resource name "frgment_course_desc" as spelled. The compiler
            // checks the R reference but not this string, so the two must be kept in step by hand.
            LAYOUT_ID_MAP.put("layout/frgment_course_desc_0", R.layout.frgment_course_desc);
            LAYOUT_ID_MAP.put("layout/guitar_music_bought_empty_view_0", R.layout.guitar_music_bought_empty_view);
            LAYOUT_ID_MAP.put("layout/item_account_devices_0", R.layout.item_account_devices);
            LAYOUT_ID_MAP.put("layout/item_buy_order_evaluation_0", R.layout.item_buy_order_evaluation);
            LAYOUT_ID_MAP.put("layout/item_choose_club_0", R.layout.item_choose_club);
            LAYOUT_ID_MAP.put("layout/item_city_code_0", R.layout.item_city_code);
            LAYOUT_ID_MAP.put("layout/item_city_district_0", R.layout.item_city_district);
            LAYOUT_ID_MAP.put("layout/item_club_apply_info_0", R.layout.item_club_apply_info);
            LAYOUT_ID_MAP.put("layout/item_club_detail_group_joined_0", R.layout.item_club_detail_group_joined);
            LAYOUT_ID_MAP.put("layout/item_club_list_0", R.layout.item_club_list);
            LAYOUT_ID_MAP.put("layout/item_club_member_0", R.layout.item_club_member);
            LAYOUT_ID_MAP.put("layout/item_club_member_manage_0", R.layout.item_club_member_manage);
            LAYOUT_ID_MAP.put("layout/item_consignment_order_manager_0", R.layout.item_consignment_order_manager);
            LAYOUT_ID_MAP.put("layout/item_contact_list_0", R.layout.item_contact_list);
            LAYOUT_ID_MAP.put("layout/item_coupon_choose_0", R.layout.item_coupon_choose);
            LAYOUT_ID_MAP.put("layout/item_course_catalog_0", R.layout.item_course_catalog);
            LAYOUT_ID_MAP.put("layout/item_course_collect_0", R.layout.item_course_collect);
            LAYOUT_ID_MAP.put("layout/item_course_comment_0", R.layout.item_course_comment);
            LAYOUT_ID_MAP.put("layout/item_course_comment_sub_0", R.layout.item_course_comment_sub);
            LAYOUT_ID_MAP.put("layout/item_course_group_0", R.layout.item_course_group);
            LAYOUT_ID_MAP.put("layout/item_course_official_0", R.layout.item_course_official);
            LAYOUT_ID_MAP.put("layout/item_course_promotion_0", R.layout.item_course_promotion);
            LAYOUT_ID_MAP.put("layout/item_course_send_0", R.layout.item_course_send);
            LAYOUT_ID_MAP.put("layout/item_creator_0", R.layout.item_creator);
            LAYOUT_ID_MAP.put("layout/item_creator_custom_comment_0", R.layout.item_creator_custom_comment);
            LAYOUT_ID_MAP.put("layout/item_custom_apply_info_0", R.layout.item_custom_apply_info);
            LAYOUT_ID_MAP.put("layout/item_dialog_second_filter_0", R.layout.item_dialog_second_filter);
            LAYOUT_ID_MAP.put("layout/item_express_details_record_0", R.layout.item_express_details_record);
            LAYOUT_ID_MAP.put("layout/item_fans_black_list_0", R.layout.item_fans_black_list);
            // This is the last of the 500 puts. Keeping the count at or below 768 keeps the map
            // within the initial table without a resize.
            LAYOUT_ID_MAP.put("layout/item_filter_0", R.layout.item_filter);
        }
    }
}
