/*
 * Finds the user info image button in the item view by id when invoked; VendorsInfoViewHolder
 * wraps it in a lazy value, so the search runs on first use only.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;
import android.widget.ImageButton;

import io.didomi.sdk.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserInfoButtonLookup extends Lambda<ImageButton> implements Function0<ImageButton> {
    final View $itemView;

    @Override // kotlin.jvm.functions.Function0
    public final ImageButton invoke() {
        return (ImageButton) this.$itemView.findViewById(ViewIds.userInfoButton);
    }

    UserInfoButtonLookup(View itemView) {
        super(0);
        this.$itemView = itemView;
    }
}
