/*
 * Checks that launching runs the game activity, which sets wbqbandroid.handler and initialises
 * billing once with itself as the context.
 */
package com.gardabex.cmccbzlr;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

// The app's start: the launcher's activity runs through its lifecycle.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void standIn() throws Exception {
		Game.billing(null);
	}

	@Test
	public void launcherStartsTheGameWithItsBilling() throws Exception {
		final List<Context> inits = new ArrayList<Context>();
		Game.billing(new Purchase() {
			@Override
			public void init(Context context, OnPurchaseListener listener) {
				inits.add(context);
				// The inherited init still reports init finished to the app's listener.
				super.init(context, listener);
			}
		});
		// Cleared so that a handler left by an earlier launch can't pass the check below.
		wbqbandroid.handler = null;

		Activity activity = Game.launch();

		assertTrue(activity instanceof wbqbandroid);
		assertNotNull(wbqbandroid.handler);
		// Exactly one init call, and it got the launched activity itself.
		assertEquals(List.of(activity), inits);
		System.out.println("Started " + activity.getClass().getName() + ", billing initialised");
	}
}
