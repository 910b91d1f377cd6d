/*
 * Permission flags for the publisher side; only a reply flag is held.
 */
package com.telroren.models;

public class PuCommentActionMaker {

    //是否可以回复
    public boolean reply;
}
