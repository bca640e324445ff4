/*
 * Does the device's part for a try of the program: starts MainActivity under Robolectric, prints what
 * the screen shows, then carries out the actions given in -Dlaunch (comma separated) and prints the
 * screen after each. The screen is the composed UI tree of every window: one line a layout node,
 * indented under its parent, with its test tag (#), text, description and click action. Actions:
 * back; tap:<tag>, which runs the click action of the node with that tag (or, as a finger would, of
 * the clickable node around it or inside it); press:<tag>, its long click; text:<text>, a tap on the
 * first node showing that text that a tap can act on; touch:<x>/<y>, a finger's tap at that point
 * of the screen, as fractions of its width and height; type:<tag>=<text>, typing into a text field;
 * slide:<tag>=<value>, which moves the slider with that tag to the value (its SetProgress action);
 * pick:<path>, the answer of the document picker the app started (DeviceStorage serves that file or
 * folder); discover:<host>:<port>, a Mac found on the network there; wait, which lets background
 * work finish; restart, which ends the activity and starts it again. The device (Device) has its
 * shared storage mounted; -Dmedia=<folder> copies that folder's books into the app's media folder
 * before the start, -Dview=<file> starts the app with that book handed over (VIEW), -Dtrial=<days>
 * has the app first started that many days ago.
 */
