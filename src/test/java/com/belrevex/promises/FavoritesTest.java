/*
 * Robolectric tests of the Favorites screen, which is started through the manifest with the
 * FAVORITES action and an "info" extra naming the screen it came from. Before each test the memory
 * card is mounted and the favorites file is written so that A CROWN OF LIFE and A NEW NAME are
 * saved. The tests step through those favorites only and translate and share the shown one. They
 * also delete a favorite only after confirmation, report a missing or empty file, apply saved
 * settings, follow the menus and back, and check that the bottom row fits on a phone.
 */
package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	private static final String FAVORITES = "com.belrevex.promises.FAVORITES";
	/**
	 * These are the topics the two saved favorites show; the tests check membership and that both
	 * appear, not the order they appear in.
	 */
	private static final Set<String> SAVED = new HashSet<String>(Arrays.asList("A CROWN OF LIFE", "A NEW NAME"));

	@Before
	public void saveTwoFavorites() throws Exception {
		Screens.mountCard();
		// The 2 and 4 are indices into AllPromises.passages, where topics sit at even indices:
		// passages[2] and passages[4] are the two SAVED topics.
		Screens.write(".favorites", "2\n4\n2\n");
	}

	private static String topic(Favorites screen) {
		return screen.topic.getText().toString();
	}

	@Test
	public void movesAmongTheFavoritesOnlyAndWraps() throws Exception {
		Favorites screen = Screens.open(FAVORITES, "frmMain");
		String first = topic(screen);
		assertTrue(SAVED.contains(first));
		screen.next.performClick();
		String second = topic(screen);
		assertTrue(SAVED.contains(second));
		assertNotEquals(first, second);
		// With only two favorites, a second next returns to the first one, which shows that the
		// list wraps.
		screen.next.performClick();
		assertEquals(first, topic(screen));
		screen.previous.performClick();
		assertEquals(second, topic(screen));
		screen.previous.performClick();
		assertEquals(first, topic(screen));

		// A swipe from x 400 to x 50 acts as next, and the reverse swipe acts as previous; the
		// second rightward swipe wraps from the first favorite back to the second.
		Screens.swipe(screen.passage, 400, 50);
		assertEquals(second, topic(screen));
		Screens.swipe(screen.passage, 50, 400);
		assertEquals(first, topic(screen));
		Screens.swipe(screen.passage, 50, 400);
		assertEquals(second, topic(screen));

		// Ten shuffles must never land outside the saved favorites.
		for (int i = 0; i < 10; i++) {
			screen.shuffle.performClick();
			assertTrue(SAVED.contains(topic(screen)));
		}
	}

	@Test
	public void translatesAndSharesTheShownFavorite() throws Exception {
		Screens.installShareTargets();
		Favorites screen = Screens.open(FAVORITES, "frmMain");
		// The shown topic's index finds its text at shown + 1; nivTranslations uses the same
		// layout, so the same index reaches the NIV text.
		int shown = Arrays.asList(AllPromises.passages).indexOf(topic(screen));
		// Restyling first checks that the toggle still works when the button's label is not a
		// plain String.
		Screens.restyle(screen.nivTranslate);
		screen.nivTranslate.performClick();
		assertEquals(AllPromises.nivTranslations[shown + 1], screen.passage.getText().toString());
		assertEquals("Translate to KJV", screen.nivTranslate.getText().toString());
		screen.share.performClick();
		// An NIV share joins topic and text with a space, then uses "  ~ " in place of APP_LINE's
		// leading "   ~ " (its first five characters).
		assertEquals(AllPromises.nivTranslations[shown] + " " + AllPromises.nivTranslations[shown + 1] + "  ~ "
				+ Screens.APP_LINE.substring(5), Screens.sharedText(screen));
		screen.nivTranslate.performClick();
		assertEquals(AllPromises.passages[shown + 1], screen.passage.getText().toString());
		screen.share.performClick();
		assertEquals(AllPromises.passages[shown] + " " + AllPromises.passages[shown + 1] + Screens.APP_LINE,
				Screens.sharedText(screen));
	}

	@Test
	public void deletesTheShownFavoriteOnlyWhenConfirmed() throws Exception {
		Favorites screen = Screens.open(FAVORITES, "frmMain");
		String deleted = topic(screen);
		screen.favorite.performClick();
		assertEquals("Delete Favorite ?", Screens.dialogTitle());
		// Cancelling must leave the file exactly as it was written.
		Screens.answerDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("2\n4\n2\n", Screens.read(".favorites"));

		screen.favorite.performClick();
		Screens.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Favorite deleted", ShadowToast.getTextOfLatestToast());
		// The file keeps the index of the favorite that was not shown; for example, deleting A NEW
		// NAME (index 4) leaves "2\n", and the screen moves to passages[2].
		String kept = deleted.equals("A NEW NAME") ? "2" : "4";
		assertEquals(kept + "\n", Screens.read(".favorites"));
		assertEquals(AllPromises.passages[Integer.parseInt(kept)], topic(screen));

		screen.favorite.performClick();
		Screens.answerDialog(DialogInterface.BUTTON_POSITIVE);
		// Deleting the last favorite leaves an empty file; next then shows an empty topic and the
		// no-favorites message.
		assertEquals("", Screens.read(".favorites"));
		screen.next.performClick();
		assertEquals("", topic(screen));
		assertTrue(screen.passage.getText().toString().startsWith("You have no favorites."));
	}

	@Test
	public void saysWhenThereAreNoFavorites() throws Exception {
		// A missing file and an empty file lead to different messages.
		Screens.appFile(".favorites").delete();
		Favorites screen = Screens.open(FAVORITES, "frmMain");
		assertTrue(screen.passage.getText().toString().startsWith("Favorites not found on memory card."));

		Screens.write(".favorites", "");
		screen = Screens.open(FAVORITES, "frmMain");
		assertTrue(screen.passage.getText().toString().startsWith("You have no favorites."));
	}

	@Test
	public void appliesSavedThemeFontAndStyle() throws Exception {
		Screens.write(".appsettings", "1\n5\n0\n1\n1\n");
		Favorites screen = Screens.open(FAVORITES, "frmMain");
		assertEquals(Color.parseColor("#3F2217"), screen.topic.getCurrentTextColor());
		float dip14 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, screen.getResources().getDisplayMetrics());
		assertEquals(dip14, screen.passage.getTextSize(), 0.01);
		assertEquals(Typeface.ITALIC, screen.topic.getTypeface().getStyle());
	}

	@Test
	public void menusOpenTheOtherScreens() throws Exception {
		String[][] entries = {
				{"Settings", "Settings frmFavsActivity (closed)"},
				{"Search", "Search"},
				{"Passages", "Passages (closed)"},
				{"About", "About"},
				{"Pro Version", "http://play.google.com/store/apps/details?id=com.belrevex.promisespro"},
				{"Rate App", "http://play.google.com/store/apps/details?id=com.belrevex.promises"}};
		// Each row gives a menu title and what it opens; "(closed)" means Favorites finished, so
		// Search and About open on top of it.
		Screens.checkMenus(() -> Screens.open(FAVORITES, "frmMain"), R.id.motherLayout, entries);
	}

	@Test
	public void backGoesWhereTheUserCameFrom() throws Exception {
		// The info extra decides where back goes: from Passages it reopens Passages, from the main
		// menu or settings it opens MainMenu, and Favorites finishes each time.
		String[][] cameFrom = {
				{"frmProverbs", "Passages (closed)"},
				{"frmMain", "MainMenu (closed)"},
				{"frmSettings", "MainMenu (closed)"}};
		Screens.checkBack(FAVORITES, cameFrom);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public void reachesEveryControlOnAPhone() throws Exception {
		Screens.checkBottomRowFits(Screens.open(FAVORITES, "frmMain"));
	}
}
