/*
 * Declares the Retrofit calls for voucher validation. Both POST a wrapped VoucherRequest to the
 * same path: one blocks and returns the parsed result, and the other takes a CallbackAdapter typed
 * to deliver a VoucherResult.
 */
package com.velbemex.resaclient.retrofit.voucher;

import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.voucher.VoucherResult;

import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitVoucherService {

    @POST("/json/mfoService/validateVoucher")
    JSONMFOVoucherResults.VoucherRestResult validateVoucher(@Body Request<JSONMFOVoucherRequests.VoucherRequest> request);

    @POST("/json/mfoService/validateVoucher")
    void validateVoucherAsync(@Body Request<JSONMFOVoucherRequests.VoucherRequest> request,
            CallbackAdapter<JSONMFOVoucherResults.VoucherRestResult, VoucherResult> callback);
}
