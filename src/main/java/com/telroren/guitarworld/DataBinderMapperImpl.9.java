package com.telroren.guitarworld;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.AgreementBinding;
import com.telroren.guitarworld.databinding.ActivityProductPayBinding;
import com.telroren.guitarworld.databinding.ActivityRecruitmentBinding2;
import com.telroren.guitarworld.databinding.ActivitySecondDetailsBinding2;
import com.telroren.guitarworld.databinding.ActivityShootVideoBinding;
import com.telroren.guitarworld.databinding.ChatViewBinding;
import com.telroren.guitarworld.databinding.ContractSuccessBinding;
import com.telroren.guitarworld.databinding.FragmentContainerBinding;
import com.telroren.guitarworld.databinding.GroupListBinding3;
import com.telroren.guitarworld.databinding.MakerCenterBinding;
import com.telroren.guitarworld.databinding.MakerNoticeDetailsBinding;
import com.telroren.guitarworld.databinding.PhotoListBinding;
import com.telroren.guitarworld.databinding.PrivacyRecommendBinding;
import com.telroren.guitarworld.databinding.PrivacySettingsBinding;
import com.telroren.guitarworld.databinding.PuMakerAccountSecurityBinding;
import com.telroren.guitarworld.databinding.PuMakerApplyBindingImpl;
import com.telroren.guitarworld.databinding.PuMakerContractBinding;
import com.telroren.guitarworld.databinding.PuMakerContractSureBinding2;
import com.telroren.guitarworld.databinding.PuMakerContractTypeBinding;
import com.telroren.guitarworld.databinding.PuMakerDataBinding;
import com.telroren.guitarworld.databinding.PuMakerNoteBinding;
import com.telroren.guitarworld.databinding.PuMakerNoticeBinding2;
import com.telroren.guitarworld.databinding.PuMakerSkillBinding2;
import com.telroren.guitarworld.databinding.PushSettingBinding;
import com.telroren.guitarworld.databinding.QuickWordsBinding3;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding;
import com.telroren.guitarworld.databinding.ReSideListBinding;
import com.telroren.guitarworld.databinding.RedemptionSuccessBinding;
import com.telroren.guitarworld.databinding.SafeguardAnswerBinding;
import com.telroren.guitarworld.databinding.SafeguardBinding;
import com.telroren.guitarworld.databinding.SearchLayoutBinding;
import com.telroren.guitarworld.databinding.SecondBrandAddBinding2;
import com.telroren.guitarworld.databinding.SecondBrandModelBinding;
import com.telroren.guitarworld.databinding.SecondBrandSearchBinding;
import com.telroren.guitarworld.databinding.SecondClearanceBinding2;
import com.telroren.guitarworld.databinding.SecondSearchBinding;
import com.telroren.guitarworld.databinding.SecondTitleRefreshBinding;
import com.telroren.guitarworld.databinding.SecondTransactionBinding3;
import com.telroren.guitarworld.databinding.SettingItemsBinding;
import com.telroren.guitarworld.databinding.SettingPermissionBinding;
import com.telroren.guitarworld.databinding.SettingsBinding;
import com.telroren.guitarworld.databinding.ShoppingCarBinding2;
import com.telroren.guitarworld.databinding.SingerGuitarListBinding2;
import com.telroren.guitarworld.databinding.SingerListBinding;
import com.telroren.guitarworld.databinding.SlidingTabPagerBinding;
import com.telroren.guitarworld.databinding.TabViewPagerBinding;
import com.telroren.guitarworld.databinding.TitleRecyclerBinding;
import com.telroren.guitarworld.databinding.TitleRefreshBinding;
import com.telroren.guitarworld.databinding.VideoCoverItemBinding;
import com.telroren.guitarworld.databinding.VideoPreviewBinding;

