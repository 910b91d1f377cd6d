/*
 * Runs the settings screen's update check end to end against the local Backend. A temporary data
 * folder holds the version answer. The test clicks the check button, waits for an UpdateDialog,
 * accepts it, and then accepts the ApkDownloadDialog that follows. DownloadManager must then hold
 * exactly one request, for the apk address the answer named. Backend is stopped after each test so
 * its server does not outlive the test.
 */
package com.telroren.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.telroren.guitarworld.mines.SettingCenterActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.Backend;

/** A newer version found from the settings is offered, and agreeing downloads the package the answer names. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloaded() throws Exception {
        Path data = Files.createTempDirectory("update");
        Files.createDirectories(data.resolve("api/version"));
        // This file becomes the reply to api/version/android. Backend replaces {{base}} with its
        // own address, so apkUrl leads back to the local server.
        Files.write(data.resolve("api/version/android.json"), ("{\"code\":0,\"msg\":\"\",\"data\":{\"newVersion\":\"5.0.0\","
                + "\"isUpdate\":true,\"note\":\"新功能\",\"apkUrl\":\"{{base}}/files/app.apk\"}}").getBytes(StandardCharsets.UTF_8));
        String base = Backend.start(data);
        ApiClient.reset();

        SettingCenterActivity settings = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        settings.binding.updateCheck.performClick();
        // The answer arrives asynchronously. The loop polls up to 100 times, 20 ms apart (about
        // two seconds), and drains the main looper each time until the latest dialog is an
        // UpdateDialog. If the dialog never appears, the cast below fails.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof UpdateDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UpdateDialog update = (UpdateDialog) ShadowDialog.getLatestDialog();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog download = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(download instanceof ApkDownloadDialog);
        download.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(base + "files/app.apk", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }
}
