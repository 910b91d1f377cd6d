/*
 * Collects the string identifiers used for analytics reporting and the helpers that send them
 * through the Umeng MobclickAgent. A caller picks an event id and a key from the constants below,
 * or passes its own strings, because every method takes plain Strings. It then calls countEvent
 * for a simple hit, sendEventWithValue for one key with any value, or sendEventWithMap for several
 * attributes at once. All three hand a Map<String, Object> to MobclickAgent.onEventObject along
 * with the caller's Context. The class keeps no mutable state of its own; buildPageKey separately
 * joins the current user id from UserSession with a page id.
 */
package com.telroren.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Every member is static and each constant is a compile-time String initialised from a literal, so
 * Java inlines the values into calling classes. After changing a value here, those callers must be
 * recompiled as well. What reaches onEventObject is always the string value, never the field name,
 * so renaming a field changes nothing that is reported, but editing a value does.
 */
public class EventTracker {

    /**
     * The constants are grouped in runs. Many runs open with a field whose value starts with
     * "event_", followed by keys that share one prefix such as "pu_", "piano_" or "notation_". The
     * helpers never check that a key belongs to the event it is sent with, so each caller is
     * responsible for pairing them.
     */
    public static final String eventGuitarPu = "event_guitar_pu";
    public static final String puIndexView = "pu_index_view";
    public static final String puBanner = "pu_banner";
    public static final String puBannerSearch = "pu_banner_search";
    public static final String puSinger = "pu_singer";
    public static final String puMaker = "pu_maker";
    public static final String puRank = "pu_rank";
    public static final String puNewest = "pu_newest";
    public static final String puCustomize = "pu_customize";
    public static final String puMoreAlbum = "pu_more_album";
    public static final String puMoreTopic = "pu_more_topic";
    public static final String puTopicDetails = "pu_topic_details";
    public static final String puDetailsHot = "pu_details_hot";
    public static final String puSingerList = "pu_singer_list";
    public static final String puSingerDetails = "pu_singer_details";
    public static final String puMakerList = "pu_maker_list";
    public static final String puMakerDetails = "pu_maker_details";
    public static final String puRankList = "pu_rank_list";
    public static final String puNewestList = "pu_newest_list";
    public static final String puAlbumView = "pu_album_view";
    public static final String puAlbumShare = "pu_album_share";
    public static final String puShoppingCarView = "pu_shopping_car_view";
    public static final String puShoppingCarAdd = "pu_shopping_car_add";
    public static final String puPrintService = "pu_print_service";
    @Deprecated
    public static final String puPaySuccessClickPrint = "pu_pay_success_click_print";
    /**
     * This piano run mirrors the "pu_" run above with fewer keys. Its values are distinct strings
     * from the "pu_" ones, so the two groups always report under different names even where the
     * suffixes match.
     */
    public static final String eventPianoPu = "event_piano_pu";
    public static final String pianoBanner = "piano_banner";
    public static final String pianoIndexView = "piano_index_view";
    public static final String pianoSinger = "piano_singer";
    public static final String pianoMaker = "piano_maker";
    public static final String pianoRank = "piano_rank";
    public static final String pianoCustomize = "piano_customize";
    public static final String pianoSingerDetails = "piano_singer_details";
    /**
     * This run has the same shape for the "notation_" prefix: one event id and then seven keys
     * whose suffixes match the piano run one for one (banner, index_view, singer, maker, rank,
     * customize, singer_details).
     */
    public static final String eventNotationPu = "event_notation_pu";
    public static final String notationBanner = "notation_banner";
    public static final String notationIndexView = "notation_index_view";
    public static final String notationSinger = "notation_singer";
    public static final String notationMaker = "notation_maker";
    public static final String notationRank = "notation_rank";
    public static final String notationCustomize = "notation_customize";
    public static final String notationSingerDetails = "notation_singer_details";
    /**
     * The keys in this run start with "customize_", while their event id starts with
     * "event_pu_customize". Here the key prefix is not the event's own prefix, unlike the runs
     * above it.
     */
    public static final String eventPuCustomize = "event_pu_customize";
    public static final String customizeList = "customize_list";
    public static final String customizeComplete = "customize_complete";//已完成
    public static final String customizeMaker = "customize_maker";//定制详情制作人
    public static final String customizeStart = "customize_start";//定制开始
    public static final String customizeShare = "customize_share";//定制详情分享
    /**
     * This key stands on its own between the customize run and the detail-page keys, and no event
     * constant is declared next to it.
     */
    public static final String viewGuitarTabDetails = "view_guitar_tab_details";// 查看吉他谱详情
    /**
     * These are detail-page keys for the "pu_" product. Several come in pairs in which a base key
     * is followed by the same name ending in "_number", for example share and share_number. The
     * two keys differ only by that suffix, and which one to send is left to the caller.
     */
    public static final String puDetailsView = "pu_details_view";
    public static final String puDetailsShare = "pu_details_share";
    public static final String puDetailsShareNumber = "pu_details_share_number";
    public static final String puDetailsBuy = "pu_details_buy";

