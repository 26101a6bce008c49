/*
 * Shows a full-screen page with one button that plays, pauses and resumes a single audio track,
 * plus a banner and an interstitial ad. The player is created lazily on the first tap and kept in
 * mp until onDestroy releases it. The button text always names the action the next tap will take.
 */
package com.priviLia.ayyatulkurssi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class FullAyatUlKursi extends Activity{

	  Button playSound;
	  MediaPlayer mp;
	  
	  @Override
	    protected void onCreate(Bundle savedInstanceState)
		  {
	    	
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.image);
	        InterstitialAdmob();
	        BannerAdmob();
	    	
	    	playSound=findViewById(R.id.btnPlay);
	    	
	    	playSound.setOnClickListener(new View.OnClickListener() {
			      
	  		    @Override
	  		    public void onClick(View v) 
	  		    {
	  		        // The first tap creates and starts the player; later taps toggle on isPlaying.
	  		        // After the track ends isPlaying is false, so a tap starts it again from the
	  		        // beginning.
	  		        if(mp==null)
					{
	  		            mp= MediaPlayer.create(getApplicationContext(),R.raw.kursimp3);
 						mp.start();
						playSound.setText("Pause");
					}
					else if(mp.isPlaying())
					{
						playSound.setText("Play");
		  		        mp.pause();
					}
					else{
						playSound.setText("Pause");
						mp.start();
					}
	  		    }
		  });
	  }
	  @Override
	  public void onBackPressed()
	  {
		  // Stops the track before leaving; release happens in onDestroy.
		  if(mp!=null)
          {
          mp.stop();
          finish();
          }
          super.onBackPressed();
      }
	  @Override
	  protected void onDestroy()
	  {
		  if(mp!=null)
		  {
		  mp.release();
		  }
		  super.onDestroy();
	  }
	  public void InterstitialAdmob()
		{
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
					 MainActivity.interstitialAd.loadAd(adRequest);
					// Shows the shared interstitial only if an earlier load has already completed.
					if (MainActivity.interstitialAd.isLoaded())
					{
						MainActivity.interstitialAd.show();
					}
		}
		
		public void BannerAdmob()
		{
			// Requires an AdView with id adView in the image layout.
			AdView adView = findViewById(R.id.adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();
					  adView.loadAd(adRequest);
		}

 }
