/*
 * Modifier node that holds a text string and writes it to a PropertyReceiver.
 */
package unnamed;

public final class TextItem extends ModifierNodeBase implements MeasureNode {
   public String text;

   @Override
   public void writeTo(PropertyReceiver receiver) {
      PropertyWriters.setText(receiver, this.text);
   }
}
