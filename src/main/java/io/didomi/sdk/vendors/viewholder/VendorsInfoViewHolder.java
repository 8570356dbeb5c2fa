/*
 * Binds the header row of the vendors list: a title, an optional description and a user info
 * button. The three views come from lazy lookups cached per holder. The texts come from the view
 * model, and a tap on the button is passed straight to the adapter listener.
 */
package io.didomi.sdk.vendors.viewholder;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import io.didomi.sdk.legal.BaseViewModel;
import io.didomi.sdk.vendors.mobile.adapter.VendorsAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class VendorsInfoViewHolder extends BaseVendorViewHolder {
    private final Lazy userInfoButton$delegate;
    private final Lazy vendorsTextView$delegate;
    private final Lazy vendorsTitleView$delegate;

    private final ImageButton getUserInfoButton() {
        Object value;
        value = this.userInfoButton$delegate.getValue();
        return (ImageButton) value;
    }

    private final TextView getVendorsTextView() {
        Object value;
        value = this.vendorsTextView$delegate.getValue();
        return (TextView) value;
    }

    private final TextView getVendorsTitleView() {
        Object value;
        value = this.vendorsTitleView$delegate.getValue();
        return (TextView) value;
    }

    public VendorsInfoViewHolder(View itemView, BaseViewModel model, VendorsAdapter.OnVendorAdapterListener listener) {
        super(itemView, model, listener);
        Lazy lazyTitleView;
        Lazy lazyTextView;
        Lazy lazyUserInfoButton;
        lazyTitleView = LazyKt.lazy(new VendorsTitleViewLookup(itemView));
        this.vendorsTitleView$delegate = lazyTitleView;
        lazyTextView = LazyKt.lazy(new VendorsTextViewLookup(itemView));
        this.vendorsTextView$delegate = lazyTextView;
        lazyUserInfoButton = LazyKt.lazy(new UserInfoButtonLookup(itemView));
        this.userInfoButton$delegate = lazyUserInfoButton;
    }

    /**
     * Call this each time the row is shown; the constructor only prepares the lazy lookups and
     * sets no content.
     */
    public final void bind() {
        boolean blank;
        getVendorsTitleView().setText(getModel().getVendorsTitle());
        TextView tv = getVendorsTextView();
        tv.setText(getModel().getVendorsDescription());
        Spanned description = getModel().getVendorsDescription();
        // Null, empty or whitespace-only text counts as blank; for example, a description of three
        // spaces is hidden.
        if (description != null && !StringsKt.isBlank(description)) {
            blank = false;
        } else {
            blank = true;
        }
        // Blank hides the description with GONE so it takes no space. Otherwise it is VISIBLE.
        tv.setVisibility(blank ? View.GONE : View.VISIBLE);
        // Set on every bind, replacing the earlier listener, so a reused holder keeps just one
        // handler.
        getUserInfoButton().setOnClickListener(view -> onUserInfoClicked(this, view));
    }

    private static final void onUserInfoClicked(VendorsInfoViewHolder holder, View view) {
        // No state is read or changed here; the listener decides what the user info action does.
        holder.getListener().onUserInfoSelected();
    }
}
