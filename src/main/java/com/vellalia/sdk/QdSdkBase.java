/*
 * Base for SDK adapters: onCreate must run first, storing the activity and loading qdsdk.json from
 * assets; subclasses implement pay, exit and ad setup, and can record orders through markOrder.
 */
package com.vellalia.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.Scanner;

import org.json.JSONObject;

import com.vellalia.ad.MobAd;
import com.vellalia.callback.LcaoExitCallback;
import com.vellalia.callback.LcaoPayCallback;

public abstract class QdSdkBase {

	protected Activity mActivity;
	protected JSONObject mJSONObject;

	public void onCreate(Activity activity) {
		mActivity = activity;
		// The \A delimiter makes next() return the whole file; an empty or missing file or bad
		// JSON is only printed, leaving mJSONObject unchanged.
		try (Scanner scanner = new Scanner(activity.getAssets().open("qdsdk.json"), "UTF-8")) {
			mJSONObject = new JSONObject(scanner.useDelimiter("\\A").next());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public abstract void pay(String orderId, String payCode, String productName, int price, LcaoPayCallback callback);

	public abstract void onExit(LcaoExitCallback callback);

	public abstract void setMobad(MobAd mobad);

	protected void markOrder(String orderId, String payCode, String productName) {
		// Stores payCode:productName under the order id; a repeated id overwrites, and apply
		// writes in the background.
		mActivity.getSharedPreferences("qdsdk_orders", Context.MODE_PRIVATE).edit()
				.putString(orderId, payCode + ":" + productName).apply();
	}
}
