/*
 * A pull-to-refresh feed of posts in which at most one video plays inline at a time, through one
 * shared list player and one inflated texture view. When a page is selected, the pager listener on
 * the layout manager calls playAt. playAt detaches the texture view from the previous row, stops
 * the player, attaches the view to the new row's videoView frame and moves the player to that
 * post's source key. addVideoUrls registers those keys, one random UUID per video post, each time
 * data is set or appended, and player callbacks track the play position for duration reports.
 * Adapter positions include any header, so the index into posts is always the position minus
 * headerCount, and playingIndex, pendingIndex, paused and onBackground together decide whether a
 * selection or a prepared source actually starts playing.
 */
package com.telroren.guitarworld.community.widgets.video.indexPlayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.activity.MixedRowPreviewActivity;
import com.telroren.guitarworld.community.dialog.PostCloseDialog;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.community.widgets.video.listPlayer.PagerListener;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostModel;
import com.telroren.models.SocialRelationshipFrom;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.NetworkUtil;
import com.telroren.utils.VibratorUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.BaseFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class PostListView extends BaseFrameLayout {

    /**
     * Forwarded from the swipe layout's refresh gesture and from the adapter's load-more trigger;
     * setNewData and appendData are the calls that switch the refresh indicator off again.
     */
    public interface RefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * onItemMore gets showMore true for the share button and false for the more icon; onItemAction
     * gets comment true for the comment button and false for a click on the whole row.
     */
    public interface ItemActionListener {
        void onItemMore(PostModel post, boolean showMore);

        void onItemAction(PostModel post, boolean comment);
    }

    /**
     * Passed to the adapter's setPreLoadNumber in setRecyclerViewAdapter, so the load-more
     * callback fires before the last row is reached.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 10;
    /**
     * One player serves every row: each video is added as a keyed source and switched with moveTo,
     * rather than building a player per row.
     */
    AliListPlayer player;
    /**
     * Inflated once and moved between rows; it must be removed from its old parent before it is
     * added to a new one, because an Android view can have only one parent.
     */
    private View playerView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private IndexLinerLayoutManager layoutManager;
    private RefreshDataListener refreshListener;
    private ItemActionListener itemActionListener;
    IndexPostAdapter adapter;
    /**
     * Assigned only in setNewData; an adapter position minus headerCount indexes into it.
     */
    List<PostModel> posts;
    private PostModel playingPost;//正在播放的帖子
    private long playPosition;//当前播放时间，用于统计数据
    /**
     * Static, so the mute choice is shared by every instance of this view and carries over to any
     * later playback.
     */
    public static boolean mute = true;//初始化状态为true，静音播放
    /**
     * An adapter layout position that includes the header row; it stays -1 until playAt first gets
     * past its checks.
     */
    private int playingIndex = -1;//当前正在播放的index
    /**
     * Holds the index of a playing row that was released by paging away, so onPageSelected can
     * start that same index again; onPageIdle resets it to -1.
     */
    private int pendingIndex = -1;
    /**
     * Set by pausePlayback and cleared by resumePlayback and playAt; while true, onPlayerPrepared
     * does not auto-start.
     */
    private boolean paused;
    /**
     * While true, playAt returns before attaching anything and onPlayerPrepared does not start
     * playback.
     */
    private boolean onBackground;
    private int headerCount = 0;//当有header view时为1,同时设置到manager中的preLoadNumber中
    /**
     * Created on first use in showClosePostDialog and reused after that.
     */
    private PostCloseDialog closePostDialog;//关闭帖子弹框

    public PostListView(Context context) {
        super(context);
    }

    public PostListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void init(Context context) {
        // The order matters: initViewPager creates the layout manager that initRecyclerView hands
        // to the RecyclerView, and the player must exist before the surface and pager callbacks
        // can use it.
        initPlayer();
        initTextureView();
        initViewPager();
        initRecyclerView();
    }

    //初始化播放器
    private void initPlayer() {
        player = AliPlayerFactory.createAliListPlayer(context);
        player.setLoop(true);//设置是否循环播放
        player.setMute(mute);
        PlayerConfig config = player.getConfig();
        // The config is read, changed and written back, because the change only takes effect once
        // setConfig is called.
        config.mEnableLocalCache = false;
        player.setConfig(config);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);//会有部分被裁剪
        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnRenderingStartListener(this::onRenderingStart);
        player.setOnInfoListener(this::onPlayerInfo);
        player.setOnStateChangedListener(this::onPlayerStateChanged);
        player.setOnErrorListener(PostListView::onPlayerError);
    }

    //初始化播放器目标view
    private void initTextureView() {
        // A null root leaves the view unattached and ignores its root layout attributes; it is
        // only shown once playAt adds it into a row.
        playerView = LayoutInflater.from(context).inflate(R.layout.layout_index_list_player_view, null);
        TextureView textureView = playerView.findViewById(R.id.list_player_textureview);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                if (player != null) {
                    // A TextureView gets a new surface each time it is attached to a window, which
                    // happens each time playAt moves it into a row, so the player is re-pointed
                    // here and redraws its current frame.
                    player.setSurface(new Surface(surface));
                    player.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                if (player != null) {
                    player.redraw();
                }

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself;
                // releasePlayerView has already cleared the player's surface.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
    }

    //初始化viewPager,滚动shortVideo item
    private void initViewPager() {
        // Created only when missing, so running this again keeps the same manager and its
        // listener.
        if (layoutManager == null) {
            layoutManager = new IndexLinerLayoutManager(getContext());
            layoutManager.setItemPrefetchEnabled(true);//是否开启预加载
        }
        if (layoutManager.hasNoListener()) {//第一次设置监听
            layoutManager.setOnViewPagerListener(new PagerListener() {
                @Override
                public void onPageIdle() {
                    layoutManager.findFirstVisibleItemPosition();
                    // Once scrolling settles, the released-row marker is cleared, so selecting the
                    // playing row again is treated as a no-op.
                    pendingIndex = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int index, View frameLayout) {
                    // Only the row that is actually playing is released. Its index goes into
                    // pendingIndex so a later selection of that same index restarts it, and its
                    // cover image comes back over the empty frame.
                    if (playingIndex == index) {
                        pendingIndex = index;
                        releasePlayerView();
                        BaseViewHolder holder = findViewHolderAt(index);
                        if (holder != null && holder.getView(R.id.imgCover) != null) {
                            holder.getView(R.id.imgCover).setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageSelected(int index, boolean isNext, View v) {
                    int playAt;//当有header时，手动更新播放位置
                    // With a header, index 0 is the header row, so selecting it plays the first
                    // post instead. For example, with headerCount 1, index 0 becomes playAt 1 and
                    // index 3 stays 3.
                    if (index == 0 && headerCount > 0) {
                        playAt = headerCount;
                    } else {
                        playAt = index;
                    }
                    // Reselecting the row that is playing does nothing unless that row was
                    // released first. With playingIndex 2 and pendingIndex -1, selecting 2
                    // returns; after onPageRelease(2) sets pendingIndex to 2, selecting 2 plays it
                    // again.
                    if (playingIndex == playAt) {
                        int pending = pendingIndex;
                        if (pending != playAt) {
                            return;
                        }
                    }
                    playAt(playAt);
                }
            });
        }
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        // attachToRoot is true, so the layout is inflated into this view and the returned view is
        // this one, whose children the lookups below search.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, this, true);
        refreshLayout = view.findViewById(R.id.refresh_view);
        recyclerView = view.findViewById(R.id.list_player_recyclerview);

        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        refreshLayout.setColorSchemeResources(R.color.color_52CC72);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // setRecyclerViewAdapter uses recyclerView, so it can only run once recyclerView has been
        // assigned above.
        setRecyclerViewAdapter(new IndexPostAdapter(context, null));
    }

    //添加header view
    public void addHeader(View headerView, boolean isSticky) {
        // The header sits at adapter position 0 and shifts every post by one; playAt,
        // onPageSelected and onPlayerStateChanged subtract this count. The value is 1 however many
        // times this is called.
        headerCount = 1;
        layoutManager.setPreloadCount(1);
        if (adapter != null) {
            adapter.setHeaderView(headerView);
            // The flag goes to setHeaderAndEmpty, which in this adapter library decides whether
            // the header is still shown together with the empty view.
            adapter.setHeaderAndEmpty(isSticky);
        }
    }

    //以下为监听者
    private void onPlayerPrepared() {
        // If the user paused or the app is in the background, the source stays prepared without
        // playing until resumePlayback calls start.
        if (!paused && !onBackground) {
            player.start();
        }
    }

    private void onRenderingStart() {
        // The cover is hidden only once the first frame is drawn, so the row never shows an empty
        // surface; playAt and onPageRelease make it visible again.
        BaseViewHolder holder = findViewHolderAt(playingIndex);
        if (holder != null && holder.getView(R.id.imgCover) != null) {
            holder.getView(R.id.imgCover).setVisibility(View.GONE);
        }
    }

    private void onPlayerInfo(InfoBean infoBean) {
        if (infoBean != null) {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {//获取实时的播放位置，利用这个接口获取播放的位置信息做数据统计，比较好
                playPosition = infoBean.getExtraValue();
            } else if (infoBean.getCode() == InfoCode.LoopingStart) {
                PostTrackUtils.reportPlayDuration(getContext(), playingPost, playPosition, "list");
            }
        }
    }

    private void onPlayerStateChanged(int newState) {
        // The stopped state follows the stop call in releasePlayerView or release; the finished
        // play is reported and the tracking is cleared for the next source.
        if (newState == IPlayer.stopped) {
            PostTrackUtils.reportPlayDuration(getContext(), playingPost, playPosition, "list");
            playingPost = null;
            playPosition = 0;
        } else if (newState == IPlayer.initalized) {
            // This runs after moveTo, which playAt calls only after setting playingIndex. For
            // example, with headerCount 1 and playingIndex 3, this picks posts.get(2).
            playingPost = posts.get(playingIndex - headerCount);//记录正在播放的帖子
            playPosition = 0;//重置播放时间
        }
    }

    private static void onPlayerError(ErrorInfo errorInfo) {

    }

    private void onRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void onLoadMore() {
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }

    //点击帖子item
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PostModel post = this.adapter.getItem(position);
        if (post != null) {
            if (itemActionListener != null) {
                itemActionListener.onItemAction(post, false);
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PostModel post = this.adapter.getItem(position);
        if (post != null) {
            //埋点
            EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");
            switch (view.getId()) {
                case R.id.imgMore:
                    if (itemActionListener != null) {
                        itemActionListener.onItemMore(post, false);
                    }
                    break;
                case R.id.share:
                    if (itemActionListener != null) {
                        itemActionListener.onItemMore(post, true);
                    }
                    break;
                case R.id.follow:
                    // Follow, zan and closePost require a logged-in user; otherwise initAliLogin
                    // is called and the method returns without sending any request.
                    if (!LoginUtils.isLogin()) {
                        initAliLogin();
                        return;
                    }
                    toggleFollow(post, (TextView) view);
                    break;
                case R.id.comment:
                    if (itemActionListener != null) {
                        itemActionListener.onItemAction(post, true);
                    }
                    break;
                case R.id.zan:
                    if (!LoginUtils.isLogin()) {
                        initAliLogin();
                        return;
                    }
                    toggleZan(post, view);
                    break;
                case R.id.imgVoice:
                    // Because mute is static, the new value applies to the shared player now and
                    // to the voice icon that every later playAt shows.
                    mute = !mute;
                    player.setMute(mute);
                    ((ImageView) view).setImageResource(mute ? R.drawable.icon_video_voice_no : R.drawable.icon_video_voice_yes);
                    break;
                case R.id.closePost:
                    if (!LoginUtils.isLogin()) {
                        initAliLogin();
                        return;
                    }
                    showClosePostDialog(post, position);
                    break;
                case R.id.txtClubInfo:
                    Bundle bundle = ClubDetailActivity.createArguments(post.teamInfo.teamId);
                    Intent intent = new Intent(context,ClubDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    EventTracker.countEvent(context, "event_index", "index_post_list_click_club");
                    break;
                case R.id.postImg1:   //图文帖子图片
                case R.id.postImg2:   //图文帖子图片
                case R.id.postImg3:   //图文帖子图片
                case R.id.postImg4:   //图文帖子图片
                    // Maps the tapped thumbnail to the preview's starting image; for example,
                    // postImg3 opens the preview at index 2.
                    int imageIndex;
                    switch (view.getId()){
                        case R.id.postImg1://第一张图片
                            imageIndex = 0;
                            break;
                        case R.id.postImg2://第二张图片
                            imageIndex = 1;
                            break;
                        case R.id.postImg3://第三张图片
                            imageIndex = 2;
                            break;
                        case R.id.postImg4://第四张图片
                            imageIndex = 3;
                            break;
                        default://第一张图片
                            imageIndex = 0;
                    }

                    Bundle arguments = MixedRowPreviewActivity.createArgs(post.summary,imageIndex, (ArrayList) post.images);
                    Intent previewIntent = new Intent(context, MixedRowPreviewActivity.class);
                    previewIntent.putExtras(arguments);
                    context.startActivity(previewIntent);
                    PostTrackUtils.reportPostClick(context, post, null);
                    break;
            }
        }
    }

    //关注/取消关注
    private void toggleFollow(PostModel post, TextView followText) {
        // Acts only when the author and relationship are known and the author is not the current
        // user; the requested state is the inverse of the current one.
        if (post.author != null && post.author.relationship != null && !post.author.isSelf()) {
            boolean followed = !post.author.relationship.getFollowed();
            if (followed) {
                EventTracker.countEvent(this.context, "event_index", "index_recommend_list_follow");
            }

            HashMap<String, Object> obj = new HashMap<>();
            obj.put("follow", followed);
            obj.put("uidList", Collections.singletonList(post.author.uid));
            obj.put("from", new SocialRelationshipFrom(post.postId, "social.post"));

            ApiClient.getService().manageSocialRelationship(RequestParams.create(obj))
                    .compose(getLifecycleTransformer())
                    .subscribe(new ResponseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse response) {
                            ToastUtils.showShort(followed ? "关注成功" : "已取消关注");
                            // The model and the button change only on success, so a failed request
                            // leaves both as they were; after a follow the button is hidden, and
                            // after an unfollow it is shown.
                            post.author.relationship.setFollowed(followed);
                            // 每次关注，取消关注，改变界面上加关注的显示
                            followText.setText(followed ? R.string.followed : R.string.follow);
                            followText.setTextColor(ResourceUtils.getColor(followed ? R.color.color_99 : R.color.color_52cc72));
                            followText.setBackgroundResource(followed ? R.drawable.bg_stroke_dcdcdc_radius_13 : R.drawable.bg_stroke_52cc72_radius_13);
                            followText.setVisibility(followed ? View.GONE : View.VISIBLE);
                        }
                    });
        }
    }

    //点赞
    private void toggleZan(PostModel post, View view) {
        if (post == null || view == null) {
            return;
        }
        // The target state is computed once and captured, so the success handler applies the same
        // value that was sent.
        final boolean zanSet = !post.zanSet;
        if (zanSet) {
            VibratorUtils.vibrate(50L);
            EventTracker.countEvent(this.context, "event_index", "index_zan_post");
        }
        // The icon and the count are searched inside the clicked child, so the zan view must
        // contain imgZan and txtZanNum; if either is missing it is skipped.
        ImageView zanIconView = view.findViewById(R.id.imgZan);
        TextView txtZanNum = view.findViewById(R.id.txtZanNum);

        HashMap<String, Object> obj = new HashMap<>();
        obj.put("postId", post.postId);
        obj.put("zan", !post.zanSet);

        ApiClient.getService().managePost(RequestParams.create(obj))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Example: with zan 5 and not yet liked, success sets zanSet true and zan
                        // 6; unliking later brings it back to 5, and a count of 0 shows the text
                        // placeholder.
                        post.setZanSet(zanSet);
                        if (zanSet) {
                            post.zan++;
                        } else {
                            post.zan--;
                        }
                        if (zanIconView != null) {
                            zanIconView.setImageResource(post.zanSet ? R.drawable.icon_post_zan_set : R.drawable.icon_post_zan);
                        }
                        if (txtZanNum != null) {
                            txtZanNum.setText(post.zan == 0 ? "赞" : post.getFormatZanNum());
                            txtZanNum.setTextColor(ResourceUtils.getColor(post.zanSet ? R.color.color_52cc72 : R.color.color_66));
                        }
                    }
                });
    }

    //根据position查找ViewHolder
    private BaseViewHolder findViewHolderAt(int position) {
        if (recyclerView == null) {
            return null;
        }
        // This is a layout position, and it returns null for rows not currently laid out; every
        // caller treats null as nothing to update or play.
        return (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
    }

    //moveToSource播放
    private void playAt(int pos) {
        // Positions below headerCount are header rows and have no video.
        if (pos < this.headerCount) {
            return;
        }

        // Valid positions run from headerCount to posts.size() + headerCount - 1; with 5 posts and
        // a header that is 1 to 5.
        if (this.posts == null || this.posts.isEmpty() || pos >= this.posts.size() + headerCount) {
            return;
        }

        // A new selection always clears a user pause, so the newly chosen row plays.
        this.paused = false;

        // The view is detached from its previous row first, and that row's cover and play overlay
        // are restored; releasePlayerView then finds no parent and only stops the player and
        // clears its surface.
        ViewParent parent = playerView.getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout newParent = (FrameLayout) parent;
            newParent.removeView(playerView);
            View coverView = newParent.findViewById(R.id.imgCover);
            coverView.setVisibility(VISIBLE);
            updateVideoOverlay(newParent,false);
        }
        releasePlayerView();
        // When offline or in the background, the player is left stopped and playingIndex is not
        // changed.
        if (!NetworkUtil.isConnected()) {
            return;
        }
        if (this.onBackground) {
            return;
        }
        // 防止不必要的播放
        BaseViewHolder holder = findViewHolderAt(pos);
        // If the row is not laid out yet, this returns before playingIndex is set, so a later
        // selection of it is not skipped by the reselect check in onPageSelected.
        if (holder == null) {
            return;
        }

        // Set before moveTo so the initialized state callback resolves the right post.
        this.playingIndex = pos;

        PostModel post = this.posts.get(pos - headerCount);
        if(post!=null){
        if (post.videoExt != null) {//如果视频不为空
            FrameLayout videoView = holder.getView(R.id.videoView);
            if (videoView != null) {
                // Index 0 puts the video beneath the row's other children, so the voice and play
                // icons stay drawn on top of it.
                videoView.addView(playerView, 0);//添加视频信息
                ImageView imgVoice = videoView.findViewById(R.id.imgVoice);
                imgVoice.setImageResource(mute ? R.drawable.icon_video_voice_no : R.drawable.icon_video_voice_yes);
                updateVideoOverlay(videoView, true);
            }

            // The key is the UUID that addVideoUrls registered for this post.
            moveToSource(post.videoExt.aliListPlayerUUID);
        }

    }
    }

    //重置播放
    private void resetPlayer() {
        if (player != null) {
            // Used by setNewData before the new page's sources are added.
            player.reset();
        }
    }

    private void releasePlayerView() {
        ViewParent parent = playerView.getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(playerView);
            //展示playIcon和时长,隐藏voiceIcon
            updateVideoOverlay(frameLayout, false);

        }

        // Stopping fires the stopped state, which reports the play duration. The surface is
        // cleared so the next attach supplies a fresh one through onSurfaceTextureAvailable.
        player.stop();
        player.setSurface(null);
    }

    //移动到相应的url配置的播放源
    private void moveToSource(String fragmentUUID) {
        if (player != null) {
            player.moveTo(fragmentUUID);
        }
    }

    /**
     * Each post with a video URL and videoExt gets a fresh random UUID as its source key, stored
     * on the model so that playAt and requestClosePost can refer to it. Posts missing either are
     * skipped.
     */
    private void addVideoUrls(List<PostModel> posts) {
        if (posts == null || posts.isEmpty()) {
            return;
        }

        for (PostModel post : posts) {
            if (TextUtils.isEmpty(post.video)) {
                continue;
            }

            if (post.videoExt == null) {
                continue;
            }
            post.videoExt.aliListPlayerUUID = UUID.randomUUID().toString();

            if (player != null) {
                player.addUrl(post.video, post.videoExt.aliListPlayerUUID);
            }
        }
    }

    /**
     * Stops the refresh indicator first. An empty or null page only marks the list as ended.
     */
    public void appendData(List<PostModel> posts, boolean hasLoadMore) {
        setRefreshing(false);

        if (posts == null || posts.isEmpty()) {
            if (adapter != null) {
                adapter.loadMoreEnd(true);//显示已经到底了视图
            }
            return;
        }

        // Sources are registered before the rows are added, so a newly bound row can play as soon
        // as it is selected.
        addVideoUrls(posts);

        if (adapter != null) {
            adapter.addData(posts);
            if (hasLoadMore) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);//显示已经到底了视图
            }

        }

    }

    /**
     * 滚动recyclerView到顶部
     */
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * 上报播放记录并释放播放器
     */
    public void release() {
        // A duration is reported only when the current play has made some progress.
        if (playingPost != null && playPosition > 0) {
            PostTrackUtils.reportPlayDuration(getContext(), playingPost, playPosition, "list");
            playingPost = null;
            playPosition = 0;
        }

        if (player != null) {
            player.stop();
            player.release();
        }
    }

    //切换暂停、播放
    public void togglePlayback() {
        if (paused) {
            resumePlayback();
        } else {
            pausePlayback();
        }
    }

    //暂停播放
    private void pausePlayback() {
        // Setting the flag also stops a source that is still preparing from auto-starting in
        // onPlayerPrepared.
        this.paused = true;
        player.pause();
    }

    //继续播放
    private void resumePlayback() {
        this.paused = false;
        player.start();
    }

    //切换前后台时暂停或继续播放
    public void setOnBackground(boolean onBackground) {
        // The flag is stored before pausing or resuming, so playAt and onPlayerPrepared see it.
        // Coming back to the foreground calls start and clears paused.
        this.onBackground = onBackground;
        if (onBackground) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    //更新TextView及ImageView显示
    private void updateVideoOverlay(FrameLayout frameLayout, boolean visible) {
        // When playing, the voice icon is shown and the play icon and duration are hidden; when
        // idle, it is the other way round. Views the row lacks are skipped.
        if (frameLayout != null) {
            ImageView imgPlayIcon = frameLayout.findViewById(R.id.imgPlayIcon);
            ImageView imgVoice = frameLayout.findViewById(R.id.imgVoice);
            TextView txtVideoDuration = frameLayout.findViewById(R.id.txtVideoDuration);
            if (imgPlayIcon != null) {
                imgPlayIcon.setVisibility(visible ? GONE : VISIBLE);
            }
            if (imgVoice != null) {
                imgVoice.setVisibility(visible ? VISIBLE : GONE);
            }
            if (txtVideoDuration != null) {
                txtVideoDuration.setVisibility(visible ? GONE : VISIBLE);
            }
        }
    }

    //设置刷新中属性
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }


    //对外设置新数据
    public void setNewData(List<PostModel> posts) {
        // The player is reset before the new page's sources are added, and loadMoreComplete turns
        // load-more back on for the fresh list.
        this.posts = posts;
        setRefreshing(false);
        resetPlayer();
        addVideoUrls(posts);

        if (adapter != null) {
            adapter.setNewData(posts);
            adapter.loadMoreComplete();
        }
    }

    public void setOnRefreshDataListener(RefreshDataListener listener) {
        refreshListener = listener;
    }

    public void setOnItemClickListener(ItemActionListener listener) {
        itemActionListener = listener;
    }

    public IndexPostAdapter getRecyclerViewAdapter() {
        return adapter;
    }

    /**
     * recyclerView is used directly, so this works only after init has inflated the list;
     * load-more is tied to that RecyclerView.
     */
    public void setRecyclerViewAdapter(@NonNull IndexPostAdapter recyclerViewAdapter) {
        this.adapter = recyclerViewAdapter;
        this.adapter.setOnItemClickListener(this::onItemClick);
        this.adapter.setOnItemChildClickListener(this::onItemChildClick);
        this.adapter.setOnLoadMoreListener(this::onLoadMore, recyclerView);//加载更多
        this.adapter.setPreLoadNumber(DEFAULT_PRELOAD_NUMBER);//加载更多的预加载

        recyclerView.setAdapter(adapter);
    }

    public void setFooterView(View view) {
        adapter.setFooterView(view);
    }

    public void setEmptyView(View emptyView) {
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    public void setEmptyView(@LayoutRes int layoutResId) {
        if (adapter != null) {
            // The RecyclerView is passed as the parent for inflating the empty layout.
            adapter.setEmptyView(layoutResId, recyclerView);
        }
    }

    public void setPreLoadNumber(int number) {
        if (adapter != null) {
            adapter.setPreLoadNumber(number);
        }
    }

    private void showClosePostDialog(PostModel post, int pos) {
        EventTracker.countEvent(context, "event_index", "index_close_post");
        // The choice listener is bound only once, when the dialog is created; setTarget updates
        // the post id and position for each opening.
        if (closePostDialog == null) {
            closePostDialog = new PostCloseDialog(context);
            closePostDialog.setOnCloseChoiceListener(this::requestClosePost);
        }
        closePostDialog.setTarget(post.postId, pos);
        if (!closePostDialog.isShowing()) {
            closePostDialog.show();
        }
    }

    //移除不感兴趣的post关闭
    private void requestClosePost(int postId, int position, int choice) {
        // The chosen reason is sent as tag. On success, the post's video source is removed from
        // the player and its row from the adapter, using the position captured when the dialog was
        // opened.
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("postId", postId);
        obj.put("tag", choice);

        ApiClient.getService().managePost(RequestParams.create(obj))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showCustom(ResourceUtils.getString(R.string.toastClosePost), 0, Gravity.CENTER);
                        PostModel post = posts.get(position);
                        if (post.videoExt != null) {
                            player.removeSource(post.videoExt.aliListPlayerUUID);
                        }
                        adapter.remove(position);
                    }
                });
    }


}
