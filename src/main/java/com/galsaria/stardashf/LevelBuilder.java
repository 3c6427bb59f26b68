/*
 * Builds one of thirty hard-coded level layouts. buildLevel clears the TileMap it is given and
 * resets its timeLimit to 20. It then issues, for the chosen index, a fixed sequence of buildRoom,
 * fillRegion and setOrigin calls on that map, plus spawnSprite calls on the static myCanvas. The
 * two private helpers wrap spawnSprite in loops that lay out runs of one sprite type: type 1
 * through drawTileStrip (to the right, or downward for a negative length) and type 7 through
 * drawTileRow (to the right only). Every case ends with an if on fullMode that adds the
 * variant-specific sprites and origin, and, only in the false branch, any change to timeLimit.
 * Nothing is stored between calls, so what gets written depends only on levelIndex and fullMode.
 */
package com.galsaria.stardashf;

/**
 * Has no instance state. All three methods are static, and besides the tileMap argument their only
 * shared target is myCanvas, which receives every spawnSprite call.
 */
public final class LevelBuilder {

    /**
     * Spawns |length| type-1 sprites, one per cell, each with the fixed trailing arguments 5 and
     * 0, starting at (mapX, mapY). The sign of length picks the direction and its size is the
     * count. Example: drawTileStrip(4, 5, 4) spawns at (4, 5), (5, 5), (6, 5) and (7, 5), while
     * drawTileStrip(28, 3, -4) spawns at (28, 3), (28, 4), (28, 5) and (28, 6). A length of zero
     * spawns nothing, because neither loop body runs.
     */
    private static void drawTileStrip(int mapX, int mapY, int length) {
        // Integer.MIN_VALUE stays negative after negation because of int overflow, so for that one
        // input the downward loop below never runs and nothing is spawned.
        if (length < 0) {
            // negative length runs the strip downwards instead of to the right
            length = -length;
            // mapY, mapX and length are local copies of the arguments, so advancing and counting
            // them down here never changes the caller's values.
            while (length > 0) {
                myCanvas.spawnSprite(1, mapX, mapY, 5, 0);
                length--;
                // The increment comes after the spawn, so the first sprite lands on mapY itself
                // and the last on mapY + |length| - 1.
                mapY++;
            }
            // After the downward run, length has been counted down to 0, and returning here ends
            // the call before the horizontal loop is reached.
            return;
        }
        // Non-negative length: the run covers x from mapX to mapX + length - 1 on row mapY. For
        // example, drawTileStrip(92, 3, 1) is a single sprite at (92, 3).
        while (length > 0) {
            myCanvas.spawnSprite(1, mapX, mapY, 5, 0);
            length--;
            mapX++;
        }
    }

    /**
     * Spawns length type-7 sprites, each with the fixed trailing arguments 1 and 0, at mapX, mapX
     * + 1 and onward on row mapY. Unlike drawTileStrip it has no downward mode, so zero or any
     * negative length spawns nothing. Example: drawTileRow(28, 6, 2) spawns at (28, 6) and (29,
     * 6).
     */
    private static void drawTileRow(int mapX, int mapY, int length) {
        while (length > 0) {
            myCanvas.spawnSprite(7, mapX, mapY, 1, 0);
            length--;
            mapX++;
        }
    }

