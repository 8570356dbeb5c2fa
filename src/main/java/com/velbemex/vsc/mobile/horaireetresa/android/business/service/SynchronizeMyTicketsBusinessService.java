/*
 * Refreshes the locally stored tickets (MobileFolders) against the reservation backend and
 * rewrites the stored list. doSync chooses which tickets to check from the SyncMode, and
 * refreshFolders consults each order and collects its current folders. The stored tickets are
 * replaced and the last-update date is set only after every step succeeds. TicketDescriptor
 * identifies a ticket either by PNR and name or by PNR, train number and date. Its equality lets a
 * set drop tickets already refreshed through another folder of the same order, and alerts from all
 * consulted orders are gathered without duplicates.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.login.Order;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SynchronizeMyTicketsBusinessService {

	/**
	 * Error codes for a ticket that is gone: such tickets are left out of the refreshed list
	 * instead of failing the whole sync.
	 */
	private static final List<String> TICKET_UNAVAILABLE_ERRORS = Arrays.asList(new String[] { "WRN_0304", "WRN_0305", "ERR_0300", "ERR_0301", "ERR_0302" });

	Context context;
	SyncMode mSyncMode;
	List<Alert> allAlerts;

	public SynchronizeMyTicketsBusinessService(Context context, SyncMode syncMode) {
		super();
		this.context = context;
		this.mSyncMode = syncMode;
		this.allAlerts = new ArrayList<Alert>();
	}

	/**
	 * Returns true with the collected alerts on success, or a result wrapping the ServiceException
	 * on failure; on failure the stored tickets and update date are left unchanged.
	 */
	public ServiceLoaderResult<Boolean> doSync() {
		// A set, so that a ticket found both in the account and in storage is checked only once,
		// using TicketDescriptor equality.
		final Set<TicketDescriptor> ticketsToCheck = new HashSet<SynchronizeMyTicketsBusinessService.TicketDescriptor>();
		final List<MobileFolder> ticketsToKeep = new ArrayList<MobileFolder>();

		// FULL checks every ticket from the web account and from storage; FAST re-checks only
		// stored folders that are options and keeps the others as they are.
		if (SyncMode.FULL.equals(mSyncMode)) {
			try {
				// add tickets associated with web account
				ticketsToCheck.addAll(ticketsFromWebAccount());
			} catch (ServiceException e) {
				Log.e("Error while syncing tickets", e);
				return new ServiceLoaderResult<Boolean>(e);
			}
			// any tickets not associated to web account is added
			ticketsToCheck.addAll(ticketsFromSharedPreferences());
		} else { // SyncMode.FAST
			setTicketsToCheckAndToKeepFromSharedPreferences(ticketsToCheck, ticketsToKeep);
		}

		final List<MobileFolder> folders = new ArrayList<MobileFolder>();

		try {
			folders.addAll(refreshFolders(ticketsToCheck));
		} catch (ServiceException e) {
			Log.e("Error while syncing tickets", e);
			return new ServiceLoaderResult<Boolean>(e);
		}

		// keep the tickets that didnt need to be checked
		folders.addAll(ticketsToKeep);

		SharedPreferencesBusinessService.reinitializeMyTickets(context, folders);
		SharedPreferencesBusinessService.setTicketsLastUpdateDate(context, new Date());
		return new ServiceLoaderResult<Boolean>(true, allAlerts);
	}

	private List<TicketDescriptor> ticketsFromSharedPreferences() {
		final List<MobileFolder> storedTickets = SharedPreferencesBusinessService.getMyTickets(context);
		List<TicketDescriptor> descriptorsFromSharedPref = new ArrayList<SynchronizeMyTicketsBusinessService.TicketDescriptor>();
		for (MobileFolder folder : storedTickets) {
			descriptorsFromSharedPref.add(TicketDescriptor.fromFolder(folder));
		}
		return descriptorsFromSharedPref;
	}

	private void setTicketsToCheckAndToKeepFromSharedPreferences(Set<TicketDescriptor> ticketsToCheck, List<MobileFolder> ticketsToKeep) {
		final List<MobileFolder> storedTickets = SharedPreferencesBusinessService.getMyTickets(context);
		for (MobileFolder folder : storedTickets) {
			if (folder.isOption()) {
				ticketsToCheck.add(TicketDescriptor.fromFolder(folder));
			} else {
				ticketsToKeep.add(folder);
			}
		}
	}

	/**
	 * Returns an empty list when not connected. Otherwise it logs in and turns each order into a
	 * PNR-and-name descriptor. Only the ERR_MOD_CLIENTACCOUNT_OFF error comes out as a
	 * ServiceException; other REST service errors are logged and the descriptors gathered so far
	 * are returned.
	 */
	private List<TicketDescriptor> ticketsFromWebAccount() throws ServiceException {
		// A one-element array lets the anonymous handler pass the exception back out, because it
		// can only capture effectively final locals.
		final ServiceException[] serviceException = new ServiceException[1];
		final List<TicketDescriptor> ticketsFromAccount = new ArrayList<SynchronizeMyTicketsBusinessService.TicketDescriptor>();
		if (SharedPreferencesBusinessService.isConnected(context)) {
			try {
				final IdentifiedUser user = RestClient.instance().getLoginService().login(context);
				if (user != null) {
					for (Order resaOrder : user.getOrders()) {
						ticketsFromAccount.add(new TicketDescriptor(resaOrder.getPnrCode(), resaOrder.getOwnerName()));
					}
				}
			} catch (RuntimeException re) {
				RestClient.handleResaServiceErrorOrThrow(re, new RestClient.ResaErrorHandler() {

					@Override
					public void onResaRestServiceError(ResaRestError e) {
						Log.e("Error while synchronizing on MID", e);
						if ("ERR_MOD_CLIENTACCOUNT_OFF".equals(e.getCode())) {
							serviceException[0] = Adapters.from(e, new RestClient.ServiceExceptionConvert());
						}
					}
				});
			}
		}

		if (serviceException[0] != null) {
			throw serviceException[0];
		}

		return ticketsFromAccount;
	}

	/**
	 * Empties the caller's set. Each pass removes one descriptor, consults its order and adds all
	 * available folders of that order. Descriptors matching those folders are removed too, so one
	 * order is not consulted twice. Example: with P1/N1 and P1/N2 in the set, if consulting P1/N1
	 * returns folders for both names, the loop ends after one consultation.
	 */
	private List<MobileFolder> refreshFolders(Set<TicketDescriptor> ticketsToRefresh) throws ServiceException {
		final List<MobileFolder> refreshedFolders = new ArrayList<MobileFolder>();

		while (!ticketsToRefresh.isEmpty()) {
			// A fresh iterator is taken each pass because the set is also changed inside the loop,
			// which would invalidate an earlier iterator.
			final Iterator<TicketDescriptor> ticketIter = ticketsToRefresh.iterator();
			final TicketDescriptor currentTicket = ticketIter.next();
			// remove the ticket from the ticket to check
			ticketIter.remove();

			try {
				final ReturnType<MobileOrder> newOrder;
				if (currentTicket.getSeekMode() == SeekMode.PNR_NAME) {
					newOrder = ConsultOrderBusinessService.consultOneOrderStateless(currentTicket.pnr, currentTicket.name);
				} else {
					newOrder = ConsultOrderBusinessService.consultOneOrderStateless(currentTicket.pnr, currentTicket.trainNumber,
							currentTicket.date);
				}
				try {
					final ArrayList<MobileFolder> freshFolders = MyTicketsBusinessService.getAllAvailableFolders(newOrder.value);
					refreshedFolders.addAll(freshFolders);

					for (MobileFolder folder : freshFolders) {
						MyTicketsBusinessService.refreshCachedFolder(context, folder);
						final TicketDescriptor desc = TicketDescriptor.fromFolder(folder);
						ticketsToRefresh.remove(desc);
					}

					if (newOrder.alerts != null) {
						for (Alert alert : newOrder.alerts) {
							// Alert equality decides what counts as a duplicate, so an alert
							// repeated by several orders is kept once.
							if (!allAlerts.contains(alert)) {
								allAlerts.add(alert);
							}
						}
					}
				} catch (ServiceException e) {
					// tous les ticket de ce DV étaient deprecated
					Log.e("All tickets in this DV were deprecated. Removing them all.", e);
					// we do not keep them in the list of my tickets anymore
				}
			} catch (ServiceException e) {
				if (TICKET_UNAVAILABLE_ERRORS.contains(e.code)) {
					// le ticket n'est plus disponible, on le supprime de la
					// liste des tickets à regarder
					Log.w("Ticket was no more available, removing it.", e);
				} else if ("ERR_9001".equals(e.code)) {
					// ticket en ERR_9001 : on ne le supprime pas, et on
					// continue d'afficher le cache
					
					Log.e("Ticket in error ERR_9001 PNR : " + currentTicket.pnr + " so keep the cached folder for a next refresh");
					// The cached folder is looked up by PNR alone and put back so that the next
					// sync tries it again.
					final MobileFolder cachedFolder = SharedPreferencesBusinessService.getMyTicket(context, currentTicket.pnr);
					refreshedFolders.add(cachedFolder);
				} else {// any other error
					// une erreur qui empêche la sauvegarde de tous les autres
					// tickets
					throw e;
				}
			}
		}
		return refreshedFolders;

	}

	public enum SyncMode {
		FAST, FULL
	}

	/**
	 * Equality compares the PNR and then, only when both sides use the same seek mode, the name
	 * for PNR_NAME or the train number otherwise. The date only picks the mode and is never
	 * compared. hashCode sums the same fields, so descriptors that are equal with a non-null PNR
	 * hash alike.
	 */
	private static final class TicketDescriptor {
		String pnr;
		String name;
		Date date;
		String trainNumber;

		TicketDescriptor(String pnr, String name) {
			this.pnr = pnr;
			this.name = name;
		}

		TicketDescriptor(String pnr, Date date, String trainNumber) {
			this.pnr = pnr;
			this.date = date;
			this.trainNumber = trainNumber;
		}

		SeekMode getSeekMode() {
			return date == null ? SeekMode.PNR_NAME : SeekMode.PNR_TRAIN_DATE;
		}

		@Override
		public boolean equals(Object object) {
			boolean result = false;
			if (object instanceof TicketDescriptor) {
				TicketDescriptor other = (TicketDescriptor) object;
				if (pnr == null) {
					result = other.pnr == null;
				} else if (pnr.equals(other.pnr)) {
					SeekMode thisMode = getSeekMode();
					if (thisMode == other.getSeekMode()) {
						if (SeekMode.PNR_NAME == thisMode) {
							if (name == null) {
								result = other.name == null;
							} else {
								result = name.equals(other.name);
							}
						} else {
							if (trainNumber == null) {
								result = other.trainNumber == null;
							} else {
								result = trainNumber.equals(other.trainNumber);
							}
						}
					}
				}
			}
			return result;
		}

		@Override
		public int hashCode() {
			int result = 0;
			if (pnr != null) {
				result = pnr.hashCode();
			}
			if (getSeekMode() == SeekMode.PNR_NAME) {
				result += name != null ? name.hashCode() : 0;
			} else {
				result += trainNumber != null ? trainNumber.hashCode() : 0;
			}
			return result;
		}

		/**
		 * Folders outside PNR_NAME mode take the date and train number of the outward departure
		 * segment, so such folders need an outward journey.
		 */
		public static TicketDescriptor fromFolder(MobileFolder folder) {
			if (SeekMode.PNR_NAME.equals(folder.seekMode)) {
				return new TicketDescriptor(folder.pnr, folder.name);
			} else {
				return new TicketDescriptor(folder.pnr, folder.outward.getDepartureSegment().departureDate, folder.outward.getDepartureSegment().trainNumber);
			}
		}
	}
}
