/*
 * Renders a forecast table: the town title, then one row per forecast day with a day label and
 * three weather cells. newInstance stores the town name and the day list in the arguments.
 * onCreateView inflates the layout and binds the title and table views. onActivityCreated runs
 * after that binding, reads the arguments back and calls populateForecast, which builds the rows
 * into the bound views. onDestroyView releases the bindings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.weather;

import android.os.Bundle;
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
import butterknife.Unbinder;

import com.velbemex.core.model.aftersale.weather.WeatherDayInfo;
import com.velbemex.core.model.aftersale.weather.WeatherInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.WeatherIcon;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import app.common.util.StringKt;
import app.ui.dimens.DateFormatter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment displaying the weather forecast passed in its arguments
 */
public class WeatherFragment extends BaseErrorFragment {


    @BindView(R.id.weather_table_layout) TableLayout mWeatherTableLayout;
    @BindView(R.id.weather_title_text) TextView mTitleTextView;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that span.
     */
    private Unbinder unbinder;
    private List<WeatherDayInfo> weatherDayInfos;
    private String townName;

    public static WeatherFragment newInstance(final String townName, final List<WeatherDayInfo> weatherDayInfos) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("weather-town-name", townName);
        // The list must be a Serializable implementation, otherwise this cast throws
        // ClassCastException.
        arguments.putSerializable("weather-day-infos", (Serializable) weatherDayInfos);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        weatherDayInfos = (List<WeatherDayInfo>) arguments.getSerializable("weather-day-infos");
        townName = (String) arguments.getSerializable("weather-town-name");

