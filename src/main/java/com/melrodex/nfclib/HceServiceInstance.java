/*
 * Service instance for HCE that tracks an expiration date and asks melrodex to refresh its token
 * or reload signed data. The date starts from melrodex's timestamp at construction, refreshToken's
 * inner callback replaces it with a time decoded from the CSN in a single-APDU answer, and
 * hasExpired compares it with the current time. reloadData passes results through
 * ReloadDataCallback, which reports only success or failure.
 */
package com.melrodex.nfclib;

import androidx.annotation.NonNull;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.utils.Convert;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HceServiceInstance extends MelrodexServiceInstance {
    private static final String TAG = "HceServiceInstance";
    private Date expirationDate;

    public HceServiceInstance(NfcServiceInstance instance, Melrodex melrodex, boolean isBlacklisted) {
        super(instance, melrodex, isBlacklisted);
        // Expiry is fixed from melrodex at construction and changes later only through
        // updateExpirationFromCsn.
        long expiryTimeMs = melrodex.getExpirationTimestampForHceInstance(this);
        expirationDate = new Date(expiryTimeMs);
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public static void updateExpirationFromCsn(HceServiceInstance serviceInstance, byte[] csn) {
        long expiryTimeMs = Convert.getExpirationTimestampFromCSN(csn);
        serviceInstance.expirationDate = new Date(expiryTimeMs);
    }

    public static Date readExpirationDate(HceServiceInstance serviceInstance) {
        return serviceInstance.expirationDate;
    }

    public boolean hasExpired() {
        Date now  = Calendar.getInstance().getTime();
        // The comparison is strict, so at the exact expiration instant the instance is not yet
        // expired.
        if (now.after(this.getExpirationDate())) return true;
        return false;
    }

    public void refreshToken(@NonNull Callback<Date> callback) {
        Callback<List<Apdu>> tmp = new Callback<List<Apdu>>() {
            @Override
            public void onFailure(MelrodexError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(List<Apdu> value) {
                // Apply default expiration date of 24 hrs, in case we don't get this information in answer packet
                Calendar cal = Calendar.getInstance();
                // Adds one calendar day, so a refresh at any time of day yields that same time on
                // the next day.
                cal.add(Calendar.DATE, 1);
                Date defaultExpirationDate = cal.getTime();

                Date expiration = defaultExpirationDate; // default expiration date
                // A null list or any count other than one keeps this default and leaves the stored
                // expirationDate unchanged; only a single APDU is read as a CSN.
                if (value == null || value.size() != 1) {
                    ;
                } else {
                    Apdu response = value.get(0);
                    byte[] csn = response.getByteArray();
                    // Updates the stored date, so later hasExpired calls see it, then reads it
                    // back as the value to report.
                    updateExpirationFromCsn(HceServiceInstance.this, csn);
                    expiration = readExpirationDate(HceServiceInstance.this);
                }

                callback.onSuccess(expiration);
            }
        };

        // Results come back through tmp, so the caller's callback gets either the expiration date
        // or the melrodex error.
        melrodex.sseRefreshToken(tmp, this);

    }


    /*--***********************************************************************
  * Used to perform Signed data reload for HCE instance
  * @param amount  amount of the load
  * @param currency currency of the load
  **************************************************************************/
    public void reloadData(@NonNull Callback<Boolean> callback, String amount, String currency, String reloadData) {
        // Wraps the caller's callback so that the APDU result becomes a Boolean success flag.
        Callback<List<Apdu>> tmp = new ReloadDataCallback(callback);
        melrodex.sseReloadSignedData(tmp, this, amount, currency, reloadData);
    }

}
