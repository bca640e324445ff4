/*
 * The settings screen's model over the app container: the page-turn and zoom choices start from
 * the app's settings and are kept there when changed; the storage figure is the size of the app's
 * folder in the cache directory (measured by refresh, LoaderContinuation kind 12); clearing the
 * caches empties that folder and reloads the caches (the volume registry's reloadAndSync), then
 * measures again; the template is written by the container (resolveStartupPath).
 */
package unnamed;

import android.content.SharedPreferences;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ContainerSettings extends SettingsState {
    public final AppContainer container;

    public ContainerSettings(AppContainer container) {
        super(container.getAppScope());
        this.container = container;
        SharedPreferences prefs = (SharedPreferences) container.getSettingsPrefs().target;
        PageTurnMode turn = ReaderPrefs.getPageTurnMode(prefs);
        if (turn != null) {
            this.pageTurn.setValue(turn);
        }
        for (ZoomMode mode : ZoomMode.values()) {
            if (mode.name().equals(prefs.getString("zoom", null))) {
                this.zoom.setValue(mode);
            }
        }
        refresh();
    }

    // Measures the storage figure again.
    public void refresh() {
        BuildersKt.launch(this.scope, null, null, new LoaderContinuation(this, null, (byte) 12), 3);
    }

    // Keeps a page-turn or zoom choice, as the dialog picked it.
    public void choose(Enum choice) {
        if (choice instanceof PageTurnMode) {
            this.pageTurn.setValue(choice);
            this.container.getSettingsPrefs().writeSetting(SettingKey.pageTurn, choice.name());
        } else {
            this.zoom.setValue(choice);
            ((SharedPreferences) this.container.getSettingsPrefs().target).edit().putString("zoom", choice.name()).apply();
        }
    }

    @Override
    public Object read() {
        return Long.valueOf(sizeOf(new File(this.container.getAppContext().getCacheDir(), "Raikiri")));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long total = 0L;
        for (File child : children) {
            total += sizeOf(child);
        }
        return total;
    }

    @Override
    public Object writeTemplate(Continuation<Object> continuation) {
        return this.container.resolveStartupPath(continuation);
    }

    @Override
    public void clearCache() {
        this.stateFlow.setValue(null);
        PairedMacRepository registry = this.container.getVolumeRegistry();
        Job job = BuildersKt.launch(this.scope, null, null,
                (BinaryFunction) (scope, continuation) -> registry.reloadAndSync((Continuation) continuation), 3);
        job.invokeOnCompletion(cause -> {
            refresh();
            return Unit.INSTANCE;
        });
    }
}
