/*
 * AssociatedProduct holds an add-on product attached to a booking: its name, description, price,
 * after-sale cancellation texts and URL, a type enum and a mondial flag. Instances are normally
 * built by CreateFromAssociatedProduct from the reservation-client product. Apart from the type,
 * the fields are exposed only through getters. The class can be shallow-cloned.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class AssociatedProduct implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private String afterSaleCancellationSinister;
    private String afterSaleCancellationSinisterFinalized;
    private String afterSaleCancellationSinisterURL;
    private String description;
    private String name;
    private Double price;
    /**
     * Same simple name as this class but a different type: the enum from the model.enums package.
     */
    private com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct type;
    private boolean mondial;

    public String getAfterSaleCancellationSinister() {
        return afterSaleCancellationSinister;
    }

    public String getAfterSaleCancellationSinisterFinalized() {
        return afterSaleCancellationSinisterFinalized;
    }

    public String getAfterSaleCancellationSinisterURL() {
        return afterSaleCancellationSinisterURL;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct getType() {
        return type;
    }

    public boolean isMondial () {
        return mondial;
    }

    public void setType(com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct type) {
        this.type = type;
    }

    /**
     * A shallow copy, so the Double price and the type enum instance are shared with the original.
     */
    @Override
    protected AssociatedProduct clone() {
        try {
            return (AssociatedProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Copies every field from the reservation-client product into a new instance.
     */
    public static class CreateFromAssociatedProduct implements Adapters.Convert<com.velbemex.resaclient.common.AssociatedProduct, AssociatedProduct> {


        @Override
        public AssociatedProduct from(com.velbemex.resaclient.common.AssociatedProduct from) {
            AssociatedProduct to = new AssociatedProduct();

            to.afterSaleCancellationSinister = from.getAfterSaleCancellationSinister();
            to.afterSaleCancellationSinisterFinalized = from.getAfterSaleCancellationSinisterFinalized();
            to.afterSaleCancellationSinisterURL = from.getAfterSaleCancellationSinisterURL();
            to.description = from.getDescription();
            to.name = from.getName();
            to.price = from.getPrice();
            // Enum.valueOf throws IllegalArgumentException when the type string matches no
            // constant, and NullPointerException when it is null, so an unknown type fails the
            // whole conversion.
            to.type = com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct.valueOf(from.getType());
            // A null Boolean from the source becomes false. For example, a null value gives false
            // and Boolean.TRUE gives true.
            to.mondial = from.isMondial() != null ? from.isMondial() : false;

            return to;
        }
    }

}
