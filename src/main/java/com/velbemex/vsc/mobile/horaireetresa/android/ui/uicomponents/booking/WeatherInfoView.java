/*
 * A small layout that shows a temperature and a weather icon for one WeatherInfo. The data is
 * given at construction, and populate inflates the layout, binds the views through ButterKnife and
 * fills them once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.aftersale.weather.WeatherInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.WeatherIcon;

public class WeatherInfoView extends LinearLayout {

    @BindView(R.id.weather_info_image)
    ImageView mWeatherImageView;
    @BindView(R.id.weather_info_temperature)
    TextView mWeatherTemperatureView;

    private WeatherInfo weatherInfo;

    public WeatherInfoView(Context context, WeatherInfo weatherInfo) {
        super(context);
        this.weatherInfo = weatherInfo;
        populate();
    }

    private void populate() {
        inflate(getContext(), R.layout.view_weather_infos_layout, this);
        ButterKnife.bind(this);

        // With no WeatherInfo, the inflated layout stays as declared, and neither temperature nor
        // icon is set.
        if (weatherInfo == null) {
            return;
        }
        mWeatherTemperatureView.setText(weatherInfo.getTemperature() + getResources().getString(R.string.weather_celsius_degree));

        if (weatherInfo.getWeather() != null) {
            // Only the first code is used. The list needs at least one entry, and the code must
            // equal a WeatherIcon constant name, since valueOf picks both the image and its
            // accessibility text.
            String firstWeatherCode = weatherInfo.getWeather().getCodes().get(0);
            mWeatherImageView.setImageResource(WeatherIcon.valueOf(firstWeatherCode).getIconRes());
            mWeatherImageView.setContentDescription(getResources().getString(WeatherIcon.valueOf(firstWeatherCode).getAccessibilityRes()));
        }
    }
}
