/*
 * Tests that Moreteamdream11 posts the match id it was opened with to getMoreteam. A response with
 * teams shows one row per team; an empty one shows the not-found view, and a refresh that again
 * finds none still stops its spinner.
 */
package activity;

import android.content.Intent;
import android.view.View;

import com.jalnotor.dreamt.dream11prediction.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Moreteamdream11Test {

    @Before
    public void setUp() throws Exception {
        ApiServer.reset();
    }

    /**
     * The activity sends its request during setup, so the answer must already be registered.
     */
    private static Moreteamdream11 open(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Moreteamdream11.class)
                .putExtra("matchId", matchId);
        return Robolectric.buildActivity(Moreteamdream11.class, intent).setup().get();
    }

    @Test
    public void postsTheMatchIdAndShowsARowPerTeam() throws Exception {
        ApiServer.answer("getMoreteam", ApiServer.list(
                "{\"id\":\"1\",\"matchId\":\"9\",\"dream11teamimageUrl\":\"img/a.png\"}",
                "{\"id\":\"2\",\"matchId\":\"9\",\"dream11teamimageUrl\":\"img/b.png\"}"));

        Moreteamdream11 activity = open("9");
        ApiServer.waitFor(() -> activity.recyclerView.getAdapter() != null);

        // The id is sent as a form-encoded body, so "9" arrives as "matchId=9".
        assertEquals("matchId=9", ApiServer.requests.get(0).getBody().readUtf8());
        assertEquals(2, MainActivityTest.laidOut(activity.recyclerView).getChildCount());
    }

    @Test
    public void noTeamsShowsNotFound() throws Exception {
        ApiServer.answer("getMoreteam", ApiServer.list());

        Moreteamdream11 activity = open("4");
        View notFound = activity.findViewById(R.id.rlnotfoundmatches);
        ApiServer.waitFor(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals("matchId=4", ApiServer.requests.get(0).getBody().readUtf8());

        // A refresh that finds none again stops its spinner.
        MainActivityTest.pullToRefresh(activity.swipeContainer);
        ApiServer.waitFor(() -> !activity.swipeContainer.isRefreshing());
        // The refresh sent a second request to the same answered path, which brings the count to
        // two.
        assertEquals(2, ApiServer.requests.size());
    }
}
