/*
 * Callback object that Kotlin code can call as a one-argument function. When it is invoked with
 * false it dismisses the fragment it was built with, and true does nothing. invoke unboxes its
 * argument, so it needs a non-null Boolean, and it always returns Unit.
 */
package io.didomi.sdk.ui.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissObserver extends Lambda implements Function1 {
    final DialogFragment fragment;

    DismissObserver(DialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onVisibilityChanged(boolean visible) {
        if (!visible) {
            this.fragment.dismiss();
        }
    }

    @Override
    public Object invoke(Object p1) {
        onVisibilityChanged(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