    public static final String puDetailsAddShoppingCar = "pu_details_add_shopping_cart";
    public static final String puDetailsAddShoppingCarNumber = "pu_details_add_shopping_car_number";
    public static final String puDetailsCollect = "pu_details_collect";
    public static final String puDetailsCollectSuccess = "pu_details_collect_success";
    public static final String puDetailsPrintService = "pu_details_print_service";
    public static final String puDetailsSameName = "pu_details_same_name";
    public static final String puDetailsSameArtist = "pu_details_same_artist";
    public static final String puDetailsWeekHot = "pu_details_week_hot";
    public static final String puDetailsAlbum = "pu_details_album";
    public static final String puDetailsAlbumNumber = "pu_details_album_number";
    public static final String puDetailsMessage = "pu_details_message";
    public static final String puDetailsMakerFollow = "pu_details_maker_follow";
    public static final String puDetailsMakerHomepage = "pu_details_maker_homepage";
    public static final String puDetailsComment = "pu_details_comment";
    public static final String puDetailsRelate = "pu_details_relate";//简谱详情页简谱关联点击次数
    /**
     * The piano detail-page run repeats the "pu_details_" suffixes in the same order, without
     * print_service, album, album_number, comment and relate. Nothing in the code links the three
     * product runs, so a key added to one of them is not added to the others.
     */
    public static final String eventPianoDetails = "event_piano_details";
    public static final String pianoDetailsView = "piano_details_view";
    public static final String pianoDetailsShare = "piano_details_share";
    public static final String pianoDetailsShareNumber = "piano_details_share_number";
    public static final String pianoDetailsBuy = "piano_details_buy";
    public static final String pianoDetailsAddShoppingCar = "piano_details_add_shopping_car";
    public static final String pianoDetailsAddShoppingCarNumber = "piano_details_add_shopping_car_number";
    public static final String pianoDetailsCollect = "piano_details_collect";
    public static final String pianoDetailsCollectSuccess = "piano_details_collect_success";//钢琴详情页收藏成功统计次数
    public static final String pianoDetailsSameName = "piano_details_same_name";
    public static final String pianoDetailsSameArtist = "piano_details_same_artist";
    public static final String pianoDetailsWeekHot = "piano_details_week_hot";
    public static final String pianoDetailsMessage = "piano_details_message";
    public static final String pianoDetailsMakerFollow = "piano_details_maker_follow";
    public static final String pianoDetailsMakerHomepage = "piano_details_maker_homepage";
    /**
     * The notation detail-page run has the same fourteen suffixes as the piano run just above, in
     * the same order, with "notation_details_" in place of "piano_details_".
     */
    public static final String eventNotationDetails = "event_notation_details";//进入简谱详情
    public static final String notationDetailsView = "notation_details_view";
    public static final String notationDetailsShare = "notation_details_share";//简谱分享
    public static final String notationDetailsShareNumber = "notation_details_share_number";//简谱分享人数
    public static final String notationDetailsBuy = "notation_details_buy";//简谱购买
    public static final String notationDetailsAddShoppingCar = "notation_details_add_shopping_car";//简谱加入购物车
    public static final String notationDetailsAddShoppingCarNumber = "notation_details_add_shopping_car_number";//简谱加入购物车人数
    public static final String notationDetailsCollect = "notation_details_collect";//简谱收藏
    public static final String notationDetailsCollectSuccess = "notation_details_collect_success";
    public static final String notationDetailsSameName = "notation_details_same_name";
    public static final String notationDetailsSameArtist = "notation_details_same_artist";
    public static final String notationDetailsWeekHot = "notation_details_week_hot";
    public static final String notationDetailsMessage = "notation_details_message";
    public static final String notationDetailsMakerFollow = "notation_details_maker_follow";
    public static final String notationDetailsMakerHomepage = "notation_details_maker_homepage";
    //我的购买
    public static final String eventPuBought = "event_pu_bought";
    /**
     * These keys belong to the purchased-items event declared just above. Most of them pair a base
     * key with a "_number" variant (view, guitar_tuner, guitar_metronome, scroll, scroll_setting,
     * download). Some keys exist only as "_number" forms, such as music_play_number and
     * related_course_number.
     */
    public static final String boughtView = "bought_view";
    public static final String boughtViewNumber = "bought_view_number";
    public static final String boughtGuitarTuner = "bought_guitar_tuner";
    public static final String boughtGuitarTunerNumber = "bought_guitar_tuner_number";
    public static final String boughtGuitarMetronome = "bought_guitar_metronome";
    public static final String boughtGuitarMetronomeNumber = "bought_guitar_metronome_number";
    public static final String boughtScroll = "bought_scroll";//谱架滚动
    public static final String boughtScrollNumber = "bought_scroll_number";//谱架滚动次数
    public static final String boughtScrollSetting = "bought_scroll_setting";//谱架滚动设置
    public static final String boughtScrollSettingNumber = "bought_scroll_setting_number";//谱架滚动设置次数
    public static final String boughtScrollSave = "bought_scroll_save";//谱架滚动保存
    public static final String boughtDownload = "bought_download";//下载
    public static final String boughtDownloadNumber = "bought_download_number";//下载点击数
    public static final String boughtMusicPlayNumber = "bought_music_play_number";
    public static final String boughtRelatedCourseNumber = "bought_related_course_number";
    /**
     * Both deprecated keys below still hold valid values. Javac flags their use but does not stop
     * them from being sent.
     */
    @Deprecated
    public static final String boughtRelatedVideoNumber = "bought_related_video_number";
    @Deprecated
    public static final String boughtSettingOftenUse = "bought_setting_often_use";//谱架设置常用
    /**
     * This piano-bought event id is followed by only two keys, both prefixed "piano_bought_".
     */
    public static final String eventPianoBought = "event_piano_bought";
    public static final String pianoBoughtViewNotation = "piano_bought_view_notation";
    public static final String pianoBoughtPlay = "piano_bought_play";
    /**
     * This run uses the "mine_bought_" prefix for its keys, which cover creating, editing and
     * deleting pu sheets, local upload and courses, all under one event id.
     */
    public static final String eventMineBought = "event_mine_bought";//进入我的->已购页面
    public static final String mineBoughtPuSheetCreate = "mine_bought_pu_sheet_create";
    public static final String mineBoughtPuSheetEdit = "mine_bought_pu_sheet_edit";
    public static final String mineBoughtPuSheetDelete = "mine_bought_pu_sheet_delete";
    public static final String mineBoughtPuUploadLocal = "mine_bought_pu_upload_local";
    public static final String mineBoughtCourse = "mine_bought_course";

