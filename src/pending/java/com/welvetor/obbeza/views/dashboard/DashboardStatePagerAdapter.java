/*
 * Supplies the six dashboard tab fragments to the ViewPager; the TAB_ constants are their
 * positions and getCount must stay equal to their number. Only the account tab is cached and
 * reused; every other position gets a new fragment on each getItem call. Since getItemPosition
 * always answers POSITION_NONE, each notifyDataSetChanged makes the pager destroy and recreate all
 * its pages. Only the fragment on screen is moved to the resumed state.
 */
package com.welvetor.obbeza.views.dashboard;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvetor.obbeza.views.dashboard.account.AccountFragment;
import com.welvetor.obbeza.views.dashboard.invoice.InvoiceFragment;
import com.welvetor.obbeza.views.dashboard.station.StationsFragment;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionFragment;
import com.welvetor.obbeza.views.dashboard.synthesis.SynthesisFragmentKt;
import com.welvetor.obbeza.views.dashboard.trip.TripFragment;

public class DashboardStatePagerAdapter extends FragmentStatePagerAdapter {
    public static final int TAB_SYNTHESIS = 0;
    public static final int TAB_ACCOUNT = 1;
    public static final int TAB_TRIP = 2;
    public static final int TAB_STATION = 3;
    public static final int TAB_SUBSCRIPTION = 4;
    public static final int TAB_INVOICE = 5;
    /**
     * Intent extra key DashboardActivity reads to choose the opening tab.
     */
    public static final String TAB_TO_LOAD = "TAB_TO_LOAD";
    /**
     * Only TAB_ACCOUNT is stored here; other positions are never written.
     */
    SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public DashboardStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // No page is reported as unchanged, so the pager rebuilds them all on every data-set
        // change.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);

        switch(position) {
            case TAB_ACCOUNT:
                // The cached instance is reused only while it is detached; one that is added or
                // being removed is replaced, and the replacement is cached under the same key.
                // setRetainInstance keeps it across configuration changes.
                if (fragment == null || fragment.isAdded() || fragment.isRemoving()) {
                    fragment = new AccountFragment();
                    fragment.setRetainInstance(true);
                    fragmentCache.append(position, fragment);
                }
                break;
            case TAB_TRIP:
                fragment = new TripFragment();
                break;
            case TAB_STATION:
                fragment = new StationsFragment();
                break;
            case TAB_SUBSCRIPTION:
                fragment = new SubscriptionFragment();
                break;
            case TAB_INVOICE:
                fragment = new InvoiceFragment();
                break;
            case TAB_SYNTHESIS:
            // Any position outside the listed cases, as well as 0, gets the synthesis fragment.
            default :
                fragment = SynthesisFragmentKt.newInstance();

        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Matches the positions 0 to 5 defined above.
        return 6;
    }
}
