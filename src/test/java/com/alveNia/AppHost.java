// Runs main.java under Robolectric as a player uses it: each test is a new process, and the test
// taps the views that the app shows.
package com.alveNia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
	static final String[] SOUNDS = { "fanfare.mp3", "ofall.mp3", "ohthank.mp3", "ohjerry.mp3", "ladies.mp3" };

	@Before
	public void newProcess() {
		main.isFirst = true;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// A sound is named by its place in the app's package, so that a test can tell which is loaded.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
	}

	/** Launches the app and lets its create run to the start screen. */
	static main start() {
		Robolectric.buildActivity(main.class).setup();
		idle(100);
		return main.mostCurrent;
	}

	static void idle(long milliseconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	static void tap(AbsObjectWrapper<? extends View> view) {
		assertTrue(view.getObject().isShown());
		view.getObject().performClick();
	}

	static void menu(main app, String title) {
		RoboMenu menu = new RoboMenu(app);
		assertTrue(app.onCreateOptionsMenu(menu));
		menu.findMenuItem(title).click();
	}

	static String text(AbsObjectWrapper<? extends TextView> label) {
		return label.getObject().getText().toString();
	}

	static boolean shown(AbsObjectWrapper<? extends View> view) {
		return view.getObjectOrNull() != null && view.getObject().isShown();
	}

	/** The sound file that the app's player holds, and whether it was started. */
	static String sound(main app) throws IOException {
		DataSource loaded = shadowOf(app._sp.getObject()).getDataSource();
		for (String name : SOUNDS) {
			try (AssetFileDescriptor fd = app.getAssets().openFd(name)) {
				if (DataSource.toDataSource("asset at " + fd.getStartOffset()).equals(loaded))
					return name;
			}
		}
		return null;
	}

	static boolean played(main app) {
		ShadowMediaPlayer.State state = shadowOf(app._sp.getObject()).getState();
		return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
	}

	/** The k of the pic<k>.jpg that a tile shows, by the colour of its middle. */
	static int picture(main app, ImageViewWrapper tile) throws IOException {
		Bitmap shown = ((BitmapDrawable) tile.getObject().getDrawable()).getBitmap();
		int found = 0;
		for (int k = 1; k <= 16; k++) {
			try (InputStream in = app.getAssets().open("pic" + k + ".jpg")) {
				if (BitmapFactory.decodeStream(in).getPixel(40, 40) == shown.getPixel(40, 40)) {
					assertEquals("one picture has this colour", 0, found);
					found = k;
				}
			}
		}
		return found;
	}

	/** The name button that shows line k of data.csv. */
	static ButtonWrapper name(main app, int k) throws IOException {
		String name;
		try (InputStream in = app.getAssets().open("data.csv")) {
			name = new String(in.readAllBytes(), "UTF-8").split("\n")[k - 1];
		}
		for (ButtonWrapper button : app._labelbtn) {
			if (text(button).equals(name))
				return button;
		}
		throw new AssertionError("no button shows " + name);
	}

	/** Selects a tile and lets its slide to the centre end. */
	static void select(ImageViewWrapper tile) {
		tap(tile);
		idle(600);
	}

	/** Selects the tile and taps its name. */
	static void match(main app, ImageViewWrapper tile) throws IOException {
		select(tile);
		tap(name(app, picture(app, tile)));
	}
}
