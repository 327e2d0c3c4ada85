/*
 * Handles Firebase Cloud Messaging events. A new token is rebroadcast locally, a notification
 * payload is shown as a system notification that opens MainActivity, and a data payload is turned
 * into JSON and handed to handleDataMessage. Showing a notification builds a back stack, makes
 * sure the channel exists on Android 8.0 and later, and posts under a fresh id from NotificationID
 * so each message gets its own entry.
 */
package com.jalnotor.dreamt.dream11prediction.services;

import activity.MainActivity;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalnotor.dreamt.dream11prediction.R;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * The same channel id is used to create the channel and to build every notification; on
     * Android 8.0+ a notification posted to a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "default";
    private String time;

    /**
     * Hands a new push token to Splacescreen, which waits for this broadcast on first launch.
     */
    @Override
    public void onNewToken(String token) {
        // The action string and the extra key must equal what the receiving side registers for and
        // reads.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent("registrationComplete").putExtra("token", token));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            createSimpleNotification(this, remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody());
        }
        Log.v(TAG, "From: " + remoteMessage.getFrom());
        Log.v(TAG, "Notification: " + remoteMessage.getNotification());
        // Holds the sent time in epoch milliseconds as a string; each new message overwrites it.
        time = String.valueOf(remoteMessage.getSentTime());
        // Check if message contains a data payload
        if (remoteMessage != null && remoteMessage.getData().size() > 0) {
            Log.v(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // Builds the JSON object from the string key/value data map; any exception here or
                // in the handler is logged at verbose level and not rethrown.
                JSONObject json = new JSONObject(remoteMessage.getData());
                handleDataMessage(json);
            } catch (Exception e){
                Log.v(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    // Data payloads are currently ignored
    private void handleDataMessage (JSONObject json){

    }

    @SuppressLint("WrongConstant")
    public void createSimpleNotification(Context context, String Title, String message){
        Intent intent = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent; apps targeting Android 12 or later must set FLAG_IMMUTABLE or
        // FLAG_MUTABLE.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no duplicate and only updates its
            // name, so running this for every notification leaves one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.finallogo)
                .setContentTitle(Title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Ids start at 1 and rise by one per call within a process, so posts do not replace each
        // other until the process restarts the counter.
        manager.notify(NotificationID.getID(), builder.build());
    }

}
