/*
 * Runs the game as a frame-driven state machine on gameMode: 50 plays the splash, 44 loads the
 * sprite sheets, 42 shows the menus, 51 starts a level, 52 is the pause menu, 53 the level results
 * and 54 the closing panel, while updatePlay runs the mode 43 play frames (updateScreens has no
 * branch for 43). Enemies, effects and bullets live in fixed static pools. spawnSprite, addFX and
 * addBullet fill them by claiming the first free slot, and drawSprites, drawEffects and
 * drawPlatforms advance, draw and release the entries. A play frame first runs input and player
 * physics in updatePlay. drawGameFrame then eases the camera toward the player and layers
 * background, bullets, sprites, effects and the pre-rendered 1920x160 tile strip into a 285x160
 * frameBitmap, which is scaled onto backCanvas with the HUD drawn over it in surface pixels.
 * initGame must run first to allocate the pools and sheet slots, and resetWorld rebuilds pools,
 * map and player whenever a stage starts or restarts.
 */
package com.galsaria.stardashf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.google.ads.AdView;
import com.galsaria.audio.SoundPlayer;
import com.galsaria.game.ArcadeCanvas;

public class myCanvas extends ArcadeCanvas implements SensorEventListener,SurfaceHolder.Callback {

	static Handler handler = new Handler();
	/**
	 * Menu and HUD art, plus frameBitmap: the 285x160 RGB_565 buffer that menu and play frames
	 * draw into at game resolution before it is scaled onto backCanvas.
	 */
	static Bitmap uiLogo,uiSprites,worldSprites,joystickSprites,frameBitmap;
	static Canvas frameCanvas;
	/**
	 * The whole level's tiles as one 1920x160 strip, drawn by resetWorld; drawGameFrame copies the
	 * viewWidth-wide window starting at camera.scrollX over whatever was drawn before it.
	 */
	static Bitmap scrollBitmap;
	static Canvas scrollCanvas;
	static Bitmap splashBitmap;
	/**
	 * 32 sheet slots allocated in initGame. Slots 0 to 3 and 5 to 7 are filled in mode 44 and
	 * swapped by resetWorld, 28 is loaded by resetMenu and 30, the menu backdrop, by
	 * loadUiBitmaps; sprites, effects and bullets pick a slot through their sheet field.
	 */
	static Bitmap[] spriteSheets;
	/**
	 * Latest screen-aligned accelerometer x value from onSensorChanged; in tilt mode updatePlay
	 * steers left below -0.4 and right above 0.4.
	 */
	public static double tiltX;
	public static SoundPlayer music;

	/**
	 * Tile map of the current level; besides tile lookups it holds the horizontal scroll offset
	 * scrollX, the player start tile originX/originY and the stage's timeLimit.
	 */
	static TileMap camera = new TileMap();
	/**
	 * Player state, created once in initGame and reinitialised field by field in resetWorld rather
	 * than replaced.
	 */
	static Enemy player;
	/**
	 * Fixed pools filled in initGame. A slot is free when its finished flag (effects) or released
	 * flag (enemies, platforms) is set, and the spawn methods reuse the lowest free slot.
	 */
	static Effect[] effects = new Effect[512];
	static EnemyBrain[] enemies = new EnemyBrain[256];
	static Platform[] platforms = new Platform[256];
	/**
	 * High-water marks for the three pools: update and draw loops scan only indices below these,
	 * and a spawn that takes the slot at the mark raises it by one. resetWorld sets them back to
	 * 0.
	 */
	static int effectCount;
	static int enemyCount;
	static int platformCount;
	/**
	 * Current stage number. World select steps through 1, 11, 21, 31 and 41; multiples of 10 are
	 * the bonus stages that resetWorld and loadMusic treat separately.
	 */
	static int level;
	static int slotIndex;
	/**
	 * Set by the level-select toggle. It decides which edge ends a bonus stage in updatePlay,
	 * whether completeLevel records the full-clear stamp, and whether reaching a new world returns
	 * to level select.
	 */
	static boolean fullMode;
	/**
	 * Scratch draw position shared by every drawing method and by the touch regions in updatePlay;
	 * each user sets it before reading it, so it carries nothing between calls.
	 */
	static int drawX,drawY;
	/**
	 * Frame size in game pixels: viewWidth is half the surface width capped at 285, set once in
	 * initGame; viewHeight is 160.
	 */
	static int viewWidth,viewHeight;
	/**
	 * Reused rectangles for every drawBitmap call in this class, so each caller sets both before
	 * drawing.
	 */
	static Rect destRect = new Rect();
	static Rect srcRect = new Rect();
	static Matrix matrix = new Matrix();

	// scrolling of the menu panels
	static int scrollY;
	static int scrollTarget;
	/**
	 * Step for a panel moving toward a lower scrollTarget; it is reset to 2 while a panel arrives
	 * and multiplied by 4 after each leaving frame.
	 */
	static int scrollStep;

	// fading message in the level select
	static int fadeAlpha;
	/**
	 * A fadeTarget of 255 fades the message in by 32 per frame, holds it for fadeTimer frames and
	 * then drops the target to 0 to fade it out; fadeMessage 0 or 1 picks one of two rows on the
	 * effects sheet.
	 */
	static int fadeTarget;
	static int fadeTimer;
	static int fadeMessage;

	//AUDIO
	public static SoundPool soundPool;
	/**
	 * Sample ids returned by soundPool.load in the constructor and handed to playSound.
	 */
	public static int sndSplash = -1;
	public static int sndPlayerJump = -1;
	public static int sndSuperJump = -1;
	public static int sndMonsterHurt = -1;
	public static int sndCoin = -1;
	public static int sndClap = -1;
	public static int sndShoot = -1;
	public static int sndDied = -1;
	public static int sndExit = -1;
	public static int sndExplode = -1;
	public static int sndKey = -1;
	public static int sndDrill = -1;
	public static int sndFish = -1;
	public static int sndSaw= -1;
	public static int sndDropRock= -1;
	public static int sndElectric= -1;
	public static int sndElectro= -1;

	AdView adView;
	com.chartboost.sdk.a_2 chartboostAd;
	Bitmap powerBitmap;
	public String message;
	/**
	 * Wall-clock start of the current play stretch, set in mode 51 and on resume from pause;
	 * showPauseMenu adds the elapsed whole seconds to the saved play time.
	 */
	Long startTimeMs;
	Long endTimeMs;
	String statusText;
	public SensorManager sensorManager;
	public int screenRotation;

	/**
	 * Seconds left on the stage clock. resetWorld loads it from the map, updatePlay lowers it once
	 * per secondPassed down to 0, and a value above 0 at completion earns the time stamp.
	 */
	int timeLeft;
	/**
	 * Which panel mode 42 draws: 1 title, 2 main menu, 5 world select, 6 level select, 7 promo
	 * panel. In mode 53 it separates the sliding phase (0) from the results panel (1).
	 */
	int menuIndex;
	/**
	 * Action queued by a menu choice and run once the sliding panel comes to rest; -1 means none.
	 * Mode 42 handles 2, 5, 6, 7 and 51, mode 52 handles 6, 43 and 51, and the promo panel also
	 * checks for 52.
	 */
	int pendingAction;
	/**
	 * Item highlighted by keys or pad in the current panel; -1 highlights nothing, so the jump key
	 * does not trigger a button.
	 */
	int selectedItem;
	/**
	 * Frames since the results panel appeared, capped at 255; the stamps show at 8, 16 and 24 and
	 * the retry and next buttons at 32.
	 */
	int resultsTimer;
	/**
	 * Coins still uncollected, recounted by drawSprites on each call; 0 at completion earns the
	 * coin stamp.
	 */
	int coinsLeft;
	/**
	 * Earned stamps as a percentage, set by computeCompletion and shown through coinDigits.
	 */
	float completion;

	/**
	 * Lowered by one on each completed stage, stopping at 0.
	 */
	int retries = 2;

	boolean paused = false;
	/**
	 * Runnables posted here run later on the looper of the thread that created this view, outside
	 * the current update call; the ad, rating, promo and what's-new tasks go through it.
	 */
	final Handler uiHandler = new Handler();

	final Runnable appRaterRunnable = new AppRaterTask(this);
	final Runnable hideAdRunnable = new HideAdTask(this);
	final Runnable showAdRunnable = new ShowAdTask(this);

	long lastPregameAdMs=0;

	final Runnable pregameAdRunnable = new PregameAdTask(this);
	final Runnable crossPromoRunnable = new CrossPromoTask(this);
	final Runnable toastRunnable = new ShowToastTask(this);

	AlertDialog alertDialog = new AlertDialog.Builder(getContext())
			.setTitle("Argh!")
			.setIcon(R.drawable.icon)
			.setMessage(message)
			.setPositiveButton("Cool!",new DialogDismissListener(this))
			.create();

	Runnable alertDialogRunnable = new ShowDialogTask(this);

	boolean flag=false;

	public int[] keyStates = new int[48];
	/**
	 * Last accelerometer reading in screen-aligned axes, filled by onSensorChanged; only index 0
	 * is used, copied into tiltX.
	 */
	private float[] accel = new float[3];

	public AlertDialog whatsNewDialog = new AlertDialog.Builder(getContext())
			.setTitle("What's new")
			.setMessage(R.string.versioninfo)
			.setPositiveButton("Okay!",new AltDialogDismissListener(this))
			.create();

	Runnable whatsNewRunnable = new ShowInterstitialTask(this);

	// splash screen
	int animFrame;
	/**
	 * Splash state: animFrame walks the 16-px frames of the logo strip, animDone marks the first
	 * full pass, splashAlpha fades the splash in, and bobOffset with bobSpeed make the logo
	 * bounce.
	 */
	boolean animDone;
	int splashAlpha;
	int bobOffset;
	int bobSpeed;
	/**
	 * Persistent progress and settings, loaded in the constructor and saved under the same name
	 * after setting changes, stage results, menu resets and saveState.
	 */
	SaveData saveData;
	/**
	 * Digit buffers filled by setDigits. scoreDigits holds the 9-digit HUD score; coinDigits is
	 * shared by the HUD timer, the completion count and the world score, so whatever wrote it last
	 * is what gets drawn.
	 */
	int[] scoreDigits;
	int[] coinDigits;

	/**
	 * Loads the splash image and saved progress and queues every sound effect; the pools and game
	 * bitmaps wait for initGame. The SoundPool mixes up to 14 streams on the music stream.
	 */
	public myCanvas(Context c, AttributeSet a) {
		super(c, a);

		splashBitmap = BitmapFactory.decodeResource(this.resources,	R.drawable.spl2);
		animFrame = 0;
		animDone = false;
		splashAlpha = 0;
		bobOffset = 0;
		bobSpeed = -8;
		saveData = new SaveData();
		saveData.load(getContext(),"stardash");
		scoreDigits = new int[9];
		coinDigits = new int[3];
		fullMode = false;

		soundPool = new SoundPool(14,AudioManager.STREAM_MUSIC,0);
		sndSplash = soundPool.load(getContext(), R.raw.fxsplash, 1);
		sndPlayerJump = soundPool.load(getContext(), R.raw.fxpljump, 1);
		sndSuperJump = soundPool.load(getContext(), R.raw.fxsjump, 1);
		sndMonsterHurt = soundPool.load(getContext(), R.raw.fxmhurt, 1);
		sndCoin = soundPool.load(getContext(), R.raw.fxcoin, 1);
		sndClap =soundPool.load(getContext(), R.raw.fxclap, 1);
		sndShoot=soundPool.load(getContext(), R.raw.fxshoot, 1);
		sndDied=soundPool.load(getContext(), R.raw.fxdied, 1);
		sndExit=soundPool.load(getContext(), R.raw.fxexit, 1);
		sndExplode=soundPool.load(getContext(), R.raw.fxexplode, 1);
		sndKey=soundPool.load(getContext(), R.raw.fxkey, 1);
		sndDrill=soundPool.load(getContext(), R.raw.fxsdrill, 1);
		sndFish=soundPool.load(getContext(), R.raw.fxfish, 1);
		sndDropRock=soundPool.load(getContext(), R.raw.fxdroprock, 1);
		sndSaw=soundPool.load(getContext(), R.raw.fxsaw, 1);
		sndElectric=soundPool.load(getContext(), R.raw.fxelectric, 1);
		sndElectro=soundPool.load(getContext(), R.raw.fxelectro, 1);
	}

	/**
	 * Places an enemy of kind item at tile (tx, ty) in the first released slot below enemyCount,
	 * or in the next unused slot, and returns it; it returns null once all 256 slots are live.
	 * Shared defaults are set first, then the switch gives each kind its size, sheet cell, speeds
	 * and movement bounds in pixels. Fields a branch does not set keep the values left by the
	 * slot's previous occupant.
	 */
	public static final EnemyBrain spawnSprite(int item, int tx, int ty, int spriteSheet, int variant){
		int brainIndex = 0;

		// The scan stops at the first released slot; if none is free below enemyCount it stops at
		// enemyCount itself, and that new slot raises the count below.
		while (brainIndex<enemyCount && brainIndex<enemies.length && !enemies[brainIndex].released){
			brainIndex++;
		}
		if (brainIndex<enemies.length){
			enemies[brainIndex].released = false;
			enemies[brainIndex].startX = tx;
			enemies[brainIndex].startY = ty;
			// hidden set to true makes drawSprites update and draw the sprite in its pass before
			// the tile layer, so it starts behind the tiles.
			enemies[brainIndex].hidden = true;
			enemies[brainIndex].brainType = item;
			enemies[brainIndex].variant = variant;
			// World position in pixels, 16 per tile, so tile (3, 5) starts at (48, 80). The min
			// and target fields default to this point and become movement bounds in the kinds
			// below.
			enemies[brainIndex].x = tx<<4;
			enemies[brainIndex].y = ty<<4;
			enemies[brainIndex].minX = enemies[brainIndex].x;
			enemies[brainIndex].minY = enemies[brainIndex].y;
			enemies[brainIndex].targetX = enemies[brainIndex].x;
			enemies[brainIndex].targetY = enemies[brainIndex].y;
			enemies[brainIndex].sheet = spriteSheet;
			enemies[brainIndex].visible = true;
			// 255 draws the sprite fully opaque.
			enemies[brainIndex].alpha = 255;
			enemies[brainIndex].graphic = null;
			enemies[brainIndex].phase = 0;
			enemies[brainIndex].riderOffset = 0;
			enemies[brainIndex].died = false;
			enemies[brainIndex].carrying = false;
			enemies[brainIndex].collected = false;
			enemies[brainIndex].fired = false;
			enemies[brainIndex].jumped = false;
			enemies[brainIndex].killed = false;
			enemies[brainIndex].crashed = false;
			enemies[brainIndex].energy = 0;
			enemies[brainIndex].solid = false;
			enemies[brainIndex].direction =0;
			enemies[brainIndex].triggered = false;
			enemies[brainIndex].flipped = false;

			// In drawSprites, spriteX and spriteY are the source x and y on the sprite sheet,
			// width is drawn as the width and height as the height, all in pixels. The same
			// pair serves as the hit box in drawPlatforms.
			switch (enemies[brainIndex].brainType){

			case 0:
				enemies[brainIndex].width = 32;
				enemies[brainIndex].height = 8;
				enemies[brainIndex].spriteX = 0;
				enemies[brainIndex].spriteY = 48;
				enemies[brainIndex].phase = 0;

				enemies[brainIndex].minX = enemies[brainIndex].x;
				enemies[brainIndex].minY = enemies[brainIndex].y;
				// Variant 0 moves vertically between the ceiling and floor found by scanning this
				// tile column, any other variant horizontally between the walls in this row.
				// During each scan minY or minX holds a tile index until it is turned back into
				// pixels.
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].minY = enemies[brainIndex].y>>4;
					while (enemies[brainIndex].minY>0 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].minY)){
						enemies[brainIndex].minY--;
					}
					// Converts the bound back to pixels. Example: starting on row 5 with solid row
					// 2 above and row 8 below gives minY 2*16+32 = 64 and targetY 8*16-16 = 112.
					enemies[brainIndex].minY = (enemies[brainIndex].minY<<4)+32;

