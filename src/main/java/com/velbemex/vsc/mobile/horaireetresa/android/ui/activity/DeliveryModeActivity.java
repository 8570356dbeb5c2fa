/*
 * Hosts a DeliveryModeFragment that lets the user pick delivery modes for an order item, then
 * hands the choice back to the caller as an activity result. Inputs come from intent extras read
 * in fieldsFromIntent. On recreation, the saved order and basket then replace the copies taken
 * from the intent. The fragment is added only when none exists under its tag. It reports back
 * through onDeliveryModeSelected, which sets RESULT_OK and closes the screen with a scale-out
 * animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DeliveryModeFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Activity showing all potential delivery modes.
 */
public class DeliveryModeActivity extends HRAActionBarActivity implements DeliveryModeFragment.Listener {

    @SuppressWarnings("unused")
    @BindView(R.id.background_view)
    View mView;

    boolean mIsAfterSale;

    public MobileOrderItem mOrderItem;

    boolean mOptionAvailable;

    /**
     * On input this holds the list passed by the caller; the chosen modes travel back under the
     * same extra key, but as a map.
     */
    public List<MobileTravelDeliveryModeAssociation> mDeliveryModeAssociations;

    public MobileOrder mOrder;

    public MobileBasket mBasket;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_mode);

        mUnbinder = ButterKnife.bind(this);

        // Intent extras are read first, so restoreInstanceState, called next, overrides the order
        // and basket with the saved values.
        fieldsFromIntent();

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final String fragmentTag = "delivery-mode-fragment-tag";
        final Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragmentTag);
        // After recreation the fragment manager restores the existing fragment under this tag, so
        // a second one is not stacked on top.
        if (fragmentByTag == null) {
            final DeliveryModeFragment purchasingMethodsFragment =
                DeliveryModeFragment.newInstance(mOrder,
                    mOrderItem,
                    mOptionAvailable,
                    mDeliveryModeAssociations,
                    mIsAfterSale,
                    mBasket);

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(
                R.id.fragment,
                purchasingMethodsFragment,
                fragmentTag);
            // commitAllowingStateLoss lets the transaction run even if the activity state has
            // already been saved, at the cost that it may be lost on a later restore.
            fragmentTransaction.commitAllowingStateLoss();
        }

        // The background is picked from the destination station of the first order item, so the
        // order must hold at least one item with a destination.
        final String codeRR = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        setUpBackground(codeRR, mView);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("order", mOrder);
        outState.putSerializable("BASKET_KEY", mBasket);
    }

    private void restoreInstanceState(final Bundle savedInstanceState) {
        mOrder = (MobileOrder) savedInstanceState.get("order");
        mBasket = (MobileBasket) savedInstanceState.get("BASKET_KEY");
    }

    private void fieldsFromIntent() {
        final Intent intent = getIntent();
        // Missing extras default to not after-sale and, below, to options being available.
        mIsAfterSale = getIntent().getBooleanExtra("aftersale-flag", false);

        mOrder = (MobileOrder) intent.getSerializableExtra("ORDER_KEY");
        mOrderItem = (MobileOrderItem) intent.getSerializableExtra("ORDER_ITEM_KEY");
        mDeliveryModeAssociations = (List<MobileTravelDeliveryModeAssociation>) intent.getSerializableExtra("delivery-modes-assos");
        mOptionAvailable = intent.getBooleanExtra("option-available", true);
        mBasket = (MobileBasket) intent.getSerializableExtra("BASKET_KEY");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean handled;

        switch (item.getItemId()) {
            case R.id.common_optionitem_help: {
                final String helpURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.DELIVERY_MODE);
                startActivity(Intents.webView(this, helpURL));
                handled = true;
                break;
            }
            // Other items go to the superclass, but this method reports them as not handled
            // whatever super returns.
            default:
                super.onOptionsItemSelected(item);
                handled = false;
                break;
        }

        return handled;
    }


    @Override
    public void onDeliveryModeSelected(final MobileOrderItem orderItem, final Map<String, DeliveryMode> selectedDeliveryMode) {
        final Intent extras = new Intent();
        extras.putExtra("ORDER_ITEM_KEY", orderItem);
        // The map is cast to Serializable for putExtra, so the fragment must supply a Serializable
        // map implementation or the cast throws.
        extras.putExtra("delivery-modes-assos", (Serializable) selectedDeliveryMode);
        setResult(RESULT_OK, extras);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation is applied here, so both the result path above and any other
        // finish() call use it.
        overridePendingTransition(R.anim.nothing, R.anim.activity_close_scale);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        mUnbinder.unbind();
    }
}
