/*
 * Tests how the splash screen registers the device with addloginUser. It posts the ANDROID_ID and
 * an FCM token as a form body, where the token is either already stored or arrives later from the
 * messaging service. On status 200 the device id, token and added flag are saved. Any other
 * status, or a dropped connection, saves nothing, shows a toast and still opens MainActivity after
 * the delay. Once the flag is set, the splash opens MainActivity without a request. When offline
 * with the flag unset, it only shows a toast and stays.
 */
package activity;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.jalnotor.dreamt.dream11prediction.services.MyFirebaseMessagingService;
import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplacescreenTest {
    private Application app;
    private ActivityController<Splacescreen> waiting;

    @Before
    public void setUp() throws Exception {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID lets each test assert the exact body, such as
        // "deviceId=device-7&fcmToken=t1".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
    }

    /** Ends the splash that waited for a token, so its receiver hears no later test's token. */
    @After
    public void tearDown() {
        // waiting is set only by launchAndReceiveToken, and destroying it ends a splash that is
        // still listening.
        if (waiting != null) waiting.destroy();
    }

    private Splacescreen launchAndReceiveToken(String token) {
        waiting = Robolectric.buildActivity(Splacescreen.class).setup();
        Splacescreen splash = waiting.get();
        // The token is sent after setup, so the splash is already listening for it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(token);
        // Lets the token reach the splash, which then sends its request.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private String startedAfter(Splacescreen splash, Duration delay) {
        // Advances the looper's virtual clock so delayed posts run. getNextStartedActivity removes
        // the intent it returns, so each call sees only newer starts.
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchRegistersTheTokenFromThePushServiceAndOpensTheMatchList() throws Exception {
        ApiServer.answer("addloginUser", "{\"status\":\"200\",\"msg\":\"ok\",\"result\":[]}");

        Splacescreen splash = launchAndReceiveToken("t1");
        // The flag turns true only after a status-200 answer has been handled.
        ApiServer.waitFor(() -> SharedPrefsUtils.getBooleanPreference(app, SharedPrefsUtils.ISADDUSER, false));

        RecordedRequest request = ApiServer.requests.get(0);
        assertEquals("POST", request.getMethod());
        assertEquals("deviceId=device-7&fcmToken=t1", request.getBody().readUtf8());
        assertEquals("device-7", SharedPrefsUtils.getStringPreference(app, SharedPrefsUtils.DEVICEID));
        assertEquals("t1", SharedPrefsUtils.getStringPreference(app, SharedPrefsUtils.FCMTOKEN));
        // MainActivity starts once 3 s of looper time have passed: nothing has started at 2.9 s,
        // and it starts after 100 ms more.
        assertNull(startedAfter(splash, Duration.ofMillis(2900)));
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofMillis(100)));
    }

    @Test
    public void anotherStatusSavesNothingButStillOpensTheMatchList() throws Exception {
        ApiServer.answer("addloginUser", "{\"status\":\"500\",\"msg\":\"no\"}");

        Splacescreen splash = launchAndReceiveToken("t2");
        // The toast with "!" marks a non-200 status; the connection failure below shows the same
        // text without it.
        ApiServer.waitFor(() -> "Error Fetching Data!".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(SharedPrefsUtils.getStringPreference(app, SharedPrefsUtils.DEVICEID));
        assertFalse(SharedPrefsUtils.getBooleanPreference(app, SharedPrefsUtils.ISADDUSER, false));
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofSeconds(3)));
    }

    @Test
    public void aFailedRegistrationStillOpensTheMatchList() throws Exception {
        ApiServer.fail("addloginUser");

        Splacescreen splash = launchAndReceiveToken("t3");
        // The connection drops before any answer, so this is the failure path and not the status
        // path.
        ApiServer.waitFor(() -> "Error Fetching Data".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(SharedPrefsUtils.getBooleanPreference(app, SharedPrefsUtils.ISADDUSER, false));
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofSeconds(3)));
    }

    @Test
    public void storedTokenSkipsTheWaitAndOfflineStays() throws Exception {
        ApiServer.answer("addloginUser", "{\"status\":\"200\",\"msg\":\"ok\",\"result\":[]}");
        // With a token already stored, no push message is needed before the request is sent.
        SharedPrefsUtils.setStringPreference(app, SharedPrefsUtils.FCMTOKEN, "stored");

        // Not yet added: registers at once with the stored token, without any broadcast.
        Splacescreen splash = Robolectric.buildActivity(Splacescreen.class).setup().get();
        ApiServer.waitFor(() -> SharedPrefsUtils.getBooleanPreference(app, SharedPrefsUtils.ISADDUSER, false));
        assertEquals("deviceId=device-7&fcmToken=stored", ApiServer.requests.get(0).getBody().readUtf8());
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofSeconds(3)));

        // Already added: straight on, no request.
        splash = Robolectric.buildActivity(Splacescreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofSeconds(3)));
        assertEquals(1, ApiServer.requests.size());

        // Offline and not added: only the toast, the splash stays.
        SharedPrefsUtils.setBooleanPreference(app, SharedPrefsUtils.ISADDUSER, false);
        // The flag is cleared again, so only the missing network stops the request.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(Splacescreen.class).setup().get();
        assertEquals("Not Connect to Internet", ShadowToast.getTextOfLatestToast());
        // Even after 5 s nothing is started, and no request was added.
        assertNull(startedAfter(splash, Duration.ofSeconds(5)));
        assertEquals(1, ApiServer.requests.size());
    }
}
