/*
 * Drives the app in Robolectric from outside. launch starts the launcher activity, send calls the
 * static entry the native game uses and runs the main looper, results reads the values
 * Cocos2dxHelper logged under its tag, and billing swaps the Purchase singleton by reflection.
 */
package com.gardabex.cmccbzlr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

// What the launcher, the native game and the billing service do around the app in a test.
public final class Game {

	// Starts the activity that the packaged manifest gives the launcher.
	public static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Robolectric answers from the packaged manifest. With no launcher activity this is null,
		// and the next line throws NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		// setup takes the activity through create, start, resume and visible, so its onCreate work
		// is done on return.
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
	}

	// Sends an index as the native game does and returns what the game got back.
	public static List<String> send(int index) {
		// The log is cleared so that results sees only this call's values.
		ShadowLog.clear();
		wbqbandroid.sendCheckFeeMessage(index);
		// Runs the messages the call posted, so their results are logged before they are read.
		shadowOf(getMainLooper()).idle();
		return results();
	}

	public static List<String> results() {
		List<String> results = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxHelper.TAG)) {
			results.add(item.msg);
		}
		return results;
	}

	// Puts another billing service in place; null brings back the stand-in.
	public static void billing(Purchase purchase) throws Exception {
		Field instance = Purchase.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, purchase);
	}
}
