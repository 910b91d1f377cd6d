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
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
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

        assertEquals("Fingerstyle", binding.labelText4.getText().toString());
        List<?> cells = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) binding.memberList.getAdapter()).getData();
        assertEquals(4, cells.size());
        assertTrue(cells.get(2) instanceof SocialGroupMemberAdd);
        assertTrue(cells.get(3) instanceof SocialGroupMemberSub);
    }
}
