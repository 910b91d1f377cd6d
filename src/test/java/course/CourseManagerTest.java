/*
 * Checks how CourseManager handles a module's extra steps. buildModule returns a copy, and
 * shouldOpenTuner is true until refresh. After refresh the copy no longer holds "tuned", while the
 * original module keeps all three steps.
 */
package course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.models.NoobCourseModuleModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An exercise runs its extra steps on a copy: tuning first (until the tuner reports success), and the
 * course data keeps its steps for the next run.
 */
public class CourseManagerTest {

    @Test
    public void tunerStepIsDoneOnceOnTheCopyOnly() {
        NoobCourseModuleModel module = new NoobCourseModuleModel();
        module.extra = new ArrayList<>(Arrays.asList("tuned", "demo1", "wait"));

        NoobCourseModuleModel pending = CourseManager.getInstance().buildModule(module);
        assertTrue(CourseManager.getInstance().shouldOpenTuner());

        CourseManager.getInstance().refresh();
        assertFalse(CourseManager.getInstance().shouldOpenTuner());
        // After refresh, only demo1 and wait remain in the copy, so removing demo1 leaves just
        // wait. module.extra is unaffected.
        pending.extra.remove("demo1");

        assertEquals(Arrays.asList("wait"), pending.extra);
        assertEquals(Arrays.asList("tuned", "demo1", "wait"), module.extra);
        // A list holding wait counts as having a recording step. A null list must give false
        // rather than throw.
        assertTrue(CourseManager.getInstance().hasRecordingExtra(pending.extra));
        assertFalse(CourseManager.getInstance().hasRecordingExtra(null));
    }
}