    /**
     * This group opens the second-hand run. There are two event ids here: this one, and
     * eventSecondDetails further down. Four "second_details_" keys come before eventSecondDetails
     * and the rest come after it, so a key's place in the file does not show which event it is
     * sent with.
     */
    public static final String eventGuitarSecond = "event_guitar_second";//二手吉他活动
    public static final String secondIndexView = "second_index_view";//吉他二手首页浏览
    public static final String secondIndexClearance = "second_index_clearance";//特价区
    public static final String secondIndexClearanceBanner = "second_index_clearance_banner";//特价Banner
    public static final String secondIndexGuarantee = "second_index_guarantee";//担保交易
    public static final String secondIndexEstimate = "second_index_estimate";//成新预估
    public static final String secondIndexSell = "second_index_sell";//我要出手
    public static final String secondIndexSellSubmit = "second_index_sell_submit";//提交出手
    public static final String secondIndexGuitarAcoustic = "second_index_guitar_acoustic";//木吉他
    public static final String secondIndexGuitarElectric = "second_index_guitar_electric";//电吉他
    public static final String secondIndexGuitarClassical = "second_index_guitar_classical";//古典吉他
    public static final String secondIndexGuitarUkulele = "second_index_guitar_ukulele";//尤克里里
    public static final String secondIndexGuitarBass = "second_index_guitar_bass";//贝斯
    public static final String secondDetailsView = "second_details_view";//二手详情页面的浏览量
    public static final String secondDetailsCollect = "second_details_collect";//二手详情页面的收藏点击人数
    public static final String secondDetailsShare = "second_details_share";//二手详情页面的分享量
    public static final String secondDetailsBuy = "second_details_buy";//二手详情页面的购买点击人数
    /**
     * This event id sits in the middle of the "second_details_" keys rather than at the head of
     * them. Callers decide the pairing; the order of declarations does not.
     */
    public static final String eventSecondDetails = "event_second_details";
    public static final String secondDetailsViewNumber = "second_details_view_number";//二手详情页面的浏览人数
    public static final String secondDetailsHomepage = "second_details_homepage";//二手详情页面的主页点击人数
    public static final String secondDetailsSellerFollow = "second_details_seller_follow";//二手详情页面的关注点击人数
    public static final String secondDetailsRelate = "second_details_relate";//二手详情页面的关联点击人数
    public static final String secondDetailsShareNumber = "second_details_share_number";//二手详情页面的分享人数
    public static final String secondDetailsSharePoster = "second_details_share_poster";

