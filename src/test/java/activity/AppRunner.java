/*
 * Drives the whole app in Robolectric as a user would. It keeps its own stack of
 * ActivityControllers, because Robolectric only records the intents the app starts. run sets the
 * server URL and a random device id, opens the splash, hands the messaging service a new token,
 * then replays each tap and calls settle after it. settle pumps the main looper with real sleeps
 * so that OkHttp answers can arrive, creates each activity the app asks for and tears down
 * finishing ones. print writes the visible texts and saves a PNG of the top screen.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnotor.dreamt.dream11prediction.services.MyFirebaseMessagingService;
import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone does, against the API server named by -Dapi.url, and walks it:
 * mvn -q test -Dtest=AppRunner -Dapi.url=http://localhost:PORT/Admin/ [-Dtaps="text|text|back"]
 * Each screen's visible texts are printed and its picture saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    /**
     * The top entry is the current screen. It is pushed when the app starts an activity and popped
     * once that activity is finishing.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Increases before each file is written, so screenshots sort in the order they were taken.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // Keeps the app's own base URL when no api.url property is given.
        SharedPrefsUtils.BASEURL = System.getProperty("api.url", SharedPrefsUtils.BASEURL);
        Application app = RuntimeEnvironment.getApplication();
        // A random id makes every run look like a new device to the server.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-" + UUID.randomUUID());

        // setup takes the activity through create, start and resume, so its views are laid out
        // before print draws them.
        screens.push(Robolectric.buildActivity(Splacescreen.class).setup());
        print(screens.peek().get());
        // FCM hands a fresh token to the app's messaging service.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-" + UUID.randomUUID());
        // Gives the token registration and the splash delay time to finish.
        settle();
        // For example, "Matches|back" gives two steps. With no property the split yields a single
        // empty string, which the check below skips.
        for (String tap : System.getProperty("taps", "").split("\\|")) {
            if (tap.isEmpty()) continue;
            Activity current = screens.peek().get();
            System.out.println(">> tap " + tap);
            if (tap.equals("back")) {
                current.onBackPressed();
            } else {
                // Only a shown TextView whose trimmed text equals the tap exactly can match; the
                // first one found depth-first wins.
                View view = find(current.getWindow().getDecorView(), tap);
                if (view == null) throw new AssertionError("nothing shows " + tap);
                while (!view.isClickable()) view = (View) view.getParent();
                view.performClick();
            }
            settle();
        }
    }

    /** Runs the looper while answers arrive; starts what the app starts and drops what it finishes. */
    private void settle() throws Exception {
        // Each round sleeps 50 ms of real time and advances the looper by 100 ms, for at least 2 s
        // in all. The counter restarts whenever a screen is started, so each new screen gets its
        // own full window.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Pops every finishing screen. The one below is resumed only when no new activity is
            // about to cover it.
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty() && next == null) screens.peek().restart().resume();
            }
            if (next != null) {
                // Pauses and stops the covered screen first, as the system would.
                if (!screens.isEmpty()) screens.peek().pause().stop();
                // The class comes from the intent's component, and the intent is passed on so the
                // new activity sees its extras.
                screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup());
                i = 0;
            }
        }
        print(screens.peek().get());
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(root);
        // The decor view has the size of the screen set in @Config, 360x640 dp at xhdpi, which is
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // File names look like "3-MainActivity.png".
        File file = new File("target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void texts(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
