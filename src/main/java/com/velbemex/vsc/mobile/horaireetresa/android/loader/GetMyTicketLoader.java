/*
 * Looks up a single ticket folder by pnr, either with a name or with a train number and date, and
 * returns it in a ServiceLoaderResult. loadInBackground consults the order, and processResponse
 * then turns it into a result. An empty order, or no folder with that pnr, becomes an
 * EmptyResponse error, and either of two alert codes becomes a TravelCancelledException. The
 * folders of a non-empty order are saved into the stored tickets. Any other exception along the
 * way also ends as an EmptyResponse error, and the last delivered result is cached and delivered
 * again on later starts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ConsultOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GetMyTicketLoader extends AsyncTaskLoader<ServiceLoaderResult<MobileFolder>> {

	private String pnr;
	private String trainNumber;
	private Date date;
	private String name;
	/**
	 * The constructor used sets this field, and it decides which consult call loadInBackground
	 * makes.
	 */
	private SeekMode seekmode;

	private ServiceLoaderResult<MobileFolder> mLocalResult;

	public GetMyTicketLoader(Context context, String pnr, String name) {
		super(context);
		this.pnr = pnr;
		this.name = name;
		seekmode = SeekMode.PNR_NAME;
	}

	public GetMyTicketLoader(Context context, String pnr, String trainNumber, Date date) {
		super(context);
		this.pnr = pnr;
		this.trainNumber = trainNumber;
		this.date = date;
		seekmode = SeekMode.PNR_TRAIN_DATE;
	}

	@Override
	public ServiceLoaderResult<MobileFolder> loadInBackground() {
		ReturnType<MobileOrder> consultOrderResult;

		try {
			// This inner block catches only service failures and returns them as they are.
			// Anything thrown afterwards, including the checked exceptions of processResponse,
			// falls to the outer catch and becomes an EmptyResponse error.
			try {
				if (seekmode == SeekMode.PNR_NAME) {
					consultOrderResult = ConsultOrderBusinessService.consultOneOrderStateless(pnr, name);

				} else {
					consultOrderResult = ConsultOrderBusinessService.consultOneOrderStateless(pnr, trainNumber, date);
				}

			} catch (ServiceException e) {
				// The query details are logged only when Log.DEBUG is set.
				if (Log.DEBUG) {
					Log.d("Error calling consultOrder with seekmode " + seekmode, e);
					Log.d("pnr=" + pnr + "\nname=" + name + "\ntrainNumber=" + trainNumber + "\ndate=" + date, e);
				}

				return new ServiceLoaderResult<MobileFolder>(e);
			}

			return processResponse(consultOrderResult);
		} catch (Exception e) {
			Log.d("error calling GetTicketLoader ", e);

			return new ServiceLoaderResult<MobileFolder>((new ServiceException.Builder()).setExceptionType("EmptyResponse")
					.setService("getTicketLoader").build());

		}

	}

	private ServiceLoaderResult<MobileFolder> processResponse(ReturnType<MobileOrder> consultOrderResult) throws BadPaddingException,
			InvalidKeySpecException, NoSuchAlgorithmException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException,
			IOException {

		MobileOrder mobileOrder = consultOrderResult.value;
		List<Alert> alerts = consultOrderResult.alerts;

		if (mobileOrder == null) {
			return new ServiceLoaderResult<MobileFolder>((new ServiceException.Builder()).setExceptionType("EmptyResponse")
					.setService("getTicketLoader").build());
		}

		// Alerts are checked in list order, and the first cancellation code wins. Its code and
		// label become the exception's code and message, and no folder is looked up.
		if (alerts != null) {
			for (Alert alert : alerts) {

				if ("WRN-0304".equals(alert.code) || "WRN-0305".equals(alert.code)) {
					// Travel cancelled : reported as an error
					ServiceException exception = (new ServiceException.Builder()).setExceptionType("TravelCancelledException")
							.setService("MVF").setCode(alert.code).setMessage(alert.label).build();

					return new ServiceLoaderResult<MobileFolder>(exception);
				}
			}

		}

		MobileFolder searchMobileFolder = null;
		// Every folder of a non-empty order is saved to the stored tickets, even when none of them
		// has the searched pnr.
		if (!mobileOrder.isEmpty()) {
			List<MobileFolder> allFolders = mobileOrder.getAllFolders();
			searchMobileFolder = find(allFolders);
			SharedPreferencesBusinessService.putIntoMyTickets(getContext(), allFolders);
		}

		return searchMobileFolder != null ? new ServiceLoaderResult<MobileFolder>(searchMobileFolder, alerts) : new ServiceLoaderResult<MobileFolder>(
				(new ServiceException.Builder()).setExceptionType("EmptyResponse").setService("getTicketLoader").build());
	}

	/**
	 * Returns the last folder whose pnr equals the searched one, because the loop keeps
	 * overwriting its match. With folders A, B, A, the third one is returned; with no match the
	 * result is null.
	 */
	private MobileFolder find(List<MobileFolder> folderReferences) {
		MobileFolder searchMobileFolder = null;
		for (MobileFolder mobileFolder : folderReferences) {
			if (mobileFolder.pnr.equals(pnr)) {
				searchMobileFolder = mobileFolder;
			}
		}
		return searchMobileFolder;
	}

	@Override
	public void deliverResult(ServiceLoaderResult<MobileFolder> data) {
		super.deliverResult(data);
		mLocalResult = data;
	}

	@Override
	public void onStartLoading() {
		super.onStartLoading();
		if (mLocalResult == null) {
			forceLoad();
		} else {
			deliverResult(mLocalResult);
		}
	}

}
