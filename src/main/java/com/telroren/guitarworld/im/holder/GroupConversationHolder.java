/*
 * Extends the conversation row for groups. After the base binding it shows a product thumbnail for
 * second-consul groups and a course or VIP tag image. Both views are hidden when there is no group
 * info.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.models.ConversationInfo;
import com.telroren.utils.ResourceUtils;

public class GroupConversationHolder extends ConversationItemHolder {
    public ImageView productImageView;
    public ImageView groupTagView;

    public GroupConversationHolder(View itemView) {
        super(itemView);
        productImageView = itemView.findViewById(R.id.conversation_product_image);
        groupTagView = itemView.findViewById(R.id.conversation_group_tag);
    }

    @Override
    public void bindConversation(ConversationInfo conversation, int position) {
        // The base binding runs first; only the two extra views are set here.
        super.bindConversation(conversation, position);
        if (conversation.getGroupInfo() != null) {
            if (conversation.getGroupInfo().isSecondConsul()) {
                productImageView.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(conversation.getProductImageUrl()).into(productImageView);
            } else {
                productImageView.setVisibility(View.GONE);
            }

            // A course group gets the course tag even if it is also a VIP group.
            if (conversation.getGroupInfo().isCourseGroup()) {
                groupTagView.setVisibility(View.VISIBLE);
                groupTagView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_circle_tag_course));
            } else if (conversation.getGroupInfo().isVipGroup()) {
                groupTagView.setVisibility(View.VISIBLE);
                groupTagView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_circle_tag_vip));
            } else {
                groupTagView.setVisibility(View.GONE);
            }
        } else {
            productImageView.setVisibility(View.GONE);
            groupTagView.setVisibility(View.GONE);
        }
    }
}