    /**
     * This course run has the same layout as the second-hand one. eventCourseDetails appears only
     * after several "course_details_" keys, and after it come more "course_details_" keys such as
     * view_number and share_number.
     */
    public static final String eventGuitarCourse = "event_guitar_course";
    public static final String courseIndexView = "course_index_view";//课程首页访问
    public static final String courseGoTrainTools = "course_go_train_tools";
    public static final String courseIndexTrainToolsNumber = "course_index_train_tools_number";//训练工具访问人数
    public static final String courseIndexAssistant = "course_index_assistant";
    public static final String courseIndexToDetails = "course_index_to_details";//点击课程进入详情
    public static final String courseIndexToDetailsNumber = "course_index_to_details_number";//点击课程进入详情数
    public static final String courseIndexOfficialList = "course_index_official_list";//官方推荐列表访问次数
    public static final String courseIndexZeroBased = "course_index_zero_based";//课程分类--零基础入门
    public static final String courseIndexBasicSkill = "course_index_basic_skill";//课程分类--基础技巧
    public static final String courseIndexSkill = "course_index_skill";
    public static final String courseIndexSingleSpeed = "course_index_single_speed";
    public static final String courseIndexBasicMusic = "course_index_basic_music";//基础音乐
    public static final String courseIndexStylePerform = "course_index_style_perform"; //风格演绎
    public static final String courseCooperativeDetails = "course_cooperative_details";
    public static final String courseDetailsView = "course_details_view";//课程详情页访问
    public static final String courseDetailsBuy = "course_details_buy";//课程详情购买
    public static final String courseDetailsShare = "course_details_share";//课程详情分享
    public static final String courseDetailsDownload = "course_details_download";//课程详情下载课程
    /**
     * The keys on both sides of this event id share the "course_details_" prefix. Any of them can
     * be sent with this id or with eventGuitarCourse, and nothing here enforces a choice.
     */
    public static final String eventCourseDetails = "event_course_details";//进入课程详情页面
    public static final String courseDetailsViewNumber = "course_details_view_number";
    public static final String courseDetailsTeacherHomepage = "course_details_teacher_homepage";
    public static final String courseDetailsTeacherInfo = "course_details_teacher_info";//课程详情老师点击
    public static final String courseDetailsTeacherIdea = "course_details_teacher_idea";
    public static final String courseDetailsShareNumber = "course_details_share_number";//课程详情分享人数
    public static final String courseDetailsAddShoppingCar = "course_details_add_shopping_car";//课程详情加入购物车

