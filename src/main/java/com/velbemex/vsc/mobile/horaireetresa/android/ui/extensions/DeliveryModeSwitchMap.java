/*
 * Builds static lookup tables that turn a delivery-mode constant into a small case number. Each
 * table is an int array indexed by a constant's ordinal(). A slot holds a number from 1 to 22 when
 * that constant is listed for the table, or 0 when it is not. Four tables cover the imported
 * DeliveryMode and seven cover com.velbemex.core.model.common.DeliveryMode. All are filled once,
 * by the field initializer and the static block, when the class is first initialized. The same
 * constant gets different numbers in different tables, so each reader must stay with the table it
 * was written against.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Lookup tables mapping delivery mode ordinals to switch case indexes.
 */
public final class DeliveryModeSwitchMap {
    /**
     * Sized to DeliveryMode.values().length, so every ordinal of that type is a valid index, and
     * any slot not set in the static block keeps Java's default 0. Its initializer runs before the
     * static block in textual order, so the writes below find it allocated. final fixes only the
     * reference: the slots stay writable, and every reader shares these same arrays. Numbers
     * follow the listing order below, so OPTION reads 1 and DEMATERIALIZED reads 22.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode = new int[DeliveryMode.values().length];
    /**
     * Declared without a value, so Java requires the static block to assign it exactly once. It
     * holds 16 entries, TOD 1 through OUIGO 16. OPTION, TODI, TKD_FLIXBUS, TKD_BLABLABUS,
     * PHYSICAL_TICKET and DEMATERIALIZED are never written here and read 0.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$;
    /**
     * Only the four EAD-prefixed constants are set, as EAD 1, EADN 2, EADU 3 and EADI 4. That
     * order differs from the first table, where EADU comes before EADN. Every other constant reads
     * 0.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$;
    /**
     * Uses the same 22 constants and numbers as the first table, except that the last two swap.
     * DEMATERIALIZED reads 21 and PHYSICAL_TICKET reads 22 here, the reverse of the first table,
     * so the two are not interchangeable.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$;
    /**
     * Tables named after com.velbemex.core.model.common.DeliveryMode must be indexed only with that
     * type's ordinals. Its ordinal order is independent of the imported DeliveryMode even where
     * constant names match, so mixing the two reads the wrong slot.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode;
    /**
     * Sets only EAD 1, EADN 2 and TKD 3 of the core type; every other core constant reads 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$;
    /**
     * Lists all 22 core constants but places DEMATERIALIZED at 15, right after TKD_BLABLABUS. That
     * pushes TKD_EUROSTAR to 16 and each later constant up by one, ending with PHYSICAL_TICKET at
     * 22.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$$;
    /**
     * Matches the first core table, except that DEMATERIALIZED and PHYSICAL_TICKET trade places at
     * 21 and 22.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$;
    /**
     * Lists all 22 core constants in an order unlike the other tables, starting OPTION 1, TKD 2,
     * DEMATERIALIZED 3 and ending TKD_FLIXBUS 21, TKD_BLABLABUS 22. For example, TOD reads 14 here
     * but 2 in the first core table.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$;
    /**
     * Sets only TOD 1, BLS 2 and TKD 3; every other core constant reads 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$;
    /**
     * Only TKD is set, so a lookup here yields 1 for TKD and 0 for any other core constant.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$$;

    static {
        // Each imported constant is kept in a local, and the next three imported tables index
        // through these same variables. Removing one, or moving it below a later use, stops the
        // block compiling.
        DeliveryMode option = DeliveryMode.OPTION;
        // Writes 1 into the slot at OPTION's ordinal, whatever that ordinal is. The stored number
        // comes from the order of these lines, not from the ordinal. Reordering the enum's
        // constants therefore leaves every lookup result unchanged, while reordering these lines
        // changes them.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[option.ordinal()] = 1;
        DeliveryMode tod = DeliveryMode.TOD;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tod.ordinal()] = 2;
        DeliveryMode todi = DeliveryMode.TODI;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[todi.ordinal()] = 3;
        DeliveryMode bls = DeliveryMode.BLS;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[bls.ordinal()] = 4;
        DeliveryMode ead = DeliveryMode.EAD;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[ead.ordinal()] = 5;
        DeliveryMode eadu = DeliveryMode.EADU;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[eadu.ordinal()] = 6;
        DeliveryMode eadn = DeliveryMode.EADN;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[eadn.ordinal()] = 7;
        DeliveryMode eadi = DeliveryMode.EADI;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[eadi.ordinal()] = 8;
        DeliveryMode iad = DeliveryMode.IAD;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[iad.ordinal()] = 9;
        DeliveryMode elt = DeliveryMode.ELT;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[elt.ordinal()] = 10;
        DeliveryMode tkl = DeliveryMode.TKL;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tkl.ordinal()] = 11;
        DeliveryMode tkd = DeliveryMode.TKD;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tkd.ordinal()] = 12;
        DeliveryMode tkdFlixbus = DeliveryMode.TKD_FLIXBUS;
        // TKD_FLIXBUS gets 13 here but is absent from the table with one trailing $, where it
        // reads 0.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tkdFlixbus.ordinal()] = 13;
        DeliveryMode tkdBlablabus = DeliveryMode.TKD_BLABLABUS;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tkdBlablabus.ordinal()] = 14;
        DeliveryMode tkdEurostar = DeliveryMode.TKD_EUROSTAR;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tkdEurostar.ordinal()] = 15;
        DeliveryMode pah = DeliveryMode.PAH;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[pah.ordinal()] = 16;
        DeliveryMode rec = DeliveryMode.REC;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[rec.ordinal()] = 17;
        DeliveryMode digital = DeliveryMode.DIGITAL;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[digital.ordinal()] = 18;
        DeliveryMode tkouibus = DeliveryMode.TKOUIBUS;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[tkouibus.ordinal()] = 19;
        DeliveryMode ouigo = DeliveryMode.OUIGO;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[ouigo.ordinal()] = 20;
        DeliveryMode physicalTicket = DeliveryMode.PHYSICAL_TICKET;
        // PHYSICAL_TICKET is listed before DEMATERIALIZED in this table, giving them 21 and 22.
        // The last imported table reverses that pair.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[physicalTicket.ordinal()] = 21;
        DeliveryMode dematerialized = DeliveryMode.DEMATERIALIZED;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[dematerialized.ordinal()] = 22;
        // Allocation must come before this table's writes, because the field is null until
        // assigned here. The imported tables are filled strictly one after another.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$ = new int[DeliveryMode.values().length];
        // TOD starts this table at 1, while the first table gave it 2, because OPTION is not
        // listed here.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[tod.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[bls.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[ead.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[eadu.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[eadn.ordinal()] = 5;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[eadi.ordinal()] = 6;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[iad.ordinal()] = 7;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[elt.ordinal()] = 8;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[tkl.ordinal()] = 9;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[tkd.ordinal()] = 10;
        // TKD_EUROSTAR follows TKD directly at 11 because TKD_FLIXBUS and TKD_BLABLABUS are left
        // out of this table.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[tkdEurostar.ordinal()] = 11;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[pah.ordinal()] = 12;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[rec.ordinal()] = 13;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[digital.ordinal()] = 14;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[tkouibus.ordinal()] = 15;
        // OUIGO ends this table at 16. PHYSICAL_TICKET and DEMATERIALIZED are never written, so
        // both read 0.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$[ouigo.ordinal()] = 16;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$ = new int[DeliveryMode.values().length];
        // EAD is indexed through the local set for the first table. A reader of this table gets 0
        // for TOD, the same value as for any other unlisted constant.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$[ead.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$[eadn.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$[eadu.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$[eadi.ordinal()] = 4;
        // Rebuilds a full 22-entry list for the imported type. It reads the same as the first
        // table from OPTION 1 up to OUIGO 20.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$ = new int[DeliveryMode.values().length];
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[option.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tod.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[todi.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[bls.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[ead.ordinal()] = 5;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[eadu.ordinal()] = 6;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[eadn.ordinal()] = 7;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[eadi.ordinal()] = 8;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[iad.ordinal()] = 9;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[elt.ordinal()] = 10;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tkl.ordinal()] = 11;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tkd.ordinal()] = 12;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tkdFlixbus.ordinal()] = 13;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tkdBlablabus.ordinal()] = 14;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tkdEurostar.ordinal()] = 15;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[pah.ordinal()] = 16;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[rec.ordinal()] = 17;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[digital.ordinal()] = 18;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[tkouibus.ordinal()] = 19;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[ouigo.ordinal()] = 20;
        // DEMATERIALIZED takes 21 here, the number PHYSICAL_TICKET has in the first table.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[dematerialized.ordinal()] = 21;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode$$$[physicalTicket.ordinal()] = 22;
        // Sized by the core type's own values().length rather than the imported type's, since the
        // two enums count their ordinals separately. Using the imported length here could leave a
        // valid core ordinal out of range, or give slots no core constant uses.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        // Core constants are written with the fully qualified name because the simple name
        // DeliveryMode already means the imported type in this file. Each is kept in a local, and
        // all six later core tables index through these locals.
        com.velbemex.core.model.common.DeliveryMode coreOption = com.velbemex.core.model.common.DeliveryMode.OPTION;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreOption.ordinal()] = 1;
        com.velbemex.core.model.common.DeliveryMode coreTod = com.velbemex.core.model.common.DeliveryMode.TOD;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTod.ordinal()] = 2;
        com.velbemex.core.model.common.DeliveryMode coreTodi = com.velbemex.core.model.common.DeliveryMode.TODI;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTodi.ordinal()] = 3;
        com.velbemex.core.model.common.DeliveryMode coreBls = com.velbemex.core.model.common.DeliveryMode.BLS;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreBls.ordinal()] = 4;
        com.velbemex.core.model.common.DeliveryMode coreEad = com.velbemex.core.model.common.DeliveryMode.EAD;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreEad.ordinal()] = 5;
        com.velbemex.core.model.common.DeliveryMode coreEadu = com.velbemex.core.model.common.DeliveryMode.EADU;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreEadu.ordinal()] = 6;
        com.velbemex.core.model.common.DeliveryMode coreEadn = com.velbemex.core.model.common.DeliveryMode.EADN;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreEadn.ordinal()] = 7;
        com.velbemex.core.model.common.DeliveryMode coreEadi = com.velbemex.core.model.common.DeliveryMode.EADI;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreEadi.ordinal()] = 8;
        com.velbemex.core.model.common.DeliveryMode coreIad = com.velbemex.core.model.common.DeliveryMode.IAD;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreIad.ordinal()] = 9;
        com.velbemex.core.model.common.DeliveryMode coreElt = com.velbemex.core.model.common.DeliveryMode.ELT;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreElt.ordinal()] = 10;
        com.velbemex.core.model.common.DeliveryMode coreTkl = com.velbemex.core.model.common.DeliveryMode.TKL;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTkl.ordinal()] = 11;
        com.velbemex.core.model.common.DeliveryMode coreTkd = com.velbemex.core.model.common.DeliveryMode.TKD;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTkd.ordinal()] = 12;
        com.velbemex.core.model.common.DeliveryMode coreTkdFlixbus = com.velbemex.core.model.common.DeliveryMode.TKD_FLIXBUS;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTkdFlixbus.ordinal()] = 13;
        com.velbemex.core.model.common.DeliveryMode coreTkdBlablabus = com.velbemex.core.model.common.DeliveryMode.TKD_BLABLABUS;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTkdBlablabus.ordinal()] = 14;
        com.velbemex.core.model.common.DeliveryMode coreTkdEurostar = com.velbemex.core.model.common.DeliveryMode.TKD_EUROSTAR;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTkdEurostar.ordinal()] = 15;
        com.velbemex.core.model.common.DeliveryMode corePah = com.velbemex.core.model.common.DeliveryMode.PAH;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[corePah.ordinal()] = 16;
        com.velbemex.core.model.common.DeliveryMode coreRec = com.velbemex.core.model.common.DeliveryMode.REC;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreRec.ordinal()] = 17;
        com.velbemex.core.model.common.DeliveryMode coreDigital = com.velbemex.core.model.common.DeliveryMode.DIGITAL;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreDigital.ordinal()] = 18;
        com.velbemex.core.model.common.DeliveryMode coreTkouibus = com.velbemex.core.model.common.DeliveryMode.TKOUIBUS;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreTkouibus.ordinal()] = 19;
        com.velbemex.core.model.common.DeliveryMode coreOuigo = com.velbemex.core.model.common.DeliveryMode.OUIGO;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreOuigo.ordinal()] = 20;
        com.velbemex.core.model.common.DeliveryMode corePhysicalTicket = com.velbemex.core.model.common.DeliveryMode.PHYSICAL_TICKET;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[corePhysicalTicket.ordinal()] = 21;
        com.velbemex.core.model.common.DeliveryMode coreDematerialized = com.velbemex.core.model.common.DeliveryMode.DEMATERIALIZED;
        // DEMATERIALIZED takes 22 and PHYSICAL_TICKET 21 here, the same order as the first
        // imported table.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[coreDematerialized.ordinal()] = 22;
        // A three-entry core table. TKD gets 3 here but 12 in the first core table, so the two
        // numbers must not be mixed.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$ = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[coreEad.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[coreEadn.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[coreTkd.ordinal()] = 3;
        // A full core table in which DEMATERIALIZED is moved ahead of TKD_EUROSTAR.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$ = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreOption.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTod.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTodi.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreBls.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreEad.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreEadu.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreEadn.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreEadi.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreIad.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreElt.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTkl.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTkd.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTkdFlixbus.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTkdBlablabus.ordinal()] = 14;
        // This entry is what sets the table apart: from here on each constant is one higher than
        // in the first core table. For example, PAH is 17 instead of 16, and PHYSICAL_TICKET is 22
        // instead of 21.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreDematerialized.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTkdEurostar.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[corePah.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreRec.ordinal()] = 18;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreDigital.ordinal()] = 19;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreTkouibus.ordinal()] = 20;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[coreOuigo.ordinal()] = 21;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[corePhysicalTicket.ordinal()] = 22;
        // Gives the same numbers as the first core table for OPTION through OUIGO, 1 to 20; only
        // the last two entries differ.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$ = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreOption.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTod.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTodi.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreBls.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreEad.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreEadu.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreEadn.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreEadi.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreIad.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreElt.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTkl.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTkd.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTkdFlixbus.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTkdBlablabus.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTkdEurostar.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[corePah.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreRec.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreDigital.ordinal()] = 18;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreTkouibus.ordinal()] = 19;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreOuigo.ordinal()] = 20;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[coreDematerialized.ordinal()] = 21;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$[corePhysicalTicket.ordinal()] = 22;
        // Each number from 1 to 22 is used exactly once here, as in every full table above, so
        // each of the 22 listed core constants maps to a distinct case.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$ = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreOption.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTkd.ordinal()] = 2;
        // DEMATERIALIZED reads 3 here against 22 in the first core table, showing how far apart
        // one constant's numbers can be across tables.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreDematerialized.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTkl.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTkdEurostar.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreElt.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreOuigo.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreDigital.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTkouibus.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreIad.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[corePah.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreBls.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[corePhysicalTicket.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTod.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTodi.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreEad.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreEadu.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreEadn.ordinal()] = 18;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreEadi.ordinal()] = 19;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreRec.ordinal()] = 20;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTkdFlixbus.ordinal()] = 21;
        // TKD_BLABLABUS closes this table at 22, after TKD_FLIXBUS at 21; both sit at 13 and 14 in
        // the first core table.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$[coreTkdBlablabus.ordinal()] = 22;
        // Sets TOD 1, BLS 2 and TKD 3. The EAD, EADN, TKD table also gives TKD 3, but it gives 1
        // to EAD, which this table leaves at 0, so the two tables are not interchangeable.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$ = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$[coreTod.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$[coreBls.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$[coreTkd.ordinal()] = 3;
        // Allocated at full length though only one slot is set, so a lookup with any core
        // constant's ordinal stays in range and returns 0 unless the constant is TKD.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$$ = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        // Last write of the static block; once the block completes, every table is fully
        // populated.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$$$$$[coreTkd.ordinal()] = 1;
    }
}
