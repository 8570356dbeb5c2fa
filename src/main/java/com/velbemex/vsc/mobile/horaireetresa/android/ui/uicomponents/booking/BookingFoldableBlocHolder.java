/*
 * Wraps a BookingFoldableBloc in an object that carries the ProposalComponentMarker type, so the
 * bloc can be handed on as a proposal component.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import com.velbemex.feature.booking.proposal.ui.components.ProposalComponentMarker;

public final class BookingFoldableBlocHolder implements ProposalComponentMarker {

    public final BookingFoldableBloc bloc;

    public BookingFoldableBlocHolder(BookingFoldableBloc bloc) {
        this.bloc = bloc;
    }
}
