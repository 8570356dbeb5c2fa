/*
 * Connects a WeatherInfoView's temperature TextView and weather ImageView to its fields by id, and
 * releases both in unbind, which may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class WeatherInfoView_ViewBinding implements Unbinder {
    private WeatherInfoView target;

    @UiThread
    public WeatherInfoView_ViewBinding(WeatherInfoView target, View source) {
        this.target = target;

        // Each lookup checks both presence and class, so WeatherInfoView's bindViews fails at once
        // if the inflated layout lacks these ids or holds other widget types there.
        target.mWeatherTemperatureView = Utils.findRequiredViewAsType(source, R.id.weather_info_temperature, "field 'mWeatherTemperatureView'", TextView.class);
        target.mWeatherImageView = Utils.findRequiredViewAsType(source, R.id.weather_info_image, "field 'mWeatherImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.mWeatherTemperatureView = null;
        target.mWeatherImageView = null;
    }
}
