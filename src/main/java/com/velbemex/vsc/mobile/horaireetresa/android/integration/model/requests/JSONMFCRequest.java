/*
 * Request payload adding PNR and name references, contact and traveller details, linked PNRs, a
 * push token, and trip, delivery and price data.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.Date;
import java.util.List;

public class JSONMFCRequest extends BaseHRARequest {
    public String pnrReference;
    public String nameReference;

    public String lastname;
    public Date inwardDate;
    public String civility;
    public String mobileNumber;
    /**
     * Boxed types let these flags stay null when unset.
     */
    public Boolean option;
    public String mail;
    public Boolean radOperation;

    public List<String> linkedPnrs;
    public String pushNotificationToken;

    public String departureTown;
    public String destinationTown;
    public String deliveryMode;
    public String firstname;
    public Double price;
    public Boolean hasInsurrance;


}
