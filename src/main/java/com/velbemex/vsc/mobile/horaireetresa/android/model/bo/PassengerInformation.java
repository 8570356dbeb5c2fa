package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * A passenger information.
 */
public class PassengerInformation implements Serializable {

    /**
     * Constant SVUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * idPassenger : Id of passenger.
     */
    public String idPassenger;
    /**
     * lastName : Last name of passenger.
     */
    public String lastName;
    /**
     * firstName : First name of passenger.
     */
    public String firstName;
    /**
     * civility : Civility of passenger.
     */
    public String civility;
    /**
     * mobileNumber : Mobile number of passenger.
     */
    public String mobileNumber;
    /**
     * mreMobileNumber : MRE mobile number of passenger.
     */
    public String mreMobileNumber;
    /**
     * email : Email of passenger.
     */
    public String email;
    /**
     * smsRecall : Recall by sms option.
     */
    public Boolean smsRecall;
    /**
     * pnrReference : PNR Reference of the passenger
     */
    public String pnrReference;

    /**
     * birthdayDate : Birthday date of passenger.
     */
    public Date birthdayDate;

}
