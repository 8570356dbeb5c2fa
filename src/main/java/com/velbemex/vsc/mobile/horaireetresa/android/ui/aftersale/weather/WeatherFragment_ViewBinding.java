/*
 * Connects WeatherFragment's table and title fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.weather;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or names a view of a different type.
    target.mWeatherTableLayout = Utils.findRequiredViewAsType(source, R.id.weather_table_layout, "field 'mWeatherTableLayout'", TableLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.weather_title_text, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeatherTableLayout = null;
    target.mTitleTextView = null;
  }
}
