/*
 * Catalog screen for checking UI elements. Once the view is created it adds each hex color value
 * to the color table cells, shows a sample error message and binds a sample past-ticket view. It
 * also wires a button that opens a generic dialog. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.model.common.LocaleCurrencyPrice;
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedOrderViewData;
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedOrderViewDetailData;
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;

import java.util.Date;

/**
 * A fragment showing a catalog of UI elements.
 */

public class UICatalogFragment extends BaseErrorFragment {

    @BindView(R.id.ui_catalog_color_table)
    TableLayout mTableLayout;

    @BindView(R.id.catalog_show_generic_dialog_button)
    AppCompatButton mShowGenericDialogButton;

    @BindView(R.id.catalog_show_aftersale_past_ticket)
    AfterSalePassedTicketView mAfterSalePassedTicketView;

    private Unbinder unbinder;

    /**
     * Binding here makes the fields usable by onViewCreated, which runs afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ui_catalog, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs after onCreateView, so every bound view is set; the four steps do not depend on each
     * other.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        colorizeTableCells();
        showNoUserError();
        bindGenericDialogButton();
        showPassedTicket();
    }

    /**
     * Every child of the table must be a TableRow and every cell a TextView with a ColorDrawable
     * background, or a cast throws. For example, 0xFF1A2B3C is masked to 0x1A2B3C and shown as
     * "#1A2B3C"; the alpha is dropped, and %06X pads 0xFF to "#0000FF".
     */
    private void colorizeTableCells() {
        for (int i = 0; i < mTableLayout.getChildCount(); i++) {
            TableRow tableRow = (TableRow) mTableLayout.getChildAt(i);
            for (int j = 0; j < tableRow.getChildCount(); j++) {
                TextView textView = (TextView) tableRow.getChildAt(j);
                ColorDrawable cd = (ColorDrawable) textView.getBackground();
                textView.setText(textView.getText() + "\n" + String.format("#%06X", (0xFFFFFF & cd.getColor())));
            }
        }
    }

    /**
     * Shows the no-user message through UserMessages with the ERROR type, so it is visible as soon
     * as the screen opens.
     */
    private void showNoUserError() {
        UserMessages.showTypedMessage(
                getActivity(),
                getString(R.string.user_informations_no_user_error_message_tkd),
                Error.ErrorType.ERROR);
    }

    /**
     * Each click builds a new dialog with a title, message, two buttons and a checkbox. It sets
     * this fragment as target with request code 0 and shows it on the activity's fragment manager,
     * so the fragment must be attached when clicked.
     */
    private void bindGenericDialogButton() {
        mShowGenericDialogButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogData.Builder builder = new DialogData.Builder();

                        builder.setTitle(getString(R.string.fragment_ui_dialog_generic_title));
                        builder.setPositiveButtonText(getString(R.string.fragment_ui_dialog_generic_positive_action));
                        builder.setNegativeButtonText(getString(R.string.fragment_ui_dialog_generic_negative_action));
                        builder.setCheckBox(getString(R.string.fragment_ui_dialog_generic_checkbox), true);
                        builder.setMessage(getString(R.string.fragment_ui_dialog_generic_content));

                        GenericDialogFragment fragment = GenericDialogFragment.newInstance(builder.build());
                        fragment.setTargetFragment(UICatalogFragment.this, 0);
                        fragment.show(getActivity().getSupportFragmentManager(), "TAG_GENERIC_DIALOG_FRAGMENT");
                    }
                }
        );
    }

    /**
     * Binds fixed sample order data to the ticket view, with the current time as its date and null
     * for the optional fields and for the second argument.
     */
    private void showPassedTicket() {
        mAfterSalePassedTicketView.bind(
                new AfterSalePassedOrderViewData(
                        null,
                        new AfterSalePassedOrderViewDetailData(
                                "Lille Europe",
                                "Lyon part-Dieu",
                                1,
                                2,
                                new Date(),
                                null,
                                "SJJQVH",
                                "DOE",
                                new LocaleCurrencyPrice("", 112.0, ""),
                                null,
                                null,
                                true,
                                false,
                                R.string.WRN_0310,
                                R.string.WRN_0312,
                                null,
                                null,
                                null,
                                null,
                                null
                        )
                ),
                null
        );
    }

    /**
     * Takes no arguments; the screen needs no input.
     */
    public static UICatalogFragment newInstance() {
        return new UICatalogFragment();
    }

}
