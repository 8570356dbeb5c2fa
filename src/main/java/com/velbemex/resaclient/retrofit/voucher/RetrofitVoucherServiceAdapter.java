/*
 * Implements VoucherService over a Retrofit proxy. Each call builds a VoucherRequest from the
 * query, wraps it into a Request with Adapters.convert, and posts it. The parsed VoucherRestResult
 * is then converted into a VoucherResult.
 */
package com.velbemex.resaclient.retrofit.voucher;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.voucher.VoucherQuery;
import com.velbemex.resaclient.voucher.VoucherResult;
import com.velbemex.resaclient.voucher.VoucherService;

public class RetrofitVoucherServiceAdapter implements VoucherService {

    private final RetrofitVoucherService mRetrofitVoucherService;

    /**
     * Creates the Retrofit proxy once, and every later call goes through it.
     */
    public RetrofitVoucherServiceAdapter(ResaRestClient restClient) {
        mRetrofitVoucherService = restClient.createService(RetrofitVoucherService.class);
    }

    @Override
    public VoucherResult validateVoucher(VoucherQuery query) {
        // The endpoint's body type is Request, not the bare VoucherRequest, so the request is
        // wrapped before sending.
        Request<JSONMFOVoucherRequests.VoucherRequest> request = Adapters.convert(new JSONMFOVoucherRequests.VoucherRequest(query));
        JSONMFOVoucherResults.VoucherRestResult result = mRetrofitVoucherService.validateVoucher(request);
        return Adapters.convert(result);
    }

    @Override
    public void validateVoucherAsync(VoucherQuery query, final Callback<VoucherResult> callback) {
        Request<JSONMFOVoucherRequests.VoucherRequest> request = Adapters.convert(new JSONMFOVoucherRequests.VoucherRequest(query));
        // The adapter lets the Retrofit response reach the caller's callback as a VoucherResult
        // instead of the raw JSON type.
        CallbackAdapter<JSONMFOVoucherResults.VoucherRestResult, VoucherResult> callbackAdapter = new CallbackAdapter<>(callback);
        mRetrofitVoucherService.validateVoucherAsync(request, callbackAdapter);
    }
}
