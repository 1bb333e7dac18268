// Stand-in for an adapter to UC's ad service, which is not rebuilt.
package com.vellalia.ad.uc;

public class UCMobAd {

	private static final UCMobAd instance = new UCMobAd();

	public static UCMobAd getInstance() {
		return instance;
	}
}
