/*
 * Edits three lists that belong to one company bean. Each list has its own RecyclerView, with an
 * "add" button as the footer. setCompanysBean stores the bean, initView creates the three backing
 * lists and builds the adapters, and initData copies the bean's lists into them. Row edits reach
 * the beans inside those lists through SaveEditCompanyInfoListener callbacks. Adding to a
 * non-empty list, or deleting a row, rebuilds all three adapters through initAdapter. When the
 * fragment is destroyed, the lists are written back onto the bean and the bean is posted on the
 * default EventBus.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyEditMoreAdapter1;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyEditMoreAdapter2;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyEditMoreAdapter3;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyInfoListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.WrapContentLinearLayoutManager;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseCardCompanyEditFragment4 extends BaseCardCompanyEditFragment {


    @BindView(R.id.recylerview1)
    RecyclerView mRecylerview1;
    @BindView(R.id.recylerview2)
    RecyclerView mRecylerview2;
    @BindView(R.id.recylerview3)
    RecyclerView mRecylerview3;

    /**
     * Adapters are recreated on rebuilds, so these references change. The click listeners read the
     * fields at click time instead of holding an old adapter.
     */
    private CardCompanyEditMoreAdapter1 mAdapter1;
    private CardCompanyEditMoreAdapter2 mAdapter2;
    private CardCompanyEditMoreAdapter3 mAdapter3;

    /**
     * Backing lists for the three RecyclerViews. After initView they are only cleared and
     * refilled, never reassigned. As a result, every adapter is built on the same list objects
     * that returnData hands back to the bean.
     */
    private List<BusinessCard.CompanysBean.CompanyManListBean> data1;
    private List<BusinessCard.CompanysBean.TechnologyListBean> data2;
    private List<BusinessCard.CompanysBean.PersonSafeListBean> data3;
    private BusinessCard.CompanysBean mCompanysBean;
    /**
     * Footer "add" buttons. Each is inflated once in initRecylerView and re-attached to every new
     * adapter, so its click listener survives rebuilds.
     */
    private View mCompanyButton1;
    private View mCompanyButton2;
    private View mCompanyButton3;

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean mCompanysBean) {
        // Only stores the bean. It must be set before initData runs, because initDataInfo reads it
        // without a null check.
        this.mCompanysBean = mCompanysBean;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcompanyedit4;
    }

    @Override
    protected void initView() {
        data1 = new ArrayList<>();
        data2 = new ArrayList<>();
        data3 = new ArrayList<>();
        initRecylerView(0);
    }

    @Override
    protected void initData() {
        initDataInfo();
    }

    /**
     * Copies each of the bean's three lists into the matching backing list, treating a null bean
     * list as empty, and refreshes any adapter that already exists. The null checks let this run
     * whether or not the lists and adapters have been built yet.
     */
    private void initDataInfo() {
        if (data1 == null) {
            data1 = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from appending the same entries twice.
        data1.clear();
        if (mCompanysBean.getCompanyManList() != null) {
            data1.addAll(mCompanysBean.getCompanyManList());
        }
        if (mAdapter1 != null) {
            mAdapter1.notifyDataSetChanged();
        }
        if (data2 == null) {
            data2 = new ArrayList<>();
        }
        data2.clear();

        if (mCompanysBean.getTechnologyList() != null) {
            data2.addAll( mCompanysBean.getTechnologyList());
        }
        if (mAdapter2 != null) {
            mAdapter2.notifyDataSetChanged();
        }

        if (data3 == null) {
            data3 = new ArrayList<>();
        }
        data3.clear();
        if (mCompanysBean.getPersonSafeList() != null) {
            data3.addAll(mCompanysBean.getPersonSafeList());
        }

        if (mAdapter3 != null) {
            mAdapter3.notifyDataSetChanged();
        }
    }


    /**
     * Sets up the three vertical lists, builds the footer buttons with their add rules, then
     * builds the adapters. It dereferences the bound RecyclerViews, so it must run after view
     * binding.
     */
    @Override
    public void initRecylerView(int type) {
        mRecylerview1.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecylerview1.setNestedScrollingEnabled(false);
        mRecylerview2.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecylerview2.setNestedScrollingEnabled(false);
        mRecylerview3.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecylerview3.setNestedScrollingEnabled(false);
        // Footers are inflated without a parent; they get one only when added to an adapter.
        mCompanyButton1 = View.inflate(UiUtils.getContext(), R.layout.item_cardedit_bottun1, null);
        ((TextView) mCompanyButton1.findViewById(R.id.item_text)).setText("添加企业负责人信息");
        mCompanyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list always accepts a blank row, refreshed in place without rebuilding
                // the adapter.
                if (data1.size() == 0) {
                    data1.add(new BusinessCard.CompanysBean.CompanyManListBean());
                    mAdapter1.notifyDataSetChanged();
                    return;
                } else {

                    // A new row is allowed only when the last row has job, name, phone and user
                    // type all non-empty. For example, if the last row has name and phone filled
                    // but an empty job, the click does nothing.
                    if (TextUtils.isEmpty(data1.get(data1.size() - 1).getJob())
                            || TextUtils.isEmpty(data1.get(data1.size() - 1).getName())
                            || TextUtils.isEmpty(data1.get(data1.size() - 1).getPhone())
                            || TextUtils.isEmpty(data1.get(data1.size() - 1).getUserType())) {
                        return;
                    } else {
                        // The blank row goes into the list before initAdapter, so the rebuilt
                        // adapter includes it. The same button view is reused by the new adapter,
                        // and an Android view can have only one parent.
                        data1.add(new BusinessCard.CompanysBean.CompanyManListBean());
                        mAdapter1.removeAllFooterView();
                        mAdapter1 = null;
                        initAdapter();
                    }
                }

            }
        });

        mCompanyButton2 = View.inflate(UiUtils.getContext(), R.layout.item_cardedit_bottun1, null);
        ((TextView) mCompanyButton2.findViewById(R.id.item_text)).setText("添加技术力量");
        mCompanyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data2.size() == 0) {
                    data2.add(new BusinessCard.CompanysBean.TechnologyListBean());
                    mAdapter2.notifyDataSetChanged();
                    return;
                } else {

                    // The last technical-staff row needs AltCertId, name and type name all filled
                    // before another blank row is appended and the adapters are rebuilt.
                    if (TextUtils.isEmpty(data2.get(data2.size() - 1).getAltCertId())
                            || TextUtils.isEmpty(data2.get(data2.size() - 1).getName())
                            || TextUtils.isEmpty(data2.get(data2.size() - 1).getTypeName())) {
                        return;
                    } else {
                        data2.add(new BusinessCard.CompanysBean.TechnologyListBean());
                        mAdapter2.removeAllFooterView();
                        mAdapter2 = null;
                        initAdapter();

                    }
                }


            }
        });

        mCompanyButton3 = View.inflate(UiUtils.getContext(), R.layout.item_cardedit_bottun1, null);
        ((TextView) mCompanyButton3.findViewById(R.id.item_text)).setText("添加人员安全证书");
        mCompanyButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data3.size() == 0) {
                    data3.add(new BusinessCard.CompanysBean.PersonSafeListBean());
                    mAdapter3.notifyDataSetChanged();
                    return;
                } else {

                    // The last certificate row needs issue date, issue department, LicsId and name
                    // all filled before a new row is added.
                    if (TextUtils.isEmpty(data3.get(data3.size() - 1).getIssueDate())
                            || TextUtils.isEmpty(data3.get(data3.size() - 1).getIssueDept())
                            || TextUtils.isEmpty(data3.get(data3.size() - 1).getLicsId())
                            || TextUtils.isEmpty(data3.get(data3.size() - 1).getName())) {
                        return;
                    } else {

                        data3.add(new BusinessCard.CompanysBean.PersonSafeListBean());
                        mAdapter3.removeAllFooterView();
                        mAdapter3 = null;
                        initAdapter();

                    }
                }

            }
        });
        initAdapter();

    }

    /**
     * Builds a fresh adapter for each of the three lists, wires field edits and row deletion, and
     * attaches the shared footer buttons. It runs once from initRecylerView, then again after each
     * add to a non-empty list and each delete; every time it rebuilds all three adapters.
     */
    private void initAdapter() {
        // This is true only on the first call, because later callers null at most the one adapter
        // they rebuild. RecyclerView keeps every decoration it is given, so adding decorations on
        // each rebuild would stack them.
        boolean firstBuild = mAdapter1 == null && mAdapter2 == null && mAdapter3 == null;
        // Footers are removed here from every adapter that still exists. A caller that nulls one
        // adapter removes that adapter's footer itself.
        if (mAdapter1 != null) {
            mAdapter1.removeAllFooterView();
        }
        if (mAdapter2 != null) {
            mAdapter2.removeAllFooterView();
        }
        if (mAdapter3 != null) {
            mAdapter3.removeAllFooterView();
        }
        // Edits arrive as (position, type, value). The type picks the field: 1 name, 2 job, 3
        // phone, 4 user type; any other type is ignored. The value goes straight into the bean
        // held in data1, so no separate save step is needed.
        mAdapter1 = new CardCompanyEditMoreAdapter1(R.layout.item_cardeditcompanymore1, data1, new SaveEditCompanyInfoListener() {
            @Override
            public void SaveEdit(int position, int type, String value) {
                BusinessCard.CompanysBean.CompanyManListBean bean = data1.get(position);
                switch (type) {
                    case 1:
                        bean.setName(value);
                        break;
                    case 2:

                        bean.setJob(value);
                        break;
                    case 3:

                        bean.setPhone(value);
                        break;
                    case 4:
                        bean.setUserType(value);
                        break;

                }
            }
        });
        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the delete view remove a row. The removed bean also drops out of
                // what returnData publishes.
                if (view.getId() == R.id.delete) {
                    data1.remove(position);
                    mAdapter1.removeAllFooterView();
                    mAdapter1 = null;
                    initAdapter();
                }
            }
        });
        mRecylerview1.setAdapter(mAdapter1);
        mAdapter1.addFooterView(mCompanyButton1);

        if (firstBuild) {
            mRecylerview1.addItemDecoration(new MyItemDecoration());
        }


        // Technical-staff edits: type 1 sets name, 2 type name and 3 AltCertId; other types are
        // ignored.
        mAdapter2 = new CardCompanyEditMoreAdapter2(R.layout.item_cardeditcompanymore2, data2, new SaveEditCompanyInfoListener() {
            @Override
            public void SaveEdit(int position, int type, String value) {
                BusinessCard.CompanysBean.TechnologyListBean bean = data2.get(position);
                switch (type) {
                    case 1:
                        bean.setName(value);
                        break;
                    case 2:

                        bean.setTypeName(value);
                        break;
                    case 3:

                        bean.setAltCertId(value);
                        break;

                }
            }
        });
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    data2.remove(position);
                    mAdapter2.removeAllFooterView();
                    mAdapter2 = null;
                    initAdapter();
                }
            }
        });
        mRecylerview2.setAdapter(mAdapter2);
        mAdapter2.addFooterView(mCompanyButton2);

        if (firstBuild) {
            mRecylerview2.addItemDecoration(new MyItemDecoration());
        }


        // Unlike the other two adapters, this one also receives the activity. Certificate edits: 1
        // name, 2 LicsId, 3 issue department, 4 issue date.
        mAdapter3 = new CardCompanyEditMoreAdapter3(R.layout.item_cardeditcompanymore3, data3, getActivity(), new SaveEditCompanyInfoListener() {
            @Override
            public void SaveEdit(int position, int type, String value) {
                BusinessCard.CompanysBean.PersonSafeListBean bean = data3.get(position);
                switch (type) {
                    case 1:
                        bean.setName(value);
                        break;
                    case 2:

                        bean.setLicsId(value);
                        break;
                    case 3:

                        bean.setIssueDept(value);
                        break;
                    case 4:
                        bean.setIssueDate(value);
                        break;

                }
            }
        });
        mAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting a certificate row rebuilds all three adapters, not just this one, since
                // initAdapter always recreates every adapter.
                if (view.getId() == R.id.delete) {
                    data3.remove(position);
                    mAdapter3.removeAllFooterView();
                    mAdapter3 = null;
                    initAdapter();
                }
            }
        });
        mRecylerview3.setAdapter(mAdapter3);
        mAdapter3.addFooterView(mCompanyButton3);

        if (firstBuild) {
            mRecylerview3.addItemDecoration(new MyItemDecoration());
        }


    }


    /**
     * Writes the three working lists back onto the bean, marks it with edit type 4, and posts it
     * on the default EventBus to subscribers of CompanysBean.
     */
    @Override
    public void returnData() {
        mCompanysBean.setCompanyManList(data1);
        mCompanysBean.setTechnologyList(data2);
        mCompanysBean.setPersonSafeList(data3);
        mCompanysBean.setEditType(4);
        EventBus.getDefault().post(mCompanysBean);

    }

    @Override
    public void onDestroy() {
        // Publishing before super.onDestroy means leaving the screen delivers the edited bean
        // without an explicit save. This requires mCompanysBean to be non-null.
        returnData();
        super.onDestroy();
    }

}
