/*
 * Watches text edits in a card-holder form row and forwards each change to a
 * SaveEditCompanyListener, choosing the call by the type fixed at construction. For the name type
 * it also searches companies by the typed text over NetAPI and fills the AutoCompleteTextView's
 * dropdown with the names found, so a tapped suggestion is reported back with that company's id.
 * The fields list and mData stay index-aligned, which lets a dropdown position pick the matching
 * CardSearchBean. The text callback and the dropdown click share oldStr and isSelected, which keep
 * a finished pick from searching again or reopening the list.
 */
package com.raldera.biao.biaoboss.activity.cardholder.interFace;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.MyAdapter;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardSearchBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyTextCompanySwitcher implements  TextWatcher {
    private final static  String TAG = "MyTextCompanySwitcher";
    public static final int TYPE_EDITNAME = 0;
    public static final int TYPE_EDITDEPART = 1;
    public static final int TYPE_EDITNPOSITON = 2;
    private SaveEditCompanyListener listener;
    /**
     * Search results; the entry at position i here matches the name at index i of mData.
     */
    private List<CardSearchBean> list = new ArrayList<>();
    /**
     * Name of the last suggestion the user tapped; a text change equal to it starts no new search.
     */
    private String oldStr = "";
    /**
     * True while suggestions may be shown. A tap clears it, so the response to a search still in
     * flight does not reopen the dropdown. Any edit that differs from oldStr sets it back to true.
     */
    private boolean isSelected = true;
    private int type;
    private EditText view;
    private AutoCompleteTextView mView;
    private MyAdapter mAdapter;
    private ArrayList<String> mData;

    /**
     * Used for the department type; mView stays null here, so the name type needs the other
     * constructor.
     */
    public MyTextCompanySwitcher(SaveEditCompanyListener listener, int type, EditText view) {
        this.listener = listener;
        this.view = view;
        this.type = type;
    }

    /**
     * Used for the name type. It sets up an adapter over the empty mData and a click handler that
     * passes the raw dropdown position as the first argument. Both are replaced after the first
     * non-empty search result.
     */
    public MyTextCompanySwitcher(SaveEditCompanyListener listener,int type, Boolean iscompany, AutoCompleteTextView view) {
        this.listener = listener;
        this.mView = view;
        this.type = type;
        mData = new ArrayList<>();
        mAdapter = new MyAdapter<>(UiUtils.getContext(), R.layout.item_textview, mData);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.selectCompany(position, list.get(position).get_id());
            }
        });
        view.setAdapter(mAdapter);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text or no listener leaves nothing to report, so there is no save and no search.
        if (s == null || listener == null) {
            return;
        }
        switch (type) {
            case TYPE_EDITNAME:
                // Every change is reported before a search is considered. The view tag must hold
                // an integer in string form, or parseInt throws.
                listener.SaveEditName(Integer.parseInt(mView.getTag().toString()), mView, s.toString());
                // Text equal to the last tapped suggestion starts no search; any other text
                // re-enables the dropdown and queries by the full current text.
                if(!oldStr.equals(s.toString())){
                    isSelected = true;
                    getCompany(s.toString());
                }
                break;
            case TYPE_EDITDEPART:
                listener.SaveEditDepartment(Integer.parseInt(view.getTag().toString()), s.toString());
                break;

            // Position edits are accepted, but nothing is reported.
            case TYPE_EDITNPOSITON:
                break;

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void getCompany(String name) {
        // Empty text sends no request, so clearing the field keeps the old suggestions.
        if(!TextUtils.isEmpty(name)){
            NetAPI.getInstance().searchCardCompany(name, new MyCallBack<BaseModel<List<CardSearchBean>>>() {
                @Override
                public void onSuccess(BaseModel<List<CardSearchBean>> model, Call call, Response response) {
                    if(model.getErrorCode() == 0){
                        // A non-zero error code or an empty result leaves list, mData and the
                        // dropdown as they were.
                        if(model.getData().size() > 0){
                            list.clear();
                            list.addAll(model.getData());
                            mData.clear();
                            for(int i = 0; i<list.size();i++){
                                mData.add(list.get(i).getName());
                            }
                            // A new adapter and click handler are installed for each result. This
                            // handler casts the tag to Integer, so here the tag must be an Integer
                            // object.
                            mAdapter = new MyAdapter<>(UiUtils.getContext(), R.layout.item_textview, mData);
                            mView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    listener.selectCompany((Integer) mView.getTag(), list.get(position).get_id());
                                    oldStr = list.get(position).getName();
                                    isSelected = false;
                                }
                            });
                            mView.setAdapter(mAdapter);
                            Log.e(TAG, "onSuccess: oldStr = "+oldStr );
                            // The list is shown only if no suggestion was tapped since the last
                            // differing edit.
                            if(isSelected){
                                mView.showDropDown();
                            }
                        }
                    }
                }
            });
        }
    }
}
