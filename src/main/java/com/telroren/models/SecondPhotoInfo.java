/*
 * Holds the photo slots of a second-hand guitar listing, each a string that counts as missing when
 * null or empty, along with photo lists, a video and a repair sheet, and exposes some of them to
 * data binding. getUploadImageList builds the slot list for a given buyWay and, as a side effect,
 * recounts the filled items into the bindable uploadedSize. The slot setters send no notification,
 * so after changing slots a caller has to call setEnable to refresh the bindable enable flag.
 * getPhotoImageItems flattens every filled slot and list into one ordered list, and getCoverImage
 * takes its first entry.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手琴图片信息
 */
public class SecondPhotoInfo extends BaseObservable {
    /**
     * Every slot below is tested with TextUtils.isEmpty, so null and an empty string are treated
     * alike as an absent photo.
     */
    private String front;//整体正面
    private String back;//整体背面
    private String parts;//赠品/配件
    private String boxFront;//琴箱正面
    private String boxBack;//琴箱背面
    private String headFront;//琴头正面
    private String headBack;//琴头背面
    private String joinUp;//琴颈与箱体接柄处上部
    private String joinDown;//琴颈与箱体接柄处下部
    private String tailNail;//尾钉细节
    private String bridgeSideFront;//琴桥(码) 侧面前部
    private String bridgeSizeBack;//琴桥(码) 侧面后部
    private String fingerboard;//指板/品丝
    private String neck;//琴颈
    private String joinFront;//接柄处正侧面
    private String joinBack;//接柄处背面
    private String pickUp;//拾音器
    private String bridge;//琴桥
    private String electric;//电路仓

    /**
     * Public, so a direct write skips setUploadedSize and sends no binding notification;
     * getUploadImageList overwrites it on every call.
     */
    public int uploadedSize;//已上传图片个数

    /**
     * problems, replaceParts and others may be null. getPhotoImageItems appends all three lists,
     * while getImageSize counts only others.
     */
    private List<String> problems;//问题点
    private List<String> replaceParts;
    private List<String> others;

    private String video;
    private String videoSize;

    private String repair;//修琴单
    /**
     * Cached result of enable(); it stays as it was until setEnable is called again.
     */
    private boolean enable;//必填图片是否齐全


