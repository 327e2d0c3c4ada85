/*
 * Robolectric tests of MainActivity against the shared mock server. onCreate sends the request at
 * once, so each test registers the getmatchInfo answer before building the activity. The test then
 * runs the main looper until the callback has changed the views. The cases cover a full list, an
 * empty list, an HTTP error followed by a tap to retry, a refresh that fails, and starting
 * offline. The laidOut and pullToRefresh helpers are also used by Moreteamdream11Test.
 */
package activity;

import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnotor.dreamt.dream11prediction.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clears earlier answers and recorded requests so that requests.get(0) is this test's
        // call.
        ApiServer.reset();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Without this step
     * getChildCount stays 0.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A pull on the list: the layout shows its spinner and calls the activity's listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no public way to start a pull, so its private listener field is
        // read by name. Spinning is set first so a test can see the activity turn it off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void showsACardPerMatchFromTheServer() throws Exception {
        ApiServer.answer("getmatchInfo", ApiServer.list(
                ApiServer.match("1", "IND vs AUS", "A", "B", "", ""),
                ApiServer.match("2", "ENG vs NZ", "C", "D", "", "")));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapter is set only after a successful, non-empty response.
        ApiServer.waitFor(() -> activity.recyclerView.getAdapter() != null);

        RecyclerView list = laidOut(activity.recyclerView);
        assertEquals("GET", ApiServer.requests.get(0).getMethod());
        assertEquals(2, list.getChildCount());
        assertEquals("IND vs AUS", text(list.getChildAt(0), R.id.lbl_tourn_name));
        // The short names come from ApiServer.match as "IND" or "AUS" plus the id, so this gives
        // IND1 here and AUS2 for the second card.
        assertEquals("IND1", text(list.getChildAt(0), R.id.team1name));
        assertEquals("AUS2", text(list.getChildAt(1), R.id.team2name));
        assertEquals(View.GONE, activity.findViewById(R.id.loadingProgress).getVisibility());
    }

    @Test
    public void emptyListShowsNotFound() throws Exception {
        ApiServer.answer("getmatchInfo", ApiServer.list());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View notFound = activity.findViewById(R.id.rlnotfoundmatches);
        // An empty result array takes the not-found path and not the error path.
        ApiServer.waitFor(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void httpErrorShowsTheErrorViewAndATapRetries() throws Exception {
        ApiServer.answer("getmatchInfo", 500);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        ApiServer.waitFor(() -> error.getVisibility() == View.VISIBLE);

        // The new answer must be registered before the click, because the retry sends its request
        // right away.
        ApiServer.answer("getmatchInfo", ApiServer.list(ApiServer.match("1", "IND vs AUS", "A", "B", "", "")));
        error.performClick();
        ApiServer.waitFor(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, error.getVisibility());
        // The retried answer holds one match, so the list has one card.
        assertEquals(1, laidOut(activity.recyclerView).getChildCount());
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() throws Exception {
        ApiServer.answer("getmatchInfo", ApiServer.list(ApiServer.match("1", "IND vs AUS", "A", "B", "", "")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiServer.waitFor(() -> activity.recyclerView.getAdapter() != null);

        ApiServer.answer("getmatchInfo", 500);
        pullToRefresh(activity.swipeContainer);
        View error = activity.findViewById(R.id.error_layout);
        ApiServer.waitFor(() -> error.getVisibility() == View.VISIBLE);
        // The HTTP-error path clears the refresh spinner that pullToRefresh turned on.
        assertFalse(activity.swipeContainer.isRefreshing());
    }

    @Test
    public void offlineShowsTheNoInternetMessage() {
        // With no active network the activity takes its offline path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
        assertEquals(activity.getString(R.string.error_msg_no_internet), text(activity.getWindow().getDecorView(), R.id.errorMsg));
        // When offline, the activity never reaches the server.
        assertEquals(0, ApiServer.requests.size());
    }
}
