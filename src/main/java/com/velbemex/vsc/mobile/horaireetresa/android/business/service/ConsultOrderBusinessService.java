/*
 * Fetches a train order by its booking reference (PNR) plus either a passenger name or a train
 * number and journey date, and returns it with the service's alerts. The public entry points build
 * a request, send it through a MAS or MVF client, and then run the same private helpers over the
 * returned MobileOrder. Those helpers copy the seek mode, the order's finalization date and each
 * travel's avis onto the folders, merge agenda data from locally stored tickets, and mark folders
 * as synchronized. The class keeps no state of its own; every call creates its own client.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MASServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MVFServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMASRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMVFRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMASResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMVFResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AftersaleOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ConsultOrderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public final class ConsultOrderBusinessService {

	/**
	 * Récupération d'une commande via son PNR et le nom
	 */
	public static ReturnType<ConsultOrderResult> consultOrder(String billNumber, String name) throws ServiceException {
		if (StringUtils.isNotEmpty(billNumber)) {
			billNumber = billNumber.trim().toUpperCase();
		}
		if (StringUtils.isNotEmpty(name)) {
			name = name.trim().toUpperCase();
		}
		JSONMASRequest jsonMASRequest = buildJsonRequest(billNumber, name);

		MASServiceClient serviceClient = new MASServiceClient();
		JSONMASResponse jsonMASResponse = serviceClient.execute(jsonMASRequest);
		SeekMode seekmode = SeekMode.PNR_NAME;
		// The folder post-processing steps run in a fixed order on the returned order. Each helper
		// skips a null or empty order rather than failing.
		setSeekmode(jsonMASResponse.order, seekmode);
		setFinalizationDate(jsonMASResponse.order);
		updateAvis(jsonMASResponse.order);
		updateAgendas(jsonMASResponse.order);
		setSync(jsonMASResponse.order);
		ConsultOrderResult result = createConsultOrderResult(jsonMASResponse);
		return new ReturnType<>(result, jsonMASResponse.alerts);
	}
	
	/**
	 * Only the response's order, bank details, payment input modes and delivery-mode/credit-card
	 * associations are carried over. The alerts travel separately in the ReturnType.
	 */
	private static ConsultOrderResult createConsultOrderResult(JSONMASResponse jsonMASResponse) {
		ConsultOrderResult result = new ConsultOrderResult();
        result.order = jsonMASResponse.order;
        result.bankDetails = jsonMASResponse.bankDetails;
        result.paymentInputModes = jsonMASResponse.paymentInputModes;
        result.deliveryModeCreditCardAssociations = jsonMASResponse.deliveryModeCreditCardAssociations;
        return result;
	}

	/**
	 * Initialisation de dossier SncfAt avec le PNR donné et un nom si saisi.
	 * 
	 * @param pnr numéro de réservation du train
	 * @param name nom/prénom accolés d'un passager
	 * @throws ServiceException en cas d'erreur
	 */
	public static void initAftersaleFolder(String pnr, String name) throws ServiceException {
		_initAftersaleFolder(pnr, name);
	}

	/**
	 * Initialisation de dossier SncfAt avec le PNR donné, la date de départ et le numéro de train.
	 * 
	 * @param pnr le numéro PNR de la commande
	 * @param departureDate la date de départ du/des train(s) situé(s) dans cette commande
	 * @param trainNumber le numéro de train d'un train appartenant à cette commande
	 * @throws ServiceException en cas d'erreur
	 */
	public static void initAftersaleFolder(String pnr, Date departureDate, String trainNumber) throws ServiceException {
		_initAftersaleFolder(pnr, departureDate, trainNumber);
	}

	/**
	 * Initialisation sans nom d'un dossier SncfAt
	 */
	public static void initAftersaleFolder(String pnr) throws ServiceException {
		_initAftersaleFolder(pnr, (String) null);
	}


	private static void _initAftersaleFolder(String pnr, String name) throws ServiceException {
		if (StringUtils.isNotEmpty(pnr)) {
			pnr = pnr.trim().toUpperCase();
		}
		if (StringUtils.isNotEmpty(name)) {
			name = name.trim().toUpperCase();
		}
		JSONMASRequest jsonMASRequest = buildJsonRequest(pnr, name);
		MASServiceClient serviceClient = new MASServiceClient();
		serviceClient.execute(jsonMASRequest);
	}

	/**
	 * Only the PNR is normalized here. The train number is sent exactly as given.
	 */
	private static void _initAftersaleFolder(String pnr, Date departureDate, String trainNumber) throws ServiceException {
		if (StringUtils.isNotEmpty(pnr)) {
			pnr = pnr.trim().toUpperCase();
		}
		JSONMASRequest jsonMASRequest = buildJsonRequest(pnr, trainNumber, departureDate);
		MASServiceClient serviceClient = new MASServiceClient();
		serviceClient.execute(jsonMASRequest);
	}

	/**
	 * Unlike consultOrder, this path uses the MVF client with a one-folder list and returns the
	 * MobileOrder itself rather than a ConsultOrderResult.
	 */
	public static ReturnType<MobileOrder> consultOneOrderStateless(String pnr, String name) throws ServiceException {
		return _consultOneOrderStateless(pnr, name, null, null);
	}

	public static ReturnType<MobileOrder> consultOneOrderStateless(String pnr, String trainNumber, Date departureDate) throws ServiceException {
		return _consultOneOrderStateless(pnr, null, trainNumber, departureDate);
	}

	private static ReturnType<MobileOrder> _consultOneOrderStateless(String pnr, String name, String trainNumber, Date departureDate)
			throws ServiceException {
		if (StringUtils.isNotEmpty(pnr)) {
			pnr = pnr.trim().toUpperCase();
		}
		// formattedName keeps the raw name when it is empty, so an empty string is sent as empty,
		// not as null.
		String formattedName = name;
		if (StringUtils.isNotEmpty(name)) {
			formattedName = name.trim().toUpperCase();
		}
		JSONMVFRequest jsonMVFRequest = new JSONMVFRequest();
		jsonMVFRequest.folders = new ArrayList<>();
		AftersaleFolder folder = new AftersaleFolder();
		folder.pnr = pnr;
		folder.name = formattedName;
		folder.trainNumber = trainNumber;
		folder.journeyDate = departureDate;
		jsonMVFRequest.folders.add(folder);
		MVFServiceClient MVFServiceClient = new MVFServiceClient();
		JSONMVFResponse jSondMVFResponse = MVFServiceClient.execute(jsonMVFRequest);
		// A null response, a null order list or an empty order list all become an "EmptyResponse"
		// exception. Only the first order is read, matching the single folder sent.
		if (jSondMVFResponse == null || jSondMVFResponse.orders == null || jSondMVFResponse.orders.size() == 0) {
			throw new ServiceException.Builder().setExceptionType("EmptyResponse").setService("MAS").build();
		}
		AftersaleOrder aftersaleOrder = jSondMVFResponse.orders.get(0);
		if (!aftersaleOrder.isSuccessful()) {
			// Dashes in the order's exception code become underscores, so "ERR-42" is reported as
			// "ERR_42".
			throw new ServiceException.Builder().setExceptionType("RESTCLIENT_ERROR")
					.setService("MVF")
					.setCode(aftersaleOrder.exception.code.replace("-", "_"))
					.setMessage(aftersaleOrder.exception.text).build();
		}
		// The seek mode depends on the name as given, before formatting
		SeekMode mode = StringUtils.isNotEmpty(name) ? SeekMode.PNR_NAME : SeekMode.PNR_TRAIN_DATE;
		setSeekmode(aftersaleOrder.order, mode);
		setFinalizationDate(aftersaleOrder.order);
		updateAvis(aftersaleOrder.order);
		updateAgendas(aftersaleOrder.order);
		setSync(aftersaleOrder.order);
		// Response-level alerts are appended to the order's own list only when both lists exist.
		// The returned alerts are the response-level ones alone.
		if (aftersaleOrder.alerts != null && jSondMVFResponse.alerts != null) {
			aftersaleOrder.alerts.addAll(jSondMVFResponse.alerts);
		}
		return new ReturnType<>(aftersaleOrder.order, jSondMVFResponse.alerts);
	}

	/**
	 * A null or empty order only logs a warning. Otherwise every folder returned by getAllFolders
	 * is flagged synchronized.
	 */
	private static void setSync(MobileOrder jsonMASResponse) {
		if (jsonMASResponse == null || jsonMASResponse.isEmpty()) {
			Log.w("No folder to mark as sync'ed within this order");
		} else {
			for (MobileFolder folder : jsonMASResponse.getAllFolders()) {
				folder.setSynchronized();
			}
		}
	}

	/**
	 * For each folder, the locally saved ticket with the same PNR is looked up from shared
	 * preferences. Agenda sync information is merged only when such a ticket exists, so folders
	 * never saved locally are left untouched.
	 */
	private static void updateAgendas(MobileOrder jsonMASResponse) {
		if (jsonMASResponse == null || jsonMASResponse.isEmpty()) {
			Log.d("No agenda to update as there is no travel");
		} else {
			for (MobileFolder folder : jsonMASResponse.getAllFolders()) {
				MobileFolder myFolder = SharedPreferencesBusinessService.getMyTicket(HRA.getContext(), folder.pnr);
				if (myFolder != null) {
					MyTicketsBusinessService.updateAgendaSyncInformation(folder, myFolder);
				}
			}
		}
	}

	/**
	 * The same seek mode is written to every non-null folder, recording whether the order was
	 * found by name or by train and date.
	 */
	private static void setSeekmode(MobileOrder orderComposite, SeekMode seekmode) {
		if (orderComposite == null || orderComposite.isEmpty()) {
			return;
		}
		for (MobileFolder folder : orderComposite.getAllFolders()) {
			if (folder != null) {
				folder.seekMode = seekmode;
			}
		}
	}

	/**
	 * The order-level finalization date is copied onto each non-null folder, so folders can be
	 * handled without their parent order.
	 */
	private static void setFinalizationDate(MobileOrder orderComposite) {
		if (orderComposite == null || orderComposite.isEmpty()) {
			return;
		}
		for (MobileFolder folder : orderComposite.getAllFolders()) {
			if (folder != null) {
				folder.finalizationDate = orderComposite.finalizationDate;
			}
		}
	}
	
	/**
	 * Each folder referenced by a travel receives that travel's avis. If two travels reference the
	 * same folder, the later travel in the list wins.
	 */
	private static void updateAvis(MobileOrder orderComposite) {
		if (orderComposite == null || orderComposite.isEmpty()) {
			return;
		}
		for(MobileTravel travel : orderComposite.travels) {
			for(MobileFolder folder : travel.folderReferences) {
				if (folder != null) {
					folder.avis = travel.avis;
				}
			}
			
		}
	}

	/**
	 * Builds the name-based request. Trimming and upper-casing are left to the callers.
	 */
	private static JSONMASRequest buildJsonRequest(String pnr, String name) {
		JSONMASRequest jsonMASRequest = new JSONMASRequest();
		jsonMASRequest.pnr = pnr;
		jsonMASRequest.name = name;
		return jsonMASRequest;
	}
	
	/**
	 * Unlike the name-based consultOrder, the inputs are sent without trimming or upper-casing.
	 * Only seek mode and finalization date are applied; avis, agendas and sync flags are not
	 * updated.
	 */
	public static ReturnType<ConsultOrderResult> consultOrder(String billNumber,
															  String trainNumber,
															  Date journeyDate) throws ServiceException {
		JSONMASRequest jsonMASRequest = buildJsonRequest(billNumber, trainNumber, journeyDate);

		MASServiceClient serviceClient = new MASServiceClient();
		JSONMASResponse jsonMASResponse = serviceClient.execute(jsonMASRequest);
		SeekMode seekmode = SeekMode.PNR_TRAIN_DATE;
		setSeekmode(jsonMASResponse.order,seekmode);
		setFinalizationDate(jsonMASResponse.order);
        ConsultOrderResult result = createConsultOrderResult(jsonMASResponse);
        return new ReturnType<>(result, jsonMASResponse.alerts);
	}
	
	/**
	 * Builds the train-and-date request. The name field is not set, so the service receives a
	 * train-based lookup.
	 */
	private static JSONMASRequest buildJsonRequest(String pnr, String trainNumber, Date journeyDate) {
		JSONMASRequest jsonMASRequest = new JSONMASRequest();
		jsonMASRequest.pnr = pnr;
		jsonMASRequest.trainNumber = trainNumber;
		jsonMASRequest.journeyDate = journeyDate;
		return jsonMASRequest;
	}
}
