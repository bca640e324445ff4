/*
 * The outcome of a template export that wrote a file: the name of the file in the translations
 * folder. Shown below the template row until the next export starts.
 */
package unnamed;

public final class PhoneLayout extends LayoutMode {
    public final String fileName;

    public PhoneLayout(String fileName) {
        super((byte) 3);
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhoneLayout && ((PhoneLayout) other).fileName.equals(this.fileName);
    }

    @Override
    public int hashCode() {
        return this.fileName.hashCode();
    }
}
