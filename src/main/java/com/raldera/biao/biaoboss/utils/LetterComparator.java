/*
 * Orders BusinessCard or CardcaseBean items by their index letter, putting items with no index,
 * shown as "#", after all lettered ones.
 */
package com.raldera.biao.biaoboss.utils;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.bean.CardcaseBean;

import java.util.Comparator;

public class LetterComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        String l = letter(o1);
        String r = letter(o2);
        if (l.equals(r)) {
            return 0;
        }
        // "#" sorts last whatever its code point, e.g. "#" against "A" gives 1, where plain
        // compareTo would put "#" first.
        if (l.equals("#")) {
            return 1;
        }
        if (r.equals("#")) {
            return -1;
        }
        return l.compareTo(r);
    }

    private String letter(Object o) {
        // Any argument that is not a BusinessCard is cast to CardcaseBean, so other types fail
        // with ClassCastException.
        String index = o instanceof BusinessCard ? ((BusinessCard) o).getIndex() : ((CardcaseBean) o).getIndex();
        return index == null ? "#" : index;
    }
}
