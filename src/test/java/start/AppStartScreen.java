package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Started by AppStart once the app's classes are in the build: Robolectric has created the Application
 * named in the manifest, on a device that binds the app's own services (ServiceBindingShadow) and has a web view engine
 * (DeviceWebView); this launches the
 * launcher activity with the launcher intent (User), lets the main looper run, follows each activity that the one
 * showing starts, plays the user's steps given with -Dstart.call, then prints the class of the activity showing and
 * the texts of its visible views and saves a screenshot to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ServiceBindingShadow.class, JobSchedulerShadow.class, AdvertisingIdShadow.class,
        WearableDataLayer.BuilderShadow.class, WearableDataLayer.DataApiShadow.class, DeviceWebView.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartScreen {

    static final int MAX_HOPS = 10;

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        // The user's steps (-Dstart.call="tap <text> ;; type <field> = <text> ;; wait <text> ;; back").
        User user = User.launch();
        for (String item : System.getProperty("start.call", "").split(";;")) {
            if (!item.trim().isEmpty()) user.play(item);
        }
        if (user.activity() == null) {
            System.out.println("The app closed: back left its last screen.");
            return;
        }
        show(user.activity());
    }

    /**
     * Follows each activity that the one showing starts (an implicit intent resolved through the manifest, as
     * Android does) and returns the last one.
     */
    static Activity follow(Activity activity) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf((android.app.Application) context).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
                if (target != null) next.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            }
            if (next == null || next.getComponent() == null) break;
            if (!context.getPackageName().equals(next.getComponent().getPackageName())) {
                // Another app's screen (a browser ...): the start shows this app's screens only.
                System.out.println(activity.getClass().getName() + " opens " + next.getData() + " in " + next.getComponent().getPackageName());
                break;
            }
            System.out.println(activity.getClass().getName() + " started " + next.getComponent().getClassName());
            activity = start(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(cls, intent).create();
        // An activity that finishes in onCreate goes no further, as on a device.
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void show(Activity activity) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity showing: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        for (View window : User.windows(activity)) {
            // Its dialogs and pop-ups, which show over it.
            if (window == root) continue;
            System.out.println("  over it, " + window.getClass().getSimpleName() + ":");
            printTexts(window, "    ");
        }
        printTexts(root, "  ");
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Its dialogs and pop-ups drawn over it where they show, the topmost last (a dialog dims what is behind it).
        List<View> windows = User.windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window == root) continue;
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + w + "x" + h + ")");
    }

    static void printNode(android.view.accessibility.AccessibilityNodeProvider provider,
                          android.view.accessibility.AccessibilityNodeInfo node, String indent, int depth) {
        if (node == null || depth > 50) return;
        CharSequence text = node.getText() != null ? node.getText() : node.getContentDescription();
        if (text != null && text.length() > 0) System.out.println(indent + "text: " + text);
        for (int i = 0; i < node.getChildCount(); i++) {
            long id = node.getChildId(i);
            printNode(provider, provider.createAccessibilityNodeInfo((int) (id >>> 32)), indent, depth + 1);
        }
    }

    static void printTexts(View view, String indent) {
        if (!view.isShown()) return;
        if (org.robolectric.shadow.api.Shadow.extract(view) instanceof DeviceWebView) {
            // The page a web view shows (the device's web engine).
            for (String text : ((DeviceWebView) org.robolectric.shadow.api.Shadow.extract(view)).texts()) {
                System.out.println(indent + "text: " + text);
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + "text: " + text);
        }
        android.view.accessibility.AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) {
            // Views that draw their own content (Compose) show their texts to accessibility services only.
            printNode(provider, provider.createAccessibilityNodeInfo(View.NO_ID), indent, 0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
