package com.telroren.guitarworld;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.AddressItemBinding;
import com.telroren.guitarworld.databinding.BorderEditTextBinding;
import com.telroren.guitarworld.databinding.CategoryItemBinding;
import com.telroren.guitarworld.databinding.CheckIconBinding;
import com.telroren.guitarworld.databinding.ChordDetailBoughtBinding;
import com.telroren.guitarworld.databinding.ChordItemBinding2;
import com.telroren.guitarworld.databinding.CommentDetailBinding;
import com.telroren.guitarworld.databinding.CommentItemBinding;
import com.telroren.guitarworld.databinding.CommentScoreBinding;
import com.telroren.guitarworld.databinding.ConfigItemBinding;
import com.telroren.guitarworld.databinding.CourseDetailsBoughtBinding;
import com.telroren.guitarworld.databinding.CourseInfoBinding;
import com.telroren.guitarworld.databinding.CourseItemBindingImpl;
import com.telroren.guitarworld.databinding.CreatorCommentHeaderBinding;
import com.telroren.guitarworld.databinding.CustomCountBinding;
import com.telroren.guitarworld.databinding.CustomizeCategoryItemBinding;
import com.telroren.guitarworld.databinding.EvaluationItemBindingImpl;
import com.telroren.guitarworld.databinding.ForwardConversationItemBindingImpl;
import com.telroren.guitarworld.databinding.GuitarDetailsBottomBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsRollingTrackBinding;
import com.telroren.guitarworld.databinding.HomeProductSearchBinding;
import com.telroren.guitarworld.databinding.InputLayoutBinding;
import com.telroren.guitarworld.databinding.ItemSecondImageBinding;
import com.telroren.guitarworld.databinding.ItemTitleBinding;
import com.telroren.guitarworld.databinding.MarkerLineItemBinding;
import com.telroren.guitarworld.databinding.MineFragmentBinding2;
import com.telroren.guitarworld.databinding.NameTextBinding;
import com.telroren.guitarworld.databinding.OptionToggleBinding;
import com.telroren.guitarworld.databinding.OrderCommentItemBinding;
import com.telroren.guitarworld.databinding.ParamsUnfoldBinding;
import com.telroren.guitarworld.databinding.PayChoiceBinding;
import com.telroren.guitarworld.databinding.PostCommentItemBindingImpl;
import com.telroren.guitarworld.databinding.PostCommentSubItemBinding;
import com.telroren.guitarworld.databinding.ProductSellerBinding;
import com.telroren.guitarworld.databinding.QuCommentBinding;
import com.telroren.guitarworld.databinding.RecycleViewBinding;
import com.telroren.guitarworld.databinding.RecycleViewLayoutBinding;
import com.telroren.guitarworld.databinding.ReentryLineSettingBindingImpl;
import com.telroren.guitarworld.databinding.RefundDetailsBinding2;
import com.telroren.guitarworld.databinding.RelateCoursePackageBinding;
import com.telroren.guitarworld.databinding.RelatedProductsBinding;
import com.telroren.guitarworld.databinding.SearchFilterQualityBinding;
import com.telroren.guitarworld.databinding.SearchHistoryBinding2;
import com.telroren.guitarworld.databinding.SearchHistoryBinding3;
import com.telroren.guitarworld.databinding.SecondBuyOrderItemBinding2;
import com.telroren.guitarworld.databinding.SecondConfigurationItemBinding;
import com.telroren.guitarworld.databinding.SecondConfigurationItemBinding2;
import com.telroren.guitarworld.databinding.SecondImageBinding;
import com.telroren.guitarworld.databinding.SecondModelItemBinding;
import com.telroren.guitarworld.databinding.SecondPartEditBinding;
import com.telroren.guitarworld.databinding.SecondProductBinding;
import com.telroren.guitarworld.databinding.SecondProductDetailBinding;
import com.telroren.guitarworld.databinding.SecondProductInfoBinding;
import com.telroren.guitarworld.databinding.SecondProductItemBinding2;
import com.telroren.guitarworld.databinding.SecondProductItemBinding5;
import com.telroren.guitarworld.databinding.SecondProductItemBinding6;
import com.telroren.guitarworld.databinding.SecondProductItemBinding7;
import com.telroren.guitarworld.databinding.SecondProductItemBindingImpl;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoBinding;
import com.telroren.guitarworld.databinding.SecondSearchFilterBinding;
import com.telroren.guitarworld.databinding.ShoppingCarCourseBinding;
import com.telroren.guitarworld.databinding.ShoppingCarCourseItemBinding;
import com.telroren.guitarworld.databinding.ShoppingCarItemBinding2;
import com.telroren.guitarworld.databinding.ShoppingCarItemBinding3;
import com.telroren.guitarworld.databinding.ShoppingCarMultiItemBinding;
import com.telroren.guitarworld.databinding.ShoppingProcessNoteBinding;
import com.telroren.guitarworld.databinding.SingerItemBinding2;
import com.telroren.guitarworld.databinding.SocialClubItemBindingImpl;
import com.telroren.guitarworld.databinding.SocialUserAvatarBinding;
import com.telroren.guitarworld.databinding.SocialUserInfoBinding;
import com.telroren.guitarworld.databinding.TextViewBindingImpl;
import com.telroren.guitarworld.databinding.UserFansBinding;
import com.telroren.guitarworld.databinding.UserInfoBinding;
import com.telroren.guitarworld.databinding.VideoDetailBinding;

