/*
 * Keeps one static Activity set by Init; each call replaces the last.
 */
package com.vellalia.sdk;

import android.app.Activity;

public class ShowUtil {

	private static Activity mActivity;

	public static void Init(Activity activity) {
		mActivity = activity;
	}
}
