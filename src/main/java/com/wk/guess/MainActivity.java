/*
 * Shows the full-screen main menu and starts the character-guessing game when its button is
 * pressed.
 */
package com.wk.guess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wk.guess.CaiZhu.GameActivityZhu;

/**
 * 主界面
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, because Android only accepts window
		// features requested before content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AppUtils.hideBottomUIMenu(MainActivity.this);
		setContentView(R.layout.activity_main);
	}

	// 猜主角
	public void onClickZhu(View view) {
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, GameActivityZhu.class);
		this.startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppUtils.hideBottomUIMenu(MainActivity.this);
	}

}
