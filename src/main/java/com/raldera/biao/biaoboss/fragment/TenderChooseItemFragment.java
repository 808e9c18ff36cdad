/*
 * Shows a list of text options and tracks one selected row, for a host that uses several such
 * fragments told apart by index. The setters store data and selection and pass them to the adapter
 * only once it exists, and initRecylerView applies the stored values when the list is built, so
 * the host may set them before or after the view is created. A tap moves the highlight and posts a
 * TenderQualificationEvent carrying index, position and text.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.TenderChooseQuaAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.event.TenderQualificationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TenderChooseItemFragment extends BaseFragment {
    private static final String TAG = "TenderChooseItemFragmen";
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private List<String> data;
    private TenderChooseQuaAdapter mAdapter;
    /**
     * Identifies this fragment to event receivers; it is only stored and sent, never changed here.
     */
    private int index;


    /**
     * -1 means no row is selected.
     */
    private int selected  = -1;
    public void setSelected(int selected) {
        this.selected = selected;
        if(mAdapter!=null){

            mAdapter.setIndex(selected);
            mAdapter.notifyDataSetChanged();


        }
    }



    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {

        this.index = index;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {

        this.data = data;

        if (mAdapter != null) {
            mAdapter.setNewData(data);
        }
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview_view;

    }

    @Override
    protected void initView() {
        // Falls back to an empty list when the host gave no data before the view was set up.
        if(data == null){
            data = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        initRecylerView(R.layout.item_recyler_textview);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRecylerView(int id) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter = new TenderChooseQuaAdapter(id, data);
        mAdapter.setIndex(selected);
        Log.e(TAG,"index="+index+",setSelected: selected =  "+selected);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click updates the stored selection too, so a rebuilt adapter keeps it.
                selected = position;
                mAdapter.setIndex(position);
                mAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new TenderQualificationEvent(index,position,data.get(position)));
            }
        });
    }
}
