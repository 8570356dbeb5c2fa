/*
 * Connects the two weather views of a WeatherInfoView to their layout ids, and unbind clears them
 * again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class WeatherInfoView_ViewBinding implements Unbinder {
  private WeatherInfoView target;

  public WeatherInfoView_ViewBinding(WeatherInfoView target, View source) {
    this.target = target;

    target.mWeatherTemperatureView = Utils.findRequiredViewAsType(source, R.id.weather_info_temperature, "field 'mWeatherTemperatureView'", TextView.class);
    target.mWeatherImageView = Utils.findRequiredViewAsType(source, R.id.weather_info_image, "field 'mWeatherImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeatherInfoView target = this.target;
    // A second unbind finds target already null and throws, so the binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeatherTemperatureView = null;
    target.mWeatherImageView = null;
  }
}
