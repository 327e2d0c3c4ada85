/*
 * Checks under Robolectric that the messaging service posts a system notification only for
 * messages with a notification part. It also checks that each posted notification gets its own id,
 * carries the title and body in its extras, and opens MainActivity and dismisses itself when
 * tapped. One service instance receives three messages in order, so each assertion relies on the
 * messages before it.
 */
package com.jalnotor.dreamt.dream11prediction.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void eachNotificationMessageIsPostedAndDataOnlyMessagesAreNot() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = service.getSystemService(NotificationManager.class);

        // A data-only message must post nothing, and it is sent first so the active list is still
        // empty.
        service.onMessageReceived(new RemoteMessage("sender", 1L, Collections.singletonMap("k", "v"), null));
        assertEquals(0, manager.getActiveNotifications().length);

        service.onMessageReceived(new RemoteMessage("sender", 2L, Collections.<String, String>emptyMap(),
                new RemoteMessage.Notification("Toss", "India won the toss")));
        service.onMessageReceived(new RemoteMessage("sender", 3L, Collections.<String, String>emptyMap(),
                new RemoteMessage.Notification("Team out", "New team for match 5")));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        StatusBarNotification[] active = manager.getActiveNotifications();
        // Notifications are keyed by id, so a reused id would replace the first one and leave a
        // single active entry.
        assertNotEquals(active[0].getId(), active[1].getId());
        assertEquals("Toss", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("India won the toss", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("New team for match 5", posted.get(1).extras.getString(Notification.EXTRA_TEXT));

        // The shadow recovers the Intent wrapped by the PendingIntent so its target component can
        // be read.
        Intent opened = shadowOf(posted.get(1).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Masking keeps only the auto-cancel bit, so the check passes whatever other flags are
        // set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.get(1).flags & Notification.FLAG_AUTO_CANCEL);
    }
}
