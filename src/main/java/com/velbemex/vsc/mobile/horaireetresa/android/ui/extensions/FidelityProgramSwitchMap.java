/*
 * Six int tables number fidelity programs by ordinal and are filled once by the static
 * initialiser. Three are indexed by the core FidelityProgram enum and three by the app enum of the
 * same simple name, which is why the app enum is written with its full package. The full tables
 * number eight programs, from NO_PROGRAM as 1 to SHARP as 8, while the B tables set only
 * NO_PROGRAM. Because every array is sized by values().length, a constant missing from a table
 * reads 0 instead of failing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.FidelityProgram;

/**
 * Ordinal lookup tables used by switches over fidelity programs.
 */
public final class FidelityProgramSwitchMap {

    /**
     * Indexed by the app enum's ordinals and filled below with the same 1 to 8 numbering that the
     * core table uses.
     */
    public static final int[] appFidelityProgramMap = new int[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.values().length];

    public static final int[] coreFidelityProgramMap = new int[FidelityProgram.values().length];

    /**
     * Only NO_PROGRAM is set here, so this table separates NO_PROGRAM (1) from every other program
     * (0).
     */
    public static final int[] coreFidelityProgramMapB = new int[FidelityProgram.values().length];

    public static final int[] appFidelityProgramMapB = new int[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.values().length];

    /**
     * Holds the same eight entries as appFidelityProgramMap.
     */
    public static final int[] appFidelityProgramMapC = new int[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.values().length];

    public static final int[] coreFidelityProgramMapC = new int[FidelityProgram.values().length];

    static {
        // The order of the blocks in this initialiser does not matter, since each block writes
        // only its own array.
        coreFidelityProgramMap[FidelityProgram.NO_PROGRAM.ordinal()] = 1;
        coreFidelityProgramMap[FidelityProgram.VOYAGEUR.ordinal()] = 2;
        coreFidelityProgramMap[FidelityProgram.GRAND_VOYAGEUR.ordinal()] = 3;
        coreFidelityProgramMap[FidelityProgram.GRAND_VOYAGEUR_PLUS.ordinal()] = 4;
        coreFidelityProgramMap[FidelityProgram.GRAND_VOYAGEUR_CLUB.ordinal()] = 5;
        coreFidelityProgramMap[FidelityProgram.CYBELIS.ordinal()] = 6;
        coreFidelityProgramMap[FidelityProgram.CLUB_EUROSTAR.ordinal()] = 7;
        coreFidelityProgramMap[FidelityProgram.SHARP.ordinal()] = 8;


        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.NO_PROGRAM.ordinal()] = 1;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.VOYAGEUR.ordinal()] = 2;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.GRAND_VOYAGEUR.ordinal()] = 3;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.GRAND_VOYAGEUR_PLUS.ordinal()] = 4;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.GRAND_VOYAGEUR_CLUB.ordinal()] = 5;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.CYBELIS.ordinal()] = 6;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.CLUB_EUROSTAR.ordinal()] = 7;
        appFidelityProgramMap[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.SHARP.ordinal()] = 8;


        // GRAND_VOYAGEUR, for example, reads 3 in coreFidelityProgramMap but 0 here.
        coreFidelityProgramMapB[FidelityProgram.NO_PROGRAM.ordinal()] = 1;


        appFidelityProgramMapB[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.NO_PROGRAM.ordinal()] = 1;


        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.NO_PROGRAM.ordinal()] = 1;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.VOYAGEUR.ordinal()] = 2;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.GRAND_VOYAGEUR.ordinal()] = 3;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.GRAND_VOYAGEUR_PLUS.ordinal()] = 4;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.GRAND_VOYAGEUR_CLUB.ordinal()] = 5;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.CYBELIS.ordinal()] = 6;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.CLUB_EUROSTAR.ordinal()] = 7;
        appFidelityProgramMapC[com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.SHARP.ordinal()] = 8;


        // Repeats the numbering of coreFidelityProgramMap in a separate array, so changing one
        // table leaves the other untouched.
        coreFidelityProgramMapC[FidelityProgram.NO_PROGRAM.ordinal()] = 1;
        coreFidelityProgramMapC[FidelityProgram.VOYAGEUR.ordinal()] = 2;
        coreFidelityProgramMapC[FidelityProgram.GRAND_VOYAGEUR.ordinal()] = 3;
        coreFidelityProgramMapC[FidelityProgram.GRAND_VOYAGEUR_PLUS.ordinal()] = 4;
        coreFidelityProgramMapC[FidelityProgram.GRAND_VOYAGEUR_CLUB.ordinal()] = 5;
        coreFidelityProgramMapC[FidelityProgram.CYBELIS.ordinal()] = 6;
        coreFidelityProgramMapC[FidelityProgram.CLUB_EUROSTAR.ordinal()] = 7;
        coreFidelityProgramMapC[FidelityProgram.SHARP.ordinal()] = 8;
    }
}
