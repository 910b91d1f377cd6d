/*
 * Lists the user's favourited posts with paging, plus a select mode for removing several
 * favourites at once, backed by PostFragmentVM. The selection lives in selectedIds, a set of post
 * ids shared by the item check boxes, select-all and delete. allSelected is recomputed whenever
 * the set or the list changes. deleteSelected sends the ids to the view model, and its favour-ids
 * reply drives removeSelectedPosts, which drops those posts locally. The list view's background
 * flag follows the fragment lifecycle and the host activity's current page.
 */
package com.telroren.guitarworld.mines.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.IndexPostAdapter;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.databinding.MyCollectPostBinding;
import com.telroren.guitarworld.mines.MyCollectionActivity;
import com.telroren.guitarworld.mines.vm.PostFragmentVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import postdetail.PostDetailArgs;

public class PostCollectFragment extends VmFragment<PostFragmentVM, MyCollectPostBinding> {

    /**
     * Toggled by the host through setSelectMode; the adapter shows check boxes only while it is
     * true.
     */
    private final ObservableBoolean selectMode = new ObservableBoolean(false);
    private final ObservableBoolean allSelected = new ObservableBoolean(false);
    private final ObservableArrayList<PostModel> posts = new ObservableArrayList<>();
    /**
     * Ids of the posts currently checked; the set is cleared by select-all off and after each
     * removal.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    private IndexPostAdapter postAdapter;
    private LinearLayout.LayoutParams itemLayoutParams;
    private PostMoreDialog morePostDialog;

    /**
     * This fragment's page index in the host; onResume compares it to MyCollectionActivity's
     * current page.
     */
    private int position = 0;
    private int pageIndex = 1;

    /**
     * Called with the ids the view model reports as unfavoured. Matches are collected first and
     * removed afterwards, so the observable list is not changed while it is being iterated.
     */
    private void removeSelectedPosts(Set selectedIds) {
        ToastUtils.showShort("删除成功...");
        List<PostModel> list = new ArrayList<>();
        for (PostModel model : posts) {
            if (selectedIds.contains(model.postId)) {
                list.add(model);
            }
        }
        this.selectedIds.clear();
        posts.removeAll(list);
        postAdapter.notifyDataSetChanged();

    }

    private void onPostsLoaded(BaseListResponse listResponse) {
        // Without a pagebar, the previous page index is kept.
        if (listResponse.pagebar != null) {
            pageIndex = listResponse.pagebar.currentPageIndex;
        }

        if (pageIndex == 1) {
            posts.clear();
            posts.addAll(listResponse.list);
            binding.postListView.setNewData(posts);
        } else {
            // A missing pagebar is read as more pages remaining.
            boolean hasMore = listResponse.pagebar == null || listResponse.pagebar.hasNextPage;
            binding.postListView.appendData(listResponse.list, hasMore);
        }

        // Recomputed after each load because the post count changes; an empty list with no
        // selection counts as all selected.
        allSelected.set(selectedIds.size() == posts.size());
    }

    private void toggleSelectAll() {
        // When all posts are selected this clears the set; otherwise it fills the set with every
        // loaded post id.
        if (allSelected.get()) {
            allSelected.set(false);
            selectedIds.clear();
        } else {
            allSelected.set(true);
            selectedIds.clear();
            for (PostModel post : posts) {
                selectedIds.add(post.postId);
            }
        }

        // A full rebind is needed because any visible check box may change.
        postAdapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        // Nothing is removed here; the posts disappear only when the view model's favour-ids reply
        // reaches removeSelectedPosts.
        if (selectedIds.size() > 0) {
            viewModel.setFavor(selectedIds, false);
        } else {
            ToastUtils.showShort("请选择帖子");
        }
    }

