package com.telroren.guitarworld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.databinding.AboutUsBinding2;
import com.telroren.guitarworld.databinding.AccountSettingsBinding;
import com.telroren.guitarworld.databinding.ActivityBuyOrderRefundBindingImpl;
import com.telroren.guitarworld.databinding.ActivityChangeEmailBinding2;
import com.telroren.guitarworld.databinding.ActivityLocalePuBinding;
import com.telroren.guitarworld.databinding.ActivityProductPayBinding;
import com.telroren.guitarworld.databinding.ActivityRecruitmentBinding2;
import com.telroren.guitarworld.databinding.ActivitySecondDetailsBinding2;
import com.telroren.guitarworld.databinding.ActivityShareCardBinding;
import com.telroren.guitarworld.databinding.ActivityShootVideoBinding;
import com.telroren.guitarworld.databinding.AddMemberBinding;
import com.telroren.guitarworld.databinding.AddressBinding2;
import com.telroren.guitarworld.databinding.AddressBinding;
import com.telroren.guitarworld.databinding.AddressItemBinding;
import com.telroren.guitarworld.databinding.AddressListBinding;
import com.telroren.guitarworld.databinding.AgeGroupBinding;
import com.telroren.guitarworld.databinding.AgreementBinding;
import com.telroren.guitarworld.databinding.AgreementBindingImpl;
import com.telroren.guitarworld.databinding.AlipayAccountBinding;
import com.telroren.guitarworld.databinding.AnswerListBinding;
import com.telroren.guitarworld.databinding.AnswerOptionsBinding;
import com.telroren.guitarworld.databinding.AnswerQuestionBinding;
import com.telroren.guitarworld.databinding.AnswerSheetBinding;
import com.telroren.guitarworld.databinding.ApplyDescBinding;
import com.telroren.guitarworld.databinding.ApplyInfoDialogBindingImpl;
import com.telroren.guitarworld.databinding.AssistantWxBindingImpl;
import com.telroren.guitarworld.databinding.AudioPlayerBinding;
import com.telroren.guitarworld.databinding.AuthenticationNoteBindingImpl;
import com.telroren.guitarworld.databinding.AvatarImageBinding;
import com.telroren.guitarworld.databinding.AvatarItemBindingImpl;
import com.telroren.guitarworld.databinding.BeautyLevelBinding;
import com.telroren.guitarworld.databinding.BlackListItemBinding;
import com.telroren.guitarworld.databinding.BorderEditTextBinding;
import com.telroren.guitarworld.databinding.BoughtMusicListBinding;
import com.telroren.guitarworld.databinding.BoughtSelectBinding;
import com.telroren.guitarworld.databinding.BoughtTabBinding;
import com.telroren.guitarworld.databinding.BuyOrderRefundDeliverBinding;
import com.telroren.guitarworld.databinding.CancelConfirmBinding;
import com.telroren.guitarworld.databinding.CancelResetBinding;
import com.telroren.guitarworld.databinding.CategoryItemBinding;
import com.telroren.guitarworld.databinding.ChangeGuitarModelBinding;
import com.telroren.guitarworld.databinding.ChangePasswordBinding;
import com.telroren.guitarworld.databinding.ChangePetBinding2;
import com.telroren.guitarworld.databinding.ChangePetBinding3;
import com.telroren.guitarworld.databinding.ChangePetBinding;
import com.telroren.guitarworld.databinding.ChangePetTimeBinding;
import com.telroren.guitarworld.databinding.ChangePetTitleBinding2;
import com.telroren.guitarworld.databinding.ChangePetTitleBinding;
import com.telroren.guitarworld.databinding.ChangePhoneBinding2;
import com.telroren.guitarworld.databinding.ChangeRemarkBinding;
import com.telroren.guitarworld.databinding.ChapterPageBinding;
import com.telroren.guitarworld.databinding.ChatDetailsBindingImpl;
import com.telroren.guitarworld.databinding.ChatLayoutBinding;
import com.telroren.guitarworld.databinding.ChatViewBinding;
import com.telroren.guitarworld.databinding.ChatViewBindingImpl2;
import com.telroren.guitarworld.databinding.ChatViewBindingImpl;
import com.telroren.guitarworld.databinding.CheckIconBinding;
import com.telroren.guitarworld.databinding.CheckPassBinding;
import com.telroren.guitarworld.databinding.CheckableItemBinding2;
import com.telroren.guitarworld.databinding.CheckableItemBinding;
import com.telroren.guitarworld.databinding.ChordCourseRelateBinding;
import com.telroren.guitarworld.databinding.ChordDemoBinding;
import com.telroren.guitarworld.databinding.ChordDetailBoughtBinding;
import com.telroren.guitarworld.databinding.ChordFinishTimeBindingImpl;
import com.telroren.guitarworld.databinding.ChordItemBinding2;
import com.telroren.guitarworld.databinding.ChordItemBinding3;
import com.telroren.guitarworld.databinding.ChordItemBinding;
import com.telroren.guitarworld.databinding.ChordItemBindingImpl;
import com.telroren.guitarworld.databinding.ChordPracticeBinding;
import com.telroren.guitarworld.databinding.ChordPurchaseBinding;
import com.telroren.guitarworld.databinding.CityNameBinding;
import com.telroren.guitarworld.databinding.ClearanceSafeguardBinding;
import com.telroren.guitarworld.databinding.ClipViewBinding;
import com.telroren.guitarworld.databinding.ClubApplyDialogBinding2;
import com.telroren.guitarworld.databinding.ClubApplyDialogBinding;
import com.telroren.guitarworld.databinding.ClubEditPageBinding;
import com.telroren.guitarworld.databinding.ClubFragmentBinding;
import com.telroren.guitarworld.databinding.ClubListBinding;
import com.telroren.guitarworld.databinding.ClubMemberBinding;
import com.telroren.guitarworld.databinding.ClubMemberManageBinding;
import com.telroren.guitarworld.databinding.CollectBinding;
import com.telroren.guitarworld.databinding.CollectListBinding;
import com.telroren.guitarworld.databinding.ColoredHandTipBinding;
import com.telroren.guitarworld.databinding.CommentDetailBinding;
import com.telroren.guitarworld.databinding.CommentDetailHeadBinding2;
import com.telroren.guitarworld.databinding.CommentDetailsBinding;
import com.telroren.guitarworld.databinding.CommentDetailsPageBinding;
import com.telroren.guitarworld.databinding.CommentDialogBinding;
import com.telroren.guitarworld.databinding.CommentItemBinding;
import com.telroren.guitarworld.databinding.CommentListBinding;
import com.telroren.guitarworld.databinding.CommentMenuBinding;
import com.telroren.guitarworld.databinding.CommentPopupBinding;
import com.telroren.guitarworld.databinding.CommentScoreBinding;
import com.telroren.guitarworld.databinding.CommentSuccessBinding;
import com.telroren.guitarworld.databinding.CommunityInputDialogBinding;
import com.telroren.guitarworld.databinding.ConfigItemBinding;
import com.telroren.guitarworld.databinding.ConfigurationItemBinding;
import com.telroren.guitarworld.databinding.ConfirmDialogBinding;
import com.telroren.guitarworld.databinding.ConfirmDialogBindingImpl;
import com.telroren.guitarworld.databinding.ConsignmentDeliveryBinding;
import com.telroren.guitarworld.databinding.ConsignmentHeaderBinding;
import com.telroren.guitarworld.databinding.ConsignmentPriceBindingImpl;
import com.telroren.guitarworld.databinding.ConsignmentRecallBinding;
import com.telroren.guitarworld.databinding.ConsignmentSuccessBinding;
import com.telroren.guitarworld.databinding.ConsignmentTakePhotoBinding;
import com.telroren.guitarworld.databinding.ConsignmentUsedInfoBindingImpl;
import com.telroren.guitarworld.databinding.ContactListBinding2;
import com.telroren.guitarworld.databinding.ContactsSearchBinding;
import com.telroren.guitarworld.databinding.ContinueBarBinding;
import com.telroren.guitarworld.databinding.ContractSuccessBinding;
import com.telroren.guitarworld.databinding.CouponListBinding;
import com.telroren.guitarworld.databinding.CouponSelectBinding;
import com.telroren.guitarworld.databinding.CourseCatalogFragmentBindingImpl;
import com.telroren.guitarworld.databinding.CourseChapterBinding;
import com.telroren.guitarworld.databinding.CourseCommentItemBinding2;
import com.telroren.guitarworld.databinding.CourseCommentItemBinding3;
import com.telroren.guitarworld.databinding.CourseCommentItemBinding;
import com.telroren.guitarworld.databinding.CourseDescBinding2;
import com.telroren.guitarworld.databinding.CourseDetailBinding2;
import com.telroren.guitarworld.databinding.CourseDetailsBoughtBinding;
import com.telroren.guitarworld.databinding.CourseFragmentBinding;
import com.telroren.guitarworld.databinding.CourseInfoBinding;
import com.telroren.guitarworld.databinding.CourseItemBinding2;
import com.telroren.guitarworld.databinding.CourseItemBinding3;
import com.telroren.guitarworld.databinding.CourseItemBinding4;
import com.telroren.guitarworld.databinding.CourseItemBinding5;
import com.telroren.guitarworld.databinding.CourseItemBinding;
import com.telroren.guitarworld.databinding.CourseItemBindingImpl;
import com.telroren.guitarworld.databinding.CourseListBinding2;
import com.telroren.guitarworld.databinding.CourseListBindingImpl;
import com.telroren.guitarworld.databinding.CourseListItemBindingImpl;
import com.telroren.guitarworld.databinding.CourseOrderItemBinding;
import com.telroren.guitarworld.databinding.CoursePriceBinding;
import com.telroren.guitarworld.databinding.CourseReportBindingImpl;
import com.telroren.guitarworld.databinding.CourseSubCommentBinding;
import com.telroren.guitarworld.databinding.CourseSubCommentItemBinding;
import com.telroren.guitarworld.databinding.CourseTeacherApplyBinding;
import com.telroren.guitarworld.databinding.CourseVideoListBinding;
import com.telroren.guitarworld.databinding.CourseVideoManagerBinding2;
import com.telroren.guitarworld.databinding.CreateApplyBindingImpl;
import com.telroren.guitarworld.databinding.CreateGroupBinding;
import com.telroren.guitarworld.databinding.CreatorCommentHeaderBinding;
import com.telroren.guitarworld.databinding.CreatorItemBinding2;
import com.telroren.guitarworld.databinding.CreatorItemBinding3;
import com.telroren.guitarworld.databinding.CreatorListBinding;
import com.telroren.guitarworld.databinding.CreatorListTitleBinding;
import com.telroren.guitarworld.databinding.CropImageBindingImpl;
import com.telroren.guitarworld.databinding.CustomCountBinding;
import com.telroren.guitarworld.databinding.CustomDifficultyBinding;
import com.telroren.guitarworld.databinding.CustomMessageBinding;
import com.telroren.guitarworld.databinding.CustomMessageItemBinding;
import com.telroren.guitarworld.databinding.CustomOrderDetailBinding;
import com.telroren.guitarworld.databinding.CustomizeCategoryItemBinding;
import com.telroren.guitarworld.databinding.DeliveryExpressSuccessBinding;
import com.telroren.guitarworld.databinding.DialogConfirmBinding;
import com.telroren.guitarworld.databinding.DialogContactBinding;
import com.telroren.guitarworld.databinding.DialogFrameBinding;
import com.telroren.guitarworld.databinding.DialogImageCloseBinding;
import com.telroren.guitarworld.databinding.DialogOptionsPickerBinding;
import com.telroren.guitarworld.databinding.DialogTitleBarBinding;
import com.telroren.guitarworld.databinding.DialogTitleButtonsBinding;
import com.telroren.guitarworld.databinding.DiplomaShareBindingImpl;
import com.telroren.guitarworld.databinding.EarnIntegralFragmentBinding2;
import com.telroren.guitarworld.databinding.EditAddressBinding;
import com.telroren.guitarworld.databinding.EditPuNameDialogBinding;
import com.telroren.guitarworld.databinding.EvaluationItemBindingImpl;
import com.telroren.guitarworld.databinding.ExamAnswerBinding;
import com.telroren.guitarworld.databinding.ExerciseResultBinding;
import com.telroren.guitarworld.databinding.ExitDialogBindingImpl;
import com.telroren.guitarworld.databinding.ExpressDetailBinding;
import com.telroren.guitarworld.databinding.ExpressRecordedItemBinding;
import com.telroren.guitarworld.databinding.FeedbackBinding2;
import com.telroren.guitarworld.databinding.FeedbackBinding;
import com.telroren.guitarworld.databinding.FeedbackBindingImpl;
import com.telroren.guitarworld.databinding.FeedbackDialogBinding;
import com.telroren.guitarworld.databinding.FilterItemBindingImpl;
import com.telroren.guitarworld.databinding.FilterListBinding;
import com.telroren.guitarworld.databinding.FindAccountBinding2;
import com.telroren.guitarworld.databinding.FingerGuideBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleEndBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleRankBinding;
import com.telroren.guitarworld.databinding.FingerboardBattleRankItemBinding2;
import com.telroren.guitarworld.databinding.FingerboardBinding;
import com.telroren.guitarworld.databinding.FingerboardCountdownBinding;
import com.telroren.guitarworld.databinding.FingerboardFragmentBindingImpl;
import com.telroren.guitarworld.databinding.FingerboardLevelBindingImpl;
import com.telroren.guitarworld.databinding.FingerboardLevelRankItemBinding;
import com.telroren.guitarworld.databinding.FingerboardLevelStartBinding;
import com.telroren.guitarworld.databinding.FingerboardRankBinding2;
import com.telroren.guitarworld.databinding.FingerboardSettingBinding2;
import com.telroren.guitarworld.databinding.FingerboardShareBinding;
import com.telroren.guitarworld.databinding.FingerboardTrainBinding;
import com.telroren.guitarworld.databinding.FitWidthImageBindingImpl;
import com.telroren.guitarworld.databinding.ForwardBinding;
import com.telroren.guitarworld.databinding.ForwardConversationItemBinding;
import com.telroren.guitarworld.databinding.ForwardConversationItemBindingImpl;
import com.telroren.guitarworld.databinding.FragmentContainerBinding2;
import com.telroren.guitarworld.databinding.FragmentContainerBinding;
import com.telroren.guitarworld.databinding.FrameContainerBinding;
import com.telroren.guitarworld.databinding.FreeTradeEvaluationBinding2;
import com.telroren.guitarworld.databinding.FreeTradeEvaluationBinding;
import com.telroren.guitarworld.databinding.FreeTradeOrderDeliverBinding;
import com.telroren.guitarworld.databinding.FreeTradeRefundBinding;
import com.telroren.guitarworld.databinding.GifImageBinding;
import com.telroren.guitarworld.databinding.GiftCouponBinding;
import com.telroren.guitarworld.databinding.GiveUpBinding;
import com.telroren.guitarworld.databinding.GroupAddMemberBinding;
import com.telroren.guitarworld.databinding.GroupApplyItemBinding2;
import com.telroren.guitarworld.databinding.GroupApplyItemBinding;
import com.telroren.guitarworld.databinding.GroupInfoBinding;
import com.telroren.guitarworld.databinding.GroupItemBinding;
import com.telroren.guitarworld.databinding.GroupListBinding2;
import com.telroren.guitarworld.databinding.GroupListBinding3;
import com.telroren.guitarworld.databinding.GroupListBinding;
import com.telroren.guitarworld.databinding.GroupMemberItemBinding;
import com.telroren.guitarworld.databinding.GroupMemberItemBindingImpl;
import com.telroren.guitarworld.databinding.GroupMuteBinding;
import com.telroren.guitarworld.databinding.GroupNameEditBindingImpl;
import com.telroren.guitarworld.databinding.GroupNickNameBinding;
import com.telroren.guitarworld.databinding.GroupNoticeBinding;
import com.telroren.guitarworld.databinding.GroupNoticeEditBinding;
import com.telroren.guitarworld.databinding.GroupSettingBinding;
import com.telroren.guitarworld.databinding.GroupSettingsBinding;
import com.telroren.guitarworld.databinding.GroupTagBinding;
import com.telroren.guitarworld.databinding.GroupTagItemBinding;
import com.telroren.guitarworld.databinding.GuitarAlbumDetailsBinding;
import com.telroren.guitarworld.databinding.GuitarAlbumItemBinding2;
import com.telroren.guitarworld.databinding.GuitarAlbumItemBinding;
import com.telroren.guitarworld.databinding.GuitarBoughtControlBinding;
import com.telroren.guitarworld.databinding.GuitarChordCircleItemBinding;
import com.telroren.guitarworld.databinding.GuitarChordEditBinding;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding2;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding3;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding5;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding6;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding7;
import com.telroren.guitarworld.databinding.GuitarChordItemBinding;
import com.telroren.guitarworld.databinding.GuitarChordItemBindingImpl;
import com.telroren.guitarworld.databinding.GuitarChordSheetItemBinding;
import com.telroren.guitarworld.databinding.GuitarConfigItemBinding2;
import com.telroren.guitarworld.databinding.GuitarCouponItemBinding3;
import com.telroren.guitarworld.databinding.GuitarCouponItemBinding4;
import com.telroren.guitarworld.databinding.GuitarCouponItemBinding;
import com.telroren.guitarworld.databinding.GuitarCustomCountItemBinding;
import com.telroren.guitarworld.databinding.GuitarCustomDetailBinding;
import com.telroren.guitarworld.databinding.GuitarCustomIndexBinding;
import com.telroren.guitarworld.databinding.GuitarCustomItemBinding;
import com.telroren.guitarworld.databinding.GuitarCustomMessageBinding2;
import com.telroren.guitarworld.databinding.GuitarCustomPriceBinding;
import com.telroren.guitarworld.databinding.GuitarDetailBoughtBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding2;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding3;
import com.telroren.guitarworld.databinding.GuitarDetailsBottomBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsImageBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsRollingTrackBinding;
import com.telroren.guitarworld.databinding.GuitarMetronomeBinding;
import com.telroren.guitarworld.databinding.GuitarMusicListBinding;
import com.telroren.guitarworld.databinding.GuitarOrderCommentBinding;
import com.telroren.guitarworld.databinding.GuitarOrderDetailBinding;
import com.telroren.guitarworld.databinding.GuitarOrderItemBinding2;
import com.telroren.guitarworld.databinding.GuitarOrderItemBinding;
import com.telroren.guitarworld.databinding.GuitarOrderManagerItemBindingImpl;
import com.telroren.guitarworld.databinding.GuitarPrintBinding2;
import com.telroren.guitarworld.databinding.GuitarPrintBinding4;
import com.telroren.guitarworld.databinding.GuitarPrintBinding;
import com.telroren.guitarworld.databinding.GuitarPrintCouponBindingImpl;
import com.telroren.guitarworld.databinding.GuitarPrintCoverBinding;
import com.telroren.guitarworld.databinding.GuitarPrintOrderBinding;
import com.telroren.guitarworld.databinding.GuitarPrintSelectBinding2;
import com.telroren.guitarworld.databinding.GuitarRankItemBinding;
import com.telroren.guitarworld.databinding.GuitarScrollSettingBinding;
import com.telroren.guitarworld.databinding.GuitarSendItemBinding;
import com.telroren.guitarworld.databinding.GuitarTopicBindingImpl;
import com.telroren.guitarworld.databinding.GuitarTunerBindingImpl;
import com.telroren.guitarworld.databinding.GuitarTunerItemBinding;
import com.telroren.guitarworld.databinding.HomePageMoreBinding;
import com.telroren.guitarworld.databinding.HomePageSearchBindingImpl;
import com.telroren.guitarworld.databinding.HomeProductSearchBinding;
import com.telroren.guitarworld.databinding.IdCardUploadBinding;
import com.telroren.guitarworld.databinding.IdentityCheckBindingImpl;
import com.telroren.guitarworld.databinding.ImageBinding;
import com.telroren.guitarworld.databinding.ImgCloseTxtSureBinding;
import com.telroren.guitarworld.databinding.InputEmojiBinding2;
import com.telroren.guitarworld.databinding.InputLayoutBinding;
import com.telroren.guitarworld.databinding.InputMoreActionBinding;
import com.telroren.guitarworld.databinding.IntegralAccountInfoBinding;
import com.telroren.guitarworld.databinding.IntegralDetailItemBinding;
import com.telroren.guitarworld.databinding.IntegralInviteBinding;
import com.telroren.guitarworld.databinding.IntegralTaskDialogBinding;
import com.telroren.guitarworld.databinding.InvoiceApplyBinding2;
import com.telroren.guitarworld.databinding.InvoiceApplyBinding3;
import com.telroren.guitarworld.databinding.InvoiceApplyBinding;
import com.telroren.guitarworld.databinding.InvoiceApplyBindingImpl;
import com.telroren.guitarworld.databinding.InvoiceApplyRechargeBindingImpl;
import com.telroren.guitarworld.databinding.ItemAccountDevicesBinding;
import com.telroren.guitarworld.databinding.ItemAlbumOrderBinding;
import com.telroren.guitarworld.databinding.ItemAllowSettingBinding;
import com.telroren.guitarworld.databinding.ItemCityBinding;
import com.telroren.guitarworld.databinding.ItemCourseBinding2;
import com.telroren.guitarworld.databinding.ItemCourseBinding;
import com.telroren.guitarworld.databinding.ItemCustomCommentBinding;
import com.telroren.guitarworld.databinding.ItemFreeTradeSoldOrderBinding;
import com.telroren.guitarworld.databinding.ItemGuitarCouponBinding;
import com.telroren.guitarworld.databinding.ItemLinearBindingImpl;
import com.telroren.guitarworld.databinding.ItemPostCommentBindingImpl;
import com.telroren.guitarworld.databinding.ItemProductReportBinding;
import com.telroren.guitarworld.databinding.ItemQuCommentBindingImpl;
import com.telroren.guitarworld.databinding.ItemSecondImageBinding;
import com.telroren.guitarworld.databinding.ItemSecondMyOrderBinding;
import com.telroren.guitarworld.databinding.ItemSecondProductBindingImpl;
import com.telroren.guitarworld.databinding.ItemTitleBinding;
import com.telroren.guitarworld.databinding.LessonItemBindingImpl;
import com.telroren.guitarworld.databinding.LevelEndBinding;
import com.telroren.guitarworld.databinding.LevelGiftCouponBinding;
import com.telroren.guitarworld.databinding.ListenToolsBinding;
import com.telroren.guitarworld.databinding.LocalMediaImageBindingImpl;
import com.telroren.guitarworld.databinding.LoginBinding;
import com.telroren.guitarworld.databinding.LoginCodeBinding2;
import com.telroren.guitarworld.databinding.LoginCodeBinding;
import com.telroren.guitarworld.databinding.LoginCodeCheckBinding;
import com.telroren.guitarworld.databinding.LoginFragmentBinding;
import com.telroren.guitarworld.databinding.LoginPassBinding2;
import com.telroren.guitarworld.databinding.MainFragmentBindingImpl;
import com.telroren.guitarworld.databinding.MainTabBinding2;
import com.telroren.guitarworld.databinding.MainTabBinding;
import com.telroren.guitarworld.databinding.MakerCenterBinding;
import com.telroren.guitarworld.databinding.MakerCustomOrderBinding;
import com.telroren.guitarworld.databinding.MakerNoticeBindingImpl;
import com.telroren.guitarworld.databinding.MakerNoticeDetailsBinding;
import com.telroren.guitarworld.databinding.MakerReviewSuccessBinding;
import com.telroren.guitarworld.databinding.MakerSkillItemBinding;
import com.telroren.guitarworld.databinding.MarkerLineItemBinding;
import com.telroren.guitarworld.databinding.MediaPreviewBindingImpl;
import com.telroren.guitarworld.databinding.MemberItemBinding;
import com.telroren.guitarworld.databinding.MemberListBinding;
import com.telroren.guitarworld.databinding.MemberManageBinding;
import com.telroren.guitarworld.databinding.MemberManageItemBinding;
import com.telroren.guitarworld.databinding.MemberSearchBinding;
import com.telroren.guitarworld.databinding.MemberSwipeItemBinding;
import com.telroren.guitarworld.databinding.MerchantApplyBinding;
import com.telroren.guitarworld.databinding.MessageCenterBindingImpl;
import com.telroren.guitarworld.databinding.MessageInteractItemBinding2;
import com.telroren.guitarworld.databinding.MessageInteractItemBinding;
import com.telroren.guitarworld.databinding.MessageInteractItemBindingImpl;
import com.telroren.guitarworld.databinding.MessageItemBinding;
import com.telroren.guitarworld.databinding.MessageListBinding;
import com.telroren.guitarworld.databinding.MessageNotificationBinding;
import com.telroren.guitarworld.databinding.MineFragmentBinding2;
import com.telroren.guitarworld.databinding.MineHomePageBindingImpl;
import com.telroren.guitarworld.databinding.MineInfoBinding;
import com.telroren.guitarworld.databinding.MineMsgItemBinding;
import com.telroren.guitarworld.databinding.ModelMessageBinding;
import com.telroren.guitarworld.databinding.ModuleItemBindingImpl;
import com.telroren.guitarworld.databinding.ModuleSectionBinding;
import com.telroren.guitarworld.databinding.MsgInteractionBindingImpl;
import com.telroren.guitarworld.databinding.MsgInteractionItemBinding;
import com.telroren.guitarworld.databinding.MyIncomeBinding;
import com.telroren.guitarworld.databinding.NameTextBinding;
import com.telroren.guitarworld.databinding.NewGiftBinding2;
import com.telroren.guitarworld.databinding.NewsCommentItemBinding;
import com.telroren.guitarworld.databinding.NewsCommonItemBinding;
import com.telroren.guitarworld.databinding.NewsDetailBinding;
import com.telroren.guitarworld.databinding.NoPassQrCodeBinding;
import com.telroren.guitarworld.databinding.NoobNoteExerciseBinding2;
import com.telroren.guitarworld.databinding.NoobSectionPicksBinding;
import com.telroren.guitarworld.databinding.NoobTrainFinishBinding;
import com.telroren.guitarworld.databinding.NoobTrainResultBinding;
import com.telroren.guitarworld.databinding.NoobVideoPlayBinding;
import com.telroren.guitarworld.databinding.ObservableTextInputBinding;
import com.telroren.guitarworld.databinding.OccupationSelectBinding;
import com.telroren.guitarworld.databinding.OptionToggleBinding;
import com.telroren.guitarworld.databinding.OrderCommentItemBinding;
import com.telroren.guitarworld.databinding.OrderManagerItemBinding;
import com.telroren.guitarworld.databinding.OrderSuccessGiftBindingImpl;
import com.telroren.guitarworld.databinding.PackagePayBinding;
import com.telroren.guitarworld.databinding.ParamsUnfoldBinding;
import com.telroren.guitarworld.databinding.PassForgotBinding2;
import com.telroren.guitarworld.databinding.PayChoiceBinding;
import com.telroren.guitarworld.databinding.PayConfirmDialogBinding;
import com.telroren.guitarworld.databinding.PayConfirmationBinding2;
import com.telroren.guitarworld.databinding.PayConfirmationBinding3;
import com.telroren.guitarworld.databinding.PayDetailItemBindingImpl;
import com.telroren.guitarworld.databinding.PayDetailsInstalmentBinding;
import com.telroren.guitarworld.databinding.PayJoinDialogBinding;
import com.telroren.guitarworld.databinding.PayRechargeBinding2;
import com.telroren.guitarworld.databinding.PayRechargeBinding;
import com.telroren.guitarworld.databinding.PaySuccessBinding;
import com.telroren.guitarworld.databinding.PaymentMethodBindingImpl;
import com.telroren.guitarworld.databinding.PhotoListBinding;
import com.telroren.guitarworld.databinding.PhotoPreviewBindingImpl;
import com.telroren.guitarworld.databinding.PhotoViewBinding;
import com.telroren.guitarworld.databinding.PhotoViewBindingImpl;
import com.telroren.guitarworld.databinding.PickerOptionsBindingImpl;
import com.telroren.guitarworld.databinding.PictureLabelItemBinding;
import com.telroren.guitarworld.databinding.PitchSettingBinding;
import com.telroren.guitarworld.databinding.PitchSettingsBinding;
import com.telroren.guitarworld.databinding.PitchSettingsBindingImpl;
import com.telroren.guitarworld.databinding.PlayControlBinding;
import com.telroren.guitarworld.databinding.PluckedDemoBindingImpl;
import com.telroren.guitarworld.databinding.PolicyDialogBindingImpl;
import com.telroren.guitarworld.databinding.PostCommentBindingImpl;
import com.telroren.guitarworld.databinding.PostCommentDetailBinding;
import com.telroren.guitarworld.databinding.PostCommentItemBindingImpl;
import com.telroren.guitarworld.databinding.PostCommentSubItemBinding2;
import com.telroren.guitarworld.databinding.PostCommentSubItemBinding;
import com.telroren.guitarworld.databinding.PostCoverCardBinding;
import com.telroren.guitarworld.databinding.PostDetailBinding2;
import com.telroren.guitarworld.databinding.PostDetailBinding;
import com.telroren.guitarworld.databinding.PostEditorBinding;
import com.telroren.guitarworld.databinding.PostListBinding2;
import com.telroren.guitarworld.databinding.PostMoreMenuDialog;
import com.telroren.guitarworld.databinding.PostVideoItemBinding2;
import com.telroren.guitarworld.databinding.PostVideoItemBinding;
import com.telroren.guitarworld.databinding.PostZanTabBinding;
import com.telroren.guitarworld.databinding.PracticeResultBinding;
import com.telroren.guitarworld.databinding.PrepareProblemBinding;
import com.telroren.guitarworld.databinding.PressDemoBinding;
import com.telroren.guitarworld.databinding.PreviewBannerBinding;
import com.telroren.guitarworld.databinding.PreviewImageBinding;
import com.telroren.guitarworld.databinding.PrivacyRecommendBinding;
import com.telroren.guitarworld.databinding.PrivacySettingsBinding;
import com.telroren.guitarworld.databinding.ProblemPrepareBinding2;
import com.telroren.guitarworld.databinding.ProblemPrepareBinding;
import com.telroren.guitarworld.databinding.ProblemStandardToneBinding;
import com.telroren.guitarworld.databinding.ProductAccountBinding;
import com.telroren.guitarworld.databinding.ProductAccountItemBindingImpl;
import com.telroren.guitarworld.databinding.ProductActionBinding;
import com.telroren.guitarworld.databinding.ProductCommentBinding;
import com.telroren.guitarworld.databinding.ProductDetailsBinding2;
import com.telroren.guitarworld.databinding.ProductEvaluationBinding2;
import com.telroren.guitarworld.databinding.ProductEvaluationItemBindingImpl;
import com.telroren.guitarworld.databinding.ProductOrderCancelSuccessBinding2;
import com.telroren.guitarworld.databinding.ProductOrderEvaluationSuccessBinding;
import com.telroren.guitarworld.databinding.ProductOrderRefundSuccessBinding;
import com.telroren.guitarworld.databinding.ProductPurchaseBinding;
import com.telroren.guitarworld.databinding.ProductRecallSuccessBinding;
import com.telroren.guitarworld.databinding.ProductReportGroupBinding;
import com.telroren.guitarworld.databinding.ProductReportItemBindingImpl;
import com.telroren.guitarworld.databinding.ProductSellerBinding;
import com.telroren.guitarworld.databinding.ProgressOverlayBinding;
import com.telroren.guitarworld.databinding.ProgressViewBinding;
import com.telroren.guitarworld.databinding.PuCommentDetailsBinding;
import com.telroren.guitarworld.databinding.PuMakeSettingActivityBinding;
import com.telroren.guitarworld.databinding.PuMakerAccountSecurityBinding;
import com.telroren.guitarworld.databinding.PuMakerApplyBindingImpl;
import com.telroren.guitarworld.databinding.PuMakerContractBinding;
import com.telroren.guitarworld.databinding.PuMakerContractSureBinding2;
import com.telroren.guitarworld.databinding.PuMakerContractTypeBinding;
import com.telroren.guitarworld.databinding.PuMakerDataBinding;
import com.telroren.guitarworld.databinding.PuMakerGuitarItemBinding2;
import com.telroren.guitarworld.databinding.PuMakerGuitarItemBinding;
import com.telroren.guitarworld.databinding.PuMakerGuitarItemBindingImpl;
import com.telroren.guitarworld.databinding.PuMakerNoteBinding;
import com.telroren.guitarworld.databinding.PuMakerNoticeBinding2;
import com.telroren.guitarworld.databinding.PuMakerSkillBinding2;
import com.telroren.guitarworld.databinding.PuSheetItemBinding;
import com.telroren.guitarworld.databinding.PuSheetNameBindingImpl;
import com.telroren.guitarworld.databinding.PublishItemBindingImpl;
import com.telroren.guitarworld.databinding.PushSettingBinding;
import com.telroren.guitarworld.databinding.QuCommentBinding;
import com.telroren.guitarworld.databinding.QuCommentItemBinding;
import com.telroren.guitarworld.databinding.QuickWordsBinding2;
import com.telroren.guitarworld.databinding.QuickWordsBinding3;
import com.telroren.guitarworld.databinding.QuickWordsBinding;
import com.telroren.guitarworld.databinding.RankListBinding;
import com.telroren.guitarworld.databinding.ReSideListBinding;
import com.telroren.guitarworld.databinding.RealNameEditBinding;
import com.telroren.guitarworld.databinding.RechargeBinding;
import com.telroren.guitarworld.databinding.RecycleViewBinding;
import com.telroren.guitarworld.databinding.RecycleViewLayoutBinding;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding2;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding3;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding4;
import com.telroren.guitarworld.databinding.RecyclerRefreshBinding;
import com.telroren.guitarworld.databinding.RecyclerRefreshPanelBinding;
import com.telroren.guitarworld.databinding.RecyclerSearchBinding;
import com.telroren.guitarworld.databinding.RecyclerViewBinding;
import com.telroren.guitarworld.databinding.RedemptionCodeBinding;
import com.telroren.guitarworld.databinding.RedemptionSuccessBinding;
import com.telroren.guitarworld.databinding.ReentryLineSettingBindingImpl;
import com.telroren.guitarworld.databinding.RefreshListBinding2;
import com.telroren.guitarworld.databinding.RefreshListBinding;
import com.telroren.guitarworld.databinding.RefreshListEditBindingImpl;
import com.telroren.guitarworld.databinding.RefreshRecycleBinding;
import com.telroren.guitarworld.databinding.RefreshRecycleListBinding;
import com.telroren.guitarworld.databinding.RefreshSearchBinding;
import com.telroren.guitarworld.databinding.RefundDetailsBinding2;
import com.telroren.guitarworld.databinding.RefundDetailsBinding;
import com.telroren.guitarworld.databinding.RefuseReasonBinding;
import com.telroren.guitarworld.databinding.RelateCoursePackageBinding;
import com.telroren.guitarworld.databinding.RelatedProductsBinding;
import com.telroren.guitarworld.databinding.ReplayContentBinding;
import com.telroren.guitarworld.databinding.ReplyEvaluationItemBinding;
import com.telroren.guitarworld.databinding.ReportDialogBinding2;
import com.telroren.guitarworld.databinding.ReportDialogBinding3;
import com.telroren.guitarworld.databinding.ReviewResultBinding;
import com.telroren.guitarworld.databinding.ReviewResultDialogBinding;
import com.telroren.guitarworld.databinding.ReviewStatusBinding;
import com.telroren.guitarworld.databinding.SafeguardAnswerBinding;
import com.telroren.guitarworld.databinding.SafeguardBinding;
import com.telroren.guitarworld.databinding.SaveDialogBinding;
import com.telroren.guitarworld.databinding.SchoolItemBinding;
import com.telroren.guitarworld.databinding.SearchActivityBinding;
import com.telroren.guitarworld.databinding.SearchBarBinding;
import com.telroren.guitarworld.databinding.SearchFilterQualityBinding;
import com.telroren.guitarworld.databinding.SearchHistoryBinding2;
import com.telroren.guitarworld.databinding.SearchHistoryBinding3;
import com.telroren.guitarworld.databinding.SearchHistoryBinding;
import com.telroren.guitarworld.databinding.SearchLayoutBinding;
import com.telroren.guitarworld.databinding.SearchMusicBinding;
import com.telroren.guitarworld.databinding.SearchPageBinding;
import com.telroren.guitarworld.databinding.SearchRecommendBinding;
import com.telroren.guitarworld.databinding.SecondBrandAddBinding2;
import com.telroren.guitarworld.databinding.SecondBrandItemBinding;
import com.telroren.guitarworld.databinding.SecondBrandModelBinding;
import com.telroren.guitarworld.databinding.SecondBrandSearchBinding;
import com.telroren.guitarworld.databinding.SecondBuyOrderItemBinding2;
import com.telroren.guitarworld.databinding.SecondBuyOrderItemBinding;
import com.telroren.guitarworld.databinding.SecondClearanceBinding2;
import com.telroren.guitarworld.databinding.SecondConfigurationItemBinding2;
import com.telroren.guitarworld.databinding.SecondConfigurationItemBinding;
import com.telroren.guitarworld.databinding.SecondFilterBindingImpl;
import com.telroren.guitarworld.databinding.SecondFilterItemBinding;
import com.telroren.guitarworld.databinding.SecondImageBinding;
import com.telroren.guitarworld.databinding.SecondModelItemBinding;
import com.telroren.guitarworld.databinding.SecondMyOrderItemBinding;
import com.telroren.guitarworld.databinding.SecondPartEditBinding;
import com.telroren.guitarworld.databinding.SecondPhotoBindingImpl;
import com.telroren.guitarworld.databinding.SecondPosterShareBinding;
import com.telroren.guitarworld.databinding.SecondProductBinding;
import com.telroren.guitarworld.databinding.SecondProductDetailBinding;
import com.telroren.guitarworld.databinding.SecondProductInfoBinding;
import com.telroren.guitarworld.databinding.SecondProductItemBinding2;
import com.telroren.guitarworld.databinding.SecondProductItemBinding3;
import com.telroren.guitarworld.databinding.SecondProductItemBinding4;
import com.telroren.guitarworld.databinding.SecondProductItemBinding5;
import com.telroren.guitarworld.databinding.SecondProductItemBinding6;
import com.telroren.guitarworld.databinding.SecondProductItemBinding7;
import com.telroren.guitarworld.databinding.SecondProductItemBindingImpl;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoBinding2;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoBinding;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoEditBinding;
import com.telroren.guitarworld.databinding.SecondRefundDetailsBinding;
import com.telroren.guitarworld.databinding.SecondSearchBinding;
import com.telroren.guitarworld.databinding.SecondSearchFilterBinding;
import com.telroren.guitarworld.databinding.SecondTitleRefreshBinding;
import com.telroren.guitarworld.databinding.SecondTransactionBinding2;
import com.telroren.guitarworld.databinding.SecondTransactionBinding3;
import com.telroren.guitarworld.databinding.SecondTransactionBinding4;
import com.telroren.guitarworld.databinding.SecondTransactionBinding5;
import com.telroren.guitarworld.databinding.SecondTransactionBinding6;
import com.telroren.guitarworld.databinding.SecondTransactionBinding;
import com.telroren.guitarworld.databinding.SecondTransactionBindingImpl;
import com.telroren.guitarworld.databinding.SecondTransactionDetailBinding;
import com.telroren.guitarworld.databinding.SecondUsedNoteBindingImpl;
import com.telroren.guitarworld.databinding.SelectCourseTypeBinding;
import com.telroren.guitarworld.databinding.SelectWorkBinding;
import com.telroren.guitarworld.databinding.SettingItemsBinding;
import com.telroren.guitarworld.databinding.SettingPermissionBinding;
import com.telroren.guitarworld.databinding.SettingsBinding;
import com.telroren.guitarworld.databinding.SexSelectBinding;
import com.telroren.guitarworld.databinding.ShareCardBinding;
import com.telroren.guitarworld.databinding.ShareDialogBinding2;
import com.telroren.guitarworld.databinding.ShareDialogBinding3;
import com.telroren.guitarworld.databinding.ShareDialogBinding4;
import com.telroren.guitarworld.databinding.ShareDialogBinding5;
import com.telroren.guitarworld.databinding.ShareDialogBinding6;
import com.telroren.guitarworld.databinding.ShareDialogBinding7;
import com.telroren.guitarworld.databinding.ShareDialogBinding8;
import com.telroren.guitarworld.databinding.ShareDialogBinding;
import com.telroren.guitarworld.databinding.ShareSheetBinding;
import com.telroren.guitarworld.databinding.ShareTrainResultBindingImpl;
import com.telroren.guitarworld.databinding.SheetAddPuBinding;
import com.telroren.guitarworld.databinding.ShoppingCarBinding2;
import com.telroren.guitarworld.databinding.ShoppingCarCourseBinding;
import com.telroren.guitarworld.databinding.ShoppingCarCourseItemBinding;
import com.telroren.guitarworld.databinding.ShoppingCarItemBinding2;
import com.telroren.guitarworld.databinding.ShoppingCarItemBinding3;
import com.telroren.guitarworld.databinding.ShoppingCarMultiItemBinding;
import com.telroren.guitarworld.databinding.ShoppingCarPayBinding2;
import com.telroren.guitarworld.databinding.ShoppingProcessNoteBinding;
import com.telroren.guitarworld.databinding.SideBarRecyclerBinding;
import com.telroren.guitarworld.databinding.SimpleLinearBinding;
import com.telroren.guitarworld.databinding.SingChordSettingBinding;
import com.telroren.guitarworld.databinding.SingIntervalSettingBinding;
import com.telroren.guitarworld.databinding.SingScaleSettingBinding;
import com.telroren.guitarworld.databinding.SingerGuitarListBinding2;
import com.telroren.guitarworld.databinding.SingerItemBinding2;
import com.telroren.guitarworld.databinding.SingerListBinding;
import com.telroren.guitarworld.databinding.SingleTextBinding;
import com.telroren.guitarworld.databinding.SingleTextBindingImpl;
import com.telroren.guitarworld.databinding.SlidingTabPagerBinding;
import com.telroren.guitarworld.databinding.SmartRefreshBindingImpl;
import com.telroren.guitarworld.databinding.SmartRefreshRecyclerBindingImpl;
import com.telroren.guitarworld.databinding.SocialClubApplyItemBinding2;
import com.telroren.guitarworld.databinding.SocialClubApplyItemBinding;
import com.telroren.guitarworld.databinding.SocialClubDetailBinding;
import com.telroren.guitarworld.databinding.SocialClubItemBinding2;
import com.telroren.guitarworld.databinding.SocialClubItemBinding;
import com.telroren.guitarworld.databinding.SocialClubItemBindingImpl2;
import com.telroren.guitarworld.databinding.SocialClubItemBindingImpl3;
import com.telroren.guitarworld.databinding.SocialClubItemBindingImpl;
import com.telroren.guitarworld.databinding.SocialClubUserActionBinding;
import com.telroren.guitarworld.databinding.SocialCommentInputBinding;
import com.telroren.guitarworld.databinding.SocialGroupApplyItemBinding;
import com.telroren.guitarworld.databinding.SocialUserAvatarBinding;
import com.telroren.guitarworld.databinding.SocialUserBindingImpl;
import com.telroren.guitarworld.databinding.SocialUserInfoBinding;
import com.telroren.guitarworld.databinding.SocialUserItemBinding2;
import com.telroren.guitarworld.databinding.SocialUserItemBinding3;
import com.telroren.guitarworld.databinding.SocialUserItemBinding;
import com.telroren.guitarworld.databinding.SocialUserItemBindingImpl;
import com.telroren.guitarworld.databinding.SpeedSettingDialogBinding;
import com.telroren.guitarworld.databinding.SplashBindingImpl;
import com.telroren.guitarworld.databinding.StepGuideBinding;
import com.telroren.guitarworld.databinding.StringTextBinding;
import com.telroren.guitarworld.databinding.SwipeRecyclerBinding;
import com.telroren.guitarworld.databinding.TabPagerBinding;
import com.telroren.guitarworld.databinding.TabViewPagerBinding;
import com.telroren.guitarworld.databinding.TabbedViewPagerBinding;
import com.telroren.guitarworld.databinding.TakePhotoBinding2;
import com.telroren.guitarworld.databinding.TaskItemBinding;
import com.telroren.guitarworld.databinding.TaskItemBindingImpl;
import com.telroren.guitarworld.databinding.TeacherInfoBinding;
import com.telroren.guitarworld.databinding.TextConfirmDialogBinding;
import com.telroren.guitarworld.databinding.TextInputFieldBinding;
import com.telroren.guitarworld.databinding.TextPairBinding;
import com.telroren.guitarworld.databinding.TextScaleBinding;
import com.telroren.guitarworld.databinding.TextViewBindingImpl;
import com.telroren.guitarworld.databinding.TextViewItemBindingImpl;
import com.telroren.guitarworld.databinding.TimeSelectBinding2;
import com.telroren.guitarworld.databinding.TitleBarBackBinding;
import com.telroren.guitarworld.databinding.TitleCancelSureDialogBinding;
import com.telroren.guitarworld.databinding.TitleFragmentBinding;
import com.telroren.guitarworld.databinding.TitleListBinding;
import com.telroren.guitarworld.databinding.TitleRecyclerBinding;
import com.telroren.guitarworld.databinding.TitleRefreshBinding;
import com.telroren.guitarworld.databinding.TitleSureBinding;
import com.telroren.guitarworld.databinding.TitleWebViewBinding;
import com.telroren.guitarworld.databinding.TitledPointsBinding;
import com.telroren.guitarworld.databinding.TopicDetailBinding;
import com.telroren.guitarworld.databinding.ToppingShieldBindingImpl;
import com.telroren.guitarworld.databinding.TrainEar1SettingActivityBinding;
import com.telroren.guitarworld.databinding.TrainResultBinding2;
import com.telroren.guitarworld.databinding.TrainResultBinding3;
import com.telroren.guitarworld.databinding.TrainResultBinding;
import com.telroren.guitarworld.databinding.TrainResultShareBinding;
import com.telroren.guitarworld.databinding.TrainSingBinding;
import com.telroren.guitarworld.databinding.TunerBinding;
import com.telroren.guitarworld.databinding.TunerGuideBinding;
import com.telroren.guitarworld.databinding.UninterestedBindingImpl;
import com.telroren.guitarworld.databinding.UpdatePriceBinding;
import com.telroren.guitarworld.databinding.UpdateProductPriceBindingImpl;
import com.telroren.guitarworld.databinding.UpdateStockBinding;
import com.telroren.guitarworld.databinding.UploadMediaItemBinding;
import com.telroren.guitarworld.databinding.UserFansBinding;
import com.telroren.guitarworld.databinding.UserInfoBinding;
import com.telroren.guitarworld.databinding.VideoChoiceBindingImpl;
import com.telroren.guitarworld.databinding.VideoCourseItemBinding;
import com.telroren.guitarworld.databinding.VideoCoverBinding;
import com.telroren.guitarworld.databinding.VideoCoverItemBinding;
import com.telroren.guitarworld.databinding.VideoCropBinding;
import com.telroren.guitarworld.databinding.VideoDetailBinding;
import com.telroren.guitarworld.databinding.VideoMixedRowBinding;
import com.telroren.guitarworld.databinding.VideoPlayBinding;
import com.telroren.guitarworld.databinding.VideoPlayerBinding2;
import com.telroren.guitarworld.databinding.VideoPlayerBinding;
import com.telroren.guitarworld.databinding.VideoPlayerBindingImpl;
import com.telroren.guitarworld.databinding.VideoPostDetailActivityBinding;
import com.telroren.guitarworld.databinding.VideoPostListBinding;
import com.telroren.guitarworld.databinding.VideoPreviewBinding;
import com.telroren.guitarworld.databinding.VideoPreviewBindingImpl;
import com.telroren.guitarworld.databinding.ViewPagerBinding;
import com.telroren.guitarworld.databinding.ViewPagerTabBinding;
import com.telroren.guitarworld.databinding.ViewPagerTabBindingImpl;
import com.telroren.guitarworld.databinding.WalletPayBinding;
import com.telroren.guitarworld.databinding.WebVideoPlayerBindingImpl;
import com.telroren.guitarworld.databinding.WebViewAdBinding;
import com.telroren.guitarworld.databinding.WebViewBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one int constant per layout index for this module's data-binding mapper. Every name ends
 * in the exact value it holds, so LAYOUT_ID_n is always n. The shown values lie between 1 and 674
 * and no two are equal. Because each value is also spelled in its name, a second constant with a
 * value already in use would clash with an existing field name and fail to compile. Keep the name
 * and the value in step when editing. A constant whose suffix disagrees with its value would
 * mislead every reader who goes by the name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * All fields are static final ints set from literals, so they are compile-time constants. Java
   * copies such values into any class that reads them, and that class keeps the copy until it is
   * rebuilt. After changing a value here, recompile everything that uses these fields. Declaration
   * order carries no meaning for constants like these. Nothing computes one field from another, so
   * moving them around changes no result.
   */
  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_339 = 339;

  private static final int LAYOUT_ID_391 = 391;

  private static final int LAYOUT_ID_443 = 443;

  private static final int LAYOUT_ID_495 = 495;

  private static final int LAYOUT_ID_547 = 547;

  private static final int LAYOUT_ID_599 = 599;

  private static final int LAYOUT_ID_651 = 651;

  /**
   * The second column starts one higher, at 28, and ends at 28 + 52 × 12 = 652. Each later column
   * likewise starts one above the previous start. The columns for starts 29 through 50 hold 13
   * values each, ending at start + 624. For example, the column starting at 50 ends at 674, the
   * largest value in the class.
   */
  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_340 = 340;

  private static final int LAYOUT_ID_392 = 392;

  private static final int LAYOUT_ID_444 = 444;

  private static final int LAYOUT_ID_496 = 496;

  private static final int LAYOUT_ID_548 = 548;

  private static final int LAYOUT_ID_600 = 600;

  private static final int LAYOUT_ID_652 = 652;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_341 = 341;

  private static final int LAYOUT_ID_393 = 393;

  private static final int LAYOUT_ID_445 = 445;

  private static final int LAYOUT_ID_497 = 497;

  private static final int LAYOUT_ID_549 = 549;

  private static final int LAYOUT_ID_601 = 601;

  private static final int LAYOUT_ID_653 = 653;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_342 = 342;

  private static final int LAYOUT_ID_394 = 394;

  private static final int LAYOUT_ID_446 = 446;

  private static final int LAYOUT_ID_498 = 498;

  private static final int LAYOUT_ID_550 = 550;

  private static final int LAYOUT_ID_602 = 602;

  private static final int LAYOUT_ID_654 = 654;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_291 = 291;

  private static final int LAYOUT_ID_343 = 343;

  private static final int LAYOUT_ID_395 = 395;

  private static final int LAYOUT_ID_447 = 447;

  private static final int LAYOUT_ID_499 = 499;

  private static final int LAYOUT_ID_551 = 551;

  private static final int LAYOUT_ID_603 = 603;

  private static final int LAYOUT_ID_655 = 655;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_292 = 292;

  private static final int LAYOUT_ID_344 = 344;

  private static final int LAYOUT_ID_396 = 396;

  private static final int LAYOUT_ID_448 = 448;

  private static final int LAYOUT_ID_500 = 500;

  private static final int LAYOUT_ID_552 = 552;

  private static final int LAYOUT_ID_604 = 604;

  private static final int LAYOUT_ID_656 = 656;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_293 = 293;

  private static final int LAYOUT_ID_345 = 345;

  private static final int LAYOUT_ID_397 = 397;

  private static final int LAYOUT_ID_449 = 449;

  private static final int LAYOUT_ID_501 = 501;

  private static final int LAYOUT_ID_553 = 553;

  private static final int LAYOUT_ID_605 = 605;

  private static final int LAYOUT_ID_657 = 657;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_294 = 294;

  private static final int LAYOUT_ID_346 = 346;

  private static final int LAYOUT_ID_398 = 398;

  private static final int LAYOUT_ID_450 = 450;

  private static final int LAYOUT_ID_502 = 502;

  private static final int LAYOUT_ID_554 = 554;

  private static final int LAYOUT_ID_606 = 606;

  private static final int LAYOUT_ID_658 = 658;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_295 = 295;

  private static final int LAYOUT_ID_347 = 347;

  private static final int LAYOUT_ID_399 = 399;

  private static final int LAYOUT_ID_451 = 451;

  private static final int LAYOUT_ID_503 = 503;

  private static final int LAYOUT_ID_555 = 555;

  private static final int LAYOUT_ID_607 = 607;

  private static final int LAYOUT_ID_659 = 659;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_296 = 296;

  private static final int LAYOUT_ID_348 = 348;

  private static final int LAYOUT_ID_400 = 400;

  private static final int LAYOUT_ID_452 = 452;

  private static final int LAYOUT_ID_504 = 504;

  private static final int LAYOUT_ID_556 = 556;

  private static final int LAYOUT_ID_608 = 608;

  private static final int LAYOUT_ID_660 = 660;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_297 = 297;

  private static final int LAYOUT_ID_349 = 349;

  private static final int LAYOUT_ID_401 = 401;

  private static final int LAYOUT_ID_453 = 453;

  private static final int LAYOUT_ID_505 = 505;

  private static final int LAYOUT_ID_557 = 557;

  private static final int LAYOUT_ID_609 = 609;

  private static final int LAYOUT_ID_661 = 661;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_298 = 298;

  private static final int LAYOUT_ID_350 = 350;

  private static final int LAYOUT_ID_402 = 402;

  private static final int LAYOUT_ID_454 = 454;

  private static final int LAYOUT_ID_506 = 506;

  private static final int LAYOUT_ID_558 = 558;

  private static final int LAYOUT_ID_610 = 610;

  private static final int LAYOUT_ID_662 = 662;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_299 = 299;

  private static final int LAYOUT_ID_351 = 351;

  private static final int LAYOUT_ID_403 = 403;

  private static final int LAYOUT_ID_455 = 455;

  private static final int LAYOUT_ID_507 = 507;

  private static final int LAYOUT_ID_559 = 559;

  private static final int LAYOUT_ID_611 = 611;

  private static final int LAYOUT_ID_663 = 663;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_300 = 300;

  private static final int LAYOUT_ID_352 = 352;

  private static final int LAYOUT_ID_404 = 404;

  private static final int LAYOUT_ID_456 = 456;

  private static final int LAYOUT_ID_508 = 508;

  private static final int LAYOUT_ID_560 = 560;

  private static final int LAYOUT_ID_612 = 612;

  private static final int LAYOUT_ID_664 = 664;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_301 = 301;

  private static final int LAYOUT_ID_353 = 353;

  private static final int LAYOUT_ID_405 = 405;

  private static final int LAYOUT_ID_457 = 457;

  private static final int LAYOUT_ID_509 = 509;

  private static final int LAYOUT_ID_561 = 561;

  private static final int LAYOUT_ID_613 = 613;

  private static final int LAYOUT_ID_665 = 665;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_302 = 302;

  private static final int LAYOUT_ID_354 = 354;

  private static final int LAYOUT_ID_406 = 406;

  private static final int LAYOUT_ID_458 = 458;

  private static final int LAYOUT_ID_510 = 510;

  private static final int LAYOUT_ID_562 = 562;

  private static final int LAYOUT_ID_614 = 614;

  private static final int LAYOUT_ID_666 = 666;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_303 = 303;

  private static final int LAYOUT_ID_355 = 355;

  private static final int LAYOUT_ID_407 = 407;

  private static final int LAYOUT_ID_459 = 459;

  private static final int LAYOUT_ID_511 = 511;

  private static final int LAYOUT_ID_563 = 563;

  private static final int LAYOUT_ID_615 = 615;

  private static final int LAYOUT_ID_667 = 667;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_304 = 304;

  private static final int LAYOUT_ID_356 = 356;

  private static final int LAYOUT_ID_408 = 408;

  private static final int LAYOUT_ID_460 = 460;

  private static final int LAYOUT_ID_512 = 512;

  private static final int LAYOUT_ID_564 = 564;

  private static final int LAYOUT_ID_616 = 616;

  private static final int LAYOUT_ID_668 = 668;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_305 = 305;

  private static final int LAYOUT_ID_357 = 357;

  private static final int LAYOUT_ID_409 = 409;

  private static final int LAYOUT_ID_461 = 461;

  private static final int LAYOUT_ID_513 = 513;

  private static final int LAYOUT_ID_565 = 565;

  private static final int LAYOUT_ID_617 = 617;

  private static final int LAYOUT_ID_669 = 669;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_306 = 306;

  private static final int LAYOUT_ID_358 = 358;

  private static final int LAYOUT_ID_410 = 410;

  private static final int LAYOUT_ID_462 = 462;

  private static final int LAYOUT_ID_514 = 514;

  private static final int LAYOUT_ID_566 = 566;

  private static final int LAYOUT_ID_618 = 618;

  private static final int LAYOUT_ID_670 = 670;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_307 = 307;

  private static final int LAYOUT_ID_359 = 359;

  private static final int LAYOUT_ID_411 = 411;

  private static final int LAYOUT_ID_463 = 463;

  private static final int LAYOUT_ID_515 = 515;

  private static final int LAYOUT_ID_567 = 567;

  private static final int LAYOUT_ID_619 = 619;

  private static final int LAYOUT_ID_671 = 671;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_308 = 308;

  private static final int LAYOUT_ID_360 = 360;

  private static final int LAYOUT_ID_412 = 412;

  private static final int LAYOUT_ID_464 = 464;

  private static final int LAYOUT_ID_516 = 516;

  private static final int LAYOUT_ID_568 = 568;

  private static final int LAYOUT_ID_620 = 620;

  private static final int LAYOUT_ID_672 = 672;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_309 = 309;

  private static final int LAYOUT_ID_361 = 361;

  private static final int LAYOUT_ID_413 = 413;

  private static final int LAYOUT_ID_465 = 465;

  private static final int LAYOUT_ID_517 = 517;

  private static final int LAYOUT_ID_569 = 569;

  private static final int LAYOUT_ID_621 = 621;

  private static final int LAYOUT_ID_673 = 673;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_310 = 310;

  private static final int LAYOUT_ID_362 = 362;

  private static final int LAYOUT_ID_414 = 414;

  private static final int LAYOUT_ID_466 = 466;

  private static final int LAYOUT_ID_518 = 518;

  private static final int LAYOUT_ID_570 = 570;

  private static final int LAYOUT_ID_622 = 622;

  private static final int LAYOUT_ID_674 = 674;

  /**
   * This column starts at 51 and stops at 51 + 52 × 11 = 623, so it has 12 values. The next step,
   * 675, would exceed the 674 reached by the column starting at 50, and the class declares no 675.
   */
  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_311 = 311;

  private static final int LAYOUT_ID_363 = 363;

  private static final int LAYOUT_ID_415 = 415;

  private static final int LAYOUT_ID_467 = 467;

  private static final int LAYOUT_ID_519 = 519;

  private static final int LAYOUT_ID_571 = 571;

  private static final int LAYOUT_ID_623 = 623;

  /**
   * This column, starting at 52, also holds 12 values and ends at 624. After it the start wraps to
   * 1, so the next block begins with the smallest value in the class.
   */
  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_312 = 312;

  private static final int LAYOUT_ID_364 = 364;

  private static final int LAYOUT_ID_416 = 416;

  private static final int LAYOUT_ID_468 = 468;

  private static final int LAYOUT_ID_520 = 520;

  private static final int LAYOUT_ID_572 = 572;

  private static final int LAYOUT_ID_624 = 624;
  // Data binding mapper: layout ID constants and a nested holder that fills the map of
  // layout resource names to layout IDs.
  /**
   * DataBinderMapper subclass for this package. The shown part holds only the tag-to-layout table in
   * LayoutIdHolder. A tag that has no entry in that table gets no layout id here.
   */
  
  /**
   * Both constants are private static final ints, so each read in this class is folded to the
   * literal value at compile time. Changing a value takes effect only when this file is
   * recompiled.
   */
  /**
   * Maps this module's layouts to their binding classes. Lookups run on the tables filled in the
   * static block, and createBinding builds the object for one local id.
   */
  /**
   * The columns from here on start at 1 through 20. Each has 13 values up to start + 624; the
   * column starting at 1 runs 1, 53, 105, …, 625. No column here starts at any of 21 to 26. Those
   * six numbers appear in no field of this class.
   */
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_313 = 313;

  private static final int LAYOUT_ID_365 = 365;

  private static final int LAYOUT_ID_417 = 417;

  private static final int LAYOUT_ID_469 = 469;

  private static final int LAYOUT_ID_521 = 521;

  private static final int LAYOUT_ID_573 = 573;

  private static final int LAYOUT_ID_625 = 625;
  /**
   * Maps a layout id and the tag on that layout's root view to the binding class that wraps it. A
   * case label, its tag literal and its binding class must stay together as one triple: moving any
   * one of them to another case pairs a view with a binding built for a different layout.
   */
  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_314 = 314;

  private static final int LAYOUT_ID_366 = 366;

  private static final int LAYOUT_ID_418 = 418;
  /**
   * The switch in createBindingForLayouts101To150 uses literal case labels, not these constants.
   * Changing a value here does not change which binding is built for an index.
   */
  private static final int LAYOUT_ID_470 = 470;

  private static final int LAYOUT_ID_522 = 522;

  private static final int LAYOUT_ID_574 = 574;
  /**
   * Generated binding mapper: maps a layout id and its tag to the matching binding.
   */
  private static final int LAYOUT_ID_626 = 626;
  /**
   * Resolves layouts to binding classes for this module. LAYOUT_IDS turns a layout resource id into
   * a code, the code picks a block of 50, and the view tag picks the variant.
   */
  /**
   * Maps a layout id plus the view's layout tag to the binding class for that layout. Each layout id
   * has exactly one binding class, and the class is chosen per case rather than derived from the
   * layout name.
   */
  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_315 = 315;

  private static final int LAYOUT_ID_367 = 367;

  private static final int LAYOUT_ID_419 = 419;

  private static final int LAYOUT_ID_471 = 471;

  private static final int LAYOUT_ID_523 = 523;

  private static final int LAYOUT_ID_575 = 575;

  private static final int LAYOUT_ID_627 = 627;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_316 = 316;

  private static final int LAYOUT_ID_368 = 368;

  private static final int LAYOUT_ID_420 = 420;

  private static final int LAYOUT_ID_472 = 472;

  private static final int LAYOUT_ID_524 = 524;

  private static final int LAYOUT_ID_576 = 576;

  private static final int LAYOUT_ID_628 = 628;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_317 = 317;

  private static final int LAYOUT_ID_369 = 369;

  private static final int LAYOUT_ID_421 = 421;

  private static final int LAYOUT_ID_473 = 473;

  private static final int LAYOUT_ID_525 = 525;

  private static final int LAYOUT_ID_577 = 577;

  private static final int LAYOUT_ID_629 = 629;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_318 = 318;

  private static final int LAYOUT_ID_370 = 370;

  private static final int LAYOUT_ID_422 = 422;

  private static final int LAYOUT_ID_474 = 474;

  private static final int LAYOUT_ID_526 = 526;

  private static final int LAYOUT_ID_578 = 578;

  private static final int LAYOUT_ID_630 = 630;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_319 = 319;

  private static final int LAYOUT_ID_371 = 371;

  private static final int LAYOUT_ID_423 = 423;

  private static final int LAYOUT_ID_475 = 475;

  private static final int LAYOUT_ID_527 = 527;

  private static final int LAYOUT_ID_579 = 579;

  private static final int LAYOUT_ID_631 = 631;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_60 = 60;

  private static final int LAYOUT_ID_112 = 112;

  private static final int LAYOUT_ID_164 = 164;

  private static final int LAYOUT_ID_216 = 216;

  private static final int LAYOUT_ID_268 = 268;

  private static final int LAYOUT_ID_320 = 320;

  private static final int LAYOUT_ID_372 = 372;

  private static final int LAYOUT_ID_424 = 424;

  private static final int LAYOUT_ID_476 = 476;

  private static final int LAYOUT_ID_528 = 528;

  private static final int LAYOUT_ID_580 = 580;

  private static final int LAYOUT_ID_632 = 632;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_113 = 113;

  private static final int LAYOUT_ID_165 = 165;

  private static final int LAYOUT_ID_217 = 217;

  private static final int LAYOUT_ID_269 = 269;

  private static final int LAYOUT_ID_321 = 321;

  private static final int LAYOUT_ID_373 = 373;

  private static final int LAYOUT_ID_425 = 425;

  private static final int LAYOUT_ID_477 = 477;

  private static final int LAYOUT_ID_529 = 529;

  private static final int LAYOUT_ID_581 = 581;

  private static final int LAYOUT_ID_633 = 633;
  /**
   * 生成用于将布局绑定到数据的映射器.
   */
  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_62 = 62;

  private static final int LAYOUT_ID_114 = 114;

  private static final int LAYOUT_ID_166 = 166;

  private static final int LAYOUT_ID_218 = 218;

  private static final int LAYOUT_ID_270 = 270;

  private static final int LAYOUT_ID_322 = 322;

  private static final int LAYOUT_ID_374 = 374;

  private static final int LAYOUT_ID_426 = 426;

  private static final int LAYOUT_ID_478 = 478;

  private static final int LAYOUT_ID_530 = 530;

  private static final int LAYOUT_ID_582 = 582;

  private static final int LAYOUT_ID_634 = 634;
  /**
   * Maps a layout id, plus the tag on a layout's root view, to the binding class that wraps that
   * view. Each id accepts only its own layout's tag. Some ids accept one tag per resource folder, so
   * a single id can yield different binding classes by orientation.
   */
  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_63 = 63;

  private static final int LAYOUT_ID_115 = 115;

  private static final int LAYOUT_ID_167 = 167;

  private static final int LAYOUT_ID_219 = 219;

  private static final int LAYOUT_ID_271 = 271;

  private static final int LAYOUT_ID_323 = 323;

  private static final int LAYOUT_ID_375 = 375;

  private static final int LAYOUT_ID_427 = 427;

  private static final int LAYOUT_ID_479 = 479;

  private static final int LAYOUT_ID_531 = 531;

  private static final int LAYOUT_ID_583 = 583;

  private static final int LAYOUT_ID_635 = 635;
  /**
   * Maps a layout id plus the tag stored on an inflated root view to the binding class for that
   * layout. Binding class names do not follow layout names: dialog_redemption_rule is bound by
   * DialogImageCloseBinding, and dialog_train_ear_back by GiveUpBinding. Check the pairing here
   * rather than inferring a class from a layout name.
   */
  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_64 = 64;

  private static final int LAYOUT_ID_116 = 116;

  private static final int LAYOUT_ID_168 = 168;

  private static final int LAYOUT_ID_220 = 220;

  private static final int LAYOUT_ID_272 = 272;

  private static final int LAYOUT_ID_324 = 324;

  private static final int LAYOUT_ID_376 = 376;

  private static final int LAYOUT_ID_428 = 428;

  private static final int LAYOUT_ID_480 = 480;

  private static final int LAYOUT_ID_532 = 532;

  private static final int LAYOUT_ID_584 = 584;

  private static final int LAYOUT_ID_636 = 636;
  /**
   * Maps numeric layout ids to generated binding classes for the fragment layouts in the range 401
   * to 450. Each id is tied to exactly one expected root tag and one binding class, so all three
   * must be changed together.
   */
  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_65 = 65;

  private static final int LAYOUT_ID_117 = 117;

  private static final int LAYOUT_ID_169 = 169;

  private static final int LAYOUT_ID_221 = 221;

  private static final int LAYOUT_ID_273 = 273;

  private static final int LAYOUT_ID_325 = 325;

  private static final int LAYOUT_ID_377 = 377;

  private static final int LAYOUT_ID_429 = 429;

  private static final int LAYOUT_ID_481 = 481;

  private static final int LAYOUT_ID_533 = 533;

  private static final int LAYOUT_ID_585 = 585;

  private static final int LAYOUT_ID_637 = 637;
  /**
   * Maps an internal layout id and the root view's tag to the generated binding class for that
   * layout. Each id is tied to exactly one tag string and one binding class. The class name need not
   * resemble the layout name, so the pairing in this switch is the only link between them.
   */
  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_118 = 118;

  private static final int LAYOUT_ID_170 = 170;

  private static final int LAYOUT_ID_222 = 222;

  private static final int LAYOUT_ID_274 = 274;

  private static final int LAYOUT_ID_326 = 326;

  private static final int LAYOUT_ID_378 = 378;

  private static final int LAYOUT_ID_430 = 430;

  private static final int LAYOUT_ID_482 = 482;

  private static final int LAYOUT_ID_534 = 534;

  private static final int LAYOUT_ID_586 = 586;

  private static final int LAYOUT_ID_638 = 638;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_67 = 67;

  private static final int LAYOUT_ID_119 = 119;

  private static final int LAYOUT_ID_171 = 171;

  private static final int LAYOUT_ID_223 = 223;

  private static final int LAYOUT_ID_275 = 275;

  private static final int LAYOUT_ID_327 = 327;

  private static final int LAYOUT_ID_379 = 379;

  private static final int LAYOUT_ID_431 = 431;

  private static final int LAYOUT_ID_483 = 483;

  private static final int LAYOUT_ID_535 = 535;

  private static final int LAYOUT_ID_587 = 587;

  private static final int LAYOUT_ID_639 = 639;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_68 = 68;

  private static final int LAYOUT_ID_120 = 120;

  private static final int LAYOUT_ID_172 = 172;

  private static final int LAYOUT_ID_224 = 224;

  private static final int LAYOUT_ID_276 = 276;

  private static final int LAYOUT_ID_328 = 328;

  private static final int LAYOUT_ID_380 = 380;

  private static final int LAYOUT_ID_432 = 432;

  private static final int LAYOUT_ID_484 = 484;

  private static final int LAYOUT_ID_536 = 536;

  private static final int LAYOUT_ID_588 = 588;

  private static final int LAYOUT_ID_640 = 640;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_69 = 69;

  private static final int LAYOUT_ID_121 = 121;

  private static final int LAYOUT_ID_173 = 173;

  private static final int LAYOUT_ID_225 = 225;

  private static final int LAYOUT_ID_277 = 277;

  private static final int LAYOUT_ID_329 = 329;

  private static final int LAYOUT_ID_381 = 381;

  private static final int LAYOUT_ID_433 = 433;

  private static final int LAYOUT_ID_485 = 485;

  private static final int LAYOUT_ID_537 = 537;

  private static final int LAYOUT_ID_589 = 589;

  private static final int LAYOUT_ID_641 = 641;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_70 = 70;

  private static final int LAYOUT_ID_122 = 122;

  private static final int LAYOUT_ID_174 = 174;

  private static final int LAYOUT_ID_226 = 226;

  private static final int LAYOUT_ID_278 = 278;

  private static final int LAYOUT_ID_330 = 330;

  private static final int LAYOUT_ID_382 = 382;

  private static final int LAYOUT_ID_434 = 434;

  private static final int LAYOUT_ID_486 = 486;

  private static final int LAYOUT_ID_538 = 538;

  private static final int LAYOUT_ID_590 = 590;

  private static final int LAYOUT_ID_642 = 642;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_123 = 123;

  private static final int LAYOUT_ID_175 = 175;

  private static final int LAYOUT_ID_227 = 227;

  private static final int LAYOUT_ID_279 = 279;

  private static final int LAYOUT_ID_331 = 331;

  private static final int LAYOUT_ID_383 = 383;

  private static final int LAYOUT_ID_435 = 435;

  private static final int LAYOUT_ID_487 = 487;

  private static final int LAYOUT_ID_539 = 539;

  private static final int LAYOUT_ID_591 = 591;

  private static final int LAYOUT_ID_643 = 643;

  /**
   * This last column starts at 20 and ends at 20 + 52 × 6 = 332, which makes it 7 values long. 332
   * is the final field of the class, not its largest value. To add a constant, use a number not
   * already taken anywhere in the class. Checking only the neighbouring lines is not enough,
   * because each column interleaves values from across the whole range.
   */
  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_72 = 72;

  private static final int LAYOUT_ID_124 = 124;

  private static final int LAYOUT_ID_176 = 176;

  private static final int LAYOUT_ID_228 = 228;

  private static final int LAYOUT_ID_280 = 280;

  private static final int LAYOUT_ID_332 = 332;
  // Maps layout resource IDs to the integer codes used by the generated data binding lookup.
  /**
   * Kept exactly as named and valued; only its declaration is shown here.
   */
  private static final int LAYOUT_BLOCK_INDEX = 15;

  /**
   * In each group below the values rise in steps of 52. For example 384, 436, 488, 540, 592, 644,
   * or 21, 73, 125 … 645 in the next group.
   */
  private static final int layoutId384 = 384;
  private static final int guitarCustomCreatorSearchLayoutId = 436;

  private static final int guitarSearchLayoutId = 488;
  private static final int invoiceApplyLayoutId = 540;
  private static final int layoutId592 = 592;
  private static final int layoutId644 = 644;

  private static final int layoutId21 = 21;
  private static final int layoutId73 = 73;

  private static final int layoutId125 = 125;
  private static final int layoutId177 = 177;
  private static final int layoutId229 = 229;
  private static final int layoutId281 = 281;
  private static final int layoutId333 = 333;
  private static final int layoutId385 = 385;
  private static final int layoutId437 = 437;
  private static final int layoutId489 = 489;
  private static final int layoutId541 = 541;
  private static final int layoutId593 = 593;
  private static final int layoutId645 = 645;

  private static final int layoutId22 = 22;

  private static final int layoutId74 = 74;

  private static final int layoutId126 = 126;
  private static final int layoutId178 = 178;
  private static final int layoutId230 = 230;
  private static final int layoutId282 = 282;
  private static final int layoutId334 = 334;
  private static final int layoutId386 = 386;
  private static final int guitarCustomDetailsLayoutId = 438;
  private static final int guitarStructureLayoutId = 490;
  private static final int layoutId542 = 542;
  private static final int layoutId594 = 594;
  private static final int layoutId646 = 646;

  private static final int layoutId23 = 23;
  private static final int layoutId75 = 75;
  private static final int layoutId127 = 127;
  private static final int layoutId179 = 179;
  private static final int layoutId231 = 231;
  private static final int layoutId283 = 283;
  private static final int layoutId335 = 335;
  private static final int layoutId387 = 387;
  private static final int layoutId439 = 439;
  private static final int layoutId491 = 491;
  private static final int layoutId543 = 543;
  private static final int layoutId595 = 595;
  private static final int layoutId647 = 647;

  private static final int layoutId24 = 24;
  private static final int layoutId76 = 76;
  private static final int layoutId128 = 128;
  private static final int layoutId180 = 180;
  private static final int layoutId232 = 232;
  private static final int layoutId284 = 284;
  private static final int layoutId336 = 336;
  private static final int layoutId388 = 388;
  private static final int guitarCustomMessageLayoutId = 440;
  private static final int guitarTunerLayoutId = 492;
  private static final int layoutId544 = 544;
  private static final int layoutId596 = 596;
  private static final int layoutId648 = 648;

  private static final int layoutId25 = 25;
  private static final int layoutId77 = 77;
  private static final int layoutId129 = 129;
  private static final int layoutId181 = 181;
  private static final int layoutId233 = 233;
  private static final int layoutId285 = 285;
  private static final int layoutId337 = 337;
  private static final int layoutId389 = 389;
  private static final int layoutId441 = 441;
  private static final int layoutId493 = 493;
  private static final int layoutId545 = 545;
  private static final int layoutId597 = 597;
  private static final int layoutId649 = 649;

  private static final int layoutId26 = 26;
  private static final int layoutId78 = 78;
  private static final int layoutId130 = 130;
  private static final int layoutId182 = 182;
  private static final int layoutId234 = 234;
  private static final int layoutId286 = 286;
  private static final int layoutId338 = 338;
  private static final int layoutId390 = 390;
  private static final int guitarDetailBoughtLayoutId = 442;
  private static final int homePageLayoutId = 494;
  private static final int layoutId546 = 546;
  private static final int layoutId598 = 598;
  private static final int layoutId650 = 650;
  /**
   * Maps an R.layout resource id to a code from 1 to 674. The capacity matches the highest code,
   * so the array does not grow while it is filled. Code 0 is reserved because SparseIntArray.get
   * returns 0 for a key it does not hold.
   */
  /**
   * The 674 is only an initial capacity, so putting more keys than that is allowed and just makes
   * the array grow. The 500 puts in fillLayoutIds fit without regrowing. Keys are kept sorted,
   * which makes a lookup a binary search of about 9 steps for 500 entries.
   */
  /**
   * 674 is only the starting capacity. SparseIntArray grows when more keys are put, so a larger
   * count does not overflow it. It is above 650, the highest constant declared here.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(674);

  static {
    // Runs once, when the class is initialized, so both tables are filled before any instance
    // exists. That means before createBinding or any lookup can run. The two fills run in this
    // order, and reordering them changes the order in which the tables are filled.
    DataBinderMapperImpl.fillLayoutIds();
    DataBinderMapperImpl.putLayoutIds501To674();
  }

  // Creates the binding for a local layout id after checking the root view's layout tag.
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag, the string "layout/<name>_0". A root view carrying any
    // other tag fails fast instead of being bound with the wrong binding class.
    switch(localizedLayoutId) {
    case 1:
      // The literal is the receiver of equals, so a null tag compares false and does not throw
      // NullPointerException. It falls through to the IllegalArgumentException, whose message then
      // reads "Received: null".
      if ("layout/activity_about_us_0".equals(tag)) {
        return new AboutUsBinding2(bindingComponent, root);
      }
      // The thrown message names the layout that was expected and echoes the tag that was actually
      // found, which makes a mismatch traceable from the log alone.
      throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
    // Class names here do not follow the layout names. Case 2 builds ItemLinearBindingImpl for
    // activity_about_us_detail. Read the case to find the class, not the name.
    case 2:
      if ("layout/activity_about_us_detail_0".equals(tag)) {
        return new ItemLinearBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_about_us_detail is invalid. Received: " + tag);
    case 3:
      if ("layout/activity_account_argument_0".equals(tag)) {
        return new AgreementBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_argument is invalid. Received: " + tag);
    case 4:
      if ("layout/activity_account_cancel_0".equals(tag)) {
        // This class and the one in case 5 are not in the import list, so they are written with
        // their full package names.
        return new com.telroren.guitarworld.databinding.AgreementDialogBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
    case 5:
      if ("layout/activity_account_devices_details_0".equals(tag)) {
        return new com.telroren.guitarworld.databinding.AccountDeviceItemBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_devices_details is invalid. Received: " + tag);
    case 6:
      if ("layout/activity_account_devices_manager_0".equals(tag)) {
        // The same pattern appears throughout. The class built for a layout is whatever this case
        // names, so check the case rather than infer the class from the layout's name.
        return new SmartRefreshBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_devices_manager is invalid. Received: " + tag);
    case 7:
      if ("layout/activity_account_security_0".equals(tag)) {
        return new AccountSettingsBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
    case 8:
      if ("layout/activity_address_0".equals(tag)) {
        return new AddressListBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
    case 9:
      if ("layout/activity_ali_account_bind_0".equals(tag)) {
        return new RealNameEditBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_ali_account_bind is invalid. Received: " + tag);
    case 10:
      if ("layout/activity_apply_refuse_0".equals(tag)) {
        return new RefuseReasonBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_apply_refuse is invalid. Received: " + tag);
    case 11:
      if ("layout/activity_apply_review_0".equals(tag)) {
        return new MakerReviewSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_apply_review is invalid. Received: " + tag);
    case 12:
      if ("layout/activity_attention_fans_0".equals(tag)) {
        return new TabbedViewPagerBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_attention_fans is invalid. Received: " + tag);
    case 13:
      if ("layout/activity_authentication_info_0".equals(tag)) {
        return new AuthenticationNoteBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_authentication_info is invalid. Received: " + tag);
    case 14:
      if ("layout/activity_buy_noob_course_0".equals(tag)) {
        return new CoursePriceBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_noob_course is invalid. Received: " + tag);
    case 15:
      // The binding class used for a layout can be changed only in its case here. The tag string
      // must stay exactly as it is, because it is matched against the tag on the root view.
      if ("layout/activity_buy_order_refund_0".equals(tag)) {
        return new ActivityBuyOrderRefundBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_order_refund is invalid. Received: " + tag);
    case 16:
      if ("layout/activity_buy_order_refund_deliver_0".equals(tag)) {
        return new BuyOrderRefundDeliverBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_order_refund_deliver is invalid. Received: " + tag);
    case 17:
      if ("layout/activity_buy_order_refund_details_0".equals(tag)) {
        return new SecondRefundDetailsBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_buy_order_refund_details is invalid. Received: " + tag);
    case 18:
      if ("layout/activity_c2c_chat_0".equals(tag)) {
        return new ChatViewBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_c2c_chat is invalid. Received: " + tag);
    case 19:
      if ("layout/activity_c2c_chat_details_0".equals(tag)) {
        return new ChatDetailsBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_c2c_chat_details is invalid. Received: " + tag);
    case 20:
      if ("layout/activity_c2c_chat_remark_0".equals(tag)) {
        return new ChangeRemarkBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_c2c_chat_remark is invalid. Received: " + tag);
    case 21:
      if ("layout/activity_camera_layout_0".equals(tag)) {
        return new ConsignmentTakePhotoBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_camera_layout is invalid. Received: " + tag);
    case 22:
      if ("layout/activity_change_bio_0".equals(tag)) {
        return new ChangePetTitleBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_bio is invalid. Received: " + tag);
    case 23:
      if ("layout/activity_change_birth_0".equals(tag)) {
        return new ChangePetTimeBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_birth is invalid. Received: " + tag);
    case 24:
      if ("layout/activity_change_email_0".equals(tag)) {
        return new ActivityChangeEmailBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
    case 25:
      if ("layout/activity_change_gender_0".equals(tag)) {
        return new ChangePetBinding3(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_gender is invalid. Received: " + tag);
    case 26:
      if ("layout/activity_change_guitar_age_0".equals(tag)) {
        return new ChangePetTitleBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_guitar_age is invalid. Received: " + tag);
    case 27:
      if ("layout/activity_change_guitar_model_0".equals(tag)) {
        return new ChangeGuitarModelBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_guitar_model is invalid. Received: " + tag);
    case 28:
      if ("layout/activity_change_occupation_0".equals(tag)) {
        return new ChangePetBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_occupation is invalid. Received: " + tag);
    case 29:
      if ("layout/activity_change_pet_0".equals(tag)) {
        return new ChangePetBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_pet is invalid. Received: " + tag);
    case 30:
      if ("layout/activity_change_phone_0".equals(tag)) {
        return new ChangePhoneBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
    case 31:
      if ("layout/activity_club_create_0".equals(tag)) {
        return new ClubEditPageBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_create is invalid. Received: " + tag);
    case 32:
      if ("layout/activity_club_create_apply_0".equals(tag)) {
        return new CreateApplyBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_create_apply is invalid. Received: " + tag);
    case 33:
      if ("layout/activity_club_detail_0".equals(tag)) {
        return new ClubFragmentBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_detail is invalid. Received: " + tag);
    case 34:
      if ("layout/activity_club_introduce_0".equals(tag)) {
        return new ViewPagerTabBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_introduce is invalid. Received: " + tag);
    case 35:
      if ("layout/activity_club_member_manage_0".equals(tag)) {
        return new MemberManageBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_club_member_manage is invalid. Received: " + tag);
    case 36:
      if ("layout/activity_comment_detail_0".equals(tag)) {
        return new CommentDetailsBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
    case 37:
      if ("layout/activity_comment_success_0".equals(tag)) {
        return new CommentSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
    case 38:
      if ("layout/activity_consignment_0".equals(tag)) {
        return new ConsignmentHeaderBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment is invalid. Received: " + tag);
    case 39:
      if ("layout/activity_consignment_delivery_0".equals(tag)) {
        return new ConsignmentDeliveryBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_delivery is invalid. Received: " + tag);
    case 40:
      if ("layout/activity_consignment_delivery_success_0".equals(tag)) {
        return new DeliveryExpressSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_delivery_success is invalid. Received: " + tag);
    case 41:
      if ("layout/activity_consignment_order_manager_0".equals(tag)) {
        return new RefreshListBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_order_manager is invalid. Received: " + tag);
    case 42:
      if ("layout/activity_consignment_success_0".equals(tag)) {
        return new ConsignmentSuccessBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_consignment_success is invalid. Received: " + tag);
    case 43:
      if ("layout/activity_country_code_0".equals(tag)) {
        return new SideBarRecyclerBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
    case 44:
      if ("layout/activity_course_assistant_0".equals(tag)) {
        return new AssistantWxBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_assistant is invalid. Received: " + tag);
    case 45:
      // The tag is compared character by character. It must equal the layout name exactly as
      // written here, ending in "detai", or every inflation of this layout throws.
      if ("layout/activity_course_comment_detai_0".equals(tag)) {
        return new CommentDetailsPageBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_comment_detai is invalid. Received: " + tag);
    case 46:
      if ("layout/activity_course_detail_0".equals(tag)) {
        return new CourseDetailBinding2(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
    case 47:
      if ("layout/activity_course_download_manager_0".equals(tag)) {
        return new CourseVideoListBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_download_manager is invalid. Received: " + tag);
    case 48:
      if ("layout/activity_course_send_select_0".equals(tag)) {
        return new RefreshListEditBindingImpl(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_send_select is invalid. Received: " + tag);
    case 49:
      if ("layout/activity_course_teacher_apply_0".equals(tag)) {
        return new CourseTeacherApplyBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_teacher_apply is invalid. Received: " + tag);
    case 50:
      if ("layout/activity_course_video_cached_play_0".equals(tag)) {
        return new VideoPlayerBinding(bindingComponent, root);
      }
      throw new IllegalArgumentException("The tag for activity_course_video_cached_play is invalid. Received: " + tag);
    }
    // Any id outside 1 to 50 returns null rather than throwing. Callers therefore get null for an
    // unknown id and an exception only for a known id with a wrong tag.
    return null;
  }

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every id from 51 to 100 has its own case, so inside that range this switch either returns a
    // binding or throws. It never falls through to the trailing null for an id in range.
    switch(layoutId) {
      case 51: {
        // The literal sits on the left of equals, so a null tag fails the check and raises
        // IllegalArgumentException with "Received: null" instead of a NullPointerException. The
        // match is exact and case-sensitive: the whole string, including the "layout/" prefix and
        // the "_0" suffix, must equal the tag.
        if (!"layout/activity_course_video_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_course_video_manager is invalid. Received: " + tag);
        }
        // The binding is only constructed after the tag matches, so its constructor never runs
        // against a view inflated from another layout. A mismatch throws before any field of the
        // binding is touched.
        return new CourseVideoManagerBinding2(component, view);
      }
      case 52: {
        if (!"layout/activity_create_new_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_create_new_group is invalid. Received: " + tag);
        }
        return new CreateGroupBinding(component, view);
      }
      case 53: {
        if (!"layout/activity_creator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_creator is invalid. Received: " + tag);
        }
        return new CreatorListTitleBinding(component, view);
      }
      case 54: {
        if (!"layout/activity_details_landscape_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_details_landscape is invalid. Received: " + tag);
        }
        return new GuitarDetailsBinding3(component, view);
      }
      case 55: {
        if (!"layout/activity_edit_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        return new EditAddressBinding(component, view);
      }
      case 56: {
        if (!"layout/activity_edit_mixed_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_mixed_row is invalid. Received: " + tag);
        }
        return new PostEditorBinding(component, view);
      }
      case 57: {
        if (!"layout/activity_edit_video_post_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_video_post is invalid. Received: " + tag);
        }
        return new ChordCourseRelateBinding(component, view);
      }
      case 58: {
        if (!"layout/activity_express_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_express_details is invalid. Received: " + tag);
        }
        return new ExpressDetailBinding(component, view);
      }
      case 59: {
        if (!"layout/activity_external_url_open_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_external_url_open is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names here. This layout maps to
        // ContinueBarBinding, so the class for a layout cannot be derived from its file name and
        // has to be read from this table.
        return new ContinueBarBinding(component, view);
      }
      case 60: {
        if (!"layout/activity_feedback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        return new FeedbackBinding2(component, view);
      }
      case 61: {
        if (!"layout/activity_feedback_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        return new FeedbackBindingImpl(component, view);
      }
      case 62: {
        if (!"layout/activity_find_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_account is invalid. Received: " + tag);
        }
        // This layout maps to LoginFragmentBinding even though the layout name says find_account.
        // Renaming either side means updating this case by hand.
        return new LoginFragmentBinding(component, view);
      }
      case 63: {
        if (!"layout/activity_find_account_check_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_account_check_pass is invalid. Received: " + tag);
        }
        return new CheckPassBinding(component, view);
      }
      case 64: {
        if (!"layout/activity_find_related_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_related is invalid. Received: " + tag);
        }
        return new PostMoreMenuDialog(component, view);
      }
      case 65: {
        if (!"layout/activity_fingerboard_memory_battle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_battle is invalid. Received: " + tag);
        }
        return new FingerboardCountdownBinding(component, view);
      }
      case 66: {
        if (!"layout/activity_fingerboard_memory_battle_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_battle_end is invalid. Received: " + tag);
        }
        return new FingerboardBattleEndBinding(component, view);
      }
      case 67: {
        if (!"layout/activity_fingerboard_memory_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_level is invalid. Received: " + tag);
        }
        return new FingerboardBinding(component, view);
      }
      case 68: {
        if (!"layout/activity_fingerboard_memory_level_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_level_end is invalid. Received: " + tag);
        }
        return new LevelEndBinding(component, view);
      }
      case 69: {
        if (!"layout/activity_fingerboard_memory_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_main is invalid. Received: " + tag);
        }
        return new FingerboardBattleBinding(component, view);
      }
      case 70: {
        if (!"layout/activity_fingerboard_memory_practice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_memory_practice is invalid. Received: " + tag);
        }
        return new FingerboardTrainBinding(component, view);
      }
      case 71: {
        if (!"layout/activity_fingerboard_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_rank is invalid. Received: " + tag);
        }
        return new FingerboardRankBinding2(component, view);
      }
      case 72: {
        if (!"layout/activity_fingerboard_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_setting is invalid. Received: " + tag);
        }
        return new FingerboardSettingBinding2(component, view);
      }
      case 73: {
        if (!"layout/activity_fingerboard_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_share is invalid. Received: " + tag);
        }
        return new FingerboardShareBinding(component, view);
      }
      case 74: {
        if (!"layout/activity_fingerboard_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fingerboard_view is invalid. Received: " + tag);
        }
        // A layout named as an activity is bound here by a class whose name says fragment. Look
        // the pairing up in this case rather than inferring it from either name.
        return new FingerboardFragmentBindingImpl(component, view);
      }
      case 75: {
        if (!"layout/activity_forward_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_forward_chat is invalid. Received: " + tag);
        }
        return new ChatLayoutBinding(component, view);
      }
      case 76: {
        if (!"layout/activity_forward_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_forward_select is invalid. Received: " + tag);
        }
        return new ForwardBinding(component, view);
      }
      case 77: {
        if (!"layout/activity_fragment_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        return new FrameContainerBinding(component, view);
      }
      case 78: {
        // The tag literal must be spelled exactly as the tag set on the layout's root view.
        // Changing the spelling in one place but not the other makes every inflation of this
        // layout throw. The exception message repeats the same name so the two can be compared.
        if (!"layout/activity_free_tarde_evaluation_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_tarde_evaluation_details is invalid. Received: " + tag);
        }
        // Cases 78 and 81 both relate to evaluation layouts but use different classes:
        // FreeTradeEvaluationBinding2 here and FreeTradeEvaluationBinding at 81. Keep each class
        // on its own case.
        return new FreeTradeEvaluationBinding2(component, view);
      }
      case 79: {
        if (!"layout/activity_free_tarde_refund_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_tarde_refund_details is invalid. Received: " + tag);
        }
        return new RefundDetailsBinding(component, view);
      }
      case 80: {
        if (!"layout/activity_free_trade_deliver_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_deliver is invalid. Received: " + tag);
        }
        return new FreeTradeOrderDeliverBinding(component, view);
      }
      case 81: {
        if (!"layout/activity_free_trade_evaluation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_evaluation is invalid. Received: " + tag);
        }
        return new FreeTradeEvaluationBinding(component, view);
      }
      case 82: {
        if (!"layout/activity_free_trade_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_order is invalid. Received: " + tag);
        }
        // The free_trade_order layout is bound by MerchantApplyBinding. The name mismatch is part
        // of the mapping, so keep this class paired with this tag.
        return new MerchantApplyBinding(component, view);
      }
      case 83: {
        if (!"layout/activity_free_trade_order_refund_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_order_refund is invalid. Received: " + tag);
        }
        return new FreeTradeRefundBinding(component, view);
      }
      case 84: {
        if (!"layout/activity_free_trade_return_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_free_trade_return_address is invalid. Received: " + tag);
        }
        // The return-address layout uses AddressBinding2, not the EditAddressBinding used by case
        // 55. The two address layouts are separate entries and must stay that way.
        return new AddressBinding2(component, view);
      }
      case 85: {
        if (!"layout/activity_graduate_school_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_graduate_school is invalid. Received: " + tag);
        }
        return new SearchBarBinding(component, view);
      }
      case 86: {
        if (!"layout/activity_group_add_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_add_member is invalid. Received: " + tag);
        }
        return new GroupAddMemberBinding(component, view);
      }
      case 87: {
        if (!"layout/activity_group_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        // The group chat layout is bound by ChatViewBindingImpl2, while forward_chat at case 75
        // uses ChatLayoutBinding. Each chat layout keeps its own binding class.
        return new ChatViewBindingImpl2(component, view);
      }
      case 88: {
        if (!"layout/activity_group_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        return new GroupSettingsBinding(component, view);
      }
      case 89: {
        if (!"layout/activity_group_find_related_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_find_related is invalid. Received: " + tag);
        }
        return new TitleListBinding(component, view);
      }
      case 90: {
        if (!"layout/activity_group_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
        }
        return new GroupInfoBinding(component, view);
      }
      case 91: {
        if (!"layout/activity_group_introduction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_introduction is invalid. Received: " + tag);
        }
        return new GroupNoticeEditBinding(component, view);
      }
      case 92: {
        if (!"layout/activity_group_join_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_join_mode is invalid. Received: " + tag);
        }
        return new ItemAllowSettingBinding(component, view);
      }
      case 93: {
        if (!"layout/activity_group_joined_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_joined is invalid. Received: " + tag);
        }
        return new GroupListBinding(component, view);
      }
      case 94: {
        if (!"layout/activity_group_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
        }
        return new GroupSettingBinding(component, view);
      }
      case 95: {
        if (!"layout/activity_group_manager_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_manager_list is invalid. Received: " + tag);
        }
        return new MemberListBinding(component, view);
      }
      case 96: {
        if (!"layout/activity_group_manager_permission_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_manager_permission is invalid. Received: " + tag);
        }
        return new TitledPointsBinding(component, view);
      }
      case 97: {
        if (!"layout/activity_group_member_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_member_list is invalid. Received: " + tag);
        }
        return new MemberSearchBinding(component, view);
      }
      case 98: {
        if (!"layout/activity_group_member_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_member_select is invalid. Received: " + tag);
        }
        return new ContactsSearchBinding(component, view);
      }
      case 99: {
        if (!"layout/activity_group_mute_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_mute is invalid. Received: " + tag);
        }
        return new GroupMuteBinding(component, view);
      }
      case 100: {
        if (!"layout/activity_group_name_change_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_name_change is invalid. Received: " + tag);
        }
        return new GroupNameEditBindingImpl(component, view);
      }
    }
    // Any layout id outside 51 to 100 reaches this line and yields null rather than an exception.
    // A null result therefore means the id is not handled by this method, while a handled id with
    // a wrong tag always throws. Callers have to tell these two outcomes apart.
    return null;
  }

  // For layout ids 501–550: checks the view's layout tag and returns the matching binding.
  private final ViewDataBinding createBindingForLayouts501To550(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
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
  private final ViewDataBinding createBindingForLayouts551To600(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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
  /**
   * Maps layout ids to their binding classes. The two lookups below cover disjoint, back-to-back
   * ranges: 601 to 650 and 651 to 674. At most one of them returns non-null for a given id, so the
   * order in which a caller tries them does not change the result.
   */
    private static final int LAYOUT_GROUP_ONE = 5;
    private static final int LAYOUT_GROUP_TWO = 6;

    // Creates the binding for layout ids 601 to 650 after checking the view's tag.
    private final ViewDataBinding createBindingForLayouts601To650(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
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
        // means "not handled here", so the caller can pass the same arguments to createBindingForLayouts651To700. A
        // known id with a wrong tag throws instead, so the two outcomes stay distinguishable.
        return null;
    }

    // Creates the binding for layout ids 651 to 674 after checking the view's tag.
    private final ViewDataBinding createBindingForLayouts651To700(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // This range picks up at 651, directly after createBindingForLayouts601To650's 650. Any new id must stay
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
        // createBindingForLayouts601To650, so null here means only that this method does not handle the id.
        return null;
    }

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
    private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view,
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
              return new GroupNickNameBinding(component, view);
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
     private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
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
                    return new ChordPracticeBinding(bindingComponent, view);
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
  /**
   * Maps layout ids to their binding classes. This part covers ids 201 to 250, and each id maps to
   * exactly one binding class. Because many binding class names do not follow the layout names, the
   * case id, the tag string and the class in each branch have to be kept in step by hand.
   */

  // Creates the binding for layout ids 201..250 after checking the view's tag
  private final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent bindingComponent, View view,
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

  // Creates the binding for internal layout ids 251 to 300 after checking the view's layout tag.
