package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static final int[] ENTRIES = {R.id.passages, R.id.favorites, R.id.search, R.id.settings, R.id.pro, R.id.about};

	/** The app as the launcher starts it: the manifest's MAIN/LAUNCHER entry. */
	private MainMenu launch() throws ClassNotFoundException {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belrevex.promises");
		return Screens.open(launcher);
	}

	@Test
	public void startsAtLauncherWithSixEntries() throws Exception {
		MainMenu menu = launch();
		StringBuilder screen = new StringBuilder("First screen (" + menu.getClass().getSimpleName() + "):");
		for (int id : ENTRIES) {
			TextView entry = (TextView) menu.findViewById(id);
			assertEquals(View.VISIBLE, entry.getVisibility());
			screen.append("\n  ").append(entry.getText());
		}
		System.out.println(screen);
		assertEquals("Passages", ((TextView) menu.findViewById(R.id.passages)).getText().toString());
	}

	@Test
	public void entriesOpenTheirScreens() throws Exception {
		MainMenu menu = launch();
		menu.findViewById(R.id.passages).performClick();
		assertTrue(menu.isFinishing());
		assertTrue(Screens.openNext(menu) instanceof Passages);

		menu = launch();
		menu.findViewById(R.id.favorites).performClick();
		assertTrue(menu.isFinishing());
		Favorites favorites = Screens.openNext(menu);
		assertEquals("frmMain", favorites.getIntent().getStringExtra("info"));

		menu = launch();
		menu.findViewById(R.id.settings).performClick();
		assertTrue(menu.isFinishing());
		Settings settings = Screens.openNext(menu);
		assertEquals("frmMainActivity", settings.getIntent().getStringExtra("info"));

		menu = launch();
		menu.findViewById(R.id.search).performClick();
		assertTrue(Screens.openNext(menu) instanceof Search);
		menu.findViewById(R.id.about).performClick();
		assertTrue(Screens.openNext(menu) instanceof About);
		assertFalse(menu.isFinishing());

		menu.findViewById(R.id.pro).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=com.belrevex.promisespro",
				shadowOf(menu).getNextStartedActivity().getDataString());
		menu.findViewById(R.id.facebook).performClick();
		assertEquals("http://www.facebook.com/exampledev", shadowOf(menu).getNextStartedActivity().getDataString());
		menu.findViewById(R.id.twitter).performClick();
		assertEquals("https://twitter.com/exampledev", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void savedThemeIsApplied() throws Exception {
		Screens.mountCard();
		Screens.write(".appsettings", "2\n3\n0\n0\n1");
		MainMenu menu = launch();
		assertEquals(Color.BLACK, ((ColorDrawable) menu.findViewById(R.id.motherLayout).getBackground()).getColor());
		for (int id : ENTRIES) {
			assertEquals(Color.WHITE, ((TextView) menu.findViewById(id)).getCurrentTextColor());
		}
	}

	@Test
	public void backTwiceExits() throws Exception {
		MainMenu menu = launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		menu.dispatchKeyEvent(back);
		assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.dispatchKeyEvent(back);
		assertTrue(menu.isFinishing());
	}
}
