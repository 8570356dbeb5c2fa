/*
 * Fetches a loyalty card's QR data from the REST fidelity service and stores it on the user
 * account. The public retrieveCard builds the full card number from the profile's card prefix and
 * number, and passes along the saved password, QR code and the date of its last update. The
 * private overload first registers an alert listener that collects converted response alerts into
 * a local list, then calls the service. It persists the returned password, QR code, QR image and
 * dematerialization eligibility with the current time, and returns the QR code together with the
 * collected alerts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.fidelity.FidelityCard;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Date;

public final class FidelityProgramBusinessService {

    public static ReturnType<String> retrieveCard(Context context, Profile profile) throws ServiceException {
        UserAccount userAccount = new UserAccount(context);
        // The leading "" forces string concatenation of prefix and number, so prefix "29" and
        // number "0901234" give "290901234".
        return retrieveCard(userAccount,
                "" + profile.fidelityCard.prefix + profile.fidelityProgramCardNumber,
                profile.fidelityProgramPassword,
                profile.fidelityProgramQRCode,
                profile.fidelityProgramQRCodeLastUpdate);
    }

    private static ReturnType<String> retrieveCard(UserAccount userAccount,
                                                  String fidelityNumber,
                                                  String password,
                                                  String qr_code,
                                                  Date fidelityProgramQRCodeLastUpdate) throws ServiceException {
        final ArrayList<Alert> alerts = new ArrayList<>();
        // Alerts handed to this listener are converted to the app's Alert type and added to the
        // list that is returned with the QR code.
        RestClient.addAlertsListener(new AlertListeners.AlertListener(){
            @Override
            public void onAlerts(Iterable<com.velbemex.resaclient.Alert> responseAlerts) {
                alerts.addAll(Adapters.fromIterable(responseAlerts, new Alert.ConvertFromResaAlert()));
            }
        });
        Log.d("Remote retrieveFidelityCard QR data");
        FidelityCard fidelityCard = null;
        try {
            fidelityCard = RestClient.instance().getFidelityService().retrieveFidelityCard(
                    fidelityNumber,
                    password,
                    qr_code,
                    fidelityProgramQRCodeLastUpdate);
        } catch (RuntimeException re) {
            // Only errors that RestClient maps to a ResaRestError are rethrown as a
            // ServiceException. Other runtime exceptions are rethrown as they are.
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {
                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                throw se;
            }
            throw re;
        }
        // The stored update date is the time this reply was handled, not a date taken from the
        // card.
        Date lastUpdateDate = new Date();
        userAccount.persistFidelityQRCode(fidelityCard.getPassword(),
                fidelityCard.getQRCode(),
                fidelityCard.getQRImage(),
                fidelityCard.isDematerializationEligible(),
                lastUpdateDate);
        return new ReturnType<String>(fidelityCard.getQRCode(), alerts);
    }

}
