/*
 * Robolectric tests of the first screen, which is found through the manifest's launch intent and
 * must be MainMenu. They check its six visible entries and their order, and which screen or
 * address each entry opens. They also check that a saved settings file recolours the screen, that
 * back exits only on the second press, and that other keys are left unhandled.
 */
package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * The entries in the order the screen lists them from top to bottom; the text comparison below
	 * depends on this order.
	 */
	private static final int[] ENTRIES = {R.id.passages, R.id.favorites, R.id.search, R.id.settings, R.id.pro, R.id.about};

	@Test
	public void startsAtLauncherWithSixEntries() throws Exception {
		MainMenu menu = Screens.launch();
		StringBuilder screen = new StringBuilder("First screen (" + menu.getClass().getSimpleName() + "):");
		for (int id : ENTRIES) {
			TextView entry = (TextView) menu.findViewById(id);
			assertEquals(View.VISIBLE, entry.getVisibility());
			screen.append("\n  ").append(entry.getText());
		}
		// Printing the entries shows the first screen in the test output.
		System.out.println(screen);
		assertEquals("First screen (MainMenu):\n  Passages\n  Favorites\n  Search\n  Settings\n  Pro Version\n  About",
				screen.toString());
	}

	@Test
	public void entriesOpenTheirScreens() throws Exception {
		Object[][] entries = {
				{R.id.passages, "Passages (closed)"},
				{R.id.favorites, "Favorites frmMain (closed)"},
				{R.id.search, "Search"},
				{R.id.settings, "Settings frmMainActivity (closed)"},
				{R.id.about, "About"},
				{R.id.pro, "http://play.google.com/store/apps/details?id=com.belrevex.promisespro"},
				{R.id.facebook, "http://www.facebook.com/exampledev"},
				{R.id.twitter, "https://twitter.com/exampledev"}};
		for (Object[] entry : entries) {
			// A fresh menu is launched per entry, because some entries finish the menu and
			// opened() uses up the started intent.
			MainMenu menu = Screens.launch();
			menu.findViewById((Integer) entry[0]).performClick();
			assertEquals(entry[1], Screens.opened(menu));
		}
	}

	@Test
	public void savedThemeIsApplied() throws Exception {
		Screens.mountCard();
		// These settings lines are expected to give a black background and white text on every
		// entry.
		Screens.write(".appsettings", "2\n3\n0\n0\n1");
		MainMenu menu = Screens.launch();
		assertEquals(Color.BLACK, ((ColorDrawable) menu.findViewById(R.id.motherLayout).getBackground()).getColor());
		for (int id : ENTRIES) {
			assertEquals(Color.WHITE, ((TextView) menu.findViewById(id)).getCurrentTextColor());
		}
	}

	@Test
	public void backTwiceExitsAndOtherKeysAreLeftToThePhone() throws Exception {
		MainMenu menu = Screens.launch();
		// onKeyDown returns false for volume up, so the key is passed on to the system.
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		Screens.pressBack(menu);
		// The first back press only shows a toast and keeps the screen open; the second one
		// finishes it.
		assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		Screens.pressBack(menu);
		assertTrue(menu.isFinishing());
	}
}
