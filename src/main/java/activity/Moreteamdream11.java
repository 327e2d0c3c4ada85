/*
 * Shows the list of extra team entries for one match, fetched from the remote API, with a banner
 * ad and an interstitial ad. onCreate reads the "matchId" extra, sets up the toolbar and views,
 * then calls initViews, which either shows the spinner and starts loadJSON or shows the error
 * layout with a no-internet message. loadJSON enqueues getMoreTeam(matchId), and
 * MoreteamModelCallback hides the spinners and then picks one outcome: it builds a fresh adapter,
 * shows the not-found layout for an empty list, or shows the error layout. Pull-to-refresh and a
 * tap on the error layout both run the same load path again, so matchId and mContext must be set
 * before initViews first runs.
 */
package activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.adapter.MoreTeamAdapter;
import com.jalnotor.dreamt.dream11prediction.model.MoreteamModel;
import com.jalnotor.dreamt.dream11prediction.services.Api;
import com.jalnotor.dreamt.dream11prediction.services.ApiService;
import com.jalnotor.dreamt.dream11prediction.utils.ConnectivityNetwork;
import com.jalnotor.dreamt.dream11prediction.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Moreteamdream11 extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate before initViews, because every toast, adapter and
     * connectivity check below reads it.
     */
    Context mContext;

    @BindView(R.id.loadingProgress)
    AVLoadingIndicatorView mLoadingProgress;

    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.rvFeed)
    RecyclerView recyclerView;

    @BindView(R.id.adView_more)
    AdView adView_more;

    @BindView(R.id.rlnotfoundmatches)
    LinearLayout mRLNotFoundMatches;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    TextView detailtoolbar_title;

    private MoreTeamAdapter mMoreTeamAdapter;

    /**
     * Assigned in loadJSON on every load, and getMoreteam relies on it already being set.
     */
    ApiService mApiService;

    /**
     * Passed unchanged to getMoreTeam on the first load and on every refresh or retry.
     */
    private String matchId;

    /**
     * Holds the result list of the latest successful response; setRecyclerView hands it to a new
     * adapter.
     */
    List<MoreteamModel.Result> mMoreTeamResult;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreteamdream11);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // The listener is attached before loadAd so the load callback is not missed, and it calls
        // show() as soon as the ad arrives, over whatever the screen shows at that moment.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(adRequestInter);

        // Must come after setContentView, since the bound views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        mContext = this;

        matchId = getIntent().getExtras().getString("matchId");

        setupToolbar();

        adView_more = findViewById(R.id.adView_more);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_more.loadAd(adRequest);

        mLoadingProgress = findViewById(R.id.loadingProgress);
        mErrorLayout = findViewById(R.id.error_layout);
        swipeContainer = findViewById(R.id.swipeContainer);
        recyclerView = findViewById(R.id.rvFeed);

        initViews();

        swipeContainer.setOnRefreshListener(new SwipeRefreshListener());

        mErrorLayout.setOnClickListener(new ErrorLayoutListener());
    }

    /**
     * Asynchronous: the result reaches MoreteamModelCallback later on the main thread, and
     * mApiService must already be set by loadJSON.
     */
    private void getMoreteam() {

        mApiService.getMoreTeam(matchId).enqueue(new MoreteamModelCallback());
    }

    /**
     * Online, it hides the error layout, shows the spinner, resets the layout manager and starts a
     * load. Offline, it writes the no-internet text into errorMsg and shows the error layout,
     * which a tap sends back here.
     */
    private void initViews() {
        if (Utils.checkNetconnectornot(mContext)) {
            mErrorLayout.setVisibility(View.GONE);

            mLoadingProgress.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.smoothScrollToPosition(0);
            recyclerView.setHasFixedSize(true);

            loadJSON();
        } else {
            final TextView txtMsg = findViewById(R.id.errorMsg);
            txtMsg.setText(R.string.error_msg_no_internet);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any exception while getting the service or enqueuing the call is logged and shown as a toast
     * instead of crashing the activity.
     */
    private void loadJSON() {
        try {
            mApiService = Api.getAPIService();
            getMoreteam();
        } catch (Exception e) {
            Log.d("Error", e.getMessage());
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each successful load builds a new adapter rather than updating the old one.
     */
    private void setRecyclerView() {
        mMoreTeamAdapter = new MoreTeamAdapter(recyclerView, mContext, mMoreTeamResult);
        recyclerView.setAdapter(mMoreTeamAdapter);
        recyclerView.smoothScrollToPosition(0);
        // Also stops the refresh indicator here, although the callback has already stopped it
        // before calling this method.
        swipeContainer.setRefreshing(false);
    }

    private void setupToolbar(){
        detailtoolbar_title = findViewById(R.id.detailtoolbar_title);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Up navigation is enabled here and handled by onSupportNavigateUp. The built-in title is
        // turned off below so only the custom title view shows.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        detailtoolbar_title.setText("Dream11 Prediction Image");
        detailtoolbar_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/source-sans-pro/SourceSansPro-Regular.ttf"));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Online, it starts a new load and shows the toast at once, before any response arrives.
     * Offline, no callback will ever run, so it stops the refresh indicator itself.
     */
    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {


        @Override
        public void onRefresh() {
            if (ConnectivityNetwork.isConnected(mContext)) {
                loadJSON();
                Toast.makeText(mContext, "Re List Refreshed.", Toast.LENGTH_SHORT).show();
            } else {
                swipeContainer.setRefreshing(false);
                Toast.makeText(mContext, "Not Connect to Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Both callbacks hide the loading spinner and stop the pull-to-refresh one. Any non-successful
     * HTTP status shows the error layout, the same as a network failure.
     */
    class MoreteamModelCallback implements retrofit2.Callback<MoreteamModel> {

        @Override
        public void onResponse(Call<MoreteamModel> call, Response<MoreteamModel> response) {
            mLoadingProgress.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            if (response.isSuccessful()) {
                mErrorLayout.setVisibility(View.GONE);
                mMoreTeamResult = response.body().getResult();
                // An empty list only shows the not-found layout, so any adapter from an earlier
                // load stays attached with its old rows.
                if (mMoreTeamResult.size() > 0) {
                    mRLNotFoundMatches.setVisibility(View.GONE);
                    setRecyclerView();
                } else {
                    mRLNotFoundMatches.setVisibility(View.VISIBLE);
                }
            } else {
                // Any non-successful status leaves the list as it was and only reveals the error
                // layout, which the user can tap to retry.
                mErrorLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(Call<MoreteamModel> call, Throwable t) {
            mLoadingProgress.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            mErrorLayout.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Retries through initViews, so the connectivity check and the error message are applied
     * again. The toast shows whatever the outcome.
     */
    class ErrorLayoutListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            initViews();
            Toast.makeText(mContext, "Tap to Refrace", Toast.LENGTH_SHORT).show();
        }
    }

}
