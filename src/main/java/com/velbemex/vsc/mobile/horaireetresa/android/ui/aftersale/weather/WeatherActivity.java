/*
 * Opens the weather forecast screen by reading the town name and the daily forecast list from the
 * launching intent and handing both to a WeatherFragment. It also attaches a
 * WeatherMetricsObserver to the activity lifecycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.weather;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.core.model.aftersale.weather.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import java.util.List;

public class WeatherActivity extends BaseActivity{

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getLifecycle().addObserver(new WeatherMetricsObserver());

        Intent intent = getIntent();
        List<WeatherDayInfo> weatherDayInfos = (List<WeatherDayInfo>) intent.getSerializableExtra("weather-day-infos");
        String townName = (String) intent.getSerializableExtra("weather-town-name");

        // The fragment is created only when none is shown yet, so a fragment restored after
        // recreation is kept rather than replaced.
        if (getCurrentFragment() == null) {
            setFragment(WeatherFragment.newInstance(townName, weatherDayInfos));
        }
    }
}
