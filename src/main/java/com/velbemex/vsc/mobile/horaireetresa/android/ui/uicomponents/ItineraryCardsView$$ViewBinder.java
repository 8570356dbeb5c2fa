package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ItineraryCardsView$$ViewBinder<T extends ItineraryCardsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no cards_list, so a layout without it breaks
    // binding at once.
    view = finder.findRequiredView(source, R.id.cards_list, "field 'cardsList'");
    target.cardsList = finder.castView(view, R.id.cards_list, "field 'cardsList'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the RecyclerView be released once the target is unbound.
    target.cardsList = null;
  }
}
