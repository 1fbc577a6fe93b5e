/*
 * Handles the billing SDK's exit prompt: confirming exit reports result code 100 to the game
 * engine, while cancelling does nothing.
 */
package com.gardabex.cmccbzlr;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxHelper;

class ExitCallback implements GameInterface.GameExitCallback {
    final wbqbandroid activity;
    ExitCallback(wbqbandroid activity) { this.activity = activity; }
	@Override//确定退出  
    public void onConfirmExit() {
    	 Cocos2dxHelper.setSmsBuyResult(100);
    }

	@Override//继续游戏
    public void onCancelExit() {

	}
}
