/*
 * Data-binding form model for an application with real name, introduction, nickname, and whether
 * the applicant has other platforms, plus a note about them. isEnableClick derives whether
 * clicking is allowed from the introduction, otherPlatform and otherPlatformNote. The setters of
 * those three fields also notify BR.enableClick, so bound views recompute the flag on every edit.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

public class ApplyRequest extends BaseObservable {
    private String realname;
    private String introduction;
    private String nickName;

    /**
     * A boxed Boolean, where null means the question is still unanswered, which keeps clicking
     * disabled.
     */
    private Boolean otherPlatform;//是否有其他平台
    private String otherPlatformNote;//其他平台说明

    @Bindable
    public String getIntroduction() {
        return introduction;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public Boolean getOtherPlatform() {
        return otherPlatform;
    }

    @Bindable
    public String getOtherPlatformNote() {
        return otherPlatformNote;
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        this.notifyPropertyChanged(BR.introduction);
        this.notifyPropertyChanged(BR.enableClick);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        this.notifyPropertyChanged(BR.nickName);
    }

    public void setOtherPlatform(Boolean otherPlatform) {
        this.otherPlatform = otherPlatform;
        this.notifyPropertyChanged(BR.otherPlatform);
        this.notifyPropertyChanged(BR.enableClick);
    }

    public void setOtherPlatformNote(String otherPlatformNote) {
        this.otherPlatformNote = otherPlatformNote;
        this.notifyPropertyChanged(BR.otherPlatformNote);
        this.notifyPropertyChanged(BR.enableClick);
    }

    /**
     * Realname and nickname do not feed isEnableClick, so their setters do not notify enableClick.
     */
    public void setRealname(String name) {
        this.realname = name;
        this.notifyPropertyChanged(BR.realname);
    }

    @Bindable
    public boolean isEnableClick() {
        if (TextUtils.isEmpty(introduction)) {
            return false;
        }
        if (otherPlatform == null) {
            return false;
        }

        if (otherPlatform) {
            return !TextUtils.isEmpty(otherPlatformNote);
        }

        return true;
    }
}
