/*
 * Plain data for one application to join a group: who applied, their message and tags, when it was
 * made or refused, whether it was viewed, and which group it targets.
 */
package com.telroren.models;

import java.util.List;

public class SocialGroupApplyInfo {
    public int uid;
    public String username;
    public int state;//申请状态
    public String content;
    public String avatar;
    public List<String> tags;
    public long applyTime;
    public long refuseTime;
    public boolean viewed;


    /**
     * 微聚会ID
     */
    public int groupId;

    /**
     * 微聚会名称
     */
    public String groupName;
}
