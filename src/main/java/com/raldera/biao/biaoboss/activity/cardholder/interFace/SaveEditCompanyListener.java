/*
 * Callback contract for name and department edits in a row and for a company picked from search
 * suggestions.
 */
package com.raldera.biao.biaoboss.activity.cardholder.interFace;

import android.widget.EditText;

public interface SaveEditCompanyListener {
    void SaveEditName(int position,EditText view, String string);
    void SaveEditDepartment(int position, String name);
    void selectCompany(int position, String companyId);
}
