package com.google.firebase.messaging;

import java.util.Map;

/** Stand-in for Firebase Cloud Messaging (the served versions need AndroidX and a Google server). A pushed message: sender, sent time, data payload and an optional notification. */
public class RemoteMessage {
    private final String from;
    private final long sentTime;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, long sentTime, Map<String, String> data, Notification notification) {
        this.from = from;
        this.sentTime = sentTime;
        this.data = data;
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public long getSentTime() {
        return sentTime;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
