// Stand-in for the Google Mobile Ads SDK's interstitial, which no registry here serves: a load completes later on the
// main looper and fetches nothing; show() draws nothing and uses the loaded ad up.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;

public class PublisherInterstitialAd {
	private final Handler handler;
	private boolean loaded;

	public PublisherInterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void loadAd(PublisherAdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
