/*
 * Robolectric tests of the SearchResults screen, reached as a user reaches it: main menu, Search
 * entry, typed word, search button, then the activity the button asked for. promisesHolding works
 * out separately which promises should match, using the same topic and text layout of AllPromises,
 * so the result count and contents are checked without fixed numbers. The tests cover the heading
 * and counter, stepping, wrapping, shuffling and jumping by number, translation, sharing, adding a
 * favorite, the empty result, the menus and the layout on a phone.
 */
package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

	@Before
	public void mountCard() {
		Screens.mountCard();
	}

	/** From the main screen's Search entry: types the word and presses the button. */
	private static ActivityController<SearchResults> start(String word) throws Exception {
		MainMenu menu = Screens.launch();
		// Each step starts the intent that the previous screen queued, so the clicks must come in
		// this order.
		menu.findViewById(R.id.search).performClick();
		Search search = Screens.openNext(menu);
		search.searchText.setText(word);
		search.searchButton.performClick();
		return Screens.startNext(search);
	}

	private static SearchResults search(String word) throws Exception {
		return start(word).get();
	}

	/** The topics of the promises whose KJV or NIV topic or text holds the word, in any case. */
	private static List<String> promisesHolding(String word) {
		List<String> topics = new ArrayList<String>();
		// i steps over topic indices; the topic and both texts are joined and lowercased, as is
		// the word, so "Crown" and "crown" give the same list.
		for (int i = 0; i < AllPromises.passages.length; i += 2) {
			String all = (AllPromises.passages[i] + AllPromises.passages[i + 1]
					+ AllPromises.nivTranslations[i] + AllPromises.nivTranslations[i + 1]).toLowerCase();
			if (all.contains(word.toLowerCase())) {
				topics.add(AllPromises.passages[i]);
			}
		}
		return topics;
	}

	private static String topic(SearchResults screen) {
		return screen.topic.getText().toString();
	}

	@Test
	public void showsTheResultsForTheTypedWord() throws Exception {
		SearchResults screen = search("Crown");
		assertEquals("Showing results for \"Crown\"", screen.resultsMsg.getText().toString());
		// The position shows the 1-based number of the shown result, and the total shows " of "
		// followed by the count.
		assertEquals("1", screen.position.getText().toString());
		List<String> expected = promisesHolding("crown");
		assertEquals(" of " + expected.size(), screen.total.getText().toString());
		assertTrue(expected.contains(topic(screen)));
		int shown = Arrays.asList(AllPromises.passages).indexOf(topic(screen));
		assertEquals(AllPromises.passages[shown + 1], screen.passage.getText().toString());
	}

	@Test
	public void movesAmongTheResultsAndJumpsToATypedNumber() throws Exception {
		SearchResults screen = search("crown");
		List<String> results = promisesHolding("crown");
		int count = results.size();
		List<String> seen = new ArrayList<String>();
		// Clicking next count times visits each result once and ends back on the first, which
		// checks the wrap at the end.
		for (int i = 0; i < count; i++) {
			seen.add(topic(screen));
			screen.next.performClick();
		}
		assertTrue(seen.containsAll(results));
		assertEquals(seen.get(0), topic(screen));
		assertEquals("1", screen.position.getText().toString());
		// Previous from the first result wraps to the last one, and the position then shows the
		// count.
		screen.previous.performClick();
		assertEquals(seen.get(count - 1), topic(screen));
		assertEquals(Integer.toString(count), screen.position.getText().toString());
		Screens.swipe(screen.passage, 400, 50);
		assertEquals(seen.get(0), topic(screen));
		Screens.swipe(screen.passage, 50, 400);
		assertEquals(seen.get(count - 1), topic(screen));
		screen.shuffle.performClick();
		// After a shuffle, the position must name the shown result, counted in the order next
		// visits the results.
		assertEquals(seen.get(Integer.parseInt(screen.position.getText().toString()) - 1), topic(screen));

		screen.position.setText("2");
		// Enter in the position field jumps to that 1-based number, so "2" shows seen.get(1).
		screen.position.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(seen.get(1), topic(screen));
		// count + 1 is out of range: a toast is shown and the shown result does not change.
		screen.position.setText(Integer.toString(count + 1));
		screen.position.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("Number must be between number of results", ShadowToast.getTextOfLatestToast());
		assertEquals(seen.get(1), topic(screen));
	}

	@Test
	public void translatesSharesAndKeepsTheShownResult() throws Exception {
		Screens.installShareTargets();
		// The controller is kept so the test can pause the screen before reading the favorites
		// file.
		ActivityController<SearchResults> controller = start("new name");
		SearchResults screen = controller.get();
		assertEquals("A NEW NAME", topic(screen));
		Screens.restyle(screen.nivTranslate);
		screen.nivTranslate.performClick();
		// A NEW NAME's topic is passages[4], so both of its texts are at index 5.
		assertEquals(AllPromises.nivTranslations[5], screen.passage.getText().toString());
		Screens.restyle(screen.nivTranslate);
		screen.share.performClick();
		// Search results share the topic and a space, then the text and APP_LINE.
		assertEquals("A NEW NAME " + AllPromises.nivTranslations[5] + Screens.APP_LINE, Screens.sharedText(screen));
		screen.nivTranslate.performClick();
		assertEquals(AllPromises.passages[5], screen.passage.getText().toString());

		screen.favorite.performClick();
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
		controller.pause();
		// "4\n" is the topic index of A NEW NAME.
		assertEquals("4\n", Screens.read(".favorites"));
	}

	@Test
	public void saysWhenNothingIsFound() throws Exception {
		SearchResults screen = search("zebra");
		assertEquals("No results found for zebra", screen.passage.getText().toString());
		// With no results, all seven controls must be INVISIBLE rather than GONE, so they keep
		// their space in the layout.
		for (View control : new View[] {screen.position, screen.next, screen.previous, screen.shuffle,
				screen.share, screen.favorite, screen.nivTranslate}) {
			assertEquals(View.INVISIBLE, control.getVisibility());
		}
	}

	@Test
	public void menusOpenTheOtherScreens() throws Exception {
		// Favorites has no "(closed)" because the results screen stays open beneath it. The More
		// Apps row has three items: More Apps is the options menu title, Search is the context
		// menu title, and both open the publisher's store search.
		String[][] entries = {
				{"Settings", "Settings frmSrchActivity (closed)"},
				{"Favorites", "Favorites frmSearchResult"},
				{"About", "About"},
				{"More Apps", "Search", "http://play.google.com/store/search?q=pub:ExamplePublisher"},
				{"Pro Version", "http://play.google.com/store/apps/details?id=com.belrevex.promisespro"},
				{"Rate App", "http://play.google.com/store/apps/details?id=com.belrevex.promises"}};
		Screens.checkMenus(() -> search("life"), R.id.motherLayout, entries);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public void reachesEveryControlOnAPhone() throws Exception {
		// "love" is searched because an empty result hides the bottom controls that this check
		// measures.
		Screens.checkBottomRowFits(search("love"));
	}
}
