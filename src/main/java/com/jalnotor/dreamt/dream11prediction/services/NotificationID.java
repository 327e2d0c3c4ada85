package com.jalnotor.dreamt.dream11prediction.services;

import java.util.concurrent.atomic.AtomicInteger;

class NotificationID {
    /*
    Very simple implementation of a notification id generator
    */
    private final static AtomicInteger counter = new AtomicInteger(0);

    public static int getID() {
        // IDs start at 1. The increment is atomic, so concurrent callers never get the same ID.
        return counter.incrementAndGet();
    }
}
