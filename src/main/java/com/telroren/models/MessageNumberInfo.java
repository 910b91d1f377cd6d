package com.telroren.models;

public class MessageNumberInfo {
    public int newprompt;//系统通知 新消息数量
    public int newMsgInteractFollow;//关注消息 新消息数量
    public int newMsgInteractZanFavor;//点赞收藏
    public int newMsgInteractAt;//@ 新消息数量

    public int newMsgInteractComment;// 互动-评论 新消息数量
    public int newMsgNotification;//公告新消息数量

    /**
     * Comment and @ counts are summed into one badge, e.g. 3 + 2 = 5.
     */
    public int getNewCommentAtMsg(){
        return newMsgInteractComment+newMsgInteractAt;
    }
}
