/*
 * Robolectric test of the launcher entry point, plus click and navigation-bar helpers shared by
 * the game tests.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** 启动器打开的界面 */
	static MainActivity launch() {
		// Building from the package's launcher intent gives MainActivity the intent a home-screen
		// launch would carry.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wk.guess");
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	/** 点击界面上写着 text 的按钮 */
	public static void click(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view may match the text, so a label shared by two views fails here rather
		// than clicking an arbitrary one.
		assertEquals(text, 1, views.size());
		// performClick returns true only when a click listener ran.
		assertTrue(views.get(0).performClick());
	}

	/** 导航栏已隐藏 */
	public static void assertNavigationHidden(Activity activity) {
		int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
		// Only the hide-navigation bit is checked; the sticky immersive bit is not.
		assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
	}

	@Test
	public void launcherStartsMainScreen() {
		MainActivity main = launch();
		assertFalse(main.isFinishing());
		assertNavigationHidden(main);
	}

}
