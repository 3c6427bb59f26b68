/*
 * Stores a 120 by 10 grid of tile codes in tiles, with a matching grid in flags, both indexed as x
 * + y*120, and draws the grid from a tile sheet of 16-pixel cells. buildRoom and fillRegion write
 * codes into the grid. A set flag makes isSolid treat a cell as open while its tile is still
 * drawn. drawTiles paints every cell onto a 1920 by 160 pixel area. scrollX, timeLimit and the
 * origin set by setOrigin are only stored here.
 */
package com.galsaria.stardashf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

// An obstacle course tilemap
public final class TileMap {

    /**
     * Static, so they are shared by every TileMap and reused for each cell, and drawing allocates
     * no Rect objects.
     */
    private static Rect srcRect = new Rect();
    private static Rect dstRect = new Rect();

    /**
     * Only the first 1200 entries (120 columns by 10 rows) are used by the methods here.
     */
    public int[] tiles = new int[1331];
    public boolean[] flags = new boolean[1331];

    public int timeLimit;
    public int scrollX;
    public int originX;
    public int originY;

    /* creates a set of tiles to emulate a room, to add to the existing map */
    public final void buildRoom(int x, int y, int w, int h) {
        // Columns outside 0 to 119 are skipped, so a room that hangs off either side is clipped.
        for (int xx=x;xx<(x+w);xx++) {
            // bounds check
            if (xx<(x+w) && xx>=0 && xx < 120) {
                // A one-row room takes 12 at its left end, 14 at its right end and 13 between;
                // when w is 1 the single cell is 12.
                if (h==1) {
                    // 1 tall rooms, easy
                    int colCode=13;
                    if (xx==x) {
                        colCode=12;
                    } else if (xx==(x+w)-1) {
                        colCode=14;
                    }
                    tiles[xx+(y*120)]=colCode;
                } else {
                    for (int yy=y;yy<(y+h);yy++) {
                        // Rows outside 0 to 9 are skipped. For buildRoom(3,2,4,3) the top row gets
                        // 4,5,5,6, the middle row 11,2,2,7 and the bottom row 10,9,9,8.
                        if (yy<(y+h) && yy>=0 && yy<10) {
                            int tileCode=2;
                            // Order matters: the top-row tests come first, so when w is 1 the top
                            // cell gets 4 rather than 6.
                            if (xx == x && yy == y) {
                                // top left corner
                                tileCode=4;
                            } else if (xx == (x + w) - 1 && yy == y) {
                                // top right corner
                                tileCode=6;
                            } else if (yy == y) {
                                // top wall
                                tileCode=5;
                            } else if (yy == (y + h) - 1 && xx == (x + w) - 1) {
                                // bottom right corner
                                tileCode=8;
                            } else if (yy == (y + h) - 1 && xx == x) {
                                // bottom left corner
                                tileCode=10;
                            }else if (yy == (y + h) - 1) {
                                // bottom wall
                                tileCode=9;
                            } else if (xx == x) {
                                // left wall
                                tileCode=11;
                            } else if (xx == (x + w) - 1) {
                                // right wall
                                tileCode=7;
                            }
                            tiles[xx + (yy * 120)] = tileCode;
                        }
                    }
                }
            }
        }
    }

    public final void clearTiles() {
        // Clears indices 1199 down to 0; the spare entries from 1200 to 1330 are not touched.
        int x=1200;
        do {
            x--;
            if (x>=0) {
                tiles[x]=0;
                flags[x]=false;
            }
        } while (x>0);
    }

    public final boolean isSolid(int x, int y) {
        // bounds check
        if (x<0||y<0||x>=120||y>=10) return false;
        // A flag set by fillRegion with code 25 makes the cell open whatever its tile is.
        if (flags[x+(y*120)]) return false;
        // Codes 1 to 24 are solid; 0 and codes of 25 and up are not, so tile 26 is drawn but is
        // not solid.
        if (tiles[x+(y*120)]>0 && tiles[x+(y*120)]<=24) return true;
        return false;
    }

