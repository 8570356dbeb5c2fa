/*
 * Binds kis_reservation_bloc by attaching it to a caller-supplied parent and exposing its views as
 * fields. Three of those fields are themselves bindings for sub-layouts. inflate always attaches
 * to parent and binds against parent, so getRoot returns that parent. bind finds each required
 * view and wraps the three sub-layout roots with their own binding classes right away. It throws a
 * NullPointerException on the first id it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.kis.DprBalanceView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class KisReservationBlocBinding implements ViewBinding {
  /**
   * Plain View because, when reached through inflate, this is the caller's parent.
   */
  private final View rootView;

  /**
   * Built by passing the view found at delegation_type_bloc to KisDelegationTypeBinding.bind, so
   * it is rooted at that subtree rather than at rootView.
   */
  public final KisDelegationTypeBinding delegationTypeBloc;

  public final KisAgentCpNumberBinding kisAgentCpBloc;

  public final DprBalanceView kisAgentDprView;

  public final ReservationTypeItemBinding kisClaimBloc;

  public final CardView kisDprBloc;

  public final androidx.appcompat.widget.SwitchCompat kisReservationBlocSwitch;

  private KisReservationBlocBinding(@NonNull View rootView,
      @NonNull KisDelegationTypeBinding delegationTypeBloc,
      @NonNull KisAgentCpNumberBinding kisAgentCpBloc,
      @NonNull DprBalanceView kisAgentDprView,
      @NonNull ReservationTypeItemBinding kisClaimBloc, @NonNull CardView kisDprBloc,
      @NonNull CardView kisReservationBlocCard,
      @NonNull androidx.appcompat.widget.SwitchCompat kisReservationBlocSwitch,
      @NonNull LinearLayout reservationBlocSwitchContainer) {
    this.rootView = rootView;
    this.delegationTypeBloc = delegationTypeBloc;
    this.kisAgentCpBloc = kisAgentCpBloc;
    this.kisAgentDprView = kisAgentDprView;
    this.kisClaimBloc = kisClaimBloc;
    this.kisDprBloc = kisDprBloc;
    this.kisReservationBlocSwitch = kisReservationBlocSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KisReservationBlocBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the two-argument inflate attaches to parent and bind then searches parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload adds the inflated views to parent, so no separate
    // addView is needed.
    inflater.inflate(R.layout.kis_reservation_bloc, parent);
    // Binding parent means lookups cover all of parent's children. Another child reusing one of
    // these ids can be matched instead of the inflated view.
    return KisReservationBlocBinding.bind(parent);
  }

  @NonNull
  public static KisReservationBlocBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delegation_type_bloc;
      View delegationTypeBloc = rootView.findViewById(id);
      if (delegationTypeBloc == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before any later id here is looked
      // up. Any check it makes on its sub-layout therefore happens first, and its searches stay
      // within that subtree.
      KisDelegationTypeBinding binding_delegationTypeBloc = KisDelegationTypeBinding.bind(delegationTypeBloc);

      id = R.id.kis_agent_cp_bloc;
      View kisAgentCpBloc = rootView.findViewById(id);
      if (kisAgentCpBloc == null) {
        break missingId;
      }
      KisAgentCpNumberBinding binding_kisAgentCpBloc = KisAgentCpNumberBinding.bind(kisAgentCpBloc);

      id = R.id.kis_agent_dpr_view;
      // DprBalanceView is a plain view rather than an included sub-layout, so it is stored
      // directly without a nested binding.
      DprBalanceView kisAgentDprView = rootView.findViewById(id);
      if (kisAgentDprView == null) {
        break missingId;
      }

      id = R.id.kis_claim_bloc;
      View kisClaimBloc = rootView.findViewById(id);
      if (kisClaimBloc == null) {
        break missingId;
      }
      // Same pattern as the two sub-layouts above: the found view becomes the root of a
      // ReservationTypeItemBinding.
      ReservationTypeItemBinding binding_kisClaimBloc = ReservationTypeItemBinding.bind(kisClaimBloc);

      id = R.id.kis_dpr_bloc;
      CardView kisDprBloc = rootView.findViewById(id);
      if (kisDprBloc == null) {
        break missingId;
      }

      id = R.id.kis_reservation_bloc_card;
      CardView kisReservationBlocCard = rootView.findViewById(id);
      if (kisReservationBlocCard == null) {
        break missingId;
      }

      id = R.id.kis_reservation_bloc_switch;
      androidx.appcompat.widget.SwitchCompat kisReservationBlocSwitch = rootView.findViewById(id);
      if (kisReservationBlocSwitch == null) {
        break missingId;
      }

      id = R.id.kis_reservation_bloc_switch_container;
      LinearLayout reservationBlocSwitchContainer = rootView.findViewById(id);
      if (reservationBlocSwitchContainer == null) {
        break missingId;
      }

      // All eight lookups and three nested binds have succeeded by this point. No cast is applied
      // to rootView.
      return new KisReservationBlocBinding(rootView, binding_delegationTypeBloc,
          binding_kisAgentCpBloc, kisAgentDprView, binding_kisClaimBloc, kisDprBloc,
          kisReservationBlocCard, kisReservationBlocSwitch, reservationBlocSwitchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