    /**
     * Each training tool has its own event id followed by exactly one key. The value of each key
     * repeats its event id without the "event_" prefix, except for the sing runs, where the keys
     * start with "train_sing_".
     */
    public static final String eventUseTrainFinger = "event_use_train_finger";
    public static final String useTrainFinger = "use_train_finger";
    public static final String eventTrainSing = "event_train_sing";
    public static final String trainSingInterval = "train_sing_interval";//弹唱训练_音程
    public static final String eventTrainSingChord = "event_train_sing_chord";
    public static final String trainSingChord = "train_sing_chord";//弹唱训练_和弦
    public static final String eventTrainSingScale = "event_train_sing_scale";
    public static final String trainSingScale = "train_sing_scale";//弹唱训练_音阶
    /**
     * There are four ear-training pairs, numbered 1 to 4 in both the event id and the key. The
     * value of the fourth key has an extra "_string" suffix, so it does not follow the pattern of
     * the first three.
     */
    public static final String eventUseTrainEar1 = "event_use_train_ear_1";
    public static final String  use_train_ear_1 = "use_train_ear_1";
    public static final String eventUseTrainEar2 = "event_use_train_ear_2";
    public static final String  use_train_ear_2 = "use_train_ear_2";
    public static final String eventUseTrainEar3 = "event_use_train_ear_3";
    public static final String  use_train_ear_3 = "use_train_ear_3";
    public static final String eventUseTrainEar4 = "event_use_train_ear_4";
    public static final String  useTrainEar4String = "use_train_ear_4_string";

    /**
     * The index-page run has the most keys under a single event id. They cover bottom clicks,
     * entries to pu, course and second, banner and tab clicks, post interactions, and club clicks.
     */
    public static final String  eventIndex = "event_index";
    public static final String indexView = "index_view";
    public static final String indexViewClickBottom = "index_view_click_bottom";
    public static final String indexClickPu = "index_click_pu";
    public static final String indexClickCourse = "index_click_course";
    public static final String indexClickSecond = "index_click_second";
    public static final String indexBannerClick = "index_banner_click";
    public static final String indexTabFollow = "index_tab_follow";
    public static final String indexTabNearby = "index_tab_nearby";
    public static final String indexListToUserHomePage = "index_list_to_user_home_page";
    public static final String indexRecommendListFollow = "index_recommend_list_follow";
    public static final String indexClosePost = "index_close_post";
    public static final String indexSharePost = "index_share_post";//点击分享
    public static final String indexClickPostComment = "index_click_post_comment";//首页点击帖子中的评论
    public static final String indexZanPost = "index_zan_post";//首页点击赞
    public static final String indexClickMuteIcon = "index_click_mute_icon";//首页点击静音图标
    public static final String indexClickMixRowPost = "index_click_mix_row_post";//首页点击混排帖子
    public static final String indexClickVideoPost = "index_click_video_post";//首页点击视频帖子
    public static final String  indexPuOftenUse = "index_pu_often_use";//常用点击
    public static final String  indexGuitarMetronome = "index_guitar_metronome";
    public static final String indexClickAllRecommendClub = "index_click_all_recommend_club";//首页点击全部推荐俱乐部
    public static final String indexClickRecommendClub = "index_click_recommend_club";//首页点击推荐俱乐部
    public static final String indexClickAllFollowClub = "index_click_all_follow_club";//首页点击全部关注俱乐部
    public static final String indexClickFollowClub = "index_click_follow_club";//首页点击关注俱乐部
    public static final String indexPostListClickClub = "index_post_list_click_club";

    /**
     * These are post-detail keys under one event id. Several come in pairs of a related item and
     * its "_detail" variant, for pu, guitar and course.
     */
    public static final String eventPostDetail = "event_post_detail";
    public static final String postDetailShare = "post_detail_share";
    public static final String postDetailZan = "post_detail_zan";
    public static final String postDetailZanComment = "post_detail_zan_comment";
    public static final String postDetailCommentAuthor = "post_detail_comment_author";
    public static final String postDetailCommentTime = "post_detail_comment_time";
    public static final String postDetailCommentDeleteSelf = "post_detail_comment_delete_self";
    public static final String postDetailCommentDeleteOthers = "post_detail_comment_delete_others";
    public static final String postDetailFollow = "post_detail_follow";
    public static final String postDetailRelatedPu = "post_detail_related_pu";
    public static final String postDetailRelatedPuDetail = "post_detail_related_pu_detail";
    public static final String postDetailRelatedGuitar = "post_detail_related_guitar";
    public static final String postDetailRelatedGuitarDetail = "post_detail_related_guitar_detail";
    public static final String postDetailRelatedCourse = "post_detail_related_course";
    public static final String postDetailRelatedCourseDetail = "post_detail_related_course_detail";
    public static final String postDetailToUserHomePage = "post_detail_to_user_home_page";
    public static final String postDetailSpeedChange = "post_detail_speed_change";
    /**
     * The two deprecated club keys below still hold valid strings. The club-detail run further
     * down has its own event id and keys with a "club_detail_" prefix.
     */
    @Deprecated
    public static final String postDetailClickClub = "post_detail_click_club";
    @Deprecated
    public static final String postDetailClickJoinClub = "post_detail_click_join_club";

