/*
 * Shows a search box and button; pressing the button starts SearchResults, passing the typed text
 * as the "searched" extra.
 */
package com.belrevex.promises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Search extends Activity implements View.OnClickListener {

	EditText searchText;
	Button searchButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		searchText = (EditText) findViewById(R.id.searchText);
		searchButton = (Button) findViewById(R.id.searchButton);
		// The activity is its own listener, so onClick compares the clicked view with this button.
		searchButton.setOnClickListener(this);
	}

	public void onClick(View v) {
		// Clicks from any other view do nothing.
		if (v == searchButton) {
			Intent resultsIntent = new Intent(this, SearchResults.class);
			resultsIntent.putExtra("searched", searchText.getText().toString());
			startActivity(resultsIntent);
		}
	}
}
