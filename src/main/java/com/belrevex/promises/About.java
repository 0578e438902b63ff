/*
 * Shows an information screen styled from a plain-text settings file, with a banner ad, an
 * interstitial ad and buttons that open store, social, website and donation pages through
 * ACTION_VIEW. onCreate binds the views, finds the settings directory and creates the wake lock,
 * and only then calls readSettings, which needs both the views and appDir. The wakeLockInt value
 * it parses decides whether onResume and onPause take and drop the lock. The interstitial is
 * preloaded in onCreate, shown on resume when loaded and on a back press, and replaced by a newly
 * loaded one each time it closes.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class About extends Activity implements View.OnClickListener{

	//Variables
	TextView about, app, appDetails, developer, developerDetails;
	Button pro, rate, moreApps;
	ImageButton twitter, facebook;
	Button website, supportMe;
	ScrollView mLayout;

	/**
	 * Reassigned in onAdClosed after every close, so later reads in onResume and onKeyDown see the
	 * newest instance, not the first one.
	 */
	private InterstitialAd interstitial;

	//Default variables
	private int fontSize = 3;
	/**
	 * These defaults stand when the settings file holds other than five non-blank lines. If the
	 * file cannot be opened, no styling is applied, but wakeLockInt of 1 still makes onResume take
	 * the lock.
	 */
	private int theme = 0;
	private int bold = 0;
	private int italic = 0;
	private int wakeLockInt = 1;
	/**
	 * Folder holding the .appsettings file. It is set in onCreate before readSettings builds the
	 * file path from it.
	 */
	private File appDir;
	PowerManager.WakeLock wakeLock;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this call has to come
		// before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		mLayout = (ScrollView) findViewById(R.id.motherLayout);
		about = (TextView) findViewById(R.id.about);
		app = (TextView) findViewById(R.id.app);
		appDetails = (TextView) findViewById(R.id.appDetails);
		developer = (TextView) findViewById(R.id.developer);
		developerDetails = (TextView) findViewById(R.id.developerdetails);
		AdView adView1 = (AdView) findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is requested once per creation; nothing here reloads it.
		adView1.loadAd(adRequest);
		pro = (Button) findViewById(R.id.pro);
		rate = (Button) findViewById(R.id.rate);
		moreApps = (Button) findViewById(R.id.moreApps);
		twitter = (ImageButton) findViewById(R.id.twitter);
		facebook = (ImageButton) findViewById(R.id.facebook);
		website = (Button) findViewById(R.id.website);
		supportMe = (Button) findViewById(R.id.supportMe);		

		// All seven clickable views share onClick, which tells them apart by comparing references.
		pro.setOnClickListener(this);
		rate.setOnClickListener(this);
		moreApps.setOnClickListener(this);
		twitter.setOnClickListener(this);
		facebook.setOnClickListener(this);
		website.setOnClickListener(this);
		supportMe.setOnClickListener(this);

		String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
		// From KitKat on, the folder sits in the app's own Android/data area under external
		// storage; older versions use a folder at the storage root.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			appDir = new File(dirPath + "/Android/data/" + getPackageName() + "/.Promises");
			if (!appDir.exists()) {
				// mkdirs also creates missing parent folders. The result is not checked; if
				// creation fails, opening the settings file later throws IOException, which
				// readSettings swallows.
				appDir.mkdirs();
			}
		}
		else {
			appDir = new File(dirPath + "/.Promises");
			if(!appDir.exists()) {
				// mkdir creates only the last folder, which is enough because its parent is the
				// storage root.
				appDir.mkdir();
			}
		}

		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen on at full brightness while held. It is only created
		// here and is taken in onResume.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

		// Must run after the findViewById calls and the appDir assignment, since it styles those
		// views and reads from that folder.
		readSettings();

		//Interstitial Ads
		interstitial = new InterstitialAd(About.this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);

		// Each close builds, loads and re-attaches a new ad, so a fresh one is loading whenever
		// the old one has been used.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitial = new InterstitialAd(About.this);
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				AdRequest adRequest2 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest2);
				// Here this is the anonymous listener itself, so the same reload-on-close
				// behaviour carries over to every later ad.
				interstitial.setAdListener(this);
			}
		});

	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // wakeLockInt is set only by readSettings in onCreate, so this test and the one in onPause
	    // see the same value and the acquire and release calls pair up.
	    if(wakeLockInt == 1) {
	    	wakeLock.acquire();
	    }
	    
	    if(interstitial != null) {
			// The isLoaded check keeps show from running before the ad has arrived. With no loaded
			// ad, resuming shows nothing.
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		}

	}


	@Override
	public void onPause() {
		super.onPause();
		if(wakeLockInt == 1) {
	    	wakeLock.release();
	    }

	}

	@Override 
	public void onClick(View v) {
		// Each branch opens an external page or store listing in whatever app handles ACTION_VIEW.
		// A view matching no branch does nothing.
		if (v == pro)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
		}

		else if (v == moreApps)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher")));
		}

		else if (v == twitter)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://twitter.com/exampledev")));
		}

		else if (v == facebook)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://www.facebook.com/exampledev")));
		}

		else if (v == website)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://www.developer.example")));
		}

		else if (v == supportMe)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://www.paypal.com/us/cgi-bin/webscr?cmd=_flow&SESSION=YOUR_SESSION_ID&dispatch=YOUR_DISPATCH_ID")));
		}

		else if (v == rate)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
		}
	}

	/**
	 * Reads appDir/.appsettings line by line, parses five integers in order (theme, fontSize,
	 * bold, italic, wakeLockInt) and applies colours, sizes and typefaces to this screen. A
	 * missing or unreadable file, or a non-numeric line, ends the method with no styling applied.
	 */
	private void readSettings() {
		//Check if external storage is available
		externalUnavailable();

		BufferedReader in = null;
		List<String> settingsSet = new ArrayList<String>();

		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(appDir+File.separator+".appsettings")));
			String settingsRead;

			while((settingsRead = in.readLine())!=null){
				// Blank or whitespace-only lines are dropped, so a file of five values with empty
				// lines between them still counts as five.
				if (settingsRead.trim().length() == 0) continue; 
				settingsSet.add(settingsRead);
			}

			if(settingsSet.size()>0) {
				Object[] settingsArray = settingsSet.toArray();
				// With any count other than five, every field keeps its previous value. Styling
				// below still runs, because it depends only on the list being non-empty. If, say,
				// the third line is "x", theme and fontSize are already set, parseInt throws, and
				// no styling runs.
				if(settingsArray.length == 5) {
					theme = Integer.parseInt(settingsArray[0].toString());
					fontSize = Integer.parseInt(settingsArray[1].toString());
					bold = Integer.parseInt(settingsArray[2].toString());
					italic = Integer.parseInt(settingsArray[3].toString());
					wakeLockInt = Integer.parseInt(settingsArray[4].toString());
				}
			// Themes 0 to 5 each set one background and a single text colour for all five text
			// views. Any other value leaves the layout's own look.
			if(theme == 0) {
				mLayout.setBackgroundResource(R.drawable.bluedefault);
				about.setTextColor(Color.WHITE);
				app.setTextColor(Color.WHITE);
				appDetails.setTextColor(Color.WHITE);
				developer.setTextColor(Color.WHITE);
				developerDetails.setTextColor(Color.WHITE);
			}
			else if(theme == 1) {
				mLayout.setBackgroundResource(R.drawable.gold);
				about.setTextColor(Color.parseColor("#3F2217"));
				app.setTextColor(Color.parseColor("#3F2217"));
				appDetails.setTextColor(Color.parseColor("#3F2217"));
				developer.setTextColor(Color.parseColor("#3F2217"));
				developerDetails.setTextColor(Color.parseColor("#3F2217"));
			}
			else if(theme == 2) {
				mLayout.setBackgroundColor(Color.BLACK);
				about.setTextColor(Color.WHITE);
				app.setTextColor(Color.WHITE);
				appDetails.setTextColor(Color.WHITE);
				developer.setTextColor(Color.WHITE);
				developerDetails.setTextColor(Color.WHITE);
			}
			else if(theme == 3) {
				mLayout.setBackgroundResource(R.drawable.cloud);
				about.setTextColor(Color.BLACK);
				app.setTextColor(Color.BLACK);
				appDetails.setTextColor(Color.BLACK);
				developer.setTextColor(Color.BLACK);
				developerDetails.setTextColor(Color.BLACK);
			}
			else if(theme == 4) {
				mLayout.setBackgroundColor(Color.WHITE);
				about.setTextColor(Color.BLACK);
				app.setTextColor(Color.BLACK);
				appDetails.setTextColor(Color.BLACK);
				developer.setTextColor(Color.BLACK);
				developerDetails.setTextColor(Color.BLACK);
			}
			else if(theme == 5) {
				mLayout.setBackgroundResource(R.drawable.cloudgrass);
				about.setTextColor(Color.WHITE);
				app.setTextColor(Color.WHITE);
				appDetails.setTextColor(Color.WHITE);
				developer.setTextColor(Color.WHITE);
				developerDetails.setTextColor(Color.WHITE);
			}

			// Only app, appDetails and developerDetails are resized; the about and developer
			// headings keep their layout sizes. Levels run from 32 dip at 0 down to 10 dip at 6,
			// with 2 and 3 both giving 22 dip. Values outside 0 to 6 change nothing.
			if(fontSize == 0) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
			}
			else if(fontSize == 1) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
			}
			else if(fontSize == 2) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
			}
			else if(fontSize == 3) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
			}
			else if(fontSize == 4) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			}
			else if(fontSize == 5) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			}
			else if(fontSize == 6) {
				app.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				appDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				developerDetails.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			}

			// bold and italic are read as 0/1 flags, and the pair selects one of four typefaces.
			// Any other value, such as 2, leaves the typeface unchanged.
			if(bold == 0 && italic == 0) {
				about.setTypeface(null, Typeface.NORMAL);
				app.setTypeface(null, Typeface.NORMAL);
				appDetails.setTypeface(null, Typeface.NORMAL);
				developer.setTypeface(null, Typeface.NORMAL);
				developerDetails.setTypeface(null, Typeface.NORMAL);
			}
			else if(bold == 0 && italic == 1) {
				about.setTypeface(null, Typeface.ITALIC);
				app.setTypeface(null, Typeface.ITALIC);
				appDetails.setTypeface(null, Typeface.ITALIC);
				developer.setTypeface(null, Typeface.ITALIC);
				developerDetails.setTypeface(null, Typeface.ITALIC);
			}

			else if(bold == 1 && italic == 0) {
				about.setTypeface(null, Typeface.BOLD);
				app.setTypeface(null, Typeface.BOLD);
				appDetails.setTypeface(null, Typeface.BOLD);
				developer.setTypeface(null, Typeface.BOLD);
				developerDetails.setTypeface(null, Typeface.BOLD);
			}

			else if(bold == 1 && italic == 1) {
				about.setTypeface(null, Typeface.BOLD_ITALIC);
				app.setTypeface(null, Typeface.BOLD_ITALIC);
				appDetails.setTypeface(null, Typeface.BOLD_ITALIC);
				developer.setTypeface(null, Typeface.BOLD_ITALIC);
				developerDetails.setTypeface(null, Typeface.BOLD_ITALIC);
			}
			}
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			// in stays null when the FileInputStream constructor throws, so closing happens only
			// if the file was opened. A failing close is ignored.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignore) {
				}
			}
		}
	}

	//External Storage Unavailability
	private void externalUnavailable() {
		// Only warns with a toast; readSettings still tries to open the file afterwards.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable. Options won't be loaded", Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press shows the interstitial when one exists, then passes the key on so the
		// default back handling runs. Held-key repeats and other keys go straight to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (interstitial != null) {
				interstitial.show();
			}
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
}
