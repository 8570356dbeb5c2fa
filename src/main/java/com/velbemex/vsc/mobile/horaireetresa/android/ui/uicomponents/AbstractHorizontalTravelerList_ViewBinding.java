/*
 * Assigns the four child views that AbstractHorizontalTravelerList declares with BindView, looking
 * each one up by id in the given source view, and clears them again on unbind. The constructor
 * throws if any id is missing or names a view of the wrong class. unbind may run only once and
 * throws on a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractHorizontalTravelerList_ViewBinding implements Unbinder {
  private AbstractHorizontalTravelerList target;

  @UiThread
  public AbstractHorizontalTravelerList_ViewBinding(AbstractHorizontalTravelerList target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_traveler_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.horizontal_traveler_list_title, "field 'mListTitle'", TextView.class);
    target.mAdditionalInfoTitle = Utils.findRequiredViewAsType(source, R.id.horizontal_traveler_list_info_title, "field 'mAdditionalInfoTitle'", TextView.class);
    target.mAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.horizontal_traveler_list_info, "field 'mAdditionalInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractHorizontalTravelerList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the bindings as cleared for any later call.
    this.target = null;

    target.mRecyclerView = null;
    target.mListTitle = null;
    target.mAdditionalInfoTitle = null;
    target.mAdditionalInfo = null;
  }
}
