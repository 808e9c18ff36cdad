/*
 * Binds BusinessCard search results to rows and highlights where the search keyword matched. The
 * caller sets value (the keyword) and type before rows are bound. Type 0 hides the bottom
 * matched-text area, type 1 collects the card's company names containing the keyword, and type 2
 * collects qualification full names containing it. The collected text goes through addChild, which
 * wraps matching characters in colored font tags, and Html.fromHtml renders the result. searchAll
 * decides whether the add button appears, while its label, color and clickability follow
 * isAddis().
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CardSearchAdapter extends BaseQuickAdapter<BusinessCard, BaseViewHolder> {

    private String value;
    private int type;
    /**
     * Set once in the constructor; controls the visibility of the add button on every row.
     */
    private boolean searchAll;
    public CardSearchAdapter(int layoutResId, Boolean searchAll,@Nullable List<BusinessCard> data) {
        super(layoutResId, data);
        this.searchAll = searchAll;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard item) {
        if(type == 0){
            helper.setVisible(R.id.bottom_layout,false);
        }else{
            helper.setVisible(R.id.bottom_layout,true);
        }
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
              .setText(R.id.add,item.isAddis()?"已添加":"添加")
              .setTextColor(R.id.add,UiUtils.getColor(item.isAddis()?R.color.common_icon_text999:R.color.cardcase_search_added))
              .addOnClickListener(R.id.bottom_layout)
        .setVisible(R.id.add,searchAll);

        SimpleDraweeView draweeView = helper.getView(R.id.icon);
        GenericDraweeHierarchy hierarchy =draweeView.getHierarchy();
        RoundingParams params = RoundingParams.fromCornersRadius(5);
        hierarchy.setRoundingParams(params);
        draweeView.setHierarchy(hierarchy);
        if(!TextUtils.isEmpty(item.getAvatar()) && item.getAvatar()!= null){
            draweeView.setImageURI(Uri.parse(item.getAvatar()));
        }else{
            Log.e(TAG, "convert: "+item.getName() );
            draweeView.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.head));
        }
        String company = "";
        String qualification = "";
        helper.setText(R.id.position, "")
                .setText(R.id.company, "");
        // Without companies, the matched text is cleared for types 1 and 2; for type 0 nothing
        // more is touched.
        if(item.getCompanys()!=null&&item.getCompanys().size()>0){
            for (BusinessCard.CompanysBean bean:item.getCompanys()) {


                if(bean.getIsMainComp()==1){
                    helper.setText(R.id.position, UiUtils.checkString(bean.getPosition()));
                    if(item.getCompanys().size()>1){
                        helper.setText(R.id.company, UiUtils.checkString(bean.getCompanyName())+"等"+item.getCompanys().size()+"家公司");
                    }else{
                        helper.setText(R.id.company, UiUtils.checkString(bean.getCompanyName()));
                    }

                }
                // For type 0 only the main-company texts above are needed, so matching is skipped.
                if(type==0){
                    continue;
                }
                switch (type){
                    case 1://公司名称
                        if(bean.getCompanyName().contains(value)){
                            // Matches are joined with "、"; for example, two matching companies A
                            // and B give "A、B".
                            if(company == ""){
                                company+=bean.getCompanyName();
                            }else{
                                company+="、"+bean.getCompanyName();
                            }
                        }
                        break;
                    case 2://资质名称

                        for (BusinessCard.CompanysBean.QualificationBean qualificationBean:bean.getQualification()){
                            if(qualificationBean.getFullName()!=null&&qualificationBean.getFullName().contains(value)){
                                if(qualification == ""){
                                    qualification+=qualificationBean.getFullName();
                                }else{
                                    qualification+="、"+qualificationBean.getFullName();
                                }
                            }
                        }


                        break;
                    default:
                        break;
                }


            }
            StringBuffer sb = new StringBuffer("");
            if(type == 1) {
                helper.setText(R.id.value,
                        Html.fromHtml(addChild(company, this.value, sb).toString()));
            }else if(type ==2){
                helper.setText(R.id.value,
                        Html.fromHtml(addChild(qualification, this.value, sb).toString()));
            }
        }else if(type != 0){
            helper.setText(R.id.value, "");
        }
        // Once a card is added, the add view loses its listener and becomes unclickable, so it
        // cannot be added twice. Rows not yet added register the click again each bind, which
        // matters because row views are recycled.
        if(!item.isAddis()){
            helper.addOnClickListener(R.id.add);
        }else{
            helper.getView(R.id.add).setOnClickListener(null);
            helper.getView(R.id.add).setClickable(false);
        }


    }
    /**
     * Builds HTML in sb in which every character of content that also occurs in keyword gets its
     * own font tag. It splits keyword into single characters and finds the earliest position in
     * content of any of them. It then appends the text before that position, wraps that one
     * character and recurses on the rest. Example: content "ABCA" with keyword "CA" gives A
     * highlighted, plain B, C highlighted, A highlighted. An empty keyword or no match appends
     * content unchanged.
     */
    public static StringBuffer addChild(String content, String keyword, StringBuffer sb) {
        List<String> key = new ArrayList<String>();
        char[] keywords = keyword.toCharArray();
        for (char word:keywords){
            key.add(word+"");
        }

        String matchedKey = "";
        int index = content.length();
        for (int i = key.size() - 1; i >= 0; i--) {
            String k = key.get(i);
            int t = content.indexOf(k);
            if (t == -1) {
                // Characters absent from content are dropped; the list is rebuilt on every
                // recursive call.
                key.remove(i);
            } else if (t < index) {
                index = t;
                matchedKey = k;
            }
        }

        // An index still equal to content.length() means no keyword character occurs; this also
        // ends the recursion on an empty remainder.
        if (index == content.length()) {
            sb.append(content);
        } else {
            sb.append(content.substring(0, index));
            String colorKey = "<font color='"+"#F36666"+"'>"
                    + content.substring(index, matchedKey.length()+index) + "</font>";
            sb.append(colorKey);
            addChild(content.substring(index + matchedKey.length(),
                    content.length()), keyword, sb);
        }
        return sb;

    }


}
