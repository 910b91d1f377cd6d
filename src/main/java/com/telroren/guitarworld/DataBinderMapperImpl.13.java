package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.AgeGroupBinding;
import com.telroren.guitarworld.databinding.CollectBinding;
import com.telroren.guitarworld.databinding.CollectListBinding;
import com.telroren.guitarworld.databinding.CouponSelectBinding;
import com.telroren.guitarworld.databinding.CustomDifficultyBinding;
import com.telroren.guitarworld.databinding.CustomMessageItemBinding;
import com.telroren.guitarworld.databinding.EarnIntegralFragmentBinding;
import com.telroren.guitarworld.databinding.FindAccountBinding;
import com.telroren.guitarworld.databinding.FragmentCustomCreatorBinding;
import com.telroren.guitarworld.databinding.GuitarCustomMessageBinding;
import com.telroren.guitarworld.databinding.GuitarCustomPriceBinding;
import com.telroren.guitarworld.databinding.GuitarMusicListBinding;
import com.telroren.guitarworld.databinding.GuitarPrintBinding;
import com.telroren.guitarworld.databinding.GuitarPrintCoverBinding;
import com.telroren.guitarworld.databinding.GuitarPrintOrderBinding;
import com.telroren.guitarworld.databinding.GuitarPrintSelectBinding;
import com.telroren.guitarworld.databinding.InputEmojiBinding;
import com.telroren.guitarworld.databinding.InvoiceApplyBinding;
import com.telroren.guitarworld.databinding.InvoiceApplyBindingImpl;
import com.telroren.guitarworld.databinding.LoginCodeBinding;
import com.telroren.guitarworld.databinding.LoginOverseasBinding;
import com.telroren.guitarworld.databinding.LoginPassBinding;
import com.telroren.guitarworld.databinding.MainTabBinding;
import com.telroren.guitarworld.databinding.MainTabBinding2;
import com.telroren.guitarworld.databinding.MessageNotificationBinding;
import com.telroren.guitarworld.databinding.MineInfoBinding;
import com.telroren.guitarworld.databinding.ObservableTextInputBinding;
import com.telroren.guitarworld.databinding.OccupationSelectBinding;
import com.telroren.guitarworld.databinding.PhotoViewBindingImpl;
import com.telroren.guitarworld.databinding.PostListBinding;
import com.telroren.guitarworld.databinding.PostZanTabBinding;
import com.telroren.guitarworld.databinding.PuMakerGuitarManageBinding;
import com.telroren.guitarworld.databinding.QuickWordsBinding;
import com.telroren.guitarworld.databinding.RechargeBinding;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding2;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding4;
import com.telroren.guitarworld.databinding.RecyclerRefreshPanelBinding;
import com.telroren.guitarworld.databinding.RecyclerViewBinding;
import com.telroren.guitarworld.databinding.RedemptionCodeBinding;
import com.telroren.guitarworld.databinding.SearchMusicBinding;
import com.telroren.guitarworld.databinding.SecondAdditionalBinding;
import com.telroren.guitarworld.databinding.SecondPartBinding;
import com.telroren.guitarworld.databinding.SecondPhotoInfoBinding;
import com.telroren.guitarworld.databinding.SecondPreviewBinding;
import com.telroren.guitarworld.databinding.SecondTransactionBindingImpl;
import com.telroren.guitarworld.databinding.SexSelectBinding;
import com.telroren.guitarworld.databinding.SwipeRecyclerBinding;
import com.telroren.guitarworld.databinding.TextInputFieldBinding;
import com.telroren.guitarworld.databinding.VideoPlayerBinding;
import com.telroren.guitarworld.databinding.VideoPostListBinding;

