/*
 * Builds the billing backend for a channel name. A null type falls back to RSMConfig.DEFAULT, and
 * only the mm channel produces an RSMMMBase. Any other name, or null data, yields null.
 */
package com.google.wons.factory;

import com.google.wons.base.RSMBase;
import com.google.wons.base.RSMData;
import com.google.wons.config.RSMConfig;
import com.google.wons.main.RSMSDK;
import com.google.wons.mm.RSMMMBase;

public class RSMFactory {

	public static RSMBase create(String type, RSMData data) {
		RSMBase base = null;
		if (data != null) {
			RSMSDK.Debug("create DEFAULT:" + RSMConfig.DEFAULT + ", type:" + type);

			if (type == null) {
				type = RSMConfig.DEFAULT;
			}

			if (type.equals(RSMConfig.MM)) {
				base = new RSMMMBase(RSMConfig.MM, data);
			}
		}

		return base;
	}
	
	public static RSMBase createSwitch(String type, RSMData data) {
		String debug = "createSwitch type:" + type;
		if (data == null || type == null || !type.equals(RSMConfig.DEFAULT)) {
			debug += " no need switch...";
		}
		RSMSDK.Debug(debug);
		// Only logs, and always returns null whatever the inputs.
		return null;
	}
	
}
