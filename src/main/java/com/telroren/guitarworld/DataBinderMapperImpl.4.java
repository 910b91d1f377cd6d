package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.AvatarItemBindingImpl;
import com.telroren.guitarworld.databinding.ChordItemBindingImpl;
import com.telroren.guitarworld.databinding.CourseItemBinding;
import com.telroren.guitarworld.databinding.CreatorItemBinding3;
import com.telroren.guitarworld.databinding.CustomOrderDetailBinding;
import com.telroren.guitarworld.databinding.GroupMemberItemBinding;
import com.telroren.guitarworld.databinding.GroupTagItemBinding;
import com.telroren.guitarworld.databinding.GuitarAlbumItemBinding;
import com.telroren.guitarworld.databinding.GuitarAlbumItemBinding2;
import com.telroren.guitarworld.databinding.GuitarChordCircleItemBinding;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding2;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding3;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding7;
import com.telroren.guitarworld.databinding.GuitarChordItemBindingImpl;
import com.telroren.guitarworld.databinding.GuitarChordSheetItemBinding;
import com.telroren.guitarworld.databinding.GuitarConfigItemBinding2;
import com.telroren.guitarworld.databinding.GuitarCouponItemBinding3;
import com.telroren.guitarworld.databinding.GuitarCouponItemBinding4;
import com.telroren.guitarworld.databinding.GuitarCustomItemBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsImageBinding;
import com.telroren.guitarworld.databinding.GuitarOrderItemBinding;
import com.telroren.guitarworld.databinding.GuitarOrderItemBinding2;
import com.telroren.guitarworld.databinding.GuitarOrderManagerItemBindingImpl;
import com.telroren.guitarworld.databinding.GuitarRankItemBinding;
import com.telroren.guitarworld.databinding.GuitarTopicBindingImpl;
import com.telroren.guitarworld.databinding.GuitarTunerItemBinding;
import com.telroren.guitarworld.databinding.InputMoreActionBinding;
import com.telroren.guitarworld.databinding.IntegralDetailItemBinding;
import com.telroren.guitarworld.databinding.InvoiceApplyBinding3;
import com.telroren.guitarworld.databinding.InvoiceApplyRechargeBindingImpl;
import com.telroren.guitarworld.databinding.ItemFreeTradeSoldOrderBinding;
import com.telroren.guitarworld.databinding.ItemGuitarCouponBinding;
import com.telroren.guitarworld.databinding.LocalMediaImageBindingImpl;
import com.telroren.guitarworld.databinding.MediaPreviewBindingImpl;
import com.telroren.guitarworld.databinding.MemberSwipeItemBinding;
import com.telroren.guitarworld.databinding.MessageInteractItemBinding;
import com.telroren.guitarworld.databinding.MessageInteractItemBindingImpl;
import com.telroren.guitarworld.databinding.MessageInteractItemBinding2;
import com.telroren.guitarworld.databinding.MessageItemBinding;
import com.telroren.guitarworld.databinding.PhotoViewBinding;
import com.telroren.guitarworld.databinding.PostVideoItemBinding;
import com.telroren.guitarworld.databinding.PublishItemBindingImpl;
import com.telroren.guitarworld.databinding.QuCommentItemBinding;
import com.telroren.guitarworld.databinding.QuickWordsBinding;
import com.telroren.guitarworld.databinding.SecondMyOrderItemBinding;
import com.telroren.guitarworld.databinding.SecondProductItemBinding4;
import com.telroren.guitarworld.databinding.SocialGroupApplyItemBinding;
import com.telroren.guitarworld.databinding.TaskItemBinding;
import com.telroren.guitarworld.databinding.TaskItemBindingImpl;

