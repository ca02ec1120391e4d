/*
 * Binds a list of ELCategory items to list rows built from category_row, showing each item's icon
 * and title. Each new row gets a ViewHolder stored as the row's tag, so recycled rows skip the
 * view lookups. At creation the title is sized to a fraction of the screen height. On every bind
 * the row is coloured by its position.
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

public class AdapterCategory extends ArrayAdapter<ELCategory>
{
	private final Activity context;
	private final ArrayList<ELCategory> list;
	/**
	 * Caches the row's child views once at inflation, so rebinding a recycled row needs no
	 * findViewById calls.
	 */
	static class ViewHolder 
	{
		protected ImageView CategoryArrow;
		protected ImageView CategoryIcon;
		protected TextView CategoryTitle;
	}

	public AdapterCategory (Activity context, ArrayList<ELCategory> list) {
		super(context, R.layout.category_row, list);
		this.context = context;
		this.list = list;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		// A row is built only when the list has no recycled view to offer; otherwise the existing
		// holder is reused and only the data is rebound.
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.category_row, null);
			viewHolder = new ViewHolder();
			viewHolder.CategoryArrow = (ImageView) convertView.findViewById(R.id.imgCategoryArrow);
			viewHolder.CategoryIcon = (ImageView) convertView.findViewById(R.id.imgCategoryIcon);
			viewHolder.CategoryTitle = (TextView) convertView.findViewById(R.id.tvCategoryTitle);
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			Point size = new Point();
			// Display.getSize is not available on older platforms, so the NoSuchMethodError it
			// raises there falls back to the separate width and height getters.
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
			
			// The title height is 14% of the screen height, truncated; for example a 1920 px tall
			// screen gives (int)(1920 * 0.14) = 268 px. It is computed only when the row is
			// inflated, so recycled rows keep the height they were built with.
			LinearLayout.LayoutParams vi_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (screenHeight * 0.14), 1f);
			viewHolder.CategoryTitle.setLayoutParams(vi_params);
			viewHolder.CategoryTitle.setGravity(Gravity.CENTER_VERTICAL);
			// The untagged setTag holds the ViewHolder that the else branch casts back. The keyed
			// tags are separate slots and do not replace it.
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.imgCategoryArrow, viewHolder.CategoryArrow);
			convertView.setTag(R.id.imgCategoryIcon, viewHolder.CategoryIcon);
			convertView.setTag(R.id.tvCategoryTitle, viewHolder.CategoryTitle);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Tags the title with its current position, overwriting the position of any earlier use of
		// a recycled row.
		viewHolder.CategoryTitle.setTag(position);
		viewHolder.CategoryTitle.setText(list.get(position).getStrCategoryTitle());
		viewHolder.CategoryIcon.setImageDrawable(list.get(position).getCategoryIcon());
		
		// Only positions 0 to 13 are given a colour. A row at position 14 or beyond keeps whatever
		// background its recycled view last had, or the layout's own background if it is new.
		if(position == 0)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTERed));
		}
		else if(position == 1)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEYellow));
		}
		else if(position == 2)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEOrange));
		}
		else if(position == 3)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEGreen));
		}
		else if(position == 4)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEBlue));
		}
		else if(position == 5)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkBlue));
		}
		else if(position == 6)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEPurple));
		}
		else if(position == 7)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEBrown));
		}
		else if(position == 8)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkGreen));
		}
		else if(position == 9)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkAmber));
		}
		else if(position == 10)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkIndigo));
		}
		else if(position == 11)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEDarkTeal));
		}
		else if(position == 12)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEPink));
		}
		else if(position == 13)
		{
			convertView.setBackgroundColor(context.getResources().getColor(R.color.MTEHotPink));
		}			
		return convertView;
	}
	
}
