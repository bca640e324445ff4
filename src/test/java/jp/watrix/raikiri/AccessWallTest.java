/*
 * The access wall: with a trial record that started two months ago (written where the trial and
 * licence manager reads it, before the app starts), a book asked to open puts up the wall with its
 * access-key field and buttons; a made-up key is refused (the notice tells so), the wall stays and
 * the book stays closed; cancel takes the wall down. The licence server refuses a key it is asked about.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.IdleStatus;
import unnamed.LayoutNode;
import unnamed.LicenseResponse;
import unnamed.PageStateRejected;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;
import unnamed.TrialState;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccessWallTest.TrialEnded.class)
public class AccessWallTest {
    public static class TrialEnded extends RaikiriApplication {
        @Override
        public void onCreate() {
            File dir = new File(getFilesDir(), "Raikiri");
            dir.mkdirs();
            long started = System.currentTimeMillis() - 60L * 86_400_000L;
            try (FileOutputStream out = new FileOutputStream(new File(dir, "license.json"))) {
                out.write(("{\"trialStartedAt\":" + started + "}").getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void endedTrialShowsTheWallAndRefusesAMadeUpKey() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        activity.viewModel.open(() -> "book", false);
        Launcher.waitFor(() -> Launcher.node("access.key.activate") != null);
        assertTrue(activity.appContainer().getVerificationGate().getStatus().state instanceof TrialState.Expired);
        assertNotNull(Launcher.clickOf("access.key.cancel"));

        LayoutNode field = Launcher.node("access.key.input");
        assertNotNull(field);
        ((Function1<Object, ?>) SemanticsConfigHolder.of(field).get(SemanticsKeys.SetText)).invoke("RAIKIRI-MADE-UP-KEY-0000");
        Launcher.settle();
        Launcher.clickOf("access.key.activate").invoke();
        Launcher.waitFor(() -> activity.appContainer().getStateFlow().getValue() != null);

        assertTrue(activity.appContainer().getStateFlow().getValue() instanceof PageStateRejected);
        assertNotNull(Launcher.node("access.key.activate"));
        assertTrue(activity.appContainer().getVerificationGate().getStatus().state instanceof TrialState.Expired);
        assertEquals(IdleStatus.INSTANCE, activity.viewModel.bookViewModel.getSettings());
        assertNotNull(Launcher.node("access.notice.close"));

        Launcher.clickOf("access.key.cancel").invoke();
        Launcher.waitFor(() -> Launcher.node("access.key.activate") == null);
        assertEquals(IdleStatus.INSTANCE, activity.viewModel.bookViewModel.getSettings());
    }

    // A key asked about at the licence server (its stand-in, through the access-key helper) is refused.
    @Test
    public void theLicenceServerRefusesAKey() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                activity.appContainer().getVerificationGate().requestLicenseData("RAIKIRI-MADE-UP-KEY-0000", (Continuation) c));
        assertSame(LicenseResponse.Rejected.INSTANCE, answer);
    }
}
