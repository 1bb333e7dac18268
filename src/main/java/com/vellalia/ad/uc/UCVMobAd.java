// Stand-in for an adapter to UC's ad service, which is not rebuilt.
package com.vellalia.ad.uc;

public class UCVMobAd {

	private static final UCVMobAd instance = new UCVMobAd();

	public static UCVMobAd getInstance() {
		return instance;
	}
}
