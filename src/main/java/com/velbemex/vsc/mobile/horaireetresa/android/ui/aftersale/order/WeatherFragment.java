/*
 * Shows a weather forecast table for one town. newInstance stores the town name and day list as
 * arguments; onActivityCreated reads them back and fills the table. Each day becomes one row: a
 * date label, then one cell per forecast slot. Blank cells are inserted so that each forecast
 * lands in the column matching its time of day.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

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

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather.WeatherInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.WeatherIcon;
import app.ui.dimens.DateFormatter;
import app.common.util.StringKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherFragment extends BaseFragment {

	@BindView(R.id.weather_table_layout)
	TableLayout mWeatherTableLayout;

	@BindView(R.id.weather_title_text)
	TextView mTitleTextView;

	private List<WeatherDayInfo> dayInfos;

	private String townName;

	public static WeatherFragment newInstance(String townName, List<WeatherDayInfo> dayInfos) {
		final WeatherFragment fragment = new WeatherFragment();
		final Bundle args = new Bundle();
		// The list is cast to Serializable, so the caller must pass a list implementation that is
		// serializable.
		args.putSerializable("weather-town-name", townName);
		args.putSerializable("weather-day-infos", (Serializable) dayInfos);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Read after the view exists, because populateWeatherTable writes into the bound views.
		dayInfos = (List<WeatherDayInfo>) getArguments().getSerializable("weather-day-infos");
		townName = (String) getArguments().getSerializable("weather-town-name");
		populateWeatherTable();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			final View view = inflater.inflate(R.layout.fragment_weatherforecast, container, false);
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		}
		finally {
			// In finally, so the fragment is registered even if inflating or binding throws.
			EventBus.getInstance().register(this);
		}
	}

	private void populateWeatherTable() {
		if (dayInfos == null) {
			return;
		}

		final Calendar calendar = Calendar.getInstance();
		// Hour, minute and second are set to zero, so today is the start of the current day, which
		// the day-label bounds below are measured from.
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.SECOND, 0);
		Date today = calendar.getTime();

		mTitleTextView.setText(getString(R.string.weather_at, townName));

		if (dayInfos != null) {
			for (WeatherDayInfo dayinfo : dayInfos) {
				TableRow.LayoutParams params;
				final TableRow row = new TableRow(getActivity());

				// Add date
				final TextView dateTextView = new TextView(getActivity());
				// A forecast 10 hours after today's start differs by 36,000,000 ms, below the
				// first bound, and reads as today; one 30 hours after differs by 108,000,000 ms,
				// below the second bound, and reads as tomorrow. Earlier dates also read as today.
				if (dayinfo.date.getTime() - today.getTime() < 86340000L) {
					dateTextView.setText(R.string.weather_day_today);
				}
				else if (dayinfo.date.getTime() - today.getTime() < 172680000L) {
					dateTextView.setText(R.string.weather_day_tomorrow);
				}
				else {
					dateTextView.setText(StringKt.capitalizeFirst(DateFormatter.formatDateLabel(dayinfo.date, getActivity())));
				}

				dateTextView.setSingleLine(false);

				row.addView(dateTextView);

				((LinearLayout.LayoutParams) dateTextView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;

				// Add weather
				final WeatherInfo[] weatherInfos = dayinfo.weatherInfos;
				params = new TableRow.LayoutParams();

				// margin between textview
				params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_default);

				// One cell per slot of the day's array, after any padding cells added for that
				// slot.
				for (int i = 0; i < weatherInfos.length; i++) {
					WeatherInfo weatherInfo = weatherInfos[i];

					// A missing third forecast falls back to the second one
					if ((weatherInfo == null || weatherInfo.weather == null) && i == 2) {
						weatherInfo = weatherInfos[1];
					}

					// When slot 0 holds a forecast whose timeOfDay ordinal is 2, two blank cells
					// go in first; an ordinal below i gives a negative count and adds nothing.
					if (weatherInfo != null && weatherInfo.timeOfDay.ordinal() != i) {
						int emptyCount = weatherInfo.timeOfDay.ordinal() - i;
						for (int j = 0; j < emptyCount; j++) {
							row.addView(new TextView(getActivity()), params);
						}
					}

					final TextView weatherTextView = new TextView(getActivity());
					// The cell stays blank unless there is a forecast with both a non-empty
					// temperature and a weather value.
					if (weatherInfo != null && StringUtils.isNotEmpty(weatherInfo.temperature) && weatherInfo.weather != null) {
						// Enum valueOf throws IllegalArgumentException when the weather string
						// names no WeatherIcon constant.
						final WeatherIcon weatherIcon = WeatherIcon.valueOf(weatherInfo.weather);
						weatherTextView.setText(weatherInfo.temperature + getText(R.string.weather_celsius_degree).toString());
						weatherTextView.setCompoundDrawablesWithIntrinsicBounds(0, weatherIcon.getIconRes(), 0, 0);
						weatherTextView.setCompoundDrawablePadding(0);
						weatherTextView.setPadding(0, 0, 0, 0);
						weatherTextView.setGravity(Gravity.CENTER_HORIZONTAL);
						weatherTextView.setContentDescription(getString(weatherIcon.getAccessibilityRes()));
					}
					row.addView(weatherTextView, params);
				}

				mWeatherTableLayout.addView(row);
			}
		}
	}
}