/**
 * Maps numeric layout ids to generated binding classes for the fragment layouts in the range 401
 * to 450. Each id is tied to exactly one expected root tag and one binding class, so all three
 * must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_13 = 13;

  /**
   * Builds the binding for one inflated layout root. The id picks the case, and the tag must then
   * name that same layout. A tag that is null, is not a String, or belongs to another layout
   * throws IllegalArgumentException. An id outside 401 to 450 returns null. For example, 413 with
   * "layout/fragment_guitar_print_0" yields a GuitarPrintBinding. The same id with
   * "layout/fragment_guitar_print_cover_0" throws, even though that tag is valid for 414.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Ids run without gaps from 401 to 450, one case per layout. A new layout needs its own id and
    // case here, or lookups for it fall through to null.
    switch(layoutId) {
      case 401: {
        // The literal is the receiver of equals, so a null tag fails the check instead of raising
        // NullPointerException. Every case checks the tag before constructing anything, so a
        // binding constructor never receives a view from the wrong layout. Only the "_0" form of
        // each tag is accepted.
        if (!"layout/fragment_custom_creator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_custom_creator is invalid. Received: " + tag);
        }
        return new FragmentCustomCreatorBinding(bindingComponent, view);
      }
      case 402: {
        if (!"layout/fragment_earn_integral_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_earn_integral is invalid. Received: " + tag);
        }
        return new EarnIntegralFragmentBinding(bindingComponent, view);
      }
      case 403: {
        if (!"layout/fragment_find_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find_account is invalid. Received: " + tag);
        }
        return new FindAccountBinding(bindingComponent, view);
      }
      case 404: {
        if (!"layout/fragment_find_by_phone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find_by_phone is invalid. Received: " + tag);
        }
        // Layout names and binding class names follow no common pattern. Here the find-by-phone
        // layout maps to TextInputFieldBinding, so neither name can be derived from the other when
        // editing a case.
        return new TextInputFieldBinding(bindingComponent, view);
      }
      case 405: {
        if (!"layout/fragment_find_by_recharge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find_by_recharge is invalid. Received: " + tag);
        }
        return new ObservableTextInputBinding(bindingComponent, view);
      }
      case 406: {
        if (!"layout/fragment_find_by_recharge_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find_by_recharge_order is invalid. Received: " + tag);
        }
        return new RechargeBinding(bindingComponent, view);
      }
      case 407: {
        if (!"layout/fragment_guitar_custom_additional_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_custom_additional is invalid. Received: " + tag);
        }
        return new CustomMessageItemBinding(bindingComponent, view);
      }
      case 408: {
        if (!"layout/fragment_guitar_custom_difficulty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_custom_difficulty is invalid. Received: " + tag);
        }
        return new CustomDifficultyBinding(bindingComponent, view);
      }
      case 409: {
        if (!"layout/fragment_guitar_custom_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_custom_message is invalid. Received: " + tag);
        }
        return new GuitarCustomMessageBinding(bindingComponent, view);
      }
      case 410: {
        if (!"layout/fragment_guitar_custom_sure_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_custom_sure is invalid. Received: " + tag);
        }
        return new GuitarCustomPriceBinding(bindingComponent, view);
      }
      case 411: {
        if (!"layout/fragment_guitar_music_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_music is invalid. Received: " + tag);
        }
        return new GuitarMusicListBinding(bindingComponent, view);
      }
      case 412: {
        if (!"layout/fragment_guitar_my_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_my_order is invalid. Received: " + tag);
        }
        // 412 builds MainTabBinding while 418 builds MainTabBinding2. These are two separate
        // classes, so swapping them would hand callers an object of the other type.
        return new MainTabBinding(bindingComponent, view);
      }
      case 413: {
        if (!"layout/fragment_guitar_print_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_print is invalid. Received: " + tag);
        }
        return new GuitarPrintBinding(bindingComponent, view);
      }
      case 414: {
        if (!"layout/fragment_guitar_print_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_print_cover is invalid. Received: " + tag);
        }
        return new GuitarPrintCoverBinding(bindingComponent, view);
      }
      case 415: {
        if (!"layout/fragment_guitar_print_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_print_order is invalid. Received: " + tag);
        }
        return new GuitarPrintOrderBinding(bindingComponent, view);
      }
      case 416: {
        if (!"layout/fragment_guitar_print_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_print_select is invalid. Received: " + tag);
        }
        return new GuitarPrintSelectBinding(bindingComponent, view);
      }
      case 417: {
        if (!"layout/fragment_home_page_post_parent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home_page_post_parent is invalid. Received: " + tag);
        }
        return new PostZanTabBinding(bindingComponent, view);
      }
      case 418: {
        if (!"layout/fragment_index_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        return new MainTabBinding2(bindingComponent, view);
      }
      case 419: {
        if (!"layout/fragment_input_emoji_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_input_emoji is invalid. Received: " + tag);
        }
        return new InputEmojiBinding(bindingComponent, view);
      }
      case 420: {
        if (!"layout/fragment_input_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_input_more is invalid. Received: " + tag);
        }
        return new RecyclerViewBinding(bindingComponent, view);
      }
      case 421: {
        if (!"layout/fragment_input_quick_words_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_input_quick_words is invalid. Received: " + tag);
        }
        return new QuickWordsBinding(bindingComponent, view);
      }
      case 422: {
        if (!"layout/fragment_invoice_apply_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_invoice_apply is invalid. Received: " + tag);
        }
        // 422 and 423 map to InvoiceApplyBinding and InvoiceApplyBindingImpl, which are distinct
        // types tied to different layouts. Each id must keep its own class.
        return new InvoiceApplyBinding(bindingComponent, view);
      }
      case 423: {
        if (!"layout/fragment_invoice_apply_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_invoice_apply_message is invalid. Received: " + tag);
        }
        // This case constructs an Impl class directly, unlike most cases here. The object returned
        // is that concrete type.
        return new InvoiceApplyBindingImpl(bindingComponent, view);
      }
      case 424: {
        if (!"layout/fragment_login_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_code is invalid. Received: " + tag);
        }
        return new LoginCodeBinding(bindingComponent, view);
      }
      case 425: {
        if (!"layout/fragment_login_overseas_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_overseas is invalid. Received: " + tag);
        }
        return new LoginOverseasBinding(bindingComponent, view);
      }
      case 426: {
        if (!"layout/fragment_login_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_pass is invalid. Received: " + tag);
        }
        return new LoginPassBinding(bindingComponent, view);
      }
      case 427: {
        if (!"layout/fragment_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        return new MessageNotificationBinding(bindingComponent, view);
      }
      case 428: {
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return new MineInfoBinding(bindingComponent, view);
      }
      case 429: {
        if (!"layout/fragment_my_collect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        return new CollectBinding(bindingComponent, view);
      }
      case 430: {
        if (!"layout/fragment_my_collect_post_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_collect_post is invalid. Received: " + tag);
        }
        return new CollectListBinding(bindingComponent, view);
      }
      case 431: {
        if (!"layout/fragment_perfect_user_info_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_perfect_user_info_1 is invalid. Received: " + tag);
        }
        return new SexSelectBinding(bindingComponent, view);
      }
      case 432: {
        if (!"layout/fragment_perfect_user_info_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_perfect_user_info_2 is invalid. Received: " + tag);
        }
        return new AgeGroupBinding(bindingComponent, view);
      }
      case 433: {
        if (!"layout/fragment_perfect_user_info_3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_perfect_user_info_3 is invalid. Received: " + tag);
        }
        return new OccupationSelectBinding(bindingComponent, view);
      }
      case 434: {
        if (!"layout/fragment_post_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        return new PostListBinding(bindingComponent, view);
      }
      case 435: {
        if (!"layout/fragment_post_list_white_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_list_white is invalid. Received: " + tag);
        }
        return new VideoPostListBinding(bindingComponent, view);
      }
      case 436: {
        if (!"layout/fragment_preview_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
        }
        // Like 423 and 450, this case constructs the Impl class itself rather than a class without
        // that suffix.
        return new PhotoViewBindingImpl(bindingComponent, view);
      }
      case 437: {
        if (!"layout/fragment_preview_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_preview_video is invalid. Received: " + tag);
        }
        return new VideoPlayerBinding(bindingComponent, view);
      }
      case 438: {
        if (!"layout/fragment_pu_maker_guitar_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_pu_maker_guitar_manage is invalid. Received: " + tag);
        }
        return new PuMakerGuitarManageBinding(bindingComponent, view);
      }
      case 439: {
        if (!"layout/fragment_recycle_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recycle_view is invalid. Received: " + tag);
        }
        // Cases 439 to 442 all serve recycler-style layouts with similar names, and each builds a
        // different class. The tag check is what keeps fragment_recycle_view and
        // fragment_recycler_view from being confused.
        return new RecyclerRefreshBinding2(bindingComponent, view);
      }
      case 440: {
        if (!"layout/fragment_recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        return new RecyclerRefreshPanelBinding(bindingComponent, view);
      }
      case 441: {
        if (!"layout/fragment_recycler_view_swiper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recycler_view_swiper is invalid. Received: " + tag);
        }
        return new SwipeRecyclerBinding(bindingComponent, view);
      }
      case 442: {
        if (!"layout/fragment_recyclerview_swiperefresh_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recyclerview_swiperefresh is invalid. Received: " + tag);
        }
        return new RecyclerRefreshBinding4(bindingComponent, view);
      }
      case 443: {
        if (!"layout/fragment_redemption_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_redemption_course is invalid. Received: " + tag);
        }
        return new RedemptionCodeBinding(bindingComponent, view);
      }
      case 444: {
        if (!"layout/fragment_redemption_music_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_redemption_music is invalid. Received: " + tag);
        }
        return new CouponSelectBinding(bindingComponent, view);
      }
      case 445: {
        if (!"layout/fragment_search_music_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_music is invalid. Received: " + tag);
        }
        return new SearchMusicBinding(bindingComponent, view);
      }
      case 446: {
        if (!"layout/fragment_second_additional_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_additional is invalid. Received: " + tag);
        }
        return new SecondAdditionalBinding(bindingComponent, view);
      }
      case 447: {
        if (!"layout/fragment_second_part_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_part is invalid. Received: " + tag);
        }
        return new SecondPartBinding(bindingComponent, view);
      }
      case 448: {
        if (!"layout/fragment_second_photo_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_photo_info is invalid. Received: " + tag);
        }
        return new SecondPhotoInfoBinding(bindingComponent, view);
      }
      case 449: {
        if (!"layout/fragment_second_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_preview is invalid. Received: " + tag);
        }
        return new SecondPreviewBinding(bindingComponent, view);
      }
      case 450: {
        if (!"layout/fragment_second_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_price is invalid. Received: " + tag);
        }
        // The last id in the range. A layout added after it needs 451 and a new case above the
        // closing brace.
        return new SecondTransactionBindingImpl(bindingComponent, view);
      }
    }
    // Reached only when no case matches the id. Every matched case either returns a binding or
    // throws, so null here always means an unknown id, never a bad tag.
    return null;
  }
}
