/*
 * Robolectric tests of the About screen, the options menu's Exit item and the done screen's end
 * and web buttons. Each test launches the app through AppHost, opens About with menu(), taps views
 * and then reads panel visibility, label texts, the media player's state or Robolectric's record
 * of killed processes and started activities. The sound test finishes the activity and starts a
 * new one within one test, so the checkbox setting must survive between launches. GameTest's
 * startGame and finishGame supply games in progress or finished.
 */
package com.alveNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class AboutTest extends AppHost {
	/** A button that the code handles the click of but keeps no field for. */
	static ConcreteViewWrapper button(main app, String id) {
		ConcreteViewWrapper button = new ConcreteViewWrapper();
		// The view is found by its resource id name in the app's package, because main keeps no
		// wrapper for it. If the name does not resolve, the wrapper holds no view and the later
		// tap fails in getObject.
		button.setObject(app.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())));
		return button;
	}

	@Test
	public void aboutDuringAGameHidesTheBoardAndSaysItWillRestart() {
		main app = GameTest.startGame();
		menu(app, "About");
		assertFalse(shown(app._questionpanel));
		assertTrue(shown(app._aboutpanel));
		assertEquals("Version 1.0", text(app._abouttitle2));
		assertEquals("Dedicated to my Dad\nRobert James Hale\n1930 - 2014", text(app._dedicatelabel));
		assertTrue(app._checkbox1.getObject().isChecked());
		assertEquals("Sound On", text(app._checklabel));
		// This note is shown only when About is opened from a running game. From the start screen
		// the note stays empty, as the next test checks.
		assertEquals("The game will restart when you return.", text(app._notelabel));
	}

	@Test
	public void backFromAboutReturnsToTheStartScreen() {
		main app = start();
		menu(app, "About");
		assertFalse(shown(app._startpanel));
		assertEquals("", text(app._notelabel));
		tap(app._aboutbut);
		assertFalse(shown(app._aboutpanel));
		StartTest.assertStartScreen(app);
	}

	@Test
	public void backFromAboutRestartsTheGameOrShowsTheResultAgain() throws IOException {
		main app = GameTest.startGame();
		// One pair is matched first, so the score is 1. assertFreshBoard after Back then shows
		// that returning from About really resets the game to "Score : 0 out of 16".
		match(app, app._imgpic[0]);
		menu(app, "About");
		tap(app._aboutbut);
		GameTest.assertFreshBoard(app);
		// With the score set to 15, the next match is the sixteenth and ends the game. The done
		// panel is then what About hides and what Back must bring back unchanged.
		main._thescore = 15;
		match(app, app._imgpic[0]);
		String result = text(app._donelabel) + text(app._resultlabel);
		menu(app, "About");
		assertFalse(shown(app._donepanel));
		assertEquals("", text(app._notelabel));
		tap(app._aboutbut);
		assertTrue(shown(app._donepanel));
		assertEquals(result, text(app._donelabel) + text(app._resultlabel));
	}

	@Test
	public void theSoundBoxIsSavedAndReadAtTheNextStart() throws IOException {
		main app = start();
		menu(app, "About");
		tap(app._checkbox1);
		assertEquals("Sound Off", text(app._checklabel));
		// The setting is read on the next start. The fanfare is still loaded then, but with sound
		// off it is not started, and it plays again once the box is ticked back.
		app.finish();
		app = start();
		assertEquals("fanfare.mp3", sound(app));
		assertFalse(played(app));
		menu(app, "About");
		assertFalse(app._checkbox1.getObject().isChecked());
		tap(app._checkbox1);
		assertEquals("Sound On", text(app._checklabel));
		app.finish();
		app = start();
		assertTrue(played(app));
	}

	@Test
	public void exitFromTheMenuOrTheDoneScreenEndsTheProcess() throws IOException {
		main app = GameTest.finishGame();
		menu(app, "Exit");
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// The record is cleared so that the second assertion proves the done screen's end button
		// kills the process by itself.
		ShadowProcess.clearKilledProcesses();
		tap(button(app, "endbut"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void theWebButtonOpensTheBrowser() {
		main app = start();
		menu(app, "About");
		tap(button(app, "webbut"));
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.studio.example/android", browser.getDataString());
	}

	@Test
	public void relativePositionIsThePlaceInTheWindow() throws Exception {
		main app = GameTest.startGame();
		// The idle lets layout place the tile before its window position is read and compared with
		// the app's relative-position subs.
		idle(100);
		View tile = app._imgpic[12].getObject();
		int[] place = new int[2];
		tile.getLocationInWindow(place);
		JavaObject view = new JavaObject();
		view.setObject(tile);
		assertEquals(place[0], main._getrelativeleft(view));
		assertEquals(place[1], main._getrelativetop(view));
	}
}
