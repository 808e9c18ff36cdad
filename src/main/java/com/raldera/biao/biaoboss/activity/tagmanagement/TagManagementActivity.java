/*
 * Shows the user's tags in a list, lets them create a tag through a text dialog, delete one
 * through the adapter's onDel callback, tick some, and return the ticked names and their ids to
 * the caller. The presenter makes the requests and calls back GetTag, CreatTagResult and
 * DeletTagResult. GetTag keeps requesting pages until a short one arrives, and create and delete
 * both restart from page 1. Ticked positions become names in mTagNameList, and save matches those
 * names back to ids in data.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tagmanagement.adapter.TagListAdapter;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.CreatTagResult;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.DeleteTagResult;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.TaglistBean;
import com.raldera.biao.biaoboss.activity.tagmanagement.presenter.TagManagementPresenter;
import com.raldera.biao.biaoboss.activity.tagmanagement.view.AddTagView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.EditDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TagManagementActivity extends BaseActivity implements AddTagView, TagListAdapter.onSwipeListener, TagListAdapter.onItemClickListeners {
    private TagListAdapter mTagListAdapter;

    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.tag_adds)
    LinearLayout add_tag;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;

    @BindView(R.id.save_tag)
    TextView mSaveTag;//保存

    private View mFootView;

    private List<TaglistBean> data;
    private TextView mAddFooter;

    /**
     * GetTag reads page to choose between clearing and appending and to ask for the following
     * page; create and delete reset it to 1.
     */
    private int page = 1;
    /**
     * Each tag list request asks for at most 8 items. Every load starts at page 1, and GetTag asks
     * for the next page while full pages arrive.
     */
    private int limitNum = 8;


    private TagManagementPresenter mTagManagementPresenter;
    /**
     * Names of ticked tags; addTags replaces this list with a new one, and GetTag empties it
     * whenever a page arrives.
     */
    private ArrayList<String> mTagNameList;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_tag_management;
    }


    @Override
    protected void initView() {
        mTagNameList = new ArrayList<>();
        mTagManagementPresenter = new TagManagementPresenter(this);
        data = new ArrayList<>();
        // Created once here and only appended to in save, with one id for each tag whose name
        // matches a ticked name.
        dataID = new ArrayList<>();//存ID

    }

    @Override
    protected void initData() {
        mTagManagementPresenter.GetTagList(1, limitNum);

    }

    @Override
    public void initRecylerView(int layoutType) {
        super.initRecylerView(layoutType);
    }

    /**
     * 计算字符串长度
     */
    public static double getLength(String value) {
        // Counts each character in U+4E00–U+9FA5 as 1 and any other as 0.5, then rounds up: "ab中"
        // gives 0.5+0.5+1 = 2, and "abc" gives 1.5, rounded up to 2. substring works on UTF-16
        // units, so a character outside the basic plane counts as two halves. A null value throws
        // at value.length().
        double valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";
        for (int i = 0; i < value.length(); i++) {
// 提取每个字符
            String temp = value.substring(i, i + 1);
// 判断是否是中文字符
            if (temp.matches(chinese)) {
// 中文字符长度为1
                valueLength += 1;
            } else {
// 其他字符长度为0.5
                valueLength += 0.5;
            }
        }
//进位取整
        return Math.ceil(valueLength);
    }

    @Override
    public void createTag(String tagName) {

        // With the ceiling, 16 Latin letters (8.0) pass and 17 (8.5, rounded up to 9) are refused;
        // 8 Chinese characters pass and 9 are refused.
        if (getLength(tagName) > 8) {
            ToastUtils.myToast("标签名称不能超过8个字");
        } else
            mTagManagementPresenter.AddTagView(tagName);
    }

    @Override
    public void GetTag(List<TaglistBean> tagList) {

        // The adapter is rebuilt each time a page arrives, so any state held by the previous
        // adapter is dropped. Page 1 replaces the list; later pages are added to it.
        if (page == 1) {
            data.clear();
        }
        // Ticked names are dropped on every page arrival, even for a later page of the same load.
        mTagNameList.clear();
        if (tagList != null && tagList.size() > 0) {
            data.addAll(tagList);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTagListAdapter = new TagListAdapter(this, data);
        mRecyclerView.setLayoutManager(layoutManager);
        // Refresh and load-more are turned off because the next page is asked for below, until a
        // page comes back short, so the whole list is loaded.
        mRefueshView.setEnablePureScrollMode(true);
        mRefueshView.setEnableLoadmore(false);
        mRefueshView.setEnabled(false);
        mRecyclerView.setAdapter(mTagListAdapter);
        mTagListAdapter.setOnItemClickListener(this);
        mTagListAdapter.setOnDelListener(this);
        // Only a page exactly limitNum long triggers the next request. With 17 tags, pages of 8, 8
        // and 1 arrive and the third ends the chain. With 16, a third request returns an empty or
        // null list and ends it.
        if (tagList != null && tagList.size() == limitNum) {
            mTagManagementPresenter.GetTagList(++page, limitNum);
        }
    }

    /**
     * 创建标签的返回结果
     */
    @Override
    public void CreatTagResult(CreatTagResult Creatresult) {
        // The toast shows only for error code 0, but the list is reloaded from page 1 whatever the
        // code.
        if (Creatresult.getErrorCode() == 0) {
            ToastUtils.myToast("创建成功");
        }
        page = 1;
        mTagManagementPresenter.GetTagList(page, limitNum);


    }

    /**
     * 删除标签的返回结果
     */

    @Override
    public void DeletTagResult(DeleteTagResult result) {
        // As with creation, the reload runs whatever the error code.
        if (result.getErrorCode() == 0) {
            ToastUtils.myToast("删除成功");
        }
        page = 1;
        mTagManagementPresenter.GetTagList(page, limitNum);
    }

    private EditDialog mEditDialog;

    @OnClick(R.id.tag_adds)
    public void addTags() {
        // The dialog is built once and reused. Empty input shows a toast and returns before
        // dismiss, so the dialog stays open for another try.
        if (mEditDialog == null) {

            mEditDialog = new EditDialog(this, R.style.dialog, "", new EditDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, String input, boolean confirm) {
                    if (confirm) {
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.myToast("标签名不能为空");
                            return;
                        }

                        // The dialog is dismissed even when createTag refuses the name as too
                        // long; only empty input keeps it open.
                        createTag(input);
                        mEditDialog.dismiss();
                    } else {
                        mEditDialog.dismiss();
                    }

                }
            }).setTitle("新建标签").setNegativeButton("取消").setPositiveButton("确定");
        }
        mEditDialog.show();
    }

    @Override
    public void onDel(int position) {
        // The delete request is sent with the id before the row is removed from data. The adapter
        // is notified of the removal, and the list is reloaded in DeletTagResult.
        mTagManagementPresenter.DeleteTag(data.get(position).get_id());
        data.remove(position);
        mTagListAdapter.notifyItemRemoved(position);
    }

    @Override
    public void itemclick(int position, List<Boolean> mChecks) {

        // The returned list is ignored here; what matters is that addTags replaces mTagNameList.
        addTags(mChecks, data);//检测添加了多少个标签

    }

    @OnClick({R.id.save_tag, R.id.exit_button})
    public void save(View view) {
        switch (view.getId()) {
            case R.id.exit_button://退出
                finish();
                break;
            case R.id.save_tag://保存并退出
                Intent intent = new Intent();
                //根据名字查找ID，再将其添加上
                for (TaglistBean tagListBean : data) {
                    for (String name : mTagNameList) {
                        if (name.equals(tagListBean.getTagName())) {
                            dataID.add(tagListBean.get_id());
                        }
                    }
                }
                intent.putStringArrayListExtra("tagname", mTagNameList);
                intent.putStringArrayListExtra("tagid", dataID);
                // Result code 2 carries the names under "tagname" and the ids under "tagid"; the
                // exit button finishes without calling setResult.
                setResult(2, intent);//2表示是由这个页面返回去的
                finish();

                break;
            default:
                break;
        }
    }

    private ArrayList<String> dataID;

    /**
     * For each true flag at index i, takes data.get(i).getTagName(), so the i-th flag stands for
     * the i-th tag and mChecks must not be longer than data.
     */
    public ArrayList<String> addTags(List<Boolean> mChecks, List<TaglistBean> data) {
        mTagNameList = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            if (mChecks.get(i)) {
                mTagNameList.add(data.get(i).getTagName());
            }
        }
        return mTagNameList;
    }


}
