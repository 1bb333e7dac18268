/*
 * Robolectric tests that start MainActivity, then run the main looper and read shadow logs,
 * dialogs and toasts to check QdSdk at startup, for ads, on exit and for pay.
 */
package com.vellalia.mwsnx.uc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import com.vellalia.ad.MobAd;
import com.vellalia.ad.uc.UCMobAd;
import com.vellalia.ad.uc.UCVMobAd;
import com.vellalia.sdk.QdSdk;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		return Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * True only when a UCGameSdk log line equals msg exactly.
	 */
	private boolean logged(String msg) {
		return ShadowLog.getLogsForTag("UCGameSdk").stream().anyMatch(l -> l.msg.equals(msg));
	}

	private void answerExit(MainActivity activity, int button) {
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs what the click posted to the main looper, so callbacks finish before asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void initsSdkThreeSecondsAfterStart() {
		start();
		// The success line must be absent until three seconds of looper time have run.
		assertFalse(logged("初始化成功"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(logged("gameId:1000"));
		assertTrue(logged("初始化成功"));
	}

	@Test
	public void setsUpAdFromConfig() {
		start();
		MobAd mobad = new MobAd();
		// onCreate already set one MobAd; this fresh one checks that setMobad fills every field it
		// is given.
		QdSdk.getInstance().setMobad(mobad);
		assertEquals("http://localhost:8080/ad", mobad.mAdUrl);
		assertEquals("uc", mobad.mCid);
		assertEquals("1.2", mobad.mVer);
		assertEquals(1001, mobad.mDups);
		assertSame(UCMobAd.getInstance(), mobad.mSdk);
		assertSame(UCVMobAd.getInstance(), mobad.mVSdk);
	}

	@Test
	public void exitAsksForConfirmation() {
		MainActivity activity = start();
		answerExit(activity, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(logged("取消退出:cancel"));
		// Cancel leaves the activity running; only the positive button finishes it.
		assertFalse(activity.isFinishing());
		answerExit(activity, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payShowsNotOpen() {
		start();
		// The callback is null, so pay must show its toast without one.
		QdSdk.getInstance().pay("order1", "code1", "gold", 600, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("功能未开放", ShadowToast.getTextOfLatestToast());
	}
}
