/*
 * Hands out one news tab fragment per position from a static map: position 0 gets a
 * DynamicFragment, other positions a NewsItemFragment with tag id and tag.
 */
package com.raldera.biao.biaoboss.factory;

import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.news.DynamicFragment;
import com.raldera.biao.biaoboss.fragment.news.NewsItemFragment;

import java.util.HashMap;
import java.util.Map;

public class NewsFragmentFactory {
    private static Map<Integer, BaseFragment> fragments;

    public static BaseFragment creatNewsFragment(int position, String tagId,int tag) {
        if (fragments==null){
            fragments=new HashMap<>();
            if (position==0){
                fragments.put(position,new DynamicFragment().setTagId(tagId));
            }else {
                fragments.put(position,new NewsItemFragment().setTagId(tagId,tag));
            }
        }else if (!fragments.containsKey(position)){
            // A miss on an existing map swaps in a new map, so only the last missed position stays
            // cached; on a hit tagId and tag are ignored.
            fragments=new HashMap<>();
            if (position==0){
                fragments.put(position,new DynamicFragment().setTagId(tagId));
            }else {
                fragments.put(position,new NewsItemFragment().setTagId(tagId,tag));
            }
        }
        return fragments.get(position);
    }
}
