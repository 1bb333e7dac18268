// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;

import java.lang.reflect.Method;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.param.SDKParams;

public class UCGameSdk {

	private static final UCGameSdk sdk = new UCGameSdk();
	private SDKEventReceiver mReceiver;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		mReceiver = receiver;
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		GameParamInfo gpi = (GameParamInfo) params.get("gameParams");
		if (gpi != null && gpi.getGameId() > 0) {
			send(1, null);
		} else {
			send(2, "gameId");
		}
	}

	public void exit(Activity activity, SDKParams params) {
		new AlertDialog.Builder(activity).setMessage("确认退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> send(15, "exit"))
				.setNegativeButton("取消", (dialog, which) -> send(16, "cancel"))
				.show();
	}

	private void send(int event, Object arg) {
		for (Method method : mReceiver.getClass().getDeclaredMethods()) {
			Subscribe subscribe = method.getAnnotation(Subscribe.class);
			if (subscribe != null && subscribe.event() == event) {
				method.setAccessible(true);
				try {
					method.invoke(mReceiver, method.getParameterCount() == 0 ? new Object[0] : new Object[] {arg});
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
