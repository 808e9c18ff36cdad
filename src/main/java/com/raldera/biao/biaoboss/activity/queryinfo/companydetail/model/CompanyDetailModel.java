/*
 * An empty class with no fields or methods, so it holds no data.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

public class CompanyDetailModel {
}
