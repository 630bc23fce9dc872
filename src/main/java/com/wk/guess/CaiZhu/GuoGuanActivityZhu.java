/*
 * Shows the result screen after a level is solved and adds 2 coins. Unless the solved level is the
 * last one in the table, it also advances the saved level. The player can then continue, restart
 * from level 0, or jump back to MainActivity.
 */
package com.wk.guess.CaiZhu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wk.guess.AppUtils;
import com.wk.guess.DataTools;
import com.wk.guess.MainActivity;
import com.wk.guess.R;

/**
 * show when user pass the guan.
 */
public class GuoGuanActivityZhu extends Activity {

	private String currentAnswer = null;
	private TextView Zhu_answer = null;
	private int currentGuan = 0; // 当前关卡数
	private int currentCoin = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android requires window features to be requested
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AppUtils.hideBottomUIMenu(GuoGuanActivityZhu.this);
		Intent intent = getIntent();
		currentAnswer = intent.getStringExtra("currentAnswer");
		currentGuan = intent.getIntExtra("currentGuan", 0);
		// With no extra the coin count starts from 50, so adding 2 stores 52.
		currentCoin = intent.getIntExtra("currentCoin", 50);

		// 判断是否是通关最后一关
		if ((currentGuan + 1) == GameDataZhu.TiMuStrArry.length) {
			// Reached when currentGuan + 1 equals the table length; this branch stores the coins
			// but leaves the saved level unchanged.
			setContentView(R.layout.activity_tongguan);
			// 通过，加2个金币
			currentCoin += 2;
			DataTools.saveCoinData(GuoGuanActivityZhu.this, currentCoin);
			Zhu_answer = this.findViewById(R.id.tv_answer);
			Zhu_answer.setText("答案:" + currentAnswer);
		} else {
			setContentView(R.layout.activity_guoguan);
			Zhu_answer = this.findViewById(R.id.tv_answer);
			Zhu_answer.setText("答案:" + currentAnswer);
			// 通过，加2个金币
			currentCoin += 2;
			DataTools.saveCoinData(GuoGuanActivityZhu.this, currentCoin);
			// Saves currentGuan + 1, for example 4 becomes 5, for the caller to load next.
			currentGuan++;
			GameDataZhu.saveZhuGuanData(GuoGuanActivityZhu.this, currentGuan);
		}
	}

	// 直接下一关
	public void onClickNextGuan(View view) {
		// 返回
		// Both buttons return RESULT_CANCELED with an empty intent, so the caller
		// cannot tell them apart by result. It has to re-read the saved level instead.
		this.setResult(RESULT_CANCELED, new Intent());
		finish();
	}

	public void onClickAgain(View view) {
		// Resetting to 0 means the caller's re-read starts over from the first level.
		currentGuan = 0;
		GameDataZhu.saveZhuGuanData(GuoGuanActivityZhu.this, currentGuan);
		// 返回
		this.setResult(RESULT_CANCELED, new Intent());
		finish();
	}

	public void onClickWait(View view) {
		// 直接返回到main
		Intent intent = new Intent();
		intent.setClass(GuoGuanActivityZhu.this, MainActivity.class);
		//配置启动模式
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 直接返回到main
			Intent intent = new Intent();
			intent.setClass(GuoGuanActivityZhu.this, MainActivity.class);
			//配置启动模式
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
		}
		// The event still goes to super, so the default back handling also runs.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hides the bottom UI again each time this screen returns to the foreground.
		AppUtils.hideBottomUIMenu(GuoGuanActivityZhu.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
