/*
 * Gson-mapped record of one NFC service instance, holding its id, instance status, SE type,
 * instance-status SEID and service status. Every field but serviceNfcStatus defaults to an empty
 * string, and toString prints all five.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Service() : Serializable {
    @SerializedName("serviceNfcId")
    var serviceNfcId: String = ""
    @SerializedName("serviceNfcInstanceStatus")
    var serviceNfcInstanceStatus: String = ""
    @SerializedName("serviceNfcSetype")
    var serviceNfcSetype: String = ""
    @SerializedName("serviceNfcInstanceStatusSeid")
    var serviceNfcInstanceStatusSeid: String = ""
    /**
     * The only nullable field: it stays null after the no-argument constructor unless set, and
     * toString then prints it as null.
     */
    @SerializedName("serviceNfcStatus")
    var serviceNfcStatus: String? = null

    /**
     * Fills every field in one call; the parameter order puts serviceNfcStatus third, before
     * serviceNfcSetype, which differs from the order the fields are declared in.
     */
    constructor(
        serviceNfcId: String,
        serviceNfcInstanceStatus: String,
        serviceNfcStatus: String,
        serviceNfcSetype: String,
        serviceNfcInstanceStatusSeid: String
    ) : this() {
        this.serviceNfcId = serviceNfcId
        this.serviceNfcInstanceStatus = serviceNfcInstanceStatus
        this.serviceNfcStatus = serviceNfcStatus
        this.serviceNfcSetype = serviceNfcSetype
        this.serviceNfcInstanceStatusSeid = serviceNfcInstanceStatusSeid
    }

    override fun toString(): String {
        return "Contracts(serviceNfcId='$serviceNfcId', serviceNfcInstanceStatus='$serviceNfcInstanceStatus', serviceNfcStatus='$serviceNfcStatus', serviceNfcSetype='$serviceNfcSetype', serviceNfcInstanceStatusSeid='$serviceNfcInstanceStatusSeid')"
    }
}
