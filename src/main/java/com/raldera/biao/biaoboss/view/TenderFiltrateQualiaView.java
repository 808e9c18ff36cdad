/*
 * Builds and drives a qualification filter panel. It inflates a layout, binds its views with
 * ButterKnife and shows the list qualist in a RecyclerView through a TenderFiltrateAdapter that
 * has a clickable header and footer. Clicks on the add button, header, footer or qualification
 * text start a picker Activity for a result, passing the current list size as the index. The host
 * Activity receives the picked items and feeds them back through upDateList1 or upDateList2.
 * qualist is the shared state: the adapter holds the same list object, so methods change it in
 * place and then call initList to refresh the adapter and switch between the empty and filled
 * layouts.
 */
package com.raldera.biao.biaoboss.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.qualification.QualificationActivity;
import com.raldera.biao.biaoboss.activity.qualification.QualificationNewAddActivity;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;
import com.raldera.biao.biaoboss.adapter.TenderFiltrateAdapter;
import com.raldera.biao.biaoboss.bean.TenderQualificationFilfterBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.tenderinfo.OnFilterReciver;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TenderFiltrateQualiaView implements View.OnClickListener {
    private static final String TAG="TenderFiltrateQualiaVie";
    public OnFilterReciver getOnFilterReciver() {
        return mOnFilterReciver;
    }
    private OnFilterReciver mOnFilterReciver;
    @BindView(R.id.add_btn)
    Button mAddBtn;
    @BindView(R.id.no_data)
    FrameLayout mNoData;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.reset)
    Button mReset;
    @BindView(R.id.enter)
    Button mEnter;
    private TextView mHeaderT;
    private View mHeaderView;
    private View mFootView;
    private TextView mAddFooter;
    private TenderFiltrateAdapter mAdapter;
    /**
     * Sent as the "tenderIndex" extra to the picker screens whenever it is not -1. Constructors
     * other than the (Context, int) one leave it at 0, so the extra is still sent with 0.
     */
    private int tenderIndex;
    /**
     * Cast to Activity wherever a screen is started, so it must be an Activity for those clicks to
     * work.
     */
    private Context context;
    private Activity mActivity;
    private View contentView;

    public View getContentView() {
        return contentView;
    }

    /**
     * The listener set here is called after a row is removed or the list is reset.
     */
    public void setEmptyListener(onQulification emptyListener) {
        this.emptyListener = emptyListener;
    }

    private onQulification emptyListener;

    public void setEmptyListener1(onQulification emptyListener1) {
        this.emptyListener1 = emptyListener1;
    }

    private onQulification emptyListener1;

    public TenderFiltrateQualiaView(Context context) {
        this.context = context;
        initView();

    }

    @BindView(R.id.hava_data)
    LinearLayout mHavaData;
    /**
     * The adapter is given this list object in initRecylerView. Replacing the reference later
     * would leave the adapter showing the old list, which is why the update methods change its
     * contents instead.
     */
    private List<QualificationChooose> qualist = new ArrayList<>();

    public TenderFiltrateQualiaView(Context context,int tenderIndex) {
        this.context = context;
        this.tenderIndex=tenderIndex;
        initView();
    }
/**
 * Empties the list without refreshing, so the caller must call initList afterwards for the panel
 * to show its empty layout.
 */
