/*
 * A file known by its name in a folder (NamedFileList).
 */
package unnamed;

public final class NamedFile {
    public final String fileName;

    public NamedFile(String fileName) {
        this.fileName = fileName;
    }
}
