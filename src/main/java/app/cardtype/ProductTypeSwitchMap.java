/*
 * Builds one table over ProductType, indexed by ordinal(), that gives the seven listed product
 * types the labels 1 to 7 in listing order once the class initializes.
 */
package app.cardtype;

import com.velbemex.core.model.aftersale.ProductType;

public final class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$aftersale$ProductType;

    static {
        // An unlisted constant reads 0; with nine product types, for instance, the array has nine
        // slots and two of them are 0.
        $SwitchMap$com$vsct$core$model$aftersale$ProductType = new int[ProductType.values().length];
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.GL.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.SQILLS.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.PAO.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.WDI.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.OUIBUS.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.FLIXBUS.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$aftersale$ProductType[ProductType.EUROSTAR.ordinal()] = 7;
    }
}
