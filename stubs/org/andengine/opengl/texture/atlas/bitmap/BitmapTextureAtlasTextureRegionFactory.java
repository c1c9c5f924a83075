// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
		// pTextureX and pTextureY are ignored here; AndEngine places the region at them in the
		// atlas.
		String path = sAssetBasePath + pAssetPath;
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		pBitmapTextureAtlas.sources.add(path);
		return new TiledTextureRegion(pBitmapTextureAtlas, size.outWidth, size.outHeight, pTileColumns, pTileRows);
	}
}
