/*
 * A book that another app hands over (a VIEW intent on its document) opens in the reader at once. A
 * solid RAR book, which can't be read in place, is copied, scanned and extracted (by the unrar
 * stand-in) into the extraction cache, marked finished there, and read from the copy.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import jp.watrix.raikiri.documents.DeviceStorage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ImagePageItem;
import unnamed.PageItem;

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

    @Test
    public void aSolidRarIsExtractedAndOpens() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Solid.cbr");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(solidStoredRar());
        }
        Uri document = DocumentsContract.buildDocumentUri(DeviceStorage.AUTHORITY, book.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, document)).setup().get();
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        // The first page shown is the first picture, decoded from the extracted copy.
        PageItem[] shown = new PageItem[1];
        Launcher.waitFor(() -> (shown[0] = activity.viewModel.bookViewModel.pageWindow().current) instanceof ImagePageItem);
        assertEquals(60, ((ImagePageItem) shown[0]).content.size.width);
        File[] copies = new File(activity.getCacheDir(), "Raikiri/Extracted").listFiles(File::isDirectory);
        assertEquals(1, copies.length);
        String marker = new String(Files.readAllBytes(new File(copies[0], ".raikiri-extracted.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(marker, marker.startsWith("{\"version\":1,\"files\":3,"));
    }

    // A RAR 5 archive of the sample's three pictures, stored and marked solid, with header checksums.
    static byte[] solidStoredRar() throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x01, 0x00});
        block(out, new long[] {1, 0, 0}, null, null);
        for (int i = 1; i <= 3; i++) {
            byte[] data = OpenBookTest.page(i);
            byte[] name = ("00" + i + ".png").getBytes(StandardCharsets.UTF_8);
            // file header, data follows: size, file flags, unpacked size, attributes, compression
            // (stored, solid), host OS, name length
            block(out, new long[] {2, 2, data.length, 0, data.length, 0, 0x40, 1, name.length}, name, data);
        }
        block(out, new long[] {5, 0, 0}, null, null);
        return out.toByteArray();
    }

    private static void block(ByteArrayOutputStream out, long[] fields, byte[] tail, byte[] data) throws java.io.IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        for (long field : fields) {
            vint(header, field);
        }
        if (tail != null) {
            header.write(tail);
        }
        ByteArrayOutputStream sized = new ByteArrayOutputStream();
        vint(sized, header.size());
        header.writeTo(sized);
        CRC32 crc = new CRC32();
        crc.update(sized.toByteArray());
        long value = crc.getValue();
        out.write(new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
        sized.writeTo(out);
        if (data != null) {
            out.write(data);
        }
    }

    private static void vint(ByteArrayOutputStream out, long value) {
        while (value >= 0x80) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
