/*
 * Shows a paged list of articles with pull-to-refresh and load-more, and opens ArticleActivity for
 * a tapped item. The data list is shared with NewsInformationAdapter, so loadList changes it in
 * place and then notifies the adapter. The refresh, load-more and response handlers all share the
 * page field. Refresh sets it to 1 and load-more raises it before the request. The response
 * handler reads it when the reply arrives, to decide whether to clear the list or roll back.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.certificate.view.NewsInformationAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewsInformationActivity extends BaseActivity {
    private SmartRefreshLayout mRefueshView;
    private NewsInformationAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so data.get(position) in the click handler
     * matches the row the adapter shows.
     */
    private List<Article> data = new ArrayList<>();
    /**
     * Pages are numbered from 1; page 1 replaces the list and any later page appends to it.
     */
    private int page = 1;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_news_information;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("建筑资讯");
        findViewById(R.id.exit_button).setOnClickListener(this);
        RecyclerView recylerview = (RecyclerView) findViewById(R.id.recylerview);
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsInformationAdapter(R.layout.item_news_information, data);
        recylerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Article article = data.get(position);
                Intent intent = new Intent(NewsInformationActivity.this, ArticleActivity.class);
                intent.putExtra("articeId", article.get_id());
                intent.putExtra("targetUserId", article.getUser().get_id());
                // Sends the first cover URL, or an empty string when the cover list is null or
                // empty, so this extra is never null.
                intent.putExtra("imgUrl", article.getCover() != null && article.getCover().size() > 0 ? article.getCover().get(0) : "");
                startActivity(intent);
            }
        });
        mRefueshView = (SmartRefreshLayout) findViewById(R.id.refueshView);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page and turns load-more back on, since an earlier empty
                // page may have turned it off.
                page = 1;
                mRefueshView.setEnableLoadmore(true);
                loadList();
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; onError steps it back if the request fails.
                page += 1;
                loadList();
            }
        });
    }

    @Override
    protected void initData() {
        loadList();
    }

    private void loadList() {
        NetAPI.getInstance().getArticleList(page, null, new MyCallBack<BaseModel<List<Article>>>() {
            @Override
            public void onSuccess(BaseModel<List<Article>> model, Call call, Response response) {
                // Both indicators are finished whichever gesture started the request, so neither
                // keeps spinning.
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                // A non-zero error code leaves the list and adapter unchanged.
                if (model.getErrorCode() == 0) {
                    if (page == 1) {
                        data.clear();
                    }
                    // An empty page turns load-more off until the next refresh; the empty addAll
                    // that follows changes nothing.
                    if (model.getData().size() == 0) {
                        mRefueshView.setEnableLoadmore(false);
                    }
                    data.addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                // Example: load-more moves page from 2 to 3 and the request fails, so page returns
                // to 2 and the next load-more asks for 3 again. A failed first page stays at 1.
                if (page > 1) page -= 1;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.exit_button) {
            finish();
        }
    }
}
