/*
 * Tests ClubListActivity and the clubs page it opens, against a Backend on the shared data
 * directory. The first test checks the 搜索社团 entry, and that a club row places 加入 to the right of
 * the name. It then checks that clicking the entry starts an activity. The other two tests log Ann
 * in and follow 我的社团 to an AttentionFansActivity built from the started intent. The second checks
 * page 2, the club row and the team/list request. The third adds creator data to a copied list
 * answer and looks for the badge and the new-post count.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.nio.file.Paths;

import backend.Backend;

/** The club list opens with a 搜索社团 entry above the clubs, each row with its name and 加入; the entry opens the search. */
@RunWith(RobolectricTestRunner.class)
public class ClubListActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static TextView find(View view, String text) {
        // Returns the first shown TextView whose full text equals text, searching depth-first, or
        // null when there is none.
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
    public void showsTheSearchEntryAndTheClubRows() throws Exception {
        ClubListActivity screen = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        // Ten rounds of running due main-looper tasks plus 20 ms of real sleep let the club list
        // arrive.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        TextView search = find(root, "搜索社团");
        assertNotNull("the search entry shows its word", search);
        TextView name = find(root, "Folk");
        TextView join = find(root, "加入");
        assertTrue(name != null && join != null && join.getWidth() > 0);
        int[] n = new int[2];
        int[] j = new int[2];
        name.getLocationInWindow(n);
        join.getLocationInWindow(j);
        // Beside means the name ends left of 加入 and the top of 加入 is less than 60 px below the
        // name's top; for example, a name at x 40 with width 200 needs 加入 at an x above 240.
        assertTrue("加入 stands beside the club's name, not under it", n[0] + name.getWidth() < j[0] && j[1] < n[1] + 60);

        ((View) search.getParent()).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the entry opens the search", started);
    }

    @Test
    public void myClubsOpensTheClubsPageOfTheFollowList() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        ClubListActivity screen = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        // 我的社团 must start AttentionFansActivity. The test then builds that activity from the
        // intent, because Robolectric only records started activities.
        find(screen.getWindow().getDecorView(), "我的社团").performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttentionFansActivity.class.getName(), started.getComponent().getClassName());
        AttentionFansActivity list = Robolectric.buildActivity(AttentionFansActivity.class, started).setup().get();
        // Twenty rounds of looper tasks and 20 ms sleeps let the clubs page load.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = list.getWindow().getDecorView();
        assertEquals("the third page, 社团, is open", 2, ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
        // The tab label carries the club count, here 1.
        assertNotNull("its tab shows", find(root, "社团 1"));
        TextView club = find(root, "Folk");
        assertTrue("the user's club shows", club != null && club.getWidth() > 0);
        boolean asked = false;
        // Scans every recorded request for a team/list call whose body holds uid 1.
        for (Backend.Request r : Backend.requests()) asked |= r.path.equals("api/social/team/list") && r.body.contains("\"uid\":1");
        assertTrue("the user's clubs are asked for", asked);
        ((View) club.getParent()).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("a club row opens the club", ClubDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aClubsCreatorSeesItWithItsBadgeAndNewPosts() throws Exception {
        // The shared data is copied into a temporary directory so list.json can be changed for
        // this test only.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("clubs");
        java.nio.file.Path from = Paths.get("stubs/backend/data");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from)) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = data.resolve(from.relativize(f).toString());
                if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to); else java.nio.file.Files.copy(f, to);
            }
        }
        java.nio.file.Path list = data.resolve("api/social/team/list.json");
        // Every occurrence of the exact text "action": {}} gains a teamMemberInfo with identity 2
        // and newPostTotal 3. If list.json spaced that text differently, replace would change
        // nothing and the checks below would fail.
        java.nio.file.Files.write(list, new String(java.nio.file.Files.readAllBytes(list), "UTF-8")
                .replace("\"action\": {}}", "\"action\": {}, \"teamMemberInfo\": {\"identity\": 2, \"newPostTotal\": 3}}").getBytes("UTF-8"));
        Backend.start(data);
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        ClubListActivity screen = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        find(screen.getWindow().getDecorView(), "我的社团").performClick();
        AttentionFansActivity clubs = Robolectric.buildActivity(AttentionFansActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TextView name = clubs.findViewById(R.id.item_user_club_name);
        // The name must read Folk followed by a space and carry exactly one ImageSpan, the badge;
        // newPostTotal 3 must show as 3条新帖.
        assertTrue("the club's name carries the creator's badge", name != null && name.getText().toString().startsWith("Folk ")
                && name.getText() instanceof android.text.Spanned && ((android.text.Spanned) name.getText()).getSpans(0, name.length(), android.text.style.ImageSpan.class).length == 1);
        assertNotNull(find(clubs.getWindow().getDecorView(), "3条新帖"));
    }
}
