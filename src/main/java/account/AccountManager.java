/*
 * Holds one shared record of the group currently open and answers questions about the current
 * user's role from it. Callers set the group with setGroup before asking. Every query reads the
 * stored model on each call, so a later setGroup changes every answer at once, and clear makes
 * them all false or null again.
 */
package account;

import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;

/**
 * 当前打开的社群及当前用户在其中的身份，供群详情、群资料、成员和管理员页面共用
 */
public class AccountManager {

    private static final AccountManager instance = new AccountManager();

    private SocialGroupModel group;
    private int managerCount;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void setGroup(SocialGroupModel group) {
        this.group = group;
    }

    public SocialGroupModel getGroupInfo() {
        return group;
    }

    /**
     * 当前群已加载的成员中管理员的数量
     */
    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public void clear() {
        group = null;
        managerCount = 0;
    }

    /**
     * 当前用户在群中的成员信息（uid与身份），未加入时为null
     */
    public SocialGroupMemberUserInfo getUid() {
        return group == null ? null : group.memberInfo;
    }

    public boolean isOwner() {
        // False both when no group is set and when the group has no memberInfo, since getUid
        // returns null in each case.
        return getUid() != null && getUid().isOwner();
    }

    public boolean isAdmin() {
        return getUid() != null && getUid().isManager();
    }

    /**
     * 课程群：成员随课程加入，只有群主能管理
     */
    public boolean isGuest() {
        return group != null && group.isCourseGroup();
    }

    /**
     * 付费群：成员付费加入，不能手动添加
     */
    public boolean isLoggedIn() {
        return group != null && group.isVIPGroup();
    }
}
