package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.ActivityNoobChordBinding;
import com.telroren.guitarworld.databinding.ActivityShareCardBinding;
import com.telroren.guitarworld.databinding.AlipayAccountBinding;
import com.telroren.guitarworld.databinding.BoughtMusicListBinding;
import com.telroren.guitarworld.databinding.BoughtSelectBinding;
import com.telroren.guitarworld.databinding.ChangePasswordBinding;
import com.telroren.guitarworld.databinding.ChapterPageBinding;
import com.telroren.guitarworld.databinding.ChordDemoBinding;
import com.telroren.guitarworld.databinding.ConsignmentPriceBindingImpl;
import com.telroren.guitarworld.databinding.ConsignmentRecallBinding;
import com.telroren.guitarworld.databinding.CourseChapterBinding;
import com.telroren.guitarworld.databinding.DiplomaShareBindingImpl;
import com.telroren.guitarworld.databinding.ExerciseResultBinding;
import com.telroren.guitarworld.databinding.GiftCouponBinding;
import com.telroren.guitarworld.databinding.GuitarOrderCommentBinding;
import com.telroren.guitarworld.databinding.GuitarOrderDetailBinding;
import com.telroren.guitarworld.databinding.MineMsgItemBinding;
import com.telroren.guitarworld.databinding.ModuleSectionBinding;
import com.telroren.guitarworld.databinding.MyIncomeBinding;
import com.telroren.guitarworld.databinding.NewGiftBinding2;
import com.telroren.guitarworld.databinding.NewsDetailBinding;
import com.telroren.guitarworld.databinding.NoobNoteExerciseBinding2;
import com.telroren.guitarworld.databinding.NoobVideoPlayBinding;
import com.telroren.guitarworld.databinding.PassForgotBinding2;
import com.telroren.guitarworld.databinding.PaySuccessBinding;
import com.telroren.guitarworld.databinding.PhotoPreviewBindingImpl;
import com.telroren.guitarworld.databinding.PlayControlBinding;
import com.telroren.guitarworld.databinding.PluckedDemoBindingImpl;
import com.telroren.guitarworld.databinding.PostCommentBindingImpl;
import com.telroren.guitarworld.databinding.PostCommentDetailBinding;
import com.telroren.guitarworld.databinding.PostDetailBinding;
import com.telroren.guitarworld.databinding.PressDemoBinding;
import com.telroren.guitarworld.databinding.PreviewBannerBinding;
import com.telroren.guitarworld.databinding.ProductAccountBinding;
import com.telroren.guitarworld.databinding.ProductCommentBinding;
import com.telroren.guitarworld.databinding.ProductDetailsBinding2;
import com.telroren.guitarworld.databinding.ProductEvaluationBinding2;
import com.telroren.guitarworld.databinding.ProductOrderCancelSuccessBinding2;
import com.telroren.guitarworld.databinding.ProductOrderEvaluationSuccessBinding;
import com.telroren.guitarworld.databinding.ProductOrderRefundSuccessBinding;
import com.telroren.guitarworld.databinding.ProductRecallSuccessBinding;
import com.telroren.guitarworld.databinding.PuMakeSettingActivityBinding;
import com.telroren.guitarworld.databinding.RecyclerSearchBinding;
import com.telroren.guitarworld.databinding.SearchPageBinding;
import com.telroren.guitarworld.databinding.SelectWorkBinding;
import com.telroren.guitarworld.databinding.ShareCardBinding;
import com.telroren.guitarworld.databinding.SheetAddPuBinding;
import com.telroren.guitarworld.databinding.TabPagerBinding;
import com.telroren.guitarworld.databinding.TunerBinding;
import com.telroren.guitarworld.databinding.ViewPagerTabBindingImpl;
import com.telroren.guitarworld.databinding.WalletPayBinding;

