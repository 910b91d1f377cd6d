/*
 * Hosts a keyword search over one user's tabs, one fragment per tab inside a ViewPager2 driven by
 * a sliding tab bar. The tabs are scores, courses, posts and liked posts. onHandleIntent builds
 * the tab list from launch flags and picks the starting tab from a stored preference; initViews
 * and initData then depend on that list for the view model's filters, the pager adapter and the
 * tab titles. The keyword and a loading flag live in the view model: a search sets loading to true
 * and returns the pager to the starting tab, while keyword changes not caused by a history click
 * set it back to false. On each page change the post and liked fragments are told whether they are
 * the visible one.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.fragment.GuitarScoreFragment;
import com.telroren.guitarworld.community.fragment.HomePageSearchMusicFragment;
import com.telroren.guitarworld.community.fragment.SearchCourseFragment;
import com.telroren.guitarworld.community.fragment.SearchGuitarFragment;
import com.telroren.guitarworld.community.fragment.SearchPostFragment;
import com.telroren.guitarworld.community.vm.HomePageSearchViewModel;
import com.telroren.guitarworld.databinding.HomePageSearchBinding;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 搜索界面
 */
public class HomePageSearchActivity extends BaseViewModelActivity<HomePageSearchViewModel, HomePageSearchBinding> {

    /**
     * Launch-flag keys; createArgs writes them and onHandleIntent reads them to decide which tabs
     * exist.
     */
    private static final String KEY_HAS_PU = "KEY_HasPu";
    private static final String KEY_HAS_PIANO = "KEY_HasPiano";
    private static final String KEY_HAS_NOTATION = "KEY_HasNotation";
    private static final String KEY_HAS_COURSE = "KEY_HasCourse";
    private static final String KEY_ZAN_HIDE = "KEY_ZanHide";
    // 吉他谱
    public static final String TAB_GUITAR_SCORE = "吉他谱";
    // 钢琴谱
    public static final String TAB_PIANO_SCORE = "钢琴谱";
    // 简谱
    public static final String TAB_NOTATION = "简谱";
    // 课程
    public static final String TAB_COURSE = "课程";
    // 帖子
    public static final String TAB_POST = "帖子";
    // 赞过
    public static final String TAB_ZAN = "赞过";

    /**
     * Also used as the argument keys that createTabFragment puts into every tab fragment.
     */
    public static final String KEY_UID = "KEY_Uid";
    public static final String KEY_USER_NAME = "KEY_UserName";

    /**
     * 标签列表
     */
    private List<String> tabTitles;

    /**
     * 主页用户的uid
     */
    private int userUid;
    /**
     * 用户的用户名
     */
    private String userName;

    /**
     * Index in tabTitles of the starting tab, where searches and history clicks return the pager.
     * Stays 0 when the stored preference is not 0, 1 or 2, or when its tab was not added.
     */
    private int initialTab;

    /**
     * Set when the pager creates the post and liked tabs and null until then, which the two
     * setters check for.
     */
    private SearchPostFragment postFragment; // 帖子
    private SearchPostFragment zanFragment; // 赞过

    /**
     * 点击搜索历史设置文字时，跳过一次关键词变化的重置
     */
    private final AtomicBoolean pendingSearch = new AtomicBoolean(false);

    public static Bundle createArgs(int userUid, String userName, boolean hasPu, boolean hasPiano, boolean hasNotation, boolean hasCourse, boolean zanHide) {
        Bundle args = new Bundle();
        args.putInt(KEY_UID, userUid);
        args.putString(KEY_USER_NAME, userName);
        args.putBoolean(KEY_HAS_PU, hasPu);
        args.putBoolean(KEY_HAS_PIANO, hasPiano);
        args.putBoolean(KEY_HAS_NOTATION, hasNotation);
        args.putBoolean(KEY_HAS_COURSE, hasCourse);
        args.putBoolean(KEY_ZAN_HIDE, zanHide);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_search;
    }

    @Override
    protected HomePageSearchViewModel createViewModel() {
        return createViewModel(HomePageSearchViewModel.class);
    }

