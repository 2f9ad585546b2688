/*
 * Tests of launching the app: a first launch writes the settings file, plays the fanfare, runs the
 * splash fades and shows the start screen, while a second launch in the same process skips the
 * splash. assertStartScreen is shared with AboutTest.
 */
package com.alveNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

public class StartTest extends AppHost {
	static final String INSTRUCTIONS = "Match the pictures to the names on the screen. Just tap on a picture to select, then tap on the name to match them up. To finish the game you have to match all 16 pictures in the quickest time.";

	static void assertStartScreen(main app) {
		assertTrue(shown(app._startpanel));
		assertEquals(INSTRUCTIONS, text(app._startlabel));
		assertTrue(shown(app._startbut));
	}

	@Test
	public void firstStartWritesSettingsShowsSplashAndStartScreen() throws Exception {
		File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Settings.dat");
		// The file must not exist beforehand, so that its existence afterwards proves this first
		// start wrote it.
		assertFalse(settings.exists());
		main app = start();
		assertTrue(settings.exists());
		assertEquals(1, main._so);
		// The splash image faded in over 4 s and out over 1.8 s; its panel is hidden now.
		List<Animation> fades = shadowOf(app._oooapple.getObject()).getAnimations();
		assertEquals(2, fades.size());
		assertTrue(fades.get(0) instanceof AlphaAnimation);
		assertEquals(4000, fades.get(0).getDuration());
		assertEquals(1800, fades.get(1).getDuration());
		assertFalse(shown(app._splashpanel));
		assertEquals("fanfare.mp3", sound(app));
		assertTrue(played(app));
		assertStartScreen(app);
		assertEquals("Version 1.0", text(app._verlbl));
		RoboMenu menu = new RoboMenu(app);
		assertTrue(app.onCreateOptionsMenu(menu));
		assertEquals("About", menu.getItem(0).getTitle());
		assertEquals("Exit", menu.getItem(1).getTitle());
	}

	@Test
	public void startAgainInTheSameProcessSkipsTheSplash() {
		main first = start();
		// Back finishes the activity, but main's statics keep their values. AppHost resets isFirst
		// only before each test, so the next start takes the path without a splash, which leaves
		// _splashpanel unset.
		first.onBackPressed();
		assertTrue(first.isFinishing());
		main app = start();
		assertTrue(app != first);
		assertNull(app._splashpanel.getObjectOrNull());
		assertStartScreen(app);
		assertEquals("Version 1.0", text(app._verlbl));
	}
}