    @Override
    protected void onError(Throwable throwable) {
        // On failure the list view is told that no more data follows, which ends its load-more
        // state.
        binding.postListView.appendData(null, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_post;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected PostFragmentVM createViewModel() {
        return getViewModel(PostFragmentVM.class);
    }
    public void setBackgroundMode(boolean onBackground) {
        // Ignored while the binding does not exist yet.
        if (binding != null) {
            binding.postListView.setOnBackground(onBackground);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared list is cleared and the list view released together with the view.
        posts.clear();
        binding.postListView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.postListView.setOnBackground(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The list view stays in background mode unless this fragment's position is the activity's
        // current page. Outside MyCollectionActivity it is always in background mode.
        if (activity instanceof MyCollectionActivity) {
            MyCollectionActivity collectionActivity = (MyCollectionActivity) activity;
            binding.postListView.setOnBackground(!collectionActivity.isCurrentPage(position));
        } else {
            binding.postListView.setOnBackground(true);
        }
    }

    public void setSelectMode(boolean selectMode) {
        // Ignored while the activity is finishing.
        if (isActivityFinishing()) {
            return;
        }
        this.selectMode.set(selectMode);
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        // The layout's loading and refreshing variables are bound to selectMode and allSelected,
        // so the layout reacts when either flag changes.
        binding.setLoading(selectMode);
        binding.setRefreshing(allSelected);
        binding.setPostList(posts);
        viewModel.observeFavorIds(this, this::removeSelectedPosts);
        viewModel.observeFavorPosts(this, this::onPostsLoaded);

        pageIndex = 1;
        viewModel.loadFavorPosts(pageIndex);
    }

    @Override
    protected void initView() {
        // Every item is stretched to the full screen width.
        itemLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);

        (postAdapter = new IndexPostAdapter(context, posts) {
            @Override
            protected void convert(BaseViewHolder holder, PostModel post) {
                holder.getView(R.id.post_layout).setLayoutParams(itemLayoutParams);
                super.convert(holder, post);

                final ImageView checkBox = (ImageView) holder.getView(R.id.post_check);
                if (checkBox != null) {
                    // Check boxes appear only in select mode, and the icon reflects membership in
                    // selectedIds at bind time.
                    if (selectMode.get()) {
                        checkBox.setVisibility(View.VISIBLE);
                        if (selectedIds.contains(post.postId)) {
                            checkBox.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_green));
                        } else {
                            checkBox.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_uncheck));
                        }
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }

                    // A tap flips this post's membership and swaps the icon in place without a
                    // rebind, then re-derives allSelected. For example, checking the last
                    // unchecked of 5 posts brings the set size to 5 and sets allSelected.
                    checkBox.setOnClickListener(v -> {
                        if (selectedIds.contains(post.postId)) {
                            selectedIds.remove(post.postId);
                            checkBox.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_uncheck));
                        } else {
                            selectedIds.add(post.postId);
                            checkBox.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_green));
                        }

                        allSelected.set(selectedIds.size() == posts.size());
                    });
                }
            }
        }).setShowClubInfo(false);

        binding.postListView.setRecyclerViewAdapter(postAdapter);
        binding.postListView.setNewData(posts);
        binding.postListView.setEmptyView(R.layout.default_empty_layout);
        binding.postListView.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onRefresh() {
                EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");
                // Refresh always requests page 1, and its reply then replaces the list.
                viewModel.loadFavorPosts(1);
            }

            @Override
            public void onLoadMore() {
                viewModel.loadFavorPosts(pageIndex + 1);
            }
        });

        binding.postListView.setOnItemClickListener(new PostListView.ItemActionListener() {
            @Override
            public void onItemMore(PostModel post, boolean myPost) {
                // One options dialog is reused across posts and is shown only if it is not already
                // added, so the same fragment is never added twice.
                if (morePostDialog == null) {
                    morePostDialog = new PostMoreDialog();
                }
                morePostDialog.setAdmin(myPost);
                morePostDialog.setPost(post);
                if (!morePostDialog.isAdded()) {
                    morePostDialog.show(getParentFragmentManager(), "PostMoreFragmentDialog");
                }

            }

            @Override
            public void onItemAction(PostModel post, boolean myPost) {
                // Posts with a video open the video detail screen; all other posts open the
                // mixed-content detail screen.
                if (!StringUtils.isEmpty(post.video)) {
                    PostDetailArgs postIdInfo = PostDetailArgs.create(post.postId, myPost);
                    openActivityWithBundle(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(postIdInfo));
                } else {
                    openActivityWithBundle(MixedRowDetailActivity.class, MixedRowDetailActivity.createArguments(post.postId, myPost));

                }
            }
        });
        // Load-more starts when ten items remain.
        binding.postListView.setPreLoadNumber(10);
        addObserver(binding.postListView);

        // Select-all is wired to collectPostAllIcon and collectAllCheckText, and delete is wired to collectDelete.
        ViewBindingAdapters.setClickListener(this::toggleSelectAll, binding.collectPostAllIcon, binding.collectAllCheckText);
        ViewBindingAdapters.setClickListener(binding.collectDelete, this::deleteSelected);
    }
}
