/*
 * Shows a paged, pull-to-refresh list of articles for one tag, fetched through
 * NewsItemFragmentPresenter, and opens ArticleActivity for a tapped row. setTagId supplies the tag
 * id sent with every request and the tag value given to the adapter and the article screen, so it
 * must be called before initView. The page field is shared between the request handlers and
 * getArticleList and loadFailure. Page 1 replaces the list, later pages append, and an empty later
 * page disables load-more. The home-list callbacks of NewsItemView do nothing here.
 */
package com.raldera.biao.biaoboss.fragment.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.model.HomeDate;
import com.raldera.biao.biaoboss.fragment.news.adapter.NewsItemListAdapter;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
import com.raldera.biao.biaoboss.fragment.news.presenter.NewsItemFragmentPresenter;
import com.raldera.biao.biaoboss.fragment.news.view.NewsItemView;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯的子页面
 */
public class NewsItemFragment extends BaseFragment implements NewsItemView {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    private NewsItemListAdapter mAdapter;
    private NewsItemFragmentPresenter mPresenter;
    private ProgressActivityUtils mUtils;
    private String tagId;//标签id

    /**
     * Returns this for chaining. tag reaches the adapter only when initRecylerView runs inside
     * initView, so setting it later leaves the adapter with 0.
     */
    public NewsItemFragment setTagId(String tagId, int tag) {
        this.tagId = tagId;
        this.tag = tag;
        return this;
    }

    private int page = 1;
    private List<Article> data;
    private int tag;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        // The presenter and data list come first, because the retry listener and initRecylerView's
        // adapter depend on them.
        mPresenter = new NewsItemFragmentPresenter(this);
        data = new ArrayList<>();
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                mPresenter.getArtilceList(page, tagId);
            }
        });
        initRecylerView(0);
    }

    @Override
    protected void initData() {
        // Starts at whatever page holds, which is 1 on a fresh fragment.
        mPresenter.getArtilceList(page, tagId);
    }

    @Override
    public void initRecylerView(int height) {
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewsItemListAdapter(R.layout.item_article_type1, data,tag);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on here because an empty later page turns it off.
                showProgress();
                mRefueshView.setEnableLoadmore(true);
                page = 1;
                mPresenter.getArtilceList(page, tagId);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // page advances before the request, and loadFailure rolls it back if the request
                // fails.
                page += 1;
                mPresenter.getArtilceList(page, tagId);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                intent.putExtra("articeId", data.get(position).get_id());
                intent.putExtra("targetUserId", data.get(position).getUser().get_id());
                // tag is forwarded to the article screen along with the ids.
                intent.putExtra("tag",tag);

                // imgUrl is the first cover image, or "" when the cover list is null or empty.
                if (data.get(position).getCover()!=null){
                    if (data.get(position).getCover().size()>0){
                        intent.putExtra("imgUrl",data.get(position).getCover().get(0));
                    }else {
                        intent.putExtra("imgUrl","");
                    }
                }else {
                    intent.putExtra("imgUrl","");
                }

                // No result is awaited, so coming back from the article does not reload the list.
                startActivity(intent);
            }
        });

    }

    @Override
    public void getHomeList(List<HomeDate> homeDates) {

    }

    @Override
    public void getArticleList(List<Article> articles) {
        hideProgress();
        // Both finish calls run because the response may answer either a refresh or a load-more.
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();

        // An empty page 1 clears the rows and shows the empty view. An empty later page keeps the
        // rows and stops further pull-ups; for example, if page 4 is empty, rows from pages 1 to 3
        // stay and page remains 4 until a refresh.
        if (articles.size()==0){
            if (page==1){
                data.clear();
                mAdapter.notifyDataSetChanged();
                mUtils.showEmptyView();
            }else {
                mRefueshView.setEnableLoadmore(false);
            }
        }else {
            // Any non-empty page switches from an empty or error view back to the list.
            mUtils.showContent();
            // data is cleared for page 1 before the new rows are added.
            if (page == 1) {
                data.clear();
            }

            data.addAll(articles);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadDateEmpty() {

    }

    @Override
    public void loadDateFiled() {

    }

    @Override
    public void loadHomeDateFinished(List<HomeDate> homeDates) {

    }

    @Override
    public void loadFailure() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // The page that failed is requested again by the next load-more. Page 1 is never
        // decremented.
        if (page > 1) {
            page -= 1;
        }
    }

}
