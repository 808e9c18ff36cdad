/*
 * Lets the user pick a qualification in three successive levels, shown as tabs of a portrait
 * window pinned to the bottom of the screen at 95% height. The options come from
 * qualification.json, read through GetJsonDataUtil and parsed with Gson. The tab titles start from
 * a TenderQualificationFilfterBean passed as the "data" extra, or from a fresh bean if none is
 * given. Choices arrive as TenderQualificationEvent over EventBus. Levels 0 and 1 record the pick
 * in mFilfterBean, reset later tab titles to "请选择" and move to the next page. Level 2 returns the
 * filled bean in the result intent and finishes.
 */
package com.raldera.biao.biaoboss.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.TenderChooseQuaPagerAdapter;
import com.raldera.biao.biaoboss.bean.TenderQualification;
import com.raldera.biao.biaoboss.bean.TenderQualificationFilfterBean;
import com.raldera.biao.biaoboss.event.TenderQualificationEvent;
import com.raldera.biao.biaoboss.fragment.tenderinfo.OnFilterReciver;
import com.raldera.biao.biaoboss.utils.GetJsonDataUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 资质等级选择Activity
 */

public class TenderFragmentQualiaChooseActivity extends FragmentActivity implements View.OnClickListener {

	@BindView(R.id.tablayout)
	SmartTabLayout mTablayout;
	@BindView(R.id.viewpager)
	ViewPager mViewpager;
	@BindView(R.id.close)
	ImageButton mClose;
	private List<String> titleString;
	/**
	 * Parsed qualification list given to the pager adapter; it keeps only the entries parsed
	 * before any failure.
	 */
	private List<TenderQualification> data;


	/**等级筛选类*/
	private TenderQualificationFilfterBean mFilfterBean;
	private TenderChooseQuaPagerAdapter mPagerAdapter;

	private OnFilterReciver mOnFilterReciver;
	private int tenderIndex = -1;

	private static final String TAG = "TenderFragmentQualiaCho";
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (isUseEventBus()){
			if (!EventBus.getDefault().isRegistered(this)){
				EventBus.getDefault().register(this);
			}
		}
		// 4.4及以上版本开启
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = getWindow();
			// Translucent status bar on API 19 and above only.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}

