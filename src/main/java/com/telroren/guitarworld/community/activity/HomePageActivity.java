/*
 * Shows a user's profile page with a collapsing header, bio and profile tags, and a pager of
 * content tabs. onHandleIntent reads the uid, the name and the wanted tab from the intent.
 * initViews then wires the view model observers and starts a load by uid, or by name when there is
 * no uid. Each full profile result goes through refreshUserInfo, which rebuilds the bio, the tags
 * and the tab pager. Click handlers check login state and whether the profile has loaded, then
 * open screens or ask the view model to toggle follow or block. The shared userInfo field is null
 * until the first result, and most handlers return early while it is null.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.IntegralCenter.activity.IntegralCenterActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.community.dialog.HomePageMoreDialog;
import com.telroren.guitarworld.community.fragment.GuitarListFragment;
import com.telroren.guitarworld.community.fragment.UserCoursesFragment;
import com.telroren.guitarworld.community.fragment.HomePageProductFragment;
import com.telroren.guitarworld.community.fragment.FootprintListFragment;
import com.telroren.guitarworld.community.vm.SocialUserVM;
import com.telroren.guitarworld.databinding.HomePageActivityBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.message.PublicGroupActivity;
import com.telroren.guitarworld.mines.MineMsgActivity;
import com.telroren.guitarworld.mines.PayMoneyActivity;
import com.telroren.guitarworld.mines.fragment.MineBoughtFragment;
import com.telroren.guitarworld.mines.fragment.PostFragmentParent;
import com.telroren.guitarworld.mines.widgets.AboutMePopup;
import com.telroren.guitarworld.music.GuitarCustomMessageActivity;
import com.telroren.models.SocialPrivateConfig;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.reoprt.ReportDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人中心
 */
public class HomePageActivity extends BaseViewModelActivity<SocialUserVM, HomePageActivityBinding> {
    private static final String userUidExtra = "UserUid";
    private static final String userNameExtra = "UserName";
    private static final String userTabExtra = "UserTab";
    /**
     * Each tab constant is both the page title shown and the key that setupTabs matches against
     * userTab, so changing one of these strings changes both.
     */
    public static final String guitarScoreTab = "吉他谱";
    public static final String pianoScoreTab = "钢琴谱";
    public static final String numberedScoreTab = "简谱";
    public static final String productTab = "商品";
    public static final String courseTab = "课程";
    public static final String footprintTab = "足迹";
    public static final String postTab = "帖子";
    public static final String purchasedTab = "已购";

    /**
     * Filled by onHandleIntent. initViews loads by userUid when it is positive and falls back to
     * userName otherwise.
     */
    private int userUid;
    private String userName;
    /**
     * If this names a tab that setupTabs does not build for this profile, the pager opens on the
     * first page instead.
     */
    private String userTab;
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Bound into the layout in initViews and set from the app bar listener in initData. It is true
     * only while the header is fully collapsed.
     */
    private final ObservableBoolean collapsed = new ObservableBoolean(false);
    private SocialUserInfo userInfo;
    private AboutMePopup userMenu;
    private HomePageMoreDialog moreDialog;
    private ReportDialog reportDialog;
    private PostFragmentParent postFragment;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * tabCount counts only the optional tabs added before footprint and post, so footprint sits at
     * index tabCount and post at tabCount + 1. currentTab is the last position reported by
     * onPageSelected.
     */
    private int tabCount = 0;
    private int currentTab = 0;

    @Override
    protected SocialUserVM createViewModel() {
        return createViewModel(SocialUserVM.class);
    }

    /**
     * Left empty, so view model errors produce no message on this page.
     */
    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void initViews() {
        binding.setObservableFlag(collapsed);

        // Block and follow results come back as the same SocialUserInfo and are flipped in place.
        // The two profile observers differ: refreshUserInfo rebuilds the bio, tags and tabs, while
        // applyUserInfo only rebinds.
        viewModel.observeBlackResult(this, HomePageActivity::toggleBlock);
        viewModel.observeFollowResult(this, HomePageActivity::toggleFollow);

        viewModel.observeUserDetail(this, this::applyUserInfo);
        viewModel.observeUserInfo(this, this::refreshUserInfo);

        // Uses the fields onHandleIntent filled in; uid takes priority when both are set. With
        // neither, only a toast appears, userInfo stays null and the click handlers do nothing.
        if (userUid > 0) {
            viewModel.loadUserInfo(userUid);
        } else if (!StringUtils.isEmpty(userName)) {
            viewModel.loadUserInfoByName(userName);
        } else {
            ToastUtils.showShort("参数错误");
        }
    }

