/*
 * Shows one topic and passage pair at a time from a shared string array, where each even index
 * holds a topic and the next odd index holds its text. The user can step, fling or jump at random
 * between pairs, switch to a parallel translation array, share the pair, and add it to favorites.
 * onCreate wires the views and listeners, chooses a storage directory, and then restores the last
 * index and the display settings from files in that directory. onPause writes the favorites and
 * the current index back to that directory. passageIndex is the state that navigation,
 * translation, sharing and persistence all read and write. Interstitial ads are loaded at startup,
 * reloaded after each close, and shown on resume, on back, and on some indices.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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

public class Passages extends Activity implements View.OnClickListener{
	
	TextView passage, topic;
	ImageButton favorite, previous, next, shuffle;
	Button share;
	Button nivTranslate;
	/**
	 * Flat array of topic and text pairs, read as passages[i] and passages[i+1] with i even; the
	 * code treats 192 as the last topic index.
	 */
	String [] passages;
	/**
	 * Parallel to passages, indexed the same way, so a single passageIndex selects the matching
	 * pair in either array.
	 */
	String [] nivTranslations;
	AdView adView1;
	/**
	 * Menu item ids shared by the options menu and the context menu, so one switch layout serves
	 * both handlers.
	 */
	private static final int FAVORITES = Menu.FIRST + 3;
	private static final int SEARCH = Menu.FIRST + 2;
	private static final int PRO = Menu.FIRST + 1;
	private static final int SETTINGS = Menu.FIRST;
	private static final int RATE = Menu.FIRST + 4;
	private static final int ABOUT = Menu.FIRST + 5;
	RelativeLayout mLayout;
	private GestureDetector gestureDetector;
	private File appDir;
	private InterstitialAd interstitial;
	/**
	 * Display settings, replaced only when the settings file has exactly five non-blank lines;
	 * fontSize 3 maps to 22dip in readSettings.
	 */
	private int fontSize = 3;
	private int theme = 0;
	private int bold = 0;
	private int italic = 0;
	/**
	 * 1 means the screen wake lock is taken in onResume and released in onPause.
	 */
	private int wakeLockInt = 1;
	PowerManager.WakeLock wakeLock;
	/**
	 * Fling limits in pixels and pixels per second, checked in MyGestureDetector.onFling.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	/**
	 * Indices added since the last saveFavs; a HashSet, so tapping favorite twice on one pair
	 * stores it once per session.
	 */
	Set<String> favSet = new HashSet<String>();
	/**
	 * Always the even topic index of the pair on screen; 0 until readLastPassage restores a saved
	 * value.
	 */
	private int passageIndex = 0;


	/**
	 * Order matters here: the views and arrays must be set before readLastPassage writes text into
	 * them, and appDir must be set before readLastPassage and readSettings open their files.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.passage);
	    passage = (TextView) findViewById(R.id.passage);
		topic = (TextView) findViewById(R.id.topic);
		nivTranslate = (Button) findViewById(R.id.nivTranslate);
		nivTranslate.setText("Translate to NIV");

		// Shows the first pair by default, so it stays visible if no saved index can be read.
		passages = AllPromises.passages;
		nivTranslations = AllPromises.nivTranslations;
		topic.setText(passages[0]);
		passage.setText(passages[1]);

		favorite = (ImageButton) findViewById(R.id.addFavorite);
		share = (Button) findViewById(R.id.share);
		previous = (ImageButton) findViewById(R.id.previous);
	    next = (ImageButton) findViewById(R.id.next);
	    shuffle = (ImageButton) findViewById(R.id.shuffle);
	    mLayout = (RelativeLayout) findViewById(R.id.motherLayout);
	
	    AdView adView1 = (AdView) this.findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);

		// Both touch listeners pass every event to the detector and return false, so the
		// ScrollView still scrolls while flings change the passage.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		ScrollView mainview = (ScrollView) findViewById(R.id.ScrollView);
		mainview.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				// Feed the gesture detector but let the view handle the touch too.
				gestureDetector.onTouchEvent(event);
				return false;
			}
		});
		passage.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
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

		String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
		// On KitKat and later the folder sits under the app's Android/data path and needs mkdirs
		// for the parent folders; on older versions it is a single folder at the storage root.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			appDir = new File(externalStoragePath + "/Android/data/" + this.getPackageName() + "/.Promises");
			if (!appDir.exists()) {
				appDir.mkdirs();
			}
		}
		else {
			appDir = new File(externalStoragePath + "/.Promises");
			if (!appDir.exists()) {
				appDir.mkdir();
			}
		}

		// A saved index replaces the default pair from passages[0] and passages[1].
		readLastPassage();

		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Created here but acquired only in onResume, which runs after readSettings has set
		// wakeLockInt.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

		readSettings();
		readSettings();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);
		// When an ad is closed, the listener builds a new InterstitialAd, stores it in the field,
		// and attaches itself again, so each close queues the next ad for displayInterstitial.
		interstitial.setAdListener(new AdListener() {

		  @Override
		  public void onAdClosed() {
			  super.onAdClosed();
			  // Load a fresh interstitial for the next display.
			  interstitial = new InterstitialAd(Passages.this);
			  interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			  AdRequest adRequest2 = new AdRequest.Builder().build();
			  interstitial.loadAd(adRequest2);
			  interstitial.setAdListener(this);
		  }
		});	
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the release in onPause; wakeLockInt is set only during onCreate, so both
		// checks see the same value.
		if (wakeLockInt == 1){
			wakeLock.acquire();
		}
		displayInterstitial();
	}

	@Override
	public void onPause(){
		super.onPause();
		// Favorites and the last index are saved on every pause, so they persist even if the
		// activity is later killed without another callback.
		saveFavs();
		saveLastPassage();
		if (wakeLockInt == 1){
			wakeLock.release();
		}
	}

	/**
	 * The label on the translate button doubles as state: "Translate to NIV" means the passages
	 * text is on screen, and "Translate to KJV" means the nivTranslations text is. Every
	 * navigation branch resets the label to "Translate to NIV".
	 */
	public void onClick(View v) {
		if (v == previous){
			// Steps back one pair and wraps from the first to the last: 0 becomes -2, which the
			// next check turns into 192.
			if (passageIndex <= 192){
				passageIndex = passageIndex - 2;
			}
			if (passageIndex == -2){
				passageIndex = 192;
			}
			topic.setText(passages[passageIndex]);
			passage.setText(passages[passageIndex+1]);
			nivTranslate.setText("Translate to NIV");
			// Display interstitial. Check frequency.
			try{
				// Indices are even, so a multiple of 20 comes up once every ten pairs (0, 20, 40
				// and so on).
				if ((passageIndex % 20) == 0){
					displayInterstitial();
				}
			}
			catch (Exception e){}// Fail silently if no ad is shown.
		}
		else if (v == next){
			// Steps forward one pair and wraps from the last to the first: 192 becomes 194, which
			// the next check turns into 0.
			if (passageIndex >= 0){
				passageIndex = passageIndex + 2;
			}
			if (passageIndex == 194){
				passageIndex = 0;
			}
			topic.setText(passages[passageIndex]);
			passage.setText(passages[passageIndex+1]);
			nivTranslate.setText("Translate to NIV");
			// Display interstitial. Check frequency.
			try{
				if ((passageIndex % 20) == 0){
					displayInterstitial();
				}
			}
			catch (Exception e){} // Fail silently if no ad is shown.
		}

		else if (v == nivTranslate && nivTranslate.getText().toString().equals("Translate to NIV")){
			// Reads from the same index in the other array, so the pair on screen stays the same
			// while the wording changes.
			topic.setText(nivTranslations[passageIndex]);
			passage.setText(nivTranslations[passageIndex+1]);
			nivTranslate.setText("Translate to KJV");
		}

		else if (v == nivTranslate && nivTranslate.getText().toString().equals("Translate to KJV")){
			topic.setText(passages[passageIndex]);
			passage.setText(passages[passageIndex+1]);
			nivTranslate.setText("Translate to NIV");
		}
		else if (v == share){
			String sharePassage = "" ;
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("text/plain");
			// The label tells which array is on screen, so the shared text matches what the user
			// sees.
			if (nivTranslate.getText().toString().equals("Translate to NIV")){
	 			sharePassage = passages[passageIndex]  + passages[passageIndex+1] + "   ~ Shared via Bible Promises Android app(Free). Get it - http://play.google.com/store/apps/details?id=com.belrevex.promises";
			}
			else if (nivTranslate.getText().toString().equals("Translate to KJV")){
				sharePassage = nivTranslations[passageIndex]  + nivTranslations[passageIndex+1] + "   ~ Shared via Bible Promises Android app(Free). Get it - http://play.google.com/store/apps/details?id=com.belrevex.promises";
			}
			final PackageManager pm = getPackageManager();
			 List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, 0);
			 final Bundle linkOnly = new Bundle(); // the link goes to Facebook alone
			 // Activities whose class name contains the checked word get a replacement bundle,
			 // keyed by package, holding only the store link. Every other match makes the shared
			 // intent carry the full text. If no other activity matches, the intent carries no
			 // EXTRA_TEXT of its own.
			 for (final ResolveInfo info : matches) {
			        if (info.activityInfo.name.toLowerCase().contains("facebook")) {
			        	Bundle link = new Bundle();
			        	link.putString(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.belrevex.promises");
			        	linkOnly.putBundle(info.activityInfo.packageName, link);
			        }
			        else{ // Any other program
			        	shareIntent.putExtra(Intent.EXTRA_TEXT, sharePassage);
			        }
			    }
			// EXTRA_REPLACEMENT_EXTRAS lets the chooser swap in the link-only extras for the
			// packages collected above.
			startActivity(Intent.createChooser(shareIntent, "Share via").putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, linkOnly));
		}
		else if (v == favorite){
			// The index is only queued in favSet here; it reaches the file in saveFavs during
			// onPause.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable", Toast.LENGTH_SHORT).show();
			}
			else{
	 			String favP = Integer.toString(passageIndex);
	 			favSet.add(favP);
				Toast.makeText(getApplicationContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v == shuffle){
			Random shuf = new Random();
	        // nextInt(194) yields 0 to 193, and an odd result is rounded up to the next topic
	        // index. For example, 37 becomes 38. 193 becomes 194, which the check below turns into
	        // 192.
	        passageIndex = shuf.nextInt(194);
	        passage.setText(passages[passageIndex]);
	        if (passageIndex %2 != 0){
	        	passageIndex++;
	        }
	         if (passageIndex == 194){
	        	passageIndex = 192;
	        }
	         topic.setText(passages[passageIndex]);
	    	 passage.setText(passages[passageIndex+1]);
	    	 nivTranslate.setText("Translate to NIV");
		}
	}

	/**
	 * Opened in append mode, so each pause adds this session's indices as one line each. The set
	 * is cleared afterwards so the next pause does not write them again. The same index can
	 * therefore appear on more than one line across sessions.
	 */
	private void saveFavs(){
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(appDir + File.separator + ".favorites", true)));
			for(String s: favSet) {
				out.write(s);
				out.write("\n");
			}
			favSet.clear();
		}
		catch (IOException e) {}
		
		finally { if (out != null) try {out.close();} catch (IOException e) {}}
	}

	private void saveLastPassage(){
		BufferedWriter out = null;
		try {
			// Not opened in append mode, so the file holds only the most recent index.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(appDir + File.separator + ".last")));
			String lastPassage = Integer.toString(passageIndex);
			out.write(lastPassage);
		}
		catch (IOException e) {}
		
		finally { if (out != null) try {out.close();} catch (IOException e) {}}
	}

	/**
	 * Runs once from onCreate after appDir is set. A missing file, or one whose first line is
	 * empty or not a number, leaves index 0 and the default pair in place.
	 */
	private void readLastPassage(){
		
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(appDir + File.separator + ".last")));
			passageIndex = Integer.parseInt(in.readLine());
			topic.setText(passages[passageIndex]);
			passage.setText(passages[passageIndex+1]);
		}

		catch (IOException e) {}
		catch(NumberFormatException nfe) {} // Empty or malformed .last file.
		
		finally { if (in != null) try {in.close();} catch (IOException e) {}}

	}

	//*****-                                                             *****//
	//*****-Initializes Menu and Allows Generates Menu On Keypress/Hold- *****//
	//*****-                                                             *****//

	public boolean onCreateOptionsMenu(Menu menu){
	  super.onCreateOptionsMenu(menu);

	  // The ids decide each item's handling in onOptionsItemSelected; the order of these add calls
	  // only decides the display order.
	  MenuItem itemSettings =  menu.add(0, SETTINGS, 0, "Settings");
	  MenuItem itemPro =  menu.add(0, PRO, 0, "Pro Version");
	  MenuItem itemSearch =  menu.add(0, SEARCH, 0, "Search");
	  MenuItem itemFavorites =  menu.add(0, FAVORITES, 0, "Favorites");
	  MenuItem itemRate =  menu.add(0, RATE, 0, "Rate App");
	  MenuItem itemAbout =  menu.add(0, ABOUT, 0, "About");

	  itemSettings.setIcon(R.drawable.preferences);
	  itemPro.setIcon(R.drawable.pro);
	  itemSearch.setIcon(R.drawable.search);
	  itemFavorites.setIcon(R.drawable.favoritem);
	  itemRate.setIcon(android.R.drawable.btn_star_big_off);
	  itemAbout.setIcon(R.drawable.info);

	  return true;
	}

	/**
	 * Settings and Favorites finish this activity after starting theirs, so it is not left below
	 * them; the other items keep it on the back stack.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		super.onOptionsItemSelected(item);
		boolean returnValue = true;
		switch (item.getItemId()){
		case SETTINGS:
	        Intent stIntent = new Intent("com.belrevex.promises.SETTINGS");
	        stIntent.putExtra("info","frmCmdsActivity");
	        startActivity(stIntent);
	        this.finish();
	        break;
		case FAVORITES:
	        Intent favoritesIntent = new Intent("com.belrevex.promises.FAVORITES");
	        favoritesIntent.putExtra("info","frmProverbs");
	        startActivity(favoritesIntent);
	        this.finish();
	        break;
		case SEARCH:
	        Intent searchIntent = new Intent("com.belrevex.promises.SEARCH");
	        startActivity(searchIntent);
	        break;
		case RATE:	        
	        Intent rateAppIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises"));
	        startActivity(rateAppIntent);
	    	break;
		case ABOUT:
	        Intent aboutIntent = new Intent("com.belrevex.promises.ABOUT");
	        startActivity(aboutIntent);
	    	break;
		case PRO:
			Intent proIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro"));
			startActivity(proIntent);
	        break;
		default:
		  returnValue = false;
		}
		return returnValue;
	}
	
	@Override

	 public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	     super.onCreateContextMenu(menu, v, menuInfo);
	     // Items are added only when the long-pressed view is the root layout; the ids match the
	     // options menu and are handled the same way in onContextItemSelected.
	     if (v == mLayout){
	    	 menu.add(0, SETTINGS, 0, "Settings");
	    	 menu.add(0, PRO, 0, "Pro Version");
	    	 menu.add(0, SEARCH, 0, "Search");
	    	 menu.add(0, FAVORITES, 0, "Favorites");
	    	 menu.add(0, RATE, 0, "Rate App");
	    	 menu.add(0, ABOUT, 0, "About");
	     }
	 }
	@Override 
	public boolean onContextItemSelected(MenuItem item){
		boolean returnValue = true;
		switch (item.getItemId()){
		case SETTINGS:
	        Intent stIntent = new Intent("com.belrevex.promises.SETTINGS");
	        stIntent.putExtra("info","frmCmdsActivity");
	        startActivity(stIntent);
	        this.finish();
	        break;
		case FAVORITES:
	        Intent favoritesIntent = new Intent("com.belrevex.promises.FAVORITES");
	        favoritesIntent.putExtra("info","frmProverbs");
	        startActivity(favoritesIntent);
	        this.finish();
	        break;
		case SEARCH:
	        Intent searchIntent = new Intent("com.belrevex.promises.SEARCH");
	        startActivity(searchIntent);
	        break;
		case RATE:	        
	        Intent rateAppIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises"));
	        startActivity(rateAppIntent);
	    	break;
		case ABOUT:
	        Intent aboutIntent = new Intent("com.belrevex.promises.ABOUT");
	        startActivity(aboutIntent);
	    	break;
		case PRO:
			Intent proIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro"));
			startActivity(proIntent);
	        break;
		default:
		  returnValue = false;
		}
		return returnValue;
	}
	/**
	 * Reads .appsettings from appDir, keeping only non-blank lines in the order theme, font size,
	 * bold, italic and wake lock, then applies the style. If a value fails to parse, the fields
	 * read before it keep their new values and no styling is applied.
	 */
	private void readSettings() {
		externalUnavailable();
		BufferedReader in = null;
		List<String> settingsSet = new ArrayList<String>();
		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(appDir + File.separator + ".appsettings")));
			String line = null;
			while ((line = in.readLine()) != null) {
				if (line.trim().length() != 0){
					settingsSet.add(line);
				}
			}
			if (settingsSet.size() > 0){
				Object[] settingsArray = settingsSet.toArray();
				// Any other count of lines leaves the current fields as they are, but the styling
				// below is still applied from them because the file was not empty.
				if (settingsArray.length == 5){
					theme = Integer.parseInt(settingsArray[0].toString());
					fontSize = Integer.parseInt(settingsArray[1].toString());
					bold = Integer.parseInt(settingsArray[2].toString());
					italic = Integer.parseInt(settingsArray[3].toString());
					wakeLockInt = Integer.parseInt(settingsArray[4].toString());
				}

				// Themes 0 to 5 each set a background and a text colour for the button and both
				// text views; any other value leaves the layout's own look.
				if (theme == 0){
					mLayout.setBackgroundResource(R.drawable.bluedefault);
					nivTranslate.setTextColor(Color.WHITE);
					passage.setTextColor(Color.WHITE);
					topic.setTextColor(Color.WHITE);
				}
				else if (theme == 1){
					mLayout.setBackgroundResource(R.drawable.gold);
					nivTranslate.setTextColor(Color.parseColor("#3F2217"));
					passage.setTextColor(Color.parseColor("#3F2217"));
					topic.setTextColor(Color.parseColor("#3F2217"));
				}
				else if (theme == 2){
					mLayout.setBackgroundColor(Color.BLACK);
					nivTranslate.setTextColor(Color.WHITE);
					passage.setTextColor(Color.WHITE);
					topic.setTextColor(Color.WHITE);
				}
				else if (theme == 3){
					mLayout.setBackgroundResource(R.drawable.cloud);
					nivTranslate.setTextColor(Color.BLACK);
					passage.setTextColor(Color.BLACK);
					topic.setTextColor(Color.BLACK);
					}
				else if (theme == 4){
					mLayout.setBackgroundColor(Color.WHITE);
					nivTranslate.setTextColor(Color.BLACK);
					passage.setTextColor(Color.BLACK);
					topic.setTextColor(Color.BLACK);
				}
				else if (theme == 5){
					mLayout.setBackgroundResource(R.drawable.cloudgrass);
					nivTranslate.setTextColor(Color.WHITE);
					passage.setTextColor(Color.WHITE);
					topic.setTextColor(Color.WHITE);
				}
				// Levels 0 to 6 map to 32, 28, 24, 22, 18, 14 and 10 dip; any other value keeps
				// the size from the layout.
				if (fontSize == 0){
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,32);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,32);
				}
				else if (fontSize == 1){
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,28);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,28);
				}
				else if (fontSize == 2){
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
				}
				else if (fontSize == 3){
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22);
				}
				else if (fontSize == 4){
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
				}
				else if (fontSize == 5){
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
				}
				else if (fontSize == 6){
					topic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
					passage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
				}
				
				// Each 0 or 1 pair of bold and italic picks one of four typefaces; any other
				// values leave the typeface unchanged.
				if (bold == 0 && italic == 0){
					nivTranslate.setTypeface(null, Typeface.NORMAL);
					passage.setTypeface(null, Typeface.NORMAL);
					topic.setTypeface(null, Typeface.NORMAL);
				}
				else if (bold == 0 && italic == 1){
					nivTranslate.setTypeface(null, Typeface.ITALIC);
					passage.setTypeface(null, Typeface.ITALIC);
					topic.setTypeface(null, Typeface.ITALIC);
				}
				else if (bold == 1 && italic == 0){
					nivTranslate.setTypeface(null, Typeface.BOLD);
					passage.setTypeface(null, Typeface.BOLD);
					topic.setTypeface(null, Typeface.BOLD);
				}
				else if (bold == 1 && italic == 1){
					nivTranslate.setTypeface(null, Typeface.BOLD_ITALIC);
					passage.setTypeface(null, Typeface.BOLD_ITALIC);
					topic.setTypeface(null, Typeface.BOLD_ITALIC);
				}
			}
		}
		catch (IOException e) {}
		catch(NumberFormatException nfe) {}
		finally {if (in != null) try {in.close();} catch (IOException e) {}}
	}
	/**
	 * Only shows a warning; readSettings still tries to open the file afterwards.
	 */
	private void externalUnavailable(){

		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable. Options won't be loaded", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * On back, this activity starts the main menu by its class name, finishes itself, and shows a
	 * loaded interstitial. The key is still passed to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			try {
				startActivity(new Intent(this, Class.forName("com.belrevex.promises.MainMenu")));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			finish();
			displayInterstitial();
		}
		return super.onKeyDown(keyCode, event);
	
	}
	
	/**
	 * Shows the ad only once it has finished loading, so calls made before then, or right after a
	 * close while the next ad loads, do nothing.
	 */
	private void displayInterstitial() {
		  if (interstitial != null && interstitial.isLoaded()) {
			  interstitial.show();
		  }
		}
	
	/**
	 * Turns horizontal flings into page changes and uses the same index and wrap rules as the next
	 * and previous buttons.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling that drifts more than 250 px vertically is treated as a scroll and ignored.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;            
            // right to left swipe
            if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            	// A right to left fling of more than 120 px at over 200 px/s moves forward; for
            	// example, 192 becomes 194 and wraps to 0.
            	if (passageIndex >= 0){
    				passageIndex = passageIndex + 2;
    			}
    			if (passageIndex == 194){
    				passageIndex = 0;
    			}
    			topic.setText(passages[passageIndex]);
    			passage.setText(passages[passageIndex+1]);
    			nivTranslate.setText("Translate to NIV");
    			
    			try{
					if ((passageIndex % 20) == 0){
						displayInterstitial();
					}
				}
				catch (Exception e){}
            } 
            // left to right swipe
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				if (passageIndex <= 192){
					passageIndex = passageIndex - 2;
				}
				if (passageIndex == -2){
					passageIndex = 192;
				}
				topic.setText(passages[passageIndex]);
				passage.setText(passages[passageIndex+1]);
				nivTranslate.setText("Translate to NIV");
				
				try{
					if ((passageIndex % 20) == 0){
						displayInterstitial();
					}
					
				}
				catch (Exception e){}
            }  
            // Returning false leaves the event for the view's own handling as well.
            return false;
        }
		/**
		 * Returning true on down lets the detector keep tracking the gesture so it can report
		 * onFling.
		 */
		@Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

	}



}
