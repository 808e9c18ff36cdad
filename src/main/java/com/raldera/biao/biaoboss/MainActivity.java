/*
 * Hosts the four bottom tabs, gates two of them behind login, and runs first-visit guide overlays,
 * an update check and the store hand-off for upgrades. initView builds the tabs from three
 * parallel arrays, and onTabChanged enforces login and may start a guide. The guide's steps are
 * driven by the shared index field through openPopupWindow and its click handler. initData starts
 * checkVersion: parseJson decides whether an update is offered, and hasNewApp chooses between the
 * library dialog and showDiyDialog, which leads into the market fallback chain. EventBus events
 * switch tabs, and a paid order result is held until onResume opens the order screen.
 */
package com.raldera.biao.biaoboss;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.VersionBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.CurrentTab;
import com.raldera.biao.biaoboss.event.HomeTabChangeEvent;
import com.raldera.biao.biaoboss.event.OrderPage;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.fragment.NewHomeFragment;
import com.raldera.biao.biaoboss.fragment.mine.MeFragment;
import com.raldera.biao.biaoboss.fragment.query.QueryFragment;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderInfoFragment;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderQualificationChoose;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderResult;
import com.raldera.biao.biaoboss.fragment.tenderinfo.child.onResult;
import com.raldera.biao.biaoboss.utils.BackHandledInterface;
import com.raldera.biao.biaoboss.utils.MyLocationListener;
import com.raldera.biao.biaoboss.utils.OkGoUpdateHttpUtil;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements View.OnClickListener, TabHost.OnTabChangeListener
        , BackHandledInterface, onResult {
    /**
     * A single guide popup is reused across steps, and openPopupWindow checks it so that two are
     * never shown at once.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.tabFragment)
    FrameLayout mTabFragment;

    @BindView(R.id.tabHost)
    FragmentTabHost mTabHost;

    @BindView(R.id.main_fragment)
    FrameLayout mMainFragment;

    @BindView(R.id.imageView)
    ImageView mImageView;
    /**
     * Guide image size in pixels, measured after layout in onTabChanged; the popup offsets are
     * fractions of these.
     */
    private int imageWidth;
    private int imageHeight;

    @BindView(R.id.content)
    LinearLayout mContent;

    /**
     * SharedPreferences file whose "ignore_version" entry ignoreVersion compares and clears.
     */
    private static final String PREFS_FILE = "update_app_config.xml";
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();

    private static final String TAG = "MainActivity";
    /**
     * Request code for onActivityResult; results with it post a TenderQualificationChoose with
     * cotype 0.
     */
    public static final int TENDERQUALICATION = 1;

    /**
     * 首页底部按钮
     */
    private String[] names = {"首页", "标讯", "保函", "我"};

    /**
     * Parallel to names and images: entry i is the fragment for tab i, and names[i] doubles as
     * that tab's id in onTabChanged.
     */
    private Class[] fragmentArray = {NewHomeFragment.class
            , TenderInfoFragment.class, QueryFragment.class, MeFragment.class};

    private int[] images = {R.drawable.tab_news_selector, R.drawable.tab_tenderinfo_selector
            , R.drawable.tab_service_selector, R.drawable.tab_mine_selector};

    private QueryFragment oneFragment = new QueryFragment();
    /**
     * Last tab the user was allowed onto; onTabChanged switches back to it when login is required.
     */
    private int tab_index;
    /**
     * Current guide step: 0 to 4 form the multi-image sequence, and 5 is the single guide for the
     * 标讯 tab.
     */
    private int index = 0;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_main;
    }

    @Override
    protected void initView() {
        boolean first = (boolean) SPUtils.get(UiUtils.getContext(), "isFirstLogin", true);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.main_fragment);
        for (int i = 0; i < names.length; i++) {
            TabHost.TabSpec infoSpec = mTabHost.newTabSpec(names[i]).
                    setIndicator(getTabItemView(i));
            mTabHost.addTab(infoSpec, fragmentArray[i], null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setOnTabChangedListener(this);
        // Tab 0 is shown first, so it is the initial fallback for the login gate.
        tab_index = 0;

    }

    public boolean isFirstLogin() {
        Boolean isFirst = (Boolean) SPUtils.get(UiUtils.getContext(), "isFirstUpdate"
                , true);
        return false;
    }

    @Override
    protected void initData() {
        checkVersion();
    }

    private void openPopupWindow() {
        View rootView = MainActivity.this.getWindow().getDecorView();
        // A repeated call while a step is visible does nothing, so callers must dismiss the popup
        // before they can advance.
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        View popupWindowView = LayoutInflater.from(MainActivity.this)
                .inflate(R.layout.view_popupwindow_index, null);
        // The initial 250x43 dp size is replaced by WRAP_CONTENT just below, so the inflated
        // layout's own size wins.
        popupWindow = new PopupWindow(popupWindowView, UiUtils.dip2Px(250), UiUtils.dip2Px(43));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景，只有设置了背景，才可以点击外边和BACK消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show

        // 是否具有获取焦点的能力
        popupWindow.setFocusable(false);
        // With both off, touches outside do not dismiss the popup; only the click area wired in
        // setOnPopupViewClick closes it.
        popupWindow.setOutsideTouchable(false);
        // Each step places the popup's top-left corner at fixed fractions of the guide image,
        // nudged 2 dp left. With a 1000x2000 px image, step 0 lands at x = 592 minus 2 dp and y =
        // 1472. An index outside 0–5 shows nothing.
        switch (index) {
            case 0:
                popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, (int) (imageWidth * 0.592)
                        - UiUtils.dip2Px(2), (int) (imageHeight * 0.736));
                break;
            case 1:
                popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, (int) (imageWidth * 0.698)
                        - UiUtils.dip2Px(2), (int) (imageHeight * 0.642));
                break;
            case 2:
                popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, (int) (imageWidth * 0.698)
                        - UiUtils.dip2Px(2), (int) (imageHeight * 0.736));
                break;
            case 3:
                popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, (int) (imageWidth * 0.71)
                        - UiUtils.dip2Px(2), (int) (imageHeight * 0.739
                ));
                break;
            case 4:
                popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, (int) (imageWidth * 0.652)
                        - UiUtils.dip2Px(2),
                        (int) (imageHeight * 0.475));
                break;
            case 5:
                popupWindow.showAtLocation(rootView, Gravity.START | Gravity.TOP, (int) (imageWidth * 0.354)
                        - UiUtils.dip2Px(2),
                        (int) (imageHeight * 0.752));
                break;
        }
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popupWindowView);
    }

    private void setOnPopupViewClick(View view) {
        RelativeLayout click = view.findViewById(R.id.click);
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before openPopupWindow runs again; otherwise its isShowing guard would
                // return without showing the next step.
                popupWindow.dismiss();
                switch (index) {
                    // Steps 0–3 swap in the next guide image and reopen the popup at the new
                    // step's position.
                    case 0:
                        index = index + 1;
                        mImageView.setImageResource(R.drawable.index2);
                        openPopupWindow();
                        break;
                    case 1:
                        index = index + 1;
                        mImageView.setImageResource(R.drawable.index3);
                        openPopupWindow();
                        break;
                    case 2:
                        index = index + 1;
                        mImageView.setImageResource(R.drawable.index4);
                        openPopupWindow();
                        break;
                    case 3:
                        index = index + 1;
                        mImageView.setImageResource(R.drawable.index5);
                        openPopupWindow();
                        break;
                    // Step 4 ends the main sequence, restores the content and records
                    // isFirstUpdate as false.
                    case 4:
                        mImageView.setVisibility(View.INVISIBLE);
                        mContent.setVisibility(View.VISIBLE);
                        index = 0;
                        SPUtils.put(UiUtils.getContext(), "isFirstUpdate", false);
                        break;
                    // Step 5 ends the 标讯 guide; storing isFirstCanlender as false keeps
                    // onTabChanged from showing it again.
                    case 5:
                        mImageView.setVisibility(View.GONE);
                        index = 0;
                        mContent.setVisibility(View.VISIBLE);
                        SPUtils.put(UiUtils.getContext(), "isFirstCanlender", false);
                        break;
                }
            }
        });

    }

    /**
     * 给tabHost绑定Item的样式
     *
     * @param index 绑定底部导航按钮
     * @return 绑定好的视图
     */
    private View getTabItemView(int index) {
        // Builds one tab indicator from images[index] and names[index]; index must be within 0–3.
        View view = View.inflate(this, R.layout.item_tab_main, null);
        ImageView imageView = view.findViewById(R.id.tabIV);
        imageView.setImageResource(images[index]);

        TextView textView = view.findViewById(R.id.tabTV);
        textView.setText(names[index]);
        return view;
    }

    public void checkVersion() {
        // Downloads target the external storage root, and the update URL asks for platform 0.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())
                //更新地址
                .setUpdateUrl(Constants.URLS.BASEURL + "/version?platform=0")
                .setTargetPath(path)
                .dismissNotificationProgress()
                .showIgnoreVersion()
                .build()
                .checkNewApp(new UpdateCallback() {

                    /**
                     * 解析json,自定义协议
                     *获取更新实体
                     * @param json     服务器返回的json
                     * @return 更新实体
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Malformed JSON is caught and leaves versionBean null, which falls
                        // through to the no-update branch instead of throwing.
                        VersionBean versionBean = null;
                        try {
                            versionBean = new Gson().fromJson(json, VersionBean.class);
            } catch (Exception e) {

            }

            UpdateAppBean updateAppBean = new UpdateAppBean();
            VersionBean.DataBean dataBean = versionBean != null ? versionBean.getData() : null;
            if (dataBean != null) {
                // Runs before the comparison, so an expired ignore entry is cleared before this
                // check's result is returned.
                ignoreVersion(dataBean.getVersion());
            }
            // An update is offered only when the server reports errorCode 0, compareVersion finds
            // the remote version newer, and a download link exists. Anything else yields Update
            // "No" with empty fields.
            if (dataBean != null && versionBean.getErrorCode() == 0 && compareVersion(dataBean.getVersion())
                    && dataBean.getDownloadLink() != null) {
                // setConstraint carries the server's force-update flag into the library.
                updateAppBean.setUpdate(dataBean.getVersion().equals(UiUtils.getVersionName()) ? "No" : "Yes")
                        .setNewVersion(dataBean.getVersion())
                        .setApkFileUrl(dataBean.getDownloadLink())
                        .setUpdateLog(dataBean.getUpdateContent())
                        .setConstraint(dataBean.isForceUpdate());
            } else {
                updateAppBean.setUpdate("No");
                updateAppBean.setNewVersion("");
                updateAppBean.setApkFileUrl("");
                updateAppBean.setUpdateLog("");
            }
            return updateAppBean;
        }

        /**
         * 有新版本
         *
         * @param updateApp        新版本信息
         * @param updateAppManager app更新管理器
         */
        @Override
        protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
            // Only an APK URL of exactly "1" routes to the custom dialog; any other URL uses the
            // library's default flow.
            if (updateApp.getApkFileUrl().equals("1")) {//如果你需要自己操作逻辑
                showDiyDialog(updateApp, updateAppManager);
            } else {
                //调用默认更新
                super.hasNewApp(updateApp, updateAppManager);
            }
        }

        /**
         * 网络请求之前
         */
        @Override
        public void onBefore() {

        }

        /**
         * 网络请求之后
         */
        @Override
        public void onAfter() {

        }

    });
}

    /**
     * Third step of the store chain: it opens an http detail page inside one specific store app by
     * explicit component, and falls back to the last store method.
     */
    public void goToSamsungappsMarket(Context context, String packageName) {
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);
        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            goToLeTVStoreDetail(this, "com.raldera.biao.biaoboss");
        }
    }

    public void goToMarket1(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {

            intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            goToSamsungappsMarket(this, "com.raldera.biao.biaoboss");
        }
    }

    /**
     * Last step: it launches a store's details screen with a custom action and a packageName
     * extra; if that also fails, only a toast is shown.
     */
    public void goToLeTVStoreDetail(Context context, String packageName) {
        Intent i = new Intent();
        try {
            i.setClassName("com.letv.app.appstore", "com.letv.app.appstore.appmodule.details.DetailsActivity");
            i.setAction("com.letv.app.appstore.appdetailactivity");
            i.putExtra("packageName", packageName);
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.myToast("亲！，你手机上暂无相关应用商店(例如应用宝等)");
        }
    }

    public void goToMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            goToMarket1(this, "com.raldera.biao.biaoboss");
        }
    }

    /**
     * 自定义提示框
     */
    private void showDiyDialog(UpdateAppBean updateApp, final UpdateAppManager updateAppManager) {
        CharSequence targetSize = updateApp.getTargetSize();
        CharSequence updateLog = updateApp.getUpdateLog();
        String msg = "";

        // The size line and the log are each added only when non-empty, so the message can end up
        // empty.
        if (!TextUtils.isEmpty(targetSize)) {
            msg = "新版本大小：" + targetSize + "\n\n";
        }

        if (!TextUtils.isEmpty(updateLog)) {
            msg += updateLog;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(String.format("是否升级到%s版本？", updateApp.getNewVersion()))
                .setMessage(msg)
                .setPositiveButton(
                        "升级", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Upgrading from this dialog always goes through the store chain
                                // rather than the APK URL.
                                goToMarket(MainActivity.this, "com.raldera.biao.biaoboss");
                                dialog.dismiss();

                            }
                        })
                .setNegativeButton(
                        "暂不升级", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }
                        }).create();
        dialog.show();

    }

    public void ignoreVersion(String newVersion) {
        // Matches only when this version is the one stored as ignored in PREFS_FILE.
        if (newVersion.equals(UiUtils.getContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                .getString("ignore_version", ""))) {

            // ignoreTime is an int in yyyyMMdd form written by todayTime, and reads as 0 when
            // never stored.
            int time = (int) SPUtils.get(MainActivity.this, "ignoreTime", 0);

            // The stored yyyyMMdd value is read as a calendar date and compared in whole days.
            if (daysSince(time) > 2) {
                // The isIgnore flag ensures the ignore entry is cleared only once. Clearing it
                // makes later checks take the else branch and restamp the date.
                if ((boolean) SPUtils.get(MainActivity.this, "isIgnore", false)) {
                    SPUtils.put(MainActivity.this, "isIgnore", false);
                    UiUtils.getContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit().putString("ignore_version", "").apply();
                    SPUtils.put(MainActivity.this, "ignoreTime", todayTime());
                }
            }
        } else {
            // Any check whose version is not the ignored one re-arms the flag and restarts the day
            // count from today.
            SPUtils.put(MainActivity.this, "isIgnore", true);
            SPUtils.put(MainActivity.this, "ignoreTime", todayTime());
        }
    }

    private long daysSince(int time) {
        int today = todayTime();
        Calendar then = Calendar.getInstance();
        then.clear();
        // Splits yyyyMMdd into year, zero-based month and day; clear() runs first to drop the
        // current time of day, so both calendars sit at midnight.
        then.set(time / 10000, time / 100 % 100 - 1, time % 100);
        Calendar now = Calendar.getInstance();
        now.clear();
        now.set(today / 10000, today / 100 % 100 - 1, today % 100);
        // Rounding absorbs daylight-saving shifts, so a 23-hour or 25-hour gap still counts as 1
        // day.
        return Math.round((now.getTimeInMillis() - then.getTimeInMillis()) / 86400000.0);
    }

    /**
     * Eight digits always fit in an int; the date comes from the device's default time zone.
     */
    public int todayTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);
        return Integer.parseInt(time);
    }

    public boolean compareVersion(String remoteVersion) {
        // The versions are split at the dots and compared part by part as numbers; a missing
        // part counts as 0. A part that is not numeric throws NumberFormatException.
        String[] local = UiUtils.getVersionName().split("[.]");
        String[] remote = remoteVersion.split("[.]");
        // Example: local "1.2" against remote "1.10" compares 1 with 1, then 2 with 10, so the
        // remote is newer and the result is true. "1.2.0" against "1.2" finds no differing part
        // and returns false.
        for (int i = 0; i < Math.max(local.length, remote.length); i++) {
            int l = i < local.length ? Integer.parseInt(local[i]) : 0;
            int r = i < remote.length ? Integer.parseInt(remote[i]) : 0;
            if (l != r) {
                return l < r;
            }
        }
        return false;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }


    @Override
    public void onTabChanged(String tabId) {

        // Only 我 (index 3) and 标讯 (index 1) require login. A blank token or Constants.ISLOGIN
        // being false opens LoginActivity and switches back to the last allowed tab.
        if (tabId.equals(names[3]) || tabId.equals(names[1])) {
            if (TextUtils.isEmpty(SPUtils.get(UiUtils.getContext(), "token", "").toString()
                    .trim()) || !Constants.ISLOGIN) {
                launch(LoginActivity.class);
                mTabHost.setCurrentTab(tab_index);
                return;
            }
            Boolean isFirst = (Boolean) SPUtils.get(UiUtils.getContext()
                    , "isFirstCanlender", true);

            // The 标讯 guide shows only until step 5's click stores isFirstCanlender as false.
            if (tabId.equals(names[1]) && isFirst) {
                mContent.setVisibility(View.INVISIBLE);
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.canlenderindex);
                index = 5;

                // Posted so width and height are read after layout; read directly they could still
                // be 0, and every popup offset would collapse to the corner.
                mImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageWidth = mImageView.getWidth();
                        imageHeight = mImageView.getHeight();
                        openPopupWindow();
                    }
                });

            }

        }

        // Read from the host rather than from tabId because the login fallback needs an index.
        tab_index = mTabHost.getCurrentTab();

        // Posted on every change that passes the login gate.
        HomeTabChangeEvent event = new HomeTabChangeEvent();
        event.setChanged(true);
        EventBus.getDefault().post(event);
    }

    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A fragment registered through setSelectedFragment gets the back key first and
                // can consume it.
                if (mBackHandedFragment != null && mBackHandedFragment.onBackPressed()) {
                    return true;
                }
                long secondTime = System.currentTimeMillis();
                // Two back presses within 2000 ms exit: presses 1500 ms apart kill the process,
                // while presses 2500 ms apart only show the toast again and restart the window.
                // firstTime starts at 0, so the first press always shows the toast.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出程序"
                            , Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                }
                System.exit(0);
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the login gate in onTabChanged demands a fresh login the next time this
        // activity runs.
        Constants.ISLOGIN = false;
    }

    /**
     * Sticky: an event posted before this activity registered is still delivered. Tender types 1
     * and 2 both switch to the 标讯 tab (index 1); any other type leaves the tab as it is.
     */
    @Subscribe(sticky = true)
    public void onEvent(TenderResult event) {
        if (event.getTenderType() == 1) {
            mTabHost.setCurrentTab(1);
        } else if (event.getTenderType() == 2) {
            mTabHost.setCurrentTab(1);
        }
    }

    @Subscribe()
    public void onPayResult(OrderPayResult result) {
        // Only paid results are kept, and the switch to the order screen waits for onResume.
        if (result.getPay()) {
            paidResult = result;
        }
    }

    private OrderPayResult paidResult;

    @Subscribe
    public void onEvent(CurrentTab event) {
        // The event's index goes straight to the tab host without a range check here.
        mTabHost.setCurrentTab(event.getIndex());
    }

    private OrderPage mOrderPage;

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per paid result. It switches to 我, posts a sticky OrderPage set to page 2 for
        // subscribers that register later, opens OrderActivity with the order type, and then drops
        // the result.
        if (paidResult != null && paidResult.getPay()) {
            mTabHost.setCurrentTab(3);
            mOrderPage = new OrderPage();
            mOrderPage.setPage(2);
            EventBus.getDefault().postSticky(mOrderPage);

            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("orderType", paidResult.getOrderType());
            startActivity(intent);
            paidResult = null;
        }

    }

    /**
     * Set by fragments via setSelectedFragment; while it is null, the back key goes straight to
     * the exit logic.
     */
    private BaseFragment mBackHandedFragment;

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result must carry an Intent, because its extras are read without a null
        // check.
        if (resultCode == RESULT_OK) {
            Log.e(TAG, "onActivityResult: " + data.getIntExtra("tenderIndex", -1));
            // Both codes build the same TenderQualificationChoose from the "data" list and differ
            // only in cotype: 0 for code 1 and 1 for code 3. A tenderIndex of 0 or 1 sets type;
            // any other value leaves it unset.
            switch (requestCode) {
                case TENDERQUALICATION:
                    TenderQualificationChoose choose = new TenderQualificationChoose();
                    choose.setList((List) data.getSerializableExtra("data"));
                    if (data.getIntExtra("tenderIndex", -1) == 0) {
                        choose.setType(0);
                    } else if (data.getIntExtra("tenderIndex", -1) == 1) {
                        choose.setType(1);
                    }
                    choose.setCotype(0);
                    EventBus.getDefault().post(choose);
                    break;
                case 3:
                    TenderQualificationChoose choose1 = new TenderQualificationChoose();
                    choose1.setList((List) data.getSerializableExtra("data"));
                    if (data.getIntExtra("tenderIndex", -1) == 0) {
                        choose1.setType(0);
                    } else if (data.getIntExtra("tenderIndex", -1) == 1) {
                        choose1.setType(1);
                    }
                    choose1.setCotype(1);
                    EventBus.getDefault().post(choose1);
                    break;

            }
        }

    }

    private void initLocation() {

    }

    @Override
    public void onResult(String result) {

    }
}
