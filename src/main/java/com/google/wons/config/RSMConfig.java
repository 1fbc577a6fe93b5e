/*
 * Holds payment channel names, and DEFAULT is mutable and is the channel RSMFactory uses when none
 * is given.
 */
package com.google.wons.config;

public class RSMConfig {

	public static final String MM 				= "mm";
	
	// Payment channel used when none is given; default is mm.
	public static String DEFAULT 				= MM;
	
	private static final String share_name = "RSM_NAME";
	private static final String default_config = "default";
}
