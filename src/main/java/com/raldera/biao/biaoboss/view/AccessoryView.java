/*
 * A View that is never drawn itself. It inflates item_accessory into the public rootView, binds
 * the name TextView from that layout and shows the given name underlined. Callers add rootView to
 * their own layout.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldera.biao.biaoboss.R;

public class AccessoryView extends View {

    public ViewGroup rootView;
    @BindView(R.id.accessory_name)
    TextView mAccessoryName;

    private Context mContext;
    private String name;

    public AccessoryView(Context context, String name) {
        super(context);
        this.mContext = context;
        this.name = name;
        initView();
    }

    //加载视图
    private void initView() {
        // Inflated with no parent, so rootView stays detached until a caller adds it.
        rootView = (ViewGroup) View.inflate(mContext, R.layout.item_accessory, null);
        ButterKnife.bind(this, rootView);
        setMsg();
    }

    //设置数据
    private void setMsg() {
        mAccessoryName.setText(Html.fromHtml("<u>" + name + "</u>"));
    }

}
