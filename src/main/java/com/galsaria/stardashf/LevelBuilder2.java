/*
 * Lays out levels 30 to 49 by filling a TileMap through its buildRoom and fillRegion calls and
 * spawning sprites through myCanvas.spawnSprite. buildLevel clears the room, adds the level's
 * tiles and sprites, then chooses between a normal and an alternative ending that sets the origin
 * and, in most normal layouts, a new timeLimit. drawHorizontalRun and drawSegment are the two
 * private helpers that turn a start position and a count into a straight line of sprites. The
 * class keeps no state of its own, so every effect of a call lands in the room passed in or goes
 * through myCanvas.
 */
package com.galsaria.stardashf;

public final class LevelBuilder2 {

	/**
	 * Places amount type-7 sprites, each with trailing arguments 1 and 0, on row Y from column X
	 * rightwards: drawHorizontalRun(22, 4, 3) spawns at (22, 4), (23, 4) and (24, 4). Zero or a
	 * negative amount skips the loop and places nothing. The trailing 0 sets these sprites apart
	 * from the direct spawnSprite(7, x, y, 1, 1) calls in buildLevel, which pass 1 as the last
	 * argument.
	 */
	private static void drawHorizontalRun(int X, int Y, int amount) {
		while (amount > 0) {
			myCanvas.spawnSprite(7, X, Y, 1, 0);
			amount -= 1;
			X += 1;
		}
	}
	
	
	// a negative length runs downwards from (mapX, mapY) instead of to the right
	private static void drawSegment(int mapX, int mapY, int length) {
		// drawSegment(4, 5, 3) places type-1 sprites at (4, 5), (5, 5) and (6, 5), and
		// drawSegment(7, 1, -3) places them at (7, 1), (7, 2) and (7, 3). A length of 0 places
		// nothing. Integer.MIN_VALUE stays negative when negated, so it falls into this branch and
		// its loop never runs, which also places nothing.
		if (length < 0) {
			// After negation, length is only a remaining count, so both branches run the same
			// countdown and differ only in which coordinate they advance: mapY here, mapX below.
			length = -length;
			while (length > 0) {
				// Both branches spawn type 1 with trailing arguments 5 and 0, so a vertical and a
				// horizontal segment produce the same kind of sprite and differ only in where the
				// sprites land.
				myCanvas.spawnSprite(1, mapX, mapY, 5, 0);
				length -= 1;
				mapY += 1;
			}
		} else {
			while (length > 0) {
				myCanvas.spawnSprite(1, mapX, mapY, 5, 0);
				length -= 1;
				// The coordinate advances after the spawn, so the first sprite lands on the
				// starting position itself: level 31's drawSegment(34, 3, 4) covers columns 34,
				// 35, 36 and 37 on row 3.
				mapX += 1;
			}
		}
	}

	
	/**
	 * Lays out one of levels 30 to 49 in room, as either the normal layout or the alternative one
	 * chosen by altRoom. Any other level number matches no case, so the room is left cleared with
	 * timeLimit at 20 and setOrigin is never called. Alternative layouts put the origin at column
	 * 118 or 119, at the right end; normal layouts put it at column 0, 1 or 2, at the left end.
	 */
	public static void buildLevel(int currentLevel, TileMap room, boolean altRoom) {
		// Runs before every buildRoom and fillRegion call below, so each layout is built on
		// whatever clearTiles leaves in room. Nothing in this method removes sprites; it only adds
		// them through myCanvas.
		room.clearTiles();
		// This is the value every alternative layout keeps, because no altRoom branch assigns
		// timeLimit. The normal layouts of levels 31, 32, 39, 41, 44 and 48 keep it too. The other
		// normal layouts overwrite it later in their else branch, so changing it here affects only
		// the layouts listed.
		room.timeLimit = 20;
		
			// Each case ends in break, so no layout runs into the next one. Every case calls
			// setOrigin once on each side of its closing altRoom test. Sprite types 2, 4, 8, 11,
			// 12, 16 and 17 are spawned only in levels 30 to 39, and types 18, 19 and 20 only in
			// levels 40 to 49, where they always pass 7 as the fourth argument.
			switch (currentLevel) {
				// Level 30 has no fillRegion call. Like level 40, it spawns no type-10 or type-15
				// sprite in either layout, so its two endings differ only in one extra sprite, one
				// run, the origin and timeLimit.
				case 30:
					room.buildRoom(0, 6, 21, 4);
					room.buildRoom(40, 3, 5, 7);
				
				room.buildRoom(71, 0, 4, 3);
				room.buildRoom(71, 6, 4, 4);
				room.buildRoom(78, 0, 4, 3);
				room.buildRoom(78, 6, 4, 4);
				room.buildRoom(112, 5, 8, 5);
				
				myCanvas.spawnSprite(7, 24, 5, 1, 1);
				myCanvas.spawnSprite(7, 29, 4, 1, 1);
				
				myCanvas.spawnSprite(7, 58, 8, 1, 1);
				myCanvas.spawnSprite(7, 62, 8, 1, 1);
				myCanvas.spawnSprite(7, 66, 7, 1, 1);
				myCanvas.spawnSprite(7, 108, 6, 1, 1);
				
				// These two type-9 spawns pass 5 and 0 as trailing arguments, while every other
				// type-9 call in this method passes 6 and 1.
				myCanvas.spawnSprite(9, 34, 4, 5, 0);
				myCanvas.spawnSprite(9, 37, 3, 5, 0);
				
				myCanvas.spawnSprite(9, 47, 5, 6, 1);
				myCanvas.spawnSprite(9, 51, 5, 6, 1);
				// From column 84 to 105, each type-9 sprite sits directly below a one-long
				// drawSegment in the same column, placed further down: (84, 5) pairs with
				// drawSegment(84, 4, 1), and (105, 6) pairs with drawSegment(105, 5, 1). Moving
				// one of a pair without the other separates them.
				myCanvas.spawnSprite(9, 84, 5, 6, 1);
				myCanvas.spawnSprite(9, 87, 4, 6, 1);
				myCanvas.spawnSprite(9, 90, 3, 6, 1);
				myCanvas.spawnSprite(9, 93, 3, 6, 1);
				myCanvas.spawnSprite(9, 96, 5, 6, 1);
				myCanvas.spawnSprite(9, 99, 7, 6, 1);
				myCanvas.spawnSprite(9, 102, 7, 6, 1);
				myCanvas.spawnSprite(9, 105, 6, 6, 1);
				
				// The first four type-17 sprites pass -1 as the last argument and the other three
				// pass 1. Type-16 and type-17 calls in levels 30 to 39 use both signs, and type-16
				// calls also use magnitudes 2 and 3.
				myCanvas.spawnSprite(17, 10, 5, 6, -1);
				myCanvas.spawnSprite(17, 15, 5, 6, -1);
				myCanvas.spawnSprite(17, 20, 5, 6, -1);
				myCanvas.spawnSprite(17, 43, 2, 6, -1);
				myCanvas.spawnSprite(17, 72, 5, 6, 1);
				myCanvas.spawnSprite(17, 81, 5, 6, 1);
				myCanvas.spawnSprite(17, 113, 4, 6, 1);
				
				myCanvas.spawnSprite(12, 49, 4, 5, 1);
				myCanvas.spawnSprite(12, 61, 7, 5, 1);
				myCanvas.spawnSprite(12, 64, 7, 5, 1);
				
				myCanvas.spawnSprite(16, 76, 0, 6, 1);

				drawSegment(4, 5, 3);
				drawSegment(16, 5, 3);
				drawSegment(41, 2, 3);
				
				// Each one-long segment places a single type-1 sprite, the same as a direct
				// spawnSprite(1, x, y, 5, 0) call at its start position.
				drawSegment(84, 4, 1);
				drawSegment(87, 3, 1);
				drawSegment(90, 2, 1);
				drawSegment(93, 2, 1);
				drawSegment(96, 4, 1);
				drawSegment(99, 6, 1);
				drawSegment(102, 6, 1);
				drawSegment(105, 5, 1);
				
				drawSegment(114, 4, 3);
				
				// The alternative layout keeps timeLimit at 20 and starts at column 118. The normal
				// layout raises timeLimit to 23 and starts at column 1.
				if (altRoom) {
					// Only the alternative layout gets these extras: a direct type-7 sprite with
					// last argument 1 at (53, 6) and, through drawHorizontalRun, a type-7 sprite
					// with last argument 0 at (45, 3).
					myCanvas.spawnSprite(7, 53, 6, 1, 1);
					
					drawHorizontalRun(45, 3, 1);
					
					room.setOrigin(118, 4);
				} else {
					room.timeLimit = 23;
					room.setOrigin(1, 5);
				}
			break;

			// Level 31 spawns no type-9 sprite, and it is the only level with a type-6 sprite, at
			// (97, 4).
			case 31:
				room.buildRoom(0, 0, 21, 2);
				room.buildRoom(0, 2, 3, 1);
				room.buildRoom(6, 2, 3, 1);
				room.buildRoom(12, 2, 3, 1);
			
				room.buildRoom(0, 6, 21, 4);
				
				room.buildRoom(24, 6, 3, 3);
				room.buildRoom(32, 6, 7, 4);
				room.buildRoom(39, 2, 3, 8);
				
				room.buildRoom(42, 4, 3, 6);
				room.buildRoom(45, 0, 4, 2);
			
				room.buildRoom(45, 6, 4, 4);
				room.buildRoom(49, 0, 11, 4);
				room.buildRoom(49, 8, 4, 2);
				room.buildRoom(55, 8, 5, 2);
				
				room.buildRoom(60, 0, 4, 2);
				room.buildRoom(60, 6, 4, 4);
				room.buildRoom(64, 4, 3, 6);
				room.buildRoom(67, 2, 3, 8);
				
				room.buildRoom(70, 4, 4, 6);
				room.buildRoom(77, 6, 5, 1);
			
				room.buildRoom(84, 5, 3, 5);
				room.buildRoom(90, 6, 3, 3);
				room.buildRoom(96, 2, 3, 1);
				room.buildRoom(102, 2, 9, 1);
			
				room.buildRoom(96, 6, 3, 4);
				room.buildRoom(99, 7, 21, 3);
				room.buildRoom(105, 6, 3, 4);
				room.buildRoom(115, 6, 5, 4);
				
				
				// Level 31 is the first to follow its buildRoom calls with fillRegion calls. The
				// fifth argument 26 appears only here and once in level 34, both times outside the
				// altRoom test. The value 1 is the common one, and 25 is kept for the normal
				// endings.
				room.fillRegion(30, 3, 1, 1, 26);
				room.fillRegion(25, 2, 4, 1, 1);
				room.fillRegion(29, 4, 4, 1, 1);
				
				room.fillRegion(32, 1, 10, 1, 1);
				room.fillRegion(84, 4, 3, 1, 1);
				room.fillRegion(114, 2, 1, 1, 1);
				
				// drawHorizontalRun(88, 1, 6) spans columns 88 to 93 on row 1. The two runs before
				// it give (77, 3), (78, 3) and (81, 2), (82, 2).
				drawHorizontalRun(77, 3, 2);
				drawHorizontalRun(81, 2, 2);
				drawHorizontalRun(88, 1, 6);

				// A last argument of -2 on type-16 sprites occurs only in this level, at columns
				// 100 and 112.
				myCanvas.spawnSprite(16, 10, 2, 6, -1);
				myCanvas.spawnSprite(16, 16, 2, 6, -1);
				myCanvas.spawnSprite(16, 43, 0, 6, 1);
				myCanvas.spawnSprite(16, 65, 0, 6, -1);
				myCanvas.spawnSprite(16, 100, 0, 6, -2);
				myCanvas.spawnSprite(16, 103, 0, 6, -1);
				myCanvas.spawnSprite(16, 112, 0, 6, -2);

				myCanvas.spawnSprite(17, 45, 5, 6, 1);
				myCanvas.spawnSprite(17, 59, 7, 6, -1);
				myCanvas.spawnSprite(17, 102, 6, 6, -1);
				myCanvas.spawnSprite(17, 109, 6, 6, -1);
			
				myCanvas.spawnSprite(2, 26, 1, 5, 1);
				myCanvas.spawnSprite(2, 34, 5, 5, 1);
				myCanvas.spawnSprite(2, 37, 5, 5, 1);
				
				myCanvas.spawnSprite(6, 97, 4, 5, 1);
				myCanvas.spawnSprite(11, 84, 0, 6, 0);

				drawSegment(6, 5, 3);
				drawSegment(12, 5, 3);
				drawSegment(34, 3, 4);
				drawSegment(53, 7, 2);
				drawSegment(60, 5, 4);
				drawSegment(90, 5, 3);
				drawSegment(96, 1, 3);
				drawSegment(105, 5, 3);
				
				if (altRoom) {
					room.setOrigin(118, 5);
					
					// In levels 31 to 39 and 41 to 49, the alternative layout places exactly one
					// type-10 sprite, at column 0 or 1 with last argument 1. That is the end
					// opposite its origin at column 118 or 119.
					myCanvas.spawnSprite(10, 1, 4, 5, 1);
					
					// This two-sprite run at (99, 4) and (100, 4), and fillRegion(42, 2, 1, 1, 1)
					// after it, are placed only when altRoom is true.
					drawHorizontalRun(99, 4, 2);
					
					room.fillRegion(42, 2, 1, 1, 1);
					
				} else {
					// Every normal layout that calls fillRegion with value 25 spawns one type-15
					// sprite after those calls. The sprite's column lies between the first
					// argument and the first plus the third minus one, and its row lies likewise
					// between the second argument and the second plus the fourth minus one. Here,
					// 43 falls within 32 to 48 and 7 within 7 to 8. Levels 30 and 40 have neither,
					// and no alternative layout has either.
					room.fillRegion(32, 7, 17, 2, 25);
					myCanvas.spawnSprite(15, 43, 7, 1, 0);
					
					// Each normal layout from 31 to 39 and 41 to 49 places two type-10 sprites at
					// columns 115 to 119, one with last argument 1 and one with 0. Which of the
					// two is spawned first varies by level.
					myCanvas.spawnSprite(10, 117, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 4, 5, 0);
					
					room.setOrigin(1, 5);
				}
				
				break;
				
			case 32:
				room.buildRoom(0, 0, 5, 3);
				room.buildRoom(0, 7, 5, 3);
				room.buildRoom(5, 0, 3, 1);
				
				room.buildRoom(5, 6, 6, 4);
				room.buildRoom(8, 0, 3, 4);
				room.buildRoom(11, 0, 9, 2);
				room.buildRoom(11, 7, 7, 3);
				room.buildRoom(18, 5, 3, 5);
				
				room.buildRoom(21, 3, 3, 7);
				room.buildRoom(24, 2, 6, 8);
				room.buildRoom(38, 5, 6, 5);
				room.buildRoom(44, 5, 8, 1);

				room.buildRoom(46, 9, 8, 1);
				room.buildRoom(52, 7, 4, 1);
				room.buildRoom(53, 3, 6, 1);
				room.buildRoom(62, 3, 3, 7);
				room.buildRoom(65, 5, 4, 5);
				
				
				room.buildRoom(69, 7, 4, 3);
				room.buildRoom(73, 8, 2, 2);
				room.buildRoom(74, 0, 3, 4);
				room.buildRoom(77, 0, 8, 5);
				room.buildRoom(85, 0, 3, 4);
				
				room.buildRoom(78, 8, 6, 2);
				room.buildRoom(99, 7, 21, 3);
				room.buildRoom(105, 6, 3, 5);
	
				room.fillRegion(52, 8, 2, 1, 1);
				
				
				// These are four single type-7 sprites on row 2, at columns 101, 105, 109 and 113,
				// four columns apart.
				drawHorizontalRun(101, 2, 1);
				drawHorizontalRun(105, 2, 1);
				drawHorizontalRun(109, 2, 1);
				drawHorizontalRun(113, 2, 1);
				
				// The type-16 last arguments here run 3, -3, -1, 1 and -3. A positive 3 appears
				// only here and in level 34's normal layout.
				myCanvas.spawnSprite(16, 6, 1, 6, 3);
				myCanvas.spawnSprite(16, 22, 0, 6, -3);
				myCanvas.spawnSprite(16, 56, 0, 6, -1);
				myCanvas.spawnSprite(16, 64, 0, 6, 1);
				myCanvas.spawnSprite(16, 115, 0, 6, -3);

				myCanvas.spawnSprite(17, 25, 1, 6, 1);
				// Only the normal layout gets this type-17 sprite at (66, 4). The alternative
				// layout keeps the other three type-17 sprites of this level.
				if (!altRoom) {
					myCanvas.spawnSprite(17, 66, 4, 6, 1);	
				}
				myCanvas.spawnSprite(17, 72, 6, 6, 1);
				myCanvas.spawnSprite(17, 103, 6, 6, 1);
				
				// Every type-9 sprite in level 32 has a one-long segment directly above it, placed
				// further down: (32, 3) with (32, 2), (35, 4) with (35, 3), and so on up to (98,
				// 4) with (98, 3).
				myCanvas.spawnSprite(9, 32, 3, 6, 1);
				myCanvas.spawnSprite(9, 35, 4, 6, 1);
				myCanvas.spawnSprite(9, 87, 8, 6, 1);
				myCanvas.spawnSprite(9, 91, 7, 6, 1);
				myCanvas.spawnSprite(9, 95, 6, 6, 1);
				myCanvas.spawnSprite(9, 98, 4, 6, 1);
				
				
				myCanvas.spawnSprite(2, 48, 4, 5, 1);
				myCanvas.spawnSprite(2, 82, 7, 5, 1);
				
				myCanvas.spawnSprite(8, 41, 4, 6, 1);
				myCanvas.spawnSprite(8, 49, 8, 6, 1);
				myCanvas.spawnSprite(8, 106, 5, 6, 1);

				
				drawSegment(7, 5, 3);
				drawSegment(13, 6, 3);
				drawSegment(27, 1, 3);
				drawSegment(32, 2, 1);
				drawSegment(35, 3, 1);
				drawSegment(42, 4, 3);
				drawSegment(46, 8, 3);
				drawSegment(54, 2, 3);
				// This is the second segment starting in column 54. drawSegment(54, 2, 3) covers
				// columns 54 to 56 on row 2, and this one covers (54, 6) and (55, 6).
				drawSegment(54, 6, 2);
				drawSegment(75, 7, 3);
				drawSegment(87, 7, 1);
				drawSegment(91, 6, 1);
				drawSegment(95, 5, 1);
				drawSegment(98, 3, 1);
				drawSegment(110, 6, 3);
				
				if (altRoom) {
					// Both origins of level 32 share row 6. Only levels 31, 32, 34, 35, 36, 39, 40
					// and 43 keep the same origin row in both layouts.
					room.setOrigin(118, 6);

					myCanvas.spawnSprite(10, 1, 4, 5, 1);
					
					drawHorizontalRun(103, 4, 1);
					
				} else {
					// The fill starts on the very position of the type-15 sprite that follows,
					// (67, 6).
					room.fillRegion(67, 6, 2, 1, 25);
					myCanvas.spawnSprite(15, 67, 6, 1, 0);
					
					myCanvas.spawnSprite(10, 117, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 5, 5, 0);

					room.setOrigin(1, 6);
				}
				break;
				
			case 33:
				room.buildRoom(0, 3, 5, 7);
				room.buildRoom(8, 0, 4, 5);
				room.buildRoom(8, 8, 4, 2);
				room.buildRoom(15, 0, 4, 4);
				room.buildRoom(15, 7, 4, 3);
				room.buildRoom(19, 0, 3, 3);

				room.buildRoom(22, 6, 4, 4);
				room.buildRoom(25, 0, 11, 3);
				room.buildRoom(26, 7, 4, 3);
				room.buildRoom(33, 7, 3, 3);
				
				room.buildRoom(43, 0, 13, 3);
				room.buildRoom(43, 7, 13, 3);
				room.buildRoom(56, 0, 6, 2);

				room.buildRoom(59, 6, 3, 4);
				room.buildRoom(62, 4, 3, 6);
				room.buildRoom(65, 2, 3, 8);

				room.buildRoom(82, 0, 3, 1);
				room.buildRoom(82, 3, 3, 7);
				room.buildRoom(85, 5, 3, 5);

				room.buildRoom(88, 0, 11, 2);
				room.buildRoom(88, 7, 4, 3);

				room.buildRoom(92, 0, 5, 4);
				room.buildRoom(95, 7, 4, 3);
				room.buildRoom(99, 5, 3, 5);
				
				
				room.buildRoom(102, 3, 3, 7);
				room.buildRoom(107, 7, 14, 3);
				

				room.fillRegion(48, 3, 3, 1, 1);
				room.fillRegion(48, 6, 3, 1, 1);
				
				myCanvas.spawnSprite(8, 17, 6, 6, 1);
				// The alternative layout leaves out this type-12 sprite at (6, 5), the type-16 at
				// (24, 0) and the type-17 at (89, 6), each under its own test below.
				if (!altRoom) {
					myCanvas.spawnSprite(12, 6, 5, 5, 2);
				}
				myCanvas.spawnSprite(12, 31, 5, 5, 2);
				myCanvas.spawnSprite(12, 47, 3, 5, 2);
				myCanvas.spawnSprite(12, 51, 5, 5, 2);

				myCanvas.spawnSprite(16, 22, 0, 6, -1);
				if (!altRoom) {
					myCanvas.spawnSprite(16, 24, 0, 6, 1);	
				}
				
				myCanvas.spawnSprite(16, 63, 0, 6, -1);
				myCanvas.spawnSprite(16, 86, 0, 6, 1);
				myCanvas.spawnSprite(16, 103, 0, 6, -1);

				myCanvas.spawnSprite(17, 27, 6, 6, 1);
				myCanvas.spawnSprite(17, 54, 6, 6, 1);
				myCanvas.spawnSprite(17, 27, 6, 6, 1);
				if (!altRoom) {
					myCanvas.spawnSprite(17, 89, 6, 6, 1);
				}
				myCanvas.spawnSprite(17, 97, 6, 6, -1);
				myCanvas.spawnSprite(17, 109, 6, 6, -1);
				myCanvas.spawnSprite(17, 117, 6, 6, -1);
				
				myCanvas.spawnSprite(7, 38, 5, 1, 1);

				// All seven type-9 sprites of level 33 have a one-long segment directly above
				// them. Four are at columns 70 to 79, and three are at columns 107, 111 and 115,
				// with their segments on row 1.
				myCanvas.spawnSprite(9, 70, 3, 6, 1);
				myCanvas.spawnSprite(9, 73, 4, 6, 1);
				myCanvas.spawnSprite(9, 76, 6, 6, 1);
				myCanvas.spawnSprite(9, 79, 4, 6, 1);
				myCanvas.spawnSprite(9, 107, 2, 6, 1);
				myCanvas.spawnSprite(9, 111, 2, 6, 1);
				myCanvas.spawnSprite(9, 115, 2, 6, 1);
				
				
				drawSegment(7, 1, -3);
				// This horizontal segment covers columns 8 to 11 on row 7.
				drawSegment(8, 7, 4);
				drawSegment(33, 6, 3);
				drawSegment(48, 5, 3);
				drawSegment(62, 3, 3);
				
				drawSegment(70, 2, 1);
				drawSegment(73, 3, 1);
				drawSegment(76, 5, 1);
				drawSegment(79, 3, 1);
				drawSegment(85, 4, 3);
				
				drawSegment(107, 1, 1);
				drawSegment(111, 1, 1);
				drawSegment(115, 1, 1);
				
				drawSegment(112, 6, 3);
				
				if (altRoom) {
					// These two value-1 fills sit in rows 4 and 5, just below the alternative
					// origin (118, 3) set next, and span columns 118 to 119 and 117 to 119.
					room.fillRegion(118, 4, 2, 1, 1);
					
					room.fillRegion(117, 5, 3, 1, 1);
					room.setOrigin(118, 3);
					
					// The alternative layout adds a type-0 sprite with last argument 0 at (5, 8),
					// plus its single left-end type-10 sprite.
					myCanvas.spawnSprite(0, 5, 8, 1, 0);
					myCanvas.spawnSprite(10, 1, 1, 5, 1);
					
				} else {
					myCanvas.spawnSprite(10, 118, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 5, 5, 0);
					// The type-15 sprite that follows sits at (3, 8), one row below this fill's
					// starting row.
					room.fillRegion(3, 7, 2, 2, 25);
					myCanvas.spawnSprite(15, 3, 8, 1, 0);
					// The value 27 is shared by the normal layouts of levels 33, 34, 36 and 38.
					room.timeLimit = 27;
					room.setOrigin(1, 2);
				}
				break;
				
			case 34:
				room.buildRoom(0, 2, 9, 1);
				room.buildRoom(3, 5, 8, 1);
				
				room.buildRoom(0, 8, 25, 2);
				room.buildRoom(11, 0, 3, 6);
				room.buildRoom(14, 0, 3, 4);
				room.buildRoom(17, 0, 5, 6);
				room.buildRoom(22, 0, 7, 3);
			
				room.buildRoom(25, 6, 4, 4);
				room.buildRoom(29, 0, 3, 2);
				room.buildRoom(29, 7, 10, 3);
				room.buildRoom(32, 0, 6, 3);
				room.buildRoom(32, 5, 3, 5);
			
				room.buildRoom(38, 5, 7, 5);
				room.buildRoom(41, 0, 4, 3);
				
				room.buildRoom(59, 3, 3, 7);
				room.buildRoom(68, 0, 3, 6);
				
				room.buildRoom(81, 0, 20, 4);
				room.buildRoom(86, 7, 9, 3);
				room.buildRoom(94, 5, 4, 5);
				room.buildRoom(98, 8, 23, 2);
				room.buildRoom(107, 7, 3, 4);
				room.buildRoom(104, 0, 10, 4);
				
				room.fillRegion(59, 2, 7, 1, 1);
				room.fillRegion(64, 5, 4, 1, 1);
				room.fillRegion(62, 8, 6, 1, 1);
				
				// This is the second and last value-26 fill in the method; like level 31's, it is
				// placed in both layouts.
				room.fillRegion(35, 6, 3, 1, 26);
				
				drawHorizontalRun(70, 9, 3);
				
				myCanvas.spawnSprite(7, 75, 8, 1, 1);
				myCanvas.spawnSprite(7, 80, 8, 1, 1);

				myCanvas.spawnSprite(12, 30, 2, 5, 2);

				myCanvas.spawnSprite(17, 5, 4, 6, 1);
				myCanvas.spawnSprite(17, 1, 7, 6, 1);
				myCanvas.spawnSprite(17, 20, 7, 6, 1);
				myCanvas.spawnSprite(17, 66, 4, 6, 1);
				myCanvas.spawnSprite(17, 63, 7, 6, 1);
				myCanvas.spawnSprite(17, 91, 6, 6, 1);
				myCanvas.spawnSprite(17, 111, 7, 6, 1);
				myCanvas.spawnSprite(17, 117, 7, 6, 1);

				// This type-16 sprite starts on row 3, while the other type-16 sprites of level 34
				// start on row 0.
				myCanvas.spawnSprite(16, 23, 3, 6, -3);

				myCanvas.spawnSprite(16, 39, 0, 6, -3);
				
				if (!altRoom) {
					myCanvas.spawnSprite(16, 40, 0, 6, 3);
				}
				
				myCanvas.spawnSprite(16, 102, 0, 6, -3);
				
				// The first three type-9 sprites pair with drawSegment(48, 4, 1), (52, 3, 1) and
				// (55, 1, 1) directly above them. The two at columns 73 and 77 have no such
				// segment.
				myCanvas.spawnSprite(9, 48, 5, 6, 1);
				myCanvas.spawnSprite(9, 52, 4, 6, 1);
				myCanvas.spawnSprite(9, 55, 2, 6, 1);
				
				myCanvas.spawnSprite(9, 73, 3, 6, 1);
				myCanvas.spawnSprite(9, 77, 3, 6, 1);
				
				drawSegment(7, 4, 3);
				drawSegment(4, 7, 3);
				drawSegment(14, 5, 3);
				drawSegment(29, 6, 3);

				drawSegment(48, 4, 1);
				drawSegment(52, 3, 1);
				drawSegment(55, 1, 1);
				
				drawSegment(63, 1, 2);

				if (!altRoom) {	
					// In the normal layout this places a vertical segment at (62, 4), (62, 5) and
					// (62, 6). The alternative layout instead calls fillRegion(62, 6, 1, 1, 1) at
					// the segment's last position.
					drawSegment(62, 4, -3);
				}
				
				// These two stacked segments cover columns 86 and 87 on rows 5 and 6.
				drawSegment(86, 5, 2);
				drawSegment(86, 6, 2);
				
				// This segment covers (100, 7) to (104, 7).
				drawSegment(100, 7, 5);
				
				if (altRoom) {
					// Only levels 34 and 40 put the alternative origin on column 119; the other
					// levels use 118.
					room.fillRegion(118, 2, 2, 1, 1);
					room.setOrigin(119, 1);
					
					room.fillRegion(62, 6, 1, 1, 1);
					room.fillRegion(67, 3, 1, 1, 1);
					
					room.fillRegion(0, 6, 1, 1, 1);
					room.fillRegion(10, 3, 1, 1, 1);
					
					drawHorizontalRun(98, 6, 2);
					
					myCanvas.spawnSprite(10, 1, 1, 5, 1);
				} else {
					myCanvas.spawnSprite(10, 118, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 6, 5, 0);
					// This normal layout has two value-25 fills. The type-15 sprite at (69, 3)
					// falls within the first. The second, with 40 as its third argument, has the
					// largest third argument of any fillRegion call in the method.
					room.fillRegion(68, 2, 3, 2, 25);
					
					room.fillRegion(81, 1, 40, 2, 25);

					myCanvas.spawnSprite(15, 69, 3, 1, 0);

					room.timeLimit = 27;
					room.setOrigin(1, 1);
				}
				break;
				
				
			case 35:
				room.buildRoom(0, 0, 6, 6);
				room.buildRoom(6, 0, 2, 4);
				room.buildRoom(8, 0, 3, 6);
				
				room.buildRoom(0, 8, 14, 2);
				
				room.buildRoom(14, 0, 2, 3);
				room.buildRoom(14, 6, 3, 4);
				room.buildRoom(16, 0, 9, 2);
				room.buildRoom(17, 4, 5, 6);
				
				room.buildRoom(25, 0, 3, 8);
				room.buildRoom(26, 9, 7, 1);
				room.buildRoom(28, 0, 5, 5);
				
				room.buildRoom(51, 3, 3, 3);
				room.buildRoom(55, 7, 3, 3);
				room.buildRoom(60, 5, 3, 3);
				
				room.buildRoom(66, 0, 24, 2);
				room.buildRoom(69, 0, 4, 4);
				
				room.buildRoom(76, 0, 6, 3);
				room.buildRoom(85, 0, 5, 4);
				
				room.buildRoom(66, 6, 24, 4);
				room.buildRoom(76, 5, 6, 5);
				
				room.buildRoom(90, 7, 6, 3);
				room.buildRoom(96, 8, 5, 2);
				room.buildRoom(104, 8, 4, 2);
				room.buildRoom(112, 8, 9, 2);
				room.buildRoom(113, 3, 8, 1);
				
				if (!altRoom) {
					// In the normal layout these three runs fill rows 4, 6 and 8 at columns 22 to
					// 24. The unconditional drawSegment(22, 5, 3) and drawSegment(22, 7, 3) below
					// fill rows 5 and 7 at the same columns, so type-7 and type-1 sprites
					// alternate down five rows. The alternative layout drops the runs and puts one
					// type-0 sprite at (22, 8) instead.
					drawHorizontalRun(22, 4, 3);
					drawHorizontalRun(22, 6, 3);
					drawHorizontalRun(22, 8, 3);
				} else {
					myCanvas.spawnSprite(0, 22, 8, 1, 0);
				}

				myCanvas.spawnSprite(7, 35, 7, 1, 1);
				myCanvas.spawnSprite(7, 40, 5, 1, 1);
				myCanvas.spawnSprite(7, 45, 3, 1, 1);
				myCanvas.spawnSprite(7, 101, 5, 1, 1);
				
				myCanvas.spawnSprite(9, 105, 4, 6, 1);
				myCanvas.spawnSprite(9, 109, 3, 6, 1);

				myCanvas.spawnSprite(16, 13, 0, 6, -1);

				myCanvas.spawnSprite(16, 75, 2, 6, -1);
				myCanvas.spawnSprite(16, 83, 2, 6, -1);

				myCanvas.spawnSprite(17, 80, 4, 6, 1);
				myCanvas.spawnSprite(17, 91, 6, 6, 1);
				myCanvas.spawnSprite(17, 99, 7, 6, 1);

				myCanvas.spawnSprite(12, 56, 1, 5, 2);
				myCanvas.spawnSprite(12, 61, 3, 5, 2);

				myCanvas.spawnSprite(8, 19, 3, 6, 1);
				myCanvas.spawnSprite(11, 29, 5, 6, 0);

				drawSegment(6, 5, 2);
				drawSegment(22, 5, 3);
				drawSegment(22, 7, 3);
				drawSegment(26, 8, 2);
				drawSegment(51, 2, 3);
				drawSegment(55, 6, 3);
				drawSegment(60, 4, 3);
				drawSegment(69, 5, 4);
				drawSegment(86, 5, 3);
				drawSegment(93, 6, 3);
				drawSegment(105, 7, 3);
				
				if (altRoom) {
					// This alternative-only run on row 4 covers columns 55 to 57, two rows above
					// drawSegment(55, 6, 3), which both layouts place.
					drawHorizontalRun(55, 4, 3);
					
					room.setOrigin(118, 7);
					myCanvas.spawnSprite(10, 1, 6, 5, 1);
				} else {
					myCanvas.spawnSprite(10, 118, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 6, 5, 0);
					// The type-15 sprite at (31, 1) sits seven columns into this fill, which
					// starts at column 24 with 9 as its third argument.
					room.fillRegion(24, 0, 9, 2, 25);
					myCanvas.spawnSprite(15, 31, 1, 1, 0);
					// No other layout sets a timeLimit of 22.
					room.timeLimit = 22;
					room.setOrigin(1, 7);
				}
				break;

			case 36:
				room.buildRoom(0, 0, 6, 4);
				room.buildRoom(0, 7, 8, 3);
				room.buildRoom(8, 5, 4, 5);
				
				room.buildRoom(12, 3, 3, 7);
				room.buildRoom(15, 2, 3, 8);
				
				room.buildRoom(22, 0, 4, 7);
				room.buildRoom(22, 9, 6, 1);
				
				room.buildRoom(28, 8, 2, 2);

				room.buildRoom(38, 0, 5, 1);
				room.buildRoom(38, 6, 5, 2);
				room.buildRoom(38, 9, 5, 1);
				
				room.buildRoom(51, 0, 5, 1);
				room.buildRoom(51, 6, 5, 2);
				room.buildRoom(51, 9, 5, 1);
				
				room.buildRoom(63, 6, 2, 4);
				
				room.buildRoom(84, 0, 3, 2);
				room.buildRoom(84, 5, 3, 5);
				
				room.buildRoom(89, 0, 6, 4);
				room.buildRoom(87, 7, 8, 3);
				room.buildRoom(98, 7, 23, 3);
				room.buildRoom(101, 6, 8, 5);

				// The run (18, 9) to (21, 9) lies one row below drawSegment(18, 8, 4), which
				// covers the same four columns. drawHorizontalRun(99, 1, 2) gives (99, 1) and
				// (100, 1).
				drawHorizontalRun(18, 9, 4);
				drawHorizontalRun(99, 1, 2);
				
				myCanvas.spawnSprite(0, 57, 8, 1, 1);
				
				// Five type-9 sprites here, at columns 67 to 81, plus those at columns 106, 110
				// and 114, have a one-long segment directly above them. Those at columns 98 and
				// 102 have none.
				myCanvas.spawnSprite(9, 67, 5, 6, 1);
				myCanvas.spawnSprite(9, 70, 4, 6, 1);
				myCanvas.spawnSprite(9, 73, 3, 6, 1);
				myCanvas.spawnSprite(9, 77, 4, 6, 1);
				myCanvas.spawnSprite(9, 81, 4, 6, 1);
				
				myCanvas.spawnSprite(9, 98, 4, 6, 1);
				myCanvas.spawnSprite(9, 102, 2, 6, 1);
				myCanvas.spawnSprite(9, 106, 2, 6, 1);
				myCanvas.spawnSprite(9, 110, 2, 6, 1);
				myCanvas.spawnSprite(9, 110, 2, 6, 1);
				myCanvas.spawnSprite(9, 114, 2, 6, 1);
				
				// Type-12 sprites with last argument 3 appear only here, and only in the normal
				// layout.
				if (!altRoom) {
					myCanvas.spawnSprite(12, 18, 3, 5, 3);
					myCanvas.spawnSprite(12, 21, 5, 5, 3);
				}

				myCanvas.spawnSprite(12, 33, 7, 5, 1);
				myCanvas.spawnSprite(12, 44, 7, 5, 1);
				myCanvas.spawnSprite(12, 58, 7, 5, 1);
				myCanvas.spawnSprite(12, 79, 3, 5, 1);

				// Level 36 is the only level with more than one type-11 sprite; both pass 6 and 0.
				myCanvas.spawnSprite(11, 39, 3, 6, 0);
				myCanvas.spawnSprite(11, 52, 3, 6, 0);

				myCanvas.spawnSprite(16, 13, 0, 6, 1);

				myCanvas.spawnSprite(16, 87, 0, 6, 1);

				myCanvas.spawnSprite(17, 9, 4, 6, 1);
				myCanvas.spawnSprite(17, 26, 8, 6, 1);

				if (!altRoom) {
					myCanvas.spawnSprite(17, 93, 6, 6, 1);
				}
				
				myCanvas.spawnSprite(17, 102, 5, 6, 1);
				myCanvas.spawnSprite(17, 113, 6, 6, 1);

				// This vertical segment covers column 21 from row 1 to row 4.
				drawSegment(21, 1, -4);
				drawSegment(18, 8, 4);
				// These five-long segments on row 5 cover columns 38 to 42 and 51 to 55. Each
				// starts at the column of a buildRoom call above whose third argument is 5.
				drawSegment(38, 5, 5);
				drawSegment(51, 5, 5);
				
				drawSegment(67, 4, 1);
				drawSegment(70, 3, 1);
				drawSegment(73, 2, 1);
				drawSegment(77, 3, 1);
				drawSegment(79, 1, 1);
				drawSegment(81, 3, 1);
				
				drawSegment(98, 6, 3);
				
				drawSegment(106, 1, 1);
				drawSegment(110, 1, 1);
				drawSegment(114, 1, 1);

				if (altRoom) {
					// Only the alternative layout gets this type-0 sprite at (19, 8). The normal
					// layout instead spawns the two type-12 sprites at (18, 3) and (21, 5).
					myCanvas.spawnSprite(0, 19, 8, 1, 0);
					
					room.setOrigin(118, 6);
					myCanvas.spawnSprite(10, 1, 5, 5, 1);
				} else {
					myCanvas.spawnSprite(10, 118, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 5, 5, 0);
					// The type-15 sprite at (24, 5) lies two columns and two rows into this fill,
					// which has 4 and 3 as its third and fourth arguments.
					room.fillRegion(22, 3, 4, 3, 25);
					myCanvas.spawnSprite(15, 24, 5, 1, 0);
					room.timeLimit = 27;
					room.setOrigin(1, 6);
				}
				break;

			case 37:
				room.buildRoom(2, 0, 16, 1);
				room.buildRoom(0, 3, 12, 2);
				room.buildRoom(3, 7, 15, 1);
				room.buildRoom(2, 9, 19, 1);
				
				room.buildRoom(15, 0, 3, 8);
				room.buildRoom(21, 0, 3, 3);
				room.buildRoom(21, 7, 3, 3);
				room.buildRoom(24, 5, 3, 5);
				room.buildRoom(27, 3, 6, 7);
				
				room.buildRoom(36, 0, 4, 6);
				room.buildRoom(36, 9, 8, 1);
				room.buildRoom(44, 7, 3, 3);
				
				room.buildRoom(54, 3, 5, 7);
				room.buildRoom(63, 0, 14, 2);
				room.buildRoom(63, 4, 14, 2);
				room.buildRoom(63, 8, 14, 2);
				
				room.buildRoom(92, 3, 29, 2);
				room.buildRoom(95, 8, 26, 2);
				room.buildRoom(106, 2, 2, 1);
				room.buildRoom(103, 7, 2, 3);
				room.buildRoom(118, 7, 2, 3);
			
				// The six fills in columns 62 and 77 flank the three buildRoom calls that start at
				// column 63 with 14 as their third argument (63 + 14 = 77). Their rows 0, 4 and 8
				// match those calls' second arguments.
				room.fillRegion(62, 0, 1, 2, 1);
				room.fillRegion(62, 4, 1, 2, 1);
				room.fillRegion(62, 8, 1, 2, 1);

				room.fillRegion(77, 0, 1, 2, 1);
				room.fillRegion(77, 4, 1, 2, 1);
				room.fillRegion(77, 8, 1, 2, 1);
				
				// Type-0 sprites with last argument 1 are placed in both layouts, here and in
				// levels 36, 45 and 48.
				myCanvas.spawnSprite(0, 78, 8, 1, 1);
				
				myCanvas.spawnSprite(7, 49, 5, 1, 1);

				// Only the normal layout gets this type-16 sprite at (0, 0), at the column where
				// the alternative layout places its type-10 sprite.
				if (!altRoom) {
					myCanvas.spawnSprite(16, 0, 0, 6, 1);
				}
				myCanvas.spawnSprite(16, 25, 0, 6, 1);
				
				myCanvas.spawnSprite(17, 28, 2, 6, 1);
				myCanvas.spawnSprite(17, 44, 6, 6, 1);
				myCanvas.spawnSprite(17, 64, 3, 6, 1);
				myCanvas.spawnSprite(17, 71, 3, 6, 1);
				myCanvas.spawnSprite(17, 96, 7, 6, 1);
				myCanvas.spawnSprite(17, 107, 7, 6, 1);
				myCanvas.spawnSprite(17, 116, 7, 6, 1);

				myCanvas.spawnSprite(8, 22, 6, 6, 1);
				
				myCanvas.spawnSprite(8, 39, 8, 6, 1);

				// These three type-8 sprites sit on row 2, eight columns apart, at 95, 103 and
				// 111.
				myCanvas.spawnSprite(8, 95, 2, 6, 1);
				myCanvas.spawnSprite(8, 103, 2, 6, 1);
				myCanvas.spawnSprite(8, 111, 2, 6, 1);
				
				myCanvas.spawnSprite(8, 104, 6, 6, 1);

				// Each of these type-9 sprites has a one-long segment directly above it: (81, 3),
				// (85, 2) and (89, 1).
				myCanvas.spawnSprite(9, 81, 4, 6, 1);
				myCanvas.spawnSprite(9, 85, 3, 6, 1);
				myCanvas.spawnSprite(9, 89, 2, 6, 1);

				myCanvas.spawnSprite(2, 57, 2, 5, 1);
				myCanvas.spawnSprite(2, 64, 7, 5, 1);
				myCanvas.spawnSprite(2, 71, 7, 5, 1);

				myCanvas.spawnSprite(12, 83, 7, 5, 1);
				myCanvas.spawnSprite(12, 88, 7, 5, 1);

				// These are three five-long segments: columns 7 to 11 on row 2, 5 to 9 on row 6,
				// and 7 to 11 on row 8.
				drawSegment(7, 2, 5);
				drawSegment(5, 6, 5);
				drawSegment(7, 8, 5);
				drawSegment(24, 4, 3);
				
				drawSegment(41, 8, 3);
				drawSegment(54, 2, 3);
				
				drawSegment(67, 3, 3);
				drawSegment(73, 3, 3);
				
				drawSegment(81, 3, 1);
				drawSegment(85, 2, 1);
				drawSegment(89, 1, 1);
				
				drawSegment(99, 7, 3);
				drawSegment(111, 7, 3);
				
				if (altRoom) {
					// The alternative layout spawns three type-0 sprites with last argument 0, the
					// most of any alternative ending.
					myCanvas.spawnSprite(0, 12, 5, 1, 0);
					myCanvas.spawnSprite(0, 33, 8, 1, 0);
					myCanvas.spawnSprite(0, 60, 8, 1, 0);
					
					room.setOrigin(118, 6);
					myCanvas.spawnSprite(10, 1, 1, 5, 1);
				} else {
					// Here the normal layout spawns the type-10 sprite with last argument 1 first,
					// at row 5, and then the one with 0, at row 1.
					myCanvas.spawnSprite(10, 118, 5, 5, 1);
					myCanvas.spawnSprite(10, 118, 1, 5, 0);
					room.fillRegion(21, 0, 3, 2, 25);
					myCanvas.spawnSprite(15, 22, 1, 1, 0);
					room.timeLimit = 30;
					// The normal layout of level 37 is the only one whose origin is on column 2.
					room.setOrigin(2, 2);
				}
				break;

			case 38:
				room.buildRoom(0, 2, 4, 8);
				
				room.buildRoom(19, 4, 3, 6);
				room.buildRoom(22, 8, 24, 2);
				room.buildRoom(30, 2, 9, 2);

				room.buildRoom(33, 5, 8, 1);
				room.buildRoom(41, 0, 2, 6);
				room.buildRoom(45, 0, 4, 2);

				room.buildRoom(46, 6, 3, 4);
				room.buildRoom(49, 4, 3, 6);
				room.buildRoom(52, 2, 3, 8);
				room.buildRoom(70, 0, 3, 5);
				room.buildRoom(73, 0, 2, 4);
				room.buildRoom(75, 0, 2, 3);
				room.buildRoom(77, 0, 4, 4);
				room.buildRoom(81, 0, 2, 3);
				room.buildRoom(83, 0, 4, 4);
				room.buildRoom(87, 0, 2, 3);
				room.buildRoom(89, 0, 2, 4);
				room.buildRoom(91, 0, 2, 5);
				
				room.buildRoom(70, 7, 23, 3);
				room.buildRoom(102, 8, 19, 2);
				room.buildRoom(103, 2, 18, 1);

				// These five value-1 fills, placed in both layouts, lie in columns 24 to 30. The
				// alternative layout adds single positions at columns 22, 23, 30 and 40 further
				// down.
				room.fillRegion(24, 0, 1, 6, 1);
				room.fillRegion(25, 4, 2, 1, 1);
				room.fillRegion(27, 2, 3, 1, 1);
				room.fillRegion(29, 2, 1, 6, 1);
				room.fillRegion(27, 6, 2, 2, 1);

				myCanvas.spawnSprite(7, 7, 4, 1, 1);
				myCanvas.spawnSprite(7, 13, 5, 1, 1);
				myCanvas.spawnSprite(7, 58, 3, 1, 1);
				myCanvas.spawnSprite(7, 64, 6, 1, 1);

				myCanvas.spawnSprite(16, 44, 0, 6, -3);
				myCanvas.spawnSprite(16, 50, 0, 6, -3);
				
				myCanvas.spawnSprite(16, 76, 3, 6, -1);
				myCanvas.spawnSprite(16, 82, 3, 6, -1);
				myCanvas.spawnSprite(16, 88, 3, 6, -1);

				// Each of these type-9 sprites has a one-long segment directly above it: (95, 6),
				// (98, 5) and (100, 3).
				myCanvas.spawnSprite(9, 95, 7, 6, 1);
				myCanvas.spawnSprite(9, 98, 6, 6, 1);
				myCanvas.spawnSprite(9, 100, 4, 6, 1);

				myCanvas.spawnSprite(17, 103, 7, 6, 1);
				myCanvas.spawnSprite(17, 108, 7, 6, 1);
				myCanvas.spawnSprite(17, 113, 7, 6, 1);
				myCanvas.spawnSprite(17, 119, 7, 6, 1);

				// Type-4 sprites appear only in this level: two in column 26, at rows 6 and 2.
				myCanvas.spawnSprite(4, 26, 6, 6, 0);
				myCanvas.spawnSprite(4, 26, 2, 6, 0);

				myCanvas.spawnSprite(12, 11, 3, 5, 1);
				myCanvas.spawnSprite(12, 68, 4, 5, 1);
				myCanvas.spawnSprite(12, 69, 4, 5, 1);
				
				myCanvas.spawnSprite(8, 26, 7, 6, 1);
				myCanvas.spawnSprite(8, 30, 1, 6, 1);
				
				drawSegment(19, 3, 3);
				drawSegment(34, 1, 3);
				drawSegment(32, 7, 3);
				drawSegment(49, 3, 3);
				drawSegment(58, 2, 3);
				
				drawSegment(78, 4, 3);
				drawSegment(83, 4, 3);
				
				drawSegment(95, 6, 1);
				drawSegment(98, 5, 1);
				drawSegment(100, 3, 1);
				
				drawSegment(110, 5, 3);
				if (altRoom) {
					room.fillRegion(22, 6, 1, 1, 1);
					room.fillRegion(23, 4, 1, 1, 1);
					room.fillRegion(30, 6, 1, 1, 1);
					room.fillRegion(40, 3, 1, 1, 1);

					// These alternative-only fills cover (118, 5) and (119, 5), one row below the
					// alternative origin (118, 4).
					room.fillRegion(118, 5, 2, 1, 1);

					// This run covers columns 97 to 101 on row 8. The single run after it puts one
					// type-7 sprite at (5, 3).
					drawHorizontalRun(97, 8, 5);
					
					drawHorizontalRun(5, 3, 1);
					myCanvas.spawnSprite(10, 1, 1, 5, 1);
					room.setOrigin(118, 4);
				} else {
					// The type-15 sprite at (21, 6) sits one column and one row into this fill.
					room.fillRegion(20, 5, 2, 2, 25);
					myCanvas.spawnSprite(15, 21, 6, 1, 0);

					myCanvas.spawnSprite(10, 118, 6, 5, 1);
					myCanvas.spawnSprite(10, 118, 0, 5, 0);

					room.timeLimit = 27;
					// The normal layout of level 38 is the only one whose origin is on column 0.
					room.setOrigin(0, 1);
				}
				break;
		
			case 39:
				room.buildRoom(0, 8, 20, 2);
				room.buildRoom(6, 6, 4, 5);
				room.buildRoom(13, 4, 5, 7);
				room.buildRoom(21, 2, 3, 2);
				room.buildRoom(24, 3, 2, 1);
				room.buildRoom(26, 2, 3, 2);
				
				room.buildRoom(28, 2, 3, 5);
				room.buildRoom(31, 2, 2, 2);
				room.buildRoom(33, 3, 2, 1);
				room.buildRoom(35, 2, 3, 2);
				room.buildRoom(23, 8, 13, 2);
				
				room.buildRoom(39, 7, 4, 3);
				room.buildRoom(51, 3, 4, 2);
				room.buildRoom(55, 1, 3, 4);
				room.buildRoom(58, 2, 10, 2);
				room.buildRoom(64, 7, 5, 3);
				
				room.buildRoom(69, 8, 5, 2);
				room.buildRoom(74, 9, 3, 1);
				room.buildRoom(71, 2, 5, 2);
				room.buildRoom(76, 3, 4, 4);
				room.buildRoom(80, 2, 6, 2);
				
				room.buildRoom(79, 9, 3, 1);
				room.buildRoom(82, 8, 3, 2);
				room.buildRoom(85, 6, 5, 5);
				room.buildRoom(89, 2, 6, 2);
				room.buildRoom(101, 2, 19, 2);
			
				room.fillRegion(96, 2, 4, 1, 1);
			
				room.fillRegion(110, 9, 3, 1, 1);
				room.fillRegion(112, 8, 8, 1, 1);
				
				myCanvas.spawnSprite(7, 46, 8, 1, 1);
				myCanvas.spawnSprite(7, 52, 8, 1, 1);
				myCanvas.spawnSprite(7, 58, 8, 1, 1);
				myCanvas.spawnSprite(7, 93, 8, 1, 1);
				myCanvas.spawnSprite(7, 98, 7, 1, 1);
				myCanvas.spawnSprite(7, 104, 8, 1, 1);
			
				// Each of these type-9 sprites has a one-long segment directly above it: (41, 2),
				// (45, 1) and (48, 2).
				myCanvas.spawnSprite(9, 41, 3, 6, 1);
				myCanvas.spawnSprite(9, 45, 2, 6, 1);
				myCanvas.spawnSprite(9, 48, 3, 6, 1);

				myCanvas.spawnSprite(16, 69, 0, 6, 1);

				myCanvas.spawnSprite(16, 87, 0, 6, -3);

				myCanvas.spawnSprite(12, 24, 0, 5, 2);
				myCanvas.spawnSprite(12, 34, 2, 5, 2);
				
				myCanvas.spawnSprite(8, 64, 6, 6, 1);
				myCanvas.spawnSprite(8, 76, 2, 6, 1);
				myCanvas.spawnSprite(8, 78, 2, 6, 1);
				myCanvas.spawnSprite(8, 113, 7, 6, 1);
				
				myCanvas.spawnSprite(17, 8, 5, 6, 1);
				myCanvas.spawnSprite(17, 17, 3, 6, 1);
				myCanvas.spawnSprite(17, 25, 7, 6, 1);
				myCanvas.spawnSprite(17, 34, 7, 6, 1);
				myCanvas.spawnSprite(17, 53, 2, 6, 1);
				myCanvas.spawnSprite(17, 59, 1, 6, 1);
				myCanvas.spawnSprite(17, 65, 1, 6, 1);
				myCanvas.spawnSprite(17, 72, 7, 6, 1);
				myCanvas.spawnSprite(17, 92, 1, 6, 1);
				
				
				drawSegment(3, 7, 3);
				// This vertical segment covers column 12 from row 4 to row 7.
				drawSegment(12, 4, -4);
				drawSegment(21, 1, 3);
				drawSegment(28, 1, 3);
				
				drawSegment(41, 2, 1);
				drawSegment(45, 1, 1);
				drawSegment(48, 2, 1);
				
				drawSegment(66, 6, 3);
				drawSegment(86, 5, 3);
				drawSegment(98, 6, 3);
				
				drawSegment(110, 8, 2);
				
				if (altRoom) {
					// The alternative layout adds a type-9 sprite at (39, 5) with no segment above
					// it. It also adds a value-1 fill at (18, 5) and single runs at (91, 6) and
					// (21, 6).
					myCanvas.spawnSprite(9, 39, 5, 6, 1);
					room.fillRegion(18, 5, 2, 1, 1);
					
					drawHorizontalRun(91, 6, 1);
					drawHorizontalRun(21, 6, 1);
			
					myCanvas.spawnSprite(10, 1, 4, 5, 1);
					room.setOrigin(118, 7);
				} else {
					myCanvas.spawnSprite(10, 118, 6, 5, 1);
					myCanvas.spawnSprite(10, 118, 0, 5, 0);
					// The type-15 sprite at (29, 4) lies one column into this fill, on its
					// starting row.
					room.fillRegion(28, 4, 3, 2, 25);
					myCanvas.spawnSprite(15, 29, 4, 1, 0);
					room.setOrigin(1, 7);
				}
				break;
				
			// Level 40 is the first to use types 18, 19 and 20. It has no fillRegion call, and
			// like level 30 it spawns no type-10 or type-15 sprite.
			case 40:
				room.buildRoom(0, 0, 6, 2);
				room.buildRoom(0, 5, 6, 6);
				
				room.buildRoom(21, 0, 4, 1);
				room.buildRoom(21, 5, 4, 6);
				
				room.buildRoom(42, 0, 4, 1);
			
				room.buildRoom(42, 4, 4, 7);
				room.buildRoom(63, 5, 4, 6);
				
				
				room.buildRoom(67, 6, 6, 5);
				room.buildRoom(73, 0, 4, 1);
				room.buildRoom(73, 5, 4, 6);
				
				room.buildRoom(93, 0, 4, 2);
				room.buildRoom(93, 5, 4, 6);
				
				room.buildRoom(99, 0, 4, 3);

				room.buildRoom(99, 6, 4, 5);
				room.buildRoom(117, 0, 3, 2);
				room.buildRoom(116, 5, 4, 6);
				
				
				myCanvas.spawnSprite(7, 9, 4, 1, 1);
				myCanvas.spawnSprite(7, 15, 4, 1, 1);
				myCanvas.spawnSprite(7, 48, 5, 1, 1);
				myCanvas.spawnSprite(7, 53, 4, 1, 1);
				myCanvas.spawnSprite(7, 58, 4, 1, 1);
				
				myCanvas.spawnSprite(7, 105, 5, 1, 1);
				myCanvas.spawnSprite(7, 111, 5, 1, 1);
			
				// Each of these single runs has a one-long drawSegment at the same column one row
				// above, placed further down: run (27, 4) pairs with segment (27, 3), and so on
				// through (39, 4) and (39, 3).
				drawHorizontalRun(27, 4, 1);
				drawHorizontalRun(29, 5, 1);
				drawHorizontalRun(32, 6, 1);
				drawHorizontalRun(34, 6, 1);
				drawHorizontalRun(37, 5, 1);
				drawHorizontalRun(39, 4, 1);
				
				// The first three runs pair with the two-long segments (79, 6), (83, 5) and (87,
				// 5) one row above. The run at (90, 5) has no such partner.
				drawHorizontalRun(79, 7, 2);
				drawHorizontalRun(83, 6, 2);
				drawHorizontalRun(87, 6, 2);
				drawHorizontalRun(90, 5, 1);
				
				// Type-18 sprites in this level pass last argument 12 when they start on row 0 or
				// 1. The others come in pairs, either on one row with 0 and 1, as (6, 8) and (20,
				// 8), or in one column with 2 and 3, as (23, 1) and (23, 4).
				myCanvas.spawnSprite(18, 13, 0, 7, 12);
				
				myCanvas.spawnSprite(18, 6, 8, 7, 0);
				myCanvas.spawnSprite(18, 20, 8, 7, 1);
				
				myCanvas.spawnSprite(18, 23, 1, 7, 2);
				myCanvas.spawnSprite(18, 23, 4, 7, 3);

				myCanvas.spawnSprite(18, 28, 0, 7, 12);
				myCanvas.spawnSprite(18, 33, 0, 7, 12);
				myCanvas.spawnSprite(18, 38, 0, 7, 12);
				myCanvas.spawnSprite(18, 43, 1, 7, 2);
				myCanvas.spawnSprite(18, 43, 3, 7, 3);

				myCanvas.spawnSprite(18, 67, 5, 7, 0);
				myCanvas.spawnSprite(18, 72, 5, 7, 1);

				myCanvas.spawnSprite(18, 74, 1, 7, 2);
				myCanvas.spawnSprite(18, 74, 4, 7, 3);

				myCanvas.spawnSprite(18, 94, 2, 7, 2);
				myCanvas.spawnSprite(18, 94, 4, 7, 3);
				
				myCanvas.spawnSprite(18, 102, 3, 7, 2);
				myCanvas.spawnSprite(18, 102, 5, 7, 3);
				
				myCanvas.spawnSprite(18, 106, 0, 7, 12);

				myCanvas.spawnSprite(18, 77, 6, 7, 0);
				myCanvas.spawnSprite(18, 92, 6, 7, 1);

				myCanvas.spawnSprite(19, 64, 4, 7, 0);
				// The type-19 sprite at (117, 4) is placed only in the normal layout, next to the
				// normal ending's right-hand columns.
				if (!altRoom) {
					myCanvas.spawnSprite(19, 117, 4, 7, 0);
				}
				
				myCanvas.spawnSprite(20, 49, 1, 7, 12);
				myCanvas.spawnSprite(20, 54, 0, 7, 12);
				myCanvas.spawnSprite(20, 59, 0, 7, 12);
				
				drawSegment(10, 3, 1);
				drawSegment(22, 3, 2);
				drawSegment(27, 3, 1);
				drawSegment(29, 4, 1);
				drawSegment(32, 5, 1);
				drawSegment(34, 5, 1);
				drawSegment(37, 4, 1);
				drawSegment(39, 3, 1);
				
				drawSegment(49, 4, 1);
				drawSegment(69, 5, 2);
				
				drawSegment(74, 3, 2);
				drawSegment(79, 6, 2);
				drawSegment(83, 5, 2);
				drawSegment(87, 5, 2);
				drawSegment(100, 5, 2);
				drawSegment(112, 4, 2);
				
				if (altRoom) {
					// The alternative layout adds only this run at (77, 5) and (78, 5), plus its
					// origin; it keeps timeLimit at 20.
					drawHorizontalRun(77, 5, 2);

					room.setOrigin(119, 4);
				} else {
					// The value 25 is shared by the normal layouts of levels 40, 42, 43, 45, 46
					// and 47.
					room.timeLimit = 25;
					room.setOrigin(1, 4);
				}
				break;
		
			case 41:
				room.buildRoom(0, 5, 5, 5);
				room.buildRoom(8, 4, 3, 3);
				
				room.buildRoom(14, 0, 5, 4);
				room.buildRoom(14, 7, 5, 3);
				room.buildRoom(22, 0, 12, 4);
				room.buildRoom(22, 7, 3, 3);
				room.buildRoom(25, 8, 7, 2);
				room.buildRoom(32, 7, 2, 3);
				room.buildRoom(36, 2, 5, 2);
				room.buildRoom(36, 7, 5, 2);
				room.buildRoom(43, 0, 5, 2);
				
				room.buildRoom(43, 5, 5, 2);
				room.buildRoom(51, 6, 5, 3);
				room.buildRoom(56, 4, 3, 3);
				room.buildRoom(61, 9, 22, 1);
				room.buildRoom(64, 4, 3, 3);
				
				room.buildRoom(67, 3, 11, 3);
				room.buildRoom(78, 4, 5, 3);
				room.buildRoom(83, 3, 3, 3);

				room.buildRoom(86, 2, 5, 3);
				room.buildRoom(91, 3, 5, 2);
				room.buildRoom(96, 2, 2, 3);
				room.buildRoom(98, 3, 5, 2);
				room.buildRoom(103, 2, 2, 3);
				room.buildRoom(105, 3, 5, 2);
				
				room.buildRoom(110, 2, 10, 3);
				room.buildRoom(86, 8, 5, 2);
				room.buildRoom(95, 7, 5, 3);
				room.buildRoom(104, 8, 5, 2);
				room.buildRoom(112, 7, 8, 3);
				
				
				// In level 41, type-18 sprites pair within a column with last arguments 2 and 3,
				// or within a row with 0 and 1. The two at (71, 6) and (77, 6) are exceptions,
				// each passing 2 with no partner.
				myCanvas.spawnSprite(18, 15, 4, 7, 2);
				myCanvas.spawnSprite(18, 15, 6, 7, 3);
				
				myCanvas.spawnSprite(18, 25, 7, 7, 0);
				myCanvas.spawnSprite(18, 31, 7, 7, 1);
				
				myCanvas.spawnSprite(18, 36, 4, 7, 2);
				myCanvas.spawnSprite(18, 36, 6, 7, 3);

				myCanvas.spawnSprite(18, 71, 6, 7, 2);
				myCanvas.spawnSprite(18, 77, 6, 7, 2);

				if (!altRoom) {
					// Only the normal layout gets this row pair at (59, 4) and (63, 4).
					myCanvas.spawnSprite(18, 59, 4, 7, 0);
					myCanvas.spawnSprite(18, 63, 4, 7, 1);
				}

				myCanvas.spawnSprite(18, 78, 3, 7, 0);
				myCanvas.spawnSprite(18, 82, 3, 7, 1);
				myCanvas.spawnSprite(18, 91, 2, 7, 0);
				myCanvas.spawnSprite(18, 95, 2, 7, 1);
				myCanvas.spawnSprite(18, 98, 2, 7, 0);
				myCanvas.spawnSprite(18, 102, 2, 7, 1);
				myCanvas.spawnSprite(18, 105, 2, 7, 0);
				myCanvas.spawnSprite(18, 109, 2, 7, 1);

				myCanvas.spawnSprite(19, 53, 5, 7, 0);
				
				myCanvas.spawnSprite(19, 57, 3, 7, 0);
				
				myCanvas.spawnSprite(19, 69, 2, 7, 0);
				myCanvas.spawnSprite(19, 74, 2, 7, 0);

				myCanvas.spawnSprite(19, 66, 8, 7, 0);
				myCanvas.spawnSprite(19, 88, 7, 7, 0);
				myCanvas.spawnSprite(19, 96, 6, 7, 0);
				myCanvas.spawnSprite(19, 107, 7, 7, 0);
				myCanvas.spawnSprite(19, 113, 6, 7, 0);

				drawSegment(15, 5, 3);
				// This segment covers columns 26 to 29 on row 7.
				drawSegment(26, 7, 4);
				drawSegment(44, 3, 3);
				drawSegment(70, 2, 3);
				drawSegment(93, 2, 2);
				drawSegment(99, 2, 2);
				drawSegment(107, 2, 2);
				drawSegment(104, 7, 2);

				if (altRoom) {
					// The alternative layout sets its origin first and then adds a type-10 sprite
					// at (1, 2), a type-0 sprite at (61, 7) and a single run at (11, 5).
					room.setOrigin(118, 6);
					myCanvas.spawnSprite(10, 1, 2, 5, 1);
					myCanvas.spawnSprite(0, 61, 7, 1, 0);
					drawHorizontalRun(11, 5, 1);
					
				} else {
					// This fill has 1 and 1 as its third and fourth arguments and starts on the
					// same position as the type-15 sprite at (65, 6).
					room.fillRegion(65, 6, 1, 1, 25);
					myCanvas.spawnSprite(15, 65, 6, 1, 0);
					myCanvas.spawnSprite(10, 118, 5, 5, 1);
					myCanvas.spawnSprite(10, 118, 1, 5, 0);
					room.setOrigin(1, 4);
				}
				break;
		
			case 42:
				room.buildRoom(0, 0, 19, 4);
				room.buildRoom(0, 7, 4, 3);
				room.buildRoom(4, 8, 6, 2);
				room.buildRoom(10, 7, 4, 3);
				room.buildRoom(14, 6, 5, 4);
				room.buildRoom(21, 7, 3, 3);
			
				room.buildRoom(27, 0, 3, 3);
				room.buildRoom(27, 6, 3, 3);
				room.buildRoom(33, 1, 3, 3);
				room.buildRoom(33, 7, 3, 3);
				
				room.buildRoom(45, 0, 11, 2);
				room.buildRoom(50, 0, 2, 3);
				room.buildRoom(45, 6, 11, 4);
				room.buildRoom(50, 5, 2, 5);
				room.buildRoom(66, 6, 5, 4);
				
				room.buildRoom(73, 1, 5, 2);
				room.buildRoom(73, 6, 5, 2);
				room.buildRoom(83, 8, 8, 2);
				room.buildRoom(93, 2, 27, 4);
	
				room.buildRoom(95, 1, 2, 1);
				room.buildRoom(103, 1, 2, 1);
				room.buildRoom(112, 1, 2, 1);
				
				room.buildRoom(96, 6, 2, 1);

				room.buildRoom(106, 6, 2, 1);
				
				room.buildRoom(116, 8, 4, 2);
				
				// These five runs lay three type-7 sprites each on row 9, at columns 93 to 95, 98
				// to 100, 103 to 105, 108 to 110 and 113 to 115, with a two-column gap between
				// runs.
				drawHorizontalRun(80, 6, 2);
				drawHorizontalRun(93, 9, 3);
				drawHorizontalRun(98, 9, 3);
				drawHorizontalRun(103, 9, 3);
				drawHorizontalRun(108, 9, 3);
				drawHorizontalRun(113, 9, 3);
				
				
				// These type-0 sprites with last argument 0 are placed in both layouts, as in
				// level 49.
				myCanvas.spawnSprite(0, 58, 7, 1, 0);
				myCanvas.spawnSprite(0, 63, 3, 1, 0);
				
				myCanvas.spawnSprite(19, 16, 5, 7, 0);
				myCanvas.spawnSprite(19, 22, 6, 7, 0);
				myCanvas.spawnSprite(19, 69, 5, 7, 0);
				myCanvas.spawnSprite(19, 86, 7, 7, 0);
				myCanvas.spawnSprite(19, 107, 1, 7, 0);

				
				myCanvas.spawnSprite(9, 38, 6, 6, 1);
				myCanvas.spawnSprite(9, 41, 5, 6, 1);

				myCanvas.spawnSprite(9, 84, 4, 6, 1);
				myCanvas.spawnSprite(9, 88, 4, 6, 1);
				myCanvas.spawnSprite(9, 90, 2, 6, 1);
				
				myCanvas.spawnSprite(18, 4, 7, 7, 0);
				myCanvas.spawnSprite(18, 9, 7, 7, 1);
				
				myCanvas.spawnSprite(18, 97, 1, 7, 0);
				myCanvas.spawnSprite(18, 102, 1, 7, 1);
				
				myCanvas.spawnSprite(18, 28, 3, 7, 2);
				myCanvas.spawnSprite(18, 28, 5, 7, 3);
				
				myCanvas.spawnSprite(18, 47, 2, 7, 2);
				myCanvas.spawnSprite(18, 47, 5, 7, 3);

				myCanvas.spawnSprite(18, 55, 2, 7, 2);
				myCanvas.spawnSprite(18, 55, 5, 7, 3);

				myCanvas.spawnSprite(18, 73, 3, 7, 2);
				myCanvas.spawnSprite(18, 73, 5, 7, 3);

				// These two type-18 sprites each pass 2 with no partner in their column.
				myCanvas.spawnSprite(18, 94, 6, 7, 2);
				
				myCanvas.spawnSprite(18, 109, 6, 7, 2);

				drawSegment(6, 7, 3);
				drawSegment(46, 4, 3);
				drawSegment(52, 4, 3);
				
				// This vertical segment covers column 59 from row 3 to row 5.
				drawSegment(59, 3, -3);
				drawSegment(74, 4, 3);
				drawSegment(88, 7, 3);
				drawSegment(103, 8, 3);
				
				if (altRoom) {
					// The alternative ending here consists only of its type-10 sprite and origin,
					// as does level 43's.
					myCanvas.spawnSprite(10, 1, 5, 5, 1);
					room.setOrigin(118, 7);
				} else {
					myCanvas.spawnSprite(10, 118, 7, 5, 1);
					myCanvas.spawnSprite(10, 118, 1, 5, 0);
					
					// The type-15 sprite at (17, 7) sits on this fill's starting position.
					room.fillRegion(17, 7, 2, 2, 25);
					myCanvas.spawnSprite(15, 17, 7, 1, 0);

					room.timeLimit = 25;
					room.setOrigin(1, 6);
				}
				break;
				
			case 43:
				room.buildRoom(0, 4, 7, 3);
				room.buildRoom(10, 5, 4, 5);
				room.buildRoom(14, 6, 15, 4);
				room.buildRoom(29, 5, 4, 5);
				room.buildRoom(20, 5, 2, 5);
				
				room.buildRoom(33, 7, 8, 3);
				room.buildRoom(36, 4, 2, 2);
				room.buildRoom(41, 3, 3, 7);
				room.buildRoom(44, 5, 5, 5);
				room.buildRoom(52, 6, 2, 4);
				
				room.buildRoom(57, 7, 8, 3);
				room.buildRoom(67, 8, 5, 2);
				room.buildRoom(79, 0, 5, 1);
				room.buildRoom(79, 5, 5, 5);
				room.buildRoom(93, 8, 27, 2);
				
				room.buildRoom(95, 0, 5, 1);
				room.buildRoom(95, 4, 5, 2);
				room.buildRoom(103, 0, 5, 1);
				room.buildRoom(103, 4, 5, 2);
			
				room.buildRoom(111, 0, 9, 1);
				room.buildRoom(111, 4, 9, 2);
				
				myCanvas.spawnSprite(18, 14, 5, 7, 0);
				myCanvas.spawnSprite(18, 19, 5, 7, 1);
				
				myCanvas.spawnSprite(18, 22, 5, 7, 0);
				myCanvas.spawnSprite(18, 28, 5, 7, 1);
				
				// A last argument of 10 on type-18 sprites appears only here, at (33, 5) and (38,
				// 4).
				myCanvas.spawnSprite(18, 33, 5, 7, 10);
				myCanvas.spawnSprite(18, 38, 4, 7, 10);

				myCanvas.spawnSprite(18, 50, 0, 7, 12);
				myCanvas.spawnSprite(18, 55, 0, 7, 12);

				// These are column pairs with last arguments 2 and 3, at columns 82, 96, 106 and
				// 114.
				myCanvas.spawnSprite(18, 82, 1, 7, 2);
				myCanvas.spawnSprite(18, 82, 4, 7, 3);
				
				myCanvas.spawnSprite(18, 96, 1, 7, 2);
				myCanvas.spawnSprite(18, 96, 3, 7, 3);

				myCanvas.spawnSprite(18, 106, 1, 7, 2);
				myCanvas.spawnSprite(18, 106, 3, 7, 3);
			
				myCanvas.spawnSprite(18, 114, 1, 7, 2);
				myCanvas.spawnSprite(18, 114, 3, 7, 3);
				
				myCanvas.spawnSprite(9, 73, 6, 6, 1);
				myCanvas.spawnSprite(9, 76, 4, 6, 1);
				myCanvas.spawnSprite(9, 86, 4, 6, 1);
				myCanvas.spawnSprite(9, 89, 3, 6, 1);
				myCanvas.spawnSprite(9, 92, 2, 6, 1);

				myCanvas.spawnSprite(20, 60, 3, 7, 12);
				if (!altRoom) {
					// Only the normal layout gets this type-20 sprite at (63, 2).
					myCanvas.spawnSprite(20, 63, 2, 7, 12);
				}
				myCanvas.spawnSprite(20, 66, 5, 7, 12);
				
				myCanvas.spawnSprite(19, 31, 4, 7, 0);
				myCanvas.spawnSprite(19, 43, 2, 7, 0);
				myCanvas.spawnSprite(19, 46, 4, 7, 0);

				myCanvas.spawnSprite(19, 98, 7, 7, 0);
				myCanvas.spawnSprite(19, 110, 7, 7, 0);
				
				// These are five four-long segments, covering columns 15 to 18, 23 to 26, 35 to
				// 38, 60 to 63 and 68 to 71.
				drawSegment(15, 5, 4);
				drawSegment(23, 5, 4);
				drawSegment(35, 6, 4);
				drawSegment(60, 6, 4);
				drawSegment(68, 7, 4);
				
				// These sit directly above the type-9 sprites at (86, 4), (89, 3) and (92, 2). The
				// type-9 sprites at columns 73 and 76 have no segment.
				drawSegment(86, 3, 1);
				drawSegment(89, 2, 1);
				drawSegment(92, 1, 1);
				
				drawSegment(115, 3, 4);
				
				if (altRoom) {
					myCanvas.spawnSprite(10, 1, 2, 5, 1);
					room.setOrigin(118, 3);
					
				
				} else {
					// Level 43 is the only level whose normal type-10 sprites are on column 119;
					// the other levels use 115 to 118.
					myCanvas.spawnSprite(10, 119, 7, 5, 0);
					myCanvas.spawnSprite(10, 119, 2, 5, 1);
					
					// The type-15 sprite at (47, 6) sits on this fill's starting position.
					room.fillRegion(47, 6, 2, 2, 25);
					myCanvas.spawnSprite(15, 47, 6, 1, 0);
					room.timeLimit = 25;
					room.setOrigin(1, 3);
				}
				break;
				
			case 44:
				room.buildRoom(0, 0, 22, 3);
				room.buildRoom(0, 6, 4, 5);
				room.buildRoom(4, 7, 14, 4);
				room.buildRoom(18, 6, 4, 5);
				room.buildRoom(30, 0, 4, 1);
				
				room.buildRoom(30, 5, 4, 5);
				room.buildRoom(43, 3, 4, 7);
				room.buildRoom(49, 0, 4, 5);
				room.buildRoom(49, 8, 4, 2);
				room.buildRoom(74, 4, 6, 3);
				
				room.buildRoom(99, 3, 21, 2);
				room.buildRoom(99, 8, 21, 2);
				room.buildRoom(104, 5, 4, 1);
				room.buildRoom(104, 7, 4, 1);
				room.buildRoom(116, 7, 4, 1);
				
				room.buildRoom(116, 5, 2, 1);
				
				// The runs cover columns 55 to 58 on row 7 and 60 to 63 on row 5.
				drawHorizontalRun(55, 7, 4);
				drawHorizontalRun(60, 5, 4);
				
				// All thirteen type-9 sprites of level 44 have a one-long segment directly above
				// them, placed further down, from (24, 4) to (96, 1).
				myCanvas.spawnSprite(9, 24, 5, 6, 1);
				myCanvas.spawnSprite(9, 27, 4, 6, 1);
				
				myCanvas.spawnSprite(9, 36, 5, 6, 1);
				myCanvas.spawnSprite(9, 40, 4, 6, 1);
				
				myCanvas.spawnSprite(9, 66, 4, 6, 1);
				myCanvas.spawnSprite(9, 69, 3, 6, 1);
				myCanvas.spawnSprite(9, 71, 5, 6, 1);
				
				myCanvas.spawnSprite(9, 82, 3, 6, 1);
				myCanvas.spawnSprite(9, 85, 4, 6, 1);
				myCanvas.spawnSprite(9, 88, 3, 6, 1);
				myCanvas.spawnSprite(9, 91, 3, 6, 1);
				myCanvas.spawnSprite(9, 94, 4, 6, 1);
				myCanvas.spawnSprite(9, 96, 2, 6, 1);
				
				myCanvas.spawnSprite(18, 38, 0, 7, 12);
				if (!altRoom) {
					// Only the normal layout gets these two column pairs, at columns 33 and 52.
					myCanvas.spawnSprite(18, 33, 1, 7, 2);
					myCanvas.spawnSprite(18, 33, 4, 7, 3);
					
					myCanvas.spawnSprite(18, 52, 5, 7, 2);
					myCanvas.spawnSprite(18, 52, 7, 7, 3);
				}
				
				myCanvas.spawnSprite(18, 99, 5, 7, 2);
				myCanvas.spawnSprite(18, 99, 7, 7, 3);

				myCanvas.spawnSprite(18, 109, 5, 7, 2);
				myCanvas.spawnSprite(18, 109, 7, 7, 3);
				
				myCanvas.spawnSprite(19, 78, 3, 7, 0);
				myCanvas.spawnSprite(19, 100, 2, 7, 0);
				myCanvas.spawnSprite(19, 105, 2, 7, 0);
				myCanvas.spawnSprite(19, 108, 2, 7, 0);
				myCanvas.spawnSprite(19, 113, 2, 7, 0);

				myCanvas.spawnSprite(20, 8, 4, 7, 12);
				myCanvas.spawnSprite(20, 13, 4, 7, 12);
				myCanvas.spawnSprite(20, 56, 4, 7, 12);
				if (!altRoom) {
					// Only the normal layout gets these type-20 sprites at (82, 6) and (84, 8).
					myCanvas.spawnSprite(20, 82, 6, 7, 12);
					myCanvas.spawnSprite(20, 84, 8, 7, 12);
				}
				myCanvas.spawnSprite(20, 87, 7, 7, 12);
				myCanvas.spawnSprite(20, 90, 5, 7, 12);

				drawSegment(7, 6, 3);
				drawSegment(18, 5, 3);
				
				drawSegment(31, 4, 2);
				drawSegment(24, 4, 1);
				drawSegment(27, 3, 1);
				
				drawSegment(36, 4, 1);
				drawSegment(40, 3, 1);
				drawSegment(44, 2, 2);
				
				drawSegment(66, 3, 1);
				drawSegment(69, 2, 1);
				drawSegment(71, 4, 1);
				
				drawSegment(82, 2, 1);
				drawSegment(85, 3, 1);
				drawSegment(88, 2, 1);
				drawSegment(91, 2, 1);
				drawSegment(94, 3, 1);
				drawSegment(96, 1, 1);
				
				drawSegment(101, 7, 2);
				drawSegment(105, 6, 2);
				drawSegment(111, 7, 2);
				
				if (altRoom) {
					// The alternative layout adds type-0 sprites with last argument 0 at (97, 7)
					// and (47, 3).
					myCanvas.spawnSprite(0, 97, 7, 1, 0);
					
					myCanvas.spawnSprite(0, 47, 3, 1, 0);
					
					myCanvas.spawnSprite(10, 1, 3, 5, 1);
					room.setOrigin(118, 6);
					
				} else {
					myCanvas.spawnSprite(10, 118, 6, 5, 1);
					myCanvas.spawnSprite(10, 118, 1, 5, 0);
					// The type-15 sprite at (46, 5) sits one column into this fill, on its
					// starting row. This normal layout keeps timeLimit at 20.
					room.fillRegion(45, 5, 2, 2, 25);
					myCanvas.spawnSprite(15, 46, 5, 1, 0);
					room.setOrigin(1, 5);
				}
				break;

			case 45:
				room.buildRoom(0, 2, 2, 2);
				room.buildRoom(3, 6, 4, 4);
				room.buildRoom(10, 0, 4, 2);
				room.buildRoom(10, 5, 4, 5);
				room.buildRoom(17, 0, 4, 3);
				room.buildRoom(17, 6, 4, 4);
				room.buildRoom(24, 0, 5, 1);
				room.buildRoom(24, 5, 5, 5);
				room.buildRoom(40, 6, 4, 4);
				room.buildRoom(40, 0, 4, 2);
				room.buildRoom(47, 0, 14, 3);
				room.buildRoom(58, 7, 7, 3);
				room.buildRoom(63, 5, 5, 5);
				room.buildRoom(71, 0, 4, 1);
				room.buildRoom(71, 4, 4, 6);
				room.buildRoom(87, 5, 3, 5);
				
				room.buildRoom(90, 6, 6, 4);
				room.buildRoom(96, 0, 5, 1);
				room.buildRoom(96, 5, 5, 5);
				room.buildRoom(104, 9, 6, 2);
				room.buildRoom(110, 8, 5, 3);
				room.buildRoom(115, 6, 5, 5);
				
				
				// This type-0 sprite with last argument 1 is placed in both layouts.
				myCanvas.spawnSprite(0, 56, 8, 1, 1);
				
				myCanvas.spawnSprite(18, 10, 2, 7, 2);
				myCanvas.spawnSprite(18, 10, 4, 7, 3);
				
				myCanvas.spawnSprite(18, 20, 3, 7, 2);
				myCanvas.spawnSprite(18, 20, 5, 7, 3);
				
				myCanvas.spawnSprite(18, 24, 1, 7, 2);
				myCanvas.spawnSprite(18, 24, 4, 7, 3);
				
				myCanvas.spawnSprite(18, 41, 2, 7, 2);
				myCanvas.spawnSprite(18, 41, 5, 7, 3);
				
				// These type-18 sprites pass 12 while starting on row 3.
				myCanvas.spawnSprite(18, 49, 3, 7, 12);
				myCanvas.spawnSprite(18, 55, 3, 7, 12);
				
				myCanvas.spawnSprite(18, 71, 1, 7, 2);
				myCanvas.spawnSprite(18, 71, 3, 7, 3);

				myCanvas.spawnSprite(18, 97, 1, 7, 2);
				myCanvas.spawnSprite(18, 97, 4, 7, 3);

				myCanvas.spawnSprite(18, 90, 5, 7, 0);
				myCanvas.spawnSprite(18, 95, 5, 7, 1);

				myCanvas.spawnSprite(19, 59, 6, 7, 0);
				
				myCanvas.spawnSprite(19, 66, 4, 7, 0);

				myCanvas.spawnSprite(19, 111, 7, 7, 0);

				myCanvas.spawnSprite(20, 35, 5, 7, 12);


				// All seven type-9 sprites of level 45 have a one-long segment directly above
				// them, from (78, 6) to (111, 1).
				myCanvas.spawnSprite(9, 78, 7, 6, 1);
				myCanvas.spawnSprite(9, 81, 8, 6, 1);
				myCanvas.spawnSprite(9, 84, 7, 6, 1);

				
				myCanvas.spawnSprite(9, 103, 6, 6, 1);
				myCanvas.spawnSprite(9, 105, 4, 6, 1);
				myCanvas.spawnSprite(9, 108, 3, 6, 1);
				myCanvas.spawnSprite(9, 111, 2, 6, 1);
				
				// The runs cover (31, 4) to (32, 4) and columns 34 to 39 on row 8. drawSegment(31,
				// 3, 2) lies one row above the first run, and drawSegment(35, 7, 4) covers columns
				// 35 to 38 one row above the second.
				drawHorizontalRun(31, 4, 2);
				drawHorizontalRun(34, 8, 6);
				
				drawSegment(5, 5, 2);
				drawSegment(11, 4, 2);
				drawSegment(18, 5, 2);
				
				drawSegment(31, 3, 2);
				drawSegment(35, 7, 4);
				drawSegment(51, 7, 2);
				
				drawSegment(72, 3, 2);
				
				drawSegment(78, 6, 1);
				drawSegment(81, 7, 1);
				drawSegment(84, 6, 1);
				
				drawSegment(91, 5, 4);
				drawSegment(103, 5, 1);
				drawSegment(105, 3, 1);
				drawSegment(108, 2, 1);
				drawSegment(111, 1, 1);
				
				drawSegment(106, 8, 1);
				drawSegment(112, 7, 1);
				
				if (altRoom) {
					// The alternative layout adds single-row runs at (30, 7) to (31, 7), (76, 5)
					// and (113, 4).
					drawHorizontalRun(30, 7, 2);
					
					drawHorizontalRun(76, 5, 1);
					drawHorizontalRun(113, 4, 1);
					
					// The type-10 sprite here is at column 0, as in the alternative layouts of
					// levels 46, 48 and 49.
					myCanvas.spawnSprite(10, 0, 5, 5, 1);
					room.setOrigin(118, 5);
				} else {
					myCanvas.spawnSprite(10, 118, 4, 5, 0);
					// Column 115 is the leftmost any normal layout uses for a type-10 sprite.
					myCanvas.spawnSprite(10, 115, 1, 5, 1);
					
					// The type-15 sprite at (27, 7) lies three columns and one row into this fill.
					room.fillRegion(24, 6, 5, 2, 25);
					
					myCanvas.spawnSprite(15, 27, 7, 1, 0);
					room.timeLimit = 25;
					room.setOrigin(1, 1);
				}
				break;
		
			case 46:
				room.buildRoom(0, 7, 6, 3);
				room.buildRoom(8, 6, 3, 4);
				room.buildRoom(13, 0, 4, 2);
				room.buildRoom(24, 4, 3, 7);
				room.buildRoom(27, 5, 6, 5);
				
				room.buildRoom(33, 4, 3, 6);
				room.buildRoom(38, 6, 3, 3);
				room.buildRoom(43, 4, 3, 3);
				room.buildRoom(49, 0, 5, 4);
				room.buildRoom(49, 8, 5, 3);

				room.buildRoom(56, 0, 5, 4);
				room.buildRoom(56, 8, 5, 3);
				room.buildRoom(63, 0, 5, 4);
				room.buildRoom(63, 8, 5, 3);
				room.buildRoom(70, 7, 4, 4);
				
				room.buildRoom(74, 5, 4, 6);
				room.buildRoom(80, 4, 5, 3);
				room.buildRoom(90, 4, 5, 3);
				room.buildRoom(95, 3, 6, 3);
				room.buildRoom(101, 2, 2, 3);

				room.buildRoom(103, 3, 7, 3);
				room.buildRoom(110, 2, 3, 3);
				room.buildRoom(113, 3, 7, 2);
				room.buildRoom(114, 8, 6, 3);
				
				
				// Run (13, 6) to (16, 6) lies one row below drawSegment(13, 5, 4), which covers
				// the same columns. Run (18, 4) to (21, 4) has drawSegment(19, 3, 2) above only
				// columns 19 and 20.
				drawHorizontalRun(13, 6, 4);
				drawHorizontalRun(18, 4, 4);
				
				myCanvas.spawnSprite(19, 9, 5, 7, 0);
				
				myCanvas.spawnSprite(19, 72, 6, 7, 0);
				myCanvas.spawnSprite(19, 76, 4, 7, 0);
				
				myCanvas.spawnSprite(19, 83, 3, 7, 0);
				myCanvas.spawnSprite(19, 91, 3, 7, 0);
				
				myCanvas.spawnSprite(19, 99, 2, 7, 0);
				
				myCanvas.spawnSprite(18, 14, 2, 7, 12);
				myCanvas.spawnSprite(18, 20, 0, 7, 12);

				myCanvas.spawnSprite(18, 27, 4, 7, 0);
				myCanvas.spawnSprite(18, 32, 4, 7, 1);

				myCanvas.spawnSprite(18, 51, 4, 7, 2);
				myCanvas.spawnSprite(18, 51, 7, 7, 3);
				
				myCanvas.spawnSprite(18, 56, 4, 7, 2);
				myCanvas.spawnSprite(18, 56, 7, 7, 3);

				myCanvas.spawnSprite(18, 67, 4, 7, 2);
				myCanvas.spawnSprite(18, 67, 7, 7, 3);

				myCanvas.spawnSprite(18, 85, 4, 7, 0);
				myCanvas.spawnSprite(18, 89, 4, 7, 1);

				myCanvas.spawnSprite(18, 103, 2, 7, 0);
				myCanvas.spawnSprite(18, 109, 2, 7, 1);

				myCanvas.spawnSprite(20, 39, 1, 7, 12);

				myCanvas.spawnSprite(20, 44, 0, 7, 12);


				// These are nine type-9 sprites on row 9, from column 88 to 111, with no segments
				// above them.
				myCanvas.spawnSprite(9, 88, 9, 6, 1);
				myCanvas.spawnSprite(9, 90, 9, 6, 1);
				myCanvas.spawnSprite(9, 93, 9, 6, 1);
				myCanvas.spawnSprite(9, 96, 9, 6, 1);
				myCanvas.spawnSprite(9, 99, 9, 6, 1);
				myCanvas.spawnSprite(9, 102, 9, 6, 1);
				myCanvas.spawnSprite(9, 105, 9, 6, 1);
				myCanvas.spawnSprite(9, 108, 9, 6, 1);
				myCanvas.spawnSprite(9, 111, 9, 6, 1);
				
				drawSegment(13, 5, 4);
				drawSegment(19, 3, 2);

				drawSegment(28, 4, 4);

				drawSegment(43, 3, 3);

				drawSegment(54, 6, 2);
				drawSegment(61, 6, 2);
				
				drawSegment(81, 3, 2);
				
				drawSegment(92, 3, 2);

				drawSegment(96, 2, 2);
				drawSegment(105, 2, 3);

				if (!altRoom) {
					// This is tested apart from the altRoom branch below, so the normal layout's
					// segment at (115, 7) and (116, 7) is placed before that branch's type-10
					// sprites.
					drawSegment(115, 7, 2);
				}
				
				if (altRoom) {
					// Only the alternative layout gets this type-0 sprite at (46, 5).
					myCanvas.spawnSprite(0, 46, 5, 1, 0);
					myCanvas.spawnSprite(10, 0, 4, 5, 1);
					room.setOrigin(118, 2);
				} else {
					myCanvas.spawnSprite(10, 118, 1, 5, 0);
					myCanvas.spawnSprite(10, 118, 6, 5, 1);
					
					// The type-15 sprite at (27, 6) lies three columns into this fill, on its
					// starting row.
					room.fillRegion(24, 6, 12, 2, 25);

					myCanvas.spawnSprite(15, 27, 6, 1, 0);
					room.timeLimit = 25;
					room.setOrigin(1, 6);
				}
				break;
		
			case 47:
				room.buildRoom(0, 2, 4, 9);
				room.buildRoom(7, 8, 5, 3);
				room.buildRoom(20, 5, 3, 6);
				room.buildRoom(23, 6, 6, 5);
				room.buildRoom(29, 5, 2, 6);
				room.buildRoom(31, 0, 5, 2);
				room.buildRoom(31, 6, 5, 5);
				room.buildRoom(36, 5, 3, 6);
				room.buildRoom(55, 0, 3, 5);
				room.buildRoom(55, 8, 3, 2);
				room.buildRoom(58, 7, 15, 4);
				room.buildRoom(81, 3, 3, 8);
				room.buildRoom(84, 4, 7, 7);
				room.buildRoom(91, 3, 3, 8);
				room.buildRoom(94, 4, 6, 7);
				room.buildRoom(100, 3, 3, 8);
				room.buildRoom(105, 7, 3, 3);

				room.buildRoom(108, 8, 7, 2);
				room.buildRoom(115, 7, 5, 3);

				
				// These type-18 sprites, each passing 12, start on row 0, as do those at columns
				// 42, 47 and 51 below.
				myCanvas.spawnSprite(18, 5, 0, 7, 12);

				myCanvas.spawnSprite(18, 23, 5, 7, 0);
				myCanvas.spawnSprite(18, 28, 5, 7, 1);
				
				myCanvas.spawnSprite(18, 33, 2, 7, 2);
				myCanvas.spawnSprite(18, 33, 5, 7, 3);

				myCanvas.spawnSprite(18, 42, 0, 7, 12);
				myCanvas.spawnSprite(18, 47, 0, 7, 12);
				myCanvas.spawnSprite(18, 51, 0, 7, 12);

				myCanvas.spawnSprite(18, 55, 5, 7, 2);
				myCanvas.spawnSprite(18, 55, 7, 7, 3);

				myCanvas.spawnSprite(18, 84, 3, 7, 0);
				myCanvas.spawnSprite(18, 90, 3, 7, 1);
				myCanvas.spawnSprite(18, 94, 3, 7, 0);
				myCanvas.spawnSprite(18, 99, 3, 7, 1);
				
				myCanvas.spawnSprite(20, 9, 5, 7, 12);
				
				if (!altRoom) {
					// Only the normal layout gets these type-20 sprites at (60, 2) and (65, 1).
					myCanvas.spawnSprite(20, 60, 2, 7, 12);
					myCanvas.spawnSprite(20, 65, 1, 7, 12);
				}
				
				myCanvas.spawnSprite(20, 67, 3, 7, 12);

				myCanvas.spawnSprite(20, 70, 0, 7, 12);
				
				// The type-9 sprites at (14, 7), (17, 6) and columns 105 to 114 have a one-long
				// segment directly above them. Those at (75, 5) and (78, 4) have none.
				myCanvas.spawnSprite(9, 14, 7, 6, 1);
				myCanvas.spawnSprite(9, 17, 6, 6, 1);
				myCanvas.spawnSprite(9, 75, 5, 6, 1);
				myCanvas.spawnSprite(9, 78, 4, 6, 1);
				
				
				myCanvas.spawnSprite(9, 105, 2, 6, 1);
				myCanvas.spawnSprite(9, 108, 2, 6, 1);
				myCanvas.spawnSprite(9, 111, 3, 6, 1);
				myCanvas.spawnSprite(9, 114, 2, 6, 1);
				
				myCanvas.spawnSprite(19, 37, 4, 7, 0);
				
				myCanvas.spawnSprite(19, 109, 7, 7, 0);
				myCanvas.spawnSprite(19, 113, 7, 7, 0);
				
				// Each single run here has a one-long segment one row above it at the same column,
				// placed further down: run (41, 4) pairs with segment (41, 3), and so on through
				// (52, 5) and (52, 4).
				drawHorizontalRun(41, 4, 1);
				drawHorizontalRun(43, 6, 1);
				drawHorizontalRun(46, 6, 1);
				drawHorizontalRun(48, 6, 1);
				drawHorizontalRun(50, 5, 1);
				drawHorizontalRun(52, 5, 1);
				
				drawSegment(8, 7, 3);
				drawSegment(14, 6, 1);
				drawSegment(17, 5, 1);
				
				drawSegment(25, 5, 3);
				drawSegment(41, 3, 1);
				drawSegment(43, 5, 1);
				drawSegment(46, 5, 1);
				drawSegment(48, 5, 1);
				drawSegment(50, 4, 1);
				drawSegment(52, 4, 1);
				
				// This segment covers columns 62 to 68 on row 6; at seven sprites, it is the
				// longest drawSegment in the method.
				drawSegment(62, 6, 7);
				drawSegment(86, 3, 4);
				drawSegment(95, 3, 4);
				drawSegment(105, 1, 1);
				drawSegment(108, 1, 1);
				drawSegment(111, 2, 1);
				drawSegment(114, 1, 1);
				
				
				if (altRoom) {
					// The alternative layout adds a type-0 sprite at (6, 5), a run at (53, 6) and
					// single runs at (116, 4) and (117, 5).
					myCanvas.spawnSprite(0, 6, 5, 1, 0);
					drawHorizontalRun(53, 6, 1);
					
					drawHorizontalRun(116, 4, 1);
					drawHorizontalRun(117, 5, 1);
					
					myCanvas.spawnSprite(10, 1, 1, 5, 1);
					room.setOrigin(118, 6);
							
				} else {
					myCanvas.spawnSprite(10, 118, 5, 5, 0);
					myCanvas.spawnSprite(10, 118, 1, 5, 1);
					
					
					// The type-15 sprite at (100, 6) sits one row below this fill's starting row.
					room.fillRegion(100, 5, 3, 2, 25);
					myCanvas.spawnSprite(15, 100, 6, 1, 0);
					
					room.timeLimit = 25;
					room.setOrigin(1, 1);
				}
				break;
		
			case 48:
				room.buildRoom(0, 2, 9, 9);
				room.buildRoom(24, 8, 3, 3);
				room.buildRoom(27, 7, 4, 4);
				
				room.buildRoom(33, 0, 4, 1);
				room.buildRoom(33, 6, 4, 5);
				room.buildRoom(44, 7, 4, 4);
				room.buildRoom(51, 5, 4, 6);
				room.buildRoom(58, 0, 4, 1);
				
				room.buildRoom(58, 4, 4, 7);
				room.buildRoom(68, 0, 4, 2);
				room.buildRoom(68, 6, 4, 5);
				room.buildRoom(72, 7, 14, 4);
				
				room.buildRoom(86, 6, 3, 5);
				room.buildRoom(91, 8, 5, 2);
				room.buildRoom(99, 8, 4, 2);
				room.buildRoom(106, 8, 4, 2);
				room.buildRoom(113, 8, 7, 2);
				
				myCanvas.spawnSprite(20, 15, 2, 7, 12);
				myCanvas.spawnSprite(20, 18, 5, 7, 12);
				
				myCanvas.spawnSprite(20, 100, 4, 7, 12);
				myCanvas.spawnSprite(20, 113, 4, 7, 12);
				
				myCanvas.spawnSprite(19, 8, 1, 7, 0);

				myCanvas.spawnSprite(19, 28, 6, 7, 0);

				myCanvas.spawnSprite(19, 93, 7, 7, 0);
				myCanvas.spawnSprite(19, 102, 7, 7, 0);
				myCanvas.spawnSprite(19, 106, 7, 7, 0);
				myCanvas.spawnSprite(19, 113, 7, 7, 0);

				myCanvas.spawnSprite(18, 34, 1, 7, 2);
				myCanvas.spawnSprite(18, 34, 5, 7, 3);

				myCanvas.spawnSprite(18, 49, 0, 7, 12);
				myCanvas.spawnSprite(18, 56, 0, 7, 12);

				if (!altRoom) {
					// Only the normal layout gets this column pair at column 60.
					myCanvas.spawnSprite(18, 60, 1, 7, 2);
					myCanvas.spawnSprite(18, 60, 3, 7, 3);
				}

				myCanvas.spawnSprite(18, 68, 2, 7, 2);
				myCanvas.spawnSprite(18, 68, 5, 7, 3);

				myCanvas.spawnSprite(18, 72, 6, 7, 0);
				myCanvas.spawnSprite(18, 85, 6, 7, 1);

				// All fourteen type-9 sprites of level 48 have a one-long segment directly above
				// them, placed further down, from (74, 3) to (114, 1).
				myCanvas.spawnSprite(9, 74, 4, 6, 1);
				myCanvas.spawnSprite(9, 77, 5, 6, 1);
				
				myCanvas.spawnSprite(9, 81, 4, 6, 1);
				myCanvas.spawnSprite(9, 84, 3, 6, 1);
				
				myCanvas.spawnSprite(9, 87, 2, 6, 1);
				myCanvas.spawnSprite(9, 90, 2, 6, 1);
				
				myCanvas.spawnSprite(9, 93, 3, 6, 1);
				myCanvas.spawnSprite(9, 96, 3, 6, 1);
				
				myCanvas.spawnSprite(9, 99, 2, 6, 1);
				myCanvas.spawnSprite(9, 102, 2, 6, 1);
				
				myCanvas.spawnSprite(9, 105, 2, 6, 1);
				
				myCanvas.spawnSprite(9, 108, 3, 6, 1);

				myCanvas.spawnSprite(9, 111, 2, 6, 1);
				myCanvas.spawnSprite(9, 114, 2, 6, 1);

				// These two-long runs on rows 4, 7, 6 and 4 each have a two-long drawSegment at
				// the same columns one row above: (11, 3), (16, 6), (20, 5) and (64, 3).
				drawHorizontalRun(11, 4, 2);
				drawHorizontalRun(16, 7, 2);
				drawHorizontalRun(20, 6, 2);
				drawHorizontalRun(64, 4, 2);
				
				drawSegment(11, 3, 2);
				drawSegment(16, 6, 2);
				drawSegment(20, 5, 2);
				
				drawSegment(29, 6, 2);
				drawSegment(45, 6, 2);
				drawSegment(52, 4, 2);
				drawSegment(64, 3, 2);
				
				drawSegment(74, 3, 1);
				drawSegment(77, 4, 1);
				drawSegment(81, 3, 1);
				drawSegment(84, 2, 1);
				drawSegment(87, 1, 1);
				drawSegment(90, 1, 1);
				drawSegment(93, 2, 1);
				drawSegment(96, 2, 1);
				drawSegment(99, 1, 1);
				drawSegment(102, 1, 1);
				drawSegment(105, 1, 1);
				drawSegment(108, 2, 1);
				drawSegment(111, 1, 1);
				drawSegment(114, 1, 1);
			
				// This type-0 sprite with last argument 1 is placed in both layouts, after all
				// segments and before the altRoom branch.
				myCanvas.spawnSprite(0, 38, 7, 1, 1);
				
				if (altRoom) {
					// The alternative layout adds runs at (13, 6) to (14, 6) and (86, 4), and a
					// type-10 sprite at (0, 0).
					drawHorizontalRun(13, 6, 2);
					
					drawHorizontalRun(86, 4, 1);

					myCanvas.spawnSprite(10, 0, 0, 5, 1);
					room.setOrigin(118, 7);
									
				} else {
					myCanvas.spawnSprite(10, 117, 1, 5, 1);
					myCanvas.spawnSprite(10, 118, 6, 5, 0);
					
					// These are three value-25 fills in this normal layout. The type-15 sprite at
					// (80, 8) falls within the second, nine columns past its start. This layout
					// keeps timeLimit at 20.
					room.fillRegion(68, 7, 3, 2, 25);
					room.fillRegion(71, 8, 16, 1, 25);
					room.fillRegion(87, 7, 2, 2, 25);
					
					myCanvas.spawnSprite(15, 80, 8, 1, 0);
					room.setOrigin(1, 1);
				}
				break;
		
			case 49:
				room.buildRoom(0, 7, 7, 4);
				room.buildRoom(14, 0, 4, 2);
				room.buildRoom(14, 5, 4, 6);
				room.buildRoom(18, 6, 6, 5);
				room.buildRoom(24, 0, 4, 2);
				
				room.buildRoom(24, 5, 4, 6);
				room.buildRoom(31, 0, 4, 3);
				room.buildRoom(31, 6, 4, 5);
			
				
				room.buildRoom(54, 8, 7, 2);
				room.buildRoom(61, 0, 4, 3);
				room.buildRoom(61, 6, 4, 5);
				room.buildRoom(71, 0, 4, 3);
				room.buildRoom(71, 6, 4, 5);
				room.buildRoom(75, 8, 5, 2);
			
				room.buildRoom(91, 2, 3, 3);
				room.buildRoom(94, 3, 6, 2);
				room.buildRoom(100, 2, 3, 4);
				room.buildRoom(103, 3, 6, 2);
				room.buildRoom(109, 2, 3, 3);
				
				room.buildRoom(112, 3, 2, 2);
				room.buildRoom(114, 3, 6, 3);
				room.buildRoom(91, 9, 9, 2);
				room.buildRoom(100, 8, 3, 2);
				room.buildRoom(103, 9, 11, 2);
				
				room.buildRoom(114, 8, 6, 3);
				
				
				// The two single runs on row 6 pair with drawSegment(9, 5, 1) and (11, 5, 1). The
				// runs on row 5 at columns 38, 42, 46 and 50 pair with the two-long segments on
				// row 4, and run (67, 7) pairs with segment (67, 6).
				drawHorizontalRun(9, 6, 1);
				drawHorizontalRun(11, 6, 1);
				
				drawHorizontalRun(21, 4, 1);
				
				drawHorizontalRun(38, 5, 2);
				drawHorizontalRun(42, 5, 2);
				drawHorizontalRun(46, 5, 2);
				drawHorizontalRun(50, 5, 2);
				drawHorizontalRun(67, 7, 2);
		
				
				// Type-18 sprites passing 12 start on row 0 here, except the one at (108, 5).
				myCanvas.spawnSprite(18, 10, 0, 7, 12);

				myCanvas.spawnSprite(18, 15, 2, 7, 2);
				myCanvas.spawnSprite(18, 15, 4, 7, 3);

				myCanvas.spawnSprite(18, 27, 2, 7, 2);
				myCanvas.spawnSprite(18, 27, 4, 7, 3);

				myCanvas.spawnSprite(18, 31, 3, 7, 2);
				myCanvas.spawnSprite(18, 31, 5, 7, 3);

				myCanvas.spawnSprite(18, 18, 5, 7, 0);
				myCanvas.spawnSprite(18, 23, 5, 7, 1);
				
				myCanvas.spawnSprite(18, 63, 3, 7, 2);
				myCanvas.spawnSprite(18, 63, 5, 7, 3);

				myCanvas.spawnSprite(18, 73, 3, 7, 2);
				myCanvas.spawnSprite(18, 73, 5, 7, 3);

				myCanvas.spawnSprite(18, 84, 0, 7, 12);
				myCanvas.spawnSprite(18, 89, 0, 7, 12);

				// These are column pairs at 104 and 112, with last argument 2 on row 5 and 3 on
				// row 8.
				myCanvas.spawnSprite(18, 104, 5, 7, 2);
				myCanvas.spawnSprite(18, 104, 8, 7, 3);
				myCanvas.spawnSprite(18, 112, 5, 7, 2);
				myCanvas.spawnSprite(18, 112, 8, 7, 3);

				myCanvas.spawnSprite(18, 108, 5, 7, 12);
				
				myCanvas.spawnSprite(18, 94, 2, 7, 0);
				myCanvas.spawnSprite(18, 99, 2, 7, 1);
				myCanvas.spawnSprite(18, 103, 2, 7, 0);
				myCanvas.spawnSprite(18, 108, 2, 7, 1);
				
				
				// These type-0 sprites with last argument 0 are placed in both layouts.
				myCanvas.spawnSprite(0, 81, 8, 1, 0);
				myCanvas.spawnSprite(0, 86, 2, 1, 0);



				myCanvas.spawnSprite(20, 42, 1, 7, 12);
				myCanvas.spawnSprite(20, 50, 1, 7, 12);
				
				myCanvas.spawnSprite(20, 93, 6, 7, 12);
				myCanvas.spawnSprite(20, 96, 5, 7, 12);
				
				myCanvas.spawnSprite(19, 59, 7, 7, 0);
				
				myCanvas.spawnSprite(19, 76, 7, 7, 0);

				drawSegment(9, 5, 1);
				drawSegment(11, 5, 1);
				
				drawSegment(25, 4, 2);
				drawSegment(32, 5, 2);
				
				drawSegment(38, 4, 2);
				drawSegment(42, 4, 2);
				drawSegment(46, 4, 2);
				drawSegment(50, 4, 2);
				drawSegment(55, 7, 4);
				drawSegment(67, 6, 2);
				
				drawSegment(77, 7, 2);
				// These are vertical segments in column 81 from row 3 to 6 and in column 87 from
				// row 5 to 8.
				drawSegment(81, 3, -4);
				drawSegment(87, 5, -4);
				
				
				// These are horizontal segments covering columns 95 to 98 on row 2 and 106 to 110
				// on row 8.
				drawSegment(95, 2, 4);
				drawSegment(106, 8, 5);
				
				if (altRoom) {
					// The alternative layout adds a run at (53, 6) and (54, 6), and a type-10
					// sprite at column 0.
					drawHorizontalRun(53, 6, 2);
					
					myCanvas.spawnSprite(10, 0, 4, 5, 1);
					room.setOrigin(118, 7);
					
				} else {
					myCanvas.spawnSprite(10, 118, 1, 5, 0);
					myCanvas.spawnSprite(10, 118, 6, 5, 1);
					
					// The type-15 sprite at (73, 7) sits two columns into this fill, on its
					// starting row.
					room.fillRegion(71, 7, 4, 2, 25);
					
					myCanvas.spawnSprite(15, 73, 7, 1, 0);
					// timeLimit 30 is the largest value any layout sets, matched only by level 37.
					room.timeLimit = 30;
					room.setOrigin(1, 6);
				}
				break;
		}
	}

}
