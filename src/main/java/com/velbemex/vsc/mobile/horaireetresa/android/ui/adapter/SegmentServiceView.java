/*
 * Lays out onboard-service icons in horizontal rows of at most four inside the container of
 * segment_detail_service_row. Everything is built once in the constructor from the given list.
 * Each icon gets its picture, right spacing, and a content description when the description id is
 * non-zero. An empty list adds no rows.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;

import java.util.List;

public class SegmentServiceView extends FrameLayout {

	private Context mContext;
	private List<OnboardService> mOnboardServices;
	/**
	 * Maximum number of icons per row.
	 */
	private final int LAYOUT_COLUMN_ROW = 4;
	
	public SegmentServiceView(Context context, List<OnboardService> onboardServices) {
		this(context, null, onboardServices);
	}
	
	public SegmentServiceView(Context context, AttributeSet attrs, List<OnboardService> onboardServices) 
	{
		super(context, attrs);
		View view = inflate(getContext(), R.layout.segment_detail_service_row, this);
		mContext = context;
		mOnboardServices = onboardServices;
		
		ViewGroup segmentContainer = (ViewGroup) view.findViewById(R.id.segment_service_container);
		
		LinearLayout linearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// One LayoutParams with the bottom spacing is shared by every row created below.
		int marginBottom = (int) getResources().getDimension(R.dimen.segment_detail_service_segment_row_vertical_spacing);
        layoutParams.setMargins(0, 0, 0,marginBottom);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		
		for(int i = 0; i < mOnboardServices.size(); i++)
		{
			ImageView imageView = new ImageView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			
			int marginRight = (int) getResources().getDimension(R.dimen.segment_detail_service_segment_icon_horizontal_spacing);
	        params.setMargins(0, 0, marginRight, 0);

	        imageView.setLayoutParams(params);
	        imageView.setImageResource(mOnboardServices.get(i).getPictoId());
	        
	        int strId = mOnboardServices.get(i).getDescriptionId();
	        // A zero resource id means no description, so getString is skipped.
	        if (strId != 0)
	        	imageView.setContentDescription(mContext.getResources().getString(strId));
	        
	        // At each index that is a non-zero multiple of four, the full row is attached and a
	        // new row is started with this icon. With six services, indices 0 to 3 fill the first
	        // row, index 4 attaches it and starts a second row, and index 5, the last, attaches
	        // that second row with two icons.
	        if(i != 0  && i%LAYOUT_COLUMN_ROW == 0)
			{
				 segmentContainer.addView(linearLayout);
				if (i <mOnboardServices.size()) {
					linearLayout = new LinearLayout(mContext);
					linearLayout.setLayoutParams(layoutParams);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);	
				}
		
				linearLayout.addView(imageView);
				if (i == mOnboardServices.size() - 1) {
					segmentContainer.addView(linearLayout);
				}
			}
			else{
				linearLayout.addView(imageView);
				// The current row is attached when its last icon is added, so a partial final row
				// is kept; with four services the single row is attached at index 3.
				if (i == mOnboardServices.size() - 1) {
					segmentContainer.addView(linearLayout);
				}
			}
		}
	}
}
