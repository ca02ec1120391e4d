/*
 * Shows ELContact rows, each with a name, a number and a checkbox. Ticking a box records the state
 * on the row's ELContact and adds that contact to the static selList unless one with the same
 * mobile number, ignoring case, is already there. Unticking removes every entry with that number.
 * getAllContacts hands out the same static list.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterContactPicker extends ArrayAdapter<ELContact>
{
	private final Activity context;
	private final ArrayList<ELContact> list;
	static class ViewHolder 
	{
		protected TextView ContactName;
		protected TextView ContactNumber;
		protected CheckBox chkIsChecked;
	}
	
	/**
	 * Static, so one selection list is shared by every instance of this adapter and outlives any
	 * single adapter.
	 */
	public static ArrayList<ELContact> selList = new ArrayList<ELContact>();
	
	public AdapterContactPicker (Activity context, ArrayList<ELContact> list, ArrayList<ELContact> selList) {
		super(context, R.layout.pickcontactrow, list);
		this.context = context;
		this.list = list;
	}
	
	/**
	 * Returns the shared static list itself, so callers see, and can change, the live selection.
	 */
	public ArrayList<ELContact> getAllContacts()
	{
		return selList;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.pickcontactrow, null);
			viewHolder = new ViewHolder();
			viewHolder.ContactName = (TextView) convertView.findViewById(R.id.tvContactName);
			viewHolder.ContactNumber = (TextView) convertView.findViewById(R.id.tvContactNumber);
			viewHolder.chkIsChecked = (CheckBox) convertView.findViewById(R.id.chkIsChecked);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvContactName, viewHolder.ContactName);
			convertView.setTag(R.id.tvContactNumber, viewHolder.ContactNumber);
			
			// The listener is attached only once, when the row is inflated. It reads the position
			// from the checkbox tag at the moment of the change, so it serves whichever contact
			// the recycled row currently shows.
			viewHolder.chkIsChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
			{
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
				{
					int selectedPosition = (Integer) buttonView.getTag();
					// Writes the state back to the model, so that binding in getView can restore
					// the right tick when the row is recycled.
					list.get(selectedPosition).setBoolIsChecked(buttonView.isChecked());
					if(isChecked)
					{
						Boolean alreadyAdded = false;
						for(int i=0; i<selList.size(); i++)
						{
							// Duplicates are detected by mobile number compared without case, not
							// by object identity. A second contact with the same number is
							// therefore never added.
							if(selList.get(i).getStrMobileNumber().compareToIgnoreCase(list.get(selectedPosition).getStrMobileNumber()) == 0)
							{
								alreadyAdded = true;
							}
						}
						if(!alreadyAdded)
						{
							Log.d("ContactPicker", "Added Selected");
							selList.add(list.get(selectedPosition));
						}
					}
					else
					{
						// An unchecked contact leaves selList by the same number match.
						for(int i=selList.size()-1; i>=0; i--)
						{
							if(selList.get(i).getStrMobileNumber().compareToIgnoreCase(list.get(selectedPosition).getStrMobileNumber()) == 0)
							{
								// Walking backwards keeps the indices of the entries not yet
								// visited valid after a removal.
								selList.remove(i);
							}
						}
					}
				}
			});
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.ContactName.setTag(position);
		// This tag must be set before the setChecked call below. Setting a different checked state
		// fires the listener, which reads this tag to find the contact.
		viewHolder.chkIsChecked.setTag(position);
		viewHolder.ContactName.setText(list.get(position).getStrName());
		viewHolder.ContactNumber.setText(list.get(position).getStrMobileNumber());
		// Restores the tick from the model. If this changes the box's state, the listener runs and
		// adds or removes this contact in selList to match.
		viewHolder.chkIsChecked.setChecked(list.get(position).getBoolIsChecked());
		
		return convertView;
	}
}
