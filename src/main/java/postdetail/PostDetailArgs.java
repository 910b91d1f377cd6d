/*
 * A mutable argument holder built through static factories. Each factory starts from
 * create(postId, showComment) and sets the fields for one group of posts, leaving the other fields
 * at 0, false or null. Because each group field is valid only when greater than 0, non-empty or
 * true, the field that is set tells which group to load next.
 */
package postdetail;

/**
 * 打开视频帖子详情（VideoPostDetailActivity.createArguments）的参数：起始帖子，以及上下滑动时
 * 接着加载哪一组帖子（推荐、俱乐部、用户发布或点赞、搜索、曲谱买家秀，或只看这一条）
 */
public class PostDetailArgs {

    /**
     * 起始帖子id，0 表示从该组第一条开始
     */
    public int postId;
    /**
     * 打开后直接显示评论
     */
    public boolean showComment;
    /**
     * 定位到的评论：一级评论id，或回复所在的一级评论id与回复id
     */
    public int commentId;
    /**
     * Set only by createWithComment; every other factory leaves both at 0.
     */
    public int parentCommentId;
    public int childCommentId;
    /**
     * 俱乐部的帖子，大于0时有效
     */
    public long clubId;
    /**
     * 用户发布的帖子（zanSet 为 true 时是该用户点赞的帖子），大于0时有效
     */
    public int uid;
    /**
     * Meaningful only together with uid.
     */
    public boolean zanSet;
    /**
     * 搜索结果中的帖子，不为空时有效
     */
    public String keyword;
    /**
     * 曲谱的买家秀帖子，大于0时有效
     */
    public int qupuId;
    /**
     * 只看这一条，不加载其他帖子
     */
    public boolean single;

    /**
     * 推荐帖子
     */
    public static PostDetailArgs create(int postId, boolean showComment) {
        // Every other factory builds on this one, so postId and showComment are always set.
        PostDetailArgs args = new PostDetailArgs();
        args.postId = postId;
        args.showComment = showComment;
        return args;
    }

    public static PostDetailArgs createWithComment(int postId, boolean showComment, int commentId, int parentCommentId, int childCommentId) {
        PostDetailArgs args = create(postId, showComment);
        args.commentId = commentId;
        args.parentCommentId = parentCommentId;
        args.childCommentId = childCommentId;
        return args;
    }

    public static PostDetailArgs createForClub(int postId, long clubId, boolean showComment) {
        PostDetailArgs args = create(postId, showComment);
        args.clubId = clubId;
        return args;
    }

    /**
     * zanSet false selects the user's own posts, and true selects the posts the user liked.
     */
    public static PostDetailArgs createForUser(int postId, int uid, boolean zanSet, boolean showComment) {
        PostDetailArgs args = create(postId, showComment);
        args.uid = uid;
        args.zanSet = zanSet;
        return args;
    }

    public static PostDetailArgs createForSearch(int postId, boolean showComment, String keyword) {
        PostDetailArgs args = create(postId, showComment);
        args.keyword = keyword;
        return args;
    }

    /**
     * Overloads create with two int parameters, postId first and qupuId second; swapping them
     * still compiles.
     */
    public static PostDetailArgs create(int postId, int qupuId, boolean showComment, boolean single) {
        PostDetailArgs args = create(postId, showComment);
        args.qupuId = qupuId;
        args.single = single;
        return args;
    }
}
