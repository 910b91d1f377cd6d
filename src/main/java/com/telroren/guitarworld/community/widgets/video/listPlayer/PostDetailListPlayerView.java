/*
 * Hosts a vertically paged RecyclerView of video posts inside a pull-to-refresh layout, and plays
 * the selected post with a single AliListPlayer whose TextureView container is moved into
 * whichever page holder is current. Page callbacks from the PagerLayoutManager drive playAt, which
 * reparents the container, switches the player source by the post's list-player uuid and notifies
 * the control listener; releasing the current page stops the player and detaches the surface.
 * Player callbacks then start playback, hide the cover, push progress into the holder and report
 * watched progress on loop or stop. Refresh and load-more requests go out through
 * RefreshDataListener, and the host answers with setData or appendData, which clear the
 * loadingMore lock.
 */
package com.telroren.guitarworld.community.widgets.video.listPlayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.models.PostModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放+上下滑动切换视频（帖子详情页）
 */
public class PostDetailListPlayerView extends FrameLayout {

    /**
     * Load more is requested once fewer than this many items remain from the selected index; with
     * 20 items, index 16 gives 20 - 16 = 4, which is below 5 and triggers a request, while index
     * 15 gives 5 and does not.
     */
    private static final int PRELOAD_THRESHOLD = 5;

    private RecyclerView recyclerView;
    private VideoPostDetailAdapter adapter;
    private PagerLayoutManager layoutManager;
    private AliListPlayer listPlayer;

    private SwipeRefreshLayout refreshLayout;             //下拉刷新控件

    private View playerContainer;                   //视频播放控件容器
    private ImageView playIcon;                     //视频播放图标

    private List<PostModel> postList;

    private PostModel currentPost;                  //当前播放的视频对应的PostModel
    /**
     * Holds the index of the page released while it was current, or -1 once the pager settles, so
     * that onPageSelected can replay a page that was released and then reselected, yet ignore a
     * repeat selection of the page still playing.
     */
    private int renderedPosition = -1;
    /**
     * Every holder lookup in player callbacks and gestures uses this index, so it must match the
     * page the player is loading.
     */
    private int currentPosition;                    //PagerListener回调接口中的int position
    /**
     * Last progress value received in onInfo; it is reset to 0 when the player stops or a new
     * source is initialized, and it is the value sent to progress reporting.
     */
    private long playbackPosition;                  //当前播放进度

    private GestureDetector gestureDetector;        //手势识别器

    /**
     * Set before a refresh or load-more request so the thresholds do not fire repeat requests;
     * only setData and appendData set it back to false.
     */
    private boolean loadingMore;                    //是否正在加载更多
    private boolean paused;                         //是否暂停播放
    /**
     * While true, onPrepared does not start playback and playAt does not switch the player source.
     */
    private boolean inBackground;


    private RefreshDataListener refreshDataListener;//自定义事件监听器--下拉刷新等
    private PlayerControlListener controlListener;  //自定义事件监听器--控制器事件（双击，长按等）

    public PostDetailListPlayerView(Context context) {
        super(context);
        init();
    }

