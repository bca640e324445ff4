/*
 * The properties a drawing layer takes from the code that configures it; setAlpha sets how opaque
 * the layer's content is drawn (0 to 1).
 */
package unnamed;

public interface LayerProperties {
    void setAlpha(float alpha);
}
