/*
 * Builds a two-column year and month picker in an inflated view that callers embed through
 * getContentView. The left list holds years from a fixed start year through the current year, and
 * the right list holds the month labels of the chosen year. Picking a month reports the selected
 * year and month text to an OnTimeChangedListener. Both selections start at the current year and
 * month.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonFiltrate;

import java.util.ArrayList;
import java.util.List;

public class TenderRankTimeFiltrateView {


    @BindView(R.id.recyclerview_left)
    RecyclerView mRecyclerviewLeft;
    @BindView(R.id.recyclerview_right)
    RecyclerView mRecyclerviewRight;
    private QueryPersonFiltrateAdapter mAdapter1;
    private QueryPersonFiltrateAdapter mAdapter2;
    private View contentView;
    /**
     * One entry per year. Each entry has thirteen children: a whole-year label followed by "1月" to
     * "12月".
     */
    private ArrayList<QueryPersonFiltrate> data;
    private Context mContext;
    /**
     * The chosen year and month, stored as display text. initPersonFiltrateList sets both to the
     * current date before any click.
     */
    private String selectedYear = "";
    private String selectedMonth = "";

    public TenderRankTimeFiltrateView(Context context, OnTimeChangedListener listener) {
        mContext = context;
        mListener = listener;
        initView();
    }

    public void setListener(OnTimeChangedListener listener) {
        mListener = listener;
    }

    private void initView() {
        // data is built first because initRecyclerView reads it. Binding must come before
        // initRecyclerView so that the two RecyclerView fields are set.
        initPersonFiltrateList();
        contentView = View.inflate(mContext, R.layout.view_querypersonfiltratr, null);
        ButterKnife.bind(this, contentView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerviewLeft.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerviewRight.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ArrayList<String> list1 = new ArrayList<>();
        for (QueryPersonFiltrate datum : data) {
            list1.add(datum.getName());
        }
        mAdapter1 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrleft, list1);
        mRecyclerviewLeft.setAdapter(mAdapter1);
        // The last entry is the current year, so it starts checked, which matches the default
        // selectedYear.
        mAdapter1.setCheckItemPosition(list1.size() - 1);

        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter1.setCheckItemPosition(position);
                ArrayList<String> list = new ArrayList<>();
                // Choosing a year reloads the month column with that year's children and clears
                // its check mark. selectedMonth keeps its old value, and the listener is not
                // called until a month is picked.
                for (QueryPersonFiltrate.ChildrenBean childrenBean : data.get(position).getChildren()) {
                    list.add(childrenBean.getName());
                }
                mAdapter2.setCheckItemPosition(-1);
                mAdapter2.setNewData(list);
                selectedYear = list1.get(position);
            }
        });
        // The month column starts with the children of the last (current) year, which requires
        // data to hold at least one year.
        List<QueryPersonFiltrate.ChildrenBean> list = data.get(data.size() - 1).getChildren();
        ArrayList<String> list2 = new ArrayList<>();
        for (QueryPersonFiltrate.ChildrenBean childrenBean : list) {
            list2.add(childrenBean.getName());
        }
        CalendarDate date = new CalendarDate();
        mAdapter2 = new QueryPersonFiltrateAdapter(R.layout.item_queryperson_filtratrright, list2);
        mRecyclerviewRight.setAdapter(mAdapter2);
        // Position 0 holds the whole-year label, so month number m sits at position m. If getMonth
        // returns 3, position 3 ("3月") is checked.
        mAdapter2.setCheckItemPosition(date.getMonth());
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter2.setCheckItemPosition(position);
                // The month sent to the listener is the item text, such as "3月", while the initial
                // selectedMonth is a bare number such as "3".
                selectedMonth = (String) adapter.getData().get(position);
                if (mListener != null) {
                    mListener.onTimeChanged(selectedYear, selectedMonth);
                }
            }
        });
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        // This replaces the month listener set in initRecyclerView. After this call, month clicks
        // no longer update selectedMonth or notify mListener.
        mAdapter2.setOnItemClickListener(onItemClickListener);
    }

    private OnTimeChangedListener mListener;

    /**
     * 初始化筛选的年份和月份list
     */
    private void initPersonFiltrateList() {
        data = new ArrayList<>();
        CalendarDate date = new CalendarDate();

        selectedYear = date.getYear() + "";
        selectedMonth = date.getMonth() + "";

        // Example: when the current year is two past the start year, three year entries are added,
        // each with 1 + 12 = 13 labels.
        for (int i = 2017; i <= date.getYear(); i++) {
            QueryPersonFiltrate content = new QueryPersonFiltrate();
            content.setName(i + "");
            List<QueryPersonFiltrate.ChildrenBean> list = new ArrayList<>();
            QueryPersonFiltrate.ChildrenBean childrenBean = new QueryPersonFiltrate.ChildrenBean();
            childrenBean.setName("全年");
            list.add(childrenBean);
            for (int j = 1; j <= 12; j++) {
                QueryPersonFiltrate.ChildrenBean childrenBean1 = new QueryPersonFiltrate.ChildrenBean();
                childrenBean1.setName(j + "月");
                list.add(childrenBean1);
            }
            content.setChildren(list);
            data.add(content);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public interface OnTimeChangedListener{
        void onTimeChanged(String year, String month);
    }
}
