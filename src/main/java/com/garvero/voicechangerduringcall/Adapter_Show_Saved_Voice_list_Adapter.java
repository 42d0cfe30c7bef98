/*
 * Fills ListView rows with saved voice names. A row inflates simplerow2 once and stores its text
 * view and container in a ViewHolderItem tag, and each bind only writes the item's text into that
 * view. Row types follow position parity, so a recycled row is reused only at a position of the
 * same parity.
 */
package com.garvero.voicechangerduringcall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

@SuppressLint("ViewHolder")
public class Adapter_Show_Saved_Voice_list_Adapter extends ArrayAdapter<String> {

	private Context context;
	ArrayList<String> voices_lst = new ArrayList<String>();
	SingletonClass obj=SingletonClass.getInstance();
	int resource_id=0;
	
	String mUrl;

	
	public Adapter_Show_Saved_Voice_list_Adapter(Context context,int textViewResourceId,ArrayList<String> item_lst) {
		super(context, textViewResourceId, item_lst);

		this.context = context;
		resource_id=textViewResourceId;
		// Keeps the same list object passed to the superclass, so the text shown at a position
		// matches the element the adapter counts.
		this.voices_lst = item_lst;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final View rowView;
		
		// A null convertView means there is no row to recycle, so one is built and its holder
		// attached; a recycled row already carries that holder.
		if (convertView == null) {
			// inflate the layout
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.simplerow2,parent,false);
			// set up the ViewHolder
			ViewHolderItem viewHolder = new ViewHolderItem();
			viewHolder.itemTV = (TextView)rowView.findViewById(R.id.TextView01);
			viewHolder.rel = (RelativeLayout)rowView.findViewById(R.id.rel88);
			// store the holder with the view.
			rowView.setTag(viewHolder);
		} else {
			rowView = convertView;
		}

		
		// holder stored with the row view
		ViewHolderItem holder = (ViewHolderItem) rowView.getTag();

			Typeface   tfTextViewStyle = Typeface.createFromAsset(context.getAssets(), "lato1.ttf");
	
			
			// Prefixing an empty string makes a null element show as "null".
			holder.itemTV.setText(""+voices_lst.get(position));
		
		return rowView;
	}

	static class ViewHolderItem {
		TextView itemTV;
		RelativeLayout rel;
	}
	

	@Override
	public int getViewTypeCount() {
	    return 2;
	}

	@Override
	public int getItemViewType(int position) {
	    return (position % 2);
	}
	
	
	public void showtoast(String value) {
		Toast.makeText(context,value,Toast.LENGTH_LONG).show();
	}

}
