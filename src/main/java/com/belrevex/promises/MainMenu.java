/*
 * Runs the main menu: each item either starts another screen of the app through an intent action
 * string or opens an external page through ACTION_VIEW. onCreate binds the views, loads a banner
 * ad, finds the settings folder and creates the wake lock, then calls readSettings. That method
 * recolours the menu from the shared .appsettings file and sets wakeLockInt, which onResume and
 * onPause test. An interstitial is preloaded, reloaded after each close and shown only when
 * favourites is opened. Leaving the menu with the back key takes two presses.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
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

public class MainMenu extends Activity implements View.OnClickListener {
	TextView passages,favorites, search, settings, pro, about;
	RelativeLayout mLayout;
	Button facebook, twitter;
	
	/**
	 * Defaults kept when the settings file has other than five non-blank lines. Here only theme
	 * affects the views; wakeLockInt of 1 means the wake lock is used.
	 */
	private int fontSize = 3;
	private int theme = 0;
	private int bold = 0;
	private int italic = 0;
	private int wakeLockInt = 1;
	
	/**
	 * Replaced with a newly loading instance in onAdClosed, so the favourites branch checks the
	 * newest ad.
	 */
	private InterstitialAd interstitial;
	
	PowerManager.WakeLock wakeLock;
	
	/**
	 * Folder holding .appsettings; it must be assigned before readSettings runs.
	 */
	private File appDir;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);
        
        facebook = (Button) findViewById(R.id.facebook);
        twitter = (Button) findViewById(R.id.twitter);
        passages = (TextView) findViewById(R.id.passages);
        favorites = (TextView) findViewById(R.id.favorites);
        search = (TextView) findViewById(R.id.search);
        settings = (TextView) findViewById(R.id.settings);
        pro = (TextView) findViewById(R.id.pro);
        about = (TextView) findViewById(R.id.about);
        mLayout = (RelativeLayout) findViewById(R.id.motherLayout);
        
        AdView adView1 = (AdView) findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is requested once per creation of the menu.
		adView1.loadAd(adRequest);
        
        // All eight clickable views go to onClick, which matches them by reference.
        facebook.setOnClickListener(this);
        twitter.setOnClickListener(this);
        passages.setOnClickListener(this);
        favorites.setOnClickListener(this);
        search.setOnClickListener(this);
        settings.setOnClickListener(this);
        pro.setOnClickListener(this);
        about.setOnClickListener(this);
        
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        // From KitKat on, the folder is inside the app's Android/data area; older versions use a
        // folder at the storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	        appDir = new File(dirPath + "/Android/data/" + getPackageName() + "/.Promises");
	        if (!appDir.exists()) {
	            // mkdirs also creates missing parents. A failed creation is not reported and only
	            // shows up as the settings file failing to open.
	            appDir.mkdirs();
	        }
        }
        else {
	        appDir = new File(dirPath + "/.Promises");
	        if(!appDir.exists()) {
	        	appDir.mkdir();
	        }
        }
        
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // Created here but held only between onResume and onPause when wakeLockInt is 1.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        
        // Needs the views and appDir above, so it cannot move earlier in onCreate.
        readSettings();
        
      //Interstitial Ads
      		interstitial = new InterstitialAd(MainMenu.this);
      		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      		AdRequest adRequest2 = new AdRequest.Builder().build();
      		interstitial.loadAd(adRequest2);
      		
      		// On close, a new ad is built and loaded, and this same listener is attached to it, so
      		// the reload repeats after every close.
      		interstitial.setAdListener(new AdListener() {
      		    @Override
      		    public void onAdClosed() {
      		        super.onAdClosed();
      		        interstitial = new InterstitialAd(MainMenu.this);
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
	    // wakeLockInt changes only in readSettings during onCreate, so onResume and onPause test
	    // the same value and acquire and release stay paired.
	    if(wakeLockInt == 1) {
	    	wakeLock.acquire();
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
		// In-app screens are started by action string. Passages, favorites and settings also
		// finish the menu, while search and about leave it on the back stack.
		if (v == passages) {
			startActivity(new Intent(
					"com.belrevex.promises.PASSAGES"));
			finish();
		}
		
		else if (v == favorites) {
			Intent mIntent = new Intent("com.belrevex.promises.FAVORITES");
			// The info extra names the caller, so the receiving screen can tell it was opened from
			// the menu; settings gets a different value, frmMainActivity.
			mIntent.putExtra("info", "frmMain");
			startActivity(mIntent);
			finish();
			
			// The ad is shown after the favorites screen has been started and the menu finished,
			// and only if it has finished loading.
			if(interstitial != null) {
			if (interstitial.isLoaded()) {
			interstitial.show();
			}}
		}
		
		else if (v == facebook)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://www.facebook.com/exampledev")));
		}
		
		else if (v == twitter)  {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://twitter.com/exampledev")));
		}
		
		else if (v == search) {
			startActivity(new Intent(
					"com.belrevex.promises.SEARCH"));
			
		}
		
		else if (v == settings) {
			Intent stIntent = new Intent("com.belrevex.promises.SETTINGS");
			stIntent.putExtra("info", "frmMainActivity");
			startActivity(stIntent);
			finish();
		}
		
		else if (v == pro) {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
		}
		
		else if (v == about) {
			startActivity(new Intent(
					"com.belrevex.promises.ABOUT"));

		}
		
	}
	
	/**
	 * Back-press state: 0 means the next press only warns, 1 means the next press finishes.
	 * Nothing in this class sets it back to 0.
	 */
	int count = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
	    	if(count == 0) {
	    		Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
	    		count = 1;
	    	}
	    	else if(count == 1) {
	    		finish();
	    	}
	    }
	    // The back key is always reported as handled, so the default back handling never runs and
	    // exiting happens only through finish above. Other keys go to the default handling.
	    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Reads the five non-blank lines of appDir/.appsettings (theme, fontSize, bold, italic,
	 * wakeLockInt). A missing file or a non-numeric line skips all styling. With more or fewer
	 * than five lines, the old values remain, but the theme still applies because any non-empty
	 * list reaches the styling code.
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
				// Whitespace-only lines are skipped, so blank lines between values do not change
				// the count of five.
				if (settingsRead.trim().length() == 0) continue; 
				settingsSet.add(settingsRead);
			}

			if(settingsSet.size()>0) {
				Object[] settingsArray = settingsSet.toArray();
				if(settingsArray.length == 5) {
					theme = Integer.parseInt(settingsArray[0].toString());
					fontSize = Integer.parseInt(settingsArray[1].toString());
					bold = Integer.parseInt(settingsArray[2].toString());
					italic = Integer.parseInt(settingsArray[3].toString());
					wakeLockInt = Integer.parseInt(settingsArray[4].toString());
				}
			// Themes 0 to 5 set a background and one text colour for all six menu items. Other
			// values leave the layout's defaults.
			if(theme == 0) {
				mLayout.setBackgroundResource(R.drawable.bluedefault);
				passages.setTextColor(Color.WHITE);
				favorites.setTextColor(Color.WHITE);
				search.setTextColor(Color.WHITE);
				settings.setTextColor(Color.WHITE);
				pro.setTextColor(Color.WHITE);
				about.setTextColor(Color.WHITE);
			}
			else if(theme == 1) {
				mLayout.setBackgroundResource(R.drawable.gold);
				passages.setTextColor(Color.parseColor("#3F2217"));
				favorites.setTextColor(Color.parseColor("#3F2217"));
				search.setTextColor(Color.parseColor("#3F2217"));
				settings.setTextColor(Color.parseColor("#3F2217"));
				pro.setTextColor(Color.parseColor("#3F2217"));
				about.setTextColor(Color.parseColor("#3F2217"));
			}
			else if(theme == 2) {
				mLayout.setBackgroundColor(Color.BLACK);
				passages.setTextColor(Color.WHITE);
				favorites.setTextColor(Color.WHITE);
				search.setTextColor(Color.WHITE);
				settings.setTextColor(Color.WHITE);
				pro.setTextColor(Color.WHITE);
				about.setTextColor(Color.WHITE);
			}
			else if(theme == 3) {
				mLayout.setBackgroundResource(R.drawable.cloud);
				passages.setTextColor(Color.BLACK);
				favorites.setTextColor(Color.BLACK);
				search.setTextColor(Color.BLACK);
				settings.setTextColor(Color.BLACK);
				pro.setTextColor(Color.BLACK);
				about.setTextColor(Color.BLACK);
			}
			else if(theme == 4) {
				mLayout.setBackgroundColor(Color.WHITE);
				passages.setTextColor(Color.BLACK);
				favorites.setTextColor(Color.BLACK);
				search.setTextColor(Color.BLACK);
				settings.setTextColor(Color.BLACK);
				pro.setTextColor(Color.BLACK);
				about.setTextColor(Color.BLACK);
			}
			else if(theme == 5) {
				mLayout.setBackgroundResource(R.drawable.cloudgrass);
				passages.setTextColor(Color.WHITE);
				favorites.setTextColor(Color.WHITE);
				search.setTextColor(Color.WHITE);
				settings.setTextColor(Color.WHITE);
				pro.setTextColor(Color.WHITE);
				about.setTextColor(Color.WHITE);
			}
			}
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			// in is null if opening the file threw, so close runs only on an opened reader, and a
			// close failure is ignored.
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
			// Only warns with a toast; readSettings still attempts the read, which then usually
			// fails quietly.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable. Options won't be loaded", Toast.LENGTH_SHORT).show();
			}
		}
}
