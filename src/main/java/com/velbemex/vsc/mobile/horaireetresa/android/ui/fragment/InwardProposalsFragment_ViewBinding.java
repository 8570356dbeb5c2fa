/*
 * Extends the shared proposals binding with five views of an InwardProposalsFragment. The
 * superclass constructor binds first from the same root, then this class fills its own fields.
 * unbind clears those fields before handing off to the superclass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

public class InwardProposalsFragment_ViewBinding extends AbstractProposalsFragment_ViewBinding {
  /**
   * This class keeps a typed reference of its own, separate from the superclass, and uses it to
   * reach the subclass fields in unbind.
   */
  private InwardProposalsFragment target;

  public InwardProposalsFragment_ViewBinding(final InwardProposalsFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // These lookups use int literals rather than R.id names; each must equal the id the layout
    // actually carries, or findRequiredView throws IllegalStateException.
    view = Utils.findRequiredView(source, 2131755872, "field 'mInTimeAndStationTextView'");
    target.mInTimeAndStationTextView = Utils.castView(view, 2131755872, "field 'mInTimeAndStationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755873, "field 'mSearchDateView'");
    target.mSearchDateView = Utils.castView(view, 2131755873, "field 'mSearchDateView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755870, "field 'mDateLabelTextView'");
    target.mDateLabelTextView = Utils.castView(view, 2131755870, "field 'mDateLabelTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755869, "field 'mMemoContainer'");
    target.mMemoContainer = view;
    view = Utils.findRequiredView(source, 2131755871, "field 'mOutTimeAndStationTextView'");
    target.mOutTimeAndStationTextView = Utils.castView(view, 2131755871, "field 'mOutTimeAndStationTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    InwardProposalsFragment target = this.target;
    // This check uses this class's own reference before super.unbind is reached, so a repeated
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mInTimeAndStationTextView = null;
    target.mSearchDateView = null;
    target.mDateLabelTextView = null;
    target.mMemoContainer = null;
    target.mOutTimeAndStationTextView = null;
    super.unbind();
  }
}
