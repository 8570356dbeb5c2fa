/*
 * Four int tables number seat placement preferences 1 to 4, in the order INDIFFERENT, COULOIR,
 * FENETRE, SOLO, and are filled once by the static initialiser. Two tables are indexed by the core
 * FavouritePlacement enum and two by the nested TravelPreferences.FavouritePlacement enum. Both
 * enums list the same four names, but their ordinals are separate, so each table must be indexed
 * with its own enum. Any constant not listed keeps the default 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.FavouritePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences;

/**
 * Ordinal lookup tables used by switches over favourite seat placements.
 */
public final class FavouritePlacementSwitchMap {

    /**
     * For example, the core FENETRE constant reads 3 here whatever its position in the enum.
     */
    public static final int[] coreFavouritePlacementMap = new int[FavouritePlacement.values().length];

    public static final int[] prefFavouritePlacementMap = new int[TravelPreferences.FavouritePlacement.values().length];

    /**
     * Has the same numbering as prefFavouritePlacementMap, just as coreFavouritePlacementMapB
     * below matches coreFavouritePlacementMap.
     */
    public static final int[] prefFavouritePlacementMapB = new int[TravelPreferences.FavouritePlacement.values().length];

    public static final int[] coreFavouritePlacementMapB = new int[FavouritePlacement.values().length];

    static {
        coreFavouritePlacementMap[FavouritePlacement.INDIFFERENT.ordinal()] = 1;
        coreFavouritePlacementMap[FavouritePlacement.COULOIR.ordinal()] = 2;
        coreFavouritePlacementMap[FavouritePlacement.FENETRE.ordinal()] = 3;
        coreFavouritePlacementMap[FavouritePlacement.SOLO.ordinal()] = 4;


        prefFavouritePlacementMap[TravelPreferences.FavouritePlacement.INDIFFERENT.ordinal()] = 1;
        prefFavouritePlacementMap[TravelPreferences.FavouritePlacement.COULOIR.ordinal()] = 2;
        prefFavouritePlacementMap[TravelPreferences.FavouritePlacement.FENETRE.ordinal()] = 3;
        prefFavouritePlacementMap[TravelPreferences.FavouritePlacement.SOLO.ordinal()] = 4;


        prefFavouritePlacementMapB[TravelPreferences.FavouritePlacement.INDIFFERENT.ordinal()] = 1;
        prefFavouritePlacementMapB[TravelPreferences.FavouritePlacement.COULOIR.ordinal()] = 2;
        prefFavouritePlacementMapB[TravelPreferences.FavouritePlacement.FENETRE.ordinal()] = 3;
        prefFavouritePlacementMapB[TravelPreferences.FavouritePlacement.SOLO.ordinal()] = 4;


        coreFavouritePlacementMapB[FavouritePlacement.INDIFFERENT.ordinal()] = 1;
        coreFavouritePlacementMapB[FavouritePlacement.COULOIR.ordinal()] = 2;
        coreFavouritePlacementMapB[FavouritePlacement.FENETRE.ordinal()] = 3;
        coreFavouritePlacementMapB[FavouritePlacement.SOLO.ordinal()] = 4;
    }
}
