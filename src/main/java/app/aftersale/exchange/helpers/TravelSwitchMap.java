/*
 * Translates TravelClass and FlexibilityLevel constants into fixed case numbers, indexing each
 * array by a constant's ordinal so that branching code compares small ints. The static block fills
 * both arrays once, when the class loads. Any constant it does not list keeps Java's default 0, so
 * callers must treat 0 as no match.
 */
package app.aftersale.exchange.helpers;

import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.TravelClass;

public final class TravelSwitchMap {

	public static final int[] $SwitchMap$com$vsct$core$model$common$TravelClass = new int[TravelClass.values().length];
	public static final int[] $SwitchMap$com$vsct$core$model$common$FlexibilityLevel;

	static {
		$SwitchMap$com$vsct$core$model$common$TravelClass[TravelClass.SECOND.ordinal()] = 1;
		$SwitchMap$com$vsct$core$model$common$TravelClass[TravelClass.FIRST.ordinal()] = 2;
		$SwitchMap$com$vsct$core$model$common$TravelClass[TravelClass.UNIQUE.ordinal()] = 3;
		// Sized from the enum's current constant count and assigned here rather than at the
		// declaration, because the final field must be set before its first entry is written.
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel = new int[FlexibilityLevel.values().length];
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.FULL_FLEXIBILITY.ordinal()] = 1;
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.FLEX.ordinal()] = 2;
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.NO_FLEXIBILITY.ordinal()] = 3;
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.NOFLEX.ordinal()] = 4;
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.CONDITIONAL_FLEXIBILITY.ordinal()] = 5;
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.SEMIFLEX.ordinal()] = 6;
		$SwitchMap$com$vsct$core$model$common$FlexibilityLevel[FlexibilityLevel.UPSELL.ordinal()] = 7;
	}

}
