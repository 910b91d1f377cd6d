/*
 * Fills in the parent's two search hooks with the view model's type-0 chord list: results go to
 * onSearchResult, and loads pass 0 as the third argument with page, creator and keyword.
 */
package com.telroren.guitarworld.community.fragment;

/**
 * 个人主页-搜索-吉他谱：与简谱页相同，查询类型 0（不按分类筛选）
 */
public class GuitarScoreFragment extends HomePageSearchMusicFragment {

    @Override
    protected void observeChords() {
        viewModel.observeUserChordListType0(this, this::onSearchResult);
    }

    @Override
    protected void loadChords(int page, int creatorId, String keyword) {
        viewModel.loadUserChordsType0(page, creatorId, 0, keyword);
    }
}
