package com.eltenix.push.logic;

import android.os.Bundle;

import com.eltenix.push.data.metrics.PushReceived;
import com.eltenix.push.utils.MetricsSender;
import com.eltenix.push.utils.NotificationMaker;
import com.google.android.gms.gcm.GcmListenerService;

/**
 * This service receives all push notifications from google.
 * If push notification is sent from eltenix service then a PushReceived metric is stored
 * and the notification is shown.
 */
public class DTDGcmListenerService extends GcmListenerService {
    private static final String TAG = "DTDGcmListenerService";

    public static final int NOTIFICATION_ID = 0;

    /**
     * Parses received push message (specific to eltenix push notifications), and adds Received metric.
     * Also builds up the notification from the push data.
     *
     * @param from message sender
     * @param data push data
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Messages without a "_k" key are ignored, so no metric is stored and no notification is
        // shown.
        if (data.containsKey("_k")) {
            // A missing or non-numeric "_k" value makes parseInt throw, so neither the metric nor
            // the notification happens.
            int id = Integer.parseInt(data.getString("_k"));
            // The metric is stored before the notification is built, so it is kept even if
            // building fails.
            MetricsSender.saveMetricToStorage(this, new PushReceived(id));
            sendNotification(data);
        }
    }


    /**
     * Instantiate notification maker to create notification object.
     *
     * @param data push data
     */
    private void sendNotification(Bundle data) {
        new NotificationMaker().execute(this, data);
    }

}
