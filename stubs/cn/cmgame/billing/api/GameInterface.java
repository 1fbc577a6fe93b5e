// Stand-in for the game billing SDK's interface: only the callback types the project implements.
package cn.cmgame.billing.api;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}
}
