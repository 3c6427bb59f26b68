/*
 * Advances one game object by one step per call to update, choosing its behaviour by brainType (0
 * to 20) and tracking progress inside that behaviour with phase as a small state machine. Each
 * call first works out whether the player, passed in as the enemy argument, touches this object,
 * then runs the branch for brainType, which moves x and y, advances sprite frame offsets and sets
 * the flags died, killed, collected, fired, jumped and crashed, which update sets but never
 * clears. Tile collision works in 16-pixel tiles through >>4 and <<4 against the TileMap, with 120
 * tile columns and y beyond 160 counted as falling out. Types 0 and 7, and variant 0 of type 8,
 * share carryPlayer so the player can ride on top. Fields such as targetX and targetY are movement
 * bounds in some types and scratch tile coordinates in others.
 */
package com.galsaria.stardashf;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/** Movement, animation and player collision for enemies, platforms and pickups. */
public final class EnemyBrain {
  int alpha;
  /**
   * Selects the branch of update that runs. Values 0 to 20 have behaviour, and any other value
   * leaves the object untouched.
   */
  int brainType;
  int variant;
  int fireDelay;
  int energy;
  /**
   * Per-type state whose meaning differs by brainType. Some types use values such as 10 to 12 or
   * 15, which update reaches only if phase already holds one of them.
   */
  int phase;
  /**
   * Countdown in update steps. Most branches decrement it to 0 and act on the following step.
   */
  int delay;
  boolean died;
  /**
   * True while the player rides on top. carryPlayer sets and clears it, and type 7 reads it to
   * start falling.
   */
  boolean carrying;
  boolean solid;
  int param;
  boolean onGround;
  boolean fired;
  boolean collected;
  boolean jumped;
  boolean killed;
  boolean crashed;
  Bitmap graphic;
  int width;
  int height;
  int x;
  int y;
  /**
   * In bouncing types this is the upper bound or anchor for x, with targetY doing the same for y.
   * Walker branches overwrite both with tile coordinates during collision checks.
   */
  int targetX;
  int targetY;
  int minX;
  int minY;
  int startX;
  int startY;
  int ySpeed;
  int xSpeed;
  /**
   * Player x minus this object's x, captured on first contact in carryPlayer. Type 10 resets it to
   * 0 on a catch.
   */
  int riderOffset;
  /**
   * Used two ways. Type 1 uses it as a skip counter so y moves every second step, and types 6, 9
   * and 10 use it as a +1/-1 change to ySpeed that produces a bob.
   */
  int yAccel;
  int direction;
  boolean hidden;
  boolean triggered;
  int sheet;
  int spriteX;
  int spriteY;
  int spriteYStep;
  int offset;
  /**
   * Frame countdown. Many branches reload it to 2, which makes the frame change once every three
   * steps.
   */
  int animDelay;
  /**
   * Type 9 steps spriteX by it (+20 or -20) to ping-pong frames. Type 18 uses it directly as a
   * frame offset cycling through 0, 16, 32 and 48.
   */
  int animStep;
  boolean visible;
  boolean flipped;
  Paint paint = new Paint();

  Rect srcRect = new Rect();

  Rect destRect = new Rect();
  boolean released = true;

  // Keeps the player standing on top of this object and moving along with it,
  // pushing the player back out of solid tiles.
  private void carryPlayer(Enemy enemy, TileMap enemyMap) {
    // The player counts as over this object when [posX, posX+8) overlaps [x, x+width). With x=100
    // and width=32, any posX from 93 to 131 qualifies.
    if (!enemy.dead && !enemy.atExit && enemy.posX + 8 > x && enemy.posX < x + width) {
      // Lands the player only while falling or still. The second test looks one step ahead, so a
      // fast fall cannot skip past the top edge. With the top at y=100, player y=80 and speedY=8,
      // the feet are at 96 now but would reach 104, so the player is snapped to 84.
      if (enemy.speedY >= 0 && (enemy.posY + 16 > y && enemy.posY < y || enemy.posY + enemy.speedY + 16 > y && enemy.posY + enemy.speedY < y)) {
        // Puts the player's feet (posY+16) exactly on this object's top edge.
        enemy.posY = y - 16;
        // A platform moving down hands its speed to the player so the rider follows it. Any other
        // motion leaves the player with zero vertical speed.
        if (ySpeed > 0) {
          enemy.speedY = ySpeed;
        } else {
          enemy.speedY = 0;
        }
        if (!carrying) {
          carrying = true;
          // The first step of contact stores the player's x relative to this object. Later steps
          // rebuild the player's x from that offset, so the platform's horizontal motion drags the
          // rider along while the rider's own speedX still shifts the offset.
          riderOffset = enemy.posX - x;
        } else {
          riderOffset += enemy.speedX;
          enemy.posX = x + riderOffset;
        }
        // The push-out direction follows this object's xSpeed, not the player's. Each loop pass
        // moves the player one tile away and re-tests at mid-body height (posY+8), so a run of
        // solid columns is cleared completely.
        if (xSpeed > 0) {
          // Tests the column under posX+14 and, while it is solid, moves the player's left edge
          // one tile before it. For example posX=158 gives column 10; if it is solid, posX becomes
          // 144 and column 9 is tested next. The loop stops at column 0.
          for (int tileX = enemy.posX + 14 >> 4; tileX > 0 && enemyMap.isSolid(tileX, enemy.posY + 8 >> 4); tileX = enemy.posX + 14 >> 4) {
            enemy.posX = (tileX << 4) - 16;
          }
        } else {
          // Mirror of the loop above, testing posX+2 and moving the player one tile to the right
          // of each solid column, stopping at column 120.
          for (int tileX = enemy.posX + 2 >> 4; tileX < 120 && enemyMap.isSolid(tileX, enemy.posY + 8 >> 4); tileX = enemy.posX + 2 >> 4) {
            enemy.posX = (tileX << 4) + 16;
          }
        }
        enemy.land();
        enemy.onPlatform = true;
      } else {
        // Clearing carrying makes the next landing capture a fresh riderOffset instead of reusing
        // the old one.
        carrying = false;
      }
    } else {
      carrying = false;
    }
  }

