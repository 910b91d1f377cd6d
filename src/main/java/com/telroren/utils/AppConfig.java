/*
 * Holds the app's settings as static fields with built-in defaults, and overrides them from a
 * ConfigModel that saveConfig stores or that ensureConfigLoaded reads back as JSON from the
 * "ConfigModel" entry in OtherPrefs. Once a model is in place, applyGtConfig copies its key/value
 * entries onto the agreement URLs and flags, then fills the id-to-name maps for news categories,
 * sheet categories, editions, reward options and binding templates. Most getters call
 * ensureConfigLoaded, prefer the model's value, and fall back to a default or hard-coded text.
 * Getters that skip ensureConfigLoaded see the model only after another call or saveConfig has
 * loaded it. URL getters put an id in place of "*" and the current user id from UserSession in
 * place of "{uid}".
 */
package com.telroren.utils;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.BindingTemplateModel;
import com.telroren.models.ConfigModel;
import com.telroren.models.PuConfigModel;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.models.SecondConfigOptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfig {
    /**
     * 客服用户Id
     */
    public static String customerServiceUid = "58607";
    /**
     * 应用logo
     */
    public static final String logoUrl = "https://s.mainsite.example/images/logo.png";
    /**
     * 求职图片
     */
    public static String jobImageUrl = "https://download.mainsite.example/files/job.png";
    /**
     * 微信支付图片
     */
    public static final String wechatPayImageUrl = "https://download.mainsite.example/files/account/cash_wechat_pay_sub_merchant.jpg";
    /**
     * 积分规则url
     */
    public static final String pointsRuleUrl = "https://download.mainsite.example/agreement/points/rule.html";
    /**
     * 邀请链接
     */
    public static String inviteLink = "https://m.mainsite.example/social/member/invite?referrer={uid}";

    /**
     * 验证码H5地址
     */
    public static String captchaUrl = "https://m.othersite.example/app/captcha/{scene}";
    /**
     * 话题链接
     */
    public static String topicViewPageUrl = "https://m.othersite.example/social/topic/app?name={name}";
    /**
     * Template for second-hand goods pages, where getSecondViewPageUrl puts the goods id in place
     * of "*" and may first replace the template with the one from config.
     */
    private static String secondViewPageUrl = "https://m.mainsite.example/second/app/*";
    /**
     * Template for sheet pages; the id goes after the "q", so id 7 gives a path ending in
     * "/pu/app/q7".
     */
    private static String puViewPageUrl = "https://m.mainsite.example/pu/app/q*";
    private static String puViewAlbumPageUrl = "https://m.mainsite.example/pu/album/app/*";
    private static String puCustomizeShareUrl = "https://m.mainsite.example/pu/customize/app/*";
    /**
     * Template for member pages; getMemberViewPageUrl may overwrite it from config and puts the
     * member uid in place of "*".
     */
    public static String memberViewPageUrl = "https://m.mainsite.example/social/member/*/forward";
    /**
     * Template with two placeholders: "*" takes the post id and "{uid}" takes the current user's
     * id, which getPostViewPageUrl fills only for a signed-in user.
     */
    public static String postViewPageUrl = "https://m.mainsite.example/social/post/app/*?from_uid={uid}";
    public static String teamViewPageUrl = "https://m.mainsite.example/social/team/app/*?from_uid={uid}";
    public static String groupViewPageUrl = "https://m.othersite.example/social/group/app/*?from_uid={uid}";
    public static String newsViewPageUrl = "https://m.mainsite.example/wxnews/app/*";
    private static String courseViewPageUrl = "https://m.mainsite.example/course/*/share";
    /**
     * 常见问题Url
     */
    public static String faqUrl = "https://m.othersite.example/others/faq";
    /**
     * 制谱须知Url
     */
    public static String makerNoteUrl = "https://download.mainsite.example/agreement/pu/maker_note.html";


    /**
     * 服务协议
     */
    public static String serviceAgreementUrl = "https://download.mainsite.example/agreement/service.html";
    /**
     * 隐私协议
     */
    public static String privacyAgreementUrl = "https://download.mainsite.example/agreement/private.html";
    /**
     * 犀币协议
     */
    public static String coinsAgreementUrl = "https://download.mainsite.example/agreement/coins.html";

    /**
     * Replaced by the config entry with key "agreement.pay_buy" in applyGtConfig.
     */
    public static String payBuyAgreementUrl = "https://download.mainsite.example/agreement/pay_buy.html";

    /**
     * Replaced by the config entry with key "agreement.logout.url" in applyGtConfig.
     */
    public static String logoutAgreementUrl = "https://download.mainsite.example/agreement/logout.html";
    /**
     * 二手买家协议
     */
    public static String secondBuyerAgreementUrl = "https://download.mainsite.example/agreement/second/buyer.html";
    /**
     * 二手卖家协议
     */
    public static String secondSellerAgreementUrl = "https://download.mainsite.example/agreement/second/seller.html?v20081901";
    /**
     * 安全交易协议
     */
    public static String secondSafeTradeAgreementUrl = "https://download.mainsite.example/agreement/second/safe_trade.html";

    /**
     * Replaced by the config entry with key "agreement.second.self" in applyGtConfig.
     */
    public static String secondSelfAgreementUrl = "https://download.mainsite.example/agreement/second/self.html";

    /**
     * 制谱者协议
     */
    public static String puMakerAgreementUrl = "https://download.mainsite.example/agreement/pu/maker.html?v=20200915";

    /**
     * 曲谱定制协议
     */
    public static String puCustomizeAgreementUrl = "https://download.mainsite.example/agreement/pu/customize.html";

    /**
     * 二手费用协议
     */
    public static String secondChargeAgreementUrl = "https://download.mainsite.example/agreement/second/charge.html";

    /**
     * 消费者保障协议
     */
    public static String consumerGuaranteeUrl = "https://download.mainsite.example/agreement/consumer_guarantee.html";

    /**
     * 曲谱上传协议
     */
    public static String puUploadAgreementUrl = "https://download.mainsite.example/agreement/pu/upload.html";
    /**
     * 课程上传协议
     */
    public static String courseUploadAgreementUrl = "https://download.mainsite.example/agreement/course/upload.html";

    /**
     * 关于本站协议
     */
    public static String aboutUrl = "https://download.mainsite.example/agreement/about.html";

    /**
     * 证件协议
     */
    public static String certificateUrl = "https://m.othersite.example/app/others/certificate";

    /**
     * 隐私信息收集清单
     */
    public static String privateCollectUrl = "https://download.mainsite.example/agreement/private_collect.html";

    /**
     * 入驻协议
     */
    public static String partnerAgreementUrl = "https://download.mainsite.example/agreement/partner.html";

    /**
     * 违法与处理协议
     */
    public static String delictAgreementUrl = "https://download.mainsite.example/agreement/delict.html";
    /**
     * 会员群协议
     */
    public static String vipGroupAgreementUrl = "https://download.mainsite.example/agreement/social/vip_group.html";


    /**
     * 曲谱下单提示
     */
    public static String puOrderTip;

    public static int fallbackCount = 3;

    /**
     * 创建团队所需粉丝数
     */
    public static int teamCreateFansTotal = 5;

    /**
     * 创建团队所需最近帖子数
     */
    public static int teamCreateLastPostTotal = 4;

    /**
     * 最大用户关注数
     */
    public static int maxFollowMember = 3000;
    /**
     * 加入乐群最大数量
     */
    public static int groupMemberMaxJoin = 500;

    /**
     * 打印禁用
     */
    public static boolean printDisabled = false;

    /**
     * Id-to-name caches filled from the loaded model; entries are only added or overwritten and
     * never cleared, so an id missing from a newer config keeps the name from an older one.
     */
    private static final Map<Integer, String> newsCategoryNames = new HashMap<>();
    private static final Map<Integer, String> tuneCategoryNames = new HashMap<>();
    private static final Map<Integer, String> categoryNames = new HashMap<>();
    private static final Map<Integer, String> editionNames = new HashMap<>();
    private static final Map<Integer, String> rewardOptionNames = new HashMap<>();
    private static final Map<Integer, BindingTemplateModel> bindingTemplates = new HashMap<>();

    /**
     * Null until saveConfig runs or ensureConfigLoaded finds stored JSON; after that, stored prefs
     * are not read again except through saveConfig.
     */
    private static ConfigModel configModel;

    /**
     * Looks in the cache first and loads the config only on a missing or blank name, then falls
     * back to a fixed table. Unknown ids, and ids 0 and 5 which the table lacks, all give "置顶";
     * for example category 5 with no config entry yields "置顶".
     */
    public static String getNewsCategoryName(int category) {
        String name = newsCategoryNames.get(category);
        if (StringUtils.isNullOrBlank(name)) {
            ensureConfigLoaded();
        }

        if (StringUtils.isNotEmpty(newsCategoryNames.get(category))) {
            return newsCategoryNames.get(category);
        }

        // Fixed names used when the config has no usable name for this id.
        switch (category) {
            case 1:
                return "测评";
            case 2:
                return "人物";
            case 3:
                return "干货";
            case 4:
                return "深度";
            case 6:
                return "资讯";
            case 7:
                return "文娱";
            case 8:
                return "集市";
            default:
                return "置顶";
        }
    }

    /**
     * Returns a new list, empty when any level of the model is missing, so callers may change it
     * freely; it does not load stored config itself.
     */
    public static List<PuCustomizeCategory> getPuCustomizeCategories() {
        List<PuCustomizeCategory> list = new ArrayList<>();
        if (configModel != null && configModel.pu != null && configModel.pu.customizeConfig != null
                && configModel.pu.customizeConfig.customizeCategoryList != null) {
            list.addAll(configModel.pu.customizeConfig.customizeCategoryList);
        }
        return list;
    }

    /**
     * Returns a cached name whenever one exists, even a blank one, and "" when the id is unknown
     * after loading.
     */
    public static String getTuneCategoryName(int category) {
        String name = tuneCategoryNames.get(category);
        if (StringUtils.isNullOrBlank(name)) {
            ensureConfigLoaded();
        }

        if (tuneCategoryNames.get(category) != null) {
            return tuneCategoryNames.get(category);
        }
        return "";
    }

    /**
     * Fixed fallback for sheet categories; id 2 and any unknown id fall to the default "弹唱".
     */
    public static String getCategoryName(int category) {
        String name = categoryNames.get(category);
        if (StringUtils.isNullOrBlank(name)) {
            ensureConfigLoaded();
        }

        if (!StringUtils.isNullOrBlank(categoryNames.get(category))) {
            return categoryNames.get(category);
        }

        switch (category) {
            case 5:
                return "总谱";
            case 3:
                return "古典";
            case 4:
                return "电吉他";
            case 1:
                return "指弹";
            case 6:
                return "双吉他";
            case 7:
                return "单旋律";
            case 8:
                return "Solo片段";
            default:
                return "弹唱";
        }
    }

    /**
     * Same pattern as getTuneCategoryName: cache, load on a miss, then "" for an unknown option.
     */
    public static String getRewardOptionName(int option) {
        String name = rewardOptionNames.get(option);
        if (StringUtils.isNullOrBlank(name)) {
            ensureConfigLoaded();
        }

        if (rewardOptionNames.get(option) != null) {
            return rewardOptionNames.get(option);
        }
        return "";
    }

    /**
     * Same pattern as getTuneCategoryName, using the edition cache.
     */
    public static String getEditionName(int edition) {
        String name = editionNames.get(edition);
        if (StringUtils.isNullOrBlank(name)) {
            ensureConfigLoaded();
        }

        if (editionNames.get(edition) != null) {
            return editionNames.get(edition);
        }
        return "";
    }

    /**
     * Fixed mapping from sheet type codes to names with no config involved; any code not listed,
     * for example 20, returns "弹唱谱".
     */
    public static String getSheetTypeName(int type) {
        switch (type) {
            case 10:
                return "指弹独奏谱";
            case 30:
                return "古典独奏谱";
            case 61:
                return "双吉他弹唱谱";
            case 62:
                return "双吉他纯音乐谱";
            case 70:
                return "单旋律谱";
            case 50:
                return "乐队总谱";
            case 80:
                return "Solo片段谱";
            default:
                return "弹唱谱";
        }
    }

    /**
     * When the config carries a status map, its value is returned as is, which is null for a
     * status it lacks; the built-in texts are used only when the model, its second section or the
     * map is absent.
     */
    public static String getBuyOrderStatus(int status) {
        ensureConfigLoaded();

        if (configModel != null && configModel.second != null && configModel.second.buyOrderStatusMap != null) {
            return configModel.second.buyOrderStatusMap.get(status);
        }

        return getBuyOrderStatusText(status);
    }

    /**
     * Returns null both when no config is loaded and when the key is not in the map.
     */
    public static SecondConfigOptionItem getProductConfiguration(String key) {
        ensureConfigLoaded();

        if (configModel != null && configModel.second != null && configModel.second.productConfigurationMap != null) {
            return configModel.second.productConfigurationMap.get(key);
        }

        return null;
    }

    /**
     * Keeps only items flagged isDefault, in config order, in a new list that is empty when no
     * config is loaded.
     */
    public static List<SecondConfigOptionItem> getDefaultProductConfigurations() {
        ensureConfigLoaded();

        List<SecondConfigOptionItem> items = new ArrayList<>();
        if (configModel != null && configModel.second != null && configModel.second.productConfigurationList != null) {
            for (SecondConfigOptionItem item : configModel.second.productConfigurationList) {
                if (item.isDefault) {
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Returns the model's own map, so changes by a caller are seen by later callers; null when no
     * config or no second section.
     */
    public static HashMap<Integer, String> getLabels() {
        ensureConfigLoaded();
        if (configModel != null && configModel.second != null) {
            return configModel.second.labels;
        }
        return null;
    }

    /**
     * 获取 微信支付APPID
     */
    public static String getWechatPayAppId() {
        // Does not load stored config, so this is "" until another call or saveConfig has set the
        // model.
        return configModel != null && configModel.common != null ? configModel.common.wechatPayAppId : "";
    }

    public static String getTeamViewPageUrl(long uid) {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null && configModel.social.teamViewPageUrl != null) {
            teamViewPageUrl = configModel.social.teamViewPageUrl;
        }
        return teamViewPageUrl
                .replace("*", String.valueOf(uid))
                .replace("{uid}", String.valueOf(UserSession.getUid()));
    }

    /**
     * Same two-step substitution as getTeamViewPageUrl, with the group id in place of "*".
     */
    public static String getGroupViewPageUrl(int groupId) {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null && configModel.social.groupViewPageUrl != null) {
            groupViewPageUrl = configModel.social.groupViewPageUrl;
        }
        return groupViewPageUrl
                .replace("*", String.valueOf(groupId))
                .replace("{uid}", String.valueOf(UserSession.getUid()));
    }

    /**
     * Only "*" is substituted here; the member template carries no "{uid}".
     */
    public static String getMemberViewPageUrl(int uid) {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null && configModel.social.memberViewPageUrl != null) {
            memberViewPageUrl = configModel.social.memberViewPageUrl;
        }
        return memberViewPageUrl.replace("*", String.valueOf(uid));
    }

    /**
     * With a signed-in user id of 34 and post 5 the result ends "/app/5?from_uid=34"; with an id
     * of 0 or below the literal "{uid}" stays in the returned URL.
     */
    public static String getPostViewPageUrl(int postId) {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null && configModel.social.postViewPageUrl != null) {
            postViewPageUrl = configModel.social.postViewPageUrl;
        }
        int uid = UserSession.getUid();
        if (uid > 0) {
            return postViewPageUrl.replace("*", String.valueOf(postId)).replace("{uid}", String.valueOf(uid));
        } else {
            return postViewPageUrl.replace("*", String.valueOf(postId));
        }
    }

    /**
     * Applies the loaded model to the static fields; entries with a null value are skipped so the
     * current value stays, unknown keys are ignored, and a repeated key ends with its last value.
     * It must run after configModel is set, and it is the only caller of the category-filling
     * helpers.
     */
    private static void applyGtConfig() {
        if (configModel == null) {
            return;
        }
        if (configModel.gtConfig != null) {
            for (ConfigModel.GtConfigModel item : configModel.gtConfig) {
                if (item.value == null) {
                    continue;
                }
                switch (item.key) {
                    case "agreement.service.url":
                        serviceAgreementUrl = item.value;
                        break;
                    case "agreement.privacy.url":
                        privacyAgreementUrl = item.value;
                        break;
                    case "agreement.coins.url":
                        coinsAgreementUrl = item.value;
                        break;
                    case "agreement.second.buyer":
                        secondBuyerAgreementUrl = item.value;
                        break;
                    case "agreement.second.seller":
                        secondSellerAgreementUrl = item.value;
                        break;
                    case "agreement.second.safe_trade":
                        secondSafeTradeAgreementUrl = item.value;
                        break;
                    case "agreement.second.self":
                        secondSelfAgreementUrl = item.value;
                        break;
                    case "pu.order.tip":
                        puOrderTip = item.value;
                        break;
                    case "pu.print.disable":
                        // Only the exact value "1" turns printing off; any other non-null value
                        // turns it back on.
                        printDisabled = "1".equals(item.value);
                        break;
                    case "agreement.pu.maker":
                        puMakerAgreementUrl = item.value;
                        break;
                    case "agreement.pu.customize":
                        puCustomizeAgreementUrl = item.value;
                        break;
                    case "agreement.second.charge":
                        secondChargeAgreementUrl = item.value;
                        break;
                    case "agreement.logout.url":
                        logoutAgreementUrl = item.value;
                        break;
                    case "agreement.consumer.guarantee":
                        consumerGuaranteeUrl = item.value;
                        break;
                    case "agreement.pu.upload":
                        puUploadAgreementUrl = item.value;
                        break;
                    case "agreement.course.upload":
                        courseUploadAgreementUrl = item.value;
                        break;
                    case "agreement.pay_buy":
                        payBuyAgreementUrl = item.value;
                        break;
                    case "agreement.private_collect":
                        privateCollectUrl = item.value;
                        break;
                    case "doc.app.certificate":
                        certificateUrl = item.value;
                        break;
                    case "agreement.partner":
                        partnerAgreementUrl = item.value;
                        break;
                    case "agreement.delict":
                        delictAgreementUrl = item.value;
                        break;
                    case "app.customer_service_uid":
                        customerServiceUid = item.value;
                        break;
                }
            }
        }

        if (configModel.other != null) {
            faqUrl = configModel.other.faqH5;
        }

        // These helpers rely on the null check at the top of this method.
        applyNewsCategories();
        applyPuCategories();
    }

    /**
     * Reads stored JSON only while no model is held; if nothing is stored the model stays null and
     * each later call reads prefs again.
     */
    private static void ensureConfigLoaded() {
        if (configModel == null) {
            String configString = OtherPrefs.getInstance().getString("ConfigModel");
            if (!TextUtils.isEmpty(configString)) {
                // The parsed model is assigned before applyGtConfig runs, since that method reads
                // configModel.
                configModel = JsonUtils.fromJson(configString, ConfigModel.class);
                applyGtConfig();
            }
        }
    }

    /**
     * Id 0 is always stored as "置顶", whatever name the config gives it; other ids keep their
     * config name.
     */
    private static void applyNewsCategories() {
        if (configModel.news != null && configModel.news.newsCategoryList != null) {
            for (ConfigModel.NewsCategoryListModel category : configModel.news.newsCategoryList) {
                if (category.id == 0) {
                    newsCategoryNames.put(category.id, "置顶");
                } else {
                    newsCategoryNames.put(category.id, category.name);
                }
            }
        }
    }

    /**
     * Fills five caches from the sheet section; a null or empty list leaves that cache as it was,
     * and a duplicate id keeps the last entry in list order.
     */
    private static void applyPuCategories() {
        if (configModel == null || configModel.pu == null) {
            return;
        }

        if (configModel.pu.tuneCategoryList != null && !configModel.pu.tuneCategoryList.isEmpty()) {
            for (PuConfigModel category : configModel.pu.tuneCategoryList) {
                tuneCategoryNames.put(category.id, category.name);
            }
        }

        if (configModel.pu.categoryList != null && !configModel.pu.categoryList.isEmpty()) {
            for (PuConfigModel category : configModel.pu.categoryList) {
                categoryNames.put(category.id, category.name);
            }
        }

        if (configModel.pu.editionList != null && !configModel.pu.editionList.isEmpty()) {
            for (PuConfigModel edition : configModel.pu.editionList) {
                editionNames.put(edition.id, edition.name);
            }
        }

        if (configModel.pu.rewardOptionList != null && !configModel.pu.rewardOptionList.isEmpty()) {
            for (PuConfigModel edition : configModel.pu.rewardOptionList) {
                rewardOptionNames.put(edition.id, edition.name);
            }
        }

        if (configModel.pu.bindingTemplateList != null && !configModel.pu.bindingTemplateList.isEmpty()) {
            for (BindingTemplateModel template : configModel.pu.bindingTemplateList) {
                bindingTemplates.put(template.id, template);
            }
        }
    }

    /**
     * Does not load stored config, so it returns false until the model is set.
     */
    public static boolean isPrintDisableProvince(int province) {
        if (configModel != null && configModel.pu != null) {
            return configModel.pu.printDisableProvinces != null && configModel.pu.printDisableProvinces.contains(province);
        }
        return false;
    }

    /**
     * Scans the remote province ids in order and stops at the first match; false when no config or
     * no list is held.
     */
    public static boolean isRemoteProvince(int province) {

        if (configModel != null && configModel.pu != null) {
            if (configModel.pu.remoteProvinceList != null) {
                for (int remoteProvinceId:configModel.pu.remoteProvinceList
                     ) {
                    if(remoteProvinceId == province){
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * Stores the model as JSON first, then holds it in memory and applies it, so later getters use
     * it without reading prefs again.
     */
    public static void saveConfig(ConfigModel content) {
        OtherPrefs.getInstance().putEntries(new KeyValue("ConfigModel", JsonUtils.toJson(content)));
        configModel = content;
        applyGtConfig();
    }

    /**
     * Built-in texts for buy order statuses 0 to 7; any other status gives "".
     */
    private static String getBuyOrderStatusText(int status) {
        switch (status) {
            case 0:
                return "待买家付款";
            case 1:
                return "待卖家发货";
            case 2:
                return "待买家收货";
            case 3:
                return "交易成功";
            case 4:
                return "退款中";
            case 5:
                return "已退款";
            case 6:
                return "交易关闭";
            case 7:
                return "待见面交易";
            default:
                return "";
        }
    }

    /**
     * Both captcha getters share one template and differ only in the scene value they put in place
     * of "{scene}"; neither loads stored config.
     */
    public static String getAccountCaptchaUrl() {
        if (configModel != null && configModel.common != null && configModel.common.captchaH5 != null) {
            captchaUrl = configModel.common.captchaH5;
        }

        return captchaUrl.replace("{scene}", "web_app_account");
    }

    public static String getSmsCaptchaUrl() {
        if (configModel != null && configModel.common != null && configModel.common.captchaH5 != null) {
            captchaUrl = configModel.common.captchaH5;
        }

        return captchaUrl.replace("{scene}", "web_app_sms");
    }

    /**
     * Once a social section exists, its value replaces the default of 5 whatever it is, including
     * 0, and stays in the static field for later calls.
     */
    public static int getTeamCreateFansTotal() {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null) {
            teamCreateFansTotal = configModel.social.teamCreateFansTotal;
        }
        return teamCreateFansTotal;
    }

    /**
     * Same rule as getTeamCreateFansTotal, replacing the default of 4.
     */
    public static int getTeamCreateLastPostTotal() {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null) {
            teamCreateLastPostTotal = configModel.social.teamCreateLastPostTotal;
        }
        return teamCreateLastPostTotal;
    }

    /**
     * Skips the load call when a model is already held; either path returns null when no config
     * exists.
     */
    public static ConfigModel.NewsModel getNewsConfig() {
        if (configModel != null) {
            return configModel.news;
        }
        ensureConfigLoaded();
        return configModel != null ? configModel.news : null;
    }

    /**
     * Same as getNewsConfig but for the sheet section.
     */
    public static ConfigModel.PuModel getPuConfig() {
        if (configModel != null) {
            return configModel.pu;
        }
        ensureConfigLoaded();
        return configModel != null ? configModel.pu : null;
    }

    /**
     * Uses the configured address only when it is non-empty; otherwise a built-in text is
     * returned.
     */
    public static String getDeliveryAddress() {
        ensureConfigLoaded();
        if (configModel != null && configModel.second != null && !TextUtils.isEmpty(configModel.second.deliveryAddress)) {
            return configModel.second.deliveryAddress;
        }
        return "示例市示例区示例路1号 示例网";
    }

    /**
     * Configured name when non-empty, else a built-in name.
     */
    public static String getDeliveryName() {
        ensureConfigLoaded();
        if (configModel != null && configModel.second != null && !TextUtils.isEmpty(configModel.second.deliveryName)) {
            return configModel.second.deliveryName;
        }
        return "张三";
    }

    /**
     * Configured phone when non-empty, else a built-in number.
     */
    public static String getDeliveryPhone() {
        ensureConfigLoaded();
        if (configModel != null && configModel.second != null && !TextUtils.isEmpty(configModel.second.deliveryPhone)) {
            return configModel.second.deliveryPhone;
        }
        return "13800000000";
    }

    /**
     * Gives "" when no status map is loaded, but null when a map exists without this status.
     */
    public static String getProductOrderStatus(int status) {
        ensureConfigLoaded();
        if (configModel != null && configModel.second != null && configModel.second.productOrderStatusMap != null) {
            return configModel.second.productOrderStatusMap.get(status);
        }
        return "";
    }

    /**
     * May return null, both when no config is loaded and when the course section has no discount
     * list.
     */
    public static List<ConfigModel.DiscountConfig> getDiscountConfigs() {
        ensureConfigLoaded();
        if (configModel != null && configModel.course != null) {
            return configModel.course.discountConfig;
        }
        return null;
    }

    /**
     * Does not load stored config, so the built-in template is used until a model is set.
     */
    public static String getCourseViewPageUrl(int courseId) {
        if (configModel != null && configModel.course != null && configModel.course.viewPageUrl != null) {
            courseViewPageUrl = configModel.course.viewPageUrl;
        }
        return courseViewPageUrl.replace("*", String.valueOf(courseId));
    }

    /**
     * Loads stored config only on a cache miss; returns null if the id is still absent afterwards.
     */
    public static BindingTemplateModel getBindingTemplate(int id) {
        if (bindingTemplates.get(id) == null) {
            ensureConfigLoaded();
        }
        return bindingTemplates.get(id);
    }

    /**
     * Unlike most URL getters this one ignores an empty config template as well as a null one,
     * keeping the previous template.
     */
    public static String getSecondViewPageUrl(long goodsId) {
        ensureConfigLoaded();
        if (configModel != null && configModel.second != null && !TextUtils.isEmpty(configModel.second.viewPageUrl)) {
            secondViewPageUrl = configModel.second.viewPageUrl;
        }
        return secondViewPageUrl.replace("*", String.valueOf(goodsId));
    }

    /**
     * Does not load stored config; the default or last config template is used.
     */
    public static String getPuViewPageUrl(long goodsId) {
        if (configModel != null && configModel.pu != null && configModel.pu.viewPageUrl != null) {
            puViewPageUrl = configModel.pu.viewPageUrl;
        }
        return puViewPageUrl.replace("*", String.valueOf(goodsId));
    }
    /**
     * Same pattern as getPuViewPageUrl, using the album template.
     */
    public static String getPuAlbumPageUrl(long goodsId) {
        if (configModel != null && configModel.pu != null && configModel.pu.viewAlbumPageUrl != null) {
            puViewAlbumPageUrl = configModel.pu.viewAlbumPageUrl;
        }
        return puViewAlbumPageUrl.replace("*", String.valueOf(goodsId));
    }


    /**
     * Takes the template from the customize section of the sheet config when present.
     */
    public static String getPuCustomizeShareUrl(long goodsId) {
        if (configModel != null && configModel.pu != null && configModel.pu.customizeConfig!= null && configModel.pu.customizeConfig.viewShareUrl != null) {
            puCustomizeShareUrl = configModel.pu.customizeConfig.viewShareUrl;
        }
        return puCustomizeShareUrl.replace("*", String.valueOf(goodsId));
    }

    /**
     * The topic is inserted as given, with no encoding, and must be non-null because
     * String.replace rejects a null replacement.
     */
    public static String getTopicViewPageUrl(String topic) {
        if (configModel != null && configModel.social != null && configModel.social.topicViewPageUrl != null) {
            topicViewPageUrl = configModel.social.topicViewPageUrl;
        }
        return topicViewPageUrl.replace("{name}", topic);
    }

    /**
     * Does not load stored config; the news template from an already loaded model replaces the
     * default.
     */
    public static String getNewsViewPageUrl(int newsId){
        if (configModel != null && configModel.news != null && configModel.news.viewPageUrl != null) {
            newsViewPageUrl = configModel.news.viewPageUrl;
        }
        return newsViewPageUrl.replace("*", String.valueOf(newsId));
    }

    /**
     * Returns "" for a user id of 0 or below; for user 34 the default template ends
     * "?referrer=34".
     */
    public static String getInviteLink() {
        if (configModel != null && configModel.common != null && configModel.common.inviteLink != null) {
            inviteLink = configModel.common.inviteLink;
        }
        int uid = UserSession.getUid();
        if (uid > 0) {
            return inviteLink.replace("{uid}", String.valueOf(uid));
        } else {
            return "";
        }
    }

    /**
     * Once a social section exists, its value replaces the default of 3000 and is kept for later
     * calls.
     */
    public static int getMaxFollowMember() {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null) {
            maxFollowMember = configModel.social.maxFollowMember;
        }
        return maxFollowMember;
    }

    /**
     * Same rule as getMaxFollowMember, replacing the default of 500.
     */
    public static int getGroupMemberMaxJoin() {
        ensureConfigLoaded();
        if (configModel != null && configModel.social != null) {
            groupMemberMaxJoin = configModel.social.groupMemberMaxJoin;
        }
        return groupMemberMaxJoin;
    }
}
