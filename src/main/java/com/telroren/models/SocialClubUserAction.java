/*
 * Observable set of four member-moderation flags for data binding: make or remove admin, and mute
 * or unmute. Each setter stores its flag and calls notifyPropertyChanged with the matching
 * generated BR id, so a layout bound to that is-getter refreshes when that one flag changes.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.guitarworld.BR;

public class SocialClubUserAction extends BaseObservable {
    private boolean manageEnable; //设为管理员
    private boolean manageRelieve; //解除管理员
    private boolean mutedEnable; //禁言
    private boolean mutedRelieve; //解除禁言

    @Bindable
    public boolean isMutedRelieve() {
        return mutedRelieve;
    }

    public void setMutedRelieve(boolean mutedRelieve) {
        this.mutedRelieve = mutedRelieve;
        // The BR id must name this property; a different id would refresh another binding and
        // leave this one stale.
        notifyPropertyChanged(BR.mutedRelieve);
    }


    @Bindable
    public boolean isMutedEnable() {
        return mutedEnable;
    }

    public void setMutedEnable(boolean mutedEnable) {
        this.mutedEnable = mutedEnable;
        notifyPropertyChanged(BR.mutedEnable);
    }


    @Bindable
    public boolean isManageRelieve() {
        return manageRelieve;
    }

    public void setManageRelieve(boolean manageRelieve) {
        this.manageRelieve = manageRelieve;
        notifyPropertyChanged(BR.manageRelieve);
    }


    @Bindable
    public boolean isManageEnable() {
        return manageEnable;
    }

    public void setManageEnable(boolean manageEnable) {
        this.manageEnable = manageEnable;
        notifyPropertyChanged(BR.manageEnable);
    }
}
