/*
 * Builds one banner page for a saved subscription from a SubscribeModel: it fills two type labels
 * and a region label, sets the push switch from the model's active flag, and wires four click
 * targets. Tapping the switch row sends the opposite of the switch's current state to the server,
 * and the switch flips only after a success response, so the UI does not move ahead of the server.
 * The add, edit and delete buttons do no work here. They report a type code and the page position
 * to the onSubscribe listener set earlier through setEmptyListener.
 */
package com.raldera.biao.biaoboss.activity.subscribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.subscribe.model.SubscribeModel;
import com.raldera.biao.biaoboss.banner.holder.BannerViewHolder;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class CustomViewHolder implements BannerViewHolder<SubscribeModel> {
    /**
     * Indexed directly by projectType, so the model's value must lie in 0 to 8; a type of 5, for
     * example, shows 货物采购 in both type labels.
     */
    private String[] lists = new String[]{"其他", "施工", "监理", "勘察", "设计", "货物采购", "可行性研究", "咨询服务","物业"};
    /**
     * Receives the button taps; position is the index given to createView, captured once when the
     * view is built and not updated afterwards.
     */
    public interface onSubscribe{
        void onEmpty(int type,int position);
    }
    /**
     * Null until setEmptyListener is called; every button checks it, so taps made before a
     * listener is set are ignored.
     */
    private onSubscribe emptyListener;

    public void setEmptyListener(onSubscribe onEmpty){
        emptyListener = onEmpty;
    }

    @Override
    public View createView(Context context, final int position, final SubscribeModel data) {
        // Inflated with a null parent, so the root layout params in the XML are not resolved
        // against any container here.
        View view  = LayoutInflater.from(context).inflate(R.layout.subcribe_item,null);
        final SwitchButton sw= (SwitchButton) view.findViewById(R.id.switch_view);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.switch_click);
        TextView typeText0 = (TextView) view.findViewById(R.id.type_text0);
        TextView typeText1 = (TextView) view.findViewById(R.id.type_text1);
        TextView regionText = (TextView) view.findViewById(R.id.region_text);

        typeText0.setText(lists[data.getProjectType()]);
        typeText1.setText(lists[data.getProjectType()]);

        regionText.setText(CityUtils.getSimpleCity0(data.getRegion()));
        sw.setBackDrawableRes(R.drawable.miui_back_drawable);
        sw.setThumbColorRes(R.color.custom_thumb_color);
        // Only an active value of exactly 1 turns the switch on; 0, 2 or any other value leaves it
        // off.
        if(data.getActive()==1){
            sw.setChecked(true);
        }else{
            sw.setChecked(false);
        }
        //控制每天接收点击推送
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is not toggled on tap; target is captured so that the success
                // callback sets exactly the state that was sent.
                final boolean target = !sw.isChecked();
                NetAPI.getInstance().receiveSubscriptionNotice(data.get_id(), target, new MyCallBack<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model, Call call, Response response) {
                        // The switch takes the requested state only when errorCode is 0; on any other code it keeps
                        // its state and a failure toast is shown.
                        if(model.getErrorCode()==0){
                            ToastUtils.myToast("设置成功");
                            sw.setChecked(target);
                        }else {
                            ToastUtils.myToast("设置失败");
                        }
                    }
                });

            }
        });
        //1添加2修改3删除
        LinearLayout addButton =  (LinearLayout) view.findViewById(R.id.add_btn);
        LinearLayout deleteButton =  (LinearLayout) view.findViewById(R.id.delete_btn);
        LinearLayout editButton =  (LinearLayout) view.findViewById(R.id.edit_btn);
         addButton.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(emptyListener!=null){
                         emptyListener.onEmpty(1,position);
                     }
                 }
             });
                 deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(emptyListener!=null){
                        emptyListener.onEmpty(3,position);
                    }
                }
            });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(emptyListener!=null){
                    emptyListener.onEmpty(2,position);
                }
            }
        });

        return view;
    }
}
