/*
 * Holds one profile category: a numeric id, a title, an icon, and text fields named Content,
 * Group, Contact and Unknown, each with a plain getter and setter and no other logic.
 */
package com.teltafen.smartmanager;

import android.graphics.drawable.Drawable;

public class ELCategory {
	/**
	 * Customization pairs this id with a group id to load and save personalized text.
	 */
	private int CategoryId;
	private String Content;
	private String Group;
	private String Contact;
	private String Unknown;
	private String strCategoryTitle;
	private Drawable CategoryIcon;
	
	public int getCategoryId() {
		return CategoryId;
	}
	public void setCategoryId(int categoryId) {
		CategoryId = categoryId;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getGroup() {
		return Group;
	}
	public void setGroup(String group) {
		Group = group;
	}
	public String getContact() {
		return Contact;
	}
	public void setContact(String contact) {
		Contact = contact;
	}
	public String getUnknown() {
		return Unknown;
	}
	public void setUnknown(String unknown) {
		Unknown = unknown;
	}
	public Drawable getCategoryIcon() {
		return CategoryIcon;
	}
	public void setCategoryIcon(Drawable categoryIcon) {
		CategoryIcon = categoryIcon;
	}
	public String getStrCategoryTitle() { 
		return strCategoryTitle;
	}
	public void setStrCategoryTitle(String strCategoryTitle) {
		this.strCategoryTitle = strCategoryTitle;
	}
}
