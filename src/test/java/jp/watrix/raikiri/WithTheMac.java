/*
 * What the tests against the stand-in of the Mac (stubs/, MacStandIn) share: the Mac, sharing a
 * folder of this machine, runs for the class; a book is put on it, and it is paired by hand.
 */
package jp.watrix.raikiri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import jp.watrix.raikiri.mac.MacStandIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import unnamed.AppContainer;
import unnamed.CacheKey2;
import unnamed.EndpointAddress;
import unnamed.UnpairResult;

public abstract class WithTheMac {
    static File folder;
    static MacStandIn mac;

    // The Mac, a program of its own, starts before the device's environment: Robolectric puts
    // Conscrypt first among the security providers for each test, and the JDK's TLS that the Mac
    // uses sets up its key exchange groups once, through the first provider of EC parameters.
    @BeforeClass
    public static void startTheMac() throws Exception {
        folder = Files.createTempDirectory("mac").toFile();
        mac = startMac(folder);
    }

    // The Mac sharing folder on this machine, on a free port, with the pairing code 123456.
    static MacStandIn startMac(File folder) throws Exception {
        return new MacStandIn(folder, "127.0.0.1", 0, "123456", new File("stubs/jp/watrix/raikiri/mac/stand-in.p12"));
    }

    // The Mac's shelf Comics holds Sample.cbz (three pages of 60 x 80).
    static File putBookOnTheMac(File folder) throws Exception {
        File shelf = new File(folder, "Comics");
        shelf.mkdirs();
        File book = new File(shelf, "Sample.cbz");
        Files.move(OpenBookTest.putSampleBook().toPath(), book.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return book;
    }

    // Pairs by hand with the Mac's address, port and code, from the shelf menu; its shelf shows.
    static void pairByHand(MacStandIn mac) throws InterruptedException {
        openPairing();
        Launcher.type("maclink.pairing.host", "127.0.0.1");
        Launcher.type("maclink.pairing.port", String.valueOf(mac.port()));
        Launcher.type("maclink.pairing.code", "123456");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
    }

    // The pairing screen, from the shelf menu.
    static void openPairing() {
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.pairing");
    }

    // The pairing with the Mac, and the Mac's record of Sample once the outbox has sent the page.
    static UnpairResult pairing(AppContainer container) throws InterruptedException {
        EndpointAddress paired = container.getExportSession().macs.getEndpoints().getValue().get(0);
        return (UnpairResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> container.getExportSession().macs.unpairDevice(paired.id, (Continuation) c));
    }

    static CacheKey2 keptOnTheMac(AppContainer container, UnpairResult pairing, int page) throws InterruptedException {
        CacheKey2 kept = null;
        for (int i = 0; i < 100 && (kept == null || kept.currentPage != page); i++) {
            Launcher.settle();
            Thread.sleep(100);
            kept = (CacheKey2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> container.getExportSession().client.fetchProgress(pairing, "Comics/Sample.cbz", (Continuation) c));
        }
        return kept;
    }

    @AfterClass
    public static void stopTheMac() throws Exception {
        mac.close();
    }
}
