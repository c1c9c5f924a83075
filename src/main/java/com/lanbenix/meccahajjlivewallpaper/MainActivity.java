/*
 * Launcher activity that shows the main layout, toasts an instruction naming the app, opens the
 * system live wallpaper chooser and then finishes itself.
 */
package com.lanbenix.meccahajjlivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		String ime = this.getResources().getString(R.string.app_name);
		
		Toast toast = Toast.makeText(this, "Choose "+ime+" from the list to start the Live Wallpaper.",Toast.LENGTH_LONG);
		toast.show();

		Intent intent = new Intent();
		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		startActivity(intent);
		// Finishing here means Back from the chooser doesn't return to this screen.
		finish();
	}
}