    /**
     * Returns the first entry of getPhotoImageItems(): front if set, otherwise the next non-empty
     * slot in that list's order. With no image at all the list is empty and null is returned.
     */
    public String getCoverImage(){
        List<String> imgList = getPhotoImageItems();
        if (imgList.isEmpty()){
            return null;
        }
        return imgList.get(0);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * Takes no argument: the value is recomputed from the current slots, then BR.enable is fired
     * so bound views read isEnable again.
     */
    public void setEnable() {
        this.enable =enable();
        //刷新enable绑定属性
        notifyPropertyChanged(BR.enable);
    }

    /**
     * True only when all ten checked slots are non-empty: front, back, boxFront, boxBack,
     * headBack, joinUp, joinDown, tailNail, bridgeSideFront and bridgeSizeBack. These are the
     * slots getUploadImageList lists for buyWay 1, 4 and 5, apart from parts. headFront and the
     * remaining slots do not affect the result. The first empty slot ends the check.
     */
    private boolean enable(){
        if (TextUtils.isEmpty(front)){
            return false;
        }
        if (TextUtils.isEmpty(back)){
            return false;
        }
        if (TextUtils.isEmpty(boxFront)){
            return false;
        }
        if (TextUtils.isEmpty(boxBack)){
            return false;
        }
        if (TextUtils.isEmpty(headBack)){
            return false;
        }
        if (TextUtils.isEmpty(joinUp)){
            return false;
        }
        if (TextUtils.isEmpty(joinDown)){
            return false;
        }
        if (TextUtils.isEmpty(tailNail)){
            return false;
        }
        if (TextUtils.isEmpty(bridgeSideFront)){
            return false;
        }
        if (TextUtils.isEmpty(bridgeSizeBack)){
            return false;
        }
        return true;
    }

    /**
     * The order is fixed: the eighteen body slots from front to electric, then parts, then repair,
     * then the contents of problems, replaceParts and others, in that order. Empty slots are
     * skipped, so an index does not map to a fixed slot. For example, with only back set and
     * others holding two entries, the result is [back, others[0], others[1]]. A new list is built
     * on each call.
     */
    public List<String> getPhotoImageItems(){
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(front)){
            list.add(getFront());
        }
        if (!TextUtils.isEmpty(back)){
            list.add(getBack());
        }
        if (!TextUtils.isEmpty(boxFront)){
            list.add(getBoxFront());
        }
        if (!TextUtils.isEmpty(boxBack)){
            list.add(getBoxBack());
        }
        if (!TextUtils.isEmpty(headFront)){
            list.add(getHeadFront());
        }
        if (!TextUtils.isEmpty(headBack)){
            list.add(getHeadBack());
        }
        if (!TextUtils.isEmpty(joinUp)){
            list.add(getJoinUp());
        }
        if (!TextUtils.isEmpty(joinDown)){
            list.add(getJoinDown());
        }
        if (!TextUtils.isEmpty(tailNail)){
            list.add(getTailNail());
        }
        if (!TextUtils.isEmpty(bridgeSideFront)){
            list.add(getBridgeSideFront());
        }
        if (!TextUtils.isEmpty(bridgeSizeBack)){
            list.add(getBridgeSizeBack());
        }
        if (!TextUtils.isEmpty(fingerboard)){
            list.add(getFingerboard());
        }
        if (!TextUtils.isEmpty(neck)){
            list.add(getNeck());
        }
        if (!TextUtils.isEmpty(joinFront)){
            list.add(getJoinFront());
        }
        if (!TextUtils.isEmpty(joinBack)){
            list.add(getJoinBack());
        }
        if (!TextUtils.isEmpty(pickUp)){
            list.add(getPickUp());
        }
        if (!TextUtils.isEmpty(bridge)){
            list.add(getBridge());
        }
        if (!TextUtils.isEmpty(electric)){
            list.add(getElectric());
        }

        if (!TextUtils.isEmpty(parts)){
            list.add(getParts());
        }
        if (!TextUtils.isEmpty(repair)){
            list.add(getRepair());
        }
        if (problems != null && !problems.isEmpty()){
            // List entries are added as they are, without the emptiness test applied to the single
            // slots.
            list.addAll(problems);
        }
        if (replaceParts != null && !replaceParts.isEmpty()){
            list.addAll(replaceParts);
        }
        if (others != null && !others.isEmpty()){
            list.addAll(others);
        }
        return list;
    }

    /**
     * Counts the nineteen single slots, parts included, plus the size of others. repair, problems
     * and replaceParts are not counted, so the result can be smaller than
     * getPhotoImageItems().size(). Example: front, back and parts set and others holding three
     * entries gives 3 + 3 = 6.
     */
    public int getImageSize(){
        int size = 0;
        if (!TextUtils.isEmpty(front)){
            size +=1;
        }
        if (!TextUtils.isEmpty(back)){
            size +=1;
        }
        if (!TextUtils.isEmpty(boxFront)){
            size +=1;
        }
        if (!TextUtils.isEmpty(boxBack)){
            size +=1;
        }
        if (!TextUtils.isEmpty(headFront)){
            size +=1;
        }
        if (!TextUtils.isEmpty(headBack)){
            size +=1;
        }
        if (!TextUtils.isEmpty(joinUp)){
            size +=1;
        }
        if (!TextUtils.isEmpty(joinDown)){
            size +=1;
        }
        if (!TextUtils.isEmpty(tailNail)){
            size +=1;
        }
        if (!TextUtils.isEmpty(bridgeSideFront)){
            size +=1;
        }
        if (!TextUtils.isEmpty(bridgeSizeBack)){
            size +=1;
        }
        if (!TextUtils.isEmpty(parts)){
            size +=1;
        }
        if (!TextUtils.isEmpty(fingerboard)){
            size +=1;
        }
        if (!TextUtils.isEmpty(neck)){
            size +=1;
        }
        if (!TextUtils.isEmpty(joinFront)){
            size +=1;
        }
        if (!TextUtils.isEmpty(joinBack)){
            size +=1;
        }
        if (!TextUtils.isEmpty(pickUp)){
            size +=1;
        }
        if (!TextUtils.isEmpty(bridge)){
            size +=1;
        }
        if (!TextUtils.isEmpty(electric)){
            size +=1;
        }
        if (others != null && !others.isEmpty()){
            size += others.size();
        }
        return size;
    }