    /**
     * userInfo must be assigned before the three calls below, since each one reads the field
     * without a null check.
     */
    private void refreshUserInfo(SocialUserInfo userInfo) {
        this.userInfo = userInfo;

        updateBio();
        renderUserTags();
        setupTabs();
        binding.setSocialUserInfo(userInfo);
    }

    /**
     * Flips the local block flag. Blocking also clears followed, so the page never shows a blocked
     * user as followed. Unblocking leaves followed false, so the user has to follow again.
     */
    private static void toggleBlock(SocialUserInfo userInfo) {
        if (userInfo != null) {
            userInfo.getRelationship().setBlack(!userInfo.getRelationship().getBlack());

            if (userInfo.getRelationship().getBlack()) {
                userInfo.getRelationship().setFollowed(false);
                ToastUtils.showLong("已拉黑，可在【我的-设置-隐私设置-黑名单】中查看");
            }
        }
    }

    /**
     * Flips followed and picks the toast from the new value: false to true shows the success text,
     * true to false shows the unfollowed text.
     */
    private static void toggleFollow(SocialUserInfo userInfo) {
        userInfo.getRelationship().setFollowed(!userInfo.getRelationship().getFollowed());

        ToastUtils.showShort(userInfo.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }

    /**
     * Only rebinds. The bio, tags and tab pager keep whatever the last refreshUserInfo built.
     */
    private void applyUserInfo(SocialUserInfo userInfo) {
        this.userInfo = userInfo;
        binding.setSocialUserInfo(userInfo);
    }

    /**
     * A null intent leaves userUid at 0 and both strings null, so initViews shows the parameter
     * error toast.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // 用户Uid
            userUid = IntentExtrasUtil.getIntExtra(intent, userUidExtra);

            // 用户昵称[IM]
            userName = IntentExtrasUtil.getStringExtra(intent, userNameExtra);

            // 指定显示tab
            userTab = IntentExtrasUtil.getStringExtra(intent, userTabExtra);
            // 未指定tab时
            if (TextUtils.isEmpty(userTab)) {
                // 如果是自己的主页
                if (userUid == UserSession.getUid()) {
                    // The default is chosen only when the caller gave no tab. A user viewing their
                    // own page starts on the purchased tab.
                    userTab = purchasedTab; // 默认已购
                } else {
                    // 从本地取吉他谱类型
                    int type = OtherPrefs.getInstance().getIntWithDefault("IndexGuitarType", 0);
                    // The stored type maps 0 to guitar, 2 to piano and 1 to numbered, the same
                    // codes setupTabs passes to GuitarListFragment. Any other value leaves userTab
                    // empty, so the first page is shown.
                    if (type == 0) {
                        userTab = guitarScoreTab;
                    } else if (type == 2) {
                        userTab = pianoScoreTab;
                    } else if (type == 1) {
                        userTab = numberedScoreTab;
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        EventTracker.countEvent(context, "event_synthesize", "synthesize_other_homepage");

        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_272727));
        // This one launcher serves openIntegralCenter, openPayMoney and openMineMessages. Every
        // return from those screens goes to onResultReturned, whatever the result. AndroidX
        // requires the launcher to be registered before the activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReturned);
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded and in-between states both give false; only a fully collapsed bar gives
                // true.
                collapsed.set(state == State.COLLAPSED);
            }
        });

        ViewBindingAdapters.setClickListener(binding.homePageBack, this::onBackPressed);             // 点击返回按钮
        ViewBindingAdapters.setClickListener(binding.moreImage, this::showMoreDialog);           // 显示更多菜单
        ViewBindingAdapters.setClickListener(binding.imgSearch, this::openQupuSearch);           // 跳转到谱库搜索
        ViewBindingAdapters.setClickListener(binding.actionButton, this::onFollowOrChat);         // 关注或聊天
        ViewBindingAdapters.setClickListener(binding.userInfoPrivateMessage, this::openChat);                 // 跳转到聊天
        ViewBindingAdapters.setClickListener(binding.userInfoFollowed, this::confirmUnfollow);       // 显示取关确认弹窗
        // Despite its id, this button runs followUser, which also unblocks a blocked user.
        ViewBindingAdapters.setClickListener(binding.shareButton, this::followUser);              // 关注用户
        ViewBindingAdapters.setClickListener(binding.avatarImage, this::previewAvatar);           // 预览头像
        ViewBindingAdapters.setClickListener(this::showMenu, binding.nicknameText, binding.mineBio, binding.mineLabelFlowLayout, binding.titleText); // 弹出个人资料菜单
        ViewBindingAdapters.setClickListener(binding.minePostZan, this::showZanToast);            // 显示点赞数量提示
        ViewBindingAdapters.setClickListener(binding.minePostFollow, this::openFollowList);           // 跳转到关注列表
        ViewBindingAdapters.setClickListener(binding.minePostFans, this::openFansList);            // 跳转到粉丝列表
        ViewBindingAdapters.setClickListener(binding.fansLayout, this::openPayMoney);             // 跳转到吉他币充值
        ViewBindingAdapters.setClickListener(binding.followLayout, this::openIntegralCenter);     // 跳转到积分中心
        ViewBindingAdapters.setClickListener(binding.messageButton, this::openPublicGroup);       // 跳转到公共群组
        ViewBindingAdapters.setClickListener(binding.followButton, this::openCustomMessage);      // 跳转到定制中心
    }

    /**
     * 打开关注列表
     */
    private void openFollowList() {
        // Login is checked before the profile. A logged-out visitor is sent to login even before
        // data arrives; a logged-in one with no profile yet gets no response.
        if (LoginUtils.isLogin()) {
            if (userInfo != null) {
                SocialPrivateConfig config = userInfo.privateConfig;
                // The same socialFollow flag hides both the follow list here and the fans list in
                // openFansList.
                if (config != null && config.hide != null && config.hide.socialFollow) {
                    ToastUtils.showShort("该用户已隐藏关注列表");
                    return;
                }

                // PAGE_FIRST opens the follow list; openFansList opens the same screen with
                // PAGE_SECOND.
                AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_FIRST, userInfo.uid);
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 打开粉丝列表
     */
    private void openFansList() {
        if (LoginUtils.isLogin()) {
            if (userInfo != null) {
                SocialPrivateConfig config = userInfo.privateConfig;
                if (config != null && config.hide != null && config.hide.socialFollow) {
                    ToastUtils.showShort("该用户已隐藏粉丝列表");
                    return;
                }

                AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_SECOND, userInfo.uid);
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 打开积分中心
     */
    private void openIntegralCenter() {
        if (LoginUtils.isLogin()) {
            // Launched through resultLauncher, so coming back reloads the profile detail.
            resultLauncher.launch(new Intent(context, IntegralCenterActivity.class));
        } else {
            onLoginRequired();
        }
    }

    /**
     * 打开我的打赏
     */
    private void openPayMoney() {
        if (LoginUtils.isLogin()) {
            // Goes through resultLauncher as well, so returning reloads the profile detail.
            resultLauncher.launch(new Intent(context, PayMoneyActivity.class));
        } else {
            onLoginRequired();
        }
    }

    /**
     * 处理页面返回结果
     */
    private void onResultReturned(ActivityResult result) {
        // The result code and data are ignored; any return reloads by uid. If the profile never
        // loaded, there is no uid to reload and nothing happens.
        if (userInfo != null) {
            // 刷新个人信息
            viewModel.loadUserDetail(userInfo.uid);
        }
    }

    /**
     * 谱库搜索按钮点击
     */
    private void openQupuSearch() {
        if (userInfo != null) {
            // Each flag tells the search page whether that content exists, using the same
            // greater-than-zero tests that setupTabs uses to decide which tabs to add.
            boolean guitar = userInfo.getGuitarCountByType() > 0;
            boolean piano = userInfo.getPianoCountByType() > 0;
            boolean numbered = userInfo.getNumberedCountByType() > 0;
            boolean course = userInfo.courseSeriesTotal > 0;
            SocialPrivateConfig config = userInfo.privateConfig;
            boolean hideLike = config != null && config.hide != null && config.hide.socialZan;
            openActivityWithExtras(HomePageSearchActivity.class, HomePageSearchActivity.createArgs(userInfo.uid, userInfo.username, guitar, piano, numbered, course, hideLike));

            EventTracker.countEvent(context, "event_other_homepage", "other_homepage_qupu_search");
        }
    }

    /**
     * 点击关注或聊天
     */
    private void onFollowOrChat() {
        if (LoginUtils.isLogin()) {
            if (userInfo != null) {
                // Followed is checked before blocked: a followed user opens chat, a blocked user
                // who is not followed is unblocked, and anyone else is followed and the follow
                // event is counted.
                if (userInfo.getRelationship().getFollowed()) {
                    C2CChatActivity.start(context, String.valueOf(userInfo.uid));
                } else if (userInfo.getRelationship().getBlack()) {
                    viewModel.toggleBlack(userInfo);
                } else {
                    viewModel.toggleFollow(userInfo);

                    EventTracker.countEvent(context, "event_other_homepage", "other_homepage_follow_add");
                }
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 跳转到聊天
     */
    private void openChat() {
        if (LoginUtils.isLogin()) {
            if (userInfo != null) {
                C2CChatActivity.start(context, String.valueOf(userInfo.uid));
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 行为：显示取关确认弹窗
     */
    private void confirmUnfollow() {
        if (LoginUtils.isLogin()) {
            if (userInfo != null) {
                // Only the confirm button acts; it calls unfollowUser. Cancel just closes the
                // dialog.
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确认不再关注？")
                        .setCancelText("取消")
                        .setConfirmText("确认", view -> unfollowUser(view))
                        .create().show();
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 行为：取消关注
     */
    private void unfollowUser(View view) {
        // This toggles rather than sets, so it unfollows only if followed is still true when the
        // user confirms. userInfo was checked non-null before the dialog opened.
        viewModel.toggleFollow(userInfo);
    }

    /**
     * 行为：关注
     */
    private void followUser() {
        if (LoginUtils.isLogin()) {
            if (userInfo != null) {
                // A blocked user is unblocked first. An already-followed user gets no action here;
                // unfollowing goes through confirmUnfollow.
                if (userInfo.getRelationship().getBlack()) {
                    viewModel.toggleBlack(userInfo);
                } else if (!userInfo.getRelationship().getFollowed()) {
                    viewModel.toggleFollow(userInfo);

                    EventTracker.countEvent(context, "event_other_homepage", "other_homepage_follow_add");
                }
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * 点击头像查看大图
     */
    private void previewAvatar() {
        if (userInfo != null) {
            ArrayList<String> images = new ArrayList<>();
            // A one-item list opened at index 0, so the preview shows only the avatar.
            images.add(userInfo.avatar);

            openActivityWithExtras(ImagePreviewActivity.class, ImagePreviewActivity.createBundle(images, 0));
        }
    }

    /**
     * 显示用户被赞的总数
     */
    private void showZanToast() {
        if (userInfo != null) {
            // Shows the total like count from the loaded profile in a centred toast with the green
            // background.
            ToastUtils.showShortWithIcon("已获得" + userInfo.postZan + "赞",
                    Toast.LENGTH_SHORT, Gravity.CENTER,
                    R.drawable.bg_toast_green, R.color.white);
        }
    }

    /**
     * 显示用户信息菜单
     */
    private void showMenu() {
        if (userInfo != null) {
            // The popup is created once and reused. setUserInfo runs on every call so the reused
            // popup shows current data, and the isShowing check stops a second show while it is
            // open.
            if (userMenu == null) {
                userMenu = new AboutMePopup(context);
                userMenu.setEditListener(this::openMineMessages);
            }

            userMenu.setUserInfo(userInfo);
            if (!userMenu.isShowing()) {
                userMenu.showAsDropDown(binding.getRoot());
            }
        }
    }

    private void openMineMessages() {
        // Dismisses first, then opens the edit screen through resultLauncher, so saving and
        // returning reloads the profile.
        userMenu.dismiss();
        resultLauncher.launch(new Intent(context, MineMsgActivity.class));
    }

    private void showReportDialog() {
        if (userInfo == null) return;
        // Created and bound only on first use, with the uid loaded at that time. Later calls reuse
        // that binding. The 6 is passed through as given.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context);
            reportDialog.bind(userInfo.uid, 6);
        }

        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

    private void openPublicGroup() {
        if (userInfo == null) return;
        // Unlike most actions here, this one needs no login.
        openActivityWithExtras(PublicGroupActivity.class, PublicGroupActivity.createArguments(userInfo.uid, userInfo.username));

        EventTracker.countEvent(context, "event_other_homepage", "other_homepage_fans");
    }

    private void openCustomMessage() {
        if (userInfo != null) {
            if (LoginUtils.isLogin()) {
                // Only makeState 0 opens the custom request screen; any other value shows the busy
                // toast.
                if (userInfo.makeState == 0) {
                    GuitarCustomMessageActivity.start(context, userInfo.uid);
                } else {
                    ToastUtils.showShort("该制谱师暂未空闲");
                }
            } else {
                onLoginRequired();
            }
        }

        // Counted after the branch, so the event is recorded even when the profile is missing or
        // the user is not logged in.
        EventTracker.countEvent(context, "event_other_homepage", "other_homepage_custom");
    }

    /**
     * 显示个人更多操作菜单(举报、私信、拉黑)
     */
    private void showMoreDialog() {
        // Login is checked before the profile, so a logged-out user is sent to login even before
        // data arrives.
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (userInfo == null) {
            return;
        }

        // The dialog and its listener are built once. The listener reads the userInfo field at
        // click time, so chat and block act on the latest profile. setRelationship runs only here,
        // with the relationship object that was current at creation.
        if (moreDialog == null) {
            moreDialog = new HomePageMoreDialog(context);
            moreDialog.setListener(new HomePageMoreDialog.OnHomePageMoreListener() {
                @Override
                public void onReport() {
                    showReportDialog();
                }

                @Override
                public void onChat() {
                    // Chat is allowed only with a followed user; otherwise a toast asks the user
                    // to follow first.
                    if (userInfo.relationship.getFollowed()) {
                        C2CChatActivity.start(context, String.valueOf(userInfo.uid));
                    } else {
                        ToastUtils.showShort("请先关注该用户");
                    }
                }

                @Override
                public void onBlock() {
                    // Unblocking happens at once, with no dialog. Blocking needs the user to
                    // confirm, and the confirm button calls blockUser.
                    if (userInfo.relationship.getBlack()) {
                        viewModel.toggleBlack(userInfo);
                    } else {
                        new CustomDialog.CustomDialogBuilder(context)
                                .setTitle("确认拉黑该用户?")
                                .setCancelText("取消")
                                .setConfirmText("拉黑", view -> blockUser(view))
                                .create().show();
                    }
                }

                private void blockUser(View view) {
                    viewModel.toggleBlack(userInfo);
                }
            });

            moreDialog.setRelationship(userInfo.getRelationship());
        }

        if (!moreDialog.isShowing()) {
            moreDialog.show();
        }
    }

    /**
     * 仅当前页序号等于tabCount + 1时交给帖子页处理
     */
    public boolean dispatchPostKey(int keyCode) {
        // Returns false unless the post page is the current page and its fragment has been
        // created; otherwise the post fragment decides.
        if (currentTab != tabCount + 1) return false;
        if (postFragment == null) return false;
        return postFragment.isTabSelected(keyCode);
    }

    /**
     * 获取当前用户名称
     */
    public String getUserName() {
        // Prefers the loaded profile name. Before loading, it returns the name from the intent,
        // and an empty one becomes null.
        if (userInfo == null) {
            if (StringUtils.isEmpty(userName)) {
                return null;
            }

            return userName;
        }

        return userInfo.username;
    }

    public static void start(Context context, int userUid) {
        // Passing a null tab means no tab extra is written, so onHandleIntent chooses the default
        // tab.
        startWithTab(context, userUid, null);
    }

    public static void startWithTab(Context context, int userUid, String tab) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtra(userUidExtra, userUid);
        // An empty tab is left out of the intent for the same reason: so that onHandleIntent
        // chooses the default.
        if (!TextUtils.isEmpty(tab)) {
            intent.putExtra(userTabExtra, tab);
        }
        context.startActivity(intent);
    }

    public static void startByName(Context context, String userName) {
        Intent intent = new Intent(context, HomePageActivity.class);
        // Only the name is written. initViews falls back to loading by name when the uid it reads
        // is not positive.
        intent.putExtra(userNameExtra, userName);
        context.startActivity(intent);
    }

    /**
     * 更新个性签名
     */
    private void updateBio() {
        SpanUtils spanUtils = new SpanUtils();

        // With an empty bio, a placeholder is shown and no measuring is needed.
        if (TextUtils.isEmpty(userInfo.bio)) {
            spanUtils.append("神秘的他什么都没有留下");
        } else {
            // The available width is the screen width minus 125dp. The bio is laid out off-screen
            // with the bio view's own paint to count how many lines it would take.
            int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 125f);
            TextPaint textPaint = binding.mineBio.getPaint();
            // 同步试算布局
            StaticLayout staticLayout = new StaticLayout(userInfo.bio, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            int lineCount = staticLayout.getLineCount();
            if (lineCount == 1) {
                spanUtils.append(userInfo.bio);
            } else {
                // getLineEnd(0) is the exclusive end of the first line. One more character is
                // dropped to make room for the ellipsis. Example: if the first line ends at 18,
                // the text becomes bio.substring(0, 17) plus "...". An end of 1 is kept as is.
                int endIndex = staticLayout.getLineEnd(0);
                if (endIndex > 1) endIndex -= 1;

                spanUtils.append(userInfo.bio.substring(0, endIndex)).append("...");
            }
        }

        // The "关于我" suffix and the down arrow are appended in every case, after the placeholder,
        // the full bio or the shortened bio.
        spanUtils.append("  关于我 ")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_BCBCBC))
                .setBold()
                .appendImage(R.drawable.ic_arrow_down_bc, ImageSpan.ALIGN_CENTER);

        binding.mineBio.setText(spanUtils.create());
    }

    /**
     * 创建用户信息标签
     */
    private TextView createTagView() {
        // Builds one pill-shaped tag: 6dp by 2dp padding, 9sp text, 10dp corners and a 3dp right
        // margin so tags in the flow layout do not touch.
        RTextView textView = new RTextView(context);
        textView.setPadding(ScreenUtils.dp2px(context, 6f), ScreenUtils.dp2px(context, 2f), ScreenUtils.dp2px(context, 6f), ScreenUtils.dp2px(context, 2f));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
        textView.setTextColor(getResources().getColor(R.color.color_BCBCBC));
        textView.setBackground_normal(getResources().getColor(R.color.black_20));
        textView.setCornerRadius(ScreenUtils.dp2px(context, 10f));

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ScreenUtils.dp2px(context, 3f);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    /**
     * 设置用户资料标签，显示年龄，职业，毕业院校，地区，吉他年龄
     */
    public void renderUserTags() {
        // Cleared first because this runs on every profile refresh and would otherwise stack
        // duplicate tags.
        binding.mineLabelFlowLayout.removeAllViews();

        // num is the insertion index, so tags keep a fixed order: gender/age, residence, guitar
        // age, instrument, school, occupations.
        int num = 0;
        // 性别或年龄有值时才显示
        if (userInfo.gender != 0 || userInfo.age != 0) {
            TextView textView = createTagView();

            SpanUtils utils = new SpanUtils();
            if (userInfo.gender != 0) {
                // A gender of 1 shows the male icon; any other non-zero value shows the female
                // icon.
                utils.append(" ").appendImage(userInfo.gender == 1 ? R.drawable.ic_male : R.drawable.ic_female, ImageSpan.ALIGN_CENTER).append(" ");
            }

            if (userInfo.age != 0) {
                utils.append(userInfo.age + "岁");
            }

            textView.setText(utils.create());
            binding.mineLabelFlowLayout.addView(textView, num++);
        }

        if (!TextUtils.isEmpty(userInfo.reside)) {
            TextView textView = createTagView();
            textView.setText(userInfo.reside);
            binding.mineLabelFlowLayout.addView(textView, num++);
        }

        if (!TextUtils.isEmpty(userInfo.getGuitarAge())) {
            TextView textView = createTagView();
            textView.setText(userInfo.getGuitarAge());
            binding.mineLabelFlowLayout.addView(textView, num++);
        }

        if (!TextUtils.isEmpty(userInfo.instrument)) {
            TextView textView = createTagView();
            String instrument = userInfo.instrument;
            // Example: an 18-character instrument name keeps its first 10 characters and gets
            // "..." added.
            if (instrument.length() > 10) {
                instrument = instrument.substring(0, 10) + "...";
            }
            textView.setText(instrument);
            binding.mineLabelFlowLayout.addView(textView, num++);
        }

        if (!TextUtils.isEmpty(userInfo.graduateSchool)) {
            TextView textView = createTagView();
            String graduateSchool = userInfo.graduateSchool;
            // School names longer than 8 characters are cut to 8 and get "..." added.
            if (graduateSchool.length() > 8) {
                graduateSchool = graduateSchool.substring(0, 8) + "...";
            }
            textView.setText(graduateSchool);
            binding.mineLabelFlowLayout.addView(textView, num++);
        }

        if (userInfo.occupationList != null && !userInfo.occupationList.isEmpty()) {
            TextView textView = createTagView();

            StringBuilder txt = new StringBuilder();
            int occupationCount = 0;
            // The counter goes up before the check, so the fifth id adds "..." and stops the loop.
            // At most four names appear, each preceded by a space. Example: six ids give " A B C
            // D...", while exactly four give " A B C D".
            for (int id : userInfo.occupationList) {
                if (++occupationCount == 5) {
                    txt.append("...");
                    break;
                }

                txt.append(" ").append(userInfo.getOccupation(id));
            }

            textView.setText(txt);
            // num is not incremented here because this is the last tag added.
            binding.mineLabelFlowLayout.addView(textView, num);
        }
    }

    /**
     * 设置页面标签：[已购，吉他谱，钢琴谱，简谱，商品，课程，足迹，帖子]
     */
    private void setupTabs() {
        // Reset on every refresh, since setupTabs rebuilds the titles and the adapter each time
        // the profile reloads.
        tabTitles.clear();
        tabCount = 0;

        // 自己主页才显示已购
        if (userInfo.isSelf()) {
            tabTitles.add(purchasedTab);
            tabCount++;
        }

        // Optional tabs are added only when their count is positive. Footprint and post are always
        // added, so the pager has at least two pages.
        if (userInfo.getGuitarCountByType() > 0) {
            tabTitles.add(guitarScoreTab);
            tabCount++;
        }

        if (userInfo.getPianoCountByType() > 0) {
            tabTitles.add(pianoScoreTab);
            tabCount++;
        }

        if (userInfo.getNumberedCountByType() > 0) {
            tabTitles.add(numberedScoreTab);
            tabCount++;
        }

        if (userInfo.secondProductTotal > 0) {
            tabTitles.add(productTab);
            tabCount++;
        }

        if (userInfo.courseSeriesTotal > 0) {
            tabTitles.add(courseTab);
            tabCount++;
        }

        tabTitles.add(footprintTab);
        tabTitles.add(postTab);

        // The wanted tab is used only when it was actually built; otherwise the pager starts at
        // index 0.
        int initialIndex = 0;
        // 如果指定了需要显示的tab 且在列表中存在
        if (!TextUtils.isEmpty(userTab) && tabTitles.contains(userTab)) {
            initialIndex = tabTitles.indexOf(userTab);
        }

        SocialPrivateConfig config = userInfo.privateConfig;
        boolean hideLike = config != null && config.hide != null && config.hide.socialZan;
        // 足迹列表是否隐藏
        boolean hideShop = config != null && config.hide != null && config.hide.footprint;
        // Copied into a final local so the anonymous adapter can read it.
        int finalInitialIndex = initialIndex;
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                String tabTitle = tabTitles.get(position);
                // Only the page at the initial index is created with selected set to true.
                boolean selected = finalInitialIndex == position;
                switch (tabTitle) {
                    case guitarScoreTab:
                        // The second argument is the score type code: 0 guitar, 2 piano, 1
                        // numbered, matching the codes onHandleIntent reads from preferences.
                        return GuitarListFragment.newInstance(userInfo.uid, 0, selected, userInfo.puListNormal);
                    case pianoScoreTab:
                        return GuitarListFragment.newInstance(userInfo.uid, 2, selected, userInfo.puListNormal);
                    case numberedScoreTab:
                        return GuitarListFragment.newInstance(userInfo.uid, 1, selected, userInfo.puListNormal);
                    case productTab:
                        return HomePageProductFragment.newInstance(userInfo.uid);
                    case courseTab:
                        return UserCoursesFragment.newInstance(userInfo.uid);
                    case footprintTab:
                        return FootprintListFragment.newInstance(userInfo.uid, hideShop, userInfo.regdate);
                    case purchasedTab:
                        return new MineBoughtFragment();
                    case postTab:
                    default:
                        // The default branch also covers postTab. The fragment is kept so
                        // dispatchPostKey and updateFragmentVisibility can reach it; it stays null
                        // until the adapter creates this page.
                        postFragment = PostFragmentParent.newInstance(userInfo.uid, hideLike, true, userInfo.socialPostTotal, userInfo.socialZanPostTotal);
                        return postFragment;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String tabTitle = tabTitles.get(position);

                // Score, product and course titles get their count in parentheses. Footprint gets
                // a lock icon when hidden. Purchased and post show the plain title.
                SpanUtils spanUtils = new SpanUtils().append(tabTitle);
                switch (tabTitle) {
                    case guitarScoreTab:    // 吉他谱
                        spanUtils.append("(" + userInfo.getGuitarCountByType() + ")");
                        break;
                    case pianoScoreTab:    // 钢琴谱
                        spanUtils.append("(" + userInfo.getPianoCountByType() + ")");
                        break;
                    case numberedScoreTab:    // 简谱
                        spanUtils.append("(" + userInfo.getNumberedCountByType() + ")");
                        break;
                    case productTab:    // 商品
                        spanUtils.append("(" + userInfo.secondProductTotal + ")");
                        break;
                    case courseTab:    // 课程
                        spanUtils.append("(" + userInfo.courseSeriesTotal + ")");
                        break;
                    case footprintTab:    // 足迹
                        // 隐藏时显示锁图标
                        if (hideShop) {
                            spanUtils.appendImage(R.drawable.icon_lock_home_page, ImageSpan.ALIGN_CENTER);
                        }
                        break;
                }

                return spanUtils.create();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stored so dispatchPostKey can tell whether the post page is current.
                currentTab = position;
                // Passes true only when the selected index equals tabCount + 1, the post tab after
                // the optional tabs and the footprint tab.
                updateFragmentVisibility(position == tabCount + 1);

                // Counted on every selection of the footprint page, not only the first.
                if (footprintTab.equals(tabTitles.get(position))) {
                    // 点击足迹统计
                    EventTracker.countEvent(context, "event_my_homepage", "my_homepage_footprint");
                }
            }
        });

        // With four or fewer titles the tabs are spaced equally across the bar; longer lists keep
        // the layout's own tab widths.
        if (tabTitles.size() <= 4) {
            binding.eSlidingTabLayout.setTabSpaceEqual(true);
            binding.eSlidingTabLayout.setTabWidth(0);
        }
        binding.eSlidingTabLayout.setViewPager(binding.viewPager);
        // Jumps without animation. Example: on your own page with 3 guitar scores and 2 course
        // series, the titles are purchased, guitar, course, footprint, post; tabCount is 3, post
        // is at index 4, and a requested guitar tab opens index 1.
        binding.viewPager.setCurrentItem(initialIndex, false);
    }

    /**
     * 更新子fragment的可见性
     *
     * @param visible 是否可见
     */
    private void updateFragmentVisibility(boolean visible) {
        // Until the post page has been created there is no fragment, and the visibility change is
        // ignored.
        if (postFragment != null) {
            postFragment.dispatchVisibility(visible);
        }
    }
}
