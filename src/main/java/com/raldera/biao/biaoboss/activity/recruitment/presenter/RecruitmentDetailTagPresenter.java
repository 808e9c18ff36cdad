/*
 * Turns a list of tag ids into TagBean records by sending one lookup request per id and collecting
 * the answers into one shared list. The view is called once, with the whole list, when the number
 * of collected records equals the number of ids.
 */
package com.raldera.biao.biaoboss.activity.recruitment.presenter;

import android.util.Log;

import com.raldera.biao.biaoboss.activity.recruitment.model.TagBean;
import com.raldera.biao.biaoboss.activity.recruitment.view.RecrutmentTagView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitmentDetailTagPresenter extends IPresenter<RecrutmentTagView> {
    public RecruitmentDetailTagPresenter(RecrutmentTagView view) {
        super(view);
    }

    public void getTag(final List<String> tag) {
        // A null list sends no request. An empty list never reaches the view either, because the
        // loop does not run.
        if (tag != null) {
            // This list is shared by every callback of this call. Records are appended in the
            // order the responses arrive, which need not match the order of the ids.
            final List<TagBean> tagList = new ArrayList<>();
            for (int i = 0; i < tag.size(); i++) {
                String id = tag.get(i);
                NetAPI.getInstance().getRecruitmentDetailTag(id, new MyCallBack<BaseModel<TagBean>>() {
                    @Override
                    public void onSuccess(BaseModel<TagBean> tagBeanBaseModel, Call call, Response response) {
                        if (tagBeanBaseModel.getData() != null) {
                            tagList.add(tagBeanBaseModel.getData());
                            // This counts answers, not ids. With three ids where one request fails
                            // or returns null data, the list stops at two and the view is never
                            // called.
                            if (tagList.size() == tag.size()) {
                                mView.getRecruitmentTagList(tagList);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.e("error", "e" + e);
                    }
                });
            }
        }
    }
}
