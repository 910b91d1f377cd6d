/*
 * Shows one topic and the posts tagged with it. The screen is opened either by topic id
 * (createArguments) or by topic name (startByTopic), and initData picks the matching lookup. Posts
 * are always queried by topicName, so they load only once a name is known. The sort radio group,
 * pull-to-refresh and load-more all go through loadPosts, and onPostsLoaded stores the returned
 * page number so load-more can ask for the next page. The dialogs for post actions, new posts and
 * sharing are created on first use and then reused.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.ClubCreatePostDialog;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.dialog.ShareTopicDialog;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.vm.PostTopicDetailVM;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.databinding.ActivityTopicDetailBinding;
import com.telroren.guitarworld.mines.ChangePhoneActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostModel;
import com.telroren.models.PostTopicModel;

import postdetail.PostDetailArgs;

/**
 * 话题详情：话题信息和带这个话题的帖子，可按热度或时间排序；可从这里发带话题的帖子
 */
public class PostTopicDetailActivity extends BaseViewModelActivity<PostTopicDetailVM, ActivityTopicDetailBinding> {
    /**
     * createArguments fills the id key and startByTopic fills the name key; a launch uses only one
     * of them.
     */
    private static final String EXTRA_TOPIC_ID = "KEY_Topic_Id";
    private static final String EXTRA_TOPIC_NAME = "KEY_Topic_Name";

    private int topicId;
    private String topicName;
    private int pageIndex = 1;
    private PostMoreDialog moreDialog;
    private ClubCreatePostDialog createPostDialog;
    private ShareTopicDialog shareDialog;

    /**
     * A launch built from these arguments has no name, so initData looks the topic up by id.
     */
    public static Bundle createArguments(int topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TOPIC_ID, topicId);
        return bundle;
    }

    public static void startByTopic(Context context, String topic) {
        Intent intent = new Intent(context, PostTopicDetailActivity.class);
        intent.putExtra(EXTRA_TOPIC_NAME, topic);
        context.startActivity(intent);
    }

    /**
     * The topic this screen shows; empty until it is known.
     */
    public String getTopicName() {
        return topicName;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        topicId = IntentExtrasUtil.getIntExtra(intent, EXTRA_TOPIC_ID);
        topicName = IntentExtrasUtil.getStringExtra(intent, EXTRA_TOPIC_NAME);
    }

    @Override
    protected PostTopicDetailVM createViewModel() {
        return createViewModel(PostTopicDetailVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // An error sends the same empty, no-more append that onPostsLoaded uses to finish the
        // list, which stops the loading indicator.
        binding.postList.appendData(null, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initData() {
        viewModel.observeTopic(this, this::onTopicLoaded);
        viewModel.observeTopicPosts(this, this::onPostsLoaded);
        // A name from a topic link is looked up by name; a route gives the id.
        if (StringUtils.isEmpty(topicName)) {
            viewModel.loadTopicById(topicId);
        } else {
            viewModel.loadTopicByName(topicName);
            // With a known name, posts load at once, alongside the topic lookup. In the by-id
            // case, onTopicLoaded starts them instead.
            loadPosts(1);
        }
    }

    @Override
    protected void initViews() {
        // This is checked before the listener is attached, so it does not trigger a load.
        // loadPosts reads the state to choose hot versus time order.
        binding.radioHot.setChecked(true);
        // Switching the sort always restarts from page 1.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> loadPosts(1));
        ViewBindingAdapters.setClickListener(binding.createPost, this::showCreatePostDialog);
        binding.topTitleLayout.setRightClickListener(this::showShareDialog);

        binding.postList.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onRefresh() {
                loadPosts(1);
            }

            @Override
            public void onLoadMore() {
                loadPosts(pageIndex + 1);
            }
        });
        binding.postList.setOnItemClickListener(new PostListView.ItemActionListener() {
            @Override
            public void onItemMore(PostModel post, boolean showMore) {
                if (moreDialog == null) {
                    moreDialog = new PostMoreDialog();
                }
                moreDialog.setPost(post);
                // Skips show when the fragment is already added, so a repeated tap only swaps the
                // post in.
                if (!moreDialog.isAdded()) {
                    moreDialog.show(getSupportFragmentManager(), "PostMoreFragmentDialog");
                }
            }

            @Override
            public void onItemAction(PostModel post, boolean comment) {
                // Posts with a video open the video detail page and all others open the mixed-row
                // detail page. The comment flag is forwarded to both.
                if (!StringUtils.isEmpty(post.video)) {
                    openActivityWithExtras(VideoPostDetailActivity.class,
                            VideoPostDetailActivity.createArguments(PostDetailArgs.create(post.postId, comment)));
                } else {
                    openActivityWithExtras(MixedRowDetailActivity.class, MixedRowDetailActivity.createArguments(post.postId, comment));
                }
            }
        });
        // Lets the post list receive this activity's lifecycle events.
        addLifecycleObserver(binding.postList);
    }

    /**
     * 发帖：视频或图文，都带上这个话题
     */
    private void showCreatePostDialog() {
        if (createPostDialog == null) {
            createPostDialog = new ClubCreatePostDialog(context);
            createPostDialog.setListener(new ClubCreatePostDialog.CreatePostListener() {
                @Override
                public void onPermissionGranted() {
                    // Both create paths pass topicName, so the new post starts tagged with this
                    // topic.
                    PostDraftUtils.openVideoDraft(topicName);
                }

                @Override
                public void onPhoneBound() {
                    openActivityWithExtras(EditMixedRowActivity.class, EditMixedRowActivity.createTopicBundle(topicName));
                }

                @Override
                public void onCancelled() { // 跳转换绑手机页
                    openActivityWithExtras(ChangePhoneActivity.class, ChangePhoneActivity.createArguments(true));
                }
            });
        }
        createPostDialog.show();
    }

    private void showShareDialog() {
        // Sharing does nothing until a name exists. In the by-id case, that happens only after
        // onTopicLoaded.
        if (StringUtils.isEmpty(topicName)) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareTopicDialog(context);
        }
        shareDialog.setTopic(topicName);
        shareDialog.show();
    }

    private void onTopicLoaded(PostTopicModel topic) {
        binding.setTopic(topic);
        binding.topTitleLayout.setTitle_text(topic.getTopicNameWithRegular());
        // Loaded by id, the name is known only now.
        boolean firstName = StringUtils.isEmpty(topicName);
        // Example: opened by id 7 with no name, the first load sets the name and starts page 1. A
        // later reload of the same topic does not start another post load.
        topicName = topic.name;
        if (firstName) {
            loadPosts(1);
        }
    }

    private void loadPosts(int page) {
        // Uses whatever name is set. Before a by-id lookup returns, that name is still empty.
        viewModel.loadTopicPosts(page, topicName, binding.radioHot.isChecked());
    }

    private void onPostsLoaded(BaseListResponse<PostModel> response) {
        binding.postList.setRefreshing(false);
        boolean hasMore = response.pagebar != null && response.pagebar.hasNextPage;
        // A missing pagebar counts as page 1, so the list is replaced rather than appended to.
        pageIndex = response.pagebar == null ? 1 : response.pagebar.currentPageIndex;
        // Example: currentPageIndex 2 with hasNextPage true appends the rows and keeps load-more
        // enabled.
        if (pageIndex > 1) {
            binding.postList.appendData(response.list, hasMore);
            return;
        }
        binding.postList.setNewData(response.list);
        if (!hasMore) {
            // An empty append marks the list as finished.
            binding.postList.appendData(null, false);
        }
    }
}
