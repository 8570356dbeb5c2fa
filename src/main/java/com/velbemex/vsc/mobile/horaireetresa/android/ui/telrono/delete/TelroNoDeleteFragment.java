/*
 * Lets the user pick one of four deletion reasons, then deletes the alert through the presenter.
 * The alert id comes from the "UUID" argument set by newInstance and is read in onCreateView. That
 * method also binds the views, attaches listeners and disables delete until a reason is picked.
 * Once the activity exists, the fragment casts it to TelroNoDeleteLauncher, which builds the
 * presenter and hands it back through setStartable. On success it sets RESULT_OK and finishes the
 * activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.model.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import app.ui.pass.UiHelper;
import app.ui.dimens.Logger2;

public class TelroNoDeleteFragment extends BaseErrorFragment implements TelroNoDeleteView {

    @BindView(R.id.cheap_alert_delete_radio_button_achieved)
    AppCompatRadioButton mRadioButtonAchieved;
    @BindView(R.id.cheap_alert_delete_radio_button_too_many)
    AppCompatRadioButton mRadioButtonTooMany;
    @BindView(R.id.cheap_alert_delete_radio_button_not_relevant)
    AppCompatRadioButton mRadioButtonNotRelevant;
    @BindView(R.id.cheap_alert_delete_radio_button_not_interested)
    AppCompatRadioButton mRadioButtonNotInterested;
    @BindView(R.id.cheap_alert_delete_button_delete)
    AppCompatButton mButtonDelete;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private String alertUuid;
    /**
     * Stays null until a radio button is clicked; the delete button stays disabled until then.
     */
    private String deleteReason;

    /**
     * Only stored by setStartable, never started here.
     */
    private TelroNoDeletePresenter presenter;
    private TelroNoDeleteLauncher host;

    public static TelroNoDeleteFragment newInstance(String uuid) {
        final Bundle args = new Bundle();
        args.putString("UUID", uuid);

        TelroNoDeleteFragment fragment = new TelroNoDeleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindListeners() {
        mRadioButtonAchieved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelected("ACHIEVED");
            }
        });
        mRadioButtonTooMany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelected("TOO_MANY");
            }
        });
        mRadioButtonNotRelevant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelected("NOT_RELEVANT");
            }
        });
        mRadioButtonNotInterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelected("NOT_INTERESTED");
            }
        });
        mButtonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.logDebug("Cheap Alert - Delete Reason : " + deleteReason);
                // Sends the reason code chosen by the last radio click. The presenter must already
                // be set, or this throws.
                presenter.deleteAlert(alertUuid, deleteReason);
            }
        });
    }

    private void onReasonSelected(String deleteReason) {
        this.deleteReason = deleteReason;
        // Any reason enables delete; picking another reason only replaces the code.
        mButtonDelete.setEnabled(true);
    }

    @Override
    public void showError(Error error) {
        new ErrorMessageHandler().handleCoreError(requireContext(), error);
    }

    @Override
    public void setStartable(TelroNoDeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        host = (TelroNoDeleteLauncher) requireActivity();
        // The activity must implement TelroNoDeleteLauncher, or the cast fails. It gets the
        // view-lifecycle scope.
        host.showDeleteDialog(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cheap_alert_delete, container, false);

        final Bundle args = getArguments();
        // Requires arguments. A fragment built without newInstance has none, and this line throws.
        alertUuid = args.getString("UUID");

        unbinder = ButterKnife.bind(this, view);

        bindListeners();

        // Disabled after the listeners are bound, so a reason click is needed before deleting.
        mButtonDelete.setEnabled(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onAlertDeleted() {
        // RESULT_OK tells a caller that started this screen for a result that the alert is gone.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void hideLoader() {
        UiHelper.dismissProgressDialog(getActivity());

    }
}
