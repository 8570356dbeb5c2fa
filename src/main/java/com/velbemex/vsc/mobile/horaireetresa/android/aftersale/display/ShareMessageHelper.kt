/*
 * Turns a share request into message text, a deep link and titles for the share sheet, and opens
 * that sheet from the public share entry points. Each entry point records a SharingEvents click,
 * builds a ShareRequest with a ScreenType channel plus the folder, journeys or wishes it has, and
 * shows a ShareFragment under the tag ShareFragmentTAG. buildShareContent and
 * buildShareDialogContent switch on the request's channel to pick one message builder and one link
 * builder. getShareTitle, getCityTitle, getDestinationCode and the subject builder switch on the
 * same channel, mostly through findActiveJourney. The object keeps no state between calls: every
 * value is read from the request passed in, and buildShareMessage may append the output of
 * buildTravelMessage or buildFutureTravelMessage.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.sharing.SharingEvents
import app.masking.StringUtils
import app.ui.dimens.DateFormatter
import app.common.util.toLowerCase2
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.core.ui.components.segmentdetail.StationViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareContent
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper.hasUiTravelDeparted
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper.isDateInFuture
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper.isUiTravelOngoing
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ShareFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils
import java.util.Date

/**
 * Builds the text, link and titles for sharing a trip, then opens the share sheet. Throughout this
 * object, departure data (station, date, train) is read from a journey's firstSegment and arrival
 * data from its lastSegment. Keep that pairing when adding a field, or it will not match the
 * other fields in the same message or link.
 */
object ShareMessageHelper {

    /**
     * Entry point for the TRAVEL channel. It logs the share-my-ticket click, then shows the sheet
     * for this folder. For that channel, buildShareContent produces buildFutureTravelMessage text
     * and a buildFolderUri link whatever the state of each leg.
     */
    @JvmStatic
    fun shareTravelFolder(activity: FragmentActivity, folderViewData: FolderViewData?) {
        SharingEvents.trackClickShareMyTicket()
        // Only the channel and the folder are set here, so the journey and wishes fields of the
        // request stay at whatever the builder leaves them.
        val builder = ShareRequest.Builder()
        builder.setChannel(ScreenType.TRAVEL)
        builder.setFolder(folderViewData)
        val shareRequest = builder.build()
        // show commits a fragment transaction on the activity's supportFragmentManager, so this
        // must run while that activity can still commit one. The same call ends every entry point
        // in this object.
        ShareFragment.newInstance(shareRequest).show(activity.supportFragmentManager, "ShareFragmentTAG")
    }

    /**
     * PROPOSALS share with no outward journey selected. It passes null as the outward, so
     * buildShareDataUri takes its wishes-only branch and findActiveJourney returns null for the
     * titles.
     */
    @JvmStatic
    fun shareProposals(activity: FragmentActivity, userWishes: com.velbemex.core.model.common.UserWishes) {
        SharingEvents.trackClickShareOutwardProposal()
        showProposalsShare(activity, null, userWishes)
    }

    /**
     * PROPOSAL_DETAIL share before any inward is chosen. The inward passed on is null, so for
     * round-trip wishes buildProposalsMessage writes the wishes-based return line and
     * buildRoundTripWishesUri takes the return date and train from the wishes.
     */
    @JvmStatic
    fun shareProposalDetail(
        activity: FragmentActivity,
        outwardJourney: JourneyViewData,
        userWishes: com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
    ) {
        SharingEvents.trackClickShareOutwardProposalDetail()
        showProposalDetailShare(activity, outwardJourney, null, userWishes)
    }

    /**
     * Shared by shareProposals and shareProposalsForJourney. These pass the core UserWishes model,
     * which is converted with toLegacyModel before it is stored. showProposalDetailShare already
     * receives the bean type and stores it unchanged.
     */
    private fun showProposalsShare(
        activity: FragmentActivity,
        outwardJourney: JourneyViewData?,
        userWishes: com.velbemex.core.model.common.UserWishes
    ) {
        val builder = ShareRequest.Builder()
        builder.setChannel(ScreenType.PROPOSALS)
        builder.setOutwardJourney(outwardJourney)
        builder.setUserWishes(userWishes.toLegacyModel())
        val shareRequest = builder.build()
        ShareFragment.newInstance(shareRequest).show(activity.supportFragmentManager, "ShareFragmentTAG")
    }

    /**
     * Shared by shareProposalDetail and shareProposalDetailForJourney. It stores both journeys,
     * and the inward may be null.
     */
    private fun showProposalDetailShare(
        activity: FragmentActivity,
        outwardJourney: JourneyViewData?,
        inwardJourney: JourneyViewData?,
        userWishes: com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
    ) {
        val builder = ShareRequest.Builder()
        builder.setChannel(ScreenType.PROPOSAL_DETAIL)
        builder.setOutwardJourney(outwardJourney)
        builder.setInwardJourney(inwardJourney)
        builder.setUserWishes(userWishes)
        val shareRequest = builder.build()
        ShareFragment.newInstance(shareRequest).show(activity.supportFragmentManager, "ShareFragmentTAG")
    }

