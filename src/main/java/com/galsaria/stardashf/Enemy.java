package com.galsaria.stardashf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Enemy {

    int unusedC;
    int unusedE;
    int unusedK;
    int unusedL;
    int unusedM;
    int unusedY;
    int unusedZ;

    int posX;
    int posY;
    int speedX;
    int speedY;
    int moveSpeed=6;
    int screenX;
    int wobble=0;
    int animFrame;
    int cooldown;
    int hitTimer;
    int health;
    int shotTimer;
    int shotCount;
    int phase=0;

    boolean dead;
    boolean fired;
    boolean shooting;

    boolean unusedH;
    boolean unusedI;
    boolean unusedJ;
    boolean unusedN;
    boolean unusedO;
    boolean unusedP;
    boolean unusedQ;
    boolean unusedR;
    boolean unusedS;
    boolean unusedT;
    boolean unusedU;
    boolean unusedW;
    boolean unusedBoolK;
    boolean unusedBoolL;

    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public final void draw(Bitmap img, int scroll, Canvas can, Paint pnt) {
        // Sheet row is animFrame + wobble*32; animFrame 16 with wobble 1 gives row 48.
        int drawCode=animFrame+(wobble<<5);

        // While hit the sprite blinks: hitTimer%4 of 0 or 1 draws, 2 or 3 skips.
        if (hitTimer%4<2) {
            // write our sprite to the canvas
            int drawX = this.posX - scroll;
            int drawY = this.posY;
            // A dead enemy that is not rising is stretched from the 16x16 cell to a 40x40 area
            // around its position.
            if (dead && this.speedY>=0) {
                srcRect.set(drawX - 8, drawY - 8, drawX + 24 + 8, drawY + 24 + 8);
            } else {
                srcRect.set(drawX, drawY, drawX + 16, drawY + 16);
            }
            // dstRect is the sheet cell and goes in as drawBitmap's source; srcRect is where it
            // lands.
            dstRect.set(this.screenX, drawCode, this.screenX + 16, drawCode + 16);
            can.drawBitmap(img, dstRect, srcRect, pnt);

            if (!dead && !unusedH) {
           }
        }
    }



    /**
     * Marks the enemy dead and throws it upward at speedY -8, drifting left or right at 4.
     */
    public final void reset() {
        dead=true;
        health=48;
        unusedT=true;
        screenX=144;
        animFrame=0;
        cooldown=-4;
        speedY=-8;
        if (myCanvas.nextRandom(48)<24) {
            speedX=-4;
        } else {
            speedX=4;
        }
    }

    /**
     * Only a living enemy whose hitTimer has run out is reset.
     */
    public final void respawnIfReady() {
        if (hitTimer<=0) {
            // enemy ready to 'reset'
            if (!dead) {
                // can begin resetting enemy here
                reset();
            }
        }
    }

    public final void fire() {
        // The effect only spawns on the first call; later calls just refresh both timers to 2.
        if (!fired && !unusedBoolK) {
            shooting=true;
            myCanvas.spawnEffect(posX, posY+8, 2, 0);
        }
        fired=true;
        shotTimer = 2;
        shotCount = 2;
    }

}
