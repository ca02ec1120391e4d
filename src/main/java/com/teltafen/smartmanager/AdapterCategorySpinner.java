/*
 * Feeds a spinner of ELCategory items, showing only the category title. The closed spinner and its
 * drop-down list both inflate categoryspinnerrow and fill it the same way, reusing a recycled row
 * through the ViewHolder kept in its tag.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterCategorySpinner extends ArrayAdapter<ELCategory>
{
	private final Activity context;
	private final ArrayList<ELCategory> list;
	static class ViewHolder 
	{
		protected TextView CategoryTitle;
	}

	public AdapterCategorySpinner (Activity context, ArrayList<ELCategory> list) {
		super(context, R.layout.categoryspinnerrow, list);
		this.context = context;
		this.list = list;
	}
	/**
	 * Builds each entry of the opened drop-down list. This matches getView line for line, so any
	 * change to the row layout or binding has to be made in both methods.
	 */
	@Override
	public View getDropDownView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.categoryspinnerrow, null);
			viewHolder = new ViewHolder();
			viewHolder.CategoryTitle = (TextView) convertView.findViewById(R.id.tvCategoryTitle);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvCategoryTitle, viewHolder.CategoryTitle);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The title is tagged with the position each time it is bound, so a recycled view always
		// carries its current index.
		viewHolder.CategoryTitle.setTag(position);
		viewHolder.CategoryTitle.setText(list.get(position).getStrCategoryTitle());
		return convertView;
	}
	
	/**
	 * Builds the view shown while the spinner is closed, for the currently selected position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.categoryspinnerrow, null);
			viewHolder = new ViewHolder();
			viewHolder.CategoryTitle = (TextView) convertView.findViewById(R.id.tvCategoryTitle);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvCategoryTitle, viewHolder.CategoryTitle);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.CategoryTitle.setTag(position);
		viewHolder.CategoryTitle.setText(list.get(position).getStrCategoryTitle());
		return convertView;
	}
	
}
