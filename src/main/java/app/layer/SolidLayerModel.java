/*
 * Holds a solid layer's fill colour, width and height, set once in the constructor and never
 * changed.
 */
package app.layer;

/**
 * A solid layer's colour and size.
 */
public final class SolidLayerModel {
    public final int solidColor;
    public final float solidWidth;
    public final float solidHeight;

    public SolidLayerModel(int solidColor, float solidWidth, float solidHeight) {
        this.solidColor = solidColor;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
    }
}
