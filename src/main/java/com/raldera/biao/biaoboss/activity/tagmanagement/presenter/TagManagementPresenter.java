/*
 * Connects the tag screen to the network layer. Each method sends one request through the NetAPI
 * singleton and returns at once. The parsed result reaches the attached AddTagView later, in the
 * success callback. On error, listing and deleting run the default MyCallBack handling and then
 * toast the exception text; creating uses only the default handling.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement.presenter;

import com.raldera.biao.biaoboss.activity.tagmanagement.model.CreatTagResult;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.DeleteTagResult;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.TaglistBean;
import com.raldera.biao.biaoboss.activity.tagmanagement.view.AddTagView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TagManagementPresenter extends IPresenter<AddTagView> {
    public TagManagementPresenter(AddTagView aView) {
        super(aView);
    }

    /**
     * The view gets the raw creation result, so it must check the outcome itself.
     */
    public void AddTagView(String TagName) {
        NetAPI.getInstance().createRecruitTags(TagName, new MyCallBack<CreatTagResult>() {
            @Override
            public void onSuccess(CreatTagResult creatTagResult, Call call, Response response) {
                mView.CreatTagResult(creatTagResult);
            }
        });
    }

    /**
     * page and pagesize are sent as given. Only the data part of the wrapped response reaches the
     * view, not its outer fields.
     */
    public void GetTagList(int page, int pagesize) {
        NetAPI.getInstance().getTagLists(page, pagesize, new MyCallBack<BaseModel<List<TaglistBean>>>() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast(e + "");
            }

            @Override
            public void onSuccess(BaseModel<List<TaglistBean>> listBaseModel, Call call, Response response) {
                mView.GetTag(listBaseModel.getData());
            }
        });
    }

    /**
     * The tag id goes to the server unchanged, and the view receives the raw delete result.
     */
    public void DeleteTag(String tagid) {
        NetAPI.getInstance().DeletTagList(tagid, new MyCallBack<DeleteTagResult>() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast(e + "");
            }

            @Override
            public void onSuccess(DeleteTagResult deleteTagResult, Call call, Response response) {
                mView.DeletTagResult(deleteTagResult);
            }
        });
    }
}
