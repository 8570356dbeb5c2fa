/*
 * Turns a validation response into display-ready operation details by replacing raw codes with
 * readable text. construct loads five lookup tables that are stored as JSON strings in DbManager.
 * For each incoming descriptor it then resolves a product description, article labels, and
 * translated holder status, customer profile, provider and validity zone values, and builds a new
 * OperationDescriptor. A lookup that finds no match leaves its field null, while a missing
 * descriptor list or any exception yields details holding only the status and card id.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.extension.toLongHexString
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.util.logging.Logger

class OperationDetails() : Serializable, Parcelable {

    @SerializedName("operationStatus")
    var operationStatus: String? = null

    @SerializedName("cardId")
    var cardId: String? = null

    @SerializedName("operationDescriptors")
    var operationDescriptors: ArrayList<OperationDescriptor>? = null

    constructor(parcel: Parcel) : this() {

    }

    private fun parseTranslators(listTranslatorModelSerializable: ArrayList<TranslatorModel>): ArrayList<TranslatorModelParsed> {
        return ArrayList(listTranslatorModelSerializable.map {
            TranslatorModelParsed(
                it
            )
        })
    }

    /**
     * Every path returns a new non-null OperationDetails built from the argument, and the
     * receiver's own fields are never read. The lookup tables are read again from DbManager on
     * every call.
     */
    fun construct(operationDetailsValidate: OperationDetailsValidate): OperationDetails? {
        try {
            UGAPLogger.info("construct operationDetailsValidate")
            operationDetailsValidate.operationDescriptors?.let {
                val gson = Gson()
                // The anonymous TypeToken subclasses keep the generic element type at runtime, so
                // Gson builds lists of Product and TranslatorModelParsed rather than untyped maps.
                val typeProduct = object : TypeToken<ArrayList<Product>>() {}.type
                val typeTranslatorModelParsed =
                    object : TypeToken<ArrayList<TranslatorModelParsed>>() {}.type
                // If a stored table is malformed, this parse throws, and the catch below then
                // drops all descriptors.
                val listProducts =
                    gson.fromJson<ArrayList<Product>>(
                        DbManager.getString(DbKey.PRODUCTS.name, ""),
                        typeProduct
                    )
                val listHolderProfileNumber = gson.fromJson<ArrayList<TranslatorModelParsed>>(
                    DbManager.getString(DbKey.HOLDER_PROFILE_NUMBER.name, ""),
                    typeTranslatorModelParsed
                )
                val listContractCustomerProfile =
                    gson.fromJson<ArrayList<TranslatorModelParsed>>(
                        DbManager.getString(DbKey.CONTRACT_CUSTOMER_PROFILE.name, ""),
                        typeTranslatorModelParsed
                    )
                // The ENVIRONMENT_ISSUER_ID table is the one used below to translate
                // contractProvider codes.
                val listUpdateProczAddressProvider =
                    gson.fromJson<ArrayList<TranslatorModelParsed>>(
                        DbManager.getString(DbKey.ENVIRONMENT_ISSUER_ID.name, ""),
                        typeTranslatorModelParsed
                    )
                val listUpdateProczAddressValidityZones =
                    gson.fromJson<ArrayList<TranslatorModelParsed>>(
                        DbManager.getString(DbKey.CONTRACT_VALIDITY_ZONES.name, ""),
                        typeTranslatorModelParsed
                    )
                val listOperationDescriptors = ArrayList<OperationDescriptor>()
                // Inside the let block the list is non-null, and the inner it is each descriptor
                // in turn. The descriptor's productCode is converted with toLongHexString and
                // compared with each Product.productId, and the first match supplies the
                // description; with no match the description is null.
                operationDetailsValidate.operationDescriptors!!.forEach {
                    // productCode = top level
                    val productDescription = it.productCode?.let { pId ->
                        listProducts.firstOrNull { listP ->
                            listP.productId == pId.toLongHexString()
                        }?.description
                    }

                    // labels
                    var getProduct: Product? = null
                    var getArticle: String? = null
                    // Scans the products in stored order and stops at the first one that owns an
                    // article whose code equals the descriptor's articleCode. getArticle records
                    // that match so the check below can break out of the loop.
                    for (d in listProducts) {
                        d.articles?.forEach { article ->
                            if (article.articleCode == it.articleCode) {
                                getArticle = article.articleCode
                            }
                        }
                        // A descriptor with a null articleCode never selects a product, because
                        // getArticle then stays null and this test fails.
                        if (getArticle != null && getArticle == it.articleCode) {
                            getProduct = d
                            break
                        }
                    }
                    // Labels are taken from the first article in the selected product's list. They
                    // stay null if no product matched or if that product has no articles.
                    val labels = getProduct?.articles?.firstOrNull()?.labels

                    // Each translation takes the first table entry whose id equals the
                    // descriptor's code, and only that entry's value goes into the result; when
                    // nothing matches, the value is null.
                    val holderStatusCode = listHolderProfileNumber.firstOrNull { listR ->
                        listR.id == it.holderStatusCode
                    }
                    val customerProfile = listContractCustomerProfile.firstOrNull { listR ->
                        listR.id == it.customerProfile
                    }
                    val contractProvider = listUpdateProczAddressProvider.firstOrNull { listR ->
                        listR.id == it.contractProvider
                    }
                    // An empty zone skips the lookup. Otherwise the string is read as base 16, so
                    // "1A" matches the entry with id 26, and a non-hex zone throws
                    // NumberFormatException, which the catch turns into a result without
                    // descriptors.
                    val contractValidityZone: TranslatorModelParsed? =
                        if (it.contractValidityZone != "") {
                            listUpdateProczAddressValidityZones.firstOrNull { listR ->
                                listR.id == it.contractValidityZone?.toInt(16)
                            }
                        } else {
                            null
                        }
                    // Translated text takes the place of holderStatusCode, customerProfile,
                    // contractProvider and contractValidityZone, and productCode becomes the
                    // description. payMethod, articleCode and commercialProfile are not passed on.
                    val item = OperationDescriptor(
                        it.deliveryId,
                        it.deliveryItemId,
                        it.contractOperationType,
                        it.networkId,
                        productDescription,
                        labels,
                        it.quantity,
                        it.quantityType,
                        it.amount,
                        it.vatRate,
                        it.currency,
                        it.contractStartDate,
                        it.contractEndDate,
                        holderStatusCode?.value,
                        it.contractType,
                        customerProfile?.value,
                        contractProvider?.value,
                        it.contractSerialNumber,
                        contractValidityZone?.value,
                        it.profile,
                        it.reloadingRequestDate,
                        it.pendingId,
                        it.action
                    )

                    listOperationDescriptors.add(item)
                }
                // Returning from inside the let block leaves construct at once, so the fallback
                // below runs only when operationDescriptors is null.
                return OperationDetails(
                    operationDetailsValidate.operationStatus,
                    operationDetailsValidate.cardId,
                    listOperationDescriptors
                )
            }
            Logger.getLogger(javaClass.name).info("Failed to match values with init file")
            return OperationDetails(
                operationDetailsValidate.operationStatus,
                operationDetailsValidate.cardId,
                null
            )
        } catch (e: Exception) {
            // Any exception from parsing, matching or hex conversion lands here. As a result, one
            // bad descriptor discards the whole list and only the status and card id are kept.
            Logger.getLogger(javaClass.name).info(e.message)
            return OperationDetails(
                operationDetailsValidate.operationStatus,
                operationDetailsValidate.cardId,
                null
            )
        }
    }

    override fun toString(): String {
        return "OperationDetails(operationStatus='$operationStatus', cardId='$cardId', operationDescriptors='$operationDescriptors)"
    }

    /**
     * Stores the given list by reference, without copying it.
     */
    constructor(
        operationStatus: String?,
        cardId: String?,
        operationDescriptors: ArrayList<OperationDescriptor>?
    ) : this() {
        this.operationStatus = operationStatus
        this.cardId = cardId
        this.operationDescriptors = operationDescriptors
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // NA
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationDetails> {
        override fun createFromParcel(parcel: Parcel): OperationDetails {
            return OperationDetails(parcel)
        }

        override fun newArray(size: Int): Array<OperationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
