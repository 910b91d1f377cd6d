/*
 * Exercises the course tab of MainActivity, opened with the "page" extra set to 2, and the course
 * screens reached from it, against a stub backend started before each test and stopped after it.
 * Native graphics mode lets views draw into real bitmaps, which writePng() saves under target/.
 * Tests poll idle() until the wanted views appear, read text through texts() or findViewsWithText,
 * and follow each started intent by building the next activity from it by hand. The teacher test
 * restarts the backend on a copied folder with extra files.
 */
package com.telroren.guitarworld.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.Backend;

/** The 课程 tab lists the backend's courses, each row with its cover, title, lesson count, category and price apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseListFragmentTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * The qualifiers give a tall screen of 360 by 1000 dp at mdpi, where one dp is one pixel.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp-mdpi")
    public void aCourseRowShowsItsTitleCategoryAndPriceOneBelowTheOtherBesideTheCover() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View title = null;
        // Polls up to 100 rounds, each with about 30 ms of sleep, until a course title exists and
        // is shown.
        for (int i = 0; i < 100 && (title == null || !title.isShown()); i++) {
            idle();
            title = main.findViewById(R.id.txtCourseTitle);
        }
        // The title's grandparent is taken as the list, which holds while the title sits directly
        // in the row and the row sits directly in the RecyclerView.
        RecyclerView list = (RecyclerView) title.getParent().getParent();
        writePng(main.getWindow().getDecorView(), new File("target/course_tab.png"));

        // The second course (type 2) shows its category too: each word stands on its own line beside the cover.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        View cover = row.findViewById(R.id.course_item_cover);
        TextView courseTitle = row.findViewById(R.id.txtCourseTitle);
        TextView category = row.findViewById(R.id.course_item_category);
        TextView price = row.findViewById(R.id.course_item_price);
        assertEquals("Rhythm and strumming", courseTitle.getText().toString());
        // The row's third child, at index 2, holds the lesson count, 8讲 for this course.
        assertEquals("8讲", ((TextView) row.getChildAt(2)).getText().toString());
        assertTrue(cover.getWidth() > 0 && courseTitle.getLeft() >= cover.getRight());
        assertTrue(category.isShown() && category.getTop() >= courseTitle.getBottom());
        assertTrue(price.getText().length() > 0 && price.getTop() >= category.getBottom());
    }

    /**
     * A new folder for each test, deleted after it, holds the copied stub data.
     */
    @Rule
    public org.junit.rules.TemporaryFolder data = new org.junit.rules.TemporaryFolder();

    @Test
    public void aRefusedTeacherAppliesAgainAndTheTabReloadsItsApplication() throws Exception {
        java.nio.file.Path root = data.getRoot().toPath();
        java.nio.file.Path stubs = Paths.get("stubs/backend/data");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(stubs)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path target = root.resolve(stubs.relativize(file).toString());
                if (java.nio.file.Files.isDirectory(file)) java.nio.file.Files.createDirectories(target);
                else java.nio.file.Files.copy(file, target);
            }
        }
        // The teacher info sets state 2 with a refusal reason and the introduction 教吉他; that
        // introduction is three characters long, which gives the （3/500） counter asserted on the
        // form.
        java.nio.file.Files.createDirectories(root.resolve("api/member/course/teacher"));
        java.nio.file.Files.writeString(root.resolve("api/member/course/teacher/info.json"), "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"state\":2,\"refuseReason\":\"介绍太短\",\"introduction\":\"教吉他\",\"publishOnExternal\":\"\"}}");
        // The real-name record is marked authenticated and supplies the name the form is expected
        // to prefill.
        java.nio.file.Files.createDirectories(root.resolve("api/member/base_info"));
        java.nio.file.Files.writeString(root.resolve("api/member/base_info/get_real_info.json"), "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"authentication\":true,\"realname\":\"王安\"}}");
        Backend.start(root);
        ApiClient.reset();
        com.telroren.utils.UserSession.saveLogin(new com.google.gson.Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", com.telroren.models.LoginModel.class));
        // The authentication flag is also written to preferences under
        // AppConfig.authenticationKey.
        com.telroren.commonmodule.utils.YangPrefs.getInstance().putEntries(new com.telroren.commonmodule.utils.KeyValue(com.telroren.commonmodule.utils.AppConfig.authenticationKey, true));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        java.util.ArrayList<View> entry = new java.util.ArrayList<>();
        // findViewsWithText matches any text containing the string, ignoring case, and appends to
        // entry; the loop stops at the first round that finds 讲师入驻, after at most 100 rounds.
        for (int i = 0; i < 100 && entry.isEmpty(); i++) {
            idle();
            main.getWindow().getDecorView().findViewsWithText(entry, "讲师入驻", View.FIND_VIEWS_WITH_TEXT);
        }
        ((View) entry.get(0).getParent()).performClick();
        // After the entry's parent is clicked, the refusal screen is expected as a start for
        // result; peeking first keeps getNextStartedActivityForResult from being called on an
        // empty queue, for up to 50 rounds.
        Intent refuseIntent = null;
        for (int i = 0; i < 50 && refuseIntent == null; i++) {
            idle();
            refuseIntent = shadowOf(main).peekNextStartedActivityForResult() == null ? null : shadowOf(main).getNextStartedActivityForResult().intent;
        }
        // Robolectric only records started screens, so each intent is built into its activity
        // here: the refusal screen first, then the form it starts.
        com.telroren.guitarworld.mines.ApplyRefuseActivity refuse = Robolectric.buildActivity(com.telroren.guitarworld.mines.ApplyRefuseActivity.class, refuseIntent).setup().get();
        refuse.findViewById(R.id.refuse_reason).performClick();   // 重新申请
        Intent formIntent = shadowOf(refuse).getNextStartedActivityForResult().intent;
        com.telroren.guitarworld.course.activity.CourseTeacherApplyActivity form =
                Robolectric.buildActivity(com.telroren.guitarworld.course.activity.CourseTeacherApplyActivity.class, formIntent).setup().get();
        for (int i = 0; i < 20; i++) idle();
        // Prefilled from the refused application and the real-name record.
        String shown = texts(form.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[Ann]") && shown.contains("[王安]") && shown.contains("[教吉他]") && shown.contains("[（3/500）]"));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        form.getWindow().getDecorView().findViewsWithText(found, "提交申请", View.FIND_VIEWS_WITH_TEXT);
        View submit = found.get(0);
        // 是 asks for the other platform: the form can't be sent until it is named.
        found.clear();
        // findViewsWithText matches every text that contains 是, and the last match in tree order
        // is the one clicked.
        form.getWindow().getDecorView().findViewsWithText(found, "是", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        idle();
        assertTrue(!submit.isEnabled());
        android.widget.EditText note = null;
        for (View v : allViews(form.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            // the first shown box: the note, which 是 brought up above the introduction
            if (v instanceof android.widget.EditText && v.isShown() && note == null) note = (android.widget.EditText) v;
        }
        note.setText("B站：安的吉他课");
        idle();
        assertTrue(submit.isEnabled());
        writePng(form.getWindow().getDecorView(), new File("target/course_teacher_apply.png"));
        // The request count taken before the click limits the search to requests sent by the
        // submit; findFirst().get() throws if no apply request was made.
        int before = Backend.requests().size();
        submit.performClick();
        // Runs up to 20 rounds, stopping as soon as the form is finishing.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) idle();
        Backend.Request apply = Backend.requests().subList(before, Backend.requests().size()).stream()
                .filter(r -> r.path.equals("api/member/course/teacher/apply")).findFirst().get();
        assertTrue(apply.body, apply.body.contains("B站：安的吉他课") && apply.body.contains("教吉他"));

        // RESULT_OK goes up: the refusal screen closes with it and the tab reloads the application.
        shadowOf(refuse).receiveResult(formIntent, android.app.Activity.RESULT_OK, null);
        assertTrue(refuse.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(refuse).getResultCode());
        // The main screen then gets RESULT_OK for the refusal intent, and only requests sent after
        // this point count as a reload of teacher/info.
        before = Backend.requests().size();
        shadowOf(main).receiveResult(refuseIntent, android.app.Activity.RESULT_OK, null);
        for (int i = 0; i < 20; i++) idle();
        assertTrue(Backend.requests().subList(before, Backend.requests().size()).stream().anyMatch(r -> r.path.equals("api/member/course/teacher/info")));
    }

    /** 官方课程 → 全部: each official course shows its cover, title, subtitle, learners and price; a tap opens the course. */
    @Test
    public void theOfficialCoursesListShowsEachCourseCardAndOpensTheCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View all = null;
        // Polls up to 100 rounds for the 全部 link by id, then pops the list screen's intent and
        // builds it.
        for (int i = 0; i < 100 && all == null; i++) {
            idle();
            all = main.findViewById(R.id.txtAllOfficialCourse);
        }
        all.performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        android.app.Activity list = Robolectric.buildActivity(com.telroren.guitarworld.course.activity.GuitarCourseOfficialActivity.class, listIntent).setup().get();
        String shown = "";
        // Polls until the first course's title appears in the bracketed text, for at most 100
        // rounds.
        for (int i = 0; i < 100 && !shown.contains("[Fingerstyle basics]"); i++) {
            idle();
            shown = texts(list.getWindow().getDecorView(), new StringBuilder()).toString();
        }
        // One contiguous match checks both content and order: learners, title, subtitle, the price
        // 990 and its unit must be consecutive shown texts.
        assertTrue(shown, shown.contains("[210人在学] [Fingerstyle basics] [Twelve lessons for a first song] [990] [吉他币]"));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(found, "Rhythm and strumming", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Clicks the whole row item, found by walking up from the title to the RecyclerView's
        // child; the started intent must name CourseDetailActivity with id 2.
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("com.telroren.guitarworld.course.activity.CourseDetailActivity", detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void theBackIconOfTheCourseScreenClosesOnlyThatScreen() throws Exception {
        // MainActivity is built and left running beside the course screen, so the back icon's
        // effect on each screen can be checked separately.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.telroren.guitarworld.course.activity.GuitarCourseActivity screen = Robolectric
                .buildActivity(com.telroren.guitarworld.course.activity.GuitarCourseActivity.class).setup().get();
        idle();
        screen.findViewById(R.id.guitar_course_back).performClick();
        assertTrue("the course screen closes", screen.isFinishing());
        assertFalse("the main screen stays", main.isFinishing());
    }

    /**
     * Pre-order walk: each view is added before its children, children in index order, hidden ones
     * included; it returns the same list it filled.
     */
    private static java.util.List<View> allViews(View view, java.util.List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) allViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Appends "[text] " for each shown TextView with non-empty text, in allViews order.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        for (View v : allViews(view, new java.util.ArrayList<>())) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.append('[').append(((TextView) v).getText()).append("] ");
        }
        return out;
    }

    /**
     * Drains the main looper, sleeps 30 ms so background replies can arrive, then drains again so
     * the work they posted runs before returning.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws for a zero width or
     * height; PNG is lossless, so the quality of 100 is ignored, and parent directories are made
     * before writing.
     */
    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
