/*
 * Logging entry points with empty bodies; calling them has no effect.
 */
package com.torvolia.ketaiyeston.util;

public class LogUtil {
	public static void error(String tag,String message) {
	}
	public static void info(String tag,String message) {
	}

	public static void i(Throwable e){
	}
}
