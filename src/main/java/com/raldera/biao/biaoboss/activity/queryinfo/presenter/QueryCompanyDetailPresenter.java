/*
 * Presenter for the company detail screen, which sends requests through the NetAPI singleton and
 * reports results to the QueryCompanyDetailView given at construction. Each method starts one
 * asynchronous request, and its callback treats an error code of 0 as success. Only the two
 * company lookups and joinCompany tell the view about failures; the other calls say nothing when
 * the error code is non-zero. getGroupType stores the circle type id in a field that creatCircle
 * later sends, so it must have completed first. joinCard changes the caller's card before
 * uploading it, and joinCompany updates the shared Constants.user and posts it on EventBus.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryCompanyDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleBean;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleType;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class QueryCompanyDetailPresenter {
    /**
     * Receives every result; it is set once in the constructor and read from each callback.
     */
    private QueryCompanyDetailView mView;

    public QueryCompanyDetailPresenter(QueryCompanyDetailView mView) {
        this.mView = mView;
    }

    /**
     * Looks up a company by id. A non-zero error code passes the server's message to loadError,
     * and a transport failure passes a fixed network-error message.
     */
    public void getCompanyDetail(String companyId) {
        NetAPI.getInstance().queryCompanyDetail(companyId, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.loadDataSuccess(model.getData());
                } else {
                    mView.loadError(model.getMsg());
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }

    /**
     * Same flow as getCompanyDetail, but the company is looked up by name.
     */
    public void getCompanyNameDetail(String companyName) {
        NetAPI.getInstance().queryCompanyNameDetail(companyName, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.loadDataSuccess(model.getData());
                } else {
                    mView.loadError(model.getMsg());
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }

    /**
     * Fetches the current user's business card and hands it to the view only when the error code
     * is 0.
     */
    public void getMyCard() {
        NetAPI.getInstance().getMycard(new MyCallBack<BaseModel<BusinessCard>>() {
            @Override
            public void onSuccess(BaseModel<BusinessCard> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getMyBusnessCard(model.getData());
                }
            }

        });
    }

    /**
     * Finds the id of the circle type whose name equals the literal below. If several types match,
     * the last one wins; if none match, cirlceTypeId keeps its earlier value.
     */
    public void getGroupType() {
        NetAPI.getInstance().getGroupType(new MyCallBack<BaseModel<List<CircleType>>>() {
            @Override
            public void onSuccess(BaseModel<List<CircleType>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    for (CircleType mCircleType : model.getData()) {
                        if (mCircleType.getName().equals("企业")) {
                            cirlceTypeId = mCircleType.get_id();
                        }
                    }

                }
            }

        });
    }

    /**
     * Passes the first circle returned for the company name, or null when the list is null or
     * empty, so the view can tell whether a circle exists.
     */
    public void getCircleDetail(String companyName) {
        NetAPI.getInstance().getCircleByCompanyName(companyName, new MyCallBack<BaseModel<List<CircleBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CircleBean>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    if (null != model.getData() && model.getData().size() > 0) {
                        mView.getCircleDetail(model.getData().get(0));
                    } else {
                        mView.getCircleDetail(null);
                    }
                }
            }

        });
    }


    /**
     * Reports success only; a non-zero error code produces no view call.
     */
    public void joinCircle(String groupId) {
        NetAPI.getInstance().joinGroup(groupId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.joinCircleSuccess();
                }
            }
        });
    }

    /**
     * Written only by getGroupType and read by creatCircle; it stays null until a getGroupType
     * response with a matching type arrives.
     */
    private String cirlceTypeId;

    /**
     * On success it reuses joinCircleSuccess, so the view treats a created circle the same way as
     * a joined one.
     */
    public void creatCircle(String name) {
        NetAPI.getInstance().creatCircle(name, cirlceTypeId, new MyCallBack<BaseModel<CircleBean>>() {
            @Override
            public void onSuccess(BaseModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.joinCircleSuccess();
                }
            }
        });
    }

    /**
     * Adds the company to the card and uploads the whole card.
     */
    public void joinCard(BusinessCard card, String companyName, String companyId) {
        BusinessCard.CompanysBean companysBean = new BusinessCard.CompanysBean();
        companysBean.setCompanyName(companyName);
        companysBean.setCompanyId(companyId);
        // When the card has no companies yet, the new entry becomes the main company (isMainComp =
        // 1). Later entries keep the bean's default.
        if (card.getCompanys().size() == 0) {
            companysBean.setIsMainComp(1);
        }
        // The caller's card object is changed here, before the request, so the added entry stays
        // in it whatever the server replies.
        card.getCompanys().add(companysBean);
        NetAPI.getInstance().editMyCard(card, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.joinCardSuccess();
                }
            }
        });
    }

    /**
     * Unlike the other join calls, both server rejection and transport error call
     * joinCompanyFailed.
     */
    public void joinCompany(String companyId) {
        NetAPI.getInstance().joinCompany(companyId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // The shared user record is updated first so that the sticky post below
                    // carries the new company id. Sticky delivery also reaches subscribers that
                    // register later.
                    Constants.user.getData().getCompcertNew().add(companyId);
                    EventBus.getDefault().postSticky(Constants.user);
                    mView.joinCompanySuccess();
                } else {
                    mView.joinCompanyFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.joinCompanyFailed();
            }
        });
    }
}
