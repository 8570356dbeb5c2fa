/*
 * Binds a layout that includes a payment form header plus a text view, a RelativeLayout and a
 * content text. inflate works in merge style: it attaches the layout to a required non-null parent
 * and binds the parent, which becomes the root. bind resolves the include first and binds it
 * through PaymentFormBinding before checking the other three ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class RelativeHeaderBinding implements ViewBinding {

    private final View rootView;

    public final PaymentFormBinding headerInclude;

    public final RelativeLayout contentLayout;

    public final TextView contentText;

    private RelativeHeaderBinding(View rootView, PaymentFormBinding headerInclude, TextView extraText, RelativeLayout contentLayout, TextView contentText) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
    }

    public static RelativeHeaderBinding bind(View rootView) {
        int id = ResourceIds.relativeHeaderInclude;
        View headerInclude = rootView.findViewById(id);
        if (headerInclude != null) {
            // The nested bind runs as soon as the include is found, before the three later
            // lookups. An exception from it therefore propagates ahead of any missing-view error
            // for those ids.
            PaymentFormBinding header = PaymentFormBinding.bind(headerInclude);
            id = ResourceIds.relativeExtraText;
            TextView extraText = rootView.findViewById(id);
            if (extraText != null) {
                id = ResourceIds.relativeContentLayout;
                RelativeLayout contentLayout = rootView.findViewById(id);
                if (contentLayout != null) {
                    id = ResourceIds.relativeContentText;
                    TextView contentText = rootView.findViewById(id);
                    if (contentText != null) {
                        return new RelativeHeaderBinding(rootView, header, extraText, contentLayout, contentText);
                    }
                }
            }
        }
        // For example, if the include and extraText are present but the RelativeLayout is not, id
        // holds ResourceIds.relativeContentLayout here and contentText is never searched.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static RelativeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.layoutRelativeHeader, parent);
        // bind is given parent, so getRoot returns the caller's parent, and the lookups also
        // search children the parent already had.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
