/*
 * Shows a match's key players for two teams as numbered lists, colours risky players red, and
 * shows a banner ad plus an interstitial that appears as soon as it loads. onCreate reads a
 * MatchInfoModel.Result from the launching intent, binds the views, then runs playing11set and
 * setImplayer. Both of those split comma-separated player strings from that result. setImplayer
 * fills the two LinearLayouts through playing11forlloop, which checks each name against
 * mRiskyplayerList, so that field must be set before any row is built.
 */
package activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.model.MatchInfoModel;

import java.util.Arrays;
import java.util.List;

public class KeyPlayerTeam extends AppCompatActivity {

    @BindView(R.id.player_toolabar)
    Toolbar toolbar;
    @BindView(R.id.tvimpPlayerdevider)
    TextView tvimpPlayerdevider;
    @BindView(R.id.tvimpplayerteam1)
    TextView tvimpplayerteam1;
    @BindView(R.id.tvteam1Implayers)
    LinearLayout tvteam1Implayers;
    @BindView(R.id.tvimpplayerteam2)
    TextView tvimpplayerteam2;
    @BindView(R.id.tvteam2Implayers)
    LinearLayout tvteam2Implayers;
    /**
     * Match data arrives under the intent extra "KeyPlayerArray". Every later step reads it and
     * its getters' strings without a null check, so the extra is required.
     */
    MatchInfoModel.Result mMatchInfoModelResult;
    /**
     * Names parsed from the risky-player string. playing11forlloop colours a row red when its name
     * is an exact, case-sensitive entry here.
     */
    List<String> mRiskyplayerList;
    @BindView(R.id.adView_keyplayer)
    AdView adView_keyplayer;
    private InterstitialAd interstitialAd;

    /**
     * The regex also strips spaces around each comma, so "A , B,C" gives [A, B, C]. The lasting
     * effect here is the assignment to mRiskyplayerList, which setImplayer repeats anyway.
     */
    private void playing11set() {

        List<String> team1 = Arrays.asList(mMatchInfoModelResult.getTeam1player().split("\\s*,\\s*"));
        List<String> team2 = Arrays.asList(mMatchInfoModelResult.getTeam2player().split("\\s*,\\s*"));
        mRiskyplayerList = Arrays.asList(mMatchInfoModelResult.getRiskyplayer().split("\\s*,\\s*"));

        StringBuilder sb = new StringBuilder();
        sb.append(mMatchInfoModelResult.getSTeam1Name());
        sb.append(" Playing 11");

        StringBuilder sbt2 = new StringBuilder();
        sbt2.append(mMatchInfoModelResult.getSTeam2Name());
        sbt2.append(" Playing 11");

    }


    /**
     * Sets the heading and the two team names, then renders each team's key players into its own
     * layout. It parses the risky list first so that playing11forlloop has it even if playing11set
     * has not run.
     */
    private void setImplayer() {

        mRiskyplayerList = Arrays.asList(mMatchInfoModelResult.getRiskyplayer().split("\\s*,\\s*"));
        // An empty string splits into one empty entry, which playing11forlloop turns into a single
        // Coming Soon row. Trailing empties are dropped, so "A,B," gives two names.
        List<String> Implayerteam1 = Arrays.asList(mMatchInfoModelResult.getImpplayerteam1().split("\\s*,\\s*"));
        List<String> Implayerteam2 = Arrays.asList(mMatchInfoModelResult.getImpplayerteam2().split("\\s*,\\s*"));
        tvimpPlayerdevider.setText("Key Players");
        tvimpplayerteam1.setText(mMatchInfoModelResult.getSTeam1Name());
        tvimpplayerteam2.setText(mMatchInfoModelResult.getSTeam2Name());


        playing11forlloop(Implayerteam1, tvteam1Implayers);
        playing11forlloop(Implayerteam2, tvteam2Implayers);


    }

    /**
     * Appends one TextView per name to ll, numbering from 1. Rows are only added, never cleared,
     * so calling this twice on the same layout duplicates them.
     */
    private void playing11forlloop(List<String> teamlist, LinearLayout ll) {
        int maxLength = 25;
        // One filter array is shared by all rows. TextView applies the LengthFilter on setText, so
        // each row is capped at 25 characters including its number prefix.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        for (int i = 0; i < teamlist.size(); i++) {
            TextView textView = new TextView(this);
            int number = i + 1;
            textView.setFilters(FilterArray);
            // The first empty entry shows a centred placeholder and the loop stops there. With
            // ",A", only the placeholder appears and A is never listed.
            if (teamlist.get(i).isEmpty()) {
                textView.setText(" ›› Coming Soon ‹‹ ");
                textView.setTextSize(13);
                textView.setPadding(0, 50, 0, 50);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_green));
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

                ll.addView(textView);
                break;
            } else {
                // Single-digit numbers get two leading spaces so they line up with two-digit ones.
                // Item 3 reads "  3. Name", a 5-character prefix that leaves 20 for the name under
                // the cap. Item 10 reads "10. Name".
                if (number > 9) {
                    textView.setText(number + ". " + teamlist.get(i));
                } else {
                    textView.setText("  " + number + ". " + teamlist.get(i));
                }
                if (mRiskyplayerList.contains(teamlist.get(i))) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_red));
                }
                textView.setTextSize(13);
                textView.setPadding(5, 12, 5, 12);
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                ll.addView(textView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyplayer);

        // The listener shows the interstitial the moment it finishes loading, so it covers this
        // screen without any user action.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequestInter = new AdRequest.Builder()
                .build();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(adRequestInter);
        // Binding needs the layout already set by setContentView. setupToolbar likewise looks up
        // its views in that layout.
        ButterKnife.bind(this);
        setupToolbar();

        adView_keyplayer = findViewById(R.id.adView_keyplayer);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_keyplayer.loadAd(adRequest);
        Intent intent = getIntent();
        if (intent != null) {
            mMatchInfoModelResult = getIntent().getParcelableExtra("KeyPlayerArray");

        }
        // These lookups assign by id the same views that ButterKnife.bind already set.
        tvimpPlayerdevider = findViewById(R.id.tvimpPlayerdevider);
        tvimpplayerteam1 = findViewById(R.id.tvimpplayerteam1);
        tvteam1Implayers = findViewById(R.id.tvteam1Implayers);
        tvimpplayerteam2 = findViewById(R.id.tvimpplayerteam2);
        tvteam2Implayers = findViewById(R.id.tvteam2Implayers);

        // Order matters here: both methods read mMatchInfoModelResult, and the rows built in
        // setImplayer test names against mRiskyplayerList.
        playing11set();
        setImplayer();

    }


    /**
     * Hides the default action-bar title and shows the keyplayer_title TextView instead, in a font
     * loaded from assets. Typeface.createFromAsset throws if the font file is missing.
     */
    private void setupToolbar() {
        TextView mTitle = findViewById(R.id.keyplayer_title);
        toolbar = findViewById(R.id.player_toolabar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mTitle.setText("Key Players");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/source-sans-pro/SourceSansPro-Regular.ttf");
        mTitle.setTypeface(font);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Makes the toolbar's up arrow act as Back. Returning true reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
