/*
 * Shows text folded to two lines when it is longer, with a toggle label that expands or folds it
 * line by line. setText fills the inflated row and adds a layout listener that reads the line
 * count, caps the text and shows the toggle. Each tap flips isExp and starts a worker thread that
 * posts one line-cap message per step to mHander, which applies them on the thread that created
 * the view. realLineCounts and defaultLineCounts are shared by the listener, both workers and the
 * handler.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

public class MyFoldView extends RelativeLayout{
    FoldTextViewHolder mFoldTextViewHolder;
    /**
     * Total lines of the current text, read after layout; zero until the first layout pass after
     * setText.
     */
    int realLineCounts=0;
    int defaultLineCounts=2;
    int realHeight=0;
    int foldHeight=0;
    boolean isFirstLoad=true;
    boolean isExp =false;

    public MyFoldView(Context context) {
        super(context);
       init();
    }

    public MyFoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    View myView;
    /**
     * Inflates the row layout, adds it full width with wrapped height and finds the text and
     * toggle views; both constructors call this so the holder is ready before setText.
     */
    private void init(){
        LayoutInflater mInflater= (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        myView=mInflater.inflate(R.layout.item_my_tabrow,null);
        addView(myView,layoutParams);
        mFoldTextViewHolder=new FoldTextViewHolder(this);
    }

    /**
     * Message codes for mHander: TEXT_OPEN marks an expand step, TEXT_CLOSE a fold step.
     */
    final int TEXT_OPEN =1;
    final int TEXT_CLOSE =2;
    //构造显示方法
    public void setText(String str){
        mFoldTextViewHolder.tvFold.setText(str);

        //作用：在像素级别上获取组件属性值
        ViewTreeObserver vto = mFoldTextViewHolder.tvFold.getViewTreeObserver();
        // getLineCount is only meaningful after layout, so the counts are read in a global layout
        // callback rather than right after setText.
        vto.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                   realLineCounts = mFoldTextViewHolder.tvFold.getLineCount();//获得当前TextView Lines
                   realHeight = mFoldTextViewHolder.tvFold.getMeasuredHeight();//当前TextView的高度
                    if(realLineCounts>defaultLineCounts){
                        //超过默认行数时保存好数据，将折叠后的高度保存起来，未来可以Fold与 Open
                        //将显示设置为默认行数
                        mFoldTextViewHolder.tvFold.setMaxLines(defaultLineCounts);
                        //重新测试高度
                        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        // Re-measures with no size constraint so the measured height reflects the
                        // capped line count, saved as the folded height.
                        mFoldTextViewHolder.tvFold.measure(w, h);
                        foldHeight = mFoldTextViewHolder.tvFold.getMeasuredHeight();//折叠后的高度
                        //显示展开按钮
                        mFoldTextViewHolder.ivFold.setVisibility(VISIBLE);
                        //设置点击监听
                        mFoldTextViewHolder.tvFold.setOnClickListener(FoldOnclick);
                        mFoldTextViewHolder.ivFold.setOnClickListener(FoldOnclick);
                        //初始化赋值
                        isExp=false;
                        //释放监听器，释放view消耗
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }else{
                        // Text within the cap needs no toggle and counts as already expanded.
                        mFoldTextViewHolder.ivFold.setVisibility(GONE);
                        isExp=true;
                        //释放监听器，释放view消耗
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    isFirstLoad=false;
                }
            }
        );
    }
    /**
     * isExp is flipped on the tap itself, before the worker has posted its steps, so a second tap
     * acts on the new state.
     */
    OnClickListener FoldOnclick=new OnClickListener() {
        @Override
        public void onClick(View view) {
            /*
             * 点击触发事件
             * */
            if(isExp){
                //是展开状态代表要折叠开
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //逐行减少行数
                        int count=realLineCounts;
                        // Post-decrement sends caps from realLineCounts-1 down to
                        // defaultLineCounts; with 5 real lines and the default of 2 that is 4, 3,
                        // 2, posted back to back with no pause.
                        while(count-- > defaultLineCounts){
                            Message msg=Message.obtain();
                            msg.what=TEXT_CLOSE;
                            msg.obj=count;
                            mHander.sendMessage(msg);
                        }
                    }
                }).start();
                isExp=false;
            }else{
                //代表的是要展开层
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //逐行加行数
                        int count= defaultLineCounts;
                        // Post-increment sends caps from defaultLineCounts+1 up to realLineCounts,
                        // e.g. 3, 4, 5 for 5 lines, with a 20 ms pause after each, about 60 ms in
                        // all.
                        while(count++ < realLineCounts){
                            Message msg=Message.obtain();
                            msg.what=TEXT_OPEN;
                            msg.obj=count;
                            mHander.sendMessage(msg);
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
                isExp=true;
            }
        }
    };
    /**
     * Made with the no-argument constructor, so it runs on the looper of the thread that builds
     * the view; the workers only send messages and all TextView changes happen here.
     */
    Handler mHander=new Handler(){
        RelativeLayout.LayoutParams layoutParma;

        @Override
        public void handleMessage(Message msg) {
            int count=(int)msg.obj;
            switch (msg.what){
                case TEXT_OPEN:
                    // Each step sets the cap and shows the fold label on the toggle; TEXT_CLOSE
                    // does the same with the expand label.
                    mFoldTextViewHolder.tvFold.setMaxLines(count);
                    mFoldTextViewHolder.tvFold.setClickable(false);
                    mFoldTextViewHolder.ivFold.setText("折叠");
                    break;
                case TEXT_CLOSE:
                    mFoldTextViewHolder.tvFold.setMaxLines(count);
                    mFoldTextViewHolder.tvFold.setClickable(false);
                    mFoldTextViewHolder.ivFold.setText("展开");
                    break;
            }
        }
    };
    RotateAnimation foldIconAnimation, expIconAnimation;
    /**
     * Finds the text view and the toggle label by id inside the inflated row; both are TextViews.
     */
    static class FoldTextViewHolder{
        TextView tvFold;
        TextView ivFold;
        public FoldTextViewHolder( View view) {
            tvFold = (TextView) view.findViewById(R.id.item_tabletext);
            ivFold = (TextView) view.findViewById(R.id.item_tableview_more);
        }
    }
}
