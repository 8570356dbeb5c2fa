/*
 * Shows weather for a folder: onPostCreate reads the folder and a list of WeatherDayInfo entries
 * from the intent and hands them to a WeatherFragment placed under "TAG_WEATHER_FRAGMENT".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.WeatherFragment;

import java.util.List;

public class WeatherActivity extends HRAActionBarActivity {

    List<WeatherDayInfo> mWeatherDayInfos;

    MobileFolder mFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_simple);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Intent thisIntent = getIntent();
        // Both fields are re-read from the intent on every onPostCreate; the list cast is
        // unchecked, so the extra must hold a serializable List of WeatherDayInfo.
        mWeatherDayInfos =
                (List<WeatherDayInfo>) thisIntent.getSerializableExtra("weather-day-infos");
        mFolder =
                (MobileFolder) thisIntent.getSerializableExtra("folder");

        // The fragment is created only when none is found under the tag, so a restored one is
        // reused with its own state.
        if (getSupportFragmentManager().findFragmentByTag("TAG_WEATHER_FRAGMENT") == null) {
            Fragment weatherFragment = WeatherFragment.newInstance(mFolder, mWeatherDayInfos);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentPlaceHolder, weatherFragment, "TAG_WEATHER_FRAGMENT");
            transaction.commit();
        }
    }
}