/**
 * Maps a layout id plus the view's layout tag to the binding class for that layout. Each layout id
 * has exactly one binding class, and the class is chosen per case rather than derived from the
 * layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_3 = 3;

  // For layout ids 501–550: checks the view's layout tag and returns the matching binding.
  private final ViewDataBinding bindInternal(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Only ids 501 to 550 have a case here. Any other id skips the switch and ends at the final
    // return null. Every case ends in a return or a throw, so no case falls through into the next.
    switch(layoutId) {
                // Every accepted tag has the form "layout/<layout name>_0", and the name must
                // match the layout for this id exactly. A view carrying another layout's tag, or
                // the same name with a different suffix, is rejected.
                case  501: {
          // The literal is the receiver of equals, so a null tag simply compares false. It then
          // reaches the throw below, reporting "Received: null", instead of failing with a
          // NullPointerException.
          if ("layout/item_free_trade_on_sell_0".equals(tag)) {
            return new SecondMyOrderItemBinding(bindingComponent, view);
          }
          // A known id with the wrong tag is an error, unlike an unknown id, which gives null. The
          // message names the layout and echoes the received tag, so the mismatch can be traced
          // from the log alone.
          throw new IllegalArgumentException("The tag for item_free_trade_on_sell is invalid. Received: " + tag);
        }
        case  502: {
          if ("layout/item_free_trade_sold_0".equals(tag)) {
            return new ItemFreeTradeSoldOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_free_trade_sold is invalid. Received: " + tag);
        }
        case  503: {
          if ("layout/item_group_apply_info_0".equals(tag)) {
            return new SocialGroupApplyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_apply_info is invalid. Received: " + tag);
        }
        case  504: {
          if ("layout/item_group_joined_0".equals(tag)) {
            return new GroupTagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_joined is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/item_group_member_left_slip_0".equals(tag)) {
            return new MemberSwipeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_left_slip is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/item_group_member_select_0".equals(tag)) {
            return new GroupMemberItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_select is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/item_group_member_simple_0".equals(tag)) {
            return new AvatarItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_simple is invalid. Received: " + tag);
        }
        case  508: {
          if ("layout/item_guitar_album_0".equals(tag)) {
            return new GuitarAlbumItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_album is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name here (an album layout gets a
        // chord item binding). When editing, copy the class from the existing case rather than
        // inferring it from the layout.
        case  509: {
          if ("layout/item_guitar_album_pu_0".equals(tag)) {
            return new GuitarChordItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_album_pu is invalid. Received: " + tag);
        }
        case  510: {
          if ("layout/item_guitar_collect_0".equals(tag)) {
            return new GuitarChordCircleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_collect is invalid. Received: " + tag);
        }
        case  511: {
          if ("layout/item_guitar_config_0".equals(tag)) {
            return new GuitarConfigItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_config is invalid. Received: " + tag);
        }
        case  512: {
          if ("layout/item_guitar_coupon_0".equals(tag)) {
            return new GuitarCouponItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_coupon is invalid. Received: " + tag);
        }
        case  513: {
          if ("layout/item_guitar_coupon_expire_0".equals(tag)) {
            return new ItemGuitarCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_coupon_expire is invalid. Received: " + tag);
        }
        case  514: {
          if ("layout/item_guitar_coupon_select_0".equals(tag)) {
            return new GuitarCouponItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_coupon_select is invalid. Received: " + tag);
        }
        case  515: {
          if ("layout/item_guitar_custom_creator_0".equals(tag)) {
            return new CreatorItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_custom_creator is invalid. Received: " + tag);
        }
        case  516: {
          if ("layout/item_guitar_custom_order_manager_0".equals(tag)) {
            return new GuitarCustomItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_custom_order_manager is invalid. Received: " + tag);
        }
        case  517: {
          if ("layout/item_guitar_detail_album_0".equals(tag)) {
            return new GuitarAlbumItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_detail_album is invalid. Received: " + tag);
        }
        case  518: {
          if ("layout/item_guitar_details_0".equals(tag)) {
            return new GuitarDetailsImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_details is invalid. Received: " + tag);
        }
        case  519: {
          if ("layout/item_guitar_details_cmment_0".equals(tag)) {
            return new QuCommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_details_cmment is invalid. Received: " + tag);
        }
        case  520: {
          if ("layout/item_guitar_details_list_0".equals(tag)) {
            return new ChordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_details_list is invalid. Received: " + tag);
        }
        case  521: {
          if ("layout/item_guitar_details_post_0".equals(tag)) {
            return new PostVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_details_post is invalid. Received: " + tag);
        }
        case  522: {
          if ("layout/item_guitar_home_page_0".equals(tag)) {
            return new GuitarChordItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_home_page is invalid. Received: " + tag);
        }
        case  523: {
          if ("layout/item_guitar_list_first_0".equals(tag)) {
            return new GuitarChordItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_list_first is invalid. Received: " + tag);
        }
        case  524: {
          if ("layout/item_guitar_music_bought_0".equals(tag)) {
            return new GuitarChordSheetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_music_bought is invalid. Received: " + tag);
        }
        case  525: {
          if ("layout/item_guitar_order_album_0".equals(tag)) {
            return new GuitarOrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_order_album is invalid. Received: " + tag);
        }
        case  526: {
          if ("layout/item_guitar_order_manager_0".equals(tag)) {
            return new GuitarOrderManagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_order_manager is invalid. Received: " + tag);
        }
        case  527: {
          if ("layout/item_guitar_order_print_0".equals(tag)) {
            return new GuitarOrderItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_order_print is invalid. Received: " + tag);
        }
        case  528: {
          if ("layout/item_guitar_print_select_0".equals(tag)) {
            return new GuitarChordItemBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_print_select is invalid. Received: " + tag);
        }
        case  529: {
          if ("layout/item_guitar_publish_0".equals(tag)) {
            return new PublishItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_publish is invalid. Received: " + tag);
        }
        case  530: {
          if ("layout/item_guitar_rank_0".equals(tag)) {
            return new GuitarRankItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_rank is invalid. Received: " + tag);
        }
        // Both this id and the chord-details layouts use chord item bindings. Here the Impl class
        // is returned, while other ids return the numbered variants. These are distinct classes,
        // so swapping one for another changes which binding the view gets.
        case  531: {
          if ("layout/item_guitar_select_0".equals(tag)) {
            return new GuitarChordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_select is invalid. Received: " + tag);
        }
        case  532: {
          if ("layout/item_guitar_tuber_type_0".equals(tag)) {
            return new GuitarTunerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guitar_tuber_type is invalid. Received: " + tag);
        }
        case  533: {
          if ("layout/item_home_page_course_0".equals(tag)) {
            return new CourseItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_course is invalid. Received: " + tag);
        }
        case  534: {
          if ("layout/item_home_page_second_product_0".equals(tag)) {
            return new SecondProductItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_second_product is invalid. Received: " + tag);
        }
        case  535: {
          if ("layout/item_im_quick_words_0".equals(tag)) {
            return new QuickWordsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_im_quick_words is invalid. Received: " + tag);
        }
        case  536: {
          if ("layout/item_index_guitar_topic_0".equals(tag)) {
            return new GuitarTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_index_guitar_topic is invalid. Received: " + tag);
        }
        case  537: {
          if ("layout/item_input_more_action_0".equals(tag)) {
            return new InputMoreActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_input_more_action is invalid. Received: " + tag);
        }
        case  538: {
          if ("layout/item_integral_detail_0".equals(tag)) {
            return new IntegralDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_detail is invalid. Received: " + tag);
        }
        // Ids 539 and 540 return TaskItemBindingImpl and TaskItemBinding respectively. They are
        // different classes for different layouts, so the two cases must not be merged.
        case  539: {
          if ("layout/item_integral_task_no_remark_0".equals(tag)) {
            return new TaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_task_no_remark is invalid. Received: " + tag);
        }
        case  540: {
          if ("layout/item_integral_task_note_0".equals(tag)) {
            return new TaskItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_task_note is invalid. Received: " + tag);
        }
        case  541: {
          if ("layout/item_invoice_apply_list_0".equals(tag)) {
            return new InvoiceApplyBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_apply_list is invalid. Received: " + tag);
        }
        case  542: {
          if ("layout/item_invoice_apply_recharge_0".equals(tag)) {
            return new InvoiceApplyRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_apply_recharge is invalid. Received: " + tag);
        }
        case  543: {
          if ("layout/item_maker_custom_order_manager_0".equals(tag)) {
            return new CustomOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_maker_custom_order_manager is invalid. Received: " + tag);
        }
        case  544: {
          if ("layout/item_message_0".equals(tag)) {
            return new MessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // Ids 545, 546 and 547 each return a different message-interaction binding class: the
        // Impl, the plain class and the numbered one. Keep each paired with its own tag.
        case  545: {
          if ("layout/item_message_attention_0".equals(tag)) {
            return new MessageInteractItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_attention is invalid. Received: " + tag);
        }
        case  546: {
          if ("layout/item_message_comment_0".equals(tag)) {
            return new MessageInteractItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
        }
        case  547: {
          if ("layout/item_message_zan_favor_0".equals(tag)) {
            return new MessageInteractItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_zan_favor is invalid. Received: " + tag);
        }
        case  548: {
          if ("layout/item_mine_bought_locale_pu_bottom_0".equals(tag)) {
            return new LocalMediaImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_bought_locale_pu_bottom is invalid. Received: " + tag);
        }
        case  549: {
          if ("layout/item_mine_bought_locale_pu_preview_0".equals(tag)) {
            return new MediaPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_bought_locale_pu_preview is invalid. Received: " + tag);
        }
        // This is the highest id handled here. An id added past 550 needs its own case, or lookups
        // for it fall through to return null.
        case  550: {
          if ("layout/item_mixed_row_pic_preview_0".equals(tag)) {
            return new PhotoViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mixed_row_pic_preview is invalid. Received: " + tag);
        }
    }
    // Reached only for ids with no case above. The result is null rather than an exception, so an
    // unhandled id does not fail here.
    return null;
  }

}
