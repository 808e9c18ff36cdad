/*
 * Holds the CompanyManagerView given at construction and has no other behavior.
 */
package com.raldera.biao.biaoboss.activity.company.persent;

import com.raldera.biao.biaoboss.activity.company.view.CompanyManagerView;

public class CompanyManagerPersent {
    private CompanyManagerView view;

    public CompanyManagerPersent(CompanyManagerView view) {
        this.view = view;
    }

}