private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent component, View view, int internalId,
      Object tag) {
        // The internal id picks the case and the view's tag only confirms it, so the id-to-tag
        // pairing in each case must stay in step with the layouts. The binding class is chosen per
        // case and need not match the layout's name; for example, activity_splash yields
        // ViewPagerBinding. Every case either returns or throws, so no case falls through into the
        // next. The ids run contiguously from 251 to 300; an id added to this range needs its own
        // case here.
        switch (internalId) {
          case  251: {
            // The literal is the receiver of equals, so a null or non-String tag does not raise a
            // NullPointerException. It simply fails the match and reaches the throw below. The tag
            // must be exactly "layout/<layout name>_0", and any other suffix, such as "_1", is
            // rejected.
            if ("layout/activity_social_video_crop_0".equals(tag)) {
              return new VideoCropBinding(component, view);
            }
            // The message includes the received tag for diagnosis. A null tag prints as "Received:
            // null" through string concatenation, so this line itself never fails on null.
            throw new IllegalArgumentException("The tag for activity_social_video_crop is invalid. Received: " + tag);
          }
          case  252: {
            // Worked example: id 252 with tag "layout/activity_splash_0" returns a
            // ViewPagerBinding. The same id with tag "layout/activity_welcome_0" throws, even
            // though that tag is valid for id 278. Tags are never used to redirect to another
            // case.
            if ("layout/activity_splash_0".equals(tag)) {
              return new ViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/activity_take_photo_0".equals(tag)) {
              return new TakePhotoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/activity_teacher_center_0".equals(tag)) {
              return new TeacherInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_center is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/activity_teacher_info_0".equals(tag)) {
              return new WebVideoPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/activity_time_select_0".equals(tag)) {
              return new TimeSelectBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_time_select is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/activity_topic_detail_0".equals(tag)) {
              return new TopicDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/activity_train_ear_0".equals(tag)) {
              return new PracticeResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear is invalid. Received: " + tag);
          }
          case  259: {
            // The four ear-training settings layouts differ only by the digit before "_setting".
            // Each id accepts only its own digit, so swapping ids 259 to 262 would make every one
            // of these views fail the tag check.
            if ("layout/activity_train_ear_1_setting_0".equals(tag)) {
              return new TrainEar1SettingActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_1_setting is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/activity_train_ear_2_setting_0".equals(tag)) {
              // Ids 260 and 262 produce different classes, PitchSettingsBindingImpl and
              // PitchSettingsBinding. Each is tied to its own layout tag, and the two are not
              // interchangeable here.
              return new PitchSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_2_setting is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/activity_train_ear_3_setting_0".equals(tag)) {
              return new PitchSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_3_setting is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/activity_train_ear_4_setting_0".equals(tag)) {
              return new PitchSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ear_4_setting is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/activity_train_sing_0".equals(tag)) {
              return new TrainSingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/activity_train_sing_chord_setting_0".equals(tag)) {
              return new SingChordSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing_chord_setting is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/activity_train_sing_scale_setting_0".equals(tag)) {
              return new SingScaleSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing_scale_setting is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/activity_train_sing_setting_0".equals(tag)) {
              return new SingIntervalSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_sing_setting is invalid. Received: " + tag);
          }
          case  267: {
            if ("layout/activity_train_tools_0".equals(tag)) {
              return new ListenToolsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_tools is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/activity_train_tools_share_0".equals(tag)) {
              // Some cases build classes whose names end in "Impl" and others build classes
              // without that suffix. The choice is fixed per id, and this method does not pick
              // between variants at run time.
              return new ShareTrainResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_tools_share is invalid. Received: " + tag);
          }
          case  269: {
            if ("layout/activity_video_cover_select_0".equals(tag)) {
              return new VideoCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_cover_select is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/activity_video_play_land_space_0".equals(tag)) {
              return new VideoPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_play_land_space is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/activity_video_post_detail_0".equals(tag)) {
              return new VideoPostDetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_post_detail is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/activity_video_view_0".equals(tag)) {
              return new VideoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/activity_vip_group_join_mode_0".equals(tag)) {
              return new PayJoinDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_group_join_mode is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/activity_we_chat_bind_collection_0".equals(tag)) {
              return new TitleFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_we_chat_bind_collection is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/activity_we_chat_bind_collection_review_0".equals(tag)) {
              return new ReviewStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_we_chat_bind_collection_review is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new WebViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/activity_web_view_ads_0".equals(tag)) {
              return new WebViewAdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view_ads is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/base_webview_activity_0".equals(tag)) {
              return new TitleWebViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_webview_activity is invalid. Received: " + tag);
          }
          case  280: {
            // Layouts whose names do not start with "activity_" or "dialog_" share this same id
            // range. The method treats every layout identically, whatever its prefix.
            if ("layout/comment_detail_head_0".equals(tag)) {
              return new CommentDetailHeadBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for comment_detail_head is invalid. Received: " + tag);
          }
          case  281: {
            // The comparison is an exact string match, so the layout name must stay spelled as
            // "course_catalog_frgment" here and in the message. Changing it on only one side would
            // make this id always throw.
            if ("layout/course_catalog_frgment_0".equals(tag)) {
              return new CourseCatalogFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for course_catalog_frgment is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/course_comment_detail_head_0".equals(tag)) {
              return new CourseCommentItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for course_comment_detail_head is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/course_guitar_item_0".equals(tag)) {
              return new CourseItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for course_guitar_item is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/dialog_add_topic_0".equals(tag)) {
              return new EditPuNameDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_topic is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/dialog_apply_join_group_0".equals(tag)) {
              return new ApplyInfoDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_apply_join_group is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/dialog_beauty_face_level_0".equals(tag)) {
              return new BeautyLevelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_beauty_face_level is invalid. Received: " + tag);
          }
          case  287: {
            if ("layout/dialog_buy_success_0".equals(tag)) {
              return new GifImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_buy_success is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/dialog_cancel_apply_join_group_0".equals(tag)) {
              return new CancelConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cancel_apply_join_group is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/dialog_change_vip_group_price_0".equals(tag)) {
              return new CommunityInputDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_change_vip_group_price is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/dialog_choose_club_0".equals(tag)) {
              return new ClubListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_club is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/dialog_choose_filter_0".equals(tag)) {
              return new FilterListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_filter is invalid. Received: " + tag);
          }
          case  292: {
            if ("layout/dialog_choose_new_post_0".equals(tag)) {
              return new VideoMixedRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_new_post is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/dialog_club_apply_content_0".equals(tag)) {
              return new SocialClubApplyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_apply_content is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/dialog_club_create_post_0".equals(tag)) {
              return new VideoChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_create_post is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/dialog_club_detail_more_0".equals(tag)) {
              return new SocialClubDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_detail_more is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/dialog_club_edit_apply_desc_0".equals(tag)) {
              return new ApplyDescBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_edit_apply_desc is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/dialog_club_join_apply_0".equals(tag)) {
              return new ClubApplyDialogBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_join_apply is invalid. Received: " + tag);
          }
          case  298: {
            if ("layout/dialog_club_manage_post_0".equals(tag)) {
              return new ToppingShieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_manage_post is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/dialog_club_member_manage_more_0".equals(tag)) {
              return new SocialClubUserActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_club_member_manage_more is invalid. Received: " + tag);
          }
          case  300: {
            // This is the last id in the range. An id of 301 or higher is not checked here and
            // falls through to the null return below.
            if ("layout/dialog_comment_delete_sure_0".equals(tag)) {
              return new CommentDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_comment_delete_sure is invalid. Received: " + tag);
          }
      }
      // This is reached only for ids outside 251 to 300. It returns null instead of throwing, so a
      // null result means "not handled by this range", while an id inside the range with a bad tag
      // always throws. Callers can therefore tell an unknown id from a mismatched view.
      return null;
  }

  /**
   * Handles only ids 301 to 350. Any other id returns null instead of throwing, so null means "not
   * in this range", not "bad tag". The view and binding component go unchanged to the binding
   * constructor. Nothing is cached, so every call builds a new binding object.
   */
  private final ViewDataBinding createBindingForLayouts301To350(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
        // The cases follow the alphabetical order of their layout names, from
        // dialog_consignment_express_way at 301 to dialog_product_recall_pay at 350, with no gaps
        // in the numbering.
        switch(localizedLayoutId) {
          // Every case follows the same rule: the tag must equal "layout/<name>_0" exactly, or the
          // "layout-land/" form where one is listed. A null tag never matches, because equals is
          // called on the literal. It therefore ends in the exception with "Received: null" rather
          // than a NullPointerException.
          case  301: {
            // The "_0" suffix is the form of the tag Data Binding sets on the root view of a
            // layout. The comparison is case sensitive, with no prefix or partial matching.
            if ("layout/dialog_consignment_express_way_0".equals(tag)) {
              return new CheckableItemBinding2(bindingComponent, view);
            }
            // A matching id with a non-matching tag is an error and does not fall through to null,
            // because the id already names this layout. For example, id 301 with the tag
            // "layout/dialog_coupon_expire_0" throws here, even though that tag is valid for id
            // 303.
            throw new IllegalArgumentException("The tag for dialog_consignment_express_way is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/dialog_consignment_upload_message_0".equals(tag)) {
              return new ProductPurchaseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_consignment_upload_message is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/dialog_coupon_expire_0".equals(tag)) {
              return new CouponListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_coupon_expire is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/dialog_course_comment_more_0".equals(tag)) {
              return new CommentMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_course_comment_more is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/dialog_course_group_buy_tips_0".equals(tag)) {
              return new CourseItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_course_group_buy_tips is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/dialog_course_pay_0".equals(tag)) {
              return new PayConfirmationBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_course_pay is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/dialog_croping_0".equals(tag)) {
              return new CropImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_croping is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/dialog_customer_service_0".equals(tag)) {
              return new DialogContactBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/dialog_fingerboard_level_gift_0".equals(tag)) {
              return new LevelGiftCouponBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fingerboard_level_gift is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/dialog_fingerboard_level_start_0".equals(tag)) {
              return new FingerboardLevelStartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fingerboard_level_start is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/dialog_free_trade_update_price_0".equals(tag)) {
              return new UpdateProductPriceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_free_trade_update_price is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/dialog_free_trade_update_stock_0".equals(tag)) {
              return new UpdateStockBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_free_trade_update_stock is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/dialog_fullscreen_share_0".equals(tag)) {
              return new ShareDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fullscreen_share is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/dialog_group_apply_content_0".equals(tag)) {
              return new GroupApplyItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_apply_content is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/dialog_group_delete_and_exit_0".equals(tag)) {
              return new DialogTitleBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_delete_and_exit is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/dialog_group_disband_0".equals(tag)) {
              return new DialogTitleButtonsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_disband is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/dialog_group_manage_usual_0".equals(tag)) {
              return new TitleCancelSureDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_manage_usual is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/dialog_group_member_manage_0".equals(tag)) {
              return new AddMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_member_manage is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/dialog_group_member_more_0".equals(tag)) {
              return new ClubMemberManageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_member_more is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/dialog_group_pay_0".equals(tag)) {
              return new PolicyDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_pay is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/dialog_group_tips_usual_0".equals(tag)) {
              return new DialogConfirmBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_group_tips_usual is invalid. Received: " + tag);
          }
          case  322: {
            if ("layout/dialog_guitar_add_shopping_car_0".equals(tag)) {
              return new ChordPurchaseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_add_shopping_car is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/dialog_guitar_details_0".equals(tag)) {
              return new GuitarChordItemBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_details is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/dialog_guitar_details_notation_setting_0".equals(tag)) {
              return new SpeedSettingDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_details_notation_setting is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/dialog_guitar_details_scroll_0".equals(tag)) {
              return new GuitarScrollSettingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_details_scroll is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/dialog_guitar_music_0".equals(tag)) {
              return new AudioPlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_music is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/dialog_guitar_print_coupon_0".equals(tag)) {
              return new GuitarPrintCouponBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_print_coupon is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/dialog_guitar_tuner_guide_0".equals(tag)) {
              return new TunerGuideBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guitar_tuner_guide is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/dialog_home_page_more_0".equals(tag)) {
              return new HomePageMoreBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_page_more is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/dialog_invite_friends_earn_integral_rule_0".equals(tag)) {
              return new IntegralTaskDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_friends_earn_integral_rule is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/dialog_invite_link_share_0".equals(tag)) {
              return new ShareSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_link_share is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/dialog_join_club_before_comment_0".equals(tag)) {
              return new ClubApplyDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_join_club_before_comment is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/dialog_noob_chord_finish_0".equals(tag)) {
              return new NoobTrainFinishBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_chord_finish is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/dialog_noob_chord_prepare_0".equals(tag)) {
              return new ChordFinishTimeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_chord_prepare is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/dialog_noob_chord_tips_0".equals(tag)) {
              return new ColoredHandTipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_chord_tips is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/dialog_noob_note_finish_0".equals(tag)) {
              return new NoobTrainResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_note_finish is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/dialog_noob_note_tips_0".equals(tag)) {
              return new FingerGuideBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_noob_note_tips is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/dialog_not_in_club_create_post_0".equals(tag)) {
              return new ImgCloseTxtSureBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_not_in_club_create_post is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/dialog_notice_to_buy_0".equals(tag)) {
              return new DialogFrameBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice_to_buy is invalid. Received: " + tag);
          }
          case  340: {
            // Ids 340, 342, 343 and 347 each have a landscape variant and a default variant, and
            // these map to different binding classes. Both tags must be checked; removing either
            // branch makes that variant throw here. The order of the two checks does not change
            // the result, since the tags are distinct exact strings.
            if ("layout-land/dialog_option_select_0".equals(tag)) {
              return new DialogOptionsPickerBinding(bindingComponent, view);
            }
            if ("layout/dialog_option_select_0".equals(tag)) {
              // For id 340, "layout-land/dialog_option_select_0" gives DialogOptionsPickerBinding
              // and "layout/dialog_option_select_0" gives PickerOptionsBindingImpl. The declared
              // return type is only ViewDataBinding, so code holding the result may receive either
              // class.
              return new PickerOptionsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_option_select is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/dialog_package_pay_0".equals(tag)) {
              return new PackagePayBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_package_pay is invalid. Received: " + tag);
          }
          case  342: {
            // Here the default tag is tested first and the landscape tag second, the reverse of
            // cases 340 and 343. Both are exact matches, so the outcome is the same either way.
            if ("layout/dialog_pay_confirmation_0".equals(tag)) {
              return new PayConfirmationBinding2(bindingComponent, view);
            }
            if ("layout-land/dialog_pay_confirmation_0".equals(tag)) {
              return new PayConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_confirmation is invalid. Received: " + tag);
          }
          case  343: {
            // Worked example: id 343 with "layout-land/dialog_pay_recharge_0" returns
            // PayRechargeBinding2, and with "layout/dialog_pay_recharge_0" returns
            // PayRechargeBinding. With "layout/dialog_post_close_0" it throws, even though that
            // tag belongs to id 344.
            if ("layout-land/dialog_pay_recharge_0".equals(tag)) {
              return new PayRechargeBinding2(bindingComponent, view);
            }
            if ("layout/dialog_pay_recharge_0".equals(tag)) {
              return new PayRechargeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_recharge is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/dialog_post_close_0".equals(tag)) {
              return new UninterestedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_close is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/dialog_post_comment_0".equals(tag)) {
              return new SocialCommentInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_comment is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/dialog_post_edit_exit_sure_0".equals(tag)) {
              return new SaveDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_edit_exit_sure is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/dialog_post_more_0".equals(tag)) {
              return new ShareDialogBinding6(bindingComponent, view);
            }
            // The landscape variant of dialog_post_more gives ShareDialogBinding7, while the
            // default gives ShareDialogBinding6.
            if ("layout-land/dialog_post_more_0".equals(tag)) {
              return new ShareDialogBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_more is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/dialog_post_release_progress_0".equals(tag)) {
              return new ProgressOverlayBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_release_progress is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/dialog_post_topic_share_0".equals(tag)) {
              return new ShareDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_topic_share is invalid. Received: " + tag);
          }
          case  350: {
            if ("layout/dialog_product_recall_pay_0".equals(tag)) {
              return new CheckableItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_recall_pay is invalid. Received: " + tag);
          }
        }
        // Reached only for ids outside 301 to 350. Every case above either returns or throws, so
        // none falls through to this line.
        return null;
  }

  // Builds the binding for layout ids 351 to 400 once the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayouts351To400(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Ids in this range run one per layout, in alphabetical order of layout name, from
    // dialog_pu_sheet_rename at 351 to fragment_course_list at 400. Each case accepts only its
    // exact tag string, including the folder prefix and the "_0" suffix. Any other tag throws
    // IllegalArgumentException naming the layout and the tag received, so a binding is never built
    // over a view from a different layout. A null tag throws too, because equals on a string
    // literal returns false for null, and the message then reads "Received: null".
    switch(localizedLayoutId) {
      case 351: {
        if ("layout/dialog_pu_sheet_rename_0".equals(tag)) {
          return new PuSheetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pu_sheet_rename is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/dialog_redemption_rule_0".equals(tag)) {
          return new DialogImageCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redemption_rule is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/dialog_reply_content_0".equals(tag)) {
          return new ReplayContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_content is invalid. Received: " + tag);
      }
      // dialog_report comes from two layout folders that share id 354, so only the tag tells which
      // one was inflated. The default "layout/" version gets ReportDialogBinding2 and the
      // "layout-land/" version gets ReportDialogBinding3. Both checks are needed; without one of
      // them, inflating dialog_report from that folder throws instead of binding.
      case 354: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding2(component, view);
        }
        if ("layout-land/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/dialog_second_clearance_safeguard_0".equals(tag)) {
          return new ClearanceSafeguardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_clearance_safeguard is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/dialog_second_filter_0".equals(tag)) {
          return new SecondFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_filter is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/dialog_second_manager_0".equals(tag)) {
          return new ProductActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_manager is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/dialog_second_poster_share_0".equals(tag)) {
          return new SecondPosterShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_poster_share is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/dialog_second_product_pay_0".equals(tag)) {
          return new PayDetailsInstalmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_product_pay is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/dialog_second_share_0".equals(tag)) {
          return new ShareDialogBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_share is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/dialog_second_upload_0".equals(tag)) {
          return new PictureLabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_upload is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/dialog_share_report_0".equals(tag)) {
          return new ShareDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_report is invalid. Received: " + tag);
      }
      // dialog_share_report_land is a separate layout name in the default folder with its own id.
      // It is not a landscape variant of dialog_share_report at 362, so its tag keeps the
      // "layout/" prefix and it gets a different class, ShareDialogBinding4.
      case 363: {
        if ("layout/dialog_share_report_land_0".equals(tag)) {
          return new ShareDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_report_land is invalid. Received: " + tag);
      }
      // The tag must match the layout name exactly as spelled, dialog_share_report_musice; a tag
      // spelled any other way throws.
      case 364: {
        if ("layout/dialog_share_report_musice_0".equals(tag)) {
          return new ShareDialogBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_report_musice is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/dialog_shoot_video_exit_sure_0".equals(tag)) {
          return new ExitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shoot_video_exit_sure is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/dialog_shopping_car_pay_0".equals(tag)) {
          return new ShoppingCarPayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopping_car_pay is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/dialog_social_comment_more_0".equals(tag)) {
          return new CommentPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_comment_more is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/dialog_sold_order_update_price_0".equals(tag)) {
          return new UpdatePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sold_order_update_price is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/dialog_train_ear_back_0".equals(tag)) {
          return new GiveUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_back is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/dialog_train_ear_finish_0".equals(tag)) {
          return new TrainResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_finish is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/dialog_train_ear_finish_break_0".equals(tag)) {
          return new TrainResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_finish_break is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/dialog_train_ear_reset_0".equals(tag)) {
          return new CancelResetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_ear_reset is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/dialog_train_sing_finish_0".equals(tag)) {
          return new TrainResultBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_sing_finish is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/dialog_train_sing_finish_break_0".equals(tag)) {
          return new TrainResultShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_sing_finish_break is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/dialog_uploading_0".equals(tag)) {
          return new ProgressViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uploading is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/dialog_video_post_comment_area_0".equals(tag)) {
          return new PostDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_comment_area is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/dialog_video_post_long_press_0".equals(tag)) {
          return new FeedbackDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_long_press is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/dialog_video_post_permission_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_permission is invalid. Received: " + tag);
      }
      // dialog_video_speed_land_space also sits in the default folder under its own name and id,
      // so its tag starts with "layout/", not "layout-land/".
      case 379: {
        if ("layout/dialog_video_speed_land_space_0".equals(tag)) {
          return new TextScaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_speed_land_space is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/dialog_vip_group_delete_and_exit_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_group_delete_and_exit is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/dialog_vip_group_disband_0".equals(tag)) {
          return new TitleSureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_group_disband is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/dialog_we_chat_bind_collection_0".equals(tag)) {
          return new StepGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_bind_collection is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/dialog_we_chat_review_0".equals(tag)) {
          return new ReviewResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_review is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/dialog_we_chat_review_fail_0".equals(tag)) {
          return new ReviewResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_review_fail is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/dialog_we_chat_review_pass_0".equals(tag)) {
          return new NoPassQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_review_pass is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/dialog_we_chat_small_business_0".equals(tag)) {
          return new TextConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_chat_small_business is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_bind_collection_business_type_0".equals(tag)) {
          return new SelectCourseTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_collection_business_type is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/fragment_bind_collection_id_card_0".equals(tag)) {
          return new IdCardUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_collection_id_card is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_club_detail_group_0".equals(tag)) {
          return new GroupListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_detail_group is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_club_introduce_0".equals(tag)) {
          return new SocialClubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_introduce is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_club_member_0".equals(tag)) {
          return new ClubMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_member is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_consignment_configuration_info_0".equals(tag)) {
          return new ConfigurationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_configuration_info is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_consignment_message_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_message is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_consignment_model_select_0".equals(tag)) {
          return new RefreshSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_model_select is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_consignment_photo_info_0".equals(tag)) {
          return new SecondPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_photo_info is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_consignment_purchase_info_0".equals(tag)) {
          return new SecondPurchaseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_purchase_info is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/fragment_consignment_use_info_0".equals(tag)) {
          return new ConsignmentUsedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment_use_info is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new ContactListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_course_comment_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new CourseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
    }
    // Ids outside 351 to 400 match no case and fall through to null rather than throwing. A null
    // result therefore means the id is not one this method builds, while a wrong tag for a covered
    // id always throws.
    return null;
  }

  /**
   * Builds the binding for one inflated layout root. The id picks the case, and the tag must then
   * name that same layout. A tag that is null, is not a String, or belongs to another layout
   * throws IllegalArgumentException. An id outside 401 to 450 returns null. For example, 413 with
   * "layout/fragment_guitar_print_0" yields a GuitarPrintBinding. The same id with
   * "layout/fragment_guitar_print_cover_0" throws, even though that tag is valid for 414.
   */
  private final ViewDataBinding createBindingForLayouts401To450(DataBindingComponent bindingComponent,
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
        return new RecyclerRefreshBinding3(bindingComponent, view);
      }
      case 402: {
        if (!"layout/fragment_earn_integral_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_earn_integral is invalid. Received: " + tag);
        }
        return new EarnIntegralFragmentBinding2(bindingComponent, view);
      }
      case 403: {
        if (!"layout/fragment_find_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find_account is invalid. Received: " + tag);
        }
        return new FindAccountBinding2(bindingComponent, view);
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
        return new GuitarCustomMessageBinding2(bindingComponent, view);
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
        // MainTabBinding2 holds fragment_guitar_my_order's views; MainTabBinding is fragment_index's.
        return new MainTabBinding2(bindingComponent, view);
      }
      case 413: {
        if (!"layout/fragment_guitar_print_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guitar_print is invalid. Received: " + tag);
        }
        return new GuitarPrintBinding2(bindingComponent, view);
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
        return new GuitarPrintSelectBinding2(bindingComponent, view);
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
        return new MainTabBinding(bindingComponent, view);
      }
      case 419: {
        if (!"layout/fragment_input_emoji_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_input_emoji is invalid. Received: " + tag);
        }
        return new InputEmojiBinding2(bindingComponent, view);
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
        return new QuickWordsBinding2(bindingComponent, view);
      }
      case 422: {
        if (!"layout/fragment_invoice_apply_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_invoice_apply is invalid. Received: " + tag);
        }
        // 422 and 423 map to InvoiceApplyBinding and InvoiceApplyBindingImpl, which are distinct
        // types tied to different layouts. Each id must keep its own class.
        return new InvoiceApplyBinding2(bindingComponent, view);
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
        return new LoginCodeBinding2(bindingComponent, view);
      }
      case 426: {
        if (!"layout/fragment_login_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_pass is invalid. Received: " + tag);
        }
        return new LoginPassBinding2(bindingComponent, view);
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
        return new PostListBinding2(bindingComponent, view);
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
        return new VideoPlayerBinding2(bindingComponent, view);
      }
      case 438: {
        if (!"layout/fragment_pu_maker_guitar_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_pu_maker_guitar_manage is invalid. Received: " + tag);
        }
        return new MessageListBinding(bindingComponent, view);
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
        return new SecondTransactionBinding4(bindingComponent, view);
      }
      case 447: {
        if (!"layout/fragment_second_part_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_part is invalid. Received: " + tag);
        }
        return new SecondTransactionBinding5(bindingComponent, view);
      }
      case 448: {
        if (!"layout/fragment_second_photo_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_photo_info is invalid. Received: " + tag);
        }
        return new SecondTransactionBinding6(bindingComponent, view);
      }
      case 449: {
        if (!"layout/fragment_second_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_preview is invalid. Received: " + tag);
        }
        return new SecondTransactionDetailBinding(bindingComponent, view);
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

  /**
   * Builds the binding for layout ids 451 to 500, checking each tag before creating it.
   */
private final ViewDataBinding createBindingForLayouts451To500(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Java rejects duplicate case labels at compile time, which keeps each id mapped once. The ids
    // run contiguously from 451 to 500. An id outside that range matches no case and reaches the
    // null return at the end.
    switch(internalId) {
      case  451: {
        // The tag must equal the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException, whose
        // message then ends in "Received: null". The same holds for every case below.
        if ("layout/fragment_second_purchase_info_0".equals(tag)) {
          return new SecondPurchaseInfoEditBinding(component, view);
        }
        // A mismatch means the view was not tagged as coming from the layout this id names, and
        // the binding class is refused rather than built on it. The message drops the prefix and
        // suffix from the expected name and appends the tag actually received. That shows which
        // layout arrived in place of the expected one.
        throw new IllegalArgumentException("The tag for fragment_second_purchase_info is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/fragment_second_quality_0".equals(tag)) {
          return new SecondTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_quality is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/fragment_second_safeguard_answer_0".equals(tag)) {
          return new AnswerQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_safeguard_answer is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/fragment_second_title_0".equals(tag)) {
          return new SecondTransactionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_title is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/fragment_second_use_info_0".equals(tag)) {
          return new SecondUsedNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_use_info is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/fragment_train_ear_1_answer_0".equals(tag)) {
          return new AnswerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_1_answer is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/fragment_train_ear_1_problem_0".equals(tag)) {
          return new ProblemStandardToneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_1_problem is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/fragment_train_ear_2_answer_0".equals(tag)) {
          return new AnswerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_2_answer is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/fragment_train_ear_2_problem_0".equals(tag)) {
          return new PrepareProblemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_2_problem is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/fragment_train_ear_3_answer_0".equals(tag)) {
          return new ExamAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_3_answer is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/fragment_train_ear_3_problem_0".equals(tag)) {
          return new ProblemPrepareBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_3_problem is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/fragment_train_ear_4_answer_0".equals(tag)) {
          return new AnswerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_4_answer is invalid. Received: " + tag);
      }
      case  464: {
        // The numeric suffixes on binding class names do not follow the exercise numbers.
        // Ear-training problem 3 uses ProblemPrepareBinding2 and problem 4 uses
        // ProblemPrepareBinding, so keep each pairing as written.
        if ("layout/fragment_train_ear_4_problem_0".equals(tag)) {
          return new ProblemPrepareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_ear_4_problem is invalid. Received: " + tag);
      }
      case  465: {
        // Layout names in these tags are matched character for character against the names as they
        // stand, such as "frgment_course_desc" here and "item_fingerbpard_level" further down.
        // Changing a layout name on one side only, in the tag string or in the layout itself,
        // makes this check throw for every view of that layout.
        if ("layout/frgment_course_desc_0".equals(tag)) {
          return new CourseDescBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frgment_course_desc is invalid. Received: " + tag);
      }
      case  466: {
        // This empty-view layout is bound with PuSheetItemBinding. Class names and layout names do
        // not line up one to one, so take the pairing from the id here rather than inferring it
        // from either name.
        if ("layout/guitar_music_bought_empty_view_0".equals(tag)) {
          return new PuSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guitar_music_bought_empty_view is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_account_devices_0".equals(tag)) {
          return new ItemAccountDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_devices is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_buy_order_evaluation_0".equals(tag)) {
          return new ProductEvaluationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_order_evaluation is invalid. Received: " + tag);
      }
      case  469: {
        // SocialClubItemBindingImpl2 here and SocialClubItemBinding2 for item_club_list are
        // distinct classes bound to distinct layouts. Swapping one for the other would build the
        // wrong binding for the view's tag.
        if ("layout/item_choose_club_0".equals(tag)) {
          return new SocialClubItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_club is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_city_code_0".equals(tag)) {
          return new ItemCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_code is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/item_city_district_0".equals(tag)) {
          return new CityNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_district is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_club_apply_info_0".equals(tag)) {
          return new SocialClubApplyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_apply_info is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_club_detail_group_joined_0".equals(tag)) {
          return new GroupTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_detail_group_joined is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_club_list_0".equals(tag)) {
          return new SocialClubItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_list is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_club_member_0".equals(tag)) {
          return new SocialUserItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_member is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_club_member_manage_0".equals(tag)) {
          return new MemberManageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_member_manage is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_consignment_order_manager_0".equals(tag)) {
          return new OrderManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignment_order_manager is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new SocialUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_coupon_choose_0".equals(tag)) {
          return new GuitarCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_choose is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_course_catalog_0".equals(tag)) {
          return new VideoCourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalog is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_course_collect_0".equals(tag)) {
          return new CourseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_collect is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_course_comment_0".equals(tag)) {
          return new CourseCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_comment is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_course_comment_sub_0".equals(tag)) {
          return new CourseSubCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_comment_sub is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_course_group_0".equals(tag)) {
          return new GroupApplyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_course_official_0".equals(tag)) {
          return new CourseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_official is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_course_promotion_0".equals(tag)) {
          return new CourseItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_promotion is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_course_send_0".equals(tag)) {
          return new ItemCourseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_send is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_creator_0".equals(tag)) {
          return new CreatorItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_creator_custom_comment_0".equals(tag)) {
          return new ItemCustomCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_custom_comment is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_custom_apply_info_0".equals(tag)) {
          return new UploadMediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_apply_info is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_dialog_second_filter_0".equals(tag)) {
          return new SecondFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_second_filter is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_express_details_record_0".equals(tag)) {
          return new ExpressRecordedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_details_record is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_fans_black_list_0".equals(tag)) {
          return new BlackListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_black_list is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_fingerboard_battle_rank_0".equals(tag)) {
          return new FingerboardBattleRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerboard_battle_rank is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_fingerboard_level_rank_0".equals(tag)) {
          return new FingerboardLevelRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerboard_level_rank is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_fingerbpard_level_0".equals(tag)) {
          return new FingerboardLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerbpard_level is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_fingerbpard_memory_battle_ranl_0".equals(tag)) {
          return new FingerboardBattleRankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fingerbpard_memory_battle_ranl is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_forward_select_0".equals(tag)) {
          return new ForwardConversationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forward_select is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_free_trade_not_listed_0".equals(tag)) {
          return new ItemSecondMyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_trade_not_listed is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 451 to 500. A null result means this method holds
    // no binding for the id; it does not signal a tag mismatch, which always throws instead. A
    // caller must check for null before using the result.
    return null;
  }

  /**
   * Fills LAYOUT_IDS with one entry per layout resource, mapping the resource ID from R.layout to
   * a small code. Each code comes from its literal, not from the position of the put call, so
   * reordering these lines changes nothing. Editing a literal does change which code a layout
   * gets. Running the fill twice leaves the same contents, because put on an existing key replaces
   * its value instead of adding a second entry. SparseIntArray is not synchronized, so the fill
   * has to finish before any other thread reads LAYOUT_IDS.
   */
  private static void fillLayoutIds() {
    final SparseIntArray layoutIds = LAYOUT_IDS;
    // Codes start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was never
    // put. Code 0 therefore stays free to mean that a layout has no entry here. Codes then rise by
    // exactly 1 per layout, in alphabetical order of the layout file name. For example,
    // activity_about_us is 1 and activity_about_us_detail is 2. Each code must stay unique, since
    // two layouts sharing a code could not be told apart by anything that reads the codes back.
    layoutIds.put(R.layout.activity_about_us,1);
    layoutIds.put(R.layout.activity_about_us_detail,2);
    layoutIds.put(R.layout.activity_account_argument,3);
    layoutIds.put(R.layout.activity_account_cancel,4);
    layoutIds.put(R.layout.activity_account_devices_details,5);
    layoutIds.put(R.layout.activity_account_devices_manager,6);
    layoutIds.put(R.layout.activity_account_security,7);
    layoutIds.put(R.layout.activity_address,8);
    layoutIds.put(R.layout.activity_ali_account_bind,9);
    layoutIds.put(R.layout.activity_apply_refuse,10);
    layoutIds.put(R.layout.activity_apply_review,11);
    layoutIds.put(R.layout.activity_attention_fans,12);
    layoutIds.put(R.layout.activity_authentication_info,13);
    layoutIds.put(R.layout.activity_buy_noob_course,14);
    // The number in each line is the layout's rank in the sorted list. Here
    // activity_buy_order_refund sorts 15th, so it gets 15.
    layoutIds.put(R.layout.activity_buy_order_refund,15);
    layoutIds.put(R.layout.activity_buy_order_refund_deliver,16);
    layoutIds.put(R.layout.activity_buy_order_refund_details,17);
    layoutIds.put(R.layout.activity_c2c_chat,18);
    layoutIds.put(R.layout.activity_c2c_chat_details,19);
    layoutIds.put(R.layout.activity_c2c_chat_remark,20);
    layoutIds.put(R.layout.activity_camera_layout,21);
    layoutIds.put(R.layout.activity_change_bio,22);
    layoutIds.put(R.layout.activity_change_birth,23);
    layoutIds.put(R.layout.activity_change_email,24);
    layoutIds.put(R.layout.activity_change_gender,25);
    layoutIds.put(R.layout.activity_change_guitar_age,26);
    layoutIds.put(R.layout.activity_change_guitar_model,27);
    layoutIds.put(R.layout.activity_change_occupation,28);
    layoutIds.put(R.layout.activity_change_pet,29);
    layoutIds.put(R.layout.activity_change_phone,30);
    layoutIds.put(R.layout.activity_club_create,31);
    layoutIds.put(R.layout.activity_club_create_apply,32);
    layoutIds.put(R.layout.activity_club_detail,33);
    layoutIds.put(R.layout.activity_club_introduce,34);
    layoutIds.put(R.layout.activity_club_member_manage,35);
    layoutIds.put(R.layout.activity_comment_detail,36);
    layoutIds.put(R.layout.activity_comment_success,37);
    layoutIds.put(R.layout.activity_consignment,38);
    layoutIds.put(R.layout.activity_consignment_delivery,39);
    layoutIds.put(R.layout.activity_consignment_delivery_success,40);
    layoutIds.put(R.layout.activity_consignment_order_manager,41);
    layoutIds.put(R.layout.activity_consignment_success,42);
    layoutIds.put(R.layout.activity_country_code,43);
    layoutIds.put(R.layout.activity_course_assistant,44);
    layoutIds.put(R.layout.activity_course_comment_detai,45);
    layoutIds.put(R.layout.activity_course_detail,46);
    layoutIds.put(R.layout.activity_course_download_manager,47);
    layoutIds.put(R.layout.activity_course_send_select,48);
    layoutIds.put(R.layout.activity_course_teacher_apply,49);
    layoutIds.put(R.layout.activity_course_video_cached_play,50);
    layoutIds.put(R.layout.activity_course_video_manager,51);
    layoutIds.put(R.layout.activity_create_new_group,52);
    layoutIds.put(R.layout.activity_creator,53);
    layoutIds.put(R.layout.activity_details_landscape,54);
    layoutIds.put(R.layout.activity_edit_address,55);
    layoutIds.put(R.layout.activity_edit_mixed_row,56);
    layoutIds.put(R.layout.activity_edit_video_post,57);
    layoutIds.put(R.layout.activity_express_details,58);
    layoutIds.put(R.layout.activity_external_url_open,59);
    layoutIds.put(R.layout.activity_feedback,60);
    layoutIds.put(R.layout.activity_feedback_list,61);
    layoutIds.put(R.layout.activity_find_account,62);
    layoutIds.put(R.layout.activity_find_account_check_pass,63);
    layoutIds.put(R.layout.activity_find_related,64);
    layoutIds.put(R.layout.activity_fingerboard_memory_battle,65);
    layoutIds.put(R.layout.activity_fingerboard_memory_battle_end,66);
    layoutIds.put(R.layout.activity_fingerboard_memory_level,67);
    layoutIds.put(R.layout.activity_fingerboard_memory_level_end,68);
    layoutIds.put(R.layout.activity_fingerboard_memory_main,69);
    layoutIds.put(R.layout.activity_fingerboard_memory_practice,70);
    layoutIds.put(R.layout.activity_fingerboard_rank,71);
    layoutIds.put(R.layout.activity_fingerboard_setting,72);
    layoutIds.put(R.layout.activity_fingerboard_share,73);
    layoutIds.put(R.layout.activity_fingerboard_view,74);
    layoutIds.put(R.layout.activity_forward_chat,75);
    layoutIds.put(R.layout.activity_forward_select,76);
    layoutIds.put(R.layout.activity_fragment_container,77);
    layoutIds.put(R.layout.activity_free_tarde_evaluation_details,78);
    layoutIds.put(R.layout.activity_free_tarde_refund_details,79);
    layoutIds.put(R.layout.activity_free_trade_deliver,80);
    layoutIds.put(R.layout.activity_free_trade_evaluation,81);
    layoutIds.put(R.layout.activity_free_trade_order,82);
    layoutIds.put(R.layout.activity_free_trade_order_refund,83);
    layoutIds.put(R.layout.activity_free_trade_return_address,84);
    layoutIds.put(R.layout.activity_graduate_school,85);
    layoutIds.put(R.layout.activity_group_add_member,86);
    layoutIds.put(R.layout.activity_group_chat,87);
    layoutIds.put(R.layout.activity_group_detail,88);
    layoutIds.put(R.layout.activity_group_find_related,89);
    layoutIds.put(R.layout.activity_group_info,90);
    layoutIds.put(R.layout.activity_group_introduction,91);
    layoutIds.put(R.layout.activity_group_join_mode,92);
    layoutIds.put(R.layout.activity_group_joined,93);
    layoutIds.put(R.layout.activity_group_manage,94);
    layoutIds.put(R.layout.activity_group_manager_list,95);
    layoutIds.put(R.layout.activity_group_manager_permission,96);
    layoutIds.put(R.layout.activity_group_member_list,97);
    layoutIds.put(R.layout.activity_group_member_select,98);
    layoutIds.put(R.layout.activity_group_mute,99);
    layoutIds.put(R.layout.activity_group_name_change,100);
    layoutIds.put(R.layout.activity_group_nick_name_change,101);
    layoutIds.put(R.layout.activity_group_notice,102);
    layoutIds.put(R.layout.activity_guitar_album_details,103);
    layoutIds.put(R.layout.activity_guitar_album_list,104);
    layoutIds.put(R.layout.activity_guitar_album_order_buy,105);
    layoutIds.put(R.layout.activity_guitar_comment_details,106);
    layoutIds.put(R.layout.activity_guitar_comment_list,107);
    layoutIds.put(R.layout.activity_guitar_coupon,108);
    layoutIds.put(R.layout.activity_guitar_course_official,109);
    layoutIds.put(R.layout.activity_guitar_course_report,110);
    layoutIds.put(R.layout.activity_guitar_custom,111);
    layoutIds.put(R.layout.activity_guitar_custom_apply_modify,112);
    layoutIds.put(R.layout.activity_guitar_custom_creator_details,113);
    layoutIds.put(R.layout.activity_guitar_custom_creator_search,114);
    layoutIds.put(R.layout.activity_guitar_custom_details,115);
    layoutIds.put(R.layout.activity_guitar_custom_message,116);
    layoutIds.put(R.layout.activity_guitar_detail_bought,117);
    layoutIds.put(R.layout.activity_guitar_details,118);
    layoutIds.put(R.layout.activity_guitar_details_notation,119);
    layoutIds.put(R.layout.activity_guitar_metronome,120);
    layoutIds.put(R.layout.activity_guitar_newest,121);
    layoutIds.put(R.layout.activity_guitar_order_delivery_info,122);
    layoutIds.put(R.layout.activity_guitar_pay_success,123);
    layoutIds.put(R.layout.activity_guitar_print,124);
    layoutIds.put(R.layout.activity_guitar_pu_report,125);
    layoutIds.put(R.layout.activity_guitar_rank_list,126);
    layoutIds.put(R.layout.activity_guitar_search,127);
    layoutIds.put(R.layout.activity_guitar_structure,128);
    layoutIds.put(R.layout.activity_guitar_tuner,129);
    layoutIds.put(R.layout.activity_home_page,130);
    layoutIds.put(R.layout.activity_home_page_product_search,131);
    layoutIds.put(R.layout.activity_home_page_search,132);
    layoutIds.put(R.layout.activity_identity_check,133);
    layoutIds.put(R.layout.activity_identity_check_recharge,134);
    layoutIds.put(R.layout.activity_identity_check_verify,135);
    layoutIds.put(R.layout.activity_im_video_view,136);
    layoutIds.put(R.layout.activity_image_preview,137);
    layoutIds.put(R.layout.activity_integral_center,138);
    layoutIds.put(R.layout.activity_invite_friends_earn_integral,139);
    layoutIds.put(R.layout.activity_invoice_apply,140);
    layoutIds.put(R.layout.activity_login,141);
    layoutIds.put(R.layout.activity_login_web,142);
    layoutIds.put(R.layout.activity_main,143);
    layoutIds.put(R.layout.activity_make_image,144);
    layoutIds.put(R.layout.activity_maker_custom_details,145);
    layoutIds.put(R.layout.activity_message_index,146);
    layoutIds.put(R.layout.activity_message_interaction,147);
    layoutIds.put(R.layout.activity_mine_bought,148);
    layoutIds.put(R.layout.activity_mine_bought_course,149);
    layoutIds.put(R.layout.activity_mine_bought_locale_pu_preview,150);
    layoutIds.put(R.layout.activity_mine_bought_music,151);
    layoutIds.put(R.layout.activity_mine_bought_sheet_add_pu,152);
    layoutIds.put(R.layout.activity_mine_bought_sheet_pu_select,153);
    layoutIds.put(R.layout.activity_mine_card,154);
    layoutIds.put(R.layout.activity_mine_msg,155);
    layoutIds.put(R.layout.activity_mine_photo_preview,156);
    layoutIds.put(R.layout.activity_mixed_row_detail,157);
    layoutIds.put(R.layout.activity_mixed_row_preview,158);
    layoutIds.put(R.layout.activity_my_collection,159);
    layoutIds.put(R.layout.activity_my_income,160);
    layoutIds.put(R.layout.activity_new_gift,161);
    layoutIds.put(R.layout.activity_news_detail,162);
    layoutIds.put(R.layout.activity_noob_chord,163);
    layoutIds.put(R.layout.activity_noob_course_chapter_detail,164);
    layoutIds.put(R.layout.activity_noob_course_main,165);
    layoutIds.put(R.layout.activity_noob_course_module_detail,166);
    layoutIds.put(R.layout.activity_noob_course_share,167);
    layoutIds.put(R.layout.activity_noob_course_upload,168);
    layoutIds.put(R.layout.activity_noob_course_video_player,169);
    layoutIds.put(R.layout.activity_noob_demo_chord,170);
    layoutIds.put(R.layout.activity_noob_demo_plucked,171);
    layoutIds.put(R.layout.activity_noob_demo_press,172);
    layoutIds.put(R.layout.activity_noob_diploma,173);
    layoutIds.put(R.layout.activity_noob_note_exercise,174);
    layoutIds.put(R.layout.activity_noob_tuner,175);
    layoutIds.put(R.layout.activity_order_comment,176);
    layoutIds.put(R.layout.activity_order_detail,177);
    layoutIds.put(R.layout.activity_order_manager,178);
    layoutIds.put(R.layout.activity_pass_change,179);
    layoutIds.put(R.layout.activity_pass_forgot,180);
    layoutIds.put(R.layout.activity_pay_money,181);
    layoutIds.put(R.layout.activity_pcm_player,182);
    layoutIds.put(R.layout.activity_perfect_user_info,183);
    layoutIds.put(R.layout.activity_post_at_user,184);
    layoutIds.put(R.layout.activity_post_comment_detail,185);
    layoutIds.put(R.layout.activity_post_comment_detail_dialog,186);
    layoutIds.put(R.layout.activity_post_topic,187);
    layoutIds.put(R.layout.activity_product_account,188);
    layoutIds.put(R.layout.activity_product_account_withdraw,189);
    layoutIds.put(R.layout.activity_product_comment,190);
    layoutIds.put(R.layout.activity_product_comment_success,191);
    layoutIds.put(R.layout.activity_product_details,192);
    layoutIds.put(R.layout.activity_product_evaluation,193);
    layoutIds.put(R.layout.activity_product_order_cancel_success,194);
    layoutIds.put(R.layout.activity_product_order_refund_success,195);
    layoutIds.put(R.layout.activity_product_recall,196);
    layoutIds.put(R.layout.activity_product_recall_success,197);
    layoutIds.put(R.layout.activity_product_success,198);
    layoutIds.put(R.layout.activity_product_update_price,199);
    layoutIds.put(R.layout.activity_pu_make_setting,200);
    // The activity_pu_maker_* layouts keep their consecutive run from 202 to 216. A new layout
    // placed alphabetically inside this run would push every later code up by 1 under the sorted
    // numbering.
    layoutIds.put(R.layout.activity_pu_make_state_setting,201);
    layoutIds.put(R.layout.activity_pu_maker_account_security,202);
    layoutIds.put(R.layout.activity_pu_maker_agreement,203);
    layoutIds.put(R.layout.activity_pu_maker_apply,204);
    layoutIds.put(R.layout.activity_pu_maker_center,205);
    layoutIds.put(R.layout.activity_pu_maker_contract_success,206);
    layoutIds.put(R.layout.activity_pu_maker_contract_sure,207);
    layoutIds.put(R.layout.activity_pu_maker_data,208);
    layoutIds.put(R.layout.activity_pu_maker_guitar_manage,209);
    layoutIds.put(R.layout.activity_pu_maker_guitar_order,210);
    layoutIds.put(R.layout.activity_pu_maker_my_contract,211);
    layoutIds.put(R.layout.activity_pu_maker_note,212);
    layoutIds.put(R.layout.activity_pu_maker_notice,213);
    layoutIds.put(R.layout.activity_pu_maker_notice_details,214);
    layoutIds.put(R.layout.activity_pu_maker_skill,215);
    layoutIds.put(R.layout.activity_pu_maker_type,216);
    layoutIds.put(R.layout.activity_public_group,217);
    layoutIds.put(R.layout.activity_quick_words_operate,218);
    layoutIds.put(R.layout.activity_recruitment,219);
    layoutIds.put(R.layout.activity_recycler_default,220);
    layoutIds.put(R.layout.activity_recycler_view,221);
    layoutIds.put(R.layout.activity_recycler_view_simple,222);
    layoutIds.put(R.layout.activity_redemption_center,223);
    layoutIds.put(R.layout.activity_redemption_success,224);
    layoutIds.put(R.layout.activity_reside_province,225);
    layoutIds.put(R.layout.activity_search,226);
    layoutIds.put(R.layout.activity_second_brand_add,227);
    layoutIds.put(R.layout.activity_second_brand_choice,228);
    layoutIds.put(R.layout.activity_second_brand_search,229);
    layoutIds.put(R.layout.activity_second_clearance,230);
    layoutIds.put(R.layout.activity_second_consul_buy,231);
    layoutIds.put(R.layout.activity_second_details,232);
    layoutIds.put(R.layout.activity_second_index,233);
    layoutIds.put(R.layout.activity_second_product_pay,234);
    layoutIds.put(R.layout.activity_second_safeguard,235);
    layoutIds.put(R.layout.activity_second_safeguard_answer,236);
    layoutIds.put(R.layout.activity_second_search,237);
    layoutIds.put(R.layout.activity_second_transaction,238);
    layoutIds.put(R.layout.activity_second_upload_photo,239);
    layoutIds.put(R.layout.activity_setting_center,240);
    layoutIds.put(R.layout.activity_setting_permissions,241);
    layoutIds.put(R.layout.activity_setting_personalized,242);
    layoutIds.put(R.layout.activity_setting_privacy,243);
    layoutIds.put(R.layout.activity_setting_push,244);
    layoutIds.put(R.layout.activity_shoot_video,245);
    layoutIds.put(R.layout.activity_shopping_car,246);
    layoutIds.put(R.layout.activity_singer,247);
    layoutIds.put(R.layout.activity_singer_guitar_list,248);
    layoutIds.put(R.layout.activity_social_preview_video,249);
    layoutIds.put(R.layout.activity_social_video_cover_select,250);
    layoutIds.put(R.layout.activity_social_video_crop,251);
    layoutIds.put(R.layout.activity_splash,252);
    layoutIds.put(R.layout.activity_take_photo,253);
    layoutIds.put(R.layout.activity_teacher_center,254);
    layoutIds.put(R.layout.activity_teacher_info,255);
    layoutIds.put(R.layout.activity_time_select,256);
    layoutIds.put(R.layout.activity_topic_detail,257);
    layoutIds.put(R.layout.activity_train_ear,258);
    layoutIds.put(R.layout.activity_train_ear_1_setting,259);
    layoutIds.put(R.layout.activity_train_ear_2_setting,260);
    layoutIds.put(R.layout.activity_train_ear_3_setting,261);
    layoutIds.put(R.layout.activity_train_ear_4_setting,262);
    layoutIds.put(R.layout.activity_train_sing,263);
    // base_webview_activity follows all 278 activity_* entries because "base_" sorts after
    // "activity_". It therefore continues the count at 279 instead of starting a new range.
    layoutIds.put(R.layout.activity_train_sing_chord_setting,264);
    layoutIds.put(R.layout.activity_train_sing_scale_setting,265);
    // course_catalog_frgment sorts before course_comment_detail_head because "ca" precedes "co".
    // That gives it 281 and the head layout 282, whatever the name suffix.
    layoutIds.put(R.layout.activity_train_sing_setting,266);
    layoutIds.put(R.layout.activity_train_tools,267);
    layoutIds.put(R.layout.activity_train_tools_share,268);
    // The dialog_* block runs from 284 to 386, which is 103 layouts. Its first code is 284 because
    // 283 layouts sort ahead of it.
    layoutIds.put(R.layout.activity_video_cover_select,269);
    layoutIds.put(R.layout.activity_video_play_land_space,270);
    layoutIds.put(R.layout.activity_video_post_detail,271);
    layoutIds.put(R.layout.activity_video_view,272);
    layoutIds.put(R.layout.activity_vip_group_join_mode,273);
    layoutIds.put(R.layout.activity_we_chat_bind_collection,274);
    layoutIds.put(R.layout.activity_we_chat_bind_collection_review,275);
    layoutIds.put(R.layout.activity_web_view,276);
    layoutIds.put(R.layout.activity_web_view_ads,277);
    layoutIds.put(R.layout.activity_welcome,278);
    layoutIds.put(R.layout.base_webview_activity,279);
    layoutIds.put(R.layout.comment_detail_head,280);
    layoutIds.put(R.layout.course_catalog_frgment,281);
    layoutIds.put(R.layout.course_comment_detail_head,282);
    layoutIds.put(R.layout.course_guitar_item,283);
    layoutIds.put(R.layout.dialog_add_topic,284);
    layoutIds.put(R.layout.dialog_apply_join_group,285);
    layoutIds.put(R.layout.dialog_beauty_face_level,286);
    layoutIds.put(R.layout.dialog_buy_success,287);
    layoutIds.put(R.layout.dialog_cancel_apply_join_group,288);
    layoutIds.put(R.layout.dialog_change_vip_group_price,289);
    layoutIds.put(R.layout.dialog_choose_club,290);
    layoutIds.put(R.layout.dialog_choose_filter,291);
    layoutIds.put(R.layout.dialog_choose_new_post,292);
    layoutIds.put(R.layout.dialog_club_apply_content,293);
    layoutIds.put(R.layout.dialog_club_create_post,294);
    layoutIds.put(R.layout.dialog_club_detail_more,295);
    layoutIds.put(R.layout.dialog_club_edit_apply_desc,296);
    layoutIds.put(R.layout.dialog_club_join_apply,297);
    layoutIds.put(R.layout.dialog_club_manage_post,298);
    layoutIds.put(R.layout.dialog_club_member_manage_more,299);
    layoutIds.put(R.layout.dialog_comment_delete_sure,300);
    layoutIds.put(R.layout.dialog_consignment_express_way,301);
    layoutIds.put(R.layout.dialog_consignment_upload_message,302);
    layoutIds.put(R.layout.dialog_coupon_expire,303);
    layoutIds.put(R.layout.dialog_course_comment_more,304);
    layoutIds.put(R.layout.dialog_course_group_buy_tips,305);
    layoutIds.put(R.layout.dialog_course_pay,306);
    layoutIds.put(R.layout.dialog_croping,307);
    layoutIds.put(R.layout.dialog_customer_service,308);
    layoutIds.put(R.layout.dialog_fingerboard_level_gift,309);
    layoutIds.put(R.layout.dialog_fingerboard_level_start,310);
    layoutIds.put(R.layout.dialog_free_trade_update_price,311);
    layoutIds.put(R.layout.dialog_free_trade_update_stock,312);
    layoutIds.put(R.layout.dialog_fullscreen_share,313);
    layoutIds.put(R.layout.dialog_group_apply_content,314);
    layoutIds.put(R.layout.dialog_group_delete_and_exit,315);
    layoutIds.put(R.layout.dialog_group_disband,316);
    layoutIds.put(R.layout.dialog_group_manage_usual,317);
    layoutIds.put(R.layout.dialog_group_member_manage,318);
    layoutIds.put(R.layout.dialog_group_member_more,319);
    layoutIds.put(R.layout.dialog_group_pay,320);
    layoutIds.put(R.layout.dialog_group_tips_usual,321);
    layoutIds.put(R.layout.dialog_guitar_add_shopping_car,322);
    layoutIds.put(R.layout.dialog_guitar_details,323);
    layoutIds.put(R.layout.dialog_guitar_details_notation_setting,324);
    layoutIds.put(R.layout.dialog_guitar_details_scroll,325);
    layoutIds.put(R.layout.dialog_guitar_music,326);
    layoutIds.put(R.layout.dialog_guitar_print_coupon,327);
    layoutIds.put(R.layout.dialog_guitar_tuner_guide,328);
    layoutIds.put(R.layout.dialog_home_page_more,329);
    layoutIds.put(R.layout.dialog_invite_friends_earn_integral_rule,330);
    layoutIds.put(R.layout.dialog_invite_link_share,331);
    layoutIds.put(R.layout.dialog_join_club_before_comment,332);
    layoutIds.put(R.layout.dialog_noob_chord_finish,333);
    layoutIds.put(R.layout.dialog_noob_chord_prepare,334);
    layoutIds.put(R.layout.dialog_noob_chord_tips,335);
    layoutIds.put(R.layout.dialog_noob_note_finish,336);
    layoutIds.put(R.layout.dialog_noob_note_tips,337);
    layoutIds.put(R.layout.dialog_not_in_club_create_post,338);
    layoutIds.put(R.layout.dialog_notice_to_buy,339);
    layoutIds.put(R.layout.dialog_option_select,340);
    layoutIds.put(R.layout.dialog_package_pay,341);
    layoutIds.put(R.layout.dialog_pay_confirmation,342);
    layoutIds.put(R.layout.dialog_pay_recharge,343);
    layoutIds.put(R.layout.dialog_post_close,344);
    layoutIds.put(R.layout.dialog_post_comment,345);
    layoutIds.put(R.layout.dialog_post_edit_exit_sure,346);
    layoutIds.put(R.layout.dialog_post_more,347);
    layoutIds.put(R.layout.dialog_post_release_progress,348);
    layoutIds.put(R.layout.dialog_post_topic_share,349);
    layoutIds.put(R.layout.dialog_product_recall_pay,350);
    layoutIds.put(R.layout.dialog_pu_sheet_rename,351);
    layoutIds.put(R.layout.dialog_redemption_rule,352);
    layoutIds.put(R.layout.dialog_reply_content,353);
    layoutIds.put(R.layout.dialog_report,354);
    layoutIds.put(R.layout.dialog_second_clearance_safeguard,355);
    layoutIds.put(R.layout.dialog_second_filter,356);
    layoutIds.put(R.layout.dialog_second_manager,357);
    layoutIds.put(R.layout.dialog_second_poster_share,358);
    layoutIds.put(R.layout.dialog_second_product_pay,359);
    layoutIds.put(R.layout.dialog_second_share,360);
    layoutIds.put(R.layout.dialog_second_upload,361);
    layoutIds.put(R.layout.dialog_share_report,362);
    layoutIds.put(R.layout.dialog_share_report_land,363);
    layoutIds.put(R.layout.dialog_share_report_musice,364);
    layoutIds.put(R.layout.dialog_shoot_video_exit_sure,365);
    layoutIds.put(R.layout.dialog_shopping_car_pay,366);
    layoutIds.put(R.layout.dialog_social_comment_more,367);
    layoutIds.put(R.layout.dialog_sold_order_update_price,368);
    layoutIds.put(R.layout.dialog_train_ear_back,369);
    layoutIds.put(R.layout.dialog_train_ear_finish,370);
    layoutIds.put(R.layout.dialog_train_ear_finish_break,371);
    // The fragment_* block starts at 387, right after the last dialog entry at 386. The numbering
    // has no gaps between prefixes, so a layout added to an earlier block would shift this whole
    // block.
    layoutIds.put(R.layout.dialog_train_ear_reset,372);
    layoutIds.put(R.layout.dialog_train_sing_finish,373);
    layoutIds.put(R.layout.dialog_train_sing_finish_break,374);
    layoutIds.put(R.layout.dialog_uploading,375);
    layoutIds.put(R.layout.dialog_video_post_comment_area,376);
    layoutIds.put(R.layout.dialog_video_post_long_press,377);
    layoutIds.put(R.layout.dialog_video_post_permission,378);
    layoutIds.put(R.layout.dialog_video_speed_land_space,379);
    layoutIds.put(R.layout.dialog_vip_group_delete_and_exit,380);
    layoutIds.put(R.layout.dialog_vip_group_disband,381);
    layoutIds.put(R.layout.dialog_we_chat_bind_collection,382);
    layoutIds.put(R.layout.dialog_we_chat_review,383);
    layoutIds.put(R.layout.dialog_we_chat_review_fail,384);
    layoutIds.put(R.layout.dialog_we_chat_review_pass,385);
    layoutIds.put(R.layout.dialog_we_chat_small_business,386);
    layoutIds.put(R.layout.fragment_bind_collection_business_type,387);
    layoutIds.put(R.layout.fragment_bind_collection_id_card,388);
    layoutIds.put(R.layout.fragment_club_detail_group,389);
    layoutIds.put(R.layout.fragment_club_introduce,390);
    layoutIds.put(R.layout.fragment_club_member,391);
    layoutIds.put(R.layout.fragment_consignment_configuration_info,392);
    layoutIds.put(R.layout.fragment_consignment_message,393);
    layoutIds.put(R.layout.fragment_consignment_model_select,394);
    layoutIds.put(R.layout.fragment_consignment_photo_info,395);
    layoutIds.put(R.layout.fragment_consignment_purchase_info,396);
    layoutIds.put(R.layout.fragment_consignment_use_info,397);
    layoutIds.put(R.layout.fragment_contact_list,398);
    layoutIds.put(R.layout.fragment_course_comment,399);
    layoutIds.put(R.layout.fragment_course_list,400);
    layoutIds.put(R.layout.fragment_custom_creator,401);
    layoutIds.put(R.layout.fragment_earn_integral,402);
    layoutIds.put(R.layout.fragment_find_account,403);
    layoutIds.put(R.layout.fragment_find_by_phone,404);
    layoutIds.put(R.layout.fragment_find_by_recharge,405);
    layoutIds.put(R.layout.fragment_find_by_recharge_order,406);
    layoutIds.put(R.layout.fragment_guitar_custom_additional,407);
    layoutIds.put(R.layout.fragment_guitar_custom_difficulty,408);
    layoutIds.put(R.layout.fragment_guitar_custom_message,409);
    layoutIds.put(R.layout.fragment_guitar_custom_sure,410);
    layoutIds.put(R.layout.fragment_guitar_music,411);
    layoutIds.put(R.layout.fragment_guitar_my_order,412);
    layoutIds.put(R.layout.fragment_guitar_print,413);
    layoutIds.put(R.layout.fragment_guitar_print_cover,414);
    layoutIds.put(R.layout.fragment_guitar_print_order,415);
    layoutIds.put(R.layout.fragment_guitar_print_select,416);
    layoutIds.put(R.layout.fragment_home_page_post_parent,417);
    layoutIds.put(R.layout.fragment_index,418);
    layoutIds.put(R.layout.fragment_input_emoji,419);
    layoutIds.put(R.layout.fragment_input_more,420);
    layoutIds.put(R.layout.fragment_input_quick_words,421);
    layoutIds.put(R.layout.fragment_invoice_apply,422);
    layoutIds.put(R.layout.fragment_invoice_apply_message,423);
    layoutIds.put(R.layout.fragment_login_code,424);
    layoutIds.put(R.layout.fragment_login_overseas,425);
    layoutIds.put(R.layout.fragment_login_pass,426);
    layoutIds.put(R.layout.fragment_message,427);
    layoutIds.put(R.layout.fragment_mine,428);
    layoutIds.put(R.layout.fragment_my_collect,429);
    layoutIds.put(R.layout.fragment_my_collect_post,430);
    layoutIds.put(R.layout.fragment_perfect_user_info_1,431);
    layoutIds.put(R.layout.fragment_perfect_user_info_2,432);
    layoutIds.put(R.layout.fragment_perfect_user_info_3,433);
    layoutIds.put(R.layout.fragment_post_list,434);
    layoutIds.put(R.layout.fragment_post_list_white,435);
    layoutIds.put(R.layout.fragment_preview_image,436);
    layoutIds.put(R.layout.fragment_preview_video,437);
    layoutIds.put(R.layout.fragment_pu_maker_guitar_manage,438);
    layoutIds.put(R.layout.fragment_recycle_view,439);
    layoutIds.put(R.layout.fragment_recycler_view,440);
    layoutIds.put(R.layout.fragment_recycler_view_swiper,441);
    layoutIds.put(R.layout.fragment_recyclerview_swiperefresh,442);
    layoutIds.put(R.layout.fragment_redemption_course,443);
    layoutIds.put(R.layout.fragment_redemption_music,444);
    layoutIds.put(R.layout.fragment_search_music,445);
    layoutIds.put(R.layout.fragment_second_additional,446);
    layoutIds.put(R.layout.fragment_second_part,447);
    layoutIds.put(R.layout.fragment_second_photo_info,448);
    layoutIds.put(R.layout.fragment_second_preview,449);
    // frgment_course_desc is kept under its name as it stands and sorts after every fragment_*
    // entry. The two names first differ at their third letter, where "a" comes before "g", so it
    // gets 465, right after fragment_train_ear_4_problem at 464.
    layoutIds.put(R.layout.fragment_second_price,450);
    // guitar_music_bought_empty_view sits between the frgment_ entry and the item_* block because
    // "g" falls between "f" and "i".
    layoutIds.put(R.layout.fragment_second_purchase_info,451);
    // The item_* layouts begin at 467 and continue the same +1 sequence. A new item layout gets
    // the code matching its alphabetical place, which pushes the entries after it up by 1.
    layoutIds.put(R.layout.fragment_second_quality,452);
    layoutIds.put(R.layout.fragment_second_safeguard_answer,453);
    layoutIds.put(R.layout.fragment_second_title,454);
    layoutIds.put(R.layout.fragment_second_use_info,455);
    layoutIds.put(R.layout.fragment_splash,456);
    layoutIds.put(R.layout.fragment_train_ear_1_answer,457);
    layoutIds.put(R.layout.fragment_train_ear_1_problem,458);
    layoutIds.put(R.layout.fragment_train_ear_2_answer,459);
    layoutIds.put(R.layout.fragment_train_ear_2_problem,460);
    layoutIds.put(R.layout.fragment_train_ear_3_answer,461);
    layoutIds.put(R.layout.fragment_train_ear_3_problem,462);
    layoutIds.put(R.layout.fragment_train_ear_4_answer,463);
    layoutIds.put(R.layout.fragment_train_ear_4_problem,464);
    layoutIds.put(R.layout.frgment_course_desc,465);
    layoutIds.put(R.layout.guitar_music_bought_empty_view,466);
    layoutIds.put(R.layout.item_account_devices,467);
    layoutIds.put(R.layout.item_buy_order_evaluation,468);
    layoutIds.put(R.layout.item_choose_club,469);
    layoutIds.put(R.layout.item_city_code,470);
    layoutIds.put(R.layout.item_city_district,471);
    layoutIds.put(R.layout.item_club_apply_info,472);
    layoutIds.put(R.layout.item_club_detail_group_joined,473);
    layoutIds.put(R.layout.item_club_list,474);
    layoutIds.put(R.layout.item_club_member,475);
    layoutIds.put(R.layout.item_club_member_manage,476);
    layoutIds.put(R.layout.item_consignment_order_manager,477);
    layoutIds.put(R.layout.item_contact_list,478);
    layoutIds.put(R.layout.item_coupon_choose,479);
    layoutIds.put(R.layout.item_course_catalog,480);
    layoutIds.put(R.layout.item_course_collect,481);
    // item_fingerbpard_level and item_fingerbpard_memory_battle_ranl are spelled this way in the
    // layout names and are used as they stand. They sort after item_fingerboard_level_rank because
    // "o" comes before "p".
    layoutIds.put(R.layout.item_course_comment,482);
    layoutIds.put(R.layout.item_course_comment_sub,483);
    layoutIds.put(R.layout.item_course_group,484);
    // The highest code assigned in this method is 500, still under the initial capacity of 674. So
    // far the key count always equals the highest code, because no number was skipped or reused.
    layoutIds.put(R.layout.item_course_official,485);
    layoutIds.put(R.layout.item_course_promotion,486);
    layoutIds.put(R.layout.item_course_send,487);
    layoutIds.put(R.layout.item_creator,488);
    layoutIds.put(R.layout.item_creator_custom_comment,489);
    layoutIds.put(R.layout.item_custom_apply_info,490);
    layoutIds.put(R.layout.item_dialog_second_filter,491);
    layoutIds.put(R.layout.item_express_details_record,492);
    layoutIds.put(R.layout.item_fans_black_list,493);
    layoutIds.put(R.layout.item_filter,494);
    layoutIds.put(R.layout.item_fingerboard_battle_rank,495);
    layoutIds.put(R.layout.item_fingerboard_level_rank,496);
    layoutIds.put(R.layout.item_fingerbpard_level,497);
    layoutIds.put(R.layout.item_fingerbpard_memory_battle_ranl,498);
    layoutIds.put(R.layout.item_forward_select,499);
    layoutIds.put(R.layout.item_free_trade_not_listed,500);
  }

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
    static final HashMap<String, Integer> sKeys = LayoutIdHolder.LAYOUT_ID_MAP;

    static {
      LayoutIdHolder.fillLayoutKeys();
      LayoutIdHolder.populateLayoutIds();
    }
  }

  // Maps generated layout tags ("layout/<name>_0", "layout-land/<name>_0") to layout resource ids.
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
  /**
   * Keeps the table from data-binding property ids to property names in a nested holder class, so
   * the table is only built when something first reads it.
   */
    // Index of the first layout known to this mapper
    private static final int FIRST_LAYOUT_INDEX = 1;

    /**
     * Java runs this class's static block only on the first access to one of its members, not when
     * DataBinderMapperImpl itself loads. Class initialization runs once, and other threads wait
     * for it to finish, so every reader sees the complete table without extra locking.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 447 equals the number of entries, ids 0 through 446, so the backing
         * arrays never have to grow while the static block runs. When entries are added, raise
         * this number as well; otherwise the table still works but reallocates during setup.
         * SparseArray.get returns null for an id that has no entry, including negative ids or ids
         * above 446, rather than throwing.
         */
        static final SparseArray<String> propertyNames = new SparseArray<>(447);

        static {
            // Id 0 is "_all", the data-binding id that means every property of an object changed
            // at once. Ids follow the ASCII order of the names, and '_' sorts before lowercase
            // letters, so "_all" comes first. Each name's id is simply its position in this sorted
            // list, so inserting a name in the middle moves every later id up by one. Keys are put
            // in ascending order, which lets SparseArray append each entry at the end instead of
            // shifting earlier entries; new lines should keep that order. A second put with an
            // existing key would silently replace the earlier name. Here all 447 keys are
            // distinct, so each id has exactly one name.
            propertyNames.put(0, "_all");
            propertyNames.put(1, "account");
            propertyNames.put(2, "accountDetails");
            propertyNames.put(3, "accountDevices");
            propertyNames.put(4, "accountInfo");
            propertyNames.put(5, "accountNumber");
            propertyNames.put(6, "accountSecurity");
            propertyNames.put(7, "accountType");
            propertyNames.put(8, "action");
            propertyNames.put(9, "actionFree");
            propertyNames.put(10, "activity");
            propertyNames.put(11, "addr");
            propertyNames.put(12, "address");
            propertyNames.put(13, "addressListModel");
            propertyNames.put(14, "addressModel");
            propertyNames.put(15, "agreeArgument");
            propertyNames.put(16, "album");
            propertyNames.put(17, "albumActivity");
            propertyNames.put(18, "albumCheck");
            propertyNames.put(19, "allChoice");
            propertyNames.put(20, "allStop");
            propertyNames.put(21, "answerPlaying");
            propertyNames.put(22, "antAccount");
            propertyNames.put(23, "applyInfo");
            propertyNames.put(24, "applyModifyReason");
            propertyNames.put(25, "areaName");
            propertyNames.put(26, "argumentChoice");
            propertyNames.put(27, "automatic");
            propertyNames.put(28, "battleRank");
            propertyNames.put(29, "battleResult");
            propertyNames.put(30, "beatSeekBarValue");
            propertyNames.put(31, "beatSpeed");
            propertyNames.put(32, "bindingAmt");
            propertyNames.put(33, "bio");
            propertyNames.put(34, "black");
            propertyNames.put(35, "bottomViewHeight");
            propertyNames.put(36, "bought");
            propertyNames.put(37, "box");
            propertyNames.put(38, "boxCheck");
            propertyNames.put(39, "brandAdd");
            propertyNames.put(40, "brandInfo");
            propertyNames.put(41, "brandOpen");
            propertyNames.put(42, "buyOrderInfo");
            propertyNames.put(43, "cacheData");
            propertyNames.put(44, "carGround");
            propertyNames.put(45, "carHeight");
            propertyNames.put(46, "category");
            propertyNames.put(47, "check");
            propertyNames.put(48, "chordDistance");
            propertyNames.put(49, "chordList");
            propertyNames.put(50, "chordPosition");
            propertyNames.put(51, "cityCode");
            propertyNames.put(52, "cityModel");
            propertyNames.put(53, "clubUserInfo");
            propertyNames.put(54, "codeSecond");
            propertyNames.put(55, "collapsed");
            propertyNames.put(56, "collect");
            propertyNames.put(57, "comment");
            propertyNames.put(58, "commentContent");
            propertyNames.put(59, "commentCount");
            propertyNames.put(60, "commentDetails");
            propertyNames.put(61, "commentItem");
            propertyNames.put(62, "commentNum");
            propertyNames.put(63, "configurationInfo");
            propertyNames.put(64, "configurationItem");
            propertyNames.put(65, "consignmentMessage");
            propertyNames.put(66, "consignmentViewModel");
            propertyNames.put(67, "content");
            propertyNames.put(68, "contentDialog");
            propertyNames.put(69, "contractSuccess");
            propertyNames.put(70, "contractSure");
            propertyNames.put(71, "controlView");
            propertyNames.put(72, "conversation");
            propertyNames.put(73, "countdownNumber");
            propertyNames.put(74, "countryCode");
            propertyNames.put(75, "countyCode");
            propertyNames.put(76, "coupon");
            propertyNames.put(77, "couponAmt");
            propertyNames.put(78, "couponHaveMore");
            propertyNames.put(79, "couponNum");
            propertyNames.put(80, "course");
            propertyNames.put(81, "courseActuallyPaid");
            propertyNames.put(82, "courseComment");
            propertyNames.put(83, "courseCouponAmt");
            propertyNames.put(84, "courseEnjoyDiscountText");
            propertyNames.put(85, "courseItemCount");
            propertyNames.put(86, "courseLearn");
            propertyNames.put(87, "courseModel");
            propertyNames.put(88, "creator");
            propertyNames.put(89, "creatorDetail");
            propertyNames.put(90, "currentAddress");
            propertyNames.put(91, "currentPlaying");
            propertyNames.put(92, "currentScrollY");
            propertyNames.put(93, "customCount");
            propertyNames.put(94, "customItem");
            propertyNames.put(95, "customPrice");
            propertyNames.put(96, "customTitle");
            propertyNames.put(97, "customize");
            propertyNames.put(98, "customizeAccept");
            propertyNames.put(99, "darkTitle");
            propertyNames.put(100, "dataCourse");
            propertyNames.put(101, "delayedTime");
            propertyNames.put(102, "deliverActivity");
            propertyNames.put(103, "delivery");
            propertyNames.put(104, "detailBought");
            propertyNames.put(105, "detailsActivity");
            propertyNames.put(106, "detailsBottom");
            propertyNames.put(107, "dialog");
            propertyNames.put(108, "downloadingComplete");
            propertyNames.put(109, "edit");
            propertyNames.put(110, "editStatus");
            propertyNames.put(111, "email");
            // "fingerBoardText1" to "fingerBoardText3" (128 to 130) come before "fingerboardLevel"
            // (131) because uppercase 'B' sorts before lowercase 'b' in ASCII. The two spellings
            // are separate properties with separate ids.
            propertyNames.put(112, "emailCode");
            propertyNames.put(113, "emailVerifyCode");
            propertyNames.put(114, "enable");
            propertyNames.put(115, "enableClick");
            propertyNames.put(116, "evaluation");
            propertyNames.put(117, "evaluationDetails");
            propertyNames.put(118, "expand");
            propertyNames.put(119, "exportedNote");
            propertyNames.put(120, "express");
            propertyNames.put(121, "expressAmt");
            propertyNames.put(122, "eyeOpen");
            propertyNames.put(123, "fans");
            propertyNames.put(124, "faultTolerant");
            propertyNames.put(125, "favor");
            propertyNames.put(126, "favorSet");
            propertyNames.put(127, "favorite");
            propertyNames.put(128, "fingerBoardText1");
            propertyNames.put(129, "fingerBoardText2");
            propertyNames.put(130, "fingerBoardText3");
            propertyNames.put(131, "fingerboardLevel");
            propertyNames.put(132, "fingerboardMemory");
            propertyNames.put(133, "flashLightTorch");
            propertyNames.put(134, "focus");
            propertyNames.put(135, "followed");
            propertyNames.put(136, "fragment");
            propertyNames.put(137, "fullScreen");
            propertyNames.put(138, "gender");
            propertyNames.put(139, "group");
            propertyNames.put(140, "groupApplyInfo");
            propertyNames.put(141, "groupAvatar");
            propertyNames.put(142, "groupIntroduction");
            propertyNames.put(143, "groupName");
            propertyNames.put(144, "groupType");
            propertyNames.put(145, "groupUserInfo");
            propertyNames.put(146, "guitar");
            propertyNames.put(147, "guitarActuallyPaid");
            propertyNames.put(148, "guitarAge");
            propertyNames.put(149, "guitarAlbum");
            propertyNames.put(150, "guitarChord");
            propertyNames.put(151, "guitarChordItem");
            propertyNames.put(152, "guitarComment");
            propertyNames.put(153, "guitarConfig");
            propertyNames.put(154, "guitarCoupon");
            propertyNames.put(155, "guitarCustom");
            propertyNames.put(156, "guitarDetail");
            propertyNames.put(157, "guitarEnjoyDiscountText");
            propertyNames.put(158, "guitarHidePrinted");
            propertyNames.put(159, "guitarItem");
            propertyNames.put(160, "guitarItemCount");
            propertyNames.put(161, "guitarModel");
            propertyNames.put(162, "guitarOrder");
            propertyNames.put(163, "guitarPublish");
            propertyNames.put(164, "guitarRank");
            propertyNames.put(165, "guitarTopic");
            propertyNames.put(166, "guitarTotalSize");
            propertyNames.put(167, "havePrintedSize");
            propertyNames.put(168, "headerName");
            propertyNames.put(169, "headerType");
            propertyNames.put(170, "hideText");
            propertyNames.put(171, "hotComment");
            propertyNames.put(172, "hotSearchGuitar");
            propertyNames.put(173, "idCard");
            propertyNames.put(174, "image");
            propertyNames.put(175, "imageCount");
            propertyNames.put(176, "imageFilePath");
            propertyNames.put(177, "imageItem");
            // "keyWorld" (194) comes before "keyword" (195) because uppercase 'W' sorts before
            // lowercase 'w'. Names that differ only in case still get distinct ids, and neither
            // entry replaces the other.
            propertyNames.put(178, "imagePath");
            propertyNames.put(179, "imageSize");
            propertyNames.put(180, "inCart");
            propertyNames.put(181, "index");
            propertyNames.put(182, "inputLayout");
            propertyNames.put(183, "inputStr");
            propertyNames.put(184, "integralDetail");
            propertyNames.put(185, "interactionModel");
            propertyNames.put(186, "intervalNote");
            propertyNames.put(187, "introduction");
            propertyNames.put(188, "inviteInfo");
            propertyNames.put(189, "invoiceApply");
            propertyNames.put(190, "isCheckAll");
            propertyNames.put(191, "isEdit");
            propertyNames.put(192, "isReceiveCode");
            propertyNames.put(193, "joinType");
            propertyNames.put(194, "keyWorld");
            propertyNames.put(195, "keyword");
            propertyNames.put(196, "level");
            propertyNames.put(197, "levelRank");
            propertyNames.put(198, "levelResult");
            propertyNames.put(199, "loading");
            propertyNames.put(200, "localMedia");
            propertyNames.put(201, "location");
            propertyNames.put(202, "makeEvaluation");
            propertyNames.put(203, "makerCustom");
            propertyNames.put(204, "makerNotice");
            propertyNames.put(205, "makerTypeActivity");
            propertyNames.put(206, "manageEnable");
            propertyNames.put(207, "manageRelieve");
            propertyNames.put(208, "managerState");
            propertyNames.put(209, "markerLine");
            propertyNames.put(210, "media");
            propertyNames.put(211, "mediaModel");
            propertyNames.put(212, "member");
            propertyNames.put(213, "memberInfo");
            propertyNames.put(214, "messageInteract");
            propertyNames.put(215, "messageModel");
            propertyNames.put(216, "metronome");
            propertyNames.put(217, "model");
            propertyNames.put(218, "musicBottomDialog");
            propertyNames.put(219, "musicClick");
            propertyNames.put(220, "musicPlay");
            propertyNames.put(221, "musicianGuitarCourse");
            propertyNames.put(222, "mutedEnable");
            propertyNames.put(223, "mutedRelieve");
            propertyNames.put(224, "myContract");
            propertyNames.put(225, "name");
            propertyNames.put(226, "newsComment");
            propertyNames.put(227, "newsDetail");
            propertyNames.put(228, "nextEnable");
            propertyNames.put(229, "nickName");
            propertyNames.put(230, "noShow");
            propertyNames.put(231, "note");
            propertyNames.put(232, "number");
            propertyNames.put(233, "occupationList");
            propertyNames.put(234, "orderEvaluate");
            propertyNames.put(235, "orderInfo");
            propertyNames.put(236, "orderManager");
            propertyNames.put(237, "orderModel");
            propertyNames.put(238, "orderOpen");
            propertyNames.put(239, "orderType");
            propertyNames.put(240, "orgCode");
            propertyNames.put(241, "otherGroupCreate");
            propertyNames.put(242, "otherPlatform");
            propertyNames.put(243, "otherPlatformNote");
            propertyNames.put(244, "packageBought");
            propertyNames.put(245, "pageModel");
            propertyNames.put(246, "partFragment");
            propertyNames.put(247, "parts");
            propertyNames.put(248, "partsCheck");
            propertyNames.put(249, "partsReplaceCheck");
            propertyNames.put(250, "partsReplaceNote");
            propertyNames.put(251, "passThrough");
            propertyNames.put(252, "password");
            propertyNames.put(253, "passwordConfirm");
            propertyNames.put(254, "payDetail");
            propertyNames.put(255, "payDetailModel");
            propertyNames.put(256, "payDetails");
            propertyNames.put(257, "payStyle");
            propertyNames.put(258, "phoneNumber");
            propertyNames.put(259, "phoneVerifyCode");
            propertyNames.put(260, "photoInfo");
            propertyNames.put(261, "photoInfoFragment");
            propertyNames.put(262, "pianoScoreType");
            propertyNames.put(263, "pic");
            propertyNames.put(264, "pickup");
            propertyNames.put(265, "pickupType");
            propertyNames.put(266, "play");
            propertyNames.put(267, "playing");
            propertyNames.put(268, "popular");
            propertyNames.put(269, "position");
            propertyNames.put(270, "post");
            propertyNames.put(271, "postComment");
            propertyNames.put(272, "postCommentSub");
            propertyNames.put(273, "postTitle");
            propertyNames.put(274, "postTopic");
            propertyNames.put(275, "price");
            propertyNames.put(276, "priceDialog");
            propertyNames.put(277, "priceString");
            propertyNames.put(278, "priceUp");
            propertyNames.put(279, "printAmt");
            propertyNames.put(280, "printViewModel");
            propertyNames.put(281, "processNote");
            propertyNames.put(282, "product");
            propertyNames.put(283, "productCount");
            propertyNames.put(284, "productDetails");
            propertyNames.put(285, "productEvaluate");
            propertyNames.put(286, "productImage");
            propertyNames.put(287, "productName");
            propertyNames.put(288, "productNo");
            propertyNames.put(289, "productPay");
            propertyNames.put(290, "productPayDialog");
            propertyNames.put(291, "productReportResult");
            propertyNames.put(292, "profile");
            propertyNames.put(293, "promotion");
            propertyNames.put(294, "provinceCode");
            propertyNames.put(295, "puMakerData");
            propertyNames.put(296, "puMakerGuitar");
            propertyNames.put(297, "puMakerNotice");
            propertyNames.put(298, "purchaseInfo");
            propertyNames.put(299, "purchasePrice");
            propertyNames.put(300, "quComment");
            propertyNames.put(301, "qualitySet");
            propertyNames.put(302, "quanlity");
            propertyNames.put(303, "quickReply");
            propertyNames.put(304, "quickWords");
            propertyNames.put(305, "qupupackage");
            propertyNames.put(306, "realname");
            propertyNames.put(307, "reason");
            propertyNames.put(308, "recall");
            propertyNames.put(309, "recallPay");
            propertyNames.put(310, "rechargeModel");
            propertyNames.put(311, "recommend");
            propertyNames.put(312, "recorded");
            propertyNames.put(313, "recording");
            propertyNames.put(314, "reentrySetting");
            propertyNames.put(315, "refundActivity");
            propertyNames.put(316, "refundDetails");
            propertyNames.put(317, "refundService");
            propertyNames.put(318, "relateCourse");
            propertyNames.put(319, "relatePu");
            propertyNames.put(320, "relatedAlbumSize");
            propertyNames.put(321, "relatedCourse");
            propertyNames.put(322, "relationLabel");
            propertyNames.put(323, "relationship");
            propertyNames.put(324, "remainTime");
            propertyNames.put(325, "remark");
            propertyNames.put(326, "remoteProvinceExpressPrice");
            propertyNames.put(327, "repairCheck");
            propertyNames.put(328, "repairNote");
            propertyNames.put(329, "reportContent");
            // "searchWorld" (346) comes before "search_tag" (347) because 'W' (0x57) sorts before
            // '_' (0x5F). Underscores therefore land after capitalized continuations of the same
            // prefix, not before them.
            propertyNames.put(330, "reportGroup");
            propertyNames.put(331, "reportInfo");
            propertyNames.put(332, "request");
            propertyNames.put(333, "resultData");
            propertyNames.put(334, "resultRightString");
            propertyNames.put(335, "rightString");
            propertyNames.put(336, "rightText");
            propertyNames.put(337, "school");
            propertyNames.put(338, "score");
            propertyNames.put(339, "scrollCountdown");
            propertyNames.put(340, "scrollInfo");
            propertyNames.put(341, "scrollReplay");
            propertyNames.put(342, "scrollState");
            propertyNames.put(343, "scrollingStatus");
            propertyNames.put(344, "searchFilter");
            propertyNames.put(345, "searchHistory");
            propertyNames.put(346, "searchWorld");
            propertyNames.put(347, "search_tag");
            propertyNames.put(348, "second");
            propertyNames.put(349, "secondBrand");
            propertyNames.put(350, "secondFilterLabel");
            propertyNames.put(351, "secondImageItem");
            propertyNames.put(352, "secondModel");
            propertyNames.put(353, "secondPart");
            propertyNames.put(354, "secondPrice");
            propertyNames.put(355, "secondProduce");
            propertyNames.put(356, "secondSearch");
            propertyNames.put(357, "secondTransaction");
            propertyNames.put(358, "selectCoupon");
            propertyNames.put(359, "selectDate");
            propertyNames.put(360, "selectGuitarMessage");
            propertyNames.put(361, "selectGuitarMusic");
            propertyNames.put(362, "selectPosition");
            propertyNames.put(363, "selectPrintMessage");
            propertyNames.put(364, "selfEvaluation");
            propertyNames.put(365, "serviceCharge");
            propertyNames.put(366, "setting");
            propertyNames.put(367, "settingState");
            propertyNames.put(368, "settingTrack");
            propertyNames.put(369, "settingTrackEnable");
            propertyNames.put(370, "sheet");
            propertyNames.put(371, "sheetGuitar");
            propertyNames.put(372, "shoppingCar");
            propertyNames.put(373, "shoppingCarCourse");
            propertyNames.put(374, "shoppingCarCourseTitle");
            propertyNames.put(375, "shoppingCarPu");
            propertyNames.put(376, "shoppingCarQuTitle");
            propertyNames.put(377, "showMarkerLine");
            propertyNames.put(378, "showSearchResult");
            propertyNames.put(379, "singQuestion");
            propertyNames.put(380, "singerItem");
            propertyNames.put(381, "singerSexType");
            propertyNames.put(382, "singerType");
            propertyNames.put(383, "skillItem");
            propertyNames.put(384, "socialClub");
            propertyNames.put(385, "soldOrder");
            propertyNames.put(386, "sortHot");
            propertyNames.put(387, "sortPopular");
            propertyNames.put(388, "soundOn");
            propertyNames.put(389, "speed");
            propertyNames.put(390, "star");
            propertyNames.put(391, "starTotal");
            propertyNames.put(392, "subComment");
            propertyNames.put(393, "subjectRight");
            propertyNames.put(394, "subjectTotal");
            propertyNames.put(395, "suggestContent");
            propertyNames.put(396, "tablePosition");
            propertyNames.put(397, "takePhoto");
            propertyNames.put(398, "task1");
            propertyNames.put(399, "task2");
            propertyNames.put(400, "teacherApply");
            propertyNames.put(401, "teacherInfo");
            propertyNames.put(402, "telephone");
            propertyNames.put(403, "templateModels");
            propertyNames.put(404, "ticket");
            propertyNames.put(405, "ticketCheck");
            propertyNames.put(406, "timeLimit");
            propertyNames.put(407, "timeString");
            propertyNames.put(408, "times");
            propertyNames.put(409, "timesString");
            propertyNames.put(410, "toolbarHeight");
            propertyNames.put(411, "topViewHeight");
            propertyNames.put(412, "total");
            propertyNames.put(413, "totalSeekBarValue");
            propertyNames.put(414, "trainSing");
            propertyNames.put(415, "tunerData");
            propertyNames.put(416, "tunerType");
            propertyNames.put(417, "tutorialClick");
            propertyNames.put(418, "unfold");
            propertyNames.put(419, "unused");
            propertyNames.put(420, "uploadCheck");
            propertyNames.put(421, "uploadStringUrl");
            propertyNames.put(422, "uploadedSize");
            propertyNames.put(423, "useInfo");
            propertyNames.put(424, "usedNote");
            propertyNames.put(425, "userInfo");
            propertyNames.put(426, "userList");
            propertyNames.put(427, "value");
            // A name that is a prefix of another sorts first, so "zanNum" (444) precedes
            // "zanNumber" (445), which precedes "zanSet" (446) because 'N' sorts before 'S'.
            propertyNames.put(428, "valueNote");
            propertyNames.put(429, "verifyCode");
            propertyNames.put(430, "verifyOrder");
            propertyNames.put(431, "verifyType");
            propertyNames.put(432, "verticalScr");
            propertyNames.put(433, "video");
            propertyNames.put(434, "videoDetail");
            propertyNames.put(435, "viewHeight");
            propertyNames.put(436, "viewModel");
            propertyNames.put(437, "viewSecondConfig");
            propertyNames.put(438, "vipPrice");
            propertyNames.put(439, "walletInfo");
            propertyNames.put(440, "withdrawBeyond");
            propertyNames.put(441, "withdrawInput");
            propertyNames.put(442, "year");
            propertyNames.put(443, "zan");
            propertyNames.put(444, "zanNum");
            propertyNames.put(445, "zanNumber");
            propertyNames.put(446, "zanSet");
        }
    }
}
