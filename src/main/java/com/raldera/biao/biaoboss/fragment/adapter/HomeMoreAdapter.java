/*
 * Shows a list of section titles, each row holding a nested four-column grid of service shortcuts.
 * convert picks the icon and label arrays by the row's adapter position, rebuilds that section's
 * ServiceBean list and gives the row's inner RecyclerView a fresh HomeMoreItemAdapter through
 * addServiceView. The grid's click listener uses the captured row position together with the
 * tapped cell position to start an activity, or for one cell opens a web page through loadWebView.
 * The mService and intent fields are shared and overwritten on every bind and click.
 */
package com.raldera.biao.biaoboss.fragment.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.certificate.BuildingServicesActivity;
import com.raldera.biao.biaoboss.activity.certificate.NewsInformationActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckPeopleActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckQualificationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentActivity;
import com.raldera.biao.biaoboss.activity.subscribe.SubscribeActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SupplyDemandActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.service.ServiceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the inner grid of the row being bound right now; addServiceView reads it, so convert
     * must assign it before calling addServiceView.
     */
    private RecyclerView mService;
    private HomeMoreItemAdapter mServiceAdapter;
    /**
     * Reused for every launch; it only carries the most recent target activity.
     */
    protected Intent intent;
    //第一种标题 查企业 查人员 查资质
    private String[] serviceDesc1 = {"查企业", "查人员", "查资质"};
    /**
     * Paired by index with serviceDesc1, so each array pair must stay the same length and be at
     * least as long as the loop count used for it in convert.
     */
    private int[] drawable1 = new int[]{R.drawable.query_01, R.drawable.query_02, R.drawable.query_03};
    //第二种标题 查业绩 查公告 工程订阅
    private String[] serviceDesc2 = {"查业绩", "查公告", "工程订阅"};
    private int[] drawable2 = new int[]{R.drawable.query_04, R.drawable.query_05, R.drawable.query_07};
    //第三种标题 数据分析 日历
    private String[] serviceDesc3 = {"数据分析","标讯日历"};
    private int[] drawable3 = new int[]{R.drawable.query_11, R.drawable.query_12};
    //第四种标题 查证书 招聘  资质服务 供需服务 建筑资讯
    private String[] serviceDesc4 = {"查证书", "企业招聘", "资质服务", "供需服务", "建筑资讯"};
    private int[] drawable4 = new int[]{R.drawable.query_06, R.drawable.query_13, R.drawable.query_08, R.drawable.query_14, R.drawable.query_15};

    /**
     * Reused across binds; convert clears each list before refilling it, so binding a recycled row
     * again does not duplicate cells.
     */
    private List<ServiceBean> serviceData4 = new ArrayList<>();
    private List<ServiceBean> serviceData3 = new ArrayList<>();
    private List<ServiceBean> serviceData2 = new ArrayList<>();
    private List<ServiceBean> serviceData1 = new ArrayList<>();

    /**
     * The titles array becomes the item list, so the row count equals the array length and each
     * title's index selects its section.
     */
    public HomeMoreAdapter(int layoutResId, @Nullable String[] data) {
        super(layoutResId, Arrays.asList(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.title_name, item);
        mService = (RecyclerView) helper.getView(R.id.service);
        FrameLayout line = (FrameLayout) helper.getView(R.id.line);
                // Row 3 is the last section, so its divider is hidden; every other row shows one.
                if (helper.getAdapterPosition() == 3) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                // Positions 0, 1 and 2 pick the first three sections; any other position falls to
                // the final else and shows the fourth section, so a four-title array maps rows 0
                // to 3 one to one.
                if (helper.getAdapterPosition() == 0) {
                    serviceData1.clear();
                    // The count 3 matches the array lengths; with a loop count larger than the
                    // arrays, indexing would throw.
                    for (int i = 0; i < 3; i++) {
                        serviceData1.add(new ServiceBean(drawable1[i], serviceDesc1[i]));
                    }
                    // Clears child views left over from an earlier bind of this recycled row
                    // before a new adapter is attached.
                    mService.removeAllViews();
                    addServiceView(helper.getAdapterPosition(), serviceData1);
                } else if (helper.getAdapterPosition() == 1) {
                    serviceData2.clear();
                    for (int i = 0; i < 3; i++) {
                        serviceData2.add(new ServiceBean(drawable2[i], serviceDesc2[i]));
                    }
                    mService.removeAllViews();
                    addServiceView(helper.getAdapterPosition(), serviceData2);
                } else if (helper.getAdapterPosition() == 2) {
                    serviceData3.clear();
                    for (int i = 0; i < 2; i++) {
                        serviceData3.add(new ServiceBean(drawable3[i], serviceDesc3[i]));
                    }
                    mService.removeAllViews();
                    addServiceView(helper.getAdapterPosition(), serviceData3);
            }
                else {
                    serviceData4.clear();
                    for (int i = 0; i < 5; i++) {
                        serviceData4.add(new ServiceBean(drawable4[i], serviceDesc4[i]));
                    }
                    mService.removeAllViews();
                    addServiceView(helper.getAdapterPosition(), serviceData4);
                }
    }

    /**
     * Starts WebActivity, passing the page address under the extra key "url" and the heading under
     * "title".
     */
    protected void loadWebView(String url, String title) {
        intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * pos is captured final so the listener still knows which section it belongs to after convert
     * returns; a new item adapter is built on every bind.
     */
    private void addServiceView(final int pos, List<ServiceBean> list) {
        // Four columns per row, so the fourth section's five cells wrap into two rows: four cells
        // on the first and one on the second.
        mService.setLayoutManager(new GridLayoutManager(mContext, 4));
        mServiceAdapter = new HomeMoreItemAdapter(R.layout.item_service_white_item, list);
        mService.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped cell's index in the list, the same index used in the icon
                // and label arrays. For example, pos 3 with position 4 opens
                // NewsInformationActivity. A position with no matching case does nothing.
                if (pos == 0) {
                    switch (position) {
                        case 0:
                            intent = new Intent(mContext, CheckCompanyActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(mContext, CheckPeopleActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(mContext, CheckQualificationActivity.class);
                            mContext.startActivity(intent);
                            break;
                    }
                } else if (pos == 1) {
                    switch (position) {
                        case 0:
                            intent = new Intent(mContext, CheckResultsNewActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(mContext, QueryAfficheActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(mContext, SubscribeActivity.class);
                            mContext.startActivity(intent);
                            break;
                    }
                } else if (pos == 2) {
                    switch (position) {
                        case 0:
                            // Constants.token is read when the cell is tapped and appended to the
                            // address as a query parameter.
                            loadWebView("https://app.v3.tender-app.example/#/pageA/statistics/index?token="+Constants.token,"数据分析");
                            break;
                        case 1:
                            intent = new Intent(mContext, TenderCalenderActivity.class);
                            mContext.startActivity(intent);
                            break;
                    }
                } else if (pos == 3) {
                    switch (position) {
                        case 0:
                            intent = new Intent(mContext, CertificateGueryActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(mContext, RecruitmentActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(mContext, BuildingServicesActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(mContext, SupplyDemandActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(mContext, NewsInformationActivity.class);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            }
        });
    }
}
