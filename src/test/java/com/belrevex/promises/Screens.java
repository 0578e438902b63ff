package com.belrevex.promises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Opens screens as the system does, through the manifest, and acts on them as a user does. */
class Screens {

	/**
	 * Its first five characters, "   ~ ", are a separator. Tests cut them off or take only the
	 * link from "http" on.
	 */
	static final String APP_LINE = "   ~ Shared via Bible Promises Android app(Free). Get it - http://play.google.com/store/apps/details?id=com.belrevex.promises";

	/** Mounts the memory card, as a phone with a card has it. */
	static void mountCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	static File appFile(String name) {
		// The file lives in a hidden .Promises folder under the card's app data folder, so the
		// card must be mounted first.
		return new File(Environment.getExternalStorageDirectory(), "Android/data/com.belrevex.promises/.Promises/" + name);
	}

	static void write(String name, String content) throws IOException {
		File file = appFile(name);
		// The folder is made on each write, since nothing else here creates it. The content
		// replaces any earlier file.
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			out.write(content);
		}
	}

	static String read(String name) throws IOException {
		return new String(Files.readAllBytes(appFile(name).toPath()));
	}

	/** The app as the launcher starts it: the manifest's MAIN/LAUNCHER entry. */
	static MainMenu launch() throws ClassNotFoundException {
		// This resolves the manifest's MAIN/LAUNCHER entry, so a changed launcher activity fails
		// here.
		return open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belrevex.promises"));
	}

	/** The activity that the manifest gives for an intent, started with it. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		// The manifest, not the test, picks the class. An intent that resolves to nothing gives
		// null info and fails here.
		Class<T> screen = (Class<T>) Class.forName(info.activityInfo.name);
		// setup() runs the activity through create, start and resume, and makes it visible.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		return Screens.<T>start(intent).get();
	}

	static <T extends Activity> T open(String action, String info) throws ClassNotFoundException {
		return open(new Intent(action).putExtra("info", info));
	}

	/** The screen that the app started last, started as the system would start it. */
	static <T extends Activity> ActivityController<T> startNext(Activity from) throws ClassNotFoundException {
		// getNextStartedActivity removes the intent it returns, so each started screen can be
		// taken only once.
		return start(shadowOf(from).getNextStartedActivity());
	}

	static <T extends Activity> T openNext(Activity from) throws ClassNotFoundException {
		return Screens.<T>startNext(from).get();
	}

	/**
	 * What the app opened last: an address, or the screen opened with its "info" extra;
	 * "(closed)" when the screen that opened it finished.
	 */
	static String opened(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// An intent with data is an address. Otherwise the screen is really started, so it must
		// start without failing.
		String opened = intent.getData() != null ? intent.getDataString() : open(intent).getClass().getSimpleName();
		if (intent.hasExtra("info")) {
			opened += " " + intent.getStringExtra("info");
		}
		// isFinishing() tells whether the screen that opened it closed itself.
		return from.isFinishing() ? opened + " (closed)" : opened;
	}

	static void chooseFromOptionsMenu(Activity activity, String title) {
		activity.openOptionsMenu();
		Menu menu = shadowOf(activity).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				return;
			}
		}
		throw new AssertionError("No menu entry " + title);
	}

	static void pressBack(Activity activity) {
		// Both halves are sent, because a screen may act in onKeyDown or in onBackPressed, which
		// runs on key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** A finger moved across the view from fromX to toX, quickly. */
	static void swipe(View view, float fromX, float toX) {
		long down = SystemClock.uptimeMillis();
		// Three events at y 100 within 40 ms; the middle move lets a gesture detector see motion.
		// For example, 400 to 50 is 350px to the left.
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/**
	 * Chooses each entry from the screen's options menu, then from the context menu of its view contextView,
	 * each time on a newly opened screen. A row holds the title and what it opens (as opened() tells it),
	 * or the options menu's title, the context menu's title and what they open.
	 */
	static void checkMenus(Callable<? extends Activity> screen, int contextView, String[][] entries) throws Exception {
		for (String[] entry : entries) {
			// The last cell is the result and the one before it is the context menu's title. In a
			// two-cell row, that title is also the options title.
			String opens = entry[entry.length - 1];
			String contextTitle = entry[entry.length - 2];
			Activity activity = screen.call();
			chooseFromOptionsMenu(activity, entry[0]);
			assertEquals(entry[0], opens, opened(activity));
			// A fresh screen is opened, since the option chosen above may have finished the
			// previous one.
			activity = screen.call();
			chooseFromContextMenu(activity.findViewById(contextView), contextTitle);
			assertEquals(contextTitle, opens, opened(activity));
		}
	}

	/** Opens the screen with each row's "info" extra, presses back, and checks what it opens (as opened() tells it). */
	static void checkBack(String action, String[][] cameFrom) throws Exception {
		for (String[] from : cameFrom) {
			Activity screen = open(action, from[0]);
			pressBack(screen);
			assertEquals(from[0], from[1], opened(screen));
		}
	}

	/** Long-presses the view and picks the context menu's entry of that title. */
	static void chooseFromContextMenu(View view, String title) {
		view.performLongClick();
		// The long-press menu is read as the latest alert dialog, whose adapter lists the entry
		// titles.
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		Adapter entries = shadowOf(menu).getAdapter();
		for (int i = 0; i < entries.getCount(); i++) {
			if (entries.getItem(i).toString().equals(title)) {
				shadowOf(menu).clickOnItem(i);
				return;
			}
		}
		throw new AssertionError("No context menu entry " + title);
	}

	static String dialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	/** Presses a button of the dialog that the app showed last. */
	static void answerDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the work the answer posts, such as file writes and toasts, before the caller
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Installs apps that answer ACTION_SEND with text/plain, as a phone has: a mail app, then Facebook. */
	static void installShareTargets() {
		// The mail app comes first, so sharedText(from) reads what an ordinary app gets. Facebook
		// comes second because the app treats it apart.
		for (String packageName : new String[] {"com.example.mail", "com.facebook.katana"}) {
			ResolveInfo target = new ResolveInfo();
			target.activityInfo = new ActivityInfo();
			target.activityInfo.packageName = packageName;
			target.activityInfo.name = packageName + ".Compose";
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
					.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
		}
	}

	/** The text that the app shared last, through the chooser it opened, as the mail app gets it. */
	static String sharedText(Activity from) {
		return sharedText(from, "com.example.mail");
	}

	/** The text that the app of that package gets from the chooser that the app opened last. */
	static String sharedText(Activity from, String packageName) {
		Intent chooser = shadowOf(from).getNextStartedActivity();
		Bundle replaced = chooser.getBundleExtra(Intent.EXTRA_REPLACEMENT_EXTRAS);
		// A per-package replacement wins over the shared intent's own text.
		if (replaced != null && replaced.containsKey(packageName)) {
			return replaced.getBundle(packageName).getString(Intent.EXTRA_TEXT);
		}
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return shared.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** Gives the label the same words in another CharSequence, as a styled label holds them. */
	static void restyle(TextView label) {
		label.setText(new SpannableString(label.getText()));
	}

	/** The screen drawn as the phone shows it (the test runs with native graphics). */
	static Bitmap draw(Activity activity) {
		View screen = activity.getWindow().getDecorView();
		// The decor view must already be laid out, since a zero width or height makes createBitmap
		// throw.
		Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(drawn));
		return drawn;
	}

	/** Checks that each of the screen's bottom-row controls lies whole inside the screen's width, where a finger reaches it. */
	static void checkBottomRowFits(Activity activity) {
		int width = activity.getWindow().getDecorView().getWidth();
		int[] place = new int[2];
		for (int id : new int[] {R.id.previous, R.id.addFavorite, R.id.nivTranslate, R.id.share, R.id.shuffle, R.id.next}) {
			View control = activity.findViewById(id);
			control.getLocationOnScreen(place);
			String name = activity.getResources().getResourceEntryName(id);
			// The control must have a width and lie between the left edge and the screen's width.
			assertTrue(name + " at " + place[0] + ", " + control.getWidth() + " wide",
					control.getWidth() > 0 && place[0] >= 0 && place[0] + control.getWidth() <= width);
		}
		// A wrapped Share label means the row does not fit.
		assertEquals("Share on one line", 1, ((TextView) activity.findViewById(R.id.share)).getLineCount());
	}
}
