/*
 * Hook through which the certificate presenter tells its screen a submission finished.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import com.raldera.biao.biaoboss.base.IView;

public interface CertificateView extends IView {

    void onSubmit();

}
