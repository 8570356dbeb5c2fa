/*
 * Builds four int tables at class initialization that turn enum ordinals into case numbers: one
 * for ProductType and three separate ones for DeliveryMode, each listing a different group of
 * modes. A caller reads table[value.ordinal()] and gets a number from 1 upward for a listed
 * constant, or 0 for any other. The tables are independent, so the same mode can carry different
 * numbers in different tables.
 */
package app.aftersale.rules;

import com.velbemex.core.model.aftersale.ProductType;
import com.velbemex.core.model.common.DeliveryMode;

/**
 * Lookup tables mapping {@link ProductType} and {@link DeliveryMode} ordinals to switch case indexes.
 */
public final class ProductDeliverySwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$aftersale$ProductType = new int[ProductType.values().length];
    /**
     * Left blank here and assigned in the static block, which Java requires to happen exactly once
     * during class initialization.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode;
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode$$;

    static {
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.GL.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.WDI.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode = new int[DeliveryMode.values().length];
        // DEMATERIALIZED is kept in a local because it appears in two tables: it maps to 1 in this
        // table and to 8 in the second DeliveryMode table.
        DeliveryMode mode = DeliveryMode.DEMATERIALIZED;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[mode.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[DeliveryMode.PHYSICAL_TICKET.ordinal()] = 2;
        // Each table is allocated before its entries are written; writing into a table that was
        // not yet assigned would throw a NullPointerException.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$ = new int[DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.ELT.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.TKD.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.TKD_EUROSTAR.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.PAH.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.DIGITAL.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.TKOUIBUS.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[DeliveryMode.OUIGO.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$[mode.ordinal()] = 8;
        // Numbers BLS through REC as 1 to 6; modes that appear only in the two earlier tables read
        // 0 here.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$ = new int[DeliveryMode.values().length];
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[DeliveryMode.BLS.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[DeliveryMode.TOD.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[DeliveryMode.EAD.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[DeliveryMode.EADI.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[DeliveryMode.EADU.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode$$[DeliveryMode.REC.ordinal()] = 6;
    }
}
