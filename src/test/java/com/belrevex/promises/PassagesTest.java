/*
 * Robolectric tests of the Passages screen, which is started with the PASSAGES action resolved
 * through the manifest. AllPromises.passages holds each promise as a topic at an even index,
 * followed by its KJV text, and nivTranslations follows the same layout, so index arithmetic links
 * each topic, text and translation. The tests cover stepping, swiping, shuffling and wrapping, NIV
 * translation, sharing, and saving a favorite that Favorites then shows. They also check reopening
 * at the last promise read, saved settings, menus and back, and text contrast and layout on a
 * phone.
 */
package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PassagesTest {

	/**
	 * Every test uses this one intent; open() adds nothing to it.
	 */
	private static final Intent PASSAGES = new Intent("com.belrevex.promises.PASSAGES");

	@Before
	public void mountCard() {
		Screens.mountCard();
	}

	private static String topic(Passages screen) {
		return screen.topic.getText().toString();
	}

	private static String passage(Passages screen) {
		return screen.passage.getText().toString();
	}

	@Test
	public void stepsSwipesAndShufflesThroughThePromises() throws Exception {
		Passages screen = Screens.open(PASSAGES);
		// With no saved position, the screen opens on the first promise, ABUNDANT LIFE.
		assertEquals("ABUNDANT LIFE", topic(screen));
		assertTrue(passage(screen).startsWith("John  10:10 The thief cometh not"));

		screen.next.performClick();
		assertEquals("A CROWN OF LIFE", topic(screen));
		assertEquals(AllPromises.passages[3], passage(screen));
		screen.previous.performClick();
		assertEquals("ABUNDANT LIFE", topic(screen));

		Screens.swipe(screen.passage, 400, 50);
		assertEquals("A CROWN OF LIFE", topic(screen));
		Screens.swipe(screen.passage, 50, 400);
		assertEquals("ABUNDANT LIFE", topic(screen));

		// Each of twenty shuffles must land on a text at an odd index, whose topic is the entry
		// just before it.
		for (int i = 0; i < 20; i++) {
			screen.shuffle.performClick();
			int shown = java.util.Arrays.asList(AllPromises.passages).indexOf(passage(screen));
			assertEquals(1, shown % 2);
			assertEquals(AllPromises.passages[shown - 1], topic(screen));
		}
	}

	@Test
	public void wrapsAroundAtBothEnds() throws Exception {
		Passages screen = Screens.open(PASSAGES);
		screen.previous.performClick();
		// Previous from the first promise wraps to the last one: topic passages[192], text
		// passages[193], so there are 194 entries, or 97 promises.
		assertEquals("UTOPIAN LIFE IN HEAVEN", topic(screen));
		assertEquals(AllPromises.passages[193], passage(screen));
		screen.next.performClick();
		assertEquals("ABUNDANT LIFE", topic(screen));

		Screens.swipe(screen.passage, 50, 400);
		assertEquals("UTOPIAN LIFE IN HEAVEN", topic(screen));
		Screens.swipe(screen.passage, 400, 50);
		assertEquals("ABUNDANT LIFE", topic(screen));
	}

	@Test
	public void translatesToNivAndBack() throws Exception {
		Passages screen = Screens.open(PASSAGES);
		screen.nivTranslate.performClick();
		assertEquals(AllPromises.nivTranslations[1], passage(screen));
		assertEquals("Translate to KJV", screen.nivTranslate.getText().toString());
		screen.nivTranslate.performClick();
		assertEquals(AllPromises.passages[1], passage(screen));
		assertEquals("Translate to NIV", screen.nivTranslate.getText().toString());
		// After restyling, the button must still toggle to NIV.
		Screens.restyle(screen.nivTranslate);
		screen.nivTranslate.performClick();
		assertEquals(AllPromises.nivTranslations[1], passage(screen));
	}

	@Test
	public void eachNivPassageCitesTheVerseOfItsKjvPassage() throws Exception {
		Passages screen = Screens.open(PASSAGES);
		Pattern verse = Pattern.compile("\\d+:\\d+");
		// This loops once per promise, with i counting topic indices, and compares the first
		// chapter:verse in the KJV text with the one in the NIV text; for ABUNDANT LIFE both give
		// "10:10". The topic serves as the failure message.
		for (int i = 0; i < AllPromises.passages.length; i += 2) {
			Matcher kjv = verse.matcher(passage(screen));
			screen.nivTranslate.performClick();
			Matcher niv = verse.matcher(passage(screen));
			assertTrue(kjv.find() && niv.find());
			assertEquals(topic(screen), kjv.group(), niv.group());
			screen.next.performClick();
		}
	}

	@Test
	public void sharesTheShownPromiseInTheShownTranslation() throws Exception {
		Screens.installShareTargets();
		Passages screen = Screens.open(PASSAGES);
		screen.share.performClick();
		// A KJV share from this screen joins topic and text with no space, then adds APP_LINE.
		assertEquals(AllPromises.passages[0] + AllPromises.passages[1] + Screens.APP_LINE, Screens.sharedText(screen));
		screen.share.performClick();
		// The share is repeated because sharedText took the earlier chooser intent off the queue;
		// Facebook gets only the link part of APP_LINE, from "http" on.
		assertEquals(Screens.APP_LINE.substring(Screens.APP_LINE.indexOf("http")), Screens.sharedText(screen, "com.facebook.katana"));
		screen.nivTranslate.performClick();
		Screens.restyle(screen.nivTranslate);
		screen.share.performClick();
		assertEquals(AllPromises.nivTranslations[0] + AllPromises.nivTranslations[1] + Screens.APP_LINE, Screens.sharedText(screen));
	}

	@Test
	public void keepsAFavoriteThatFavoritesThenShows() throws Exception {
		// start() keeps the controller so the test can pause the screen.
		ActivityController<Passages> controller = Screens.start(PASSAGES);
		Passages screen = controller.get();
		screen.next.performClick();
		screen.favorite.performClick();
		// The file is read after pausing, so the check covers what has been saved by then; "2\n"
		// is the topic index of A CROWN OF LIFE.
		controller.pause();
		assertEquals("2\n", Screens.read(".favorites"));

		Favorites favorites = Screens.open("com.belrevex.promises.FAVORITES", "frmProverbs");
		assertEquals("A CROWN OF LIFE", favorites.topic.getText().toString());
	}

	@Test
	public void showsTheLastPromiseReadAgain() throws Exception {
		ActivityController<Passages> controller = Screens.start(PASSAGES);
		controller.get().next.performClick();
		controller.get().next.performClick();
		// A new instance opened after the first is destroyed must show A NEW NAME, the promise
		// reached by two nexts.
		controller.pause().stop().destroy();
		assertEquals("A NEW NAME", topic(Screens.open(PASSAGES)));
	}

	@Test
	public void appliesSavedThemeFontAndStyle() throws Exception {
		// These settings lines are expected to give a white background, black passage text, a 32dp
		// topic and a bold italic passage.
		Screens.write(".appsettings", "4\n0\n1\n1\n0\n");
		Passages screen = Screens.open(PASSAGES);
		assertEquals(Color.WHITE, ((ColorDrawable) screen.mLayout.getBackground()).getColor());
		assertEquals(Color.BLACK, screen.passage.getCurrentTextColor());
		float dip32 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, screen.getResources().getDisplayMetrics());
		assertEquals(dip32, screen.topic.getTextSize(), 0.01);
		assertEquals(Typeface.BOLD_ITALIC, screen.passage.getTypeface().getStyle());
	}

	@Test
	public void menusOpenTheOtherScreensAndBackOpensMainMenu() throws Exception {
		String[][] entries = {
				{"Settings", "Settings frmCmdsActivity (closed)"},
				{"Favorites", "Favorites frmProverbs (closed)"},
				{"Search", "Search"},
				{"About", "About"},
				{"Pro Version", "http://play.google.com/store/apps/details?id=com.belrevex.promisespro"},
				{"Rate App", "http://play.google.com/store/apps/details?id=com.belrevex.promises"}};
		Screens.checkMenus(() -> Screens.open(PASSAGES), R.id.motherLayout, entries);
		Passages screen = Screens.open(PASSAGES);
		Screens.pressBack(screen);
		assertEquals("MainMenu (closed)", Screens.opened(screen));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public void readsInEachPictureThemeAndReachesEveryControlOnAPhone() throws Exception {
		for (String theme : new String[] {"none saved", "0", "1", "3", "5"}) {
			// The first pass writes no settings; each other pass writes only a different first
			// line, which the test calls the theme.
			if (!theme.equals("none saved")) Screens.write(".appsettings", theme + "\n1\n0\n0\n0\n");
			Passages screen = Screens.open(PASSAGES);
			int[] place = new int[2];
			screen.passage.getLocationOnScreen(place);
			// The drawn pixel 2px inside the passage's top-left corner is taken as the background
			// under the text.
			int under = Screens.draw(screen).getPixel(place[0] + 2, place[1] + 2);
			double text = Color.luminance(screen.passage.getCurrentTextColor()), background = Color.luminance(under);
			// The contrast ratio (lighter + 0.05) / (darker + 0.05) must reach 4.5; black on white
			// gives 1.05 / 0.05 = 21.
			assertTrue("theme " + theme, (Math.max(text, background) + 0.05) / (Math.min(text, background) + 0.05) >= 4.5);
			Screens.checkBottomRowFits(screen);
		}
	}
}
