/*
 * Drives the group screens of the app end to end under Robolectric, against a file-backed local
 * backend that each test starts from a fresh copy of the stub data. A test overrides single
 * answers with answer(), builds the screens it needs, and hands each started intent to the next
 * screen by hand, since Robolectric does not launch activities itself. Between steps, idle()
 * drains the main looper so that backend replies can reach the views. Assertions check both what
 * the views show and what Backend.requests() recorded. The stored login for member uid 1 named Ann
 * is shared by all the tests.
 */
package com.telroren.guitarworld.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** Group screens: the member list under its headers, paying for a VIP group. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    /**
     * Temporary copy of the stub data that the backend serves; answer() writes into it, so changes
     * made by one test never reach the stubs or the other tests.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // Each test gets a new temporary directory, so answers written by an earlier test are
        // never served again.
        data = Files.createTempDirectory("groups");
        Path from = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(from)) {
            // The cast lets a for-each loop run over the stream. Files.walk visits a directory
            // before its contents, so each directory exists before files are copied into it. The
            // root itself relativizes to an empty path and resolves to data, which already exists.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(to);
                else Files.copy(file, to);
            }
        }
        // The backend must serve the copied tree, not the stub directory, so that per-test answers
        // take effect.
        Backend.start(data);
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // Stores a login for uid 1 named Ann; the stubbed member lists name the same uid as Owner,
        // so the app treats the current user as the group's owner.
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Maps an API path to data/<path>.json and replaces any stubbed answer there. Parent
     * directories are created first because a path such as a new group id may not exist in the
     * stubs.
     */
    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs ten rounds of draining the main looper plus a 20 ms sleep, at least 200 ms in all, so
     * that work finishing on other threads can post its results back and those results get
     * handled. A single idle could run before a reply arrives.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given text exactly; hidden
     * views are skipped and the first match in child order wins. Returns null when nothing
     * matches, so callers that click the result fail with a NullPointerException if the text is
     * missing.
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

    @Test
    public void aGroupIsCreatedFromTheContactsWithItsName() throws Exception {
        answer("api/member/social/group/create", "{\"code\":0,\"msg\":\"\",\"data\":{\"groupId\":6,\"imGroupId\":\"g6\",\"name\":\"Strummers\"}}");
        MessageIndexActivity index = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) index.findViewById(R.id.c_view_pager)).setCurrentItem(0);
        idle();
        index.findViewById(R.id.txtCreateGroup).performClick();
        // The click only records the intent; building the next activity from it is what actually
        // opens the create screen.
        CreateNewGroupActivity create = Robolectric.buildActivity(CreateNewGroupActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        idle();
        View screen = create.findViewById(android.R.id.content);
        // Checks the four group kinds and the create button before any input.
        for (String text : new String[]{"普通群", "课程群", "VIP群", "公开群", "创建群"}) {
            assertNotNull(text + " shows", find(screen, text));
        }
        // The name field is found by its hint, because its text is still empty at this point.
        findHint(screen, "群名称").setText("Strummers");
        // Ticks the agreement, then submits.
        find(screen, "同意").performClick();
        find(screen, "创建群").performClick();
        idle();

        // Request paths are recorded without a leading slash, and toString includes the body, so
        // the name must appear in the sent create request.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/group/create") && r.toString().contains("Strummers")));
        // A successful create answer opens the new group's chat next.
        assertEquals(com.telroren.guitarworld.im.GroupChatActivity.class.getName(),
                shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Like find, but matches on the hint and ignores visibility. A null hint becomes the string
     * "null" through String.valueOf, so it never matches a real hint.
     */
    private static TextView findHint(View view, String hint) {
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMemberListShowsItsHeadersAndMembers() throws Exception {
        // Four members: Owner Ann and Admin Bo fall under the first header, counted as 2, and the
        // two Members fall under the second, also 2.
        answer("api/social/group/5/member/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":1,\"username\":\"Ann\",\"role\":\"Owner\",\"nameCard\":\"Ann\"},"
                + "{\"uid\":2,\"username\":\"Bo\",\"role\":\"Admin\",\"nameCard\":\"Bo\"},"
                + "{\"uid\":3,\"username\":\"Ben\",\"role\":\"Member\",\"nameCard\":\"Ben\"},"
                + "{\"uid\":4,\"username\":\"Cleo\",\"role\":\"Member\",\"nameCard\":\"Cleo\"}],"
                + "\"pagebar\":{\"total\":4,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        // The stub detail is edited rather than rewritten, so the rest of group 5 stays as
        // stubbed. If the stub does not spell "memberNum":2 exactly, replace changes nothing and
        // the count assertion below fails.
        String detail = new String(Files.readAllBytes(data.resolve("api/social/group/5/detail.json")), StandardCharsets.UTF_8);
        answer("api/social/group/5/detail", detail.replace("\"memberNum\":2", "\"memberNum\":4"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        idle();
        TextView all = find(group.findViewById(android.R.id.content), "查看全部4名成员");
        assertNotNull("the group shows its member count", all);
        all.performClick();
        // The member list is started for a result, so its intent comes from the for-result queue.
        Intent list = shadowOf(group).getNextStartedActivityForResult().intent;
        GroupMemberListActivity members = Robolectric.buildActivity(GroupMemberListActivity.class, list).setup().get();
        idle();

        // Headers and names are searched only inside the member list view.
        View memberList = members.findViewById(R.id.memberList);
        for (String text : new String[]{"管理员(2)", "Ann", "Bo", "群成员(2)", "Ben", "Cleo"}) {
            assertNotNull(text + " shows", find(memberList, text));
        }
    }

    @Test
    public void aRefusedVipPaymentShowsTheServersMessage() throws Exception {
        // Stores a balance of 100 coins, above the group's vipPrice of 30. The payment is then
        // refused by the server's answer, code 40010, and its msg is what the toast must show.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.coinsKey, 100));
        answer("api/social/group/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"groupId\":8,\"imGroupId\":\"g8\",\"name\":\"VIP Picks\",\"memberNum\":3,\"maxMemberNum\":200,\"vipPrice\":30}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        answer("api/member/social/group/8/vip/pay", "{\"code\":40010,\"msg\":\"吉他币不足\",\"data\":null}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicGroupActivity.class)
                .putExtras(PublicGroupActivity.createArguments(3, "Ben"));
        PublicGroupActivity screen = Robolectric.buildActivity(PublicGroupActivity.class, intent).setup().get();
        idle();
        // find returns the title TextView of the row. The loop climbs to the row's root, the
        // direct child of the RecyclerView, because the action button belongs to the row rather
        // than to the title.
        View row = find(screen.findViewById(R.id.groupList), "VIP Picks");
        assertNotNull("the group shows", row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.txtAction).performClick();
        idle();
        // getLatestDialog returns the most recently shown dialog, which here is the pay sheet
        // opened by the row's action.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue("the pay sheet opens", pay != null && pay.isShowing());
        pay.findViewById(R.id.borderTextView).performClick();
        idle();

        assertTrue(Backend.requests().toString().contains("/api/member/social/group/8/vip/pay"));
        // The server's msg is shown as it is, not replaced by a local text.
        assertEquals("吉他币不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theQuitDialogAsksAndQuits() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        idle();
        // Group 5's stubbed detail supplies the screen; the quit text is clicked before the
        // confirmation dialog exists.
        find(group.findViewById(android.R.id.content), "删除并退出").performClick();
        idle();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue("the quit dialog opens", quit != null && quit.isShowing());
        // The dialog's texts live in its own window, so the search starts from its decor view, not
        // from the activity.
        assertNotNull("it asks", find(quit.getWindow().getDecorView(), "确定删除并退出该群吗？"));
        find(quit.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertTrue(Backend.requests().toString().contains("/api/member/social/group/5/quit"));
    }

    /**
     * Opens the create screen through the message index, the same way the first test does, and
     * returns it after the screen has settled.
     */
    private CreateNewGroupActivity openCreateGroup() throws Exception {
        MessageIndexActivity index = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) index.findViewById(R.id.c_view_pager)).setCurrentItem(0);
        idle();
        index.findViewById(R.id.txtCreateGroup).performClick();
        CreateNewGroupActivity create = Robolectric.buildActivity(CreateNewGroupActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        idle();
        return create;
    }

    @Test
    public void aTeachersVipGroupAsksItsFeeAndSendsIt() throws Exception {
        // Adds the teacher tag to uid 1's relationship detail, which these tests rely on to offer
        // the VIP and course kinds. The edit depends on the stub spelling "tags": [] with that
        // exact space.
        String ann = new String(Files.readAllBytes(data.resolve("api/social/relationship/1/detail.json")), StandardCharsets.UTF_8);
        answer("api/social/relationship/1/detail", ann.replace("\"tags\": []", "\"tags\": [\"teacher\"]"));
        answer("api/member/social/group/create", "{\"code\":0,\"msg\":\"\",\"data\":{\"groupId\":7,\"imGroupId\":\"g7\",\"name\":\"Picks\"}}");
        CreateNewGroupActivity create = openCreateGroup();
        View screen = create.findViewById(android.R.id.content);
        findHint(screen, "群名称").setText("Picks");
        find(screen, "同意").performClick();
        // Picks the VIP kind before its fee row is used.
        create.findViewById(R.id.group_vip_layout).performClick();
        idle();

        ((View) find(screen, "入群费用").getParent()).performClick();
        Dialog fee = ShadowDialog.getLatestDialog();
        assertTrue("the fee dialog opens", fee.isShowing());
        idle();
        // The fee field is found inside the dialog's window by its hint.
        findHint(fee.getWindow().getDecorView(), "支持填写0-1000吉他币").setText("30");
        fee.findViewById(R.id.txtSure).performClick();
        idle();
        // After confirming, the fee shows on the create screen in coins per month.
        assertNotNull("the fee shows", find(screen, "30吉他币/月"));

        // The rules link opens a web view, and the test then returns to the same screen to submit.
        find(screen, "《群聊规范》").performClick();
        assertEquals(com.telroren.guitarworld.activity.BaseWebViewActivity.class.getName(),
                shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        find(screen, "创建群").performClick();
        idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/group/create") && r.toString().contains("\"vipPrice\":300")));
    }

    @Test
    public void aCourseGroupTakesItsPickedCourse() throws Exception {
        String ann = new String(Files.readAllBytes(data.resolve("api/social/relationship/1/detail.json")), StandardCharsets.UTF_8);
        answer("api/social/relationship/1/detail", ann.replace("\"tags\": []", "\"tags\": [\"teacher\"]"));
        CreateNewGroupActivity create = openCreateGroup();
        View screen = create.findViewById(android.R.id.content);
        findHint(screen, "群名称").setText("Strummers");
        find(screen, "同意").performClick();
        create.findViewById(R.id.group_course_layout).performClick();
        idle();
        ((View) find(screen, "关联课程").getParent()).performClick();
        // The course picker is started for a result. Its answer is delivered by hand through
        // receiveResult, because the two screens are built separately and Robolectric does not
        // pass results between them.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        GroupRelatedCourseActivity courses = Robolectric.buildActivity(GroupRelatedCourseActivity.class, pick).setup().get();
        idle();
        View row = find(courses.findViewById(android.R.id.content), "Rhythm and strumming");
        ((View) row.getParent()).findViewById(R.id.imgChoose).performClick();
        shadowOf(create).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(courses).getResultIntent());
        idle();
        assertNotNull("the picked course shows", find(screen, "Rhythm and strumming"));

        find(screen, "创建群").performClick();
        idle();
        // The picked course reaches the create request as courseId 2.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/group/create") && r.toString().contains("\"courseId\":2")));
    }

    /**
     * Opens group 5's detail screen from its stubbed data and waits for it to settle.
     */
    private GroupDetailActivity openGroupDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        idle();
        return group;
    }

    @Test
    public void cancelLeavesTheGroupNicknameUnsaved() throws Exception {
        GroupDetailActivity group = openGroupDetail();
        group.findViewById(R.id.linMyGroupNickName).performClick();
        GroupNickNameChangeActivity nick = Robolectric.buildActivity(GroupNickNameChangeActivity.class,
                shadowOf(group).getNextStartedActivityForResult().intent).setup().get();
        idle();
        ((TextView) nick.findViewById(R.id.edtGroupNickName)).setText("Annie");
        // Cancel must close the screen at once, without a request, so no idle follows the click.
        find(nick.findViewById(android.R.id.content), "取消").performClick();
        assertTrue(nick.isFinishing());
        // No recorded request, path or body, carries the typed nickname.
        assertTrue(Backend.requests().stream().noneMatch(r -> r.toString().contains("Annie")));
    }

    /**
     * Opens group management from group 5's detail screen, since management is only reached by a
     * click there.
     */
    private GroupManageActivity openGroupManage() throws Exception {
        GroupDetailActivity group = openGroupDetail();
        group.findViewById(R.id.linGroupManage).performClick();
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class,
                shadowOf(group).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return manage;
    }

    @Test
    public void theMuteScreenMutesAllAndFreesAMutedMember() throws Exception {
        // Group 5's member list is replaced with a single member, Ben, who carries a
        // mutedRelieveTime.
        answer("api/social/group/5/member/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":3,\"username\":\"Ben\",\"role\":\"Member\",\"nameCard\":\"Ben\",\"mutedRelieveTime\":4000000000}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        GroupManageActivity manage = openGroupManage();
        manage.findViewById(R.id.linGroupMute).performClick();
        GroupMuteActivity mute = Robolectric.buildActivity(GroupMuteActivity.class,
                shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
        idle();
        // Opening the mute screen asks the server for muted members only.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/social/group/5/member/list") && r.toString().contains("\"muted\":true")));

        View list = mute.findViewById(R.id.recycler_view);
        assertNotNull("the muted member shows", find(list, "Ben"));
        // Freeing Ben sends muted false for him, and the list drops his row without reloading.
        find(list, "解除禁言").performClick();
        idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/group/5/modify_info") && r.toString().contains("\"muted\":false")));
        assertNull("the freed member leaves the list", find(list, "Ben"));

        ((android.widget.CompoundButton) mute.findViewById(R.id.muteSwitch)).setChecked(true);
        idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/group/5/modify_base_info") && r.toString().contains("\"muted\":true")));
    }

    @Test
    public void aFailedSaveTurnsThePublicSwitchBack() throws Exception {
        GroupManageActivity manage = openGroupManage();
        android.widget.CompoundButton open = manage.findViewById(R.id.swGroupPublic);
        // Records the state the server last saved, so the test can check that the switch returns
        // to it.
        boolean saved = open.isChecked();
        // With the backend stopped, the save that the switch triggers cannot succeed.
        Backend.stop();
        open.setChecked(!saved);
        // Polls up to 50 rounds of idle(), about 10 s, until the switch flips back.
        for (int i = 0; i < 50 && open.isChecked() != saved; i++) idle();
        assertEquals("the switch shows the saved state again", saved, open.isChecked());
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerHandsTheGroupOn() throws Exception {
        GroupManageActivity manage = openGroupManage();
        find(manage.findViewById(android.R.id.content), "转让群主").performClick();
        // Choosing the new owner happens in the member list, started for a result.
        Intent transfer = shadowOf(manage).getNextStartedActivityForResult().intent;
        GroupMemberListActivity members = Robolectric.buildActivity(GroupMemberListActivity.class, transfer).setup().get();
        idle();
        View ben = find(members.findViewById(R.id.memberList), "Ben");
        while (!(ben.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) ben = (View) ben.getParent();
        ben.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("it asks first", confirm != null && confirm.isShowing());
        find(confirm.getWindow().getDecorView(), "确定").performClick();
        idle();
        // Ben is uid 3 in the stubs, and the new owner's uid ends the request path.
        assertTrue(Backend.requests().toString().contains("/api/member/social/group/5/change_group_owner/3"));
        assertTrue(members.isFinishing());
        // Returning RESULT_OK to management closes it too, since the current user no longer owns
        // the group.
        shadowOf(manage).receiveResult(transfer, android.app.Activity.RESULT_OK, null);
        assertTrue("the manage screen closes", manage.isFinishing());
    }

    @Test
    public void aPickedGroupFaceIsUploadedAndSaved() throws Exception {
        // The upload answers with the image URL that the save must then send.
        answer("api/upload/add_image/social", "{\"code\":0,\"msg\":\"\",\"data\":{\"stringList\":[\"http://127.0.0.1/face.png\"]}}");
        // The storage permissions are granted first, so the click goes straight to the picker
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GroupManageActivity manage = openGroupManage();
        manage.findViewById(R.id.linGroupAvatar).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(manage).getNextStartedActivityForResult();
        assertNotNull("the picture picker opens", picker);
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        // A real file is copied into the temporary tree so that the picked path exists for the
        // upload to read.
        media.setPath(Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("face.png")).toString());
        // The picker's answer carries the chosen media as a list under the "ResultSelect" extra.
        shadowOf(manage).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultSelect",
                new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // Upload and save run one after the other, so the test waits up to 50 rounds for the save
        // request.
        for (int i = 0; i < 50 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/member/social/group/5/modify_base_info")); i++) idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/group/5/modify_base_info")
                && r.toString().contains("http://127.0.0.1/face.png")));
    }

    @Test
    public void theJoinedGroupsOpenTheirChat() throws Exception {
        MessageIndexActivity index = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) index.findViewById(R.id.c_view_pager)).setCurrentItem(0);
        idle();
        index.findViewById(R.id.txtJoinedGroup).performClick();
        GroupJoinedActivity joined = Robolectric.buildActivity(GroupJoinedActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        idle();
        // Fingerstyle comes from the stubbed joined-group list. Its row, the title's parent, takes
        // the click.
        View group = find(joined.findViewById(android.R.id.content), "Fingerstyle");
        assertNotNull("the joined group shows", group);
        ((View) group.getParent()).performClick();
        idle();
        assertEquals(com.telroren.guitarworld.im.GroupChatActivity.class.getName(),
                shadowOf(joined).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCourseGroupsTipsLeaveNoLoadingBehind() throws Exception {
        // A course group, with courseId 12, whose course detail is answered as well.
        answer("api/social/group/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"groupId\":9,\"imGroupId\":\"g9\",\"name\":\"Blues Class\",\"memberNum\":3,\"maxMemberNum\":200,\"courseId\":12}],"
                + "\"pagebar\":{\"total\":1,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        answer("api/course/view_collect/12", "{\"code\":0,\"msg\":\"\",\"data\":{\"seriesDetailDto\":{\"id\":12,\"title\":\"Blues\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicGroupActivity.class)
                .putExtras(PublicGroupActivity.createArguments(3, "Ben"));
        // The controller is kept so the activity can be recreated at the end.
        org.robolectric.android.controller.ActivityController<PublicGroupActivity> controller =
                Robolectric.buildActivity(PublicGroupActivity.class, intent).setup();
        idle();
        View row = find(controller.get().findViewById(R.id.groupList), "Blues Class");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        for (int i = 0; i < 2; i++) { // the tips come again on a second tap
            row.findViewById(R.id.txtAction).performClick();
            idle();
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue("the course tips open", tips instanceof com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsDialog && tips.isShowing());
            // The first dialog is dismissed so that the second tap must open the tips again. The
            // second dialog is left open for the recreate.
            if (i == 0) tips.dismiss();
            idle();
        }
        // Every dialog shown during the test is checked, not only the latest, so no loading dialog
        // may stay showing after either tap.
        assertTrue("no loading is left showing", ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.telroren.commonmodule.widgets.LoadingDialog && d.isShowing()));
        // Passes as long as recreating the screen with the tips dialog open does not throw.
        controller.recreate(); // a rotation with the tips open
        idle();
    }
}