    public final void drawTiles(Bitmap tilesRes, Canvas can, Paint pnt) {
        // clear the tilemap with transparency
        can.drawColor(0, PorterDuff.Mode.CLEAR);
        int x;
        int y;
        int tile;

        for (x=0;x<120;x++) {
            for (y=0;y<10;y++) {
                tile=tiles[x+(y*120)];
                // x<<4 is x*16, so cell (5,2) is drawn into the rectangle from 80,32 to 96,48.
                dstRect.set(x<<4,y<<4,(x<<4)+16,(y<<4)+16);
                switch (tile) {
                    // -------- basic kit
                    case 2: // interior
                        srcRect.set(16,16,32,32);
                        break;
                    case 4: // top left
                        srcRect.set(0,0,16,16);
                        break;
                    case 5: // top wall
                        srcRect.set(16,0,32,16);
                        break;
                    case 6: // top right
                        srcRect.set(32,0,48,16);
                        break;
                    case 7: // right wall
                        srcRect.set(32,16,48,32);
                        break;
                    case 8: // bottom right
                        srcRect.set(32,32,48,48);
                        break;
                    case 9: // bottom wall
                        srcRect.set(16,32,32,48);
                        break;
                    case 10: // bottom left
                        srcRect.set(0,32,16,48);
                        break;
                    case 11: // left wall
                        srcRect.set(0,16,16,32);
                        break;

                    // ------- 1 tall rooms
                    case 12: // left end
                        srcRect.set(0,56,16,72);
                        break;
                    case 13: // middle
                        srcRect.set(16,56,32,72);
                        break;
                    case 14: // right end
                        srcRect.set(32,56,48,72);
                        break;

                    // Codes 15 to 17 use the same source rectangles as 12 to 14.
                    case 15:
                        srcRect.set(0,56,16,72);
                        break;
                    case 16:
                        srcRect.set(16,56,32,72);
                        break;
                    case 17:
                        srcRect.set(32,56,48,72);
                        break;

                    case 18:
                        srcRect.set(16,72,32,88);
                        break;
                    case 19:
                        srcRect.set(32,72,48,88);
                        break;
                    case 20:
                        srcRect.set(32,88,48,104);
                        break;
                    case 21:
                        srcRect.set(16,88,32,104);
                        break;
                    case 22:
                        srcRect.set(0,88,16,104);
                        break;
                    case 23:
                        srcRect.set(0,72,16,88);
                        break;

                    case 1:
                        srcRect.set(48,0,64,16);
                        break;
                    case 26:
                        srcRect.set(48,16,64,32);
                        break;
                }
                // A tile of 0 stays transparent, and codes of 27 and up are not drawn.
                if (tile!=0 && tile<27) can.drawBitmap(tilesRes, srcRect, dstRect, pnt);
            }
        }
    }

    public final int getTile(int x, int y) {
        // Has no bounds check: x must be 0 to 119 and y 0 to 9 to read the intended cell.
        return tiles[x+(y*120)];
    }

    public final void setOrigin(int x, int y) {
        originX=x;
        originY=y;
    }

    public final void fillRegion(int x, int y, int w, int h, int partCode) {
        // The bounds are part of the loop conditions, so the fill stops at the first column or row
        // out of range; a region that starts at a negative x or y writes nothing.
        for (int xx=x;xx<(x+w) && xx>=0 && xx<120;xx++) {
                    for (int yy=y; yy < (y + h) && yy>=0 && yy<10;yy++) {
                        // code 25 flags cells as non-solid instead of replacing the tile
                        if (partCode==25) {
                            // For example, fillRegion(10,3,2,2,25) flags the four cells in columns
                            // 10 and 11 and rows 3 and 4, and their tiles stay as they were.
                            flags[xx + (yy * 120)] = true;
                        } else {
                            tiles[xx + (yy * 120)] = partCode;
                        }
                    }
            }
    }
}
