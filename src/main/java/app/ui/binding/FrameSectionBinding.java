/*
 * Binds a FrameLayout-rooted section made of two LinearLayout sections, two text views and an
 * included header. bind checks six ids in turn, passes the included header view to
 * ButtonRowBinding2.bind, and only then casts the root and builds the binding. inflate creates the
 * layout detached and adds it to the parent on request.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FrameSectionBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final LinearLayout confirmTransactionAdvantagesContainer;

    public final TextView confirmTransactionDescriptionCard;

    public final TextView confirmTransactionMultiexplain;

    public final LinearLayout confirmTransactionTab;

    /**
     * A nested binding produced by passing the view with id ResourceIds.frameHeaderInclude to
     * ButtonRowBinding2.bind.
     */
    public final ButtonRowBinding2 viewConfirmationTransactionSummary;

    /**
     * Parameters map to fields by position: firstSection becomes
     * confirmTransactionAdvantagesContainer, firstTitle becomes confirmTransactionDescriptionCard,
     * secondTitle becomes confirmTransactionMultiexplain, and secondSection becomes
     * confirmTransactionTab.
     */
    private FrameSectionBinding(FrameLayout rootView, LinearLayout sectionLayout, LinearLayout firstSection, TextView firstTitle, TextView secondTitle, LinearLayout secondSection, ButtonRowBinding2 headerInclude) {
        this.rootView = rootView;
        this.confirmTransactionAdvantagesContainer = firstSection;
        this.confirmTransactionDescriptionCard = firstTitle;
        this.confirmTransactionMultiexplain = secondTitle;
        this.confirmTransactionTab = secondSection;
        this.viewConfirmationTransactionSummary = headerInclude;
    }

    public static FrameSectionBinding bind(View rootView) {
        int id = ResourceIds.frameSectionLayout;
        LinearLayout sectionLayout = rootView.findViewById(id);
        if (sectionLayout != null) {
            id = ResourceIds.frameFirstSection;
            LinearLayout firstSection = rootView.findViewById(id);
            if (firstSection != null) {
                id = ResourceIds.frameFirstTitle;
                TextView firstTitle = rootView.findViewById(id);
                if (firstTitle != null) {
                    id = ResourceIds.frameSecondTitle;
                    TextView secondTitle = rootView.findViewById(id);
                    if (secondTitle != null) {
                        id = ResourceIds.frameSecondSection;
                        LinearLayout secondSection = rootView.findViewById(id);
                        if (secondSection != null) {
                            id = ResourceIds.frameHeaderInclude;
                            // Looked up as a plain View and passed whole to the nested bind. If
                            // this id is absent, the message names ResourceIds.frameHeaderInclude.
                            View headerInclude = rootView.findViewById(id);
                            if (headerInclude != null) {
                                // Nothing here catches an exception from the nested bind, so it
                                // propagates unchanged, and it is raised before the root is cast.
                                ButtonRowBinding2 header = ButtonRowBinding2.bind(headerInclude);
                                // The FrameLayout cast happens last, so a wrong root type shows up
                                // as ClassCastException only when all six views exist.
                                return new FrameSectionBinding((FrameLayout) rootView, sectionLayout, firstSection, firstTitle, secondTitle, secondSection, header);
                            }
                        }
                    }
                }
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static FrameSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutFrameSection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
