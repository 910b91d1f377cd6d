/*
 * Opens the home page of uid 3 while logged in as uid 1 against the stub backend, then checks its
 * more menu, its follow controls, its figures header and the fans screen the header opens. Views
 * are reached through the page's data binding, found on the content view's first child, and by
 * shown text with find(). Started screens are popped from the shadow's started-intent queue, and
 * the fans list is built from its intent as a real activity.
 */
package com.telroren.guitarworld.community.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.community.activity.AttentionFansActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.HomePageActivityBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/**
 * On Ben's home page the more menu offers a message and a report; the message opens the chat. His
 * figures carry their labels, and the fans figure opens his fans, each row with its own state.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageMoreDialogTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // This login also carries an imInfo userSig beside the token and member uid 1.
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Drains the main looper ten times with 20 ms sleeps between passes, so results that other
     * threads post during a sleep run on the next pass.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string exactly; hidden
     * views are passed over, and null means no match.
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
    public void theMessageChoiceOpensTheChat() throws Exception {
        // The "UserUid" extra picks whose page opens, here uid 3.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("UserUid", 3);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        idle();
        // The content view's first child is the layout the activity inflated; findBinding returns
        // its existing binding, or null if the layout was not inflated through data binding.
        HomePageActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        binding.moreImage.performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        View root = menu.getWindow().getDecorView();
        assertNotNull("举报 shows", find(root, "举报"));
        find(root, "私信").performClick();
        idle();
        // getNextStartedActivity pops the next intent the page started, or returns null when it
        // started none.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertNotNull("the chat with Ben opens", chat);
        assertEquals(C2CChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void theFollowButtonGoesWithTheRelationship() throws Exception {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("UserUid", 3);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        idle();
        HomePageActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // uid 3 starts out followed, so shareButton is hidden and userInfoFollowed is the control
        // to press.
        assertFalse("Ben is followed, so 关注 gives way to the followed row", binding.shareButton.isShown());
        binding.userInfoFollowed.performClick();
        idle();
        // Unfollowing asks for confirmation in a dialog, and 确认 in the newest dialog confirms it.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idle();
        assertTrue("关注 shows once he is unfollowed", binding.shareButton.isShown());
        assertFalse("Ben takes no custom sheets, so that button stays hidden", binding.followButton.isShown());
    }

    /**
     * Climbs from a view to the item whose direct parent is the RecyclerView, so later lookups
     * stay inside one row; the view passed in must sit inside a RecyclerView.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void theFiguresAreLabelledAndTheFansShowTheirOwnState() throws Exception {
        // Copies the stock data to a temporary folder so relationship/list.json can be replaced
        // for this test alone.
        Path data = Files.createTempDirectory("homepage");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        // Two fans on one page: uid 1 is a fan and followed back, uid 4 is a fan who is not
        // followed, which gives the two row states checked below.
        Files.write(data.resolve("api/social/relationship/list.json"), ("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"uid\":1,\"username\":\"Ann\",\"relationship\":{\"fans\":true,\"followed\":true}},"
                + "{\"uid\":4,\"username\":\"Cat\",\"relationship\":{\"fans\":true,\"followed\":false}}],"
                + "\"pagebar\":{\"total\":2,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}")
                .getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
        ApiClient.reset();

        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("UserUid", 3);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        idle();
        View header = page.findViewById(com.telroren.guitarworld.R.id.linUserSocialInfo);
        // Each pair is a figure and its label (0 with 获赞, 12 with 关注, 30 with 粉丝); a shared parent
        // ties each label to its figure.
        for (String[] figure : new String[][]{{"0", "获赞"}, {"12", "关注"}, {"30", "粉丝"}}) {
            TextView count = find(header, figure[0]);
            TextView label = find(header, figure[1]);
            assertNotNull(figure[1] + " shows", label);
            assertEquals("the label stands under its figure", count.getParent(), label.getParent());
        }
        // getLeft is relative to the parent, so adding the parent's left gives positions within
        // the header, and the 30 block must lie to the right of the 0 block.
        assertTrue("the figures stand side by side", find(header, "30").getLeft() + ((View) find(header, "30").getParent()).getLeft()
                > find(header, "0").getLeft() + ((View) find(header, "0").getParent()).getLeft());

        ((View) find(header, "粉丝").getParent()).performClick();
        idle();
        // Clicking the 粉丝 block starts an intent; Robolectric only records it, so it is popped
        // here and built into the fans screen by hand.
        Intent fans = shadowOf(page).getNextStartedActivity();
        assertEquals(AttentionFansActivity.class.getName(), fans.getComponent().getClassName());
        AttentionFansActivity list = Robolectric.buildActivity(AttentionFansActivity.class, fans).setup().get();
        idle();
        ViewPager pager = list.findViewById(com.telroren.guitarworld.R.id.viewPager);
        // Index 1 is the page the fans figure should land on.
        assertEquals("the fans page", 1, pager.getCurrentItem());
        View shown = null;
        // ViewPager lays its pages side by side, so the child whose left equals the current
        // scrollX is the page in view; if several match, the last one wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        View ann = row(find(shown, "Ann"));
        View cat = row(find(shown, "Cat"));
        assertNotNull("互相关注 on Ann's row", find(ann, "互相关注"));
        assertNotNull("回粉 on Cat's row", find(cat, "回粉"));
        assertNull("Cat's row shows its own state only", find(cat, "互相关注"));
        assertFalse("one button per row", ann.findViewById(com.telroren.guitarworld.R.id.user_fans_mine_layout).isShown());
    }
}
