/*
 * Feeds a spinner of ELGroup items, showing only the group name. The closed view and the drop-down
 * entries both inflate groupspinnerrow and bind it identically, reusing recycled rows through a
 * ViewHolder stored in the row tag.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterGroupSpinner extends ArrayAdapter<ELGroup> 
{
	private final Activity context;
	private final ArrayList<ELGroup> list;
	static class ViewHolder 
	{
		protected TextView GroupTitle;
	}

	public AdapterGroupSpinner (Activity context, ArrayList<ELGroup> list) {
		super(context, R.layout.groupspinnerrow, list);
		this.context = context;
		this.list = list;
	}
	/**
	 * Builds each drop-down entry. Its code duplicates getView, so the two must be kept in step
	 * when the layout or binding changes.
	 */
	@Override
	public View getDropDownView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.groupspinnerrow, null);
			viewHolder = new ViewHolder();
			viewHolder.GroupTitle = (TextView) convertView.findViewById(R.id.tvGroupTitle);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvGroupTitle, viewHolder.GroupTitle);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Retags the title with the position it now shows, overwriting any earlier index on a
		// recycled view.
		viewHolder.GroupTitle.setTag(position);
		viewHolder.GroupTitle.setText(list.get(position).getStrGroupName());
		return convertView;
	}
	
	/**
	 * Builds the closed spinner's view for the selected position, the same way as the drop-down
	 * entries.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.groupspinnerrow, null);
			viewHolder = new ViewHolder();
			viewHolder.GroupTitle = (TextView) convertView.findViewById(R.id.tvGroupTitle);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvGroupTitle, viewHolder.GroupTitle);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.GroupTitle.setTag(position);
		viewHolder.GroupTitle.setText(list.get(position).getStrGroupName());
		return convertView;
	}
	
}