		setContentView(R.layout.activity_tenderchoosequa);
		ButterKnife.bind(this);
		// The shared layout's 关闭 line is QualificationActivity's; this screen closes by its button.
		findViewById(R.id.close_down).setVisibility(View.GONE);
		Intent intent = getIntent();
		mFilfterBean = (TenderQualificationFilfterBean) intent.getSerializableExtra("data");
		// A fresh bean has no name1, so initData shows "请选择" on all three tabs.
		if (mFilfterBean == null){
			mFilfterBean = new TenderQualificationFilfterBean();
		}
		initQuaList();
		initView();
		initData();

	}

	/**
	 * Each array element is converted back to a string and parsed by Gson into a
	 * TenderQualification. Any exception stops the loop and leaves data with the entries parsed so
	 * far.
	 */
	private void initQuaList() {
		GetJsonDataUtil util = new GetJsonDataUtil();
		String json = util.getJson(this, "qualification.json");
		data = new ArrayList<>();
		try {

			JSONArray jsonArray = new JSONArray(json);
			Gson gson = new Gson();
			for (int i = 0;i < jsonArray.length();i ++){
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				TenderQualification qualification = gson.fromJson(jsonObject.toString(), TenderQualification.class);
				data.add(qualification);
			}
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	protected void initView(){
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		// Example: on a 1080x1920 display the window is 1824 high and 1080 wide, anchored at the
		// bottom by the gravity below.
		p.height = (int) (d.getHeight() * 0.95);   //高度设置为屏幕的0.95
		p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
		getWindow().setAttributes(p);     //设置生效
		getWindow().setGravity(Gravity.BOTTOM);
	}

	private void initData() {

		titleString = new ArrayList<>();

		// A non-empty name1 means the bean came prefilled, so all three saved names become the tab
		// titles.
		if (TextUtils.isEmpty(mFilfterBean.getName1())){
			titleString.add("请选择");
			titleString.add("请选择");
			titleString.add("请选择");
		}else{
			titleString.add(mFilfterBean.getName1());
			titleString.add(mFilfterBean.getName2());
			titleString.add(mFilfterBean.getName3());
		}

		mPagerAdapter = new TenderChooseQuaPagerAdapter(getSupportFragmentManager(), titleString,data);
		mViewpager.setAdapter(mPagerAdapter);
		mTablayout.setViewPager(mViewpager);
		// For a prefilled bean, restores the saved positions of all three levels and opens the
		// last page.
		if (!TextUtils.isEmpty(mFilfterBean.getName1())) {
			initAdapter();
		}
		// The middle tab is kept to a single line and truncated in the middle.
		TextView textView = (TextView) mTablayout.getTabAt(1);
		textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		textView.setSingleLine();
	}

	private void initAdapter() {
		mPagerAdapter.upDateTitle(0,mFilfterBean.getPosition1(),mFilfterBean.getName1());
		mPagerAdapter.upDateTitle(1,mFilfterBean.getPosition2(),mFilfterBean.getName2());
		mPagerAdapter.upDateTitle(2,mFilfterBean.getPosition3(),mFilfterBean.getName3());
		mViewpager.setCurrentItem(2);
	}

	@Override
	public void onResume() {
		super.onResume();
		//统计友盟
		MobclickAgent.onResume(this);
		//百度统计
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		//统计友盟
		MobclickAgent.onPause(this);
		//百度统计
		StatService.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe
	public void onEvent(TenderQualificationEvent event){
		switch (event.getIndex()){
			case 0:
				mPagerAdapter.upDateTitle(0,event.getPositon(),event.getName());
				mFilfterBean.setPosition1(event.getPositon());
				mFilfterBean.setName1(event.getName());
				((TextView) mTablayout.getTabAt(0)).setText(event.getName());
				((TextView) mTablayout.getTabAt(1)).setText("请选择");
				((TextView) mTablayout.getTabAt(2)).setText("请选择");
				// Moves on to the next level once the first is chosen.
				mViewpager.setCurrentItem(1);

				break;
			case 1:
				mPagerAdapter.upDateTitle(1,event.getPositon(),event.getName());
				mFilfterBean.setPosition2(event.getPositon());
				mFilfterBean.setName2(event.getName());
				((TextView) mTablayout.getTabAt(1)).setText(event.getName());
				((TextView) mTablayout.getTabAt(2)).setText("请选择");
				mViewpager.setCurrentItem(2);

				break;
			case 2:
				mPagerAdapter.upDateTitle(2,event.getPositon(),event.getName());
				mFilfterBean.setPosition3(event.getPositon());
				mFilfterBean.setName3(event.getName());
				((TextView) mTablayout.getTabAt(2)).setText(event.getName());
				// Reuses the launching intent as the result, so its other extras go back with the
				// "data" bean.
				Intent intent = getIntent();
				Log.e(TAG, "onEvent: " + intent.getIntExtra("tenderIndex",-1));
				intent.putExtra("data", mFilfterBean);
				setResult(Activity.RESULT_OK, intent);
				// The result is set before finish, so the caller receives RESULT_OK with the bean.
				finish();
				if (mOnFilterReciver != null){
					mOnFilterReciver.onRevicived(mFilfterBean);
				}
				break;
		}
	}

	@Override
	@OnClick({R.id.close})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.close:
				// Closes without setting a result, so the caller gets the default cancelled
				// result.
				finish();
				break;
		}
	}

	/**
	 * Always true, so onCreate always registers and onEvent receives events.
	 */
	public boolean isUseEventBus() {
		return true;
	}
}
