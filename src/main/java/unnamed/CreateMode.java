/*
 * The plan mode that saves the book as a new copy.
 */
package unnamed;

public final class CreateMode implements PlanMode {
    public static final CreateMode INSTANCE = new CreateMode();

    private CreateMode() {
    }

    @Override
    public final String toString() {
        return "Create";
    }
}