  /**
   * Runs one step for this object against the player and tile map. The order is contact test, then
   * the type branch, which may move this object, change the player's position or speed, call die
   * on it, or add score. Only the type branch itself decides whether playerHit does harm.
   */
  public final void update(Enemy enemy, TileMap enemyMap) {
    // Loop counter for type 8's burst. The pre-decrement loop runs with 2, 1 and 0, so exactly
    // three bullets are added.
    int shots = 3;
    // playerHit is a 0/1 flag, set when the player's inset box overlaps this object now or
    // after the player's next move. Branches that handle a stomp reset it to 0 before the contact
    // check, so a stomp is never also a hit in the same step.
    int playerHit;

    if (!enemy.dead && !enemy.atExit) {
      // The player's box is inset to x posX+2..posX+10 and y posY+4..posY+14, tested against [x,
      // x+width-2) and [y, y+height-2). With x=100, width=16 and posX=90, the test 100>=100 and
      // 92<114 both hold horizontally.
      playerHit = (enemy.posX + 10 >= x && enemy.posX + 2 < x + width - 2 && enemy.posY + 14 > y && enemy.posY + 4 < y + height - 2) ? 1 : 0;
      // Repeats the test at the player's next position (adding speedX and speedY) with slightly
      // different vertical edges, so fast movement cannot pass through in one step.
      if (enemy.posX + enemy.speedX + 10 > x && enemy.posX + 2 + enemy.speedX < x + width - 2 && enemy.posY + 4 + enemy.speedY > y && enemy.posY + enemy.speedY < y + height - 2) {
        playerHit = 1;
      }
    } else {
      // A dead player, or one already at the exit, never counts as touching anything.
      playerHit = 0;
    }

    switch (brainType) {
      // Moving platform. In phase 0 it bounces between minY..targetY and minX..targetX. On
      // reaching a bound the position is clamped and the speed is reset to exactly 3 or -3,
      // whatever its size was before. Other phases leave it still.
      case 0:
        switch (phase) {
          case 0:
            y += ySpeed;
            if (y < minY) {
              y = minY;
              ySpeed = 3;
            } else if (y > targetY) {
              y = targetY;
              ySpeed = -3;
            }
            x += xSpeed;
            if (x < minX) {
              x = minX;
              xSpeed = 3;
            } else if (x > targetX) {
              x = targetX;
              xSpeed = -3;
            }
            break;
          default:
            break;
        }
        // Called after moving, so the rider is placed against this step's position.
        carryPlayer(enemy, enemyMap);
        break;
      case 1:
        // Idle-then-sparkle frame cycle. After delay runs out, spriteX steps 0, 8, 16, 24, 32, 40.
        // Passing 32 resets it to 0 and waits 8 steps. animDelay is only decremented here, so once
        // it is 0 frames advance every step.
        if (phase == 0) {
          if (delay > 0) {
            delay--;
          } else {
            phase = 1;
          }
        } else if (animDelay > 0) {
          animDelay--;
        } else {
          spriteX += 8;
          if (spriteX > 32) {
            spriteX = 0;
            phase = 0;
            delay = 8;
          }
        }
        // yAccel alternates 1 and 0, so y moves one pixel every second step. The bounce tests use
        // equality, so minY and targetY must be reachable from y in steps of 1.
        if (yAccel > 0) {
          yAccel--;
        } else {
          y += ySpeed;
          if (y == minY) {
            ySpeed = 1;
          } else if (y == targetY) {
            ySpeed = -1;
          }
          yAccel = 1;
        }
        // Touching the pickup collects it: 10 points and one coin, then it is marked died and
        // collected.
        if (playerHit != 0) {
          enemy.score += 10;
          enemy.coins++;
          collected = true;
          died = true;
          myCanvas.addFX(enemy.posX, enemy.posY, 1, 1);
        }
        break;
      case 2:
        // A stomp needs this object not rising, the player falling, a horizontal overlap of posX
        // in (x-16, x+width-2), the player's top above y and its feet (posY+16) strictly inside
        // (y, y+height). A stomp bounces the player up with speed -2 and clears playerHit.
        if (ySpeed >= 0 && !enemy.dead && !enemy.atExit && enemy.speedY >= 0 && enemy.posX < x + width - 2 && enemy.posX + 16 > x && enemy.posY < y
            && enemy.posY + 16 < y + height && enemy.posY + 16 > y) {
          died = true;
          killed = true;
          enemy.posY = y - 16;
          enemy.speedY = -2;
          enemy.score += 100;
          myCanvas.addFX(enemy.posX, enemy.posY, 1, 0);
          myCanvas.addFX(x, y, 2, 0);
          playerHit = 0;
        }
        if (playerHit != 0) {
          enemy.die();
        }
        // Toggles spriteX between 0 and 12. Reloading animDelay to 2 makes the toggle happen every
        // third step.
        if (animDelay > 0) {
          animDelay--;
        } else {
          animDelay = 2;
          if (spriteX == 0) {
            spriteX = 12;
          } else {
            spriteX = 0;
          }
        }
        switch (phase) {
          case 0:
            // Wakes when the player is within 290 px on either side (an equal x does not count)
            // and starts walking toward the player at 2 px per step.
            if (enemy.posX < x && enemy.posX > x - 290 || enemy.posX > x && enemy.posX < x + 290) {
              phase = 1;
              if (enemy.posX < x) {
                xSpeed = -2;
              } else {
                xSpeed = 2;
              }
            }
            break;
          case 1:
            // Gravity adds 1 per step up to 8. Below y=160 the walker is removed and the rest of
            // the step is skipped.
            if (ySpeed < 8) {
              ySpeed++;
            }
            y += ySpeed;
            if (y > 160) {
              died = true;
              break;
            }
            onGround = false;
            targetX = x + 6 >> 4;
            targetY = y + 12 >> 4;
            // Floor probe at (x+6, y+12). On a hit the bottom is snapped to the tile top. For
            // example y=150 gives row 10, so y becomes 160-12=148.
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 12;
              ySpeed = 0;
              onGround = true;
            }
            x += xSpeed;
            if (xSpeed < 0) {
              targetX = x >> 4;
              targetY = y + 8 >> 4;
              // Left wall probe at x. A hit, or running off column 0, places x just right of that
              // column and reverses. Type-1 variants also turn at a ledge, found by an empty tile
              // one row below the probe while on the ground, and then pause 8 steps in phase 2.
              if (targetX < 0 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
              if (variant == 1 && onGround && targetX > 0 && !enemyMap.isSolid(targetX, targetY + 1)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
                phase = 2;
                delay = 8;
              }
              // Leaving here skips the right-hand probes, which only apply when moving right.
              break;
            }
            // Right edge probe at x+12. The snap to (column<<4)-12 keeps the 12-pixel body
            // touching the wall. Column 120 acts as the map edge.
            targetX = x + 12 >> 4;
            targetY = y + 8 >> 4;
            if (targetX >= 120 || enemyMap.isSolid(targetX, targetY)) {
              x = (targetX << 4) - 12;
              xSpeed = -xSpeed;
            }
            if (variant == 1 && onGround && targetX < 120 && !enemyMap.isSolid(targetX, targetY + 1)) {
              x = (targetX << 4) - 12;
              xSpeed = -xSpeed;
              phase = 2;
              delay = 8;
            }
            break;
          case 2:
            if (delay > 0) {
              delay--;
            } else {
              phase = 1;
            }
            break;
          default:
            break;
        }
        break;
      case 3:
        // Fixed turret. delay is reloaded to 24 and fires when it reaches 0, so one bullet leaves
        // every 25 steps. The spawn point is offset to the side xSpeed points to, and xSpeed is
        // passed on with the bullet.
        if (delay > 0) {
          delay--;
        } else {
          delay = 24;
          if (xSpeed > 0) {
            myCanvas.addBullet(1, 0, x + 5, y + 10, xSpeed);
          } else {
            myCanvas.addBullet(1, 0, x - 11, y + 10, xSpeed);
          }
        }
        break;
      case 4:
        switch (phase) {
          case 0:
            // Wakes within 100 px and goes straight to phase 5, which grows the object. Phases
            // then run 5, 1, 2, 3, 4, 5 in a loop.
            if (enemy.posX < x && enemy.posX > x - 100 || enemy.posX > x && enemy.posX < x + 100) {
              phase = 5;
            }
            break;
          case 1:
            // spriteY moves by spriteYStep every second step: 0, 16, 32, 16, 0. Reaching 32 sets
            // fired. Each return to 0 uses up one unit of delay, and phase 5 sets delay to 2, so
            // two cycles play before the pause.
            if (animDelay > 0) {
              animDelay--;
              break;
            }
            animDelay = 1;
            spriteY += spriteYStep;
            if (spriteY == 32) {
              spriteYStep = -16;
              fired = true;
            }
            if (spriteY == 0) {
              spriteYStep = 16;
              delay--;
              if (delay == 0) {
                phase = 2;
                delay = 8;
              }
            }
            break;
          case 2:
            if (delay > 0) {
              delay--;
            } else {
              phase = 3;
            }
            break;
          case 3:
            // Shrinks by 4 from the left while moving x by 4, so x+width, the right edge, stays
            // fixed. The width == 0 and width == 24 tests rely on width changing by 4 from a
            // multiple of 4.
            x += 4;
            width -= 4;
            if (width == 0) {
              phase = 4;
              delay = 16;
            }
            break;
          case 4:
            if (delay > 0) {
              delay--;
            } else {
              phase = 5;
            }
            break;
          case 5:
            x -= 4;
            width += 4;
            if (width == 24) {
              phase = 1;
              delay = 2;
              spriteYStep = 16;
            }
            break;
          default:
            break;
        }
        // While shrunk to nothing in phase 4, contact does no harm.
        if (playerHit != 0 && phase != 4) {
          enemy.die();
        }
        break;
      case 5:
        // Same stomp test as type 2 but only before phase 4. A stomp does not remove the object.
        // It switches to the dying phase 4 with a 16-step fuse.
        if (phase < 4 && !enemy.dead && !enemy.atExit && enemy.speedY >= 0 && enemy.posX < x + width - 2 && enemy.posX + 16 > x && enemy.posY < y
            && enemy.posY + 16 < y + height && enemy.posY + 16 > y) {
          killed = true;
          enemy.posY = y - 16;
          enemy.speedY = -2;
          enemy.score += 100;
          myCanvas.addFX(enemy.posX, enemy.posY, 1, 0);
          phase = 4;
          spriteX = 48;
          ySpeed = 2;
          delay = 16;
          playerHit = 0;
        }
        if (playerHit != 0 && phase < 4) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 290 || enemy.posX > x && enemy.posX < x + 290) {
              phase = 1;
            }
            break;
          case 1:
            // After the wait, hops with ySpeed -4 toward the player. spriteY 44 or 60 picks the
            // facing row.
            if (delay > 0) {
              delay--;
              break;
            }
            phase = 2;
            ySpeed = -4;
            animDelay = 2;
            spriteX = 16;
            if (enemy.posX < x) {
              xSpeed = -2;
              spriteY = 44;
            } else {
              xSpeed = 2;
              spriteY = 60;
            }
            jumped = true;
            break;
          case 2:
            y += ySpeed;
            if (y > 160) {
              died = true;
              break;
            }
            onGround = false;
            targetX = x + 6 >> 4;
            targetY = y + 14 >> 4;
            // Landing probe at (x+6, y+14) snaps y to tile top minus 16 and pauses 8 steps in
            // phase 3 before the next hop, which waits a further 16.
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 16;
              ySpeed = 0;
              onGround = true;
              spriteX = 32;
              phase = 3;
              delay = 8;
            }
            x += xSpeed;
            if (xSpeed < 0) {
              targetX = x >> 4;
              targetY = y + 8 >> 4;
              if (targetX < 0 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
            } else {
              targetX = x + 16 >> 4;
              targetY = y + 8 >> 4;
              if (targetX >= 120 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) - 16;
                xSpeed = -xSpeed;
              }
            }
            x += xSpeed;
            if (ySpeed < 4) {
              ySpeed++;
            }
            break;
          case 3:
            if (delay > 0) {
              delay--;
              break;
            }
            phase = 1;
            delay = 16;
            spriteX = 0;
            break;
          case 4:
            // The stomped object keeps falling and landing on tiles while the fuse in delay runs.
            // At 0 it is removed with a bullet of kind 2 and an effect at its position.
            y += ySpeed;
            if (y > 160) {
              died = true;
              break;
            }
            onGround = false;
            targetX = x + 6 >> 4;
            targetY = y + 14 >> 4;
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 16;
              ySpeed = 0;
              onGround = true;
            }
            if (delay > 0) {
              delay--;
            } else {
              killed = true;
              died = true;
              myCanvas.addBullet(2, 2, x, y, 0);
              myCanvas.addFX(x, y, 2, 0);
            }
            // blink during the last frames before exploding
            if (delay <= 8 && delay % 4 >= 2) {
              visible = false;
            } else {
              visible = true;
            }
            break;
          default:
            break;
        }
        break;
      case 6:
        // Flying enemy stomp worth 200 points. It switches to phase 4 and falls. Contact harms
        // only before phase 3.
        if (phase < 4 && !enemy.dead && !enemy.atExit && enemy.speedY >= 0 && enemy.posX < x + width - 2 && enemy.posX + 16 > x && enemy.posY < y
            && enemy.posY + 16 < y + height && enemy.posY + 16 > y) {
          killed = true;
          enemy.posY = y - 16;
          enemy.speedY = -2;
          enemy.score += 200;
          myCanvas.addFX(enemy.posX, enemy.posY, 1, 2);
          myCanvas.addFX(x, y, 2, 0);
          spriteX = 32;
          phase = 4;
          ySpeed = 2;
          playerHit = 0;
        }
        if (playerHit != 0 && phase < 3) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 290 || enemy.posX > x && enemy.posX < x + 290) {
              phase = 1;
              // Flies right at 4 only if the player is to the right. Otherwise xSpeed keeps the
              // value it already had.
              if (enemy.posX > x) {
                xSpeed = 4;
              }
            }
            break;
          case 1:
            x += xSpeed;
            // Removed once off screen on the side it travels toward: left of scrollX-16 or right
            // of scrollX+300.
            if (x < enemyMap.scrollX - 16 && xSpeed < 0 || x > enemyMap.scrollX + 300 && xSpeed > 0) {
              died = true;
            }
            y += ySpeed;
            // Bob: with ySpeed 0 and yAccel 1, the speeds seen are 0, 1, 2, 1, 0, -1, -2, -1,
            // repeating every 8 steps with no net drift.
            ySpeed += yAccel;
            if (ySpeed > 1) {
              yAccel = -1;
            } else if (ySpeed < -1) {
              yAccel = 1;
            }
            if (animDelay > 0) {
              animDelay--;
            } else if (spriteX == 0) {
              spriteX = 16;
            } else {
              spriteX = 0;
            }
            if (fireDelay > 0) {
              fireDelay--;
            }
            // Drops a bullet when cooled down and the player is below (posY > y+16) within
            // x-38..x+42. The 16-step cooldown restarts only after a shot.
            if (fireDelay == 0 && enemy.posY > y + 16 && enemy.posX > x - 38 && enemy.posX < x + 42) {
              myCanvas.addBullet(1, 0, x, y, 0);
              fired = true;
              fireDelay = 16;
            }
            break;
          case 4:
            if (ySpeed < 6) {
              ySpeed++;
            }
            y += ySpeed;
            if (y > 160) {
              died = true;
            }
            break;
          default:
            break;
        }
        break;
      case 7:
        carryPlayer(enemy, enemyMap);
        switch (phase) {
          case 0:
            // carryPlayer has already run this step, so carrying means the player stands on it
            // now. The fall starts once delay runs out while ridden, and variant 1 shakes around
            // targetX meanwhile.
            if (carrying) {
              if (delay > 0) {
                delay--;
              } else {
                phase = 1;
              }
              if (variant == 1) {
                x = targetX + myCanvas.getRandom(4) - 2;
              }
            }
            break;
          case 1:
            y += ySpeed;
            if (ySpeed < 8) {
              ySpeed++;
            }
            if (y > 160) {
              died = true;
            }
            break;
          case 2:
            // Wakes when the player is within 64 px and rises toward targetY.
            if (enemy.posX < x && enemy.posX > x - 64 || enemy.posX > x && enemy.posX < x + 64) {
              phase = 3;
              jumped = true;
            }
            break;
          case 3:
            // Moves half the remaining distance, capped at 8: from 60 px away the speed is -8, and
            // from 10 px the positions go 45, 43, 42, 41. A 1 px gap would give speed 0, so the
            // stop test allows y <= targetY+1.
            ySpeed = -(y - targetY >> 1);
            if (ySpeed < -8) {
              ySpeed = -8;
            }
            y += ySpeed;
            if (y <= targetY + 1) {
              delay = 2;
              phase = 4;
            }
            break;
          case 4:
            if (delay > 0) {
              delay--;
            } else {
              phase = 1;
            }
            break;
          default:
            break;
        }
        break;
      case 8:
        switch (phase) {
          case 0:
            // Fires once per 17 steps. Each shot uses one unit of delay, so delay counts the shots
            // in a volley before the 32-step rest in phase 1.
            if (fireDelay > 0) {
              fireDelay--;
              break;
            }
            myCanvas.addBullet(1, 3, x, y, 0);
            fired = true;
            spriteX = 40;
            spriteY = 8;
            fireDelay = 16;
            delay--;
            if (delay == 0) {
              phase = 1;
              delay = 32;
            }
            break;
          case 1:
            // delay is tested before it is decremented, so the firing frame stays until delay
            // falls below 25, about 8 steps into the rest.
            if (delay < 25) {
              spriteX = 40;
              spriteY = 0;
            }
            if (delay > 0) {
              delay--;
              break;
            }
            phase = 0;
            delay = 2;
            break;
          case 10:
            // Walking phase. The floor is the fixed line minY rather than tiles. Walls and ledges
            // turn it around. When fireDelay runs out it hops (ySpeed -2) into phase 11.
            if (animDelay > 0) {
              animDelay--;
            } else {
              animDelay = 2;
              if (spriteX == 0) {
                spriteX = 17;
              } else {
                spriteX = 0;
              }
            }
            y += ySpeed;
            if (ySpeed < 4) {
              ySpeed++;
            }
            if (y >= minY) {
              y = minY;
              ySpeed = 0;
            }
            x += xSpeed;
            if (xSpeed < 0) {
              targetX = x >> 4;
              targetY = y + 8 >> 4;
              if (targetX < 0 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
              if (targetX > 0 && !enemyMap.isSolid(targetX, targetY + 1)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
            } else {
              targetX = x + 15 >> 4;
              targetY = y + 8 >> 4;
              if (targetX >= 120 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) - 12;
                xSpeed = -xSpeed;
              }
              if (targetX < 120 && !enemyMap.isSolid(targetX, targetY + 1)) {
                x = (targetX << 4) - 17;
                xSpeed = -xSpeed;
              }
            }
            if (fireDelay > 0) {
              fireDelay--;
              break;
            }
            // fireDelay is zero here, which starts the attack wind-up.
            phase = 11;
            animDelay = 1;
            ySpeed = -2;
            spriteX = 17;
            break;
          case 11:
            y += ySpeed;
            if (ySpeed < 4) {
              ySpeed++;
            }
            if (y >= minY) {
              y = minY;
              ySpeed = 0;
            }
            if (animDelay > 0) {
              animDelay--;
              break;
            }
            animDelay = 1;
            // Every second step spriteX goes 17, 34, 51. At 51 the burst fires and phase 12
            // starts.
            spriteX += 17;
            if (spriteX == 51) {
              while (--shots >= 0) {
                myCanvas.addBullet(1, 5, x + 3, y, 0);
              }
              fired = true;
              phase = 12;
            }
            break;
          case 12:
            y += ySpeed;
            if (ySpeed < 4) {
              ySpeed++;
            }
            if (y >= minY) {
              y = minY;
              ySpeed = 0;
            }
            if (animDelay > 0) {
              animDelay--;
              break;
            }
            // animDelay is not reloaded here, so after the one step left from phase 11 the frame
            // drops 17 each step (51, 34, 17, 0). Then a 48-step cooldown leads back to walking.
            spriteX -= 17;
            if (spriteX == 0) {
              fireDelay = 48;
              phase = 10;
            }
            break;
          default:
            break;
        }
        // Variant 0 acts only as a platform to stand on. It skips both the stomp and the contact
        // damage below.
        if (variant == 0) {
          carryPlayer(enemy, enemyMap);
          break;
        }
        // Each stomp costs one energy, bounces the player at -4 with stunned set, and pushes the
        // next attack back to at least 16 steps. The object dies only when energy reaches 0 or
        // less.
        if (ySpeed >= 0 && !enemy.dead && !enemy.atExit && enemy.speedY >= 0 && enemy.posX < x + width - 2 && enemy.posX + 16 > x && enemy.posY < y
            && enemy.posY + 16 < y + height && enemy.posY + 16 > y) {
          energy--;
          if (energy <= 0) {
            died = true;
            killed = true;
            enemy.score += 100;
            myCanvas.addFX(enemy.posX, enemy.posY, 1, 0);
            myCanvas.addFX(x, y, 2, 0);
          }
          enemy.posY = y - 16;
          enemy.speedY = -4;
          enemy.stunned = true;
          if (fireDelay < 16) {
            fireDelay = 16;
          }
          playerHit = 0;
        }
        if (playerHit != 0) {
          enemy.die();
        }
        break;
      case 9:
        // Variant 0 turns to face the player every step, setting the sprite row and the direction
        // used for firing.
        if (variant == 0) {
          if (enemy.posX < x) {
            spriteY = 44;
            direction = -1;
          } else {
            spriteY = 60;
            direction = 1;
          }
        }
        // This stomp has no phase or ySpeed condition. Variant 0 falls in phase 4 with a -8 bounce
        // for the player, and other variants use phase 11 with a -11 bounce.
        if (!enemy.dead && !enemy.atExit && enemy.speedY >= 0 && enemy.posX < x + width - 2 && enemy.posX + 16 > x && enemy.posY < y
            && enemy.posY + 16 < y + height && enemy.posY + 16 > y) {
          killed = true;
          enemy.posY = y - 16;
          enemy.score += 200;
          myCanvas.addFX(enemy.posX, enemy.posY, 1, 2);
          myCanvas.addFX(x, y, 2, 0);
          if (variant == 0) {
            phase = 4;
            enemy.speedY = -8;
          } else {
            phase = 11;
            enemy.speedY = -11;
          }
          ySpeed = 2;
          playerHit = 0;
        }
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 140 || enemy.posX > x && enemy.posX < x + 140) {
              phase = 1;
            }
            break;
          case 1:
            // Unlike the rise in types 7 and 14, half the remaining distance is subtracted from
            // ySpeed each step, so speed builds up, capped at -8, until y drops below targetY+1.
            ySpeed -= y - targetY >> 1;
            if (ySpeed < -8) {
              ySpeed = -8;
            }
            y += ySpeed;
            if (y < targetY + 1) {
              phase = 2;
              ySpeed = 0;
              yAccel = 1;
            }
            break;
          case 2:
            y += ySpeed;
            ySpeed += yAccel;
            if (ySpeed > 1) {
              yAccel = -1;
            } else if (ySpeed < -1) {
              yAccel = 1;
            }
            // Hovering with the bob described for type 6, it fires every 25 steps from the side
            // given by direction.
            if (fireDelay > 0) {
              fireDelay--;
              break;
            }
            fireDelay = 24;
            fired = true;
            if (direction < 0) {
              myCanvas.addBullet(1, 4, x - 6, y + 2, 0);
            } else {
              myCanvas.addBullet(1, 4, x + 16, y + 2, 2);
            }
            break;
          case 4:
            if (ySpeed < 6) {
              ySpeed++;
            }
            y += ySpeed;
            if (y > 160) {
              died = true;
            }
            break;
          case 10:
            // spriteX ping-pongs 0, 20, 40, 20, 0 through animStep, which must start as +20 or
            // -20. ySpeed reverses at +2 and -2, so this bob is wider than the hover in phase 2.
            if (animDelay > 0) {
              animDelay--;
            } else {
              animDelay = 2;
              spriteX += animStep;
              if (spriteX == 40) {
                animStep = -20;
              } else if (spriteX == 0) {
                animStep = 20;
              }
            }
            ySpeed += yAccel;
            if (ySpeed >= 2) {
              yAccel = -1;
            } else if (ySpeed <= -2) {
              yAccel = 1;
            }
            y += ySpeed;
            break;
          case 11:
            if (ySpeed < 6) {
              ySpeed++;
            }
            y += ySpeed;
            if (y > 160) {
              died = true;
            }
            if (animDelay > 0) {
              animDelay--;
              break;
            }
            animDelay = 2;
            spriteX += animStep;
            if (spriteX == 40) {
              animStep = -20;
            } else if (spriteX == 0) {
              animStep = 20;
            }
            break;
          default:
            break;
        }
        break;
      case 10:
        switch (phase) {
          case 0:
            ySpeed += yAccel;
            if (ySpeed > 1) {
              yAccel = -1;
            } else if (ySpeed < -1) {
              yAccel = 1;
            }
            y += ySpeed;
            // The catch box is the player's posX in [x-8, x+14) and posY in [y, y+18). It is
            // tested against the player's current position only.
            if (!enemy.dead && enemy.posX >= x - 8 && enemy.posX < x + 14 && enemy.posY >= y && enemy.posY < y + 18) {
              phase = 1;
              riderOffset = 0;
              ySpeed = 2;
              if (variant == 0) {
                enemy.score += 10;
              } else {
                enemy.score += 100;
              }
              collected = true;
            }
            // A player already carried removes this object. A catch in this same step does not
            // trigger it, because atExit is set only in phase 1 on the next step.
            if (enemy.atExit) {
              died = true;
              myCanvas.addFX(x, y, 2, 0);
            }
            break;
          case 1:
            // Rises with speed growing to -4 and stops at y=-48. Every step it pins the player to
            // (x, y+15) with atExit set, which disables all player contact checks in update.
            if (ySpeed > -4) {
              ySpeed--;
            }
            if (y > -48) {
              y += ySpeed;
            }
            enemy.atExit = true;
            enemy.posY = y + 15;
            enemy.posX = x;
            break;
          default:
            break;
        }
        break;
      case 11:
        switch (phase) {
          case 0:
            // Drops 8 px per step until it reaches targetY, then clamps, records startX and startY
            // and fills a 3 by 3 tile block at (targetX>>4, targetY>>4) with 24.
            y += 8;
            if (y >= targetY) {
              y = targetY;
              ySpeed = 0;
              phase = 1;
              delay = 8;
              startX = x;
              startY = y;
              myCanvas.addFX(x - 8, y + 32, 2, -1);
              myCanvas.addFX(x + 40, y + 32, 2, 1);
              crashed = true;
              enemyMap.fillRegion(targetX >> 4, targetY >> 4, 3, 3, 24);
            }
            // Only the falling phase harms the player.
            if (playerHit != 0) {
              enemy.die();
            }
            break;
          case 1:
            // Shakes around startX for 8 steps, then restores x and fills the same 3 by 3 block
            // with 0.
            x = startX + myCanvas.getRandom(4) - 2;
            if (delay > 0) {
              delay--;
              break;
            }
            phase = 2;
            x = startX;
            enemyMap.fillRegion(targetX >> 4, targetY >> 4, 3, 3, 0);
            break;
          case 2:
            // Rises 4 px per step to minY, fills a 3 by 3 block at (minX>>4, minY>>4) with 24 for
            // 8 steps, clears it, and then falls again.
            y -= 4;
            if (y <= minY) {
              y = minY;
              delay = 8;
              phase = 3;
              enemyMap.fillRegion(minX >> 4, minY >> 4, 3, 3, 24);
            }
            break;
          case 3:
            if (delay > 0) {
              delay--;
              break;
            }
            enemyMap.fillRegion(minX >> 4, minY >> 4, 3, 3, 0);
            phase = 0;
            break;
          default:
            break;
        }
        break;
      case 12:
        // Contact harms in every phase of this type.
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 290 || enemy.posX > x && enemy.posX < x + 290) {
              phase = 1;
            }
            break;
          case 1:
            if (delay > 0) {
              delay--;
              break;
            }
            phase = 2;
            ySpeed = -6;
            animDelay = 2;
            if (enemy.posX < x) {
              xSpeed = -2;
            } else {
              xSpeed = 2;
            }
            jumped = true;
            break;
          // Same hop as type 5 but higher (ySpeed -6). The landing probe at y+9 puts the bottom 9
          // px below y, so y becomes tile top minus 9.
          case 2:
            y += ySpeed;
            if (y > 160) {
              died = true;
              break;
            }
            onGround = false;
            targetX = x + 6 >> 4;
            targetY = y + 9 >> 4;
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 9;
              ySpeed = 0;
              onGround = true;
              phase = 3;
              delay = 8;
            }
            x += xSpeed;
            if (xSpeed < 0) {
              targetX = x >> 4;
              targetY = y + 8 >> 4;
              if (targetX < 0 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
            } else {
              targetX = x + 16 >> 4;
              targetY = y + 8 >> 4;
              if (targetX >= 120 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) - 16;
                xSpeed = -xSpeed;
              }
            }
            x += xSpeed;
            if (ySpeed < 4) {
              ySpeed++;
            }
            break;
          case 3:
            if (delay > 0) {
              delay--;
              break;
            }
            phase = 1;
            delay = 16;
            break;
          case 15:
            // Bounces inside minX..targetX and minY..targetY like type 0, with speeds reset to 3
            // or -3 at each bound.
            y += ySpeed;
            if (y < minY) {
              y = minY;
              ySpeed = 3;
            } else if (y > targetY) {
              y = targetY;
              ySpeed = -3;
            }
            x += xSpeed;
            if (x < minX) {
              x = minX;
              xSpeed = 3;
            } else if (x > targetX) {
              x = targetX;
              xSpeed = -3;
            }
            break;
          default:
            break;
        }
        // Of the phases handled here only 15 is above 9, so the 60/80 frame toggle every third
        // step applies to it.
        if (phase > 9) {
          if (animDelay > 0) {
            animDelay--;
          } else {
            animDelay = 2;
            if (spriteX == 60) {
              spriteX = 80;
            } else {
              spriteX = 60;
            }
          }
        }
        break;
      case 13:
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 64 || enemy.posX > x && enemy.posX < x + 64) {
              phase = 1;
              jumped = true;
            }
            break;
          case 1:
            // Grows 2 px taller per step while y moves up 2, so the bottom edge stays put. At
            // height 16 y is set exactly to targetY, and x keeps jittering around targetX.
            x = targetX + myCanvas.getRandom(2) - 1;
            height += 2;
            y -= 2;
            if (height >= 16) {
              height = 16;
              y = targetY;
              phase = 2;
            }
            break;
          case 2:
            x = targetX + myCanvas.getRandom(2) - 1;
            break;
          default:
            break;
        }
        if (animDelay > 0) {
          animDelay--;
        } else {
          animDelay = 1;
          if (spriteX == 16) {
            spriteX = 32;
          } else {
            spriteX = 16;
          }
        }
        break;
      case 14:
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 64 || enemy.posX > x && enemy.posX < x + 64) {
              phase = 1;
              jumped = true;
            }
            break;
          case 1:
            // Leaps toward targetY with the halving rise of type 7. Then phase 2 falls with
            // gravity up to 8 from whatever small speed is left. Below 160 it waits 8 steps and
            // leaps again from there, capped at -8.
            ySpeed = -(y - targetY >> 1);
            if (ySpeed < -8) {
              ySpeed = -8;
            }
            y += ySpeed;
            if (y <= targetY + 1) {
              phase = 2;
              spriteY = 16;
            }
            break;
          case 2:
            y += ySpeed;
            if (ySpeed < 8) {
              ySpeed++;
            }
            if (y > 160) {
              phase = 3;
              delay = 8;
            }
            break;
          case 3:
            if (delay > 0) {
              delay--;
            } else {
              phase = 1;
              spriteY = 0;
              jumped = true;
            }
            break;
          default:
            break;
        }
        break;
      case 15:
        // Touching this object sets foundBonus on the player and removes it as collected.
        if (playerHit != 0) {
          enemy.foundBonus = true;
          died = true;
          collected = true;
        }
        break;
      case 16:
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            // Wakes on one side only: variant below 0 sees the player to its left within 112 px,
            // variant above 0 to its right. Variant 1 or -1 becomes a spawner in phase 1, other
            // values drop in phase 2, and a variant of 0 never wakes.
            if (enemy.posX < x && enemy.posX > x - 112 && variant < 0 || enemy.posX > x && enemy.posX < x + 112 && variant > 0) {
              if (variant != -1 && variant != 1) {
                phase = 2;
              } else {
                phase = 1;
              }
              delay = 0;
              ySpeed = 0;
            }
            break;
          case 1:
            if (delay > 0) {
              delay--;
              break;
            }
            // With delay reloaded to 32, a type-16 sprite is spawned at (startX, startY) every 33
            // steps, and only while x lies between scrollX-48 and scrollX+300.
            delay = 32;
            if (x > enemyMap.scrollX - 48 && x < enemyMap.scrollX + 300) {
              if (variant == -1) {
                myCanvas.spawnSprite(16, startX, startY, sheet, -3);
              } else {
                myCanvas.spawnSprite(16, startX, startY, sheet, 3);
              }
            }
            break;
          case 2:
            if (ySpeed < 6) {
              ySpeed++;
            }
            y += ySpeed;
            // The floor is probed at (x+10, y+20) only once y is below minY. Landing starts a run
            // at 4 px per step in the variant's direction with a -4 hop.
            if (y > minY) {
              targetX = x + 10 >> 4;
              targetY = y + 20 >> 4;
              if (enemyMap.isSolid(targetX, targetY)) {
                y = (targetY << 4) - 20;
                if (variant > 0) {
                  xSpeed = 4;
                } else {
                  xSpeed = -4;
                }
                ySpeed = -4;
                phase = 3;
                animDelay = 0;
                jumped = true;
              }
            }
            break;
          case 3:
            onGround = false;
            if (ySpeed < 6) {
              ySpeed++;
            }
            y += ySpeed;
            targetX = x + 10 >> 4;
            targetY = y + 20 >> 4;
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 20;
              // Landing with downward speed above 1 sets jumped, so rolling along the ground at
              // low speed does not.
              if (ySpeed > 1) {
                jumped = true;
              }
              onGround = true;
              ySpeed = 0;
            }
            if (animDelay > 0) {
              animDelay--;
            } else {
              animDelay = 1;
              if (spriteX == 0) {
                spriteX = 20;
              } else {
                spriteX = 0;
              }
              // Dust alternates between effect kinds 2 and 3 with the frame, and is added only
              // when the frame changes on the ground.
              if (onGround) {
                if (spriteX == 0) {
                  myCanvas.addFX(x, y + 8, 2, 0);
                } else {
                  myCanvas.addFX(x, y + 8, 3, 0);
                }
              }
            }
            x += xSpeed;
            if (xSpeed > 0) {
              // Wall probes sit at x+18 going right and x-4 going left. A hit snaps x off the
              // wall, reverses at 4 px per step and sets jumped.
              targetX = x + 18 >> 4;
              targetY = y + 18 >> 4;
              if (enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) - 20;
                xSpeed = -4;
                jumped = true;
              }
            } else {
              targetX = x - 4 >> 4;
              targetY = y + 18 >> 4;
              if (enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) + 16;
                xSpeed = 4;
                jumped = true;
              }
            }
            // 1920 is 120 tiles of 16 px, the map width used elsewhere in this class.
            if (y > 160 || x < 0 || x > 1920) {
              died = true;
            }
            break;
          default:
            break;
        }
        break;
      case 17:
        // Toggles spriteY between 64 and 74 every second step in every phase.
        if (animDelay > 0) {
          animDelay--;
        } else {
          animDelay = 1;
          if (spriteY == 64) {
            spriteY = 74;
          } else {
            spriteY = 64;
          }
        }
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          // Patrols between minX and targetX, clamping and pausing 8 steps at each end. Phase 0
          // has no case, so it stays still until phase is 1 or 2.
          case 1:
            x += xSpeed;
            if (xSpeed < 0 && x <= minX) {
              x = minX;
              xSpeed = -xSpeed;
              phase = 2;
              delay = 8;
              break;
            }
            if (xSpeed > 0 && x >= targetX) {
              x = targetX;
              xSpeed = -xSpeed;
              phase = 2;
              delay = 8;
            }
            break;
          case 2:
            if (delay > 0) {
              delay--;
            } else {
              phase = 1;
              jumped = true;
            }
            break;
          default:
            break;
        }
        break;
      case 18:
        if (delay > 0) {
          delay--;
        } else {
          delay = 16;
          // phase flips between 0 (off) and 1 (on) every 17 steps, and fired is set each time it
          // turns on.
          phase = 1 - phase;
          if (phase == 1) {
            fired = true;
          }
        }
        // Variants 0 and 1 bounce vertically and 2 to 9 horizontally, both between the min and
        // target bounds. Variants of 10 or more stay fixed.
        if (variant < 10) {
          if (variant < 2) {
            y += ySpeed;
            if (y < minY) {
              y = minY;
              ySpeed = 3;
            } else if (y > targetY) {
              y = targetY;
              ySpeed = -3;
            }
          } else {
            x += xSpeed;
            if (x < minX) {
              x = minX;
              xSpeed = 3;
            } else if (x > targetX) {
              x = targetX;
              xSpeed = -3;
            }
          }
        }
        if (animDelay > 0) {
          animDelay--;
        } else {
          animDelay = 2;
          animStep += 16;
          if (animStep > 48) {
            animStep = 0;
          }
        }
        // variant%10 picks the beam: 0 extends right, 2 extends down. Other values draw no beam
        // and never harm.
        switch (variant % 10) {
          case 0:
            // horizontal beam reaches up to the first solid tile
            targetX = x + 11 >> 4;
            // Scans tile columns from x+11 rightward until one is solid or column 120 is reached.
            // Then the end moves one column further and is turned into pixels. With x=100 the scan
            // starts at column 6, and a solid column 9 gives a beam end of 160.
            while (!enemyMap.isSolid(targetX, y + 8 >> 4) && targetX < 120) {
              targetX++;
            }
            targetX++;
            targetX <<= 4;
            if (!enemy.dead && !enemy.atExit) {
              // Starts from playerHit, so touching the emitter itself counts too. Any hit is fatal
              // only while the beam is on in phase 1.
              int beamHit = playerHit;
              if (enemy.posX + 10 >= x && enemy.posX + 2 < targetX - 2 && enemy.posY + 14 > y && enemy.posY + 4 < y + height - 2) {
                beamHit = 1;
              }
              if (enemy.posX + enemy.speedX + 10 > x && enemy.posX + 2 + enemy.speedX < targetX - 2 && enemy.posY + 4 + enemy.speedY > y
                  && enemy.posY + enemy.speedY < y + height - 2) {
                beamHit = 1;
              }
              if (beamHit != 0 && phase == 1) {
                enemy.die();
              }
            }
            break;
          case 2:
            // vertical beam reaches down to the first solid tile
            targetY = y + 11 >> 4;
            // Scans rows downward from y+11 and stops at a solid tile or row 10. The end is one
            // row further, in pixels, so at most 176.
            while (!enemyMap.isSolid(x + 8 >> 4, targetY) && targetY < 10) {
              targetY++;
            }
            targetY++;
            targetY <<= 4;
            if (!enemy.dead && !enemy.atExit) {
              int beamHit = playerHit;
              if (enemy.posX + 10 >= x && enemy.posX + 2 < x + width - 2 && enemy.posY + 14 > y && enemy.posY + 4 < targetY - 2) {
                beamHit = 1;
              }
              if (enemy.posX + enemy.speedX + 10 > x && enemy.posX + 2 + enemy.speedX < x + width - 2 && enemy.posY + 4 + enemy.speedY > y
                  && enemy.posY + enemy.speedY < targetY - 2) {
                beamHit = 1;
              }
              if (beamHit != 0 && phase == 1) {
                enemy.die();
              }
            }
            break;
          default:
            break;
        }
        break;
      case 19:
        if (variant == 0) {
          // Variant 0 can be stomped while not rising and before phase 3, for 100 points and
          // removal.
          if (phase < 3 && ySpeed >= 0 && !enemy.dead && !enemy.atExit && enemy.speedY >= 0 && enemy.posX < x + width - 2 && enemy.posX + 16 > x && enemy.posY < y
              && enemy.posY + 16 < y + height && enemy.posY + 16 > y) {
            died = true;
            killed = true;
            enemy.posY = y - 16;
            enemy.speedY = -2;
            enemy.score += 100;
            myCanvas.addFX(enemy.posX, enemy.posY, 1, 0);
            myCanvas.addFX(x, y, 2, 0);
            playerHit = 0;
          }
          if (phase == 1) {
            if (animDelay > 0) {
              animDelay--;
            } else {
              animDelay = 2;
              // Walking frames step 16 in the direction of xSpeed and wrap within 0..48.
              if (xSpeed < 0) {
                spriteX -= 16;
              }
              if (xSpeed > 0) {
                spriteX += 16;
              }
              if (spriteX < 0) {
                spriteX = 48;
              }
              if (spriteX > 48) {
                spriteX = 0;
              }
            }
          }
        }
        if (playerHit != 0) {
          enemy.die();
        }
        switch (phase) {
          case 0:
            if (enemy.posX < x && enemy.posX > x - 290 || enemy.posX > x && enemy.posX < x + 290) {
              phase = 1;
              if (enemy.posX < x) {
                xSpeed = -2;
              } else {
                xSpeed = 2;
              }
            }
            break;
          case 1:
            if (ySpeed < 8) {
              ySpeed++;
            }
            y += ySpeed;
            if (y > 160) {
              died = true;
              break;
            }
            onGround = false;
            targetX = x + 6 >> 4;
            targetY = y + 16 >> 4;
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 16;
              ySpeed = 0;
              onGround = true;
            }
            x += xSpeed;
            if (xSpeed < 0) {
              targetX = x >> 4;
              targetY = y + 8 >> 4;
              if (targetX < 0 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
              // This walker turns at ledges in every variant while on the ground.
              if (onGround && targetX > 0 && !enemyMap.isSolid(targetX, targetY + 1)) {
                x = (targetX << 4) + 16;
                xSpeed = -xSpeed;
              }
            } else {
              targetX = x + 12 >> 4;
              targetY = y + 8 >> 4;
              if (targetX >= 120 || enemyMap.isSolid(targetX, targetY)) {
                x = (targetX << 4) - 12;
                xSpeed = -xSpeed;
              }
              if (onGround && targetX < 120 && !enemyMap.isSolid(targetX, targetY + 1)) {
                x = (targetX << 4) - 12;
                xSpeed = -xSpeed;
              }
            }
            if (delay > 0) {
              delay--;
              break;
            }
            // When delay runs out it stores its x in targetX so phase 2 can jitter around that
            // spot.
            phase = 2;
            spriteY = 64;
            spriteX = 0;
            animDelay = 2;
            targetX = x;
            break;
          case 2:
            x = targetX + myCanvas.getRandom(2) - 1;
            if (animDelay > 0) {
              animDelay--;
              break;
            }
            // Frames advance by 16 every fifth step. Passing 48 launches a hop with ySpeed -4.
            animDelay = 4;
            spriteX += 16;
            if (spriteX > 48) {
              phase = 3;
              ySpeed = -4;
              spriteX = 48;
            }
            break;
          case 3:
            y += ySpeed;
            if (ySpeed < 4) {
              ySpeed++;
            }
            onGround = false;
            targetX = x + 6 >> 4;
            targetY = y + 16 >> 4;
            // Landing probe at y+16. On landing it spawns two type-19 sprites 16 px to each side,
            // then waits 2 steps before walking again with a 32-step delay.
            if (enemyMap.isSolid(targetX, targetY)) {
              y = (targetY << 4) - 16;
              ySpeed = 0;
              onGround = true;
              spriteY = 48;
              spriteX = 0;
              phase = 4;
              delay = 2;
              myCanvas.spawnSprite(19, x - 16, y + 4, 5, 1);
              myCanvas.spawnSprite(19, x + 16, y + 4, 5, 2);
              fired = true;
            }
            break;
          case 4:
            if (delay > 0) {
              delay--;
            } else {
              delay = 32;
              phase = 1;
            }
            break;
          case 10:
            // Phase 10 is a timed removal: the object dies once delay reaches 0.
            if (delay > 0) {
              delay--;
            } else {
              died = true;
            }
            break;
          default:
            break;
        }
        break;
      case 20:
        if (delay > 0) {
          delay--;
          break;
        }
        // Every 17 steps phase cycles 0, 1, 2, 3 and spriteX becomes phase*16. Each phase fires a
        // pair of bullets with a different last argument, and a full cycle uses all eight values 0
        // to 7 once.
        phase++;
        if (phase > 3) {
          phase = 0;
        }
        spriteX = phase << 4;
        delay = 16;
        fired = true;
        switch (phase) {
          case 0:
            myCanvas.addBullet(1, 4, x - 6, y + 11, 4);
            myCanvas.addBullet(1, 4, x + 11, y, 6);
            break;
          case 1:
            myCanvas.addBullet(1, 4, x, y + 6, 0);
            myCanvas.addBullet(1, 4, x + 14, y + 6, 2);
            break;
          case 2:
            myCanvas.addBullet(1, 4, x, y - 3, 5);
            myCanvas.addBullet(1, 4, x + 11, y + 11, 7);
            break;
          case 3:
            myCanvas.addBullet(1, 4, x + 6, y, 1);
            myCanvas.addBullet(1, 4, x + 6, y + 11, 3);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }
}
