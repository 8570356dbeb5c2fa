/*
 * Turns comfort-space constants into per-map case numbers so several switches can branch on them.
 * Three arrays are indexed by SpaceComfort ordinal and four by SpaceComfortType ordinal. Each
 * array numbers its own subset from 1 in its own order, so one constant gets different numbers in
 * different maps: ESPACE_CALME is 3 in spaceComfortMap, 1 in spaceComfortMapAlt and 2 in
 * spaceComfortMapAlt2. A caller must read the array that matches the switch it feeds, and any
 * constant that array leaves out reads 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.SpaceComfortType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort;

public final class SpaceComfortSwitchMap {
    /**
     * Created in its declaration, which runs before the static block, so the block can fill it
     * directly. The other six arrays are created inside the block.
     */
    public static final int[] spaceComfortMap = new int[SpaceComfort.values().length];
    public static final int[] spaceComfortMapAlt;
    public static final int[] spaceComfortMapAlt2;
    public static final int[] spaceComfortTypeMap;
    public static final int[] spaceComfortTypeMapAlt;
    public static final int[] spaceComfortTypeMapAlt2;
    public static final int[] spaceComfortTypeMapAlt3;

    static {
        spaceComfortMap[SpaceComfort.PRO_1ERE.ordinal()] = 1;
        spaceComfortMap[SpaceComfort.DONT_CARE.ordinal()] = 2;
        spaceComfortMap[SpaceComfort.ESPACE_CALME.ordinal()] = 3;
        spaceComfortMap[SpaceComfort.ESPACE_FAMILLE.ordinal()] = 4;
        spaceComfortMap[SpaceComfort.ESPACE_PRIVATIF_FIRST.ordinal()] = 5;
        spaceComfortMap[SpaceComfort.ESPACE_PRIVATIF_SECOND.ordinal()] = 6;
        spaceComfortMap[SpaceComfort.ESPACE_KID.ordinal()] = 7;
        spaceComfortMap[SpaceComfort.WOMAN.ordinal()] = 8;
        // Covers five constants only. PRO_1ERE, DONT_CARE and WOMAN stay 0 here, unlike in
        // spaceComfortMap, where they are 1, 2 and 8.
        spaceComfortMapAlt = new int[SpaceComfort.values().length];
        spaceComfortMapAlt[SpaceComfort.ESPACE_CALME.ordinal()] = 1;
        spaceComfortMapAlt[SpaceComfort.ESPACE_FAMILLE.ordinal()] = 2;
        spaceComfortMapAlt[SpaceComfort.ESPACE_PRIVATIF_FIRST.ordinal()] = 3;
        spaceComfortMapAlt[SpaceComfort.ESPACE_PRIVATIF_SECOND.ordinal()] = 4;
        spaceComfortMapAlt[SpaceComfort.ESPACE_KID.ordinal()] = 5;
        // Numbers eighteen SpaceComfortType constants 1 to 18 in the order listed. Of the four
        // SpaceComfortType arrays, this is the only one that covers DONT_CARE, PRO_1ERE, PRO,
        // ESPACE_PRO, KID, BICYCLE, JUMPSEAT, AVGL and APAF.
        spaceComfortTypeMap = new int[SpaceComfortType.values().length];
        spaceComfortTypeMap[SpaceComfortType.DONT_CARE.ordinal()] = 1;
        spaceComfortTypeMap[SpaceComfortType.PRO_1ERE.ordinal()] = 2;
        spaceComfortTypeMap[SpaceComfortType.PRO.ordinal()] = 3;
        spaceComfortTypeMap[SpaceComfortType.ESPACE_PRO.ordinal()] = 4;
        spaceComfortTypeMap[SpaceComfortType.ESPACE_CALME.ordinal()] = 5;
        spaceComfortTypeMap[SpaceComfortType.CALM.ordinal()] = 6;
        spaceComfortTypeMap[SpaceComfortType.ESPACE_FAMILLE.ordinal()] = 7;
        spaceComfortTypeMap[SpaceComfortType.FAMILY.ordinal()] = 8;
        spaceComfortTypeMap[SpaceComfortType.ESPACE_PRIVATIF_FIRST.ordinal()] = 9;
        spaceComfortTypeMap[SpaceComfortType.ESPACE_PRIVATIF_SECOND.ordinal()] = 10;
        spaceComfortTypeMap[SpaceComfortType.ESPACE_KID.ordinal()] = 11;
        spaceComfortTypeMap[SpaceComfortType.KID.ordinal()] = 12;
        spaceComfortTypeMap[SpaceComfortType.WOMAN.ordinal()] = 13;
        spaceComfortTypeMap[SpaceComfortType.WOMAN_ONLY.ordinal()] = 14;
        spaceComfortTypeMap[SpaceComfortType.BICYCLE.ordinal()] = 15;
        spaceComfortTypeMap[SpaceComfortType.JUMPSEAT.ordinal()] = 16;
        spaceComfortTypeMap[SpaceComfortType.AVGL.ordinal()] = 17;
        spaceComfortTypeMap[SpaceComfortType.APAF.ordinal()] = 18;
        // Numbers eight constants. FAMILY and WOMAN_ONLY are numbered here alongside
        // ESPACE_FAMILLE and WOMAN, while CALM and KID are left at 0.
        spaceComfortTypeMapAlt = new int[SpaceComfortType.values().length];
        spaceComfortTypeMapAlt[SpaceComfortType.ESPACE_CALME.ordinal()] = 1;
        spaceComfortTypeMapAlt[SpaceComfortType.ESPACE_FAMILLE.ordinal()] = 2;
        spaceComfortTypeMapAlt[SpaceComfortType.FAMILY.ordinal()] = 3;
        spaceComfortTypeMapAlt[SpaceComfortType.ESPACE_PRIVATIF_FIRST.ordinal()] = 4;
        spaceComfortTypeMapAlt[SpaceComfortType.ESPACE_PRIVATIF_SECOND.ordinal()] = 5;
        spaceComfortTypeMapAlt[SpaceComfortType.ESPACE_KID.ordinal()] = 6;
        spaceComfortTypeMapAlt[SpaceComfortType.WOMAN.ordinal()] = 7;
        spaceComfortTypeMapAlt[SpaceComfortType.WOMAN_ONLY.ordinal()] = 8;
        // Matches spaceComfortMapAlt with PRO_1ERE added first and WOMAN added last. This shifts
        // every shared constant up by one, so ESPACE_KID is 5 there and 6 here.
        spaceComfortMapAlt2 = new int[SpaceComfort.values().length];
        spaceComfortMapAlt2[SpaceComfort.PRO_1ERE.ordinal()] = 1;
        spaceComfortMapAlt2[SpaceComfort.ESPACE_CALME.ordinal()] = 2;
        spaceComfortMapAlt2[SpaceComfort.ESPACE_FAMILLE.ordinal()] = 3;
        spaceComfortMapAlt2[SpaceComfort.ESPACE_PRIVATIF_FIRST.ordinal()] = 4;
        spaceComfortMapAlt2[SpaceComfort.ESPACE_PRIVATIF_SECOND.ordinal()] = 5;
        spaceComfortMapAlt2[SpaceComfort.ESPACE_KID.ordinal()] = 6;
        spaceComfortMapAlt2[SpaceComfort.WOMAN.ordinal()] = 7;
        // Lists WOMAN_ONLY first, so it is 1 here while it is 14 in spaceComfortTypeMap and 8 in
        // spaceComfortTypeMapAlt. CALM is included, but FAMILY and WOMAN are not.
        spaceComfortTypeMapAlt2 = new int[SpaceComfortType.values().length];
        spaceComfortTypeMapAlt2[SpaceComfortType.WOMAN_ONLY.ordinal()] = 1;
        spaceComfortTypeMapAlt2[SpaceComfortType.ESPACE_CALME.ordinal()] = 2;
        spaceComfortTypeMapAlt2[SpaceComfortType.CALM.ordinal()] = 3;
        spaceComfortTypeMapAlt2[SpaceComfortType.ESPACE_FAMILLE.ordinal()] = 4;
        spaceComfortTypeMapAlt2[SpaceComfortType.ESPACE_PRIVATIF_FIRST.ordinal()] = 5;
        spaceComfortTypeMapAlt2[SpaceComfortType.ESPACE_PRIVATIF_SECOND.ordinal()] = 6;
        spaceComfortTypeMapAlt2[SpaceComfortType.ESPACE_KID.ordinal()] = 7;
        // Numbers the same five ESPACE_ constants as spaceComfortMapAlt, with the same values 1 to
        // 5, but by SpaceComfortType ordinal. The two arrays therefore differ in the enum they are
        // indexed by.
        spaceComfortTypeMapAlt3 = new int[SpaceComfortType.values().length];
        spaceComfortTypeMapAlt3[SpaceComfortType.ESPACE_CALME.ordinal()] = 1;
        spaceComfortTypeMapAlt3[SpaceComfortType.ESPACE_FAMILLE.ordinal()] = 2;
        spaceComfortTypeMapAlt3[SpaceComfortType.ESPACE_PRIVATIF_FIRST.ordinal()] = 3;
        spaceComfortTypeMapAlt3[SpaceComfortType.ESPACE_PRIVATIF_SECOND.ordinal()] = 4;
        spaceComfortTypeMapAlt3[SpaceComfortType.ESPACE_KID.ordinal()] = 5;
    }
}
