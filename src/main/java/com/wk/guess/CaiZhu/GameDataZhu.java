/*
 * Holds the fixed question table and a pool of filler characters for one guessing game. It also
 * stores the level the player has reached and builds the shuffled character tiles for a level. A
 * caller reads the saved level with loadZhuGuanData, turns it into a table entry through
 * getQuestionAnswer, and passes answer text to getInputStringList. That method mixes the answer's
 * characters with random pool characters up to a fixed total. saveZhuGuanData and loadZhuGuanData
 * share one preferences file and key, so the value one writes is the value the other returns.
 */
package com.wk.guess.CaiZhu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * record data of game
 */
public class GameDataZhu {

	// 随机字库
	private static String randomWordsKu = "\u7b19\u7504\u5b1b\u6731\u957f\u80dc\u767d\u5c55\u5802\u6b65\u60ca\u8fde\u57ce\u5b59\u609f\u741b\u82b1\u6ee1\u697c\u4ee4\u72d0\u51b2\u9646\u5c0f\u51e4\u725b\u5927\u80c6\u4e54\u5cf0\u536b\u5b50\u592b\u6b66\u5219\u5929\u859b\u4e01\u5c71\u859b\u5bb6\u5f3a\u5c55\u701a\u97ec\u8d75\u9ed8\u8bb8\u4e09\u591a\u5c55\u662d\u8d75\u654f\u5305\u9752\u5929\u9648\u6587\u6770\u9648\u771f\u7a0b\u5a74\u548c\u73c5\u82b1\u65e0\u7f3a\u9ec4\u84c9\u674e\u83b2\u82f1\u674e\u900d\u9065\u674e\u4e91\u9f99\u9646\u52b1\u6210\u9a6c\u4e00\u6bdb\u6b27\u9633\u5c11\u606d\u738b\u5927\u9524\u9879\u5c11\u9f99\u8bb8\u6587\u5f3a\u8bb8\u4ed9\u5cb3\u98de\u949f\u9997\u8bf8\u845b\u4eae\u963f\u4fe1\u7a0b\u54ac\u91d1\u4e39\u51e4\u5c14\u5eb7\u65b9\u5170\u751f\u547c\u5ef6\u5927\u85cf\u6c5f\u5609\u6c85\u51b5\u5929\u4f51\u6797\u65e0\u654c\u5218\u90a6\u5218\u5c55\u9e4f\u9a6c\u4ec1\u793c\u79e6\u53d4\u5b9d\u5b8b\u6c5f\u8c2d\u6653\u7433\u4f5f\u5143\u82b3\u67f3\u50b2\u5929\u5415\u4e0d\u97e6\u9a6c\u5c0f\u73b2\u54ea\u5412\u5bb9\u5b37\u5b37\u82cf\u4fea\u738b\u8d35\u65e0\u60c5\u8427\u5341\u4e00\u90ce\u859b\u5e73\u8d35\u80e4\u799b\u5f20\u541b\u5b9d\u6731\u5f00\u5c71\u6731\u5141\u6587\u5b89\u5a1c\u695a\u96e8\u8368\u51af\u7a0b\u7a0b\u8377\u82b1\u7ed3\u5a5a\u72c2\u6797\u9edb\u7389\u9646\u4e09\u91d1\u9a6c\u9526\u9b41\u9a6c\u9526\u9b41\u76ae\u4e94\u5341\u4e09\u59e8\u5510\u4f2f\u864e\u5510\u4e00\u54c1\u97e6\u5c0f\u5b9d\u559c\u6765\u4e50\u6768\u8fc7\u6c38\u742a\u4e8e\u679c\u5468\u4e07\u987a\u5e84\u6709\u6b63\u5b89\u5fc3\u767d\u6b63\u64ce\u4e1c\u65b9\u4e0d\u8d25\u987e\u590f\u9633\u7ba1\u7cae\u970d\u5143\u7532\u5efa\u5b81\u516c\u4e3b\u96f7\u6218\u7ec3\u9713\u88f3\u6797\u5c0f\u5982\u9646\u5982\u840d\u83ab\u71d5\u840d\u7a46\u6842\u82f1\u4e07\u4eba\u8ff7\u96c4\u9738\u6768\u7acb\u9752\u5c24\u66d9\u5149\u5b87\u6587\u62d3\u5468\u5929\u7ffc\u7d2b\u8587\u767d\u666f\u7426\u5305\u62ef\u6bb5\u5b8f\u591a\u5c14\u886e\u65b9\u4e16\u7389\u5173\u539a\u6734\u90ed\u8299\u84c9\u4f55\u8f85\u5802\u80e1\u6590\u6d4e\u516c\u674e\u83ab\u6101\u674e\u5bfb\u6b22\u5218\u5f7b\u9646\u5b50\u5ce5\u9f50\u98de\u5510\u50e7\u738b\u8bed\u5ae3\u4f59\u5219\u6210\u5f20\u4e09\u7504\u5b93\u677f\u51f3\u5e03\u56fd\u680b\u7a0b\u5cf0\u5085\u7ea2\u96ea\u9ec4\u98de\u9e3f\u6c5f\u6b23\u91d1\u9576\u7389\u674e\u536b\u6881\u6c38\u751f\u5218\u661f\u5218\u6613\u9633\u7f57\u5c0f\u8471\u9a6c\u5411\u9633\u725b\u7f8e\u4e3d\u5434\u72c4\u590f\u5929\u7f8e\u90ed\u6d77\u840d\u6c5f\u5929\u84dd\u848b\u5143\u674e\u5927\u672c\u4e8b\u674e\u6cbb\u51cc\u7389\u7fe0\u5218\u67ab\u5218\u6d77\u5218\u6d2a\u660c\u8def\u4e91\u970f\u725b\u5efa\u56fd\u82e5\u66e6\u6c88\u957f\u6e05\u82cf\u59b2\u5df1\u9879\u7fbd\u7389\u9e92\u9e9f\u5468\u4e3d\u654f\u66fe\u5c0f\u8d24\u5d14\u8fbe\u5e03\u4e01\u5584\u672c\u675c\u4e91\u6c50\u6bb5\u864e\u845b\u5927\u59ae\u679c\u7136\u80e1\u4e00\u83f2\u848b\u5fc3\u4e50\u8a00\u9646\u8d1e\u6d1b\u6674\u5ddd\u6155\u5bb9\u6ca3\u8042";

