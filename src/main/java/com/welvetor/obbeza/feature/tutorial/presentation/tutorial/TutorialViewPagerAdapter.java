/*
 * Builds one ViewPager page per step of a TutorialItem, each showing the step's image and body
 * text from resource ids. Each page is its own root view: instantiateItem adds and returns that
 * view, isViewFromObject compares by identity, and destroyItem removes it. Each page is tagged
 * with its position so that TutorialFragment can find it with findViewWithTag.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewTutorialPagerItemBinding;
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;

public class TutorialViewPagerAdapter extends PagerAdapter {

	private Context context;
	private TutorialItem tutorialItem;

    public TutorialViewPagerAdapter(Context context, TutorialItem tutorialItem ) {
	    this.context = context;
	    this.tutorialItem = tutorialItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

	@Override
    public int getCount() {
		return tutorialItem.getSteps().size();
    }

	@Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
	    ViewTutorialPagerItemBinding binding = ViewTutorialPagerItemBinding.inflate(layoutInflater, container, false);


		binding.tutorialImage.setImageResource(tutorialItem.getSteps().get(position).getImageResId());

		// getContentResId may be null. setText(int) needs a real id, so R.string.empty_string is
		// used in its place.
		Integer bodyResId = tutorialItem.getSteps().get(position).getContentResId();

	    binding.tutorialDescription.setText(bodyResId != null ? bodyResId : R.string.empty_string);

        // The tag is an autoboxed Integer, so findViewWithTag(position) in TutorialFragment
        // matches it by equals.
        binding.getRoot().setTag(position);

		container.addView(binding.getRoot());

        return binding.getRoot();
    }

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(@NonNull Object object){
    	// forces pages to be recreated on notifyDataSetChanged
    	return POSITION_NONE;
	}

   @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
