/*
 * Robolectric tests drive the Settings screen through its theme swatches, font style and size,
 * keep-screen-on box, favourites clearing, menus and back navigation. Settings persists its
 * choices as newline-separated values in the ".appsettings" file when paused; a fresh instance and
 * the other screens read that file back. The tests read and seed that file, and ".favorites",
 * through Screens helpers, so file contents are both input and expected output.
 */
package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Intent action that opens the Settings screen.
	 */
	private static final String SETTINGS = "com.belrevex.promises.SETTINGS";

	@Before
	public void mountCard() {
		// Runs before every test; each test reads or writes the settings or favourites files
		// through Screens.
		Screens.mountCard();
	}

	private static ActivityController<Settings> start() throws Exception {
		// The "info" extra names the caller; backGoesWhereTheUserCameFrom shows this value decides
		// where back leads.
		return Screens.start(new Intent(SETTINGS).putExtra("info", "frmMainActivity"));
	}

	@Test
	public void eachThemeIconSetsItsColoursAtOnceAndSavesIt() throws Exception {
		Settings screen = start().get();
		int gold = Color.parseColor("#3F2217");
		// The three arrays are indexed by theme number 0 to 5; a 0 in backgrounds marks a theme
		// checked by colour instead of by drawable resource.
		View[] icons = {screen.themeIcon1, screen.themeIcon2, screen.themeIcon3, screen.themeIcon4, screen.themeIcon5, screen.themeIcon6};
		int[] textColours = {Color.WHITE, gold, Color.WHITE, Color.BLACK, Color.BLACK, Color.WHITE};
		int[] backgrounds = {R.drawable.bluedefault, R.drawable.gold, 0, R.drawable.cloud, 0, R.drawable.cloudgrass};
		for (int theme = 0; theme < icons.length; theme++) {
			icons[theme].performClick();
			assertEquals(textColours[theme], screen.themeT.getCurrentTextColor());
			assertEquals(textColours[theme], screen.screenChk.getCurrentTextColor());
			if (backgrounds[theme] != 0) {
				assertEquals(backgrounds[theme], shadowOf(screen.mLayout.getBackground()).getCreatedFromResId());
			}
			// The saved file starts with the theme index, e.g. the fourth icon (index 3) writes
			// "3\n" first.
			assertTrue(Screens.read(".appsettings").startsWith(theme + "\n"));
		}
		assertEquals(Color.WHITE, ((ColorDrawable) icons[4].getBackground()).getColor());
		icons[2].performClick();
		assertEquals(Color.BLACK, ((ColorDrawable) screen.mLayout.getBackground()).getColor());
	}

	@Test
	public void keepsStyleFontAndScreenAndReadsThemBack() throws Exception {
		ActivityController<Settings> controller = start();
		Settings screen = controller.get();
		// The keep-screen-on lock is held by default.
		assertTrue(screen.wakeLock.isHeld());

		screen.boldChk.performClick();
		assertEquals(Typeface.BOLD, screen.fontT.getTypeface().getStyle());
		screen.italicChk.performClick();
		assertEquals(Typeface.BOLD_ITALIC, screen.fontT.getTypeface().getStyle());
		screen.fontSizes.setSelection(1);
		// The spinner delivers its selection through the main looper, so the queue is run before
		// the size is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Size index 1 ("XL") means 28dip; getTextSize reports pixels, so 28dip is converted with
		// the display metrics.
		float dip28 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, screen.getResources().getDisplayMetrics());
		assertEquals(dip28, screen.themeT.getTextSize(), 0.01);
		screen.screenChk.performClick();
		assertFalse(screen.wakeLock.isHeld());
		// Pausing makes Settings write the file; the last value is 0 because the screen box was
		// just cleared.
		controller.pause();
		assertEquals("0\n1\n1\n1\n0", Screens.read(".appsettings"));

		// A new instance must restore every choice from the file, including not holding the wake
		// lock.
		screen = start().get();
		assertTrue(screen.boldChk.isChecked());
		assertTrue(screen.italicChk.isChecked());
		assertFalse(screen.screenChk.isChecked());
		assertEquals("XL", screen.fontSizes.getSelectedItem());
		assertFalse(screen.wakeLock.isHeld());
		screen.screenChk.performClick();
		assertTrue(screen.wakeLock.isHeld());
	}

	@Test
	public void otherScreensApplyWhatSettingsSaved() throws Exception {
		ActivityController<Settings> controller = start();
		controller.get().themeIcon3.performClick();
		controller.pause();
		// Gives the favourites screen a saved entry to open with.
		Screens.write(".favorites", "0\n");
		Activity[] screens = {
				Screens.launch(),
				Screens.open(new Intent("com.belrevex.promises.PASSAGES")),
				Screens.open("com.belrevex.promises.FAVORITES", "frmMain"),
				Screens.open(new Intent().setClassName("com.belrevex.promises", "com.belrevex.promises.SearchResults")
						.putExtra("searched", "life")),
				Screens.open(new Intent("com.belrevex.promises.ABOUT"))};
		for (Activity screen : screens) {
			View background = screen.findViewById(R.id.motherLayout);
			// Theme 2, chosen above, must give every screen a black background.
			assertEquals(Color.BLACK, ((ColorDrawable) background.getBackground()).getColor());
		}
	}

	@Test
	public void clearsAllFavoritesOnlyWhenConfirmed() throws Exception {
		Screens.write(".favorites", "0\n2\n");
		Settings screen = start().get();
		screen.clrFavs.performClick();
		assertEquals("Clear All Favorites ?", Screens.dialogTitle());
		// Cancelling must leave both saved entries untouched.
		Screens.answerDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("0\n2\n", Screens.read(".favorites"));
		screen.clrFavs.performClick();
		Screens.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Screens.read(".favorites"));
		assertEquals("All favorites cleared", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menusOpenTheOtherScreens() throws Exception {
		String[][] entries = {
				{"More Apps", "http://play.google.com/store/search?q=pub:ExampleDeveloper"},
				{"Pro Version", "http://play.google.com/store/apps/details?id=com.belrevex.promisespro"},
				{"Passages", "Passages (closed)"},
				{"Favorites", "Favorites frmSettings (closed)"},
				{"Rate App", "http://play.google.com/store/apps/details?id=com.belrevex.promises"},
				{"About", "About"}};
		// The lambda lets the helper open a fresh Settings for each menu entry; each pair is a
		// menu title and what it should open.
		Screens.checkMenus(() -> start().get(), R.id.scroller, entries);
		Settings screen = start().get();
		screen.pro.performClick();
		assertEquals("http://play.google.com/store/apps/details?id=com.belrevex.promisespro", Screens.opened(screen));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public void eachPictureThemesSwatchShowsOnItsOwnTheme() throws Exception {
		// Only the themes with a drawable background in the first test are checked.
		for (int theme : new int[] {0, 1, 3, 5}) {
			Screens.write(".appsettings", theme + "\n1\n0\n0\n0\n");
			Settings screen = start().get();
			// Colour themes are never picked, so their slots are null.
			View swatch = new View[] {screen.themeIcon1, screen.themeIcon2, null, screen.themeIcon4, null, screen.themeIcon6}[theme];
			int[] place = new int[2];
			swatch.getLocationOnScreen(place);
			Bitmap drawn = Screens.draw(screen);
			// A pixel 10px in from the bottom-right corner stands for the theme background.
			int background = drawn.getPixel(drawn.getWidth() - 10, drawn.getHeight() - 10);
			// The pixel just inside the swatch's left edge, halfway down, must differ from the
			// background, so the swatch stays visible on its own theme.
			assertNotEquals("theme " + theme, background, drawn.getPixel(place[0] + 1, place[1] + swatch.getHeight() / 2));
		}
	}

	@Test
	public void backGoesWhereTheUserCameFrom() throws Exception {
		String[][] cameFrom = {
				{"frmMainActivity", "MainMenu (closed)"},
				{"frmCmdsActivity", "Passages (closed)"},
				{"frmFavsActivity", "Favorites frmSettings (closed)"}};
		Screens.checkBack(SETTINGS, cameFrom);
		// Back from Settings leads to Favorites, and back from that Favorites leads to the main
		// menu.
		Settings screen = Screens.open(SETTINGS, "frmFavsActivity");
		Screens.pressBack(screen);
		Favorites favorites = Screens.openNext(screen);
		Screens.pressBack(favorites);
		assertEquals("MainMenu (closed)", Screens.opened(favorites));

		// A caller not listed above only finishes Settings and starts nothing.
		screen = Screens.open(SETTINGS, "frmSrchActivity");
		Screens.pressBack(screen);
		assertTrue(screen.isFinishing());
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
	}
}