/**
 * Generated binding mapper: maps a layout id and its tag to the matching binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ID_626 = 626;
    private static final int LAYOUT_ID_628 = 628;
    private static final int LAYOUT_ID_630 = 630;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_632 = 632;
    private static final int LAYOUT_ID_634 = 634;
    private static final int LAYOUT_ID_635 = 635;
    private static final int LAYOUT_ID_637 = 637;
    private static final int LAYOUT_ID_639 = 639;
    private static final int LAYOUT_ID_588 = 588;
    private static final int LAYOUT_ID_641 = 641;
    private static final int LAYOUT_ID_590 = 590;
    private static final int LAYOUT_ID_643 = 643;
    private static final int LAYOUT_ID_592 = 592;
    private static final int LAYOUT_ID_645 = 645;
    private static final int LAYOUT_ID_594 = 594;
    private static final int LAYOUT_ID_647 = 647;
    private static final int LAYOUT_ID_596 = 596;
    private static final int LAYOUT_ID_649 = 649;
    private static final int LAYOUT_ID_598 = 598;

     /**
      * Builds the binding for layout ids 151 to 200 only. Each id accepts only its exact tag
      * strings. A known id with any other tag, including null, throws IllegalArgumentException. An
      * id outside this range returns null. The binding class names here do not follow the layout
      * names (activity_perfect_user_info gives ExerciseResultBinding), so the case for an id is
      * the only place that says which class a layout gets.
      */
     private final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case ends in a return or a throw, so control never falls through from one id into
        // the next. A new id needs its own case ending the same way, or it would run into the next
        // case's tag checks.
        switch(layoutId) {
               // The constant's equals is called rather than tag.equals, so a null tag gives false
               // and reaches the throw with "Received: null" instead of a NullPointerException.
               // Every case below follows the same pattern.
               case 151: {
                  if ("layout/activity_mine_bought_music_0".equals(tag)) {
                    return new BoughtMusicListBinding(bindingComponent, view);
                  }
                  // This throw fires when the id matches but the tag does not. That is an error in
                  // the caller's inputs, not a missing entry, so it is thrown instead of falling
                  // back to the null below.
                  throw new IllegalArgumentException("The tag for activity_mine_bought_music is invalid. Received: " + tag);
               }
               case 152: {
                  if ("layout/activity_mine_bought_sheet_add_pu_0".equals(tag)) {
                    return new SheetAddPuBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mine_bought_sheet_add_pu is invalid. Received: " + tag);
               }
               case 153: {
                  if ("layout/activity_mine_bought_sheet_pu_select_0".equals(tag)) {
                    return new BoughtSelectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mine_bought_sheet_pu_select is invalid. Received: " + tag);
               }
               case 154: {
                  if ("layout/activity_mine_card_0".equals(tag)) {
                    return new ShareCardBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mine_card is invalid. Received: " + tag);
               }
               case 155: {
                  if ("layout/activity_mine_msg_0".equals(tag)) {
                    return new MineMsgItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mine_msg is invalid. Received: " + tag);
               }
               case 156: {
                  if ("layout/activity_mine_photo_preview_0".equals(tag)) {
                    return new PhotoPreviewBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mine_photo_preview is invalid. Received: " + tag);
               }
               case 157: {
                  if ("layout/activity_mixed_row_detail_0".equals(tag)) {
                    return new PostDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mixed_row_detail is invalid. Received: " + tag);
               }
               case 158: {
                  if ("layout/activity_mixed_row_preview_0".equals(tag)) {
                    return new PreviewBannerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_mixed_row_preview is invalid. Received: " + tag);
               }
               case 159: {
                  if ("layout/activity_my_collection_0".equals(tag)) {
                    return new ViewPagerTabBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
               }
               case 160: {
                  if ("layout/activity_my_income_0".equals(tag)) {
                    return new MyIncomeBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
               }
               // This is the only id in this range with two accepted tags. The same layout id maps
               // to a different binding class depending on which resource folder the view came
               // from.
               case 161: {
                  if ("layout/activity_new_gift_0".equals(tag)) {
                    return new NewGiftBinding2(bindingComponent, view);
                  }
                  // "layout-land/" is Android's landscape resource folder. A landscape view of
                  // activity_new_gift gets GiftCouponBinding, while the default folder gets
                  // NewGiftBinding2. Both strings are exact matches, so the order of the two
                  // checks does not change the result.
                  if ("layout-land/activity_new_gift_0".equals(tag)) {
                    return new GiftCouponBinding(bindingComponent, view);
                  }
                  // This throw is reached only when the tag matches neither folder, for example a
                  // null tag or a qualifier with no entry here such as a tablet folder. Adding
                  // that folder's layout needs another check above it.
                  throw new IllegalArgumentException("The tag for activity_new_gift is invalid. Received: " + tag);
               }
               case 162: {
                  if ("layout/activity_news_detail_0".equals(tag)) {
                    return new NewsDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
               }
               case 163: {
                  if ("layout/activity_noob_chord_0".equals(tag)) {
                    return new ActivityNoobChordBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_chord is invalid. Received: " + tag);
               }
               case 164: {
                  if ("layout/activity_noob_course_chapter_detail_0".equals(tag)) {
                    return new ChapterPageBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_course_chapter_detail is invalid. Received: " + tag);
               }
               case 165: {
                  if ("layout/activity_noob_course_main_0".equals(tag)) {
                    return new CourseChapterBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_course_main is invalid. Received: " + tag);
               }
               case 166: {
                  if ("layout/activity_noob_course_module_detail_0".equals(tag)) {
                    return new ModuleSectionBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_course_module_detail is invalid. Received: " + tag);
               }
               case 167: {
                  if ("layout/activity_noob_course_share_0".equals(tag)) {
                    return new ActivityShareCardBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_course_share is invalid. Received: " + tag);
               }
               case 168: {
                  if ("layout/activity_noob_course_upload_0".equals(tag)) {
                    return new SelectWorkBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_course_upload is invalid. Received: " + tag);
               }
               case 169: {
                  if ("layout/activity_noob_course_video_player_0".equals(tag)) {
                    return new NoobVideoPlayBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_course_video_player is invalid. Received: " + tag);
               }
               case 170: {
                  if ("layout/activity_noob_demo_chord_0".equals(tag)) {
                    return new ChordDemoBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_demo_chord is invalid. Received: " + tag);
               }
               case 171: {
                  if ("layout/activity_noob_demo_plucked_0".equals(tag)) {
                    return new PluckedDemoBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_demo_plucked is invalid. Received: " + tag);
               }
               case 172: {
                  if ("layout/activity_noob_demo_press_0".equals(tag)) {
                    return new PressDemoBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_demo_press is invalid. Received: " + tag);
               }
               case 173: {
                  if ("layout/activity_noob_diploma_0".equals(tag)) {
                    return new DiplomaShareBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_diploma is invalid. Received: " + tag);
               }
               case 174: {
                  if ("layout/activity_noob_note_exercise_0".equals(tag)) {
                    return new NoobNoteExerciseBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_note_exercise is invalid. Received: " + tag);
               }
               case 175: {
                  if ("layout/activity_noob_tuner_0".equals(tag)) {
                    return new TunerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_noob_tuner is invalid. Received: " + tag);
               }
               case 176: {
                  if ("layout/activity_order_comment_0".equals(tag)) {
                    return new GuitarOrderCommentBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
               }
               case 177: {
                  if ("layout/activity_order_detail_0".equals(tag)) {
                    return new GuitarOrderDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
               }
               case 178: {
                  if ("layout/activity_order_manager_0".equals(tag)) {
                    return new TabPagerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
               }
               case 179: {
                  if ("layout/activity_pass_change_0".equals(tag)) {
                    return new ChangePasswordBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_pass_change is invalid. Received: " + tag);
               }
               case 180: {
                  if ("layout/activity_pass_forgot_0".equals(tag)) {
                    return new PassForgotBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_pass_forgot is invalid. Received: " + tag);
               }
               case 181: {
                  if ("layout/activity_pay_money_0".equals(tag)) {
                    return new WalletPayBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_pay_money is invalid. Received: " + tag);
               }
               case 182: {
                  if ("layout/activity_pcm_player_0".equals(tag)) {
                    return new PlayControlBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_pcm_player is invalid. Received: " + tag);
               }
               case 183: {
                  if ("layout/activity_perfect_user_info_0".equals(tag)) {
                    return new ExerciseResultBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_perfect_user_info is invalid. Received: " + tag);
               }
               case 184: {
                  if ("layout/activity_post_at_user_0".equals(tag)) {
                    return new SearchPageBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_post_at_user is invalid. Received: " + tag);
               }
               case 185: {
                  if ("layout/activity_post_comment_detail_0".equals(tag)) {
                    return new PostCommentDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_post_comment_detail is invalid. Received: " + tag);
               }
               case 186: {
                  if ("layout/activity_post_comment_detail_dialog_0".equals(tag)) {
                    return new PostCommentBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_post_comment_detail_dialog is invalid. Received: " + tag);
               }
               case 187: {
                  if ("layout/activity_post_topic_0".equals(tag)) {
                    return new RecyclerSearchBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_post_topic is invalid. Received: " + tag);
               }
               case 188: {
                  if ("layout/activity_product_account_0".equals(tag)) {
                    return new ProductAccountBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_account is invalid. Received: " + tag);
               }
               case 189: {
                  if ("layout/activity_product_account_withdraw_0".equals(tag)) {
                    return new AlipayAccountBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_account_withdraw is invalid. Received: " + tag);
               }
               case 190: {
                  if ("layout/activity_product_comment_0".equals(tag)) {
                    return new ProductCommentBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_comment is invalid. Received: " + tag);
               }
               case 191: {
                  if ("layout/activity_product_comment_success_0".equals(tag)) {
                    return new ProductOrderEvaluationSuccessBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_comment_success is invalid. Received: " + tag);
               }
               case 192: {
                  if ("layout/activity_product_details_0".equals(tag)) {
                    return new ProductDetailsBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
               }
               case 193: {
                  if ("layout/activity_product_evaluation_0".equals(tag)) {
                    return new ProductEvaluationBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_evaluation is invalid. Received: " + tag);
               }
               case 194: {
                  if ("layout/activity_product_order_cancel_success_0".equals(tag)) {
                    return new ProductOrderCancelSuccessBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_order_cancel_success is invalid. Received: " + tag);
               }
               case 195: {
                  if ("layout/activity_product_order_refund_success_0".equals(tag)) {
                    return new ProductOrderRefundSuccessBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_order_refund_success is invalid. Received: " + tag);
               }
               case 196: {
                  if ("layout/activity_product_recall_0".equals(tag)) {
                    return new ConsignmentRecallBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_recall is invalid. Received: " + tag);
               }
               case 197: {
                  if ("layout/activity_product_recall_success_0".equals(tag)) {
                    return new ProductRecallSuccessBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_recall_success is invalid. Received: " + tag);
               }
               case 198: {
                  if ("layout/activity_product_success_0".equals(tag)) {
                    return new PaySuccessBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_success is invalid. Received: " + tag);
               }
               case 199: {
                  if ("layout/activity_product_update_price_0".equals(tag)) {
                    return new ConsignmentPriceBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_update_price is invalid. Received: " + tag);
               }
               case 200: {
                  if ("layout/activity_pu_make_setting_0".equals(tag)) {
                    return new PuMakeSettingActivityBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_pu_make_setting is invalid. Received: " + tag);
               }
        }
        // Reached only when layoutId is outside 151 to 200, since every listed case has already
        // returned or thrown. A null here means this method has no entry for the id; it never
        // means the tag was rejected.
        return null;
    }
}
