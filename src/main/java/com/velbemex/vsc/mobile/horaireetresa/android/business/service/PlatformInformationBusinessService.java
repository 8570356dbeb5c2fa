/*
 * Keeps the platform information (platform and station zone) for the user's upcoming trains in
 * sync with the remote platform service. It walks the tickets saved in shared preferences and
 * fetches data through the REST client for segments whose departure is displayable. It stores the
 * results per train number and departure date, and removes stored entries whose departure is no
 * longer displayable. formatPlatformNumber later reads that stored data back to build the text
 * shown for a segment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlatformInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlatformInformationBusinessService {

    /**
     * Sync failures are only logged, so callers never see a ServiceException from this entry
     * point.
     */
    public static void updateMyTicketsPlatformInformation(Context context) {
        try {
            updatePlatformInfos(context, SharedPreferencesBusinessService.getMyTickets(context));
        } catch (ServiceException e) {
            Log.e("Error while syncing tickets", e);
        }
    }

    /**
     * Retrieves the platform information for a given departure station and train number.
     * @return the retrieved information, or null on failure
     * @throws ServiceException
     */
    public static ReturnType<PlatformInformation> getPlatformInformation(String departureRRCode, String trainNumber) throws ServiceException {
        // Stays null unless the remote call and the conversion both succeed. Every exception is
        // caught below, so a failure reaches callers as null rather than as a thrown
        // ServiceException.
        ReturnType<PlatformInformation> retrievedPlatformInfo = null;

        try {
            com.velbemex.resaclient.platform.PlatformInformation newPlatformInfo =
                    RestClient.instance().getPlatformService().retrieve(
                            departureRRCode, trainNumber);

            // Convert the information into an Android entity
            PlatformInformation platformInformation = Adapters.from(newPlatformInfo, new PlatformInformation.CreateFromPlatformInformation());
            // The second ReturnType argument is always null on this path.
            retrievedPlatformInfo = new ReturnType<>(platformInformation, null);

        }
        catch(Exception exc) {
            Log.d("PLATFORM INFORMATION : erreur lors de la recupération des infos");
        }

        return retrievedPlatformInfo;
    }

    /**
     * Updates the information of the retrieved platform information depending on the user's PNRs
     * @param folders the user's folders
     */
    public static void updatePlatformInfos(Context context, List<MobileFolder> folders) throws ServiceException {
        // Cache of the train that were already updated
        Set<String> updatedTrains = new HashSet<String>();

        // updatedTrains is keyed only by train number. Once one segment of a train has been
        // stored, later segments with the same train number are not fetched again in this pass,
        // even in other folders or on other dates. A failed fetch is not recorded there, so the
        // next segment of that train tries again.
        for (MobileFolder folder : folders) {

            // No platform for option
            if (folder.isOption()) {
                continue;
            }

            for (MobileSegment segment : folder.getAllSegments()) {
                // Segments without a departure date are neither fetched nor purged, so any stored
                // entry for them is left as it is.
                if (segment.departureDate == null) {
                   continue;
                }
                else if (PlatformInformationService2.isDisplayable(segment.departureDate) && !updatedTrains.contains(segment.trainNumber)) {
                    // Retrieve the platform information
                    Log.d("Retrieving Platform Number for folder " + folder.pnr + " and train n°" + segment.trainNumber);
                    // A displayable segment whose train was already updated matches neither
                    // branch, so its stored entry is left untouched.
                    ReturnType<PlatformInformation> rtPlatformInfo = getPlatformInformation(
                            segment.departureStation.stationRRCode,
                            segment.trainNumber);

                    // retrieved something
                    if (rtPlatformInfo != null && rtPlatformInfo.value != null) {
                        // Update the platform information persistence
                        Log.d("Retrieved Platform '" + rtPlatformInfo.value.platform + "', Hall '" + rtPlatformInfo.value.platformZone + "' for train n°" + segment.trainNumber);
                        SharedPreferencesBusinessService.addPlatformInformation(context, rtPlatformInfo.value, segment.trainNumber, segment.departureDate);
                        updatedTrains.add(segment.trainNumber);
                    }
                } else if (!PlatformInformationService2.isDisplayable(segment.departureDate)) {
                    // remove platform information for this segment
                    SharedPreferencesBusinessService.removePlatformInformation(context, segment.trainNumber, segment.departureDate);
                }
            }
        }
    }

    /**
     * Returns an empty string when nothing is stored. Otherwise the text is the zone label plus a
     * space, followed by the formatted platform. For example, zone H1 with platform "7" gives the
     * H1 label, a space, then platform_rrs_platform filled with "7". A zone with an empty platform
     * leaves a trailing space. Zones not listed in the switch add nothing.
     */
    public static String formatPlatformNumber(final MobileSegment mobileSegment, final Context context) {
        PlatformInformation platformInfo = SharedPreferencesBusinessService.getPlatformInformation(context, mobileSegment.trainNumber, mobileSegment.departureDate);
        StringBuilder sbuilder = new StringBuilder();

        if (platformInfo != null) {
            if (platformInfo.platformZone != null) {
                switch (platformInfo.platformZone) {
                    case H1:
                        sbuilder.append(context.getResources().getString(R.string.platform_rrs_zone_H1)).append(' ');
                        break;
                    case H2:
                        sbuilder.append(context.getResources().getString(R.string.platform_rrs_zone_H2)).append(' ');
                        break;
                    case BLUE:
                        sbuilder.append(context.getResources().getString(R.string.platform_rrs_zone_BLUE)).append(' ');
                        break;
                    case YELLOW:
                        sbuilder.append(context.getResources().getString(R.string.platform_rrs_zone_YELLOW)).append(' ');
                        break;
                    default:
                        // silent
                }
            }

            if (StringUtils.isNotEmpty(platformInfo.platform)) {
                sbuilder.append(context.getResources().getString(R.string.platform_rrs_platform, platformInfo.platform));
            }
        }
        return sbuilder.toString();
    }
}
