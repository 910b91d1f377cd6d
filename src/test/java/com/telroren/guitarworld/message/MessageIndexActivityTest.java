/*
 * Checks the message index screen under Robolectric: the layout of its conversation list, its
 * counter entries, the group application entry and its dialog, swiping a conversation row and
 * paging through conversations. Each test starts the file-backed local backend from a fresh copy
 * of the stubs, stores the login for uid 1, builds the screen and drains the main looper in rounds
 * of idle plus a short sleep until the data has loaded. Conversations come from the IM service,
 * logged in with ImManager and filled by sending it messages; the other data comes from answers
 * written with answer(). Assertions read view text and positions in the window, and the requests
 * that Backend recorded.
 */
package com.telroren.guitarworld.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** The message index: its conversation list is the refresh layout's content. */
@RunWith(RobolectricTestRunner.class)
public class MessageIndexActivityTest {

    /**
     * Temporary copy of the stub data that the backend serves for one test.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // Same setup as the group tests, but it does not log in; each test logs in itself before
        // building the screen.
        data = Files.createTempDirectory("index");
        Path from = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(to);
                else Files.copy(file, to);
            }
        }
        Backend.start(data);
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * True when any TextView under view contains the text, at any depth. Unlike an exact match it
     * accepts a partial text, and it does not check visibility.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theConversationListIsTheRefreshLayoutsContent() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        MessageIndexActivity screen = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        SmartRefreshLayout refresh = screen.findViewById(R.id.messageCenterRefreshLayout);
        // The recycler view must be the refresh layout's direct child.
        assertSame(refresh, screen.findViewById(R.id.messageCenterRecyclerView).getParent());
        // The text checked is one the refresh layout would show if it had no content view.
        assertFalse(shows(refresh, "content view in SmartRefreshLayout is empty"));

        // the tab titles are drawn in a colour that shows on the white title bar
        android.widget.TextView tab = screen.findViewById(R.id.e_sliding_tab_layout).findViewById(R.id.tv_tab_title);
        // The mask drops alpha, so only the RGB part is compared with white; a fully transparent
        // white would still fail.
        assertNotEquals(0xFFFFFF, tab.getCurrentTextColor() & 0xFFFFFF);
    }

    /**
     * Writes data/<path>.json, replacing any stubbed answer for that API path.
     */
    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Position of the view in its window as {x, y}, so views in different parents can be compared.
     */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    @Test
    public void theCountersStandInARowAndTheApplicationOnItsLines() throws Exception {
        answer("api/member/msg/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"newMsgInteractFollow\":2,\"newMsgInteractZanFavor\":3,\"newMsgInteractComment\":4,\"newMsgNotification\":5}}");
        // The page holds one application, though the pagebar reports two.
        answer("api/member/social/group/apply/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":3,\"username\":\"Ben\",\"groupId\":5,\"groupName\":\"Strummers\",\"applyTime\":1700000000}],"
                + "\"pagebar\":{\"total\":2,\"pageSize\":1,\"pageCount\":2,\"currentPageIndex\":1,\"hasNextPage\":true}}}");
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        MessageIndexActivity screen = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The entries and their counts are paired by index.
        int[] ids = {R.id.message_zan_collect, R.id.message_attention, R.id.message_comment, R.id.message_system};
        int[] numbers = {R.id.message_zan_collect_number, R.id.message_attention_number, R.id.message_comment_number, R.id.message_system_number};
        for (int i = 0; i < ids.length; i++) {
            View entry = screen.findViewById(ids[i]), number = screen.findViewById(numbers[i]);
            assertEquals("the entries stand on one line", at(screen.findViewById(ids[0]))[1], at(entry)[1]);
            // Each entry must start at or after the previous entry's x plus this entry's width, so
            // the cells cannot overlap when their widths are equal.
            assertTrue("each a cell of its own", i == 0 || at(entry)[0] >= at(screen.findViewById(ids[i - 1]))[0] + entry.getWidth());
            // The count must be shown and must fall horizontally inside its entry's bounds.
            assertTrue("its count sits on it", number.isShown() && at(number)[0] >= at(entry)[0] && at(number)[0] + number.getWidth() <= at(entry)[0] + entry.getWidth());
        }
        TextView time = screen.findViewById(R.id.conversation_group_apply_time);
        TextView content = screen.findViewById(R.id.conversation_group_apply_content);
        // The line joins the applicant's name and the group name in this exact form.
        assertEquals("Ben：申请加入群“Strummers”", content.getText().toString());
        // The bottom of the date must not go below the top of the content line.
        assertTrue("the date stands above the application's line", at(time)[1] + time.getHeight() <= at(content)[1]);
    }

