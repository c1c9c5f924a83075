/*
 * AndEngine live wallpaper service that draws one centred animated sprite. onCreateEngineOptions
 * starts a Flurry session and requests an interstitial when online, unless a preference flag says
 * one is already open. It also sizes the camera to the display in pixels. onCreateResources then
 * loads a 2x3 sprite sheet into a texture atlas, and onCreateScene builds the sprite. Each time
 * the animation loop finishes, its listener swaps the atlas contents between two asset images,
 * alternating via the field i.
 */
package com.lanbenix.meccahajjlivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import helper.InterstitialHelper;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;

public class WallpaperActivity extends BaseLiveWallpaperService{
	// ===========================================================
	// Fields
	// ===========================================================
	private Scene scene;

	public static final String SHARED_PREFS_NAME = "livewallpapersettings";

	private boolean postavioWallpaper = false;

	private Camera camera;
	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;

	private ScreenOrientation mScreenOrientation;

	float densityScale;
	
	// trava --------------------
	private BitmapTextureAtlas travaAtlas;
	private TiledTextureRegion travaRegion;
	AnimatedSprite trava;
	
	AnimatedSprite helicopter;
	
	/**
	 * Alternates 0 and 1 across animation loops; 0 loads the up image, 1 the normal one.
	 */
	private int i = 0;
	

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {

		String flurryAnalyticsID = this.getResources().getString(
				R.string.flurryAnalyticsID);
		FlurryAgent.init(this, flurryAnalyticsID);
		FlurryAgent.onStartSession(this);

		
		if (isOnline()) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			// The flag stays true until Reklama.onDestroy resets it, so engine restarts during
			// that time don't request another interstitial.
			if (!sp.getBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, false)) {
				sp.edit().putBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, true).apply();
				InterstitialHelper.ZoviReklame(this, "INTERSTITIAL_ON_ENGINE_START");
				Log.i("test_pri_pozivu_reklama", "Pozvana reklama on engine start");
			} else {
				Log.i("test_pri_pozivu_reklama",
						"nije pozvana reklama, jer je vec startovana, prethodna");
			}
		}

		Context mContext = this.getBaseContext();

		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		densityScale = metrics.density;

		// The camera covers the full display in pixels, e.g. 1080 x 1920; RatioResolutionPolicy
		// keeps that aspect ratio when fitting the surface.
		CAMERA_WIDTH =  metrics.widthPixels;
		CAMERA_HEIGHT = metrics.heightPixels;

		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		Log.i("SC", "Pocetna Rezolucija "+CAMERA_WIDTH+" x "+CAMERA_HEIGHT);
		
		return new EngineOptions(true, mScreenOrientation, new RatioResolutionPolicy(
				CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		// Asset names below are resolved under the gfx/ folder of assets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.getEngine().disableOrientationSensor(this);
		
		 travaAtlas = new BitmapTextureAtlas(this.getTextureManager(),
		 2000,
		 2000,
		 TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // The sheet is placed at atlas origin 0,0 and cut into 2 columns by 3 rows, giving tiles
		 // 0 to 5.
		 travaRegion =
		 BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(travaAtlas,
		 this, "pray_sprite.png", 0, 0, 2, 3);
		 travaAtlas.load();

		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		this.mEngine.registerUpdateHandler(new FPSLogger());
		// FPS Logging

		scene = new Scene();
		scene.setBackground(new Background(0, 0, 0, 0));

		
		trava = new AnimatedSprite(0f, 0f, travaRegion, this.getVertexBufferObjectManager());
		// Tile 0 is held 3000 ms, and tiles 1 to 5 are held 75 ms each, so one loop lasts 3375 ms;
		// looping is on, so the listener runs after every pass.
		trava.animate(new long[] { 3000l, 75l, 75l, 75l, 75l, 75l}, 0,5, true, new AnimatedSprite.IAnimationListener() // od 0 do (xColcount * yRowCount - 1)
		{
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount)
			{
				Log.i("SC", "Animacija started");
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
				
				// With i starting at 0, the loops go up, down, up and so on, each swapping the
				// atlas image before the next pass.
				if (i==0) {
					animacijaGore();
					Log.i("SC", "Animacija gore");
				}
				
				if (i==1) {
					animacijaDole();
					Log.i("SC", "Animacija dole");
				}
				
				i = (i + 1)%2; // naizmenicno gore/dole
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) { }
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite){
				Log.i("SC", "Animacija finished");
			}
			
		});

			// Centres the unscaled sprite; e.g. width 1080 and sprite width 400 give x = 540 - 200
			// = 340.
			trava.setPosition(CAMERA_WIDTH / 2 - (trava.getWidth() / 2), CAMERA_HEIGHT / 2 - trava.getHeight() / 2);
			
			// Taller displays get a larger scale, e.g. height 1920 gives 2.2, while height 800
			// gives 1.4.
			if (CAMERA_HEIGHT > 800 ) {
				trava.setScale(2.2f);
			} else {
				trava.setScale(1.4f);
			}

			scene.attachChild(trava);
		
		pOnCreateSceneCallback.onCreateSceneFinished(scene);

	}
	
	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		Context mContext = this.getBaseContext();
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		CAMERA_WIDTH =  metrics.widthPixels;
		CAMERA_HEIGHT = metrics.heightPixels;

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================
	
	public void animacijaDole() {

		// Replaces the atlas source at the same origin with the normal image; the returned region
		// isn't kept, so trava keeps travaRegion and only the atlas pixels change.
		travaAtlas.clearTextureAtlasSources();

		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(travaAtlas, this, "pray_sprite.png",
						0, 0, 4, 3);
	}

	/**
	 * Same as animacijaDole but with the up image.
	 */
	public void animacijaGore() {

		travaAtlas.clearTextureAtlasSources();

		BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(travaAtlas, this, "pray_sprite_up.png",
						0, 0, 4, 3);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the Flurry session opened in onCreateEngineOptions.
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Returns true if any WIFI or MOBILE network is both connected and available, and false if
	 * ConnectivityManager is null or no entry matches.
	 */
	public boolean isOnline() {
		boolean ret = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();

			for (NetworkInfo ni : netInfo) {
				if (ni.getTypeName().equalsIgnoreCase("WIFI")
						|| ni.getTypeName().equalsIgnoreCase("MOBILE"))
					if (ni.isConnected() && ni.isAvailable()) {

						ret = true;
					}
			}
			return ret;
		}
		return ret;
	}
}
