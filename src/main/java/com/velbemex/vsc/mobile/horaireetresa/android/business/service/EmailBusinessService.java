/*
 * Builds the subject and body of an e-mail describing a booked folder, using string resources
 * formatted through the Context. buildEmailData takes the subject's two station names from the
 * outward journey, or from the inward journey when one exists. It fills the body template with an
 * outward section, an optional inward section and the first passenger's first name. Each section
 * comes from getBody, which formats the departure and arrival dates and times and lists the train
 * number of each segment of the journey.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public final class EmailBusinessService {

    /**
     * Requires a folder with an outward journey and at least one passenger, since the first entry
     * of getPassengers() is read directly.
     */
    public static EmailData buildEmailData(MobileFolder folder, Context context) {
        String subject;
        String inBody = "";
        MobileJourney outJourney = folder.outward;
        // Both branches format the same subject resource with two station names and only the
        // second one differs. A one-way folder uses the outward arrival station, and a folder with
        // an inward journey uses the inward departure station.
        if (MyTicketsBusinessService.isEmpty(folder.inward)) {
            subject = context.getString(2131297229, outJourney.getDepartureSegment().departureStation.stationName,
                    outJourney.getArrivalSegment().destinationStation.stationName);
        } else {
            MobileJourney inward = folder.inward;
            subject = context.getString(2131297229, outJourney.getDepartureSegment().departureStation.stationName, inward.getDepartureSegment().departureStation.stationName);
            inBody = getInwardBody(context, inward);
        }

        String outBody = getOutwardBody(context, outJourney);
        // The body template receives, in this order, the outward section, the inward section and
        // the first name. For a one-way folder inBody is still the empty string, so the inward
        // slot is filled with nothing.
        String body = context.getString(2131297225, outBody, inBody, folder.getPassengers().get(0).firstname);

        return new EmailData(subject, body);
    }

    private static String getOutwardBody(Context context, MobileJourney outward) {
        return getBody(context, outward, 2131297227);
    }

    private static String getInwardBody(Context context, MobileJourney inward) {
        return getBody(context, inward, 2131297226);
    }

    /**
     * The resource given by stringId receives five values in a fixed order: departure date,
     * departure time, arrival date, arrival time and the train list. Departure values come from
     * the journey's departure segment and arrival values from its arrival segment.
     */
    private static String getBody(Context context, MobileJourney journey, int stringId) {
        final String dateDeparture = getDepartureDateString(journey, context);
        final String timeDeparture = getDepartureTimeString(journey, context);
        final String dateArrival = getArrivalDateString(journey, context);
        final String timeArrival = getArrivalTimeString(journey, context);
        final String trains = getTrainString(context, journey);

        return context.getString(stringId,
                dateDeparture,
                timeDeparture,
                dateArrival,
                timeArrival,
                trains);
    }

    private static String getArrivalTimeString(MobileJourney journey, Context context) {
        return DateFormatUtils.formatTimeGeneric(journey.getArrivalSegment().arrivalDate, context);
    }

    private static String getDepartureTimeString(MobileJourney journey, Context context) {
        return DateFormatUtils.formatTimeGeneric(journey.getDepartureSegment().departureDate, context);
    }

    private static String getDepartureDateString(MobileJourney journey, Context context) {
        return DateFormatUtils.formatTravelDetail(journey.getDepartureSegment().departureDate, context);
    }

    private static String getArrivalDateString(MobileJourney journey, Context context) {
        return DateFormatUtils.formatTravelDetail(journey.getArrivalSegment().arrivalDate, context);
    }

    /**
     * The train resource is used as a String.format pattern for each segment's train number, and
     * the results are joined with ", ". Segments for trains 6201 and 6215 give the pattern applied
     * to 6201, then ", ", then the pattern applied to 6215. A journey without segments gives an
     * empty string.
     */
    private static String getTrainString(Context context, MobileJourney journey) {
        String train = context.getString(2131297228);
        String trains = "";
        for (MobileSegment segment : journey.segments) {
            // The separator is added only once the string already holds something, so the list
            // never starts with a comma.
            if (trains.length() > 0) {
                trains = trains.concat(", ");
            }
            trains = trains.concat(String.format(train, segment.trainNumber));
        }
        return trains;
    }

    /**
     * Pairs the finished subject and body. Both are set only by the constructor and have no
     * setters.
     */
    public static class EmailData {
        private String subject;
        private String body;

        public EmailData(String subject, String body) {
            this.subject = subject;
            this.body = body;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }
    }
}
