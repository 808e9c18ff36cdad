/*
 * Callbacks the tag screen implements: a request to create a tag by name, plus receivers for the
 * create, list and delete results that TagManagementPresenter delivers.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement.view;

import com.raldera.biao.biaoboss.activity.tagmanagement.model.CreatTagResult;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.DeleteTagResult;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.TaglistBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface AddTagView extends IView {
    void createTag(String TagName);

    void CreatTagResult(CreatTagResult creatTagResult);

    void GetTag(List<TaglistBean> list);

    void DeletTagResult(DeleteTagResult deleteTagResult);

}
