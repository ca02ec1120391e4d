package com.teltafen.smartmanager;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The header's popup menu. It lists the titles of its ActionItems, top to bottom in the order they
 * were added, under the anchor it is shown at. A tap on an item closes the popup and passes the
 * item's position and actionId to the listener.
 */
public class QuickAction {

	/**
	 * Receives the tapped item's position in the popup and its actionId.
	 */
	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	private final LayoutInflater inflater;
	private final PopupWindow window;
	private final ViewGroup tracks;
	private OnActionItemClickListener listener;

	/**
	 * Every screen passes orientation 1, a vertical list, the only layout this menu has.
	 */
	public QuickAction(Context context, int orientation) {
		inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.popup_vertical, null);
		tracks = (ViewGroup) root.findViewById(R.id.tracks);
		window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(0xFF222222));
	}

	public void addActionItem(final ActionItem action) {
		final int pos = tracks.getChildCount();
		View item = inflater.inflate(R.layout.action_item_vertical, tracks, false);
		((TextView) item.findViewById(R.id.tv_title)).setText(action.getTitle());
		ImageView icon = (ImageView) item.findViewById(R.id.iv_icon);
		if (action.getIcon() != null) {
			icon.setImageDrawable(action.getIcon());
		} else {
			icon.setVisibility(View.GONE);
		}
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, action.getActionId());
				}
			}
		});
		tracks.addView(item);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	public void dismiss() {
		window.dismiss();
	}
}
