/*
 * Robolectric tests of the About screen, which is always reached by clicking the main menu's About
 * entry and then starting the activity that click asked for, as the system would. They check that
 * its labels follow a saved settings file, that each link button opens its web address, and that
 * back closes About while the main menu stays open.
 */
package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Before
	public void mountCard() {
		// Each test mounts the memory card first, so that a settings file written under the card's
		// app folder can be read by the screen.
		Screens.mountCard();
	}

	private static About openFromMainMenu(MainMenu menu) throws Exception {
		menu.findViewById(R.id.about).performClick();
		return Screens.openNext(menu);
	}

	@Test
	public void showsItsTextsInTheSavedThemeFontAndStyle() throws Exception {
		// These settings lines are expected to make all five labels black and bold, with the app
		// details text at 28dp.
		Screens.write(".appsettings", "3\n1\n1\n0\n1\n");
		About screen = openFromMainMenu(Screens.launch());
		assertEquals("Bible Promises", screen.app.getText().toString());
		// applyDimension turns 28dp into pixels with the display's density, so the size check
		// holds on any emulated screen; at density 2.0 that is 56px.
		float dip28 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, screen.getResources().getDisplayMetrics());
		for (TextView text : new TextView[] {screen.about, screen.app, screen.appDetails, screen.developer, screen.developerDetails}) {
			assertTrue(text.getText().length() > 0);
			assertEquals(Color.BLACK, text.getCurrentTextColor());
			assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
		}
		assertEquals(dip28, screen.appDetails.getTextSize(), 0.01);
	}

	@Test
	public void eachButtonOpensItsAddress() throws Exception {
		About screen = openFromMainMenu(Screens.launch());
		Object[][] buttons = {
				{screen.pro, "http://play.google.com/store/apps/details?id=com.belrevex.promisespro"},
				{screen.rate, "http://play.google.com/store/apps/details?id=com.belrevex.promises"},
				{screen.moreApps, "http://play.google.com/store/search?q=pub:ExamplePublisher"},
				{screen.twitter, "https://twitter.com/exampledev"},
				{screen.facebook, "http://www.facebook.com/exampledev"},
				{screen.website, "http://www.developer.example"},
				{screen.supportMe, "https://www.paypal.com/us/cgi-bin/webscr?cmd=_flow&SESSION=YOUR_SESSION_ID&dispatch=YOUR_DISPATCH_ID"}};
		float dip48 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, screen.getResources().getDisplayMetrics());
		// The Twitter and Facebook buttons must be at least 48dp both wide and high, so they are
		// big enough for a finger to hit.
		for (android.view.View tapped : new android.view.View[] {screen.twitter, screen.facebook}) {
			assertTrue(tapped.getWidth() >= dip48 && tapped.getHeight() >= dip48);
		}
		// Each click queues one started intent and opened() takes it off that queue, so clicks and
		// checks have to alternate.
		for (Object[] button : buttons) {
			((android.view.View) button[0]).performClick();
			assertEquals(button[1], Screens.opened(screen));
		}
	}

	@Test
	public void backReturnsToTheScreenItWasOpenedFrom() throws Exception {
		MainMenu menu = Screens.launch();
		About screen = openFromMainMenu(menu);
		Screens.pressBack(screen);
		// About finishes on back, while the menu it was opened from is not finishing, so the user
		// lands back on it.
		assertTrue(screen.isFinishing());
		assertFalse(menu.isFinishing());
	}
}
