/*
 * Exercises EditVideoPostActivity, the editor for a video post, against a Backend on the shared
 * data directory. The first test links a sheet and a course through FindRelatedActivity, then
 * clears and re-picks the sheet. It then releases the post and reads the relation ids in the saved
 * request. The second test checks the text that the 《》, topic and @ buttons insert. Pickers are
 * built by hand from the editor's started intents, their results are fed back with receiveResult,
 * and idle lets background answers arrive between the steps.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.Backend;

/** The video post editor: the related sheet/course rows open the picker, whose pick is sent with the post; 《》, topic and @ insert. */
@RunWith(RobolectricTestRunner.class)
public class EditVideoPostActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static TextView find(View view, String text) {
        // Unlike the club tests' lookup, this one ignores visibility, so callers that need a shown
        // view call isShown on the result. Returns null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the picker from the editor's row, picks the row whose text is {@code name}, and hands the pick back. */
    private static void pick(EditVideoPostActivity editor, int row, String name, String png) throws Exception {
        // Clicking the row must start FindRelatedActivity, which is then built from that very
        // intent.
        editor.findViewById(row).performClick();
        idle();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(FindRelatedActivity.class.getName(), open.getComponent().getClassName());
        FindRelatedActivity picker = Robolectric.buildActivity(FindRelatedActivity.class, open).setup().get();
        idle();
        // When a path is given, a picture of the picker is written before the pick.
        if (png != null) {
            ShootVideoActivityTest.writePng(picker.getWindow().getDecorView(), new File(png));
        }
        RecyclerView list = picker.findViewById(R.id.list);
        TextView item = find(list, name);
        assertNotNull(name + " is listed", item);
        // The matched TextView is mapped to its whole list item view, whose click makes the pick.
        View rowView = list.findContainingItemView(item);
        rowView.performClick();
        idle();
        // A pick finishes the picker. Its result code and data are then handed to the editor,
        // because Robolectric does not pass results between activities built this way.
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void linkedSheetAndCourseArePickedClearedAndSentWithThePost() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // The chosen video is a temporary .mp4 file holding a few bytes.
        File video = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setDuration(20000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoPostActivity.class)
                .putExtras(EditVideoPostActivity.createBundle(media, null, false));
        ActivityController<EditVideoPostActivity> controller = Robolectric.buildActivity(EditVideoPostActivity.class, intent).setup();
        EditVideoPostActivity editor = controller.get();
        idle();
        View root = editor.getWindow().getDecorView();
        // Before any pick, both rows show their prompt words.
        assertTrue(find(root, "关联同版曲谱").isShown() && find(root, "关联推荐课程").isShown());

        // The sheet picker lists the bought sheets; a search sends its word.
        editor.findViewById(R.id.choose_relate_qu_layout).performClick();
        idle();
        FindRelatedActivity picker = Robolectric.buildActivity(FindRelatedActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        idle();
        // Opening the sheet picker requests api/member/pu/list, and the picker's title repeats the
        // row's prompt.
        assertEquals("api/member/pu/list", Backend.requests().get(Backend.requests().size() - 1).path);
        assertEquals("关联同版曲谱", ((TextView) picker.findViewById(R.id.title)).getText().toString());
        EditText search = picker.findViewById(R.id.edtSearch);
        search.setText("River");
        // The IME search action sends the typed word as keyword in the next request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(Backend.requests().get(Backend.requests().size() - 1).body.contains("\"keyword\":\"River\""));
        // The picker is closed without a result, which leaves the sheet row empty.
        picker.finish();

        // Waits one ViewBindingAdapters.CLICK_INTERVAL_MS before the same row is clicked again, so
        // this click does not fall within that interval of the earlier one.
        Thread.sleep(ViewBindingAdapters.CLICK_INTERVAL_MS);
        // Picks Morning Song as the sheet and Rhythm and strumming as the course, saving pictures
        // of both pickers.
        pick(editor, R.id.choose_relate_qu_layout, "Morning Song", "target/find_related_pu.png");
        pick(editor, R.id.choose_course_layout, "Rhythm and strumming", "target/find_related_course.png");
        writePngOf(editor, "target/edit_video_post.png");
        assertTrue("the sheet fills its row", find(root, "Morning Song").isShown());
        assertTrue(find(root, "Rhythm and strumming").isShown());

        // Each row's clear icon clears only its own link.
        View sheetRow = editor.findViewById(R.id.choose_relate_qu_layout);
        ((ViewGroup) sheetRow).getChildAt(3).performClick();
        idle();
        assertFalse("the editor stays open", editor.isFinishing());
        assertTrue(find(root, "关联同版曲谱").isShown());
        assertTrue(find(root, "Rhythm and strumming").isShown());
        // Another interval passes before the sheet row is clicked again to pick River Waltz.
        Thread.sleep(ViewBindingAdapters.CLICK_INTERVAL_MS);
        pick(editor, R.id.choose_relate_qu_layout, "River Waltz", null);

        editor.findViewById(R.id.txtRelease).performClick();
        Backend.Request saved = null;
        // Waits up to 100 idle rounds, each of 10 looper runs and 200 ms of sleep, for
        // api/member/social/post/save; the last such request is kept.
        for (int i = 0; i < 100 && saved == null; i++) {
            idle();
            for (Backend.Request request : Backend.requests()) {
                if (request.path.equals("api/member/social/post/save")) saved = request;
            }
        }
        assertNotNull("the post is saved", saved);
        String body = saved.body.replace(" ", "");
        // With spaces stripped, both relation ids in the saved body, for the re-picked sheet and
        // the course, must be 2.
        assertTrue(body, body.contains("\"relationQupuId\":2") && body.contains("\"relationCourseId\":2"));
        // Pauses, stops and destroys the editor so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void sheetNameTopicAndMentionAreInsertedIntoTheText() throws Exception {
        // No login or duration is set here, since only the insertions into the text box are
        // checked.
        File video = File.createTempFile("clip", ".mp4");
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoPostActivity.class)
                .putExtras(EditVideoPostActivity.createBundle(media, null, false));
        EditVideoPostActivity editor = Robolectric.buildActivity(EditVideoPostActivity.class, intent).setup().get();
        idle();
        EditText text = editor.findViewById(R.id.edtVideoText);

        editor.findViewById(R.id.imgPostPuName).performClick();
        // The button must leave the cursor between 《 and 》, because text inserted at the cursor
        // then gives 《Morning Song》.
        text.getText().insert(text.getSelectionStart(), "Morning Song");
        assertEquals("《Morning Song》", text.getText().toString());
        // The cursor is moved to the end before each insertion, so the topic and the mention are
        // appended.
        text.setSelection(text.length());
        editor.findViewById(R.id.imgPostTopic).performClick();
        idle();
        Intent topic = shadowOf(editor).getNextStartedActivity();
        assertEquals(PostTopicActivity.class.getName(), topic.getComponent().getClassName());
        // The topic picker's answer 指弹 is fed back as RESULT_OK under KEY_Topic; the mention comes
        // back the same way under KEY_At_User.
        shadowOf(editor).receiveResult(topic, Activity.RESULT_OK, new Intent().putExtra("KEY_Topic", "指弹"));
        editor.findViewById(R.id.imgPostAt).performClick();
        idle();
        Intent at = shadowOf(editor).getNextStartedActivity();
        assertEquals(PostAtUserActivity.class.getName(), at.getComponent().getClassName());
        text.setSelection(text.length());
        shadowOf(editor).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("KEY_At_User", "Bo"));
        idle();
        // Together the insertions must give exactly this text, two trailing spaces included.
        assertEquals("《Morning Song》#指弹# @Bo  ", text.getText().toString());
    }

    /**
     * Writes a picture of screen's whole window to path.
     */
    private static void writePngOf(Activity screen, String path) throws Exception {
        ShootVideoActivityTest.writePng(screen.getWindow().getDecorView(), new File(path));
    }
}
