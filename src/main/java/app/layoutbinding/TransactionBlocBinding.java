/*
 * Wraps a layout whose root is itself a TransactionBlocView, and exposes that same object through
 * both getRoot and blocView. bind rejects a null view with NullPointerException and otherwise
 * casts it, with no child lookups.
 */
package app.layoutbinding;

import android.view.View;

import com.velbemex.core.ui.components.finalization.TransactionBlocView;

public final class TransactionBlocBinding implements androidx.viewbinding.ViewBinding {

    public final TransactionBlocView blocView;
    private final TransactionBlocView rootView;

    private TransactionBlocBinding(TransactionBlocView transactionBlocView, TransactionBlocView transactionBlocView2) {
        this.rootView = transactionBlocView;
        this.blocView = transactionBlocView2;
    }

    public static TransactionBlocBinding bind(View view) {
        if (view != null) {
            // A non-null view that is not a TransactionBlocView throws ClassCastException at this
            // cast.
            return new TransactionBlocBinding((TransactionBlocView) view, (TransactionBlocView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public TransactionBlocView getRoot() {
        return this.rootView;
    }
}
