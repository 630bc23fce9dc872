/*
 * Makes an activity's window hide the navigation bar in sticky immersive mode, so a swipe shows
 * the bar only briefly before it hides again.
 */
package com.wk.guess;

import android.app.Activity;
import android.view.View;

/**
 * 界面工具
 */
public class AppUtils {

	/**
	 * 隐藏底部导航栏，沉浸模式下保持隐藏
	 * 
	 * @param activity
	 *            要隐藏导航栏的界面
	 */
	public static void hideBottomUIMenu(Activity activity) {
		View decorView = activity.getWindow().getDecorView();
		int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		decorView.setSystemUiVisibility(uiOptions);
	}

}
