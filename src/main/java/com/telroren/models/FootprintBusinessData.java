/*
 * Groups the business objects that a footprint entry may point to.
 */
package com.telroren.models;

/**
 * 足迹业务实体数据
 */
public class FootprintBusinessData {
    public CourseModel course;
    public SocialClubModel team;
    public SocialGroupModel group;
    public PostModel post;
    public GuitarChordItem pu;
}
