/*
 * Adapts the shared SDK base to the UC game SDK: onCreate registers an event receiver and starts
 * SDK initialisation after a delay, and the SDK later reports results back as numbered events. pay
 * stores the order details in fields that the payment-success event reads, so a payment event uses
 * whatever order pay saw last. Exit goes through the UC exit dialog, and a confirmed exit finishes
 * the activity. setMobad sets up the ad layer with UC ad SDK singletons.
 */
package com.vellalia.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.vellalia.ad.MobAd;
import com.vellalia.ad.uc.UCMobAd;
import com.vellalia.ad.uc.UCVMobAd;
import com.vellalia.callback.LcaoExitCallback;
import com.vellalia.callback.LcaoPayCallback;

public class QdSdk extends QdSdkBase {
	
	private static QdSdk instance;
	private static LcaoExitCallback callback;
	private static LcaoPayCallback payCallback;
	private String mProductName;
	private String mOrderId;
	private String mPayCode;
	public static QdSdk getInstance(){
		if (instance == null) {
			synchronized(QdSdk.class){
				instance = new QdSdk();
			}
		}
		return instance;	
	}
	
	private SDKEventReceiver receiver = new SDKEventReceiver() {
        /**
         * 确认退出游戏
         */
        @Subscribe(event = 15)
        private void onExit(String arg) {
            Log.e("UCGameSdk", "确认退出:" + arg);
            mActivity.finish();
        }

        /**
         * 取消退出游戏
         */
        @Subscribe(event = 16)
        private void onExitCanceled(String arg) {
            Log.e("UCGameSdk", "取消退出:" + arg);
        }

        /**
         * 初始化成功
         */
        @Subscribe(event = 1)
        private void onInitSucc() {
            Log.e("UCGameSdk", "初始化成功");
        }
        /**
         * 初始化失败
         */
        @Subscribe(event = 2)
        private void onInitFailed(String arg) {
            Log.e("UCGameSdk", "初始化失败");
        }

        /**
         * 支付成功
         */
        @Subscribe(event = 7)
        private void onPaySucc(Bundle arg) {
            Log.e("UCGameSdk", "支付成功回调data:" + arg);
            Log.e("UCGameSdk", "支付成功回调:" + arg.getString("response"));
            // Reads the order fields set by pay and the static payCallback, so this depends on pay
            // having run first in this process.
            markOrder(mOrderId, mPayCode, mProductName);
            payCallback.paySuccess(mOrderId, mPayCode);
            arg.putString("result","00");
        }

        /**
         * 支付失败
         */
        @Subscribe(event = 8)
        private void onPayFail(String arg) {
        	Log.e("UCGameSdk", "支付失败回调data:" + arg);
            payCallback.payFaild("支付失败！");
        }
        
    };

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		//初始化
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		
		// The receiver is registered before this runs, so init success or failure events have a
		// listener; initialisation starts 3000 ms later on the looper of the thread calling
		// onCreate.
		new Handler().postDelayed(new Runnable() {
		    public void run() {
		    	initUC();
		    }
		 }, 3000);

		
		ShowUtil.Init(mActivity);
	}
	
	private void initUC(){
		GameParamInfo gpi = new GameParamInfo();

		String gameId = mJSONObject.optString("gameId");
		// If "gameId" is absent, optString gives "" and parseInt throws NumberFormatException,
		// which the catch below does not handle.
		Log.e("UCGameSdk", "gameId:"+Integer.parseInt(gameId));
        gpi.setGameId(Integer.parseInt(gameId));
        gpi.setOrientation(UCOrientation.PORTRAIT);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gpi);
        try {
			UCGameSdk.defaultSdk().initSdk(
					mActivity, sdkParams);
		} catch (AliLackActivityException e1) {
			e1.printStackTrace();
		}

	}
	
	@Override
	public void pay(String orderId, String payCode, String productName, final int price, LcaoPayCallback callback) {
		// These are kept in fields because the success event carries no order data of its own.
		payCallback = callback;
		mOrderId = orderId;
		mPayCode = payCode;
		mProductName = productName;
		// Integer division truncates, so price 650 gives an order amount of 6, and any price below
		// 100 gives 0.
		int payPrice = price/100;

            //支付参数 
            SDKParams sdkParams = new SDKParams();
            sdkParams.put("app_name", "BBZT");
            sdkParams.put("product_name", productName);
            sdkParams.put("order_amount", String.valueOf(payPrice));
            //支付的回调地址
            sdkParams.put("notify_url", mJSONObject.optString("notify_url"));

            sdkParams.put("attach_info", getImsi(mActivity));
            //cp自己生成的订单号
            
        	sdkParams.put("cp_order_id", mOrderId);  

         mActivity.runOnUiThread(new Runnable() {
 			@Override
 			public void run() {
 				Toast.makeText(mActivity, "功能未开放", Toast.LENGTH_SHORT).show();
 			}
 		});

	}
	
	@SuppressLint("WrongConstant")
	private static String getImsi(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns the SIM subscriber ID, which can be null when no SIM or permission is available.
		return telephonyManager.getSubscriberId();
	}

	@Override
	public void onExit(LcaoExitCallback Exitcallback) {
		try {
			// Only opens the SDK exit flow; the outcome arrives as event 15 (finish) or 16
			// (cancelled) in the receiver.
			UCGameSdk.defaultSdk().exit(mActivity, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void setMobad(MobAd mobad){
		try {
			// The app's own versionName is passed to the ad init; if the lookup fails, the
			// exception is printed and no ad setup happens.
			PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
			String ver = packageInfo.versionName;
			mobad.init(mActivity, mJSONObject.optString("GM_AD_URL"), mJSONObject.optString("cid"),ver);
			mobad.setDups(1001);

			UCMobAd sdk = UCMobAd.getInstance();
			UCVMobAd vsdk = UCVMobAd.getInstance();
			mobad.setMobAdSdk(sdk,vsdk);
			System.out.println("----coming to setMobad----");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}                 
	}
    
}
