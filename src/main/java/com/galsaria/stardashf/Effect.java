/*
 * Holds one effect's state in package-private fields with no behaviour; code in the same package
 * fills it and updates it.
 */
package com.galsaria.stardashf;

// A short-lived animation from the effects sheet, drawn on the world or the screen layer
public final class Effect {

    int layer;
    int sheet;
    int kind;
    int variant;
    int posX;
    int posY;
    int speedX;
    int speedY;
    int width;
    int height;
    int srcX;
    int srcY;
    int srcStep;
    int delay;
    int delayReset;
    int alpha;
    int rotation;
    int fadeState;
    int holdTimer;
    float scale;
    /**
     * Starts true; every other field starts at zero, false or 0.0.
     */
    boolean finished=true;
    boolean expired;
    boolean visible;
    boolean flipped;
}