    /**
     * This club-detail run mixes keys for buttons, a top click and a create-apply click under one
     * event id.
     */
    public static final String eventClubDetail = "event_club_detail";//进入乐圈详情
    public static final String clubDetailMemberList = "club_detail_member_list";//乐圈成员按钮
    public static final String clubDetailNote = "club_detail_note";
    public static final String clubDetailMyClubList = "club_detail_my_club_list";//加入的乐圈按钮
    public static final String clubDetailClickTop = "club_detail_click_top";//点击乐圈详情置顶
    public static final String clubDetailHot = "club_detail_hot";//热度按钮
    public static final String clubDetailClickApplyCreate = "club_detail_click_apply_create";//点击开启创建乐圈的按钮
    /**
     * From here to interactWithPost, the constants are mostly short pairs of an event id and one
     * key. They cover synthesize, pu, course, second, tuner, metronome and post interaction. The
     * synthesize id has two keys.
     */
    public static final String  eventSynthesize = "event_synthesize";
    public static final String synthesizeOtherHomepage = "synthesize_other_homepage";
    public static final String synthesizeSharePost = "synthesize_share_post";//点击分享
    public static final String eventPu = "event_pu";
    public static final String puLook = "pu_look";
    public static final String eventCourse = "event_course";//进入课程总页面
    public static final String courseLook = "course_look";
    public static final String eventSecond = "event_second";//进入二手页面
    public static final String secondLook = "second_look";//二手的浏览量
    public static final String eventUseTuner = "event_use_tuner";//调音器进入量
    public static final String tunerUse = "tuner_use";
    public static final String eventUseMetronome = "event_use_metronome";
    public static final String metronomeUse = "metronome_use";
    public static final String  eventInteractWithPost = "event_interact_with_post";// 事件 -- 与帖子交互
    public static final String  interactWithPost = "interact_with_post";// 与帖子交互

    /**
     * The search keys come in "_content"/"_number" pairs, one pair per search target; the club
     * pair uses "_times" instead of "_number". The first three targets (qupu, piano, notation)
     * list all their "_content" keys before their "_number" keys. The last three keys in the run
     * have no partner.
     */
    public static final String eventSearch = "event_search";
    public static final String searchIndex = "search_index";
    public static final String searchQupuContent = "search_qupu_content";
    public static final String searchPianoContent = "search_piano_content";
    public static final String searchNotationContent = "search_notation_content";
    public static final String searchQupuNumber = "search_qupu_number";
    public static final String searchPianoNumber = "search_piano_number";
    public static final String searchNotationNumber = "search_notation_number";
    public static final String searchPostContent = "search_post_content";
    public static final String searchPostNumber = "search_post_number";
    public static final String searchUserContent = "search_user_content";
    public static final String searchUserNumber = "search_user_number";
    public static final String searchSingerContent = "search_singer_content";
    public static final String searchSingerNumber = "search_singer_number";
    public static final String searchMakerContent = "search_maker_content";
    public static final String searchMakerNumber = "search_maker_number";
    public static final String searchSecondContent = "search_second_content";//搜索关键词进入二手产品搜索页
    public static final String searchSecondNumber = "search_second_number";//搜索次数
    public static final String searchCourseContent = "search_course_content";//搜索关键词进入课程搜索页
    public static final String searchCourseNumber = "search_course_number";//搜索次数
    public static final String searchGroupContent = "search_group_content";
    public static final String searchGroupNumber = "search_group_number";
    public static final String searchClubContent = "search_club_content";//搜索乐圈名称关键词
    public static final String searchClubTimes = "search_club_times";//搜索乐圈名称次数
    public static final String searchSecondProduct = "search_second_product";
    public static final String searchPuCustomize = "search_pu_customize";
    public static final String searchPuCustomizeMaker = "search_pu_customize_maker";