	// 每关可选字的总数
	private static final int TEXTNUM = 18;
	// 汉字-编号
	public static String[] TiMuStrArry = { "\u767d\u7d20\u8d1e-zhu_a1_1", "\u767e\u91cc\u5c60\u82cf-zhu_a1_2",
			"\u72c4\u4ec1\u6770-zhu_a1_3", "\u98ce\u6674\u96ea-zhu_a1_4", "\u9ad8\u5929\u5b9d-zhu_a1_5",
			"\u97e9\u5b50\u8f89-zhu_a1_6", "\u4f55\u4ee5\u741b-zhu_a1_7", "\u82b1\u6ee1\u697c-zhu_a1_8",
			"\u4ee4\u72d0\u51b2-zhu_a1_9", "\u9646\u5c0f\u51e4-zhu_a1_10", "\u725b\u5927\u80c6-zhu_a1_11",
			"\u4e54\u5cf0-zhu_a1_12", "\u536b\u5b50\u592b-zhu_a1_13", "\u6b66\u5219\u5929-zhu_a1_14",
			"\u859b\u4e01\u5c71-zhu_a1_15", "\u859b\u5bb6\u5f3a-zhu_a1_16", "\u5c55\u701a\u97ec-zhu_a1_17",
			"\u8d75\u9ed8\u7b19-zhu_a1_18", "\u7504\u5b1b-zhu_a1_19", "\u6731\u957f\u80dc-zhu_a1_20",
			"\u767d\u5c55\u5802-zhu_a2_1", "\u6b65\u60ca\u4e91-zhu_a2_2", "\u66f9\u64cd-zhu_a2_3",
			"\u6bb5\u8a89-zhu_a2_4", "\u6cd5\u6d77-zhu_a2_5", "\u5bcc\u5bdf\u6052\u6cf0-zhu_a2_6",
			"\u706d\u7edd\u5e08\u592a-zhu_a2_7", "\u6b27\u9633\u660e\u65e5-zhu_a2_8", "\u4e54\u6708-zhu_a2_9",
			"\u6c88\u897f\u6797-zhu_a2_10", "\u53f8\u9a6c\u4fe1-zhu_a2_11", "\u5b8b\u8fde\u57ce-zhu_a2_12",
			"\u5b59\u609f\u7a7a-zhu_a2_13", "\u4f5f\u6e58\u7389-zhu_a2_14", "\u8944\u94c3-zhu_a2_15",
			"\u5c0f\u9f99\u5973-zhu_a2_16", "\u5c0f\u71d5\u5b50-zhu_a2_17", "\u8bb8\u4e09\u591a-zhu_a2_18",
			"\u5c55\u662d-zhu_a2_19", "\u8d75\u654f-zhu_a2_20", "\u5305\u9752\u5929-zhu_a3_1",
			"\u9648\u6587\u6770-zhu_a3_2", "\u9648\u771f-zhu_a3_3", "\u7a0b\u5a74-zhu_a3_4", "\u548c\u73c5-zhu_a3_5",
			"\u82b1\u65e0\u7f3a-zhu_a3_6", "\u9ec4\u84c9-zhu_a3_7", "\u674e\u83b2\u82f1-zhu_a3_8",
			"\u674e\u900d\u9065-zhu_a3_9", "\u674e\u4e91\u9f99-zhu_a3_10", "\u9646\u52b1\u6210-zhu_a3_11",
			"\u9a6c\u4e00\u6bdb-zhu_a3_12", "\u6b27\u9633\u5c11\u606d-zhu_a3_13", "\u738b\u5927\u9524-zhu_a3_14",
			"\u9879\u5c11\u9f99-zhu_a3_15", "\u8bb8\u6587\u5f3a-zhu_a3_16", "\u8bb8\u4ed9-zhu_a3_17",
			"\u5cb3\u98de-zhu_a3_18", "\u949f\u9997-zhu_a3_19", "\u8bf8\u845b\u4eae-zhu_a3_20", "\u963f\u4fe1-zhu_a4_1",
			"\u7a0b\u54ac\u91d1-zhu_a4_2", "\u4e39\u51e4-zhu_a4_3", "\u5c14\u5eb7-zhu_a4_4",
			"\u65b9\u5170\u751f-zhu_a4_5", "\u547c\u5ef6\u5927\u85cf-zhu_a4_6", "\u6c5f\u5609\u6c85-zhu_a4_7",
			"\u51b5\u5929\u4f51-zhu_a4_8", "\u6797\u65e0\u654c-zhu_a4_9", "\u5218\u90a6-zhu_a4_10",
			"\u5218\u5c55\u9e4f-zhu_a4_11", "\u9a6c\u4ec1\u793c-zhu_a4_12", "\u79e6\u53d4\u5b9d-zhu_a4_13",
			"\u5b8b\u6c5f-zhu_a4_14", "\u8c2d\u6653\u7433-zhu_a4_15", "\u4f5f\u6d77\u6d9b-zhu_a4_16",
			"\u71d5\u53cc\u9e70-zhu_a4_17", "\u6613\u5c0f\u5ddd-zhu_a4_18", "\u5468\u81ea\u6a2a-zhu_a4_19",
			"\u5353\u51ef-zhu_a4_20", "\u695a\u7559\u9999-zhu_a5_1", "\u65b9\u5065\u5e73-zhu_a5_2",
			"\u4f55\u4e1c-zhu_a5_3", "\u7eaa\u6653\u5c9a-zhu_a5_4", "\u91d1\u5143\u5b9d-zhu_a5_5",
			"\u674e\u5143\u82b3-zhu_a5_6", "\u67f3\u50b2\u5929-zhu_a5_7", "\u5415\u4e0d\u97e6-zhu_a5_8",
			"\u9a6c\u5c0f\u73b2-zhu_a5_9", "\u54ea\u5412-zhu_a5_10", "\u5bb9\u5b37\u5b37-zhu_a5_11",
			"\u82cf\u4fea-zhu_a5_12", "\u738b\u8d35-zhu_a5_13", "\u65e0\u60c5-zhu_a5_14",
			"\u8427\u5341\u4e00\u90ce-zhu_a5_15", "\u859b\u5e73\u8d35-zhu_a5_16", "\u80e4\u799b-zhu_a5_17",
			"\u5f20\u541b\u5b9d-zhu_a5_18", "\u6731\u5f00\u5c71-zhu_a5_19", "\u6731\u5141\u6587-zhu_a5_20",
			"\u5b89\u5a1c-zhu_a6_1", "\u695a\u96e8\u8368-zhu_a6_2", "\u51af\u7a0b\u7a0b-zhu_a6_3",
			"\u8377\u82b1-zhu_a6_4", "\u7ed3\u5a5a\u72c2-zhu_a6_5", "\u6797\u9edb\u7389-zhu_a6_6",
			"\u9646\u4e09\u91d1-zhu_a6_7", "\u9a6c\u9526\u9b41-zhu_a6_8", "\u9a6c\u9526\u9b41-zhu_a6_9",
			"\u76ae\u4e94-zhu_a6_10", "\u5341\u4e09\u59e8-zhu_a6_11", "\u5510\u4f2f\u864e-zhu_a6_12",
			"\u5510\u4e00\u54c1-zhu_a6_13", "\u97e6\u5c0f\u5b9d-zhu_a6_14", "\u559c\u6765\u4e50-zhu_a6_15",
			"\u6768\u8fc7-zhu_a6_16", "\u6c38\u742a-zhu_a6_17", "\u4e8e\u679c-zhu_a6_18",
			"\u5468\u4e07\u987a-zhu_a6_19", "\u5e84\u6709\u6b63-zhu_a6_20", "\u5b89\u5fc3-zhu_a7_1",
			"\u767d\u6b63\u64ce-zhu_a7_2", "\u4e1c\u65b9\u4e0d\u8d25-zhu_a7_3", "\u987e\u590f\u9633-zhu_a7_4",
			"\u7ba1\u7cae-zhu_a7_5", "\u970d\u5143\u7532-zhu_a7_6", "\u5efa\u5b81\u516c\u4e3b-zhu_a7_7",
			"\u96f7\u6218-zhu_a7_8", "\u7ec3\u9713\u88f3-zhu_a7_9", "\u6797\u5c0f\u5982-zhu_a7_10",
			"\u9646\u5982\u840d-zhu_a7_11", "\u83ab\u71d5\u840d-zhu_a7_12", "\u7a46\u6842\u82f1-zhu_a7_13",
			"\u4e07\u4eba\u8ff7-zhu_a7_14", "\u96c4\u9738-zhu_a7_15", "\u6768\u7acb\u9752-zhu_a7_16",
			"\u5c24\u66d9\u5149-zhu_a7_17", "\u5b87\u6587\u62d3-zhu_a7_18", "\u5468\u5929\u7ffc-zhu_a7_19",
			"\u7d2b\u8587-zhu_a7_20", "\u767d\u666f\u7426-zhu_a8_1", "\u5305\u62ef-zhu_a8_2", "\u6bb5\u5b8f-zhu_a8_3",
			"\u591a\u5c14\u886e-zhu_a8_4", "\u65b9\u4e16\u7389-zhu_a8_5", "\u5173\u539a\u6734-zhu_a8_6",
			"\u90ed\u8299\u84c9-zhu_a8_7", "\u4f55\u8f85\u5802-zhu_a8_8", "\u80e1\u6590-zhu_a8_9",
			"\u6d4e\u516c-zhu_a8_10", "\u674e\u83ab\u6101-zhu_a8_11", "\u674e\u5bfb\u6b22-zhu_a8_12",
			"\u5218\u5f7b-zhu_a8_13", "\u9646\u5b50\u5ce5-zhu_a8_14", "\u9f50\u98de-zhu_a8_15",
			"\u5510\u50e7-zhu_a8_16", "\u738b\u8bed\u5ae3-zhu_a8_17", "\u4f59\u5219\u6210-zhu_a8_18",
			"\u5f20\u4e09-zhu_a8_19", "\u7504\u5b93-zhu_a8_20", "\u677f\u51f3-zhu_a9_1", "\u5e03\u56fd\u680b-zhu_a9_2",
			"\u7a0b\u5cf0-zhu_a9_3", "\u5085\u7ea2\u96ea-zhu_a9_4", "\u9ec4\u98de\u9e3f-zhu_a9_5",
			"\u6c5f\u6b23-zhu_a9_6", "\u91d1\u9576\u7389-zhu_a9_7", "\u674e\u536b-zhu_a9_8",
			"\u6881\u6c38\u751f-zhu_a9_9", "\u5218\u661f-zhu_a9_10", "\u5218\u6613\u9633-zhu_a9_11",
			"\u7f57\u5c0f\u8471-zhu_a9_12", "\u9a6c\u5411\u9633-zhu_a9_13", "\u725b\u7f8e\u4e3d-zhu_a9_14",
			"\u5434\u72c4-zhu_a9_15", "\u590f\u5929\u7f8e-zhu_a9_16", "\u865a\u7af9-zhu_a9_17",
			"\u6768\u6843-zhu_a9_18", "\u5f20\u5c45\u6b63-zhu_a9_19", "\u732a\u516b\u6212-zhu_a9_20",
			"\u4e0d\u61c2-zhu_a10_1", "\u9648\u9756\u4ec7-zhu_a10_2", "\u9ad8\u8fc8-zhu_a10_3",
			"\u90ed\u6d77\u840d-zhu_a10_4", "\u6c5f\u5929\u84dd-zhu_a10_5", "\u848b\u5143-zhu_a10_6",
			"\u674e\u5927\u672c\u4e8b-zhu_a10_7", "\u674e\u6cbb-zhu_a10_8", "\u51cc\u7389\u7fe0-zhu_a10_9",
			"\u5218\u67ab-zhu_a10_10", "\u5218\u6d77-zhu_a10_11", "\u5218\u6d2a\u660c-zhu_a10_12",
			"\u8def\u4e91\u970f-zhu_a10_13", "\u725b\u5efa\u56fd-zhu_a10_14", "\u82e5\u66e6-zhu_a10_15",
			"\u6c88\u957f\u6e05-zhu_a10_16", "\u82cf\u59b2\u5df1-zhu_a10_17", "\u9879\u7fbd-zhu_a10_18",
			"\u7389\u9e92\u9e9f-zhu_a10_19", "\u5468\u4e3d\u654f-zhu_a10_20", "\u66fe\u5c0f\u8d24-zhu_a11_1",
			"\u5d14\u8fbe\u5e03-zhu_a11_2", "\u4e01\u5584\u672c-zhu_a11_3", "\u675c\u4e91\u6c50-zhu_a11_4",
			"\u6bb5\u864e-zhu_a11_5", "\u845b\u5927\u59ae-zhu_a11_6", "\u679c\u7136-zhu_a11_7",
			"\u80e1\u4e00\u83f2-zhu_a11_8", "\u848b\u5fc3-zhu_a11_9", "\u4e50\u8a00-zhu_a11_10",
			"\u9646\u8d1e-zhu_a11_11", "\u6d1b\u6674\u5ddd-zhu_a11_12", "\u6155\u5bb9\u6ca3-zhu_a11_13",
			"\u8042\u5c0f\u5029-zhu_a11_14", "\u5510\u4ea6\u741b-zhu_a11_15", "\u738b\u5b9d\u948f-zhu_a11_16",
			"\u5c0f\u9c7c\u513f-zhu_a11_17", "\u4e91\u72c2-zhu_a11_18", "\u7ae0\u56db\u7ef4-zhu_a11_19",
			"\u5353\u4e00\u822a-zhu_a11_20", "\u9648\u950b-zhu_a12_1", "\u706f\u513f-zhu_a12_2",
			"\u4e01\u5c0f\u5609-zhu_a12_3", "\u675c\u632f\u950b-zhu_a12_4", "\u4e8c\u90ce\u795e-zhu_a12_5",
			"\u9ad8\u664b\u575a-zhu_a12_6", "\u845b\u4e8c\u86cb-zhu_a12_7", "\u6d2a\u4e03\u516c-zhu_a12_8",
			"\u60e0\u7433-zhu_a12_9", "\u5eb7\u7199-zhu_a12_10", "\u674e\u60a6\u77b3-zhu_a12_11",
			"\u9646\u4f9d\u840d-zhu_a12_12", "\u7f57\u5efa\u519b-zhu_a12_13", "\u82d7\u7fe0\u82b1-zhu_a12_14",
			"\u8042\u98ce-zhu_a12_15", "\u8c2d\u7f8e\u8d1e-zhu_a12_16", "\u6587\u7389\u79be-zhu_a12_17",
			"\u6768\u6811-zhu_a12_18", "\u5f20\u65e0\u5fcc-zhu_a12_19", "\u6731\u68e3-zhu_a12_20" };

