/*
 * Orders delivery modes by ascending display order and places nulls after every non-null mode; two
 * nulls compare equal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.comparator;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;

import java.util.Comparator;

public class DeliveryModeWeightComparator implements Comparator<DeliveryMode> {

	@Override
	public int compare(DeliveryMode lhs, DeliveryMode rhs) {
		int result = 0;
		if (lhs == null) {
			if (rhs != null) {
				result = 1;
			}
		} else {
			if (rhs == null) {
				result = -1;
			} else {
				// The weight is the mode's display order.
				int lhsWeight = DeliveryModeExtensionsKt.getDisplayOrder(DeliveryModeExtensionsKt.toModel(lhs));
				int rhsWeight = DeliveryModeExtensionsKt.getDisplayOrder(DeliveryModeExtensionsKt.toModel(rhs));
				if (lhsWeight > rhsWeight) {
					result = 1;
				} else if (lhsWeight < rhsWeight) {
					result = -1;
				}
			}
		}
		return result;
	}
}
