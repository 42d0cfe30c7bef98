/*
 * Fills ListView rows with voice names. A row inflates simplerow once and keeps its text view and
 * background container in a ViewHolderItem tag. Each bind then sets a bold asset font, the item's
 * text and, for the first nine positions, a fixed background. Row types follow position parity, so
 * recycled rows move only between rows of the same parity.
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
public class Adapter_Show_Change_Voice_list_Adapter extends ArrayAdapter<String> {

	private Context context;
	/**
	 * Holds the very list handed to the superclass, so getView reads the same elements the adapter
	 * counts.
	 */
	ArrayList<String> voices_lst = new ArrayList<String>();
	SingletonClass obj=SingletonClass.getInstance();
	int resource_id=0;
	
	String mUrl;

	
	public Adapter_Show_Change_Voice_list_Adapter(Context context,int textViewResourceId,ArrayList<String> item_lst) {
		super(context, textViewResourceId, item_lst);

		this.context = context;
		resource_id=textViewResourceId;
		this.voices_lst = item_lst;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final View rowView;
		
		// With no recycled row, a new one is inflated and tagged; otherwise the holder tagged
		// earlier is reused without any view lookups.
		if (convertView == null) {
			// inflate the layout
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.simplerow,parent,false);
			// set up the ViewHolder
			ViewHolderItem viewHolder = new ViewHolderItem();
			viewHolder.itemTV = (TextView)rowView.findViewById(R.id.TextView01);
			viewHolder.rel = (RelativeLayout)rowView.findViewById(R.id.relMainnnn22);
			// store the holder with the view.
			rowView.setTag(viewHolder);
		} else {
			rowView = convertView;
		}

		
		// holder stored with the row view
		ViewHolderItem holder = (ViewHolderItem) rowView.getTag();

			Typeface   tfTextViewStyle = Typeface.createFromAsset(context.getAssets(), "quick_bold_style.otf");
			holder.itemTV.setTypeface(tfTextViewStyle);
	
			
			// Concatenating with an empty string makes a null element show as the text "null"
			// instead of throwing.
			holder.itemTV.setText(""+voices_lst.get(position));
			
			
			// Positions 0 to 8 each get their own drawable. From position 9 on, the default branch
			// sets none, so a recycled row keeps the background it was last given.
			switch (position) {
			case 0:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_1);
				break;	
			case 1:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_2);
				break;	
			case 2:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_3);
				break;		
			case 3:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_4);
				break;		
			case 4:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_5);
				break;
			case 5:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_7);
				break;
			case 6:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_8);
				break;
			case 7:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_9);
				break;
			case 8:					
				holder.rel.setBackgroundResource(R.drawable.layout_back_style_10);
				break;				
			default:
				break;
			}			
		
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

	/**
	 * Even positions give 0 and odd positions give 1; for example, position 5 gives 1.
	 */
	@Override
	public int getItemViewType(int position) {
	    return (position % 2);
	}
	
	
	public void showtoast(String value) {
		Toast.makeText(context,value,Toast.LENGTH_LONG).show();
	}

}
