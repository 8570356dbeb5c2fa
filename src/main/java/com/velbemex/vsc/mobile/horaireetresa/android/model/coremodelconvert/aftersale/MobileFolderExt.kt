@file:JvmName("MobileFolderExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale

import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTicket
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.weather.WeatherForecast
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTicket
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Option
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReservationInformation
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherForecastData
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FolderStatus
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TimeOfDay
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel
import kotlinx.coroutines.runBlocking

/**
 * The folders stored by the tickets sync and the ticket import, as the tickets list and the screens
 * it opens read them (the legacy MobileFolder). A failed read gives no folder.
 */
fun storedMobileFolders(): List<MobileFolder> =
    when (val stored = runBlocking { RepositoryProvider.getInstance().localRepo.cancellationService.getStoredFolders() }) {
        is Result.Success -> stored.data.mapNotNull { it.folder?.toMobileFolder() }
        else -> emptyList()
    }

/**
 * Removes the stored folders of a reference from the phone, as the tickets sync does for a folder that the server no
 * longer has active (cancelled): the tickets list no longer shows it.
 */
fun removeStoredFolders(pnr: String?): Unit = runBlocking {
    val service = RepositoryProvider.getInstance().localRepo.cancellationService
    val stored = if (pnr == null) null else service.getStoredFolderByPnr(pnr)
    if (stored is Result.Success) {
        stored.data.forEach { service.removeStoredFolder(it.key) }
    }
}

/**
 * The journeys with their passengers, segments, stations, seats and each segment's tickets (barcodes), the
 * price, the status, the delivery mode, the after-sale operations and the option's end date of the
 * folder.
 */
fun AftersaleFolder.toMobileFolder(): MobileFolder = MobileFolder().also { folder ->
    folder.pnr = pnr
    folder.name = name
    folder.price = price
    folder.outward = outwardTravel?.toMobileJourney(this)
    folder.inward = inwardTravel?.toMobileJourney(this)
    // The legacy status knows an active or a cancelled folder only.
    folder.status = FolderStatus.values().firstOrNull { it.name == status?.name }
    folder.deliveryMode = deliveryMode?.let { DeliveryMode.valueOf(it.name) }
    folder.type = ProductType.valueOf(type.name)
    folder.afterSaleOperations = afterSale?.operations?.map { AfterSaleOperation.valueOf(it.name) }
    folder.reservationInformation = option?.let { option ->
        ReservationInformation().apply { this.option = Option().apply { endDate = option.endDate } }
    }
}

private fun AftersaleTravel.toMobileJourney(folder: AftersaleFolder): MobileJourney = MobileJourney().also { journey ->
    // Its amount, or the folder's price when the folder holds this travel only.
    journey.price = amount?.value ?: folder.price.takeIf { folder.travels?.size == 1 }
    journey.passengers = folder.passengers.orEmpty().mapTo(ArrayList()) { passenger ->
        MobilePassenger().apply { idPassenger = passenger.id; firstname = passenger.firstName; lastname = passenger.lastName }
    }
    journey.segments = segments.orEmpty().mapTo(ArrayList()) { it.toMobileSegment(journey.passengers, folder.ticketing.orEmpty()) }
}

private fun AftersaleSegment.toMobileSegment(passengers: List<MobilePassenger>, tickets: List<AftersaleTicket>): MobileSegment = MobileSegment().also { segment ->
    // The segment's ticket of each passenger (assocTicketingPassenger: passenger id to ticket id).
    segment.ticketing = assocTicketingPassenger.orEmpty().mapNotNullTo(ArrayList()) { (passengerId, ticketId) ->
        val passenger = passengers.firstOrNull { it.idPassenger == passengerId } ?: return@mapNotNullTo null
        MobileTicket().apply { this.passenger = passenger; barcodeString = tickets.firstOrNull { it.id == ticketId }?.barcode }
    }
    segment.idSegment = id
    segment.departureDate = departureDate
    segment.arrivalDate = arrivalDate
    segment.scheduledDepartureDate = scheduledDepartureDate
    segment.durationInMillis = durationInMillis
    segment.carrierCode = carrierCode
    segment.trainNumber = transport?.number
    segment.travelClass = travelClass?.toLegacyModel()
    segment.placements = placements.orEmpty().mapTo(ArrayList()) { placement ->
        MobilePlacement().apply { idPassenger = placement.passengerId; coachNumber = placement.coachNumber; placeNumber = placement.placeNumber }
    }
    segment.trainType = transport?.type
    segment.trainLabel = transport?.label
    segment.trainCategory = transport?.category
    segment.departureStation = departureStation?.let { TownInfo.CreateTrainTownInfoFromModel().from(it) }
    segment.destinationStation = destinationStation?.let { TownInfo.CreateTrainTownInfoFromModel().from(it) }
}

/**
 * The forecasts the tickets sync keeps for the arrival stations of the given folders.
 */
fun storedWeatherForecasts(folders: List<MobileFolder>): List<WeatherForecastData> =
    folders.mapNotNull { it.referenceJourney?.arrivalSegment?.destinationStation?.stationRRCode }.distinct().mapNotNull { code ->
        AppPreferences2.getWeatherForecasts(code)?.firstOrNull { it.resarailCode == code }?.toWeatherForecastData()
    }

/**
 * A station's forecast as the tickets list reads it: each day's infos in the slots of their time of
 * day, the weather as its picture code.
 */
fun WeatherForecast.toWeatherForecastData(): WeatherForecastData = WeatherForecastData().also { data ->
    data.resarailCodeCode = resarailCode
    data.weatherDayInfos = weatherDayInfos.map { day ->
        WeatherDayInfo().apply {
            date = day.date
            weatherInfos = arrayOfNulls(TimeOfDay.values().size)
            day.weatherInfos.forEach { info ->
                weatherInfos[info.timeOfDay.ordinal] = WeatherInfo().apply {
                    weather = info.weather?.codes?.first()
                    temperature = info.temperature.toString()
                    timeOfDay = TimeOfDay.valueOf(info.timeOfDay.name)
                }
            }
        }
    }
}