    /**
     * Builds the slot list for an upload screen. The four whole-body and case shots always come
     * first, then buyWay picks the rest. For 1, 4 and 5, six more follow, plus parts when active,
     * giving 10 or 11 items. For 2 and 3, eight more follow, then parts when active, then
     * electric, giving 13 or 14. Any other buyWay gives only the four. Every item is built with
     * true as its last argument.
     */
    public List<SecondImageItem> getUploadImageList(int buyWay, boolean active){
        List<SecondImageItem> imgList = new ArrayList<>();
        imgList.add(new SecondImageItem("front","整体正面", getFront(),true));
        imgList.add(new SecondImageItem("back","整体背面", getBack(),true));
        imgList.add(new SecondImageItem("boxFront","琴箱正面", getBoxFront(),true));
        imgList.add(new SecondImageItem("boxBack","琴箱背面", getBoxBack(),true));

        switch (buyWay){
            case 1:
            case 4:
            case 5:
                imgList.add(new SecondImageItem("headBack","琴头背部（包含一二品处琴颈）", getHeadBack(),true));
                imgList.add(new SecondImageItem("joinUp","琴颈与箱体接柄处上部", getJoinUp(),true));
                imgList.add(new SecondImageItem("joinDown","琴颈与箱体接柄处下部", getJoinDown(),true));
                imgList.add(new SecondImageItem("tailNail","尾钉细节", getTailNail(),true));
                imgList.add(new SecondImageItem("bridgeSideFront","琴桥(码)侧面前部", getBridgeSideFront(),true));
                imgList.add(new SecondImageItem("bridgeSizeBack","琴桥(码)侧面后部", getBridgeSizeBack(),true));
                if (active){
                    imgList.add(new SecondImageItem("parts","赠品/配件", getParts(),true));
                }
                break;

            case 2:
            case 3:
                imgList.add(new SecondImageItem("headFront","琴头正面", getHeadFront(),true));
                // This is the same headBack slot as in the 1/4/5 branch, shown under a different
                // label.
                imgList.add(new SecondImageItem("headBack","琴头背面", getHeadBack(),true));
                imgList.add(new SecondImageItem("fingerboard","指板/品丝", getFingerboard(),true));
                imgList.add(new SecondImageItem("neck","琴颈", getNeck(),true));
                imgList.add(new SecondImageItem("joinFront","接柄处正侧面", getJoinFront(),true));
                imgList.add(new SecondImageItem("joinBack","接柄处背面", getJoinBack(),true));
                imgList.add(new SecondImageItem("pickUp","拾音器", getPickUp(),true));
                imgList.add(new SecondImageItem("bridge","琴桥", getBridge(),true));
                if (active){
                    imgList.add(new SecondImageItem("parts","赠品/配件", getParts(),true));
                }
                // electric is added after parts, so when active is false it comes straight after
                // bridge.
                imgList.add(new SecondImageItem("electric","电路仓", getElectric(),true));

        }
        // Counts only the items in this list whose uploadStringUrl is non-empty, so slots outside
        // the chosen buyWay are ignored. This local shadows the field, and setUploadedSize both
        // stores the count and fires BR.uploadedSize, so merely calling this getter changes bound
        // state.
        int uploadedSize = 0;
        for (SecondImageItem item: imgList){
            if (!TextUtils.isEmpty(item.uploadStringUrl)){
                uploadedSize +=1;
            }
        }
        setUploadedSize(uploadedSize);
        return imgList;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getBoxFront() {
        return boxFront;
    }

    public void setBoxFront(String boxFront) {
        this.boxFront = boxFront;
    }

    public String getBoxBack() {
        return boxBack;
    }

    public void setBoxBack(String boxBack) {
        this.boxBack = boxBack;
    }

    public String getHeadFront() {
        return headFront;
    }

    public void setHeadFront(String headFront) {
        this.headFront = headFront;
    }

    public String getHeadBack() {
        return headBack;
    }

    public void setHeadBack(String headBack) {
        this.headBack = headBack;
    }

    public String getJoinUp() {
        return joinUp;
    }

    public void setJoinUp(String joinUp) {
        this.joinUp = joinUp;
    }

    public String getJoinDown() {
        return joinDown;
    }

    public void setJoinDown(String joinDown) {
        this.joinDown = joinDown;
    }

    public String getTailNail() {
        return tailNail;
    }

    public void setTailNail(String tailNail) {
        this.tailNail = tailNail;
    }

    public String getBridgeSideFront() {
        return bridgeSideFront;
    }

    public void setBridgeSideFront(String bridgeSideFront) {
        this.bridgeSideFront = bridgeSideFront;
    }

    public String getBridgeSizeBack() {
        return bridgeSizeBack;
    }

    public void setBridgeSizeBack(String bridgeSizeBack) {
        this.bridgeSizeBack = bridgeSizeBack;
    }

    public String getFingerboard() {
        return fingerboard;
    }

    public void setFingerboard(String fingerboard) {
        this.fingerboard = fingerboard;
    }

    public String getNeck() {
        return neck;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public String getJoinFront() {
        return joinFront;
    }

    public void setJoinFront(String joinFront) {
        this.joinFront = joinFront;
    }

    public String getJoinBack() {
        return joinBack;
    }

    public void setJoinBack(String joinBack) {
        this.joinBack = joinBack;
    }

    public String getPickUp() {
        return pickUp;
    }

    public void setPickUp(String pickUp) {
        this.pickUp = pickUp;
    }

    public String getBridge() {
        return bridge;
    }

    public void setBridge(String bridge) {
        this.bridge = bridge;
    }

    public String getElectric() {
        return electric;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    @Bindable
    public int getUploadedSize() {
        return uploadedSize;
    }

    /**
     * Fires BR.uploadedSize, and getUploadImageList calls it on every build.
     */
    public void setUploadedSize(int uploadedSize) {
        this.uploadedSize = uploadedSize;
        //刷新uploadedSize绑定属性
        notifyPropertyChanged(BR.uploadedSize);
    }

    public List<String> getProblems() {
        return problems;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list appear in
     * getPhotoImageItems.
     */
    public void setProblems(List<String> problems) {
        this.problems = problems;
    }

    public List<String> getReplaceParts() {
        return replaceParts;
    }

    public void setReplaceParts(List<String> replaceParts) {
        this.replaceParts = replaceParts;
    }

    public List<String> getOthers() {
        return others;
    }

    public void setOthers(List<String> others) {
        this.others = others;
    }

    @Bindable
    public String getVideo() {
        return video;
    }

    /**
     * Unlike the photo slot setters, this one notifies, so views bound to video refresh at once;
     * setVideoSize does not notify.
     */
    public void setVideo(String video) {
        this.video = video;
        //刷新video绑定属性
        notifyPropertyChanged(BR.video);
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getRepair() {
        return repair;
    }

    /**
     * repair is included in getPhotoImageItems but is neither counted by getImageSize nor checked
     * by enable().
     */
    public void setRepair(String repair) {
        this.repair = repair;
    }
}
