/*
 * Reads the town name and day forecasts from its launch intent and puts a WeatherFragment built
 * from them into the screen. It does this only when no fragment is present yet, so a recreated
 * activity keeps its existing fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import java.util.List;

public class WeatherActivity extends BaseActivity {

	private String townName;
	private List<WeatherDayInfo> dayInfos;

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		Intent intent = getIntent();
		dayInfos = (List<WeatherDayInfo>) intent.getSerializableExtra("weather-day-infos");
		townName = (String) intent.getSerializableExtra("weather-town-name");
		if (getCurrentFragment() == null) {
			setFragment(WeatherFragment.newInstance(townName, dayInfos));
		}
	}

}
