/*
 * A row view for one tender that inflates its layout into itself and fills the child views from
 * the bean, always with the title. The integer type passed at construction picks which further
 * fields are shown.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class MyHomeItemTabView extends FrameLayout{
    private int mType;
    private NewTenderBean data;
    private TextView title;
    private TextView time;
    private ImageView typeImg;
    private TextView typeText;
    private TextView winningBid;
    public MyHomeItemTabView(Context context, int mType, NewTenderBean data) {
        super(context);
        inflate(context, R.layout.item_home_tab_detail, this);
        this.mType = mType;
        this.data = data;
        // Runs only after the layout is inflated and both fields are assigned, because it looks up
        // child views by id and reads mType and data.
        init();
    }

    private void init() {
        title = (TextView)findViewById(R.id.home_item_title1);
        title.setText(UiUtils.checkString(data.getTenderName()));
        time = (TextView)findViewById(R.id.home_item_time1);
        // Type 0 shows the tender details; any other type shows the winning bidder
        if (mType == 0){
            // The time text is set only in this branch, so other types keep whatever the layout
            // defines.
            time.setText(UiUtils.GTMToLocalDay(data.getReleaseTime()));
            typeImg = (ImageView)findViewById(R.id.home_item_typeimg1);
            // The project type indexes three parallel arrays, so it must be in range for each;
            // type 2 takes the third image, label and color.
            typeImg.setImageResource(Constants.TenderImg[data.getProjectType()]);
            typeText = (TextView)findViewById(R.id.home_item_typedesc1);
            typeText.setText(UiUtils.getStrings(R.array.projectType)[data.getProjectType()]);
            typeText.setTextColor(UiUtils.getColor(Constants.TenderColor[data.getProjectType()]));
        }else {
            winningBid = (TextView)findViewById(R.id.home_item_bidder1);
            // Any nonzero type needs a non-null winning bid, because its result is dereferenced
            // directly.
            winningBid.setText(UiUtils.checkString(data.getWinningBid().getWinningBidder()));
        }
    }
}