					// The downward scan stops at row 10, just past the ten 16-px rows of the
					// 160-px level, so with no floor the bound becomes 10*16-16 = 144.
					enemies[brainIndex].targetY = enemies[brainIndex].y>>4;
					while (enemies[brainIndex].targetY<10 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].targetY)){
						enemies[brainIndex].targetY++;
					}
					enemies[brainIndex].targetY = (enemies[brainIndex].targetY<<4)-16;
					enemies[brainIndex].xSpeed = 0;

					// The platform starts moving up unless it already sits on its upper bound.
					if (enemies[brainIndex].y != enemies[brainIndex].minY){
						enemies[brainIndex].ySpeed = -3;
					}else{
						enemies[brainIndex].ySpeed = 3;
					}
				}else{
					// Horizontal scans stop at column 0 and at column 120, the width of the
					// 1920-px level.
					enemies[brainIndex].minX = enemies[brainIndex].x>>4;
					while (enemies[brainIndex].minX>0 && !camera.isSolid(enemies[brainIndex].minX, enemies[brainIndex].y>>4)){
						enemies[brainIndex].minX--;
					}
					// Example: solid columns 4 and 12 around a start in column 8 give minX 4*16+16
					// = 80 and targetX 12*16-32 = 160.
					enemies[brainIndex].minX =  (enemies[brainIndex].minX<<4)+16;
					enemies[brainIndex].targetX = enemies[brainIndex].x>>4;
					while (enemies[brainIndex].targetX<120 && !camera.isSolid(enemies[brainIndex].targetX, enemies[brainIndex].y>>4)){
						enemies[brainIndex].targetX++;
					}
					enemies[brainIndex].targetX =  (enemies[brainIndex].targetX<<4)-32;
					enemies[brainIndex].ySpeed = 0;

					if (enemies[brainIndex].x != enemies[brainIndex].minX){
						enemies[brainIndex].xSpeed = -3;
					}else{
						enemies[brainIndex].xSpeed = 3;
					}
				}
				break;

			case 1: //coin
				enemies[brainIndex].width = 8;
				enemies[brainIndex].height = 8;
				// Centres the 8x8 coin in its 16-px tile; it then bobs within 2 px above and below
				// that point.
				enemies[brainIndex].x+=4;
				enemies[brainIndex].y+=4;
				enemies[brainIndex].minY =enemies[brainIndex].y-2;
				enemies[brainIndex].targetY =enemies[brainIndex].y+2;
				enemies[brainIndex].ySpeed = -1;
				enemies[brainIndex].yAccel = 1;
				enemies[brainIndex].spriteX = 0;
				enemies[brainIndex].spriteY = 0;
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].delay = 8;
				enemies[brainIndex].animDelay = 1;

				break;

			case 2:
				enemies[brainIndex].width = 12;
				enemies[brainIndex].height = 12;
				enemies[brainIndex].y+=4;
				enemies[brainIndex].spriteX=0;

				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].spriteY = 8;
					enemies[brainIndex].xSpeed = -2;
				}else{
					enemies[brainIndex].spriteY = 92;
					enemies[brainIndex].xSpeed = -1;
				}
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].animDelay = 2;
				enemies[brainIndex].onGround = false;
				break;

			case 3:
				enemies[brainIndex].width = 8;
				enemies[brainIndex].height = 16;
				// For this kind minX and minY keep the spawn tile indices, not pixels.
				enemies[brainIndex].minX = enemies[brainIndex].x>>4;
				enemies[brainIndex].minY = enemies[brainIndex].y>>4;
				enemies[brainIndex].spriteY = 32;
				enemies[brainIndex].xSpeed = 12;
				// The tile to the left picks the facing: a wall there makes it face right at
				// xSpeed 12; otherwise it faces left at -12 and shifts 8 px right so the 8-px
				// sprite sits at the tile's right edge.
				if (camera.isSolid(tx-1, ty)){
					enemies[brainIndex].spriteX = 48;
				}else{
					enemies[brainIndex].spriteX = 56;
					enemies[brainIndex].xSpeed = -12;
					enemies[brainIndex].x+=8;
				}
				enemies[brainIndex].delay = 32;
				break;

			case 4:
				enemies[brainIndex].width = 24;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].spriteX=0;
				enemies[brainIndex].spriteY=0;
				enemies[brainIndex].spriteYStep=16;
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].delay = 2;
				enemies[brainIndex].animDelay = 2;
				enemies[brainIndex].width=0;
				enemies[brainIndex].x+=24;
				break;

			case 5:
				enemies[brainIndex].width = 16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].spriteX = 0;
				enemies[brainIndex].spriteY = 44;
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].delay = 8;
				enemies[brainIndex].xSpeed = -2;
				break;

			case 6:
				enemies[brainIndex].width = 16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].spriteX = 0;
				enemies[brainIndex].spriteY = 92-16;
				enemies[brainIndex].xSpeed = -4;
				enemies[brainIndex].ySpeed = 0;
				enemies[brainIndex].yAccel = 1;
				enemies[brainIndex].fireDelay=0;
				break;

			case 7:
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 16;
					enemies[brainIndex].spriteX = 64;
					enemies[brainIndex].spriteY = 0;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].delay = 1;
					enemies[brainIndex].phase = 0;

				}else if (enemies[brainIndex].variant ==1){
					enemies[brainIndex].width = 48;
					enemies[brainIndex].height = 48;
					enemies[brainIndex].spriteX = 0;
					enemies[brainIndex].spriteY = 0;
					enemies[brainIndex].delay = 1;
					enemies[brainIndex].phase = 2;

					enemies[brainIndex].targetY = enemies[brainIndex].y;
					enemies[brainIndex].targetX = enemies[brainIndex].x;
					// The spawn pixel position is kept in targetX/targetY, while y 180 puts the
					// sprite below the 160-pixel-high playfield.
					enemies[brainIndex].y = 180;
					enemies[brainIndex].ySpeed = 0;

				}
				break;

			case 8:
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 8;
					enemies[brainIndex].y +=8;
					enemies[brainIndex].spriteX = 40;
					enemies[brainIndex].spriteY = 0;
					enemies[brainIndex].delay = 2;
					enemies[brainIndex].fireDelay = 0;
					enemies[brainIndex].phase = 0;
				}
				// Variant 1 starts with 2 energy, a slow leftward walk and phase 10, and minY
				// records its starting height 1 px below the tile top.
				if (enemies[brainIndex].variant ==1){
					enemies[brainIndex].energy = 2;
					enemies[brainIndex].width = 17;
					enemies[brainIndex].height = 15;
					enemies[brainIndex].spriteX =0;
					enemies[brainIndex].spriteY = 84;
					enemies[brainIndex].delay = 2;
					enemies[brainIndex].fireDelay = 0;
					enemies[brainIndex].animDelay = 1;
					enemies[brainIndex].y+=1;
					enemies[brainIndex].minY = enemies[brainIndex].y;
					enemies[brainIndex].ySpeed=0;
					enemies[brainIndex].xSpeed=-1;
					enemies[brainIndex].phase = 10;
				}
				break;

			case 9:
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 16;
					enemies[brainIndex].targetX = enemies[brainIndex].x;
					enemies[brainIndex].targetY = enemies[brainIndex].y;
					// Same scheme: the spawn point is kept in targetX/targetY and y 160 sits at the
					// bottom edge of the playfield.
					enemies[brainIndex].y = 160;
					enemies[brainIndex].ySpeed = -1;
					enemies[brainIndex].spriteX = 64;
					enemies[brainIndex].spriteY = 44;
					enemies[brainIndex].fireDelay=8;
					enemies[brainIndex].delay = 1;
				}
				if (enemies[brainIndex].variant ==1){
					enemies[brainIndex].width = 20;
					enemies[brainIndex].height = 16;
					// Picks one of two 20-px-wide cells at random, so sprites of this kind need
					// not all look alike.
					enemies[brainIndex].spriteX = random.nextInt(2)*enemies[brainIndex].width;
					enemies[brainIndex].spriteY = 48;
					enemies[brainIndex].delay = 2;
					enemies[brainIndex].phase = 10;
					enemies[brainIndex].animDelay = 1;
					enemies[brainIndex].animStep = 20;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].yAccel = 1;
				}
				break;

			case 10:
				enemies[brainIndex].width = 16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].spriteX = 67;
				// Variant 0 starts moving down at 1 with yAccel -1; other variants start at rest
				// with yAccel 1.
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].spriteY = 0;
					enemies[brainIndex].ySpeed = 1;
					enemies[brainIndex].yAccel = -1;
				}else{
					enemies[brainIndex].spriteY = 16;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].yAccel = 1;
				}
				enemies[brainIndex].phase = 0;
				break;

			case 11:
				enemies[brainIndex].width = 48;
				enemies[brainIndex].height = 48;
				enemies[brainIndex].spriteX = 24;
				enemies[brainIndex].spriteY = 0;
				enemies[brainIndex].minX = enemies[brainIndex].x;
				enemies[brainIndex].minY = enemies[brainIndex].y>>4;
				while (enemies[brainIndex].minY>0 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].minY)){
					enemies[brainIndex].minY--;
				}
				// The upper bound is the solid tile's own top edge. The lower bound subtracts
				// height, the 48-pixel height, so the whole sprite stays above the floor.
				enemies[brainIndex].minY=enemies[brainIndex].minY<<4;
				// It starts moving down at 8. Example: a ceiling in row 2 and a floor in row 8
				// give minY 2*16 = 32 and targetY 8*16-48 = 80.
				enemies[brainIndex].ySpeed =8;
				enemies[brainIndex].phase = 0;

				enemies[brainIndex].targetY = enemies[brainIndex].y>>4;
				while (enemies[brainIndex].targetY<10 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].targetY)){
					enemies[brainIndex].targetY++;
				}
				enemies[brainIndex].targetY = (enemies[brainIndex].targetY<<4)-enemies[brainIndex].height;

				break;

			case 12:
				enemies[brainIndex].animDelay = 1;
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 14;
					enemies[brainIndex].spriteX = 0;
					enemies[brainIndex].spriteY = 20;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].phase = 0;
					enemies[brainIndex].delay = 0;
				}
				// Variants 1 to 3 share one 20x20 cell; variants 2 and 3 also get a vertical or
				// horizontal range built the same way as kind 0's.
				if (enemies[brainIndex].variant ==1){
					enemies[brainIndex].width = 20;
					enemies[brainIndex].height = 20;
					enemies[brainIndex].spriteX = 60;
					enemies[brainIndex].spriteY = 84;
					enemies[brainIndex].phase = 10;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].yAccel = 1;
				}
				if (enemies[brainIndex].variant ==2){
					enemies[brainIndex].width = 20;
					enemies[brainIndex].height = 20;
					enemies[brainIndex].spriteX = 60;
					enemies[brainIndex].spriteY = 84;
					enemies[brainIndex].phase = 10;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].yAccel = 1;
					enemies[brainIndex].phase = 15;
					enemies[brainIndex].minX = enemies[brainIndex].x;
					enemies[brainIndex].minY = enemies[brainIndex].y;
					enemies[brainIndex].minY = enemies[brainIndex].y>>4;
					while (enemies[brainIndex].minY>0 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].minY)){
						enemies[brainIndex].minY--;
					}
					// Unlike kind 0 the upper bound adds one tile, not two: a ceiling in row 2
					// gives minY 48.
					enemies[brainIndex].minY = (enemies[brainIndex].minY<<4)+16;

					enemies[brainIndex].targetY = enemies[brainIndex].y>>4;
					while (enemies[brainIndex].targetY<10 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].targetY)){
						enemies[brainIndex].targetY++;
					}
					enemies[brainIndex].targetY = (enemies[brainIndex].targetY<<4)-16;
					enemies[brainIndex].xSpeed = 0;

					if (enemies[brainIndex].y != enemies[brainIndex].minY){
						enemies[brainIndex].ySpeed = -3;
					}else{
						enemies[brainIndex].ySpeed = 3;
					}
				}
				if (enemies[brainIndex].variant ==3){
					enemies[brainIndex].width = 20;
					enemies[brainIndex].height = 20;
					enemies[brainIndex].spriteX = 60;
					enemies[brainIndex].spriteY = 84;
					enemies[brainIndex].phase = 10;
					enemies[brainIndex].ySpeed = 0;
					enemies[brainIndex].yAccel = 1;
					enemies[brainIndex].phase = 15;
					enemies[brainIndex].minX = enemies[brainIndex].x;
					enemies[brainIndex].minY = enemies[brainIndex].y;

					enemies[brainIndex].minX = enemies[brainIndex].x>>4;
					while (enemies[brainIndex].minX>0 && !camera.isSolid(enemies[brainIndex].minX, enemies[brainIndex].y>>4)){
						enemies[brainIndex].minX--;
					}
					enemies[brainIndex].minX =  (enemies[brainIndex].minX<<4)+16;
					enemies[brainIndex].targetX = enemies[brainIndex].x>>4;
					while (enemies[brainIndex].targetX<120 && !camera.isSolid(enemies[brainIndex].targetX, enemies[brainIndex].y>>4)){
						enemies[brainIndex].targetX++;
					}
					enemies[brainIndex].targetX =  (enemies[brainIndex].targetX<<4)-32;
					enemies[brainIndex].ySpeed = 0;

					if (enemies[brainIndex].x != enemies[brainIndex].minX){
						enemies[brainIndex].xSpeed = -3;
					}else{
						enemies[brainIndex].xSpeed = 3;
					}

				}
				break;

			case 13:
				enemies[brainIndex].width = 16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].spriteX = 16;
				enemies[brainIndex].spriteY = 20;
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].delay = 0;
				enemies[brainIndex].animDelay = 1;
				enemies[brainIndex].targetX = enemies[brainIndex].x;
				enemies[brainIndex].targetY = enemies[brainIndex].y;
				// Shrinks the hit box to the tile's bottom 2 px: y gains 14 and height drops from
				// 16 to 2, while targetX/targetY keep the tile's top-left corner.
				enemies[brainIndex].y+=14;
				enemies[brainIndex].height-=14;
				break;

			case 14: // fish
				enemies[brainIndex].width = 9;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].spriteX =57;
				enemies[brainIndex].spriteY = 0;
				enemies[brainIndex].targetY = enemies[brainIndex].y;
				enemies[brainIndex].targetX = enemies[brainIndex].x;
				// The spawn point is kept in targetX/targetY and the sprite starts at the bottom edge,
				// y 160.
				enemies[brainIndex].y = 160;
				enemies[brainIndex].phase = 0;
				break;

			case 15: // key
				enemies[brainIndex].width =16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].phase = 0;

				break;

			case 16:
				enemies[brainIndex].width = 20;
				enemies[brainIndex].height = 20;
				enemies[brainIndex].spriteX = 0;
				enemies[brainIndex].spriteY = 64;
				// minY is taken before the 24-px lift, so it lies 32 px below the new top edge.
				// startX/startY are then overwritten with pixel positions, except for variants -1
				// and 1, which start invisible and keep the tile indices.
				enemies[brainIndex].minY = enemies[brainIndex].y+8;
				enemies[brainIndex].y-=24;
				enemies[brainIndex].phase = 0;
				enemies[brainIndex].startX = enemies[brainIndex].x;
				enemies[brainIndex].startY = enemies[brainIndex].y;
				enemies[brainIndex].xSpeed =0;
				enemies[brainIndex].ySpeed =0;
				if (enemies[brainIndex].variant ==-1 || enemies[brainIndex].variant ==1){
					enemies[brainIndex].visible = false;
					enemies[brainIndex].startX = tx;
					enemies[brainIndex].startY = ty;
				}
				// Variants -2 and 2 start in phase 2 instead of 0.
				if (enemies[brainIndex].variant ==-2 || enemies[brainIndex].variant ==2){
					enemies[brainIndex].phase=2;
				}

				break;

			case 17: // saw
				enemies[brainIndex].width = 20;
				enemies[brainIndex].height = 10;
				enemies[brainIndex].spriteX = 40;
				enemies[brainIndex].spriteY = 64;
				enemies[brainIndex].y+=6;

				enemies[brainIndex].targetY = (enemies[brainIndex].y>>4);
				enemies[brainIndex].targetX = enemies[brainIndex].x>>4;

				// Walks left while the tile is empty and the one below it is solid, so the saw
				// runs only along a continuous floor. During the scans, targetY holds the tile row.
				while (enemies[brainIndex].targetX > 0 && !camera.isSolid(enemies[brainIndex].targetX,enemies[brainIndex].targetY) && camera.isSolid(enemies[brainIndex].targetX,enemies[brainIndex].targetY+1)){
					enemies[brainIndex].targetX--;
				}
				enemies[brainIndex].minX = (enemies[brainIndex].targetX<<4)+16;

				enemies[brainIndex].targetX = enemies[brainIndex].x>>4;
				while (enemies[brainIndex].targetX < 120 && !camera.isSolid(enemies[brainIndex].targetX,enemies[brainIndex].targetY) && camera.isSolid(enemies[brainIndex].targetX,enemies[brainIndex].targetY+1)){
					enemies[brainIndex].targetX++;
				}
				// Subtracting 20, the saw's draw width, keeps its right edge on the last floor
				// tile. Example: a floor from column 5 to column 9 with a spawn in column 7 gives
				// minX = 4*16+16 = 80 and targetX = 10*16-20 = 140.
				enemies[brainIndex].targetX = (enemies[brainIndex].targetX<<4)-20;

				// A negative variant starts the saw moving left, any other one right.
				if (enemies[brainIndex].variant <0){
					enemies[brainIndex].xSpeed = -4;
				}else{
					enemies[brainIndex].xSpeed = 4;
				}
				enemies[brainIndex].phase=1;
				break;

			case 18:
				enemies[brainIndex].width = 16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].xSpeed = 0;
				enemies[brainIndex].ySpeed = 0;
				enemies[brainIndex].spriteY = 0;
				enemies[brainIndex].minX = enemies[brainIndex].x;
				enemies[brainIndex].minY = enemies[brainIndex].y;

				enemies[brainIndex].phase = 0;
				enemies[brainIndex].delay = 16;
				enemies[brainIndex].animStep = 0;
				enemies[brainIndex].animDelay = 1;

				// The last decimal digit of variant picks the direction. targetX or targetY is set to
				// the neighbouring tile column or row, which the range scans below expect to be
				// solid. yAccel is the source y of the beam segment drawn in drawSprites: 32
				// for horizontal beams, 16 for vertical ones.
				switch (enemies[brainIndex].variant%10){
				case 0: //left
					enemies[brainIndex].spriteX = 0;
					enemies[brainIndex].yAccel = 32;
					enemies[brainIndex].targetX = (enemies[brainIndex].x>>4)-1;
					break;
				case 1: //right
					enemies[brainIndex].spriteX = 16;
					enemies[brainIndex].yAccel = 32;
					enemies[brainIndex].targetX = (enemies[brainIndex].x>>4)+1;
					break;
				case 2: //up
					enemies[brainIndex].spriteX = 48;
					enemies[brainIndex].yAccel = 16;
					enemies[brainIndex].targetY = (enemies[brainIndex].y>>4)-1;
					break;
				case 3: //down
					enemies[brainIndex].spriteX = 32;
					enemies[brainIndex].yAccel = 16;
					enemies[brainIndex].targetY = (enemies[brainIndex].y>>4)+1;
					break;
				}

				enemies[brainIndex].xSpeed = 0;
				enemies[brainIndex].ySpeed = 0;
				// This test uses the raw variant, not variant%10. Values below 2 slide vertically
				// along the wall in column targetX; all others slide horizontally along the wall in
				// row targetY.
				if (enemies[brainIndex].variant<2){
					enemies[brainIndex].minY = enemies[brainIndex].y>>4;
					while (enemies[brainIndex].minY>0 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].minY) && camera.isSolid(enemies[brainIndex].targetX, enemies[brainIndex].minY)){
						enemies[brainIndex].minY--;
					}
					enemies[brainIndex].minY = (enemies[brainIndex].minY<<4)+16;

					enemies[brainIndex].targetY = enemies[brainIndex].y>>4;
					while (enemies[brainIndex].targetY<10 && !camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].targetY) && camera.isSolid(enemies[brainIndex].targetX, enemies[brainIndex].targetY)){
						enemies[brainIndex].targetY++;
					}
					enemies[brainIndex].targetY = (enemies[brainIndex].targetY<<4)-16;

					// When both bounds coincide the range is a single tile, and the sprite keeps
					// speed 0.
					if (enemies[brainIndex].minY != enemies[brainIndex].targetY){
						if (enemies[brainIndex].y != enemies[brainIndex].minY){
							enemies[brainIndex].ySpeed = -3;
						}else{
							enemies[brainIndex].ySpeed = 3;
						}
					}
				}else{
					enemies[brainIndex].minX = enemies[brainIndex].x>>4;
					while (enemies[brainIndex].minX>0 && !camera.isSolid(enemies[brainIndex].minX, enemies[brainIndex].y>>4) && camera.isSolid(enemies[brainIndex].minX, enemies[brainIndex].targetY)){
						enemies[brainIndex].minX--;
					}
					enemies[brainIndex].minX =  (enemies[brainIndex].minX<<4)+16;

					enemies[brainIndex].targetX = enemies[brainIndex].x>>4;
					while (enemies[brainIndex].targetX<120 && !camera.isSolid(enemies[brainIndex].targetX, enemies[brainIndex].y>>4) && camera.isSolid(enemies[brainIndex].targetX, enemies[brainIndex].targetY)){
						enemies[brainIndex].targetX++;
					}
					enemies[brainIndex].targetX =  (enemies[brainIndex].targetX<<4)-16;

					if (enemies[brainIndex].minX != enemies[brainIndex].targetX){
						if (enemies[brainIndex].x != enemies[brainIndex].minX){
							enemies[brainIndex].xSpeed = -3;
						}else{
							enemies[brainIndex].xSpeed = 3;
						}
					}
				}

				// If the tile the sprite faces is solid, it is pushed 11 px toward that wall.
				// Example: x 160 facing left with column 9 solid gives x 149. The x>=16 and y>=16
				// checks keep the probed tile index from going negative.
				switch (enemies[brainIndex].variant%10){
				case 0: //left
					if (enemies[brainIndex].x>=16 && camera.isSolid(enemies[brainIndex].x-16>>4, enemies[brainIndex].y>>4)){
						enemies[brainIndex].x-=11;
					}
					break;
				case 1: //right
					if (camera.isSolid(enemies[brainIndex].x+16>>4, enemies[brainIndex].y>>4)){
						enemies[brainIndex].x+=11;
					}
					break;
				case 2: //up
					if (enemies[brainIndex].y>=16 && camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].y-16>>4)){
						enemies[brainIndex].y-=11;
					}
					break;
				case 3: //down
					if (camera.isSolid(enemies[brainIndex].x>>4, enemies[brainIndex].y+16>>4)){
						enemies[brainIndex].y+=11;
					}
					break;
				}

				break;

			case 19:
				if (enemies[brainIndex].variant ==0){
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 16;
					enemies[brainIndex].spriteX =random.nextInt(4)*16;
					enemies[brainIndex].spriteY = 48;
					enemies[brainIndex].animDelay=1;
					enemies[brainIndex].phase = 0;
					enemies[brainIndex].delay = random.nextInt(16);
				}else if (enemies[brainIndex].variant ==1){
					// Variants 1 and 2 take tx and ty as pixel coordinates, replacing the
					// tile-to-pixel shift applied above.
					enemies[brainIndex].x = tx;
					enemies[brainIndex].y = ty;
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 8;
					enemies[brainIndex].spriteX = 0;
					enemies[brainIndex].spriteY = 36;
					enemies[brainIndex].phase = 10;
					enemies[brainIndex].delay = 2;
				}
				else if (enemies[brainIndex].variant ==2){
					enemies[brainIndex].x = tx;
					enemies[brainIndex].y = ty;
					enemies[brainIndex].width = 16;
					enemies[brainIndex].height = 8;
					enemies[brainIndex].spriteX = 16;
					enemies[brainIndex].spriteY = 36;
					enemies[brainIndex].phase = 10;
					enemies[brainIndex].delay = 2;
				}
				break;

			case 20:
				enemies[brainIndex].width = 16;
				enemies[brainIndex].height = 16;
				enemies[brainIndex].spriteX = 48;
				enemies[brainIndex].spriteY = 64+16;
				// The starting phase follows the column, so tx 13 gives phase 1 and sprites in
				// neighbouring columns start out of step.
				enemies[brainIndex].phase = (tx % 4);
				enemies[brainIndex].delay = 0;
				break;

			}
			if (enemies[brainIndex].triggered){
				enemies[brainIndex].flipped = true;
			}

			// Only a slot taken at the high-water mark raises enemyCount; reusing a slot below it
			// leaves the count unchanged.
			if (brainIndex==enemyCount){
				enemyCount++;
			}
			return enemies[brainIndex];
		}
		// Reached only when all 256 slots are live; callers get null.
		return null;
	}

	/**
	 * Starts an effect of kind at pixel (atX, atY) in the first finished slot or the next unused
	 * one, and does nothing when all 512 are busy. Kind 1 is a label that rises for 18 updates,
	 * kinds 2 and 3 play short frame strips, and kind 4 is a screen-space message that fades in,
	 * holds and fades out. drawEffects reads these fields to animate, expire and draw the effect.
	 */
	public static void addFX(int atX, int atY, int kind, int variant){
		int effectIndex = 0;
		while (effectIndex<effectCount && effectIndex<effects.length && !effects[effectIndex].finished){
			effectIndex++;
		}
		if (effectIndex<effects.length){
			effects[effectIndex].finished = false;
			effects[effectIndex].layer = 1;
			effects[effectIndex].sheet = 3;
			effects[effectIndex].posX = atX;
			effects[effectIndex].posY = atY;

			effects[effectIndex].kind = kind;
			effects[effectIndex].variant = variant;
			effects[effectIndex].speedY = 0;
			effects[effectIndex].speedX = 0;
			// Defaults: layer 1 is drawn behind the tile strip in world coordinates, sheet 3 is
			// the effects sheet, and a delay of 2 advances the frame every second update.
			effects[effectIndex].delayReset = 2;
			effects[effectIndex].srcStep = 0;
			effects[effectIndex].alpha = 255;
			effects[effectIndex].rotation = 0;
			effects[effectIndex].visible = true;
			effects[effectIndex].scale = 1.0f;
			effects[effectIndex].flipped = false;

			switch (effects[effectIndex].kind){
			case 1:
				effects[effectIndex].height = 5;
				switch (effects[effectIndex].variant){
				case 0:
					effects[effectIndex].width = 11;
					effects[effectIndex].srcX = 0;
					effects[effectIndex].srcY = 0;
					break;

				case 1:
					effects[effectIndex].width = 7;
					effects[effectIndex].srcX = 0;
					effects[effectIndex].srcY = 0;
					break;

				case 2:
					effects[effectIndex].width = 11;
					effects[effectIndex].srcX = 11;
					effects[effectIndex].srcY = 0;
					break;
				}
				// Lifts the label above the given point and centres it on a 16-px tile: width 11
				// gives (11>>1)-8 = -3, so posX moves 3 px right.
				effects[effectIndex].posY-=effects[effectIndex].height;
				effects[effectIndex].posX-=(effects[effectIndex].width>>1)-8;
				effects[effectIndex].speedY=-1;
				effects[effectIndex].delayReset = 18;
				break;

			case 2:
				effects[effectIndex].width = 16;
				effects[effectIndex].height = 15;
				effects[effectIndex].srcX = 0;
				effects[effectIndex].srcStep=16;
				effects[effectIndex].srcY=5;
				effects[effectIndex].delayReset=2;

				// A negative variant drifts left at 2 px per update and a positive one right; 0
				// stays in place.
				if (effects[effectIndex].variant <0){
					effects[effectIndex].speedX = -2;
				}else if (effects[effectIndex].variant >0){
					effects[effectIndex].speedX = 2;
				}
				break;

			case 3:
				effects[effectIndex].width = 8;
				effects[effectIndex].height = 8;
				effects[effectIndex].srcY=20;
				switch (effects[effectIndex].variant){
				case 0:
					effects[effectIndex].srcX = 0;
					break;
				case 1:
					effects[effectIndex].srcX=24;
					break;
				}
				// Steps 8 px along the strip every update: variant 0 shows cells 0, 8 and 16,
				// variant 1 shows 24, 32 and 40, then drawEffects expires it.
				effects[effectIndex].srcStep = 8;
				effects[effectIndex].delayReset = 1;
				break;

			case 4: // title message that fades in and out
				switch (effects[effectIndex].variant){
				case 0:
					effects[effectIndex].width = 90;
					effects[effectIndex].height = 24;
					effects[effectIndex].srcX = 0;
					effects[effectIndex].srcY = 31;
					break;
				case 1:
					effects[effectIndex].width = 90;
					effects[effectIndex].height = 24;
					effects[effectIndex].srcX = 0;
					effects[effectIndex].srcY = 55;
					break;
				case 2:
					effects[effectIndex].width = 90;
					effects[effectIndex].height = 24;
					effects[effectIndex].srcX = 0;
					effects[effectIndex].srcY = 79;
					break;


				}
				// Layer 2 is drawn in screen coordinates after the tiles. The delay of 99 never
				// runs out, because drawEffects resets it to 999 on every update for this kind, so
				// only the fade ends the message.
				effects[effectIndex].delayReset = 99;
				effects[effectIndex].alpha = 0;
				effects[effectIndex].fadeState = 0;
				effects[effectIndex].layer = 2;
				break;
			}

			// drawEffects lowers delay before testing it for 0, so the first frame lasts exactly
			// delayReset updates.
			effects[effectIndex].delay=effects[effectIndex].delayReset;
			effects[effectIndex].expired=false;
		}
		// The inner length check keeps effectCount from passing the pool size when no slot was
		// found.
		if (effectIndex==effectCount){
			if (effectCount<effects.length){
				effectCount++;
			}
		}
	}

	/**
	 * An int from 0 to n-1, drawn from the shared random.
	 */
	public static int getRandom(int n){
		return random.nextInt(n);
	}

	/**
	 * Writes score into digits right-aligned, one decimal digit per entry, with the leading
	 * entries zero-filled. Digits that do not fit are dropped: 427 in 3 entries gives 4 2 7, 7
	 * gives 0 0 7 and 1234 gives 2 3 4.
	 */
	private static void setDigits(int score, int[] digits){
		int q=score;

		for (int d=0; d<digits.length;d++){
			digits[d]=0;
		}

		for (int nd=digits.length-1; nd>=0; nd--){
			digits[nd]=q%10;
			q=q/10;
			// Ends the loop once no higher digits remain; the leading entries keep the 0 written
			// above.
			if (q==0){
				nd=-1;
			}
		}
	}

	/**
	 * Moves, collides and draws every live platform created by addBullet. Movement and
	 * collision run only while frozen is false, so a paused frame redraws the platforms unchanged.
	 * Dead platforms are released at the end of the pass, and addBullet then reuses their
	 * slots.
	 */
	private void drawPlatforms(Canvas canvas){
		int tp;
		for (tp=0; tp<platformCount; tp++){
			if (!platforms[tp].released){
				if (!this.frozen){
					platforms[tp].posX+=platforms[tp].speedX;
					platforms[tp].posY+=platforms[tp].speedY;

					boolean isColliding =false;
					Enemy p = player;
					TileMap c = camera;

					// A platform fully past the left or top edge, or whose corner passes x 1920 or
					// y 160, is marked dead instead of being simulated.
					if (platforms[tp].posX< -platforms[tp].width
							||	platforms[tp].posY< -platforms[tp].height
							||	platforms[tp].posX>1920
							||	platforms[tp].posY>160){
						platforms[tp].dead=true;
					}else{
						// Only platforms whose spriteType is not 0 can hurt the player, and only
						// while the player is alive, not at the exit, past the respawn grace and
						// not stunned.
						if (platforms[tp].spriteType!=0 && !p.dead && !p.atExit && p.spawnTimer==0 && !p.stunned) {//COLLISION WITH PLAYER
							// The player's 16-px box is shrunk by 2 px on each side. The second
							// test repeats it at the position after this update's speed, so a fast
							// player is caught before passing through a thin platform.
							if (p.posX+14>=platforms[tp].posX && p.posX+2<platforms[tp].posX+platforms[tp].width && p.posY+14>platforms[tp].posY && p.posY+2<platforms[tp].posY+platforms[tp].height){ //player center on platform
								isColliding=true;
							}
							if (p.posX+p.speedX+14>platforms[tp].posX && p.posX+2+p.speedX<platforms[tp].posX+platforms[tp].width && p.posY+14+p.speedY>platforms[tp].posY && p.posY+2+p.speedY<platforms[tp].posY+platforms[tp].height){ //player projected center on platform
								isColliding=true;
							}
						}

						// Action sets lifetime and damage: 0 walks and dies on hitting the player,
						// 1 and 2 last while timer counts down (addBullet starts both at 0, so
						// they act for a single update), 3 and 4 walk and leave a burst when they
						// die, 5 falls, 6 only animates.
						switch (platforms[tp].action){
						case 0:
							platforms[tp].walk(c);
							if (isColliding){
								p.die();
								platforms[tp].dead = true;
							}
							break;

						case 1:
							if (platforms[tp].timer>0){
								platforms[tp].timer--;
							}else{
								platforms[tp].dead = true;
							}
							break;

						case 2:
							if (platforms[tp].timer>0){
								platforms[tp].timer--;
							}else{
								platforms[tp].dead = true;
							}
							if (isColliding){
								p.die();
							}
							break;

						case 3:
							platforms[tp].walk(c);
							if (platforms[tp].dead){
								addFX(platforms[tp].posX,platforms[tp].posY,3,0);
							}
							if (isColliding){
								p.die();
							}
							break;

						case 4:
							platforms[tp].walk(c);
							if (platforms[tp].timer>0){
								platforms[tp].timer--;
							}else{
								platforms[tp].dead = true;
							}
							if (platforms[tp].dead){
								addFX(platforms[tp].posX,platforms[tp].posY,3,0);
							}

							if (isColliding){
								p.die();
							}
							break;

						case 5: // falls until it hits a solid tile
							// speedY grows by 1 every second update up to 6, since resetting timer
							// to 1 skips the next update. The solid test applies only while
							// falling, so a rock thrown upward passes through tiles, and a rock
							// that dies here cannot also hit the player that update.
							if (platforms[tp].timer>0){
								platforms[tp].timer--;
							}else{
								platforms[tp].timer=1;
								if (platforms[tp].speedY<6){
									platforms[tp].speedY++;
								}
							}

							if (platforms[tp].speedY>=0 && c.isSolid(platforms[tp].posX>>4,platforms[tp].posY>>4)){
								platforms[tp].dead=true;
								addFX(platforms[tp].posX,platforms[tp].posY-8,3,0);
								// hitWall makes the shoot sound play below; the slot is released
								// in this same update, so the sound plays once.
								platforms[tp].hitWall = true;
							}
							if (!platforms[tp].dead){
								if (isColliding){
									p.die();
								}
							}

							break;

						// Cycles srcX through 0, 16, 32 and 48, advancing every second update.
						case 6:
							if (platforms[tp].animDelay>0){
								platforms[tp].animDelay--;
							}else{
								platforms[tp].animDelay=1;
								platforms[tp].srcX +=16;
								if (platforms[tp].srcX>48){
									platforms[tp].srcX=0;
								}
							}

							break;
						}
					}

					int x;

					for (x=0; x<enemyCount; x++){
						if (!enemies[x].released){

							int r1x = platforms[tp].posX,
									r1y = platforms[tp].posY,
									r2x = enemies[x].x,
									r2y = enemies[x].y;

							int r1w = platforms[tp].width,
									r1h = platforms[tp].height,
									r2w = enemies[x].width,
									r2h = enemies[x].height;


							boolean hitEnemy = false;

							// Only sprite types 0 and 2 are stopped by enemies. r1w and r1h become
							// the right and bottom edges; the enemy box uses width as width
							// and height as height, and touching edges count as a hit.
							if (platforms[tp].spriteType ==0 || platforms[tp].spriteType ==2){
								r1w = platforms[tp].posX + platforms[tp].width;
								r1h = platforms[tp].posY + platforms[tp].height;
								hitEnemy = (r2x <= r1w && r2x + r2w >= r1x && r2y <= r1h
										&& r2y + r2h >= r1y);
							}

							if (hitEnemy){
								platforms[tp].dead = true;
							}
						}
					}

					if (platforms[tp].hitWall){
						playSound(myCanvas.sndShoot);
					}

				}
				// Dead platforms are released without being drawn, even while frozen, and
				// addBullet can reuse the slot on its next call.
				if (platforms[tp].dead){
					platforms[tp].released=true;
				}else{
					if (platforms[tp].visible){
						// camera.scrollX is the horizontal scroll offset in pixels; platforms are
						// drawn at their world position minus that offset.
						drawX = platforms[tp].posX-camera.scrollX;
						drawY = platforms[tp].posY;

						paint.setAlpha(platforms[tp].alpha);
						destRect.set(drawX,drawY,drawX+platforms[tp].width,drawY+platforms[tp].height);
						srcRect.set(platforms[tp].srcX,platforms[tp].srcY,platforms[tp].srcX+platforms[tp].width,platforms[tp].srcY+platforms[tp].height);

						canvas.drawBitmap(spriteSheets[platforms[tp].sheet], srcRect, destRect, paint);
					}
				}
			}	
		}
		paint.setAlpha(2555);
	}

	/**
	 * Advances and draws the effects of one layer; drawGameFrame calls it with layer 1 before the
	 * tile strip and layer 2 after it. While frozen the effects are drawn but neither animated nor
	 * moved. An effect expires through its animation or fade, and the same pass marks it finished,
	 * without drawing it, so addFX can reuse the slot.
	 */
	private void drawEffects(Canvas canvas, int layer){
		int ef;
		for (ef=0; ef<effectCount; ef++){
			if ((!effects[ef].finished) && (effects[ef].layer==layer)){
				if (!this.frozen){
					// Each update lowers delay; at 0 it is reloaded from delayReset and the source
					// cell moves srcStep px along the sheet.
					effects[ef].delay--;

					if (effects[ef].delay==0){
						effects[ef].delay=effects[ef].delayReset;
						effects[ef].srcX+=effects[ef].srcStep;

						switch (effects[ef].kind){
						case 2:
							if (effects[ef].srcX>48){
								effects[ef].expired=true;
							}
							break;

						case 3:
							if ( (effects[ef].variant==0 && effects[ef].srcX>16)
									|| (effects[ef].variant==1 && effects[ef].srcX>40)){
								effects[ef].expired=true;
							}
							break;

						// Any other kind, including 1, expires at its first delay run-out, so it
						// lives delayReset updates: 18 for a kind-1 label.
						default:
							effects[ef].expired=true;
							break;
						}
					}

					switch (effects[ef].kind){
					case 4:
						// Holding the delay high keeps kind 4 away from the frame step above; its
						// life is the fade below: 8 updates in, about 24 held and 8 out.
						effects[ef].delay=999;

						switch (effects[ef].fadeState){
						case 0://fade in
							effects[ef].alpha+=32;
							if (effects[ef].alpha>255){
								effects[ef].alpha=255;
								effects[ef].holdTimer=24;
								effects[ef].fadeState=1;
							}
							break;

						case 1://wait
							if (effects[ef].holdTimer>0){
								effects[ef].holdTimer--;
							}else{
								effects[ef].fadeState=2;
							}
							break;

						case 2://fade out
							effects[ef].alpha-=32;
							if (effects[ef].alpha<0){
								effects[ef].alpha=0;
								effects[ef].expired=true;
							}
							break;
						}

						break;
					}

					effects[ef].posX+=effects[ef].speedX;
					effects[ef].posY+=effects[ef].speedY;
				}
				if (effects[ef].expired){
					effects[ef].finished=true;
				}else{
					// Layer 2 is placed in screen coordinates, layer 1 in world coordinates
					// shifted by the camera.
					if (layer==2){
						drawX = effects[ef].posX;
					}else{
						drawX = effects[ef].posX-camera.scrollX;
					}
					drawY = effects[ef].posY;

					// The visibility test uses a 480x320 window; the canvas clips whatever falls
					// outside the 285x160 frame.
					if (drawY>=-24 && drawY<320 && drawX>-24 && drawX<480){ //onscreen
						paint.setAlpha(effects[ef].alpha);

						destRect.set(drawX,drawY,drawX+effects[ef].width,drawY+effects[ef].height);
						srcRect.set(effects[ef].srcX,effects[ef].srcY,effects[ef].srcX+effects[ef].width,effects[ef].srcY+effects[ef].height);

						canvas.drawBitmap(spriteSheets[effects[ef].sheet], srcRect, destRect, paint);
					}
				}
			}
		}

		paint.setAlpha(255);
	}

	/**
	 * Rebuilds the current stage: empties the three pools, optionally restarts music, loads the
	 * tile and background sheets for level, clears and rebuilds the map, resets the player at the
	 * map origin and renders the tiles once into scrollBitmap. Entering from the menus or a new
	 * world passes true; restarts after death, retry or the pause menu pass false and keep the
	 * music running.
	 */
	private void resetWorld(boolean doMusic){
		// Pools are emptied by flag only; the objects stay allocated and the spawn methods start
		// again from slot 0.
		effectCount = 0;
		enemyCount = 0;
		platformCount = 0;

		for (int tc=effects.length-1; tc>=0; tc--){
			effects[tc].finished = true;
		}
		for (int tc=enemies.length-1; tc>=0; tc--){
			enemies[tc].released = true;
		}
		for (int tc=platforms.length-1; tc>=0; tc--){
			platforms[tc].released = true;
		}
		System.gc();
		// The old track is released before loadMusic creates the one for this level; restartMusic
		// plays it only when music is switched on.
		if (doMusic){
			pauseMusic();
			if (music!=null){
				releaseMusic();
			}
			loadMusic();
			restartMusic();
		}
		//reload tilesets
		if (level % 10==0){
			// Bonus stages (level%10==0) are tested first, so level 10 gets t00/p00 rather than a
			// world sheet. Levels of 50 and above match no branch and keep the sheets already
			// loaded.
			spriteSheets[1]	= BitmapFactory.decodeResource(this.resources,R.drawable.t00);
			spriteSheets[2]	= BitmapFactory.decodeResource(this.resources,R.drawable.p00);

		}else if (level<10){
			spriteSheets[1]	= BitmapFactory.decodeResource(this.resources,R.drawable.t01);
			spriteSheets[2]	= BitmapFactory.decodeResource(this.resources,R.drawable.p01);

		}else if (level<20){
			spriteSheets[1]	= BitmapFactory.decodeResource(this.resources,R.drawable.t02);
			spriteSheets[2]	= BitmapFactory.decodeResource(this.resources,R.drawable.p02);

		}else if (level<30){
			spriteSheets[1]	= BitmapFactory.decodeResource(this.resources,R.drawable.t03);
			spriteSheets[2]	= BitmapFactory.decodeResource(this.resources,R.drawable.p03);

		}else if (level<40){
			spriteSheets[1]	= BitmapFactory.decodeResource(this.resources,R.drawable.t04);
			spriteSheets[2]	= BitmapFactory.decodeResource(this.resources,R.drawable.p04);

		}else if (level<50){
			spriteSheets[1]	= BitmapFactory.decodeResource(this.resources,R.drawable.t05);
			spriteSheets[2]	= BitmapFactory.decodeResource(this.resources,R.drawable.p05);
		}


		//clear current level
		camera.clearTiles();

		// Stages below 30 go to LevelBuilder and the rest to LevelBuilder2, each given the level
		// number, the map and fullMode.
		if (level<30){
			LevelBuilder levels = new LevelBuilder();
			levels.buildLevel(level,camera,fullMode);
		}else{
			LevelBuilder2 levels = new LevelBuilder2();
			levels.buildLevel(level,camera,fullMode);
		}

		//reinit player
		Enemy p= player;
		// originX/originY are tile indices, shifted here to pixels. gravity 0 lasts until the
		// first landing in updatePlay sets it to 1.
		p.posX = camera.originX<<4;
		p.posY = camera.originY<<4;
		p.speedX = 1;
		p.speedY = 0;
		p.gravity = 0;
		p.onGround = true;
		p.onPlatform = false;
		p.jumpCredits = 2;
		p.jumpGrace = 0;

		p.frameX = 0;
		p.animTimer = 0;
		p.frameSize=16;
		if (p.posX>240){
			p.frameY = 16;
			p.facing=1;
		}else{
			p.frameY = 0;
			p.facing=1;
		}
		p.dead = false;
		p.deathTimer = 0;

		// spawnTimer 24 is the respawn grace: platform bullets ignore the player until it reaches
		// 0, and updatePlay locks steering while it is above 20.
		p.spawnTimer = 24;
		p.comboCount= 0;
		p.moveLeft = false;
		p.moveRight = false;
		p.jumpPressed = false;
		p.jumpReady = true;
		p.hurtEvent = false;
		p.diedEvent = false;
		p.bumpEvent = false;
		p.collectEvent = false;
		p.jumpEvent = false;
		p.atExit = false;
		p.inputLocked = false;
		p.stunned = false;
		p.foundBonus =false;

		//draw background
		camera.drawTiles(spriteSheets[1],scrollCanvas,paint);

		// timeLeft comes from the map and is shown through coinDigits in drawHud.
		timeLeft = camera.timeLimit;

		// Starts the camera 100 px left of the player, clamped at the left edge; drawGameFrame
		// aims for the same 100-px lead.
		camera.scrollX = player.posX-100;
		if (camera.scrollX<0){
			camera.scrollX=0;
		}
	}

	/**
	 * Updates and draws the enemies whose hidden flag equals below. drawGameFrame calls it with
	 * true before the tile layer and with false after it, so hidden sprites appear behind the
	 * tiles and each enemy is updated in exactly one of the two passes. coinsLeft is recounted
	 * over all enemies on every call and is read by completeLevel.
	 */
	private void drawSprites(boolean below, Canvas canvas){
		int en;
		coinsLeft=0;
		for (en=0; en<enemyCount; en++){
			if (!enemies[en].released){

				if (!this.frozen){
					// Each enemy is updated only in the pass matching its hidden flag, so it moves
					// once per frame; while frozen none are updated.
					if (below==enemies[en].hidden){
						enemies[en].update(player,camera);

						// Event flags are consumed only while the enemy is within 200 px of the
						// player horizontally; farther away they stay set and sound once it comes
						// into range.
						if (enemies[en].x>player.posX -200 && enemies[en].x<player.posX +200) {

							if (enemies[en].collected){
								enemies[en].collected=false;
								if (enemies[en].brainType==1){
									playSound(myCanvas.sndCoin);
								}else if (enemies[en].brainType==10){
									playSound(myCanvas.sndExit);
								}else if (enemies[en].brainType==15){
									playSound(myCanvas.sndKey);
									// Centres the 90-px kind-4 message near the top of the frame.
									addFX((viewWidth >> 1) - 45,16,4,0);
								}
							}
							if (enemies[en].killed){
								enemies[en].killed=false;
								playSound(myCanvas.sndMonsterHurt);
							}
							if (enemies[en].fired){
								enemies[en].fired=false;
								if (enemies[en].brainType==4){
									playSound(sndClap);
								}
								if (enemies[en].brainType==19){
									playSound(sndElectro);
								}
								if (enemies[en].brainType==18){
									playSound(sndElectric);
								}
								if ((enemies[en].brainType==8 || enemies[en].brainType==9||enemies[en].brainType==6 ||enemies[en].brainType==20)){
									playSound(sndShoot);
								}
							}
							if (enemies[en].jumped){
								enemies[en].jumped=false;
								if (enemies[en].brainType==5 || enemies[en].brainType==12){
									playSound(sndSuperJump);
								}else if (enemies[en].brainType==13){
									playSound(sndDrill);
								}else if (enemies[en].brainType==14){
									playSound(sndFish);
								}else if (enemies[en].brainType==7){
									playSound(sndDropRock);
								}else if (enemies[en].brainType==16){
									playSound(sndExplode);
								}else if (enemies[en].brainType==17){
									playSound(sndSaw);
								}
							}
							if (enemies[en].crashed){
								enemies[en].crashed=false;
								if (enemies[en].brainType==11){
									playSound(sndExplode);
								}
							}
						}

					}
				}

				// coins still in the level
				if (enemies[en].brainType==1 && !enemies[en].died & !enemies[en].released){
					coinsLeft++;
				}

				// A died enemy is released in whichever pass reaches it first, even one whose
				// hidden flag belongs to the other pass, and it is not drawn.
				if (enemies[en].died){
					if (enemies[en].brainType==15){
						if (player.foundBonus){
						}
					}

					enemies[en].released=true;
				}else{
					if (enemies[en].visible && (enemies[en].hidden==below)){
						drawX = enemies[en].x-camera.scrollX;
						drawY = enemies[en].y;
						// Culling is horizontal only; width is the draw width here.
						if (drawX+enemies[en].width>0 && drawX<viewWidth){
							paint.setAlpha(enemies[en].alpha);
							srcRect.set(enemies[en].spriteX,enemies[en].spriteY,enemies[en].spriteX+enemies[en].width,enemies[en].spriteY+enemies[en].height);
							destRect.set(drawX,drawY,drawX+enemies[en].width,drawY+enemies[en].height);

							canvas.drawBitmap(spriteSheets[enemies[en].sheet], srcRect, destRect, paint);
						}

						// energy beam segments
						if (enemies[en].brainType==18 && enemies[en].phase == 1){
							// Beam segments repeat every 16 px from the sprite. For variant%10 0
							// they run to targetX, a world position, hence the camera offset; for
							// variant%10 2 they run down to targetY.
							if (enemies[en].variant % 10 ==0){
								srcRect.set(enemies[en].animStep,enemies[en].yAccel,enemies[en].animStep+16,enemies[en].yAccel+16);
								drawX+=16;
								while (drawX<enemies[en].targetX-camera.scrollX){
									destRect.set(drawX,drawY,drawX+enemies[en].width,drawY+enemies[en].height);
									canvas.drawBitmap(spriteSheets[enemies[en].sheet], srcRect, destRect, paint);
									drawX+=16;
								}
							}
							if (enemies[en].variant % 10 ==2){
								srcRect.set(enemies[en].animStep,enemies[en].yAccel,enemies[en].animStep+16,enemies[en].yAccel+16);
								drawY+=16;
								while (drawY<enemies[en].targetY){
									destRect.set(drawX,drawY,drawX+enemies[en].width,drawY+enemies[en].height);
									canvas.drawBitmap(spriteSheets[enemies[en].sheet], srcRect, destRect, paint);
									drawY+=16;
								}
							}
						}
					}
				}
			}

		}
		paint.setAlpha(255);

	}

	/**
	 * Draws the digits in coinDigits, which computeCompletion fills, followed by two fixed cells
	 * from the UI sheet, roughly centred at row baseY. Leading zeros are left blank but keep their
	 * 8-px slot, so the start moves left as the value grows. Example: completion 57 starts at
	 * centre-42, leaves the first slot blank and draws 5 and 7 at centre-34 and centre-26.
	 */
	private void drawCoinCount(int baseY){
		drawX = (viewWidth >>1)-34;
		if (completion>99){
			drawX-=12;
		}else if (completion>9){
			drawX-=8;
		}else{
			drawX-=4;
		}

		for (int d = 0; d<coinDigits.length; d++){
			// Entry 0 is drawn only when non-zero, entry 1 when it or entry 0 is non-zero, entry 2
			// always: 0 5 7 draws 57 and 0 0 7 draws 7.
			if (coinDigits[d]!=0 || d>1 || (d>0 && coinDigits[d-1]!=0)){
				destRect.set(drawX,baseY,drawX+8,baseY+8);
				srcRect.set(coinDigits[d]*8,0,(coinDigits[d]*8)+8,8);

				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			}
			drawX+=8;
		}

		destRect.set(drawX,baseY+1,drawX+5,baseY+1+7);
		srcRect.set(144,9,149,16);
		frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
		drawX+=8;

		destRect.set(drawX,baseY+1,drawX+53,baseY+1+7);
		srcRect.set(85,9,138,16);
		frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
	}

	/**
	 * Fires a bullet or hazard into the first released platform slot, or the next unused one, at
	 * pixel (atX, atY). action picks size, sheet cell, speed and lifetime as drawPlatforms
	 * expects, and variant picks direction or look. Nothing happens when all 256 slots are live.
	 */
	public static void addBullet(int sprite, int action, int atX, int atY, int variant){
		int pl=0;
		while (pl<platformCount && pl<platforms.length && !platforms[pl].released){
			pl++;
		}
		if (pl<platforms.length){
			platforms[pl].released = false;
			platforms[pl].dead = false;
			// Sheet 5 is the default bullet sheet; action 6 switches to sheet 7.
			platforms[pl].sheet = 5;
			platforms[pl].spriteType = sprite;
			platforms[pl].posX = atX;
			platforms[pl].posY = atY;
			platforms[pl].speedX = 0;
			platforms[pl].speedY = 0;
			platforms[pl].power = 1;
			platforms[pl].action = action;
			platforms[pl].variant = variant;
			platforms[pl].visible = true;
			platforms[pl].hitWall= false;
			platforms[pl].alpha = 255;

			switch (platforms[pl].action){
			case 0:

				platforms[pl].timer = 24;
				platforms[pl].speedX = 0;
				platforms[pl].speedY = 0;

				// Variant 0 is a 6x12 shot falling at 6 px per update.
				if (platforms[pl].variant==0){
					platforms[pl].srcX = 25;
					platforms[pl].srcY = 8;
					platforms[pl].width = 6;
					platforms[pl].height = 12;
					platforms[pl].speedY = 6;
				}
				break;

			case 1:
				// Action 1 covers 400x200 px, reaching left of atX for a negative variant; the
				// variant is then stored as its absolute value.
				platforms[pl].width = 400;
				platforms[pl].height = 200;
				if (platforms[pl].variant<0){
					platforms[pl].posX-=400;
				}
				if (platforms[pl].variant<0){
					platforms[pl].variant=-platforms[pl].variant;
				}

				platforms[pl].timer=0;
				break;

			case 2:
				platforms[pl].width = 32;
				platforms[pl].height = 32;
				// A 32x32 area centred on the 16-px tile at (atX, atY).
				platforms[pl].posX-=8;
				platforms[pl].posY-=8;
				platforms[pl].timer=0;
				break;

			case 3:
				platforms[pl].width = 16;
				platforms[pl].height = 16;
				platforms[pl].srcX = 48;
				platforms[pl].srcY = 44;

				// Variant sets the direction at 4 px per update: 0 up, 1 right, 2 down, 3 left.
				switch (platforms[pl].variant){
				case 0:
					platforms[pl].speedY = -4;
					break;
				case 1:
					platforms[pl].speedX = 4;
					break;
				case 2:
					platforms[pl].speedY = 4;
					break;
				case 3:
					platforms[pl].speedX = -4;
					break;
				}
				break;

			case 4:
				platforms[pl].width = 8;
				platforms[pl].height = 8;
				platforms[pl].srcX = 64;
				platforms[pl].srcY = 76;

				// Lives 80 updates unless it dies earlier. Variants 0 to 3 fly left, up, right and
				// down; 4 to 7 fly diagonally at 6 px on each axis.
				platforms[pl].timer=80;

				switch (platforms[pl].variant){
				case 0:
					platforms[pl].speedX = -6;
					platforms[pl].speedY = 0;
					break;

				case 1:
					platforms[pl].speedY = -6;
					break;

				case 2:
					platforms[pl].speedX = 6;
					break;

				case 3:
					platforms[pl].speedY = 6;
					break;

				case 4:
					platforms[pl].speedX = -6;
					platforms[pl].speedY = 6;
					break;

				case 5:
					platforms[pl].speedX=-6;
					platforms[pl].speedY=-6;
					break;

				case 6:
					platforms[pl].speedX = 6;
					platforms[pl].speedY = -6;
					break;

				case 7:
					platforms[pl].speedX = 6;
					platforms[pl].speedY = 6;
					break;
				}
				break;

			case 5:
				platforms[pl].width = 8;
				platforms[pl].height = 8;
				platforms[pl].srcX = 72;
				platforms[pl].srcY = 76;
				// Random launch with speedX from -2 to 1 and speedY from -1 to -4, so the rock
				// first rises, then falls under the action-5 gravity in drawPlatforms.
				platforms[pl].speedX = random.nextInt(4)-2;
				platforms[pl].speedY = -(random.nextInt(4)+1);
				platforms[pl].timer =1;
				break;

			case 6:
				platforms[pl].sheet=7;
				platforms[pl].width = 16;
				platforms[pl].height = 16;
				platforms[pl].animDelay=1;
				// Moves a full 16-px tile per update, horizontally for variant 0 and vertically
				// otherwise, while its cell animates.
				platforms[pl].timer=2;
				//horiz
				if (platforms[pl].variant==0){
					platforms[pl].srcX = 0;
					platforms[pl].srcY = 32;
					platforms[pl].speedX = 16;
				}else{
					//vert
					platforms[pl].srcX = 0;
					platforms[pl].srcY = 16;
					platforms[pl].speedY = 16;
				}
				break;

			}
		}
		// Raises platformCount only when the slot at the high-water mark was taken.
		if (pl==platformCount && pl<platforms.length){
			platformCount++;
		}
	}

	/**
	 * Plays a sample once at 0.6 volume on both channels, priority 1, normal rate; nothing plays
	 * when sound is switched off.
	 */
	private void playSound(int sound){
		if (saveData.soundOn){
			soundPool.play(sound,.6f,.6f,1,0,1);
		}
	}

	/**
	 * Frees the current track and clears the field; music must not be null here, which resetWorld
	 * checks before calling.
	 */
	public static void releaseMusic(){
		music.release();
		music = null;
	}

	/**
	 * Composes one frame of the level into frameBitmap back to front, scales it onto backCanvas
	 * and, in play mode, draws the HUD over it in surface pixels. Background, bullets, hidden
	 * sprites, the living player and layer-1 effects come before the tile strip and show only
	 * where its pixels let them; the dead player, the other sprites and layer-2 effects come after
	 * it.
	 */
	private void drawGameFrame(){
		if (!player.dead){
			// While the player lives, the camera closes half the gap to a point 100 px left of the
			// player on each frame. Example: scrollX 0 with the player at 300 gives 100, 150, 175
			// on three frames.
			camera.scrollX += (((player.posX-100) - camera.scrollX)>>1);
		}
		if (camera.scrollX<0){
			camera.scrollX=0;
		}
		// Clamped so the view stops at the 1920-px right edge of the level.
		if (camera.scrollX>1920-viewWidth){
			camera.scrollX=1920-viewWidth;
		}

		drawBackground();
		drawPlatforms(frameCanvas);
		drawSprites(true,frameCanvas);
		if (!player.dead){
			player.draw(spriteSheets[0],camera.scrollX,frameCanvas,paint);
		}

		drawEffects(frameCanvas,1);

		destRect.set(0,0,viewWidth,viewHeight);
		srcRect.set(camera.scrollX,0,camera.scrollX+viewWidth,viewHeight);
		frameCanvas.drawBitmap(scrollBitmap, srcRect, destRect, paint);

		if (player.dead){
			player.draw(spriteSheets[0],camera.scrollX,frameCanvas,paint);
		}

		drawSprites(false,frameCanvas);
		drawEffects(frameCanvas,2);

		// In play mode scrollY slides 4 px per frame toward scrollTarget.
		if (gameMode == 43){
			if (scrollY>scrollTarget){
				scrollY-=4;
			}else	if (scrollY<scrollTarget){
				scrollY+=4;
			}
		}

		// With backCanvas null the frame is composed but not shown.
		if (backCanvas!=null){
			destRect.set(0,0,surfaceWidth,surfaceHeight);
			srcRect.set(0,0,viewWidth,viewHeight);
			backCanvas.drawBitmap(frameBitmap, srcRect, destRect, paint);
		}
		if (gameMode == 43) {
			drawHud();
		}

	}

	/**
	 * The background scrolls at a quarter of the camera speed and repeats every 240 px. Java's %
	 * keeps the sign, so drawX starts between -239 and 0: scrollX 1000 gives -250 % 240 = -10.
	 */
	private static void drawBackground(){
		drawX = -(camera.scrollX>>2);
		drawX = drawX % 240;
		drawY = 0;
		srcRect.set(0,0,240,160);
		while (drawX<viewWidth){
			destRect.set(drawX,drawY,drawX+240,drawY+160);
			frameCanvas.drawBitmap(spriteSheets[2], srcRect, destRect, paint);
			drawX+=240;
		}
	}

	/**
	 * Draws the score, the time left and on-screen controls directly on backCanvas in surface
	 * pixels. The score uses all 9 entries of scoreDigits; each digit is drawn at 16x16 from an 8x8
	 * source cell but spaced 14 px apart, so neighbours overlap by 2. The time left is written into
	 * coinDigits, which the menus also use, and only its last two entries are shown.
	 */
	private void drawHud(){

		paint.setARGB(255, 255, 255, 255);
		drawX = 4;
		drawY =4;

		// Score label at the top-left, with the 9 score digits on the line below.
		destRect.set(drawX, drawY, drawX+25, drawY+8);
		srcRect.set(85, 0, 110, 8);
		backCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);

		drawY +=9;
		setDigits(player.score, scoreDigits);

		drawX = 4;

		for (int d=0; d<scoreDigits.length; d++){
			destRect.set(drawX,drawY,drawX+16,drawY+16);
			srcRect.set(scoreDigits[d]*8,0,(scoreDigits[d]*8)+8,8);
			backCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			drawX+=14;
		}


		// The clock is written into coinDigits and drawn at the top-right, 76 px in from the
		// surface edge.
		setDigits(timeLeft, coinDigits);

		drawX = surfaceWidth-4-72;
		drawY =4;

		destRect.set(drawX, drawY, drawX+20, drawY+8);
		srcRect.set(111, 0, 131, 8);
		backCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);

		drawY +=9;
		for (int d=1; d<coinDigits.length; d++){
			destRect.set(drawX,drawY,drawX+16,drawY+16);
			srcRect.set(coinDigits[d]*8,0,(coinDigits[d]*8)+8,8);
			backCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			drawX+=14;
		}

		// Controls are hidden while a hardware keyboard is out or the player's input is locked.
		if (!keyboardOut && !player.inputLocked){
			switch (saveData.inputMode){
			case 0: // touch buttons

				// Surfaces wider than 800 px get 120-px buttons and smaller ones 60-px buttons;
				// the touch regions in updatePlay are sized to match.
				if (surfaceWidth>800){
					drawY = surfaceHeight-128;
					drawX = 8;
					destRect.set(drawX, drawY, drawX+120, drawY+120);
					srcRect.set(0, 0, 60, 60);
					backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);


					drawY = surfaceHeight-128;
					drawX = 16+120+10;
					// layoutIndex moves the second button further right, 16 px per step on large
					// surfaces and 8 px on small ones.
					drawX = 16+120+10+(saveData.layoutIndex<<4);
					destRect.set(drawX, drawY, drawX+120, drawY+120);
					srcRect.set(60, 0, 120, 60);
					backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);


					drawY = surfaceHeight-128;
					drawX = surfaceWidth-128;
					destRect.set(drawX, drawY, drawX+120, drawY+120);
					srcRect.set(120, 0, 180, 60);
					backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);
					paint.setAlpha(255);
				}else{
					drawY = surfaceHeight-70;
					drawX = 4;
					destRect.set(drawX, drawY, drawX+60, drawY+60);
					srcRect.set(0, 0, 60, 60);
					backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);


					drawY = surfaceHeight-70;
					drawX = 80;
					drawX = 80+(saveData.layoutIndex<<3);
					destRect.set(drawX, drawY, drawX+60, drawY+60);
					srcRect.set(60, 0, 120, 60);
					backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);


					drawY = surfaceHeight-70;
					drawX = surfaceWidth-80;
					destRect.set(drawX, drawY, drawX+60, drawY+60);
					srcRect.set(120, 0, 180, 60);
					backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);

					paint.setAlpha(255);
				}
				break;

			case 1: // tilt
				// Tilt mode shows a single 60-px pad at half alpha, on the side chosen by
				// joystickOnRight.
				paint.setAlpha(128);
				drawY = surfaceHeight-88;
				if (saveData.joystickOnRight){
					drawX = surfaceWidth-88;
				}else{
					drawX = 8;
				}
				destRect.set(drawX, drawY, drawX+60, drawY+60);
				srcRect.set(0, 0, 60, 60);
				backCanvas.drawBitmap(joystickSprites, srcRect, destRect, paint);

				paint.setAlpha(255);
				break;

			}
		}
	}


	/**
	 * Fills the frame with the menu backdrop from slot 30, repeated every 160 px across viewWidth;
	 * loadUiBitmaps must have loaded it.
	 */
	private static void drawTiles() {
		for (int x=0; x<viewWidth; x+=160){
			frameCanvas.drawBitmap(spriteSheets[30], x, 0, paint);
		}
	}
	/**
	 * Reloads the shared UI sheets; openWorldSelect calls it on each visit, replacing the previous
	 * bitmaps.
	 */
	private void loadUiBitmaps(){
		uiSprites	= BitmapFactory.decodeResource(this.resources,R.drawable.uigame);
		uiLogo	= BitmapFactory.decodeResource(this.resources,R.drawable.uilogo);
		spriteSheets[30] = BitmapFactory.decodeResource(this.resources,R.drawable.p99);
	}

	/**
	 * Returns to the main menu: slides the panel in from -280 toward 40, saves progress and
	 * refreshes the completion shown there.
	 */
	private void resetMenu(){
		frozen = false;
		lockedGroup = -1;
		if (saveData.inputMode == 4){
			lockedGroup = 3;
		}
		menuIndex = 2; //start
		selectedItem = -1;
		pendingAction = -1; // nothing
		scrollY = - 280;
		scrollTarget = 40;
		// Progress is saved before the panel opens, and completion is recounted so drawCoinCount
		// shows current totals.
		saveData.save(getContext(), "stardash");

		gameMode = 42;
		frozen = false;
		System.gc();

		computeCompletion();
		saveData.introSeen = true;
		spriteSheets[28] = BitmapFactory.decodeResource(this.resources,R.drawable.opad);

		fadeAlpha = 0;
		fadeTarget = (surfaceHeight>>1)-100;
	}

	/**
	 * Opens the closing panel (mode 54) after the last stage, sliding it from -200 to 0; saves
	 * progress and recounts completion for drawCoinCount.
	 */
	private void showResults(){
		gameMode = 54;
		scrollY = - 200;
		scrollTarget = 0;

		saveData.save(getContext(), "stardash");
		computeCompletion();

		uiHandler.post(showAdRunnable);
	}

	/**
	 * Counts stamps: one per unlocked stage, capped at 49, plus one for each coin, time, bonus and
	 * full-clear flag on stages 1 to 49. The count is scaled to a percentage in completion and its
	 * whole part is written into coinDigits.
	 */
	private void computeCompletion(){
		int stamps = saveData.highestLevel;
		if (saveData.highestLevel>49){
			stamps = 49;
		}
		for (int x=1; x<50; x++){
			if (saveData.coinStars[x]){
				stamps++;
			}
			if (saveData.timeStars[x]){
				stamps++;
			}
			if (saveData.bonusFound[x]){
				stamps++;
			}
			if (saveData.fullClear[x]){
				stamps++;
			}
		}
		// percentage of everything achieved
		completion = stamps * 0.41322315f;
		// The cast truncates: 20 stamps give about 8.26, stored as 0 0 8.
		setDigits((int)completion, coinDigits);
	}

	/**
	 * Records the stamps earned on the current level, unlocks the next level and switches to the
	 * results screen (mode 53). The coin stamp depends on coinsLeft from the last drawSprites
	 * pass.
	 */
	void completeLevel(){
		gameMode = 53;
		scrollY = - 200;
		scrollTarget = 0;
		menuIndex = 0;
		resultsTimer = 0;

		if (coinsLeft ==0){
			saveData.coinStars[level] = true;
		}
		if (timeLeft>0){
			saveData.timeStars[level] = true;
		}
		if (fullMode && coinsLeft==0){
			saveData.fullClear[level] = true;
		}
		if (player.foundBonus){
			saveData.bonusFound[level] = true;
		}

		// Only finishing the newest unlocked stage unlocks another. A multiple of 10 is stepped
		// over, so completing stage 9 unlocks 11 directly; the level select gates bonus stages
		// with bonusUnlocked.
		if (level==saveData.highestLevel){
			saveData.highestLevel = level+1;
			if (saveData.highestLevel % 10 ==0){
				saveData.highestLevel++;
			}
		}
		saveData.save(getContext(), "stardash");
		if (retries >0){
			retries--;
		}
		uiHandler.post(showAdRunnable);
	}

	/**
	 * Switches to the world-select panel (mode 42, menu 5), loads its art and writes the world
	 * score for level into coinDigits. Callers that want the level select set menuIndex to 6
	 * afterwards.
	 */
	private void openWorldSelect(){
		loadUiBitmaps();
		worldSprites = BitmapFactory.decodeResource(this.resources,R.drawable.uiworlds);
		selectedItem = -1;
		pendingAction = -1;
		fadeAlpha = 0;
		fadeTarget = 0;
		fadeTimer = 0;
		setDigits(saveData.worldScore(level, level<50), coinDigits);
		gameMode = 42;
		menuIndex = 5;
	}

	/**
	 * Starts the current track looping at lowered volume when music is on; music must already be
	 * loaded by resetWorld.
	 */
	void restartMusic(){
		if (saveData.musicOn){
			music.playLooping();
			music.lowerVolume();
		}
	}

	/**
	 * Pauses only a track that exists and is playing, so it can be called before any level has
	 * loaded music.
	 */
	void pauseMusic(){
		if (saveData.musicOn && music!=null && music.isPlaying()){
			music.pause();
		}
	}

	/**
	 * Stores gameMode under GameState in the given bundle, stops any music and saves progress,
	 * then returns the same bundle.
	 */
	@Override
	public final Bundle saveState(Bundle b) {
		b.putInt("GameState", gameMode);
		if (music!=null){
			music.stop();
		}
		if (saveData!=null){
			saveData.save(getContext(), "stardash");
		}
		return b;
	}

	/**
	 * Allocates the sheet slots, the three pools, the 285x160 frame buffer and the 1920x160 tile
	 * strip, then enters the splash (mode 50). viewWidth is derived once from surfaceWidth here,
	 * so the surface size must be known first. Example: a 480-px surface gives viewWidth 240,
	 * scaled up 2x; 800 px gives 400, capped to 285.
	 */
	@Override
	public final void initGame(){
		spriteSheets = new Bitmap[32];
		player = new Enemy();
		for (int tc=effects.length-1; tc>=0; tc--){
			effects[tc] = new Effect();
		}
		for (int tc=enemies.length-1; tc>=0; tc--){
			enemies[tc] = new EnemyBrain();
		}
		for (int tc=platforms.length-1; tc>=0; tc--){
			platforms[tc] = new Platform();
		}
		playSound(sndSplash);
		frameCount = 0;
		gameMode = 50;
		powerBitmap = BitmapFactory.decodeResource(this.resources,R.drawable.uipowera);
		frameBitmap = Bitmap.createBitmap(285, 160, Bitmap.Config.RGB_565);
		viewWidth = surfaceWidth>>1;
		viewHeight = 160;
		if (viewWidth>285){
			viewWidth = 285;
		}
		frameCanvas = new Canvas(frameBitmap);
		scrollBitmap = Bitmap.createBitmap(1920, 160, Bitmap.Config.ARGB_8888);
		scrollCanvas = new Canvas(scrollBitmap);
		loadUiBitmaps();
		// In tilt mode startSensors needs sensorManager already assigned; this class never assigns
		// it.
		startSensors();
	}

	/**
	 * Runs one frame of every mode except play, chosen by gameMode; the label screens lets a
	 * finished menu action leave the whole switch at once. Menu and pause frames rescale touch
	 * input, slide the panel, run any pending action once it has settled, then draw into
	 * frameBitmap and copy it to backCanvas.
	 */
	@Override
	public final void updateScreens(){
		screens:
		switch (gameMode){
		case 40:
			initGame();
			break;

		// Touch positions are rescaled from surface pixels to frame pixels: y by
		// 160/surfaceHeight, x by 285/surfaceWidth when the view is capped at 285 and halved
		// otherwise. Example: a 480x320 surface maps (240, 160) to (120, 80).
		case 42: // menus
			// touch coordinates to frame coordinates
			touchY = 1.6f * (100.0f / surfaceHeight * touchY);
			if (surfaceWidth>>1 > 285){
				touchX = 2.85f * (100.0f / surfaceWidth * touchX);
			}else{
				touchX = surfaceWidth / 2.0f / 100.0f * (100.0f / surfaceWidth * touchX);
			}

			// Arriving panels close half the remaining gap each frame; leaving panels drop by
			// scrollStep, which quadruples (2, 8, 32, 128...) and can overshoot before the first
			// branch eases back. Example: from -280 toward 40 the panel passes -120, -40, 0, 20,
			// 30 and settles at 39.
			if (scrollY<scrollTarget-1){
				scrollY += (scrollTarget-scrollY)>>1;
				scrollStep = 2;
			}else if (scrollY>scrollTarget+1){
				scrollY -= scrollStep;
				scrollStep <<= 2;
			}else{
				// panel is in place, run the pending action
				switch (pendingAction){
				// Each pending action fires once the panel has settled, clears itself and leaves
				// through break screens, so nothing is drawn on that frame.
				case 2:
					resetMenu();
					pendingAction = -1;
					selectedItem = -1;
					menuIndex = 2;
					scrollTarget = 8;
					uiHandler.post(showAdRunnable);
					computeCompletion();
					break screens;

				// World select opens at the first stage of the current world: level 23 becomes 21.
				case 5:
					pendingAction = -1;
					selectedItem = -1;
					level = level/10*10+1;
					menuIndex = 5;
					openWorldSelect();
					scrollTarget = 16;
					break screens;

				case 6:
					pendingAction = -1;
					selectedItem = -1;
					player.score = 0;
					player.coins = 0;
					player.startLevel = level;
					openWorldSelect();
					menuIndex = 6;
					scrollTarget = 4;
					if (saveData.bonusUnlocked(level) && level>=10 && level>=20 && level>=30 && level>=40){
					}
					break screens;

				case 7:
					pendingAction = -1;
					selectedItem = -1;
					menuIndex = 7;
					break screens;

				// Builds the chosen stage with fresh music; mode 51 starts it on the next frame.
				case 51:
					pendingAction = -1;
					selectedItem = -1;
					resetWorld(true);
					gameMode = 51;
					break screens;

				default:
					break;
				}
			}

			switch (menuIndex){
			// Title panel: logo, a strip rising from below as the panel drops, three link icons,
			// and any tap, jump or start to continue.
			case 1: // title
				drawTiles();
				frameCanvas.drawBitmap(uiLogo, (viewWidth>>1)-85, scrollY, paint);
				drawX = (viewWidth>>1)-59;
				// The strip moves twice as fast in the opposite direction: at scrollY 40 it sits
				// at 160-64 = 96.
				drawY = viewHeight-((scrollY-8)<<1);
				srcRect.set(0,36,118,48);
				destRect.set(drawX,drawY,drawX+118,drawY+12);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);

				drawX = (viewWidth>>1)-40;
				drawY = scrollY-32;
				destRect.set(drawX,drawY,drawX+16,drawY+16);
				srcRect.set(149,7,165,23);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				// tapPending marks a tap not yet consumed; each handler clears it so one tap acts
				// only once. Buttons follow the same pattern with their JustPressed flags.
				if (tapPending && touchX>=drawX && touchX<=drawX+16 && touchY>=drawY && touchY<=drawY+16){
					// Each icon opens a web page through an ACTION_VIEW intent started from the
					// host activity.
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("http://twitter.com/examplestudio"));
					getActivity().startActivity(intent);
				}

				drawX+=32;
				destRect.set(drawX,drawY,drawX+16,drawY+16);
				srcRect.set(149,23,165,39);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				if (tapPending && touchX>=drawX && touchX<=drawX+16 && touchY>=drawY && touchY<=drawY+16){
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("http://facebook.com/examplestudio"));
					getActivity().startActivity(intent);
				}

				drawX+=32;
				destRect.set(drawX,drawY,drawX+16,drawY+16);
				srcRect.set(149,55,165,71);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				if (tapPending && touchX>=drawX && touchX<=drawX+16 && touchY>=drawY && touchY<=drawY+16){
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("http://examplestudio.example"));
					getActivity().startActivity(intent);
				}

				if ((tapPending && touchX>0 && touchY>0) || (jumpDown && !jumpJustPressed) || (startDown && !startJustPressed)){
					if (startDown){
						startJustPressed = true;
					}else if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					// The promo panel is queued the first time through when promos are enabled;
					// after that the title leads straight to the main menu.
					if (promoEnabled && !saveData.promoShown){
						saveData.promoShown = true;
						pendingAction = 7;
					}else{
						pendingAction = 2;
					}
					scrollTarget = -280;
					playSound(sndPlayerJump);
					uiHandler.post(crossPromoRunnable);
				}
				break;

			// Main menu: four buttons 32 px apart (play, sound, music, more games) below the logo
			// and completion count; left and right move the highlight between 0 and 3.
			case 2: // main menu
				drawTiles();
				frameCanvas.drawBitmap(uiLogo, (viewWidth>>1)-85, scrollY+18, paint);
				drawCoinCount(scrollY-2);
				if (rightDown && !rightJustPressed && selectedItem<3){
					rightJustPressed = true;
					selectedItem++;
					playSound(sndSuperJump);
				}
				if (leftDown && !leftJustPressed && selectedItem>0){
					leftJustPressed = true;
					selectedItem--;
					playSound(sndSuperJump);
				}

				// play
				drawX = (viewWidth>>1)-69;
				drawY = scrollY+72;
				srcRect.set(100,48,124,72);
				destRect.set(drawX,drawY,drawX+24,drawY+24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				// The highlight is four 6x7 corner pieces placed around the button.
				if (selectedItem==0){
					srcRect.set(0,24,6,31);
					destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(6,24,12,31);
					destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(12,24,18,31);
					destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(18,24,24,31);
					destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				// Play sets level 1, which the world-select action then keeps as the first stage
				// of world 1.
				if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==0))){
					if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					playSound(sndPlayerJump);
					scrollTarget = -280;
					level = 1;
					pendingAction = 5;
				}

				// sound on/off
				drawX+=32;
				if (saveData.soundOn){
					srcRect.set(48,72,72,96);
				}else{
					srcRect.set(72,72,96,96);
				}
				destRect.set(drawX,drawY,drawX+24,drawY+24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				if (selectedItem==1){
					srcRect.set(0,24,6,31);
					destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(6,24,12,31);
					destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(12,24,18,31);
					destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(18,24,24,31);
					destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==1))){
					if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					// Toggles are saved at once so they survive leaving the game.
					saveData.soundOn = !saveData.soundOn;
					saveData.save(getContext(), "stardash");
					playSound(sndPlayerJump);
				}

				// music on/off
				drawX+=32;
				if (saveData.musicOn){
					srcRect.set(0,72,24,96);
				}else{
					srcRect.set(24,72,48,96);
				}
				destRect.set(drawX,drawY,drawX+24,drawY+24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				if (selectedItem==2){
					srcRect.set(0,24,6,31);
					destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(6,24,12,31);
					destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(12,24,18,31);
					destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(18,24,24,31);
					destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==2))){
					if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					saveData.musicOn = !saveData.musicOn;
					saveData.save(getContext(), "stardash");
					playSound(sndPlayerJump);
				}

				// more games
				drawX+=32;
				srcRect.set(84,128,125,152);
				destRect.set(drawX,drawY,drawX+42,drawY+24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				if (selectedItem==3){
					srcRect.set(0,24,6,31);
					destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(6,24,12,31);
					destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(12,24,18,31);
					destRect.set(drawX+39,drawY-4,drawX+42,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(18,24,24,31);
					destRect.set(drawX+39,drawY+21,drawX+42,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==3))){
					if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					playSound(sndPlayerJump);
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
					getActivity().startActivity(intent);
				}
				break;

			// World select: one 80x80 picture per world, picked by level 1, 11, 21, 31 or 41; left
			// and right step level by 10 within that range.
			case 5: // world select
				drawTiles();
				// The key handlers here set the JustPressed flags, so the arrow-button handlers
				// below do not step a second time for the same press.
				if (rightDown && !rightJustPressed && level+10<49){
					rightJustPressed = true;
					level += 10;
					setDigits(saveData.worldScore(level, level<50), coinDigits);
					playSound(sndSuperJump);
				}
				if (leftDown && !leftJustPressed && level>1){
					leftJustPressed = true;
					playSound(sndSuperJump);
					level -= 10;
					setDigits(saveData.worldScore(level, level<50), coinDigits);
				}

				drawX = (viewWidth>>1)-40;
				drawY = scrollY;
				switch (level){
				case 11:
					srcRect.set(80,0,160,80);
					break;
				case 21:
					srcRect.set(0,80,80,160);
					break;
				case 31:
					srcRect.set(80,80,160,160);
					break;
				case 41:
					srcRect.set(0,160,80,240);
					break;
				default:
					srcRect.set(0,0,80,80);
					break;
				}
				destRect.set(drawX,drawY,drawX+80,drawY+80);
				frameCanvas.drawBitmap(worldSprites, srcRect, destRect, paint);
				// The picture's tap area is 64 px high, not the full 80.
				if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+80 && touchY<=drawY+64) || (jumpDown && !jumpJustPressed))){
					if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					scrollTarget = -280;
					pendingAction = 6;
					playSound(sndPlayerJump);
				}

				if (level>1){
					drawX = (viewWidth>>1)-64;
					drawY = scrollY+30;
					destRect.set(drawX,drawY,drawX+19,drawY+22);
					srcRect.set(61,48,80,70);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+34 && touchY<drawY+16) || (leftDown && !leftJustPressed))){
						if (leftDown){
							leftJustPressed = true;
						}else{
							tapPending = false;
						}
						level -= 10;
						setDigits(saveData.worldScore(level, level<50), coinDigits);
						playSound(sndSuperJump);
					}
				}

				if (level+10<49){
					drawX = (viewWidth>>1)+48;
					drawY = scrollY+30;
					destRect.set(drawX,drawY,drawX+19,drawY+22);
					srcRect.set(81,48,100,70);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+34 && touchY<drawY+16) || (rightDown && !rightJustPressed))){
						if (rightDown){
							rightJustPressed = true;
						}else{
							tapPending = false;
						}
						playSound(sndSuperJump);
						level += 10;
						setDigits(saveData.worldScore(level, level<50), coinDigits);
					}
				}

				// Below the picture: an icon, entries 1 and 2 of coinDigits (the world score), a
				// separator cell and two fixed digit cells, 3 0 below level 50 and 2 0 from level
				// 50.
				drawX = (viewWidth>>1)-32;
				drawY = scrollY+84;
				destRect.set(drawX,drawY,drawX+18,drawY+18);
				srcRect.set(24,48,42,66);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				drawY+=5;
				drawX+=20;
				for (int d=1; d<coinDigits.length; d++){
					destRect.set(drawX,drawY,drawX+8,drawY+8);
					srcRect.set(coinDigits[d]*8,0,(coinDigits[d]*8)+8,8);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					drawX+=8;
				}
				destRect.set(drawX,drawY,drawX+5,drawY+7);
				srcRect.set(139,9,144,16);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				drawX+=6;
				destRect.set(drawX,drawY,drawX+8,drawY+8);
				if (level<50){
					srcRect.set(24,0,32,8);
				}else{
					srcRect.set(16,0,24,8);
				}
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				drawX+=8;
				destRect.set(drawX,drawY,drawX+8,drawY+8);
				srcRect.set(0,0,8,8);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				break;

			// Level select: nine stage slots in rows of five, the bonus slot as the tenth, and the
			// full-mode toggle. selectedItem 0 to 8 picks a stage, 9 the bonus and 10 the toggle;
			// down and up move by 5, clamped to 0 and 10.
			case 6: // level select
				drawTiles();
				if (rightDown && !rightJustPressed && selectedItem<10){
					rightJustPressed = true;
					selectedItem++;
					playSound(sndSuperJump);
				}
				if (leftDown && !leftJustPressed && selectedItem>0){
					leftJustPressed = true;
					selectedItem--;
					playSound(sndSuperJump);
				}
				if (downDown && !downJustPressed){
					downJustPressed = true;
					if (selectedItem==-1){
						selectedItem = 0;
					}else{
						selectedItem += 5;
					}
					if (selectedItem>10){
						selectedItem = 10;
					}
					playSound(sndSuperJump);
				}
				if (upDown && !upJustPressed){
					upJustPressed = true;
					selectedItem -= 5;
					if (selectedItem<0){
						selectedItem = 0;
					}
					playSound(sndSuperJump);
				}

				// full mode toggle
				if (level<50){
					drawX = (viewWidth>>1)-21;
					drawY = scrollY+88;
					if (selectedItem==10){
						srcRect.set(0,24,6,31);
						destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(6,24,12,31);
						destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(12,24,18,31);
						destRect.set(drawX+40,drawY-4,drawX+46,drawY+3);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(18,24,24,31);
						destRect.set(drawX+40,drawY+21,drawX+46,drawY+28);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					}
					destRect.set(drawX,drawY,drawX+42,drawY+24);
					if (fullMode){
						srcRect.set(42,128,84,152);
					}else{
						srcRect.set(0,128,42,152);
					}
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					if ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+42 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==10)){
						if (jumpDown){
							jumpJustPressed = true;
						}else{
							tapPending = false;
						}
						playSound(sndSuperJump);
						// Full mode unlocks once the world's ninth stage is unlocked, stage 29 for
						// level 21; otherwise fade message 1 shows for 24 frames.
						if ((level-1)/10*10+9 <= saveData.highestLevel){
							fullMode = !fullMode;
						}else{
							fadeTarget = 255;
							fadeTimer = 24;
							fadeMessage = 1;
						}
					}
				}else{
					// Levels from 50 up have no full mode.
					fullMode = false;
				}

				// The world icon sits at the right in full mode and at the left otherwise.
				if (fullMode){
					drawX = viewWidth-44;
				}else{
					drawX = 4;
				}
				drawY = scrollY;
				switch (level){
				case 11:
					srcRect.set(160,40,200,80);
					break;
				case 21:
					srcRect.set(160,80,200,120);
					break;
				case 31:
					srcRect.set(160,120,200,160);
					break;
				case 41:
					srcRect.set(160,160,200,200);
					break;
				default:
					srcRect.set(160,0,200,40);
					break;
				}
				destRect.set(drawX,drawY,drawX+40,drawY+40);
				frameCanvas.drawBitmap(worldSprites, srcRect, destRect, paint);

				if (fadeAlpha>0 || fadeTarget>0){
					paint.setAlpha(fadeAlpha);
					drawX = (viewWidth>>1)-45;
					drawY = 4;
					destRect.set(drawX,drawY,drawX+90,drawY+24);
					if (fadeMessage==0){
						srcRect.set(0,55,90,79);
					}else{
						srcRect.set(0,79,90,103);
					}
					frameCanvas.drawBitmap(spriteSheets[3], srcRect, destRect, paint);
					paint.setAlpha(255);
					// Fading in: once alpha reaches 255 it holds for fadeTimer frames, then the
					// target drops to 0 and the else branch fades out by 32 per frame.
					if (fadeTarget==255){
						if ((fadeAlpha+=32)>=fadeTarget){
							fadeAlpha = fadeTarget;
							if (fadeTimer>0){
								fadeTimer--;
							}else{
								fadeTarget = 0;
							}
						}
					}else if ((fadeAlpha-=32)<=fadeTarget){
						fadeAlpha = fadeTarget;
					}
				}

				// the nine stages of this world
				drawX = (viewWidth>>1)-72;
				// Slots run left to right from the world's first stage; slotIndex is the stage
				// within the world, 1 to 9.
				drawY = scrollY+24;
				slotIndex = 1;
				for (int slot=0; slot<9; slot++){
					destRect.set(drawX,drawY,drawX+24,drawY+24);
					srcRect.set(0,48,24,72);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					if (selectedItem==slot){
						srcRect.set(0,24,6,31);
						destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(6,24,12,31);
						destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(12,24,18,31);
						destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(18,24,24,31);
						destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					}
					// The stage number is the world base plus slotIndex, so slot 3 of world 21 is
					// stage 23; it stays locked while above highestLevel.
					if ((level-1)/10*10+slotIndex > saveData.highestLevel){
						// locked
						destRect.set(drawX+8,drawY+8,drawX+16,drawY+16);
						srcRect.set(158,0,165,8);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					}else{
						destRect.set(drawX+8,drawY+8,drawX+16,drawY+16);
						srcRect.set(slotIndex*8,0,slotIndex*8+8,8);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						srcRect.set(102,17,107,22);
						if (saveData.coinStars[(level-1)/10*10+slotIndex]){
							destRect.set(drawX+4,drawY+17,drawX+4+5,drawY+17+5);
							frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						}
						if (saveData.timeStars[(level-1)/10*10+slotIndex]){
							destRect.set(drawX+10,drawY+17,drawX+10+5,drawY+17+5);
							frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						}
						if (saveData.fullClear[(level-1)/10*10+slotIndex]){
							destRect.set(drawX+16,drawY+17,drawX+16+5,drawY+17+5);
							frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						}
						srcRect.set(108,17,113,22);
						if (saveData.bonusFound[(level-1)/10*10+slotIndex]){
							destRect.set(drawX+16,drawY+4,drawX+16+5,drawY+4+5);
							frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
						}
						if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+34 && touchY<drawY+16)
								|| (jumpDown && !jumpJustPressed && selectedItem==slot))){
							if (jumpDown){
								jumpJustPressed = true;
							}else{
								tapPending = false;
							}
							scrollTarget = -280;
							pendingAction = 51;
							// level holds the world's first stage here, so adding slotIndex-1
							// lands on the chosen stage: 21 + 2 = 23.
							level += slotIndex-1;
							playSound(sndPlayerJump);
						}
					}
					slotIndex++;
					drawX+=30;
					// After the fifth slot drawing wraps to a second row 30 px lower.
					if (slot==4){
						drawX = (viewWidth>>1)-72;
						drawY+=30;
					}
				}

				// bonus stage
				slotIndex = 0;
				// With slotIndex 0 the bonus slot stands for the world's multiple of 10: for world
				// 21 the stamp lookups use index 20 and choosing it sets level to 20.
				if (saveData.bonusUnlocked(level)){
					destRect.set(drawX,drawY,drawX+24,drawY+24);
					srcRect.set(0,48,24,72);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}else{
					destRect.set(drawX-2,drawY-2,drawX+27,drawY+27);
					srcRect.set(118,21,145,48);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				// While the locked bonus slot is highlighted, fade message 0 is restarted on every
				// frame.
				if (selectedItem==9){
					if (!saveData.bonusUnlocked(level)){
						fadeTarget = 255;
						fadeTimer = 8;
						fadeMessage = 0;
					}
					srcRect.set(0,24,6,31);
					destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(6,24,12,31);
					destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(12,24,18,31);
					destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(18,24,24,31);
					destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				if (saveData.bonusUnlocked(level)){
					destRect.set(drawX+8,drawY+8,drawX+15,drawY+15);
					srcRect.set(48,9,55,16);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					srcRect.set(102,17,107,21);
					if (saveData.coinStars[(level-1)/10*10+slotIndex]){
						destRect.set(drawX+4,drawY+17,drawX+4+5,drawY+17+4);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					}
					srcRect.set(102,17,107,21);
					if (saveData.timeStars[(level-1)/10*10+slotIndex]){
						destRect.set(drawX+10,drawY+17,drawX+10+5,drawY+17+4);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					}
					srcRect.set(102,17,107,21);
					if (saveData.fullClear[(level-1)/10*10+slotIndex]){
						destRect.set(drawX+16,drawY+17,drawX+16+5,drawY+17+4);
						frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					}
				}
				if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+34 && touchY<drawY+16) || (jumpDown && !jumpJustPressed && selectedItem==9))){
					if (jumpDown){
						jumpJustPressed = true;
					}else{
						tapPending = false;
					}
					playSound(sndPlayerJump);
					if (!saveData.bonusUnlocked(level)){
						fadeTarget = 255;
						fadeTimer = 8;
						fadeMessage = 1;
						// This break leaves only the menu switch, so the frame is still copied to
						// the screen.
						break;
					}
					scrollTarget = -280;
					pendingAction = 51;
					level += slotIndex-1;
				}
				break;

			// Promo panel: ok, jump or start dismisses it, opening the pause menu when
			// pendingAction is 52 and heading to the main menu otherwise.
			case 7: // promo panel
				drawTiles();
				drawX = (viewWidth>>1)-120;
				drawY = (viewHeight>>1)-60;
				destRect.set(drawX,drawY,drawX+240,drawY+100);
				srcRect.set(0,24,240,124);
				frameCanvas.drawBitmap(powerBitmap, srcRect, destRect, paint);
				if ((okDown && !okJustPressed) || (jumpDown && !jumpJustPressed) || (startDown && !startJustPressed)){
					if (okDown){
						okJustPressed = true;
					}else if (jumpDown){
						jumpJustPressed = true;
					}else{
						startJustPressed = true;
					}
					playSound(sndPlayerJump);
					if (pendingAction==52){
						showPauseMenu();
						break;
					}
					scrollTarget = -280;
					pendingAction = 2;
				}
				break;
			}

			if (backCanvas!=null){
				destRect.set(0,0,surfaceWidth,surfaceHeight);
				srcRect.set(0,0,viewWidth,viewHeight);
				backCanvas.drawBitmap(frameBitmap, srcRect, destRect, paint);
			}

			// Back leaves the app from the main menu, returns to world select from level select
			// and to the main menu from the other panels.
			if (actionDown && !actionJustPressed){
				actionJustPressed = true;
				if (menuIndex==2){
					finishActivity();
				}else if (menuIndex==6){
					pendingAction = 5;
					scrollTarget = -280;
				}else{
					pendingAction = 2;
					scrollTarget = -280;
				}
				playSound(sndPlayerJump);
			}
			break;

		case 44: // load game graphics
			// Sheet slots: 0 player, 1 tiles, 2 background, 3 effects; 5 and 7 are used by
			// addBullet. resetWorld swaps slots 1 and 2 for each level.
			joystickSprites = BitmapFactory.decodeResource(this.resources,R.drawable.joystick);
			spriteSheets[0] = BitmapFactory.decodeResource(this.resources,R.drawable.player);
			spriteSheets[1] = BitmapFactory.decodeResource(this.resources,R.drawable.t01);
			spriteSheets[2] = BitmapFactory.decodeResource(this.resources,R.drawable.p01);
			spriteSheets[3] = BitmapFactory.decodeResource(this.resources,R.drawable.fx);
			spriteSheets[5] = BitmapFactory.decodeResource(this.resources,R.drawable.m01);
			spriteSheets[6] = BitmapFactory.decodeResource(this.resources,R.drawable.m02);
			spriteSheets[7] = BitmapFactory.decodeResource(this.resources,R.drawable.m03);
			resetMenu();
			menuIndex = 1;
			uiHandler.post(appRaterRunnable);
			// The what's-new dialog shows once per new version.
			if (saveData.whatsNew != getVersionCode()){
				saveData.whatsNew = getVersionCode();
				saveData.save(getContext(), "stardash");
				uiHandler.post(whatsNewRunnable);
			}
			break;

		// Splash: fills the screen white, fades the logo in by 32 alpha per frame, steps its 16x16
		// animation 16 px per frame for six frames, and bounces it; everything is drawn straight
		// to backCanvas at 9x scale.
		case 50: // splash
			paint.setARGB(255, 255, 255, 255);
			backCanvas.drawPaint(paint);
			paint.setAlpha(splashAlpha);
			if (!animDone || splashAlpha<255){
				splashAlpha+=32;
				if (splashAlpha>255){
					splashAlpha = 255;
				}
			}
			if (!animDone){
				animFrame+=16;
				if (animFrame==96){
					animFrame = 0;
					animDone = true;
				}
			}
			// bouncing logo
			if (bobSpeed<6){
				bobSpeed++;
			}
			// bobSpeed starts at -8, upward, and gains 1 per frame up to 6; when the offset
			// returns to 0 the speed is halved and reversed, so each bounce is lower: 6 becomes
			// -3.
			bobOffset+=bobSpeed;
			if (bobOffset>=0){
				bobOffset = 0;
				bobSpeed = -(bobSpeed>>1);
			}
			drawX = (surfaceWidth>>1)-72;
			drawY = (surfaceHeight>>1)-96+bobOffset;
			destRect.set(drawX,drawY,drawX+144,drawY+144);
			srcRect.set(animFrame,0,animFrame+16,16);
			backCanvas.drawBitmap(splashBitmap, srcRect, destRect, paint);
			drawX = (surfaceWidth>>1)-122;
			drawY = (surfaceHeight>>1)+60;
			destRect.set(drawX,drawY,drawX+244,drawY+52);
			srcRect.set(0,16,122,42);
			backCanvas.drawBitmap(splashBitmap, srcRect, destRect, paint);
			// Moves on after 48 frames once one animation pass is done; the splash bitmap is
			// recycled here and is not drawn again.
			if (frameCount>48 && animDone){
				gameMode = 44;
				splashBitmap.recycle();
			}
			break;

		// Starts the already built stage: the camera resets to 0, from where drawGameFrame eases
		// it toward the player, and play mode 43 begins.
		case 51: // start level
			frozen = false;
			uiSprites = BitmapFactory.decodeResource(this.resources,R.drawable.uigame);
			camera.scrollX = 0;
			// Play time is measured from here and from each resume; showPauseMenu adds it to
			// saveData.playSeconds.
			startTimeMs = System.currentTimeMillis();
			gameMode = 43;
			// stageStarts counts every start, restarts after death included.
			saveData.stageStarts++;
			player.foundBonus = false;
			scrollY = -64;
			scrollTarget = 0;
			uiHandler.post(hideAdRunnable);
			break;

		case 52: // pause menu
			// Setting frozen stops the updates in the draw helpers, so the level under the pause
			// panel stays still.
			frozen = true;
			touchY = 1.6f * (100.0f / surfaceHeight * touchY);
			if (surfaceWidth>>1 > 285){
				touchX = 2.85f * (100.0f / surfaceWidth * touchX);
			}else{
				touchX = surfaceWidth / 2.0f / 100.0f * (100.0f / surfaceWidth * touchX);
			}

			if (scrollY<scrollTarget-1){
				scrollY += (scrollTarget-scrollY)>>1;
				scrollStep = 2;
			}else if (scrollY>scrollTarget+1){
				scrollY -= scrollStep;
				scrollStep <<= 2;
			}else{
				switch (pendingAction){
				// Back to level select clears the score, moves level to the world's first stage,
				// reopens the level select and shows the pre-game ad.
				case 6:
					pendingAction = -1;
					selectedItem = -1;
					player.score = 0;
					player.coins = 0;
					player.startLevel = level;
					level = level/10*10+1;
					openWorldSelect();
					menuIndex = 6;
					scrollTarget = 4;
					frozen = false;
					uiHandler.post(pregameAdRunnable);
					break screens;

				// Resume restarts the play-time clock and the music.
				case 43:
					pendingAction = -1;
					selectedItem = -1;
					frozen = false;
					gameMode = 43;
					startTimeMs = System.currentTimeMillis();
					restartMusic();
					uiHandler.post(hideAdRunnable);
					break screens;

				case 51:
					pendingAction = -1;
					selectedItem = -1;
					gameMode = 51;
					frozen = false;
					uiHandler.post(hideAdRunnable);
					restartMusic();
					break screens;

				default:
					break;
				}
			}

			drawGameFrame();
			// Pause items 0 to 4: resume, restart, sound, music, level select.
			if (rightDown && !rightJustPressed && selectedItem<4){
				rightJustPressed = true;
				selectedItem++;
				playSound(sndSuperJump);
			}
			if (leftDown && !leftJustPressed && selectedItem>0){
				leftJustPressed = true;
				selectedItem--;
				playSound(sndSuperJump);
			}

			// With promos enabled, a warning blinks (4 of every 8 frames) for a disconnected or
			// low-power pad.
			if (promoEnabled){
				if (padDisconnected){
					if (frameCount%8<4){
						drawX = (viewWidth>>1)-33;
						drawY = 4;
						destRect.set(drawX,drawY,drawX+67,drawY+6);
						srcRect.set(0,7,67,13);
						frameCanvas.drawBitmap(powerBitmap, srcRect, destRect, paint);
					}
				}else if (padPowerLow && frameCount%8<4){
					drawX = viewWidth-31;
					drawY = 4;
					destRect.set(drawX,drawY,drawX+63,drawY+6);
					srcRect.set(0,0,63,6);
					frameCanvas.drawBitmap(powerBitmap, srcRect, destRect, paint);
				}
			}

			// resume
			drawX = (viewWidth>>1)-76;
			drawY = scrollY+32;
			srcRect.set(100,48,124,72);
			destRect.set(drawX,drawY,drawX+24,drawY+24);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			if (selectedItem==0){
				srcRect.set(0,24,6,31);
				destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(6,24,12,31);
				destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(12,24,18,31);
				destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(18,24,24,31);
				destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			}
			if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==0))){
				if (jumpDown){
					jumpJustPressed = true;
				}else{
					tapPending = false;
				}
				playSound(sndPlayerJump);
				scrollTarget = -280;
				pendingAction = 43;
			}

			// restart level
			drawX+=32;
			srcRect.set(120,72,144,96);
			destRect.set(drawX,drawY,drawX+24,drawY+24);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			if (selectedItem==1){
				srcRect.set(0,24,6,31);
				destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(6,24,12,31);
				destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(12,24,18,31);
				destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(18,24,24,31);
				destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			}
			if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==1))){
				if (jumpDown){
					jumpJustPressed = true;
				}else{
					tapPending = false;
				}
				playSound(sndPlayerJump);
				player.score = 0;
				player.coins = 0;
				player.startLevel = level;
				// Restart rebuilds the stage at once; pendingAction 51 then starts it as soon as
				// the panel is at rest.
				resetWorld(false);
				pendingAction = 51;
			}

			// sound on/off
			drawX+=32;
			if (saveData.soundOn){
				srcRect.set(48,72,72,96);
			}else{
				srcRect.set(72,72,96,96);
			}
			destRect.set(drawX,drawY,drawX+24,drawY+24);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			if (selectedItem==2){
				srcRect.set(0,24,6,31);
				destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(6,24,12,31);
				destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(12,24,18,31);
				destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(18,24,24,31);
				destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			}
			if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==2))){
				if (jumpDown){
					jumpJustPressed = true;
				}else{
					tapPending = false;
				}
				saveData.soundOn = !saveData.soundOn;
				saveData.save(getContext(), "stardash");
				playSound(sndPlayerJump);
			}

			// music on/off
			drawX+=32;
			if (saveData.musicOn){
				srcRect.set(0,72,24,96);
			}else{
				srcRect.set(24,72,48,96);
			}
			destRect.set(drawX,drawY,drawX+24,drawY+24);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			if (selectedItem==3){
				srcRect.set(0,24,6,31);
				destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(6,24,12,31);
				destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(12,24,18,31);
				destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(18,24,24,31);
				destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			}
			if (pendingAction==-1 && ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==3))){
				if (jumpDown){
					jumpJustPressed = true;
				}else{
					tapPending = false;
				}
				playSound(sndPlayerJump);
				saveData.musicOn = !saveData.musicOn;
				saveData.save(getContext(), "stardash");
				// restartMusic plays only when music is now on; switching it off leaves the track
				// paused by showPauseMenu.
				restartMusic();
			}

			// back to level select
			drawX+=32;
			srcRect.set(96,72,120,96);
			destRect.set(drawX,drawY,drawX+24,drawY+24);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			if (selectedItem==4){
				srcRect.set(0,24,6,31);
				destRect.set(drawX-4,drawY-4,drawX+2,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(6,24,12,31);
				destRect.set(drawX-4,drawY+21,drawX+2,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(12,24,18,31);
				destRect.set(drawX+21,drawY-4,drawX+27,drawY+3);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				srcRect.set(18,24,24,31);
				destRect.set(drawX+21,drawY+21,drawX+27,drawY+28);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			}
			// The back key also chooses this item.
			if (pendingAction==-1
					&& ((tapPending && touchX>=drawX && touchY>=drawY && touchX<drawX+24 && touchY<drawY+24) || (jumpDown && !jumpJustPressed && selectedItem==4) || (actionDown && !actionJustPressed))){
				if (actionDown){
					actionJustPressed = true;
				}else if (jumpDown){
					jumpJustPressed = true;
				}else{
					tapPending = false;
				}
				playSound(sndPlayerJump);
				pendingAction = 6;
			}

			// The HUD is drawn over the pause frame here, since drawGameFrame draws it only in
			// play mode.
			if (backCanvas!=null){
				destRect.set(0,0,surfaceWidth,surfaceHeight);
				srcRect.set(0,0,viewWidth,viewHeight);
				backCanvas.drawBitmap(frameBitmap, srcRect, destRect, paint);
				drawHud();
			}
			break;

		// Level results: phase 0 keeps the level animating (frozen is false) while the menu
		// backdrop slides down over it; phase 1 shows the three stamps one by one, then the retry
		// and next buttons.
		case 53: // level completed
			if (scrollY<scrollTarget-1){
				scrollY += (scrollTarget-scrollY)>>1;
			}else if (scrollY>scrollTarget+1){
				scrollY -= (scrollY-scrollTarget)>>1;
			}

			if (menuIndex==0){
				// slide the results panel over the level
				drawBackground();
				drawPlatforms(frameCanvas);
				drawSprites(true,frameCanvas);
				player.draw(spriteSheets[0],camera.scrollX,frameCanvas,paint);
				drawEffects(frameCanvas,1);
				destRect.set(0,0,viewWidth,viewHeight);
				srcRect.set(camera.scrollX,0,camera.scrollX+viewWidth,viewHeight);
				frameCanvas.drawBitmap(scrollBitmap, srcRect, destRect, paint);
				drawSprites(false,frameCanvas);
				drawEffects(frameCanvas,2);
				// The backdrop drops from -200 toward 0, halving the gap each frame.
				for (int x=0; x<viewWidth; x+=160){
					frameCanvas.drawBitmap(spriteSheets[30], x, scrollY, paint);
				}
				// Once it covers the frame the results panel starts its own slide from -200 to 32,
				// and the camera resets to 0.
				if (scrollY>=scrollTarget-1){
					scrollY = -200;
					scrollTarget = 32;
					menuIndex = 1;
					camera.scrollX = 0;
				}
			}else{
				for (int x=0; x<viewWidth; x+=160){
					frameCanvas.drawBitmap(spriteSheets[30], x, 0, paint);
				}
				int titleX = (viewWidth>>1)-29;
				drawY = scrollY+16;
				destRect.set(titleX,drawY,titleX+58,drawY+14);
				srcRect.set(55,9,84,16);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				drawY+=16;
				int subtitleX = (viewWidth>>1)-53;
				destRect.set(subtitleX,drawY,subtitleX+106,drawY+14);
				srcRect.set(85,9,138,16);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				// resultsTimer is capped at 255, so the stamps appearing at 8, 16 and 24 each play
				// their sound only on the tick they appear.
				if (resultsTimer<255){
					resultsTimer++;
				}

				// stamps appear one after another
				int stampX = (viewWidth>>1)-40;
				drawY = scrollY+48;
				if (resultsTimer>=8){
					if (resultsTimer==8){
						playSound(sndCoin);
					}
					destRect.set(stampX,drawY,stampX+18,drawY+18);
					if (saveData.coinStars[level]){
						srcRect.set(24,48,42,66);
					}else{
						srcRect.set(42,48,60,66);
					}
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				destRect.set(stampX-5,drawY+22,stampX+29-5,drawY+22+7);
				srcRect.set(0,17,29,24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				stampX+=32;
				if (resultsTimer>=16){
					if (resultsTimer==16){
						playSound(sndCoin);
					}
					destRect.set(stampX,drawY,stampX+18,drawY+18);
					if (saveData.timeStars[level]){
						srcRect.set(24,48,42,66);
					}else{
						srcRect.set(42,48,60,66);
					}
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				destRect.set(stampX-2,drawY+22,stampX+23-5,drawY+22+7);
				srcRect.set(30,17,53,24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				stampX+=32;
				if (resultsTimer>=24){
					if (resultsTimer==24){
						playSound(sndCoin);
					}
					destRect.set(stampX,drawY,stampX+18,drawY+18);
					if (saveData.fullClear[level]){
						srcRect.set(24,48,42,66);
					}else{
						srcRect.set(42,48,60,66);
					}
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
				destRect.set(stampX-2,drawY+22,stampX+23-2,drawY+22+7);
				srcRect.set(54,17,77,24);
				frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);

				if (resultsTimer>=32){
					// retry button
					destRect.set(16,drawY,40,drawY+24);
					srcRect.set(120,72,144,96);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
					// Retry, by left key or a tap in the left 80 px, restarts the same stage
					// without new music; the break skips the continue check and the screen copy
					// for this frame.
					if ((tapPending && touchX<80 && touchX>0 && touchY>=0) || (leftDown && !leftJustPressed)){
						if (leftDown){
							leftJustPressed = false;
						}else{
							tapPending = false;
						}
						player.score = 0;
						player.coins = 0;
						player.startLevel = level;
						resetWorld(false);
						gameMode = 51;
						break;
					}
					int nextX = viewWidth-40;
					destRect.set(nextX,drawY,nextX+24,drawY+24);
					srcRect.set(100,48,124,72);
					frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
				}
			}
			drawEffects(frameCanvas,1);
			if (backCanvas!=null){
				destRect.set(0,0,surfaceWidth,surfaceHeight);
				srcRect.set(0,0,viewWidth,viewHeight);
				backCanvas.drawBitmap(frameBitmap, srcRect, destRect, paint);
			}

			// continue to the next level
			if ((tapPending && touchX>0 && touchY>0) || (jumpDown && !jumpJustPressed) || (rightDown && !rightJustPressed)){
				// Continue by tap, jump or right: the next stage follows.
				if (jumpDown){
					jumpJustPressed = true;
				}else if (rightDown){
					rightJustPressed = true;
				}else{
					tapPending = false;
				}
				// Past stage 49 the game is over: level returns to 41, the level select is
				// prepared, and showResults then switches to the closing panel, mode 54.
				if (++level>49){
					level = --level/10*10+1;
					pauseMusic();
					openWorldSelect();
					menuIndex = 6;
					scrollTarget = 4;
					showResults();
					break;
				}
				// A level ending in 1 here means a bonus stage was just finished. Full mode
				// returns to level select; otherwise the next bonus stage follows directly if
				// unlocked (11 + 9 = 20), else the level select opens.
				if (level%10==1){
					if (fullMode && level%10==1){
						openWorldSelect();
						menuIndex = 6;
						scrollTarget = 4;
						break;
					}
					if (saveData.bonusUnlocked(level+10)){
						level += 9;
						resetWorld(level%10==1);
						gameMode = 51;
						break;
					}
					pauseMusic();
					openWorldSelect();
					menuIndex = 6;
					scrollTarget = 4;
					break;
				}
				if (fullMode && saveData.worldCleared(level) && level>=10 && level>=20 && level>=30){
				}
				// skips past the bonus stage
				if (level%10==0 && (++level!=11 || player.startLevel!=1) && (level!=21 || player.startLevel!=11)
						&& (level!=31 || player.startLevel!=21) && (level!=41 || player.startLevel!=31)
						&& level==51){
				}
				// By this point a multiple of 10 has been stepped over: the condition above
				// evaluates ++level whenever level%10==0, so finishing stage 9 arrives with level
				// 11 and resetWorld(true) loads the next world's music.
				saveData.save(getContext(), "stardash");
				resetWorld(level%10==1);
				gameMode = 51;
				// In full mode a new world opens the level select instead; openWorldSelect
				// overrides the mode 51 just set.
				if (fullMode && level%10==1){
					openWorldSelect();
					menuIndex = 6;
					scrollTarget = 4;
				}
			}
			break;

		// Closing panel after the last stage: title, message and completion count; a tap or jump
		// returns to the main menu.
		case 54: // all worlds completed
			if (scrollY<scrollTarget-1){
				scrollY += (scrollTarget-scrollY)>>1;
			}else if (scrollY>scrollTarget+1){
				scrollY -= (scrollY-scrollTarget)>>1;
			}
			for (int x=0; x<viewWidth; x+=160){
				frameCanvas.drawBitmap(spriteSheets[30], x, 0, paint);
			}
			int titleX = (viewWidth>>1)-43;
			drawY = scrollY+16;
			destRect.set(titleX,drawY,titleX+86,drawY+14);
			srcRect.set(51,24,94,31);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			int textX = (viewWidth>>1)-66;
			drawY = scrollY+48;
			destRect.set(textX,drawY,textX+132,drawY+32);
			srcRect.set(0,96,132,128);
			frameCanvas.drawBitmap(uiSprites, srcRect, destRect, paint);
			drawCoinCount(scrollY+96);
			if (backCanvas!=null){
				destRect.set(0,0,surfaceWidth,surfaceHeight);
				srcRect.set(0,0,viewWidth,viewHeight);
				backCanvas.drawBitmap(frameBitmap, srcRect, destRect, paint);
			}
			if ((tapPending && touchX>0 && touchY>0) || (jumpDown && !jumpJustPressed)){
				if (jumpDown){
					jumpJustPressed = true;
				}else{
					tapPending = false;
				}
				resetMenu();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Runs one play frame: reads touch, tilt or keys into the player's move and jump flags,
	 * handles a pause request, moves the player with gravity and tile collisions, plays event
	 * sounds, draws the frame, ticks the clock, and finally handles death and the stage exit.
	 */
	@Override
	public final void updatePlay(){
		if (promoEnabled){
			if (padDisconnected){
				showPauseMenu();
			}
			if (padPowerLow){
				showPauseMenu();
			}
		}

		if (!player.inputLocked){
			player.moveLeft = false;
			player.moveRight = false;
			player.jumpPressed = false;
			switch (saveData.inputMode){
			case 0: // touch buttons

				// Touch regions match drawHud's buttons. On surfaces wider than 800 px left is x 4
				// to 136 and right x 146 to 386 in the bottom 250 px, and any pointer in the right
				// 400 px and bottom 480 px jumps.
				if (surfaceWidth>800){
					if (fingerDown){
						tapPending = false;
						// The regions match the buttons drawHud draws for the same surface size.
						int x = this.pointerXs.length;
						while (--x>=0){
							// Every tracked pointer is tested, so left, right and jump can be held
							// together.
							if (this.pointerXs[x]>4 && this.pointerXs[x]<136 && this.pointerYs[x]>surfaceHeight-250	){
								player.moveLeft = true;
							}
						}

						drawX = 146;
						x = this.pointerXs.length;
						while (--x>=0){
							if (this.pointerXs[x]>drawX && this.pointerXs[x]<drawX+240 && this.pointerYs[x]>surfaceHeight-250	){
								player.moveRight = true;
							}
						}


						x = this.pointerXs.length;
						while (--x>=0){
							if (this.pointerXs[x]>surfaceWidth-400 && this.pointerYs[x]>surfaceHeight-480	){
								player.jumpPressed= true;
							}
						}
					}

				}else{
					// Small surfaces: left is x 0 to 64 in the bottom 96 px, right x 80 to 240 in
					// the bottom 128 px, and jump the bottom-right 200x200 px.
					if (fingerDown){
						tapPending = false;
						int x = this.pointerXs.length;
						while (--x>=0){
							if (this.pointerXs[x]>0 && this.pointerXs[x]<64 && this.pointerYs[x]>surfaceHeight-96	){
								player.moveLeft = true;
							}
						}

						drawX = 80;
						x = this.pointerXs.length;
						while (--x>=0){
							if (this.pointerXs[x]>drawX && this.pointerXs[x]<drawX+160 && this.pointerYs[x]>surfaceHeight-128){
								player.moveRight = true;
							}
						}


						x = this.pointerXs.length;
						while (--x>=0){
							if (this.pointerXs[x]>surfaceWidth-200 && this.pointerYs[x]>surfaceHeight-200	){
								player.jumpPressed= true;
							}
						}
					}
				}
				break;
			case 1: // tilt
				player.jumpPressed = false;
				// Tilt beyond 0.4 either way, or the arrow keys, steers; any touch jumps.
				if (tiltX<-.4 || this.leftDown){
					player.moveLeft = true;
					player.moveRight = false;
				}else if (tiltX>.4 || this.rightDown){
					player.moveLeft = false;
					player.moveRight = true;
				}else{
					player.moveLeft = false;
					player.moveRight = false;
				}
				if (touchX>0 && touchY>0){
					player.jumpPressed = true;
					tapPending = false;
				}
				break;
			}

			// pause
			if ((this.selectDown && !this.selectJustPressed) || (this.actionDown && !this.actionJustPressed)){
				// Select or back pauses the game. frozen stops the world updates, and
				// showPauseMenu switches to the pause menu.
				if (this.actionDown){
					// The JustPressed flag of the key used is set so a held key does not pause
					// again; music pauses and the ad task is posted.
					this.actionJustPressed=true;
				}else{
					this.selectJustPressed =true;
				}
				this.selectJustPressed =true;
				this.frozen = true;
				pauseMusic();
				showPauseMenu();
				this.uiHandler.post(this.showAdRunnable);
			}

			// Hardware keys add to the touch or tilt input, so keys work in either mode.
			if (this.leftDown){
				player.moveLeft=true;
				this.leftJustPressed=true;
			}
			if (this.rightDown){
				player.moveRight=true;
				this.rightJustPressed=true;
			}
			if (this.upDown || this.jumpDown){
				player.jumpPressed=true;
				if (this.jumpDown){
					this.jumpJustPressed=true;
				}else if (this.upDown){
					this.upJustPressed=true;
				}
			}
		}

		Enemy p = player;
		TileMap c = camera;

		// A dead player falls with speed capped at 13 and flips its frame row every third update;
		// deathTimer counts down to the restart below.
		if (p.dead){
			if (p.deathTimer>0){
				p.deathTimer--;
			}
			p.posX+=p.speedX;
			p.posY+=p.speedY;

			if (p.speedY<13){
				p.speedY++;
			}

			if (p.animTimer>0){
				p.animTimer--;
			}else{
				p.animTimer=2;
				if (p.frameY ==0){
					p.frameY = 16;
				}else{
					p.frameY = 0;
				}
			}
		}else{
			// For the first three updates after a respawn (spawnTimer 23 down to 21) inputLocked
			// blocks steering and jumping and prevents death by falling out; the flag is cleared
			// again at the end of each update.
			if (p.spawnTimer>0){
				p.spawnTimer--;
				if (p.spawnTimer>20){
					p.inputLocked=true;
				}
			}
			p.idleTicks++;

			if (!p.stunned && !p.inputLocked){
				if (p.moveLeft){
					// Reversing first drops speed to 0, then speed builds by 1 per update up to
					// maxSpeed; with neither direction held the player stops at once.
					if (p.speedX>0){
						p.speedX=0;
					}
					p.speedX--;
					if (p.speedX<-p.maxSpeed){
						p.speedX=-p.maxSpeed;
					}
					if (p.speedX<0){
						p.facing=-1;
					}
					p.idleTicks=0;
				}else if (p.moveRight){
					if (p.speedX<0){
						p.speedX=0;
					}
					p.speedX++;
					if (p.speedX>p.maxSpeed){
						p.speedX=p.maxSpeed;
					}
					if (p.speedX>0){
						p.facing=1;
					}
					p.idleTicks=0;
				}else{
					p.speedX=0;
				}

				// A jump needs the button released since the last jump (jumpReady) and ground,
				// remaining grace frames or jump credits; every jump zeroes both credits and
				// grace.
				if (p.jumpPressed && p.jumpReady){
					if (p.jumpGrace>0 || p.onGround || p.jumpCredits>0){

						p.jumpReady=false;
						p.jumpCredits=0;
						// With gravity 1 a jump rises 10, 8, 6, 4 and 2 px on successive updates,
						// 30 px in all, before falling.
						p.speedY=-10;
						p.jumpEvent=true;
						p.jumpGrace=0;
						p.onGround=false;
						p.idleTicks=0;
					}
				}else{
					if (!p.jumpPressed){
						p.jumpReady=true;
					}
				}
			}

			// The frame row follows facing: 0 right, 16 left.
			if (p.facing>0){
				p.frameY=0;
			}else if (p.facing<0){
				p.frameY=16;
			}

			// animation frame
			if (p.atExit){
				// Frame column: 128 at the exit or when falling faster than 2 off a platform, 96
				// while rising, 112 otherwise in the air; standing toggles 0 and 16 every third
				// update, and running cycles 32 to 80 every second update.
				p.frameX=128;
			}else if (p.speedY<0){
				p.frameX=96;
			}else if (p.speedY>2 && !p.onPlatform){
				p.frameX=128;
			}else if (!p.onGround){
				p.frameX=112;
			}else if (p.speedX==0){
				if (p.animTimer>2 || p.frameX>16){
					p.animTimer=2;
					p.frameX=16;
				}
				if (p.animTimer>0){
					p.animTimer--;
				}else{
					p.frameX=(p.frameX==0?16:0);
					p.animTimer=2;
				}
			}else{
				if (p.animTimer>0){
					p.animTimer--;
				}else{
					p.frameX+=16;
					if (p.frameX>80){
						p.frameX=32;
					}
					p.animTimer=1;
				}
			}

			p.posY+=p.speedY;

			if (p.jumpGrace>0){
				p.jumpGrace--;
			}

			// Base gravity adds 1 per update while below 4; the airborne branches below add
			// gravity on top, up to 12.
			if (p.speedY<4){
				p.speedY++;
			}

			if (p.posY<0){
				p.posY=0;
			}
			// Falling below the 160-px level kills the player unless input is locked.
			if (p.posY>160){
				p.posY=160;
				if (!p.inputLocked){
					p.dead = true;
					p.reset();
				}
			}

			if (p.speedY<0){
				// The head is checked at two points 6 px inside the 16-px sprite. On contact the
				// player is placed 1 px below the tile, so row 3 gives posY 65.
				int x = ((p.posX+6)>>4),
						x2 = (p.posX+10)>>4,
						y = (p.posY)>>4;
				if (y>=0 && y<=31
						&& x>=0
						&& x2<=120){
					if (c.isSolid(x,y) || c.isSolid(x2,y)){
						p.speedY=0;
						p.posY = ((y<<4)+16)+1;
					}else{
						if (!p.onPlatform){
							p.onGround=false;
							if (p.speedY<12){
								p.speedY+=p.gravity;
							}
						}
					}
				}else{
					if (x2>120){
						p.speedY=0;
						p.posY = ((y<<4)+16)+1;
						p.land();
					}else{
						if (!p.onPlatform){
							p.onGround=false;
							if (p.speedY<12){
								p.speedY+=p.gravity;
							}
						}
					}
				}
			}else{
				// Feet are probed at x+4 and x+12 in the row under the sprite. Landing snaps posY
				// to the tile top, so feet in row 9 give posY 128, and gravity becomes 1.
				int x = ((p.posX+4)>>4),
						y =((p.posY+16)>>4),
						x2 = (p.posX+12)>>4;

				if (y>=0 && y<10
						&& x>=0 && x<120){
					if (c.isSolid(x,y)|| c.isSolid(x2,y)){
						p.speedY=0;
						p.gravity=1;
						p.posY = (y<<4)-16;
						p.land();
					}else{
						if (!p.onPlatform){
							p.onGround=false;
							if (p.speedY<12){
								p.speedY+=p.gravity;
							}
						}
					}
				}else{
					if (!p.onPlatform){
						p.onGround=false;
						if (p.speedY<12){
							p.speedY+=p.gravity;
						}
					}
				}
			}

			// tile 26 hurts the player
			int ay = (p.posY+8)>>4,
					ax = (p.posX+8)>>4;

			if (ay>=0 && ay<10
					&& ax>=0 && ax<120
					&& c.getTile(ax,ay)==26){
				p.die();
			}

			// The player cannot move left of the camera or past 1904, one tile short of the
			// 1920-px edge.
			p.posX+=p.speedX;
			if (p.posX<c.scrollX){
				p.posX=c.scrollX;
			}
			if (p.posX>1904){
				p.posX=1904;
			}

			// A wall is checked only in the facing direction, at mid-height. Example: facing right
			// at posX 150, a solid column (150+16)>>4 = 10 pushes posX back to 144.
			int y1=(p.posY+8)>>4;
			if (p.facing<0){
				int x1=(p.posX)>>4;
				if (x1>=0 && x1<120
						&& y1>=0 && y1<10){
					if (c.isSolid(x1,y1)){
						p.posX = (x1<<4)+16;
						p.speedX = 0;
					}
				}
			}else{
				if (p.facing>0){
					int x1=(p.posX+16)>>4;
					if (x1>=0 && x1<120
							&& y1>=0 && y1<10){
						if (c.isSolid(x1,y1)){
							p.posX = (x1<<4)-16;
							p.speedX = 0;
						}
					}
				}
			}
			// These per-update flags are cleared for the next update; onPlatform is read by the
			// fall branches above.
			p.pushed = false;
			p.onPlatform = false;
			p.inputLocked=false;
		}

		if (player.bumpEvent){
			player.bumpEvent=false;
		}

		if (player.hurtEvent){
			player.hurtEvent=false;
		}

		// Death and jump events play sounds; the other events are only cleared.
		if (player.diedEvent){
			player.diedEvent=false;
			playSound(sndDied);
		}

		if (player.jumpEvent){
			player.jumpEvent=false;
			playSound(sndPlayerJump);
		}

		if (player.stunned){
			player.stunned=false;
		}

		if (player.collectEvent){
			player.collectEvent=false;
		}

		drawGameFrame();

		// timeLeft never drops below 0, and the HUD digits are refreshed right away.
		if (secondPassed){
			secondPassed = false;
			timeLeft--;
			if (timeLeft<0){
				timeLeft = 0;
			}
			setDigits(timeLeft, coinDigits);
		}

		// Once the death fall has run out, the stage restarts with score and coins cleared and the
		// music left playing.
		if (player.dead && player.deathTimer==0){
			player.score=0;
			player.coins=0;
			player.startLevel = level;
			resetWorld(false);
			this.gameMode = 51;


		}else{
			// && binds tighter than ||: reaching the exit near the top completes the stage, and a
			// bonus stage also completes at the far edge, the left edge (x below 2) in full mode
			// and the right edge (x above 1894) otherwise.
			if (fullMode){
				if (player.atExit && player.posY<8 || (player.posX<2&& level%10==0 && !player.dead)){
					completeLevel();
				}
			}else{
				if (player.atExit && player.posY<8 || (player.posX>1894 && level%10==0 && !player.dead)){
					completeLevel();
				}
			}
		}
	}

	/**
	 * Switches to the pause menu (mode 52) and adds the play time since startTimeMs as whole
	 * seconds, so 95400 ms adds 95. startTimeMs is set when a level starts or play resumes.
	 */
	public final void showPauseMenu(){
		gameMode = 52;
		pendingAction = -1;

		endTimeMs = System.currentTimeMillis();
		saveData.playSeconds = (int) (saveData.playSeconds + (endTimeMs - startTimeMs) / 1000L);

		selectedItem = -1;
		scrollY = - 280;
		scrollTarget = 40;
		pauseMusic();
	}

	/**
	 * Picks the track for level: bonus stages get tune3, stages 41 to 49 tune4, stages whose tens
	 * digit is even (1 to 9, 21 to 29) tune1 and the rest tune2. The previous track must be
	 * released first, as resetWorld does.
	 */
	public final void loadMusic(){
		if (level%10==0){
			music = new SoundPlayer(this.getContext(), R.raw.tune3);
		}else if (level>40 && level<50){
			music = new SoundPlayer(this.getContext(), R.raw.tune4);
		}else if ((level/10) % 2==0){
			music = new SoundPlayer(this.getContext(), R.raw.tune1);
		}else{
			music = new SoundPlayer(this.getContext(), R.raw.tune2);
		}
	}

	/**
	 * Registers for magnetic-field and accelerometer events at game rate, only in tilt mode;
	 * onSensorChanged acts on accelerometer events alone.
	 */
	public final void startSensors(){
		if (saveData.inputMode== 1){
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_GAME);
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_GAME);
		}
	}
	/**
	 * Unregisters only in tilt mode, matching startSensors.
	 */
	public final void stopSensors(){
		if (saveData.inputMode== 1){
			sensorManager.unregisterListener(this);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Keeps the accelerometer axes aligned with the screen: at rotations 90 and 180 the raw values
	 * are used, otherwise x and y are swapped with the new y negated. Example: at rotation 0 a
	 * reading of (-2, 0.6, 9.8) gives tiltX 0.6, enough to steer right.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch	(event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			if (this.screenRotation == 90 || this.screenRotation == 180){
				System.arraycopy(event.values, 0, accel, 0, accel.length);
			}else{
				accel[0] = event.values[1];
				accel[1] = -event.values[0];
				accel[2] = event.values[2];
			}
			break;
		}
		// tiltX is refreshed on every event, so a magnetic-field event repeats the last
		// accelerometer value.
		tiltX =accel[0];
	}

}
