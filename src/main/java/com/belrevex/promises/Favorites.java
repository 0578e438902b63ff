/*
 * Shows the passages the user saved as favorites and lets them page through, shuffle, share,
 * translate or delete them. In onCreate, readFavs loads numbers from the ".favorites" file in the
 * app directory into favSet, and the array favs holds those numbers in the set's order. Each
 * number indexes the shared passage arrays, with the topic at that index and the text at the next
 * one. favIndex is the cursor that the buttons, swipes and delete dialog all move or read.
 * readSettings applies the theme, font and wake-lock choices from ".appsettings", and interstitial
 * ads are shown at some navigation points.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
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
import android.view.Window;
import android.widget.Button;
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

/**
 * Shows the favorites stored on the memory card and lets the user delete them.
 */
public class Favorites extends Activity implements OnClickListener {

  /**
   * A fling whose start and end differ vertically by more than this many pixels is not treated as
   * a horizontal swipe.
   */
  private static final int SWIPE_MIN_DISTANCE = 120;
  /**
   * The largest vertical drift, in pixels, that a swipe may have.
   */
  private static final int SWIPE_MAX_OFF_PATH = 250;
  /**
   * The horizontal speed, in pixels per second, that a fling must exceed to count as a swipe.
   */
  private static final int SWIPE_THRESHOLD_VELOCITY = 200;
  private GestureDetector gestureDetector;

  TextView topic;
  TextView passage;
  RelativeLayout mLayout;
  Button favorite;
  ImageButton previous;
  ImageButton next;
  ImageButton shuffle;
  Button share;
  Button nivTranslate;
  /**
   * Taken from AllPromises; entry i is a topic and entry i + 1 is its passage, so a favorite
   * stored as "10" shows passages[10] above passages[11].
   */
  String[] passages;
  /**
   * Laid out the same way as passages, so one favorite number indexes both arrays.
   */
  String[] nivTranslations;

  AdView adView1;

  private static final int SETTINGS = Menu.FIRST;
  private static final int PRO = Menu.FIRST + 1;
  private static final int SEARCH = Menu.FIRST + 2;
  private static final int PASSAGES = Menu.FIRST + 3;
  private static final int RATE = Menu.FIRST + 4;
  private static final int ABOUT = Menu.FIRST + 5;
  private File appDir;
  /**
   * Font size code from 0 (largest) to 6 (smallest); 3 is the default used when the settings file
   * is not applied.
   */
  private int fontSize = 3;
  private int theme = 0;
  private int bold = 0;
  private int italic = 0;
  /**
   * When 1, the screen wake lock is held between onResume and onPause; the fifth settings line can
   * change it.
   */
  private int wakeLockInt = 1;
  
  private InterstitialAd interstitial;
  WakeLock wakeLock;

