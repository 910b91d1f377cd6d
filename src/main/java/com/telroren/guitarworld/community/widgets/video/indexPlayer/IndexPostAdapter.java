/*
 * Binds a RecyclerView feed of posts, picking one of eight row layouts per item type: a
 * recommended-club row holding a nested horizontal club grid, or a post row with zero to four
 * images or a portrait or landscape video. For post rows, convert runs the author, action,
 * content, club-info and review-state binders in turn, then records an exposure event. The display
 * flags and the search keyword are plain fields read while binding, so a setter affects only rows
 * bound after it is called. Colors, padding and location availability are read once in the
 * constructor. Child-view clicks are either registered with the base adapter or open the club
 * list, club detail and user home screens directly.
 */
package com.telroren.guitarworld.community.widgets.video.indexPlayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.activity.ClubListActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.models.PostModel;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.ResourceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IndexPostAdapter extends BaseMultiItemQuickAdapter<PostModel, BaseViewHolder> {
    /**
     * Color for keyword matches inside titles, summaries and user names.
     */
    private final int highlightColor;
    private final int offShelfColor;
    private final int offShelfBgColor;
    private final int examineColor;
    /**
     * Replaced with a new adapter on every bind of a club row, so it always belongs to the club
     * row bound most recently.
     */
    private BaseRecyclerAdapter<SocialClubModel> clubAdapter;
    private String keyword;
    private final int drawablePadding;
    /**
     * Evaluated once in the constructor, so it keeps that value for the adapter's whole life.
     */
    private final boolean distanceEnabled;
    private boolean showDistance = false;
    private boolean closeVisible = false;
    private boolean followVisible = false;
    private boolean showPostViewTimes = false;
    private boolean showMore = false;
    private boolean showClubInfo = false;
    private boolean trackUserHome = false;

    /**
     * Each addItemType call maps a PostModel item type to its row layout; the base adapter
     * inflates by the value of getItemType. mContext is the base adapter's field and is set here
     * so the binders below can use it.
     */
    public IndexPostAdapter(Context context, List<PostModel> data) {
        super(data);
        this.mContext = context;
        addItemType(PostModel.Type_Index_Recommend_Club, R.layout.item_index_recommend_club);
        addItemType(PostModel.Type_Pic_0, R.layout.item_post_pic_0);
        addItemType(PostModel.Type_Pic_1, R.layout.item_post_pic_1);
        addItemType(PostModel.Type_Pic_2, R.layout.item_post_pic_2);
        addItemType(PostModel.Type_Pic_3, R.layout.item_post_pic_3);
        addItemType(PostModel.Type_Pic_4, R.layout.item_post_pic_4);
        addItemType(PostModel.Type_Video_Portrait, R.layout.item_post_video_portrait);
        addItemType(PostModel.Type_Video_LandSpace, R.layout.item_post_video_land_space);

        highlightColor = ResourceUtils.getColor(R.color.color_52CC72);
        offShelfColor = ResourceUtils.getColor(R.color.color_FB5453);
        offShelfBgColor = ResourceUtils.getColor(R.color.white_50);
        examineColor = ResourceUtils.getColor(R.color.color_FEAE02);
        drawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dp_3);
        //判断是否开启定位服务，没有返回false, 有则返回true
        distanceEnabled = PermissionHelper.getInstance().isLocationEnabled(mContext) && PermissionHelper.getInstance().getMissingLocationPermissions(mContext).getPermissions().isEmpty();
    }

    /**
     * BaseViewHolder.setGone shows the view when passed true and hides it with GONE when passed
     * false, so each label appears only when its tag string is in the list. A null or empty list
     * hides all three labels, which also clears any labels left on a recycled holder.
     */
    private void bindTags(BaseViewHolder H, List<String> tags) {
        if (CollectionUtil.isListEmpty(tags)) {
            H.setGone(R.id.labelTeacher, false);
            H.setGone(R.id.labelPuMaker, false);
            H.setGone(R.id.labelSeller, false);
        } else {
            H.setGone(R.id.labelTeacher, tags.contains("teacher"));
            H.setGone(R.id.labelPuMaker, tags.contains("maker"));
            H.setGone(R.id.labelSeller, tags.contains("second_seller"));
        }
    }

    /**
     * Fills the recommended-club row: a "more" link opens the full club list, and a two-row
     * horizontal grid shows the row's clubModelList.
     */
    private void bindClubList(BaseViewHolder H, PostModel item) {
        ViewBindingAdapters.setClickListener(H.getView(R.id.txtMoreClub), this::openClubList);

        RecyclerView clubList = H.getView(R.id.clubList);
        // The adapter is built on every bind from the bound row's club list. A snap helper is
        // attached to each club RecyclerView that does not have one yet.
        if (clubList.getOnFlingListener() == null) {
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(clubList);
        }

        // A new adapter and layout manager are set on each bind, so a recycled row always shows
        // the current item's clubs.
        clubAdapter = new BaseRecyclerAdapter<>(mContext, item.clubModelList, R.layout.item_recommend_list_club, 384);
        clubAdapter.setOnItemClickListener(this::openClubDetail);

        clubList.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
        clubList.setAdapter(clubAdapter);
    }

    /**
     * Returns content unchanged when it is null or empty, emoji-span text when there is no
     * keyword, and otherwise emoji-span text with every literal occurrence of the keyword colored.
     */
    private CharSequence highlightText(String keyword, String content) {
        if (StringUtils.isEmpty(content)) {
            return content;
        }
        if (StringUtils.isEmpty(keyword)) {
            return SpanTextUtils.buildSpannable(content);
        }

        SpannableStringBuilder text = new SpannableStringBuilder(content);
        SpanTextUtils.addEmojiSpans(text);

        // Pattern.quote makes regex characters in the keyword match literally. The match is
        // case-sensitive; for keyword "ab" in "abxab", spans cover ranges 0 to 2 and 3 to 5.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * The club name row is shown only when the flag is on and the post carries team info; its
     * click is reported through the base adapter's child-click listener.
     */
    private void bindClubInfo(BaseViewHolder H, PostModel post) {
        if (showClubInfo && post.teamInfo != null) {
            H.setGone(R.id.linClubInfo, true);
            H.setText(R.id.txtClubInfo, post.teamInfo.name);
            H.addOnClickListener(R.id.txtClubInfo);
        } else {
            H.setGone(R.id.linClubInfo, false);
        }
    }

    /**
     * Loads the image at path into a rounded image view and registers that view for child-click
     * callbacks.
     */
    private void loadImage(BaseViewHolder H, @IdRes int viewId, String path) {
        RoundedImageView roundedImageView = H.getView(viewId);
        Glide.with(mContext).load(path).into(roundedImageView);
        H.addOnClickListener(viewId);
    }

    /**
     * A count of zero shows a word label in place of a number. The like count's color and icon
     * follow zanSet, and both branches set them so a recycled row never keeps the previous post's
     * like state.
     */
    private void bindActions(BaseViewHolder H, PostModel item) {
        H.setText(R.id.txtShareNum, item.forward == 0 ? "分享" : item.getFormatForwardNum());
        H.setText(R.id.txtCommentNum, item.comment == 0 ? "评论" : item.getFormatCommentNum());
        H.setText(R.id.txtZanNum, item.zan == 0 ? "赞" : item.getFormatZanNum());
        H.setTextColor(R.id.txtZanNum, ResourceUtils.getColor(item.zanSet ? R.color.color_52cc72 : R.color.color_66));
        H.setImageResource(R.id.imgZan, item.zanSet ? R.drawable.icon_post_zan_set : R.drawable.icon_post_zan);

        H.setVisible(R.id.closePost, closeVisible);

        H.addOnClickListener(R.id.share, R.id.comment, R.id.zan, R.id.closePost);
    }

    /**
     * State 0 shows the under-review label and state 2 the off-shelf label; any other state hides
     * it.
     */
    private void bindOffShelf(BaseViewHolder holder, PostModel post) {
        if (post.state == 0) {
            //审核中
            holder.setGone(R.id.txtOffShelf, true);
            holder.setText(R.id.txtOffShelf, R.string.examine);
            holder.setTextColor(R.id.txtOffShelf, examineColor);
            // Clears any background left from a state-2 post that this recycled holder showed
            // before.
            holder.setBackgroundRes(R.id.txtOffShelf, 0);
        } else if (post.state == 2) {
            //已下架
            holder.setGone(R.id.txtOffShelf, true);
            holder.setText(R.id.txtOffShelf, R.string.off_shelf);
            holder.setTextColor(R.id.txtOffShelf, offShelfColor);
            holder.setBackgroundColor(R.id.txtOffShelf, offShelfBgColor);
        } else {
            holder.setGone(R.id.txtOffShelf, false);
        }
    }

    /**
     * The title is set only for type 1 and the video block runs only for type 2; any other type
     * goes through the image-layout switch. The summary view is hidden when the filtered summary
     * is empty.
     */
    private void bindContent(BaseViewHolder holder, PostModel item) {
        int type = item.type;
        if (type == 1) {
            holder.setText(R.id.title, highlightText(keyword, item.title));
        }
        TextView text = holder.getView(R.id.text);
        text.setVisibility(StringUtils.isEmpty(item.getFilterSummary()) ? View.GONE : View.VISIBLE);
        text.setText(highlightText(keyword, item.getFilterSummary()));

        if (type == 2) {
            //视频
            int duration = item.videoExt != null ? (int) item.videoExt.duration : 0;
            int min = duration / 60;
            int second = duration % 60;

            TextView durationView = holder.getView(R.id.txtVideoDuration);
            // Not every video layout has a duration view, so a null lookup is skipped.
            if (durationView != null) {
                durationView.setText(second < 10 ? min + ":0" + second : min + ":" + second);
            }

            ImageView cover = holder.getView(R.id.imgCover);
            if (item.videoExt != null) {
                Glide.with(mContext).load(item.videoExt.coverUrl).into(cover);
            } else {
                // Clearing the cover stops a recycled row from showing the previous post's image.
                cover.setImageDrawable(null);
            }
            // The speaker icon follows the mute flag shared through PostListView, so every video
            // row shows the same mute state.
            holder.setImageResource(R.id.imgVoice, PostListView.mute ? R.drawable.icon_video_voice_no : R.drawable.icon_video_voice_yes);
            holder.addOnClickListener(R.id.imgVoice);
        } else {
            switch (item.getItemType()) {
                case PostModel.Type_Pic_1:
                    // A single image starts at 250x250 dp on every bind, so a recycled row never
                    // keeps the size set for an earlier image.
                    RoundedImageView postImg = holder.getView(R.id.postImg1);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) postImg.getLayoutParams();
                    layoutParams.width = ScreenUtils.dp2px(mContext, 250f);
                    layoutParams.height = ScreenUtils.dp2px(mContext, 250f);
                    postImg.setLayoutParams(layoutParams);

                    Glide.with(mContext).asBitmap().load(item.images.get(0)).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(postImg) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);

                            // After the bitmap arrives, a non-square image has its shorter side
                            // cut to 200 dp: an 800x600 image ends up 250x200 dp and a 600x800 one
                            // 200x250 dp. The layoutParams captured from the enclosing bind are
                            // changed and applied again.
                            int w = resource.getWidth();
                            int h = resource.getHeight();

                            //若是横向，将高度大小更改为200dp
                            if (w != h) {
                                if (w > h) {
                                    layoutParams.height = ScreenUtils.dp2px(IndexPostAdapter.this.mContext, 200f);
                                } else {
                                    layoutParams.width = ScreenUtils.dp2px(IndexPostAdapter.this.mContext, 200f);
                                }
                                postImg.setLayoutParams(layoutParams);
                            }
                        }
                    });
                    holder.addOnClickListener(R.id.postImg1);
                    break;
                // Type_Pic_4 falls through to the Pic_3 and Pic_2 cases, so it loads four images,
                // Pic_3 loads three and Pic_2 loads two. Each case reads images by index and needs
                // at least that many entries. Type_Pic_0 has no case and loads none.
                case PostModel.Type_Pic_4:
                    if (!CollectionUtil.isListEmpty(item.images) && item.images.size() > 4) {
                        holder.setVisible(R.id.txtMoreImgNum, true);
                        // Above four images, the badge shows the count not displayed; six images
                        // give "+2".
                        holder.setText(R.id.txtMoreImgNum, String.format(Locale.getDefault(), "+%d", item.images.size() - 4));
                    } else {
                        holder.setVisible(R.id.txtMoreImgNum, false);
                    }
                    loadImage(holder, R.id.postImg4, item.images.get(3));
                case PostModel.Type_Pic_3:
                    loadImage(holder, R.id.postImg3, item.images.get(2));
                case PostModel.Type_Pic_2:
                    loadImage(holder, R.id.postImg2, item.images.get(1));
                    loadImage(holder, R.id.postImg1, item.images.get(0));
                    break;
            }
        }
    }

    /**
     * Binds the avatar, the highlighted user name, role tags, the more button, time, the info line
     * and the follow button. Tapping the avatar, name or info line opens the author's home page.
     */
    private void bindAuthor(BaseViewHolder holder, PostModel item) {
        CircleImageView avatar = holder.getView(R.id.avatar);
        Glide.with(mContext).load(item.author.avatar).into(avatar);
        holder.setText(R.id.userName, highlightText(keyword, item.author.username));
        bindTags(holder, item.author.tags);

        holder.setGone(R.id.imgMore, showMore);
        holder.addOnClickListener(R.id.imgMore);

        holder.setText(R.id.time, item.getUpdateTimeText());

        TextView gps = holder.getView(R.id.gps);
        // The info line shows view count with its icon, or else distance, or else the author's
        // area. The icon and padding are reset in the else branch because a recycled view may
        // still have them.
        if (showPostViewTimes) {
            gps.setCompoundDrawablesWithIntrinsicBounds(item.getPostViewDrawable(), 0, 0, 0);
            gps.setCompoundDrawablePadding(drawablePadding);
            gps.setText(item.getPostViewTimes());
        } else {
            gps.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            gps.setCompoundDrawablePadding(0);
            // Distance needs the flag, a positive distance, and location enabled with permissions
            // granted at construction.
            if (showDistance && item.distance > 0 && distanceEnabled) {
                gps.setText(item.getFormatDistance());
            } else {
                gps.setText(item.author.area);
            }
        }

        TextView follow = holder.getView(R.id.follow);
        // The follow button appears only when the flag is on, the author is someone else, not
        // blacklisted, and the relationship says not followed; every other case hides it.
        if (followVisible && item.author != null && !item.author.isSelf() && !item.author.isBlack()
                && item.author.relationship != null && !item.author.relationship.getFollowed()) {
            boolean isFollowed = item.author.relationship.getFollowed();

            follow.setText(isFollowed ? R.string.followed : R.string.follow);
            follow.setTextColor(ResourceUtils.getColor(isFollowed ? R.color.color_99 : R.color.color_52cc72));
            follow.setBackgroundResource(isFollowed ? R.drawable.bg_stroke_dcdcdc_radius_13 : R.drawable.bg_stroke_52cc72_radius_13);

            follow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
            holder.addOnClickListener(R.id.follow);
        } else {
            follow.setVisibility(View.GONE);
        }

        ViewBindingAdapters.setClickListener(() -> openUserHome(item), avatar, holder.getView(R.id.userName), gps);
    }

    /**
     * Both launchers start the activity first and then count an "event_index" event.
     */
    private void openClubList() {
        mContext.startActivity(new Intent(mContext, ClubListActivity.class));
        EventTracker.countEvent(mContext, "event_index", "index_click_all_recommend_club");
    }

    private void openClubDetail(BaseViewHolder H, int pos, SocialClubModel item) {
        // The club is identified to the detail screen only by its teamId, packed into the extras
        // bundle.
        Bundle bundle = ClubDetailActivity.createArguments(item.teamId);
        Intent intent = new Intent(mContext, ClubDetailActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        EventTracker.countEvent(mContext, "event_index", "index_click_recommend_club");
    }

    /**
     * The user-home event is counted only when the adapter was set to track it.
     */
    private void openUserHome(PostModel item) {
        HomePageActivity.start(mContext, item.author.uid);

        if (trackUserHome) {
            EventTracker.countEvent(mContext, "event_index", "index_list_to_user_home_page");
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostModel item) {
        // Club rows skip all post binders and exposure tracking. Post rows record an exposure on
        // every bind, so scrolling a row back into view records it again.
        if (item.getItemType() == PostModel.Type_Index_Recommend_Club) {
            bindClubList(holder, item);
        } else {
            bindAuthor(holder, item);
            bindActions(holder, item);
            bindContent(holder, item);
            bindClubInfo(holder, item);
            bindOffShelf(holder, item);
            PostTrackUtils.trackExposure(mContext, item);
        }
    }

    //删除列表中的某一条数据
    public void removeItem(PostModel post) {
        if (post == null)
            return;
        // indexOf uses equals, so the first equal post in the list is removed; a post not in the
        // list is ignored.
        int index = getData().indexOf(post);
        if (index == -1 || getData().size() <= index) {
            return;
        }
        getData().remove(index);
        // Adapter positions count header views before the data, so the header count is added to
        // the data index.
        notifyItemRemoved(index + getHeaderLayoutCount());
    }

    /**
     * Like the other setters, this only changes a field read during binding; rows already on
     * screen change when they are bound again.
     */
    public void setTrackUserHome(boolean trackUserHome) {
        this.trackUserHome = trackUserHome;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
    }

    public void setShowClubInfo(boolean showClubInfo) {
        this.showClubInfo = showClubInfo;
    }

    public void setFollowVisible(boolean followVisible) {
        this.followVisible = followVisible;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setShowPostViewTimes(boolean showPostViewTimes) {
        this.showPostViewTimes = showPostViewTimes;
    }
}
