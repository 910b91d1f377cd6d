/*
 * Exercises the group detail screen for group 5 against the backend's stub data, checking what it
 * shows and what its edit screens send. Each test builds GroupDetailActivity from
 * buildArguments(5) and drains the main looper so the group can load. It then reaches the views
 * through the data binding of the content view's first child. Sub-screens are built from the
 * intents the detail screen starts for a result. Edits are verified by searching
 * Backend.requests() for the new text, not by reading the UI back.
 */
package com.telroren.guitarworld.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.databinding.GroupDetailBinding;
import com.telroren.models.SocialGroupMemberAdd;
import com.telroren.models.SocialGroupMemberSub;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;

import backend.Backend;

/** The group screen shows the group and members the backend answers; its owner also gets the add and remove cells. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Unlike the chat tests, these serve the stubs folder directly and rewrite no replies.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * First shown TextView, in depth-first order, whose text equals the string exactly; null when
     * none matches.
     */
    private static android.widget.TextView find(android.view.View view, String text) {
        if (view.isShown() && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return (android.widget.TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theNoticeShowsItsWriterAndTheOwnerEditsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // Ten drains with 20 ms sleeps, about 200 ms in all, give the group and member replies
        // time to arrive.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The screen is data-bound, so its binding is found from the root view inside
        // android.R.id.content.
        GroupDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) group.findViewById(android.R.id.content)).getChildAt(0));
        binding.linGroupNotice.performClick();
        // The notice screen is built from the intent that the row click started for a result.
        GroupNoticeActivity notice = Robolectric.buildActivity(GroupNoticeActivity.class,
                shadowOf(group).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View screen = notice.findViewById(android.R.id.content);
        // The notice must show Ann as its writer, its text, and 编辑, which the owner gets.
        for (String text : new String[]{"Ann", "Practice at eight", "编辑"}) {
            assertTrue(text + " shows", find(screen, text) != null);
        }

        find(screen, "编辑").performClick();
        ((android.widget.EditText) notice.findViewById(com.telroren.guitarworld.R.id.edtGroupNotice)).setText("Practice at nine");
        find(screen, "完成").performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Passes when any recorded request's text contains the new notice.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.toString().contains("Practice at nine")));
    }

    @Test
    public void theOwnerRenamesTheGroupAndHisNickname() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        GroupDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) group.findViewById(android.R.id.content)).getChildAt(0));
        binding.linGroupName.performClick();
        // Both editors are started before either one saves. Each is built from the next recorded
        // for-result intent, in the order the rows were tapped.
        android.app.Activity rename = Robolectric.buildActivity(GroupNameChangeActivity.class,
                shadowOf(group).getNextStartedActivityForResult().intent).setup().get();
        binding.linMyGroupNickName.performClick();
        android.app.Activity nick = Robolectric.buildActivity(GroupNickNameChangeActivity.class,
                shadowOf(group).getNextStartedActivityForResult().intent).setup().get();
        android.view.View renameScreen = rename.findViewById(android.R.id.content);
        android.view.View nickScreen = nick.findViewById(android.R.id.content);
        for (String text : new String[]{"取消", "保存", "11"}) {
            assertTrue(text + " shows on the rename screen", find(renameScreen, text) != null);
        }
        assertTrue("the nickname screen keeps 取消 and 保存 and tells where the nickname shows",
                find(nickScreen, "取消") != null && find(nickScreen, "保存") != null && find(nickScreen, "设置后，只会在此群内显示") != null);

        ((android.widget.EditText) rename.findViewById(com.telroren.guitarworld.R.id.edtGroupName)).setText("Fingerpickers");
        // Each 保存 is tapped right after its field is set, and one shared wait follows both.
        find(renameScreen, "保存").performClick();
        ((android.widget.EditText) nick.findViewById(com.telroren.guitarworld.R.id.edtGroupNickName)).setText("Annie");
        find(nickScreen, "保存").performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(Backend.requests().stream().anyMatch(r -> r.toString().contains("Fingerpickers")));
        assertTrue(Backend.requests().stream().anyMatch(r -> r.toString().contains("Annie")));
    }

    @Test
    public void theOwnerSeesTheMembersWithAddAndRemoveCells() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        GroupDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("Fingerstyle", binding.txtGroupName.getText().toString());
        List<?> cells = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) binding.partMemberList.getAdapter()).getData();
        // Four cells: the add cell at index 2 and the remove cell at index 3, which leaves indices
        // 0 and 1 for members.
        assertEquals(4, cells.size());
        assertTrue(cells.get(2) instanceof SocialGroupMemberAdd);
        assertTrue(cells.get(3) instanceof SocialGroupMemberSub);
    }

    @Test
    public void theShareSheetOutlivesARotationAndCopiesTheGroupsLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtras(GroupDetailActivity.buildArguments(5));
        org.robolectric.android.controller.ActivityController<GroupDetailActivity> screen =
                Robolectric.buildActivity(GroupDetailActivity.class, intent).setup();
        // A single drain with no sleeps before the share tap.
        shadowOf(Looper.getMainLooper()).idle();
        GroupDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
        binding.txtShareGroup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity. Afterwards a GroupShareDialog must still be
        // showing, or findFirst().get() throws.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.telroren.guitarworld.message.dialog.GroupShareDialog && d.isShowing()).findFirst().get();
        find(sheet.getWindow().getDecorView(), "复制链接").performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the page URL that AppConfig gives for group 5.
        assertEquals(com.telroren.utils.AppConfig.getGroupViewPageUrl(5),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
