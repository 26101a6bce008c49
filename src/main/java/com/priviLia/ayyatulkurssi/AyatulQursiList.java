/*
 * Plays a sequence of nine audio tracks in a full-screen list, where each row shows that track's
 * two text lines and image. The four arrays are parallel, so index i gives the track, both texts
 * and the image of row i. Tapping a row or Play reaches startNextFile. That method plays
 * soundArray[mNext], advances mNext and registers this activity as completion listener. Each
 * finished track therefore starts the next, until the last one ends and the activity closes. The
 * single player in mp is shared by every handler, released before each replacement and released
 * again in onDestroy.
 */
package com.priviLia.ayyatulkurssi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AyatulQursiList extends Activity  implements MediaPlayer.OnCompletionListener
{
	/**
	 * Index of the next track startNextFile will play. It is advanced as each track starts, so
	 * while a track plays it already points at the following one.
	 */
	int mNext=0;
	/**
	 * Null until the first track starts, and null again briefly whenever startNextFile releases
	 * it.
	 */
	MediaPlayer mp;
	Button play,pause,stop;
	ayatulaursiAdapter adopter;
	/**
	 * Track order must match the rows of list, list1 and imagearray, because a clicked row's
	 * position indexes this array directly.
	 */
	Integer[] soundArray = { 
			R.raw.bismillah, 
			R.raw.ayat1, 
			R.raw.ayat2,
			R.raw.ayat3,
			R.raw.ayat4, 
			R.raw.ayat5,
			R.raw.ayat6,
			R.raw.ayat7, 
			R.raw.ayat8,
		   };
	 String[] list = {
			 "In the name of Allah, the beneficent the merciful",
			 "Allah - there is no deity except Him, the Ever-Living, the Sustainer of [all] existence"
			 ,"Neither drowsiness overtakes Him nor sleep",
			 "To Him belongs whatever is in the heavens and whatever is on the earth",
			 "Who is it that can intercede with Him except by His permission",
			 "He knows what is [presently] before them and what will be after them",
			 "and they encompass not a thing of His knowledge except for what He wills",
			 "His Kursi extends over the heavens and the earth",
			 "and their preservation tires Him not. And He is the Most High, the Most Great"};
 
	 String[] list1 = {
			 "\u0634\u064f\u0631\u0648\u0639 \u0627\u064e\u0644\u0644\u06c1 \u06a9\u06d2 \u067e\u0627\u06a9 \u0646\u0627\u0645 \u0633\u06d2 \u062c\u0648 \u0628\u0691\u0627 \u0645\u06c1\u0631 \u0628\u0627\u0646 \u0646\u06c1\u0627\u064a\u062a \u0631\u062d\u0645 \u0648\u0627\u0644\u0627 \u06c1\u06d2",
			 "خدا (وہ معبود برحق ہے کہ) اس کے سوا کوئی عبادت کے لائق نہیں زندہ ہمیشہ رہنے والا ",
			 " اسے نہ اونگھ آتی ہے نہ نیند",
			 "جو کچھ آسمانوں میں اور جو کچھ زمین میں ہیں",
			 "سب اسی کا ہے کون ہے جو اس کی اجازت کے بغیر اس سے (کسی کی) سفارش کر سکے",
			 "جو کچھ لوگوں کے روبرو ہو رہا ہے اور جو کچھ ان کے پیچھے ہوچکا ہے",
			 "اسے سب معلوم ہے اور وہ اس کی معلومات میں سے کسی چیز پر دسترس حاصل نہیں کر سکتے",
			 "\u06c1\u0627\u06ba \u062c\u0633 \u0642\u062f\u0631 \u0648\u06c1 \u0686\u0627\u06c1\u062a\u0627 \u06c1\u06d2 (\u0627\u0633\u06cc \u0642\u062f\u0631 \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u0627 \u062f\u06cc\u062a\u0627 \u06c1\u06d2) \u0627\u0633 \u06a9\u06cc \u0628\u0627\u062f\u0634\u0627\u06c1\u06cc (\u0627\u0648\u0631 \u0639\u0644\u0645) \u0622\u0633\u0645\u0627\u0646 \u0627\u0648\u0631 \u0632\u0645\u06cc\u0646 \u0633\u0628 \u067e\u0631 \u062d\u0627\u0648\u06cc \u06c1\u06d2",
			 "اور اسے ان کی حفاظت کچھ بھی دشوار نہیں وہ بڑا عالی رتبہ اور جلیل القدر ہے"
	 };
	 
	String[] textarray = { "1", "2", "3","4","5", "6","7","8","9"};
	ListView lstvew;
	 private int[] imagearray = {
             R.drawable.ayat0,
             R.drawable.ayat1,
             R.drawable.ayat2,
             R.drawable.ayat3,
             R.drawable.ayat4,
             R.drawable.ayat5,
             R.drawable.ayat6,
             R.drawable.ayat7,
             R.drawable.ayat8
     };
    
	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.qursi);
        // Both ad calls come after setContentView because BannerAdmob looks up its view in the
        // inflated layout.
        InterstitialAdmob();
        BannerAdmob();
        pause=findViewById(R.id.btnPause);
		play=findViewById(R.id.btnPlay);
		stop=findViewById(R.id.btnStop);

        lstvew=findViewById(R.id.list);
        // The adapter takes its row count from list, so the other two arrays need at least that
        // many entries.
        adopter=new ayatulaursiAdapter(this,list,list1, imagearray);
        lstvew.setAdapter(adopter);
        
        lstvew.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
		  @Override
          public void onItemClick(AdapterView<?> parent, View view,int Position, long id) {
                mNext=Position;
                // The highlight goes on the current row view only. Because the adapter inflates
                // fresh rows, it is lost once that row is redrawn.
                view.setBackgroundResource(R.drawable.frame1);
                lstvew.setSelectionFromTop(Position, 0);
                if(mp!=null)
                {
                mp.stop();    	
                mp.release();
                }
                // startNextFile below stops and releases this player, then starts
                // soundArray[Position] again with the completion listener set. For example,
                // tapping row 3 plays track 3, leaves mNext at 4 and then continues through tracks
                // 4 to 8.
                mp = MediaPlayer.create(getApplicationContext(), soundArray[Position]);
                mp.start();
                startNextFile();
              
		   }
		});
        
			play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no player yet, playback starts at mNext, which is 0 on first launch.
				// Otherwise the existing player resumes from where pause left it.
				if(mp==null)
				startNextFile();
				else
				{
				mp.start();
				}
				}


		});
			
			pause.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(mp!=null)
					{
					mp.pause();
					}
				}
			});

			stop.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View v) {
				if(mp!=null)
					{
					mp.stop();
					// Resets the sequence index to the first track.
					mNext=0;
					}
				}
			});
   }

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Chains playback, so each finished track triggers the one at mNext.
		startNextFile();   // START Next File.
    }
	
	public void startNextFile()
	{
		// The old player is released before a new one is created, so only one player exists at a
		// time.
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
		// Scrolls the row of the track about to play to the top of the list.
		lstvew.setSelectionFromTop(mNext, 0);
		// With nine tracks, starting index 8 leaves mNext at 9. When that track completes, this
		// check fails and the branch below calls finish().
		if (mNext < soundArray.length) 
		{	
			mp = MediaPlayer.create(getApplicationContext(), soundArray[mNext++]);
			mp.setOnCompletionListener(this); // set OnCompletionListener
			mp.start();
		}
		else if (soundArray.length > 1)
		{
			finish();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Stops audio before finishing; the player itself is released in onDestroy.
		if(mp!=null)
		{
		mp.stop();
		}
		finish();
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
		// Uses the interstitial shared through MainActivity's static field. It is shown only if
		// isLoaded already reports true when this runs; otherwise this call just requests another
		// load.
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
				 MainActivity.interstitialAd.loadAd(adRequest);
				if (MainActivity.interstitialAd.isLoaded())
				{
					MainActivity.interstitialAd.show();
				}
	}
	
	public void BannerAdmob()
	{
		// Requires an AdView with id adView in the qursi layout.
		AdView adView = findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
