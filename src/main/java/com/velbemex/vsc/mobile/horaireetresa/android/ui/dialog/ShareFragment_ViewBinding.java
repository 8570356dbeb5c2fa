/*
 * Assigns the four views ShareFragment uses (the preview container, the share-type list and the
 * two header texts) to its fields by id, and sets them back to null on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  @UiThread
  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view has another
    // type, so the layout must contain all four. The quoted name appears in the error.
    target.mFragmentShareContainer = Utils.findRequiredViewAsType(source, R.id.fragment_share_container, "field 'mFragmentShareContainer'", ViewGroup.class);
    target.mShareTypeRecylcerView = Utils.findRequiredViewAsType(source, R.id.fragment_share_list, "field 'mShareTypeRecylcerView'", RecyclerView.class);
    target.mShareHeaderMessage = Utils.findRequiredViewAsType(source, R.id.fragment_share_header_tv, "field 'mShareHeaderMessage'", TextView.class);
    target.mShareHeaderDestinationLabel = Utils.findRequiredViewAsType(source, R.id.fragment_share_header_dest_label_tv, "field 'mShareHeaderDestinationLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentShareContainer = null;
    target.mShareTypeRecylcerView = null;
    target.mShareHeaderMessage = null;
    target.mShareHeaderDestinationLabel = null;
  }
}