    /**
     * Message for a journey under way: ONGOING_TRAVEL, or CONFIRMATION through buildShareMessage.
     * It describes the arrival of one segment. That segment is the last one of the folder's
     * chrono travel, falling back to the outward, or, when isOngoing, the last one of
     * shareData.ongoingJourney. isNotMessenger selects between the two intro templates.
     */
    private fun buildTravelMessage(
        context: Context,
        shareData: ShareRequest,
        isOngoing: Boolean,
        isNotMessenger: Boolean
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(context.getString(R.string.share_common_message_content_intro))

        // The folder is read first, then an ongoing share replaces the segment. So with isOngoing
        // set, the folder never supplies arrivalSegment even when the request has one.
        var arrivalSegment: SegmentDetailViewData? = null
        val folderViewData = shareData.folder
        if (folderViewData != null) {
            // findUiChronoTravel is asked first, and the folder's outward is used only when it
            // returns null. The segment taken is always the chosen journey's last one.
            arrivalSegment =
                (ChronoResponsiveTravelHelper.findUiChronoTravel(folderViewData) ?: folderViewData.outward)?.lastSegment
        }
        if (isOngoing) {
            arrivalSegment = shareData.ongoingJourney.lastSegment
        }

        // orEmpty turns a missing segment, station or town into an empty string, so the isNotBlank
        // test below skips the intro line rather than formatting a null.
        val arrivalStationName = arrivalSegment?.arrivalStation?.townName.orEmpty()
        val arrivalSubStationName = arrivalSegment?.arrivalStation?.stationName.orEmpty()
        // formatRelativeDate receives the possibly null date. formatTime is called only through
        // let, so arrivalTime stays null when the segment has no arrival date.
        val arrivalDay = DateFormatter.formatRelativeDate(arrivalSegment?.arrivalDate, context)
        val arrivalTime = arrivalSegment?.arrivalDate?.let { DateFormatter.formatTime(it, context) }
        // String templates render a null label or number as the text null. For example, a null
        // segment gives "null null", so this value is never an empty string.
        val arrivalTrainNumber = "${arrivalSegment?.trainLabel} ${arrivalSegment?.trainNumber}"
        val arrivalPlacements = arrivalSegment?.placements
        // Coach and seat start as empty strings, so the placement line is only added when the
        // segment has placements. Only the first placement is read: placements (12, 45) and (12,
        // 46) give coach 12 and seat 45.
        var arrivalPlacementCoach: String? = ""
        var arrivalPlacementSeat: String? = ""
        if (CollectionUtils.isNotNullOrEmpty(arrivalPlacements)) {
            arrivalPlacementCoach = arrivalPlacements?.get(0)?.coachNumber
            arrivalPlacementSeat = arrivalPlacements?.get(0)?.placeNumber
        }

        // intro message
        if (arrivalStationName.isNotBlank()) {
            // isNotMessenger true picks share_travel_message_content_intro, and false picks the
            // messenger variant. Both receive the same town name.
            stringBuilder.append(
                context.getString(
                    if (isNotMessenger) R.string.share_travel_message_content_intro
                    else R.string.share_travel_message_content_intro_messenger,
                    arrivalStationName
                )
            )
        }
        // This branch is only for a folder share (isOngoing false) whose folder has an inward
        // journey. Ongoing shares and one-way folders go to the final else, which writes
        // arrivalSegment's line.
        if (!isOngoing && folderViewData.inward != null) {
            val travelHelper = ChronoResponsiveTravelHelper
            // A round trip has three outcomes. If the outward is neither ongoing nor departed, the
            // line describes the inward's last-segment arrival. If the outward is ongoing on the
            // TRAVEL channel, it describes arrivalSegment. In any other state, for example an
            // outward that has departed or an outward ongoing on CONFIRMATION, only the intro is
            // written.
            if (!folderViewData.outward.isUiTravelOngoing &&
                !folderViewData.outward.hasUiTravelDeparted
            ) {
                // This uses the inward's last segment directly, not findUiChronoTravel, so the
                // station, day, time and train describe where the inward ends.
                val inwardSegment = folderViewData.inward?.lastSegment
                val inwardSubStationName = inwardSegment?.arrivalStation?.stationName
                val inwardArrivalDay = DateFormatter.formatRelativeDate(inwardSegment?.arrivalDate, context)
                val inwardArrivalTime = inwardSegment?.arrivalDate?.let { DateFormatter.formatTime(it, context) }
                val inwardTrainNumber = "${inwardSegment?.trainLabel} ${inwardSegment?.trainNumber}"
                // placements are read from the arrival segment
                var inwardPlacementCoach: String? = ""
                var inwardPlacementSeat: String? = ""
                if (CollectionUtils.isNotNullOrEmpty(arrivalSegment?.placements)) {
                    inwardPlacementCoach = arrivalSegment?.placements?.get(0)?.coachNumber
                    inwardPlacementSeat = arrivalSegment?.placements?.get(0)?.placeNumber
                }

                // append station, date and train number
                if (StringUtils.areAllNotEmpty(inwardSubStationName, inwardArrivalDay, inwardArrivalTime, inwardTrainNumber)) {
                    // common_date_at_time merges the day and the time into one argument, so the
                    // booking template gets three values: station, date phrase and train.
                    val formattedArrivalDate =
                        context.getString(R.string.common_date_at_time, inwardArrivalDay, inwardArrivalTime)
                    stringBuilder.append(
                        context.getString(
                            R.string.share_content_booking_message_intro,
                            inwardSubStationName,
                            formattedArrivalDate,
                            inwardTrainNumber
                        )
                    )
                }
                // append coach and placement number
                if (StringUtils.areAllNotEmpty(inwardPlacementCoach, inwardPlacementSeat)) {
                    stringBuilder.append(
                        context.getString(
                            R.string.share_placement_present,
                            inwardPlacementCoach,
                            inwardPlacementSeat
                        )
                    )
                }
            } else if (folderViewData.outward.isUiTravelOngoing && shareData.channel == ScreenType.TRAVEL) {
                // append station, date and train number
                if (StringUtils.areAllNotEmpty(arrivalSubStationName, arrivalDay, arrivalTime, arrivalTrainNumber)) {
                    // This is the same booking and placement pair as in the final else, built from
                    // arrivalSegment. It is reached only through the ongoing-outward TRAVEL test.
                    val formattedArrivalDate = context.getString(R.string.common_date_at_time, arrivalDay, arrivalTime)
                    stringBuilder.append(
                        context.getString(
                            R.string.share_content_booking_message_intro,
                            arrivalSubStationName,
                            formattedArrivalDate,
                            arrivalTrainNumber
                        )
                    )
                }
                // append coach and placement number
                if (StringUtils.areAllNotEmpty(arrivalPlacementCoach, arrivalPlacementSeat)) {
                    stringBuilder.append(
                        context.getString(
                            R.string.share_placement_present,
                            arrivalPlacementCoach,
                            arrivalPlacementSeat
                        )
                    )
                }
            }
        } else {
            // append station, date and train number
            if (StringUtils.areAllNotEmpty(arrivalSubStationName, arrivalDay, arrivalTime, arrivalTrainNumber)) {
                // Used for every isOngoing share and for a folder without an inward. The booking
                // line needs all four station, day, time and train values. The placement line is
                // checked on its own, so it can appear without the booking line.
                val formattedArrivalDate = context.getString(R.string.common_date_at_time, arrivalDay, arrivalTime)
                stringBuilder.append(
                    context.getString(
                        R.string.share_content_booking_message_intro,
                        arrivalSubStationName,
                        formattedArrivalDate,
                        arrivalTrainNumber
                    )
                )
            }
            // append coach and placement number
            if (StringUtils.areAllNotEmpty(arrivalPlacementCoach, arrivalPlacementSeat)) {
                stringBuilder.append(
                    context.getString(
                        R.string.share_placement_present,
                        arrivalPlacementCoach,
                        arrivalPlacementSeat
                    )
                )
            }
        }
        // The result always starts with share_common_message_content_intro, even when no later
        // line passed its checks.
        return stringBuilder.toString()
    }

    /**
     * Journey link from the origin town (firstSegment departure) to the destination town
     * (lastSegment arrival). The values passed are town names.
     */
    private fun buildJourneyUri(uiTravel: JourneyViewData?, commercialCode: String?): Uri? {
        // A null uiTravel or missing segments pass null through to buildTrainTripUri. Unlike the
        // buildTrainsUri links, this link carries no date and no train number.
        val outwardOriginStationCode = uiTravel?.firstSegment?.departureStation?.townName
        val outwardDestinationStationCode = uiTravel?.lastSegment?.arrivalStation?.townName
        return DeepLinkUriBuilder.buildTrainTripUri(
            outwardOriginStationCode,
            outwardDestinationStationCode,
            commercialCode
        )
    }

