/*
 * Holds a contact's name, number and checked flag, and implements Parcelable so it can travel in
 * an Intent. writeToParcel writes the three values as strings, the flag in its text form, and
 * readFromParcel reads them back in that same order, which both must keep.
 */
package com.teltafen.smartmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class ELContact implements Parcelable{
	String strName;
	String strMobileNumber;
	 Boolean boolIsChecked;
	
	 
	public String getStrName() {
		return strName;
	}
	public void setStrName(String strName) {
		this.strName = strName;
	}
	public String getStrMobileNumber() {
		return strMobileNumber;
	}
	public void setStrMobileNumber(String strMobileNumber) {
		this.strMobileNumber = strMobileNumber;
	}
	public Boolean getBoolIsChecked() {
		return boolIsChecked;
	}
	public void setBoolIsChecked(Boolean boolIsChecked) {
		this.boolIsChecked = boolIsChecked;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each field goes through toString, so all three need values when parceled.
		dest.writeString(strName.toString());
		dest.writeString(strMobileNumber.toString());
		dest.writeString(boolIsChecked.toString());
		
	}
	
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator<ELContact>() {
        public ELContact createFromParcel(Parcel in) {
            return new ELContact(in);
        }
 
        public ELContact[] newArray(int size) {
            return new ELContact[size];
        }
    };
    
    public ELContact(){
    	
    }
    
    public ELContact(Parcel in){
    	readFromParcel(in);
	}
    
    private void readFromParcel(Parcel in) {
    	strName = in.readString();
    	strMobileNumber = in.readString();
    	// parseBoolean turns "true" back into true; any other text, including null, gives false.
    	boolIsChecked = Boolean.parseBoolean(in.readString());
        
    }
	 
}
