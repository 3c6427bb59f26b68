package com.galsaria.stardashf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Enemy {

    int score;
    int facing;
    int gravity;
    int idleTicks;
    int frameSize;
    int startLevel;
    int coins;

    int posX;
    int posY;
    int speedX;
    int speedY;
    int maxSpeed=6;
    int frameX;
    int comboCount=0;
    int frameY;
    int animTimer;
    int spawnTimer;
    int deathTimer;
    int jumpGrace;
    int jumpCredits;
    int phase=0;

    boolean dead;
    boolean onGround;
    boolean bumpEvent;

    boolean atExit;
    boolean foundBonus;
    boolean stunned;
    boolean inputLocked;
    boolean jumpReady;
    boolean jumpPressed;
    boolean moveLeft;
    boolean moveRight;
    boolean jumpEvent;
    boolean diedEvent;
    boolean pushed;
    boolean hurtEvent;
    boolean onPlatform;
    boolean collectEvent;

    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public final void draw(Bitmap img, int scroll, Canvas can, Paint pnt) {
        // Sheet row is frameY + comboCount*32; frameY 16 with comboCount 1 gives row 48.
        int drawCode=frameY+(comboCount<<5);

        // While spawnTimer runs after a respawn the sprite blinks: spawnTimer%4 of 0 or 1 draws,
        // 2 or 3 skips.
        if (spawnTimer%4<2) {
            // write our sprite to the canvas
            int drawX = this.posX - scroll;
            int drawY = this.posY;
            // A dead enemy that is not rising is stretched from the 16x16 cell to a 40x40 area
            // around its position.
            if (dead && this.speedY>=0) {
                dstRect.set(drawX - 8, drawY - 8, drawX + 24 + 8, drawY + 24 + 8);
            } else {
                dstRect.set(drawX, drawY, drawX + 16, drawY + 16);
            }
            srcRect.set(this.frameX, drawCode, this.frameX + 16, drawCode + 16);
            can.drawBitmap(img, srcRect, dstRect, pnt);

            if (!dead && !atExit) {
           }
        }
    }



    /**
     * Marks the enemy dead and throws it upward at speedY -8, drifting left or right at 4.
     */
    public final void reset() {
        dead=true;
        deathTimer=48;
        diedEvent=true;
        frameX=144;
        frameY=0;
        animTimer=-4;
        speedY=-8;
        if (myCanvas.getRandom(48)<24) {
            speedX=-4;
        } else {
            speedX=4;
        }
    }

    /**
     * Only a living enemy whose spawnTimer has run out is reset.
     */
    public final void die() {
        if (spawnTimer<=0) {
            // enemy ready to 'reset'
            if (!dead) {
                // can begin resetting enemy here
                reset();
            }
        }
    }

    public final void land() {
        // The effect only spawns on the first call; later calls just refresh both timers to 2.
        if (!onGround && !onPlatform) {
            bumpEvent=true;
            myCanvas.addFX(posX, posY+8, 2, 0);
        }
        onGround=true;
        jumpGrace = 2;
        jumpCredits = 2;
    }

}