    /**
     * These "mine_" keys come in two groups: clicks into lists (pu, print service, collect,
     * course) and profile settings, including three "hide" keys.
     */
    public static final String eventMine = "event_mine";//进入我的页面
    public static final String mineClickPuAll = "mine_click_pu_all";
    public static final String mineClickPuPrintService = "mine_click_pu_print_service";
    public static final String mineClickCollect = "mine_click_collect";
    public static final String mineClickCourseAll = "mine_click_course_all";//我的所有课程
    public static final String mineSettingPet = "mine_setting_pet";//设置宠物形象
    public static final String mineSettingBio = "mine_setting_bio";//设置个性签名
    public static final String mineSettingGender = "mine_setting_gender";
    public static final String mineSettingBirthday = "mine_setting_birthday";//生日
    public static final String mineSettingReside = "mine_setting_reside";//常驻地
    public static final String mineSettingGuitarTime = "mine_setting_guitar_time";//弹琴时间
    public static final String mineSettingGuitarModel = "mine_setting_guitar_model";//琴型
    public static final String mineSettingSchool = "mine_setting_school";//学校
    public static final String mineSettingProfession = "mine_setting_profession";//行业
    public static final String mineSettingHideSocialZan = "mine_setting_hide_social_zan";//社交Zan开关
    public static final String mineSettingHideSocialFollow = "mine_setting_hide_social_follow";//社交follow开关
    public static final String mineSettingHideOnlineStatus = "mine_setting_hide_online_status";//在线状态开关
    /**
     * These two deprecated keys still hold valid values. Javac flags their use but does not block
     * it.
     */
    @Deprecated
    public static final String mineClickPuOftenUse = "mine_click_pu_often_use";
    @Deprecated
    public static final String mineClickCourseItem = "mine_click_course_item";
    /**
     * Each of the four collect keys ends with "_success", one per kind of item.
     */
    public static final String eventCollect = "event_collect";
    public static final String collectPuSuccess = "collect_pu_success";
    public static final String collectProductSuccess = "collect_product_success";
    public static final String collectCourseSuccess = "collect_course_success";
    public static final String collectNewsSuccess = "collect_news_success";

    /**
     * The play run pairs play_music and play_music_details_view each with a "_number" variant. It
     * also adds standalone keys for video, loop, order and a jump to the home page.
     */
    public static final String eventPlay = "event_play";
    public static final String playMusic = "play_music";
    public static final String playMusicNumber = "play_music_number";
    public static final String playMusicDetailsView = "play_music_details_view";
    public static final String playMusicDetailsViewNumber = "play_music_details_view_number";
    public static final String playTutorialVideo = "play_tutorial_video";
    public static final String playRelatedVideo = "play_related_video";
    public static final String playMusicLoop = "play_music_loop";
    public static final String playMusicOrder = "play_music_order";//播放顺序
    public static final String  playMusicToHomePage = "play_music_to_home_page";

    /**
     * There are two homepage event ids: one for the user's own page and one, further down, for
     * another user's page. Their keys use the prefixes "my_homepage_" and "other_homepage_", so
     * the prefix of a key shows which run it was declared in.
     */
    public static final String eventMyHomepage = "event_my_homepage";//进入主页页面
    public static final String myHomepageFollow = "my_homepage_follow";//点击关注
    public static final String myHomepageFans = "my_homepage_fans";//点击粉丝
    public static final String myHomepagePostDetails = "my_homepage_post_details";
    public static final String myHomepagePostZan = "my_homepage_post_zan";//点击点赞作品
    public static final String myHomepageShareCard = "my_homepage_share_card";//点击分享主页
    public static final String myHomepagePointCenter = "my_homepage_point_center";
    public static final String myHomepageFootprint = "my_homepage_footprint";//点击我的足迹
    public static final String eventOtherHomepage = "event_other_homepage";//进入他人主页页面
    public static final String otherHomepageFollowAdd = "other_homepage_follow_add";//他人主页关注人数
    public static final String otherHomepageQupuAddCar = "other_homepage_qupu_add_car";//他人主页点击简谱添加购物车
    public static final String otherHomepageQupuDetails = "other_homepage_qupu_details";//他人主页点击简谱详情
    public static final String otherHomepageSecondDetails = "other_homepage_second_details";//他人主页点击吉他二手
    public static final String otherHomepagePostDetails = "other_homepage_post_details";//他人主页点击帖子详情
    public static final String otherHomepagePostZanList = "other_homepage_post_zan_list";//他人主页点击帖子赞列表
    public static final String otherHomepageFootprint = "other_homepage_footprint";
    public static final String otherHomepageCourseList = "other_homepage_course_list";//他人主页点击课程列表
    public static final String otherHomepageQupuSearch = "other_homepage_qupu_search"; //他人主页点击简谱查询
    public static final String otherHomepageFans = "other_homepage_fans";//他人主页粉丝列表
    public static final String otherHomepageCustom = "other_homepage_custom";//他人主页点击定制

