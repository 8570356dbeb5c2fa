/*
 * Models one leg of a proposed journey: stations, times, duration, carrier data, onboard services,
 * travel class and quotation. CreateSegmentFromSegment fills it from a client Segment. It maps the
 * stations through CreateStationFromStation, the quotation through the TelroNoQuotation converter
 * and the service codes through TelroNoOnboardServiceConverter, and it changes units or types
 * where the app model differs. CreateStationFromStation turns a client station into the app's
 * Station bean.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.Segment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TelroNoSegment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Station origin;
    private Station destination;
    private Date departureDate;
    private Date arrivalDate;
    private Long durationInMillis;
    private String transporter;
    private String trainType;
    private String transporterLabel;
    private String carrierCode;
    private String trainNumber;
    private String inventory;
    private List<String> onboardServices;
    private String physicalSpace;
    private UserTravelClass travelClass;
    private TelroNoQuotation quotation;

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Station getDestination() {
        return destination;
    }

    public Long getDurationInMillis() {
        return durationInMillis;
    }

    public String getInventory() {
        return inventory;
    }

    public List<String> getOnboardServices() {
        return onboardServices;
    }

    public Station getOrigin() {
        return origin;
    }

    public String getPhysicalSpace() {
        return physicalSpace;
    }

    public TelroNoQuotation getQuotation() {
        return quotation;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getTransporter() {
        return transporter;
    }

    public String getTransporterLabel() {
        return transporterLabel;
    }

    public UserTravelClass getTravelClass() {
        return travelClass;
    }

    public static class CreateSegmentFromSegment implements Adapters.Convert<Segment, TelroNoSegment> {

        /**
         * Both sub-converters are created once per segment converter and reused for every segment.
         */
        TelroNoQuotation.CreateQuotationFromQuotation convertQuotation =
                new TelroNoQuotation.CreateQuotationFromQuotation();

        CreateStationFromStation convertStation = new CreateStationFromStation();

        @Override
        public TelroNoSegment from(Segment source) {
            final TelroNoSegment segment = new TelroNoSegment();
            // The station converter is called directly and reads getCode on its argument, so the
            // source origin and destination must be non-null.
            segment.origin = convertStation.from(source.getOrigin());
            segment.destination = convertStation.from(source.getDestination());
            segment.departureDate = source.getDepartureDate();
            segment.arrivalDate = source.getArrivalDate();

            // The source duration is a count of minutes, and it is stored as milliseconds: 90
            // becomes 90 * 60 * 1000 = 5,400,000. A null duration leaves durationInMillis null.
            if (source.getDuration() != null) {
                segment.durationInMillis = (long) (source.getDuration().intValue() * 60 * 1000);
            }

            segment.transporter = source.getTransporter();
            segment.carrierCode = source.getCarrierCode();
            segment.trainType = source.getTrainType();
            segment.transporterLabel = source.getTransporterLabel();
            segment.trainNumber = source.getTrainNumber();
            segment.inventory = source.getInventory();
            // Raw onboard service codes are handed to TelroNoOnboardServiceConverter, which
            // produces the stored string list.
            segment.onboardServices = TelroNoOnboardServiceConverter.convertOnboardServicesCodes(source.getOnboardServices());

            // Only a class value of 1 gives FIRST, and every other number, such as 2 or 0, gives
            // SECOND. intValue() needs a non-null travel class.
            if (source.getTravelClass().intValue() == 1) {
                segment.travelClass = UserTravelClass.FIRST;
            } else {
                segment.travelClass = UserTravelClass.SECOND;
            }
            segment.physicalSpace = source.getPhysicalSpace();
            // The quotation converter runs directly on whatever getQuotation returns.
            segment.quotation = convertQuotation.from(source.getQuotation());

            return segment;
        }
    }

    /**
     * Copies the client station's code into codeRR and its label into label. No lookup or
     * validation is done.
     */
    public static class CreateStationFromStation implements Adapters.Convert<com.velbemex.resaclient.telrono.Station, Station> {

        @Override
        public Station from(com.velbemex.resaclient.telrono.Station source) {
            final Station station = new Station();
            station.codeRR = source.getCode();
            station.label = source.getLabel();
            return station;
        }
    }
}
