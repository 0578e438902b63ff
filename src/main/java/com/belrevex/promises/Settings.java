/*
 * Lets the user pick one of six colour themes, a text size, bold and italic styles, and whether
 * the screen stays on, then stores those choices as five numbers in a small file on external
 * storage. onCreate wires the views, works out the storage folder, creates the wake lock and calls
 * readSettings, which parses the file and reapplies each choice to this screen's own labels and
 * check boxes. Every click handled by onClick updates the matching field and restyles the views,
 * and saveSettings then rewrites the file, as it does again in onPause. The same six navigation
 * actions are offered through the options menu and a context menu, and the Back key routes
 * according to the info extra the activity was started with.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import java.util.List;

/**
 * All views listen through the single onClick below, which tells them apart by comparing the
 * clicked view against the stored fields.
 */
public class Settings extends Activity implements View.OnClickListener{
	
	Button clrFavs;
	Spinner fontSizes;
	/**
	 * The six icons select themes 0 to 5 in order: themeIcon1 sets theme 0 and themeIcon6 sets
	 * theme 5.
	 */
	ImageView themeIcon1,themeIcon2,themeIcon3,themeIcon4,themeIcon5,themeIcon6;
	/**
	 * Root view whose background is swapped for each theme.
	 */
	ScrollView mLayout;
	TextView fontT,themeT;
	CheckBox boldChk,italicChk,screenChk;
	Button pro;
	/**
	 * Registered for the context menu, so a long press on it opens the same navigation items as
	 * the options menu.
	 */
	RelativeLayout scroller;
	/**
	 * Item ids shared by the options menu and the context menu, so both selection handlers can use
	 * one set of case labels.
	 */
	private static final int MORE_APPS = Menu.FIRST;
	private static final int PRO = Menu.FIRST + 1;
	private static final int PASSAGES = Menu.FIRST + 2;
	private static final int FAVORITES = Menu.FIRST + 3;
	private static final int RATE = Menu.FIRST + 4;
	private static final int ABOUT = Menu.FIRST + 5;
	/**
	 * Folder holding the .appsettings and .favorites files; set in onCreate before readSettings
	 * and any click can use it.
	 */
	private File appDir;
	/**
	 * The order matters: an entry's position equals the fontSize code saved to the file, so "XXL"
	 * is 0 and "XXS" is 6.
	 */
	String[] fontSizeList = {"XXL", "XL", "L", "M", "S", "XS", "XXS"};
	/**
	 * Each field is one line of the settings file, and these values stay in use when the file is
	 * missing or malformed: medium text, theme 0, plain style, screen kept on (wakeLockInt 1).
	 */
	private int fontSize=3,theme=0,bold=0,italic=0,wakeLockInt=1;
	/**
	 * Held while wakeLockInt is 1, acquired in onResume or on checking the box and released in
	 * onPause or on unchecking it.
	 */
	PowerManager.WakeLock wakeLock;	
	private InterstitialAd interstitial;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before any content is set, so this call
		// has to come ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		AdView adView1 = (AdView)this.findViewById(R.id.ad);
		AdRequest adRequest1= new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
		
        clrFavs=(Button)findViewById(R.id.clrFavs);
		fontSizes=(Spinner)findViewById(R.id.fontSpinner);		
		themeIcon1=(ImageView)findViewById(R.id.firstI);
		themeIcon2=(ImageView)findViewById(R.id.secondI);
		themeIcon3=(ImageView)findViewById(R.id.thirdI);
		themeIcon4=(ImageView)findViewById(R.id.fourthI);
		themeIcon5=(ImageView)findViewById(R.id.fifthI);
		themeIcon6=(ImageView)findViewById(R.id.sixthI);
		mLayout=(ScrollView)findViewById(R.id.motherLayout);
		themeT=(TextView)findViewById(R.id.chTheme);
		fontT=(TextView)findViewById(R.id.chFont);
		boldChk=(CheckBox)findViewById(R.id.bold);
		italicChk=(CheckBox)findViewById(R.id.italic);
		screenChk=(CheckBox)findViewById(R.id.screen);	
		pro=(Button)findViewById(R.id.proVersion);
		scroller=(RelativeLayout)findViewById(R.id.scroller);
		
