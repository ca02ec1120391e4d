/*
 * Feeds a spinner of ELScheduleType items, showing each entry's type text. The closed view and the
 * drop-down entries inflate the same scheduletyperow layout and bind it the same way, with a
 * ViewHolder kept in the row tag so that recycled rows are filled without new lookups.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterScheduleType extends ArrayAdapter<ELScheduleType>
{
	private final Activity context;
	private final ArrayList<ELScheduleType> list;
	static class ViewHolder 
	{
		protected TextView ScheduleType;
	}

	public AdapterScheduleType (Activity context, ArrayList<ELScheduleType> list) 
	{
		super(context, R.layout.scheduletyperow, list);
		this.context = context;
		this.list = list;
	}
	/**
	 * Builds the entries of the opened drop-down. The body duplicates getView, so a change to the
	 * row has to be applied in both places.
	 */
	@Override
	public View getDropDownView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.scheduletyperow, null);
			viewHolder = new ViewHolder();
			viewHolder.ScheduleType = (TextView) convertView.findViewById(R.id.tvScheduleType);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvScheduleType, viewHolder.ScheduleType);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The position tag is refreshed on every bind, so a recycled view never keeps a stale
		// index.
		viewHolder.ScheduleType.setTag(position);
		viewHolder.ScheduleType.setText(list.get(position).getType());
		return convertView;
	}
	
	/**
	 * Builds the view the spinner shows while closed, for the currently selected type.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.scheduletyperow, null);
			viewHolder = new ViewHolder();
			viewHolder.ScheduleType = (TextView) convertView.findViewById(R.id.tvScheduleType);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvScheduleType, viewHolder.ScheduleType);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.ScheduleType.setTag(position);
		viewHolder.ScheduleType.setText(list.get(position).getType());
		return convertView;
	}
	
}
