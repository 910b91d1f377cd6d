/*
 * App version check result holding the current and newest version strings, the download address,
 * the update notes, and two flags: whether an update exists and whether to prompt for it. It is a
 * plain bean with no comparison of the version strings.
 */
package com.telroren.models;

/**
 * App版本
 */
public class AppVersionModel {
    private String currentVersion;//当前版本
    private String newVersion;//最新版本
    private String apkUrl;//下载地址
    private String note;//更新内容
    /**
     * isUpdate and promptUpdate are set separately; nothing here makes one depend on the other.
     */
    private boolean isUpdate;
    private boolean promptUpdate;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getNote() {
        return note;
    }

    public boolean isPromptUpdate() {
        return promptUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPromptUpdate(boolean promptUpdate) {
        this.promptUpdate = promptUpdate;
    }

    /**
     * Bean naming drops the is prefix here, so setUpdate writes isUpdate.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
