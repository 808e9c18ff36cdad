/*
 * Validates and submits the user's own business card, either as a new card through createdMyCard
 * or as an edit through editMyCard, and reports the result to a CardEditView. Before a request,
 * checkDefault marks the first company as main by setting isMainComp to 1 when no company has that
 * flag. Creating also rejects a missing name or mobile phone list locally, and it maps server
 * codes 1001 and 1002 to phone and email format messages.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import android.text.TextUtils;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardEditView;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class CardEditPresenter {
    private CardEditView mView;

    public CardEditPresenter(CardEditView view) {
        this.mView = view;
    }

    /**
     * 提交新建名片
     *
     * @param card
     */
    public void createdCard(BusinessCard card) {
        // Checks run in order and stop at the first failure, so no request is sent when the name
        // is empty or the phone list is null or empty.
        if (TextUtils.isEmpty(card.getName())) {
            mView.onError("姓名不能为空");
            return;
        }
        if (card.getMobilePhone() == null || card.getMobilePhone().size() == 0) {
            mView.onError("手机不能为空");
            return;
        }

        // Runs only when there is at least one company, so get(0) in checkDefault has an entry to
        // mark.
        if (card.getCompanys() != null && card.getCompanys().size() > 0) {
            checkDefault(card);
        }

        NetAPI.getInstance().createdMyCard(card, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                // Codes 1001 and 1002 get fixed local texts; any other non-zero code shows the
                // server's msg.
                if (model.getErrorCode() == 0) {
                    mView.onSuccess();
                } else if(model.getErrorCode() == 1001){
                    mView.onError("请输入正确的手机格式");
                } else if(model.getErrorCode() == 1002){
                    mView.onError("请输入正确的邮箱格式");
                } else{
                    mView.onError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.onError("网络错误,请稍后重试");
            }
        });
    }

    /**
     * 检查设置默认公司
     *
     * @param card
     */
    private void checkDefault(BusinessCard card) {
        // Starts false, so an empty list leaves the card unchanged.
        boolean noDefault = false;
        // Each company without the main flag sets noDefault to true, and the first company with
        // isMainComp 1 sets it to false and stops the loop. Example: flags [0, 0] leave noDefault
        // true, so the first company gets 1; flags [0, 1] end with false, and nothing changes.
        for (BusinessCard.CompanysBean company : card.getCompanys()) {
            // 有默认值
            if (company.getIsMainComp() == 1) {
                noDefault = false;
                break;
            }
            noDefault = true;
        }
        //设置第一个为默认公司
        if (noDefault) {
            // Only the flag at index 0 changes; the order of the company list stays the same.
            card.getCompanys().get(0).setIsMainComp(1);
        }
    }

    /**
     * 提交编辑名片
     *
     * @param card
     */
    public void editCard(BusinessCard card) {
        // Sent without the name and phone checks that createdCard makes; checkDefault runs only
        // when getCompanys is not null.
        if (card.getCompanys() != null) {
            checkDefault(card);
        }

        NetAPI.getInstance().editMyCard(card, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                // Unlike createdCard, this maps no codes locally; every non-zero code shows the
                // server's msg.
                if (model.getErrorCode() == 0) {
                    mView.onSuccess();
                } else {
                    mView.onError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.onError("网络错误,请稍后重试");
            }
        });


    }
}
