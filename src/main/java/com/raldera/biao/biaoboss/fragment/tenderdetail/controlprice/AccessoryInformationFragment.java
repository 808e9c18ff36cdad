/*
 * Lists the control-price attachments of the tender held by the hosting TenderDetailActivity.
 * initData reads the files of the tender's control-price record. For each file it builds an
 * AccessoryView from the filename and appends that view's root to the bound LinearLayout.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.controlprice;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.AccessoryView;

import java.util.List;

/**
 * 附件
 */

public class AccessoryInformationFragment extends BaseFragment {
    @BindView(R.id.accessory_list)
    LinearLayout mAccessoryList;

    private Tender mTender;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_accessoryinfo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        TenderDetailActivity activity= (TenderDetailActivity) getActivity();
        mTender=activity.getTender();
        List<Tender.FilesBean> files=mTender.getControlPrice().getFiles();
        // An empty file list adds no rows; views are appended in list order after whatever the
        // container already holds.
        for (int i=0;i<files.size();i++){
            AccessoryView mView=new AccessoryView(UiUtils.getContext(),files.get(i).getFilename());
            mAccessoryList.addView(mView.rootView);
        }
    }
}
