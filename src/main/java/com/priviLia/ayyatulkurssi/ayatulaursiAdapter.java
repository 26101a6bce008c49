/*
 * Builds each list row by position from parallel English text, Urdu text and image arrays. The row
 * count comes from english, and rows carry no item object or id, so click handlers work from the
 * position alone.
 */
package com.priviLia.ayyatulkurssi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ayatulaursiAdapter extends BaseAdapter
{
	String[] english;
	String[] urdu;
	Context context;
	int[] imageId;
	LayoutInflater inflater;
	
	/**
	 * Rows are built by position from all three arrays. Each must be at least as long as
	 * english, which sets the row count.
	 */
	public ayatulaursiAdapter(AyatulQursiList qursi, String[] english, String[] urdu, int[] imagearray) {
		// The context is used only to obtain the layout inflater in getView.
		context = qursi;
		imageId = imagearray;
		this.english = english;
		this.urdu=urdu;
	}

	@Override
	public int getCount()
	{
		return english.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows have no backing object; callers use the position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView;

		// A fresh row is inflated on each call, so a change made to a row view elsewhere, such as
		// a click highlight, does not survive a redraw.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rowView = inflater.inflate(R.layout.adopter, parent, false);
		
		ImageView image = rowView.findViewById(R.id.imageView1);
		TextView txtEnglish = rowView.findViewById(R.id.textView1);
		TextView txtUrdu = rowView.findViewById(R.id.textView2);
		txtEnglish.setText(english[position]);
		txtUrdu.setText(urdu[position]);
		image.setImageResource(imageId[position]);

		return rowView;
	}
}
