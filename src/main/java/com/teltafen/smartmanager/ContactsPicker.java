/*
 * Lets the user pick phone contacts and hands the picks back to the calling activity as a result.
 * onCreate starts GetContacts, which reads every phone number from the contacts provider off the
 * UI thread, then sorts the list and shows it through AdapterContactPicker. Typing in the search
 * box refilters the shown list by name prefix from the shared contacts field. The Add button
 * collects the checked entries that have at least 10 digits, trims each to its last 10, and
 * returns them under the "selcontacts" extra.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ContactsPicker extends Activity 
{
	/**
	 * Length of the search text at the last filter, used as the prefix length to compare against
	 * each name.
	 */
	int textlength=0;
	ListView lstAllContacts;
	Button btnAddContacts;
	EditText etContactSearch;
	/**
	 * Full loaded list; GetContacts replaces it, and the Add button reassigns it to
	 * AdapterContactPicker.selList.
	 */
	ArrayList<ELContact> contacts = new ArrayList<ELContact>();
    /**
     * Filtered list, cleared and rebuilt by sorted_byletter on each search change.
     */
    ArrayList<ELContact> contactssort = new ArrayList<ELContact>();
	AdapterContactPicker adapter;
	Activity context;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.activity_contacts_picker);
	    
	    context=this;
	    lstAllContacts = (ListView)findViewById(R.id.lstAllContacts);
	    btnAddContacts = (Button)findViewById(R.id.btnAddToGroup);
	    etContactSearch = (EditText)findViewById(R.id.etSearchContactName);
	    
	    // Loading runs asynchronously, so contacts stays empty until onPostExecute; text typed
	    // before then filters an empty list until onPostExecute reruns the filter.
	    GetContacts getcontacts = new GetContacts();
	    getcontacts.execute((Void)null);
	    
	    btnAddContacts.setOnClickListener(new View.OnClickListener() 
	    {
			
			@Override
			public void onClick(View v) 
			{
				ArrayList<ELContact> selcontacts = new ArrayList<ELContact>();
				// The checked state is read from the adapter's static selList, not from the list
				// this activity loaded.
				contacts = AdapterContactPicker.selList;
				for(int i=0;i<contacts.size();i++)
				{
					if(contacts.get(i).getBoolIsChecked())
					{
						// Numbers shorter than 10 digits are skipped and never returned.
						if(contacts.get(i).getStrMobileNumber().length()>=10)
						{
						// keep only the last 10 digits
						String selNumber = contacts.get(i).getStrMobileNumber();
						// The shared entry itself is changed, so the trimmed number also stays in
						// the list; e.g. "919876543210" (12 digits) becomes substring(2, 12) =
						// "9876543210".
						contacts.get(i).setStrMobileNumber(selNumber.substring(selNumber.length() - 10,selNumber.length()));
						selcontacts.add(contacts.get(i));
						}
					}
				}
				// The intent only carries the extras back to the caller through setResult; finish
				// then closes the picker.
				Intent GroupDetail = new Intent(getApplicationContext(), ContactsPicker.class);
				GroupDetail.putExtra("selcontacts", selcontacts);
				setResult(RESULT_OK, GroupDetail);
				finish();
				
			}
		});
	    
	    etContactSearch.addTextChangedListener(new TextWatcher() {
	        @Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	            sorted_byletter();
	        }
	        
	        @Override
	        public void beforeTextChanged(CharSequence s, int start, int count,int after) {
	        }      
	        @Override
	        public void afterTextChanged(Editable s) {            
	        }
	    });
	}
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) 
	 {
		 getMenuInflater().inflate(R.menu.contacts_picker, menu);
		 return true;
	 }
	 
	 /**
	  * Keeps contacts whose name starts with the search text, ignoring case, then rebuilds the
	  * adapter over the filtered list and the full one. Names shorter than the text are skipped
	  * before subSequence, which would otherwise throw. Empty text has length 0, so every name
	  * matches and the whole list shows. Example: "ra" keeps "Rahul" because "Ra" equals "ra"
	  * ignoring case.
	  */
	 public void sorted_byletter()    {
	        textlength=etContactSearch.getText().length();
	        contactssort.clear();
	        
	        for(int i=0; i < contacts.size();i++)
	        {
	            if(textlength <=contacts.get(i).getStrName().length())
	            {
	                if(etContactSearch.getText().toString().equalsIgnoreCase((String) contacts.get(i).getStrName().subSequence(0, textlength)))
	                {
	                	contactssort.add(contacts.get(i));
	                }
	            }
	        }
	        
	        adapter = new AdapterContactPicker(context, contactssort,contacts);
	        lstAllContacts.setAdapter(adapter);
	    }
	 
	 /**
	  * Example: "+91 98765-43210" drops "+" to give "91 98765-43210", and keeping digits gives
	  * "919876543210". The country code stays; the Add button keeps the last 10 digits.
	  */
	 private String filterNumber(String rawString){
         // drop a leading "+", then keep digits only
         if(rawString.startsWith("+"))
             rawString=rawString.substring(1,rawString.length());
         return rawString.replaceAll("[\\D]", "");
     }
   

	    /**
	     * Builds one ELContact per phone number, so a contact with two numbers yields two entries
	     * with the same name. Contacts whose HAS_PHONE_NUMBER is 0 get no second query. Each entry
	     * starts unchecked with its number passed through filterNumber, and an empty first query
	     * returns an empty list.
	     */
	    private ArrayList<ELContact> getAllContacts() 
	    {
	        ArrayList<ELContact> contacts= new ArrayList<ELContact>();
	        ContentResolver cr = getContentResolver();
	        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,null);
	        if (cur.getCount() > 0) 
	        {
	            while (cur.moveToNext()) 
	            {
	                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
	                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

	                if (Integer.parseInt(cur.getString(cur.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) 
	                {
	                    // Phone rows are matched by CONTACT_ID, bound as a selection argument.
	                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
	                    while (pCur.moveToNext()) 
	                    {
	                        String phoneNo=pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	                        ELContact contact = new ELContact();
	                        contact.setBoolIsChecked(false);
	                        contact.setStrName(name);
	                        contact.setStrMobileNumber(filterNumber(phoneNo));
	                        contacts.add(contact);

	                    }
	                    pCur.close();
	                }
	            }
	            cur.close();
	            return contacts;
	        }
	        cur.close();
	        return contacts;
	    }
	    
	    /**
	     * Shows a progress dialog on the UI thread, loads contacts in doInBackground, then fills
	     * the list in onPostExecute.
	     */
	    class GetContacts extends AsyncTask<Void, Void, Void>
	    {
	    	private ProgressDialog progressDialog;
			/* (non-Javadoc)
			 * @see android.os.AsyncTask#doInBackground(Params[])
			 */
			@Override
			protected Void doInBackground(Void... params) {
				contacts = getAllContacts();
				return (null);
			}
			
			 @Override
		        protected void onPreExecute() {
		            Log.d("ASYNCLOGGING", "STARTED");
		            super.onPreExecute();
		            progressDialog =new ProgressDialog(ContactsPicker.this);	
		            progressDialog.setMessage("Loading, Please Wait...");
		            progressDialog.setIndeterminate(true);
					progressDialog.show();
		        }
			
			@Override
			protected void onCancelled() {
				progressDialog.dismiss();
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try {
					// Sorting comes before the adapter is built so the list shows in name order;
					// sorted_byletter then applies any search text typed during loading.
					SortContacts.sortByContactNameAscending(contacts);
					adapter = new AdapterContactPicker(context,contacts, contacts);
				    lstAllContacts.setAdapter(adapter);
				    sorted_byletter();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Outside the try, so the dialog is dismissed even when building the list throws.
				progressDialog.dismiss();
			}
			
	    }
	    
	    private static class SortContacts {

	        /**
	         * Orders by name ignoring case; exactly equal names are ordered by number, e.g. two
	         * "Asha" entries with "9876543210" and "9012345678" put "9012345678" first.
	         */
	        private static class SortContactsByNameAscending implements Comparator<ELContact> {
	            @Override
	          public int compare(ELContact lhs, ELContact rhs) {
	        	  if(lhs.getStrName().equals(rhs.getStrName())){
	        		  return lhs.getStrMobileNumber().compareToIgnoreCase(rhs.getStrMobileNumber());
	        	  }
	              return lhs.getStrName().compareToIgnoreCase(rhs.getStrName());
	          }
	        }
	       
	        /**
	         * Sorts in place and returns the same list, so callers may ignore the return value, as
	         * onPostExecute does.
	         */
	        public static ArrayList<ELContact> sortByContactNameAscending(ArrayList<ELContact> list) {
	        	Collections.sort(list,new SortContactsByNameAscending());
	        	return list;
	        }
	    }
}
