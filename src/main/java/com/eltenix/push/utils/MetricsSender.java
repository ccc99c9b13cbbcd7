package com.eltenix.push.utils;

import android.content.Context;

import com.eltenix.push.data.metrics.PushReceived;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps metrics in a private file, in arrival order, to be sent later.
 */
public class MetricsSender {
    public static void saveMetricToStorage(Context context, PushReceived metric) {
        try (OutputStream out = context.openFileOutput("metrics", Context.MODE_APPEND)) {
            out.write(("PushReceived " + metric.id + "\n").getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
