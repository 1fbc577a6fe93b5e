/*
 * Bridges game purchase requests to the RSM billing SDK, and init must run once before start.
 * start turns a game purchase index (33–38 or 40) into a billing code and launches the order.
 * BSMMListener turns the returned code back into a result id from 1 to 7 and passes it to the
 * activity's success handler, or reports failure. exit shows a confirm dialog whose positive
 * button reports 100 to the engine.
 */
package com.gardabex.cmccbzlr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.wons.base.RSMListener;
import com.google.wons.main.RSMSDK;

import org.cocos2dx.lib.Cocos2dxHelper;

public class RSMBSMMOper {
	private static RSMBSMMOper instance 		= null;
	
	private wbqbandroid bsbp				= null;
	private static final String buyUnlockgame 	= "30000827621401";
	private static final String buy52Coins 		= "30000827621402";
	private static final String buy23Coins 		= "30000827621403";
	private static final String buyWaTu 		= "30000827621406";
	private static final String buy80Coins		= "30000827621407";
	private static final String buyShijian		= "30000827621404";
	private static final String buyShouge		= "30000827621405";

	public static void init(Activity context) {
		// With logging switched off, every RSMSDK.Debug call below prints nothing.
		RSMSDK.setDebugSwitch(false);
		RSMSDK.init(context, "300008276214", "41FE84D0BF489A8C");
	}
	
	// Maps a game purchase index to its billing code.
	private static String getOrderNo(int what) {
		// An unknown index leaves this empty, and start treats an empty code as no order, so it
		// skips the index without any callback.
		String orderNo = "";
		
		// Example: index 33 maps to buy23Coins, and getResultId later turns that code back into
		// result id 1, so the two tables must stay in step.
		if (what == 33) {
			orderNo = buy23Coins;
		} else if (what == 34) {
			orderNo = buy52Coins;
		} else if (what == 40) {
			orderNo = buy80Coins;
		} else if (what == 35) {
			orderNo = buyWaTu;
		} else if (what == 36) {
			orderNo = buyShouge;
		} else if (what == 37) {
			orderNo = buyShijian;
		}	else if (what == 38) {
			orderNo = buyUnlockgame;
		}

		return orderNo;
	}
	
	// Maps a billing code to the result id passed back to the game.
	private static int getResultId(String orderNo){
		// Zero means no match, and callers treat only values above zero as a valid id.
		int what = 0;
		if (orderNo != null && orderNo.length() > 0) {
			if (orderNo.equals(buy23Coins)) {
				what = 1;
			} else if (orderNo.equals(buy52Coins)) {
				what = 2;
			} else if (orderNo.equals(buy80Coins)) {
				what = 7;
			} else if (orderNo.equals(buyWaTu)) {
				what = 3;
			} else if (orderNo.equals(buyShouge)) {
				what = 4;
			} else if (orderNo.equals(buyShijian)) {
				what = 5;
			} else if (orderNo.equals(buyUnlockgame)) {
				what = 6;
			}
		}
		return what;
	}

	/**
	 * Maps the same purchase indices straight to result ids and reports success without going
	 * through billing, and an unknown index does nothing.
	 */
	private static void free(wbqbandroid bsbp, int index) {
		if (bsbp != null) {
			int what = 0;
			if (index == 33) {
				what = 1;
			} else if (index == 34) {
				what = 2;
			} else if (index == 40) {
				what = 7;
			} else if (index == 35) {
				what = 3;
			} else if (index == 36) {
				what = 4;
			} else if (index == 37) {
				what = 5;
			}	else if (index == 38) {
				what = 6;
			}

			if (what > 0) {
				bsbp.onBillingSuccess(what);
			}
		}
	}

	public static void start(wbqbandroid bsbp, int index) {
		RSMSDK.Debug("start index:" + index);

		if (bsbp != null) {
			String orderNo = getOrderNo(index);
			if (orderNo != null && orderNo.length() > 0) {
				RSMSDK.Debug("start orderNo:" + orderNo);
				// pointId and fee are both passed as 1 and no dialog is requested, and the outcome
				// arrives later through BSMMListener.
				RSMSDK.start(bsbp, 1, 1, orderNo, new BSMMListener(bsbp), false);
			}
		}
	}

	private static class BSMMListener implements RSMListener {
		private wbqbandroid bsbp		= null;
		
		public BSMMListener(wbqbandroid bsbp) {
			this.bsbp = bsbp;
		}
		
		@Override
		public void onSuccess(String orderNo) {
			int what = getResultId(orderNo);
			RSMSDK.Debug("onSuccess orderNo:" + orderNo + ", resultId:" + what);

			if (bsbp != null) {
				// An unrecognised order code is reported as a failure rather than a success.
				if (what > 0) {
					bsbp.onBillingSuccess(what);
				} else {
					bsbp.onBillingFail();
				}
			}
		}

		@Override
		public void onFailed(String orderNo) {
			RSMSDK.Debug("onFailed orderNo:" + orderNo);

			if (bsbp != null) {
				bsbp.onBillingFail();
			}
		}
	}
	
    public static void exit(final Activity cxt) {
        if (cxt != null) {
            new AlertDialog.Builder(cxt)
            .setTitle("确定退出宝石爆破？")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                
                @Override
            	public void onClick(DialogInterface dialog, int which) {                   
	                   dialog.dismiss();
	                   // Gives the engine the same exit signal that ExitCallback sends on confirm.
	                   Cocos2dxHelper.setSmsBuyResult(100);
                }
            })

            .setNegativeButton("取消", new DialogInterface.OnClickListener() { 				             
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	dialog.dismiss();
                }
            }).show();
            
        }
    }
}
