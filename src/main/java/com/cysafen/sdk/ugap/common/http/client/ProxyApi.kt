/*
 * Declares the Retrofit endpoints the SDK calls on its proxy backend, each returning an RxJava
 * Observable that emits the converted response body. Fixed headers come from @Headers, while
 * per-call values such as target, support code and application id come from @Header parameters.
 * The paired deliver, validate and start methods each map to one path and differ only in whether
 * X-IDFM-Support-code is sent.
 */
package com.cysafen.sdk.ugap.common.http.client

import com.cysafen.sdk.ugap.get.aom.data.entity.GetAomDataResponse
import com.cysafen.sdk.ugap.login.entity.LoginResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionRequest
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.StartCalypsoSessionRequest

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ProxyApi {

    @Headers(
        "Content-Type:application/json",
        "X-IDFM-RemotePushNotificationService:FCM",
        "X-IDFM-OsType:Android"
    )
    /**
     * The androidId argument fills the {fingerprint} segment, so the request path is init/
     * followed by that value.
     */
    @GET("init/{fingerprint}")
    fun getAomData(@Path("fingerprint") androidId: String): Observable<GetAomDataResponse>

    /**
     * This call is sent as a form body with username and password fields rather than JSON.
     * BaseRequestInterceptor recognizes it by its login path segment and does not run a token
     * refresh for it.
     */
    @FormUrlEncoded
    @POST("login")
    fun login( @Field("username") username: String, @Field("password") password: String): Observable<LoginResponse>

    @Headers(
        "Content-Type:application/json", "accept:application/json"
    )
    /**
     * Returns the raw ResponseBody, so the caller does its own parsing and has to close the body.
     */
    @POST("build")
    fun buildCommercialOffer(
        @Header("X-IDFM-Target") target: String,
        @Header("type") type: String,
        @Header("X-IDFM-ApplicationId") applicationId: String,
        @Header("X-IDFM-SDK-ID") sdkId: String,
        @Body request: CalypsoCardReader
    ): Observable<ResponseBody>


    @Headers(
        "Content-Type:application/json", "accept:application/json"
    )
    /**
     * Posts the card reader data to refund together with the support code header; the reply is
     * converted to RefundableProductsResponse.
     */
    @POST("refund")
    fun retrieveRefundableProducts(
        @Header("X-IDFM-Target") target: String,
        @Header("X-IDFM-Support-code") savCode: String,
        @Header("X-IDFM-ApplicationId") applicationId: String,
        @Body request: CalypsoCardReader
    ): Observable<RefundableProductsResponse>

    @Headers(
        "Content-Type:application/json"
    )
    /**
     * calypsoId is placed in the path after pending/, and no body is sent.
     */
    @GET("pending/{calypsoId}")
    fun getPendingOperations(
        @Header("X-IDFM-Target") target: String,
        @Header("X-IDFM-ApplicationId") applicationId: String,
        @Path("calypsoId") calypsoId: String
    ): Observable<RetrievePendingOperationsResponse>


    @Headers(
        "Content-Type:application/json"
    )
    /**
     * This overload also sends X-IDFM-Support-code; the deliver below posts to the same path
     * without it.
     */
    @POST("deliver")
    fun deliver(
        @Header("X-IDFM-Target") target: String,
        @Header("X-IDFM-Support-code") savCode: String,
        @Body request: CalypsoSessionRequest
    ): Observable<CalypsoSessionResponse>


    @Headers(
        "Content-Type:application/json"
    )
    @POST("deliver")
    fun deliver(
        @Header("X-IDFM-Target") target: String,
        @Body request: CalypsoSessionRequest
    ): Observable<CalypsoSessionResponse>

    @Headers(
        "Content-Type:application/json"
    )
    /**
     * Same pairing as deliver, but the call yields an OperationDescriptor instead of a session
     * response.
     */
    @POST("validate")
    fun validate(
        @Header("X-IDFM-Target") target: String,
        @Header("X-IDFM-Support-code") savCode: String,
        @Body request: CalypsoSessionRequest
    ): Observable<OperationDescriptor>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("validate")
    fun validate(
        @Header("X-IDFM-Target") target: String,
        @Body request: CalypsoSessionRequest
    ): Observable<OperationDescriptor>

    @Headers(
        "Content-Type:application/json"
    )
    /**
     * The leading slash makes this path resolve from the host root rather than below the base
     * URL's path. BaseRequestInterceptor sees its event segment and adds
     * Content-Transfer-Encoding: Base64.
     */
    @POST("/event/sdk/event")
    fun event(
        @Body request: String
    ): Observable<okhttp3.ResponseBody>


    @Headers(
        "Content-Type:application/json"
    )
    /**
     * As with deliver and validate, this start sends the support code header and the next one
     * omits it.
     */
    @POST("start")
    fun start(
        @Header("X-IDFM-Target") target: String,
        @Header("X-IDFM-Support-code") savCode: String,
        @Body request: StartCalypsoSessionRequest
    ): Observable<CalypsoSessionResponse>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("start")
    fun start(
        @Header("X-IDFM-Target") target: String,
        @Body request: StartCalypsoSessionRequest
    ): Observable<CalypsoSessionResponse>


}
