/*
 * Binds each ServiceBean to a row with its icon and description text. A right-side label is shown
 * only on the row whose description is exactly "绑定公司". On that row the label gives the count of
 * entries in the logged-in user's getCompcertNew() list, or "未绑定" when there are none.
 */
package com.raldera.biao.biaoboss.fragment.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.service.ServiceBean;
import com.raldera.biao.biaoboss.login.LoginContext;

import java.util.List;

public class MineIconAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder>{

    public MineIconAdapter(int layoutResId, @Nullable List<ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        // setImageResource returns the same helper, so the text setter chains onto it for this
        // row.
        helper.setImageResource(R.id.imageView,item.getImg())
        .setText(R.id.name,item.getDesc());
        TextView name = helper.getView(R.id.right_name);
        // Rows are told apart only by their description text. Every other row sets the label to
        // GONE, so a reused holder never keeps a label set for the company row.
        if (item.getDesc().equals("绑定公司")){
            name.setVisibility(View.VISIBLE);
            // The login check runs first and && short-circuits, so Constants.user is read only
            // while logged in. For example, three entries give "已绑定3家", and an empty list falls
            // through to "未绑定".
            if (LoginContext.getInstance().isLogin() && Constants.user.getData().getCompcertNew().size()>0){
                name.setText("已绑定"+Constants.user.getData().getCompcertNew().size()+"家");
            }else {
                name.setText("未绑定");
            }
        }else {
            name.setVisibility(View.GONE);
        }

    }
}
