/*
 * Adapter that shows a list of video posts, one full row each, with cover, author, labels, follow
 * icon, related links, summary, like and comment counts and a seek bar. onCreateViewHolder hands
 * each new holder the listeners set at that moment, and onBindViewHolder fills the row's text and
 * state through bind before loading the cover and avatar with Glide. Most clicks go to
 * OnPostClickListener together with the holder; the avatar and name open the author's home page
 * directly. Each holder keeps its own collapse state and a seeking flag, and outside code drives
 * the player parts through bindVideoInfo, setSeekProgress and addVideoView.
 */
package com.telroren.guitarworld.community.widgets.video.listPlayer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.models.PostAuthor;
import com.telroren.models.PostModel;
import com.telroren.models.PostVideoExt;
import com.telroren.models.SocialRelationship;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.ClickableSpanTextView;
import com.telroren.widgets.border.BorderTextView;

import java.util.List;
import java.util.Locale;

/**
 * 视频详情适配器。
 */
public class VideoPostDetailAdapter extends RecyclerView.Adapter<VideoPostDetailAdapter.VideoPostViewHolder> {
    /**
     * 上下文。
     */
    private final Context context;
    /**
     * 帖子数据列表。
     */
    private final List<PostModel> posts;
    /**
     * 点击事件监听。
     */
    private OnPostClickListener clickListener;
    /**
     * 拖动事件监听。
     */
    private OnSeekListener seekListener;

    /**
     * The list is kept by reference, not copied, so changes made by the caller show up here only
     * after the matching notify call.
     */
    public VideoPostDetailAdapter(Context context, List<PostModel> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return posts == null ? 0 : posts.size();
    }

