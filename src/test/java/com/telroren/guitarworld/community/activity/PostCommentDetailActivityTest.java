/*
 * Drives the comment detail screens, PostCommentDetailActivity and the sheet-style
 * PostCommentDetailDialogActivity, under Robolectric against the local backend. startBackend signs
 * Ann (uid 1) in unless a test saves another login. Views are found by their shown text or by id
 * and then tapped, idle pumps the main looper, and last and lastTo read Backend.requests to check
 * what reached the server: the sort flag, likes, replies, reports and deletes on comment 21 and
 * its reply 22. Dialogs are reached through ShadowDialog.getLatestDialog, so each check reads
 * whichever dialog opened most recently.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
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
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.List;

import backend.Backend;

/** A comment's page (from a post's comment) shows the comment's words; its tabs re-sort the replies and the 回复 bar opens the reply box. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // Ann, uid 1, is the reader and the author of the reply that the delete test removes as
        // her own.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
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

    /**
     * Depth-first search, parent before children, for the first shown TextView whose whole text
     * equals text after toString; it returns null if none matches.
     */
    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The last request the backend received; with no requests yet, get(-1) throws.
     */
    private static Backend.Request last() {
        List<Backend.Request> requests = Backend.requests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void showsTheCommentSortsAndOpensTheReplyBox() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentDetailActivity.class)
                .putExtras(PostCommentDetailActivity.createArgs(21));
        PostCommentDetailActivity screen = Robolectric.buildActivity(PostCommentDetailActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        TextView words = find(root, "Nice tuning");
        assertTrue("the comment's words show", words != null && words.getWidth() > 0);
        // Records whether the load just made asked for hot, so the tab tap can be checked for
        // flipping it in either direction.
        boolean hot = last().body.contains("\"hot\"");

        // a tap on a tab lands on the tabs' row, which the screen listens to
        ((View) find(root, "最新").getParent()).performClick();
        idle();
        assertTrue(last().path, last().path.contains("comment"));
        // The new request must differ from the earlier one in carrying hot, whichever sort the
        // screen started on.
        assertNotEquals("the tab re-sorts the replies", hot, last().body.contains("\"hot\""));

        // A tap on the author's name must not open a dialog; the check accepts either no dialog at
        // all or one that is not showing.
        find(root, "Ben").performClick();
        idle();
        assertTrue("the author's name opens no reply box", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // 回复Ben is the reply bar's text, and a tap on it opens the reply box.
        find(root, "回复Ben").performClick();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue("the reply box opens", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns the latest request whose path equals path exactly; all requests are scanned so that
     * later matches replace earlier ones, and it returns null when none matched.
     */
    private static Backend.Request lastTo(String path) {
        Backend.Request found = null;
        for (Backend.Request r : Backend.requests()) if (r.path.equals(path)) found = r;
        return found;
    }

    /** The comment's like count: the view just before its more icon. */
    private static TextView zanOf(View more) {
        ViewGroup row = (ViewGroup) more.getParent();
        return (TextView) row.getChildAt(row.indexOfChild(more) - 1);
    }

    @Test
    public void theCommentAndItsRepliesLikeOpenTheirAuthorsMenusAndReplies() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentDetailActivity.class)
                .putExtras(PostCommentDetailActivity.createArguments(21, 0, 11));
        PostCommentDetailActivity screen = Robolectric.buildActivity(PostCommentDetailActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        // Taking imgCommentMore from inside the appbar picks the comment's own icon, because the
        // reply rows carry the same id.
        View more = root.findViewById(R.id.appbar).findViewById(R.id.imgCommentMore);

        zanOf(more).performClick();
        idle();
        assertTrue("the like reaches the stand-in", lastTo("api/member/social/post/comment/manage").body.contains("\"zan\":true"));
        // After a single like, the count is expected to read 1.
        assertEquals("the count moves", "1", zanOf(more).getText().toString());

        ((View) find(root, "Ben").getParent()).performClick();
        // The name's parent takes the tap, and the intent it starts must open HomePageActivity.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("the name opens the author's page", HomePageActivity.class.getName(), home.getComponent().getClassName());

        more.performClick();
        idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(menu, "回复") != null && find(menu, "复制") != null && find(menu, "举报") != null);
        assertNull("another's comment on another's post offers no 删除", find(menu, "删除"));
        // 取消 closes the menu so that the next latest dialog is the reply box.
        find(menu, "取消").performClick();

        // a tap on Ann's reply answers it
        ((View) find(root, "Ann").getParent().getParent()).performClick();
        idle();
        // The reply box's hint names the author of the reply being answered.
        Dialog box = ShadowDialog.getLatestDialog();
        EditText input = findEdit(box.getWindow().getDecorView());
        assertEquals("回复Ann", input.getHint().toString());
        input.setText("You are welcome");
        find(box.getWindow().getDecorView(), "发送").performClick();
        idle();
        // repeatId 22 ties the new reply to Ann's reply and not to comment 21.
        assertTrue("the reply answers Ann's reply", lastTo("api/member/social/post/comment/add").body.contains("\"repeatId\":22"));
        assertTrue("the new reply shows", findContaining(root, "You are welcome"));

        // box still refers to the reply dialog from before, which the emoji icon must show again
        // on its emoji panel.
        root.findViewById(R.id.imgEmoji).performClick();
        idle();
        assertTrue("the emoji icon opens the box on its emoji panel", box.isShowing() && findEmojiPanelShown(box.getWindow().getDecorView()));
    }

    @Test
    public void aReportFromTheMenuReusedForAReplyNamesThatReply() throws Exception {
        // Cat, uid 5, is the reader here, and the menu offers 举报 for both the comment and the
        // reply.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":5,\"username\":\"Cat\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentDetailActivity.class)
                .putExtras(PostCommentDetailActivity.createArgs(21));
        PostCommentDetailActivity screen = Robolectric.buildActivity(PostCommentDetailActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();

        root.findViewById(R.id.appbar).findViewById(R.id.imgCommentMore).performClick();
        idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The report form for the comment is opened and closed without sending, and the menu is
        // dismissed, so when the menu opens again for Ann's reply its report must name the reply
        // rather than the comment.
        find(menu, "举报").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.report_dialog_close).performClick();
        find(menu, "取消").performClick();
        idle();

        ((View) find(root, "Ann").getParent().getParent()).findViewById(R.id.imgCommentMore).performClick();
        idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报").performClick();
        idle();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.report_marketing_advertising).performClick();
        report.findViewById(R.id.report_submit).performClick();
        idle();
        // relationId is sent as the string "22", the reply's id, and not as comment 21's id.
        assertTrue("the report names Ann's reply", lastTo("api/other/tip_offs/add").body.contains("\"relationId\":\"22\""));
    }

    /**
     * Returns the first EditText in depth-first order, shown or not, or null if there is none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True when any shown TextView under view contains text as a substring, so a row whose text
     * has extra words still matches.
     */
    private static boolean findContaining(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findContaining(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Reports isShown of the first SocialEmojiInputView found; a hidden one lets the search go on
     * to later siblings.
     */
    private static boolean findEmojiPanelShown(View view) {
        if (view instanceof com.telroren.guitarworld.community.widgets.SocialEmojiInputView) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findEmojiPanelShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void theVideoCommentSheetDeletesOnesOwnReply() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentDetailDialogActivity.class)
                .putExtras(PostCommentDetailDialogActivity.createBundle(21, 0));
        PostCommentDetailDialogActivity screen = Robolectric.buildActivity(PostCommentDetailDialogActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        // Ann's reply row, two parents above her name, must show Thanks before it is deleted.
        View reply = (View) find(root, "Ann").getParent().getParent();
        assertTrue("the reply row shows its words", findContaining(reply, "Thanks"));
        reply.findViewById(R.id.imgCommentMore).performClick();
        idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull("one's own reply offers no 举报", find(menu, "举报"));
        find(menu, "删除").performClick();
        idle();
        // 确定 confirms the delete in the dialog that 删除 opened.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        Backend.Request delete = lastTo("api/member/social/post/comment/manage");
        // The delete goes through comment manage with commentId 22 and delete set to true.
        assertTrue(delete.body.contains("\"commentId\":22") && delete.body.contains("\"delete\":true"));
        // find returns null once no shown view reads Ann, so the reply row is gone while the
        // comment's own words remain.
        assertNull("the reply leaves the list", find(root, "Ann"));
        assertTrue("the comment stays", find(root, "Nice tuning") != null);
    }
}
