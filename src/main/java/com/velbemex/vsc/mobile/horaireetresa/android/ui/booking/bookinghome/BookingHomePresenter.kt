/*
 * Presenter contract for the booking home screen, bound to a BookingHomeView through
 * StartableHolder. Its calls cover the screen's display states: loading, error, empty, a plain
 * message, or an aftersale folder with its data.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.platform.PlatformInfo
import com.velbemex.core.model.aftersale.weather.WeatherDayInfo
import com.velbemex.core.model.aftersale.weather.WeatherInfo

interface BookingHomePresenter : StartableHolder<BookingHomeView> {

    fun displayLoading()

    fun displayError(error: Error)

    fun displayEmpty()

    fun displayMessage(message: String?)

    /**
     * Platform entries are keyed per segment and may be null; the weather day list and the weather
     * info are both optional.
     */
    fun displayFolderInfo(folder: AftersaleFolder,
                          platformInfos: Map<AftersaleSegment, PlatformInfo?>,
                          weatherDays: List<WeatherDayInfo>?,
                          weatherInfo: WeatherInfo?
    )
}