    /**
     * The message event id has three keys, for likes, follows and comments.
     */
    public static final String eventMessage = "event_message";//进入消息页面
    public static final String messageZanFavor = "message_zan_favor";//赞
    public static final String messageFollow = "message_follow";//关注
    public static final String messageComment = "message_comment";//评论

    /**
     * Each event id in this run is followed by one or two keys. event_use_music_play has two, a
     * uid key and a time key, so a single report under it can carry both through sendEventWithMap.
     */
    public static final String eventUsePuBought = "event_use_pu_bought";//已购简谱
    public static final String  use_pu_bought_time = "use_pu_bought_time";
    public static final String eventUseCourseBought = "event_use_course_bought";//已购课程
    public static final String  use_course_bought_time = "use_course_bought_time";
    public static final String eventUseMusicPlay = "event_use_music_play";
    public static final String  useMusicPlayUid = "use_music_play_uid";
    public static final String  use_music_play_time = "use_music_play_time";//播放时间
    /**
     * In these two pairs the key's value drops the "event_use_" prefix of its event id, ending in
     * "_name" and "_upload".
     */
    public static final String eventUsePuSheetCreate = "event_use_pu_sheet_create";//新谱创建
    public static final String puSheetCreateName = "pu_sheet_create_name";
    public static final String eventUsePuLocalUpload = "event_use_pu_local_upload";//新谱本地上传
    public static final String puLocalUpload = "pu_local_upload";

    /**
     * Unlike every other value in this class, these four use "." as the separator, and no "event_"
     * id is declared with them. Which argument they are passed as is up to the caller.
     */
    public static final String  gtwShow = "gtw.show";
    public static final String  gtwForward = "gtw.forward";
    public static final String  gtwView = "gtw.view";
    public static final String  gtwVideoPlay = "gtw.video.play";

    /**
     * The format joins two integers with an underscore. Both %d slots need integral arguments; for
     * any other type, String.format throws IllegalFormatConversionException.
     */
    private final static String PAGE_KEY_FORMAT = "%d_%d";

    /**
     * The method puts the current user's id before the page id, so the same page gives a different
     * key for each user: a uid of 42 and a pageId of 7 give "42_7", and a uid of -1 gives "-1_7".
     * The uid is read from UserSession on every call, not stored, so keys built before and after a
     * user change are different. Digits are rendered for Locale.getDefault(), so under a locale
     * whose native digits are not ASCII the resulting characters differ from the plain form.
     */
    public static String buildPageKey(long pageId) {
        return String.format(Locale.getDefault(), PAGE_KEY_FORMAT,
                UserSession.getUid(), pageId);
    }

    //传递一个Key，参数值为1；若需传值，则调用sendEventWithValue
    public static void countEvent(Context context, String event, String key) {
        // A new map is built on each call, so every report carries only this one entry. HashMap
        // accepts a null key, so a null key is stored here rather than rejected.
        Map<String, Object> map = new HashMap<>();
        // The value is always the autoboxed Integer 1. When a different number or object is
        // needed, sendEventWithValue is the method to use.
        map.put(key, 1);
        // The context and event are passed through unchanged; this method checks neither of them.
        MobclickAgent.onEventObject(context, event, map);
    }

    public static void sendEventWithValue(Context context, String event, String key, Object value){
        Map<String, Object> map = new HashMap<>();
        // This works the same as countEvent, except that the single entry's value is the caller's
        // object. HashMap accepts a null value, so nothing in this method rejects one.
        map.put(key, value);
        MobclickAgent.onEventObject(context, event, map);
    }

    public static void sendEventWithMap(Context context, String event, Map<String, Object> map){
        // The caller's map goes to onEventObject as it is, without this method copying or checking
        // it. An empty map is passed on as empty.
        MobclickAgent.onEventObject(context, event, map);
    }
}
