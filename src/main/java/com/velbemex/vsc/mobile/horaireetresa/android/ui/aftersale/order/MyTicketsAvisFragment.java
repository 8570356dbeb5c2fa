/*
 * Builds the offer screen from its arguments. newInstance stores the customer-account flag, phone
 * number and travelers in a Bundle; onActivityCreated reads them back, and populateView fills the
 * labels from PushAvisBuilder. The contact area is set once per view by inflating exactly one of
 * two ViewStubs: a call button or the number as text. The website button asks the host through
 * AvisCallback, while the call button starts the dial intent itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.PushAvisBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PushAvis;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.AvisCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Avis offer built from the travelers, a website button, and either a call button or the
 * number as text. Its host must implement AvisCallback.
 */
public class MyTicketsAvisFragment extends BaseFragment {

  @BindView(R.id.push_avis_title) TextView mTitleLabel;
  @BindView(R.id.push_avis_description) TextView mDescriptionLabel;
  @BindView(R.id.push_avis_options) TextView mOptionsLabel;
  @BindView(R.id.push_avis_website_button) Button mGoToWebsiteButton;
  @BindView(R.id.push_avis_call_button_viewstub) ViewStub mCallButtonViewStub;
  @BindView(R.id.push_avis_call_text_viewstub) ViewStub mCallNumberViewStub;

  private boolean useCustomerAccount;
  private String phoneNumber;
  private List<Traveler> travelers;
  /**
   * Set in onAttach from the host context; the website click checks it for null before use.
   */
  AvisCallback callbackListener;

  public static MyTicketsAvisFragment newInstance(boolean useCustomerAccount, String phoneNumber, List<Traveler> travelers) {
    MyTicketsAvisFragment fragment = new MyTicketsAvisFragment();

    Bundle arguments = new Bundle();
    arguments.putBoolean("avisUseCustomerAccount", useCustomerAccount);
    arguments.putString("avisPhoneNumber", phoneNumber);
    // The cast needs a Serializable list such as ArrayList; a null list passes the cast and later
    // triggers the fallback passenger in populateView.
    arguments.putSerializable("avisTravelers", (Serializable) travelers);
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement AvisCallback fails here with a ClassCastException when the
    // fragment is attached.
    callbackListener = (AvisCallback) context;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view;
    try {
      view = inflater.inflate(R.layout.fragment_my_tickets_avis, container, false);
      setUnbinder(ButterKnife.bind(this, view));
    } finally {
      // Placed in finally, so the fragment is registered on the event bus even when inflation or
      // binding throws.
      EventBus.getInstance().register(this);
    }
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Arguments are read here, after the view is bound, so populateView can write into the bound
    // labels; a missing phone number stays null.
    useCustomerAccount = getArguments().getBoolean("avisUseCustomerAccount");
    phoneNumber = getArguments().getString("avisPhoneNumber");
    //noinspection unchecked
    travelers = (List<Traveler>) getArguments().getSerializable("avisTravelers");
    populateView();
  }

  private void populateView() {
    final List<Traveler> passengers;

    if (travelers != null) {
      passengers = travelers;
    } else {
      // No travelers given: use the signed-in user, or an empty placeholder traveler
      final User user;
      // The saved preferred user is consulted only when the customer-account flag is set;
      // otherwise the placeholder is used.
      if (useCustomerAccount) {
        user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
      } else {
        user = null;
      }

      // Either way this fallback list holds exactly one passenger; for example, flag false gives
      // one HumanTraveler with an empty Profile.
      passengers = new ArrayList<>(1);
      if (user != null) {
        passengers.add(user);
      } else {
        final HumanTraveler dummy = new HumanTraveler();
        dummy.profile = new Profile();
        passengers.add(dummy);
      }
    }

    final PushAvis pushAvis = PushAvisBuilder.build(getActivity(), passengers);
    mTitleLabel.setText(pushAvis.title);
    mDescriptionLabel.setText(pushAvis.description);
    mOptionsLabel.setText(pushAvis.options);
    setupCallOption(phoneNumber);
    mGoToWebsiteButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (callbackListener != null) {
          callbackListener.onVisitAvisWebSite();
        }
      }
    });
  }

  private void setupCallOption(String phoneNumber) {
    final Intent callIntent = IntentFactory.createCallIntent(phoneNumber);
    final Context context = getContext();

    // Call button only on devices that can place the call and are not tablets
    if (DeviceUtils.supportsIntent(context, callIntent) && !DeviceUtils.isTablet(context)) {
      // A ViewStub can be inflated only once, so this method must run once per created view; each
      // new view brings fresh stubs.
      mCallButtonViewStub.inflate();
      // The button is looked up in the fragment's view after inflation, because it does not exist
      // until the stub is replaced.
      ButterKnife.findById(getView(), R.id.push_avis_call_button).setOnClickListener(new View.OnClickListener() {
        @Track(clickName = "TrainAvis_ClicToCallAvis") @Override public void onClick(View v) {
          startIntent(context, callIntent);
        }
      });
    } else {
      mCallNumberViewStub.inflate();
      final TextView callTabletView = ButterKnife.findById(getView(), R.id.push_avis_call_tablet);
      callTabletView.setVisibility(View.VISIBLE);
      // Example: on a tablet the number appears in the push_avis_deplie_calling_tablet_info text
      // instead of a button, with phoneNumber filled into its format argument.
      final String info = context.getString(R.string.push_avis_deplie_calling_tablet_info, phoneNumber);
      callTabletView.setText(info);
    }
  }

  private static void startIntent(Context context, Intent intent) {
    context.startActivity(intent);
  }
}
