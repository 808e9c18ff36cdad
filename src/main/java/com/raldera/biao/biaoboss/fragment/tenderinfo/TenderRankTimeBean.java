/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

public class TenderRankTimeBean {
}
