/*
 * A search input screen that hands the typed text back to its caller. The field starts with the
 * caller's "value" extra. A search or Enter action closes the keyboard, returns the text as
 * "value" with RESULT_OK and finishes. The delete button clears the field and shows only while
 * there is text, while cancel finishes without setting a result.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class SearchInfoActivity extends BaseActivity {
    @BindView(R.id.input)
    EditText    mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.cancel)
    TextView    mCancel;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_searchinfo;
    }

    @Override
    protected void initView() {
        // The field starts with the query the caller passed in.
        mInput.setText(UiUtils.checkString(getIntent().getStringExtra("value")));
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 0 (unspecified) is also what a hardware Enter press produces, so both
                // physical and on-screen submits are handled.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Submits on a soft keyboard action, which carries no KeyEvent, or on the
                    // down event of a key press.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Toggles the soft keyboard, which closes it while it is open during
                        // typing.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Reusing the launching intent sends any other extras back to the caller
                        // together with the new "value".
                        Intent intent = getIntent();
                        intent.putExtra("value", mInput.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                        // Returning true consumes the action, and false leaves other actions to
                        // the default handling.
                        return true;
                    }
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // INVISIBLE hides the delete button but keeps its space, so the layout does not
                // shift as text appears or disappears.
                if (TextUtils.isEmpty(charSequence)) {
                    mDelete.setVisibility(View.INVISIBLE);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.delete, R.id.cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                // Clearing the text fires onTextChanged, which hides the delete button again.
                mInput.setText("");
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
}
