/*
 * Validates a voucher for the current order against the remote reservation service.
 * validateVoucher converts the app's delivery-mode associations into the client library's
 * immutable form and builds a VoucherQuery with the voucher id and insurance associations. It then
 * calls the voucher REST service. Alerts the client reports during the call are gathered through a
 * listener and returned alongside a VoucherResult holding the voucher id and converted voucher.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.common.ImmutableMobileTravelDeliveryModeAssociation;
import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.resaclient.voucher.VoucherQuery;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileVoucher;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.List;

public final class VoucherBusinessService {

	public static ReturnType<VoucherResult> validateVoucher(String voucherId, List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations,
			List<MobileTravelDeliveryModeAssociation> deliveryModes) throws ServiceException {
		Log.d("Service validateVoucher");

		final List<ImmutableMobileTravelDeliveryModeAssociation> travelDeliveryModeAssociations = new ArrayList<>();
		// deliveryModes must not be null. Each entry's enum delivery mode is sent as its name()
		// string, together with its travel ids.
		for (MobileTravelDeliveryModeAssociation travelAssociation : deliveryModes) {
			ImmutableMobileTravelDeliveryModeAssociation immutableMobileTravelDeliveryModeAssociation = ImmutableMobileTravelDeliveryModeAssociation
					.builder()
					.chosenDeliveryMode(travelAssociation.chosenDeliveryMode.name())
					.travelIds(travelAssociation.travelIds)
					.build();
			travelDeliveryModeAssociations.add(immutableMobileTravelDeliveryModeAssociation);
		}

		VoucherQuery voucherQuery = VoucherQuery.builder().voucherId(voucherId).orderItemInsurancesAssociations(orderItemInsurancesAssociations)
				.deliveryModes(travelDeliveryModeAssociations).build();

		// Filled by the listener below as the REST client reports alerts, converted to app Alert
		// objects. It is returned with the result even when empty.
		final ArrayList<Alert> alerts = new ArrayList<>();
		RestClient.addAlertsListener(new AlertListeners.AlertListener() {
			@Override
			public void onAlerts(Iterable<com.velbemex.resaclient.Alert> resaAlerts) {
				alerts.addAll(Adapters.fromIterable(resaAlerts, new Alert.ConvertFromResaAlert()));
			}
		});
		com.velbemex.resaclient.voucher.VoucherResult response = null;
		try {
			response = RestClient.instance().getVoucherService().validateVoucher(voucherQuery);
		} catch (RuntimeException re) {
			ResaRestError resaRestError = RestClient.getResaRestError(re);
			if (resaRestError != null) {
				ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
				se.service = "MFO";
				throw se;
			}
			throw re;
		}

		VoucherResult voucherResult = new VoucherResult();

		// A null response yields an empty VoucherResult with no id or voucher, not an error.
		if (response != null) {
			voucherResult.voucherId = response.getVoucherId();
			voucherResult.mobileVoucher = Adapters.from(response.getVoucher(), new MobileVoucher.CreateFromMobileVoucher());
		}
		return new ReturnType<>(voucherResult, alerts);
	}
}