package jp.watrix.raikiri;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import jp.watrix.raikiri.documents.DeviceStorage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.FocusHost;
import unnamed.LayoutNode;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKey;
import unnamed.SemanticsKeys;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class Launcher {
    // The app on a phone: shared storage mounted and the device's document storage (DeviceStorage)
    // serving this machine's files, set up before the app starts, as are -Dmedia and -Dtrial.
    public static class Device extends RaikiriApplication {
        @Override
        public void onCreate() {
            ShadowEnvironment.addExternalDir("emulated");
            ProviderInfo storage = new ProviderInfo();
            storage.authority = DeviceStorage.AUTHORITY;
            DeviceStorage documents = new DeviceStorage();
            documents.attachInfo(this, storage);
            ShadowContentResolver.registerProviderInternal(storage.authority, documents);
            try {
                if (System.getProperty("media") != null) {
                    Path books = new File(System.getProperty("media")).toPath();
                    Path media = getExternalMediaDirs()[0].toPath();
                    for (Path from : Files.walk(books).skip(1).collect(Collectors.toList())) {
                        Files.copy(from, media.resolve(books.relativize(from).toString()), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                if (System.getProperty("trial") != null) {
                    File record = new File(getFilesDir(), "Raikiri/license.json");
                    record.getParentFile().mkdirs();
                    long started = System.currentTimeMillis() - Long.parseLong(System.getProperty("trial")) * 86_400_000L;
                    Files.write(record.toPath(), ("{\"trialStartedAt\":" + started + "}").getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void launch() throws Exception {
        String view = System.getProperty("view");
        Intent handedOver = view == null ? null : new Intent(Intent.ACTION_VIEW, DocumentsContract.buildDocumentUri(
                DeviceStorage.AUTHORITY, new File(view).getAbsolutePath())).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, handedOver).setup();
        settle();
        print("start", controller.get());
        String actions = System.getProperty("launch", "");
        for (String action : actions.split(",")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            String what = action.substring(action.indexOf(':') + 1);
            String value = what.substring(what.lastIndexOf('=') + 1);
            try {
                if (action.equals("back")) {
                    controller.get().onBackPressed();
                } else if (action.startsWith("tap:")) {
                    tap(what);
                } else if (action.startsWith("press:")) {
                    org.junit.Assert.assertNotNull("nothing to press: " + what, actionOf(what, SemanticsKeys.OnLongClick));
                    actionOf(what, SemanticsKeys.OnLongClick).invoke();
                } else if (action.startsWith("text:")) {
                    tapAround(withText(what, true));
                } else if (action.startsWith("touch:")) {
                    View screen = controller.get().getWindow().getDecorView();
                    touch(screen, screen.getWidth() * Float.parseFloat(what.split("/")[0]),
                            screen.getHeight() * Float.parseFloat(what.split("/")[1]));
                } else if (action.startsWith("type:")) {
                    type(what.substring(0, what.lastIndexOf('=')), value);
                } else if (action.startsWith("slide:") && action.contains("=")) {
                    LayoutNode slider = node(what.substring(0, what.lastIndexOf('=')));
                    SemanticsConfigHolder config = slider == null ? null : SemanticsConfigHolder.of(slider);
                    Function1<Object, ?> slide = config == null ? null : (Function1<Object, ?>) config.get(SemanticsKeys.SetProgress);
                    org.junit.Assert.assertNotNull("nothing to slide: " + action, slide);
                    slide.invoke(Float.parseFloat(value));
                } else if (action.startsWith("pick:")) {
                    pick(controller.get(), what);
                } else if (action.startsWith("discover:")) {
                    discover(what.substring(0, what.lastIndexOf(':')), Integer.parseInt(what.substring(what.lastIndexOf(':') + 1)));
                } else if (action.equals("wait")) {
                    quiet();
                } else if (action.equals("restart")) {
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(MainActivity.class).setup();
                } else {
                    System.out.println("unknown action: " + action);
                    continue;
                }
            } catch (AssertionError e) {
                System.out.println(e.getMessage());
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
        System.out.print(screen());
    }

    // What the windows show, one line a node.
    static String screen() {
        StringBuilder lines = new StringBuilder();
        for (LayoutNode root : roots()) {
            printNode(root, "", lines);
        }
        return lines.toString();
    }

    private static void printNode(LayoutNode node, String indent, StringBuilder lines) {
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
        lines.append(line).append('\n');
        for (LayoutNode child : children(node)) {
            printNode(child, indent + "  ", lines);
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
        return actionOf(tag, SemanticsKeys.OnClick);
    }

    // The action (click or long click) of the node with that tag, or of the node around or inside it that has one.
    static Function0<?> actionOf(String tag, SemanticsKey key) {
        LayoutNode node = node(tag);
        return node == null ? null : around(node, key) != null ? around(node, key) : inside(node, key);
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

    private static Function0<?> action(LayoutNode node, SemanticsKey key) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        return config == null ? null : (Function0<?>) config.get(key);
    }

    private static Function0<?> inside(LayoutNode node, SemanticsKey key) {
        for (LayoutNode child : children(node)) {
            Function0<?> click = action(child, key) != null ? action(child, key) : inside(child, key);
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
        return withText(text, false);
    }

    // The first node showing exactly that text (with a click around it, when tappable) in any window, or null.
    static LayoutNode withText(String text, boolean tappable) {
        for (LayoutNode root : roots()) {
            LayoutNode found = withText(root, text, tappable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode withText(LayoutNode node, String text, boolean tappable) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        Object shown = config == null ? null : config.get(SemanticsKeys.Text);
        if (shown != null && String.valueOf(shown).equals("[" + text + "]") && (!tappable || around(node, SemanticsKeys.OnClick) != null)) {
            return node;
        }
        for (LayoutNode child : children(node)) {
            LayoutNode found = withText(child, text, tappable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Lets the screen settle until done holds (work on background threads included), for up to twenty
    // seconds (a busy machine), and fails when it never does.
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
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
        org.junit.Assert.assertNotNull("nothing to tap", around(node, SemanticsKeys.OnClick));
        around(node, SemanticsKeys.OnClick).invoke();
        settle();
    }

    // The action of the nearest node around the node (itself included) that has one, or null.
    private static Function0<?> around(LayoutNode node, SemanticsKey key) {
        for (LayoutNode around = node; around != null; around = around.parent) {
            if (action(around, key) != null) {
                return action(around, key);
            }
        }
        return null;
    }

    // Types the text into the text field with that tag.
    @SuppressWarnings("unchecked")
    static void type(String tag, String text) {
        LayoutNode field = node(tag);
        org.junit.Assert.assertNotNull(tag, field);
        ((kotlin.jvm.functions.Function1<Object, ?>) SemanticsConfigHolder.of(field).get(SemanticsKeys.SetText)).invoke(text);
        settle();
    }

    // A finger's tap at x, y on the view.
    static void touch(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    // Answers the document picker the activity started with this machine's file or folder, as the
    // device's document storage serves it: a folder picker gets the folder's tree, a picker of where
    // to save gets the file of the name asked for in that folder, another picker the document.
    static void pick(Activity activity, String path) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        org.junit.Assert.assertNotNull("no picker to answer", asked);
        String id = new File(path).getAbsolutePath();
        String kind = asked.intent.getAction();
        Uri picked = Intent.ACTION_OPEN_DOCUMENT_TREE.equals(kind) ? DocumentsContract.buildTreeDocumentUri(DeviceStorage.AUTHORITY, id)
                : DocumentsContract.buildDocumentUri(DeviceStorage.AUTHORITY, Intent.ACTION_CREATE_DOCUMENT.equals(kind)
                        ? id + "/" + asked.intent.getStringExtra(Intent.EXTRA_TITLE) : id);
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
    }

    private static final List<NsdServiceInfo> macs = new ArrayList<>();

    // The device's network service discovery finds a Mac at host:port, named so, and tells the
    // listeners that the app registered; the app's requests to resolve it are answered in quiet.
    static void discover(String host, int port) throws Exception {
        NsdServiceInfo mac = new NsdServiceInfo();
        mac.setServiceName(host + ":" + port);
        mac.setServiceType("_raikiri._tcp");
        mac.setHost(InetAddress.getByName(host));
        mac.setPort(port);
        macs.add(mac);
        for (NsdManager.DiscoveryListener listener : nsd().getDiscoveryListeners("_raikiri._tcp")) {
            listener.onServiceFound(mac);
        }
        quiet();
    }

    private static org.robolectric.shadows.ShadowNsdManager nsd() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NsdManager.class));
    }

    // Lets background work finish: the screen settles until no worker of the app's coroutines runs
    // and the screen has stayed the same for half a second, ten seconds at most.
    static void quiet() throws InterruptedException {
        String shown = screen();
        for (int same = 0, i = 0; same < 5 && i < 100; i++) {
            for (NsdServiceInfo mac : macs) {
                List<NsdManager.ResolveListener> resolving = nsd().getResolveListeners(mac);
                for (NsdManager.ResolveListener listener : resolving == null ? new ArrayList<NsdManager.ResolveListener>() : resolving) {
                    listener.onServiceResolved(mac);
                }
            }
            Thread.sleep(100);
            settle();
            boolean working = Thread.getAllStackTraces().keySet().stream().anyMatch(thread ->
                    thread.getName().startsWith("DefaultDispatcher-worker") && thread.getState() == Thread.State.RUNNABLE);
            same = screen().equals(shown) && !working ? same + 1 : 0;
            shown = screen();
        }
    }
}
