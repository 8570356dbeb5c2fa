/*
 * Binds a card layout whose root is a CardView holding a container, a discover button, a
 * do-not-display icon and two text views. Callers pass the inflated root to bind. bind requires
 * the container, the button and the icon, then casts the root to CardView, then requires the two
 * texts. It builds the binding only when every step succeeds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PushNsdBinding implements ViewBinding {
    public final Button discoverButton;
    public final ImageView doNotDisplayAnymore;
    /**
     * The root CardView is also passed to the constructor as the infos card.
     */
    private final CardView rootView;

    private PushNsdBinding(CardView rootView, LinearLayout pushNsdContainer, Button pushNsdDiscoverBtn, ImageView pushNsdDoNotDisplayAnymore, CardView pushNsdInfos, TextView pushNsdInfosTextview, TextView pushNsdTitleTextview) {
        this.rootView = rootView;
        this.discoverButton = pushNsdDiscoverBtn;
        this.doNotDisplayAnymore = pushNsdDoNotDisplayAnymore;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * A null rootView fails at the first findViewById with NullPointerException.
     */
    public static PushNsdBinding bind(View rootView) {
        // id names the lookup in progress. For example, if only the title text view is missing,
        // four lookups succeed and the exception names push_nsd_title_textview.
        int id = R.id.push_nsd_container;
        LinearLayout view = (LinearLayout) rootView.findViewById(id);
        if (view != null) {
            id = R.id.push_nsd_discover_btn;
            Button view2 = (Button) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.push_nsd_do_not_display_anymore;
                ImageView view3 = (ImageView) rootView.findViewById(id);
                if (view3 != null) {
                    // The root is cast after the first three lookups, so a root that is not a
                    // CardView throws ClassCastException only once those three views are found.
                    CardView push_nsd_infos = (CardView) rootView;
                    id = R.id.push_nsd_infos_textview;
                    TextView view4 = (TextView) rootView.findViewById(id);
                    if (view4 != null) {
                        id = R.id.push_nsd_title_textview;
                        TextView view5 = (TextView) rootView.findViewById(id);
                        if (view5 != null) {
                            // push_nsd_infos is passed twice, as the root and as the infos card.
                            PushNsdBinding pushNsdBinding = new PushNsdBinding(push_nsd_infos, view, view2, view3, push_nsd_infos, view4, view5);
                            return pushNsdBinding;
                        }
                    }
                }
            }
        }
        // Reports the first missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
