// Stand-in for the mobile billing SDK's listener: the callbacks the project overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	@SuppressWarnings("rawtypes")
	void onBillingFinish(int code, HashMap arg1);

	void onInitFinish(int code);

	@SuppressWarnings("rawtypes")
	void onQueryFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
