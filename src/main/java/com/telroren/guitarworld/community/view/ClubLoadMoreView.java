/*
 * Sets up the shared classic footer for a club's posts: the constructor replaces its end-of-list
 * text with a no-more-posts message, and create only returns a new instance.
 */
package com.telroren.guitarworld.community.view;

import android.content.Context;

import com.telroren.widgets.ClassicsFooter;

/**
 * The load-more footer of a club's page, with its own text once all posts are shown.
 */
public class ClubLoadMoreView extends ClassicsFooter {

    public ClubLoadMoreView(Context context) {
        super(context);
        setmTextNothing("没有更多帖子了");
    }

    public static ClubLoadMoreView create(Context context) {
        return new ClubLoadMoreView(context);
    }
}
