/*
 * Result of a coin request: a top-level coin amount plus a nested detail record, both reached only
 * through getters and setters with no other logic. The outer coins field and the coins inside
 * OutRewardDetailDtoBean are separate values, and nothing here keeps them equal.
 */
package com.telroren.models;

/**
 * description ：申购金币  返回实体
 */
public class RequestPuPayMoneyModel {

    private int coins;
    /**
     * Stays null until setOutRewardDetailDto is called, so callers of the getter must handle null
     * when nothing has filled it.
     */
    private OutRewardDetailDtoBean outRewardDetailDto;

    public int getCoins() {
        return coins;
    }

    public OutRewardDetailDtoBean getOutRewardDetailDto() {
        return outRewardDetailDto;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setOutRewardDetailDto(OutRewardDetailDtoBean outRewardDetailDto) {
        this.outRewardDetailDto = outRewardDetailDto;
    }

    /**
     * Static nested record for one request: makerUid and makerUsername, name, singer, tune,
     * difficulty, category and style ids, coins, state and refuseReason. Each field has one getter
     * and one setter, with no checks.
     */
    public static class OutRewardDetailDtoBean {

        private int categoryId;
        private int coins;
        /**
         * createTime is kept as the raw string and is not parsed into a time value.
         */
        private String createTime;
        private int difficulty;
        private int id;
        private int makerUid;
        private String makerUsername;
        private String name;
        private String note;
        private String refuseReason;
        private String singer;
        /**
         * state is a bare int, and this class has no constants or checks for its values.
         */
        private int state;
        private int styleId;
        private int tune;

        public int getCategoryId() {
            return categoryId;
        }

        public int getCoins() {
            return coins;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public int getId() {
            return id;
        }

        public int getMakerUid() {
            return makerUid;
        }

        public String getMakerUsername() {
            return makerUsername;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getSinger() {
            return singer;
        }

        public int getState() {
            return state;
        }

        public int getStyleId() {
            return styleId;
        }

        public int getTune() {
            return tune;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMakerUid(int makerUid) {
            this.makerUid = makerUid;
        }

        public void setMakerUsername(String makerUsername) {
            this.makerUsername = makerUsername;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setSinger(String singer) {
            this.singer = singer;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public void setTune(int tune) {
            this.tune = tune;
        }
    }
}
