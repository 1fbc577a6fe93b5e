/*
 * Receives the outcome of a billing request, passes it on to the activity, and shows a short toast
 * naming the billing index and whether the purchase succeeded, failed or was cancelled.
 */
package com.gardabex.cmccbzlr;

import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

class PayCallback implements GameInterface.IPayCallback {
    final wbqbandroid activity;
    PayCallback(wbqbandroid activity) { this.activity = activity; }

    /***
     * 调用支付后的回调
     *
     * @param resultCode 1 成功, 2 失败, 其余 取消
     * @param billingIndex 计费点
     * @param obj
     */
    public void onResult(int resultCode, String billingIndex, Object obj) {
        String result;
        switch (resultCode) {
            case 1://购买成功
            	// billingIndex must be a decimal integer string, or parseInt throws before any
            	// toast is shown.
            	activity.onBillingSuccess(Integer.parseInt(billingIndex));
                
                result = "购买道具：[" + billingIndex + "] 成功！";
                break;
                
            case 2://购买失败
            	activity.onBillingFail();
                result = "购买道具：[" + billingIndex + "] 失败！";
                break;
                
            	// Any code other than 1 or 2 counts as a cancel, but it still reports failure to
            	// the game.
            	default://取消
            	activity.onBillingFail();
                result = "购买道具：[" + billingIndex + "] 取消！";
                break;
        }

        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();

    }
}
