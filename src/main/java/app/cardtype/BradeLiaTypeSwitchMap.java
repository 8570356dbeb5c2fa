/*
 * Holds per-category numeric labels for BradeLiaCategory in int arrays indexed by ordinal(), built
 * by the static initializer the first time the class is initialized and never rebuilt. Each array
 * is sized from values().length, so every category has an in-bounds slot whether or not it is
 * listed.
 */
package app.cardtype;

import com.velbemex.feature.common.screen.bradelia.BradeLiaCategory;

/**
 * Two tables over BradeLiaCategory with identical contents, labels 1 to 10. A category not
 * listed, including one added to the enum later, reads 0.
 */
public final class BradeLiaTypeSwitchMap {
    /**
     * The lookup runs one way, from category to label; getting from a label back to a category
     * means scanning values() for the slot holding that number.
     */
    public static final int[] $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory;
    /**
     * Filled after the first table in the same initializer, so both are complete before any caller
     * can read the class's fields.
     */
    public static final int[] $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$;

    static {
        // The label comes from this list, not from the ordinal. If BradeLiaCategory is
        // reordered, FEATURED still reads 1 and DB still reads 10, because each slot is located
        // through ordinal() when the class loads.
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory = new int[BradeLiaCategory.values().length];
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.FEATURED.ordinal()] = 1;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.ACCOMPAGNANT.ordinal()] = 2;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.ABO_SNCF.ordinal()] = 3;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.FAMILLE.ordinal()] = 4;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.TER.ordinal()] = 5;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.MILITAIRE.ordinal()] = 6;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.THALYS.ordinal()] = 7;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.CFF.ordinal()] = 8;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.CFF_SNCF.ordinal()] = 9;
        // The tenth assignment closes the list; with, say, twelve categories in the enum, the
        // table has twelve slots and the two unlisted ones stay 0.
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory[BradeLiaCategory.DB.ordinal()] = 10;
        // Allocated as its own array rather than pointing at the first, so the two fields are
        // distinct objects even though their contents match.
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$ = new int[BradeLiaCategory.values().length];
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.FEATURED.ordinal()] = 1;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.ACCOMPAGNANT.ordinal()] = 2;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.ABO_SNCF.ordinal()] = 3;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.FAMILLE.ordinal()] = 4;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.TER.ordinal()] = 5;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.MILITAIRE.ordinal()] = 6;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.THALYS.ordinal()] = 7;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.CFF.ordinal()] = 8;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.CFF_SNCF.ordinal()] = 9;
        $SwitchMap$com$vsct$feature$common$screen$bradelia$BradeLiaCategory$[BradeLiaCategory.DB.ordinal()] = 10;
    }
}
