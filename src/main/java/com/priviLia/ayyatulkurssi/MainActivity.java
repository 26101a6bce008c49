/*
 * Launcher screen: each time it is created it puts a new interstitial into the shared static
 * field, then wires one button to open the verse list screen and the other to open the full
 * recitation screen.
 */
package com.priviLia.ayyatulkurssi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity
{
	// Shared by both screens, which load it and show it once it holds an ad.
	public static PublisherInterstitialAd interstitialAd;
	Button list,full;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Replaces any earlier instance and drops its loaded state; the screens find the ad only
		// in this field, so this activity must be created before them.
		interstitialAd=new PublisherInterstitialAd(this);
		list=findViewById(R.id.btnList);
		full=findViewById(R.id.btnFull);

		list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, AyatulQursiList.class));
			}
		});

		full.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, FullAyatUlKursi.class));
			}
		});
	}
}