    /**
     * Picks the CONFIRMATION link from the timing of each leg. A future outward departure gives
     * the whole-folder link. Otherwise the checks run in order. An ongoing outward gives the
     * inward-dated link for a round trip and the outward trip link for one way. For a round trip,
     * an outward not departed with an inward departed gives the inward-dated link, and an ongoing
     * inward gives the inward trip link. Anything else gives the trip link for
     * findUiChronoTravel's journey.
     */
    private fun buildShareUri(activity: FragmentActivity, shareData: ShareRequest, commercialCode: String?): Uri? {
        val folderViewData = shareData.folder
        val travelHelper = ChronoResponsiveTravelHelper
        // isDateInFuture is called on a nullable Date, so a folder with no outward or no first
        // segment still reaches it. Its answer for null decides whether buildFolderUri is used.
        if ((folderViewData.outward?.firstSegment?.departureDate).isDateInFuture()) {
            return buildFolderUri(activity, folderViewData, commercialCode)
        } else {
            val isRoundTrip = folderViewData.isRoundTrip

            // This is tested before the departed checks, so an ongoing outward returns here and
            // never reaches the round-trip tests below.
            if (folderViewData.outward.isUiTravelOngoing) {
                return if (isRoundTrip) {
                    buildUriWithDates(activity, shareData, commercialCode)
                } else {
                    buildJourneyUri(folderViewData.outward, commercialCode)
                }
            }

            val hasOutwardUiTravelDeparted = folderViewData.outward.hasUiTravelDeparted

            if (isRoundTrip) {
                // The inward-dated link is chosen here only when the outward has not departed but
                // the inward has. When both have departed, only an ongoing inward changes the
                // result.
                if (!hasOutwardUiTravelDeparted && folderViewData.inward.hasUiTravelDeparted) {
                    return buildUriWithDates(activity, shareData, commercialCode)
                } else if (folderViewData.inward.isUiTravelOngoing) {
                    return buildJourneyUri(folderViewData.inward, commercialCode)
                }
            }

            // Fallback for one-way trips that are not ongoing, and for round trips that match
            // neither test. For example, a one-way outward that has departed and is no longer
            // ongoing links between the towns of findUiChronoTravel's journey.
            return buildJourneyUri(travelHelper.findUiChronoTravel(folderViewData), commercialCode)
        }
    }

    /**
     * Builds a one-way link for the inward alone. It uses the inward's first-segment departure
     * date and train number, its first departure and last arrival stations, roundTrip false and no
     * return date. The !! throws NullPointerException when the folder has no inward. Both calls in
     * buildShareUri happen only after isRoundTrip is true.
     */
    private fun buildUriWithDates(
        context: Context,
        shareData: ShareRequest,
        commercialCode: String?
    ): Uri {
        val inwardJourney = shareData.folder.inward!!
        val inwardFirstSegment = inwardJourney.firstSegment
        val uriOutwardDate = inwardFirstSegment?.departureDate
        var uriOriginStation: StationViewData? = inwardJourney.firstSegment?.departureStation
        // A missing station becomes an empty StationViewData, so buildTrainsUri always receives a
        // non-null origin and destination. The other link builders get the same result with the
        // elvis operator.
        if (uriOriginStation == null) {
            uriOriginStation = StationViewData()
        }
        var uriDestinationStation: StationViewData? = inwardJourney.lastSegment?.arrivalStation
        if (uriDestinationStation == null) {
            uriDestinationStation = StationViewData()
        }
        val uriTrainNumber = inwardJourney.firstSegment?.trainNumber
        return DeepLinkUriBuilder.buildTrainsUri(
            context,
            departureDate = uriOutwardDate,
            arrivalDate = null,
            origin = uriOriginStation,
            destination = uriDestinationStation,
            prex = commercialCode,
            roundTrip = false,
            outwardTrainNumber = uriTrainNumber,
            returnTrainNumber = null
        )
    }

    /**
     * Whole-folder link used by TRAVEL and by a future CONFIRMATION. For a round trip, the return
     * date and train come from the inward's first segment. For a one-way folder, both stay null
     * and roundTrip is false.
     */
    private fun buildFolderUri(context: Context, folderViewData: FolderViewData, commercialCode: String?): Uri {
        val outwardJourney = folderViewData.outward
        val outwardFirstSegment = outwardJourney?.firstSegment
        val uriOutwardDate = outwardFirstSegment?.departureDate
        // Origin and destination fall back to an empty StationViewData when the outward or its
        // segments are missing, so the link builder never receives null stations.
        val uriOriginStation = outwardJourney?.firstSegment?.departureStation ?: StationViewData()
        val uriDestinationStation = outwardJourney?.lastSegment?.arrivalStation ?: StationViewData()
        val uriOutwardTrainNumber = outwardJourney?.firstSegment?.trainNumber
        var uriInwardDate: Date? = null
        var uriInwardTrainNumber: String? = null
        val isRoundTrip = folderViewData.isRoundTrip
        if (isRoundTrip) {
            uriInwardDate = folderViewData.inward?.firstSegment?.departureDate
            uriInwardTrainNumber = folderViewData.inward?.firstSegment?.trainNumber
        }
        return DeepLinkUriBuilder.buildTrainsUri(
            context,
            departureDate = uriOutwardDate,
            arrivalDate = uriInwardDate,
            origin = uriOriginStation,
            destination = uriDestinationStation,
            prex = commercialCode,
            roundTrip = isRoundTrip,
            outwardTrainNumber = uriOutwardTrainNumber,
            returnTrainNumber = uriInwardTrainNumber
        )
    }

    /**
     * PROPOSALS link when an outward journey is selected. Outward date, stations and train come
     * from the journey, and the return date comes from the wishes. roundTrip is always passed as
     * true and the return train number as null.
     */
    private fun buildWishesUri(
        context: Context,
        outwardJourney: JourneyViewData,
        userWishes: com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes,
        commercialCode: String?
    ): Uri {
        val outwardLastSegment = outwardJourney.lastSegment
        val outwardFirstSegment = outwardJourney.firstSegment
        val uriOutwardDate = outwardFirstSegment?.departureDate
        // This is the wishes' own inward date, so it can be null. No inward journey is consulted
        // here.
        val uriInwardDate = userWishes.inwardDate
        val uriOriginStation = outwardFirstSegment?.departureStation ?: StationViewData()
        val uriDestinationStation = outwardLastSegment?.arrivalStation ?: StationViewData()
        val uriOutwardTrainNumber = outwardFirstSegment?.trainNumber
        return DeepLinkUriBuilder.buildTrainsUri(
            context,
            departureDate = uriOutwardDate,
            arrivalDate = uriInwardDate,
            origin = uriOriginStation,
            destination = uriDestinationStation,
            prex = commercialCode,
            roundTrip = true,
            outwardTrainNumber = uriOutwardTrainNumber,
            returnTrainNumber = null
        )
    }

    /**
     * PROPOSAL_DETAIL link. The return side is picked in order. A selected inward supplies its
     * first-segment date and train. Without one, one-way wishes give no return and roundTrip
     * false, while round-trip wishes give their own inwardDate and inwardTrainNumber with
     * roundTrip true. For example, round-trip wishes with no inward chosen yet give roundTrip true
     * with the wished return date.
     */
    private fun buildRoundTripWishesUri(
        context: Context,
        outwardJourney: JourneyViewData,
        inwardJourney: JourneyViewData?,
        userWishes: com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes,
        commercialCode: String?
    ): Uri {
        val uriOutwardDate = outwardJourney.firstSegment?.departureDate
        val uriOriginStation = outwardJourney.firstSegment?.departureStation ?: StationViewData()
        val uriDestinationStation = outwardJourney.lastSegment?.arrivalStation ?: StationViewData()
        val uriOutwardTrainNumber = outwardJourney.firstSegment?.trainNumber
        // These vals have no initializer, so each of the three branches below must assign all of
        // them. The compiler rejects a branch that leaves one unset.
        val uriInwardDate: Date?
        val uriInwardTrainNumber: String?
        val isInwardAvailable: Boolean
        if (inwardJourney != null) {
            uriInwardDate = inwardJourney.firstSegment?.departureDate
            uriInwardTrainNumber = inwardJourney.firstSegment?.trainNumber
            isInwardAvailable = true
        } else if (!userWishes.roundTrip) {
            uriInwardDate = null
            uriInwardTrainNumber = null
            isInwardAvailable = false
        } else {
            uriInwardDate = userWishes.inwardDate
            uriInwardTrainNumber = userWishes.inwardTrainNumber
            isInwardAvailable = true
        }
        return DeepLinkUriBuilder.buildTrainsUri(
            context,
            departureDate = uriOutwardDate,
            arrivalDate = uriInwardDate,
            origin = uriOriginStation,
            destination = uriDestinationStation,
            prex = commercialCode,
            roundTrip = isInwardAvailable,
            outwardTrainNumber = uriOutwardTrainNumber,
            returnTrainNumber = uriInwardTrainNumber
        )
    }

