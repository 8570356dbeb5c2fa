/*
 * Lists every LocaleCurrency as a single-choice row of the platform layout, labelled by the enum
 * name and checked when it equals the selection's chosen currency. A tap only calls the listener.
 * The adapter never changes the selection, which is final, so check marks move only when a new
 * adapter is built with a new selection.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.LocaleCurrency;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.LocaleCurrencySelection;

import java.util.List;

/**
 * One checkable row per offered currency, the selected one checked; a tap hands the row's
 * currency to the listener.
 */
public class LocaleCurrencyAdapter extends RecyclerView.Adapter<LocaleCurrencyAdapter.CurrencyViewHolder> {

    private final LocaleCurrencySelection selection;
    private final List<LocaleCurrency> currencies;
    private final LocaleCurrencyListener listener;
    private final LayoutInflater inflater;

    public LocaleCurrencyAdapter(LocaleCurrencySelection selection, LocaleCurrencyListener listener, Context context) {
        this.selection = selection;
        // Read once here: getCurrencies builds a fresh list from LocaleCurrency.values() on each
        // call, and positions must stay stable between getItemCount and onBindViewHolder.
        this.currencies = selection.getCurrencies();
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_single_choice is a CheckedTextView, which the cast relies
        // on.
        View view = inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new CurrencyViewHolder((CheckedTextView) view);
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder holder, int position) {
        final LocaleCurrency currency = currencies.get(position);
        holder.label.setText(currency.name());
        // With a null selection, no row is checked.
        holder.label.setChecked(currency == selection.getSelected());
        // Rows are recycled, so the listener is set again on each bind to capture this position's
        // currency rather than a previous one.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.returnLocaleCurrency(currency);
            }
        });
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    static class CurrencyViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView label;

        CurrencyViewHolder(CheckedTextView label) {
            super(label);
            this.label = label;
        }
    }
}
