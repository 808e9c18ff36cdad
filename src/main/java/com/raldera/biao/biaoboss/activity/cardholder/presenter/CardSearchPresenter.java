/*
 * Runs paged card searches and sends add-friend requests for found cards, reporting each result to
 * a CardSearchView. Search replies are sorted by page number: page 1 goes to refreshSuccess and
 * later pages go to searchSuccess. An empty or missing page is reported apart from server and
 * network errors.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardSearchView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CardSearchPresenter {
    private CardSearchView mView;

    public CardSearchPresenter(CardSearchView mView) {
        this.mView = mView;
    }

    /**
     * page is final because the anonymous callback reads it later to choose which view method gets
     * the data.
     */
    public void searchCard(String searchKey, Boolean sameCity, final int page, int type) {
        NetAPI.getInstance().searchCard(searchKey, sameCity, page, type, new MyCallBack<BaseModel<List<BusinessCard>>>() {
            @Override
            public void onSuccess(BaseModel<List<BusinessCard>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // Null and empty data both count as empty on every page. For example, a reply
                    // with errorCode 0 and an empty list on page 3 calls searchEmpty and skips
                    // loadCount.
                    if (model.getData() != null && model.getData().size() != 0) {
                        if (page == 1) {
                            mView.refreshSuccess(model.getData());
                        } else {
                            mView.searchSuccess(model.getData());
                        }

                        // The total count is reported only when the page had cards, and only after
                        // the cards themselves.
                        mView.loadCount(model.getTotalCount());
                    } else {
                        mView.searchEmpty();
                    }
                } else {
                    mView.searchError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.searchError("网络错误,请重试");
            }
        });
    }

    /**
     * position is only carried through so that addSuccess can name the row; the server gets just
     * the card id.
     */
    public void addCardFriend(String cardId, final int position) {
        NetAPI.getInstance().addCardFriend(cardId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.addSuccess(position);
                } else {
                    mView.addError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.addError("网络错误,请稍后重试");
            }
        });
    }
}
