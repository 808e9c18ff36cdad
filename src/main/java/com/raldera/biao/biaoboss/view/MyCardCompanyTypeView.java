/*
 * Builds a small label for a company type code. The constructor inflates item_mycompanytextview
 * with the context from UiUtils, colours its text blue and writes the Chinese name for codes 1 to
 * 9. The class is not a View itself; callers take the inflated FrameLayout from getRootView and
 * add it to their layout.
 */
package com.raldera.biao.biaoboss.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class MyCardCompanyTypeView {
    private FrameLayout mViewLayout;
    private TextView mView;
    private int type;

    public MyCardCompanyTypeView(int type) {
        this.type = type;
        initView();
    }

    public FrameLayout getRootView() {
        return mViewLayout;
    }

    private void initView() {
        mViewLayout = (FrameLayout) View.inflate(UiUtils.getContext(), R.layout.item_mycompanytextview, null);
        mView = (TextView) mViewLayout.findViewById(R.id.textview);

        // ARGB value whose high byte ff makes the colour fully opaque.
        mView.setTextColor(0xff0D8AF0);
        switch (type) {
            case 1:
                mView.setText("建筑业企业");
                break;
            case 2:
                mView.setText("监理企业");
                break;
            case 3:
                mView.setText("勘察企业");
                break;
            case 4:
                mView.setText("设计企业");
                break;
            case 5:
                mView.setText("设计与施工一体化企业");
                break;
            case 6:
                mView.setText("招标代理企业");
                break;
            case 7:
                mView.setText("造价咨询企业");
                break;
            case 8:
                mView.setText("施工图审查机构");
                break;
            case 9:
                mView.setText("预拌混凝土和预拌砂浆企业");
                break;

            // Codes outside 1 to 9 keep whatever text the layout defines.
            default:
                break;
        }
    }
}
