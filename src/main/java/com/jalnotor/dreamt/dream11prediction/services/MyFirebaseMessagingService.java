package com.jalnotor.dreamt.dream11prediction.services;

import activity.MainActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private String time;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            // A notification payload is present only on notification messages. Pure data messages
            // skip this.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        Log.v(TAG, "From: " + remoteMessage.getFrom());
        Log.v(TAG, "Notification: " + remoteMessage.getNotification());
        // This holds the sent time in epoch milliseconds as text, and each message overwrites it.
        time = String.valueOf(remoteMessage.getSentTime());
        // Check if message contains a data payload
        if (remoteMessage != null && remoteMessage.getData().size() > 0) {
            Log.v(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // The data map becomes a flat JSON object with string values. Failures here or in
                // the handler are only logged and never rethrown.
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
        // The stack puts MainActivity's declared parent activities beneath the intent, so Back
        // follows that parent chain.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
    }

}
