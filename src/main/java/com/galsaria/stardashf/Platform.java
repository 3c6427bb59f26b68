/*
 * Holds one moving object's sprite, motion and position in package-private fields. walk checks it
 * against fixed map bounds and a TileMap's solid tiles, and marks it dead on either. walk never
 * moves the object by its speeds; it only reads their signs.
 */
package com.galsaria.stardashf;

// A shot or hazard made by addBullet; walk stops it at the map's edges and at solid tiles
public final class Platform {

    int spriteType;
    int variant;
    int power;
    int timer;
    int animDelay;
    int srcX;
    int srcY;
    int alpha;
    int sheet;

    int speedX;
    int speedY;
    int action;
    int posX;
    int posY;
    int width;
    int height;
    boolean released=true;
    boolean dead;
    boolean visible;
    boolean hitWall;


    /**
     * Stops the walker once it leaves the map or meets a solid tile, pushing it back against its
     * direction of travel.
     */
    public final void walk(TileMap mapTiles) {
        // bound checks
        if (posX+2+1 > 1920 || posX <0 || posY >160 || posY <-16) {
            this.dead = true;
            return;
        }

        // solid check
        if (mapTiles.isSolid(posX + (width >> 1) >> 4, posY >> 4)) {
            // Moving down or right, it backs off by its own height or width.
            if (speedY > 0) {
                posY -= this.height;
            } else if (speedY < 0) {
                // Moving up or left backs off a whole 16 px tile instead of the height or width.
                posY += 16;
            }
            if (speedX > 0) {
                posX -= this.width;
            } else if (speedX < 0) {
                posX += 16;
            }
            this.dead=true;
        }
    }
}
