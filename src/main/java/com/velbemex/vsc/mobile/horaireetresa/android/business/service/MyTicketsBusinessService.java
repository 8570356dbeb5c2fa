/*
 * Filters, sorts and merges the user's ticket folders. The display path reads folders from shared
 * preferences, drops cancelled or empty ones and those that arrived more than a day ago, and sorts
 * the rest by departure date. getAllAvailableFolders applies the same filter to a server order and
 * reports an empty outcome by throwing coded ServiceExceptions. refreshCachedFolder merges a
 * freshly fetched folder with the cached one that has the same pnr, carrying over event ids and
 * either barcode ticketing or whole segment lists. Smaller helpers answer time-window,
 * payment-option and same-day travel questions.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTicket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.comparator.MobileFolderDepartureDateComparator;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FolderStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class MyTicketsBusinessService {

    /**
     * The returned list is new, so reordering it leaves the list read from preferences as it was;
     * the folder objects inside are the cached ones.
     */
    public static List<MobileFolder> getDisplayableTicketsSortedByDate(final Context context) {
        ArrayList<MobileFolder> myTickets = SharedPreferencesBusinessService.getMyTickets(context);
        List<MobileFolder> displayTickets = new ArrayList<>();
        for (MobileFolder folder : myTickets) {
            if (!isDeprecatedTicket(folder)) {
                displayTickets.add(folder);
            }
        }
        sortByDepartureDate(displayTickets);
        return displayTickets;
    }


    /**
     * A folder is current only when it is non-null, not cancelled, has a non-empty outward or
     * inward journey, and arrives no earlier than 24 hours before now. Every other case returns
     * true, including a null arrival date and any exception.
     */
    public static boolean isDeprecatedTicket(final MobileFolder folder) {
        boolean oldTicket = true;
        try {
            if (folder != null && (!isEmpty(folder.outward) || !isEmpty(folder.inward)) && !FolderStatus.CANCELLED.equals(folder.status)) {
                final Date arrivalDate;
                // The inward arrival is used when that leg has content, so a round trip stays
                // current until its return leg has arrived.
                if (isEmpty(folder.inward)) {
                    arrivalDate = folder.outward.getArrivalSegment().arrivalDate;
                } else {
                    arrivalDate = folder.inward.getArrivalSegment().arrivalDate;
                }
                // The cutoff is 24 hours before now, not the start of yesterday. A trip arriving
                // at 10:00 stays current until 10:00 the next day and is deprecated a minute
                // later.
                final long oneDayInMillis = 24 * 3600 * 1000L;
                long yesterday = System.currentTimeMillis() - oneDayInMillis;
                // A missing arrival date is sent to the crash log with the pnr, and the folder
                // stays deprecated.
                if (arrivalDate == null) {
                    Crashlytics.log("Date d'arrivée non retournée par le serveur" + folder.pnr);
                } else if (arrivalDate.getTime() >= yesterday) {
                    oldTicket = false;
                }
            }
        } catch (Exception e) {
            // Any exception while reading the journey ends here with the default true; a null
            // arrival segment, for example, would throw before this point.
            Log.e("Error while loading ticket. Considering it as deprecated.", e);
        }
        return oldTicket;
    }

    /**
     * Treats null like a journey with no content, so callers can test either leg without a
     * separate null check.
     */
    public static boolean isEmpty(MobileJourney journey) {
        return journey == null || journey.isEmpty();
    }

    static void sortByDepartureDate(List<MobileFolder> myTickets) {
        Collections.sort(myTickets, new MobileFolderDepartureDateComparator());
    }

    /**
     * The outward disruption wins. The inward one is read only when outward exists but has no
     * disruption, so nothing is returned when outward is null. The result may be null, and folder
     * must be non-null.
     */
    public static Disruption getNextJourneyDisruption(MobileFolder folder) {
        Disruption disruption = null;
        if (folder.outward != null) {
            if (folder.outward.journeyDisruption != null) {
                disruption = folder.outward.journeyDisruption;
            } else if (folder.inward != null) {
                disruption = folder.inward.journeyDisruption;
            }
        }
        return disruption;
    }

    /**
     * Never returns null: a null or empty order gives an empty list, and a null order is also
     * logged as a warning. Each folder needs a non-null status, since equals is called on it.
     */
    static ArrayList<MobileFolder> getNonCancelledFolders(MobileOrder mobileOrder) {
        //the mobileOrder contains all folders of the user, including cancelled ticket
        ArrayList<MobileFolder> nonCancelledFolders = new ArrayList<>();

        if (mobileOrder == null) {
            Log.w("Empty mobileOrder at MyTicketsBusinessService#getNonCancelledFolders");
        } else if (!mobileOrder.isEmpty()) {
            for (MobileFolder folder : mobileOrder.getAllFolders()) {
                if (!folder.status.equals(FolderStatus.CANCELLED)) {
                    nonCancelledFolders.add(folder);
                }
            }
        }
        return nonCancelledFolders;
    }

    public static ArrayList<MobileFolder> getAllAvailableFolders(MobileOrder mobileOrder) throws ServiceException {
        //the mobileOrder contains all folders, some may be invalid because they're cancelled
        //here we return an array of all valid folders
        final ArrayList<MobileFolder> nonCancelledFolders = getNonCancelledFolders(mobileOrder);
        // An empty result here also covers a null or empty order, so those cases are reported as
        // ERR_0302 as well.
        if (nonCancelledFolders.isEmpty()) {
            throw new ServiceException.Builder()
                    .setExceptionType("Service")
                    .setService("SynchroTickets")
                    .setCode("ERR_0302")
                    .setMessage("All cancelled !")
                    .build();
        }
        final ArrayList<MobileFolder> availablefolders = new ArrayList<>();
        for (MobileFolder item : nonCancelledFolders) {
            if (!isDeprecatedTicket(item)) {
                availablefolders.add(item);
            }
        }
        // Reached when some folders are not cancelled but isDeprecatedTicket rejects all of them.
        // This gets its own code, separate from the all-cancelled case.
        if (availablefolders.isEmpty()) {
            throw new ServiceException.Builder()
                    .setExceptionType("Service")
                    .setService("SynchroTickets")
                    .setCode("WRN_FILTRED_TICKET")
                    .setMessage("Date expired")
                    .build();
        }

        return availablefolders;
    }

    /**
     * Mutates newFolder in place and does nothing when no cached folder has the same pnr. Event
     * ids are carried over first. When segment counts match, ticketing comes from the cached
     * folder; otherwise updateSegments runs, and only that branch writes the folder back.
     */
    public static void refreshCachedFolder(final Context context, MobileFolder newFolder) {
        final MobileFolder oldFolder = SharedPreferencesBusinessService.getMyTicket(context, newFolder.pnr);
        if (oldFolder == null) {
            Log.i("Nothing to add to this folder");
        } else {
            updateAgendaSyncInformation(newFolder, oldFolder);
            if (!didNumberOfSegmentsChanged(newFolder, oldFolder)) {
                updateTKDTicketingInformation(newFolder, oldFolder);
            } else {
                updateSegments(context, newFolder, oldFolder);
            }
        }
    }

    /**
     * Each leg whose own segment count differs gets the cached segment list back. A leg that is
     * null on either folder is left as it is. The new folder is then passed to putIntoMyTickets.
     */
    private static void updateSegments(final Context context, MobileFolder newFolder, MobileFolder oldFolder) {
        if (newFolder.outward != null && oldFolder.outward != null && didNumberOfSegmentsChanged(newFolder.outward, oldFolder.outward)) {
            newFolder.outward.segments = oldFolder.outward.segments;
        }
        if (newFolder.inward != null && oldFolder.inward != null && didNumberOfSegmentsChanged(newFolder.inward, oldFolder.inward)) {
            newFolder.inward.segments = oldFolder.inward.segments;
        }
        SharedPreferencesBusinessService.putIntoMyTickets(context, newFolder);
    }

    /**
     * Compares outward legs first, and inward legs only when both folders are round trips. A null
     * outward leg on either side counts as changed, but a null folder counts as unchanged.
     * Example: outward 2 vs 2 and inward 1 vs 2 on two round trips gives true.
     */
    protected static boolean didNumberOfSegmentsChanged(MobileFolder newFolder, MobileFolder oldFolder) {
        boolean segmentsChanged = false;

        if (newFolder != null && oldFolder != null) {

            segmentsChanged = didNumberOfSegmentsChanged(newFolder.outward, oldFolder.outward);

            if (!segmentsChanged && newFolder.isRoundTrip() && oldFolder.isRoundTrip()) {
                segmentsChanged = didNumberOfSegmentsChanged(newFolder.inward, oldFolder.inward);
            }
        }

        return segmentsChanged;
    }

    /**
     * A null journey on either side counts as a change. Otherwise only the sizes of the segment
     * lists are compared, so edited segments with equal counts look unchanged. Both segment lists
     * must be non-null.
     */
    protected static boolean didNumberOfSegmentsChanged(MobileJourney newJourney, MobileJourney oldJourney) {
        boolean segmentsChanged = false;
        if (newJourney == null || oldJourney == null) {
            return true;
        }
        segmentsChanged = newJourney.segments.size() != oldJourney.segments.size();
        return segmentsChanged;
    }

    /**
     * Copies cached event ids onto matching new legs. A null cached id never overwrites the new
     * one.
     */
    static void updateAgendaSyncInformation(MobileFolder newFolder, MobileFolder oldFolder) {
        if (oldFolder.outward != null && oldFolder.outward.eventId != null && newFolder.outward != null) {
            newFolder.outward.eventId = oldFolder.outward.eventId;
        }
        if (oldFolder.inward != null && oldFolder.inward.eventId != null && newFolder.inward != null) {
            newFolder.inward.eventId = oldFolder.inward.eventId;
        }
    }

    /**
     * Segments are matched by position index i, which relies on refreshCachedFolder having found
     * equal segment counts. On the outward leg, cached ticketing replaces the new one only when it
     * still holds a non-blank barcode.
     */
    private static void updateTKDTicketingInformation(MobileFolder newFolder, MobileFolder oldFolder) {
        // Keep previously saved CB2D tickets when they still hold a barcode
        int i = 0;
        if (oldFolder != null) {
            if (oldFolder.outward != null) {
                for (MobileSegment mobileSegment : oldFolder.outward.segments) {
                    List<MobileTicket> oldCB2Ds = mobileSegment.ticketing;
                    if (!cb2dNeedsUpdate(oldCB2Ds)) {
                        newFolder.outward.segments.get(i).ticketing = oldCB2Ds;
                    }
                    i++;
                }
            }
            // Restarts the position index for the inward leg.
            i = 0;
            // The inward copy runs only when the new inward leg has content. Unlike outward, it
            // copies the cached ticketing for every segment without a barcode check.
            if (!isEmpty(newFolder.inward) && oldFolder.inward != null) {
                List<MobileSegment> mobileReturnJourneyInward = oldFolder.inward.segments;
                if (mobileReturnJourneyInward != null && mobileReturnJourneyInward.size() > 0) {
                    for (MobileSegment mobileSegment : mobileReturnJourneyInward) {
                        newFolder.inward.segments.get(i).ticketing = mobileSegment.ticketing;
                        i++;
                    }
                }
            }
        }
    }

    /**
     * True when the list is null or empty, or when every ticket's barcodeString is null or blank
     * after trim. A single ticket with a barcode gives false. Example: barcodes null and "  " give
     * true; adding "ABC" gives false.
     */
    private static boolean cb2dNeedsUpdate(List<MobileTicket> oldCB2Ds) {
        boolean needsUpdate;
        if (oldCB2Ds != null) {
            needsUpdate = true;
            for (MobileTicket mobileTicket : oldCB2Ds) {
                if (mobileTicket.barcodeString != null && mobileTicket.barcodeString.trim().length() > 0) {
                    needsUpdate = false;
                    break;
                }
            }
        } else {
            needsUpdate = true;
        }
        return needsUpdate;
    }

    public static boolean shouldShowPushRatings(Context context) {
        // The ratings preference is read only when at least one ticket is stored, because && stops
        // early.
        return SharedPreferencesBusinessService.containsAtLeastOneTicket(context) && SharedPreferencesBusinessService.showPushRatings(context);
    }

    /**
     * True when the outward departure is less than two hours away, including departures already
     * past. The departure segment's departureDate must be non-null.
     */
    public static boolean shouldShowCB2DHint(MobileFolder mobileFolder) {
        boolean shouldShow = false;
        if (mobileFolder.outward != null && mobileFolder.outward.getDepartureSegment() != null) {
            final long dildMinTime = 1000 * 3600 * 2;         // 2 hours
            final long minTime = System.currentTimeMillis() + dildMinTime;
            if (mobileFolder.outward.getDepartureSegment().departureDate.getTime() < minTime) {
                shouldShow = true;
            }
        }
        return shouldShow;
    }

    /**
     * Uses the half-open window [now, now + 2 h). Example: now = 1,000,000 ms gives a limit of
     * 8,200,000; 8,199,999 returns true, while 8,200,000 and 999,999 return false.
     */
    public static boolean isIncomingTime(long dateInMillis) {
        long currentTimeInMillis = System.currentTimeMillis();
        long twoHoursInMillis = (2 * 3600 * 1000L);
        long timeLimit = currentTimeInMillis + twoHoursInMillis;
        return dateInMillis < timeLimit && dateInMillis >= currentTimeInMillis;
    }

    /**
     * For the return direction it falls back to outward when there is no inward leg, so a one-way
     * folder gives its outward leg either way. It returns null only for a null folder or a null
     * chosen leg.
     */
    public static MobileJourney getMobileJourneyFromPnr(final boolean isOutward, MobileFolder mobileFolder) {
        MobileJourney mobileJourney = null;
        if (mobileFolder != null) {
            if (isOutward) {
                mobileJourney = mobileFolder.outward;
            } else if (mobileFolder.inward != null) {
                mobileJourney = mobileFolder.inward;
            } else {
                mobileJourney = mobileFolder.outward;
            }
        }
        return mobileJourney;
    }

    /**
     * The first matching check wins. An associated CAR_AVIS product blocks the option whatever the
     * price; then a price above 1300 is too high and one below 1 too low. Both bounds are
     * exclusive, so 1 and 1300 are OK, while 1300.50 gives MAX_PAYMENT_AMOUNT_REACHED. price must
     * be non-null.
     */
    public static OptionPaymentStatus checkOptionPaymentStatus(MobileFolder dataToPar) {
        OptionPaymentStatus result;
        Set<AssociatedProduct> associatedProductTypes = dataToPar.getAssociatedProductTypes();
        if (associatedProductTypes.contains(AssociatedProduct.CAR_AVIS)) {
            result = OptionPaymentStatus.ASSOCIATED_WITH_AVIS;
        } else if (dataToPar.price.doubleValue() > 1300) {
            result = OptionPaymentStatus.MAX_PAYMENT_AMOUNT_REACHED;
        } else if (dataToPar.price.doubleValue() < 1) {
            result = OptionPaymentStatus.MIN_PAYMENT_AMOUNT_REACHED;
        } else {
            result = OptionPaymentStatus.OK;
        }
        return result;
    }

    public static boolean isTravellingToday(Context context) {
        // Only displayable folders count, so cancelled trips and those that arrived over a day ago
        // are ignored.
        List<MobileFolder> mobileFolders = getDisplayableTicketsSortedByDate(context);
        Date today = new Date();
        return containsAFolderWithADepartureDayEqualsToTheGivenDay(mobileFolders, today);
    }

    /**
     * Returns true at the first outward or inward departure on the same day as dayToCompare, as
     * judged by DateUtils.sameDay. Legs with no departure segment are skipped, and an empty list
     * gives false.
     */
    public static boolean containsAFolderWithADepartureDayEqualsToTheGivenDay(List<MobileFolder> mobileFolders, Date dayToCompare) {
        for (MobileFolder mobileFolder : mobileFolders) {
            if (mobileFolder.outward != null && mobileFolder.outward.getDepartureSegment() != null) {
                Date departureDate = mobileFolder.outward.getDepartureSegment().departureDate;
                if (DateUtils.sameDay(dayToCompare, departureDate)) {
                    return true;
                }
            }
            if (mobileFolder.inward != null && mobileFolder.inward.getDepartureSegment() != null) {
                Date departureDate = mobileFolder.inward.getDepartureSegment().departureDate;
                if (DateUtils.sameDay(dayToCompare, departureDate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Results of checkOptionPaymentStatus. OK is returned only when none of the three other
     * conditions holds.
     */
    public enum OptionPaymentStatus {
        OK,
        MAX_PAYMENT_AMOUNT_REACHED,
        MIN_PAYMENT_AMOUNT_REACHED,
        ASSOCIATED_WITH_AVIS
    }
}
