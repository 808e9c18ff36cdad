/*
 * Shows one company's details. initData asks the presenter for them by id, or by name when there
 * is no id, and the presenter answers through loadDataSuccess or loadError. A non-null result is
 * kept in data and fills the header, the authentication badge, the tab pager and the join dialog.
 * It then triggers two further requests, whose results come back through getCircleDetail and
 * getMyBusnessCard. The click paths that need the company first check that data is loaded.
 * onActivityResult updates the badge after an audit request, and EventBus delivery of GroupEdit
 * events refreshes the circle details.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.CardEditActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardListActivity;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryCompanyDetailPagerAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryCompanyDetailPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryCompanyDetailView;
import com.raldera.biao.biaoboss.activity.user.InfoErrorrActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.event.GroupEdit;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleBean;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.utils.CustomToast;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 公司详情
 */
public class QueryCompanyDetailActivity extends BaseActivity implements QueryCompanyDetailView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.companyName)
    TextView    mCompanyName;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.regCapital)
    TextView    mRegCapital;
    @BindView(R.id.time)
    TextView    mTime;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.authenText)
    TextView mAuthenText;
    @BindView(R.id.companyAuthenticatio)
    RelativeLayout mCompanyAuthenticatio;
    @BindView(R.id.authenImg)
    ImageView mAuthenImg;

    private QueryCompanyDetailPresenter mPresenter;
    private QueryCompanyDetailPagerAdapter mPagerAdapter;

    private CircleBean mCircleBean;//社群信息详情
    private BusinessCard mCard;//名片信息
    private boolean isJoinCard = false;//是否加入名片
    private CommomDialog joinDialog;//弹窗

    private CustomToast mCustomToast;
    /**
     * Supplies the screen's layout through the inherited layoutResID field.
     */
    protected void initLayoutResID() {
        layoutResID= R.layout.activity_cardcompanydetail;
    }

    @Override
    protected void initView() {
        // initData and every click path call mPresenter, so it must be set before them.
        mPresenter=new QueryCompanyDetailPresenter(this);
    }


    @Override
    protected void initData() {
        // Both extras may be null when the caller did not supply them.
        String companyId= getIntent().getStringExtra("_id");
        String companyName=getIntent().getStringExtra("name");
        // The name lookup runs only when the id is empty and the name is not. For example, id null
        // and name "X" calls getCompanyNameDetail("X"), while id null and name null still calls
        // getCompanyDetail(null).
        if(TextUtils.isEmpty(companyId) && !TextUtils.isEmpty(companyName)){
            mPresenter.getCompanyNameDetail(companyName);
        }else getCompanyDetail(companyId);
    }
   /**
    * Null until loadDataSuccess receives a non-null model, so the click handlers check it before
    * use.
    */
   private QueryCompanyInfoModel  data;

    /**
     * Builds the join dialog once and reuses it on later calls. The listener reads data only when
     * a button is pressed, so data must be loaded by then. On confirm the dialog stays open until
     * joinCompanySuccess or joinCompanyFailed dismisses it.
     */
    public void initJoinDialog()
    {
        if(joinDialog==null)
        {

            joinDialog=new CommomDialog(this, R.style.dialog, "您已添加入过另外一家公司，现在是否需要更换公司？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if(confirm){
                        mPresenter.joinCompany(data.getName());
                    }else {
                        joinDialog.dismiss();
                    }
                }
            });
            joinDialog.setNegativeButton("我再想想");
            joinDialog.setPositiveButton("是的");
        }
    }


    @Override
    public void getCompanyDetail(String companyId) {
        mPresenter.getCompanyDetail(companyId);
    }

    @OnClick({R.id.exit_button,R.id.companyAuthenticatio,R.id.error_btn})
    @Override
    public void onClick(View v) {
        // All three bound views share this handler, which tells them apart by view id.
        switch (v.getId())
        {
            case R.id.error_btn:
                // Opens the error report only once the details have loaded and LoginContext.next returns true.
                if(data!=null&&LoginContext.getInstance().next(this)){
                    Intent intent=new Intent(this, InfoErrorrActivity.class);
                    intent.putExtra("companyName",data.getName());
                    intent.putExtra("companyId",data.get_id());
                    startActivity(intent);
                }
                break;
            case R.id.companyAuthenticatio:
                if(data!=null)
                {
                    // Status 0 or -1 lets the user start the audit under request code 1, which
                    // onActivityResult matches. Status 1 only shows a toast, and any other value
                    // counts as certified.
                    if(data.getStatus()==0||data.getStatus()==-1)
                    {
                        if(LoginContext.getInstance().next(this)){
                            Intent intent=new Intent(this, CompanyAuditActivity.class);
                            intent.putExtra("name",data.getName());
                            startActivityForResult(intent,1);
                        }
                    }else if(data.getStatus()==1){
                        ToastUtils.myToast("该公司正在认证审核中");
                    }else {
                        ToastUtils.myToast("该公司已认证");
                    }
                }
                break;
            case R.id.exit_button:
                finish();
                break;
        }
    }

    @Override
    public void loadDataSuccess(QueryCompanyInfoModel data) {
        // A null model means the company was not found, so the screen closes after the toast.
        if(data==null){
            ToastUtils.myToast("未找到该企业或企业信息已更新,请重新查看");
            finish();
        }else {
            // data is stored before initJoinDialog and the follow-up requests, because those read
            // its name.
            this.data=data;
            initJoinDialog();
            initViewPager();
            mCompanyName.setText(UiUtils.checkCompany(data.getName()));
            mName.setText(UiUtils.checkCompany(data.getRepresentative()));
            mRegCapital.setText(UiUtils.checkMoney(data.getMoney()));//注册资本
            mTime.setText(UiUtils.getTenderInforTimeCompanyDay(data.getRegTime()));//成立日期

            // The blue bar with white text is the default for statuses 0, 1 and -1. Only the final
            // branch swaps it, so status 2 shows a white bar, the selected icon and blue text.
            mCompanyAuthenticatio.setBackgroundColor(Color.parseColor("#0D8AF0"));
            mAuthenText.setTextColor(Color.WHITE);
            if(data.getStatus()==0){
                mAuthenImg.setImageResource(R.drawable.icon_certification_normal__name);
                mAuthenText.setText("企业未认证");
            }else if(data.getStatus()==1){
                mAuthenImg.setImageResource(R.drawable.icon_certification_normal__name);
                mAuthenText.setText("企业审核中");
            }else if(data.getStatus()==-1){
                mAuthenImg.setImageResource(R.drawable.icon_certification_normal__name);
                mAuthenText.setText("企业审核不通过");
            }else {
                mCompanyAuthenticatio.setBackgroundColor(Color.WHITE);
                mAuthenImg.setImageResource(R.drawable.icon_certification_selected);
                mAuthenText.setText("企业已认证");
                mAuthenText.setTextColor(Color.parseColor("#0D8AF0"));
            }


            // These two results arrive later through getCircleDetail and getMyBusnessCard.
            mPresenter.getCircleDetail(data.getName());
            mPresenter.getMyCard();
        }
    }

    private void initViewPager() {
        // Every successful load creates a new adapter, so a repeat load replaces the pager's
        // pages.
        mPagerAdapter=new QueryCompanyDetailPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mPagerAdapter);
        mTablayout.setViewPager(mViewpager);
    }

    private CommomDialog initDialog(final int type) {
        return new CommomDialog(this, R.style.dialog, "", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if(confirm){
                    if(type==0){//编辑
                        Intent intent=new Intent(QueryCompanyDetailActivity.this,CardEditActivity.class);
                        intent.putExtra("type",0);
                        startActivity(intent);
                        dialog.dismiss();
                    }else{
                        launch(CardListActivity.class);
                        dialog.dismiss();
                    }
                }else {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void loadError(String msg) {
        ToastUtils.myToast(msg);
    }

    @Override
    public void getCircleDetail(CircleBean data) {
        // Keeps the circle details so joinCircleSuccess can update their join status.
        mCircleBean = data;
    }

    @Override
    public void joinCircleSuccess() {
        ToastUtils.myToast("加入成功");
        // This activity also subscribes to GroupEdit, so posting it with edit set to true makes
        // its own handler reload the circle details. Other subscribers receive it as well.
        GroupEdit groupEdit=new GroupEdit();
        groupEdit.setEdit(true);
        EventBus.getDefault().post(groupEdit);
        mCircleBean.setJoinStatus(1);
    }

    @Override
    public void getMyBusnessCard(BusinessCard data) {
        mCard = data;
    }

    @Override
    public void joinCardSuccess() {
        // The only place the flag is set to true.
        isJoinCard = true;
    }

    @Override
    public void joinCompanySuccess() {
        // The join dialog stays open after confirm until one of these two callbacks closes it. The
        // toast is created on the first success and reused afterwards.
        joinDialog.dismiss();
        if(mCustomToast==null){
            mCustomToast=new CustomToast(this, R.layout.dialog_center_text,"加入成功");
        }
        mCustomToast.show();
    }

    @Override
    public void joinCompanyFailed() {
        joinDialog.dismiss();
    }

    @Override
    public boolean isUseEventBus() {
        // Turns on EventBus delivery for the @Subscribe handlers below.
        return true;
    }

    @Subscribe
    public void onEvent(Login login){
    }

    public QueryCompanyInfoModel getData() {
        return data;
    }

    @Subscribe
    public void onEvent(GroupEdit groupEdit){
        // Only events with edit set to true trigger a reload. The reload reads data's name, so the
        // company must already be loaded.
        if(groupEdit.isEdit()){
            mPresenter.getCircleDetail(data.getName()
            );
        }
    }

    @Subscribe
    public void onEvent(CardEditEvent cardEditEvent){
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the audit started from the authentication bar. Setting status to
        // 1 makes the next tap show the review toast instead of reopening the audit screen.
        if(resultCode==Activity.RESULT_OK&&requestCode==1){
            mAuthenImg.setImageResource(R.drawable.icon_certification_normal);
            mAuthenText.setText("企业审核中");
            this.data.setStatus(1);
        }
    }
}
