/*
 * Fills a card with an image, title, text and button label chosen from a UserBradeLia's pushCard
 * and pushContext, or hides the card when there is nothing to show. The constructor inflates the
 * layout into the card itself, and updateBradeLiaPushToDisplay then finds and fills those inflated
 * views, so it relies on construction having completed. Click handling goes to the inner button
 * rather than the whole card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext;

public class MyAccountBradeLiaPushView extends CardView {
    public MyAccountBradeLiaPushView(Context context) {
        this(context, null);
    }

    public MyAccountBradeLiaPushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAccountBradeLiaPushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout resource into this card, which lets the findViewById calls below
        // find the image, title, text and button.
        inflate(context, 2130968912, this);
    }

    /*============================================= PUBLIC METHODS ===================================================*/
    public void updateBradeLiaPushToDisplay(UserBradeLia userBradeLia) {
        // The card becomes GONE when the user, either field is null, or the context is NONE; this
        // branch is the only place visibility is set.
        if (userBradeLia == null
                || userBradeLia.pushContext == null
                || userBradeLia.pushCard == null
                || BradeLiaPushContext.NONE.equals(userBradeLia.pushContext)) {
            setVisibility(View.GONE);
        } else {
            // The starting values equal the WEEK_END case, so any card type without a case of its
            // own shows them. Only the context switch below changes the button label.
            int card_image_id = 2130837710;
            int card_title = 2131297743;
            int card_text = 2131297744;
            int card_button = 2131297733;

            switch (userBradeLia.pushCard) {
                case JEUNE:
                    card_image_id = 2130837711;
                    card_title = 2131297745;
                    card_text = 2131297746;
                    break;
                case ENFANT_PLUS:
                    card_image_id = 2130837708;
                    card_title = 2131297735;
                    card_text = 2131297736;
                    break;
                case SENIOR_PLUS:
                    card_image_id = 2130837709;
                    card_title = 2131297741;
                    card_text = 2131297742;
                    break;
                case WEEK_END:
                    card_image_id = 2130837710;
                    card_title = 2131297743;
                    card_text = 2131297744;
                    break;
                default:
                    break;
            }

            // The context is applied second and overrides the card values. RENEW_AFTER and
            // RENEW_BEFORE replace the title, text and button for any card type and keep only the
            // card's image, while PURCHASE keeps the card's title and text. For example, JEUNE
            // with RENEW_BEFORE shows the JEUNE image but the renew-before title and text.
            switch (userBradeLia.pushContext) {
                case RENEW_AFTER:
                    card_title = 2131297738;
                    card_text = 2131297739;
                    card_button = 2131297734;
                    break;
                case RENEW_BEFORE:
                    card_title = 2131297737;
                    card_text = 2131297740;
                    card_button = 2131297734;
                    break;
                case PURCHASE:
                    card_button = 2131297733;
                    break;
                default:
                    break;
            }

            ((ImageView) findViewById(R.id.myaccountcommercialcardpush_image))
                    .setImageResource(card_image_id);
            ((TextView) findViewById(R.id.myaccountcommercialcardpush_title))
                    .setText(card_title);
            ((TextView) findViewById(R.id.myaccountcommercialcardpush_text))
                    .setText(card_text);
            ((Button) findViewById(R.id.myaccountcommercialcardpush_button))
                    .setText(card_button);
        }
    }

    /**
     * Sends clicks to the inner button only, so taps elsewhere on the card do not reach l.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        findViewById(R.id.myaccountcommercialcardpush_button).setOnClickListener(l);
    }
}
