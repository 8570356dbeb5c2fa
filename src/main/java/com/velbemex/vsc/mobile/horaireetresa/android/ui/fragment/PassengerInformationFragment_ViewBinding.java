/*
 * Connects the fourteen views of a passenger-information layout to fields of a
 * PassengerInformationFragment, and later releases them. The constructor looks up each view by ID
 * under the given root view, checks its class, and writes it straight into the fragment's field.
 * unbind reverses this by nulling the same fields. The fragment can rely on these fields only
 * between building this object and the single call to unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

public class PassengerInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private PassengerInformationFragment target;

  /**
   * Each field is assigned directly rather than through a setter, so it must be visible to this
   * class within the same package. If an ID is absent under source, or a view has the wrong class,
   * the exception ends construction. Fields assigned before that point stay set on target, and no
   * binding is returned, so there is nothing to call unbind on for them.
   */
  public PassengerInformationFragment_ViewBinding(final PassengerInformationFragment target, View source) {
    this.target = target;
    View view;
    // The quoted field name is used only to build the error message when a lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.city, "field 'mCityTextInputLayout'");
    target.mCityTextInputLayout = Utils.castView(view, R.id.city, "field 'mCityTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.zipCode, "field 'mZipCodeTextInputLayout'");
    target.mZipCodeTextInputLayout = Utils.castView(view, R.id.zipCode, "field 'mZipCodeTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.email, "field 'mEmailTextInputLayout'");
    target.mEmailTextInputLayout = Utils.castView(view, R.id.email, "field 'mEmailTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.first_name, "field 'mFirstNameTextInputLayout'");
    target.mFirstNameTextInputLayout = Utils.castView(view, R.id.first_name, "field 'mFirstNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'mPassengerInfosButton'");
    target.mPassengerInfosButton = Utils.castView(view, R.id.buttonNextStep, "field 'mPassengerInfosButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.btBirthDateLabel, "field 'mBirthDateLabelButton'");
    // The check is against TextView, so any subclass of TextView placed at this ID passes.
    target.mBirthDateLabelButton = Utils.castView(view, R.id.btBirthDateLabel, "field 'mBirthDateLabelButton'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.btBirthDate, "field 'mBirthDateButton'");
    target.mBirthDateButton = Utils.castView(view, R.id.btBirthDate, "field 'mBirthDateButton'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton.class);
    view = Utils.findRequiredView(source, R.id.btCellPhoneInfo, "field 'mCellPhoneInfosButton'");
    target.mCellPhoneInfosButton = Utils.castView(view, R.id.btCellPhoneInfo, "field 'mCellPhoneInfosButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthdayView'");
    // This is stored with no cast, so whatever view class the layout uses for this ID is accepted.
    // Only its presence is checked.
    target.mBirthdayView = view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'mAvatarImageView'");
    target.mAvatarImageView = Utils.castView(view, R.id.imageView, "field 'mAvatarImageView'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.civilityLinearLayout, "field 'mCivilityLinearLayout'");
    target.mCivilityLinearLayout = Utils.castView(view, R.id.civilityLinearLayout, "field 'mCivilityLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cell_phone, "field 'mCellPhoneTextInputLayout'");
    target.mCellPhoneTextInputLayout = Utils.castView(view, R.id.cell_phone, "field 'mCellPhoneTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.civility, "field 'mCivilitySpinner'");
    target.mCivilitySpinner = Utils.castView(view, R.id.civility, "field 'mCivilitySpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.last_name, "field 'mLastNameTextInputLayout'");
    target.mLastNameTextInputLayout = Utils.castView(view, R.id.last_name, "field 'mLastNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is cleared, so the nulling below still reaches the
    // fragment.
    PassengerInformationFragment target = this.target;
    // A second call finds null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling every field set in the constructor leaves the fragment with no reference to these
    // views. Any code in the fragment that reads them afterwards gets null.
    target.mCityTextInputLayout = null;
    target.mZipCodeTextInputLayout = null;
    target.mEmailTextInputLayout = null;
    target.mFirstNameTextInputLayout = null;
    target.mPassengerInfosButton = null;
    target.mBirthDateLabelButton = null;
    target.mBirthDateButton = null;
    target.mCellPhoneInfosButton = null;
    target.mBirthdayView = null;
    target.mAvatarImageView = null;
    target.mCivilityLinearLayout = null;
    target.mCellPhoneTextInputLayout = null;
    target.mCivilitySpinner = null;
    target.mLastNameTextInputLayout = null;
  }
}