        populateForecast();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weatherforecast, container, false);
        //Butterknife binding
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Populates the weather forecast view
     */
    private void populateForecast() {
        // When no forecast list was passed, nothing is drawn, not even the title.
        if (weatherDayInfos == null) {
            return;
        }

        // Midnight of the current day in the default time zone is the reference for the today and
        // tomorrow labels.
        Calendar todayDate = Calendar.getInstance();
        todayDate.set(Calendar.MINUTE, 0);
        todayDate.set(Calendar.HOUR_OF_DAY, 0);
        todayDate.set(Calendar.SECOND, 0);
        final Date today = todayDate.getTime();

        mTitleTextView.setText(getString(R.string.weather_at, townName));

        if (weatherDayInfos != null) {
            for (WeatherDayInfo weatherDayInfo : weatherDayInfos) {
                TableRow tableRow = new TableRow(getActivity());
                TextView dateDayTextView = new TextView(getActivity());
                // 86340000 ms is 23h59, 172680000 ms twice that
                if (weatherDayInfo.getDate().getTime() - today.getTime()
                        < 86340000L) {
                    // A date less than 23h59 after midnight is labelled today: today 10:00 gives
                    // 10 h. Dates before today give a negative difference and also land here.
                    dateDayTextView.setText(R.string.weather_day_today);
                } else if (weatherDayInfo.getDate().getTime() - today.getTime()
                        < 172680000L) {
                    // Tomorrow 10:00 is 34 h after midnight, under the 47h58 bound, so it is
                    // labelled tomorrow. At 48 h or more the day falls through to a numeric date,
                    // lower-cased.
                    dateDayTextView.setText(R.string.weather_day_tomorrow);
                } else {
                    dateDayTextView.setText(StringKt.toLowerCase2(
                            DateFormatter.INSTANCE.formatNumeric(weatherDayInfo.getDate(), getActivity()))
                    );
                }
                dateDayTextView.setSingleLine(false);
                tableRow.addView(dateDayTextView);
                // After addView the row has given the TextView TableRow layout params, which
                // extend LinearLayout.LayoutParams. The cast therefore holds, and the gravity
                // change applies to the params already in use.
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) dateDayTextView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL;

                WeatherInfo[] weatherInfoDays =
                        weatherDayInfo.getWeatherInfos().toArray(new WeatherInfo[0]);
                // Slots 0, 1 and 2 are the columns. AFTERNOON goes to 1, EVENING to 2 and any
                // other time of day to 0; a later entry for the same slot replaces an earlier one.
                WeatherInfo[] sortedWeatherInfo = new WeatherInfo[3];
                for (WeatherInfo weatherInfoDay : weatherInfoDays) {
                    switch (weatherInfoDay.getTimeOfDay()) {
                        default:
                            sortedWeatherInfo[0] = weatherInfoDay;
                            break;
                        case AFTERNOON:
                            sortedWeatherInfo[1] = weatherInfoDay;
                            break;
                        case EVENING:
                            sortedWeatherInfo[2] = weatherInfoDay;
                            break;
                    }
                }

                // One params instance, with the default top margin, is shared by every weather
                // cell and spacer in the row.
                final TableRow.LayoutParams weatherLayoutParams = new TableRow.LayoutParams();
                weatherLayoutParams.topMargin =
                        getResources().getDimensionPixelSize(R.dimen.margin_default);

                for (int i = 0; i < 3; i++) {
                    WeatherInfo sortedWeatherInfoItem = sortedWeatherInfo[i];

                    //Without evening weather, fall back on the day's second entry
                    if ((sortedWeatherInfoItem == null
                            || sortedWeatherInfoItem.getWeather() == null)
                            && i == 2 && weatherInfoDays.length > 1) {
                        // This applies only to column 2, when that slot is empty or has no weather
                        // and the day has at least two entries. Entry 1 is taken in list order,
                        // whatever its time of day.
                        sortedWeatherInfoItem =
                                weatherInfoDays[1];
                    }

                    // Spacer cells shift an entry right when its time-of-day ordinal exceeds the
                    // column index, as long as the row holds fewer than three children counting
                    // the date cell. For example, ordinal 2 met at column 0 adds two empty cells
                    // first.
                    if (sortedWeatherInfoItem != null
                            && sortedWeatherInfoItem.getTimeOfDay().ordinal() > i
                            && tableRow.getChildCount() < 3) {
                        int weatherDisplacement = sortedWeatherInfoItem.getTimeOfDay().ordinal() - i;
                        for (int j = 0; j < weatherDisplacement; j++) {
                            tableRow.addView(new TextView(getActivity()), weatherLayoutParams);
                        }
                    }

                    TextView weatherTextView = new TextView(getActivity());
                    // The cell is filled only when both the entry and its weather exist; otherwise
                    // it is still added empty. The codes list must be non-empty and its first code
                    // must match a WeatherIcon constant name, else get or valueOf throws.
                    if (sortedWeatherInfoItem != null && sortedWeatherInfoItem.getWeather() != null) {
                        //We use the first code if there is several
                        WeatherIcon weather_icon =
                                WeatherIcon.valueOf(sortedWeatherInfoItem.getWeather().getCodes().get(0));
                        // %d needs an integral temperature value, otherwise format throws
                        // IllegalFormatConversionException.
                        weatherTextView.setText(String.format("%d%s",
                                sortedWeatherInfoItem.getTemperature(),
                                getText(R.string.weather_celsius_degree)));
                        // The icon is drawn above the text, and the icon's accessibility string
                        // becomes the cell's content description.
                        weatherTextView.setCompoundDrawablesWithIntrinsicBounds(0,
                                weather_icon.getIconRes(),
                                0, 0);
                        weatherTextView.setCompoundDrawablePadding(0);
                        weatherTextView.setPadding(0, 0, 0, 0);
                        weatherTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                        weatherTextView.setContentDescription(
                                getString(weather_icon.getAccessibilityRes()));
                    }
                    tableRow.addView(weatherTextView, weatherLayoutParams);
                }
                // Each finished row is appended, so the rows follow the order of the day list.
                mWeatherTableLayout.addView(tableRow);
            }
        }
    }
}
