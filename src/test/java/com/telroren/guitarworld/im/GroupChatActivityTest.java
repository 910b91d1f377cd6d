/*
 * Drives group chat screens against Backend serving a per-test copy of the seed data, signed in as
 * Ann, uid 1. One test builds a group from the contacts page and checks the new chat's opening tip
 * and title. The others open group g5 and check the input row's layout, sending a typed message,
 * picking a mention after typing @, and reaching the forward picker from a long-pressed message.
 * JSON answers are written before a screen loads, started activities are built from the recorded
 * intents, and results return through receiveResult.
 */
package com.telroren.guitarworld.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** Ann opens her group's chat as the app does, types into the input row and sends. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {

    private Path data;

    /**
     * Copies the seed data, starts Backend on the copy, resets ApiClient and runs onAgreed, then
     * saves Ann's login. Her uid 1 is the owner that answerImGroup names.
     */
    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("groupchat");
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
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Drains the main looper ten times, 20 ms apart (about 200 ms), so callbacks posted from other
     * threads during the pauses get run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * True when any shown TextView at or below view has exactly the given text; hidden views never
     * count.
     */
    private static boolean shows(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Writes <path>.json and makes its parent folders first, so "api/member/social/group/create"
     * lands at api/member/social/group/create.json even in a new folder; an existing answer is
     * overwritten.
     */
    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** The list's row (its child) that shows the text. */
    private static View row(View view, String text) {
        // On a match, climbs to the RecyclerView's direct child so the caller can click the whole
        // row; the matched text must therefore sit inside a RecyclerView. Returns null when no
        // shown text matches.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aNewGroupsChatOpensWithTheCreatedTip() throws Exception {
        // The contacts are Ben and Cleo with pinyin. Creating a group yields groupId 6, imGroupId
        // g6, named 群聊, and im_group lists g6 so the new chat can resolve it.
        answer("api/social/relationship/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":3,\"username\":\"Ben\",\"pinyin\":\"ben\"},{\"uid\":4,\"username\":\"Cleo\",\"pinyin\":\"cleo\"}],"
                + "\"pagebar\":{\"total\":2,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        answer("api/member/social/group/create", "{\"code\":0,\"msg\":\"\",\"data\":{\"groupId\":6,\"imGroupId\":\"g6\",\"name\":\"群聊\"}}");
        answer("api/im_group", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"imGroupId\":\"g6\",\"type\":\"social_group\","
                + "\"options\":{\"socialGroup\":{\"groupId\":6,\"imGroupId\":\"g6\",\"name\":\"群聊\"}}}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        // Item 0 of c_view_pager is selected so the recycle_view contact list is on screen for
        // picking.
        com.telroren.guitarworld.message.MessageIndexActivity index =
                Robolectric.buildActivity(com.telroren.guitarworld.message.MessageIndexActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) index.findViewById(R.id.c_view_pager)).setCurrentItem(0);
        idle();
        View contacts = index.findViewById(R.id.recycle_view);
        // Tapping the two rows picks both contacts; contact_complete then creates the group and
        // starts its chat.
        row(contacts, "Ben").performClick();
        row(contacts, "Cleo").performClick();
        index.findViewById(R.id.contact_complete).performClick();
        idle();
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertNotNull("the new group's chat opens", intent);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        idle();

        View messages = chat.findViewById(R.id.chat_message_layout);
        // The new chat must show the creation tip and a title of the group's name followed by (1).
        // No message may fall back to the 暂不支持的消息类型 text.
        assertTrue(shows(messages, "群创建成功，快添加成员或分享群聊给大家吧"));
        assertTrue("the chat is titled with the group's name", shows(chat.getWindow().getDecorView(), "群聊(1)"));
        assertFalse(shows(messages, "暂不支持的消息类型"));
    }

    @Test
    public void aTypedMessageIsSentAndShows() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatActivity.start(host, "g5");
        idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        idle();

        // layout_input: the row of voice toggle, text, hold-to-say, emoji and send, then the panels
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input_layout)).getChildAt(0)).getChildAt(0);
        EditText text = (EditText) row.getChildAt(1);
        View send = row.getChildAt(4);
        // The text field must span more than half the row. Send must share its parent, and send's
        // top must be above the field's bottom, which keeps both on one line.
        assertTrue("the text field spans the row", text.getWidth() > row.getWidth() / 2);
        assertEquals("send sits on the text's row", text.getParent(), send.getParent());
        assertTrue(send.getWidth() > 0 && send.getTop() < text.getBottom());

        text.setText("hi all");
        send.performClick();
        idle();
        View sent = row(chat.findViewById(R.id.chat_message_layout), "hi all");
        assertNotNull(sent);
        // A time starting with 1970 would come from a zero timestamp, so the sent message must
        // show a real one. The field must also be emptied after sending.
        assertFalse("the sent message shows when it was sent",
                ((TextView) sent.findViewById(R.id.chat_time_tv)).getText().toString().startsWith("1970"));
        assertEquals("", text.getText().toString());
    }

    /**
     * Opens a group through start() as the app does, taking the chat's intent from the for-result
     * record.
     */
    private GroupChatActivity openGroup(String groupId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatActivity.start(host, groupId);
        idle();
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return chat;
    }

    /**
     * Maps g5 to social group 5, named Fingerstyle, with 2 members and owner uid 1. Because that
     * owner is the signed-in Ann, the member picker offers 所有人.
     */
    private void answerImGroup() throws Exception {
        answer("api/im_group", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"imGroupId\":\"g5\",\"type\":\"social_group\","
                + "\"options\":{\"socialGroup\":{\"groupId\":5,\"imGroupId\":\"g5\",\"name\":\"Fingerstyle\",\"memberNum\":2,\"owner\":{\"uid\":1}}}}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
    }

    @Test
    public void typingAtPicksAMemberAndInsertsTheMention() throws Exception {
        answerImGroup();
        GroupChatActivity chat = openGroup("g5");
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input_layout)).getChildAt(0)).getChildAt(0);
        EditText text = (EditText) row.getChildAt(1);
        // hi and @ are appended separately, so the @ arrives as its own edit at the end of the
        // text, as typing it would.
        text.getText().append("hi ");
        text.getText().append("@");
        idle();

        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("typing @ opens the member list", pick);
        GroupMemberSelectActivity select = Robolectric.buildActivity(GroupMemberSelectActivity.class, pick.intent).setup().get();
        idle();
        // The picker must ask for the members of group 5, the groupId that answerImGroup pairs
        // with g5.
        assertTrue(Backend.requests().toString().contains("/api/social/group/5/member/list"));
        View members = select.findViewById(R.id.recycle_view);
        assertTrue("the owner may mention everyone", shows(members, "所有人"));
        // Ann must not be offered as a mention of herself; row() returns null when no shown row
        // has her name.
        assertNull("the user is no pick of her own", row(members, "Ann"));
        row(members, "Ben").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();
        // The picked member turns "hi @" into "hi @Ben ", with the mention closed by a space.
        assertEquals("hi @Ben ", text.getText().toString());

        // Index 4 of the input row is send, which sends the text with its mention.
        row.getChildAt(4).performClick();
        idle();
        assertNotNull("the mention is sent", row(chat.findViewById(R.id.chat_message_layout), "hi @Ben "));
    }

    @Test
    public void aLongPressedGroupMessageIsForwarded() throws Exception {
        GroupChatActivity chat = openGroup("g5");
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input_layout)).getChildAt(0)).getChildAt(0);
        ((EditText) row.getChildAt(1)).setText("pass it on");
        row.getChildAt(4).performClick();
        idle();
        View message = row(chat.findViewById(R.id.chat_message_layout), "pass it on");
        // Long-presses the message body, then each ancestor in turn, until a popup appears, since
        // the listener may sit on any enclosing view.
        for (View v = message.findViewById(R.id.msg_body_tv); org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() == null && v != null; v = (View) v.getParent()) {
            v.performLongClick();
        }
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the message's menu opens", menu);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if ("转发".contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        // Choosing 转发 must start ForwardSelectActivity for a result.
        assertEquals(ForwardSelectActivity.class.getName(),
                shadowOf(chat).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