    @Override
    protected void initViews() {
        // Both filters are tab indices, so tabTitles must already be built by onHandleIntent. The
        // post tab is always added, so the type filter is never -1. The status filter is -1 when
        // the liked tab is hidden.
        viewModel.setTypeFilter(tabTitles.indexOf(TAB_POST));
        viewModel.setStatusFilter(tabTitles.indexOf(TAB_ZAN));

        binding.setViewModel(viewModel);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        userUid = IntentExtrasUtil.getIntExtra(intent, KEY_UID);
        userName = IntentExtrasUtil.getStringExtra(intent, KEY_USER_NAME);
        // Tabs are appended in a fixed order: guitar, piano, notation, course, post, liked,
        // skipping those switched off. For example, with only piano and course enabled and liked
        // shown, the list is TAB_PIANO_SCORE, TAB_COURSE, TAB_POST, TAB_ZAN, so post is index 2
        // and liked is 3.
        tabTitles = new ArrayList<>();
        if (IntentExtrasUtil.getBooleanExtra(intent, KEY_HAS_PU)) {
            tabTitles.add(TAB_GUITAR_SCORE);
        }
        if (IntentExtrasUtil.getBooleanExtra(intent, KEY_HAS_PIANO)) {
            tabTitles.add(TAB_PIANO_SCORE);
        }
        if (IntentExtrasUtil.getBooleanExtra(intent, KEY_HAS_NOTATION)) {
            tabTitles.add(TAB_NOTATION);
        }
        if (IntentExtrasUtil.getBooleanExtra(intent, KEY_HAS_COURSE)) {
            tabTitles.add(TAB_COURSE);
        }
        tabTitles.add(TAB_POST);
        // The liked tab shows unless the flag hides it, and always shows when the searched user is
        // the signed-in user.
        if (!IntentExtrasUtil.getBooleanExtra(intent, KEY_ZAN_HIDE) || userUid == UserSession.getUid()) {
            tabTitles.add(TAB_ZAN);
        }

        OtherPrefs prefs = OtherPrefs.getInstance();
        // The stored value picks the starting tab: 0 is guitar score, 2 is piano score and 1 is
        // notation, falling back to the first tab when that one was not added. In the example
        // above a stored 0 finds no guitar tab, so initialTab is 0, the piano tab.
        int indexGuitarType = prefs.getIntWithDefault("IndexGuitarType", 0);
        if (indexGuitarType == 0) {
            initialTab = !TextUtils.isEmpty(TAB_GUITAR_SCORE) && tabTitles.contains(TAB_GUITAR_SCORE) ? tabTitles.indexOf(TAB_GUITAR_SCORE) : 0;
        } else if (indexGuitarType == 2) {
            initialTab = !TextUtils.isEmpty(TAB_PIANO_SCORE) && tabTitles.contains(TAB_PIANO_SCORE) ? tabTitles.indexOf(TAB_PIANO_SCORE) : 0;
        } else if (indexGuitarType == 1) {
            initialTab = !TextUtils.isEmpty(TAB_NOTATION) && tabTitles.contains(TAB_NOTATION) ? tabTitles.indexOf(TAB_NOTATION) : 0;
        }
    }

    @Override
    protected void initData() {
        binding.searchInput.setHint(userUid == UserSession.getUid() ? "搜索在售的商品、发布或赞过的作品" : "搜索TA在售的商品、发布或赞过的作品");

        // Keyword and loading are reset before the observer is attached, so the screen opens with
        // no search in progress.
        viewModel.keyword.setValue("");
        viewModel.loading.setValue(false);

        viewModel.keyword.observe(this, this::onKeywordChanged);
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.searchHistory.setSearchClick(this::onSearchClick);

        // FragmentStateAdapter builds each page on demand through createTabFragment. Its count and
        // the tab bar titles both come from tabTitles, so the two stay the same length.
        binding.cViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return createTabFragment(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        });

        binding.eSlidingTabLayout.setmTitles(tabTitles.toArray(new String[0]));
        // Tab clicks move the pager and the page callback moves the tab bar back, so the two stay
        // in step either way; reselecting a tab does nothing.
        binding.eSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.cViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Runs on every page change, whether from a tab click or a setCurrentItem call, and keeps
        // the view model's selected index equal to the page.
        binding.cViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.eSlidingTabLayout.setCurrentTab(position);

                viewModel.setSelectedIndex(position);

