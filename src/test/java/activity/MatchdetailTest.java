/*
 * Tests Matchdetail built from a Result extra under "Result": both playing elevens, the team
 * image, and the two buttons with the screens they start. withResult parses JSON from
 * ApiServer.match with Gson into the model and puts it in the intent, so the screen gets what a
 * parsed server answer would hold. row and rowColor read one TextView child of a LinearLayout.
 * KeyPlayerTeamTest reuses withResult, row and rowColor.
 */
package activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.model.MatchInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchdetailTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.reset();
    }

    /**
     * The key differs by screen: "Result" for Matchdetail and "KeyPlayerArray" for KeyPlayerTeam.
     */
    static Intent withResult(Class<?> screen, String key, String matchJson) {
        MatchInfoModel.Result result = new Gson().fromJson(matchJson, MatchInfoModel.Result.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, result);
    }

    static String row(View list, int index) {
        return ((TextView) ((LinearLayout) list).getChildAt(index)).getText().toString();
    }

    static int rowColor(View list, int index) {
        return ((TextView) ((LinearLayout) list).getChildAt(index)).getCurrentTextColor();
    }

    @Test
    public void showsBothPlayingElevensNumberedWithRiskyRedAndEmptyAsComingSoon() {
        // Eleven names. The spaces around P2 show that names are trimmed before display.
        String players = "P1, P2 ,P3,P4,P5,P6,P7,P8,P9,P10,Risky Man";
        Matchdetail activity = Robolectric.buildActivity(Matchdetail.class, withResult(Matchdetail.class,
                "Result", ApiServer.match("5", "IND vs AUS", players, "", "Risky Man,X", "img/team5.png")))
                .setup().get();

        View team1 = activity.findViewById(R.id.lnplaying111);
        assertEquals(11, ((LinearLayout) team1).getChildCount());
        // Numbers below 10 get two leading spaces, so the names line up with "11. Risky Man".
        assertEquals("  1. P1", row(team1, 0));
        assertEquals("  2. P2", row(team1, 1));
        assertEquals("11. Risky Man", row(team1, 10));
        int red = ContextCompat.getColor(activity, R.color.color_red);
        // "Risky Man" is one of the comma-separated risky players, so the eleventh row is red and
        // the first is not.
        assertEquals(red, rowColor(team1, 10));
        assertNotEquals(red, rowColor(team1, 0));

        View team2 = activity.findViewById(R.id.lnplaying112);
        // An empty team2player gives a single green "Coming Soon" row in place of numbered
        // players.
        assertEquals(1, ((LinearLayout) team2).getChildCount());
        assertEquals(" ›› Coming Soon ‹‹ ", row(team2, 0));
        assertEquals(ContextCompat.getColor(activity, R.color.color_green), rowColor(team2, 0));

        assertEquals("IND vs AUS", ((TextView) activity.findViewById(R.id.detailtoolbar_title)).getText().toString());
        // The label is the short team name, "IND5", followed by " Playing 11".
        assertEquals("IND5 Playing 11", ((TextView) activity.findViewById(R.id.lblplaying11team1)).getText().toString());
        // A non-empty image path shows the image and hides its coming-soon text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dream11teamimage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvcommingsoonfordreamteam).getVisibility());
    }

    @Test
    public void eachButtonStartsItsScreenWithItsExtra() {
        Matchdetail activity = Robolectric.buildActivity(Matchdetail.class, withResult(Matchdetail.class,
                "Result", ApiServer.match("5", "IND vs AUS", "A", "B", "", "img/team5.png"))).setup().get();

        // The more-teams screen receives only the match id, "5" here.
        activity.findViewById(R.id.getMoreDream11team).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Moreteamdream11.class.getName(), more.getComponent().getClassName());
        assertEquals("5", more.getStringExtra("matchId"));

        activity.findViewById(R.id.getKeyPlayer).performClick();
        Intent key = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeyPlayerTeam.class.getName(), key.getComponent().getClassName());
        // The key-player screen receives the whole Result as a parcelable extra.
        MatchInfoModel.Result sent = key.getParcelableExtra("KeyPlayerArray");
        assertEquals("IND vs AUS", sent.getMatchTitle());
    }

    @Test
    public void emptyImagePathHidesBothButtons() {
        // An empty image path hides the image and both buttons and shows the coming-soon text
        // instead.
        Matchdetail activity = Robolectric.buildActivity(Matchdetail.class, withResult(Matchdetail.class,
                "Result", ApiServer.match("6", "ENG vs NZ", "A", "B", "", ""))).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.getMoreDream11team).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.getKeyPlayer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dream11teamimage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvcommingsoonfordreamteam).getVisibility());
    }
}
