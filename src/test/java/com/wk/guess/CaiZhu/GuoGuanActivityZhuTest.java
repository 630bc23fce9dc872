/*
 * Tests GuoGuanActivityZhu on its own, built from an intent carrying the extras the game sends. On
 * both a middle and the last level it must show the answer and add two coins to the 60 passed in.
 * The level it saves depends on whether the level was the last one, and each way of leaving the
 * screen is checked.
 */
package com.wk.guess.CaiZhu;

import static com.wk.guess.MainActivityTest.assertNavigationHidden;
import static com.wk.guess.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.wk.guess.DataTools;
import com.wk.guess.MainActivity;
import com.wk.guess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuoGuanActivityZhuTest {

	private static final int LAST = GameDataZhu.TiMuStrArry.length - 1;

	/**
	 * Saves guan first so the screen starts from that stored level; the answer 答案 plus the number
	 * lets the shown text be checked exactly.
	 */
	private GuoGuanActivityZhu pass(int guan) {
		GameDataZhu.saveZhuGuanData(RuntimeEnvironment.getApplication(), guan);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuoGuanActivityZhu.class);
		intent.putExtra("currentAnswer", "答案" + guan);
		intent.putExtra("currentGuan", guan);
		intent.putExtra("currentCoin", 60);
		return Robolectric.buildActivity(GuoGuanActivityZhu.class, intent).setup().get();
	}

	private void assertAnswerAndCoins(GuoGuanActivityZhu activity, int guan) {
		assertEquals("答案:答案" + guan, ((TextView) activity.findViewById(R.id.tv_answer)).getText().toString());
		assertEquals(62, DataTools.loadCoinData(activity));
		assertNavigationHidden(activity);
	}

	@Test
	public void middleLevelAddsCoinsAndSavesNextLevel() {
		GuoGuanActivityZhu activity = pass(5);
		assertAnswerAndCoins(activity, 5);
		// On a middle level the next index is already saved once the screen has opened, before any
		// button is pressed.
		assertEquals(6, GameDataZhu.loadZhuGuanData(activity));
		click(activity, "下一关");
		assertTrue(activity.isFinishing());
		// Result code 0 is Activity.RESULT_CANCELED.
		assertEquals(0, shadowOf(activity).getResultCode());
	}

	@Test
	public void lastLevelShowsTongGuanAndKeepsLevel() {
		GuoGuanActivityZhu activity = pass(LAST);
		assertAnswerAndCoins(activity, LAST);
		assertEquals(LAST, GameDataZhu.loadZhuGuanData(activity));
		click(activity, "再来一遍");
		// Only 再来一遍 resets the level; until it is pressed the last index stays saved.
		assertEquals(0, GameDataZhu.loadZhuGuanData(activity));
		assertTrue(activity.isFinishing());
		assertEquals(0, shadowOf(activity).getResultCode());
	}

	@Test
	public void waitAndBackReturnToMain() {
		GuoGuanActivityZhu guoguan = pass(5);
		click(guoguan, "等会再玩");
		assertOpensMain(shadowOf(guoguan).getNextStartedActivity());
		GuoGuanActivityZhu tongguan = pass(LAST);
		click(tongguan, "等会再玩");
		assertOpensMain(shadowOf(tongguan).getNextStartedActivity());
		guoguan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertOpensMain(shadowOf(guoguan).getNextStartedActivity());
	}

	private void assertOpensMain(Intent intent) {
		assertNotNull(intent);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing main screen in the task.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

}
