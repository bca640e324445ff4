/*
 * Reading progress is kept: a book turned to its last page and closed with back returns to the Home
 * shelf, keeps its page in its record under its path, and opens again at that page.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.BookEntry;
import unnamed.PageBinding;
import unnamed.ReadingMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class ResumeReadingTest {
    @Test
    public void aClosedBookOpensAgainAtThePageItWasLeftAt() throws Exception {
        java.io.File book = OpenBookTest.putSampleBook();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.clickOf("shelf.grid").invoke();
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        // The binding is right to left: the left button turns forward.
        Launcher.tapAround(Launcher.withText("\u2039"));
        assertNotNull(Launcher.withText("3 / 3"));
        // The chrome (a tap in the middle) turns the book to single pages, left to right.
        android.view.View decor = activity.getWindow().getDecorView();
        Launcher.touch(decor, decor.getWidth() / 2f, decor.getHeight() / 2f);
        Launcher.tap("reader.chrome.binding");
        Launcher.tap("reader.chrome.mode.single");

        activity.onBackPressed();
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        // The record is kept under the book's path, where its shelf finds it, once the queue has stored it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> activity.appContainer().getArchiveIndex().awaitCollection((Continuation) c));
        BookEntry kept = (BookEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> activity.appContainer().getLibraryIndex().getBook(book.getPath(), (Continuation) c));
        assertEquals(2, kept.progress.currentPage);
        Launcher.clickOf("shelf.grid").invoke();
        Launcher.waitFor(() -> Launcher.withText("3 / 3") != null);
        // It opens as it was left: single pages, left to right.
        assertEquals(ReadingMode.single, activity.viewModel.bookViewModel.navigator().mode);
        assertEquals(PageBinding.leftToRight, activity.viewModel.bookViewModel.navigator().binding);
    }

}
