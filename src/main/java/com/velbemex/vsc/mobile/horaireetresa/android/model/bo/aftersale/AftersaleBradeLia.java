/*
 * Converts a core commercial card model into a serializable app-side copy holding the card number,
 * card type, validity dates and holder. The nested converter fills the public fields one by one.
 * It hands the holder to AftersaleBradeLiaHolder's converter, so building a card also builds its
 * holder in the same call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.common.BradeLia;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class AftersaleBradeLia implements Serializable {

	public AftersaleBradeLiaHolder holder;
    public String number;
    public BradeLiaType type;
    public Date validityStartDate;
    public Date validityEndDate;

    private static final long serialVersionUID = 1L;

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<BradeLia, AftersaleBradeLia> {

        @Override
        public AftersaleBradeLia from(BradeLia bradeLia) {
            AftersaleBradeLia toReturn = new AftersaleBradeLia();
            toReturn.number = bradeLia.getCardNumber();
            // A missing core type falls back to NO_CARD, the same as a name with no match, so
            // every path through the converter sets type.
            if (bradeLia.getType() == null) {
                toReturn.type = BradeLiaType.NO_CARD;
            } else {
                try {
                    // Matching goes by constant name only. valueOf throws IllegalArgumentException
                    // when BradeLiaType has no constant of that name.
                    toReturn.type = BradeLiaType.valueOf(bradeLia.getType().name());
                } catch (IllegalArgumentException e) {
                    toReturn.type = BradeLiaType.NO_CARD;
                }
            }
            toReturn.validityStartDate = bradeLia.getValidityBegins();
            toReturn.validityEndDate = bradeLia.getValidityEnds();

            // The holder is converted last through the holder class's own converter, which maps
            // civility by constant name.
            toReturn.holder = Adapters.from(bradeLia.getHolder(), new AftersaleBradeLiaHolder.CreateFromModel());
            return toReturn;
        }
    }
}
