// Stand-in for the Flutter engine (io.flutter), which no registry serves: a view wrapping a platform view.
package io.flutter.embedding.engine.mutatorsstack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlutterMutatorView extends FrameLayout {
    public FlutterMutatorView(Context context) {
        super(context);
    }

    public FlutterMutatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
