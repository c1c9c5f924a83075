// AndEngine stand-in: not served here, not rebuilt.
// Nothing is drawn: each loop's end is posted on the main looper after the sum of its frame durations.
package org.andengine.entity.sprite;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	public final TiledTextureRegion region;
	public float x, y, scale = 1;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Object pVertexBufferObjectManager) {
		region = pTiledTextureRegion;
		setPosition(pX, pY);
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void setScale(float pScale) {
		scale = pScale;
	}

	public float getWidth() {
		return region.width / region.columns;
	}

	public float getHeight() {
		return region.height / region.rows;
	}

	/**
	 * Tile indices are ignored and onAnimationFrameChanged never fires here; AndEngine's sprite
	 * steps through the tiles and reports each frame change.
	 */
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop,
			IAnimationListener pAnimationListener) {
		long loopDuration = Arrays.stream(pFrameDurations).sum();
		pAnimationListener.onAnimationStarted(this, pLoop ? -1 : 1);
		mHandler.postDelayed(new Runnable() {
			public void run() {
				pAnimationListener.onAnimationLoopFinished(AnimatedSprite.this, pLoop ? -1 : 0, pLoop ? -1 : 1);
				if (pLoop) {
					mHandler.postDelayed(this, loopDuration);
				} else {
					pAnimationListener.onAnimationFinished(AnimatedSprite.this);
				}
			}
		}, loopDuration);
	}

	public void stopAnimation() {
		mHandler.removeCallbacksAndMessages(null);
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
