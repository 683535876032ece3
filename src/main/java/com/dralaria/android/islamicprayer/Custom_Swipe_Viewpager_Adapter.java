/*
 * Shows one swipeable page for each ObjectModel in the list. Each page is inflated from the layout
 * id passed to the constructor, filled with that entry's title, Arabic and English text, and added
 * to the pager's container; destroyItem later removes it. The layout's root must be a ScrollView,
 * because isViewFromObject and destroyItem cast the page object to that type.
 */
package com.dralaria.android.islamicprayer;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class Custom_Swipe_Viewpager_Adapter extends PagerAdapter {
    Context mContext;
    ArrayList<ObjectModel> modelArrayList;
    LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every instantiateItem call, so these only ever refer to the views of the most
     * recently built page.
     */
    TextView tvtitle, tvarabic, tvenglish;
    int layoutid;

    public Custom_Swipe_Viewpager_Adapter(Context context, ArrayList<ObjectModel> modelArrayList, int layout_id) {
        mContext = context;
        this.modelArrayList = modelArrayList;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutid = layout_id;
    }

    @Override
    public int getCount() {
        return modelArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ScrollView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added explicitly below; the same view is
        // returned as the key object the pager later hands back.
        View itemView = mLayoutInflater.inflate(layoutid, container, false);
        tvtitle = itemView.findViewById(R.id.tvtitle);
        tvarabic = itemView.findViewById(R.id.tvarabic);
        tvenglish = itemView.findViewById(R.id.tvenglish);


        tvtitle.setText(modelArrayList.get(position).getTitle());
        tvarabic.setText(modelArrayList.get(position).getArabic());

        tvenglish.setText(modelArrayList.get(position).getEnglish());

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ScrollView) object);
    }
}
