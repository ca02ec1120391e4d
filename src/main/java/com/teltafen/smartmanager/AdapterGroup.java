/*
 * Binds a list of ELGroup items to rows built from group_row, showing the group name beside an
 * arrow image. New rows store a ViewHolder in their tag for reuse. The title's height is taken
 * from the screen height when the row is inflated. The background colour is chosen by position on
 * every bind.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterGroup extends ArrayAdapter<ELGroup>
{
	private final Activity context;
	private final ArrayList<ELGroup> list;
	/**
	 * Holds the title and arrow views found when the row was inflated, so that recycled rows can
	 * be rebound directly.
	 */
	static class ViewHolder 
	{
		protected TextView GroupTitle;
		protected ImageView CategoryArrow;
	}

	public AdapterGroup (Activity context, ArrayList<ELGroup> list) {
		super(context, R.layout.group_row, list);
		this.context = context;
		this.list = list;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.group_row, null);
			viewHolder = new ViewHolder();
			viewHolder.GroupTitle = (TextView) convertView.findViewById(R.id.tvGroupName);
			viewHolder.CategoryArrow = (ImageView) convertView.findViewById(R.id.imgCategoryArrow);
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			Point size = new Point();
			// Older platforms lack Display.getSize and throw NoSuchMethodError. The catch falls
			// back to getWidth and getHeight.
			try 
			{
				display.getSize(size);
			} 
			catch (java.lang.NoSuchMethodError ignore) 
			{ 
				// Older device
				size.x = display.getWidth();
				size.y = display.getHeight();
			}
			int screenHeight = size.y;
			// The title is 18% of the screen height, truncated; for example 1920 px gives
			// (int)(1920 * 0.18) = 345 px. The 15 left margin is in raw pixels, so its visual size
			// varies with screen density.
			LinearLayout.LayoutParams vi_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (screenHeight * 0.18), 1f);
			vi_params.setMargins(15, 0, 0, 0);
			viewHolder.GroupTitle.setLayoutParams(vi_params);
			viewHolder.GroupTitle.setGravity(Gravity.CENTER_VERTICAL);
			// The untagged slot holds the ViewHolder that the else branch reads back. The keyed
			// tags sit in separate slots.
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvGroupName, viewHolder.GroupTitle);
			convertView.setTag(R.id.imgCategoryArrow, viewHolder.CategoryArrow);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.GroupTitle.setTag(position);
		viewHolder.GroupTitle.setText(list.get(position).getStrGroupName());
		
		// Only positions 0 to 7 have a colour. Later positions keep whatever background the
		// recycled view last had.
		if(position == 0)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEOrange));
		}
		else if(position == 1)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEYellow));
		}
		else if(position == 2)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEGreen));
		}
		else if(position == 3)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEBlue));
		}
		else if(position == 4)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEPurple));
		}
		else if(position == 5)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTERed));
		}
		else if(position == 6)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkGrey));
		}
		else if(position == 7)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkBlue));
		}
		
		return convertView;
	}
	
}
