/*
 * Wraps the share layout in a LinearLayout; both constructors inflate view_bill_share as its
 * children and add no behaviour of their own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * View encapsulant les elements graphiques pour Partage
 */
public class ShareFolderView extends LinearLayout {

    public ShareFolderView(Context context) {
        this(context, null);
    }

    public ShareFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_bill_share, this);
    }
}
