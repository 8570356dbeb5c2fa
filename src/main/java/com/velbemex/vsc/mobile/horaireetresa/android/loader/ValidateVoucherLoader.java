/*
 * Validates a voucher against an order on a background thread and caches the outcome for the
 * loader's lifetime. The constructor takes the insurance associations and delivery modes from the
 * order up front, so the order itself is not kept. onStartLoading starts a load only when nothing
 * is cached. deliverResult stores each delivered result, and onReset clears that cache so the next
 * start loads again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.VoucherBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;

public class ValidateVoucherLoader extends AsyncTaskLoader<ServiceLoaderResult<VoucherResult>> {

    private final String voucherId;
    private final List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations;
    private final List<MobileTravelDeliveryModeAssociation> deliveryModes;

    /**
     * Last delivered result, success or failure alike; null means a start must load. A failed
     * validation is therefore redelivered on restart, not retried, until the loader is reset.
     */
    private ServiceLoaderResult<VoucherResult> mLocalResult = null;

    public ValidateVoucherLoader(final Context context, final String voucherId, final MobileOrder mobileOrder) {
        super(context);
        this.voucherId = voucherId;
        this.orderItemInsurancesAssociations = FinalizationBusinessService.buildOrderItemInsurancesAssociations(mobileOrder);
        // mobileOrder is dereferenced here, so it must not be null.
        this.deliveryModes = mobileOrder.travelDeliveryModeAssociations;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        if (mLocalResult == null) {
            forceLoad();
            Log.d("ValidateVoucherLoader forced loading");
        } else {
            deliverResult(mLocalResult);
        }
    }

    @Override
    public void deliverResult(final ServiceLoaderResult<VoucherResult> data) {
        super.deliverResult(data);
        mLocalResult = data;
    }

    @Override
    public ServiceLoaderResult<VoucherResult> loadInBackground() {
        ServiceLoaderResult<VoucherResult> result = null;

        // Only ServiceException becomes an error result; any other exception leaves this method
        // uncaught. Each of the two branches assigns result, so neither path returns null.
        try {
            ReturnType<VoucherResult> voucherReturn = VoucherBusinessService.validateVoucher(this.voucherId,
                    this.orderItemInsurancesAssociations, this.deliveryModes);
            result = new ServiceLoaderResult<VoucherResult>(voucherReturn.value, voucherReturn.alerts);
        } catch (ServiceException e) {
            Log.e("Error while loading voucher validation", e);
            result = new ServiceLoaderResult<VoucherResult>(e);
        }

        return result;
    }

    @Override
    protected void onReset() {
        super.onReset();
        this.mLocalResult = null;
    }
}
