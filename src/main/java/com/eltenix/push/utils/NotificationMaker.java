/*
 * Posts a notification whose title and text are the push bundle's "title" and "message" strings,
 * under the app's own icon.
 */
package com.eltenix.push.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.eltenix.push.logic.DTDGcmListenerService;

/**
 * Shows a notification built from eltenix push data.
 */
public class NotificationMaker {
    public void execute(Context context, Bundle data) {
        // A fixed id means each new push replaces the one still shown.
        context.getSystemService(NotificationManager.class).notify(DTDGcmListenerService.NOTIFICATION_ID,
                new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.getString("title"))
                .setContentText(data.getString("message"))
                .build());
    }
}
