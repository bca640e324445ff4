package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class ZipArchiveTest {
    private static byte[] page(int seed) {
        byte[] bytes = new byte[4000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((i / 7 + seed) % 13);
        }
        return bytes;
    }

    private static byte[] zip(byte[] stored, byte[] deflated) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry first = new ZipEntry("vol1/001.jpg");
            first.setMethod(ZipEntry.STORED);
            first.setSize(stored.length);
            CRC32 crc = new CRC32();
            crc.update(stored);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(stored);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("vol1/002.jpg"));
            zip.write(deflated);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    @Test
    public void listsTheEntriesAndReadsStoredAndDeflatedPages() throws Exception {
        byte[] first = page(1);
        byte[] second = page(5);
        ZipArchive archive = new ZipArchive(new ByteArraySource(zip(first, second), (byte) 0));
        assertEquals(2, archive.entries.size());
        assertEquals("vol1/001.jpg", archive.entries.get(0).name);
        assertEquals(0, archive.entries.get(0).compressionMethod);
        assertEquals(8, archive.entries.get(1).compressionMethod);
        assertArrayEquals(first, archive.readEntryData(archive.entries.get(0)));
        assertArrayEquals(second, archive.readEntryData(archive.entries.get(1)));
    }

    @Test
    public void refusesWhatIsNotAZipAndEntriesItCannotRead() throws Exception {
        assertThrows(ArchiveException.class, () -> new ZipArchive(new ByteArraySource(new byte[10], (byte) 0)));
        assertThrows(ArchiveException.class, () -> new ZipArchive(new ByteArraySource(page(2), (byte) 0)));
        ZipArchive archive = new ZipArchive(new ByteArraySource(zip(page(1), page(3)), (byte) 0));
        ZipEntryInfo entry = archive.entries.get(1);
        ZipEntryInfo locked = new ZipEntryInfo(entry.name, 8, entry.compressedSize, entry.uncompressedSize, entry.localHeaderOffset, true);
        assertThrows(EntryAccessException.class, () -> archive.readEntryData(locked));
        ZipEntryInfo bomb = new ZipEntryInfo(entry.name, 8, entry.compressedSize, entry.compressedSize * 1001, entry.localHeaderOffset, false);
        assertThrows(ArchiveException.class, () -> archive.readEntryData(bomb));
        ZipEntryInfo unknown = new ZipEntryInfo(entry.name, 12, entry.compressedSize, entry.uncompressedSize, entry.localHeaderOffset, false);
        assertThrows(LoadFailure.class, () -> archive.readEntryData(unknown));
    }
}
