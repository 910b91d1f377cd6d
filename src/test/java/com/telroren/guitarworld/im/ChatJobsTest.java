/*
 * Drives a one-to-one chat screen end to end under Robolectric against a local backend, checking
 * forwarding, voice and video bubbles, the more panel, chat details, deletion and file messages.
 * startBackend gives each test its own copy of the backend's data folder. A test may overwrite
 * single replies in that copy with answer, then opens chats through openChat, which builds each
 * chat from the intent the app's own launch call fires. Replies arrive off the main thread, so
 * every user action is followed by idle before the UI is read. The view helpers locate bubbles,
 * rows and buttons mostly by their shown text or by child position.
 */
package com.telroren.guitarworld.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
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
import org.robolectric.shadows.ShadowPopupMenu;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** A one-to-one chat's jobs: forwarding a message to a picked chat, the more panel's actions. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Per-test copy of the backend data that answer writes into, so a test can change replies
     * without touching the shared stubs folder.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // A fresh temp folder for every test keeps one test's rewritten replies out of the next
        // test.
        data = Files.createTempDirectory("chat");
        Path from = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk visits a directory before its contents, so each folder is created
                // before files are copied into it; the walk's root maps to the temp folder itself.
                Path to = data.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(to);
                else Files.copy(file, to);
            }
        }
        // The backend is started on the copy. The API client is then reset and the app is told the
        // user agreed, and only after that is a session stored.
        Backend.start(data);
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // The signed-in user is uid 1, Ann, with a token and an IM signature; the chats opened
        // below are with uids 3 and 4.
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        // Stopping after each test lets the next test start the backend on its own folder.
        Backend.stop();
    }

    /**
     * Adds or overwrites the reply file for an API path: answer("api/pu/get_list", ...) writes
     * api/pu/get_list.json in the copy. Files.write needs the parent folder to exist, which is why
     * some tests create folders first.
     */
    private void answer(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Ten rounds of draining the main looper with a 20 ms sleep after each give about 200 ms of
     * real time for network and IM callbacks to post back to the main thread.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Opens the chat as the app does (signed in to IM first). */
    private static C2CChatActivity openChat(String userId) throws Exception {
        // A plain host activity records the intent that C2CChatActivity.start fires, so the chat
        // is built from exactly that intent and its extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        C2CChatActivity.start(host, userId);
        idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // A null intent means start launched nothing within the idle rounds.
        assertNotNull(intent);
        C2CChatActivity chat = Robolectric.buildActivity(C2CChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    private static ViewGroup inputBar(C2CChatActivity chat) {
        // Reaches the input bar by position: the first child of chat_input_layout's first child. A
        // change in the input layout's nesting breaks this and the child indexes used by send and
        // the more-panel test.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input_layout)).getChildAt(0)).getChildAt(0);
    }

    private static void send(C2CChatActivity chat, String text) throws Exception {
        // layout_input: more, text, hold-to-say, emoji, send
        ((EditText) inputBar(chat).getChildAt(1)).setText(text);
        // The test relies on child 4 sending when the field holds text, and opening the more panel
        // when it is empty.
        inputBar(chat).getChildAt(4).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the string
     * exactly, or null when none matches; views inside hidden parents are not shown, so they never
     * match.
     */
    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike find, this counts matches whether shown or not, so a copy in a hidden view still
     * counts against the forward test's expectation of exactly one.
     */
    private static int count(View view, String text) {
        int n = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    /** Long-presses the message (its bubble) and taps the popup's item. */
    private static void popupAction(View message, String action) {
        // Long-presses the message, then each ancestor in turn, stopping as soon as a popup
        // exists. The loop relies on no earlier popup having been opened in the same test.
        for (View v = message; ShadowPopupMenu.getLatestPopupMenu() == null && v != null; v = (View) v.getParent()) {
            v.performLongClick();
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the message's menu opens", menu);
        // Every item whose title matches exactly is clicked through the popup's listener. When no
        // title matches, nothing is clicked, and the caller's later assertions fail.
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (action.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
    }

    @Test
    public void aForwardedMessageGoesToThePickedChat() throws Exception {
        // Two contacts on one page (hasNextPage false), uid 3 Ben and uid 4 Cleo, so the picker
        // needs no paging.
        answer("api/social/relationship/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":3,\"username\":\"Ben\"},{\"uid\":4,\"username\":\"Cleo\"}],"
                + "\"pagebar\":{\"total\":2,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        C2CChatActivity ben = openChat("3");
        send(ben, "hello Ben");
        // 转发 in the message's popup starts the chat picker for a result.
        popupAction(find(ben.findViewById(R.id.chat_message_layout), "hello Ben"), "转发");

        Intent pick = shadowOf(ben).getNextStartedActivityForResult().intent;
        ForwardSelectActivity select = Robolectric.buildActivity(ForwardSelectActivity.class, pick).setup().get();
        idle();
        View cleo = find(select.findViewById(R.id.forward_recycler_view), "Cleo");
        assertNotNull("Cleo can be picked", cleo);
        while (!(cleo.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) cleo = (View) cleo.getParent();
        cleo.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Hands the picker's result intent back to Ben's chat as if the picker had finished, which
        // is what triggers the forward.
        shadowOf(ben).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();

        // Re-opening each chat reloads its history. Cleo's chat must hold one copy and Ben's the
        // original only once, so the forward neither fails nor writes a duplicate into the source
        // chat.
        assertEquals("Cleo's chat holds the forwarded copy", 1, count(openChat("4").findViewById(R.id.chat_message_layout), "hello Ben"));
        assertEquals("Ben's chat holds the message once", 1, count(openChat("3").findViewById(R.id.chat_message_layout), "hello Ben"));
    }

    @Test
    public void aVoiceMessageShowsItsPlayIconAndLength() throws Exception {
        openChat("3"); // signs in to IM
        // Sends a sound message straight through the IM SDK: file voice.aac, duration 7, to user
        // 3, no group, priority 0, not online-only, no push info. The callback is empty because
        // the result is checked in the UI.
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createSoundMessage("voice.aac", 7),
                "3", null, 0, false, null, new com.tencent.imsdk.v2.V2TIMSendCallback<com.tencent.imsdk.v2.V2TIMMessage>() {
                    @Override public void onProgress(int progress) { }
                    @Override public void onSuccess(com.tencent.imsdk.v2.V2TIMMessage message) { }
                    @Override public void onError(int code, String desc) { }
                });
        idle();
        // A duration of 7 must be shown as the label 7''.
        View length = find(openChat("3").findViewById(R.id.chat_message_layout), "7''");
        assertNotNull("the voice message shows its length", length);
        // The icon is looked up within the length label's parent. A width above 0 means it was
        // laid out, not just present in the tree.
        View icon = ((ViewGroup) length.getParent()).findViewById(R.id.audio_play_iv);
        assertTrue("its play icon stands beside it", icon != null && icon.isShown() && icon.getWidth() > 0);
    }

    /** Taps the row (the list's child) that shows the text. */
    private static void tapRow(View list, String text) {
        // Climbs to the RecyclerView's direct child for the same reason as in the forward test:
        // the listener is on the row.
        View row = find(list, text);
        assertNotNull(text + " shows", row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void theMorePanelSendsAQuickWordAndASheet() throws Exception {
        // answer cannot create folders, so the quick_words and pu folders are made first.
        Files.createDirectories(data.resolve("api/member/im/quick_words"));
        answer("api/member/im/quick_words/operate", "{\"code\":0,\"msg\":\"\",\"data\":{\"quickWords\":[\"在吗\"]}}");
        Files.createDirectories(data.resolve("api/pu"));
        // A single sheet, id 9 named Blowin, so the sheet picker lists one row.
        answer("api/pu/get_list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":9,\"name\":\"Blowin\",\"price\":2}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        C2CChatActivity chat = openChat("4"); // a second contact
        inputBar(chat).getChildAt(4).performClick(); // with no text the send button opens the more panel
        idle();
        View window = chat.getWindow().getDecorView();
        // Holds the previous entry's x. Starting at -1 lets the first entry sit at x 0.
        int left = -1;
        for (String action : new String[]{"图片", "快捷语", "曲谱"}) {
            View entry = find(chat.findViewById(R.id.input_more_groups), action);
            assertNotNull(action + " shows", entry);
            int[] at = new int[2];
            entry.getLocationInWindow(at);
            // Each entry must start right of the one before and fit inside the window. For
            // example, if 图片 is at x 0, then 快捷语 needs x above 0, a right edge within the window
            // width and a bottom edge above the window height.
            assertTrue(action + " stands inside the window, beside the one before it",
                    at[0] > left && at[0] + entry.getWidth() <= window.getWidth() && at[1] + entry.getHeight() < window.getHeight());
            left = at[0];
        }
        // 快捷语 replaces the groups with the quick-word list, whose rows are also found under
        // input_more_groups.
        tapRow(chat.findViewById(R.id.input_more_groups), "快捷语");
        idle();
        tapRow(chat.findViewById(R.id.input_more_groups), "在吗");
        idle();
        assertNotNull("the quick word is sent", find(chat.findViewById(R.id.chat_message_layout), "在吗"));

        chat.onBackPressed(); // back to the more panel
        idle();
        tapRow(chat.findViewById(R.id.input_more_groups), "曲谱");
        idle();
        // 曲谱 starts the sheet picker for a result, and its intent is used to build PuSendActivity.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        PuSendActivity sheets = Robolectric.buildActivity(PuSendActivity.class, pick.intent).setup().get();
        idle();
        // Taps the first shown 发送 in the sheet list, which with one served sheet is Blowin's.
        find(sheets.findViewById(R.id.recycler_view), "发送").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sheets).getResultCode());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(sheets).getResultIntent());
        idle();
        assertNotNull("the sheet is sent as a sheet card", find(chat.findViewById(R.id.chat_message_layout), "Blowin"));
    }

    private static android.widget.ImageView pictureIn(View view) {
        // Matches an ImageView whose direct parent is the message content frame, taking the first
        // in depth-first order.
        if (view instanceof android.widget.ImageView && view.getParent() instanceof View && ((View) view.getParent()).getId() == R.id.msg_content_fl) {
            return (android.widget.ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = pictureIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTappedVideoMessageOpensTheVideo() throws Exception {
        openChat("3"); // signs in to IM
        // The clip is a four-byte file in the data folder. createVideoMessage gets its path, type
        // mp4, duration 3 and an image from the stubs data as its snapshot.
        Path clip = Files.write(data.resolve("clip.mp4"), new byte[]{0, 0, 0, 24});
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createVideoMessage(clip.toString(), "mp4", 3,
                        Paths.get("stubs/backend/data/img/post.png").toAbsolutePath().toString()),
                "3", null, 0, false, null, new com.tencent.imsdk.v2.V2TIMSendCallback<com.tencent.imsdk.v2.V2TIMMessage>() {
                    @Override public void onProgress(int progress) { }
                    @Override public void onSuccess(com.tencent.imsdk.v2.V2TIMMessage message) { }
                    @Override public void onError(int code, String desc) { }
                });
        idle();
        // Re-opening the chat loads the sent video from history.
        C2CChatActivity chat = openChat("3");
        android.widget.ImageView snapshot = pictureIn(chat.findViewById(R.id.chat_message_layout));
        assertNotNull("the video shows its snapshot", snapshot);
        snapshot.performClick();

        Intent intent = shadowOf(chat).getNextStartedActivity();
        // Tapping the snapshot must start ImVideoViewActivity directly.
        assertEquals(ImVideoViewActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<ImVideoViewActivity> video =
                Robolectric.buildActivity(ImVideoViewActivity.class, intent).setup();
        idle();
        assertTrue("the clip plays", video.get().binding.videoPlayer.isPlaying());
        video.get().findViewById(R.id.video_back).performClick();
        assertTrue(video.get().isFinishing());
        // Runs the rest of the lifecycle so the player is released before the test ends.
        video.pause().stop().destroy();
    }

    @Test
    public void theChatDetailsShowTheRemarkAndReportTheUser() throws Exception {
        // Reads Ben's stored detail reply and replaces the exact text "remark": "" (with that
        // spacing) by Benny. If the file's spacing differed, replace would change nothing and the
        // remark assertion would fail.
        String ben = new String(Files.readAllBytes(data.resolve("api/social/relationship/3/detail.json")), StandardCharsets.UTF_8);
        answer("api/social/relationship/3/detail", ben.replace("\"remark\": \"\"", "\"remark\": \"Benny\""));
        C2CChatActivity chat = openChat("3");
        // The details action starts C2CChatDetailsActivity, whose intent is taken from the chat.
        chat.binding.chatView.getChatDetailsAction().performClick();
        C2CChatDetailsActivity details = Robolectric.buildActivity(C2CChatDetailsActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        idle();
        View screen = details.findViewById(android.R.id.content);
        assertNotNull("the remark shows in its row", find(details.findViewById(R.id.chat_details_remark), "Benny"));

        find(screen, "举报").performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("举报 opens the report dialog", report instanceof com.telroren.widgets.reoprt.ReportDialog && report.isShowing());
        report.dismiss();

        assertNotNull(find(details.findViewById(R.id.chat_details_user_info), "Ben"));
        // Tapping the user row must open that user's home page.
        details.findViewById(R.id.chat_details_user_info).performClick();
        assertEquals(com.telroren.guitarworld.community.activity.HomePageActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenBackMessageLeavesTheTitle() throws Exception {
        C2CChatActivity chat = openChat("3");
        send(chat, "taken back");
        // The title is captured before the delete so it can be compared afterwards.
        String title = chat.binding.chatView.getTitleText().getText().toString();
        // 删除 in the popup opens a confirmation dialog, and that dialog's own 删除 button does the
        // delete.
        popupAction(find(chat.findViewById(R.id.chat_message_layout), "taken back"), "删除");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "删除").performClick();
        idle();
        assertEquals("the title still names the partner", title, chat.binding.chatView.getTitleText().getText().toString());
    }

    @Test
    public void aFailedFileDownloadCanBeTriedAgain() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The holder is made outside any list, with a bare FrameLayout as its parent.
        com.telroren.guitarworld.im.holder.MessageViewHolder holder = com.telroren.guitarworld.im.holder.MessageViewHolder
                .MessageHolderFactory.create(host, new android.widget.FrameLayout(host), null, 80);
        com.telroren.models.MessageFileBean file = new com.telroren.models.MessageFileBean();
        file.setFileName("tab.pdf");
        // The data path is where the download lands and the source path is where it reads from.
        // The source file does not exist yet, so the first tap fails.
        file.setDataPath(data.resolve("got/tab.pdf").toString());
        file.setSourcePath(data.resolve("tab.pdf").toString());
        holder.bindContent(file, 0);
        View item = holder.itemView.findViewById(R.id.msg_content_fl);
        item.performClick(); // the file is not there yet: the download fails
        Files.write(data.resolve("tab.pdf"), new byte[]{1});
        // There is no idle between this tap and the check, so the download is expected to finish
        // within the click.
        item.performClick();
        assertTrue("the second tap downloads the file", Files.exists(data.resolve("got/tab.pdf")));
    }

    @Test
    public void aDownloadedFileOpensInAViewerThroughAContentUri() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.telroren.guitarworld.im.holder.MessageViewHolder holder = com.telroren.guitarworld.im.holder.MessageViewHolder
                .MessageHolderFactory.create(host, new android.widget.FrameLayout(host), null, 80);
        // FileProvider keeps its roots for the process, and each test has its own data folder.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        java.io.File got = new java.io.File(host.getCacheDir(), "tab.pdf");
        Files.write(got.toPath(), new byte[]{1});
        com.telroren.models.MessageFileBean file = new com.telroren.models.MessageFileBean();
        file.setFileName("tab.pdf");
        file.setDataPath(got.getPath());
        // With the file already on disk and this status set, the tap is expected to open the file
        // rather than fetch it.
        file.setDownloadStatus(6);
        holder.bindContent(file, 0);
        holder.itemView.findViewById(R.id.msg_content_fl).performClick();
        // The viewer intent is recorded on the application, not on the host activity.
        android.content.Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content", view.getData().getScheme());
        // A content URI plus a read grant lets another app's viewer read a file in this app's
        // cache folder.
        assertTrue((view.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
