/*
 * Builds five static int tables, each indexed by a ShareContext ordinal, that turn five
 * ShareContext constants into the case numbers 1 to 5 so callers can branch on an int. All five
 * tables are filled once, in the static initializer, when the class is first used. The first three
 * tables share one order: TRAVEL 1, CONFIRMATION 2, PROPOSALS 3, PROPOSAL_DETAIL 4, ONGOING_TRAVEL
 * 5. The fourth and fifth tables reorder the leading entries. A reader looks up
 * table[context.ordinal()], so a null context throws before any index is read.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ShareContext;

/**
 * Has only static state; touching any of its fields runs the static block below, which builds
 * every table at once.
 */
public final class PageTypeSwitchMap {

	/**
	 * Each array is sized from ShareContext.values(), so a constant added later still has a slot. Its
	 * value stays 0, which matches none of the numbers assigned below.
	 */
	public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType = new int[ShareContext.values().length];
	/**
	 * These four tables have no initializer; being final, each must be assigned exactly once, and
	 * that happens in the static block, each to its own fresh array of the same length.
	 */
	public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$;
	public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$;
	public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$;
	public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$;

	static {
		// Each constant is read once into a local and reused for all five tables. Ordinals follow
		// declaration order in ShareContext, so reordering that enum moves the slots, but the
		// tables are rebuilt from the new ordinals at class load.
		final ShareContext travel = ShareContext.TRAVEL;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType[travel.ordinal()] = 1;
		final ShareContext confirmation = ShareContext.CONFIRMATION;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType[confirmation.ordinal()] = 2;
		final ShareContext proposals = ShareContext.PROPOSALS;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType[proposals.ordinal()] = 3;
		final ShareContext proposalDetail = ShareContext.PROPOSAL_DETAIL;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType[proposalDetail.ordinal()] = 4;
		final ShareContext ongoingTravel = ShareContext.ONGOING_TRAVEL;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType[ongoingTravel.ordinal()] = 5;

		// The second table repeats the first table's numbering exactly.
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$ = new int[ShareContext.values().length];
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$[travel.ordinal()] = 1;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$[confirmation.ordinal()] = 2;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$[proposals.ordinal()] = 3;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$[proposalDetail.ordinal()] = 4;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$[ongoingTravel.ordinal()] = 5;

		// The third table also keeps the TRAVEL 1 to ONGOING_TRAVEL 5 numbering.
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$ = new int[ShareContext.values().length];
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$[travel.ordinal()] = 1;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$[confirmation.ordinal()] = 2;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$[proposals.ordinal()] = 3;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$[proposalDetail.ordinal()] = 4;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$[ongoingTravel.ordinal()] = 5;

		// Here CONFIRMATION takes 1 and TRAVEL takes 2, so a branch on case 1 that reads this
		// table handles confirmation rather than travel.
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$ = new int[ShareContext.values().length];
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$[confirmation.ordinal()] = 1;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$[travel.ordinal()] = 2;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$[proposals.ordinal()] = 3;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$[proposalDetail.ordinal()] = 4;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$[ongoingTravel.ordinal()] = 5;

		// This table puts PROPOSALS first and PROPOSAL_DETAIL second, moves CONFIRMATION to 3 and
		// TRAVEL to 4, and keeps ONGOING_TRAVEL at 5.
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$ = new int[ShareContext.values().length];
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$[proposals.ordinal()] = 1;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$[proposalDetail.ordinal()] = 2;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$[confirmation.ordinal()] = 3;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$[travel.ordinal()] = 4;
		$SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$aftersale$enums$PageType$$$$[ongoingTravel.ordinal()] = 5;
	}
}
