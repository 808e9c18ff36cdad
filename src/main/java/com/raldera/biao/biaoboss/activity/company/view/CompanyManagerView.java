/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.raldera.biao.biaoboss.activity.company.view;

public interface CompanyManagerView {
}
