/*
 * Passive view of a presenter-driven card. The presenter, supplied through setPresenter, is told
 * once the activity is created, and it then calls back the display and setup methods to fill in
 * the title, the advantage image, the website buttons and either a call number or a call button.
 * Button taps go back to the presenter. Requests for primary, secondary or intent-based actions go
 * to the host through AvisFragmentListener when the host implements it. The presenter must be set
 * before onActivityCreated, which calls it without a null check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FragmentLifecycleTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

public class MyTicketsAvisFragment extends BaseFragment implements AvisContract.AvisView {

	@BindView(R.id.push_avis_title)
	TextView mTitleTextView;

	@BindView(R.id.push_avis_sncf_partenaire_advantage)
	ImageView mAdvantageView;

	@BindView(R.id.push_avis_call_text_viewstub)
	ViewStub mCallNumberViewStub;

	@BindView(R.id.push_avis_call_button_viewstub)
	ViewStub mCallButtonViewStub;

	@BindView(R.id.push_avis_website_button)
	Button mGoToAvisWebsiteButton;

	@BindView(R.id.push_avis_other_rental_agencies_website_button)
	Button mGoToRentalAgenciesWebsiteButton;

	/**
	 * Set by setPresenter and used from onActivityCreated and from every click handler.
	 */
	private AvisContract.AvisPresenter presenter;

	AvisFragmentListener listener;

	public static MyTicketsAvisFragment newInstance() {
		return new MyTicketsAvisFragment();
	}

	@Override
	public void setPresenter(final AvisContract.AvisPresenter avisPresenter) {
		this.presenter = avisPresenter;
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// The listener is set only when the host implements AvisFragmentListener.
		// The null checks below cover calls made before onAttach.
		if (context instanceof AvisFragmentListener) {
			listener = (AvisFragmentListener) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block reports the created view to the event bus even when inflation or
		// binding throws.
		try {
			View view = inflater.inflate(R.layout.fragment_my_tickets_avis, container, false);
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		} finally {
			EventBus.getInstance().onFragmentViewCreated(this);
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after ButterKnife has bound the views in onCreateView, so the presenter's display
		// callbacks can touch them.
		presenter.onViewReady();
	}

	@Override
	public void displayTitle(final AvisCardTextHelper.AvisCardState avisCardState) {
		CharSequence titleText = AvisCardTextHelper.Companion.getTitle(getContext(), avisCardState);
		mTitleTextView.setText(titleText);
	}

	@Override
	public void displayAdvantage(final AvisCardTextHelper.AvisCardState avisCardState) {
		// Only the no-card state changes the image; any other state leaves the image the layout
		// provides.
		if (AvisCardTextHelper.AvisCardState.NO_CARD.equals(avisCardState)) {
			mAdvantageView.setImageResource(R.drawable.idavis_advantage_10);
		}
	}

	@Override
	public void setupAvisWebsiteButton() {
		mGoToAvisWebsiteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onAvisWebsiteClicked();
			}
		});
	}

	@Override
	public void setupRentalAgenciesWebsiteButton() {
		mGoToRentalAgenciesWebsiteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.onRentalAgenciesWebsiteClicked();
			}
		});
	}

	@Override
	public void displayCallNumber(final String number) {
		// The call intent built from the number is checked first. On a tablet the text branch is
		// taken even when the intent can be handled.
		Intent intent = IntentFactory.createIntent(number);
		Context context = getContext();
		// Without a device able to place the call, only the number is shown
		if (!FragmentLifecycleTracker.canHandleIntent(context, intent) || FragmentLifecycleTracker.isTablet(context)) {
			// A ViewStub can be inflated only once, so this runs at most once per created view.
			// After inflation, the stub's content is looked up from the fragment's root view.
			mCallNumberViewStub.inflate();
			TextView numberTextView = (TextView) getView().findViewById(R.id.push_avis_call_tablet);
			numberTextView.setVisibility(View.VISIBLE);
			numberTextView.setText(context.getString(R.string.push_avis_deplie_calling_tablet_info, number));
		} else {
			mCallButtonViewStub.inflate();
			ButterKnife.findById(getView(), R.id.push_avis_call_button).setOnClickListener(new View.OnClickListener() {
				@TrackEvent(tag = "TrainAvis_ClicToCallAvis")
				@Override
				public void onClick(final View v) {
					presenter.onCallClicked(number);
				}
			});
		}
	}

	@Override
	public void requestPrimaryAction() {
		// Host actions are skipped silently when the host did not implement the listener.
		if (listener != null) {
			listener.onPrimaryActionRequested();
		}
	}

	@Override
	public void openIntentFor(final String coListogreenId) {
		// Builds an intent from the given id and lets the host start it; without a listener the
		// request is dropped.
		if (listener != null) {
			Intent intent = IntentFactory.createIntent(coListogreenId);
			listener.onIntentRequested(intent);
		}
	}

	@Override
	public void requestSecondaryAction() {
		if (listener != null) {
			listener.onSecondaryActionRequested();
		}
	}
}
