/*
 * Fragment base that handles clicks, with empty overridable hooks for search text and list data.
 */
package com.raldera.biao.biaoboss.base;

import android.view.View;

import java.util.List;

public abstract class BaseFragmentIml extends BaseFragment implements View.OnClickListener {

    public void onSearchChange(String text){

    }

    public void setDate(List list){}
}
