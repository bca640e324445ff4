package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Duration;
import jp.watrix.raikiri.MainActivity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void contentComposesAndRecomposesWhenStateItReadChanges() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LazyState count = new LazyState(0, SnapshotStateKt.structuralEqualityPolicy());
        int[] runs = new int[2];
        Object[] seen = new Object[1];
        activity.contentView.setContent((BinaryFunction) (composer, changed) -> {
            runs[0]++;
            seen[0] = count.getValue();
            return Unit.INSTANCE;
        });
        frames();
        assertEquals(1, runs[0]);
        assertEquals(0, seen[0]);

        count.setValue(5);
        frames();
        assertEquals(2, runs[0]);
        assertEquals(5, seen[0]);

        activity.contentView.setContent((BinaryFunction) (composer, changed) -> {
            runs[1]++;
            return Unit.INSTANCE;
        });
        frames();
        assertEquals(1, runs[1]);
    }
}
