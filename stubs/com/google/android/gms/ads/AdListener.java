// Stand-in for Google Play services' AdListener (no registry here serves it): the callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
