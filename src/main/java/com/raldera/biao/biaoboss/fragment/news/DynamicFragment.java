/*
 * Shows the logged-in user's article collection as a paged, pull-to-refresh list and opens
 * ArticleActivity for a tapped row. Loading at start and reloads from sticky Login or DynamicModel
 * events happen only when tagId is "0" and the user is logged in. Page 1 is also requested from
 * the retry button and whenever an opened article returns. ArticleCollectionPresenter answers
 * through getData, loadDateEmpty or loadFailure. The shared page field tells those callbacks
 * whether to replace or append, and it is rolled back when a later page fails.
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
import com.raldera.biao.biaoboss.activity.collect.adapter.ArticleCollectionListAdapter;
import com.raldera.biao.biaoboss.activity.collect.model.ArticleCollection;
import com.raldera.biao.biaoboss.activity.collect.presenter.ArticleCollectionPresenter;
import com.raldera.biao.biaoboss.activity.collect.view.ArticleCollectionView;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.news.model.DynamicModel;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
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

import org.greenrobot.eventbus.Subscribe;

public class DynamicFragment extends BaseFragment implements ArticleCollectionView {
    private String tagId;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    /**
     * Must be called before initData or any event arrives, because those call tagId.equals and a
     * null tagId would throw. It returns this so it can be chained after construction.
     */
    public DynamicFragment setTagId(String id) {
        tagId = id;
        return this;
    }

    private List<ArticleCollection> data;
    private ArticleCollectionListAdapter mAdapter;
    private ArticleCollectionPresenter mPresenter;
    private int page = 1;


    @Override
    protected void initView() {
        // Retry handler for the error and empty views. While logged out it hands the activity to
        // LoginContext.next; otherwise it shows progress and reloads from page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginContext.getInstance().isLogin()) {
                    LoginContext.getInstance().next(getActivity());
                } else {
                    showProgress();
                    page=1;
                    mPresenter.getArticleCollection(page);
                }
            }
        });
        // The click listener above reads mPresenter only when clicked, so creating the presenter
        // after it is enough.
        mPresenter = new ArticleCollectionPresenter(this);
    }

    @Override
    protected void initData() {
        // The list and adapter are built before any request, so getData always has a list to fill.
        initRecylerView(0);
        // Only tag "0" loads here. A logged-out user gets an error view whose button leads to
        // login.
        if (tagId.equals("0")) {
            if (!LoginContext.getInstance().isLogin()) {
                mUtils.showErrorView("尚未登录", "点击登录");
            } else {
                page=1;
                mPresenter.getArticleCollection(page);
            }
        }


    }

    @Override
    public void initRecylerView(int dynamicType) {
        super.initRecylerView(dynamicType);
        // A new list is created on each call and the adapter is built on that same list. getData's
        // clear and addAll therefore change what the adapter shows, followed by
        // notifyDataSetChanged.
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ArticleCollectionListAdapter(R.layout.item_article_type1, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        // The next page loads only on an explicit pull-up, never automatically near the end.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                showProgress();
                // page advances before the request. For example, if page 3 fails, loadFailure sets
                // page back to 2, so the next pull-up asks for 3 again.
                page += 1;
                mPresenter.getArticleCollection(page);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1, so load-more is switched back on in case it
                // had been disabled.
                mRefueshView.setEnableLoadmore(true);
                page = 1;
                mPresenter.getArticleCollection(page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                // The ids come from the article nested in the collection entry. imgUrl is its
                // first cover image, or "" when the cover list is null or empty.
                intent.putExtra("articeId", data.get(position).getArticleId().get_id());
                intent.putExtra("targetUserId", data.get(position).getArticleId().getUser().get_id());
                if (data.get(position).getArticleId().getCover()!=null && data.get(position).getArticleId().getCover().size()>0){
                    intent.putExtra("imgUrl",data.get(position).getArticleId().getCover().get(0));
                }else {
                    intent.putExtra("imgUrl","");
                }

                // Started with request code 2, but onActivityResult checks neither requestCode nor
                // resultCode. Any return therefore reloads page 1.
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        page = 1;
        mPresenter.getArticleCollection(page);
    }

    @Override
    public void getData(List<ArticleCollection> datas) {
        finishLoad(mRefueshView);
        hideProgress();
        // Page 1 replaces the list and later pages append. For example, page 2's rows follow those
        // already shown.
        if (page == 1) {
            data.clear();
        }
        mUtils.showContent();
        data.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateEmpty() {
        stopLoad(mRefueshView, page, mUtils);
    }

    /**
     * Sticky, so a Login event posted before this fragment subscribed is still delivered once it
     * does.
     */
    @Subscribe(sticky = true)
    public void onEvent(Login login) {
        if (tagId.equals("0")) {
            if (LoginContext.getInstance().isLogin()) {
                page = 1;
                mPresenter.getArticleCollection(page);
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(DynamicModel model) {

        // Only dynamicType 1 triggers a reload; every other type is ignored.
        if (model.getDynamicType()==1){

        if (tagId.equals("0")) {
            if (LoginContext.getInstance().isLogin()) {
                page = 1;
                mPresenter.getArticleCollection(page);
            }
        }
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void loadFailure() {
        hideProgress();
        // Undoes the increment made by load-more, so the failed page is requested again next time.
        // Page 1 stays at 1.
        if (page > 1) page -= 1;

        // A failure while logged out shows the login prompt instead of the network error.
        if (!LoginContext.getInstance().isLogin()) {
            mUtils.showErrorView("尚未登录", "点击登录");
            finishLoad(mRefueshView);
        } else {
            mUtils.showEmptyView("网络错误");
            finishLoad(mRefueshView);
        }


    }
}
