// AndEngine stand-in: not served here, not rebuilt.
// A real WallpaperService: its wallpaper engine, once created, builds the scene; nothing is drawn.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	// Named in full: inside a WallpaperService, Engine is WallpaperService.Engine.
	protected org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	/**
	 * Null here, as is the buffer manager below; AndEngine's return the engine's managers.
	 */
	public Object getTextureManager() {
		return null;
	}

	public Object getVertexBufferObjectManager() {
		return null;
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder pSurfaceHolder) {
				super.onCreate(pSurfaceHolder);
				try {
					onCreateResources(() -> onCreateScene(pScene -> {
						mEngine.scene = pScene;
						onPopulateScene(pScene, () -> { });
					}));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
	}

	@Override
	public void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}
}
