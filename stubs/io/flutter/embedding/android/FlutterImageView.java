// Stand-in for the Flutter engine (io.flutter), which no registry serves: a view the engine draws platform-view overlays into.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlutterImageView extends FrameLayout {
    public FlutterImageView(Context context) {
        super(context);
    }

    public FlutterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
