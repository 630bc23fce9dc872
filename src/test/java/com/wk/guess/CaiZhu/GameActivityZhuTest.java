/*
 * Robolectric tests that drive the game through its real entry path: MainActivity's 猜主角 button
 * starts GameActivityZhu, tiles are tapped by their text, and the pass screen's result is fed back
 * by hand. Levels are set with GameDataZhu.saveZhuGuanData before the game opens. Coins are
 * expected to start at the default 50, so each test relies on empty preferences at its start.
 */
package com.wk.guess.CaiZhu;

import static com.wk.guess.MainActivityTest.assertNavigationHidden;
import static com.wk.guess.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wk.guess.MainActivity;
import com.wk.guess.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityZhuTest {

	/**
	 * Zero-based index of the final level, one less than the number of puzzle entries.
	 */
	private static final int LAST = GameDataZhu.TiMuStrArry.length - 1;
	private final Application app = RuntimeEnvironment.getApplication();

	private static String answer(int guan) {
		// Mirrors showGuan: zero-based level guan uses puzzle number guan + 1, and the answer is
		// the part before '-'.
		return GameDataZhu.getQuestionAnswer(guan + 1).split("-")[0];
	}

	/** 从主界面的「猜主角」按钮打开游戏 */
	private GameActivityZhu openGame() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, "猜主角");
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(GameActivityZhu.class, intent).setup().get();
	}

	private static String text(GameActivityZhu game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** 可见的字（id 为 gl_words 时）或答案格（空格记作 _） */
	private static String cells(GameActivityZhu game, int id) {
		ViewGroup layout = (ViewGroup) game.findViewById(id);
		StringBuilder cells = new StringBuilder();
		for (int i = 0; i < layout.getChildCount(); i++) {
			TextView cell = (TextView) layout.getChildAt(i);
			// Hidden tiles are skipped, so each used tile drops out of the string and its length
			// counts the tiles still offered.
			if (cell.getVisibility() == View.VISIBLE) {
				cells.append(cell.length() == 0 ? "_" : cell.getText());
			}
		}
		return cells.toString();
	}

	/** 依次点击 word 的每个字 */
	private static void tap(GameActivityZhu game, String word) {
		ViewGroup words = (ViewGroup) game.findViewById(R.id.gl_words);
		for (char c : word.toCharArray()) {
			// Scans from the first tile for a visible one showing this character; every character
			// of word must have such a tile, or the scan runs past the last child.
			int i = 0;
			while (words.getChildAt(i).getVisibility() != View.VISIBLE
					|| !((TextView) words.getChildAt(i)).getText().toString().equals(String.valueOf(c))) {
				i++;
			}
			words.getChildAt(i).performClick();
		}
	}

	/** 答对 guan 关，在过关界面点 button 后回到游戏 */
	private Intent passAndReturn(GameActivityZhu game, int guan, String button) {
		tap(game, answer(guan));
		// Robolectric records the intent instead of launching it. The intent is replayed into a
		// real GuoGuanActivityZhu, whose result code and data are then delivered to the game's
		// onActivityResult.
		Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
		GuoGuanActivityZhu guoguan = Robolectric.buildActivity(GuoGuanActivityZhu.class, intent).setup().get();
		click(guoguan, button);
		shadowOf(game).receiveResult(intent, shadowOf(guoguan).getResultCode(), shadowOf(guoguan).getResultIntent());
		return intent;
	}

	@Test
	public void startButtonOpensSavedLevel() {
		GameDataZhu.saveZhuGuanData(app, 5);
		GameActivityZhu game = openGame();
		assertEquals("第6关", text(game, R.id.tv_guan));
		assertEquals("金币:50", text(game, R.id.tv_coin));
		int picture = app.getResources().getIdentifier("zhu_a1_6", "drawable", app.getPackageName());
		assertEquals(picture, shadowOf(((ImageView) game.findViewById(R.id.iv_pic)).getDrawable()).getCreatedFromResId());
		// Every character of the answer becomes '_', one empty slot per character.
		assertEquals(answer(5).replaceAll(".", "_"), cells(game, R.id.ll_answer));
		String tiles = cells(game, R.id.gl_words);
		assertEquals(18, tiles.length());
		for (char c : answer(5).toCharArray()) {
			assertTrue(tiles.indexOf(c) >= 0);
		}
		assertNavigationHidden(game);
	}

	@Test
	public void wrongAnswerEmptiesSlotsAndGivesTilesBack() {
		GameActivityZhu game = openGame();
		// The reversed answer must differ from the answer, and the expected ___ needs the first
		// answer to be three characters long.
		tap(game, new StringBuilder(answer(0)).reverse().toString());
		assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
		assertEquals("___", cells(game, R.id.ll_answer));
		assertEquals(18, cells(game, R.id.gl_words).length());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void rightAnswerPassesAndNextPuzzleStaysAcrossRestart() {
		GameDataZhu.saveZhuGuanData(app, 5);
		GameActivityZhu game = openGame();
		Intent intent = passAndReturn(game, 5, "下一关");
		assertEquals(GuoGuanActivityZhu.class.getName(), intent.getComponent().getClassName());
		assertEquals(answer(5), intent.getStringExtra("currentAnswer"));
		assertEquals(5, intent.getIntExtra("currentGuan", -1));
		// 50 coins go out as an extra and the restarted game shows 52, so the pass screen is
		// expected to add two coins.
		assertEquals(50, intent.getIntExtra("currentCoin", -1));
		assertEquals("第7关", text(game, R.id.tv_guan));
		assertEquals(answer(6).replaceAll(".", "_"), cells(game, R.id.ll_answer));
		GameActivityZhu restarted = openGame();
		assertEquals("第7关", text(restarted, R.id.tv_guan));
		assertEquals("金币:52", text(restarted, R.id.tv_coin));
	}

	@Test
	public void playAgainAfterLastLevelShowsFirstPuzzle() {
		GameDataZhu.saveZhuGuanData(app, LAST);
		GameActivityZhu game = openGame();
		// On the last level the pass screen offers 再来一遍, which saves level 0, so the reload shows
		// the first puzzle.
		passAndReturn(game, LAST, "再来一遍");
		assertEquals("第1关", text(game, R.id.tv_guan));
		assertEquals(answer(0).replaceAll(".", "_"), cells(game, R.id.ll_answer));
	}

	@Test
	public void everyLevelHasItsPictureAndEighteenChineseTiles() {
		for (String entry : GameDataZhu.TiMuStrArry) {
			String[] question = entry.split("-");
			// getIdentifier returns 0 for a missing drawable, so a nonzero id proves the picture
			// exists.
			assertTrue(entry, app.getResources().getIdentifier(question[1], "drawable", app.getPackageName()) != 0);
			List<String> tiles = GameDataZhu.getInputStringList(question[0]);
			assertEquals(entry, 18, tiles.size());
			for (char c : question[0].toCharArray()) {
				assertTrue(entry, tiles.contains(String.valueOf(c)));
			}
			for (String tile : tiles) {
				// Each tile is checked by its first character only, which must belong to the Han
				// script.
				assertEquals(entry, Character.UnicodeScript.HAN, Character.UnicodeScript.of(tile.charAt(0)));
			}
		}
	}

}
