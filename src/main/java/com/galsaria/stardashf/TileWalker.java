package com.galsaria.stardashf;

// Used to walk across the terrain, collision/avoidance
public final class TileWalker {

    int unusedB;
    int unusedC;
    int unusedD;
    int unusedF;
    int unusedM;
    int unusedN;
    int unusedO;
    int unusedQ;
    int unusedT;

    int dirX;
    int dirY;
    int moveFlag;
    int posX;
    int posY;
    int stepX;
    int stepY;
    boolean active=true;
    boolean stopped;
    boolean unusedP;
    boolean unusedR;


    /**
     * Stops the walker once it leaves the map or meets a solid tile, pushing it back against its
     * direction of travel.
     */
    public final void walk(TileMap mapTiles) {
        // bound checks
        if (posX+2+1 > 1920 || posX <0 || posY >160 || posY <-16) {
            this.stopped = true;
            return;
        }

        // solid check
        if (mapTiles.isSolid(posX + (stepX >> 1) >> 4, posY >> 4)) {
            if (dirY > 0) {
                posY -= this.stepY;
            } else if (dirY < 0) {
                // Moving up or left backs off a whole 16 px tile instead of one step.
                posY += 16;
            }
            if (dirX > 0) {
                posX -= this.stepX;
            } else if (dirX < 0) {
                posX += 16;
            }
            this.stopped=true;
        }
    }
}
