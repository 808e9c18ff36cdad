/*
 * Binds each ServiceBean to a grid cell showing its icon and label. A hot badge is shown only when
 * the label is exactly "买保函" or "资质服务".
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    public ServiceAdapter(int layoutResId, @Nullable List<ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        //图片
        helper.setImageResource(R.id.icon,item.getImg())
                .setText(R.id.desc,item.getDesc());

        ImageView img=helper.getView(R.id.hot_icon);
        // Both branches set the visibility explicitly, because a recycled cell may still carry the
        // badge state of its last item.
        if(!item.getDesc().equals("买保函")&&!item.getDesc().equals("资质服务")){

            img.setVisibility(View.GONE);
        }else{
            img.setVisibility(View.VISIBLE);
        }
    }
}
