/*
 * Holds two attribute id arrays, each paired with index constants that give every attribute's
 * position in its array.
 */
package pl.droidsonroids.gif;

/**
 * Styleable attribute arrays and indices for the GIF views.
 */
public final class styleable {
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifTextureView = new int[]{2130903360, 2130903398};
    /**
     * These indices address GifView, just as the first two address GifTextureView.
     */
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifView = new int[]{2130903356, 2130903463};
}
