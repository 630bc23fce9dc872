/*
 * Keeps the player's coin count as the integer "Coin" in the private "GameData" preferences;
 * loadCoinData returns 50 when nothing has been saved, as on first launch.
 */
package com.wk.guess;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * record coins of game
 */
public class DataTools {

	/**
	 * 保存金币数
	 * 
	 * @param context
	 * @param coin
	 *            金币数
	 */
	public static void saveCoinData(Context context, int coin) {
		SharedPreferences sp = context.getSharedPreferences("GameData", Activity.MODE_PRIVATE);
		// commit finishes the write before returning, so a later load sees the new count.
		sp.edit().putInt("Coin", coin).commit();
	}

	/**
	 * 读取金币数，新安装时为50
	 */
	public static int loadCoinData(Context context) {
		SharedPreferences sp = context.getSharedPreferences("GameData", Activity.MODE_PRIVATE);
		return sp.getInt("Coin", 50);
	}

}
