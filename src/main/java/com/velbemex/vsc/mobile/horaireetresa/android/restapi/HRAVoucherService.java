package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.voucher.VoucherQuery;
import com.velbemex.resaclient.voucher.VoucherResult;
import com.velbemex.resaclient.voucher.VoucherService;

/**
 * Passes a voucher query straight to the injected VoucherService and returns its validation
 * result, with no error handling.
 */
public class HRAVoucherService {

	VoucherService voucherService;

	/**
	 * Constructor
	 */
	public HRAVoucherService(VoucherService voucherService) {
		this.voucherService = voucherService;
	}

	/**
	 * Method to validate a voucher
	 * @param voucherQuery
	 * @return VoucherResult
	 */
	public VoucherResult validateVoucher(VoucherQuery voucherQuery)
	{
		// Synchronous call, and exceptions reach the caller.
		return voucherService.validateVoucher(voucherQuery);
	}
	
}
