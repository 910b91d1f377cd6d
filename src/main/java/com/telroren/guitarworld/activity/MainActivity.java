/*
 * Hosts the bottom-bar tabs in one container, keeping at most one fragment per tab in the
 * fragments array. Only the selected fragment is shown; the others are hidden, not removed.
 * switchTab is the single path for a tab change, whether it comes from a bottom-bar click, the
 * starting "page" extra, or a later startWithTab that reaches onNewIntent. It lazily creates and
 * tags the fragment, updates the bar's selected state, and tells the index and mine fragments
 * whether they are visible. The left drawer holds mineSettingView, which gets drawer and lifecycle
 * events plus close and login callbacks. Back closes the drawer before leaving the screen.
 */
package com.telroren.guitarworld.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.fragment.CourseListFragment;
import com.telroren.guitarworld.databinding.MainActivityBinding;
import com.telroren.guitarworld.fragment.IndexFragment;
import com.telroren.guitarworld.mines.fragment.MineFragment;
import com.telroren.guitarworld.music.fragment.GuitarMusicFragment;
import com.telroren.guitarworld.second.SecondIndexActivity;

/**
 * 主页：底部栏切换首页(0)、曲谱(1)、课程(2)、市场(3)、我的(4)，左侧抽屉为 MineSettingView。
 * 市场不是页签，点击打开二手市场首页；其余页签的 Fragment 在 mainFragmentRoot 中显示/隐藏。
 */
public class MainActivity extends BaseActivity<MainActivityBinding> {

    /**
     * Tab numbers are the positions of the children of mainBottom. The course tab is 2 and has no
     * constant; it is the literal case in createFragment.
     */
    private static final int TAB_INDEX = 0;
    private static final int TAB_MUSIC = 1;
    private static final int TAB_MARKET = 3;
    private static final int TAB_MINE = 4;

    /**
     * Slot 3, the market, always stays null, because switchTab never reaches a fragment for it.
     */
    private final Fragment[] fragments = new Fragment[5];

    /**
     * -1 means no tab has been shown yet. switchTab uses this to tell a first start on the market
     * tab apart from a later click on it.
     */
    private int currentTab = -1;

    private int startTab;

    /**
     * Any tab number is accepted here. switchTab later maps out-of-range values to the index tab
     * and opens the market screen for 3.
     */
    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("page", tab);
        // An existing main screen is brought back with the screens above it closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or a missing "page" extra both start on the index tab.
        startTab = intent == null ? TAB_INDEX : intent.getIntExtra("page", TAB_INDEX);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // created the activity.
        setIntent(intent);
        onHandleIntent(intent);
        switchTab(startTab);
    }

    @Override
    protected void initData() {
        // Fragments restored after a process restart are found again by their tags.
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After a restart the array is filled from the fragment manager. switchTab then shows
            // these fragments instead of adding duplicates under the same tag.
            fragments[i] = manager.findFragmentByTag(tagOf(i));
        }
    }

    @Override
    protected void initViews() {
        binding.drawerLayout.addDrawerListener(binding.mineSettingView);
        addLifecycleObserver(binding.mineSettingView);
        binding.mineSettingView.setCloseListener(() -> binding.drawerLayout.closeDrawer(GravityCompat.START));
        binding.mineSettingView.setLoginListener(this::onLoginRequired);

        // Each child of the bottom view is one tab, in tab order.
        for (int i = 0; i < binding.mainBottom.getChildCount(); i++) {
            final int tab = i;
            // tab is copied into a final local so each listener keeps its own index.
            binding.mainBottom.getChildAt(i).setOnClickListener(v -> switchTab(tab));
        }

        switchTab(startTab);
    }

    private static String tagOf(int tab) {
        // Tags follow the pattern "MainTab0" to "MainTab4". initData and switchTab must both use
        // this method to find the same fragments.
        return "MainTab" + tab;
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_INDEX:
                return new IndexFragment();
            case TAB_MUSIC:
                return new GuitarMusicFragment();
            case 2:
                return new CourseListFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                // Returns null for the market tab and for any unknown tab. switchTab never asks
                // for either of these.
                return null;
        }
    }

    private void switchTab(int tab) {
        // Clicking the market opens SecondIndexActivity and leaves the current tab unchanged. On a
        // first start with page 3 there is no current tab, so the index tab is shown beneath it.
        if (tab == TAB_MARKET) {
            openActivity(SecondIndexActivity.class);
            if (currentTab >= 0) {
                return;
            }
            tab = TAB_INDEX;
        }
        // Tab 7 or -2, for example, falls back to 0.
        if (tab < 0 || tab >= fragments.length) {
            tab = TAB_INDEX;
        }
        // A click on the tab already showing does not rebuild it; onTabReselect decides what
        // happens instead.
        if (tab == currentTab) {
            onTabReselect(tab);
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding instead of removing keeps each tab's fragment state for when it is shown again.
        for (int i = 0; i < fragments.length; i++) {
            if (i != tab && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            transaction.add(binding.mainFragmentRoot.getId(), fragments[tab], tagOf(tab));
        } else {
            transaction.show(fragments[tab]);
        }
        // commitNow applies the change at once, so the visibility calls below reach fragments that
        // are already added.
        transaction.commitNow();
        currentTab = tab;

        for (int i = 0; i < binding.mainBottom.getChildCount(); i++) {
            // Child 3, the market, is never marked selected, because tab cannot be 3 here.
            binding.mainBottom.getChildAt(i).setSelected(i == tab);
        }

        // The home lists go to the background when home is left; the mine posts resume when shown.
        IndexFragment indexFragment = getIndexFragment();
        if (indexFragment != null) {
            // The index fragment is told it is in the background for every tab other than index,
            // including its very first show as index, where it gets false.
            indexFragment.dispatchTabVisibility(tab != TAB_INDEX);
        }
        MineFragment mineFragment = getMineFragment();
        if (mineFragment != null) {
            mineFragment.onTabShown(tab == TAB_MINE);
        }
    }

    /**
     * 再次点击当前页签：首页刷新，曲谱回到顶部
     */
    private void onTabReselect(int tab) {
        // Reselecting the index tab refreshes its inner tabs; reselecting music scrolls its list
        // to the top. The other tabs do nothing on reselect.
        if (tab == TAB_INDEX && getIndexFragment() != null) {
            getIndexFragment().refreshTabFragments();
        } else if (tab == TAB_MUSIC && fragments[TAB_MUSIC] != null) {
            ((GuitarMusicFragment) fragments[TAB_MUSIC]).scrollToTop();
        }
    }

    public int getCurrentTab() {
        // Returns -1 until the first switchTab has finished.
        return currentTab;
    }

    public IndexFragment getIndexFragment() {
        // Returns null until the index tab has been shown once or restored in initData.
        return (IndexFragment) fragments[TAB_INDEX];
    }

    public MineFragment getMineFragment() {
        return (MineFragment) fragments[TAB_MINE];
    }

    /**
     * 底部栏高度
     */
    public int getNavigationHeight() {
        // Returns 0 until the bar has been laid out.
        return binding.mainBottom.getHeight();
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second back leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
