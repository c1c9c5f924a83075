// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion {
	public final BitmapTextureAtlas atlas;
	public final int width, height, columns, rows;

	public TiledTextureRegion(BitmapTextureAtlas pAtlas, int pWidth, int pHeight, int pColumns, int pRows) {
		atlas = pAtlas;
		width = pWidth;
		height = pHeight;
		columns = pColumns;
		rows = pRows;
	}
}
