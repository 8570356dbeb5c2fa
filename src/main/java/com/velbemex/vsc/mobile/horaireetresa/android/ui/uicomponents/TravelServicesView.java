/*
 * Cross-sell strip that shows service pushes for car, taxi, luggage and hotel for a booked product
 * and forwards taps to a listener. setData stores the product and the listener, clears old pushes,
 * then asks AdvantageHelper whether an advantage subtitle should appear. Pushes are added only
 * once that answer is known, either in the callback or right away when advantages are off. Each
 * push is shown only when its own conditions on the product's segments and the user preferences
 * hold. Every tap reports the product together with whether advantages are enabled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.core.rules.MultiSegmentRule;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.listener.XSellClickListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AdvantageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.model.XSellProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UserPreferences;

public class TravelServicesView extends FrameLayout {
    private XSellProduct product;
    private XSellPushesView pushes;

    private XSellClickListener pushListener;
    /**
     * True when the advantage feature is enabled. It is sent with every tap, even when no subtitle
     * was shown.
     */
    private boolean advantageAvailable;
    /**
     * Decides whether subtitles appear. Both branches of setData set it before addPushes runs.
     */
    private boolean showAdvantage;

    public TravelServicesView(@NonNull Context context) {
        this(context, null);
    }

    public TravelServicesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelServicesView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_generic_xsell, this);
        pushes = (XSellPushesView) findViewById(R.id.xsell_pushes);
    }

    public void setData(@NonNull XSellProduct product, XSellClickListener pushListener) {
        this.product = product;
        this.pushListener = pushListener;
        // Old pushes are cleared first, so reusing the view for a new product does not stack
        // cards.
        pushes.removeAllViews();
        advantageAvailable = AdvantageHelper.INSTANCE.isAdvantageEnabled();
        if (advantageAvailable) {
            // In this branch pushes are built only inside the callback, so nothing is shown until
            // requestAdvantage answers.
            AdvantageHelper.INSTANCE.requestAdvantage(new AdvantageCallback() {
                @Override
                public void onResult(boolean showAdvantage) {
                    TravelServicesView.this.showAdvantage = showAdvantage;
                    addPushes();
                }
            });
        } else {
            showAdvantage = false;
            addPushes();
        }
    }

    /**
     * The call order fixes the order of the cards, since each one is appended to the same row.
     */
    private void addPushes() {
        addCarPush();
        addTaxiPush();
        addLuggagePush();
        addHotelPush();
    }

    private void addLuggagePush() {
        // Luggage has no segment rule; only the user preference decides whether it is shown.
        if (UserPreferences.getInstance().isLuggageEnabled()) {
            String advantageText = showAdvantage ? getContext().getString(R.string.xsell_bad_advantage) : null;
            XSellPushView xsell = pushes.addPush(R.string.booking_services_bagageadom, R.drawable.xsell_round_bagages, advantageText);
            xsell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads the fields at tap time, so it uses the product and
                    // listener from the latest setData call.
                    pushListener.onPushLuggageClick(product, advantageAvailable);
                }
            });
        }
    }

    private void addTaxiPush() {
        if (MultiSegmentRule.INSTANCE.canPushTaxi(product.getSegments()) && UserPreferences.getInstance().isTaxiEnabled()) {
            String advantageText = showAdvantage ? getContext().getString(R.string.xsell_idcab_advantage) : null;
            XSellPushView xsell = pushes.addPush(R.string.booking_services_driver, R.drawable.xsell_round_taxi, advantageText);
            xsell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushListener.onPushIdCabClick(product, advantageAvailable);
                }
            });
        }
    }

    private void addHotelPush() {
        if (MultiSegmentRule.INSTANCE.canPushHotel(product.getSegments()) && UserPreferences.getInstance().isHotelEnabled()) {
            String advantageText = showAdvantage ? getContext().getString(R.string.xsell_hotel_advantage) : null;
            XSellPushView xsell = pushes.addPush(R.string.booking_services_hotel, R.drawable.xsell_round_hotel, advantageText);
            xsell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushListener.onPushHotelsClick(product, advantageAvailable);
                }
            });
        }
    }

    private void addCarPush() {
        // Unlike taxi and hotel, the car push depends only on the segment rule and not on any user
        // preference.
        if (MultiSegmentRule.INSTANCE.canPushCar(product.getSegments())) {
            String advantageText = showAdvantage ? getContext().getString(R.string.xsell_idavis_advantage) : null;
            XSellPushView xsellPush = pushes.addPush(R.string.booking_services_rent_a_car, R.drawable.xsell_round_car, advantageText);
            xsellPush.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushListener.onPushAvisClick(product, advantageAvailable);
                }
            });
        }
    }

    public interface AdvantageCallback {
        public void onResult(boolean show);
    }
}
