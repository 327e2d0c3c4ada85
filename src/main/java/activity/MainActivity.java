/*
 * Fetches the match list from the API service and shows it in a RecyclerView, with a loading
 * spinner, a "no matches" view and an error layout as the other possible screens. onCreate binds
 * the views, starts the banner ad, then calls initViews. initViews checks connectivity and either
 * shows the no-internet message or goes to loadJSON, which enqueues the request.
 * MatchInfoModelCallback then hides both spinners and chooses which of the three views to show.
 * The callback stores the result in mMatchResult, and setRecyclerView builds a new adapter from
 * that field, so the field must be assigned before setRecyclerView runs.
 */
package activity;

import android.content.Context;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.adapter.MatchListadapter;
import com.jalnotor.dreamt.dream11prediction.model.MatchInfoModel;
import com.jalnotor.dreamt.dream11prediction.services.Api;
import com.jalnotor.dreamt.dream11prediction.services.ApiService;
import com.jalnotor.dreamt.dream11prediction.utils.ConnectivityNetwork;
import com.jalnotor.dreamt.dream11prediction.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the matches of getMatchinfo. Pull-to-refresh and tapping the error layout both run the
 * request again.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate after binding. Toasts, the layout manager and both connectivity checks use
     * it, so none of them may run before onCreate.
     */
    Context mContext;

    /**
     * ButterKnife fills this and the other annotated views in onCreate; they stay null until bind
     * runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.rvFeed)
    RecyclerView recyclerView;

    @BindView(R.id.rlnotfoundmatches)
    LinearLayout mRLNotFoundMatches;

    @BindView(R.id.loadingProgress)
    AVLoadingIndicatorView mLoadingProgress;

    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;

    @BindView(R.id.adView)
    AdView adView;

    /**
     * Replaced by a new instance on each non-empty successful response rather than updated in
     * place.
     */
    private MatchListadapter mMatchListadapter;

    /**
     * Reassigned by loadJSON on every load, so getMatchinfo relies on loadJSON having run first.
     */
    ApiService mApiService;

    /**
     * Holds the latest server list; setRecyclerView reads it after the callback assigns it.
     */
    List<MatchInfoModel.Result> mMatchResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must come before setSupportActionBar, loadAd and initViews, which all touch bound
        // fields.
        ButterKnife.bind(this);

        mContext = this;

        setSupportActionBar(toolbar);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        initViews();

        swipeContainer.setOnRefreshListener(new SwipeRefreshListener());

        mErrorLayout.setOnClickListener(new ErrorLayoutListener());
    }

    private void getMatchinfo() {

        // Asynchronous: nothing is shown here. The answer or the failure arrives later in
        // MatchInfoModelCallback.
        mApiService.getMatchinfo().enqueue(new MatchInfoModelCallback());
    }

    private void initViews() {
        // When offline, no request is sent and the spinner is never shown. The activity waits on
        // the error layout until a tap runs this check again.
        if (Utils.checkNetconnectornot(mContext)) {
            mErrorLayout.setVisibility(View.GONE);

            // Stays visible until onResponse or onFailure hides it.
            mLoadingProgress.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.smoothScrollToPosition(0);
            recyclerView.setHasFixedSize(true);

            loadJSON();
        } else {
            // The message view is looked up directly instead of being bound, and its text is
            // replaced by the no-internet string.
            final TextView txtMsg = findViewById(R.id.errorMsg);
            txtMsg.setText(R.string.error_msg_no_internet);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadJSON() {
        try {
            // The service is fetched again on every load, both the first one and each retry or
            // refresh.
            mApiService = Api.getAPIService();
            getMatchinfo();
        } catch (Exception e) {
            Log.d("Error", e.getMessage());
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setRecyclerView() {
        // The adapter gets the same list reference that the callback just stored.
        mMatchListadapter = new MatchListadapter(recyclerView, mContext, mMatchResult);
        recyclerView.setAdapter(mMatchListadapter);
        recyclerView.smoothScrollToPosition(0);
        // Ends a pull-to-refresh spinner if one is running. For an empty list this line is not
        // reached, but onResponse has already cleared the spinner.
        swipeContainer.setRefreshing(false);
    }

    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Uses ConnectivityNetwork here, while initViews uses Utils. A refresh leaves the
            // error layout and the centre spinner alone until the callback decides.
            if (ConnectivityNetwork.isConnected(mContext)) {
                loadJSON();
                Toast.makeText(mContext, "Re List Refreshed.", Toast.LENGTH_SHORT).show();
            } else {
                // No callback will come to stop the refresh spinner, so it is stopped here.
                swipeContainer.setRefreshing(false);
                Toast.makeText(mContext, "Not Connect to Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class MatchInfoModelCallback implements retrofit2.Callback<MatchInfoModel> {

        @Override
        public void onResponse(Call<MatchInfoModel> call, Response<MatchInfoModel> response) {
            // Both spinners are cleared before checking the status, so an HTTP error also ends a
            // refresh.
            mLoadingProgress.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            if (response.isSuccessful()) {
                mErrorLayout.setVisibility(View.GONE);
                // The body of a successful response is expected to be non-null. For example, two
                // results give two cards, and an empty array shows the not-found view while the
                // list keeps its current adapter.
                mMatchResult = response.body().getResult();
                if (mMatchResult.size() > 0) {
                    mRLNotFoundMatches.setVisibility(View.GONE);
                    setRecyclerView();
                } else {
                    mRLNotFoundMatches.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-2xx status such as 500 shows the error layout; a tap on it retries through
                // initViews.
                mErrorLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(Call<MatchInfoModel> call, Throwable t) {
            mLoadingProgress.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            mErrorLayout.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
        }
    }

    class ErrorLayoutListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The retry goes through initViews, so connectivity is checked again and the spinner
            // is shown again.
            initViews();
            Toast.makeText(mContext, "Tap to Refrace", Toast.LENGTH_SHORT).show();
        }
    }

}
