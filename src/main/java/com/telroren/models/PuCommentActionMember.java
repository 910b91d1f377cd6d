/*
 * Permission flags for the commenter: whether append and delete are allowed.
 */
package com.telroren.models;

public class PuCommentActionMember {

    //是否可以追评
    public boolean append;

    //是否可以删除
    public boolean delete;
}
