package com.eltenix.push.data.metrics;

/**
 * One received eltenix push, by its id.
 */
public class PushReceived {
    public final int id;

    public PushReceived(int id) {
        this.id = id;
    }
}