public void clearQulification(){
        if (qualist.size()>0){
            qualist.clear();
        }

}
    /**
     * Returns the live list, not a copy, so a caller's changes show up in the adapter after the
     * next initList.
     */
    public List<QualificationChooose> getQualist() {
        return qualist;
    }

    @BindView(R.id.qualification)
    TextView mQualification;
    private String qualistStr;


    /**
     * Adopts the caller's list object when it is non-null, so the caller and the adapter share it.
     * With null, the empty default list is kept.
     */
    public TenderFiltrateQualiaView(List<QualificationChooose> qualist, Context context) {
        if (qualist != null) {
            this.qualist = qualist;
        }
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.item_tenderfiltrate_qua, null);
        ButterKnife.bind(this, contentView);
        initRecylerView();
        initList();


    }

    private void initRecylerView() {
        mRecylerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        mAdapter = new TenderFiltrateAdapter(R.layout.item_tender_filtratecontent, qualist);
        mHeaderView = View.inflate(context, R.layout.item_tender_filtrateheader, null);
        mHeaderT = (TextView) mHeaderView.findViewById(R.id.qualification11);
        // The header and footer are wired to onClick by hand because they are inflated separately
        // from the bound layout. Their clicks reach the qualification11 and add_bottom cases.
        mHeaderT.setOnClickListener(this);
        mAdapter.addHeaderView(mHeaderView);
        mFootView = View.inflate(context, R.layout.item_tender_filtratefooter, null);
        mAddFooter = (TextView) mFootView.findViewById(R.id.add_bottom);
        mAddFooter.setOnClickListener(this);
        mAdapter.addFooterView(mFootView);
        mRecylerview.setAdapter(mAdapter);

        // Handles the clean button inside a row. The clicked position i is used directly as the
        // qualist index, then the panel is refreshed and the empty listener is called, even if
        // items remain.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.clean:
                        qualist.remove(i);
                        initList();
                        if (emptyListener!=null){
                            emptyListener.onEmpty();
                        }
                        break;
                }
            }
        });


    }

    @Override
    @OnClick({R.id.add_btn, R.id.reset, R.id.enter, R.id.qualification})
    public void onClick(View view) {
        // A fresh bean is made per click, and only its index is set. The index is the current list
        // size, for example 2 when two qualifications are already chosen.
        TenderQualificationFilfterBean bean = new TenderQualificationFilfterBean();
        switch (view.getId()) {

            case R.id.add_btn:
                // Starts the qualification picker with request code 1. The result arrives in the
                // host Activity's onActivityResult, not in this class.
                Intent intent = new Intent((Activity) context, QualificationActivity.class);
                if (tenderIndex != -1) {
                    intent.putExtra("tenderIndex", tenderIndex);
                    Log.e(TAG, "onItemChildClick: tenderIndex=" + tenderIndex);
                }
                bean.setIndex(qualist.size());
                intent.putExtra("data", bean);
                ((Activity) context).startActivityForResult(intent, 1);
                break;
            case R.id.reset://重置
                // Clears the list in place; the initList call after the switch refreshes the view.
                qualist.clear();
                if (emptyListener!=null){
                    emptyListener.onEmpty();
                }
                break;
            case R.id.add_bottom:
                Intent intent1 = new Intent((Activity) context, QualificationActivity.class);
                bean.setIndex(qualist.size());
                if (tenderIndex != -1) {
                    intent1.putExtra("tenderIndex", tenderIndex);
                    Log.e(TAG, "onItemChildClick: tenderIndex=" + tenderIndex);
                }
                intent1.putExtra("data", bean);
                ((Activity) context).startActivityForResult(intent1, 1);
                break;
            case R.id.qualification11:
                // A header click opens QualificationNewAddActivity with request code 3, which
                // differs from the footer's code 1 so the host can tell the two results apart.
                Intent intent2 = new Intent((Activity) context, QualificationNewAddActivity.class);
                bean.setIndex(qualist.size());
                if (tenderIndex != -1) {
                    intent2.putExtra("tenderIndex", tenderIndex);
                    Log.e(TAG, "onItemChildClick: tenderIndex=" + tenderIndex);
                }
                intent2.putExtra("data", bean);
                ((Activity) context).startActivityForResult(intent2, 3);
                break;
            case R.id.qualification://资质
                // Continues only when LoginContext.next(...) returns true; otherwise no screen is
                // started.
                if (LoginContext.getInstance().next((Activity) context)) {

                    // A user with no company certificates gets a toast asking them to bind a
                    // company and is sent to BindCompanyActivity with request code 2. Otherwise
                    // the same picker as the header opens, with code 3.
                    if (Constants.user.getData().getCompcertNew().size()==0) {
                        ToastUtils.myToast("您当前未绑定公司绑定后可直接选择公司资质");
                        Intent i = new Intent(context, BindCompanyActivity.class);
                        i.putExtra("title", "绑定公司");
                        i.putExtra("login", Constants.user);
                        ((Activity)context).startActivityForResult(i, 2);
                    } else {
                        Intent intent4 = new Intent((Activity) context, QualificationNewAddActivity.class);
                        bean.setIndex(qualist.size());
                        if (tenderIndex != -1) {
                            intent4.putExtra("tenderIndex", tenderIndex);
                            Log.e(TAG, "onItemChildClick: tenderIndex=" + tenderIndex);
                        }
                        intent4.putExtra("data", bean);
                        ((Activity) context).startActivityForResult(intent4, 3);
                    }
                }
                break;
        }
        // Runs after every click, including those that only start another screen, so the visible
        // layout matches qualist.
        initList();

    }

    /**
     * Notifies the adapter first, then shows the no-data frame when the list is null or empty and
     * the data layout otherwise.
     */
    public void initList() {
        mAdapter.notifyDataSetChanged();
        if (qualist == null || qualist.size() == 0) {
            mNoData.setVisibility(View.VISIBLE);
            mHavaData.setVisibility(View.GONE);
        } else {

            mNoData.setVisibility(View.GONE);
            mHavaData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends picked items but skips any whose id is already present, editing the incoming list in
     * place. Example: existing ids [a, b] and incoming [b, c, b] leave incoming as [c] and qualist
     * as [a, b, c]. Each existing entry needs a non-null id, because equals is called on it.
     */
    public void upDateList1(List<QualificationChooose> list) {
            // drop incoming entries whose id is already in the list
            for (int i = 0; i < qualist.size(); i++) {
                QualificationChooose qualificationChooose = qualist.get(i);
                for (int j = 0; j < list.size(); j++) {
                    QualificationChooose qualificationChooose1 = list.get(j);
                    if (qualificationChooose.getId().equals(qualificationChooose1.getId())) {
                        list.remove(j);
                        // Stepping j back after a removal rechecks the element that shifted into
                        // slot j, so back-to-back duplicates are both dropped.
                        j--;
                    }

                }
            }


            qualist.addAll(list);
            initList();


    }

    /**
     * Replaces the contents rather than the reference, keeping the adapter attached to the same
     * list.
     */
    public void upDateList2(List<QualificationChooose> list) {
        qualist.clear();
        qualist.addAll(list);
        initList();
    }

    /**
     * Callback fired after a row is removed or the list is reset.
     */
    public interface onQulification {
        void onEmpty();
    }
}
