/*
 * Fills the seven @BindView fields of Moreteamdream11 by looking up each id under a source view
 * and casting it to the field's type, and clears them again. The one-argument constructor uses the
 * activity window's decor view as the source. findRequiredViewAsType fails at bind time if an id
 * is missing or has another type, with the quoted field name in the message. unbind may run only
 * once: a second call throws because target is already null.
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

import com.google.android.gms.ads.AdView;
import com.jalnotor.dreamt.dream11prediction.R;
import com.wang.avi.AVLoadingIndicatorView;

public class Moreteamdream11_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the first unbind clears it.
   */
  private Moreteamdream11 target;

  @UiThread
  public Moreteamdream11_ViewBinding(Moreteamdream11 target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Moreteamdream11_ViewBinding(Moreteamdream11 target, View source) {
    this.target = target;

    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'mLoadingProgress'", AVLoadingIndicatorView.class);
    target.mRLNotFoundMatches = Utils.findRequiredViewAsType(source, R.id.rlnotfoundmatches, "field 'mRLNotFoundMatches'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvFeed, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.adView_more = Utils.findRequiredViewAsType(source, R.id.adView_more, "field 'adView_more'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Moreteamdream11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the activity keeps no references to the destroyed views.
    target.mErrorLayout = null;
    target.mLoadingProgress = null;
    target.mRLNotFoundMatches = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.swipeContainer = null;
    target.adView_more = null;
  }
}
