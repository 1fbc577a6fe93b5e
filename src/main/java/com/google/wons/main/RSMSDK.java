/*
 * Static front end of the billing layer. init stores the context, sets up RSMHandler and registers
 * the app id and key with the MM Purchase singleton. start packs a request into RSMData, asks
 * RSMFactory for a backend and launches it, and reports failure to the listener at once if no
 * backend can be made. It also offers debug logging behind a switch, plus helpers that read the
 * app's package name and the public-key modulus of its signing certificate.
 */
package com.google.wons.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.wons.base.RSMBase;
import com.google.wons.base.RSMData;
import com.google.wons.base.RSMListener;
import com.google.wons.dialog.RSMDialog;
import com.google.wons.factory.RSMFactory;
import com.google.wons.handler.RSMHandler;
import com.google.wons.mm.RSMMMInitListener;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mm.purchasesdk.Purchase;

public class RSMSDK {

	private static boolean bShow 				= false;
	private static final String TAG 			= "RSM";
	private static Context mContext 			= null;
	
	public static void Debug(String msg) {
		if (bShow) {
			Log.d(TAG, msg);
		}
	}
	
	public static void setDebugSwitch(boolean bDebug) {
		bShow = bDebug;
	}
	
	public static void init(Activity context, String appid, String appkey) {
		// Kept so getPackageName and getSignInfo can work later, and both return their fallback
		// until init has run.
		mContext = context;
		RSMSDK.Debug("RSMSDK init");
		RSMHandler.init();
		Purchase.getInstance().setAppInfo(appid, appkey);
		Purchase.getInstance().init(context, new RSMMMInitListener());
	}

	public static void onResume(Context context) {
		
	}
	
	public static void onPause(Context context) {
		
	}
	
	public static void destroy(Activity context) {	
		RSMDialog.getInstance().destroy();
		
		RSMHandler.destroy();
	}

	public static void start(Activity context, int pointId, int fee, String orderNo, RSMListener listener, boolean isNeedDialog) {
		boolean enable = false;
		if (context != null) {
			RSMData data = new RSMData();
			data.setActivity(context);
			data.setPointId(pointId);
			data.setFee(fee);
			data.setName("");
			data.setOrderNo(orderNo);
			data.setDec("");
			data.setListener(listener);
			data.setArgs(new Object[0]);
			
			RSMSDK.Debug("start data - " + data.toString());

			// A null type selects RSMConfig.DEFAULT, so with the default config this yields the mm
			// backend.
			RSMBase base = RSMFactory.create(null, data);
			if (base != null) {
				if (isNeedDialog) {
					// The dialog message is queued before base.start is called.
					RSMHandler.sendMessage(RSMHandler.SHOW_DIALOG, null, data);
				}
				base.start();
				
				enable = true;
			}
		}
		
		// The listener gets onFailed here only when no context was given or no backend exists, and
		// later outcomes come from the backend.
		if (!enable && listener != null) {
			listener.onFailed(orderNo);
		}
	}
	
	public static String getPackageName() {
		String result = "";
		try {
			if (mContext != null) {
				result = mContext.getPackageName();
			}
		} catch (Exception e) {
		}
		
		return result;
	}
	
	public static String getSignInfo() {
		String signcode = null;
		try {
			if (mContext != null) {
				PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
				         mContext.getPackageName(), PackageManager.GET_SIGNATURES);
				// Only the first signature is used, and any exception, including a missing
				// signature, leaves the result null.
				signcode = RSMSDK.parseSignature(packageInfo.signatures[0].toByteArray());
				signcode = signcode.toLowerCase();
			}
		} catch (Exception e) {
			
		}
		
		return signcode;
	}
	
	// Extracts the modulus of the certificate's public key as a hex string.
	private static String parseSignature(byte[] signature) {
		String sign = "";
		try {
	        CertificateFactory certFactory = CertificateFactory
	                .getInstance("X.509");
	        Certificate cert = certFactory
	                .generateCertificate(new ByteArrayInputStream(signature));
	        // The key's toString text is parsed, so this relies on that text containing the labels
	        // modulus and publicexponent.
	        String pubKey = cert.getPublicKey().toString();
	        
	        String keyText = removeWhitespace(pubKey);
	        keyText = keyText.replace(",", "");
	        keyText = keyText.toLowerCase();
	        int modulusIndex = keyText.indexOf("modulus");
	        int exponentIndex = keyText.indexOf("publicexponent");
	        // Example: for the stripped text "modulus:abcdpublicexponent:3", the start is one
	        // character past "modulus" to skip the separator, giving "abcd".
	        sign = keyText.substring(modulusIndex+"modulus".length()+1, exponentIndex);
		} catch (CertificateException e) {
		}

        return sign;
	}

	public static String removeWhitespace(String str) {
		String result = null;
		try {
			// Matches runs of whitespace; a null input makes matcher throw, which is caught and
			// leaves the result null.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			result = m.replaceAll("");
		} catch (Exception e) {
			
		}
		
		return result;
	}
}
