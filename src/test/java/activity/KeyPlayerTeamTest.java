/*
 * Checks that KeyPlayerTeam lists each team's key players from the Result passed under
 * "KeyPlayerArray". It also checks that the rows are numbered, that the risky player is shown in
 * red and that the second team's short name appears.
 */
package activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.dreamt.dream11prediction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class KeyPlayerTeamTest {

    @Test
    public void showsEachTeamsKeyPlayersWithRiskyRed() {
        // ApiServer.match copies team1player into impplayerteam1, so team 1 gets two key players
        // and Rohit is the risky one.
        KeyPlayerTeam activity = Robolectric.buildActivity(KeyPlayerTeam.class, MatchdetailTest.withResult(
                KeyPlayerTeam.class, "KeyPlayerArray",
                ApiServer.match("3", "IND vs AUS", "Kohli,Rohit", "Smith", "Rohit", "img/t.png"))).setup().get();

        View team1 = activity.findViewById(R.id.tvteam1Implayers);
        assertEquals(2, ((LinearLayout) team1).getChildCount());
        assertEquals("  1. Kohli", MatchdetailTest.row(team1, 0));
        assertEquals("  2. Rohit", MatchdetailTest.row(team1, 1));
        int red = ContextCompat.getColor(activity, R.color.color_red);
        // Rohit is the risky player, so only the second row is red.
        assertEquals(red, MatchdetailTest.rowColor(team1, 1));
        assertNotEquals(red, MatchdetailTest.rowColor(team1, 0));

        View team2 = activity.findViewById(R.id.tvteam2Implayers);
        assertEquals("  1. Smith", MatchdetailTest.row(team2, 0));
        // The short team name is "AUS" plus the match id, which gives "AUS3".
        assertEquals("AUS3", ((TextView) activity.findViewById(R.id.tvimpplayerteam2)).getText().toString());
    }
}
