// Stand-in for the Cocos2d-x helper: instead of handing a result to the native game,
// it writes the value to the log under its own tag, where a run can read it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

	public static final String TAG 			= "Cocos2dxHelper";

	public static void setSmsBuyResult(int result) {
		Log.i(TAG, String.valueOf(result));
	}
}
