/*
 * Sums insurance prices for an order. The getTotalPriceInsurance overloads narrow an order item to
 * its OrderItemInsurances, then to its four Insurance values. The cancellation and travel kinds
 * are each added only when chosen, and each kind costs its outward plus its inward price from
 * getInsurancePrice. containsInsurance reports whether any of the four slots is filled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.helper;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;

public class InsuranceHelper
{
	public static boolean containsInsurance(OrderItemInsurances insuranceInformation)
	{
		// True as soon as one slot is set; for example, a lone inward travel insurance gives true.
		return insuranceInformation.cancellationInsuranceOutward != null
				|| insuranceInformation.cancellationInsuranceInward != null
				|| insuranceInformation.travelInsuranceOutward != null
				|| insuranceInformation.travelInsuranceInward != null;
	}

	public static double getTotalPriceInsurance(Insurance cancellationInsuranceOutward, Insurance cancellationInsuranceInward, Insurance travelInsuranceOutward,
			Insurance travelInsuranceInward, boolean chooseInsuranceCancellation, boolean chooseInsuranceTravel, boolean hasUsedLocaleCurrencyPrice)
	{
		double price = 0.0;
		// The two flags are independent, and both false gives 0.0 even when insurances exist.
		// Example: cancellation 10 outward and 10 inward, travel 5 outward and none inward, both
		// chosen: 20 + 5 = 25.0.
		if(chooseInsuranceCancellation)
			price += getInsurancePrice(cancellationInsuranceOutward, cancellationInsuranceInward, hasUsedLocaleCurrencyPrice);

		if(chooseInsuranceTravel)
			price += getInsurancePrice(travelInsuranceOutward, travelInsuranceInward, hasUsedLocaleCurrencyPrice);
		return price;
	}

	public static double getTotalPriceInsurance(MobileOrderItem orderItem, boolean chooseInsuranceCancellation, boolean chooseInsuranceTravel, boolean hasUsedLocaleCurrencyPrice)
	{
		return getTotalPriceInsurance(orderItem.getInsurances(),chooseInsuranceCancellation, chooseInsuranceTravel, hasUsedLocaleCurrencyPrice);
	}

	public static double getTotalPriceInsurance(OrderItemInsurances insuranceInformation, boolean chooseInsuranceCancellation, boolean chooseInsuranceTravel, boolean hasUsedLocaleCurrencyPrice)
	{
		return getTotalPriceInsurance(insuranceInformation.cancellationInsuranceOutward, insuranceInformation.cancellationInsuranceInward
				, insuranceInformation.travelInsuranceOutward, insuranceInformation.travelInsuranceInward, chooseInsuranceCancellation, chooseInsuranceTravel, hasUsedLocaleCurrencyPrice);
	}

	/**
	 * A null leg adds nothing. When locale currency is required, a leg with no localeCurrencyPrice
	 * adds 0 and does not fall back to price. Example: outward price 20 with no locale price,
	 * inward locale price 15: the result is 15.0, or 20 + inward price without locale currency.
	 */
	public static double getInsurancePrice(Insurance outwardInsurance, Insurance inwardInsurance, boolean isLocaleCurrencyRequired)
	{
		double insurancePrice = 0.0;
		if(outwardInsurance != null)
		{
			if (isLocaleCurrencyRequired)
			{
				if (outwardInsurance.localeCurrencyPrice != null)
					insurancePrice += outwardInsurance.localeCurrencyPrice.price;
			}
			else
				insurancePrice += outwardInsurance.price;
		}
		if(inwardInsurance != null)
		{
			if(isLocaleCurrencyRequired)
			{
				if (inwardInsurance.localeCurrencyPrice != null)
					insurancePrice += inwardInsurance.localeCurrencyPrice.price;
			}
			else
				insurancePrice += inwardInsurance.price;
		}
		return insurancePrice;
	}
}
