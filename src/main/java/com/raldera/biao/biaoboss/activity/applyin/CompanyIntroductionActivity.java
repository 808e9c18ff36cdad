/*
 * Shows a company's details. initView reads the company id from the launching Intent, starts a
 * store-detail request and fills the company-size labels. A successful response is handed to
 * setUIData, which writes the name, the highlighted counts, size, address, service regions and
 * logo, plus a service grid and a case-image grid. Tapping a case image posts the full image list
 * as a sticky event and opens an image viewer. The two bound buttons either close the screen or
 * open the valuation screen.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.applyin.adapter.CompanyServiceAdapter;
import com.raldera.biao.biaoboss.activity.applyin.adapter.GridImgAdapter;
import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;
import com.raldera.biao.biaoboss.activity.certificate.ValuationActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CompanyIntroductionActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.company_logo)
    SimpleDraweeView mCompanyLogo;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.zixun_text)
    TextView mZi;
    @BindView(R.id.jiedan_text)
    TextView mJd;
    @BindView(R.id.company_size)
    TextView mCompanySize;
    @BindView(R.id.company_address)
    TextView mCompanyAddress;
    @BindView(R.id.service_address)
    TextView mServiceAddress;
    @BindView(R.id.advantage)
    TextView mAdvantage;
    @BindView(R.id.introduction)
    TextView mIntroduction;
    @BindView(R.id.btn_houqu)
    RelativeLayout mbtn_houqu;

    @BindView(R.id.constellation)
    GridView mConstellation;
    private CompanyServiceAdapter mcompanyTypeAdapter0;

    @BindView(R.id.layout_item0)
    LinearLayout mLayout_item0;
    @BindView(R.id.noScrollgridview0)
    GridView mGridView;


    /**
     * 公司ID
     */
    private String companyId = "";
    /**
     * Labels for companySize codes 1 to 4, in that order; setUIData reads the entry at companySize
     * - 1.
     */
    private List<String> commpanySizeList = new ArrayList<>();




    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_company_introduction;
    }

    @Override
    protected void initView() {
        mTitle.setText("公司介绍");
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        companyId = getIntent().getStringExtra("companyNameID");
        // setUIData indexes commpanySizeList, so the four labels below must be in place before a
        // response is handled.
        loadData();

        commpanySizeList.add("10人及以下");
        commpanySizeList.add("11-50人");
        commpanySizeList.add("51-100人");
        commpanySizeList.add("100人以上");

    }


    private void loadData() {
        NetAPI.getInstance().getStoreDetail(companyId, new MyCallBack<BaseModel<CompanyList>>() {
            @Override
            public void onSuccess(BaseModel<CompanyList> companyListBaseModel, Call call, Response response) {
                // Only a zero error code with data updates the screen; any other outcome leaves
                // the layout's initial content.
                if (companyListBaseModel.getErrorCode() == 0 && companyListBaseModel.getData() != null) {
                    CompanyList client = companyListBaseModel.getData();
                    setUIData(client);
                }
            }
        });
    }

    private void setUIData(CompanyList client) {

        mCompanyName.setText(client.getCompanyName());
        mZi.setText("咨询量：" + client.getContactCount() + "人");

        SpannableStringBuilder style = new SpannableStringBuilder(mZi.getText().toString());
        // The label 咨询量： is four characters long, so the span starts after it and stops before the
        // trailing 人. For 12 contacts, the text 咨询量：12人 has length 7, and span 4 to 6 colors the
        // 12.
        style.setSpan(new ForegroundColorSpan(0xff0d8af0), 4, mZi.getText().toString().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mZi.setText(style);


        mJd.setText("接单率：" + client.getAcceptPercent() + "％");
        SpannableStringBuilder style2 = new SpannableStringBuilder(mJd.getText().toString());
        // Here the span runs to the full length, so the ％ sign is colored along with the number:
        // for 接单率：85％, indexes 4 to 7 cover 85％.
        style2.setSpan(new ForegroundColorSpan(0xff0d8af0), 4, mJd.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mJd.setText(style2);

        // Code 2 shows 11-50人; a code outside 1 to 4 makes List.get throw
        // IndexOutOfBoundsException.
        mCompanySize.setText("公司规模：" + commpanySizeList.get(client.getCompanySize() - 1));
        mCompanyAddress.setText(client.getCompanyDetailAddress());

        StringBuffer sb = new StringBuffer();
        for (String s : client.getServiceRegion()) {
            sb.append(UiUtils.checkString(CityUtils.getCityName0(s)) + " / ");
        }
        // Two regions A and B build A / B / here; an empty region list leaves the string empty.
        String string = sb.toString();
        // drop the trailing separator, if any region was appended
        String serviceAddress = string.length() >= 2 ? string.substring(0, string.length() - 2) : string;
        mServiceAddress.setText("服务区域：" + serviceAddress);

        mAdvantage.setText(client.getAdvantage());
        mIntroduction.setText(client.getIntroduce());
        // The logo path is relative and gets Constants.URLS.BaseOssUrl_admin prepended; with no
        // logo, the view keeps what it already shows.
        if (client.getCompanyLogo() != null) {
            mCompanyLogo.setImageURI(Constants.URLS.BaseOssUrl_admin + client.getCompanyLogo());
        }
        mcompanyTypeAdapter0 = new CompanyServiceAdapter(this, client.getService());
        mConstellation.setAdapter(mcompanyTypeAdapter0);
        // (size - 1) / 2 + 1 is the service count divided by 2 and rounded up, giving rows of two:
        // 3 services give 2 rows and 80 dp of height. Java's division turns -1 / 2 into 0, so an
        // empty list still gives 1 row.
        int i = (client.getService().size() -1) / 2 + 1;
        ViewGroup.LayoutParams layoutParams = mConstellation.getLayoutParams();
        layoutParams.height = UiUtils.dip2Px(40 * i);

        // The button is shown if any service is 资质办理 or 安证办理; the loop stops at the first match.
        for (String s : client.getService()) {
            if(s.equals("资质办理")||s.equals("安证办理")){
                mbtn_houqu.setVisibility(View.VISIBLE);
                break;
            }
        }


        final List<String> pics = new ArrayList<>();
        //企业案列
        pics.addAll(client.getCompanyCase());

        if (pics != null && pics.size() > 0) {
            final GridImgAdapter adapter = new GridImgAdapter(UiUtils.getContext(), pics);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Full URLs are rebuilt from the case paths on each tap, and the event carries
                    // the tapped position as its index.
                    ScanningImg i=new ScanningImg();
                    i.setFileHost("");
                    List<String> ss=new ArrayList<>();
                    for(String s:pics){
                        ss.add(Constants.URLS.BaseOssUrl_admin+s);
                    }
                    i.setImgUrls(ss);
                    i.setIndex(position);
                    // EventBus keeps a sticky event for subscribers that register later, so the
                    // viewer started on the next line can still pick it up.
                    EventBus.getDefault().postSticky(i);
                    launch(CheckScaningActivity.class);
                }
            });
            mGridView.setAdapter(adapter);
        }
    }

    @Override
    @OnClick({R.id.exit_button, R.id.btn_houqu})
    public void onClick(View view) {
        // The ids match the @OnClick list above; any other id falls through without action.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.btn_houqu:
                launch(ValuationActivity.class);
                break;
        }
    }
}
