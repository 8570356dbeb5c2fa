// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: told when a row of a consent list gets the focus.
package io.didomi.sdk;

import android.view.View;

public interface FocusListener {
    void onItemFocused(View view, int position);
}
