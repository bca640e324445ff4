/*
 * What makes one text selectable inside a selection container: its id in the registry, the
 * registry, and the colour behind selected characters. modifier is what the text's node gets for
 * selecting by touch; the stand-in renderer takes no touch selection, so it adds nothing.
 */
package unnamed;

public final class SelectionController {
    public final long selectableId;
    public final DetailsHolder registrar;
    public final long backgroundColor;
    public final ComposeModifier modifier = ModifierCompanion.INSTANCE;

    public SelectionController(long selectableId, DetailsHolder registrar, long backgroundColor) {
        this.selectableId = selectableId;
        this.registrar = registrar;
        this.backgroundColor = backgroundColor;
    }
}
