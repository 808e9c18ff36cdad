package com.raldera.biao.biaoboss.activity.bindcompany.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;

import java.util.List;

public interface BindCompanyView extends IView {
    void editSuccess(String compCert);

    void searchCompany(List<NewCompanyBean> data);

    /**
     * Called with the new value after a successful change, or with the old value after a failure.
     */
    void onReceivedChanged(Boolean isReceived);

    void getCompanyList(List<String> data);

    void loadError();

    /**
     * A search page failed, by a non-zero errorCode or a network error.
     */
    void searchError();

    void bindSuccess(int position);

    /**
     * position is the row index that was passed to unbindCompany.
     */
    void deleteSuccess(int position);
}
