package com.telroren.widgets.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog of many screens shows only the parts it is given; its button acts and closes. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void showsOnlyTheGivenPartsAndConfirmActsThenCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] confirmed = {0};
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity).setTitle("退出社团")
                .setConfirmText("确定", v -> confirmed[0]++).create();
        dialog.show();

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_message).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_true).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
