/*
 * Shows the qualification matches for one keyword and one user, opened from CardSearchActivity
 * with the value and userId extras. initView reads the extras and builds the list, and initData
 * shows the keyword and asks the presenter for results. Results come back through searchSuccess,
 * which replaces the shared list, and errors come back through loadErr as a toast. Tapping a row
 * opens the company detail for that row.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardSearchQuaAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.SearchQuaResult;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardSearchQualiaPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardSearchQualiaView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CardSearchQualiaActivity extends BaseActivity implements CardSearchQualiaView {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.value)
    TextView mValue;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;


    private CardSearchQuaAdapter mAdapter;
    private List<SearchQuaResult> data;
    private CardSearchQualiaPresenter mPresenter;
    /**
     * Null if the extra was absent. It is then shown and sent as it is.
     */
    private String value;
    private String userId;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardsearchqua;
    }
    @Override
    protected void initView() {
        mTitle.setText("搜索结果");
        value = getIntent().getStringExtra("value");
        userId = getIntent().getStringExtra("userId");
        data = new ArrayList<>();
        mPresenter = new CardSearchQualiaPresenter(this);
        initRecylerView(R.layout.item_cardsearchqualia);
    }

    @Override
    protected void initData() {
        // Relies on initView having already set value and userId.
        mValue.setText(value);
        search(value, userId);
    }

    public void initRecylerView(int layoutId) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardSearchQuaAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardSearchQualiaActivity.this, CardCompanyDetailActivity.class);
                intent.putExtra("companyId", data.get(position).get_id());
                // isMine is true when the row's userId equals the signed-in user's id. getUserId
                // must not return null here, or equals throws.
                intent.putExtra("isMine", data.get(position).getUserId().equals(Constants.user.getData().get_id()));
                intent.putExtra("userId", data.get(position).getUserId());
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            default:
                break;
        }
    }

    public void search(String value, String userId) {
        // The presenter takes userId first, the reverse of this method's parameter order.
        mPresenter.search(userId, value);
    }

    public void searchSuccess(List<SearchQuaResult> data) {
        // Each reply replaces the list instead of appending to it.
        this.data.clear();
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();

    }

    public void loadErr(String err) {
        // Errors only show a toast, and the previous list stays on screen.
        ToastUtils.myToast(err);
    }
}
