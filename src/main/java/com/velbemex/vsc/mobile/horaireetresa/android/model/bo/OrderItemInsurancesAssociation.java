/*
 * Serializable link from one order item id to the insurances attached to it, with no behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.List;

public class OrderItemInsurancesAssociation implements Serializable {
    private static final long serialVersionUID = 1L;
    public String orderItemId;
    public List<Insurance> insurances;
}
