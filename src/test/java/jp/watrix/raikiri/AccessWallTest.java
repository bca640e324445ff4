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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.IdleStatus;
import unnamed.LicenseResponse;
import unnamed.PageStateRejected;
import unnamed.TrialState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class AccessWallTest {
    // The app was first started two months ago: its trial record says so (the launcher's -Dtrial).
    @BeforeClass
    public static void startedTwoMonthsAgo() {
        System.setProperty("trial", "60");
    }

    @Test
    public void endedTrialShowsTheWallAndRefusesAMadeUpKey() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        activity.viewModel.open(() -> "book", false);
        Launcher.waitFor(() -> Launcher.node("access.key.activate") != null);
        assertTrue(activity.appContainer().getVerificationGate().getStatus().state instanceof TrialState.Expired);
        assertNotNull(Launcher.clickOf("access.key.cancel"));

        Launcher.type("access.key.input", "RAIKIRI-MADE-UP-KEY-0000");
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
