/*
 * Shows one news article in web views, a related-news list and a paged comment list, with like,
 * favorite, share and comment actions. onHandleIntent picks the news id from the extras or from a
 * "news.view" link, initData wires the web views, adapters and load-more listener, and initViews
 * subscribes to the view model and requests the article and the first comment page. Article
 * results go to showNewsDetail, which stores newsDetail; like and favorite results update that
 * stored model, and comment pages go to showRelatedNews. Most actions wait until newsDetail is
 * non-null, and like, favorite and comment also require login.
 */
package com.telroren.guitarworld.news;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.CommentAdapter;
import com.telroren.adapters.NewsAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityNewsDetailBinding;
import com.telroren.guitarworld.news.model.NewsDetailsViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.NewsCommonItem;
import com.telroren.models.NewsDetailModel;
import com.telroren.models.NewsDetailsResponse;
import com.telroren.models.PagebarModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ViewStateListener;
import com.telroren.widgets.ShareDialog;
import com.telroren.widgets.advisory.NewsDetailWebView;
import com.telroren.widgets.dialogs.CommentInputDialog;

import java.util.Locale;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsDetailActivity extends BaseViewModelActivity<NewsDetailsViewModel, ActivityNewsDetailBinding> {

    /**
     * True when the article's video is shown in the top web view; read from the bigVideo extra.
     */
    public boolean bigVideo;
    /**
     * News id used for every request in this screen; 0 when the intent carries none.
     */
    public int newsId;

    private NewsDetailWebView topWebView;
    private NewsDetailWebView bottomWebView;

    private NewsAdapter relatedAdapter;
    private CommentAdapter commentAdapter;

    private NewsDetailModel newsDetail;

    private ShareDialog shareDialog;
    private CommentInputDialog commentDialog;

    /**
     * 视频播放全屏
     */
    private FrameLayout fullscreenContainer;

    /**
     * Both web views report through this listener: a shown custom view, such as a fullscreen
     * video, is placed in fullscreenContainer, hiding it clears the container, and orientation
     * requests are applied to the activity.
     */
    private final ViewStateListener fullScreenListener = new ViewStateListener() {
        @Override
        public void onViewStateChanged(View customView, boolean show) {
            if (show) {
                fullscreenContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.addView(customView);
            } else {
                fullscreenContainer.setVisibility(View.GONE);
                fullscreenContainer.removeAllViews();
            }
        }

        @Override
        public void onPositionChanged(int orientation) {
            setRequestedOrientation(orientation);
        }
    };

    /**
     * Last comment page reported by the server, starting at 1; loadNextPage asks for the one after
     * it.
     */
    private int pageIndex = 1;

    private void showNewsDetail(NewsDetailsResponse response) {
        if (response != null) {
            newsDetail = response.newsDto;
            // The top web view loads videoContent only for big-video articles; the bottom one
            // always loads the article body.
            if (bigVideo) {
                topWebView.loadContent(newsDetail.videoContent);
            }
            bottomWebView.loadContent(newsDetail.content);

            relatedAdapter.setNewData(response.relationNewsDtoList);

            // The binding receives both the model and the activity, whose public fields include
            // toolbarListener.
            binding.setModel(newsDetail);
            binding.setActivity(this);
        }
    }

    /**
     * Applies a like result: null changes nothing; otherwise the article stores the new state and
     * a count one above or below the count read before, e.g. 12 becomes 13 on true and 11 on
     * false.
     */
    private void updateZan(Boolean isZan) {
        if (isZan != null) {
            int zan = newsDetail.zan;
            newsDetail.setZan(isZan);
            newsDetail.setZan(isZan ? ++zan : --zan);
        }
    }

    /**
     * Null changes nothing; each non-null result shows a toast and stores the flag, and only a
     * successful add sends a tracking event valued "newsId_title", e.g. "42_Some title".
     */
    private void updateFavorite(Boolean isFavorite) {
        if (isFavorite != null) {
            ToastUtils.showShort(isFavorite ? "收藏成功" : "取消收藏");
            newsDetail.setFavorite(isFavorite);
            if (isFavorite) {
                EventTracker.sendEventWithValue(context, "event_collect",
                        "collect_news_success",
                        String.format(Locale.getDefault(), "%d_%s", newsDetail.newsId, newsDetail.title));
            }
        }
    }

    /**
     * Receives comment pages from observeComments and passes each to the comment adapter with its
     * page number; a null pagebar keeps the previous pageIndex.
     */
    private void showRelatedNews(BaseListResponse response) {
        if (response != null) {
            PagebarModel pagebar = response.pagebar;
            if (pagebar != null) {
                pageIndex = pagebar.currentPageIndex;
            }

            AppUtils.updateRefreshState(binding.newsDetailsRefreshLayout, pagebar);
            commentAdapter.setPageData(response.list, pageIndex);
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Example: with pageIndex 1 this requests page 2; pageIndex moves only when
        // showRelatedNews receives the response.
        int nextPage = pageIndex + 1;
        viewModel.loadComments(nextPage, newsId);
    }

    @Override
    protected void showViewModelError(Throwable error) {
        // Marks load-more as failed; pageIndex stays, so the next pull retries the same page.
        binding.newsDetailsRefreshLayout.finishLoadMore(false);
    }

    /**
     * One handler for all toolbar and bottom-bar clicks, told apart by view id.
     */
    public IdClickAction toolbarListener = new IdClickAction() {
        @Override
        public void onClick(int id) {
            if (id == R.id.news_detail_bar_back || id == R.id.big_video_back) {
                // Back finishes the top activity of ActivityStack rather than calling finish on
                // this instance.
                ActivityStack.getInstance().finishTopActivity();
            } else if (id == R.id.news_detail_bar_share || id == R.id.function_bottom_bar_share) {
                if (newsDetail != null) {
                    showShareDialog();
                }
            } else if (id == R.id.news_detail_zan) {
                // Liking needs login; a logged-out user goes to onLoginRequired, and nothing
                // happens before the article has loaded.
                if (LoginUtils.isLogin()) {
                    if (newsDetail != null) {
                        if (newsDetail.isZan) {
                            viewModel.cancelZan(newsId);
                        } else {
                            viewModel.addZan(newsId);
                        }
                    }
                } else {
                    onLoginRequired();
                }
            } else if (id == R.id.function_bottom_bar_edit) {
                if (LoginUtils.isLogin()) {
                    if (newsDetail != null) {
                        showCommentDialog();
                    }
                } else {
                    onLoginRequired();
                }

            } else if (id == R.id.function_bottom_bar_write) {
                // Jumping to the comments happens only when the article has at least one comment.
                if (newsDetail != null && newsDetail.commentNum > 0) {
                    // 跳转到评论列表
                    binding.newsDetailRoots.scrollTo(0, binding.commentList.getTop());
                }
            } else if (id == R.id.function_bottom_bar_collect) {
                if (LoginUtils.isLogin()) {
                    if (newsDetail != null) {
                        if (newsDetail.isFavorite) {
                            viewModel.cancelFavorite(newsId);
                        } else {
                            viewModel.addFavorite(newsId);
                        }
                    }
                } else {
                    onLoginRequired();
                }

            }
        }
    };

    /**
     * Opens a related article in a new instance of this activity; bigVideo is set only when the
     * item's cid equals 5.
     */
    private void openNews(NewsDetailModel news) {
        if (news != null) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("news_id", news.newsId);
            intent.putExtra("cid", news.cid);
            intent.putExtra("categoryId", news.categoryId);
            intent.putExtra("excludeNewsId", news.newsId);

            intent.putExtra("isZan", news.isZan);
            intent.putExtra("bigVideo", news.cid == 5);

            context.startActivity(intent);
        }
    }

    private void sendComment(String content) {
        // Empty input is refused with a toast and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }
        Map<String, Object> map = RequestParams.create();
        // No commentId is sent here, unlike the reply request in the comment detail screen.
        map.put("content", content);

        ApiClient.getService().addNewsComment(newsId, map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<NewsCommonItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<NewsCommonItem> response) {
                        if (response.data == null) {
                            return;
                        }
                        ToastUtils.showShort("发布成功");

                        // The local count goes up by one, e.g. 3 to 4, the new comment is inserted
                        // at position 0 so it shows first, and the outer view then scrolls to the
                        // comment list.
                        int commentCount = newsDetail.commentNum + 1;
                        newsDetail.setCommentNum(commentCount);
                        commentAdapter.addData(0, response.getData());

                        binding.newsDetailRoots.scrollTo(0, binding.commentList.getTop());
                    }
                });
    }

    private void showCommentDialog() {
        // Built once; the send listener and the hint are set only on creation.
        if (commentDialog == null) {
            commentDialog = new CommentInputDialog(context);
            commentDialog.setOnSendListener(content -> sendComment(content));
            commentDialog.setHint("我要评论 ");
        }
        // The isShowing check keeps repeated taps from showing the dialog again.
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }
    }

    private void showShareDialog() {
        // Title, description and page link are fixed when the dialog is first built, from the
        // newsDetail loaded at that time; callers only reach here once newsDetail is non-null.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(context);
            shareDialog.setShareInfo(newsDetail.title,newsDetail.description, AppConfig.getNewsViewPageUrl(newsId));
        }
        shareDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initViews() {
        viewModel.observeNewsDetail(this, this::showNewsDetail);
        viewModel.observeZan(this, this::updateZan);
        viewModel.observeFavorite(this, this::updateFavorite);
        viewModel.observeComments(this, this::showRelatedNews);

        // Comment page 1 and the article are requested one after the other without waiting, and
        // each result arrives through its own observer.
        viewModel.loadComments(pageIndex, newsId);
        viewModel.loadNewsDetail(newsId);


    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Missing extras give newsId 0 and bigVideo false; a null intent leaves both at their
            // field defaults.
            newsId = intent.getIntExtra("news_id", 0);
            bigVideo = intent.getBooleanExtra("bigVideo", false);
            // A link whose host is "news.view" overrides the news_id extra with its id query
            // parameter. A non-numeric id is ignored and the news_id extra is kept.
            Uri data = intent.getData();
            if (data != null) {
                String host = data.getHost();
                if (host != null && host.equals("news.view")) {
                    String id = data.getQueryParameter("id");
                    if (id != null) {
                        try {
                            newsId = Integer.parseInt(id);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        binding.newsDetailsRefreshLayout.setOnLoadMoreListener(this::loadNextPage);

        // Both web views share fullScreenListener, so either can put a video into the fullscreen
        // container.
        topWebView = binding.bigVideoRootView;
        topWebView.setActivityListener(fullScreenListener);

        bottomWebView = binding.newsDetailContent;
        bottomWebView.setActivityListener(fullScreenListener);

        fullscreenContainer = binding.fillVideoContainer;

        // Created with no data and filled by setNewData in showNewsDetail; tapping an item opens
        // it through openNews.
        relatedAdapter = new NewsAdapter(null);
        relatedAdapter.setOnItemClickListener(data -> openNews(data));

        binding.relatedViewContent.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so both lists scroll together with the outer newsDetailRoots.
        binding.relatedViewContent.setNestedScrollingEnabled(false);
        binding.relatedViewContent.setAdapter(relatedAdapter);

        commentAdapter = new CommentAdapter(context);
        commentAdapter.setLoginChecker(loginChecker);

        binding.commentList.setLayoutManager(new LinearLayoutManager(context));
        binding.commentList.setNestedScrollingEnabled(false);
        binding.commentList.setAdapter(commentAdapter);

        addLifecycleObserver(topWebView);
        addLifecycleObserver(bottomWebView);

    }

    @Override
    protected NewsDetailsViewModel createViewModel() {
        return createViewModel(NewsDetailsViewModel.class);
    }

    /**
     * Matches the window flags to the orientation that fullScreenListener may request: landscape
     * sets FLAG_FULLSCREEN, portrait clears it and sets FLAG_FORCE_NOT_FULLSCREEN. Android calls
     * this only for configuration changes the activity declares it handles; otherwise the activity
     * is recreated.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: /* 横屏：全屏显示 */
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT: /* 竖屏：退出全屏 */
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

}
