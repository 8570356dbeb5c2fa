/*
 * Sets CollapsibleSectionView's mHeader and mContent from the views with the header and content
 * ids found under source, checking each view's type. unbind clears both fields. Once both fields
 * are set, isContentView stops keeping every child in the section, and addView sends other
 * children into mContent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CollapsibleSectionView_ViewBinding implements Unbinder {
    private CollapsibleSectionView target;

    public CollapsibleSectionView_ViewBinding(CollapsibleSectionView target, View source) {
        this.target = target;

        target.mHeader = Utils.findRequiredViewAsType(source, R.id.collapisble_section_view_header, "field 'mHeader'", Button.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.collapisble_section_view_content, "field 'mContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CollapsibleSectionView target = this.target;
        // unbind can succeed only once. The target is cleared before the fields, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeader = null;
        target.mContent = null;
    }
}