    @Test
    public void aConversationRowShowsItsTitleAndASwipeUncoversItsDelete() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // Logs uid 1 into the IM service so that the message sent below creates a conversation.
        com.telroren.guitarworld.im.utils.ImManager.loginWithSig("1", "sig", null);
        MessageIndexActivity screen = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("你好"), "7", null, 0, false, null,
                new com.tencent.imsdk.v2.V2TIMSendCallback<com.tencent.imsdk.v2.V2TIMMessage>() {
                    public void onProgress(int progress) { }
                    public void onSuccess(com.tencent.imsdk.v2.V2TIMMessage message) { }
                    public void onError(int code, String desc) { }
                });
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.messageCenterRecyclerView);
        // the chat's row (other tests' chats may stand in the service's memory beside it)
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (int p = 1; p < list.getChildCount(); p++) if (shows(list.getChildAt(p), "你好")) row = list.getChildAt(p);
        }
        View delete = row.findViewById(R.id.conversation_delete);
        assertTrue(row.findViewById(R.id.conversation_photo_url).getWidth() > 0);
        assertTrue(shows(row, "你好"));
        // Before the swipe, the delete button lies entirely past the row's right edge.
        assertTrue("删除 waits beyond the right edge", delete.getLeft() >= row.getWidth());

        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // One gesture from x 300 leftwards in steps of 10 px down to 0. Each move gets a later
        // event time, and the list is drawn into an off-screen bitmap after each move, as a frame
        // would.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 290; x >= 0; x -= 10) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300 - x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        // A full swipe scrolls the row by exactly the delete button's width, uncovering it and
        // nothing more.
        assertEquals(delete.getWidth(), row.getScrollX());
    }

    @Test
    public void aGroupApplicationOpensInItsDialogAndIsAccepted() throws Exception {
        answer("api/member/social/group/apply/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":3,\"username\":\"Ben\",\"groupId\":5,\"groupName\":\"Strummers\",\"content\":\"I play every day\",\"state\":0,\"viewed\":true,\"applyTime\":1700000000}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        MessageIndexActivity index = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View entry = index.findViewById(R.id.conversation_group_apply_content);
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
        GroupApplyListActivity applies = Robolectric.buildActivity(GroupApplyListActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((ViewGroup) applies.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View dialog = null;
        // Takes the last shown GroupApplyPopup; its decor view is where the texts are searched.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown instanceof com.telroren.guitarworld.message.dialog.GroupApplyPopup) dialog = shown.getWindow().getDecorView();
        }
        assertTrue("the application's dialog opens", dialog != null);
        for (String text : new String[]{"Ben", "申请加入群“Strummers”", "I play every day", "拒绝", "同意"}) {
            assertTrue(text + " shows", shows(dialog, text));
        }
        // accept starts as the dialog's root view, whose touchables are searched. Afterwards
        // reject and accept hold the buttons with those exact texts.
        View accept = dialog.findViewById(R.id.apply_content_user).getRootView();
        View reject = null;
        for (View v : accept.getTouchables()) {
            if (v instanceof TextView && "拒绝".contentEquals(((TextView) v).getText())) reject = v;
            if (v instanceof TextView && "同意".contentEquals(((TextView) v).getText())) accept = v;
        }
        // Same y, with reject ending at or before the point where accept starts.
        assertTrue("拒绝 and 同意 stand side by side", reject != null && at(reject)[1] == at(accept)[1] && at(reject)[0] + reject.getWidth() <= at(accept)[0]);
        accept.performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Accepting sends the manage request for group 5.
        assertTrue(Backend.requests().toString().contains("/api/member/social/group/5/apply/manage"));
    }

    @Test
    public void loadingMoreConversationsReachesEveryPage() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        com.telroren.guitarworld.im.utils.ImManager.loginWithSig("1", "sig", null);
        // 45 chats, one message each to the ids 800 to 844.
        for (int i = 0; i < 45; i++) { // three pages of chats
            com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                    com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("hi"), String.valueOf(800 + i), null, 0, false, null,
                    new com.tencent.imsdk.v2.V2TIMSendCallback<com.tencent.imsdk.v2.V2TIMMessage>() {
                        public void onProgress(int progress) { }
                        public void onSuccess(com.tencent.imsdk.v2.V2TIMMessage message) { }
                        public void onError(int code, String desc) { }
                    });
        }
        MessageIndexActivity screen = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        SmartRefreshLayout refresh = screen.findViewById(R.id.messageCenterRefreshLayout);
        // Four rounds of waiting, each letting up to 5 s of looper time pass, followed by a
        // load-more. There is one more round than the three pages, so a page missed by one round
        // is caught by the next.
        for (int page = 0; page < 4; page++) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                Thread.sleep(20);
            }
            refresh.autoLoadMore();
        }
        com.telroren.adapters.ConversationListAdapter list = (com.telroren.adapters.ConversationListAdapter)
                ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.messageCenterRecyclerView)).getAdapter();
        java.util.Set<String> chats = new java.util.HashSet<>();
        // Every item but the last must be a different chat, so no page is added twice.
        for (int i = 0; i < list.getItemCount() - 1; i++) assertTrue("each chat once", chats.add(list.getItem(i).getId()));
        // All 45 chats must be present, so no page is skipped.
        for (int i = 0; i < 45; i++) assertTrue("chat " + (800 + i) + " is listed", chats.contains(String.valueOf(800 + i)));
    }
}