	/**
	 * 保存已通过和当前关卡数
	 * 
	 * @param context
	 * @param guan
	 *            已通过和当前关卡数
	 */
	public static void saveZhuGuanData(Context context, int guan) {
		// Opened by name in private mode, so only this app can read it; the file name and the key
		// must match the ones used in loadZhuGuanData or the saved level is never found.
		SharedPreferences sp = context.getSharedPreferences("GameData", Activity.MODE_PRIVATE);
		// commit() writes synchronously, so a load made right after this call already sees the new
		// level; the success flag it returns is ignored.
		sp.edit().putInt("Zhu", guan).commit();
	}

	/**
	 * Returns the level last stored under the same key, or 0 when nothing has been saved yet, as
	 * on first launch; 0 is also the value onClickAgain writes to restart.
	 */
	public static int loadZhuGuanData(Context context) {
		SharedPreferences sp = context.getSharedPreferences("GameData", Activity.MODE_PRIVATE);
		return sp.getInt("Zhu", 0);
	}

	/**
	 * 获取传入的关卡数对应的题目答案
	 * 
	 * @param guan
	 *            关卡数,范围1 - 最大相关数量
	 * @return 第guan对应的答案
	 */
	public static String getQuestionAnswer(int guan) {
		// Levels count from 1 while the table counts from 0, so level 1 reads index 0 and level n
		// reads index n-1; a level of 0 or one above the table length throws
		// ArrayIndexOutOfBoundsException. The whole entry is returned as stored, including the
		// hyphen and the identifier after it.
		return TiMuStrArry[guan - 1];
	}

