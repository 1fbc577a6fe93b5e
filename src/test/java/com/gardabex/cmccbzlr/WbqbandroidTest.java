/*
 * Checks wbqbandroid's indexes that involve no purchase. 0 only shows a centred toast, 2 opens an
 * exit dialog whose confirm sends 100 to the game, and ExitCallback's confirm does the same
 * without a dialog.
 */
package com.gardabex.cmccbzlr;

import android.app.AlertDialog;
import android.view.Gravity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WbqbandroidTest {

	private wbqbandroid game;

	@Before
	public void start() throws Exception {
		game = (wbqbandroid) Game.launch();
	}

	@Test
	public void zeroToastsThatTheSkillCannotBeUsed() {
		// The toast is the only effect, and nothing reaches the game.
		assertEquals(List.of(), Game.send(0));
		assertEquals("当前关卡不能便用此技能", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void twoAsksBeforeTheGameExits() {
		Game.send(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出宝石爆破？", shadowOf(dialog).getTitle());
		// Cancelling must close the dialog and report nothing to the game.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(List.of(), Game.results());

		Game.send(2);
		// The second send opens a new dialog, which getLatestAlertDialog returns.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of("100"), Game.results());
	}

	@Test
	public void confirmedExitFromTheBillingSdkEndsTheGame() {
		// Called directly, the billing SDK's exit confirm gives the same 100.
		new ExitCallback(game).onConfirmExit();
		assertEquals(List.of("100"), Game.results());
	}
}
