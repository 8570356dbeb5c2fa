/*
 * Builds four canned pending-operation responses once, in the companion object, and hands them out
 * by enum type. Fields are filled through Kotlin reflection, by property name. Every caller gets
 * the same instances, so mutating a returned response affects later calls.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.content.Context
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import javax.inject.Inject
import kotlin.collections.arrayListOf
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class RetrievePendingOperationsMockedResponse @Inject constructor(context: Context) {

    companion object {
        /**
         * Both fields are set to null explicitly, so this case does not rely on the class's
         * defaults.
         */
        val emptyContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(RetrievePendingOperationsResponse::class, this, "operationId", null)
            setPropertyValue(RetrievePendingOperationsResponse::class, this, "contentEnvironment", null)
        }
        /**
         * Each filled case pairs a fixed operation id with a one-item contentEnvironment list
         * naming the process type.
         */
        val saleContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(RetrievePendingOperationsResponse::class, this, "operationId", "10123456789")
            setPropertyValue(
                RetrievePendingOperationsResponse::class,
                this,
                "contentEnvironment",
                arrayListOf("ProcessSaleContractOperation"),
            )
        }
        val reloadContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(RetrievePendingOperationsResponse::class, this, "operationId", "5647382910")
            setPropertyValue(
                RetrievePendingOperationsResponse::class,
                this,
                "contentEnvironment",
                arrayListOf("ProcessReloadContractOperation"),
            )
        }
        val inhibitionContractOperation = RetrievePendingOperationsResponse().apply {
            setPropertyValue(RetrievePendingOperationsResponse::class, this, "operationId", "987654321")
            setPropertyValue(
                RetrievePendingOperationsResponse::class,
                this,
                "contentEnvironment",
                arrayListOf("ProcessInhibitionContractOperation"),
            )
        }

        /**
         * Sets the mutable property named [name] of [response] through reflection.
         */
        private fun setPropertyValue(
            kClass: KClass<RetrievePendingOperationsResponse>,
            response: RetrievePendingOperationsResponse,
            name: String,
            value: Any?,
        ) {
            // The lookup is by exact name, so a renamed property fails at runtime, during
            // companion initialization.
            val property = kClass.memberProperties.find { it.name == name }
            // This one check covers both a missing name, where find returns null, and a read-only
            // property.
            if (property !is KMutableProperty1<*, *>) {
                throw IllegalArgumentException("name $name not found")
            }
            // The call is untyped, so a value of the wrong type throws here.
            property.setter.call(response, value)
        }
    }

    enum class PendingOperationsType(val value: RetrievePendingOperationsResponse) {
        EmptyContractOperation(emptyContractOperation),
        SaleContractOperation(saleContractOperation),
        ReloadContractOperation(reloadContractOperation),
        InhibitionContractOperation(inhibitionContractOperation),
    }

    /**
     * Returns the shared prebuilt instance, not a copy.
     */
    fun mockedResponse(pendingOperationsType: PendingOperationsType): RetrievePendingOperationsResponse =
        pendingOperationsType.value
}
