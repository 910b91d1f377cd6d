/*
 * Review section of the score detail page. setGuitarDetail fills counts and tags through data
 * binding and shows the first page of reviews that came with the score. When the score has related
 * video posts, it also fetches up to ten of them into a horizontal list. The title tap, the "view
 * all" tap and post clicks all read guitarItem, so they do nothing before the first bind.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.databinding.ViewGuitarDetailsCommentBinding;
import com.telroren.guitarworld.music.GuitarCommentListActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PostModel;
import com.telroren.models.QuCommentItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import com.telroren.widgets.BaseLinearLayout;

import postdetail.PostDetailArgs;

/**
 * 曲谱详情页的评价区：第一页评价，点标题进入全部评价；有买家秀视频时显示入口。
 */
public class ViewGuitarDetailsComment extends BaseLinearLayout {

    private RecyclerView commentRecyclerView;
    private View postLine;
    private View postViewAll;
    private RecyclerView postRecyclerView;

    private GuitarChordItem guitarItem;
    private ViewGuitarDetailsCommentBinding binding;

    public ViewGuitarDetailsComment(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        // 数据绑定填入评价数、满意度和标签
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_guitar_details_comment, this, true);

        // These views are looked up by id once and reused on every bind.
        commentRecyclerView = findViewById(R.id.guitar_details_comment_recycle);
        postLine = findViewById(R.id.guitar_details_post_view_line);
        postViewAll = findViewById(R.id.guitar_details_post_view_all);
        postRecyclerView = findViewById(R.id.guitar_details_post_recycle);

        // Nested scrolling is off so the list's scroll gestures are not dispatched as nested
        // scrolls to a parent.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentRecyclerView.setNestedScrollingEnabled(false);

        ViewBindingAdapters.setClickListener(findViewById(R.id.details_comment_title), this::openCommentList);
        ViewBindingAdapters.setClickListener(postViewAll, this::openVideoPosts);
    }

    /**
     * 绑定曲谱：评价列表取自曲谱详情带回的第一页
     */
    public void setGuitarDetail(GuitarChordItem item) {
        this.guitarItem = item;
        // item must be non-null; commentResponse may be null and is passed to the binding as-is.
        binding.setComment(item.commentResponse);

        // A null response, null list or empty list hides the list and skips the adapter, so an
        // adapter from an earlier bind stays attached while hidden.
        boolean hasComments = item.commentResponse != null && item.commentResponse.list != null && !item.commentResponse.list.isEmpty();
        commentRecyclerView.setVisibility(hasComments ? VISIBLE : GONE);
        if (hasComments) {
            commentRecyclerView.setAdapter(new BaseRecyclerAdapter<QuCommentItem>(context, item.commentResponse.list, R.layout.item_guitar_details_cmment, BR.commentItem));
        }

        // relationPostVideoNum decides the separator and "view all" entry. The post list starts
        // hidden on every bind and shows only after loadVideoPosts gets a non-empty page.
        int postVisibility = item.relationPostVideoNum > 0 ? VISIBLE : GONE;
        postLine.setVisibility(postVisibility);
        postViewAll.setVisibility(postVisibility);
        postRecyclerView.setVisibility(GONE);
        if (item.relationPostVideoNum > 0) {
            loadVideoPosts();
        }
    }

    /**
     * 买家秀：关联本曲谱的视频帖，点开从该帖看起
     */
    private void loadVideoPosts() {
        HashMap<String, Object> params = new HashMap<>();
        // Always asks for page 1 with 10 posts for this score's id.
        params.put("relationQupuId", guitarItem.id);
        params.put("page", 1);
        params.put("pageSize", 10);
        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        // An empty result leaves the post list hidden.
                        if (response.data == null || response.data.list == null || response.data.list.isEmpty()) {
                            return;
                        }
                        BaseRecyclerAdapter<PostModel> adapter = new BaseRecyclerAdapter<>(context, response.data.list, R.layout.item_guitar_details_post, BR.post);
                        // A post click opens the video post screen at that post's id with this
                        // score's id; openVideoPosts passes 0 as the post id instead.
                        adapter.setOnItemClickListener((holder, position, post) -> {
                            Intent intent = new Intent(context, VideoPostDetailActivity.class);
                            intent.putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.create(post.postId, guitarItem.id, false, false)));
                            context.startActivity(intent);
                        });
                        // Posts scroll horizontally, unlike the vertical review list.
                        postRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        postRecyclerView.setAdapter(adapter);
                        postRecyclerView.setVisibility(VISIBLE);
                    }
                });
    }

    /**
     * 全部评价
     */
    private void openCommentList() {
        if (guitarItem != null) {
            // The video count is passed along with the score id.
            GuitarCommentListActivity.start(context, guitarItem.id, guitarItem.relationPostVideoNum);
        }
    }

    /**
     * 买家秀视频
     */
    private void openVideoPosts() {
        // Uses the same count check that decides whether the entry is visible.
        if (guitarItem != null && guitarItem.relationPostVideoNum > 0) {
            Intent intent = new Intent(context, VideoPostDetailActivity.class);
            intent.putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.create(0, guitarItem.id, false, false)));
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }
}
