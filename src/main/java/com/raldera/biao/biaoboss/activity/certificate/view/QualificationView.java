package com.raldera.biao.biaoboss.activity.certificate.view;

import com.raldera.biao.biaoboss.base.IView;

public interface QualificationView extends IView {

    /**
     * Called when a submit attempt ends, on success, rejection or network error.
     */
    void onSubmit();
}
