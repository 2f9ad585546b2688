/*
 * Tests of a game from dealing to finishing. Each test starts a game through the start button and
 * then selects tiles and taps name buttons with the AppHost helpers. assertFreshBoard and
 * finishGame are shared with AboutTest. The last test sets main's static timing fields directly
 * and calls _donebit to check each finishing band.
 */
package com.alveNia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import java.io.IOException;
import java.util.HashSet;

import org.junit.Test;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class GameTest extends AppHost {
	/**
	 * This is the message for the fastest band, which the first row of the timing test sets at 45
	 * seconds. A game played by the test loop ends in that band.
	 */
	static final String FASTEST = "Ladies and gentlemen. My mother thanks you. My father thanks you. My sister thanks you. And I thank you.";

	/** 16 tiles in the ring round the empty 3 x 3 centre, each picture and each name once. */
	static void assertFreshBoard(main app) throws IOException {
		assertTrue(shown(app._questionpanel));
		assertEquals("Score : 0 out of 16", text(app._lblscore));
		HashSet<String> cells = new HashSet<String>();
		HashSet<Integer> pictures = new HashSet<Integer>();
		HashSet<String> names = new HashSet<String>();
		for (ImageViewWrapper tile : app._imgpic) {
			assertTrue(shown(tile));
			// The pixel offset from the board origin is divided by the tile size to give a grid
			// cell. For example, with _xpoint 20 and _tsize 100, a tile whose left is 420 is in
			// column (420 - 20) / 100 = 4.
			int column = (tile.getLeft() - (int) main._xpoint) / (int) main._tsize;
			int row = (tile.getTop() - (int) main._ypoint) / (int) main._tsize;
			// A 5 x 5 grid less its 3 x 3 centre leaves 16 ring cells. This check, the duplicate
			// check on the next line and the count at the end together mean each ring cell holds
			// exactly one tile.
			assertTrue(row == 0 || row == 4 || column == 0 || column == 4);
			assertTrue(cells.add(row + "," + column));
			// picture() gives 0 when no asset matches. A second unmatched tile would then add 0
			// twice and fail here.
			assertTrue(pictures.add(picture(app, tile)));
		}
		// name() throws when no button shows line k. The set fails if two lines show the same
		// text.
		for (int k = 1; k <= 16; k++)
			assertTrue(names.add(text(name(app, k))));
		assertEquals(16, cells.size());
		assertEquals(16, pictures.size());
	}

	static main startGame() {
		main app = start();
		tap(app._startbut);
		return app;
	}

	@Test
	public void startDealsTheBoard() throws IOException {
		main app = startGame();
		assertFalse(shown(app._startpanel));
		assertFreshBoard(app);
	}

	@Test
	public void aSelectedPictureGrowsInTheCentreAndGoesBackWhenAnotherIsSelected() {
		main app = startGame();
		ImageViewWrapper first = app._imgpic[0], second = app._imgpic[15];
		int left = first.getLeft(), top = first.getTop();
		select(first);
		int tile = (int) main._tsize;
		// A selected tile fills the 3 x 3 centre: its corner is one tile in from the board origin,
		// and its size is three tiles.
		assertEquals((int) (main._xpoint + main._tsize), first.getLeft());
		assertEquals((int) (main._ypoint + main._tsize), first.getTop());
		assertEquals(3 * tile, first.getObject().getLayoutParams().width);
		assertEquals(3 * tile, first.getObject().getLayoutParams().height);
		assertEquals("Now match the picture to a name", text(app._hintlabel));
		select(second);
		assertEquals(left, first.getLeft());
		assertEquals(top, first.getTop());
		assertEquals(tile, first.getObject().getLayoutParams().width);
		assertEquals((int) (main._xpoint + main._tsize), second.getLeft());
	}

	@Test
	public void theRightNameScoresAndHidesThePair() throws IOException {
		main app = startGame();
		ImageViewWrapper tile = app._imgpic[3];
		select(tile);
		ButtonWrapper name = name(app, picture(app, tile));
		// The pair's back button sits at the same index in _backbtn as the name button in
		// _labelbtn, so it must hide with the pair.
		int index = java.util.Arrays.asList(app._labelbtn).indexOf(name);
		String[] duringTheMatch = new String[1];
		// The runnable is posted before the tap, so it runs only if the main looper's queue is run
		// during the match. It then records the hint shown mid-match, which the tap has already
		// replaced by the time it returns.
		new Handler(getMainLooper()).post(() -> duringTheMatch[0] = text(app._hintlabel));
		tap(name);
		assertEquals("Correct!", duringTheMatch[0]);
		assertEquals("Score : 1 out of 16", text(app._lblscore));
		assertFalse(shown(tile));
		assertFalse(shown(name));
		assertFalse(shown(app._backbtn[index]));
		assertEquals("Select a picture", text(app._hintlabel));
	}

	@Test
	public void aNameWithNoPictureOrTheWrongPictureScoresNothing() throws IOException {
		main app = startGame();
		tap(name(app, 1));
		assertEquals("Select a picture first", text(app._hintlabel));
		ImageViewWrapper tile = app._imgpic[5];
		select(tile);
		int k = picture(app, tile);
		// k % 16 + 1 always names a different picture in 1 to 16. For example, k = 5 gives 6 and k
		// = 16 gives 1.
		tap(name(app, k % 16 + 1));
		assertEquals("Score : 0 out of 16", text(app._lblscore));
		assertTrue(shown(tile));
		assertTrue(shown(name(app, k % 16 + 1)));
		// The picture stays selected, so its own name still matches it.
		tap(name(app, k));
		assertEquals("Score : 1 out of 16", text(app._lblscore));
	}

	@Test
	public void sixteenMatchesFinishTheGame() throws IOException {
		main app = startGame();
		for (ImageViewWrapper tile : app._imgpic)
			match(app, tile);
		assertFalse(shown(app._questionpanel));
		assertTrue(shown(app._donepanel));
		// The optional group allows times under a minute, such as "45 seconds", and the optional s
		// allows singular units, such as "1 minute and 1 second".
		assertTrue(text(app._donelabel).matches("You completed the game in (\\d+ minutes? and )?\\d+ seconds?\\."));
		assertEquals(FASTEST, text(app._resultlabel));
		assertEquals("ladies.mp3", sound(app));
		assertTrue(played(app));
	}

	/** A game with 15 pictures matched already ends on the next match. */
	static main finishGame() throws IOException {
		main app = startGame();
		main._thescore = 15;
		match(app, app._imgpic[0]);
		assertTrue(shown(app._donepanel));
		return app;
	}

	@Test
	public void playAgainDealsAFreshBoard() throws IOException {
		main app = finishGame();
		tap(app._donebut);
		assertFalse(shown(app._donepanel));
		assertFreshBoard(app);
	}

	@Test
	public void theFinishingTimePicksTheMessageAndSound() throws Exception {
		main app = finishGame();
		Object[][] bands = {
				{ 45_000, "45 seconds", FASTEST, "ladies.mp3" },
				{ 61_000, "1 minute and 1 second", "Oh, Jerry, don't let's ask for the moon. We have the stars.", "ohjerry.mp3" },
				{ 125_000, "2 minutes and 5 seconds", "Oh thank you, Harvey! I prefer you, too.", "ohthank.mp3" },
				{ 185_000, "3 minutes and 5 seconds", "Of all the gin joints in all the towns in all the world, she walks into mine.", "ofall.mp3" } };
		for (Object[] band : bands) {
			main._tdone = 0;
			// The start time is moved back by the band's milliseconds, so _donebit measures that
			// span. For example, 61_000 gives "1 minute and 1 second".
			main._tm1 = System.currentTimeMillis() - (Integer) band[0];
			main._donebit();
			assertEquals("You completed the game in " + band[1] + ".", text(app._donelabel));
			assertEquals(band[2], text(app._resultlabel));
			assertEquals(band[3], sound(app));
			assertTrue(played(app));
		}
		// _tm1 still holds the last band's start, so the slowest band's sound is loaded again.
		// With _so at 0 (it is 1 after a first start), it is not started.
		main._so = 0;
		main._tdone = 0;
		main._donebit();
		assertEquals("ofall.mp3", sound(app));
		assertFalse(played(app));
	}
}
