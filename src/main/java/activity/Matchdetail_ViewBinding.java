/*
 * Connects Matchdetail's annotated view fields to views in its layout, and disconnects them again.
 * The one-argument constructor uses the window's decor view as the search root and hands off to
 * the two-argument one, which looks up each id and casts the view to the field's type. unbind
 * nulls the same fields and can succeed only once per binding.
 */
package activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.jalnotor.dreamt.dream11prediction.R;

public class Matchdetail_ViewBinding implements Unbinder {
  private Matchdetail target;

  @UiThread
  public Matchdetail_ViewBinding(Matchdetail target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Matchdetail_ViewBinding(Matchdetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, when the id is absent
    // or the view is not of the given class. So the layout must contain each of these ids with a
    // matching view type.
    target.dream11teamimage = Utils.findRequiredViewAsType(source, R.id.dream11teamimage, "field 'dream11teamimage'", ImageView.class);
    target.getMoreDream11team = Utils.findRequiredViewAsType(source, R.id.getMoreDream11team, "field 'getMoreDream11team'", Button.class);
    target.btnKeyPlayer = Utils.findRequiredViewAsType(source, R.id.getKeyPlayer, "field 'btnKeyPlayer'", Button.class);
    target.lblplaying11team1 = Utils.findRequiredViewAsType(source, R.id.lblplaying11team1, "field 'lblplaying11team1'", TextView.class);
    target.lblplaying11team2 = Utils.findRequiredViewAsType(source, R.id.lblplaying11team2, "field 'lblplaying11team2'", TextView.class);
    target.lnplaying111 = Utils.findRequiredViewAsType(source, R.id.lnplaying111, "field 'lnplaying111'", LinearLayout.class);
    target.lnplaying112 = Utils.findRequiredViewAsType(source, R.id.lnplaying112, "field 'lnplaying112'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.detailtoolbar_title, "field 'mToolbarTitleTextView'", TextView.class);
    target.team1Imagelogo = Utils.findRequiredViewAsType(source, R.id.team1Imagelogo, "field 'team1Imagelogo'", ImageView.class);
    target.team2Imagelogo = Utils.findRequiredViewAsType(source, R.id.team2Imagelogo, "field 'team2Imagelogo'", ImageView.class);
    target.adView_detail = Utils.findRequiredViewAsType(source, R.id.adView_detail, "field 'adView_detail'", AdView.class);
    target.tvTextteam1News = Utils.findRequiredViewAsType(source, R.id.tvTextteam1News, "field 'tvTextteam1News'", TextView.class);
    target.tvTextteam2News = Utils.findRequiredViewAsType(source, R.id.tvTextteam2News, "field 'tvTextteam2News'", TextView.class);
    target.tvcommingsoonfordreamteam = Utils.findRequiredViewAsType(source, R.id.tvcommingsoonfordreamteam, "field 'tvcommingsoonfordreamteam'", TextView.class);
    target.tvnewsteam1changes = Utils.findRequiredViewAsType(source, R.id.tvnewsteam1changes, "field 'tvnewsteam1changes'", TextView.class);
    target.tvnewsteam2changes = Utils.findRequiredViewAsType(source, R.id.tvnewsteam2changes, "field 'tvnewsteam2changes'", TextView.class);
    target.tvteam1squad = Utils.findRequiredViewAsType(source, R.id.tvteam1squad, "field 'tvteam1squad'", TextView.class);
    target.tvteam2squad = Utils.findRequiredViewAsType(source, R.id.tvteam2squad, "field 'tvteam2squad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null. The null check
    // makes a second unbind call throw "Bindings already cleared."
    Matchdetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so the binding no longer holds the views; fields
    // it never set, such as mMatchInfoModelResult, are left unchanged.
    target.dream11teamimage = null;
    target.getMoreDream11team = null;
    target.btnKeyPlayer = null;
    target.lblplaying11team1 = null;
    target.lblplaying11team2 = null;
    target.lnplaying111 = null;
    target.lnplaying112 = null;
    target.mToolbar = null;
    target.mToolbarTitleTextView = null;
    target.team1Imagelogo = null;
    target.team2Imagelogo = null;
    target.adView_detail = null;
    target.tvTextteam1News = null;
    target.tvTextteam2News = null;
    target.tvcommingsoonfordreamteam = null;
    target.tvnewsteam1changes = null;
    target.tvnewsteam2changes = null;
    target.tvteam1squad = null;
    target.tvteam2squad = null;
  }
}
