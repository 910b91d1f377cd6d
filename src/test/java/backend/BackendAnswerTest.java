/*
 * Robolectric tests that run real view models against Backend, which answers API calls from JSON
 * files under a folder. Each test writes its files into a temporary folder, starts Backend on that
 * folder and resets ApiClient. It then observes the view model through a resumed lifecycle owner.
 * Finally it pumps the main looper until the answers arrive or 10 s pass, and checks both the
 * delivered data and the recorded requests.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.telroren.guitarworld.music.model.GuitarRankViewModel;
import com.telroren.guitarworld.news.model.IndexViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarRank;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostModel;
import com.telroren.net.ApiClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** A view model of the app asks the API through ApiClient and gets the answer of the run's data file. */
@RunWith(RobolectricTestRunner.class)
public class BackendAnswerTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void rankListComesFromTheDataFileAndTheRequestIsRecorded() throws Exception {
        // The file path is the API path plus .json, as the recorded request path
        // "api/pu/index/rank_collect" confirms below.
        Path file = data.getRoot().toPath().resolve("api/pu/index/rank_collect.json");
        Files.createDirectories(file.getParent());
        // Code 0 and a list with one rank named Weekly form the answer that the assertions expect.
        Files.writeString(file, "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"key\":\"weekly\",\"name\":\"Weekly\"}]}}");
        Backend.start(data.getRoot().toPath());
        ApiClient.reset();

        List<BaseListResponse<GuitarRank>> seen = new ArrayList<>();
        // The one-element array lets the owner lambda refer to a registry that is created after
        // it, because the registry's constructor needs the owner.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // Moving the owner to RESUMED makes it active, so observers bound to it receive answers.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        GuitarRankViewModel viewModel = new GuitarRankViewModel();
        viewModel.observeRank(owner, seen::add);
        viewModel.loadRanks();
        // The request runs on the io scheduler and its answer is delivered on the main looper.
        for (long end = System.currentTimeMillis() + 10_000; seen.isEmpty() && System.currentTimeMillis() < end; ) {
            // Sleeping gives the io thread time to run, and idle then runs whatever it posted to
            // the paused main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse("no answer within 10 s", seen.isEmpty());
        assertEquals("Weekly", seen.get(0).getList().get(0).getName());
        // Checks the first recorded request: it used POST, its path has no .json, and its body
        // contains the platform field.
        Backend.Request request = Backend.requests().get(0);
        assertEquals("POST", request.method);
        assertEquals("api/pu/index/rank_collect", request.path);
        assertTrue(request.body, request.body.contains("\"platform\":\"android\""));
    }

    /** page N > 1 is answered from <path>.pageN.json, else with an empty last page N that has no next page. */
    @Test
    public void laterPageComesFromItsPageFileElseIsAnEmptyLastPage() throws Exception {
        Path dir = data.getRoot().toPath().resolve("api/social/post");
        Files.createDirectories(dir);
        // The page 1 file is written, but only pages 2 and 3 are requested below.
        Files.writeString(dir.resolve("list.json"), "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"postId\":1}],"
                + "\"pagebar\":{\"total\":21,\"pageSize\":20,\"pageCount\":2,\"currentPageIndex\":1,\"hasNextPage\":true}}}");
        // The page 2 answer comes from this file, which holds postId 21.
        Files.writeString(dir.resolve("list.page2.json"), "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"postId\":21}],"
                + "\"pagebar\":{\"total\":21,\"pageSize\":20,\"pageCount\":2,\"currentPageIndex\":2,\"hasNextPage\":false}}}");
        Backend.start(data.getRoot().toPath());
        ApiClient.reset();

        List<BaseListResponse<PostModel>> seen = new ArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        IndexViewModel viewModel = new IndexViewModel();
        viewModel.observePosts(owner, seen::add);
        // Page 2 is answered from list.page2.json; page 3 has no file, so it gets the empty last
        // page.
        viewModel.loadPosts(2);
        awaitAnswers(seen, 1);
        // Each load is awaited before the next one, so seen.get(0) and seen.get(1) hold pages 2
        // and 3 in that order.
        viewModel.loadPosts(3);
        awaitAnswers(seen, 2);

        assertEquals(21, seen.get(0).getList().get(0).postId);
        assertTrue(seen.get(1).getList().isEmpty());
        PagebarModel pagebar = seen.get(1).pagebar;
        // The empty page reports the requested index 3, no next page, and the total of 21 written
        // in the files.
        assertEquals(3, pagebar.currentPageIndex);
        assertFalse(pagebar.hasNextPage);
        assertEquals(21, pagebar.total);
    }

    private static void awaitAnswers(List<?> seen, int count) throws InterruptedException {
        // The same polling as the first test, but it waits for a given count; the assert that
        // follows reports a timeout as a count mismatch.
        for (long end = System.currentTimeMillis() + 10_000; seen.size() < count && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("answers within 10 s", count, seen.size());
    }
}
