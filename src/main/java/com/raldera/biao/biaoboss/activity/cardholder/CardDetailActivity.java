/*
 * Shows one business card, loaded by the id passed in the launching intent, and lets the user act
 * on it. initView creates the presenter and the list fields before initRecylerView hands those
 * lists to the two adapters. initData then asks the presenter for the card, and loadCardSuccess
 * stores it, decides whether the card belongs to the logged-in user and calls bindData to fill the
 * header, tags, contact rows and company list. Header taps either open the editor for one's own
 * card or add or remove someone else's card through the presenter, and a successful operation or a
 * CardEditEvent reloads the card. The share button renders an off-screen card image and sends it
 * to WeChat as a mini-program message.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseCodeActivity;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardDetailCompanyAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardDetailInfoAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardDetailInfoMessage;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardDetailPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardDetailView;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardDetailActivity extends BaseActivity implements CardDetailView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.share_btn)
    ImageButton mShareBtn;
    @BindView(R.id.icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.position)
    TextView mPosition;
    @BindView(R.id.company)
    TextView mCompany;
    @BindView(R.id.tag_text)
    EditText mTagText;
    @BindView(R.id.tag)
    LinearLayout mTag;
    @BindView(R.id.company_count)
    TextView mCompanyCount;
    @BindView(R.id.info_recylerview)
    RecyclerView mInfoRecylerview;
    @BindView(R.id.pull_img)
    ImageView mPullImg;
    @BindView(R.id.pull_text)
    TextView mPullText;
    @BindView(R.id.pull_button)
    RelativeLayout mPullButton;
    @BindView(R.id.company_recylerview)
    RecyclerView mCompanyRecylerview;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.code)
    ImageButton mCode;
    private CardDetailPresenter mPersenter;
    /**
     * Read from the "cardId" intent extra. It is used for every reload and is passed to the tag
     * chooser, the share path and the presenter calls.
     */
    private String cardId;
    /**
     * The last card from the presenter. It stays null until the first load succeeds, which is why
     * most click branches return early.
     */
    private BusinessCard data;
    /**
     * Fold state that initInfoData reads and then inverts: true means the next call shows the
     * short list.
     */
    private boolean isFlod;
    private GenericDraweeHierarchy mHierarchy;
    /**
     * True when the logged-in user's id equals the card's user field; set in loadCardSuccess.
     */
    private boolean isMine;
    private CardDetailInfoAdapter mAdapter1;
    private CardDetailCompanyAdapter mAdapter;
    /**
     * These lists are created once in initView and refilled in place. Each one is the list given
     * to its adapter in initRecylerView.
     */
    private ArrayList<CardTag> tagList;
    private List<CardDetailInfoMessage> infoList;
    private List<BusinessCard.CompanysBean> companyList;
    private IWXAPI api;

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_carddetail;
    }

    @Override
    protected void initView() {
        // Order matters here: the lists must exist before initRecylerView passes them to the
        // adapters, and the adapters must exist before any bindData call.
        cardId = getIntent().getStringExtra("cardId");
        mPersenter = new CardDetailPresenter(this);
        tagList = new ArrayList<>();
        infoList = new ArrayList<>();
        companyList = new ArrayList<>();
        initRecylerView(0);
    }

    @Override
    protected void initData() {
        // The card is fetched only after the views exist; the result arrives in loadCardSuccess or
        // loadErr.
        getCardDetail(cardId);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text, R.id.code, R.id.title_more, R.id.tag, R.id.tag_text, R.id.pull_button, R.id.share_btn})
    public void onClick(View view) {
        // Built up front for the two tag branches; the other branches ignore it.
        Intent intent = new Intent(this, CardTagChooseActivirty.class);
        switch (view.getId()) {
            // The tag text and the tag row both open the tag chooser with the card's current tags.
            // Before the card loads, they do nothing.
            case R.id.tag_text:
                if (data == null) {
                    return;
                }
                intent.putExtra("cardId", cardId);
                intent.putExtra("tagList", tagList);
                startActivity(intent);
                break;
            case R.id.tag:
                if (data == null) {
                    return;
                }
                intent.putExtra("cardId", cardId);
                intent.putExtra("tagList", tagList);
                startActivity(intent);
                break;
            case R.id.title_more:
                if (data == null) {
                    return;
                }
                // An own card opens the editor with the whole card. Otherwise isAddis decides
                // between removing the card and adding it as a friend, and operationSuccess then
                // reloads the card so bindData swaps the label.
                if (isMine) {
                    Intent intentEdit = new Intent(this, CardEditActivity.class);
                    intentEdit.putExtra("type", CardEditActivity.EDIT_CARD);
                    intentEdit.putExtra("card", data);
                    startActivity(intentEdit);
                }else {
                    if (data != null) {
                        if (data.isAddis()) {
                            mPersenter.deleteCard(cardId);
                        } else {
                            mPersenter.addCardFriend(cardId);
                        }
                    }
                }
                break;
            case R.id.code:
                if (data == null) {
                    return;
                }
                // Passes data.get_id() from the loaded card rather than the intent's cardId.
                Intent intentCode = new Intent(this, CardcaseCodeActivity.class);
                intentCode.putExtra("_id", data.get_id());
                startActivity(intentCode);
                break;
            case R.id.title_text:
                if (data == null) {
                    return;
                }
                // Behaves the same as the title_more branch, so the icon and its label act alike.
                if (isMine) {
                    Intent intentEdit = new Intent(this, CardEditActivity.class);
                    intentEdit.putExtra("type", CardEditActivity.EDIT_CARD);
                    intentEdit.putExtra("card", data);
                    startActivity(intentEdit);
                }else {
                    if (data.isAddis()) {
                        mPersenter.deleteCard(cardId);
                    } else {
                        mPersenter.addCardFriend(cardId);
                    }
                }
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.pull_button:
                if (data == null) {
                    return;
                }
                // Each tap toggles between showing only the first phone and email and showing the
                // full lists; see initInfoData.
                initInfoData();
                break;
            case R.id.share_btn:
                if (data == null) {
                    return;
                }
                // The share card is inflated without a parent, filled from the loaded card and
                // drawn to a bitmap without ever being shown on screen.
                RelativeLayout shareView = (RelativeLayout) View.inflate(UiUtils.getContext(), R.layout.share_img, null);
                TextView share_name = (TextView) shareView.findViewById(R.id.name);
                share_name.setText(data.getName());
                TextView share_userPhone = (TextView) shareView.findViewById(R.id.phone);
                // Only the first mobile number is shown. With none, the phone field keeps whatever
                // text the layout gives it.
                if (data.getMobilePhone() != null && data.getMobilePhone().size() > 0) {
                    share_userPhone.setText(data.getMobilePhone().get(0));
                }
                TextView share_companyName = (TextView) shareView.findViewById(R.id.companyName);
                TextView share_position = (TextView) shareView.findViewById(R.id.position);
                TextView share_dept = (TextView) shareView.findViewById(R.id.department);
                if (data.getCompanys() != null && data.getCompanys().size() > 0) {
                    // If several companies are flagged as main, the last one wins, because each
                    // match overwrites the three fields.
                    for (BusinessCard.CompanysBean companysBean : data.getCompanys()) {
                        if (companysBean.getIsMainComp() == 1) {
                            share_companyName.setText(UiUtils.checkString(companysBean.getCompanyName()));
                            share_position.setText(UiUtils.checkString(companysBean.getPosition()));
                            share_dept.setText(UiUtils.checkString(companysBean.getDepartment()));
                        }
                    }
                }
                SimpleDraweeView share_head = (SimpleDraweeView) shareView.findViewById(R.id.icon);
                RoundingParams roundingParams1 = RoundingParams.fromCornersRadius(3);
                mHierarchy = share_head.getHierarchy();
                mHierarchy.setRoundingParams(roundingParams1);
                mHierarchy.setPlaceholderImage(R.drawable.head);
                share_head.setHierarchy(mHierarchy);
                share_head.setImageURI(Uri.parse(UiUtils.checkString(data.getAvatar())));
                shareView.setDrawingCacheEnabled(true);
                // UNSPECIFIED specs with size 0 let the view take its natural size. measure and
                // layout must run before getDrawingCache can produce pixels.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                shareView.measure(widthSpec, heightSpec);
                shareView.layout(0, 0, shareView.getMeasuredWidth(),
                        shareView.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(shareView.getDrawingCache());
                // The request goes out as a mini-program card to a single chat session, with the
                // card id appended to the page path.
                api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = Constants.URLS.WEBHEAD + "/#/download";
                //小程序原始id
                miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
                miniProgramObj.path = "pagebusinessCard/businessCardDetail?self=1&id="+cardId;        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "我推荐了"+data.getName()+"的名片给你";
                msg.description = "我推荐了"+data.getName()+"的名片给你";
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                // Starts from a full-quality PNG. While the bytes exceed 32, the image is
                // recompressed as JPEG at 100, then 90, and so on down to 20, because the loop
                // stops once options reaches 10. At most nine JPEG passes run, and the last pass's
                // bytes are used whatever their size.
                int options = 100;
                while (baos.toByteArray().length > 32 && options != 10) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    options -= 10;
                }
                byte[] result = baos.toByteArray();
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = result;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(CardEditEvent event) {
        if (event.isSuccess()) {
            getCardDetail(cardId);
        }
    }

    @Override
    public void getCardDetail(String id) {
        // Delegates to the presenter, which answers through loadCardSuccess or loadErr.
        mPersenter.getCardDetail(id);
    }

    @Override
    public void loadCardSuccess(BusinessCard data) {
        this.data = data;
        // Without a logged-in user, the card is treated as someone else's.
        if (Constants.user != null && Constants.user.getData().get_id().equals(data.getUser())) {
            isMine = true;
        } else {
            isMine = false;
        }
        bindData();
    }

    private void bindData() {
        if (data == null) {
            return;
        }
        // The header label, the icon and the tag row depend on ownership and on isAddis. An own
        // card shows the edit pair, an added card shows remove plus its tags, and any other card
        // shows add with the tags hidden.
        if (isMine) {
            mTitleText.setText("编辑");
            mTitleMore.setBackgroundResource(R.drawable.icon_edit_normal_card);
            mTag.setVisibility(View.GONE);
        }else {
            if (data.isAddis()) {
                mTitleText.setText("移除");
                mTitleMore.setBackgroundResource(R.drawable.icon_bin_normal_card);
                mTag.setVisibility(View.VISIBLE);
                tagList.clear();
                // The tags are copied into tagList so that the chooser launched from onClick
                // receives the same list.
                tagList.addAll(data.getTagList());
                String a = "";
                // Joins tag names with commas and no trailing separator, so tags A, B and C give
                // "A,B,C" and no tags give an empty string.
                for (int i = 0; i < tagList.size(); i++) {
                    if (i == 0) {
                        a = a + tagList.get(i).getTagName();
                    } else {
                        a = a + "," + tagList.get(i).getTagName();
                    }
                }
                mTagText.setText(a);
            } else {
                mTitleText.setText("添加");
                mTitleMore.setBackgroundResource(R.drawable.icon_add_normal_card);
                mTag.setVisibility(View.GONE);
            }
        }
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7);
        roundingParams.setRoundAsCircle(true);
        // The avatar is rounded to a circle, and the default head image is shown until the URI
        // loads.
        mHierarchy = mIcon.getHierarchy();
        mHierarchy.setRoundingParams(roundingParams);
        mHierarchy.setPlaceholderImage(R.drawable.head);
        mIcon.setHierarchy(mHierarchy);
        mIcon.setImageURI(Uri.parse(UiUtils.checkString(data.getAvatar())));
        mName.setText(UiUtils.checkString(data.getName()));
        // With no main company, position and company are left empty.
        mPosition.setText("");
        mCompany.setText("");
        if (data.getCompanys() != null) {
            for (BusinessCard.CompanysBean companysBean : data.getCompanys()) {
                if (companysBean.getIsMainComp() == 1) {
                    mPosition.setText(companysBean.getPosition());
                    mCompany.setText(companysBean.getCompanyName());
                }
            }
        }
        // Resetting the flag makes each reload start folded; initInfoData then flips it to false.
        isFlod = true;
        initInfoData();
        // A null company list counts as zero and gives "(0)"; three companies give "(3)".
        int companyCount = data.getCompanys() == null ? 0 : data.getCompanys().size();
        mCompanyCount.setText("(" + companyCount + ")");
        companyList.clear();
        if (data.getCompanys() != null) {
            companyList.addAll(data.getCompanys());
        }
        // The company adapter is told about ownership before the refresh, so its rows reflect the
        // current card.
        mAdapter.setMine(isMine);
        mAdapter.notifyDataSetChanged();
    }

    public void initInfoData() {
        // The pull button is hidden when each list has at most one entry, because the folded and
        // unfolded views would then match. For example, 3 phones and 1 email show the button, with
        // 2 rows when folded and 4 when unfolded.
        int phoneCount = data.getMobilePhone() == null ? 0 : data.getMobilePhone().size();
        int emailCount = data.getEmail() == null ? 0 : data.getEmail().size();
        if (phoneCount <= 1 && emailCount <= 1) {
            mPullButton.setVisibility(View.GONE);
        } else {
            mPullButton.setVisibility(View.VISIBLE);
        }
        infoList.clear();
        if (isFlod) {
            if (data.getMobilePhone() != null && data.getMobilePhone().size() > 0) {
                CardDetailInfoMessage cardDetailInfoMessage = new CardDetailInfoMessage(CardDetailInfoMessage.TYPE_PHONE, data.getMobilePhone().get(0));
                infoList.add(cardDetailInfoMessage);
            }
            if (data.getEmail() != null && data.getEmail().size() > 0) {
                CardDetailInfoMessage cardDetailInfoMessage = new CardDetailInfoMessage(CardDetailInfoMessage.TYPE_EMAIL, data.getEmail().get(0));
                infoList.add(cardDetailInfoMessage);
            }
            mPullText.setText("展开全部");
            mPullImg.setImageResource(R.drawable.icon_pull_small_normal);
        } else {
            if (data.getMobilePhone() != null && data.getMobilePhone().size() > 0) {
                for (String info : data.getMobilePhone()) {
                    CardDetailInfoMessage cardDetailInfoMessage = new CardDetailInfoMessage(CardDetailInfoMessage.TYPE_PHONE, info);
                    infoList.add(cardDetailInfoMessage);
                }
            }
            if (data.getEmail() != null && data.getEmail().size() > 0) {
                for (String info : data.getEmail()) {
                    CardDetailInfoMessage cardDetailInfoMessage = new CardDetailInfoMessage(CardDetailInfoMessage.TYPE_EMAIL, info);
                    infoList.add(cardDetailInfoMessage);
                }
            }
            mPullText.setText("收起");
            mPullImg.setImageResource(R.drawable.icon_pulldown_up);
        }
        // Inverting here means the next call, from the pull button, shows the other state.
        isFlod = !isFlod;

        mAdapter1.notifyDataSetChanged();
    }

    @Override
    public void initRecylerView(int selectTag) {
        mInfoRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mInfoRecylerview.setNestedScrollingEnabled(false);
        // Both adapters are built once around the field lists, so later refreshes only change
        // those lists and notify.
        mAdapter1 = new CardDetailInfoAdapter(R.layout.item_carddetail_info, infoList);
        mInfoRecylerview.setAdapter(mAdapter1);
        mCompanyRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCompanyRecylerview.setNestedScrollingEnabled(false);
        mAdapter = new CardDetailCompanyAdapter(R.layout.item_carddetailcompany, companyList);
        mCompanyRecylerview.setAdapter(mAdapter);
        // Tapping a company row opens the company lookup screen, passing the company name.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardDetailActivity.this, QueryCompanyDetailActivity.class);
                intent.putExtra("name", companyList.get(position).getCompanyName());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.edit:
                        // isEdit picks the target: either the company editor by id, or the
                        // qualification manager. The manager first receives the qualification as a
                        // sticky event, so it is still delivered after that activity registers.
                        if (companyList.get(position).isEdit()) {
                            Intent intentEdit = new Intent(CardDetailActivity.this, CardCompanyEditActivity.class);
                            intentEdit.putExtra("companyId", companyList.get(position).get_id());
                            startActivity(intentEdit);
                        }else {
                            EventBus.getDefault().postSticky(companyList.get(position).getQualification());
                            Intent intentEdit = new Intent(CardDetailActivity.this, CardCompanyQuaManagerActivity.class);
                            intentEdit.putExtra("companyId", companyList.get(position).get_id());
                            startActivity(intentEdit);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loadErr(String msg) {
        // Presenter errors are only shown as a toast; the card and the views stay as they were.
        ToastUtils.myToast(msg);
    }

    @Override
    public void operationSuccess() {
        // After adding or removing the card, a reload refreshes isAddis and the header.
        getCardDetail(cardId);
    }
}
