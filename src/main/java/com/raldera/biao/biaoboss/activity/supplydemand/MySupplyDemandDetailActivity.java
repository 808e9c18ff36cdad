/*
 * Shows one supply or demand post with its images, details and comment thread, and lets the user
 * collect or uncollect it, leave a comment or reply, and share it to a WeChat chat as a
 * mini-program card. initView takes the post from ConstantModel.SupplyDemandDetail.
 * initRecylerView then builds the list, header and banner, and loadData refetches the post by id
 * and refills the shared data list behind the adapter. A successful comment or reply calls
 * loadData again so the thread refreshes. On pause, stop and back press the current post object is
 * posted as a sticky EventBus event, so its latest collect state reaches the next subscriber for
 * that type.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.MySupplyDemandDetailAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.BaseAskModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.ContentCommentModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.MySupplyDemandDetailModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.BitmapUtils;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MySupplyDemandDetailActivity extends BaseActivity {


    /**
     * Backs the adapter's comment rows. initRecylerView replaces it with a fresh list and hands
     * that list to the adapter, and loadData only clears and refills it in place; reassigning it
     * afterwards would detach it from what the adapter shows.
     */
    List<MySupplyDemandDetailModel> data = new ArrayList<>();
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.focus_on_btn)
    RelativeLayout mFocus_on_Btn;
    @BindView(R.id.focus_on_img)
    ImageView mFocus_on_img;
    @BindView(R.id.title)
    TextView mTitle;
    private View mFootView;
    private MySupplyDemandDetailAdapter mAdapter;
    /**
     * Current post. It starts as the ConstantModel copy and is replaced by each successful
     * loadData. The header text set in initRecylerView reflects the initial copy, while the
     * collect icon, collect handler and comments follow the latest fetch.
     */
    private AskBuyModel SupplyDemandDetail;
    private View mHeaderView;
    private XBanner mXbanner;
    /**
     * Intent extras, kept only so getTransaction can build a GetMessageFromWX.Req from them.
     */
    private Bundle bundle;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.my_supply_demand_detail;
    }


    /**
     * Reached through the view binding class, which routes these three ids here through debounced
     * listeners.
     */
    @OnClick({R.id.exit_button, R.id.liu_btn, R.id.share_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.share_btn:
                // The share thumbnail starts from the share_gongxu drawable and is scaled below to
                // 345x276.
                Bitmap bmp1 = BitmapFactory.decodeResource(getResources(), R.drawable.share_gongxu);
                IWXAPI api = WXAPIFactory.createWXAPI(MySupplyDemandDetailActivity.this, "YOUR_WECHAT_APP_ID");
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
                // The post id goes into the page path as a query parameter, so the mini-program
                // opens this same post.
                miniProgramObj.path = "/pageA/supplyDemand/detail?id=" + SupplyDemandDetail.get_id();            //小程序页面路径

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "供需服务-" + SupplyDemandDetail.getName();                    // 小程序消息title
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp1, 345, 276, true);
                // The original bitmap is recycled once the scaled copy exists, so only thumbBmp
                // may be used from here on.
                bmp1.recycle();
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = getTransaction();
                req.message = msg;
                // WXSceneSession sends the card to a single chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;

            case R.id.liu_btn:
                inputComment();
                break;
        }
    }

    /**
     * Returns the transaction of a request built from the launch extras, or an empty string if
     * building or reading it throws.
     */
    private String getTransaction() {
        try {
            GetMessageFromWX.Req request = new GetMessageFromWX.Req(bundle);
            return request.transaction;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The entered content is sent against the current post id, and on success the whole detail is
     * reloaded so the new comment shows in the list.
     */
    public void inputComment() {
        CommentFun.inputComment(this, "我要给商家留言", new CommentFun.InputCommentListener() {
            @Override
            public void onCommitComment(String content) {
                NetAPI.getInstance().sendSupplyDemandComment(SupplyDemandDetail.get_id(), content, new MyCallBack<BaseAskModel>() {
                    @Override
                    public void onSuccess(BaseAskModel model, Call call, Response response) {
                        ToastUtils.myToast("留言成功");
                        loadData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Base error handling runs first; the list is left as it was and only the
                        // failure toast is shown.
                        super.onError(call, response, e);
                        ToastUtils.myToast("留言失败");
                    }
                });
            }
        });
    }

    /**
     * Same flow as inputComment but for a reply: text is the prompt, and id and userid are the id
     * and user values of the row being answered, passed on to sendSupplyDemandComment1.
     */
    public void inputHuiComment(String text, final String id, final String userid) {
        CommentFun.inputComment(this, text, new CommentFun.InputCommentListener() {
            @Override
            public void onCommitComment(String content) {
                NetAPI.getInstance().sendSupplyDemandComment1(id, userid, content, new MyCallBack<BaseAskModel>() {
                    @Override
                    public void onSuccess(BaseAskModel model, Call call, Response response) {
                        ToastUtils.myToast("回复成功");
                        loadData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.myToast("回复失败");
                    }
                });
            }
        });

    }

    /**
     * Order matters. The post must be set before initRecylerView reads it for the header, and the
     * adapter and views that method creates must exist before loadData's callback uses them.
     */
    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        SupplyDemandDetail = ConstantModel.SupplyDemandDetail;
        // types 0 shows the request title; any other value shows the supply title.
        if (SupplyDemandDetail.getTypes() == 0) {
            mTitle.setText("求购详情");
        } else {
            mTitle.setText("供应详情");
        }
        initRecylerView(R.layout.my_supply_demand_item);
        mRecylerview.setFocusableInTouchMode(false);
        loadData();
    }

    /**
     * Copies the image URLs into a raw list for the banner. Each page loads its URL through
     * String.valueOf and shows a counter where the int addition runs before concatenation, so
     * position 0 of 3 images reads "1/3".
     */
    private void initBanner() {
        final ArrayList arr = new ArrayList();
        arr.addAll(SupplyDemandDetail.getContentImg());
        mXbanner.setData(R.layout.my_supply_banner, arr, null);
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.img);
                simpleDraweeView.setImageURI(Uri.parse(String.valueOf(model)));
                TextView count = (TextView) view.findViewById(R.id.count);
                count.setText(position + 1 + "/" + arr.size());

            }
        });
        // A tap previews the post's current image list from that index, not the copied list.
        mXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                previewPhoto(position, SupplyDemandDetail.getContentImg());
            }
        });
    }

    /**
     * Passes the index and URLs as a sticky ScanningImg posted before launching, so
     * CheckScaningActivity still receives it when it registers after it starts.
     */
    public void previewPhoto(int index, List<String> list) {
        List<String> imgUrls = new ArrayList<>();
        ScanningImg img = new ScanningImg();
        img.setIndex(index);
        img.setImgUrls(list);
        EventBus.getDefault().postSticky(img);
        // to the CheckScaningActivity
        launch(CheckScaningActivity.class);
    }

    /**
     * Relies on mXbanner, which initRecylerView sets during initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mXbanner.startAutoPlay();
    }

    /**
     * Autoplay runs only between resume and stop, so the banner does not keep turning while the
     * screen is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        // xBanner停止自动播放
        mXbanner.stopAutoPlay();
        EventBus.getDefault().postSticky(SupplyDemandDetail);
    }

    /**
     * Refetches the post by its current id behind the progress indicator; hideProgress runs on
     * both success and error.
     */
    private void loadData() {
        showProgress();
        NetAPI.getInstance().getSupplyDemandDetail(SupplyDemandDetail.get_id(), new MyCallBack<BaseAskModel<AskBuyModel>>() {
            @Override
            public void onSuccess(BaseAskModel<AskBuyModel> model, Call call, Response response) {
                hideProgress();
                // A non-zero errorCode leaves the post, icon and list untouched. On zero the post
                // is replaced and the icon set: isCollect 0 shows navbar_icon_collect_normal, and
                // any other value shows icon_gxfw_shouc2.
                if (model.getErrorCode() == 0) {
                    SupplyDemandDetail = model.getData();
                    if (SupplyDemandDetail.getIsCollect() == 0) {
                        mFocus_on_img.setImageDrawable(getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
                    } else {
                        mFocus_on_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gxfw_shouc2));
                    }
                }
                // The comment list is refilled only when the response has at least one comment; an
                // empty or missing list keeps the rows already shown.
                if (model.getErrorCode() == 0 && model.getData().getSupplyDemandComment() != null && model.getData().getSupplyDemandComment().size() != 0) {
                    data.clear();
                    data.addAll(model.getData().getSupplyDemandComment());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
            }
        });
    }

    /**
     * Builds the comment list with its footer and a header filled from the current post, wires the
     * reply and collect handlers, then sets up the banner inside the header.
     */
    @Override
    public void initRecylerView(int item) {
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MySupplyDemandDetailAdapter(item, data);
        mRecylerview.setNestedScrollingEnabled(false);
        mRecylerview.setAdapter(mAdapter);
        // Replies raised through the adapter's dialog listener carry a ContentCommentModel; its
        // user name forms the prompt, and its id and user go to inputHuiComment.
        mAdapter.setListener(new MySupplyDemandDetailAdapter.CommentDialogListener() {
            @Override
            public void onClickPublish(ContentCommentModel model) {
                String text = "回复 " + model.getUserName();
                inputHuiComment(text, model.get_id(), model.getUser());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the huifu child start a reply; the row model at that position
                // supplies the name, id and user.
                if (view.getId() == R.id.huifu) {
                    MySupplyDemandDetailModel model = data.get(position);
                    String text = "回复 " + model.getName();
                    inputHuiComment(text, model.get_id(), model.getUser());
                }
            }
        });
        mFootView = View.inflate(this, R.layout.my_supply_demand_footer, null);
        mAdapter.addFooterView(mFootView);
        mHeaderView = View.inflate(this, R.layout.my_supply_demand_header, null);
        TextView name = (TextView) mHeaderView.findViewById(R.id.name);
        name.setText(UiUtils.checkStringNew(SupplyDemandDetail.getName()));
        TextView companyName = (TextView) mHeaderView.findViewById(R.id.companyName);
        companyName.setText(UiUtils.checkStringNew(SupplyDemandDetail.getCompanyName()));
        TextView phone = (TextView) mHeaderView.findViewById(R.id.phone);
        phone.setText(UiUtils.checkStringNew(SupplyDemandDetail.getPhone()));
        TextView content = (TextView) mHeaderView.findViewById(R.id.content);
        content.setText(UiUtils.checkStringNew(SupplyDemandDetail.getContent()));
        TextView region = (TextView) mHeaderView.findViewById(R.id.region);
        // A null or empty region list hides the field. One entry shows that entry's city name, and
        // two or more show index 1, so a three-entry list displays the second. Every 省 and 市 is
        // stripped from the name.
        if (SupplyDemandDetail.getRegionList() == null || SupplyDemandDetail.getRegionList().size() <= 0) {
            region.setVisibility(View.GONE);
            region.setText("");
        } else {
            region.setVisibility(View.VISIBLE);
            if (SupplyDemandDetail.getRegionList().size() == 1) {
                region.setText(CityUtils.getCityName(SupplyDemandDetail.getRegionList().get(0)).replace("省", "").replace("市", ""));
            } else {
                region.setText(CityUtils.getCityName(SupplyDemandDetail.getRegionList().get(1)).replace("省", "").replace("市", ""));
            }
        }
        // The avatar view is only touched when a URL exists.
        if (SupplyDemandDetail.getHeadPortrait() != null) {
            SimpleDraweeView headPortrait = (SimpleDraweeView) mHeaderView.findViewById(R.id.head_portrait);
            headPortrait.setImageURI(Uri.parse(SupplyDemandDetail.getHeadPortrait()));
        }
        // Debounced, so a rapid double tap fires once. isCollect 0 sends an add request and
        // anything else sends a delete. Only success is handled: it flips the flag and icon from
        // the flag's value at that moment, so a failed request leaves both as they were.
        mFocus_on_Btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (SupplyDemandDetail.getIsCollect() == 0) {
                    NetAPI.getInstance().AddSupplyDemandCollect(SupplyDemandDetail.get_id(), new MyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model, Call call, Response response) {
                            if (SupplyDemandDetail.getIsCollect() == 0) {
                                SupplyDemandDetail.setIsCollect(1);
                                mFocus_on_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gxfw_shouc2));
                            } else {
                                SupplyDemandDetail.setIsCollect(0);
                                mFocus_on_img.setImageDrawable(getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
                            }
                        }
                    });
                } else {
                    NetAPI.getInstance().DellSupplyDemandCollect(SupplyDemandDetail.get_id(), new MyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model, Call call, Response response) {
                            if (SupplyDemandDetail.getIsCollect() == 0) {
                                SupplyDemandDetail.setIsCollect(1);
                                mFocus_on_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gxfw_shouc2));
                            } else {
                                SupplyDemandDetail.setIsCollect(0);
                                mFocus_on_img.setImageDrawable(getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
                            }
                        }
                    });
                }
            }
        });
        // The header is added after it is filled. mXbanner is looked up from it here, so onResume
        // and onStop depend on this method having run.
        mAdapter.addHeaderView(mHeaderView);
        mXbanner = (XBanner) mHeaderView.findViewById(R.id.xbanner);
        initBanner();
        // getContentImg() must be non-null, since both initBanner and this check dereference it;
        // an empty list hides the banner.
        if (SupplyDemandDetail.getContentImg().size() > 0) {
            mXbanner.setVisibility(View.VISIBLE);
        } else {
            mXbanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().postSticky(SupplyDemandDetail);

    }

    /**
     * Runs before onStop, so in a normal stop the same post is published twice, once here and once
     * in onStop.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().postSticky(SupplyDemandDetail);

    }
}
