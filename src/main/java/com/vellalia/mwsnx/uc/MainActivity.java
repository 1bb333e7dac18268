/*
 * Hands itself to the QdSdk singleton on creation, then a fresh MobAd for it to fill.
 */
package com.vellalia.mwsnx.uc;

import android.app.Activity;
import android.os.Bundle;

import com.vellalia.ad.MobAd;
import com.vellalia.callback.LcaoExitCallback;
import com.vellalia.sdk.QdSdk;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QdSdk.getInstance().onCreate(this);
		QdSdk.getInstance().setMobad(new MobAd());
	}

	@Override
	public void onBackPressed() {
		QdSdk.getInstance().onExit(new LcaoExitCallback() {
		});
	}
}
