/*
 * Runs the tutorials screen. It binds the layout to a TutorialsViewModel, shows a list fragment in
 * a single container and opens a detail fragment there when a tutorial is picked. A session error
 * sends the user to the connect flow.
 */
package com.welvetor.obbeza.views.tutorials;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.data.manager.model.Tutorial;
import com.welvetor.obbeza.databinding.ActivityTutorialsBinding;
import com.welvetor.obbeza.ui.BaseActivity;
import com.welvetor.obbeza.views.connect.ConnectLauncher;
import com.welvetor.obbeza.views.tutorials.detail.TutorialFragment;
import com.welvetor.obbeza.views.tutorials.list.TutorialsListFragment;

import fr.jalterix.corelibrary.error.ErrorDetails;

import network.client.api.request.callback.SessionErrorListener;

public class TutorialsActivity extends BaseActivity implements TutorialsListener, SessionErrorListener {
    private TutorialsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTutorialsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorials);
        // The view model is scoped to this activity, so it lasts across configuration changes and
        // the fragments can fetch the same instance.
        viewModel = ViewModelProviders.of(this).get(TutorialsViewModel.class);
        binding.setViewModel(viewModel);

        TutorialsListFragment tutorialsListFragment = new TutorialsListFragment();

        // This block runs only on a first start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().m()
                    .b(R.id.tutorials_activity_fragment_container, tutorialsListFragment)
                    .h();
        }

        binding.getRoot().findViewById(R.id.tutorials_activity_fragment_container).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so normal touch handling continues
                // after the click is reported.
                v.performClick();
                return false;
            }
        });
    }


    @Override
    public void onTutorialSelected(Tutorial tutorial) {
        showTutorial(tutorial);
    }

    public void showTutorial(Tutorial tutorial) {
        TutorialFragment fragment = new TutorialFragment();
        fragment.setTutorial(tutorial);
        // The detail uses the same container as the list; the true flag is passed through to
        // BaseActivity.showFragment.
        showFragment(fragment, R.id.tutorials_activity_fragment_container, true);
    }

    @Override
    public void onSessionError(SessionErrorListener succes, ErrorDetails error) {
        // Every session error, whatever its details, leads to the connect screen.
        ConnectLauncher.launch();
    }
}
