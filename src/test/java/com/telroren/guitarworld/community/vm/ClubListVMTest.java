/*
 * Tests ClubListVM against the stub backend, serving files from a fresh temporary folder. answer()
 * writes a JSON reply at the path a request will hit, and a lifecycle owner fixed at RESUMED
 * receives the view model's results. await() pumps the main looper until an observer has stored
 * one. Each test then reads Backend.requests() to check what the view model sent.
 */
package com.telroren.guitarworld.community.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import backend.Backend;

/**
 * The club list: a page of clubs comes from the API, and joining a club updates the caller's club
 * with what the server answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ClubListVMTest {
    /**
     * Per-test folder the backend serves from; answer() writes into it, so one test's replies
     * never reach another.
     */
    private Path data;
    /**
     * Set to RESUMED in its initializer, so observers bound to it are active from the start and
     * receive values as soon as they are posted.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("clubs");
        Backend.start(data);
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
        // Clears the base URL and resets the client so nothing tied to this backend carries into
        // the next test.
        System.clearProperty(Backend.BASE_URL_PROPERTY);
        ApiClient.reset();
    }

    private void answer(String path, String json) throws Exception {
        // A reply for "api/social/team/list" lands at data/api/social/team/list.json; parent
        // folders are created first because the paths are nested.
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about 4 s, stopping early once the supplier gives non-null;
        // it returns whatever the supplier holds then, possibly null, so callers assert on it.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void loadsAPageOfClubs() throws Exception {
        answer("api/social/team/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"teamId\":7,\"name\":\"Folk\"}],"
                + "\"pagebar\":{\"currentPageIndex\":2,\"hasNextPage\":false}}}");
        ClubListVM vm = new ClubListVM();
        AtomicReference<BaseListResponse<SocialClubModel>> result = new AtomicReference<>();
        vm.observeClubList(owner, result::set);

        // Page 2 is asked for; the reply's currentPageIndex is also 2 and the body must carry
        // "page":2, which ties the request to the reply.
        vm.loadClubs(2);

        BaseListResponse<SocialClubModel> page = await(result::get);
        assertNotNull(page);
        assertEquals("Folk", page.list.get(0).name);
        assertEquals(2, page.pagebar.currentPageIndex);
        // The last recorded request is the one this load sent.
        Backend.Request request = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/social/team/list", request.path);
        assertTrue(request.body.contains("\"page\":2"));
    }

    @Test
    public void joinCopiesTheAnswerIntoTheCallersClub() throws Exception {
        // The path carries the club's teamId 7; the reply raises memberTotal to 12 and gives an
        // empty teamMemberInfo object.
        answer("api/member/social/team/7/apply/join", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"teamId\":7,\"memberTotal\":12,\"teamMemberInfo\":{}}}");
        ClubListVM vm = new ClubListVM();
        AtomicReference<SocialClubModel> joined = new AtomicReference<>();
        vm.observeJoinResult(owner, joined::set);
        SocialClubModel club = new SocialClubModel();
        club.teamId = 7;
        club.memberTotal = 11;

        vm.joinClub(club, null, null);

        // assertSame shows the observer gets the caller's own object updated in place: memberTotal
        // goes from 11 to 12 and teamMemberInfo is filled from the reply.
        assertSame(club, await(joined::get));
        assertEquals(12, club.memberTotal);
        assertNotNull(club.teamMemberInfo);
        Backend.Request request = Backend.requests().get(Backend.requests().size() - 1);
        // no text and no pictures: neither is sent
        assertTrue(!request.body.contains("content") && !request.body.contains("picList"));
    }
}
