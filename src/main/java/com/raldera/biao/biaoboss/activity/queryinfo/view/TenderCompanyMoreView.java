/*
 * Builds a filter panel with two groups of options. The constructor fills two fixed option lists,
 * inflates item_company_more, binds its views and gives each grid its own
 * TenderMoreFiltrateAdapter. Tapping a grid cell passes that cell's position to the grid's
 * adapter, and getEvaluationMethod and getTargetMethod read the checked indexes back from the
 * first and second grid. Both grids start at index 0, and the reset button puts them back there.
 * The content container is shown only while isShenZhen is true, and setShenZhen changes the flag
 * and reapplies the visibility at once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.TenderMoreFiltrateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制招标的 更多筛选
 */

public class TenderCompanyMoreView implements View.OnClickListener {

    /**
     * Returns the root view inflated by the constructor, so it is already set as soon as the
     * object exists.
     */
    public View getContentView() {
        return contentView;
    }

    private View contentView;
    private Context context;

    @BindView(R.id.gridview1)
    GridView mGridview1;
    @BindView(R.id.gridview2)
    GridView mGridview2;
    @BindView(R.id.reset)
    Button mReset;
    @BindView(R.id.enterMore)
    Button mEnter;
    @BindView(R.id.content)
    LinearLayout mContent;

    private List<String> list1;
    private TenderMoreFiltrateAdapter mAdapter1;
    private List<String> list2;
    private TenderMoreFiltrateAdapter mAdapter2;
    /**
     * Defaults to false, so the content container starts hidden until setShenZhen(true) is called.
     */
    private boolean isShenZhen = false;

    public void setShenZhen(boolean shenZhen) {
        isShenZhen = shenZhen;
        initCity();
    }

    /**
     * Both option lists must be filled before initView runs, because initGridView hands them to
     * the adapters.
     */
    public TenderCompanyMoreView(Context mContext) {
        this.context = mContext;
        list1 = new ArrayList<>();
        list1.add("不限");
        list1.add("本土");
        list1.add("非本土");

        list2 = new ArrayList<>();
        list2.add("不限");
        list2.add("0-500万");
        list2.add("500-1000万");
        list2.add("1000-2000万");
        list2.add("2000-3000万");
        list2.add("3000万以上");

        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.item_company_more, null);
        ButterKnife.bind(this, contentView);
        initGridView();
        initCity();

    }

    /**
     * This must run after ButterKnife.bind, because it reads mContent.
     */
    private void initCity() {
        if (isShenZhen) {
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
    }

    private void initGridView() {

        mAdapter1 = new TenderMoreFiltrateAdapter(list1, context);
        mGridview1.setAdapter(mAdapter1);
        mGridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter1.setCheckItem(position);
            }
        });

        mAdapter2 = new TenderMoreFiltrateAdapter(list2, context);
        mGridview2.setAdapter(mAdapter2);
        mGridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter2.setCheckItem(position);
            }
        });
        // Preselects the first entry in each grid, so both getters return 0 until the user taps
        // another cell.
        mAdapter2.setCheckItem(0);
        mAdapter1.setCheckItem(0);
    }

    public int getEvaluationMethod(){
        return mAdapter1.getCheckItemPosition();
    }

    public int getTargetMethod(){
        return mAdapter2.getCheckItemPosition();
    }


    @Override
    @OnClick(R.id.reset)
    public void onClick(View v) {
        // The id check limits the reset action to the reset button, since this object is also a
        // general View.OnClickListener.
        if (v.getId() == R.id.reset) {
            mAdapter2.setCheckItem(0);
            mAdapter1.setCheckItem(0);
        }
    }
}
