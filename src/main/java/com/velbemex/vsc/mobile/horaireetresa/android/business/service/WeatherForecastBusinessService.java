/*
 * Fetches weather forecasts for trip destinations and reads cached forecasts back for display.
 * retrieveResarailCodeList picks destination station codes from the user's folders, skipping
 * deprecated tickets. retrieveWeatherForecast sends such codes to the weather REST service and
 * converts the reply into app beans. getWeatherForecastDatasFromSharedPreferences reads one
 * destination's stored forecast and keeps days from today on, sorted by date. Dates are compared
 * per day by zeroing a Calendar's time fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.resaclient.weather.WeatherForecastQuery;
import com.velbemex.resaclient.weather.WeatherForecastResult;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MCSWeatherForecastResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherForecastData;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class WeatherForecastBusinessService {

    public static ReturnType<MCSWeatherForecastResult> retrieveWeatherForecast(List<String> stationsCodeList) throws ServiceException {

        // Codes are sent as given; the list from retrieveResarailCodeList is one source of them.
        WeatherForecastQuery mWeatherQuery = WeatherForecastQuery.builder()
                .addAllResarailCodes(stationsCodeList)
                .build();

        WeatherForecastResult response = null;
        try {
            response = RestClient.instance().getWeatherService().retrieveForecast(mWeatherQuery);
        } catch (RuntimeException re) {
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {

                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                se.service = "MCS";
                throw se;
            }
            throw re;
        }
        MCSWeatherForecastResult mscWeatherForecastResult = getMSCForecastResult(response);
        // No alerts are gathered here, so the ReturnType's alert list is null.
        return new ReturnType<>(mscWeatherForecastResult, null);
    }

    private static MCSWeatherForecastResult getMSCForecastResult(WeatherForecastResult weatherForecastResult) {
        MCSWeatherForecastResult result = new MCSWeatherForecastResult();
        // Each forecast entry in the response is converted to a WeatherForecastData bean.
        result.weatherForecastDatas = Adapters.fromIterable(weatherForecastResult.getDatas(), new WeatherForecastData.CreateFromWeatherForecastData());
        return result;
    }


    public static List<String> retrieveResarailCodeList(List<MobileFolder> mobileFolders) {
        // Uses the current time. The two-argument form takes the reference date, so a fixed day
        // can be supplied.
        return retrieveResarailCodeList(mobileFolders, Calendar.getInstance());
    }

    public static List<String> retrieveResarailCodeList(List<MobileFolder> mobileFolders, Calendar nowDate) {
        List<String> resarailCodeList = new ArrayList<>();
        if (mobileFolders != null) {
            // Aliases the caller's Calendar, so the passed object is changed. It is first set to
            // midnight of the reference day, then reused for each arrival date.
            Calendar calendar = nowDate;
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date calendarTime = calendar.getTime();

            for (MobileFolder mobileFolder : mobileFolders) {
                if (MyTicketsBusinessService.isDeprecatedTicket(mobileFolder))  {
                    Log.d("Ignore deprecated ticket");
                    continue;
                }

                // Each non-deprecated folder needs an arrival segment with an arrival date.
                calendar.setTime(mobileFolder.getArrivalSegment().arrivalDate);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Arrival midnight is moved back three days and compared with today's midnight.
                // With today the 10th, an arrival on the 13th becomes the 10th and is kept, while
                // one on the 14th becomes the 11th and is skipped. Earlier and past arrivals are
                // kept too.
                calendar.add(Calendar.DAY_OF_YEAR, -3);
                Date arrivalTime = calendar.getTime();

                if (arrivalTime.compareTo(calendarTime) <= 0 && mobileFolder.getArrivalSegment().destinationStation != null) {
                    TownInfo destinationStation = mobileFolder.getArrivalSegment().destinationStation;
                    // Duplicate codes are dropped by a linear contains check, which keeps the
                    // order in which codes were first seen.
                    if (!resarailCodeList.contains(destinationStation.stationRRCode)) {
                        resarailCodeList.add(destinationStation.stationRRCode);
                    }
                }
            }
        }
        return resarailCodeList;
    }

    /**
     * Returns null, not an empty map, in several cases: the folder, arrival segment, destination
     * station or station code is missing, or no stored forecast with day entries exists.
     */
    public static SortedMap<Date, WeatherDayInfo> getWeatherForecastDatasFromSharedPreferences(Context context, MobileFolder mobileFolder) {
        SortedMap<Date, WeatherDayInfo> weatherInformations = null;
        if (mobileFolder != null) {
            MobileSegment mobileSegment = mobileFolder.getArrivalSegment();
            if (mobileSegment != null && mobileSegment.destinationStation != null && mobileSegment.destinationStation.stationRRCode != null) {
                WeatherForecastData weatherForecastData = SharedPreferencesBusinessService.getWeatherForecastResult(context, mobileSegment.destinationStation.stationRRCode);

                if (weatherForecastData != null
                        && CollectionUtils.isNotEmpty(weatherForecastData.weatherDayInfos)) {

                    // Today's midnight in the default time zone is the cut-off date.
                    Calendar calendar;
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Date calendarTime = calendar.getTime();


                    List<WeatherDayInfo> weatherDayInfos = weatherForecastData.weatherDayInfos;
                    weatherInformations = new TreeMap<>();
                    for (WeatherDayInfo weatherDayInfo : weatherDayInfos) {
                        calendar.setTime(weatherDayInfo.date);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        Date arrivalTime = calendar.getTime();

                        // Days before today are dropped. Keys are each day at midnight, so of two
                        // entries on the same day the later one in list order wins, and the
                        // TreeMap yields days in ascending order.
                        if (arrivalTime.compareTo(calendarTime) >= 0) {
                            weatherInformations.put(arrivalTime, weatherDayInfo);
                        }
                    }
                }
            }
        }
        return weatherInformations;
    }

}
