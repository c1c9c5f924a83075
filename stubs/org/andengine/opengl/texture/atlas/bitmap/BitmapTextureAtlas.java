// AndEngine stand-in: not served here, not rebuilt.
// Keeps the asset paths of the sources put into it; nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	public final List<String> sources = new ArrayList<>();
	public boolean loaded;

	public BitmapTextureAtlas(Object pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}

	public void clearTextureAtlasSources() {
		sources.clear();
	}

	/**
	 * Only sets a flag; AndEngine's queues the texture for upload.
	 */
	public void load() {
		loaded = true;
	}
}