    @NonNull
    @Override
    public VideoPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the layout params are read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_post_detail, parent, false);
        // Listeners are captured at creation, so setOnPostClickListener and setSeekListener must
        // be called before rows are created; holders made earlier keep whatever listener they got,
        // including null.
        return new VideoPostViewHolder(view, clickListener, seekListener);
    }

    @Override
    public void onBindViewHolder(VideoPostViewHolder holder, int position) {
        // Text and view state are bound first, then images, so a recycled row gets the new post's
        // data before its images load.
        PostModel post = posts.get(position);
        holder.bind(post, context);

        // 绑定封面，头像
        String coverUrl = post != null && post.videoExt != null ? post.videoExt.coverUrl : null;
        ImageView cover = holder.getCoverImage();
        String avatar = post != null && post.author != null ? post.author.avatar : null;
        CircleImageView avatarImg = holder.avatarImage;

        // Glide refuses to start a load for a destroyed Activity, so images are requested only
        // while the Activity is alive; if the context is not an Activity, no cover or avatar is
        // loaded at all.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // Loading into the same ImageView replaces the earlier Glide request for that
                // view, so a recycled row does not show the previous post's image once this load
                // lands.
                loadImage(coverUrl, cover);
                loadImage(avatar, avatarImg);
            }
        }
    }

    /**
     * 绑定点击事件。
     */
    public void setOnPostClickListener(OnPostClickListener clickListener) {
        // Only holders created after this call receive the new listener.
        this.clickListener = clickListener;
    }

    /**
     * 绑定拖动事件。
     */
    public void setSeekListener(OnSeekListener seekListener) {
        // As with the click listener, existing holders keep the seek listener they were created
        // with.
        this.seekListener = seekListener;
    }

    // region 点击事件监听

    /**
     * 点击事件监听。
     */
    public interface OnPostClickListener {
        /**
         * 点击。
         *
         * @param view 点击的控件。
         * @param holder 被点击项的ViewHolder。
         */
        void onPostClick(View view, VideoPostViewHolder holder);
    }

    // endregion

    // region 拖动事件监听

    public interface OnSeekListener {
        /**
         * 开始拖动。
         */
        void onSeekStart();

        /**
         * 结束拖动。
         *
         * @param targetTime 目标位置。
         */
        void onSeekFinished(int targetTime);
    }

    // endregion

    /**
     * 加载图片。
     */
    private void loadImage(String url, ImageView imageView) {
        // The request is tied to the adapter's context, so Glide follows that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 帖子摘要ViewHolder。
     */
    public static class VideoPostViewHolder extends RecyclerView.ViewHolder {
        /**
         * 横屏播放按钮。
         */
        private final ImageView landSpaceImage;
        /**
         * 帖子封面图片。
         */
        private final ImageView coverImage;
        /**
         * 帖子视频外层布局。
         */
        private final ViewGroup videoGroup;
        /**
         * 进度条。
         */
        private final SeekBar seekBar;
        /**
         * 进度条View层。
         */
        private final LinearLayout seekView;
        /**
         * 目标位置文本。
         */
        private final TextView targetTimeText;
        /**
         * 视频总时长文本。
         */
        private final TextView totalTimeText;
        /**
         * 内容区域容器。
         */
        private final ConstraintLayout containerView;
        /**
         * 关联曲谱。
         */
        private final BorderTextView relatedPuView;
        /**
         * 关联吉他。
         */
        private final BorderTextView relatedGuitarView;
        /**
         * 关联课程。
         */
        private final BorderTextView relatedCourseView;
        /**
         * 发布者用户头像。
         */
        private final CircleImageView avatarImage;
        /**
         * 发布者用户名称。
         */
        private final TextView userNameText;
        /**
         * 老师标签。
         */
        private final ImageView teacherLabel;
        /**
         * 制谱者标签。
         */
        private final ImageView makerLabel;
        /**
         * 二手卖家标签。
         */
        private final ImageView sellerLabel;
        /**
         * 关注按钮。
         */
        private final ImageView followImage;
        /**
         * 更新时间。
         */
        private final TextView timeText;
        /**
         * 内容文本。
         */
        private final ClickableSpanTextView contentText;
        /**
         * 收起/展开 内容区域按钮。
         */
        private final ImageView showContentImage;
        /**
         * 底部控制区域。
         */
        private final LinearLayout controlView;
        /**
         * 评论按钮。
         */
        private final TextView commentTipText;
        /**
         * 点赞数量。
         */
        private final TextView zanNumText;
        /**
         * 评论数。
         */
        private final TextView commentNumText;
        /**
         * 点击事件监听。
         */
        private final OnPostClickListener clickListener;
        /**
         * 拖动事件监听。
         */
        private final OnSeekListener seekListener;
        /**
         * 动画时长。
         */
        private final int duration = 200;
        /**
         * ViewHolder上下文。
         */
        private Context context;
        /**
         * 帖子数据模型。
         */
        private PostModel model;
        /**
         * 收起内容区域时的箭头动画。
         */
        private ValueAnimator expandAnimator;
        /**
         * 展开内容区域时的箭头动画。
         */
        private ValueAnimator collapseAnimator;
        /**
         * 显示动画。
         */
        private AnimationSet showAnimation;
        /**
         * 收起动画。
         */
        private AnimationSet hideAnimation;
        /**
         * 是否正在拖动进度条控制视频播放进度。
         */
        private boolean seeking;

        /**
         * Views are looked up once here. Only the arrow's click handler is set in the constructor,
         * because it does not depend on the post; every other handler is set again on each bind.
         */
        public VideoPostViewHolder(View itemView, OnPostClickListener clickListener, OnSeekListener seekListener) {
            super(itemView);
            this.clickListener = clickListener;
            this.seekListener = seekListener;
            // 横屏按钮
            landSpaceImage = itemView.findViewById(R.id.imgVideoLandSpace);
            // 视频封面
            coverImage = itemView.findViewById(R.id.imgCover);
            // 视频内容
            videoGroup = itemView.findViewById(R.id.videoGroup);
            // 进度条
            seekBar = itemView.findViewById(R.id.seekBar);
            // Overlay with the target time and total time, made visible only while the seek bar is
            // being dragged.
            seekView = itemView.findViewById(R.id.linSeekView);
            targetTimeText = itemView.findViewById(R.id.txtTargetTime);
            totalTimeText = itemView.findViewById(R.id.txtTotalTime);
            // 内容区域
            containerView = itemView.findViewById(R.id.containerView);
            // 关联曲谱
            relatedPuView = itemView.findViewById(R.id.relatedPu);
            // 关联吉他
            relatedGuitarView = itemView.findViewById(R.id.relatedGuitar);
            // 关联课程
            relatedCourseView = itemView.findViewById(R.id.relatedCourse);
            // 作者头像
            avatarImage = itemView.findViewById(R.id.avatar);
            // 作者名称
            userNameText = itemView.findViewById(R.id.userName);
            // 老师标签
            teacherLabel = itemView.findViewById(R.id.labelTeacher);
            // 制谱者标签
            makerLabel = itemView.findViewById(R.id.labelPuMaker);
            // 二手卖家标签
            sellerLabel = itemView.findViewById(R.id.labelSeller);
            // 关注图标
            followImage = itemView.findViewById(R.id.imgFollow);
            // 更新时间
            timeText = itemView.findViewById(R.id.txtTime);
            // 内容文本
            contentText = itemView.findViewById(R.id.txtContent);
            // 展开/关闭 按钮
            showContentImage = itemView.findViewById(R.id.imgShowContent);
            // 展开/折叠按钮点击事件
            showContentImage.setOnClickListener(this::toggleControls);
            // 控制区域
            controlView = itemView.findViewById(R.id.controlView);
            // 评论文本
            commentTipText = itemView.findViewById(R.id.txtCommentTip);
            // 点赞数量
            zanNumText = itemView.findViewById(R.id.txtZanNum);
            // 评论数量
            commentNumText = itemView.findViewById(R.id.txtCommentNum);
        }

        /**
         * 绑定数据。
         */
        private void bind(PostModel model, Context context) {
            // The model and context are stored before bindContent because the click handlers read
            // them later, when the user taps.
            this.model = model;
            this.context = context;
            bindContent();
        }

        /**
         * 绑定曲谱、吉他、课程信息区域，作者信息，评论内容区域。
         */
        private void bindContent() {
            // 作者
            userNameText.setText(model.author.username);

            // 头像、用户名称（两个元素都需要事件处理）
            View.OnClickListener onUserClick = this::onUserClick;
            // Name and avatar share one handler that opens the current model's author, so
            // rebinding a recycled row also retargets the click.
            userNameText.setOnClickListener(onUserClick);
            avatarImage.setOnClickListener(onUserClick);

            // 作者标签
            bindLabels(teacherLabel, makerLabel, sellerLabel, model.author.tags);

            // 关注图标
            bindFollowState(followImage, model.author);

            // 通用点击处理事件
            View.OnClickListener onClick = this::onItemClick;

            // 视频宽高尺寸逻辑
            updateLandSpaceVisibility();
            // The landscape button, container, related links, follow icon, comment tip, like and
            // comment count all go to one handler; the listener tells them apart by the view it
            // receives.
            landSpaceImage.setOnClickListener(onClick);

            // 重置控制区域状态
            resetControls();

            // 容器
            containerView.setOnClickListener(onClick);

            // 相关数据 - 曲谱、吉他、课程
            relatedPuView.setVisibility(model.relationQupuId != 0 ? View.VISIBLE : View.GONE);
            // A relation id of 0 means no link, and the view is set to GONE; the click handler is
            // still attached, but a GONE view gets no taps.
            relatedPuView.setOnClickListener(onClick);

            relatedGuitarView.setVisibility(model.relationSecondProductId != 0 ? View.VISIBLE : View.GONE);
            relatedGuitarView.setOnClickListener(onClick);

            relatedCourseView.setVisibility(model.relationCourseId != 0 ? View.VISIBLE : View.GONE);
            relatedCourseView.setOnClickListener(onClick);

            // 关注图标
            followImage.setOnClickListener(onClick);

            // 更新时间
            timeText.setText(model.getUpdateTimeText());
            // 摘要内容
            SpanTextUtils.setTextWithSpans(contentText, model.summary);

            // 赞
            bindZanText(zanNumText, model);
            // Tapping like does not change the count here; the listener can refresh it through
            // getZanNumText and bindZanText.
            commentTipText.setOnClickListener(onClick);
            zanNumText.setOnClickListener(onClick);

            // 评论数量
            commentNumText.setText(model.comment == 0 ? "评论" : model.getFormatCommentNum());
            // With zero comments the word for comment is shown instead of a number; otherwise the
            // model's formatted count is used.
            commentNumText.setOnClickListener(onClick);
        }

        /**
         * 横向视频才显示横屏按钮。
         */
        private void updateLandSpaceVisibility() {
            // Only strictly wider videos get the button: 1920x1080 shows it, while 1080x1920, a
            // square video or a missing videoExt hides it.
            PostVideoExt videoExt = model.videoExt;
            if (videoExt != null && videoExt.width > videoExt.height)
                // 宽大于高才显示横屏按钮
                landSpaceImage.setVisibility(View.VISIBLE);
            else
                landSpaceImage.setVisibility(View.GONE);
        }

        /**
         * 获取赞按钮文本图标id。
         */
        @DrawableRes
        private int getZanIconRes(boolean isZan) {
            // A liked post uses the filled icon and an unliked post the outline one.
            return isZan ? R.drawable.icon_zan_set_video_post : R.drawable.icon_zan_video_post;
        }

        /**
         * 打开用户主页。
         */
        private void openUserHomePage(int uid) {
            // Opens the home page of the given uid using the context stored by bind.
            HomePageActivity.start(context, uid);
        }

        /**
         * 头像、用户名称点击事件。
         */
        private void onUserClick(View view) {
            openUserHomePage(model.author.uid);
            // The tracking event is sent after the home page is started, once for each tap on the
            // name or avatar.
            EventTracker.countEvent(context, "event_post_detail", "post_detail_to_user_home_page");
        }

        /**
         * 各控件的点击事件。
         */
        private void onItemClick(View view) {
            // With no listener, taps on these controls do nothing.
            if (clickListener != null) {
                clickListener.onPostClick(view, this);
            }
        }

        /**
         * 显示/隐藏内容区域。
         */
        private void toggleControls(View view) {
            // While the seek bar is dragged, the container's visibility is driven by the seek
            // listener, so toggling is ignored to keep the two from conflicting.
            if (seeking)
                // 拖动进度条时，暂不响应视图切换
                return;

            // State is read from the arrow: a rotation of exactly 0 means shown, and any other
            // value, such as -180 or -90 in the middle of a collapse, counts as collapsed, so a
            // tap halfway through a collapse starts the show animation.
            boolean isShown = showContentImage.getRotation() == 0F;
            // Running view and arrow animations are stopped first so the new one does not race
            // them; a cancelled arrow keeps its angle and then jumps to the new animator's start
            // value.
            containerView.clearAnimation();
            if (expandAnimator != null) {
                expandAnimator.cancel();
            }
            if (collapseAnimator != null) {
                collapseAnimator.cancel();
            }

            if (isShown) {
                // 如果内容区域是显示的，则收起
                if (expandAnimator == null) {
                    // expandAnimator is built with isShow false, so it turns the arrow from 0 to
                    // -180 and is used on hide; it is built once and reused.
                    expandAnimator = createArrowAnimator(false);
                }
                if (hideAnimation == null) {
                    hideAnimation = createHideAnimation();
                }
                // The hide set sets the container to INVISIBLE when it ends; while it runs, the
                // container stays VISIBLE.
                containerView.startAnimation(hideAnimation);
                expandAnimator.start();
            } else {
                // 如果内容区域是收起的，则显示
                if (collapseAnimator == null) {
                    // collapseAnimator turns the arrow from -180 back to 0 and is used on show.
                    collapseAnimator = createArrowAnimator(true);
                }
                if (showAnimation == null) {
                    showAnimation = createShowAnimation();
                }
                // The show set makes the container VISIBLE when it starts, so it fades in from the
                // INVISIBLE state the hide left behind.
                containerView.startAnimation(showAnimation);
                collapseAnimator.start();
            }
        }

        /**
         * 重置Controls状态。
         */
        private void resetControls() {
            // A recycled row may have been collapsed or in the middle of a drag, so it starts
            // shown, with the arrow at 0, not seeking and without the overlay, which is the state
            // toggleControls reads as shown.
            containerView.setVisibility(View.VISIBLE);
            showContentImage.setRotation(0F);
            seeking = false;
            seekView.setVisibility(View.INVISIBLE);
        }

        /**
         * 显示老师等标识。
         */
        private void bindLabels(ImageView teacherLabel, ImageView makerLabel, ImageView sellerLabel, List<String> labels) {
            // With no tags, all three labels are hidden; otherwise each one is matched against an
            // exact tag string, so other tags are ignored and several labels can show at once.
            if (CollectionUtil.isListEmpty(labels)) {
                teacherLabel.setVisibility(View.GONE);
                makerLabel.setVisibility(View.GONE);
                sellerLabel.setVisibility(View.GONE);
                return;
            }

            teacherLabel.setVisibility(labels.contains("teacher") ? View.VISIBLE : View.GONE);
            makerLabel.setVisibility(labels.contains("maker") ? View.VISIBLE : View.GONE);
            sellerLabel.setVisibility(labels.contains("second_seller") ? View.VISIBLE : View.GONE);
        }

        /**
         * 绑定关注图标状态。
         */
        public void bindFollowState(ImageView image, PostAuthor author) {
            // Returns without doing anything for a null view; author is used without a check.
            if (image == null) {
                return;
            }

            // 黑名单用户和自己，隐藏关注区域
            if (author.isSelf() || author.isBlack()) {
                image.setVisibility(View.GONE);
                return;
            }

            // 未关注，显示关注图标；已关注，隐藏
            SocialRelationship relationship = author.relationship;
            // An author who is already followed gets the followed image but is hidden anyway; a
            // missing relationship is treated as not followed.
            if (relationship != null) {
                image.setImageResource(relationship.getFollowed() ? R.drawable.ic_relation_followed : R.drawable.ic_relation_follow);
                image.setVisibility(relationship.getFollowed() ? View.GONE : View.VISIBLE);
            } else {
                image.setImageResource(R.drawable.ic_relation_follow);
                image.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 判断内容区域是否隐藏。
         */
        private boolean isControlsHidden() {
            // Running arrow animators take priority because visibility changes only at the start
            // or end of a view animation: while hiding, the container is still VISIBLE, yet it
            // must count as hidden.
            if (expandAnimator != null && expandAnimator.isRunning())
                // 收起中，视为隐藏
                return true;
            if (collapseAnimator != null && collapseAnimator.isRunning())
                // 显示中，视为显示
                return false;

            // 不是过渡中状态，根据其可见性判断内容区域所处何种状态
            return containerView.getVisibility() == View.INVISIBLE;
        }

        /**
         * 创建展开相关动画。
         */
        private AnimationSet createShowAnimation() {
            // With false, each child keeps its own interpolator; the set's duration of 200 ms
            // applies to both children.
            AnimationSet set = new AnimationSet(false);
            set.setDuration(duration);
            // 从下方移入
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 200, 0);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Set at the start because the hide animation leaves the container INVISIBLE.
                    containerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // 渐渐显示
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            set.addAnimation(translateAnimation);
            set.addAnimation(alphaAnimation);
            return set;
        }

        /**
         * 创建收起相关动画。
         */
        private AnimationSet createHideAnimation() {
            // Slides 200 pixels down while fading out, over the same 200 ms.
            AnimationSet set = new AnimationSet(false);
            set.setDuration(duration);
            // 向下移出
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 200);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // No fill-after is set, so the view would snap back when the animation ends;
                    // making it INVISIBLE here is what keeps it hidden.
                    containerView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // 渐渐消失
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            set.addAnimation(translateAnimation);
            set.addAnimation(alphaAnimation);
            return set;
        }

        /**
         * 创建图标动画。
         *
         * @param isShow 是否展开动画。
         */
        private ValueAnimator createArrowAnimator(boolean isShow) {
            ValueAnimator valueAnimator;
            if (isShow) {
                // Show turns -180 to 0 and hide turns 0 to -180, so a finished show always leaves
                // the rotation at exactly 0, which toggleControls relies on.
                valueAnimator = ValueAnimator.ofFloat(-180, 0);
            } else {
                valueAnimator = ValueAnimator.ofFloat(0, -180);
            }
            valueAnimator.addUpdateListener(this::updateArrowRotation);
            valueAnimator.setDuration(duration);
            return valueAnimator;
        }

        /**
         * 更新箭头图标的旋转角度。
         */
        private void updateArrowRotation(ValueAnimator animator) {
            // ofFloat produces Float values, so the cast gives the current angle for each frame.
            showContentImage.setRotation((float) animator.getAnimatedValue());
        }

        /**
         * 获取帖子摘要封面图片。
         */
        public ImageView getCoverImage() {
            // The adapter uses this to load the cover image.
            return coverImage;
        }

        /**
         * 获取点赞数控件。
         */
        public TextView getZanNumText() {
            // Lets outside code pass this view back into bindZanText after a like changes.
            return zanNumText;
        }

        /**
         * 绑定赞按钮。
         */
        public void bindZanText(TextView view, PostModel model) {
            // Zero likes shows the word for like instead of a number; a liked post gets green text
            // and the filled icon, otherwise white text and the outline icon.
            view.setText(model.zan == 0 ? "赞" : model.getFormatZanNum());
            view.setTextColor(ResourceUtils.getColor(model.zanSet ? R.color.color_52CC72 : R.color.white));
            view.setCompoundDrawablesWithIntrinsicBounds(getZanIconRes(model.zanSet), 0, 0, 0);
        }

        /**
         * 绑定视频信息。
         */
        public void bindVideoInfo(MediaInfo mediaInfo) {
            // Without media info, the seek bar gets no max and no listener.
            if (mediaInfo == null) {
                return;
            }

            // 设置进度条
            seekBar.setMax(mediaInfo.getDuration());
            // 设置视频总时长文本
            totalTimeText.setText(String.format(Locale.getDefault(), " / %s", TimeUtils.formatDuration(mediaInfo.getDuration())));
            // 设置拖动监听
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Each call installs a new listener, and with it a new copy of this flag, which
                // remembers whether the content was hidden before the drag.
                private boolean wasControlsHidden = false;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags update the target time; setSeekProgress from playback calls
                    // this with fromUser set to false.
                    if (!fromUser) {
                        return;
                    }

                    targetTimeText.setText(TimeUtils.formatDuration(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Setting seeking blocks toggleControls, and the overlay replaces the bottom
                    // controls and the arrow for the length of the drag.
                    seeking = true;
                    seekView.setVisibility(View.VISIBLE);
                    controlView.setVisibility(View.INVISIBLE);
                    showContentImage.setVisibility(View.INVISIBLE);

                    // Read before the container is forced INVISIBLE below; read afterwards, it
                    // would always report hidden.
                    wasControlsHidden = isControlsHidden();
                    // 隐藏内容区域
                    containerView.setVisibility(View.INVISIBLE);

                    // seekListener is called without a null check, so bindVideoInfo is meant for
                    // holders created after setSeekListener.
                    seekListener.onSeekStart();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Clearing seeking lets the arrow toggle again, and the overlay gives way to
                    // the controls and arrow.
                    seeking = false;
                    seekView.setVisibility(View.INVISIBLE);
                    controlView.setVisibility(View.VISIBLE);
                    showContentImage.setVisibility(View.VISIBLE);

                    // 还原原来的内容区域状态
                    if (wasControlsHidden) {
                        containerView.setVisibility(View.INVISIBLE);
                    } else {
                        containerView.setVisibility(View.VISIBLE);
                    }

                    // 目标进度
                    int progress = seekBar.getProgress();

                    // 执行事件
                    seekListener.onSeekFinished(progress);
                }
            });
        }

        /**
         * 设置进度条按下状态。
         */
        public void setSeekPressed(boolean pressed) {
            // Lets outside code show the thumb in its pressed state.
            seekBar.setPressed(pressed);
        }

        /**
         * 添加视频View作为第一个子View。
         */
        public void addVideoView(View view) {
            // Index 0 puts the video view first in the group, so it is drawn beneath the views
            // already there.
            videoGroup.addView(view, 0);
        }

        /**
         * 设置进度条。
         */
        public void setSeekProgress(int progress) {
            // Setting progress from code calls onProgressChanged with fromUser false, so the
            // target time text stays as it is.
            seekBar.setProgress(progress);
        }
    }
}
