/*
 * Observable form state for a listing's usage details, bound to the UI through data binding. Each
 * setter stores its value, notifies that property and then calls setEnable. setEnable re-runs the
 * checks in enable() and notifies the enable flag, so the bound enabled state follows every edit.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

/**
 * 二手交易-商品使用信息
 */
public class SecondUsedInfo extends BaseObservable
{
    private String quanlity; // 成色
    private String chordDistance;
    private String partsReplaceNote; // 部件更换说明
    private String repairNote; // 维修说明
    private String usedNote; // 使用情况说明
    private boolean partsReplaceCheck = false;
    private boolean repairCheck = false;

    /**
     * Cached validation result. It starts false and is recomputed only by setEnable, never by
     * isEnable.
     */
    private boolean enable = false;

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * Public so callers can force a recheck. It takes no argument and derives the flag itself.
     */
    public void setEnable() {
        enable = enable();
        notifyPropertyChanged(BR.enable);
    }

    /**
     * quanlity, chordDistance and usedNote must be non-empty. partsReplaceNote and repairNote are
     * required only while their matching check flag is on. For example, repairCheck true with an
     * empty repairNote returns false even if every other field is filled.
     */
    private boolean enable(){
        if (TextUtils.isEmpty(quanlity)){
            return false;
        }

        if (TextUtils.isEmpty(chordDistance)){
            return false;
        }

        if (partsReplaceCheck && TextUtils.isEmpty(partsReplaceNote)){
            return false;
        }

        if (repairCheck && TextUtils.isEmpty(repairNote)){
            return false;
        }

        return !TextUtils.isEmpty(usedNote);
    }

    @Bindable
    public boolean isPartsReplaceCheck() {
        return partsReplaceCheck;
    }

    /**
     * Turning a check flag off can make the form valid without touching its note, so the flag
     * setters also rerun setEnable.
     */
    public void setPartsReplaceCheck(boolean partsReplaceCheck) {
        this.partsReplaceCheck = partsReplaceCheck;
        notifyPropertyChanged(BR.partsReplaceCheck);
        setEnable();
    }

    @Bindable
    public boolean isRepairCheck() {
        return repairCheck;
    }

    public void setRepairCheck(boolean repairCheck) {
        this.repairCheck = repairCheck;
        notifyPropertyChanged(BR.repairCheck);
        setEnable();
    }

    @Bindable
    public String getQuanlity() {
        return quanlity;
    }

    public void setQuanlity(String quanlity) {
        this.quanlity = quanlity;
        notifyPropertyChanged(BR.quanlity);
        setEnable();
    }

    @Bindable
    public String getChordDistance() {
        return chordDistance;
    }

    public void setChordDistance(String chordDistance) {
        this.chordDistance = chordDistance;
        notifyPropertyChanged(BR.chordDistance);
        setEnable();
    }

    @Bindable
    public String getPartsReplaceNote() {
        return partsReplaceNote;
    }

    public void setPartsReplaceNote(String partsReplaceNote) {
        this.partsReplaceNote = partsReplaceNote;
        notifyPropertyChanged(BR.partsReplaceNote);
        setEnable();
    }

    @Bindable
    public String getRepairNote() {
        return repairNote;
    }

    public void setRepairNote(String repairNote) {
        this.repairNote = repairNote;
        notifyPropertyChanged(BR.repairNote);
        setEnable();
    }

    @Bindable
    public String getUsedNote() {
        return usedNote;
    }

    public void setUsedNote(String usedNote) {
        this.usedNote = usedNote;
        notifyPropertyChanged(BR.usedNote);
        setEnable();
    }
}
