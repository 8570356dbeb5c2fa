/*
 * Request payload pairing a PNR reference with contact, birth date and card details, plus an
 * inward flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONMFERequest extends BaseHRARequest {
    public String pnrReference;
    public String mobileNumber;
    public String dateOfBirth;
    public String creditCard;
    public String expirationDate;
    public String visualCryptogram;
    public Boolean inward;

}