/**
 * Maps layout ids to their binding classes. This part covers ids 201 to 250, and each id maps to
 * exactly one binding class. Because many binding class names do not follow the layout names, the
 * case id, the tag string and the class in each branch have to be kept in step by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_5 = 9;

  // Creates the binding for layout ids 201..250 after checking the view's tag
  private final ViewDataBinding createBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids outside 201 to 250 match no case and reach the null return at the end. An id inside the
    // range always returns a binding or throws; it never returns null.
    switch(localizedLayoutId) {
        // For example, id 204 with the tag "layout/activity_pu_maker_apply_0" yields a
        // PuMakerApplyBindingImpl. The same id with "layout/activity_pu_maker_apply_1" or a null
        // tag throws. Id 251 returns null.
        case  201 : {
          // The literal is the receiver of equals, so a null tag fails the check instead of
          // raising a NullPointerException. The comparison is exact and case sensitive, so the
          // spelling here, including "make" rather than "maker", must match the layout's tag
          // character for character.
          if ("layout/activity_pu_make_state_setting_0".equals(tag)) {
            // Only the variant with the "_0" suffix is accepted for this layout. A view carrying
            // the same layout name with any other suffix falls through to the exception below.
            return new SettingItemsBinding(bindingComponent, view);
          }
          // A tag that does not match means the view did not come from the layout this id names.
          // Throwing here keeps a binding from being built over a view that does not hold the
          // expected children. The message uses the bare layout name, without the "layout/" prefix
          // or the "_0" suffix, and should be kept in step if the layout is renamed.
          throw new IllegalArgumentException("The tag for activity_pu_make_state_setting is invalid. Received: " + tag);
        }
        case  202 : {
          if ("layout/activity_pu_maker_account_security_0".equals(tag)) {
            return new PuMakerAccountSecurityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_account_security is invalid. Received: " + tag);
        }
        case  203 : {
          if ("layout/activity_pu_maker_agreement_0".equals(tag)) {
            return new AgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_agreement is invalid. Received: " + tag);
        }
        case  204 : {
          if ("layout/activity_pu_maker_apply_0".equals(tag)) {
            // This branch constructs a class with the Impl suffix while the others construct their
            // classes directly. Keep the type exactly as written when editing this case.
            return new PuMakerApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_apply is invalid. Received: " + tag);
        }
        case  205 : {
          if ("layout/activity_pu_maker_center_0".equals(tag)) {
            return new MakerCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_center is invalid. Received: " + tag);
        }
        case  206 : {
          if ("layout/activity_pu_maker_contract_success_0".equals(tag)) {
            return new ContractSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_contract_success is invalid. Received: " + tag);
        }
        case  207 : {
          if ("layout/activity_pu_maker_contract_sure_0".equals(tag)) {
            return new PuMakerContractSureBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_contract_sure is invalid. Received: " + tag);
        }
        case  208 : {
          if ("layout/activity_pu_maker_data_0".equals(tag)) {
            return new PuMakerDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_data is invalid. Received: " + tag);
        }
        case  209 : {
          if ("layout/activity_pu_maker_guitar_manage_0".equals(tag)) {
            // The binding class name here does not match the layout name, so renaming the layout
            // will not surface this branch by name. Search by the tag string instead.
            return new TabViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_guitar_manage is invalid. Received: " + tag);
        }
        case  210 : {
          if ("layout/activity_pu_maker_guitar_order_0".equals(tag)) {
            // This case and the one above point to different binding classes, TabViewPagerBinding
            // and SlidingTabPagerBinding, even though the layout names differ only in their last
            // word. Swapping them would build the wrong binding type for the view.
            return new SlidingTabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_guitar_order is invalid. Received: " + tag);
        }
        case  211 : {
          if ("layout/activity_pu_maker_my_contract_0".equals(tag)) {
            return new PuMakerContractBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_my_contract is invalid. Received: " + tag);
        }
        case  212 : {
          if ("layout/activity_pu_maker_note_0".equals(tag)) {
            return new PuMakerNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_note is invalid. Received: " + tag);
        }
        case  213 : {
          if ("layout/activity_pu_maker_notice_0".equals(tag)) {
            return new PuMakerNoticeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_notice is invalid. Received: " + tag);
        }
        case  214 : {
          if ("layout/activity_pu_maker_notice_details_0".equals(tag)) {
            return new MakerNoticeDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_notice_details is invalid. Received: " + tag);
        }
        case  215 : {
          if ("layout/activity_pu_maker_skill_0".equals(tag)) {
            return new PuMakerSkillBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_skill is invalid. Received: " + tag);
        }
        case  216 : {
          if ("layout/activity_pu_maker_type_0".equals(tag)) {
            return new PuMakerContractTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pu_maker_type is invalid. Received: " + tag);
        }
        case  217 : {
          if ("layout/activity_public_group_0".equals(tag)) {
            return new GroupListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_group is invalid. Received: " + tag);
        }
        case  218 : {
          if ("layout/activity_quick_words_operate_0".equals(tag)) {
            return new QuickWordsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_words_operate is invalid. Received: " + tag);
        }
        case  219 : {
          if ("layout/activity_recruitment_0".equals(tag)) {
            return new ActivityRecruitmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruitment is invalid. Received: " + tag);
        }
        case  220 : {
          // Ids 220, 221 and 222 have similar layout names but map to three different classes:
          // TitleRefreshBinding, RecyclerRefreshBinding and TitleRecyclerBinding. Each tag must
          // stay paired with its own class.
          if ("layout/activity_recycler_default_0".equals(tag)) {
            return new TitleRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_default is invalid. Received: " + tag);
        }
        case  221 : {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new RecyclerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        case  222 : {
          if ("layout/activity_recycler_view_simple_0".equals(tag)) {
            return new TitleRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view_simple is invalid. Received: " + tag);
        }
        case  223 : {
          if ("layout/activity_redemption_center_0".equals(tag)) {
            // The redemption center layout is bound through FragmentContainerBinding, not a class
            // named after the layout.
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_redemption_center is invalid. Received: " + tag);
        }
        case  224 : {
          if ("layout/activity_redemption_success_0".equals(tag)) {
            return new RedemptionSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_redemption_success is invalid. Received: " + tag);
        }
        case  225 : {
          if ("layout/activity_reside_province_0".equals(tag)) {
            return new ReSideListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reside_province is invalid. Received: " + tag);
        }
        case  226 : {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  227 : {
          if ("layout/activity_second_brand_add_0".equals(tag)) {
            return new SecondBrandAddBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_brand_add is invalid. Received: " + tag);
        }
        case  228 : {
          if ("layout/activity_second_brand_choice_0".equals(tag)) {
            return new SecondBrandModelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_brand_choice is invalid. Received: " + tag);
        }
        case  229 : {
          if ("layout/activity_second_brand_search_0".equals(tag)) {
            return new SecondBrandSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_brand_search is invalid. Received: " + tag);
        }
        case  230 : {
          if ("layout/activity_second_clearance_0".equals(tag)) {
            return new SecondClearanceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_clearance is invalid. Received: " + tag);
        }
        case  231 : {
          if ("layout/activity_second_consul_buy_0".equals(tag)) {
            // This layout and the social video cover select layout in the next case map to
            // VideoPreviewBinding and VideoCoverItemBinding respectively. Keep each paired with
            // its own tag.
            return new ChatViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_consul_buy is invalid. Received: " + tag);
        }
        case  232 : {
          if ("layout/activity_second_details_0".equals(tag)) {
            return new ActivitySecondDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_details is invalid. Received: " + tag);
        }
        case  233 : {
          if ("layout/activity_second_index_0".equals(tag)) {
            return new SecondTitleRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_index is invalid. Received: " + tag);
        }
        case  234 : {
          if ("layout/activity_second_product_pay_0".equals(tag)) {
            return new ActivityProductPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_product_pay is invalid. Received: " + tag);
        }
        case  235 : {
          if ("layout/activity_second_safeguard_0".equals(tag)) {
            return new SafeguardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_safeguard is invalid. Received: " + tag);
        }
        case  236 : {
          if ("layout/activity_second_safeguard_answer_0".equals(tag)) {
            return new SafeguardAnswerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_safeguard_answer is invalid. Received: " + tag);
        }
        case  237 : {
          if ("layout/activity_second_search_0".equals(tag)) {
            return new SecondSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_search is invalid. Received: " + tag);
        }
        case  238 : {
          if ("layout/activity_second_transaction_0".equals(tag)) {
            return new SecondTransactionBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_transaction is invalid. Received: " + tag);
        }
        case  239 : {
          if ("layout/activity_second_upload_photo_0".equals(tag)) {
            return new PhotoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_upload_photo is invalid. Received: " + tag);
        }
        case  240 : {
          if ("layout/activity_setting_center_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_center is invalid. Received: " + tag);
        }
        case  241 : {
          if ("layout/activity_setting_permissions_0".equals(tag)) {
            return new SettingPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_permissions is invalid. Received: " + tag);
        }
        case  242 : {
          if ("layout/activity_setting_personalized_0".equals(tag)) {
            return new PrivacyRecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_personalized is invalid. Received: " + tag);
        }
        case  243 : {
          if ("layout/activity_setting_privacy_0".equals(tag)) {
            return new PrivacySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
        }
        case  244 : {
          if ("layout/activity_setting_push_0".equals(tag)) {
            return new PushSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_push is invalid. Received: " + tag);
        }
        case  245 : {
          if ("layout/activity_shoot_video_0".equals(tag)) {
            return new ActivityShootVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot_video is invalid. Received: " + tag);
        }
        case  246 : {
          if ("layout/activity_shopping_car_0".equals(tag)) {
            return new ShoppingCarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
        }
        case  247 : {
          if ("layout/activity_singer_0".equals(tag)) {
            return new SingerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_singer is invalid. Received: " + tag);
        }
        case  248 : {
          if ("layout/activity_singer_guitar_list_0".equals(tag)) {
            return new SingerGuitarListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_singer_guitar_list is invalid. Received: " + tag);
        }
        case  249 : {
          if ("layout/activity_social_preview_video_0".equals(tag)) {
            return new VideoPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_preview_video is invalid. Received: " + tag);
        }
        case  250 : {
          if ("layout/activity_social_video_cover_select_0".equals(tag)) {
            return new VideoCoverItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_video_cover_select is invalid. Received: " + tag);
        }
    }
    // This is reached only when the id is not between 201 and 250. A matching id with a bad tag
    // has already thrown above, so a null here always means the id is not handled by this switch,
    // never that a tag was rejected.
    return null;
  }

}
