// Stand-in for the Solraren analytics SDK (its bridge for views it cannot read, such as Flutter's),
// which no registry serves.
package com.solraren.android.api.bridge.flutter;

import android.view.View;

public interface ExternalViewGraphListener {
    void takeSnapShot(View view, String path, ExternalViewGraphResult result);
}
