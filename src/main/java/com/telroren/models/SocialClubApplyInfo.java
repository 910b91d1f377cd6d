/*
 * Plain data for one join application to a club; SocialClubModel.clubJoinState reads applyState
 * and treats 0 as pending.
 */
package com.telroren.models;

import java.util.List;

/**
 * 微聚会申请信息
 */
public class SocialClubApplyInfo {
    public long teamId;
    public int applyState;
    public long refuseTime;
    public SocialUserInfo user;
    public String content;
    public Boolean viewed;
    public List<String> picList;
}
