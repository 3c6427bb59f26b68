/*
 * Tests the game's static world directly, without an activity: the level builders for stages 0 to
 * 49, single contact updates between a sprite and the player, landing, and slot reuse in the
 * effect, shot and sprite pools. myCanvas holds the pools, their counts, the player and the camera
 * map in static fields. For that reason every test first resets them, then calls update or an add
 * method once and reads the fields that changed.
 */
package com.galsaria.stardashf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stage builders, the objects' contact rules and the player's death and landing. */
@RunWith(RobolectricTestRunner.class)
public class StageRulesTest {

    /**
     * myCanvas's static camera map, the same one the builders and sprites write to and read.
     */
    private final TileMap map = myCanvas.camera;
    private Enemy player;

    @Before
    public void emptyPools() {
        // Fresh objects in every slot and zero counts, so spawns start at slot 0 and nothing from
        // an earlier test is still alive.
        for (int i = 0; i < myCanvas.enemies.length; i++) myCanvas.enemies[i] = new EnemyBrain();
        for (int i = 0; i < myCanvas.effects.length; i++) myCanvas.effects[i] = new Effect();
        for (int i = 0; i < myCanvas.platforms.length; i++) myCanvas.platforms[i] = new Platform();
        myCanvas.enemyCount = 0;
        myCanvas.effectCount = 0;
        myCanvas.platformCount = 0;
        map.clearTiles();
        player = new Enemy();
        myCanvas.player = player;
    }

    @Test
    public void everyStageBuildsInBothVariants() {
        // Stages below 30 come from LevelBuilder and the rest from LevelBuilder2, each built plain
        // and full from empty pools. Every build must place sprites, keep the origin inside 120 by
        // 10, and give 20 to 40 seconds. Full builds must start past column 100 and plain ones
        // before column 10.
        for (int level = 0; level <= 49; level++) {
            for (boolean full : new boolean[] {false, true}) {
                emptyPools();
                if (level < 30) LevelBuilder.buildLevel(level, map, full);
                else LevelBuilder2.buildLevel(level, map, full);
                String stage = "stage " + level + (full ? " full" : "");
                assertTrue(stage, myCanvas.enemyCount > 0);
                assertTrue(stage, map.originX >= 0 && map.originX < 120 && map.originY >= 0 && map.originY < 10);
                assertTrue(stage, map.timeLimit >= 20 && map.timeLimit <= 40);
                assertTrue(stage, full ? map.originX > 100 : map.originX < 10);
            }
        }
        emptyPools();
        // Plain stage 1 starts at (1, 4) above the solid tile (1, 5). Its first coin is 8 wide,
        // with minY at y - 2 and targetY at y + 2, and not yet released.
        LevelBuilder.buildLevel(1, map, false);
        assertEquals(1, map.originX);
        assertEquals(4, map.originY);
        assertTrue(map.isSolid(1, 5));
        EnemyBrain coin = null;
        for (int i = 0; i < myCanvas.enemyCount && coin == null; i++) {
            if (myCanvas.enemies[i].brainType == 1) coin = myCanvas.enemies[i];
        }
        assertEquals(8, coin.width);
        assertEquals(coin.y - 2, coin.minY);
        assertEquals(coin.y + 2, coin.targetY);
        assertFalse(coin.released);
    }

    @Test
    public void aCoinIsCollectedOnTouch() {
        // A coin spawned at (5, 3) touched by the player at (80, 48): one update collects it, adds
        // 10 points and one score effect.
        EnemyBrain coin = myCanvas.spawnSprite(1, 5, 3, 5, 0);
        player.posX = 80;
        player.posY = 48;
        coin.update(player, map);
        assertEquals(10, player.score);
        assertTrue(coin.collected);
        assertTrue(coin.died);
        assertEquals("the score pops up", 1, myCanvas.effectCount);
    }

    @Test
    public void aStompKillsTheEnemyAndBouncesThePlayer() {
        EnemyBrain walker = myCanvas.spawnSprite(2, 5, 3, 5, 0);
        // The player falls with speedY 2 onto the walker from above. One update kills the walker,
        // bounces the player to speedY -2, and scores 100.
        player.posX = 78;
        player.posY = 40;
        player.speedY = 2;
        walker.update(player, map);
        assertTrue(walker.died);
        assertTrue(walker.killed);
        assertEquals(-2, player.speedY);
        assertEquals(100, player.score);
        assertFalse(player.dead);
    }