        // The same row layout serves both the closed spinner and its drop-down list.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this, R.layout.spinner_entry, fontSizeList);
        
        clrFavs.setOnClickListener(this);
		themeIcon1.setOnClickListener(this);
		themeIcon2.setOnClickListener(this);
		themeIcon3.setOnClickListener(this);
		themeIcon4.setOnClickListener(this);
		themeIcon5.setOnClickListener(this);
		themeIcon6.setOnClickListener(this);
		boldChk.setOnClickListener(this);
		italicChk.setOnClickListener(this);
		screenChk.setOnClickListener(this);
		pro.setOnClickListener(this);
		
		// The long-press menu is built in onCreateContextMenu and handled in
		// onContextItemSelected.
		registerForContextMenu(scroller);
		
        mAdapter.setDropDownViewResource(R.layout.spinner_entry);
        fontSizes.setAdapter(mAdapter);
        // Starts on "M" (index 3); readSettings later moves the selection to the stored size.
        fontSizes.setSelection(3);
        
        fontSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				
				// The reference comparison matches because the adapter hands back the very literal
				// objects from fontSizeList, and identical string literals are interned. Each
				// branch stores the position as fontSize and resizes the five labels, e.g. "S"
				// gives fontSize 4 and 18 dip.
				if(fontSizes.getSelectedItem() == "XXL")
				{
					fontSize=0;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        					
				}
				else if(fontSizes.getSelectedItem() == "XL")
				{
					fontSize=1;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);	
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
					
				}
				else if(fontSizes.getSelectedItem() == "L")
				{
					fontSize=2;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
				}
				else if(fontSizes.getSelectedItem() == "M")
				{
					fontSize=3;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
					themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
				}
				else if(fontSizes.getSelectedItem() == "S")
				{
					fontSize=4;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
				}
				else if(fontSizes.getSelectedItem() == "XS")
				{
					fontSize=5;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
					themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				}
				else if(fontSizes.getSelectedItem() == "XXS")
				{
					fontSize=6;
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
					themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				}
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
        	
        });
        
    	// On KitKat and later the folder sits under the app's own Android/data directory on
    	// external storage; on older releases it sits directly in the storage root.
    	String appFolderPath = "";
    	String extStorage = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    	if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT){       	
        	appFolderPath = extStorage + "/Android/data/" + this.getPackageName() + "/" + ".Promises";      	
        	
        	appDir = new File (appFolderPath );
        	// mkdirs also creates the Android/data/<package> parents, which may not exist yet. Its
        	// result is not checked, so a failure only shows up later as an IOException when the
        	// files are read or written.
        	if ( !appDir.exists() ){  
        		appDir.mkdirs();
        	}     	
		}
    	else{
        	appFolderPath = extStorage + "/" + ".Promises";      	
      	  
        	appDir = new File (appFolderPath );
        	if ( !appDir.exists() ){  
        		// Here the parent is the storage root, so creating only the last folder with mkdir
        		// is enough.
        		appDir.mkdir();
        	}   
    	}
    	
	 	PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	 	// A full wake lock keeps the screen on and bright while it is held.
	 	wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,"My Lock");
	    
        
        // This call has to come after the views, appDir and wakeLock are set up, because it
        // touches all three and onResume relies on the wakeLockInt it loads.
        readSettings();
        
        interstitial = new InterstitialAd(this);
		 // The interstitial starts loading now but is only shown in onResume, and only if loading
		 // has finished by then.
		 interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		   
		 // Create ad request.
		 AdRequest adRequest = new AdRequest.Builder().build();
	
		 // Begin loading your interstitial.
		 interstitial.loadAd(adRequest);
		 
		 // Each time an ad is closed the listener builds a fresh InterstitialAd and reattaches
		 // itself, so a new ad is loading for a later onResume.
		 interstitial.setAdListener(new AdListener() {
			    @Override
			    public void onAdClosed() {
			        super.onAdClosed();
			        
			     // Prepare the next interstitial.
			        interstitial = new InterstitialAd(Settings.this);
			        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	
					   
					 // Create ad request.
					 AdRequest adRequest = new AdRequest.Builder().build();
				
					 // Begin loading your interstitial.
					 interstitial.loadAd(adRequest);
					 // Here this is the anonymous AdListener, not the activity, so the same
					 // listener keeps replacing the ad after every close.
					 interstitial.setAdListener(this);
			    }
			});
	}
	/**
	 * Reads the five-line settings file and applies it to this screen. A missing file raises
	 * FileNotFoundException, which is an IOException, so the layout's default look stays
	 * unchanged.
	 */
	private void readSettings(){	
		// Only warns with a toast when storage is not mounted; the read below is still attempted.
		externalUnavailable();
		BufferedReader in=null;
		List <String>settingsSet = new ArrayList<String>();
		try{
			in=new BufferedReader(new InputStreamReader(new FileInputStream(appDir+File.separator+".appsettings")));
			String line=null;
			while ((line=in.readLine()) != null){
				// Blank lines are skipped, so an empty line between values does not shift the
				// order.
				if(line.trim().length() != 0){
					settingsSet.add(line);					
				}
			}
			if(settingsSet.size() > 0){								
				Object []settingsArray = settingsSet.toArray();
				// Values are taken only from a file with exactly five non-blank lines. With any
				// other non-zero count the code below restyles the screen using the current field
				// values instead. If a line fails to parse, the fields assigned before it keep
				// their new values and all the restyling below is skipped.
				if(settingsArray.length == 5){
					theme = Integer.parseInt(settingsArray[0].toString());
					fontSize = Integer.parseInt(settingsArray[1].toString());
					bold = Integer.parseInt(settingsArray[2].toString());
					italic = Integer.parseInt(settingsArray[3].toString());
					wakeLockInt = Integer.parseInt(settingsArray[4].toString());
				}
				// Theme codes match the icon order used in onClick: 0 blue image with white text,
				// 1 gold image with dark brown text, 2 black with white, 3 cloud image with black,
				// 4 white with black, 5 cloud-and-grass image with white. Any other code leaves
				// the colours as they are.
				if(theme==0){
        			mLayout.setBackgroundResource(R.drawable.bluedefault);
        			themeT.setTextColor(Color.WHITE);
        			fontT.setTextColor(Color.WHITE);
        			boldChk.setTextColor(Color.WHITE);
        			italicChk.setTextColor(Color.WHITE);
        			screenChk.setTextColor(Color.WHITE);
        			
        		}
       			else if(theme==1){
       					mLayout.setBackgroundResource(R.drawable.gold);
       					themeT.setTextColor(Color.parseColor("#3F2217"));
    					fontT.setTextColor(Color.parseColor("#3F2217"));
    					boldChk.setTextColor(Color.parseColor("#3F2217"));
    					italicChk.setTextColor(Color.parseColor("#3F2217"));
    					screenChk.setTextColor(Color.parseColor("#3F2217"));
       			}
   				else if(theme == 2){
   	        				mLayout.setBackgroundColor(Color.BLACK);
   	        				themeT.setTextColor(Color.WHITE);
   	        				fontT.setTextColor(Color.WHITE);
   	        				boldChk.setTextColor(Color.WHITE);
   	        				italicChk.setTextColor(Color.WHITE);
   	        				screenChk.setTextColor(Color.WHITE);
   	   	        }
   				else if(theme == 3){
   	        				mLayout.setBackgroundResource(R.drawable.cloud);
   	        				themeT.setTextColor(Color.BLACK);
   	        				fontT.setTextColor(Color.BLACK);
   	        				boldChk.setTextColor(Color.BLACK);
   	        				italicChk.setTextColor(Color.BLACK);
   	        				screenChk.setTextColor(Color.BLACK);
   	        				
   	   	        }
   				else if(theme == 4){
   	        				mLayout.setBackgroundColor(Color.WHITE);
   	        				themeT.setTextColor(Color.BLACK);
   	        				fontT.setTextColor(Color.BLACK);
   	        				boldChk.setTextColor(Color.BLACK);
   	        				italicChk.setTextColor(Color.BLACK);
   	        				screenChk.setTextColor(Color.BLACK);
   	        				
   	   	        }
   				else if(theme == 5){
   					mLayout.setBackgroundResource(R.drawable.cloudgrass);
   	        				themeT.setTextColor(Color.WHITE);
   	        				fontT.setTextColor(Color.WHITE);
   	        				boldChk.setTextColor(Color.WHITE);
   	        				italicChk.setTextColor(Color.WHITE);
   	        				screenChk.setTextColor(Color.WHITE);
   	        				
   	   	        }
			
				// Sizes step down 32, 28, 24, 22, 18, 14 and 10 dip for codes 0 to 6, the same
				// values the spinner listener uses.
				if(fontSize == 0){
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
					themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		        	
		        }
				else if(fontSize == 1){
					fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
					themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		        }
		        else if(fontSize == 2){
		        	fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		        }
		        else if(fontSize == 3){
		        	fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
		        }
		        else if(fontSize == 4){
		        	fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		        }
		        else if(fontSize == 5){
		        	fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		        }
		        else if(fontSize == 6){
		        	fontT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	themeT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	boldChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	italicChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        	screenChk.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		        }
				
				// Moving the selection makes the spinner listener run with the matching entry, so
				// it sets fontSize to the same value again and resizes the same views.
				fontSizes.setSelection(fontSize); 
				
				// The two flags give four combinations, each mapped to a Typeface style and to
				// matching check-box states, so the boxes agree with the stored file. Values other
				// than 0 or 1 match no branch.
				if (bold==0 && italic==0){
					themeT.setTypeface(null,Typeface.NORMAL);
					fontT.setTypeface(null,Typeface.NORMAL);
					boldChk.setTypeface(null,Typeface.NORMAL);
					italicChk.setTypeface(null,Typeface.NORMAL);
					screenChk.setTypeface(null,Typeface.NORMAL);
					
					boldChk.setChecked(false);italicChk.setChecked(false);
				}
				else if (bold==0 && italic==1){
					themeT.setTypeface(null,Typeface.ITALIC);
					fontT.setTypeface(null,Typeface.ITALIC);
					boldChk.setTypeface(null,Typeface.ITALIC);
					italicChk.setTypeface(null,Typeface.ITALIC);
					screenChk.setTypeface(null,Typeface.ITALIC);
					
					boldChk.setChecked(false);italicChk.setChecked(true);
				}
				else if (bold==1 && italic==0){
					themeT.setTypeface(null,Typeface.BOLD);
					fontT.setTypeface(null,Typeface.BOLD);
					boldChk.setTypeface(null,Typeface.BOLD);
					italicChk.setTypeface(null,Typeface.BOLD);
					screenChk.setTypeface(null,Typeface.BOLD);
					
					boldChk.setChecked(true);italicChk.setChecked(false);
				}
				else if (bold==1 && italic==1){
					themeT.setTypeface(null,Typeface.BOLD_ITALIC);
					fontT.setTypeface(null,Typeface.BOLD_ITALIC);
					boldChk.setTypeface(null,Typeface.BOLD_ITALIC);
					italicChk.setTypeface(null,Typeface.BOLD_ITALIC);
					screenChk.setTypeface(null,Typeface.BOLD_ITALIC);
					
					boldChk.setChecked(true);italicChk.setChecked(true);
				}
				
				// Only the check box is set here; the lock itself is taken in onResume, which runs
				// after onCreate.
				if(wakeLockInt == 0){
					screenChk.setChecked(false);					
				}else if(wakeLockInt == 1){
					screenChk.setChecked(true);
				}
			}
		}
		catch(IOException s){
		}
		catch(NumberFormatException e){
		}
		finally{
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	@Override 
	protected void onResume() { 
		super.onResume();
		// This acquire pairs with the release in onPause, which uses the same wakeLockInt test, so
		// each resume and pause take and drop the lock once.
		if(wakeLockInt == 1){
			wakeLock.acquire();
		}
		
		 // isLoaded is false until the request started in onCreate or by the close listener has
		 // completed, so early resumes show nothing.
		 if (interstitial != null && interstitial.isLoaded()) {
			 interstitial.show();
		 }
	}
	@Override
	public void onPause(){
		super.onPause();
		// Saving happens before the lock is released, so the stored wakeLockInt is the value that
		// decided whether to release.
		saveSettings();
		if(wakeLockInt == 1){
			wakeLock.release();
		}
		
	}	
	
	/**
	 * Overwrites the file (append is false) with theme, fontSize, bold, italic and wakeLockInt,
	 * one per line and in the order readSettings expects. The last value has no trailing newline,
	 * which readLine still returns as a line. Write failures are ignored, so nothing is stored
	 * while storage is unavailable.
	 */
	private void saveSettings(){
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(appDir+File.separator+".appsettings",false)));
			out.write(Integer.toString(theme));
			out.write("\n");
			  out.write(Integer.toString(fontSize));
			  out.write("\n");
			  out.write(Integer.toString(bold));
			  out.write("\n");
			  out.write(Integer.toString(italic));
			  out.write("\n");
			  out.write(Integer.toString(wakeLockInt));		      
		} 
		catch (IOException e) {				
		} 
		finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		// Each branch updates its field and the matching views, and then saveSettings at the end
		// writes the file, whichever view was clicked.
		if(v == clrFavs){
			confirmDialog();
		}
		else if(v == themeIcon1){
			theme=0;
			mLayout.setBackgroundResource(R.drawable.bluedefault);
			themeT.setTextColor(Color.WHITE);
			fontT.setTextColor(Color.WHITE);
			boldChk.setTextColor(Color.WHITE);
			italicChk.setTextColor(Color.WHITE);
			screenChk.setTextColor(Color.WHITE);
			
			// Warns that the choice may not persist; the change still applies on screen and
			// saveSettings still runs.
			externalUnavailable();
		}
		else if(v == themeIcon2){
			theme=1;
			mLayout.setBackgroundResource(R.drawable.gold);
			themeT.setTextColor(Color.parseColor("#3F2217"));
			fontT.setTextColor(Color.parseColor("#3F2217"));
			boldChk.setTextColor(Color.parseColor("#3F2217"));
			italicChk.setTextColor(Color.parseColor("#3F2217"));
			screenChk.setTextColor(Color.parseColor("#3F2217"));
			
			externalUnavailable();
		}
		else if(v == themeIcon3){
			theme=2;
			mLayout.setBackgroundColor(Color.BLACK);
			themeT.setTextColor(Color.WHITE);
			fontT.setTextColor(Color.WHITE);
			boldChk.setTextColor(Color.WHITE);
			italicChk.setTextColor(Color.WHITE);
			screenChk.setTextColor(Color.WHITE);
			
			externalUnavailable();
			
		}
		else if(v == themeIcon4){
			theme=3;
			mLayout.setBackgroundResource(R.drawable.cloud);
			themeT.setTextColor(Color.BLACK);
			fontT.setTextColor(Color.BLACK);			
			boldChk.setTextColor(Color.BLACK);
			italicChk.setTextColor(Color.BLACK);
			screenChk.setTextColor(Color.BLACK);
			
			externalUnavailable();
			
		}
		else if(v == themeIcon5){
			theme=4;
			mLayout.setBackgroundColor(Color.WHITE);
			themeT.setTextColor(Color.BLACK);
			fontT.setTextColor(Color.BLACK);			
			boldChk.setTextColor(Color.BLACK);
			italicChk.setTextColor(Color.BLACK);
			screenChk.setTextColor(Color.BLACK);
			
			externalUnavailable();
			
		}
		else if(v == themeIcon6){
			theme=5;
			mLayout.setBackgroundResource(R.drawable.cloudgrass);
			themeT.setTextColor(Color.WHITE);
			fontT.setTextColor(Color.WHITE);			
			boldChk.setTextColor(Color.WHITE);
			italicChk.setTextColor(Color.WHITE);
			screenChk.setTextColor(Color.WHITE);
			
			externalUnavailable();
			
		}
		else if (v == boldChk || v == italicChk){
			if(boldChk.isChecked() == false && italicChk.isChecked() == false){
				themeT.setTypeface(null,Typeface.NORMAL);
				fontT.setTypeface(null,Typeface.NORMAL);
				boldChk.setTypeface(null,Typeface.NORMAL);
				italicChk.setTypeface(null,Typeface.NORMAL);
				screenChk.setTypeface(null,Typeface.NORMAL);
				
				bold=0;italic=0;
			}
			else if(boldChk.isChecked() == false && italicChk.isChecked() == true){
				themeT.setTypeface(null,Typeface.ITALIC);
				fontT.setTypeface(null,Typeface.ITALIC);
				boldChk.setTypeface(null,Typeface.ITALIC);
				italicChk.setTypeface(null,Typeface.ITALIC);
				screenChk.setTypeface(null,Typeface.ITALIC);
				
				bold = 0; italic = 1;
			}
			else if(boldChk.isChecked() == true && italicChk.isChecked() == false){
				themeT.setTypeface(null,Typeface.BOLD);
				fontT.setTypeface(null,Typeface.BOLD);
				boldChk.setTypeface(null,Typeface.BOLD);
				italicChk.setTypeface(null,Typeface.BOLD);
				screenChk.setTypeface(null,Typeface.BOLD);
				
				bold = 1; italic = 0;
			}
			else if(boldChk.isChecked() == true && italicChk.isChecked() == true){
				themeT.setTypeface(null,Typeface.BOLD_ITALIC);
				fontT.setTypeface(null,Typeface.BOLD_ITALIC);
				boldChk.setTypeface(null,Typeface.BOLD_ITALIC);
				italicChk.setTypeface(null,Typeface.BOLD_ITALIC);
				screenChk.setTypeface(null,Typeface.BOLD_ITALIC);
				
				bold = 1; italic = 1;
			}
			
			externalUnavailable();
		}
		else if(v == screenChk){
			// The lock is released before the flag becomes 0 and acquired after it becomes 1,
			// keeping its hold count in step with the onResume/onPause pairing.
			if(screenChk.isChecked() == false){
				wakeLock.release();
				wakeLockInt = 0;
				
			}
			else if(screenChk.isChecked() == true){
				wakeLockInt = 1;
				wakeLock.acquire();
				
			}
			
			externalUnavailable();
		}
		else if (v == pro){
			// Opens the store listing of the pro package in whatever app handles the view intent.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));
		}
		
		// Runs after every click, even for views that change no setting, such as clrFavs or pro.
		saveSettings();
	}
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		    // The items are added in the same order and with the same ids as in
		    // onCreateContextMenu; the icons appear only in this options menu.
		    MenuItem itemMoreApps = menu.add(0, MORE_APPS, 0, "More Apps");
		    MenuItem itemPro = menu.add(0, PRO, 0, "Pro Version");
		    MenuItem itemPassages = menu.add(0, PASSAGES, 0, "Passages");
		    MenuItem itemFavorites = menu.add(0, FAVORITES, 0, "Favorites");
		    MenuItem itemRate=menu.add(0, RATE, 0, "Rate App");
		    MenuItem itemAbout = menu.add(0, ABOUT, 0, "About");
		    itemMoreApps.setIcon(R.drawable.more);
		    itemPro.setIcon(R.drawable.pro);
		    itemPassages.setIcon(android.R.drawable.ic_menu_send);
		    itemFavorites.setIcon(R.drawable.favoritem);
		    itemRate.setIcon(android.R.drawable.btn_star_big_off);
		    itemAbout.setIcon(R.drawable.info);
		  
		    return true;
	}
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The base result is not used; the switch alone decides what is returned.
		super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
	    case MORE_APPS:
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:ExampleDeveloper")));	    	
	 
	        return true;
	    case PRO:
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));	    	
	 
	        return true;
	    // Favorites and Passages replace this screen by calling finish, while the store and About
	    // items leave it on the back stack. The info extra tells the favorites screen where it was
	    // opened from.
	    case FAVORITES:
	    	Intent favit = new Intent("com.belrevex.promises.FAVORITES");
	    	favit.putExtra("info","frmSettings");
	    	startActivity(favit);
	    	
	    	finish();
	    	return true;
    	case PASSAGES:
	    	startActivity(new Intent("com.belrevex.promises.PASSAGES"));
	    	finish();
	    	return true;
	    case RATE:
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
	    	return true;
	    case ABOUT:
	    	startActivity(new Intent("com.belrevex.promises.ABOUT"));
	    	return true;	        
		    
		default:
		    	return false;
		    
		}	    
    }
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

	    // Same ids as the options menu, so onContextItemSelected mirrors onOptionsItemSelected
	    // case by case.
	    menu.add(0, MORE_APPS, 0, "More Apps");
	    menu.add(0, PRO, 0, "Pro Version");
	    menu.add(0, PASSAGES, 0, "Passages");
	    menu.add(0, FAVORITES, 0, "Favorites");
	    menu.add(0, RATE, 0, "Rate App");
	    menu.add(0, ABOUT, 0, "About");

	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Returning false for unknown ids lets other handlers process the item.
		switch (item.getItemId()) {
	    case MORE_APPS:
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:ExampleDeveloper")));	    	
	    	
	        return true;
	    case PRO:
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promisespro")));	    	
	 
	        return true;
	   case FAVORITES:
	    	Intent favit = new Intent("com.belrevex.promises.FAVORITES");
	    	favit.putExtra("info","frmSettings");
	    	startActivity(favit);
	    	
	    	finish();
	    	return true;
	   case PASSAGES:
	    	startActivity(new Intent("com.belrevex.promises.PASSAGES"));
	    	finish();
	    	return true;
	   case RATE:
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.promises")));
	    	return true;
	   case ABOUT:
	    	startActivity(new Intent("com.belrevex.promises.ABOUT"));
	       	return true;
		default:
		    	return false;
		    
		}		
	}
	
	/**
	 * Asks for confirmation before emptying the favorites file; choosing No closes the dialog and
	 * does nothing else.
	 */
	private void confirmDialog(){
		
		AlertDialog.Builder d = new AlertDialog.Builder(this);
		d.setTitle("Clear All Favorites ?");
		d.setMessage("Are you sure you want to clear all your favorites ?");
		d.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {
            
			// Opening the favorites file without append truncates it
			BufferedWriter out = null;
			try {
				// If the file cannot be opened, typically because storage is unavailable, the
				// toast shows and the handler returns; the finally block still runs, and out is
				// still null there.
				out = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(appDir+File.separator+".favorites")));
			} catch (IOException e) {				
				Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable", Toast.LENGTH_SHORT).show();
				return;
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
					}
				}				
			}
			// The mount state is checked only after the file has already been truncated, and it
			// only decides which message is shown.
			String state = Environment.getExternalStorageState();
	            if (!state.equals(Environment.MEDIA_MOUNTED))  {
				Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable", Toast.LENGTH_SHORT).show();
	            }
	            else
	            {
	            	
			Toast.makeText(getApplicationContext(),"All favorites cleared", Toast.LENGTH_SHORT).show();	            	
	            }
            }
		});
		d.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {
                // Canceled.
            }
		});
    
		d.show();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
		
		// Back is routed according to the info extra set by whoever started this activity. The
		// value is compared with no null check, so every caller is expected to put info in the
		// intent.
		if(keyCode==KeyEvent.KEYCODE_BACK){		
			String theInfo = getIntent().getStringExtra("info");
			   // Coming from favorites, the favorites screen is restarted with info set to
			   // frmSettings and this screen finishes.
			   if (theInfo.equals("frmFavsActivity")){
				startActivity(new Intent("com.belrevex.promises.FAVORITES").putExtra("info", "frmSettings"));
				finish();}
			   else if (theInfo.equals("frmCmdsActivity")){
			    startActivity(new Intent("com.belrevex.promises.PASSAGES"));
			    finish();}
			   else if (theInfo.equals("frmSrchActivity")){
			    finish();}
				
				else if (theInfo.equals("frmMainActivity")){
			    try {
					// The main menu is opened by looking up its class name at run time; if the
					// lookup fails, only the stack trace is printed and finish still runs.
					startActivity(new Intent(this, Class.forName("com.belrevex.promises.MainMenu")));
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			    finish();
			   }
	   }		  
		// The base handler still runs, so for Back it performs the default action, such as
		// finishing the activity when none of the branches matched.
		return super.onKeyDown(keyCode, event);			  
	}	
	
	  /**
	   * Shows a warning toast when external storage is not mounted and otherwise does nothing. The
	   * loop body runs once: it either breaks out when the state is mounted or returns after the
	   * toast, and it never stops the caller's own reads or writes.
	   */
	  private void externalUnavailable() {
		arrbreak:
		  while (true) {
		      String state = Environment.getExternalStorageState();
		      if (state.equals(Environment.MEDIA_MOUNTED)) break arrbreak;
		      Toast.makeText(getBaseContext(), "Memory Card Unmounted or Unavailable. Options won't be saved", Toast.LENGTH_SHORT).show();
		      return;
		    }
		}


}