	/**
	 * 生成打乱的InputString集合
	 * 
	 * @param Answer
	 *            答案
	 * @return 打乱的InputString集合
	 */
	public static List<String> getInputStringList(String Answer) {

		// 答案字符串
		List<String> answerList = new ArrayList<String>();
		// Each char of the answer becomes its own one-character string, so every answer character
		// gets exactly one tile, repeated characters included.
		char[] QuestionArry = Answer.toCharArray();
		for (int i = 0; i < QuestionArry.length; i++) {
			answerList.add(String.valueOf(QuestionArry[i]));
		}

		// 随机字符串
		String randomStr = getRandomString(randomWordsKu, TEXTNUM - Answer.length());
		// The random part fills the rest of the fixed total: a 3-character answer asks for 18 - 3
		// = 15 pool characters, giving 18 tiles in all. If the answer is 18 characters or longer,
		// the requested length is 0 or negative and no filler characters are added.
		char[] randomWordsArry = randomStr.toCharArray();
		for (int i = 0; i < randomWordsArry.length; i++) {
			answerList.add(String.valueOf(randomWordsArry[i]));
		}

		// 打乱顺序
		Collections.shuffle(answerList);

		// Collections.shuffle above permutes the list in place, so the answer's characters land at
		// random positions among the filler tiles; the list returned is the new ArrayList built in
		// this call.
		return answerList;
	}

	/**
	 * 随机生成指定长度的字符串
	 * 
	 * @param baseString
	 *            取字的字库
	 * @param len
	 *            生成的长度
	 * @return 随机字符串
	 */
	private static String getRandomString(String baseString, int len) {
		int baseLength = baseString.length();
		// A new Random is created on each call. When len is positive and baseString is empty,
		// nextInt(0) throws IllegalArgumentException.
		Random random = new Random();
		StringBuffer buffer = new StringBuffer();
		// For a len of 0 or less the loop never runs and an empty string is returned.
		for (int i = 0; i < len; i++) {
			// nextInt(baseLength) yields 0 to baseLength-1, which is always a valid index into the
			// pool. Characters are drawn with replacement, so the same pool character can appear
			// more than once and can also match a character of the answer.
			buffer.append(baseString.charAt(random.nextInt(baseLength)));
		}
		return buffer.toString();
	}

}
