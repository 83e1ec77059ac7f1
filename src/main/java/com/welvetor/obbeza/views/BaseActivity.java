package com.welvetor.obbeza.views;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the older screens that swap fragments in a container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shows the fragment in the container in place of the one there; with addToBackStack, back
     * brings the previous one again.
     */
    protected void makeFragmentTransaction(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
