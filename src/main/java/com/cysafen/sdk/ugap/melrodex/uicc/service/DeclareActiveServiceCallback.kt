/*
 * Once the library returns the service instances, copies the ticket data given at construction
 * into a new ActiveServiceEntity and asks the first instance to declare itself active with it. The
 * constructor values are only read at invoke time. The outcome reaches the caller through the
 * library Callback passed in, not through a return value.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfcagent.ActiveServiceEntity
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import java.util.Date

/**
 * Callback which declares the first Melrodex instance active
 */
class DeclareActiveServiceCallback(private val sn: String,
                                   private val price: Double,
                                   private val currency: String,
                                   private val startDate: Date,
                                   private val endDate: Date,
                                   private val persoProfile: String,
                                   private val category: String,
                                   private val seId: String,
                                   private val callback: Callback<Any>): (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {

    override fun invoke(instances: List<MelrodexServiceInstance>?, status: ServiceNfcInstanceStatus) {
        instances?.let {
            // With a null or empty list no entity is built and the callback is never called, so
            // the caller gets no reply.
            if (it.isNotEmpty()) {
                val unitTicketEntity = ActiveServiceEntity()
                unitTicketEntity.sn = sn
                unitTicketEntity.price = price
                unitTicketEntity.currency = currency
                unitTicketEntity.startDate = startDate
                unitTicketEntity.endDate = endDate
                unitTicketEntity.persoProfile = persoProfile
                unitTicketEntity.category = category
                unitTicketEntity.seId = seId
                UGAPLogger.info("==== declareActiveService unitTicketEntity created ")
                // Only the first instance is declared; the status argument and any further
                // instances are ignored.
                it.first().declareActive(callback, unitTicketEntity)
            }
        }
    }
}
