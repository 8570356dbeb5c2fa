/*
 * Shows the user's fidelity card as a view for FidelityCardOverviewPresenter: owner name, card
 * number, card label and, when the presenter allows it, the CB2D status. The host context must
 * implement FidelityCardNavigator, and setStartable must provide the presenter before onResume
 * calls start. The presenter then calls showFidelityCard and bindCardActions. Button clicks go to
 * presenter methods, and the presenter's navigation callbacks are passed on to the navigator. When
 * a profile is deleted, the fragment stores it, signs out of the fidelity program and leaves.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TravelerNameFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

import java.lang.annotation.Annotation;

/**
 * Fragment for fidelity card basic display : number, owner, ...
 */
public class MyAccountFidelityCardConsultFragment extends BaseFragment
    implements FidelityCardConsultView {

  // Tracking annotation of the delete button click, looked up once
  private static Annotation deleteTrackEvent;

  @BindView(R.id.my_account_fidelity_card_consult_owner_name) TextView mFidCardOwnerNameTextView;
  @BindView(R.id.my_account_fidelity_card_consult_card_name) TextView mFidCardNameTextView;
  @BindView(R.id.my_account_fidelity_card_consult_card_number) TextView mFidCardNumberTextView;
  @BindView(R.id.my_account_fidelity_card_consult_cb2d_status) TextView mFidCardCB2DStatusTextView;
  @BindView(R.id.my_account_fidelity_card_consult_delete) Button mFidCardDeleteButton;
  @BindView(R.id.my_account_fidelity_card_consult_show_cb2d) Button mFidCardShowCB2DButton;
  @BindView(R.id.my_account_fidelity_card_consult_modify) Button mFidCardModifyButton;
  @BindView(R.id.my_account_fidelity_card_consult_infos_btn) View mFidCardInfoButton;
  @BindView(R.id.my_account_fidelity_card_consult_cb2d_demat) LinearLayout mFidCardCB2DDematLayout;

  /**
   * Set in onAttach from the host context. All navigation callbacks below depend on it.
   */
  FidelityCardNavigator navigator;
  ErrorHandler2 errorHandler;
  FidelityCardOverviewPresenter presenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    errorHandler = new ErrorHandler2();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException when the host does not implement FidelityCardNavigator.
    navigator = (FidelityCardNavigator) context;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try {
      View view = inflater.inflate(R.layout.fragment_my_account_fidelity_card_consult, container, false);
      setUnbinder(ButterKnife.bind(this, view));

      return view;
    } finally {
      // Registration sits in finally, so it happens even when inflation or binding throws.
      EventBus.getInstance().register(this);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // setStartable must have run before resume, or this throws. Runs on every resume, so the card
    // is redrawn when the user comes back.
    presenter.start();
  }

  @Override public void setStartable(FidelityCardOverviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showFidelityCard(User user, UserAccount userAccount) {
    // user.profile and its fidelityCard must be non-null for the number and label lines below.
    final Profile profile = user.profile;
    // Display fidelity card owner
    String owner = TravelerNameFormatter.INSTANCE.formatHumanTravelerName(getContext(), user, false);
    mFidCardOwnerNameTextView.setText(owner);

    // Display fidelity card number
    String cardNumber = new StringBuilder().append(profile.fidelityCard.prefix)
        .append(' ')
        .append(profile.fidelityProgramCardNumber)
        .toString();
    mFidCardNumberTextView.setText(cardNumber);

    // Display fidelity card name
    mFidCardNameTextView.setText(FidelityProgramExtensionsKt.labelResId(user.profile.fidelityCard));

    // When CB2D is disabled, the whole section is hidden and the status text and button are not
    // changed. When it is enabled, the stored image decides which text and icon are shown and
    // whether the show button appears.
    if (presenter.isCb2dEnabled()) {
      // Display fidelity card CB2D statut
      if (userAccount.isFidelityCb2dAvailable()) {
        mFidCardCB2DStatusTextView.setText(R.string.my_account_fidelity_card_cb2d_imported);
        mFidCardCB2DStatusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deliverymode_cb2d_checked, 0, 0, 0);
        mFidCardShowCB2DButton.setVisibility(View.VISIBLE);
      } else {
        mFidCardCB2DStatusTextView.setText(R.string.my_account_fidelity_card_cb2d_not_imported);
        mFidCardCB2DStatusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deliverymode_cb2d, 0, 0, 0);
        mFidCardShowCB2DButton.setVisibility(View.GONE);
      }
      // show cb2d part
      mFidCardCB2DDematLayout.setVisibility(View.VISIBLE);
    }    else {
      // hide cb2d part
      mFidCardCB2DDematLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Each listener only forwards to one presenter method. The mapping from button to method is
   * defined here alone, so change it here when a button's action changes.
   */
  @Override public void bindCardActions(final User user) {
    // Display fidelity card CB2D
    mFidCardShowCB2DButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { presenter.onCreateCardClicked();}
    });
    // Display fidelity card info
    mFidCardInfoButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        presenter.onEditCardClicked();
      }
    });

    mFidCardModifyButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        presenter.onDeleteCardClicked();
      }
    });

    // Delete fidelity card
    mFidCardDeleteButton.setOnClickListener(
        new View.OnClickListener() {

          @Override
          @Track(clickName = "ProgrammeFidelite_deconnecter")
          public void onClick(View v) {
            try {
              TrackAspect trackAspect = TrackAspect.aspectOf();
              // deleteTrackEvent is static and shared by all instances. The first click finds the
              // @Track annotation on this onClick by reflection, and later clicks reuse it.
              Annotation trackEvent = deleteTrackEvent;
              if (trackEvent == null) {
                trackEvent = getClass().getDeclaredMethod("onClick", View.class).getAnnotation(Track.class);
                deleteTrackEvent = trackEvent;
              }
              // Tracking runs before the presenter call, so a failure in tracking also skips the
              // delete.
              trackAspect.track((Track) trackEvent);
              presenter.onProfileCardClicked(user.profile);
            } catch (Throwable thrown) {
              // sneakyRethrow itself throws the original throwable, checked or not. The outer
              // throw is never reached and only ends the block.
              throw sneakyRethrow(thrown);
            }
          }

          // Rethrows any throwable unchanged without declaring it
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // The cast to T is unchecked, so it cannot fail, and the original throwable reaches
            // the caller unchanged.
            throw (T) thrown;
          }
        });
  }

  @Override public void showError(RuntimeException error, String custom) {
    errorHandler.handle(getActivity(), error, custom);
  }


  @Override public void showProgress() {
    // Shows a progress dialog with the account-update message; hideProgress closes it.
    DialogHelper.showProgress(getActivity(), R.string.my_account_pushing_user_account_infos,
        null);
  }

  @Override public void hideProgress() {
    DialogHelper.hideProgress(getActivity());
  }

  @Override public void navigateHome() {
    // The navigation callbacks each call exactly one navigator method.
    navigator.openCardSettings();
  }

  @Override public void navigateBack() {
    navigator.openDematInfo();
  }

  @Override public void openCardEdit() {
    navigator.openFidelityHelp();
  }

  @Override public void onProfileDeleted(Profile profile) {
    // The returned profile is saved first, then the fidelity program is signed out on a new
    // UserAccount. Only after that does the host open home and finish.
    AppPreferences2.INSTANCE.storeProfile(profile);
    UserAccount account = new UserAccount(getActivity());
    account.signOutFidelityProgram();
    navigator.openHomeAndFinish();
  }
}
