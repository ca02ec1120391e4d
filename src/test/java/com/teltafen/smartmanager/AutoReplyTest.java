/*
 * Drives the auto-reply path end to end under Robolectric. Each test switches a seeded profile on
 * through SQLiteFetcher, fakes a call or an incoming SMS as broadcasts, and then runs by hand
 * every service those broadcasts started. The reply is read back from the shadow SmsManager's
 * record of the last multipart send, so a null there means nothing was sent. setUp registers the
 * contacts provider and an SMS service binder before any broadcast, and it clears the send record
 * so each test starts empty. Tests that check several cases clear the record again between them,
 * since sentTo only sees the latest send.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISms;
import com.android.providers.contacts.ContactsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.UUID;

/**
 * A missed call, or an incoming SMS, gets the active profile's reply. Broadcasts
 * go to the receiver the manifest declares; the services it starts are then run as the system
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {

	/**
	 * Every reply is the chosen text followed by this suffix, so each expected reply is built as
	 * text + SUFFIX.
	 */
	static final String SUFFIX = "- Sent Using SmartManager http://link.example/app";
	/**
	 * A ten-digit number that is not in contacts unless a test adds it, so by default the caller
	 * counts as unknown.
	 */
	static final String CALLER = "9876543210";

	Application app;
	ContactsProvider contacts;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// The provider starts with no contacts, so every number counts as unknown until a test
		// adds it.
		contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// SmsManager.divideMessage asks the phone's SMS service for the default subscription,
		// which Robolectric lacks; this one answers every call with its type's default.
		Binder binder = new Binder();
		ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(),
				new Class<?>[] { ISms.class }, (proxy, method, args) -> method.getName().equals("asBinder") ? binder
						: ReflectionHelpers.defaultValueForType(method.getReturnType().getName())));
		// The shadow keeps only the last multipart send; clearing it makes sentTo return null
		// until a reply goes out.
		shadowSms().clearLastSentMultipartTextMessageParams();
	}

	static ShadowSmsManager shadowSms() {
		return shadowOf(SmsManager.getDefault());
	}

	/**
	 * Callers must close the returned fetcher, as every use here does once its reads or writes are
	 * done.
	 */
	static SQLiteFetcher open() {
		SQLiteFetcher fetcher = new SQLiteFetcher(RuntimeEnvironment.getApplication());
		fetcher.open();
		return fetcher;
	}

	/** Switches the profile on, with its Groups, Contacts and Unknown flags. */
	static String activate(int catId, String groups, String contacts, String unknown) {
		SQLiteFetcher fetcher = open();
		ELCategory category = fetcher.getCategoryOnId(Integer.toString(catId), RuntimeEnvironment.getApplication());
		category.setGroup(groups);
		category.setContact(contacts);
		category.setUnknown(unknown);
		fetcher.UpdateCategoryOnId(catId, category);
		fetcher.UpdateCategoryStatusOnId(catId, "Y");
		fetcher.close();
		// Returns the profile's stored text, which is the part of an expected reply before SUFFIX.
		return category.getContent();
	}

	void phoneState(String state, String number) {
		// Sends the broadcast the system sends on a call state change. Idling the main looper runs
		// the manifest's receiver before the next state is set.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A call from the number rings, is answered or not, and ends. */
	void call(String number, boolean answered) {
		TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
		// The shadow's call state is set to match each broadcast, so code that asks
		// TelephonyManager directly sees the same state the extras carry.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
		phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
		// Ringing then idle makes a missed call; ringing, off-hook, then idle makes an answered
		// one.
		if (answered) {
			shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, number);
			phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, number);
		}
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, number);
		phoneState(TelephonyManager.EXTRA_STATE_IDLE, number);
		// Services started by any of the three broadcasts run here, after the last state has been
		// sent.
		runStartedServices();
	}

	void runStartedServices() {
		Intent started;
		// Drains the queue of started services. Each one must be ResolutionService, and each is
		// created, given one start command and destroyed, so any reply it sends is recorded before
		// the test checks.
		while ((started = shadowOf(app).getNextStartedService()) != null) {
			assertEquals(ResolutionService.class.getName(), started.getComponent().getClassName());
			Robolectric.buildService(ResolutionService.class, started).create().startCommand(0, 1).destroy();
		}
	}

	/** The whole text of the last reply, its parts joined. */
	static String sentTo(String number) {
		// Only the multipart record is read; a null means no reply went out since the last clear.
		ShadowSmsManager.TextMultipartParams sent = shadowSms().getLastSentMultipartTextMessageParams();
		if (sent == null) {
			return null;
		}
		// The reply must go back to the number exactly as it arrived.
		assertEquals(number, sent.getDestinationAddress());
		// Joining the parts gives back the full reply, however many parts it was split into.
		return String.join("", sent.getParts());
	}

	@Test
	public void missedCallFromUnknownNumberGetsTheProfileTextWhenUnknownIsOn() {
		// Profile 2 has Contacts and Unknown on. The caller is not in contacts, so the Unknown
		// flag decides.
		String driving = activate(2, "N", "Y", "Y");
		call(CALLER, false);
		assertEquals(driving + SUFFIX, sentTo(CALLER));

		shadowSms().clearLastSentMultipartTextMessageParams();
		// The same profile with Unknown off: an unknown caller now gets nothing.
		activate(2, "N", "Y", "N");
		call(CALLER, false);
		assertNull(sentTo(CALLER));
	}

	@Test
	public void aReplyLongerThanOneSmsGoesOutWholeInParts() {
		activate(2, "N", "N", "Y");
		// The text is 120 characters and SUFFIX is 49, so 169 in all. That is more than the 160
		// characters one 7-bit SMS holds, so the reply goes out as two parts.
		String text = "I am driving now and cannot take your call. I will call you back as soon as I reach the office, "
				+ "around six this evening.";
		SQLiteFetcher fetcher = open();
		ELCategory driving = fetcher.getCategoryOnId("2", app);
		driving.setContent(text);
		fetcher.UpdateCategoryOnId(2, driving);
		fetcher.close();
		call(CALLER, false);
		assertEquals(text + SUFFIX, sentTo(CALLER));
		assertEquals(2, shadowSms().getLastSentMultipartTextMessageParams().getParts().size());
	}

	@Test
	public void answeredCallsShortNumbersAndNoActiveProfileGetNoReply() {
		activate(2, "Y", "Y", "Y");
		// All three flags are on, yet an answered call gets no reply.
		call(CALLER, true);
		assertNull(sentTo(CALLER));
		// A five-digit caller gets no reply even when the call is missed.
		call("12345", false);
		assertNull(sentTo("12345"));

		SQLiteFetcher fetcher = open();
		// With the profile's status set back to N, a missed call also gets nothing.
		fetcher.UpdateCategoryStatusOnId(2, "N");
		fetcher.close();
		call(CALLER, false);
		assertNull(sentTo(CALLER));
	}

	@Test
	public void savedContactsGetTheirGroupsTextOrTheProfileTextWhenContactsIsOn() {
		// The saved number carries the country code and a space, while the group member row below
		// stores the bare ten digits.
		contacts.add("Ravi", "+91 " + CALLER);
		contacts.add("Mia", "5550001111");
		SQLiteFetcher fetcher = open();
		ELGroupDetail member = new ELGroupDetail();
		member.setGroupDetailId(UUID.randomUUID());
		member.setGroupId(4);
		member.setStrContact("Ravi");
		member.setStrContactNo(CALLER);
		fetcher.InsertGroupDetail(member);
		// Customised text for group 4 under profile 6; for that group's members it replaces the
		// profile text.
		fetcher.UpdateCustomizationContentOnGroupIdandCategoryId(4, 6, "Dear friend, in a meeting");
		fetcher.close();
		// Only Groups is on for profile 6, so the group text is the only reply possible.
		String meeting = activate(6, "Y", "N", "N");

		// The call arrives as +91 plus the ten digits and still matches the member stored without
		// the code. The reply goes to the number as it arrived.
		call("+91" + CALLER, false);
		assertEquals("Dear friend, in a meeting" + SUFFIX, sentTo("+91" + CALLER));

		shadowSms().clearLastSentMultipartTextMessageParams();
		// The other saved contact is in no group. With Contacts off it gets nothing; with Contacts
		// on it gets the profile text.
		call("5550001111", false);
		assertNull(sentTo("5550001111"));
		activate(6, "Y", "Y", "N");
		call("5550001111", false);
		assertEquals(meeting + SUFFIX, sentTo("5550001111"));
	}

	@Test
	public void replyIsSavedToSentMessagesWhenTheSettingIsOn() {
		String dining = activate(3, "N", "N", "Y");
		SQLiteFetcher fetcher = open();
		// Turns on saving sent replies in the settings row with id 1.
		fetcher.UpdateSaveSentSmsStatusOnId(1, "Y");
		fetcher.close();
		call(CALLER, false);
		ShadowContentResolver resolver = shadowOf(app.getContentResolver());
		// Exactly one insert is expected: into the sent box, with the caller's address and the
		// full body including SUFFIX.
		assertEquals(1, resolver.getInsertStatements().size());
		ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
		assertEquals("content://sms/sent", saved.getUri().toString());
		assertEquals(CALLER, saved.getContentValues().getAsString("address"));
		assertEquals(dining + SUFFIX, saved.getContentValues().getAsString("body"));
	}

	/** An SMS-DELIVER PDU from the 10-digit number CALLER, saying "Hi". */
	static byte[] pdu() {
		return new byte[] { 0x00, 0x04, 0x0A, (byte) 0x81, (byte) 0x89, 0x67, 0x45, 0x23, 0x01, 0x00, 0x00,
				0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00, 0x02, (byte) 0xC8, 0x34 };
	}

	void receiveSms() {
		// Delivers the PDU as the system does, with its format named as 3gpp. It then runs the
		// receiver and any service the receiver started.
		app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] { pdu() }).putExtra("format", "3gpp"));
		shadowOf(Looper.getMainLooper()).idle();
		runStartedServices();
	}

	@Test
	public void incomingSmsGetsTheReplyOnlyWithAutoResponseOn() {
		String movie = activate(5, "N", "N", "Y");
		receiveSms();
		// With the profile active but SMS auto-response off, an incoming SMS gets no reply, unlike
		// a missed call.
		assertNull(sentTo(CALLER));

		SQLiteFetcher fetcher = open();
		// Turning the setting on in row 1 makes the same SMS get the profile's text.
		fetcher.UpdateSmsAutoResStatusOnId(1, "Y");
		fetcher.close();
		receiveSms();
		assertEquals(movie + SUFFIX, sentTo(CALLER));
	}
}
