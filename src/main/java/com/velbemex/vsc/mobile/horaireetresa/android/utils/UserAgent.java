package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class UserAgent {

	public static String get(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append(Build.MODEL).append(' ');
		sb.append('(').append("Android ").append(Build.VERSION.RELEASE).append(')').append(" - ");
		DisplayMetrics metrics = new DisplayMetrics();
		// "window" is the value of Context.WINDOW_SERVICE.
		Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
		display.getMetrics(metrics);
		sb.append('[').append(display.getWidth()).append('x').append(display.getHeight()).append('@');
		sb.append(metrics.xdpi).append(':').append(metrics.ydpi).append(']');
		return sb.toString();
	}
	
}
