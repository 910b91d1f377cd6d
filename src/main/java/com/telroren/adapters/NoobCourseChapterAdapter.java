/*
 * Binds the course chapter list: chapter rows show their lock state, title, and either a guitar
 * image or a position image, while diploma rows get no chapter binding. Every row of either type
 * then gets the press scale from NoobCourseManager.
 */
package com.telroren.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.models.NoobCourseChapterModel;

import java.util.List;

/**
 * 章节列表Adapter
 */
public class NoobCourseChapterAdapter extends BaseMultiItemQuickAdapter<NoobCourseChapterModel, BaseViewHolder> {

    public NoobCourseChapterAdapter(List<NoobCourseChapterModel> data) {
        super(data);
        addItemType(NoobCourseChapterModel.Type_Chapter, R.layout.item_noob_course_chapter);
        addItemType(NoobCourseChapterModel.Type_Diploma, R.layout.item_noob_course_diploma);
    }

    /**
     * 绑定章节视图
     */
    private void bindChapter(BaseViewHolder helper, NoobCourseChapterModel data) {
        // The background is chosen by unlock state on every bind, so recycled rows switch
        // correctly between locked and unlocked.
        helper.itemView.setBackgroundResource(data.unlock ? R.drawable.bg_noob_course_unlock : R.drawable.bg_noob_course_lock);

        // imgFull and imgPosition use opposite conditions, so exactly one of them shows. The
        // completed badge additionally needs a completed diploma from the manager.
        helper.setGone(R.id.imgFull, data.needShowGuitar());
        helper.setGone(R.id.imgCompleted, data.needShowGuitar() && NoobCourseManager.getInstance().getCompletedDiploma() != null);

        helper.setText(R.id.txtTitle, data.title);

        helper.setImageResource(R.id.imgPosition, data.getPositionPic());

        helper.setGone(R.id.imgPosition, !data.needShowGuitar());
        helper.setGone(R.id.imgLock, !data.unlock);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoobCourseChapterModel data) {
        if (data.getItemType() == NoobCourseChapterModel.Type_Chapter) {
            bindChapter(helper, data);
        }

        NoobCourseManager.getInstance().applyPressScale(helper.itemView);
    }
}
