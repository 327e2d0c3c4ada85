/*
 * Binds seven MainActivity view fields to views found by id: the toolbar, swipe-refresh container,
 * feed list, no-matches and error layouts, loading indicator and banner ad. unbind nulls each of
 * them. Construction requires every one of these views to exist with the expected type, and unbind
 * may run only once.
 */
package activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnotor.dreamt.dream11prediction.R;
import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, which covers the whole layout once it has
   * been set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The fully qualified R here is the same class imported above, so these ids come from the same
    // resource table as R.id.toolbar.
    target.swipeContainer = Utils.findRequiredViewAsType(source, com.jalnotor.dreamt.dream11prediction.R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.jalnotor.dreamt.dream11prediction.R.id.rvFeed, "field 'recyclerView'", RecyclerView.class);
    target.mRLNotFoundMatches = Utils.findRequiredViewAsType(source, com.jalnotor.dreamt.dream11prediction.R.id.rlnotfoundmatches, "field 'mRLNotFoundMatches'", LinearLayout.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, com.jalnotor.dreamt.dream11prediction.R.id.loadingProgress, "field 'mLoadingProgress'", AVLoadingIndicatorView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, com.jalnotor.dreamt.dream11prediction.R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, com.jalnotor.dreamt.dream11prediction.R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so it throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object is still
    // referenced.
    target.toolbar = null;
    target.swipeContainer = null;
    target.recyclerView = null;
    target.mRLNotFoundMatches = null;
    target.mLoadingProgress = null;
    target.mErrorLayout = null;
    target.adView = null;
  }
}
