/*
 * Renders each QualificationHandle as a card with a shadowed background, an icon chosen by row
 * position, its name and a nested vertical list of its question items. Tapping a nested item's
 * btn_click opens WebActivity on a question page built from that item's id and titled with the
 * parent group's name.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.certificate.ShadowDrawable;
import com.raldera.biao.biaoboss.activity.certificate.model.QualificationHandle;
import com.raldera.biao.biaoboss.activity.certificate.model.QualificationHandleItem;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class QualificationHandleAdapter extends BaseQuickAdapter<QualificationHandle, BaseViewHolder> {

    /**
     * Drawable ids indexed by row position. setIcon must supply at least one per row before
     * binding, or convert hits a null array or an out-of-range index.
     */
    private int[] icon;

    public int[] getIcon() {
        return icon;
    }

    public void setIcon(int[] icon) {
        this.icon = icon;
    }

    /**
     * Only the nested adapter from the latest bind is kept; each convert replaces it.
     */
    private QualificationHandleItemAdapter mAdapter;

    public QualificationHandleAdapter(int layoutResId, @Nullable List<QualificationHandle> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final QualificationHandle item) {

        ImageView imageView = (ImageView) helper.getView(R.id.head_img);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.layout_yin);

        ShadowDrawable.setShadowDrawable(linearLayout, Color.parseColor("#FFFFFFFF"), 15, Color.parseColor("#33818181"), 20, 0, 0);

        imageView.setImageDrawable(UiUtils.getResources().getDrawable(icon[helper.getPosition()]));

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recylerview);

        helper.setText(R.id.name_db, item.getName());

        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // shows the current group's questions.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        mAdapter = new QualificationHandleItemAdapter(R.layout.activity_qualification_handle_name, item.getData());
        recyclerView.setAdapter(mAdapter);

        // The listener captures the final item, so the nested position indexes that group's data
        // list: position 2 builds a URL ending in question?id= plus the third question's id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_click:
                        loadWebView(Constants.URLS.NEWWEBHEAD + "pages/web/question?id=" + item.getData().get(position).getId(), item.getName());
                        break;
                }
            }
        });

    }

    /**
     * Launches WebActivity with url and title extras from the adapter's context, passing no
     * options bundle.
     */
    protected void loadWebView(String url, String title) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent, null);
    }
}
