/*
 * How a book from the Mac is saved on the device: as one file, or as a folder of its files. Stored
 * by name.
 */
package unnamed;

public enum SaveKind {
    file,
    folder
}
