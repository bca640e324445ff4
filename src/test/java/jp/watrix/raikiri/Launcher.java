/*
 * Does the device's part for a try of the program: starts MainActivity under Robolectric, prints what
 * the screen shows, then carries out the actions given in -Dlaunch (comma separated) and prints the
 * screen after each. The screen is the composed UI tree of every window: one line a layout node,
 * indented under its parent, with its test tag (#), text, description and click action. Actions:
 * back, and tap:<tag>, which runs the click action of the node with that tag (or, as a finger would,
 * of the clickable node around it or inside it), and slide:<tag>=<value>, which moves the slider
 * with that tag to the value (its SetProgress action).
 */
package jp.watrix.raikiri;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.FocusHost;
import unnamed.LayoutNode;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        print("start", controller.get());
        String actions = System.getProperty("launch", "");
        for (String action : actions.split(",")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            if (action.equals("back")) {
                controller.get().onBackPressed();
            } else if (action.startsWith("tap:")) {
                Function0<?> click = clickOf(action.substring(4));
                if (click == null) {
                    System.out.println("nothing to tap: " + action);
                    continue;
                }
                click.invoke();
            } else if (action.startsWith("slide:") && action.contains("=")) {
                String tag = action.substring(6, action.lastIndexOf('='));
                LayoutNode slider = null;
                for (LayoutNode root : roots()) {
                    slider = slider != null ? slider : find(root, tag);
                }
                SemanticsConfigHolder config = slider == null ? null : SemanticsConfigHolder.of(slider);
                Function1<Object, ?> slide = config == null ? null : (Function1<Object, ?>) config.get(SemanticsKeys.SetProgress);
                if (slide == null) {
                    System.out.println("nothing to slide: " + action);
                    continue;
                }
                slide.invoke(Float.parseFloat(action.substring(action.lastIndexOf('=') + 1)));
            } else {
                System.out.println("unknown action: " + action);
                continue;
            }
            settle();
            print(action, controller.get());
        }
    }

    // Runs the main looper for a second of clock time, so frames, recomposition and layout happen.
    static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static List<LayoutNode> roots() {
        List<LayoutNode> roots = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            collectRoots(window, roots);
        }
        return roots;
    }

    private static void collectRoots(View view, List<LayoutNode> roots) {
        if (view instanceof FocusHost) {
            roots.add(((FocusHost) view).getRoot());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRoots(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    private static void print(String step, MainActivity activity) {
        System.out.println("== screen after " + step + (activity.isFinishing() ? " (activity finishing)" : ""));
        for (LayoutNode root : roots()) {
            printNode(root, "");
        }
    }

    private static void printNode(LayoutNode node, String indent) {
        StringBuilder line = new StringBuilder(indent).append('-');
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        if (config != null) {
            append(line, " #", config.get(SemanticsKeys.TestTag), "");
            append(line, " \"", config.get(SemanticsKeys.Text), "\"");
            append(line, " (", config.get(SemanticsKeys.ContentDescription), ")");
            append(line, " ", config.contains(SemanticsKeys.OnClick) ? "[click]" : null, "");
            append(line, " ", Boolean.TRUE.equals(config.get(SemanticsKeys.Selected)) ? "[selected]" : null, "");
            append(line, " ", config.contains(SemanticsKeys.Disabled) ? "[disabled]" : null, "");
        }
        System.out.println(line);
        for (LayoutNode child : children(node)) {
            printNode(child, indent + "  ");
        }
    }

    private static void append(StringBuilder line, String before, Object value, String after) {
        if (value instanceof List) {
            value = ((List<?>) value).size() == 1 ? ((List<?>) value).get(0) : value;
        }
        if (value != null) {
            line.append(before).append(value).append(after);
        }
    }

    private static List<LayoutNode> children(LayoutNode node) {
        List<LayoutNode> children = new ArrayList<>();
        for (int i = 0; i < node.children.size; i++) {
            children.add((LayoutNode) node.children.items[i]);
        }
        return children;
    }

    static Function0<?> clickOf(String tag) {
        for (LayoutNode root : roots()) {
            LayoutNode node = find(root, tag);
            if (node == null) {
                continue;
            }
            for (LayoutNode around = node; around != null; around = around.parent) {
                if (action(around) != null) {
                    return action(around);
                }
            }
            return inside(node);
        }
        return null;
    }

    static LayoutNode find(LayoutNode node, String tag) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        if (config != null && tag.equals(config.get(SemanticsKeys.TestTag))) {
            return node;
        }
        for (LayoutNode child : children(node)) {
            LayoutNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Function0<?> action(LayoutNode node) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        return config == null ? null : (Function0<?>) config.get(SemanticsKeys.OnClick);
    }

    private static Function0<?> inside(LayoutNode node) {
        for (LayoutNode child : children(node)) {
            Function0<?> click = action(child) != null ? action(child) : inside(child);
            if (click != null) {
                return click;
            }
        }
        return null;
    }

    // The first node with that tag in any window, or null.
    static LayoutNode node(String tag) {
        for (LayoutNode root : roots()) {
            LayoutNode found = find(root, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The first node showing exactly that text in any window, or null.
    static LayoutNode withText(String text) {
        for (LayoutNode root : roots()) {
            LayoutNode found = withText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode withText(LayoutNode node, String text) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        Object shown = config == null ? null : config.get(SemanticsKeys.Text);
        if (shown != null && String.valueOf(shown).equals("[" + text + "]")) {
            return node;
        }
        for (LayoutNode child : children(node)) {
            LayoutNode found = withText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Lets the screen settle until done holds (work on background threads included), for up to five
    // seconds, and fails when it never does.
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle();
            Thread.sleep(100);
        }
        settle();
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    // Taps the node with that tag (its click, or the one around or inside it), and lets the screen settle.
    static void tap(String tag) {
        org.junit.Assert.assertNotNull("nothing to tap: " + tag, clickOf(tag));
        clickOf(tag).invoke();
        settle();
    }

    // A finger's tap on the node: the click of the nearest node around it that takes clicks.
    static void tapAround(LayoutNode node) {
        org.junit.Assert.assertNotNull("nothing to tap", node);
        for (LayoutNode around = node; around != null; around = around.parent) {
            if (action(around) != null) {
                action(around).invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing to tap");
    }

    // Types the text into the text field with that tag.
    @SuppressWarnings("unchecked")
    static void type(String tag, String text) {
        LayoutNode field = node(tag);
        org.junit.Assert.assertNotNull(tag, field);
        ((kotlin.jvm.functions.Function1<Object, ?>) SemanticsConfigHolder.of(field).get(SemanticsKeys.SetText)).invoke(text);
        settle();
    }

    // The action of the node or of the nearest node around it that has one, as a finger gives it.
    static Function0<?> around(LayoutNode node, unnamed.SemanticsKey key) {
        org.junit.Assert.assertNotNull("no node", node);
        for (LayoutNode around = node; around != null; around = around.parent) {
            SemanticsConfigHolder config = SemanticsConfigHolder.of(around);
            if (config != null && config.contains(key)) {
                return (Function0<?>) config.get(key);
            }
        }
        throw new AssertionError("no action " + key + " around " + node);
    }
}
