/*
 * Connects WeatherFragment to its layout: the constructor finds the table and the title by id and
 * stores them in the fragment, throwing if either is missing or has the wrong type. unbind sets
 * both fields back to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View view) {
    this.target = target;

    target.mWeatherTableLayout = Utils.findRequiredViewAsType(view, R.id.weather_table_layout, "field 'mWeatherTableLayout'", TableLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.weather_title_text, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeatherTableLayout = null;
    target.mTitleTextView = null;
  }
}