/**
 * Maps layout ids to their binding classes. The two lookups below cover disjoint, back-to-back
 * ranges: 601 to 650 and 651 to 674. At most one of them returns non-null for a given id, so the
 * order in which a caller tries them does not change the result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_GROUP_ONE = 5;
    private static final int LAYOUT_GROUP_TWO = 6;

    // Creates the binding for layout ids 601 to 650 after checking the view's tag.
    private final ViewDataBinding getItemBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case is its own block that ends in return or throw, so no case falls through into
        // the next. Each id and its tag literal must name the same layout. If a case pairs an id
        // with another layout's tag, every view of that layout is rejected even though its tag is
        // valid.
        switch (layoutId) {
            case 601: { // layout/item_second_buy_order_info_0
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the IllegalArgumentException below rather than a NullPointerException. The match
                // is exact and case-sensitive, prefix and suffix included.
                // "layout/item_second_buy_order_info_0" is accepted;
                // "item_second_buy_order_info_0" and "layout/item_second_buy_order_info" are both
                // rejected.
                if ("layout/item_second_buy_order_info_0".equals(tag)) {
                    return new SecondBuyOrderItemBinding2(bindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix. The
                // received tag is appended by string concatenation, so a null tag prints as
                // "null".
                throw new IllegalArgumentException("The tag for item_second_buy_order_info is invalid. Received: " + tag);
            }
            case 602: { // layout/item_second_clearance_0
                if ("layout/item_second_clearance_0".equals(tag)) {
                    return new SecondProductItemBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_clearance is invalid. Received: " + tag);
            }
            case 603: { // layout/item_second_images_0
                if ("layout/item_second_images_0".equals(tag)) {
                    // Similar layout names map to unrelated classes. item_second_images uses
                    // ItemSecondImageBinding, while item_second_photo_info (608) uses
                    // SecondImageBinding and view_second_images (664) uses
                    // SecondProductItemBinding5. Editing one of these cases does not affect the
                    // others.
                    return new ItemSecondImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_images is invalid. Received: " + tag);
            }
            case 604: { // layout/item_second_model_choice_0
                if ("layout/item_second_model_choice_0".equals(tag)) {
                    // The binding class name does not follow the layout name here:
                    // item_second_model_choice maps to NameTextBinding. The only link between a
                    // layout and its binding is this switch, so renaming either side means
                    // updating this case.
                    return new NameTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_model_choice is invalid. Received: " + tag);
            }
            case 605: { // layout/item_second_model_filer_0
                // The tag literal spells "filer" exactly as the layout is tagged. Changing the
                // spelling here alone would make every view of this layout fail the check.
                if ("layout/item_second_model_filer_0".equals(tag)) {
                    return new SecondModelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_model_filer is invalid. Received: " + tag);
            }
            case 606: { // layout/item_second_parameters_0
                if ("layout/item_second_parameters_0".equals(tag)) {
                    // item_second_parameters, item_second_product_configuration (610) and
                    // view_second_configuration_option (660) each map to a different configuration
                    // binding class. They are not interchangeable.
                    return new SecondConfigurationItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_parameters is invalid. Received: " + tag);
            }
            case 607: { // layout/item_second_part_add_0
                if ("layout/item_second_part_add_0".equals(tag)) {
                    return new SecondPartEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_part_add is invalid. Received: " + tag);
            }
            case 608: { // layout/item_second_photo_info_0
                if ("layout/item_second_photo_info_0".equals(tag)) {
                    return new SecondImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_photo_info is invalid. Received: " + tag);
            }
            case 609: { // layout/item_second_product_0
                if ("layout/item_second_product_0".equals(tag)) {
                    return new SecondProductItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_product is invalid. Received: " + tag);
            }
            case 610: { // layout/item_second_product_configuration_0
                if ("layout/item_second_product_configuration_0".equals(tag)) {
                    return new ConfigItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_product_configuration is invalid. Received: " + tag);
            }
            case 611: { // layout/item_share_to_user_0
                if ("layout/item_share_to_user_0".equals(tag)) {
                    return new ForwardConversationItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_share_to_user is invalid. Received: " + tag);
            }
            case 612: { // layout/item_shopping_car_0
                if ("layout/item_shopping_car_0".equals(tag)) {
                    return new ShoppingCarItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_car is invalid. Received: " + tag);
            }
            case 613: { // layout/item_shopping_car_course_0
                if ("layout/item_shopping_car_course_0".equals(tag)) {
                    return new ShoppingCarCourseItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_car_course is invalid. Received: " + tag);
            }
            case 614: { // layout/item_shopping_car_course_title_0
                if ("layout/item_shopping_car_course_title_0".equals(tag)) {
                    // The course title row (614) and the course item (613) have separate tags and
                    // separate classes. A view tagged for one is rejected by the other's case.
                    return new ShoppingCarCourseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_car_course_title is invalid. Received: " + tag);
            }
            case 615: { // layout/item_shopping_car_point_0
                if ("layout/item_shopping_car_point_0".equals(tag)) {
                    return new ShoppingCarMultiItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_car_point is invalid. Received: " + tag);
            }
            case 616: { // layout/item_shopping_car_qu_title_0
                if ("layout/item_shopping_car_qu_title_0".equals(tag)) {
                    return new ShoppingCarItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_car_qu_title is invalid. Received: " + tag);
            }
            case 617: { // layout/item_sing_setting_interval_0
                if ("layout/item_sing_setting_interval_0".equals(tag)) {
                    return new ItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sing_setting_interval is invalid. Received: " + tag);
            }
            case 618: { // layout/item_singer_0
                if ("layout/item_singer_0".equals(tag)) {
                    return new SingerItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_singer is invalid. Received: " + tag);
            }
            case 619: { // layout/item_user_address_0
                if ("layout/item_user_address_0".equals(tag)) {
                    return new AddressItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
            }
            case 620: { // layout/item_user_attention_0
                if ("layout/item_user_attention_0".equals(tag)) {
                    return new SocialUserInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_attention is invalid. Received: " + tag);
            }
            case 621: { // layout/item_user_avatar_list_0
                if ("layout/item_user_avatar_list_0".equals(tag)) {
                    return new SocialUserAvatarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_avatar_list is invalid. Received: " + tag);
            }
            case 622: { // layout/item_user_club_0
                if ("layout/item_user_club_0".equals(tag)) {
                    return new SocialClubItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_club is invalid. Received: " + tag);
            }
            case 623: { // layout/item_user_fans_0
                if ("layout/item_user_fans_0".equals(tag)) {
                    return new UserFansBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_fans is invalid. Received: " + tag);
            }
            case 624: { // layout/item_video_post_comment_0
                if ("layout/item_video_post_comment_0".equals(tag)) {
                    return new PostCommentItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_video_post_comment is invalid. Received: " + tag);
            }
            case 625: { // layout/item_video_post_detail_0
                if ("layout/item_video_post_detail_0".equals(tag)) {
                    return new VideoDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_video_post_detail is invalid. Received: " + tag);
            }
            case 626: { // layout/item_video_post_sub_comment_0
                if ("layout/item_video_post_sub_comment_0".equals(tag)) {
                    return new PostCommentSubItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_video_post_sub_comment is invalid. Received: " + tag);
            }
            case 627: { // layout/item_view_refund_service_0
                if ("layout/item_view_refund_service_0".equals(tag)) {
                    return new RefundDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_view_refund_service is invalid. Received: " + tag);
            }
            case 628: { // layout/layout_input_0
                if ("layout/layout_input_0".equals(tag)) {
                    // layout_input has the prefix "layout_" in its name, so its full tag begins
                    // "layout/layout_". Both parts are needed for the exact match.
                    return new InputLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
            }
            case 629: { // layout/official_course_item_0
                if ("layout/official_course_item_0".equals(tag)) {
                    return new CourseInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for official_course_item is invalid. Received: " + tag);
            }
            case 630: { // layout/pop_about_me_0
                if ("layout/pop_about_me_0".equals(tag)) {
                    return new UserInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_about_me is invalid. Received: " + tag);
            }
            case 631: { // layout/pop_guitar_search_0
                if ("layout/pop_guitar_search_0".equals(tag)) {
                    return new CategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_guitar_search is invalid. Received: " + tag);
            }
            case 632: { // layout/pop_search_filter_order_0
                if ("layout/pop_search_filter_order_0".equals(tag)) {
                    return new PayChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_search_filter_order is invalid. Received: " + tag);
            }
            case 633: { // layout/pop_search_filter_quality_0
                if ("layout/pop_search_filter_quality_0".equals(tag)) {
                    return new SearchFilterQualityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_search_filter_quality is invalid. Received: " + tag);
            }
            case 634: { // layout/product_comment_detail_head_0
                if ("layout/product_comment_detail_head_0".equals(tag)) {
                    return new CommentDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_comment_detail_head is invalid. Received: " + tag);
            }
            case 635: { // layout/purchased_courses_item_0
                if ("layout/purchased_courses_item_0".equals(tag)) {
                    // purchased_courses_item creates CourseItemBindingImpl directly, as several
                    // other cases do with their Impl classes. The switch decides which concrete
                    // class is built for each layout.
                    return new CourseItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for purchased_courses_item is invalid. Received: " + tag);
            }
            case 636: { // layout/search_guitar_empty_header_view_0
                if ("layout/search_guitar_empty_header_view_0".equals(tag)) {
                    return new CustomCountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_guitar_empty_header_view is invalid. Received: " + tag);
            }
            case 637: { // layout/search_guitar_empty_title_header_view_0
                if ("layout/search_guitar_empty_title_header_view_0".equals(tag)) {
                    // The header layout here is built as TextViewBindingImpl, while
                    // search_guitar_empty_header_view (636) is built as CustomCountBinding. The
                    // two header ids are separate and must keep their own tag literals.
                    return new TextViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_guitar_empty_title_header_view is invalid. Received: " + tag);
            }
            case 638: { // layout/search_hot_pu_item_0
                if ("layout/search_hot_pu_item_0".equals(tag)) {
                    return new ChordItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_hot_pu_item is invalid. Received: " + tag);
            }
            case 639: { // layout/view_custom_category_sheet_0
                if ("layout/view_custom_category_sheet_0".equals(tag)) {
                    return new CustomizeCategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_custom_category_sheet is invalid. Received: " + tag);
            }
            case 640: { // layout/view_custom_comment_header_0
                if ("layout/view_custom_comment_header_0".equals(tag)) {
                    return new CreatorCommentHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_custom_comment_header is invalid. Received: " + tag);
            }
            case 641: { // layout/view_detail_marker_line_0
                if ("layout/view_detail_marker_line_0".equals(tag)) {
                    return new MarkerLineItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_detail_marker_line is invalid. Received: " + tag);
            }
            case 642: { // layout/view_guitar_details_bottom_0
                if ("layout/view_guitar_details_bottom_0".equals(tag)) {
                    // This is the only binding here whose constructor takes an array of root
                    // views. The single view is wrapped in a one-element array; every other case
                    // passes the view itself.
                    return new GuitarDetailsBottomBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_guitar_details_bottom is invalid. Received: " + tag);
            }
            case 643: { // layout/view_guitar_details_bought_control_0
                if ("layout/view_guitar_details_bought_control_0".equals(tag)) {
                    return new CourseDetailsBoughtBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_guitar_details_bought_control is invalid. Received: " + tag);
            }
            case 644: { // layout/view_guitar_details_comment_0
                if ("layout/view_guitar_details_comment_0".equals(tag)) {
                    return new QuCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_guitar_details_comment is invalid. Received: " + tag);
            }
            case 645: { // layout/view_guitar_details_notation_control_0
                if ("layout/view_guitar_details_notation_control_0".equals(tag)) {
                    return new ChordDetailBoughtBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_guitar_details_notation_control is invalid. Received: " + tag);
            }
            case 646: { // layout/view_guitar_details_related_course_0
                if ("layout/view_guitar_details_related_course_0".equals(tag)) {
                    return new RelateCoursePackageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_guitar_details_related_course is invalid. Received: " + tag);
            }
            case 647: { // layout/view_heard_home_page_guitar_0
                // The literal keeps the spelling "heard", as does case 648. The check is exact, so
                // it must match the layout's tag character for character.
                if ("layout/view_heard_home_page_guitar_0".equals(tag)) {
                    return new OptionToggleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_heard_home_page_guitar is invalid. Received: " + tag);
            }
            case 648: { // layout/view_heard_home_page_product_0
                if ("layout/view_heard_home_page_product_0".equals(tag)) {
                    return new HomeProductSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_heard_home_page_product is invalid. Received: " + tag);
            }
            case 649: { // layout/view_mine_setting_0
                if ("layout/view_mine_setting_0".equals(tag)) {
                    return new MineFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_mine_setting is invalid. Received: " + tag);
            }
            case 650: { // layout/view_order_evaluation_details_head_0
                if ("layout/view_order_evaluation_details_head_0".equals(tag)) {
                    return new EvaluationItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_evaluation_details_head is invalid. Received: " + tag);
            }
        }
        // An id outside 601 to 650 falls out of the switch and gets null, not an exception. Null
        // means "not handled here", so the caller can pass the same arguments to getViewBinding. A
        // known id with a wrong tag throws instead, so the two outcomes stay distinguishable.
        return null;
    }

    // Creates the binding for layout ids 651 to 674 after checking the view's tag.
    private final ViewDataBinding getViewBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // This range picks up at 651, directly after getItemBinding's 650. Any new id must stay
        // inside one method's range, or it is returned as null by both methods.
        switch (layoutId) {
            case 651: { // layout/view_product_evaluation_0
                if ("layout/view_product_evaluation_0".equals(tag)) {
                    return new OrderCommentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_product_evaluation is invalid. Received: " + tag);
            }
            case 652: { // layout/view_product_evaluation_details_head_0
                if ("layout/view_product_evaluation_details_head_0".equals(tag)) {
                    return new CommentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_product_evaluation_details_head is invalid. Received: " + tag);
            }
            case 653: { // layout/view_product_images_0
                if ("layout/view_product_images_0".equals(tag)) {
                    return new RecycleViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_product_images is invalid. Received: " + tag);
            }
            case 654: { // layout/view_pu_comment_header_0
                if ("layout/view_pu_comment_header_0".equals(tag)) {
                    return new CommentScoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pu_comment_header is invalid. Received: " + tag);
            }
            case 655: { // layout/view_reentry_setting_0
                if ("layout/view_reentry_setting_0".equals(tag)) {
                    return new ReentryLineSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_reentry_setting is invalid. Received: " + tag);
            }
            case 656: { // layout/view_related_product_0
                if ("layout/view_related_product_0".equals(tag)) {
                    return new RelatedProductsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_related_product is invalid. Received: " + tag);
            }
            case 657: { // layout/view_search_history_layout_0
                if ("layout/view_search_history_layout_0".equals(tag)) {
                    return new SearchHistoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_search_history_layout is invalid. Received: " + tag);
            }
            case 658: { // layout/view_search_recmmend_layout_0
                // The literal keeps the spelling "recmmend" to match the layout's tag exactly.
                // This layout uses SearchHistoryBinding3, while view_search_history_layout (657)
                // uses SearchHistoryBinding2.
                if ("layout/view_search_recmmend_layout_0".equals(tag)) {
                    return new SearchHistoryBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_search_recmmend_layout is invalid. Received: " + tag);
            }
            case 659: { // layout/view_second_configuration_info_0
                if ("layout/view_second_configuration_info_0".equals(tag)) {
                    return new RecycleViewLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_configuration_info is invalid. Received: " + tag);
            }
            case 660: { // layout/view_second_configuration_option_0
                if ("layout/view_second_configuration_option_0".equals(tag)) {
                    return new SecondConfigurationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_configuration_option is invalid. Received: " + tag);
            }
            case 661: { // layout/view_second_consul_product_0
                if ("layout/view_second_consul_product_0".equals(tag)) {
                    // view_second_consul_product, view_second_images (664), view_second_price_info
                    // (666) and item_second_clearance (602) all use numbered
                    // SecondProductItemBinding classes. The number in the class name does not
                    // follow the layout id.
                    return new SecondProductItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_consul_product is invalid. Received: " + tag);
            }
            case 662: { // layout/view_second_details_info_0
                if ("layout/view_second_details_info_0".equals(tag)) {
                    return new SecondProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_details_info is invalid. Received: " + tag);
            }
            case 663: { // layout/view_second_general_0
                if ("layout/view_second_general_0".equals(tag)) {
                    return new SecondProductInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_general is invalid. Received: " + tag);
            }
            case 664: { // layout/view_second_images_0
                // view_second_images maps to SecondProductItemBinding5, unlike item_second_images
                // (603), which maps to ItemSecondImageBinding. The "view_" and "item_" prefixes
                // are part of the tag and keep the two ids apart.
                if ("layout/view_second_images_0".equals(tag)) {
                    return new SecondProductItemBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_images is invalid. Received: " + tag);
            }
            case 665: { // layout/view_second_parameters_0
                if ("layout/view_second_parameters_0".equals(tag)) {
                    return new ParamsUnfoldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_parameters is invalid. Received: " + tag);
            }
            case 666: { // layout/view_second_price_info_0
                if ("layout/view_second_price_info_0".equals(tag)) {
                    return new SecondProductItemBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_price_info is invalid. Received: " + tag);
            }
            case 667: { // layout/view_second_purchase_info_0
                if ("layout/view_second_purchase_info_0".equals(tag)) {
                    return new SecondPurchaseInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_purchase_info is invalid. Received: " + tag);
            }
            case 668: { // layout/view_second_search_filter_0
                if ("layout/view_second_search_filter_0".equals(tag)) {
                    return new SecondSearchFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_search_filter is invalid. Received: " + tag);
            }
            case 669: { // layout/view_second_user_info_0
                if ("layout/view_second_user_info_0".equals(tag)) {
                    return new ProductSellerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_user_info is invalid. Received: " + tag);
            }
            case 670: { // layout/view_second_video_control_layout_0
                if ("layout/view_second_video_control_layout_0".equals(tag)) {
                    return new SecondProductDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_second_video_control_layout is invalid. Received: " + tag);
            }
            case 671: { // layout/view_shopping_car_point_header_0
                if ("layout/view_shopping_car_point_header_0".equals(tag)) {
                    // view_shopping_car_point_header maps to CheckIconBinding, and
                    // item_shopping_car_point (615) maps to ShoppingCarMultiItemBinding. Header
                    // and item are checked against different tag literals.
                    return new CheckIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_car_point_header is invalid. Received: " + tag);
            }
            case 672: { // layout/view_shopping_process_note_0
                if ("layout/view_shopping_process_note_0".equals(tag)) {
                    return new ShoppingProcessNoteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_process_note is invalid. Received: " + tag);
            }
            case 673: { // layout/view_track_info_setting_0
                if ("layout/view_track_info_setting_0".equals(tag)) {
                    return new GuitarDetailsRollingTrackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_track_info_setting is invalid. Received: " + tag);
            }
            case 674: { // layout/view_user_attention_header_0
                if ("layout/view_user_attention_header_0".equals(tag)) {
                    // view_user_attention_header maps to BorderEditTextBinding, while
                    // item_user_attention (620) maps to SocialUserInfoBinding. The header and item
                    // layouts share a stem but have separate ids, tags and classes.
                    return new BorderEditTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_user_attention_header is invalid. Received: " + tag);
            }
        }
        // An id outside 651 to 674 gets null rather than an exception. Ids below 651 belong to
        // getItemBinding, so null here means only that this method does not handle the id.
        return null;
    }
}
