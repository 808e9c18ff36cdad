/*
 * Shows the card case screen: a search field whose search type picks one of three fragments in a
 * shared content frame, plus a menu for adding, scanning and managing cards. replaceFragment adds
 * all three fragments on its first call, then hides them and shows the one at pageIndex. A text
 * watcher sends every edit of the input to that visible fragment. A scan result returned under
 * REQUEST_CODE is passed to getUserCardInfo, which asks the server for the card. It then hands the
 * card to the detail screen as a sticky EventBus event.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseFragmentIml;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.fragment.cardcase.CardcaseCompanyFragment;
import com.raldera.biao.biaoboss.fragment.cardcase.CardcaseNameFragment;
import com.raldera.biao.biaoboss.fragment.cardcase.CardcaseQualiFragment;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.SHContextMenu_Card;
import com.raldera.biao.biaoboss.view.SHContextMenu_cardmore;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CardcaseActivity extends BaseActivity {

    private static final String TAG = "CardcaseActivity";
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.search_name)
    TextView mSearchName;
    @BindView(R.id.input_edit)
    EditText mInput;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.content)
    FrameLayout mContent;
    /**
     * onActivityResult only acts on results returned with this code, which is the one the scanner
     * is started with.
     */
    public static final int REQUEST_CODE = 111;
    private List<BaseFragmentIml> mFragments;
    private CardcaseNameFragment f1;
    private CardcaseCompanyFragment f2;
    private CardcaseQualiFragment f3;
    /**
     * Values 0 to 2 index mFragments as name, company and qualification. The same value decides
     * which fragment is shown and which one receives search text.
     */
    private int pageIndex = 0;
    private String value;
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcase;
    }

    @Override
    protected void initView() {
        mTitle.setText("名片夹");
        mTitleMore.setVisibility(View.VISIBLE);
        mFragments = new ArrayList<>();
    }

    /**
     * The first call creates and adds all three fragments in the order f1, f2, f3, so each one's
     * place in mFragments matches its pageIndex. Later calls skip creation and only switch which
     * fragment is visible, in one commit.
     */
    public void replaceFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (f1 == null) {
            f1 = new CardcaseNameFragment();
            transaction.add(R.id.content, f1);
            mFragments.add(f1);
        }
        if (f2 == null) {
            f2 = new CardcaseCompanyFragment();
            transaction.add(R.id.content, f2);
            mFragments.add(f2);
        }
        if (f3 == null) {
            f3 = new CardcaseQualiFragment();
            transaction.add(R.id.content, f3);
            mFragments.add(f3);
        }
        // Hiding all three before showing one leaves exactly one fragment visible, whatever was
        // shown before.
        hideFragment(transaction);
        transaction.show(mFragments.get(pageIndex));
        transaction.commit();
    }


    private void hideFragment(FragmentTransaction transaction) {
        if (f1 != null) {
            transaction.hide(f1);
        }
        if (f2 != null) {
            transaction.hide(f2);
        }
        if (f3 != null) {
            transaction.hide(f3);
        }
    }

    private void initSearchView() {
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is sent to the fragment at pageIndex. mFragments is only filled by
                // replaceFragment, which initDate runs right after adding this watcher.
                BaseFragmentIml myFragment = mFragments.get(pageIndex);
                myFragment.onSearchChange(s.toString());
            }
        });
    }

    @Override
    protected void initDate() {
        // The watcher is attached before the fragments exist. This works because the list is
        // filled in the next step, before the user can type.
        initSearchView();
        replaceFragment();
    }

    @Override
    @OnClick({R.id.exit_button, R.id.search_name, R.id.title_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.search_name:
                SHContextMenu_Card shContextMenu = new SHContextMenu_Card(this);
                List<ContextMenuItem> itemList = new ArrayList<>();
                itemList.add(new ContextMenuItem(null, "个人姓名", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(null, "企业名称", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(null, "资质名称", true, "#FFFFFF"));
                shContextMenu.setItemList(itemList);
                shContextMenu.setOnItemSelectListener(new SHContextMenu_Card.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        // Each menu position sets the matching label and page index. Any other
                        // position leaves both unchanged, but the input is still cleared and the
                        // fragments are refreshed.
                        switch (position) {
                            case 0:
                                mSearchName.setText("个人姓名");
                                pageIndex = 0;
                                break;
                            case 1:
                                mSearchName.setText("企业名称");
                                pageIndex = 1;
                                break;
                            case 2:
                                mSearchName.setText("资质名称");
                                pageIndex = 2;
                                break;
                        }
                        // pageIndex is set before the text is cleared, so the watcher sends the
                        // empty query to the newly chosen fragment, not the old one.
                        mInput.setText("");
                        // The hint is built from the label just set, so it always names the
                        // current search type.
                        mInput.setHint("请输入"+mSearchName.getText());
                        replaceFragment();
                    }
                });
                shContextMenu.showMenu(mSearchName);
                break;
            case R.id.title_more:
                SHContextMenu_cardmore shContextMenu1 = new SHContextMenu_cardmore(this);
                List<ContextMenuItem> itemList1 = new ArrayList<>();
                itemList1.add(new ContextMenuItem(null, "添加名片", true, "#FFFFFF"));
                itemList1.add(new ContextMenuItem(null, "扫一扫", true, "#FFFFFF"));
                itemList1.add(new ContextMenuItem(null, "管理我的名片", true, "#FFFFFF"));
                shContextMenu1.setItemList(itemList1);
                shContextMenu1.setOnItemSelectListener(new SHContextMenu_cardmore.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        // Position 0 opens the add-card search and 2 opens card management.
                        // Position 1 starts the scanner for a result, which comes back through
                        // onActivityResult.
                        switch (position) {
                            case 0:
                                launch(CardCaseSearchActivity.class);
                                break;
                            case 1:
                                Intent intent = new Intent(CardcaseActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);
                                break;
                            case 2:
                                launch(CardcaseManagerActivity.class);
                                break;
                        }
                    }
                });
                // This menu is also anchored to the search-type label, not to the more button that
                // opened it.
                shContextMenu1.showMenu(mSearchName);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing intent or missing extras means there is no scan result, so the method returns
        // without doing anything.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Type 1 carries the decoded text, which is used as the card id. Type 2 means decoding
            // failed and shows a toast; any other type is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                getUserCardInfo(result);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(CardcaseActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a progress indicator while the scanned id is looked up. An error code of 0 opens the
     * detail screen with state 1 and the returned card. Any other code shows a toast and stays on
     * this screen.
     */
    public void getUserCardInfo(String id) {
        showProgress();
        NetAPI.getInstance().scanCode(id, new MyCallBack<BaseModel<CardcaseBean>>() {
            @Override
            public void onSuccess(BaseModel<CardcaseBean> modle, Call call, Response response) {
                hideProgress();
                if (modle.getErrorCode() == 0) {
                    // The card is posted as sticky before the detail screen starts. EventBus keeps
                    // the last sticky event, so a subscriber that registers later still receives
                    // it.
                    EventBus.getDefault().postSticky(modle.getData());
                    Intent intent = new Intent(CardcaseActivity.this, CardcaseDetailActicity.class);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.myToast("无相关名片");
                }
            }
        });
    }
}
