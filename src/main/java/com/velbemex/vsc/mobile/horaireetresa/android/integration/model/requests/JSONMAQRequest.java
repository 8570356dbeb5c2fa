/*
 * Groups the codes, dates, ids, passengers and option flags of one request as public fields on top
 * of BaseHRARequest, with no checks of its own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ExchangeInput;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;

import java.util.ArrayList;
import java.util.Date;

public class JSONMAQRequest extends BaseHRARequest {
    public String departureTownCode;
    public String destinationTownCode;
    public Date outwardDate;
    public Date inwardDate;
    public Integer outwardProposalId;
    public Integer outwardJourneyId;
    /**
     * Both of these start true, so a request that never sets them carries true, not false.
     */
    public boolean fullTrainsWished = true;
    public boolean alertResaWished = true;
    public ArrayList<MobilePassenger> passengers;
    public Integer passengerNbr;
    public String businessCode;
    public String travelClass;
    public ExchangeInput exchangeInput;
    public Boolean directTravel;
    public Boolean recliningSeats;
    //push info
    public boolean pushOuigoWished;
    public boolean pushOuibusWished;
    public boolean pushIzyWished;
}
