/*
 * Fetches an STS upload token from the app's API and, on success, builds an OSSClient and
 * OssService from it. Construction starts the request at once. The service exists only once
 * TokenCallback.getOSStoken fires, so callers should wait for that callback before calling
 * getService.
 */
package com.raldera.biao.biaoboss.uploadfile;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import okhttp3.Call;
import okhttp3.Response;

public class UploadUtils {
    private TokenBean mTokenBean;
    private OssService.picResultCallback mCallback;
    private TokenCallback mTokenCallback;
    private OssService mService;

    /**
     * The token request is asynchronous, so getService still returns null right after this
     * constructor.
     */
    public UploadUtils(OssService.picResultCallback callback, TokenCallback tokenCallback)
    {
        this.mCallback = callback;
        this.mTokenCallback = tokenCallback;
        initUploadToken();
    }

    private void initUploadToken() {
        NetAPI.getInstance().getUploadToken(new MyCallBack<BaseModel<TokenBean>>() {
            @Override
            public void onSuccess(BaseModel<TokenBean> response, Call call, Response rawResponse) {
                // A non-zero error code leaves the service unset and shows the error toast; the
                // callback does not fire.
                if (response.getErrorCode()==0) {
                    //拿token
                    mTokenBean = response.getData();
                    //初始化oss服务对象
                     initOSS();
                    //回调 进行后续操作
                    if (mTokenCallback != null) {
                        // This fires after initOSS, so getService is already set inside the
                        // callback.
                        mTokenCallback.getOSStoken();
                    }
                } else {
                    ToastUtils.myToast("网络错误,请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request shows the same toast as a non-zero error code and leaves
                // mService null.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }

    /**
     * Needs mTokenBean from a successful token response; if called earlier it throws
     * NullPointerException. Each call replaces mService with a new client and service, which drops
     * the old success list and any tender listener.
     */
    public void initOSS()
    {
        OSSFederationCredentialProvider ossFederationCredentialProvider=new STSGetter(mTokenBean);
        OSS oss=new OSSClient(UiUtils.getContext(),mTokenBean.getFilehost(), ossFederationCredentialProvider, new ClientConfiguration());
        mService = new OssService(oss, mTokenBean.getBucket(), mCallback);
    }

    public OssService getService()
    {
        return mService;
    }

    public interface TokenCallback {
        void getOSStoken();
    }

}
