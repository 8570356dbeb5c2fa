package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class InwardProposalsFragment$$ViewBinder<T extends InwardProposalsFragment> extends AbstractProposalsFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class fields are bound first.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the layout lacks this id.
    view = finder.findRequiredView(source, 2131755872, "field 'mInTimeAndStationTextView'");
    target.mInTimeAndStationTextView = finder.castView(view, 2131755872, "field 'mInTimeAndStationTextView'");
    view = finder.findRequiredView(source, 2131755873, "field 'mSearchDateView'");
    target.mSearchDateView = finder.castView(view, 2131755873, "field 'mSearchDateView'");
    view = finder.findRequiredView(source, 2131755870, "field 'mDateLabelTextView'");
    target.mDateLabelTextView = finder.castView(view, 2131755870, "field 'mDateLabelTextView'");
    view = finder.findRequiredView(source, 2131755869, "field 'mMemoContainer'");
    // The container needs no cast, since the field is a plain View.
    target.mMemoContainer = view;
    view = finder.findRequiredView(source, 2131755871, "field 'mOutTimeAndStationTextView'");
    target.mOutTimeAndStationTextView = finder.castView(view, 2131755871, "field 'mOutTimeAndStationTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared so no views are held after onDestroyView.
    target.mInTimeAndStationTextView = null;
    target.mSearchDateView = null;
    target.mDateLabelTextView = null;
    target.mMemoContainer = null;
    target.mOutTimeAndStationTextView = null;
  }
}