    @Test
    public void aSideTouchKillsThePlayerUnlessTheSpawnBlinkIsOn() {
        EnemyBrain walker = myCanvas.spawnSprite(2, 5, 3, 5, 0);
        player.posX = 70;
        player.posY = 52;
        // A positive spawnTimer lets the first side touch pass. With spawnTimer at 0, the same
        // touch kills the player instead: deathTimer 48, diedEvent set, an upward speedY of -8,
        // and the walker survives.
        player.spawnTimer = 10;
        walker.update(player, map);
        assertFalse(player.dead);

        player.spawnTimer = 0;
        player.posX = 70;
        walker.update(player, map);
        assertTrue(player.dead);
        assertFalse(walker.died);
        assertEquals(48, player.deathTimer);
        assertTrue(player.diedEvent);
        assertEquals(-8, player.speedY);
    }

    @Test
    public void aMovingPlatformCarriesItsRider() {
        // The platform's x goes 77 then 74, a step of 3 per update. The player falling onto it at
        // (90, 32) becomes its rider, and the second update moves the player by the same step, 90
        // to 87.
        EnemyBrain platform = myCanvas.spawnSprite(0, 5, 3, 2, 1);
        player.posX = 90;
        player.posY = 32;
        player.speedY = 1;
        platform.update(player, map);
        assertEquals(77, platform.x);
        assertTrue(player.onPlatform);
        assertTrue(player.onGround);
        assertEquals(32, player.posY);
        player.speedY = 1; // the play tick's gravity
        platform.update(player, map);
        assertEquals(74, platform.x);
        assertEquals("moved along with the platform", 87, player.posX);
    }

    @Test
    public void landingRefillsTheJumpAndRaisesDustOnce() {
        // The first land on a fresh Enemy sets grace and credits to 2 and adds one dust effect. A
        // second land while already on the ground refills the grace but adds no dust.
        Enemy lander = new Enemy();
        lander.land();
        assertTrue(lander.onGround);
        assertTrue(lander.bumpEvent);
        assertEquals(2, lander.jumpGrace);
        assertEquals(2, lander.jumpCredits);
        assertEquals("landing dust", 1, myCanvas.effectCount);
        lander.jumpGrace = 0;
        lander.land();
        assertEquals(2, lander.jumpGrace);
        assertEquals("no dust while standing", 1, myCanvas.effectCount);
    }

    @Test
    public void effectsAndShotsReuseReleasedSlots() {
        // Two effects fill slots 0 and 1. Finishing slot 0 lets the third reuse it, so the count
        // stays 2. Slot 0 now holds kind 1, and the call's y of 30 is stored as posY 25.
        myCanvas.addFX(10, 10, 2, 0);
        myCanvas.addFX(20, 20, 3, 1);
        myCanvas.effects[0].finished = true;
        myCanvas.addFX(30, 30, 1, 0);
        assertEquals(2, myCanvas.effectCount);
        assertEquals(1, myCanvas.effects[0].kind);
        assertEquals(25, myCanvas.effects[0].posY);

        // Shots reuse slots the same way: releasing slot 0 lets the third shot take it at posX
        // 300, moving with negative speedY.
        myCanvas.addBullet(1, 4, 100, 50, 2);
        myCanvas.addBullet(1, 3, 200, 50, 0);
        myCanvas.platforms[0].released = true;
        myCanvas.addBullet(1, 5, 300, 40, 0);
        assertEquals(2, myCanvas.platformCount);
        assertEquals(300, myCanvas.platforms[0].posX);
        assertTrue(myCanvas.platforms[0].speedY < 0);

        // The released first sprite is handed back as the same object, even for a spawn of a
        // different type, without raising the count.
        EnemyBrain first = myCanvas.spawnSprite(1, 1, 1, 5, 0);
        myCanvas.spawnSprite(1, 2, 1, 5, 0);
        first.released = true;
        assertSame(first, myCanvas.spawnSprite(15, 3, 1, 1, 0));
        assertEquals(2, myCanvas.enemyCount);

        while (myCanvas.enemyCount < myCanvas.enemies.length) myCanvas.spawnSprite(1, 1, 1, 5, 0);
        assertNull("a full pool spawns nothing", myCanvas.spawnSprite(1, 1, 1, 5, 0));
        while (myCanvas.platformCount < myCanvas.platforms.length) myCanvas.addBullet(1, 3, 200, 50, 0);
        myCanvas.addBullet(1, 3, 200, 50, 0);
        assertEquals("a full pool takes no more shots", myCanvas.platforms.length, myCanvas.platformCount);
    }
}
