/*
 * Builds a two-column picker: the left list shows parent entries and the right list shows the
 * children of the checked left entry. The parents come from register.json, parsed into
 * QueryPersonFiltrate objects, or in modes 1 and 3 from a list of InfoResignCity cities and their
 * regions. The constructor parses the JSON, inflates and binds the layout, and then builds both
 * adapters for the chosen mode. A left tap reloads the right list and clears its check. Right taps
 * go to the listener passed to setItemClickListener. In the city modes, getLeftStr names the left
 * entry behind those taps.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonFiltrate;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.GetJsonDataUtil;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryPersonFiltrateView {

    /* 显示视图 */
    private View contentView;
    /* 上下文 */
    private Context mContext;

    /* 左侧适配器 */
    public QueryPersonFiltrateAdapter mAdapter1;
    /* 右侧适配器 */
    public QueryPersonFiltrateAdapter mAdapter2;

    /**
     * Filled from register.json in initView. The default mode builds its lists from this field, so
     * it must hold at least one entry.
     */
    public ArrayList<QueryPersonFiltrate> data;

    /* 筛选城市数据 */
    private List<com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity> mCityData;
    /* 选中缓存 */
    private String leftStr;
    /* 筛选模式 */
    private int mType;
    private int mAllCity;

    public void setmAllCity(int mAllCity) {
        this.mAllCity = mAllCity;
    }

    /**
     * Name of the left entry last chosen, either the one checked at start or the one tapped since.
     */
    public String getLeftStr() {
        return leftStr;
    }

    @BindView(R.id.recyclerview_left)
    RecyclerView mRecyclerviewLeft;
    @BindView(R.id.recyclerview_right)
    RecyclerView mRecyclerviewRight;

    /**
     * In modes 1 and 3, data must hold at least one city. Otherwise mCityData.get(row) fails when
     * row is 0.
     */
    public QueryPersonFiltrateView(Context context, List<InfoResignCity> data, int type) {
        this.mContext = context;
        this.mCityData = data;
        this.mType = type;

        initView();
    }

    /**
     * Parsing comes first because initRecyclerView reads data, and binding must come before the
     * adapters are built because it sets the two RecyclerView fields.
     */
    private void initView() {
        /* 解析数据 */
        initPersonFiltrateList();

        contentView = View.inflate(mContext, R.layout.view_querypersonfiltratr, null);
        ButterKnife.bind(this, contentView);

        /* 城市 */
        if (mType == 1) {
            initRecyclerViewCity();
        } else if (mType == 3) {
            initRecyclerViewCity1();
        } else {
            initRecyclerView();
        }

    }

    /**
     * Only stores the list. The shown lists change only when setmCityData or getmCityData rebuilds
     * them in the default mode.
     */
    public void setData(ArrayList<QueryPersonFiltrate> data) {
        this.data = data;
    }

    /**
     * Rebuilds both adapters from scratch, so checks return to their start positions and a
     * right-hand listener set earlier stays on the replaced adapter. Call setItemClickListener
     * again after this.
     */
    public void setmCityData(List<InfoResignCity> data) {
        this.mCityData = data;

        if (mType == 1) {
            initRecyclerViewCity();
        } else if (mType == 3) {
            initRecyclerViewCity1();
        } else {
            initRecyclerView();
        }
    }

    /**
     * Calling this getter also rebuilds both adapters, with the same reset of checks and
     * right-hand listener as setmCityData.
     */
    public List<InfoResignCity> getmCityData() {

        if (mType == 1) {
            initRecyclerViewCity();
        } else if (mType == 3) {
            initRecyclerViewCity1();
        } else {
            initRecyclerView();
        }

        return mCityData;
    }

    /**
     * Default mode: the left list holds data's names and the right list holds the children of
     * entry 0. Both start with row 0 checked, and leftStr is not updated here.
     */
    private void initRecyclerView() {
        mRecyclerviewLeft.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerviewRight.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        /* 左侧数据 */
        final ArrayList<String> stringArrayList = new ArrayList<>();
        for (QueryPersonFiltrate value : this.data) {
            stringArrayList.add(value.getName());
        }

        /* 左侧RecyclerView */
        mAdapter1 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrleft, stringArrayList);
        mRecyclerviewLeft.setAdapter(mAdapter1);
        mAdapter1.setCheckItemPosition(0);
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter1.setCheckItemPosition(position);

                /* 左侧点击事件 */
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (QueryPersonFiltrate.ChildrenBean childrenBean : data.get(position).getChildren()) {
                    stringArrayList.add(childrenBean.getName());
                }

                // Clears the right check before the new children arrive, so the old row index is
                // not highlighted in a different list.
                mAdapter2.setCheckItemPosition(-1);
                mAdapter2.setNewData(stringArrayList);
            }
        });

        /* 右侧数据 */
        ArrayList<String> rightList = new ArrayList<>();
        for (QueryPersonFiltrate.ChildrenBean childrenBean : data.get(0).getChildren()) {
            rightList.add(childrenBean.getName());
        }

        /* 右侧RecyclerView */
        mAdapter2 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrright, rightList);
        mRecyclerviewRight.setAdapter(mAdapter2);
        mAdapter2.setCheckItemPosition(0);
    }

    private void initRecyclerViewCity1() {
        mRecyclerviewLeft.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerviewRight.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        /* 左侧数据 */
        final ArrayList<String> strings = new ArrayList<>();
        for (InfoResignCity value : mCityData) {
            strings.add(value.getName());
        }

        // Both stay 0 when the loop below finds no match, so the first city and its first region
        // are checked.
        int row = 0;
        int child_row = 0;
        for (int i = 0; i < mCityData.size(); i++) {
            InfoResignCity city = mCityData.get(i);
            for (int j = 0; j < city.getRegions().size(); j++) {
                InfoResignCity region = city.getRegions().get(j);
                if ((Constants.CITYID + "").equals("")) {
                    leftStr = city.getName();
                    row = i;
                    child_row = j;
                    break;
                }
            }
        }
        // The checked left row names leftStr, so a right-hand tap before any left tap matches it.
        leftStr = mCityData.get(row).getName();

        /* 左侧RecyclerView */
        mAdapter1 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrleft, strings);
        mRecyclerviewLeft.setAdapter(mAdapter1);
        // Checks the row the scan chose, which matches the region list loaded from
        // mCityData.get(row) below.
        mAdapter1.setCheckItemPosition(row);
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter1.setCheckItemPosition(position);

                /* 左侧点击事件 */
                ArrayList<String> stringArrayList = new ArrayList<>();
                InfoResignCity value = mCityData.get(position);
                leftStr = value.getName();
                for (InfoResignCity region : value.getRegions()) {
                    stringArrayList.add(region.getName());
                }

                // A left tap shows the tapped city's regions with none checked.
                mAdapter2.setCheckItemPosition(-1);
                mAdapter2.setNewData(stringArrayList);
            }
        });

        /* 右侧数据 */
        ArrayList<String> rightList = new ArrayList<>();
        for (InfoResignCity region : mCityData.get(row).getRegions()) {
            rightList.add(region.getName());
        }

        /* 右侧RecyclerView */
        mAdapter2 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrright, rightList);
        mRecyclerviewRight.setAdapter(mAdapter2);
        mAdapter2.setCheckItemPosition(child_row);
    }

    /**
     * Mode 1: checks the city and the region whose code equals Constants.CITYID as text. Example:
     * cities A (codes "11", "12") and B (codes "21", "22") with CITYID 22 give row 1 and child_row
     * 1, so B and its second region start checked.
     */
    private void initRecyclerViewCity() {
        mRecyclerviewLeft.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerviewRight.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        /* 左侧数据 */
        final ArrayList<String> strings = new ArrayList<>();
        for (InfoResignCity value : mCityData) {
            strings.add(value.getName());
        }

        int row = 0;
        int child_row = 0;
        for (int i = 0; i < mCityData.size(); i++) {
            InfoResignCity city = mCityData.get(i);
            for (int j = 0; j < city.getRegions().size(); j++) {
                InfoResignCity region = city.getRegions().get(j);
                if ((Constants.CITYID + "").equals(region.getCode())) {
                    leftStr = city.getName();
                    row = i;
                    child_row = j;
                    // The break leaves only the region loop, so later cities are still scanned and
                    // a later match replaces an earlier one.
                    break;
                }
            }
        }
        // The checked left row names leftStr, also when CITYID is in no city's regions.
        leftStr = mCityData.get(row).getName();

        /* 左侧RecyclerView */
        mAdapter1 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrleft, strings);
        mRecyclerviewLeft.setAdapter(mAdapter1);
        // The left check and the right list below both use row, so the opening screen shows the
        // matched city's regions.
        mAdapter1.setCheckItemPosition(row);
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter1.setCheckItemPosition(position);

                /* 左侧点击事件 */
                ArrayList<String> stringArrayList = new ArrayList<>();
                InfoResignCity value = mCityData.get(position);
                leftStr = value.getName();
                for (InfoResignCity region : value.getRegions()) {
                    stringArrayList.add(region.getName());
                }

                mAdapter2.setCheckItemPosition(-1);
                mAdapter2.setNewData(stringArrayList);
            }
        });

        /* 右侧数据 */
        ArrayList<String> rightList = new ArrayList<>();
        for (InfoResignCity region : mCityData.get(row).getRegions()) {
            rightList.add(region.getName());
        }

        /* 右侧RecyclerView */
        mAdapter2 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrright, rightList);
        mRecyclerviewRight.setAdapter(mAdapter2);
        mAdapter2.setCheckItemPosition(child_row);
    }

    /**
     * Must be called after construction, because mAdapter2 is created there. The listener gets
     * positions in the right list, and getLeftStr gives the left entry in the city modes.
     */
    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.mAdapter2.setOnItemClickListener(onItemClickListener);
    }

    /**
     * On a parse failure the stack trace is printed and data keeps only the entries read so far,
     * which may be none.
     */
    private void initPersonFiltrateList() {
        /* 读取筛选条件的json */
        String json = new GetJsonDataUtil().getJson(UiUtils.getContext(), "register.json");
        data = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // An element that is not an object gives null here, and the exception from
                // toString ends the loop through the catch.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                QueryPersonFiltrate queryPersonFiltrate = gson.fromJson(jsonObject.toString(), QueryPersonFiltrate.class);
                data.add(queryPersonFiltrate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflated with no parent, so the caller must add this view to its own container.
     */
    public View getContentView() {
        return contentView;
    }


}
