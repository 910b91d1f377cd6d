/*
 * Lets the user pick a topic for a new post. A bound keyword drives paged searches through
 * PostTopicVM, and each result page either replaces or extends a load-more list. Tapping a row, or
 * entering a new name in the add dialog, hands that name to returnTopic, which sets the result and
 * closes the screen. The load callback and the load-more listener share pageIndex: one records the
 * page that came back, and the other asks for the next.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.adapter.PostTopicAdapter;
import com.telroren.guitarworld.community.dialog.AddTopicDialog;
import com.telroren.guitarworld.community.vm.PostTopicVM;
import com.telroren.guitarworld.databinding.PostTopicBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostTopicModel;

/**
 * 选择话题：搜索已有话题或新建一个，选中的话题名以 KEY_Topic 返回
 */
public class PostTopicActivity extends BaseViewModelActivity<PostTopicVM, PostTopicBinding> {
    /**
     * Maximum topic length that the add dialog is told to allow.
     */
    private static final int TOPIC_LENGTH_LIMIT = 20;

    /**
     * Two-way bound to the search field through binding.setKeyword. Every new value restarts the
     * search at page 1.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private PostTopicAdapter adapter;
    private AddTopicDialog addTopicDialog;
    /**
     * Page number of the last response. Load-more requests pageIndex + 1.
     */
    private int pageIndex = 1;

    @Override
    protected PostTopicVM createViewModel() {
        return createViewModel(PostTopicVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Any view-model error is shown as a failed load-more, so the list offers a retry rather
        // than a hard failure.
        adapter.loadMoreFail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_topic;
    }

    @Override
    protected void initData() {
        binding.setKeyword(keyword);
        viewModel.observeTopics(this, this::onTopicsLoaded);
        // Observing the keyword runs the first search with the empty keyword.
        keyword.observe(this, s -> viewModel.loadTopics(1, s));
    }

    @Override
    protected void initViews() {
        adapter = new PostTopicAdapter(null);
        adapter.setOnItemClickListener(this::onTopicClick);
        adapter.setOnLoadMoreListener(() -> viewModel.loadTopics(pageIndex + 1, keyword.getValue()), binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        ViewBindingAdapters.setClickListener(binding.cancel, this::finish);
        ViewBindingAdapters.setClickListener(binding.addImage, this::showAddTopicDialog);
    }

    private void onTopicsLoaded(BaseListResponse<PostTopicModel> response) {
        // A response without a pagebar counts as page 1. For example, currentPageIndex 3 appends
        // to the list, while a missing pagebar replaces it.
        pageIndex = response.pagebar == null ? 1 : response.pagebar.currentPageIndex;
        if (pageIndex <= 1) {
            adapter.setNewData(response.list);
        } else if (response.list != null) {
            adapter.addData(response.list);
        }
        // loadMoreComplete keeps paging enabled. A missing pagebar or hasNextPage false ends
        // paging.
        if (response.pagebar != null && response.pagebar.hasNextPage) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void onTopicClick(BaseQuickAdapter quickAdapter, View view, int position) {
        PostTopicModel topic = adapter.getItem(position);
        if (topic != null) {
            returnTopic(topic.name);
        }
    }

    private void showAddTopicDialog() {
        // The dialog is built once and reused. Its callback goes straight to returnTopic, like a
        // tapped row.
        if (addTopicDialog == null) {
            addTopicDialog = new AddTopicDialog(context);
            addTopicDialog.setCallback(this::returnTopic);
        }
        addTopicDialog.showWithLimit(TOPIC_LENGTH_LIMIT);
    }

    private void returnTopic(String topic) {
        Intent intent = new Intent();
        intent.putExtra("KEY_Topic", topic);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including cancel and a returned topic, leaves with the
        // slide-out-bottom animation.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_out_bottom);
    }
}
