/*
 * Wraps a layout whose root is a single TextView, exposing that same view as text. bind checks for
 * null and casts the root; the same object becomes both rootView and text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextViewBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text;

    private SingleTextViewBinding(TextView rootView, TextView text2) {
        this.rootView = rootView;
        this.text = text2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * A null rootView throws NullPointerException with the message "rootView"; a root that is not
     * a TextView throws ClassCastException.
     */
    public static SingleTextViewBinding bind(View rootView) {
        if (rootView != null) {
            TextView view = (TextView) rootView;
            // The view is passed twice, so text and getRoot return the same TextView.
            SingleTextViewBinding singleTextViewBinding = new SingleTextViewBinding(view, view);
            return singleTextViewBinding;
        }
        throw new NullPointerException("rootView");
    }
}
