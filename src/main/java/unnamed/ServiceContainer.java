/*
 * The app services the shelf screen works through: the shelves file (shelves), the books kept on
 * this device with their reading progress (progress), the settings preferences and the content
 * resolver for document grants, the folder that saved books go to (saveFolder, a StateFlow of
 * PageContext, null until one is chosen), the file system and document sources for opening a
 * book, the bitmap decoder and cover cache for previews, the Mac client, the clock and the scope
 * for I/O work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class ServiceContainer {
    public final LibraryStore shelves;
    public final ReadingProgressStore progress;
    public final ProfileWrapper preferences;
    public final ProfileWrapper profile;
    public final StateFlow saveFolder;
    public final LocalFileSystem fileSystem;
    /**
     * Makes the Resolver for a document URI ("content:...") that the picker granted.
     */
    public final ValueCallback documents;
    /**
     * Makes the BookOpener for a Resolver.
     */
    public final ValueCallback openerFactory;
    public final BitmapDecoder catalog;
    public final CoverCache storage;
    public final LanHttpClient client;
    public final Function0 clock;
    public final CoroutineScope ioScope;

    public ServiceContainer(LibraryStore shelves, ReadingProgressStore progress, ProfileWrapper preferences,
            ProfileWrapper profile, StateFlow saveFolder, LocalFileSystem fileSystem, ValueCallback documents,
            ValueCallback openerFactory, BitmapDecoder catalog, CoverCache storage, LanHttpClient client,
            Function0 clock, CoroutineScope ioScope) {
        this.shelves = shelves;
        this.progress = progress;
        this.preferences = preferences;
        this.profile = profile;
        this.saveFolder = saveFolder;
        this.fileSystem = fileSystem;
        this.documents = documents;
        this.openerFactory = openerFactory;
        this.catalog = catalog;
        this.storage = storage;
        this.client = client;
        this.clock = clock;
        this.ioScope = ioScope;
    }
}
