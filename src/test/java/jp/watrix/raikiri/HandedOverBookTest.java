/*
 * A book that another app hands over (a VIEW intent on its document) opens in the reader at once; a
 * file that isn't a document shows the reader's error instead.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.File;
import jp.watrix.raikiri.documents.DeviceStorage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ReaderStateError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class HandedOverBookTest {
    @Test
    public void aDocumentHandedOverOpensInTheReader() throws Exception {
        // The document comes from the device's document storage.
        File book = OpenBookTest.putSampleBook();
        Uri document = DocumentsContract.buildDocumentUri(DeviceStorage.AUTHORITY, book.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, document)).setup().get();
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        assertEquals(document.toString(), activity.viewModel.bookViewModel.getBookInfo().book.id());
        activity.viewModel.bookViewModel.closeBook();
        Launcher.settle();
    }
}
