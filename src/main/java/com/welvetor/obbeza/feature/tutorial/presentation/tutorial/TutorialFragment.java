/*
 * Pages through the steps of one TutorialItem in a ViewPager, with a "current/total" indicator and
 * back/forward buttons. The item travels in the argument bundle under "tutorial_item": newInstance
 * stores it, onCreate reads it, and onCreateView builds the pager from it. A page-change listener
 * refreshes the indicator, scrolls the new page to the top, and sets the ViewModel's previous/next
 * visibility flags from the page position. onResume returns to the first step each time the
 * fragment resumes.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.tutorial;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentTutorialBinding;
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;

public class TutorialFragment extends Fragment implements TutorialNavigator{

	private ViewPager viewPager;

	private TutorialViewModel viewModel;

	private TutorialItem tutorialItem;

	private boolean isFirstPage(){
		return viewPager.getCurrentItem() == 0;
	}

	private int getRelativePage(int direction){
		return viewPager.getCurrentItem() + direction;
	}

	/**
	 * The current index is zero-based, so the second page of a 3-step tutorial reads "2/3".
	 */
	private String buildPageIndicatorText(){
		return String.valueOf(viewPager.getCurrentItem()+1)
				+ "/"
				+ String.valueOf(tutorialItem.getSteps().size());
	}

	/**
	 * With 3 steps the last index is 2. With a single step, page 0 is both first and last.
	 */
	private boolean isLastPage(){
		return viewPager.getCurrentItem() == (tutorialItem.getSteps().size() - 1);
	}

	/**
	 * Passing the item as an argument lets it be restored when the system recreates the fragment.
	 * putSerializable requires TutorialItem to be Serializable.
	 */
	public static TutorialFragment newInstance(TutorialItem item) {
		final Bundle arguments = new Bundle();
		arguments.putSerializable("tutorial_item", item);

		final TutorialFragment fragment = new TutorialFragment();
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onBackClicked() {
		// On the first page this asks for page -1, which ViewPager clamps to 0.
		viewPager.setCurrentItem(getRelativePage(-1), true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is dereferenced, so the fragment must be created through newInstance. If
		// the key is absent, tutorialItem stays null and onCreateView fails when it reads the
		// steps.
		if (getArguments().containsKey("tutorial_item")) {
			tutorialItem = (TutorialItem) getArguments().getSerializable("tutorial_item");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentTutorialBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);


		// bind the ViewModel
		viewModel = ViewModelProviders.of(this).get(TutorialViewModel.class);
		viewModel.setmNavigator(this);

		binding.setViewModel(viewModel);


		TutorialViewPagerAdapter adapter = new TutorialViewPagerAdapter(getContext(), tutorialItem);

		binding.tutorialsDetailsViewpager.setAdapter(adapter);

		// viewPager must be assigned before buildPageIndicatorText and the page-change callbacks
		// run, because they all read it.
		viewPager = binding.tutorialsDetailsViewpager;
		viewPager.setPageMargin(8);

		SpannableStringBuilder pageIndicatorText = new SpannableStringBuilder(buildPageIndicatorText());
		// Bolds only the first character of the indicator, e.g. the "1" of "1/4".
		pageIndicatorText.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tutorialNumber.setText(pageIndicatorText);

		// The initial flags match page 0: the previous button is hidden and the next button is
		// shown.
		viewModel.getShowNextTutoBtn().set(true);
		viewModel.getShowPreviousTutoBtn().set(false);


		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(final int position) {
				SpannableStringBuilder pageIndicatorText = new SpannableStringBuilder(buildPageIndicatorText());
				pageIndicatorText.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				binding.tutorialNumber.setText(pageIndicatorText);

				// TutorialViewPagerAdapter.instantiateItem tags each page with its Integer
				// position, which is what this lookup matches. A page that is not instantiated
				// yields null.
				View page = viewPager.findViewWithTag(position);
				if(page != null) {
					ScrollView scrollView = page.findViewById(R.id.scrollview);
					if(scrollView != null)
						scrollView.scrollTo(0, 0);
				}

				// When this callback runs, the pager's current item already equals position, so
				// the helpers see the new page.
				if(isFirstPage()){
					viewModel.getShowPreviousTutoBtn().set(false);
				}else{
					viewModel.getShowPreviousTutoBtn().set(true);
				}

				if(isLastPage()){
					viewModel.getShowNextTutoBtn().set(false);
				}else{
					viewModel.getShowNextTutoBtn().set(true);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// These buttons call the navigator methods directly.
		// TutorialViewModel.onTutoNavigationClick routes the same view ids to the same methods.
		binding.backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackClicked();
			}
		});

		binding.forwardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onFwdClicked();
			}
		});


		// The adapter reports POSITION_NONE for every page, so this call makes the pager rebuild
		// all pages.
		adapter.notifyDataSetChanged();

		// Fills the ViewModel's description text and its visibility from the item.
		viewModel.setTutorial(tutorialItem);

		return binding.getRoot();
	}

	@Override
	public void onFwdClicked() {
		viewPager.setCurrentItem(getRelativePage(1), true);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, so coming back to this screen restarts the tutorial at step one.
		viewPager.setCurrentItem(0, true);
	}

}
