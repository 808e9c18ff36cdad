// Stand-in for RollViewPager OnItemClickListener: a tap on the page at this position.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
