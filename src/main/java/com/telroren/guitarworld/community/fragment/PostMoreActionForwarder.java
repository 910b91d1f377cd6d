/*
 * Relays PostMoreDialog callbacks for a post list: edits go to PostDialogUtils.handlePost along
 * with this forwarder, and deletions go through PostItemListener.removePost so the post leaves the
 * list adapter.
 */
package com.telroren.guitarworld.community.fragment;

import com.telroren.guitarworld.community.dialog.PostDialogUtils;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.models.PostModel;

public final class PostMoreActionForwarder implements PostMoreDialog.PostMoreActionListener {
    /**
     * Listener whose fragment's adapter receives the deletions.
     */
    public final PostListFragment.PostItemListener itemListener;

    public PostMoreActionForwarder(PostListFragment.PostItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onPostEdited(PostModel post) {
        PostDialogUtils.handlePost(this, post);
    }

    @Override
    public final void onPostDeleted(PostModel post) {
        PostListFragment.PostItemListener.removePost(itemListener, post);
    }
}
