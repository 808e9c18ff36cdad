/*
 * Shows five winning-bid entries in a fixed five-row layout and opens a tender's details when a
 * row is tapped. A caller hands the list in through setDate. initData then copies the five entries
 * into per-row fields and fills each row's title, release day and winning bidder. Taps reach
 * onClick, which takes the tapped row's stored entry and calls queryTenderById with its id. On
 * error code 0 the result is posted as a sticky EventBus event and TenderDetailActivity is
 * started; otherwise a toast is shown. The load-more button opens QueryAfficheActivity instead.
 */
package com.raldera.biao.biaoboss.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Home;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NewAnnouncement extends BaseFragment implements View.OnClickListener {
    /**
     * Log tag for failures caught in initData.
     */
    private static final String TAG = "NewAnnouncement";
    @BindView(R.id.newtender_tag1)
    RelativeLayout mNewtenderTag1;
    @BindView(R.id.newtender_tag2)
    RelativeLayout mNewtenderTag2;
    @BindView(R.id.newtender_tag3)
    RelativeLayout mNewtenderTag3;
    @BindView(R.id.newtender_tag4)
    RelativeLayout mNewtenderTag4;
    @BindView(R.id.newtender_tag5)
    RelativeLayout mNewtenderTag5;
    @BindView(R.id.home_item_title1)
    TextView mHomeItemTitle1;
    @BindView(R.id.home_item_bidder1)
    TextView mHomeItemBidder1;
    @BindView(R.id.home_item_time1)
    TextView mHomeItemTime1;
    @BindView(R.id.home_item_title2)
    TextView mHomeItemTitle2;
    @BindView(R.id.home_item_bidder2)
    TextView mHomeItemBidder2;
    @BindView(R.id.home_item_time2)
    TextView mHomeItemTime2;
    @BindView(R.id.home_item_title3)
    TextView mHomeItemTitle3;
    @BindView(R.id.home_item_bidder3)
    TextView mHomeItemBidder3;
    @BindView(R.id.home_item_time3)
    TextView mHomeItemTime3;
    @BindView(R.id.home_item_title4)
    TextView mHomeItemTitle4;
    @BindView(R.id.home_item_bidder4)
    TextView mHomeItemBidder4;
    @BindView(R.id.home_item_time4)
    TextView mHomeItemTime4;
    @BindView(R.id.home_item_title5)
    TextView mHomeItemTitle5;
    @BindView(R.id.home_item_bidder5)
    TextView mHomeItemBidder5;
    @BindView(R.id.home_item_time5)
    TextView mHomeItemTime5;
    /**
     * Row containers whose ids are the cases in onClick, which maps each row to the
     * mWinningBidBean field of the same number.
     */
    @BindView(R.id.home_item1)
    LinearLayout mHomeItem1;
    @BindView(R.id.home_item2)
    LinearLayout mHomeItem2;
    @BindView(R.id.home_item3)
    LinearLayout mHomeItem3;
    @BindView(R.id.home_item4)
    LinearLayout mHomeItem4;
    @BindView(R.id.home_item5)
    LinearLayout mHomeItem5;
    @BindView(R.id.loadmore)
    Button mLoadmore;


    /**
     * List given through setDate and read only in initData, so it must be set before initData runs
     * for the rows to be filled.
     */
    private List<Home.DataBean.NewWinningBidBean> dates;
    /**
     * Entries for rows one to five, set only by initData. They stay null until a list of exactly
     * five has been applied, and onClick checks for that null.
     */
    private Home.DataBean.NewWinningBidBean mWinningBidBean1;
    private Home.DataBean.NewWinningBidBean mWinningBidBean2;
    private Home.DataBean.NewWinningBidBean mWinningBidBean3;
    private Home.DataBean.NewWinningBidBean mWinningBidBean4;
    private Home.DataBean.NewWinningBidBean mWinningBidBean5;
    @Override
    protected void initLayoutResID() {
        // Sets the inherited layoutResID field; item_home_tab_detail must contain every id bound
        // above.
        layoutResID = R.layout.item_home_tab_detail;
    }

    @Override
    protected void initView() {
        // Hides the five newtender_tag layouts; nothing in this class shows them again.
        mNewtenderTag1.setVisibility(View.GONE);
        mNewtenderTag2.setVisibility(View.GONE);
        mNewtenderTag3.setVisibility(View.GONE);
        mNewtenderTag4.setVisibility(View.GONE);
        mNewtenderTag5.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        try {
            // Only a list of exactly five fills the rows. A null list, or one of 4 or 6 entries,
            // leaves every row and bean field as it was, so on a first load the rows keep their
            // layout text and taps do nothing.
            if (dates!=null&&dates.size()==5){
                // All five beans are stored before any setText call, so if a later line throws,
                // each row with a non-null entry still opens that entry when tapped.
                mWinningBidBean1 = dates.get(0);
                mWinningBidBean2 = dates.get(1);
                mWinningBidBean3 = dates.get(2);
                mWinningBidBean4 = dates.get(3);
                mWinningBidBean5 = dates.get(4);

                mHomeItemTitle1.setText(mWinningBidBean1.getTenderName());
                mHomeItemTitle2.setText(mWinningBidBean2.getTenderName());
                mHomeItemTitle3.setText(mWinningBidBean3.getTenderName());
                mHomeItemTitle4.setText(mWinningBidBean4.getTenderName());
                mHomeItemTitle5.setText(mWinningBidBean5.getTenderName());

                // A null getWinningBid() throws here. The catch below logs it, so rows already
                // set keep their new text and the rest keep the old.
                mHomeItemTime1.setText(UiUtils.getTenderInforTimeDay(mWinningBidBean1.getWinningBid().getReleaseTime()));
                mHomeItemTime2.setText(UiUtils.getTenderInforTimeDay(mWinningBidBean2.getWinningBid().getReleaseTime()));
                mHomeItemTime3.setText(UiUtils.getTenderInforTimeDay(mWinningBidBean3.getWinningBid().getReleaseTime()));
                mHomeItemTime4.setText(UiUtils.getTenderInforTimeDay(mWinningBidBean4.getWinningBid().getReleaseTime()));
                mHomeItemTime5.setText(UiUtils.getTenderInforTimeDay(mWinningBidBean5.getWinningBid().getReleaseTime()));

                mHomeItemBidder1.setText(mWinningBidBean1.getWinningBid().getWinningBidder());
                mHomeItemBidder2.setText(mWinningBidBean2.getWinningBid().getWinningBidder());
                mHomeItemBidder3.setText(mWinningBidBean3.getWinningBid().getWinningBidder());
                mHomeItemBidder4.setText(mWinningBidBean4.getWinningBid().getWinningBidder());
                mHomeItemBidder5.setText(mWinningBidBean5.getWinningBid().getWinningBidder());
            }

        }catch (Exception e){
            // Any runtime failure, such as a null entry in the list, is only logged, and the
            // fragment stays up with whatever rows were already written.
            Log.e(TAG, "initData failed", e);
        }

    }

    /**
     * Stores the list reference only and does not touch the views, so a call made after initData
     * has run leaves the rows unchanged until initData runs again.
     */
    public void setDate(List<Home.DataBean.NewWinningBidBean> dates){
        this.dates = dates;
    }

    /**
     * Bound to the five rows and the load-more button; an id outside these cases falls through the
     * switch with no effect.
     */
    @OnClick({R.id.home_item1, R.id.home_item2, R.id.home_item3, R.id.home_item4, R.id.home_item5,R.id.loadmore})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_item1:
                // A null bean means initData never filled this row, so the tap is ignored.
                if (mWinningBidBean1 != null) queryTenderById(mWinningBidBean1.get_id());
                break;
            case R.id.home_item2:
                if (mWinningBidBean2 != null) queryTenderById(mWinningBidBean2.get_id());
                break;
            case R.id.home_item3:
                if (mWinningBidBean3 != null) queryTenderById(mWinningBidBean3.get_id());
                break;
            case R.id.home_item4:
                if (mWinningBidBean4 != null) queryTenderById(mWinningBidBean4.get_id());
                break;
            case R.id.home_item5:
                if (mWinningBidBean5 != null) queryTenderById(mWinningBidBean5.get_id());
                break;
            case R.id.loadmore:
                // Opens the list screen directly, without a network request or the progress
                // indicator.
                Intent intent = new Intent(getActivity(),QueryAfficheActivity.class);
                intent.putExtra("type",7);
                startActivity(intent);
                break;
        }
    }

    public void queryTenderById(String id){
        // The progress indicator shown here is hidden in both callbacks, so each request ends with
        // it dismissed.
        showProgress();
        NetAPI.getInstance().getTenderDetail(id, new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queryTender, Call call, Response response) {
                hideProgress();
                // Only error code 0 counts as success; any other code gets the same toast as a
                // failed request.
                if (queryTender.getErrorCode()==0){
                    // A sticky post stays on the bus for subscribers that register later, so the
                    // data outlives this call and the startActivity that follows.
                    EventBus.getDefault().postSticky(queryTender.getData());
                    Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
                    intent.putExtra("NewAnnouncement", true);
                    startActivity(intent);
                }else {
                    ToastUtils.myToast("网络错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                ToastUtils.myToast("网络错误");
            }
        });
    }

}
