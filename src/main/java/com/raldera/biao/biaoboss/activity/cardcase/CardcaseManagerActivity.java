/*
 * Shows the user's personal business cards in a list loaded from the server and switches between a
 * browse mode and a selection mode for deleting. While isDelete is true (browse), tapping a row
 * opens the edit screen and the bottom button opens the add screen. While it is false (selection),
 * taps toggle each card's checked flag and the bottom button deletes the checked cards. The list
 * is reloaded through initMycard after a successful delete, after an OK result for request code 1,
 * or after a CardcaseEditEvent reporting a change. The adapter holds the same data list, so edits
 * to it followed by notifyDataSetChanged redraw the rows.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseEditAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.event.CardcaseEditEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class CardcaseManagerActivity extends BaseActivity {
    private static final String TAG = "CardcaseManagerActivity";

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.bottom_button)
    Button mBottomButton;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Cleared and refilled in place rather than replaced, because the adapter keeps a reference to
     * this exact list.
     */
    private ArrayList<CardcaseBean> data;
    private CardcaseEditAdapter mAdapter;
    private CommomDialog mCommomDialog;

    /**
     * true means browse mode and false means selection mode; onClick flips it on each title_text
     * tap.
     */
    private boolean isDelete = true;
    /**
     * The value the next all_select tap writes to every card; it starts true, so the first tap
     * checks all cards.
     */
    private boolean isAllSelected = true;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardmanager;
    }

    @Override
    protected void initView() {

        // The retry action on the error view simply reloads the cards.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMycard();
            }
        });

        // Creates data and mAdapter, which initMycard and onClick both depend on.
        initRecylerView(R.layout.item_cardcase_edit);

        mTitle.setText("个人名片管理");
        titleMore.setVisibility(View.GONE);
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setText("编辑");
        mTitleText.setTextColor(UiUtils.getColor(R.color.color_black_333));
    }

    @Override
    protected void initDate() {
        initMycard();
    }

    @Override
    public void initRecylerView(int layoudId) {
        LinearLayoutManager lm = new LinearLayoutManager(DeviceConfig.
                context);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        data = new ArrayList<>();
        mAdapter = new CardcaseEditAdapter(layoudId, data);
        mRecylerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent = new Intent(CardcaseManagerActivity.this, CardcaseCodeActivity.class);
                // A child-view tap opens the code screen for that card's _id in either mode.
                intent.putExtra("_id", data.get(position).get_id());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // In selection mode the tap toggles the card's checked flag; in browse mode it
                // opens the edit screen and expects a result on request code 1.
                if (!isDelete) {
                    CardcaseBean bean = data.get(position);
                    boolean checked = bean.isChecked();
                    bean.setChecked(!checked);
                    mAdapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(CardcaseManagerActivity.this, CardcaseAddActivity.class);
                    // CardcaseBean must implement Serializable, or this cast throws at runtime.
                    intent.putExtra("cardcaseBean", (Serializable) data.get(position));
                    startActivityForResult(intent, 1);
                }
            }
        });

    }

    public void initMycard() {
        // Shows both the progress dialog and the loading state of the progress view; the success
        // callback hides the dialog before looking at the error code.
        showProgress();
        mUtils.showLoading();
        NetAPI.getInstance().getMyCard(new MyCallBack<BaseModel<List<CardcaseBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardcaseBean>> modele, Call call, Response response) {
                hideProgress();
                // On a non-zero error code the list is left as it was and the error view offers a
                // retry.
                if (modele.getErrorCode() == 0) {
                    // The list is cleared only on error code 0, so earlier rows stay visible on a
                    // failed load.
                    data.clear();
                    // A null or empty result shows the empty view, but the adapter is still
                    // notified, so the old rows disappear.
                    if (modele.getData() != null && modele.getData().size() > 0) {
                        mUtils.showContent();
                        for (CardcaseBean bean : modele.getData()) {
                            data.add(bean);
                        }

                    } else {
                        mUtils.showEmptyView("暂无个人名片");
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mUtils.showErrorView("加载失败");
                }
            }
        });
    }

    public void deleteMyCard(ArrayList<String> ids){
        // Joins the ids with a trailing comma, e.g. ["a","b"] becomes "a,b,"; an empty list gives
        // "" and the request is still sent.
        String value = "";
        for (String id : ids) {
            value += id + ",";
        }
        showProgress();
        NetAPI.getInstance().deleteMyCards(value, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                hideProgress();
                if (modle.getErrorCode() == 0) {
                    // On success the list is reloaded, but the screen stays in selection mode.
                    initMycard();
                    ToastUtils.myToast("删除成功");
                }else{
                    ToastUtils.myToast("删除失败");
                }
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text, R.id.bottom_button,R.id.all_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.title_text:
                //删除选择
                if (isDelete) {
                    mAllSelect.setVisibility(View.VISIBLE);
                    mExitButton.setVisibility(View.GONE);
                    mAdapter.setDelete(true);
                    mTitle.setText("编辑管理");
                    mTitleText.setText("完成");
                    mTitleText.setTextColor(UiUtils.getColor(R.color.popwindow_textcolor));
                    mBottomButton.setText("删除");
                    mBottomButton.setBackgroundColor(UiUtils.getColor(R.color.color_apply_timered56));
                } else {
                    // Leaving selection mode unchecks every card, so no selection carries over to
                    // the next time it is entered.
                    mAllSelect.setVisibility(View.GONE);
                    mExitButton.setVisibility(View.VISIBLE);
                    mAdapter.setDelete(false);
                    mTitle.setText("个人名片管理");
                    mTitleText.setText("编辑");
                    mTitleText.setTextColor(UiUtils.getColor(R.color.color_black_333));
                    mBottomButton.setText("新增名片");
                    mBottomButton.setBackgroundColor(UiUtils.getColor(R.color.indicator_color));
                    for (CardcaseBean bean : data) {
                        bean.setChecked(false);
                    }
                }
                // Flipped only after the UI has been set up for the new mode, because the branch
                // above reads the old value.
                isDelete = !isDelete;
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.bottom_button:
                if (!isDelete) {
                    // Collects the ids of checked cards; with none checked, deleteMyCard still
                    // runs with an empty list.
                    ArrayList<String> ids = new ArrayList<>();
                    for (CardcaseBean bean : data) {
                        if (bean.isChecked()) {
                            ids.add(bean.get_id());
                        }
                    }
                    deleteMyCard(ids);
                } else {
                    Intent intent = new Intent(CardcaseManagerActivity.this, CardcaseAddActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.all_select:
                // Trace: on the first tap all cards are checked, the label becomes "反选" and the
                // flag becomes false; on the second tap all are unchecked, the label becomes "全选"
                // and the flag becomes true. The flag is not reset when leaving selection mode.
                for (CardcaseBean bean : data) {
                    bean.setChecked(isAllSelected);
                }
                if (!isAllSelected) {
                    mAllSelect.setText("全选");
                }else{
                    mAllSelect.setText("反选");
                }
                isAllSelected = !isAllSelected;
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is used for both the edit screen and the add screen, so either can
            // trigger a reload.
            case 1:
                // Only an OK result from a request-code-1 screen triggers a reload.
                if (resultCode == RESULT_OK) {
                    initMycard();
                }
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(CardcaseEditEvent event){
        // A null event, or one whose changed flag is false, leaves the list as it is.
        if (event!=null){
            if (event.getChanged()){
                initMycard();
            }
        }
    }

}
