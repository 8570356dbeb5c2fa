// Stand-in for the Solraren analytics SDK, which no registry serves: receives the snapshot that an
// ExternalViewGraphListener took.
package com.solraren.android.api.bridge.flutter;

import android.view.View;

public interface ExternalViewGraphResult {
    void onSnapshotTaken(View view, String snapshot);
}