                // 当前页对应的列表传false，其余传true
                if (position == viewModel.getTypeFilter()) {
                    setPostFragmentZan(false);
                    setZanFragmentZan(true);
                } else if (position == viewModel.getStatusFilter()) {
                    setPostFragmentZan(true);
                    setZanFragmentZan(false);
                } else {
                    setPostFragmentZan(true);
                    setZanFragmentZan(true);
                }
            }
        });
        // Swiping is off, so pages change only through the tab bar or code.
        binding.cViewPager.setUserInputEnabled(false);
        // Keeps every tab's fragment alive; tabTitles always holds at least the post tab, so the
        // limit is at least 1.
        binding.cViewPager.setOffscreenPageLimit(tabTitles.size());

        // The view model's index is set here, and the pager is moved to initialTab.
        viewModel.setSelectedIndex(initialTab);
        binding.cViewPager.setCurrentItem(initialTab, false);

        ViewBindingAdapters.setClickListener(binding.secondSearchCancel, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.searchIcon, this::clearSearchText);

        // The keyboard is raised after a 250 ms delay posted on the input view.
        binding.searchInput.postDelayed(this::showKeyboard, 250);
    }

    /**
     * Every fragment gets the searched user's uid and name. The post and liked tabs use the same
     * class; the liked tab differs only by an extra KeyZanSet set to true. The piano tab uses
     * SearchGuitarFragment, and any unmatched title falls to the guitar score fragment. The post
     * and liked instances are kept in fields for setBackgroundState.
     */
    private Fragment createTabFragment(int position) {

        String title = tabTitles.get(position);
        Fragment fragment;
        Bundle args = new Bundle();
        args.putInt(KEY_UID, userUid);
        args.putString(KEY_USER_NAME, userName);

        // 判断加载那个Fragment
        switch (title) {
            case TAB_PIANO_SCORE:
                fragment = new SearchGuitarFragment();
                break;
            case TAB_NOTATION:
                fragment = new HomePageSearchMusicFragment();
                break;
            case TAB_COURSE:
                fragment = new SearchCourseFragment();
                break;
            case TAB_POST:
                fragment = postFragment = new SearchPostFragment();
                break;
            case TAB_ZAN:
                fragment = zanFragment = new SearchPostFragment();
                args.putBoolean("KeyZanSet", true);
                break;
            case TAB_GUITAR_SCORE:
            default:
                fragment = new GuitarScoreFragment();
                break;
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Consumes the history-click flag: the first keyword change after a history click leaves
     * loading as it is, and every other change sets loading to false.
     */
    private void onKeywordChanged(String keyword) {
        if (!pendingSearch.getAndSet(false)) {
            viewModel.loading.setValue(false);
        }
    }

    /**
     * 用户点击键盘搜索操作
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Returns true for the search action whether or not search() finds a keyword to use.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * pendingSearch is raised before the text is set, so the keyword change that follows does not
     * clear loading, which is set to true right after. Then, like search(), it jumps without
     * animation to the starting tab.
     */
    private void onSearchClick(String keyword) {
        KeyboardUtils2.hideKeyboard(getCurrentFocus());
        pendingSearch.set(true);
        binding.searchInput.setText(keyword);

        viewModel.loading.setValue(true);
        binding.cViewPager.setCurrentItem(initialTab, false);
    }

    private void clearSearchText() {
        binding.searchInput.setText("");
    }

    private void showKeyboard() {
        KeyboardUtils2.showKeyboard(binding.searchInput);
    }

    /**
     * Does nothing for a null or blank keyword. Otherwise it hides the keyboard, sets loading to
     * true and jumps without animation to the starting tab.
     */
    private void search() {
        if (!StringUtils.isNullOrBlank(viewModel.keyword.getValue())) {
            KeyboardUtils2.hideKeyboard(getCurrentFocus());
            viewModel.loading.setValue(true);
            binding.cViewPager.setCurrentItem(initialTab, false);
        }
    }

    /**
     * Skipped while the pager has not yet created the post tab.
     */
    private void setPostFragmentZan(boolean ignore) {
        if (postFragment == null) {
            return;
        }
        postFragment.setBackgroundState(ignore);
    }

    private void setZanFragmentZan(boolean ignore) {
        if (zanFragment == null) {
            return;
        }
        zanFragment.setBackgroundState(ignore);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }
}
