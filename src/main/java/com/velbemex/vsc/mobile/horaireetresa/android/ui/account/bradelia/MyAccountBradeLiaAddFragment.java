/*
 * Runs the add-card screen: it inflates the layout, binds its views through ButterKnife and
 * forwards every click to an AddBradeLiaPresenter injected through setStartable and started on
 * each resume. showCard, bindListeners and the three navigation methods are the view contract used
 * from outside; the navigation methods pass straight through to the activity captured in onAttach.
 * So the attaching activity must implement AddCardFragmentHost, and setStartable must run before
 * the first onResume.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaPushView;

public class MyAccountBradeLiaAddFragment extends BaseFragment implements AddBradeLiaView {

	/**
	 * Callbacks the attaching activity must provide; onAttach casts its context to this type, so a
	 * different activity fails with ClassCastException.
	 */
	public interface AddCardFragmentHost {

		void onSkipRequested();

		void onCardSaved(UserBradeLia bradeLia);

		void onBackRequested();
	}


	@BindView(R.id.my_account_commercial_card_add_push_layout)
	View mBradeLiaPushLayout;
	@BindView(R.id.my_account_commercial_card_add_push_block)
	MyAccountBradeLiaPushView mBradeLiaPushView;
	@BindView(R.id.my_account_commercial_card_add_button)
	Button mAddBradeLiaButton;
	@BindView(R.id.my_account_commercial_card_add_discover)
	Button mDiscoverCommercialCardsButton;
	/**
	 * Null until setStartable runs; onResume and every click listener dereference it.
	 */
	private AddBradeLiaPresenter presenter;
	private AddCardFragmentHost host;





	/**
	 * Create a new instance.
	 *
	 * @return A new instance of fragment.
	 */
	public static MyAccountBradeLiaAddFragment newInstance() {
		return new MyAccountBradeLiaAddFragment();
	}

	//*****************************************************************************************
	// Android life cycle
	//*****************************************************************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block registers with the EventBus even when inflation or binding throws.
		try {
			//Init
			View view = inflater.inflate(R.layout.fragment_my_account_commercial_card_add, container, false);
			//Bind
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		} finally {
			EventBus.getInstance().register(this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.host = (AddCardFragmentHost) context;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// setStartable must be called before the first resume, or this line throws
		// NullPointerException.
		presenter.start();
	}

	//*****************************************************************************************
	// View Contract
	//*****************************************************************************************

	@Override
	public void setStartable(AddBradeLiaPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showCard(UserBradeLia card, boolean warnCard) {
		// The push block is filled only for a non-null card flagged for warning; the layout's
		// visibility is not touched then, so it keeps whatever state it already has.
		if(card != null && warnCard) {
			mBradeLiaPushView.setupView(ConverterExt.toModel(card));
		}
		else {
			// Any other case, including a null card, hides the whole push layout.
			mBradeLiaPushLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void bindListeners() {
		// Needs the views bound in onCreateView, and a presenter set before any click fires.
		mBradeLiaPushView.setOnClickListener(new View.OnClickListener() {
			@Track(clickName = "LandingCarteReduction_DebranchementDialogueCarteVSC")
			@Override
			public void onClick(View v) {
				presenter.onCardClicked();
			}
		});
		mAddBradeLiaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onAddClicked();
			}
		});
		// The discover button reports a cancel to the presenter rather than a distinct discover
		// action.
		mDiscoverCommercialCardsButton.setOnClickListener(new View.OnClickListener() {
			@Track(clickName = "LandingCarteReduction_DebranchementDialogueCarteVSC")
			@Override
			public void onClick(View v) {
				presenter.onCancelClicked();
			}
		});
	}

	/**
	 * Each navigation method forwards straight to the host attached in onAttach.
	 */
	@Override
	public void navigateToCardAdd() {
		// A card-add request is surfaced to the host as a skip, and openCardDetail below is
		// surfaced as a saved card.
		host.onSkipRequested();
	}

	@Override
	public void navigateBack() {
		host.onBackRequested();
	}

	@Override
	public void openCardDetail(UserBradeLia card) {
		host.onCardSaved(card);
	}
}
