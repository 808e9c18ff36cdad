/*
 * Builds a filter panel with a company text field and two single-choice grids of fixed labels,
 * plus a section shown only when the ShenZhen flag is set. The constructor fills the label lists,
 * inflates the layout, binds the views through ButterKnife and sets up the grids, the text watcher
 * and the section's visibility. Callers take the panel from getContentView and read the chosen
 * positions and the typed text through the getters. Delete and reset clicks reach onClick through
 * the generated binding.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.TenderMoreFiltrateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TenderFiltrateMoreView implements View.OnClickListener {
    @BindView(R.id.build_company)
    EditText mBuildCompany;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.gridview1)
    GridView mGridview1;
    @BindView(R.id.gridview2)
    GridView mGridview2;
    @BindView(R.id.reset)
    Button mReset;
    @BindView(R.id.enterMore)
    Button mEnter;
    @BindView(R.id.content)
    LinearLayout mContent;
    private View contentView;
    private Context context;
    private List<String> list1;
    private List<String> list2;
    private TenderMoreFiltrateAdapter mAdapter1;
    private TenderMoreFiltrateAdapter mAdapter2;

    /**
     * The five and eight labels must be in place before initView, because initGridView hands these
     * lists to the adapters.
     */
    public TenderFiltrateMoreView(Context context) {
        this.context = context;
        list1 = new ArrayList<>();
        list1.add("抽签法");
        list1.add("抽签淘汰法");
        list1.add("定性评审法");
        list1.add("记名投标法");
        list1.add("综合定性评标法");

        list2 = new ArrayList<>();
        list2.add("抽签定标");
        list2.add("先评后抽");
        list2.add("票决抽签");
        list2.add("直接票决");
        list2.add("逐轮票决");
        list2.add("直接定标");
        list2.add("其他方法低价法");
        list2.add("价格竞争低价法");

        initView();
    }
    /**
     * Field initialisers run before the constructor body, so initCity during construction sees
     * false and hides mContent until setShenZhen(true) is called.
     */
    private boolean isShenZhen=false;

    public View getContentView() {
        return contentView;
    }

    /**
     * Re-runs initCity so the section's visibility follows the new flag after construction.
     */
    public void setShenZhen(boolean shenZhen) {
        isShenZhen = shenZhen;
        initCity();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.item_tenderfiltrate_more, null);
        // Binding must come before the init calls, because they all use the bound fields. It also
        // hooks the delete and reset buttons to onClick.
        ButterKnife.bind(this, contentView);

        initGridView();
        initEditText();
        initCity();
    }

    private void initCity() {
        if (isShenZhen){
            mContent.setVisibility(View.VISIBLE);
        }else {
            mContent.setVisibility(View.GONE);
        }
    }

    private void initEditText() {
        mBuildCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text. setText("") from onClick fires
                // this callback too, which hides the button again.
                if (s.length() > 0) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initGridView() {
        mAdapter1 = new TenderMoreFiltrateAdapter(list1, context);
        mGridview1.setAdapter(mAdapter1);
        mGridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each grid passes the tapped position to its own adapter, so the two choices are
                // independent.
                mAdapter1.setCheckItem(position);
            }
        });
        mAdapter2 = new TenderMoreFiltrateAdapter(list2, context);
        mGridview2.setAdapter(mAdapter2);
        mGridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter2.setCheckItem(position);
            }
        });
    }

    /**
     * Positions index the labels in the order they were added, so 0 is the first label of list1.
     * Reset sets -1 through setCheckItem.
     */
    public int getEvaluationMethod() {
        return mAdapter1.getCheckItemPosition();
    }

    public int getTargetMethod() {
        return mAdapter2.getCheckItemPosition();
    }

    /**
     * Returns the raw text, which is empty after delete or reset.
     */
    public String getTendereeCompany() {
        return mBuildCompany.getText().toString();
    }

    @Override
    @OnClick({R.id.delete, R.id.reset})
    public void onClick(View view) {
        // Dispatches on the view id. Only delete and reset are bound to this method, and any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.delete:
                mBuildCompany.setText("");
                break;
            case R.id.reset:
                // Reset clears the text and both grid choices; mEnter has no handler here.
                mBuildCompany.setText("");
                mAdapter1.setCheckItem(-1);
                mAdapter2.setCheckItem(-1);
                break;
        }
    }
}
