/*
 * Robolectric tests for the push service and the share activity. One feeds two bundles to
 * onMessageReceived and expects only the one carrying "_k" to append to the private "metrics" file
 * and post a notification with its title and message. The other fills ShareDialog's static fields,
 * then expects ShareDialogActivity to finish when its dialog is sent or backed out of.
 */
package com.zalsaren.grannyrun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.eltenix.push.logic.DTDGcmListenerService;
import com.rentadex.unity.vk.ShareDialog;
import com.rentadex.unity.vk.activity.ShareDialogActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Test
    public void pushWithIdIsStoredAndShown() throws Exception {
        DTDGcmListenerService service = Robolectric.setupService(DTDGcmListenerService.class);
        File metrics = service.getFileStreamPath("metrics");
        service.onMessageReceived("gcm", new Bundle());
        // The bundle lacks "_k", so nothing may be written; otherwise the exact match below would
        // fail too.
        assertFalse(metrics.exists());

        Bundle data = new Bundle();
        data.putString("_k", "42");
        data.putString("title", "Hi");
        data.putString("message", "Run!");
        service.onMessageReceived("gcm", data);
        // Expects the "_k" value as the id, on one newline-ended line.
        assertEquals("PushReceived 42\n", new String(Files.readAllBytes(metrics.toPath())));
        Bundle shown = shadowOf(service.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).extras;
        assertEquals("Hi", shown.getString(Notification.EXTRA_TITLE));
        assertEquals("Run!", shown.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void shareShowsPostAndFinishesOnSendOrBack() {
        ShareDialog.message = "Run!";
        ShareDialog.link = "x.io";
        ShareDialog.imageRes = "share.png";
        ShareDialogActivity sent = Robolectric.setupActivity(ShareDialogActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String post = shadowOf(dialog).getMessage().toString();
        assertTrue(post.contains("Run!") && post.contains("x.io"));
        // Send reports a post id to the listener, which is expected to finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ShareDialog.imageRes = "none.png";
        ShareDialogActivity cancelled = Robolectric.setupActivity(ShareDialogActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        // Dialog.cancel delivers its cancel through a posted message, so the main looper must run
        // before finishing can be seen.
        ShadowLooper.idleMainLooper();
        assertTrue(sent.isFinishing() && cancelled.isFinishing());
    }
}
