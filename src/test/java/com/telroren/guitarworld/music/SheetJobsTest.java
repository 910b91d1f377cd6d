package com.telroren.guitarworld.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGuitarMusicBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding;
import com.telroren.guitarworld.databinding.ActivityGuitarRankListBinding;
import com.telroren.net.ApiClient;
import com.telroren.utils.EventBusHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Supplier;
import java.util.stream.Stream;

import backend.Backend;

/** Jobs of a sheet's detail and the rank list, started as the app starts them, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SheetJobsTest {
    private Path data;
    private String base;

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("sheets");
        Path from = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to);
            }
        }
        base = Backend.start(data);
        ApiClient.reset();
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t-1"));
    }

    @After
    public void stopBackend() {
        Backend.stop();
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
    }

    @Test
    public void collectingAnUncollectedSheetSendsAddAndUncollectingSendsRemove() throws Exception {
        Activity details = openDetails();
        GuitarDetailsBinding binding = binding(details);
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageView) binding.toolbar.getChildAt(i).performClick();
        }
        Dialog more = ShadowDialog.getLatestDialog();
        View collect = more.findViewById(R.id.tv_collection);

        collect.performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/add_favorite")));
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.equals("api/pu/remove_favorite")));

        Thread.sleep(1000); // the sheet takes one tap per 500 ms
        collect.performClick();
        await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/remove_favorite")));
    }

    @Test
    public void playersNextPlaysTheNextSheetNotASectionTitle() throws Exception {
        answer("api/pu/view/1", "{\"code\":0,\"data\":{\"id\":1,\"name\":\"Morning Song\",\"audio\":\"{{base}}/media/a.mp3\"}}");
        answer("api/pu/relation/1/list", "{\"code\":0,\"data\":{\"weekHot\":[{\"id\":2,\"name\":\"River Waltz\",\"audio\":\"{{base}}/media/b.mp3\"}]}}");
        for (String f : new String[]{"a", "b"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/" + f + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        Activity details = openDetails();
        GuitarDetailsBinding binding = binding(details);
        await(() -> binding.recommendList.getAdapter().getItemCount() == 2 ? true : null);
        binding.playButton.performClick();
        idle();

        ViewGroup content = details.findViewById(android.R.id.content);
        ViewGroup floating = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        floating.getChildAt(0).performClick();
        DialogGuitarMusicBinding player = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        player.secondImage.performClick();
        idle();

        assertEquals("River Waltz", EventBusHelper.getInstance().getPlayingItem().name);
        await(() -> EventBusHelper.getInstance().isPlaying() ? true : null);
    }

    @Test
    public void rankListShowsItsSheets() throws Exception {
        answer("api/pu/index/rank_collect", "{\"code\":0,\"data\":{\"list\":[{\"key\":\"hot\",\"queryDto\":{}},{\"key\":\"new\",\"queryDto\":{}}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarRankListActivity.class).putExtra("GuitarType", 0);
        Activity activity = Robolectric.buildActivity(GuitarRankListActivity.class, intent).setup().get();
        await(() -> texts(activity.getWindow().getDecorView(), new StringBuilder()).indexOf("Morning Song") >= 0 ? true : null);
        ActivityGuitarRankListBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        View list = binding.secondRecyclerView;
        assertTrue(list.getWidth() + "x" + list.getHeight(), list.getHeight() > 0);
    }

    @Test
    public void detailsBottomShareAndCartAreReachable() throws Exception {
        Activity details = openDetails();
        View share = details.findViewById(R.id.music_details_share);
        View cart = details.findViewById(R.id.music_details_shopping_car_layout);
        assertTrue(share.getWidth() > 0 && cart.getWidth() > 0);
        share.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        cart.performClick();
        assertEquals(com.telroren.guitarworld.shopping.ShoppingCarActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity openDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarDetailsActivity.class).putExtra("qupu_id", 1);
        Activity details = Robolectric.buildActivity(GuitarDetailsActivity.class, intent).setup().get();
        await(() -> texts(details.getWindow().getDecorView(), new StringBuilder()).indexOf("Morning Song") >= 0 ? true : null);
        return details;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void answer(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(String.valueOf(Backend.requests().stream().map(r -> r.path).collect(java.util.stream.Collectors.toList())), result);
        return result;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
