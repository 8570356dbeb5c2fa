/*
 * Shows a per-day weather forecast for the destination town of a travel folder in a table.
 * newInstance puts the folder and the WeatherDayInfo list into the arguments. onActivityCreated
 * reads them back and calls displayWeatherForecast, which relies on the views bound in
 * onCreateView. Each day becomes one row: a label cell (today, tomorrow or a formatted date)
 * followed by one cell per WeatherInfo slot.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.WeatherPictoType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Weather forecast fragment.<br/>
 *
 */
public class WeatherFragment extends Fragment {

    @BindView(R.id.weather_forecast_text)
    TextView mTitleTextView;

    @BindView(R.id.weather_forecast_table)
    TableLayout mWeatherTableLayout;

    /**
     * Read from the arguments in onActivityCreated; its arrival segment supplies the town shown in
     * the title.
     */
    MobileFolder mFolder;

    List<WeatherDayInfo> weatherDayInfos;

    public static WeatherFragment newInstance(final MobileFolder folder, final List<WeatherDayInfo> weatherDayInfos) {
        final WeatherFragment weatherFragment = new WeatherFragment();
        final Bundle args = new Bundle();
        args.putSerializable("folder", folder);
        // The list must be a Serializable implementation, or this cast throws ClassCastException.
        args.putSerializable("weather-day-infos", (Serializable) weatherDayInfos);
        weatherFragment.setArguments(args);
        return weatherFragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An unchecked cast, trusted because newInstance stored this key as a list of
        // WeatherDayInfo.
        weatherDayInfos = (List<WeatherDayInfo>) getArguments().getSerializable("weather-day-infos");
        mFolder = (MobileFolder) getArguments().getSerializable("folder");
        displayWeatherForecast();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            View parentView = inflater.inflate(R.layout.f777_base_weather_forecast_fragment, container, false);
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    /**
     * Weather forecast rendering in the table, one row per day.
     */
    private void displayWeatherForecast() {
        if (weatherDayInfos != null) {
            // Building 'today' date without hour, minute and second
            Calendar calToday = Calendar.getInstance();
            calToday.set(Calendar.MINUTE, 0);
            calToday.set(Calendar.HOUR_OF_DAY, 0);
            calToday.set(Calendar.SECOND, 0);
            Date today = calToday.getTime();

            String weatherForecast_at = getString(R.string.f777_weather_forecast);
            // The destination town of the arrival segment is put into the f777_weather_forecast
            // pattern by String.format.
            String townName = mFolder.getArrivalSegment().destinationStation.townName;
            mTitleTextView.setText(String.format(weatherForecast_at, townName));

            if (weatherDayInfos != null) {
                // Creating one row by day
                for (WeatherDayInfo weatherDayInfo : weatherDayInfos) {
                    // Each day gets its own row, which is added to the table once all its cells
                    // are built.
                    TableRow weatherTimeOfDayTableRow = new TableRow(getActivity());

                    //First column containing date
                    TextView weatherDate = new TextView(getActivity());

                    // One day minus one minute, then two days minus two minutes
                    if (weatherDayInfo.date.getTime() - today.getTime() < 86340000L) {
                        // Reached when the date is less than 86,340,000 ms after today's midnight.
                        // For example, 10:00 today is 36,000,000 ms and lands here, as do past
                        // dates. Midnight tomorrow is 86,400,000 ms, so it goes to the next test
                        // and, being under 172,680,000, shows tomorrow.
                        weatherDate.setText(R.string.f777_today);
                    } else if (weatherDayInfo.date.getTime() - today.getTime() < 172680000L) {
                        weatherDate.setText(R.string.f777_tomorrow);
                    } else {
                        String dateInString = DateFormatUtils.formatWeatherForecast(weatherDayInfo.date, getActivity());
                        // Upper-cases only the first character of the formatted date.
                        weatherDate.setText(dateInString.substring(0, 1).toUpperCase() + dateInString.substring(1));
                    }

                    weatherDate.setSingleLine(false);

                    weatherTimeOfDayTableRow.addView(weatherDate);

                    // getLayoutParams is read after addView, when the row has attached
                    // TableRow.LayoutParams, which extend LinearLayout.LayoutParams.
                    LinearLayout.LayoutParams linLayoutParam = (LinearLayout.LayoutParams) weatherDate.getLayoutParams();
                    linLayoutParam.gravity = Gravity.CENTER_VERTICAL;

                    WeatherInfo[] weatherInfos = weatherDayInfo.weatherInfos;
                    for (int i = 0; i < weatherInfos.length; i++) {
                        WeatherInfo weatherInfo = weatherInfos[i];

                        // Only the third slot falls back, to the second slot's info. For example,
                        // if weatherInfos[2] is null and [1] holds data, column three repeats
                        // column two.
                        if ((weatherInfo == null || weatherInfo.weather == null) && i == 2) {
                            weatherInfo = weatherInfos[1];
                        }

                        TextView weatherTimeOfDay = new TextView(getActivity());

                        // A cell with no info, no temperature or no weather is still added as an empty view,
                        // which keeps the columns aligned across rows.
                        if (weatherInfo != null) {
                            if (StringUtils.isNotEmpty(weatherInfo.temperature) && weatherInfo.weather != null) {
                                weatherTimeOfDay.setText(weatherInfo.temperature + getText(R.string.f777_degree));
                                // WeatherPictoType.valueOf throws IllegalArgumentException if the
                                // weather string names no enum constant.
                                weatherTimeOfDay.setCompoundDrawablesWithIntrinsicBounds(0, WeatherPictoType.valueOf(weatherInfo.weather).getResId(), 0, 0);
                                weatherTimeOfDay.setCompoundDrawablePadding(0);
                                weatherTimeOfDay.setPadding(0, 0, 0, 0);
                                weatherTimeOfDay.setGravity(Gravity.CENTER_HORIZONTAL);
                            }
                        }

                        TableRow.LayoutParams param = new TableRow.LayoutParams();
                        // Each cell gets the dimension resource as its top margin, truncated to
                        // whole pixels.
                        param.topMargin = (int) getResources().getDimension(R.dimen.f777_weather_padding);

                        weatherTimeOfDayTableRow.addView(weatherTimeOfDay, param);
                    }
                    // Every call appends rows, and nothing here clears rows added by earlier
                    // calls.
                    mWeatherTableLayout.addView(weatherTimeOfDayTableRow);
                }
            }
        }
    }
}
