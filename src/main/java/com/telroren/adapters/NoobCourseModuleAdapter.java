/*
 * Binds the course module list, where module rows show a title, module progress and pick progress,
 * and section rows show a title, an example tag, a video icon and a picks view. Colors,
 * backgrounds and icon resources come from the model. The adapter applies them and decides
 * visibility from the unlock flag and the model's show checks. Rows of either type then get the
 * press scale from NoobCourseManager.
 */
package com.telroren.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.widgets.SectionPicksView;
import com.telroren.models.NoobCourseModuleModel;

import java.util.List;

/**
 * 模块列表Adapter
 */
public class NoobCourseModuleAdapter extends BaseMultiItemQuickAdapter<NoobCourseModuleModel, BaseViewHolder> {

    public NoobCourseModuleAdapter(List<NoobCourseModuleModel> data) {
        super(data);
        addItemType(NoobCourseModuleModel.Type_Module, R.layout.item_noob_course_module);
        addItemType(NoobCourseModuleModel.Type_Section, R.layout.item_noob_course_section);
    }

    /**
     * 绑定模块视图
     */
    private void bindModule(BaseViewHolder helper, NoobCourseModuleModel data) {
        helper.itemView.setBackgroundResource(data.getItemViewBg());
        helper.setBackgroundRes(R.id.containerView, data.getContainerViewBg());

        // In this library setVisible hides a view without collapsing its space, unlike setGone
        // used for the lock icon. A locked module therefore keeps its row size while its progress
        // texts are hidden.
        helper.setVisible(R.id.imgFull, data.fullPicks());

        helper.setVisible(R.id.txtModuleProgress, data.unlock);
        helper.setText(R.id.txtModuleProgress, data.getModuleProgressText());

        helper.setTextColor(R.id.txtModuleTitle, data.getTitleColor());
        helper.setText(R.id.txtModuleTitle, data.title);

        helper.setVisible(R.id.txtPickProgress, data.unlock);
        helper.setTextColor(R.id.txtPickProgress, data.getPickProgressColor());
        helper.setText(R.id.txtPickProgress, data.getPickProgressText());

        helper.setGone(R.id.imgLock, !data.unlock);
    }

    /**
     * 绑定小节视图
     */
    private void bindSection(BaseViewHolder helper, NoobCourseModuleModel data) {
        helper.itemView.setBackgroundResource(data.getItemViewBg());
        helper.setBackgroundRes(R.id.containerView, data.getContainerViewBg());

        helper.setGone(R.id.txtExample, data.needShowExample());

        helper.setTextColor(R.id.txtSectionTitle, data.getTitleColor());
        helper.setText(R.id.txtSectionTitle, data.title);

        helper.setImageResource(R.id.imgVideo, data.getVideoRes());
        // The video icon and picks view show only on unlocked sections whose model asks for them;
        // locked sections show the lock icon instead.
        helper.setGone(R.id.imgVideo, data.unlock && data.needShowVideo());

        SectionPicksView picksView = helper.getView(R.id.sectionPicksView);
        // The picks count is set on every bind, before visibility, so a recycled picks view never
        // keeps another section's count.
        picksView.setCurrentNum(data.gotPicks);
        helper.setBackgroundRes(R.id.sectionPicksView, data.getPicksBg());
        helper.setGone(R.id.sectionPicksView, data.unlock && data.needShowPicks());

        helper.setGone(R.id.imgLock, !data.unlock);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoobCourseModuleModel data) {
        // Types other than module and section get no binding, but they still get the press scale
        // below.
        if (data.getItemType() == NoobCourseModuleModel.Type_Module) {
            bindModule(helper, data);
        } else if (data.getItemType() == NoobCourseModuleModel.Type_Section) {
            bindSection(helper, data);
        }

        NoobCourseManager.getInstance().applyPressScale(helper.itemView);
    }
}
