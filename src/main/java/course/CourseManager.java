/*
 * A process-wide singleton that tracks the beginner course practice flow. buildModule and
 * prepareSection clone the model, give the clone its own copy of the extra list and keep that copy
 * as the pending steps. shouldOpenTuner and refresh then read and shrink only that copy, so the
 * source course data keeps its steps. diplomaShown is a plain field, so it is false again in a new
 * process.
 */
package course;

import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.models.NoobCourseModuleModel;
import com.telroren.models.NoobCourseSectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 小白课程练习流程的状态：正在进行的练习（课程模块或小节）的附加步骤，以及结业证是否已展示。
 * 附加步骤(extra)：tuned 先调音，demo1~3 依次演示，wait 练习用等待模式；每完成一步就从副本中移除。
 */
public class CourseManager {

    private static final CourseManager instance = new CourseManager();

    /**
     * 正在进行的练习的附加步骤（副本，不影响课程数据）
     */
    private List<String> pendingExtra;
    private boolean diplomaShown;

    private CourseManager() {
    }

    public static CourseManager getInstance() {
        return instance;
    }

    /**
     * 开始一个练习模块：返回带独立附加步骤列表的副本
     */
    public NoobCourseModuleModel buildModule(NoobCourseModuleModel module) {
        NoobCourseModuleModel copy = module.clone();
        copy.extra = copyExtra(module.extra);
        // The most recently started module or section replaces the pending steps of any earlier
        // one.
        pendingExtra = copy.extra;
        return copy;
    }

    /**
     * 开始一个练习小节：返回带独立附加步骤列表的副本
     */
    public NoobCourseSectionModel prepareSection(NoobCourseSectionModel section) {
        NoobCourseSectionModel copy = section.clone();
        copy.extra = copyExtra(section.extra);
        pendingExtra = copy.extra;
        return copy;
    }

    /**
     * 练习前是否还需先调音
     */
    public boolean shouldOpenTuner() {
        // False when nothing has been started yet, or when the started item had a null extra list.
        return pendingExtra != null && pendingExtra.contains("tuned");
    }

    /**
     * 调音完成，练习流程进入下一步
     */
    public void refresh() {
        if (pendingExtra != null) {
            // Removes only the first "tuned" entry; a list without one is left unchanged.
            pendingExtra.remove("tuned");
        }
    }

    /**
     * 练习是否使用等待模式
     */
    public boolean hasRecordingExtra(List<String> extra) {
        // Reads the list passed in rather than pendingExtra, so a caller can check any model's
        // steps.
        return extra != null && extra.contains("wait");
    }

    /**
     * 课程已结业且结业证还未展示过
     */
    public boolean isCourseCompleted() {
        // Example: with a completed diploma, the first call returns true; after markDiplomaShown,
        // it returns false for the rest of the run.
        return NoobCourseManager.getInstance().getCompletedDiploma() != null && !diplomaShown;
    }

    public void markDiplomaShown() {
        diplomaShown = true;
    }

    private static List<String> copyExtra(List<String> extra) {
        // Null stays null, so a model without steps keeps a null extra in its copy.
        return extra == null ? null : new ArrayList<>(extra);
    }
}
