/*
 * Binds a single-layout list of course sections into the same section layout that the module list
 * uses, with the same rules. Colors, backgrounds and the video icon come from the model. The video
 * icon and picks view show only when the section is unlocked and its model asks for them, and the
 * lock icon shows only while the section is locked. Every row then gets the press scale from
 * NoobCourseManager.
 */
package com.telroren.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.widgets.SectionPicksView;
import com.telroren.models.NoobCourseSectionModel;

import java.util.List;

public class NoobCourseSectionAdapter extends BaseQuickAdapter<NoobCourseSectionModel, BaseViewHolder> {

    public NoobCourseSectionAdapter(@Nullable List<NoobCourseSectionModel> data) {
        super(R.layout.item_noob_course_section, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoobCourseSectionModel data) {
        helper.itemView.setBackgroundResource(data.getItemViewBg());
        helper.setBackgroundRes(R.id.containerView, data.getContainerViewBg());

        helper.setGone(R.id.txtExample, data.needShowExample());

        helper.setTextColor(R.id.txtSectionTitle, data.getTitleColor());
        helper.setText(R.id.txtSectionTitle, data.title);

        helper.setImageResource(R.id.imgVideo, data.getVideoRes());
        helper.setGone(R.id.imgVideo, data.unlock && data.needShowVideo());

        SectionPicksView picksView = helper.getView(R.id.sectionPicksView);
        // Set on every bind so a recycled row shows this section's count.
        picksView.setCurrentNum(data.gotPicks);
        helper.setBackgroundRes(R.id.sectionPicksView, data.getPicksBg());
        helper.setGone(R.id.sectionPicksView, data.unlock && data.needShowPicks());

        helper.setGone(R.id.imgLock, !data.unlock);

        NoobCourseManager.getInstance().applyPressScale(helper.itemView);
    }
}
