package unnamed;

public final class PlatformFactory implements ViewFactory {
    @Override
    public final CloseableRegistry create(final ModelClass modelClass, final CreationArgs args) {
        return new PlatformRegistry();
    }
}
