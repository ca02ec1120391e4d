/*
 * Shows a list of ELContact items as rows with a name and a delete icon, and lets the caller read
 * back the same list after deletions. getView inflates a row only when none is recycled and caches
 * its two views in a ViewHolder. On every bind it stamps the row position into the delete icon's
 * tag. The icon's click listener reads that tag, removes the item from the backing list and asks
 * the adapter to redraw.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSelctedContact extends ArrayAdapter<ELContact> {
	private final Activity context;
	private final ArrayList<ELContact> list;
	

	public AdapterSelctedContact(Activity context,
			ArrayList<ELContact> list) {
		super(context, R.layout.selcontactrow, list);
		this.context = context;
		this.list = list;
	}
	
	/**
	 * Returns the backing list field itself, so it reflects rows removed through the delete icon.
	 */
	public ArrayList<ELContact> getAllContacts()
	{
		return list;
	}
	
		
	static class ViewHolder {
		protected TextView ContactName;		
		protected ImageView imgDeleteContact;
	}
	

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		View rowView = view;
		ViewHolder viewHolder;
		if (rowView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			rowView = inflator.inflate(R.layout.selcontactrow, null);
			viewHolder = new ViewHolder();
			viewHolder.ContactName = (TextView) rowView
					.findViewById(R.id.tvSelContactName);			
			viewHolder.imgDeleteContact=(ImageView)rowView.findViewById(R.id.imgDelContact);
			rowView.setTag(viewHolder);
			rowView.setTag(R.id.tvSelContactName, viewHolder.ContactName);		
			rowView.setTag(R.id.imgDelContact,viewHolder.imgDeleteContact);
			viewHolder.imgDeleteContact.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {					
					// The tag is rewritten on each bind, so a recycled row removes the item it
					// shows now; a row rebound from position 0 to position 4 removes item 4.
					int getPosition = (Integer) v.getTag();					
					list.remove(getPosition);
					notifyDataSetChanged();
				}
			});
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}
		// Row position is kept in the tags so the delete button knows which item to remove
		viewHolder.ContactName.setTag(position);		
		viewHolder.imgDeleteContact.setTag(position);
		

		viewHolder.ContactName.setText(list.get(position).getStrName());
		

		return rowView;
	}

}
