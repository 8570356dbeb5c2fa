/*
 * Builds a small weather badge from the WeatherInfo given at construction: temperature text with a
 * degree suffix, and an icon with its content description. The views are filled once in the
 * constructor, and nothing in the class updates them afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.WeatherPictoType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class WeatherInfoView extends LinearLayout {
    @BindView(R.id.weather_info_temperature)
    TextView mWeatherTemperatureView;
    @BindView(R.id.weather_info_image)
    ImageView mWeatherImageView;

    private WeatherInfo weatherInfo;

    public WeatherInfoView(Context context, WeatherInfo weatherInfo) {
        super(context);
        this.weatherInfo = weatherInfo;
        bindViews();
    }

    private void bindViews() {
        // The layout must be inflated into this view before ButterKnife.bind(this), since binding
        // searches this view's children.
        inflate(getContext(), R.layout.view_weather_infos_layout, WeatherInfoView.this);
        ButterKnife.bind(this);
        // An empty temperature or weather value leaves the matching view as the layout defines it.
        if (StringUtils.isNotEmpty(weatherInfo.temperature)) {
            mWeatherTemperatureView.setText(weatherInfo.temperature + getResources().getString(R.string.weather_celsius_degree));
        }
        if (StringUtils.isNotEmpty(weatherInfo.weather)) {
            // weather must match a WeatherPictoType constant name exactly, or valueOf throws
            // IllegalArgumentException.
            mWeatherImageView.setImageResource(WeatherPictoType.valueOf(weatherInfo.weather).getNewResId());
            mWeatherImageView.setContentDescription(getResources().getString(WeatherPictoType.valueOf(weatherInfo.weather).getContentDescriptionId()));
        }
    }

}
