/*
 * Shows one match's detail screen, built from a MatchInfoModel.Result parcel passed in the
 * launching intent under "Result". onCreate starts an interstitial that shows itself once loaded,
 * binds the views and reads the parcel into mMatchInfoModelResult. It then fills the toolbar, both
 * playing-11 lists, the team-image section and the news text, and each of those steps reads that
 * shared field. Comma-separated player strings from the model are split into lists, and any name
 * that also appears in the risky-player list is drawn in red. Two buttons open further screens
 * carrying either the match id or the whole model, and the rewarded-video callbacks report each
 * event by toast.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.model.MatchInfoModel;
import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;

import java.util.Arrays;
import java.util.List;

public class Matchdetail extends AppCompatActivity implements RewardedVideoAdListener {

    @BindView(R.id.dream11teamimage)
    ImageView dream11teamimage;
    @BindView(R.id.getMoreDream11team)
    Button getMoreDream11team;
    @BindView(R.id.getKeyPlayer)
    Button btnKeyPlayer;
    @BindView(R.id.lblplaying11team1)
    TextView lblplaying11team1;
    @BindView(R.id.lblplaying11team2)
    TextView lblplaying11team2;
    @BindView(R.id.lnplaying111)
    LinearLayout lnplaying111;
    @BindView(R.id.lnplaying112)
    LinearLayout lnplaying112;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.detailtoolbar_title)
    TextView mToolbarTitleTextView;
    @BindView(R.id.team1Imagelogo)
    ImageView team1Imagelogo;
    @BindView(R.id.team2Imagelogo)
    ImageView team2Imagelogo;
    /**
     * Read from the intent in onCreate before any set-up method runs; every set-up method
     * dereferences it, so a missing "Result" extra leads to a NullPointerException in
     * setupToolbar.
     */
    MatchInfoModel.Result mMatchInfoModelResult;
    @BindView(R.id.adView_detail)
    AdView adView_detail;
    @BindView(R.id.tvTextteam1News)
    TextView tvTextteam1News;
    @BindView(R.id.tvTextteam2News)
    TextView tvTextteam2News;
    @BindView(R.id.tvcommingsoonfordreamteam)
    TextView tvcommingsoonfordreamteam;
    @BindView(R.id.tvnewsteam1changes)
    TextView tvnewsteam1changes;
    @BindView(R.id.tvnewsteam2changes)
    TextView tvnewsteam2changes;
    @BindView(R.id.tvteam1squad)
    TextView tvteam1squad;
    @BindView(R.id.tvteam2squad)
    TextView tvteam2squad;

    /**
     * Overwritten in onCreate with the preference stored under SharedPrefsUtils.DEVICEID.
     */
    public String TEST_DEVICE_ID = "";

    private InterstitialAd interstitialAd;
    /**
     * Names to colour red in the playing-11 rows; playing11set assigns it before any row is built,
     * and setImplayer assigns it again from the same model string.
     */
    List<String> mRiskyplayerList;

    private RewardedVideoAd mRewardedVideoAd;


    /**
     * Appends one TextView per name to the given container, numbered from 1, and stops at the
     * first empty name. The rows are children of linearLayout, so calling this twice on the same
     * container would list the names twice.
     */
    private void playing11forlloop(List<String> player11list,LinearLayout linearLayout){
        // One filter array is shared by every row; TextView applies it in setText, so the whole
        // row is capped at 25 characters, prefix included. For example, "  3. " takes 5 characters
        // and leaves 20 for the name, while "10. " leaves 21.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(25);
        for (int i = 0; i < player11list.size(); i++) {
            TextView textView = new TextView(this);
            int j = i + 1;
            textView.setFilters(FilterArray);
            if (!player11list.get(i).isEmpty()) {

                // Numbers 1 to 9 get two leading spaces before the number, e.g. i=0 gives "  1.
                // Name" and i=9 gives "10. Name".
                if(j > 9){
                    textView.setText(j + ". " + player11list.get(i));
                } else {
                    textView.setText("  " + j + ". " + player11list.get(i));
                }




                // The match is exact and case-sensitive. Both lists come from the same split
                // pattern, so spaces around commas do not prevent a match.
                if (mRiskyplayerList.contains(player11list.get(i))) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_red));
                }

                textView.setTextSize(13);
                textView.setPadding(5, 12, 5, 12);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(param);
                linearLayout.addView(textView); // add to your linearlayout container
            } else {
                textView.setText(" ›› Coming Soon ‹‹ ");
                textView.setTextSize(13);
                textView.setPadding(0, 50, 0, 50);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_green));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(param);
                linearLayout.addView(textView); // add to your linearlayout container
                break;
            }
        }
    }

    /**
     * Splits each team's player string on commas with any surrounding whitespace, so "A , B,C"
     * becomes [A, B, C]. It then fills lnplaying111 and lnplaying112 and loads both team logos
     * with Glide.
     */
    private void playing11set() {

        List<String> playerlistTeam1 = Arrays.asList(mMatchInfoModelResult.getTeam1player().split("\\s*,\\s*"));
        List<String> playerlistTeam2 = Arrays.asList(mMatchInfoModelResult.getTeam2player().split("\\s*,\\s*"));

        // Must be assigned before the playing11forlloop calls below, because every row checks it.
        mRiskyplayerList = Arrays.asList(mMatchInfoModelResult.getRiskyplayer().split("\\s*,\\s*"));

        lblplaying11team1.setText(mMatchInfoModelResult.getSTeam1Name() + " Playing 11");
        lblplaying11team2.setText(mMatchInfoModelResult.getSTeam2Name() + " Playing 11");

        playing11forlloop(playerlistTeam1, lnplaying111);
        playing11forlloop(playerlistTeam2, lnplaying112);


        Glide.with(this).load(mMatchInfoModelResult.getTeam1Image()).into(team1Imagelogo);
        Glide.with(this).load(mMatchInfoModelResult.getTeam2Image()).into(team2Imagelogo);

    }

    /**
     * When the image path is an empty string, both buttons and the image are hidden and the
     * coming-soon text is shown instead. Otherwise the path is appended to
     * SharedPrefsUtils.BASEURL and loaded, with finallogo shown while loading and on error.
     */
    private void setDream11Team() {
        if (mMatchInfoModelResult.getDream11teamimageUrl().equals("")) {
            getMoreDream11team.setVisibility(View.GONE);
            btnKeyPlayer.setVisibility(View.GONE);
            dream11teamimage.setVisibility(View.GONE);
            tvcommingsoonfordreamteam.setVisibility(View.VISIBLE);

        } else {
            dream11teamimage.setVisibility(View.VISIBLE);
            tvcommingsoonfordreamteam.setVisibility(View.GONE);

            Glide.with(this)
                    .load(SharedPrefsUtils.BASEURL + mMatchInfoModelResult.getDream11teamimageUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.finallogo).error(R.drawable.finallogo))
                    .into(dream11teamimage);

        }
    }

    /**
     * Splits the risky-player string into mRiskyplayerList again, as playing11set already did, and
     * splits both important-player strings with the same pattern.
     */
    private void setImplayer() {
        mRiskyplayerList = Arrays.asList(mMatchInfoModelResult.getRiskyplayer().split("\\s*,\\s*"));
        Arrays.asList(mMatchInfoModelResult.getImpplayerteam1().split("\\s*,\\s*"));
        Arrays.asList(mMatchInfoModelResult.getImpplayerteam2().split("\\s*,\\s*"));
    }

    /**
     * Each heading combines the full and short team names, e.g. "Name( N ) News". The two change
     * lines are set only when at least one team's news is non-empty; when both are empty, the
     * views keep their layout text. Squad strings are copied as they are.
     */
    private void setNewsplaying11() {
        tvTextteam1News.setText(mMatchInfoModelResult.getTeam1Name() + "( " + mMatchInfoModelResult.getSTeam1Name() + " ) News");
        tvTextteam2News.setText(mMatchInfoModelResult.getTeam2Name() + "( " + mMatchInfoModelResult.getSTeam2Name() + " ) News");

        if (!(mMatchInfoModelResult.getTeam1News().equals("") && mMatchInfoModelResult.getTeam2News().equals(""))) {
            tvnewsteam1changes.setText("\u27af " + mMatchInfoModelResult.getTeam1News());
            tvnewsteam2changes.setText("\u27af " + mMatchInfoModelResult.getTeam2News());
        }

        tvteam1squad.setText(mMatchInfoModelResult.getTeam1squard());
        tvteam2squad.setText(mMatchInfoModelResult.getTeam2squard());
    }


    /**
     * The views are looked up again after binding. Home-as-up is enabled so that the arrow reaches
     * onSupportNavigateUp, and the default title is hidden so that only the custom view shows the
     * match title in the bundled font.
     */
    private void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitleTextView = findViewById(R.id.detailtoolbar_title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbarTitleTextView.setText(mMatchInfoModelResult.getMatchTitle());
        mToolbarTitleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/source-sans-pro/SourceSansPro-Regular.ttf"));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Passes only the match id, under "matchId", unlike show_keyTeamactivity, which passes the
     * whole parcel.
     */
    private void show_moreTeamactivity() {
        Intent intent = new Intent(this, Moreteamdream11.class);
        intent.putExtra("matchId", mMatchInfoModelResult.getId());
        startActivity(intent);
    }

    /**
     * Sends the entire model as a parcelable extra under "KeyPlayerArray".
     */
    private void show_keyTeamactivity() {
        Intent intent = new Intent(this, KeyPlayerTeam.class);
        intent.putExtra("KeyPlayerArray", mMatchInfoModelResult);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchdetail);


        // The listener is attached before loadAd, and its onAdLoaded calls show(), so the
        // interstitial appears as soon as loading finishes, with no user action.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(adRequestInter);


        // Fills every @BindView field through Matchdetail_ViewBinding; the findViewById calls
        // below assign the same views again.
        ButterKnife.bind(this);

        lblplaying11team1 = findViewById(R.id.lblplaying11team1);
        lblplaying11team2 = findViewById(R.id.lblplaying11team2);
        lnplaying111 = findViewById(R.id.lnplaying111);
        lnplaying112 = findViewById(R.id.lnplaying112);
        team1Imagelogo = findViewById(R.id.team1Imagelogo);
        team2Imagelogo = findViewById(R.id.team2Imagelogo);
        tvTextteam1News = findViewById(R.id.tvTextteam1News);
        tvTextteam2News = findViewById(R.id.tvTextteam2News);
        tvnewsteam1changes = findViewById(R.id.tvnewsteam1changes);
        tvnewsteam2changes = findViewById(R.id.tvnewsteam2changes);

        tvteam1squad = findViewById(R.id.tvteam1squad);
        tvteam2squad = findViewById(R.id.tvteam2squad);


        dream11teamimage = findViewById(R.id.dream11teamimage);
        tvcommingsoonfordreamteam = findViewById(R.id.tvcommingsoonfordreamteam);
        getMoreDream11team = findViewById(R.id.getMoreDream11team);
        btnKeyPlayer = findViewById(R.id.getKeyPlayer);

        TEST_DEVICE_ID = SharedPrefsUtils.getStringPreference(this, SharedPrefsUtils.DEVICEID);
        // Has to precede setupToolbar and the other set-up calls below, since all of them read
        // this field.
        mMatchInfoModelResult = getIntent().getParcelableExtra("Result");

        //Ads
        adView_detail = findViewById(R.id.adView_detail);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_detail.loadAd(adRequest);

        // playing11set runs before setImplayer, so mRiskyplayerList is already set when the rows
        // are coloured.
        setupToolbar();
        playing11set();
        setDream11Team();
        setNewsplaying11();

        setImplayer();

        // Each listener keeps a reference to this activity and calls its private navigation method
        // on click.
        getMoreDream11team.setOnClickListener(new MoreDream11teamListener(this));
        btnKeyPlayer.setOnClickListener(new KeyPlayerListener(this));


    }


    /**
     * Makes the toolbar's up arrow act like the back button, and returns true to report the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Fetches the SDK's rewarded-video instance, registers this activity for its callbacks, then
     * starts a load; the listener methods below receive the results.
     */
    private void rewardAds() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // Load the reward video ad.
        loadRewardedVideoAd();
    }

    /**
     * The load result arrives in onRewardedVideoAdLoaded or in onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }

    /**
     * Shows the reward type and amount that the SDK hands to this callback.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Download to Earn" + rewardItem.getType() + "  amount: " + rewardItem.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }

    /**
     * The video is shown as soon as it loads; the isLoaded check keeps show() from running without
     * a loaded ad.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles clicks on the more-teams button by opening Moreteamdream11 through
     * show_moreTeamactivity.
     */
    class MoreDream11teamListener implements View.OnClickListener {
        final Matchdetail mActivity;

        MoreDream11teamListener(Matchdetail activity) {
            mActivity = activity;
        }

        @Override
        public void onClick(View view) {
            mActivity.show_moreTeamactivity();
        }
    }

    /**
     * Handles clicks on the key-player button by opening KeyPlayerTeam through
     * show_keyTeamactivity.
     */
    class KeyPlayerListener implements View.OnClickListener {
        final Matchdetail mActivity;

        KeyPlayerListener(Matchdetail activity) {
            mActivity = activity;
        }

        @Override
        public void onClick(View view) {
            mActivity.show_keyTeamactivity();
        }
    }
}
