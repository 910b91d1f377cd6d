package com.telroren.models;

import java.util.List;

/**
 * 评论详情信息
 */
public class PuCommentDetails {

    //项目交易id
    public int transId;

    //主评论
    public PuCommentContent main;

    //二级评论列表
    public List<PuCommentContent> subList;

    //评论者相关权限
    public PuCommentActionMember actionMember;

    //发布者相关权限
    public PuCommentActionMaker actionMaker;

    //谱子
    public PuCommentQuPu qupu;
}
