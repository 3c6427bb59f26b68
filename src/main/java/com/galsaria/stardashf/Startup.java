/*
 * Sets up the game activity: a fullscreen landscape window from R.layout.main, the myCanvas view
 * found in it, a banner AdView added to the same layout, and the chartboostAd object. The canvas
 * holds the state this activity touches, so each lifecycle method forwards to it: onPause and
 * onResume release and reload music, stop and start sensors and pause or resume the controller,
 * and onSaveInstanceState hands the Bundle to saveState. keyboardOut is recomputed on each
 * configuration change.
 */
package com.galsaria.stardashf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Startup extends Activity {

    public myCanvas gameCanvas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SENSOR_LANDSCAPE, available from API 9, lets the screen turn to either landscape
        // direction; older versions get fixed landscape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.main);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The layout must hold a myCanvas with id graphics, or this cast fails.
        gameCanvas = (myCanvas) findViewById(R.id.graphics);
	    gameCanvas.adView = new AdView(this, AdSize.a, "YOUR_ADMOB_PUBLISHER_ID");
	    RelativeLayout ll = (RelativeLayout)this.findViewById(R.id.mainlayout);
	    ll.addView(gameCanvas.adView);
	    // 320 by 50 pixels, placed horizontally centred at the bottom of mainlayout.
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(320, 50);
	    params.addRule(RelativeLayout.CENTER_HORIZONTAL ,1);
	    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,1);
        // Starts GONE; ShowAdTask and HideAdTask switch its visibility later.
        gameCanvas.adView.setVisibility(View.GONE);
        gameCanvas.adView.setLayoutParams(params);
        gameCanvas.adView.a(new AdRequest());
	    
        gameCanvas.chartboostAd=com.chartboost.sdk.a_2.a();		   
        gameCanvas.chartboostAd.a(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");		    
        gameCanvas.chartboostAd.b();		    	    

        gameCanvas.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        gameCanvas.screenRotation=display.getOrientation();

        // This first value is overwritten by applyKeyboardState at the end of onCreate.
        if(getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO){
            gameCanvas.keyboardOut=true;
        } else {
            gameCanvas.keyboardOut=false;
        }

        gameCanvas.setActivity(this);
        gameCanvas.setKeepScreenOn(true);
        // Shows "v" followed by the version name, or "v??" when the package lookup fails.
        gameCanvas.message = "v" + getVersionName();
        applyKeyboardState();
    }

    /**
     * keyboardOut is true while a hardware keyboard is exposed, and on R800 devices also while
     * navigation keys are exposed. Called again on every configuration change.
     */
    private void applyKeyboardState() {
        if (Build.DEVICE.contains("R800")) {
            // on R800 devices the navigation keys count as well
            if (getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO || getResources().getConfiguration().navigationHidden == Configuration.NAVIGATIONHIDDEN_NO) {
                gameCanvas.keyboardOut = true;
            } else {
                gameCanvas.keyboardOut = false;
            }
        } else {
            gameCanvas.keyboardOut = false;
            if (getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
                gameCanvas.keyboardOut = true;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration conf) {
        super.onConfigurationChanged(conf);
        applyKeyboardState();
    }

    /**
     * NameNotFoundException is swallowed, leaving the "??" default.
     */
    private String getVersionName() {
        String versionName = "??";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

   @Override
	public void onBackPressed() {
        // The activity only reaches the default back handling when chartboostAd.g() returns false.
        if (!gameCanvas.chartboostAd.g())
        {
            super.onBackPressed();
        }
    }



   @Override
   protected void onDestroy() {
       // controller may be null, hence the null check here and in onPause and onResume.
       if (gameCanvas.controller != null) gameCanvas.controller.exit();
       super.onDestroy();
   }

   @Override
   protected void onSaveInstanceState(Bundle b) {
       super.onSaveInstanceState(b);
       gameCanvas.saveState(b);
   }

   @Override
    protected void onPause() {
        super.onPause();
       // Only play (game mode 43) goes to the pause menu here.
       if (gameCanvas.gameMode==43) gameCanvas.showPauseMenu();

        // releaseMusic is static, and loadMusic in onResume loads the music again, so music is
        // dropped for as long as the activity is paused.
        myCanvas.releaseMusic();
        // Sensors are stopped both here and in onStop; onResume starts them again.
        gameCanvas.stopSensors();
        if (gameCanvas.controller != null) gameCanvas.controller.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameCanvas.startSensors();
        gameCanvas.loadMusic();
        if (gameCanvas.controller != null) gameCanvas.controller.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        gameCanvas.chartboostAd.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameCanvas.chartboostAd.f();
        gameCanvas.stopSensors();
    }
}
