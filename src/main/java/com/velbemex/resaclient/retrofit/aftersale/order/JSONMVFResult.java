/*
 * Receives the response of the consult-orders, check-in and update-passengers calls. It converts
 * that response into an immutable ConsultOrderResult holding the inventory id and the list of
 * aftersale folders.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.order.AftersaleFolder;
import com.velbemex.resaclient.aftersale.order.ConsultOrderResult;
import com.velbemex.resaclient.aftersale.order.ImmutableConsultOrderResult;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;

public class JSONMVFResult {

    public static class ConsultOrderRestResult extends ResaJSONRestResult implements Adapters.SelfConvert<ConsultOrderResult> {

        public String inventoryId;

        public List<AftersaleFolder> folders;

        /**
         * Passes both fields to the builder unchanged, without filtering or reordering the
         * folders.
         */
        @Override
        public ConsultOrderResult convert() {
            return ImmutableConsultOrderResult.builder()
                    .inventoryId(inventoryId)
                    .folders(folders)
                    .build();
        }
    }

}
