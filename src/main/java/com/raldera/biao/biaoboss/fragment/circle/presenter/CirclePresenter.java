/*
 * Requests circle data through the shared NetAPI instance and pushes results to the attached
 * CircleView. Each method sends one request and, in its success callback, forwards the payload or
 * a success signal to the view only when the returned error code is 0. Other codes produce no view
 * call in this class.
 */
package com.raldera.biao.biaoboss.fragment.circle.presenter;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleBean;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleType;
import com.raldera.biao.biaoboss.fragment.circle.view.CircleView;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CirclePresenter extends IPresenter<CircleView> {

    public CirclePresenter(CircleView iBaseView) {
        super(iBaseView);
    }


    /**
     * 获取我的圈子列表
     */
    public void getMyCircleList(){
        NetAPI.getInstance().getMyCircleList(new MyCallBack<BaseModel<List<CircleBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CircleBean>> result, Call call, Response response) {
                if(result.getErrorCode()==0){
                    mView.getMyCircle(result.getData());
                }
            }
        });
    }
    /**
     * 获取所有圈子类型
     */
    public void getGroupType(){
        NetAPI.getInstance().getGroupType(new MyCallBack<BaseModel<List<CircleType>>>() {
            @Override
            public void onSuccess(BaseModel<List<CircleType>> result, Call call, Response response) {
                if(result.getErrorCode()==0){
                    mView.getCircleType(result.getData());
                }
            }
        });
    }


    /**
     * 通过圈子类型获取圈子
     */
    public void getGroupByTag(String name,int page){
        // The tag name and page number are passed through unchanged, and each page's list reaches
        // the view on its own, so combining pages is left to the view.
        NetAPI.getInstance().getGroupByTag(name,page, new MyCallBack<BaseModel<List<CircleBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CircleBean>> result, Call call, Response response) {
                if(result.getErrorCode()==0){
                    mView.getCircleByTag(result.getData());
                }
            }
        });
    }



    /**
     * 加入圈子请求
     */
    public void joinGroup(String circleId){
        NetAPI.getInstance().joinGroup(circleId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel result, Call call, Response response) {
                // A successful join carries no data, so the view receives only a signal; a nonzero
                // code leaves the view uncalled.
                if(result.getErrorCode()==0){
                    mView.joinCircleSuccess();
                }
            }
        });
    }
}
