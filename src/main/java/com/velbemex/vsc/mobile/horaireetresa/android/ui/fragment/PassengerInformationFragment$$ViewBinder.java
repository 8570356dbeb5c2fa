package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

/**
 * Assigns each bound view to its field on the fragment, which is why those fields cannot be
 * private.
 */
public class PassengerInformationFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment
        .PassengerInformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.city, "field 'mCityTextInputLayout'");
        target.mCityTextInputLayout = finder.castView(view, R.id.city, "field 'mCityTextInputLayout'");
        view = finder.findRequiredView(source, R.id.zipCode, "field 'mZipCodeTextInputLayout'");
        target.mZipCodeTextInputLayout = finder.castView(view, R.id.zipCode, "field 'mZipCodeTextInputLayout'");
        view = finder.findRequiredView(source, R.id.email, "field 'mEmailTextInputLayout'");
        target.mEmailTextInputLayout = finder.castView(view, R.id.email, "field 'mEmailTextInputLayout'");
        view = finder.findRequiredView(source, R.id.first_name, "field 'mFirstNameTextInputLayout'");
        target.mFirstNameTextInputLayout = finder.castView(view, R.id.first_name, "field 'mFirstNameTextInputLayout'");
        view = finder.findRequiredView(source, R.id.buttonNextStep, "field 'mPassengerInfosButton'");
        target.mPassengerInfosButton = finder.castView(view, R.id.buttonNextStep, "field 'mPassengerInfosButton'");
        view = finder.findRequiredView(source, R.id.btBirthDateLabel, "field 'mBirthDateLabelButton'");
        target.mBirthDateLabelButton = finder.castView(view, R.id.btBirthDateLabel, "field 'mBirthDateLabelButton'");
        view = finder.findRequiredView(source, R.id.btBirthDate, "field 'mBirthDateButton'");
        target.mBirthDateButton = finder.castView(view, R.id.btBirthDate, "field 'mBirthDateButton'");
        view = finder.findRequiredView(source, R.id.btCellPhoneInfo, "field 'mCellPhoneInfosButton'");
        target.mCellPhoneInfosButton = finder.castView(view, R.id.btCellPhoneInfo, "field 'mCellPhoneInfosButton'");
        view = finder.findRequiredView(source, R.id.birthday, "field 'mBirthdayView'");
        // No cast is needed, because mBirthdayView is declared as a plain View.
        target.mBirthdayView = view;
        view = finder.findRequiredView(source, R.id.imageView, "field 'mAvatarImageView'");
        target.mAvatarImageView = finder.castView(view, R.id.imageView, "field 'mAvatarImageView'");
        view = finder.findRequiredView(source, R.id.civilityLinearLayout, "field 'mCivilityLinearLayout'");
        target.mCivilityLinearLayout = finder.castView(view, R.id.civilityLinearLayout, "field 'mCivilityLinearLayout'");
        view = finder.findRequiredView(source, R.id.cell_phone, "field 'mCellPhoneTextInputLayout'");
        target.mCellPhoneTextInputLayout = finder.castView(view, R.id.cell_phone, "field 'mCellPhoneTextInputLayout'");
        view = finder.findRequiredView(source, R.id.civility, "field 'mCivilitySpinner'");
        target.mCivilitySpinner = finder.castView(view, R.id.civility, "field 'mCivilitySpinner'");
        view = finder.findRequiredView(source, R.id.last_name, "field 'mLastNameTextInputLayout'");
        target.mLastNameTextInputLayout = finder.castView(view, R.id.last_name, "field 'mLastNameTextInputLayout'");
    }

    @Override
    public void unbind(final T target) {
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