    public PostDetailListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostDetailListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns null when the item at that layout position is not currently laid out, so every
     * caller checks for null; the cast relies on the adapter creating only VideoPostViewHolder
     * items.
     */
    private VideoPostDetailAdapter.VideoPostViewHolder getViewHolder(int position) {
        if (recyclerView == null) {
            return null;
        }
        return (VideoPostDetailAdapter.VideoPostViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
    }

    /**
     * The player must exist before the TextureView listener hands it a surface, and the layout
     * manager must exist before initRecyclerView attaches it to the list.
     */
    private void init() {
        initPlayer();
        initPlayerView();
        initPagerLayout();
        initRecyclerView();
    }

    private void initPlayer() {
        listPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        // Looping restarts a finished video and raises LoopingStart, which onInfo uses to report
        // progress for each completed pass.
        listPlayer.setLoop(true);

        PlayerConfig config = listPlayer.getConfig();
        // Clearing the frame on stop keeps the reused surface from showing the previous video's
        // last frame on the next page.
        config.mClearFrameWhenStop = true;
        config.mEnableLocalCache = true;
        listPlayer.setConfig(config);

        listPlayer.setOnPreparedListener(this::onPrepared);
        listPlayer.setOnRenderingStartListener(this::onRenderingStart);
        listPlayer.setOnInfoListener(this::onInfo);
        listPlayer.setOnStateChangedListener(this::onStateChanged);
        listPlayer.setOnErrorListener(PostDetailListPlayerView::onError);
    }

    private void initPlayerView() {
        // Inflated without a parent because playAt moves this container from holder to holder.
        playerContainer = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_view, null);
        playIcon = playerContainer.findViewById(R.id.iv_play_icon);
        TextureView textureView = playerContainer.findViewById(R.id.list_player_textureview);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The player draws into a Surface wrapping this texture; redraw makes the current
                // frame appear at once after the container has been reattached.
                Surface s = new Surface(surface);
                if (null != listPlayer) {
                    listPlayer.setSurface(s);

                    listPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (null != listPlayer) {
                    listPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is required for the detector to receive the rest of the
                // gesture; without it, taps, double taps and long presses would not be recognised.
                return true;
            }

            //单击事件
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motion) {
                // Confirmed single taps arrive only after the double-tap window has passed, so a
                // double tap does not also toggle playback.
                togglePlayPause();
                return true;
            }

            //双击
            @Override
            public boolean onDoubleTap(MotionEvent motion) {
                if (controlListener != null) {
                    // The holder may be null if the current page is not laid out.
                    VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(currentPosition);
                    controlListener.onDoubleTap(motion.getX(), motion.getY(), holder);
                }
                return true;
            }

            //长按
            @Override
            public void onLongPress(MotionEvent e) {
                if (controlListener != null) {
                    controlListener.onLongPress();
                }
            }
        });

        playerContainer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    private void initPagerLayout() {
        if (layoutManager == null) {
            // Created only once; prefetching lets the next page be laid out before it scrolls into
            // view.
            layoutManager = new PagerLayoutManager(getContext());
            layoutManager.setItemPrefetchEnabled(true);
        }

        // The page listener is attached only when the layout manager reports that it needs one.
        if (layoutManager.shouldSetPagerListener()) {
            layoutManager.setOnViewPagerListener(new PagerListener() {
                @Override
                public void onPageSelected(int position, boolean isDown, View view) {
                    // Skips a repeat selection of the page already current and not released; a
                    // page that was released and selected again (renderedPosition equals position)
                    // passes through and is played again.
                    if (currentPosition == position && renderedPosition != position) {
                        return;
                    }

                    //当前页面是post集合中的最后一个元素时
                    int count = adapter.getItemCount();
                    // A toast is shown only on the last item and only after an append has set
                    // noMoreData.
                    if (count == (position + 1) && noMoreData) {
                        ToastUtils.showShort("已经是最后一个视频了");
                    }

                    //加载更多
                    if (count - position < PRELOAD_THRESHOLD && !loadingMore && !noMoreData) {
                        // The flag is set before the request so later selections do not ask again
                        // until setData or appendData clears it.
                        loadingMore = true;
                        requestLoadMore();
                    }

                    playAt(position);

                    currentPosition = position;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View view) {
                    // Only the page that was playing is torn down; releasing a neighbour page
                    // changes nothing.
                    if (currentPosition == position) {
                        renderedPosition = position;

                        detachSurface();

                        VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(position);
                        if (holder != null) {
                            // The cover is shown again so the page displays a still image once the
                            // video surface is gone.
                            holder.getCoverImage().setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageIdle() {
                    // After scrolling settles, the first visible page becomes current and is
                    // played; renderedPosition is then reset so a later selection of this page
                    // counts as a repeat.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != -1) {
                        currentPosition = position;
                    }

                    //加载更多
                    if (adapter.getItemCount() - position < PRELOAD_THRESHOLD && !loadingMore && !noMoreData) {
                        loadingMore = true;
                        requestLoadMore();
                    }

                    playAt(currentPosition);

                    renderedPosition = -1;
                }
            });
        }
    }

    private void initRecyclerView() {
        // With attachToRoot set to true, the returned view is this layout itself, so both lookups
        // search inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, this, true);

        recyclerView = view.findViewById(R.id.list_player_recyclerview);
        refreshLayout = view.findViewById(R.id.refresh_view);

        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        refreshLayout.setColorSchemeResources(R.color.color_52CC72);
        refreshLayout.setOnRefreshListener(this::requestRefresh);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter shares this list by reference, so setData and appendData change it in place
        // and then notify the adapter.
        postList = new ArrayList<>();
        adapter = new VideoPostDetailAdapter(getContext(), postList);
        adapter.setSeekListener(new VideoPostDetailAdapter.OnSeekListener() {
            @Override
            public void onSeekStart() {
                // Dragging the seek bar pauses playback; on release the player seeks precisely to
                // the chosen progress, and resumePlayback clears the paused flag.
                pausePlayback();
            }

            @Override
            public void onSeekFinished(int progress) {
                listPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                resumePlayback();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    private void requestRefresh() {
        if (refreshDataListener != null) {
            // Blocks the load-more thresholds until setData clears the lock.
            loadingMore = true; //刷新期间不触发加载更多
            refreshDataListener.onRefresh();
        }
    }

    private void requestLoadMore() {
        if (refreshDataListener != null) {
            refreshDataListener.onLoadMore();
        }
    }

    // List Player Listeners

    //准备完成：未暂停且不在后台时开始播放，并把视频信息同步到当前页的VideoPostViewHolder中
    private void onPrepared() {
        // The source is always prepared, but playback starts only when the user has not paused and
        // the view is in the foreground.
        if (!paused && !inBackground) {
            listPlayer.start();
        }

        VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(currentPosition);
        if (holder != null) {
            holder.bindVideoInfo(listPlayer.getMediaInfo());
        }
    }

    //渲染成功
    private void onRenderingStart() {
        VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(currentPosition);
        if (holder != null) {
            // The cover is hidden only once frames render, so the page never shows an empty
            // surface.
            holder.getCoverImage().setVisibility(View.GONE);
        }
    }

    //获取视频信息：当前进度等
    private void onInfo(InfoBean info) {
        if (info == null) return;

        // The progress feeds both the holder's seek bar (cast to int) and playbackPosition for
        // reporting.
        if (InfoCode.CurrentPosition == info.getCode()) {
            //获取当前播放进度
            VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(currentPosition);
            if (holder != null) {
                holder.setSeekProgress((int) info.getExtraValue());
            }
            playbackPosition = info.getExtraValue();
        } else if (InfoCode.LoopingStart == info.getCode()) {
            //循环播放时，上报播放进度
            PostTrackUtils.reportPlayProgress(getContext(), currentPost, playbackPosition, "detail");
        }
    }

    //监听播放状态
    private void onStateChanged(int state) {
        // The screen stays on only while the player is in the started state.
        setKeepScreenOn(IPlayer.started == state);

        if (IPlayer.stopped == state) {
            // Stopping, which detachSurface and release trigger, reports how far the previous post
            // was watched and then clears the tracking.
            PostTrackUtils.reportPlayProgress(getContext(), currentPost, playbackPosition, "detail");
            currentPost = null;
            playbackPosition = 0;
        } else if (IPlayer.initalized == state) {
            // playAt sets currentPosition before it switches the source, so this picks the post
            // that is being loaded.
            currentPost = postList.get(currentPosition);
            playbackPosition = 0;
        }
    }

    private static void onError(ErrorInfo info) {
        // Shows the player error code and message as a toast.
        ToastUtils.showShort(info.getCode() + " --- " + info.getMsg());
    }

    private void pausePlayback() {
        paused = true;
        playIcon.setVisibility(View.VISIBLE);

        VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(currentPosition);
        if (holder != null) {
            holder.setSeekPressed(true);
        }
        // The play icon and the holder's pressed seek state give visual feedback before the player
        // pauses.
        listPlayer.pause();
    }

    private void resumePlayback() {
        paused = false;
        playIcon.setVisibility(View.GONE);

        VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(currentPosition);
        if (holder != null) {
            holder.setSeekPressed(false);
        }
        listPlayer.start();
    }

    //播放视频
    private void playAt(int position) {
        // Out-of-range indexes, including -1 and any index into an empty list, are ignored.
        if (position < 0 || position >= postList.size()) {
            return;
        }

        paused = false;
        playIcon.setVisibility(View.GONE);
        currentPosition = position;

        //获取当前选中的holder
        VideoPostDetailAdapter.VideoPostViewHolder holder = getViewHolder(position);

        //将playerContainer从原父布局移除，添加到当前holder中
        ViewParent parent = playerContainer.getParent();
        // The container is removed only when its parent is a FrameLayout; it must be detached
        // before it can be added to the new holder.
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(playerContainer);
        }
        // The holder can be null when the page is not laid out yet, for example right after an
        // asynchronous smooth scroll; the source still switches, but no view is attached.
        if (holder != null) {
            holder.addVideoView(playerContainer);
            holder.setSeekPressed(false);
        }

        //获取当前选中的PostModel中的videoExt.aliListPlayerUUID
        PostModel post = postList.get(position);
        // In the background, the source is not switched, so nothing is prepared or played.
        if (!inBackground) {
            //切换视频资源
            moveToUrl(post.videoExt.aliListPlayerUUID);
        }

        if (controlListener != null) {
            controlListener.onPageChanged(position, post);
        }

        //获取音频焦点
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Audio focus is requested on every page change, with no focus-change listener.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Removes the video view, stops the player, which triggers progress reporting through
     * onStateChanged, and clears the surface so the player no longer draws into the removed view.
     */
    private void detachSurface() {
        ViewParent parent = playerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(playerContainer);
        }
        listPlayer.stop();

        // 释放listPlayer的surface
        listPlayer.setSurface(null);
    }

    // 更改播放速度
    public void changeSpeed(float speed) {
        if (listPlayer != null) {
            listPlayer.setSpeed(speed);
            // A speed change also resumes a paused video.
            if (paused) {
                resumePlayback();
            }
        }
    }

    public void release() {
        // Progress is reported only if a post is tracked and some playback was recorded; clearing
        // the tracking keeps the stop below from reporting it twice.
        if (currentPost != null && playbackPosition > 0) {
            PostTrackUtils.reportPlayProgress(getContext(), currentPost, playbackPosition, "detail");
            currentPost = null;
            playbackPosition = 0;
        }

        if (listPlayer != null) {
            listPlayer.stop();
            listPlayer.release();
        }

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Gives up the audio focus that playAt requested.
            audioManager.abandonAudioFocus(null);
        }
    }

    //隐藏下拉刷新状态view
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    //切换视频资源
    public void moveToUrl(String uuid) {
        if (listPlayer != null) {
            // Switches to the source that was registered through addUrl under this uuid.
            listPlayer.moveTo(uuid);
        }
    }

    //设置视频资源
    public void moveToSts(String uuid, StsInfo stsInfo) {
        if (listPlayer != null) {
            // Same as moveToUrl, but STS credentials are supplied for the source.
            listPlayer.moveTo(uuid, stsInfo);
        }
    }

    public VideoPostDetailAdapter.VideoPostViewHolder getCurrentViewHolder() {
        return getViewHolder(currentPosition);
    }

    public void togglePlayPause() {
        if (paused) {
            resumePlayback();
        } else {
            pausePlayback();
        }
    }

    public void resetPlayer() {
        if (listPlayer != null) {
            // Resets the player state; the registered sources and the attached views are not
            // touched.
            listPlayer.reset();
        }
    }

    public void scrollAndPlay(int position) {
        if (recyclerView != null && position >= 0) {
            // The smooth scroll runs asynchronously, so playAt runs at once, and the target holder
            // may not exist yet.
            recyclerView.smoothScrollToPosition(position);

            playAt(position);
        }
    }

    public void setControlListener(PlayerControlListener controlListener) {
        this.controlListener = controlListener;
        // The same listener also receives post click events from the adapter, because
        // PlayerControlListener extends its click interface.
        adapter.setOnPostClickListener(controlListener);
    }

    /**
     * Set by appendData; it stops load-more requests and enables the last-video toast.
     */
    private boolean noMoreData;

    //首次加载，刷新时加载推荐数据
    public void setData(List<PostModel> posts) {
        // A refresh or first load reopens paging and releases the lock that requestRefresh set.
        noMoreData = false;//恢复加载更多可用
        loadingMore = false;//解除刷新数据时的锁
        //进加载框移除
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (adapter != null && posts != null) {
            // The list contents are replaced in place, so the adapter keeps the same list
            // reference.
            postList.clear();
            postList.addAll(posts);
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnBackground(boolean inBackground) {
        // Going to the background pauses playback; coming back calls resumePlayback.
        this.inBackground = inBackground;
        if (inBackground) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    public void setOnRefreshDataListener(RefreshDataListener listener) {
        this.refreshDataListener = listener;
    }

    //加载更多--追加数据
    public void appendData(List<PostModel> data, boolean isLastPage) {
        // A null page sets noMoreData and returns without clearing loadingMore or the refresh
        // indicator.
        if (null == data) {
            noMoreData = true;
            return;
        }

        noMoreData = !isLastPage;
        loadingMore = false;

        if (adapter != null) {
            // Appended items take indexes after the old size; with 10 posts and 5 new ones, the
            // inserted range is 10 to 14.
            int start = postList.size();
            postList.addAll(data);
            adapter.notifyItemRangeInserted(start, data.size());
        }

        // Also hides the pull-to-refresh indicator if it is still showing.
        finishRefresh();
    }

    public void addUrl(String url, String uuid) {
        if (listPlayer != null) {
            // Registers a source under a uuid so that moveToUrl can switch to it later.
            listPlayer.addUrl(url, uuid);
        }
    }

    /**
     * Implemented by the host, which answers onRefresh with setData and onLoadMore with
     * appendData.
     */
    public interface RefreshDataListener {
        //刷新数据
        void onRefresh();
        //加载更多
        void onLoadMore();
    }

    /**
     * Receives gestures and page changes from this view, in addition to the adapter's post clicks.
     */
    public interface PlayerControlListener extends VideoPostDetailAdapter.OnPostClickListener {
        //双击
        void onDoubleTap(float x, float y, VideoPostDetailAdapter.VideoPostViewHolder viewHolder);

        //长按
        void onLongPress();

        //页面切换
        void onPageChanged(int position, PostModel postModel);
    }
}
