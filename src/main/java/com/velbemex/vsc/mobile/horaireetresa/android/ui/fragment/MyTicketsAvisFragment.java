/*
 * Shows an offer panel on the tickets screen. Its title, description and options come from
 * PushAvisBuilder, fed with a traveler list chosen in initAvisOffer. The phone number appears
 * either as a call button or as a text label. Arguments from newInstance are read in
 * onActivityCreated, after onCreateView has inflated and bound the views. The host activity must
 * implement AvisCallback and handles the website button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PushAvis;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.PushAvisBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.AvisCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This fragment displays avis offer for myTickets pass screen
 */
public class MyTicketsAvisFragment extends Fragment {

    //region ============= Bind views =============

    @BindView(R.id.option_label)
    TextView mOptionsLabel;

    @BindView(R.id.title_label)
    TextView mTitleLabel;

    @BindView(R.id.description_label)
    TextView mDescriptionLabel;

    /**
     * Inflated only when the device cannot handle the call intent or is a tablet, to show the
     * number as text.
     */
    @BindView(R.id.phone_number_stub)
    ViewStub mCallNumberViewStub;

    @BindView(R.id.goto_website_avis)
    Button mGoToWebsiteButton;

    /**
     * Inflated instead of the label stub on non-tablet devices that can handle the call intent.
     */
    @BindView(R.id.button_phone_number_stub)
    ViewStub mCallButtonViewStub;

    //endregion

    AvisCallback mCallback;

    //region ============= Variable(s) =============

    private boolean mAvisUseCustomerAccount;

    private String mAvisPhoneNumber;

    /**
     * When non-null, this list overrides both the customer-account flag and the placeholder
     * traveler.
     */
    private List<Traveler> mAvisTravelers;

    //endregion

    //region ============= Static factories =============

    /**
     * Factory to avoid parameters errors
     *
     * @param avisUseCustomerAccount if we must use a traveler from customer account
     * @param avisPhoneNumber        the phone number
     * @param avisTravelers          optional travelers list
     * @return the new fragment instance
     */
    public static MyTicketsAvisFragment newInstance(boolean avisUseCustomerAccount, String avisPhoneNumber, List<Traveler> avisTravelers) {
        final MyTicketsAvisFragment fragment = new MyTicketsAvisFragment();
        final Bundle args = new Bundle();
        args.putBoolean("avisUseCustomerAccount", avisUseCustomerAccount);
        args.putString("avisPhoneNumber", avisPhoneNumber);
        // The list is cast to Serializable, so it must be a serializable implementation. Null is
        // allowed and selects the fallback travelers in initAvisOffer.
        args.putSerializable("avisTravelers", (Serializable) avisTravelers);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

  //region ============= Overrides_lifecycle =============

    /**
     * Attach activity to our interface listener for communications
     *
     * @param context the parent activity
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement AvisCallback, or this cast throws ClassCastException.
        mCallback = (AvisCallback) context;
    }

    /**
     * Create view
     *
     * @param inflater           the inflater
     * @param container          the parent ViewGroup
     * @param savedInstanceState the bundle
     * @return the new view
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View mParentView;
        try {
            mParentView = inflater.inflate(R.layout.fragment_my_tickets_avis, container, false);
            // Binding happens here, so every bound field is ready before onActivityCreated uses
            // it.
            ButterKnife.bind(this, mParentView);
            // Hides this website button in the layout; the bound goto_website_avis button is the
            // one wired up.
            mParentView.findViewById(R.id.push_avis_website_button).setVisibility(View.GONE);
        } finally {
            // Runs in finally, so the display is tracked even if inflation or binding throws; the
            // exception still propagates.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    /**
     * when activity is created, start to show the panel
     *
     * @param savedInstanceState the bundle
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes arguments are present, as newInstance always sets them.
        mAvisUseCustomerAccount = getArguments().getBoolean("avisUseCustomerAccount");
        mAvisPhoneNumber = getArguments().getString("avisPhoneNumber");
        mAvisTravelers = (List<Traveler>) getArguments().getSerializable("avisTravelers");
        // initAvisOffer inflates a ViewStub, and a stub can be inflated only once, so this must
        // run once per created view.
        initAvisOffer();
    }

    //endregion

    //region ============= Business logic =============

    private void initAvisOffer() {
        final List<Traveler> travelers;
        // Suppose no explicit list is given and the flag is off, or no preferred user is stored.
        // The list then holds one HumanTraveler with an empty Profile, so the builder gets exactly
        // one traveler.
        if (mAvisTravelers != null) {
            travelers = mAvisTravelers;
        } else {
            User user = null;
            if (mAvisUseCustomerAccount) {
                user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
            }
            travelers = new ArrayList<>(1);
            if (user != null) {
                travelers.add(user);
            } else {
                Traveler traveler = new HumanTraveler();
                traveler.profile = new Profile();
                travelers.add(traveler);
            }
        }
        final PushAvis pushAvis = PushAvisBuilder.build(getActivity(), travelers);
        mTitleLabel.setText(pushAvis.title);
        mDescriptionLabel.setText(pushAvis.description);
        mOptionsLabel.setText(pushAvis.options);
        // The phone number goes to addPhoneNumber even when it is null.
        addPhoneNumber(mAvisPhoneNumber);
        mGoToWebsiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a missing host callback before forwarding the click.
                if (mCallback != null) {
                    mCallback.onVisitAvisWebSite();
                }
            }
        });
    }


    private void addPhoneNumber(final String phoneNumber) {
        final Intent callIntent = Intents.call(phoneNumber);
        final Context currentContext = getContext();
        // A call button needs both a handler for the call intent and a non-tablet device. For
        // example, a tablet that can dial still gets the text label.
        if (DeviceUtils.supportsIntent(currentContext, callIntent) && !DeviceUtils.isTablet(currentContext)) {
            mCallButtonViewStub.inflate();
            // getView() is non-null here because this runs from onActivityCreated, after
            // onCreateView has returned the view.
            ButterKnife.<Button>findById(getView(), R.id.call_number_button).setOnClickListener(new View.OnClickListener() {
                @Override
                @Track(clickName = "TrainAvis_ClicToCallAvis")
                public void onClick(View v) {
                    // Uses the context captured when the button was set up.
                    call(currentContext, callIntent);
                }
            });
        } else {
            mCallNumberViewStub.inflate();
            TextView mCallNumberLabel = ButterKnife.<TextView>findById(getView(), R.id.phone_number_label);
            mCallNumberLabel.setVisibility(View.VISIBLE);
            // The number is inserted into avis_booking_phone_label, and the label is made visible
            // explicitly.
            mCallNumberLabel.setText(currentContext.getString(R.string.avis_booking_phone_label, phoneNumber));
        }
    }

    private static void call(Context context, Intent callIntent) {
        context.startActivity(callIntent);
    }

    //endregion

}
