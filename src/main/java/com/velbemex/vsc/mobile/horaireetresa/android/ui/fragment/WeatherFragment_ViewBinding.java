/*
 * Looks up a WeatherFragment's title text view and weather table in the given root, casting each
 * one to its field's type, and clears both fields on unbind. If an id is missing or a view has the
 * wrong type, the constructor throws IllegalStateException naming the field. A second unbind also
 * throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756316, "field 'mTitleTextView'");
    target.mTitleTextView = Utils.castView(view, 2131756316, "field 'mTitleTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756317, "field 'mWeatherTableLayout'");
    target.mWeatherTableLayout = Utils.castView(view, 2131756317, "field 'mWeatherTableLayout'", android.widget.TableLayout.class);
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitleTextView = null;
    target.mWeatherTableLayout = null;
  }
}