    /**
     * With no outward chosen, builds a proposal search link from the wishes alone. roundTrip is
     * true exactly when the wishes carry an inward date: an outward date with a null inwardDate
     * gives a one-way search. With an outward chosen, it delegates to buildWishesUri.
     */
    private fun buildShareDataUri(context: Context, shareData: ShareRequest, commercialCode: String?): Uri? {
        val outwardJourney = shareData.outwardJourney
        val userWishes = shareData.userWishes
        return if (outwardJourney == null) {
            val uriOutwardDate = userWishes.outwardDate
            val uriInwardDate = userWishes.inwardDate
            val uriOriginStation = userWishes.origin
            val uriDestinationStation = userWishes.destination
            DeepLinkUriBuilder.buildProposalUri(
                context,
                departureDate = uriOutwardDate,
                arrivalDate = uriInwardDate,
                origin = uriOriginStation,
                destination = uriDestinationStation,
                prex = commercialCode,
                roundTrip = uriInwardDate != null
            )
        } else {
            buildWishesUri(context, outwardJourney, userWishes, commercialCode)
        }
    }

    /**
     * Message for the TRAVEL channel, also appended by buildShareMessage. Fields come from the
     * folder's outward and inward. A missing departure or arrival date is replaced by Date(), the
     * current moment, so the weekday and time values are never formatted from null.
     */
    private fun buildFutureTravelMessage(
        activity: FragmentActivity,
        shareData: ShareRequest,
        isNotMessenger: Boolean
    ): String {
        val stringBuilder = StringBuilder()

        val folderViewData = shareData.folder
        val outwardJourney = folderViewData.outward
        val inwardJourney = folderViewData.inward

        val outwardLastSegment = outwardJourney?.lastSegment
        val outwardFirstSegment = outwardJourney?.firstSegment

        val arrivalStationName = outwardLastSegment?.arrivalStation?.townName
        val outwardDepartureStation = outwardFirstSegment?.departureStation?.stationName
        val outwardArrivalStation = outwardLastSegment?.arrivalStation?.stationName
        // formatHourMinute output is passed through toLowerCase2 before use. A missing date shows
        // today's weekday and the current time rather than an empty field.
        val outwardDepartureDay = DateFormatter.formatWeekday(outwardFirstSegment?.departureDate ?: Date(), activity)
        val outwardDepartureTime =
            DateFormatter.formatHourMinute(outwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
        val outwardArrivalTime =
            DateFormatter.formatHourMinute(outwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
        val outwardTrainLabel = outwardFirstSegment?.trainLabel
        val outwardTrainNumber = outwardFirstSegment?.trainNumber
        // Placements come from the outward's first segment only, and only its first placement, so
        // seats on later segments never appear in the message.
        val outwardPlacements = outwardFirstSegment?.placements
        var outwardPlacementCoach: String? = ""
        var outwardPlacementSeat: String? = ""
        if (CollectionUtils.isNotNullOrEmpty(outwardPlacements)) {
            outwardPlacementCoach = outwardPlacements?.get(0)?.coachNumber
            outwardPlacementSeat = outwardPlacements?.get(0)?.placeNumber
        }
        stringBuilder.append(activity.getString(R.string.share_common_message_content_intro))
        // The intro names the outward's destination town, also for round trips. It is skipped when
        // that town is null or blank.
        if (arrivalStationName != null && !arrivalStationName.isBlank()) {
            stringBuilder.append(
                activity.getString(
                    if (isNotMessenger) R.string.share_travel_message_content_intro
                    else R.string.share_travel_message_content_intro_messenger,
                    arrivalStationName
                )
            )
        }

        // Round trips branch on the outward state. The one-way else at the end writes a single
        // outward line with its placement.
        if (inwardJourney != null) {
            val inwardLastSegment = inwardJourney.lastSegment
            val inwardFirstSegment = inwardJourney.firstSegment
            val inwardDepartureStation = inwardFirstSegment?.departureStation?.stationName
            val inwardArrivalStation = inwardLastSegment?.arrivalStation?.stationName
            val inwardDepartureDay =
                DateFormatter.formatWeekday(inwardFirstSegment?.departureDate ?: Date(), activity)
            val inwardDepartureTime =
                DateFormatter.formatHourMinute(inwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
            val inwardArrivalTime =
                DateFormatter.formatHourMinute(inwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
            val inwardTrainLabel = inwardFirstSegment?.trainLabel
            val inwardTrainNumber = inwardFirstSegment?.trainNumber
            val inwardPlacements = inwardFirstSegment?.placements
            var inwardPlacementCoach: String? = ""
            var inwardPlacementSeat: String? = ""
            if (CollectionUtils.isNotNullOrEmpty(inwardPlacements)) {
                inwardPlacementCoach = inwardPlacements?.get(0)?.coachNumber
                inwardPlacementSeat = inwardPlacements?.get(0)?.placeNumber
            }
            val travelHelper = ChronoResponsiveTravelHelper
            val isOutwardOngoing = folderViewData.outward.isUiTravelOngoing
            val hasOutwardDeparted = folderViewData.outward.hasUiTravelDeparted
            // If the outward is neither ongoing nor departed, only the inward leg is written.
            // Otherwise both legs are written: the outward with the _variant template and its
            // placement, a newline, then the inward with share_travel_message_content_inward and
            // its placement.
            if (!isOutwardOngoing && !hasOutwardDeparted) {
                // inward leg written with the outward template
                if (StringUtils.areAllNotEmpty(
                        inwardDepartureStation,
                        inwardDepartureDay,
                        inwardDepartureTime,
                        inwardArrivalStation,
                        inwardArrivalTime,
                        inwardTrainLabel,
                        inwardTrainNumber
                    )
                ) {
                    // The inward values fill the same seven-argument template as a one-way
                    // outward. The train argument is label and number joined by a space.
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_travel_message_content_outward,
                            inwardDepartureStation,
                            inwardDepartureDay,
                            inwardDepartureTime,
                            inwardArrivalStation,
                            inwardArrivalTime,
                            "$inwardTrainLabel $inwardTrainNumber"
                        )
                    )
                }
                if (StringUtils.areAllNotEmpty(inwardPlacementCoach, inwardPlacementSeat)) {
                    stringBuilder.append(
                        activity.getString(R.string.share_placement_future, inwardPlacementCoach, inwardPlacementSeat)
                    )
                }
            } else {
                // outward
                if (StringUtils.areAllNotEmpty(
                        outwardDepartureStation,
                        outwardDepartureDay,
                        outwardDepartureTime,
                        outwardArrivalStation,
                        outwardArrivalTime,
                        outwardTrainLabel,
                        outwardTrainNumber
                    )
                ) {
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_travel_message_content_outward_variant,
                            outwardDepartureStation,
                            outwardDepartureDay,
                            outwardDepartureTime,
                            outwardArrivalStation,
                            outwardArrivalTime,
                            "$outwardTrainLabel $outwardTrainNumber"
                        )
                    )
                }
                if (StringUtils.areAllNotEmpty(outwardPlacementCoach, outwardPlacementSeat)) {
                    stringBuilder.append(
                        activity.getString(R.string.share_placement_future, outwardPlacementCoach, outwardPlacementSeat)
                    )
                }
                // The newline is appended unconditionally, so it separates the legs even when the
                // outward line or its placement was skipped.
                stringBuilder.append("\n")

                // inward
                if (StringUtils.areAllNotEmpty(
                        inwardDepartureStation,
                        inwardDepartureDay,
                        inwardDepartureTime,
                        inwardArrivalStation,
                        inwardArrivalTime,
                        inwardTrainLabel,
                        inwardTrainNumber
                    )
                ) {
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_travel_message_content_inward,
                            inwardDepartureStation,
                            inwardDepartureDay,
                            inwardDepartureTime,
                            inwardArrivalStation,
                            inwardArrivalTime,
                            "$inwardTrainLabel $inwardTrainNumber"
                        )
                    )
                }
                if (StringUtils.areAllNotEmpty(inwardPlacementCoach, inwardPlacementSeat)) {
                    stringBuilder.append(
                        activity.getString(R.string.share_placement_future, inwardPlacementCoach, inwardPlacementSeat)
                    )
                }
            }
        } else {
            // one way
            if (StringUtils.areAllNotEmpty(
                    outwardDepartureStation,
                    outwardDepartureDay,
                    outwardDepartureTime,
                    outwardArrivalStation,
                    outwardArrivalTime,
                    outwardTrainLabel,
                    outwardTrainNumber
                )
            ) {
                // One-way folders use the plain outward template, the same one the not-yet-started
                // round trip uses for its inward leg.
                stringBuilder.append(
                    activity.getString(
                        R.string.share_travel_message_content_outward,
                        outwardDepartureStation,
                        outwardDepartureDay,
                        outwardDepartureTime,
                        outwardArrivalStation,
                        outwardArrivalTime,
                        "$outwardTrainLabel $outwardTrainNumber"
                    )
                )
            }
            if (StringUtils.areAllNotEmpty(outwardPlacementCoach, outwardPlacementSeat)) {
                stringBuilder.append(
                    activity.getString(R.string.share_placement_future, outwardPlacementCoach, outwardPlacementSeat)
                )
            }
        }
        // Always starts with share_common_message_content_intro. Any line whose fields fail
        // areAllNotEmpty is simply absent.
        return stringBuilder.toString()
    }

    /**
     * PROPOSAL_DETAIL message. For round-trip wishes, the outward line takes its label, number and
     * departure from firstSegment and its arrival time from lastSegment. The inward line then uses
     * the selected inward journey, or, when none is selected, only the return place and the weekday
     * from the wishes. One-way wishes produce a single outward line.
     */
    private fun buildProposalsMessage(
        activity: FragmentActivity,
        shareData: ShareRequest,
        isNotMessenger: Boolean
    ): String {
        val stringBuilder = StringBuilder()

        val outwardJourney = shareData.outwardJourney
        val userWishes = shareData.userWishes
        // The outward journey is read without a safe call, while its segments are still read
        // through ?. and fall back to Date() for missing dates.
        val outwardLastSegment = outwardJourney.lastSegment
        val outwardFirstSegment = outwardJourney.firstSegment

        val arrivalStationName = outwardLastSegment?.arrivalStation?.townName
        val outwardDepartureStation = outwardFirstSegment?.departureStation?.stationName
        val outwardArrivalStation = outwardLastSegment?.arrivalStation?.stationName
        // A missing first-segment departure date falls back to the current moment before the
        // weekday is formatted.
        val outwardDepartureDay = DateFormatter.formatWeekday(outwardFirstSegment?.departureDate ?: Date(), activity)
        val outwardDepartureTime =
            DateFormatter.formatHourMinute(outwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
        val outwardArrivalTime =
            DateFormatter.formatHourMinute(outwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
        val outwardTrainLabel = outwardFirstSegment?.trainLabel
        val outwardTrainNumber = outwardFirstSegment?.trainNumber

        stringBuilder.append(activity.getString(R.string.share_common_message_content_intro))

        // The proposal intro templates are used here, not the travel ones. isNotMessenger picks
        // between them as in the travel builders.
        if (arrivalStationName != null && !arrivalStationName.isBlank()) {
            stringBuilder.append(
                activity.getString(
                    if (isNotMessenger) R.string.share_proposals_message_content_intro
                    else R.string.share_proposals_message_content_intro_messenger,
                    arrivalStationName
                )
            )
        }

        if (userWishes.roundTrip) {
            // These values match the outward ones computed above, so the round-trip outward line
            // has the same content and template as the one-way line.
            val outwardMessageDepartureTime =
                DateFormatter.formatHourMinute(outwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
            val outwardMessageDepartureStation = outwardJourney.firstSegment?.departureStation?.stationName
            val outwardMessageArrivalTime =
                DateFormatter.formatHourMinute(outwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
            val outwardMessageTrainLabel = outwardJourney.firstSegment?.trainLabel
            val outwardMessageTrainNumber = outwardJourney.firstSegment?.trainNumber
            if (StringUtils.areAllNotEmpty(
                    outwardMessageDepartureStation,
                    outwardDepartureDay,
                    outwardMessageDepartureTime,
                    outwardArrivalStation,
                    outwardMessageArrivalTime,
                    outwardMessageTrainLabel,
                    outwardMessageTrainNumber
                )
            ) {
                stringBuilder.append(
                    activity.getString(
                        R.string.share_proposal_details_message_content_outward,
                        outwardMessageDepartureStation,
                        outwardDepartureDay,
                        outwardMessageDepartureTime,
                        outwardArrivalStation,
                        outwardMessageArrivalTime,
                        "$outwardMessageTrainLabel $outwardMessageTrainNumber"
                    )
                )
            }
            // Always appended for round-trip wishes, before either form of the return line.
            stringBuilder.append("\n")

            // inward
            val inwardJourney = shareData.inwardJourney
            // A selected inward fills the template resource named
            // share_proposal_details_message_content_intward with its own stations, times and
            // train, read from its first and last segments.
            if (inwardJourney != null) {
                val inwardLastSegment = inwardJourney.lastSegment
                val inwardFirstSegment = inwardJourney.firstSegment
                val inwardDepartureStation = inwardFirstSegment?.departureStation?.stationName
                val inwardArrivalStation = inwardLastSegment?.arrivalStation?.stationName
                val inwardDepartureDay =
                    DateFormatter.formatWeekday(inwardFirstSegment?.departureDate ?: Date(), activity)
                val inwardDepartureTime =
                    DateFormatter.formatHourMinute(inwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
                val inwardArrivalTime =
                    DateFormatter.formatHourMinute(inwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
                val inwardTrainLabel = inwardFirstSegment?.trainLabel
                val inwardTrainNumber = inwardFirstSegment?.trainNumber
                if (StringUtils.areAllNotEmpty(
                        inwardDepartureStation,
                        inwardDepartureDay,
                        inwardDepartureTime,
                        inwardArrivalStation,
                        inwardArrivalTime,
                        inwardTrainLabel,
                        inwardTrainNumber
                    )
                ) {
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_proposal_details_message_content_intward,
                            inwardDepartureStation,
                            inwardDepartureDay,
                            inwardDepartureTime,
                            inwardArrivalStation,
                            inwardArrivalTime,
                            "$inwardTrainLabel $inwardTrainNumber"
                        )
                    )
                }
            } else {
                // Without a selected inward, the return line takes the outward's arrival station
                // as the place and the weekday of userWishes.inwardDate. That date goes to
                // formatWeekday directly, with no Date() fallback.
                val wishesInwardDepartureDay = DateFormatter.formatWeekday(userWishes.inwardDate, activity)
                if (StringUtils.areAllNotEmpty(outwardArrivalStation, wishesInwardDepartureDay)) {
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_proposals_message_content_inward,
                            outwardArrivalStation,
                            wishesInwardDepartureDay
                        )
                    )
                }
            }
        } else {
            // one way
            if (StringUtils.areAllNotEmpty(
                    outwardDepartureStation,
                    outwardDepartureDay,
                    outwardDepartureTime,
                    outwardArrivalStation,
                    outwardArrivalTime,
                    outwardTrainLabel,
                    outwardTrainNumber
                )
            ) {
                // One-way wishes write one outward line with the same template as the round-trip
                // outward line.
                stringBuilder.append(
                    activity.getString(
                        R.string.share_proposal_details_message_content_outward,
                        outwardDepartureStation,
                        outwardDepartureDay,
                        outwardDepartureTime,
                        outwardArrivalStation,
                        outwardArrivalTime,
                        "$outwardTrainLabel $outwardTrainNumber"
                    )
                )
            }
        }
        return stringBuilder.toString()
    }

    /**
     * PROPOSALS message built mostly from the wishes. The intro town is destination.label, the
     * departure place is origin.label, and the days come from outwardDate and inwardDate. A null
     * userWishes yields an empty string, without even the common intro.
     */
    private fun buildProposalsWishesMessage(
        activity: FragmentActivity,
        shareData: ShareRequest,
        isNotMessenger: Boolean
    ): String {
        val stringBuilder = StringBuilder()
        val userWishes = shareData.userWishes
        if (userWishes != null) {
            // Labels are used as both the intro town and the station name in the lines below. For
            // example, destination.label fills both the intro and the arrival place of each line.
            val arrivalStationName = userWishes.destination.label
            val outwardDepartureStation = userWishes.origin.label
            val wishesOutwardDepartureDay =
                DateFormatter.formatWeekday(userWishes.outwardDate, activity)
            stringBuilder.append(activity.getString(R.string.share_common_message_content_intro))

            if (arrivalStationName != null && !arrivalStationName.isBlank()) {
                stringBuilder.append(
                    activity.getString(
                        if (isNotMessenger) R.string.share_proposals_message_content_intro
                        else R.string.share_proposals_message_content_intro_messenger,
                        arrivalStationName
                    )
                )
            }

            if (userWishes.roundTrip) {
                val wishesInwardDepartureDay =
                    DateFormatter.formatWeekday(userWishes.inwardDate, activity)
                // With an outward chosen, the outward and inward lines are appended without the
                // emptiness checks used elsewhere. The outward weekday comes from the wishes and
                // the other outward fields from its firstSegment (departure, train) and lastSegment (arrival).
                if (shareData.outwardJourney != null) {
                    val outwardJourney = shareData.outwardJourney
                    val outwardMessageDepartureTime =
                        DateFormatter.formatHourMinute(outwardJourney.firstSegment?.departureDate ?: Date(), activity)
                            .toLowerCase2()
                    val outwardMessageDepartureStation = outwardJourney.firstSegment?.departureStation?.stationName
                    val outwardMessageArrivalTime =
                        DateFormatter.formatHourMinute(outwardJourney.lastSegment?.arrivalDate ?: Date(), activity)
                            .toLowerCase2()
                    val outwardMessageTrainLabel = outwardJourney.firstSegment?.trainLabel
                    // The arrival argument is the wishes' destination label, not the journey's
                    // arrival station. The train text is label and number joined by a space.
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_proposal_details_message_content_outward,
                            outwardMessageDepartureStation,
                            wishesOutwardDepartureDay,
                            outwardMessageDepartureTime,
                            arrivalStationName,
                            outwardMessageArrivalTime,
                            "$outwardMessageTrainLabel ${outwardJourney.firstSegment?.trainNumber}"
                        )
                    )
                    stringBuilder.append("\n")
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_proposals_message_content_inward,
                            arrivalStationName,
                            wishesInwardDepartureDay
                        )
                    )
                } else {
                    // With no outward chosen, only place-and-day lines are written, each checked
                    // separately. The newline is still appended when the outward line is skipped.
                    if (StringUtils.areAllNotEmpty(outwardDepartureStation, wishesOutwardDepartureDay, arrivalStationName)) {
                        stringBuilder.append(
                            activity.getString(
                                R.string.share_proposals_message_content_outward,
                                outwardDepartureStation,
                                wishesOutwardDepartureDay,
                                arrivalStationName
                            )
                        )
                    }
                    stringBuilder.append("\n")
                    if (StringUtils.areAllNotEmpty(arrivalStationName, wishesInwardDepartureDay)) {
                        stringBuilder.append(
                            activity.getString(
                                R.string.share_proposals_message_content_inward,
                                arrivalStationName,
                                wishesInwardDepartureDay
                            )
                        )
                    }
                }
            } else {
                // One-way wishes write only the outward place-and-day line, with no newline after
                // it.
                if (StringUtils.areAllNotEmpty(outwardDepartureStation, wishesOutwardDepartureDay, arrivalStationName)) {
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_proposals_message_content_outward,
                            outwardDepartureStation,
                            wishesOutwardDepartureDay,
                            arrivalStationName
                        )
                    )
                }
            }
        }
        // Empty when userWishes was null. Otherwise it starts with the common intro.
        return stringBuilder.toString()
    }

    /**
     * CONFIRMATION message, chosen from the outward state. For a round trip with the outward not
     * started, an ongoing inward gives buildTravelMessage, a future inward departure gives
     * buildFutureTravelMessage, and anything else gives an outward line with its placement. An
     * ongoing outward gives buildTravelMessage plus an inward line. An outward that has departed
     * and is not ongoing gives buildFutureTravelMessage. One way: ongoing gives
     * buildTravelMessage, departed gives buildFutureTravelMessage, and any other state returns an
     * empty string.
     */
    private fun buildShareMessage(
        activity: FragmentActivity,
        shareData: ShareRequest,
        isNotMessenger: Boolean
    ): String {
        val stringBuilder = StringBuilder()

        val folderViewData = shareData.folder
        val outwardJourney = folderViewData.outward
        val inwardJourney = folderViewData.inward

        val outwardLastSegment = outwardJourney?.lastSegment
        val outwardFirstSegment = outwardJourney?.firstSegment

        val outwardDepartureStation = outwardFirstSegment?.departureStation?.stationName
        val outwardArrivalStation = outwardLastSegment?.arrivalStation?.stationName

        val travelHelper = ChronoResponsiveTravelHelper
        if (inwardJourney != null) {
            val inwardLastSegment = inwardJourney.lastSegment
            val inwardFirstSegment = inwardJourney.firstSegment
            // Both legs are formatted up front, but the branches that delegate to the other
            // builders ignore these values.
            val outwardDepartureDay =
                DateFormatter.formatWeekday(outwardFirstSegment?.departureDate ?: Date(), activity)
            val outwardDepartureTime =
                DateFormatter.formatHourMinute(outwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
            val outwardArrivalTime =
                DateFormatter.formatHourMinute(outwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
            val outwardTrainLabel = outwardFirstSegment?.trainLabel
            val outwardTrainNumber = outwardFirstSegment?.trainNumber
            var outwardPlacementCoach: String? = ""
            var outwardPlacementSeat: String? = ""
            if (CollectionUtils.isNotNullOrEmpty(outwardFirstSegment?.placements)) {
                outwardPlacementCoach = outwardFirstSegment?.placements?.get(0)?.coachNumber
                outwardPlacementSeat = outwardFirstSegment?.placements?.get(0)?.placeNumber
            }

            val inwardDepartureDay =
                DateFormatter.formatWeekday(inwardFirstSegment?.departureDate ?: Date(), activity)
            val inwardDepartureTime =
                DateFormatter.formatHourMinute(inwardFirstSegment?.departureDate ?: Date(), activity).toLowerCase2()
            val inwardArrivalTime =
                DateFormatter.formatHourMinute(inwardLastSegment?.arrivalDate ?: Date(), activity).toLowerCase2()
            val inwardTrainLabel = inwardFirstSegment?.trainLabel
            val inwardTrainNumber = inwardFirstSegment?.trainNumber
            var inwardPlacementCoach: String? = ""
            var inwardPlacementSeat: String? = ""
            if (CollectionUtils.isNotNullOrEmpty(inwardFirstSegment?.placements)) {
                inwardPlacementCoach = inwardFirstSegment?.placements?.get(0)?.coachNumber
                inwardPlacementSeat = inwardFirstSegment?.placements?.get(0)?.placeNumber
            }
            val isOutwardOngoing = folderViewData.outward.isUiTravelOngoing
            val hasOutwardDeparted = folderViewData.outward.hasUiTravelDeparted
            // The outward state is tested first. The inward's own state is consulted only inside
            // this branch.
            if (!isOutwardOngoing && !hasOutwardDeparted) {
                if (inwardJourney.isUiTravelOngoing) {
                    // Called with isOngoing false, so buildTravelMessage reads the folder rather
                    // than an ongoing journey.
                    stringBuilder.append(buildTravelMessage(activity, shareData, false, isNotMessenger))
                } else if ((inwardJourney.firstSegment?.departureDate).isDateInFuture()) {
                    stringBuilder.append(buildFutureTravelMessage(activity, shareData, isNotMessenger))
                } else {
                    // outward
                    if (StringUtils.areAllNotEmpty(
                            outwardDepartureStation,
                            outwardDepartureDay,
                            outwardDepartureTime,
                            outwardArrivalStation,
                            outwardArrivalTime,
                            outwardTrainLabel,
                            outwardTrainNumber
                        )
                    ) {
                        stringBuilder.append(
                            activity.getString(
                                R.string.share_travel_message_content_outward,
                                outwardDepartureStation,
                                outwardDepartureDay,
                                outwardDepartureTime,
                                outwardArrivalStation,
                                outwardArrivalTime,
                                "$outwardTrainLabel $outwardTrainNumber"
                            )
                        )
                    }
                    if (StringUtils.areAllNotEmpty(outwardPlacementCoach, outwardPlacementSeat)) {
                        stringBuilder.append(
                            activity.getString(R.string.share_placement_future, outwardPlacementCoach, outwardPlacementSeat)
                        )
                    }
                }
            } else if (isOutwardOngoing) {
                // buildTravelMessage supplies its own intro, then the inward line is appended
                // after it. That line swaps in the outward's stations: outward A→B gives an inward
                // line from B to A, with the inward's own weekday, times, train and first
                // placement.
                stringBuilder.append(buildTravelMessage(activity, shareData, false, isNotMessenger))

                // inward
                if (StringUtils.areAllNotEmpty(
                        outwardArrivalStation,
                        inwardDepartureDay,
                        inwardDepartureTime,
                        outwardDepartureStation,
                        inwardArrivalTime,
                        inwardTrainLabel,
                        inwardTrainNumber
                    )
                ) {
                    stringBuilder.append(
                        activity.getString(
                            R.string.share_travel_message_content_inward,
                            outwardArrivalStation,
                            inwardDepartureDay,
                            inwardDepartureTime,
                            outwardDepartureStation,
                            inwardArrivalTime,
                            "$inwardTrainLabel $inwardTrainNumber"
                        )
                    )
                }
                if (StringUtils.areAllNotEmpty(inwardPlacementCoach, inwardPlacementSeat)) {
                    stringBuilder.append(
                        activity.getString(R.string.share_placement_future, inwardPlacementCoach, inwardPlacementSeat)
                    )
                }
            } else if (hasOutwardDeparted) {
                // Reached only when the outward has departed and is not ongoing. The whole message
                // then comes from buildFutureTravelMessage.
                stringBuilder.append(buildFutureTravelMessage(activity, shareData, isNotMessenger))
            }
        } else {
            // outward
            val isOutwardOngoing = folderViewData.outward.isUiTravelOngoing
            val hasOutwardDeparted = folderViewData.outward.hasUiTravelDeparted
            // One-way folders have no line of their own here. A folder that is neither ongoing nor
            // departed produces an empty message.
            if (isOutwardOngoing) {
                stringBuilder.append(buildTravelMessage(activity, shareData, false, isNotMessenger))
            } else if (hasOutwardDeparted) {
                stringBuilder.append(buildFutureTravelMessage(activity, shareData, isNotMessenger))
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Subject used by buildShareDialogContent. The destination is the active journey's final town,
     * or the wishes' destination label when there is no active journey. The channel picks the
     * template, and any other channel, including null, gives null.
     */
    private fun buildShareTitle(shareData: ShareRequest, context: Context): String? {
        val currentJourney = findActiveJourney(shareData)
        // A journey whose last arrival has no town name gives a null destination, with no fallback
        // to the wishes. getCityTitle also tries the station name.
        val destinationName = if (currentJourney != null) {
            currentJourney.lastSegment?.arrivalStation?.townName
        } else if (shareData.userWishes != null) {
            shareData.userWishes.destination.label
        } else {
            null
        }
        var title: String? = null
        when (shareData.channel) {
            // The channels are grouped as after purchase, before purchase and during travel.
            // getCityTitle and getShareTitle use the same grouping.
            ScreenType.CONFIRMATION, ScreenType.TRAVEL -> title =
                context.getString(R.string.share_bottom_sheet_after_purchase, destinationName)

            ScreenType.PROPOSAL_DETAIL, ScreenType.PROPOSALS -> title =
                context.getString(R.string.share_bottom_sheet_before_purchase, destinationName)

            ScreenType.ONGOING_TRAVEL -> title =
                context.getString(R.string.share_bottom_sheet_during_travel, destinationName)

            else -> {}
        }
        return title
    }

    @JvmStatic
    fun getCityTitle(shareData: ShareRequest, context: Context): String? {
        // Channels outside the three groups return null before any journey lookup.
        val template: Int = when (shareData.channel) {
            ScreenType.CONFIRMATION, ScreenType.TRAVEL -> R.string.share_after_purchase_city
            ScreenType.PROPOSAL_DETAIL, ScreenType.PROPOSALS -> R.string.share_before_purchase_city
            ScreenType.ONGOING_TRAVEL -> R.string.share_during_travel_city
            else -> return null
        }

        val journey = findActiveJourney(shareData)
        val destinationStation = journey?.lastSegment?.arrivalStation
        // The destination falls back in order: town name, then station name, then the wishes'
        // destination label, then null. For example, a journey whose last arrival station has a
        // station name but no town name gives the station name.
        val destination = if (destinationStation?.townName != null) {
            destinationStation.townName
        } else if (destinationStation != null) {
            destinationStation.stationName
        } else if (shareData.userWishes != null) {
            shareData.userWishes.destination.label
        } else {
            null
        }
        // A null destination is still passed to getString, whose formatting renders it as the text
        // null.
        return context.getString(template, destination)
    }

    @JvmStatic
    fun getShareTitle(shareData: ShareRequest, context: Context): String? {
        // Same channel grouping as getCityTitle, without any destination, so no journey or wishes
        // are read.
        when (shareData.channel) {
            ScreenType.CONFIRMATION, ScreenType.TRAVEL -> return context.getString(R.string.share_after_purchase)
            ScreenType.PROPOSAL_DETAIL, ScreenType.PROPOSALS -> return context.getString(R.string.share_before_purchase)
            ScreenType.ONGOING_TRAVEL -> return context.getString(R.string.share_during_travel)
            else -> {}
        }
        return null
    }

    /**
     * Finds the journey whose destination the titles and the destination code use. CONFIRMATION
     * and TRAVEL use findUiChronoTravel on the folder, or null with no folder. The proposal
     * channels use the selected outward. ONGOING_TRAVEL uses ongoingJourney. Other channels give
     * null.
     */
    private fun findActiveJourney(shareData: ShareRequest): JourneyViewData? {
        var journey: JourneyViewData? = null
        when (shareData.channel) {
            ScreenType.CONFIRMATION, ScreenType.TRAVEL -> shareData.folder?.let { folder ->
                journey = ChronoResponsiveTravelHelper.findUiChronoTravel(folder)
            }
            ScreenType.PROPOSAL_DETAIL, ScreenType.PROPOSALS -> shareData.outwardJourney?.let { outward -> journey = outward }
            ScreenType.ONGOING_TRAVEL -> journey = shareData.ongoingJourney
            else -> {}
        }
        return journey
    }

    @JvmStatic
    fun getDestinationCode(shareData: ShareRequest): String? {
        // Proposal channels read codeRR from the wishes' destination. Other non-null channels read
        // stationCode of the active journey's last arrival station, and a null channel returns
        // null.
        return if (shareData.channel == ScreenType.PROPOSAL_DETAIL || shareData.channel == ScreenType.PROPOSALS) {
            shareData.userWishes.destination.codeRR
        } else if (shareData.channel != null) {
            findActiveJourney(shareData)?.lastSegment?.arrivalStation?.stationCode
        } else {
            null
        }
    }

    /**
     * Wraps buildShareContent and then sets the subject from buildShareTitle. This is the only
     * path here that sets subject.
     */
    @JvmStatic
    fun buildShareDialogContent(activity: FragmentActivity, shareData: ShareRequest, commercialCode: String?): ShareContent {
        val shareContent = buildShareContent(activity, shareData, commercialCode)
        shareContent.subject = buildShareTitle(shareData, activity)
        return shareContent
    }

    @JvmStatic
    @JvmOverloads
    fun buildShareContent(
        activity: FragmentActivity,
        shareData: ShareRequest,
        commercialCode: String?,
        isNotMessenger: Boolean = true
    ): ShareContent {
        var message = ""
        var uri: Uri? = null
        when (shareData.channel) {
            ScreenType.CONFIRMATION -> {
                // CONFIRMATION is the only channel whose link depends on whether each leg is
                // ongoing, departed or in the future, through buildShareUri.
                message = buildShareMessage(activity, shareData, isNotMessenger)
                uri = buildShareUri(activity, shareData, commercialCode)
            }

            ScreenType.PROPOSAL_DETAIL -> {
                message = buildProposalsMessage(activity, shareData, isNotMessenger)
                // The wishes decide the roundTrip flag only when no inward journey was selected.
                uri = buildRoundTripWishesUri(
                    activity,
                    shareData.outwardJourney,
                    shareData.inwardJourney,
                    shareData.userWishes,
                    commercialCode
                )
            }

            ScreenType.PROPOSALS -> {
                message = buildProposalsWishesMessage(activity, shareData, isNotMessenger)
                uri = buildShareDataUri(activity, shareData, commercialCode)
            }

            ScreenType.TRAVEL -> {
                message = buildFutureTravelMessage(activity, shareData, isNotMessenger)
                // TRAVEL always gets the whole-folder link, whatever the state of each leg, while
                // its text comes from buildFutureTravelMessage.
                uri = buildFolderUri(activity, shareData.folder, commercialCode)
            }

            ScreenType.ONGOING_TRAVEL -> {
                message = buildTravelMessage(activity, shareData, true, isNotMessenger)
                // The text uses isOngoing true, so both the message and the link describe
                // ongoingJourney and ignore any folder.
                uri = buildJourneyUri(shareData.ongoingJourney, commercialCode)
            }

            else -> {}
        }
        // A new ShareContent is made on each call. The subject is left for buildShareDialogContent
        // to set.
        val shareContent = ShareContent()
        shareContent.text = message
        shareContent.uri = uri
        return shareContent
    }

    /**
     * True when the folder's type is any value other than that one ProductType constant, including
     * a null type.
     */
    @JvmStatic
    fun isNotOuibus(folderViewData: FolderViewData): Boolean = ProductType.OUIBUS != folderViewData.type

    /**
     * Entry point for ONGOING_TRAVEL. The request holds only the journey, so buildTravelMessage
     * runs with isOngoing true and the link and titles come from that journey.
     */
    @JvmStatic
    fun shareOngoingTravel(activity: FragmentActivity, ongoingJourney: JourneyViewData?) {
        SharingEvents.trackClickShareHomepage()
        val builder = ShareRequest.Builder()
        builder.setChannel(ScreenType.ONGOING_TRAVEL)
        builder.setOngoingJourney(ongoingJourney)
        val shareRequest = builder.build()

        ShareFragment.newInstance(shareRequest).show(activity.supportFragmentManager, "ShareFragmentTAG")
    }

    /**
     * Same path as shareProposals but with the chosen outward, so buildShareDataUri delegates to
     * buildWishesUri and findActiveJourney returns this journey for the titles.
     */
    @JvmStatic
    fun shareProposalsForJourney(
        activity: FragmentActivity,
        outwardJourney: JourneyViewData?,
        userWishes: com.velbemex.core.model.common.UserWishes
    ) {
        SharingEvents.trackClickShareInwardProposal()
        showProposalsShare(activity, outwardJourney, userWishes)
    }

    /**
     * With an inward chosen, buildProposalsMessage writes the full inward line and
     * buildRoundTripWishesUri takes the inward's date and train instead of the wishes'.
     */
    @JvmStatic
    fun shareProposalDetailForJourney(
        activity: FragmentActivity,
        outwardJourney: JourneyViewData,
        inwardJourney: JourneyViewData?,
        userWishes: com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
    ) {
        SharingEvents.trackClickShareInwardProposalDetail()
        showProposalDetailShare(activity, outwardJourney, inwardJourney, userWishes)
    }

    fun shareConfirmation(activity: FragmentActivity, folderViewData: FolderViewData?) {
        SharingEvents.trackClickShareConfirm()
        val builder = ShareRequest.Builder()
        builder.setChannel(ScreenType.CONFIRMATION)
        builder.setFolder(folderViewData)
        val shareRequest = builder.build()
        ShareFragment.newInstance(shareRequest).show(activity.supportFragmentManager, "ShareFragmentTAG")
    }
}
