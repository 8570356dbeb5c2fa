/*
 * Personal-info card on the account home screen with a title image, a check mark and an alert
 * line. The alert is driven by refreshCreditCardAlert: it scans the stored credit cards, keeps the
 * one with the lowest expiry category and shows an error or a warning for it. showErrorAlert and
 * showWarningAlert differ only in the tint color they pass to showAlert.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.cardview.widget.CardView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.CreditCardHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;

import app.masking.CardMasker;
import app.masking.DateUtils;
import app.ui.text.ViewUtils2;

import java.util.Date;

public class MyAccountHomePersonalInfoView extends CardView {

    private ImageView checkImage;
    private TextView titleView;
    private ImageView titleImage;
    private TextView alertView;

    public MyAccountHomePersonalInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAccountHomePersonalInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_my_account_home_personal_infos, this);
        titleImage = (ImageView) findViewById(R.id.my_account_home_personal_infos_image);
        titleView = (TextView) findViewById(R.id.my_account_home_personal_infos_title);
        checkImage = (ImageView) findViewById(R.id.my_account_home_personal_infos_check);
        alertView = (TextView) findViewById(R.id.my_account_home_personal_infos_alert);
    }

    public ImageView getTitleImage() {
        return titleImage;
    }

    public void hideAlert() {
        alertView.setVisibility(GONE);
    }

    public void setCheckVisibility(boolean isVisible) {
        checkImage.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setImageDrawable(int resid) {
        titleImage.setImageResource(resid);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Sets the text, shows the line, marks it selected and tints its drawable with the given color
     * resource.
     */
    public void showAlert(String text, @ColorRes int color) {
        alertView.setText(text);
        alertView.setVisibility(VISIBLE);
        alertView.setSelected(true);
        ViewUtils2.applyTintedDrawable(getContext(), alertView, color);
    }

    /**
     * It never hides an alert or restores the check mark; the host has to call hideAlert or
     * setCheckVisibility to reset them.
     */
    public void refreshCreditCardAlert() {
        // Starts at the highest category that is considered, 4, so cards whose category is above 4
        // are skipped.
        int currentDelay = 4;
        CreditCard soonestExpiringCard = null;
        for (CreditCard creditCard : AppPreferences2.getCreditCards()) {
            int creditCardDelay = CreditCardHelper.INSTANCE.getExpirationCategory(creditCard.cardExpirationDate);
            // <= picks the lowest category, and on a tie the later card in the list wins. For
            // example, cards with categories 3 and then 1 leave 1 selected.
            if (creditCardDelay <= currentDelay) {
                currentDelay = creditCardDelay;
                soonestExpiringCard = creditCard;
            }
        }
        // With no card at or below 4, the alert and check mark are left as they are.
        if (soonestExpiringCard == null) {
            return;
        }

        final String maskedNumber = CardMasker.maskCreditCard(soonestExpiringCard.cardNumber);

        // 0 shows the expired error and hides the check mark. 1, 2 and 3 show warnings with the
        // card type and masked number; 2 adds a day count. 4 shows nothing.
        switch (currentDelay) {
            case 0:
                showErrorAlert(getResources().getString(R.string.my_account_home_card_expired));
                checkImage.setVisibility(GONE);
                break;
            case 1:
                showWarningAlert(getResources().getString(R.string.my_account_home_credit_card_expire_in_one_day,
                    soonestExpiringCard.cardType, maskedNumber));
                break;
            case 2:
                // The day count for case 2 comes from DateUtils.daysBetween, from the expiry date
                // to now.
                int daysLeft = DateUtils.INSTANCE.daysBetween(soonestExpiringCard.cardExpirationDate, new Date());
                showWarningAlert(getResources().getString(R.string.my_account_home_credit_card_expire_in_several_days,
                    soonestExpiringCard.cardType, maskedNumber, String.valueOf(daysLeft)));
                break;
            case 3:
                showWarningAlert(getResources().getString(R.string.my_account_home_credit_card_expire_in_one_month,
                    soonestExpiringCard.cardType, maskedNumber));
                break;
            case 4:
            default:
                // OK
        }
    }

    public void showErrorAlert(String text) {
        showAlert(text, R.color.mea_alert);
    }

    public void showWarningAlert(String text) {
        showAlert(text, R.color.mea_warning);
    }
}
