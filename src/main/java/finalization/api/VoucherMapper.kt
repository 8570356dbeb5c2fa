package finalization.api

import com.velbemex.core.model.finalization.Voucher
import com.velbemex.repository.finalization.model.response.VoucherResponse
import app.finalization.mapper.toVoucher

/**
 * Voucher responses use toVoucher, not the shared FinalizationMapper. It holds no
 * state.
 */
internal object VoucherMapper : (VoucherResponse) -> Voucher {
    override fun invoke(input: VoucherResponse): Voucher {
        return input.toVoucher()
    }
}
