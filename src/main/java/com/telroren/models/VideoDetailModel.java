/*
 * Holds one video's details: identity, title, durations, try-play limit, purchase flag, view
 * progress, seek points and the tracks offered for play or download. Beyond plain getters and
 * setters, getFormatDuration and getFormatTryTime turn seconds into display text, and canTryPlay
 * says whether a preview is allowed. getSelectTrackInfo picks a track by definition. It needs
 * setDownloadMediaInfoHashMap, and for its fallback setDownloadMediaInfos, called first, and a
 * track passed to setSelectMedialInfo overrides it.
 */
package com.telroren.models;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;

public class VideoDetailModel {

    public int id;
    public int seriesId;
    public String title;
    /**
     * In seconds, as getFormatTryTime treats 60 or more as minutes.
     */
    public long tryTime;//试看时长
    public int duration;//视频时长
    /**
     * A value of 1 makes canTryPlay true and makes getFormatTryTime show the full-preview text
     * whatever tryTime is.
     */
    private int type;

    //是否已购
    private boolean isBought;

    public int lastViewTime;
    public float maxViewScale;
    public int maxViewTime;

    /**
     * 视频信息
     */
    public AliyunVodModel aliyunVodDto;

    private VideoInfoDtoModel videoInfoDto;


    private List<SeekDtoModel> seekDtoList;
    private List<AliyunDownloadMediaInfo> downloadMediaInfos;
    private HashMap<String, AliyunDownloadMediaInfo> downloadMediaInfoHashMap;
    /**
     * Stored only; getSelectTrackInfo consults selectMedialInfo, not this field.
     */
    private AliyunDownloadMediaInfo downloadedMedialInfo;
    private AliyunDownloadMediaInfo selectMedialInfo;
    private boolean haveDownloadTrack;

    public AliyunVodModel getAliyunVodDto() {
        return aliyunVodDto;
    }

    public HashMap<String, AliyunDownloadMediaInfo> getDownloadMediaInfoHashMap() {
        return downloadMediaInfoHashMap;
    }

    public List<AliyunDownloadMediaInfo> getDownloadMediaInfos() {
        return downloadMediaInfos;
    }

    public AliyunDownloadMediaInfo getDownloadedMedialInfo() {
        return downloadedMedialInfo;
    }

    public int getDuration() {
        return duration;
    }

    public String getFormatDuration(){
        // Duration is in seconds; the 1000L literal widens to long before multiplying, so large
        // values do not overflow int. Example: 90 becomes 90000 ms.
        return TimeUtils.formatMillis(duration*1000L);
    }

    public String getFormatTryTime(){
        // The checks run in order: type 1, or a tryTime covering the whole duration, gives the
        // full-preview text; otherwise 60 seconds or more show whole minutes, truncated, and less
        // shows seconds. Example: tryTime 150 with duration 600 gives 150/60 = 2 minutes; tryTime
        // 45 gives 45 seconds.
        return (type==1||tryTime>=duration)?"全集试看": tryTime>=60? "试看" + tryTime/60 + "分钟" : "试看" + tryTime + "秒";
    }

    public int getId() {
        return id;
    }

    public int getLastViewTime() {
        return lastViewTime;
    }

    public float getMaxViewScale() {
        return maxViewScale;
    }

    public int getMaxViewTime() {
        return maxViewTime;
    }

    public List<SeekDtoModel> getSeekDtoList() {
        return seekDtoList;
    }

    /**
     * 当前选中的播放或下载的视频码率
     * @param definition 用户选中的码率
     * @return 匹配的AliyunDownloadMediaInfo
     */
    public AliyunDownloadMediaInfo getSelectTrackInfo(String definition) {
        // A track set through setSelectMedialInfo wins, and the definition argument is then
        // ignored.
        if(null != selectMedialInfo){
            return selectMedialInfo;
        }

        // The map must already be set here. A null or empty definition skips the loop below, so
        // the method returns whatever this lookup found.
        AliyunDownloadMediaInfo trackInfo = this.downloadMediaInfoHashMap.get(definition);
        String definitionStr = definition;

        // 依次降级 HD -> SD -> LD -> FD，最后取列表第一项
        while(null==trackInfo&&!TextUtils.isEmpty(definition)){
            // The loop checks definition, which never changes, while definitionStr records the
            // current step. Example: SD requested and only FD present steps SD to LD to FD and
            // stops. An unknown key, or FD itself, goes to default.
            switch (definitionStr){
                case "HD":
                    trackInfo = this.downloadMediaInfoHashMap.get("SD");
                    definitionStr = "SD";
                    continue;
                case "SD":
                    trackInfo = this.downloadMediaInfoHashMap.get("LD");
                    definitionStr = "LD";
                    continue;
                case "LD":
                    trackInfo = this.downloadMediaInfoHashMap.get("FD");
                    definitionStr = "FD";
                    continue;
                default:
                    // Last resort: the first entry of downloadMediaInfos, which must be set and
                    // non-empty here or get(0) throws.
                    trackInfo = this.downloadMediaInfos.get(0);
                    definitionStr = "";
                    continue;
            }
        }
        return trackInfo;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getTitle() {
        return title;
    }

    public long getTryTime() {
        return tryTime;
    }

    public int getType() {
        return type;
    }

    public VideoInfoDtoModel getVideoInfoDto() {
        return videoInfoDto;
    }

    public boolean isBought() {
        return isBought;
    }

    public boolean isHaveDownloadTrack() {
        return haveDownloadTrack;
    }

    public void setAliyunVodDto(AliyunVodModel aliyunVodDto) {
        this.aliyunVodDto = aliyunVodDto;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setDownloadMediaInfoHashMap(HashMap<String, AliyunDownloadMediaInfo> downloadMediaInfoHashMap) {
        this.downloadMediaInfoHashMap = downloadMediaInfoHashMap;
    }

    public void setDownloadMediaInfos(List<AliyunDownloadMediaInfo> downloadMediaInfos) {
        this.downloadMediaInfos = downloadMediaInfos;
    }

    public void setDownloadedMedialInfo(AliyunDownloadMediaInfo downloadedMedialInfo) {
        this.downloadedMedialInfo = downloadedMedialInfo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHaveDownloadTrack(boolean haveDownloadTrack) {
        this.haveDownloadTrack = haveDownloadTrack;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastViewTime(int lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

    public void setMaxViewScale(float maxViewScale) {
        this.maxViewScale = maxViewScale;
    }

    public void setMaxViewTime(int maxViewTime) {
        this.maxViewTime = maxViewTime;
    }

    public void setSeekDtoList(List<SeekDtoModel> seekDtoList) {
        this.seekDtoList = seekDtoList;
    }

    public void setSelectMedialInfo(AliyunDownloadMediaInfo selectMedialInfo) {
        this.selectMedialInfo = selectMedialInfo;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryTime(long tryTime) {
        this.tryTime = tryTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoInfoDto(VideoInfoDtoModel videoInfoDto) {
        this.videoInfoDto = videoInfoDto;
    }

    /**
     * True for type 1 or any positive try time; with another type, a tryTime of 0 means no
     * preview.
     */
    public boolean canTryPlay(){
        return 1==type||tryTime>0;
    }
}
