package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ConsultOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ConsultOrderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;

import java.util.Date;

/**
 * Loader used to consult an order for an option payment
 */
public class InitiateOptionPaymentLoader extends CachedLoader<ServiceLoaderResult<BookingResult>> {
    /**
     * Set by the constructor. The fields of the other lookup mode stay null.
     */
    private final SeekMode mSeekMode;
    private final String mPnr;
    private final String mName;
    private final Date mDepartureDate;
    private final String mTrainNumber;

    /**
     * Constructor for InitiateOptionPaymentLoader
     *
     * @param context
     * @param pnr     the pnr is stored in the order
     * @param name    last name of the order
     */
    public InitiateOptionPaymentLoader(Context context, String pnr, String name) {
        super(context);
        this.mSeekMode = SeekMode.PNR_NAME;
        this.mPnr = pnr;
        this.mName = name;
        this.mDepartureDate = null;
        this.mTrainNumber = null;
    }

    /**
     * Constructor for InitiateOptionPaymentLoader
     *
     * @param context
     * @param pnr the pnr is stored in the order
     * @param date the starting date of the order
     * @param trainNumber the train number from the travel of the order
     */
    public InitiateOptionPaymentLoader(Context context, String pnr, Date date, String trainNumber) {
        // Parameters come as (pnr, date, trainNumber), but consultOrder takes (pnr, trainNumber,
        // date).
        super(context);
        this.mSeekMode = SeekMode.PNR_TRAIN_DATE;
        this.mPnr = pnr;
        this.mDepartureDate = date;
        this.mTrainNumber = trainNumber;
        this.mName = null;
    }

    /**
     * Looks the order up in the mode chosen by the constructor. A ServiceException becomes a
     * failed result without being logged.
     */
    @Override
    public ServiceLoaderResult<BookingResult> loadInBackground() {
        ServiceLoaderResult<BookingResult> result;
        try {
            ReturnType<ConsultOrderResult> returnType;

            if (mSeekMode == SeekMode.PNR_TRAIN_DATE){
                returnType = ConsultOrderBusinessService.consultOrder(mPnr, mTrainNumber, mDepartureDate);
            }
            else{
                returnType = ConsultOrderBusinessService.consultOrder(mPnr, mName);
            }

            ConsultOrderResult orderResult = returnType.value;

            // Only the order, the payment input modes, the bank details and the delivery mode and
            // credit card associations are copied into the BookingResult. All other fields of the
            // consult result are dropped.
            BookingResult bookingResult = new BookingResult.Builder().order(orderResult.order)
                                                                     .paymentInputModes(orderResult.paymentInputModes)
                                                                     .bankDetails(orderResult.bankDetails)
                                                                     .deliveryModeCreditCardAssociations(orderResult.deliveryModeCreditCardAssociations)
                                                                     .build();

            result = new ServiceLoaderResult<>(bookingResult, returnType.alerts);
        } catch (ServiceException e) {
            result = new ServiceLoaderResult<>(e);
        }

        return result;
    }
}
