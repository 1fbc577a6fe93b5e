/*
 * Calls RSMSDK's public API on the launched game activity, with the test itself as the order's
 * RSMListener, so each outcome lands in results as "success" or "failed" plus the order number.
 * Purchase is left as it is by default, answering every order as not paid, so these orders fail.
 * Two tests change static state first: RSMSDK's mContext through reflection, and the package's
 * signatures through Robolectric's package manager.
 */
package com.google.wons.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.gardabex.cmccbzlr.Game;
import com.google.wons.base.RSMListener;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// RSMSDK's public calls as a caller makes them, in the app that RSMSDK.init has started.
@RunWith(RobolectricTestRunner.class)
public class RSMSDKTest implements RSMListener {

	private final List<String> results = new ArrayList<String>();
	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = Game.launch();
	}

	@Override
	public void onSuccess(String orderNo) {
		results.add("success " + orderNo);
	}

	@Override
	public void onFailed(String orderNo) {
		results.add("failed " + orderNo);
	}

	private AlertDialog startWithDialog() {
		RSMSDK.start(activity, 1, 1, "30000827621401", this, true);
		// Idling runs the SHOW_DIALOG message, so the dialog exists once this returns.
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void dialogShowsWhileTheOrderGoesToBilling() {
		AlertDialog dialog = startWithDialog();
		assertTrue(dialog.isShowing());
		// RSMDialog puts the order number in the message text.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("30000827621401"));
		// The order still goes to billing while the dialog shows, and there it is answered as not
		// paid.
		assertEquals(List.of("failed 30000827621401"), results);
	}

	@Test
	public void destroyClosesTheDialogAndShowsNoMore() {
		AlertDialog dialog = startWithDialog();
		RSMSDK.destroy(activity);
		assertFalse(dialog.isShowing());
		// The same object comes back as the latest dialog, so the second start built no new one.
		assertSame(dialog, startWithDialog());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void startWithoutActivityFails() {
		// With no activity, the listener hears failed at once, before any looper idling.
		RSMSDK.start(null, 1, 1, "30000827621401", this, false);
		assertEquals(List.of("failed 30000827621401"), results);
	}

	@Test
	public void packageNameOnlyAfterInit() throws Exception {
		Field context = RSMSDK.class.getDeclaredField("mContext");
		context.setAccessible(true);
		// Resets the static context, so getPackageName runs as it would before any init.
		context.set(null, null);
		assertEquals("", RSMSDK.getPackageName());
		RSMSDK.init(activity, "300008276214", "41FE84D0BF489A8C");
		assertEquals("com.gardabex.cmccbzlr", RSMSDK.getPackageName());
	}

	@Test
	public void signInfoIsTheModulusOfTheSigningKey() throws Exception {
		assertNull(RSMSDK.getSignInfo());

		byte[] cert = getClass().getResourceAsStream("/cert.der").readAllBytes();
		// Parses the test certificate and takes its RSA key's modulus, the value expected back.
		BigInteger modulus = ((RSAPublicKey) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(cert)).getPublicKey()).getModulus();
		// Editing the mutable package info makes the package manager report this certificate as
		// the app's signature.
		PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
		info.signatures = new Signature[] { new Signature(cert) };
		// the key's own text gives the modulus in hex or in decimal, as its provider writes it
		assertTrue(Set.of(modulus.toString(16), modulus.toString()).contains(RSMSDK.getSignInfo()));
	}
}
