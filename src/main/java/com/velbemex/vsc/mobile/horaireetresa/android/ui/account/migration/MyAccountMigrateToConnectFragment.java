/*
 * Collects a password and, when none is known, a birth date, then hands both to the host activity
 * once they pass validation. Login and birth date arrive in the arguments bundle built by
 * newInstance; onActivityCreated reads them, lets a saved birth date override the argument, and
 * builds the views in setupViews. A date picked in the dialog comes back through onDateSet into
 * the birthday field, which onSaveInstanceState keeps across re-creation. The validate button runs
 * validateForm and calls onMigrationValidated only when both checks pass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.events.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogs;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.Calendar;
import java.util.Date;

public class MyAccountMigrateToConnectFragment extends BaseFragment
    implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.my_account_migrate_email)
    TextView mEmailTextView;
    @BindView(R.id.my_account_migrate_cgv_message)
    TextView mCgvMessageView;
    @BindView(R.id.my_account_migrate_password_edit_layout)
    TextInputLayout mPasswordInputLayout;
    @BindView(R.id.my_account_migrate_birthday_input_layout)
    TextInputLayout mBirthDateInputLayout;
    @BindView(R.id.my_account_migrate_validate_button)
    Button mValidateBtn;

    /**
     * Shown in the email field; set only from the arguments.
     */
    private String login;
    /**
     * Comes from the arguments, saved state or the picker, and may be null until one of them
     * supplies it.
     */
    private Date birthday;
    private MigrateToConnectListener listener;
    /**
     * Parent view group from onCreateView, later given to UserMessages.clearFormErrors in
     * validateForm.
     */
    ViewGroup container;

    /**
     * The values go into the arguments bundle so they survive the framework re-creating the
     * fragment; the keys must match those read in onActivityCreated.
     */
    public static MyAccountMigrateToConnectFragment newInstance(String login, Date birthday) {
        MyAccountMigrateToConnectFragment fragment = new MyAccountMigrateToConnectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login", login);
        bundle.putSerializable("birthday", birthday);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MigrateToConnectListener, or this cast throws
        // ClassCastException.
        listener = (MigrateToConnectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        try {
            // container is kept before inflating so validateForm can use it later; the
            // registration in finally runs even if inflation or binding throws.
            this.container = container;
            View view = inflater
                    .inflate(R.layout.fragment_my_account_migrate_to_connect, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        }
        finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            login = bundle.getString("login");
            birthday = (Date) bundle.getSerializable("birthday");
        }
        // Saved state wins over the arguments, so a date picked before a rotation is not replaced
        // by the original, possibly null, argument.
        if (savedInstanceState != null) {
            birthday = (Date) savedInstanceState.getSerializable("birthday");
        }
        setupViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored even when null, and then that null overrides the argument on restore.
        outState.putSerializable("birthday", birthday);
    }

    private void setupViews() {
        mEmailTextView.setText(login);

        // the birth date field is only shown when no birth date is known yet
        if (birthday == null) {
            mBirthDateInputLayout.setVisibility(View.VISIBLE);
            mBirthDateInputLayout.getEditText().setText(DateFormatter.formatDate(birthday, getContext()));

            // Limits the picker to thirteen years before the moment the views are set up; opened
            // today, the latest selectable day is today's day and month thirteen years back.
            final Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -13);

            mBirthDateInputLayout.getEditText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker opens on the current birthday, or on now when none is set, and
                    // reports the chosen day to onDateSet on this fragment.
                    new DatePickerDialogs.DatePickerBuilder()
                            .setInitialDate(birthday != null ? birthday : DateUtils.now())
                            .setMaxDate(calendar)
                            .setCancelable(false)
                            .setTodayButton(true)
                            .build()
                            .show(MyAccountMigrateToConnectFragment.this);
                }
            });

        }

        SpannableString cgvMessage = LinkTextHelper.createLinkText(getActivity(),
                R.string.migration_sncf_connect_cgv_message,
                R.color.primary_color, getString(R.string.cgv_first_time_OUI));
        mCgvMessageView.setText(cgvMessage);
        // Tapping anywhere on the terms message opens the terms URL through an intent, not only on
        // its linked part.
        mCgvMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentFactory.createUrlIntent(getActivity(), getString(R.string.url_cgv_connect)));
            }
        });

        mValidateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both checks pass; otherwise the errors stay on the
                // fields.
                if (validateForm()) {
                    String password = mPasswordInputLayout.getEditText().getText().toString();
                    // The password is passed with the birth date, which may have been picked here.
                    listener.onMigrationValidated(password, birthday);
                }
            }
        });

    }

    /**
     * Both checks run without stopping at the first failure, so password and birth date errors can
     * show together; a password failing isValidOldPassword plus a birth date failing
     * isValidBirthDate sets both errors and returns false.
     */
    private boolean validateForm() {
        boolean isCorrect = true;
        UserMessages.clearFormErrors(container);
        String pwd = mPasswordInputLayout.getEditText().getText().toString();
        if (!ValidationUtils.isValidOldPassword(pwd)) {
            mPasswordInputLayout.setError(getString(R.string.my_account_login_password_old_account_error));
            isCorrect = false;
        }
        if (!ValidationUtils.isValidBirthDate(birthday)) {
            mBirthDateInputLayout.setError(getString(R.string.date_error));
            isCorrect = false;
        }
        return isCorrect;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Calendar.set keeps the current time of day and takes the same zero-based month the
        // picker supplies, so month 0 is January in both.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        birthday = calendar.getTime();
        mBirthDateInputLayout.getEditText().setText(DateFormatter.formatDate(birthday, getContext()));
        // Removes a birth date error left by an earlier validateForm run.
        mBirthDateInputLayout.setError(null);
    }

    /**
     * Implemented by the host activity; newBirthDate is the field's value at submit, whether it
     * came from the arguments, saved state or the picker.
     */
    public interface MigrateToConnectListener {
        void onMigrationValidated(String password, Date newBirthDate);
    }
}
