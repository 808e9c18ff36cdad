/*
 * Shows one saved business card (name, gender, phone, email, avatar and a list of its companies)
 * and lets the user either delete it or add it to their collection. The card is not read from the
 * intent: a sticky EventBus CardcaseBean delivered to onEvent fills mCardcaseBean, which initDate
 * then renders. The intent's "state" extra picks the mode in initView, and onClick uses isDelete
 * to route the title-text tap. After a server call succeeds, both actions post a CardcaseEvent
 * marked changed so other screens can refresh, then close the screen.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseDetailAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.event.CardcaseEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardcaseDetailActicity extends BaseActivity {
    private CardcaseDetailAdapter mCardcaseDetailAdapter;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.gender)
    TextView mGender;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.head_portrait)
    SimpleDraweeView mHeadPortrait;
    private CardcaseBean mCardcaseBean;
    /**
     * true means the title-text button deletes this card and false means it adds the card;
     * initView sets it from the intent.
     */
    private Boolean isDelete = true;
    private CommomDialog mCommomDialog;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcase_detail;
    }

    @Override
    protected void initView() {
        mTitle.setText("名片详情");
        // A missing extra defaults to 0, which selects delete mode.
        int state = getIntent().getIntExtra("state", 0);
        // Any state other than 0 or 1 matches no case, so isDelete stays at its initial true while
        // the button keeps its layout text.
        switch (state) {
            case 0:
                isDelete = true;
                mTitleText.setText("删除");
                mTitleText.setTextColor(UiUtils.getColor(R.color.color_apply_timered56));
                break;
            case 1:
                isDelete = false;
                mTitleText.setText("添加");
                mTitleText.setTextColor(UiUtils.getColor(R.color.indicator_color));
                break;
        }
        // The more button is hidden so the action text is the only control on the right of the
        // title bar.
        mTitleText.setVisibility(View.VISIBLE);
        mTitleMore.setVisibility(View.GONE);
    }

    @Override
    protected void initDate() {
        // mCardcaseBean is set only by onEvent; if no card has arrived when this runs, the fields
        // stay empty and the list is never set up.
        if (mCardcaseBean!=null) {
            mName.setText(mCardcaseBean.getName());

            mGender.setText(mCardcaseBean.getGender());

            mPhone.setText(UiUtils.appendString(mCardcaseBean.getMobilePhone()));

            mEmail.setText(mCardcaseBean.getEmail());

            GenericDraweeHierarchy mHierarchy = mHeadPortrait.getHierarchy();
            // A 7-pixel corner radius with circle rounding turned off gives the avatar a
            // rounded-square shape.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
            roundingParams.setRoundAsCircle(false);
            mHierarchy.setRoundingParams(roundingParams);
            mHeadPortrait.setHierarchy(mHierarchy);


            mHeadPortrait.setImageURI(UiUtils.checkString(mCardcaseBean.getHeadPortrait()));

            initRecylerView(R.layout.item_cardcase_companyinfo);
        }
    }

    @Override
    public void initRecylerView(int layoudId) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);  //设置为一个线性布局方式，有VERTICAL垂直和HORIZONTAL横向两种
        mRecylerview.setLayoutManager(lm);
        // The adapter gets the card's company list and its user; the item click handler below
        // indexes that same list.
        mCardcaseDetailAdapter = new CardcaseDetailAdapter(layoudId, mCardcaseBean.getCompanys(),mCardcaseBean.getUser());
        mCardcaseDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardcaseDetailActicity.this,CardCompanyDetailActivity.class);
                // position comes from the adapter, which was built from getCompanys(), so it
                // selects the company that was tapped.
                intent.putExtra("companyId",mCardcaseBean.getCompanys().get(position).get_id());
                startActivity(intent);
            }
        });
        mRecylerview.setAdapter(mCardcaseDetailAdapter);  //设置Adapter
        // Nested scrolling is disabled so the list does not scroll separately when it sits inside
        // another scrolling container.
        mRecylerview.setNestedScrollingEnabled(false);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.title_text:
                // Without a delivered card there is no id to send, so the tap does nothing.
                if (mCardcaseBean == null) {
                    break;
                }
                if (isDelete) {
                    enterDelete(mCardcaseBean.get_id());
                } else {
                    addCollection(mCardcaseBean.get_id());
                }
                break;
        }

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a card posted before this activity registered is still
     * delivered to it.
     */
    @Subscribe(sticky = true)
    public void onEvent(CardcaseBean cardcaseBean) {
        // A null event is ignored, so any card already received stays in place.
        if (cardcaseBean != null) {
            mCardcaseBean = cardcaseBean;
        }
    }

    public void addCollection(final String _id) {
        showProgress();
        // The progress indicator shown above is hidden only inside onSuccess.
        NetAPI.getInstance().addCollectCard(_id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                hideProgress();

                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast("添加成功");
                    CardcaseEvent event = new CardcaseEvent();
                    event.setChanged(true);
                    EventBus.getDefault().post(event);
                    // Unlike delete, the add path also reports RESULT_OK to a caller that started
                    // this screen for a result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.myToast("添加失败");
                }
            }
        });
    }

    public void enterDelete(final String _id) {
        // The delete request is sent only when the user confirms in this dialog; cancelling just
        // dismisses it.
        mCommomDialog = new CommomDialog(this, R.style.dialog, "是否删除该名片？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                       deleteCollection(_id);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();

                }
            }
        }).setTitle("删除名片").setNegativeButton("取消").setPositiveButton("删除");
        mCommomDialog.show();
    }

    public void deleteCollection(final String _id) {
        showProgress();
        NetAPI.getInstance().deleteCollectCard(_id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                hideProgress();

                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast("删除成功");
                    CardcaseEvent event = new CardcaseEvent();
                    event.setChanged(true);
                    EventBus.getDefault().post(event);
                    // After a successful delete the screen closes, since the card it shows no
                    // longer exists in the collection.
                    finish();
                } else {
                    ToastUtils.myToast("删除失败");
                }
            }
        });
    }
}
