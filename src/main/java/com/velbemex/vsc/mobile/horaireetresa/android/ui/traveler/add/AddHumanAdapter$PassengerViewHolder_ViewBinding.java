/*
 * Binds the four views of AddHumanAdapter's row holder by id and clears them on unbind. A missing
 * view or one of the wrong type makes the constructor fail. A second unbind throws because the
 * target is already cleared.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AddHumanAdapter$PassengerViewHolder_ViewBinding implements Unbinder {
  private AddHumanAdapter.PassengerViewHolder target;

  public AddHumanAdapter$PassengerViewHolder_ViewBinding(AddHumanAdapter.PassengerViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_image, "field 'mImage'", ImageView.class);
    target.mTextLayout = Utils.findRequiredView(source, R.id.add_passenger_item_text_layout, "field 'mTextLayout'");
    // mAgeRank takes the row's title view and mSubText its secondary text view, matching how the
    // adapter fills them.
    target.mAgeRank = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_title, "field 'mAgeRank'", TextView.class);
    target.mSubText = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_text, "field 'mSubText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddHumanAdapter.PassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTextLayout = null;
    target.mAgeRank = null;
    target.mSubText = null;
  }
}
