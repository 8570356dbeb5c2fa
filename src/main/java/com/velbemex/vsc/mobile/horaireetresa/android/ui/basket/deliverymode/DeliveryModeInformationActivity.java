/*
 * Shows the explanation screen for the delivery mode given in the intent extras. onCreate
 * registers a metrics observer for that mode, picks the matching DeliveryModeContentFragment
 * subclass in a switch, sets it once and then titles the action bar. Several modes share one
 * fragment: ELT and OUIGO both use EltInfoFragment, and the TKD variants plus DEMATERIALIZED use
 * TkdInfoFragment. The two folder booleans and the option end date are passed only to the
 * fragments that take them. A mode with no case gets no fragment but still gets a title.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.os.Bundle;

import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;

import java.util.Date;

public class DeliveryModeInformationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras. The mode is read under "delivery-mode"; a missing end date
        // gives null and missing booleans give false.
        Bundle extras = getIntent().getExtras();
        DeliveryMode deliveryMode = (DeliveryMode) extras.get("delivery-mode");
        Date optionEndDate = (Date) extras.getSerializable("OPTION_END_DATE_KEY");
        boolean isCancellableFolder = extras.getBoolean("isCancellableFolder");
        boolean isExchangeableFolder = extras.getBoolean("isExchangeableFolder");

        // Registered before the null check, so the observer receives a null mode when the extra is
        // absent.
        getLifecycle().addObserver(new DeliveryModeInformationMetricsObserver(deliveryMode));

        if (deliveryMode != null) {
            // Skipped after recreation, because the fragment manager has already restored the
            // fragment.
            if (getCurrentFragment() == null) {
                DeliveryModeContentFragment fragment;
                switch (deliveryMode) {
                    case TOD:
                        fragment = new DeliveryModeInfoFragment();
                        break;
                    case ELT:
                    case OUIGO:
                        fragment = new EltInfoFragment();
                        break;
                    case IAD:
                        fragment = new IadInfoFragment();
                        break;
                    case EAD:
                    case EADU:
                    case EADI:
                    case EADN:
                        fragment = EadInfoFragment.newInstance();
                        break;
                    case PAH:
                        fragment = new PahInfoFragment();
                        break;
                    case REC:
                        fragment = new RecInfoFragment();
                        break;
                    case DIGITAL:
                        fragment = new DigitalDeliveryModeFragment();
                        break;
                    case PHYSICAL_TICKET:
                        // Only this fragment receives the cancellable and exchangeable flags.
                        fragment = DeliveryModeInformationFragment.newInstance(isCancellableFolder, isExchangeableFolder);
                        break;
                    case TKD:
                    case TKD_FLIXBUS:
                    case TKD_BLABLABUS:
                    case TKD_EUROSTAR:
                    case DEMATERIALIZED:
                        fragment = new TkdInfoFragment();
                        break;
                    case TKL:
                        fragment = new TklInfoFragment();
                        break;
                    case BLS:
                        fragment = new BlsDeliveryModeFragment();
                        break;
                    case OPTION:
                        // optionEndDate is null when the extra was not supplied, and is passed on
                        // as it is.
                        fragment = OptionModalFragment.newInstance(optionEndDate);
                        break;
                    default:
                        fragment = null;
                }
                if (fragment != null) {
                    setFragment(fragment);
                }
            }
            // OPTION uses its own modal title string. Every other mode takes its label resource
            // from getStringResId, even when no fragment matched.
            getSupportActionBar().setTitle(getString(deliveryMode == DeliveryMode.OPTION
                    ? R.string.deliverymode_option_modale_title
                    : DeliveryModeExtensionsKt.getStringResId(deliveryMode)));
        }
    }
}
