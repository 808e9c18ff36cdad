/*
 * Renders each CompanyList in the store list with its name, a services line, a status label and a
 * logo. It builds the services line and logo like ConsultancyAdapter, and adds the name_db label,
 * which shows 审核未通过 when status is "-1" and 编辑资料 otherwise. btn_click and btn_detail are
 * registered as child-click targets for the host activity.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class MyStoreAdapter extends BaseQuickAdapter<CompanyList,BaseViewHolder > {

    public MyStoreAdapter(int layoutResId, @Nullable List<CompanyList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyList item) {
           helper.setText(R.id.companyName, UiUtils.checkString(item.getCompanyName()))
                  .addOnClickListener(R.id.btn_click).addOnClickListener(R.id.btn_detail);
            StringBuffer serviceList= new StringBuffer();
            // Each name gets a " | " suffix; for one service X the text becomes 擅长服务：X | and the
            // cut below leaves 擅长服务：X followed by a space.
            for(String ss:item.getService()){
                serviceList.append(ss+" | ");
            }
            String serviceLists=  "擅长服务：" +serviceList.toString();
            // drop the trailing separator only when at least one service was appended
            SpannableStringBuilder builder = new SpannableStringBuilder(serviceList.length()>0?serviceLists.substring(0,serviceLists.length()-2):serviceLists);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0d8af0"));
            // Range 0 to 5 covers exactly the five characters of the label 擅长服务：, so only the
            // label is colored.
            builder.setSpan(blueSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.service_list,builder);
            // Only the exact string "-1" selects 审核未通过; every other status value gets 编辑资料.
            if(item.getStatus().equals("-1")){
                helper.setText(R.id.name_db,"审核未通过");
            }else{
                helper.setText(R.id.name_db,"编辑资料");
            }
           // A null logo path clears the image. Otherwise the path is appended to
           // BaseOssUrl_admin.
           if(item.getCompanyLogo()!=null) {
               SimpleDraweeView simpleDraweeView = helper.getView(R.id.company_logo);
               simpleDraweeView.setImageURI(Constants.URLS.BaseOssUrl_admin + item.getCompanyLogo());
           }else{
               ((SimpleDraweeView) helper.getView(R.id.company_logo)).setImageURI((String) null);
           }
    }
}
