/*
 * Looks up the container, title and two buttons of the technical info screen by id and stores them
 * in the fragment, failing if any is missing or of the wrong type. unbind sets them back to null
 * and throws if called twice.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TechInfosFragment_ViewBinding implements Unbinder {
  private TechInfosFragment target;

  /**
   * Each lookup searches source, the root inflated in the fragment's onCreateView.
   */
  public TechInfosFragment_ViewBinding(TechInfosFragment target, View source) {
    this.target = target;

    target.mTecInfoContainer = Utils.findRequiredViewAsType(source, R.id.tech_infos_container, "field 'mTecInfoContainer'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tech_infos_title, "field 'mTitle'", TextView.class);
    target.mMail = Utils.findRequiredViewAsType(source, R.id.tech_infos_mail, "field 'mMail'", Button.class);
    target.mClipBoard = Utils.findRequiredViewAsType(source, R.id.tech_infos_clipboard, "field 'mClipBoard'", Button.class);
  }

  @Override
  public void unbind() {
    TechInfosFragment target = this.target;
    // The cleared target makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTecInfoContainer = null;
    target.mTitle = null;
    target.mMail = null;
    target.mClipBoard = null;
  }
}
