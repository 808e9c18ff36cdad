/*
 * Maps integer position constants to fragment instances for two sets of screens: five main tabs
 * and eleven tender-detail tabs. createFragment keeps each tab fragment in the static
 * mCacheFragments map, so repeated calls for a position hand back the same object.
 * createTenderDetailFragment builds a new instance on every call. Both return null for a position
 * that matches no case.
 */
package com.raldera.biao.biaoboss.factory;

import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.CalendarFragment;
import com.raldera.biao.biaoboss.fragment.HomeFragment;
import com.raldera.biao.biaoboss.fragment.TenderFragment;
import com.raldera.biao.biaoboss.fragment.UserFragment;
import com.raldera.biao.biaoboss.fragment.WorkSpaceFragemnt;
import com.raldera.biao.biaoboss.fragment.tenderdetail.AuditResultsFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.ChangeAnnouncementFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.ControlAnnouncementFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.MeetingInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.OpenBidsFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.ScalingTenderFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.SelectionTenderFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.TenderDetailFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.TenderInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.TendererAgentFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.WinningAnnouncementFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    /**
     * Static cache keyed by the FRAGMENT_ constants and shared by every caller. Nothing shown here
     * removes entries, so a tab fragment built once is reused for later calls while the class
     * stays loaded.
     */
    public static Map<Integer, BaseFragment> mCacheFragments = new HashMap<Integer, BaseFragment>();
    /**
     * The values 0 to 4 are both the cache keys and the switch cases in createFragment. A new tab
     * needs a new constant and a new case.
     */
    public static final int FRAGMENT_HOME = 0;
    public static final int FRAGMENT_CALENDAR = 1;
    public static final int FRAGMENT_TENDER = 2;
    public static final int FRAGMENT_WORKSPACE = 3;
    public static final int FRAGMENT_USER = 4;
    /**
     * Checks the cache first and only builds a fragment on a miss. Example: the first
     * createFragment(2) builds a TenderFragment and stores it under key 2, and a second
     * createFragment(2) returns that same object. For an unknown position such as 7, the switch
     * leaves fragment null, and that null is stored under 7.
     */
    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        // containsKey is used rather than a null check on get, so a stored null still counts as a
        // hit. Position 7 therefore keeps returning null from the cache.
        if (mCacheFragments.containsKey(position)) {
            fragment = mCacheFragments.get(position);
        } else {
            switch (position){
                case FRAGMENT_HOME:
                    fragment = new HomeFragment();
                    break;
                case FRAGMENT_CALENDAR:
                    fragment = new CalendarFragment();
                    break;
                case FRAGMENT_TENDER:
                    fragment = new TenderFragment();
                    break;
                case FRAGMENT_WORKSPACE:
                    fragment = new WorkSpaceFragemnt();
                    break;
                case FRAGMENT_USER:
                    fragment = new UserFragment();
                    break;
            }
            mCacheFragments.put(position, fragment);
        }
        return fragment;
    }


    /**
     * Keys for createTenderDetailFragment only. Together with TENDERSITUATION = 0 they cover 0 to
     * 10. They share values with the tab constants but are never looked up in mCacheFragments.
     */
    public static final int TENDERERAGENT = 1;
    public static final int TENDERINFORMATION = 2;
    public static final int CHANGEANNOUNCEMENT = 3;
    public static final int CONTROLANNOUNCEMENT = 4;
    public static final int SELECTIONTENDER = 5;
    public static final int METTINGINFORMATION = 6;
    public static final int OPENBIDS = 7;
    public static final int WINNINGANNOUNCEMENT = 8;
    public static final int SCALINGTENDER = 9;
    public static final int AUDITRESULT = 10;
    public static Map<Integer, BaseFragment> mTenderCacheFragments = new HashMap<Integer, BaseFragment>();
     public static final int TENDERSITUATION = 0;
    /**
     * No caching here: each call constructs a fresh fragment. Example:
     * createTenderDetailFragment(10) returns a new AuditResultsFragment every time, and any
     * position outside 0 to 10 returns null.
     */
    public static BaseFragment createTenderDetailFragment(int position) {
            BaseFragment fragment = null;
            switch (position){
                case TENDERSITUATION:
                    fragment = new TenderDetailFragment();
                    break;
                case TENDERERAGENT:
                    fragment =new TendererAgentFragment();
                    break;
                case TENDERINFORMATION:
                    fragment =new TenderInformationFragment();
                    break;
                case CHANGEANNOUNCEMENT:
                    fragment =new ChangeAnnouncementFragment();
                    break;
                case CONTROLANNOUNCEMENT:
                    fragment =new ControlAnnouncementFragment();
                    break;
                case SELECTIONTENDER:
                    fragment =new SelectionTenderFragment();
                    break;
                case METTINGINFORMATION:
                    fragment =new MeetingInformationFragment();
                    break;
                case OPENBIDS:
                    fragment =new OpenBidsFragment();
                    break;
                case WINNINGANNOUNCEMENT:
                    fragment =new WinningAnnouncementFragment();
                    break;
                case SCALINGTENDER:
                    fragment =new ScalingTenderFragment();
                    break;
                case AUDITRESULT:
                    fragment =new AuditResultsFragment();
                    break;
            }
            return fragment;
    }
}
