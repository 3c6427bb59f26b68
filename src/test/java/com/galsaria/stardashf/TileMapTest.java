/*
 * Plain unit tests of TileMap, with no Robolectric runner. They cover which tile codes count as
 * solid, how buildRoom lays out corners, edges and fill, and how fillRegion and clearTiles change
 * tiles and flags. Cells are indexed x + y * 120, row by row, so the map is 120 columns wide.
 */
package com.galsaria.stardashf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TileMapTest {

    @Test
    public void solidCodesAreOneToTwentyFourUnlessFlaggedOrOutside() {
        TileMap map = new TileMap();
        for (int code = 1; code <= 24; code++) {
            // Every code goes into the same cell (5, 3), whose index is 5 + 3 * 120 = 365.
            map.tiles[5 + 3 * 120] = code;
            assertTrue("code " + code, map.isSolid(5, 3));
        }
        map.tiles[5 + 3 * 120] = 25;
        assertFalse(map.isSolid(5, 3));
        map.tiles[5 + 3 * 120] = 26;
        assertFalse(map.isSolid(5, 3));
        map.tiles[5 + 3 * 120] = 0;
        assertFalse(map.isSolid(5, 3));

        map.tiles[6 + 3 * 120] = 2;
        // A set flag at the same index makes the otherwise solid code 2 passable.
        map.flags[6 + 3 * 120] = true;
        assertFalse(map.isSolid(6, 3));

        map.tiles[0] = 2;
        assertTrue(map.isSolid(0, 0));
        // Coordinates outside the map read as not solid rather than wrapping around. Index 120
        // holds a solid tile, yet (120, 0) must not read it as the first cell of row 1.
        assertFalse(map.isSolid(-1, 0));
        assertFalse(map.isSolid(0, -1));
        assertFalse(map.isSolid(121, 0));
        map.tiles[120] = 2;
        assertFalse("column 120 is past the map, not the next row", map.isSolid(120, 0));
        assertFalse(map.isSolid(0, 11));
    }

    @Test
    public void buildRoomPutsCornersAndWalls() {
        TileMap map = new TileMap();
        // A 4 by 3 room at (2, 1) covers columns 2 to 5 and rows 1 to 3. The top row is 4, 5 and
        // 6, the side walls are 11 and 7, the inside is 2, and the bottom row is 10, 9 and 8.
        // Column 6 stays 0.
        map.buildRoom(2, 1, 4, 3);
        assertEquals(4, map.getTile(2, 1));
        assertEquals(5, map.getTile(3, 1));
        assertEquals(6, map.getTile(5, 1));
        assertEquals(11, map.getTile(2, 2));
        assertEquals(2, map.getTile(3, 2));
        assertEquals(7, map.getTile(5, 2));
        assertEquals(10, map.getTile(2, 3));
        assertEquals(9, map.getTile(4, 3));
        assertEquals(8, map.getTile(5, 3));
        assertEquals(0, map.getTile(6, 2));

        // A room one row tall uses its own codes: 12, then 13 across, then 14.
        map.buildRoom(3, 6, 4, 1);
        assertEquals(12, map.getTile(3, 6));
        assertEquals(13, map.getTile(4, 6));
        assertEquals(13, map.getTile(5, 6));
        assertEquals(14, map.getTile(6, 6));

        // rows past the bottom of the map are left out
        map.buildRoom(10, 8, 2, 4);
        // The room starting at row 8 still writes its in-map rows 8 and 9, with corner 4 and wall
        // 11.
        assertEquals(4, map.getTile(10, 8));
        assertEquals(11, map.getTile(10, 9));
    }

    @Test
    public void fillRegionCodeTwentyFiveOnlyClearsSolidity() {
        TileMap map = new TileMap();
        map.buildRoom(0, 0, 4, 4);
        // Code 25 leaves the room's inner code 2 in place but removes solidity across the 2 by 2
        // region, while (3, 3) outside it stays solid. A code like 26 is written as the tile
        // itself.
        map.fillRegion(1, 1, 2, 2, 25);
        assertEquals(2, map.getTile(1, 1));
        assertFalse(map.isSolid(1, 1));
        assertFalse(map.isSolid(2, 2));
        assertTrue(map.isSolid(3, 3));

        map.fillRegion(1, 1, 2, 1, 26);
        assertEquals(26, map.getTile(2, 1));

        // a region that starts off the map fills nothing
        map.fillRegion(-1, 5, 3, 1, 1);
        // Because the region starts at x -1, even its in-map cells (0, 5) and (1, 5) stay 0.
        assertEquals(0, map.getTile(0, 5));
        assertEquals(0, map.getTile(1, 5));

        // clearTiles resets both arrays. flags[1 + 120] had been set by the code-25 fill at (1,
        // 1).
        map.clearTiles();
        assertEquals(0, map.getTile(0, 0));
        assertFalse(map.flags[1 + 120]);
    }
}
