/*
 * Shows the details of an order passed in the launching intent. An order with exactly one item
 * gets a travel detail fragment, and any other count gets a basket details fragment. The screen
 * background follows the first item's destination station code. The after-sale report and user
 * wishes from the same intent are kept in fields and returned through the travel detail callback
 * methods.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BasketDetailsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.TravelDetailFragment;


public class BasketDetailsActivity extends HRAActionBarActivity implements TravelDetailFragment.TravelDetailCallbacks {

    @BindView(R.id.basket_details_parent)
    View mParentLayout;
    public MobileAfterSaleReport mMobileAfterSaleRport;
    public UserWishes mUserWishes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130968624);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        MobileOrder mobileOrder = (MobileOrder)bundle.get("ORDER_KEY");
        mMobileAfterSaleRport = (MobileAfterSaleReport) bundle.get("exchangeReport");
        mUserWishes = (UserWishes) bundle.get("INTENT_KEY_WISHES");

        FragmentManager fs = getSupportFragmentManager();
        Fragment f = fs
                .findFragmentByTag("basket-details-fragment-tag");
        // The tag lookup finds a fragment the manager already restored after a recreation, so a
        // new one is only added on first creation. Both branches use the same tag, so later
        // lookups match either fragment type.
        if (f == null) {
            FragmentTransaction ft = fs.beginTransaction();
            // Exactly one item shows that item alone, with the order-level insurance flag. Two or
            // more items show the whole basket.
            if( mobileOrder.orderItems.size() == 1 ) {
                final MobileOrderItem orderItem = mobileOrder.orderItems.get(0);
                final boolean isTravelInsuranceChosen = mobileOrder.isTravelInsuranceChosen();

                f = TravelDetailFragment.newInstance(orderItem, isTravelInsuranceChosen);
            } else {
                f = BasketDetailsFragment.newInstance(mobileOrder);
            }
            ft.replace(R.id.content_frame, f, "basket-details-fragment-tag");
            ft.commit();
        }

        // setup background depending on destination of basket
        final String paysCode = mobileOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        // The order must hold at least one item, because the first item is read here whichever
        // fragment was chosen.
        setUpBackground(paysCode, mParentLayout);
    }

    @Override
    protected int onLeavePageFromMenu(int destinationPage) {
        // The same fixed value is returned whatever destination page is passed.
        return 2131297097;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this closing transition replaces the default one.
        overridePendingTransition(2131034150, 2131034153);
    }

    /**
     * Returns the report read from the intent in onCreate, or null if that extra was absent.
     */
    @Override
    public MobileAfterSaleReport getAfterSaleReport() {
        return mMobileAfterSaleRport;
    }

    @Override
    public UserWishes getUserWishes() {
        return mUserWishes;
    }
}
