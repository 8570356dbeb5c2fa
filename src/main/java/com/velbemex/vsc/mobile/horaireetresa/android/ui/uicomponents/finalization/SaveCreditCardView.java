/*
 * Card view that inflates its own layout into itself from either constructor and binds its image
 * and text fields from that layout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SaveCreditCardView extends CardView {

    @BindView(R.id.view_save_credit_card_image)         ImageView mCardImage;
    @BindView(R.id.view_save_credit_card_text)          TextView mTextView;

    public SaveCreditCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Binding has to come after inflate, because the bound views are the inflated children.
     */
    public SaveCreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View layout = inflate(context, R.layout.view_save_credit_card, this);
        ButterKnife.bind(this, layout);
    }

}
