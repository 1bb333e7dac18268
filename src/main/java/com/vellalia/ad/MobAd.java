/*
 * Plain holder for ad settings: init stores the activity, URL, cid and ver, setDups the count,
 * setMobAdSdk two untyped SDK objects, unchecked.
 */
package com.vellalia.ad;

import android.app.Activity;

public class MobAd {

	public Activity mActivity;
	public String mAdUrl;
	public String mCid;
	public String mVer;
	public int mDups;
	public Object mSdk;
	public Object mVSdk;

	public void init(Activity activity, String adUrl, String cid, String ver) {
		mActivity = activity;
		mAdUrl = adUrl;
		mCid = cid;
		mVer = ver;
	}

	public void setDups(int dups) {
		mDups = dups;
	}

	public void setMobAdSdk(Object sdk, Object vsdk) {
		mSdk = sdk;
		mVSdk = vsdk;
	}
}
