// Stand-in for the banner ad SDK: the size of a banner slot, in pixels.
package com.google.ads;

public final class AdSize
{
    /**
     * The standard 320x50 banner.
     */
    public static final AdSize a = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
