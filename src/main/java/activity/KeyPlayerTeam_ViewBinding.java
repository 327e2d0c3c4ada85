/*
 * Connects KeyPlayerTeam's view fields to the views in its layout through Butter Knife, and clears
 * them again on unbind. The constructor looks up each id in a source view and writes the result
 * straight into the activity's package-visible fields. unbind nulls the same seven fields and the
 * stored target.
 */
package activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.jalnotor.dreamt.dream11prediction.R;

public class KeyPlayerTeam_ViewBinding implements Unbinder {
  private KeyPlayerTeam target;

  /**
   * Searches the whole window by starting from the decor view, so the content view must already be
   * set.
   */
  @UiThread
  public KeyPlayerTeam_ViewBinding(KeyPlayerTeam target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPlayerTeam_ViewBinding(KeyPlayerTeam target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.player_toolabar, "field 'toolbar'", Toolbar.class);
    target.tvimpPlayerdevider = Utils.findRequiredViewAsType(source, R.id.tvimpPlayerdevider, "field 'tvimpPlayerdevider'", TextView.class);
    target.tvimpplayerteam1 = Utils.findRequiredViewAsType(source, R.id.tvimpplayerteam1, "field 'tvimpplayerteam1'", TextView.class);
    target.tvteam1Implayers = Utils.findRequiredViewAsType(source, R.id.tvteam1Implayers, "field 'tvteam1Implayers'", LinearLayout.class);
    target.tvimpplayerteam2 = Utils.findRequiredViewAsType(source, R.id.tvimpplayerteam2, "field 'tvimpplayerteam2'", TextView.class);
    target.tvteam2Implayers = Utils.findRequiredViewAsType(source, R.id.tvteam2Implayers, "field 'tvteam2Implayers'", LinearLayout.class);
    target.adView_keyplayer = Utils.findRequiredViewAsType(source, R.id.adView_keyplayer, "field 'adView_keyplayer'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice. Nulling the
    // fields drops the activity's references to its views.
    KeyPlayerTeam target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvimpPlayerdevider = null;
    target.tvimpplayerteam1 = null;
    target.tvteam1Implayers = null;
    target.tvimpplayerteam2 = null;
    target.tvteam2Implayers = null;
    target.adView_keyplayer = null;
  }
}
