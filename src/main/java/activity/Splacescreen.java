/*
 * Splash screen that registers the device with the backend, using its ANDROID_ID and a push token,
 * and then opens MainActivity. onCreate picks one path. With no stored token, it waits for a local
 * "registrationComplete" broadcast, and FCMReceiver then saves the token and calls addUser. With a
 * stored token and ISADDUSER already set, it only waits. Otherwise, when online, it calls addUser
 * directly. addUser moves on to MainActivity after any response or failure. When offline, the
 * screen only shows a toast and stays where it is.
 */
package activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.model.UserDetail;
import com.jalnotor.dreamt.dream11prediction.services.Api;
import com.jalnotor.dreamt.dream11prediction.services.ApiService;
import com.jalnotor.dreamt.dream11prediction.utils.ConnectivityNetwork;
import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Response;

public class Splacescreen extends AppCompatActivity {

    AVLoadingIndicatorView avLoadingIndicatorView;

    ApiService mApiService;

    /**
     * The device's Settings.Secure.ANDROID_ID, sent to the backend as the device id in every
     * addUser call.
     */
    String androidId;

    Context context;

    String deviceID;
    /**
     * A null value here means no token has been saved yet, and that selects the wait-for-broadcast
     * path in onCreate.
     */
    String FCMToken;
    String firebaseToken;

    /**
     * Created together with the activity so that onDestroy can unregister the same instance that
     * onCreate registered.
     */
    FCMReceiver fcmReceiver = new FCMReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splacescreen);

        avLoadingIndicatorView = findViewById(R.id.splaceloadingProgress);

        context = this;

        deviceID = SharedPrefsUtils.getStringPreference(this, SharedPrefsUtils.DEVICEID);
        FCMToken = SharedPrefsUtils.getStringPreference(this, SharedPrefsUtils.FCMTOKEN);

        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        if (FCMToken == null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    fcmReceiver, new IntentFilter("registrationComplete"));
        } else if (SharedPrefsUtils.getBooleanPreference(context, SharedPrefsUtils.ISADDUSER, false)) {
            // The device is already registered, so no network call is made and only the 3-second
            // delay runs.
            splaceScreenstart();
        } else if (ConnectivityNetwork.isConnected(context)) {
            try {
                mApiService = Api.getAPIService();
                // The spinner is shown before the request, and both callbacks in addUser hide it.
                avLoadingIndicatorView.setVisibility(View.VISIBLE);
                addUser(androidId, FCMToken);
            } catch (Exception e) {
                Log.d("Error", e.getMessage());
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
            }

        } else {
            // This path schedules no navigation, so the app stays on the splash screen until it is
            // restarted.
            Toast.makeText(context, "Not Connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the token sent is whichever one the
     * caller passes, either the stored value or the freshly received one.
     */
    private void addUser(final String deviceID, final String FCMToken) {

        mApiService.addUser(deviceID, FCMToken).enqueue(new retrofit2.Callback<UserDetail>() {
            @Override
            public void onResponse(Call<UserDetail> call, Response<UserDetail> response) {
                avLoadingIndicatorView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only the status string "200" saves the ids and sets ISADDUSER. Any other
                    // status, HTTP error or failure still opens MainActivity without saving, so
                    // the next launch registers again.
                    if (response.body().getStatus().equals("200")) {
                        SharedPrefsUtils.setStringPreference(context, SharedPrefsUtils.DEVICEID, deviceID);
                        SharedPrefsUtils.setStringPreference(context, SharedPrefsUtils.FCMTOKEN, FCMToken);
                        SharedPrefsUtils.setBooleanPreference(context, SharedPrefsUtils.ISADDUSER, true);
                    } else {
                        Toast.makeText(context, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
                    }
                }
                splaceScreenstart();
            }

            @Override
            public void onFailure(Call<UserDetail> call, Throwable t) {
                avLoadingIndicatorView.setVisibility(View.GONE);
                Toast.makeText(context, "Error Fetching Data", Toast.LENGTH_SHORT).show();
                splaceScreenstart();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver on every path, including the ones where onCreate never
        // registered it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmReceiver);
        super.onDestroy();
    }

    private void splaceScreenstart() {
        // Posts to the main thread's looper, because the Handler is created in onCreate or in a
        // main-thread callback, so MainActivity opens 3000 ms later.
        new Handler().postDelayed(new SplashHandler(), 3000);
    }

    class SplashHandler implements Runnable {

        @Override
        public void run() {
            Splacescreen.this.startActivity(new Intent(Splacescreen.this, MainActivity.class));
            // Finishing removes the splash screen from the back stack, so pressing back in
            // MainActivity does not return here.
            Splacescreen.this.finish();
        }
    }

    class FCMReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context1, Intent intent) {
            firebaseToken = intent.getStringExtra("token");

            // A broadcast without a "token" extra is ignored, and the screen keeps waiting.
            if (firebaseToken != null) {

                Log.d("Firebase", "token received");
                if (ConnectivityNetwork.isConnected(context1)) {
                    try {
                        mApiService = Api.getAPIService();
                        avLoadingIndicatorView.setVisibility(View.VISIBLE);
                        // The token is saved before registering. If addUser then fails, the next
                        // launch has a stored token but ISADDUSER is still false, so onCreate
                        // calls addUser directly instead of waiting for another broadcast.
                        SharedPrefsUtils.setStringPreference(context1, SharedPrefsUtils.FCMTOKEN, firebaseToken);
                        addUser(androidId, firebaseToken);
                    } catch (Exception e) {
                        Log.d("Error", e.getMessage());
                        Toast.makeText(context1, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // When offline, the token is not saved and no navigation is scheduled, so the
                    // screen keeps waiting.
                    Toast.makeText(context1, "Not Connect to Internet", Toast.LENGTH_SHORT).show();
                }

            }

        }

    }

}
