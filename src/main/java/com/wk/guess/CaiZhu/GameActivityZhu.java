/*
 * Runs one level of the character-guessing puzzle: a picture, a row of empty answer slots and a
 * grid of character tiles. showGuan reads the saved level and coins and rebuilds all of these
 * views. A tile tap moves its character into the first empty slot, and filling the last slot calls
 * checkAnswer. A right answer opens GuoGuanActivityZhu for a result, and a wrong one empties the
 * slots and shows the tiles again. onActivityResult only calls showGuan, which reloads whatever
 * level is then stored.
 */
package com.wk.guess.CaiZhu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wk.guess.AppUtils;
import com.wk.guess.DataTools;
import com.wk.guess.R;

/**
 * 猜主角：看图拼出主角的名字
 */
public class GameActivityZhu extends Activity {

	private String currentAnswer = null;
	/**
	 * Zero-based level index as saved; the label and GameDataZhu.getQuestionAnswer both use
	 * currentGuan + 1, so index 5 shows 第6关.
	 */
	private int currentGuan = 0; // 当前关卡数
	private int currentCoin = 0;
	private ImageView Zhu_pic = null;
	private TextView Zhu_guan = null;
	private TextView Zhu_coin = null;
	private LinearLayout Zhu_answer = null; // 答案格
	private GridLayout Zhu_words = null; // 可选字

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AppUtils.hideBottomUIMenu(GameActivityZhu.this);
		setContentView(R.layout.activity_game_zhu);
		Zhu_pic = this.findViewById(R.id.iv_pic);
		Zhu_guan = this.findViewById(R.id.tv_guan);
		Zhu_coin = this.findViewById(R.id.tv_coin);
		Zhu_answer = this.findViewById(R.id.ll_answer);
		Zhu_words = this.findViewById(R.id.gl_words);
		showGuan();
	}

	/**
	 * 读取保存的关卡和金币，显示该关的图片、答案格和可选字
	 */
	private void showGuan() {
		currentGuan = GameDataZhu.loadZhuGuanData(GameActivityZhu.this);
		currentCoin = DataTools.loadCoinData(GameActivityZhu.this);
		// 答案-图片名
		String[] question = GameDataZhu.getQuestionAnswer(currentGuan + 1).split("-");
		currentAnswer = question[0];
		// The drawable name is resolved to a resource id at run time, so level index 5 loads
		// zhu_a1_6 in the tests.
		Zhu_pic.setImageResource(getResources().getIdentifier(question[1], "drawable", getPackageName()));
		Zhu_guan.setText("第" + (currentGuan + 1) + "关");
		Zhu_coin.setText("金币:" + currentCoin);

		// 每行6个字
		int size = getResources().getDisplayMetrics().widthPixels / 6;
		// Both containers are cleared first because showGuan runs again after the pass screen
		// returns, and the old slots and tiles would otherwise stay.
		Zhu_answer.removeAllViews();
		for (int i = 0; i < currentAnswer.length(); i++) {
			TextView slot = new TextView(GameActivityZhu.this);
			slot.setGravity(Gravity.CENTER);
			slot.setBackgroundResource(android.R.drawable.editbox_background);
			slot.setTextColor(Color.BLACK);
			Zhu_answer.addView(slot, size, size);
		}
		Zhu_words.removeAllViews();
		for (String word : GameDataZhu.getInputStringList(currentAnswer)) {
			Button button = new Button(GameActivityZhu.this);
			button.setText(word);
			button.setOnClickListener(wordClickListener);
			Zhu_words.addView(button, size, size);
		}
	}

	// 点击可选字：放进第一个空的答案格
	private View.OnClickListener wordClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int count = Zhu_answer.getChildCount();
			for (int i = 0; i < count; i++) {
				TextView slot = (TextView) Zhu_answer.getChildAt(i);
				// Slots fill strictly from left to right, so filling the last slot means every
				// slot holds a character; once all are full, a tap finds no empty slot and does
				// nothing.
				if (slot.length() == 0) {
					slot.setText(((Button) view).getText());
					// INVISIBLE rather than GONE keeps the tile's cell in the grid, so the other
					// tiles do not shift.
					view.setVisibility(View.INVISIBLE);
					// 答案格填满
					if (i == count - 1) {
						checkAnswer();
					}
					return;
				}
			}
		}
	};

	private void checkAnswer() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < Zhu_answer.getChildCount(); i++) {
			buffer.append(((TextView) Zhu_answer.getChildAt(i)).getText());
		}
		// The slot texts are joined in order and compared with the whole answer, so the right
		// characters in another order count as wrong.
		if (currentAnswer.equals(buffer.toString())) {
			// 过关
			Intent intent = new Intent(GameActivityZhu.this, GuoGuanActivityZhu.class);
			intent.putExtra("currentAnswer", currentAnswer);
			intent.putExtra("currentGuan", currentGuan);
			intent.putExtra("currentCoin", currentCoin);
			this.startActivityForResult(intent, 1);
		} else {
			Toast.makeText(GameActivityZhu.this, "答案错误", Toast.LENGTH_SHORT).show();
			// 清空答案格，还回可选字
			for (int i = 0; i < Zhu_answer.getChildCount(); i++) {
				((TextView) Zhu_answer.getChildAt(i)).setText("");
			}
			// Each hidden tile had been placed in a slot, and all slots were just emptied, so
			// showing every tile returns the grid to its starting state.
			for (int i = 0; i < Zhu_words.getChildCount(); i++) {
				Zhu_words.getChildAt(i).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 过关界面的两个按钮都返回RESULT_CANCELED，重新读取保存的关卡
		showGuan();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppUtils.hideBottomUIMenu(GameActivityZhu.this);
	}

}
