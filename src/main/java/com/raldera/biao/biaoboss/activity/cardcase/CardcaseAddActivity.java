/*
 * Screen that creates a new business card or edits an existing one. The card arrives in the
 * "cardcaseBean" extra; with no extra a blank card is created. The name, phone, gender and email
 * inputs are copied into mCardcaseBean, and its companies list is shared with
 * CardcaseDetailAdapter. That list is changed in place by picking a company in
 * CardCompanyInfoActivity, by removing a company, or by reloading from the server after a delete
 * or a CardcaseCompanyEvent. Tapping "完成" checks the inputs and submits the card through
 * NetAPI.newMyCard, closing the screen with RESULT_OK when errorCode is 0. The back key and the
 * exit button both open a confirm dialog first.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseDetailAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.CardcaseCompanyEvent;
import com.raldera.biao.biaoboss.event.CardcaseEditEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyTextWatcher_cardcase;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardcaseAddActivity extends BaseActivity {

    private static final String TAG = "CardcaseAddActivity";
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.gender)
    TextView mGender;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.add_company_btn)
    ImageButton mAddCompanyBtn;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;//展示公司的
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.email)
    EditText mEmail;
    private CommomDialog mCommomDialog;

    private MyTextWatcher_cardcase mTextWatcher;
    private CardcaseBean mCardcaseBean;
    private AlertDialog.Builder mBuilder;
    private CardcaseDetailAdapter mCardcaseDetailAdapter;
    /**
     * True when no card was passed in, meaning a new card. It chooses the screen title, whether
     * removing a company is local or a server call, the toast wording, and the flag passed to
     * newMyCard.
     */
    private boolean isChanged = false;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcaseadd;
    }

    @Override
    protected void initView() {
        mTitleText.setText("完成");
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setTextColor(UiUtils.getColor(R.color.popwindow_textcolor));
        mTitleMore.setVisibility(View.GONE);
        // The phone text may contain '-' characters; they are stripped before validation on
        // submit.
        mTextWatcher = new MyTextWatcher_cardcase(mPhone);
        mPhone.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void initDate() {
        CardcaseBean cardcaseBean = (CardcaseBean) getIntent().getSerializableExtra("cardcaseBean");

        if (cardcaseBean != null) {
            isChanged = false;
            mCardcaseBean = cardcaseBean;
            mName.setText(UiUtils.checkString(mCardcaseBean.getName()));
            mPhone.setText(UiUtils.appendString(mCardcaseBean.getMobilePhone()));
            mGender.setText(UiUtils.checkString(mCardcaseBean.getGender()));
            mEmail.setText(UiUtils.checkString(mCardcaseBean.getEmail()));
        }else {
            isChanged = true;
            // A blank card has no companies list yet; initRecylerView creates it.
            mCardcaseBean = new CardcaseBean();
        }

        if (isChanged) {
            mTitle.setText("新增名片");
        }else {
            mTitle.setText("编辑名片");
        }
        // Must run after mCardcaseBean is set, because the adapter is built from its companies and
        // user.
        initRecylerView(R.layout.item_cardcase_companyinfo);

    }

    //进入退出选项的Dialog
    private void enterFinish(){
        mCommomDialog = new CommomDialog(this, R.style.dialog, "直接返回将不保存信息", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // "Save and return" reuses the full submit path by clicking the title text. If
                    // validation fails, the dialog is still dismissed and the screen stays open.
                    mTitleText.performClick();
                    dialog.dismiss();
                }else {
                    // "Return directly" finishes with RESULT_OK without sending anything.
                    setResult(RESULT_OK);
                    finish();
                    dialog.dismiss();
                }
            }
        }).setTitle("确认返回")
                .setNegativeButton("直接返回")
                .setPositiveButton("保存并返回");
        mCommomDialog.show();
    }

    @Override
    public void initRecylerView(int layoutID) {
        //可以滑动的Manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearLayoutManager);
        // A list is guaranteed here so that the adapter and every later add, remove and clear work
        // on this one list instance, which is why notifyDataSetChanged alone refreshes the view.
        if (mCardcaseBean.getCompanys() == null) {
            mCardcaseBean.setCompanys(new ArrayList<CardcaseCompanyBean>());
        }
        mCardcaseDetailAdapter = new CardcaseDetailAdapter(layoutID, mCardcaseBean.getCompanys(),true,mCardcaseBean.getUser());
        mRecylerview.setAdapter(mCardcaseDetailAdapter);
        mRecylerview.setNestedScrollingEnabled(false);
        //添加删除公司的事件
        mCardcaseDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.top_button:
                        // For a new card the companies exist only locally, so removal is just a
                        // list edit. For an existing card, a company whose user matches the
                        // logged-in user's id is deleted (isDelete true); any other company is
                        // only unlinked (isDelete false).
                        if (isChanged) {
                            mCardcaseBean.getCompanys().remove(position);
                            mCardcaseDetailAdapter.notifyDataSetChanged();
                        }else {
                            if (mCardcaseBean.getCompanys().get(position).getUser().equals(Constants.user.getData().get_id())) {
                                mCommomDialog = new CommomDialog(CardcaseAddActivity.this, R.style.dialog, "是否删除该公司？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            // position was fixed when the row was tapped, but the
                                            // list is read again when the dialog is confirmed.
                                            deleteCompany(mCardcaseBean.getCompanys().get(position).get_id(), true, "删除");
                                            dialog.dismiss();
                                        }else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("删除公司")
                                        .setNegativeButton("取消")
                                        .setPositiveButton("删除");

                                mCommomDialog.show();
                            }else {
                                //取消关联对话框
                                mCommomDialog = new CommomDialog(CardcaseAddActivity.this, R.style.dialog, "是否取消关联该公司？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            deleteCompany(mCardcaseBean.getCompanys().get(position).get_id(), false, "取消");
                                            dialog.dismiss();
                                        }else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("取消关联")
                                        .setNegativeButton("取消")
                                        .setPositiveButton("取消关联");
                                mCommomDialog.show();

                            }
                        }
                        break;
                }
            }
        });

        mCardcaseDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same ownership test as for removal. Owned companies open the edit screen with
                // state 1 plus the card id and user; others open the detail screen with state 0
                // and only the company id.
                if (mCardcaseBean.getCompanys().get(position).getUser().equals(Constants.user.getData().get_id())) {
                    Intent intent = new Intent(CardcaseAddActivity.this,CardcaseCompanyEditActivity.class);
                    intent.putExtra("state",1);
                    intent.putExtra("companyBean", (Serializable) mCardcaseBean.getCompanys().get(position));
                    intent.putExtra("cardId",mCardcaseBean.get_id());
                    intent.putExtra("user",mCardcaseBean.getUser());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(CardcaseAddActivity.this,CardCompanyDetailActivity.class);
                    intent.putExtra("state", 0);
                    intent.putExtra("companyId",mCardcaseBean.getCompanys().get(position).get_id());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; it always goes through the confirm dialog.
        enterFinish();
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text, R.id.gender, R.id.add_company_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                enterFinish();
                break;
            case R.id.gender:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden first so that it does not stay over the choice
                // dialog.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                mBuilder = new AlertDialog.Builder(this);
                // Pre-selects the current value: "男" gives index 0, "女" gives 1, and anything
                // else, such as the placeholder text, gives -1, so no item is checked.
                mBuilder.setTitle("请选择性别").setSingleChoiceItems(new String[]{"男","女"},"男".equals(mGender.getText().toString()) ? 0 : ("女".equals(mGender.getText().toString()) ? 1 : -1), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mGender.setText("男");
                                break;
                            case 1:
                                mGender.setText("女");
                                break;
                        }
                        // The text color changes only once a real choice is made.
                        mGender.setTextColor(UiUtils.getColor(R.color.common_icon_text666));
                        dialog.dismiss();
                    }
                }).setCancelable(false)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                mBuilder.show();
                break;
            case R.id.add_company_btn:
                // Passes the ids of companies already on the card as "companyIDArray"; request
                // code 1 is matched in onActivityResult.
                ArrayList<String> companys = new ArrayList<>();
                for (CardcaseCompanyBean bean:
                        mCardcaseBean.getCompanys()) {
                    companys.add(bean.get_id());
                }
                Intent intent = new Intent(this, CardCompanyInfoActivity.class);
                intent.putStringArrayListExtra("companyIDArray", companys);
                startActivityForResult(intent, 1);
                break;
            case R.id.title_text:
                if (mCardcaseBean == null)
                    mCardcaseBean = new CardcaseBean();
                // Checks run in the order name, phone, gender, at least one company, then email.
                // The first failure shows a toast and returns without submitting.
                if (TextUtils.isEmpty(mName.getText())) {
                    ToastUtils.myToast("姓名不能为空");
                    return;
                }
                // Example: " 138-0000-0000 " becomes "13800000000" after trimming and removing
                // dashes, and only then is checked with isMobileNO.
                String phoneNum = mPhone.getText().toString().trim().replaceAll("-", "");
                if (phoneNum.isEmpty() || !UiUtils.isMobileNO(phoneNum)) {
                    ToastUtils.myToast("请输入正确的手机号");
                    return;
                }
                // While the placeholder text is still shown, no gender has been picked.
                if (mGender.getText().equals("请选择性别")) {
                    ToastUtils.myToast("性别不能为空");
                    return;
                }
                Log.e(TAG, "onClick:mGender== " + mGender.getText());
                if (mCardcaseBean.getCompanys() == null || mCardcaseBean.getCompanys().size() == 0) {
                    ToastUtils.myToast("请最少添加一家公司");
                    return;
                }
                // The bean is updated before the email check, so if the email check fails these
                // values stay in the bean, but nothing is sent.
                mCardcaseBean.setName(mName.getText().toString().trim());
                mCardcaseBean.setMobilePhone(phoneNum);
                // Any text other than the two choices leaves the bean's gender as it was.
                if (mGender.getText().toString().toString().equals("男")){
                    mCardcaseBean.setGender("男");
                }else if (mGender.getText().toString().toString().equals("女")){
                    mCardcaseBean.setGender("女");
                }
                // A non-empty email must pass isEmail; it is checked untrimmed but stored trimmed.
                // An empty field stores an empty string, which replaces any earlier email.
                if (!TextUtils.isEmpty(mEmail.getText())) {
                    //验证邮箱
                    if (!UiUtils.isEmail(mEmail.getText().toString())) {
                        ToastUtils.myToast("邮箱格式错误");
                        return;
                    }
                    mCardcaseBean.setEmail(mEmail.getText().toString().trim());
                }else {
                    mCardcaseBean.setEmail(mEmail.getText().toString().trim());
                }

                //提交名片
                newMyCard();
                break;
        }
    }
    //提交新增或编辑的名片
    public void newMyCard(){
        // The progress indicator shown here is hidden in onSuccess. isChanged makes the request
        // either an add or an edit.
        showProgress();
        NetAPI.getInstance().newMyCard(mCardcaseBean, isChanged, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                hideProgress();
                String value;
                if (isChanged) {
                    value = "添加";
                }else {
                    value = "修改";
                }
                // errorCode 0 means success: RESULT_OK is set for the caller and the screen
                // closes. Any other code keeps the screen open so the user can retry.
                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast(value+"成功");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.myToast(value + "失败,请稍后重试");
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //当从CardCompanyInfoActivity返回时，更新公司列表
            case 1:
                // Only RESULT_OK adds a company, so backing out of the picker changes nothing. The
                // returned bean is appended to the list the adapter shares.
                if (resultCode == RESULT_OK) {
                     mCardcaseBean.getCompanys().add((CardcaseCompanyBean) data.getSerializableExtra("cardCompany"));
                     mCardcaseDetailAdapter.notifyDataSetChanged();
                }
                break;

        }

    }
    @Override
    public boolean isUseEventBus() {
        // Returns true so that onEvent below can receive posted events.
        return true;
    }
    //如果有更新的数据，则重新获取名片信息
    @Subscribe
    public void onEvent(CardcaseCompanyEvent event){
        if (event == null) {
            return;
        }
        // Only events marked as changed trigger a reload from the server.
        if (event.getChanged()) {
            getUserCardInfo();
        }
    }
    //刷新界面中公司信息
    public void getUserCardInfo(){
        NetAPI.getInstance().getCardcaseDetail(mCardcaseBean.get_id(), new MyCallBack<BaseModel<CardcaseBean>>() {
            @Override
            public void onSuccess(BaseModel<CardcaseBean> modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    // The list is cleared and refilled in place rather than replaced, because the
                    // adapter holds a reference to it. A null or empty server list leaves it
                    // empty.
                    mCardcaseBean.getCompanys().clear();
                    if (modle.getData().getCompanys() != null && modle.getData().getCompanys().size() > 0) {
                        mCardcaseBean.getCompanys().addAll(modle.getData().getCompanys());
                    }
                    mCardcaseDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //删除公司或取消关联
    public void deleteCompany(String companyID, Boolean isDelete, final String result){
        // result is the verb shown in the toast. On success, a changed CardcaseEditEvent is posted
        // for other screens, and then this card's companies are reloaded.
        NetAPI.getInstance().deleteCompany(mCardcaseBean.get_id(), companyID, isDelete, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast(result+"成功");
                    CardcaseEditEvent event = new CardcaseEditEvent();
                    event.setChanged(true);
                    EventBus.getDefault().post(event);//更新名片列表
                    getUserCardInfo();
                }else {
                    ToastUtils.myToast(result+"失败");
                }
            }


        });
    }
}
