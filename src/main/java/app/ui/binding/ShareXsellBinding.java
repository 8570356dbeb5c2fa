/*
 * Binds a LinearLayout-rooted layout holding a share services view, a title text and an XsellView.
 * bind casts the root before any lookup, reuses that cast object for the root field, and then
 * requires the three children in order. inflate inflates detached and adds the result to the
 * parent on request.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.ShareServicesView;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ShareXsellBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ShareServicesView shareServicesView;

    /**
     * Filled from the view with id ResourceIds.shareXsellTitleText.
     */
    public final TextView confirmOrderitemXsellDescriptionTemp;

    public final XsellView xsellView;

    private ShareXsellBinding(LinearLayout rootView, LinearLayout adapterView, ShareServicesView shareServicesView, TextView titleText, XsellView xsellView) {
        this.rootView = rootView;
        this.shareServicesView = shareServicesView;
        this.confirmOrderitemXsellDescriptionTemp = titleText;
        this.xsellView = xsellView;
    }

    public static ShareXsellBinding bind(View rootView) {
        // The root is cast first, so a non-LinearLayout root throws ClassCastException before any
        // child is searched. The missing-view message can only arise when the root has the right
        // type.
        LinearLayout adapterView = (LinearLayout) rootView;
        int id = ResourceIds.shareServicesView;
        ShareServicesView shareServicesView = rootView.findViewById(id);
        if (shareServicesView != null) {
            id = ResourceIds.shareXsellTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = ResourceIds.xsellView;
                XsellView xsellView = rootView.findViewById(id);
                if (xsellView != null) {
                    return new ShareXsellBinding(adapterView, adapterView, shareServicesView, titleText, xsellView);
                }
            }
        }
        // For example, if the share services view exists but the title does not, id holds
        // ResourceIds.shareXsellTitleText and the XsellView is never searched.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static ShareXsellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutShareXsell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
