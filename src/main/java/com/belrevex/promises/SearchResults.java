/*
 * Shows the results of a text search over the shared passage arrays, one topic and passage at a
 * time. getSrchResults scans both arrays for the "searched" intent extra. Each hit is stored as
 * the even index that starts its topic/text pair. The user moves through the hits with the
 * previous, next and shuffle buttons, horizontal flings, or a typed position, and can switch the
 * shown text between the two arrays. Favorites are kept in memory until onPause appends them to a
 * file in appDir. readSettings runs once in onCreate and applies theme, text size, style and the
 * wake-lock flag from a settings file in the same folder.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class SearchResults extends Activity implements OnClickListener {

	/**
	 * Laid out as pairs: an even index holds a topic and the next odd index holds its text, which
	 * is why every display reads [i] and [i + 1].
	 */
	private String[] passages;
	/**
	 * Read with the same indices as passages, so it must keep the same pair layout and length.
	 */
	private String[] nivTranslations;

	/**
	 * Defaults used when the settings file holds some non-blank lines but not exactly five;
	 * fontSize 3 maps to 22 dip and wakeLockInt 1 keeps the screen on.
	 */
	private int fontSize = 3, theme = 0, bold = 0, italic = 0, wakeLockInt = 1;
	/**
	 * These IDs are shared by the options menu and the context menu, so both selection handlers
	 * switch on the same values.
	 */
	private static final int SETTINGS = Menu.FIRST;
	private static final int PRO = Menu.FIRST + 1;
	private static final int MORE_APPS = Menu.FIRST + 2;
	private static final int FAVORITES = Menu.FIRST + 3;
	private static final int RATE = Menu.FIRST + 4;
	private static final int ABOUT = Menu.FIRST + 5;
	TextView passage;
	EditText position;
	Button nivTranslate;
	ImageButton shuffle, favorite, previous, next;
	Button share;
	TextView total, resultsMsg, topic;
	RelativeLayout mLayout;
	WakeLock wakeLock;

	/**
	 * Favorites added since the last pause, as even pair indices in string form; saveFavs empties
	 * it after writing.
	 */
	Set<String> favSet = new HashSet<String>();
	/**
	 * Position within resultsArray, not an index into passages; it stays within 0 to
	 * resultsArray.length - 1 through the wrap checks.
	 */
	private int resultIndex = 0;

	/**
	 * Null until at least one match is found; each element is a boxed Integer, converted back with
	 * toString and parseInt before indexing passages.
	 */
	Object[] resultsArray = null;
	File appDir;
	/**
	 * A set, so a pair matched in both arrays or in both its topic and text is listed only once.
	 */
	Set<Integer> resultsSet = new HashSet<Integer>();
	private GestureDetector gestureDetector;
	private InterstitialAd interstitial;

	/**
	 * Thresholds in pixels and pixels per second, compared against raw MotionEvent coordinates and
	 * fling velocity.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * Maps horizontal flings to the same wrap-around next and previous steps the buttons perform.
	 */
	class MyGestureDetector extends SimpleOnGestureListener {
		/**
		 * Returning true from onDown lets the detector follow the rest of the gesture so onFling
		 * can be reported.
		 */
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		/**
		 * A fling counts only if its horizontal travel exceeds 120 and its horizontal speed
		 * exceeds 200. Moving right to left advances, and moving left to right goes back.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// A fling drifting more than 250 vertically is treated as a scroll and ignored.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;
			// right to left swipe
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				if (resultsArray != null) {
					// Wraps past the end: with 4 results and resultIndex 3, the step gives 4,
					// which equals the length and resets to 0.
					resultIndex = resultIndex >= 0 ? resultIndex + 1 : resultIndex;
					if (resultIndex == resultsArray.length) {
						resultIndex = 0;
					}
					// The stored value is the topic's index, so the topic is read at that index
					// and the text at the next one; the toggle label is reset because this always
					// shows the passages array.
					topic.setText(passages[Integer
							.parseInt(resultsArray[resultIndex].toString())]);
					passage.setText(passages[Integer
							.parseInt(resultsArray[resultIndex].toString()) + 1]);
					position.setText(Integer.toString(resultIndex + 1));
					nivTranslate.setText("Translate to NIV");
				}

			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				if (resultsArray != null) {
					// Wraps before the start: with 4 results and resultIndex 0, the step gives -1,
					// which resets to 3.
					resultIndex = resultIndex < resultsArray.length ? resultIndex - 1 : resultIndex;
					if (resultIndex == -1) {
						resultIndex = resultsArray.length - 1;
					}
					topic.setText(passages[Integer
							.parseInt(resultsArray[resultIndex].toString())]);
					passage.setText(passages[Integer
							.parseInt(resultsArray[resultIndex].toString()) + 1]);
					position.setText(Integer.toString(resultIndex + 1));
					nivTranslate.setText("Translate to NIV");
				}
			}
			// Returning false lets the touch stream continue to the views beneath.
			return false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so these calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchresults);
		passage = (TextView) findViewById(R.id.passage);
		position = (EditText) findViewById(R.id.position);
		nivTranslate = (Button) findViewById(R.id.nivTranslate);
		nivTranslate.setText("Translate to NIV");
		// Uses the arrays held by AllPromises, so both must already be filled when this screen
		// opens.
		passages = AllPromises.passages;
		nivTranslations = AllPromises.nivTranslations;
		favorite = (ImageButton) findViewById(R.id.addFavorite);
		share = (Button) findViewById(R.id.share);
		previous = (ImageButton) findViewById(R.id.previous);
		next = (ImageButton) findViewById(R.id.next);
		shuffle = (ImageButton) findViewById(R.id.shuffle);
		total = (TextView) findViewById(R.id.total);
		resultsMsg = (TextView) findViewById(R.id.resultsMsg);
		mLayout = (RelativeLayout) findViewById(R.id.motherLayout);
		AdView adView1 = (AdView) this.findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);
		topic = (TextView) findViewById(R.id.topic);
		gestureDetector = new GestureDetector(new MyGestureDetector());

		ScrollView mainview = (ScrollView) findViewById(R.id.ScrollView);
		// The detector sees every touch, but the listener returns false so the ScrollView still
		// scrolls and the passage still gets long-press for the context menu.
		mainview.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) {

				}

				return false;
			}
		});
		passage.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) {

				}
				return false;
			}
		});
		shuffle.setOnClickListener(this);
		favorite.setOnClickListener(this);
		share.setOnClickListener(this);
		previous.setOnClickListener(this);
		next.setOnClickListener(this);
		nivTranslate.setOnClickListener(this);
		// Both views are registered, but onCreateContextMenu adds items only for mLayout.
		registerForContextMenu(passage);
		registerForContextMenu(mLayout);

		position.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter jumps to a typed 1-based position. A value outside 1 to the result count
				// shows a toast, and non-numeric text is ignored by the catch.
				if ((keyCode == KeyEvent.KEYCODE_ENTER) && resultsArray != null) {
					try {
						int valueEntered = Integer.parseInt(position.getText()
								.toString());
						if (valueEntered >= 1
								&& valueEntered <= resultsArray.length) {
							// Converts the typed position to a 0-based index: typing 3 with 5
							// results sets resultIndex to 2.
							resultIndex = valueEntered - 1;
							topic.setText(passages[Integer.parseInt(resultsArray[resultIndex]
									.toString())]);
							passage.setText(passages[Integer
									.parseInt(resultsArray[resultIndex].toString()) + 1]);
							position.setText(Integer.toString(resultIndex + 1));
							nivTranslate.setText("Translate to NIV");
						} else {
							Toast.makeText(getApplicationContext(),
									"Number must be between number of results",
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						// ignore input that is not a number
					}
				}
				// Returning false leaves the key to the EditText's own handling.
				return false;
			}

		});

		String savePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator;
		// From API 19 the folder sits under the app's directory in external storage, and mkdirs
		// creates the missing parents. Older versions use a hidden folder at the storage root,
		// made with mkdir.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			appDir = new File(savePath + "/Android/data/"
					+ this.getPackageName() + "/.Promises");
			if (!appDir.exists()) {
				appDir.mkdirs();
			}
		} else {
			appDir = new File(savePath + "/.Promises");
			if (!appDir.exists()) {
				appDir.mkdir();
			}
		}

		// Runs after all views are bound, because it fills or hides them.
		getSrchResults();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A full wake lock that onResume and onPause acquire and release only when the wake-lock
		// setting is 1.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,
				"My Lock");
		// Must run after the views are bound and appDir is set, because it styles the views and
		// reads from that folder.
		readSettings();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);
		// After each interstitial closes, a new one is created and loaded with this same listener,
		// so one is ready for the next resume.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitial = new InterstitialAd(SearchResults.this);
				interstitial
						.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				AdRequest adRequest2 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest2);
				interstitial.setAdListener(this);
			}
		});

	}

	protected void onResume() {
		super.onResume();
		// wakeLockInt changes only in readSettings during onCreate, so the acquire here and the
		// release in onPause stay paired.
		if (wakeLockInt == 1) {
			wakeLock.acquire();
		}
		if (interstitial != null && interstitial.isLoaded()) {
			// Shows the interstitial on any resume once it has loaded.
			interstitial.show();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		if (wakeLockInt == 1) {
			wakeLock.release();
		}
		// Writes the favorites added while visible each time the screen leaves the foreground.
		saveFavs();

	}

	public void onClick(View v) {

		// Button navigation repeats the fling logic, with the same wrap rules and the same label
		// reset.
		if (v == previous && resultsArray != null) {
			resultIndex = resultIndex < resultsArray.length ? resultIndex - 1 : resultIndex;
			if (resultIndex == -1) {
				resultIndex = resultsArray.length - 1;
			}
			topic.setText(passages[Integer.parseInt(resultsArray[resultIndex].toString())]);
			passage.setText(passages[Integer.parseInt(resultsArray[resultIndex]
					.toString()) + 1]);
			position.setText(Integer.toString(resultIndex + 1));
			nivTranslate.setText("Translate to NIV");
		} else if (v == next && resultsArray != null) {
			resultIndex = resultIndex >= 0 ? resultIndex + 1 : resultIndex;
			if (resultIndex == resultsArray.length) {
				resultIndex = 0;
			}
			topic.setText(passages[Integer.parseInt(resultsArray[resultIndex].toString())]);
			passage.setText(passages[Integer.parseInt(resultsArray[resultIndex]
					.toString()) + 1]);
			position.setText(Integer.toString(resultIndex + 1));
			nivTranslate.setText("Translate to NIV");
		} else if (v == shuffle && resultsArray != null) {
			// Picks any index from 0 to length - 1, which may repeat the current result.
			Random shuf = new Random();
			resultIndex = shuf.nextInt(resultsArray.length);
			topic.setText(passages[Integer.parseInt(resultsArray[resultIndex].toString())]);
			passage.setText(passages[Integer.parseInt(resultsArray[resultIndex]
					.toString()) + 1]);
			position.setText(Integer.toString(resultIndex + 1));
			nivTranslate.setText("Translate to NIV");

		} else if (v == nivTranslate
				&& nivTranslate.getText().toString().equals("Translate to NIV")) {
			// The button label doubles as the state of which array is shown. "Translate to NIV"
			// means passages is showing, and this branch switches to nivTranslations. Every label
			// check must use these exact strings.
			topic.setText(nivTranslations[Integer.parseInt(resultsArray[resultIndex]
					.toString())]);
			passage.setText(nivTranslations[Integer.parseInt(resultsArray[resultIndex]
					.toString()) + 1]);
			nivTranslate.setText("Translate to KJV");
		} else if (v == nivTranslate
				&& nivTranslate.getText().toString().equals("Translate to KJV")) {
			topic.setText(passages[Integer.parseInt(resultsArray[resultIndex].toString())]);
			passage.setText(passages[Integer.parseInt(resultsArray[resultIndex]
					.toString()) + 1]);
			nivTranslate.setText("Translate to NIV");
		} else if (v == share && resultsArray != null) {
			// The shared text comes from whichever array is showing, as read from the toggle
			// label, with a trailer appended.
			String sharePassage = "";
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			if (nivTranslate.getText().toString().equals("Translate to NIV")) {
				sharePassage = passages[Integer.parseInt(resultsArray[resultIndex]
						.toString())]
						+ " "
						+ passages[Integer.parseInt(resultsArray[resultIndex].toString()) + 1]
						+ "   ~ Shared via Bible Promises Android app(Free). Get it - http://play.google.com/store/apps/details?id=com.belrevex.promises";
			} else if (nivTranslate.getText().toString().equals("Translate to KJV")) {
				sharePassage = nivTranslations[Integer.parseInt(resultsArray[resultIndex]
						.toString())]
						+ " "
						+ nivTranslations[Integer.parseInt(resultsArray[resultIndex].toString()) + 1]
						+ "   ~ Shared via Bible Promises Android app(Free). Get it - http://play.google.com/store/apps/details?id=com.belrevex.promises";
			}

			List<ResolveInfo> matches = getPackageManager()
					.queryIntentActivities(shareIntent, 0);
			Bundle linkOnly = new Bundle(); // the link goes to Facebook alone
			// Targets whose activity class name contains the checked string get a replacement
			// extra holding only the link, keyed by package name.
			for (ResolveInfo info : matches) {
				if (info.activityInfo.name.toLowerCase().contains("facebook")) {
					Bundle link = new Bundle();
					link.putString(Intent.EXTRA_TEXT,
									"http://play.google.com/store/apps/details?id=com.belrevex.promises");
					linkOnly.putBundle(info.activityInfo.packageName, link);
				} else {
					// EXTRA_TEXT is set only in this branch, so it is present only when at least
					// one resolved target fails the name test.
					shareIntent.putExtra(Intent.EXTRA_TEXT, sharePassage);
				}
			}
			// The chooser applies the per-package bundles from linkOnly in place of the shared
			// intent's extras for those packages.
			startActivity(Intent.createChooser(shareIntent, "Share via")
					.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, linkOnly));
		} else if (v == favorite && resultsArray != null) {
			// Saves the pair's even index, not its text, so stored favorites depend on the array
			// order.
			String favP = resultsArray[resultIndex].toString();
			favSet.add(favP);
			// The toast reflects only whether storage is mounted; the entry stays in favSet either
			// way until saveFavs runs.
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(getBaseContext(),
						"Memory Card Unmounted or Unavailable",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getApplicationContext(), "Added to favorites",
						Toast.LENGTH_SHORT).show();
			}

		}

	}

	/**
	 * Adds six entries with icons, using the shared IDs.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		super.onCreateOptionsMenu(menu);
		MenuItem itemSettings = menu.add(0, SETTINGS, 0, "Settings");
		MenuItem itemPro = menu.add(0, PRO, 0, "Pro Version");
		MenuItem itemMoreApps = menu.add(0, MORE_APPS, 0, "More Apps");
		MenuItem itemFavorites = menu.add(0, FAVORITES, 0, "Favorites");
		MenuItem itemRate = menu.add(0, RATE, 0, "Rate App");
		MenuItem itemAbout = menu.add(0, ABOUT, 0, "About");
		itemSettings.setIcon(R.drawable.preferences);
		itemPro.setIcon(R.drawable.pro);
		itemMoreApps.setIcon(R.drawable.more);
		itemFavorites.setIcon(R.drawable.favoritem);
		itemRate.setIcon(android.R.drawable.btn_star_big_off);
		itemAbout.setIcon(R.drawable.info);
		return true;

	}

	/**
	 * Screens inside the app are opened by custom action strings, and the "info" extra tells the
	 * target which screen opened it.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case SETTINGS:
			Intent stIntent = new Intent("com.belrevex.promises.SETTINGS");
			stIntent.putExtra("info", "frmSrchActivity");
			startActivity(stIntent);
			// Closes this screen after opening settings.
			finish();
			return true;
		case PRO:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
			return true;
		case FAVORITES:
			Intent favoritesIntent = new Intent("com.belrevex.promises.FAVORITES");
			favoritesIntent.putExtra("info", "frmSearchResult");
			startActivity(favoritesIntent);
			return true;

		case RATE:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
			return true;
		case MORE_APPS:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher")));
			return true;
		case ABOUT:
			startActivity(new Intent("com.belrevex.promises.ABOUT"));
			return true;
		}
		return false;
	}

	/**
	 * Only the background layout gets items; the MORE_APPS entry is titled "Search" here but
	 * triggers the same store search as the options menu.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v == mLayout) {
			menu.add(0, SETTINGS, 0, "Settings");
			menu.add(0, PRO, 0, "Pro Version");
			menu.add(0, MORE_APPS, 0, "Search");
			menu.add(0, FAVORITES, 0, "Favorites");
			menu.add(0, RATE, 0, "Rate App");
			menu.add(0, ABOUT, 0, "About");
		}
	}

	/**
	 * Handles the same IDs as onOptionsItemSelected with the same actions, so changes must be made
	 * in both.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case SETTINGS:
			Intent stIntent = new Intent("com.belrevex.promises.SETTINGS");
			stIntent.putExtra("info", "frmSrchActivity");
			startActivity(stIntent);
			finish();
			return true;
		case PRO:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
			return true;
		case MORE_APPS:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher")));
			return true;
		case FAVORITES:
			Intent favoritesIntent = new Intent("com.belrevex.promises.FAVORITES");
			favoritesIntent.putExtra("info", "frmSearchResult");
			startActivity(favoritesIntent);
			return true;
		case RATE:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
			return true;
		case ABOUT:
			startActivity(new Intent("com.belrevex.promises.ABOUT"));
			return true;
		}
		return false;

	}

	/**
	 * Matches case-insensitively by lowercasing both sides, and also by the upper-cased term,
	 * across every entry of both arrays.
	 */
	private void getSrchResults() {
		String searched = getIntent().getStringExtra("searched");
		for (int i = 0; i < passages.length; i++) {
			if (passages[i].toLowerCase().contains(searched.toLowerCase())
					|| passages[i].contains(searched.toUpperCase())) {
				// Folds a text match back to its topic: a hit at index 7 becomes 6, so passages[6]
				// is shown as the topic and passages[7] as the text.
				int j = i;
				if (j % 2 != 0) {
					j--;
				}
				resultsSet.add(j);
			}
		}
		// Hits in the other translation use the same index space and are added to the same set.
		for (int i = 0; i < nivTranslations.length; i++) {
			if (nivTranslations[i].toLowerCase().contains(
					searched.toLowerCase())
					|| nivTranslations[i].contains(searched.toUpperCase())) {
				int j = i;
				if (j % 2 != 0) {
					j--;
				}
				resultsSet.add(j);
			}

		}
		if (resultsSet.size() > 0) {
			// The order of results follows HashSet iteration, not passage order.
			resultsArray = resultsSet.toArray();
			if (resultsArray.length > 0) {
				resultsMsg.setText("Showing results for \"" + searched + "\"");
				topic.setText(passages[Integer.parseInt(resultsArray[0]
						.toString())]);
				passage.setText(passages[Integer.parseInt(resultsArray[0]
						.toString()) + 1]);
				position.setText("1");
				total.setText(" of " + resultsArray.length);
			}
		} else if (resultsSet.size() == 0) {
			// With no matches, all navigation and action controls are hidden and the message
			// replaces the passage; resultsArray stays null, which the handlers check.
			position.setVisibility(View.INVISIBLE);
			shuffle.setVisibility(View.INVISIBLE);
			favorite.setVisibility(View.INVISIBLE);
			share.setVisibility(View.INVISIBLE);
			previous.setVisibility(View.INVISIBLE);
			next.setVisibility(View.INVISIBLE);
			nivTranslate.setVisibility(View.INVISIBLE);
			passage.setText("No results found for " + searched);
		}

	}

	/**
	 * Writes each pending index on its own line to the favorites file in appDir.
	 */
	private void saveFavs() {
		BufferedWriter out = null;
		try {
			// Opened in append mode, so each pause adds to earlier writes.
			out = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(appDir + File.separator
							+ ".favorites", true)));
			for (String s : favSet) {
				out.write(s);
				out.write("\n");
			}
			// The set is cleared only after all writes succeed, so an IOException part-way keeps
			// it for the next pause.
			favSet.clear();

		} catch (IOException e) {
			return;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				return;
			}
		}

	}

	/**
	 * Reads the settings file and applies theme colors, text size and typeface to the views; a
	 * missing or unreadable file leaves the layout's own styling.
	 */
	private void readSettings() {
		BufferedReader in = null;
		externalUnavailable();
		List<String> settingsSet = new ArrayList<String>();
		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(
					appDir + File.separator + ".appsettings")));
			String line;
			while ((line = in.readLine()) != null) {
				// Blank lines are skipped, so only non-blank lines count toward the five expected
				// values.
				if (line.trim().length() != 0) {
					settingsSet.add(line);
				}

			}
			if (settingsSet.size() > 0) {
				Object[] settingsArray = settingsSet.toArray();
				// The expected order is theme, font size, bold, italic, wake lock. With any other
				// non-blank line count the defaults are kept but still applied below.
				if (settingsArray.length == 5) {
					theme = Integer.parseInt(settingsArray[0].toString());
					fontSize = Integer.parseInt(settingsArray[1].toString());
					bold = Integer.parseInt(settingsArray[2].toString());
					italic = Integer.parseInt(settingsArray[3].toString());
					wakeLockInt = Integer.parseInt(settingsArray[4].toString());
				}
				// Themes 0 to 5 each set a background and a text color; any other value changes
				// nothing.
				if (theme == 0) {
					mLayout.setBackgroundResource(R.drawable.bluedefault);
					nivTranslate.setTextColor(Color.WHITE);
					passage.setTextColor(Color.WHITE);
					topic.setTextColor(Color.WHITE);
					resultsMsg.setTextColor(Color.WHITE);
					total.setTextColor(Color.WHITE);

				} else if (theme == 1) {
					mLayout.setBackgroundResource(R.drawable.gold);
					nivTranslate.setTextColor(Color.parseColor("#3F2217"));
					passage.setTextColor(Color.parseColor("#3F2217"));
					topic.setTextColor(Color.parseColor("#3F2217"));
					resultsMsg.setTextColor(Color.parseColor("#3F2217"));
					total.setTextColor(Color.parseColor("#3F2217"));

				} else if (theme == 2) {
					mLayout.setBackgroundColor(Color.BLACK);
					nivTranslate.setTextColor(Color.WHITE);
					passage.setTextColor(Color.WHITE);
					topic.setTextColor(Color.WHITE);
					resultsMsg.setTextColor(Color.WHITE);
					total.setTextColor(Color.WHITE);
				} else if (theme == 3) {
					mLayout.setBackgroundResource(R.drawable.cloud);
					nivTranslate.setTextColor(Color.BLACK);
					passage.setTextColor(Color.BLACK);
					topic.setTextColor(Color.BLACK);
					resultsMsg.setTextColor(Color.BLACK);
					total.setTextColor(Color.BLACK);
				} else if (theme == 4) {
					mLayout.setBackgroundColor(Color.WHITE);
					nivTranslate.setTextColor(Color.BLACK);
					passage.setTextColor(Color.BLACK);
					topic.setTextColor(Color.BLACK);
					resultsMsg.setTextColor(Color.BLACK);
					total.setTextColor(Color.BLACK);
				} else if (theme == 5) {
					mLayout.setBackgroundResource(R.drawable.cloudgrass);
					nivTranslate.setTextColor(Color.WHITE);
					passage.setTextColor(Color.WHITE);
					topic.setTextColor(Color.WHITE);
					resultsMsg.setTextColor(Color.WHITE);
					total.setTextColor(Color.WHITE);
				}
				// Sizes shrink as the index rises: 0 gives 32 dip and 6 gives 10 dip.
				if (fontSize == 0) {
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
				} else if (fontSize == 1) {
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
				} else if (fontSize == 2) {
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
				} else if (fontSize == 3) {
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				} else if (fontSize == 4) {
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
				} else if (fontSize == 5) {
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				} else if (fontSize == 6) {
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				}
				// Bold and italic each act as 0/1 flags and combine into one of four typeface
				// styles; other values leave the typeface unchanged.
				if (bold == 0 && italic == 0) {
					nivTranslate.setTypeface(null, Typeface.NORMAL);
					passage.setTypeface(null, Typeface.NORMAL);
					topic.setTypeface(null, Typeface.NORMAL);
				} else if (bold == 0 && italic == 1) {
					nivTranslate.setTypeface(null, Typeface.ITALIC);
					passage.setTypeface(null, Typeface.ITALIC);
					topic.setTypeface(null, Typeface.ITALIC);
				} else if (bold == 1 && italic == 0) {
					nivTranslate.setTypeface(null, Typeface.BOLD);
					passage.setTypeface(null, Typeface.BOLD);
					topic.setTypeface(null, Typeface.BOLD);
				} else if (bold == 1 && italic == 1) {
					nivTranslate.setTypeface(null, Typeface.BOLD_ITALIC);
					passage.setTypeface(null, Typeface.BOLD_ITALIC);
					topic.setTypeface(null, Typeface.BOLD_ITALIC);
				}
			}

		} catch (IOException f) {
			// A missing file lands here as FileNotFoundException, and nothing is applied.
			return;
		} catch (NumberFormatException f) {
			// Fields parsed before the bad line keep their new values, but none of the styling
			// runs.
			return;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				return;
			}
		}

	}

	/**
	 * Only warns when storage is not mounted; readSettings still tries to open the file.
	 */
	private void externalUnavailable() {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getBaseContext(),
					"Memory Card Unmounted or Unavailable. Options won't be loaded",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Delegates unchanged, so back and other keys keep the default Activity handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
