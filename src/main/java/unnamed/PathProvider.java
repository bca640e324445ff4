/*
 * Outline shape whose geometry comes from a SwitchContent. createPath unpacks the size, lets the
 * source draw into a new path, closes that path and wraps it as an outline. Two providers are
 * equal only when they share the same source instance.
 */
package unnamed;

public final class PathProvider implements Shape {
    public final SwitchContent source;

    public PathProvider(SwitchContent switchContent) {
        this.source = switchContent;
    }

    @Override
    public final PathOutline createPath(long packedSize, Direction layoutDir, Density2 density2) {
        PathWrapper path = PathFactory.a();
        PackedSize sizeRect = new PackedSize(packedSize);
        SwitchContent switchContent = this.source;
        switchContent.invoke(path, sizeRect, layoutDir);
        path.path.close();
        return new PathOutline(path);
    }

    @Override
    public final boolean equals(Object obj) {
        PathProvider pathProvider;
        if (this != obj) {
            if (obj instanceof PathProvider) {
                pathProvider = (PathProvider) obj;
            } else {
                pathProvider = null;
            }
            SwitchContent switchContent = pathProvider != null ? pathProvider.source : null;
            // Compares by reference, not with equals, and a non-PathProvider argument yields null,
            // which fails unless source is also null.
            if (switchContent != this.source) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes through source, which throws if source is null.
        return this.source.hashCode();
    }
}
