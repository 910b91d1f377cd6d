/*
 * Declares the app's HTTP contract with its backend as a Retrofit service interface. Retrofit
 * generates the implementation, and each method maps to one POST path relative to the base URL
 * Retrofit was built with; the few paths that start with "/" resolve from the host root instead.
 * Callers put request fields in a Map that the configured converter writes as the body, while
 * @Path, @Query, @Header and @Part arguments fill the URL, query string, headers or multipart
 * parts. Every method returns an RxJava Observable of BaseResponse, typed with a model or a
 * BaseListResponse page, or left raw when no model is declared. The interface itself holds no
 * state.
 */
package com.telroren.net;

import com.telroren.models.AccountCheckResponse;
import com.telroren.models.AccountDevicesModel;
import com.telroren.models.AddressModel;
import com.telroren.models.AliYubOssSign;
import com.telroren.models.AppVersionModel;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.AuthenticationResponse;
import com.telroren.models.BannerModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ConfigModel;
import com.telroren.models.ConversationGroupInfo;
import com.telroren.models.CourseCategoryResponse;
import com.telroren.models.CourseCommentDetailModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.CourseSalesModel;
import com.telroren.models.CreatorCustomCommentResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.ExpressCompanyResponse;
import com.telroren.models.FAQQuestonModel;
import com.telroren.models.FingerUserRankInfo;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardLevel;
import com.telroren.models.FingerboardLevelRank;
import com.telroren.models.FingerboardLevelResponse;
import com.telroren.models.FingerboardLevelResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.models.FingerboardUserPlayInfo;
import com.telroren.models.FootprintModel;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.GuitarAlbum;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarChordLocal;
import com.telroren.models.GuitarChordSheetItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.GuitarCustomCount;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomPrice;
import com.telroren.models.GuitarMyRewardModel;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.GuitarPublish;
import com.telroren.models.GuitarRank;
import com.telroren.models.GuitarRelationResponse;
import com.telroren.models.GuitarSearchResponse;
import com.telroren.models.GuitarTopic;
import com.telroren.models.IMUserSig;
import com.telroren.models.IdentityCheckResult;
import com.telroren.models.IncomeInfoModel;
import com.telroren.models.IntegralAccountInfoModel;
import com.telroren.models.IntegralDetailModel;
import com.telroren.models.IntegralInviteInfoModel;
import com.telroren.models.IntegralTaskModel;
import com.telroren.models.InvoiceApplyModel;
import com.telroren.models.LocationModel;
import com.telroren.models.LoginModel;
import com.telroren.models.MakeEvaluation;
import com.telroren.models.MemberModel;
import com.telroren.models.MessageInteract;
import com.telroren.models.MessageInteractGroup;
import com.telroren.models.MessageModel;
import com.telroren.models.MessageNumberInfo;
import com.telroren.models.MsgInteractionModel;
import com.telroren.models.MyIncomeDetails;
import com.telroren.models.NewCommentDetailResponse;
import com.telroren.models.NewsCommonItem;
import com.telroren.models.NewsDetailModel;
import com.telroren.models.NewsDetailsResponse;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.models.NoobCourseTrainDetailModel;
import com.telroren.models.NoobCourseWorkModel;
import com.telroren.models.OrderManager;
import com.telroren.models.PasswordParse;
import com.telroren.models.PayDetailResponse;
import com.telroren.models.PayPalModel;
import com.telroren.models.PayResultModel;
import com.telroren.models.PostCommentDetailResponse;
import com.telroren.models.PostCommentModel;
import com.telroren.models.PostModel;
import com.telroren.models.PostShow;
import com.telroren.models.PostTopicModel;
import com.telroren.models.PrivateMessagePermission;
import com.telroren.models.ProductAccountDetails;
import com.telroren.models.ProductAccountInfo;
import com.telroren.models.ProductCommentDetailModel;
import com.telroren.models.ProductPayDetails;
import com.telroren.models.PuCommentDetails;
import com.telroren.models.PuMakerCustomOrder;
import com.telroren.models.PuMakerGuitar;
import com.telroren.models.PuMakerNotice;
import com.telroren.models.PuMakerProfile;
import com.telroren.models.PuSheetAddResponse;
import com.telroren.models.PuSheetCount;
import com.telroren.models.PuSheetModel;
import com.telroren.models.QuCommentResponse;
import com.telroren.models.QuickWordsResponse;
import com.telroren.models.RechargeModel;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.models.RequestPuPayMoneyModel;
import com.telroren.models.SearchSuggestModel;
import com.telroren.models.SecondBrand;
import com.telroren.models.SecondBuyOrder;
import com.telroren.models.SecondConsulDetails;
import com.telroren.models.SecondConsult;
import com.telroren.models.SecondConsultRead;
import com.telroren.models.SecondExpress;
import com.telroren.models.SecondHotParts;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondPayModel;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductOrder;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondServiceCharge;
import com.telroren.models.ShoppingCarItem;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.models.ShoppingCarPreCheckResponse;
import com.telroren.models.SingerItemModel;
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.models.SocialGroupAllMemberUidModel;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.models.TeacherInfoModel;
import com.telroren.models.ThreadLoginModel;
import com.telroren.models.TrainResultData;
import com.telroren.models.UploadResultModel;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.models.VideoDetailModel;
import com.telroren.models.WalletInfo;
import com.telroren.models.WeChatBindCollectionApplyResult;
import com.telroren.models.WeChatPayModel;
import com.telroren.models.WeChatUploadIdCardResult;
import com.telroren.models.WeChatUploadOthersResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface ApiService {

    /**
     * 获取 Android 版本信息
     */
    @POST("api/version/android")
    Observable<BaseResponse<AppVersionModel>> getAndroidVersion(@Body Map<String, Object> body);

    /**
     * 获取系统配置
     */
    @POST("api/config/all")
    Observable<BaseResponse<ConfigModel>> getAllConfig(@Body Map<String, Object> body, @Query("channel") String channel);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/upload/add_image/{type}")
    Observable<BaseResponse<UploadResultModel>> uploadImage(@Path("type") String type, @Part List<MultipartBody.Part> files);

    /**
     * 上传图片(可添加水印)
     */
    @Multipart
    @POST("api/upload/add_image/{type}")
    Observable<BaseResponse<UploadResultModel>> uploadImageWithWatermark(@Path("type") String type, @Query("watermark") String watermark, @Part List<MultipartBody.Part> files);

    /**
     * 获取用户信息
     */
    @POST("api/member/base_info")
    Observable<BaseResponse<MemberModel>> getBaseInfo(@Body Map<String, Object> body);

    /**
     * 获取 IM 用户签名
     */
    @POST("api/member/im/user_sig")
    Observable<BaseResponse<IMUserSig>> getImUserSig(@Body Map<String, Object> body);
    /**
     * 改变地理位置
     */
    @POST("api/member/base_info/change_location")
    Observable<BaseResponse<LocationModel>> changeLocation(@Body Map<String, Object> body);

    /**
     * 地址定位
     */
    @POST("api/address/location")
    Observable<BaseResponse<LocationModel>> getAddressLocation(@Body Map<String, Object> body);

    /**
     * 获取曲谱列表
     */
    @POST("api/pu/get_list")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> listPu(@Body Map<String, Object> body);

    /**
     * 获取我的曲谱列表
     */
    @POST("api/member/pu/list")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> listMemberPu(@Body Map<String, Object> body);

    /**
     * 曲谱列表
     */
    @POST("api/pu/list")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> listChords(@Body Map<String, Object> body);

    /**
     * 曲谱排行
     */
    @POST("api/pu/index/rank_collect")
    Observable<BaseResponse<BaseListResponse<GuitarRank>>> listRankCollect(@Body Map<String, Object> body);

    /**
     * 添加收藏
     */
    @POST("api/pu/add_favorite")
    Observable<BaseResponse> addFavoritePu(@Body Map<String, Object> body);
    /**
     * 删除收藏
     */
    @POST("api/pu/remove_favorite")
    Observable<BaseResponse> removeFavoritePu(@Body Map<String, Object> body);

    /**
     * 设置曲谱排序
     */
    @POST("api/member/pu/set_order")
    Observable<BaseResponse> setPuOrder(@Body Map<String, Object> body);

    /**
     * Posts to api/member/pu/set_recycle with nothing but the body map. Whatever it acts on must
     * therefore be identified by keys the caller adds, because the interface fixes no key names
     * and cannot check them. The reply uses the raw BaseResponse type, so no data model is bound
     * and only the envelope's own fields can be read. Creating the Observable sends nothing. Under
     * Retrofit's RxJava 2 adapter each subscription runs a fresh POST, so subscribing twice, for
     * example through a retry operator, sends the request twice.
     */
    @POST("api/member/pu/set_recycle")
    Observable<BaseResponse> setRecycle(@Body Map<String, Object> body);

    /**
     * 扫码授权登录
     */
    @POST("api/member/auth/qrcode")
    Observable<BaseResponse> authQrcode(@Body Map<String, Object> params);

    /**
     * 热门搜索关键词
     */
    @Deprecated
    @POST("api/pu/search/hot_keywords")
    Observable<BaseResponse<SearchSuggestModel>> getHotKeywords(@Body Map<String, Object> body);

    /**
     * 搜索建议
     */
    @POST("api/pu/search/suggest")
    Observable<BaseResponse<SearchSuggestModel>> getSearchSuggestions(@Body Map<String, Object> body);

    /**
     * 搜索曲谱
     */
    @POST("api/pu/search")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> searchPuChords(@Body Map<String, Object> body);

    /**
     * 搜索曲谱(v2)
     */
    @POST("api/pu/search/v2")
    Observable<BaseResponse<GuitarSearchResponse>> searchPu(@Body Map<String, Object> body);

    /**
     * 删除本地曲谱
     */
    @POST("api/member/pu/local/delete")
    Observable<BaseResponse> deleteLocalChord(@Body Map<String, Object> body);

    /**
     * 获取本地曲谱列表
     */
    @POST("api/member/pu/local/list")
    Observable<BaseResponse<BaseListResponse<GuitarChordLocal>>> listLocalChords(@Body Map<String, Object> body);

    /**
     * 我的收藏
     */
    @POST("api/member/pu/my_collect")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> listMyCollect(@Body Map<String, Object> body);

    /**
     * 设置本地曲谱排序
     */
    @POST("api/member/pu/local/set_order")
    Observable<BaseResponse> setLocalOrder(@Body Map<String, Object> body);

    /**
     * 专辑详情
     */
    @POST("api/pu/album/view/{album_id}")
    Observable<BaseResponse<GuitarAlbum>> getAlbumDetail(@Path("album_id") long id, @Body Map<String, Object> body);

    /**
     * 专辑列表
     */
    @POST("api/pu/album/list")
    Observable<BaseResponse<BaseListResponse<GuitarAlbum>>> listAlbums(@Body Map<String, Object> body);

    /**
     * 购买专辑
     */
    @POST("api/pu/album/order/buy")
    Observable<BaseResponse<PayResultModel>> buyAlbum(@Body Map<String, Object> body);

    /**
     * 专题曲谱列表
     */
    @POST("api/pu/index/topic_pu_list")
    Observable<BaseResponse<BaseListResponse<GuitarTopic>>> listTopicPu(@Body Map<String, Object> body);

    /**
     * 歌手列表
     */
    @POST("api/pu/singer/list")
    Observable<BaseResponse<BaseListResponse<SingerItemModel>>> listSingers(@Body Map<String, Object> body);

    /**
     * 热门歌手列表
     */
    @POST("/api/pu/search/hot_singers")
    Observable<BaseResponse<BaseListResponse<SingerItemModel>>> listHotSingers(@Body Map<String, Object> body);

    /**
     * 热门曲谱
     */
    @POST("api/pu/search/hot_qupu")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> getHotQupu(@Body Map<String, Object> body);

    /**
     * 获取曲谱详情
     */
    @POST("api/member/pu/detail")
    Observable<BaseResponse<GuitarChordItem>> getPuDetail(@Body Map<String, Object> body);

    /**
     * 获取曲谱详情
     */
    @POST("api/pu/view/{qupu_id}")
    Observable<BaseResponse<GuitarChordItem>> getQupuView(@Path("qupu_id") long id, @Body Map<String, Object> body);

    /**
     * 曲谱关联列表
     */
    @POST("api/pu/relation/{qupu_id}/list")
    Observable<BaseResponse<GuitarRelationResponse>> listRelatedQupu(@Path("qupu_id") long id, @Body Map<String, Object> body);

    /**
     * 专辑评论列表
     */
    @POST("api/pu/album/{album_id}/comment/list")
    Observable<BaseResponse<QuCommentResponse>> listAlbumComments(@Path("album_id") long id, @Body Map<String, Object> body);

    /**
     * 申请大师
     */
    @POST("api/member/pu/maker/apply")
    Observable<BaseResponse> applyMaker(@Body Map<String, Object> body);
    /**
     * 大师详情
     */
    @POST("api/pu/maker/view/{uid}")
    Observable<BaseResponse<CreatorItemModel>> getMakerView(@Path("uid") long uid, @Body Map<String, Object> body);
    /**
     * 大师列表
     */
    @POST("api/pu/maker/list")
    Observable<BaseResponse<BaseListResponse<CreatorItemModel>>> listMakers(@Body Map<String, Object> body);

    /**
     * 编辑更新大师信息
     */
    @POST("api/member/pu/maker/profile/update")
    Observable<BaseResponse> updateMakerProfile(@Body Map<String, Object> body);

    /**
     * 获取大师信息
     */
    @POST("api/member/pu/maker/profile/get")
    Observable<BaseResponse<PuMakerProfile>> getMakerProfile(@Body Map<String, Object> body);

    /// 查询大师上传曲谱列表
    @POST("api/pu/maker/qupu")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> listMakerQupu(@Body Map<String, Object> body);

    /**
     * 删除上传的曲谱
     */
    @POST("api/member/pu/maker/qupu/delete")
    Observable<BaseResponse> deleteMakerQupu(@Body Map<String, Object> body);
    /**
     * 查询我的大师上传曲谱列表
     */
    @POST("api/member/pu/maker/qupu/list")
    Observable<BaseResponse<BaseListResponse<PuMakerGuitar>>> listMakerQupuGuitars(@Body Map<String, Object> body);
    /**
     * 获取大师公告列表
     */
    @POST("api/member/pu/maker/notice/list")
    Observable<BaseResponse<BaseListResponse<PuMakerNotice>>> listMakerNotices(@Body Map<String, Object> body);
    /**
     * 设置曲谱成为售卖型
     */
    @POST("api/member/pu/maker/qupu/set_sell")
    Observable<BaseResponse> setMakerQupuSell(@Body Map<String, Object> body);

    /**
     * 大师评论回复
     */
    @POST("api/member/pu/maker/comment/reply")
    Observable<BaseResponse<MakeEvaluation>> replyMakerComment(@Body Map<String, Object> body);

    /**
     * 大师评论列表
     */
    @POST("api/member/pu/maker/comment/list")
    Observable<BaseResponse<BaseListResponse<MakeEvaluation>>> listMakerComments(@Body Map<String, Object> body);

    /**
     * 大师定制单留言
     */
    @POST("api/member/pu/maker/customize/message/send")
    Observable<BaseResponse> sendCustomizeMessage(@Body Map<String, Object> body);
    /**
     * 大师定制评论
     */
    @POST("api/member/pu/maker/customize/comment")
    Observable<BaseResponse<PuMakerCustomOrder>> commentMakerCustomize(@Body Map<String, Object> body);

    /**
     * 大师定制评论列表
     */
    @POST("api/pu/customize/maker/{maker_uid}/comment")
    Observable<BaseResponse<CreatorCustomCommentResponse>> listMakerCustomComments(@Path("maker_uid") int makerUid, @Body Map<String, Object> body);

    /**
     * 定制曲谱列表
     */
    @POST("api/member/pu/maker/customize/get_list")
    Observable<BaseResponse<BaseListResponse<PuMakerCustomOrder>>> listMakerCustomizeOrders(@Body Map<String, Object> body);

    /**
     * Maker-side action on a customisation order, posted to api/member/pu/maker/customize/rush.
     * This method, together with the accept, refuse, accept_modify and refuse_modify calls below,
     * declares its reply data as PuMakerCustomOrder. That is the same model
     * getMakerCustomizeDetail returns, so a screen already holding that model can take the reply's
     * data without fetching again. The order being acted on is not part of the path. Its
     * identifier and any other fields must travel in the body map, whose keys are left entirely to
     * the caller.
     */
    @POST("api/member/pu/maker/customize/rush")
    Observable<BaseResponse<PuMakerCustomOrder>> rushMakerCustomize(@Body Map<String, Object> body);

    /**
     * Posts the maker's acceptance to api/member/pu/maker/customize/accept. It pairs with
     * refuseMakerCustomize: both take a caller-built body map and both declare a
     * PuMakerCustomOrder reply, so either outcome can be handled by one response path. The
     * Observable is cold under Retrofit's RxJava 2 adapter. The POST happens on subscription, and
     * a second subscription repeats it. For a state-changing call like this, that means the server
     * receives two acceptance requests, so retries and shared subscriptions need care.
     */
    @POST("api/member/pu/maker/customize/accept")
    Observable<BaseResponse<PuMakerCustomOrder>> acceptMakerCustomize(@Body Map<String, Object> body);

    /**
     * Counterpart of acceptMakerCustomize, posted to api/member/pu/maker/customize/refuse with the
     * same PuMakerCustomOrder reply type. Failures reach the caller in two ways under Retrofit's
     * RxJava 2 adapter. Transport errors and non-2xx HTTP statuses arrive through the Observable's
     * onError. A 2xx reply whose envelope reports a refusal arrives through onNext as a
     * BaseResponse. Code that changes order state on the strength of this call must check both
     * channels before treating the refusal as done.
     */
    @POST("api/member/pu/maker/customize/refuse")
    Observable<BaseResponse<PuMakerCustomOrder>> refuseMakerCustomize(@Body Map<String, Object> body);

    /**
     * Maker-side delete for a customisation order at api/member/pu/maker/customize/delete. Unlike
     * the maker actions just above it, this one declares the raw BaseResponse, so no
     * PuMakerCustomOrder comes back and the caller cannot refresh the order from the reply. The
     * caller can only read the envelope's own fields and remove the entry locally. The target
     * order is named solely by body keys, since the path carries no id. Disposing the subscription
     * before the reply arrives cancels the underlying HTTP call under the RxJava 2 adapter, but
     * the server may already have received the request.
     */
    @POST("api/member/pu/maker/customize/delete")
    Observable<BaseResponse> deleteMakerCustomize(@Body Map<String, Object> body);

    /**
     * Maker's acceptance of a requested change to a customisation order, posted to
     * api/member/pu/maker/customize/accept_modify. Its buyer-side path partner is
     * api/member/pu/customize/apply_modify, sent by applyCustomizeModify, whose reply is a
     * GuitarCustomItem. This maker-side answer instead replies with a PuMakerCustomOrder. The two
     * sides of one order are therefore held in different model classes, and a change made here
     * shows up on the buyer side only after that side fetches its own model again.
     */
    @POST("api/member/pu/maker/customize/accept_modify")
    Observable<BaseResponse<PuMakerCustomOrder>> acceptCustomizeModify(@Body Map<String, Object> body);

    /**
     * Maker's refusal of a requested order change, posted to
     * api/member/pu/maker/customize/refuse_modify. It mirrors acceptCustomizeModify exactly: same
     * body-map argument, same PuMakerCustomOrder reply type, and only the last path segment
     * differs. Because Retrofit binds the path at compile time from the annotation, the accept and
     * refuse outcomes are chosen by which method is called, never by a body field. A caller that
     * picks the method from a boolean must branch before building the Observable.
     */
    @POST("api/member/pu/maker/customize/refuse_modify")
    Observable<BaseResponse<PuMakerCustomOrder>> refuseCustomizeModify(@Body Map<String, Object> body);

    /**
     * 我的定制列表
     */
    @POST("api/member/pu/customize/get_list")
    Observable<BaseResponse<BaseListResponse<GuitarCustomItem>>> listMemberCustomizes(@Body Map<String, Object> body);

    /**
     * Buyer-side confirmation of receipt for a customisation order at
     * api/member/pu/customize/received. Calls on the buyer's side of a customisation, under
     * api/member/pu/customize/, declare their reply data as GuitarCustomItem, the same type used
     * for entries of listMemberCustomizes and for getCustomizeDetail. A reply can therefore
     * replace the matching entry in a loaded list directly. Deletes are the exception:
     * deleteCustomize and deleteCustomizeJoiner return the raw envelope. As elsewhere, the order
     * is identified through the caller's body map rather than the URL.
     */
    @POST("api/member/pu/customize/received")
    Observable<BaseResponse<GuitarCustomItem>> confirmCustomizeReceived(@Body Map<String, Object> body);

    /**
     * Buyer cancels a customisation order via api/member/pu/customize/cancel and receives the
     * order back as a GuitarCustomItem. Nothing in the signature limits which orders can be
     * cancelled or in which state. Any such rule is applied by the server and reported through the
     * reply, either as an envelope status on a 2xx reply or as an HTTP error surfacing in onError.
     * Because the call changes order state, resubscribing after a timeout can send a second cancel
     * for the same order.
     */
    @POST("api/member/pu/customize/cancel")
    Observable<BaseResponse<GuitarCustomItem>> cancelCustomize(@Body Map<String, Object> body);

    /**
     * Buyer declines a rush on a customisation order, posted to
     * api/member/pu/customize/refuse_rush. The rush itself is sent from the maker side through
     * rushMakerCustomize at api/member/pu/maker/customize/rush. This method and
     * acceptCustomizeRush are the buyer's two answers to it. Both reply with a GuitarCustomItem
     * rather than the maker's PuMakerCustomOrder, so the same order appears in two shapes
     * depending on which side made the call.
     */
    @POST("api/member/pu/customize/refuse_rush")
    Observable<BaseResponse<GuitarCustomItem>> refuseCustomizeRush(@Body Map<String, Object> body);

    /**
     * Buyer accepts a rush on a customisation order via api/member/pu/customize/accept_rush,
     * replying with a GuitarCustomItem. It takes exactly the same parameter as
     * refuseCustomizeRush, so the two answers differ only in the fixed path segment Retrofit reads
     * from the annotation. Each Map value is written according to its runtime type by the
     * configured converter. For example, an id put as the Integer 42 and one put as the String
     * "42" may be serialised differently, so callers should use the type the server expects.
     */
    @POST("api/member/pu/customize/accept_rush")
    Observable<BaseResponse<GuitarCustomItem>> acceptCustomizeRush(@Body Map<String, Object> body);

    /**
     * Buyer-side delete of a customisation order at api/member/pu/customize/delete. The reply is
     * the raw BaseResponse, so unlike cancel or received there is no GuitarCustomItem to read
     * back. A caller that shows the order in a list has to drop it locally once the envelope
     * reports success. The maker-side delete uses a separate path under
     * api/member/pu/maker/customize, and the two paths are not interchangeable.
     */
    @POST("api/member/pu/customize/delete")
    Observable<BaseResponse> deleteCustomize(@Body Map<String, Object> body);

    /**
     * Adds payment to a customisation order via api/member/pu/customize/pay_add. Other purchase
     * calls such as buyAlbum or addReward reply with PayResultModel. This one instead declares a
     * GuitarCustomItem reply, so any payment details the server returns must be read from that
     * model rather than from a dedicated pay result. The amount and the order it applies to are
     * body-map keys only. The interface places no bound on the amount, so range checks must happen
     * before the map is built or on the server.
     */
    @POST("api/member/pu/customize/pay_add")
    Observable<BaseResponse<GuitarCustomItem>> payAddCustomize(@Body Map<String, Object> body);

    /**
     * Payment to join a customisation order from outside, posted to
     * api/member/pu/customize/outer/pay_join. The path sits beside the joiner/ calls rather than
     * inside them, so it is a separate endpoint from payAddCustomizeJoiner and
     * quitCustomizeJoiner. The reply is a GuitarCustomItem, the same model the buyer's own calls
     * return. After a successful join, the caller can therefore show the order in the same views
     * without converting models.
     */
    @POST("api/member/pu/customize/outer/pay_join")
    Observable<BaseResponse<GuitarCustomItem>> payJoinOuterCustomize(@Body Map<String, Object> body);

    /**
     * Extra payment made by a joiner of a customisation order, posted to
     * api/member/pu/customize/joiner/pay_add. It follows payAddCustomize in shape, with a body map
     * in and a GuitarCustomItem out, but uses the joiner/ path. The server can therefore tell a
     * joiner's payment from the owner's even when the body maps are identical. Calling the owner's
     * method for a joiner, or the reverse, sends the request to a different endpoint.
     */
    @POST("api/member/pu/customize/joiner/pay_add")
    Observable<BaseResponse<GuitarCustomItem>> payAddCustomizeJoiner(@Body Map<String, Object> body);

    /**
     * A joiner leaves a customisation order via api/member/pu/customize/joiner/quit and receives
     * the updated order as a GuitarCustomItem. Along with deleteCustomizeJoiner, the joiner calls
     * keep the joiner/ segment while the order they concern is identified in the body map.
     * Disposing the subscription early cancels the HTTP call on the client, but it cannot undo a
     * quit the server has already processed.
     */
    @POST("api/member/pu/customize/joiner/quit")
    Observable<BaseResponse<GuitarCustomItem>> quitCustomizeJoiner(@Body Map<String, Object> body);

    /**
     * Removes the joiner's own record of a customisation order at
     * api/member/pu/customize/joiner/delete. Like the owner's deleteCustomize, this call returns
     * the raw BaseResponse with no order model, so success can be judged only from the envelope.
     * The list entry must then be dropped by the caller. The path differs from the owner delete
     * only by the joiner/ segment, which keeps the two records separate on the server.
     */
    @POST("api/member/pu/customize/joiner/delete")
    Observable<BaseResponse> deleteCustomizeJoiner(@Body Map<String, Object> body);

    /**
     * Buyer requests a change to an existing customisation order, posted to
     * api/member/pu/customize/apply_modify with a GuitarCustomItem reply. The maker answers
     * through acceptCustomizeModify or refuseCustomizeModify, which use the maker/ paths and reply
     * with PuMakerCustomOrder. The requested changes are whatever fields the caller places in the
     * body map, since the interface neither lists nor validates them.
     */
    @POST("api/member/pu/customize/apply_modify")
    Observable<BaseResponse<GuitarCustomItem>> applyCustomizeModify(@Body Map<String, Object> body);

    /**
     * Buyer picks a maker for a customisation order via api/member/pu/customize/choose_maker and
     * gets the order back as a GuitarCustomItem. The chosen maker is passed in the body map, not
     * in the path, so there is no integer-range limit from a typed parameter here. The value is
     * written as whatever type the caller put in the map. Repeating the subscription resends the
     * same choice.
     */
    @POST("api/member/pu/customize/choose_maker")
    Observable<BaseResponse<GuitarCustomItem>> chooseMaker(@Body Map<String, Object> body);

    /**
     * Saves a customisation order through api/member/pu/customize/save and replies with the stored
     * GuitarCustomItem. Since the reply carries the saved order, fields the server fills in come
     * back in it rather than being known from the map the caller sent. Whether a call creates or
     * updates depends only on the body keys supplied, because this single path serves the save.
     */
    @POST("api/member/pu/customize/save")
    Observable<BaseResponse<GuitarCustomItem>> saveCustomize(@Body Map<String, Object> body);

    /**
     * Fetches customisation counts from api/pu/customize/count. This path has no member/ segment,
     * unlike the buyer and maker calls above. The reply is a single GuitarCustomCount object, not
     * a BaseListResponse page, so there is nothing to page through. Any filter the server supports
     * must be passed as keys in the body map.
     */
    @POST("api/pu/customize/count")
    Observable<BaseResponse<GuitarCustomCount>> getCustomizeCount(@Body Map<String, Object> body);

    /**
     * Lists customisation orders from the public path api/pu/customize, returning a
     * BaseListResponse page of GuitarCustomItem. Paging is not expressed in the signature. Page
     * number, size or cursor keys must be placed in the body map on every call, and each page
     * needs its own subscription. The path is also the prefix of getCustomizeOrder's
     * api/pu/customize/{order_id}, and only the trailing id segment separates the two.
     */
    @POST("api/pu/customize")
    Observable<BaseResponse<BaseListResponse<GuitarCustomItem>>> listCustomizes(@Body Map<String, Object> body);

    @POST("api/member/pu/customize/get_detail/{order_id}")
    Observable<BaseResponse<GuitarCustomItem>> getCustomizeDetail(@Body Map<String, Object> body, @Path("order_id") int orderId);

    /**
     * Loads the maker-side view of a customisation order from
     * api/member/pu/maker/customize/get_detail/{order_id}, with parameters declared in the same
     * order as getCustomizeDetail. It takes the same int id yet replies with PuMakerCustomOrder
     * rather than GuitarCustomItem. The maker's action calls above return that same model, so
     * their replies and this detail can be used together. For example, orderId 7 yields
     * api/member/pu/maker/customize/get_detail/7.
     */
    @POST("api/member/pu/maker/customize/get_detail/{order_id}")
    Observable<BaseResponse<PuMakerCustomOrder>> getMakerCustomizeDetail(@Body Map<String, Object> body, @Path("order_id") int orderId);

    /**
     * Loads a customisation order from the public path api/pu/customize/{order_id}, outside the
     * member/ tree, replying with a GuitarCustomItem. Because listCustomizes posts to
     * api/pu/customize with no suffix, the id segment alone decides which endpoint is hit. For
     * example, orderId 15 gives api/pu/customize/15. As with the other detail calls, the body map
     * is still sent alongside the path id.
     */
    @POST("api/pu/customize/{order_id}")
    Observable<BaseResponse<GuitarCustomItem>> getCustomizeOrder(@Body Map<String, Object> body, @Path("order_id") int orderId);

    /**
     * Asks api/member/pu/customize/get_price for the price of a customisation order and returns a
     * GuitarCustomPrice. The inputs that decide the price are whatever keys the caller puts in the
     * body map. The reply is a separate model from GuitarCustomItem, so the order itself is not
     * updated by this call. Each subscription requests a fresh quote, so a price shown to the user
     * reflects the most recent successful reply.
     */
    @POST("api/member/pu/customize/get_price")
    Observable<BaseResponse<GuitarCustomPrice>> getCustomizePrice(@Body Map<String, Object> body);

    /**
     * 曲谱详情评论列表
     */
    @POST("api/pu/{qupu_id}/comment/list")
    Observable<BaseResponse<QuCommentResponse>> listQupuComments(@Path("qupu_id") long id, @Body Map<String, Object> body);

    /**
     * 添加曲谱评论
     */
    @POST("api/member/pu/order/add_pu_comment/{order_detail_id}")
    Observable<BaseResponse> addPuComment(@Path("order_detail_id") int orderDetailId, @Body Map<String, Object> body);

    /**
     * 删除曲谱评论
     */
    @POST("api/member/pu/order/pu_comment/delete")
    Observable<BaseResponse> deletePuComment(@Body Map<String, Object> body);

    /**
     * 添加常用曲谱
     */
    @POST("api/member/pu/often_use/add")
    Observable<BaseResponse> addOftenUse(@Body Map<String, Object> body);

    /**
     * 移除常用曲谱
     */
    @POST("api/member/pu/often_use/remove")
    Observable<BaseResponse> removeOftenUse(@Body Map<String, Object> body);

    /**
     * 常用曲谱排序
     */
    @POST("api/member/pu/often_use/order_by")
    Observable<BaseResponse> reorderOftenUse(@Body Map<String, Object> body);

    /**
     * 我的打赏列表
     */
    @POST("api/member/pu/reward/list")
    Observable<BaseResponse<BaseListResponse<GuitarMyRewardModel>>> listRewards(@Body Map<String, Object> body);

    /**
     * 曲谱打赏
     */
    @POST("api/pu/reward/add")
    Observable<BaseResponse<PayResultModel>> addReward(@Body Map<String, Object> body);

    /**
     * 物流单号查询
     */
    @POST("api/member/addr/express/check/{number}")
    Observable<BaseResponse<ExpressCompanyResponse>> checkExpressNumber(@Path("number") String number, @Body Map<String, Object> body);

    /**
     * 确认订单收货
     */
    @POST("api/member/pu/order/received/{order_id}")
    Observable<BaseResponse> confirmOrderReceived(@Path("order_id") int orderId, @Body Map<String, Object> body);

    /**
     * 添加订单评论
     */
    @POST("api/member/pu/order/add_order_comment/{order_id}")
    Observable<BaseResponse> addOrderComment(@Path("order_id") int orderId, @Body Map<String, Object> body);

    /**
     * 追加订单评论
     */
    @POST("api/member/pu/order/add_order_comment_sub/{order_id}")
    Observable<BaseResponse> addOrderCommentSub(@Path("order_id") int orderId, @Body Map<String, Object> body);

    /**
     * 确认打印订单收货
     */
    @POST("api/member/pu/print/order/received/{order_id}")
    Observable<BaseResponse> confirmPrintOrderReceived(@Path("order_id") int orderId, @Body Map<String, Object> body);

    /**
     * 修改打印订单收货地址
     */
    @POST("api/member/pu/print/order/update_address/{order_id}/{address_id}")
    Observable<BaseResponse<AddressModel>> updatePrintOrderAddress(@Path("order_id") long orderId, @Path("address_id") long addressId, @Body Map<String, Object> body);

    /**
     * 打赏支付
     */
    @POST("api/member/pu/reward/pay/{id}")
    Observable<BaseResponse<RequestPuPayMoneyModel>> payReward(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * 追加曲谱评论
     */
    @POST("api/member/pu/order/add_pu_comment_sub/{order_detail_id}")
    Observable<BaseResponse> addPuCommentSub(@Path("order_detail_id") int orderDetailId, @Body Map<String, Object> body);

    /**
     * 曲谱发布列表
     */
    @POST("api/member/pu/publish/{qupu_id}/list")
    Observable<BaseResponse<BaseListResponse<GuitarPublish>>> listPublishes(@Path("qupu_id") long qupuId, @Body Map<String, Object> body);

    /**
     * 删除打印订单
     */
    @POST("api/member/pu/print/order/delete/{order_id}")
    Observable<BaseResponse> deletePrintOrder(@Path("order_id") int orderId, @Body Map<String, Object> body);

    /**
     * 删除订单
     */
    @POST("api/member/pu/order/delete/{order_id}")
    Observable<BaseResponse> deleteOrder(@Path("order_id") int orderId, @Body Map<String, Object> body);

    /**
     * 修改订单收货地址
     */
    @POST("api/member/pu/order/update_address/{order_id}/{address_id}")
    Observable<BaseResponse<AddressModel>> updateOrderAddress(@Path("order_id") long orderId, @Path("address_id") long addressId, @Body Map<String, Object> body);

    // ----------------------------------课程接口-----------------------------------------------------//

    /**
     * 课程详情
     */
    @POST("api/course/view_collect/{id}")
    Observable<BaseResponse<CourseDetailModel>> viewCollectCourse(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * 课程列表
     */
    @POST("api/course/list")
    Observable<BaseResponse<BaseListResponse<CourseModel>>> listCourses(@Body Map<String, Object> body);

    /**
     * 我的课程
     */
    @POST("api/member/course/list")
    Observable<BaseResponse<BaseListResponse<CourseModel>>> listMemberCourses(@Body Map<String, Object> body);

    /**
     * 我的课程(合并列表)
     */
    @POST("api/member/course/merged_list")
    Observable<BaseResponse<BaseListResponse<CourseModel>>> listMergedCourses(@Body Map<String, Object> body);

    /**
     * 删除课程订单
     */
    @POST("api/member/course/order/{id}/delete")
    Observable<BaseResponse> deleteCourseOrder(@Path("id") long orderId, @Body Map<String, Object> body);

    /**
     * 修改课程订单收货地址
     */
    @POST("api/member/course/order/{id}/update_address/{address_id}")
    Observable<BaseResponse<AddressModel>> updateCourseOrderAddress(@Path("id") long orderId, @Path("address_id") long addressId, @Body Map<String, Object> body);

    /**
     * 确认课程订单收货
     */
    @POST("api/member/course/order/{id}/received")
    Observable<BaseResponse> confirmCourseReceived(@Path("id") long orderId, @Body Map<String, Object> body);

    /**
     * 兑换课程
     */
    @POST("/api/course/order/exchange")
    Observable<BaseResponse> exchangeCourseOrder(@Body Map<String, Object> body);

    /**
     * 课程分类统计
     */
    @POST("api/course/count")
    Observable<BaseResponse<CourseCategoryResponse>> getCourseCount(@Body Map<String, Object> body);

    /**
     * 课程添加评论
     */
    @POST("api/course/{course_id}/comment/add")
    Observable<BaseResponse<CourseCommentModel>> addCourseComment(@Path("course_id") int course_id, @Body Map<String, Object> body);

    /**
     * 课程详情评论列表
     */
    @POST("api/course/{course_id}/comment/list")
    Observable<BaseResponse<BaseListResponse<CourseCommentModel>>> listCourseComments(@Path("course_id") int course_id, @Body Map<String, Object> body);

    /**
     * Fetches one course comment's detail from api/course/{course_id}/comment/{comment_id}/list.
     * Retrofit fills each placeholder by its annotation name, so course_id 12 and comment_id 7
     * give api/course/12/comment/7/list. Swapping the two int arguments would silently target a
     * different comment. Although the path ends in list, the reply is a single
     * CourseCommentDetailModel. listCourseComments, by contrast, returns a BaseListResponse page
     * of CourseCommentModel for the whole course.
     */
    @POST("api/course/{course_id}/comment/{comment_id}/list")
    Observable<BaseResponse<CourseCommentDetailModel>> getCourseCommentDetails(@Path("course_id") int course_id, @Path("comment_id") int comment_id, @Body Map<String, Object> body);

    /**
     * 课程详情评论点赞
     */
    @POST("api/course/{course_id}/comment/{comment_id}/zan")
    Observable<BaseResponse> likeCourseComment(@Path("course_id") int course_id, @Path("comment_id") int comment_id, @Body Map<String, Object> body);

    /**
     * 课程详情评论取消点赞
     */
    @POST("api/course/{course_id}/comment/{comment_id}/cancel_zan")
    Observable<BaseResponse> cancelCourseCommentZan(@Path("course_id") int course_id, @Path("comment_id") int comment_id, @Body Map<String, Object> body);

    /**
     * 课程评论管理
     */
    @POST("api/member/course/comment/manage")
    Observable<BaseResponse> manageCourseComment(@Body Map<String, Object> body);

    /**
     * 参加吉他课
     */
    @POST("api/beginner_guitar/buy")
    Observable<BaseResponse<NoobCourseInfoModel>> buyBeginnerCourse(@Body Map<String, Object> body);

    /**
     * 吉他课信息
     */
    @POST("api/beginner_guitar/get_info")
    Observable<BaseResponse<NoobCourseInfoModel>> getBeginnerInfo(@Body Map<String, Object> body);

    /**
     * 提交学习结果
     */
    @POST("api/beginner_guitar/push_result")
    Observable<BaseResponse<NoobCourseInfoModel>> pushBeginnerResult(@Body Map<String, Object> body);

    /**
     * 查看课程信息
     */
    @POST("api/beginner_guitar/get_course_info")
    Observable<BaseResponse<NoobCourseTrainDetailModel>> getBeginnerCourseInfo(@Body Map<String, Object> body);

    /**
     * 吉他课 提交作品
     */
    @POST("api/beginner_guitar/work_upload")
    Observable<BaseResponse<NoobCourseWorkModel>> uploadBeginnerWork(@Body Map<String, Object> body);

    /**
     * 吉他课 获取优秀作品列表
     */
    @POST("api/beginner_guitar/get_good_work")
    Observable<BaseResponse<BaseListResponse<NoobCourseWorkModel>>> listGoodWorks(@Body Map<String, Object> body);

    /**
     * 提交训练结果
     */
    @POST("api/train/add_result/sing_chord")
    Observable<BaseResponse<TrainResultData>> addSingChordResult(@Body Map<String, Object> body);

    /**
     * Reports a fingerboard_memory training result to api/train/add_result/fingerboard_memory. It
     * has the same shape as addSingChordResult and the other add_result methods: one body map in,
     * a TrainResultData reply out. Only the last path segment tells the server which exercise the
     * result belongs to. Because the method, not a body key, chooses the exercise, sending a
     * result through the wrong method files it under the wrong exercise. Nothing on the client
     * ties the map's contents to the path.
     */
    @POST("api/train/add_result/fingerboard_memory")
    Observable<BaseResponse<TrainResultData>> addFingerboardMemoryResult(@Body Map<String, Object> body);

    @POST("api/train/add_result/listen_interval")
    Observable<BaseResponse<TrainResultData>> addListenIntervalResult(@Body Map<String, Object> body);

    /**
     * Reports a listen_chord training result to api/train/add_result/listen_chord, replying with
     * TrainResultData. It differs from addSingChordResult only in the listen_ versus sing_ prefix
     * of the segment, so choosing between the two methods is what tells the server which chord
     * exercise produced the result. The scores and answers being reported are carried entirely in
     * the caller's body map.
     */
    @POST("api/train/add_result/listen_chord")
    Observable<BaseResponse<TrainResultData>> addListenChordResult(@Body Map<String, Object> body);

    /**
     * Reports a sing_scale training result via api/train/add_result/sing_scale. The call is
     * deferred like every method here: building the Observable sends nothing, and the POST runs
     * only once something subscribes. If a result is built and then abandoned without subscribing,
     * it never reaches the server. Subscribing twice, on the other hand, reports it twice.
     */
    @POST("api/train/add_result/sing_scale")
    Observable<BaseResponse<TrainResultData>> addSingScaleResult(@Body Map<String, Object> body);


    /**
     * Reports a listen_scale training result via api/train/add_result/listen_scale, the listening
     * counterpart of addSingScaleResult. Disposing the subscription before the reply arrives
     * cancels the underlying HTTP call under Retrofit's RxJava 2 adapter. A result can still have
     * been recorded if the server received the request before the cancel, so dropping the
     * subscription does not guarantee the result was discarded.
     */
    @POST("api/train/add_result/listen_scale")
    Observable<BaseResponse<TrainResultData>> addListenScaleResult(@Body Map<String, Object> body);


    /**
     * Reports a listen_single training result to api/train/add_result/listen_single. Like its
     * siblings it returns TrainResultData, so one response handler can serve every add_result
     * method. The exercise-specific fields go in the body map, and the configured converter writes
     * each value according to its runtime type.
     */
    @POST("api/train/add_result/listen_single")
    Observable<BaseResponse<TrainResultData>> addListenSingleResult(@Body Map<String, Object> body);


    /**
     * Reports a sing_interval training result via api/train/add_result/sing_interval, the singing
     * counterpart of addListenIntervalResult. Taken together, the add_result methods cover sing_
     * and listen_ variants of chords, scales and intervals, plus listen_single and
     * fingerboard_memory. Each has its own fixed path and the same TrainResultData reply. The two
     * interval methods differ only in the sing_ or listen_ prefix of the segment.
     */
    @POST("api/train/add_result/sing_interval")
    Observable<BaseResponse<TrainResultData>> addSingIntervalResult(@Body Map<String, Object> body);

    /**
     * 指板考核 - 进入初始化
     */
    @POST("api/train/fingerboard/init")
    Observable<BaseResponse<FingerboardLevelResponse>> initFingerboard(@Body Map<String, Object> body);

    /**
     * 指板考核 - 关卡结果
     */
    @POST("api/train/fingerboard/level/result")
    Observable<BaseResponse<FingerboardLevelResult>> getFingerboardLevelResult(@Body Map<String, Object> body);

    /**
     * 指板考核 - 生命恢复
     */
    @POST("api/train/fingerboard/user/life/recover")
    Observable<BaseResponse<FingerboardUserInfo>> recoverFingerboardLife(@Body Map<String, Object> body);

    /**
     * 指板考核 - 对战结果
     */
    @POST("api/train/fingerboard/battle/result")
    Observable<BaseResponse<FingerboardBattleResult>> getFingerboardBattleResult(@Body Map<String, Object> body);

    /**
     * 指板考核 - 查询级别
     */
    @POST("api/train/fingerboard/user/level")
    Observable<BaseResponse<BaseListResponse<FingerboardLevel>>> listFingerboardUserLevels(@Body Map<String, Object> body);

    /**
     * 指板考核 - 对战排名榜
     */
    @POST("api/train/fingerboard/battle/rank")
    Observable<BaseResponse<BaseListResponse<FingerboardBattleRank>>> listFingerboardBattleRanks(@Body Map<String, Object> body);

    /**
     * 指板考核 - 考核排名榜
     */
    @POST("api/train/fingerboard/level/rank")
    Observable<BaseResponse<BaseListResponse<FingerboardLevelRank>>> listFingerboardLevelRanks(@Body Map<String, Object> body);

    /**
     * 指板考核 - 排名榜位置查询
     */
    @POST("api/train/fingerboard/user/rank")
    Observable<BaseResponse<FingerUserRankInfo>> getFingerboardUserRank(@Body Map<String, Object> body);


    /**
     * 指板考核 - 我的对战信息
     */
    @POST("api/train/fingerboard/user/info")
    Observable<BaseResponse<FingerboardUserInfo>> getFingerboardUserInfo(@Body Map<String, Object> body);

    /**
     * 指板考核 - 查询玩的次数
     */
    @POST("api/train/fingerboard/user/play")
    Observable<BaseResponse<FingerboardUserPlayInfo>> getFingerboardUserPlay(@Body Map<String, Object> body);

    /**
     * 曲谱下单
     */
    @Deprecated
    @POST("api/pu/order/add")
    Observable<BaseResponse<PayResultModel>> addPuOrder(@Body Map<String, Object> body);

    /**
     * 曲谱评论详情
     */
    @POST("api/pu/comment/detail")
    Observable<BaseResponse<PuCommentDetails>> getPuCommentDetail(@Body Map<String, Object> body);


    /**
     * 订单列表
     */
    @POST("api/member/order/list")
    Observable<BaseResponse<BaseListResponse<OrderManager>>> listOrders(@Body Map<String, Object> body);

    /**
     * 登录设备列表
     */
    @POST("api/member/device/info")
    Observable<BaseResponse<BaseListResponse<AccountDevicesModel>>> listDevices(@Body Map<String, Object> body);

    /**
     * 下线登录设备
     */
    @POST("api/member/device/offline")
    Observable<BaseResponse> offlineDevice(@Body Map<String, Object> body);

    /**
     * 曲谱单列表
     */
    @POST("api/member/pu/sheet/get_list")
    Observable<BaseResponse<BaseListResponse<PuSheetModel>>> listPuSheets(@Body Map<String, Object> body);

    /**
     * 设置曲谱单详情
     */
    @POST("api/member/pu/sheet/set_detail")
    Observable<BaseResponse> setSheetDetail(@Body Map<String, Object> body);

    /**
     * 曲谱数量统计
     */
    @POST("api/member/pu/count")
    Observable<BaseResponse<PuSheetCount>> getPuCount(@Body Map<String, Object> body);

    /**
     * 订单预检查
     */
    @POST("api/member/order/pre_check")
    Observable<BaseResponse<ShoppingCarPreCheckResponse>> preCheckOrder(@Body Map<String, Object> body);

    /**
     * 提交订单
     */
    @POST("api/member/order/submit")
    Observable<BaseResponse<ShoppingCarPayResult>> submitOrder(@Body Map<String, Object> body);

    /**
     * 设置发布
     */
    @POST("api/member/pu/publish/set/{publish_id}")
    Observable<BaseResponse> setPublish(@Path("publish_id") long publishId, @Body Map<String, Object> body);

    /**
     * 曲谱单中的曲谱列表
     */
    @POST("api/member/pu/sheet/pu/list")
    Observable<BaseResponse<BaseListResponse<GuitarChordSheetItem>>> listSheetPu(@Body Map<String, Object> body);

    /**
     * 保存曲谱单
     */
    @POST("api/member/pu/sheet/save")
    Observable<BaseResponse<PuSheetModel>> saveSheet(@Body Map<String, Object> body);

    /**
     * 更新曲谱单中的曲谱
     */
    @POST("api/member/pu/sheet/pu/update")
    Observable<BaseResponse> updateSheetPu(@Body Map<String, Object> body);
    /**
     * 删除曲谱单
     */
    @POST("api/member/pu/sheet/delete")
    Observable<BaseResponse<Object>> deleteSheet(@Body Map<String, Object> body);

    /**
     * 从曲谱单删除曲谱
     */
    @POST("api/member/pu/sheet/pu/delete")
    Observable<BaseResponse> deleteSheetPu(@Body Map<String, Object> body);

    /**
     * 向曲谱单添加曲谱
     */
    @POST("api/member/pu/sheet/pu/add")
    Observable<BaseResponse<PuSheetAddResponse>> addSheetPu(@Body Map<String, Object> body);

    /**
     * 设置曲谱单中的曲谱排序
     */
    @POST("api/member/pu/sheet/{sheet_id}/pu/set_order")
    Observable<BaseResponse> setSheetPuOrder(@Path("sheet_id") int sheetId, @Body Map<String, Object> body);

    /**
     * 订单详情
     */
    @POST("api/member/pu/order/view/{order_id}")
    Observable<BaseResponse<GuitarOrderModel>> getUOrererView(@Path("order_id") String orderId, @Body Map<String, Object> body);

    /**
     * 收货地址列表
     */
    @POST("api/member/addr/list")
    Observable<BaseResponse<BaseListResponse<AddressModel>>> listAddresses(@Body Map<String, Object> body);

    /**
     * 删除收货地址
     */
    @POST("api/member/addr/delete/{id}")
    Observable<BaseResponse> deleteAddress(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * 获取上传签名
     */
    @POST("api/upload/get_sign/{type}")
    Observable<BaseResponse<AliYubOssSign>> getUploadSign(@Path("type") String type, @Body Map<String, Object> body);

    /**
     * 钱包信息
     */
    @POST("api/member/wallet/info")
    Observable<BaseResponse<WalletInfo>> getWalletInfo(@Body Map<String, Object> body);

    /**
     * 充值记录
     */
    @POST("api/member/coins/recharge/list")
    Observable<BaseResponse<BaseListResponse<RechargeModel>>> listRecharges(@Body Map<String, Object> body);

    /**
     * 余额明细
     */
    @POST("api/member/coins/balance_log/list")
    Observable<BaseResponse<PayDetailResponse>> listBalanceLogs(@Body Map<String, Object> body);

    /**
     * 绑定第三方账号
     */
    @POST("api/member/open_account/bind")
    Observable<BaseResponse<MemberModel>> bindOpenAccount(@Body Map<String, Object> body);

    /**
     * 解绑第三方账号
     */
    @POST("api/member/open_account/unbind/{channel}")
    Observable<BaseResponse<MemberModel>> unbindOpenAccount(@Path("channel") int channel, @Body Map<String, Object> body);

    //---------------------  第三方登录 start  --------------------------

    /**
     * qq登录
     */
    @POST("api/auth/open/qq/token/{token}")
    Observable<BaseResponse<ThreadLoginModel>> loginByQq(@Path("token") String token, @Body Map<String, Object> body);

    /**
     * weibo登录
     */
    @POST("api/auth/open/weibo/{token}/{weiboUid}")
    Observable<BaseResponse<ThreadLoginModel>> loginByWeibo(@Path("token") String token, @Path("weiboUid") String weiboUid, @Body Map<String, Object> body);

    /**
     * 微信登录
     */
    @POST("api/auth/open/wechat/{code}")
    Observable<BaseResponse<ThreadLoginModel>> loginByWeChat(@Path("code") String code, @Body Map<String, Object> body);

    //---------------------  第三方登录 end --------------------------

    //---------------------  登录注册 start  --------------------------

    /**
     * 短信快速登录
     */
    @POST("api/auth/login_fast")
    Observable<BaseResponse<LoginModel>> loginFast(@Body Map<String, Object> body);

    /**
     * 发送验证码
     */
    @POST("api/auth/send_verify_code")
    Observable<BaseResponse> sendVerifyCode(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 找回账号(系统校验)
     */
    @POST("api/auth/find/by_system_check")
    Observable<BaseResponse<LoginModel>> findBySystemCheck(@Body Map<String, Object> body);

    /**
     * 找回账号(充值记录)
     */
    @POST("api/auth/find/by_recharge")
    Observable<BaseResponse<LoginModel>> findByRecharge(@Body Map<String, Object> body);

    /**
     * 重置密码
     */
    @POST("api/auth/reset_password")
    Observable<BaseResponse> resetPassword(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 密码登录
     */
    @POST("api/auth/login")
    Observable<BaseResponse<LoginModel>> login(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * code登录
     */
    @POST("api/auth/login_by_code")
    Observable<BaseResponse<LoginModel>> loginByCode(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 校验账号
     */
    @POST("api/auth/check")
    Observable<BaseResponse<AccountCheckResponse>> checkAccount(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 退出登录
     */
    @POST("api/auth/logout")
    Observable<BaseResponse> logout(@Body Map<String, Object> body);

    /**
     * 口令解析
     */
    @POST("api/code_parse")
    Observable<BaseResponse<PasswordParse>> parseCode(@Body Map<String, Object> body);

    //---------------------  登录注册 end  --------------------------

    //---------------------  个人信息 start  --------------------------

    /**
     * 用户资料
     */
    @POST("api/member/collect_info")
    Observable<BaseResponse<UserDetailInfoModel>> collectInfo(@Body Map<String, Object> body);

    /**
     * 上传头像
     */
    @Multipart
    @POST("api/member/base_info/upload_avatar")
    Observable<BaseResponse<String>> uploadAvatar(@Part("imagetype") String imageType, @Part MultipartBody.Part file);


    /**
     * 修改基本资料
     */
    @POST("api/member/base_info/change_profile")
    Observable<BaseResponse<MemberModel>> changeProfile(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 设置邮箱
     */
    @POST("api/member/base_info/change_email")
    Observable<BaseResponse> changeEmail(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 设置手机号码
     */
    @POST("api/member/base_info/change_mobile")
    Observable<BaseResponse> changeMobile(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 修改密码
     */
    @POST("api/member/base_info/change_password")
    Observable<BaseResponse> changePassword(@Body Map<String, Object> body);

    /**
     * 修改用户名
     */
    @POST("api/member/base_info/change_username")
    Observable<BaseResponse> changeUsername(@Body Map<String, Object> body);

    /**
     * 提交实名认证
     */
    @POST("api/member/base_info/set_real_info")
    Observable<BaseResponse<AuthenticationResponse>> setRealInfo(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 获取实名认证信息
     */
    @POST("api/member/base_info/get_real_info")
    Observable<BaseResponse<AuthenticationInfo>> getRealInfo(@Body Map<String, Object> body);

    /**
     * 提交身份验证信息
     */
    @POST("api/member/identity_check_post")
    Observable<BaseResponse<IdentityCheckResult>> checkIdentityPost(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 根据充值记录提交身份验证
     */
    @POST("api/member/identity_check_post_by_recharge")
    Observable<BaseResponse<IdentityCheckResult>> checkIdentityByRecharge(@Body Map<String, Object> body);

    /**
     * 获取身份验证结果
     */
    @POST("api/member/identity_check_result")
    Observable<BaseResponse<IdentityCheckResult>> getIdentityCheckResult(@Body Map<String, Object> body);

    /**
     * 更新设置
     */
    @POST("api/member/setting/update")
    Observable<BaseResponse> updateSettings(@Body Map<String, Object> body);

    /**
     * 注销
     */
    @POST("api/member/destroy_account")
    Observable<BaseResponse> destroyAccount(@Body Map<String, Object> body);

    /**
     * 绑定推送设备 token
     */
    @POST("api/member/umeng/device_token/bind")
    Observable<BaseResponse> bindDeviceToken(@Body Map<String, Object> body);

    /**
     * 申请发票
     */
    @POST("api/member/invoice/apply")
    Observable<BaseResponse<InvoiceApplyModel>> applyInvoice(@Header("Encrypt-Fields") String content, @Body Map<String, Object> body);

    /**
     * 发票申请列表
     */
    @POST("api/member/invoice/apply/list")
    Observable<BaseResponse<BaseListResponse<InvoiceApplyModel>>> listInvoiceApplies(@Body Map<String, Object> body);

    //---------------------  个人信息 end  --------------------------


    //---------------------  反馈 start  --------------------------

    /**
     * 提交反馈
     */
    @POST("api/other/feedback/add")
    Observable<BaseResponse> addFeedback(@Body Map<String, Object> body);

    /**
     * 提交举报
     */
    @POST("api/other/tip_offs/add")
    Observable<BaseResponse> addTipOff(@Body Map<String, Object> body);

    /**
     * 获取常见问题列表
     */
    @POST("api/other/faq/list")
    Observable<BaseResponse<BaseListResponse<FAQQuestonModel>>> listFaqs(@Body Map<String, Object> body);

    //---------------------  反馈 end  --------------------------


    //----------------------积分----------------------

    /**
     * 获取积分账户信息
     */
    @POST("api/member/points/account_info")
    Observable<BaseResponse<IntegralAccountInfoModel>> getIntegralAccountInfo(@Body Map<String, Object> body);

    /**
     * 获取积分明细列表
     */
    @POST("api/member/points/list")
    Observable<BaseResponse<BaseListResponse<IntegralDetailModel>>> listPoints(@Body Map<String, Object> body);

    /**
     * 获取邀请信息
     */
    @POST("api/member/invite/info")
    Observable<BaseResponse<IntegralInviteInfoModel>> getInviteInfo(@Body Map<String, Object> body);

    /**
     * 获取积分任务列表
     */
    @POST("api/member/points/task/list")
    Observable<BaseResponse<BaseListResponse<IntegralTaskModel>>> listPointTasks(@Body Map<String, Object> body);

    /**
     * 清理积分
     */
    @POST("api/member/points/clear_points_new")
    Observable<BaseResponse<Object>> clearPoints(@Body Map<String, Object> body);

    /**
     * 积分兑换曲谱券
     */
    @POST("api/member/points/exchange/coupon_pu_exchange/{coins}")
    Observable<BaseResponse<Object>> exchangeCouponForPu(@Path("coins") int coins, @Body Map<String, Object> body);

    /**
     * 完成积分任务
     */
    @POST("api/member/points/task/completed")
    Observable<BaseResponse<Object>> completePointsTask(@Body Map<String, Object> body);

    /**
     * 优惠券列表
     */
    @POST("api/member/coupon/list")
    Observable<BaseResponse<BaseListResponse<GuitarCoupon>>> listCoupons(@Body Map<String, Object> body);

    /**
     * 删除优惠券
     */
    @POST("api/member/coupon/delete")
    Observable<BaseResponse> deleteCoupons(@Body Map<String, Object> body);

    /**
     * 删除曲谱券
     */
    @POST("api/member/pu/coupon/{coupon_id}/delete")
    Observable<BaseResponse> deletePuCoupon(@Path("coupon_id") long couponId, @Body Map<String, Object> body);

    //----------------------二手市场----------------------


    /**
     * 二手市场 - 首页品牌列表
     */
    @POST("api/second/brand_list")
    Observable<BaseResponse<BaseListResponse<SecondBrand>>> listSecondBrands(@Body Map<String, Object> body);

    /**
     * 二手市场 - 热搜接口
     */
    @POST("api/second/hot_search_keywords")
    Observable<BaseResponse<UploadResultModel>> getSecondHotKeywords(@Body Map<String, Object> body);

    /**
     * 二手市场 - 好物推荐
     */
    @POST("api/second/good_product_list")
    Observable<BaseResponse<SecondProductResponse>> listGoodProducts(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手机型列表
     */
    @POST("api/second/model_list")
    Observable<BaseResponse<BaseListResponse<SecondModel>>> listSecondModels(@Body Map<String, Object> body);

    /**
     * 二手市场 - 机型详情
     */
    @POST("api/second/model_detail/{id}")
    Observable<BaseResponse<SecondModel>> getSecondModelDetail(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品列表
     */
    @POST("api/second/product_list")
    Observable<BaseResponse<SecondProductResponse>> listSecondProducts(@Body Map<String, Object> body);

    /**
     * 二手市场 - 关联列表
     */
    @POST("api/second/relation_product_list/{product_id}")
    Observable<BaseResponse<SecondProductResponse>> listRelatedProducts(@Path("product_id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品详情
     */
    @POST("api/second/product_detail/{id}")
    Observable<BaseResponse<SecondProduct>> getSecondProductDetail(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 咨询
     */
    @POST("api/second/consult")
    Observable<BaseResponse<SecondConsult>> getSecondConsult(@Body Map<String, Object> body);

    /**
     * 二手市场 - 咨询已读
     */
    @POST("api/second/consult/{group_id}")
    Observable<BaseResponse<SecondConsultRead>> getSecondConsultRead(@Path("group_id") String group_id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 咨询详情
     */

    @POST("api/second/consult_detail/{group_id}")
    Observable<BaseResponse<SecondConsulDetails>> getSecondConsultDetail(@Path("group_id") String group_id, @Body Map<String, Object> body);

    /**
     * 私信权限校验
     */

    @POST("api/member/im/c2c_check")
    Observable<BaseResponse<PrivateMessagePermission>> checkC2cPermission(@Body Map<String, Object> body);

    /**
     * 二手市场 - 提交二手购买订单
     */

    @POST("api/second/buy_order/submit_order")
    Observable<BaseResponse<SecondProductOrder>> submitSecondBuyOrder(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手评论详情
     */
    @POST("api/second/buy_order/comment/{comment_id}/list")
    Observable<BaseResponse<ProductCommentDetailModel>> listProductComments(@Path("comment_id") long commentBuyId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手评论--点赞
     */
    @POST("api/second/buy_order/comment/{comment_id}/set_zan")
    Observable<BaseResponse> likeProductComment(@Path("comment_id") int commentId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 添加二手买单评论
     */
    @POST("/api/second/buy_order/{buy_order_id}/comment/add")
    Observable<BaseResponse<CourseCommentModel>> addBuyOrderComment(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品收藏
     */
    @POST("/api/member/second/product/set_favorite")
    Observable<BaseResponse> setProductFavorite(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品收藏列表
     */
    @POST("api/member/second/product/favorite_list")
    Observable<BaseResponse<BaseListResponse<SecondProduct>>> listFavoriteProducts(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品发货
     */
    @POST("api/member/second/product_delivery")
    Observable<BaseResponse> deliverProduct(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品删除
     */
    @POST("api/member/second/product_delete/{id}")
    Observable<BaseResponse> deleteSecondProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品取回
     */
    @POST("api/member/second/product_retrieve/{id}")
    Observable<BaseResponse> retrieveSecondProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 地址保存
     */
    @POST("api/member/addr/save")
    Observable<BaseResponse<AddressModel>> saveAddress(@Body Map<String, Object> body);


    /**
     * 二手市场 - 获取支付信息
     */
    @POST("api/second/buy_order/service_charge")
    Observable<BaseResponse<ProductPayDetails>> getBuyOrderServiceCharge(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手登记手续费
     */
    @POST("api/member/second/product_sell_service_charge/{id}/{price}")
    Observable<BaseResponse<SecondServiceCharge>> getSellServiceCharge(@Path("id") long id, @Path("price") long price, @Body Map<String, Object> body);

    /**
     * 二手市场 - 撤销手续费
     */
    @POST("api/member/second/product_recall_service_charge/{id}")
    Observable<BaseResponse<SecondServiceCharge>> getRecallServiceCharge(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手登记
     */
    @POST("api/member/second/product_add")
    Observable<BaseResponse> addSecondProduct(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手撤销 微信
     */
    @POST("api/member/second/product_recall_wechat/{id}")
    Observable<BaseResponse<WeChatPayModel>> recallProductByWeChat(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手撤销 支付宝
     */
    @POST("api/member/second/product_recall_alipay/{id}")
    Observable<BaseResponse<String>> recallProductByAlipay(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手接受寄卖
     */
    @POST("api/member/second/product_accept_sale/{id}")
    Observable<BaseResponse> acceptProductSale(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手修改价格
     */
    @POST("api/member/second/product_update_price")
    Observable<BaseResponse> updateProductPrice(@Body Map<String, Object> body);

    /**
     * 二手市场 - 个人二手产品列表
     */
    @POST("api/member/second/product_list")
    Observable<BaseResponse<BaseListResponse<SecondMyOrderManager>>> listMemberSecondProducts(@Body Map<String, Object> body);

    /**
     * 二手市场 - 个人二手产品详情
     */
    @POST("api/member/second/product_detail/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> getMemberProductDetail(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 用户足迹
     */
    @POST("api/social/relationship/member/{uid}/footprint")
    Observable<BaseResponse<BaseListResponse<FootprintModel>>> listFootprints(@Path("uid") int uid, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品 热门配件
     */
    @POST("api/member/second/free/product_hot_parts")
    Observable<BaseResponse<SecondHotParts>> getHotParts(@Body Map<String, Object> body);

    /**
     * 二手市场 - 保存二手自由交易产品
     */
    @POST("api/member/second/free/product_save")
    Observable<BaseResponse<SecondMyOrderManager>> saveFreeProduct(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手自由交易产品列表
     */
    @POST("api/member/second/free/product_list")
    Observable<BaseResponse<BaseListResponse<SecondMyOrderManager>>> listFreeProducts(@Body Map<String, Object> body);

    /**
     * 二手市场 - 获取手续费
     */
    @POST("api/member/second/free/product_sell_service_charge")
    Observable<BaseResponse<SecondServiceCharge>> getFreeSellServiceCharge(@Body Map<String, Object> body);

    /**
     * 二手市场 - 复制产品
     */
    @POST("api/member/second/free/product_copy/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> copyFreeProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手产品删除
     */
    @POST("api/member/second/free/product_delete/{id}")
    Observable<BaseResponse> deleteFreeProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 产品详情
     */
    @POST("api/member/second/free/product_detail/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> getFreeProductDetail(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 快捷上架
     */
    @POST("api/member/second/free/product_fast_on_sale")
    Observable<BaseResponse<SecondMyOrderManager>> fastOnSaleFreeProduct(@Body Map<String, Object> body);

    /**
     * 二手市场 - 复制上架
     */
    @POST("api/member/second/free/product_on_sale_copy/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> copyOnSaleFreeProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 上架
     */
    @POST("api/member/second/free/product_on_sale/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> onSaleFreeProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 下架
     */
    @POST("api/member/second/free/product_off_sale/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> offSaleFreeProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 二手市场 - 更新在售产品
     */
    @POST("api/member/second/free/product_update_sale/{id}")
    Observable<BaseResponse<SecondMyOrderManager>> updateSaleFreeProduct(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 物流信息
     */
    @POST("api/member/addr/express/{id}")
    Observable<BaseResponse<SecondExpress>> getExpress(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * 提现账户信息
     */
    @POST("api/member/cash/account_info")
    Observable<BaseResponse<ProductAccountInfo>> getCashAccountInfo(@Body Map<String, Object> body);

    /**
     * 提现账户明细
     */
    @POST("api/member/cash/log/list")
    Observable<BaseResponse<BaseListResponse<ProductAccountDetails>>> listCashLogs(@Body Map<String, Object> body);

    /**
     * 提现
     */
    @POST("api/member/cash/take_cash")
    Observable<BaseResponse> takeCash(@Body Map<String, Object> body);

    /**
     * 绑定收款账户
     */
    @POST("api/member/cash/bind_receive_account")
    Observable<BaseResponse> bindReceiveAccount(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单取消
     */
    @POST("api/member/second/buy_order/{buy_order_id}/cancel")
    Observable<BaseResponse<SecondBuyOrder>> cancelBuyOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单查看
     */
    @POST("api/member/second/buy_order/{buy_order_id}/view")
    Observable<BaseResponse<SecondBuyOrder>> viewBuyOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单安全交易
     */
    @POST("api/member/second/buy_order/safe_trade")
    Observable<BaseResponse> safeTradeBuyOrder(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单发起退货
     */
    @POST("api/member/second/buy_order/{buy_order_id}/refund")
    Observable<BaseResponse<SecondRefundDetails>> requestBuyOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单修改退货
     */
    @POST("api/member/second/buy_order/{buy_order_id}/refund/modify")
    Observable<BaseResponse<SecondRefundDetails>> modifyBuyOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单取消退货
     */
    @POST("api/member/second/buy_order/{buy_order_id}/refund/cancel")
    Observable<BaseResponse<SecondRefundDetails>> cancelBuyOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单退货发货
     */
    @POST("api/member/second/buy_order/{buy_order_id}/refund/delivery")
    Observable<BaseResponse<SecondRefundDetails>> deliverBuyOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单退货详情
     */
    @POST("api/member/second/buy_order/{buy_order_id}/refund/view")
    Observable<BaseResponse<SecondRefundDetails>> viewBuyOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单退货详情
     */
    @POST("api/member/second/sale_order/{buy_order_id}/refund/view")
    Observable<BaseResponse<SecondRefundDetails>> viewSaleOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单退货收货
     */
    @POST("api/member/second/sale_order/{buy_order_id}/refund/received")
    Observable<BaseResponse<SecondRefundDetails>> confirmSaleOrderRefundReceived(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单评价
     */
    @POST("api/member/second/buy_order/evaluation/add")
    Observable<BaseResponse<SecondBuyOrder>> addBuyOrderEvaluation(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单评价点赞
     */
    @POST("api/second/buy_order/evaluation/set_zan")
    Observable<BaseResponse> likeBuyOrderEvaluation(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单评价删除
     */
    @POST("api/member/second/buy_order/evaluation/delete")
    Observable<BaseResponse<SecondBuyOrder>> deleteBuyOrderEvaluation(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单收货
     */
    @POST("api/member/second/buy_order/{buy_order_id}/received")
    Observable<BaseResponse<SecondBuyOrder>> confirmBuyOrderReceived(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单评论列表
     */
    @POST("api/second/buy_order/{buy_order_id}/comment/list")
    Observable<BaseResponse<BaseListResponse<CourseCommentModel>>> listBuyOrderComments(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单删除
     */
    @POST("api/member/second/buy_order/{buy_order_id}/delete")
    Observable<BaseResponse<SecondBuyOrder>> deleteBuyOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单列表
     */
    @POST("api/member/second/buy_order/get_list")
    Observable<BaseResponse<BaseListResponse<SecondBuyOrder>>> listBuyOrders(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手买单支付
     */
    @POST("api/second/buy_order/payment")
    Observable<BaseResponse<SecondPayModel>> payBuyOrder(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单删除
     */
    @POST("api/member/second/sale_order/{buy_order_id}/delete")
    Observable<BaseResponse<FreeTradeSoldOrder>> deleteSaleOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单取消
     */
    @POST("api/member/second/sale_order/{buy_order_id}/cancel")
    Observable<BaseResponse<FreeTradeSoldOrder>> cancelSaleOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单查看
     */
    @POST("api/member/second/sale_order/{buy_order_id}/view")
    Observable<BaseResponse<FreeTradeSoldOrder>> viewSaleOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单更新价格
     */
    @POST("api/member/second/sale_order/{buy_order_id}/update_price")
    Observable<BaseResponse<FreeTradeSoldOrder>> updateSaleOrderPrice(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单发货
     */
    @POST("api/member/second/sale_order/{buy_order_id}/delivery")
    Observable<BaseResponse<FreeTradeSoldOrder>> deliverSaleOrder(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单更新物流信息
     */
    @POST("api/member/second/sale_order/{buy_order_id}/update_express")
    Observable<BaseResponse<FreeTradeSoldOrder>> updateSaleOrderExpress(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单评价
     */
    @POST("api/member/second/sale_order/evaluation/add")
    Observable<BaseResponse<FreeTradeSoldOrder>> addSaleOrderEvaluation(@Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单退货同意
     */
    @POST("api/member/second/sale_order/{buy_order_id}/refund/accept")
    Observable<BaseResponse<SecondRefundDetails>> acceptSaleOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单退货拒绝
     */
    @POST("api/member/second/sale_order/{buy_order_id}/refund/refuse")
    Observable<BaseResponse<SecondRefundDetails>> refuseSaleOrderRefund(@Path("buy_order_id") long buyOrderId, @Body Map<String, Object> body);

    /**
     * 二手市场 - 二手卖单列表
     */
    @POST("api/member/second/sale_order/list")
    Observable<BaseResponse<BaseListResponse<FreeTradeSoldOrder>>> listSaleOrders(@Body Map<String, Object> body);

    //----------------------二手市场----------------------

    //----------------------在线支付----------------------

    /**
     * 收入统计
     */
    @Deprecated
    @POST("api/member/worker/statis")
    Observable<BaseResponse<MyIncomeDetails>> getWorkerStatis(@Body Map<String, Object> body);

    /**
     * 月度销售
     */
    @Deprecated
    @POST("api/member/worker/sales/month")
    Observable<BaseResponse<BaseListResponse<IncomeInfoModel>>> listMonthlySales(@Body Map<String, Object> body);

    /**
     * 美元汇率
     */
    @POST("api/exchange_rate_usd")
    Observable<BaseResponse<Float>> getUsdExchangeRate(@Body Map<String, Object> body);

    /**
     * 微信充值
     */
    @POST("api/coins/recharge/wechat")
    Observable<BaseResponse<WeChatPayModel>> rechargeByWeChat(@Body Map<String, Object> body);

    /**
     * paypal 创建充值订单
     */
    @POST("api/coins/recharge/paypal/order")
    Observable<BaseResponse<PayPalModel>> createPaypalOrder(@Body Map<String, Object> body);

    /**
     * paypal 订单扣款确认
     */
    @POST("api/coins/recharge/paypal/order/{order_id}/capture")
    Observable<BaseResponse> capturePaypalOrder(@Path("order_id") String orderId, @Body Map<String, Object> body);

    /**
     * 支付宝充值
     */
    @POST("api/coins/recharge/alipay")
    Observable<BaseResponse<String>> rechargeByAlipay(@Body Map<String, Object> body);

    /**
     * 申请微信子商户
     */
    @POST("api/member/wechat/sub_merchant/apply")
    Observable<BaseResponse<Object>> applyWeChatSubMerchant(@Body Map<String, Object> body);

    /**
     * 获取微信审核结果
     */
    @POST("api/member/wechat/sub_merchant/apply_result")
    Observable<BaseResponse<WeChatBindCollectionApplyResult>> getWeChatApplyResult(@Body Map<String, Object> body);

    /**
     * 身份证上传
     */
    @Multipart
    @POST("api/member/wechat/sub_merchant/upload/id_card")
    Observable<BaseResponse<WeChatUploadIdCardResult>> uploadWeChatIdCard(@Part("imagetype") String imageType, @Part MultipartBody.Part imageBody);

    /**
     * 上传微信开户其他资料
     */
    @Multipart
    @POST("api/member/wechat/sub_merchant/upload/business_addition_pics")
    Observable<BaseResponse<WeChatUploadOthersResult>> uploadWeChatBusinessPics(@Part List<MultipartBody.Part> images);

    /**
     * 提交打印订单
     */
    @POST("api/member/pu/print/order/add")
    Observable<BaseResponse<PayResultModel>> addPrintOrder(@Body Map<String, Object> body);

    //----------------------------------社团接口-----------------------------------------------------//

    /**
     * 获取社团列表
     */
    @POST("api/social/team/list")
    Observable<BaseResponse<BaseListResponse<SocialClubModel>>> listTeams(@Body Map<String, Object> body);

    /**
     * 创建社团
     */
    @POST("api/member/social/team/create")
    Observable<BaseResponse<SocialClubModel>> createTeam(@Body Map<String, Object> body);

    /**
     * 申请加入社团
     */
    @POST("api/member/social/team/{team_id}/apply/join")
    Observable<BaseResponse<SocialClubModel>> applyJoinTeam(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 获取社团详情
     */
    @POST("api/social/team/{team_id}/detail")
    Observable<BaseResponse<SocialClubModel>> getTeamDetail(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 编辑社团信息
     */
    @POST("api/member/social/team/{team_id}/edit")
    Observable<BaseResponse<SocialClubModel>> editTeam(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 退出社团
     */
    @POST("api/member/social/team/{team_id}/quit")
    Observable<BaseResponse> quitTeam(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 获取社团成员申请列表
     */
    @POST("api/member/social/team/{team_id}/apply/list")
    Observable<BaseResponse<BaseListResponse<SocialClubApplyInfo>>> listTeamApplies(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 处理社团成员申请
     */
    @POST("api/member/social/team/{team_id}/apply/manage")
    Observable<BaseResponse> manageTeamApply(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 获取社团成员列表
     */
    @POST("api/social/team/{team_id}/member/list")
    Observable<BaseResponse<BaseListResponse<SocialClubUserInfo>>> listTeamMembers(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 处理社团成员关系
     */
    @POST("api/member/social/team/{team_id}/member/manage")
    Observable<BaseResponse> manageTeamMember(@Path("team_id") long teamId, @Body Map<String, Object> body);

    /**
     * 获取用户社交信息
     */
    @POST("api/social/relationship/member/info")
    Observable<BaseResponse<SocialUserInfo>> getSocialMemberInfo(@Body Map<String, Object> body);

    /**
     * 用户详情
     */
    @POST("api/social/relationship/{uid}/detail")
    Observable<BaseResponse<SocialUserInfo>> getSocialUserDetail(@Path("uid") int uid, @Body Map<String, Object> body);

    /**
     * 用户关系管理
     */
    @POST("api/member/social/relationship/manage")
    Observable<BaseResponse> manageSocialRelationship(@Body Map<String, Object> body);

    /**
     * 获取黑名单列表
     */
    @POST("api/member/social/relationship/blacklist")
    Observable<BaseResponse<BaseListResponse<SocialUserInfo>>> listBlacklist(@Body Map<String, Object> body);

    /**
     * 获取用户列表
     */
    @POST("api/social/relationship/list")
    Observable<BaseResponse<BaseListResponse<SocialUserInfo>>> listSocialRelationships(@Body Map<String, Object> body);

    /**
     * 获取附近的用户
     */
    @POST("api/social/relationship/member/near/list")
    Observable<BaseResponse<BaseListResponse<SocialUserInfo>>> listNearbyMembers(@Body Map<String, Object> body);

    /**
     * 处理圈子成员申请
     */
    @POST("api/member/social/group/{group_id}/apply/manage")
    Observable<BaseResponse<Object>> manageGroupApply(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 圈子申请列表
     */
    @POST("api/member/social/group/apply/list")
    Observable<BaseResponse<BaseListResponse<SocialGroupApplyInfo>>> listGroupApplies(@Body Map<String, Object> body);

    /**
     * 加入圈子
     */
    @POST("api/member/social/group/{group_id}/apply/join")
    Observable<BaseResponse<SocialGroupModel>> applyJoinGroup(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 移除圈子成员
     */
    @POST("api/member/social/group/{group_id}/member/delete")
    Observable<BaseResponse<Object>> deleteGroupMember(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 添加圈子成员
     */
    @POST("api/member/social/group/{group_id}/member/add")
    Observable<BaseResponse<Object>> addGroupMember(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 管理圈子成员
     */
    @POST("api/member/social/group/{group_id}/member/manage")
    Observable<BaseResponse<Object>> manageGroupMember(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 圈子成员列表
     */
    @POST("api/social/group/{group_id}/member/list")
    Observable<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>> listGroupMembers(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 删除圈子
     */
    @POST("api/member/social/group/{group_id}/destroy")
    Observable<BaseResponse<Object>> destroyGroup(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 创建圈子
     */
    @POST("api/member/social/group/create")
    Observable<BaseResponse<SocialGroupModel>> createGroup(@Body Map<String, Object> body);

    /**
     * 退出圈子
     */
    @POST("api/member/social/group/{group_id}/quit")
    Observable<BaseResponse<Object>> quitGroup(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 获取成员圈子列表
     */
    @POST("api/member/social/group/list")
    Observable<BaseResponse<BaseListResponse<SocialGroupModel>>> listMemberGroups(@Body Map<String, Object> body);

    /**
     * 获取圈子列表
     */
    @POST("api/social/group/list")
    Observable<BaseResponse<BaseListResponse<SocialGroupModel>>> listGroups(@Body Map<String, Object> body);

    /**
     * 获取所有群成员UID
     */
    @POST("api/social/group/{group_id}/member/uid_list")
    Observable<BaseResponse<SocialGroupAllMemberUidModel>> getGroupMemberUids(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 购买圈子的Vip
     */
    @POST("api/member/social/group/{group_id}/vip/pay")
    Observable<BaseResponse<SocialGroupModel>> payGroupVip(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 修改圈子基本资料
     */
    @POST("api/member/social/group/{group_id}/modify_base_info")
    Observable<BaseResponse<SocialGroupModel>> modifyGroupBaseInfo(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 获取圈子信息
     */
    @POST("api/social/group/{group_id}/detail")
    Observable<BaseResponse<SocialGroupModel>> getGroupDetail(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 修改圈子信息
     */
    @POST("api/member/social/group/{group_id}/modify_info")
    Observable<BaseResponse<Object>> modifyGroupInfo(@Path("group_id") long groupId, @Body Map<String, Object> body);

    /**
     * 转让圈主
     */
    @POST("api/member/social/group/{group_id}/change_group_owner/{new_owner_uid}")
    Observable<BaseResponse<Object>> changeGroupOwner(@Path("group_id") long groupId, @Path("new_owner_uid") long newOwnerUid, @Body Map<String, Object> body);

    /**
     * 获取话题列表
     */
    @POST("api/social/topic/list")
    Observable<BaseResponse<BaseListResponse<PostTopicModel>>> listTopics(@Body Map<String, Object> body);

    /**
     * IM 群组列表
     */
    @POST("api/im_group")
    Observable<BaseResponse<BaseListResponse<ConversationGroupInfo>>> listImGroups(@Body Map<String, Object> body);

    //---------------------社团 end--------------------------------

    //---------------------消息/互动 start--------------------------------

    /**
     * 互动消息列表
     */
    @POST("api/member/msg/interact/list")
    Observable<BaseResponse<BaseListResponse<MessageInteract>>> listMessageInteracts(@Body Map<String, Object> body);

    /**
     * 互动消息分组列表
     */
    @POST("api/member/msg/interact/list/group")
    Observable<BaseResponse<BaseListResponse<MessageInteractGroup>>> listInteractGroups(@Body Map<String, Object> body);

    /**
     * 获取消息未读数量信息
     */
    @POST("api/member/msg/info")
    Observable<BaseResponse<MessageNumberInfo>> getMessageInfo(@Body Map<String, Object> body);

    //---------------------消息/互动 end--------------------------------

    //---------------------消息 start--------------------------------

    /**
     * 获取消息列表
     */
    @POST("api/member/msg/list")
    Observable<BaseResponse<BaseListResponse<MessageModel>>> listMessages(@Body Map<String, Object> body);

    /**
     * 回复评论(互动消息)
     */
    @POST("api/member/interaction/reply/{message_id}")
    Observable<BaseResponse> replyInteraction(@Path("message_id") int messageId, @Body Map<String, Object> body);

    /**
     * 设置消息已读
     */
    @POST("api/member/msg/read_complete")
    Observable<BaseResponse> markMessagesRead(@Body Map<String, Object> body);

    /**
     * 互动列表
     */
    @POST("api/member/interaction/list")
    Observable<BaseResponse<BaseListResponse<MsgInteractionModel>>> listInteractions(@Body Map<String, Object> body);

    /**
     * 快捷语操作
     */
    @POST("api/member/im/quick_words/operate")
    Observable<BaseResponse<QuickWordsResponse>> operateQuickWords(@Body Map<String, Object> body);

    /**
     * 私信互动列表
     */
    @POST("api/member/interaction/private/list")
    Observable<BaseResponse<BaseListResponse<MsgInteractionModel>>> listPrivateInteractions(@Body Map<String, Object> body);

    //---------------------消息 end--------------------------------

    //---------------------动态 start--------------------------------

    /**
     * 获取话题详情
     */
    @POST("api/social/topic/detail")
    Observable<BaseResponse<PostTopicModel>> getTopicDetail(@Body Map<String, Object> body);

    /**
     * 获取推荐动态列表
     */
    @POST("api/social/post/recommend")
    Observable<BaseResponse<BaseListResponse<PostModel>>> listRecommendedPosts(@Body Map<String, Object> body);

    /**
     * 保存动态
     */
    @POST("api/member/social/post/save")
    Observable<BaseResponse<PostModel>> savePost(@Body Map<String, Object> body);

    /**
     * 管理动态
     */
    @POST("api/member/social/post/manage")
    Observable<BaseResponse> managePost(@Body Map<String, Object> body);

    /**
     * 获取动态评论列表
     */
    @POST("api/social/post/comment/list")
    Observable<BaseResponse<BaseListResponse<PostCommentModel>>> listPostComments(@Body Map<String, Object> body);

    /**
     * 添加动态评论
     */
    @POST("api/member/social/post/comment/add")
    Observable<BaseResponse<ReleaseCommentResponse>> addPostComment(@Body Map<String, Object> body);

    /**
     * 管理动态评论
     */
    @POST("api/member/social/post/comment/manage")
    Observable<BaseResponse> manageSocialPostComment(@Body Map<String, Object> body);

    /**
     * 获取动态列表
     */
    @POST("api/social/post/list")
    Observable<BaseResponse<BaseListResponse<PostModel>>> listPosts(@Body Map<String, Object> body);

    /**
     * 获取评论子列表
     */
    @POST("api/social/post/comment/{comment_id}/sub")
    Observable<BaseResponse<PostCommentDetailResponse>> getPostCommentReplies(@Path("comment_id") int commentId, @Body Map<String, Object> body);

    /**
     * 获取动态详情
     */
    @POST("api/social/post/{post_id}/detail")
    Observable<BaseResponse<PostModel>> getPostDetail(@Path("post_id") int postId, @Body Map<String, Object> body);

    /**
     * 获取关联曲谱列表
     */
    @POST("api/member/social/post/relation/qupu/list")
    Observable<BaseResponse<BaseListResponse<PostShow>>> listQupuRelationPosts(@Body Map<String, Object> body);
    /**
     * 管理关联曲谱
     */
    @POST("api/member/social/post/relation/qupu/manage")
    Observable<BaseResponse> manageQupuRelation(@Body Map<String, Object> body);
    //---------------------动态 end--------------------------------

    //---------------------资讯 start--------------------------------

    /**
     * 获取资讯列表
     */
    @POST("api/news/list")
    Observable<BaseResponse<BaseListResponse<NewsDetailModel>>> listNews(@Body Map<String, Object> body);

    /**
     * 获取资讯详情
     */
    @POST("api/news/view_all/{news_id}")
    Observable<BaseResponse<NewsDetailsResponse>> getNewsDetails(@Path("news_id") long id, @Body Map<String, Object> body);

    /**
     * 评论点赞
     */
    @POST("api/news/{news_id}/comment/zan/{comment_id}")
    Observable<BaseResponse> likeNewsComment(@Path("news_id") int newsId, @Path("comment_id") int commentId, @Body Map<String, Object> body);

    /**
     * 评论取消点赞
     */
    @POST("api/news/{news_id}/comment/cancel_zan/{comment_id}")
    Observable<BaseResponse> cancelNewsCommentZan(@Path("news_id") int newsId, @Path("comment_id") int commentId, @Body Map<String, Object> body);

    /**
     * 获取评论列表
     */
    @POST("api/news/{news_id}/comment/list")
    Observable<BaseResponse<BaseListResponse<NewsCommonItem>>> listNewsComments(@Path("news_id") int newsId, @Body Map<String, Object> body);

    /**
     * 加载评论的子评论
     */
    @POST("api/news/{news_id}/comment/{comment_id}/list")
    Observable<BaseResponse<NewCommentDetailResponse>> getNewsCommentReplies(@Path("news_id") int newsId, @Path("comment_id") int commentId, @Body Map<String, Object> body);

    /**
     * 资讯Zan
     */
    @POST("api/news/zan/{news_id}")
    Observable<BaseResponse> likeNews(@Path("news_id") int newsId, @Body Map<String, Object> body);

    /**
     * 取消资讯Zan
     */
    @POST("api/news/cancel_zan/{news_id}")
    Observable<BaseResponse> cancelNewsZan(@Path("news_id") int newsId, @Body Map<String, Object> body);

    /**
     * 添加评论
     */
    @POST("api/news/{news_id}/comment/add")
    Observable<BaseResponse<NewsCommonItem>> addNewsComment(@Path("news_id") int newsId, @Body Map<String, Object> body);

    /**
     * 添加收藏
     */
    @POST("api/news/add_favorite")
    Observable<BaseResponse> addNewsFavorite(@Body Map<String, Object> body);

    /**
     * 取消收藏
     */
    @POST("api/news/remove_favorite")
    Observable<BaseResponse> removeNewsFavorite(@Body Map<String, Object> body);

    /**
     * 资讯收藏列表
     */
    @POST("api/news/favorite/list")
    Observable<BaseResponse<BaseListResponse<NewsDetailModel>>> listFavoriteNews(@Body Map<String, Object> body);

    //---------------------资讯 end--------------------------------

    //---------------------课程 start--------------------------------

    /**
     * 购买课程
     */
    @POST("api/course/order/buy")
    Observable<BaseResponse<PayResultModel>> buyCourse(@Body Map<String, Object> body);

    /**
     * 提交课程咨询
     */
    @POST("api/course/consult")
    Observable<BaseResponse> submitCourseConsult(@Body Map<String, Object> body);

    /**
     * 上传视频进度
     */
    @POST("api/course/video/progress")
    Observable<BaseResponse> reportVideoProgress(@Body Map<String, Object> body);

    /**
     * 获取视频详情
     */
    @POST("api/course/video/view/{id}")
    Observable<BaseResponse<VideoDetailModel>> getVideoDetail(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * 添加课程收藏
     */
    @POST("api/course/set_favorite")
    Observable<BaseResponse> setCourseFavorite(@Body Map<String, Object> body);

    /**
     * 课程收藏列表
     */
    @POST("api/member/course/favorite/list")
    Observable<BaseResponse<BaseListResponse<CourseModel>>> listFavoriteCourses(@Body Map<String, Object> body);

    /**
     * 提交课程反馈
     */
    @POST("api/course/video/feedback")
    Observable<BaseResponse> submitVideoFeedback(@Body Map<String, Object> body);

    /**
     * 老师信息
     */
    @POST("api/member/course/teacher/info")
    Observable<BaseResponse<TeacherInfoModel>> getTeacherInfo(@Body Map<String, Object> body);

    /**
     * 老师申请信息
     */
    @POST("api/member/course/teacher/info")
    Observable<BaseResponse<TeacherApplyResponse>> getTeacherApplyInfo(@Body Map<String, Object> body);

    /**
     * 申请成为老师
     */
    @POST("api/member/course/teacher/apply")
    Observable<BaseResponse> applyTeacher(@Body Map<String, Object> body);

    /**
     * 老师课程销售列表
     */
    @POST("api/member/course/teacher/sales/all_course")
    Observable<BaseResponse<BaseListResponse<CourseSalesModel>>> listTeacherCourseSales(@Body Map<String, Object> body);

    //---------------------课程 end--------------------------------

    //---------------------吉他曲谱 start-------------------------

    /**
     * 曲谱收藏列表
     */
    @POST("api/pu/favorite/list")
    Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> listFavoritePu(@Body Map<String, Object> body);

    /**
     * 曲谱订单列表
     */
    @POST("api/member/pu/order/collect/list")
    Observable<BaseResponse<BaseListResponse<GuitarOrderModel>>> listOrderCollectLists(@Body Map<String, Object> body);

    /**
     * 加入购物车
     */
    @POST("api/pu/cart/add")
    Observable<BaseResponse> addToCart(@Body Map<String, Object> body);

    /**
     * 从购物车删除
     */
    @POST("api/pu/cart/delete")
    Observable<BaseResponse> deleteCartItems(@Body Map<String, Object> body);

    /**
     * 购物车列表
     */
    @POST("api/pu/cart/list")
    Observable<BaseResponse<BaseListResponse<ShoppingCarItem>>> listCartItems(@Body Map<String, Object> body);

    /**
     * 兑换曲谱
     */
    @POST("api/pu/order/exchange")
    Observable<BaseResponse<PayResultModel>> exchangePuOrder(@Body Map<String, Object> body);

    //---------------------吉他曲谱 end-------------------------

    //广告
    @POST("api/common/push")
    Observable<BaseResponse<BannerModel>> getPushResult(@Body Map<String, Object> body);

}
