/*
 * Fills in the confirmation header's title and payment message. In exchange mode it shows the
 * additional charge, otherwise the refund, otherwise no message. For a normal order it shows the
 * amount paid, or a no-payment warning when the total is not positive or the order is an option.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class ConfirmHeaderView extends FrameLayout {
    public ConfirmHeaderView(Context context) {
        this(context, null);
    }

    public ConfirmHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_confirm_header, this);
    }

    /**
     * afterSaleReport is read only in exchange mode and must be non-null there. order is read only
     * otherwise.
     */
    public void initConfirmMessage(MobileOrder order, boolean isExchangeMode,
                                   MobileAfterSaleReport afterSaleReport) {

        TextView confirmMessageText = (TextView) findViewById(R.id.confirmation_message_paybox_text);
        if (isExchangeMode) {
            ((TextView) findViewById(R.id.confirmation_message_title)).
                    setText(R.string.confirm_exchange_header_title);
            // The charge takes precedence over the refund. With additionalCharge 12.5 and
            // refundedTotalAmount 3, only the 12.5 charge message appears.
            if (afterSaleReport.additionalCharge > 0) {
                String totalCharge = StringUtils.priceFormatInEuros(getContext(), afterSaleReport.additionalCharge);
                // The amount is formatted as euros and passed as the argument that SpannableUtils
                // colors with vs_highlight_color inside the message.
                SpannableString paybox = SpannableUtils.makeColoredSpannable(getContext(), R.string.exchange_confirm_success_message_add_price,
                        R.color.vs_highlight_color, new String[]{totalCharge});
                confirmMessageText.setText(paybox);
            } else if (afterSaleReport.refundedTotalAmount > 0) {
                String totalRefund = StringUtils.priceFormatInEuros(getContext(), afterSaleReport.refundedTotalAmount);
                SpannableString paybox = SpannableUtils.makeColoredSpannable(getContext(), R.string.exchange_confirm_success_message_refund_price,
                        R.color.vs_highlight_color, new String[]{totalRefund});
                confirmMessageText.setText(paybox);
            } else {
                // When both amounts are zero or negative, the message view is collapsed instead of
                // left empty.
                confirmMessageText.setVisibility(View.GONE);
            }
        }
        else {
            double priceAfterTransactions = order.getTransactionsTotalPrice();
            // A positive total alone is not enough. A total of 45.0 on an option order still takes
            // the warning branch.
            if (priceAfterTransactions > 0 && !order.isOption()) {
                SpannableString paybox = SpannableUtils.makeColoredSpannable(getContext(), R.string.confirmation_message_paybox,
                        R.color.vs_highlight_color, new String[]{StringUtils.priceFormatInEuros(getContext(), priceAfterTransactions)});
                confirmMessageText.setText(paybox);
            } else {
                // This branch also covers a zero or negative total, such as an order fully covered
                // by earlier transactions.
                confirmMessageText.setText(R.string.confirmation_message_warning_nopay);
            }
        }
    }
}
