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
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarRank;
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
        Path file = data.getRoot().toPath().resolve("api/pu/index/rank_collect.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"key\":\"weekly\",\"name\":\"Weekly\"}]}}");
        Backend.start(data.getRoot().toPath());
        ApiClient.reset();

        List<BaseListResponse<GuitarRank>> seen = new ArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        GuitarRankViewModel viewModel = new GuitarRankViewModel();
        viewModel.observeRank(owner, seen::add);
        viewModel.loadRanks();
        // The request runs on the io scheduler and its answer is delivered on the main looper.
        for (long end = System.currentTimeMillis() + 10_000; seen.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse("no answer within 10 s", seen.isEmpty());
        assertEquals("Weekly", seen.get(0).getList().get(0).getName());
        Backend.Request request = Backend.requests().get(0);
        assertEquals("POST", request.method);
        assertEquals("api/pu/index/rank_collect", request.path);
        assertTrue(request.body, request.body.contains("\"platform\":\"android\""));
    }
}
