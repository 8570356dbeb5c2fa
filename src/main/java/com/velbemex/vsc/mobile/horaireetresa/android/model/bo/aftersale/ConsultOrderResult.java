/*
 * Holds the result of an order lookup as a list of aftersale folders plus a multi-inventory flag,
 * built from the core AftersaleOrder by its nested converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class ConsultOrderResult implements Serializable {

    private static final long         serialVersionUID = 1L;
    public List<AftersaleFolder>      folders;
    /**
     * The converter below does not fill this field; it passes the order's resource id into each
     * folder's converter instead.
     */
    public String                     hupResourceId;

    public boolean                    isMultiInventory;

    /**
     * True when folders is null or has no entries.
     */
    public boolean isEmpty() {
        return CollectionUtils.isNullOrEmpty(folders);
    }

    public static class CreateFromModel implements Adapters.Convert<AftersaleOrder, ConsultOrderResult> {

        @Override
        public ConsultOrderResult from(AftersaleOrder source) {

            final ConsultOrderResult result = new ConsultOrderResult();
            // The same order-level resource id is handed to the converter of every folder.
            result.folders = Adapters.fromIterable(source.getFolders(), new AftersaleFolder.CreateFromModel(source.getHupResourceId()));
            result.isMultiInventory = source.isMultiInventory();

            return result;
        }
    }
}
