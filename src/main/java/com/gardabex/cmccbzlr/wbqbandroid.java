/*
 * Hosts the cocos2d-x game and exposes its platform entry points. Callers post a code through the
 * static sendCheckFeeMessage, and PayHandler dispatches it on the handler's thread. Codes 0–3
 * select the info toast, more games, the exit dialog or music control, and values above 32 start a
 * purchase. Billing results come back through onBillingSuccess and onBillingFail, which hand a
 * code to Cocos2dxHelper.
 */
package com.gardabex.cmccbzlr;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class wbqbandroid extends Cocos2dxActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// handler must be set before any sendCheckFeeMessage call, because that method uses the
		// static field directly.
		handler = new PayHandler(this);
		RSMBSMMOper.init(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();	
	}

	public void getInfo() {
    Toast toast=Toast.makeText(this, "当前关卡不能便用此技能", Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
	toast.show();
	}
	public void gotoMoreGame() {    

		}
	
	public void getMusicControl() {    
	} 
	
    public void sendSmsBuyMoney(int sindex) {
		RSMBSMMOper.start(this, sindex);
    }

	public void onBillingFail() {
		// 0 signals failure, success codes are the positive result ids, and 100 is used for exit.
		Cocos2dxHelper.setSmsBuyResult(0);
	}
	
	public void onBillingSuccess(int billingCode) {
		Cocos2dxHelper.setSmsBuyResult(billingCode);
	}

	public static void sendCheckFeeMessage(int billingIndex) {
		Message msg = new Message();
		msg.what = billingIndex;
		handler.sendMessage(msg);
	}

	static {
		// The native library is loaded when the class is initialised, before any instance exists.
		System.loadLibrary("game");
	}
	
	public void exitGame() {		
		RSMBSMMOper.exit(this);
	}



    public static class PayHandler extends Handler {
    	/**
    	 * Held weakly so the static handler does not keep a finished activity alive.
    	 */
    	WeakReference<wbqbandroid> mActivity;
        
        PayHandler(wbqbandroid activity) {
            mActivity = new WeakReference<wbqbandroid>(activity);
        }
        
	@Override
	public void handleMessage(Message msg) {
		wbqbandroid theActivity = mActivity.get();
		// Codes 4 to 32 fall through every branch and are ignored.
		if(msg.what == 0) {
			theActivity.getInfo();
		}
		else if(msg.what == 1) {
			theActivity.gotoMoreGame();
		}
		else if(msg.what == 2) {
			theActivity.exitGame();
		} 
		else if(msg.what == 3) {
			theActivity.getMusicControl();
		} 
       	
		// Values above 32 are purchase indices.
		else if (msg.what > 32) { 
        	theActivity.sendSmsBuyMoney(msg.what);
        }
	}
}
 public static Handler handler = null;   
}
