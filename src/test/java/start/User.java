package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The user of the native app, for the start command and the job tests: launches the app from its launcher intent
 * and plays the user's taps, text entry and back presses on the screen showing, while it keeps the app's
 * activities as Android's back stack does. Each screen an activity starts is created and shown (an implicit intent
 * resolved through the manifest; the screen below paused and stopped; one the manifest does not declare is refused
 * with an ActivityNotFoundException, as on a device), a screen that finishes is destroyed, hands
 * its result to the screen that started it for one and uncovers the one below. Dialogs and pop-ups of the screen
 * showing are searched first, the topmost window first. Background work (the app's calls to stubs/server) runs on
 * its own threads; the main looper is let run, its clock going with the time spent, while the user waits.
 */
public final class User {

    /** An activity of the back stack, with the request code it was started for (-1: none) and its intent. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** An intent this app handed to another app (a browser, a mail app ...), the last one. */
    private Intent external;
    /** The screen that handed it, with the intent as asked and the request code it was started for. */
    private Entry handed;

    /** Starts the app as the launcher does and follows the screens it opens. */
    public static User launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(intent);
    }

    /**
     * A new user's first start: the launcher, the consent notice accepted, the market France chosen, the new features and
     * the account push closed; the home shows.
     */
    public static User home() {
        return launch().tap("Tout accepter").tap("France").tap("Choose France").tap("Fermer").tap("Fermer");
    }

    /**
     * Plays one item of the start command's -Dstart.call: "tap <text>", "hold <text>" (a long click), "type <field> = <text>",
     * "wait <text>", "back" or "link <url>" (a link the user follows in another app, handed to the app as Android does).
     */
    public User play(String item) {
        item = item.trim();
        String word = item.split("\\s+", 2)[0];
        String rest = item.substring(word.length()).trim().replaceAll("^\"|\"$", "");
        System.out.println("User: " + item);
        switch (word) {
            case "tap": return tap(rest);
            case "wait": return waitFor(rest);
            case "back": return back();
            case "hold": return hold(rest);
            case "link": return arrive(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE));
            case "type":
                String[] field = rest.split("=", 2);
                return type(field[0].trim(), field[1].trim());
            default: throw new IllegalArgumentException("not a user's step: " + item);
        }
    }

    /**
     * Starts the app with the given intent (a link, a notification's intent ...) and follows the screens it opens. The
     * phone is online, as a user's is: its active network (Wi-Fi) gives access to the internet, which Robolectric's
     * network lacks.
     */
    public static User open(Intent intent) {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        User user = new User();
        user.push(intent, intent, -1);
        user.settle();
        return user;
    }

    /** The activity showing. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** The last intent handed to another app, or null. */
    public Intent external() {
        return external;
    }

    /**
     * The other app the last intent was handed to (a gallery, a camera ...) gives back its result, as Android hands it
     * to the screen that started it for one.
     */
    public User answer(int resultCode, Intent data) {
        if (handed == null || handed.requestCode < 0) throw new AssertionError("no screen waits for another app's result");
        shadowOf(handed.controller.get()).receiveResult(handed.intent, resultCode, data);
        handed = null;
        settle();
        return this;
    }

    /**
     * Taps what shows a text (or a content description) beginning with the given one. A text not shown yet is waited
     * for a few seconds, as a user waits for a screen whose work goes on in the background (a slow machine).
     */
    public User tap(String text) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!tapNow(text)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("nothing shows \"" + text + "\" on " + name() + ": " + texts());
            }
            pause(200);
            settle();
        }
        return this;
    }

    private boolean tapNow(String text) {
        for (int attempt = 0; attempt < 2; attempt++) {
            // A view that takes the touch itself first; then one whose text lies under a clickable view.
            for (boolean over : new boolean[] {false, true}) {
                for (View root : windows()) {
                    if (tap(root, text, false, over) || tap(root, text, true, over)) {
                        settle();
                        return true;
                    }
                }
            }
            // Not on the screen: the user scrolls the lists until it shows.
            if (attempt == 0 && !scrollTo(text)) break;
        }
        // An item of the options menu's overflow: the user opens it first.
        View overflow = overflowButton(activity().getWindow().getDecorView());
        if (overflow != null) {
            List<View> before = windows();
            overflow.performClick();
            settle();
            for (View root : windows()) {
                if (!before.contains(root) && tap(root, text, true, false)) {
                    settle();
                    return true;
                }
            }
            if (windows().size() > before.size()) back();
        }
        // A link of the web page a web view shows.
        for (View root : windows()) {
            if (tapWeb(root, text)) {
                settle();
                return true;
            }
        }
        return false;
    }

    /**
     * Taps what shows a text beginning with the given one within the row (the smallest group) that also shows a text
     * beginning with {@code beside}: a button repeated on each row of a list, such as a row's "choose".
     */
    public User tap(String text, String beside) {
        for (View root : windows()) {
            View row = rowOf(root, beside);
            if (row != null && (tap(row, text, false, true) || tap(row, text, true, true))) {
                settle();
                return this;
            }
        }
        throw new AssertionError("nothing shows \"" + text + "\" beside \"" + beside + "\" on " + name() + ": " + texts());
    }

    /** The smallest group holding a view that shows a text beginning with the given one and other views besides it. */
    private static View rowOf(View view, String text) {
        if (!view.isShown() || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View row = rowOf(child, text);
            if (row != null) return row;
            if (child.isShown() && child instanceof TextView && ((TextView) child).getText().toString().trim().startsWith(text)
                    && group.getChildCount() > 1) {
                return group;
            }
        }
        return null;
    }

    /**
     * Scrolls the lists of the screen (adapter views, recycler views) until a text beginning with the given one shows,
     * then what Compose lets scroll, a screen at a time.
     */
    private boolean scrollTo(String text) {
        for (View root : windows()) {
            for (View list : lists(root, new ArrayList<>())) {
                int count = itemCount(list);
                for (int position = 0; position < count; position++) {
                    scrollToPosition(list, position);
                    idle();
                    if (shows(text) || described(root, text)) return true;
                }
            }
        }
        for (View root : windows()) {
            List<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>> scrolls = new ArrayList<>();
            composeScrolls(root, scrolls);
            for (androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll : scrolls) {
                for (int page = 0; page < 20 && scroll.getAction().invoke(0f, (float) root.getHeight() / 2); page++) {
                    idle();
                    if (shows(text)) return true;
                }
            }
        }
        return false;
    }

    /** The options menu's overflow button showing under the root (the toolbar's "more options"), or null. */
    private static View overflowButton(View view) {
        if (!view.isShown()) return null;
        if (view.getClass().getSimpleName().equals("OverflowMenuButton")) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = overflowButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a view showing under the root is described (for screen readers) by a text beginning with the given one. */
    private static boolean described(View view, String text) {
        if (!view.isShown()) return false;
        CharSequence description = view.getContentDescription();
        if (description != null && description.toString().startsWith(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (described(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void composeScrolls(View view, List<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>> found) {
        if (!view.isShown()) return;
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            composeScrolls(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeScrolls(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static void composeScrolls(androidx.compose.ui.semantics.SemanticsNode node,
                                       List<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>> found) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy(), () -> null);
        if (scroll != null && scroll.getAction() != null) found.add(scroll);
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) composeScrolls(child, found);
    }

    private static List<View> lists(View view, List<View> found) {
        if (!view.isShown()) return found;
        if (view instanceof AdapterView || isRecycler(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** AndroidX's RecyclerView, or the support library's. */
    private static boolean isRecycler(View view) {
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals("RecyclerView")) return true;
        }
        return false;
    }

    private static int itemCount(View list) {
        if (list instanceof AdapterView) return ((AdapterView<?>) list).getCount();
        Object adapter = ReflectionHelpers.callInstanceMethod(list, "getAdapter");
        return adapter == null ? 0 : ReflectionHelpers.<Integer>callInstanceMethod(adapter, "getItemCount");
    }

    private static void scrollToPosition(View list, int position) {
        if (list instanceof AdapterView) {
            ((AdapterView<?>) list).setSelection(position);
        } else {
            ReflectionHelpers.callInstanceMethod(list, "scrollToPosition", ReflectionHelpers.ClassParameter.from(int.class, position));
        }
        // Laid out again as a frame would.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /** Presses and holds what shows a text beginning with the given one: its nearest holder that takes long clicks. */
    public User hold(String text) {
        for (View root : windows()) {
            View held = held(root, text);
            if (held != null) {
                held.performLongClick();
                settle();
                return this;
            }
        }
        throw new AssertionError("nothing that shows \"" + text + "\" takes a long click on " + name() + ": " + texts());
    }

    private static View held(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && matches(((TextView) view).getText().toString(), text, true)) {
            for (View v = view; v != null; v = parentView(v)) if (v.isLongClickable()) return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View held = held(((ViewGroup) view).getChildAt(i), text);
                if (held != null) return held;
            }
        }
        return null;
    }

    /** Taps the view with the given id (a button that shows an icon only). */
    public User tap(int id) {
        for (View root : windows()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                click(view, true);
                settle();
                return this;
            }
        }
        throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id)
                + " shows on " + name());
    }

    /** Clicks an item of the options menu (an action of the bar, or of its overflow). */
    public User menu(int itemId) {
        shadowOf(activity()).clickMenuItem(itemId);
        settle();
        return this;
    }

    /** Types a text into the field whose hint, label or input-layout hint begins with the given one. */
    public User type(String field, String text) {
        for (View root : windows()) {
            EditText edit = field(root, field);
            if (edit != null) {
                edit.requestFocus();
                edit.setText(text);
                idle();
                return this;
            }
        }
        // A Compose text field: the one whose label, placeholder or text begins with the given one takes the text.
        for (View root : windows()) {
            if (typeCompose(root, field, text)) {
                idle();
                return this;
            }
        }
        throw new AssertionError("no field \"" + field + "\" on " + name() + ": " + texts());
    }

    private static boolean typeCompose(View view, String label, String text) {
        if (!view.isShown()) return false;
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest
                && typeNode(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (typeCompose(((ViewGroup) view).getChildAt(i), label, text)) return true;
            }
        }
        return false;
    }

    private static boolean typeNode(androidx.compose.ui.semantics.SemanticsNode node, String label, String text) {
        if (setText(node) != null && labelled(node, label)) return typeInto(node, text);
        List<androidx.compose.ui.semantics.SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            if (typeNode(children.get(i), label, text)) return true;
            // A label shown just before its field.
            if (setText(children.get(i)) == null && labelled(children.get(i), label)) {
                for (int j = i + 1; j < children.size(); j++) {
                    androidx.compose.ui.semantics.SemanticsNode field = field(children.get(j));
                    if (field != null) return typeInto(field, text);
                }
            }
        }
        return false;
    }

    private static androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>> setText(
            androidx.compose.ui.semantics.SemanticsNode node) {
        return node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText(), () -> null);
    }

    /** The first text field a node is or holds. */
    private static androidx.compose.ui.semantics.SemanticsNode field(androidx.compose.ui.semantics.SemanticsNode node) {
        if (setText(node) != null) return node;
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.semantics.SemanticsNode found = field(child);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean typeInto(androidx.compose.ui.semantics.SemanticsNode field, String text) {
        setText(field).getAction().invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(),
                java.util.Collections.emptyList()));
        return true;
    }

    /** Whether a node or what it holds shows a text (or a description) beginning with the label. */
    private static boolean labelled(androidx.compose.ui.semantics.SemanticsNode node, String label) {
        List<?> shown = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        List<?> described = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        for (List<?> texts : java.util.Arrays.asList(shown, described)) {
            if (texts == null) continue;
            for (Object t : texts) {
                if (t.toString().trim().startsWith(label)) return true;
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (labelled(child, label)) return true;
        }
        return false;
    }

    /** Presses the back button: the topmost window takes it (a dialog showing first: a cancelable one is cancelled); once the app is closed, it says so. */
    public User back() {
        if (activity() == null) {
            System.out.println("The app is closed.");
            return this;
        }
        View top = windows().get(0);
        if (top != activity().getWindow().getDecorView()) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            // The back key, as a device hands it to the activity: its onKeyDown first, then (unless it took the key)
            // onBackPressed.
            Activity shown = activity();
            shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
        return this;
    }

    /** Waits (up to 30 s) until a text beginning with the given one shows, following the screens that open meanwhile. */
    public User waitFor(String text) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!shows(text)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("\"" + text + "\" never showed; " + name() + " shows " + texts());
            }
            pause(100);
            settle();
        }
        return this;
    }

    /** Waits (up to 30 s) until the activity showing is of the given class. */
    public User waitFor(Class<? extends Activity> screen) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!screen.isInstance(activity())) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(screen.getName() + " never opened; " + name() + " shows " + texts());
            }
            pause(100);
            settle();
        }
        return this;
    }

    /** Whether a text beginning with the given one shows on the screen or its dialogs. */
    public boolean shows(String text) {
        for (String shown : texts()) {
            if (shown.startsWith(text)) return true;
        }
        return false;
    }

    /**
     * Whether a text beginning with the given one shows readable: its view has a size, lies at least partly inside the
     * window (neither squeezed to nothing by the views before it nor pushed below the screen), its colour is not
     * transparent and no text or bar drawn after it lies over it; a text drawn by Compose shows whole (readableNode).
     */
    public boolean showsReadable(String text) {
        for (View root : windows()) {
            if (readable(root, text)) return true;
        }
        return false;
    }

    /**
     * Scrolls the screen as the user's finger does until the view showing a text beginning with the given one lies in
     * the window: the scroll views that hold it, or the lists.
     */
    public User reveal(String text) {
        for (View root : windows()) {
            View view = showing(root, text);
            if (view != null) {
                view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
                idle();
                return this;
            }
        }
        scrollTo(text);
        return this;
    }

    /** The text view showing under the root a text beginning with the given one, or null. */
    private static View showing(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean readable(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest && readableNode(
                ((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, view)) {
            return true;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(text)
                && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect())
                && android.graphics.Color.alpha(((TextView) view).getCurrentTextColor()) > 0 && !covered(view)
                && (!org.robolectric.shadows.ShadowView.useRealGraphics() || (whole((TextView) view) && apart((TextView) view)))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (readable(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * A text drawn by Compose: its node has a size and lies partly inside the window, and its layout shows it whole (not
     * cut short by an ellipsis or its lines, no word broken across two lines, as in a column squeezed by its neighbours).
     */
    @SuppressWarnings("unchecked")
    private static boolean readableNode(androidx.compose.ui.semantics.SemanticsNode node, String text, View root) {
        List<androidx.compose.ui.text.AnnotatedString> shown = node.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>> layout =
                node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult(), () -> null);
        if (shown != null && !shown.isEmpty() && shown.get(0).getText().trim().startsWith(text) && layout != null && layout.getAction() != null) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
            List<androidx.compose.ui.text.TextLayoutResult> results = new ArrayList<>();
            if (bounds.getWidth() > 0 && bounds.getHeight() > 0 && bounds.getBottom() > 0 && bounds.getTop() < root.getHeight()
                    && layout.getAction().invoke(results) && !results.isEmpty() && whole(results.get(0))) {
                return true;
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (readableNode(child, text, root)) return true;
        }
        return false;
    }

    /**
     * With real text metrics (native graphics): a text view's lines show it whole (no line ellipsized, no word broken
     * across two lines, as in a column squeezed by its neighbours).
     */
    private static boolean whole(TextView view) {
        android.text.Layout layout = view.getLayout();
        if (layout == null) return true;
        CharSequence s = layout.getText();
        for (int line = 0; line < layout.getLineCount(); line++) {
            if (layout.getEllipsisCount(line) > 0) return false;
            int end = layout.getLineEnd(line);
            if (line < layout.getLineCount() - 1 && end > 0 && end < s.length()
                    && Character.isLetterOrDigit(s.charAt(end - 1)) && Character.isLetterOrDigit(s.charAt(end))) {
                return false;
            }
        }
        return true;
    }

    /**
     * With real text metrics: the text's drawn letters keep a gap from the other texts and pictures beside them on
     * its lines (a name run into its picture, two actions run together read as one).
     */
    private static boolean apart(TextView view) {
        android.graphics.Rect at = drawn(view);
        if (at == null) return true;
        at.inset(-2, 0);
        return !runsInto(view.getRootView(), view, at);
    }

    private static boolean runsInto(View v, View target, android.graphics.Rect at) {
        if (!v.isShown() || v == target) return false;
        android.graphics.Rect r = v instanceof TextView || v instanceof android.widget.ImageView ? drawn(v) : null;
        if (r != null && android.graphics.Rect.intersects(r, at)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (runsInto(((ViewGroup) v).getChildAt(i), target, at)) return true;
            }
        }
        return false;
    }

    /** Where a text view draws its letters, or an image view its picture, on the screen; null when it draws none. */
    private static android.graphics.Rect drawn(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        if (v instanceof TextView) {
            android.text.Layout layout = ((TextView) v).getLayout();
            if (layout == null || ((TextView) v).getText().toString().trim().isEmpty()) return null;
            TextView t = (TextView) v;
            float left = Float.MAX_VALUE, right = 0;
            for (int line = 0; line < layout.getLineCount(); line++) {
                left = Math.min(left, layout.getLineLeft(line));
                right = Math.max(right, layout.getLineRight(line));
            }
            int x = xy[0] + t.getTotalPaddingLeft() - t.getScrollX(), y = xy[1] + t.getTotalPaddingTop() - t.getScrollY();
            return new android.graphics.Rect(x + (int) left, y, x + (int) Math.ceil(right), y + layout.getHeight());
        }
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) v).getDrawable();
        if (d == null || v.getWidth() == 0 || v.getHeight() == 0) return null;
        return new android.graphics.Rect(xy[0] + v.getPaddingLeft(), xy[1] + v.getPaddingTop(),
                xy[0] + v.getWidth() - v.getPaddingRight(), xy[1] + v.getHeight() - v.getPaddingBottom());
    }

    /** Whether a view drawn after the given one, a text or a view with a background (a bar ...), lies over it. */
    private static boolean covered(View view) {
        android.graphics.Rect at = new android.graphics.Rect();
        view.getGlobalVisibleRect(at);
        return coveredBy(view.getRootView(), view, at, new boolean[1]);
    }

    private static boolean coveredBy(View v, View target, android.graphics.Rect at, boolean[] passed) {
        if (!v.isShown()) return false;
        if (v == target) {
            passed[0] = true;
            return false;
        }
        android.graphics.Rect r = new android.graphics.Rect();
        boolean hides = v instanceof TextView ? ((TextView) v).getText().toString().trim().length() > 0
                : v.getBackground() != null && !(v.getBackground() instanceof android.graphics.drawable.ColorDrawable
                        && android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor()) == 0);
        if (passed[0] && hides && v.getGlobalVisibleRect(r) && android.graphics.Rect.intersects(r, at)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (coveredBy(((ViewGroup) v).getChildAt(i), target, at, passed)) return true;
            }
        }
        return false;
    }

    private static boolean whole(androidx.compose.ui.text.TextLayoutResult result) {
        if (result.getMultiParagraph().getDidExceedMaxLines() || result.isLineEllipsized(result.getLineCount() - 1)) return false;
        String s = result.getLayoutInput().getText().getText();
        for (int line = 0; line < result.getLineCount() - 1; line++) {
            int end = result.getLineEnd(line, false);
            if (end > 0 && end < s.length() && Character.isLetterOrDigit(s.charAt(end - 1)) && Character.isLetterOrDigit(s.charAt(end))) {
                return false;
            }
        }
        return true;
    }

    /** The texts the screen showing and its dialogs show, topmost window first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) collect(root, texts);
        return texts;
    }

    /**
     * Lets the main looper run and follows each screen that opens or finishes, until nothing changes for a
     * short while.
     */
    public User settle() {
        long quiet = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < quiet) {
            idle();
            windows();
            if (step()) {
                quiet = System.currentTimeMillis() + 300;
            } else {
                pause(20);
            }
        }
        return this;
    }

    /** One change of the back stack: a screen started, or the one showing finished. Returns whether one happened. */
    private boolean step() {
        Entry top = stack.peek();
        if (top == null) return false;
        Activity activity = top.controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // Robolectric logs each start twice (as started, and as started for a result, with -1 for none).
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        Intent next = shadow.getNextStartedActivity();
        int requestCode = forResult != null ? forResult.requestCode : -1;
        if (next != null) {
            Context context = RuntimeEnvironment.getApplication();
            Intent asked = next;
            if (next.getComponent() == null) {
                // Resolved on a copy: a result goes back for the intent as the screen asked it.
                ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
                if (target != null) next = new Intent(next).setClassName(target.activityInfo.packageName, target.activityInfo.name);
            }
            if (next.getComponent() == null || !context.getPackageName().equals(next.getComponent().getPackageName())) {
                external = next;
                handed = new Entry(top.controller, asked, requestCode);
                System.out.println(activity.getClass().getName() + " hands " + next + " to another app");
                return true;
            }
            if (takesIntent(next)) return true;
            boolean cleared = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(next);
            // A screen that finishes as it starts the next one (a link's splash) is paused and stopped too, once shown.
            if (!cleared && (!activity.isFinishing() || ReflectionHelpers.<Boolean>getField(activity, "mResumed"))) {
                stack.peek().controller.pause().stop();
            }
            push(parcelled(next), asked, requestCode);
            // A screen kept out of the history (noHistory) finishes once another one covers it, as on a device.
            if (!cleared && noHistory(top)) activity.finish();
            reap();
            return true;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            pop();
            return true;
        }
        return false;
    }

    /** Whether the screen is kept out of the history by its manifest's noHistory (the intent's flag is not followed yet). */
    private static boolean noHistory(Entry entry) {
        try {
            return (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry.controller.get().getComponentName(), 0).flags
                    & android.content.pm.ActivityInfo.FLAG_NO_HISTORY) != 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The intent as a started screen gets it on a device, through a parcel: its extras are copies of the caller's objects,
     * so a screen that changes what it was given (a form editing the traveller it shows) leaves the caller's unchanged.
     * One that does not parcel is handed on as it is.
     */
    private static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(User.class.getClassLoader());
            return copy;
        } catch (RuntimeException e) {
            return intent;
        } finally {
            parcel.recycle();
        }
    }

    /** Screens below the one showing that finished are destroyed; a result they set goes to the screen below them. */
    private void reap() {
        List<Entry> entries = new ArrayList<>(stack);
        for (int i = 1; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            Activity activity = entry.controller.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) continue;
            stack.remove(entry);
            if (!activity.isDestroyed()) entry.controller.destroy();
            if (entry.requestCode >= 0 && i + 1 < entries.size()) {
                shadowOf(entries.get(i + 1).controller.get()).receiveResult(entry.intent,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
        }
    }

    /**
     * A screen of the stack that takes the intent itself instead of a new instance, as Android's launch modes say: a
     * singleTask screen, or one started with CLEAR_TOP and SINGLE_TOP (flag or singleTop mode), wherever it is (the
     * screens above it finish); a singleTop one that is showing. It gets the intent (onNewIntent) and shows again.
     */
    private boolean takesIntent(Intent next) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean singleTop = (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        boolean clearTop = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && singleTop
                || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        Entry target = null;
        for (Entry entry : stack) {
            if (entry.controller.get().getClass().getName().equals(next.getComponent().getClassName())
                    && !entry.controller.get().isFinishing()) {
                target = entry;
                break;
            }
        }
        if (target == null || !clearTop && !(singleTop && target == stack.peek())) return false;
        boolean above = target != stack.peek();
        while (stack.peek() != target) {
            Entry done = stack.pop();
            if (!done.controller.get().isDestroyed()) done.controller.pause().stop().destroy();
        }
        System.out.println("Back to: " + target.controller.get().getClass().getName() + " (new intent)");
        if (above) {
            target.controller.newIntent(next).restart().resume();
        } else {
            target.controller.pause().newIntent(next).resume();
        }
        idle();
        return true;
    }

    /** Another app (a browser following a link back to this app) starts one of its screens. */
    public User arrive(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        Intent asked = intent;
        ResolveInfo target = context.getPackageManager().resolveActivity(intent, 0);
        if (target == null) throw new AssertionError("no screen of the app takes " + intent);
        intent = new Intent(intent).setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity showing = activity();
        if (showing != null && !showing.isFinishing()) stack.peek().controller.pause().stop();
        push(intent, asked, -1);
        settle();
        return this;
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, the screens above an instance of the started screen's class are finished (the one
     * showing paused and stopped first; those below it are stopped already). Returns whether there was one.
     */
    private boolean clearTop(Intent next) {
        boolean found = false;
        for (Entry entry : stack) {
            if (entry.controller.get().getClass().getName().equals(next.getComponent().getClassName())) found = true;
        }
        if (!found) return false;
        boolean showing = true;
        while (true) {
            Entry entry = stack.pop();
            if (showing) entry.controller.pause().stop();
            showing = false;
            if (!entry.controller.get().isDestroyed()) entry.controller.destroy();
            if (entry.controller.get().getClass().getName().equals(next.getComponent().getClassName())) return true;
        }
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, Intent asked, int requestCode) {
        // A screen the manifest does not declare is refused, as a device refuses it.
        try {
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new android.content.ActivityNotFoundException("Unable to find explicit activity class " + intent.getComponent().toShortString()
                    + "; have you declared this activity in your AndroidManifest.xml?");
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("not in the build: " + intent.getComponent().getClassName(), e);
        }
        System.out.println("Screen: " + cls.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        stack.push(new Entry(controller, asked, requestCode));
        // An activity that finishes in onCreate goes no further, as on a device.
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        idle();
    }

    /** The screen showing finished: its result goes to the screen below if it was started for one, which shows again. */
    private void pop() {
        Entry done = stack.pop();
        Activity finished = done.controller.get();
        // One that finished in its onCreate never showed (no window): it is only destroyed, as on a device.
        View window = finished.getWindow().peekDecorView();
        if (!finished.isDestroyed()) (window != null && window.isAttachedToWindow() ? done.controller.pause().stop() : done.controller).destroy();
        Entry below = stack.peek();
        if (below == null) return;
        System.out.println("Back to: " + below.controller.get().getClass().getName());
        if (done.requestCode >= 0) {
            ShadowActivity shadow = shadowOf(finished);
            shadowOf(below.controller.get()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (!below.controller.get().isFinishing()) below.controller.restart().resume();
        idle();
    }

    /** The windows of the screen showing (its own, its dialogs', its pop-ups'), topmost first. */
    private List<View> windows() {
        idle();
        return windows(activity());
    }

    /** The windows of an activity (its own, its dialogs', its pop-ups'), topmost first, laid out as drawn. */
    static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        List<View> all = new ArrayList<>(ReflectionHelpers.<List<View>>getField(android.view.WindowManagerGlobal.getInstance(), "mViews"));
        for (int i = all.size() - 1; i >= 0; i--) {
            View root = all.get(i);
            if (root.isShown() && activityOf(root.getContext()) == activity) windows.add(root);
        }
        if (windows.isEmpty() && activity != null) windows.add(activity.getWindow().getDecorView());
        for (View root : windows) frame(root);
        return windows;
    }

    /**
     * The part of a device's next frame that Robolectric, which draws no frames, leaves out: scrolling views move on
     * (a drawer sliding open, a pager settling: their computeScroll is called as drawing would), and what Compose
     * changed since the last frame is laid out (it lays out a change only then): what the screen shows is where it is
     * drawn.
     */
    static void frame(View view) {
        view.computeScroll();
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Taps the first view showing the text (exactly, or as its beginning when prefix), or its nearest clickable holder. */
    private static boolean tap(View view, String text, boolean prefix, boolean over) {
        if (!view.isShown()) return false;
        // A drop-down's field (by the entry it shows or its label): the touch opens its list, whose entries then show.
        if (view instanceof AutoCompleteTextView && dropDown((AutoCompleteTextView) view, text, prefix)) {
            ((AutoCompleteTextView) view).showDropDown();
            return true;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (shown == null || shown.length() == 0) shown = view.getContentDescription();
        if (shown != null && matches(shown.toString(), text, prefix)) {
            if (click(view, over)) return true;
        }
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null && tapNode(provider, provider.createAccessibilityNodeInfo(View.NO_ID), text, prefix, null)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text, prefix, over)) return true;
            }
        }
        return false;
    }

    /** Whether a drop-down's field (in an input layout with the drop-down's arrow) shows the text or has it as its label. */
    private static boolean dropDown(AutoCompleteTextView field, String text, boolean prefix) {
        for (View v = parentView(field); v != null; v = parentView(v)) {
            if (!(v instanceof com.google.android.material.textfield.TextInputLayout)) continue;
            com.google.android.material.textfield.TextInputLayout layout = (com.google.android.material.textfield.TextInputLayout) v;
            return layout.getEndIconMode() == com.google.android.material.textfield.TextInputLayout.END_ICON_DROPDOWN_MENU
                    && (matches(field.getText().toString(), text, prefix) || layout.getHint() != null && matches(layout.getHint().toString(), text, prefix));
        }
        return false;
    }

    private static boolean matches(String shown, String text, boolean prefix) {
        shown = shown.trim();
        return prefix ? shown.startsWith(text) : shown.equals(text);
    }

    /**
     * Clicks the view or its nearest clickable holder; a row of a list is clicked as the list's item, unless the row
     * takes the touch itself (a clickable row, such as a list's header with its own click listener).
     */
    private static boolean click(View view, boolean over) {
        for (View v = view; v != null; v = parentView(v)) {
            ViewParent parent = v.getParent();
            // A spinner's shown choice is not one of a list's rows: the touch opens the spinner's choices.
            if (parent instanceof AdapterView && !(parent instanceof android.widget.Spinner) && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                if (position != AdapterView.INVALID_POSITION) {
                    return list.performItemClick(v, position, list.getItemIdAtPosition(position));
                }
            }
            if (v.isClickable() || v instanceof CompoundButton) {
                v.performClick();
                return true;
            }
        }
        // Nothing holding it takes clicks: the touch goes to a clickable view laid over it (a row's
        // transparent click zone drawn above its texts).
        View above = over ? over(view) : null;
        if (above != null) above.performClick();
        return above != null;
    }

    /** The clickable view drawn over the given one that a touch at its centre reaches, or null. */
    private static View over(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        for (View v = view; parentView(v) instanceof ViewGroup; v = parentView(v)) {
            ViewGroup group = (ViewGroup) parentView(v);
            for (int i = group.getChildCount() - 1; i > group.indexOfChild(v); i--) {
                View hit = hit(group.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The topmost clickable view at a point of the screen within the given one, or null. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static View parentView(View v) {
        return v.getParent() instanceof View ? (View) v.getParent() : null;
    }

    private static boolean tapNode(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, String text,
                                   boolean prefix, Integer clickable) {
        if (node == null) return false;
        int id = (int) (node.getSourceNodeId() >>> 32);
        if (node.isClickable()) clickable = id;
        CharSequence shown = node.getText() != null ? node.getText() : node.getContentDescription();
        if (shown != null && matches(shown.toString(), text, prefix) && clickable != null) {
            return provider.performAction(clickable, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            if (tapNode(provider, provider.createAccessibilityNodeInfo((int) (node.getChildId(i) >>> 32)), text, prefix, clickable)) {
                return true;
            }
        }
        return false;
    }

    /** The field whose hint, or the hint of the input layout holding it, or the label just before it, begins with the text. */
    private static EditText field(View view, String label) {
        if (!view.isShown()) return null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            if (edit.getHint() != null && edit.getHint().toString().startsWith(label)) return edit;
            for (View v = parentView(edit); v != null; v = parentView(v)) {
                CharSequence hint = hintOf(v);
                if (hint != null && hint.toString().startsWith(label)) return edit;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                EditText found = field(child, label);
                if (found != null) return found;
                // A label shown just before its field.
                if (child instanceof TextView && !(child instanceof EditText) && child.isShown()
                        && ((TextView) child).getText().toString().trim().startsWith(label)) {
                    for (int j = i + 1; j < group.getChildCount(); j++) {
                        EditText next = firstEdit(group.getChildAt(j));
                        if (next != null) return next;
                    }
                }
            }
        }
        return null;
    }

    /** The hint of an input layout (AndroidX's or the support library's TextInputLayout). */
    private static CharSequence hintOf(View v) {
        try {
            Object hint = v.getClass().getMethod("getHint").invoke(v);
            return hint instanceof CharSequence ? (CharSequence) hint : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static EditText firstEdit(View view) {
        if (!view.isShown()) return null;
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean tapWeb(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof android.webkit.WebView && org.robolectric.shadow.api.Shadow.extract(view) instanceof DeviceWebView) {
            return ((DeviceWebView) org.robolectric.shadow.api.Shadow.extract(view)).tapLink(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapWeb(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof android.webkit.WebView && org.robolectric.shadow.api.Shadow.extract(view) instanceof DeviceWebView) {
            // The page a web view shows (the device's web engine, when the start gives one).
            texts.addAll(((DeviceWebView) org.robolectric.shadow.api.Shadow.extract(view)).texts());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) collectNode(provider, provider.createAccessibilityNodeInfo(View.NO_ID), texts, 0);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void collectNode(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<String> texts, int depth) {
        if (node == null || depth > 50) return;
        CharSequence text = node.getText() != null ? node.getText() : node.getContentDescription();
        if (text != null && text.length() > 0) texts.add(text.toString());
        for (int i = 0; i < node.getChildCount(); i++) {
            collectNode(provider, provider.createAccessibilityNodeInfo((int) (node.getChildId(i) >>> 32)), texts, depth + 1);
        }
    }

    private String name() {
        Activity activity = activity();
        return activity == null ? "(no screen)" : activity.getClass().getName();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
