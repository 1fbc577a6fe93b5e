/*
 * Each test sends an index and checks what the game gets back. By default Purchase answers every
 * order with 401, and paid installs one that answers at once with a given code.
 */
package com.gardabex.cmccbzlr;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

// Buying an item: the game's index through the billing wrapper to the result the game gets.
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

	private wbqbandroid game;

	@Before
	public void start() throws Exception {
		game = (wbqbandroid) Game.launch();
	}

	@After
	public void standIn() throws Exception {
		// Null makes the next getInstance build a fresh Purchase, so a paying service from one
		// test never answers another.
		Game.billing(null);
	}

	@Test
	public void unpaidOrderGivesTheGameNothing() {
		// A 401 answer gives the game 0.
		assertEquals(List.of("0"), Game.send(33));
	}

	@Test
	public void paidOrderGivesTheGameTheItem() throws Exception {
		int[][] items = { { 33, 1 }, { 34, 2 }, { 35, 3 }, { 36, 4 }, { 37, 5 }, { 38, 6 }, { 40, 7 } };
		for (int[] item : items) {
			// Even item numbers pay with 102 and odd ones with 104, so both codes are covered:
			// index 34 pays with 102 and must give 2, and index 33 pays with 104 and must give 1.
			paid(item[1] % 2 == 0 ? 102 : 104);
			assertEquals("index " + item[0], List.of(String.valueOf(item[1])), Game.send(item[0]));
		}
	}

	@Test
	public void indexWithoutBillingCodeOrdersNothing() {
		// An empty list means nothing was logged at all, not even 0.
		assertEquals(List.of(), Game.send(39));
	}

	@Test
	public void payCallbackReportsEachOutcome() {
		PayCallback callback = new PayCallback(game);
		String[] outcomes = { "取消", "成功", "失败" };
		String[] results = { "0", "5", "0" };
		for (int code = 0; code < 3; code++) {
			// The log is cleared every round, so results holds only this call's value.
			ShadowLog.clear();
			callback.onResult(code, "5", null);
			assertEquals(List.of(results[code]), Game.results());
			assertEquals("购买道具：[5] " + outcomes[code] + "！", ShadowToast.getTextOfLatestToast());
		}
	}

	private static void paid(final int code) throws Exception {
		Game.billing(new Purchase() {
			@Override
			public void order(Context context, String payCode, OnPurchaseListener listener) {
				listener.onBillingFinish(code, new HashMap<String, String>());
			}
		});
	}
}
