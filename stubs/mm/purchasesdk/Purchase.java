// Stand-in for the mobile billing service, which is not rebuilt here: it takes no money,
// so every order is answered as not paid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	private static final int INIT_FINISHED 		= 100;
	private static final int NOT_PAID 			= 401;

	private static Purchase instance 			= null;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/**
	 * Empty body, whereas the SDK's Purchase keeps the id and key for its later init and order
	 * calls.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_FINISHED);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, new HashMap<String, String>());
	}
}
