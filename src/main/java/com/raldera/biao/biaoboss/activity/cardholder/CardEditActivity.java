/*
 * Lets the user create a new business card or edit an existing one, holding its name, phone
 * numbers, emails and companies in three editable lists shown in stacked RecyclerViews. initView
 * picks the mode from the intent's "type" extra and fills the phone, email and company lists
 * either empty or from the serialized card. initRecylerView then wires an adapter, row listeners
 * and an "add" footer to each list. Row edits write straight back into those shared lists, while
 * deleting or appending a row discards the adapter and initAdapter rebuilds it around the same
 * list. Saving drops blank entries and passes the card to CardEditPresenter; the CardEditView
 * callbacks onSuccess and onError then close the screen or show the message.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardEditBaseAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardEditCompanyAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyListener;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardEditPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardEditView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardEditActivity extends BaseActivity implements CardEditView {


    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.recylerview_phone)
    RecyclerView mRecylerviewPhone;
    @BindView(R.id.recylerview_email)
    RecyclerView mRecylerviewEmail;
    @BindView(R.id.recylerview_company)
    RecyclerView mRecylerviewCompany;
    @BindView(R.id.edit_name)
    EditText mEditName;
    private CardEditCompanyAdapter mAdapterCompany;
    private CardEditBaseAdapter mAdapterEmail;
    private CardEditBaseAdapter mAdapterPhone;
    private PopupWindow mWindow;
    /**
     * Each adapter is built on these same list objects, so the listeners' set/remove calls are
     * exactly what the rows display and what a save sends.
     */
    private List<String> phone;
    private List<String> email;
    private List<BusinessCard.CompanysBean> company;
    /**
     * The footer "add" views are kept in fields so initAdapter can attach the same footer to each
     * rebuilt adapter.
     */
    private View mPhoneButton;
    private View mEmailButton;
    private View mCompanyButton;
    /**
     * Stays null in create mode until the first save creates it in onClick.
     */
    private BusinessCard mCard;
    /**
     * Holds CREATE_CARD or EDIT_CARD; it is read once in initView and used again to choose the
     * presenter call and the success toast.
     */
    private int type;
    private CardEditPresenter mPersenter;
    public static final int CREATE_CARD = 0;
    public static final int EDIT_CARD = 1;
    private static final String TAG = "CardEditActivity";
    private AlertDialog.Builder mBuilder;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_mycardedit;
    }

    @Override
    protected void initView() {
        mPersenter = new CardEditPresenter(this);
        // A missing extra falls back to CREATE_CARD, which starts with three empty lists.
        type = getIntent().getIntExtra("type", CREATE_CARD);
        switch (type) {
            case CREATE_CARD:
                mTitle.setText("创建名片");
                phone = new ArrayList<>();
                email = new ArrayList<>();
                company = new ArrayList<>();
                break;
            case EDIT_CARD:
                mTitle.setText("编辑名片");
                mCard = (BusinessCard) getIntent().getSerializableExtra("card");
                mEditName.setText(mCard.getName());
                // In edit mode the rows edit whatever lists the card's getters return, rather than
                // copies made here.
                phone = mCard.getMobilePhone();
                email = mCard.getEmail();
                company = mCard.getCompanys();
                break;
        }
        // The shared title bar is repurposed: the exit icon is hidden, all_select becomes the
        // cancel action and title_text is shown as the save action (see onClick).
        mExitButton.setVisibility(View.INVISIBLE);
        mAllSelect.setVisibility(View.VISIBLE);
        mAllSelect.setText("取消");
        mTitleText.setVisibility(View.VISIBLE);

        initRecylerView(1);
        initMyPopWindow();
    }

    /**
     * The popup is built 100x100 and focusable, and INPUT_METHOD_NEEDED lets the soft keyboard
     * appear while it is open.
     */
    private void initMyPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_searchcompanypop, null, false);
        mWindow = new PopupWindow(view, 100, 100, true);
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }


    @Override
    public void initRecylerView(int i) {

        // Nested scrolling is turned off so the three lists move with their parent instead of
        // scrolling on their own.
        mRecylerviewPhone.setNestedScrollingEnabled(false);
        mRecylerviewEmail.setNestedScrollingEnabled(false);
        mRecylerviewCompany.setNestedScrollingEnabled(false);
        mRecylerviewPhone.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mRecylerviewEmail.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mRecylerviewCompany.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));

        // The listener receives the row index and its text, and overwrites that slot in phone.
        mAdapterPhone = new CardEditBaseAdapter(R.layout.item_cardedit_phone, phone, new SaveEditListener() {
            @Override
            public void SaveEdit(int i, String edit) {
                phone.set(i, edit);
            }
        });
        mAdapterPhone.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.delete:
                        // The footer is detached before the rebuild because mPhoneButton is
                        // reused, and Android forbids adding a view that still has a parent.
                        // initAdapter(0) then shows the shortened list.
                        phone.remove(position);
                        mAdapterPhone.removeAllFooterView();
                        mAdapterPhone = null;
                        initAdapter(0);
                        break;
                }

            }
        });
        // Email rows follow the same pattern as phone rows: text saves by index, and delete
        // rebuilds through initAdapter(1).
        mAdapterEmail = new CardEditBaseAdapter(R.layout.item_cardedit_email, email, new SaveEditListener() {
            @Override
            public void SaveEdit(int i, String edit) {
                email.set(i, edit);
            }
        });
        mAdapterEmail.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                switch (view.getId()) {
                    case R.id.delete:
                        email.remove(position);
                        mAdapterEmail.removeAllFooterView();
                        mAdapterEmail = null;
                        initAdapter(1);
                        break;
                }
            }
        });
        // Name, chosen company id and department are written into the bean at row i; position is
        // set separately through the dialog in initPositionChose.
        mAdapterCompany = new CardEditCompanyAdapter(R.layout.item_cardedit_company, company, new SaveEditCompanyListener() {
            @Override
            public void SaveEditName(int i, EditText editText, String edit) {
                company.get(i).setCompanyName(edit);
            }

            @Override
            public void selectCompany(int i, String companyId) {
                company.get(i).setCompanyId(companyId);
            }

            @Override
            public void SaveEditDepartment(int i, String edit) {
                company.get(i).setDepartment(edit);
            }
        });
        mAdapterCompany.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                switch (view.getId()) {
                    case R.id.delete:
                        company.remove(position);
                        mAdapterCompany.removeAllFooterView();
                        mAdapterCompany = null;
                        initAdapter(2);
                        break;
                    case R.id.set_default:
                        // Every flag is cleared before the tapped row is set, so only one company
                        // is marked main. For example, with three companies and a tap on row 2 the
                        // flags become 0, 0, 1.
                        for (BusinessCard.CompanysBean bean : company) {
                            bean.setIsMainComp(0);
                        }
                        company.get(position).setIsMainComp(1);
                        mAdapterCompany.notifyDataSetChanged();
                        break;
                    case R.id.edit_position:
                        // The tapped view itself is the position label, so the dialog can update
                        // its text without redrawing the list.
                        TextView testPosition = (TextView) view;
                        initPositionChose(testPosition, position);
                        break;
                }
            }
        });

        mPhoneButton = View.inflate(this, R.layout.item_cardedit_bottun, null);
        TextView phoneTextView = mPhoneButton.findViewById(R.id.item_text);
        phoneTextView.setText("添加手机");
        mPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list is empty, one blank row is added and a plain refresh is enough.
                // Otherwise a row is added only if the last one is filled, so ["138", ""] ignores
                // the tap. After adding, the adapter is rebuilt.
                if (phone.size() == 0) {
                    phone.add("");
                    mAdapterPhone.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(phone.get(phone.size() - 1)))
                        return;
                    else {
                        phone.add("");
                    }
                    mAdapterPhone.removeAllFooterView();
                    mAdapterPhone = null;
                    initAdapter(0);
                }
            }
        });
        mAdapterPhone.addFooterView(mPhoneButton);
        mRecylerviewPhone.setAdapter(mAdapterPhone);
        mRecylerviewPhone.addItemDecoration(new MyItemDecoration());

        // The email footer uses the same add rule as the phone footer, keyed on the last email.
        mEmailButton = View.inflate(this, R.layout.item_cardedit_bottun, null);
        TextView emailTextView = mEmailButton.findViewById(R.id.item_text);
        emailTextView.setText("添加邮箱");
        mEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (email.size() == 0) {
                    email.add("");
                    mAdapterEmail.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(email.get(email.size() - 1)))

                        return;
                    else {
                        email.add("");
                    }
                    mAdapterEmail.removeAllFooterView();
                    mAdapterEmail = null;
                    initAdapter(1);
                }

            }
        });
        mAdapterEmail.addFooterView(mEmailButton);
        mRecylerviewEmail.setAdapter(mAdapterEmail);
        mRecylerviewEmail.addItemDecoration(new MyItemDecoration());


        // The company footer uses its own layout, item_cardedit_bottun1.
        mCompanyButton = View.inflate(this, R.layout.item_cardedit_bottun1, null);
        TextView companyTextView = mCompanyButton.findViewById(R.id.item_text);
        companyTextView.setText("添加公司");
        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (company.size() == 0) {
                    company.add(new BusinessCard.CompanysBean());
                    mAdapterCompany.notifyDataSetChanged();
                } else {
                    // A new company is allowed only when the last one has a name, a department and
                    // a position; if any of them is blank, nothing happens.
                    if (TextUtils.isEmpty(company.get(company.size() - 1).getCompanyName())
                            || TextUtils.isEmpty(company.get(company.size() - 1).getDepartment())
                            || TextUtils.isEmpty(company.get(company.size() - 1).getPosition()))
                        return;
                    else {
                        company.add(new BusinessCard.CompanysBean());
                    }
                    mAdapterCompany.removeAllFooterView();
                    mAdapterCompany = null;
                    initAdapter(2);
                }

            }
        });
        mAdapterCompany.addFooterView(mCompanyButton);
        mRecylerviewCompany.setAdapter(mAdapterCompany);
        mRecylerviewCompany.addItemDecoration(new MyItemDecoration());


    }

    /**
     * Shows a single-choice dialog of three fixed position labels, with the row's current label
     * pre-checked. An unknown or empty label leaves index at -1, so no item is checked. A pick
     * writes the label into both the TextView and the bean at that row.
     */
    public void initPositionChose(TextView textView, int position) {


        String content = textView.getText().toString();
        int index = -1;
        if (content.equals("总经理"))
            index = 0;
        else if (content.equals("部门经理"))
            index = 1;
        else if (content.equals("投标员"))
            index = 2;
        mBuilder = new AlertDialog.Builder(this);
        mBuilder
                .setTitle("请选择职位")
                .setSingleChoiceItems(new String[]{"总经理", "部门经理", "投标员"}, index, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                textView.setText("总经理");
                                company.get(position).setPosition("总经理");
                                break;
                            case 1:
                                textView.setText("部门经理");
                                company.get(position).setPosition("部门经理");
                                break;
                            case 2:
                                textView.setText("投标员");
                                company.get(position).setPosition("投标员");
                                break;

                        }

                        dialog.dismiss();
                    }
                }).
                setCancelable(false).
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        mBuilder.show();
    }

    /**
     * Rebuilds one list's adapter: 0 for phone, 1 for email, 2 for company. It uses the same list
     * and the same listeners as initRecylerView, reattaches the stored footer and sets the new
     * adapter. Item decorations are not added again because they belong to the RecyclerView, which
     * keeps them.
     */
    private void initAdapter(int i) {
        switch (i) {
            case 0:
                mAdapterPhone = new CardEditBaseAdapter(R.layout.item_cardedit_phone, phone, new SaveEditListener() {
                    @Override
                    public void SaveEdit(int i, String edit) {
                        phone.set(i, edit);
                    }
                });
                mAdapterPhone.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        switch (view.getId()) {
                            case R.id.delete:
                                phone.remove(position);
                                mAdapterPhone.removeAllFooterView();
                                mAdapterPhone = null;
                                initAdapter(0);
                                break;
                        }

                    }
                });
                mAdapterPhone.addFooterView(mPhoneButton);
                mRecylerviewPhone.setAdapter(mAdapterPhone);
                break;
            case 1:
                mAdapterEmail = new CardEditBaseAdapter(R.layout.item_cardedit_email, email, new SaveEditListener() {
                    @Override
                    public void SaveEdit(int i, String edit) {
                        email.set(i, edit);
                    }
                });
                mAdapterEmail.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                        switch (view.getId()) {
                            case R.id.delete:
                                email.remove(position);
                                mAdapterEmail.removeAllFooterView();
                                mAdapterEmail = null;
                                initAdapter(1);
                                break;
                        }
                    }
                });
                mAdapterEmail.addFooterView(mEmailButton);
                mRecylerviewEmail.setAdapter(mAdapterEmail);
                break;
            case 2:
                mAdapterCompany = new CardEditCompanyAdapter(R.layout.item_cardedit_company, company, new SaveEditCompanyListener() {
                    @Override
                    public void SaveEditName(int i, EditText editText, String edit) {
                        company.get(i).setCompanyName(edit);
                    }

                    @Override
                    public void selectCompany(int i, String companyId) {
                        company.get(i).setCompanyId(companyId);
                    }

                    @Override
                    public void SaveEditDepartment(int i, String edit) {
                        company.get(i).setDepartment(edit);
                    }
                });
                mAdapterCompany.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                        switch (view.getId()) {
                            case R.id.delete:
                                company.remove(position);
                                mAdapterCompany.removeAllFooterView();
                                mAdapterCompany = null;
                                initAdapter(2);
                                break;
                            case R.id.set_default:
                                for (BusinessCard.CompanysBean bean : company) {
                                    bean.setIsMainComp(0);
                                }
                                company.get(position).setIsMainComp(1);
                                mAdapterCompany.notifyDataSetChanged();
                                break;
                            case R.id.edit_position:
                                TextView testPosition = (TextView) view;
                                initPositionChose(testPosition, position);
                                break;
                        }
                    }
                });
                mAdapterCompany.addFooterView(mCompanyButton);
                mRecylerviewCompany.setAdapter(mAdapterCompany);
                break;

        }

    }

    /**
     * all_select closes the screen without saving. title_text saves, but only when the name field
     * is not blank.
     */
    @OnClick({R.id.all_select, R.id.title_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                finish();
                break;
            case R.id.title_text:
                if (TextUtils.isEmpty(mEditName.getText().toString())) {
                    ToastUtils.myToast("请输入姓名");
                    return;
                }
                // Create mode has no card yet, so the first save builds one; a later retry reuses
                // it.
                if (mCard == null)
                    mCard = new BusinessCard();
                mCard.setName(mEditName.getText().toString());
                // deleteEmpty returns new lists, so the phone and email fields keep their blank
                // rows while the card gets, for example, ["138", "139"] from ["138", "", "139"].
                // Companies are passed unfiltered here and trimmed in onSave.
                mCard.setMobilePhone(deleteEmpty(phone));
                mCard.setEmail(deleteEmpty(email));
                mCard.setCompanys(company);
                onSave(mCard);
                break;
        }
    }

    @Override
    public void onSave(BusinessCard card) {
        ArrayList<String> tempPhone = new ArrayList<>();
        for (String s : card.getMobilePhone()) {
            if (!TextUtils.isEmpty(s))
                tempPhone.add(s);
        }
        card.setMobilePhone(tempPhone);
        ArrayList<String> tempEmail = new ArrayList<>();
        for (String s : card.getEmail()) {
            if (!TextUtils.isEmpty(s))
                tempEmail.add(s);
        }
        card.setEmail(tempEmail);
        ArrayList<BusinessCard.CompanysBean> companysBeen = new ArrayList<>();
        for (BusinessCard.CompanysBean s : card.getCompanys()) {
            if (!TextUtils.isEmpty(s.getCompanyName()))
                companysBeen.add(s);
        }
        card.setCompanys(companysBeen);

        // Any type other than the two constants sends nothing.
        switch (type) {
            case CREATE_CARD:
                mPersenter.createdCard(card);
                break;
            case EDIT_CARD:
                mPersenter.editCard(card);
                break;
        }

    }


    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new CardEditEvent(true));
        switch (type) {
            case CREATE_CARD:
                ToastUtils.myToast("创建成功");
                finish();
                break;
            case EDIT_CARD:
                ToastUtils.myToast("修改成功");
                finish();
                break;
        }
    }

    @Override
    public void onError(String s) {
        ToastUtils.myToast(s);
    }

    /**
     * Copies the non-empty entries into a new list, treating null as empty, and leaves the input
     * list unchanged.
     */
    private List<String> deleteEmpty(List<String> tempList) {
        List<String> newList = new ArrayList<>();
        for (String s : tempList) {
            if (!TextUtils.isEmpty(s))
                newList.add(s);

        }
        return newList;
    }
}
