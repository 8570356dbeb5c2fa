/*
 * Answers yes/no questions about a booked order by scanning its folders, their outward and inward
 * journeys and their segments, and picks out the travel or cancellation insurance the user chose.
 * Every method is static and keeps no state. Each one walks its lists in order and stops at the
 * first match, so order only matters for the insurance lookups, where the first matching item
 * wins. An empty folder or order-item list gives false or null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;

import java.util.List;

public class CGVBusinessService {

	public static boolean containsIdTgvFolder(final List<MobileFolder> mobileFolders) {
		boolean containsIDTGV = false;
		for (final MobileFolder mobileFolder : mobileFolders) {
			if (mobileFolder.isIDTGV()) {
				containsIDTGV = true;
				break;
			}
		}
		return containsIDTGV;
	}
	
	public static boolean containsGLFolder(final List<MobileFolder> mobileFolders) {
		boolean containsGL = false;
		for (final MobileFolder mobileFolder : mobileFolders) {
			if (mobileFolder.isGL()) {
				containsGL = true;
				break;
			}
		}
		return containsGL;
	}

	public static boolean containsOuigoFolder(final List<MobileFolder> mobileFolders) {
		boolean containsOuigo = false;
		for (final MobileFolder mobileFolder : mobileFolders) {
			if (mobileFolder.isOuigo()) {
				containsOuigo = true;
				break;
			}
		}
		return containsOuigo;
	}
	
	/**
	 * True as soon as one folder is Eurostar-only, not when all of them are: folders
	 * [Eurostar-only, mixed] give true.
	 */
	public static boolean containsOnlyEurostarFolder(final List<MobileFolder> mobileFolders) {
		boolean containsEurostarSegment = false;
		for (final MobileFolder mobileFolder : mobileFolders) {
			if (containsOnlyEurostarSegment(mobileFolder)) {
				containsEurostarSegment = true;
				break;
			}
		}
		return containsEurostarSegment;
	}

	public static boolean containsEurostarFolder(final List<MobileFolder> mobileFolders) {
		boolean containsEurostarSegment = false;
		for (final MobileFolder mobileFolder : mobileFolders) {
			if (containsEurostarSegment(mobileFolder)) {
				containsEurostarSegment = true;
				break;
			}
		}
		return containsEurostarSegment;
	}
	
	/**
	 * Any single Eurostar segment on either journey is enough. A folder whose outward and inward
	 * are both null, or have null segment lists, gives false.
	 */
	public static boolean containsEurostarSegment(final MobileFolder folder) {
		boolean containsEurostar = false;
		final MobileJourney outward = folder.outward;
		final MobileJourney inward = folder.inward;

		MobileSegment segment;
		if (outward != null && outward.segments != null) {
			for (int i = 0; i < outward.segments.size(); i++) {
				segment = outward.segments.get(i);
				if (segment.isEurostar()) {
					containsEurostar = true;
					break;
				}
			}
		}
		
		// The inward journey is scanned only when the outward one found nothing.
		if (!containsEurostar && inward != null && inward.segments != null) {
			for (int i = 0; i < inward.segments.size(); i++) {
				segment = inward.segments.get(i);
				if (segment.isEurostar()) {
					containsEurostar = true;
					break;
				}
			}
		}
		return containsEurostar;
	}

	/**
	 * A folder is Eurostar-only when its outward journey has at least one segment and all of them
	 * are Eurostar, and, if an inward journey exists, the same holds for it. Outward [E,E] with no
	 * inward gives true; outward [E] with inward [E,X] gives false.
	 */
	public static boolean containsOnlyEurostarSegment(final MobileFolder folder) {
		boolean containsOnlyEurostar = false;
		boolean containsEurostar = false;
		boolean containsOther = false;

		final MobileJourney outward = folder.outward;
		final MobileJourney inward = folder.inward;
		MobileSegment segment;
		if (outward != null && outward.segments != null) {
			for (int i = 0; i < outward.segments.size(); i++) {
				segment = outward.segments.get(i);
				if (segment.isEurostar()) {
					containsEurostar = true;
				} else {
					containsOther = true;
				}
			}
			// An empty outward list leaves both flags false, so the result is false and the inward
			// check is skipped.
			containsOnlyEurostar = containsEurostar && !containsOther;
		}

		// an inward journey without segments is not considered Eurostar only
		if (containsOnlyEurostar && inward != null) {
			// The flags are reset so the inward journey is judged only on its own segments.
			containsOnlyEurostar = false;
			containsEurostar = false;
			containsOther = false;
			if (inward.segments != null) {
				for (int i = 0; i < inward.segments.size(); i++) {
					segment = inward.segments.get(i);
					if (segment.isEurostar()) {
						containsEurostar = true;
					} else {
						containsOther = true;
					}
				}
				containsOnlyEurostar = containsEurostar && !containsOther;
			}
		}
		return containsOnlyEurostar;
	}

	/**
	 * Takes the first order item with travel insurance chosen, preferring its outward insurance
	 * and falling back to the inward one. The result is null when no item has it chosen or both
	 * are null.
	 */
	public static Insurance getTravelInsurance(final MobileOrder mobileOrder) {
		Insurance travelInsurance = null;
		for (final MobileOrderItem mobileOrderItem : mobileOrder.orderItems) {
			if (mobileOrderItem.getInsurances().travelInsuranceChosen) {
				final OrderItemInsurances insurances = mobileOrderItem.getInsurances();
				travelInsurance = insurances.travelInsuranceOutward != null ? insurances.travelInsuranceOutward : insurances.travelInsuranceInward;
				break;
			}
		}
		return travelInsurance;
	}

	/**
	 * Same lookup as the travel insurance, using the cancellation insurance flag and fields.
	 */
	public static Insurance getCancellationInsurance(final MobileOrder mobileOrder) {
		Insurance cancellationInsurance = null;
		for (final MobileOrderItem mobileOrderItem : mobileOrder.orderItems) {
			if (mobileOrderItem.getInsurances().cancellationInsuranceChosen) {
				final OrderItemInsurances insurances = mobileOrderItem.getInsurances();
				cancellationInsurance = insurances.cancellationInsuranceOutward != null ? insurances.cancellationInsuranceOutward : insurances.cancellationInsuranceInward;
				break;
			}
		}
		return cancellationInsurance;
	}
}
