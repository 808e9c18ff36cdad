/*
 * Shows up to five new-tender entries in fixed slots of one layout, and opens a tender's detail
 * screen when a slot is tapped. A caller hands in the list through setDate. initData then copies
 * exactly five entries into the slot beans and fills each slot's title, release day, type label,
 * colour and icon. initView hides every bidder line and its heading. A slot tap takes its bean's
 * id to queryTenderById, which fetches the full tender, posts it as a sticky event and launches
 * TenderDetailActivity, while the load-more button posts a CurrentTab event on the default
 * EventBus instead.
 */
package com.raldera.biao.biaoboss.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Home;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.CurrentTab;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener, and the binding class forwards taps from the five slot
 * containers and the load-more button to its onClick.
 */
public class NewTenderFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Slot views are numbered 1 to 5, and each numbered group belongs to the bean of the same
     * number: a title, type icon, type text, bidder text and time text for every slot.
     */
    @BindView(R.id.home_item_title1)
    TextView mHomeItemTitle1;
    @BindView(R.id.home_item_typeimg1)
    ImageView mHomeItemTypeimg1;
    @BindView(R.id.home_item_typedesc1)
    TextView mHomeItemTypedesc1;
    @BindView(R.id.home_item_bidder1)
    TextView mHomeItemBidder1;
    @BindView(R.id.home_item_time1)
    TextView mHomeItemTime1;
    @BindView(R.id.home_item_title2)
    TextView mHomeItemTitle2;
    @BindView(R.id.home_item_typeimg2)
    ImageView mHomeItemTypeimg2;
    @BindView(R.id.home_item_typedesc2)
    TextView mHomeItemTypedesc2;
    @BindView(R.id.home_item_bidder2)
    TextView mHomeItemBidder2;
    @BindView(R.id.home_item_time2)
    TextView mHomeItemTime2;
    @BindView(R.id.home_item_title3)
    TextView mHomeItemTitle3;
    @BindView(R.id.home_item_typeimg3)
    ImageView mHomeItemTypeimg3;
    @BindView(R.id.home_item_typedesc3)
    TextView mHomeItemTypedesc3;
    @BindView(R.id.home_item_bidder3)
    TextView mHomeItemBidder3;
    @BindView(R.id.home_item_time3)
    TextView mHomeItemTime3;
    @BindView(R.id.home_item_title4)
    TextView mHomeItemTitle4;
    @BindView(R.id.home_item_typeimg4)
    ImageView mHomeItemTypeimg4;
    @BindView(R.id.home_item_typedesc4)
    TextView mHomeItemTypedesc4;
    @BindView(R.id.home_item_bidder4)
    TextView mHomeItemBidder4;
    @BindView(R.id.home_item_time4)
    TextView mHomeItemTime4;
    @BindView(R.id.home_item_title5)
    TextView mHomeItemTitle5;
    @BindView(R.id.home_item_typeimg5)
    ImageView mHomeItemTypeimg5;
    @BindView(R.id.home_item_typedesc5)
    TextView mHomeItemTypedesc5;
    @BindView(R.id.home_item_bidder5)
    TextView mHomeItemBidder5;
    @BindView(R.id.home_item_time5)
    TextView mHomeItemTime5;
    /**
     * The bidder headings use two id spellings, bidder_title and biddertitle, and each must match
     * the layout exactly because the binding looks them up as required views.
     */
    @BindView(R.id.home_item_bidder_title1)
    TextView mHomeItemBidderTitle1;
    @BindView(R.id.home_item_biddertitle2)
    TextView mHomeItemBiddertitle2;
    @BindView(R.id.home_item_bidder_title3)
    TextView mHomeItemBidderTitle3;
    @BindView(R.id.home_item_biddertitle4)
    TextView mHomeItemBiddertitle4;
    @BindView(R.id.home_item_biddertitle5)
    TextView mHomeItemBiddertitle5;
    @BindView(R.id.loadmore)
    Button mLoadmore;

    /**
     * Holds the list passed to setDate without copying it; only a list of exactly five entries is
     * ever displayed.
     */
    private List<Home.DataBean.NewTenderBean> dates;
    /**
     * Entries 0 to 4 of dates, assigned only by initData; they stay null until a five-entry list
     * has been shown, and onClick checks for that null before querying.
     */
    private Home.DataBean.NewTenderBean mTenderBean1;
    private Home.DataBean.NewTenderBean mTenderBean2;
    private Home.DataBean.NewTenderBean mTenderBean3;
    private Home.DataBean.NewTenderBean mTenderBean4;
    private Home.DataBean.NewTenderBean mTenderBean5;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_home_tab_detail;
    }

    @Override
    protected void initView() {
        mHomeItemBidder1.setVisibility(View.GONE);
        mHomeItemBidder2.setVisibility(View.GONE);
        mHomeItemBidder3.setVisibility(View.GONE);
        mHomeItemBidder4.setVisibility(View.GONE);
        mHomeItemBidder5.setVisibility(View.GONE);

        mHomeItemBidderTitle1.setVisibility(View.GONE);
        mHomeItemBiddertitle2.setVisibility(View.GONE);
        mHomeItemBidderTitle3.setVisibility(View.GONE);
        mHomeItemBiddertitle4.setVisibility(View.GONE);
        mHomeItemBiddertitle5.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Unless dates holds exactly five entries, nothing is drawn and the slot beans keep their
        // earlier values. For example, a list of four or six entries leaves every slot as it was.
        if (dates != null && dates.size() == 5) {
            mTenderBean1 = dates.get(0);
            mTenderBean2 = dates.get(1);
            mTenderBean3 = dates.get(2);
            mTenderBean4 = dates.get(3);
            mTenderBean5 = dates.get(4);

            mHomeItemTitle1.setText(mTenderBean1.getTenderName());
            mHomeItemTitle2.setText(mTenderBean2.getTenderName());
            mHomeItemTitle3.setText(mTenderBean3.getTenderName());
            mHomeItemTitle4.setText(mTenderBean4.getTenderName());
            mHomeItemTitle5.setText(mTenderBean5.getTenderName());

            // Each release time passes through UiUtils.getTenderInforTimeDay before display rather
            // than being shown raw.
            mHomeItemTime1.setText(UiUtils.getTenderInforTimeDay(mTenderBean1.getReleaseTime()));
            mHomeItemTime2.setText(UiUtils.getTenderInforTimeDay(mTenderBean2.getReleaseTime()));
            mHomeItemTime3.setText(UiUtils.getTenderInforTimeDay(mTenderBean3.getReleaseTime()));
            mHomeItemTime4.setText(UiUtils.getTenderInforTimeDay(mTenderBean4.getReleaseTime()));
            mHomeItemTime5.setText(UiUtils.getTenderInforTimeDay(mTenderBean5.getReleaseTime()));

            // projectType is used directly as an index into three parallel Constants arrays, so a
            // type of 2 takes its label, colour resource and icon from element 2 of each; the
            // three arrays must therefore keep the same order.
            int state = mTenderBean1.getProjectType();
            mHomeItemTypedesc1.setText(Constants.TenderType[state]);
            mHomeItemTypedesc1.setTextColor(getResources().getColor(Constants.TenderColor[state]));
            mHomeItemTypeimg1.setImageResource(Constants.TenderImg[state]);

            state = mTenderBean2.getProjectType();
            mHomeItemTypedesc2.setText(Constants.TenderType[state]);
            mHomeItemTypedesc2.setTextColor(getResources().getColor(Constants.TenderColor[state]));
            mHomeItemTypeimg2.setImageResource(Constants.TenderImg[state]);

            state = mTenderBean3.getProjectType();
            mHomeItemTypedesc3.setText(Constants.TenderType[state]);
            mHomeItemTypedesc3.setTextColor(getResources().getColor(Constants.TenderColor[state]));
            mHomeItemTypeimg3.setImageResource(Constants.TenderImg[state]);

            state = mTenderBean4.getProjectType();
            mHomeItemTypedesc4.setText(Constants.TenderType[state]);
            mHomeItemTypedesc4.setTextColor(getResources().getColor(Constants.TenderColor[state]));
            mHomeItemTypeimg4.setImageResource(Constants.TenderImg[state]);

            state = mTenderBean5.getProjectType();
            mHomeItemTypedesc5.setText(Constants.TenderType[state]);
            mHomeItemTypedesc5.setTextColor(getResources().getColor(Constants.TenderColor[state]));
            mHomeItemTypeimg5.setImageResource(Constants.TenderImg[state]);
        }
    }

    /**
     * Slot clicks read the beans that initData assigned, so a slot does nothing until the
     * five-entry branch has run.
     */
    @OnClick({R.id.home_item1, R.id.home_item2, R.id.home_item3, R.id.home_item4, R.id.home_item5, R.id.loadmore})
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view, which the binding passes through unchanged for
        // all six click targets.
        switch (v.getId()) {
            case R.id.home_item1:
                if (mTenderBean1 != null) queryTenderById(mTenderBean1.get_id());
                break;
            case R.id.home_item2:
                if (mTenderBean2 != null) queryTenderById(mTenderBean2.get_id());
                break;
            case R.id.home_item3:
                if (mTenderBean3 != null) queryTenderById(mTenderBean3.get_id());
                break;
            case R.id.home_item4:
                if (mTenderBean4 != null) queryTenderById(mTenderBean4.get_id());
                break;
            case R.id.home_item5:
                if (mTenderBean5 != null) queryTenderById(mTenderBean5.get_id());
                break;
            case R.id.loadmore:
                // Posts a CurrentTab carrying index 2 on the default bus; whichever subscriber
                // handles CurrentTab decides what that index selects.
                CurrentTab ct = new CurrentTab();
                ct.setIndex(2);
                EventBus.getDefault().post(ct);
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the reference, so it has to be called before initData runs; a list set
     * afterwards shows nothing until initData runs again.
     */
    public void setDate(List<Home.DataBean.NewTenderBean> date) {
        dates = date;
    }

    /**
     * Shows the progress indicator and then requests the tender detail asynchronously; both
     * callbacks hide the indicator, so it is taken down on success and on failure alike.
     */
    public void queryTenderById(String id) {
        showProgress();
        NetAPI.getInstance().getTenderDetail(id, new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queryTender, Call call, Response response) {
                hideProgress();
                // A non-zero error code or a missing data object is handled like a transport
                // failure and shows the same toast.
                if (queryTender.getErrorCode() != 0 || queryTender.getData() == null) {
                    ToastUtils.myToast("网络错误");
                } else {
                    // The detail is posted as a sticky event before the activity starts, so
                    // EventBus retains it and TenderDetailActivity can still receive it when it
                    // registers after launch.
                    EventBus.getDefault().postSticky(queryTender.getData());
                    launch(TenderDetailActivity.class);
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
