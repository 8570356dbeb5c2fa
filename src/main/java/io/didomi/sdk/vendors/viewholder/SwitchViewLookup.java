/*
 * Finds the row's tristate switch in the item view by id when invoked; it is passed to a lazy
 * value, so the lookup happens once, on first access to the switch.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;

import io.didomi.sdk.ViewIds;
import io.didomi.sdk.switchlibrary.RMTristateSwitch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SwitchViewLookup extends Lambda<RMTristateSwitch> implements Function0<RMTristateSwitch> {
    final View $itemView;

    @Override // kotlin.jvm.functions.Function0
    public final RMTristateSwitch invoke() {
        return (RMTristateSwitch) this.$itemView.findViewById(ViewIds.switchView);
    }

    SwitchViewLookup(View itemView) {
        super(0);
        this.$itemView = itemView;
    }
}
