/*
 * Builds three lookup tables that turn a DeliveryMode constant into a small case number. Each
 * array is indexed by the constant's ordinal() and holds 1 to N for the modes it lists and 0 for
 * any other. The tables number different sets of modes in different orders, so a number only has
 * meaning in the table it was read from.
 */
package app.cardtype;

import com.velbemex.core.model.common.DeliveryMode;

public final class DeliveryModeSwitchMap {
    /**
     * Sized from values().length, so every constant has a slot whether it is listed or not. 22
     * modes get numbers here; for example, the slot at TODI.ordinal() holds 3.
     */
    public static final int[] deliveryModeOrdinals = new int[DeliveryMode.values().length];
    /**
     * Numbers the same modes in another order and leaves out TODI. BLS is 3 here but 4 in the
     * first table, DEMATERIALIZED is 14 here but 22 there, and TODI reads 0.
     */
    public static final int[] deliveryModeOrdinals2 = new int[DeliveryMode.values().length];
    /**
     * A blank final that the static block assigns exactly once, before it writes any of its
     * entries. Only BLS, TOD, TKD and EAD get 1 to 4, so every other mode reads 0.
     */
    public static final int[] deliveryModeOrdinals3;

    static {
        // Field initializers run first in textual order, so the first two arrays already exist
        // when these writes run. Assigning the same ordinal twice would silently keep only the
        // later number.
        deliveryModeOrdinals[DeliveryMode.OPTION.ordinal()] = 1;
        deliveryModeOrdinals[DeliveryMode.TOD.ordinal()] = 2;
        deliveryModeOrdinals[DeliveryMode.TODI.ordinal()] = 3;
        deliveryModeOrdinals[DeliveryMode.BLS.ordinal()] = 4;
        deliveryModeOrdinals[DeliveryMode.EAD.ordinal()] = 5;
        deliveryModeOrdinals[DeliveryMode.EADU.ordinal()] = 6;
        deliveryModeOrdinals[DeliveryMode.EADN.ordinal()] = 7;
        deliveryModeOrdinals[DeliveryMode.EADI.ordinal()] = 8;
        deliveryModeOrdinals[DeliveryMode.IAD.ordinal()] = 9;
        deliveryModeOrdinals[DeliveryMode.ELT.ordinal()] = 10;
        deliveryModeOrdinals[DeliveryMode.TKL.ordinal()] = 11;
        deliveryModeOrdinals[DeliveryMode.TKD.ordinal()] = 12;
        deliveryModeOrdinals[DeliveryMode.TKD_FLIXBUS.ordinal()] = 13;
        deliveryModeOrdinals[DeliveryMode.TKD_BLABLABUS.ordinal()] = 14;
        deliveryModeOrdinals[DeliveryMode.TKD_EUROSTAR.ordinal()] = 15;
        deliveryModeOrdinals[DeliveryMode.PAH.ordinal()] = 16;
        deliveryModeOrdinals[DeliveryMode.REC.ordinal()] = 17;
        deliveryModeOrdinals[DeliveryMode.DIGITAL.ordinal()] = 18;
        deliveryModeOrdinals[DeliveryMode.TKOUIBUS.ordinal()] = 19;
        deliveryModeOrdinals[DeliveryMode.OUIGO.ordinal()] = 20;
        deliveryModeOrdinals[DeliveryMode.PHYSICAL_TICKET.ordinal()] = 21;
        deliveryModeOrdinals[DeliveryMode.DEMATERIALIZED.ordinal()] = 22;
        deliveryModeOrdinals2[DeliveryMode.OPTION.ordinal()] = 1;
        deliveryModeOrdinals2[DeliveryMode.TOD.ordinal()] = 2;
        deliveryModeOrdinals2[DeliveryMode.BLS.ordinal()] = 3;
        deliveryModeOrdinals2[DeliveryMode.EAD.ordinal()] = 4;
        deliveryModeOrdinals2[DeliveryMode.EADU.ordinal()] = 5;
        deliveryModeOrdinals2[DeliveryMode.EADN.ordinal()] = 6;
        deliveryModeOrdinals2[DeliveryMode.EADI.ordinal()] = 7;
        deliveryModeOrdinals2[DeliveryMode.IAD.ordinal()] = 8;
        deliveryModeOrdinals2[DeliveryMode.ELT.ordinal()] = 9;
        deliveryModeOrdinals2[DeliveryMode.TKL.ordinal()] = 10;
        deliveryModeOrdinals2[DeliveryMode.TKD.ordinal()] = 11;
        deliveryModeOrdinals2[DeliveryMode.TKD_FLIXBUS.ordinal()] = 12;
        deliveryModeOrdinals2[DeliveryMode.TKD_BLABLABUS.ordinal()] = 13;
        deliveryModeOrdinals2[DeliveryMode.DEMATERIALIZED.ordinal()] = 14;
        deliveryModeOrdinals2[DeliveryMode.TKD_EUROSTAR.ordinal()] = 15;
        deliveryModeOrdinals2[DeliveryMode.PAH.ordinal()] = 16;
        deliveryModeOrdinals2[DeliveryMode.REC.ordinal()] = 17;
        deliveryModeOrdinals2[DeliveryMode.DIGITAL.ordinal()] = 18;
        deliveryModeOrdinals2[DeliveryMode.TKOUIBUS.ordinal()] = 19;
        deliveryModeOrdinals2[DeliveryMode.OUIGO.ordinal()] = 20;
        deliveryModeOrdinals2[DeliveryMode.PHYSICAL_TICKET.ordinal()] = 21;
        // The compiler rejects element writes to this final field until this assignment, so it has
        // to come before the four entries below.
        deliveryModeOrdinals3 = new int[DeliveryMode.values().length];
        deliveryModeOrdinals3[DeliveryMode.BLS.ordinal()] = 1;
        deliveryModeOrdinals3[DeliveryMode.TOD.ordinal()] = 2;
        deliveryModeOrdinals3[DeliveryMode.TKD.ordinal()] = 3;
        deliveryModeOrdinals3[DeliveryMode.EAD.ordinal()] = 4;
    }
}
