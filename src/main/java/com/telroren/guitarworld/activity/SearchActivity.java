/*
 * Combines seven search pages in a pager with a sliding tab bar. All pages share one
 * SearchViewModel: a search sets its searchKeyword and then switches searchLoading on, and the
 * pages react to those values. Before any search, the recommend layout with history and hot words
 * is shown. While the user types a different word, suggestions are fetched and shown in a list;
 * clicking one searches it. Entry points either pick a starting tab by title or pass a keyword to
 * search immediately.
 */
package com.telroren.guitarworld.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.fragment.SearchClubFragment;
import com.telroren.guitarworld.course.fragment.CourseSearchFragment;
import com.telroren.guitarworld.databinding.SearchBinding;
import com.telroren.guitarworld.fragment.SearchUserFragment;
import com.telroren.guitarworld.message.fragment.GroupSearchFragment;
import com.telroren.guitarworld.music.fragment.SearchMusicFragment;
import com.telroren.guitarworld.music.fragment.SearchMusicFragment2;
import com.telroren.guitarworld.music.fragment.SearchSingerFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 综合搜索：输入关键词后各标签页（共享 SearchViewModel）按关键词搜索；未搜索时显示历史与热门推荐。
 */
public class SearchActivity extends BaseViewModelActivity<SearchViewModel, SearchBinding> {

    /**
     * 标签页，顺序与 createFragments 一致
     */
    private final List<String> tabTitles = Arrays.asList("简谱", "钢琴谱", "课程", "歌手", "用户", "社团", "群组");

    /**
     * startTab holds a tab title, not an index. It is matched against tabTitles in initViews.
     */
    private String startTab;
    /**
     * keyword is the last term actually searched. onKeywordTyped compares typed text against it to
     * tell new input from the current search.
     */
    private String keyword;

    /**
     * 打开搜索并停在指定标签页
     */
    public static void start(Context context, String tab) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("KEY_SearchTab", tab);
        context.startActivity(intent);
    }

    /**
     * 打开搜索并直接搜索关键词
     */
    public static void startByKeyword(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("KEY_SearchContent", keyword);
        context.startActivity(intent);
    }

    public String getKeyword() {
        // Returns null if the screen was opened without a keyword and nothing has been searched
        // yet.
        return keyword;
    }

    @Override
    protected SearchViewModel createViewModel() {
        return createViewModel(SearchViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        startTab = IntentExtrasUtil.getStringExtra(intent, "KEY_SearchTab");
        keyword = IntentExtrasUtil.getStringExtra(intent, "KEY_SearchContent");
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initViews() {
        List<Fragment> fragments = Arrays.asList(new SearchMusicFragment2(), new SearchMusicFragment(), new CourseSearchFragment(),
                new SearchSingerFragment(), new SearchUserFragment(), new SearchClubFragment(), new GroupSearchFragment());
        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the page count, so all seven pages stay alive and each keeps
        // reacting to searchLoading, not only the visible one.
        binding.cViewPager.setOffscreenPageLimit(fragments.size());
        binding.eSlidingTabLayout.setmTitles(tabTitles);
        binding.eSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.cViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.cViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.eSlidingTabLayout.setCurrentTab(position);
            }
        });
        // indexOf returns -1 for a null or unknown title, which becomes the first page. For
        // example, "课程" gives 2.
        int tab = Math.max(0, tabTitles.indexOf(startTab));
        binding.cViewPager.setCurrentItem(tab);
        binding.eSlidingTabLayout.setCurrentTab(tab);

        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed first, so input of only spaces becomes empty and search
                // ignores it.
                search(String.valueOf(binding.searchEditText.getText()).trim());
                // Returning true consumes the search action. Other editor actions return false and
                // keep their default handling.
                return true;
            }
            return false;
        });
        // 清空输入，回到推荐
        binding.imageView.setOnClickListener(v -> {
            binding.searchEditText.setText("");
            // searchLoading is switched off before the results are hidden, so the pages stop
            // treating the old keyword as an active search.
            viewModel.searchLoading.setValue(false);
            showResults(false);
        });
        // 取消
        binding.secondSearchCancel.setOnClickListener(v -> finish());
        // A history or hot word clicked in the recommend layout goes through the same search path
        // as typed text.
        binding.recommendLayout.setSearchClick(this::search);
        // 搜索建议：输入中的词（尚未搜索）取建议，点一条即搜索它
        BaseRecyclerAdapter<String> suggestAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_popup_suggest_text, BR.suggestContent);
        suggestAdapter.setOnItemClickListener((holder, position, word) -> search(word));
        binding.popupRecommendList.setLayoutManager(new LinearLayoutManager(context));
        binding.popupRecommendList.setAdapter(suggestAdapter);
        viewModel.observeSearchSuggest(this, model -> {
            // A null suggestion result is ignored and the list keeps its last entries.
            if (model != null) {
                suggestAdapter.setNewData(model.keywords);
            }
        });
        // Every change of searchKeyword reaches onKeywordTyped, including the changes search makes
        // itself.
        viewModel.searchKeyword.observe(this, this::onKeywordTyped);
        // 热门推荐随页面生命周期加载
        addLifecycleObserver(binding.recommendLayout);

        if (TextUtils.isEmpty(keyword)) {
            // The binding shows history and hot words for an empty keyword not yet searched; a null one hides them.
            viewModel.searchKeyword.setValue("");
            viewModel.searchLoading.setValue(false);
            showResults(false);
        } else {
            search(keyword);
        }
    }

    /**
     * Every page listens to searchLoading and reloads with searchKeyword, so the keyword is set
     * first. A blank keyword starts no search.
     */
    private void search(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // keyword is assigned before searchKeyword changes. When onKeywordTyped sees the new value
        // it matches keyword, so it fetches no suggestions and does not switch searchLoading off.
        keyword = text;
        // The edit text is rewritten only when it differs, such as for a history or suggestion
        // click. This leaves the cursor alone when the user typed the word.
        if (!text.equals(String.valueOf(binding.searchEditText.getText()))) {
            binding.searchEditText.setText(text);
        }
        // Every non-empty search is written to history, including repeats.
        OtherPrefs.addSearchHistory(text);
        viewModel.searchKeyword.setValue(text);
        viewModel.searchLoading.setValue(true);
        showResults(true);
    }

    /**
     * A typed word other than the one searched leaves the results (the binding then shows the
     * suggestion list) and asks for its suggestions.
     */
    private void onKeywordTyped(String text) {
        // Empty text and the term already searched are skipped. Any other text ends the shown
        // search and asks for suggestions for the new word.
        if (!TextUtils.isEmpty(text) && !text.equals(keyword)) {
            viewModel.searchLoading.setValue(false);
            viewModel.fetchSearchSuggest(text);
        }
    }

    private void showResults(boolean results) {
        // Results and recommendations are never visible at the same time: true shows the tab bar
        // and pager, false shows the recommend layout.
        binding.recommendLayout.setVisibility(results ? View.GONE : View.VISIBLE);
        binding.eSlidingTabLayout.setVisibility(results ? View.VISIBLE : View.GONE);
        binding.cViewPager.setVisibility(results ? View.VISIBLE : View.GONE);
    }
}
