/*
 * Holds contract details read from JSON as four nullable lists of statuses, products, customer
 * profiles and validity zones, each mapped by its Gson key name.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ContractData() : Serializable {

    @SerializedName("contractStatus")
    var contractStatus: ArrayList<ContractStatus>? = null

    @SerializedName("products")
    var products: ArrayList<Product>? = null

    @SerializedName("contractCustomerProfile")
    var contractCustomerProfile: ArrayList<ContractCustomerProfile>? = null

    @SerializedName("contractValidityZones")
    var contractValidityZones: ArrayList<ContractValidityZones>? = null

    /**
     * Assigns all four lists together; with the no-arg constructor every list stays null, so
     * readers must null-check each one.
     */
    constructor(
        contractStatus: ArrayList<ContractStatus>,
        products: ArrayList<Product>,
        contractCustomerProfile: ArrayList<ContractCustomerProfile>,
        contractValidityZones: ArrayList<ContractValidityZones>,
    ) : this() {
        this.contractStatus = contractStatus
        this.products = products
        this.contractCustomerProfile = contractCustomerProfile
        this.contractValidityZones = contractValidityZones
    }

    /**
     * Prints only contractStatus and products; the customer profile and validity zone lists do not
     * appear in this text.
     */
    override fun toString(): String {
        return "ContractData(contractStatus='$contractStatus', products='$products')"
    }
}
