/*
 * Hosts two PostListFragment pages in a ViewPager2 with swiping turned off, under a pair of custom
 * tabs: the posts list at position 0 and the zan list at position 1. newInstance packs the user
 * id, the hide flag, the home-page flag and both totals into arguments, and initArguments reads
 * them back into fields. A tab click calls selectTab, which restyles the tabs, rewrites the header
 * count and moves the pager. The page-change callback then records the position, tells each child
 * through setListBackground whether it is the current page, and calls selectTab again.
 * dispatchVisibility lets the host pass its own visibility down to the two children using the same
 * pairing.
 */
package com.telroren.guitarworld.mines.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.fragment.PostListFragment;
import com.telroren.guitarworld.databinding.HomePagePostParentBinding;
import com.telroren.guitarworld.mines.vm.PostFragmentVM;
import com.telroren.utils.EventTracker;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PostFragmentParent extends VmFragment<PostFragmentVM, HomePagePostParentBinding> {

    // 无选中 tab
    private static final int NO_TAB = -1;
    // 帖子 tab
    private static final int TAB_POSTS = 0;
    // 赞过 tab
    private static final int TAB_ZAN = 1;

    // tab 类型注解
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {}

    // 页面参数的 key
    private static final String UID_KEY = "KEY_UID";
    // 赞过列表隐藏标识 key
    private static final String ZAN_HIDE_KEY = "KEY_ZanHide";
    // 是否首页页面标识 key
    private static final String IS_HOME_PAGE_KEY = "KEY_IsHomePage";
    // 全部帖子 total key
    private static final String POST_TOTAL_KEY = "KEY_PostTotal";
    // 全部赞过 total key
    private static final String ZAN_POST_TOTAL_KEY = "KEY_ZanPostTotal";

    // ViewPager 中帖子列表的位置
    private static final int POSTS_TAB_INDEX = 0;
    // ViewPager 中赞过列表的位置
    private static final int ZAN_TAB_INDEX = 1;

    /**
     * These constants are static, so they are resolved once, when the class is first loaded,
     * through ResourceUtils rather than through a fragment context.
     */
    private static final int PADDING_LARGE = ResourceUtils.getDimensionPixelSize(R.dimen.dp_8);
    private static final int PADDING_SMALL = ResourceUtils.getDimensionPixelSize(R.dimen.dp_4);
    private static final int TEXT_COLOR_SELECTED = ResourceUtils.getColor(R.color.color_33);
    private static final int TEXT_COLOR_NORMAL = ResourceUtils.getColor(R.color.color_B9B9B9);
    // 主页所属用户 ID
    private int userId;
    // 赞过列表是否隐藏
    private boolean zanHidden;
    // 是否为主页
    private boolean isHomePage;
    // 全部帖子数量
    private long postTotal;
    // 全部赞过数量
    private long zanPostTotal;
    /**
     * The child references are captured when the adapter creates the pages and stay null until
     * then. The dispatch helpers skip a null child.
     */
    private PostListFragment postsFragment;
    private PostListFragment zanFragment;

    // 当前选中的 tab：-1 未初始化，0 帖子列表，1 赞过列表
    private int currentTab = NO_TAB;
    // ViewPager 当前位置
    private int currentPosition = POSTS_TAB_INDEX;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_post_parent;
    }

    /**
     * 判断指定 tab 是否被选中
     *
     * @param position tab 位置
     * @return true 表示当前选中
     */
    public boolean isTabSelected(int position) {
        // Compares against the position last reported by onPageSelected. Before any callback, that
        // position is the posts page.
        return this.currentPosition == position;
    }

    @Override
    protected PostFragmentVM createViewModel() {
        return getViewModel(PostFragmentVM.class);
    }

    @Override
    protected void initData() {
    }

    /**
     * 切换 tab 选中状态
     *
     * @param tab 目标 tab（TAB_POSTS 或 TAB_ZAN）
     */
    private void selectTab(@TabType int tab) {
        // Any value other than the two tab constants, NO_TAB included, is ignored, so this path
        // never stores an unknown tab.
        if (tab != TAB_POSTS && tab != TAB_ZAN) {
            return;
        }

        // currentTab is written only here. The local variable with the same name in
        // dispatchVisibility shadows this field.
        currentTab = tab;
        // 切换 tab 时切换标题、字体颜色和指示线
        updateTabStyle(tab);

        // 切换 tab 时将 tab 位置同步到 ViewPager
        switch (tab) {
            case TAB_POSTS:
                // Tab constants and pager indices have the same values, but the switch maps each
                // one explicitly.
                binding.viewPager.setCurrentItem(POSTS_TAB_INDEX);
                break;
            case TAB_ZAN:
                binding.viewPager.setCurrentItem(ZAN_TAB_INDEX);
                break;
        }
    }

    /**
     * 更新 tab 的样式（颜色、粗体、分割线）
     *
     * @param tab 当前文字选中的 tab
     */
    private void updateTabStyle(@TabType int tab) {
        // 更新当前选中 tab 的标题信息
        updateTabCount(tab);

        // 帖子 tab 样式
        binding.txtPost.setTextColor(tab == TAB_POSTS ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
        binding.txtPost.getPaint().setTypeface(tab == TAB_POSTS ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.bgPost.setVisibility(tab == TAB_POSTS ? View.VISIBLE : View.GONE);

        // 赞过 tab 样式
        binding.txtZan.setTextColor(tab == TAB_ZAN ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
        binding.txtZan.getPaint().setTypeface(tab == TAB_ZAN ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.bgZan.setVisibility(tab == TAB_ZAN ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新 tab 标题文字和可见性
     *
     * @param tab 要更新的 tab
     */
    private void updateTabCount(@TabType int tab) {
        // The empty default leaves the header blank for any tab the switch does not cover.
        String content = "";
        switch (tab) {
            case TAB_POSTS:
                // The header is a fixed label followed by the total, formatted by
                // NumberFormatUtils.formatWanCompact.
                content = "\u5168\u90e8\u5e16\u5b50 " + NumberFormatUtils.formatWanCompact(postTotal);
                break;
            case TAB_ZAN:
                content = "\u5168\u90e8\u8d5e\u8fc7 " + NumberFormatUtils.formatWanCompact(zanPostTotal);
                break;
        }
        binding.txtAllPostNum.setText(content);
        // 赞过列表被隐藏且不是本人查看时，隐藏标题
        if (TAB_ZAN == tab && this.zanHidden && this.userId != UserSession.getUid()) {
            // INVISIBLE rather than GONE keeps the header's space, so the layout does not shift
            // when the tabs switch.
            binding.txtAllPostNum.setVisibility(View.INVISIBLE);
        } else {
            binding.txtAllPostNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // initTabs reads zanHidden, and the pager's adapter reads userId and zanHidden, so both
        // rely on the fields set from arguments.
        initTabs();
        initViewPager();
    }

    /**
     * 初始化 tab 点击事件
     */
    private void initTabs() {
        // 1、帖子 tab 点击
        ViewBindingAdapters.setClickListener(this::selectPostsTab, binding.txtPost);
        // 2、赞过 tab 点击
        ViewBindingAdapters.setClickListener(this::selectZanTab, binding.txtZan);
        // 设置赞过文字后面的锁
        binding.txtZan.setCompoundDrawablesWithIntrinsicBounds(0, 0, zanHidden ? R.drawable.icon_lock_home_page : 0, 0);
        // 设置赞过文字和锁头之间的间距
        binding.txtZan.setPadding(PADDING_LARGE, PADDING_SMALL, zanHidden ? PADDING_SMALL : PADDING_LARGE,
                PADDING_SMALL);
    }

    /**
     * 初始化 ViewPager 及其滑动状态监听
     */
    private void initViewPager() {
        // With two pages and a limit of 1, the neighbour of the current page is also created and
        // kept, so both children exist early.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 builds the zan list, passing true and the hide flag.
                // Position 0 builds the posts list with both flags false.
                if (position != TAB_POSTS) {
                    zanFragment = PostListFragment.newInstance(userId, true, zanHidden);
                    // Each child is told its own pager position.
                    zanFragment.setTabPosition(position);
                    return zanFragment;
                } else {
                    postsFragment = PostListFragment.newInstance(userId, false, false);
                    postsFragment.setTabPosition(position);
                    return postsFragment;
                }
            }

            @Override
            public int getItemCount() {
                // The count is fixed at two pages, matching POSTS_TAB_INDEX and ZAN_TAB_INDEX.
                return 2;
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // currentPosition is updated first, so isTabSelected already reports the new page
                // during the calls below.
                currentPosition = position;
                if (position == TAB_POSTS) {
                    // The selected page gets false and the other page gets true.
                    // dispatchVisibility uses the same pairing.
                    dispatchPostsVisibility(false);
                    dispatchZanVisibility(true);
                } else if (position == TAB_ZAN) {
                    dispatchPostsVisibility(true);
                    dispatchZanVisibility(false);
                    // Only the zan page logs an event, and which event is logged depends on the
                    // isHomePage flag from the arguments.
                    if (isHomePage) {
                        // 别人首页的事件
                        EventTracker.countEvent(context, "event_other_homepage", "other_homepage_post_zan_list");
                    } else {
                        // 本人的事件
                        EventTracker.countEvent(context, "event_my_homepage", "my_homepage_post_zan");
                    }
                } else {
                    // For any other position, both children receive true.
                    dispatchPostsVisibility(true);
                    dispatchZanVisibility(true);
                }

                // Keeps the tab styling and currentTab in step with the page, whatever changed it.
                selectTab(position);
            }
        });

        // With swiping off, pages change through setCurrentItem, as selectTab does, and not by
        // user drags.
        binding.viewPager.setUserInputEnabled(false);
    }

    /**
     * 设置 tab 的切换状态
     */
    private void selectPostsTab() {
        selectTab(TAB_POSTS);
    }

    /**
     * 设置 tab 的切换状态
     */
    private void selectZanTab() {
        selectTab(TAB_ZAN);
    }

    /**
     * 创建并返回当前 Fragment 的实例
     *
     * @param uid        用户 ID
     * @param zanHide    赞过列表是否隐藏
     * @param isHomePage 是否为主页
     * @param postTotal  全部帖子总数
     * @param zanPostTotal 全部赞过总数
     * @return PostFragmentParent 实例
     */
    public static PostFragmentParent newInstance(int uid, boolean zanHide, boolean isHomePage, long postTotal, long zanPostTotal) {
        // The values travel in the arguments Bundle rather than through a constructor, so the
        // framework restores them when it recreates the fragment.
        PostFragmentParent fragment = new PostFragmentParent();
        Bundle args = new Bundle();
        args.putInt(UID_KEY, uid);
        args.putBoolean(ZAN_HIDE_KEY, zanHide);
        args.putBoolean(IS_HOME_PAGE_KEY, isHomePage);
        args.putLong(POST_TOTAL_KEY, postTotal);
        args.putLong(ZAN_POST_TOTAL_KEY, zanPostTotal);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 分发帖子列表的可见性
     *
     * @param shouldShow true 表示显示
     */
    private void dispatchPostsVisibility(boolean shouldShow) {
        if (postsFragment != null) {
            postsFragment.setListBackground(shouldShow);
        }
    }

    /**
     * 分发赞过列表的可见性
     *
     * @param shouldShow true 表示显示
     */
    private void dispatchZanVisibility(boolean shouldShow) {
        if (zanFragment != null) {
            zanFragment.setListBackground(shouldShow);
        }
    }

    /**
     * 根据父页面的可见性分发子列表的可见性
     *
     * @param shouldShow true 表示父页面可见
     */
    public void dispatchVisibility(boolean shouldShow) {
        // When the parent becomes hidden, both children receive true, whichever page is current.
        if (!shouldShow) {
            dispatchPostsVisibility(true);
            dispatchZanVisibility(true);
            return;
        }

        // binding can be null if this is called before the view exists. The hide path above needs
        // no binding, which is why it runs first.
        if (binding == null) {
            return;
        }

        // 根据当前选中的 tab 分发可见性给子列表
        int currentTab = binding.viewPager.getCurrentItem();
        switch (currentTab) {
            case TAB_POSTS:
                dispatchPostsVisibility(false);
                dispatchZanVisibility(true);
                break;
            case TAB_ZAN:
                dispatchPostsVisibility(true);
                dispatchZanVisibility(false);
                break;
            default:
                dispatchPostsVisibility(true);
                dispatchZanVisibility(true);
                break;
        }
    }

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            // Missing keys fall back to 0 or false, and both totals default to 0.
            userId = args.getInt(UID_KEY, 0);
            zanHidden = args.getBoolean(ZAN_HIDE_KEY, false);
            isHomePage = args.getBoolean(IS_HOME_PAGE_KEY, false);
            postTotal = args.getLong(POST_TOTAL_KEY);
            zanPostTotal = args.getLong(ZAN_POST_TOTAL_KEY);

            // When the zan list is hidden and the viewer's uid differs from userId, the zan total
            // is forced to 0.
            if (zanHidden && userId != UserSession.getUid()) {
                zanPostTotal = 0;
            }
        }
    }

    @Override
    protected void onError(Throwable e) {

    }
}