  /**
   * Favorite numbers as read from the file; the set drops duplicate lines.
   */
  Set<String> favSet = new HashSet<String>();
  /**
   * Snapshot of favSet used for indexing; it stays null when there are no favorites, and every
   * button handler checks for null first.
   */
  Object[] favs = null;
  /**
   * Position in favs of the favorite on screen.
   */
  private int favIndex = 0;

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.favorites);

    topic = (TextView) findViewById(R.id.topic);
    passage = (TextView) findViewById(R.id.passage);
    nivTranslate = (Button) findViewById(R.id.nivTranslate);
    nivTranslate.setText("Translate to NIV");
    favorite = (Button) findViewById(R.id.addFavorite);
    share = (Button) findViewById(R.id.share);

    previous = (ImageButton) findViewById(R.id.previous);
    next = (ImageButton) findViewById(R.id.next);
    shuffle = (ImageButton) findViewById(R.id.shuffle);

    mLayout = (RelativeLayout) findViewById(R.id.motherLayout);

    passages = AllPromises.passages;
    nivTranslations = AllPromises.nivTranslations;

    AdView adView1 = (AdView) findViewById(R.id.ad);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView1.loadAd(adRequest);

    // Gesture detector class
    gestureDetector = new GestureDetector(new MyGestureDetector());

    /**
     * Uses gestures to swipe between favorites.
     */
    ScrollView mainview = (ScrollView) findViewById(R.id.ScrollView);
    mainview.setOnTouchListener(new View.OnTouchListener() {

      @Override
      public boolean onTouch(View v, MotionEvent event) {

        gestureDetector.onTouchEvent(event);
        // For letting event fall to its children.
        return false;
      }
    });

    passage.setOnTouchListener(new View.OnTouchListener() {

      @Override
      public boolean onTouch(View v, MotionEvent event) {

        gestureDetector.onTouchEvent(event);
        // Pass on to children for scrollview scrolling etc.
        return false;

      }
    });

    nivTranslate.setOnClickListener(this);
    favorite.setOnClickListener(this);
    share.setOnClickListener(this);
    previous.setOnClickListener(this);
    next.setOnClickListener(this);
    shuffle.setOnClickListener(this);

    registerForContextMenu(passage);
    registerForContextMenu(mLayout);

    /** Get a reference to the app's directory */
    String exStore = Environment.getExternalStorageDirectory()
        .getAbsolutePath() + File.separator;

    // From KitKat on, the directory sits under the app-specific Android/data path; older versions
    // use a hidden folder at the storage root.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
      appDir = new File(exStore + "/Android/data/" + this.getPackageName()
          + "/.Promises");
      // mkdirs is needed here because the intermediate folders under Android/data may not exist
      // yet.
      if (!appDir.exists()) {
        appDir.mkdirs();
      }
    } else {
      appDir = new File(exStore + "/.Promises");
      if (!appDir.exists()) {
        appDir.mkdir();// Creates directory on SDCARD
      }
    }

    // Must run after the views and passage arrays are assigned above, because it writes the first
    // favorite straight into topic and passage.
    readFavs();

    PowerManager mgr = (PowerManager) getSystemService(POWER_SERVICE);

    // The lock is created here but only acquired in onResume, and only when the settings allow it.
    wakeLock = mgr.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

    // Runs before the first onResume, so wakeLockInt already holds the stored value when the lock
    // is first acquired.
    readSettings();

    // Interstitial ad
    interstitial = new InterstitialAd(Favorites.this);
    // Insert the Ad Unit ID
    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

    AdRequest adRequest2 = new AdRequest.Builder().build();

    // Begin loading your interstitial.
    interstitial.loadAd(adRequest2);

    // Set Ad Listener to use the callbacks below
    interstitial.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        super.onAdClosed();
        // Each closed ad is replaced by a freshly loaded one, and this same listener is reattached
        // so the reload repeats after every close.
        interstitial = new InterstitialAd(Favorites.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest2);
        interstitial.setAdListener(this);
      }
    });
    
  }

  // Display an ad
  private void displayInterstitial() {
    // Does nothing if the ad has not finished loading, so callers can call it at any time.
    if (interstitial != null && interstitial.isLoaded()) {
      interstitial.show();
    }
  }
  
  @Override
  protected void onResume() {
    super.onResume();

    // The same wakeLockInt test guards acquire and release, so the calls stay paired as long as
    // the value does not change while the activity is resumed.
    if (wakeLockInt == 1) {
      wakeLock.acquire();
    }
  }
  
  @Override
  public void onPause() {
    super.onPause();
    if (wakeLockInt == 1) {
      wakeLock.release();
    }
  }

  @Override
  public void onClick(View v) {

    // The previous button steps back one and wraps from the first favorite to the last: with 3
    // favorites, index 0 becomes -1 and then 2.
    if (v == previous && favs != null) {

      if (favIndex < favs.length) {
        favIndex = favIndex - 1;
      }
      if (favIndex == -1) {
        favIndex = favs.length - 1;
      }

      // favs holds strings, so each favorite is parsed back to an int to index the passage array.
      topic.setText(passages[Integer.parseInt(favs[favIndex].toString())]);
      passage.setText(passages[Integer.parseInt(favs[favIndex].toString()) + 1]);
      // Navigation always returns to the KJV text, so the button label is reset to match.
      nivTranslate.setText("Translate to NIV");

      // displayInterstitial every 20 passages
          
      try {
        // Fires when the landing index is a multiple of 20, such as 0, 20 or 40, including a wrap
        // back to 0; it does not count how many passages were viewed.
        if (favIndex % 20 == 0) {
          displayInterstitial();
        }
      } catch (Exception e) {
      }

    } else if (v == next && favs != null) {

      // The next button steps forward one and wraps past the end: with 3 favorites, index 2
      // becomes 3, which equals the length, so it resets to 0.
      if (favIndex >= 0) {
        favIndex = favIndex + 1;
      }
      if (favIndex == favs.length) {
        favIndex = 0;
      }

      topic.setText(passages[Integer.parseInt(favs[favIndex].toString())]);
      passage.setText(passages[Integer.parseInt(favs[favIndex].toString()) + 1]);
      nivTranslate.setText("Translate to NIV");

      // displayInterstitial every 20 passages
      try {
        if (favIndex % 20 == 0) {
          displayInterstitial();
        }
      } catch (Exception e) {
      }

    }
    /** Shows NIV translation if button is pressed */
    else if (v == nivTranslate
        && nivTranslate.getText().toString().equals("Translate to NIV") && favs != null) {
      // The button label doubles as state: "Translate to NIV" means the KJV text is showing, so
      // this branch switches to the NIV arrays and flips the label.
      topic.setText(nivTranslations[Integer.parseInt(favs[favIndex].toString())]);
      passage.setText(nivTranslations[Integer.parseInt(favs[favIndex].toString())
          + 1]);
      nivTranslate.setText("Translate to KJV");
    }
    /** Shows KJV translation if button is pressed */
    else if (v == nivTranslate
        && nivTranslate.getText().toString().equals("Translate to KJV") && favs != null) {
      // The reverse case: the NIV text is showing, so this branch switches back to the KJV arrays.
      topic.setText(passages[Integer.parseInt(favs[favIndex].toString())]);
      passage.setText(passages[Integer.parseInt(favs[favIndex].toString()) + 1]);
      nivTranslate.setText("Translate to NIV");
    } else if (v == share && favs != null) {
      String sharePassage = "";
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");

      // The label tells which translation is on screen, and that translation is the one shared.
      if (nivTranslate.getText().toString().equals("Translate to NIV")) {
        sharePassage = passages[Integer.parseInt(favs[favIndex].toString())] + " "
            + passages[Integer.parseInt(favs[favIndex].toString()) + 1]
            + "   ~ "
            + "Shared via Bible Promises Android app(Free). Get it - "
            + "http://play.google.com/store/apps/details?id=com.belrevex.promises";
      }
      /**
       * if the passage is set to NIV translation by
       * pressing the nivTranslate button, then output the NIV translation on the
       * share dialogue
       */
      else if (nivTranslate.getText().toString().equals("Translate to KJV")) {
        sharePassage = nivTranslations[Integer.parseInt(favs[favIndex].toString())]
            + " "
            + nivTranslations[Integer.parseInt(favs[favIndex].toString()) + 1]
            + "  ~ "
            + "Shared via Bible Promises Android app(Free). Get it - "
            + "http://play.google.com/store/apps/details?id=com.belrevex.promises";
      }
      /** For sharing URL on facebook */
      PackageManager pm = getPackageManager();
      // Lists every app that can take a plain-text send, so that each one can be given its own
      // extras.
      List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, 0);
      Bundle linkOnly = new Bundle(); // the link goes to Facebook alone
      for (ResolveInfo info : matches) {
        // Targets whose activity class name contains "facebook" get a replacement bundle, keyed by
        // package name, holding only the store link instead of the passage text.
        if (info.activityInfo.name.toLowerCase().contains("facebook")) {
          Bundle link = new Bundle();
          link.putString(Intent.EXTRA_TEXT,
              "http://play.google.com/store/apps/details?id=com.belrevex.promises");
          linkOnly.putBundle(info.activityInfo.packageName, link);
        } else {
          // Any other matching target adds the passage as the main text. If only "facebook"
          // targets match, the intent carries no text apart from their replacement extras.
          shareIntent.putExtra(Intent.EXTRA_TEXT, sharePassage);
        }
      }
      // The chooser applies linkOnly as replacement extras, so only the listed packages get the
      // link-only text.
      startActivity(Intent.createChooser(shareIntent, "Share via")
          .putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, linkOnly));
    } else if (v == favorite && favs != null) {
      // The favorite button deletes here: on this screen it asks whether to remove the favorite on
      // display.
      confirmDialog();
    } else if (v == shuffle && favs != null) {
      Random shuf = new Random();
      // Picks any index from 0 to favs.length - 1 and may choose the current one again.
      favIndex = shuf.nextInt(favs.length);

      topic.setText(passages[Integer.parseInt(favs[favIndex].toString())]);
      passage.setText(passages[Integer.parseInt(favs[favIndex].toString()) + 1]);
      nivTranslate.setText("Translate to NIV");
    }

  }

  private void readFavs() {

    // Without mounted external storage the file cannot be read, so only a message is shown and
    // favs stays null.
    if (Environment.getExternalStorageState()
        .equals(Environment.MEDIA_MOUNTED)) {
      BufferedReader favoritesInput = null;
      try {
        favoritesInput = new BufferedReader(new InputStreamReader(
            new FileInputStream(appDir + File.separator + ".favorites")));

        String line = null;

        // Read a line from the file
        while ((line = favoritesInput.readLine()) != null) {
          // Blank lines are skipped so they never reach Integer.parseInt.
          if (line.trim().length() != 0) {
            favSet.add(line);
          }
        }

        if (favSet.size() > 0) {
          // A HashSet has no set order, so favs follows the set's iteration order, not the order
          // of lines in the file.
          favs = favSet.toArray();
          if (favs.length > 0) {
            // favIndex is left at 0 to match this first favorite on display.
            topic.setText(passages[Integer.parseInt(favs[0].toString())]);
            passage.setText(passages[Integer.parseInt(favs[0].toString()) + 1]);
          }
        } else if (favSet.size() == 0) {
          passage
              .setText("You have no favorites. To add favorites, please click the \"Add to Favorites\" button.");
        }

      } catch (IOException e) {

        // Reached when the favorites file cannot be opened or read, for example before any
        // favorite has been saved.
        passage
            .setText("Favorites not found on memory card. To add favorites, please click the menu button, click \"Passages\", and click \"Add to Favorites\".");

      } catch (NumberFormatException e) {
      } finally {
        // The reader is closed in every case; an error while closing is ignored.
        if (favoritesInput != null) {
          try {
            favoritesInput.close();
          } catch (IOException e) {
          }
        }
      }
    } else {
      passage
          .setText("Memory Card is Unmounted or Unavailable.");
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // Item ids come from the shared constants so onOptionsItemSelected and onContextItemSelected
    // can handle both menus with the same values.
    MenuItem settingsItem = menu.add(0, SETTINGS, 0, "Settings");
    MenuItem proItem = menu.add(0, PRO, 0, "Pro Version");
    MenuItem searchItem = menu.add(0, SEARCH, 0, "Search");
    MenuItem passagesItem = menu.add(0, PASSAGES, 0, "Passages");
    MenuItem rateItem = menu.add(0, RATE, 0, "Rate App");
    MenuItem aboutItem = menu.add(0, ABOUT, 0, "About");

    settingsItem.setIcon(R.drawable.preferences);
    proItem.setIcon(R.drawable.pro);
    searchItem.setIcon(R.drawable.search);
    passagesItem.setIcon(R.drawable.favoritem);
    rateItem.setIcon(android.R.drawable.btn_star_big_off);
    aboutItem.setIcon(R.drawable.info);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    super.onOptionsItemSelected(item);
    Intent currentIntent;
    switch (item.getItemId()) {
    case SETTINGS:
      // The "info" extra tells the settings screen which screen it was opened from; this activity
      // then finishes.
      currentIntent = new Intent("com.belrevex.promises.SETTINGS");
      currentIntent.putExtra("info", "frmFavsActivity");
      startActivity(currentIntent);
      finish();
      return true;
    case PRO:
      startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
      return true;
    case SEARCH:
      startActivity(new Intent("com.belrevex.promises.SEARCH"));
      return true;
    case PASSAGES:
      // Opening the passages list also finishes this activity.
      startActivity(new Intent("com.belrevex.promises.PASSAGES"));
      finish();
      return true;
    case RATE:
      startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
      return true;
    case ABOUT:
      startActivity(new Intent("com.belrevex.promises.ABOUT"));
      return true;

    }

    // Ids not handled above return false so the event is not taken as consumed here.
    return false;
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v,
      ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);

    // Only the background layout gets items; a long press on the passage view builds an empty
    // menu.
    if (v == mLayout) {
      menu.add(0, SETTINGS, 0, "Settings");
      menu.add(0, PRO, 0, "Pro Version");
      menu.add(0, SEARCH, 0, "Search");
      menu.add(0, PASSAGES, 0, "Passages");
      menu.add(0, RATE, 0, "Rate App");
      menu.add(0, ABOUT, 0, "About");
    }

  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    Intent currentIntent;
    // Handles the same ids as the options menu, with the same finish behaviour for settings and
    // passages.
    switch (item.getItemId()) {
    case SETTINGS:
      currentIntent = new Intent("com.belrevex.promises.SETTINGS");
      currentIntent.putExtra("info", "frmFavsActivity");
      startActivity(currentIntent);
      finish();
      return true;
    case PRO:
      startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
      return true;
    case SEARCH:
      startActivity(new Intent("com.belrevex.promises.SEARCH"));
      return true;
    case PASSAGES:
      startActivity(new Intent("com.belrevex.promises.PASSAGES"));
      finish();
      return true;
    case RATE:
      startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
      return true;
    case ABOUT:
      startActivity(new Intent("com.belrevex.promises.ABOUT"));
      return true;

    }
    return false;
  }

  /** Refreshes favorites after removing one */
  private void refreshFavs() {

    // Unlike readFavs, this does not check the storage state; a missing file ends in the
    // IOException branch below.
    BufferedReader favoritesInput = null;
    try {
      favoritesInput = new BufferedReader(new InputStreamReader(
          new FileInputStream(appDir + File.separator + ".favorites")));

      String line = null;
      // Read a line from the file
      while ((line = favoritesInput.readLine()) != null) {
        if (line.trim().length() != 0) {
          // favSet has already had the deleted entry removed, so re-adding the remaining lines
          // from the rewritten file changes nothing but keeps the set in step with the file.
          favSet.add(line);
        }
      }

      if (favSet.size() > 0) {
        favs = favSet.toArray();
        if (favs.length > 0) {
          topic.setText(passages[Integer.parseInt(favs[0].toString())]);
          passage.setText(passages[Integer.parseInt(favs[0].toString()) + 1]);
          // The cursor returns to the first favorite so that it matches the text set above.
          favIndex = 0;
        }
      } else {
        // Clearing favs disables every button and swipe handler, since each checks for null.
        favs = null;
        topic.setText("");
        passage
            .setText("You have no favorites. To add favorites, please click the \"Add to Favorites\" button.");
      }

    } catch (IOException e) {

      passage
          .setText("Favorites not found on memory card. To add favorites, please click the menu button, click \"Passages\", and click \"Add to Favorites\".");

    } catch (NumberFormatException e) {
    } finally {
      if (favoritesInput != null) {
        try {
          favoritesInput.close();
        } catch (IOException e) {
        }
      }
    }

  }

  /**
   * Handles back presses.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
      // The "info" extra from the calling screen decides where back goes: the passages list, or
      // the main menu for the main or settings screens.
      if (this.getIntent().getStringExtra("info").equals("frmProverbs")) {
        try {
          startActivity(new Intent(this, Class
              .forName("com.belrevex.promises.Passages")));
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        finish();

      } else if (this.getIntent().getStringExtra("info").equals("frmMain")) {
        try {
          startActivity(new Intent(this, Class
              .forName("com.belrevex.promises.MainMenu")));
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        finish();
        // Only a return to the main menu may show an interstitial.
        displayInterstitial();
      } else if (this.getIntent().getStringExtra("info")
          .equals("frmSettings")) {
        try {
          startActivity(new Intent(this, Class
              .forName("com.belrevex.promises.MainMenu")));
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        finish();
      }
    }

    // The default back handling still runs after the branches above.
    return super.onKeyDown(keyCode, event);
  }
  

  /**
   * Asks the user to confirm deleting the current favorite. If yes is clicked,
   * the favorite is removed from the file and the list is refreshed.
   */
  private void confirmDialog() {
    // Prompts if user wants to remove this favorite
    AlertDialog.Builder d = new AlertDialog.Builder(Favorites.this);
    // The removal below relies on favIndex still pointing at the favorite shown when the dialog
    // opened.
    d.setTitle("Delete Favorite ?");
    d.setMessage("Are you sure you want to delete this favorite ?");
    d.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int arg1) {

        // Delete now and refresh
        favSet.remove(favs[favIndex]);

        BufferedWriter output = null;

        /**
         * Writes the remaining favorites to the ".favorites" file to be used
         * next time
         */

        try {

          // The file is overwritten with the remaining set, one number per line, rather than being
          // edited in place.
          output = new BufferedWriter(new OutputStreamWriter(
              new FileOutputStream(appDir + File.separator + ".favorites")));

          for (String s : favSet) {
            output.write(s); // write the current array to file
            output.write("\n");
          }

        } catch (IOException e) {
          // If the write fails, the number is put back so the set still matches the file, and the
          // list is not refreshed.
          favSet.add(favs[favIndex].toString());
          Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable",
              Toast.LENGTH_SHORT).show();
          return;
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
            }
          }
        }

        // Rebuilds favs from the file, resets the cursor to 0 and shows the first remaining
        // favorite, or the empty message if none remain.
        refreshFavs();

        Toast.makeText(getApplicationContext(), "Favorite deleted",
            Toast.LENGTH_SHORT).show();

      }
    });
    // Choosing No only closes the dialog.
    d.setNegativeButton("No", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int arg1) {
      }
    });
    d.show();
  }
  
  private void readSettings() {

    // Only warns when storage is missing; the read below still runs and, if the file cannot be
    // opened, ends in the ignored IOException.
    externalUnavailable();

    BufferedReader bufferedReader = null;
    String line = null;

    List<String> settingsSet = new ArrayList<String>();

    // Read a line from the file
    try {

      bufferedReader = new BufferedReader(new InputStreamReader(
          new FileInputStream(appDir + File.separator + ".appsettings")));

      while ((line = bufferedReader.readLine()) != null) {
        // Non-blank lines are kept in file order: theme, font size, bold, italic, wake lock.
        if (line.trim().length() != 0) {
          // Add the setting to our array
          settingsSet.add(line);
        }
      }

      if (settingsSet.size() > 0) {
        Object[] settingsArray = settingsSet.toArray();
        // The stored values are used only when there are exactly five lines; any other count keeps
        // the field defaults, which are still applied below.
        if (settingsArray.length == 5) {
          // If a line is not a number, parsing stops here, earlier fields keep their new values,
          // and none of the styling below is applied.
          theme = Integer.parseInt(settingsArray[0].toString());
          fontSize = Integer.parseInt(settingsArray[1].toString());
          bold = Integer.parseInt(settingsArray[2].toString());
          italic = Integer.parseInt(settingsArray[3].toString());
          wakeLockInt  = Integer.parseInt(settingsArray[4].toString());
        }

        // Sets theme
        if (theme == 0) // Default
        {
          mLayout.setBackgroundResource(R.drawable.bluedefault);
          nivTranslate.setTextColor(Color.WHITE);
          passage.setTextColor(Color.WHITE);
          topic.setTextColor(Color.WHITE);
        } else if (theme == 1) // Gold
        {
          mLayout.setBackgroundResource(R.drawable.gold);
          nivTranslate.setTextColor(Color.parseColor("#3F2217"));
          passage.setTextColor(Color.parseColor("#3F2217"));
          topic.setTextColor(Color.parseColor("#3F2217"));
        } else if (theme == 2) // Black
        {
          mLayout.setBackgroundColor(Color.BLACK);
          nivTranslate.setTextColor(Color.WHITE);
          passage.setTextColor(Color.WHITE);
          topic.setTextColor(Color.WHITE);
        } else if (theme == 3) // Cloud
        {
          mLayout.setBackgroundResource(R.drawable.cloud);
          nivTranslate.setTextColor(Color.BLACK);
          passage.setTextColor(Color.BLACK);
          topic.setTextColor(Color.BLACK);
        } else if (theme == 4) // White
        {
          mLayout.setBackgroundColor(Color.WHITE);
          nivTranslate.setTextColor(Color.BLACK);
          passage.setTextColor(Color.BLACK);
          topic.setTextColor(Color.BLACK);
        } else if (theme == 5) {
          mLayout.setBackgroundResource(R.drawable.cloudgrass);
          nivTranslate.setTextColor(Color.WHITE);
          passage.setTextColor(Color.WHITE);
          topic.setTextColor(Color.WHITE);
        }

        // Sets font size
        if (fontSize == 0) // Massive
        {
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
        } else if (fontSize == 1) // Very Large
        {
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
        } else if (fontSize == 2) // Large
        {
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else if (fontSize == 3) // Medium
        {
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        } else if (fontSize == 4) // Small
        {
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else if (fontSize == 5) // Very Small
        {
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else if (fontSize == 6) // Tiny
        {
          topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
          passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }

        // Sets text styling
        if (bold == 0 && italic == 0) // Normal
        {
          nivTranslate.setTypeface(null, Typeface.NORMAL);
          passage.setTypeface(null, Typeface.NORMAL);
          topic.setTypeface(null, Typeface.NORMAL);
        } else if (bold == 0 && italic == 1) // Italic
        {
          nivTranslate.setTypeface(null, Typeface.ITALIC);
          passage.setTypeface(null, Typeface.ITALIC);
          topic.setTypeface(null, Typeface.ITALIC);
        } else if (bold == 1 && italic == 0) // Bold
        {
          nivTranslate.setTypeface(null, Typeface.BOLD);
          passage.setTypeface(null, Typeface.BOLD);
          topic.setTypeface(null, Typeface.BOLD);
        } else if (bold == 1 && italic == 1) // Bold and Italic
        {
          nivTranslate.setTypeface(null, Typeface.BOLD_ITALIC);
          passage.setTypeface(null, Typeface.BOLD_ITALIC);
          topic.setTypeface(null, Typeface.BOLD_ITALIC);
        }
      }
    } catch (IOException e) {
    } catch (NumberFormatException e) {
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
        }
      }
    }

  }
  
  
  private void externalUnavailable() {
    // Warns only; it does not stop the caller from trying to read the file.
    if (!Environment.getExternalStorageState().equals(
        Environment.MEDIA_MOUNTED)) {
      Toast.makeText(
          getBaseContext(),
          "Memory Card Unmounted or Unavailable. Options won't be loaded",
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Swipes between favorites.
   */
  class MyGestureDetector extends SimpleOnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {

      // Returning true on down keeps the detector tracking the gesture, so onFling can be
      // reported.
      return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
        float velocityY) {
      // Mostly vertical motion is left for the scroll view to handle.
      if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {

        return false;

      } else if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
          && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
        // right to left swipe

        if (favs != null) {

          // A right-to-left swipe moves to the next favorite, with the same wrap from the last to
          // the first as the next button.
          if (favIndex >= 0) {
            favIndex = favIndex + 1;
          }
          if (favIndex == favs.length) {
            favIndex = 0;
          }

          topic.setText(passages[Integer.parseInt(favs[favIndex].toString())]);
          passage.setText(passages[Integer.parseInt(favs[favIndex].toString()) + 1]);
          nivTranslate.setText("Translate to NIV");

          // displayInterstitial every 20 passages
          try {
            if (favIndex % 20 == 0) {
              displayInterstitial();
            }
          } catch (Exception e) {
          }

        }

      } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
          && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
        // left to right swipe

        if (favs != null) {
          // A left-to-right swipe moves to the previous favorite, with the same wrap from the
          // first to the last as the previous button.
          if (favIndex < favs.length) {
            favIndex = favIndex - 1;
          }
          if (favIndex == -1) {
            favIndex = favs.length - 1;
          }

          topic.setText(passages[Integer.parseInt(favs[favIndex].toString())]);
          passage.setText(passages[Integer.parseInt(favs[favIndex].toString()) + 1]);
          nivTranslate.setText("Translate to NIV");

          // displayInterstitial every 20 passages
          try {
            if (favIndex % 20 == 0) {
              displayInterstitial();
            }
          } catch (Exception e) {
          }

        }

      }
      // Always returns false; the touch listeners ignore this value and return false themselves,
      // so scrolling still happens.
      return false;
    }

  }

}
