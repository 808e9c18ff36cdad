/*
 * Lists the strings passed in the company extra, one per row, and finishes when the exit button is
 * tapped.
 */
package com.raldera.biao.biaoboss.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

import java.util.ArrayList;

public class LookCompanyActivity extends BaseActivity {

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_look_company;
    }

    @Override
    protected void initView() {
        // The caller must put a string list under the company key; the adapter shows its entries
        // in the order given.
        ArrayList<String> company = getIntent().getStringArrayListExtra("company");
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, company));
        findViewById(R.id.exit_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.exit_button) {
            finish();
        }
    }
}