    /**
     * Writes the layout for levelIndex 0 to 29 into tileMap and myCanvas. fullMode picks one of
     * two variants. In every case from 0 to 29, the true branch calls setOrigin near the right end
     * (x 113 to 118). The false branch calls it near the left end (x 1 to 5). Value-25 fills and
     * type-15 sprites appear only in the false branch, except case 16, which makes the same 25
     * fill in both branches. Any other index leaves the map cleared, with timeLimit 20 and no
     * setOrigin call.
     */
    public static void buildLevel(int levelIndex, TileMap tileMap, boolean fullMode) {
        // Comes before any other call on the map, so whatever clearTiles resets is reset before
        // this level's rooms and fills are written, not on top of them.
        tileMap.clearTiles();
        // This is the default for every index. Only false-branch code below assigns timeLimit
        // again, so fullMode layouts keep 20 in every case from 0 to 29.
        tileMap.timeLimit = 20;
        // Each case is one self-contained layout. Within a case the calls run strictly in source
        // order, and the fullMode if-else at the end of each case adds the variant-specific part.
        switch (levelIndex) {
            // Level 0 spawns its type-7 sprites directly with a last argument of 1, where
            // drawTileRow would pass 0. Neither variant spawns a type-10 sprite, a value-25 fill
            // or a type-15 sprite; cases 10 and 20 share that trait.
            case 0:
                tileMap.buildRoom(0, 0, 8, 3);
                tileMap.buildRoom(0, 6, 8, 4);
                tileMap.buildRoom(23, 5, 3, 5);
                tileMap.buildRoom(47, 5, 14, 5);
                tileMap.buildRoom(105, 0, 7, 2);
                tileMap.buildRoom(112, 0, 8, 4);
                tileMap.buildRoom(115, 7, 5, 3);
                tileMap.fillRegion(87, 6, 1, 1, 1);
                tileMap.fillRegion(99, 4, 1, 1, 1);
                myCanvas.spawnSprite(7, 11, 5, 1, 1);
                myCanvas.spawnSprite(7, 17, 5, 1, 1);
                myCanvas.spawnSprite(7, 38, 7, 1, 1);
                myCanvas.spawnSprite(7, 41, 6, 1, 1);
                myCanvas.spawnSprite(7, 44, 5, 1, 1);
                myCanvas.spawnSprite(7, 64, 5, 1, 1);
                myCanvas.spawnSprite(7, 70, 7, 1, 1);
                myCanvas.spawnSprite(7, 75, 7, 1, 1);
                myCanvas.spawnSprite(7, 81, 6, 1, 1);
                myCanvas.spawnSprite(7, 102, 5, 1, 1);
                myCanvas.spawnSprite(7, 109, 7, 1, 1);
                myCanvas.spawnSprite(9, 90, 5, 5, 0);
                myCanvas.spawnSprite(9, 93, 5, 5, 0);
                myCanvas.spawnSprite(9, 96, 5, 5, 0);
                // Each drawTileRow here has a type-1 strip one row above it at the same x. For
                // example, the run at (28, 6)-(29, 6) pairs with drawTileStrip(28, 5, 2), and the
                // run at (35, 3) pairs with the strip at (35, 2).
                drawTileRow(28, 6, 2);
                drawTileRow(31, 4, 2);
                drawTileRow(35, 3, 2);
                myCanvas.spawnSprite(12, 68, 4, 5, 1);
                myCanvas.spawnSprite(12, 73, 6, 5, 1);
                myCanvas.spawnSprite(12, 85, 6, 5, 1);
                myCanvas.spawnSprite(11, 23, 2, 6, 0);
                myCanvas.spawnSprite(11, 48, 1, 6, 0);
                myCanvas.spawnSprite(11, 53, 2, 6, 0);
                myCanvas.spawnSprite(11, 58, 0, 6, 0);
                // Horizontal type-1 runs. drawTileStrip(4, 5, 4) covers x 4 to 7 on row 5,
                // drawTileStrip(75, 6, 3) covers x 75 to 77, and drawTileStrip(92, 3, 1) is a
                // single sprite.
                drawTileStrip(4, 5, 4);
                drawTileStrip(28, 5, 2);
                drawTileStrip(31, 3, 2);
                drawTileStrip(35, 2, 2);
                drawTileStrip(45, 3, 2);
                drawTileStrip(51, 4, 2);
                drawTileStrip(56, 4, 2);
                drawTileStrip(70, 6, 2);
                drawTileStrip(75, 6, 3);
                drawTileStrip(92, 3, 1);
                drawTileStrip(109, 6, 3);
                drawTileStrip(116, 6, 3);
                // The variants differ only in one extra type-7 run at (38, 5)-(39, 5) and in the
                // origin: (118, 6) at the right end when fullMode is true, (1, 5) at the left end
                // otherwise.
                if (fullMode) {
                    drawTileRow(38, 5, 2);
                    tileMap.setOrigin(118, 6);
                } else {
                    tileMap.setOrigin(1, 5);
                }
                break;
            // The first room starts at x -1. That value is passed through to buildRoom unchanged,
            // like every other coordinate here.
            case 1:
                tileMap.buildRoom(-1, 5, 55, 6);
                tileMap.buildRoom(24, 3, 4, 8);
                tileMap.buildRoom(47, 3, 8, 8);
                tileMap.buildRoom(59, 7, 62, 4);
                tileMap.buildRoom(76, 5, 4, 6);
                tileMap.buildRoom(84, 4, 4, 3);
                tileMap.buildRoom(103, 2, 11, 2);
                tileMap.fillRegion(12, 3, 4, 1, 1);
                tileMap.fillRegion(32, 2, 2, 1, 1);
                tileMap.fillRegion(37, 2, 4, 1, 1);
                tileMap.fillRegion(91, 3, 3, 1, 1);
                tileMap.fillRegion(97, 2, 3, 1, 1);
                // Type-1 strips that all run to the right. drawTileStrip(30, 4, 6) covers x 30 to
                // 35 on row 4, and drawTileStrip(104, 1, 5) covers x 104 to 108 on row 1.
                drawTileStrip(12, 2, 4);
                drawTileStrip(30, 4, 6);
                drawTileStrip(42, 4, 4);
                drawTileStrip(62, 6, 4);
                drawTileStrip(76, 4, 4);
                drawTileStrip(95, 6, 4);
                drawTileStrip(104, 1, 5);
                myCanvas.spawnSprite(2, 12, 4, 5, 0);
                myCanvas.spawnSprite(2, 26, 2, 5, 0);
                myCanvas.spawnSprite(2, 40, 4, 5, 0);
                myCanvas.spawnSprite(2, 54, 2, 5, 0);
                myCanvas.spawnSprite(2, 69, 6, 5, 0);
                myCanvas.spawnSprite(2, 74, 6, 5, 0);
                myCanvas.spawnSprite(2, 86, 3, 5, 0);
                myCanvas.spawnSprite(2, 93, 2, 5, 0);
                myCanvas.spawnSprite(2, 109, 1, 5, 0);
                // fullMode places a type-10 sprite at the left end (1, 3) with last argument 1 and
                // the origin at the right end (113, 1). This is the only fullMode origin with x
                // below 117. It also adds a room at x 89 and a type-0 sprite at (56, 8), neither
                // of which the false variant has.
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                    tileMap.setOrigin(113, 1);
                    tileMap.buildRoom(89, 6, 3, 5);
                    myCanvas.spawnSprite(0, 56, 8, 1, 0);
                } else {
                    // The false variant mirrors the start. It puts two type-10 sprites at the
                    // right end, (118, 5) with last argument 0 and (117, 2) with 1, and the origin
                    // at the left end (1, 4). The value-25 fill starts at (50, 6) with extent
                    // arguments 5 and 2, and the type-15 sprite sits at x 50, one row below the
                    // fill's start.
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    myCanvas.spawnSprite(10, 117, 2, 5, 1);
                    tileMap.fillRegion(50, 6, 5, 2, 25);
                    myCanvas.spawnSprite(15, 50, 7, 1, 0);
                    tileMap.setOrigin(1, 4);
                }
                break;
            // Level 2 builds ten rooms, then fills whose starts climb in steps.
            case 2:
                tileMap.buildRoom(0, 7, 24, 3);
                tileMap.buildRoom(28, 8, 26, 3);
                tileMap.buildRoom(31, 6, 3, 4);
                tileMap.buildRoom(36, 4, 3, 6);
                tileMap.buildRoom(43, 6, 3, 4);
                tileMap.buildRoom(53, 2, 14, 3);
                tileMap.buildRoom(58, 8, 9, 2);
                tileMap.buildRoom(71, 8, 14, 2);
                tileMap.buildRoom(75, 6, 4, 4);
                tileMap.buildRoom(93, 7, 27, 4);
                // These four fills form a staircase. Each start moves by (+2, -1) while the third
                // argument drops by 2, so start plus third argument minus one is always 23. For
                // example, 16 + 8 - 1 = 23 and 22 + 2 - 1 = 23.
                tileMap.fillRegion(16, 6, 8, 1, 1);
                tileMap.fillRegion(18, 5, 6, 1, 1);
                tileMap.fillRegion(20, 4, 4, 1, 1);
                tileMap.fillRegion(22, 3, 2, 1, 1);
                tileMap.fillRegion(27, 2, 3, 1, 1);
                tileMap.fillRegion(37, 2, 1, 1, 1);
                tileMap.fillRegion(41, 2, 3, 1, 1);
                tileMap.fillRegion(47, 2, 3, 1, 1);
                tileMap.fillRegion(61, 6, 2, 1, 1);
                tileMap.fillRegion(85, 8, 8, 1, 1);
                tileMap.fillRegion(87, 7, 6, 1, 1);
                tileMap.fillRegion(89, 6, 5, 1, 1);
                tileMap.fillRegion(97, 5, 3, 1, 1);
                tileMap.fillRegion(103, 4, 3, 1, 1);
                tileMap.fillRegion(109, 3, 3, 1, 1);
                // Type-1 runs to the right. drawTileStrip(57, 1, 6) is the longest here, covering
                // x 57 to 62 on row 1.
                drawTileStrip(8, 6, 4);
                drawTileStrip(27, 1, 3);
                drawTileStrip(43, 5, 3);
                drawTileStrip(57, 1, 6);
                drawTileStrip(61, 5, 2);
                drawTileStrip(90, 5, 3);
                myCanvas.spawnSprite(2, 18, 4, 5, 0);
                myCanvas.spawnSprite(2, 22, 2, 5, 0);
                myCanvas.spawnSprite(2, 33, 5, 5, 0);
                myCanvas.spawnSprite(2, 52, 7, 5, 0);
                myCanvas.spawnSprite(2, 63, 1, 5, 0);
                myCanvas.spawnSprite(2, 82, 7, 5, 0);
                myCanvas.spawnSprite(2, 85, 7, 5, 0);
                myCanvas.spawnSprite(2, 93, 5, 5, 0);
                myCanvas.spawnSprite(2, 108, 6, 5, 0);
                myCanvas.spawnSprite(8, 32, 5, 5, 0);
                // fullMode: type-10 at (1, 4) with last argument 1, and the origin at (117, 6). It
                // adds two extra type-7 runs, (39, 5)-(40, 5) and (24, 5)-(25, 5), and a type-0
                // sprite at (5, 2).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 4, 5, 1);
                    tileMap.setOrigin(117, 6);
                    drawTileRow(39, 5, 2);
                    drawTileRow(24, 5, 2);
                    myCanvas.spawnSprite(0, 5, 2, 1, 0);
                } else {
                    // False variant: type-10 sprites at (118, 2) with last argument 1 and at (116,
                    // 5) with 0. It adds a value-25 fill from (37, 5) with extents 2 and 2, a
                    // type-15 sprite at (37, 6) one row below that fill's start, and the origin at
                    // (1, 6). timeLimit stays at the default 20.
                    myCanvas.spawnSprite(10, 118, 2, 5, 1);
                    myCanvas.spawnSprite(10, 116, 5, 5, 0);
                    tileMap.fillRegion(37, 5, 2, 2, 25);
                    myCanvas.spawnSprite(15, 37, 6, 1, 0);
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 3 builds nine rooms, fourteen value-1 fills, three type-0 sprites and one
            // sprite each of types 2, 8 and 5 per location, then type-1 strips.
            case 3:
                tileMap.buildRoom(4, 3, 4, 8);
                tileMap.buildRoom(12, 3, 7, 8);
                tileMap.buildRoom(16, 5, 14, 6);
                tileMap.buildRoom(38, 6, 5, 5);
                tileMap.buildRoom(46, 7, 26, 4);
                tileMap.buildRoom(76, 3, 4, 8);
                tileMap.buildRoom(84, 2, 9, 3);
                tileMap.buildRoom(82, 8, 38, 3);
                tileMap.buildRoom(100, 4, 3, 4);
                tileMap.fillRegion(8, 3, 4, 1, 1);
                tileMap.fillRegion(22, 3, 4, 1, 1);
                tileMap.fillRegion(54, 5, 2, 2, 1);
                tileMap.fillRegion(58, 4, 7, 1, 1);
                tileMap.fillRegion(60, 2, 3, 1, 1);
                tileMap.fillRegion(82, 2, 2, 1, 1);
                tileMap.fillRegion(83, 3, 1, 1, 1);
                tileMap.fillRegion(93, 2, 2, 1, 1);
                tileMap.fillRegion(93, 3, 1, 1, 1);
                tileMap.fillRegion(98, 7, 2, 1, 1);
                tileMap.fillRegion(99, 6, 1, 1, 1);
                tileMap.fillRegion(105, 3, 2, 1, 1);
                tileMap.fillRegion(109, 3, 3, 1, 1);
                tileMap.fillRegion(107, 7, 2, 1, 1);
                myCanvas.spawnSprite(0, 1, 8, 1, 0);
                // The only type-0 sprite in this level with last argument 1; the ones at (1, 8)
                // and (73, 7) pass 0.
                myCanvas.spawnSprite(0, 33, 7, 1, 1);
                myCanvas.spawnSprite(0, 73, 7, 1, 0);
                myCanvas.spawnSprite(2, 22, 4, 5, 0);
                myCanvas.spawnSprite(2, 26, 4, 5, 0);
                myCanvas.spawnSprite(2, 59, 6, 5, 0);
                myCanvas.spawnSprite(2, 61, 1, 5, 0);
                myCanvas.spawnSprite(2, 65, 6, 5, 0);
                myCanvas.spawnSprite(2, 87, 1, 5, 0);
                myCanvas.spawnSprite(2, 91, 7, 5, 0);
                myCanvas.spawnSprite(2, 113, 7, 5, 0);
                myCanvas.spawnSprite(8, 15, 2, 5, 0);
                myCanvas.spawnSprite(8, 78, 2, 5, 0);
                myCanvas.spawnSprite(8, 101, 3, 5, 0);
                myCanvas.spawnSprite(5, 17, 2, 5, 0);
                myCanvas.spawnSprite(5, 51, 6, 5, 0);
                myCanvas.spawnSprite(5, 89, 1, 5, 0);
                myCanvas.spawnSprite(5, 88, 7, 5, 0);
                // These seven single-sprite strips alternate between x 2 and x 1 while moving down
                // one row each time, from (2, 1) to (2, 7). Together they form a zigzag column of
                // type-1 sprites over rows 1 to 7.
                drawTileStrip(2, 1, 1);
                drawTileStrip(1, 2, 1);
                drawTileStrip(2, 3, 1);
                drawTileStrip(1, 4, 1);
                drawTileStrip(2, 5, 1);
                drawTileStrip(1, 6, 1);
                drawTileStrip(2, 7, 1);
                // Longer type-1 runs. drawTileStrip(22, 2, 4) covers x 22 to 25 on row 2, and
                // drawTileStrip(61, 6, 4) covers x 61 to 64 on row 6.
                drawTileStrip(22, 2, 4);
                drawTileStrip(33, 5, 2);
                drawTileStrip(48, 6, 2);
                drawTileStrip(60, 1, 3);
                drawTileStrip(61, 6, 4);
                drawTileStrip(86, 5, 4);
                drawTileStrip(107, 6, 2);
                drawTileStrip(109, 2, 3);
                // fullMode: type-10 at (1, 1) and the origin at (118, 7). drawTileRow(111, 5, 4)
                // adds type-7 sprites at x 111 to 114 on row 5, and a type-0 sprite goes at (80,
                // 2).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 1, 5, 1);
                    tileMap.setOrigin(118, 7);
                    drawTileRow(111, 5, 4);
                    myCanvas.spawnSprite(0, 80, 2, 1, 0);
                } else {
                    // False variant: type-10 at (117, 2) with last argument 1 and at (118, 6) with
                    // 0. It adds a value-25 fill from (4, 6) with extents 2 and 2 and a type-15
                    // sprite at (5, 6). The origin is (5, 2), the largest x any false-branch
                    // origin uses.
                    myCanvas.spawnSprite(10, 117, 2, 5, 1);
                    myCanvas.spawnSprite(10, 118, 6, 5, 0);
                    tileMap.fillRegion(4, 6, 2, 2, 25);
                    myCanvas.spawnSprite(15, 5, 6, 1, 0);
                    tileMap.setOrigin(5, 2);
                }
                break;
            // Level 4 builds ten rooms, then two mirrored fill staircases near x 17 to 34.
            case 4:
                tileMap.buildRoom(0, 7, 24, 4);
                tileMap.buildRoom(21, 2, 3, 9);
                tileMap.buildRoom(28, 2, 3, 9);
                tileMap.buildRoom(31, 7, 9, 4);
                tileMap.buildRoom(38, 2, 12, 3);
                tileMap.buildRoom(43, 7, 17, 4);
                tileMap.buildRoom(78, 5, 10, 3);
                tileMap.buildRoom(91, 4, 4, 7);
                tileMap.buildRoom(98, 7, 22, 4);
                tileMap.buildRoom(107, 2, 4, 2);
                // Right-aligned staircase. Rows 6 up to 3 start at x 17, 18, 19 and 20 while the
                // third argument shrinks 4, 3, 2, 1, so every step ends at 17 + 4 - 1 = 20.
                tileMap.fillRegion(17, 6, 4, 1, 1);
                tileMap.fillRegion(18, 5, 3, 1, 1);
                tileMap.fillRegion(19, 4, 2, 1, 1);
                tileMap.fillRegion(20, 3, 1, 1, 1);
                // Left-aligned staircase. Every fill starts at x 31 and the third argument grows
                // with the row, 1 on row 3 up to 4 on row 6, mirroring the steps that end at x 20.
                tileMap.fillRegion(31, 3, 1, 1, 1);
                tileMap.fillRegion(31, 4, 2, 1, 1);
                tileMap.fillRegion(31, 5, 3, 1, 1);
                tileMap.fillRegion(31, 6, 4, 1, 1);
                tileMap.fillRegion(36, 4, 2, 1, 1);
                tileMap.fillRegion(37, 3, 1, 1, 1);
                tileMap.fillRegion(50, 3, 1, 1, 1);
                tileMap.fillRegion(50, 4, 2, 1, 1);
                tileMap.fillRegion(67, 7, 1, 1, 1);
                tileMap.fillRegion(73, 2, 3, 1, 1);
                tileMap.fillRegion(93, 2, 2, 2, 1);
                tileMap.fillRegion(97, 3, 3, 1, 1);
                tileMap.fillRegion(105, 2, 2, 1, 1);
                tileMap.fillRegion(103, 3, 4, 1, 1);
                tileMap.fillRegion(111, 2, 1, 1, 1);
                tileMap.fillRegion(111, 3, 2, 1, 1);
                // Type-0 sprites: (62, 7) passes last argument 1 and (70, 7) passes 0.
                myCanvas.spawnSprite(0, 62, 7, 1, 1);
                myCanvas.spawnSprite(0, 70, 7, 1, 0);
                myCanvas.spawnSprite(2, 12, 6, 5, 0);
                myCanvas.spawnSprite(2, 17, 5, 5, 0);
                myCanvas.spawnSprite(2, 20, 2, 5, 0);
                myCanvas.spawnSprite(2, 45, 1, 5, 0);
                myCanvas.spawnSprite(2, 46, 6, 5, 0);
                myCanvas.spawnSprite(2, 50, 6, 5, 0);
                myCanvas.spawnSprite(2, 58, 6, 5, 0);
                myCanvas.spawnSprite(2, 108, 1, 5, 0);
                myCanvas.spawnSprite(2, 105, 6, 5, 0);
                myCanvas.spawnSprite(8, 29, 1, 5, 0);
                myCanvas.spawnSprite(8, 98, 2, 5, 0);
                myCanvas.spawnSprite(5, 41, 1, 5, 0);
                myCanvas.spawnSprite(5, 83, 4, 5, 0);
                myCanvas.spawnSprite(5, 86, 4, 5, 0);
                myCanvas.spawnSprite(5, 115, 6, 5, 0);
                // Type-1 runs. drawTileStrip(42, 1, 3) covers x 42 to 44 on row 1, and the
                // two-long runs at x 39 and 46 sit on the same row.
                drawTileStrip(7, 6, 3);
                drawTileStrip(36, 6, 2);
                drawTileStrip(39, 1, 2);
                drawTileStrip(42, 1, 3);
                drawTileStrip(46, 1, 2);
                drawTileStrip(53, 6, 3);
                drawTileStrip(73, 1, 3);
                drawTileStrip(79, 4, 3);
                drawTileStrip(93, 1, 2);
                drawTileStrip(100, 6, 3);
                drawTileStrip(106, 1, 2);
                drawTileStrip(109, 6, 3);
                // fullMode: type-10 at (1, 4), a single type-7 sprite at (101, 5) from drawTileRow
                // with length 1, and the origin at (118, 6).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 4, 5, 1);
                    drawTileRow(101, 5, 1);
                    tileMap.setOrigin(118, 6);
                } else {
                    // False variant: type-10 at (116, 2) with last argument 1 and at (118, 5) with
                    // 0. It adds a value-25 fill from (93, 7) with extents 2 and 2, a type-15
                    // sprite at (93, 8) one row below that fill's start, and the origin at (1, 6).
                    myCanvas.spawnSprite(10, 116, 2, 5, 1);
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    tileMap.fillRegion(93, 7, 2, 2, 25);
                    myCanvas.spawnSprite(15, 93, 8, 1, 0);
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 5 includes a room at row 0, buildRoom(69, 0, 16, 3), across the top of the
            // map.
            case 5:
                tileMap.buildRoom(3, 5, 3, 5);
                tileMap.buildRoom(12, 7, 3, 4);
                tileMap.buildRoom(22, 6, 3, 5);
                tileMap.buildRoom(41, 6, 4, 5);
                tileMap.buildRoom(44, 7, 10, 4);
                tileMap.buildRoom(61, 6, 3, 5);
                tileMap.buildRoom(69, 0, 16, 3);
                tileMap.buildRoom(70, 6, 14, 5);
                tileMap.buildRoom(81, 5, 3, 1);
                tileMap.buildRoom(88, 7, 32, 4);
                // The first nine fills repeat one pattern three times, at x 1, 10 and 20: a fill
                // with third argument 7, then two single cells one row lower at offsets +1 and +5.
                // For example, the group at x 10 uses (10, 6), (11, 7) and (15, 7).
                tileMap.fillRegion(1, 4, 7, 1, 1);
                tileMap.fillRegion(2, 5, 1, 1, 1);
                tileMap.fillRegion(6, 5, 1, 1, 1);
                tileMap.fillRegion(10, 6, 7, 1, 1);
                tileMap.fillRegion(11, 7, 1, 1, 1);
                tileMap.fillRegion(15, 7, 1, 1, 1);
                tileMap.fillRegion(20, 5, 7, 1, 1);
                tileMap.fillRegion(21, 6, 1, 1, 1);
                tileMap.fillRegion(25, 6, 1, 1, 1);
                tileMap.fillRegion(30, 4, 3, 1, 1);
                tileMap.fillRegion(35, 6, 3, 1, 1);
                tileMap.fillRegion(64, 6, 6, 1, 1);
                tileMap.fillRegion(64, 7, 2, 1, 1);
                tileMap.fillRegion(64, 8, 1, 1, 1);
                tileMap.fillRegion(68, 7, 2, 1, 1);
                tileMap.fillRegion(69, 8, 1, 1, 1);
                tileMap.fillRegion(93, 6, 1, 1, 1);
                tileMap.fillRegion(99, 5, 2, 2, 1);
                tileMap.fillRegion(105, 1, 6, 1, 1);
                tileMap.fillRegion(111, 6, 3, 1, 1);
                myCanvas.spawnSprite(0, 56, 6, 1, 0);
                myCanvas.spawnSprite(0, 102, 3, 1, 0);
                myCanvas.spawnSprite(2, 71, 5, 5, 0);
                myCanvas.spawnSprite(2, 74, 5, 5, 0);
                myCanvas.spawnSprite(2, 97, 6, 5, 0);
                myCanvas.spawnSprite(2, 103, 6, 5, 0);
                myCanvas.spawnSprite(2, 107, 6, 5, 0);
                myCanvas.spawnSprite(5, 50, 6, 5, 0);
                myCanvas.spawnSprite(5, 69, 5, 5, 0);
                myCanvas.spawnSprite(5, 82, 5, 5, 0);
                myCanvas.spawnSprite(8, 13, 5, 5, 0);
                myCanvas.spawnSprite(8, 23, 4, 5, 0);
                myCanvas.spawnSprite(8, 93, 5, 5, 0);
                myCanvas.spawnSprite(8, 112, 5, 5, 0);
                // Type-1 runs to the right. drawTileStrip(105, 0, 2) at row 0 and
                // drawTileStrip(105, 6, 2) at row 6 share x 105 to 106.
                drawTileStrip(15, 5, 2);
                drawTileStrip(21, 4, 2);
                drawTileStrip(35, 5, 3);
                drawTileStrip(47, 6, 2);
                drawTileStrip(76, 5, 4);
                drawTileStrip(90, 6, 3);
                drawTileStrip(99, 4, 2);
                drawTileStrip(105, 0, 2);
                drawTileStrip(105, 6, 2);
                drawTileStrip(108, 6, 2);
                // fullMode: one extra type-7 run at (84, 6)-(85, 6), the origin at (118, 6), and
                // type-10 at (1, 2) with last argument 1. Here setOrigin runs before the type-10
                // spawn.
                if (fullMode) {
                    drawTileRow(84, 6, 2);
                    tileMap.setOrigin(118, 6);
                    myCanvas.spawnSprite(10, 1, 2, 5, 1);
                } else {
                    // False variant: type-10 at (117, 2) with last argument 1 and at (118, 5) with
                    // 0. It adds a single value-1 cell at (87, 8), then a value-25 fill from (82,
                    // 7) with extents 2 and 2. The type-15 sprite uses that same start, (82, 7),
                    // and the origin is (4, 3).
                    myCanvas.spawnSprite(10, 117, 2, 5, 1);
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    tileMap.fillRegion(87, 8, 1, 1, 1);
                    tileMap.fillRegion(82, 7, 2, 2, 25);
                    myCanvas.spawnSprite(15, 82, 7, 1, 0);
                    tileMap.setOrigin(4, 3);
                }
                break;
            // Level 6 is the first level whose layout uses downward type-1 strips.
            case 6:
                tileMap.buildRoom(0, 8, 12, 3);
                tileMap.buildRoom(12, 6, 15, 5);
                tileMap.buildRoom(27, 9, 14, 1);
                tileMap.buildRoom(50, 2, 15, 3);
                tileMap.buildRoom(50, 7, 15, 4);
                tileMap.buildRoom(68, 8, 52, 3);
                tileMap.buildRoom(85, 6, 5, 5);
                tileMap.buildRoom(102, 6, 5, 5);
                tileMap.fillRegion(6, 6, 2, 2, 1);
                tileMap.fillRegion(14, 4, 2, 1, 1);
                tileMap.fillRegion(18, 3, 4, 1, 1);
                tileMap.fillRegion(25, 4, 2, 2, 1);
                tileMap.fillRegion(33, 7, 2, 2, 1);
                tileMap.fillRegion(44, 3, 4, 1, 1);
                tileMap.fillRegion(44, 6, 4, 1, 1);
                tileMap.fillRegion(51, 1, 1, 1, 1);
                tileMap.fillRegion(61, 1, 1, 1, 1);
                tileMap.fillRegion(51, 6, 1, 1, 1);
                tileMap.fillRegion(62, 6, 1, 1, 1);
                tileMap.fillRegion(68, 6, 2, 2, 1);
                tileMap.fillRegion(73, 5, 2, 2, 1);
                tileMap.fillRegion(78, 4, 2, 2, 1);
                tileMap.fillRegion(83, 3, 9, 1, 1);
                tileMap.fillRegion(95, 6, 2, 2, 1);
                tileMap.fillRegion(105, 4, 4, 1, 1);
                tileMap.fillRegion(112, 3, 2, 1, 1);
                myCanvas.spawnSprite(0, 42, 9, 1, 0);
                myCanvas.spawnSprite(2, 13, 5, 5, 0);
                myCanvas.spawnSprite(2, 21, 2, 5, 0);
                myCanvas.spawnSprite(2, 33, 6, 5, 0);
                myCanvas.spawnSprite(2, 52, 6, 5, 0);
                myCanvas.spawnSprite(2, 56, 6, 5, 0);
                myCanvas.spawnSprite(2, 59, 6, 5, 0);
                myCanvas.spawnSprite(2, 54, 1, 5, 0);
                myCanvas.spawnSprite(2, 58, 1, 5, 0);
                myCanvas.spawnSprite(2, 74, 7, 5, 0);
                myCanvas.spawnSprite(2, 84, 2, 5, 0);
                myCanvas.spawnSprite(2, 96, 5, 5, 0);
                myCanvas.spawnSprite(2, 106, 5, 5, 0);
                myCanvas.spawnSprite(2, 108, 3, 5, 0);
                myCanvas.spawnSprite(5, 22, 5, 5, 0);
                myCanvas.spawnSprite(5, 82, 7, 5, 0);
                myCanvas.spawnSprite(8, 26, 3, 5, 0);
                myCanvas.spawnSprite(8, 74, 4, 5, 0);
                myCanvas.spawnSprite(8, 87, 5, 5, 0);
                myCanvas.spawnSprite(6, 37, 1, 5, 0);
                // Mostly rightward runs. The two negative lengths below run down instead.
                drawTileStrip(9, 7, 3);
                drawTileStrip(17, 5, 3);
                drawTileStrip(18, 1, 4);
                // Length -4 spawns type-1 sprites at (28, 3), (28, 4), (28, 5) and (28, 6).
                drawTileStrip(28, 3, -4);
                drawTileStrip(36, 8, 3);
                drawTileStrip(44, 5, 4);
                drawTileStrip(53, 6, 3);
                drawTileStrip(55, 1, 3);
                drawTileStrip(62, 1, 3);
                // Length -3 spawns at (70, 4), (70, 5) and (70, 6).
                drawTileStrip(70, 4, -3);
                drawTileStrip(86, 2, 3);
                drawTileStrip(91, 7, 3);
                drawTileStrip(103, 5, 3);
                drawTileStrip(111, 7, 3);
                // fullMode: origin at (118, 7), type-10 at (2, 4), and two type-7 runs at x 30 to
                // 31 on rows 6 and 4.
                if (fullMode) {
                    tileMap.setOrigin(118, 7);
                    myCanvas.spawnSprite(10, 2, 4, 5, 1);
                    drawTileRow(30, 6, 2);
                    drawTileRow(30, 4, 2);
                } else {
                    // False variant: type-10 at (119, 1) with last argument 1 and at (118, 6) with
                    // 0. The value-25 fill starts at (102, 7), the x used by buildRoom(102, 6, 5,
                    // 5), with the same third argument 5. The type-15 sprite goes at (104, 7).
                    // timeLimit becomes 25 instead of 20, and the origin is (1, 7).
                    myCanvas.spawnSprite(10, 119, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 6, 5, 0);
                    tileMap.fillRegion(102, 7, 5, 1, 25);
                    myCanvas.spawnSprite(15, 104, 7, 1, 0);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(1, 7);
                }
                break;
            // Level 7 builds thirteen rooms, including two adjacent ones at x 98 and x 101 (98 + 3
            // = 101).
            case 7:
                tileMap.buildRoom(0, 8, 11, 3);
                tileMap.buildRoom(15, 8, 11, 3);
                tileMap.buildRoom(29, 7, 3, 4);
                tileMap.buildRoom(35, 6, 3, 5);
                tileMap.buildRoom(41, 5, 3, 6);
                tileMap.buildRoom(47, 4, 8, 4);
                tileMap.buildRoom(56, 9, 6, 2);
                tileMap.buildRoom(62, 7, 4, 4);
                tileMap.buildRoom(72, 7, 4, 4);
                tileMap.buildRoom(89, 7, 5, 4);
                tileMap.buildRoom(98, 6, 3, 5);
                tileMap.buildRoom(101, 6, 3, 5);
                tileMap.buildRoom(107, 8, 13, 3);
                tileMap.fillRegion(8, 6, 2, 2, 1);
                tileMap.fillRegion(17, 6, 2, 2, 1);
                tileMap.fillRegion(29, 3, 3, 1, 1);
                tileMap.fillRegion(35, 4, 3, 1, 1);
                tileMap.fillRegion(79, 6, 3, 1, 1);
                tileMap.fillRegion(84, 5, 2, 1, 1);
                tileMap.fillRegion(87, 7, 2, 1, 1);
                tileMap.fillRegion(88, 8, 1, 1, 1);
                tileMap.fillRegion(94, 7, 2, 1, 1);
                tileMap.fillRegion(94, 8, 1, 1, 1);
                tileMap.fillRegion(106, 4, 4, 1, 1);
                tileMap.fillRegion(109, 3, 6, 1, 1);
                myCanvas.spawnSprite(6, 15, 3, 5, 0);
                myCanvas.spawnSprite(6, 26, 2, 5, 0);
                myCanvas.spawnSprite(6, 53, 2, 5, 0);
                myCanvas.spawnSprite(6, 85, 2, 5, 0);
                myCanvas.spawnSprite(6, 94, 4, 5, 0);
                myCanvas.spawnSprite(8, 17, 5, 5, 0);
                myCanvas.spawnSprite(8, 42, 4, 5, 0);
                myCanvas.spawnSprite(8, 73, 6, 5, 0);
                myCanvas.spawnSprite(5, 24, 7, 5, 0);
                myCanvas.spawnSprite(2, 65, 6, 5, 0);
                myCanvas.spawnSprite(2, 103, 5, 5, 0);
                myCanvas.spawnSprite(2, 112, 2, 5, 0);
                myCanvas.spawnSprite(2, 114, 7, 5, 0);
                drawTileStrip(20, 7, 3);
                drawTileStrip(29, 2, 3);
                drawTileStrip(35, 3, 3);
                drawTileStrip(49, 3, 3);
                // Length -5 spawns type-1 sprites down column 57, from (57, 3) to (57, 7).
                drawTileStrip(57, 3, -5);
                drawTileStrip(90, 6, 3);
                drawTileStrip(109, 2, 3);
                drawTileStrip(108, 7, 3);
                // Type-7 sprites at x 66 to 71 on row 7. The run stops at 71, one short of the
                // room that starts at x 72, and begins at 62 + 4 = 66 after the room at x 62.
                drawTileRow(66, 7, 6);
                // fullMode: type-0 at (56, 6), a single type-7 sprite at (5, 4), a value-1 fill
                // from (87, 5) with extents 2 and 2, the origin at (118, 7), and type-10 at (2,
                // 3).
                if (fullMode) {
                    myCanvas.spawnSprite(0, 56, 6, 1, 0);
                    drawTileRow(5, 4, 1);
                    tileMap.fillRegion(87, 5, 2, 2, 1);
                    tileMap.setOrigin(118, 7);
                    myCanvas.spawnSprite(10, 2, 3, 5, 1);
                } else {
                    // False variant: type-10 at (119, 1) with last argument 1 and at (117, 6) with
                    // 0. The value-25 fill starts at x 47 with third argument 8, the same as
                    // buildRoom(47, 4, 8, 4). The type-15 sprite goes at (50, 6), timeLimit
                    // becomes 22, and the origin is (1, 7).
                    myCanvas.spawnSprite(10, 119, 1, 5, 1);
                    myCanvas.spawnSprite(10, 117, 6, 5, 0);
                    tileMap.fillRegion(47, 5, 8, 2, 25);
                    myCanvas.spawnSprite(15, 50, 6, 1, 0);
                    tileMap.timeLimit = 22;
                    tileMap.setOrigin(1, 7);
                }
                break;
            // Level 8 starts with its largest room, buildRoom(0, 2, 14, 9), at the left end.
            case 8:
                tileMap.buildRoom(0, 2, 14, 9);
                tileMap.buildRoom(28, 7, 3, 4);
                tileMap.buildRoom(40, 7, 10, 4);
                tileMap.buildRoom(50, 3, 3, 8);
                tileMap.buildRoom(72, 5, 3, 6);
                tileMap.buildRoom(77, 5, 3, 6);
                tileMap.buildRoom(80, 8, 40, 3);
                tileMap.buildRoom(92, 6, 3, 2);
                tileMap.buildRoom(98, 5, 22, 3);
                // Type-7 runs in steps. The first three move +3 in x and +2 in rows, (16, 3), (19,
                // 5) and (22, 7), each two sprites long. The next three are three long, at (55,
                // 3), (60, 5) and (66, 5).
                drawTileRow(16, 3, 2);
                drawTileRow(19, 5, 2);
                drawTileRow(22, 7, 2);
                drawTileRow(55, 3, 3);
                drawTileRow(60, 5, 3);
                drawTileRow(66, 5, 3);
                tileMap.fillRegion(27, 7, 1, 1, 1);
                tileMap.fillRegion(31, 7, 1, 1, 1);
                tileMap.fillRegion(39, 7, 1, 1, 1);
                tileMap.fillRegion(40, 6, 1, 1, 1);
                // Another right-aligned staircase. Starts (44, 6), (46, 5) and (48, 4) with third
                // arguments 6, 4 and 2 all end at x 49, since 44 + 6 - 1 = 46 + 4 - 1 = 48 + 2 - 1
                // = 49.
                tileMap.fillRegion(44, 6, 6, 1, 1);
                tileMap.fillRegion(46, 5, 4, 1, 1);
                tileMap.fillRegion(48, 4, 2, 1, 1);
                tileMap.fillRegion(75, 5, 2, 2, 1);
                tileMap.fillRegion(83, 4, 3, 1, 1);
                tileMap.fillRegion(89, 3, 3, 1, 1);
                tileMap.fillRegion(103, 3, 3, 1, 1);
                tileMap.fillRegion(109, 2, 3, 1, 1);
                myCanvas.spawnSprite(0, 34, 7, 1, 0);
                myCanvas.spawnSprite(6, 25, 2, 5, 0);
                myCanvas.spawnSprite(6, 66, 2, 5, 0);
                myCanvas.spawnSprite(6, 87, 2, 5, 0);
                // This type-6 sprite is placed on row 0, at (113, 0).
                myCanvas.spawnSprite(6, 113, 0, 5, 0);
                myCanvas.spawnSprite(8, 29, 6, 5, 0);
                myCanvas.spawnSprite(8, 104, 2, 5, 0);
                myCanvas.spawnSprite(2, 44, 5, 5, 0);
                myCanvas.spawnSprite(2, 46, 4, 5, 0);
                myCanvas.spawnSprite(2, 65, 6, 5, 0);
                myCanvas.spawnSprite(2, 79, 4, 5, 0);
                myCanvas.spawnSprite(2, 94, 5, 5, 0);
                myCanvas.spawnSprite(2, 100, 4, 5, 0);
                myCanvas.spawnSprite(5, 88, 7, 5, 0);
                // drawTileStrip(4, 1, 6) covers x 4 to 9 on row 1, inside the x span of the first
                // room, which starts at x 0 with third argument 14.
                drawTileStrip(4, 1, 6);
                drawTileStrip(50, 2, 3);
                drawTileStrip(74, 4, 4);
                drawTileStrip(83, 3, 3);
                drawTileStrip(84, 7, 3);
                drawTileStrip(109, 1, 3);
                // fullMode: type-10 at (1, 1), the origin at (118, 4), and a type-7 run at (80,
                // 6)-(81, 6).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 1, 5, 1);
                    tileMap.setOrigin(118, 4);
                    drawTileRow(80, 6, 2);
                } else {
                    // False variant: type-10 at (117, 0) with last argument 1 and at (118, 3) with
                    // 0. The value-25 fill starts at x 72, where buildRoom(72, 5, 3, 6) starts,
                    // with extents 8 and 2. The type-15 sprite goes at (73, 8), and the origin is
                    // (1, 1).
                    myCanvas.spawnSprite(10, 117, 0, 5, 1);
                    myCanvas.spawnSprite(10, 118, 3, 5, 0);
                    tileMap.fillRegion(72, 7, 8, 2, 25);
                    myCanvas.spawnSprite(15, 73, 8, 1, 0);
                    tileMap.setOrigin(1, 1);
                }
                break;
            // Level 9 uses many narrow rooms whose third argument is 3.
            case 9:
                tileMap.buildRoom(0, 7, 12, 4);
                // Three stepped rooms. x moves +3 while y moves -2 and the fourth argument grows
                // 6, 8, 10, so y plus the fourth argument is 11 for each: 5 + 6, 3 + 8 and 1 + 10.
                // The first room, (0, 7) with fourth argument 4, also gives 11.
                tileMap.buildRoom(12, 5, 3, 6);
                tileMap.buildRoom(15, 3, 3, 8);
                tileMap.buildRoom(18, 1, 3, 10);
                tileMap.buildRoom(30, 1, 3, 4);
                tileMap.buildRoom(33, 1, 3, 6);
                tileMap.buildRoom(41, 7, 10, 4);
                tileMap.buildRoom(51, 6, 3, 5);
                tileMap.buildRoom(54, 5, 12, 6);
                tileMap.buildRoom(57, 1, 3, 3);
                tileMap.buildRoom(70, 7, 3, 4);
                tileMap.buildRoom(86, 6, 3, 5);
                tileMap.buildRoom(94, 6, 3, 5);
                tileMap.buildRoom(94, 0, 3, 3);
                tileMap.buildRoom(98, 0, 3, 4);
                tileMap.buildRoom(98, 7, 3, 4);
                tileMap.buildRoom(102, 0, 3, 3);
                tileMap.buildRoom(102, 6, 3, 5);
                tileMap.buildRoom(105, 7, 15, 4);
                tileMap.fillRegion(31, 9, 10, 1, 1);
                tileMap.fillRegion(39, 3, 3, 1, 1);
                tileMap.fillRegion(44, 5, 3, 1, 1);
                tileMap.fillRegion(56, 3, 1, 1, 1);
                tileMap.fillRegion(60, 1, 1, 1, 1);
                tileMap.fillRegion(60, 2, 2, 1, 1);
                tileMap.fillRegion(84, 6, 2, 1, 1);
                tileMap.fillRegion(85, 7, 1, 1, 1);
                tileMap.fillRegion(89, 6, 2, 1, 1);
                tileMap.fillRegion(89, 7, 1, 1, 1);
                // Paired fills in columns 97 and 101. Each column gets a fill from row 0 with
                // fourth argument 3 and another from row 6 with fourth argument 4. Between these
                // columns sit the rooms at x 98, also from rows 0 and 7.
                tileMap.fillRegion(97, 0, 1, 3, 1);
                tileMap.fillRegion(97, 6, 1, 4, 1);
                tileMap.fillRegion(101, 0, 1, 3, 1);
                tileMap.fillRegion(101, 6, 1, 4, 1);
                tileMap.fillRegion(108, 4, 3, 1, 1);
                // Type-7 sprites at x 21 to 29 on row 1. The run begins at 18 + 3 = 21, after the
                // room at x 18, and stops one before the room at x 30.
                drawTileRow(21, 1, 9);
                drawTileRow(24, 5, 2);
                drawTileRow(28, 6, 2);
                drawTileRow(68, 5, 2);
                drawTileRow(72, 4, 2);
                drawTileRow(76, 4, 2);
                drawTileRow(80, 5, 2);
                // Stacked type-1 strips. x 24 to 25 is covered on rows 3 and 4, and x 28 to 29 on
                // rows 3, 4 and 5, under type-7 runs at (24, 5) and (28, 6).
                drawTileStrip(24, 3, 2);
                drawTileStrip(24, 4, 2);
                drawTileStrip(28, 3, 2);
                drawTileStrip(28, 4, 2);
                drawTileStrip(28, 5, 2);
                drawTileStrip(33, 8, 2);
                drawTileStrip(44, 4, 3);
                drawTileStrip(57, 0, 2);
                drawTileStrip(70, 6, 3);
                drawTileStrip(98, 6, 3);
                drawTileStrip(108, 3, 3);
                myCanvas.spawnSprite(2, 14, 4, 5, 0);
                myCanvas.spawnSprite(2, 16, 2, 5, 0);
                myCanvas.spawnSprite(2, 56, 4, 5, 0);
                myCanvas.spawnSprite(2, 61, 4, 5, 0);
                myCanvas.spawnSprite(2, 102, 5, 5, 0);
                myCanvas.spawnSprite(2, 116, 6, 5, 0);
                myCanvas.spawnSprite(5, 50, 6, 5, 0);
                myCanvas.spawnSprite(5, 104, 5, 5, 0);
                myCanvas.spawnSprite(5, 111, 6, 5, 0);
                myCanvas.spawnSprite(8, 52, 5, 5, 0);
                myCanvas.spawnSprite(8, 87, 5, 5, 0);
                myCanvas.spawnSprite(6, 47, 1, 5, 0);
                myCanvas.spawnSprite(6, 74, 1, 5, 0);
                // fullMode adds only a type-10 sprite at (1, 4) and the origin at (118, 6).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 4, 5, 1);
                    tileMap.setOrigin(118, 6);
                } else {
                    // False variant: type-10 at (115, 1) with last argument 1 and at (118, 5) with
                    // 0. The value-25 fill starts at (12, 6) with third argument 9, and the
                    // type-15 sprite at (18, 6) lies within x 12 to 20. The timeLimit assignment
                    // writes the same 20 set at the top, so the value does not change. The origin
                    // is (1, 6).
                    myCanvas.spawnSprite(10, 115, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    tileMap.fillRegion(12, 6, 9, 1, 25);
                    myCanvas.spawnSprite(15, 18, 6, 1, 0);
                    tileMap.timeLimit = 20;
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 10, like level 0, spawns type-7 sprites directly with last argument 1, except
            // the one at (102, 5), which passes 0. Its type-9 sprites pass 6 and 1 instead of
            // level 0's 5 and 0.
            case 10:
                tileMap.buildRoom(0, 0, 7, 3);
                tileMap.buildRoom(0, 6, 7, 5);
                tileMap.buildRoom(53, 0, 12, 2);
                tileMap.buildRoom(55, 7, 10, 4);
                tileMap.buildRoom(103, 5, 3, 6);
                tileMap.buildRoom(114, 7, 6, 4);
                myCanvas.spawnSprite(7, 20, 4, 1, 1);
                myCanvas.spawnSprite(7, 43, 4, 1, 1);
                myCanvas.spawnSprite(7, 49, 6, 1, 1);
                myCanvas.spawnSprite(7, 78, 7, 1, 1);
                myCanvas.spawnSprite(7, 86, 6, 1, 1);
                myCanvas.spawnSprite(7, 89, 6, 1, 1);
                myCanvas.spawnSprite(7, 94, 6, 1, 1);
                myCanvas.spawnSprite(7, 97, 6, 1, 1);
                myCanvas.spawnSprite(7, 102, 5, 1, 0);
                myCanvas.spawnSprite(9, 9, 6, 6, 1);
                myCanvas.spawnSprite(9, 12, 4, 6, 1);
                myCanvas.spawnSprite(9, 16, 4, 6, 1);
                myCanvas.spawnSprite(9, 26, 7, 6, 1);
                myCanvas.spawnSprite(9, 31, 8, 6, 1);
                myCanvas.spawnSprite(9, 33, 6, 6, 1);
                myCanvas.spawnSprite(9, 35, 4, 6, 1);
                myCanvas.spawnSprite(9, 39, 6, 6, 1);
                myCanvas.spawnSprite(9, 67, 7, 6, 1);
                myCanvas.spawnSprite(9, 71, 7, 6, 1);
                myCanvas.spawnSprite(9, 75, 7, 6, 1);
                myCanvas.spawnSprite(9, 83, 7, 6, 1);
                myCanvas.spawnSprite(9, 108, 5, 6, 1);
                myCanvas.spawnSprite(9, 111, 4, 6, 1);
                myCanvas.spawnSprite(12, 47, 1, 5, 1);
                myCanvas.spawnSprite(12, 47, 3, 5, 1);
                myCanvas.spawnSprite(11, 56, 4, 6, 0);
                myCanvas.spawnSprite(11, 61, 2, 6, 0);
                myCanvas.spawnSprite(11, 103, 1, 6, 0);
                // Each downward strip ends one row above a type-9 sprite in the same column. (9,
                // 4, -2) covers rows 4 to 5 above the type-9 at (9, 6). (16, 2, -2) covers rows 2
                // to 3 above (16, 4). (26, 5, -2) sits above (26, 7), and (31, 6, -2) covers rows
                // 6 to 7 above (31, 8).
                drawTileStrip(9, 4, -2);
                drawTileStrip(16, 2, -2);
                drawTileStrip(26, 5, -2);
                // Single-sprite and short runs to the right. drawTileStrip(67, 6, 1), (71, 6, 1)
                // and (75, 6, 1) each sit one row above a type-9 sprite on row 7 at the same x.
                drawTileStrip(28, 4, 2);
                drawTileStrip(30, 5, 1);
                drawTileStrip(31, 6, -2);
                drawTileStrip(49, 5, 3);
                drawTileStrip(59, 6, 2);
                drawTileStrip(67, 6, 1);
                drawTileStrip(71, 6, 1);
                drawTileStrip(75, 6, 1);
                drawTileStrip(86, 5, 3);
                drawTileStrip(103, 4, 3);
                drawTileStrip(115, 6, 3);
                // fullMode adds two more type-9 sprites, at (113, 5) and (24, 5), a type-7 run at
                // (28, 6)-(29, 6), and the origin at (118, 6). No type-10 sprite is spawned.
                if (fullMode) {
                    myCanvas.spawnSprite(9, 113, 5, 6, 1);
                    myCanvas.spawnSprite(9, 24, 5, 6, 1);
                    drawTileRow(28, 6, 2);
                    tileMap.setOrigin(118, 6);
                } else {
                    // The false variant sets only the origin, at (1, 5), adding nothing else.
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 11 builds twelve rooms, including one at row 0, buildRoom(17, 0, 6, 3).
            case 11:
                tileMap.buildRoom(0, 7, 3, 3);
                tileMap.buildRoom(6, 6, 3, 3);
                tileMap.buildRoom(17, 0, 6, 3);
                tileMap.buildRoom(16, 6, 8, 4);
                tileMap.buildRoom(32, 7, 10, 3);
                tileMap.buildRoom(42, 8, 11, 2);
                tileMap.buildRoom(44, 2, 10, 2);
                tileMap.buildRoom(53, 6, 7, 4);
                tileMap.buildRoom(74, 7, 12, 3);
                tileMap.buildRoom(86, 3, 4, 7);
                tileMap.buildRoom(92, 3, 4, 7);
                tileMap.buildRoom(96, 7, 24, 3);
                tileMap.fillRegion(11, 6, 3, 1, 1);
                tileMap.fillRegion(13, 5, 14, 1, 1);
                tileMap.fillRegion(26, 6, 3, 1, 1);
                // Fills on both sides of the row-0 room that starts at x 17 with third argument 6,
                // which ends at 17 + 6 = 23. Column 16 and column 23 each get a fill with fourth
                // argument 3, and the two fills at x 23 both start at (23, 0).
                tileMap.fillRegion(15, 0, 2, 1, 1);
                tileMap.fillRegion(16, 0, 1, 3, 1);
                tileMap.fillRegion(23, 0, 2, 1, 1);
                tileMap.fillRegion(23, 0, 1, 3, 1);
                tileMap.fillRegion(42, 3, 2, 1, 1);
                tileMap.fillRegion(43, 2, 1, 1, 1);
                tileMap.fillRegion(58, 3, 2, 1, 1);
                tileMap.fillRegion(62, 6, 2, 1, 1);
                tileMap.fillRegion(66, 5, 2, 1, 1);
                tileMap.fillRegion(71, 5, 2, 1, 1);
                tileMap.fillRegion(81, 6, 2, 1, 1);
                tileMap.fillRegion(82, 5, 4, 1, 1);
                tileMap.fillRegion(84, 6, 2, 1, 1);
                tileMap.fillRegion(84, 4, 2, 1, 1);
                tileMap.fillRegion(90, 3, 2, 1, 1);
                tileMap.fillRegion(99, 2, 4, 1, 1);
                tileMap.fillRegion(104, 5, 2, 1, 1);
                tileMap.fillRegion(106, 2, 4, 1, 1);
                tileMap.fillRegion(112, 2, 2, 1, 1);
                // A rising type-7 staircase: (32, 4), (34, 3) and (38, 2), each two sprites long.
                drawTileRow(32, 4, 2);
                drawTileRow(34, 3, 2);
                drawTileRow(38, 2, 2);
                myCanvas.spawnSprite(9, 30, 4, 5, 0);
                myCanvas.spawnSprite(9, 68, 4, 5, 0);
                myCanvas.spawnSprite(2, 18, 4, 5, 0);
                myCanvas.spawnSprite(2, 21, 4, 5, 0);
                myCanvas.spawnSprite(2, 39, 6, 5, 0);
                myCanvas.spawnSprite(2, 41, 6, 5, 0);
                myCanvas.spawnSprite(2, 83, 4, 5, 0);
                myCanvas.spawnSprite(2, 86, 3, 5, 0);
                myCanvas.spawnSprite(5, 45, 7, 5, 0);
                myCanvas.spawnSprite(5, 50, 7, 5, 0);
                myCanvas.spawnSprite(5, 102, 6, 5, 0);
                myCanvas.spawnSprite(5, 112, 6, 5, 0);
                myCanvas.spawnSprite(8, 94, 2, 5, 0);
                myCanvas.spawnSprite(6, 64, 1, 5, 0);
                // The only type-4 sprite in level 11, with trailing arguments 6 and 0.
                myCanvas.spawnSprite(4, 52, 6, 6, 0);
                // Type-1 runs. drawTileStrip(45, 1, 6) covers x 45 to 50 on row 1, and
                // drawTileStrip(33, 6, 4) covers x 33 to 36 on row 6.
                drawTileStrip(6, 5, 3);
                drawTileStrip(19, 4, 2);
                drawTileStrip(33, 6, 4);
                drawTileStrip(45, 1, 6);
                drawTileStrip(47, 7, 2);
                drawTileStrip(53, 5, 2);
                drawTileStrip(66, 4, 2);
                drawTileStrip(76, 6, 4);
                drawTileStrip(104, 4, 2);
                drawTileStrip(112, 1, 2);
                // fullMode: type-10 at (2, 4), the origin at (118, 6), and type-7 sprites at (104,
                // 3) and (105, 3), directly above the type-1 strip at (104, 4)-(105, 4).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 2, 4, 5, 1);
                    tileMap.setOrigin(118, 6);
                    drawTileRow(104, 3, 2);
                } else {
                    // False variant: the value-25 fill starts at (53, 7) with third argument 7,
                    // matching the x and third argument of buildRoom(53, 6, 7, 4). The type-15
                    // sprite at (58, 7) lies within x 53 to 59. The type-10 sprites share x 118,
                    // on rows 1 (last argument 1) and 4 (last argument 0). The origin is (1, 6),
                    // and timeLimit stays 20.
                    tileMap.fillRegion(53, 7, 7, 1, 25);
                    myCanvas.spawnSprite(15, 58, 7, 1, 0);
                    myCanvas.spawnSprite(10, 118, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 4, 5, 0);
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 12 builds nine rooms, then ten value-1 fills.
            case 12:
                tileMap.buildRoom(0, 7, 18, 3);
                tileMap.buildRoom(11, 5, 4, 6);
                tileMap.buildRoom(18, 8, 13, 2);
                tileMap.buildRoom(34, 6, 2, 4);
                tileMap.buildRoom(41, 5, 2, 5);
                tileMap.buildRoom(47, 6, 22, 5);
                tileMap.buildRoom(81, 5, 3, 5);
                tileMap.buildRoom(96, 6, 7, 4);
                tileMap.buildRoom(103, 7, 17, 3);
                tileMap.fillRegion(26, 7, 1, 1, 1);
                tileMap.fillRegion(33, 6, 4, 1, 1);
                tileMap.fillRegion(40, 5, 4, 1, 1);
                tileMap.fillRegion(43, 4, 1, 1, 1);
                // Four fills with fourth argument 2, at x 72, 76, 80 and 84, four apart. The one
                // at x 76 starts a row higher (row 4) than the rest (row 5).
                tileMap.fillRegion(72, 5, 1, 2, 1);
                tileMap.fillRegion(76, 4, 1, 2, 1);
                tileMap.fillRegion(80, 5, 1, 2, 1);
                tileMap.fillRegion(84, 5, 1, 2, 1);
                tileMap.fillRegion(103, 2, 3, 1, 1);
                tileMap.fillRegion(109, 2, 3, 1, 1);
                myCanvas.spawnSprite(2, 8, 6, 5, 0);
                myCanvas.spawnSprite(2, 13, 4, 5, 0);
                myCanvas.spawnSprite(2, 105, 1, 5, 0);
                myCanvas.spawnSprite(4, 25, 7, 6, 0);
                myCanvas.spawnSprite(4, 42, 4, 6, 0);
                myCanvas.spawnSprite(4, 42, 4, 6, 0);
                myCanvas.spawnSprite(4, 71, 5, 6, 0);
                myCanvas.spawnSprite(4, 75, 4, 6, 0);
                myCanvas.spawnSprite(5, 24, 7, 5, 0);
                myCanvas.spawnSprite(5, 107, 6, 5, 0);
                myCanvas.spawnSprite(5, 111, 6, 5, 0);
                myCanvas.spawnSprite(6, 20, 4, 5, 0);
                myCanvas.spawnSprite(6, 80, 2, 5, 0);
                myCanvas.spawnSprite(9, 31, 6, 5, 0);
                myCanvas.spawnSprite(11, 53, 3, 6, 0);
                myCanvas.spawnSprite(11, 58, 1, 6, 0);
                myCanvas.spawnSprite(11, 63, 3, 6, 0);
                myCanvas.spawnSprite(11, 98, 2, 6, 0);
                myCanvas.spawnSprite(0, 87, 8, 1, 0);
                myCanvas.spawnSprite(0, 92, 3, 1, 0);
                drawTileStrip(15, 6, 3);
                drawTileStrip(27, 7, 3);
                drawTileStrip(49, 5, 3);
                // Downward strips. (72, 3, -2) covers (72, 3) and (72, 4), ending just above the
                // fill that starts at (72, 5). (87, 4, -3) covers rows 4 to 6 of column 87, and
                // (96, 2, -3) covers rows 2 to 4 of column 96.
                drawTileStrip(72, 3, -2);
                drawTileStrip(81, 4, 3);
                drawTileStrip(87, 4, -3);
                drawTileStrip(96, 2, -3);
                drawTileStrip(109, 1, 2);
                // fullMode adds only a type-10 sprite at (2, 4) and the origin at (118, 6).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 2, 4, 5, 1);
                    tileMap.setOrigin(118, 6);
                } else {
                    // False variant: the value-25 fill starts at (81, 7) with third argument 3,
                    // the same x and third argument as buildRoom(81, 5, 3, 5). The type-15 sprite
                    // goes at (82, 8). It adds type-10 sprites at (116, 2) with last argument 1
                    // and at (117, 5) with 0, timeLimit 24, and the origin at (1, 6).
                    tileMap.fillRegion(81, 7, 3, 2, 25);
                    myCanvas.spawnSprite(15, 82, 8, 1, 0);
                    myCanvas.spawnSprite(10, 116, 2, 5, 1);
                    myCanvas.spawnSprite(10, 117, 5, 5, 0);
                    tileMap.timeLimit = 24;
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 13 builds nine rooms, then many single-column fills whose third argument is 1.
            case 13:
                tileMap.buildRoom(0, 7, 12, 3);
                tileMap.buildRoom(12, 5, 4, 5);
                tileMap.buildRoom(19, 5, 15, 5);
                tileMap.buildRoom(44, 8, 9, 2);
                tileMap.buildRoom(55, 7, 3, 3);
                tileMap.buildRoom(60, 6, 3, 4);
                tileMap.buildRoom(68, 6, 3, 4);
                tileMap.buildRoom(92, 5, 5, 2);
                tileMap.buildRoom(103, 7, 17, 3);
                tileMap.fillRegion(22, 4, 1, 1, 1);
                tileMap.fillRegion(25, 0, 1, 3, 1);
                tileMap.fillRegion(28, 3, 1, 2, 1);
                tileMap.fillRegion(39, 3, 1, 3, 1);
                tileMap.fillRegion(41, 0, 1, 3, 1);
                tileMap.fillRegion(48, 7, 1, 1, 1);
                tileMap.fillRegion(65, 6, 1, 1, 1);
                tileMap.fillRegion(84, 0, 1, 2, 1);
                tileMap.fillRegion(84, 4, 1, 3, 1);
                tileMap.fillRegion(84, 9, 1, 1, 1);
                tileMap.fillRegion(85, 4, 7, 1, 1);
                tileMap.fillRegion(90, 2, 1, 1, 1);
                tileMap.fillRegion(87, 9, 12, 1, 1);
                tileMap.fillRegion(90, 8, 1, 1, 1);
                tileMap.fillRegion(98, 8, 3, 1, 1);
                tileMap.fillRegion(100, 7, 3, 1, 1);
                tileMap.fillRegion(99, 2, 3, 1, 1);
                tileMap.fillRegion(104, 1, 3, 1, 1);
                tileMap.fillRegion(109, 2, 1, 1, 1);
                tileMap.fillRegion(108, 6, 2, 1, 1);
                tileMap.fillRegion(113, 2, 1, 1, 1);
                // Type-7 runs. The one at (77, 7)-(78, 7) has two type-1 strips stacked directly
                // above it at the same x, on rows 5 and 6.
                drawTileRow(36, 5, 2);
                drawTileRow(40, 4, 2);
                drawTileRow(73, 7, 2);
                drawTileRow(77, 7, 2);
                drawTileRow(80, 6, 2);
                myCanvas.spawnSprite(11, 8, 3, 6, 0);
                myCanvas.spawnSprite(11, 30, 0, 6, 0);
                myCanvas.spawnSprite(11, 60, 0, 6, 0);
                myCanvas.spawnSprite(11, 68, 0, 6, 0);
                myCanvas.spawnSprite(11, 93, 1, 6, 0);
                myCanvas.spawnSprite(4, 21, 4, 6, 0);
                myCanvas.spawnSprite(4, 24, 2, 6, 0);
                myCanvas.spawnSprite(4, 27, 3, 6, 0);
                myCanvas.spawnSprite(4, 47, 7, 6, 0);
                myCanvas.spawnSprite(4, 89, 2, 6, 0);
                myCanvas.spawnSprite(4, 89, 8, 6, 0);
                myCanvas.spawnSprite(4, 107, 6, 6, 0);
                myCanvas.spawnSprite(6, 58, 4, 5, 0);
                myCanvas.spawnSprite(6, 76, 4, 5, 0);
                myCanvas.spawnSprite(2, 95, 8, 5, 0);
                myCanvas.spawnSprite(2, 98, 7, 5, 0);
                myCanvas.spawnSprite(2, 101, 6, 5, 0);
                myCanvas.spawnSprite(5, 105, 6, 5, 0);
                drawTileStrip(12, 4, 3);
                // Downward strips. (28, 1, -2) covers (28, 1) and (28, 2), ending just above the
                // fill at (28, 3). (41, 6, -3) covers rows 6 to 8 of column 41, which also has a
                // fill from row 0. (83, 7, -2) covers rows 7 and 8.
                drawTileStrip(28, 1, -2);
                drawTileStrip(41, 6, -3);
                drawTileStrip(44, 7, 3);
                drawTileStrip(60, 5, 3);
                drawTileStrip(68, 5, 3);
                drawTileStrip(77, 5, 2);
                drawTileStrip(77, 6, 2);
                drawTileStrip(83, 7, -2);
                drawTileStrip(85, 3, 3);
                // Stacked rightward strips on rows 6 and 7, each covering x 87 to 89.
                drawTileStrip(87, 6, 3);
                drawTileStrip(87, 7, 3);
                // fullMode: type-0 at (41, 8), type-10 at (4, 2) with last argument 1, and the
                // origin at (118, 6).
                if (fullMode) {
                    myCanvas.spawnSprite(0, 41, 8, 1, 0);
                    myCanvas.spawnSprite(10, 4, 2, 5, 1);
                    tileMap.setOrigin(118, 6);
                } else {
                    // False variant: the value-25 fill starts at (68, 7) with third argument 3,
                    // the same as buildRoom(68, 6, 3, 4). The type-15 sprite goes at (69, 7). Both
                    // type-10 sprites share x 117, on rows 1 (last argument 1) and 5 (last
                    // argument 0). timeLimit becomes 25, and the origin is (1, 6).
                    tileMap.fillRegion(68, 7, 3, 2, 25);
                    myCanvas.spawnSprite(15, 69, 7, 1, 0);
                    myCanvas.spawnSprite(10, 117, 1, 5, 1);
                    myCanvas.spawnSprite(10, 117, 5, 5, 0);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 14 builds eleven rooms, ending with a wide one at (99, 2) whose third argument
            // is 21.
            case 14:
                tileMap.buildRoom(0, 3, 4, 7);
                tileMap.buildRoom(17, 7, 18, 3);
                tileMap.buildRoom(23, 6, 3, 5);
                tileMap.buildRoom(29, 5, 3, 6);
                tileMap.buildRoom(48, 3, 5, 7);
                tileMap.buildRoom(64, 3, 4, 3);
                tileMap.buildRoom(68, 2, 4, 4);
                tileMap.buildRoom(66, 8, 9, 2);
                tileMap.buildRoom(75, 6, 3, 4);
                tileMap.buildRoom(78, 7, 6, 3);
                tileMap.buildRoom(99, 2, 21, 6);
                // Three columns four apart, x 7, 11 and 15, each get a single cell at row 0 and a
                // fill from row 3 with fourth argument 2.
                tileMap.fillRegion(7, 0, 1, 1, 1);
                tileMap.fillRegion(7, 3, 1, 2, 1);
                tileMap.fillRegion(11, 0, 1, 1, 1);
                tileMap.fillRegion(11, 3, 1, 2, 1);
                tileMap.fillRegion(15, 0, 1, 1, 1);
                tileMap.fillRegion(15, 3, 1, 2, 1);
                tileMap.fillRegion(37, 5, 1, 1, 1);
                tileMap.fillRegion(46, 3, 2, 1, 1);
                tileMap.fillRegion(47, 4, 1, 1, 1);
                tileMap.fillRegion(63, 3, 1, 3, 1);
                tileMap.fillRegion(62, 8, 1, 1, 1);
                tileMap.fillRegion(72, 4, 2, 1, 1);
                tileMap.fillRegion(83, 6, 1, 1, 1);
                tileMap.fillRegion(86, 4, 2, 1, 1);
                tileMap.fillRegion(91, 3, 2, 1, 1);
                tileMap.fillRegion(96, 2, 1, 1, 1);
                myCanvas.spawnSprite(4, 36, 5, 6, 0);
                myCanvas.spawnSprite(4, 82, 6, 6, 0);
                myCanvas.spawnSprite(4, 85, 4, 6, 0);
                myCanvas.spawnSprite(4, 90, 3, 6, 0);
                myCanvas.spawnSprite(4, 95, 2, 6, 0);
                myCanvas.spawnSprite(11, 23, 1, 6, 0);
                myCanvas.spawnSprite(11, 29, 2, 6, 0);
                myCanvas.spawnSprite(11, 75, 0, 6, 0);
                drawTileRow(39, 3, 2);
                drawTileRow(44, 3, 2);
                drawTileRow(55, 5, 2);
                drawTileRow(59, 4, 2);
                // Type-7 sprites at x 99 to 119 on row 9. They share the x and third argument 21
                // of buildRoom(99, 2, 21, 6).
                drawTileRow(99, 9, 21);
                // Single type-1 sprites that alternate between rows 2 and 3 as x steps by 2, from
                // (7, 2) to (15, 2). The ones on row 2 fall in columns 7, 11 and 15, between the
                // row-0 and row-3 fills of those columns.
                drawTileStrip(7, 2, 1);
                drawTileStrip(9, 3, 1);
                drawTileStrip(11, 2, 1);
                drawTileStrip(13, 3, 1);
                drawTileStrip(15, 2, 1);
                drawTileStrip(18, 6, 3);
                // Length -3 covers (60, 6), (60, 7) and (60, 8).
                drawTileStrip(60, 6, -3);
                drawTileStrip(69, 1, 3);
                drawTileStrip(79, 6, 3);
                drawTileStrip(106, 8, 3);
                drawTileStrip(112, 8, 3);
                myCanvas.spawnSprite(5, 74, 7, 5, 0);
                myCanvas.spawnSprite(5, 103, 1, 5, 0);
                myCanvas.spawnSprite(6, 45, 2, 5, 0);
                myCanvas.spawnSprite(2, 68, 1, 5, 0);
                myCanvas.spawnSprite(2, 72, 3, 5, 0);
                myCanvas.spawnSprite(2, 72, 7, 5, 0);
                myCanvas.spawnSprite(2, 107, 1, 5, 0);
                // fullMode: type-0 at (93, 8), a type-7 run at (17, 4)-(18, 4), an extra room from
                // (117, 9) with third argument 3 (117 + 3 = 120), type-10 at (1, 1), and the
                // origin at (118, 8).
                if (fullMode) {
                    myCanvas.spawnSprite(0, 93, 8, 1, 0);
                    drawTileRow(17, 4, 2);
                    tileMap.buildRoom(117, 9, 3, 1);
                    myCanvas.spawnSprite(10, 1, 1, 5, 1);
                    tileMap.setOrigin(118, 8);
                } else {
                    // False variant: two value-25 fills, from (48, 7) and (50, 5), both with
                    // extents 3 and 2. The first shares its x with buildRoom(48, 3, 5, 7). The
                    // type-15 sprite goes at (51, 6). Here the type-10 at row 1 passes last
                    // argument 0 and the one at row 8 passes 1. timeLimit becomes 23, and the
                    // origin is (1, 2).
                    tileMap.fillRegion(48, 7, 3, 2, 25);
                    tileMap.fillRegion(50, 5, 3, 2, 25);
                    myCanvas.spawnSprite(15, 51, 6, 1, 0);
                    myCanvas.spawnSprite(10, 118, 1, 5, 0);
                    myCanvas.spawnSprite(10, 118, 8, 5, 1);
                    tileMap.timeLimit = 23;
                    tileMap.setOrigin(1, 2);
                }
                break;
            // Level 15 builds only six rooms and relies mostly on type-7 runs.
            case 15:
                tileMap.buildRoom(0, 2, 18, 3);
                tileMap.buildRoom(0, 5, 18, 5);
                tileMap.buildRoom(42, 6, 3, 4);
                tileMap.buildRoom(68, 6, 3, 4);
                tileMap.buildRoom(96, 5, 3, 5);
                tileMap.buildRoom(104, 8, 16, 2);
                // These two fills sit at row 5 with the same x and third argument 3 as the rooms
                // at (42, 6) and (68, 6).
                tileMap.fillRegion(42, 5, 3, 1, 1);
                tileMap.fillRegion(68, 5, 3, 1, 1);
                tileMap.fillRegion(78, 5, 1, 5, 1);
                tileMap.fillRegion(88, 5, 1, 1, 1);
                tileMap.fillRegion(95, 5, 1, 1, 1);
                // A descending staircase. Starts move by (+2, +1): (99, 5), (101, 6) and (103, 7),
                // each with third argument 3.
                tileMap.fillRegion(99, 5, 3, 1, 1);
                tileMap.fillRegion(101, 6, 3, 1, 1);
                tileMap.fillRegion(103, 7, 3, 1, 1);
                // Type-7 runs, twenty-one in all. drawTileRow(20, 3, 6) covers x 20 to 25, and
                // drawTileRow(29, 3, 6) covers x 29 to 34 on the same row. The row-1 runs from x
                // 86 to 111 end with drawTileRow(104, 1, 8), covering x 104 to 111.
                drawTileRow(20, 3, 6);
                drawTileRow(23, 6, 2);
                drawTileRow(27, 8, 2);
                drawTileRow(29, 3, 6);
                drawTileRow(31, 7, 2);
                drawTileRow(36, 7, 4);
                drawTileRow(46, 3, 2);
                drawTileRow(50, 2, 6);
                drawTileRow(50, 8, 4);
                drawTileRow(55, 6, 4);
                drawTileRow(60, 4, 4);
                drawTileRow(66, 5, 2);
                drawTileRow(75, 6, 2);
                drawTileRow(80, 6, 2);
                drawTileRow(83, 3, 2);
                drawTileRow(86, 1, 2);
                drawTileRow(84, 5, 4);
                drawTileRow(90, 1, 2);
                drawTileRow(94, 1, 2);
                drawTileRow(100, 1, 2);
                drawTileRow(104, 1, 8);
                // This type-0 sprite passes last argument 1.
                myCanvas.spawnSprite(0, 90, 5, 1, 1);
                myCanvas.spawnSprite(11, 42, 0, 6, 0);
                myCanvas.spawnSprite(11, 68, 2, 6, 0);
                myCanvas.spawnSprite(11, 96, 0, 6, 0);
                myCanvas.spawnSprite(4, 77, 5, 6, 0);
                myCanvas.spawnSprite(2, 9, 1, 5, 0);
                myCanvas.spawnSprite(2, 16, 1, 5, 0);
                myCanvas.spawnSprite(6, 35, 2, 5, 0);
                myCanvas.spawnSprite(6, 103, 4, 5, 0);
                myCanvas.spawnSprite(9, 48, 2, 5, 0);
                myCanvas.spawnSprite(9, 59, 5, 5, 0);
                myCanvas.spawnSprite(9, 82, 5, 5, 0);
                myCanvas.spawnSprite(4, 77, 5, 6, 0);
                myCanvas.spawnSprite(5, 109, 7, 5, 0);
                myCanvas.spawnSprite(5, 114, 7, 5, 0);
                // Type-1 runs. drawTileStrip(10, 1, 3) covers x 10 to 12 on row 1, and
                // drawTileStrip(90, 3, 2) covers x 90 to 91.
                drawTileStrip(10, 1, 3);
                drawTileStrip(23, 5, 2);
                drawTileStrip(27, 7, 2);
                drawTileStrip(37, 6, 2);
                drawTileStrip(50, 1, 2);
                drawTileStrip(51, 7, 2);
                drawTileStrip(61, 3, 2);
                drawTileStrip(90, 3, 2);
                // fullMode: type-10 at (1, 1), three extra type-7 runs two long at (18, 5), (46,
                // 7) and (49, 5), and the origin at (118, 7).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 1, 5, 1);
                    drawTileRow(18, 5, 2);
                    drawTileRow(46, 7, 2);
                    drawTileRow(49, 5, 2);
                    tileMap.setOrigin(118, 7);
                } else {
                    // False variant: a value-25 fill from (14, 3) with extents 4 and 2, and a
                    // type-15 sprite at that same start, (14, 3). It adds type-10 sprites at (116,
                    // 2) with last argument 1 and at (117, 6) with 0, timeLimit 23, and the origin
                    // at (1, 1).
                    tileMap.fillRegion(14, 3, 4, 2, 25);
                    myCanvas.spawnSprite(15, 14, 3, 1, 0);
                    myCanvas.spawnSprite(10, 116, 2, 5, 1);
                    myCanvas.spawnSprite(10, 117, 6, 5, 0);
                    tileMap.timeLimit = 23;
                    tileMap.setOrigin(1, 1);
                }
                break;
            // Level 16 builds twelve rooms, then fills that step from x 45 toward 75.
            case 16:
                tileMap.buildRoom(0, 6, 11, 4);
                tileMap.buildRoom(11, 7, 3, 3);
                tileMap.buildRoom(14, 6, 10, 4);
                tileMap.buildRoom(39, 6, 4, 4);
                tileMap.buildRoom(65, 8, 14, 2);
                tileMap.buildRoom(79, 7, 5, 3);
                tileMap.buildRoom(78, 0, 8, 3);
                tileMap.buildRoom(84, 8, 5, 2);
                tileMap.buildRoom(93, 2, 5, 8);
                tileMap.buildRoom(100, 2, 30, 4);
                tileMap.buildRoom(100, 8, 3, 2);
                tileMap.buildRoom(103, 7, 27, 3);
                tileMap.fillRegion(45, 6, 1, 1, 1);
                tileMap.fillRegion(48, 5, 1, 1, 1);
                tileMap.fillRegion(51, 4, 3, 1, 1);
                tileMap.fillRegion(52, 3, 1, 1, 1);
                tileMap.fillRegion(54, 0, 1, 3, 1);
                tileMap.fillRegion(56, 5, 2, 1, 1);
                tileMap.fillRegion(57, 6, 2, 1, 1);
                tileMap.fillRegion(60, 8, 2, 2, 1);
                tileMap.fillRegion(68, 6, 2, 1, 1);
                tileMap.fillRegion(70, 4, 2, 1, 1);
                tileMap.fillRegion(72, 6, 2, 1, 1);
                tileMap.fillRegion(73, 2, 3, 1, 1);
                // Type-7 run at (98, 2)-(99, 2). It ends one before x 100, where buildRoom(100, 2,
                // 30, 4) starts on the same row.
                drawTileRow(98, 2, 2);
                myCanvas.spawnSprite(0, 27, 6, 1, 1);
                myCanvas.spawnSprite(0, 25, 8, 1, 1);
                myCanvas.spawnSprite(0, 90, 8, 1, 0);
                myCanvas.spawnSprite(11, 7, 0, 6, 0);
                myCanvas.spawnSprite(11, 11, 2, 6, 0);
                myCanvas.spawnSprite(11, 15, 1, 6, 0);
                myCanvas.spawnSprite(11, 80, 4, 6, 0);
                myCanvas.spawnSprite(2, 7, 5, 5, 0);
                myCanvas.spawnSprite(2, 12, 6, 5, 0);
                myCanvas.spawnSprite(2, 16, 5, 5, 0);
                myCanvas.spawnSprite(2, 21, 5, 5, 0);
                myCanvas.spawnSprite(2, 71, 7, 5, 0);
                myCanvas.spawnSprite(2, 74, 1, 5, 0);
                myCanvas.spawnSprite(2, 75, 7, 5, 0);
                myCanvas.spawnSprite(4, 47, 5, 6, 0);
                myCanvas.spawnSprite(4, 51, 3, 6, 0);
                myCanvas.spawnSprite(4, 53, 2, 6, 0);
                myCanvas.spawnSprite(4, 72, 2, 6, 0);
                myCanvas.spawnSprite(4, 71, 6, 6, 0);
                myCanvas.spawnSprite(4, 67, 6, 6, 0);
                myCanvas.spawnSprite(4, 69, 4, 6, 0);
                myCanvas.spawnSprite(6, 33, 5, 5, 0);
                myCanvas.spawnSprite(6, 35, 7, 5, 0);
                myCanvas.spawnSprite(6, 37, 5, 5, 0);
                myCanvas.spawnSprite(5, 77, 7, 5, 0);
                myCanvas.spawnSprite(5, 110, 1, 5, 0);
                myCanvas.spawnSprite(5, 114, 1, 5, 0);
                myCanvas.spawnSprite(8, 40, 5, 5, 0);
                myCanvas.spawnSprite(8, 85, 7, 5, 0);
                myCanvas.spawnSprite(8, 88, 7, 5, 0);
                drawTileStrip(18, 5, 3);
                drawTileStrip(41, 5, 2);
                drawTileStrip(56, 4, 2);
                drawTileStrip(72, 5, 2);
                drawTileStrip(76, 1, 2);
                drawTileStrip(76, 2, 2);
                // Length -6 spawns type-1 sprites down column 91, from (91, 1) to (91, 6).
                drawTileStrip(91, 1, -6);
                drawTileStrip(94, 1, 3);
                drawTileStrip(103, 6, 3);
                drawTileStrip(108, 6, 3);
                // fullMode: type-10 at (1, 3), the value-25 fill, and the origin at (118, 6). The
                // fill call is word for word the one in the false branch, so both variants get it.
                // The fill shares its x and third argument 5 with buildRoom(93, 2, 5, 8).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                    tileMap.fillRegion(93, 6, 5, 2, 25);
                    tileMap.setOrigin(118, 6);
                } else {
                    // False variant: type-10 at (118, 1) with last argument 0 and at (118, 6) with
                    // 1. It adds the same value-25 fill, the type-15 sprite at (95, 7), and the
                    // origin at (1, 5). timeLimit becomes 40, the largest value this method
                    // assigns.
                    myCanvas.spawnSprite(10, 118, 1, 5, 0);
                    myCanvas.spawnSprite(10, 118, 6, 5, 1);
                    tileMap.fillRegion(93, 6, 5, 2, 25);
                    myCanvas.spawnSprite(15, 95, 7, 1, 0);
                    tileMap.timeLimit = 40;
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 17 chains five rooms along row 0. Each starts where the previous x plus third
            // argument ends: 70 + 3 = 73, 73 + 3 = 76, 76 + 5 = 81 and 81 + 3 = 84. Their fourth
            // arguments alternate 8, 7, 8, 7, 8.
            case 17:
                tileMap.buildRoom(0, 7, 16, 3);
                tileMap.buildRoom(9, 5, 4, 5);
                tileMap.buildRoom(16, 3, 4, 7);
                tileMap.buildRoom(24, 3, 4, 7);
                tileMap.buildRoom(31, 6, 3, 4);
                tileMap.buildRoom(34, 7, 7, 3);
                tileMap.buildRoom(41, 9, 7, 1);
                tileMap.buildRoom(56, 1, 5, 5);
                tileMap.buildRoom(70, 0, 3, 8);
                tileMap.buildRoom(73, 0, 3, 7);
                tileMap.buildRoom(76, 0, 5, 8);
                tileMap.buildRoom(81, 0, 3, 7);
                tileMap.buildRoom(84, 0, 6, 8);
                tileMap.buildRoom(104, 5, 16, 5);
                tileMap.fillRegion(31, 0, 1, 4, 1);
                tileMap.fillRegion(31, 3, 4, 1, 1);
                tileMap.fillRegion(38, 4, 1, 1, 1);
                tileMap.fillRegion(40, 5, 1, 1, 1);
                tileMap.fillRegion(61, 1, 8, 1, 1);
                tileMap.fillRegion(66, 5, 4, 1, 1);
                tileMap.fillRegion(62, 8, 4, 1, 1);
                // The widest fill in this level starts at (65, 9) with third argument 29, reaching
                // x 93.
                tileMap.fillRegion(65, 9, 29, 1, 1);
                tileMap.fillRegion(94, 7, 8, 1, 1);
                tileMap.fillRegion(102, 3, 1, 1, 1);
                // Short type-7 runs. Those at (50, 3) and (53, 1) are single sprites, since their
                // length is 1.
                drawTileRow(47, 5, 2);
                drawTileRow(50, 3, 1);
                drawTileRow(50, 7, 2);
                drawTileRow(53, 1, 1);
                drawTileStrip(10, 4, 3);
                drawTileStrip(32, 2, 3);
                drawTileStrip(36, 6, 3);
                drawTileStrip(44, 8, 3);
                drawTileStrip(50, 6, 2);
                // drawTileStrip(63, 0, 4) covers x 63 to 66 on row 0. The two strips at x 67 cover
                // x 67 to 68 on rows 4 and 8.
                drawTileStrip(63, 0, 4);
                drawTileStrip(67, 4, 2);
                drawTileStrip(67, 8, 2);
                drawTileStrip(96, 6, 4);
                myCanvas.spawnSprite(11, 9, 0, 6, 0);
                myCanvas.spawnSprite(11, 104, 0, 6, 0);
                myCanvas.spawnSprite(2, 19, 2, 5, 0);
                myCanvas.spawnSprite(2, 80, 8, 5, 0);
                myCanvas.spawnSprite(2, 88, 8, 5, 0);
                myCanvas.spawnSprite(2, 91, 8, 5, 0);
                myCanvas.spawnSprite(5, 14, 6, 5, 0);
                myCanvas.spawnSprite(5, 39, 6, 5, 0);
                myCanvas.spawnSprite(5, 42, 8, 5, 0);
                myCanvas.spawnSprite(8, 24, 2, 5, 0);
                myCanvas.spawnSprite(8, 27, 2, 5, 0);
                myCanvas.spawnSprite(4, 39, 5, 6, 0);
                myCanvas.spawnSprite(4, 93, 7, 6, 0);
                myCanvas.spawnSprite(6, 53, 6, 5, 0);
                myCanvas.spawnSprite(6, 101, 5, 5, 0);
                myCanvas.spawnSprite(9, 63, 4, 5, 0);
                // fullMode: an extra room from (62, 7) with third argument 2 and fourth argument
                // 1, type-7 runs at (68, 3)-(69, 3) and at (29, 4), type-10 at (1, 3), and the
                // origin at (118, 4).
                if (fullMode) {
                    tileMap.buildRoom(62, 7, 2, 1);
                    drawTileRow(68, 3, 2);
                    drawTileRow(29, 4, 1);
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                    tileMap.setOrigin(118, 4);
                } else {
                    // False variant: the value-25 fill starts at (70, 4) with third argument 20.
                    // 70 is where the row-0 chain of rooms begins, and 70 + 20 = 90 equals 84 + 6,
                    // where it ends. The type-15 sprite at (86, 4) falls within that span. It adds
                    // type-10 sprites at (112, 0) with last argument 1 and at (116, 3) with 0,
                    // timeLimit 30, and the origin at (1, 5).
                    myCanvas.spawnSprite(10, 112, 0, 5, 1);
                    myCanvas.spawnSprite(10, 116, 3, 5, 0);
                    tileMap.fillRegion(70, 4, 20, 1, 25);
                    myCanvas.spawnSprite(15, 86, 4, 1, 0);
                    tileMap.timeLimit = 30;
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 18 builds seven rooms, and the stretch from x 47 to 88 has none.
            case 18:
                tileMap.buildRoom(0, 2, 14, 3);
                tileMap.buildRoom(20, 7, 5, 3);
                tileMap.buildRoom(27, 5, 4, 5);
                tileMap.buildRoom(33, 5, 14, 5);
                tileMap.buildRoom(89, 4, 6, 6);
                tileMap.buildRoom(98, 6, 6, 4);
                tileMap.buildRoom(107, 5, 14, 5);
                tileMap.fillRegion(18, 7, 2, 1, 1);
                tileMap.fillRegion(29, 4, 1, 1, 1);
                tileMap.fillRegion(31, 0, 1, 3, 1);
                tileMap.fillRegion(31, 5, 2, 1, 1);
                tileMap.fillRegion(59, 7, 1, 1, 1);
                tileMap.fillRegion(68, 7, 2, 1, 1);
                tileMap.fillRegion(69, 6, 1, 1, 1);
                tileMap.fillRegion(77, 6, 2, 1, 1);
                tileMap.fillRegion(78, 5, 3, 1, 1);
                tileMap.fillRegion(80, 4, 1, 1, 1);
                // Four type-7 runs, four apart, at x 2, 6, 10 and 14 on row 7. Each has a type-1
                // strip of the same two x positions directly above it on row 6.
                drawTileRow(2, 7, 2);
                drawTileRow(6, 7, 2);
                drawTileRow(10, 7, 2);
                drawTileRow(14, 7, 2);
                // Single type-7 sprites on rows 1 and 2 between x 102 and 111.
                drawTileRow(102, 2, 1);
                drawTileRow(104, 1, 1);
                drawTileRow(107, 1, 1);
                drawTileRow(111, 1, 1);
                // Six type-0 sprites spread from x 48 to 82. Only the ones at (60, 7) and (72, 6)
                // pass last argument 1.
                myCanvas.spawnSprite(0, 48, 8, 1, 0);
                myCanvas.spawnSprite(0, 52, 1, 1, 0);
                myCanvas.spawnSprite(0, 56, 5, 1, 0);
                myCanvas.spawnSprite(0, 60, 7, 1, 1);
                myCanvas.spawnSprite(0, 72, 6, 1, 1);
                myCanvas.spawnSprite(0, 82, 4, 1, 0);
                myCanvas.spawnSprite(11, 35, 0, 6, 0);
                myCanvas.spawnSprite(11, 40, 2, 6, 0);
                myCanvas.spawnSprite(11, 98, 1, 6, 0);
                myCanvas.spawnSprite(2, 7, 1, 5, 0);
                myCanvas.spawnSprite(2, 10, 1, 5, 0);
                myCanvas.spawnSprite(5, 13, 1, 5, 0);
                myCanvas.spawnSprite(5, 111, 4, 5, 0);
                myCanvas.spawnSprite(5, 114, 4, 5, 0);
                myCanvas.spawnSprite(6, 20, 5, 5, 0);
                myCanvas.spawnSprite(6, 28, 2, 5, 0);
                myCanvas.spawnSprite(6, 54, 4, 5, 0);
                myCanvas.spawnSprite(6, 59, 2, 5, 0);
                myCanvas.spawnSprite(6, 65, 5, 5, 0);
                myCanvas.spawnSprite(6, 85, 2, 5, 0);
                myCanvas.spawnSprite(6, 93, 1, 5, 0);
                myCanvas.spawnSprite(4, 30, 2, 6, 0);
                myCanvas.spawnSprite(4, 58, 7, 6, 0);
                myCanvas.spawnSprite(4, 68, 6, 6, 0);
                myCanvas.spawnSprite(4, 79, 4, 6, 0);
                myCanvas.spawnSprite(8, 90, 3, 5, 0);
                myCanvas.spawnSprite(8, 93, 3, 5, 0);
                // Type-1 runs. The first four pair with the type-7 runs on row 7, and the rest are
                // two long at the listed starts.
                drawTileStrip(2, 6, 2);
                drawTileStrip(6, 6, 2);
                drawTileStrip(10, 6, 2);
                drawTileStrip(14, 6, 2);
                drawTileStrip(22, 6, 2);
                drawTileStrip(33, 4, 2);
                drawTileStrip(45, 4, 2);
                drawTileStrip(48, 7, 2);
                drawTileStrip(52, 2, 2);
                drawTileStrip(56, 8, 2);
                drawTileStrip(91, 3, 2);
                drawTileStrip(101, 5, 2);
                // fullMode: type-10 at (1, 5), a single type-7 sprite at (96, 5), and the origin
                // at (118, 4).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 5, 5, 1);
                    drawTileRow(96, 5, 1);
                    tileMap.setOrigin(118, 4);
                } else {
                    // False variant: type-10 at (116, 0) with last argument 1 and at (118, 3) with
                    // 0. The value-25 fill starts at (89, 6) with third argument 6, the x and
                    // third argument of buildRoom(89, 4, 6, 6). It adds the type-15 sprite at (93,
                    // 7), timeLimit 30, and the origin at (1, 1).
                    myCanvas.spawnSprite(10, 116, 0, 5, 1);
                    myCanvas.spawnSprite(10, 118, 3, 5, 0);
                    tileMap.fillRegion(89, 6, 6, 2, 25);
                    myCanvas.spawnSprite(15, 93, 7, 1, 0);
                    tileMap.timeLimit = 30;
                    tileMap.setOrigin(1, 1);
                }
                break;
            // Level 19 repeats one block three times with period 11. There are rooms at x 13, 24
            // and 35, type-7 runs at x 19, 30 and 41 on row 6 with type-1 strips above them on row
            // 5, type-11 sprites at the room x values, and type-6 sprites at x 17 and 28.
            case 19:
                tileMap.buildRoom(0, 7, 10, 3);
                tileMap.buildRoom(13, 6, 3, 4);
                tileMap.buildRoom(24, 6, 3, 4);
                tileMap.buildRoom(35, 6, 3, 4);
                tileMap.buildRoom(65, 6, 11, 4);
                tileMap.buildRoom(79, 4, 4, 4);
                tileMap.buildRoom(86, 3, 4, 4);
                tileMap.buildRoom(94, 8, 26, 2);
                // Fills between x 48 and 60. Columns 49, 52, 55 and 58 are the fills with third
                // argument 1, and drawTileStrip(58, 4, 3) reaches x 58 to 60.
                tileMap.fillRegion(48, 2, 2, 1, 1);
                tileMap.fillRegion(49, 2, 1, 4, 1);
                tileMap.fillRegion(49, 5, 12, 1, 1);
                tileMap.fillRegion(52, 0, 1, 4, 1);
                tileMap.fillRegion(55, 0, 1, 2, 1);
                tileMap.fillRegion(55, 4, 1, 1, 1);
                tileMap.fillRegion(58, 0, 1, 4, 1);
                // Single cells on row 1, five apart at x 97, 102, 107 and 112. Each has a type-4
                // sprite one column to the left on the same row, at x 96, 101, 106 and 111.
                tileMap.fillRegion(97, 1, 1, 1, 1);
                tileMap.fillRegion(102, 1, 1, 1, 1);
                tileMap.fillRegion(107, 1, 1, 1, 1);
                tileMap.fillRegion(112, 1, 1, 1, 1);
                drawTileRow(19, 6, 2);
                drawTileRow(30, 6, 2);
                drawTileRow(41, 6, 2);
                drawTileRow(44, 4, 3);
                // Type-7 sprites at x 94 to 115 on row 2. The run starts at the x of buildRoom(94,
                // 8, 26, 2).
                drawTileRow(94, 2, 22);
                myCanvas.spawnSprite(11, 13, 1, 6, 0);
                myCanvas.spawnSprite(11, 24, 0, 6, 0);
                myCanvas.spawnSprite(11, 35, 1, 6, 0);
                myCanvas.spawnSprite(11, 65, 3, 6, 0);
                myCanvas.spawnSprite(11, 71, 0, 6, 0);
                myCanvas.spawnSprite(4, 47, 2, 6, 0);
                myCanvas.spawnSprite(4, 51, 3, 6, 0);
                myCanvas.spawnSprite(4, 54, 4, 6, 0);
                myCanvas.spawnSprite(4, 57, 3, 6, 0);
                myCanvas.spawnSprite(4, 96, 1, 6, 0);
                myCanvas.spawnSprite(4, 101, 1, 6, 0);
                myCanvas.spawnSprite(4, 106, 1, 6, 0);
                myCanvas.spawnSprite(4, 111, 1, 6, 0);
                myCanvas.spawnSprite(2, 6, 6, 5, 0);
                myCanvas.spawnSprite(2, 8, 6, 5, 0);
                myCanvas.spawnSprite(2, 103, 7, 5, 0);
                myCanvas.spawnSprite(2, 108, 7, 5, 0);
                myCanvas.spawnSprite(2, 110, 7, 5, 0);
                myCanvas.spawnSprite(6, 17, 5, 5, 0);
                myCanvas.spawnSprite(6, 28, 5, 5, 0);
                myCanvas.spawnSprite(6, 64, 4, 5, 0);
                myCanvas.spawnSprite(9, 76, 5, 5, 0);
                myCanvas.spawnSprite(9, 83, 3, 5, 0);
                myCanvas.spawnSprite(9, 93, 7, 5, 0);
                myCanvas.spawnSprite(8, 79, 3, 5, 0);
                myCanvas.spawnSprite(8, 86, 2, 5, 0);
                myCanvas.spawnSprite(8, 89, 2, 5, 0);
                myCanvas.spawnSprite(5, 52, 4, 5, 0);
                myCanvas.spawnSprite(5, 99, 7, 5, 0);
                myCanvas.spawnSprite(5, 106, 7, 5, 0);
                drawTileStrip(19, 5, 2);
                drawTileStrip(30, 5, 2);
                drawTileStrip(41, 5, 2);
                drawTileStrip(48, 1, 2);
                drawTileStrip(58, 4, 3);
                drawTileStrip(68, 5, 2);
                drawTileStrip(96, 7, 2);
                drawTileStrip(101, 7, 2);
                drawTileStrip(112, 7, 2);
                // fullMode: type-0 at (91, 8), a type-7 run at (62, 6)-(63, 6), a one-cell room at
                // (50, 4), type-10 at (1, 4), and the origin at (118, 7).
                if (fullMode) {
                    myCanvas.spawnSprite(0, 91, 8, 1, 0);
                    drawTileRow(62, 6, 2);
                    tileMap.buildRoom(50, 4, 1, 1);
                    myCanvas.spawnSprite(10, 1, 4, 5, 1);
                    tileMap.setOrigin(118, 7);
                } else {
                    // False variant: type-10 at (118, 1) with last argument 1 and at (118, 6) with
                    // 0. The two value-25 fills share x and third argument 4 with the rooms at
                    // (79, 4) and (86, 3), and each starts one row below its room's start. It adds
                    // the type-15 sprite at (81, 6), timeLimit 35, and the origin at (1, 6).
                    myCanvas.spawnSprite(10, 118, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 6, 5, 0);
                    tileMap.fillRegion(79, 5, 4, 2, 25);
                    tileMap.fillRegion(86, 4, 4, 2, 25);
                    myCanvas.spawnSprite(15, 81, 6, 1, 0);
                    tileMap.timeLimit = 35;
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 20, like levels 0 and 10, spawns type-7 sprites directly with last argument 1
            // and has no type-10 sprite in either variant.
            case 20:
                tileMap.buildRoom(0, 0, 9, 3);
                tileMap.buildRoom(0, 6, 9, 5);
                tileMap.buildRoom(54, 0, 23, 3);
                tileMap.buildRoom(56, 7, 3, 3);
                tileMap.buildRoom(62, 7, 3, 3);
                tileMap.buildRoom(68, 7, 3, 3);
                tileMap.buildRoom(74, 7, 3, 3);
                tileMap.buildRoom(110, 5, 11, 6);
                myCanvas.spawnSprite(7, 20, 8, 1, 1);
                myCanvas.spawnSprite(7, 23, 7, 1, 1);
                myCanvas.spawnSprite(7, 26, 5, 1, 1);
                myCanvas.spawnSprite(7, 30, 4, 1, 1);
                myCanvas.spawnSprite(7, 43, 6, 1, 1);
                myCanvas.spawnSprite(7, 80, 7, 1, 1);
                myCanvas.spawnSprite(7, 84, 7, 1, 1);
                myCanvas.spawnSprite(7, 101, 5, 1, 1);
                myCanvas.spawnSprite(7, 104, 6, 1, 1);
                myCanvas.spawnSprite(7, 107, 5, 1, 1);
                // Only this sprite moves between variants: row 5 when fullMode is false, row 6
                // when true.
                if (!fullMode) {
                    myCanvas.spawnSprite(9, 12, 5, 6, 1);
                } else {
                    myCanvas.spawnSprite(9, 12, 6, 6, 1);
                }
                myCanvas.spawnSprite(9, 15, 8, 6, 1);
                myCanvas.spawnSprite(9, 36, 4, 6, 1);
                myCanvas.spawnSprite(9, 40, 4, 6, 1);
                myCanvas.spawnSprite(9, 49, 8, 6, 1);
                myCanvas.spawnSprite(9, 53, 8, 6, 1);
                myCanvas.spawnSprite(9, 54, 8, 6, 1);
                myCanvas.spawnSprite(9, 88, 6, 6, 1);
                myCanvas.spawnSprite(9, 90, 4, 6, 1);
                myCanvas.spawnSprite(9, 92, 3, 6, 1);
                myCanvas.spawnSprite(9, 95, 2, 6, 1);
                myCanvas.spawnSprite(9, 98, 3, 6, 1);
                // Extra type-12 sprites at (10, 5) and (47, 4) exist only when fullMode is false.
                // Both variants keep the one at (47, 2).
                if (!fullMode) {
                    myCanvas.spawnSprite(12, 10, 5, 5, 1);
                }
                myCanvas.spawnSprite(12, 38, 3, 5, 1);
                myCanvas.spawnSprite(12, 47, 2, 5, 1);
                if (!fullMode) {
                    myCanvas.spawnSprite(12, 47, 4, 5, 1);
                }
                myCanvas.spawnSprite(12, 51, 7, 5, 1);
                // The first four type-11 sprites sit at x 56, 62, 68 and 74, the same x values as
                // the four rooms built on row 7.
                myCanvas.spawnSprite(11, 56, 3, 6, 0);
                myCanvas.spawnSprite(11, 62, 4, 6, 0);
                myCanvas.spawnSprite(11, 68, 4, 6, 0);
                myCanvas.spawnSprite(11, 74, 3, 6, 0);
                myCanvas.spawnSprite(11, 110, 0, 6, 0);
                // Type-7 runs at x 59 to 61, 65 to 67 and 71 to 73 on row 7, six apart. Each
                // starts at a room x plus 3 (56 + 3 = 59) and ends one before the next room. The
                // matching type-1 strips sit directly above them on row 6.
                drawTileRow(59, 7, 3);
                drawTileRow(65, 7, 3);
                drawTileRow(71, 7, 3);
                drawTileStrip(4, 5, 4);
                // Downward strips that end one row above a type-9 sprite in the same column. (15,
                // 5, -3) covers rows 5 to 7 above the type-9 at (15, 8), and (88, 3, -3) covers
                // rows 3 to 5 above (88, 6). (90, 2, -2) sits above (90, 4), and (92, 1, -2) above
                // (92, 3).
                drawTileStrip(15, 5, -3);
                // Single type-1 sprites. Those at (36, 3), (40, 3), (95, 1) and (98, 2) each sit
                // one row above a type-9 sprite at the same x.
                drawTileStrip(36, 3, 1);
                drawTileStrip(38, 1, 1);
                drawTileStrip(40, 3, 1);
                drawTileStrip(59, 6, 3);
                drawTileStrip(65, 6, 3);
                drawTileStrip(71, 6, 3);
                drawTileStrip(90, 2, -2);
                drawTileStrip(88, 3, -3);
                drawTileStrip(92, 1, -2);
                drawTileStrip(95, 1, 1);
                drawTileStrip(98, 2, 1);
                drawTileStrip(113, 4, 3);
                // fullMode sets only the origin, at (118, 4).
                if (fullMode) {
                    tileMap.setOrigin(118, 4);
                } else {
                    // The false variant lowers nothing else: it sets timeLimit to 23 and the
                    // origin to (1, 5), with no value-25 fill or type-15 sprite.
                    tileMap.timeLimit = 23;
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 21 builds eighteen rooms. Seven of them, at x 8, 14, 32, 39, 61, 91 and 104,
            // have third argument 3 and fourth argument 1.
            case 21:
                tileMap.buildRoom(0, 7, 23, 4);
                tileMap.buildRoom(8, 2, 3, 1);
                tileMap.buildRoom(14, 3, 3, 1);
                tileMap.buildRoom(18, 5, 3, 6);
                tileMap.buildRoom(26, 6, 3, 5);
                tileMap.buildRoom(32, 4, 3, 1);
                tileMap.buildRoom(39, 6, 3, 1);
                tileMap.buildRoom(45, 7, 23, 4);
                tileMap.buildRoom(49, 5, 3, 6);
                tileMap.buildRoom(55, 4, 3, 7);
                tileMap.buildRoom(61, 3, 3, 1);
                tileMap.buildRoom(68, 6, 13, 5);
                tileMap.buildRoom(84, 5, 4, 6);
                tileMap.buildRoom(91, 5, 3, 1);
                tileMap.buildRoom(97, 0, 4, 2);
                tileMap.buildRoom(97, 5, 4, 6);
                tileMap.buildRoom(104, 7, 3, 1);
                tileMap.buildRoom(110, 7, 10, 4);
                tileMap.fillRegion(34, 2, 3, 1, 1);
                tileMap.fillRegion(40, 2, 3, 1, 1);
                tileMap.fillRegion(103, 3, 2, 1, 1);
                tileMap.fillRegion(108, 2, 2, 1, 1);
                tileMap.fillRegion(112, 1, 2, 1, 1);
                // Type-2 sprites. All but the one at (70, 5) pass last argument 1.
                myCanvas.spawnSprite(2, 10, 1, 5, 1);
                myCanvas.spawnSprite(2, 70, 5, 5, 0);
                myCanvas.spawnSprite(2, 72, 5, 5, 1);
                myCanvas.spawnSprite(2, 92, 4, 5, 1);
                myCanvas.spawnSprite(2, 104, 2, 5, 1);
                myCanvas.spawnSprite(2, 108, 1, 5, 1);
                myCanvas.spawnSprite(2, 111, 6, 5, 1);
                // The type-12 sprite at (51, 4) appears only in the false variant. Both variants
                // keep the one at (66, 6).
                if (!fullMode) {
                    myCanvas.spawnSprite(12, 51, 4, 5, 0);
                }
                myCanvas.spawnSprite(12, 66, 6, 5, 0);
                myCanvas.spawnSprite(13, 8, 6, 5, 0);
                myCanvas.spawnSprite(13, 12, 6, 5, 0);
                myCanvas.spawnSprite(13, 15, 2, 5, 0);
                myCanvas.spawnSprite(13, 15, 6, 5, 0);
                myCanvas.spawnSprite(13, 34, 3, 5, 0);
                myCanvas.spawnSprite(13, 41, 1, 5, 0);
                myCanvas.spawnSprite(13, 62, 2, 5, 0);
                myCanvas.spawnSprite(13, 77, 5, 5, 0);
                myCanvas.spawnSprite(13, 85, 4, 5, 0);
                myCanvas.spawnSprite(13, 99, 4, 5, 0);
                myCanvas.spawnSprite(6, 59, 2, 5, 0);
                myCanvas.spawnSprite(6, 81, 2, 5, 0);
                // Length -4 covers column 6 from (6, 1) to (6, 4).
                drawTileStrip(6, 1, -4);
                drawTileStrip(21, 6, 2);
                drawTileStrip(39, 5, 3);
                drawTileStrip(52, 6, 3);
                drawTileStrip(60, 6, 3);
                drawTileStrip(78, 5, 3);
                drawTileStrip(104, 6, 3);
                drawTileStrip(112, 0, 2);
                // fullMode: type-7 runs at (58, 5)-(59, 5) and at (38, 4), the origin at (118, 6),
                // and type-10 at (2, 2).
                if (fullMode) {
                    drawTileRow(58, 5, 2);
                    drawTileRow(38, 4, 1);
                    tileMap.setOrigin(118, 6);
                    myCanvas.spawnSprite(10, 2, 2, 5, 1);
                } else {
                    // False variant: type-10 at (117, 1) with last argument 1 and at (118, 5) with
                    // 0. The value-25 fill starts at (97, 6) with third argument 4, matching
                    // buildRoom(97, 5, 4, 6). It adds the type-15 sprite at (99, 7) and the origin
                    // at (1, 6), and timeLimit stays 20.
                    myCanvas.spawnSprite(10, 117, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    tileMap.fillRegion(97, 6, 4, 2, 25);
                    myCanvas.spawnSprite(15, 99, 7, 1, 0);
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 22 builds ten rooms, then lays out mostly single type-7 sprites on rows 1 and
            // 2.
            case 22:
                tileMap.buildRoom(0, 4, 19, 7);
                tileMap.buildRoom(12, 6, 21, 5);
                tileMap.buildRoom(37, 7, 6, 4);
                tileMap.buildRoom(42, 2, 2, 1);
                tileMap.buildRoom(47, 3, 3, 1);
                tileMap.buildRoom(47, 7, 3, 1);
                tileMap.buildRoom(53, 5, 3, 1);
                tileMap.buildRoom(89, 6, 3, 5);
                tileMap.buildRoom(98, 6, 3, 5);
                tileMap.buildRoom(107, 6, 14, 5);
                tileMap.fillRegion(71, 7, 6, 1, 1);
                tileMap.fillRegion(80, 7, 6, 1, 1);
                // Single type-7 sprites. The row-1 ones at x 60, 74, 88 and 102 are fourteen
                // apart, and most of the rest sit on row 2.
                drawTileRow(53, 2, 1);
                drawTileRow(57, 2, 1);
                drawTileRow(59, 6, 1);
                drawTileRow(60, 1, 1);
                drawTileRow(63, 2, 1);
                drawTileRow(63, 5, 1);
                drawTileRow(67, 2, 1);
                drawTileRow(67, 5, 1);
                drawTileRow(71, 2, 1);
                drawTileRow(74, 1, 1);
                drawTileRow(77, 2, 1);
                drawTileRow(81, 2, 1);
                drawTileRow(85, 2, 1);
                drawTileRow(88, 1, 1);
                drawTileRow(91, 2, 1);
                drawTileRow(95, 2, 1);
                drawTileRow(99, 2, 1);
                drawTileRow(102, 1, 1);
                drawTileRow(105, 2, 1);
                drawTileRow(109, 2, 1);
                drawTileRow(113, 2, 1);
                // Type-7 runs of six. The first covers x 92 to 97: it starts at 89 + 3 = 92 after
                // the room at x 89 and ends one before the room at x 98. The second covers x 101
                // to 106, from 98 + 3 = 101 to one before the room at x 107.
                drawTileRow(92, 6, 6);
                drawTileRow(101, 6, 6);
                myCanvas.spawnSprite(14, 45, 5, 5, 0);
                myCanvas.spawnSprite(14, 61, 4, 5, 0);
                myCanvas.spawnSprite(14, 65, 1, 5, 0);
                myCanvas.spawnSprite(14, 78, 6, 5, 0);
                myCanvas.spawnSprite(14, 87, 5, 5, 0);
                myCanvas.spawnSprite(14, 95, 4, 5, 0);
                myCanvas.spawnSprite(14, 103, 4, 5, 0);
                myCanvas.spawnSprite(12, 10, 3, 5, 0);
                myCanvas.spawnSprite(12, 22, 5, 5, 0);
                myCanvas.spawnSprite(2, 13, 3, 5, 1);
                myCanvas.spawnSprite(2, 15, 3, 5, 1);
                myCanvas.spawnSprite(2, 26, 5, 5, 1);
                myCanvas.spawnSprite(2, 54, 4, 5, 1);
                myCanvas.spawnSprite(2, 76, 6, 5, 1);
                myCanvas.spawnSprite(2, 82, 6, 5, 1);
                myCanvas.spawnSprite(2, 84, 6, 5, 1);
                myCanvas.spawnSprite(13, 39, 6, 5, 0);
                myCanvas.spawnSprite(13, 48, 2, 5, 0);
                myCanvas.spawnSprite(13, 108, 5, 5, 0);
                myCanvas.spawnSprite(13, 110, 6, 5, 0);
                myCanvas.spawnSprite(6, 97, 1, 5, 0);
                myCanvas.spawnSprite(6, 111, 1, 5, 0);
                drawTileStrip(3, 3, 3);
                drawTileStrip(23, 5, 3);
                drawTileStrip(42, 1, 2);
                drawTileStrip(47, 6, 3);
                drawTileStrip(67, 1, 1);
                drawTileStrip(72, 6, 3);
                // Only the false variant gets this type-1 sprite at (74, 0), one row above the
                // single type-7 sprite at (74, 1).
                if (!fullMode) {
                    drawTileStrip(74, 0, 1);
                }
                drawTileStrip(89, 5, 3);
                drawTileStrip(104, 5, 3);
                drawTileStrip(113, 5, 2);
                // fullMode adds only type-10 at (1, 1) and the origin at (118, 5).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 1, 5, 1);
                    tileMap.setOrigin(118, 5);
                } else {
                    // False variant: two value-25 fills, from (98, 7) with extents 2 and 2, and
                    // from (100, 7) with extents 1 and 1. 98 + 2 = 100, so the second starts where
                    // the first's third argument ends, and together they span the third argument 3
                    // of the room at x 98. It adds the type-15 sprite at (99, 8), type-10 at (118,
                    // 1) with last argument 1 and at (118, 4) with 0, and the origin at (1, 3).
                    tileMap.fillRegion(98, 7, 2, 2, 25);
                    tileMap.fillRegion(100, 7, 1, 1, 25);
                    myCanvas.spawnSprite(15, 99, 8, 1, 0);
                    myCanvas.spawnSprite(10, 118, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 4, 5, 0);
                    tileMap.setOrigin(1, 3);
                }
                break;
            // Level 23 builds no room left of x 51, so everything from x 0 to 47 comes from fills
            // and sprites.
            case 23:
                tileMap.buildRoom(51, 7, 23, 4);
                tileMap.buildRoom(76, 5, 4, 6);
                tileMap.buildRoom(83, 3, 5, 8);
                tileMap.buildRoom(98, 2, 123, 3);
                tileMap.buildRoom(107, 8, 14, 3);
                tileMap.fillRegion(0, 7, 6, 1, 1);
                tileMap.fillRegion(5, 6, 3, 1, 1);
                tileMap.fillRegion(7, 5, 3, 1, 1);
                tileMap.fillRegion(13, 4, 2, 1, 1);
                tileMap.fillRegion(14, 2, 1, 3, 1);
                tileMap.fillRegion(15, 2, 1, 1, 1);
                tileMap.fillRegion(16, 6, 4, 1, 1);
                tileMap.fillRegion(14, 8, 4, 1, 1);
                tileMap.fillRegion(17, 9, 4, 1, 1);
                tileMap.fillRegion(18, 0, 1, 6, 1);
                tileMap.fillRegion(20, 8, 4, 1, 1);
                tileMap.fillRegion(22, 2, 1, 6, 1);
                tileMap.fillRegion(21, 4, 1, 1, 1);
                tileMap.fillRegion(30, 8, 2, 1, 1);
                tileMap.fillRegion(35, 7, 3, 1, 1);
                tileMap.fillRegion(37, 6, 3, 1, 1);
                tileMap.fillRegion(43, 6, 3, 1, 1);
                tileMap.fillRegion(45, 7, 3, 1, 1);
                tileMap.fillRegion(96, 9, 1, 1, 1);
                tileMap.fillRegion(100, 9, 1, 1, 1);
                tileMap.fillRegion(104, 9, 1, 1, 1);
                // The only fill in the method with value 26. It runs after the other row-8 fills
                // in this region, such as (14, 8) and (20, 8).
                tileMap.fillRegion(18, 8, 2, 1, 26);
                myCanvas.spawnSprite(2, 6, 5, 5, 0);
                myCanvas.spawnSprite(2, 83, 2, 5, 1);
                myCanvas.spawnSprite(2, 86, 2, 5, 1);
                myCanvas.spawnSprite(2, 100, 1, 5, 1);
                myCanvas.spawnSprite(2, 103, 1, 5, 1);
                myCanvas.spawnSprite(2, 108, 1, 5, 1);
                myCanvas.spawnSprite(2, 111, 1, 5, 1);
                myCanvas.spawnSprite(2, 114, 1, 5, 1);
                myCanvas.spawnSprite(2, 109, 7, 5, 1);
                myCanvas.spawnSprite(2, 112, 7, 5, 1);
                myCanvas.spawnSprite(12, 62, 6, 5, 0);
                myCanvas.spawnSprite(13, 8, 4, 5, 0);
                myCanvas.spawnSprite(13, 58, 6, 5, 0);
                myCanvas.spawnSprite(13, 65, 6, 5, 0);
                myCanvas.spawnSprite(13, 68, 6, 5, 0);
                myCanvas.spawnSprite(13, 78, 4, 5, 0);
                myCanvas.spawnSprite(4, 12, 4, 6, 0);
                myCanvas.spawnSprite(4, 17, 5, 6, 0);
                myCanvas.spawnSprite(4, 20, 4, 6, 0);
                myCanvas.spawnSprite(6, 29, 0, 5, 0);
                myCanvas.spawnSprite(6, 39, 4, 5, 0);
                myCanvas.spawnSprite(6, 49, 3, 5, 0);
                myCanvas.spawnSprite(6, 66, 2, 5, 0);
                myCanvas.spawnSprite(6, 79, 2, 5, 0);
                myCanvas.spawnSprite(14, 33, 6, 5, 0);
                myCanvas.spawnSprite(14, 41, 4, 5, 0);
                myCanvas.spawnSprite(14, 49, 5, 5, 0);
                myCanvas.spawnSprite(14, 74, 4, 5, 0);
                myCanvas.spawnSprite(14, 81, 2, 5, 0);
                myCanvas.spawnSprite(14, 97, 8, 5, 0);
                myCanvas.spawnSprite(14, 102, 7, 5, 0);
                myCanvas.spawnSprite(14, 106, 7, 5, 0);
                drawTileRow(54, 5, 3);
                drawTileRow(58, 3, 5);
                drawTileRow(65, 1, 4);
                drawTileRow(68, 3, 3);
                drawTileRow(91, 4, 2);
                drawTileRow(94, 2, 2);
                // Type-1 strips, including one downward run.
                drawTileStrip(2, 6, 3);
                // Length -3 covers (16, 2), (16, 3) and (16, 4).
                drawTileStrip(16, 2, -3);
                drawTileStrip(15, 7, 3);
                drawTileStrip(22, 1, 3);
                drawTileStrip(30, 7, 2);
                drawTileStrip(37, 5, 2);
                drawTileStrip(44, 5, 2);
                drawTileStrip(59, 2, 2);
                drawTileStrip(60, 6, 2);
                drawTileStrip(66, 0, 2);
                drawTileStrip(69, 2, 2);
                drawTileStrip(84, 2, 2);
                drawTileStrip(91, 3, 2);
                drawTileStrip(94, 1, 2);
                drawTileStrip(105, 1, 3);
                drawTileStrip(114, 7, 3);
                // fullMode: a value-1 cell at (17, 4), type-0 sprites at (26, 8) and (94, 8),
                // type-10 at (2, 3), and the origin at (118, 7).
                if (fullMode) {
                    tileMap.fillRegion(17, 4, 1, 1, 1);
                    myCanvas.spawnSprite(0, 26, 8, 1, 0);
                    myCanvas.spawnSprite(0, 94, 8, 1, 0);
                    myCanvas.spawnSprite(10, 2, 3, 5, 1);
                    tileMap.setOrigin(118, 7);
                } else {
                    // False variant: the value-25 fill starts at (76, 7) with extents 3 and 2, at
                    // the x of buildRoom(76, 5, 4, 6). It adds the type-15 sprite at (78, 8). Here
                    // the type-10 at (118, 0) passes last argument 0 and the one at (118, 6)
                    // passes 1. timeLimit becomes 25, and the origin is (1, 6).
                    tileMap.fillRegion(76, 7, 3, 2, 25);
                    myCanvas.spawnSprite(15, 78, 8, 1, 0);
                    myCanvas.spawnSprite(10, 118, 0, 5, 0);
                    myCanvas.spawnSprite(10, 118, 6, 5, 1);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 24 has three row-2 rooms chained end to start: 70 + 14 = 84 and 84 + 14 = 98.
            case 24:
                tileMap.buildRoom(0, 6, 19, 5);
                tileMap.buildRoom(31, 5, 3, 1);
                tileMap.buildRoom(37, 3, 3, 1);
                tileMap.buildRoom(43, 5, 3, 1);
                tileMap.buildRoom(63, 6, 3, 1);
                tileMap.buildRoom(70, 2, 14, 1);
                tileMap.buildRoom(75, 7, 6, 4);
                tileMap.buildRoom(83, 5, 4, 6);
                tileMap.buildRoom(84, 2, 14, 1);
                tileMap.buildRoom(90, 5, 10, 6);
                tileMap.buildRoom(98, 2, 14, 1);
                tileMap.buildRoom(100, 7, 31, 4);
                tileMap.fillRegion(13, 5, 3, 1, 1);
                tileMap.fillRegion(27, 6, 3, 1, 1);
                // Each of these fills sits one column right of a one-row room and starts one row
                // below it: (31, 5) pairs with (32, 6), (37, 3) with (38, 4), (43, 5) with (44,
                // 6), and (63, 6) with (64, 7). In each pair y plus the fourth argument is 10, for
                // example 4 + 6 and 7 + 3.
                tileMap.fillRegion(32, 6, 1, 4, 1);
                tileMap.fillRegion(38, 4, 1, 6, 1);
                tileMap.fillRegion(44, 6, 1, 4, 1);
                tileMap.fillRegion(64, 7, 1, 3, 1);
                drawTileRow(64, 2, 1);
                drawTileRow(67, 2, 1);
                drawTileRow(69, 6, 3);
                myCanvas.spawnSprite(0, 22, 6, 1, 1);
                myCanvas.spawnSprite(0, 49, 2, 1, 0);
                myCanvas.spawnSprite(0, 53, 8, 1, 0);
                myCanvas.spawnSprite(0, 58, 5, 1, 0);
                myCanvas.spawnSprite(12, 11, 5, 5, 0);
                myCanvas.spawnSprite(12, 103, 6, 5, 0);
                myCanvas.spawnSprite(12, 108, 6, 5, 0);
                myCanvas.spawnSprite(4, 12, 5, 6, 0);
                myCanvas.spawnSprite(13, 14, 4, 5, 0);
                myCanvas.spawnSprite(14, 20, 4, 5, 0);
                myCanvas.spawnSprite(14, 25, 5, 5, 0);
                myCanvas.spawnSprite(14, 35, 2, 5, 0);
                myCanvas.spawnSprite(14, 47, 3, 5, 0);
                myCanvas.spawnSprite(14, 52, 5, 5, 0);
                myCanvas.spawnSprite(14, 56, 4, 5, 0);
                myCanvas.spawnSprite(14, 73, 4, 5, 0);
                myCanvas.spawnSprite(6, 28, 2, 5, 0);
                myCanvas.spawnSprite(6, 52, 1, 5, 0);
                myCanvas.spawnSprite(6, 66, 1, 5, 0);
                myCanvas.spawnSprite(2, 33, 4, 5, 1);
                myCanvas.spawnSprite(2, 38, 2, 5, 1);
                myCanvas.spawnSprite(2, 43, 4, 5, 1);
                myCanvas.spawnSprite(2, 73, 1, 5, 1);
                myCanvas.spawnSprite(2, 76, 1, 5, 1);
                myCanvas.spawnSprite(2, 77, 6, 5, 1);
                myCanvas.spawnSprite(2, 80, 6, 5, 1);
                myCanvas.spawnSprite(2, 85, 4, 5, 1);
                myCanvas.spawnSprite(2, 94, 4, 5, 1);
                myCanvas.spawnSprite(2, 101, 1, 5, 1);
                myCanvas.spawnSprite(2, 106, 1, 5, 1);
                drawTileStrip(4, 5, 3);
                drawTileStrip(31, 4, 2);
                drawTileStrip(44, 4, 2);
                // Downward strips. (49, 4, -4) covers rows 4 to 7 of column 49, and (54, 1, -4)
                // covers rows 1 to 4 of column 54.
                drawTileStrip(49, 4, -4);
                drawTileStrip(54, 1, -4);
                drawTileStrip(63, 5, 3);
                drawTileStrip(80, 1, 3);
                drawTileStrip(91, 1, 5);
                drawTileStrip(91, 4, 3);
                drawTileStrip(103, 1, 3);
                drawTileStrip(111, 6, 3);
                // fullMode adds only the origin at (118, 6) and type-10 at (1, 3).
                if (fullMode) {
                    tileMap.setOrigin(118, 6);
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                } else {
                    // False variant: type-10 at (118, 2) with last argument 1 and at (118, 5) with
                    // 0. There are four value-25 fills. The first starts at the x and third
                    // argument 4 of the room at x 83. The third and fourth join end to start,
                    // since 93 + 4 = 97, and 97 + 3 = 100 matches where buildRoom(90, 5, 10, 6)
                    // ends. It adds the type-15 sprite at (85, 8), timeLimit 25, and the origin at
                    // (1, 5).
                    myCanvas.spawnSprite(10, 118, 2, 5, 1);
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    tileMap.fillRegion(83, 7, 4, 2, 25);
                    tileMap.fillRegion(90, 7, 4, 2, 25);
                    tileMap.fillRegion(93, 6, 4, 2, 25);
                    tileMap.fillRegion(97, 6, 3, 1, 25);
                    myCanvas.spawnSprite(15, 85, 8, 1, 0);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 25 builds twelve rooms, ending with four small ones near the top right, from x
            // 102 to 116.
            case 25:
                tileMap.buildRoom(0, 7, 10, 3);
                tileMap.buildRoom(9, 0, 21, 2);
                tileMap.buildRoom(9, 5, 8, 5);
                tileMap.buildRoom(17, 7, 19, 3);
                tileMap.buildRoom(39, 5, 5, 1);
                tileMap.buildRoom(48, 4, 5, 1);
                tileMap.buildRoom(83, 6, 3, 1);
                tileMap.buildRoom(89, 7, 32, 3);
                tileMap.buildRoom(102, 1, 5, 3);
                tileMap.buildRoom(107, 3, 3, 3);
                tileMap.buildRoom(110, 1, 4, 3);
                tileMap.buildRoom(114, 2, 3, 3);
                // Column fills under the one-row rooms. The room at x 39 with third argument 5
                // gets columns at 39 and 39 + 5 - 1 = 43. The room at x 48 gets columns at 48 and
                // 52. The room at (83, 6) gets one at 84. Each column ends where y plus the fourth
                // argument is 10, for example 6 + 4 and 5 + 5.
                tileMap.fillRegion(39, 6, 1, 4, 1);
                tileMap.fillRegion(43, 6, 1, 4, 1);
                tileMap.fillRegion(48, 5, 1, 5, 1);
                tileMap.fillRegion(52, 5, 1, 5, 1);
                tileMap.fillRegion(84, 7, 1, 3, 1);
                // Type-7 runs. Only the first two are longer than one sprite; the rest are single
                // sprites that step upward from (79, 7) to (100, 1).
                drawTileRow(56, 6, 3);
                drawTileRow(62, 4, 3);
                drawTileRow(67, 7, 1);
                drawTileRow(71, 6, 1);
                drawTileRow(75, 7, 1);
                drawTileRow(79, 7, 1);
                drawTileRow(81, 4, 1);
                drawTileRow(85, 3, 1);
                drawTileRow(89, 2, 1);
                drawTileRow(92, 3, 1);
                drawTileRow(96, 2, 1);
                drawTileRow(100, 1, 1);
                myCanvas.spawnSprite(4, 8, 5, 6, 0);
                myCanvas.spawnSprite(4, 82, 6, 6, 0);
                myCanvas.spawnSprite(4, 109, 1, 6, 0);
                myCanvas.spawnSprite(13, 11, 4, 5, 0);
                myCanvas.spawnSprite(13, 14, 4, 5, 0);
                myCanvas.spawnSprite(13, 19, 6, 5, 0);
                myCanvas.spawnSprite(13, 26, 6, 5, 0);
                myCanvas.spawnSprite(2, 23, 6, 5, 1);
                myCanvas.spawnSprite(2, 40, 4, 5, 1);
                myCanvas.spawnSprite(2, 49, 3, 5, 1);
                myCanvas.spawnSprite(2, 85, 5, 5, 1);
                myCanvas.spawnSprite(12, 30, 6, 5, 0);
                myCanvas.spawnSprite(12, 97, 6, 5, 0);
                myCanvas.spawnSprite(12, 104, 6, 5, 0);
                myCanvas.spawnSprite(6, 28, 3, 5, 0);
                myCanvas.spawnSprite(6, 73, 2, 5, 0);
                myCanvas.spawnSprite(6, 93, 1, 5, 0);
                myCanvas.spawnSprite(6, 119, 0, 5, 0);
                myCanvas.spawnSprite(9, 37, 6, 5, 0);
                myCanvas.spawnSprite(14, 45, 4, 5, 0);
                myCanvas.spawnSprite(14, 46, 2, 5, 0);
                myCanvas.spawnSprite(14, 59, 4, 5, 0);
                myCanvas.spawnSprite(14, 69, 5, 5, 0);
                myCanvas.spawnSprite(14, 73, 5, 5, 0);
                myCanvas.spawnSprite(14, 77, 6, 5, 0);
                drawTileStrip(4, 6, 3);
                // Length -3 covers (17, 3), (17, 4) and (17, 5).
                drawTileStrip(17, 3, -3);
                drawTileStrip(20, 6, 3);
                drawTileStrip(32, 6, 3);
                // Stacked strips covering x 51 to 52 on rows 2 and 3.
                drawTileStrip(51, 2, 2);
                drawTileStrip(51, 3, 2);
                drawTileStrip(56, 5, 3);
                drawTileStrip(83, 5, 2);
                drawTileStrip(91, 6, 3);
                drawTileStrip(99, 6, 3);
                // fullMode: type-10 at (1, 3), a single type-7 sprite at (67, 5) two rows above
                // the one at (67, 7), and the origin at (118, 6).
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                    drawTileRow(67, 5, 1);
                    tileMap.setOrigin(118, 6);
                } else {
                    // False variant: a value-25 fill from (12, 6) with third argument 5, and the
                    // type-15 sprite at that same start. It adds type-10 at (118, 1) with last
                    // argument 1 and at (118, 5) with 0, timeLimit 25, and the origin at (1, 5).
                    tileMap.fillRegion(12, 6, 5, 1, 25);
                    myCanvas.spawnSprite(15, 12, 6, 1, 0);
                    myCanvas.spawnSprite(10, 118, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 5, 5, 0);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 26 builds no room right of x 83, so the right part of the layout comes from
            // fills.
            case 26:
                tileMap.buildRoom(0, 6, 17, 1);
                tileMap.buildRoom(17, 8, 14, 1);
                tileMap.buildRoom(27, 3, 5, 3);
                tileMap.buildRoom(41, 5, 16, 2);
                tileMap.buildRoom(46, 0, 18, 5);
                tileMap.buildRoom(61, 8, 8, 2);
                tileMap.buildRoom(67, 6, 4, 4);
                tileMap.buildRoom(74, 0, 3, 3);
                tileMap.buildRoom(74, 6, 3, 4);
                tileMap.buildRoom(80, 0, 3, 3);
                tileMap.buildRoom(80, 6, 3, 4);
                tileMap.fillRegion(2, 7, 1, 3, 1);
                tileMap.fillRegion(8, 7, 1, 3, 1);
                tileMap.fillRegion(16, 7, 1, 3, 1);
                tileMap.fillRegion(19, 9, 1, 1, 1);
                tileMap.fillRegion(25, 9, 1, 1, 1);
                tileMap.fillRegion(30, 9, 1, 1, 1);
                // Two fills both start at (38, 2), with the third and fourth arguments swapped (5
                // and 1, then 1 and 7).
                tileMap.fillRegion(38, 2, 5, 1, 1);
                tileMap.fillRegion(38, 2, 1, 7, 1);
                tileMap.fillRegion(38, 8, 3, 1, 1);
                tileMap.fillRegion(40, 9, 2, 1, 1);
                tileMap.fillRegion(44, 9, 1, 1, 1);
                tileMap.fillRegion(47, 9, 1, 1, 1);
                tileMap.fillRegion(50, 9, 1, 1, 1);
                tileMap.fillRegion(53, 9, 1, 1, 1);
                tileMap.fillRegion(60, 9, 1, 1, 1);
                tileMap.fillRegion(74, 5, 3, 1, 1);
                tileMap.fillRegion(80, 5, 3, 1, 1);
                // Two fill trios with matching x and third arguments. 85 + 9 = 94, 93 + 16 = 109
                // and 108 + 12 = 120, on rows 3, 2, 3 for the upper trio and rows 6, 7, 6 for the
                // lower one.
                tileMap.fillRegion(85, 3, 9, 1, 1);
                tileMap.fillRegion(93, 2, 16, 1, 1);
                tileMap.fillRegion(108, 3, 12, 1, 1);
                tileMap.fillRegion(85, 6, 9, 1, 1);
                tileMap.fillRegion(93, 7, 16, 1, 1);
                tileMap.fillRegion(108, 6, 12, 1, 1);
                drawTileRow(19, 4, 1);
                drawTileRow(23, 3, 1);
                myCanvas.spawnSprite(0, 34, 8, 1, 0);
                myCanvas.spawnSprite(0, 55, 9, 1, 1);
                myCanvas.spawnSprite(2, 9, 5, 5, 1);
                myCanvas.spawnSprite(2, 11, 5, 5, 1);
                myCanvas.spawnSprite(2, 21, 7, 5, 1);
                myCanvas.spawnSprite(2, 24, 7, 5, 1);
                myCanvas.spawnSprite(2, 41, 1, 5, 1);
                myCanvas.spawnSprite(2, 91, 5, 5, 1);
                myCanvas.spawnSprite(2, 96, 1, 5, 1);
                myCanvas.spawnSprite(2, 99, 1, 5, 1);
                myCanvas.spawnSprite(2, 109, 5, 5, 1);
                myCanvas.spawnSprite(12, 15, 5, 5, 0);
                myCanvas.spawnSprite(12, 97, 6, 5, 0);
                myCanvas.spawnSprite(12, 105, 6, 5, 0);
                myCanvas.spawnSprite(12, 111, 2, 5, 0);
                myCanvas.spawnSprite(13, 29, 2, 5, 0);
                myCanvas.spawnSprite(13, 65, 7, 5, 0);
                myCanvas.spawnSprite(9, 39, 4, 5, 0);
                myCanvas.spawnSprite(4, 45, 1, 6, 0);
                myCanvas.spawnSprite(4, 84, 3, 6, 0);
                myCanvas.spawnSprite(4, 92, 2, 6, 0);
                myCanvas.spawnSprite(4, 107, 6, 6, 0);
                myCanvas.spawnSprite(14, 46, 8, 5, 0);
                myCanvas.spawnSprite(14, 49, 8, 5, 0);
                myCanvas.spawnSprite(14, 52, 8, 5, 0);
                myCanvas.spawnSprite(14, 72, 4, 5, 0);
                myCanvas.spawnSprite(14, 78, 4, 5, 0);
                myCanvas.spawnSprite(6, 73, 2, 5, 0);
                drawTileStrip(18, 7, 3);
                drawTileStrip(28, 7, 3);
                drawTileStrip(42, 4, 3);
                drawTileStrip(67, 5, 3);
                drawTileStrip(87, 5, 3);
                drawTileStrip(99, 6, 4);
                // drawTileStrip(102, 1, 5) covers x 102 to 106 on row 1.
                drawTileStrip(102, 1, 5);
                // fullMode: type-10 at (1, 3), a single type-7 sprite at (45, 3), and the origin
                // at (118, 2). A value-1 cell at (40, 6) is filled after setOrigin runs.
                if (fullMode) {
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                    drawTileRow(45, 3, 1);
                    tileMap.setOrigin(118, 2);
                    tileMap.fillRegion(40, 6, 1, 1, 1);
                } else {
                    // False variant: both type-10 sprites share x 117, on rows 1 (last argument 1)
                    // and 4 (last argument 0). The two value-25 fills share x and third argument 3
                    // with the row-0 rooms at x 74 and 80. It adds the type-15 sprite at (75, 1),
                    // timeLimit 25, and the origin at (1, 5).
                    myCanvas.spawnSprite(10, 117, 1, 5, 1);
                    myCanvas.spawnSprite(10, 117, 4, 5, 0);
                    tileMap.fillRegion(74, 0, 3, 2, 25);
                    tileMap.fillRegion(80, 0, 3, 2, 25);
                    myCanvas.spawnSprite(15, 75, 1, 1, 0);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(1, 5);
                }
                break;
            // Level 27 chains four rooms along row 0: 71 + 4 = 75, 75 + 6 = 81 and 81 + 12 = 93.
            case 27:
                tileMap.buildRoom(0, 7, 39, 4);
                tileMap.buildRoom(12, 5, 11, 6);
                tileMap.buildRoom(19, 3, 12, 8);
                tileMap.buildRoom(39, 8, 14, 2);
                tileMap.buildRoom(41, 5, 5, 1);
                tileMap.buildRoom(57, 7, 3, 1);
                tileMap.buildRoom(63, 6, 3, 1);
                tileMap.buildRoom(71, 7, 3, 1);
                tileMap.buildRoom(71, 0, 4, 3);
                tileMap.buildRoom(75, 0, 6, 5);
                tileMap.buildRoom(77, 8, 3, 1);
                tileMap.buildRoom(81, 0, 12, 6);
                tileMap.buildRoom(93, 0, 5, 3);
                tileMap.buildRoom(94, 8, 3, 1);
                tileMap.buildRoom(100, 7, 3, 1);
                tileMap.buildRoom(106, 6, 3, 1);
                tileMap.buildRoom(111, 6, 9, 5);
                // Each fill sits one column right of a one-row room and one row below it, with y
                // plus the fourth argument equal to 10. For example, room (57, 7) pairs with fill
                // (58, 8) and 8 + 2 = 10, and room (77, 8) pairs with (78, 9) and 9 + 1 = 10.
                tileMap.fillRegion(58, 8, 1, 2, 1);
                tileMap.fillRegion(64, 7, 1, 3, 1);
                tileMap.fillRegion(72, 8, 1, 2, 1);
                tileMap.fillRegion(78, 9, 1, 1, 1);
                tileMap.fillRegion(95, 9, 1, 1, 1);
                tileMap.fillRegion(101, 8, 1, 2, 1);
                tileMap.fillRegion(107, 7, 1, 3, 1);
                myCanvas.spawnSprite(0, 84, 8, 1, 1);
                // Single type-7 sprites from x 98 to 112 on rows 1, 2 and 4.
                drawTileRow(98, 2, 1);
                drawTileRow(101, 1, 1);
                drawTileRow(101, 4, 1);
                drawTileRow(104, 1, 1);
                drawTileRow(104, 4, 1);
                drawTileRow(107, 1, 1);
                drawTileRow(110, 2, 1);
                drawTileRow(112, 1, 1);
                myCanvas.spawnSprite(13, 7, 6, 5, 0);
                myCanvas.spawnSprite(13, 15, 4, 5, 0);
                myCanvas.spawnSprite(13, 36, 6, 5, 0);
                myCanvas.spawnSprite(13, 29, 2, 5, 0);
                myCanvas.spawnSprite(4, 11, 6, 6, 0);
                myCanvas.spawnSprite(4, 18, 3, 6, 0);
                myCanvas.spawnSprite(4, 40, 5, 6, 0);
                // Type-12 sprites at (27, 2) and (29, 2) exist only in the false variant. Both
                // variants keep the one at (43, 7).
                if (!fullMode) {
                    myCanvas.spawnSprite(12, 27, 2, 5, 0);
                    myCanvas.spawnSprite(12, 29, 2, 5, 0);
                }
                myCanvas.spawnSprite(12, 43, 7, 5, 0);
                myCanvas.spawnSprite(9, 32, 2, 5, 0);
                myCanvas.spawnSprite(2, 44, 4, 5, 1);
                myCanvas.spawnSprite(2, 65, 5, 5, 1);
                myCanvas.spawnSprite(2, 78, 7, 5, 1);
                myCanvas.spawnSprite(2, 102, 6, 5, 1);
                myCanvas.spawnSprite(2, 106, 5, 5, 1);
                myCanvas.spawnSprite(14, 54, 4, 5, 0);
                myCanvas.spawnSprite(14, 55, 6, 5, 0);
                myCanvas.spawnSprite(14, 67, 4, 5, 0);
                myCanvas.spawnSprite(14, 69, 5, 5, 0);
                myCanvas.spawnSprite(14, 82, 7, 5, 0);
                myCanvas.spawnSprite(14, 89, 7, 5, 0);
                myCanvas.spawnSprite(14, 98, 6, 5, 0);
                myCanvas.spawnSprite(14, 110, 4, 5, 0);
                myCanvas.spawnSprite(6, 62, 1, 5, 0);
                myCanvas.spawnSprite(6, 69, 2, 5, 0);
                drawTileStrip(12, 4, 3);
                drawTileStrip(24, 2, 3);
                drawTileStrip(32, 6, 3);
                drawTileStrip(40, 7, 3);
                // Length -4 covers column 46 from (46, 3) to (46, 6).
                drawTileStrip(46, 3, -4);
                drawTileStrip(71, 6, 3);
                drawTileStrip(98, 1, 1);
                drawTileStrip(107, 0, 1);
                drawTileStrip(112, 0, 1);
                // fullMode: a single type-7 sprite at (68, 7), a type-7 run at x 33 to 37 on row
                // 4, type-10 at (1, 3), and the origin at (118, 5).
                if (fullMode) {
                    drawTileRow(68, 7, 1);
                    drawTileRow(33, 4, 5);
                    myCanvas.spawnSprite(10, 1, 3, 5, 1);
                    tileMap.setOrigin(118, 5);
                } else {
                    // False variant: type-10 at (117, 1) with last argument 1 and at (118, 4) with
                    // 0. The value-25 fill starts at (94, 0), one column right of the row-0 room
                    // at x 93. It adds the type-15 sprite at (94, 1), timeLimit 30, and the origin
                    // at (1, 6).
                    myCanvas.spawnSprite(10, 117, 1, 5, 1);
                    myCanvas.spawnSprite(10, 118, 4, 5, 0);
                    tileMap.fillRegion(94, 0, 4, 2, 25);
                    myCanvas.spawnSprite(15, 94, 1, 1, 0);
                    tileMap.timeLimit = 30;
                    tileMap.setOrigin(1, 6);
                }
                break;
            // Level 28 builds no room left of x 25, so the start of the layout comes from fills
            // and type-7 runs.
            case 28:
                tileMap.buildRoom(25, 6, 3, 3);
                tileMap.buildRoom(31, 6, 3, 3);
                tileMap.buildRoom(37, 5, 3, 3);
                tileMap.buildRoom(43, 4, 8, 7);
                tileMap.buildRoom(60, 4, 5, 7);
                tileMap.buildRoom(65, 8, 12, 3);
                tileMap.buildRoom(96, 2, 25, 5);
                tileMap.buildRoom(96, 9, 25, 1);
                // A frame of fills. A row-3 fill from x 2 with third argument 4 ends at 2 + 4 - 1
                // = 5. Columns at x 2 and x 5 run down from row 4 with fourth argument 6, so 4 + 6
                // = 10.
                tileMap.fillRegion(2, 3, 4, 1, 1);
                tileMap.fillRegion(2, 4, 1, 6, 1);
                tileMap.fillRegion(5, 4, 1, 6, 1);
                tileMap.fillRegion(67, 1, 1, 4, 1);
                tileMap.fillRegion(69, 7, 3, 1, 1);
                tileMap.fillRegion(71, 6, 1, 1, 1);
                tileMap.fillRegion(84, 8, 1, 1, 1);
                tileMap.fillRegion(91, 3, 5, 1, 1);
                tileMap.fillRegion(91, 4, 1, 2, 1);
                // Type-7 runs that climb from row 7 to row 4 between x 10 and 22.
                drawTileRow(10, 7, 2);
                drawTileRow(14, 6, 1);
                drawTileRow(17, 5, 1);
                drawTileRow(20, 4, 3);
                drawTileRow(51, 5, 3);
                drawTileRow(57, 5, 3);
                drawTileRow(92, 9, 2);
                myCanvas.spawnSprite(0, 78, 8, 1, 1);
                myCanvas.spawnSprite(0, 86, 7, 1, 0);
                myCanvas.spawnSprite(6, 16, 1, 5, 0);
                myCanvas.spawnSprite(6, 26, 2, 5, 0);
                myCanvas.spawnSprite(6, 52, 1, 5, 0);
                myCanvas.spawnSprite(6, 90, 2, 5, 0);
                myCanvas.spawnSprite(6, 93, 4, 5, 0);
                myCanvas.spawnSprite(14, 13, 4, 5, 0);
                myCanvas.spawnSprite(14, 19, 3, 5, 0);
                myCanvas.spawnSprite(14, 81, 7, 5, 0);
                myCanvas.spawnSprite(2, 25, 5, 5, 1);
                myCanvas.spawnSprite(2, 33, 5, 5, 1);
                myCanvas.spawnSprite(2, 38, 4, 5, 1);
                myCanvas.spawnSprite(2, 44, 4, 5, 1);
                myCanvas.spawnSprite(2, 61, 3, 5, 1);
                myCanvas.spawnSprite(2, 63, 3, 5, 1);
                myCanvas.spawnSprite(2, 93, 2, 5, 1);
                myCanvas.spawnSprite(2, 98, 8, 5, 1);
                myCanvas.spawnSprite(2, 104, 8, 5, 1);
                myCanvas.spawnSprite(2, 107, 8, 5, 1);
                myCanvas.spawnSprite(2, 101, 1, 5, 1);
                myCanvas.spawnSprite(2, 103, 1, 5, 1);
                myCanvas.spawnSprite(2, 108, 1, 5, 1);
                myCanvas.spawnSprite(13, 45, 3, 5, 0);
                myCanvas.spawnSprite(13, 48, 3, 5, 0);
                myCanvas.spawnSprite(4, 42, 4, 6, 0);
                myCanvas.spawnSprite(4, 66, 4, 6, 0);
                myCanvas.spawnSprite(4, 70, 6, 6, 0);
                drawTileStrip(26, 5, 2);
                drawTileStrip(31, 5, 2);
                drawTileStrip(51, 4, 3);
                drawTileStrip(57, 4, 3);
                // Downward strips. (66, 2, -2) covers (66, 2) and (66, 3), and (87, 2, -4) covers
                // rows 2 to 5 of column 87.
                drawTileStrip(66, 2, -2);
                drawTileStrip(66, 7, 3);
                drawTileStrip(73, 7, 3);
                drawTileStrip(87, 2, -4);
                drawTileStrip(101, 8, 3);
                drawTileStrip(105, 1, 3);
                drawTileStrip(109, 8, 3);
                // fullMode: a value-1 cell at (65, 6), type-7 runs at (7, 5)-(8, 5) and at (88,
                // 9), type-10 at x 0 on row 6, and the origin at (118, 8).
                if (fullMode) {
                    tileMap.fillRegion(65, 6, 1, 1, 1);
                    drawTileRow(7, 5, 2);
                    drawTileRow(88, 9, 1);
                    myCanvas.spawnSprite(10, 0, 6, 5, 1);
                    tileMap.setOrigin(118, 8);
                } else {
                    // False variant: three value-25 fills chained along x. 43 + 2 = 45 and 45 + 4
                    // = 49, and the last ends at 49 + 2 = 51, which equals 43 + 8 for
                    // buildRoom(43, 4, 8, 7). It adds the type-15 sprite at (49, 6) and type-10
                    // sprites at (117, 7) with last argument 1 and at (117, 0) with 0. timeLimit
                    // becomes 25, and the origin is (3, 2).
                    tileMap.fillRegion(43, 7, 2, 2, 25);
                    tileMap.fillRegion(45, 5, 4, 4, 25);
                    tileMap.fillRegion(49, 5, 2, 2, 25);
                    myCanvas.spawnSprite(15, 49, 6, 1, 0);
                    myCanvas.spawnSprite(10, 117, 7, 5, 1);
                    myCanvas.spawnSprite(10, 117, 0, 5, 0);
                    tileMap.timeLimit = 25;
                    tileMap.setOrigin(3, 2);
                }
                break;
            // Level 29 chains row-0 rooms: 63 + 11 = 74, 74 + 4 = 78 and 78 + 13 = 91. The room
            // starting at x 91 is issued after the one at x 97.
            case 29:
                tileMap.buildRoom(2, 8, 4, 3);
                tileMap.buildRoom(9, 7, 10, 4);
                tileMap.buildRoom(13, 2, 9, 9);
                tileMap.buildRoom(36, 8, 5, 3);
                tileMap.buildRoom(43, 6, 4, 5);
                tileMap.buildRoom(49, 4, 4, 6);
                tileMap.buildRoom(63, 0, 11, 6);
                tileMap.buildRoom(74, 0, 4, 7);
                tileMap.buildRoom(78, 0, 13, 6);
                tileMap.buildRoom(97, 0, 5, 7);
                tileMap.buildRoom(91, 0, 8, 4);
                tileMap.buildRoom(102, 0, 15, 6);
                tileMap.fillRegion(27, 0, 1, 6, 1);
                tileMap.fillRegion(56, 4, 4, 1, 1);
                tileMap.fillRegion(59, 5, 1, 5, 1);
                tileMap.fillRegion(60, 9, 8, 1, 1);
                tileMap.fillRegion(64, 8, 1, 1, 1);
                tileMap.fillRegion(67, 7, 1, 3, 1);
                tileMap.fillRegion(62, 0, 1, 7, 1);
                tileMap.fillRegion(94, 9, 12, 1, 1);
                // A row-8 fill from x 105 with third argument 16, whose span includes x 109.
                tileMap.fillRegion(105, 8, 16, 1, 1);
                // The only fill in the method with value 0. It is called after the row-8 fill
                // above that spans x 109.
                tileMap.fillRegion(109, 8, 1, 1, 0);
                drawTileRow(24, 3, 2);
                // Type-7 sprites at x 27 to 32 on row 8.
                drawTileRow(27, 8, 6);
                drawTileRow(70, 9, 1);
                drawTileRow(73, 8, 1);
                drawTileRow(76, 8, 1);
                drawTileRow(79, 8, 2);
                drawTileRow(84, 8, 2);
                drawTileRow(89, 8, 2);
                myCanvas.spawnSprite(0, 11, 6, 1, 0);
                myCanvas.spawnSprite(2, 18, 1, 5, 1);
                myCanvas.spawnSprite(2, 38, 7, 5, 1);
                myCanvas.spawnSprite(2, 40, 7, 5, 1);
                myCanvas.spawnSprite(2, 51, 3, 5, 1);
                myCanvas.spawnSprite(2, 57, 3, 5, 1);
                myCanvas.spawnSprite(2, 97, 8, 5, 1);
                myCanvas.spawnSprite(2, 100, 8, 5, 1);
                myCanvas.spawnSprite(2, 107, 7, 5, 1);
                myCanvas.spawnSprite(2, 111, 7, 5, 1);
                myCanvas.spawnSprite(4, 12, 3, 6, 0);
                myCanvas.spawnSprite(4, 61, 6, 6, 0);
                myCanvas.spawnSprite(4, 63, 8, 6, 0);
                myCanvas.spawnSprite(4, 66, 7, 6, 0);
                myCanvas.spawnSprite(13, 15, 1, 5, 0);
                myCanvas.spawnSprite(13, 45, 5, 5, 0);
                myCanvas.spawnSprite(13, 103, 8, 5, 0);
                myCanvas.spawnSprite(6, 29, 1, 5, 0);
                myCanvas.spawnSprite(6, 41, 3, 5, 0);
                myCanvas.spawnSprite(6, 48, 1, 5, 0);
                myCanvas.spawnSprite(14, 7, 6, 5, 0);
                myCanvas.spawnSprite(14, 34, 7, 5, 0);
                myCanvas.spawnSprite(14, 72, 7, 5, 0);
                myCanvas.spawnSprite(14, 82, 7, 5, 0);
                myCanvas.spawnSprite(14, 87, 7, 5, 0);
                myCanvas.spawnSprite(14, 109, 6, 5, 0);
                // Column 12 gets type-1 sprites at rows 2, 4 and 5, skipping row 3, where the
                // type-4 sprite at (12, 3) sits.
                drawTileStrip(12, 2, 1);
                drawTileStrip(12, 4, -2);
                // Length -3 covers (24, 5), (24, 6) and (24, 7). This is below the type-7 run at
                // (24, 3), and the fullMode run at (24, 8) continues directly under it.
                drawTileStrip(24, 5, -3);
                drawTileStrip(30, 7, 3);
                drawTileStrip(43, 5, 2);
                drawTileStrip(65, 8, 2);
                drawTileStrip(94, 8, 3);
                drawTileStrip(113, 7, 3);
                // fullMode: four extra type-7 runs at (22, 6), (24, 8), (60, 7) and (61, 5), the
                // origin at (118, 7), and type-10 at (1, 4).
                if (fullMode) {
                    drawTileRow(22, 6, 2);
                    drawTileRow(24, 8, 2);
                    drawTileRow(60, 7, 1);
                    drawTileRow(61, 5, 1);
                    tileMap.setOrigin(118, 7);
                    myCanvas.spawnSprite(10, 1, 4, 5, 1);
                } else {
                    // False variant: a value-25 fill from (65, 4) with extents 3 and 2, and the
                    // type-15 sprite at (66, 4). It spawns a single type-10 sprite, at (118, 6)
                    // with last argument 1, where most other false variants spawn two. timeLimit
                    // becomes 30, and the origin is (2, 7).
                    tileMap.fillRegion(65, 4, 3, 2, 25);
                    myCanvas.spawnSprite(15, 66, 4, 1, 0);
                    myCanvas.spawnSprite(10, 118, 6, 5, 1);
                    tileMap.timeLimit = 30;
                    tileMap.setOrigin(2, 7);
                }
                break;
            // Any index other than 0 to 29 keeps the cleared map and timeLimit 20 without calling
            // setOrigin.
            default:
                break;
        }
    }
}
