/*
 * Wraps the list of OrderQuery folders from a ConsultOrdersQuery as the JSON body of the
 * consult-orders call, so several orders are looked up in one request.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.aftersale.order.ConsultOrdersQuery;
import com.velbemex.resaclient.aftersale.order.OrderQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.List;

public class JSONMVFRequest {

    private JSONMVFRequest() {}

    static class ConsultOrdersRequest extends ResaJSONRestRequest {

        public List<OrderQuery> folders;

        public ConsultOrdersRequest(ConsultOrdersQuery query) {
            folders = query.getFolders();
        }
    }

}
