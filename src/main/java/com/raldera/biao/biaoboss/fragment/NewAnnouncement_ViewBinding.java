/*
 * Connects NewAnnouncement's annotated fields and click handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each id in the source view and
 * stores the view in the matching fragment field. It also gives the five row containers and the
 * load-more button listeners that forward taps to the fragment's onClick. Those six views are kept
 * in fields here as well, so unbind can strip their listeners after it has nulled the fragment's
 * fields. Construction and one unbind form a pair; a second unbind throws.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class NewAnnouncement_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that null is the marker that bindings are
     * already cleared.
     */
    private NewAnnouncement target;

    /**
     * Separate references to the six clickable views. unbind nulls the fragment's fields first and
     * still needs these to remove the listeners.
     */
    private View homeItem1View;
    private View homeItem2View;
    private View homeItem3View;
    private View homeItem4View;
    private View homeItem5View;
    private View loadmoreView;

    /**
     * Marked for the UI thread, since it reads the view tree and sets listeners on it.
     */
    @UiThread
    public NewAnnouncement_ViewBinding(final NewAnnouncement target, View source) {
        this.target = target;

        // Reused for each clickable view. Each one is found as a plain View and only then cast, so
        // the same reference can be stored and given a listener.
        View view;
        // Throws IllegalStateException if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that message.
        target.mNewtenderTag1 = Utils.findRequiredViewAsType(source, R.id.newtender_tag1, "field 'mNewtenderTag1'", RelativeLayout.class);
        target.mNewtenderTag2 = Utils.findRequiredViewAsType(source, R.id.newtender_tag2, "field 'mNewtenderTag2'", RelativeLayout.class);
        target.mNewtenderTag3 = Utils.findRequiredViewAsType(source, R.id.newtender_tag3, "field 'mNewtenderTag3'", RelativeLayout.class);
        target.mNewtenderTag4 = Utils.findRequiredViewAsType(source, R.id.newtender_tag4, "field 'mNewtenderTag4'", RelativeLayout.class);
        target.mNewtenderTag5 = Utils.findRequiredViewAsType(source, R.id.newtender_tag5, "field 'mNewtenderTag5'", RelativeLayout.class);
        target.mHomeItemTitle1 = Utils.findRequiredViewAsType(source, R.id.home_item_title1, "field 'mHomeItemTitle1'", TextView.class);
        target.mHomeItemBidder1 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder1, "field 'mHomeItemBidder1'", TextView.class);
        target.mHomeItemTime1 = Utils.findRequiredViewAsType(source, R.id.home_item_time1, "field 'mHomeItemTime1'", TextView.class);
        target.mHomeItemTitle2 = Utils.findRequiredViewAsType(source, R.id.home_item_title2, "field 'mHomeItemTitle2'", TextView.class);
        target.mHomeItemBidder2 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder2, "field 'mHomeItemBidder2'", TextView.class);
        target.mHomeItemTime2 = Utils.findRequiredViewAsType(source, R.id.home_item_time2, "field 'mHomeItemTime2'", TextView.class);
        target.mHomeItemTitle3 = Utils.findRequiredViewAsType(source, R.id.home_item_title3, "field 'mHomeItemTitle3'", TextView.class);
        target.mHomeItemBidder3 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder3, "field 'mHomeItemBidder3'", TextView.class);
        target.mHomeItemTime3 = Utils.findRequiredViewAsType(source, R.id.home_item_time3, "field 'mHomeItemTime3'", TextView.class);
        target.mHomeItemTitle4 = Utils.findRequiredViewAsType(source, R.id.home_item_title4, "field 'mHomeItemTitle4'", TextView.class);
        target.mHomeItemBidder4 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder4, "field 'mHomeItemBidder4'", TextView.class);
        target.mHomeItemTime4 = Utils.findRequiredViewAsType(source, R.id.home_item_time4, "field 'mHomeItemTime4'", TextView.class);
        target.mHomeItemTitle5 = Utils.findRequiredViewAsType(source, R.id.home_item_title5, "field 'mHomeItemTitle5'", TextView.class);
        target.mHomeItemBidder5 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder5, "field 'mHomeItemBidder5'", TextView.class);
        target.mHomeItemTime5 = Utils.findRequiredViewAsType(source, R.id.home_item_time5, "field 'mHomeItemTime5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_item1, "field 'mHomeItem1' and method 'onClick'");
        target.mHomeItem1 = Utils.castView(view, R.id.home_item1, "field 'mHomeItem1'", LinearLayout.class);
        homeItem1View = view;
        // DebouncingOnClickListener ignores taps that arrive before its re-enable runnable has run
        // on the main thread, so back-to-back taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on so onClick can switch on its id. Here target is the
                // constructor's final parameter, not the field that unbind clears.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_item2, "field 'mHomeItem2' and method 'onClick'");
        target.mHomeItem2 = Utils.castView(view, R.id.home_item2, "field 'mHomeItem2'", LinearLayout.class);
        homeItem2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_item3, "field 'mHomeItem3' and method 'onClick'");
        target.mHomeItem3 = Utils.castView(view, R.id.home_item3, "field 'mHomeItem3'", LinearLayout.class);
        homeItem3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_item4, "field 'mHomeItem4' and method 'onClick'");
        target.mHomeItem4 = Utils.castView(view, R.id.home_item4, "field 'mHomeItem4'", LinearLayout.class);
        homeItem4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_item5, "field 'mHomeItem5' and method 'onClick'");
        target.mHomeItem5 = Utils.castView(view, R.id.home_item5, "field 'mHomeItem5'", LinearLayout.class);
        homeItem5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The load-more button goes through the same onClick as the rows; its id selects the
        // activity-start branch there.
        view = Utils.findRequiredView(source, R.id.loadmore, "field 'mLoadmore' and method 'onClick'");
        target.mLoadmore = Utils.castView(view, R.id.loadmore, "field 'mLoadmore'", Button.class);
        loadmoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * CallSuper requires any override to call this method, so the fields and listeners still get
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        NewAnnouncement target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so the binding counts as unbound even if a later step
        // fails.
        this.target = null;

        // Nulls every bound field so the fragment no longer holds views from this layout; code
        // that uses them after this point sees null.
        target.mNewtenderTag1 = null;
        target.mNewtenderTag2 = null;
        target.mNewtenderTag3 = null;
        target.mNewtenderTag4 = null;
        target.mNewtenderTag5 = null;
        target.mHomeItemTitle1 = null;
        target.mHomeItemBidder1 = null;
        target.mHomeItemTime1 = null;
        target.mHomeItemTitle2 = null;
        target.mHomeItemBidder2 = null;
        target.mHomeItemTime2 = null;
        target.mHomeItemTitle3 = null;
        target.mHomeItemBidder3 = null;
        target.mHomeItemTime3 = null;
        target.mHomeItemTitle4 = null;
        target.mHomeItemBidder4 = null;
        target.mHomeItemTime4 = null;
        target.mHomeItemTitle5 = null;
        target.mHomeItemBidder5 = null;
        target.mHomeItemTime5 = null;
        target.mHomeItem1 = null;
        target.mHomeItem2 = null;
        target.mHomeItem3 = null;
        target.mHomeItem4 = null;
        target.mHomeItem5 = null;
        target.mLoadmore = null;

        // Removes the forwarding listeners, which capture the fragment, so these views no longer
        // call its onClick or keep it referenced.
        homeItem1View.setOnClickListener(null);
        homeItem1View = null;
        homeItem2View.setOnClickListener(null);
        homeItem2View = null;
        homeItem3View.setOnClickListener(null);
        homeItem3View = null;
        homeItem4View.setOnClickListener(null);
        homeItem4View = null;
        homeItem5View.setOnClickListener(null);
        homeItem5View = null;
        loadmoreView.setOnClickListener(null);
        loadmoreView = null;
    }
}
