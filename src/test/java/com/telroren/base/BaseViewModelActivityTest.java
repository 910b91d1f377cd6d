/*
 * Builds WelcomeActivity as a screen on BaseViewModel and drives its view model directly. Calls on
 * dialogEvents must show and then hide a LoadingDialog, and setting loginRequired to true must
 * start LoginActivity. A stub Backend serving stubs/backend/data runs for each test, with
 * ApiClient reset after it starts, and is stopped afterwards.
 */
package com.telroren.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.telroren.commonmodule.widgets.LoadingDialog;
import com.telroren.guitarworld.activity.WelcomeActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/**
 * A screen follows its view model: the dialog events show and hide the loading dialog, and a
 * request that needs login (ResponseObserver.onNeedLogin sets loginRequired) starts the login.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelActivityTest {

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
    public void dialogEventsDriveTheLoadingDialogAndLoginStateStartsLogin() {
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The screen's own view model, so the events below reach the observers that setup()
        // attached.
        BaseViewModel viewModel = screen.viewModel;

        viewModel.dialogEvents.showDialogWithMessage(true, "loading");
        // The dialog shown most recently in the app is the one the event opened; hiding is checked
        // on this same object.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());
        viewModel.dialogEvents.showDialog(false);
        assertFalse(loading.isShowing());

        // Setup has started nothing, so the intent read below can only come from loginRequired.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        viewModel.loginRequired.setValue(true);
        // Idling the main looper lets any work the observer posts run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.telroren.guitarworld.login.LoginActivity", login.getComponent().getClassName());
    }
}
