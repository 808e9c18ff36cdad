/*
 * Shows a paged, filterable list of tenders under a drop-down menu with four tabs: region, project
 * type, qualification and more. Every filter writes into the one shared TenderScreen and then
 * calls loadDataAndFrush(1), which requests page 1 from NetAPI and replaces the shared data list.
 * Pull-up loading derives the next page from the list size and appends to the list. initView must
 * run before initData, because initFiltrate builds the adapter over data and the tap handlers
 * write into screen. initFiltrate also creates mUtils, through initRecylerView, before initData
 * calls showLoading. Tapping a row hands that Tender to TenderDetailActivity as a sticky EventBus
 * event.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.SearchActivity;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.TimeAdapter;
import com.raldera.biao.biaoboss.activity.collect.CollectActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.TenderQuickAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.HomeTabChangeEvent;
import com.raldera.biao.biaoboss.model.Tenders;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.TenderFiltrateMoreView;
import com.raldera.biao.biaoboss.view.TenderFiltrateQualiaView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 标书
 */

public class TenderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

	@BindView(R.id.dropDownMenu)
	MyDropDownMenu mDropDownMenu;


	/**
	 * Backing list handed by reference to TenderQuickAdapter, which redraws only after
	 * notifyDataSetChanged. The paging arithmetic assumes 10 items per page.
	 */
	private List<Tender> data;
	/**
	 * Recomputed from data.size() before each load-more and reset to 1 on filter changes. The
	 * parameter of loadDataAndFrush shadows it.
	 */
	private int page;
	private ArrayList<String> headers;
	/**
	 * Region labels; their positions are matched by the switch in the region tap handler.
	 */
	private List<String> city;
	private List<String> project;
	/**
	 * Filter values indexed by the same position as project, so it needs one entry per project
	 * item. Position 0 ("全部") maps to -1.
	 */
	private List<Integer> projectScreen;
	private TimeAdapter mCityAdapter;
	private ProjectTypeAdapter mTypeAdapter;
	/**
	 * Filled in the same order as headers: region, type, qualification, more.
	 */
	private List<View> popupViews = new ArrayList<>();
	//筛选组建内容
	private TenderFiltrateQualiaView mFiltrateQualiaView;
	private TenderFiltrateMoreView mTenderMoreView;
	/**
	 * Both confirm buttons route to this fragment's onClick, where their ids select the case.
	 */
	private Button qualificationEnter;
	private Button moreEnter;

	@BindView(R.id.tender_searchview)
	LinearLayout mTenderSearchview;

	private TenderQuickAdapter mAdapter;

	//筛选条件
	private TenderScreen screen;

	//主内容部分
	private View mContentView;
	RecyclerView mTenderRecylerview;
	SmartRefreshLayout mRefueshView;
	ProgressActivity mTenderProgressActivity;
	/**
	 * Created in initRecylerView. It switches mTenderProgressActivity between loading, content,
	 * empty and error states.
	 */
	private ProgressActivityUtils mUtils;
	ImageButton mToTop;
	private static final String TAG = "TenderFragment";
	/**错误重新加载*/
	private View.OnClickListener errorListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Shows the loading state, then retries page 1 with the current filters.
			mUtils.showLoading();
			loadDataAndFrush(1);
		}
	};

	@Override
	protected void initLayoutResID() {
		layoutResID = R.layout.fragment_tender;
	}

	@Override
	protected void initView() {
		// Both must exist before initData, since the adapter wraps data and every filter writes
		// into screen.
		data = new ArrayList<>();
		screen = new TenderScreen();
	}

	@Override
	protected void initData() {
		initFiltrate();//初始化筛选内容
		// mUtils only exists after initFiltrate has run initRecylerView, so this order is
		// required.
		mUtils.showLoading();
		loadDataAndFrush(1);
	}

	/**
	 * Builds the four popup views and the content view, hands them to mDropDownMenu, then
	 * preselects the region from Constants.CITYID.
	 */
	private void initFiltrate() {
		//装载Popwindo的数据

		headers = new ArrayList<>();
		popupViews = new ArrayList<>();
		headers.add("地区");
		headers.add("类型");
		headers.add("资质");
		headers.add("更多");
		//地区数据
		city = new ArrayList<>();
		city.add("不限");
		city.add("深圳");
		city.add("珠海");


		//项目类型数据
		project = new ArrayList<>();
		project.add("全部");
		// project is "全部" followed by the array entries, so grid position = array index + 1.
		String[] projectStr = UiUtils.getStrings(R.array.projectType_tender);
		for (int i = 0;i < projectStr.length;i ++){
			project.add(projectStr[i]);
		}

		//项目类型对应的筛选值
		projectScreen = new ArrayList<>();
		projectScreen.add(-1);
		projectScreen.add(4);
		projectScreen.add(8);
		projectScreen.add(1);
		projectScreen.add(3);
		projectScreen.add(5);
		projectScreen.add(7);
		projectScreen.add(6);
		projectScreen.add(2);
		projectScreen.add(0);



		//地区
		ListView cityListView = new ListView(getActivity());
		mCityAdapter = new TimeAdapter(getActivity(), city);
		cityListView.setDividerHeight(0);
		cityListView.setAdapter(mCityAdapter);
		cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 restores the header text "地区"; any other position shows the city
				// name. Example: tapping position 2 shows "珠海", sets region 440400 and calls
				// setShenZhen(false).
				mCityAdapter.setCheckItem(position);
				mDropDownMenu.setTabText(position == 0 ? headers.get(0) : city.get(position));
				mDropDownMenu.closeMenu();
				//调筛选接口
				if (position == 2){
					mTenderMoreView.setShenZhen(false);
				}else{
					mTenderMoreView.setShenZhen(true);
				}
				// The three cases cover all three city entries. Position 0 sends -1.
				switch (position){
					case 0:
						screen.setRegion(-1);
						break;
					case 1:
						screen.setRegion(440300);
						break;
					case 2:
						screen.setRegion(440400);
						break;
				}
				// A new filter starts again from the first page.
				page = 1;
				loadDataAndFrush(1);
			}
		});

		//项目类型
		View typeContentView = getActivity().getLayoutInflater().inflate(R.layout.item_project_layout,null);
		GridView typeGridView = ButterKnife.findById(typeContentView, R.id.constellation);
		mTypeAdapter = new ProjectTypeAdapter(getActivity(), project);
		typeGridView.setAdapter(mTypeAdapter);
		typeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mTypeAdapter.setCheckItem(position);
				// Same labelling rule as the region tab, using header index 1.
				mDropDownMenu.setTabText(position == 0 ? headers.get(1) : project.get(position));
				mDropDownMenu.closeMenu();
				//调筛选接口
				screen.setProjectType(projectScreen.get(position));
				page = 1;
				loadDataAndFrush(1);
			}
		});
		//资质
		mFiltrateQualiaView = new TenderFiltrateQualiaView(getActivity());
		View qualiaContentView = mFiltrateQualiaView.getContentView();
		// Registered by hand on the popup's button; onClick handles it under R.id.enter.
		qualificationEnter = (Button) qualiaContentView.findViewById(R.id.enter);
		qualificationEnter.setOnClickListener(this);

		//更多
		mTenderMoreView = new TenderFiltrateMoreView(getActivity());
		// Starts at true, matching the region preselected on the first two city positions.
		mTenderMoreView.setShenZhen(true);
		View moreContentView = mTenderMoreView.getContentView();
		// Registered by hand; onClick handles it under R.id.enterMore.
		moreEnter = (Button) moreContentView.findViewById(R.id.enterMore);
		moreEnter.setOnClickListener(this);

		// Added in the same order as the headers list.
		popupViews.add(cityListView);
		popupViews.add(typeContentView);
		popupViews.add(qualiaContentView);
		popupViews.add(moreContentView);

		//主内容部分
		mContentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_tender_content, null);
		mTenderRecylerview = (RecyclerView) mContentView.findViewById(R.id.tender_recylerview);
		mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
		mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.tender_progressActivity);
		mToTop = (ImageButton) mContentView.findViewById(R.id.to_top);
		mToTop.setOnClickListener(this);
		// Needs the recycler, refresh layout and progress views found above, and creates mUtils
		// and mAdapter.
		initRecylerView(R.layout.item_tenderlist);
		mDropDownMenu.setTender(true);
		//添加下拉菜单
		mDropDownMenu.setDropDownMenu(headers,popupViews,mContentView);

		// Syncs the region tab with Constants.CITYID, checking the item and setting the first
		// tab's text the same way a tap would. Any other value leaves nothing checked and the
		// region unset.
		switch (Constants.CITYID){
			case -1:
				mCityAdapter.setCheckItem(0);
				screen.setRegion(-1);
				break;
			case 440300:
				mCityAdapter.setCheckItem(1);
				screen.setRegion(440300);
				((TextView) ((LinearLayout) mDropDownMenu.getChildAt(0)).getChildAt(0)).setText("深圳");
				break;
			case 440400:
				mCityAdapter.setCheckItem(2);
				screen.setRegion(440400);
				((TextView) ((LinearLayout) mDropDownMenu.getChildAt(0)).getChildAt(0)).setText("珠海");
				break;
		}



	}


	/**初始化recylerview*/
	@Override
	public void initRecylerView(int listItemId){
		// Sets up the vertical list, mUtils, the adapter, pull-to-refresh, load-more and the
		// to-top button.
		LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(getActivity());
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mTenderRecylerview.setLayoutManager(layoutManager);
		mUtils = new ProgressActivityUtils(getActivity(),mTenderProgressActivity,errorListener);
		//初始化适配器
		mAdapter = new TenderQuickAdapter(listItemId,data);
		mAdapter.setOnItemClickListener(this);
		mTenderRecylerview.setAdapter(mAdapter);
		mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
		// Pull-down always reloads page 1, which replaces the list.
		mRefueshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				loadDataAndFrush(1);
			}
		});
		//设置加载更多
		mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// Example: 20 items loaded gives 20/10+1 = page 3.
				page = data.size() / 10 + 1;
				loadDataAndFrush(page);
			}
		});

		// Shows the to-top button unless the first visible item is position 0. This is checked
		// only when the scroll state changes, not on every scrolled pixel.
		mTenderRecylerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
				if (manager instanceof LinearLayoutManager){
					int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
					if (firstVisibleItemPosition == 0){
						mToTop.setVisibility(View.INVISIBLE);
					}else{
						mToTop.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	@Override
	public void onLoadMoreRequested() {
		//加载更多数据
		page = data.size() / 10 + 1;
		loadDataAndFrush(page);

	}

	/**加载数据并刷新视图*/
	private void loadDataAndFrush(final int page){

		// Page 1 clears the list, and any other page appends to it. Both the success and error
		// paths finish the refresh and load-more indicators.
		NetAPI.getInstance().selectTenders(page, screen, new MyCallBack<Tenders>() {
			@Override
			public void onSuccess(Tenders tenders,Call call,Response response) {
				hideProgress();
				// Content is shown before the error code is checked. A nonzero code or a detached
				// fragment skips the list update, but the refresh is still finished below.
				mUtils.showContent();
				if (tenders.getErrorCode() == 0 && isAdded()){
					if(page == 1) {
						data.clear();
						mAdapter.notifyDataSetChanged();
						// For an empty first page, the empty view replaces the content shown
						// above.
						if (tenders.getData() == null || tenders.getData().size() == 0){
							mUtils.showEmptyView("暂无标书信息");
						}
						mTenderRecylerview.smoothScrollToPosition(0);
					}
					if (tenders.getData() != null) {
						for (int i = 0; i < tenders.getData().size(); i++) {
							Tender tender = tenders.getData().get(i);
							data.add(tender);
						}
						mAdapter.notifyDataSetChanged();
					}
					//加载完成
					mRefueshView.finishLoadmore();
					mRefueshView.setEnableLoadmore(true);
					//返回数据小于取得量就禁止上拉加载更多
					if (tenders.getData() == null || tenders.getData().size() < 10){
						mRefueshView.finishLoadmore();
						mRefueshView.setEnableLoadmore(false);
					}
				}
				mRefueshView.finishRefresh();
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				// Clears both indicators so the layout does not stay stuck loading, then shows the
				// error view, whose tap reloads page 1.
				mRefueshView.finishLoadmore();
				mRefueshView.finishRefresh(false);
				mUtils.showErrorView("网络加载错误");
				super.onError(call, response, e);
			}
		});
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// A sticky post stays in EventBus after posting, so the detail screen can read the tender
		// once it subscribes.
		EventBus.getDefault().postSticky(data.get(position));
		launch(TenderDetailActivity.class);
	}


	@Override
	@OnClick({R.id.tender_searchview, R.id.enterMore})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tender_searchview:
				launch(SearchActivity.class);
				break;
			case R.id.to_top:
				mTenderRecylerview.smoothScrollToPosition(0);
				break;
			case R.id.collect_btn:
				// Opens the collection screen only when logged in; otherwise it opens login.
				if (Constants.ISLOGIN){
					launch(CollectActivity.class);
				}else{
					launch(LoginActivity.class);
				}
				break;
			case R.id.enterMore:
				//获取信息
				screen.setTendereeCompany(mTenderMoreView.getTendereeCompany());
				screen.setEvaluationMethod(mTenderMoreView.getEvaluationMethod());
				screen.setTargetMethod(mTenderMoreView.getTargetMethod());
				page = 1;
				loadDataAndFrush(page);
				mDropDownMenu.closeMenu();
				break;
			case R.id.enter:
				//资质确定
				screen.setQualificaList(mFiltrateQualiaView.getQualist());
				page = 1;
				loadDataAndFrush(page);
				mDropDownMenu.closeMenu();
				break;
		}
	}

	@Override
	public void onPause() {
		// Clears the qualification popup on every pause. The null check covers a pause before
		// initFiltrate has run.
		if (mFiltrateQualiaView != null){
			mFiltrateQualiaView.clearQulification();
		}
		super.onPause();
	}

	@Override
	public boolean onBackPressed() {
		// Returns true when back only closed the open menu, so the caller does not handle it
		// further.
		if (mDropDownMenu.isShowing()) {
			mDropDownMenu.closeMenu();
			return true;
		}
		return false;
	}

	@Subscribe
	public void onEvent(HomeTabChangeEvent event){
		// A home tab change closes any open filter menu.
		if (event.isChanged()){
			if (mDropDownMenu.isShowing()){
				mDropDownMenu.closeMenu();
			}
		}
	}

	@Override
	public boolean isUseEventBus() {
		return true;
	}
}
